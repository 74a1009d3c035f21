package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CartRepository3
import app.network.ColorItem
import app.network.DetailSize
import app.network.SavedStateDelegateFactory
import app.network.SizeBottomSheetFragment
import app.network.requireValue
import java.util.ArrayList

@HiltViewModel
class DomeUploadSizeBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val useSizes: CartRepository3
): BaseViewModel(savedStateHandle) {

    open class SizeAddCallback {
        open fun onMaxLengthExceeded() {}
        open fun onMaxCountExceeded() {}
        open fun onIllegalInput() {}
        open fun onAlreadyAdded(item: ColorItem) {}
    }

    var storedFlag: Boolean = false

    private var cdIdx: Long by SavedStateDelegateFactory(savedStateHandle, null, -1L)

    var detailSizes: ArrayList<DetailSize> by SavedStateDelegateFactory(savedStateHandle, null, arrayListOf<DetailSize>())

    val selectedSizes: MutableLiveData<List<ColorItem>> = savedStateHandle.getLiveData("selectedSizes", emptyList())
    val presetSizes: MutableLiveData<List<ColorItem>> = savedStateHandle.getLiveData("presetSizes", emptyList())

    init {
        viewModelScope.launch {
            storedFlag = useSizes.preferences.loadFlag()
        }
    }

    /**
     * 기본 콜백으로 사이즈를 추가한 뒤 프리셋 선택 상태 갱신
     * @param sizeItem 추가할 사이즈 아이템
     */
    fun addSizeAndRefresh(sizeItem: ColorItem) {
        // The default callback ignores all rejections; refreshPresets still runs after a rejected
        // add.
        addSize(sizeItem, SizeAddCallback())
        refreshPresets()
    }

    /**
     * 선택된 사이즈 목록 업데이트
     * @param sizeItem 추가할 사이즈 아이템
     */
    fun addSize(sizeItem: ColorItem, callback: SizeAddCallback) {
        // Validation runs in order format, length, count, duplicate, so a bad name reports only
        // the first failing rule and nothing is added.
        val currentList = selectedSizes.requireValue().toMutableList()

        // 사이즈 규칙 필터 추가
        if (!SizeBottomSheetFragment.punctuatedPattern.matcher(sizeItem.name).matches()) {
            callback.onIllegalInput()
            return
        }
        // Names up to 10 characters pass; an 11-character name calls onMaxLengthExceeded.
        if (sizeItem.name.length > 10) {
            callback.onMaxLengthExceeded()
            return
        }
        // With 20 items already selected, the 21st is rejected; the list never grows past 20 here.
        if (currentList.size >= 20) {
            // 최대 20개의 사이즈만 허용
            callback.onMaxCountExceeded()
            return
        }

        // 기존 목록에 이미 있는 경우 무시
        if (containsName(currentList, sizeItem.name)) {
            callback.onAlreadyAdded(sizeItem)
            return
        }

        // 프리셋에 없을 경우 커스텀 사이즈로 분류
        if (containsName(presetSizes.requireValue(), sizeItem.name)) {
            val index = presetSizes.requireValue().indexOfFirst { it.name.lowercase() == sizeItem.name.lowercase() }
            currentList.add(presetSizes.requireValue()[index])
        } else {
            currentList.add(sizeItem)
        }

        // Only a successful add assigns a new list, so rejected input never emits to observers.
        selectedSizes.value = currentList
    }

    /**
     * 선택된 사이즈 제거
     * @param sizeItem 제거할 사이즈 아이템
     */
    fun removeSize(sizeItem: ColorItem) {
        removeSelected(sizeItem)
        refreshPresets()

        // Detail sizes are removed by exact, case-sensitive name, while the selected list check
        // uses case-insensitive matching.
        detailSizes.removeAll { it.size == sizeItem.name }
    }

    /**
     * 선택된 사이즈 목록에서 제거
     * @param sizeItem 제거할 사이즈 아이템
     */
    private fun removeSelected(sizeItem: ColorItem) {
        val currentList = selectedSizes.requireValue().toMutableList()
        if (containsName(currentList, sizeItem.name)) {
            // The filter itself is case-sensitive, so an item differing only in case passes
            // containsName but is kept.
            val updatedList = currentList.filterNot {
                it.name == sizeItem.name
            }
            selectedSizes.value = updatedList
        }
    }

    /**
     * Starts the sheet on the upload's category and its chosen sizes and detail sizes. The category's
     * size options live in the upload's option lists, which this sheet does not hold, so the grid
     * offers the chosen sizes (each selected) and the seller adds others by name.
     */
    fun initSizeCategory(cdIdx: Long, selected: List<ColorItem>, detailSizes: List<DetailSize>) {
        this.cdIdx = cdIdx
        this.detailSizes = ArrayList(detailSizes)
        selectedSizes.value = selected
        presetSizes.value = selected.map { it.copy().apply { isSelected = true } }
    }

    fun refreshPresets() {
        for (i in presetSizes.requireValue().indices) {
            // Preset items are mutated in place, and the same list is posted back so observers see
            // the updated isSelected flags.
            presetSizes.requireValue()[i].isSelected = containsName(
                selectedSizes.requireValue(),
                presetSizes.requireValue()[i].name
            )
        }
        // postValue delivers asynchronously, so the main thread may read stale preset values right
        // after this call.
        presetSizes.postValue(presetSizes.requireValue())
    }

    private fun containsName(sizes: List<ColorItem>, name: String): Boolean {
        return sizes.any { it.name.lowercase() == name.lowercase() }
    }

    companion object

}
