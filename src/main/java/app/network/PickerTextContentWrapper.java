/*
 * Captures the arguments of VideoPickScreens.PickerTextContent and replays that call when invoked
 * with a Composer, returning Unit. Label, index, subtitle, selection, enabled state and click
 * callback come from construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerTextContentWrapper implements Function2 {
    private String label;
    private int index;
    private String subtitle;
    private VideoPickItem selected;
    private boolean enabled;
    private Function0 onClick;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return invoke((Composer) composer, (Integer) changedFlags);
    }

    /**
     * changedFlags is cast but ignored. The lowest bit of the stored changed mask is set before
     * updateChangedFlags, so a stored 0 goes in as 1. flags is passed as captured.
     */
    public final Unit invoke(Composer composer, Integer changedFlags) {
        VideoPickScreens.PickerTextContent(this.label, this.index, this.subtitle, this.selected, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    public PickerTextContentWrapper(String label, int index, String subtitle, VideoPickItem selected, boolean enabled, Function0 onClick, int changed, int flags) {
        this.label = label;
        this.index = index;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
}
