/*
 * Shows one goods item's detail screen and the seller actions on it. onCreate first wires the
 * action bar, the reply fragment and the thumbnail. initView then sets up swipe refresh, the
 * fabric, option-price and image fragments, and the throttled option toggle. Next, loadGoodsDetail
 * starts the repository flow and observeViewModel listens to the view model's goodsDetail
 * LiveData, event flow and click LiveData. Each goods response is either bound into the views,
 * shown as a deleted item or handed to the error view. Modify, delete, sold-out, resale, goods-up,
 * restore, pull-top and download actions all read that same goodsDetail value, and most are
 * refused while viewModel.isRefreshing is true.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import android.app.Activity
import android.graphics.Paint
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGoodsDetail
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.fabric.GoodsDetailFabricInfoFragment
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlDetail
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.DomeGoodDetailOptionPriceFragmentBinding
import net.dravonix.ssmarket.feature.dome.goodsdetail.databinding.DomeGoodsDetailViewBinding as DomeGoodsDetailActivityBinding
import net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity
import app.network.ApiResponse2 as BaseResponse
import app.network.KeyedRequest as BusEvent
import app.network.ReflectionCache as CipherRuntime
import app.network.CipherState
import x.CollectLambda
import x.CollectOrderFlow
import app.network.GoodsOptionPriceFragment as DomeGoodDetailOptionPriceFragment
import app.network.DomeGoodsDetailBaseActivity
import x.DomeGoodsDetailResponse
import net.dravonix.ssmarket.R as GoodsDetailR
import x.GoodsImage
import x.GoodsImageFragment
import x.GoodsReplyFragment
import shared.CommentListNavigator as GoodsReplyNavigator
import x.ImageDownloader
import x.LinkShareHelper
import androidx.core.content.ContextCompat
import x.AppSettings as PrefsManager
import x.ReplyImageData
import x.ReplyImageNavigator
import androidx.activity.result.contract.ActivityResultContracts
import app.network.SaleType
import app.network.SessionChecker
import app.network.SessionChecker as SessionCheckerImpl
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelLazy
import app.network.ActionBottomSheetDialog
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import x.SoldOutOption
import app.network.GoodsDetailOption
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

class DomeGoodsDetailActivity : DomeGoodsDetailBaseActivity<DomeGoodsDetailActivityBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener,
    DomeGoodDetailOptionPriceFragment.Listener {

    /**
     * Created in onCreate and used only to load the header thumbnail.
     */
    private var glideRequestManager: RequestManager? = null

    /**
     * Looked up by the "flFabric" tag or created in initView. bindGoodsDetail dereferences it with
     * !!, so initView must run before any goods data is bound.
     */
    private var goodsDetailFabricInfoFragment: GoodsDetailFabricInfoFragment? = null

    /**
     * Looked up or created in initView under the "flGoodDetailOptionPrice" tag. The back callback,
     * the price-layout click and the toggle subscription all use !! on it, so it must be set
     * before any of them fire.
     */
    internal var bottomSheetFragment: DomeGoodDetailOptionPriceFragment? = null

    /**
     * Assigned in initGoodsImageFragment. updateSaleState calls it without a check, so that method
     * must not run before initView.
     */
    private lateinit var goodsImageFragment: GoodsImageFragment

    /**
     * Set by onOptionModify and passed to the navigator on the next openModify, which resets it to
     * false, so only one modify launch carries the option flag.
     */
    private var isOptionModify = false

    /**
     * Injected field, exposed to other code through provideSessionChecker.
     */
    @Inject
    lateinit var sessionChecker: SessionCheckerImpl

    /**
     * Resolved lazily on first access; the three closures are passed to ViewModelLazy as the
     * store, factory and extras producers, in that order.
     */
    val viewModel: DomeGoodsDetailViewModel by ViewModelLazy(
        DomeGoodsDetailViewModel::class,
        DomeGoodsDetailActivityClosure8(this),
        DomeGoodsDetailActivityClosure10(this),
        DomeGoodsDetailActivityClosure9(this)
    )

    /**
     * Each emission asks for the option-price panel to toggle. The initView subscription ignores
     * the emitted value and applies throttleFirst, so repeated taps or back presses inside one
     * throttle window cause a single toggle.
     */
    internal val optionToggleSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * On RESULT_OK the screen finishes and restarts with the same intent, so the edited goods load
     * from scratch. Any other result code leaves the screen as it is.
     */
    private val modifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
            startActivityNone(intent)
        }
    }

    /**
     * The loading overlay is hidden for every result, including cancel. The goods are reloaded
     * only on RESULT_OK.
     */
    private val soldOutByOptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        binding.composeLoading.visibility = View.GONE
        if (result.resultCode == Activity.RESULT_OK) {
            loadGoodsDetail()
        }
    }

    /**
     * Getter Function
     */
    override val vm: BaseViewModel get() = viewModel

    /**
     * The base activity inflates the screen's view binding with this reference.
     */
    override val bindingInflater: (LayoutInflater) -> DomeGoodsDetailActivityBinding get() =
        DomeGoodsDetailActivityBinding::inflate

    fun provideSessionChecker(): SessionChecker = sessionChecker

    override val screenCode: String? get() = null

    override val screenName: String get() = "도매_상품상세"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate because window features must be requested before any
        // content is added to the window.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        super.onCreate(savedInstanceState)
        // Registered early so the back handling is in place before the fragments and data are set
        // up.
        initBackPressed()
        actionBar = supportActionBar
        // The helper is built with an empty title, then linked to the scroll view it works with.
        actionBarHelper = ActionBarHelperGoodsDetail()
        actionBarHelper.create(this, actionBar, "", false)
        (actionBarHelper as ActionBarHelperGoodsDetail).setNestedScrollView(binding.scrollView)
        // The reply fragment is replaced on every onCreate and is keyed by the view model's
        // goodsIdx.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            GoodsDetailR.id.fContainer,
            GoodsReplyFragment.newInstance(viewModel.goodsIdx, false),
            REPLY_FRAGMENT_TAG
        )
        transaction.commit()

        // The view height uses the same getRatio(3, 4, width) value that the Glide override uses
        // below, so the loaded image matches the view's size.
        binding.ivThumbnail.layoutParams.height =
            CommonUtil.getRatio(3, 4, DeviceUtil.WIDTH_PIXEL)
        glideRequestManager = Glide.with(this)

        // Stays false unless the URL is non-empty and begins with the prefix produced by decrypt,
        // so an empty URL never reaches decrypt.
        var showThumbnail = false
        if (viewModel.thumbnailUrl.length > 0) {
            val maxVolume = AudioTrack.getMaxVolume()
            // The key passed to decrypt is 126 plus the sign of AudioTrack.getMaxVolume(): 1 for
            // positive, 0 for zero, -1 for negative.
            val key = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126
            val decrypted = arrayOfNulls<Any>(1)
            decrypt(byteArrayOf(), key, null, null, decrypted)
            showThumbnail = viewModel.thumbnailUrl.startsWith((decrypted[0] as String).intern())
        }
        if (showThumbnail) {
            binding.ivThumbnail.visibility = View.VISIBLE
            // ARGB_8888 with centerCrop, sized to the full screen width by the ratio height, fills
            // the view set up above.
            val options = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
                .centerCrop()
                .override(
                    DeviceUtil.WIDTH_PIXEL,
                    CommonUtil.getRatio(3, 4, DeviceUtil.WIDTH_PIXEL)
                )
            glideRequestManager!!
                .load(viewModel.thumbnailUrl.toResizedImageUrlDetail())
                .apply(options)
                .into(binding.ivThumbnail)
        } else {
            // A non-matching or empty URL hides the thumbnail, so no space is kept for it.
            binding.ivThumbnail.visibility = View.GONE
        }
        // Order matters: initView creates the fragments that loading and binding dereference, and
        // observeViewModel then starts listening for results.
        initView()
        loadGoodsDetail()
        observeViewModel()
        // Set after loadGoodsDetail, so the guard inside that call sees whatever value
        // isRefreshing held before this line.
        viewModel.isRefreshing = true

        if (viewModel.openReplyOnStart) {
            // Waits DELAY_SHOW_ACTIVITY (300 ms) after creation, then opens the reply list for the
            // same goodsIdx.
            postDelay(DELAY_SHOW_ACTIVITY) {
                GoodsReplyNavigator.start(
                    requireActivity(),
                    viewModel.goodsIdx
                )
            }
        }
    }

    override fun onDestroy() {
        // Clears the fragment's listener so the fragment holds no reference to this destroyed
        // activity.
        if (bottomSheetFragment != null) {
            bottomSheetFragment!!.listener = null
        }
        super.onDestroy()
    }

    /**
     * Private Function
     */
    private fun initBackPressed() {
        // When the option-price fragment's root is visible, back emits a toggle that closes the
        // panel instead of leaving. Otherwise back finishes the screen.
        setOnBackPressedCallBack {
            if ((bottomSheetFragment!!.binding as DomeGoodDetailOptionPriceFragmentBinding)
                    .root.visibility == View.VISIBLE
            ) {
                optionToggleSubject.onNext(LIMIT_OPEN_NONE)
            } else {
                finish()
            }
        }
    }

    private fun loadGoodsDetail() {
        // Acts as a re-entry guard: while a load is marked as running, another request only shows
        // a toast.
        if (viewModel.isRefreshing) {
            Toast.customToastShow(getString(GoodsDetailR.string.loc_text_816), false)
            return
        }
        with(viewModel) {
            // The repository flow is wrapped with a GoodsStateCollector built around the view
            // model and launched in viewModelScope. The result therefore reaches the view model
            // rather than this activity, and the collection outlives configuration changes.
            val goodsFlow = goodsRepository.getGoodsDetail(goodsIdx, null)
            val orderedFlow =
                flow(CollectOrderFlow(goodsFlow, GoodsStateCollector(this)))
            viewModelScope.launch(block = CollectLambda(orderedFlow))
        }
    }

    private fun initView() {
        with(binding) {
            val model = viewModel
            // The refresh color and the value 500 are passed through to the shared helper, and
            // this activity is the listener, so a swipe calls onRefresh and then loadGoodsDetail.
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefreshLayout,
                GoodsDetailR.color.primary01,
                500,
                this@DomeGoodsDetailActivity
            )
            initGoodsImageFragment()
            // A tap on the price row asks the option-price fragment to expand its price layout.
            layoutOptionPrice.setOnClickListener {
                bottomSheetFragment!!.expandPriceLayout()
            }

            btnOptionSoldOut.setOnClickListener {
                KinesisDravonixActions.clickButton("optionSoldout")
                // For optionType 1 a notice says the color and size settings must be edited first,
                // and the sold-out-by-option screen is not opened.
                if (model.goodsDetail.getValueNN().data.optionType == 1L) {
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        true,
                        true,
                        "상품 수정 안내",
                        "컬러와 사이즈 설정이 수정되어야 기능 이용이 가능합니다. 상품을 수정해 주세요.",
                        null
                    )
                    return@setOnClickListener
                }
                val soldOutOptionIdx = model.goodsDetail.getValueNN().data.soldOutOptionIdx
                // With a null soldOutOptionIdx the click does nothing more. Otherwise each option
                // price is mapped to a SoldOutOption, with an empty third field, for the launched
                // screen.
                if (soldOutOptionIdx != null) {
                    DomeGoodDetailSoldOutByOptionActivity.launch(
                        requireActivity(),
                        soldOutOptionIdx,
                        model.goodsDetail.getValueNN().data.optionPrices.map { SoldOutOption(it.optionIdx, it.caption, "", it.isSoldOut) },
                        soldOutByOptionLauncher
                    )
                }
            }
            // Content stays invisible until bindGoodsDetail makes it visible, so an unbound layout
            // is never shown.
            layoutContent.visibility = View.INVISIBLE
            // Clears focus on any touch and returns false, so the scroll view still handles the
            // gesture itself.
            scrollView.setOnTouchListener { _, _ ->
                clearFocus()
                false
            }
            val disposable = customCompositeDisposable
            // The throttle timer and the observer both run on the main executor, so
            // togglePriceLayout always runs on the UI thread. The subscription is added to the
            // base activity's composite disposable.
            val scheduler = Schedulers.from(ContextCompat.getMainExecutor(this@DomeGoodsDetailActivity))
            disposable.add(
                optionToggleSubject.throttleFirst(INPUT_THROTTLE_MILLIS, TimeUnit.MILLISECONDS, scheduler)
                    .observeOn(scheduler)
                    .subscribe { bottomSheetFragment!!.togglePriceLayout() }
            )

            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Existing fragments are looked up by tag first, so after recreation the restored
            // instances are reused rather than stacked as duplicates. Both new fragments go into
            // one transaction that is committed once.
            goodsDetailFabricInfoFragment =
                fragmentManager.findFragmentByTag("flFabric") as GoodsDetailFabricInfoFragment?
            if (goodsDetailFabricInfoFragment == null) {
                goodsDetailFabricInfoFragment = GoodsDetailFabricInfoFragment.newInstance()
                transaction.replace(
                    GoodsDetailR.id.flFabric,
                    goodsDetailFabricInfoFragment!!,
                    "flFabric"
                )
            }
            bottomSheetFragment =
                fragmentManager.findFragmentByTag("flGoodDetailOptionPrice") as DomeGoodDetailOptionPriceFragment?
            if (bottomSheetFragment == null) {
                bottomSheetFragment = DomeGoodDetailOptionPriceFragment.newInstance()
                transaction.replace(
                    GoodsDetailR.id.flOptionPrice,
                    bottomSheetFragment!!,
                    "flGoodDetailOptionPrice"
                )
            }
            // The listener is set on every creation, including on a reused fragment whose old
            // listener was cleared in onDestroy.
            bottomSheetFragment!!.listener = this@DomeGoodsDetailActivity
            transaction.commit()

            // The compose view renders the closure built from the view model.
            composeView.setSSMContent { DomeGoodsDetailActivityClosure3(model)() }
        }
    }

    private fun observeViewModel() {
        // Event type strings are matched exactly and unknown types are ignored.
        // EVENT_UPDATE_GOODS_UP expects a Boolean value, and the cast throws if it is anything
        // else.
        viewModel.eventFlow.onEachInLifecycleScope { event: BusEvent ->
            when (event.type) {
                "EVENT_UPDATE_GOODS_UP" -> onGoodsUpUpdated(event.value as Boolean)
                "MOVE_EVENT_GO_MODIFY" -> openModify()
                "EVENT_UPDATE_SALE_STATE" -> updateSaleState()
                "EVENT_UPDATE_TOP_30" -> updateBookmark()
                "EVENT_FINISH" -> finish()
                "DIALOG_EVENT_TYPE_GOODS_UP" ->
                    viewModel.goodsNavigator.showGoodsUpDialog(supportFragmentManager, event)
            }
        }
        // Click IDs from the view model are matched one by one and each match returns. Both delete
        // IDs lead to deleteGoods, and a null ID matches nothing.
        viewModel.click.observe(this) { clickedId: Int? ->
            if (clickedId != null && clickedId == GoodsDetailR.id.rlFunctionModify) {
                KinesisDravonixActions.clickButton("edit", viewModel.goodsIdx.toString())
                openModify()
                return@observe
            }
            if (clickedId != null && clickedId == GoodsDetailR.id.rlFunctionDelete) {
                deleteGoods()
                return@observe
            }
            if (clickedId != null && clickedId == GoodsDetailR.id.rlFunctionSoldOut) {
                viewModel.updateSaleState(SaleType.SOLDOUT)
                return@observe
            }
            if (clickedId != null && clickedId == GoodsDetailR.id.rlFunctionResell) {
                viewModel.updateSaleState(SaleType.RESALE)
                return@observe
            }
            if (clickedId != null && clickedId == GoodsDetailR.id.rlFunctionGoodsUp) {
                goodsUp()
                return@observe
            }
            if (clickedId != null && clickedId == GoodsDetailR.id.rlFunctionDelete2) {
                deleteGoods()
                return@observe
            }
            if (clickedId != null && clickedId == GoodsDetailR.id.rlFunctionRestore) {
                restoreGoods()
            }
        }
        // An empty meta message takes the success path and binds the goods. Code 404 clears the
        // error view and shows the deleted-goods layout. Any other response goes to the error view
        // with the response attached.
        viewModel.goodsDetail.observe(requireActivity()) { response ->
            if (response.meta.message == "") {
                (actionBarHelper as ActionBarHelperGoodsDetail).setActionBarAlpha(true)
                setError(false, null)
                bindGoodsDetail()
                return@observe
            }
            (actionBarHelper as ActionBarHelperGoodsDetail).setActionBarAlpha(false)
            if (response.meta.code == 404L) {
                setError(false, null)
                showDeletedGoods()
                return@observe
            }
            setError(true, response)
        }
    }

    internal fun updateBookmark() {
        // When not hidden, the button is selected only for a positive bookmarkIdx; for example, 0
        // shows it unselected.
        if (!viewModel.isBookmarkHidden.getValueNN()) {
            binding.btnBookmark.visibility = View.VISIBLE
            binding.btnBookmark.isSelected =
                viewModel.goodsDetail.getValueNN().data.bookmarkIdx > 0L
        } else {
            binding.btnBookmark.visibility = View.GONE
        }
    }

    internal fun openModify() {
        // Modify is refused with a toast while a load is running.
        if (!viewModel.isRefreshing) {
            val model = viewModel
            val activity: Activity = requireActivity()
            val goodsIdx = viewModel.goodsIdx
            // A linkedGoodsIdx of 0 is passed as null, so the navigator only receives a real
            // linked ID.
            val linkedGoodsIdx: Long? =
                if (viewModel.goodsDetail.getValueNN().data.linkedGoodsIdx != 0L) {
                    viewModel.goodsDetail.getValueNN().data.linkedGoodsIdx
                } else {
                    null
                }
            model.goodsNavigator.openModify(activity, modifyLauncher, goodsIdx, linkedGoodsIdx, isOptionModify)
            // Reset right after launching, so a later plain modify does not carry the option flag.
            isOptionModify = false
        } else {
            Toast.customToastShow(getString(GoodsDetailR.string.loc_text_816), true)
        }
    }

    internal fun deleteGoods() {
        // Any stored JOBCLASS other than the empty default blocks deletion with an alert and
        // returns before the refresh check.
        if (PrefsManager.getInstance().prefs.getString("JOBCLASS", "") != "") {
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                true,
                true,
                getString(GoodsDetailR.string.loc_text_502),
                getString(GoodsDetailR.string.popup_message_goodsDeleteOnlyCEO),
                CommonAlertDialogFragment.CommonAlertDialogListener()
            )
            return
        }
        if (!viewModel.isRefreshing) {
            if (viewModel.goodsDetail.getValueNN().data.copyrightIdx > 0L) {
                getString(GoodsDetailR.string.popup_message_schoiceCopyrightGoods)
                getString(GoodsDetailR.string.loc_text_1423)
            } else {
                getString(GoodsDetailR.string.popup_message_deleteGoodsPermanently)
            }
            getString(
                GoodsDetailR.string.popup_message_deleteGoodsWithArg,
                viewModel.goodsDetail.getValueNN().data.goodsName
            )
            val sMessage =
                if (viewModel.goodsDetail.getValueNN().data.copyrightIdx > 0L) {
                    "상품을 삭제하면 원본 이미지를 더 이상 다운로드 받을 수 없으며, 소매의 장바구니와 찜 리스트에서도 상품이 사라집니다.\n\n샘플몰멤버십 혜택을 이용중인 상품은 삭제 시 혜택도 중단되며, 삭제로 인한 불이익은 샘플몰에서 보상해드리지 않습니다. 상품을 삭제하시겠습니까?"
                } else {
                    "상품을 삭제하면 소매의 장바구니와 찜 리스트에서도 상품이 사라집니다. 샘플몰멤버십 혜택을 이용중인 상품은 삭제 시 혜택도 중단되며, 삭제로 인한 불이익은 샘플몰에서 보상해드리지 않습니다. 상품을 삭제하시겠습니까?"
                }
            // The bottom sheet uses custom buttons; only button index 1 confirms the deletion.
            CommonBottomSheetFragment.newInstance(
                CommonBottomSheetFragment.BottomSheetType.CUSTOM_BUTTON,
                true,
                getCommonString(GoodsDetailR.string.loc_text_1388),
                sMessage,
                getCommonString(GoodsDetailR.string.loc_text_2844),
                getCommonString(GoodsDetailR.string.loc_text_3085),
                object : CommonBottomSheetFragment.BottomSheetListener() {
                    override fun bottomCustomButtonClicked(
                        fragment: ActionBottomSheetDialog,
                        buttonIndex: Int
                    ) {
                        // The sheet is dismissed for every button, and state loss is allowed in
                        // case the activity has already saved its state.
                        fragment.dismissAllowingStateLoss()
                        if (buttonIndex == 1) {
                            val model = viewModel
                            // The refresh state is checked again at tap time, because a load can
                            // start while the sheet is open.
                            if (model.isRefreshing) {
                                Toast.customToastShow(getCommonString(GoodsDetailR.string.loc_text_816))
                                return
                            }
                            // The delete API takes a list, so the single goodsIdx is wrapped in a
                            // one-element list. DeleteGoodsCollector handles the result through
                            // the view model.
                            val goodsIdxList = ArrayList<Long>()
                            goodsIdxList.add(model.goodsIdx)
                            model.onEachApiInViewModelScope(
                                model.goodsRepository.deleteGoods(goodsIdxList),
                                DeleteGoodsCollector(model)
                            )
                        }
                    }
                })
                .show(supportFragmentManager, "DeleteInfoBottomSheet")
        } else {
            Toast.customToastShow(getString(GoodsDetailR.string.loc_text_816), true)
        }
    }

    private fun initGoodsImageFragment() {
        val container = binding.fcvGoodsImage
        // The fragment is taken from the container view's own fragment manager by container ID.
        // The hard cast throws if the container holds any other fragment type.
        goodsImageFragment = FragmentManager.findFragmentManager(container).findFragmentById(container.id) as GoodsImageFragment
        goodsImageFragment.listener = object : GoodsImageFragment.Listener {
            override fun onHideImage() {
                // Hiding is posted as HideImageCoroutine, not done inside the fragment's callback.
                post(HideImageCoroutine(this@DomeGoodsDetailActivity))
            }

            override fun onReplyImageClick() {
                val model = viewModel
                val replyImages =
                    model.imageState.replyImages.value ?: return
                if (replyImages.imageUrls.isEmpty()) {
                    Toast.customToastShow(GoodsDetailR.string.loc_text_711)
                    return
                }
                // The lists are copied into ArrayLists before being passed to the navigator.
                ReplyImageNavigator.openReplyImages(
                    requireActivity(),
                    model.goodsIdx,
                    ArrayList(replyImages.replyIdxList),
                    ArrayList(replyImages.imageUrls)
                )
            }

            // Image click, page and load callbacks are intentionally empty on this screen.
            override fun onImageClick(view: View, image: GoodsImage) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(position: Int) {
            }

            override fun onImageLoaded() {
            }
        }
    }

    internal fun updateSaleState() {
        // Linked goods hide resell, sold-out, goods-up and option-sold-out. The other two branches
        // only switch between resell and sold-out and leave goods-up and option-sold-out
        // untouched.
        if (viewModel.goodsDetail.getValueNN().data.linkedGoodsIdx != 0L) {
            binding.btnResell.visibility = View.GONE
            binding.btnSoldOut.visibility = View.GONE
            binding.btnGoodsUp.visibility = View.GONE
            binding.btnOptionSoldOut.visibility = View.GONE
        } else if (viewModel.goodsDetail.getValueNN().data.isSoldOut) {
            binding.btnResell.visibility = View.VISIBLE
            binding.btnSoldOut.visibility = View.GONE
        } else {
            binding.btnResell.visibility = View.GONE
            binding.btnSoldOut.visibility = View.VISIBLE
        }

        // The image fragment's sold-out state follows isSoldOut in every branch, linked goods
        // included.
        goodsImageFragment.setSoldOut(viewModel.goodsDetail.getValueNN().data.isSoldOut)
    }

    /**
     * Used for a 404 response: price, function, download and bottom-menu sections are hidden and
     * the name shows DELETED_GOODS_TEXT.
     */
    internal fun showDeletedGoods() {
        with(binding) {
            layoutDownload.visibility = View.GONE
            layoutBottomMenu.visibility = View.GONE
            layoutFunction.visibility = View.GONE
            layoutPrice.visibility = View.GONE
            pvPrice.visibility = View.GONE
            tvGoodsName.text = DELETED_GOODS_TEXT
            layoutRoot.setPadding(0, 0, 0, 0)
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
            scrollView.setBackgroundColor(-0x1)
        }
    }

    internal fun bindGoodsDetail() {
        with(binding) {
            // Binds from the current LiveData value, which the goodsDetail observer has just
            // received.
            val goods = viewModel.goodsDetail.getValueNN()
            layoutGoodsInfo.visibility = View.VISIBLE
            // Runs before the other bindings so the sale buttons and the image sold-out state
            // match this response.
            updateSaleState()

            tvGoodsName.text = goods.data.goodsName
            tvGoodsDescription.text = goods.data.goodsDescription
            if (goods.data.goodsDescription.isEmpty()) {
                // An empty description keeps the view but sets its height to 0.
                tvGoodsDescription.updateLayoutParams {
                    height = 0
                }
            }

            layoutContent.visibility = View.VISIBLE

            // The strike-through bit is OR'd into the existing flags, so repeated binds leave the
            // other paint flags intact.
            pvOriginalPrice.paintFlags =
                pvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The original price and the sale percent show only for sale goods.
            val isSale = goods.data.isSale
            pvOriginalPrice.visibility = if (isSale) View.VISIBLE else View.GONE
            tvSalePercent.visibility = if (isSale) View.VISIBLE else View.GONE

            pvPrice.wonPrice = goods.data.price.toString()
            pvOriginalPrice.wonPrice = goods.data.originalPrice.toString()
            // The sale percentage comes from the current and original prices and is shown with a
            // trailing %.
            val salePercent = CommonUtil.getSalePercentage(
                goods.data.price, goods.data.originalPrice
            )
            tvSalePercent.text = "$salePercent%"

            // Empty color or size lists show the same fallback string instead of an empty label.
            tvColors.text = if (goods.data.colors.size > 0) {
                goods.data.colorText()
            } else {
                getString(GoodsDetailR.string.loc_text_3027)
            }

            tvSizes.text = if (goods.data.sizes.size > 0) {
                goods.data.sizeText()
            } else {
                getString(GoodsDetailR.string.loc_text_3027)
            }

            // The badge row is turned on only when badges exist, and its content is composed from
            // this response's goods.
            if (goods.data.badges.isNotEmpty()) {
                layoutBadges.visibility = View.VISIBLE
                composeBadges.setSSMContent { DomeGoodsDetailActivityClosure7(goods)() }
            }

            if (goods.data.materials.isNotEmpty()) {
                layoutMaterial.visibility = View.VISIBLE
                tvMaterial.text = goods.data.materialText()
            } else {
                layoutMaterial.visibility = View.GONE
            }

            if (goods.data.extraInfo.isNotEmpty()) {
                layoutExtraInfo.visibility = View.VISIBLE
                tvExtraInfo.text = goods.data.extraInfo
            } else {
                layoutExtraInfo.visibility = View.GONE
            }

            // sampleType -1 hides the section, 1 picks one label, and any other value picks the
            // other.
            when (goods.data.sampleType) {
                -1 -> {
                    layoutSampleType.visibility = View.GONE
                }
                1 -> {
                    tvSampleType.text = getString(GoodsDetailR.string.loc_text_2758)
                }
                else -> {
                    tvSampleType.text = getString(GoodsDetailR.string.loc_text_565)
                }
            }
            // Code and detail code go on two lines. trimIndent then removes blank first and last
            // lines and any common indentation.
            tvGoodsCode.text =
                "${goods.data.goodsCode}\n${goods.data.goodsCodeDetail}".trimIndent()

            // An empty memo shows a placeholder in the g80 color, and real memo text uses g100, so
            // the placeholder reads as secondary.
            with(goods.data.memo) {
                if (isEmpty()) {
                    tvMemo.text = getString(GoodsDetailR.string.loc_text_2518)
                    tvMemo.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            GoodsDetailR.color.g80
                        )
                    )
                } else {
                    tvMemo.text = this
                    tvMemo.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            GoodsDetailR.color.g100
                        )
                    )
                }
            }
            // Memo text is made selectable so it can be copied by hand as well as with the copy
            // button.
            tvMemo.setTextIsSelectable(true)
            layoutInfoHeader.visibility = View.VISIBLE
            layoutSellerInfo.visibility = View.VISIBLE
            layoutFunction.visibility = View.VISIBLE
            dividerBottom.visibility = View.VISIBLE
            layoutBottomMenu.visibility = View.VISIBLE

            // The fabric section is hidden only when both fabric and laundry info are absent.
            // Otherwise the fragment gets both objects.
            if (!goods.data.fabric.hasFabricInfo() && !goods.data.fabricDetail.hasLaundryInfo()) {
                layoutFabric.visibility = View.GONE
            } else {
                layoutFabric.visibility = View.VISIBLE
                goodsDetailFabricInfoFragment!!.setData(
                    goods.data.fabric,
                    goods.data.fabricDetail
                )
            }

            btnCopyLink.visibility = View.VISIBLE
            // The guidance toast appears before copying. The link uses STORE_IDX from preferences,
            // defaulting to 0, and any exception is reported with a failure toast.
            btnCopyLink.setOnClickListener {
                Toast.customToastShow(getString(GoodsDetailR.string.toast_guide_linkForOnlySome), true)
                try {
                    LinkShareHelper.copyLink(
                        requireActivity(),
                        PrefsManager.getInstance().prefs.getLong("STORE_IDX", 0L),
                        viewModel.goodsIdx
                    )
                } catch (e: Exception) {
                    Toast.customToastShow(getCommonString(GoodsDetailR.string.loc_text_1898), true)
                    e.printStackTrace()
                }
            }
            layoutNotice.visibility = View.GONE

            if (goods.data.copyrightIdx > 0L) {
                dividerDownload.visibility = View.VISIBLE
                layoutDownload.visibility = View.VISIBLE
                layoutDownloadButtons.visibility = View.VISIBLE
                val size = goods.data.images.size
                if (size == 0) {
                    btnDownloadImage.visibility = View.GONE
                    btnDownloadAll.visibility = View.GONE
                } else if (size == 1) {
                    btnDownloadAll.visibility = View.GONE
                }
                btnPullTop.text = getString(
                    GoodsDetailR.string.goodsDetail_pullTop_withArg,
                    goods.data.pullTopCount
                )
                btnDownloadAll.text = getString(GoodsDetailR.string.goodsDetail_downloadAll_withArg, size)
                // Pull-top is disabled when the count is exactly 0.
                btnPullTop.isEnabled = goods.data.pullTopCount != 0L
                btnPullTop.setOnClickListener { showPullTopDialog() }
                // Downloads are posted so they run after the click handling finishes.
                btnDownloadImage.setOnClickListener {
                    post { downloadImage() }
                }
                btnDownloadAll.setOnClickListener {
                    post { downloadAllImages() }
                }
            } else {
                dividerDownload.visibility = View.GONE
                layoutDownload.visibility = View.GONE
                layoutDownloadButtons.visibility = View.GONE
            }

            updateBookmark()
            // The click uses the goods captured in this bind, so it follows the bookmarkIdx of the
            // last bound response.
            btnBookmark.setOnClickListener {
                if (goods.data.bookmarkIdx > 0L) {
                    viewModel.removeTop30()
                } else {
                    viewModel.requestTop30()
                }
            }

            // Shows the detail-info rows only when both the flag and the list allow it.
            setData(
                goods.data.showDetailInfo,
                goods.data.detailInfos
            )

            // A response whose name equals DELETED_GOODS_TEXT is bound but then hides nearly every
            // section, matching the 404 layout.
            if (goods.data.goodsName == DELETED_GOODS_TEXT) {
                layoutGoodsInfo.visibility = View.GONE
                tvMemo.visibility = View.GONE
                dividerDownload.visibility = View.GONE
                layoutDownload.visibility = View.GONE
                layoutDownloadButtons.visibility = View.GONE
                btnBookmark.visibility = View.GONE
                layoutSellerInfo.visibility = View.GONE
                layoutFunction.visibility = View.GONE
                layoutFabric.visibility = View.GONE
                pvPrice.visibility = View.GONE
                layoutBottomMenu.visibility = View.GONE
            }
            // The copy button appears only for a non-empty memo, and the clipboard gets the memo
            // from this bind.
            if (goods.data.memo.isEmpty()) {
                btnCopyMemo.visibility = View.GONE
            } else {
                btnCopyMemo.visibility = View.VISIBLE
                btnCopyMemo.setOnClickListener {
                    CommonUtil.clipboardCopy(requireActivity(), goods.data.memo)
                    Toast.customToastShow(
                        getString(GoodsDetailR.string.toast_guide_detailCopyClipboard),
                        true
                    )
                }
            }

            // The option area needs options and must not be hidden. The option list reaches the
            // fragment only when the price is not -1 and option pricing is on.
            if (goods.data.optionPrices.isNotEmpty() && !goods.data.hideOptionPrice) {
                layoutOptionPriceArea.visibility = View.VISIBLE
                // Posted as ComposeOverlayCoroutine, not run during this bind.
                post(ComposeOverlayCoroutine(this@DomeGoodsDetailActivity))
                if (goods.data.price != -1L && goods.data.useOptionPrice) {
                    layoutOptionPrice.visibility = View.VISIBLE
                    val price = goods.data.price
                    val optionPrices = goods.data.optionPrices
                    bottomSheetFragment!!.setOptions(optionPrices.map { GoodsDetailOption(it.caption, it.price, it.isSoldOut) })
                }
            }
            // Both views show for linkedGoodsIdx below 1, so 0 shows them and 1 or more hides
            // them.
            layoutSellerOnly.visibility =
                if (goods.data.linkedGoodsIdx < 1L) View.VISIBLE else View.GONE
            ivSellerOnly.visibility =
                if (goods.data.linkedGoodsIdx >= 1L) View.GONE else View.VISIBLE
        }
    }

    /**
     * Fills at most four text views in comparator order. A list with more than four entries throws
     * at textViews[4], and views beyond the list size keep their previous state.
     */
    private fun setData(
        showDetailInfo: Boolean,
        detailsInfoList: List<DomeGoodsDetailResponse.Data.DetailInfo>
    ) {
        if (showDetailInfo && detailsInfoList.isNotEmpty()) {
            binding.layoutDetailInfo.visibility = View.VISIBLE
            binding.dividerDetailInfo.visibility = View.VISIBLE
            val textViews = listOf(
                binding.tvDetailInfo1,
                binding.tvDetailInfo2,
                binding.tvDetailInfo3,
                binding.tvDetailInfo4
            )
            // The list is sorted with the shown comparator closure before the rows are filled.
            val sortedList = detailsInfoList.sortedWith(DomeGoodsDetailActivityClosure12())
            for (i in 0 until sortedList.size) {
                val textView = textViews[i]
                textView.visibility = View.VISIBLE
                textView.text = sortedList[i].text()
            }
            return
        }
        binding.layoutDetailInfo.visibility = View.GONE
        binding.dividerDetailInfo.visibility = View.GONE
    }

    internal fun onGoodsUpUpdated(isUpdated: Boolean) {
        // A failed goods-up re-enables the pull-top button that the dialog disabled. A success
        // only refreshes the count label and leaves the enabled state as it is.
        if (!isUpdated) {
            binding.btnPullTop.isEnabled = true
            return
        }
        binding.btnPullTop.text = getString(
            GoodsDetailR.string.goodsDetail_pullTop_withArg,
            viewModel.goodsDetail.getValueNN().data.pullTopCount
        )
    }

    internal fun setError(
        isSuccess: Boolean,
        response: BaseResponse?,
    ) {
        // Passes the swipe layout and the root layout to the error view along with the flag and
        // the response.
        binding.errorView.setError(
            this,
            isSuccess,
            response,
            binding.swipeRefreshLayout,
            binding.layoutRoot,
        )
    }

    private fun showPullTopDialog() {
        val pullTopCount = viewModel.goodsDetail.getValueNN().data.pullTopCount
        // With a count below 1 only a toast is shown and no dialog opens.
        if (pullTopCount < 1L) {
            Toast.customToastShow(
                getString(GoodsDetailR.string.toast_error_noCountPullToTop),
                true
            )
            return
        }
        CommonAlertDialogFragment.showForNormal(
            supportFragmentManager,
            false,
            false,
            getString(GoodsDetailR.string.goodsDetail_pullTop),
            getString(GoodsDetailR.string.popup_message_storeBestTop),
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    // Disabled before the request to block repeated taps. onGoodsUpUpdated(false)
                    // turns it back on.
                    binding.btnPullTop.isEnabled = false
                    with(viewModel) {
                        // When a load is running, the toast shows and the method returns, with the
                        // button still disabled.
                        if (isRefreshing) {
                            Toast.customToastShow(getCommonString(GoodsDetailR.string.loc_text_816))
                            return
                        }
                        // uploadTop is collected in the view model scope by UploadTopCollector.
                        onEachApiInViewModelScope(
                            goodsRepository.uploadTop(goodsIdx),
                            UploadTopCollector(this)
                        )
                    }
                }
            })
    }

    internal fun goodsUp() {
        val model = viewModel
        val goodsIdx = viewModel.goodsIdx
        // Goods-up is delegated to the navigator with the current goodsIdx.
        model.goodsNavigator.goodsUp(goodsIdx)
    }

    internal fun restoreGoods() {
        // The sheet's buttons are handled by BottomSheetActionListener, and the click is logged
        // after the sheet is shown.
        CommonBottomSheetFragment.newInstance(
            CommonBottomSheetFragment.BottomSheetType.CUSTOM_BUTTON,
            false,
            getCommonString(GoodsDetailR.string.request_restore_product),
            getCommonString(GoodsDetailR.string.request_restore_product_message),
            getCommonString(GoodsDetailR.string.loc_text_2844),
            getCommonString(GoodsDetailR.string.loc_text_3085),
            BottomSheetActionListener(this)
        ).show(supportFragmentManager, TAG)
        KinesisDravonixActions.clickButton("reCovery", viewModel.goodsIdx.toString())
    }

    internal fun downloadAllImages() {
        val imageIdxList: MutableList<Long> = ArrayList()
        // Collects the IDs of all current images in list order.
        for (image in viewModel.goodsDetail.getValueNN().data.images) {
            imageIdxList.add(image.imageIdx)
        }
        val date = SimpleDateFormat("", Locale.KOREA).format(TrueTimeManager.now())
        // Dots and then spaces in the goods name become '+'; for example, "A.B C" becomes "A+B+C".
        val goodsName = Regex(" ").replace(
            Regex("\\.").replace(viewModel.goodsDetail.getValueNN().data.goodsName, "+"),
            "+"
        )
        // File suffixes are 1-based, so three images are saved as _1, _2 and _3.
        var index = 0
        for (imageIdx in imageIdxList) {
            index++
            ImageDownloader.download(
                ImageDownloader.instance,
                requireActivity(),
                viewModel.imageUrlOf(imageIdx),
                "${date}_${goodsName}_$index",
                "",
                DOWNLOAD_DONE_TEXT,
                DOWNLOAD_FAILED_TEXT
            )
        }
    }

    internal fun downloadImage() {
        // Indexes the image list with the current pager position. The button is hidden when there
        // are no images, but the position must still be within the list.
        val imageIdx = viewModel.goodsDetail.getValueNN().data.images[
            viewModel.imageState.currentPosition.getValueNN()
        ].imageIdx
        val date = SimpleDateFormat("", Locale.KOREA).format(TrueTimeManager.now())
        val goodsName = Regex(" ").replace(
            Regex("\\.").replace(viewModel.goodsDetail.getValueNN().data.goodsName, "+"),
            "+"
        )
        // This suffix is the 0-based position, so the third image saved here ends in _2, while
        // downloadAllImages names that image _3.
        val position = viewModel.imageState.currentPosition.getValueNN()
        ImageDownloader.download(
            ImageDownloader.instance,
            requireActivity(),
            viewModel.imageUrlOf(imageIdx),
            "${date}_${goodsName}_$position",
            "",
            DOWNLOAD_DONE_TEXT,
            DOWNLOAD_FAILED_TEXT
        )
    }

    /**
     * Listener Function
     */
    override fun onRefresh() {
        // A swipe reload goes through the same refresh guard as every other load.
        loadGoodsDetail()
    }

    override fun onOptionModify() {
        // The flag must be set before openModify, which reads it and then clears it.
        isOptionModify = true
        openModify()
    }

    /**
     * Companion Object
     */
    companion object {
        /**
         * Window in which throttleFirst keeps only the first option toggle.
         */
        private const val INPUT_THROTTLE_MILLIS = 200L

        private const val REPLY_FRAGMENT_TAG = "reply_fragment"

        private const val LIMIT_OPEN_NONE = ""
        private const val DELETED_GOODS_TEXT = "삭제된 상품입니다."
        /**
         * Delay before the reply list opens when openReplyOnStart is set.
         */
        private const val DELAY_SHOW_ACTIVITY = 300L
        private const val DOWNLOAD_DONE_TEXT = "다운로드가 완료되었습니다."
        private const val DOWNLOAD_FAILED_TEXT = "다운로드가 실패하였습니다."

        /**
         * Select decrypt's input branch; with useByteInput true the byte branch is taken and
         * returns first.
         */
        private val useByteInput = true
        private val useCharInput = true
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * Passed through a reflective call to produce the key that is subtracted from every output
         * char.
         */
        private val cipherSeed = 1200303838
        private val nameBytes = byteArrayOf()

        // Decodes an obfuscated string into out[0].
        private fun decrypt(
            input: ByteArray?,
            offset: Int,
            codes: IntArray?,
            chars: CharArray?,
            out: Array<Any?>
        ) {
            // When a table exists, each of its chars is first mapped through a reflective
            // single-int method, and the mapped table is used below.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val args = arrayOf<Any?>(table[i].code)
                    decoded[i] = try {
                        // Reflective lookups are stored in CipherRuntime.methodCache under fixed
                        // IDs, so each method is resolved only once.
                        var method = CipherRuntime.methodCache.get(-1637078282)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val minVolume = AudioTrack.getMinVolume()
                            val runtimeClass = CipherRuntime.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 7,
                                KeyEvent.getDeadChar(0, 0) + 105
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, name)
                            method = runtimeClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(-1637078282, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the cause is rethrown when present
                        // and callers see the original exception.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            val seed = cipherSeed
            // The key comes from a cached reflective call on cipherSeed.
            val key: Int = try {
                var method = CipherRuntime.methodCache.get(-566731763)
                if (method == null) {
                    method = (CipherRuntime.loadClass(
                        (TextUtils.getTrimmedLength("") + 390).toChar(),
                        KeyEvent.normalizeMetaState(0) + 5,
                        442 - TextUtils.indexOf("", "")
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(-566731763, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                state.length = input!!.size
                val result = CharArray(state.length)
                state.index = 0
                // Reads the input from its last byte backwards. Each output char is the table
                // entry at byte plus offset, minus the key.
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![input[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        // This loop does not advance state.index itself. It relies on the
                        // reflective call that receives the shared state.
                        val args = arrayOf<Any?>(state, state)
                        var method = CipherRuntime.methodCache.get(-1881859347)
                        if (method == null) {
                            val runtimeClass = CipherRuntime.loadClass(
                                (Process.myTid() shr 22).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 5,
                                392 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = runtimeClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            CipherRuntime.methodCache.put(-1881859347, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                // Same reverse walk over chars; offset is subtracted from each char before the
                // table lookup.
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![(chars[state.length - 1 - state.index] - offset).code].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = CipherRuntime.methodCache.get(-1881859347)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val runtimeClass = CipherRuntime.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                4 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                392 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = runtimeClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            CipherRuntime.methodCache.put(-1881859347, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            // The int branch is the only one that advances state.index directly.
            while (state.index < state.length) {
                result[state.index] =
                    (table!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the name byte table into out[0].
        private fun decodeName(start: Int, shift: Byte, count: Short, out: Array<Any?>) {
            // The first value is start + 109, and each later value subtracts the next nameBytes
            // entry.
            var value = start + 109
            // Output length is 1 - count * 4; with count 0 the length is 1, so the loop returns
            // after the first value without reading nameBytes.
            val length = 1 - count * 4
            val bytes = nameBytes
            var position = 3 - shift * 2
            val result = ByteArray(length)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                index++
                position++
                if (index == length) {
                    // Each byte is masked to 0..255 before the char conversion, so negative bytes
                    // map to chars 128 to 255 rather than to negative codes.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -bytes[position]
            }
        }
    }
}
