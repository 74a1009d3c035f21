/*
 * Adapts ApprovalBottomSheet.Content to a three-argument composable lambda: invoke casts the scope
 * and composer, unboxes the changed mask and forwards them with the stored sheet.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ApprovalSwitchContentLambda implements Function3 {
  private ApprovalBottomSheet sheet;

  @Override
  public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
    ApprovalBottomSheet currentSheet = sheet;
    // Only a ColumnScope receiver is accepted; any other scope fails this cast.
    ColumnScope scope = (ColumnScope) scopeObject;
    Composer composer = (Composer) composerObject;
    int changed = ((Integer) changedObject).intValue();
    return ApprovalBottomSheet.Content(currentSheet, scope, composer, changed);
  }

  public ApprovalSwitchContentLambda(ApprovalBottomSheet sheet) {
    this.sheet = sheet;
  }
}
