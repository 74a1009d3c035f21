/*
 * Nested KeyModule has a static provide method that always returns true.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile;

public final class JoinStep3CEOAddFileViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
       return true;
    }
  }
}
