/*
 * Holds the video screen's observable state: a loading flag that starts as false, and the play
 * info, which has no value until something sets one.
 */
package net.dravonix.ssmarket.feature.some.videodetail.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeVideoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    val isLoading = MutableLiveData<Boolean>(false)
    val playInfo = MutableLiveData<PlayInfo>()
}
