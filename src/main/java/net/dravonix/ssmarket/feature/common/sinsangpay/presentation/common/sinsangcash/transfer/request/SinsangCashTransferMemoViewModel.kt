/*
 * Holds the state of a memo bottom sheet: memoWatcher pushes each edit into memo and memoLength
 * for the view, and onAction publishes cancel or confirm through action, passing the memo on
 * confirm to the listener taken from params.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.textwatcher.EmojiTextWatcher
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import app.network.Inject
import x.SinsangCashTransferMemoBottomSheet
import x.ViewModelParams
import x.savedLiveData

class SinsangCashTransferMemoViewModel @Inject constructor(params: ViewModelParams): BaseViewModel(params) {
    private val editMemoBottomSheetListener: SinsangCashTransferMemoBottomSheet.EditMemoBottomSheetListener by params.nonnull("KEY_LISTENER", SinsangCashTransferMemoBottomSheet.EditMemoBottomSheetListener())

    val memo: MutableLiveData<String> = params.savedLiveData("KEY_MEMO")
    val memoLength: MutableLiveData<String> = MutableLiveData("0")
    val memoWatcher: EmojiTextWatcher = EmojiTextWatcher { editedString: String ->
        memo.value = editedString
        // String length counts UTF-16 units, so a typed emoji made of a surrogate pair adds 2.
        memoLength.value = editedString.length.toString()
    }
    val action: MutableLiveData<MemoAction> = MutableLiveData()

    fun onAction(memoAction: MemoAction) {
        if (memoAction is MemoAction.ConfirmAction) {
            // The listener gets the memo before action changes, and only on confirm.
            editMemoBottomSheetListener.onEditMemo(memo.getValueNN())
        }
        // Set for both actions, so observers see cancel too.
        action.value = memoAction
    }

    sealed class MemoAction {
        object CancelAction : MemoAction()
        object ConfirmAction : MemoAction()
    }
}
