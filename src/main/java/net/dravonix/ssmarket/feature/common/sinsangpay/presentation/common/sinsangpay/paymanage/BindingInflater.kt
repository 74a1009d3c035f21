/*
 * Supplies the manage screen's view binding by forwarding a LayoutInflater to the generated
 * inflate method, so the binding factory can be passed around as a plain function value.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySinsangpayPayManageBinding

internal object BindingInflater : FunctionReferenceImpl(1, ActivitySinsangpayPayManageBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/dravonix/ssmarket/feature/common/sinsangpay/databinding/ActivitySinsangpayPayManageBinding;", 0), (LayoutInflater) -> Any? {
    override fun invoke(inflater: LayoutInflater): ActivitySinsangpayPayManageBinding {
        // The one-argument inflate takes no parent, so the returned root is not attached to any
        // view.
        val inflate = ActivitySinsangpayPayManageBinding.inflate(inflater)
        return inflate
    }
}
