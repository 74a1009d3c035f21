package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetScreen
import net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetViewModel

/**
 * The store home's ranking sheet over [StoreHomeBottomSheetBase]: the ranked stores its view model
 * loads, drawn by [SomeStoreHomeRankingBottomSheetScreen].
 */
internal class StoreHomeRankingBottomSheetFragment :
    StoreHomeBottomSheetBase<SomeStoreHomeRankingBottomSheetViewModel>() {

    override val vm: SomeStoreHomeRankingBottomSheetViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val items by vm.items.collectAsState()
        SomeStoreHomeRankingBottomSheetScreen(items = items)
    }
}
