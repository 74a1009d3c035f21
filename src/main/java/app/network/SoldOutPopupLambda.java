/*
 * Stores the twelve values needed to call SoldOutTabKt.SoldOutTab again. They are the options
 * list, a modifier, dismiss, confirm, preview and close callbacks, two one-argument callbacks,
 * content and header slots, and the changed and flags words. invoke hands them to SoldOutTab in
 * constructor order, together with the given Composer, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SoldOutPopupLambda implements Function2 {
    private List options;
    private Modifier modifier;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private Function1 onOptionChange;
    private Function1 onSelect;
    private Function2 content;
    private Function2 header;
    private Function0 onPreview;
    private Function0 onClose;
    private int changed;
    private int flags;
    /**
     * Unlike the other replay lambdas here, two of these callbacks are Function1. The caller's
     * Integer is ignored, and this.changed gets bit 0 forced on, so 6 becomes 7. flags is reused
     * unchanged.
     */
    @Override public final Object invoke(Object composer, Object changed) { List options = this.options; Modifier modifier = this.modifier; Function0 onDismiss = this.onDismiss; Function0 onConfirm = this.onConfirm; Function1 onOptionChange = this.onOptionChange; Function1 onSelect = this.onSelect; Function2 content = this.content; Function2 header = this.header; Function0 onPreview = this.onPreview; Function0 onClose = this.onClose; int changed2 = this.changed; int flags = this.flags; SoldOutTabKt.SoldOutTab(options, modifier, onDismiss, onConfirm, onOptionChange, onSelect, content, header, onPreview, onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1), flags); return Unit.INSTANCE; }

public SoldOutPopupLambda(List options, Modifier modifier, Function0 onDismiss, Function0 onConfirm, Function1 onOptionChange, Function1 onSelect, Function2 content, Function2 header, Function0 onPreview, Function0 onClose, int changed, int flags) {this.options = options;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onOptionChange = onOptionChange;
        this.onSelect = onSelect;
        this.content = content;
        this.header = header;
        this.onPreview = onPreview;
        this.onClose = onClose;
        this.changed = changed;
        this.flags = flags;}
}
