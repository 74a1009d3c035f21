/*
 * Exposes the binding class's inflate(LayoutInflater, ViewGroup?, Boolean) as a function object,
 * so code that takes a three-argument inflater can build the rank fragment's binding.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankFragmentBinding

internal class BindingInflaterFunction : FunctionReferenceImpl(3, SomeRankFragmentBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/dravonix/ssmarket/feature/some/rank/databinding/SomeRankFragmentBinding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    companion object {
        /**
         * The class holds no state, so one shared instance serves every caller.
         */
        val instance = BindingInflaterFunction()
    }

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): SomeRankFragmentBinding {
        return SomeRankFragmentBinding.inflate(inflater, container, attachToParent)
    }

}
