/*
 * Supplies a Dp height derived from the current window container size and the screen density,
 * recomputed on every invoke so it follows window resizes.
 */
package app.network;

import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

public final class DpHeightSupplier implements Function0<Dp> {

    private Density density;
    private WindowInfo windowInfo;

    // 80% of the container height (low 32 bits of the packed size), in dp.
    @Override
    public Dp invoke() {
        // Example: 2000 px at density 2.5 gives 800 dp, and 0.8 of that is 640 dp.
        return Dp.box_impl(Dp.constructor_impl(
                density.toDp_u2uoSUM((int) windowInfo.getContainerSize_YbymL2g()) * 0.8f));
    }

    public DpHeightSupplier(Density density, WindowInfo windowInfo) {
        this.density = density;
        this.windowInfo = windowInfo;
    }
}
