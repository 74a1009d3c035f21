/*
 * Captures the arguments of CreatedTitle.render and replays that call with the Composer it
 * receives, returning render's result directly. changed and both default masks go through
 * untouched. Unlike the wrappers that call updateChangedFlags, nothing here sets bit 0, so render
 * receives the saved mask exactly as captured.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LargeContentWrapper implements Function2 {
    private int changed;
    private int defaults;
    private int defaults2;
    private boolean enable3;
    private int flags;
    private String name;
    private Function0 onLaunch;
    private Function0 onLaunchNewOnly;
    private Modifier value;

    public LargeContentWrapper(String name, int flags, int defaults, boolean enable3, Modifier value, Function0 onLaunch, Function0 onLaunchNewOnly, int changed, int defaults2) {
        this.name = name;
        this.flags = flags;
        this.defaults = defaults;
        this.enable3 = enable3;
        this.value = value;
        this.onLaunch = onLaunch;
        this.onLaunchNewOnly = onLaunchNewOnly;
        this.changed = changed;
        this.defaults2 = defaults2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        String name = this.name;
        int flags = this.flags;
        int defaults = this.defaults;
        boolean enable3 = this.enable3;
        Modifier value = this.value;
        Function0 onLaunch = this.onLaunch;
        Function0 onLaunchNewOnly = this.onLaunchNewOnly;
        int changed = this.changed;
        int defaults2 = this.defaults2;
        Composer composer = (Composer) composerArg;
        // Composer is passed last, after every mask, unlike the other wrappers, which put the
        // composer before their masks. The flagsArg Integer is ignored.
        return CreatedTitle.render(name, flags, defaults, enable3, value, onLaunch, onLaunchNewOnly, changed, defaults2, composer);
    }
}
