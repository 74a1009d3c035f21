/*
 * Exposes the inflate method of the size bottom-sheet content binding as a single function value
 * that takes an inflater, an optional parent and an attach flag.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadSizeBottomSheetContentBinding

internal object BindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeUploadSizeBottomSheetContentBinding {
    /**
     * Passes all three arguments unchanged to inflate.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDomeUploadSizeBottomSheetContentBinding =
        FragmentDomeUploadSizeBottomSheetContentBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
