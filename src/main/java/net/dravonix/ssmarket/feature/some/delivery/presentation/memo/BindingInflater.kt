/*
 * Wraps SomeDeliveryMemoActivityBinding.inflate as a one-argument function object, so passing a
 * LayoutInflater to invoke returns the memo screen's binding.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.memo

import android.view.LayoutInflater
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryMemoActivityBinding

/**
 * The arguments give arity 1, the owner class, the method name, its JVM signature and flags 0.
 */
internal object BindingInflater : FunctionReferenceImpl(
    1, SomeDeliveryMemoActivityBinding::class.java, "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lnet/dravonix/ssmarket/feature/some/delivery/databinding/SomeDeliveryMemoActivityBinding;", 0
), Function1<LayoutInflater, Any?> {

    override fun invoke(p1: LayoutInflater): SomeDeliveryMemoActivityBinding =
        SomeDeliveryMemoActivityBinding.inflate(p1)
}
