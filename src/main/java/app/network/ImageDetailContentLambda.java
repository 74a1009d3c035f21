/*
 * Captures the image detail state, the page-change and close callbacks and the original call's
 * flags. When invoked with a composer, it redraws ImageDetailScreen with those same values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin lambda: function2
public final class ImageDetailContentLambda implements Function2 {
    private ImageDetailState2 state;
    /**
     * Forwarded as it is; it is not called here.
     */
    private Function1 onPageChanged;
    /**
     * Forwarded as it is; it is not called here.
     */
    private Function0 onClose;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ImageDetailState2 state = this.state;
        Function1 onPageChanged = this.onPageChanged;
        Function0 onClose = this.onClose;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        // The second invoke argument is ignored; the stored changed is normalized after bit 0 is
        // set, and flags is forwarded unchanged.
        app.network.ImageDetailScreenKt.ImageDetailScreen(state, onPageChanged, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ImageDetailContentLambda(ImageDetailState2 state, Function1 onPageChanged, Function0 onClose, int changed, int flags) {
        this.state = state;
        this.onPageChanged = onPageChanged;
        this.onClose = onClose;
        this.changed = changed;
        this.flags = flags;
    }
}
