/*
 * Keeps the popular item as observable state: it starts as null, setData replaces it, and
 * collectors of item then see the new value.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.PopularItem

class SomeCategoryPopularViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    private val _item = MutableStateFlow<PopularItem?>(null)

    val item: StateFlow<PopularItem?> = _item.asStateFlow()

    fun setData(data: PopularItem) {
        // StateFlow ignores a value equal to the current one, so setting an equal item again emits
        // nothing to collectors.
        _item.update {
            data
        }
    }
}
