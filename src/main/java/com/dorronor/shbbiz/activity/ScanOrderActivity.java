/*
 * Sends a typed code to the verify API and shows the matching order as a one-row list, or the
 * server's error text with an emptied list. onClick rejects a blank code with a toast before any
 * request is made. checkCode builds the request body {"code": ...}. The success and failure
 * callbacks each set both tvMessage and mAdapter, so each answer overwrites everything an earlier
 * one showed. A response asking for a new login goes to Utils.goLogin instead.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.adapter.OrderItemAdapter;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks an order's code with biz/quan/get and shows the order it belongs to, or the server's
 * message. Stand-in for the camera scanner, a device these machines lack: the code is typed into
 * a field instead of scanned.
 */
public class ScanOrderActivity extends BaseActivity implements View.OnClickListener {

    private EditText etCode;
    private TextView tvMessage;
    /**
     * Created once for the activity's life; each answer replaces its whole list through setData.
     */
    private final OrderItemAdapter mAdapter = new OrderItemAdapter();

    /**
     * The answer of biz/quan/get.
     */
    static class QuanInfo {
        /**
         * Filled by Gson from the response's json text; only this member is read.
         */
        OrderItemAdapter.Order order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_order);
        ((TextView) findViewById(R.id.title_name)).setText("扫码验证");
        etCode = findViewById(R.id.et_code);
        tvMessage = findViewById(R.id.tv_message);
        RecyclerView rvOrders = findViewById(R.id.rv_orders);
        rvOrders.setLayoutManager(new LinearLayoutManager(this));
        rvOrders.setAdapter(mAdapter);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.bt_check).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码");
        } else {
            checkCode(code);
        }
    }

    private void checkCode(String code) {
        // JSONObject.put throws only for a null name or a non-finite number, and neither can
        // happen with this name and a String value.
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest(Api.API_WAI_MAI_ORDER_VERIFY_CODE, json.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                // Parses the answer into QuanInfo, whose single order becomes a one-element list
                // for the adapter.
                QuanInfo info = new Gson().fromJson(bizResponse.json, QuanInfo.class);
                // Clears an earlier failure message so it does not stay next to a successful
                // result.
                tvMessage.setText("");
                mAdapter.setData(Collections.singletonList(info.order));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                tvMessage.setText(errorMessage);
                // A new empty list, so the previous order is not left visible beside the error.
                mAdapter.setData(new ArrayList<>());
            }

            @Override
            public void goLogin() {
                // Passes the outer activity, because this inside the anonymous callback is the
                // callback itself.
                Utils.goLogin(ScanOrderActivity.this);
            }
        });
    }
}
