/*
 * Binds the sale page's top row from a Boolean item. It picks one of two banner images, and it
 * shows or hides the animated banner and a scrolling text strip. It also crops the top image by
 * matrix after layout.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import android.graphics.Matrix
import android.view.View
import android.widget.ImageView
import app.network.MarqueeCompose
import app.network.ResourceIds32
import app.network.TypedValue2
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsTopBinding

class SomeHomePageSaleGoodsTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeHomePageSaleGoodsTopBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // Throws if obj is null or not a Boolean.
        val isEveryDay = itemForRecycler.obj as Boolean

        binding.apply {

            imageLoadByMatrixRightCrop(ivTopImage)

                // Both branches set the banner image and both visibilities, so a recycled holder
                // never keeps the previous item's state.
                if(!isEveryDay) {
                ivSaleBanner.setImageResource(ResourceIds32.ImageResourceIds.img_salebannermo3)

                lottieTopBanner.visibility = View.VISIBLE
                composeViewHashTag.visibility = View.VISIBLE

                val description = "UP TO 80% SALE  \u00B7  EVERYDAY SALE  \u00B7  "
                composeViewHashTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    // Repeating the text 100 times gives the marquee a long continuous strip to
                    // scroll.
                    MarqueeCompose(description.repeat(100))
                }

            } else {
                ivSaleBanner.setImageResource(ResourceIds32.ImageResourceIds.img_sale_everyday)

                lottieTopBanner.visibility = View.GONE
                composeViewHashTag.visibility = View.GONE
            }
        }
    }

    // Scales the drawable to cover the view, keeps its left edge and centers it vertically
    private fun imageLoadByMatrixRightCrop(imageView: ImageView) {
        // Posted so the width and height are read after layout, since read directly during binding
        // they can still be zero.
        imageView.post {
            imageView.scaleType = ImageView.ScaleType.MATRIX

            val viewWidth = imageView.width
            val viewHeight = imageView.height

            val drawable = imageView.drawable
                ?: return@post
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight

            // Example: a 1000x500 view and a 500x500 drawable give scale max(2, 1) = 2, which
            // makes a 1000x1000 image shifted vertically by (500 - 1000) / 2 = -250.
            val scale = maxOf(
                viewWidth.toFloat() / drawableWidth,
                viewHeight.toFloat() / drawableHeight
            )

            val matrix = Matrix().apply {
                setScale(scale, scale)
                postTranslate(0f, (viewHeight - drawableHeight * scale) / 2f)
            }

            imageView.imageMatrix = matrix
        }
    }
}
