package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorActivity;

/**
 * Composable content of {@link DomeUploadSearchColorActivity}.
 */
public final class SearchColorContentLambda implements Function2 {

    private DomeUploadSearchColorActivity activity;
    private int flags;

    public SearchColorContentLambda(DomeUploadSearchColorActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    /**
     * Composes the activity's content.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return the result of the activity's content function
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        DomeUploadSearchColorActivity colorSelection = this.activity;
        int desc = this.flags;
        // The stored flags are passed instead of the changed argument, and the activity's content
        // function's result is returned as is rather than Unit.
        return DomeUploadSearchColorActivity.screenContent(colorSelection, desc, (Composer) composer);
    }
}
