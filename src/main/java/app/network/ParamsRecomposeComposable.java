/*
 * Re-renders CreditManageAddBottomSheetKt.sheet with the captured mode, text and click callback,
 * and always returns Unit. The stored changed mask, with its lowest bit set, is passed through the
 * Compose runtime's updateChangedFlags, followed by the stored flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsRecomposeComposable implements Function2 {
                private int mode;
    private String text;
                    private Function0 onClick;
    private int changed;
    private int flags;
                    public ParamsRecomposeComposable(int mode, String text, Function0 onClick, int changed, int flags) {
                        this.mode = mode;
                        this.text = text;
                        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object args, Object changed) {
        final  Composer $composer = ((Composer)args);
        final Integer $changed = (Integer) changed;
            // Setting bit 0 is idempotent: a stored changed of 4 and one of 5 both reach sheet as
            // updateChangedFlags(5).
            CreditManageAddBottomSheetKt.sheet(this.mode,this.text,this.onClick,$composer,RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),this.flags);
        return Unit.INSTANCE;
    }

}
