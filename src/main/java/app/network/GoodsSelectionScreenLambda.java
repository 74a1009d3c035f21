/*
 * Binds the activity, a coroutine scope, a modal bottom sheet state and two State values to the
 * static Screen function, so the whole screen can be handed over as a two-argument composable
 * function. Invoke casts the Composer, unboxes the Integer flag and returns Screen's result.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity;

public final class GoodsSelectionScreenLambda implements Function2 {
    private DomeMembershipGoodsUpGoodsSelectionActivity activity;
    private CoroutineScope scope;
    private ModalBottomSheetState sheetState;
    private State stateOne;
    private State stateTwo;

    public GoodsSelectionScreenLambda(DomeMembershipGoodsUpGoodsSelectionActivity activity, CoroutineScope scope,
            ModalBottomSheetState sheetState, State stateOne, State stateTwo) {
        this.activity = activity;
        this.scope = scope;
        this.sheetState = sheetState;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return DomeMembershipGoodsUpGoodsSelectionActivity.Screen(activity, scope, sheetState, stateOne, stateTwo,
                (Composer) o, ((Integer) o1).intValue());
    }
}
