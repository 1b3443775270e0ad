package com.dorronor.shbbiz.utils;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.SubCateInfoBean;

import java.util.List;

/**
 * Binding adapters used by the generated bindings.
 */
public class DatabindingAdapter {

    /**
     * Loads url into view; a null or empty url shows the add-photo placeholder.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.ic_shop_add)
                .error(R.mipmap.ic_shop_add).into(view);
    }

    /**
     * Shows the categories' names joined by "、"; no categories leave the view empty so its hint shows.
     */
    @BindingAdapter("cateList")
    public static void formatCateList(TextView view, List<SubCateInfoBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (SubCateInfoBean bean : list) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(bean.getTitle());
            }
        }
        view.setText(sb);
    }
}
