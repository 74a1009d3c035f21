/*
 * Restart block for the screenshot image composable. It stores the uri, back action, modifier and
 * call masks, and on recomposition it calls ScreenshotImage again with those values and the given
 * composer.
 */
package app.network;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LensImageScreenLambda implements Function2 {
    private Uri uri;
    private Function0 onBackClick;
    private Modifier modifier;
    private int changed;
    private int defaults;

    public LensImageScreenLambda(Uri uri, Function0 function0, Modifier modifier, int i, int i2) {
        this.uri = uri;
        this.onBackClick = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj2) {
        Uri uri = this.uri;
        Function0 function0 = this.onBackClick;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, so a stored 4 becomes 5.
        // The defaults mask is passed on unchanged, and the Integer argument is unboxed but not
        // used.
        ScreenshotsScreens.ScreenshotImage(uri, function0, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
