/*
 * Stores every argument of one EditBodyCompose.EditBody call so the call can be made again later
 * with a Composer. The constructor captures a modifier, eleven strings, seven primitive flags, one
 * nullable Boolean, the callbacks and six ints. Each invoke casts its first argument to the
 * Composer, ignores its second, and calls EditBody with the stored values. Fields are written only
 * in the constructor, so every replay passes the same inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditBodyContent implements Function2 {
    private Modifier modifier;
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
    private boolean flag1;
    /**
     * A boxed Boolean, so unlike the seven primitive flags it can hold null. It is handed to
     * EditBody unchecked.
     */
    private Boolean nullableFlag;
    private String text11;
    private Function0 onClick1;
    private Function0 onClick2;
    private Function0 onClick3;
    private Function0 onClick4;
    private Function1 lambda1;
    private Function1 lambda2;
    private Function1 lambda3;
    private Function1 lambda4;
    private Function0 onClick5;
    private boolean flag2;
    private Function0 onClick6;
    private Function0 onClick7;
    private boolean flag3;
    private Function0 onClick8;
    private boolean flag4;
    private Function0 onClick9;
    private boolean flag5;
    private Function0 onClick10;
    private boolean flag6;
    private boolean flag7;
    private Function0 content;
    /**
     * The first changed-flags word. invoke ORs bit 0 into it before passing it on.
     */
    private int defaultFlags;
    private int int1;
    private int int2;
    private int int3;
    /**
     * int4 and int5 reach EditBody exactly as stored, while the four ints above go through
     * updateChangedFlags.
     */
    private int int4;
    private int int5;
    
    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        Composer composer = (Composer) p0;
        // The argument order must match EditBody's parameter list. Swapping neighbours of the same
        // type, such as two strings or two Function0 callbacks, still compiles but passes the
        // wrong values.
        EditBodyCompose.EditBody(modifier, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10,
                flag1, nullableFlag, text11, onClick1, onClick2, onClick3, onClick4, lambda1, lambda2, lambda3, lambda4,
                onClick5, flag2, onClick6, onClick7, flag3, onClick8, flag4, onClick9, flag5, onClick10, flag6, flag7,
                content, composer,
                RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(int1), RecomposeScopeImplKt.updateChangedFlags(int2),
                RecomposeScopeImplKt.updateChangedFlags(int3), int4, int5);
        return Unit.INSTANCE;
    }
    
    /**
     * Assigns each argument to the field of the same name without checking or copying it, so any
     * condition EditBody needs must already hold here.
     */
    public EditBodyContent(Modifier modifier, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, boolean flag1, Boolean nullableFlag, String text11, Function0 onClick1, Function0 onClick2, Function0 onClick3, Function0 onClick4, Function1 lambda1, Function1 lambda2, Function1 lambda3, Function1 lambda4, Function0 onClick5, boolean flag2, Function0 onClick6, Function0 onClick7, boolean flag3, Function0 onClick8, boolean flag4, Function0 onClick9, boolean flag5, Function0 onClick10, boolean flag6, boolean flag7, Function0 content, int defaultFlags, int int1, int int2, int int3, int int4, int int5) {
        this.modifier = modifier;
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
        this.flag1 = flag1;
        this.nullableFlag = nullableFlag;
        this.text11 = text11;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.lambda3 = lambda3;
        this.lambda4 = lambda4;
        this.onClick5 = onClick5;
        this.flag2 = flag2;
        this.onClick6 = onClick6;
        this.onClick7 = onClick7;
        this.flag3 = flag3;
        this.onClick8 = onClick8;
        this.flag4 = flag4;
        this.onClick9 = onClick9;
        this.flag5 = flag5;
        this.onClick10 = onClick10;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.content = content;
        this.defaultFlags = defaultFlags;
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
    }
}
