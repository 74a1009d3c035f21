/*
 * Adapts IdCardConfirmDialog.SoldOutOptionRow into a two-argument composable lambda. It binds a
 * dialog and a fixed row index.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SoldOutOptionRowLambda implements Function2 {
  private final IdCardConfirmDialog dialog;

  private final int $index;

  public SoldOutOptionRowLambda(IdCardConfirmDialog dialog, int index) {
    this.dialog = dialog;
    this.$index = index;
  }

  public final Object invoke(Object composer, Object changed) {
    // The changed flags are ignored. Only the composer is forwarded.
    return IdCardConfirmDialog.SoldOutOptionRow(dialog, $index, (Composer)composer);
  }
}
