/*
 * Holds one composable lambda, built once in a static initializer, that draws the password-check
 * screen's top bar with a title read from a string resource. getLambda returns that shared
 * instance. Content is its body: it renders only when the composer says the group should run, and
 * otherwise skips to the group's end. Trace start and end calls wrap the body while a trace is in
 * progress.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class PwCheckTopBarLambda {
    public static final PwCheckTopBarLambda INSTANCE = new PwCheckTopBarLambda();

    /**
     * Key 773561625 is the same key that Content passes to traceEventStart.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
        773561625,
        false,
        (Function2<Composer, Integer, Unit>) PwCheckTopBarLambda::Content
    );

    static final Unit Content(Composer composer, int changed) {
        // (changed & 3) != 2 is false only when the low two bits equal 2. For example, changed 2
        // gives false, while 0, 1 and 3 give true. changed & 1 is passed as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    773561625,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.common.pwcheck.presentation.ComposableSingletons$MyInfoPwCheckScreenKt.lambda$773561625.<anonymous> (MyInfoPwCheckScreen.kt:53)"
                );
            }

            // Only the title is given a value; every other argument is null or zero.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(
                null,
                StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_text_1163, composer, 0),
                0L,
                0L,
                0, 0L, null, null, composer, 0, 253
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the group's previously emitted content in place without running the body
            // again.
            composer.skipToGroupEnd();
        }
        // Returns Unit on both branches so the method fits Function2<Composer, Integer, Unit>.
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
