/*
 * Exercises five dialog classes on an AlbumManagerActivity host. Each dialog is set up through its
 * setters, shown, then driven by clicks and typed text. The tests check the toast shown for
 * missing input, whether the dialog stays open, and what its listener received. Every listener
 * appends into the shared results list, so each test asserts the exact sequence of values the
 * dialog handed back. The host is rebuilt for each test in setUp.
 */
package com.dorronor.shbbiz.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.AlbumManagerActivity;
import com.dorronor.shbbiz.model.SubCateInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity host;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        // A fully set-up activity supplies the context every dialog in these tests is created
        // with.
        host = Robolectric.buildActivity(AlbumManagerActivity.class).setup().get();
    }

    /** Shows d and lets it attach, as it is on screen before anyone can tap it. */
    private static void show(Dialog d) {
        d.show();
        shadowOf(getMainLooper()).idle();
    }

    private static void click(Dialog d, int id) {
        // Clicks go through performClick on the dialog's own view, so the dialog's click handling
        // runs exactly as for a tap.
        d.findViewById(id).performClick();
        // Idling lets anything the click posts, such as a dismissal or a toast, run before the
        // assertions.
        shadowOf(getMainLooper()).idle();
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static String text(Dialog d, int id) {
        // Reads the shown text of a TextView or EditText in the dialog by id.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void addTipDialogWantsATip() {
        // The first confirm, with the tip field still empty, must toast and keep the dialog open;
        // the listener is called only once, with the typed string.
        AddTipDialog d = new AddTipDialog(host);
        d.setPriceStr("8.00");
        d.setPositiveListener((v, result) -> results.add(result));
        show(d);
        assertEquals("追加小费", text(d, R.id.tv_title));
        assertEquals("8.00", text(d, R.id.tv_price));
        click(d, R.id.tv_confirm);
        assertEquals("请输入小费", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        type(d, R.id.et_msg, "3");
        click(d, R.id.tv_confirm);
        assertEquals(Arrays.asList("3"), results);
        assertFalse(d.isShowing());
    }

    @Test
    public void editDialogWantsText() {
        EditDialog d = new EditDialog(host);
        d.setTitleText("备注");
        d.setContent("少辣");
        d.setPositiveListener((v, result) -> results.add(result));
        show(d);
        assertEquals("备注", text(d, R.id.tv_title));
        assertEquals("少辣", text(d, R.id.et_msg));
        // Clearing the preset content makes confirm refuse, showing the check reads the field at
        // click time rather than the value given to setContent.
        type(d, R.id.et_msg, "");
        click(d, R.id.tv_confirm);
        assertEquals("请输入说明", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        type(d, R.id.et_msg, "不要葱");
        click(d, R.id.tv_confirm);
        assertEquals(Arrays.asList("不要葱"), results);
        assertFalse(d.isShowing());
    }

    @Test
    public void setTipDialogWantsATipAndTellsCancel() {
        SetTipDialog d = new SetTipDialog(host);
        d.setDeliveryAmount("6.50");
        d.setPositiveListener((v, result) -> results.add(result));
        d.setNegativeListener((v, result) -> results.add("cancel"));
        show(d);
        assertEquals("6.50", text(d, R.id.tv_delivery_amount));
        // An empty tip field must make the positive button toast and keep the dialog open.
        click(d, R.id.tv_positive);
        assertEquals("请输入小费", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        type(d, R.id.et_add_tip, "2");
        click(d, R.id.tv_positive);
        assertFalse(d.isShowing());
        // Showing the same instance again after it dismissed itself checks it can be reused; the
        // negative listener then adds cancel after the earlier 2.
        show(d);
        click(d, R.id.tv_negative);
        assertEquals(Arrays.asList("2", "cancel"), results);
        assertFalse(d.isShowing());
    }

    private static SubCateInfoBean cate(String title, boolean checked) {
        SubCateInfoBean bean = new SubCateInfoBean();
        bean.setTitle(title);
        bean.setChecked(checked);
        return bean;
    }

    @Test
    public void classifyDialogHandsOnTheTickedOnesAndCancelDropsTicks() {
        // Arrays.asList keeps the beans themselves, so the test can read their checked flags after
        // the dialog has changed them.
        List<SubCateInfoBean> cates = Arrays.asList(cate("热菜", false), cate("凉菜", true), cate("主食", false));
        ClassifyDialog d = new ClassifyDialog(host);
        d.setData(cates);
        d.setOnConfirmListener(checked -> results.add(checked));
        show(d);
        ViewGroup list = (ViewGroup) d.findViewById(R.id.rv_list);
        assertEquals(3, list.getChildCount());
        assertEquals("凉菜", ((TextView) list.getChildAt(1)).getText().toString());
        // Ticking the third row and then cancelling must leave its bean unticked and call no
        // listener.
        list.getChildAt(2).performClick();
        click(d, R.id.tv_cancle);
        assertFalse(d.isShowing());
        assertFalse(cates.get(2).isChecked());
        assertTrue(results.isEmpty());

        // Reopened, ticking the first row alongside the already ticked second gives exactly those
        // two beans, in list order, passed as one list to the confirm listener.
        show(d);
        list.getChildAt(0).performClick();
        click(d, R.id.tv_confirm);
        assertEquals(Arrays.asList(Arrays.asList(cates.get(0), cates.get(1))), results);
        assertTrue(cates.get(0).isChecked());
        assertFalse(d.isShowing());
    }

    @Test
    public void priceDescDialogShowsItsNotesAndCloses() {
        PriceDescDialog d = new PriceDescDialog(host);
        d.addDesc("价格", "商品的售价");
        d.addDesc("餐盒费", "每份另收的打包费");
        show(d);
        ViewGroup rows = (ViewGroup) d.findViewById(R.id.ll_container_vertical);
        // Each addDesc call adds one row to the vertical container, so two calls give two rows.
        assertEquals(2, rows.getChildCount());
        click(d, R.id.iv_close);
        assertFalse(d.isShowing());
    }
}
