/*
 * Declares a final holder class whose nested KeyModule has one static method that always returns
 * true.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page2;

@SuppressWarnings({"nullness:initialization.field.uninitialized", "nullness:type.argument"})
public final class DomeBuyingBalanceList2ViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * It takes no parameters and reads no state, so the result never varies.
     */
    public static boolean asInterface() {
      return true;
    }
  }
}
