/*
 * A function object that inflates the activity's view binding from a LayoutInflater, usable
 * wherever a factory from inflater to binding is expected.
 */
package net.dravonix.ssmarket.feature.some.videodetail.presentation

import android.view.LayoutInflater

import net.dravonix.ssmarket.feature.some.videodetail.databinding.ActivitySomeVideoBinding

internal object SomeVideoBindingInflater: (LayoutInflater) -> ActivitySomeVideoBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySomeVideoBinding {
        return ActivitySomeVideoBinding.inflate(inflater)
    }
}
