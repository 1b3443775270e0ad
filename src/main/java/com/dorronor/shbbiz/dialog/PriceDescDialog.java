/*
 * Collects title and text pairs and shows each as a row in a vertical container. rows is the
 * record that onCreate replays into the container. addDesc also draws a row at once when the
 * container is already set, so a pair appears whether it is added before or after creation.
 */
package com.dorronor.shbbiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.shbbiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Explains prices: one row per note, a bold title over its text. Rows added before show() appear
 * when the dialog is created; later ones are added at once.
 */
public class PriceDescDialog extends Dialog {
    LinearLayout llContainerVertical;
    /**
     * Each entry is {title, desc}; nothing removes entries, so the list grows for the dialog's
     * whole life.
     */
    private final List<String[]> rows = new ArrayList<>();

    public PriceDescDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void addDesc(String title, String desc) {
        rows.add(new String[]{title, desc});
        if (llContainerVertical != null) {
            addRow(title, desc);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_desc);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        for (String[] row : rows) {
            addRow(row[0], row[1]);
        }
    }

    /**
     * Builds the row in code: a vertical LinearLayout with 20 px top padding, holding a bold title
     * in text_black above the description in text_gray. The padding is in raw pixels, so its size
     * on screen varies with screen density.
     */
    private void addRow(String title, String desc) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(0, 20, 0, 0);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(getContext().getResources().getColor(R.color.text_black));
        tvTitle.setText(title);
        TextView tvDesc = new TextView(getContext());
        tvDesc.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        tvDesc.setText(desc);
        row.addView(tvTitle);
        row.addView(tvDesc);
        llContainerVertical.addView(row);
    }

    /**
     * Only closes the dialog; rows and their views stay, so showing it again shows the same notes.
     */
    public void onViewClicked() {
        dismiss();
    }
}
