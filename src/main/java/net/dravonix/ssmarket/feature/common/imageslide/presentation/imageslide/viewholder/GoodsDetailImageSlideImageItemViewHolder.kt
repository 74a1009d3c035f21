/*
 * A RecyclerView view holder for one slide of the goods-detail image slider. It loads the slide
 * image with Glide, can overlay a watermark, and turns taps near the edges of an unzoomed image
 * into start/end callbacks. initBinding sets up the watermark and click handling, setDataOnView
 * loads the image, and setVideoSlotState switches the slot between an encoding screen, a video
 * thumbnail with a play overlay, and a plain image. The watermark bitmap is kept on the
 * GoodsDetailImageSlideAdapter, so holders bound to the same adapter draw it once and then reuse
 * it. onImageLoaded tells the owner that the slot's first visual is ready.
 */
package net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.viewholder

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.internal.managers.ViewComponentManager
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.image.pinch.PinchImageView
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.crashlyticshelper.CrashlyticsLogException
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderGoodsDetailImageSlideImageItemBinding
import net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.adapter.GoodsDetailImageSlideAdapter
import app.network.BadgeTag
import app.network.CallDispatcher
import app.network.ClickedItem
import app.network.UserSession
import app.network.CoreBaseActivity
import app.network.CrashlyticsLogger
import app.network.LogDispatchSeed
import shared.LogDispatcher
import app.network.ResolverSeed
import app.network.ValueRegistry

/**
 * 상품 상세 화면 이미지 구슬라이더의 이미지 아이템 뷰홀더 클래스입니다.
 * */
