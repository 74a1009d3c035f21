/*
 * Holds chat list screen state: a search keyword that is cleared on demand through a reset flag,
 * plus observable tab position and badge count.
 */
package net.dravonix.ssmarket.feature.sinsangtalk

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN

import x.ViewModelParams
import x.blP
import x.ChatHeaderBinder

class ChatListViewModel @blP constructor(p: ViewModelParams) : BaseViewModel(p) {

    val chatHeaderBinder = ChatHeaderBinder(p)

    var searchText: String = ""

    // 리셋 필요 여부
    val shouldReset = MutableLiveData<Boolean?>(false)
    /**
     * Clears searchText only while shouldReset is true, then lowers the flag so repeated calls do
     * nothing until it is set again.
     */
    fun resetKeywordIfNeeded() {
        val r = shouldReset.getValueNN()
        if (!r) return

        searchText = ""
        shouldReset.value = false
    }

    // 현재 보여지고 있는 탭 포지션
    val tabCurrentIndex = MutableLiveData<Int?>()

    // 뱃지 카운트
    val badgeCount = MutableLiveData<Int?>()

}
