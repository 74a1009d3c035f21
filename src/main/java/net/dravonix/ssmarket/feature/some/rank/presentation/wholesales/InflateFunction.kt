/*
 * Wraps the binding's static RemoteActionCompatParcelizer factory as a three-argument function, so
 * that code expecting an inflate function of inflater, optional parent and attach flag can build a
 * SomeRankWholesalesFragmentBinding.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import android.view.LayoutInflater
import android.view.ViewGroup

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

import net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankWholesalesFragmentBinding

/**
 * Arity 3 and the name and JVM signature string identify the referenced method, so they must stay
 * in step with the parameters and return type of invoke below.
 */
internal object InflateFunction : FunctionReferenceImpl(
    3,
    net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankWholesalesFragmentBinding::class.java,
    "RemoteActionCompatParcelizer",
    "RemoteActionCompatParcelizer(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/dravonix/ssmarket/feature/some/rank/databinding/SomeRankWholesalesFragmentBinding;",
    0,
), Function3<LayoutInflater, ViewGroup?, Boolean, net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankWholesalesFragmentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankWholesalesFragmentBinding {
        return SomeRankWholesalesFragmentBinding.RemoteActionCompatParcelizer(inflater, group, attachToParent)
    }
}
