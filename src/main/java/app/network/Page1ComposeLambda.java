/*
 * Compose content lambda that forwards a Composer and an int to
 * DomeMyTradeListPage1Fragment.Content for the fragment it holds.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1Fragment;

public final class Page1ComposeLambda implements Function2 {
    private DomeMyTradeListPage1Fragment fragment;

    public Page1ComposeLambda(DomeMyTradeListPage1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Unboxing arg2 throws if it is null or not an Integer.
        return DomeMyTradeListPage1Fragment.Content(fragment, (Composer) arg1, ((Integer) arg2).intValue());
    }
}
