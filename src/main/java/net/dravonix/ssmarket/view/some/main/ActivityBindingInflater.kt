/*
 * Wraps view-binding inflation as a plain function from LayoutInflater to ActivitySomeMainBinding,
 * so it can be passed wherever such a function is expected; invoke just forwards to
 * inflateBinding.
 */
package net.dravonix.ssmarket.view.some.main

import android.view.LayoutInflater
import net.dravonix.ssmarket.databinding.ActivitySomeMainBinding

internal object ActivityBindingInflater : Function1<LayoutInflater, ActivitySomeMainBinding> {

    fun inflateBinding(inflater: LayoutInflater): ActivitySomeMainBinding {
        return ActivitySomeMainBinding.inflate(inflater)
    }

    override fun invoke(inflater: LayoutInflater): ActivitySomeMainBinding = inflateBinding(inflater)
}
