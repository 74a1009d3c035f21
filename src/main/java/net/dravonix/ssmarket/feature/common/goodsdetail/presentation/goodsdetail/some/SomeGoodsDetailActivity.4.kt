/*
 * Screen that shows goods detail in a recycler list with swipe-to-refresh. onCreate runs the
 * shared setup and then views, observers, listeners and the first fetch in that order. The view
 * model, component and picture-in-picture helper are created lazily or by delegate, and the start,
 * stop and destroy callbacks hand the lifecycle on to base-class hooks and the adapter.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import shared.ActivitySetupHelper
import app.network.GoodsDetailBaseActivity
import shared.GoodsDetailComponent
import shared.GoodsDetailTouchHelper
import shared.PictureInPictureHelper
import app.network.SessionChecker
import app.network.VisibilityTracker

/**
 * Registers itself as the swipe refresh listener and as a RecyclerListener, so it must supply the
 * callbacks of both interfaces.
 */
class SomeGoodsDetailActivity : GoodsDetailBaseActivity<ActivitySomeGoodsDetailBinding>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener
    /**
     * Starts at 0 and is returned as is by getTopInset, so that override never yields null even
     * though its type allows it.
     */
    private var topInset: Int = 0
    private lateinit var glideTimerOnScrollListener: GlideTimerOnScrollListener
    private lateinit var recyclerAdapter: SomeGoodsDetailRecyclerAdapter

    /** 세션 만료 여부 체크 */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /** 유사 상품 정보 추천 관련 exposure helper */
    @Inject
    lateinit var someGoodsDetailRelatedRecommendExposureCalc: VisibilityTracker

    private val viewModel by viewModels<SomeGoodsDetailViewModel>()
    private val screenNameValue: String
    private val screenCodeValue: String
    /**
     * The component is built by createGoodsDetailComponent on first access, not when the activity
     * is constructed.
     */
    private val goodsDetailComponent: GoodsDetailComponent by lazy { createGoodsDetailComponent() }
    /**
     * Built on first use; when the helper invokes its callback, the reload button is made visible.
     */
    private val pipHelper by lazy { PictureInPictureHelper(this) { binding.reloadBtn.visibility = View.VISIBLE } }
    private val screenCaptureCallback: Activity.ScreenCaptureCallback
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. Whatever the result, the view model
     * recomputes its picture-in-picture source rect hint.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.setPipParamsSourceRectHint()
        }

    override val screenName: String get() = screenNameValue
    override val screenCode: String get() = screenCodeValue

    override val bindingInflater: (LayoutInflater) -> ActivitySomeGoodsDetailBinding get() = ActivitySomeGoodsDetailBinding::inflate

    override fun getTopInset(): Int? = topInset

    private fun launchInLifecycleScope() {
        lifecycleScope.launch { }
    }

    /**
     * Observers are attached before fetch, so the first loaded data already has a subscriber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetupHelper.setUp(this)
        initViews()
        initObservers()
        initListeners()
        fetch()
        // Runs after fetch and reads the view model's touch flag and touchX as they are at that
        // moment.
        GoodsDetailTouchHelper.handleTouch(requireActivity(), viewModel.isTouchEnabled(), viewModel.touchX)
    }

    override fun onStart() {
        super.onStart()
        updateOnStart()
    }

    /**
     * handleStop runs before super.onStop, while the activity is still in the started state.
     */
    override fun onStop() {
        handleStop()
        super.onStop()
    }

    override fun onDestroy() {
        // The isInitialized check prevents an UninitializedPropertyAccessException when the
        // activity is destroyed before the adapter was assigned. The adapter is detached before
        // super.onDestroy.
        if (::recyclerAdapter.isInitialized) recyclerAdapter.onDetachedFromRecyclerView(binding.recyclerView)
        super.onDestroy()
    }
}
