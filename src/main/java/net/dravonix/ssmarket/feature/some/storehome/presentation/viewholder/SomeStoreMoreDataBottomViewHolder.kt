/*
 * Shows the bottom row of a recycler list. The row is a padded, full-width column holding an
 * outlined button with a leading icon, set between a 24dp spacer and a 20dp spacer. A click on the
 * button is sent to onViewClick as the event code EVENT_FETCH_MORE_DATA.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineBgSemiMedium06
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.databinding.ViewHolderSomeStoreHomeMoreDataBottomBinding
import x.RecyclerItem
import app.ResourceIds
class SomeStoreMoreDataBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewHolderSomeStoreHomeMoreDataBottomBinding>(itemView) {

    /**
     * None of the items list, the bound item or the position is read, so the row looks the same at
     * any position.
     */
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The content is set into the binding's composeView on every bind, so the composed UI is
        // rebuilt each time instead of being kept in fields.
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The 16dp horizontal padding keeps the full-width button away from both screen edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(24.dp)

                // The click lambda sends only the event code, with no item or position, so a
                // listener can identify this button by the code alone.
                btnOutlineBgSemiMedium06(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(ResourceIds.string.loc_text_698),
                    leadingIcon = R.drawable.ic_arrow_open,
                    onClick = {
                        onViewClick(EVENT_FETCH_MORE_DATA)
                    }
                )

                VerticalSpacer(20.dp)
            }
        }
    }

    companion object {
        /**
         * This is the only event code the holder sends.
         */
        const val EVENT_FETCH_MORE_DATA = 0
    }
}
