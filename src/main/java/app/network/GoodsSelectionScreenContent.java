/*
 * Captures an activity, scope, sheet state and two state holders for the screen body. On each call
 * it passes them, with the Composer and change flags, to the static screenContent.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity;

import kotlinx.coroutines.CoroutineScope;

public final class GoodsSelectionScreenContent implements Function2 {
    private State arguments;

    private State host;

    private ModalBottomSheetState sheetState;

    private CoroutineScope scope;

    private DomeDetailCutGoodsSelectionActivity child;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Field order matches the constructor: arguments is the fourth parameter and host the
        // fifth, and swapping them would change what screenContent receives.
        return DomeDetailCutGoodsSelectionActivity.screenContent(child, scope, sheetState, arguments, host, ((Composer) p1), ((Integer) p2).intValue());
    }

    public GoodsSelectionScreenContent(DomeDetailCutGoodsSelectionActivity p6, CoroutineScope p7, ModalBottomSheetState p8, State p9, State p10) {
        super();
        this.child = p6;
        this.scope = p7;
        this.sheetState = p8;
        this.arguments = p9;
        this.host = p10;
    }
}
