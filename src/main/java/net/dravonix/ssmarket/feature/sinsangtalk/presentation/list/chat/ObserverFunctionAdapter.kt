/*
 * Wraps a function as a LiveData observer, passing each changed value straight to it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
	override fun onChanged(value: Any?) {
		function(value)
	}

	override fun getFunctionDelegate(): Function<*> = function

	// Two adapters are equal when they wrap the same function.
	override fun equals(other: Any?): Boolean {
		// Only other function-backed observers can match; a plain Observer never equals this
		// adapter, even if it runs the same code.
		if (other is Observer<*> && other is FunctionAdapter) {
			return getFunctionDelegate() == other.getFunctionDelegate()
		}
		return false
	}

	/**
	 * Hashing the wrapped function keeps hashCode consistent with equals.
	 */
	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
