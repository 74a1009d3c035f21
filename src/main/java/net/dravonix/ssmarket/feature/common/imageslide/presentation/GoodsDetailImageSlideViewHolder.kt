/*
 * Binds one goods-detail image slide row: a looping ViewPager2 of images, a horizontal thumbnail
 * strip kept in step with it, a rank badge and a premium-store ad button. setDataOnView takes the
 * TaskState from the recycler item and builds the display list, which may start with a video
 * thumbnail. On the first bind that list goes to both adapters; later binds only refresh the pager
 * adapter's state. Page swipes and selectImage calls keep the page counter text, the strip and the
 * pager on the same index. User actions and load events leave the holder as onViewClick calls
 * carrying the companion's EVENT_ codes, and initBinding attaches the adapters and listeners this
 * path relies on.
 */
package net.dravonix.ssmarket.feature.common.imageslide.presentation

import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderGoodsDetailImageSlideBinding
import net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.adapter.GoodsDetailImageSlideAdapter
import net.dravonix.ssmarket.feature.common.imageslide.presentation.thumbnail.adapter.GoodsDetailThumbnailImageRecyclerAdapter
import app.network.AppUtils
import app.network.BadgeTag
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.MultiTransformation
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.bumptech.glide.request.RequestOptions
import app.network.Logger
import app.network.NameCount
import app.network.RankBadge
import app.network.TypedValue2
import app.ResourceIds
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.network.RuntimeSeed
import app.network.StoreItem2
import app.network.toFullUrl
import app.network.StringCipher
import app.network.TaskState
import shared.FlagDispatcher

class GoodsDetailImageSlideViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderGoodsDetailImageSlideBinding>(itemView) {

    /**
     * Event codes passed to onViewClick so the owner of this holder can tell the actions apart;
     * the values have gaps, so match on the constants, not on their order.
     */
    companion object {
        const val EVENT_CLICK_DEATIL_CUT_BADGE = 1
        const val EVENT_CLICK_IMAGE_SEARCH = 2
        const val EVENT_CLICK_THUMBNAIL = 4
        const val EVENT_IMAGE_LOADED = 5
        const val EVENT_CLICK_TOP30 = 7
        const val EVENT_PREMIUM_STORE_AD_SET_DONE = 8
        const val EVENT_EXPOSURE_PREMIUM_STORE_AD_GOODS_ITEM = 9
        const val EVENT_CLICK_PREMIUM_STORE_AD_GOODS_ITEM = 10
        const val EVENT_CLICK_PREMIUM_STORE_AD_MORE = 11
        const val EVENT_CLICK_RANK = 12
        const val EVENT_PLAY_VIDEO = 13
        const val EVENT_VIDEO_ENCODING_REFRESH = 14
    }

    /**
     * The lambdas are matched to the adapter's parameters by position, so their order must follow
     * the adapter's constructor: previous page, next page, image loaded, ad item click, ad "more",
     * video play, encoding refresh.
     */
    private val imagePagerAdapter by lazy {
        GoodsDetailImageSlideAdapter(
            itemView.context,
            {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
            },
            {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
            },
            {
                onViewClick(EVENT_IMAGE_LOADED)
            },
            { position, storeItem ->
                onImageItemClick(position, storeItem)
            },
            {
                onViewClick(EVENT_CLICK_PREMIUM_STORE_AD_MORE)
            },
            { hlsUrl, thumbnailUrl, videoId, videoDurationSec ->
                onVideoPlay(hlsUrl, thumbnailUrl, videoId, videoDurationSec)
            },
            {
                onViewClick(EVENT_VIDEO_ENCODING_REFRESH)
            }
        )
    }

    private val colorImageListAdapter: GoodsDetailThumbnailImageRecyclerAdapter by lazy {
        GoodsDetailThumbnailImageRecyclerAdapter(
            itemView.context,
            ThumbnailSelectListener(this)
        )
    }

