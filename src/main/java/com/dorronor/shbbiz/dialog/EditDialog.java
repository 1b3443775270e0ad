/*
 * A full-width dialog with a title and a text field prefilled from setContent; confirming passes
 * the non-empty text to the positive listener. Title and content must be set before the dialog is
 * first shown, because onCreate copies them into the views only once, after ButterKnife.bind fills
 * the fields. onViewClicked picks the cancel or confirm path by view id. It is reached through the
 * click listeners that the generated binder installs.
 */
package com.dorronor.shbbiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorronor.shbbiz.R;

public class EditDialog extends Dialog {
    TextView tvTitle;
    EditText etMsg;
    TextView tvConfirm;
    TextView tvCancel;

    private OnButtonClickListener positiveListener;
    private OnButtonClickListener negativeListener;

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public EditDialog(Context context) {
        this(context, 0);
    }

    private String title;

    public void setTitleText(int titleRes) {
        // Resolves the string at once through getContext, so this form needs a valid resource id.
        // Whichever of the two setters runs last sets the title.
        title = getContext().getString(titleRes);
    }

    public void setTitleText(String titleStr) {
        title = titleStr;
    }

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * themeResId is not used; the style is fixed to R.style.custom_dialog2.
     */
    public EditDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_layout);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        // A null title or null content shows an empty view.
        tvTitle.setText(title);
        etMsg.setText(content);
    }

    public void onViewClicked(View view) {
        int id = view.getId();

        // Cancel calls the negative listener with null, then dismisses even when no listener is
        // set.
        if (id != com.wykuaidian.waimaibiz.R.id.tv_cancel) {
            if (id == R.id.tv_confirm) {
                String msg = etMsg.getText().toString();
                // Empty input keeps the dialog open and shows a toast prompt.
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(getContext(), R.string.请输入说明, Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is dismissed only when a positive listener exists and has
                    // received the text.
                    if (positiveListener != null) {
                        positiveListener.onClick(view, msg);
                        dismiss();
                    }
                }

            }
        } else {
            if (negativeListener != null) {
                negativeListener.onClick(view, null);
            }
            dismiss();
        }
    }

    public interface OnButtonClickListener {
        void onClick(View v, Object result);
    }
}
