/*
 * Pairs a fetched image with whether it was sampled and its source.
 */
package app.network

data class ImageFetchResult(
    val image: Bitmap2,
    val isSampled: Boolean,
    val dataSource: DataSource2,
) : FetchResult
