/*
 * Supplies CreationExtras for a ViewModel lookup: a producer held in $extrasProducer is used when
 * it is present, and otherwise the hosting activity's default creation extras, which
 * requireActivity only returns when the fragment is attached.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    private val `$this_viewModels`: Fragment
) : Function0<CreationExtras> {
    private val `$extrasProducer`: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = `$extrasProducer`
        return if (extrasProducer != null) {
            extrasProducer()
        } else {
            `$this_viewModels`.requireActivity().defaultViewModelCreationExtras
        }
    }
}
