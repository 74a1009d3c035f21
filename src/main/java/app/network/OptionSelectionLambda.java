/*
 * Replays ItemComposables.OptionSelectionContent with an enrollment status, six display values, a
 * BinderProxy, four callbacks and three flag words, all captured at construction. Each invoke
 * pairs them with the composer it is given and returns Unit. The second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class OptionSelectionLambda implements Function2 {
    private EnrollmentRecord.EnrollmentStatus status;
    private String label;
    private boolean selected;
    private String subtitle;
    private String detail;
    private BinderProxy binder;
    private String code;
    private String hint;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function0 onDismiss;
    private Function0 onConfirm;
    /**
     * Only changed gets its lowest bit forced on. changed2 goes into updateChangedFlags unaltered,
     * and defaults bypasses updateChangedFlags entirely.
     */
    private int changed;
    private int changed2;
    private int defaults;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The argument order must match the constructor's. Swapping two String fields such as
        // subtitle and detail would compile yet show each in the other's place. For example, a
        // stored changed of 16 is passed to updateChangedFlags as 17.
        ItemComposables.OptionSelectionContent(
                status, label, selected, subtitle, detail, binder, code, hint,
                onClick, onLongClick, onDismiss, onConfirm,
                (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
        return Unit.INSTANCE;
    }

    public OptionSelectionLambda(EnrollmentRecord.EnrollmentStatus status, String label, boolean selected,
                          String subtitle, String detail, BinderProxy binder, String code, String hint,
                          Function0 onClick, Function0 onLongClick, Function0 onDismiss, Function0 onConfirm,
                          int changed, int changed2, int defaults) {
        this.status = status;
        this.label = label;
        this.selected = selected;
        this.subtitle = subtitle;
        this.detail = detail;
        this.binder = binder;
        this.code = code;
        this.hint = hint;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
}
