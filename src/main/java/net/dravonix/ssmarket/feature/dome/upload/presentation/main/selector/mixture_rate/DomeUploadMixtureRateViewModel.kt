/*
 * Keeps the mixture-rate bottom sheet state in the SavedStateHandle. origin holds the list as it
 * was when the sheet first opened, for later comparison. The row list is LiveData under the
 * "domeUploadControlList" key, and saveControlList writes the LiveData's current value back to
 * that same key.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.removeLeadingZero
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import app.network.Inject
import x.MixtureRateItem

class DomeUploadMixtureRateViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    companion object {
        /**
         * Items match when the names are equal and the rates are equal after removeLeadingZero on
         * both, so rates that differ only by leading zeros count as the same.
         */
        fun isSameItem(a: MixtureRateItem, b: MixtureRateItem): Boolean {
            return a.name == b.name &&
                    a.rate.removeLeadingZero() == b.rate.removeLeadingZero()
        }
    }

    // 바텀시트가 처음 열렸을때의 비교를 위한 origin 리스트
    private var origin by savedStateHandle.nonnull<List<MixtureRateItem>>(emptyList())

    // 리사이클러뷰 데이터용 라이브데이터
    private val controlListLiveData = savedStateHandle.getLiveData<ArrayList<MixtureRateItem>>("domeUploadControlList")

    /**
     * SavedStateHandle 에 저장하기
     */
    fun saveControlList() {
        savedStateHandle["domeUploadControlList"] = controlListLiveData.value
    }

}
