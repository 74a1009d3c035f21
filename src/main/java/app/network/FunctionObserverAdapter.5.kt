/*
 * Wraps a one-argument function as a LiveData observer that hands each changed value to that
 * function.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as one observer.
 */
internal class FunctionObserverAdapter(val function: Function1<@ParameterName(name = "t") Any?, Unit>) :
    Observer<Any?>, FunctionAdapter { override fun onChanged(value: Any?) { function.invoke(value) }; override fun getFunctionDelegate(): Function<*> = function; override fun equals(other: Any?): Boolean { if (other !is Observer<*> || other !is FunctionAdapter) return false; return getFunctionDelegate() == other.getFunctionDelegate() }; override fun hashCode(): Int { return getFunctionDelegate().hashCode() } }
