/*
 * Hosts the credit receipts screen. On creation it asks the view model to fetch receipts, then
 * renders the view model's page state and refresh flag through CreditReceiptsScreen. Tapping a row
 * builds one image group per ImageRow in the current state, finds the tapped row's place among
 * those rows, and opens the image detail screen in preview mode at that group.
 */
package app.network

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsViewModel

class CreditReceiptsActivity : ViewModelActivity<BaseViewModel>() {

    /**
     * vm hands this same instance to the base class, so the base class works with the receipts
     * view model.
     */
    private val viewModel by viewModels<SomeCreditReceiptsViewModel>()
    override val vm: BaseViewModel? get() = viewModel
    override val screenName: String = "소매_신상톡_장끼모아보기"
    override val screenCode: String? get() = null
    override val screenId: Int? get() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after recreation. onLoad later calls the same fetch.
        viewModel.fetchReceipts()
    }

    @Composable
    override fun ComposeContent() {
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val uiState by viewModel.pages.collectAsStateWithLifecycle()
        CreditReceiptsScreen(
            uiState = uiState,
            refreshing = isRefreshing,
            onRefresh = viewModel::reloadReceipts,
            onLoad = viewModel::fetchReceipts,
            onSelect = onSelect@{ selected: ImageRow ->
                val groups = uiState.items
                    .asSequence()
                    .filterIsInstance<ImageRow>()
                    .map { row: ImageRow ->
                        row.imageUrls.map { url: String ->
                            ImageDetailNavigator.Params.Image(
                                url,
                                url,
                                row.date,
                                row.title,
                            )
                        }
                    }
                    .toList()
                // If the state holds no ImageRow, the tap opens nothing.
                if (groups.isEmpty()) return@onSelect
                // This uses the same ImageRow filter as groups, so the index matches a group. For
                // rows A, B and C, tapping B gives 1. An id that is not found gives -1, which is
                // clamped to 0 and opens the first group.
                val selectedIdx = uiState.items
                    .asSequence()
                    .filterIsInstance<ImageRow>()
                    .indexOfFirst { row: ImageRow ->
                        row.id == selected.id
                    }
                // index 0 opens the chosen group at its first image.
                startActivity(ImageDetailNavigator.createIntent(this@CreditReceiptsActivity, ImageDetailNavigator.Params(
                    groups = groups,
                    position = selectedIdx.coerceAtLeast(0),
                    index = 0,
                    isPreview = true,
                ), screenName))
            },
        )
    }
}
