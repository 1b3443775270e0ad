/*
 * Lets the user create a new product specification or edit an existing one, then submits it to the
 * server. The launching Intent's "type" extra picks the mode: "add" takes a product_id, and any
 * other value takes a serialized Item whose values prefill the form. The stock choice is held in
 * the enabled state of the two stock TextViews, which processTextViewState sets and getStoreType
 * reads back. Photos picked from the camera or gallery are collected in myPhotopath. onClick
 * validates the form and calls request, which posts JSON plus an optional compressed photo, then
 * broadcasts a RefreshEvent and finishes on success.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.RequestParams;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Item;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.RefreshEvent;
import com.dorronor.shbbiz.utils.ImageCaptureManager;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 添加新规格
 */
public class AddSpecificationActivity extends BaseActivity {

    TextView titleName;
    TextView titleRight;
    ImageView ivAddPhoto;
    // 商品名称
    EditText etProductName;
    //商品库存
    EditText etKuNum;
    //商品价格
    EditText etPrice;
    //客订价
    EditText etGroupPrice;
    //客店库存
    TextView tvCustomerStore;
    //无限库存
    TextView tvInfinityStore;
    /**
     * Holds the one chosen photo path, if any. When empty, request sends no photo and the photo
     * button offers camera and gallery instead of preview and delete.
     */
    List<String> myPhotopath = new ArrayList<>();
    private ImageCaptureManager captureManager;//用于拍照
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result, so the
     * two must differ.
     */
    static int CAPTURE_IMAGE = 291;
    static int REQUEST_IMAGE = 273;
    private String speType;
    private String productId;
    private Item item;
    /**
     * These values match sale_type as it is parsed in initData and as it is sent in request.
     */
    private static final int INFINITY_STORE = 0; // 无限库存
    private static final int CUSTOM_STORE = 1; // 指定库存
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which throws when a required view is
        // missing, and initData runs after binding because it uses the bound fields.
        setContentView(R.layout.activity_add_specification);
        ButterKnife.bind(this);
        initData();
    }
    private void initData() {
        captureManager = new ImageCaptureManager(this);
        titleName.setText(R.string.添加新规格);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText(R.string.完成);
        titleRight.setTextColor(ContextCompat.getColor(this,R.color.bg_orange));
        Intent intent = getIntent();
        speType = intent.getStringExtra("type");
        // The constant is on the left, so a missing "type" extra (null) counts as edit mode
        // instead of throwing.
        if (("add").equals(speType)){
            productId = intent.getStringExtra("product_id");
        }else {
            item = (Item) intent.getSerializableExtra("item");
            Utils.setImg(this,ivAddPhoto,item.spec_photo+"");
            etProductName.setText(item.spec_name);
            // A null or non-numeric sale_type throws inside the try and leaves saleType at 0, so
            // the stock mode falls back to INFINITY_STORE.
            int saleType=0;
            try {
                saleType = Integer.parseInt(item.sale_type);
            }catch (Exception e){
                e.printStackTrace();
            }
            // A bare View carrying one of the two stock ids reuses the same selection logic as a
            // real click. For example, sale_type "1" gives tv_customer_store, which shows etKuNum
            // filled with sale_sku.
            View view = new View(this);
            if (saleType == INFINITY_STORE ){
                view.setId(R.id.tv_infinity_store);
            }else {
                view.setId(R.id.tv_customer_store);
                etKuNum.setText(item.sale_sku);
            }
            processTextViewState(view);
            etPrice.setText(item.price);
            etGroupPrice.setText(item.package_price);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case com.wykuaidian.waimaibiz.R.id.title_back:
                finish();
                break;
            case com.wykuaidian.waimaibiz.R.id.right_tv:
                String productName = etProductName.getText().toString().trim();
                String kuNum = etKuNum.getText().toString().trim();
                String price = etPrice.getText().toString().trim();
                String groupPrice = etGroupPrice.getText().toString().trim();
                // A stock count is required only when custom stock is selected; in infinity mode
                // an empty etKuNum passes and is not sent.
                if (getStoreType() == CUSTOM_STORE){
                    if (TextUtils.isEmpty(kuNum)){
                        ToastUtil.show(this, getString(R.string.请将信息补充完整));
                        return;
                    }
                }
                // Name, price and package price are required in both modes, and a missing one
                // shows the same toast as missing stock.
                if (!TextUtils.isEmpty(productName)
                && !TextUtils.isEmpty(price)
                && !TextUtils.isEmpty(groupPrice)){
                    // groupPrice, the 打包费 field, is sent as package_price.
                    request(productName,groupPrice,kuNum,price);
                }else {
                    ToastUtil.show(this, getString(R.string.请将信息补充完整));
                }
                break;
            case R.id.tv_infinity_store:
            case R.id.tv_customer_store:
                processTextViewState(v);
                break;
            case R.id.iv_add_photo:
                // If a photo has already been chosen on this screen, the preview/delete sheet
                // (type 2) is shown; otherwise the camera/gallery sheet (type 1). In edit mode the
                // item's photo is displayed but myPhotopath starts empty, so type 1 is offered.
                if (myPhotopath !=null && myPhotopath.size() != 0)
                    showPhotoDialog(2, "logo");
                else
                    showPhotoDialog(1,"logo");
                break;
        }

    }

    /**
     * 处理Text菜单状态
     * @param view
     */
    private void processTextViewState(View view) {
        // The disabled TextView marks the selected mode, and etKuNum is visible only for custom
        // stock. An id other than these two leaves the state unchanged.
        if (view.getId() == R.id.tv_customer_store) {
            tvCustomerStore.setEnabled(false);
            tvInfinityStore.setEnabled(true);
            etKuNum.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_infinity_store) {
            tvCustomerStore.setEnabled(true);
            tvInfinityStore.setEnabled(false);
            etKuNum.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a bottom sheet whose entries depend on type: 1 lists 拍照 and 从相册选择, and any other value
     * lists 预览 and 删除. position is the index of the tapped entry in that list, and actions run
     * only when tag is "logo".
     */
    public void showPhotoDialog(final int type, final String tag) {
        List<TieBean> items = new ArrayList<>();
        if (type == 1) {
            items.add(new TieBean(getString(R.string.拍照)));
            items.add(new TieBean(getString(R.string.从相册选择)));
        } else {
            items.add(new TieBean(getString(R.string.预览)));
            items.add(new TieBean(getString(R.string.删除)));
        }
        DialogUIUtils.showSheet(this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                if (type == 1) {
                    if (position == 0) {
                        if ("logo".equals(tag)) {
                            try {
                                // If creating the capture intent throws IOException, the error is
                                // printed, no camera starts and myPhotopath stays as it was.
                                Intent intent = captureManager.dispatchTakePictureIntent();
                                startActivityForResult(intent, CAPTURE_IMAGE);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (position == 1) {
                        if ("logo".equals(tag)) {
                            // count(1) limits the gallery to one image, matching the single-photo
                            // handling in onActivityResult.
                            MultiImageSelector.create()
                                    .multi()
                                    .count(1)
                                    .start(AddSpecificationActivity.this, REQUEST_IMAGE);
                        }
                    }
                } else {
                    if (position == 0) {
                        if ("logo".equals(tag)) {
                            // 不做操作
                        }
                    } else if (position == 1) {
                        if ("logo".equals(tag)) {
                            // Deleting restores the placeholder image and empties myPhotopath, so
                            // request then sends no spec_photo.
                            Utils.setLocalImg(AddSpecificationActivity.this,
                                    ivAddPhoto,
                                    R.mipmap.ic_shop_add);
                            myPhotopath.clear();
                        }
                    }
                }
            }

            @Override
            public void onBottomBtnClick() {

            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_IMAGE && resultCode == RESULT_OK) {
            // A camera shot replaces any earlier choice, using the path that captureManager
            // reports for the capture.
            myPhotopath.clear();
            String currentPhotoPath = captureManager.getCurrentPhotoPath();
            myPhotopath.add(currentPhotoPath);
            Glide.with(this).load(new File(currentPhotoPath)).into(ivAddPhoto);
        } else if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // The gallery result replaces the list object itself, and the preview updates only
            // when exactly one path came back.
            myPhotopath = data.getStringArrayListExtra("select_result");
            if (myPhotopath.size() == 1) {
                Glide.with(this).load(new File(myPhotopath.get(0))).into(ivAddPhoto);
            }
        }
    }
    private int getStoreType(){
        // A disabled tvCustomerStore means custom stock was chosen; while it is enabled, the mode
        // reads as infinity stock.
        if (!tvCustomerStore.isEnabled()){
        //选中了客店库存,即禁用了Customer
            return CUSTOM_STORE;
        } else { //选中了无限库存
            return INFINITY_STORE;
        }
    }
    /**
     * Builds the JSON payload and form parts, picks the create or update endpoint from speType and
     * sends them. Callers pass the arguments in the order name, package price, stock, price.
     */
    public void request(String specName,String packagePrice,String skuNum,String price) {
        RequestParams params = new RequestParams();

        JSONObject jsonObject = new JSONObject();
        try {
            // Add mode identifies the parent product by product_id; edit mode identifies the
            // specification by spec_id.
            if (("add").equals(speType)){
                jsonObject.put("product_id", productId);
            }else {
                jsonObject.put("spec_id", item.spec_id);
            }
            jsonObject.put("package_price", packagePrice);
            jsonObject.put("spec_name", specName);
            // sale_type is sent as the number 0 or 1, and sale_sku is added only for custom stock,
            // taken from etKuNum's text as typed.
            jsonObject.put("sale_type",getStoreType());
            if (getStoreType() == CUSTOM_STORE){
                jsonObject.put("sale_sku",etKuNum.getText().toString());
            }
            jsonObject.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // The JSON text goes into the form field "data" and is also passed to requestFileData as a
        // separate argument.
        params.addFormDataPart("data",json);
        if (myPhotopath.size() != 0) {
            // Only the first path is uploaded, and the fixed cache name means each upload
            // overwrites the same file.
            String path = myPhotopath.get(0);
            // Compresses into the cache, so the picked file itself stays as it was.
            File photo = new File(getCacheDir(), "spec_photo.jpg");
            Utils.compressPicture(path,photo.getPath());//压缩图片
            Log.e("myPhotopath", "request: " + myPhotopath);
            params.addFormDataPart("spec_photo", photo);
        }
        // The endpoints are relative paths: add mode uses create and every other mode uses update.
        String url = "";
        if (("add").equals(speType)){
            url = "biz/waimai/product/product/spec/create";//添加
        }else {
            url = "biz/waimai/product/product/spec/update";//修改
        }

        // The dialog shown here is dismissed in both onSuccess and onFailure.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.requestFileData(url, params,json, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                // The event is posted before finish so EventBus subscribers waiting for "spe_ok"
                // can react to the saved specification.
                EventBus.getDefault().post(new RefreshEvent("spe_ok"));
                if (("add").equals(speType)){
                    ToastUtil.show(AddSpecificationActivity.this,getString(R.string.添加成功));
                }else {
                    ToastUtil.show(AddSpecificationActivity.this,getString(R.string.修改成功));
                }
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the dialog closes; the screen stays open with the entered
                // values, so the user can submit again.
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void goLogin() {
                Utils.goLogin(AddSpecificationActivity.this);
            }
        });
    }
}
