/*
 * Replays a SectionContentKt.SectionContent call from captured values when Compose re-runs the
 * section. It stores a header flag, the list state, an int, eight callbacks, two flag words and a
 * default mask, and invoke forwards them in constructor order with the Composer placed before the
 * flags, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda2 implements Function2 {
   /**
    * Despite its name, sent as the third ordinary argument after the state, never through
    * updateChangedFlags.
    */
   private int field$changed;
   private Function1 field$onToggle;
   private ListState2 field$state;
   private Function0 field$onTitleClick;
   /**
    * Second flag word, passed through updateChangedFlags as is.
    */
   private int field$changed2;
   private Function0 field$onSeeAllClick;
   private Function1 field$onItemClick;
   private Function0 field$onHeaderClick;
   private boolean field$showHeader;
   private Function0 field$onFooterClick;
   /**
    * Flag word that receives bit 0 before updateChangedFlags.
    */
   private int field$changed1;
   private int field$defaultBits;
   private Function0 field$onRetry;
   private Function1 field$onItemLongClick;

   @Override
   public Object invoke(final Object p1, final Object p2) {
      Composer composer = (Composer) p1;
      // With changed1 = 2 the call gets updateChangedFlags(3), and changed2 = 2 gets
      // updateChangedFlags(2).
      SectionContentKt.SectionContent(
         this.field$showHeader,
         this.field$state,
         this.field$changed,
         this.field$onHeaderClick,
         this.field$onTitleClick,
         this.field$onSeeAllClick,
         this.field$onItemClick,
         this.field$onItemLongClick,
         this.field$onFooterClick,
         this.field$onRetry,
         this.field$onToggle,
         composer,
         RecomposeScopeImplKt.updateChangedFlags(this.field$changed1 | 1),
         RecomposeScopeImplKt.updateChangedFlags(this.field$changed2),
         this.field$defaultBits
      );
      return Unit.INSTANCE;
   }

   /**
    * Parameters arrive in the same order invoke sends them on.
    */
   public SectionContentLambda2(
      final boolean field$showHeader,
      final ListState2 field$state,
      final int field$changed,
      final Function0 field$onHeaderClick,
      final Function0 field$onTitleClick,
      final Function0 field$onSeeAllClick,
      final Function1 field$onItemClick,
      final Function1 field$onItemLongClick,
      final Function0 field$onFooterClick,
      final Function0 field$onRetry,
      final Function1 field$onToggle,
      final int field$changed1,
      final int field$changed2,
      final int field$defaultBits
   ) {
      this.field$showHeader = field$showHeader;
      this.field$state = field$state;
      this.field$changed = field$changed;
      this.field$onHeaderClick = field$onHeaderClick;
      this.field$onTitleClick = field$onTitleClick;
      this.field$onSeeAllClick = field$onSeeAllClick;
      this.field$onItemClick = field$onItemClick;
      this.field$onItemLongClick = field$onItemLongClick;
      this.field$onFooterClick = field$onFooterClick;
      this.field$onRetry = field$onRetry;
      this.field$onToggle = field$onToggle;
      this.field$changed1 = field$changed1;
      this.field$changed2 = field$changed2;
      this.field$defaultBits = field$defaultBits;
   }
}
