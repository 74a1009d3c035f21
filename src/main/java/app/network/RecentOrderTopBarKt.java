/*
 * Composable that draws a top bar titled from a string resource, with a cart-icon slot. Any of its
 * four arguments can be omitted through bits of i3, and i4 collects change bits for each argument,
 * either copied from i2 or obtained by asking the composer. If nothing changed the body is
 * skipped; otherwise defaults are filled in and the common top bar is drawn with a remembered
 * cart-icon lambda. Either way the group ends by registering RecentOrderTopBarContent to restart
 * it with the original i2 and i3.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class RecentOrderTopBarKt {
    public static final void RecentOrderTopBarCompose(Modifier modifier, int i, Function0<Unit> onNavigationClick, Function0<Unit> onCartClick, Composer composer, int i2, int i3) {
        int i4;
        int i5;
        Modifier modifier2;
        int i6;
        int i7;
        Composer startRestartGroup = composer.startRestartGroup(1159334397);
        int i8 = i3 & 1;
        if (i8 != 0) {
            // Each argument has three change bits. For the modifier, omitted gives 6, changed
            // gives 4 and unchanged gives 2; the later arguments use the same values shifted left
            // by 3, 6 and 9.
            i4 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            if (startRestartGroup.changed(modifier)) {
                i5 = 4;
                i4 = i5 | i2;
            } else {
                i5 = 2;
                i4 = i5 | i2;
            }
        } else {
            i4 = i2;
        }
        int i9 = i3 & 2;
        if (i9 != 0) {
            i4 |= 48;
        } else if ((i2 & 48) == 0) {
            if (startRestartGroup.changed(i)) {
                i6 = 32;
                i4 |= i6;
            } else {
                i6 = 16;
                i4 |= i6;
            }
        }
        int i10 = i3 & 4;
        if (i10 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            if (startRestartGroup.changedInstance(onNavigationClick)) {
                i7 = 256;
                i4 |= i7;
            } else {
                i7 = 128;
                i4 |= i7;
            }
        }
        int i11 = i3 & 8;
        if (i11 != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= startRestartGroup.changedInstance(onCartClick) ? 2048 : 1024;
        }
        // 1171 masks the four unchanged patterns plus bit 0. With every argument unchanged and bit
        // 0 clear, i4 & 1171 is 2|16|128|1024 = 1170 and the body is skipped; with bit 0 set the
        // result is 1171 and the body runs.
        if (startRestartGroup.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            modifier2 = i8 != 0 ? Modifier.Companion : modifier;
            if (i9 != 0) {
                i = 0;
            }
            if (i10 != 0) {
                onNavigationClick = null;
            }
            // The default cart action is remembered once, so the same EmptyCallback3 instance is
            // reused across recompositions.
            if (i11 != 0) {
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EmptyCallback3();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                onCartClick = (Function0) rememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1159334397, i4, -1, "net.dravonix.ssmarket.feature.some.recentorder.presentation.container.component.RecentOrderTopBarCompose (RecentOrderTopBarCompose.kt:17)");
            }
            // The flags pass the modifier's bits (i4 & 14) through unchanged, shift
            // onNavigationClick's bits 7 to 9 up by 12 into the seventh argument's slot, and add a
            // constant for the lambda. The trailing 16 marks the fifth argument, the 0, as
            // omitted.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(modifier2, StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_cart_7, startRestartGroup, 0), DravonixColor.INSTANCE.getG100_0d7_KjU(), DravonixColor.INSTANCE.getPrimary04_0d7_KjU(), 0, DravonixColor.INSTANCE.getPrimary05_0d7_KjU(), onNavigationClick, (Function2) ComposableLambdaKt.rememberComposableLambda(1471029652, true, new RecentOrderCartIconContent(i, onCartClick), startRestartGroup, 54), startRestartGroup, (i4 & 14) | 12582912 | ((i4 << 12) & 3670016), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            // On a skip, the restart lambda receives the raw modifier argument rather than a
            // resolved default.
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecentOrderTopBarContent(modifier2, i, onNavigationClick, onCartClick, i2, i3));
        }
    }
}