class GoodsDetailImageSlideImageItemViewHolder(
    binding: ViewholderGoodsDetailImageSlideImageItemBinding,
    private val useWatermark: Boolean,
    private val isSales: Boolean,
    private val isDisabled: Boolean,
    private val storeName: String,
    private val onStartOfImageClick: (() -> Unit),
    private val onEndOfImageClick: (() -> Unit),
    val onImageLoaded: (() -> Unit),
) : ViewHolderGeneralAbstract<ViewholderGoodsDetailImageSlideImageItemBinding>(binding) {

    /**
     * Reads and writes go through bindingAdapter. If the holder is not bound to a
     * GoodsDetailImageSlideAdapter, the getter returns null and the setter drops the value.
     */
    private var watermark: Bitmap?
        get() {
            val adapter = bindingAdapter
            return if (adapter is GoodsDetailImageSlideAdapter) {
                adapter.watermark
            } else {
                null
            }
        }
        set(value) {
            val adapter = bindingAdapter
            if (adapter is GoodsDetailImageSlideAdapter) {
                adapter.watermark = value
            }
        }

    /** 트랜스코딩 중(pending/processing)이면 상태 화면을, 영상 정보가 있으면 썸네일과 재생 버튼을, 그 외에는 이미지 영역만 표시 */
    fun setVideoSlotState(
        transcodingStatus: String?,
        thumbnailUrl: String?,
        hlsUrl: String?,
        videoId: Long = -1L,
        videoDurationSec: Double = 0.0,
        onPlay: ((String?, String?, Long, Double) -> Unit)?,
        canPlayVideo: Boolean = true,
        onRefresh: (() -> Unit)? = null,
    ) {
        with(binding) {
            // Only these two exact lowercase strings count as transcoding. Any other non-null
            // status that comes with an hlsUrl is treated as a playable video.
            val isTranscoding = transcodingStatus == "pending" ||
                transcodingStatus == "processing"
            if (isTranscoding) {
                cvVideoEncoding.isVisible = true
                cvVideoEncoding.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    VideoEncodingContent(onRefresh)
                }
                ivImage.isVisible = false
                flVideoPlayOverlay.isVisible = false
                flVideoPlayOverlay.setOnClickListener(null)
                // Nothing is loaded in this state, so onImageLoaded is called at once and the
                // owner is not left waiting.
                onImageLoaded()
            } else if (transcodingStatus != null && hlsUrl != null) {
                cvVideoEncoding.isVisible = false
                ivImage.isVisible = true
                if (!thumbnailUrl.isNullOrEmpty()) {
                    ivImage.setBackgroundColor(Color.TRANSPARENT)
                    // Puts a semi-transparent black tint over the thumbnail, behind the play
                    // control.
                    flVideoPlayOverlay.setBackgroundColor(0x40000000)
                    // When playback is not allowed, the overlay is hidden and its listener
                    // cleared, so a recycled holder keeps no stale play action.
                    flVideoPlayOverlay.isVisible = canPlayVideo
                    if (canPlayVideo) {
                        flVideoPlayOverlay.setOnClickListener {
                            onPlay?.invoke(hlsUrl, thumbnailUrl, videoId, videoDurationSec)
                        }
                    } else {
                        flVideoPlayOverlay.setOnClickListener(null)
                    }
                    val mgr = glideManager
                    val url = thumbnailUrl
                    // 썸네일 URL을 변환해 로드
                    val urlArgs = arrayOf<Any?>(url)
                    val resolverSeed1 = ResolverSeed.next()
                    val resolverSeed2 = ResolverSeed.next()
                    val resolverSeed3 = ResolverSeed.next()
                    // The thumbnail URL goes through CallDispatcher.dispatch, and Glide loads the
                    // String result. Both listener outcomes call onImageLoaded, so the owner hears
                    // back on success and on failure.
                    mgr.load(CallDispatcher.dispatch(resolverSeed2, -906197767, 906197770, urlArgs, ResolverSeed.next(), resolverSeed3, resolverSeed1) as String)
                        .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                onImageLoaded()
                                // Returning false leaves Glide's normal handling of the failure in
                                // place.
                                return false
                            }
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                onImageLoaded()
                                // Returning false lets Glide still put the drawable into ivImage.
                                return false
                            }
                        })
                        .into(ivImage)
                } else {
                    // With no thumbnail, this clears any image left from an earlier bind and shows
                    // a white background instead.
                    ivImage.setImageDrawable(null)
                    ivImage.setBackgroundColor(Color.WHITE)
                    flVideoPlayOverlay.setBackgroundColor(Color.TRANSPARENT)
                    flVideoPlayOverlay.isVisible = canPlayVideo
                    if (canPlayVideo) {
                        flVideoPlayOverlay.setOnClickListener {
                            // In this branch thumbnailUrl is null or empty, and a null value is
                            // passed on as "".
                            onPlay?.invoke(hlsUrl, thumbnailUrl ?: "", videoId, videoDurationSec)
                        }
                    } else {
                        flVideoPlayOverlay.setOnClickListener(null)
                    }
                    onImageLoaded()
                }
            } else {
                // In the plain-image case nothing is loaded and onImageLoaded is not called; the
                // image comes from setDataOnView.
                cvVideoEncoding.isVisible = false
                ivImage.isVisible = true
                ivImage.setBackgroundColor(Color.TRANSPARENT)
                flVideoPlayOverlay.isVisible = false
                flVideoPlayOverlay.setOnClickListener(null)
            }
        }
    }

    override fun initBinding() {
        showWatermarkIfNeed()
        setOnImageClickListener()
    }

    private fun setOnImageClickListener() {
        // The click value is compared with 20 and 80 only when the scale is at most 1.1. Values
        // from 20 to 80 fire nothing; for example, 85 fires onEndOfImageClick.
        binding.ivImage.let { view ->
            view.setOnClickListener(PinchImageView.MyClickListener {
                // 확대되지 않은 상태에서 클릭 위치 값이 80 초과면 끝 쪽, 20 미만이면 시작 쪽 클릭으로 처리
                if (view.getCurrentScale() <= 1.1) {
                    if (it > 80f) {
                        onEndOfImageClick()
                    } else if (it < 20f) {
                        onStartOfImageClick()
                    }
                }
                // reset runs after every click, including clicks that fire no callback or land on
                // a zoomed image.
                view.reset()
            })
        }
    }

    private fun showWatermarkIfNeed() {
        with(binding) {
            // 판매 중이 아니거나, 비활성 상태이거나, 워터마크 사용 설정이면 워터마크 이미지 추가
            if ((!isSales || isDisabled) || useWatermark) {
                // This copies ivImage's current matrix into ivWatermark on every matrix change, so
                // the watermark pans and zooms with the image. ivWatermark is then invalidated so
                // it redraws.
                ivImage.setOuterMatrixChangedListener {
                    with(PinchImageView.MathUtils.matrixTake()) {
                        it.getCurrentImageMatrix(this)
                        ivWatermark.imageMatrix = this
                    }
                    ivWatermark.invalidate()
                }

                llWatermarkLayout.isVisible = true
                // With an empty storeName the text is just "[userKey]". Otherwise it is storeName,
                // a line break, then "[userKey]".
                otvStoreNameAndUserId.text = if (storeName.isEmpty()) "[${UserSession.userKey()}]" else storeName + "\n[${UserSession.userKey()}]"

                postWithLifeCycleOnViewHolder(lifecycleOwner) {
                    // The context may be a Hilt FragmentContextWrapper, so its baseContext is
                    // checked for the activity. If no CoreBaseActivity is found, or it is
                    // finishing, nothing is drawn and llWatermarkLayout stays visible.
                    val currentActivity =
                        ((context as? ViewComponentManager.FragmentContextWrapper)?.baseContext ?: context) as? CoreBaseActivity<*>
                    // bitmap 생성시 쓰일 activity에 오류가 있어서는 안됨
                    if (currentActivity != null && currentActivity.isFinishing.not()) {
                        // 비트맵이 생성 안되어있어야함
                        if (watermark == null) {
                            try {
                                // The bitmap is screen-width wide and four thirds of that tall,
                                // using integer division; a width of 1080 gives a height of 1440.
                                val watermarkBitmapWidth =
                                    ValueRegistry.screenWidth
                                val watermarkBitmapHeight =
                                    ValueRegistry.screenWidth * 4 / 3
                                watermark = Bitmap.createBitmap(
                                    watermarkBitmapWidth,
                                    watermarkBitmapHeight,
                                    Bitmap.Config.ARGB_8888
                                )

                                // If no bitmap was made, the failure is logged with the screen
                                // name. The live llWatermarkLayout is then shown instead of
                                // ivWatermark.
                                if (watermark == null) {
                                    CrashlyticsLogger.log(
                                        CrashlyticsLogException(
                                            "Bitmap.createBitmap(${watermarkBitmapWidth}, ${watermarkBitmapHeight}, Bitmap.Config.ARGB_8888) return null",
                                            currentActivity.screenName
                                        )
                                    )

                                    ivWatermark.isVisible = false
                                    llWatermarkLayout.isVisible = true
                                } else {
                                    // The layout is sized to the bitmap before drawing so it
                                    // renders at full size onto the canvas. The bitmap then
                                    // replaces the live layout on screen.
                                    val canvas = Canvas(watermark!!)
                                    // watermark에 워터마크 그리기
                                    llWatermarkLayout.layout(
                                        0,
                                        0,
                                        watermarkBitmapWidth,
                                        watermarkBitmapHeight
                                    )
                                    llWatermarkLayout.draw(canvas)
                                    ivWatermark.setImageBitmap(watermark)
                                    llWatermarkLayout.isVisible = false
                                }
                            } catch (e: OutOfMemoryError) {
                                // 태그, 메시지, 예외를 로그로 전달
                                val logArgs = arrayOf<Any?>(TAG, "out of memory", e)
                                val logSeed1 = LogDispatchSeed.next()
                                val logSeed2 = LogDispatchSeed.next()
                                // On OutOfMemoryError, the tag, message and error go to
                                // LogDispatcher, and the same fallback to the live layout is used.
                                LogDispatcher.dispatch(
                                    LogDispatchSeed.next(),
                                    -1487083158,
                                    logSeed1,
                                    logSeed2,
                                    1487083159,
                                    logArgs,
                                    LogDispatchSeed.next()
                                )
                                ivWatermark.isVisible = false
                                llWatermarkLayout.isVisible = true
                            }
                        } else {
                            // 이미 비트맵이 생성되어 있음
                            if (ivWatermark.isVisible) {
                                // When a shared bitmap already exists, ivWatermark's visibility
                                // decides the result: visible means reuse the bitmap, hidden means
                                // keep showing the live layout.
                                ivWatermark.setImageBitmap(watermark)
                                llWatermarkLayout.isVisible = false
                            } else {
                                ivWatermark.isVisible = false
                                llWatermarkLayout.isVisible = true
                            }
                        }
                    }
                }
            } else {
                // The watermark is not needed, so only the layout is hidden; ivWatermark is left
                // as it is.
                llWatermarkLayout.isVisible = false
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun setDataOnView(items: ArrayList<ClickedItem>, itemForRecycler: ClickedItem, position: Int) {
        // The cast throws if obj is not a BadgeTag.
        val dto = itemForRecycler.obj as BadgeTag

        // An id of -1 returns without loading, so ivImage keeps whatever it showed before.
        if (dto.id == -1L) {
            return
        }

        val options = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)

        // ImageLoadedListener decides from the position and list size whether onImageLoaded fires.
        val imageLoadedListener = ImageLoadedListener(
            position = position,
            imgList = items,
            holder = this,
        )

        val glideManager = glideManager
        // 이미지 URL을 변환해 로드
        val urlArgs = arrayOf<Any?>(dto.imageUrl)
        val resolverSeed1 = ResolverSeed.next()
        val resolverSeed2 = ResolverSeed.next()
        val resolverSeed3 = ResolverSeed.next()
        // Same URL path as the thumbnail load, with automatic disk caching and ARGB_8888 decoding.
        glideManager.load(CallDispatcher.dispatch(resolverSeed2, -906197767, 906197770, urlArgs, ResolverSeed.next(), resolverSeed3, resolverSeed1) as String)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(imageLoadedListener)
            .into(binding.ivImage)
    }

    companion object {
        /** The video slot while the video is still being encoded: a tap asks for its state again. */
        @Composable
        private fun VideoEncodingContent(onRefresh: (() -> Unit)?) {
            Box(
                modifier = Modifier.fillMaxSize().singleClickable(onClick = { onRefresh?.invoke() }),
                contentAlignment = Alignment.Center,
            ) {
                DravonixText(text = "encoding", style = DravonixFont.b2r14)
            }
        }
    }
}
