/*
 * Wraps the fragment's renderContent as a (Composer, Int) function so it can serve as composable
 * content.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import androidx.compose.runtime.Composer

internal class SomeMembershipBottomSheetPopupAdFragmentComposeLambda(private val fragment: SomeMembershipBottomSheetPopupAdFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed flags are handed on untouched.
        fragment.renderContent(composer, changed)
    }
}
