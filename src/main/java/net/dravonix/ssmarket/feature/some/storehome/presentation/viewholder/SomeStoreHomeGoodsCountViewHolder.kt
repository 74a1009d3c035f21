/*
 * Renders a goods-count header row with Compose inside a RecyclerView view holder. The row shows a
 * localized label, then the count in the primary color, on a 56dp-high line. Each bind reads a
 * CountState from the item and replaces the ComposeView content, and the helper disposes that
 * content when the view detaches from the window or is released from the pool.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeGoodsCountBinding
import common.CountState
import app.ResourceIds.StringIds
import android.util.TypedValue

class SomeStoreHomeGoodsCountViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeStoreHomeGoodsCountBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int,
    ) {
        val pv = itemForRecycler.obj as CountState
        val count = pv.count
        val flag = pv.flag
        // The content is set again on every bind and captures count as it is now, so a later
        // change to the CountState shows only after the next bind.
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HorizontalSpacer(16.dp)
                DravonixText(
                    text = stringResource(StringIds.loc_text_1369),
                    style = DravonixFont.sh3sb16,
                    color = DravonixColor.g100,
                )
                HorizontalSpacer(4.dp)
                // Plain interpolation, so 1234 appears as "1234" with no grouping.
                DravonixText(text = "$count", style = DravonixFont.sh3sb16, color = DravonixColor.primary01)
                // The weighted spacer takes the leftover width, which keeps the label and count at
                // the start with 16dp on each outer edge.
                Spacer(modifier = Modifier.weight(1f))
                HorizontalSpacer(16.dp)
            }
        }
    }
}
