/*
 * Supplies the view binding inflation step as a function object, so it can be passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.storelist.databinding.ActivitySomeSearchDomeResultListBinding

internal object Inflater : ((LayoutInflater) -> ActivitySomeSearchDomeResultListBinding) {

    override fun invoke(inflater: LayoutInflater): ActivitySomeSearchDomeResultListBinding {
        return ActivitySomeSearchDomeResultListBinding.inflate(inflater)
    }
}
