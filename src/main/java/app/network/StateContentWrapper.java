/*
 * Captures a MyMbsUiState.Fail, a launch callback and two masks, and replays
 * BottomSheetComposables3.failContent with them and the given Composer, returning its result.
 * changed reaches failContent as captured, with no bit 0 added here. The Integer argument is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateContentWrapper implements Function2 {
    private int changed;
    private int defaults;
    private Function0 onLaunch;
    private MyMbsUiState.Fail state;

    public StateContentWrapper(MyMbsUiState.Fail state, Function0 onLaunch, int changed, int defaults) {
        this.state = state;
        this.onLaunch = onLaunch;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        MyMbsUiState.Fail state = this.state;
        Function0 onLaunch = this.onLaunch;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        return BottomSheetComposables3.failContent(state, onLaunch, changed, defaults, composer);
    }
}
