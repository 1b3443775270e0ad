/*
 * Shows the album manager menu, whose two entries open EviAlbumActivity with album type "1" or "2"
 * and whose back button closes the screen.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.shbbiz.R;

/**
 * 相册管理
 */
public class AlbumManagerActivity extends BaseActivity {

    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ablum);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText(R.string.相册管理);
    }

    public void onClick(View view) {
        // One Intent serves both album rows, and only the "type" extra tells them apart; the back
        // button ignores the Intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_evi_album:
                intent.setClass(this, EviAlbumActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_product_album:
                intent.setClass(this, EviAlbumActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case com.wykuaidian.waimaibiz.R.id.title_back:
                finish();
                break;
        }

    }

}
