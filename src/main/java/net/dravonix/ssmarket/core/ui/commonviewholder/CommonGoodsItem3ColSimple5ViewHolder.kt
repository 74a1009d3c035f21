/*
 * Renders a three-column goods cell whose checkbox, zzim button and share info follow three
 * StateFlows set from outside the holder. The composable collects those flows, so each emission
 * recomposes the cell without a new bind. The stored USERID from AppSettings is checked against
 * the item's zzimUserIds to mark the item as the user's own and to adjust the share count. Clicks
 * report 0 for the item, 1 for the image, and EVENT_TYPE_MORE_GOODS_CLICK with the item for the
 * more button.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import x.AppSettings
import app.network.StoreItem2
import app.network.TypedValue2
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple5Compose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.toCommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class CommonGoodsItem3ColSimple5ViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    /**
     * All three flows must be assigned before the content first composes; reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var selectedGoodsIdsFlow: StateFlow<List<Long>>
    lateinit var isEditModeFlow: StateFlow<Boolean>
    lateinit var isSharedFolderFlow: StateFlow<Boolean>

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val goodsItem = itemForRecycler.obj as StoreItem2
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val selectedIds by selectedGoodsIdsFlow.collectAsState()
            val isEditMode by isEditModeFlow.collectAsState()
            val isSharedFolder by isSharedFolderFlow.collectAsState()

            val tags = goodsItem.zzimUserIds
            // True when the stored USERID appears in zzimUserIds; it drives both isMine and the
            // share count below.
            val isViewSold = AppSettings.prefs().getString("USERID", "") in tags

            // The zzim button and the checkbox never show together: the button appears only
            // outside edit mode, and the checkbox only inside it.
            val baseModel = goodsItem.toCommonGoodsItemUiModel(3, isZzimButtonVisible = !isEditMode)
            val uimodel = baseModel.copy(
                commonGoodsItemImageUiModel = baseModel.commonGoodsItemImageUiModel.copy(
                    imageUrl = baseModel.commonGoodsItemImageUiModel.imageUrl.toResizedImageUrl3Column(),
                    isChecked = selectedIds.contains(goodsItem.wgIdx),
                    isCheckBoxVisible = isEditMode,
                    isGradientVisible = true,
                )
            )

            CommonGoodsItem3ColSimple5Compose(
                model = uimodel,
                showZzimShare = isSharedFolder,
                // the view-sold tag itself is not counted
                zzimShareCount = tags.size - if (isViewSold) 1 else 0,
                isMine = isViewSold,
                isSharedFolder = isSharedFolder,
                onClick = {
                    onViewClick(0)
                },
                onImageClick = {
                    onViewClick(1)
                },
                onMoreClick = {
                    onViewClick(EVENT_TYPE_MORE_GOODS_CLICK, extraObject = goodsItem)
                }
            )
        }
    }

    companion object {
        const val EVENT_TYPE_MORE_GOODS_CLICK = 1000
    }

    override fun enableRequestLayoutOnBindViewHolder(): Boolean = true
}
