/*
 * Renders one folder row from a FolderInfo, the row scope and the selected flag. It takes the
 * title from the item's name, the shared style from its type and the default-folder flag from its
 * id. It caches the select and click actions per callback and item, and passes them to FolderItem
 * with a leading icon built by FolderSuccessIconContent.
 */
package app.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.hapticfeedback.HapticFeedback

internal class FolderItemContent(
  private val item: FolderInfo,
  private val onSelect: (FolderInfo) -> Unit,
  private val onClick: (FolderInfo) -> Unit,
  private val feedback: HapticFeedback,
) : (FolderRowScope, Boolean, Composer, Int) -> Unit {
  override fun invoke(
    rowScope: FolderRowScope,
    selected: Boolean,
    composer: Composer,
    int: Int,
  ) {
    // Change flags for the row scope and the selection state
    var dirty = if (int and 6 == 0) (if (composer.changed(rowScope)) 4 else 2) or int else int
    if (int and 0x30 == 0) {
      dirty = dirty or (if (composer.changed(selected)) 32 else 16)
    }
    // With an incoming value of 0 and both inputs unchanged, dirty is 2 or 16 = 18. Masked by 0x93
    // that is still 18, not 146, so the body runs; a skip needs bit 7 set by the caller.
    if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
      if (isTraceInProgress()) traceEventStart(1626559970, dirty, -1,
          "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SuccessScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeZzimFolderManagementScreen.kt:300)"
      )
      val name = item.name
      val sharedStyle = item.type == FolderType.SHARED
      // An id of exactly 0 marks the default folder.
      val defaultFolder = item.id == 0L
      val onSelect = onSelect
      val item = item
      // cache rebuilds the action only when the callback or the item changes, so FolderItem gets
      // the same instance on later passes.
      val onSelect1 = composer.cache(composer.changed(onSelect) or composer.changed(item)) { SelectCallbackAction(onSelect, item) }
      val onClick = onClick
      val item1 = item
      val onClick1 = composer.cache(composer.changed(onClick) or composer.changed(item1)) { ClickCallbackAction(onClick, item1) }
      val rowScope = rowScope
      val feedback = feedback
      val iconContent = rememberComposableLambda(1901854517, true, FolderSuccessIconContent(rowScope, feedback), composer, 54)
      // Shifting by 6 moves the selected flags from bits 4-6 to bits 10-12, the slot of
      // FolderItem's fourth argument.
      FolderItem(
        title = name,
        sharedStyle = sharedStyle,
        defaultFolder = defaultFolder,
        selected = selected,
        onSelect = onSelect1,
        onClick = onClick1,
        leadingIcon = iconContent,
        composer = composer,
        dirty shl 6 and 0x1c00 or 0x180000,
        0
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
