/*
 * Captures the home activity, coroutine scope, sheet state, two read-only states and one mutable
 * state for the home screen body. On each call it forwards all six, with the Composer and change
 * flags, to the static homeScreenContent.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity;

import kotlinx.coroutines.CoroutineScope;

public final class HomeScreenContent implements Function2 {
    private BottomSheetState sheetState;

    private MutableState visibleModels;

    private CoroutineScope scope;

    private State itemCategories;

    private DomeDetailCutHomeActivity innerActivity;

    private State categories;

    @Override
    public Object invoke(Object p1, Object p2) {
        // categories comes from the fourth constructor parameter, itemCategories from the fifth
        // and visibleModels from the sixth. Reordering them changes what homeScreenContent
        // receives.
        return DomeDetailCutHomeActivity.homeScreenContent(innerActivity, scope, sheetState, categories, itemCategories, visibleModels, ((Composer) p1), ((Integer) p2).intValue());
    }

    public HomeScreenContent(DomeDetailCutHomeActivity p6, CoroutineScope p7, BottomSheetState p8, State p9, State p10, MutableState p11) {
        super();
        this.innerActivity = p6;
        this.scope = p7;
        this.sheetState = p8;
        this.categories = p9;
        this.itemCategories = p10;
        this.visibleModels = p11;
    }
}
