/*
 * Binds one event row: it loads the event image with center crop and 8 dp rounded corners and
 * reports container taps as click 0. It also shows the unread and showLine icons from the item's
 * flags.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.event.viewholder

import android.view.View
import app.network.AppUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.network.EventList2.EventItem
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.alarm.databinding.ViewholderCommonEventItemBinding

class AlarmEventItemViewHolder(root: View) :
    ViewHolderGeneralAbstract<ViewholderCommonEventItemBinding>(root) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int
    ) {
        val binding = this.binding
        // The row must wrap an EventItem; rows of any other type fail this cast.
        val item = itemForRecycler.obj as EventItem
        // With an empty image URL the image is cleared; the click listener and icons are always
        // bound.
        if(item.imageUrl().length > 0) {
            glideManager.load(item.imageUrl())
                .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(AppUtils.dpToPx(8)))))
                .into(binding.image)
        } else {
            glideManager.clear(binding.image)
        }
        binding.container.setOnClickListener { v: View? -> onViewClick(0) }
        binding.readIcon.visibility = if (!item.isRead()) View.VISIBLE else View.GONE
        // LoadEventsLambda sets showLine only on the last isLast() item of a loaded page when
        // another item follows it, so each page turns this icon on for at most one row.
        binding.showLineIcon.visibility = (if (!item.showLine) View.GONE else View.VISIBLE)
    }
}
