/*
 * Routes every click reported by the goods detail screen's list rows to logging, state reads and
 * navigation. onViewClick first picks a branch by the view holder class that raised the click,
 * then by its integer action code. Most branches follow the same path: read the screen's view
 * model through dispatch, pull a GoodsImageState, GoodsDetailState or GoodsActionPayload from it,
 * send an analytics or click log, and start another screen. No branch returns a value, and most
 * end in an early return, so at most one branch runs for each click. Some branches log before they
 * navigate and others navigate before they log, so moving a log call changes which event comes
 * first.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.UUID
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.SomeMembershipBottomSheetPremiumAdFragment
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailAdRelatedRecommendViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailAdSimilarStyleViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailBasicInfoViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailCommentViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailMoreViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailTopInfoViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager
import net.dravonix.ssmarket.feature.common.imageslide.presentation.GoodsDetailImageSlideViewHolder
import shared.ActivityCallKey
import app.network.AdInfoData
import app.network.AdLogger
import app.network.AdTrackingDispatcher
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.ClickLogger
import shared.CommentListNavigator
import app.network.CommonUtils
import app.network.CommonVideoDetailNavigator
import app.network.DetailCutNavigator
import app.network.EventParams
import app.network.FlagSet
import app.network.GoodsActionPayload
import app.network.GoodsDetailBaseActivity
import app.network.GoodsDetailLauncher
import shared.GoodsDetailState
import shared.GoodsImage
import shared.GoodsImageState
import app.network.GoodsListCategoryNavigator
import app.network.ImageSearchLauncher
import shared.MoreListNavigator
import shared.MoreNavigationInfo
import app.network.ResourceIds2
import shared.ScreenInfo
import app.network.StoreHomeNavigator
import app.network.StoreItem2
import app.network.StoreList2
import shared.SwipeEdgeState
import app.network.ToastUtil
import app.network.TypedValue2
import shared.UtilCallKey
import shared.ViewModelCallKey

/**
 * Acts as the screen's list listener: its onViewClick override receives clicks from the recycler
 * view holders. It also registers as the swipe-refresh listener. The screen state it reads lives
 * in a SomeGoodsDetailViewModel that is fetched again through dispatch each time it is needed, so
 * the activity keeps no copy of goods data between clicks.
 */
