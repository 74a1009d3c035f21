/*
 * Draws two count icons in a row: a cart icon and an alarm icon, each 24 dp. Each icon shows its
 * count from the stored ThemeStyle and uses its own click callback. Both icons are tinted with the
 * color read from the shared State. When the composer reports that nothing needs to be redone, the
 * whole group is skipped.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.util.icon.CountIconKt;

public final class CountIconRowComposable implements Function2 {
    private ThemeStyle theme;
    private Function0 cartClick;
    private Function0 alarmClick;
    private State iconColor;

    @Override
    public final Object invoke(Object object, Object object2) {
        ThemeStyle themeStyle = this.theme;
        Function0 function0 = this.cartClick;
        Function0 function02 = this.alarmClick;
        State state = this.iconColor;
        Composer composer = (Composer) object;
        int changed = ((Number) object2).intValue();
        // The low two bits of the flags decide skipping. With changed = 2 the test is false and
        // bit 0 is clear, so the composer may skip. With changed = 3 the test is true and the body
        // runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace calls are made only while a trace is in progress, and the start and end calls
            // pair up around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1220911469, changed, -1, "net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageScreen.<anonymous>.<anonymous>.<anonymous> (SomeMyPageScreen.kt:183)");
            }
            ThemeStyle themeStyle2 = themeStyle;
            int cartCount = themeStyle2.cartCount;
            // Reading iconColor here, once for each icon, means a change to that State recomposes
            // this row. The color is unboxed to its raw value before it is passed on.
            CountIconKt.CountIcon_g1gPW_k(net.dravonix.designsystem.R.drawable.ic_cart, androidx.compose.ui.unit.Dp.constructor_impl(24.0f), cartCount, null, ((Color) state.getValue()).unbox_impl(), function0, composer, 48, 8);
            int alarmCount = themeStyle2.alarmCount;
            CountIconKt.CountIcon_g1gPW_k(net.dravonix.designsystem.R.drawable.ic_alarm, androidx.compose.ui.unit.Dp.constructor_impl(24.0f), alarmCount, null, ((Color) state.getValue()).unbox_impl(), function02, composer, 48, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CountIconRowComposable(ThemeStyle themeStyle, Function0 function0, Function0 function02, State state) {
        this.theme = themeStyle;
        this.cartClick = function0;
        this.alarmClick = function02;
        this.iconColor = state;
    }
}
