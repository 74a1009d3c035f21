/*
 * Captures the three int values and two callbacks of one TopBarKt3.TopBar call, so Compose can
 * restart that call later. Only the composer argument is used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda3 implements Function2 {
    private int titleRes;
    private int menuRes;
    private int iconRes;
    private Function0 onBack;
    private Function0 onCart;
    private int changed;




@Override public Object invoke(Object p1, Object p2) {
    int titleRes = this.titleRes;
    int menuRes = this.menuRes;
    int iconRes = this.iconRes;
    Function0 onBack = this.onBack;
    Function0 onCart = this.onCart;
    int $changed = this.changed;

    // Unlike the other restart lambdas here, TopBar takes no separate flags value. Only the
    // changed mask follows the composer, with bit 0 set as the force flag.
    TopBarKt3.TopBar(titleRes, menuRes, iconRes, onBack, onCart, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
}

public SectionLambda3(int $titleRes, int $menuRes, int $iconRes, Function0 $onBack, Function0 $onCart, int $changed) {
    this.titleRes = $titleRes;
    this.menuRes = $menuRes;
    this.iconRes = $iconRes;
    this.onBack = $onBack;
    this.onCart = $onCart;
    this.changed = $changed;
}
}
