/*
 * Subclass of Glide's RequestManager whose overrides make every builder it returns an
 * ImageRequestBuilder and every options object it stores an ImageRequestOptions. as(Class) is the
 * only point where builders are constructed here. The asX, download and load methods call super
 * and cast, which holds while super builds through as(). setRequestOptions wraps foreign option
 * types before handing them on, and the default-option and listener methods return this manager
 * typed as ImageRequestManager for chaining.
 */
package net.milanex.charadesapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // glide, lifecycle and treeNode go to super, which uses the lifecycle to pause and resume
        // this manager's requests.
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options of another type are wrapped into the app's own options type
        if (requestOptions instanceof ImageRequestOptions) {
            // Already the app's type, so it is passed on without wrapping.
            super.setRequestOptions(requestOptions);
        } else {
            // A fresh ImageRequestOptions is created on every call, so super.setRequestOptions
            // always receives the app's options type.
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }

    @Override
    @NonNull
    public ImageRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // Appends the listener through super and returns this for chaining.
        super.addDefaultRequestListener(requestListener);
        // Returns this directly because super returns the base RequestManager type.
        return this;
    }

    @Override
    @NonNull
    public synchronized ImageRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // The cast holds because the default-options call returns the manager it was called on. It
        // stays synchronized to match the base method.
        return (ImageRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // This is the only place a builder is constructed. It uses this manager's glide and
        // context, so every builder created here is an ImageRequestBuilder.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The cast is valid only while super.asBitmap builds its builder through the overridden
        // as().
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<File> asFile() {
        return (ImageRequestBuilder<File>) super.asFile();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<GifDrawable> asGif() {
        // Animated GIFs decode to GifDrawable through the same as() path.
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<File> download(@Nullable Object model) {
        // Returns a File-typed builder that fetches model into the cache and yields the cached
        // file instead of a decoded image.
        return (ImageRequestBuilder<File>) super.download(model);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<File> downloadOnly() {
        return (ImageRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload on the manager starts a Drawable builder and then calls that
        // builder's load with the same model.
        return (ImageRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @Deprecated
    @androidx.annotation.CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable URL url) {
        return (ImageRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    public synchronized ImageRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Replaces, rather than merges, the defaults that later builders from this manager start
        // from. setRequestOptions above still wraps them into ImageRequestOptions.
        return (ImageRequestManager) super.setDefaultRequestOptions(requestOptions);
    }
}
