/*
 * Binds the activity, a coroutine scope, a modal bottom sheet state and one State to the static
 * Column function, producing a three-argument function. Its arguments are a ColumnScope receiver,
 * a Composer and an Integer flag, in that order. Invoke casts each one and forwards everything to
 * Column, returning Column's result.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity;

public final class GoodsSelectionColumnLambda implements Function3 {
    private DomeMembershipGoodsUpGoodsSelectionActivity activity;
    private CoroutineScope scope;
    private ModalBottomSheetState sheetState;
    private State state;

    public GoodsSelectionColumnLambda(DomeMembershipGoodsUpGoodsSelectionActivity activity, CoroutineScope scope,
            ModalBottomSheetState sheetState, State state) {
        this.activity = activity;
        this.scope = scope;
        this.sheetState = sheetState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return DomeMembershipGoodsUpGoodsSelectionActivity.Column(activity, scope, sheetState, state,
                (ColumnScope) o, (Composer) o1, ((Integer) o2).intValue());
    }
}
