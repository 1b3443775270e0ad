/*
 * Checks the shop tab of MainActivity, opened with selectTab(2), against ShopServer, with
 * OrderRoutes and ShopRoutes changed during a test to alter what the server answers next. setUp
 * waits until the turnover shows "0.00", so every test starts after the first load. The click and
 * pickSetting helpers idle the main looper after each tap, so dialogs, toasts and started
 * activities can be checked at once. getNextStartedActivity takes the next started intent off the
 * shadow's queue.
 */
package com.dorronor.shbbiz.shop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorronor.shbbiz.Idle;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.AlbumManagerActivity;
import com.dorronor.shbbiz.activity.BluPrintSetActivity;
import com.dorronor.shbbiz.activity.BulletinManagerActivity;
import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.model.Api;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrderRoutes;
import stubserver.ShopRoutes;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ShopManagerFragmentTest {
    /**
     * Started in setUp and stopped in tearDown; one test replaces its shop-info handler.
     */
    private ShopServer server;
    /**
     * The activity whose shop tab every test works on.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = ShopServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        // Waiting for the turnover text makes sure the first shop load has landed before a test
        // reads any figure.
        Idle.until(() -> "0.00".equals(text(R.id.tv_turnover)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns null when the id has no view in the current layout instead of throwing.
     */
    private String text(int id) {
        TextView view = main.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Idling right after the click runs the work the click posted before the caller asserts
     * anything.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the shop-setting sheet and taps its row at position. */
    private Intent pickSetting(int position) {
        click(R.id.iv_shop_setting);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's rows are the children of the first view under the content frame; the tests
        // use position 0 for the notice, 1 for albums and 2 for printing.
        ViewGroup rows = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        rows.getChildAt(position).performClick();
        shadowOf(getMainLooper()).idle();
        // Returns the intent this tap started, or null if none was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsShopFiguresAndLoadsAgainWhenPulled() throws Exception {
        // Before any order is added, the count is 0 and the dine-in group is shown.
        assertEquals("0", text(R.id.tv_order_count));
        assertEquals(View.VISIBLE, main.findViewById(R.id.group_tang_shi).getVisibility());

        String today = LocalDate.now().toString();
        // Both orders are dated today, yet the count is expected to become 1 and the turnover
        // 20.50, so the canceled 9.00 order must be left out of both figures.
        OrderRoutes.add("1013", today + " 11:30", "20.50", "wait_pei", false, false);
        OrderRoutes.add("1014", today + " 12:10", "9.00", "canceled", false, false);
        // With have_dinein set to "0", the reloaded page must hide group_tang_shi.
        ShopRoutes.shop.put("have_dinein", "0");
        SmartRefreshLayout refresh = main.findViewById(R.id.srl_refresh);
        // Starts a reload as if the list had been pulled; isRefreshing must be false afterwards,
        // so the refresh ends once the data is in.
        refresh.autoRefresh();
        Idle.until(() -> "1".equals(text(R.id.tv_order_count)));
        assertEquals("20.50", text(R.id.tv_turnover));
        assertEquals(View.GONE, main.findViewById(R.id.group_tang_shi).getVisibility());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void anAnswerAfterLeavingIsDropped() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        // The handler blocks on the latch, so the shop-info reply can only go out after the second
        // activity has been destroyed.
        server.on(Api.API_SHOP_INFO, (data, files) -> {
            left.await();
            return new JSONObject();
        });
        // A second MainActivity, separate from main, is built so it can be torn down while its
        // request is still open.
        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        other.get().selectTab(2);
        other.pause().stop().destroy();
        // Releases the held reply, then runs what it posts; the test passes as long as nothing
        // throws.
        left.countDown();
        Idle.posted();
    }

    @Test
    public void shortcutsOpenPagesAndTabs() {
        click(R.id.iv_activity);
        Intent page = shadowOf(main).getNextStartedActivity();
        // The activity and reconciliation shortcuts open ACTION_VIEW intents carrying the Api
        // addresses.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Api.ACTIVITYCENTER, page.getDataString());
        click(R.id.iv_duizhang);
        assertEquals(Api.RECONCILIATION, shadowOf(main).getNextStartedActivity().getDataString());

        // The dine-in shortcut only shows a toast, and assertNull confirms that no screen was
        // started.
        click(R.id.iv_tangshi);
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The history and takeaway shortcuts switch MainActivity's tabs; selectTab(2) in between
        // brings the shop tab back so the takeaway icon can be tapped.
        click(R.id.iv_history);
        assertTrue(main.findViewById(R.id.tab_order_list).isSelected());
        main.selectTab(2);
        shadowOf(getMainLooper()).idle();
        click(R.id.iv_waimai);
        assertTrue(main.findViewById(R.id.tab_order_manager).isSelected());
    }

    @Test
    public void settingSheetOpensScreensAndKeepsTheSavedNotice() {
        assertEquals(AlbumManagerActivity.class.getName(), pickSetting(1).getComponent().getClassName());
        assertEquals(BluPrintSetActivity.class.getName(), pickSetting(2).getComponent().getClassName());

        Intent toBulletin = pickSetting(0);
        assertEquals(BulletinManagerActivity.class.getName(), toBulletin.getComponent().getClassName());
        // The notice row passes the current notice to the editor in the extra "info".
        assertEquals("本店营业时间 9:00-21:00", toBulletin.getStringExtra("info"));

        Activity bulletin = Robolectric.buildActivity(BulletinManagerActivity.class, toBulletin).setup().get();
        ((EditText) bulletin.findViewById(R.id.et_declare)).setText("今日店休");
        bulletin.findViewById(R.id.bt_commit).performClick();
        Idle.until(bulletin::isFinishing);
        // Hands the editor's result back to main as a finished request; the next opening of the
        // sheet then has to carry the saved text.
        shadowOf(main).receiveResult(toBulletin, Activity.RESULT_OK, shadowOf(bulletin).getResultIntent());

        assertEquals("今日店休", pickSetting(0).getStringExtra("info"));
    }
}
