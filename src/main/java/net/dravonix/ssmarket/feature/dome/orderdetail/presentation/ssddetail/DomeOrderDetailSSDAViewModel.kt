package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.SsdOrderItem
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The SSD order detail screen's activity-scoped view model, written from its callers
 * (DomeOrderDetailSSDFragment calls onDetailLoaded once an order's detail has loaded;
 * DomeOrderDetailForSsdActivityBindingImpl shows the layout's constraintLayout from [data]).
 * Guess: [data] turns true when a detail has loaded, so that part of the screen shows then.
 */
class DomeOrderDetailSSDAViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /** The orders DomeOrderDetailActivityForSSD pages through (kept across a re-creation). */
    val orderItems: MutableList<SsdOrderItem> = mutableListOf()

    private val mutableData = MutableLiveData<Boolean>()
    val data: LiveData<Boolean> get() = mutableData

    fun onDetailLoaded() {
        mutableData.value = true
    }
}
