/*
 * Binds one goods item to the views of a list row: the name, the thumbnail, the store label, the
 * price, the wish count, the sold-out and inactive state, the badges and the debug text. The
 * companion holds the binding helpers. Each public setView first sizes the image and the row for
 * the grid's span count, then hands off to setCommonView, which fills every view and ends with the
 * debug view. The instance setView uses the holder's glideManager and then sets click listeners
 * that report EVENT_TYPE_CLICK or EVENT_TYPE_ZZIM_CLICK through onViewClick. Text colors switch
 * between gray and each view's original color, which is cached in a view tag on the first bind so
 * that recycled rows can get it back.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import x.FeatureFlags
import app.network.StoreItem2 as GoodsItem2
import common.GoodsItemUtil
import app.network.AppUtils
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl2Column
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView

/**
 * Subclasses choose the binding type VB. The row's views are passed into setView as arguments
 * rather than read from the binding here.
 */
abstract class CommonGoodsItemViewHolder<VB : ViewDataBinding>(itemView: View) : ViewHolderGeneralAbstract<VB>(itemView) {

    companion object {

        /**
         * Event codes passed to onViewClick: 0 for a tap on the row's click area, 1 for a tap on
         * the wish (zzim) view.
         */
        const val EVENT_TYPE_CLICK = 0
        const val EVENT_TYPE_ZZIM_CLICK = 1

        /**
         * Fills each non-null view from item and skips null view arguments, so layouts that lack
         * some views can share this helper. It does no sizing, so callers run setImageViewSize
         * before it.
         */
        private fun setCommonView(
            glideManager: RequestManager,
            item: GoodsItem2,
            imageUrl: String,
            spanCount: Int,
            roundedRadius: Int = 4,
            ivGoods: View,
            tvStore: TextView?,
            tvGoodsName: TextView?,
            tvPrice: TextView?,
            tvGoodCount: TextView?,
            tvSoldOut: TextView?,
            cvBadge: ComposeView?,
            zzim: ZzimView?,
            cvInactiveTag: ComposeView?,
            tvDebug: TextView,
            tvDebug2: TextView? = null
        ) {
            tvGoodsName?.text = item.name

            // The thumbnail can be one of three view types, and any other type gets no image. An
            // ImageView loads imageUrl through Glide with rounded corners and a cross-fade. A
            // MultiImageView ignores imageUrl and gets the resized image list and main image. A
            // ComposeView draws a placeholder image that is disabled for inactive stores.
            when (ivGoods) {
                is ImageView -> {
                    glideManager.load(imageUrl)
                        .apply(GlideOption.getGoodsItemStyle(roundedRadius))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivGoods)
                }

                is MultiImageView -> {
                    ivGoods.setData(item.imageUrlList.map { it.toResizedImageUrl2Column() }, item.imageUrl.toResizedImageUrl2Column(), item.isMultiImageEnabled, roundedRadius)
                }

                is ComposeView -> {
                    ivGoods.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                        DravonixPlaceholderImage(
                            imageUrl,
                            modifier = Modifier.fillMaxSize(),
                            shape = RoundedCornerShape(roundedRadius.dp),
                            placeholderState = PlaceholderState.GOODS,
                            placeholderColorState = PlaceholderColorState.GRAY,
                            enabled = !item.isInactiveStore
                        )
                    }
                    // lay the compose content out again once the view is attached
                    ivGoods.doOnAttach {
                        // Posting delays requestLayout until after the current attach pass has
                        // finished.
                        ivGoods.post { ivGoods.requestLayout() }
                    }
                }
            }

