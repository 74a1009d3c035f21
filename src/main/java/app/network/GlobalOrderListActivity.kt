/*
 * Wraps single calls on GlobalOrderListActivity or SomeGlobalOrderListViewModel as function
 * objects, so they can be passed wherever a () -> Unit, (Int) -> Unit, (Long) -> Unit or
 * (TabGroup) -> Unit is expected. Each class keeps the object it calls in a private field, and its
 * invoke forwards to one method, passing any argument unchanged and returning that method's
 * result. Three providers hand out the activity's viewModelStore, defaultViewModelProviderFactory
 * and defaultViewModelCreationExtras, the store, factory and extras that ViewModelProvider takes
 * to build a view model. They read these on each invoke, so nothing is touched until a caller
 * asks.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import net.dravonix.ssmarket.block.common.filter.presentation.model.TabGroup
import net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListViewModel

class GuideRef(private val receiver: GlobalOrderListActivity) : () -> Unit {
    override fun invoke() = receiver.goToGuide()
}

// Opens the filter sheet using the default tab group.
class FilterSheetAdapter(private val receiver: GlobalOrderListActivity) : () -> Unit {
    override fun invoke() = receiver.showFilterBottomSheet()
}

class FinishRef(private val receiver: GlobalOrderListActivity) : () -> Unit {
    /**
     * Calls the activity's finish, which closes this screen.
     */
    override fun invoke() = receiver.finish()
}

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasFactory: (() -> Any?)? = null

    /**
     * Reads the extras fresh on every call rather than caching them, so the result matches what
     * the activity reports at that moment.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}

class CustomActionRef(private val receiver: SomeGlobalOrderListViewModel) : () -> Unit {
    override fun invoke() = receiver.PlaybackStateCompatCustomAction()
}

class PlaybackStateRef(private val receiver: SomeGlobalOrderListViewModel) : () -> Unit {
    override fun invoke() = receiver.PlaybackStateCompat()
}

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

/**
 * Takes a Long and passes it as is to asBinder, while OrderDetailRef takes an Int.
 */
class OrderSelectRef(private val receiver: SomeGlobalOrderListViewModel) : (Long) -> Unit {
    override fun invoke(value: Long) = receiver.asBinder(value)
}

/**
 * Unlike FilterSheetAdapter, passes the caller's TabGroup to the one-argument
 * showFilterBottomSheet overload.
 */
class FilterSheetRef(private val receiver: GlobalOrderListActivity) : (TabGroup) -> Unit {
    override fun invoke(tabGroup: TabGroup) = receiver.showFilterBottomSheet(tabGroup)
}

class QueueItemRef(private val receiver: SomeGlobalOrderListViewModel) : () -> Unit {
    override fun invoke() = receiver.MediaSessionCompatQueueItem()
}

class FilterResetRef(private val receiver: GlobalOrderListActivity) : () -> Unit {
    override fun invoke() = receiver.onClickFilterReset()
}

class FetchOrdersRef(private val receiver: GlobalOrderListActivity) : () -> Unit {
    override fun invoke() = receiver.fetch()
}

class OrderDetailRef(private val receiver: GlobalOrderListActivity) : (Int) -> Unit {
    override fun invoke(value: Int) = receiver.goToOrderDetail(value)
}

class StockListRef(private val receiver: GlobalOrderListActivity) : () -> Unit {
    override fun invoke() = receiver.goToStockList()
}

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

class GoToCartRef(private val receiver: GlobalOrderListActivity) : () -> Unit {
    override fun invoke() = receiver.goToCart()
}

class ResultReceiverRef(private val receiver: SomeGlobalOrderListViewModel) : () -> Unit {
    override fun invoke() = receiver.MediaSessionCompatResultReceiverWrapper()
}
