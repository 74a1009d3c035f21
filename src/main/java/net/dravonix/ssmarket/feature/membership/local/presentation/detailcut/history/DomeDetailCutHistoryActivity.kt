/*
 * Shows a history list in Compose, with list state held by the view model and an injected session
 * checker passed to the base class. onCreate starts the first load. ComposeContent collects
 * uiState and hands it to HistoryContainer, which sends load-more, refresh and filter-click events
 * back to the view model.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent

import app.network.HistoryActivityBase
import app.network.HistoryComposables
import app.network.HistoryContainer
import app.network.OverlayFeature
import app.network.SessionChecker

class DomeDetailCutHistoryActivity : HistoryActivityBase<BaseViewModel>() {
    private val viewModel: DomeDetailCutHistoryViewModel by viewModels()

    /**
     * This is lateinit, so reading it before injection has run throws instead of returning null.
     */
    @Inject lateinit var sessionChecker: SessionChecker

    /**
     * The base class sees only BaseViewModel, and this getter returns the instance created by
     * viewModels().
     */
    override val vm: BaseViewModel get() = viewModel
    override fun provideSessionChecker(): OverlayFeature = sessionChecker
    override val screenName: String = "도매_멤버십_디테일컷_이용내역"
    override val screenCode: String? = null

    /**
     * The first fetch runs only while the view model holds no rows: it outlives a configuration
     * change with its list, and after process death it starts empty and loads again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.getCurrentItems().isEmpty()) {
            viewModel.loadHistory()
        }
    }

    @Composable
    override fun ComposeContent() {
        // Each value that uiState emits triggers a recomposition of this content.
        val state by viewModel.uiState.collectAsState()

        TopWithContent(HistoryComposables.getTopBarLambda() as @Composable () -> Unit) {
            HistoryContainer(
                state,
                onLoadMore = ::fetch,
                onRefresh = viewModel::refreshIfNeeded,
                onClick = viewModel::selectFilter,
            )
        }
    }

    /**
     * Load-more calls the same loadHistory that onCreate uses for the first fetch.
     */
    private fun fetch() {
        viewModel.loadHistory()
    }
}
