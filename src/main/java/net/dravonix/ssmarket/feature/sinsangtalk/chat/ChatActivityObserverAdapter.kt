/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value to it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Adapter used to bridge a function type to [Observer].
 */
internal class ChatActivityObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(p: T) {
    function.invoke(p)
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hashCode follow the wrapped function, so two adapters around the same function
   * compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
}
