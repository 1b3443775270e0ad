/*
 * Drives the goods screens against ShopServer: the attribute list and its editor, the
 * specification editor with its stock and photo, and the goods detail screen. It checks both the
 * views and the JSON held in GoodsRoutes.products after each save. Requests run on other threads
 * and their answers land on the main looper, so steps that wait on the server go through
 * Idle.until, while purely local clicks just idle the looper. RefreshEvent keys posted on the
 * default EventBus are gathered in events. A detail activity opened through open is kept in
 * controller so tearDown can destroy it before the server stops.
 */
package com.dorronor.shbbiz.goods;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.mode.Attr;
import com.biz.httputils.mode.Item;
import com.dorronor.shbbiz.Idle;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.AddAttributeActivity;
import com.dorronor.shbbiz.activity.AddSpecificationActivity;
import com.dorronor.shbbiz.activity.GoodsDetailActivity;
import com.dorronor.shbbiz.activity.NotifyAttrActivity;
import com.dorronor.shbbiz.databinding.ActivityGoodsDetailBinding;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.model.AttributeInfoBean;
import com.dorronor.shbbiz.model.GoodsInfoBean;
import com.dorronor.shbbiz.model.RefreshEvent;
import com.dorronor.shbbiz.model.SpecificationInfoBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.GoodsRoutes;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    private ShopServer server;
    /**
     * Keys of the RefreshEvents received during the test; only the spec-add test asserts on it.
     */
    private final ArrayList<String> events = new ArrayList<>();
    /**
     * Set only by open, so it stays null in tests that never open the detail screen, hence the
     * null check in tearDown.
     */
    private ActivityController<GoodsDetailActivity> controller;

    @Before
    public void setUp() {
        server = ShopServer.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        events.add(event.key);
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs what the click posted locally; replies from the server threads still need
        // Idle.until.
        shadowOf(getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Measures the list and lays it out at 1080 by 1080 px so that its rows exist as child views;
     * without a layout pass getChildAt would find no rows.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        int size = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        rv.measure(size, size);
        rv.layout(0, 0, 1080, 1080);
        return rv;
    }

    private static JSONArray attrs() throws Exception {
        // The attribute list the server currently stores for product 1, under its specification
        // key.
        return GoodsRoutes.products.get("1").getJSONArray("specification");
    }

    /**
     * Plays the attribute editor for the result request host just started. It builds
     * NotifyAttrActivity from that intent, types the name, fills one value row per argument,
     * saves, and feeds the editor's result code and intent back to host as if the editor had
     * returned.
     */
    private static void answerEditor(Activity host, String name, String... values) {
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity editor = Robolectric.buildActivity(NotifyAttrActivity.class, request).setup().get();
        type(editor, R.id.et_attr_name, name);
        ViewGroup rows = editor.findViewById(R.id.ll_value_container);
        for (int i = 0; i < values.length; i++) {
            // Rows already present are reused, and a row is added only when index i reaches the
            // row count; for example, three values with one row present taps add twice.
            if (i >= rows.getChildCount()) {
                click(editor, R.id.tv_add_value);
            }
            ((EditText) rows.getChildAt(i)).setText(values[i]);
        }
        click(editor, R.id.right_tv);
        // receiveResult delivers the result to host's onActivityResult the way the system does
        // when a started activity finishes.
        shadowOf(host).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void attributesAreAddedEditedAndDeleted() throws Exception {
        Intent intent = new Intent().putExtra("product_id", "1");
        Activity activity = Robolectric.buildActivity(AddAttributeActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_attr);
        // The list starts with the single attribute product 1 holds; the adapter is filled only
        // after the server answer reaches the main looper.
        Idle.until(() -> rv.getAdapter().getItemCount() == 1);

        click(activity, R.id.tv_add_attr);
        // The empty middle value is dropped: the stored attribute keeps only the two non-empty
        // values, as the exact JSON below shows.
        answerEditor(activity, "份量", "大份", "", "小份");
        Idle.until(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("{\"key\":\"份量\",\"val\":[\"大份\",\"小份\"]}", attrs().getJSONObject(1).toString());

        click(activity, R.id.tv_add_attr);
        // A cancelled editor result must change nothing, so the edit that follows still finds two
        // rows.
        Intent cancelled = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(cancelled, Activity.RESULT_CANCELED, null);
        // Row 1 is the attribute just added; editing it renames it and replaces its values.
        click(laidOut(rv).getChildAt(1).findViewById(R.id.tv_edit));
        answerEditor(activity, "分量", "中份");
        // The fetch count reaches three after the first load and the reloads that follow the add
        // and the edit; waiting on it works where the row count, which stays 2 across an edit,
        // would not.
        Idle.until(() -> server.calls.stream().filter(p -> p.endsWith("get_specification")).count() == 3);
        // Still two attributes, with row 1 renamed, so the edit replaced the entry instead of
        // appending a new one.
        assertEquals("2 分量", attrs().length() + " " + attrs().getJSONObject(1).getString("key"));

        // Deleting row 0 removes the original attribute, and the renamed one moves to index 0.
        click(laidOut(rv).getChildAt(0).findViewById(R.id.tv_delete));
        Idle.until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("分量", attrs().getJSONObject(0).getString("key"));
    }

    @Test
    public void attributeListFailureClosesTheProgressAndIsShown() {
        // Replaces the list route so every fetch fails with status 500 and a message, which the
        // screen must show as a toast.
        server.on("biz/waimai/product/product/get_specification", (data, files) -> {
            throw new ShopServer.Fail(500, "服务器繁忙");
        });
        Robolectric.buildActivity(AddAttributeActivity.class, new Intent().putExtra("product_id", "1")).setup();
        Idle.until(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // The most recent dialog, shown while the request ran, must be dismissed once the failure
        // arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void attributeEditorNeedsNameAndValueAndBackCancels() {
        // An existing Attr passed under ATTR pre-fills the name field and one value row.
        Attr attr = new Attr();
        attr.key = "辣度";
        attr.val = Collections.singletonList("微辣");
        Intent intent = new Intent().putExtra("ATTR", attr);
        Activity editor = Robolectric.buildActivity(NotifyAttrActivity.class, intent).setup().get();
        EditText value = (EditText) ((ViewGroup) editor.findViewById(R.id.ll_value_container)).getChildAt(0);
        assertEquals("微辣", value.getText().toString());
        // A blank name and then an emptied value are both refused; only the latest toast can be
        // read, so the message is checked after the second try.
        type(editor, R.id.et_attr_name, " ");
        click(editor, R.id.right_tv);
        type(editor, R.id.et_attr_name, "辣度");
        value.setText("");
        click(editor, R.id.right_tv);
        assertEquals("请填写属性名称和属性值", ShadowToast.getTextOfLatestToast());
        click(editor, R.id.title_back);
        // Back without saving leaves the result code at RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    /** Taps id and then the row of the sheet that it opens, at once or after a request. */
    private static void pickFromSheet(Activity activity, int id, int row) {
        // Comparing by identity with the dialog shown before lets a second pick in the same test
        // wait for its own sheet instead of finding the earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, id);
        Idle.until(() -> ShadowDialog.getLatestDialog() != before);
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Rows are the children of the first child of the sheet's content view, and row is a
        // zero-based index into them.
        click(((ViewGroup) sheet.getChildAt(0)).getChildAt(row));
    }

    /** Answers the picker that host started with a 2000x1500 picture, and gives its file. */
    private static File pickPicture(Activity host) throws Exception {
        File picture = File.createTempFile("picked", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Both callers run under GraphicsMode NATIVE, so compress writes PNG data that the
            // later BitmapFactory checks can decode.
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(picture.getPath()));
        // The picker is answered with the file path in a string list under select_result.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        return picture;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void specIsAddedWithStockAndPhoto() throws Exception {
        // Mode add with product 2 opens the editor for a new spec; product 2 already holds two
        // specs, so the saved one is read at index 2.
        Intent intent = new Intent().putExtra("type", "add").putExtra("product_id", "2");
        Activity activity = Robolectric.buildActivity(AddSpecificationActivity.class, intent).setup().get();
        // Custom stock is chosen, so a save with the photo and the stock count still missing only
        // toasts.
        click(activity, R.id.tv_customer_store);
        type(activity, R.id.ed_product_name, "小杯");
        type(activity, R.id.et_price, "9");
        type(activity, R.id.et_group_price, "0.5");
        click(activity, R.id.right_tv);
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        // No request at all shows the check runs before anything is sent.
        assertTrue(server.calls.isEmpty());

        // Row 1 of the photo sheet leads to the picker that pickPicture then answers.
        pickFromSheet(activity, R.id.iv_add_photo, 1);
        File picked = pickPicture(activity);
        type(activity, R.id.et_ku_num, "8");
        click(activity, R.id.right_tv);
        Idle.until(activity::isFinishing);

        JSONObject spec = GoodsRoutes.products.get("2").getJSONArray("spec_data").getJSONObject(2);
        // Sale type 1 goes with the custom stock chosen above, and the typed 8 is stored as
        // sale_sku.
        assertEquals("小杯 9 0.5 1 8", String.join(" ", spec.getString("spec_name"), spec.getString("price"),
                spec.getString("package_price"), spec.getString("sale_type"), spec.getString("sale_sku")));
        BitmapFactory.Options stored = new BitmapFactory.Options();
        stored.inJustDecodeBounds = true;
        // spec_photo holds a file URI, so cutting the scheme gives the path to decode;
        // inJustDecodeBounds reads only the type and size.
        BitmapFactory.decodeFile(spec.getString("spec_photo").substring("file://".length()), stored);
        // The stored copy is a JPEG at half size in each direction, 1000x750 from 2000x1500, while
        // the picked PNG file is left unchanged.
        assertEquals("image/jpeg 1000x750", stored.outMimeType + " " + stored.outWidth + "x" + stored.outHeight);
        BitmapFactory.decodeFile(picked.getPath(), stored);
        assertEquals("image/png 2000x1500", stored.outMimeType + " " + stored.outWidth + "x" + stored.outHeight);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful add posts exactly one RefreshEvent, with key spe_ok.
        assertEquals(Collections.singletonList("spe_ok"), events);
    }

    @Test
    public void specEditSwitchesToInfinityStock() throws Exception {
        JSONObject stored = GoodsRoutes.products.get("2").getJSONArray("spec_data").getJSONObject(0);
        // Spec 0 of product 2 goes through Gson into an Item; the JSONObject itself is kept so the
        // test can read what the server stored into it.
        Intent intent = new Intent().putExtra("item", new Gson().fromJson(stored.toString(), Item.class));
        Activity activity = Robolectric.buildActivity(AddSpecificationActivity.class, intent).setup().get();
        assertEquals("20", text(activity, R.id.et_ku_num));

        // Switching to unlimited stock drops sale_sku from the update request and stores sale_type
        // 0 along with the new price 16.
        click(activity, R.id.tv_infinity_store);
        type(activity, R.id.et_price, "16");
        click(activity, R.id.right_tv);
        Idle.until(activity::isFinishing);
        assertFalse(server.lastData("biz/waimai/product/product/spec/update").has("sale_sku"));
        assertEquals("16 0", stored.get("price") + " " + stored.get("sale_type"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the detail screen for a product, with enable deciding whether it can be edited, and
     * waits until the name field is filled from the detail answer.
     */
    private Activity open(String productId, boolean enable) {
        Intent intent = new Intent().putExtra("product_id", productId).putExtra("enable", enable);
        // The controller is stored so tearDown, or a test that reopens the screen, can destroy
        // this activity.
        Activity activity = (controller = Robolectric.buildActivity(GoodsDetailActivity.class, intent)).setup().get();
        Idle.until(() -> text(activity, R.id.et_name).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View child(Activity activity, int id, int index) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(index);
    }

    @Test
    public void goodsWithSpecsOpenTheirEditorsAndSave() throws Exception {
        Activity activity = open("2", true);
        assertEquals("饮品", text(activity, R.id.tv_cate));
        // Spec rows are the children of ll_spec_container; tapping row 1 starts the spec editor
        // with that row's Item, whose spec_id is 101.
        click(child(activity, R.id.ll_spec_container, 1));
        assertEquals("101", ((Item) shadowOf(activity).getNextStartedActivity().getSerializableExtra("item")).spec_id);
        // The attribute manager is started with the product id as a string extra.
        click(activity, R.id.tv_manager_attr);
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("product_id"));

        type(activity, R.id.et_name, "珍珠奶茶");
        // Toggling tb_must stores is_must as 1 in the saved product.
        click(activity, R.id.tb_must);
        click(activity, R.id.right_tv);
        Idle.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = GoodsRoutes.products.get("2");
        assertEquals("珍珠奶茶 1", stored.get("title") + " " + stored.get("is_must"));
        // The edit request for this product carries spec_id 100.
        assertEquals("100", server.lastData("biz/product/product/edit").getString("spec_id"));

        // A spe_ok event makes the detail screen fetch the product again, giving the second detail
        // call.
        EventBus.getDefault().post(new RefreshEvent("spe_ok"));
        Idle.until(() -> server.calls.stream().filter("biz/product/product/detail"::equals).count() == 2);
    }

    @Test
    public void goodsWithoutSpecsSaveStockAndCategories() throws Exception {
        Activity activity = open("1", true);
        // Product 1 shows its price directly, and each attribute row joins the attribute name and
        // its values into one line.
        assertEquals("28", text(activity, R.id.et_price));
        assertEquals("辣度：微辣、特辣", ((TextView) child(activity, R.id.ll_attr_container, 0)).getText());
        // A typed stock of 0 is saved as sale_sku 0.
        type(activity, R.id.et_current_stock, "0");

        click(activity, R.id.tv_cate);
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        // Ticking row 2 of the category dialog adds a second category; the label joins both titles
        // and the save sends their ids as 1,3.
        click(laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).getChildAt(2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("热菜、饮品", text(activity, R.id.tv_cate));

        click(activity, R.id.right_tv);
        Idle.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = GoodsRoutes.products.get("1");
        assertEquals("1,3 0", stored.get("cate_id") + " " + stored.get("sale_sku"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsStockUnitResetTimeAndPictureAreSaved() throws Exception {
        Activity activity = open("1", true);
        // The reset-time group is shown only while tb_zhi_man is on.
        View resetTime = activity.findViewById(R.id.group_zhi_man);
        assertEquals(View.GONE, resetTime.getVisibility());
        click(activity, R.id.tb_zhi_man);
        assertEquals(View.VISIBLE, resetTime.getVisibility());
        type(activity, R.id.et_max_stock, "80");
        // tv_gu_qing sets the current stock to 0 and tv_zhi_man sets it to the max stock typed
        // above, 80.
        click(activity, R.id.tv_gu_qing);
        assertEquals("0", text(activity, R.id.et_current_stock));
        click(activity, R.id.tv_zhi_man);
        assertEquals("80", text(activity, R.id.et_current_stock));
        // Row 2 of the unit sheet and row 1 of the time sheet; the time 06:00 is saved as 360,
        // that is 6 times 60 minutes.
        pickFromSheet(activity, R.id.tv_unit, 2);
        pickFromSheet(activity, R.id.tv_zhi_man_time, 1);
        assertEquals("杯 06:00", text(activity, R.id.tv_unit) + " " + text(activity, R.id.tv_zhi_man_time));
        click(activity, R.id.iv_goods_pic);
        pickPicture(activity);
        // Waits for the upload request and then for what its handler posts back to the main
        // looper, so the uploaded photo is set before saving.
        Idle.until(() -> server.calls.contains(Api.API_UPLOAD_PHOTO));
        Idle.posted();

        click(activity, R.id.right_tv);
        Idle.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = GoodsRoutes.products.get("1");
        // The expected values are stock and max stock 80, the chosen unit, reset on, time 360, and
        // photo goods/1.jpg.
        assertEquals("80 80 杯 1 360 goods/1.jpg", String.join(" ", stored.getString("sale_sku"),
                stored.getString("max_sku"), stored.getString("unit"), stored.getString("is_reset"),
                stored.getString("reset_time"), stored.getString("photo")));
        // Destroying and reopening shows the unit and time are rebuilt from the saved product
        // rather than kept in the views.
        controller.destroy();
        activity = open("1", true);
        assertEquals("杯 06:00", text(activity, R.id.tv_unit) + " " + text(activity, R.id.tv_zhi_man_time));
    }

    @Test
    public void readOnlyGoodsCannotBeEdited() {
        // With enable false the fields are disabled, save is hidden, spec rows start nothing, and
        // the stock, unit, time and picture controls have no click listeners.
        Activity activity = open("2", false);
        assertFalse(activity.findViewById(R.id.et_name).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.right_tv).getVisibility());
        click(child(activity, R.id.ll_spec_container, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        for (int id : new int[]{R.id.tv_zhi_man, R.id.tv_gu_qing, R.id.tv_unit, R.id.tv_zhi_man_time, R.id.iv_goods_pic}) {
            assertFalse(activity.findViewById(id).hasOnClickListeners());
        }
    }

    @Test
    public void bindingShowsListsBySizeAndWritesBack() {
        // Inflates the binding directly with the app theme so its expressions can be tested
        // without an activity.
        ActivityGoodsDetailBinding b = ActivityGoodsDetailBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        GoodsInfoBean goods = new GoodsInfoBean();
        SpecificationInfoBean spec = new SpecificationInfoBean();
        // setVariable reports whether the binding took the value: the goods object must be taken
        // under 12 and the spec under 10, while the spec must be refused under 11.
        assertTrue(b.setVariable(12, goods) && b.setVariable(10, spec) && !b.setVariable(11, spec));
        b.executePendingBindings();
        View[] views = {b.clSingleSpec, b.llSpecContainer, b.tvAddMultiple, b.tvAddAttr, b.llAttrContainer,
                b.tvManagerAttr};
        // With no specs and no attributes, the single-spec block and both add buttons are shown,
        // while the spec list, the attribute list and the manager button are hidden.
        assertShown("+-++--", views);

        b.setVariable(9, true);
        goods.setSpec_data(Collections.singletonList(spec));
        goods.setSpecification(new ArrayList<>(Arrays.asList(new AttributeInfoBean(), new AttributeInfoBean())));
        spec.setSale_sku("7");
        b.executePendingBindings();
        // With one spec and two attributes, the spec and attribute lists and the manager button
        // show, and both add buttons hide.
        assertShown("++--++", views);
        // With a single spec, its sale_sku fills the current stock field.
        assertEquals("7", b.etCurrentStock.getText().toString());
        goods.setSpec_data(Arrays.asList(spec, spec, spec));
        goods.setSpecification(new ArrayList<AttributeInfoBean>());
        b.executePendingBindings();
        // With three specs and no attributes, the single-spec block and add-multiple hide, while
        // add-attribute comes back.
        assertShown("-+-+-+", views);

        // Two-way binding: typing writes back into the goods title and the spec price.
        b.etName.setText("酸奶");
        b.etPrice.setText("9.5");
        assertEquals("酸奶 9.5", goods.getTitle() + " " + spec.getPrice());
    }

    /** One sign a view: '+' visible, '-' gone. */
    private static void assertShown(String signs, View... views) {
        StringBuilder shown = new StringBuilder();
        for (View view : views) {
            shown.append(view.getVisibility() == View.VISIBLE ? '+' : '-');
        }
        assertEquals(signs, shown.toString());
    }
}
