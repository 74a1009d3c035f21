/*
 * Draws one lazy-grid cell by reading the item at the given index as a Uri and showing it as a
 * clickable photo.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PhotoGridItemContent(
  private val uris: List<Any?>,
  private val onPhotoClick: (Uri) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyGridItemScope,
    index: Int,
  ) {
    // The cast throws if the item at this index is not a Uri.
    val uri = uris[index] as Uri
    // Remembering with the callback and uri as keys keeps one click object across recompositions
    // until either of them changes.
    val onClick = remember(onPhotoClick, uri) { UriClickAction(onPhotoClick, uri) }
    PhotoItem(uri, onClick)
  }
}
