/*
 * Binds a recycler row to Compose content by casting the TypedValue's obj to SizeInfoUiModel and,
 * when its sizeInfoList has entries, drawing that list through GoodsDetailSizeInfoCompose.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.GoodsDetailSizeInfoCompose
import common.SizeInfoUiModel
import android.util.TypedValue
import common.toStableList

class DomeGoodsDetailSizeInfoViewHolder(
    itemView: View
) : ComposeViewHolder(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int,
    ) {
        // A binding or payload of another type makes the `as` casts throw ClassCastException;
        // items and position are not used.
        with(binding as ViewholderComposeContainerBinding) {
            val item = itemForRecycler.obj as SizeInfoUiModel

            cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                with(item) {
                    // With an empty sizeInfoList the content lambda emits nothing, so cvItem holds
                    // no composed UI.
                    if (sizeInfoList.isNotEmpty()) {
                        GoodsDetailSizeInfoCompose(
                            list = sizeInfoList.toStableList()
                        )
                    }
                }
            }
        }
    }
}
