/*
 * Wraps an ImageFetcher so that its doFetch call can be passed around as a suspend function value.
 */
package app.network

/**
 * Bound reference to [ImageFetcher.doFetch].
 */
internal class DoFetchReference(private val receiver: ImageFetcher) : suspend () -> FetchResult {
    override suspend fun invoke(): FetchResult {
        return receiver.doFetch()
    }
}
