/*
 * Holds a modifier and two content lambdas for one FeeContainer call, so Compose can replay that
 * call when its recompose scope restarts. The composer is taken from the first argument, and the
 * second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonRowContentLambda implements Function2 {
    private Modifier modifier;
    private Function3 leftContent;
    private Function3 rightContent;
    private int changed;
    private int flags;




@Override public Object invoke(Object p1, Object p2) {
    Modifier modifier = this.modifier;
    Function3 leftContent = this.leftContent;
    Function3 rightContent = this.rightContent;
    int $changed = this.changed;
    int $flags = this.flags;

    // Bit 0 is forced on in the saved changed mask so that the replayed call runs instead of
    // skipping; flags is passed through untouched.
    FeeContainerKt.FeeContainer(modifier, leftContent, rightContent, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $flags);
    return Unit.INSTANCE;
}

public ButtonRowContentLambda(Modifier $modifier, Function3 $leftContent, Function3 $rightContent, int $changed, int $flags) {
    this.modifier = $modifier;
    this.leftContent = $leftContent;
    this.rightContent = $rightContent;
    this.changed = $changed;
    this.flags = $flags;
}
}
