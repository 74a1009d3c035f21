/*
 * Holds the state of the store-tag screen: four tag lists, a few flags and the tags last loaded
 * from the server, mostly kept in saved state. On first creation, setup calls loadStoreTags. That
 * method turns the repository's load block into a flow, pairs it with a result handler and
 * launches it in viewModelScope. The handler drives the isRefreshing flag, which it shares with
 * StoreTagFinishCollector, and updates the network-success LiveData. It records the loaded IDs
 * and, on refresh, marks the server's selections on the lists. The toggle methods flip one tag by
 * publishing a copied list.
 */
package net.dravonix.ssmarket.feature.common.storetag.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import net.dravonix.ssmarket.core.utils.essential.savedstate.nullable

import x.AppResources
import x.CollectLambda
import x.CollectOrderFlow
import app.network.Inject
import x.ResultState
import x.StoreTagRepository
import x.StoreTagResponse
import x.StoreTagSelector
import x.ViewModelParams
import x.getLiveData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class StoreTagViewModel @Inject constructor(
    assistedParams: ViewModelParams,
    private val storeTagRepository: StoreTagRepository,
) : BaseViewModel(assistedParams) {

    /**
     * Starts true, and only loadStoreTags' handler changes it: true on success, false on failure.
     */
    val isSuccessNetwork = assistedParams.getLiveData("isSuccessNetwork", true, true)

    var isBridge: Boolean by assistedParams.nonnull(false)
    var isDome: Boolean by assistedParams.nonnull(false)
    var initialStoreTags: SelectedStoreTags? by assistedParams.nullable(null)

    // Cleared by the screen when it opens.
    var isEdited = false

    /**
     * Each tag list is seeded from its repository getter and kept under its own saved-state key.
     */
    val genderList = assistedParams.getLiveData("genderList", true, storeTagRepository.getGenderTags())
    val itemList = assistedParams.getLiveData("itemList", true, storeTagRepository.getItemTags())
    val targetTagList = assistedParams.getLiveData("targetTagList", true, storeTagRepository.getTargetTags())
    val styleTagList = assistedParams.getLiveData("styleTagList", true, storeTagRepository.getStyleTags())

    fun toggleTargetTag(index: Int) {
        // Each item is copied before the flip, so the previous list's items stay unchanged, and
        // assigning a new list notifies observers. For example, an unselected tag at index 2
        // becomes selected. An index outside the list throws.
        val newCurrentList = targetTagList.getValueNN().map { it.copy() }
        newCurrentList[index].isSelected =
            newCurrentList[index].isSelected.not()
        targetTagList.value = newCurrentList
    }

    fun toggleStyleTag(index: Int) {
        // These are the same copy, flip and publish steps as toggleTargetTag, applied to the style
        // list.
        val newCurrentList =
            styleTagList.getValueNN().map { it.copy() }
        newCurrentList[index].isSelected =
            newCurrentList[index].isSelected.not()
        styleTagList.value = newCurrentList
    }

    /** The screen's start: on its first creation, loads the store's tags and marks the chosen ones. */
    fun setup(isFirst: Boolean) {
        // Passing true makes the load also mark the server's selections on the tag lists. Later
        // recreations skip loading.
        if (isFirst) loadStoreTags(true)
    }

    fun loadStoreTags(isRefresh: Boolean) {
        // Only one operation runs at a time. While a load or StoreTagFinishCollector's operation
        // keeps isRefreshing set, this shows a toast and starts nothing.
        if (isRefreshing) {
            emitToast(AppResources.Strings.loc_text_816)
            return
        }

        // The repository's load block becomes the flow's body. The flow is cold, so nothing runs
        // until it is launched below.
        val tagFlow = flow(StoreTagRepository.StoreTagLoadBlock(false, storeTagRepository))
        val onResult: suspend (ResultState<StoreTagResponse>) -> Unit = { result ->
            when (result) {
                is ResultState.Loading -> {
                    isRefreshing = true
                }

                is ResultState.Success -> {
                    isRefreshing = false
                    isSuccessNetwork.value = true

                    val response = result.data.tags
                    // A missing ID list becomes empty, so initialStoreTags gets no null lists. For
                    // example, null style IDs give an empty list.
                    val genderTags = response.genderTagIds?.map { it.toLong() } ?: emptyList()
                    val itemTags = response.itemTagIds?.map { it.toLong() } ?: emptyList()
                    val targetTags = response.targetTagIds?.map { it.toLong() } ?: emptyList()
                    val styleTags = response.styleTagIds?.map { it.toLong() } ?: emptyList()

                    // This is recorded on every success, whether or not it is a refresh.
                    initialStoreTags = SelectedStoreTags(
                        genderTags,
                        itemTags,
                        targetTags,
                        styleTags
                    )

                    // On refresh, mark the tags the server reports as selected
                    if (isRefresh) {
                        // These calls pass the raw, unconverted ID lists, which may be null, and
                        // no LiveData value is reassigned here.
                        StoreTagSelector.applySelection(genderList.getValueNN(), response.genderTagIds)
                        StoreTagSelector.applySelection(itemList.getValueNN(), response.itemTagIds)
                        StoreTagSelector.applySelection(targetTagList.getValueNN(), response.targetTagIds)
                        StoreTagSelector.applySelection(styleTagList.getValueNN(), response.styleTagIds)
                    }
                }

                is ResultState.Failure -> {
                    isRefreshing = false
                    isSuccessNetwork.value = false
                }
                else -> Unit
            }
        }
        // CollectOrderFlow pairs the load flow with onResult. Launching in viewModelScope ties its
        // lifetime to the view model.
        val collectFlow = flow(CollectOrderFlow(tagFlow, onResult))
        viewModelScope.launch(block = CollectLambda(collectFlow))
    }

    /**
     * It is Parcelable so initialStoreTags can be kept in saved state. Its field order matches the
     * gender, item, target and style arguments above.
     */
    @Parcelize
    data class SelectedStoreTags(
        var genderTagIds: List<Long>,
        var itemTagIds: List<Long>,
        var targetTagIds: List<Long>,
        var styleTagIds: List<Long>,
    ) : Parcelable

    companion object
}
