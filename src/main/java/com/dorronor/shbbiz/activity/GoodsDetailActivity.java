/*
 * Loads a product with getDetail, and showGoods binds the answer as a GoodsInfoBean plus a
 * single-spec bean and rebuilds the spec and attribute rows. The category dialog, the reset-time
 * sheet and the photo upload change the bound GoodsInfoBean in place. save reads that same bean
 * and the single spec to build the edit request. The detail is reloaded when AddAttributeActivity
 * returns and when a "spe_ok" RefreshEvent arrives. A reload binds new beans, so values changed
 * but not saved give way to the server's.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Item;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.databinding.ActivityGoodsDetailBinding;
import com.dorronor.shbbiz.dialog.ClassifyDialog;
import com.dorronor.shbbiz.dialog.PriceDescDialog;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.model.AttributeInfoBean;
import com.dorronor.shbbiz.model.GoodsInfoBean;
import com.dorronor.shbbiz.model.RefreshEvent;
import com.dorronor.shbbiz.model.SpecificationInfoBean;
import com.dorronor.shbbiz.model.SubCateInfoBean;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import cn.finalteam.okhttpfinal.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's detail, shown through ActivityGoodsDetailBinding. Started with "product_id"; the
 * extra "enable" false shows it read-only. The binding writes typed values back into the beans,
 * and the title bar's right text saves them with biz/product/product/edit. 置满, 估清, 单位, 置满时间
 * and the picture act only on an editable screen.
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The two request codes keep the two results apart in onActivityResult.
     */
    private static final int REQUEST_ATTR = 0x201;
    private static final int REQUEST_PHOTO = 0x202;

    private ActivityGoodsDetailBinding binding;
    private String productId;
    private boolean enable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        productId = getIntent().getStringExtra("product_id");
        // Defaults to true, so a start without the extra is editable.
        enable = getIntent().getBooleanExtra("enable", true);
        binding.setEnable(enable);

        TextView titleName = findViewById(R.id.title_name);
        titleName.setText(R.string.商品详情);
        TextView rightTv = findViewById(R.id.right_tv);
        rightTv.setText(R.string.保存);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.bg_orange));
        // Save is hidden on a read-only screen, so no edit request can be sent from it.
        rightTv.setVisibility(enable ? View.VISIBLE : View.GONE);
        // The binding hides the attribute manager when read-only; the spec one follows it.
        binding.tvManagerSpec.setVisibility(enable ? View.VISIBLE : View.GONE);
        // These respond in both modes; the editors below get listeners only when editable, so taps
        // on them do nothing read-only.
        View[] clickable = {findViewById(R.id.title_back), rightTv, binding.tvCate, binding.tvAddAttr,
                binding.tvManagerAttr, binding.tvAddMultiple, binding.tvManagerSpec, binding.ivQuestion};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        if (enable) {
            View[] editors = {binding.tvZhiMan, binding.tvGuQing, binding.tvUnit, binding.tvZhiManTime,
                    binding.ivGoodsPic};
            for (View view : editors) {
                view.setOnClickListener(this);
            }
        }
        // 置满时间 shows only while 每日自动置满 is on.
        binding.tbZhiMan.setOnCheckedChangeListener((button, on) ->
                binding.groupZhiMan.setVisibility(on ? View.VISIBLE : View.GONE));
        // Paired with the unregister in onDestroy; without that unregister the bus would keep
        // delivering to a closed activity.
        EventBus.getDefault().register(this);
        getDetail();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A saved spec reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Events with any other key are ignored.
        if ("spe_ok".equals(event.key)) {
            getDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddAttributeActivity saves each change itself and returns no result.
        if (requestCode == REQUEST_ATTR) {
            // Reloads whatever the result code, including a plain back press.
            getDetail();
        } else if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            // Only the first path is used; the selector was limited to one picture.
            uploadPhoto(data.getStringArrayListExtra("select_result").get(0));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.right_tv) {
            save();
        } else if (v == binding.tvCate) {
            chooseCate();
        } else if (v == binding.tvAddAttr || v == binding.tvManagerAttr) {
            Intent intent = new Intent(this, AddAttributeActivity.class);
            intent.putExtra("product_id", productId);
            startActivityForResult(intent, REQUEST_ATTR);
        } else if (v == binding.tvAddMultiple || v == binding.tvManagerSpec) {
            Intent intent = new Intent(this, AddSpecificationActivity.class);
            intent.putExtra("type", "add");
            intent.putExtra("product_id", productId);
            startActivity(intent);
        } else if (v == binding.ivQuestion) {
            PriceDescDialog dialog = new PriceDescDialog(this);
            dialog.addDesc(getString(R.string.价格说明标题1), getString(R.string.价格说明1));
            dialog.addDesc(getString(R.string.价格说明标题2), getString(R.string.价格说明2));
            dialog.show();
        } else if (v == binding.tvZhiMan) {
            // Copies the max-stock text into current stock; for example, max "50" sets current to
            // "50".
            binding.etCurrentStock.setText(binding.etMaxStock.getText());
        } else if (v == binding.tvGuQing) {
            binding.etCurrentStock.setText("0");
        } else if (v == binding.tvUnit || v == binding.tvZhiManTime) {
            // One method serves both buttons, and the flag chooses between the unit list and the
            // reset-time list.
            chooseUnitOrTime(v == binding.tvZhiManTime);
        } else if (v == binding.ivGoodsPic) {
            MultiImageSelector.create().count(1).start(this, REQUEST_PHOTO);
        }
    }

    private void getDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Callback supplies onFailure and goLogin, so each request here overrides only onSuccess.
        HttpRequestUtil.httpRequest(Api.API_PRODUCT_DETAIL, jsonObject.toString(), new Callback() {
            @Override
            public void onSuccess(BizResponse response) {
                // A missing data arrives as "{}" and gives a bean whose fields are all null.
                showGoods(new Gson().fromJson(response.json, GoodsInfoBean.class));
            }
        });
    }

    /**
     * The single spec form edits the first spec, or, for goods without specs, the goods' own
     * price and stock.
     */
    private void showGoods(GoodsInfoBean info) {
        SpecificationInfoBean singleSpec;
        if (info.getSpec_data() != null && !info.getSpec_data().isEmpty()) {
            // Goods with specs edit their first spec in the single form.
            singleSpec = info.getSpec_data().get(0);
        } else {
            singleSpec = new SpecificationInfoBean();
            // Goods without specs get an unsaved spec built from their own values; for example,
            // goods price "12" gives a spec with price "12" and a null spec_id.
            singleSpec.setPrice(info.getPrice());
            singleSpec.setPackage_price(info.getPackage_price());
            singleSpec.setSale_sku(info.getSale_sku());
            singleSpec.setMax_sku(info.getMax_sku());
        }
        binding.setGoodsInfo(info);
        binding.setSingleSpec(singleSpec);
        // The reset time is set on the view directly as well as through the bound bean.
        binding.tvZhiManTime.setText(info.getReset_time_format());

        // Clearing first keeps a reload from doubling the rows.
        binding.llSpecContainer.removeAllViews();
        if (info.getSpec_data() != null) {
            for (final SpecificationInfoBean spec : info.getSpec_data()) {
                // For example, a spec named 大份 at price 18 shows as "大份    ¥18".
                TextView row = addRow(binding.llSpecContainer, spec.getSpec_name() + "    ¥" + spec.getPrice());
                // Rows open the spec editor only when the screen is editable.
                if (enable) {
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editSpec(spec);
                        }
                    });
                }
            }
        }
        binding.llAttrContainer.removeAllViews();
        if (info.getSpecification() != null) {
            for (AttributeInfoBean attr : info.getSpecification()) {
                // ["微辣","特辣"] joins to "微辣、特辣"; a null val gives an empty list of values.
                String values = attr.getVal() == null ? "" : TextUtils.join("、", attr.getVal());
                addRow(binding.llAttrContainer, attr.getKey() + "：" + values);
            }
        }
    }

    private TextView addRow(LinearLayout container, String text) {
        // Inflated against the container for its layout params but not attached; addView attaches
        // it once.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_goods_row, container, false);
        row.setText(text);
        container.addView(row);
        return row;
    }

    private void editSpec(SpecificationInfoBean spec) {
        // The spec is copied into Item because Item is Serializable and can travel as an intent
        // extra.
        Item item = new Item();
        item.spec_id = spec.getSpec_id();
        item.product_id = spec.getProduct_id();
        item.spec_name = spec.getSpec_name();
        item.spec_photo = spec.getSpec_photo();
        item.price = spec.getPrice();
        item.package_price = spec.getPackage_price();
        item.sale_type = spec.getSale_type();
        item.sale_sku = spec.getSale_sku();
        Intent intent = new Intent(this, AddSpecificationActivity.class);
        intent.putExtra("item", item);
        // No result is awaited; the reload after a spec is saved relies on the "spe_ok"
        // RefreshEvent.
        startActivity(intent);
    }

    /**
     * Offers every category, the goods' own ones ticked; the confirmed choice replaces cate_data.
     */
    private void chooseCate() {
        HttpRequestUtil.httpRequest(Api.API_GET_CLASSIFY_LIST, "{}", new Callback() {
            @Override
            public void onSuccess(BizResponse response) {
                // info is captured when the list arrives, and the confirm listener writes into
                // this bean.
                final GoodsInfoBean info = binding.getGoodsInfo();
                List<SubCateInfoBean> cates = new Gson().fromJson(
                        new JsonParser().parse(response.json).getAsJsonObject().get("items"),
                        new TypeToken<List<SubCateInfoBean>>() {
                        }.getType());
                // For example, own categories 3 and 7 against all of 1, 3, 5 and 7 tick only 3 and
                // 7.
                List<String> ownIds = new ArrayList<>();
                if (info != null && info.getCate_data() != null) {
                    for (SubCateInfoBean own : info.getCate_data()) {
                        ownIds.add(own.getCate_id());
                    }
                }
                for (SubCateInfoBean cate : cates) {
                    cate.setChecked(ownIds.contains(cate.getCate_id()));
                }
                ClassifyDialog dialog = new ClassifyDialog(GoodsDetailActivity.this);
                dialog.setData(cates);
                dialog.setOnConfirmListener(new ClassifyDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<SubCateInfoBean> checked) {
                        if (info != null) {
                            // The checked list is copied into the bean; it reaches the server only
                            // when save is pressed.
                            info.setCate_data(new ArrayList<>(checked));
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Offers the units, or the reset times, that API_PRODUCT_UNIT answers ("unit": names,
     * "stetime": reset_time with its reset_time_format); the chosen one is shown, and a time also
     * becomes the goods' reset_time.
     */
    private void chooseUnitOrTime(final boolean time) {
        HttpRequestUtil.httpRequest(Api.API_PRODUCT_UNIT, "{}", new Callback() {
            @Override
            public void onSuccess(BizResponse response) {
                // Kept final so the sheet's listener can read the chosen entry by its position.
                final JSONArray options;
                List<TieBean> items = new ArrayList<>();
                try {
                    options = new JSONObject(response.json).getJSONArray(time ? "stetime" : "unit");
                    for (int i = 0; i < options.length(); i++) {
                        // Reset times show their reset_time_format text, while units are plain
                        // strings.
                        items.add(new TieBean(time ? options.getJSONObject(i).getString("reset_time_format")
                                : options.getString(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed answer shows no sheet at all.
                    return;
                }
                DialogUIUtils.showSheet(GoodsDetailActivity.this, items, "取消", Gravity.BOTTOM, true, true,
                        new DialogUIItemListener() {
                            @Override
                            public void onItemClick(CharSequence text, int position) {
                                if (time) {
                                    GoodsInfoBean info = binding.getGoodsInfo();
                                    // position indexes options directly, because items were added
                                    // in the same order.
                                    info.setReset_time(options.optJSONObject(position).optString("reset_time"));
                                    info.setReset_time_format(text.toString());
                                    binding.tvZhiManTime.setText(text);
                                } else {
                                    // Choosing a unit changes only the shown text here; the bean's
                                    // unit is left as it was.
                                    binding.tvUnit.setText(text);
                                }
                            }
                        }).show();
            }
        });
    }

    /**
     * Compresses the picked picture into the cache and uploads it; the answer's photo and
     * photo_img go into the goods, and setPhoto_img shows the picture through the binding.
     */
    private void uploadPhoto(String path) {
        // The same cache file is overwritten on each upload.
        File file = new File(getCacheDir(), "goods_photo.jpg");
        // The compressed copy is written into that cache file, and the file is what gets uploaded.
        Utils.compressPicture(path, file.getPath());
        RequestParams params = new RequestParams();
        params.addFormDataPart("photo", file);
        // "{}" goes as data because params has no data part of its own.
        HttpRequestUtil.requestFileData(Api.API_UPLOAD_PHOTO, params, "{}", new Callback() {
            @Override
            public void onSuccess(BizResponse response) {
                GoodsInfoBean info = binding.getGoodsInfo();
                try {
                    JSONObject photo = new JSONObject(response.json);
                    // photo is the value that save sends; if photo_img is then missing, photo is
                    // already set while the shown picture stays the same.
                    info.setPhoto(photo.getString("photo"));
                    info.setPhoto_img(photo.getString("photo_img"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the goods' values as the binding wrote them back, the toggles' states, the chosen
     * categories' ids joined by commas, and the single spec's price and stock (with its spec_id
     * when it is one of the goods' specs).
     */
    private void save() {
        GoodsInfoBean info = binding.getGoodsInfo();
        SpecificationInfoBean spec = binding.getSingleSpec();
        // Nothing is sent until a detail answer has bound both beans.
        if (info == null || spec == null) {
            return;
        }
        // For example, ids "3" and "7" join to "3,7", and no categories send "".
        List<String> cateIds = new ArrayList<>();
        if (info.getCate_data() != null) {
            for (SubCateInfoBean cate : info.getCate_data()) {
                cateIds.add(cate.getCate_id());
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_id", productId);
            jsonObject.put("title", info.getTitle());
            jsonObject.put("unit", info.getUnit());
            jsonObject.put("reset_time", info.getReset_time());
            jsonObject.put("photo", info.getPhoto());
            jsonObject.put("orderby", info.getOrderby());
            jsonObject.put("cate_id", TextUtils.join(",", cateIds));
            // Each toggle is sent as "1" when on and "0" when off.
            jsonObject.put("is_must", binding.tbMust.isChecked() ? "1" : "0");
            jsonObject.put("is_hot", binding.tbHot.isChecked() ? "1" : "0");
            jsonObject.put("is_tuijian", binding.tbRecommend.isChecked() ? "1" : "0");
            jsonObject.put("is_reset", binding.tbZhiMan.isChecked() ? "1" : "0");
            // A null spec_id, as for goods without specs, is removed by org.json, so the key is
            // left out of the request.
            jsonObject.put("spec_id", spec.getSpec_id());
            jsonObject.put("price", spec.getPrice());
            jsonObject.put("package_price", spec.getPackage_price());
            jsonObject.put("sale_sku", spec.getSale_sku());
            jsonObject.put("max_sku", spec.getMax_sku());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest(Api.API_PRODUCT_EDIT, jsonObject.toString(), new Callback() {
            @Override
            public void onSuccess(BizResponse response) {
                // The screen stays open after saving and is not reloaded.
                ToastUtil.show(GoodsDetailActivity.this, R.string.保存成功);
            }
        });
    }

    /**
     * Shows a failed request's message; a "sign in again" answer goes to Utils.goLogin.
     */
    private abstract class Callback implements HttpRequestCallback {
        @Override
        public void onFailure(int code, String msg) {
            // For code -1 this is the connection or parse error's text.
            ToastUtil.show(GoodsDetailActivity.this, msg);
        }

        @Override
        public void goLogin() {
            // Reached when the server answers error "101".
            Utils.goLogin(GoodsDetailActivity.this);
        }
    }
}
