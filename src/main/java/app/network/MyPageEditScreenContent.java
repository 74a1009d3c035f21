/*
 * Holds the same 37 MyPageEditScreen arguments as a Function2, but stores no masks. On invoke it
 * reads the Composer and an integer change mask from its two arguments and asks the Composer
 * whether the body must run. If so, it calls MyPageEditScreen with zeroed masks inside an optional
 * trace span; otherwise it skips to the end of the group. It returns Unit in both cases.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyPageEditScreenContent implements Function2 {
    /**
     * The order of the fields and constructor parameters must match the call in invoke; many
     * fields share a type, so a misordering compiles silently.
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
     * Kept boxed and may be null; passed through as is.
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
     * Unlike MyPageEditFormContent, this reads its second argument as the mask for this lambda and
     * can skip the work entirely.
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
        // The first argument must be a Composer or the cast throws.
        Composer composer = (Composer) p1;
        // Throws if the second argument is not an Integer; a null there fails on unboxing.
        int intValue = ((Integer) p2).intValue();
        // The first test is true unless the two low bits are exactly 2. Example: a mask of 2 gives
        // false with force bit 0, so the Composer may skip; a mask of 3 or 0 gives true. Bit 0 is
        // passed as the force flag.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Tracing runs only while a trace is active, and this traceEventStart must be matched
            // by the traceEventEnd below on the same path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1356248629, intValue, -1, "net.dravonix.ssmarket.feature.common.editinfo.presentation.local.MyPageEditScreen.<anonymous>.<anonymous> (MyPageEditScreen.kt:78)");
            }
            // All six masks are 0, so no parameter is marked as known changed or unchanged and the
            // callee compares each one itself; no parameter takes its default value.
            MyPageEditScreenKt.MyPageEditScreen(flag1, onAction1, onAction2, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, flag2, nullableFlag, text11, flag3, onAction3, onAction4, flag4, onAction5, flag5, onAction6, flag6, onAction7, flag7, flag8, onAction8, onAction9, onAction10, onAction11, onAction12, onValueChange1, onValueChange2, onValueChange3, onValueChange4, onAction13, composer, 0, 0, 0, 0, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously composed group in place without calling
            // MyPageEditScreen.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores references as given with no checks; unlike MyPageEditFormContent it takes no masks,
     * since invoke passes zeros.
     */
    public MyPageEditScreenContent(boolean flag1, Function0 onAction1, Function0 onAction2, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, boolean flag2, Boolean nullableFlag, String text11, boolean flag3, Function0 onAction3, Function0 onAction4, boolean flag4, Function0 onAction5, boolean flag5, Function0 onAction6, boolean flag6, Function0 onAction7, boolean flag7, boolean flag8, Function0 onAction8, Function0 onAction9, Function0 onAction10, Function0 onAction11, Function0 onAction12, Function1 onValueChange1, Function1 onValueChange2, Function1 onValueChange3, Function1 onValueChange4, Function0 onAction13) {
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
    }
}
