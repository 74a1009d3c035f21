/*
 * Captures a BenefitType, three Function0 callbacks and two masks, then replays
 * SelectiveBenefitSelectionSection with them whenever Compose invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper class for invoking [SelectiveBenefitSelectionSection] with screen content.
 */
public final class ScreenContent2 implements Function2 {
  private BenefitType listener;

  private Function0 body;

  private Function0 categories;

  private Function0 score;

  private int composer;

  private int changed;

  @Override
  public final Object invoke(Object composer, Object __changed) {
    // this.composer is the int field, not the shadowing Composer parameter. It is the mask that
    // gets bit 0 set (6 becomes 7), while the changed field is forwarded as is.
    SelectiveBenefitSelectionSectionComposeKt.SelectiveBenefitSelectionSection(this.listener, this.body, this.categories, this.score, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.composer | 1), this.changed);
    return Unit.INSTANCE;
  }

  public ScreenContent2(BenefitType listener, Function0 body, Function0 categories, Function0 score,
      int composer, int changed) {
    this.listener = listener;
    this.body = body;
    this.categories = categories;
    this.score = score;
    this.composer = composer;
    this.changed = changed;
  }
}
