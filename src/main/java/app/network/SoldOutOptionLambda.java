/*
 * Captures one OptionGroupKt.OptionGroup call so the same call can be issued again on any
 * Composer. It holds a group model, a selected flag, a modifier, click and dismiss callbacks, a
 * two-argument onSelect, a content slot and two flag words.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SoldOutOptionLambda implements Function2 {
    private SoldOutOptionGroupModel group;
    private boolean selected;
    private Modifier modifier;
    private Function0 onClick;
    private Function0 onDismiss;
    private Function2 onSelect;
    private Function2 content;
    private int changed;
    private int flags;
    /**
     * The second invoke argument is never read. The stored changed value gets bit 0 set through
     * changed2 | 1 and updateChangedFlags, so the call is forced, and flags goes through as
     * stored.
     */
    @Override public final Object invoke(Object composer, Object changed) { SoldOutOptionGroupModel group = this.group; boolean selected = this.selected; Modifier modifier = this.modifier; Function0 onClick = this.onClick; Function0 onDismiss = this.onDismiss; Function2 onSelect = this.onSelect; Function2 content = this.content; int changed2 = this.changed; int flags = this.flags; OptionGroupKt.OptionGroup(group, selected, modifier, onClick, onDismiss, onSelect, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1), flags); return Unit.INSTANCE; }

public SoldOutOptionLambda(SoldOutOptionGroupModel group, boolean selected, Modifier modifier, Function0 onClick, Function0 onDismiss, Function2 onSelect, Function2 content, int changed, int flags) {this.group = group;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.content = content;
        this.changed = changed;
        this.flags = flags;}
}
