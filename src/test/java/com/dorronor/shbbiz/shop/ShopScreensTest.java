/*
 * Runs the notice, album and print-copies screens directly, each built with Robolectric, against a
 * ShopServer started and stopped around every test. Notice screens get their old text through the
 * "info" extra, and their results are read from the activity's shadow. The click helper idles the
 * main looper after each tap so toasts and results are ready. The copy count is kept in Hawk under
 * "print_num", which one test sets directly to start at the upper limit.
 */
package com.dorronor.shbbiz.shop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.shbbiz.Idle;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.AlbumManagerActivity;
import com.dorronor.shbbiz.activity.BluPrintSetActivity;
import com.dorronor.shbbiz.activity.BulletinManagerActivity;
import com.dorronor.shbbiz.activity.EviAlbumActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopRoutes;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = ShopServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idles the main looper after the tap so the work the click posted has run before the test
     * checks anything.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Casts to TextView, so it throws if the id refers to another kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a notice editor whose old notice arrives in the extra "info".
     */
    private static Activity bulletin(String info) {
        Intent intent = new Intent().putExtra("info", info);
        return Robolectric.buildActivity(BulletinManagerActivity.class, intent).setup().get();
    }

    @Test
    public void noticeIsSavedTrimmedAndReturned() {
        Activity activity = bulletin("旧公告");
        ((EditText) activity.findViewById(R.id.et_declare)).setText("  新公告  ");
        click(activity, R.id.bt_commit);
        // The editor finishes only after the save has been answered, so the wait comes before the
        // checks on the result.
        Idle.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("新公告", shadowOf(activity).getResultIntent().getStringExtra("info"));
        // ShopRoutes.shop holds the shop data on the server side, so this shows that the trimmed
        // notice reached the server.
        assertEquals("新公告", ShopRoutes.shop.optString("info"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankNoticeIsNotSentAndBackReturnsTheOldOne() {
        Activity activity = bulletin("旧公告");
        ((EditText) activity.findViewById(R.id.et_declare)).setText("   ");
        click(activity, R.id.bt_commit);
        assertEquals("请输入公告信息", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // server.calls lists the request paths received, so this confirms that the set_info
        // request never went out.
        assertFalse(server.calls.contains("biz/v3/shop/shop/set_info"));

        // Going back returns the old notice from the extra as the result.
        click(activity, R.id.title_back);
        assertEquals("旧公告", shadowOf(activity).getResultIntent().getStringExtra("info"));
    }

    @Test
    public void albumsShowTheirOwnPhotos() {
        Activity albums = Robolectric.buildActivity(AlbumManagerActivity.class).setup().get();
        assertEquals("相册管理", text(albums, R.id.title_name));
        // The arrays are indexed together: i pairs a row with the title and photo count its album
        // screen must show.
        String[] titles = {"资质相册", "商品相册"};
        int[] rows = {R.id.ll_evi_album, R.id.ll_product_album};
        int[] counts = {2, 1};
        for (int i = 0; i < 2; i++) {
            click(albums, rows[i]);
            Intent intent = shadowOf(albums).getNextStartedActivity();
            // Opens the album screen from the intent the row tap started, so its title and photos
            // follow from that intent.
            Activity album = Robolectric.buildActivity(EviAlbumActivity.class, intent).setup().get();
            assertEquals(titles[i], text(album, R.id.title_name));
            RecyclerView list = album.findViewById(R.id.rv_list);
            int count = counts[i];
            // count is copied into a local for the lambda; the check needs that many children and
            // a loaded image in the last one.
            Idle.until(() -> list.getChildCount() == count
                    && ((ImageView) list.getChildAt(count - 1)).getDrawable() != null);
        }
    }

    @Test
    public void printCopiesStayWithinBoundsAndAreKept() {
        Activity activity = Robolectric.buildActivity(BluPrintSetActivity.class).setup().get();
        // The count starts at 1, and subtracting at 1 gives a toast and leaves it at 1.
        assertEquals("1", text(activity, R.id.printer_num));
        click(activity, R.id.printer_sub);
        assertEquals("不能再减啦", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(activity, R.id.printer_num));
        click(activity, R.id.printer_add);
        assertEquals("2", text(activity, R.id.printer_num));
        // Adding stores the new count in Hawk at once.
        assertEquals(2, (int) Hawk.get("print_num", 0));

        // Starting a new screen at 99 shows that the count is read from Hawk, and adding at 99 is
        // refused, keeping it at 99.
        Hawk.put("print_num", 99);
        activity = Robolectric.buildActivity(BluPrintSetActivity.class).setup().get();
        assertEquals("99", text(activity, R.id.printer_num));
        click(activity, R.id.printer_add);
        assertEquals("不能再加啦", ShadowToast.getTextOfLatestToast());
        assertEquals("99", text(activity, R.id.printer_num));
    }
}
