package stubserver;

import com.dorronor.shbbiz.activity.EviAlbumActivity;
import com.dorronor.shbbiz.model.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the shop server's shop routes: the shop record (today's turnover and order count,
 * whether it has dine-in, its notice), the notice that biz/v3/shop/shop/set_info saves, and the
 * photos of the shop's two albums (type 1 资质相册, type 2 商品相册).
 */
public final class ShopRoutes {
    /** The shop record that biz/shop/shop/info answers with. */
    public static JSONObject shop;
    /** Album photos: each has photo_id, type and photo (the file name under /attachs/album/). */
    static final List<JSONObject> photos = new ArrayList<>();

    private ShopRoutes() {
    }

    public static void register(ShopServer s) {
        Map<String, Object> record = new HashMap<>();
        record.put("shop_id", "1");
        record.put("title", "示例小店");
        record.put("turnover", "1288.50");
        record.put("order_count", "36");
        record.put("have_dinein", "1");
        record.put("info", "本店营业时间 9:00-21:00");
        shop = new JSONObject(record);
        photos.clear();
        addPhoto("1", "1", "license.png");
        addPhoto("2", "1", "health.png");
        addPhoto("3", "2", "noodles.png");
        s.on(Api.API_SHOP_INFO, (data, files) -> shop);
        s.on("biz/v3/shop/shop/set_info", (data, files) -> {
            String info = data.optString("info").trim();
            if (info.isEmpty()) {
                throw new ShopServer.Fail(1, "请输入公告信息");
            }
            shop.put("info", info);
            return null;
        });
        s.on(EviAlbumActivity.API_ALBUM_PHOTOS, (data, files) -> {
            String host = Api.BASE_URL.substring(0, Api.BASE_URL.lastIndexOf('/'));
            JSONArray items = new JSONArray();
            for (JSONObject p : photos) {
                if (p.getString("type").equals(data.optString("type"))) {
                    items.put(new JSONObject().put("photo_id", p.getString("photo_id"))
                            .put("photo", host + "/attachs/album/" + p.getString("photo")));
                }
            }
            return new JSONObject().put("items", items);
        });
    }

    private static void addPhoto(String id, String type, String photo) {
        Map<String, Object> p = new HashMap<>();
        p.put("photo_id", id);
        p.put("type", type);
        p.put("photo", photo);
        photos.add(new JSONObject(p));
    }
}
