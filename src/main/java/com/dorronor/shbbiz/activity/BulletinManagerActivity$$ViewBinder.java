/*
 * Binds a BulletinManagerActivity to its layout. bind assigns the title text view and the
 * et_declare edit field to the activity. It then sets debouncing click listeners on the edit
 * field, the back view and the commit button, and each one forwards to the activity's onClick. The
 * returned InnerUnbinder keeps these three views, so its one allowed unbind can remove their
 * listeners and null the activity's fields.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wykuaidian.waimaibiz.R;

public class BulletinManagerActivity$$ViewBinder<T extends BulletinManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    View view;
    // et_declare is both a field and a click source, so the view is found once and kept in a local
    // for the cast, the unbinder and the listener.
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_declare, "field 'etDeclare' and method 'onClick'");
    target.etDeclare = finder.castView(view, com.dorronor.shbbiz.R.id.et_declare, "field 'etDeclare'");
    // The edit field is kept here as well as on the activity, because unbind nulls the activity
    // field but still needs the view to clear its listener.
    unbinder.etDeclareView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The activity's onClick switch has no case for et_declare, so clicks on the field do
          // nothing there.
          target.onClick(p0);
        }
      });
    unbinder.titleBack = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBack.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    unbinder.btCommit = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.bt_commit, "method 'onClick'");
    unbinder.btCommit.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BulletinManagerActivity> implements Unbinder {
    private T target;

    View etDeclareView;

    View titleBack;

    View btCommit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so any repeat call throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleName = null;

      // The listener is removed before the activity field is nulled, and the unbinder's own
      // reference keeps that order independent of the field.
      etDeclareView.setOnClickListener(null);
      target.etDeclare = null;

      titleBack.setOnClickListener(null);

      btCommit.setOnClickListener(null);
    }
  }
}
