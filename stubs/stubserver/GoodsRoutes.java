/*
 * Stand-in for the shop server's goods routes: an in-memory store of products with their
 * attributes (specification), specs (spec_data, with uploaded spec photos) and categories, which
 * the detail, edit, attribute and spec requests read and change; the units and reset times a
 * product may take; and the uploaded goods pictures, which ShopServer serves.
 */
package stubserver;

import com.dorronor.shbbiz.model.Api;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoodsRoutes {
    /** Products by product_id; cate_id holds the product's category ids joined by commas. */
    public static final Map<String, JSONObject> products = new LinkedHashMap<>();
    /** Every category of the shop: cate_id and title. */
    static final List<JSONObject> cates = new ArrayList<>();
    /** The units a product may have, and the times (minutes after midnight) its stock may be reset at. */
    static final List<String> units = Arrays.asList("份", "个", "杯", "碗", "斤");
    static final int[] resetTimes = {0, 360, 600, 1020};
    private static int nextSpecId;
    private static int nextPhotoId;

    private static final String[] GOODS_FIELDS = {"title", "unit", "orderby", "cate_id", "is_hot", "is_must",
            "is_tuijian", "is_reset", "reset_time", "photo"};
    private static final String[] STOCK_FIELDS = {"price", "package_price", "sale_sku", "max_sku"};

    private GoodsRoutes() {
    }

    public static void register(ShopServer s) {
        try {
            seed();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        s.on("biz/waimai/product/product/get_specification",
                (data, files) -> new JSONObject().put("items", find(data).getJSONArray("specification")));
        s.on("biz/waimai/product/product/set_specification", (data, files) -> setSpecification(data));
        s.on("biz/waimai/product/product/spec/create", GoodsRoutes::createSpec);
        s.on("biz/waimai/product/product/spec/update", GoodsRoutes::updateSpec);
        s.on(Api.API_PRODUCT_DETAIL, (data, files) -> detail(find(data)));
        s.on(Api.API_PRODUCT_EDIT, (data, files) -> edit(data));
        s.on(Api.API_GET_CLASSIFY_LIST, (data, files) -> new JSONObject().put("items", new JSONArray(cates)));
        s.on(Api.API_PRODUCT_UNIT, (data, files) -> unitsAndTimes());
        s.on(Api.API_UPLOAD_PHOTO, GoodsRoutes::uploadPhoto);
    }

    /** Three categories; product 1 without specs and with one attribute, product 2 with two specs. */
    private static void seed() throws JSONException {
        products.clear();
        cates.clear();
        nextSpecId = 100;
        nextPhotoId = 1;
        cates.add(new JSONObject().put("cate_id", "1").put("title", "热菜"));
        cates.add(new JSONObject().put("cate_id", "2").put("title", "凉菜"));
        cates.add(new JSONObject().put("cate_id", "3").put("title", "饮品"));
        JSONObject chicken = product("1", "宫保鸡丁", "1", "28", "50");
        chicken.getJSONArray("specification").put(new JSONObject("{\"key\":\"辣度\",\"val\":[\"微辣\",\"特辣\"]}"));
        JSONObject tea = product("2", "奶茶", "3", "12", "");
        tea.getJSONArray("spec_data").put(spec("2", "大杯", "15", "1", "20")).put(spec("2", "中杯", "12", "0", ""));
    }

    private static JSONObject product(String id, String title, String cateId, String price, String sku)
            throws JSONException {
        JSONObject p = new JSONObject().put("product_id", id).put("title", title).put("unit", "份")
                .put("orderby", id).put("cate_id", cateId).put("is_hot", "1").put("is_must", "0")
                .put("is_tuijian", "0").put("is_reset", "0").put("price", price).put("package_price", "1")
                .put("sale_sku", sku).put("max_sku", "100").put("photo", "").put("reset_time", "")
                .put("specification", new JSONArray()).put("spec_data", new JSONArray());
        products.put(id, p);
        return p;
    }

    private static JSONObject spec(String productId, String name, String price, String saleType, String sku)
            throws JSONException {
        return new JSONObject().put("spec_id", String.valueOf(nextSpecId++)).put("product_id", productId)
                .put("spec_name", name).put("price", price).put("package_price", "1").put("sale_type", saleType)
                .put("sale_sku", sku).put("max_sku", "100").put("sale_count", "0").put("spec_photo", "");
    }

    private static JSONObject find(JSONObject data) throws ShopServer.Fail {
        JSONObject p = products.get(data.optString("product_id"));
        if (p == null) {
            throw new ShopServer.Fail(1, "商品不存在");
        }
        return p;
    }

    /** {unit: [names], stetime: [{reset_time, reset_time_format}]}. */
    private static JSONObject unitsAndTimes() throws JSONException {
        JSONArray times = new JSONArray();
        for (int minutes : resetTimes) {
            String time = String.valueOf(minutes);
            times.put(new JSONObject().put("reset_time", time).put("reset_time_format", timeFormat(time)));
        }
        return new JSONObject().put("unit", new JSONArray(units)).put("stetime", times);
    }

    /** "360" gives "06:00"; no time gives "". */
    private static String timeFormat(String minutes) {
        if (minutes.isEmpty()) {
            return "";
        }
        int m = Integer.parseInt(minutes);
        return String.format(Locale.US, "%02d:%02d", m / 60, m % 60);
    }

    /** Keeps the "photo" file part; answers its name (photo) and the address it is served at (photo_img). */
    private static JSONObject uploadPhoto(JSONObject data, Map<String, File> files) throws Exception {
        File photo = files.get("photo");
        if (photo == null) {
            throw new ShopServer.Fail(1, "请选择图片");
        }
        String name = "goods/" + nextPhotoId++ + ".jpg";
        ShopServer.attachs.put(name, Files.readAllBytes(photo.toPath()));
        return new JSONObject().put("photo", name).put("photo_img", ShopServer.attachUrl(name));
    }

    /**
     * The product with its categories spelled out as cate_data, its picture's address as
     * photo_img and its reset time as reset_time_format.
     */
    private static JSONObject detail(JSONObject p) throws Exception {
        String photo = p.optString("photo");
        JSONObject out = new JSONObject(p.toString()).put("reset_time_format", timeFormat(p.optString("reset_time")))
                .put("photo_img", photo.isEmpty() ? "" : ShopServer.attachUrl(photo));
        List<String> ids = Arrays.asList(p.optString("cate_id").split(","));
        JSONArray cateData = new JSONArray();
        for (JSONObject cate : cates) {
            if (ids.contains(cate.getString("cate_id"))) {
                cateData.put(cate);
            }
        }
        return out.put("cate_data", cateData);
    }

    /**
     * old_key empty adds the attribute; otherwise it names the attribute that the given one
     * replaces in place, or that an empty specification deletes.
     */
    private static JSONObject setSpecification(JSONObject data) throws Exception {
        JSONObject p = find(data);
        String specification = data.optString("specification");
        String oldKey = data.optString("old_key");
        JSONArray attrs = p.getJSONArray("specification");
        JSONArray out = new JSONArray();
        boolean found = false;
        for (int i = 0; i < attrs.length(); i++) {
            JSONObject attr = attrs.getJSONObject(i);
            if (!oldKey.isEmpty() && oldKey.equals(attr.getString("key"))) {
                found = true;
                if (!specification.isEmpty()) {
                    out.put(new JSONObject(specification));
                }
            } else {
                out.put(attr);
            }
        }
        if (oldKey.isEmpty()) {
            if (specification.isEmpty()) {
                throw new ShopServer.Fail(1, "属性不能为空");
            }
            out.put(new JSONObject(specification));
        } else if (!found) {
            throw new ShopServer.Fail(1, "属性不存在");
        }
        p.put("specification", out);
        return null;
    }

    private static JSONObject createSpec(JSONObject data, Map<String, File> files) throws Exception {
        JSONObject p = find(data);
        JSONObject spec = spec(p.getString("product_id"), "", "", "0", "");
        fillSpec(spec, data, files);
        p.getJSONArray("spec_data").put(spec);
        return new JSONObject().put("spec_id", spec.getString("spec_id"));
    }

    private static JSONObject updateSpec(JSONObject data, Map<String, File> files) throws Exception {
        fillSpec(findSpec(data.optString("spec_id")), data, files);
        return null;
    }

    /** Copies the sent values; sale_sku is only sent for custom stock, so it is cleared otherwise. */
    private static void fillSpec(JSONObject spec, JSONObject data, Map<String, File> files) throws Exception {
        for (String key : new String[]{"spec_name", "price", "package_price", "sale_type"}) {
            spec.put(key, data.optString(key));
        }
        spec.put("sale_sku", data.optString("sale_sku"));
        File photo = files.get("spec_photo");
        if (photo != null) {
            spec.put("spec_photo", "file://" + photo.getAbsolutePath());
        }
    }

    private static JSONObject findSpec(String specId) throws Exception {
        for (JSONObject p : products.values()) {
            JSONArray specs = p.getJSONArray("spec_data");
            for (int i = 0; i < specs.length(); i++) {
                if (specs.getJSONObject(i).getString("spec_id").equals(specId)) {
                    return specs.getJSONObject(i);
                }
            }
        }
        throw new ShopServer.Fail(1, "规格不存在");
    }

    /**
     * Stores the goods' values; price and stock go to the spec named by spec_id, or to the product
     * itself when it is sent without one.
     */
    private static JSONObject edit(JSONObject data) throws Exception {
        JSONObject p = find(data);
        for (String key : GOODS_FIELDS) {
            if (data.has(key)) {
                p.put(key, data.optString(key));
            }
        }
        JSONObject target = data.has("spec_id") ? findSpec(data.getString("spec_id")) : p;
        for (String key : STOCK_FIELDS) {
            if (data.has(key)) {
                target.put(key, data.optString(key));
            }
        }
        return null;
    }
}
