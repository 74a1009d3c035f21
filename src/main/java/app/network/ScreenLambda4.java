/*
 * Binds a StoreStyleManagementBottomSheetFragment and a flag value into a Function2 that renders
 * its ScreenContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenLambda4 implements Function2 {
    private StoreStyleManagementBottomSheetFragment fragment;
    private int changed;

    public ScreenLambda4(StoreStyleManagementBottomSheetFragment storeStyleManagementBottomSheetFragment, int changed) {
        fragment = storeStyleManagementBottomSheetFragment;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Unlike most callers, changed goes before the Composer; p1 is ignored.
        return StoreStyleManagementBottomSheetFragment.ScreenContent(this.fragment, this.changed, (Composer) p0);
    }
}
