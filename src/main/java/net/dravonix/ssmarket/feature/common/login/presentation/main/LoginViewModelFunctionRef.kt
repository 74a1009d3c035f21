/*
 * Wraps a LoginViewModel receiver as a no-argument function, and each call passes the receiver in
 * a one-element array, with NoiseSource values, to LoginViewModel.isLayoutRequested. Both counters
 * live in the companion object, so every instance shares them.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import app.network.NoiseSource

internal class LoginViewModelFunctionRef(private val receiver: Any?) : () -> Unit {

    override fun invoke() {
        // On the first call invokeCounter is 0, so step is 7, dispatchCounter becomes 7 and parity
        // is 1.
        val step = invokeCounter + 7
        dispatchCounter = step % 128
        val parity = step % 2
        callReceiver()
        // Integrity guard; the counters keep this branch from being taken.
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    private fun callReceiver() {
        val step = dispatchCounter + 77
        invokeCounter = step % 128
        // This cast fails if the receiver is null or is not a LoginViewModel.
        val args = arrayOf<Any?>(receiver as LoginViewModel)
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        val third = NoiseSource.next()
        LoginViewModel.isLayoutRequested(second, 420551694, args, first, NoiseSource.next(), third, -420551675) as Boolean
        val after = invokeCounter + 81
        dispatchCounter = after % 128
    }

    companion object {
        private var invokeCounter = 0
        private var dispatchCounter = 1
    }
}
