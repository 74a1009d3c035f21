/*
 * Holds the 37 argument values of one MyPageEditScreen call together with its four change masks
 * and two defaults masks, so the composable can be run again later with the same inputs. The
 * constructor records everything. Invoke reads the fields into locals in declaration order, casts
 * its first argument to Composer and makes the call, then returns Unit. Nothing is recomputed
 * between construction and invoke, so each re-run sees exactly the captured values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the screen composable with the captured arguments and change flags.
public final class MyPageEditFormContent implements Function2 {
    /**
     * Field order mirrors the parameter order of MyPageEditScreen. With 13 Function0, 11 String
     * and 8 boolean fields, a swapped pair of the same type still compiles but sends a value to
     * the wrong parameter.
     */
    private boolean flag1;
    private Function0 onAction1;
    private Function0 onAction2;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;
    private String text7;
    private String text8;
    private String text9;
    private String text10;
    private boolean flag2;
    /**
     * Boxed so that null can pass through; it is forwarded untouched and never unboxed here.
     */
    private Boolean nullableFlag;
    private String text11;
    private boolean flag3;
    private Function0 onAction3;
    private Function0 onAction4;
    private boolean flag4;
    private Function0 onAction5;
    private boolean flag5;
    private Function0 onAction6;
    private boolean flag6;
    private Function0 onAction7;
    private boolean flag7;
    private boolean flag8;
    private Function0 onAction8;
    private Function0 onAction9;
    private Function0 onAction10;
    private Function0 onAction11;
    private Function0 onAction12;
    private Function1 onValueChange1;
    private Function1 onValueChange2;
    private Function1 onValueChange3;
    private Function1 onValueChange4;
    private Function0 onAction13;
    /**
     * Change masks from the original call. At three bits per parameter and ten per int, 37
     * parameters need four ints, and bit 0 of the first int is reserved for forcing.
     */
    private int changed;
    private int changed1;
    private int changed2;
    private int changed3;
    /**
     * Defaults masks use one bit per parameter, so 37 parameters span two ints; a set bit lets the
     * callee use its own default for that slot.
     */
    private int defaults;
    private int defaults1;

    /**
     * The second argument is not read; only the Composer in the first is used.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean flag1 = this.flag1;
        Function0 onAction1 = this.onAction1;
        Function0 onAction2 = this.onAction2;
        String text1 = this.text1;
        String text2 = this.text2;
        String text3 = this.text3;
        String text4 = this.text4;
        String text5 = this.text5;
        String text6 = this.text6;
        String text7 = this.text7;
        String text8 = this.text8;
        String text9 = this.text9;
        String text10 = this.text10;
        boolean flag2 = this.flag2;
        Boolean nullableFlag = this.nullableFlag;
        String text11 = this.text11;
        boolean flag3 = this.flag3;
        Function0 onAction3 = this.onAction3;
        Function0 onAction4 = this.onAction4;
        boolean flag4 = this.flag4;
        Function0 onAction5 = this.onAction5;
        boolean flag5 = this.flag5;
        Function0 onAction6 = this.onAction6;
        boolean flag6 = this.flag6;
        Function0 onAction7 = this.onAction7;
        boolean flag7 = this.flag7;
        boolean flag8 = this.flag8;
        Function0 onAction8 = this.onAction8;
        Function0 onAction9 = this.onAction9;
        Function0 onAction10 = this.onAction10;
        Function0 onAction11 = this.onAction11;
        Function0 onAction12 = this.onAction12;
        Function1 onValueChange1 = this.onValueChange1;
        Function1 onValueChange2 = this.onValueChange2;
        Function1 onValueChange3 = this.onValueChange3;
        Function1 onValueChange4 = this.onValueChange4;
        Function0 onAction13 = this.onAction13;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changed2 = this.changed2;
        int changed3 = this.changed3;
        int defaults = this.defaults;
        int defaults1 = this.defaults1;
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) p1;
        // Only the first mask gets bit 0 set, because that bit forces execution. The other three
        // are only normalized by updateChangedFlags, and both defaults masks pass through raw.
        // Example: a stored changed of 6 becomes 7 before it is normalized.
        MyPageEditScreenKt.MyPageEditScreen(flag1, onAction1, onAction2, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, flag2, nullableFlag, text11, flag3, onAction3, onAction4, flag4, onAction5, flag5, onAction6, flag6, onAction7, flag7, flag8, onAction8, onAction9, onAction10, onAction11, onAction12, onValueChange1, onValueChange2, onValueChange3, onValueChange4, onAction13, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), RecomposeScopeImplKt.updateChangedFlags(changed3), defaults, defaults1);
        return Unit.INSTANCE;
    }

    /**
     * Takes the same values in the same order as invoke passes them on. Nothing is checked, so the
     * callbacks and strings are the caller's own references.
     */
    public MyPageEditFormContent(boolean flag1, Function0 onAction1, Function0 onAction2, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, boolean flag2, Boolean nullableFlag, String text11, boolean flag3, Function0 onAction3, Function0 onAction4, boolean flag4, Function0 onAction5, boolean flag5, Function0 onAction6, boolean flag6, Function0 onAction7, boolean flag7, boolean flag8, Function0 onAction8, Function0 onAction9, Function0 onAction10, Function0 onAction11, Function0 onAction12, Function1 onValueChange1, Function1 onValueChange2, Function1 onValueChange3, Function1 onValueChange4, Function0 onAction13, int changed, int changed1, int changed2, int changed3, int defaults, int defaults1) {
        this.flag1 = flag1;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.flag2 = flag2;
        this.nullableFlag = nullableFlag;
        this.text11 = text11;
        this.flag3 = flag3;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.flag4 = flag4;
        this.onAction5 = onAction5;
        this.flag5 = flag5;
        this.onAction6 = onAction6;
        this.flag6 = flag6;
        this.onAction7 = onAction7;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.onAction10 = onAction10;
        this.onAction11 = onAction11;
        this.onAction12 = onAction12;
        this.onValueChange1 = onValueChange1;
        this.onValueChange2 = onValueChange2;
        this.onValueChange3 = onValueChange3;
        this.onValueChange4 = onValueChange4;
        this.onAction13 = onAction13;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }
}
