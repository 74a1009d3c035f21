/*
 * A zero-argument function reference that calls read() on the receiver it was built with; invoking
 * it fails if that receiver is null or not a ScrollStateListener.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import app.network.ScrollStateListener
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReadReferenceFunction(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, ScrollStateListener::class.java, "read", "read()V", 0),
    Function0<Any?> {
    fun read() {
        (receiver as ScrollStateListener).read()
    }

    override fun invoke() = read()
}
