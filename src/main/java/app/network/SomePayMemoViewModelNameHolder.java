package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoViewModel;

/**
 * Keeps the memo view model type referenced by a static field, with its name as a string.
 */
public final class SomePayMemoViewModelNameHolder {
  public static String className = "net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoViewModel";

  static SomePayMemoViewModel keepFieldType;
}
