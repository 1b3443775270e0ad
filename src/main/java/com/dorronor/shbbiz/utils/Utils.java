package com.dorronor.shbbiz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorronor.shbbiz.model.Api;
import com.orhanobut.hawk.Hawk;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers shared by the screens.
 */
public class Utils {

    /** Longest side, in pixels, of a picture after compressPicture. */
    private static final int MAX_PICTURE_SIDE = 1280;

    /**
     * The server no longer accepts the token: it is dropped and the user is asked to sign in
     * again (this program has no sign-in screen of its own).
     */
    public static void goLogin(Context context) {
        Hawk.delete("token");
        Api.TOKEN = "";
        ToastUtil.show(context, "登录已失效，请重新登录");
    }

    public static void setImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void setLocalImg(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Scales the picture at src down until its longest side is at most MAX_PICTURE_SIDE and
     * writes it to dst as JPEG. src and dst may be the same file.
     */
    public static void compressPicture(String src, String dst) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_PICTURE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(dst)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap.recycle();
    }

    /**
     * 0 for null or text that is not a whole number.
     */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
