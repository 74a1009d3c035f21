/*
 * A function object that inflates ActivitySomeZzimBinding from a given LayoutInflater wherever
 * such a lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.zzim.databinding.ActivitySomeZzimBinding

internal object InflateBindingFunction : (LayoutInflater) -> ActivitySomeZzimBinding {
    override fun invoke(inflater: LayoutInflater) =
        ActivitySomeZzimBinding.inflate(inflater)
}
