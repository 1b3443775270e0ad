/*
 * Binds an OrderListFragment's tab strip and pager fields to views found in a source, and routes
 * clicks on two more views to the fragment's onClick. bind() creates an InnerUnbinder first and
 * stores the two click views on it, because the fragment has no fields for them. unbind() later
 * clears the fragment's fields and removes those listeners. It may run only once, because a second
 * call throws.
 */
package com.dorronor.shbbiz.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wykuaidian.waimaibiz.R;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder must exist before the lookups so each click view can be stored on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tableLayout, "field 'tabLayout'"), R.id.tableLayout, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    // The description names the method rather than a field, because this view is kept only for its
    // listener; a missing view fails with this text in the message.
    unbinder.orderNumView = finder.findRequiredView(source, R.id.tv_order_num, "method 'onClick'");
    // Butter Knife's debouncing listener drops rapid repeat clicks before calling the fragment.
    unbinder.orderNumView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    unbinder.filterView = finder.findRequiredView(source, R.id.tv_filter, "method 'onClick'");
    unbinder.filterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected hook so a subclass binder can supply an unbinder that overrides
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderListFragment> implements Unbinder {
    private T target;

    View orderNumView;

    View filterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled after clearing, so a repeat call hits the IllegalStateException above instead of
      // touching cleared views.
      this.target = null;
    }

    protected void unbind(T target) {
      target.tabLayout = null;
      target.viewPager = null;

      orderNumView.setOnClickListener(null);
      filterView.setOnClickListener(null);
    }
  }
}
