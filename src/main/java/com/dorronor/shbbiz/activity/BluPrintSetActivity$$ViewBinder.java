/*
 * Wires a BluPrintSetActivity to its layout through ButterKnife. bind looks up the title and
 * printer-count text views and assigns them to the activity's fields. It then attaches a
 * debouncing click listener to the back, minus and plus views, and each listener forwards the
 * click to the activity's onClick. The views that hold listeners are kept on the returned
 * InnerUnbinder, whose one allowed unbind call nulls the fields and removes those listeners.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wykuaidian.waimaibiz.R;

public class BluPrintSetActivity$$ViewBinder<T extends BluPrintSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is not in source, so a layout without this view stops the
    // bind here instead of leaving a null field for initData to hit.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.printerNum = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.printer_num, "field 'printerNum'"), com.dorronor.shbbiz.R.id.printer_num, "field 'printerNum'");
    // Views bound only for clicks are stored on the unbinder rather than the activity, because
    // unbind needs them later to clear their listeners.
    unbinder.titleBack = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBack.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // All three listeners call the same onClick, which tells the views apart by id.
            target.onClick(p0);
          }
        });
    unbinder.printerSub = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.printer_sub, "method 'onClick'");
    unbinder.printerSub.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    unbinder.printerAdd = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.printer_add, "method 'onClick'");
    unbinder.printerAdd.setOnClickListener(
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

  /**
   * Holds the target and the clicked views between bind and unbind; the target reference also
   * marks whether unbind has already run.
   */
  protected static class InnerUnbinder<T extends BluPrintSetActivity> implements Unbinder {
    private T target;

    View titleBack;

    View printerSub;

    View printerAdd;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the two view fields of the activity and drops the listeners, so the views no longer
     * point back to the activity.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.printerNum = null;

      titleBack.setOnClickListener(null);

      printerSub.setOnClickListener(null);

      printerAdd.setOnClickListener(null);
    }
  }
}
