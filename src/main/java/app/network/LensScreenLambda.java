/*
 * Restart block for the screenshots screen. It keeps the UriHolder, flag, modifier, back and
 * selection callbacks, and the call masks from one ScreenshotsScreen call, and replays that call
 * with the given composer whenever Compose restarts the scope.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LensScreenLambda implements Function2 {
    private UriHolder state;
    /**
     * flag is passed through unchanged as the second argument of ScreenshotsScreen.
     */
    private boolean flag;
    private Modifier modifier;
    private Function0 onBackClick;
    private Function1 onSelected;
    private int changed;
    private int defaults;

    public LensScreenLambda(UriHolder uriHolder, boolean flag, Modifier modifier, Function0 onBackClick, Function1 onSelected, int changed, int defaults) {
        this.state = uriHolder;
        this.flag = flag;
        this.modifier = modifier;
        this.onBackClick = onBackClick;
        this.onSelected = onSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UriHolder uriHolder = this.state;
        boolean flag = this.flag;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onBackClick;
        Function1 function1 = this.onSelected;
        int $changed = this.changed;
        int defaults = this.defaults;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored change flags before updateChangedFlags, so a stored 2
        // becomes 3. The defaults mask is passed on as stored, and the incoming Integer is unboxed
        // but ignored.
        ScreenshotsScreens.ScreenshotsScreen(uriHolder, flag, modifier, function0, function1, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
