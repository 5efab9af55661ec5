package net.milanex.charadesapp.util;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.annotation.DrawableRes;

public class AssetImageLoader {

    public static void loadAssetPngThumbnail(Context context, String assetPath, ImageView imageView) {
        GlideApp.with(context)
                .load(Uri.parse("file:///android_asset/" + assetPath + ".png"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.5f)
                .into(imageView);
    }

    /**
     * Identical to the thumbnail variant except that thumbnail(0.5f) is left out.
     */
    public static void loadAssetPng(Context context, String assetPath, ImageView imageView) {
        GlideApp.with(context)
                .load(Uri.parse("file:///android_asset/" + assetPath + ".png"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * The view passed in is hidden once the load ends, whether it succeeded or failed. DATA stores
     * only the original file bytes on disk, so the resized result is decoded again whenever it is
     * not in memory.
     */
    public static void loadAssetPngWithListener(Context context, String assetPath, ImageView imageView, View view) {
        GlideApp.with(context)
                .load(Uri.parse("file:///android_asset/" + assetPath + ".png"))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new HideViewOnLoadListener(view))
                .into(imageView);
    }

    public static void loadAssetJpg(Context context, String assetPath, ImageView imageView) {
        // Appends .jpg, not .png, and sets no diskCacheStrategy.
        GlideApp.with(context)
                .load(Uri.parse("file:///android_asset/" + assetPath + ".jpg"))
                .into(imageView);
    }

    /**
     * resId serves only as the error drawable shown if the asset cannot be loaded. No placeholder
     * covers the loading time, and with no diskCacheStrategy call the library default applies.
     */
    public static void loadAssetPngWithPlaceholder(Context context, String assetPath, ImageView imageView, @DrawableRes int resId) {
        GlideApp.with(context)
                .load(Uri.parse("file:///android_asset/" + assetPath + ".png"))
                .error(resId)
                .into(imageView);
    }

    /**
     * Integer.MIN_VALUE is the value of Glide's Target.SIZE_ORIGINAL, so the resource is decoded
     * at its full size rather than a view's size. loadResourceImage uses exactly these options, so
     * a resource preloaded here matches its later request.
     */
    public static void preloadResource(Context context, @DrawableRes int resourceId) {
        // Preloads end in preload instead of into, so no ImageView is involved.
        GlideApp.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .fitCenter()
                .preload();
    }

    /**
     * Nothing is appended here, so unlike the other asset helpers assetPath must include its
     * extension, for example "intro.mp4" rather than "intro".
     */
    public static void preloadAssetFile(Context context, String assetPath) {
        GlideApp.with(context)
                .load(Uri.parse("file:///android_asset/" + assetPath))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .fitCenter()
                .preload();
    }

    /**
     * Same options as preloadResource, so this request can be served from what that preload
     * cached.
     */
    public static void loadResourceImage(Context context, @DrawableRes int resourceId, ImageView imageView) {
        GlideApp.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .fitCenter()
                .into(imageView);
    }

    /**
     * url goes to load(String) unchanged. The options match loadUrlImage, and the listener
     * additionally hides view when the load succeeds or fails.
     */
    public static void loadUrlWithListener(Context context, String url, View view, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .fitCenter()
                .listener(new HideViewOnLoadListener(view))
                .into(imageView);
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Like loadResourceImage but with no diskCacheStrategy call, so the library's default strategy
     * is used.
     */
    public static void loadResourceImageSimple(Context context, @DrawableRes int resourceId, ImageView imageView) {
        GlideApp.with(context)
                .load(resourceId)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .fitCenter()
                .into(imageView);
    }

    /**
     * There is no override or fitCenter here, so the image is sized for the ImageView rather than
     * at original size, and no fit transformation is requested by this call.
     */
    public static void loadResourceImageCropped(Context context, @DrawableRes int resourceId, ImageView imageView) {
        GlideApp.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }
}
