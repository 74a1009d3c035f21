/*
 * Binds one lens image result row. It sets the row's height from whether an image URI exists,
 * loads the image, draws the labeled pins and reports pin taps through onViewClick with event key
 * 0. It also implements the adapter's ImageSource contract. Through that contract the adapter can
 * hand in an action tied to the image view's drawable, and it can read the bitmap now shown and
 * its bounds from the same view.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.holder

import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList
import shared.LensImageItem
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultImageBinding
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.adapter.SomeLensSearchResultAdapter
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.ImageSearchResultImageView

class ImageViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeLensSearchResultImageBinding>(itemView),
    SomeLensSearchResultAdapter.ImageSource {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val item = itemForRecycler.obj as LensImageItem
        val imageUri = item.imageUri

        // A null imageUri sets the row's height to zero instead of removing it, so the row keeps
        // its place in the list but takes up no space. With a URI, the height wraps the image.
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.LayoutParams).apply {
            height = if (imageUri != null) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                0
            }
        }

        glideManager.load(imageUri).into(binding.image)

        // Pins with an empty label are never passed to the image view. Only labeled pins are
        // drawn.
        item.pins.forEach { pin ->
            if (pin.pinLabel.isNotEmpty()) {
                binding.image.setPin(pin.pinId, pin.pinLabel, pin.pinStyle)
            }
        }

        // Sends the clicked pin, or null when no pin matches the id
        binding.image.setOnPinClickListener { id ->
            onViewClick(EVENT_KEY_PIN_CLICK, data = item.pins.find { it.pinId == id })
        }
    }

    /**
     * This replaces the view's drawableProvider with a callback built around action. invalidate()
     * then asks the view to redraw, so the new provider is used on the next draw.
     */
    override fun runOnDrawableSet(action: () -> Unit) {
        with(binding.image) {
            drawableProvider = {
                ImageSearchResultImageView.createDrawableCallback(action)
            }
            invalidate()
        }
    }

    override fun getBitmap(): Bitmap? {
        return binding.image.currentBitmap()
    }

    override fun getBitmapBounds(): RectF? {
        return binding.image.currentBounds()
    }

    companion object {
        const val EVENT_KEY_PIN_CLICK = 0
    }
}
