/*
 * Copies each memo that MemoInput reports into the memo field of the view model. The view model is
 * read through the activity on every change, so the memo goes to whichever view model the activity
 * holds at that moment.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import x.MemoInput

// 메모 입력 변경 시 ViewModel의 memo에 반영
class MemoListener internal constructor(
        private val activity: SinsangCashTransferRequestActivity
) : MemoInput.Listener() {
    override fun onMemoChanged(memo: String) {
        activity.viewModel.memo.value = memo
    }
}
