/*
 * Shows one goods item as a pull-to-refresh RecyclerView under a transparent action bar, and turns
 * clicks on its rows into navigation and analytics logs. onCreate wires the views first, then
 * starts the state collectors and the back and screen-capture callbacks, and last asks the view
 * model to load the detail, its sections and its extras; a swipe refresh or a
 * LifecycleFlowRegistry event repeats that load. Nearly every view-model read in the click
 * handlers, and the onStart and onDestroy work, go through the companion's dispatch, which folds
 * its integer arguments into one selector with wrapping Int arithmetic and runs the matching body
 * on an args array. onViewClick picks a handler first by the clicked view holder's class and then
 * by its action code, and the scroll listeners report the visible range for impression logging.
 * Several log labels are built at run time by decode, which relies on reflective helpers held in
 * ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AdInfoData
import app.network.AdLogger
import app.network.AdTrackingDispatcher
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.CapturedImageAlertDialog
import app.network.ClickLogger
import app.network.CommonUtils
import app.network.CommonVideoDetailNavigator
import app.network.DecodeState
import app.network.DetailCutNavigator
import app.network.DispatchSalt
import app.network.DispatchSeed
import app.network.DispatchToken
import app.network.DispatchKey
import app.network.DispatchKeys
import app.network.CallSeed
import app.network.EventParams
import app.network.ExposureLogger
import app.network.FlagSet
import app.network.GoodsActionPayload
import app.network.BadgeTag
import app.network.GoodsDetailBaseActivity
import app.network.GoodsDetailInfoActivity
import app.network.ImageDetailNavigator
import com.google.gson.Gson
import app.network.GoodsDetailLauncher
import app.network.GoodsListCategoryNavigator
import app.network.ImageSearchLauncher
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.StoreHomeNavigator
import app.network.StoreItem2
import app.network.StoreList2
import app.network.ToastUtil
import app.network.VisibilityTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import java.lang.reflect.Method
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.ChipSmallLambda23
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGoodsDetail
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.SomeMembershipBottomSheetPremiumAdFragment
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding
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
import app.network.ResultWrapper
import shared.CommentListNavigator
import app.network.ValueRegistry
import app.network.TypedValue2
import shared.DispatchKeySource
import shared.GoodsDetailState
import shared.GoodsImage
import shared.GoodsImageState
import shared.ImageUrlKeySource
import shared.MoreListNavigator
import shared.MoreNavigationInfo
import shared.RatioUtil
import shared.ScreenInfo
import shared.SwipeEdgeState
import shared.UtilCallKey
import shared.ViewModelCallKey
import x.RecyclerItem

/**
 * The buyer's goods detail: the image slide, top info, basic info, comments and ad rows in one
 * list, with the order/cart/zzim bar below. [GoodsDetailLauncher] opens it by route.
 */
