/*
 * Base holder exposing the thumbnail and player view that VideoRecyclerView plays into; videoUrl
 * starts empty and only subclasses may set it.
 */
package net.dravonix.ssmarket.core.ui.video

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractVideoViewHolder<VB : ViewDataBinding>(itemView: View)
    : RecyclerView.ViewHolder(itemView) {
    abstract val videoThumbnail: ImageView?
    abstract val playerView: PlayerView?
    var videoUrl: String = ""
        protected set
}
