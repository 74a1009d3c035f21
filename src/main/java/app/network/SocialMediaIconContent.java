/*
 * Composable lambda body that shows a 16 dp check icon in the design system's secondary color when
 * the captured account has a non-empty user id, and emits nothing otherwise.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

public final class SocialMediaIconContent implements Function2 {
    private SocialMediaAccountUiModel account;

    public SocialMediaIconContent(SocialMediaAccountUiModel socialMediaAccountUiModel) {
        this.account = socialMediaAccountUiModel;
    }

    public final Object invoke(Object o, Object o2) {
        SocialMediaAccountUiModel newAccount = this.account;

        Composer composer = (Composer) o;
        int i = ((Integer) o2).intValue();

        // Same change-mask test as the other bodies: low bits equal to 2 let the composer skip the
        // icon.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1271319880,
                        i, -1,
                        "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.component.Item.<anonymous>.<anonymous> (SocialMediaSectionCompose.kt:100)");
            }

            // An empty user id still opens and closes a replace group with its own key, so the
            // slot table treats the two branches as different groups when the id switches between
            // empty and filled.
            if (!(((CharSequence) newAccount.getUserid()).length() > 0)) {

                composer.startReplaceGroup(869214650);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(868984971);
                int drawable = net.dravonix.designsystem.R.drawable.ic_check;
                float sizeDp = Dp.constructor_impl(16f);
                long color = DravonixColor.INSTANCE.getSecondary01_0d7_KjU();
                IconKt.Icon_vlEVYhg(drawable, sizeDp, null, color, composer, 48, 4);
                composer.endReplaceGroup();

            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Returns here once tracing ends; the final return covers the skipped case.
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
