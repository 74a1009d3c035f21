/*
 * Shows the membership video-ad usage history as a Compose screen under a top bar, backed by
 * DomeVideoAdHistoryViewModel. The activity loads the first page on create. After that it forwards
 * load-more, refresh and filter-click events from HistoryScreen to the view model and redraws from
 * its uiState flow.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import crypto.ComposeBaseActivity
import app.network.HistoryContainer as HistoryScreen
import app.network.SessionChecker
import app.network.OverlayFeature as SessionProvider
import crypto.TopBarConfig

@AndroidEntryPoint
class DomeVideoAdHistoryActivity : ComposeBaseActivity() {
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Returns the injected SessionChecker under the SessionProvider type that the base activity
     * expects.
     */
    override fun provideSessionChecker(): SessionProvider = sessionChecker

    private val viewModel: DomeVideoAdHistoryViewModel by viewModels()
    /**
     * Exposes the activity's view model to the base class as a plain BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel
    override val screenCode = null
    override val screenName: String = "도매_멤버십_동영상광고_이용내역"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first page is fetched only while the view model holds no rows: the retained view
        // model keeps the list across a configuration change, and after process death it starts
        // empty and loads again.
        if (viewModel.getCurrentItems().isEmpty()) {
            fetch()
        }
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes HistoryScreen whenever the view model emits a new state.
        val uiState = viewModel.uiState.collectAsState()

        TopWithContent(
            topBar = TopBarConfig.config(),
            mainContent = {
                HistoryScreen(
                    uiState = uiState.value,
                    onLoadMore = { fetch() },
                    onRefresh = { viewModel.refresh() },
                    onClick = { viewModel.onClickFilter(it) }
                )
            }
        )
    }

    /**
     * Both the first load and load-more take this path, so every page request goes through
     * viewModel.fetch.
     */
    private fun fetch() {
        viewModel.fetch()
    }
}
