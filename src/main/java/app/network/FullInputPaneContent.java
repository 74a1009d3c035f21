/*
 * Calls UploadInputPanes.FullInputPane again with every argument captured at construction, so the
 * full pane can be recomposed later from nothing but a Composer. The constructor takes a snapshot
 * of sixteen UI values and three bitmask ints. invoke copies them into locals and forwards them in
 * FullInputPane's parameter order, changing only the two change-flag words. Nothing is validated:
 * null strings, handlers or states go through as given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FullInputPaneContent implements Function2 {
    /**
     * Text values: title, label, hint and message may be null. The pane receives them exactly as
     * they were captured.
     */
    private String title;
    private boolean enabled;
    private boolean readOnly;
    private boolean required;
    private String label;
    private Function0 onLabelClick;
    private String hint;
    private String message;
    /**
     * These are the click callbacks for the trailing element, the action and the label. Each one
     * is kept as a Function0 and handed on without being called here.
     */
    private Function0 onTrailingClick;
    private Function0 onActionClick;
    private InputPaneState state;
    private InputPaneState trailingState;
    private InputPaneEvent uiEvent;
    private boolean hasError;
    /**
     * content and trailingContent are three-argument composable slots that FullInputPane places
     * itself.
     */
    private Function3 content;
    private Function3 trailingContent;
    /**
     * changed carries the per-parameter change bits for the leading parameters. changedExtra
     * carries them for the rest, because one int holds bits for only ten parameters.
     */
    private int changed;
    private int changedExtra;
    /**
     * defaults is the Kotlin default-argument mask. It is passed on untouched, so the same
     * parameters fall back to their defaults on every re-entry.
     */
    private int defaults;

    @Override
    public final Object invoke(Object o, Object o2) {
        String title = this.title;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        boolean required = this.required;
        String label = this.label;
        Function0 onLabelClick = this.onLabelClick;
        String hint = this.hint;
        String message = this.message;
        Function0 onTrailingClick = this.onTrailingClick;
        Function0 onActionClick = this.onActionClick;
        InputPaneState state = this.state;
        InputPaneState trailingState = this.trailingState;
        InputPaneEvent uiEvent = this.uiEvent;
        boolean hasError = this.hasError;
        Function3 content = this.content;
        Function3 trailingContent = this.trailingContent;
        int changed = this.changed;
        int changedExtra = this.changedExtra;
        int defaults = this.defaults;
        Composer composer = (Composer) o;
        Integer num = (Integer) o2;
        // changed | 1 sets the force bit, so this re-entry recomposes instead of skipping, and
        // updateChangedFlags adjusts the stored bits for re-entry. changedExtra is not or'd with
        // 1, since the force bit sits only in the first word.
        UploadInputPanes.FullInputPane(title, enabled, readOnly, required, label, onLabelClick, hint, message,
                onTrailingClick, onActionClick, state, trailingState, uiEvent, hasError, content, trailingContent,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedExtra), defaults);
        return Unit.INSTANCE;
    }

    public FullInputPaneContent(String title, boolean enabled, boolean readOnly, boolean required, String label, Function0 onLabelClick,
                                String hint, String message, Function0 onTrailingClick, Function0 onActionClick,
                                InputPaneState state, InputPaneState trailingState, InputPaneEvent uiEvent, boolean hasError,
                                Function3 content, Function3 trailingContent,
                                int changed, int changedExtra, int defaults) {
        this.title = title;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.required = required;
        this.label = label;
        this.onLabelClick = onLabelClick;
        this.hint = hint;
        this.message = message;
        this.onTrailingClick = onTrailingClick;
        this.onActionClick = onActionClick;
        this.state = state;
        this.trailingState = trailingState;
        this.uiEvent = uiEvent;
        this.hasError = hasError;
        this.content = content;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }
}
