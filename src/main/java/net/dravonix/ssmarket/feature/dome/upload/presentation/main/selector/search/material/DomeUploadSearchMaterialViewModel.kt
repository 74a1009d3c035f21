package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material

import androidx.lifecycle.SavedStateHandle
import app.KeyedItem as MixtureItem
import app.network.GoodsApi3
import app.network.Inject
import app.network.MixtureOption
import app.network.ResourceIds2
import app.network.SavedStateDelegateFactory
import app.network.SearchViewModel
import app.network.networkRequest

/**
 * 검색을 통한 재질 선택 시 사용하는 Activity의 ViewModel
 */
class DomeUploadSearchMaterialViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val goodsApi: GoodsApi3,
) : SearchViewModel(savedStateHandle, SearchViewModel.SearchSource.MATERIAL) {

  /** 선택된 재질이 앞에 오도록 정렬한 재질의 ID 목록 */
  var materialIds: List<Long> = emptyList()

  /** 해당 재질이 어떤 혼용률을 설정했는지에 대한 정보가 들어갈 리스트 */
  val selectedOptions: ArrayList<MixtureOption> by SavedStateDelegateFactory(
    savedStateHandle = savedStateHandle, key = KEY_MATERIALS, ArrayList()
  )

  override fun saveRecentSearch(keyword: String) {
    super.saveRecentSearch(keyword)

    // Reordered after the base class has updated its list, so the IDs reflect the new query with
    // selected materials first.
    materialIds = filteredMaterials.value.sortedWith(MaterialSelectedComparator()).map { it.id }
  }

  // 재질 선택/해제시 실제 결과값인 리스트에 재질ID와 혼용률 정보를 등록/제거함
  override fun toggleMaterial(target: MixtureItem) {
    super.toggleMaterial(target)
    if (!target.selected) {
      // A new entry always starts at 0; selecting the same key twice adds a duplicate entry.
      selectedOptions.add(MixtureOption(target.key, 0, target.name))
    } else {
      // Removes every entry with that key, so duplicates are cleared too.
      selectedOptions.removeIf { it.id == target.key }
    }
  }

  /** 재질을 관심 소재로 등록했을 시 해당 재질 정보를 등록된 상태로 교체 */
  fun select(item: MixtureItem) = setLiked(item, true)

  /** 관심 소재 해제 시 해당 재질 정보를 해제된 상태로 교체 */
  fun remove(item: MixtureItem) = setLiked(item, false)

  /**
   * Only one select or remove request runs at a time; a second tap while loading shows a toast
   * instead. The favourite is set on the server (POST / DELETE api/v1/goods/materials/{id}/favorite).
   */
  private fun setLiked(item: MixtureItem, liked: Boolean) {
    if (loopRunning) {
      emitToast(ResourceIds2.StringIds.loc_text_816)
      return
    }
    startRefreshLoop()
    onApiResultInViewModelScope(
      networkRequest(true) {
        if (liked) goodsApi.addMaterialFavorite(item.id) else goodsApi.removeMaterialFavorite(item.id)
      },
      onSuccess = {
        // Looked up again on success because the list may have changed during the request; if
        // the item is gone, nothing is replaced.
        val index = selectedMaterials.value.indexOfFirst { selectable -> selectable.id == item.id }
        if (index >= 0) replaceMaterial(index, selectedMaterials.value[index].copy(enabled = liked))
      },
      onFinally = { stopRefreshLoop() },
    )
  }

  companion object {

    // 선택된 재질 목록을 저장하는 SavedStateHandle 키
    private const val KEY_MATERIALS = "KEY_MATERIALS"
  }
}
