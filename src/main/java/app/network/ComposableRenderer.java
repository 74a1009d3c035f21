/*
 * Restart lambda for an accordion: it holds the title, selection, enabled state, optional count
 * and click callback of one accordion call and replays them whenever Compose invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
   private String title;
   private boolean selected;
   private Modifier modifier;
   private boolean enabled;
   /**
    * count is boxed, so null can reach accordion as is.
    */
   private Integer count;
   private Function0 onClick;
   private int changed;
   private int defaults;

   public ComposableRenderer(String title, boolean selected, Modifier modifier, boolean enabled, Integer count, Function0 onClick, int changed, int defaults) {
      this.title = title;
      this.selected = selected;
      this.modifier = modifier;
      this.enabled = enabled;
      this.count = count;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The stored flags get their lowest bit set before updateChangedFlags, so changed 4 becomes
      // 5; the flag argument of invoke is never read.
      PayListAccordionKt.accordion(
         this.title,
         this.selected,
         this.modifier,
         this.enabled,
         this.count,
         this.onClick,
         (Composer)composer,
         RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
         this.defaults
      );
      return Unit.INSTANCE;
   }
}
