/*
 * Wraps a single-argument lambda as a LiveData Observer, forwarding each onChanged value to it and
 * discarding the lambda's result.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Any?) : Observer<Any?>,
	FunctionAdapter {
	override fun onChanged(value: Any?) {
		function.invoke(value)
	}

	override fun equals(other: Any?): Boolean {
		// Two adapters are equal when they wrap the same function, so equality follows the lambda
		// rather than the wrapper instance; anything that is not both an Observer and a
		// FunctionAdapter is never equal.
		return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == (other as FunctionAdapter).functionDelegate else false
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

	override fun getFunctionDelegate(): Function<*> = function
}