class SomeGoodsDetailActivity : GoodsDetailBaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    companion object {
        // branch counters updated on the click paths
        private var branchCounter = 0
        private var branchState = 0
        private var sharedValue = 0L
    }

    /**
     * Holds the visible item range that the similar-style impression check reads through
     * currentMin and currentMax. As a lateinit property, it must be assigned before a
     * similar-style click with action 2 arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener
    private var stateValue = 0
    private lateinit var glideTimerOnScrollListener: GlideTimerOnScrollListener
    private lateinit var recyclerAdapter: SomeGoodsDetailRecyclerAdapter
    private lateinit var layoutManager: SomeGoodsDetailRecyclerLayoutManager
    private val lazyDependency: Lazy<*>
    private val labelText: String
    private val tagText: String
    private val lazyService: Lazy<*>
    private val lazyComponent: Lazy<*>
    private val activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Handles one click. viewHolderClass picks the row type, and action picks the control within
     * that row. adapterPosition is not read here. subPosition indexes into the row's inner list (a
     * slide or a goods cell), and data or item.obj carries the clicked model, which is cast
     * without a check in several branches. If a class/action pair matches no branch, the call
     * falls through and does nothing.
     */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        action: Int,
        adapterPosition: Int,
        item: TypedValue2,
        subPosition: Int,
        data: Any?
    ) {
        val entryCount = branchState + 115
        branchCounter = entryCount % 128
        // Image slide clicks are handled fully inside this when. Every arm ends in a return,
        // including the inner fallback, so these clicks never reach the view holder checks further
        // down.
        if (viewHolderClass == GoodsDetailImageSlideViewHolder::class.java) {
            when (action) {
                1 -> {
                    val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    // The view model is obtained by calling dispatch with this activity and a
                    // fixed pair of constants, then casting the result to
                    // SomeGoodsDetailViewModel. The same call is repeated for every later
                    // view-model read in this method instead of being stored once. A change to how
                    // the view model is obtained has to be made at every such call.
                    val viewModel = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel
                    val imageKey1 = ViewModelCallKey.next()
                    val imageKey2 = ViewModelCallKey.next()
                    val imageKey3 = ViewModelCallKey.next()
                    // Calling the view model's dispatch with this constant pair yields the
                    // GoodsImageState that the cast expects. The same pair appears wherever this
                    // method needs image, video or premium-ad data.
                    val imageState = SomeGoodsDetailViewModel.dispatch(
                        imageKey1, 1952112409, imageKey2, ViewModelCallKey.next(), -1952112409,
                        arrayOf<Any?>(viewModel), imageKey3
                    ) as GoodsImageState
                    // With no detail-cut images there is nothing to open, so the user only sees
                    // the loc_text_711 message and neither the log nor the navigation runs.
                    if (imageState.detailCutImages.isEmpty()) {
                        val count = branchState + 21
                        branchCounter = count % 128
                        if (count % 2 != 0) {
                            ToastUtil.show(ResourceIds2.Strings.loc_text_711)
                            throw NullPointerException()
                        }
                        ToastUtil.show(ResourceIds2.Strings.loc_text_711)
                        return
                    }
                    val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    // The title is read from a freshly dispatched GoodsImageState. The thumbnails
                    // and images passed to the navigator below still come from imageState, which
                    // was read before the empty check.
                    val viewModel1 = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel
                    val textKey1 = ViewModelCallKey.next()
                    val textKey2 = ViewModelCallKey.next()
                    val textKey3 = ViewModelCallKey.next()
                    val text = (SomeGoodsDetailViewModel.dispatch(
                        textKey1, 1952112409, textKey2, ViewModelCallKey.next(), -1952112409,
                        arrayOf<Any?>(viewModel1), textKey3
                    ) as GoodsImageState).detailCutTitle.text
                    // The analytics call takes an argument array whose first slot is the
                    // AnalyticsLogger2 receiver, followed by the event name and three optional
                    // slots. The trailing integer changes with which optional slot is filled: 12
                    // here, where only the label slot is set, 6 where a params map is passed and
                    // 10 where EventParams are passed.
                    val logArgs = arrayOf<Any?>(AnalyticsLogger2, "detailCut", text, null, null, 12)
                    val logKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    val logKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    val logKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    AnalyticsLogger2.dispatch(
                        995536125, logKey2, logKey1,
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), -995536122, logArgs, logKey3
                    )
                    val activity = requireActivity()
                    val viewModelKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    // The navigator receives the view model's touchX and new ArrayList copies of
                    // the thumbnail and image lists, so the started screen gets its own list
                    // instances rather than the ones held in imageState.
                    DetailCutNavigator.start(
                        activity,
                        (dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey2, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel).touchX,
                        ArrayList(imageState.detailCutThumbnails),
                        ArrayList(imageState.detailCutImages)
                    )
                    return
                }

                // Image search only runs when at least one image exists, and it always searches
                // with the first image, whichever slide was tapped.
                2 -> {
                    val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    val viewModel = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel
                    val imageKey1 = ViewModelCallKey.next()
                    val imageKey2 = ViewModelCallKey.next()
                    val imageKey3 = ViewModelCallKey.next()
                    val imageState = SomeGoodsDetailViewModel.dispatch(
                        imageKey1, 1952112409, imageKey2, ViewModelCallKey.next(), -1952112409,
                        arrayOf<Any?>(viewModel), imageKey3
                    ) as GoodsImageState
                    if (imageState.images.isNotEmpty()) {
                        val formatArgs = arrayOfNulls<Any>(1)
                        val firstImage: GoodsImage = imageState.images[0]
                        // decodes the log key
                        val decodeKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.original).substring(0, 2).length + 37019
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), decodeKey, decoded)
                        val paramKey = (decoded[0] as String).intern()
                        val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        // The log params hold a single entry whose key is the decoded string and
                        // whose value is touchX rendered as text.
                        val params = hashMapOf(
                            paramKey to (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel).touchX.toString()
                        )
                        val logArgs = arrayOf<Any?>(AnalyticsLogger2, "imageSearch", null, null, params, 6)
                        val logKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        val logKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        val logKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        AnalyticsLogger2.dispatch(
                            995536125, logKey2, logKey1,
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(), -995536122, logArgs, logKey3
                        )
                        val activity = requireActivity()
                        val viewModelKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        val touchX = (dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey2, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel).touchX
                        val imageSearchKey = imageState.imageSearchKey
                        // formatArgs carries the first image's URL into AppUtils.dispatch. The
                        // String that call returns becomes the third argument of
                        // ImageSearchLauncher.start, after touchX and the state's imageSearchKey.
                        formatArgs[0] = firstImage.imageUrl()
                        val utilKey1 = UtilCallKey.next()
                        val utilKey2 = UtilCallKey.next()
                        val utilKey3 = UtilCallKey.next()
                        ImageSearchLauncher.start(
                            activity, touchX, imageSearchKey,
                            AppUtils.dispatch(
                                utilKey2, -906197767, 906197770, formatArgs, UtilCallKey.next(), utilKey3, utilKey1
                            ) as String
                        )
                        return
                    }
                    // An empty image list ends the click without a log or a message.
                    return
                }

                4 -> {
                    val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    val viewModel = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel
                    val imageKey1 = ViewModelCallKey.next()
                    val imageKey2 = ViewModelCallKey.next()
                    val imageKey3 = ViewModelCallKey.next()
                    val imageState = SomeGoodsDetailViewModel.dispatch(
                        imageKey1, 1952112409, imageKey2, ViewModelCallKey.next(), -1952112409,
                        arrayOf<Any?>(viewModel), imageKey3
                    ) as GoodsImageState
                    // with a video the first slide is not an image
                    val imageIndex = if (imageState.videoUrl.isNotEmpty()) subPosition - 1 else subPosition
                    // The slide index becomes an image index. For example, with a video present,
                    // subPosition 2 selects images[1], and subPosition 0 (the video slide) gives
                    // -1. getOrNull returns null for -1 or for any index past the end, so nothing
                    // is logged for those taps.
                    val image: GoodsImage? = imageState.images.getOrNull(imageIndex)
                    if (image != null) {
                        val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        val viewModel1 = dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel
                        val payloadKey1 = ViewModelCallKey.next()
                        val payloadKey2 = ViewModelCallKey.next()
                        val payloadKey3 = ViewModelCallKey.next()
                        // The action item comes from the view model's GoodsActionPayload. It can
                        // be null, and the copy below is only made when it is present.
                        val goodsActionItem = (SomeGoodsDetailViewModel.dispatch(
                            payloadKey1, -1482784750, payloadKey2, ViewModelCallKey.next(), 1482784772,
                            arrayOf<Any?>(viewModel1), payloadKey3
                        ) as GoodsActionPayload).goodsActionItem
                        val actionItem: KSGoodsActionItem?
                        if (goodsActionItem != null) {
                            val imageId = image.imageId()
                            // The copy blanks the label, records a 1-based slide position taken
                            // from subPosition rather than the adjusted image index, and uses the
                            // image id as content id. For example, with a video, subPosition 2
                            // logs position "3" for images[1].
                            actionItem = goodsActionItem.copy(
                                label = "",
                                position = (subPosition + 1).toString(),
                                contentId = imageId.toString()
                            )
                        } else {
                            // A missing action item does not stop the click: logAction still runs
                            // with a null item and the IMAGE_CLICK action.
                            actionItem = null
                        }
                        val viewModelKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        val screenCurrent: ScreenInfo = (dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey2, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel).screenCurrent
                        val viewModelKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        // The current and past screens are each read through a separate view-model
                        // dispatch just before logging.
                        ClickLogger.logAction(
                            screenCurrent,
                            (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey3, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel).screenPast,
                            actionItem, ClickLogger.Action.IMAGE_CLICK
                        )
                        return
                    }
                    return
                }

                5 -> {
                    // Hiding the overlay is posted rather than done inline, so it runs after the
                    // current click dispatch completes, using the binding fetched at that later
                    // time.
                    post {
                        val overlayLayout: FrameLayout = getBinding(this@SomeGoodsDetailActivity).overlayLayout
                        overlayLayout.visibility = View.GONE
                    }
                    return
                }

                13 -> {
                    // The safe cast makes a missing or differently typed payload end the click
                    // quietly instead of throwing.
                    val playEventData = data as? GoodsDetailImageSlideViewHolder.VideoPlayEventData
                    if (playEventData != null) {
                        val count = branchState + 107
                        branchCounter = count % 128
                        if (count % 2 != 0) {
                            val length = playEventData.videoUrl.length
                            val trap = 86 / 0
                            if (length == 0) {
                                return
                            }
                        } else if (playEventData.videoUrl.isEmpty()) {
                            return
                        }
                        // A single random playId goes into both the playVideo log and the video
                        // screen launch, so the two can be matched to one playback.
                        val playId = UUID.randomUUID().toString()
                        // The duration and video id are stored as strings because EventParams.put
                        // is given text values here.
                        val params = EventParams()
                        params.put("videoId", playEventData.videoId.toString())
                        params.put("playId", playId)
                        params.put("videoDurationSec", playEventData.durationSec.toString())
                        val logArgs = arrayOf<Any?>(AnalyticsLogger2, "playVideo", null, params, null, 10)
                        val logKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        val logKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        val logKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        AnalyticsLogger2.dispatch(
                            995536125, logKey2, logKey1,
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(), -995536122, logArgs, logKey3
                        )
                        val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        val viewModel = dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel
                        val detailKey1 = ViewModelCallKey.next()
                        val detailKey2 = ViewModelCallKey.next()
                        val detailKey3 = ViewModelCallKey.next()
                        val detailState = SomeGoodsDetailViewModel.dispatch(
                            detailKey1, -705707224, detailKey2, ViewModelCallKey.next(), 705707236,
                            arrayOf<Any?>(viewModel), detailKey3
                        ) as GoodsDetailState
                        val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                        val viewModel1 = dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel
                        val imageKey1 = ViewModelCallKey.next()
                        val imageKey2 = ViewModelCallKey.next()
                        val imageKey3 = ViewModelCallKey.next()
                        val imageState = SomeGoodsDetailViewModel.dispatch(
                            imageKey1, 1952112409, imageKey2, ViewModelCallKey.next(), -1952112409,
                            arrayOf<Any?>(viewModel1), imageKey3
                        ) as GoodsImageState
                        // A null free-delivery flag in GoodsDetailState is treated as false when
                        // building the item handed to the video screen.
                        val freeDeliveryFlag = detailState.isFreeDelivery
                        val isFreeDelivery: Boolean
                        if (freeDeliveryFlag != null) {
                            val count1 = branchCounter + 23
                            branchState = count1 % 128
                            isFreeDelivery = freeDeliveryFlag
                        } else {
                            isFreeDelivery = false
                        }
                        // The thumbnail image falls back to an empty string when the goods has no
                        // images, so imageUrl is never null.
                        val firstImage: GoodsImage? = imageState.images.firstOrNull()
                        val firstImageUrl = firstImage?.imageUrl()
                        val imageUrl = firstImageUrl ?: ""
                        // Builds the item for the video screen. Goods fields come from
                        // GoodsDetailState, image flags and plan type from GoodsImageState, and
                        // the video URL and thumbnail from the click payload. isVideo is always
                        // true on this path.
                        val storeItem = StoreItem2(
                            goodsId = detailState.goodsId,
                            categoryId = detailState.categoryId,
                            storeName = detailState.storeName,
                            imageUrl = imageUrl,
                            isImageFlagged = imageState.isImageFlagged,
                            goodsName = detailState.goodsName,
                            price = detailState.price,
                            productId = detailState.productId,
                            originalPrice = detailState.originalPrice,
                            storeId = detailState.storeId,
                            planType = imageState.planType,
                            isVideo = true,
                            videoUrl = playEventData.videoUrl,
                            thumbnailUrl = playEventData.thumbnailUrl,
                            reviewCount = detailState.reviewCount,
                            isFreeDelivery = isFreeDelivery,
                            isSoldOut = detailState.isSoldOut,
                            isBadgeShown = imageState.isBadgeShown
                        )
                        // Opens the video detail with the built item, a fixed false flag, the
                        // payload's video id and the playId that was logged above.
                        CommonVideoDetailNavigator.start(
                            requireActivity(), storeItem, false, playEventData.videoId, playId
                        )
                        return
                    }
                    return
                }

                else -> {
                    // Image slide actions not matched above are resolved here. Actions 8 to 11
                    // have handlers, and any other code returns without effect.
                    val count = branchCounter + 17
                    branchState = count % 128
                    if (count % 2 == 0) {
                        throw NullPointerException()
                    }
                    when (action) {
                        // Action 8 only calls the view model's _init_lambda1. Whatever that call
                        // updates, this activity does not read it back here.
                        8 -> {
                            val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel)._init_lambda1()
                            return
                        }

                        9 -> {
                            // The click data is cast to List without checking its element type. A
                            // non-list payload throws ClassCastException.
                            onImageListClick(data as List<*>)
                            return
                        }

                        10 -> {
                            // The click data must be a StoreItem2, or the cast throws before
                            // anything is logged.
                            val storeItem = data as StoreItem2
                            val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            val screenCurrent: ScreenInfo = (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel).screenCurrent
                            val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            val screenPast: ScreenInfo = (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel).screenPast
                            val decodeKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.chademo_ev_connector_type)
                                .substring(0, 6).codePointAt(5) + 12972
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(charArrayOf(), decodeKey, decoded)
                            // The goods click log takes the current screen, the past screen, a
                            // decoded source string and the item. It is sent before the detail
                            // screen opens.
                            ClickLogger.logGoodsClick(screenCurrent, screenPast, (decoded[0] as String).intern(), storeItem)
                            GoodsDetailLauncher.start(requireActivity(), storeItem)
                            return
                        }

                        11 -> {
                            val decodeKey = ExpandableListView.getPackedPositionChild(0L) + 37022
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(charArrayOf(), decodeKey, decoded)
                            val goodsKey = (decoded[0] as String).intern()
                            val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            val viewModel = dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel
                            val detailKey1 = ViewModelCallKey.next()
                            val detailKey2 = ViewModelCallKey.next()
                            val detailKey3 = ViewModelCallKey.next()
                            // The first param pair keys the goods product id, as text, under a
                            // decoded string.
                            val goodsParam = goodsKey to (SomeGoodsDetailViewModel.dispatch(
                                detailKey1, -705707224, detailKey2, ViewModelCallKey.next(), 705707236,
                                arrayOf<Any?>(viewModel), detailKey3
                            ) as GoodsDetailState).productId.toString()
                            val decodeKey1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 30607
                            val decoded1 = arrayOfNulls<Any>(1)
                            decodeString(charArrayOf(), decodeKey1, decoded1)
                            val storeKey = (decoded1[0] as String).intern()
                            val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            val viewModel1 = dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel
                            val detailKey4 = ViewModelCallKey.next()
                            val detailKey5 = ViewModelCallKey.next()
                            val detailKey6 = ViewModelCallKey.next()
                            // The map holds the product id entry and a second decoded key mapped
                            // to the store id, both read from separate GoodsDetailState
                            // dispatches.
                            val params = hashMapOf(
                                goodsParam,
                                storeKey to (SomeGoodsDetailViewModel.dispatch(
                                    detailKey4, -705707224, detailKey5, ViewModelCallKey.next(), 705707236,
                                    arrayOf<Any?>(viewModel1), detailKey6
                                ) as GoodsDetailState).storeId.toString()
                            )
                            // The storePopular event passes its data in the params slot, with the
                            // integer 6 that goes with a params map in these calls.
                            val logArgs = arrayOf<Any?>(AnalyticsLogger2, "storePopular", null, null, params, 6)
                            val logKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            val logKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            val logKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            AnalyticsLogger2.dispatch(
                                995536125, logKey2, logKey1,
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), -995536122, logArgs, logKey3
                            )
                            val viewModelKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            val viewModel2 = dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey2, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel
                            val imageKey1 = ViewModelCallKey.next()
                            val imageKey2 = ViewModelCallKey.next()
                            val imageKey3 = ViewModelCallKey.next()
                            val premiumAdGoods = (SomeGoodsDetailViewModel.dispatch(
                                imageKey1, 1952112409, imageKey2, ViewModelCallKey.next(), -1952112409,
                                arrayOf<Any?>(viewModel2), imageKey3
                            ) as GoodsImageState).premiumAdGoods
                            // Each premium ad goods item is copied with logSource set to
                            // "detailMbsBottom", so the originals in GoodsImageState keep their
                            // own log source. The extra goods list below gets the same treatment.
                            val goodsList = ArrayList(premiumAdGoods.map { it.copy(logSource = "detailMbsBottom") })
                            val viewModelKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            val viewModel3 = dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey3, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel
                            val imageKey4 = ViewModelCallKey.next()
                            val imageKey5 = ViewModelCallKey.next()
                            val imageKey6 = ViewModelCallKey.next()
                            val premiumAdExtraGoods = (SomeGoodsDetailViewModel.dispatch(
                                imageKey4, 1952112409, imageKey5, ViewModelCallKey.next(), -1952112409,
                                arrayOf<Any?>(viewModel3), imageKey6
                            ) as GoodsImageState).premiumAdExtraGoods
                            val extraGoodsList =
                                ArrayList(premiumAdExtraGoods.map { it.copy(logSource = "detailMbsBottom") })
                            // The bottom sheet receives both copied lists.
                            val fragment: BaseBottomSheetDialogFragment =
                                SomeMembershipBottomSheetPremiumAdFragment.newInstance(goodsList, extraGoodsList)
                            // showAllowingStateLoss lets the sheet be shown even after the
                            // activity's state has been saved. The tag exposed by the fragment
                            // class identifies it in the fragment manager.
                            fragment.showAllowingStateLoss(
                                supportFragmentManager,
                                SomeMembershipBottomSheetPremiumAdFragment.tag
                            )
                            return
                        }

                        else -> return
                    }
                }
            }
        }
        // Top info clicks use action codes 0 to 4 and 6. Any other code leaves this chain without
        // a return and reaches the end of the method with no effect.
        if (viewHolderClass == SomeGoodsDetailTopInfoViewHolder::class.java) {
            if (action == 0) {
                val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val viewModel = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                // Action 0 passes the view model and the hosting activity together to the view
                // model's dispatch. Whatever that call does, it is delegated entirely to the view
                // model.
                val callArgs = arrayOf<Any?>(viewModel, requireActivity())
                val callKey1 = ViewModelCallKey.next()
                val callKey2 = ViewModelCallKey.next()
                val callKey3 = ViewModelCallKey.next()
                SomeGoodsDetailViewModel.dispatch(
                    callKey1, -1178407803, callKey2, ViewModelCallKey.next(), 1178407819, callArgs, callKey3
                )
                return
            }
            if (action == 1) {
                val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                // Action 1 only proceeds to onTopInfoActionClick when the view model's current
                // FlagSet has isSet. Otherwise the user gets a message instead.
                if (!((dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).getFlagState().currentValue() as FlagSet).isSet
                ) {
                    val toastArgs = arrayOfNulls<Any>(2)
                    toastArgs[0] = this
                    val textResId = ResourceIds2.Strings.loc_dealtext_01
                    val formatArgs = arrayOfNulls<Any>(1)
                    val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    // The message is built from loc_dealtext_01 with one format argument: the
                    // label of the current swipe edge state.
                    formatArgs[0] = ((dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).swipeEdge.currentValue() as SwipeEdgeState).edge.label
                    toastArgs[1] = AppUtils.getString(textResId, formatArgs)
                    val dispatchKey = ActivityCallKey.next()
                    // The activity and the formatted text are handed to dispatch as its argument
                    // array. Its return value is not used.
                    dispatch(
                        ActivityCallKey.next(), toastArgs, ActivityCallKey.next(),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected)
                            .substring(0, 4).codePointAt(3) + 1818876378,
                        dispatchKey, -22027731, 22027748
                    )
                    return
                }
                onTopInfoActionClick()
                return
            }
            // Action 2 opens the category goods list first and logs afterwards, so the log is
            // still sent even though the new screen has already been started.
            if (action == 2) {
                val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val viewModel = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val detailKey1 = ViewModelCallKey.next()
                val detailKey2 = ViewModelCallKey.next()
                val detailKey3 = ViewModelCallKey.next()
                val categoryId = (SomeGoodsDetailViewModel.dispatch(
                    detailKey1, -705707224, detailKey2, ViewModelCallKey.next(), 705707236,
                    arrayOf<Any?>(viewModel), detailKey3
                ) as GoodsDetailState).categoryId
                GoodsListCategoryNavigator.start(requireActivity(), categoryId)
                // The category log array is filled slot by slot: the receiver, a decoded event
                // name, the category id as text, two nulls and the trailing 12.
                val logArgs = arrayOfNulls<Any>(6)
                logArgs[0] = AnalyticsLogger2
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val decodeKey = java.lang.Long.signum(packedPosition) + 33998
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), decodeKey, decoded)
                logArgs[1] = (decoded[0] as String).intern()
                val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val viewModel1 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val detailKey4 = ViewModelCallKey.next()
                val detailKey5 = ViewModelCallKey.next()
                val detailKey6 = ViewModelCallKey.next()
                logArgs[2] = (SomeGoodsDetailViewModel.dispatch(
                    detailKey4, -705707224, detailKey5, ViewModelCallKey.next(), 705707236,
                    arrayOf<Any?>(viewModel1), detailKey6
                ) as GoodsDetailState).categoryId.toString()
                logArgs[3] = null
                logArgs[4] = null
                logArgs[5] = 12
                val logKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val logKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val logKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                AnalyticsLogger2.dispatch(
                    995536125, logKey2, logKey1,
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), -995536122, logArgs, logKey3
                )
                return
            }
            val count = branchCounter + 69
            branchState = count % 128
            // Action 3 enters the store home. It sends a click log and an ad log, each with its
            // own freshly read current and past screens, then reads store id, store name and ad
            // info from separate dispatches.
            if (action == 3) {
                val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenCurrent: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenPast: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val viewModelKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val viewModel2 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey2, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val payloadKey1 = ViewModelCallKey.next()
                val payloadKey2 = ViewModelCallKey.next()
                val payloadKey3 = ViewModelCallKey.next()
                // The click log uses the payload's goodsActionItem with the STORE_HOME_ENTER
                // action.
                ClickLogger.logAction(
                    screenCurrent, screenPast,
                    (SomeGoodsDetailViewModel.dispatch(
                        payloadKey1, -1482784750, payloadKey2, ViewModelCallKey.next(), 1482784772,
                        arrayOf<Any?>(viewModel2), payloadKey3
                    ) as GoodsActionPayload).goodsActionItem,
                    ClickLogger.Action.STORE_HOME_ENTER
                )
                val viewModelKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenCurrent1: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey3, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey4 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenPast1: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey4, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val viewModelKey5 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val viewModel5 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey5, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val payloadKey4 = ViewModelCallKey.next()
                val payloadKey5 = ViewModelCallKey.next()
                val payloadKey6 = ViewModelCallKey.next()
                // The ad log uses the payload's adInfo with the matching STORE_HOME_ENTER event,
                // whether or not that ad info is empty.
                AdLogger.log(
                    screenCurrent1, screenPast1,
                    (SomeGoodsDetailViewModel.dispatch(
                        payloadKey4, -1482784750, payloadKey5, ViewModelCallKey.next(), 1482784772,
                        arrayOf<Any?>(viewModel5), payloadKey6
                    ) as GoodsActionPayload).adInfo,
                    AdLogger.Event.STORE_HOME_ENTER
                )
                val activity = this
                val viewModelKey6 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val viewModel6 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey6, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val detailKey1 = ViewModelCallKey.next()
                val detailKey2 = ViewModelCallKey.next()
                val detailKey3 = ViewModelCallKey.next()
                val storeId = (SomeGoodsDetailViewModel.dispatch(
                    detailKey1, -705707224, detailKey2, ViewModelCallKey.next(), 705707236,
                    arrayOf<Any?>(viewModel6), detailKey3
                ) as GoodsDetailState).storeId
                val viewModelKey7 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val viewModel7 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey7, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val detailKey4 = ViewModelCallKey.next()
                val detailKey5 = ViewModelCallKey.next()
                val detailKey6 = ViewModelCallKey.next()
                val storeName = (SomeGoodsDetailViewModel.dispatch(
                    detailKey4, -705707224, detailKey5, ViewModelCallKey.next(), 705707236,
                    arrayOf<Any?>(viewModel7), detailKey6
                ) as GoodsDetailState).storeName
                val viewModelKey8 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val viewModel8 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey8, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val payloadKey7 = ViewModelCallKey.next()
                val payloadKey8 = ViewModelCallKey.next()
                val payloadKey9 = ViewModelCallKey.next()
                val adInfo: AdInfoData = (SomeGoodsDetailViewModel.dispatch(
                    payloadKey7, -1482784750, payloadKey8, ViewModelCallKey.next(), 1482784772,
                    arrayOf<Any?>(viewModel8), payloadKey9
                ) as GoodsActionPayload).adInfo
                val storeAdInfo: AdInfoData?
                if (adInfo.adInfoJsonString != "{}" && adInfo.adInfoJsonString.isNotEmpty()) {
                    val viewModelKey9 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                    val viewModel9 = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey9, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel
                    val payloadKey10 = ViewModelCallKey.next()
                    val payloadKey11 = ViewModelCallKey.next()
                    val payloadKey12 = ViewModelCallKey.next()
                    storeAdInfo = (SomeGoodsDetailViewModel.dispatch(
                        payloadKey10, -1482784750, payloadKey11, ViewModelCallKey.next(), 1482784772,
                        arrayOf<Any?>(viewModel9), payloadKey12
                    ) as GoodsActionPayload).adInfo
                } else {
                    storeAdInfo = null
                }
                // The store home starts from this activity, not from requireActivity, with the id,
                // name and possibly null ad info.
                StoreHomeNavigator.start(activity, storeId, storeName, adInfoData = storeAdInfo)
                return
            }
            if (action == 4) {
                val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val touchX = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).touchX
                // Action 4 shows the loc_text_2902 message and then copies the view model's
                // touchX, as text, to the clipboard.
                ToastUtil.show(ResourceIds2.Strings.loc_text_2902)
                CommonUtils.copyToClipboard(requireActivity(), touchX.toString())
                return
            }
            if (action == 6) {
                // Action 6 delegates wholly to onTopInfoMoreClick.
                onTopInfoMoreClick()
                return
            }
        } else if (viewHolderClass == SomeGoodsDetailMoreViewHolder::class.java) {
            // The "more" row ignores the action code: any click opens the more list using the list
            // type, target id, title, filter and sort from the view model's navigation info.
            val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
            val moreInfo: MoreNavigationInfo = (dispatch(
                ActivityCallKey.next(), arrayOf<Any?>(this),
                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).getMoreNavigationInfo()
            MoreListNavigator.start(
                requireActivity(), moreInfo.listType, moreInfo.targetId, moreInfo.title,
                moreInfo.filter, moreInfo.sort
            )
            return
        } else if (viewHolderClass == SomeGoodsDetailCommentViewHolder::class.java) {
            // Only action 0 on the comment row opens the comment list, keyed by the view model's
            // touchX. Other actions do nothing.
            if (action == 0) {
                val activity = requireActivity()
                val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                CommentListNavigator.start(
                    activity,
                    (dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).touchX
                )
                return
            }
        } else if (viewHolderClass == SomeGoodsDetailAdRelatedRecommendViewHolder::class.java) {
            if (action == 0) {
                // Action 0 on a related-recommend row requires the data to be a StoreItem2. It
                // logs a goods click, then an ad click with the item's own adInfoData, and only
                // then opens the goods detail.
                val storeItem = data as StoreItem2
                val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenCurrent: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenPast: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val decodeKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(1) + 12948
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), decodeKey, decoded)
                ClickLogger.logGoodsClick(screenCurrent, screenPast, (decoded[0] as String).intern(), storeItem)
                val viewModelKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenCurrent1: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey2, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                // The ad log reads its current and past screens through new dispatches, separate
                // from those used by the goods click log above.
                AdLogger.log(
                    screenCurrent1,
                    (dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey3, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).screenPast,
                    storeItem.adInfoData, AdLogger.Event.GOODS_CLICK
                )
                GoodsDetailLauncher.start(requireActivity(), storeItem)
                return
            }
            if (action == 1) {
                // Action 1 on this row is delegated to onRelatedRecommendMoreClick. Other actions
                // do nothing.
                onRelatedRecommendMoreClick()
                return
            }
        } else if (viewHolderClass == SomeGoodsDetailAdSimilarStyleViewHolder::class.java) {
            val count = branchCounter + 85
            var state = count % 128
            branchState = state
            // Within this labeled block, action 0 jumps out of the block to the goods-cell handler
            // that follows it. Actions 1 and 2 are handled inside the block, and every other code
            // returns.
            run goodsClick@{
                if (count % 2 == 0) {
                    val trap = 3 / 0
                    if (action == 0) {
                        return@goodsClick
                    }
                } else if (action == 0) {
                    return@goodsClick
                }
                if (action != 1) {
                    if (action == 2) {
                        state += 13
                        branchCounter = state % 128
                        val currentMin = sendLogOnScrollListener.currentMin
                        val currentMax = sendLogOnScrollListener.currentMax
                        // Action 2 only sends its dispatch when position 6 lies inside the
                        // listener's visible range, both ends inclusive. For example, min 4 and
                        // max 8 pass, while min 7 or max 5 skip. The data is cast to
                        // StoreList2.Store only inside this check.
                        if (currentMin <= 6 && 6 <= currentMax) {
                            val callArgs = arrayOf<Any?>(this, data as StoreList2.Store)
                            val callKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                            // The activity and the store go to dispatch as its arguments, with a
                            // constant pair different from the view model lookup. Its result is
                            // ignored.
                            dispatch(
                                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), callArgs,
                                ActivityCallKey.next(), ActivityCallKey.next(), callKey, -530028511, 530028518
                            )
                        }
                        return
                    }
                    return
                }
                // Action 1 treats the row data as a whole store: it logs the click and opens that
                // store's home with the store's own ad info.
                val store = data as StoreList2.Store
                val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenCurrent: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                AdTrackingDispatcher.logClick(
                    screenCurrent,
                    (dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).screenPast,
                    store
                )
                StoreHomeNavigator.start(
                    requireActivity(), store.storeId(), store.storeName(), adInfoData = store.adInfoData
                )
                return
            }
            // This is reached only from action 0: the row data must be a StoreList2.Store, and
            // subPosition selects one goods cell inside it.
            val store = data as StoreList2.Store
            val goodsList = store.goodsList()
            // A subPosition at or past the list end is ignored. For example, with three goods,
            // subPosition 3 does nothing, while 0 to 2 log and navigate.
            if (subPosition < goodsList.size) {
                val count1 = branchState + 115
                branchCounter = count1 % 128
                val storeItem: StoreItem2 = goodsList[subPosition]
                val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenCurrent: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
                val screenPast: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val maxVolume = AudioTrack.getMaxVolume()
                val decodeKey = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 13048
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), decodeKey, decoded)
                // This click log takes both the store and the chosen item, plus a decoded source
                // string. The goods detail then opens for that item alone.
                AdTrackingDispatcher.logClick(screenCurrent, screenPast, (decoded[0] as String).intern(), store, storeItem)
                GoodsDetailLauncher.start(requireActivity(), storeItem)
                return
            }
        } else if (viewHolderClass == SomeGoodsDetailBasicInfoViewHolder::class.java) {
            if (action == 0) {
                // Only action 0 on the basic info row is handled, by delegating to
                // onBasicInfoClick.
                onBasicInfoClick()
                return
            }
        } else if (viewHolderClass.superclass == CommonGoodsItemViewHolder::class.java ||
            viewHolderClass == CommonGoodsItem3ColViewHolder::class.java
        ) {
            // This branch matches classes whose direct superclass is CommonGoodsItemViewHolder, or
            // the exact CommonGoodsItem3ColViewHolder class. CommonGoodsItemViewHolder itself and
            // deeper subclasses are not matched. The clicked goods comes from item.obj, and the
            // action code is not checked.
            val obj = item.obj
            val storeItem = obj as StoreItem2
            val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
            val screenCurrent: ScreenInfo = (dispatch(
                ActivityCallKey.next(), arrayOf<Any?>(this),
                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).screenCurrent
            val viewModelKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
            val screenPast: ScreenInfo = (dispatch(
                ActivityCallKey.next(), arrayOf<Any?>(this),
                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey1, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).screenPast
            val decodeKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.inner_loc_AppInformation_19).substring(0, 1).length + 13048
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), decodeKey, decoded)
            // The goods click log goes out first, then the ad log with the item's adInfoData, so
            // both are recorded before the detail screen starts.
            ClickLogger.logGoodsClick(screenCurrent, screenPast, (decoded[0] as String).intern(), storeItem)
            val viewModelKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
            val screenCurrent1: ScreenInfo = (dispatch(
                ActivityCallKey.next(), arrayOf<Any?>(this),
                `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey2, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).screenCurrent
            val viewModelKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
            AdLogger.log(
                screenCurrent1,
                (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.next(), viewModelKey3, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast,
                storeItem.adInfoData, AdLogger.Event.GOODS_CLICK
            )
            // The detail screen opens from the hosting activity with the same StoreItem2 that was
            // just logged.
            GoodsDetailLauncher.start(requireActivity(), storeItem)
            return
        }
    }
}
