/*
 * Binds a sheet and a fixed index so invoke can draw ApprovalBottomSheet.Header for that index
 * with the supplied composer and return its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ApprovalSwitchIndexLambda implements Function2 {
  private ApprovalBottomSheet sheet;

  /**
   * Set once in the constructor, so every invoke uses the same index.
   */
  private int index;

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    ApprovalBottomSheet currentSheet = sheet;
    int currentIndex = index;
    Composer composer = (Composer) composerObject;
    Integer changed = (Integer) changedObject;
    return ApprovalBottomSheet.Header(currentSheet, currentIndex, composer);
  }

  public ApprovalSwitchIndexLambda(ApprovalBottomSheet sheet, int index) {
    this.sheet = sheet;
    this.index = index;
  }
}
