/*
 * Renders a recycler footer with a full-width outline button that asks for more data. Clicking it
 * reports EVENT_FETCH_MORE_DATA through the holder's onViewClick, leaving the loading to whatever
 * handles view clicks. The bound item, list and position are ignored, so every bind draws the same
 * content.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineBgSemiMedium06
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.databinding.ViewHolderSomeStoreHomeMoreDataBottomBinding
import x.RecyclerItem

class SomeStoreMoreDataBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewHolderSomeStoreHomeMoreDataBottomBinding>(itemView) {
    companion object {
        /**
         * Event id passed to onViewClick when the button is tapped; click handlers compare against
         * this value.
         */
        const val EVENT_FETCH_MORE_DATA = 0
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem?>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                // The 24dp above and 20dp below the button set the footer's vertical spacing,
                // inside 16dp side padding.
                VerticalSpacer(height = 24.dp)

                // The qualified this names the view holder, not any Compose receiver in scope.
                btnOutlineBgSemiMedium06(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = {
                        this@SomeStoreMoreDataBottomViewHolder.onViewClick(EVENT_FETCH_MORE_DATA)
                    },
                    text = stringResource(R.string.loc_text_698),
                    leadingIcon = R.drawable.ic_arrow_open
                )

                VerticalSpacer(height = 20.dp)
            }
        }
    }
}
