/*
 * A function value with no arguments that calls read() on its receiver.
 */
package net.dravonix.ssmarket.feature.some.exhibition.presentation

import app.network.ScrollStateListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReadFunctionReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, ScrollStateListener::class.java, "read", "read()V", 0),
		kotlin.Function0<Any?> {
	/**
	 * The receiver is cast on every call, so a receiver that is not a ScrollStateListener throws
	 * ClassCastException.
	 */
	override fun invoke() = ((receiver as ScrollStateListener).read())
}
