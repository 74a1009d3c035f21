/*
 * Binds a BuildingStoreBottomSheet and an index so invoke can render
 * BuildingStoreBottomSheet.Content for that index with the given composer, returning Content's
 * result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeUpdateFunction implements Function2 {
  private BuildingStoreBottomSheet sheet;

  /**
   * Fixed at construction; each instance always renders one index.
   */
  private int index;

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    BuildingStoreBottomSheet currentSheet = sheet;
    int currentIndex = index;
    Composer composer = (Composer) composerObject;
    Integer changed = (Integer) changedObject;
    return BuildingStoreBottomSheet.Content(currentSheet, currentIndex, composer);
  }

  public ComposeUpdateFunction(BuildingStoreBottomSheet sheet, int index) {
    this.sheet = sheet;
    this.index = index;
  }
}
