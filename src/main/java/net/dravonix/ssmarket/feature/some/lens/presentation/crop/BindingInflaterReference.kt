/*
 * Wraps the crop screen's view binding inflation as a function object, usable wherever a
 * (LayoutInflater) -> binding lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.lens.databinding.ActivitySomeLensCropBinding

internal object BindingInflaterReference :
    (LayoutInflater) -> ActivitySomeLensCropBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivitySomeLensCropBinding =
        ActivitySomeLensCropBinding.inflate(layoutInflater)
}
