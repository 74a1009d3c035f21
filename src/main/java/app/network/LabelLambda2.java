/*
 * Captures the text, hint and change flags of one BankSearchComponentsKt.LabelSection call so
 * Compose can run it again with the Composer it passes in. The second invoke argument is cast but
 * not read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda2 implements Function2 {
  private String text;

  private String hint;

  private int flags;

  @Override
  public final Object invoke(Object p0, Object p1) {
    String text1 = text;

    String hint1 = hint;

    int flags1 = flags;

    final Composer $composer = (Composer) (p0);

    Integer $force = (Integer) (p1);

    // The only change made to the stored flags is setting bit 0 before updateChangedFlags.
    BankSearchComponentsKt.LabelSection(text1,hint1,$composer,RecomposeScopeImplKt.updateChangedFlags(flags1 | 1));
    return Unit.INSTANCE;
  }

  public LabelLambda2(String text1, String hint1, int flags1) {
    this.text = text1;

    this.hint = hint1;

    this.flags = flags1;

  }
}
