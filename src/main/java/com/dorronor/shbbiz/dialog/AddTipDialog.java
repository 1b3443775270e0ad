/*
 * A full-width dialog that asks for a tip amount, shows a title and a price string, and hands the
 * typed text to the caller. Call the setters for title, price and the two listeners before the
 * dialog is created, because onCreate reads titleRes and priceStr only once. ButterKnife.bind
 * fills the view fields through the generated binder. onViewClicked then chooses between confirm
 * and cancel by view id.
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

public class AddTipDialog extends Dialog {
    TextView tvTitle;
    EditText etMsg;
    TextView tvConfirm;
    TextView tvCancel;
    TextView tvPrice;
    private OnButtonClickListener positiveListener;
    private OnButtonClickListener negativeListener;
    /**
     * Copied into tvPrice by onCreate; a null value leaves the label empty.
     */
    private String priceStr;

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public AddTipDialog(Context context) {
        this(context, 0);
    }

    /**
     * Default title resource; setTitleText replaces it if called before onCreate.
     */
    private int titleRes = R.string.追加小费2;

    public void setTitleText(int res) {
        titleRes = res;
    }

    /**
     * The themeResId argument is not used, so the dialog always takes R.style.custom_dialog2.
     */
    public AddTipDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_tip_layout);
        Window window = getWindow();
        // Runs after setContentView so the window spans the screen width and wraps its content
        // height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        tvTitle.setText(titleRes);
        tvPrice.setText(priceStr);
    }

    public void onViewClicked(View view) {
        int id = view.getId();

        // Cancel always dismisses, whether or not a negative listener is set. Confirm with empty
        // text shows a toast and leaves the dialog open.
        if (id != com.wykuaidian.waimaibiz.R.id.tv_cancel) {
            if (id == R.id.tv_confirm) {
                String msg = etMsg.getText().toString();
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(getContext(), R.string.请输入小费, Toast.LENGTH_SHORT).show();
                } else {
                    // With no positive listener the dialog stays open even when text was entered,
                    // because dismiss is called only inside this branch.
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
        /**
         * result is the entered text for confirm and null for cancel.
         */
        void onClick(View v, Object result);
    }
}
