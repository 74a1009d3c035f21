/*
 * Gives a shared, stateless function object that builds the preview-home view binding from a
 * layout inflater, so callers can pass it wherever a one-argument inflater function is expected.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview

import android.view.LayoutInflater
import kotlin.jvm.functions.Function1
import net.dravonix.ssmarket.feature.dome.home.databinding.ActivityDomePreviewHomeBinding

/**
 * Function reference to [ActivityDomePreviewHomeBinding.inflate].
 */
internal class DomePreviewHomeBindingInflater : Function1<LayoutInflater, ActivityDomePreviewHomeBinding> {
    override fun invoke(p1: LayoutInflater): ActivityDomePreviewHomeBinding = ActivityDomePreviewHomeBinding.inflate(p1)

    companion object {
        // One shared instance is enough because the class holds no state.
        val instance = DomePreviewHomeBindingInflater()
    }
}
