package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeViewModel

/**
 * The store home's sheet for a buyer who came by the store's QR code (StoreHomeNavigator.openStoreHomeFromQr
 * with KEY_SHOULD_SHOW_CUSTOMER_POPUP): over the store home's view model, it asks a buyer who does not trade
 * with the store to send a trade request; one who does has a single button that closes it.
 */
class StoreQrBottomSheetFragment : HiltBottomSheetFragment5<SomeStoreHomeViewModel>() {

    override val vm: SomeStoreHomeViewModel by activityViewModels()

    @Composable
    override fun ComposeContent() {
        val result by vm.storeInfo.collectAsState()
        val isTrade = (result as? ResultWrapper.Success<WholesaleStoreInfo>)?.data?.content?.isTrade == true
        SomeStoreQrBottomSheetScreen(
            isSingle = isTrade,
            onSecondaryClick = ::dismissAllowingStateLoss,
            onPrimaryClick = { confirm(isTrade) },
        )
    }

    /** The primary button: a trade request unless the buyer trades with the store already. */
    fun confirm(isTrade: Boolean) {
        if (!isTrade) vm.requestTrade()
        dismissAllowingStateLoss()
    }
}
