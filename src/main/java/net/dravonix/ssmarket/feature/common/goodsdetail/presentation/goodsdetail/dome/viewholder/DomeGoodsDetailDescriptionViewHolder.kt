/*
 * Shows a goods description as a non-expandable block on a Primary04 background that fills the row
 * width. A long press copies the full description to the clipboard with the item view's context
 * and then shows the copy-confirmation toast string. Both steps run in that order inside one
 * callback.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.network.AppUtils
import app.network.CommonUtils
import common.DescriptionInfoCompose
import common.DescriptionInfoUiModel
import net.dravonix.ssmarket.R
import x.RecyclerItem
import app.network.ToastUtil
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class DomeGoodsDetailDescriptionViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast throws ClassCastException for any other item type. The captured descriptionInfo
        // is also the text that the long-press lambda later copies.
        val descriptionInfo = itemForRecycler.obj as DescriptionInfoUiModel
        setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(binding.cvItem) {
            Column(
                modifier = Modifier
                    .background(DravonixColor.Primary04)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // expandable is false and longClickable is true. The copy action reaches the
                // composable only through the onLongClick passed here.
                DescriptionInfoCompose(
                    descriptionInfo.description,
                    expandable = false,
                    longClickable = true,
                    onLongClick = {
                        // copy the description and confirm with a toast
                        CommonUtils.copyToClipboard(itemView.context, descriptionInfo.description)
                        ToastUtil.show(AppUtils.getString(R.string.toast_guide_detailCopyClipboard), true)
                    }
                )
            }
        }
    }
}
