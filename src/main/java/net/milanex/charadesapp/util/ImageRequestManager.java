package net.milanex.charadesapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import g.o0_2;
import g.q0_2;
import g.v0_2;
import g.v_2;

import java.io.File;
import java.net.URL;

/**
 * Overrides the builder-returning methods so that callers receive ImageRequestBuilder and
 * ImageRequestManager, not the parent types.
 */
public class ImageRequestManager extends v5.o_2 {
    public ImageRequestManager(@o0_2 v5.f_2 glide, @o0_2 r6.h_2 lifecycle, @o0_2 r6.n_2 treeNode, @o0_2 Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void W(@o0_2 u6.h_2 requestOptions) {
        // Options of another type are wrapped into the app's own options type
        if (requestOptions instanceof ImageRequestOptions) {
            super.W(requestOptions);
        } else {
            // A fresh ImageRequestOptions is created on every call, so super.W always receives the
            // app's options type.
            super.W(new ImageRequestOptions().a(requestOptions));
        }
    }

    @Override
    @o0_2
    public ImageRequestManager s(u6.g_2<Object> requestListener) {
        // Appends the listener to T directly, without going through super, and returns this for
        // chaining.
        T.add(requestListener);
        return this;
    }

    @Override
    @o0_2
    public synchronized ImageRequestManager t(@o0_2 u6.h_2 requestOptions) {
        // Kept synchronized to match the override, so option changes are serialized on this
        // manager.
        return (ImageRequestManager) super.t(requestOptions);
    }

    @Override
    @g.j_2
    @o0_2
    public <ResourceType> ImageRequestBuilder<ResourceType> u(@o0_2 Class<ResourceType> resourceClass) {
        // This is the only place a builder is constructed. It uses this manager's K and L, so
        // every builder created here is an ImageRequestBuilder.
        return new ImageRequestBuilder<>(K, this, resourceClass, L);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Bitmap> v() {
        // The cast holds only if the parent returns an ImageRequestBuilder. Any other builder
        // class fails here with ClassCastException.
        return (ImageRequestBuilder<Bitmap>) super.v();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Drawable> w() {
        return (ImageRequestBuilder<Drawable>) super.w();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<File> x() {
        return (ImageRequestBuilder<File>) super.x();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<p6.c_2> y() {
        return (ImageRequestBuilder<p6.c_2>) super.y();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<File> B(@q0_2 Object model) {
        return (ImageRequestBuilder<File>) super.B(model);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<File> C() {
        return (ImageRequestBuilder<File>) super.C();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Drawable> m(@q0_2 Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.m(bitmap);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Drawable> i(@q0_2 Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.i(drawable);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Drawable> d(@q0_2 Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.d(uri);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Drawable> g(@q0_2 File file) {
        return (ImageRequestBuilder<Drawable>) super.g(file);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Drawable> q(@q0_2 @v0_2 @v_2 Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.q(resourceId);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Drawable> o(@q0_2 Object model) {
        return (ImageRequestBuilder<Drawable>) super.o(model);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Drawable> r(@q0_2 String string) {
        return (ImageRequestBuilder<Drawable>) super.r(string);
    }

    @Override
    @Deprecated
    @g.j_2
    public ImageRequestBuilder<Drawable> b(@q0_2 URL url) {
        return (ImageRequestBuilder<Drawable>) super.b(url);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<Drawable> e(@q0_2 byte[] model) {
        return (ImageRequestBuilder<Drawable>) super.e(model);
    }

    @Override
    @o0_2
    public synchronized ImageRequestManager V(@o0_2 u6.h_2 requestOptions) {
        return (ImageRequestManager) super.V(requestOptions);
    }
}
