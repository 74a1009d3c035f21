/*
 * No-argument reference named for MediaBrowserCompatCustomActionResultReceiver on the view model.
 * callViewModel wraps the cast receiver in an array and passes it, with two fixed keys and four
 * seed reads, to the view model's static dispatch.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class MediaBrowserCustomActionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GlobalMyUserInfoEditViewModel::class.java, "MediaBrowserCompatCustomActionResultReceiver", "MediaBrowserCompatCustomActionResultReceiver()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        callViewModel()
    }

    // Routed through the view model's keyed dispatcher
    fun callViewModel(): Unit {
        // The cast runs first, so a receiver of the wrong type throws ClassCastException before
        // any seed is read.
        val args = arrayOf<Any?>(receiver as GlobalMyUserInfoEditViewModel)
        val seed = ViewModelDispatchSeed.value()
        val seed1 = ViewModelDispatchSeed.value()
        GlobalMyUserInfoEditViewModel.dispatch(1197080810, -1197080801, seed, ViewModelDispatchSeed.value(), ViewModelDispatchSeed.value(), args, seed1)
    }

}
