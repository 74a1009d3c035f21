/*
 * Wraps the generated binding's one-argument inflate as a function reference object, so code that
 * expects a (LayoutInflater) -> Any? can build this screen's view binding.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ActivitySomeOrderDetailSsdBinding

internal object BindingInflaterFunction : FunctionReferenceImpl(
    1,
    ActivitySomeOrderDetailSsdBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lnet/dravonix/ssmarket/feature/some/orderdetail/databinding/ActivitySomeOrderDetailSsdBinding;",
    0,
), (LayoutInflater) -> Any? {
    /**
     * The arity 1 given to the superclass matches this single parameter.
     */
    override fun invoke(p1: LayoutInflater): ActivitySomeOrderDetailSsdBinding =
        ActivitySomeOrderDetailSsdBinding.inflate(p1)
}
