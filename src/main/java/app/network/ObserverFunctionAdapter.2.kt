/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

    class ObserverFunctionAdapter<T: Any?>(private val f: (T) -> Unit): Observer<T>, FunctionAdapter{
        override fun getFunctionDelegate(): Function<*> = f
        override fun onChanged(p0: T) { f.invoke(p0) }
        /**
         * Two adapters around the same function compare equal, so a fresh wrapper matches one that
         * is already registered.
         */
        override fun equals(p0: Any?): Boolean = p0 is Observer<*> && p0 is FunctionAdapter && getFunctionDelegate() == p0.getFunctionDelegate()
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
