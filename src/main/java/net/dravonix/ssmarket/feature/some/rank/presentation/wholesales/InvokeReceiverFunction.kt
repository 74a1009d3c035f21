/*
 * Adapts asInterface on a bound TopBarScrollDelegate into a no-argument Function0 callback.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import app.network.TopBarScrollDelegate

internal class InvokeReceiverFunction(target: Any) : FunctionReferenceImpl(
    0,
    target,
    TopBarScrollDelegate::class.java,
    "asInterface",
    "asInterface()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        invokeReceiver()
    }

    /**
     * The bound receiver must be a TopBarScrollDelegate, or the cast throws ClassCastException.
     */
    fun invokeReceiver() {
        (receiver as TopBarScrollDelegate).asInterface()
    }
}
