/*
 * A reusable function object that inflates the page 2 list fragment's view binding wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.trade.databinding.FragmentMyTradeListPage2Binding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyTradeListPage2Binding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, b: Boolean): FragmentMyTradeListPage2Binding =
        inflate(inflater, group, b)

    /**
     * The Boolean goes straight through as the generated binding's attach-to-parent flag.
     */
    fun inflate(inflater: LayoutInflater, group: ViewGroup?, b: Boolean) =
        FragmentMyTradeListPage2Binding.inflate(inflater, group, b)
}
