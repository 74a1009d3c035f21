/*
 * Binds a DomeUploadInputPerfectionFragment and a mode int, and when invoked with a composer
 * returns whatever the static ContentWithState produces from them, ignoring changed.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateHolderLambda3 implements Function2 {
    private DomeUploadInputPerfectionFragment holder;
    private int mode;

    public StateHolderLambda3(DomeUploadInputPerfectionFragment holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return DomeUploadInputPerfectionFragment.ContentWithState(
                this.holder,
                this.mode,
                (Composer) composer
        );
    }
}
