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

/**
 * Full-width dialog for setting a tip, showing the delivery amount it is given. Title and amount
 * are applied in onCreate, so set them before show().
 */
public class SetTipDialog extends Dialog {
    TextView title;
    TextView tvDeliveryAmount;
    EditText etAddTip;
    TextView tvNegative;
    TextView tvPositive;
    private OnButtonClickListener positiveListener;
    private OnButtonClickListener negativeListener;
    private int titleRes = R.string.追加小费2;
    private String deliveryAmount;

    public SetTipDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setTitleText(int res) {
        titleRes = res;
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_tip);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        title.setText(titleRes);
        tvDeliveryAmount.setText(deliveryAmount);
    }

    /**
     * Negative dismisses with a null result. Positive with an empty tip shows a toast and stays
     * open; otherwise the tip goes to the positive listener as a String, then dismiss.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_negative) {
            if (negativeListener != null) {
                negativeListener.onClick(view, null);
            }
            dismiss();
        } else if (id == R.id.tv_positive) {
            String tip = etAddTip.getText().toString();
            if (TextUtils.isEmpty(tip)) {
                Toast.makeText(getContext(), R.string.请输入小费, Toast.LENGTH_SHORT).show();
            } else {
                if (positiveListener != null) {
                    positiveListener.onClick(view, tip);
                }
                dismiss();
            }
        }
    }

    public interface OnButtonClickListener {
        void onClick(View v, Object result);
    }
}
