/*
 * Computes a dialog height as 80% of the window container height, converted to dp and boxed for
 * use as derived state.
 */
package app.network;

import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class PermissionDialogHeightLambda implements Function0 {
    // synthetic capture field
    private Density density;
    // synthetic capture field
    private WindowInfo windowInfo;

    @Override
    public final Object invoke() {
        // The (int) cast keeps the low 32 bits of the packed IntSize, which is the height.
        // Example: 2000 px at density 2.5 gives 800 dp, times 0.8 gives 640 dp.
        return androidx.compose.ui.unit.Dp.box_impl(androidx.compose.ui.unit.Dp.constructor_impl(density.toDp_u2uoSUM((int) windowInfo.getContainerSize_YbymL2g())
                * 0.8F));
    }

    public PermissionDialogHeightLambda(Density density2, WindowInfo windowInfo2) {
        density = density2;
        windowInfo = windowInfo2;
    }
}
