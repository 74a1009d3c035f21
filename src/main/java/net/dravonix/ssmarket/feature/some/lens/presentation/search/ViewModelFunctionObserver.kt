/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value straight to it,
 * with equals and hashCode based on the wrapped function.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ViewModelFunctionObserver(
private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

/**
 * Matches only observers that expose an equal function delegate.
 */
override fun equals(other: Any?): Boolean {
if (other is Observer<*> && other is FunctionAdapter) {
return functionDelegate == other.functionDelegate
}
return false
}

override fun getFunctionDelegate(): Function<*> = function

override fun hashCode(): Int = functionDelegate.hashCode()

override fun onChanged(value: Any?) {
function(value)
}
}
