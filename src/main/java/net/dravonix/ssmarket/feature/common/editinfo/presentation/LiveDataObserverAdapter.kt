/*
 * Lets a plain (Any?) -> Unit act as an androidx Observer, passing each onChanged value straight
 * to the wrapped function.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    return function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  // Two adapters are equal when they wrap the same function.
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  /**
   * Hashes the same delegate that equals compares, so equal adapters always share a hash code.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
