/*
 * Restart block that stores a name, three flags, two callbacks, a content block and the change and
 * default words. On invoke it calls FolderComposeKt.FolderCompose with these values and the given
 * Composer. The incoming change argument is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FolderEditAlertLambda implements Function2 {
    private String name;
    private boolean enabled;
    private boolean visible;
    private boolean editing;
    private Function0 onConfirm;
    private Function0 onDismiss;
    private Function2 content;
    private int changed;
    private int defaults;

    public final Object invoke(Object composerArg, Object changedArg) {
        String name = this.name;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean editing = this.editing;
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        Function2 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Only bit 0 is added to the stored change flags, which makes the re-run execute instead
        // of skip. The defaults word is passed through unchanged.
        FolderComposeKt.FolderCompose(name, enabled, visible, editing, onConfirm, onDismiss, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public FolderEditAlertLambda(String name, boolean enabled, boolean visible, boolean editing, Function0 onConfirm, Function0 onDismiss, Function2 content, int changed, int defaults) {
        this.name = name;
        this.enabled = enabled;
        this.visible = visible;
        this.editing = editing;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
