/*
 * Starts and stops image rotation on RecyclerView children as they enter and leave the window. On
 * attach, the child's MultiImageView with id mivGoods starts switching; on detach it stops.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.ad.vipad.R
import net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView

/** Starts image switching while a child is attached and stops it when detached. */
class SomeVipAdMultiImageViewHolderInitViewClosure1x4 internal constructor() :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        val multiImageView = view.findViewById<MultiImageView>(R.id.mivGoods)
        if (multiImageView != null) {
            multiImageView.startSwitching()
        }
    }

    /**
     * The null check skips children without mivGoods. Each start made on attach gets a matching
     * stop when the child leaves the window.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        val multiImageView = view.findViewById<MultiImageView>(R.id.mivGoods)
        if (multiImageView != null) {
            multiImageView.stopSwitching()
        }
    }
}
