/*
 * Composable callback that captures a title, a selected flag, an index, four callbacks and two
 * integer flags. On invoke it forwards them all, in constructor order, together with the supplied
 * Composer to NumberStepper.stepValue and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda2 implements Function2 {
    private String title;
    private boolean selected;
    private int indexA;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function1 onChange;
    private Function0 onDismiss;
    private int flagA;
    private int flagB;

    /**
     * Arguments are stored in order: fn1 through fn4 become onClick, onLongClick, onChange and
     * onDismiss, and f1, f2 become flagA, flagB.
     */
    public ActionRowLambda2(String s, boolean b, int i,
                            Function0 fn1, Function0 fn2, Function1 fn3,
                            Function0 fn4, int f1, int f2) {
        this.title = s;
        this.selected = b;
        this.indexA = i;
        this.onClick = fn1;
        this.onLongClick = fn2;
        this.onChange = fn3;
        this.onDismiss = fn4;
        this.flagA = f1;
        this.flagB = f2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Only the first argument is used; the second is ignored, and a first argument that is not
        // a Composer throws ClassCastException.
        Composer composer = (Composer) a;
        return NumberStepper.stepValue(
                title,
                selected,
                indexA,
                onClick,
                onLongClick,
                onChange,
                onDismiss,
                flagA,
                flagB,
                composer
        );
    }
}
