package net.milanex.charadesapp.util;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import g.v_2;

/**
 * Every helper starts from GlideApp.with(context) and builds one chain. Nothing here checks the
 * context, path or view for null.
 */
public class AssetImageLoader {

    public static void loadAssetPngThumbnail(Context context, String assetPath, ImageView imageView) {
        GlideApp.with(context)
                .d(Uri.parse("file:///android_asset/" + assetPath + ".png"))
                .p(d6.j_2.a)
                .M1(0.5f)
                .p1(imageView);
    }

    /**
     * Identical to the thumbnail variant except that M1(0.5f) is left out.
     */
    public static void loadAssetPng(Context context, String assetPath, ImageView imageView) {
        GlideApp.with(context)
                .d(Uri.parse("file:///android_asset/" + assetPath + ".png"))
                .p(d6.j_2.a)
                .p1(imageView);
    }

    public static void loadAssetPngWithListener(Context context, String assetPath, ImageView imageView, View view) {
        // HideViewOnLoadListener hides view whether the load succeeds or fails.
        GlideApp.with(context)
                .d(Uri.parse("file:///android_asset/" + assetPath + ".png"))
                .p(d6.j_2.c)
                .s1(new HideViewOnLoadListener(view))
                .p1(imageView);
    }

    public static void loadAssetJpg(Context context, String assetPath, ImageView imageView) {
        // Appends .jpg, not .png, and sets no p strategy.
        GlideApp.with(context)
                .d(Uri.parse("file:///android_asset/" + assetPath + ".jpg"))
                .p1(imageView);
    }

    public static void loadAssetPngWithPlaceholder(Context context, String assetPath, ImageView imageView, @v_2 int resId) {
        GlideApp.with(context)
                .d(Uri.parse("file:///android_asset/" + assetPath + ".png"))
                .x(resId)
                .p1(imageView);
    }

    public static void preloadResource(Context context, @v_2 int resourceId) {
        // Preloads end in I1 instead of p1, so no ImageView is involved.
        GlideApp.with(context)
                .q(resourceId)
                .p(d6.j_2.c)
                .y0(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .B()
                .I1();
    }

    public static void preloadAssetFile(Context context, String assetPath) {
        // Unlike the other asset helpers, this one appends no extension, so assetPath must include
        // it.
        GlideApp.with(context)
                .d(Uri.parse("file:///android_asset/" + assetPath))
                .p(d6.j_2.c)
                .y0(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .B()
                .I1();
    }

    public static void loadResourceImage(Context context, @v_2 int resourceId, ImageView imageView) {
        GlideApp.with(context)
                .q(resourceId)
                .p(d6.j_2.c)
                .y0(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .B()
                .p1(imageView);
    }

    public static void loadUrlWithListener(Context context, String url, View view, ImageView imageView) {
        GlideApp.with(context)
                .r(url)
                .p(d6.j_2.c)
                .y0(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .B()
                .s1(new HideViewOnLoadListener(view))
                .p1(imageView);
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .r(url)
                .p(d6.j_2.c)
                .y0(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .B()
                .p1(imageView);
    }

    public static void loadResourceImageSimple(Context context, @v_2 int resourceId, ImageView imageView) {
        GlideApp.with(context)
                .q(resourceId)
                .y0(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .B()
                .p1(imageView);
    }

    public static void loadResourceImageCropped(Context context, @v_2 int resourceId, ImageView imageView) {
        GlideApp.with(context)
                .q(resourceId)
                .p(d6.j_2.c)
                .p1(imageView);
    }
}
