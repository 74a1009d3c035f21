/*
 * Coroutine-style contract: process takes strings and a Continuation and returns Object, as Kotlin
 * suspend functions do.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract interface StringListSuspendAction {
   public abstract Object process(List<String> items, Continuation<? super Unit> continuation);

   public abstract Object snapshot();
}
