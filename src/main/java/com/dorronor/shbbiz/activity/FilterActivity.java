/*
 * Shows a date picker. Confirm puts the picked date into the result intent and finishes. The back
 * arrow finishes without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dorronor.shbbiz.R;

/**
 * Picks the day the order list shows and returns it with RESULT_OK as "year", "month" (counted
 * from 1) and "day".
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener {

    private DatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ((TextView) findViewById(R.id.title_name)).setText("筛选");
        datePicker = findViewById(R.id.date_picker);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.bt_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_confirm) {
            Intent intent = new Intent();
            intent.putExtra("year", datePicker.getYear());
            // DatePicker counts months from 0, so March reads as 2 and is sent as 3.
            intent.putExtra("month", datePicker.getMonth() + 1);
            intent.putExtra("day", datePicker.getDayOfMonth());
            setResult(RESULT_OK, intent);
        }
        // Both buttons end here; only confirm has set a result first.
        finish();
    }
}
