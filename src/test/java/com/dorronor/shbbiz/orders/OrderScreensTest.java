/*
 * Drives the reservation, search and scan screens under Robolectric against a ShopServer that is
 * started before each test and stopped after it, so the requests it records never carry over from
 * one test to the next. Each test builds its activity with setup(), clicks views by id and reads
 * toasts through ShadowToast. List and reply conditions are passed to Idle.until, and
 * OrderFragmentsTest.rows counts the rows a fragment shows.
 */
package com.dorronor.shbbiz.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.shbbiz.Idle;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.AdvanceOrderActivity;
import com.dorronor.shbbiz.activity.OrderSearchActivity;
import com.dorronor.shbbiz.activity.ScanOrderActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

/** The reservation, search and scan screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    /**
     * Started fresh in setUp and stopped in tearDown; the search test also reads the data of the
     * last request it received.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = ShopServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reservationsShowWaitingAndAcceptedTabs() {
        AdvanceOrderActivity a = Robolectric.buildActivity(AdvanceOrderActivity.class).setup().get();
        assertEquals("预订单", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("待接单 已接单", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        // pages is the fragment manager's list, read again on every check, so the condition holds
        // only once both tab fragments are attached, have views and each list exactly one row.
        Idle.until(() -> pages.size() == 2 && pages.stream().allMatch(p -> p.getView() != null && OrderFragmentsTest.rows(p) == 1));
        a.findViewById(R.id.title_back).performClick();
        // Tapping the title's back view finishes the screen.
        assertTrue(a.isFinishing());
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchNeedsANumberAndListsTheMatchingOrder() {
        OrderSearchActivity a = Robolectric.buildActivity(OrderSearchActivity.class).setup().get();
        // The search is tapped with the field still empty, so the prompt toast must appear without
        // any number being sent.
        a.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_search)).setText("1003");
        a.findViewById(R.id.tv_search).performClick();
        // The result fragment is looked up again on every check because fl_container holds it only
        // after the search has answered.
        Idle.until(() -> a.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null
                && OrderFragmentsTest.rows(a.getSupportFragmentManager().findFragmentById(R.id.fl_container)) == 1);
        // Checks that the typed number reached the order items endpoint under the key order_id.
        assertEquals("1003", server.lastData("biz/waimai/order/items").optString("order_id"));
    }

    @Test
    public void scanChecksTheCodeAndShowsItsOrderOrTheServerMessage() {
        ScanOrderActivity a = Robolectric.buildActivity(ScanOrderActivity.class).setup().get();
        EditText code = a.findViewById(R.id.et_code);
        TextView message = a.findViewById(R.id.tv_message);
        RecyclerView orders = a.findViewById(R.id.rv_orders);
        a.findViewById(R.id.bt_check).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // For this code the server answers with a message, which the screen shows in tv_message
        // instead of listing an order.
        code.setText("000000");
        a.findViewById(R.id.bt_check).performClick();
        Idle.until(() -> message.getText().toString().equals("验证码无效"));

        code.setText("520001");
        a.findViewById(R.id.bt_check).performClick();
        // The second code returns one order, and tv_message is then expected to be empty, so the
        // earlier message must not stay on screen.
        Idle.until(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals("", message.getText().toString());
        // Reads the order number from the view of the first row.
        TextView number = orders.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_order_id);
        assertEquals("订单号：1004", number.getText().toString());
    }
}
