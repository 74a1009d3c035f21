/*
 * Defines typed extras keys, each with a default value, plus static helpers that write those keys
 * on request and loader builders or read them from requests and options. Writers go through
 * extras().set and readers through ResourceLookup.getRequestExtra or getOptionsExtra with the same
 * key object. A value therefore pairs only with its own key. It also installs an image factory
 * that turns a drawable resource ID into an image.
 */
package app.network;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

public final class ImageOptions {
    /**
     * Each key's default is its constructor argument; the factory key defaults to
     * Callback2.Factory.NONE, the same value factoryFor returns for non-positive IDs.
     */
    private static final Extras.LookupKey<Callback2.Factory> factoryKey = new Extras.LookupKey<>(Callback2.Factory.NONE);
    private static final Extras.LookupKey<Bitmap.Config> configKey = new Extras.LookupKey<>(DrawableUtils.defaultBitmapConfig());
    private static final Extras.LookupKey<ColorSpace> colorSpaceKey = new Extras.LookupKey<>(DrawableUtils.getColorSpace());
    private static final Extras.LookupKey<Boolean> enabledKey = new Extras.LookupKey<>(Boolean.TRUE);
    /**
     * Unlike every other key here, the lifecycle key defaults to null.
     */
    private static final Extras.LookupKey<Lifecycle> lifecycleKey = new Extras.LookupKey<>(null);
    private static final Extras.LookupKey<Boolean> flagKeyA = new Extras.LookupKey<>(Boolean.TRUE);
    private static final Extras.LookupKey<Boolean> flagKeyB = new Extras.LookupKey<>(Boolean.FALSE);

    /**
     * Loads the drawable with the request's context through AppCompatResources; a null drawable
     * throws IllegalStateException naming the ID, e.g. ID 42 gives "Invalid resource ID: 42".
     */
    static final Bitmap2 imageFromResource(int i, ImageRequest2 imageRequest) {
        Drawable drawable = AppCompatResources.getDrawable(imageRequest.getContext(), i);
        if (drawable != null) {
            return ResourceSizer.toImage(drawable);
        }
        StringBuilder sb = new StringBuilder("Invalid resource ID: ");
        sb.append(i);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static final ImageRequest2.ImageRequestBuilder setImageResource(ImageRequest2.ImageRequestBuilder obtain, int i) {
        // The lambda captures the ID and reads the drawable only when imageFactory is invoked with
        // a request, so it uses that request's context.
        Function1<ImageRequest2, Bitmap2> function = request -> imageFromResource(i, request);
        obtain.imageFactory = function;
        return obtain;
    }

    /**
     * Stores under the same factoryKey that setLoaderFactory writes on loader builders.
     */
    public static final ImageRequest2.ImageRequestBuilder setRequestFactory(ImageRequest2.ImageRequestBuilder obtain, int i) {
        Callback2.Factory factory = factoryFor(i);
        obtain.extras().set(factoryKey, factory);
        return obtain;
    }

    public static final ImageLoader.ImageLoaderBuilder setLoaderFactory(ImageLoader.ImageLoaderBuilder loaderBuilder, int i) {
        return putLoaderFactory(loaderBuilder, factoryFor(i));
    }

    /**
     * A positive ID such as 5 yields a DrawableResult built from 5 and false; 0 or -1 yields
     * Callback2.Factory.NONE, matching the key default.
     */
    private static Callback2.Factory factoryFor(int i) {
        if (i > 0) {
            return new DrawableResult(i, false, 2, null);
        }
        return Callback2.Factory.NONE;
    }

    private static ImageLoader.ImageLoaderBuilder putLoaderFactory(ImageLoader.ImageLoaderBuilder loaderBuilder, Callback2.Factory factory) {
        loaderBuilder.extras().set(factoryKey, factory);
        return loaderBuilder;
    }

    public static final Callback2.Factory getFactory(ImageRequest2 request) {
        return ResourceLookup.getRequestExtra(request, factoryKey);
    }

    public static final Bitmap.Config getRequestBitmapConfig(ImageRequest2 request) {
        return ResourceLookup.getRequestExtra(request, configKey);
    }

    public static final Bitmap.Config getOptionsBitmapConfig(ImageOptions2 options) {
        return ResourceLookup.getOptionsExtra(options, configKey);
    }

    public static final Extras.LookupKey<Bitmap.Config> bitmapConfigKey() {
        return configKey;
    }

    public static final ColorSpace colorSpaceOf(ImageOptions2 options) {
        return ResourceLookup.getOptionsExtra(options, colorSpaceKey);
    }

    /**
     * The stored Boolean is unboxed; the key defaults to TRUE.
     */
    public static final boolean isEnabled(ImageOptions2 options) {
        return ResourceLookup.getOptionsExtra(options, enabledKey).booleanValue();
    }

    public static final Lifecycle getLifecycle(ImageRequest2 request) {
        return ResourceLookup.getRequestExtra(request, lifecycleKey);
    }

    /**
     * Flag A, which defaults to TRUE, has only this setter, and it can only switch the flag off.
     */
    public static final ImageRequest2.ImageRequestBuilder disableFlagA(ImageRequest2.ImageRequestBuilder obtain) {
        obtain.extras().set(flagKeyA, Boolean.FALSE);
        return obtain;
    }

    public static final boolean isFlagAEnabled(ImageRequest2 request) {
        return ResourceLookup.getRequestExtra(request, flagKeyA).booleanValue();
    }

    /**
     * Flag B defaults to FALSE and can be read from a request or from options; flagBKey returns
     * the key object itself.
     */
    public static final boolean isFlagBEnabled(ImageRequest2 request) {
        return ResourceLookup.getRequestExtra(request, flagKeyB).booleanValue();
    }

    public static final boolean isFlagBEnabledFor(ImageOptions2 options) {
        return ResourceLookup.getOptionsExtra(options, flagKeyB).booleanValue();
    }

    public static final Extras.LookupKey<Boolean> flagBKey() {
        return flagKeyB;
    }
}
