package net.dravonix.ssmarket.core.ui.commonviewholder.compose.store

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.network.Defaults
import app.network.StoreItem2
import kotlinx.collections.immutable.ImmutableList

/**
 * The values StoreGoodsContainer's preview is drawn with: a store row with no trade status, no
 * rank, the membership badge, and no goods (the row's values that its preview takes from here).
 */
internal class StoreGoodsPreviewParameterProvider : PreviewParameterProvider<StoreGoodsPreviewParameterProvider.Param> {

    class Param(
        val tradeStatus: String,
        val rank: String,
        val showMembershipBadge: Boolean,
        val goodsList: ImmutableList<StoreItem2>,
        val isVisiblePrice: Boolean,
    )

    override val values: Sequence<Param>
        get() = sequenceOf(
            Param(
                tradeStatus = "",
                rank = "",
                showMembershipBadge = true,
                goodsList = Defaults.empty(),
                isVisiblePrice = false,
            )
        )
}
