/*
 * Wraps a Kotlin function as a lifecycle Observer that passes each changed value to that function.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChatObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
   override fun onChanged(value: Any?) {
      function(value)
   }

   override fun getFunctionDelegate(): Function<*> {
      return function
   }

   /**
    * Two observers are equal when they are Observer FunctionAdapters wrapping equal functions, so
    * the same function wrapped twice compares equal. hashCode uses the same delegate to stay
    * consistent with equals.
    */
   override fun equals(other: Any?): Boolean {
      if (other is Observer<*> && other is FunctionAdapter) {
         return getFunctionDelegate() == other.getFunctionDelegate()
      }
      return false
   }

   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }
}
