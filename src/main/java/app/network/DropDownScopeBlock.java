/*
 * Captures the arguments of one DropDown call so that Compose can run that call again when its
 * scope restarts. The constructor stores the title, the expanded and enabled flags, the click
 * callback, the modifier and the two flag integers. invoke receives a Composer and a changed value
 * and calls DropDownComposeKt.DropDown with the same stored values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropDownScopeBlock implements Function2 {
    private String title;
    private boolean expanded;
    private boolean enabled;
    private Function0 onClick;
    private Modifier modifier;
    private int changedFlags;
    private int defaultFlags;

    public DropDownScopeBlock(String title, boolean expanded, boolean enabled, Function0 onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        this.title = title;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String title = this.title;
        boolean expanded = this.expanded;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        // The changed argument passed to invoke is ignored; the stored flags get bit 0 set and go
        // through updateChangedFlags before DropDown receives them.
        DropDownComposeKt.DropDown(title, expanded, enabled, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
