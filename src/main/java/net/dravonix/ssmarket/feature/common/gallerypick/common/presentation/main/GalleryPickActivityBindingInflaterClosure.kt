/*
 * Function object that inflates the gallery-pick activity binding; as a singleton, one instance
 * serves every caller.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ActivityGalleryPickBinding

internal object GalleryPickActivityBindingInflaterClosure : (LayoutInflater) -> ActivityGalleryPickBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityGalleryPickBinding {
        // Uses the single-argument inflate, which attaches the layout to no parent.
        return ActivityGalleryPickBinding.inflate(layoutInflater)
    }
}
