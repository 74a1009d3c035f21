/*
 * Captures the text, hint, amount, string callback and change flags of one
 * BankComponentsKt.TextSection call, so Compose can run it again with the Composer passed as
 * invoke's first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextSectionLambda2 implements Function2 {
  private String text;

  private String hint;

  /**
   * This is a primitive long, so unlike a boxed amount it always holds a value and is never null.
   */
  private long amount;

  private Function1<String, Unit> onChange;

  private int flags;

  @Override
  public final Object invoke(Object p0, Object p1) {
    String text1 = text;

    String hint1 = hint;

    long amount1 = amount;

    Function1<String, Unit> onChange1 = onChange;

    int flags1 = flags;

    final Composer $composer = (Composer) (p0);

    Integer $force = (Integer) (p1);

    // TextSection takes a single flags word and no index, and bit 0 is set on that word before
    // updateChangedFlags.
    BankComponentsKt.TextSection(text1,hint1,amount1,onChange1,$composer,RecomposeScopeImplKt.updateChangedFlags(flags1 | 1));
    return Unit.INSTANCE;
  }

  public TextSectionLambda2(String text1, String hint1, long amount1,
      Function1<String, Unit> onChange1, int flags1) {
    this.text = text1;

    this.hint = hint1;

    this.amount = amount1;

    this.onChange = onChange1;

    this.flags = flags1;

  }
}
