/*
 * Exposes the style options for the style bottom sheet as LiveData tied to the "styleButtonItems"
 * key of the SavedStateHandle, so that key's value is saved and restored with the handle.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.StyleSelectionItem
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadStyleBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): BaseViewModel(savedStateHandle)  {
    val styleButtonItems: MutableLiveData<List<StyleSelectionItem>> = savedStateHandle.getLiveData<List<StyleSelectionItem>>("styleButtonItems")
}
