/*
 * Renders the top information block of a goods detail screen from a RankQuery inside a
 * RecyclerView holder that hosts Compose content. setDataOnView casts the bound recycler item to
 * RankQuery, stores it in item, and composes GoodsDetailDomeTopInfo from its fields and show
 * flags, with an 8dp divider below. Every button callback in that composable calls onViewClick
 * with one of the companion's event codes, so the host tells clicks apart only by those integers.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import shared.GoodsDetailDomeTopInfo
import app.network.RankQuery
import x.RecyclerItem

class DomeGoodsDetailTopInfoViewHolder(
    itemView: View
) : ComposeViewHolder(itemView) {
    /**
     * Event codes run from 0 to 13 with no repeats; a new button needs an unused value, since a
     * duplicate would make two clicks look the same to the receiver of onViewClick.
     */
    companion object {
        const val EVENT_CLICK_SHARE = 0
        const val EVENT_CLICK_OPTION_PRICE = 1

        const val EVENT_CLICK_SOLD_OUT_BY_OPTION = 2
        const val EVENT_CLICK_DOWNLOAD = 3
        const val EVENT_CLICK_UP = 4
        const val EVENT_CLICK_MODIFY = 5

        const val EVENT_CLICK_DELETE = 6
        const val EVENT_CLICK_SOLD_OUT = 7
        const val EVENT_CLICK_RESELL = 8
        const val EVENT_CLICK_GOODS_UP = 9
        const val EVENT_CLICK_RESTORE = 10

        const val EVENT_CLICK_COPY_WGIDX = 11

        /**
         * This is the only event sent with a payload: a Pair of the bound item's videoReasonCode
         * and videoReasonMessage, read when the click happens from the RankQuery captured at bind
         * time.
         */
        const val EVENT_VIDEO_REASON_CHECK = 12
        const val EVENT_VIDEO_PLAN_CHANGE = 13
    }

    /**
     * Holds the RankQuery from the latest bind; it stays null until setDataOnView first runs.
     */
    var item: RankQuery? = null

    /**
     * Only itemForRecycler is read; items and position do not affect the output.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Requires itemForRecycler.obj to be a RankQuery: a cast to a non-null type throws for any
        // other object or for null, so item is never null after this line returns.
        item = itemForRecycler.obj as RankQuery
        // The lambdas below capture b, so each click reports data from the item bound in this
        // call, even if item is reassigned later.
        item?.let { b ->
            with (binding as ViewholderComposeContainerBinding) {
                // Each bind sets fresh content on cvItem, so a recycled holder does not keep the
                // previous item's composition.
                cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    // Stacks the top info above an 8dp G10 divider that separates it from the next
                    // row.
                    Column(
                        modifier = Modifier
                    ) {
                        // Fields are passed through unchanged, for example goodsId goes to
                        // wineInfo and brandName to wineCortageName; the show flags only control
                        // which buttons appear.
                        GoodsDetailDomeTopInfo(
                            imageList = b.itemTags,
                            wineName = b.goodsName,
                            wineInfo = b.goodsId,
                            wineCortageName = b.brandName,
                            defaultPrice = b.price,
                            isSoldOut = b.soldOut,
                            thumbnailUrl = b.imageUrl,
                            originalPrice = b.originalPrice,
                            salePrice = b.salePrice,
                            discountRate = b.discountRate,
                            // 버튼 조건
                            isOptionPriceInfoVisible = b.showOptionPrice,
                            isDownloadVisible = b.showDownload,
                            isModifyVisible = b.showModify,
                            isDeleteVisible = b.showDelete,
                            isSoldOutVisible = b.showSoldOut,
                            isResellVisible = b.showResell,
                            isGoodsUpVisible = b.showGoodsUp,
                            onCopyWgidxClick = { onViewClick(EVENT_CLICK_COPY_WGIDX) },
                            onShareClick = { onViewClick(EVENT_CLICK_SHARE) },
                            onOptionPriceClick = { onViewClick(EVENT_CLICK_OPTION_PRICE) },
                            onSoldOutByOptionClick = { onViewClick(EVENT_CLICK_SOLD_OUT_BY_OPTION) },
                            onDownloadClick = { onViewClick(EVENT_CLICK_DOWNLOAD) },
                            onUpClick = { onViewClick(EVENT_CLICK_UP) },
                            onModifyClick = { onViewClick(EVENT_CLICK_MODIFY) },

                            onDeleteClick = { onViewClick(EVENT_CLICK_DELETE) },
                            onSoldOutClick = { onViewClick(EVENT_CLICK_SOLD_OUT) },
                            onResellClick = { onViewClick(EVENT_CLICK_RESELL) },
                            onGoodsUpClick = { onViewClick(EVENT_CLICK_GOODS_UP) },
                            onRestoreClick = { onViewClick(EVENT_CLICK_RESTORE) },
                            isRestoreVisible = b.showRestore,
                            isVideoAddReasonVisible = b.showVideoReasonCheck,
                            onVideoReasonCheckClick = { onViewClick(EVENT_VIDEO_REASON_CHECK, obj = Pair(b.videoReasonCode, b.videoReasonMessage)) },
                            onVideoPlanChangeClick = { onViewClick(EVENT_VIDEO_PLAN_CHANGE) },
                        )

                        // bottom divider
                        HorizontalDivider(
                            color = DravonixColor.G10,
                            thickness = 8.dp,
                        )
                    }
                }
            }
        }
    }
}
