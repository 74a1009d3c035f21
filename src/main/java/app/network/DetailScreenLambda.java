/*
 * Function2 that re-invokes PaymentDetailKt.PaymentDetail with two booleans, eight strings and
 * three callbacks captured at construction, plus the Composer taken from its first argument. The
 * second argument is ignored and invoke returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailScreenLambda implements Function2 {
    private boolean enabled;
    private boolean selected;
    private String title;
    private String subtitle;
    private String label;
    private String description;
    private String tag;
    private String hint;
    private String caption;
    private String footer;
    private Function0 onClick;
    private Function0 onEdit;
    private Function0 onClose;
    /**
     * Gets bit 0 set before it goes through updateChangedFlags, so a stored 8 becomes 9.
     */
    private int changed;
    /**
     * Passed through updateChangedFlags without setting bit 0, so a stored 8 goes in as 8.
     */
    private int defaultFlags;
    /**
     * Forwarded untouched as the last argument.
     */
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final boolean enabled = this.enabled;
        final boolean selected = this.selected;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final String label = this.label;
        final String description = this.description;
        final String tag = this.tag;
        final String hint = this.hint;
        final String caption = this.caption;
        final String footer = this.footer;
        final Function0 onClick = this.onClick;
        final Function0 onEdit = this.onEdit;
        final Function0 onClose = this.onClose;
        final int changedFlags = this.changed;
        final int defaultFlags = this.defaultFlags;
        final int flags = this.flags;
        final Composer composer = (Composer) obj;
        // The call is positional, so the argument order must match PaymentDetail's parameter list.
        // The three int masks come after the composer in the order changed, defaultFlags, flags.
        PaymentDetailKt.PaymentDetail(enabled, selected, title, subtitle, label, description, tag, hint, caption, footer, onClick, onEdit, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags), flags);
        return Unit.INSTANCE;
    }

    /**
     * Parameters are stored positionally: string through string8 become title through footer, and
     * function0 through function03 become onClick, onEdit and onClose.
     */
    public DetailScreenLambda(boolean z, boolean z2, String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, Function0 function0, Function0 function02, Function0 function03, int i, int i2, int i3) {
        this.enabled = z;
        this.selected = z2;
        this.title = string;
        this.subtitle = string2;
        this.label = string3;
        this.description = string4;
        this.tag = string5;
        this.hint = string6;
        this.caption = string7;
        this.footer = string8;
        this.onClick = function0;
        this.onEdit = function02;
        this.onClose = function03;
        this.changed = i;
        this.defaultFlags = i2;
        this.flags = i3;
    }
}
