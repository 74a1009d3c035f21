/*
 * Holds the arguments of one NoticeContainer call so Compose can re-run that call on its own when
 * its recompose scope restarts. The composer arrives as the first argument, and the second
 * argument is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ActionBarLambda implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private Function0 onBack;
    private int changed;
    private int flags;




@Override public Object invoke(Object p1, Object p2) {
    ImmutableList items = this.items;
    Modifier modifier = this.modifier;
    Function0 onBack = this.onBack;
    int $changed = this.changed;
    int $flags = this.flags;

    // ORs in bit 0 of the stored changed mask, which Compose reads as the force flag, before
    // updateChangedFlags adjusts it, so the restarted call does not skip.
    NoticeContainerKt.NoticeContainer(items, modifier, onBack, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $flags);
    return Unit.INSTANCE;
}

public ActionBarLambda(ImmutableList $items, Modifier $modifier, Function0 $onBack, int $changed, int $flags) {
    this.items = $items;
    this.modifier = $modifier;
    this.onBack = $onBack;
    this.changed = $changed;
    this.flags = $flags;
}
}
