/*
 * Replays the composable Preview with the current Composer and with bit 0 of the stored value set.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BrandAdStoreComposeLambda0(private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force argument is ignored, so only the stored index feeds
        // updateChangedFlags.
        Preview(composer, updateChangedFlags(index or 1))
    }
}
