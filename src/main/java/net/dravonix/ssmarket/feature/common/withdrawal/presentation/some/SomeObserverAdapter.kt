/*
 * Adapts a Kotlin lambda to a LiveData Observer and forwards each value unchanged. Equality and
 * hashing depend only on the wrapped lambda, so two adapters around the same lambda count as the
 * same observer.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SomeObserverAdapter(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): kotlin.Function<*> = function

  override fun equals(other: Any?): Boolean {
    // Any object that is both an Observer and a FunctionAdapter can compare equal, not only this
    // class.
    if (!(other is Observer<*> && other is FunctionAdapter)) {
      return false
    }
    return getFunctionDelegate() == other.functionDelegate
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
