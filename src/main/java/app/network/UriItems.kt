/*
 * Pairs an optional Uri with a list of CategoryItem3; both fields are empty by default.
 */
package app.network

import android.net.Uri

data class UriItems(
    val uri: Uri? = null,
    val items: List<CategoryItem3> = emptyList(),
)
