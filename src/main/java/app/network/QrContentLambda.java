/*
 * Keeps a QrState, two callbacks and two int flag words, and on each call redraws through
 * DomeMembershipQrScreen.qrContent using the supplied Composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QrContentLambda implements Function2 {
    private QrState state;
    private Function0 firstAction;
    private Function0 secondAction;
    private int changed;
    private int defaults;

    public QrContentLambda(QrState state, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QrState qrState = this.state;
        Function0 function0 = this.firstAction;
        Function0 function02 = this.secondAction;
        // The lowest bit is ORed into changed before updateChangedFlags sees it, so 4 becomes 5
        // and 5 stays 5; defaults goes through untouched and the second argument is ignored.
        DomeMembershipQrScreen.qrContent(qrState, function0, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