    /**
     * A non-TaskState obj throws ClassCastException at the cast. When the display list is empty
     * nothing is bound, not even the rank badge.
     */
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val taskState = itemForRecycler.obj as TaskState
        val displayImages = buildDisplayImagesWithVideo(taskState)
        if (displayImages.isNotEmpty()) {
            Logger.debug(TAG, "premiumStorePopularGoods : ${taskState.items.size}")
            Logger.debug(TAG, "premiumStoreLatestGoods : ${taskState.archivedItems.size}")
            setImages(taskState, displayImages)
            setRankBadge(taskState.counts)
        }
    }

    /**
     * The tags are returned unchanged when isSynced is true, or when note is empty and statusText
     * is neither "pending" nor "processing". Otherwise a video entry is prepended, with sortOrder
     * -1 and the source URL as its image, and the first real image gets a new subtitle. Example:
     * tags [A, B] become [video, A', B], where A' is A with the new label.
     */
    private fun buildDisplayImagesWithVideo(taskState: TaskState): List<BadgeTag> {
        if (taskState.isSynced || (taskState.note.isEmpty() && taskState.statusText != "pending" && taskState.statusText != "processing")) {
            return taskState.tags
        }

        val thumbUrl = taskState.source
        val videoThumbTag = BadgeTag(subTitle = AppUtils.getString(ResourceIds.string.loc_video_2), sortOrder = -1L, imageUrl = thumbUrl)

        val imageTags = taskState.tags.mapIndexed { index, image ->
            if (index == 0) image.copy(subTitle = AppUtils.getString(ResourceIds.string.loc_text_657)) else image
        }

        return listOf(videoThumbTag) + imageTags
    }

    /**
     * The enabled state follows whether the current pager page is a premium ad, and it is false
     * while the pager adapter is still empty.
     */
    private fun setImages(taskState: TaskState, displayImages: List<BadgeTag>) {
        binding.taskState = taskState
        binding.setEnabled(if (imagePagerAdapter.itemCount <= 0) {
            false
        } else {
            imagePagerAdapter.isPremiumAd(binding.viewPager.currentItem)
        })
        binding.tvDelivery.apply {
            visibility = if (taskState.isReviewed != null) View.VISIBLE else View.GONE
            isSelected = taskState.isReviewed == true
        }

        // An ad counts as present only when expiresAt is non-null and non-zero.
        val isPremiumAdExist = if (taskState.expiresAt != null && taskState.expiresAt != 0L) true else false

        // An empty pager adapter marks the first bind, which loads the full image list. Later
        // binds of the same holder keep the existing pages and pass only the changed state fields
        // through updateRefreshState.
        if (imagePagerAdapter.itemCount <= 0) {
            colorImageListAdapter.setDataOfItems(displayImages)
            // The flag is obtained at runtime from the value resolver
            val emptyArgs = arrayOf<Any>()
            val seed1 = RuntimeSeed.current()
            val seed2 = RuntimeSeed.current()
            val seed3 = RuntimeSeed.current()
            val resolvedFlag = FlagDispatcher.dispatch(
                RuntimeSeed.current(),
                emptyArgs,
                1409194189,
                seed1,
                seed3,
                seed2,
                -1409194187
            ) as Boolean
            imagePagerAdapter.setDataOfItems(
                displayImages.toMutableList(),
                resolvedFlag,
                taskState.isActive,
                taskState.isDeleted,
                isPremiumAdExist,
                taskState.title,
                taskState.subtitle,
                displayImages.lastOrNull()?.imageUrl ?: "",
                taskState.order,
                taskState.progress,
                taskState.note,
                taskState.source,
                taskState.statusText
            )

            // Jumps to the first image without animation, because the pager is still on page 0
            // when selectImage runs (see its smooth-scroll rule).
            if (displayImages.isNotEmpty()) {
                selectImage(0)
            }
        } else {
            imagePagerAdapter.updateRefreshState(
                taskState.isActive,
                taskState.isDeleted,
                isPremiumAdExist,
                taskState.order,
                taskState.progress,
                taskState.note,
                taskState.source,
                taskState.statusText
            )
        }

        // Ads are added only when the row is not hidden and the popular and latest lists together
        // have at least one entry. The set-done event fires after the button is set up.
        if (!taskState.isHidden && (taskState.items + taskState.archivedItems).isNotEmpty()) {

            if (taskState.items.isNotEmpty()) {
                // The second argument is the combined count of both lists, while only the popular
                // items are added as pages.
                imagePagerAdapter.addPremiumStoreAdData(taskState.items.toMutableList(), (taskState.items + taskState.archivedItems).size)
                // With exactly two real pages, the pager is moved to page 1 without animation.
                if (imagePagerAdapter.realItemCount == 2) {
                    binding.viewPager.setCurrentItem(1, false)
                }
            }

            if ((taskState.items + taskState.archivedItems).isNotEmpty()) {
                initPremiumAdsButton(taskState)
                animatePremiumButton()
            }

            onViewClick(EVENT_PREMIUM_STORE_AD_SET_DONE)
        }
    }

    private fun onImageItemClick(position: Int, storeItem: StoreItem2) {
        onViewClick(EVENT_CLICK_PREMIUM_STORE_AD_GOODS_ITEM, position, storeItem)
    }

    /**
     * An empty list leaves the compose view's content untouched. Otherwise each tapped rank is
     * reported with EVENT_CLICK_RANK.
     */
    private fun setRankBadge(rankBadges: ImmutableList<NameCount>) {
        if (rankBadges.isNotEmpty()) {
            binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                RankBadge(rankBadges) { rank ->
                    onViewClick(EVENT_CLICK_RANK, extraObject = rank)
                }
            }
        }
    }

    private fun onVideoPlay(hlsUrl: String, thumbnailUrl: String, videoId: Long, videoDurationSec: Double) {
        onViewClick(EVENT_PLAY_VIDEO, extraObject = VideoPlayEventData(hlsUrl, thumbnailUrl, videoId, videoDurationSec))
    }

    data class VideoPlayEventData(
        val hlsUrl: String,
        val thumbnailUrl: String,
        val videoId: Long,
        val videoDurationSec: Double
    )

    /**
     * The whole bottom layout opens the ad list. The counter shows the combined size, so 3 popular
     * plus 2 latest goods read "+5".
     */
    private fun initPremiumAdsButton(taskState: TaskState) {
        binding.bottomLayout.setOnClickListener {
            onViewClick(EVENT_CLICK_PREMIUM_STORE_AD_MORE)
        }

        /**
         * The popular and latest lists are concatenated in that order, and the first two entries
         * fill the two preview images. The second preview is loaded only when there are at least
         * two goods combined.
         */
        glideManager.load(((taskState.items + taskState.archivedItems)[0].imageUrl).toFullUrl())
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(AppUtils.dpToPx(4))
                    )
                )
            )
            .into(binding.ivImage)

        if ((taskState.items + taskState.archivedItems).size > 1) {
            glideManager.load(((taskState.items + taskState.archivedItems)[1].imageUrl).toFullUrl())
                .apply(
                    RequestOptions().transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(AppUtils.dpToPx(4))
                        )
                    )
                )
                .into(binding.ivIcon)
        }

        binding.tvTitle.text = "+${(taskState.items + taskState.archivedItems).size}"
    }

    /**
     * After a 2000 ms delay tied to the holder's lifecycle, the thumbnails and counter fade out
     * over 100 ms. Then the button shrinks over 500 ms by both 4 dp margins plus their widths,
     * read when the block runs. Example: width 200 px, 4 dp = 12 px, thumbnails 80 px, title 30 px
     * gives 200 - 12 - 80 - 30 - 12 = 66 px.
     */
    private fun animatePremiumButton() {
        postDelayWithLifeCycleOnViewHolder(2000, lifecycleOwner) {
            ViewAnimation.hideView(binding.llThumbnails, 100)
            ViewAnimation.hideView(binding.tvTitle, 100)

            ViewAnimation.animateViewWidth(
                binding.bottomLayout,
                binding.bottomLayout.width,
                binding.bottomLayout.width -
                    AppUtils.dpToPx(4) - binding.llThumbnails.width -
                    binding.tvTitle.width - AppUtils.dpToPx(4),
                500
            )
        }
    }

    override fun initBinding() {
        initViews()
    }

    private fun initViews() {
        initGoodsImageList()
        initColorImageList()
    }

    private fun initGoodsImageList() {
        initGoodsImageViewPager()
        initGoodsImageButtonAndMask()

        binding.tvCaption.apply {
            // The caption shows only when StringCipher.enabled() returns true at init time; later
            // binds do not re-check it.
            visibility = if (StringCipher.enabled()) View.VISIBLE else View.GONE
        }
    }

    private fun initGoodsImageViewPager() {
        binding.viewPager.apply {
            adapter = imagePagerAdapter
            // A large offscreen limit keeps up to 50 pages on each side attached, and it is set
            // only on Android 10 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                offscreenPageLimit = 50
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Remembers the last selected page so the scroll-state callback can tell when the
                // pager settled on an edge page.
                private var selectedPosition = -1

                override fun onPageSelected(position: Int) {
                    selectedPosition = position

                    val isPremiumAd = imagePagerAdapter.isPremiumAd(position)
                    binding.setEnabled(isPremiumAd)

                    // The first and last pages are edge pages that the idle handler leaves at
                    // once. Only inner pages map through getRealPosition to a thumbnail index, and
                    // only an ad page shown there reports exposure with the current popular items.
                    if (position != 0 && position != imagePagerAdapter.itemCount - 1) {
                        val continuousPosition = imagePagerAdapter.getRealPosition(position)
                        selectImage(continuousPosition)

                        if (isPremiumAd) {
                            val ts = binding.taskState
                            onViewClick(
                                EVENT_EXPOSURE_PREMIUM_STORE_AD_GOODS_ITEM,
                                extraObject = ts?.items ?: emptyList<StoreItem2>()
                            )
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    val itemCount = imagePagerAdapter.itemCount

                    // When scrolling stops on an edge page, the pager jumps without animation to
                    // the matching inner page. Example: itemCount 5, settling on page 0 moves to
                    // page 3, and settling on page 4 moves to page 1. A single-page adapter is
                    // left alone.
                    if (state == ViewPager2.SCROLL_STATE_IDLE && itemCount != 1) {
                        if (selectedPosition == 0) {
                            binding.viewPager.setCurrentItem(itemCount - 2, false)
                        } else if (selectedPosition == itemCount - 1) {
                            binding.viewPager.setCurrentItem(1, false)
                        }
                    }
                }
            })
        }
    }

    private fun initGoodsImageButtonAndMask() {
        binding.apply {
            // The root layout and the divider send the same event.
            rootLayout.setOnClickListener {
                onViewClick(EVENT_CLICK_DEATIL_CUT_BADGE)
            }
            vDivider.setOnClickListener {
                onViewClick(EVENT_CLICK_DEATIL_CUT_BADGE)
            }
            indicatorLayout.setOnClickListener {
                onViewClick(EVENT_CLICK_IMAGE_SEARCH)
            }
            tvName.setWeight(400)
            tvDelivery.setOnClickListener {
                onViewClick(EVENT_CLICK_TOP30)
            }
        }
    }

    private fun initColorImageList() {
        ViewFlowerUtil.initRecyclerView(
            binding.rvImages,
            colorImageListAdapter,
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false),
            true
        )

        // This is used to set gravity by start
        GravitySnapHelper(Gravity.START).attachToRecyclerView(binding.rvImages)

        // The spacing decoration comes from the thumbnail adapter so it matches that adapter's
        // item layout.
        binding.rvImages.addItemDecoration(colorImageListAdapter.getItemDecoration())
    }

    /**
     * The counter text stores the 1-based index, which getCurrentImageIndex reads back. The pager
     * target is shifted by one past the leading edge page unless the adapter has exactly one real
     * item. Scrolling is smooth except when both the current page and the target index are 0, so
     * the first bind jumps without animation.
     */
    fun selectImage(position: Int) {
        binding.tvSubtitle.text = (position + 1).toString()
        binding.rvImages.scrollToPosition(position)

        binding.viewPager.setCurrentItem(
            if (imagePagerAdapter.realItemCount == 1) {
                position
            } else {
                position + 1
            },
            binding.viewPager.currentItem != 0 || position != 0
        )

        colorImageListAdapter.selectItem(position)
    }

    fun getCurrentImageIndex(): Int {
        // Text that does not parse as a number gives -1.
        return (binding.tvSubtitle.text.toString().toIntOrNull() ?: 0) - 1
    }

    /**
     * ViewPager2 hosts its pages in an internal RecyclerView child, which is found here by
     * scanning the pager's direct children.
     */
    private fun getInnerRv(): RecyclerView? {
        val vp = binding.viewPager
        for (i in 0 until vp.childCount) {
            val child = vp.getChildAt(i)
            if (child is RecyclerView) return child
        }
        return null
    }

    override fun cleanUp() {
        // The adapter is detached from that inner RecyclerView before the base cleanup runs. If no
        // such child is found, the detach step is skipped.
        getInnerRv()?.let { imagePagerAdapter.onDetachedFromRecyclerView(it) }
        super.cleanUp()
    }
}
