package stubserver;

import com.dorronor.shbbiz.model.Api;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the shop server's order routes: a store of take-away orders of every status,
 * listed by status type (narrowed by day or order number) with the badge counts, and the order
 * codes that biz/quan/get checks.
 */
public final class OrderRoutes {
    /** Orders in the order they were placed. */
    static final List<JSONObject> orders = new ArrayList<>();
    /** Order code to order number. */
    static final Map<String, String> codes = new HashMap<>();

    private OrderRoutes() {
    }

    public static void register(ShopServer s) {
        orders.clear();
        codes.clear();
        add("1001", "2024-05-01 11:20", "32.50", "wait_jiedan", false, false);
        add("1002", "2024-05-02 12:05", "18.00", "wait_jiedan", false, false);
        add("1003", "2024-05-02 12:40", "45.80", "wait_pei", false, false);
        add("1004", "2024-05-03 09:15", "26.00", "wait_ziti", false, false);
        add("1005", "2024-05-03 11:50", "39.90", "delivering", false, true);
        add("1006", "2024-05-01 18:30", "22.00", "refund", false, false);
        add("1007", "2024-05-02 19:10", "15.50", "refunded", false, false);
        add("1008", "2024-05-03 13:00", "60.00", "canceled", false, false);
        add("1009", "2024-05-01 12:00", "28.00", "completed", false, false);
        add("1010", "2024-05-03 17:45", "88.00", "wait_jiedan", true, false);
        add("1011", "2024-05-03 18:20", "52.00", "wait_pei", true, false);
        add("1012", "2024-05-01 20:00", "12.00", "canceled", false, false);
        codes.put("520001", "1004");
        codes.put("520002", "1009");
        s.on(Api.API_WAI_MAI_ORDER_LIST, OrderRoutes::items);
        s.on(Api.API_WAI_MAI_ORDER_VERIFY_CODE, OrderRoutes::quan);
    }

    /** Places an order; day is the date part of time (yyyy-MM-dd HH:mm). */
    public static void add(String id, String time, String amount, String status, boolean yuyue, boolean cui) {
        Map<String, Object> o = new HashMap<>();
        o.put("order_id", id);
        o.put("time", time);
        o.put("day", time.substring(0, 10));
        o.put("amount", amount);
        o.put("status", status);
        o.put("status_label", label(status));
        o.put("yuyue", yuyue ? 1 : 0);
        o.put("cui", cui ? 1 : 0);
        orders.add(new JSONObject(o));
    }

    private static String label(String status) {
        switch (status) {
            case "wait_jiedan": return "待接单";
            case "wait_pei": return "待配送";
            case "wait_ziti": return "待自提";
            case "delivering": return "配送中";
            case "refund": return "退款中";
            case "refunded": return "已退款";
            case "canceled": return "已取消";
            default: return "已完成";
        }
    }

    /**
     * Whether an order belongs to a status type: 0 all, 18 to 22 the manager's pages (待接单,
     * 待配送, 待自提, 催单, 退款), 23 and 24 reservations waiting and accepted, 30 to 32 the order
     * list's tabs (进行中, 已退款, 已取消).
     */
    static boolean inType(JSONObject o, int type) throws Exception {
        String st = o.getString("status");
        boolean yuyue = o.getInt("yuyue") == 1;
        boolean open = st.equals("wait_jiedan") || st.equals("wait_pei") || st.equals("wait_ziti")
                || st.equals("delivering");
        switch (type) {
            case 0: return true;
            case 18: return st.equals("wait_jiedan") && !yuyue;
            case 19: return st.equals("wait_pei");
            case 20: return st.equals("wait_ziti");
            case 21: return o.getInt("cui") == 1 && open;
            case 22: return st.equals("refund");
            case 23: return st.equals("wait_jiedan") && yuyue;
            case 24: return yuyue && open && !st.equals("wait_jiedan");
            case 30: return open || st.equals("refund");
            case 31: return st.equals("refunded");
            case 32: return st.equals("canceled");
            default: throw new ShopServer.Fail(1, "未知订单类型");
        }
    }

    /** biz/waimai/order/items: data {type, day?, order_id?} gives {items, count}. */
    static JSONObject items(JSONObject data, Map<String, File> files) throws Exception {
        int type = data.optInt("type");
        String day = data.optString("day");
        String orderId = data.optString("order_id");
        JSONArray items = new JSONArray();
        for (JSONObject o : orders) {
            if (inType(o, type) && (day.isEmpty() || day.equals(o.getString("day")))
                    && o.getString("order_id").contains(orderId)) {
                items.put(o);
            }
        }
        String[] keys = {"wait_jiedan", "wait_pei", "wait_ziti", "cui", "refund", "yuding"};
        int[] types = {18, 19, 20, 21, 22, 23};
        JSONObject count = new JSONObject();
        for (int i = 0; i < keys.length; i++) {
            int n = 0;
            for (JSONObject o : orders) {
                if (inType(o, types[i])) {
                    n++;
                }
            }
            count.put(keys[i], String.valueOf(n));
        }
        return new JSONObject().put("items", items).put("count", count);
    }

    /** biz/quan/get: data {code} gives {order} for a known code, else an error answer. */
    static JSONObject quan(JSONObject data, Map<String, File> files) throws Exception {
        String orderId = codes.get(data.optString("code"));
        if (orderId == null) {
            throw new ShopServer.Fail(1, "验证码无效");
        }
        for (JSONObject o : orders) {
            if (o.getString("order_id").equals(orderId)) {
                return new JSONObject().put("order", o);
            }
        }
        throw new ShopServer.Fail(1, "订单不存在");
    }
}
