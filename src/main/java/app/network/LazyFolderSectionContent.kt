/*
 * Supplies a plain folder row for one index of a lazy list. The row is never selected and has no
 * click action and no leading icon. Its onSelect is a cached ItemReadAction that passes the item
 * to onClick, so selecting a row hands its FolderInfo to the callback.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class LazyFolderSectionContent(
  private val items: List<FolderInfo>,
  private val onClick: (FolderInfo) -> Unit,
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
    if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
      if (isTraceInProgress()) traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
      // items[index] must be in range, or the lookup throws.
      val item = items[index]
      composer.startReplaceGroup(-896859381)
      val name = item.name
      val sharedStyle = item.type == FolderType.SHARED
      // True only for id 0; passed on as defaultFolder.
      val emptyCount = item.id == 0L
      val selected = false
      val onClick = onClick
      val item1 = item
      // Recreated only when onClick or the item changes, so each item keeps one instance across
      // passes.
      val iconAction = composer.cache(composer.changed(onClick) or composer.changed(item1)) { ItemReadAction(onClick, item1) }
      val leadingIcon = null
      // 104 sets bits 3, 5 and 6, the positions of selected, onClick and leadingIcon, the three
      // arguments given constant values.
      FolderItem(
        title  = name,
        sharedStyle = sharedStyle,
        defaultFolder  = emptyCount,
        selected  = selected,
        onSelect = iconAction,
        onClick = null,
        leadingIcon  = leadingIcon,
        composer  = composer,
        0,
        104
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
