/*
 * Wraps ActivitySomeAgencyRequestBinding.inflate as a one-argument function object, so code that
 * needs a (LayoutInflater) -> binding function can use the shared instance; invoke forwards to
 * inflate.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.agency.databinding.ActivitySomeAgencyRequestBinding

/**
 * The super-constructor arguments describe the static method being referenced: arity 1, owner
 * class, method name and JVM signature.
 */
internal class BindingInflater : FunctionReferenceImpl(1, ActivitySomeAgencyRequestBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/dravonix/ssmarket/feature/some/agency/databinding/ActivitySomeAgencyRequestBinding;", 0), Function1<LayoutInflater, ActivitySomeAgencyRequestBinding> {
    companion object {
        val instance: BindingInflater = BindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivitySomeAgencyRequestBinding = inflate(inflater)

    fun inflate(inflater: LayoutInflater): ActivitySomeAgencyRequestBinding =
        ActivitySomeAgencyRequestBinding.inflate(inflater)
}
