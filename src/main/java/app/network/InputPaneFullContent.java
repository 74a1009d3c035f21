/*
 * Re-runs UploadInputPanes.InputPane with the eleven UI arguments and two change-flag words
 * captured when it was built. That lets the pane be composed again from a Composer alone. invoke
 * reads the fields into locals and forwards them in InputPane's order, with no defaults mask
 * because InputPane is called with none.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InputPaneFullContent implements Function2 {
    private String title;
    private boolean enabled;
    private boolean readOnly;
    private boolean required;
    private String label;
    private Function0 onLabelClick;
    private Function0 onTrailingClick;
    /**
     * state and uiEvent are handed to InputPane unchanged. This class never reads or changes them.
     */
    private InputPaneState state;
    private InputPaneEvent uiEvent;
    private Function3 content;
    private Function3 trailingContent;
    /**
     * These are the two change-flag words: changed covers the leading parameters, changedExtra the
     * ones after them.
     */
    private int changed;
    private int changedExtra;

    /**
     * Only stores its arguments, with no null checks. Any null is forwarded to InputPane as is.
     */
    public InputPaneFullContent(String title, boolean enabled, boolean readOnly, boolean required, String label, Function0 onLabelClick, Function0 onTrailingClick, InputPaneState state, InputPaneEvent uiEvent, Function3 content, Function3 trailingContent, int changed, int changedExtra) {
        this.title = title;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.required = required;
        this.label = label;
        this.onLabelClick = onLabelClick;
        this.onTrailingClick = onTrailingClick;
        this.state = state;
        this.uiEvent = uiEvent;
        this.content = content;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        String title = this.title;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        boolean required = this.required;
        String label = this.label;
        Function0 onLabelClick = this.onLabelClick;
        Function0 onTrailingClick = this.onTrailingClick;
        InputPaneState state = this.state;
        InputPaneEvent uiEvent = this.uiEvent;
        Function3 content = this.content;
        Function3 trailingContent = this.trailingContent;
        int changed = this.changed;
        int changedExtra = this.changedExtra;
        Composer composer = (Composer) o;
        Integer num = (Integer) o2;
        // Setting bit 0 forces recomposition on this call. For example, a stored 0b110 becomes
        // 0b111 before updateChangedFlags rewrites it.
        int forcedChanged = changed | 1;
        // Only the first flag word gets the force bit. changedExtra is just passed through
        // updateChangedFlags.
        UploadInputPanes.InputPane(title, enabled, readOnly, required, label, onLabelClick, onTrailingClick, state,
                uiEvent, content, trailingContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(forcedChanged),
                RecomposeScopeImplKt.updateChangedFlags(changedExtra));
        return Unit.INSTANCE;
    }
}
