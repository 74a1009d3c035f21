/*
 * Function object that inflates the option-price bottom sheet's view binding; its signature
 * matches a callback that takes an inflater, an optional parent and an attach flag.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadOptionPriceBottomSheetBinding

internal object OptionPriceBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeUploadOptionPriceBottomSheetBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentDomeUploadOptionPriceBottomSheetBinding {
        // All three arguments go straight through to the generated binding's inflate.
        return FragmentDomeUploadOptionPriceBottomSheetBinding.inflate(inflater, container, attachToParent)
    }
}
