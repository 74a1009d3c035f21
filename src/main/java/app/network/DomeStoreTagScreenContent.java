/*
 * Composable top-bar lambda for the store-tag screen. When Compose runs it, it picks one of two
 * title strings according to the edit flag and draws DravonixTopBar with that title. When the
 * group can be skipped, it jumps to the group end instead.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class DomeStoreTagScreenContent implements Function2 {
   private boolean isEdit;

   public DomeStoreTagScreenContent(boolean isEdit) {
      this.isEdit = isEdit;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean isEdit = this.isEdit;
      Composer composer = (Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      // Runs the body when the low two bits of changed are not 2. Otherwise shouldExecute may skip
      // it, and skipToGroupEnd keeps the group structure consistent.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2090023725, changed, -1, "net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagScreen.<anonymous> (DomeStoreTagScreen.kt:73)");
         }

         String topTitle;
         // Each branch has its own replace group with a distinct key, so flipping isEdit swaps
         // that group's contents instead of reusing them.
         if (isEdit) {
            composer.startReplaceGroup(244185842);
            topTitle = StringResources_androidKt.stringResource(StringIds.string.loc_text_2879, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(244284019);
            topTitle = StringResources_androidKt.stringResource(StringIds.string.loc_text_882, composer, 0);
            composer.endReplaceGroup();
         }

         // Only the title is supplied; every other argument is null or zero.
         CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, topTitle, 0L, 0L, 0, 0L, null, null, composer, 0, 253);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
