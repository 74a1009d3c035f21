package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.BottomsheetSomeOrderDetailSinsangPlusBinding

/** Function reference that inflates the bottom sheet's view binding. */
internal object BottomSheetBindingInflater : FunctionReferenceImpl(
    3,
    BottomsheetSomeOrderDetailSinsangPlusBinding::class.java,
    "RemoteActionCompatParcelizer",
    "RemoteActionCompatParcelizer(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/dravonix/ssmarket/feature/some/orderdetail/databinding/BottomsheetSomeOrderDetailSinsangPlusBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetSomeOrderDetailSinsangPlusBinding {

    /**
     * Arity 3 matches the inflater, nullable container and attach flag passed to the binding's
     * static inflate method.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomsheetSomeOrderDetailSinsangPlusBinding =
        BottomsheetSomeOrderDetailSinsangPlusBinding.RemoteActionCompatParcelizer(inflater, container, attachToRoot)
}
