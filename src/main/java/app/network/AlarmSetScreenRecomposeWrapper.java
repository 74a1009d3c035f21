/*
 * Stores every argument of one AlarmSetScreen call so the screen can be recomposed with the same
 * inputs. On invoke it casts the first argument to Composer, forwards the saved values to
 * AlarmSetScreen, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlarmSetScreenRecomposeWrapper implements Function2 {
    private boolean enabled;
    private String title;
    private String subtitle;
    private Function0 onClick;
    private Function1 onCheckedChange;
    private Function1 onValueChange;
    /**
     * This is the only mask this wrapper stores. Unlike the two-mask wrappers, nothing is passed
     * through alongside it.
     */
    private int flags;

    public AlarmSetScreenRecomposeWrapper(boolean enabled, String title, String subtitle, Function0 onClick, Function1 onCheckedChange, Function1 onValueChange, int flags) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onCheckedChange = onCheckedChange;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        boolean enabled = this.enabled;
        String title = this.title;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        Function1 onCheckedChange = this.onCheckedChange;
        Function1 onValueChange = this.onValueChange;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // The second invoke argument is ignored. flags gets its lowest bit set before
        // updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
        AlarmSetComposeKt.AlarmSetScreen(enabled, title, subtitle, onClick, onCheckedChange, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
