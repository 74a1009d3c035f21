/*
 * Adapts the given activity's closeSearch into a no-argument Unit callback, so it can be passed
 * wherever a Function0 is expected; each invoke calls closeSearch exactly once.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.common.DomeUploadSearchBaseActivity;

public final class CloseSearchAction
implements Function0<Unit> {

    private DomeUploadSearchBaseActivity activity;

    public CloseSearchAction(DomeUploadSearchBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.activity.closeSearch();
        return Unit.INSTANCE;
    }
}
