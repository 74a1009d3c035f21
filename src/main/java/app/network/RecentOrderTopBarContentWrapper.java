/*
 * Restart lambda that hands its stored top bar and change word to RecentOrderTopBar.recompose and
 * returns that call's result. The second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RecentOrderTopBarContentWrapper implements Function2 {
    private RecentOrderTopBar topBar;
    private int changed;

    public RecentOrderTopBarContentWrapper(RecentOrderTopBar topBar, int changed) {
        this.topBar = topBar;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentOrderTopBar topBar = this.topBar;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        return RecentOrderTopBar.recompose(topBar, changed, composer);
    }
}
