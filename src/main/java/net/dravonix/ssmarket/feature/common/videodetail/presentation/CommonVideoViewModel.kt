/*
 * Holds the video screen's observable state as LiveData: a loading flag that starts at false and
 * the current StoreItem2, which stays null until a value is set.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.StoreItem2
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class CommonVideoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {
    @JvmField
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    @JvmField
    val storeItem: MutableLiveData<StoreItem2> = MutableLiveData()
}
