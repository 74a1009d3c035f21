package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager
import app.network.GoodsDetailBaseActivity
import app.network.Inject
import app.network.SessionChecker
import app.network.VisibilityTracker

class SomeGoodsDetailActivity : GoodsDetailBaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    
    companion object {
        // Shared state used by the class's encoded-string handling
        private val tableBytes: ByteArray = byteArrayOf()
        private val tableSeed: Int = 113
        private var stateCounter: Int = 0
        private var stateIndex: Int = 1
        private var branchCounter: Int = 0
        private var branchIndex: Int = 1
        private var mixSeed: Long = -4371399485829158686L
    }

    @Inject
    lateinit var someGoodsDetailRelatedRecommendExposureCalc: VisibilityTracker
    @Inject
    lateinit var sessionChecker: SessionChecker
    private val viewModelLazy: Lazy<*>
    private val argumentsLazy: Lazy<*>
    private val bindingLazy: Lazy<*>
    private var currentPosition: Int = 0

    private val activityResultLauncher: ActivityResultLauncher<Intent>
    private val screenNameValue: String

    private val screenClassName: String

    private val screenCaptureCallback: Activity.ScreenCaptureCallback

    private var glideTimerOnScrollListener: GlideTimerOnScrollListener? = null
    private var sendLogOnScrollListener: SendLogOnScrollListener? = null
    private lateinit var recyclerAdapter: SomeGoodsDetailRecyclerAdapter
    private lateinit var recyclerLayoutManager: SomeGoodsDetailRecyclerLayoutManager

}
