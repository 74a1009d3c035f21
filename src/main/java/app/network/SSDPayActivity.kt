package app.network

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.databinding.ActivitySsdPayBinding
import net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel

/**
 * The Sinsang-delivery (SSD) pay web screen, written from its callers: SsdPayLauncher (the
 * KEY_PAYMENT_URL extra), BaseWebViewActivity3 (its Hilt base), PaymentEventCollector and SsdPayUrlCoroutine
 * (post, prepareNavigation, swipeRefreshLayout, navigateToDetail, finish), ClickListenerHost (handleClick) and
 * SsdPayDialogListener. Guesses: prepareNavigation sets RESULT_OK for the caller's launcher; a click on the
 * click area hides the indicator (SSDPayViewModel.hideIndicator).
 */
class SSDPayActivity : BaseWebViewActivity3<ActivitySsdPayBinding, SSDPayViewModel>() {

    private val viewModel: SSDPayViewModel by viewModels()

    override val vm: SSDPayViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater) -> ActivitySsdPayBinding
        get() = SsdPayBindingFactory

    override val screenCode: String? = null

    override val screenName: String? = null

    override fun getUrl(): String = intent.getStringExtra("KEY_PAYMENT_URL").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.clickArea.setOnClickListener(ClickListenerHost(this))
        vm.visibleLiveData.observe(this) { visible -> binding.clickArea.isVisible = visible == true }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.eventFlow.collect(PaymentEventCollector(this@SSDPayActivity))
            }
        }
        setInternalConnectionCallback()
    }

    /** The page's pull-to-refresh; its spinner is stopped before leaving the screen. */
    fun swipeRefreshLayout(): SwipeRefreshLayout = contentView as SwipeRefreshLayout

    /** Marks the payment as done for the caller's launcher before the order detail opens. */
    fun prepareNavigation() {
        setResult(Activity.RESULT_OK)
    }

    /** Opens the buyer's SSD order detail of [orderId]. */
    fun navigateToDetail(orderId: Long) {
        OrderDetailLauncher2.startWithId(this, orderId)
    }

    companion object {
        @JvmStatic
        fun handleClick(activity: SSDPayActivity) {
            activity.vm.hideIndicator()
        }
    }
}
