/*
 * Zero-argument function reference described as onConnectionSuspended on the view model.
 * callViewModel does not call that method by name; it reaches the view model through its static
 * dispatch, passing a one-element array that holds only the receiver.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class ConnectionSuspendedRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GlobalMyUserInfoEditViewModel::class.java, "onConnectionSuspended", "onConnectionSuspended()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        callViewModel()
    }

    // Routed through the view model's keyed dispatcher
    fun callViewModel(): Unit {
        val args = arrayOf<Any?>(receiver as GlobalMyUserInfoEditViewModel)
        val seed = ViewModelDispatchSeed.value()
        val seed1 = ViewModelDispatchSeed.value()
        // seed and seed1 are fetched before the call, while the fourth and fifth arguments are
        // fetched inline in argument order.
        GlobalMyUserInfoEditViewModel.dispatch(1301767457, -1301767456, seed, ViewModelDispatchSeed.value(), ViewModelDispatchSeed.value(), args, seed1)
    }

}
