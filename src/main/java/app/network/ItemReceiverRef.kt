/*
 * Zero-argument reference labelled MediaBrowserCompatItemReceiver that does not call that method
 * by name. callViewModel sends the cast receiver, alone in an argument array, to the view model's
 * static dispatch together with a fixed pair of keys.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class ItemReceiverRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GlobalMyUserInfoEditViewModel::class.java, "MediaBrowserCompatItemReceiver", "MediaBrowserCompatItemReceiver()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        callViewModel()
    }

    // Routed through the view model's keyed dispatcher
    fun callViewModel(): Unit {
        val args = arrayOf<Any?>(receiver as GlobalMyUserInfoEditViewModel)
        val seed = ViewModelDispatchSeed.value()
        val seed1 = ViewModelDispatchSeed.value()
        // Only these key constants distinguish this call from those in ConnectionSuspendedRef and
        // MediaBrowserCustomActionRef, which are otherwise built the same way.
        GlobalMyUserInfoEditViewModel.dispatch(-1841851761, 1841851769, seed, ViewModelDispatchSeed.value(), ViewModelDispatchSeed.value(), args, seed1)
    }

}
