/*
 * Produces a RoundedCornerShape by passing a captured radius and ScrollState to
 * BottomSheetComposables3.dispatch, along with values read from ScreenWidthProvider.
 */
package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.ScreenWidthProvider;

public final class RoundedCornerShapeProvider implements Function0 {
    private float radius;
    private ScrollState scrollState;

    public RoundedCornerShapeProvider(float f, ScrollState scrollState) {
        this.radius = f;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] args = {Float.valueOf(this.radius), this.scrollState};
        int first = ScreenWidthProvider.read();
        int second = ScreenWidthProvider.read();
        int third = ScreenWidthProvider.read();
        // Four reads happen in order: first, second, third, then the one passed first to dispatch.
        // A result that is not a RoundedCornerShape fails the cast.
        return (RoundedCornerShape) BottomSheetComposables3.dispatch(ScreenWidthProvider.read(), -1665610416, first, second, third, 1665610422, args);
    }
}
