/*
 * Drives a goods detail screen. onCreate sets up the bound views and listeners, starts collecting
 * vm.orderState and requests the goods detail, and each non-null value is drawn by bindGoodsInfo,
 * which ends by rebuilding the order option rows in initOptionItems. The plus, minus and
 * typed-count handlers change a row's count and call initOptionPriceInfo, which recomputes line
 * and total prices and refills the store, SSD and global cart option lists that the cart buttons
 * later send. Ad, reply and fabric fragments are added once and found again by tag, and the
 * sendXxxImpression methods report ad impressions for a scroll window. Pull-to-refresh repeats the
 * same fetch, and the translate button swaps the description between the original and
 * orderHelper's text.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Selection
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.PopupDialog
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperGoodsDetail
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.util.setSSMContent
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADFragment
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad.SomeCategoryPopularFragment
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad.SomeGoodsDetailSearchListingADFragment
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.vedioad.SomeGoodsDetailVideoAdFragment
import net.dravonix.ssmarket.core.ui.fabric.GoodsDetailFabricInfoFragment
import net.dravonix.ssmarket.core.ui.textwatcher.MyTextWatcher
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getStringKR
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlDetail
import net.dravonix.ssmarket.core.utils.essential.constant.CONSTANT
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.feature.sinsangtalk.inquirystock.SomeInquiryStockInfoDialogFragment
import net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SomeGoodsDetailActivityBinding
import net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SomeOrderOptionItemBinding
import app.network.ClassFinder as ActivityClassFinder
import x.AppSettings
import x.CategoryNavigator
import x.CollectLambda
import x.CollectOrderFlow
import x.ContentFragment
import x.ContextResourceUtil
import x.ErrorInfo
import x.ExchangeRate
import x.FragmentManagerCompat
import x.GlideRequestOptions
import x.GoodsDetailBaseActivity
import x.GoodsDetailModel
import x.GoodsDetailResources as R
import x.GoodsExposureItem
import x.GoodsTranslator
import x.ImageDecodeFormat
import app.network.Inject
import x.OptionItem
import x.OptionRow
import x.RelatedGoods
import x.ReplyFragment
import x.RestockNavigator
import x.ResultContracts
import app.network.SessionChecker
import x.SsdCartRequest
import x.StoreCartRequest
import x.StoreNavigator
import x.WebNavigator
import x.WebUrls
import x.ZzimRequest

/**
 * The activity is its own View.OnClickListener, so every view wired with setOnClickListener(this)
 * is handled by view id in onClick. It is also the swipe layout's refresh listener, which routes a
 * pull gesture to onRefresh.
 */
