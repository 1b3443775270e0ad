/*
 * Lists a product's specification attributes and lets the user add, edit or delete them. initData
 * reads product_id from the intent, requests the list from get_specification and hands it to the
 * adapter. Delete and edit callbacks from the adapter, and the add button via onActivityResult,
 * all funnel into updateAttr, which posts to set_specification and then refetches the whole list.
 * Adding and editing both open NotifyAttrActivity with the same request code. isAddAttr and
 * notifyPosition, set just before launch, tell onActivityResult which case the returned result
 * belongs to.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.Attr;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.MyApplication;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.adapter.AddAttrAdapter;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;
import com.dorronor.shbbiz.widget.DividerListItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAttributeActivity extends BaseActivity {

    /**
     * Shared by the add and edit launches. isAddAttr, not the request code, tells them apart.
     */
    private int NOTIFY_ATTR = 0x101;

    ImageView titleBack;
    TextView titleName;
    RecyclerView rvAttr;
    TextView tvAddAttr;
    /**
     * Replaced wholesale on each successful fetch. Adapter positions index into it, so it must
     * hold the same list the adapter shows.
     */
    private List<Attr> items;
    private AddAttrAdapter adapter;
    private DividerListItemDecoration divider;
    private String productId;
    /**
     * Set true by the add button and false by an edit request, so it reflects whichever screen was
     * launched last, even after a cancelled result.
     */
    private boolean isAddAttr = false;
    private int notifyPosition = 0;//修改属性的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_attribute);
        // Must follow setContentView so the views exist, and must precede initData, which uses the
        // bound fields.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Sends {"product_id": productId}. The progress dialog shown here is dismissed on both success
     * and failure.
     */
    private void getSpec() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_id",productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest("biz/waimai/product/product/get_specification", body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                // The adapter receives the same list reference kept in items, so positions
                // reported by the adapter line up with items.get.
                items = bizResponse.items;
                adapter.setData(items);
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void goLogin() {
                Utils.goLogin(AddAttributeActivity.this);
            }

            @Override
            public void onFailure(int code, String error) {
                ProgressDialogUtil.dismiss();
                ToastUtil.show(AddAttributeActivity.this, error);
            }
        });
    }

    private void initData() {
        productId = getIntent().getStringExtra("product_id");
        titleName.setText("商品属性");
        getSpec();

        divider = new DividerListItemDecoration.Builder(MyApplication.context).setHeight(R.dimen.dp_10)
                .setColorResource(R.color.background).build();
        rvAttr.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddAttrAdapter(this);
        rvAttr.addItemDecoration(divider);
        rvAttr.setAdapter(adapter);

        // A delete is sent as an empty specification with the attribute's key as old_key.
        adapter.setOnDeteleListener(new AddAttrAdapter.OnDeteleListener() {
            @Override
            public void delete(int position) {
                Attr attr = items.get(position);
                updateAttr("", attr.key);
            }
        });

        adapter.setOnNotifyListener(new AddAttrAdapter.OnNotifyListener() {
            @Override
            public void notify(int position) {
                // Position and the cleared flag are recorded before launch so onActivityResult
                // treats the result as an edit of this row. The Attr extra must be Parcelable or
                // Serializable for this putExtra to compile.
                notifyPosition = position;
                isAddAttr = false;
                Attr attr = items.get(position);
                Intent intent = new Intent(AddAttributeActivity.this, NotifyAttrActivity.class);
                intent.putExtra("ATTR", attr);
                startActivityForResult(intent, NOTIFY_ATTR);
            }
        });
    }

    /**
     * Covers three cases: add is (info, ""), edit is (info, key), and delete is ("", key). On
     * success the list is refetched rather than patched locally.
     */
    private void updateAttr(String specification, String oldKey) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("product_id",productId);
            jsonObject.put("specification",specification);
            jsonObject.put("old_key",oldKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        HttpRequestUtil.httpRequest("biz/waimai/product/product/set_specification", body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                getSpec();

            }

            @Override
            public void goLogin() {
                Utils.goLogin(AddAttributeActivity.this);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.show(AddAttributeActivity.this, error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only on RESULT_OK, so a cancelled screen changes nothing.
        if (resultCode == RESULT_OK && requestCode == NOTIFY_ATTR) {
            String attrInfo = data.getStringExtra("ATTR_INFO");
            if (isAddAttr) {
                updateAttr(attrInfo, "");
                isAddAttr = false;
            } else {
                // Uses the key of the row at notifyPosition in the current items as old_key, so
                // the server replaces that attribute.
                updateAttr(attrInfo, items.get(notifyPosition).key);
            }
        }
    }

    /**
     * Single click target for both bound listeners, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.wykuaidian.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.tv_add_attr:
                isAddAttr = true;
                // No ATTR extra is passed here, unlike the edit path, so NotifyAttrActivity starts
                // with no existing attribute.
                Intent intent = new Intent(this, NotifyAttrActivity.class);
                startActivityForResult(intent, NOTIFY_ATTR);
                break;
        }
    }
}
