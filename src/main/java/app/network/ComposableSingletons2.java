/*
 * Draws the pink logo drawable as a cropped Image from one composable lambda. The lambda is built
 * once in a static field around ComposableLogoLambda, which calls back into lambda1. getLambda1
 * returns that same instance to every caller.
 */
package app.network;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.actionbar.R;

/**
 * Compose singleton lambdas used by DomeHomeFragmentKt.
 */
public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();

    /**
     * Built with the same integer key that lambda1 passes to traceEventStart, and with false as
     * the second argument.
     */
    private static Function2<Composer, Integer, Unit> lambda1Instance = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -625328628, false, new ComposableLogoLambda());

    // lambda-1 (logo in action bar)
    static final Unit lambda1(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2, false is passed and the composer may skip the
        // body. For example, $changed 2 can take the skipToGroupEnd branch, while 0 or 3 always
        // runs the body.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                int dirty2 = -1;
                ComposerKt.traceEventStart(
                        -625328628,
                        $changed,
                        dirty2,
                        "net.dravonix.ssmarket.feature.dome.home.presentation.main.ComposableSingletons$DomeHomeFragmentKt.lambda$-625328628.<anonymous> (DomeHomeFragment.kt:736)");
            }
            int i = R.drawable.img_ssmklogo_pink_ver02;
            Composer composer = $composer;
            Painter p = PainterResources_androidKt.painterResource(i, composer, 0);
            String contentDescription = null;
            Modifier modifier = null;
            Alignment alignment = null;
            ContentScale contentScale = ContentScale.Companion.getCrop();
            float alpha = 0.0f;
            ColorFilter colorFilter = null;
            int changedFlags = Painter.$stable | 0x6030;
            // The final argument 108 sets bits 2, 3, 5 and 6, so modifier, alignment, alpha and
            // colorFilter take Image's defaults instead of the null and 0.0f values written here.
            // Only painter, contentDescription and contentScale are used as given.
            ImageKt.Image(
                    p,
                    contentDescription,
                    modifier,
                    alignment,
                    contentScale,
                    alpha,
                    colorFilter,
                    composer,
                    changedFlags,
                    108);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1Instance;
    }
}
