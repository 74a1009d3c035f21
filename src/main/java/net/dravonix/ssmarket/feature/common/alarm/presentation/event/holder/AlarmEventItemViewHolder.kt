/*
 * Binds one alarm event row from an EventAlarm.Item by loading its banner thumbnail, wiring the
 * row button to the holder's click callback and setting badge and divider visibility from the
 * item's flags. The image is loaded through glideManager from a resized URL, with options built
 * from an 8 dp value.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.event.holder

import android.view.View
import composeRuntime.EventAlarm
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlEventBanner
import net.dravonix.ssmarket.feature.common.alarm.databinding.ViewholderCommonEventItemBinding
import java.util.ArrayList
import x.aJi
import x.aLO
import x.aLr
import x.aNh

class AlarmEventItemViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderCommonEventItemBinding>(itemView)
{

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = binding
        // The cast throws a ClassCastException if the recycler item carries any other type.
        val model = itemForRecycler.obj as EventAlarm.Item

        // With an empty image URL the image is cleared; the click listener and badge/line
        // visibility are always bound.
        if (model.imageUrl.isNotEmpty()) {
            // The URL is rewritten by toResizedImageUrlEventBanner before loading, and
            // getDpToPx(8) converts the 8 dp value to pixels for the current screen.
            glideManager
                .IconCompatParcelizer(model.imageUrl.toResizedImageUrlEventBanner())
                .RemoteActionCompatParcelizer(
                    aNh()
                        .write(
                            aJi(aLr(), aLO(getDpToPx(8))),
                            true
                        )
                )
                .IconCompatParcelizer(binding.ivThumb)
        } else {
            // Holders are reused, so clearing stops a thumbnail from an earlier row staying on a
            // row that has no image.
            glideManager.clear(binding.ivThumb)
        }

        // Each click reports the fixed argument 0, whatever the row's position.
        binding.btnEvent.setOnClickListener {
            onViewClick(0)
        }

        // The flag is inverted, so hideBadge false shows the badge.
        binding.ivBadge.visibility = if(!model.hideBadge) View.VISIBLE else View.GONE

        // GONE removes the divider's space entirely, so rows without a line sit closer together
        // than rows with one.
        binding.ivLine.visibility = if(!model.showLine) View.GONE else View.VISIBLE
    }

}
