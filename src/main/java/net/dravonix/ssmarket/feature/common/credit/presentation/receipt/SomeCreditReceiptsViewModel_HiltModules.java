/*
 * KeyModule holds a single static provide() that returns true every time.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.receipt;

public final class SomeCreditReceiptsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
