package net.dravonix.ssmarket.feature.some.trend.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.trend.databinding.FragmentSomeTrendBinding

/**
 * A function which receives the arguments of a layout-inflater,
 * and returns the layout-inflated binding of [FragmentSomeTrendBinding]
 */
internal object InflateBindingFunction: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeTrendBinding
{
    // Delegates to the generated binding. attachToRoot decides whether the inflated root is added
    // to parent.
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean)
        = FragmentSomeTrendBinding.inflate(inflater, parent, attachToRoot)
}
