/*
 * Keeps the text, enabled flag and four callbacks of one CountBox call so Compose can replay it
 * later with a new Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable2 implements Function2 {
    private String text;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onDismiss;
    private Function1 onSelect;
    private Function0 onCancel;
    private int changedFlags;
    private int index;

    /**
     * Drops the second argument and sets the lowest bit of the stored flags before
     * updateChangedFlags, which marks the replay as forced. index passes through unchanged and
     * Unit is returned.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        CountBoxCompose.CountBox(this.text, this.enabled, this.onClick, this.onDismiss, this.onSelect, this.onCancel, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public TextComposable2(String text, boolean enabled, Function0 onClick, Function0 onDismiss, Function1 onSelect, Function0 onCancel, int changedFlags, int index) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.index = index;
    }
}
