package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for {@code DomeUploadSearchColorScreen.SelectorLoadingContent}.
 */
public final class SelectorLoadingContent implements Function2 {

    private int style;
    private Function0 leadingContent;
    private Function0 trailingContent;
    private int changedFlags;

    public SelectorLoadingContent(int style, Function0 leadingContent, Function0 trailingContent, int changedFlags) {
        this.style = style;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    /**
     * Recomposes the loading content with the captured arguments.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int style = this.style;
        Function0 leadingContent = this.leadingContent;
        Function0 trailingContent = this.trailingContent;
        int changedFlags = this.changedFlags;
        // The captured flags get bit 1 forced on so the restart recomposes. Style and both content
        // callbacks are passed in their original order; the changed argument is ignored.
        DomeUploadSearchColorScreen.SelectorLoadingContent(style, leadingContent, trailingContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
