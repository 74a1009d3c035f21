/*
 * A function object that inflates ActivitySomeMainBinding from a LayoutInflater, so the binding
 * factory can be passed around as a plain function value.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.main.some.databinding.ActivitySomeMainBinding

internal object BindingInflater : (LayoutInflater) -> ActivitySomeMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySomeMainBinding {
        return ActivitySomeMainBinding.inflate(inflater)
    }
}
