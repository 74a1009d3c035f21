/*
 * Adapts a Kotlin function into a LiveData Observer that hands each changed value to that
 * function, and takes its equality and hash code from the wrapped function.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Any Observer that is also a FunctionAdapter with an equal delegate matches, even if it is
   * another class.
   */
  override fun equals(other: Any?): Boolean {
    if ((other is Observer<*>) && (other is FunctionAdapter)) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

}
