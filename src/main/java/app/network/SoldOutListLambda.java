/*
 * Records the ten arguments of a RestockTab.Content call and replays it when invoked. They are the
 * option list, a modifier, back and refresh callbacks, a content slot, a two-argument option
 * selector, dismiss and confirm callbacks, and the changed and flags words. invoke always returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SoldOutListLambda implements Function2 {
    private List options;
    private Modifier modifier;
    private Function0 onBack;
    private Function0 onRefresh;
    private Function2 content;
    private Function2 onOptionSelect;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private int changed;
    private int flags;
    /**
     * Only the Composer argument is taken from the caller. The stored changed word is ORed with 1
     * before updateChangedFlags, setting the bit Compose treats as forcing recomposition; for
     * example, changed 4 gives 4 | 1 = 5. The list reference is passed exactly as it is held.
     */
    @Override public final Object invoke(Object composer, Object changed) { List options = this.options; Modifier modifier = this.modifier; Function0 onBack = this.onBack; Function0 onRefresh = this.onRefresh; Function2 content = this.content; Function2 onOptionSelect = this.onOptionSelect; Function0 onDismiss = this.onDismiss; Function0 onConfirm = this.onConfirm; int changed2 = this.changed; int flags = this.flags; RestockTab.Content(options, modifier, onBack, onRefresh, content, onOptionSelect, onDismiss, onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1), flags); return Unit.INSTANCE; }

public SoldOutListLambda(List options, Modifier modifier, Function0 onBack, Function0 onRefresh, Function2 content, Function2 onOptionSelect, Function0 onDismiss, Function0 onConfirm, int changed, int flags) {this.options = options;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.content = content;
        this.onOptionSelect = onOptionSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.flags = flags;}
}
