/*
 * Stores the fully qualified name of SomeIntegratedSearchInputWhileTypingViewModel as a public
 * static string, next to a static field typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.whiletyping.SomeIntegratedSearchInputWhileTypingViewModel;

public final class InputTypingClassNameHolder {
   /**
    * Not assigned anywhere in this class, so it holds null.
    */
   static SomeIntegratedSearchInputWhileTypingViewModel keepFieldType;
   public static String className = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.whiletyping.SomeIntegratedSearchInputWhileTypingViewModel";
}
