/*
 * Holds the editing state for a list of detail sizes: the sizes themselves, a selected id and
 * code, and a flag for whether the sizes now differ from the saved initial list. The initial list
 * is kept in the SavedStateHandle, while sizes changes only through updatePrice and addItem.
 * selectionValid recomputes from each emission of sizes, but only while something collects it.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.DetailSize
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadDetailSizeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): BaseViewModel(savedStateHandle) {

    /**
     * Backed by the SavedStateHandle through the nonnull delegate, with an empty list as the
     * default.
     */
    var initialData: List<DetailSize> by savedStateHandle.nonnull<List<DetailSize>>(listOf())

    val mutableSelectedId: MutableStateFlow<Long> = MutableStateFlow<Long>(0L)
    val selectedId: StateFlow<Long> = mutableSelectedId.asStateFlow()

    val mutableSelectedCode: MutableStateFlow<String> = MutableStateFlow<String>("")
    val selectedCode: StateFlow<String> = mutableSelectedCode.asStateFlow()

    val mutableSizes: MutableStateFlow<List<DetailSize>> = MutableStateFlow<List<DetailSize>>(listOf())
    val sizes: StateFlow<List<DetailSize>> = mutableSizes.asStateFlow()

    /**
     * WhileSubscribed() with no arguments stops collecting sizes as soon as the last subscriber
     * leaves, and starts again on the next subscriber.
     */
    val sharingPolicy: SharingStarted = SharingStarted.WhileSubscribed()

    // Emits whether the current sizes differ from the initially saved ones.
    val selectionValid: StateFlow<Boolean> = object : Flow<Boolean> {
        // initialData is read again on each emission, so reassigning it only shows up when sizes
        // next emits; for example, initialData [A] and sizes [A] give false, and repricing A gives
        // true.
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            sizes.collect(object : FlowCollector<List<DetailSize>> {
                override suspend fun emit(value: List<DetailSize>) {
                    collector.emit(initialData != value)
                }
            })
        }
    }.stateIn(viewModelScope, sharingPolicy, false)

    fun updatePrice(size: DetailSize, price: Double) {
        // An entry is matched by both size and key; the first match is replaced, so
        // duplicates beyond it keep their old price.
        val index = sizes.value.indexOfFirst {
            it.size == size.size && it.key == size.key
        }
        // A size with no matching entry leaves the list and its flow untouched.
        if (index == -1) return
        // The replacement is built from the passed size rather than the stored entry, so any other
        // fields of the argument overwrite the stored ones.
        mutableSizes.update { items -> items.toMutableList().apply { set(index, size.copy(value = price)) } }
    }

    /**
     * Appends to the end of the list without checking for duplicates; as a member extension it can
     * only be called in this class's scope.
     */
    fun <T> MutableStateFlow<List<T>>.addItem(item: T) {
        update { it + item }
    }

}
