package stubserver;

import com.dorronor.shbbiz.activity.EviAlbumActivity;
import com.dorronor.shbbiz.model.Api;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import javax.imageio.ImageIO;

/**
 * Stand-in for the shop server's shop routes: the shop record (whether it has dine-in, its
 * notice) with today's turnover and order count worked out from OrderRoutes' orders, the notice
 * that biz/v3/shop/shop/set_info saves, and the photos of the shop's two albums (type 1 资质相册,
 * type 2 商品相册), each a picture of one solid colour that the server serves.
 */
public final class ShopRoutes {
    /** The shop record that biz/shop/shop/info answers with. */
    public static JSONObject shop;
    /** Album photos: each has photo_id, type and photo (its name in ShopServer.attachs). */
    static final List<JSONObject> photos = new ArrayList<>();

    private ShopRoutes() {
    }

    public static void register(ShopServer s) {
        Map<String, Object> record = new HashMap<>();
        record.put("shop_id", "1");
        record.put("title", "示例小店");
        record.put("have_dinein", "1");
        record.put("info", "本店营业时间 9:00-21:00");
        shop = new JSONObject(record);
        photos.clear();
        addPhoto("1", "1", "license.png", 0x2E7D32);
        addPhoto("2", "1", "health.png", 0x1565C0);
        addPhoto("3", "2", "noodles.png", 0xEF6C00);
        s.on(Api.API_SHOP_INFO, (data, files) -> withTodayFigures());
        s.on("biz/v3/shop/shop/set_info", (data, files) -> {
            String info = data.optString("info").trim();
            if (info.isEmpty()) {
                throw new ShopServer.Fail(1, "请输入公告信息");
            }
            shop.put("info", info);
            return null;
        });
        s.on(EviAlbumActivity.API_ALBUM_PHOTOS, (data, files) -> {
            JSONArray items = new JSONArray();
            for (JSONObject p : photos) {
                if (p.getString("type").equals(data.optString("type"))) {
                    items.put(new JSONObject().put("photo_id", p.getString("photo_id"))
                            .put("photo", ShopServer.attachUrl(p.getString("photo"))));
                }
            }
            return new JSONObject().put("items", items);
        });
    }

    /**
     * A copy of the shop record with turnover and order_count: the sum of the amounts and the number of the
     * orders of today's day that were not cancelled or refunded.
     */
    private static JSONObject withTodayFigures() throws Exception {
        String today = LocalDate.now().toString();
        BigDecimal turnover = BigDecimal.ZERO;
        int count = 0;
        for (JSONObject o : OrderRoutes.orders) {
            String status = o.getString("status");
            if (today.equals(o.getString("day")) && !status.equals("canceled") && !status.equals("refunded")) {
                turnover = turnover.add(new BigDecimal(o.getString("amount")));
                count++;
            }
        }
        return new JSONObject(shop.toString()).put("turnover", turnover.setScale(2).toPlainString())
                .put("order_count", String.valueOf(count));
    }

    /** Stores the photo as a 96x96 PNG of the colour rgb, served as album/photo. */
    private static void addPhoto(String id, String type, String photo, int rgb) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 96 * 96; i++) {
            image.setRGB(i % 96, i / 96, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShopServer.attachs.put("album/" + photo, png.toByteArray());
        Map<String, Object> p = new HashMap<>();
        p.put("photo_id", id);
        p.put("type", type);
        p.put("photo", "album/" + photo);
        photos.add(new JSONObject(p));
    }
}
