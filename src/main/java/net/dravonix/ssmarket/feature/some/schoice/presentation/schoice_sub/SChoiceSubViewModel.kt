/*
 * Holds list state for the sub screen, which scroll listeners and UiStateCollector read and write
 * directly: paging fields, two timestamps and the latest SChoiceSubData kept in LiveData.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import shared.SChoiceRepository
import shared.SChoiceSubData

class SChoiceSubViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	private val repository: SChoiceRepository
) : BaseViewModel(savedStateHandle) {

	var loadedAt: Long = 0L
	var requestedAt: Long = 0L

	var page = 1
	var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
	/**
	 * Fixed at 36 and typed Long, unlike the Int page counter, which starts at 1.
	 */
	val pageSize: Long = 36

	internal var items: MutableLiveData<SChoiceSubData> = MutableLiveData()
}
