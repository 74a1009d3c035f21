/*
 * Captures the arguments of one Header call so that Compose can run that call again when its scope
 * restarts. The constructor stores the title, the description, the isRecommendOpen flag, the click
 * callback and the two flag integers. invoke casts its first argument to a Composer and calls
 * HeaderCompose.Header with the stored values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderComposeUpdate implements Function2 {
    private String title;
    private String description;
    private boolean isRecommendOpen;
    private Function0 onClick;
    private int changedFlags;
    private int defaultFlags;

    public HeaderComposeUpdate(String title, String description, boolean isRecommendOpen, Function0 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.description = description;
        this.isRecommendOpen = isRecommendOpen;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String title = this.title;
        String description = this.description;
        boolean isRecommendOpen = this.isRecommendOpen;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        // The changed argument passed to invoke is not used; the stored changed flags get bit 0
        // set and go through updateChangedFlags.
        HeaderCompose.Header(title, description, isRecommendOpen, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
