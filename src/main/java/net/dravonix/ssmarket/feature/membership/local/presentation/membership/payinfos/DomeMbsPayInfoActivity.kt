/*
 * Shows a paged membership payment history screen. The static start helper opens it, and onCreate
 * starts the first load through DomeMbsPayInfosViewModel. ComposeContent renders that view model's
 * refreshing flag and item list, and routes scroll-end and pull-to-refresh back to the view
 * model's loadPayInfos and refresh.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.network.InjectedViewModelActivity
import app.network.PayInfoDetailScreen
import app.network.OverlayFeature
import app.network.SessionChecker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent

@AndroidEntryPoint
class DomeMbsPayInfoActivity: InjectedViewModelActivity<BaseViewModel>() {
    companion object {
        fun start(activity: Activity) {
            Intent(activity, DomeMbsPayInfoActivity::class.java).apply {
                activity.startActivity(this)
                // The enter animation is applied to the calling activity right after
                // startActivity.
                ActivityAnimation.activityAnimateEnter(activity)
            }
        }
    }

    override val screenName: String = "도매_멤버십_결제내역"
    override val screenCode: String? = null

    private val payInfosVm by viewModels<DomeMbsPayInfosViewModel>()
    /**
     * The base class gets the same view model instance, typed as BaseViewModel.
     */
    override val vm: BaseViewModel get() = payInfosVm

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payInfosVm.run {
            // The view model outlives configuration changes, so the reset and reload run only when
            // isLoading() reports false, the same guard that refresh() uses.
            if(!isLoading()) {
                reset()
                loadPayInfos()
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        TopWithContent(
            topBar = { PayInfoActivityTop() }
        ) {
            // Until each LiveData emits, the screen gets false and an empty list.
            val loading = payInfosVm.ldIsRefreshing.observeAsState(false).value
            val list = payInfosVm.items.observeAsState(emptyList()).value
            PayInfoDetailScreen(
                refreshing = loading,
                list = list,
                onLoadMore = payInfosVm::loadPayInfos,
                onRefresh = payInfosVm::refresh
            )
        }
    }
}
