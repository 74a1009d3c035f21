/*
 * Feeds the main image slider on the product detail screen and makes it loop by showing two more
 * positions than it has entries, so the first and last slots repeat the last and first entries.
 * setDataOfItems fills the list with image entries and stores the sale, watermark, store and video
 * state that view holders read. addPremiumStoreAdData appends an ad entry after that.
 * getRealPosition maps each adapter position to a list index, and item count, view type and
 * binding all go through it. State updates replace fields and rebind every row.
 */
package net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.findViewTreeLifecycleOwner

import kotlin.properties.Delegates

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderGoodsDetailImageSlideImageItemBinding
import net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.viewholder.GoodsDetailImageSlideImageItemViewHolder
import net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.viewholder.GoodsDetailImageSlidePremiumAdItemViewHolder

import app.network.BadgeTag
import app.network.StoreItem2
import app.network.TypedValue2

/**
 * 상품 상세 이미지 슬라이드 영역에서 사용하는 메인 이미지 어댑터
 * <pre>
 * 맨 처음, 맨 끝 아이템 복제하는 무한 스크롤러
 * </pre>
 */
class GoodsDetailImageSlideAdapter(
    context: Context,
    private val onStartOfImageClick: () -> Unit,
    private val onEndOfImageClick: () -> Unit,
    private val onImageLoaded: () -> Unit,
    private val onClickPremiumGoodsItem: (Int, StoreItem2) -> Unit,
    private val onClickPremiumMore: () -> Unit,
    /** 비디오 재생 콜백 */
    private val onVideoPlay: ((String, String, Long, Double) -> Unit)? = null,
    /** 인코딩 중 새로고침 콜백 */
    private val onVideoEncodingRefresh: (() -> Unit)? = null,
) : MyRecyclerAdapter(context, ArrayList()) {
    /**
     * notNull delegate: reading this before setDataOfItems throws IllegalStateException, and
     * onCreateViewHolder reads it, so setDataOfItems must run before any image row is created.
     */
    private var useWatermark by Delegates.notNull<Boolean>()
    private var isSales by Delegates.notNull<Boolean>() // 판매 중인가요? (true = 판매 중, false = 판매 완료)
    private var isDisabled by Delegates.notNull<Boolean>()
    private var isReserved: Boolean = false // 예약중 상태
    private var videoDurationSec: Double = 0.0 // 영상 길이(초)
    private var videoHlsUrl: String? = null // HLS URL (재생용)

    var watermark: Bitmap? = null
    private var storeName: String = ""
    private var storeImageUrl: String = ""
    private var lastImageUrl: String = ""
    /**
     * -1 is the default whenever no video id is passed.
     */
    private var videoId: Long = -1 // 동영상 고유번호
    private var videoThumbnailUrl: String = ""
    private var videoTranscodingStatus: String = ""


    companion object {
        const val VIEW_TYPE_IMAGE = 890
        const val VIEW_TYPE_PREMIUM_AD = 891
    }

    /**
     * Number of stored entries, including any premium-ad entry, without the two repeated loop
     * slots that getItemCount adds.
     */
    val realItemCount: Int
        get() {
            return dataOfItems.size
        }

    fun setDataOfItems(
        images: MutableList<BadgeTag>,
        useWatermark: Boolean,
        isSales: Boolean,
        isDisabled: Boolean,
        isReserved: Boolean = false,
        storeName: String,
        storeImageUrl: String,
        lastImageUrl: String,
        videoId: Long = -1,
        videoDurationSec: Double = 0.0,
        videoHlsUrl: String? = null,
        videoThumbnailUrl: String = "",
        videoTranscodingStatus: String = "",
    ) {
        this.useWatermark = useWatermark
        this.isSales = isSales
        this.isDisabled = isDisabled
        this.isReserved = isReserved
        this.storeName = storeName
        this.storeImageUrl = storeImageUrl
        this.lastImageUrl = lastImageUrl
        this.videoId = videoId
        this.videoDurationSec = videoDurationSec
        this.videoHlsUrl = videoHlsUrl
        this.videoThumbnailUrl = videoThumbnailUrl
        this.videoTranscodingStatus = videoTranscodingStatus
        // Reset on every new image list.
        this.watermark = null
        // Clearing also drops any premium-ad entry, so addPremiumStoreAdData has to be called
        // again after a new list is set.
        dataOfItems.clear()
        for (image in images) {
            val clickedItem = TypedValue2(VIEW_TYPE_IMAGE, image)
            dataOfItems.add(clickedItem)
        }
        notifyDataSetChanged()
    }

    /**
     * 판매완료/예약중 상태 변경 시 전체 리프레시 (비디오 슬롯 갱신 필요)
     */
    fun updateSalesState(isSales: Boolean, isDisabled: Boolean, isReserved: Boolean = false) {
        this.isSales = isSales
        this.isDisabled = isDisabled
        this.isReserved = isReserved
        // Rebinding everything lets onBindViewHolder pass the new sale and reservation state to
        // the video slot.
        notifyDataSetChanged()
    }

    /**
     * 비디오 + 판매 상태 동시 갱신
     */
    fun updateRefreshState(
        isSales: Boolean,
        isDisabled: Boolean,
        isReserved: Boolean,
        videoId: Long,
        videoDurationSec: Double,
        videoHlsUrl: String?,
        videoThumbnailUrl: String,
        videoTranscodingStatus: String,
    ) {
        this.isSales = isSales
        this.isDisabled = isDisabled
        this.isReserved = isReserved
        this.videoId = videoId
        this.videoDurationSec = videoDurationSec
        this.videoHlsUrl = videoHlsUrl
        this.videoThumbnailUrl = videoThumbnailUrl
        this.videoTranscodingStatus = videoTranscodingStatus
        notifyDataSetChanged()
    }

    /**
     * 프리미엄 스토어 상품을 이미지 슬라이더 어댑터 데이터에 추가시키는 메서드
     * @param premiumStorePopularGoods - 프리미엄 광고 영역에 노출시킬, 인기 상품 리스트
     * @param totalCount - 나의 스토어 전체 상품 개수
     */
    fun addPremiumStoreAdData(
        premiumStorePopularGoods: MutableList<StoreItem2>,
        totalCount: Int,
    ) {
        // The ad is appended at the end, so it sits at lastIndex and also shows in the leading
        // repeated slot. With 3 images plus the ad, 4 entries give 6 positions and the ad appears
        // at positions 0 and 4. Each call appends another entry.
        dataOfItems.add(
            TypedValue2(
                VIEW_TYPE_PREMIUM_AD,
                premiumStorePopularGoods to totalCount // Pair 로 사용함
            )
        )
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // A single entry is shown once with no looping. Otherwise two slots are added, so 3
        // entries give 5 positions.
        return when (dataOfItems.size) {
            0 -> 0
            1 -> 1
            else -> dataOfItems.size + 2
        }
    }

    override fun onBindViewHolder(holder: ViewHolderGeneralAbstract<*>, position: Int) {
        // The base binding gets the real index, so each repeated slot binds the same data as the
        // entry it mirrors.
        super.onBindViewHolder(holder, getRealPosition(position))
        val realPos = getRealPosition(position)

        if (holder is GoodsDetailImageSlideImageItemViewHolder) {
            val item = getRealItem(position)
            // 처음 아이템(비디오가 0번)일 때만 비디오 슬롯 표시
            if (realPos == 0 && item.sortOrder == -1L) {
                holder.setVideoSlotState(
                    videoTranscodingStatus,
                    videoThumbnailUrl,
                    videoHlsUrl,
                    videoId,
                    videoDurationSec,
                    onVideoPlay?.let { play -> { hls: String?, thumb: String?, id: Long, sec: Double -> play(hls ?: "", thumb ?: "", id, sec) } },
                    !isDisabled && isSales && !isReserved,
                    onVideoEncodingRefresh,
                )
            } else {
                // Clears the video slot so a recycled holder that showed a video does not keep it
                // at another position.
                holder.setVideoSlotState(null, null, null, onPlay = null)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Repeated slots take the view type of the entry they mirror.
        return super.getItemViewType(getRealPosition(position))
    }

    fun getRealItem(position: Int): BadgeTag {
        // Throws NullPointerException if the entry holds no object, and ClassCastException if it
        // is not a BadgeTag, as with a premium-ad position.
        return (dataOfItems[getRealPosition(position)] as TypedValue2).obj!! as BadgeTag
    }

    /**
     * 외부 기능들에서 position -> data or item 을 접근하고 싶을 때,
     * 생각없이 position 인자를 넘겨서 접근하면 out-of-index 나 valued data null 의 문제가 생길 수 있다.
     * 그러므로 realPosition 으로 변환해주는 이 함수를 이용해서 실제 아이템 및 데이터에 접근할 수 있도록 한다.
     */
    fun getRealPosition(position: Int): Int {
        // With one entry there is only one position, so everything maps to 0.
        return if (dataOfItems.size == 1) {
            0
        } else {
            // With 3 entries, itemCount is 5 and positions 0 to 4 map to 2, 0, 1, 2, 0. Slots 0
            // and 3 both show the last entry, and slots 1 and 4 both show the first.
            when (position) {
                0, itemCount - 2 -> dataOfItems.lastIndex
                1, itemCount - 1 -> 0
                else -> position - 1
            }
        }
    }

    /**
     * 해당 포지션이 프리미엄 광고 아이템인지 확인하는 메서드
     * @param position 어댑터 포지션
     */
    fun isPremiumAd(position: Int): Boolean {
        // Goes by view type, so both the real ad slot and its leading repeat return true.
        return getItemViewType(position) == VIEW_TYPE_PREMIUM_AD
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderGeneralAbstract<*> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)


        val holder = when (viewType) {
            VIEW_TYPE_PREMIUM_AD ->
                ViewholderComposeContainerBinding.inflate(layoutInflater, parent, false).run {
                    lifecycleOwner = parent.findViewTreeLifecycleOwner()
                    // Store name and image URLs are passed as values when the holder is created.
                    // Later changes to these fields do not reach holders that already exist.
                    GoodsDetailImageSlidePremiumAdItemViewHolder(
                        this,
                        storeName,
                        storeImageUrl,
                        lastImageUrl,
                        onClickPremiumGoodsItem,
                        onClickPremiumMore,
                    )
                }

            VIEW_TYPE_IMAGE -> {
                ViewholderGoodsDetailImageSlideImageItemBinding.inflate(layoutInflater, parent)
                    .also {
                        // The lifecycle owner is taken from the parent's view tree so the binding
                        // can observe data with the host's lifecycle.
                        it.lifecycleOwner = parent.findViewTreeLifecycleOwner()
                    }.let {
                        // Watermark, sale and disabled flags are copied in at creation. After
                        // updateSalesState, existing holders keep the old values, and only the
                        // video-slot binding sees the new state.
                        GoodsDetailImageSlideImageItemViewHolder(
                            it,
                            useWatermark,
                            isSales,
                            isDisabled,
                            storeName,
                            onStartOfImageClick,
                            onEndOfImageClick,
                            onImageLoaded,
                        )
                    }
            }

            else -> throw IllegalArgumentException("invalid view type: $viewType")
        }

        // Both holder kinds are initialised here, right after creation and before any bind.
        holder.initBinding()
        return holder
    }
}
