/*
 * Bound, zero-argument function reference whose invoke casts the receiver to ChatActivity and
 * calls setActiveModeView on it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetActiveModeViewRef(boundReceiver: Any?) :
    FunctionReferenceImpl(0, boundReceiver, ChatActivity::class.java, "setActiveModeView", "setActiveModeView()V", 0),
    () -> Unit {
    override fun invoke() {
        setActiveModeView()
    }

    fun setActiveModeView() {
        (receiver as ChatActivity).setActiveModeView()
    }
}
