/*
 * Reads a Dp from a mutable state and converts it to whole pixels with the stored Density, boxed
 * as an Integer. The state is read on every call, so a new Dp shows up in the next result.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

public final class DpToPxConverter implements Function0 {
    private Density density;
    private MutableState dpState;

    public DpToPxConverter(Density density, MutableState dpState) {
        this.density = density;
        this.dpState = dpState;
    }

    public final Object invoke() {
        Density density = this.density;
        return Integer.valueOf(
                density.roundToPx_0680j_4(((Dp) this.dpState.getValue()).unbox_impl()));
    }
}
