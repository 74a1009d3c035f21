/*
 * Draws four values from ScreenWidthProvider and forwards them, with two fixed ints and an empty
 * argument array, to BottomSheetComposables3.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.ScreenWidthProvider;

public final class LegacyContentAction implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int first = ScreenWidthProvider.nextValue();
        int second = ScreenWidthProvider.nextValue();
        int third = ScreenWidthProvider.nextValue();
        // The three locals are taken first, so the fourth nextValue call supplies dispatch's first
        // argument. A non-Unit result would throw ClassCastException.
        Unit unit = (Unit) BottomSheetComposables3.dispatch(ScreenWidthProvider.nextValue(), 1040551721, first, second, third, -1040551717, args);
        return unit;
    }
}
