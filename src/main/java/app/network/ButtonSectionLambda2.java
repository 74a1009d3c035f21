/*
 * Captures the arguments of one BankSearchComponentsKt.ButtonSection call so Compose can run it
 * again. Invoke takes the Composer from its first argument, does not read the Integer, and repeats
 * the call with the stored values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonSectionLambda2 implements Function2 {
  private Function0<Unit> onClick;

  private String text;

  private String label;

  private int flags;

  private int index;

  @Override
  public final Object invoke(Object p0, Object p1) {
    Function0<Unit> onClick1 = onClick;

    String text1 = text;

    String label1 = label;

    int flags1 = flags;

    int index1 = index;

    final Composer $composer = (Composer) (p0);

    Integer $force = (Integer) (p1);

    // Bit 0 is set on the stored flags before updateChangedFlags, while index is passed on
    // unchanged.
    BankSearchComponentsKt.ButtonSection(onClick1,text1,label1,$composer,RecomposeScopeImplKt.updateChangedFlags(flags1 | 1),index1);
    return Unit.INSTANCE;
  }

  public ButtonSectionLambda2(Function0<Unit> onClick1, String text1, String label1, int flags1,
      int index1) {
    this.onClick = onClick1;

    this.text = text1;

    this.label = label1;

    this.flags = flags1;

    this.index = index1;

  }
}
