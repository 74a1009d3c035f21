package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import x.ConnectionState
import x.InjectedConstructor
import x.OrderItems
import x.ReadonlyValueHolder
import x.UsableOrderRepository
import x.ValueHolder
import x.ValueHolders

class ChatUsableOrderListViewModel @InjectedConstructor constructor(
    handle: SavedStateHandle,
    internal val repository: UsableOrderRepository,
) : BaseViewModel(handle) {

    /**
     * Set by the flag coroutine before loading and cleared when results are posted.
     */
    internal var isBusy = false

    private val mutableKey = ValueHolders.mutableOf("")
    internal val key: ValueHolder<String> = ReadonlyValueHolder(mutableKey, null)

    /**
     * Paging state starts at page 1 with more data expected.
     */
    internal var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    internal var page = 1

    internal val orderItems = MutableLiveData<OrderItems>()

    companion object {
        val isConnected: Boolean
            get() = ConnectionState.isConnected()
    }

    /**
     * Compare-and-set loop: if another writer changes the key between reading and swapping, the
     * read is retried, so the last writer wins without a lost update.
     */
    fun updateKey(value: String) {
        // retry until the new value is swapped in without a concurrent change
        while (true) {
            val current = mutableKey.current()
            if (mutableKey.compareAndSet(current, value)) break
        }
    }


}
