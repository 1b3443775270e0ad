package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.fragment.OrderListFragment;
import com.dorronor.shbbiz.fragment.OrderMangerFragment;
import com.dorronor.shbbiz.fragment.ShopManagerFragment;

/**
 * The launcher. Holds the order manager, the order list and the shop manager in one container and
 * switches between them from the bottom bar. Fragments are hidden and shown rather than replaced,
 * so each one's onHiddenChanged refresh runs when it is shown again.
 */
public class MainActivity extends BaseActivity {

    private static final String KEY_TAB = "tab";

    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_order_manager),
                findViewById(R.id.tab_order_list), findViewById(R.id.tab_shop_manager)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        int tab = 0;
        if (savedInstanceState != null) {
            // The fragment manager restored the fragments with their hidden state; pick them up.
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = fm.findFragmentByTag(KEY_TAB + i);
            }
            tab = savedInstanceState.getInt(KEY_TAB);
            if (fragments[tab] != null) {
                current = tab;
            }
        }
        selectTab(tab);
    }

    /**
     * Shows the fragment of tab index (0 订单管理, 1 订单列表, 2 店铺管理) and hides the one shown before.
     */
    public void selectTab(int index) {
        if (index != current) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (current >= 0 && fragments[current] != null) {
                ft.hide(fragments[current]);
            }
            if (fragments[index] == null) {
                fragments[index] = newFragment(index);
                ft.add(R.id.fl_content, fragments[index], KEY_TAB + index);
            } else {
                ft.show(fragments[index]);
            }
            ft.commit();
            current = index;
        }
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.bg_orange : R.color.text_gray));
        }
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 1:
                return new OrderListFragment();
            case 2:
                return new ShopManagerFragment();
            default:
                return new OrderMangerFragment();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, current);
    }
}
