/*
 * Restart lambda that re-invokes RecentOrderAlarmGuideAlert.Content with the ten values captured
 * at the last composition. It takes the composer from its first invoke argument and ignores the
 * second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentOrderAlarmSettingGuideContent implements Function2 {
    private String title;
    private String message;
    private boolean visible;
    private Function1 onCheckedChange;
    private String description;
    private String actionLabel;
    private Function0 onConfirm;
    private Function0 onCancel;
    private Function0 onDismiss;
    /**
     * Change-flag word that goes with Content's nine leading arguments, as passed to the call
     * being restarted.
     */
    private int changed;

    public RecentOrderAlarmSettingGuideContent(String title, String message, boolean visible, Function1 onCheckedChange, String description, String actionLabel, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, int changed) {
        this.title = title;
        this.message = message;
        this.visible = visible;
        this.onCheckedChange = onCheckedChange;
        this.description = description;
        this.actionLabel = actionLabel;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String title = this.title;
        String message = this.message;
        boolean visible = this.visible;
        Function1 checkedChange = this.onCheckedChange;
        String description = this.description;
        String actionLabel = this.actionLabel;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored word before updateChangedFlags, the same step the other
        // restart lambdas here take. The arguments are positional, so the fields, the constructor
        // and this call must change together.
        RecentOrderAlarmGuideAlert.Content(title, message, visible, checkedChange, description, actionLabel, onConfirm, onCancel, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
