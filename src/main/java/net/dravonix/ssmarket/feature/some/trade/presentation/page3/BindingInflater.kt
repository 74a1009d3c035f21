/*
 * Adapts the generated binding's inflate call to a plain function type, so it can be passed
 * wherever a three-argument inflater function is expected.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeMyTradeListPageBinding

/** Inflates the list page binding. */
internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SomeMyTradeListPageBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SomeMyTradeListPageBinding =
        SomeMyTradeListPageBinding.inflate(inflater, parent, attachToParent)
}
