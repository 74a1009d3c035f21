/*
 * Holds every argument of one BrandAdStoreCompose call, so the call can be run again later with
 * whatever Composer it receives.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The nine fields are passed on in this exact order, with the Composer inserted before the flags.
 */
class BrandAdStoreComposeLambda3(
    private val title: String,
    private val subtitle: String,
    private val storeName: String,
    private val description: String,
    private val label: String,
    private val actionText: String,
    private val onClick: () -> Unit,
    private val index: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument is unused; setting bit 0 of changed, so 6 becomes 7, is done before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) {
        BrandAdStoreCompose(
            title,
            subtitle,
            storeName,
            description,
            label,
            actionText,
            onClick,
            index,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