            // The inactive tag's content is set on every bind, even when the tag is hidden. The
            // visibility set on the next line decides whether it shows.
            cvInactiveTag?.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                GoodsThumbnailInactiveCompose()
            }

            cvInactiveTag?.isVisible = item.isInactiveStore

            // True only for an item that is sold out and not inactive. Both the sold-out label
            // and the gray text color follow this value.
            val soldOutVisible = !item.isSales && !item.isInactiveStore
            tvSoldOut?.isVisible = soldOutVisible

            tvPrice?.text = item.price.exchangedText()
            tvGoodCount?.text = AppUtils.formatCount(item.wishCount)
            // The store name stands alone for wsIdx 9164 or for an inactive store. Otherwise the
            // building name comes first, joined by a space when spanCount is 1 and by " / " in any
            // other case, for example "A / B" in a 2-column grid.
            tvStore?.text =
                if (item.wsIdx == 9164L || item.isInactiveStore) {
                    item.storeName
                } else if (spanCount == 1) {
                    "${item.buildingName} ${item.storeName}"
                } else {
                    "${item.buildingName} / ${item.storeName}"
                }

            // The badge shows when the item has a shoot or a video. Its content is set only when
            // it is shown, so a hidden badge keeps whatever content it last held.
            val hasBadge = item.isMbsShootExist || item.isWithVideo
            cvBadge?.isVisible = hasBadge
            if (hasBadge) {
                cvBadge?.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    BoxWithConstraints {
                        val shape = RoundedCornerShape(bottomStart = 4.dp)
                        val modifier = Modifier.clip(shape = shape)
                        GoodsThumbnailBadgeCompose(item.isMbsShootExist, item.isWithVideo, true, maxWidth, modifier)
                    }
                }
            }

            // set related wish
            zzim?.setWishStateWithoutAnimation(item.isWish)

            // Color updates run after all the text is set. Each tag id marks the slot where a
            // view's original color is cached.
            setTextColorSafely(item, soldOutVisible, tvStore, R.id.tvStoreOriginalTextColor)
            setTextColorSafely(item, soldOutVisible, tvGoodsName, R.id.tvGoodsNameOriginalTextColor)
            setTextColorSafely(item, soldOutVisible, tvPrice, R.id.tvPriceOriginalTextColor)
            setTextColorSafely(item, soldOutVisible, tvGoodCount, R.id.tvGoodsNameOriginalTextColor)

            // set debug view
            setDebugView(item, tvDebug, tvDebug2)
        }

        /**
         * On the first call for a view, its current color is saved under tagId. Later calls read
         * that saved value, so a view grayed on an earlier bind returns to its original color
         * instead of staying gray. A null view or context leaves the color unchanged.
         */
        private fun setTextColorSafely(item: GoodsItem2, isSoldOut: Boolean, textView: TextView?, tagId: Int) {
            textView?.let { textView ->
                textView.context?.let {
                    val soldOutColor = ContextCompat.getColor(it, net.dravonix.designsystem.R.color.g50)
                    val originalTextColor = textView.getTag(tagId) as? Int
                    val textColor = originalTextColor ?: textView.currentTextColor.also { textColor ->
                        textView.setTag(tagId, textColor)
                    }

                    // Gray (g50) applies when the item is inactive or the flag passed in is true.
                    // Callers pass soldOutVisible, which is true when the item is sold out and not
                    // inactive.
                    if (isSoldOut || item.isInactiveStore) {
                        textView.setTextColor(soldOutColor)
                    } else {
                        textView.setTextColor(textColor)
                    }
                }
            }
        }

        /**
         * Lists with spanCount 1 or less keep their layout sizes unchanged. In a grid, the image
         * height comes from getItemImageHeight, the sold-out overlay copies that height, and the
         * row width is set to getItemClientSize. The layout params are changed in place, with no
         * requestLayout call here.
         */
        private fun setImageViewSize(itemView: View, spanCount: Int, ivGoods: View, tvSoldOut: TextView?) {
            if (spanCount <= 1) return

            ivGoods.layoutParams.apply {
                height = GoodsItemUtil.getItemImageHeight(spanCount)
            }
            (tvSoldOut?.layoutParams)?.apply {
                height = ivGoods.layoutParams.height
            }
            itemView.layoutParams.apply {
                width = GoodsItemUtil.getItemClientSize(spanCount)
            }
        }

        /**
         * Same steps as setImageViewSize, except that the image height is getItemClientSize, the
         * same value that is given to the row width below.
         */
        private fun setImageViewSizeSimple(itemView: View, spanCount: Int, ivGoods: View, tvSoldOut: TextView?) {
            if (spanCount <= 1) return

            ivGoods.layoutParams.apply {
                height = GoodsItemUtil.getItemClientSize(spanCount)
            }
            (tvSoldOut?.layoutParams)?.apply {
                height = ivGoods.layoutParams.height
            }
            itemView.layoutParams.apply {
                width = GoodsItemUtil.getItemClientSize(spanCount)
            }
        }

        /**
         * Entry point for callers without a holder instance. It sizes, then binds through
         * setCommonView with no inactive tag and no second debug view, and it sets no click
         * listeners.
         */
        fun setView(
            itemView: View,
            glideManager: RequestManager,
            item: GoodsItem2,
            imageUrl: String,
            spanCount: Int,
            roundedRadius: Int = 4,
            ivGoods: View,
            tvStore: TextView?,
            tvGoodsName: TextView?,
            tvPrice: TextView?,
            tvGoodCount: TextView?,
            tvSoldOut: TextView?,
            cvBadge: ComposeView?,
            zzim: ZzimView?,
            tvDebug: TextView,
        ) {
            Companion.setImageViewSize(itemView, spanCount, ivGoods, tvSoldOut)

            setCommonView(
                glideManager,
                item,
                imageUrl,
                spanCount,
                roundedRadius,
                ivGoods,
                tvStore,
                tvGoodsName,
                tvPrice,
                tvGoodCount,
                tvSoldOut,
                cvBadge,
                zzim,
                null,
                tvDebug
            )
        }

        /** A wishlist goods row's debug line: the goods index, in debug mode only. */
        fun setDebugView(item: x.GoodsItem, tvDebug: TextView) {
            tvDebug.isVisible = FeatureFlags.isDebugEnabled()
            if (tvDebug.isVisible) tvDebug.text = item.goodsIndex.toString()
        }

        /**
         * The first debug view shows getDebugInfo. The second view shows goodsIndex and is visible
         * only when SHOW_DEBUG_2_INFO is also on. Outside debug mode both views are hidden, but
         * their text and background are left as they were.
         */
        fun setDebugView(item: GoodsItem2, tvDebug: TextView, tvDebug2: TextView? = null) {
            val isDebugMode = FeatureFlags.isDebugEnabled()
            tvDebug.isVisible = isDebugMode
            tvDebug2?.isVisible = isDebugMode && FeatureFlags.SHOW_DEBUG_2_INFO
            if (isDebugMode) {
                tvDebug.text = item.getDebugInfo()
                tvDebug2?.text = item.goodsIndex.toString()

                // The background color depends on exposure, with one color for 0, another for 1
                // and a third for any other value.
                when (item.exposure) {
                    0 -> tvDebug2?.setBackgroundColor(Color.parseColor("#00000000"))
                    1 -> tvDebug2?.setBackgroundColor(Color.parseColor("#22ff0000"))
                    else -> tvDebug2?.setBackgroundColor(Color.parseColor("#55000000"))
                }
            }
        }

        /**
         * The strike-through flag is OR'd into paintFlags, so flags that were already set stay.
         */
        fun setSaleInfo(tvOriginPrice: TextView, tvSalePercent: TextView, item: GoodsItem2) {
            tvOriginPrice.text = item.originPrice.exchangedText()
            tvOriginPrice.paintFlags = tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            val salePercentText = "${GoodsItemUtil.discountPercent(item.price, item.originPrice)}%"
            val salePercentPaint = tvSalePercent.paint
            val salePercentWidth = salePercentPaint.measureText(salePercentText)
            val salePercentTextSize = tvSalePercent.textSize
            // The gradient runs from (0,0) to (measured text width, text size) and repeats past
            // that point. For a width of 40px and a text size of 30px, it spans the box from (0,0)
            // to (40,30). The shader is set on the view's paint, so it stays in place on later
            // binds.
            val gradient: Shader = LinearGradient(
                0f, 0f, salePercentWidth, salePercentTextSize, intArrayOf(
                    Color.parseColor("#FB4760"),
                    Color.parseColor("#FE1EA4")
                ), null, Shader.TileMode.REPEAT
            )
            tvSalePercent.paint.shader = gradient
            tvSalePercent.text = salePercentText
        }
    }

    /** The wishlist rows' form: a wishlist goods (x.GoodsItem) in the common goods row's views. */
    fun setView(
        item: x.GoodsItem,
        imageUrl: String,
        tvStore: TextView?,
        tvGoodsName: TextView?,
        tvPrice: TextView?,
        tvSoldOut: TextView?,
        rlClickArea: RelativeLayout?,
        ivGoods: View,
        ivMembershipLogo: ImageView? = null,
        tvDebug: TextView,
        couponHandler: Int = 0,
    ) {
        // Only the store, name, price, sold-out state, image and debug line are bound here. The
        // image loads without the rounded style or the cross-fade, and only when ivGoods is an
        // ImageView.
        tvStore?.text = item.storeName
        tvGoodsName?.text = item.goodsName
        tvPrice?.text = AppUtils.formatPrice(item.price)
        tvSoldOut?.isVisible = !item.isSales
        if (ivGoods is ImageView) glideManager.load(imageUrl).into(ivGoods)
        setDebugView(item, tvDebug)
    }

    /**
     * Binds the full row, then sets the click listeners. Each bind replaces the listeners, so a
     * recycled row reports clicks through this holder.
     */
    fun setView(
        item: GoodsItem2,
        imageUrl: String,
        spanCount: Int,
        roundedRadius: Int = 4,
        ivGoods: View,
        tvStore: TextView?,
        tvGoodsName: TextView?,
        tvPrice: TextView?,
        tvGoodCount: TextView?,
        tvSoldOut: TextView?,
        rlClickArea: RelativeLayout?,
        cvBadge: ComposeView?,
        zzim: ZzimView?,
        cvInactiveTag: ComposeView?,
        tvDebug: TextView,
        tvDebug2: TextView? = null
    ) {
        setImageViewSize(itemView, spanCount, ivGoods, tvSoldOut)

        setCommonView(
            glideManager,
            item,
            imageUrl,
            spanCount,
            roundedRadius,
            ivGoods,
            tvStore,
            tvGoodsName,
            tvPrice,
            tvGoodCount,
            tvSoldOut,
            cvBadge,
            zzim,
            cvInactiveTag,
            tvDebug,
            tvDebug2
        )

        // When rlClickArea is null, the row gets no click handler from this method.
        rlClickArea?.setOnClickListener {
            onViewClick(EVENT_TYPE_CLICK)
        }

        // set related wish
        zzim?.setOnClickListener {
            onViewClick(EVENT_TYPE_ZZIM_CLICK)
        }
    }
}
