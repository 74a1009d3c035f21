/*
 * Reads image-loading values for requests and options through ResourceLookup.getValue, each under
 * a static LookupKey built with a starting value, and applies a size through ImageOptions to
 * request and loader builders. The ImageRequest2 and ImageOptions2 overloads of statePairFor share
 * one key, so both read the same entry.
 */
package app.network;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FlowStatesKt {

    public static final ImageRequest2.ImageRequestBuilder sizeRequestBuilder(ImageRequest2.ImageRequestBuilder imageRequestBuilder, boolean enabled) {
        // Passes 200 when enabled and 0 when not, and returns whatever ImageOptions.applyToRequest
        // returns.
        return ImageOptions.applyToRequest(imageRequestBuilder, enabled ? 200 : 0);
    }

    public static final ImageLoaderConfig.ImageLoaderBuilder sizeLoaderBuilder(ImageLoaderConfig.ImageLoaderBuilder imageLoaderBuilder) {
        return ImageOptions.applyToLoader(imageLoaderBuilder, 200);
    }

    public static final List<CacheKey> cacheKeysFor(ImageRequest2 imageRequest2) {
        return ResourceLookup.getValue(imageRequest2, cacheKeysKey);
    }

    /**
     * Built with an empty list, while statePairKey is built with a 4096 by 4096 pair.
     */
    private static final RequestExtras.LookupKey<List<CacheKey>> cacheKeysKey = new RequestExtras.LookupKey<>(CollectionsKt.emptyList());

    public static final StatePair statePairFor(ImageRequest2 imageRequest2) {
        return ResourceLookup.getValue(imageRequest2, statePairKey);
    }
    private static final RequestExtras.LookupKey<StatePair> statePairKey = new RequestExtras.LookupKey<>(StatePairs.of(4096, 4096));

    public static final StatePair statePairFor(ImageOptions2 imageOptions2) {
        return ResourceLookup.getValue(imageOptions2, statePairKey);
    }

    public static final boolean isEnabledFor(ImageOptions2 imageOptions2) {
        // The Boolean is unboxed, so a null from getValue throws NullPointerException. This key is
        // built with FALSE, and the key for isAllowedFor is built with TRUE.
        return ResourceLookup.getValue(imageOptions2, falseKey).booleanValue();
    }
    private static final RequestExtras.LookupKey<Boolean> falseKey = new RequestExtras.LookupKey<>(Boolean.FALSE);

    public static final boolean isAllowedFor(ImageRequest2 imageRequest2) {
        return ResourceLookup.getValue(imageRequest2, trueKey).booleanValue();
    }

    private static final RequestExtras.LookupKey<Boolean> trueKey = new RequestExtras.LookupKey<>(Boolean.TRUE);
}
