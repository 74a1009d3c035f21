/*
 * Holds the state for the recommended-store screen. The store list is kept in a MutableLiveData
 * that other classes in this package write (ResultCollector sets it from network results) and the
 * screen reads through a read-only LiveData view. The injected partner service is exposed
 * internally to the same package.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.PartnerService
import app.network.StoreList2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeRecommendStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val partnerService: PartnerService
) : BaseViewModel(savedStateHandle) {

    private val _flag = MutableStateFlow(false)
    private val flag: StateFlow<Boolean> = _flag.asStateFlow()

    internal val storeList = MutableLiveData<StoreList2>()
    /**
     * A getter over the same storeList instance, so it always reflects the latest value that was
     * set.
     */
    internal val ldStoreList: LiveData<StoreList2> get() = storeList

    /**
     * A fixed value: nothing shown here changes it.
     */
    internal val page = 1
}
