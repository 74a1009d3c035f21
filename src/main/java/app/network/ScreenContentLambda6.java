/*
 * Holds the state and callbacks for ScreenContentKt.ScreenContent and replays the call with a
 * given Composer when Compose asks. The constructor stores fourteen screen arguments plus two flag
 * words and a default mask; invoke passes them back in that order, adds the Composer, and returns
 * Unit, ignoring its second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
   private LoadParams field$listViewType;
   private UsageSummary field$uiState;
   /**
    * Default-argument mask, forwarded as the last argument without change.
    */
   private int field$defaultBits;
   private Function0 field$onOrderClick;
   private boolean field$isVisible;
   /**
    * Second flag word; updated without any bit added.
    */
   private int field$changed1;
   private Function0 field$onPageChangedAction2;
   private Function1 field$onAction2;
   private Function1 field$onOrderCancelClick;
   private Function0 field$onClearClick;
   private int field$selectedTabPosition;
   private Function0 field$onErrorClick;
   private Function0 field$onAction1;
   private Function0 field$onStatsLoaded;
   private Function0 field$onRetryClick;
   /**
    * First flag word; invoke ORs in bit 0 before updating it.
    */
   private int field$changed;
   private Function0 field$onSupportClick;

   @Override
   public Object invoke(final Object p1, final Object p2) {
      Composer composer = (Composer) p1;
      // Only the first flag word gets bit 0: changed = 16 becomes updateChangedFlags(17), while
      // changed1 = 16 stays updateChangedFlags(16).
      ScreenContentKt.ScreenContent(
         this.field$isVisible,
         this.field$selectedTabPosition,
         this.field$listViewType,
         this.field$uiState,
         this.field$onOrderClick,
         this.field$onAction1,
         this.field$onClearClick,
         this.field$onRetryClick,
         this.field$onOrderCancelClick,
         this.field$onPageChangedAction2,
         this.field$onAction2,
         this.field$onSupportClick,
         this.field$onErrorClick,
         this.field$onStatsLoaded,
         composer,
         RecomposeScopeImplKt.updateChangedFlags(this.field$changed | 1),
         RecomposeScopeImplKt.updateChangedFlags(this.field$changed1),
         this.field$defaultBits
      );
      return Unit.INSTANCE;
   }

   /**
    * Parameter order matches the argument order in invoke, so adding or moving a parameter means
    * changing both together.
    */
   public ScreenContentLambda6(
      final boolean field$isVisible,
      final int field$selectedTabPosition,
      final LoadParams field$listViewType,
      final UsageSummary field$uiState,
      final Function0 field$onOrderClick,
      final Function0 field$onAction1,
      final Function0 field$onClearClick,
      final Function0 field$onRetryClick,
      final Function1 field$onOrderCancelClick,
      final Function0 field$onPageChangedAction2,
      final Function1 field$onAction2,
      final Function0 field$onSupportClick,
      final Function0 field$onErrorClick,
      final Function0 field$onStatsLoaded,
      final int field$changed,
      final int field$changed1,
      final int field$defaultBits
   ) {
      this.field$isVisible = field$isVisible;
      this.field$selectedTabPosition = field$selectedTabPosition;
      this.field$listViewType = field$listViewType;
      this.field$uiState = field$uiState;
      this.field$onOrderClick = field$onOrderClick;
      this.field$onAction1 = field$onAction1;
      this.field$onClearClick = field$onClearClick;
      this.field$onRetryClick = field$onRetryClick;
      this.field$onOrderCancelClick = field$onOrderCancelClick;
      this.field$onPageChangedAction2 = field$onPageChangedAction2;
      this.field$onAction2 = field$onAction2;
      this.field$onSupportClick = field$onSupportClick;
      this.field$onErrorClick = field$onErrorClick;
      this.field$onStatsLoaded = field$onStatsLoaded;
      this.field$changed = field$changed;
      this.field$changed1 = field$changed1;
      this.field$defaultBits = field$defaultBits;
   }
}
