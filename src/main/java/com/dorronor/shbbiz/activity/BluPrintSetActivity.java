/*
 * Shows and edits a printer count kept in Hawk under the key print_num. After binding, initData
 * loads the stored value, or 1 when none is saved, and shows it. onClick steps the count down or
 * up within 1 to 99, and each change is saved and shown at once.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorronor.shbbiz.R;
import com.orhanobut.hawk.Hawk;

public class BluPrintSetActivity extends BaseActivity {

    TextView titleName;
    TextView printerNum;
    /**
     * Mirrors the text in printerNum, and every change is also written to Hawk so the next visit
     * restores it.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blu_print_set);
        // Binding must come before initData, which dereferences titleName and printerNum.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText("打印机设置");
        num = Hawk.get("print_num", 1);
        printerNum.setText(num + "");
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case com.wykuaidian.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.printer_sub:
                // At 1 the count is left as it is and a toast is shown, so pressing minus from 1
                // never gives 0.
                if (num == 1) {
                    Toast.makeText(BluPrintSetActivity.this, getString(R.string.不能再减啦), Toast.LENGTH_SHORT).show();
                } else {
                    num--;
                    Hawk.put("print_num", num);
                    printerNum.setText(num + "");
                }
                break;
            case R.id.printer_add:
                // Upper limit 99: from 98 one press saves and shows 99, and a further press only
                // shows a toast.
                if (num == 99) {
                    Toast.makeText(BluPrintSetActivity.this, getString(R.string.不能再加啦), Toast.LENGTH_SHORT).show();
                } else {
                    num++;
                    Hawk.put("print_num", num);
                    printerNum.setText(num + "");
                }
                break;
        }
    }
}