class SomeGoodsDetailActivity :
    GoodsDetailBaseActivity<ActivitySomeGoodsDetailBinding, SomeGoodsDetailViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    @Inject
    lateinit var someGoodsDetailRelatedRecommendExposureCalc: VisibilityTracker
    @Inject
    lateinit var sessionChecker: SessionChecker
    /**
     * Creates SomeGoodsDetailViewModel on first access from this activity's store, factory and
     * creation extras, so the instance lives in the activity's ViewModelStore. viewModelOf, the
     * only dispatch body that yields a view model, returns this same property, so dispatched reads
     * and direct uses of viewModel share one object.
     */
    private val viewModelLazy: Lazy<SomeGoodsDetailViewModel> = ViewModelLazy(
        SomeGoodsDetailViewModel::class,
        ActivityViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(this)
    )
    internal val viewModel: SomeGoodsDetailViewModel by viewModelLazy
    private val argumentsLazy: Lazy<*> = lazy { intent.extras }
    private val bindingLazy: Lazy<*> = lazy { binding }
    private var currentPosition: Int = 0

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. onBasicInfoClick launches through it. When the launched screen
     * returns RESULT_OK, this activity passes RESULT_OK on to its own caller and closes, so one
     * confirmation dismisses both screens. Any other result code leaves this screen open.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                this.setResult(RESULT_OK)
                finish()
            }
        }
    /**
     * Returned as screenName and also handed to the image viewer as the screen name in
     * onImageListClick. pageCode is returned as screenCode.
     */
    private val screenNameValue: String = "소매_상품상세_일반"
    private val pageCode: String = "GDT"

    private val screenClassName: String = javaClass.name

    /**
     * Non-null only on API 34 and above, and assigned once in the init block.
     * registerScreenCapture and releaseScreenCapture both skip the platform calls when it is null.
     */
    private val screenCaptureCallback: Activity.ScreenCaptureCallback?

    init {
        // Built in init behind the SDK check, so the API 34 callback type is created only on
        // devices that have it. Older devices never instantiate Activity.ScreenCaptureCallback.
        val callback: Activity.ScreenCaptureCallback?
        if (Build.VERSION.SDK_INT >= 34) {
            // The lambda forwards each capture the platform reports to handleScreenCapture,
            // together with this activity.
            callback = Activity.ScreenCaptureCallback { handleScreenCapture(this) }
            val next = guardCounter + 17
            guardState = next % 128
            if (next % 2 == 0) {
                2 % 2
            }
        } else {
            callback = null
        }
        screenCaptureCallback = callback
    }

    /**
     * Both stay null until setUpRecyclerView assigns them. The similar-style click handler
     * dereferences sendLogOnScrollListener with !!, so it relies on setupViews having run first.
     */
    private var glideTimerOnScrollListener: GlideTimerOnScrollListener? = null
    private var sendLogOnScrollListener: SendLogOnScrollListener? = null
    /**
     * lateinit, assigned in setUpRecyclerView. The impression branch of dispatch and onPage both
     * read it; onPage checks isInitialized first, so a destroy still completes if setup never ran.
     */
    private lateinit var recyclerAdapter: SomeGoodsDetailRecyclerAdapter
    internal val adapter: SomeGoodsDetailRecyclerAdapter get() = recyclerAdapter
    /**
     * Created right after the adapter because its spanSizeLookup comes from the adapter. The
     * scroll listener asks it for the first and last visible positions.
     */
    private lateinit var recyclerLayoutManager: SomeGoodsDetailRecyclerLayoutManager
    private var mediaItemCount: Int = 0

    override val screenName: String get() = screenNameValue
    override val screenCode: String get() = pageCode

    /**
     * Supplies the generated binding's inflate function. binding, used throughout the class, is
     * the resulting ActivitySomeGoodsDetailBinding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivitySomeGoodsDetailBinding get() = ActivitySomeGoodsDetailBinding::inflate

    /**
     * Returns the view model through dispatch. It uses the fixed low and high pair (-550735004,
     * 550735009) that every view-model read in this class uses. The result is cast, so the call
     * must produce the view model itself.
     */
    override val vm: SomeGoodsDetailViewModel
        get() {
            2 % 2
            val next = guardState + 65
            guardCounter = next % 128
            next % 2
            val args = arrayOf<Any?>(this)
            val token = ChipSmallLambda23.current()
            val model = dispatch(
                DispatchToken.current(), args,
                ChipSmallLambda23.current(),
                ChipSmallLambda23.current(),
                token, -550735004, 550735009
            ) as SomeGoodsDetailViewModel
            val after = guardCounter + 35
            guardState = after % 128
            after % 2
            return model
        }

    /**
     * The order matters. setupViews creates the adapter, layout manager, action bar helper and
     * scroll listeners that the collectors and click handlers use later. The back and capture
     * callbacks come next, and fetch runs last, so the first load starts only once every view that
     * shows its result exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeState()
        registerBackCallback()
        registerScreenCapture()
        fetch()
    }

    /**
     * Entry point for every row click the adapter reports, since the adapter was built with this
     * activity as its listener. viewHolderClass picks the row type and action picks the control
     * inside it. item is the clicked RecyclerItem wrapper, subPosition is the index within a row
     * (slide page or store goods), and data is a payload whose expected type depends on the
     * action. Class and action pairs that no branch names do nothing.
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
        // Every path through the image-slide branch ends in a return, so the row-type checks below
        // are reached only for other holder classes.
        if (viewHolderClass == GoodsDetailImageSlideViewHolder::class.java) {
            when (action) {
                // Action 1 opens the detail-cut viewer. With no detail-cut images it only shows
                // loc_text_711 as a toast. Otherwise it logs a detailCut event carrying the cut
                // title's text, and passes ArrayList copies of the thumbnail and image lists to
                // DetailCutNavigator together with getTouchX().
                1 -> {
                    val viewModelKey = ChipSmallLambda23.next()
                    val viewModel = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel
                    val imageKey1 = ViewModelCallKey.next()
                    val imageKey2 = ViewModelCallKey.next()
                    val imageKey3 = ViewModelCallKey.next()
                    val imageState = SomeGoodsDetailViewModel.dispatch(
                        imageKey1, 1952112409, imageKey2, ViewModelCallKey.next(), -1952112409,
                        arrayOf<Any?>(viewModel), imageKey3
                    ) as GoodsImageState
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
                    val viewModelKey1 = ChipSmallLambda23.next()
                    val viewModel1 = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel
                    val textKey1 = ViewModelCallKey.next()
                    val textKey2 = ViewModelCallKey.next()
                    val textKey3 = ViewModelCallKey.next()
                    val text = (SomeGoodsDetailViewModel.dispatch(
                        textKey1, 1952112409, textKey2, ViewModelCallKey.next(), -1952112409,
                        arrayOf<Any?>(viewModel1), textKey3
                    ) as GoodsImageState).detailCutTitle.text
                    // The six-slot array is the argument list for AnalyticsLogger2's dispatch: the
                    // logger, the event name, a text slot, two map slots and a trailing int. The
                    // same layout recurs for every analytics log in this class. The trailing int
                    // follows which slot is filled: 12 with the text slot, 10 with the third, 6
                    // with the fourth.
                    val logArgs = arrayOf<Any?>(AnalyticsLogger2, "detailCut", text, null, null, 12)
                    val logKey1 = ChipSmallLambda23.next()
                    val logKey2 = ChipSmallLambda23.next()
                    val logKey3 = ChipSmallLambda23.next()
                    AnalyticsLogger2.dispatch(
                        995536125, logKey2, logKey1,
                        ChipSmallLambda23.next(), -995536122, logArgs, logKey3
                    )
                    val activity = requireActivity()
                    val viewModelKey2 = ChipSmallLambda23.next()
                    DetailCutNavigator.open(
                        activity,
                        (dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            ChipSmallLambda23.next(),
                            ChipSmallLambda23.next(), viewModelKey2, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel).getTouchX(),
                        ArrayList(imageState.detailCutThumbnails),
                        ArrayList(imageState.detailCutImages)
                    )
                    return
                }

                // Action 2 starts image search from the first slide image, but only when the image
                // list is non-empty; with no images it returns without logging. The log's
                // parameter map holds one entry whose value is getTouchX() as a string. The
                // launcher receives the first image's URL after AppUtils' dispatch formats it.
                2 -> {
                    val viewModelKey = ChipSmallLambda23.next()
                    val viewModel = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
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
                        decode(charArrayOf(), decodeKey, decoded)
                        val paramKey = (decoded[0] as String).intern()
                        val viewModelKey1 = ChipSmallLambda23.next()
                        val params = hashMapOf(
                            paramKey to (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                ChipSmallLambda23.next(),
                                ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel).getTouchX().toString()
                        )
                        val logArgs = arrayOf<Any?>(AnalyticsLogger2, "imageSearch", null, null, params, 6)
                        val logKey1 = ChipSmallLambda23.next()
                        val logKey2 = ChipSmallLambda23.next()
                        val logKey3 = ChipSmallLambda23.next()
                        AnalyticsLogger2.dispatch(
                            995536125, logKey2, logKey1,
                            ChipSmallLambda23.next(), -995536122, logArgs, logKey3
                        )
                        val activity = requireActivity()
                        val viewModelKey2 = ChipSmallLambda23.next()
                        val touchX = (dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            ChipSmallLambda23.next(),
                            ChipSmallLambda23.next(), viewModelKey2, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel).getTouchX()
                        val imageSearchKey = imageState.imageSearchKey
                        formatArgs[0] = firstImage.imageUrl()
                        val utilKey1 = UtilCallKey.next()
                        val utilKey2 = UtilCallKey.next()
                        val utilKey3 = UtilCallKey.next()
                        ImageSearchLauncher.open(
                            activity, touchX, imageSearchKey,
                            AppUtils.dispatch(
                                utilKey2, -906197767, 906197770, formatArgs, UtilCallKey.next(), utilKey3, utilKey1
                            ) as String
                        )
                        return
                    }
                    return
                }

                // Action 4 only logs a click on a slide page; nothing navigates.
                4 -> {
                    val viewModelKey = ChipSmallLambda23.next()
                    val viewModel = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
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
                    // getOrNull keeps an out-of-range index harmless. With a video, subPosition 0
                    // is the video and gives index -1, so no image is found and nothing is logged.
                    // With a video, subPosition 3 maps to images[2]; without one, it maps to
                    // images[3].
                    val image: GoodsImage? = imageState.images.getOrNull(imageIndex)
                    if (image != null) {
                        val viewModelKey1 = ChipSmallLambda23.next()
                        val viewModel1 = dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            ChipSmallLambda23.next(),
                            ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel
                        val payloadKey1 = ViewModelCallKey.next()
                        val payloadKey2 = ViewModelCallKey.next()
                        val payloadKey3 = ViewModelCallKey.next()
                        // When the view model's action payload has no type, actionItem stays null,
                        // and the click is still logged with a null item.
                        val goodsActionItem = (SomeGoodsDetailViewModel.dispatch(
                            payloadKey1, -1482784750, payloadKey2, ViewModelCallKey.next(), 1482784772,
                            arrayOf<Any?>(viewModel1), payloadKey3
                        ) as GoodsActionPayload).type
                        val actionItem: KSGoodsActionItem?
                        if (goodsActionItem != null) {
                            val imageId = image.imageId()
                            // The copy clears layoutType and records a 1-based index and the image
                            // id as strings. Slide subPosition 2 is therefore logged as index 3,
                            // counting the video slide when one exists.
                            actionItem = goodsActionItem.copy(
                                layoutType = "",
                                index = (subPosition + 1).toString(),
                                imageId = imageId.toString()
                            )
                        } else {
                            actionItem = null
                        }
                        val viewModelKey2 = ChipSmallLambda23.next()
                        val screenCurrent: ScreenInfo = (dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            ChipSmallLambda23.next(),
                            ChipSmallLambda23.next(), viewModelKey2, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel).screenCurrent
                        val viewModelKey3 = ChipSmallLambda23.next()
                        ClickLogger.logAction(
                            screenCurrent,
                            (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                ChipSmallLambda23.next(),
                                ChipSmallLambda23.next(), viewModelKey3, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel).screenPast,
                            actionItem, ClickLogger.Action.IMAGE_CLICK
                        )
                        return
                    }
                    return
                }

                // Action 5 hides the overlay frame. The visibility change is posted rather than
                // applied at once.
                5 -> {
                    post {
                        val overlayLayout: FrameLayout = binding.frameLayout
                        overlayLayout.visibility = View.GONE
                    }
                    return
                }

                // Action 13 opens the full video viewer for a slide video that was played. data
                // must be VideoPlayEventData with a non-empty HLS URL; otherwise the click is
                // ignored.
                13 -> {
                    val playEventData = data as? GoodsDetailImageSlideViewHolder.VideoPlayEventData
                    if (playEventData != null) {
                        val count = branchState + 107
                        branchCounter = count % 128
                        if (count % 2 != 0) {
                            val length = playEventData.hlsUrl.length
                            val trap = 86 / 0
                            if (length == 0) {
                                return
                            }
                        } else if (playEventData.hlsUrl.isEmpty()) {
                            return
                        }
                        // A fresh random playId is made for every play. It is logged with the
                        // video id and the duration in seconds through an EventParams object
                        // placed in the third slot of the log arguments.
                        val playId = UUID.randomUUID().toString()
                        val params = EventParams()
                        params.put("videoId", playEventData.videoId.toString())
                        params.put("playId", playId)
                        params.put("videoDurationSec", playEventData.videoDurationSec.toString())
                        val logArgs = arrayOf<Any?>(AnalyticsLogger2, "playVideo", null, params, null, 10)
                        val logKey1 = ChipSmallLambda23.next()
                        val logKey2 = ChipSmallLambda23.next()
                        val logKey3 = ChipSmallLambda23.next()
                        AnalyticsLogger2.dispatch(
                            995536125, logKey2, logKey1,
                            ChipSmallLambda23.next(), -995536122, logArgs, logKey3
                        )
                        val viewModelKey = ChipSmallLambda23.next()
                        val viewModel = dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            ChipSmallLambda23.next(),
                            ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel
                        val detailKey1 = ViewModelCallKey.next()
                        val detailKey2 = ViewModelCallKey.next()
                        val detailKey3 = ViewModelCallKey.next()
                        val detailState = SomeGoodsDetailViewModel.dispatch(
                            detailKey1, -705707224, detailKey2, ViewModelCallKey.next(), 705707236,
                            arrayOf<Any?>(viewModel), detailKey3
                        ) as GoodsDetailState
                        val viewModelKey1 = ChipSmallLambda23.next()
                        val viewModel1 = dispatch(
                            ActivityCallKey.next(), arrayOf<Any?>(this),
                            ChipSmallLambda23.next(),
                            ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel
                        val imageKey1 = ViewModelCallKey.next()
                        val imageKey2 = ViewModelCallKey.next()
                        val imageKey3 = ViewModelCallKey.next()
                        val imageState = SomeGoodsDetailViewModel.dispatch(
                            imageKey1, 1952112409, imageKey2, ViewModelCallKey.next(), -1952112409,
                            arrayOf<Any?>(viewModel1), imageKey3
                        ) as GoodsImageState
                        // A null free-delivery flag counts as false.
                        val freeDeliveryFlag = detailState.isFreeDelivery
                        val isFreeDelivery: Boolean
                        if (freeDeliveryFlag != null) {
                            val count1 = branchCounter + 23
                            branchState = count1 % 128
                            isFreeDelivery = freeDeliveryFlag
                        } else {
                            isFreeDelivery = false
                        }
                        // With no images, the StoreItem2 gets an empty image URL rather than null.
                        val firstImage: GoodsImage? = imageState.images.firstOrNull()
                        val firstImageUrl = firstImage?.imageUrl()
                        val imageUrl = firstImageUrl ?: ""
                        // Builds the goods as a StoreItem2 from the detail and image states plus
                        // the event's video and thumbnail URLs. isWithVideo is fixed to true here,
                        // and isSales is the inverse of isSoldOut.
                        val storeItem = StoreItem2(
                            wgIdx = detailState.goodsId,
                            cdIdx = detailState.categoryId,
                            storeName = detailState.storeName,
                            imageUrl = imageUrl,
                            isImageSearchable = imageState.isImageFlagged,
                            name = detailState.goodsName,
                            price = detailState.price,
                            originPrice = detailState.originalPrice,
                            wsIdx = detailState.storeId,
                            mbsPlanType = imageState.planType,
                            isWithVideo = true,
                            videoContentsUrl = playEventData.hlsUrl,
                            videoThumbnailUrl = playEventData.thumbnailUrl,
                            isDeliveryOpen = isFreeDelivery,
                            isSales = !detailState.isSoldOut,
                            isMbsShootExist = imageState.isBadgeShown
                        )
                        CommonVideoDetailNavigator.open(
                            requireActivity(), storeItem, playEventData.videoId
                        )
                        return
                    }
                    return
                }

                else -> {
                    val count = branchCounter + 17
                    branchState = count % 128
                    if (count % 2 == 0) {
                        throw NullPointerException()
                    }
                    // The remaining image-slide actions, 8 to 11, are handled here. Any other
                    // action returns without effect.
                    when (action) {
                        // Action 8 only calls the view model's _init_lambda1.
                        8 -> {
                            val viewModelKey = ChipSmallLambda23.next()
                            (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                ChipSmallLambda23.next(),
                                ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel)._init_lambda1()
                            return
                        }

                        // Action 9 expects data to be a List; onImageListClick turns each element
                        // into one image in the viewer.
                        9 -> {
                            onImageListClick(data as List<*>)
                            return
                        }

                        // Action 10 logs a goods click with the current and past screens and then
                        // opens that goods' detail. data must be a StoreItem2, or the cast throws
                        // ClassCastException.
                        10 -> {
                            val storeItem = data as StoreItem2
                            val viewModelKey = ChipSmallLambda23.next()
                            val screenCurrent: ScreenInfo = (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                ChipSmallLambda23.next(),
                                ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel).screenCurrent
                            val viewModelKey1 = ChipSmallLambda23.next()
                            val screenPast: ScreenInfo = (dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                ChipSmallLambda23.next(),
                                ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel).screenPast
                            val decodeKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.chademo_ev_connector_type)
                                .substring(0, 6).codePointAt(5) + 12972
                            val decoded = arrayOfNulls<Any>(1)
                            decode(charArrayOf(), decodeKey, decoded)
                            ClickLogger.logGoodsClick(screenCurrent, screenPast, (decoded[0] as String).intern(), storeItem)
                            GoodsDetailLauncher.openItem(requireActivity(), storeItem)
                            return
                        }

                        // Action 11 logs a storePopular event carrying the goods id and the store
                        // id, both as strings. It then shows the premium ad bottom sheet with the
                        // premium goods list and the extra goods list.
                        11 -> {
                            val decodeKey = ExpandableListView.getPackedPositionChild(0L) + 37022
                            val decoded = arrayOfNulls<Any>(1)
                            decode(charArrayOf(), decodeKey, decoded)
                            val goodsKey = (decoded[0] as String).intern()
                            val viewModelKey = ChipSmallLambda23.next()
                            val viewModel = dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                ChipSmallLambda23.next(),
                                ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel
                            val detailKey1 = ViewModelCallKey.next()
                            val detailKey2 = ViewModelCallKey.next()
                            val detailKey3 = ViewModelCallKey.next()
                            val goodsParam = goodsKey to (SomeGoodsDetailViewModel.dispatch(
                                detailKey1, -705707224, detailKey2, ViewModelCallKey.next(), 705707236,
                                arrayOf<Any?>(viewModel), detailKey3
                            ) as GoodsDetailState).goodsId.toString()
                            val decodeKey1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 30607
                            val decoded1 = arrayOfNulls<Any>(1)
                            decode(charArrayOf(), decodeKey1, decoded1)
                            val storeKey = (decoded1[0] as String).intern()
                            val viewModelKey1 = ChipSmallLambda23.next()
                            val viewModel1 = dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                ChipSmallLambda23.next(),
                                ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel
                            val detailKey4 = ViewModelCallKey.next()
                            val detailKey5 = ViewModelCallKey.next()
                            val detailKey6 = ViewModelCallKey.next()
                            val params = hashMapOf(
                                goodsParam,
                                storeKey to (SomeGoodsDetailViewModel.dispatch(
                                    detailKey4, -705707224, detailKey5, ViewModelCallKey.next(), 705707236,
                                    arrayOf<Any?>(viewModel1), detailKey6
                                ) as GoodsDetailState).storeId.toString()
                            )
                            val logArgs = arrayOf<Any?>(AnalyticsLogger2, "storePopular", null, null, params, 6)
                            val logKey1 = ChipSmallLambda23.next()
                            val logKey2 = ChipSmallLambda23.next()
                            val logKey3 = ChipSmallLambda23.next()
                            AnalyticsLogger2.dispatch(
                                995536125, logKey2, logKey1,
                                ChipSmallLambda23.next(), -995536122, logArgs, logKey3
                            )
                            val viewModelKey2 = ChipSmallLambda23.next()
                            val viewModel2 = dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                ChipSmallLambda23.next(),
                                ChipSmallLambda23.next(), viewModelKey2, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel
                            val imageKey1 = ViewModelCallKey.next()
                            val imageKey2 = ViewModelCallKey.next()
                            val imageKey3 = ViewModelCallKey.next()
                            val premiumAdGoods = (SomeGoodsDetailViewModel.dispatch(
                                imageKey1, 1952112409, imageKey2, ViewModelCallKey.next(), -1952112409,
                                arrayOf<Any?>(viewModel2), imageKey3
                            ) as GoodsImageState).premiumAdGoods
                            // Each goods is copied with layoutType detailMbsBottom before being
                            // handed to the sheet. copy creates new items, so the lists in the
                            // view model's state keep their own layout types.
                            val goodsList = ArrayList(premiumAdGoods.map { it.copy(layoutType = "detailMbsBottom") })
                            val viewModelKey3 = ChipSmallLambda23.next()
                            val viewModel3 = dispatch(
                                ActivityCallKey.next(), arrayOf<Any?>(this),
                                ChipSmallLambda23.next(),
                                ChipSmallLambda23.next(), viewModelKey3, -550735004, 550735009
                            ) as SomeGoodsDetailViewModel
                            val imageKey4 = ViewModelCallKey.next()
                            val imageKey5 = ViewModelCallKey.next()
                            val imageKey6 = ViewModelCallKey.next()
                            val premiumAdExtraGoods = (SomeGoodsDetailViewModel.dispatch(
                                imageKey4, 1952112409, imageKey5, ViewModelCallKey.next(), -1952112409,
                                arrayOf<Any?>(viewModel3), imageKey6
                            ) as GoodsImageState).premiumAdExtraGoods
                            val extraGoodsList =
                                ArrayList(premiumAdExtraGoods.map { it.copy(layoutType = "detailMbsBottom") })
                            val fragment =
                                SomeMembershipBottomSheetPremiumAdFragment.newInstance(goodsList, extraGoodsList)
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
        // Top info row. Action 0 passes the view model and this activity to a view-model body
        // through its dispatch. Action 1 depends on a flag, 2 opens the category, 3 the store
        // home, 4 copies to the clipboard and 6 scrolls to basic info. Other actions do nothing.
        if (viewHolderClass == SomeGoodsDetailTopInfoViewHolder::class.java) {
            if (action == 0) {
                val viewModelKey = ChipSmallLambda23.next()
                val viewModel = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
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
                val viewModelKey = ChipSmallLambda23.next()
                // While flag1 of the flag state is false, the click only shows a toast whose text
                // puts the swipe edge's label into loc_dealtext_01. While it is true, the click
                // opens the basic info screen.
                if (!((dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).getFlagState().value).flag1
                ) {
                    // toastArgs holds this activity in slot 0 and the formatted message in slot 1,
                    // which is the layout bindItem reads.
                    val toastArgs = arrayOfNulls<Any>(2)
                    toastArgs[0] = this
                    val textResId = ResourceIds2.Strings.loc_dealtext_01
                    val formatArgs = arrayOfNulls<Any>(1)
                    val viewModelKey1 = ChipSmallLambda23.next()
                    formatArgs[0] = ((dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).swipeEdge.value).edge.label
                    toastArgs[1] = AppUtils.getString(textResId, formatArgs)
                    val dispatchKey = ActivityCallKey.next()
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
            // Action 2 opens the category goods list first and then logs the category id as a
            // string with a decoded event name.
            if (action == 2) {
                val viewModelKey = ChipSmallLambda23.next()
                val viewModel = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val detailKey1 = ViewModelCallKey.next()
                val detailKey2 = ViewModelCallKey.next()
                val detailKey3 = ViewModelCallKey.next()
                val categoryId = (SomeGoodsDetailViewModel.dispatch(
                    detailKey1, -705707224, detailKey2, ViewModelCallKey.next(), 705707236,
                    arrayOf<Any?>(viewModel), detailKey3
                ) as GoodsDetailState).categoryId
                GoodsListCategoryNavigator.open(requireActivity(), categoryId)
                val logArgs = arrayOfNulls<Any>(6)
                logArgs[0] = AnalyticsLogger2
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val decodeKey = java.lang.Long.signum(packedPosition) + 33998
                val decoded = arrayOfNulls<Any>(1)
                decode(charArrayOf(), decodeKey, decoded)
                logArgs[1] = (decoded[0] as String).intern()
                val viewModelKey1 = ChipSmallLambda23.next()
                val viewModel1 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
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
                val logKey1 = ChipSmallLambda23.next()
                val logKey2 = ChipSmallLambda23.next()
                val logKey3 = ChipSmallLambda23.next()
                AnalyticsLogger2.dispatch(
                    995536125, logKey2, logKey1,
                    ChipSmallLambda23.next(), -995536122, logArgs, logKey3
                )
                return
            }
            val count = branchCounter + 69
            branchState = count % 128
            // Action 3 logs the store-home entry twice, once as a click through ClickLogger and
            // once as an ad event through AdLogger. It then opens the store home with the store id
            // and name read from the detail state.
            if (action == 3) {
                val viewModelKey = ChipSmallLambda23.next()
                val screenCurrent: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey1 = ChipSmallLambda23.next()
                val screenPast: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val viewModelKey2 = ChipSmallLambda23.next()
                val viewModel2 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey2, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val payloadKey1 = ViewModelCallKey.next()
                val payloadKey2 = ViewModelCallKey.next()
                val payloadKey3 = ViewModelCallKey.next()
                ClickLogger.logAction(
                    screenCurrent, screenPast,
                    (SomeGoodsDetailViewModel.dispatch(
                        payloadKey1, -1482784750, payloadKey2, ViewModelCallKey.next(), 1482784772,
                        arrayOf<Any?>(viewModel2), payloadKey3
                    ) as GoodsActionPayload).type,
                    ClickLogger.Action.STORE_HOME_ENTER
                )
                val viewModelKey3 = ChipSmallLambda23.next()
                val screenCurrent1: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey3, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey4 = ChipSmallLambda23.next()
                val screenPast1: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey4, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val viewModelKey5 = ChipSmallLambda23.next()
                val viewModel5 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey5, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val payloadKey4 = ViewModelCallKey.next()
                val payloadKey5 = ViewModelCallKey.next()
                val payloadKey6 = ViewModelCallKey.next()
                AdLogger.log(
                    screenCurrent1, screenPast1,
                    (SomeGoodsDetailViewModel.dispatch(
                        payloadKey4, -1482784750, payloadKey5, ViewModelCallKey.next(), 1482784772,
                        arrayOf<Any?>(viewModel5), payloadKey6
                    ) as GoodsActionPayload).adInfo,
                    AdLogger.Event.STORE_HOME_ENTER
                )
                val activity = this
                val viewModelKey6 = ChipSmallLambda23.next()
                val viewModel6 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey6, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val detailKey1 = ViewModelCallKey.next()
                val detailKey2 = ViewModelCallKey.next()
                val detailKey3 = ViewModelCallKey.next()
                val storeId = (SomeGoodsDetailViewModel.dispatch(
                    detailKey1, -705707224, detailKey2, ViewModelCallKey.next(), 705707236,
                    arrayOf<Any?>(viewModel6), detailKey3
                ) as GoodsDetailState).storeId
                val viewModelKey7 = ChipSmallLambda23.next()
                val viewModel7 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey7, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val detailKey4 = ViewModelCallKey.next()
                val detailKey5 = ViewModelCallKey.next()
                val detailKey6 = ViewModelCallKey.next()
                val storeName = (SomeGoodsDetailViewModel.dispatch(
                    detailKey4, -705707224, detailKey5, ViewModelCallKey.next(), 705707236,
                    arrayOf<Any?>(viewModel7), detailKey6
                ) as GoodsDetailState).storeName
                val viewModelKey8 = ChipSmallLambda23.next()
                val viewModel8 = dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey8, -550735004, 550735009
                ) as SomeGoodsDetailViewModel
                val payloadKey7 = ViewModelCallKey.next()
                val payloadKey8 = ViewModelCallKey.next()
                val payloadKey9 = ViewModelCallKey.next()
                val adInfo: AdInfoData = (SomeGoodsDetailViewModel.dispatch(
                    payloadKey7, -1482784750, payloadKey8, ViewModelCallKey.next(), 1482784772,
                    arrayOf<Any?>(viewModel8), payloadKey9
                ) as GoodsActionPayload).adInfo
                // The ad info is passed on only when its JSON string is neither empty nor "{}".
                // For example, "{}" gives null, while {"k":1} is passed along as read from the
                // view model's payload.
                val storeAdInfo: AdInfoData?
                if (adInfo.adInfoJsonString != "{}" && adInfo.adInfoJsonString.isNotEmpty()) {
                    val viewModelKey9 = ChipSmallLambda23.next()
                    val viewModel9 = dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey9, -550735004, 550735009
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
                StoreHomeNavigator.openStoreHome(activity, storeId, storeName, 0L, storeAdInfo, 0)
                return
            }
            // Action 4 shows loc_text_2902 as a toast, then copies getTouchX() as a string to the
            // clipboard.
            if (action == 4) {
                val viewModelKey = ChipSmallLambda23.next()
                val touchX = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).getTouchX()
                ToastUtil.show(ResourceIds2.Strings.loc_text_2902)
                CommonUtils.copyToClipboard(requireActivity(), touchX.toString())
                return
            }
            if (action == 6) {
                onTopInfoMoreClick()
                return
            }
        } else if (viewHolderClass == SomeGoodsDetailMoreViewHolder::class.java) {
            // Any action on the more row opens the list described by the view model's
            // MoreNavigationInfo. Its list type, target id, title, filter and sort are passed on
            // unchanged.
            val viewModelKey = ChipSmallLambda23.next()
            val moreInfo: MoreNavigationInfo = (dispatch(
                ActivityCallKey.next(), arrayOf<Any?>(this),
                ChipSmallLambda23.next(),
                ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).getMoreNavigationInfo()
            MoreListNavigator.start(
                requireActivity(), moreInfo.listType, moreInfo.targetId, moreInfo.title,
                moreInfo.filter, moreInfo.sort
            )
            return
        } else if (viewHolderClass == SomeGoodsDetailCommentViewHolder::class.java) {
            // Only action 0 on the comment row reacts, opening the comment list with getTouchX().
            if (action == 0) {
                val activity = requireActivity()
                val viewModelKey = ChipSmallLambda23.next()
                CommentListNavigator.start(
                    activity,
                    (dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).getTouchX()
                )
                return
            }
        } else if (viewHolderClass == SomeGoodsDetailAdRelatedRecommendViewHolder::class.java) {
            // Related-recommend row. Action 0 logs a goods click and an ad click for the
            // StoreItem2 in data, then opens it. Action 1 opens the category list.
            if (action == 0) {
                val storeItem = data as StoreItem2
                val viewModelKey = ChipSmallLambda23.next()
                val screenCurrent: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey1 = ChipSmallLambda23.next()
                val screenPast: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val decodeKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(1) + 12948
                val decoded = arrayOfNulls<Any>(1)
                decode(charArrayOf(), decodeKey, decoded)
                ClickLogger.logGoodsClick(screenCurrent, screenPast, (decoded[0] as String).intern(), storeItem)
                val viewModelKey2 = ChipSmallLambda23.next()
                val screenCurrent1: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey2, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey3 = ChipSmallLambda23.next()
                AdLogger.log(
                    screenCurrent1,
                    (dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey3, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).screenPast,
                    storeItem.adInfoData, AdLogger.Event.GOODS_CLICK
                )
                GoodsDetailLauncher.openItem(requireActivity(), storeItem)
                return
            }
            if (action == 1) {
                onRelatedRecommendMoreClick()
                return
            }
        } else if (viewHolderClass == SomeGoodsDetailAdSimilarStyleViewHolder::class.java) {
            // Similar-style row. The labelled run block exits early for action 0, so the code
            // after it opens one of the store's goods. Action 1 opens the store home, action 2
            // logs an exposure, and any other action returns.
            val count = branchCounter + 85
            var state = count % 128
            branchState = state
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
                        val currentMin = sendLogOnScrollListener!!.min
                        val currentMax = sendLogOnScrollListener!!.max
                        // Action 2 sends its exposure only while adapter position 6 lies within
                        // the send-log listener's current range. For example, min 4 and max 7 logs
                        // it, but min 7 does not. The args hold this activity and the store, the
                        // layout logAdTrack reads.
                        if (currentMin <= 6 && 6 <= currentMax) {
                            val callArgs = arrayOf<Any?>(this, data as StoreList2.Store)
                            val callKey = ChipSmallLambda23.next()
                            dispatch(
                                ChipSmallLambda23.next(), callArgs,
                                ActivityCallKey.next(), ActivityCallKey.next(), callKey, -530028511, 530028518
                            )
                        }
                        return
                    }
                    return
                }
                val store = data as StoreList2.Store
                val viewModelKey = ChipSmallLambda23.next()
                val screenCurrent: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey1 = ChipSmallLambda23.next()
                AdTrackingDispatcher.logGoodsClick(
                    screenCurrent,
                    (dispatch(
                        ActivityCallKey.next(), arrayOf<Any?>(this),
                        ChipSmallLambda23.next(),
                        ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).screenPast,
                    store
                )
                StoreHomeNavigator.openStoreHome(
                    requireActivity(), store.wsIdx, store.storeName, 0L, store.adInfoData, 0
                )
                return
            }
            // data must be a StoreList2.Store. subPosition 0, 1 and 2 pick goodsItem1 to
            // goodsItem3, and 3 or more does nothing. A negative subPosition passes the check and
            // fails on the list index.
            val store = data as StoreList2.Store
            val goodsList = listOf(store.goodsItem1, store.goodsItem2, store.goodsItem3)
            if (subPosition < goodsList.size) {
                val count1 = branchState + 115
                branchCounter = count1 % 128
                val storeItem: StoreItem2 = goodsList[subPosition]
                val viewModelKey = ChipSmallLambda23.next()
                val screenCurrent: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val viewModelKey1 = ChipSmallLambda23.next()
                val screenPast: ScreenInfo = (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val maxVolume = AudioTrack.getMaxVolume()
                val decodeKey = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 13048
                val decoded = arrayOfNulls<Any>(1)
                decode(charArrayOf(), decodeKey, decoded)
                AdTrackingDispatcher.logGoodsClickWithItem(screenCurrent, screenPast, (decoded[0] as String).intern(), store, storeItem)
                GoodsDetailLauncher.openItem(requireActivity(), storeItem)
                return
            }
        } else if (viewHolderClass == SomeGoodsDetailBasicInfoViewHolder::class.java) {
            if (action == 0) {
                onBasicInfoClick()
                return
            }
        } else if (viewHolderClass.superclass == CommonGoodsItemViewHolder::class.java ||
            viewHolderClass == CommonGoodsItem3ColViewHolder::class.java
        ) {
            // Shared goods cells match when their class directly extends
            // CommonGoodsItemViewHolder, or is exactly the three-column holder. A deeper subclass,
            // or the base class itself, does not match. item.obj must be a StoreItem2; the click
            // is logged with ClickLogger and AdLogger before the goods opens.
            val obj = item.obj
            val storeItem = obj as StoreItem2
            val viewModelKey = ChipSmallLambda23.next()
            val screenCurrent: ScreenInfo = (dispatch(
                ActivityCallKey.next(), arrayOf<Any?>(this),
                ChipSmallLambda23.next(),
                ChipSmallLambda23.next(), viewModelKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).screenCurrent
            val viewModelKey1 = ChipSmallLambda23.next()
            val screenPast: ScreenInfo = (dispatch(
                ActivityCallKey.next(), arrayOf<Any?>(this),
                ChipSmallLambda23.next(),
                ChipSmallLambda23.next(), viewModelKey1, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).screenPast
            val decodeKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.inner_loc_AppInformation_19).substring(0, 1).length + 13048
            val decoded = arrayOfNulls<Any>(1)
            decode(charArrayOf(), decodeKey, decoded)
            ClickLogger.logGoodsClick(screenCurrent, screenPast, (decoded[0] as String).intern(), storeItem)
            val viewModelKey2 = ChipSmallLambda23.next()
            val screenCurrent1: ScreenInfo = (dispatch(
                ActivityCallKey.next(), arrayOf<Any?>(this),
                ChipSmallLambda23.next(),
                ChipSmallLambda23.next(), viewModelKey2, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).screenCurrent
            val viewModelKey3 = ChipSmallLambda23.next()
            AdLogger.log(
                screenCurrent1,
                (dispatch(
                    ActivityCallKey.next(), arrayOf<Any?>(this),
                    ChipSmallLambda23.next(),
                    ChipSmallLambda23.next(), viewModelKey3, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast,
                storeItem.adInfoData, AdLogger.Event.GOODS_CLICK
            )
            GoodsDetailLauncher.openItem(requireActivity(), storeItem)
            return
        }
    }

    /**
     * Pull-to-refresh handler, also reached from registry events. It hides composeView2 and
     * repeats every load that fetch starts.
     */
    override fun onRefresh() {
        val parity = 2 % 2
        val step = branchState + 123
        branchToggle = step % 128
        val stepParity = step % 2
        binding.composeView2.visibility = View.GONE
        fetch()
        val done = branchToggle + 9
        branchState = done % 128
        val doneParity = done % 2
    }

    /**
     * Starts the three view-model loads in a fixed order: detail, then sections, then extras. Each
     * call resolves the view model again through dispatch.
     */
    override fun fetch() {
        val parity = 2 % 2
        val step = branchState + 69
        branchToggle = step % 128
        if (step % 2 != 0) {
            val detailArgs = arrayOf<Any?>(this)
            val detailKey = ChipSmallLambda23.nextKey()
            (dispatch(
                DispatchKeySource.next(), detailArgs, ChipSmallLambda23.nextKey(),
                ChipSmallLambda23.nextKey(), detailKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadDetail()
            val sectionArgs = arrayOf<Any?>(this)
            val sectionKey = ChipSmallLambda23.nextKey()
            (dispatch(
                DispatchKeySource.next(), sectionArgs, ChipSmallLambda23.nextKey(),
                ChipSmallLambda23.nextKey(), sectionKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadSections()
            val extraArgs = arrayOf<Any?>(this)
            val extraKey = ChipSmallLambda23.nextKey()
            (dispatch(
                DispatchKeySource.next(), extraArgs, ChipSmallLambda23.nextKey(),
                ChipSmallLambda23.nextKey(), extraKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadExtras()
            val unreachable = 91 / 0
        } else {
            val detailArgs = arrayOf<Any?>(this)
            val detailKey = ChipSmallLambda23.nextKey()
            (dispatch(
                DispatchKeySource.next(), detailArgs, ChipSmallLambda23.nextKey(),
                ChipSmallLambda23.nextKey(), detailKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadDetail()
            val sectionArgs = arrayOf<Any?>(this)
            val sectionKey = ChipSmallLambda23.nextKey()
            (dispatch(
                DispatchKeySource.next(), sectionArgs, ChipSmallLambda23.nextKey(),
                ChipSmallLambda23.nextKey(), sectionKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadSections()
            val extraArgs = arrayOf<Any?>(this)
            val extraKey = ChipSmallLambda23.nextKey()
            (dispatch(
                DispatchKeySource.next(), extraArgs, ChipSmallLambda23.nextKey(),
                ChipSmallLambda23.nextKey(), extraKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadExtras()
        }
    }

    /**
     * The back callback defers to handleBackPressed. That lets the view model consume the press
     * while it reports a pending back state, and otherwise finishes the activity.
     */
    private fun registerBackCallback() {
        val parity = 2 % 2
        setOnBackPressedCallBack {
            handleBackPressed(this)
        }
        val step = branchState + 107
        branchToggle = step % 128
        if (step % 2 != 0) {
            val unreachable = 69 / 0
        }
    }

    /**
     * 화면 캡처 감지 콜백 등록
     */
    private fun registerScreenCapture() {
        // Registers the capture callback with the main executor, so handleScreenCapture's toast
        // runs on the main thread. Nothing is registered while the callback is null, which is the
        // case on every device below API 34.
        val parity = 2 % 2
        val step = branchState + 1
        branchToggle = step % 128
        if ((if (step % 2 != 0) Build.VERSION.SDK_INT >= 89 else Build.VERSION.SDK_INT >= 34) &&
            screenCaptureCallback != null
        ) {
            val done = branchToggle + 63
            branchState = done % 128
            val doneParity = done % 2
            registerScreenCaptureCallback(
                mainExecutor,
                screenCaptureCallback
            )
        }
    }

    /**
     * initSwipeRefreshLayout makes this activity the refresh listener, so a pull on the list calls
     * onRefresh.
     */
    private fun setupViews() {
        val parity = 2 % 2
        val step = branchState + 107
        branchToggle = step % 128
        val stepParity = step % 2
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            onRefreshListener = this,
        )
        loadBackground()
        setupActionBar()
        // The list is set up after setupActionBar because its scroll listener casts
        // actionBarHelper, which setupActionBar assigns.
        setUpRecyclerView()
        val done = branchToggle + 97
        branchState = done % 128
        if (done % 2 == 0) {
            val unreachable = 6 / 0
        }
    }

    /**
     * 배경 이미지 로드
     */
    private fun loadBackground(): Any {
        // Loads the view model's imageUrl into imageView1 at the full screen width and a height
        // from RatioUtil. With an empty URL it hides the overlay frame instead. It returns Glide's
        // target or Unit; setupViews ignores the value.
        val parity = 2 % 2
        val step = branchState + 73
        branchToggle = step % 128
        val stepParity = step % 2
        val viewBinding = binding
        val args = arrayOf<Any?>(this)
        val key = ChipSmallLambda23.nextKey()
        val model = dispatch(
            DispatchKeySource.next(), args, ChipSmallLambda23.nextKey(),
            ChipSmallLambda23.nextKey(), key, -550735004, 550735009
        ) as SomeGoodsDetailViewModel
        if (model.imageUrl.isNotEmpty()) {
            // ARGB_8888 keeps full colour at four bytes per pixel. override makes Glide decode at
            // the given size rather than the view's measured size.
            val baseOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
            val width = ValueRegistry.screenWidth
            // 가로 대비 3:4 비율로 크기 지정
            val options = baseOptions.override(
                width,
                RatioUtil.calculateHeight(3, 4, ValueRegistry.screenWidth)
            )
            val requestManager = Glide.with(viewBinding.imageView1)
            val urlArgs = arrayOf<Any?>(model.imageUrl)
            val firstKey = ImageUrlKeySource.next()
            val secondKey = ImageUrlKeySource.next()
            val thirdKey = ImageUrlKeySource.next()
            // The URL passes through AppUtils' dispatch before Glide loads it. The call uses the
            // same low and high pair that formats the image-search URL in onViewClick.
            val target = requestManager
                .load(
                    AppUtils.dispatch(
                        secondKey, -906197767, 906197770, urlArgs,
                        ImageUrlKeySource.next(), thirdKey, firstKey
                    ) as String
                )
                .apply(options)
                .into(viewBinding.imageView1)
            val done = branchToggle + 1
            branchState = done % 128
            val doneParity = done % 2
            return target
        }
        viewBinding.frameLayout.visibility = View.GONE
        return Unit
    }

    /**
     * 액션바 설정
     */
    private fun setupActionBar() {
        val parity = 2 % 2
        // setSupportActionBar must run before supportActionBar is read; otherwise the value stored
        // in actionBar would not be this toolbar.
        setSupportActionBar(binding.toolbar)
        this.actionBar = supportActionBar

        // The helper gets an empty title and a cart button, and uses view1 for the status bar and
        // imageView2 for the shadow. It is stored in actionBarHelper, where onScrolled casts it
        // back to ActionBarHelperGoodsDetail.
        ActionBarHelperGoodsDetail().apply {
            create(
                activity = this@SomeGoodsDetailActivity,
                actionbar = this@SomeGoodsDetailActivity.actionBar,
                title = "",
                isShowCart = true,
            )
            setStatusBar(this@SomeGoodsDetailActivity.binding.view1)
            setShadow(this@SomeGoodsDetailActivity.binding.imageView2)
        }.let { helper ->
            actionBarHelper = helper
        }
        val done = branchToggle + 51
        branchState = done % 128
        val doneParity = done % 2
    }

    private fun setUpRecyclerView() {
        // The activity is the adapter's context, and it is also passed for both remaining
        // parameters; as the RecyclerListener, it receives onViewClick.
        recyclerAdapter = SomeGoodsDetailRecyclerAdapter(
            requireActivity(),
            this,
            this
        )
        recyclerLayoutManager = SomeGoodsDetailRecyclerLayoutManager(
            requireActivity()
        ).apply {
            // spanSizeLookup comes from the adapter, so the adapter must exist before the layout
            // manager does. Each row's column span is decided there.
            spanSizeLookup = recyclerAdapter.getMySpanSizeLookup()
        }
        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            recyclerAdapter,
            recyclerLayoutManager,
            true
        )
        binding.recyclerView.addItemDecoration(recyclerAdapter.getItemDecoration())
        // Any touch on the list hides the overlay frame if it is showing, and clears focus.
        // Returning false leaves the touch to the list, so scrolling and row clicks still work.
        binding.recyclerView.setOnTouchListener { _, _ ->
            if (binding.frameLayout.visibility == View.VISIBLE) {
                post {
                    binding.frameLayout.visibility = View.GONE
                }
            }
            clearFocus()
            false
        }

        // The two listener objects are kept in fields as well as added to the list, because the
        // similar-style click reads the send-log listener's min and max.
        val sendLogScrollListener = SendLogScrollListener(this, recyclerLayoutManager)
        val glideTimerListener = GlideTimerOnScrollListener(requireActivity())
        sendLogOnScrollListener = sendLogScrollListener
        glideTimerOnScrollListener = glideTimerListener

        binding.recyclerView.addOnScrollListener(sendLogScrollListener)
        binding.recyclerView.addOnScrollListener(glideTimerListener)

        // A third listener drives the media image request, the action bar and the status-bar icons
        // on every scroll event.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItemPosition = recyclerLayoutManager.findLastVisibleItemPosition()

                // This runs on every scroll callback that passes the test, not just once.
                // getMoreGoodsMediaImage may therefore be called many times while the last visible
                // position is above 1 and the view model reports more than two media images.
                if (viewModel.isGoodsMediaImageCountMoreThanTwo() &&
                    lastVisibleItemPosition > 1
                ) {
                    viewModel.getMoreGoodsMediaImage()
                }

                val firstVisibleItem = recyclerLayoutManager.findFirstVisibleItemPosition()

                // The list counts as at the top while the first item has scrolled up
                // by no more than 4/3 of the screen width.
                val isScrollTop = if (firstVisibleItem <= 0) {
                    // Only position 0 is measured. When its holder is no longer bound, or the
                    // first visible position is above 0, the list is not at the top. With a 1080
                    // px screen the limit is 1080 * 4 / 3 = 1440, so a top edge at y = -1500
                    // counts as scrolled and one at -1200 as top.
                    val holder = recyclerView.findViewHolderForAdapterPosition(0)
                    holder?.itemView?.let { itemView ->
                        val location = IntArray(2)
                        itemView.getLocationInWindow(location)
                        -location[1] <= ValueRegistry.screenWidth * 4 / 3
                    } ?: false
                } else {
                    false
                }

                (actionBarHelper as ActionBarHelperGoodsDetail).setActionBarAlpha(isScrollTop)
                // At the top, the status bar keeps light icons over the image. Once scrolled,
                // isAppearanceLightStatusBars is turned on, so the icons turn dark for a light
                // bar.
                WindowCompat.getInsetsController(window, window.decorView)
                    .isAppearanceLightStatusBars = !isScrollTop
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling stops, the adapter's current item count is stored in
                // mediaItemCount through a posted action.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    post {
                        mediaItemCount = recyclerAdapter.itemCount
                    }
                }
            }
        })
    }

    private fun observeState() {
        // repeatOnLifecycle(CREATED) keeps the block running from CREATED until the lifecycle is
        // destroyed. The collectors therefore keep running while the screen is stopped in the
        // background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The ad rows: related goods (317), category goods (319), similar-style stores (318).
                launch { SomeGoodsDetailRecommendFlowCollector(this@SomeGoodsDetailActivity).collect() }
                launch { SomeGoodsDetailCategoryFlowCollector(this@SomeGoodsDetailActivity).collect() }
                launch { SomeGoodsDetailActivityNClosure1x2(this@SomeGoodsDetailActivity)(this) }
                // UI events are collected in the block itself, after the three child coroutines
                // are launched, so handleEvent receives the events one at a time in order.
                SomeGoodsDetailViewModel.getUiEvents(viewModel).collect { handleEvent(it) }
            }
        }
        // The registry key is decoded at runtime
        val args = arrayOfNulls<Any>(1)
        decode(charArrayOf(), Color.red(0) + 38921, args)
        // The registration is tied to this activity's lifecycle. Each event that reaches the
        // listener runs onRegistryEvent, which reloads the screen.
        LifecycleFlowRegistry.register((args[0] as String).intern(), lifecycle) {
            onRegistryEvent(this, it)
        }
    }

    private fun handleEvent(event: SomeGoodsDetailViewModel.UiEvent) {
        val args = arrayOf<Any?>(this, event)
        val key = ChipSmallLambda23.nextKey()
        // Passes this activity and the event to dispatch with the same low and high pair that the
        // similar-style exposure call uses.
        dispatch(
            ChipSmallLambda23.nextKey(), args, DispatchKeys.nextKey(), DispatchKeys.nextKey(), key,
            -530028511, 530028518
        )
    }

    /**
     * Gives callers outside the class the view model through the same dispatch route that vm uses.
     */
    fun obtainViewModel(): SomeGoodsDetailViewModel {
        val args = arrayOf<Any?>(this)
        val key = ChipSmallLambda23.nextKey()
        return dispatch(
            DispatchKeys.nextKey(), args,
            ChipSmallLambda23.nextKey(), ChipSmallLambda23.nextKey(),
            key, -550735004, 550735009
        ) as SomeGoodsDetailViewModel
    }

    /**
     * Does not call super.onDestroy directly. The dispatched body must reach callSuperOnDestroy,
     * as onPage does, because Android throws SuperNotCalledException when an activity's onDestroy
     * skips the superclass call.
     */
    public override fun onDestroy() {
        val args = arrayOf<Any?>(this)
        val key = DispatchKeys.nextKey()
        dispatch(
            DispatchKeys.nextKey(), args, ChipSmallLambda23.nextKey(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_range_header_only_start_selected).substring(0, 4)
                .codePointAt(0) + 2079430091, key, 1847634165, -1847634147
        )
    }

    /**
     * Like onDestroy, this relies on the dispatched body calling the superclass onStart;
     * handleSuspended does so through callSuperOnStart, as the platform requires.
     */
    public override fun onStart() {
        val args = arrayOf<Any?>(this)
        val key = ChipSmallLambda23.nextKey()
        dispatch(
            ChipSmallLambda23.nextKey(), args, DispatchKeys.nextKey(), DispatchKeys.nextKey(), key,
            -72992399, 72992413
        )
    }

    public override fun onResume() {
        val zero = 2 % 2
        val next = branchCounter + 39
        branchState = next % 128
        val parity = next % 2
        super.onResume()
        val after = branchState + 89
        branchCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    public override fun onPause() {
        val zero = 2 % 2
        val next = branchCounter + 5
        branchState = next % 128
        val parity = next % 2
        super.onPause()
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = branchCounter + 31
        branchState = after % 128
        if (after % 2 != 0) {
            val unused = 68 / 0
        }
    }

    public override fun attachBaseContext(newBase: Context) {
        val zero = 2 % 2
        val next = branchCounter + 123
        branchState = next % 128
        val parity = next % 2
        super.attachBaseContext(newBase)
        val after = branchCounter + 79
        branchState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The send-log listener's visible range (first and last row): logged through the dispatch's
     * impression branch.
     */
    internal fun applyValues(first: Int, second: Int) {
        // The args layout (activity, first, second) is what dispatch's fallback branch reads as
        // the start and last positions. For example, first 3 and last 8 with 6 items logs the
        // range, then walks positions 3 to 5.
        val args = arrayOf<Any?>(this, first, second)
        val key = DispatchKeys.nextKey()
        dispatch(DispatchKeys.nextKey(), args, DispatchKeys.nextKey(), DispatchKeys.nextKey(), key, -1207616970, 1207616970)
    }

    /** The image slide's list button: the goods' images in the image viewer. */
    private fun onImageListClick(images: List<*>) {
        // Each element becomes one viewer image. A BadgeTag contributes its imageUrl, and anything
        // else its toString, so a null element becomes the text null. The same URL fills both
        // image fields.
        val items = images.map {
            val url = (it as? BadgeTag)?.imageUrl ?: it.toString()
            ImageDetailNavigator.Params.Image(url, url, null)
        }
        // All images go into one group, opened at group 0 and index 0. The last flag is false, and
        // screenNameValue is passed as the screen name.
        startActivity(ImageDetailNavigator.createIntent(requireActivity(), ImageDetailNavigator.Params(listOf(items), 0, 0, false), screenNameValue))
    }

    /** The top info's "more": the list moves to the goods' basic info row. */
    private fun onTopInfoMoreClick() {
        // Scrolls smoothly to the adapter's fixed basic-info position rather than jumping there.
        binding.recyclerView.smoothScrollToPosition(SomeGoodsDetailRecyclerAdapter.ITEM_POSITION_BASIC_INFO)
    }

    /** The top info's deal button, once the deal is open: the goods' full info. */
    private fun onTopInfoActionClick() {
        // Opens the same screen as a click on the basic-info row.
        onBasicInfoClick()
    }

    /** The related goods' "more": the goods list of the goods' category. */
    private fun onRelatedRecommendMoreClick() {
        // Reads the detail state with the view model passed in directly, not resolved through the
        // activity's dispatch. The category id then selects the list to open.
        val detailState = SomeGoodsDetailViewModel.dispatch(
            ViewModelCallKey.next(), -705707224, ViewModelCallKey.next(), ViewModelCallKey.next(), 705707236,
            arrayOf<Any?>(viewModel), ViewModelCallKey.next()
        ) as GoodsDetailState
        GoodsListCategoryNavigator.open(requireActivity(), detailState.categoryId)
    }

    /** The basic info row: the goods' full info (GoodsDetailInfoActivity) with the basic info the detail holds. */
    private fun onBasicInfoClick() {
        // The basic info goes across as one JSON string under KEY_BASIC_INFO, serialized by Gson
        // from formattedReport. It is launched through activityResultLauncher, so a RESULT_OK from
        // that screen also closes this one.
        val intent = Intent(this, GoodsDetailInfoActivity::class.java)
            .putExtra("KEY_BASIC_INFO", Gson().toJson(viewModel.formattedReport()))
        activityResultLauncher.launch(intent)
    }

    /**
     * Companion bodies cannot call super on an activity instance. These two private wrappers let
     * handleSuspended and onPage run the superclass onStart and onDestroy.
     */
    private fun callSuperOnStart() {
        super.onStart()
    }

    private fun callSuperOnDestroy() {
        super.onDestroy()
    }

    companion object {
        private val tableBytes: ByteArray = byteArrayOf()
        private val tableSeed: Int = 113
        private var stateCounter: Int = 0
        private var stateIndex: Int = 1
        private var branchCounter: Int = 0
        private var branchIndex: Int = 1
        private var mixSeed: Long = -4371399485829158686L
        private var branchMirror = 0
        /**
         * These counters live in the companion, so every instance of this activity and every
         * companion body update the same values. Each update stores a sum modulo 128, which keeps
         * them within 0..127.
         */
        private var branchState = 0
        private var branchToggle = 0
        private var guardState: Int = 0
        private var guardCounter: Int = 0
        private var decodeCounter: Int = 0
        private var decodeState: Int = 0
        private var decodeMask: Long = 0L
        private val nameSeed: Int = 0

        // Routes a call to one of the class's bodies; the selector is derived from the key arguments.
        @JvmStatic
        fun dispatch(key: Int, args: Array<Any?>, seed: Int, salt: Int, mask: Int, low: Int, high: Int): Any? {
            // The selector is computed with plain Int arithmetic, so every product and sum wraps
            // on overflow, and the same seven arguments always give the same selector. Only 5, 7,
            // 9, 14, 17 and 18 have their own bodies; every other value falls to the impression
            // branch.
            val notMask = mask.inv()
            val highOrNotMask = high or notMask
            val norLowMask = (low or mask).inv() or high
            val notLow = low.inv()
            val mixedBits = (mask or (low or high)).inv() or ((notMask or notLow).inv() or (high.inv() or notLow).inv())
            val linear = low + high + key + 1609234610 * seed + 1307081305 * salt
            val square = linear * linear
            val poly = low * 273352028 + 245730370 + high * 273352646 + highOrNotMask * 309 + norLowMask * -618 +
                mixedBits * 309 + 273352337 * key + -770635566 * seed + -73506199 * salt + square * -2011693056
            // result stays null unless a body sets it, so the fallback branch and the bodies that
            // return null all hand null back to the caller.
            var result: Any? = null
            when (-490261092 * low - 1772093440 + 1576585830 * high + highOrNotMask * 1033423461 +
                -2066846922 * norLowMask + 1033423461 * mixedBits + 543162368 * key + -2101346304 * seed +
                23068672 * salt + -2103967744 * square + poly * poly * 1080557568) {
                // Selector 5 yields the view model through viewModelOf, and 7 logs a store
                // exposure through logAdTrack.
                5 -> result = viewModelOf(args)
                7 -> result = logAdTrack(args)
                // Selector 9 renders a full-width notice ErrorCase with 128 dp of top padding.
                // args hold the title, the description, the caller's Composer and its changed
                // flags, so it must be called from inside a composition.
                9 -> {
                    val title = args[0] as String
                    val description = args[1] as String
                    val composer = args[2] as Composer
                    val changed = (args[3] as Number).toInt()
                    branchMirror = (branchCounter + 3) % 128
                    val content: @Composable () -> Unit = {
                        ErrorCase(
                            title,
                            description,
                            ErrorCaseState.NOTICE,
                            Modifier.fillMaxWidth().padding(top = 128.dp)
                        )
                    }
                    // Runs the composable body with the caller's composer.
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Unit).invoke(composer, changed)
                    result = Unit
                }
                14 -> result = handleSuspended(args)
                17 -> result = bindItem(args)
                18 -> result = onPage(args)
                else -> {
                    // The fallback branch expects the activity, a first position and a last
                    // position. It logs one impression for the range with the adapter's whole item
                    // list. It then walks each position, logging ad impressions for StoreItem2
                    // rows and an exposure for the similar-style row's selected store.
                    val activity = args[0] as SomeGoodsDetailActivity
                    var position = (args[1] as Number).toInt()
                    val last = (args[2] as Number).toInt()
                    branchMirror = (branchCounter + 43) % 128
                    val currentKey = ChipSmallLambda23.dispatchKey()
                    val screenCurrent = (dispatch(
                        DispatchSalt.value(), arrayOf<Any?>(activity),
                        ChipSmallLambda23.dispatchKey(),
                        ChipSmallLambda23.dispatchKey(), currentKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).screenCurrent
                    val pastKey = ChipSmallLambda23.dispatchKey()
                    val screenPast = (dispatch(
                        DispatchSalt.value(), arrayOf<Any?>(activity),
                        ChipSmallLambda23.dispatchKey(),
                        ChipSmallLambda23.dispatchKey(), pastKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).screenPast
                    val dataOfItems: ArrayList<RecyclerItem> = activity.recyclerAdapter.dataOfItems
                    val cs = charArrayOf('\u283b', '\u0e8b', '\u4dc9', '\ub129')
                    val decodeKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.gb_t_ev_connector_type).substring(0, 4)
                        .codePointAt(3) + 12965
                    val decoded = arrayOfNulls<Any>(1)
                    decode(cs, decodeKey, decoded)
                    ExposureLogger.logImpression(
                        screenCurrent, screenPast, (decoded[0] as String).intern(),
                        dataOfItems, position, last
                    )
                    // The end is clamped to the last adapter index: last 12 with 10 items gives 9.
                    // When position is already past that end, only the range log runs. Otherwise
                    // the loop covers position to min inclusive, and breaks when position reaches
                    // min.
                    val min = Math.min(last, activity.recyclerAdapter.itemCount - 1)
                    if (position <= min) {
                        while (true) {
                            val item = activity.recyclerAdapter.dataOfItems[position]
                            if (item.obj is StoreItem2) {
                                val adItem = item.obj as StoreItem2
                                val adCurrentKey = ChipSmallLambda23.dispatchKey()
                                val adScreenCurrent = (dispatch(
                                    DispatchSalt.value(), arrayOf<Any?>(activity),
                                    ChipSmallLambda23.dispatchKey(),
                                    ChipSmallLambda23.dispatchKey(), adCurrentKey,
                                    -550735004, 550735009
                                ) as SomeGoodsDetailViewModel).screenCurrent
                                val adPastKey = ChipSmallLambda23.dispatchKey()
                                AdLogger.log(
                                    adScreenCurrent,
                                    (dispatch(
                                        DispatchSalt.value(), arrayOf<Any?>(activity),
                                        ChipSmallLambda23.dispatchKey(),
                                        ChipSmallLambda23.dispatchKey(), adPastKey,
                                        -550735004, 550735009
                                    ) as SomeGoodsDetailViewModel).screenPast,
                                    adItem.adInfoData,
                                    AdLogger.EventType.IMPRESSION
                                )
                            }
                            // Matches when the row's object is the adapter's statusAdSimilarStyle
                            // entry itself. Only a Success result with a non-empty store list
                            // logs, using the store at selectedIndex; an index outside the list
                            // throws IndexOutOfBoundsException.
                            if (item.obj == activity.recyclerAdapter.statusAdSimilarStyle) {
                                branchMirror = (branchCounter + 39) % 128
                                val state = activity.recyclerAdapter.statusAdSimilarStyle.obj as ResultWrapper<*>
                                if (state is ResultWrapper.Success<*>) {
                                    if ((state.data as StoreList2).items.isNotEmpty()) {
                                        branchCounter = (branchMirror + 43) % 128
                                        val list = (state.data as StoreList2).items
                                        val selected = list[activity.recyclerAdapter.statusAdSimilarStyle.selectedIndex]
                                            as StoreList2.Store
                                        val selectedArgs = arrayOf<Any?>(activity, selected)
                                        val selectKey = ChipSmallLambda23.dispatchKey()
                                        // The args hold the activity and the selected store, the
                                        // layout logAdTrack reads.
                                        dispatch(
                                            ChipSmallLambda23.dispatchKey(), selectedArgs,
                                            DispatchSalt.value(), DispatchSalt.value(), selectKey,
                                            -530028511, 530028518
                                        )
                                    }
                                }
                            }
                            if (position == min) {
                                break
                            }
                            position++
                        }
                    }
                }
            }
            return result
        }

        // Rebuilds a string from encoded chars through reflectively loaded helper methods
        @JvmStatic
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            2 % 2
            // The first pass turns each input char into a Long through a cached reflective method
            // that also reads the shared DecodeState, masks it and stores it. A second cached
            // method then advances the state. The second pass cuts each stored value to a Char,
            // again advancing through that method, and the chars form the string written to
            // out[0].
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop index lives in DecodeState and is moved only by the second reflective
            // method, so each iteration depends on that call advancing state.index.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val decoded: Long
                try {
                    // Methods come from ReflectionCache by id. On a miss, the load call needs
                    // decodeName's result, and decodeName always throws
                    // UnsupportedOperationException, so decoding succeeds only when the cache
                    // already holds both methods.
                    var method = ReflectionCache.lookup(-425555394)
                    if (method == null) {
                        val methodChar = (TextUtils.indexOf("", "", 0, 0) + 21694).toChar()
                        val offset = 178 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val size = ((Process.getThreadPriority(0) + 20) shr 6) + 5
                        val first: Byte = 0
                        val second: Byte = first
                        method = ReflectionCache.load(
                            methodChar, offset, size, -710321961, false,
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    decoded = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing its cause lets callers see that exception, and any failure
                    // without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                values[position] = decoded xor (decodeMask xor 0x89740e5633840018uL.toLong())
                try {
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val methodChar = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 48805).toChar()
                        val offset = 239 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val size = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 1).toByte()
                        method = ReflectionCache.load(
                            methodChar, offset, size, -65531303, false,
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val next = decodeCounter + 73
                decodeState = next % 128
                next % 2
                // Only the low 16 bits of each stored Long survive the conversion to Char.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val methodChar = (48806 - KeyEvent.normalizeMetaState(0)).toChar()
                        val offset = 240 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val size = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 1).toByte()
                        method = ReflectionCache.load(
                            methodChar, offset, size, -65531303, false,
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(result)
            val next = decodeCounter + 13
            decodeState = next % 128
            next % 2
            // The string goes back through out[0]; every caller in this class casts it to String
            // and interns it.
            out[0] = text
        }


        /**
         * Returns activity.viewModel, which viewModelLazy creates on its first access.
         */
        @JvmStatic
        private fun viewModelOf(args: Array<Any?>): Any? {
            val activity = args[0] as SomeGoodsDetailActivity
            2 % 2
            val next = guardState + 47
            guardCounter = next % 128
            next % 2
            val value = activity.viewModel
            val after = guardState + 101
            guardCounter = after % 128
            after % 2
            return value
        }

        /**
         * Unregisters the capture callback on API 34 and above when one exists. On older devices
         * the callback is null and no platform call is made.
         */
        @JvmStatic
        private fun releaseScreenCapture(args: Array<Any?>): Any? {
            val activity = args[0] as SomeGoodsDetailActivity
            val parity = 2 % 2
            val step = branchToggle + 113
            branchState = step % 128
            val stepParity = step % 2
            if (Build.VERSION.SDK_INT >= 34) {
                val callback = activity.screenCaptureCallback
                if (callback != null) {
                    activity.unregisterScreenCaptureCallback(callback)
                }
            }
            val done = branchToggle + 7
            branchState = done % 128
            val doneParity = done % 2
            return null
        }

        /**
         * While backPressState() reports true, the view model's consumeBackPress takes the press
         * and the screen stays open. When it reports false, the activity finishes. The state is
         * read fresh on each press.
         */
        @JvmStatic
        fun handleBackPressed(activity: SomeGoodsDetailActivity): Unit {
            val parity = 2 % 2
            val args = arrayOf<Any?>(activity)
            val key = ChipSmallLambda23.nextKey()
            if ((dispatch(
                    DispatchKeySource.next(), args, ChipSmallLambda23.nextKey(),
                    ChipSmallLambda23.nextKey(), key, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).backPressState().value
            ) {
                val step = branchState + 105
                branchToggle = step % 128
                if (step % 2 != 0) {
                    val consumeArgs = arrayOf<Any?>(activity)
                    val consumeKey = ChipSmallLambda23.nextKey()
                    (dispatch(
                        DispatchKeySource.next(), consumeArgs, ChipSmallLambda23.nextKey(),
                        ChipSmallLambda23.nextKey(), consumeKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).consumeBackPress()
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                val consumeArgs = arrayOf<Any?>(activity)
                val consumeKey = ChipSmallLambda23.nextKey()
                (dispatch(
                    DispatchKeySource.next(), consumeArgs, ChipSmallLambda23.nextKey(),
                    ChipSmallLambda23.nextKey(), consumeKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).consumeBackPress()
            } else {
                activity.finish()
            }
            val unit = Unit
            val done = branchState + 27
            branchToggle = done % 128
            val doneParity = done % 2
            return unit
        }

        /**
         * Logs one exposure for a similar-style store. It uses the current and past screens from
         * the view model, the store wrapped in a one-element list, and a decoded label.
         */
        private fun logAdTrack(args: Array<Any?>): Any? {
            try {
                val activityArgs = arrayOfNulls<Any>(1)
                val viewModelArgs = arrayOfNulls<Any>(1)
                viewModelArgs[0] = args[0] as SomeGoodsDetailActivity
                val activity = viewModelArgs[0] as SomeGoodsDetailActivity
                val store = args[1] as StoreList2.Store
                val padding = 2 % 2
                val step = stateIndex + 41
                stateCounter = step % 128
                val parity = step % 2
                activityArgs[0] = activity
                val seed = ChipSmallLambda23.nextSeed()
                val screenCurrent: ScreenInfo = (dispatch(
                    DispatchKey.value(), viewModelArgs,
                    ChipSmallLambda23.nextSeed(),
                    ChipSmallLambda23.nextSeed(), seed, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val pastSeed = ChipSmallLambda23.nextSeed()
                val screenPast: ScreenInfo = (dispatch(
                    DispatchKey.value(), activityArgs,
                    ChipSmallLambda23.nextSeed(),
                    ChipSmallLambda23.nextSeed(), pastSeed, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val items = arrayListOf(store)
                val label = charArrayOf('\u283b', '\u0e8b', '\u4dc9', '\ub129')
                val key = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(16) + 12948
                val decoded = arrayOfNulls<Any>(1)
                decode(label, key, decoded)
                AdTrackingDispatcher.logExposure(screenCurrent, screenPast, (decoded[0] as String).intern(), items)
                val nextStep = stateCounter + 65
                stateIndex = nextStep % 128
                if (nextStep % 2 != 0) {
                    throw NullPointerException()
                }
                return null
            } catch (undeclared: Throwable) {
                // Any Throwable leaves unchanged, checked or not. rethrow throws it itself, so the
                // outer throw never completes.
                throw rethrow<RuntimeException>(undeclared)
            }
        }

        /** The screen-capture callback: a captured detail page is told that it may not be captured. */
        @JvmStatic
        // An event posted under the screen's registry key reloads the goods detail.
        private fun onRegistryEvent(activity: SomeGoodsDetailActivity, event: Any) {
            // The event value is not read, so every registry event triggers the same reload, which
            // also hides composeView2.
            activity.onRefresh()
        }

        /**
         * Runs on the main executor for each capture the platform reports for this activity. It
         * only shows a fixed toast; the saved capture is left as it is.
         */
        private fun handleScreenCapture(activity: SomeGoodsDetailActivity) {
            ToastUtil.show("화면이 저장되었습니다. 해당 페이지는 캡처할 수 없습니다.")
        }

        /** Rethrows [error] unchanged; its declared type lets the callers write `throw`. */
        private fun <T : Throwable> rethrow(error: Throwable): T = throw error

        /** The dispatch target of onStart: the base class's start (selector 14). */
        @JvmStatic
        private fun handleSuspended(args: Array<Any?>): Any? {
            val activity = args[0] as SomeGoodsDetailActivity
            activity.callSuperOnStart()
            return null
        }

        /** The dispatch target of a text for the user (selector 17): shows it as a toast. */
        @JvmStatic
        private fun bindItem(args: Array<Any?>): Any? {
            // args[0] is ignored, and the string in args[1] is shown as is.
            val text = args[1] as String
            ToastUtil.show(text)
            return null
        }

        /**
         * The dispatch target of onDestroy (selector 18): drops the capture callback, detaches the
         * adapter from the list while the binding is still there, then destroys the base class.
         */
        @JvmStatic
        private fun onPage(args: Array<Any?>): Any? {
            val activity = args[0] as SomeGoodsDetailActivity
            releaseScreenCapture(args)
            // The isInitialized check covers a destroy that arrives before setUpRecyclerView
            // assigned the adapter, which would otherwise throw
            // UninitializedPropertyAccessException. The binding must still be available here.
            if (activity::recyclerAdapter.isInitialized) {
                activity.recyclerAdapter.onDetachedFromRecyclerView(activity.binding.recyclerView)
            }
            // The superclass destroy runs last, after the capture callback and the adapter's list
            // attachment are released.
            activity.callSuperOnDestroy()
            return null
        }

        /** The reflective helpers' encoded method names: the class holds no table to decode them. */
        @JvmStatic
        private fun decodeName(first: Short, second: Int, third: Short): String =
            throw UnsupportedOperationException("SomeGoodsDetailActivity holds no table to decode method names")
    }
}
