/*
 * Reads an order number from the search field. The search control then shows a
 * WaiMaiOrderListFragment of type TYPE_ALL for that number in fl_container. onClick treats every
 * id other than title_back as a search, so any further view wired to this listener would also
 * start one.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.fragment.WaiMaiOrderListFragment;
import com.dorronor.shbbiz.utils.ToastUtil;

/**
 * Searches orders of every status by order number and lists the matching ones.
 */
public class OrderSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ((TextView) findViewById(R.id.title_name)).setText("订单搜索");
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
            return;
        }
        // Trimmed, so a number made only of spaces counts as empty and shows the toast instead of
        // searching.
        String orderId = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.show(this, "请输入订单号");
        } else {
            // replace removes the previous result fragment, so only the latest number's list is
            // shown.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, WaiMaiOrderListFragment.newInstance(WaiMaiOrderListFragment.TYPE_ALL, null, orderId))
                    .commit();
        }
    }
}
