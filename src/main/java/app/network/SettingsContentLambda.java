/*
 * Function2 that stores nine values for a settings content call: a gallery state, an enabled flag,
 * five callbacks, a changed int and a flags int. On each invoke it passes them all to
 * ComposableLambdas.SettingsContent in constructor order, with the received Composer last, and
 * returns that result. The Integer argument is cast and then ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    private GalleryUiState galleryState;
    private boolean enabled;
    private Function0 onAction;
    private Function0 onClick;
    private Function1 onValueChange;
    private Function1 onSelected;
    private Function0 onDismiss;
    private int changed;
    private int flags;
    public SettingsContentLambda(GalleryUiState galleryState, boolean enabled, Function0 onAction, Function0 onClick, Function1 onValueChange, Function1 onSelected, Function0 onDismiss, int changed, int flags) {
        this.galleryState = galleryState;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.flags = flags;
    }
    public final Object invoke(Object object0, Object object1) {
        GalleryUiState i0 = this.galleryState;
        boolean z = this.enabled;
        Function0 function00 = this.onAction;
        Function0 function01 = this.onClick;
        Function1 function10 = this.onValueChange;
        Function1 function11 = this.onSelected;
        Function0 function02 = this.onDismiss;
        int i = this.changed;
        int i1 = this.flags;
        Composer composer0 = (Composer)object0;
        Integer integer = (Integer)object1;
        // Argument order is galleryState, enabled, onAction, onClick, onValueChange, onSelected,
        // onDismiss, changed, flags, then composer. Note that changed is passed as stored, with no
        // bit set.
        return ComposableLambdas.SettingsContent(i0, z, function00, function01, function10, function11, function02, i, i1, composer0);
    }
}
