/*
 * Bound, zero-argument function reference named togglePanel whose invoke wraps the ChatViewModel
 * receiver in an argument array and hands it to the view model's static dispatcher, with four
 * values from DispatchSeed and two fixed ints.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.DispatchSeed
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TogglePanelRef(boundReceiver: Any?) :
    FunctionReferenceImpl(0, boundReceiver, ChatViewModel::class.java, "togglePanel", "togglePanel()V", 0),
    () -> Any? {
    override fun invoke() {
        togglePanel()
    }

    fun togglePanel() {
        val args = arrayOf<Any?>(receiver as ChatViewModel)
        val seedA = DispatchSeed.next()
        val seedB = DispatchSeed.next()
        // Calls into the view model through its static dispatcher.
        ChatViewModel.dispatch(args, DispatchSeed.next(), 803161066, -803161066, seedA, seedB, DispatchSeed.next())
    }
}
