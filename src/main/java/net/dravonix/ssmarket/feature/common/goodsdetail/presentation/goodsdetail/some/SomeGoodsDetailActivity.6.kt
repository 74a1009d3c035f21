/*
 * Shows a goods detail screen whose data comes from a SomeGoodsDetailViewModel, fetched through
 * dispatch with this activity as the only argument and cast to that type. setupViews wires
 * swipe-to-refresh, a background image, the action bar, the list, observers, listeners and Compose
 * views. onRefresh and fetch ask the view model to load detail, sections and extras. Back presses
 * go to handleBackPressed, which lets the view model consume the press or closes the screen, and a
 * result launcher closes this screen when a launched activity returns RESULT_OK. Each method steps
 * the shared companion counters branchState and branchToggle modulo 128.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import app.network.DecodeFormat
import com.bumptech.glide.request.RequestOptions

import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGoodsDetail
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding
import shared.DeviceMetrics
import shared.DispatchKeySource
import app.network.GoodsDetailBaseActivity
import shared.ImageUrlKeySource
import shared.ImageUrlResolver
import shared.RatioUtil

class SomeGoodsDetailActivity :
    GoodsDetailBaseActivity<ActivitySomeGoodsDetailBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    private var scrollPosition = 0
    private val screenTag: String
    private val viewModelLazy: Lazy<*>
    private val componentLazy: Lazy<*>
    /**
     * Nullable: both registration and release skip the platform calls when it is null, so without
     * a callback nothing is ever registered.
     */
    private val screenCaptureCallback: Activity.ScreenCaptureCallback?

    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Passing RESULT_OK on before finishing lets the screen that opened this one see
                // the same success; any other result code leaves this screen open.
                this.setResult(RESULT_OK)
                finish()
            }
        }

    /**
     * Hides the Compose area and then reruns fetch; nothing in this method makes that area visible
     * again.
     */
    override fun onRefresh() {
        val parity = 2 % 2
        val step = branchState + 123
        // Counter step: with branchState 10 the sum is 133, so branchToggle becomes 133 % 128 = 5.
        branchToggle = step % 128
        val stepParity = step % 2
        binding.composeView.visibility = View.GONE
        fetch()
        val done = branchToggle + 9
        branchState = done % 128
        val doneParity = done % 2
    }

    /**
     * Both branches of the parity check issue the same three view model calls in the same order:
     * loadDetail, then loadSections, then loadExtras.
     */
    override fun fetch() {
        val parity = 2 % 2
        val step = branchState + 69
        branchToggle = step % 128
        if (step % 2 != 0) {
            // Each call builds a fresh one-element argument array holding this activity and looks
            // the view model up again through dispatch instead of keeping a reference.
            val detailArgs = arrayOf<Any?>(this)
            val detailKey = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            (dispatch(
                DispatchKeySource.next(), detailArgs, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), detailKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadDetail()
            val sectionArgs = arrayOf<Any?>(this)
            val sectionKey = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            (dispatch(
                DispatchKeySource.next(), sectionArgs, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), sectionKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadSections()
            val extraArgs = arrayOf<Any?>(this)
            val extraKey = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            (dispatch(
                DispatchKeySource.next(), extraArgs, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), extraKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadExtras()
            val unreachable = 91 / 0
        } else {
            val detailArgs = arrayOf<Any?>(this)
            val detailKey = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            (dispatch(
                DispatchKeySource.next(), detailArgs, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), detailKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadDetail()
            val sectionArgs = arrayOf<Any?>(this)
            val sectionKey = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            (dispatch(
                DispatchKeySource.next(), sectionArgs, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), sectionKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadSections()
            val extraArgs = arrayOf<Any?>(this)
            val extraKey = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            (dispatch(
                DispatchKeySource.next(), extraArgs, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), extraKey, -550735004, 550735009
            ) as SomeGoodsDetailViewModel).loadExtras()
        }
    }

    private fun registerBackCallback() {
        val parity = 2 % 2
        // The registered lambda passes this activity to the companion handleBackPressed, which
        // makes the actual keep-open or finish decision.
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
        val parity = 2 % 2
        val step = branchState + 1
        branchToggle = step % 128
        // Registration needs a non-null callback and a passing API check, and
        // registerScreenCaptureCallback itself exists only from API 34. The API level compared
        // against depends on whether the counter step is odd or even.
        if ((if (step % 2 != 0) Build.VERSION.SDK_INT >= 89 else Build.VERSION.SDK_INT >= 34) &&
            screenCaptureCallback != null
        ) {
            val done = branchToggle + 63
            branchState = done % 128
            val doneParity = done % 2
            // mainExecutor makes the callback run on the main thread, where it may touch views.
            registerScreenCaptureCallback(
                mainExecutor,
                screenCaptureCallback
            )
        }
    }

    private fun setupViews() {
        val parity = 2 % 2
        val step = branchState + 107
        branchToggle = step % 128
        val stepParity = step % 2
        // Swipe-to-refresh is wired first with this activity as the listener, so a pull calls
        // onRefresh and therefore fetch.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            onRefreshListener = this,
        )
        // The remaining setup steps run in a fixed order: background, action bar, recycler view,
        // observers, listeners, then Compose views.
        loadBackground()
        setupActionBar()
        setupRecyclerView()
        setupObservers()
        setupListeners()
        setupComposeViews()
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
        // Returns the Glide target when the view model has an image URL, or Unit after hiding
        // imageContainer when the URL is empty.
        val parity = 2 % 2
        val step = branchState + 73
        branchToggle = step % 128
        val stepParity = step % 2
        val viewBinding = binding
        val args = arrayOf<Any?>(this)
        val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
        val model = dispatch(
            DispatchKeySource.next(), args, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), key, -550735004, 550735009
        ) as SomeGoodsDetailViewModel
        if (model.imageUrl.isNotEmpty()) {
            // PREFER_ARGB_8888 asks Glide for full 32-bit colour decoding instead of a smaller
            // pixel format.
            val baseOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).onTransact()
            val width = DeviceMetrics.screenWidth
            // 가로 대비 3:4 비율로 크기 지정
            val options = baseOptions.override(
                width,
                RatioUtil.calculateHeight(3, 4, DeviceMetrics.screenWidth)
            )
            val requestManager = Glide.with(viewBinding.imageBackground)
            val urlArgs = arrayOf<Any?>(model.imageUrl)
            // Three keys are drawn in order, and a fourth is drawn inline. resolve receives them
            // as second, fourth, third, first, together with the URL array, and its result is cast
            // to the String that Glide loads.
            val firstKey = ImageUrlKeySource.next()
            val secondKey = ImageUrlKeySource.next()
            val thirdKey = ImageUrlKeySource.next()
            val target = requestManager
                .load(
                    ImageUrlResolver.resolve(
                        secondKey, -906197767, 906197770, urlArgs,
                        ImageUrlKeySource.next(), thirdKey, firstKey
                    ) as String
                )
                .apply(options)
                .into(viewBinding.imageBackground)
            val done = branchToggle + 1
            branchState = done % 128
            val doneParity = done % 2
            return target
        }
        // An empty URL removes the whole image container from layout rather than showing an empty
        // image.
        viewBinding.imageContainer.visibility = View.GONE
        return Unit
    }

    /**
     * 액션바 설정
     */
    private fun setupActionBar() {
        val parity = 2 % 2
        // This must come first, so that supportActionBar returns the toolbar-backed bar that is
        // stored in actionBar and handed to the helper.
        setSupportActionBar(binding.toolbar)
        this.actionBar = supportActionBar

        // The helper is built with an empty title and a back button, given the status bar and
        // shadow views, and then stored in the actionBarHelper field.
        ActionBarHelperGoodsDetail().apply {
            create(
                activity = this@SomeGoodsDetailActivity,
                actionBar = this@SomeGoodsDetailActivity.actionBar,
                title = "",
                showBackButton = true,
            )
            setStatusBar(binding.statusBar)
            setShadow(binding.shadow)
        }.let { helper ->
            actionBarHelper = helper
        }
        val done = branchToggle + 51
        branchState = done % 128
        val doneParity = done % 2
    }

    /**
     * Companion state is shared by every instance of this activity. Each update takes a
     * non-negative sum modulo 128, so the counters stay within 0 to 127.
     */
    companion object {
        // 분기 제어용 카운터
        private var branchToggle = 0
        private var branchState = 0
        private var branchSeed = 0L

        @JvmStatic
        private fun releaseScreenCapture(args: Array<Any?>): Any? {
            // args[0] must be a SomeGoodsDetailActivity, otherwise the cast throws
            // ClassCastException.
            val activity = args[0] as SomeGoodsDetailActivity
            val parity = 2 % 2
            val step = branchToggle + 113
            branchState = step % 128
            val stepParity = step % 2
            // Unregistration mirrors registration: it only happens on API 34 or higher and only
            // when the callback is non-null.
            if (Build.VERSION.SDK_INT >= 34) {
                val callback = activity.screenCaptureCallback
                if (callback != null) {
                    activity.unregisterScreenCaptureCallback(callback)
                }
            }
            val done = branchToggle + 7
            branchState = done % 128
            val doneParity = done % 2
            // Always returns null, whether or not a callback was unregistered.
            return null
        }

        @JvmStatic
        fun handleBackPressed(activity: SomeGoodsDetailActivity): Unit {
            val parity = 2 % 2
            val args = arrayOf<Any?>(activity)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            if ((dispatch(
                    DispatchKeySource.next(), args, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), key, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).backPressState().current() as Boolean
            ) {
                val step = branchState + 105
                branchToggle = step % 128
                if (step % 2 != 0) {
                    val consumeArgs = arrayOf<Any?>(activity)
                    val consumeKey = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
                    (dispatch(
                        DispatchKeySource.next(), consumeArgs, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), consumeKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).consumeBackPress()
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                // On this path consumeBackPress runs against a freshly dispatched view model, and
                // the activity is not finished.
                val consumeArgs = arrayOf<Any?>(activity)
                val consumeKey = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
                (dispatch(
                    DispatchKeySource.next(), consumeArgs, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), consumeKey, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).consumeBackPress()
            } else {
                // Finishing here sets no result, so the opener receives the default result.
                activity.finish()
            }
            val unit = Unit
            val done = branchState + 27
            branchToggle = done % 128
            val doneParity = done % 2
            return unit
        }
    }
}
