package net.milanex.charadesapp.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import g.g0_2;
import g.o0_2;
import g.q0_2;
import g.v0_2;
import g.v_2;
import g.x_2;

import java.io.File;
import java.net.URL;

/**
 * Each override below only narrows the return type to this class, so a call chain keeps returning
 * ImageRequestBuilder. An inherited chain method without such an override hands back the parent
 * type instead.
 */
public class ImageRequestBuilder<TranscodeType> extends v5.n_2<TranscodeType> implements Cloneable {
    /**
     * Builds a builder for a new transcode class from an existing one. h1 uses it to derive a
     * File-typed builder from this one.
     */
    public ImageRequestBuilder(@o0_2 Class<TranscodeType> transcodeClass, @o0_2 v5.n_2<?> other) {
        super(transcodeClass, other);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> e(@q0_2 byte[] bytes) {
        // Each cast like this one is unchecked. If the parent returns an object of any other
        // class, the failure is a ClassCastException at the caller, not here.
        return (ImageRequestBuilder<TranscodeType>) super.e(bytes);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> o0(boolean value) {
        return (ImageRequestBuilder<TranscodeType>) super.o0(value);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> p0() {
        return (ImageRequestBuilder<TranscodeType>) super.p0();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> q0() {
        return (ImageRequestBuilder<TranscodeType>) super.q0();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> r0() {
        return (ImageRequestBuilder<TranscodeType>) super.r0();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> s0() {
        return (ImageRequestBuilder<TranscodeType>) super.s0();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> u0(@o0_2 a6.k_2<Bitmap> transformation) {
        // Same call as O0 except for the flag: u0 passes false to P0, O0 passes true. Keep the two
        // in step when changing either.
        return (ImageRequestBuilder<TranscodeType>) P0(transformation, false);
    }

    @Override
    @g.j_2
    @o0_2
    public <Y> ImageRequestBuilder<TranscodeType> v0(@o0_2 Class<Y> resourceClass, @o0_2 a6.k_2<Y> transformation) {
        // Passes false to R0, while Q0 passes true for the same arguments.
        return (ImageRequestBuilder<TranscodeType>) R0(resourceClass, transformation, false);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> x0(int size) {
        // Uses one value for both dimensions, so x0(200) is exactly y0(200, 200).
        return y0(size, size);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> y0(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.y0(width, height);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> z0(@v_2 int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.z0(resourceId);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> A0(@q0_2 Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.A0(drawable);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> B0(@o0_2 v5.l_2 priority) {
        return (ImageRequestBuilder<TranscodeType>) super.B0(priority);
    }

    @Override
    @g.j_2
    @o0_2
    public <Y> ImageRequestBuilder<TranscodeType> H0(@o0_2 a6.g_2<Y> option, @o0_2 Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.H0(option, value);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> J0(@o0_2 a6.e_2 key) {
        return (ImageRequestBuilder<TranscodeType>) super.J0(key);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> Y0(@q0_2 u6.g_2<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.Y0(listener);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> K0(@x_2(from = 0.0, to = 1.0) float multiplier) {
        // The annotation limits the multiplier to 0.0 through 1.0.
        return (ImageRequestBuilder<TranscodeType>) super.K0(multiplier);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> a(@o0_2 u6.a_2<?> options) {
        return (ImageRequestBuilder<TranscodeType>) super.a(options);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> L0(boolean value) {
        return (ImageRequestBuilder<TranscodeType>) super.L0(value);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> M0(@q0_2 Resources.Theme theme) {
        return (ImageRequestBuilder<TranscodeType>) super.M0(theme);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> f() {
        return (ImageRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> M1(float multiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.M1(multiplier);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> h() {
        return (ImageRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> N1(@q0_2 v5.n_2<TranscodeType> builder) {
        // Writes N0 directly and returns the same instance. The change is seen through every
        // reference to this builder, and passing null stores null.
        N0 = builder;
        return this;
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> j() {
        return (ImageRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    @SafeVarargs
    @g.j_2
    @o0_2
    public final ImageRequestBuilder<TranscodeType> O1(@q0_2 v5.n_2<TranscodeType>... builders) {
        // Java allows @SafeVarargs here only because the method is final. Dropping final turns the
        // annotation into a compile error.
        return (ImageRequestBuilder<TranscodeType>) super.O1(builders);
    }

    @Override
    @g.j_2
    public ImageRequestBuilder<TranscodeType> clone() {
        // This class declares no fields of its own, so the inherited clone has nothing extra to
        // copy.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> l(@o0_2 Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.l(resourceClass);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> N0(@g0_2(from = 0L) int timeout) {
        // The annotation requires a timeout of 0 or more.
        return (ImageRequestBuilder<TranscodeType>) super.N0(timeout);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> n() {
        return (ImageRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> O0(@o0_2 a6.k_2<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) P0(transformation, true);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> p(@o0_2 d6.j_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.p(strategy);
    }

    @Override
    @g.j_2
    @o0_2
    public <Y> ImageRequestBuilder<TranscodeType> Q0(@o0_2 Class<Y> resourceClass, @o0_2 a6.k_2<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) R0(resourceClass, transformation, true);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> s() {
        return (ImageRequestBuilder<TranscodeType>) super.s();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> T0(@o0_2 a6.k_2<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.T0(transformations);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> t() {
        return (ImageRequestBuilder<TranscodeType>) super.t();
    }

    @Override
    @Deprecated
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> U0(@o0_2 a6.k_2<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.U0(transformations);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> u(@o0_2 l6.n_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.u(strategy);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> P1(@o0_2 v5.p_2<?, ? super TranscodeType> options) {
        return (ImageRequestBuilder<TranscodeType>) super.P1(options);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> v(@o0_2 Bitmap.CompressFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.v(format);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> V0(boolean value) {
        return (ImageRequestBuilder<TranscodeType>) super.V0(value);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> w(@g0_2(from = 0L, to = 100L) int quality) {
        // The annotation limits quality to 0 through 100.
        return (ImageRequestBuilder<TranscodeType>) super.w(quality);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> W0(boolean value) {
        return (ImageRequestBuilder<TranscodeType>) super.W0(value);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> x(@v_2 int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.x(resourceId);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> y(@q0_2 Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.y(drawable);
    }

    @Override
    @o0_2
    public ImageRequestBuilder<TranscodeType> g1(@q0_2 v5.n_2<TranscodeType> builder) {
        // Like N1, this assigns O0 directly and returns this, not a copy.
        O0 = builder;
        return this;
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> z(@v_2 int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.z(resourceId);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> A(@q0_2 Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.A(drawable);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> B() {
        return (ImageRequestBuilder<TranscodeType>) super.B();
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> C(@o0_2 a6.b_2 format) {
        return (ImageRequestBuilder<TranscodeType>) super.C(format);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> D(@g0_2(from = 0L) long frame) {
        // The annotation requires a frame value of 0 or more.
        return (ImageRequestBuilder<TranscodeType>) super.D(frame);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<File> h1() {
        // Returns a separate builder typed to File, seeded from this one, and then applies
        // v5.n_2.T0 to it through a.
        return new ImageRequestBuilder<>(File.class, this).a(v5.n_2.T0);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> s1(@q0_2 u6.g_2<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.s1(listener);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> m(@q0_2 Bitmap bitmap) {
        return (ImageRequestBuilder<TranscodeType>) super.m(bitmap);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> i(@q0_2 Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.i(drawable);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> d(@q0_2 Uri uri) {
        // d, g, o, r and b all route through F1 instead of super, so every model type shares that
        // single path.
        return (ImageRequestBuilder<TranscodeType>) F1(uri);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> g(@q0_2 File file) {
        return (ImageRequestBuilder<TranscodeType>) F1(file);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> q(@q0_2 @v0_2 @v_2 Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.q(resourceId);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> o(@q0_2 Object model) {
        return (ImageRequestBuilder<TranscodeType>) F1(model);
    }

    @Override
    @g.j_2
    @o0_2
    public ImageRequestBuilder<TranscodeType> r(@q0_2 String string) {
        return (ImageRequestBuilder<TranscodeType>) F1(string);
    }

    @Override
    @Deprecated
    @g.j_2
    public ImageRequestBuilder<TranscodeType> b(@q0_2 URL url) {
        return (ImageRequestBuilder<TranscodeType>) F1(url);
    }

    /**
     * ImageRequestManager.u creates every builder through this constructor.
     */
    public ImageRequestBuilder(@o0_2 v5.f_2 glide, @o0_2 v5.o_2 requestManager, @o0_2 Class<TranscodeType> transcodeClass, @o0_2 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
