/*
 * Adapts a Kotlin function into a LiveData Observer whose equals and hashCode follow the wrapped
 * function, so two observers built from the same function object compare equal.
 */
package app.network

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
internal class CallbackObserver<T>(
  callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {

  /**
   * Kept as Function1 so that functionDelegate returns the very object that equals and hashCode
   * compare.
   */
  private val callback = callback as Function1<T, Unit>

  override val functionDelegate: Function<*>
    get() = callback

  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      val fnDelegate = functionDelegate
      val otherDelegate = other.functionDelegate
      fnDelegate == otherDelegate
    } else false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun onChanged(t: T?) {
    return callback(t as T)
  }
}
