package net.dravonix.ssmarket.feature.common.imagedetail.presentation

import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import shared.ImageDetailContract
import app.network.ImageDetailState
import app.network.InjectConstructor
import app.network.ListConverter
import app.network.ListItemInfo
import shared.MutableObservableState
import shared.ObservableState
import app.network.ReadOnlyStateFlow
import app.network.StateFlowFactory

class ImageDetailViewModel @InjectConstructor constructor(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    private val _state: MutableObservableState<ImageDetailState>

    val state: ObservableState<ImageDetailState>

    init {
        // A missing argument falls back to empty groups, giving an empty image list instead of a
        // crash.
        val params = savedStateHandle.get<ImageDetailContract.ImageDetailParams>("ImageDetailIHelper.KEY_PARAM")
            ?: ImageDetailContract.ImageDetailParams(emptyList())
        val images = ListConverter.convert(
            params.groups.flatten()
                .map { item -> ListItemInfo(item.id, item.title ?: "", item.timestamp, item.caption, item.url) }
        )
        val groups = ListConverter.convert(params.groups.map { g -> g.size })
        // Absolute position: all images of the preceding groups plus the index inside the selected group
        val currentIndex = params.groups.take(params.visibleCount).sumOf { g -> g.size } + params.selectedIndex
        _state = StateFlowFactory.create(
            ImageDetailState(images, groups, currentIndex, params.isPreview)
        )
        state = ReadOnlyStateFlow(_state, null)
    }
}
