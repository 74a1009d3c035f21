package net.dravonix.ssmarket.feature.some.pay.presentation.memo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.network.Inject
import app.network.PayListLabels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomePayMemoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val payListLabels: PayListLabels
) : BaseViewModel(savedStateHandle) {
    /** 최근 입력한 메모 (앞이 최신, 최대 5개) */
    internal val recentMemos = ArrayList<String>()

    /** 메모를 최근 메모에 저장하고 [MEMO_SAVE] 이벤트를 보낸다. */
    fun saveMemo(memo: String) {
        viewModelScope.launch { saveRecentMemo(this@SomePayMemoViewModel, memo, recentMemos) }
    }

    companion object {
        /** saveRecentMemo 가 저장을 마치고 보내는 이벤트 키 */
        const val MEMO_SAVE = "SOME_PAY_MEMO_FINISH"
    }
}
