/*
 * Re-invokes UploadInputPanes.InputPaneSection with a captured title, enabled flag, subtitle and
 * content slot. The captured change bits are forced to recompose, and the defaults mask is kept,
 * so omitted parameters keep their defaults.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InputPaneSupportingContent implements Function2 {
    private String title;
    private boolean enabled;
    private String subtitle;
    private Function3 content;
    private int changed;
    private int defaults;

    /**
     * changed holds the section's change bits and defaults its default-argument mask. Both are
     * stored as received.
     */
    public InputPaneSupportingContent(String title, boolean enabled, String subtitle, Function3 content, int changed, int defaults) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        String title = this.title;
        boolean enabled = this.enabled;
        String subtitle = this.subtitle;
        Function3 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) o;
        Integer num = (Integer) o2;
        // or-ing in 1 marks the call as forced. Without it, the unchanged bits could let
        // InputPaneSection skip even though a recomposition was requested.
        int forcedChanged = changed | 1;
        UploadInputPanes.InputPaneSection(title, enabled, subtitle, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(forcedChanged), defaults);
        return Unit.INSTANCE;
    }
}
