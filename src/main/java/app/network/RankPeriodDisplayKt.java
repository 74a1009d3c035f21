/*
 * Draws a rank change as a row holding an optional arrow icon and a text label, both tinted with
 * one color. A new entry shows "NEW"; otherwise zero shows "-" and any other change shows its
 * absolute value. The function follows the restart-group pattern: it builds a dirty mask, skips
 * the body when nothing changed and registers RankPeriodDisplayRecomposeLambda so the runtime can
 * call it again.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class RankPeriodDisplayKt {

   public static final void RankPeriodDisplay(long change, boolean isNew, Composer $composer, int $changed, int $default) {
      boolean increased = false;
      Composer composer = $composer.startRestartGroup(-2001521481);
      int $dirty;
      // Bits 1–2 hold the state of change. A defaulted parameter sets both (6), a state known to
      // the caller is kept, and an unknown state (0) becomes 4 if composer.changed reports a
      // difference, otherwise 2.
      if(($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if(($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(change)?4:2);
      } else {
         $dirty = $changed;
      }

      // The same scheme for isNew on bits 4–5, using 48, 32 and 16.
      if(($default & 2) != 0) {
         $dirty |= 48;
      } else if(($changed & 48) == 0) {
         $dirty |= composer.changed(isNew)?32:16;
      }

      // 19 masks bits 0, 1 and 4. For example, $dirty 18 (both unchanged) may skip, while 20
      // (change differs) runs; a set bit 0 also makes it run.
      if(composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         if(($default & 1) != 0) {
            // Defaults, 0 and false, are applied only on the executing path.
            change = (long)0;
         }

         if(($default & 2) != 0) {
            isNew = false;
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2001521481, $dirty, -1, "net.dravonix.ssmarket.feature.some.rank.presentation.period.compose.SomeRankPeriodDisplayCompose (SomeRankPeriodDisplayCompose.kt:19)");
         }

         // For example, isNew gives "NEW", change 0 gives "-", and both -3 and 3 give "3".
         String content = isNew?"NEW":(change == (long)0?"-":String.valueOf(Math.abs(change)));
         // G60 for a non-new entry whose change is zero or negative, Primary01 otherwise; for
         // example, -3 uses G60, while 5 and NEW use Primary01.
         long color = !isNew && change <= (long)0?DravonixColor.INSTANCE.getG60_0d7_KjU():DravonixColor.INSTANCE.getPrimary01_0d7_KjU();
         Integer icon = null;
         // New entries and a zero change get no icon; a positive change gets
         // ic_arrow_close_1_filled and a negative one ic_arrow_open_1_filled.
         if(!isNew) {
            if(change > (long)0) {
               increased = true;
            }

            if(increased) {
               icon = Integer.valueOf(R.drawable.ic_arrow_close_1_filled);
            } else if(change < (long)0) {
               icon = Integer.valueOf(R.drawable.ic_arrow_open_1_filled);
            }
         }

         Alignment.Vertical verticalAlignment = Alignment.Companion_2.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
         Modifier modifier = (Modifier)Modifier.Companion_2;
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
         if(!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // A node is created only while inserting; on later compositions the existing node is
         // reused.
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.constructor_impl(composer);
         Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
         Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
         // The set calls, the key hash included, apply when the node is new and re-apply only
         // when their value differs.
         Updater.set_impl_2(updater, compositeKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
         Updater.reconcile_impl(updater, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
         Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion_2.getSetModifier());
         RowScope rowScope = (RowScope)RowScopeInstance.INSTANCE;
         // Separate replace-group keys keep the icon and no-icon branches apart, so switching
         // branches replaces that group's content.
         if(icon != null) {
            composer.startReplaceGroup(1290405447);
            IconKt.Icon_vlEVYhg(icon.intValue(), androidx.compose.ui.unit.Dp.constructor_impl(14.0F), null, color, composer, 48, 4);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1290536143);
            composer.endReplaceGroup();
         }

         TextKt.DravonixText_gEtkOrQ(content, DravonixFont.INSTANCE.getB4sb12(composer, DravonixFont.$stable), null, color, 0, 0, null, composer, 0, 116);
         composer.endNode();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // When a scope is returned, the lambda replays the call with the possibly defaulted change
      // and isNew and the original masks.
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if(updateScope != null) {
         updateScope.updateScope(new RankPeriodDisplayRecomposeLambda(change, isNew, $changed, $default));
      }

   }
}
