/*
 * Draws one row of the quick menu's indexed lazy list. It decides from the change flags whether to
 * recompose, then looks up the QuickMenuUiModel at the index. It remembers a click handler bound
 * to that model and draws the model with QuickMenuPanelItem at a fixed 64 dp width. Image size,
 * shape and name height come from the captured fields.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.component

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import net.dravonix.ssmarket.core.ui.quickmenu.uimodel.QuickMenuUiModel

class QuickMenuPanelQuickMenuPanelGIUp_oLambdaLambdaInlinedItemsIndexedDefaultClosure8x7x3(
  private val items: List<*>,
  private val itemImageSize: Float,
  private val itemImageShape: Shape,
  private val itemNameHeight: Float,
  private val onClick: (QuickMenuUiModel) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int
  ) {
    var dirty: Int
    // Bits 6 describe the scope. When the caller left them unset, the composer is asked, and 4 is
    // recorded for changed or 2 for unchanged.
    if ((changed and 6) == 0) {
      dirty = (if (composer.changed(scope)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((changed and 48) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // Example: with changed 0 and both scope and index unchanged, dirty is 2 or 16, which is 18.
    // Since 18 and 147 gives 18, not 146, true is passed.
    if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
      }
      // Throws ClassCastException if the list holds anything other than QuickMenuUiModel.
      val item: QuickMenuUiModel = items.get(index) as QuickMenuUiModel
      composer.startReplaceGroup(-458062573)
      val modifier: Modifier = Modifier.width(64.dp)
      val isLottieItem: Boolean = item.isLottie
      val iconUrl: String = item.iconUrl
      val menuName: String = item.name
      val itemSize: Float = itemImageSize
      val itemShape: Shape = itemImageShape
      val nameHeight: Float = itemNameHeight
      val changedOnClick: Boolean = composer.changed(onClick)
      val changedItem: Boolean = composer.changed(item)
      var onItemClick: Any? = composer.rememberedValue()
      // The handler is rebuilt only when onClick or the item changed, or when nothing is stored
      // yet. Otherwise the same instance survives recomposition.
      if (changedOnClick or changedItem || (onItemClick === Composer.Empty)) {
        onItemClick = QuickMenuPanelOnClick(onClick, item)
        composer.updateRememberedValue(onItemClick)
      }
      QuickMenuPanelItem(isLottieItem, iconUrl, itemSize, itemShape, menuName, nameHeight, modifier, onItemClick as () -> Unit, composer, 1572864, 0)
      composer.endReplaceGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
