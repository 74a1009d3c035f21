/*
 * Holds the detail state, six actions and two composable content slots, so that detailBody can be
 * called again when its recompose scope restarts. invoke takes the Composer from its first
 * argument and ignores the second. It forwards all stored values in constructor order, then
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailBodyLambda implements Function2 {
    private AdditionalPayDetailState state;
    private Function0 action1;
    private Function0 action2;
    private Function0 action3;
    private Function0 action4;
    private Function2 content1;
    private Function2 content2;
    private Function0 action5;
    private Function0 action6;
    private int changed;

    public DetailBodyLambda(AdditionalPayDetailState additionalPayDetailState, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function2 content1, Function2 content2, Function0 action5, Function0 action6, int changed) {
        this.state = additionalPayDetailState;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.content1 = content1;
        this.content2 = content2;
        this.action5 = action5;
        this.action6 = action6;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must stay in detailBody's parameter order, because several share the
        // Function0 type and a swap would still compile; changed | 1 sets the lowest bit before
        // updateChangedFlags adjusts the mask.
        DetailBodyKt.detailBody(this.state, this.action1, this.action2, this.action3, this.action4, this.content1, this.content2, this.action5, this.action6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
