/*
 * Replays one ExpandableSection call from OptionContainerKt2 whenever the Compose runtime restarts
 * its scope. It holds the expiration item, expanded state, modifier and click handler captured
 * when the call first ran.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes ExpandableSection with the captured arguments.
public final class ExpandableSectionLambda implements Function2 {
    private DetailSelection.ExpirationItem expirationItem;
    private boolean expanded;
    private Modifier modifier;
    private Function0 onClick;
    private int changedFlags;
    private int defaultFlags;

    /**
     * Copies each field into a local, casts the first argument to Composer and ignores the second.
     * The stored changed mask gains bit 0, the force flag, before updateChangedFlags, while the
     * default mask passes through untouched.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DetailSelection.ExpirationItem expirationItem = this.expirationItem;
        boolean expanded = this.expanded;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        OptionContainerKt2.ExpandableSection(expirationItem, expanded, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Stores every value as given; nothing is checked here.
     */
    public ExpandableSectionLambda(DetailSelection.ExpirationItem expirationItem, boolean expanded, Modifier modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.expirationItem = expirationItem;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
