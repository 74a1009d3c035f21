package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.BottomsheetSomeOrderDetailSinsangPlusBinding

/**
 * The buyer order detail's plus-info sheet (the plus row's tap in OrderDetailFragment) over its
 * binding; the confirm button closes it. [newInstance]'s flag is kept as the argument "isSsd" (a
 * guess: the store-order detail passes false). Its Hilt-style base is [HiltBottomSheetDialogFragment].
 */
class OrderBottomSheetFragment :
    HiltBottomSheetDialogFragment<BottomsheetSomeOrderDetailSinsangPlusBinding, BaseViewModel>() {
    override val vm: BaseViewModel = BaseViewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetSomeOrderDetailSinsangPlusBinding =
        BottomsheetSomeOrderDetailSinsangPlusBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvConfirm.setOnClickListener(DialogClickListener2(this))
    }

    companion object {
        const val tagName = "OrderBottomSheetFragment"

        fun newInstance(isSsd: Boolean): OrderBottomSheetFragment =
            OrderBottomSheetFragment().apply { arguments = bundleOf("isSsd" to isSsd) }

        /** The confirm button's click ([DialogClickListener2]): closes the sheet. */
        @JvmStatic
        fun dismiss(sheet: OrderBottomSheetFragment) = sheet.dismissAllowingStateLoss()
    }
}
