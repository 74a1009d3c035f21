/*
 * Captures every argument of PaymentHistoryScreen2.PaymentHistoryScreen so the screen can be
 * composed again later. Each invoke replays the stored values with the new composer and ignores
 * the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScreenLayoutRecomposer implements Function2 {
  public ScreenLayoutRecomposer(boolean isEmpty, Function0 onRefresh, Function0 onLoadMore,
      PaymentHistoryUiState uiState, Function0 onItemClick, Function0 onBackClick,
      int changedFlags, int defaultFlags) {
    this.isEmpty = isEmpty;
    this.onRefresh = onRefresh;
    this.onLoadMore = onLoadMore;
    this.uiState = uiState;
    this.onItemClick = onItemClick;
    this.onBackClick = onBackClick;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  private boolean isEmpty;

  private Function0 onRefresh;

  private Function0 onLoadMore;

  private PaymentHistoryUiState uiState;

  private Function0 onItemClick;

  private Function0 onBackClick;

  private int changedFlags;

  private int defaultFlags;

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The low bit is forced on before the stored flags pass through updateChangedFlags. For
    // example, changedFlags 6 becomes 7, and changedFlags 7 stays 7. The default mask is passed
    // unchanged.
    PaymentHistoryScreen2.PaymentHistoryScreen(this.isEmpty, this.onRefresh, this.onLoadMore, this.uiState, this.onItemClick, this.onBackClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
    return Unit.INSTANCE;
  }
}
