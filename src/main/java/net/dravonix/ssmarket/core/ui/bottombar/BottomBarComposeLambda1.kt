/*
 * Keeps one captured Int and hands it, followed by each call's composer and flags, to
 * bottomBarPreviewContent.
 */
package net.dravonix.ssmarket.core.ui.bottombar

import androidx.compose.runtime.Composer

// Forwards its captured arguments to bottomBarPreviewContent.
class BottomBarComposeLambda1(val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        bottomBarPreviewContent(changed, composer, changedFlags)
    }
}
