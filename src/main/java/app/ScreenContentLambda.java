/*
 * Two-argument Kotlin function that captures eight flags, eleven callbacks and three integers when
 * built and, on each invoke, hands all of them to ScreenComposables.screenContent in the same
 * order, together with the Composer it is given.
 */
package app;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    private boolean flag1;
    private Function0 fn1;
    private boolean flag2;
    private Function0 fn2;
    private Function0 fn3;
    private boolean flag3;
    private Function0 fn4;
    private Function0 fn5;
    private boolean flag4;
    private Function0 fn6;
    private boolean flag5;
    private Function0 fn7;
    private boolean flag6;
    private Function0 fn8;
    private boolean flag7;
    private Function0 fn9;
    private Function0 fn10;
    private boolean flag8;
    private Function0 fn11;
    /**
     * The three integers are not read here; they are forwarded unchanged, just before the
     * Composer.
     */
    private int int1;
    private int int2;
    private int int3;

    /**
     * Values are stored as passed, without null checks; their order mirrors screenContent's
     * parameter list because invoke forwards them positionally, so a reorder here must be matched
     * there.
     */
    public ScreenContentLambda(boolean flag1, Function0 fn1, boolean flag2, Function0 fn2, Function0 fn3, boolean flag3, Function0 fn4, Function0 fn5,
                                          boolean flag4, Function0 fn6, boolean flag5, Function0 fn7, boolean flag6, Function0 fn8,
                                          boolean flag7, Function0 fn9, Function0 fn10, boolean flag8, Function0 fn11,
                                          int int1, int int2, int int3) {
        this.flag1 = flag1;
        this.fn1 = fn1;
        this.flag2 = flag2;
        this.fn2 = fn2;
        this.fn3 = fn3;
        this.flag3 = flag3;
        this.fn4 = fn4;
        this.fn5 = fn5;
        this.flag4 = flag4;
        this.fn6 = fn6;
        this.flag5 = flag5;
        this.fn7 = fn7;
        this.flag6 = flag6;
        this.fn8 = fn8;
        this.flag7 = flag7;
        this.fn9 = fn9;
        this.fn10 = fn10;
        this.flag8 = flag8;
        this.fn11 = fn11;
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
    }

    /**
     * The first argument must be a Composer or the cast throws ClassCastException; the second
     * argument is ignored and not forwarded.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ScreenComposables.screenContent(flag1, fn1, flag2, fn2, fn3, flag3, fn4, fn5,
                flag4, fn6, flag5, fn7, flag6, fn8, flag7, fn9, fn10, flag8, fn11,
                int1, int2, int3, (Composer) obj);
    }
}
