/*
 * Hosts a detail screen whose content comes from DomeCreditDetailViewModel: creating the activity
 * asks the view model to refresh, and the composed screen reads the view model's state flow and
 * its refreshing LiveData. Tapping a receipt thumbnail turns the current state's receipt image
 * URLs into a gallery and opens the image detail viewer at the tapped index.
 */
package app.network

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.detail.dome.DomeCreditDetailViewModel

@AndroidEntryPoint
class DomeCreditDetailActivity : BaseComposeActivity<BaseViewModel>() {

    private val viewModel: DomeCreditDetailViewModel by viewModels()
    /**
     * The base class sees the same view model instance through vm, so its handling and this screen
     * act on shared state.
     */
    override val vm: BaseViewModel get() = viewModel
    override val screenName: String get() = "도매_신상톡_매입상세"
    override val screenCode: String? get() = null
    fun getSelectedIndex(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so recreating the activity after a configuration change
        // requests another refresh.
        viewModel.refresh()
    }

    @Composable
    override fun ComposeContent() {
        val ui by viewModel.state.collectAsStateWithLifecycle()
        // The initial value false keeps the refresh indicator hidden until the LiveData emits.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(initial = false)
        DomeCreditDetailScreen(
            isRefreshing = isRefreshing, ui = ui,
            onImageClick = ::openImageDetailScreen
        )
    }

    private fun openImageDetailScreen(selectedIndex: Int) {
        val uiState: DomeCreditDetailUiState = viewModel.state.value
        // Each URL serves as both thumbnail and full image, and every item takes the same
        // timestamp and storeName. An empty receiptImages list gives an empty gallery.
        val items = uiState.receiptImages.map { url ->
            ImageDetailState.ImageDetailParams.ItemParams(
                thumbnailPath = url,
                imagePath = url,
                dateMillis = uiState.timestamp,
                dateFormat = "yyyy.MM.dd",
                dateLabel = uiState.storeName
            )
        }
        ImageDetailState.openImageDetail(
            context = this,
            params = ImageDetailState.ImageDetailParams(
                items = items,
                selectedIndex = selectedIndex,
                hideTime = true
            )
        )
    }
}
