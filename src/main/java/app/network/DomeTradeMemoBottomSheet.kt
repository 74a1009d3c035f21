package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.feature.dome.trade.databinding.BottomsheetDomeTradeMemoBinding
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.bottomsheet.DomeTradeMemoBottomSheetViewModel

/**
 * The seller's memo about one trading partner (trade list row, "메모작성" / "메모확인"): shows the
 * store, when the memo was last saved and the memo itself; confirm saves the edited text
 * ([DomeTradeMemoBottomSheetViewModel.loadMemo]) and, once the server took it, tells [callback]
 * and closes.
 */
class DomeTradeMemoBottomSheet :
    BaseHiltBottomSheetDialogFragment<BottomsheetDomeTradeMemoBinding, DomeTradeMemoBottomSheetViewModel>() {

    /** Told the saved memo and when it was saved, so the list row can redraw. */
    fun interface Callback {
        fun onUpdate(memo: String, timestamp: Long)
    }

    override val vm: DomeTradeMemoBottomSheetViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetDomeTradeMemoBinding
        get() = BottomsheetDomeTradeMemoBinding::inflate

    private var callback: Callback? = null

    /** The text sent last; null while nothing is being saved. */
    private var pendingMemo: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val memo = args.getString(KEY_MEMO).orEmpty()

        binding.swipeRefreshLayout.isEnabled = false
        binding.tvStoreName.text = args.getString(KEY_STORE_NAME).orEmpty()
        binding.tvUpdateDate.text = args.getString(KEY_UPDATE_DATE).orEmpty()
        binding.etContents.setText(memo)
        binding.tvRemainChar.text = memo.length.toString()
        binding.etContents.doAfterTextChanged { binding.tvRemainChar.text = (it?.length ?: 0).toString() }

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvConfirm.setOnClickListener { save() }

        vm.memo.observe(viewLifecycleOwner) { response -> onSaved(response) }
    }

    private fun save() {
        if (pendingMemo != null) return
        val text = binding.etContents.text?.toString().orEmpty().trim()
        pendingMemo = text
        binding.swipeRefreshLayout.isRefreshing = true
        vm.loadMemo(requireArguments().getLong(KEY_TR_IDX), text)
    }

    /** 900 is the server's success code; any other answer shows its message and keeps the sheet open. */
    private fun onSaved(response: ApiResponse2) {
        val text = pendingMemo ?: return
        pendingMemo = null
        binding.swipeRefreshLayout.isRefreshing = false
        if (response.meta.code == 900L) {
            callback?.onUpdate(text, System.currentTimeMillis())
            dismissAllowingStateLoss()
        } else if (response.meta.message.isNotEmpty()) {
            vm.emitToast(response.meta.message)
        }
    }

    companion object {
        const val TAG = "DomeTradeMemoBottomSheet"
        private const val KEY_TR_IDX = "KEY_TR_IDX"
        private const val KEY_STORE_NAME = "KEY_STORE_NAME"
        private const val KEY_MEMO = "KEY_MEMO"
        private const val KEY_UPDATE_DATE = "KEY_UPDATE_DATE"

        @JvmStatic
        fun newInstance(trIdx: Long, storeName: String, memo: String, updateDate: String, callback: Callback): DomeTradeMemoBottomSheet =
            DomeTradeMemoBottomSheet().apply {
                arguments = bundleOf(
                    KEY_TR_IDX to trIdx,
                    KEY_STORE_NAME to storeName,
                    KEY_MEMO to memo,
                    KEY_UPDATE_DATE to updateDate,
                )
                this.callback = callback
            }

        /** Shows the sheet unless one is already open in [manager]. */
        @JvmStatic
        fun show(manager: FragmentManager, trIdx: Long, storeName: String, memo: String, updateDate: String, callback: Callback) {
            if (manager.findFragmentByTag(TAG) != null) return
            newInstance(trIdx, storeName, memo, updateDate, callback).show(manager, TAG)
        }
    }
}
