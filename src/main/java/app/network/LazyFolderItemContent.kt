/*
 * Supplies the content for one index of a lazy folder list. It picks items[index] and builds a key
 * from the item's id and hash code. It then passes FolderListItem a remembered lambda that renders
 * the row through FolderItemContent with the select, click and haptic callbacks.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.hapticfeedback.HapticFeedback

class LazyFolderItemContent(
  private val items: List<FolderInfo>,
  private val params: FolderListParams,
  private val onSelect: (FolderInfo) -> Unit,
  private val onClick: (FolderInfo) -> Unit,
  private val feedback: HapticFeedback,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    int: Int,
  ) {
    // Change flags for the item scope and the index
    var dirty = if (int and 6 == 0) (if (composer.changed(scope)) 4 else 2) or int else int
    if (int and 0x30 == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // The body runs unless the masked flags equal 146 with bit 0 clear, the same test as in
    // FolderItemContent.
    if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
      if (isTraceInProgress()) traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
      // An index outside the list throws IndexOutOfBoundsException.
      val it = items[index]
      composer.startReplaceGroup(-501560430)
      val params = params
      val id = it.id
      val hashCode = it.hashCode()
      // Same form as ItemKeyMapper3: id 7 with hash 123 gives "7_123".
      val key =  StringBuilder().apply { append(id); append("_"); append(hashCode) }.toString()
      val onSelect = onSelect
      val onClick = onClick
      val feedback = feedback
      val foldermanagement = rememberComposableLambda(1626559970, true, FolderItemContent(it, onSelect, onClick, feedback), composer, 54)

      // dirty and 0xe keeps only the scope's change bits 1-3 for FolderListItem's first argument.
      FolderListItem(
        scope,
        params,
        key,
        null,
        false,
        null,
        foldermanagement,
        composer,
        dirty and 0xe or 0x180000,
        28,
      )
      composer.endReplaceGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
