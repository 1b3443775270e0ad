/*
 * Connects the specification-editing screen to its layout. bind looks up each required view and
 * casts it into the matching field of the target. For the clickable views it also attaches a
 * debouncing listener that forwards to the target's single onClick(View). Those clickable views
 * are stored in an InnerUnbinder, which bind returns, and calling its unbind later nulls the
 * target's view fields and removes the listeners. bind must run after the layout is inflated,
 * because every lookup is required and a missing id makes ButterKnife throw.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wykuaidian.waimaibiz.R;

public class AddSpecificationActivity$$ViewBinder<T extends AddSpecificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as it is found;
    // unbind needs these references to clear the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    // The description string is used only in ButterKnife's error message, when the id is absent or
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.right_tv, "field 'titleRight'");
    unbinder.titleRightView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after one it has just
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onClick'");
    target.ivAddPhoto = finder.castView(view, com.dorronor.shbbiz.R.id.iv_add_photo, "field 'ivAddPhoto'");
    unbinder.ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ed_product_name, "field 'etProductName'");
    target.etProductName = finder.castView(view, com.dorronor.shbbiz.R.id.ed_product_name, "field 'etProductName'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_ku_num, "field 'etKuNum'");
    target.etKuNum = finder.castView(view, com.dorronor.shbbiz.R.id.et_ku_num, "field 'etKuNum'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, com.dorronor.shbbiz.R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_group_price, "field 'etGroupPrice'");
    target.etGroupPrice = finder.castView(view, com.dorronor.shbbiz.R.id.et_group_price, "field 'etGroupPrice'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_customer_store, "field 'tvCustomerStore' and method 'onClick'");
    target.tvCustomerStore = finder.castView(view, com.dorronor.shbbiz.R.id.tv_customer_store, "field 'tvCustomerStore'");
    unbinder.tvCustomerStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_infinity_store, "field 'tvInfinityStore' and method 'onClick'");
    target.tvInfinityStore = finder.castView(view, com.dorronor.shbbiz.R.id.tv_infinity_store, "field 'tvInfinityStore'");
    unbinder.tvInfinityStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_back has no field in the target; only its listener is bound, and the view is kept in
    // the unbinder solely so that listener can be removed.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own InnerUnbinder that clears
   * more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the clickable views whose listeners must be detached.
   */
  protected static class InnerUnbinder<T extends com.dorronor.shbbiz.activity.AddSpecificationActivity> implements Unbinder {
    private T target;

    View titleRightView;

    View titleBackView;

    View ivAddPhotoView;

    View tvCustomerStoreView;

    View tvInfinityStoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared only after unbind(T) returns, so if that call throws, the unbinder still
      // holds the target and unbind can be called again.
      this.target = null;
    }

    /**
     * Nulls every field that bind assigned and removes every listener it set; after this the
     * target must not use these view fields.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.titleRight = null;
      target.ivAddPhoto = null;
      target.etProductName = null;
      target.etKuNum = null;
      target.etPrice = null;
      target.etGroupPrice = null;
      target.tvCustomerStore = null;
      target.tvInfinityStore = null;
      titleRightView.setOnClickListener(null);
      titleBackView.setOnClickListener(null);
      ivAddPhotoView.setOnClickListener(null);
      tvCustomerStoreView.setOnClickListener(null);
      tvInfinityStoreView.setOnClickListener(null);
    }
  }
}
