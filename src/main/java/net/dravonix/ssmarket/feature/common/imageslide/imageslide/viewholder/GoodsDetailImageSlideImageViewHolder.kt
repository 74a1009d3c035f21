/*
 * Shows one zoomable goods image in a slide list and, when the goods are off sale, disabled or
 * flagged, overlays a watermark with the store name and the saved user ID. initBinding wires up
 * the watermark and the edge-tap handlers, and setDataOnView loads the image through glideManager
 * and reports completion through ImageLoadedListener. The watermark bitmap is stored on
 * GoodsDetailImageSlideAdapter, so it is drawn once from the watermark layout and reused by later
 * holders of that adapter. If drawing fails, the live layout is shown instead.
 */
package net.dravonix.ssmarket.feature.common.imageslide.imageslide.viewholder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsLogException
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.pinchimageview.PinchImageView
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.postWithLifeCycleOnViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlDetail
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderCommonImageSlideImageBinding
import net.dravonix.ssmarket.feature.common.imageslide.imageslide.adapter.GoodsDetailImageSlideAdapter
import x.AppSettings
import x.BackPressHelper
import x.BreadcrumbItem
import x.DecodeFormat
import x.DiskCacheStrategy
import x.RecyclerItem
import x.RequestOptions
import x.WrappedContexts

class GoodsDetailImageSlideImageViewHolder(
    binding: net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderCommonImageSlideImageBinding,
    private val useWatermark: Boolean,
    private val salesState: Boolean,
    private val isDisabled: Boolean,
    private val storeName: String,
    private val onStartOfImageClick: () -> Unit,
    private val onEndOfImageClick: () -> Unit,
    internal val onImageLoaded: () -> Unit
) : ViewHolderGeneralAbstract<ViewholderCommonImageSlideImageBinding>(binding.root) {
    companion object {
        const val TAG = "GoodDetailImageSlideImageViewHolder"
    }

    /**
     * Reads and writes go to the owning adapter; when the holder is not bound to a
     * GoodsDetailImageSlideAdapter the getter yields null and the setter does nothing.
     */
    private var watermark: Bitmap?
        get() = (bindingAdapter as? GoodsDetailImageSlideAdapter)?.watermark
        set(watermark) {
            (bindingAdapter as? GoodsDetailImageSlideAdapter)?.watermark = watermark
        }

    init {
        _binding = binding
    }

    override fun initBinding() {
        showWatermarkIfNeed()
        setOnImageClickListener()
    }

    private fun setOnImageClickListener() = with(binding) {
        // Taps page only when the image is near its unzoomed scale (at most 1.1): a percent above
        // 80 calls onEndOfImageClick, below 20 calls onStartOfImageClick, and 20 to 80 does
        // nothing; every tap then resets the zoom.
        pinchImageView.setOnClickListener(PinchImageView.MyClickListener { percent ->
            if (pinchImageView.currentScale <= 1.1) {
                if (percent > 80f) {
                    onEndOfImageClick()
                } else if (percent < 20f) {
                    onStartOfImageClick()
                }
            }
            pinchImageView.reset()
        })
    }

    private fun showWatermarkIfNeed() = with(binding) {
        // The watermark applies when the goods are not on sale, are disabled, or useWatermark is
        // set; only on-sale, enabled goods without the flag skip it.
        if (!salesState || isDisabled || useWatermark) {
            // Copies the pinch view's current image matrix onto the watermark image on each
            // change, so the overlay pans and zooms with the photo.
            pinchImageView.setOuterMatrixChangedListener(PinchImageView.OuterMatrixChangedListener { view ->
                val matrix = PinchImageView.MathUtils.matrixTake()
                view.getCurrentImageMatrix(matrix)
                watermarkImageView.imageMatrix = matrix
                watermarkImageView.invalidate()
            })

            watermarkLayout.visibility = View.VISIBLE
            // For store "Shop" the text is "Shop", a line break, then the saved USERID in
            // brackets; an empty store name leaves only the bracketed ID, and a missing ID gives
            // "[]".
            storeInfoText.text =
                (if (storeName.isNullOrEmpty()) "" else "$storeName\n") + "[${AppSettings.getSettings().preferences.getString("USERID", "")}]"
            // Deferred through the holder's lifecycle-bound post and skipped while the activity is
            // finishing.
            watermarkLayout.postWithLifeCycleOnViewHolder(lifecycleOwner) {
                // Unwrap the holder's context to reach the hosting activity
                val baseContext = (context as? WrappedContexts.Wrapper)?.baseContext ?: context
                (baseContext as? BackPressHelper)?.let { activity ->
                    if (!activity.isFinishing) {
                        // Stays true when the watermark layout itself has to be shown instead of the bitmap
                        var drawResult = true
                        // The first holder to reach this renders the layout into a bitmap as wide
                        // as the device, with the height from CommonUtil.getRatio(3, 4, width),
                        // and stores it on the adapter.
                        if (watermark == null) {
                            try {
                                val width = DeviceUtil.WIDTH_PIXEL
                                val height = CommonUtil.getRatio(3, 4, DeviceUtil.WIDTH_PIXEL)
                                watermark = Bitmap.createBitmap(
                                    width,
                                    height,
                                    Bitmap.Config.ARGB_8888
                                )

                                if (watermark != null) {
                                    val canvas = Canvas(watermark!!)
                                    // Gives the layout these exact bounds before drawing, so its
                                    // content is laid out to the bitmap's size.
                                    watermarkLayout.layout(
                                        0,
                                        0,
                                        width,
                                        height
                                    )
                                    watermarkLayout.draw(canvas)
                                    watermarkImageView.setImageBitmap(watermark)
                                    watermarkLayout.visibility = View.GONE
                                    drawResult = false
                                } else {
                                    CrashlyticsHelper.makeNonFatalException(
                                        CrashlyticsLogException(
                                            "Bitmap.createBitmap($width, $height, Bitmap.Config.ARGB_8888) return null",
                                            activity.screenName
                                        )
                                    )
                                }
                            } catch (e: OutOfMemoryError) {
                                // An allocation failure is only logged; drawResult stays true, so
                                // the live layout is shown.
                                Log.e(TAG, "out of memory", e)
                            }
                        } else {
                            // A cached bitmap is reused only while the image view is visible;
                            // otherwise the layout itself is shown.
                            if (watermarkImageView.visibility == View.VISIBLE) {
                                watermarkImageView.setImageBitmap(watermark)
                                watermarkLayout.visibility = View.GONE
                                drawResult = false
                            }
                        }
                        if (drawResult) {
                            watermarkImageView.visibility = View.GONE
                            watermarkLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else {
            watermarkLayout.visibility = View.GONE
        }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The item data must be a BreadcrumbItem; any other type throws ClassCastException here.
        val imageItem: BreadcrumbItem = itemForRecycler.data as BreadcrumbItem
        val options: RequestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).clone()

        val imageURL: String = toResizedImageUrlDetail(imageItem.imageUrl)

        // The listener gets the position and the whole list so it can decide whether to signal
        // onImageLoaded.
        glideManager.load(imageURL)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(ImageLoadedListener(position, items, this))
            .into(binding.pinchImageView)
    }
}
