/*
 * Shows the folder status row as an EmptyCompose view inside a compose container holder. The row's
 * StatusMessage2 gives the status type, the text and an optional fixed height. A tap calls the
 * refresh listener when the status is 1; any other status passes the click on through onViewClick
 * with 0.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.compose.EmptyCompose
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.StatusMessage2
import app.network.TypedValue2

class FolderEmptyViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Without a status message, fall back to status 2
            val msg = if (itemForRecycler.obj is StatusMessage2) {
                itemForRecycler.obj as StatusMessage2
            } else {
                StatusMessage2(2)
            }
            // layoutParams.height is in pixels, so a height of 300 makes a 300 px row; a height of
            // 0 or less makes the row match its parent instead.
            if (msg.height > 0) {
                itemView.layoutParams.height = msg.height
            } else {
                itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            EmptyCompose(
                type = msg.status,
                text = msg.message.orEmpty(),
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.G10)
                    .padding(top = 72.dp),
                onClick = {
                    if (msg.status == 1) {
                        // When no refresh listener was given, this tap does nothing.
                        onRefreshListener?.onRefresh()
                    } else {
                        onViewClick(0)
                    }
                }
            )
        }
    }
}
