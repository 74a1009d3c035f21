/*
 * Binds a recycler row holding a RankInfo to a Compose container and draws, inside a Column, the
 * rank section, then an inset divider, then an 8dp gap; all three appear together or not at all,
 * depending on whether ranks has entries.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import shared.RankInfo
import shared.RankInfoSection
import x.RecyclerItem

/**
 * 상세 정보 중 랭킹 정보와 구분선 섹션 홀더
 */
class DomeGoodsDetailRankInfoViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Throws if obj is null or not a RankInfo.
        val rankInfo = itemForRecycler.obj as RankInfo
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column {
                // With no ranks the Column stays empty, so neither the section nor its trailing
                // divider and spacer are drawn.
                if (!rankInfo.ranks.isEmpty()) {
                    RankInfoSection(rankInfo.ranks)
                    // The divider uses the G20 color and is inset 16dp on each side, and the
                    // spacer after it adds 8dp of height below it.
                    HorizontalDivider(DravonixColor.G20, Modifier.padding(horizontal = 16.dp))
                    VerticalSpacer(8.dp)
                }
            }
        }
    }
}
