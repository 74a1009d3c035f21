/*
 * Records the fully qualified name of SomeIntegratedSearchInputWhileTypingViewModel in a static
 * string, paired with a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.whiletyping.SomeIntegratedSearchInputWhileTypingViewModel;

public final class InputTypingClassNameKeeper {
   /**
    * Stays null, since this class never sets it.
    */
   static SomeIntegratedSearchInputWhileTypingViewModel keepFieldType;
   public static String className = "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.whiletyping.SomeIntegratedSearchInputWhileTypingViewModel";
}
