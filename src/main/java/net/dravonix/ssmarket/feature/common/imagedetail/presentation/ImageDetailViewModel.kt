/*
 * Builds the image viewer's state once, at construction, from navigation params kept in the
 * SavedStateHandle. The nested groups are flattened into one image list and reduced to a list of
 * group sizes. The selected group position and in-group index are combined into one absolute
 * index. All of this goes into a single state flow, exposed read-only as state, and nothing in
 * this class updates it afterwards.
 */
package net.dravonix.ssmarket.feature.common.imagedetail.presentation

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ImageDetailNavigator
import app.network.ImageDetailState2 as ImageDetailState
import app.network.ListConverter
import app.network.ListItemInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.network.ReadOnlyStateFlow
import app.network.StateFlowFactory

class ImageDetailViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    private val _state: MutableStateFlow<ImageDetailState>

    val state: StateFlow<ImageDetailState>

    init {
        // When no params were saved, this falls back to empty groups with zero position and index,
        // so both lists come out empty and currentIndex is 0.
        val params = savedStateHandle.get<ImageDetailNavigator.Params>("ImageDetailIHelper.KEY_PARAM")
            ?: ImageDetailNavigator.Params(emptyList(), 0, 0, false)
        val images = ListConverter.convert(
            params.groups.flatten()
                .map { item -> ListItemInfo(item.url, item.originalUrl, item.sentAt, note = item.description) }
        )
        val groups = ListConverter.convert(params.groups.map { g -> g.size })
        // Absolute position: all images of the preceding groups plus the index inside the selected group
        val currentIndex = params.groups.take(params.position).sumOf { g -> g.size } + params.index
        _state = StateFlowFactory.create(
            ImageDetailState(images, groups, currentIndex, params.isPreview)
        )
        state = ReadOnlyStateFlow(_state, null)
    }
}
