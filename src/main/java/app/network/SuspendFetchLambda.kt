/*
 * Handles the network response for an image fetch. It first writes the response into the cache
 * through the fetcher, then returns a result read from the cached snapshot, or from the response
 * body when no snapshot exists. The snapshot and cached response are held in AtomicReferences
 * shared with the caller, so the caller sees the values set here after this returns.
 */
package app.network

import java.util.concurrent.atomic.AtomicReference

/**
 * Stores the network response in the cache and builds the fetch result from the new snapshot,
 * or from the response body when no snapshot is available.
 */
internal class SuspendFetchLambda(
    private val snapshot: AtomicReference<CacheStorage.Snapshot?>,
    private val fetcher: ImageFetcher,
    private val cacheResponse: AtomicReference<NetworkResponse?>,
    private val request: NetworkRequest,
) : suspend (NetworkResponse) -> SourceFetchResult? {
    override suspend fun invoke(networkResponse: NetworkResponse): SourceFetchResult? {
        // storeResponse gets the current snapshot and cached response, and its return value
        // replaces the snapshot. That return value may be null.
        snapshot.set(
            fetcher.storeResponse(
                snapshot.get(),
                cacheResponse.get(),
                request,
                networkResponse,
            )
        )
        // Verification runs after storing, so if it throws, the new snapshot is already set.
        ImageFetcher.verifyResponse(networkResponse)
        return if (snapshot.get() != null) {
            // cacheResponse is rebuilt from the new snapshot, so the Content-Type header used for
            // the MIME type below is the one from the cached entry.
            cacheResponse.set(
                fetcher.createResponse(
                    snapshot.get()!!,
                )
            )
            SourceFetchResult(
                source = fetcher.createImageSource(snapshot.get()!!),
                mimeType = ImageFetcher.resolveMimeType(fetcher.requestKey(), cacheResponse.get()?.headers?.get("Content-Type")),
                dataSource = DataSource2.NETWORK,
            )
        } else {
            val channel = networkResponse.toRequestChannel()
            val bodyBuffer = readBody(channel)
            // An empty body yields null instead of a result with no data.
            if (bodyBuffer.size > 0) {
                SourceFetchResult(
                    source = fetcher.createBodySource(bodyBuffer),
                    mimeType = ImageFetcher.resolveMimeType(fetcher.requestKey(), networkResponse.headers["Content-Type"]),
                    dataSource = DataSource2.NETWORK,
                )
            } else {
                null
            }
        }
    }
}
