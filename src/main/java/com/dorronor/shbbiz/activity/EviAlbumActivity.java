/*
 * Shows one album's photos in a three-column grid. onCreate sets the title from the "type" extra,
 * wires the back arrow and an empty PhotoAdapter, then calls requestPhotos. On success the photo
 * URLs replace the photos list and the adapter is told to redraw. PhotoAdapter reads photos
 * directly, so the list and the grid stay in step only through that notify call.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One album's photos: "type" 1 is 资质相册, 2 is 商品相册.
 */
public class EviAlbumActivity extends BaseActivity {
    public static final String API_ALBUM_PHOTOS = "biz/shop/album/items";

    private RecyclerView rvList;
    private final List<String> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evi_album);
        String type = getIntent().getStringExtra("type");
        TextView titleName = findViewById(R.id.title_name);
        // Any type other than "2", including a missing extra, gets the 资质相册 title.
        titleName.setText("2".equals(type) ? "商品相册" : "资质相册");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(new PhotoAdapter());
        requestPhotos(type);
    }

    private void requestPhotos(String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null type removes the key in org.json, so a start without the extra sends "{}".
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest(API_ALBUM_PHOTOS, jsonObject.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                try {
                    JSONArray items = new JSONObject(bizResponse.json).optJSONArray("items");
                    // Cleared first so that a repeated answer replaces the grid instead of
                    // appending to it.
                    photos.clear();
                    // A missing items array skips the loop and leaves the grid empty.
                    for (int i = 0; items != null && i < items.length(); i++) {
                        // optString gives "" for an item without a photo, and that empty cell is
                        // still counted.
                        photos.add(items.getJSONObject(i).optString("photo"));
                    }
                    // Safe to touch the view here because HttpRequestUtil posts callbacks onto the
                    // main thread.
                    rvList.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // The message is -1's exception text or the server's message field, and may be
                // empty.
                ToastUtil.show(EviAlbumActivity.this, errorMessage);
            }

            @Override
            public void goLogin() {
                Utils.goLogin(EviAlbumActivity.this);
            }
        });
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Square cells, three to a row; the grey shows until the photo has loaded.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
            imageView.setBackgroundResource(R.color.divider);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Padding is in pixels, which leaves a thin grey frame around each photo.
            imageView.setPadding(5, 5, 5, 5);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // holder.itemView is the ImageView built in onCreateViewHolder, so the cast always
            // holds.
            Utils.setImg(EviAlbumActivity.this, (ImageView) holder.itemView, photos.get(position));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
