/*
 * Subclass of Glide's RequestBuilder in which every option and load method calls super and casts
 * the result back, so a chain such as load(...).diskCacheStrategy(...).fitCenter() keeps the
 * ImageRequestBuilder type up to into() or preload(). The casts rely on super returning this
 * builder or a clone of it, and Object.clone keeps the runtime class. ImageRequestManager.as
 * creates builders through the four-argument constructor. getDownloadOnlyRequest derives
 * File-typed builders through the copying constructor. No method adds state or behaviour of its
 * own beyond delegating.
 */
package net.milanex.charadesapp.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Cloneable is declared so that clone() keeps this subclass's type for the cast in the override
 * below.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Builds a builder for a new transcode class from an existing one. getDownloadOnlyRequest uses
     * it to derive a File-typed builder from this one.
     */
    public ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        // The byte array is the model. Its bytes are decoded directly, with no file or URL
        // involved.
        return (ImageRequestBuilder<TranscodeType>) super.load(bytes);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean value) {
        // With true, a load that misses both memory and disk cache fails instead of fetching the
        // source.
        return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(value);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional transforms apply only to resource types that have a matching transformation
        // and skip the others, where the plain forms such as centerCrop fail on an unsupported
        // type.
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Same call as transform(Transformation) except that the transformation is optional. Keep
        // the two in step when changing either.
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // The optional form of transform(Class, Transformation) for the same arguments.
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> override(int size) {
        // Uses one value for both dimensions, so override(200) is exactly override(200, 200).
        return override(size, size);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        // Passing Integer.MIN_VALUE for both, as AssetImageLoader does, requests the image at its
        // original size.
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // The placeholder is shown while the load is in progress, as opposed to error, which is
        // shown only on failure.
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Priority only orders this request against others that are waiting; it does not cancel
        // any.
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Typed Option values become part of the request options and so of the cache key, so two
        // loads differing only in an option are cached apart.
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        // The key is mixed into the cache keys, so changing it makes older cached entries for the
        // same model miss.
        return (ImageRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        // Appends to any listeners already set, where listener(...) replaces them all with the one
        // given.
        return (ImageRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // Scales the target size. For example 0.5 on a 400 by 300 view requests 200 by 150.
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(multiplier);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into this builder's. Values set in options override ones
        // already set here.
        return (ImageRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean value) {
        // With true, the decoded result is neither read from nor written to the in-memory cache.
        // The disk cache is still used according to diskCacheStrategy.
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(value);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // The theme is used when resolving drawable resources, for instance theme-dependent
        // colours in a vector drawable.
        return (ImageRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnail(float multiplier) {
        // Loads the same model at multiplier times the target size as a preview. AssetImageLoader
        // uses 0.5 for a half-size first image.
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(multiplier);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerInside() {
        return (ImageRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
        // Stores the builder and returns the same instance. The change is seen through every
        // reference to this builder, and passing null stores null.
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(builder);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    @SafeVarargs
    @androidx.annotation.CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
        // Marked final because Java allows @SafeVarargs only on methods that cannot be overridden.
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(builders);
    }

    @Override
    @androidx.annotation.CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        // The cast holds because Object.clone returns an instance of the same runtime class.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Restricts decoding to the given resource class, for example Bitmap.class.
        return (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
        // The timeout is in milliseconds and applies to network fetches. The annotation allows
        // only zero or more.
        return (ImageRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> disallowHardwareConfig() {
        // Keeps decoded bitmaps out of the hardware configuration, which is needed when their
        // pixels must be read or drawn in software.
        return (ImageRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces earlier transformations with this one, unlike the optional form, which fails
        // silently on unsupported types.
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // ALL, DATA and the other constants decide whether the source bytes, the transformed
        // result, both or neither are written to disk.
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        // Turns off the cross-fade or other transition when the image is set on the target.
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Applies the transformations in order, so a crop followed by a rounding works on the
        // cropped image.
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontTransform() {
        // Removes every transformation, including those implied by the ImageView's scale type.
        return (ImageRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    @Deprecated
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias; transform(Transformation...) takes the same arguments.
        return (ImageRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Decides how the source is sampled down to the requested size before any transformation
        // runs.
        return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // options set the animation used when the resource reaches the target. It accepts options
        // for any supertype of TranscodeType.
        return (ImageRequestBuilder<TranscodeType>) super.transition(options);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Used when transformed bitmaps are written to the disk cache, for example PNG to keep
        // transparency.
        return (ImageRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean value) {
        // Only affects animated resources such as GIFs.
        return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(value);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        // The quality applies to lossy encode formats and must lie from 0 to 100 by the
        // annotation.
        return (ImageRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean value) {
        // Lets source fetches run on an unbounded pool instead of the bounded one.
        return (ImageRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(value);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        // The drawable resource is shown when the load fails.
        return (ImageRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        // Like thumbnail, this stores the builder and returns this, not a copy.
        return (ImageRequestBuilder<TranscodeType>) super.error(builder);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        // The fallback is shown when the model is null, which is distinct from error, shown when a
        // non-null model fails to load.
        return (ImageRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        // Scales the image to fit within the target while keeping its aspect ratio.
        return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        // For example RGB_565 uses two bytes per pixel instead of four, with no alpha.
        return (ImageRequestBuilder<TranscodeType>) super.format(format);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> frame(@IntRange(from = 0L) long frame) {
        // Picks the video frame to decode, given in microseconds from the start.
        return (ImageRequestBuilder<TranscodeType>) super.frame(frame);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<File> getDownloadOnlyRequest() {
        // Returns a separate builder typed to File, seeded from this one, and then applies
        // DOWNLOAD_ONLY_OPTIONS to it through apply.
        return new ImageRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        // Replaces any listeners already set with this one. Passing null leaves none.
        return (ImageRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        // For a Bitmap model Glide skips the disk cache, since there is no source to re-read.
        return (ImageRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        // The Uri, File, Object, String and URL loads all go through super.load, so every model
        // type shares that single path.
        return (ImageRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (ImageRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        // Accepts drawable or raw resource ids, as the annotations show.
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        // A string model may be a URL, a file path or a URI string, and the registered loaders
        // decide which applies.
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    @Deprecated
    @androidx.annotation.CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable URL url) {
        // Deprecated; the string or Uri overloads are the usual route.
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * ImageRequestManager.as creates every builder through this constructor.
     */
    public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // Takes glide and context from the manager, so every builder shares that manager's Glide
        // instance and lifecycle.
        super(glide, requestManager, transcodeClass, context);
    }
}
