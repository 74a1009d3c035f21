/*
 * Wraps the generated binding factory as a Kotlin Function3 so code that takes a lambda of
 * inflater, optional parent and attach flag can build a FragmentSomeHomePageDetailsBinding. The
 * FunctionReferenceImpl base records arity 3, the owner class, and the target's name and JVM
 * signature.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.FragmentSomeHomePageDetailsBinding

/**
 * Being an object, every use shares this one instance.
 */
internal object BindingInflater : FunctionReferenceImpl(
    3,
    FragmentSomeHomePageDetailsBinding::class.java, "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/dravonix/ssmarket/feature/some/detailgoods/databinding/FragmentSomeHomePageDetailsBinding;",
    0
),
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSomeHomePageDetailsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSomeHomePageDetailsBinding {
        // All three arguments are forwarded unchanged and the binding is returned as is.
        return FragmentSomeHomePageDetailsBinding.RemoteActionCompatParcelizer(
            inflater,
            parent,
            attachToParent
        )
    }
}
