/*
 * Holds the state behind a list of recommended trade stores. The item list lives in the
 * SavedStateHandle under "KEY_ITEMS", and the clicked item is kept in a separate LiveData. As the
 * list's RecyclerListener, it receives row clicks and stores the clicked item, which observers of
 * ldItem then see.
 */
package net.dravonix.ssmarket.core.ui.some.nudge.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.AppUtils
import app.network.StoreItemList
import app.network.TypedValue2
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.some.nudge.presentation.viewholder.SomeTradeRecommendNudgeViewHolder

class SomeTradeRecommendNudgeViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle), RecyclerListener {
    
    /**
     * getLiveData ties this LiveData to the saved state, so a value stored under this key comes
     * back with the handle when the view model is recreated.
     */
    private val mldItems = savedStateHandle.getLiveData<ArrayList<StoreItemList.StoreItem>>("KEY_ITEMS")
    val ldItems: LiveData<ArrayList<StoreItemList.StoreItem>> = mldItems
    
    
    private val mldItem = MutableLiveData<StoreItemList.StoreItem>()
    val ldItem: LiveData<StoreItemList.StoreItem> = mldItem
    /**
     * There is no backing field: setting publishes to mldItem, and reading goes through
     * AppUtils.requireValue on that same LiveData.
     */
    var item: StoreItemList.StoreItem
        private set(value) {
            mldItem.value = value
        }
        get() = AppUtils.requireValue(mldItem)
    
    override fun fetch() {
    }
    
    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: TypedValue2,
        extraInfo: Int,
        extraObject: Any?
    ) {
        when (viewHolder) {
            // Only clicks from this holder class are handled, and any other class is ignored; the
            // cast fails if the row's obj is not a StoreItem.
            SomeTradeRecommendNudgeViewHolder::class.java -> {
                item = itemForRecycler.obj as StoreItemList.StoreItem
            }
        }
    }
    
}
