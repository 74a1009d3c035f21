/*
 * Exposes the generated binding's inflate method as a three-argument function through a single
 * shared object. Code that holds an inflater, an optional parent and an attach flag can then
 * create the photo upload binding.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadPhotoBinding

internal object FragmentDomeUploadPhotoInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDomeUploadPhotoBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDomeUploadPhotoBinding {
        return FragmentDomeUploadPhotoBinding.inflate(inflater, parent, attachToParent)
    }
}
