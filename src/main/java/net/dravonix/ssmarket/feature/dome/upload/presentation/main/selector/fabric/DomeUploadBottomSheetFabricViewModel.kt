package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.AppUtils
import app.network.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Holds the fabric bottom sheet's selections; every field is backed by SavedStateHandle, so values
 * survive process death under the keys given here.
 */
class DomeUploadBottomSheetFabricViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * Key "showFabricInfo" must stay stable, since restored state is looked up by this exact
     * string.
     */
    val showFabricInfo: MutableLiveData<Boolean> = savedStateHandle.getLiveData<Boolean>("showFabricInfo")

    /**
     * Single-choice field: holds one selected id, with 0 meaning nothing is selected.
     */
    val thickness: MutableLiveData<Long> = savedStateHandle.getLiveData<Long>("thickness")
    val thicknessData: LiveData<Long> = thickness

    val sheer: MutableLiveData<Long> = savedStateHandle.getLiveData<Long>("sheer")
    val sheerData: LiveData<Long> = sheer

    val elasticity: MutableLiveData<Long> = savedStateHandle.getLiveData<Long>("elasticity")
    val elasticityData: LiveData<Long> = elasticity

    val lining: MutableLiveData<Long> = savedStateHandle.getLiveData<Long>("lining")
    val liningData: LiveData<Long> = lining

    val laundry: MutableLiveData<ArrayList<Long>> = savedStateHandle.getLiveData<ArrayList<Long>>("laundry")
    val laundryData: LiveData<ArrayList<Long>> = laundry

    /**
     * The groups as the sheet and its layout order them: the sheet hands them on as
     * FabricInfo(fourth, second, first, third), that is thick, sheer, stretch and lining.
     */
    val firstFabricValue: MutableLiveData<Long> get() = elasticity
    val secondFabricValue: MutableLiveData<Long> get() = sheer
    val thirdFabricValue: MutableLiveData<Long> get() = lining
    val fourthFabricValue: MutableLiveData<Long> get() = thickness
    val selectedFabricIds: MutableLiveData<ArrayList<Long>> get() = laundry
    /** Set once the sheet has taken its start values: whether the category shows the fabric groups. */
    val initialized: MutableLiveData<Boolean> get() = showFabricInfo

    /**
     * Tapping the selected id again clears it to 0; any other id replaces the selection. A null
     * value counts as not selected, so the first tap sets it.
     */
    fun toggleThickness(id: Long) {
        if (thickness.value?.equals(id) == true) {
            thickness.value = 0
        } else {
            thickness.value = id
        }
    }

    fun toggleSheer(id: Long) {
        if (sheer.value?.equals(id) == true) {
            sheer.value = 0
        } else {
            sheer.value = id
        }
    }

    fun toggleElasticity(id: Long) {
        if (elasticity.value?.equals(id) == true) {
            elasticity.value = 0
        } else {
            elasticity.value = id
        }
    }

    fun toggleLining(id: Long) {
        if (lining.value?.equals(id) == true) {
            lining.value = 0
        } else {
            lining.value = id
        }
    }

    /**
     * Multi-choice field: ids are added or removed in place, so the list must already be set
     * before this runs.
     */
    fun toggleLaundry(id: Long) {
        if (AppUtils.requireValue(laundry).contains(id)) {
            AppUtils.requireValue(laundry).remove(id)
        } else {
            AppUtils.requireValue(laundry).add(id)
        }
        // The list was changed in place; re-emit it so observers are notified
        laundry.value = laundry.value
    }

}
