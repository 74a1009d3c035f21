/*
 * Adapts the generated binding's static inflate call into a three-argument function value, so
 * FragmentMyTradeListPage1Binding can be built from an inflater, an optional parent and an attach
 * flag.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3
import net.dravonix.ssmarket.feature.dome.trade.databinding.FragmentMyTradeListPage1Binding

internal object BindingInflaterFunction :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyTradeListPage1Binding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentMyTradeListPage1Binding = FragmentMyTradeListPage1Binding.inflate(layoutInflater, viewGroup, attachToParent)
}
