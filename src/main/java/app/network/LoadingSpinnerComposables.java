/*
 * Holds one composable lambda, created once with a fixed key and wrapping
 * LoadingSpinnerComposable, which draws the loading drawable as a 32 dp rotating image. getLambda
 * returns that shared instance.
 */
package app.network;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.ssmarket.core.ui.image.rotating.RotatingImageKt;

public final class LoadingSpinnerComposables {
    public static final LoadingSpinnerComposables INSTANCE = new LoadingSpinnerComposables();
    /**
     * The key passed here matches the one given to traceEventStart in Content, which ties the
     * lambda and its trace together.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-2021169037, false, new LoadingSpinnerComposable());

    static final Unit Content(Composer composer, int intValue) {
        // The body is skipped when the low two bits of the flags equal 2, which is Compose's sign
        // that inputs are unchanged; bit 0 is passed as the force flag.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Trace calls happen only while tracing is active, and each start is paired with the
            // end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2021169037, intValue, -1, "net.dravonix.ssmarket.feature.common.gallerypick.id.presentation.ComposableSingletons$IdGalleryPickActivityKt.lambda$-2021169037.<anonymous> (IdGalleryPickActivity.kt:113)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_loading_filled, composer, 0);
            // The size modifier sets both width and height to 32 dp.
            RotatingImageKt.RotatingImage(painterResource, SizeKt.size_3ABfNKs((Modifier) Modifier.Companion_2, androidx.compose.ui.unit.Dp.constructor_impl(32.0f)), 0, composer, Painter.$stable | 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, skipToGroupEnd keeps the composer's slot table aligned
            // with the last composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
