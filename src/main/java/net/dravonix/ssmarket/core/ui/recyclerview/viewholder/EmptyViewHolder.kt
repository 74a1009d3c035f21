/*
 * Shows a placeholder row in a RecyclerView by setting Compose content on the bound ComposeView. A
 * StatusMessage2 from the item sizes the row and drives EmptyCompose, whose click either asks the
 * holder's refresh listener to refresh or reports a view click.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewholder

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
import app.network.StatusMessage2
import app.network.TypedValue2

class EmptyViewHolder: ComposeViewHolder {

    constructor(itemView: View) : super(itemView)

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        with(binding.cvItem) {
            setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // If obj is null or not a StatusMessage2, a StatusMessage2 built with 2 is used,
                // so the row still renders.
                val statusMessage = itemForRecycler.obj as? StatusMessage2 ?: StatusMessage2(2)
                // 높이가 지정된 경우 해당 높이, 아니면 부모 크기에 맞춤
                if (statusMessage.height > 0) {
                    // A positive height such as 300 fixes the row at 300 pixels; zero or negative
                    // falls through to MATCH_PARENT.
                    itemView.layoutParams.height = statusMessage.height
                } else {
                    itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                val modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.Primary04)
                    .padding(top = 72.dp)

                EmptyCompose(statusMessage.status, statusMessage.message.orEmpty(), modifier) {
                    // Status 1 calls onRefreshListener, which does nothing while it is null; every
                    // other status reports onViewClick with 0.
                    if (statusMessage.status == 1) {
                        onRefreshListener?.onRefresh()
                    } else {
                        onViewClick(0)
                    }
                }
            }
        }
    }
}
