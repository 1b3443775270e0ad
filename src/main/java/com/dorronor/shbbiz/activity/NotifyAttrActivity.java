/*
 * Builds an editable list of value rows for one Attr, filling it from the incoming extra when
 * there is one. On confirm it turns the name field and the non-blank rows back into an Attr.
 * onCreate wires the title bar, the back control and the add-value control to onClick, which
 * dispatches by view id. Rows made by addValueRow are EditTexts, and confirm casts every child of
 * the container to EditText, so anything else added to that container would fail the cast. The
 * result is set only when the trimmed name and at least one value are present; otherwise a toast
 * asks for both and the screen stays open.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.biz.httputils.mode.Attr;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Edits one attribute: its name and its values, one value per row. Started with the attribute in
 * the extra "ATTR" to edit it, without it to add one. Confirming returns RESULT_OK with
 * "ATTR_INFO", the attribute as JSON text ({"key":...,"val":[...]}); empty value rows are dropped.
 */
public class NotifyAttrActivity extends BaseActivity implements View.OnClickListener {

    private EditText etAttrName;
    /**
     * Holds one EditText per value; its children are the only record of the values until confirm
     * reads them.
     */
    private LinearLayout llValueContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_attr);
        etAttrName = findViewById(R.id.et_attr_name);
        llValueContainer = findViewById(R.id.ll_value_container);
        TextView titleName = findViewById(R.id.title_name);
        TextView rightTv = findViewById(R.id.right_tv);
        titleName.setText(R.string.编辑属性);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(R.string.完成);
        rightTv.setOnClickListener(this);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.tv_add_value).setOnClickListener(this);

        // A missing extra means a new attribute: the name stays empty and the fallback below adds
        // a single blank row.
        Attr attr = (Attr) getIntent().getSerializableExtra("ATTR");
        if (attr != null) {
            etAttrName.setText(attr.key);
            if (attr.val != null) {
                for (String value : attr.val) {
                    addValueRow(value);
                }
            }
        }
        // Makes sure there is at least one row to type into, both for a new attribute and for one
        // whose val list is null or empty.
        if (llValueContainer.getChildCount() == 0) {
            addValueRow("");
        }
    }

    private void addValueRow(String value) {
        // Inflates with attachToRoot false so the row gets the container's layout params, then
        // adds it at the end itself; the cast requires item_attr_value's root to be an EditText.
        EditText row = (EditText) LayoutInflater.from(this)
                .inflate(R.layout.item_attr_value, llValueContainer, false);
        row.setText(value);
        llValueContainer.addView(row);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.tv_add_value) {
            addValueRow("");
        } else if (id == R.id.right_tv) {
            confirm();
        }
    }

    private void confirm() {
        Attr attr = new Attr();
        attr.key = etAttrName.getText().toString().trim();
        attr.val = new ArrayList<>();
        // Values are trimmed and blank ones skipped, with row order kept: rows " a", "" and " b "
        // give val ["a","b"].
        for (int i = 0; i < llValueContainer.getChildCount(); i++) {
            String value = ((EditText) llValueContainer.getChildAt(i)).getText().toString().trim();
            if (!TextUtils.isEmpty(value)) {
                attr.val.add(value);
            }
        }
        // Failing either check sets no result and leaves the rows as they were.
        if (TextUtils.isEmpty(attr.key) || attr.val.isEmpty()) {
            ToastUtil.show(this, getString(R.string.请填写属性名称和属性值));
            return;
        }
        Intent intent = new Intent();
        // The receiver gets JSON text rather than the Serializable Attr, so it has to parse the
        // text back.
        intent.putExtra("ATTR_INFO", new Gson().toJson(attr));
        setResult(RESULT_OK, intent);
        finish();
    }
}
