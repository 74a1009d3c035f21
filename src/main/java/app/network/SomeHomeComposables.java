/*
 * Holds one composable lambda, built once at class load, whose body draws a logo image; getLambda
 * returns that shared instance. LogoImageLambda routes calls to Content, which either draws the
 * image or skips the group.
 */
package app.network;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class SomeHomeComposables {
    public static final SomeHomeComposables INSTANCE = new SomeHomeComposables();
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-155170070, false, new LogoImageLambda());

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }

    static final Unit Content(Composer composer, int i) {
        // shouldExecute receives whether the low two bits of i differ from 2, together with bit 0
        // of i. For example, i = 2 passes false and 0, while i = 3 passes true and 1.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-155170070, i, -1, "net.dravonix.ssmarket.feature.some.home.presentation.ComposableSingletons$SomeHomeFragmentKt.lambda$-155170070.<anonymous> (SomeHomeFragment.kt:125)");
            }
            // Draws the drawable resource scaled with ContentScale Crop, with a null content
            // description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_ssmklogo_pink_ver02, composer, 0), null, null, null, ContentScale.Companion_2.getCrop(), 0.0f, null, composer, Painter.$stable | 0x6030, 108);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
