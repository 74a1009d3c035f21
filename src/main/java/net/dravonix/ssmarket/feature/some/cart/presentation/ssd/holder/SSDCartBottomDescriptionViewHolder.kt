/*
 * Binds a cart footer row whose obj holds description strings and draws them with
 * DescriptionContent inside a Compose container. The whole bind is skipped unless the config key
 * for the current context is enabled.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.holder

import android.view.View
import composeRuntime.ConfigKeys
import composeRuntime.FeatureFlags
import x.RecyclerItem
import composeRuntime.StringLookup
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SSDCartBottomDescriptionViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        if (!ConfigKeys.isEnabled(ConfigKeys.currentKey())) return
        // obj is expected to be a List of strings; an obj that is not a List throws
        // ClassCastException here.
        val descriptions = itemForRecycler.obj as List<String>
        // The spacer shows only when StringLookup supports the current flags and those flags are
        // not compact; for example, supported but compact flags get no 48.dp gap.
        val showSpacer = StringLookup.isSupported(FeatureFlags.current()) &&
                !FeatureFlags.current().isCompact()

        getBinding().cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            DescriptionContent(descriptions, showSpacer)
        }
    }
}
