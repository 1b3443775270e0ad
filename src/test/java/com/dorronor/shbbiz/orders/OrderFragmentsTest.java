/*
 * Runs MainActivity with a ShopServer and checks the order screens: the manager's pages and header
 * counts, the count map posted on EventBus, which list each RefreshEvent key reloads, and the
 * filter day reaching the order list's child pages after the activity is recreated. setUp waits
 * until every manager page has a view and at least one row, so each test starts from loaded lists.
 * The static helpers find fragments by class and read a page's rv_orders adapter.
 */
package com.dorronor.shbbiz.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.shbbiz.Idle;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.AdvanceOrderActivity;
import com.dorronor.shbbiz.activity.FilterActivity;
import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.activity.ScanOrderActivity;
import com.dorronor.shbbiz.fragment.CancelFragment;
import com.dorronor.shbbiz.fragment.CompletedFragment;
import com.dorronor.shbbiz.fragment.OrderListFragment;
import com.dorronor.shbbiz.fragment.OrderMangerFragment;
import com.dorronor.shbbiz.fragment.ToOrderFragment;
import com.dorronor.shbbiz.model.RefreshEvent;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.IntStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.ShopServer;

/** The order manager and the order list, inside MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentsTest {
    /**
     * Path of the order list request; lastData on it gives the parameters of the latest such call.
     */
    private static final String ITEMS = "biz/waimai/order/items";
    private ShopServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The order manager fragment from the first tab, found once in setUp.
     */
    private OrderMangerFragment manager;

    @Before
    public void setUp() {
        server = ShopServer.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        manager = find(main.getSupportFragmentManager(), OrderMangerFragment.class);
        // getmFragmentList gives the manager's pages, and waiting on all of them keeps the checks
        // from racing late replies.
        List<Fragment> pages = manager.getmFragmentList();
        Idle.until(() -> pages.stream().allMatch(p -> p.getView() != null && rows(p) > 0));
    }

    @After
    public void tearDown() {
        // EventBus outlives the test; destroying the activity unregisters its lists.
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Returns the first fragment of the given type in fm, or fails with AssertionError when none
     * is attached.
     */
    static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView.Adapter<?> adapter(Fragment f) {
        // Needs f to have its view already; a fragment without one makes getView return null and
        // this throws.
        return ((RecyclerView) f.getView().findViewById(R.id.rv_orders)).getAdapter();
    }

    static int rows(Fragment f) {
        return adapter(f).getItemCount();
    }

    private String text(int id) {
        return ((TextView) manager.getView().findViewById(id)).getText().toString();
    }

    private View dot() {
        return manager.getView().findViewById(R.id.iv_read_point);
    }

    @Test
    public void managerListsOrdersShowsCountsAndOpensScanAndReservations() {
        RecyclerView first = manager.getmFragmentList().get(0).getView().findViewById(R.id.rv_orders);
        assertEquals(2, first.getAdapter().getItemCount());
        View row = first.getLayoutManager().findViewByPosition(0);
        assertEquals("订单号：1001", ((TextView) row.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("待接单", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // Five header counts joined with spaces; the dot shows because the reservation count is
        // above zero.
        assertEquals("2 2 1 1 1", text(R.id.tv_receive_num) + " " + text(R.id.tv_send_order_num) + " "
                + text(R.id.tv_take_order_num) + " " + text(R.id.tv_reminder_order_num) + " " + text(R.id.tv_back_order_num));
        assertEquals(View.VISIBLE, dot().getVisibility());

        manager.getView().findViewById(R.id.title_back).performClick();
        // title_back starts the scan screen and right_second_tv starts the reservations screen;
        // idling after each start lets it finish before the next click.
        assertEquals(ScanOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        manager.getView().findViewById(R.id.right_second_tv).performClick();
        assertEquals(AdvanceOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyCountShowsZeroAndDotOnlyForYudingAboveZero() {
        // A HashMap posted straight to the EventBus updates the header: an empty count shows 0, a
        // count missing from the map, here the back orders, shows 0 as well, and yuding 0 hides
        // the dot.
        HashMap<String, String> counts = new HashMap<>();
        counts.put("wait_jiedan", "");
        counts.put("yuding", "0");
        EventBus.getDefault().post(counts);
        assertEquals("0", text(R.id.tv_receive_num));
        assertEquals("0", text(R.id.tv_back_order_num));
        assertEquals(View.GONE, dot().getVisibility());
        // The same map is changed and posted again, and yuding 3 brings the dot back.
        counts.put("yuding", "3");
        EventBus.getDefault().post(counts);
        assertEquals(View.VISIBLE, dot().getVisibility());
    }

    @Test
    public void eachRefreshKeyReloadsOnlyItsOwnList() throws Exception {
        // Tab 1 holds OrderListFragment, whose three child pages load only once it is shown.
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager children = find(main.getSupportFragmentManager(), OrderListFragment.class).getChildFragmentManager();
        Idle.until(() -> children.getFragments().size() == 3 && children.getFragments().stream().allMatch(p -> rows(p) > 0));
        // Eight lists in key order: the manager's five pages for keys 0 to 4, then the order
        // list's three children for l0 to l2.
        List<Fragment> lists = new ArrayList<>(manager.getmFragmentList());
        lists.add(find(children, ToOrderFragment.class));
        lists.add(find(children, CompletedFragment.class));
        lists.add(find(children, CancelFragment.class));
        String[] keys = {"0", "1", "2", "3", "4", "l0", "l1", "l2"};
        int[] loads = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            final int index = i;
            // onChanged counts each full reload of that list's data.
            adapter(lists.get(i)).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loads[index]++;
                }
            });
        }
        for (int i = 0; i < keys.length; i++) {
            final int index = i;
            // For each key: post it, wait until its own list has reloaded once, then wait 200 ms
            // more and idle so that a reload wrongly triggered on another list would be counted;
            // the sum must equal i plus 1, for example 3 after key 2.
            EventBus.getDefault().post(new RefreshEvent(keys[i]));
            Idle.until(() -> loads[index] == 1);
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(keys[i], i + 1, IntStream.of(loads).sum());
        }
    }

    @Test
    public void filterDayReachesTheOrderListsShownAfterARestore() {
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate rebuilds the activity from saved state, so the list fragment and its children
        // have to be found again.
        main = controller.recreate().get();
        OrderListFragment list = find(main.getSupportFragmentManager(), OrderListFragment.class);
        TabLayout tabs = list.getView().findViewById(R.id.tableLayout);
        assertEquals("已退款", tabs.getTabAt(1).getText().toString());
        FragmentManager children = list.getChildFragmentManager();
        // Before filtering, the to-order page shows 8 rows and the cancel page 2.
        Idle.until(() -> children.getFragments().size() == 3
                && rows(find(children, ToOrderFragment.class)) == 8 && rows(find(children, CancelFragment.class)) == 2);

        list.getView().findViewById(R.id.tv_filter).performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, request).setup().get();
        ((DatePicker) filter.findViewById(R.id.date_picker)).updateDate(2024, 4, 3);
        // DatePicker months are zero-based, so month 4 comes out as 05 in the day the request
        // carries.
        filter.findViewById(R.id.bt_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The filter's result goes to MainActivity, and the restored order list must pass the day
        // on to its child pages.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        // With the day set, the lists reload with fewer rows, 4 and 1.
        Idle.until(() -> rows(find(children, ToOrderFragment.class)) == 4 && rows(find(children, CancelFragment.class)) == 1);
        assertEquals("2024-05-03", server.lastData(ITEMS).optString("day"));
    }
}
