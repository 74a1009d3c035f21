/*
 * Holds every argument of SelectiveBenefitSelectionSection so the section can be composed again
 * with the same values. Each invoke passes them along with the new composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScreenRecomposer2 implements Function2 {
  public ScreenRecomposer2(int selectedIndex, String title, String subtitle, boolean enabled,
      Function0 onClick, Function0 onDismiss, int changedFlags, int defaultFlags) {
    this.selectedIndex = selectedIndex;
    this.title = title;
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  private int selectedIndex;

  private String title;

  private String subtitle;

  private boolean enabled;

  private Function0 onClick;

  private Function0 onDismiss;

  private int changedFlags;

  private int defaultFlags;

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The low bit of the stored flags is set before updateChangedFlags; for example, 0 becomes 1
    // and 4 becomes 5. The default mask passes through unchanged.
    SelectiveBenefitSelectionSectionComposeKt.SelectiveBenefitSelectionSection(this.selectedIndex, this.title, this.subtitle, this.enabled, this.onClick, this.onDismiss, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
    return Unit.INSTANCE;
  }
}
