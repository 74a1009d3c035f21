/*
 * Builds a top bar with a title from string resources, the G10 bar color, and a cart count icon as
 * its action. TopBarCompose derives a dirty word from its changed and defaults inputs, and skips
 * the body when nothing changed. Otherwise it fills in the defaults (count 0 and a remembered
 * no-op click) and wraps CartIconLambda with rememberComposableLambda for the actions slot. On
 * exit it registers TopBarComposeUpdater so the composer can rerun it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class ZzimTopBarKt {
    public static final void TopBarCompose(int count, Function0<Unit> onCartClick, Composer composer, int changed, int defaults) {
        int groupKey = 2091954338;
        Composer restartComposer = composer.startRestartGroup(groupKey);

        // Each parameter owns two bits: bits 1–2 for count and bits 4–5 for onCartClick. A default
        // sets both bits; otherwise 4 or 32 marks the parameter as changed, and 2 or 16 as
        // unchanged.
        int countDefault = defaults & 1;
        int dirty = changed;
        if (countDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            int countChanged = restartComposer.changed(count) ? 4 : 2;
            dirty |= countChanged;
        }

        int clickDefault = defaults & 2;
        Function0 cartClick = onCartClick;
        if (clickDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            int clickChanged = restartComposer.changedInstance(onCartClick) ? 32 : 16;
            dirty |= clickChanged;
        }

        // Mask 19 keeps both unchanged-markers and bit 0. If count and click are unchanged, dirty
        // is 18 and 18 & 19 is 18, so the body may skip; a changed count gives 20, and 20 & 19 is
        // 16, so the body runs. Both defaulted gives 54, and 54 & 19 is 18, so it may also skip.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (countDefault != 0) {
                count = 0;
            }

            if (clickDefault != 0) {
                Object remembered;
                Object created;
                // The no-op is stored in this slot on the first run, so later runs reuse the same
                // instance.
                if ((remembered = restartComposer.rememberedValue()) == Composer.Companion.getEmpty()) {
                    created = new NoOpCallbackSixth();
                    restartComposer.updateRememberedValue(created);
                    remembered = created;
                }

                cartClick = (Function0) remembered;
            }

            if (ComposerKt.isTraceInProgress()) {
                int parentKey = -1;
                String sourceInfo = "net.dravonix.ssmarket.feature.some.zzim.list.presentation.component.TopBarCompose (TopBarCompose.kt:15)";
                ComposerKt.traceEventStart(groupKey, dirty, parentKey, sourceInfo);
            }

            String title = StringResources_androidKt.stringResource(LocaleRes.string.loc_text_2725, restartComposer, 0);
            long barColor = DravonixColor.INSTANCE.getG10_0d7_KjU();
            CartIconLambda iconContent = new CartIconLambda(count, cartClick);
            Function2 actions = ComposableLambdaKt.rememberComposableLambda(-1637512021, true, iconContent, restartComposer, 54);
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, title, 0L, barColor, 0, 0L, null, actions, restartComposer, 12582912, 117);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Function2 update = (Function2) (new TopBarComposeUpdater(count, cartClick, changed, defaults));
            scope.updateScope(update);
        }
    }
}
