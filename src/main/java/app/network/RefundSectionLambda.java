/*
 * Captures the arguments of one BankComponentsKt.RefundSection call so Compose can run it again.
 * These are two immutable lists of ItemDetail, an optional amount, a label, one selection callback
 * per list and a confirm action. Invoke takes the Composer from its first argument, does not read
 * the second, and forwards the stored values in the order they were captured.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class RefundSectionLambda implements Function2 {
  private ImmutableList<ItemDetail> primaryItems;

  private ImmutableList<ItemDetail> secondaryItems;

  /**
   * Because this is a boxed Long, a null amount reaches RefundSection as null.
   */
  private Long amount;

  private String label;

  /**
   * Both selection callbacks receive an ItemDetail, while onConfirm takes no argument.
   */
  private Function1<ItemDetail, Unit> onPrimarySelect;

  private Function1<ItemDetail, Unit> onSecondarySelect;

  private Function0<Unit> onConfirm;

  private int flags;

  private int index;

  @Override
  public final Object invoke(Object p0, Object p1) {
    ImmutableList<ItemDetail> primaryItems1 = primaryItems;

    ImmutableList<ItemDetail> secondaryItems1 = secondaryItems;

    Long amount1 = amount;

    String label1 = label;

    Function1<ItemDetail, Unit> onPrimarySelect1 = onPrimarySelect;

    Function1<ItemDetail, Unit> onSecondarySelect1 = onSecondarySelect;

    Function0<Unit> onConfirm1 = onConfirm;

    int flags1 = flags;

    int index1 = index;

    final Composer $composer = (Composer) (p0);

    Integer $force = (Integer) (p1);

    // Bit 0 is set on flags before updateChangedFlags, while index is forwarded exactly as stored.
    BankComponentsKt.RefundSection(primaryItems1,secondaryItems1,amount1,label1,onPrimarySelect1,onSecondarySelect1,onConfirm1,$composer,RecomposeScopeImplKt.updateChangedFlags(flags1 | 1),index1);
    return Unit.INSTANCE;
  }

  public RefundSectionLambda(ImmutableList<ItemDetail> primaryItems1, ImmutableList<ItemDetail> secondaryItems1,
      Long amount1, String label1, Function1<ItemDetail, Unit> onPrimarySelect1,
      Function1<ItemDetail, Unit> onSecondarySelect1, Function0<Unit> onConfirm1, int flags1,
      int index1) {
    this.primaryItems = primaryItems1;

    this.secondaryItems = secondaryItems1;

    this.amount = amount1;

    this.label = label1;

    this.onPrimarySelect = onPrimarySelect1;

    this.onSecondarySelect = onSecondarySelect1;

    this.onConfirm = onConfirm1;

    this.flags = flags1;

    this.index = index1;

  }
}
