/*
 * Turns the producer's result into a ViewModelStoreOwner by a cast, which throws for null or for
 * any other type.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure7(
    private val producer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke() as ViewModelStoreOwner
    }
}