class SomeGoodsDetailActivity : GoodsDetailBaseActivity(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by injection. Because it is lateinit, reading it before injection has run throws
     * instead of returning null.
     */
    @Inject
    override lateinit var sessionChecker: SessionChecker

    /**
     * Obtained through the viewModels() delegate, which creates the instance on first access and
     * keeps it for this activity across configuration changes.
     */
    override val vm: SomeGoodsDetailViewModel by viewModels()

    override val screenName = "소매_상품상세_일반"
    override val screenCode = "GDT"

    /**
     * Supplies the generated binding's inflate function. The binding used throughout this class is
     * of this generated type.
     */
    override val bindingInflater: (LayoutInflater) -> SomeGoodsDetailActivityBinding
        get() = SomeGoodsDetailActivityBinding::inflate

    /**
     * Holds one OptionRow per order option, in the same order as the options list. A view's tag
     * holds its row index, so the click, focus and text handlers find their row here by that
     * index. initOptionItems clears and refills it.
     */
    private val optionItems: ArrayList<OptionRow> = arrayListOf()
    /**
     * Created on first use. onClick reads isTranslated and calls translate(), and
     * toggleTranslation shows translatedText.
     */
    internal val orderHelper by lazy { GoodsTranslator(this, SomeGoodsDetailActivityClosure6x4(this)) }
    /**
     * Found by tag or added in onCreate, so it is set by the time bindGoodsInfo calls setData on
     * it.
     */
    private var fabricInfoFragment: GoodsDetailFabricInfoFragment? = null
    /**
     * Assigned in onCreate from the fragment already placed in the flDetailHtml container.
     */
    internal lateinit var contentFragment: ContentFragment
    internal var isDataUpdated = false
    /**
     * True while the translated description is shown. Only toggleTranslation flips it, so the
     * first toggle shows the translation.
     */
    private var isOptionsToggled = false
    internal var isNoticeShown = false
    /**
     * Keeps the single-option notice in initOptionPriceInfo to the first time exactly one option
     * is selected in this activity instance.
     */
    private var hasShownMinToast = false
    /**
     * Becomes true once uploadImpressions maps any related goods with a non-empty adId. From then
     * on, batches at position 0 are no longer uploaded.
     */
    private var hasTextInBanner = false
    /**
     * Counts the options whose count is above 0. initOptionPriceInfo resets it to 0 and counts
     * again on every pass.
     */
    private var selectedOptionCount: Int = 0
    /**
     * Copied from goodsInfo.minPrice on each bind and shown as plain text.
     */
    internal var minPrice: Long = 0
    /**
     * Stays -1 until onCreate computes it as screen height minus status bar minus 63dp. For
     * example, a 2400px screen with a 72px status bar at 3x density gives 2400 - 72 - 189 = 2139.
     */
    internal var contentHeight = -1
    /**
     * Stays 0 when the platform dimension is missing or the lookup throws.
     */
    private var statusBarHeight = 0

    /**
     * The ad fragment fields are set in bindGoodsInfo, either by creating the fragments or by
     * looking them up by tag. The impression senders skip any field that is still null.
     */
    internal var brandAdFragment: SomeGoodsDetailBrandADFragment? = null
    private var searchListingAdFragment: SomeGoodsDetailSearchListingADFragment? = null
    private var videoAdFragment: SomeGoodsDetailVideoAdFragment? = null
    internal var categoryPopularFragment: SomeCategoryPopularFragment? = null
    /**
     * Refreshed in onRefresh only when a fragment tagged reply_fragment is found.
     */
    private var replyFragment: ReplyFragment? = null

    /**
     * The order of setup matters. The binding, the fragments and the listeners are prepared first,
     * then the orderState collector starts, and only then is the first fetch made. This way
     * bindGoodsInfo never runs against views or fragments that do not exist yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content view is set, so this call comes
        // before super.onCreate. The overlay feature lets content draw beneath the action bar.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        super.onCreate(savedInstanceState)

        setOnBackPressedCallBack(callback = SomeGoodsDetailActivityClosure(this))

        try {
            // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
            // when no such resource exists, so the guard leaves statusBarHeight at 0 in that case.
            val idResourceStatusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (idResourceStatusBarHeight > 0) {
                statusBarHeight = resources.getDimensionPixelSize(idResourceStatusBarHeight)
            }
        } catch (e: Exception) {
            // A failed lookup is only logged, and statusBarHeight stays 0, so contentHeight then
            // subtracts nothing for the status bar.
            e.printStackTrace()
            Log.e(TAG, e.toString(), e)
        }

        // Runs only when vm.isFirstLoad is true, and then 300 ms after onCreate.
        if (vm.isFirstLoad) {
            postDelay(300L, ShowBenefitDialogSuspendLambda(this))
        }

        binding.apply {
            contentHeight = DeviceUtil.HEIGHT_PIXEL - statusBarHeight - 63.dpToPx
            // Touching the scroll view clears focus. Returning false leaves the event unconsumed,
            // so the scroll view still scrolls.
            scrollView.setOnTouchListener { _, _ ->
                this@SomeGoodsDetailActivity.clearFocus()
                false
            }
            setActionBar(supportActionBar)
            // The helper gets the scroll view and a scroll-stop callback. onDestroy casts
            // actionBarHelper back to ActionBarHelperGoodsDetail to clear that callback, and the
            // cast holds because this is the instance set here.
            setActionBarHelper(ActionBarHelperGoodsDetail().apply {
                create(this@SomeGoodsDetailActivity, getActionBarCompat(), "", true)
                setNestedScrollView(binding.scrollView)
                setSomeGoodsDetailScrollStopForSendLogCallback(SomeGoodsDetailScrollListener(this@SomeGoodsDetailActivity))
            })

            // Passing this activity as the listener routes a pull gesture to onRefresh.
            ViewFlowerUtil.initSwipeRefreshLayout(swipeLayout, R.color.primary01, 500, this@SomeGoodsDetailActivity)
            swipeLayout.isEnabled = true

            // An empty image URL hides the primary image frame, and no load is made.
            vm.imageUrl.apply {
                if (this.isNotEmpty()) {
                    // Decodes in ARGB_8888 without hardware bitmaps and overrides the size to the
                    // full screen width, with the height taken from CommonUtil.getRatio(3, 4,
                    // width).
                    val requestOptions = GlideRequestOptions().format(ImageDecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig()
                        .override(DeviceUtil.WIDTH_PIXEL, CommonUtil.getRatio(3, 4, DeviceUtil.WIDTH_PIXEL))

                    Glide.with(imagePrimary)
                        .load(this.toResizedImageUrlDetail())
                        .apply(requestOptions)
                        .into(imagePrimary)
                } else {
                    flImagePrimary.visibility = View.GONE
                }
            }

            // Kept INVISIBLE rather than GONE so it holds its space until bindGoodsInfo makes it
            // visible.
            imageSlideLayout.visibility = View.INVISIBLE
            // The colour notice and the goods notice are each shown only when the current language
            // is not Korean.
            flColorNotice.visibility = if (LanguageUtil.getCurrentLanguage() != Locale.KOREA.language) View.VISIBLE else View.GONE
            flColorNotice.setOnClickListener {
                PopupDialog.SingleButtonPopupBuilder(this@SomeGoodsDetailActivity)
                    .setTitle(R.string.loc_color_1.getString())
                    .setMessage(R.string.loc_color_2.getString())
                    .setButtonText(R.string.loc_text_3085.getString())
                    .setPopupListener(DismissPopupListener3())
                    .build()
                    .show()
            }
            flGoodsNotice.visibility = if (LanguageUtil.getCurrentLanguage() != Locale.KOREA.language) View.VISIBLE else View.GONE
            flGoodsNotice.setOnClickListener {
                PopupDialog.SingleButtonPopupBuilder(this@SomeGoodsDetailActivity)
                    .setTitle(R.string.loc_text_3255.getString())
                    .setMessage(R.string.loc_text_3254.getString())
                    .setButtonText(R.string.loc_text_3085.getString())
                    .setPopupListener(DismissPopupListener2())
                    .build()
                    .show()
            }
            tvBagInProgress.setOnClickListener {
                PopupDialog.SingleButtonPopupBuilder(this@SomeGoodsDetailActivity)
                    .setTitle(R.string.loc_text_566.getString())
                    .setMessage(R.string.loc_text_2930.getString())
                    .setButtonText(R.string.loc_text_3085.getString())
                    .setPopupListener(DismissPopupListener())
                    .build()
                    .show()
            }

            // The container must already hold a ContentFragment from the layout. The unchecked
            // cast throws if the fragment is absent or of another type.
            contentFragment = FragmentManagerCompat.findFromView(flDetailHtml).findFragmentById(flDetailHtml.id) as ContentFragment
            // Image events from the HTML detail fragment go to SomeGoodsDetailImageListener, which
            // is given this activity.
            contentFragment.imageListener = SomeGoodsDetailImageListener(this@SomeGoodsDetailActivity)

            tvGoCart.setOnClickListener(this@SomeGoodsDetailActivity)
            rtvTranslate.setOnClickListener(this@SomeGoodsDetailActivity)
            payLayout.customPayButton.visibility = View.GONE
            // The button's selected state mirrors hasInquiredStock, set in bindGoodsInfo and again
            // after resultLauncher gets RESULT_OK. So a tap on an already-inquired item only shows
            // a toast, and otherwise the restock screen opens with resultLauncher waiting for its
            // result.
            payLayout.btnRestock.setOnClickListener {
                if (it.isSelected) {
                    Toast.customToastShow(R.string.loc_text_2224)
                } else {
                    RestockNavigator.open(requireActivity(), vm.goodsId, resultLauncher)
                }
            }
            rtvTranslate.visibility = if (AppSettings.isGlobal()) View.VISIBLE else View.GONE
            payLayout.orderLayout.apply {
                // 매장 장바구니 담기
                btnStoreCart.setOnClickListener {
                    // The cart buttons and the translate button all refuse to act with a toast
                    // while vm.isRefreshing() is true. The translate path sets that flag itself.
                    if (vm.isRefreshing()) {
                        Toast.customToastShow(R.string.loc_text_816.getString())
                        return@setOnClickListener
                    }
                    // The analytics events are uploaded before the request is built, so they are
                    // recorded even when the add later fails.
                    KinesisAdAction.uploadEventAdInfo(vm.screenCurrent, vm.screenPast, vm.adInfo, KinesisAdAction.AdEvent.STORE_CART_ADD)
                    KinesisGoodsAction.uploadAction(vm.screenCurrent, vm.screenPast, vm.goodsActionItem, KinesisGoodsAction.GoodsAction.STORE_CART_ADD)
                    // Sends vm.storeCartOptions as last filled by initOptionPriceInfo. The button
                    // is disabled until that pass finds a total above 0.
                    val request = StoreCartRequest(StoreCartRequest.Body(vm.goodsId, vm.storeCartOptions))
                    val resultFlow = vm.goodsDetailRepository.addStoreCart(request)
                    val onResult = RefreshStateCollector(vm)
                    // The repository flow is wrapped and collected in the view model's scope, with
                    // RefreshStateCollector handling the result. The request therefore lasts as
                    // long as that scope, which ends when the view model is cleared, not when the
                    // click handler returns.
                    vm.viewModelScope.launch(block = CollectLambda(flow(CollectOrderFlow(resultFlow, onResult))))
                }
                // SSD 장바구니 담기
                btnSsdCart.setOnClickListener {
                    // The foreign-currency path sends globalCartOptions. It only checks isClosed,
                    // using its own toast, and skips the minimum-price check of the domestic path.
                    if (AppSettings.useForeignCurrency()) {
                        if (vm.isRefreshing()) {
                            Toast.customToastShow(R.string.loc_text_816.getString())
                            return@setOnClickListener
                        }
                        KinesisAdAction.uploadEventAdInfo(vm.screenCurrent, vm.screenPast, vm.adInfo, KinesisAdAction.AdEvent.SSD_CART_ADD)
                        KinesisGoodsAction.uploadAction(vm.screenCurrent, vm.screenPast, vm.goodsActionItem, KinesisGoodsAction.GoodsAction.SSD_CART_ADD)
                        // When orderState has no value yet, nothing is sent, even though the
                        // analytics above were already uploaded.
                        val goodsInfo = vm.orderState.value
                        if (goodsInfo != null) {
                            if (goodsInfo.isClosed) {
                                vm.emitToast(R.string.loc_text_3065)
                                return@setOnClickListener
                            }
                            val request = SsdCartRequest(SsdCartRequest.Body(vm.globalCartOptions, vm.goodsId))
                            val resultFlow = vm.goodsDetailRepository.addSsdCart(request)
                            val onResult = ScreenStateCollector(vm)
                            vm.viewModelScope.launch(block = CollectLambda(flow(CollectOrderFlow(resultFlow, onResult))))
                        }
                        // Returns so the domestic SSD path below never runs after the
                        // foreign-currency branch.
                        return@setOnClickListener
                    }
                    if (vm.isRefreshing()) {
                        Toast.customToastShow(R.string.loc_text_816.getString())
                        return@setOnClickListener
                    }
                    KinesisAdAction.uploadEventAdInfo(vm.screenCurrent, vm.screenPast, vm.adInfo, KinesisAdAction.AdEvent.SSD_CART_ADD)
                    KinesisGoodsAction.uploadAction(vm.screenCurrent, vm.screenPast, vm.goodsActionItem, KinesisGoodsAction.GoodsAction.SSD_CART_ADD)
                    val goodsInfo = vm.orderState.value
                    if (goodsInfo != null) {
                        if (goodsInfo.isClosed) {
                            vm.emitToast(R.string.loc_text_1562)
                            return@setOnClickListener
                        }
                        // A domestic SSD add also needs a price of at least
                        // CONSTANT.MIN_SSD_PRICE. For example, any price one below that constant
                        // gets the toast and no request is made.
                        if (goodsInfo.price < CONSTANT.MIN_SSD_PRICE) {
                            vm.emitToast(R.string.loc_text_1405)
                            return@setOnClickListener
                        }
                        val goodsId = vm.goodsId
                        val request = SsdCartRequest(SsdCartRequest.Body(vm.ssdCartOptions, goodsId))
                        val resultFlow = vm.goodsDetailRepository.addSsdCart(request)
                        val onResult = UiStateCollector(vm)
                        vm.viewModelScope.launch(block = CollectLambda(flow(CollectOrderFlow(resultFlow, onResult))))
                    }
                }
            }

            val fragmentManager = supportFragmentManager
            // After the activity is recreated, the fragment manager restores this fragment, so it
            // is found by tag instead of being added a second time.
            fabricInfoFragment = fragmentManager.findFragmentByTag("flFabric") as? GoodsDetailFabricInfoFragment
            if (fabricInfoFragment == null) {
                fabricInfoFragment = GoodsDetailFabricInfoFragment.newInstance()
                fragmentManager.beginTransaction()
                    .add(R.id.flFabric, fabricInfoFragment!!, "flFabric")
                    .commit()
            }

            cAccessBlock.setOnClickListener {
                WebNavigator.openWeb(this@SomeGoodsDetailActivity, null, WebUrls.getBaseUrl() + "/imageRestriction")
            }

            // 글로벌에서는 아래 영역 미노출
            if (AppSettings.isGlobal()) {
                payLayout.orderLayout.btnSsdCart.visibility = View.GONE
                llMembership.visibility = View.GONE
                llOptionPlus.visibility = View.GONE
                llFilter.visibility = View.GONE
                tvStore.visibility = View.GONE
            }

            // Starts at 0 selected and a total of "0" until initOptionPriceInfo runs.
            payLayout.tvSelectedCount.text = getString(R.string.loc_text_120, 0)
            payLayout.tvTotalPrice.wonPrice = "0"

            // The keyboard check in globalLayoutListener runs on every layout pass of the content
            // view's tree. onDestroy removes the listener.
            this@SomeGoodsDetailActivity.window.decorView.findViewById<View>(android.R.id.content).viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }

        // Every non-null orderState value rebinds the whole screen. The collector runs in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            vm.orderState.collect { goodsInfo ->
                if (goodsInfo != null) {
                    bindGoodsInfo(goodsInfo)
                }
            }
        }

        // The first detail fetch. onRefresh repeats it through the same method.
        getSomeGoodsDetailData()

        vm.storeCartList.refresh()
        vm.viewModelScope.launch(block = CutGuideOpener(vm))

        // After 250 ms, posts the goods id and vm.similarGoodsIndex on the RxBus key
        // KEY_CLEAR_SIMILAR_GOODS_LIST.
        postDelay(250L) {
            RxBus.sendEvent("KEY_CLEAR_SIMILAR_GOODS_LIST", Pair(vm.goodsId, vm.similarGoodsIndex))
        }
    }

    /**
     * Undoes the registrations made in onCreate before the base class tears down: the layout
     * listener and the scroll-stop callback.
     */
    override fun onDestroy() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        (actionBarHelper as ActionBarHelperGoodsDetail).setSomeGoodsDetailScrollStopForSendLogCallback(null)
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch on the screen while an EditText has focus hides the keyboard and clears focus
        // before the event is dispatched. Losing focus runs the count field's focus listener,
        // which turns an empty field back into "0".
        if (currentFocus is EditText) {
            SoftInputUtils.hideSoftInput(currentFocus)
            currentFocus!!.clearFocus()
        }
        return takeDispatchTouchEvent(ev)
    }

    override fun onClick(view: View) {
        // Click listeners run on the main thread. Locking on the activity makes each handler run
        // without overlap with any other code that locks on this activity.
        synchronized(this) {
            when (view.id) {
                // 스토어 가기
                R.id.clVisitStore -> {
                    KinesisAdAction.uploadEventAdInfo(vm.screenCurrent, vm.screenPast, vm.adInfo, KinesisAdAction.AdEvent.STORE_HOME_ENTER)
                    KinesisGoodsAction.uploadAction(vm.screenCurrent, vm.screenPast, vm.goodsActionItem, KinesisGoodsAction.GoodsAction.STORE_HOME_ENTER)

                    // Uses !! on orderState.value, so the goods info must already be bound. An
                    // empty adInfo is passed as a null minPolicyId.
                    StoreNavigator.openStoreHome(this, vm.orderState.value!!.storeId, vm.orderState.value!!.storeName, minPolicyId = if (vm.adInfo.isEmpty()) null else vm.adInfo)
                }
                // 찜하기
                R.id.rlZzim, R.id.flZzim -> {
                    // Zzim needs the ISCERTCONFIRMED preference to be true. A missing key reads as
                    // false and is refused.
                    if (!AppSettings.getPreferences().storage.getBoolean("ISCERTCONFIRMED", false)) {
                        Toast.customToastShow(getString(R.string.loc_text_1255), false)
                        return
                    }

                    // Nothing happens without goods info, and sold-out goods are refused before
                    // the button is disabled.
                    vm.orderState.value?.let {
                        if (it.isSoldOut) {
                            Toast.customToastShow(getString(R.string.loc_text_1126), false)
                            return
                        }

                        binding.payLayout.rlZzim.isEnabled = false

                        // isAdd is the opposite of the current isZzim. An add logs ZZIM_TOP or
                        // ZZIM_BOTTOM, chosen by which view was tapped, to both the ad and goods
                        // analytics. A cancel only picks the matching cancel action and sends no
                        // ad event.
                        val isAdd = it.isZzim.not()
                        val action: KinesisGoodsAction.GoodsAction
                        if (isAdd) {
                            if (view.id == R.id.flZzim) {
                                action = KinesisGoodsAction.GoodsAction.ZZIM_TOP
                                KinesisAdAction.uploadEventAdInfo(vm.screenCurrent, vm.screenPast, vm.adInfo, KinesisAdAction.AdEvent.ZZIM_TOP)
                            } else {
                                action = KinesisGoodsAction.GoodsAction.ZZIM_BOTTOM
                                KinesisAdAction.uploadEventAdInfo(vm.screenCurrent, vm.screenPast, vm.adInfo, KinesisAdAction.AdEvent.ZZIM_BOTTOM)
                            }
                        } else {
                            action = if (view.id == R.id.flZzim) KinesisGoodsAction.GoodsAction.ZZIM_TOP_CANCEL else KinesisGoodsAction.GoodsAction.ZZIM_BOTTOM_CANCEL
                        }

                        // Switches the pay area from the two order buttons to the multi-action
                        // button before the request is sent.
                        binding.payLayout.apply {
                            btnOrder.visibility = View.GONE
                            btnOrderSSD.visibility = View.GONE
                            btnMultiActions.visibility = View.VISIBLE
                        }

                        val goodsInfo = vm.orderState.value
                        if (goodsInfo != null) {
                            val goodsId = vm.goodsId
                            val request = ZzimRequest(ZzimRequest.Body(isAdd, goodsId, 0))
                            val resultFlow = vm.zzimRepository.changeZzim(request)
                            // GoodsActionUploader gets the goods info, the direction and the
                            // chosen action to handle the result of the change.
                            val onResult = GoodsActionUploader(vm, goodsInfo, isAdd, action)
                            vm.viewModelScope.launch(block = CollectLambda(flow(CollectOrderFlow(resultFlow, onResult))))
                            // Called right after the request is launched, without waiting for its
                            // result, and only when adding.
                            if (isAdd) {
                                vm.onClickNewCategoryGoodsZzim()
                            }
                        }
                    }
                }

                R.id.tvMainCategory -> {
                    // Uses !! on orderState.value, so this needs bound goods info. The category
                    // screen opens before the click is logged.
                    CategoryNavigator.openMainCategory(requireActivity(), vm.orderState.value!!.mainCategory.id)
                    KinesisDravonixActions.clickButton("categoryMain", vm.orderState.value!!.mainCategory.id.toString())
                }

                R.id.tvSubCategory -> {
                    val subCategoryId = vm.orderState.value!!.subCategoryId
                    // Only positive sub-category ids open the list. For example, an id of 0 does
                    // nothing and logs nothing.
                    if (subCategoryId > 0L) {
                        val cateName = vm.orderState.value!!.mainCategory.nameRes.getStringKR()
                        Log.w(TAG, "categoryName : $cateName")
                        // The target activity class is resolved by its relative name string, and
                        // the sub-category id is passed as the subCategory extra.
                        val intent = Intent(this, ActivityClassFinder.findClass(".presentation.subcategory.SomeGoodsListSubCategoryActivity")).apply {
                            putExtra("subCategory", subCategoryId)
                        }
                        startActivityEnter(intent)
                        KinesisDravonixActions.clickButton("categorySub", subCategoryId.toString())
                    }
                }

                R.id.tvGoCart -> {
                    // Opening the cart needs cert confirmation and an ORDERPERMISSION value other
                    // than "Denied". A missing permission key reads as "" and passes.
                    if (!AppSettings.getPreferences().storage.getBoolean("ISCERTCONFIRMED", false)) {
                        Toast.customToastShow(R.string.loc_text_1256, false)
                        return
                    }

                    if (AppSettings.getPreferences().storage.getString("ORDERPERMISSION", "") == "Denied") {
                        Toast.customToastShow(R.string.loc_text_2583, false)
                        return
                    }

                    val intent: Intent
                    if (AppSettings.isGlobal()) {
                        intent = Intent(this, ActivityClassFinder.findClass(".presentation.global.SomeGlobalCartActivity"))
                    } else {
                        intent = Intent(this, ActivityClassFinder.findClass(".presentation.SomeCartActivity"))
                        // The domestic cart gets index 1 when actionBarHelper.openSSDCart is true,
                        // and 0 otherwise. The global cart gets no index.
                        if (!actionBarHelper.openSSDCart) {
                            intent.putExtra("index", 0)
                        } else {
                            intent.putExtra("index", 1)
                        }
                    }

                    // If a cart activity is already in the task, the activities above it are
                    // cleared instead of a second one being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivityEnter(intent)
                }

                R.id.flPlus -> {
                    var hasChanges = false
                    // The tag is the row index set in initOptionItems, so only the matching row
                    // changes.
                    val position = view.tag as Int
                    optionItems.forEachIndexed { index, optionItem ->
                        if (position == index) {
                            optionItem.countField.requestFocus()
                            // Counts stop at 999. For example, 998 becomes 999 and prices are
                            // recomputed. At 999 the count stays the same and no recompute
                            // happens, but focus and the cursor still move.
                            if (optionItem.count < 999L) {
                                optionItem.count += 1L
                                optionItem.countField.setText(optionItem.count.toString())
                                optionItem.countField.isSelected = true

                                hasChanges = true
                            }
                            moveCursorToEnd(optionItem)
                        }
                    }
                    if (hasChanges) initOptionPriceInfo()
                }

                R.id.flMinus -> {
                    var hasChanges = false
                    // The tag is the row index. The matching row goes down by one and stops at 0.
                    val position = view.tag as Int
                    optionItems.forEachIndexed { index, optionItem ->
                        if (position == index) {
                            optionItem.countField.requestFocus()
                            if (optionItem.count > 0L) {
                                optionItem.count -= 1L

                                // Reaching 0 disables the minus button and icon. For example, a
                                // count of 1 becomes 0 and the row can then only grow.
                                if (optionItem.count == 0L) {
                                    optionItem.countField.setText("0")
                                    optionItem.minusButton.isEnabled = false
                                    optionItem.minusIcon.isEnabled = false

                                    moveCursorToEnd(optionItem)
                                } else {
                                    optionItem.countField.setText(optionItem.count.toString())
                                    moveCursorToEnd(optionItem)
                                }

                                hasChanges = true
                            }
                        } else {
                            // Every other row's field is rewritten from its stored count. An empty
                            // field of a row with count 0 becomes "0" again.
                            optionItem.countField.setText(optionItem.count.toString())
                        }
                    }
                    if (hasChanges) initOptionPriceInfo()
                }

                R.id.clInquiryStock -> {
                    // The stock inquiry click is sent to the view model as EmitPageEvent, launched
                    // in its scope.
                    vm.viewModelScope.launch(block = EmitPageEvent(vm))
                }

                R.id.rtvTranslate -> {
                    if (vm.isRefreshing()) {
                        Toast.customToastShow(R.string.loc_text_816, false)
                    } else {
                        // Once a translation exists, later taps only swap the text. The first tap
                        // sets refreshing to true, which also blocks the cart buttons, and asks
                        // orderHelper to translate.
                        if (orderHelper.isTranslated) {
                            toggleTranslation()
                        } else {
                            vm.setRefreshing(true)
                            orderHelper.translate()
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A pull reloads the detail. The reply fragment is refreshed only when one exists and the app
     * is not in global mode, matching bindGoodsInfo, which adds it only outside global mode.
     */
    override fun onRefresh() {
        getSomeGoodsDetailData()

        replyFragment = supportFragmentManager.findFragmentByTag("reply_fragment") as ReplyFragment?

        if (replyFragment != null) {
            if (!AppSettings.isGlobal()) {
                replyFragment!!.refresh()
            }
        }
    }

    /**
     * Every detail fetch goes through here: onCreate and onRefresh both call it. The result flow
     * is collected in the view model's scope and handed to CollectEffects.
     */
    private fun getSomeGoodsDetailData() {
        val resultFlow = vm.goodsDetailRepository.getGoodsDetail(vm.goodsId)
        val onResult = CollectEffects(vm)
        vm.viewModelScope.launch(block = CollectLambda(flow(CollectOrderFlow(resultFlow, onResult))))
    }

    /**
     * Flips isOptionsToggled and then sets the button label and the description for the new state.
     * An empty description shows the same fixed text in both states. It reads orderState.value
     * with !!, so the goods info must be bound.
     */
    internal fun toggleTranslation() {
        isOptionsToggled = !isOptionsToggled

        if (isOptionsToggled) {
            binding.rtvTranslate.setText(R.string.loc_text_2148)

            if (vm.orderState.value!!.description.isEmpty()) {
                binding.tvDescription.setText(R.string.loc_text_2518)
                return
            }
            binding.tvDescription.text = orderHelper.translatedText
            return
        }

        binding.rtvTranslate.setText(R.string.loc_text_1086)

        if (vm.orderState.value!!.description.isEmpty()) {
            binding.tvDescription.setText(R.string.loc_text_2518)
            return
        }
        binding.tvDescription.text = vm.orderState.value!!.description
    }

    /**
     * Rebuilds the option rows from scratch. A null or empty list returns at once and leaves the
     * current rows in place. btnPrice is added to each option's price to form the unit price;
     * bindGoodsInfo passes goodsInfo.price.
     */
    internal fun initOptionItems(btnPrice: Long, optionItemsInfo: ArrayList<OptionItem>?) {
        if (optionItemsInfo == null) return
        if (optionItemsInfo.size <= 0) return

        // Clearing both the row list and the container first keeps a rebind from doubling the
        // rows.
        optionItems.clear()

        binding.payLayout.customPayButton.apply {
            optionContainer.removeAllViews()
            selectedCount = 0
        }

        val glideRequestManager = Glide.with(this)

        optionItemsInfo.forEachIndexed { index, item ->
            val optionItem = SomeOrderOptionItemBinding.inflate(LayoutInflater.from(this), binding.payLayout.llOptionContainer, false)

            val orderState = vm.orderState.value
            // Option images appear only when optionLevel is at least 2. The "image" type loads a
            // 42dp rounded picture, "color" loads into the colour view, and any other type shows
            // neither.
            if (orderState != null && orderState.optionLevel >= 2) {
                optionItem.requestContainer.visibility = View.VISIBLE
                when (item.imageType) {
                    "image" -> {
                        optionItem.ivOptionImage.visibility = View.VISIBLE
                        optionItem.flOptionColor.visibility = View.VISIBLE

                        optionItem.ivOptionImage.clip(4)
                        glideRequestManager.load(item.imageUrl)
                            .apply(GlideOption.getRectImageOverrideStyle(42.dpToPx, 42.dpToPx))
                            .into(optionItem.ivOptionImage)
                    }

                    "color" -> {
                        optionItem.ivOptionColor.visibility = View.VISIBLE

                        glideRequestManager.load(item.imageUrl).into(optionItem.ivOptionColor)
                    }

                    else -> {}
                }
            }

            // 주문 항목명
            optionItem.tvOptionName.apply {
                // 주문항목명이 없는 경우 기본값
                val optionName = item.sequenceText.ifEmpty { item.fallbackText }
                val optionUnit = item.unitText
                text = "$optionName/$optionUnit"
            }
            // text watcher
            val onTextChanged: (Int, String) -> Unit = { position, text ->
                val optionRow = optionItems[position]

                if (text != "") {
                    var resultValue: Long

                    // toLong fails on any non-digit text or on a value outside the Long range, and
                    // both cases are treated as 0.
                    try {
                        resultValue = text.toLong()
                    } catch (e: NumberFormatException) {
                        optionRow.countField.setText("0")
                        moveCursorToEnd(optionRow)
                        resultValue = 0L
                    }

                    if (resultValue > 999L) {
                        optionRow.plusButton.isEnabled = false
                        optionRow.plusIcon.isEnabled = false
                        optionRow.countField.setText("999")
                        moveCursorToEnd(optionRow)
                        resultValue = 999L
                    } else if (resultValue == 999L) {
                        optionRow.plusButton.isEnabled = false
                        optionRow.plusIcon.isEnabled = false
                    } else {
                        optionRow.plusButton.isEnabled = true
                        optionRow.plusIcon.isEnabled = true
                    }

                    if (resultValue == 0L) {
                        optionRow.minusButton.isEnabled = false
                        optionRow.minusIcon.isEnabled = false
                        optionRow.countField.isSelected = false
                    } else {
                        optionRow.minusButton.isEnabled = true
                        optionRow.minusIcon.isEnabled = true
                        optionRow.countField.isSelected = true
                    }
                    optionRow.count = resultValue
                } else {
                    optionRow.count = 0L
                }

                initOptionPriceInfo()
            }

            // 옵션 금액정보
            if (AppSettings.useForeignCurrency()) {
                optionItem.unitPriceView.apply {
                    val convertedPrice = BigDecimal.valueOf(btnPrice + item.price).divide(
                        BigDecimal.valueOf(ExchangeRate.getRate()), 2, RoundingMode.FLOOR
                    ).toLong().toString()
                    useDirectPrice = AppSettings.useForeignCurrency()
                    wonPrice = convertedPrice
                }
            } else {
                optionItem.unitPriceView.apply {
                    // In won the unit price is shown unconverted. For example, 10000 + 500 shows
                    // 10500.
                    val optionPrice = (btnPrice + item.price).toString()
                    useDirectPrice = AppSettings.useForeignCurrency()
                    wonPrice = optionPrice
                }
            }

            optionItem.tvOptionTotalPrice.wonPrice = "0"

            // All three controls share the row index as their tag, so the shared click, focus and
            // text handlers can find the row in optionItems.
            optionItem.flPlus.tag = index
            optionItem.flMinus.tag = index
            optionItem.etCount.tag = index

            // A purchasable row starts with plus enabled and minus disabled, because every count
            // starts at 0.
            if (item.isSoldOut.not()) { // 주문항목 품절 여부
                optionItem.flPlus.apply {
                    setOnClickListener(this@SomeGoodsDetailActivity)
                    isEnabled = true
                }

                optionItem.ivPlus.isEnabled = true
                optionItem.flMinus.isEnabled = false
                optionItem.ivMinus.isEnabled = false
                optionItem.flMinus.setOnClickListener(this@SomeGoodsDetailActivity)
                optionItem.etCount.apply {
                    isLongClickable = false

                    // On focus, a "0" field is emptied so typing replaces it rather than adding to
                    // it. On focus loss, an empty field goes back to "0" and minus is enabled only
                    // for a non-zero value. When there are no rows, it returns at once.
                    setOnFocusChangeListener { view, hasFocus ->
                        if (optionItems.size <= 0) return@setOnFocusChangeListener
                        val position = view.tag as Int
                        val optionRow = optionItems[position]
                        if (hasFocus) {
                            if (optionRow.countField.text.toString().toInt() == 0) {
                                optionRow.countField.setText("")
                                optionRow.minusButton.isEnabled = false
                                optionRow.minusIcon.isEnabled = false
                                return@setOnFocusChangeListener
                            }
                            optionRow.minusButton.isEnabled = true
                            optionRow.minusIcon.isEnabled = true

                            this@SomeGoodsDetailActivity.moveCursorToEnd(optionRow)
                            return@setOnFocusChangeListener
                        }

                        val count = optionRow.countField.text.toString()

                        if (count != "0" && count != "") {
                            optionRow.minusButton.isEnabled = true
                            optionRow.minusIcon.isEnabled = true
                        } else {
                            optionRow.minusButton.isEnabled = false
                            optionRow.minusIcon.isEnabled = false
                        }

                        if (count.isEmpty()) {
                            optionRow.countField.setText("0")
                        }
                    }

                    addTextChangedListener(MyTextWatcher(index, onTextChanged))
                    // The last row gets DONE and every other row gets NEXT, so the keyboard action
                    // steps through the count fields in order and closes at the end.
                    imeOptions = if (optionItemsInfo.size - 1 == index) {
                        EditorInfo.IME_ACTION_DONE
                    } else {
                        EditorInfo.IME_ACTION_NEXT
                    }
                }
            } else {
                // A sold-out row is greyed out, and its controls are hidden with no listeners
                // attached, so its count stays 0 and it never adds to the totals.
                val textColor = resources.getColor(R.color.g50, theme)
                optionItem.tvOptionName.setTextColor(textColor)
                optionItem.tvOptionTotalPrice.setTextColor(textColor)
                optionItem.soldOutView.visibility = View.VISIBLE
                optionItem.ivPlus.visibility = View.GONE
                optionItem.flPlus.visibility = View.GONE
                optionItem.ivMinus.visibility = View.GONE
                optionItem.flMinus.visibility = View.GONE
                optionItem.etCount.visibility = View.GONE
                optionItem.tvSoldOut.visibility = View.VISIBLE
            }

            // Dividers go only between rows. The last row has none.
            optionItem.divider.visibility = if (optionItemsInfo.size - 1 != index) View.VISIBLE else View.GONE

            binding.payLayout.customPayButton.addView(optionItem.clOptionItem, -2, optionItem.clOptionItem.layoutParams)

            // Rows are added in forEachIndexed order, so a row's index in optionItems always
            // equals the index stored in its views' tags.
            optionItems.add(OptionRow(
                optionItem.clOptionItem,
                optionItem.flPlus,
                optionItem.ivPlus,
                optionItem.etCount,
                optionItem.flMinus,
                optionItem.ivMinus,
                optionItem.tvOptionTotalPrice,
                optionItem.unitPriceView,
                item
            ))
        }

        // Both cart buttons start disabled after a rebuild, because all counts are 0.
        // initOptionPriceInfo enables them once the total is above 0.
        binding.payLayout.orderLayout.btnStoreCart.isEnabled = false
        binding.payLayout.orderLayout.btnSsdCart.isEnabled = false
    }

    /**
     * Recomputes every row and the totals from scratch on each call, not just the changed row. It
     * returns without goods info. A price of -1, the value bindGoodsInfo shows as
     * PRICE_NO_AUTHORIZED, shows a toast and changes nothing.
     */
    private fun initOptionPriceInfo() {
        val orderState = vm.orderState.value ?: return
        if (orderState.price == -1L) {
            Toast.customToastShow(getString(R.string.loc_text_1227), true)
            return
        }

        // Without cert confirmation, nothing is recomputed and the same toast as the -1 case is
        // shown.
        if (AppSettings.getPreferences().storage.getBoolean("ISCERTCONFIRMED", false)) {
            vm.apply {
                // All three option lists are emptied before they are refilled, so repeated passes
                // never hold duplicate entries.
                storeCartOptions.clear()
                ssdCartOptions.clear()
                globalCartOptions.clear()
            }

            binding.apply {
                var totalPrice = 0L
                selectedOptionCount = 0

                optionItems.forEach { optionItem ->
                    val priceView = optionItem.priceView
                    if (optionItem.count > 0L) {
                        val option = optionItem.option
                        val optionCount = optionItem.count

                        val optionPrice: Long
                        if (AppSettings.useForeignCurrency()) {
                            // The price per unit is converted and floored before it is multiplied
                            // by the count. For example, (500 + 10000) / 1300 becomes 8, and 3
                            // units add 24.
                            optionPrice = BigDecimal.valueOf(optionItem.basePrice + orderState.price).divide(
                                BigDecimal.valueOf(ExchangeRate.getRate()), 2, RoundingMode.FLOOR
                            ).toLong() * optionCount

                            totalPrice += optionPrice

                            // In foreign currency only globalCartOptions is filled. The domestic
                            // lists stay empty after the clear above.
                            SsdCartRequest.Body.Option().apply {
                                optionValue = option.fallbackText
                                quantity = optionCount
                                unitName = option.unitText
                                vm.globalCartOptions.add(this)
                            }
                        } else {
                            // In won the line price is (basePrice + price) × count. For example,
                            // (500 + 10000) × 3 = 31500.
                            optionPrice = (optionItem.basePrice + orderState.price) * optionCount

                            totalPrice += optionPrice

                            // The same option, quantity and unit go into both the store and SSD
                            // lists, so whichever cart button is tapped sends the current
                            // selection.
                            StoreCartRequest.Body.Option().apply {
                                optionValue = option.fallbackText
                                quantity = optionCount
                                unitName = option.unitText
                                vm.storeCartOptions.add(this)
                            }

                            SsdCartRequest.Body.Option().apply {
                                optionValue = option.fallbackText
                                quantity = optionCount
                                unitName = option.unitText
                                vm.ssdCartOptions.add(this)
                            }
                        }

                        priceView.apply {
                            useDirectPrice = AppSettings.useForeignCurrency()
                            wonPrice = optionPrice.toString()
                            isSelected = true
                        }

                        selectedOptionCount++
                    } else {
                        priceView.apply {
                            useDirectPrice = AppSettings.useForeignCurrency()
                            wonPrice = "0"
                            isSelected = false
                        }
                    }
                }

                payLayout.tvTotalPrice.apply {
                    useDirectPrice = AppSettings.useForeignCurrency()
                    wonPrice = totalPrice.toString()
                }

                payLayout.tvSelectedCount.text = getString(R.string.loc_text_120, selectedOptionCount)

                payLayout.orderLayout.apply {
                    // Both cart buttons follow the total, so a selection whose total is 0 cannot
                    // be sent.
                    btnStoreCart.isEnabled = totalPrice > 0L
                    btnSsdCart.isEnabled = totalPrice > 0L
                }

                // The flag is set the first time exactly one option is selected, even when
                // saleType is not 1 and no toast appears. Later selections never show the notice
                // again.
                if (selectedOptionCount == 1 && !hasShownMinToast) {
                    if (orderState.saleType == 1) {
                        Toast.customToastShow(R.string.loc_text_2762, false)
                    }
                    hasShownMinToast = true
                }
            }
        } else {
            Toast.customToastShow(getString(R.string.loc_text_1227), true)
        }
    }

    // 수량 입력란의 커서를 끝으로 이동
    private fun moveCursorToEnd(optionRow: OptionRow) {
        // An empty field has no end position to move to, so this returns early.
        if (optionRow.countField.text == null) return
        if (optionRow.countField.text.isEmpty()) return

        try {
            // Locks on the field while it reads the text and moves the cursor.
            synchronized(optionRow.countField) {
                val editable = optionRow.countField.text
                if (editable != null) {
                    val text = editable.toString()
                    if (text.isNotEmpty()) {
                        // Records the field class, its text and both lengths to Crashlytics just
                        // before the selection call, so any failure there has this context.
                        CrashlyticsHelper.log("SSM_CRASH", "1 : " + optionRow.countField.javaClass.simpleName)
                        CrashlyticsHelper.log("SSM_CRASH", "1 : " + optionRow.countField.text)
                        CrashlyticsHelper.log("SSM_CRASH", "1 : " + optionRow.countField.text.length)
                        CrashlyticsHelper.log("SSM_CRASH", "1 : " + text.length)
                        // Setting the selection at the text length puts the cursor after the last
                        // digit.
                        Selection.setSelection(editable, text.length)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so the click, focus or text handler that called
            // this carries on.
            e.printStackTrace()
            Log.e(TAG, e.toString(), e)
        }
    }

    internal fun openInquiryStock(showInfoDialog: Boolean) {
        // With showInfoDialog true, only the info dialog is shown, and it is given a
        // SomeGoodsDetailInquiryStockLauncher for this activity.
        if (showInfoDialog) {
            SomeInquiryStockInfoDialogFragment.show(supportFragmentManager, SomeGoodsDetailInquiryStockLauncher(this))
            return
        }
        // Opens the option screen with a one-item goods id array. The store id and store name come
        // from orderState and are null when there is no value yet.
        val intent = Intent(this, ActivityClassFinder.findClass(".presentation.selectoptions.SomeSelectOptionsInquiryStockActivity"))
        intent.putExtra("INTENT_GOODS_LIST", longArrayOf(vm.goodsId))
        intent.putExtra("INTENT_STORE_ID", vm.orderState.value?.storeId)
        intent.putExtra("INTENT_STORE_NAME", vm.orderState.value?.storeName)
        startActivityLeave(intent)
    }

    internal fun uploadImpressions(list: ArrayList<RelatedGoods>, position: Int) {
        val goodsInfo = vm.orderState.value
        // Position 0 is uploaded only until a batch containing an ad has been seen. The flag is
        // set while mapping, so the batch that first holds an adId is still uploaded, and later
        // position-0 batches are skipped.
        if (goodsInfo != null && (position != 0 || !hasTextInBanner)) {
            val items = list.map { goods ->
                if (goods.adId.isNotEmpty()) {
                    hasTextInBanner = true
                }
                GoodsExposureItem(
                    goods.goodsId,
                    goodsInfo.storeId,
                    categoryId = goodsInfo.subCategoryId,
                    exposureType = if (goods.adId.isEmpty()) "MIA" else "MNO",
                    rank = goods.rank.toString()
                )
            }
            // The range starts and ends at the same position, because each call uploads one
            // position.
            KinesisGoodsExposure.uploadImpressionRangeWithoutFA(vm.screenCurrent, vm.screenPast, ArrayList(items), position, position)
        }
    }

    /**
     * Nulls the layout type, thumbnail index and image id, so later uploads that pass
     * vm.goodsActionItem carry null for these fields.
     */
    internal fun resetGoodsActionItem() {
        val goodsActionItem = vm.goodsActionItem
        if (goodsActionItem != null) {
            goodsActionItem.layoutType = null
            goodsActionItem.thumbnailIdx = null
            goodsActionItem.imageId = null
        }
    }

    /**
     * Runs for every non-null orderState value. Listeners are reassigned, fragments are added only
     * if their tags are absent, and the option rows are rebuilt last.
     */
    internal fun bindGoodsInfo(goodsInfo: GoodsDetailModel.GoodsInfo) {
        binding.apply {
            // 스토어 정보
            tvStore.visibility = if (!goodsInfo.isStoreHidden && goodsInfo.isOrderable) {
                if (AppSettings.getPreferences().storage.getBoolean("ISCERTCONFIRMED", false)) {
                    if (!AppSettings.isGlobal()) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
            tvStore.setOnClickListener(this@SomeGoodsDetailActivity)

            tvPdtName.text = goodsInfo.goodsName
            imageSlideLayout.visibility = View.VISIBLE

            // Real prices show only when the price is not -1 and cert is confirmed. In every other
            // case "PRICE_NO_AUTHORIZED" is passed to the price view.
            if (goodsInfo.price != -1L) {
                if (AppSettings.getPreferences().storage.getBoolean("ISCERTCONFIRMED", false)) {
                    // OR adds the strike-through bit and keeps the other paint flags, so setting
                    // it again on a rebind changes nothing.
                    tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // The original price and the discount show only when originalPrice is above
                    // price. For example, 12000 against 9000 shows both, with
                    // CommonUtil.getSalePercentage(9000, 12000) as the percentage.
                    val isDiscounted = goodsInfo.originalPrice > goodsInfo.price
                    tvOriginalPrice.visibility = if (isDiscounted) View.VISIBLE else View.GONE
                    tvDiscount.visibility = if (isDiscounted) View.VISIBLE else View.GONE
                    tvSalePrice.wonPrice = goodsInfo.price.toString()
                    tvOriginalPrice.wonPrice = goodsInfo.originalPrice.toString()
                    tvDiscount.text = "${CommonUtil.getSalePercentage(goodsInfo.price, goodsInfo.originalPrice)}%"
                } else {
                    tvSalePrice.wonPrice = "PRICE_NO_AUTHORIZED"
                }
            } else {
                tvSalePrice.wonPrice = "PRICE_NO_AUTHORIZED"
            }

            imgFav.isSelected = goodsInfo.isZzim
            minPrice = goodsInfo.minPrice

            tvOptionMinOrderPrice.text = minPrice.toString()
            tvKinds.text = goodsInfo.mainCategory.nameRes.getString()
            tvPcsUnit.text = goodsInfo.subCategory.nameRes.getString()
            tvStoreName.text = goodsInfo.storeName

            if (goodsInfo.isFreeDelivery) {
                ivFreeDelivery.visibility = View.GONE
                lavFreeDelivery.visibility = View.VISIBLE
            } else {
                ivFreeDelivery.visibility = View.VISIBLE
                lavFreeDelivery.visibility = View.GONE
            }

            // Empty colour or size lists show the same fixed text, in place of a joined ", " list.
            if (goodsInfo.colors.isNotEmpty()) {
                tvColors.text = goodsInfo.colors.joinToString(", ") { it.toString() }
            } else {
                tvColors.text = getString(R.string.loc_text_3027)
            }
            if (goodsInfo.sizes.size > 0) {
                tvSizes.text = goodsInfo.sizes.joinToString(", ")
            } else {
                tvSizes.text = getString(R.string.loc_text_3027)
            }

            if (goodsInfo.labels.isNotEmpty()) {
                llLabels.visibility = View.VISIBLE
                cvLabels.setSSMContent(SomeGoodsDetailActivityClosure3(goodsInfo))
            }

            if (goodsInfo.tags.size > 0) {
                tlItemsGroup.visibility = View.VISIBLE
                tvTagItems.text = goodsInfo.joinedTags()
            } else {
                tlItemsGroup.visibility = View.GONE
            }

            if (goodsInfo.compositeText.isNotEmpty()) {
                llCategoryComposite.visibility = View.VISIBLE
                tvCategoryComposite.text = goodsInfo.compositeText
            } else {
                llCategoryComposite.visibility = View.GONE
            }

            // saleType -1 and 1 each show their own count text plus the bag-in-progress notice.
            // Every other value shows the default text and hides the notice.
            when (goodsInfo.saleType) {
                -1 -> {
                    tvCount.text = getString(R.string.loc_text_2493)
                    tvBagInProgress.visibility = View.VISIBLE
                }
                1 -> {
                    tvCount.text = getString(R.string.loc_text_2758)
                    tvBagInProgress.visibility = View.VISIBLE
                }
                else -> {
                    tvCount.text = getString(R.string.loc_text_565)
                    tvBagInProgress.visibility = View.GONE
                }
            }

            // trimIndent also drops a blank first or last line. For example, an empty
            // registeredDate with updatedDate "x" leaves just "x".
            tvDate.text = "${goodsInfo.registeredDate}\n${goodsInfo.updatedDate}".trimIndent()

            if (goodsInfo.isRestricted) {
                // The link mask is set before the text is assigned below, so phone numbers,
                // emails, map addresses and URLs are linked when the text is set.
                tvDescription.autoLinkMask =
                    Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES or Linkify.WEB_URLS
            }

            if (goodsInfo.description.isEmpty()) {
                tvDescription.text = getString(R.string.loc_text_2518)
                tvDescription.setTextColor(
                    ContextResourceUtil.getColor(requireActivity(), R.color.g80)
                )
                // An empty description hides the translate button, so toggleTranslation is only
                // reached with text to translate.
                rtvTranslate.visibility = View.GONE
            } else {
                tvDescription.text = goodsInfo.description
                tvDescription.setTextColor(
                    ContextResourceUtil.getColor(requireActivity(), R.color.g100)
                )
            }

            // 관심처리
            imgFav.isSelected = goodsInfo.isZzim
            ivCategoryIcon.setBackgroundResource(goodsInfo.mainCategory.iconRes)
            if (goodsInfo.isClosed) {
                vClosedOverlay.visibility = View.VISIBLE
                tvClosedNotice.visibility = View.VISIBLE
            }

            val payLayout = this@SomeGoodsDetailActivity.binding.payLayout
            val payGoodsInfo = vm.orderState.value
            if (payGoodsInfo != null) {
                payLayout.customPayButton.visibility = View.VISIBLE
                payLayout.btnRestock.isSelected = payGoodsInfo.hasInquiredStock
                payLayout.rlZzim.isSelected = payGoodsInfo.isZzim
                // Ordering is enabled only for goods that are orderable and not restricted.
                // Otherwise the order button is disabled and the drag area is turned off.
                if (payGoodsInfo.isOrderable && !payGoodsInfo.isRestricted) {
                    payLayout.customPayButton.setBtnOrderEnabled(true)
                } else {
                    payLayout.customPayButton.setBtnOrderEnabled(false)
                    payLayout.customPayButton.setDragAreaDisable()
                }
                val isSsdAvailable = payGoodsInfo.isSsdAvailable
                // Outside global mode, SSD availability decides between both carts and store-only,
                // and closed goods get greyed SSD button colours. In global mode,
                // useForeignCurrency picks between the global-normal button layout and the AGB
                // layout.
                if (!AppSettings.isGlobal()) {
                    if (isSsdAvailable) {
                        payLayout.customPayButton.setStoreOnly(false)
                        if (payGoodsInfo.isClosed) {
                            val payButton = payLayout.customPayButton
                            payButton.cartButton.setBackgroundResource(R.drawable.bg_radius_5_rectangle_gray10_solid_gray20_border)
                            payButton.findViewById<TextView>(R.id.tvCartSDD)
                                .setTextColor(ContextResourceUtil.getColor(payButton.context, R.color.g60))
                            payButton.findViewById<TextView>(R.id.tvCartSDDDescription)
                                .setTextColor(ContextResourceUtil.getColor(payButton.context, R.color.g50))
                        }
                    } else {
                        payLayout.customPayButton.setStoreOnly(true)
                    }
                } else {
                    if (AppSettings.useForeignCurrency()) {
                        payLayout.customPayButton.setButtonForGlobalNormal(isSsdAvailable, AppSettings.isGlobalCartEnabled())
                    } else {
                        payLayout.customPayButton.setButtonForAGB()
                    }
                }
                payLayout.tvPointInfo.visibility = if (AppSettings.hidePointInfo()) View.GONE else View.VISIBLE
            }

            // The ad fragments are added once, looked up by tag, so a later bind reuses the set
            // already in the containers.
            val adGoodsInfo = vm.orderState.value
            if (adGoodsInfo != null && supportFragmentManager.findFragmentByTag("someGoodsDetailSearchListingADFragment") == null) {
                val transaction = supportFragmentManager.beginTransaction()
                searchListingAdFragment = SomeGoodsDetailSearchListingADFragment.newInstance(vm.goodsId)
                transaction.add(R.id.flSearchListingAd, searchListingAdFragment!!, "someGoodsDetailSearchListingADFragment")
                brandAdFragment = SomeGoodsDetailBrandADFragment()
                transaction.add(R.id.flBrandAd, brandAdFragment!!, "someGoodsDetailBrandADFragment")
                // The video ad gets the sub-category name and the goods' videoAdKeyword.
                videoAdFragment = SomeGoodsDetailVideoAdFragment.newInstance(adGoodsInfo.subCategory.nameRes.getString(), adGoodsInfo.videoAdKeyword)
                transaction.add(R.id.flSomeVideoAd, videoAdFragment!!, "someGoodsDetailVideoAdFragment")
                categoryPopularFragment = SomeCategoryPopularFragment.newInstance(vm.goodsId, adGoodsInfo.subCategory.nameRes.getString())
                transaction.add(R.id.flCategoryPopular, categoryPopularFragment!!, "categoryPopular")
                // commitAllowingStateLoss lets the commit go through even after state has been
                // saved, at the cost that the addition may be missing if the activity is restored
                // from that saved state.
                transaction.commitAllowingStateLoss()
            } else if (adGoodsInfo != null) {
                searchListingAdFragment = supportFragmentManager.findFragmentByTag("someGoodsDetailSearchListingADFragment") as? SomeGoodsDetailSearchListingADFragment
                brandAdFragment = supportFragmentManager.findFragmentByTag("someGoodsDetailBrandADFragment") as? SomeGoodsDetailBrandADFragment
                videoAdFragment = supportFragmentManager.findFragmentByTag("someGoodsDetailVideoAdFragment") as? SomeGoodsDetailVideoAdFragment
                categoryPopularFragment = supportFragmentManager.findFragmentByTag("categoryPopular") as? SomeCategoryPopularFragment
            }

            llFilter.setOnClickListener {
                WebNavigator.openWeb(this@SomeGoodsDetailActivity, R.string.loc_text_1756.getString(), WebUrls.getGuideUrl())
            }

            // Reads orderState.value with !!. SSD availability shows the option-plus row outside
            // global mode and wires the delivery guide link.
            if (vm.orderState.value!!.isSsdAvailable) {
                if (!AppSettings.isGlobal()) {
                    llOptionPlus.visibility = View.VISIBLE
                }
                btnDeliveryGuide.setOnClickListener {
                    WebNavigator.openWeb(this@SomeGoodsDetailActivity, R.string.loc_text_906.getString(), WebUrls.getBaseUrl() + "/storeDeliveryGuide")
                }
            } else {
                llOptionPlus.visibility = View.GONE
            }

            // Restricted goods get no padding and lose the purchase, price, category, delivery,
            // option and fabric sections. An empty description gets the restricted text, and no
            // reply fragment is added.
            if (goodsInfo.isRestricted) {
                scrollView.setPadding(0, 0, 0, 0)
                payLayout.customPayButton.visibility = View.GONE
                llPriceInfo.visibility = View.GONE
                cAccessBlock.visibility = View.GONE
                llCategory.visibility = View.GONE
                llDelivery.visibility = View.GONE
                tvSalePrice.visibility = View.GONE
                llOptionInfo.visibility = View.GONE
                if (goodsInfo.description.isEmpty()) {
                    tvDescription.text = getString(R.string.loc_text_1124)
                }
                llFabric.visibility = View.GONE
            } else {
                // 패브릭 정보
                if (!goodsInfo.fabricInfo.hasData() && !goodsInfo.careInfo.hasContent()) {
                    llFabric.visibility = View.GONE
                } else {
                    llFabric.visibility = View.VISIBLE
                    fabricInfoFragment!!.setData(goodsInfo.fabricInfo, goodsInfo.careInfo)
                }

                if (!AppSettings.isGlobal() && supportFragmentManager.findFragmentByTag("reply_fragment") == null) {
                    val transaction = supportFragmentManager.beginTransaction()
                    replyFragment = ReplyFragment.newInstance(vm.goodsId, false)
                    transaction.add(R.id.fContainer, replyFragment!!, "reply_fragment")
                    transaction.commitAllowingStateLoss()
                }
            }

            // This runs after the restricted text, so for sold-out goods with an empty description
            // the sold-out text wins.
            if (goodsInfo.isSoldOut && goodsInfo.description.isEmpty()) {
                tvDescription.text = getString(R.string.loc_text_1127)
            }

            // 삭제된 상품
            if (goodsInfo.goodsName == "삭제된 상품입니다.") {
                detailItemLayout.setPadding(0, 0, 0, 0)
                payLayout.customPayButton.visibility = View.GONE
                llPriceInfo.visibility = View.GONE
                cAccessBlock.visibility = View.GONE
                llCategory.visibility = View.GONE
                llDelivery.visibility = View.GONE
                tvSalePrice.visibility = View.GONE
                llOptionInfo.visibility = View.GONE
                llDetailInfo.visibility = View.GONE
                llSellerInfo.visibility = View.GONE
                imgFav.visibility = View.GONE
                flImagePrimary.visibility = View.VISIBLE
                tvPdtName.layoutParams.height = 80.dpToPx
            }

            // Reassigning a click listener replaces the previous one, so repeated binds do not
            // stack handlers. Clicks go to onClick by view id.
            clInquiryStock.setOnClickListener(this@SomeGoodsDetailActivity)
            payLayout.rlZzim.setOnClickListener(this@SomeGoodsDetailActivity)
            imgFav.setOnClickListener(this@SomeGoodsDetailActivity)
            tvKinds.setOnClickListener(this@SomeGoodsDetailActivity)
            tvPcsUnit.setOnClickListener(this@SomeGoodsDetailActivity)

            // The pay button callback is rebuilt on each bind with this activity, the current
            // goods info and the binding.
            payLayout.customPayButton.setMyCallback(OrderClickListener(this@SomeGoodsDetailActivity, goodsInfo, this))

            // Option rows are rebuilt last, after every other view is bound. initOptionItems reads
            // optionLevel from orderState itself.
            initOptionItems(goodsInfo.price, goodsInfo.options)
        }
    }

    /**
     * Each sender passes the visible window from scrollY to scrollY + height, plus its container's
     * top. For example, a scrollY of 800 and a height of 1600 give 800 to 2400. A null fragment is
     * skipped.
     */
    internal fun sendBrandAdImpression(scrollY: Int, height: Int) {
        val top = binding.flBrandAd.top
        brandAdFragment?.sendImpression(scrollY, height + scrollY, top)
    }

    internal fun sendCategoryPopularImpression(scrollY: Int, height: Int) {
        val top = binding.flCategoryPopular.top
        categoryPopularFragment?.sendImpression(scrollY, height + scrollY, top)
    }

    internal fun sendVideoAdImpression(scrollY: Int, height: Int) {
        val top = binding.flSomeVideoAd.top
        videoAdFragment?.sendImpression(scrollY, height + scrollY, top)
    }

    internal fun sendSearchListingAdImpression(scrollY: Int, height: Int) {
        val top = binding.flSearchListingAd.top
        searchListingAdFragment?.sendImpression(scrollY, height + scrollY, top)
    }

    /**
     * Replaces the name with fixed text and hides the purchase, info, related goods and HTML
     * sections. Unlike the name check in bindGoodsInfo, it also whitens the scroll view
     * background.
     */
    internal fun showDeletedGoods() {
        binding.apply {
            tvPdtName.setText(R.string.loc_text_1346)
            detailItemLayout.setPadding(0, 0, 0, 0)
            scrollView.setBackgroundColor(Color.WHITE)
            payLayout.customPayButton.visibility = View.GONE
            llPriceInfo.visibility = View.GONE
            cAccessBlock.visibility = View.GONE
            llCategory.visibility = View.GONE
            llDelivery.visibility = View.GONE
            tvSalePrice.visibility = View.GONE
            llDetailInfo.visibility = View.GONE
            llSellerInfo.visibility = View.GONE
            imgFav.visibility = View.GONE
            flImagePrimary.visibility = View.VISIBLE
            tvPdtName.layoutParams.height = 80.dpToPx
            llRelatedGoods.visibility = View.GONE
            flDetailHtml.visibility = View.GONE
        }
    }

    internal fun showError(isError: Boolean, error: ErrorInfo) {
        // Hands the error state to the error view together with the swipe layout and the detail
        // layout.
        binding.errorView.setError(this, isError, error, binding.swipeLayout, binding.detailItemLayout)
    }

    /**
     * Jumps to the top at once, then schedules SomeGoodsDetailFadeInLambda after 300 ms and
     * HideTabGroupCoroutine after 4000 ms.
     */
    internal fun scrollToTop() {
        binding.scrollView.scrollTo(0, 0)
        postDelay(300L, SomeGoodsDetailFadeInLambda(this))
        postDelay(4000L, HideTabGroupCoroutine(this))
    }

    /**
     * Registered as a property initialiser, so it exists before the activity reaches STARTED, as
     * the Activity Result API requires. On RESULT_OK with goods info present, hasInquiredStock is
     * set on the current value and SetSelectedSuspendLambda is posted.
     */
    private val resultLauncher = registerForActivityResult(ResultContracts.StartForResult()) {
        if (it.resultCode == Activity.RESULT_OK && vm.orderState.value != null) {
            vm.orderState.value!!.hasInquiredStock = true
            post(SetSelectedSuspendLambda(this))
        }
    }

    /**
     * Both animations are loaded on first use and reused afterwards.
     */
    internal val slideDownAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_down)
    }

    internal val slideUpAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_up)
    }

    // 키보드 노출 여부에 따라 합계 영역 표시
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        val view: View = window.decorView.findViewById(android.R.id.content)
        val rootHeight = view.rootView.height
        window.decorView.findViewById<View>(android.R.id.content).getWindowVisibleDisplayFrame(r)

        // The total row shows when the root height minus the visible frame height is at most
        // 300px. For example, a root of 2400 with a visible frame of 2328 (72 difference) shows
        // it, while an open keyboard leaving 1428 (972 difference) hides it.
        binding.payLayout.customPayButton.setLlTotalVisibility(rootHeight - (r.bottom - r.top) <= 300)
    }

    companion object
}
