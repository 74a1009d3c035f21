/*
 * Callback that draws the QR sheet again by calling StoreQrBottomSheetFragment.sheetContent with
 * the captured fragment and flags. It casts the first argument to Composer and ignores the second.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentUpdater3 implements Function2 {
    private StoreQrBottomSheetFragment fragment;
    private int changed;

    public ContentUpdater3(StoreQrBottomSheetFragment fragment, int changed) {
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return StoreQrBottomSheetFragment.sheetContent(fragment, changed, (Composer) p1);
    }
}
