/*
 * Stores one tab's model, selected flag, click handler, modifier and two Int values, so each
 * (Composer, Int) call can rerun the item content.
 */
package net.dravonix.ssmarket.core.ui.bottombar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.bottombar.uimodel.BottomBarTabUiModel

// Forwards its captured arguments to bottomBarItemContent.
class BottomBarComposeLambda3(
    val model: BottomBarTabUiModel,
    val selected: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Captured values go first in constructor order, then this call's composer and flags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        bottomBarItemContent(model, selected, onClick, modifier, changed, defaults, composer, changedFlags)
    }
}
