/*
 * Compose content lambda that packs its four captured values and the Composer into an array. It
 * hands that array to AccessLockDialogKt.dispatch together with keys drawn from ComposeKeys2.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda3 implements Function2 {
    private String label;
    private boolean enabled;
    private String hint;
    private int size;

    public FormContentLambda3(String label, boolean enabled, String hint, int size) {
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
        this.size = size;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object[] args = new Object[]{
                label, enabled, hint, size, (Composer) arg1,
        };
        // nextKey runs four times in a fixed order: three calls fill locals and one is made inside
        // the argument list. Reordering these lines changes which key reaches which parameter.
        int keyA = ComposeKeys2.nextKey();
        int keyB = ComposeKeys2.nextKey();
        int keyC = ComposeKeys2.nextKey();
        Unit unit = (Unit) AccessLockDialogKt.dispatch(
                keyA, 2032075288, ComposeKeys2.nextKey(), args, keyB, keyC, -2032075288);
        return unit;
    }
}
