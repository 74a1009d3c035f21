/*
 * Declares five operations over image requests and options: preparing options, three resolve
 * overloads that yield a request, options or lifecycle hooks, and a check of a cache value's
 * validity.
 */
package app.network;

public interface Transformer2 {
    ImageOptions2 prepare(ImageOptions2 options);

    ImageRequest2 resolve(ImageRequest2 request);

    ImageOptions2 resolve(ImageRequest2 request, StatePair statePair);

    LifecycleHooks resolve(ImageRequest2 request, RequestJob job, boolean findLifecycle);

    boolean isValid(ImageRequest2 request, CacheApi.CacheValue cacheValue);
}
