/*
 * Stand-in for the dialogui library's DialogUIItemListener (not served by Maven Central): the
 * answer of a sheet, a row or the bottom button.
 */
package com.dou361.dialogui.listener;

public abstract class DialogUIItemListener {

    public abstract void onItemClick(CharSequence text, int position);

    public void onBottomBtnClick() {
    }
}
