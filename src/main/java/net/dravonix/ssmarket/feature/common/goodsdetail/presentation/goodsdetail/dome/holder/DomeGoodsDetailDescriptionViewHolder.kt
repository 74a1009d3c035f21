/*
 * Shows a goods description in Compose inside the cvItem container, on a primary04 rectangle
 * background with descriptionContainer applied. The text comes from the GoodsDescriptionInfo in
 * the recycler item and is shown collapsed and copyable. Clicking it copies the text to the
 * clipboard using the item view's context, then shows a toast built from the
 * toast_guide_detailCopyClipboard string.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.holder

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import java.util.ArrayList
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import shared.GoodsDescriptionInfo
import shared.GoodsDescriptionText
import x.RecyclerItem
import app.ResourceIds
import shared.descriptionContainer

class DomeGoodsDetailDescriptionViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        // Throws ClassCastException if obj holds anything other than a GoodsDescriptionInfo.
        val info = itemForRecycler.obj as GoodsDescriptionInfo

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column(
                modifier = Modifier
                    .background(DravonixColor.primary04, RectangleShape)
                    .descriptionContainer()
            ) {
                // The click lambda is remembered without keys, so it stays the same instance
                // across recompositions and keeps the info captured when this composition first
                // ran.
                GoodsDescriptionText(
                    info.text,
                    expanded = false,
                    copyable = true,
                    onClick = remember {
                        {
                            // Copies the description text and confirms with a toast
                            CommonUtil.clipboardCopy(itemView.context, info.text)
                            // The message string is looked up through ResourceIds when the click
                            // happens, not when the row is bound.
                            Toast.customToastShow(getString(ResourceIds.string.toast_guide_detailCopyClipboard), true)
                        }
                    }
                )
            }
        }
    }
}
