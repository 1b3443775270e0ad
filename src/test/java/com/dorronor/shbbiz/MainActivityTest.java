/*
 * Checks MainActivity's bottom tabs under Robolectric. The launcher intent must resolve to
 * MainActivity, each tab switch must leave only the chosen fragment visible, and going back to the
 * order tab must post exactly one RefreshEvent. The test object registers itself on the default
 * EventBus in setUp and unregisters in tearDown, so onRefresh collects keys only while a test
 * runs. A ShopServer is started before each test and stopped after it, to answer the requests the
 * fragments make.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.fragment.OrderListFragment;
import com.dorronor.shbbiz.fragment.OrderMangerFragment;
import com.dorronor.shbbiz.fragment.ShopManagerFragment;
import com.dorronor.shbbiz.model.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ShopServer server;
    /**
     * Keys of every RefreshEvent delivered while registered, in arrival order; the test clears it
     * just before the step whose events it checks.
     */
    private final List<String> refreshKeys = new ArrayList<>();

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        refreshKeys.add(event.key);
    }

    @Before
    public void setUp() {
        server = ShopServer.start();
        // Registering before the activity is built means events posted during its setup are
        // recorded too, which is why the test clears the list before the tab switch it checks.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void tabsShowOneFragmentAndRefreshItWhenShownAgain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorronor.shbbiz");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Fragment orders = fragment(activity, OrderMangerFragment.class);
        assertTrue(orders.isVisible());

        // Two clicks in a row: the order list is shown and then replaced by the shop tab;
        // executePendingTransactions flushes the queued fragment transactions so the visibility
        // checks see the final state.
        activity.findViewById(R.id.tab_order_list).performClick();
        activity.findViewById(R.id.tab_shop_manager).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(fragment(activity, ShopManagerFragment.class).isVisible());
        assertFalse(orders.isVisible());
        assertFalse(fragment(activity, OrderListFragment.class).isVisible());
        assertTrue(activity.findViewById(R.id.tab_shop_manager).isSelected());

        refreshKeys.clear();
        // Switching by index rather than by click; index 0 brings back the very same
        // OrderMangerFragment instance held in orders.
        activity.selectTab(0);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(orders.isVisible());
        assertFalse(fragment(activity, ShopManagerFragment.class).isVisible());
        // OrderMangerFragment asks its current page (0) to reload when it is shown again.
        assertEquals(List.of("0"), refreshKeys);
        // Three fragments after visiting all three tabs and returning to the first shows tabs hide
        // and show existing fragments instead of adding new copies.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Returns the first attached fragment of the given class, or fails the test with
     * AssertionError when none is attached.
     */
    private static Fragment fragment(MainActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
