/*
 * Connects AddAttributeActivity's layout to its fields. It looks up each required view by id,
 * casts it into the matching activity field, and routes clicks on the back and add views to
 * onViewClicked through debounced listeners. It returns an unbinder that keeps the clickable views
 * so it can later detach their listeners and null the fields. The unbinder works once; a second
 * unbind call throws.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wykuaidian.waimaibiz.R;

public class AddAttributeActivity$$ViewBinder<T extends AddAttributeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound.
    AddAttributeActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the method, so a lookup failure message
    // identifies what needed this view.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept on the unbinder because unbind must clear this listener, and the field
    // alone is nulled there.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so the unbinder stores no view reference for them and only
    // nulls the fields.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.rvAttr = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.rv_attr, "field 'rvAttr'"), com.dorronor.shbbiz.R.id.rv_attr, "field 'rvAttr'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_add_attr, "field 'tvAddAttr' and method 'onViewClicked'");
    target.tvAddAttr = finder.castView(view, com.dorronor.shbbiz.R.id.tv_add_attr, "field 'tvAddAttr'");
    unbinder.tvAddAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept protected so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected AddAttributeActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AddAttributeActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddAttributeActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View tvAddAttrView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag. It is null only after a completed unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so a detached view no longer holds a
     * path back to the activity.
     */
    protected void unbind(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleName = null;
      target.rvAttr = null;
      tvAddAttrView.setOnClickListener(null);
      target.tvAddAttr = null;
    }
  }
}
