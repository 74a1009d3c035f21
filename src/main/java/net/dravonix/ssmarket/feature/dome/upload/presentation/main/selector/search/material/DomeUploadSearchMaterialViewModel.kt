package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.network.FlowCollector
import app.network.Inject
import app.network.MixtureItem
import app.network.MixtureOption
import app.network.ProductOptions
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import app.network.SearchViewModel
import app.network.TradeRepository2
import app.network.indexOfFirstOrNull

/**
 * 검색을 통한 재질 선택 시 사용하는 Activity의 ViewModel
 */
class DomeUploadSearchMaterialViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val tradeRepository: TradeRepository2,
) : SearchViewModel(savedStateHandle, SearchViewModel.SearchSource.MATERIAL) {

  /** 선택된 재질이 앞에 오도록 정렬한 재질의 ID 목록 */
  var materialIds: List<Long> = emptyList()

  /** 해당 재질이 어떤 혼용률을 설정했는지에 대한 정보가 들어갈 리스트 */
  private val selectedMaterials: ArrayList<MixtureOption> by SavedStateDelegateFactory(
    savedStateHandle = savedStateHandle, key = KEY_MATERIALS, ArrayList()
  )

  override fun onQueryChanged(query: String) {
    super.onQueryChanged(query)

    // Reordered after the base class has updated its list, so the IDs reflect the new query with
    // selected materials first.
    materialIds = selectables.snapshot().sortedWith(MaterialSelectedComparator()).map { it.id }
  }

  // 재질 선택시 실제 결과값인 리스트에 재질ID와 혼용률 정보를 등록함
  override fun onItemSelected(item: ProductOptions.Selectable) {
    super.onItemSelected(item)

    // A new entry always starts at 0; selecting the same key twice adds a duplicate entry.
    selectedMaterials.add(MixtureOption(item.key, 0))
  }

  // 재질 선택 해제시 실제 결과값인 리스트에서 재질ID와 혼용률 정보를 제거함
  override fun onItemDeselected(item: ProductOptions.Selectable) {
    super.onItemDeselected(item)

    // Removes every entry with that key, so duplicates are cleared too.
    selectedMaterials.removeIf { it.id == item.key }
  }

  /** 재질을 선택했을 시 해당 재질 정보를 선택된 상태로 교체 */
  fun select(item: MixtureItem) {
    // Only one select or remove request runs at a time; a second tap while loading shows a toast
    // instead.
    if (isLoading) {
      emitToast(ResourceIds2.StringIds.loc_text_816)
      return
    }

    val flow = tradeRepository.selectMaterial(item.id)
    viewModelScope.launch(block = FlowCollector(flow.onEach {
      when (it) {
        is ResultWrapper.Loading -> showLoading()
        is ResultWrapper.Success -> {
          hideLoading()
          // Looked up again on success because the displayed list may have changed during the
          // request; if the item is gone, nothing is replaced.
          val index = displayedSelectables.snapshot().indexOfFirstOrNull { selectable -> selectable.id == item.id }
          if (index == null) {
            return@onEach
          }

          replaceAt(index, item.copy(selected = true))
        }
        is ResultWrapper.Failure -> hideLoading()
      }
    }))
  }

  /** 재질 선택 해제 시 해당 재질 정보를 선택 해제된 상태로 교체 */
  fun remove(item: MixtureItem) {
    if (isLoading) {
      emitToast(ResourceIds2.StringIds.loc_text_816)
      return
    }

    val flow = tradeRepository.unselectMaterial(item.id)
    viewModelScope.launch(block = FlowCollector(flow.onEach {
      when (it) {
        is ResultWrapper.Loading -> showLoading()
        is ResultWrapper.Success -> {
          hideLoading()
          val index = displayedSelectables.snapshot().indexOfFirstOrNull { selectable -> selectable.id == item.id }
          if (index == null) {
            return@onEach
          }

          replaceAt(index, item.copy(selected = false))
        }
        is ResultWrapper.Failure -> hideLoading()
      }
    }))
  }

  companion object {

    // 선택된 재질 목록을 저장하는 SavedStateHandle 키
    private const val KEY_MATERIALS = "KEY_MATERIALS"
  }
}
