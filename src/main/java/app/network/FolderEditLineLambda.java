/*
 * Restartable entry for FolderEditAlertKt.FolderEditInput. It captures every argument of one call,
 * including two change-flag ints, and on invoke replays that call with the Composer passed in. The
 * Integer argument from the runtime is cast but not used. The first stored flag word is passed
 * through updateChangedFlags with bit 0 set.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FolderEditLineLambda implements Function2 {
    private String text;
    private int maxLength;
    private boolean enabled;
    private boolean focused;
    private boolean editable;
    private Function0 onClear;
    private Function1 onTextChange;
    private Function0 onDone;
    private Function0 onDismiss;
    private int changed;
    private int changed2;

    /**
     * The argument order mirrors the call in invoke, so swapping two values of the same type, such
     * as the three booleans or the Function0 callbacks, would silently misroute them.
     */
    public FolderEditLineLambda(String str, int i, boolean z, boolean z2, boolean z3, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i2, int i3) {
        this.text = str;
        this.maxLength = i;
        this.enabled = z;
        this.focused = z2;
        this.editable = z3;
        this.onClear = function0;
        this.onTextChange = function1;
        this.onDone = function02;
        this.onDismiss = function03;
        this.changed = i2;
        this.changed2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        int i = this.maxLength;
        boolean z = this.enabled;
        boolean z2 = this.focused;
        boolean z3 = this.editable;
        Function0 function0 = this.onClear;
        Function1 function1 = this.onTextChange;
        Function0 function02 = this.onDone;
        Function0 function03 = this.onDismiss;
        int i2 = this.changed;
        int i3 = this.changed2;
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        // OR-ing 1 into the saved flags sets Compose's force bit, so the input recomposes on this
        // restart even if its arguments look unchanged; for example, a stored 4 goes in as 5.
        FolderEditAlertKt.FolderEditInput(str, i, z, z2, z3, function0, function1, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }
}
