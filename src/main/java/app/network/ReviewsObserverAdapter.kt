/*
 * Adapts a (Place) -> Unit function into a LiveData Observer. Equality follows the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package app.network

import androidx.lifecycle.Observer
import com.google.android.libraries.places.api.model.Place
import kotlin.jvm.internal.FunctionAdapter

internal class ReviewsObserverAdapter(private val block: (Place) -> Unit) : Observer<Place>,
  FunctionAdapter {

  override fun onChanged(t: Place) {
    block(t)
  }

  override fun getFunctionDelegate(): Function<*> = block

  /**
   * Matches any Observer that is also a FunctionAdapter and wraps an equal function.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter &&
      getFunctionDelegate() == other.getFunctionDelegate()

  /**
   * Hashes the wrapped function, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
