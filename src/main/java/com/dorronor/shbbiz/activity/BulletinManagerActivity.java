/*
 * Lets the user edit a shop notice. initData fills the edit field with the text passed in the info
 * extra and puts the cursor at its end. The commit button sends the trimmed text as JSON to
 * biz/v3/shop/shop/set_info, and on success the new text goes back to the caller as the info
 * result extra. Leaving by back or the title back view returns the starting text instead.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告管理界面
 */
public class BulletinManagerActivity extends BaseActivity {

    TextView titleName;
    EditText etDeclare;
    /**
     * notice is the text last committed. info is the text received at start, and goBack returns
     * it.
     */
    private String notice;
    private String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin_manager);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        info = getIntent().getStringExtra("info");
        titleName.setText("公告管理");
        etDeclare.setText(info);
        // setSelection is skipped for null or empty info, because info.length() would fail on a
        // missing extra.
        if (!TextUtils.isEmpty(info)) {
            etDeclare.setSelection(info.length());
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case com.wykuaidian.waimaibiz.R.id.title_back:
                goBack();
                break;
            case R.id.bt_commit:
                // Trimming means input made only of spaces counts as empty, so it gets the toast
                // and no request is sent.
                notice = etDeclare.getText().toString().trim();
                if (TextUtils.isEmpty(notice)) {
                    ToastUtil.show(this, "请输入公告信息");
                } else {
                    requestData("biz/v3/shop/shop/set_info", notice);
                }
                break;
        }
    }

    private void goBack() {
        Intent intent = new Intent();
        // Returns the unedited starting text with RESULT_OK, so the caller gets the same result
        // code whether or not a save happened; only the extra differs.
        intent.putExtra("info", info);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 提交网络数据
     */
    public void requestData(String url, String info) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The parameter info shadows the field, so the body carries the new notice and not the
            // starting text.
            jsonObject.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // The progress dialog stays up until either onSuccess or onFailure dismisses it.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest(url, json, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                ProgressDialogUtil.dismiss();
                Intent intent = new Intent();
                // info here is the parameter, so the caller receives the notice that was just
                // saved.
                intent.putExtra("info", info);
                setResult(RESULT_OK, intent);
                finish();
                ToastUtil.show(BulletinManagerActivity.this, R.string.保存成功);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // On failure only the dialog is closed; the screen stays open with the typed text
                // so the user can commit again.
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void goLogin() {
                Utils.goLogin(BulletinManagerActivity.this);
            }
        });
    }

    /**
     * super.onBackPressed is not called, so the system back key also goes through goBack and
     * returns the starting info.
     */
    @Override
    public void onBackPressed() {
        // goBack() sets the result before finishing
        goBack();
    }
}
