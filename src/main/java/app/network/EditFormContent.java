/*
 * Holds all the arguments of one EditFormCompose.EditForm call and repeats that call each time
 * invoke receives a Composer; the second argument is ignored. The stored set is nine primitive
 * flags, one nullable Boolean, eleven strings, thirteen Function0 values, four Function1 lambdas
 * and six ints. Since only the constructor writes the fields, every repeat passes the same values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditFormContent implements Function2 {
    private boolean flag1;
    private boolean flag2;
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
    private boolean flag3;
    /**
     * The only boxed flag, so it may be null, unlike flag1 through flag9. It is passed to EditForm
     * as is.
     */
    private Boolean nullableFlag;
    private String text11;
    private Function0 onClick1;
    private Function0 onClick2;
    private Function0 onClick3;
    private Function0 onClick4;
    private Function0 onClick5;
    private Function0 onClick6;
    private Function1 lambda1;
    private Function1 lambda2;
    private Function1 lambda3;
    private Function1 lambda4;
    private Function0 onClick7;
    private boolean flag4;
    private Function0 onClick8;
    private Function0 onClick9;
    private boolean flag5;
    private Function0 onClick10;
    private boolean flag6;
    private Function0 onClick11;
    private boolean flag7;
    private Function0 content;
    private boolean flag8;
    private boolean flag9;
    private Function0 extraContent;
    /**
     * The first changed-flags word, and the only one that invoke ORs with 1.
     */
    private int int1;
    private int int2;
    private int int3;
    private int int4;
    /**
     * int5 and int6 are forwarded untouched, while int1 through int4 each pass through
     * updateChangedFlags first.
     */
    private int int5;
    private int int6;
    
    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        Composer composer = (Composer) p0;
        // Positional call: the order must follow EditForm's parameters. Swapping two adjacent
        // Function0 callbacks or strings would compile and silently change which value EditForm
        // receives.
        EditFormCompose.EditForm(flag1, flag2, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10,
                flag3, nullableFlag, text11, onClick1, onClick2, onClick3, onClick4, onClick5, onClick6, lambda1,
                lambda2, lambda3, lambda4, onClick7, flag4, onClick8, onClick9, flag5, onClick10, flag6, onClick11,
                flag7, content, flag8, flag9, extraContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(int1 | 1), RecomposeScopeImplKt.updateChangedFlags(int2),
                RecomposeScopeImplKt.updateChangedFlags(int3), RecomposeScopeImplKt.updateChangedFlags(int4), int5,
                int6);
        return Unit.INSTANCE;
    }
    
    /**
     * Stores the forty-four arguments one by one with no validation or copying.
     */
    public EditFormContent(boolean flag1, boolean flag2, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, boolean flag3, Boolean nullableFlag, String text11, Function0 onClick1, Function0 onClick2, Function0 onClick3, Function0 onClick4, Function0 onClick5, Function0 onClick6, Function1 lambda1, Function1 lambda2, Function1 lambda3, Function1 lambda4, Function0 onClick7, boolean flag4, Function0 onClick8, Function0 onClick9, boolean flag5, Function0 onClick10, boolean flag6, Function0 onClick11, boolean flag7, Function0 content, boolean flag8, boolean flag9, Function0 extraContent, int int1, int int2, int int3, int int4, int int5, int int6) {
        this.flag1 = flag1;
        this.flag2 = flag2;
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
        this.flag3 = flag3;
        this.nullableFlag = nullableFlag;
        this.text11 = text11;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
        this.onClick5 = onClick5;
        this.onClick6 = onClick6;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.lambda3 = lambda3;
        this.lambda4 = lambda4;
        this.onClick7 = onClick7;
        this.flag4 = flag4;
        this.onClick8 = onClick8;
        this.onClick9 = onClick9;
        this.flag5 = flag5;
        this.onClick10 = onClick10;
        this.flag6 = flag6;
        this.onClick11 = onClick11;
        this.flag7 = flag7;
        this.content = content;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.extraContent = extraContent;
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
    }
}
