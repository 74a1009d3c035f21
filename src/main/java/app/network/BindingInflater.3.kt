/*
 * Exposes a three-argument function that builds a SomeHomeBinding from an inflater, an optional
 * parent and an attach flag, so the binding can be passed wherever a Function3 is expected.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.home.databinding.SomeHomeBinding

internal object BindingInflater : FunctionReferenceImpl(
    3,
    SomeHomeBinding::class.java,
    "RemoteActionCompatParcelizer",
    "RemoteActionCompatParcelizer(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/dravonix/ssmarket/feature/some/home/databinding/SomeHomeBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, SomeHomeBinding> {
    /**
     * Passes all three arguments unchanged to SomeHomeBinding.RemoteActionCompatParcelizer, in the
     * same order.
     */
    override operator fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): SomeHomeBinding = SomeHomeBinding.RemoteActionCompatParcelizer(p1, p2, p3)
}
