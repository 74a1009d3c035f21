/*
 * Turns the producer's untyped result into a ViewModelStoreOwner on each invoke, failing with an
 * exception if the cast does not hold.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import androidx.lifecycle.ViewModelStoreOwner

internal class SomeHomeDomePickSubFragmentClosure10(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
