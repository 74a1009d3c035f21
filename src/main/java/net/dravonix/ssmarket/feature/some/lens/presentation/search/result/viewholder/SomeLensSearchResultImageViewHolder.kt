/*
 * Shows the searched image in a list item and places a tappable pin over each category that has a
 * bounding box. Pin keys are category ids, so a tap maps back to its category before being
 * reported. As a BitmapContainer, it lets the adapter side read the image's bitmap and drawable
 * bounds and hand the image view an action to hold.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder

import android.view.View
import android.view.ViewGroup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultImageBinding
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.adapter.SomeLensSearchResultAdapter.BitmapContainer
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.ImageSearchResultImageView
import app.network.TypedValue2
import app.network.UriItems

class SomeLensSearchResultImageViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeLensSearchResultImageBinding>(itemView), BitmapContainer {

    companion object {
        const val EVENT_KEY_PIN_CLICK = 0
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // Throws ClassCastException if the row's obj is not UriItems.
        val item = itemForRecycler.obj as UriItems
        val uri = item.uri

        val params = binding.root.layoutParams
        // A null uri collapses the row to zero height instead of showing an empty image.
        params.height = if (uri != null) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        // Assigning the params back is what makes the view take the new height.
        binding.root.layoutParams = params

        glideManager.load(uri).into(binding.imageView)

        item.items.forEach {
            // Categories without a place in the image are skipped, so they get no marker on it.
            if (it.boundingBox.size >= 4) {
                // The box is read as left, top, width, height: [10, 20, 30, 40] gives RectF(10,
                // 20, 40, 60).
                val left = it.boundingBox[0].toFloat()
                val top = it.boundingBox[1].toFloat()
                binding.imageView.setPin(
                    key = it.categoryId,
                    coordinates = android.graphics.RectF(left, top, left + it.boundingBox[2].toFloat(), top + it.boundingBox[3].toFloat()),
                    selected = it.isSelected
                )
            }
        }

        // The pin key set above is the category id, which is why the clicked key is matched
        // against categoryId.
        binding.imageView.setOnPinClickListener(object : ImageSearchResultImageView.PinClickListener {
            override fun onPinClick(key: String) {
                // Passes the category whose id matches the clicked pin, or null if none does
                onViewClick(EVENT_KEY_PIN_CLICK, extraObject = item.items.firstOrNull { category ->
                    category.categoryId == key
                })
            }
        })
    }

    /**
     * The action is stored on the image view as pendingAction, and invalidate requests a redraw.
     */
    override fun runOnDrawableSet(action: () -> Unit) {
        with(binding.imageView) {
            pendingAction = action
            invalidate()
        }
    }

    override fun getBitmap() = binding.imageView.toBitmap()

    override val bitmapBounds get() = binding.imageView.drawableBounds()

}
