/*
 * Builds brand-coloured drawables and a theme colour from the SDK's init configuration, and saves
 * a view snapshot as a PNG. Each brand method loads a GradientDrawable from resources. It
 * recolours it only when SDKService.initBean has a brand bean with a non-empty main colour, and
 * otherwise returns the drawable as the resource defines it.
 */
package com.sdk.game.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.sdk.game.DrawableRes;
import com.sdk.game.SDKService;

import java.io.File;
import java.io.FileOutputStream;

public class ViewUtils {

    /**
     * 获取主题颜色
     */
    public static int getThemeColor() {
        // Falls back to a fixed dark colour whenever SDKService.themeColor is null or cannot be
        // parsed by Color.parseColor.
        int color;
        try {
            color = Color.parseColor(SDKService.themeColor);
        } catch (Exception e) {
            color = Color.parseColor("#3B301D");
        }
        return color;
    }

    /**
     * 获得品牌Drawable
     */
    public static Drawable getBrandDrawable(int resId, Context context) {
        // The resource must be a GradientDrawable or the cast throws. The brand colour replaces
        // its fill, and a malformed colour string makes parseColor throw out of this method, since
        // nothing catches it here.
        GradientDrawable gd = (GradientDrawable) context.getResources().getDrawable(resId);
        if (SDKService.initBean.getCompanyBrandBean() != null) {
            if (!TextUtils.isEmpty(SDKService.initBean.getCompanyBrandBean().getSdkMainColor())) {
                gd.setColor(Color.parseColor(SDKService.initBean.getCompanyBrandBean().getSdkMainColor()));
            }
        }
        return gd;
    }

    /**
     * 获得渐变背景
     */
    public static Drawable getBrandButtonBackground(Activity activity) {
        GradientDrawable gd;
        // Always loads DrawableRes.btnBg and fills it with the brand colour, under the same
        // conditions as getBrandDrawable.
        gd = (GradientDrawable) activity.getResources().getDrawable(DrawableRes.btnBg);
        if (SDKService.initBean.getCompanyBrandBean() != null) {
            if (!TextUtils.isEmpty(SDKService.initBean.getCompanyBrandBean().getSdkMainColor())) {
                gd.setColor(Color.parseColor(SDKService.initBean.getCompanyBrandBean().getSdkMainColor()));
            }
        }
        return gd;
    }

    /**
     * 获得渐变背景
     */
    public static Drawable getBrandDrawableWithAlpha(Activity activity, int alpha) {
        GradientDrawable gd;
        gd = (GradientDrawable) activity.getResources().getDrawable(DrawableRes.btnBg);
        if (SDKService.initBean.getCompanyBrandBean() != null) {
            if (!TextUtils.isEmpty(SDKService.initBean.getCompanyBrandBean().getSdkMainColor())) {
                gd.setColor(Color.parseColor(SDKService.initBean.getCompanyBrandBean().getSdkMainColor()));
                // Alpha, in the range 0 to 255, is applied only together with a brand colour.
                // Without one, the drawable keeps its resource opacity.
                gd.setAlpha(alpha);
            }
        }
        return gd;
    }

    /**
     * 保存图片
     */
    public static boolean saveViewAsImage(Activity activity, View view) {
        // Writes into a fixed folder under external storage, and mkdir creates only that single
        // level. The file name is the current time in milliseconds plus .png.
        String sdCardDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File dir = new File(sdCardDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        String imageName = System.currentTimeMillis() + ".png";
        File imageFile = new File(dir, imageName);
        // The bitmap comes from the view's drawing cache, so the view needs to have been laid out;
        // the cache is left enabled afterwards.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        boolean isOk = false;
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                // PNG is lossless, so the quality value 80 does not change the output. isOk
                // carries compress's own result, and any exception makes the method return false.
                isOk = bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            Uri uri = Uri.fromFile(imageFile);
            // Broadcasts a media scan for the new file through the application context so other
            // apps can index it.
            activity.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return isOk;
    }

    /**
     * 获得品牌Stroke Drawable
     */
    public static Drawable getBrandStrokeDrawable(int resId, Context context) {
        GradientDrawable gd;
        // Sets a 1 px stroke in the brand colour and keeps the fill defined by the resource.
        gd = (GradientDrawable) context.getResources().getDrawable(resId);
        if (SDKService.initBean.getCompanyBrandBean() != null) {
            if (!TextUtils.isEmpty(SDKService.initBean.getCompanyBrandBean().getSdkMainColor())) {
                gd.setStroke(1, Color.parseColor(SDKService.initBean.getCompanyBrandBean().getSdkMainColor()));
            }
        }
        return gd;
    }
}
