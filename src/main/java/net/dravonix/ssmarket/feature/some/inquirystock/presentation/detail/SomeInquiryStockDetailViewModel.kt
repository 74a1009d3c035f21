/*
 * Reads the inquiry keys from saved state and loads the inquiry detail through cartApi. Each
 * success or failure is posted to state, which the activity observes. The activity reads and
 * writes isLoading.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CartApi2
import app.network.CartState
import app.network.ResultWrapper

@HiltViewModel
class SomeInquiryStockDetailViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	cartApi: CartApi2
) : BaseViewModel(savedStateHandle) {

	var inquiryStockId: Long = 0

	var wsIdx: Long = -1

	var storeName: String = ""

	val state: MutableLiveData<CartState> = MutableLiveData()

	val cartApi = cartApi

	var isLoading = false

	/**
	 * Missing extras fall back to 0, -1 and an empty name.
	 */
	init {
		inquiryStockId = savedStateHandle.get<Long>("INTENT_INQUIRY_STOCK_ID") ?: 0L
		wsIdx = savedStateHandle.get<Long>("INTENT_WSIDX") ?: -1L
		storeName = savedStateHandle.get<String>("INTENT_STORE_NAME") ?: ""
	}

	/**
	 * Each call starts a new collection in viewModelScope. The Loading emission changes nothing.
	 * Success and failure both post their data as a CartState, so the observer receives a value
	 * either way.
	 */
	fun fetchInquiryStockDetail() {
		cartApi.fetchCart(inquiryStockId)
			.onEach { result ->
				when (result) {
					ResultWrapper.Loading -> {
					}
					is ResultWrapper.Success<*> -> {
						state.value = result.data as CartState
					}
					is ResultWrapper.Failure<*> -> {
						state.value = result.data as CartState
					}
				}
			}
			.launchIn(viewModelScope)
	}
}
