/*
 * Captures six strings, a flag and three click callbacks and replays GoodsDetailBasicInfo with
 * them each time invoke receives a Composer. Only the constructor writes the fields, so repeated
 * invocations pass identical arguments and return Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringsContent implements Function2 {

    /**
     * The six strings are passed in text1 to text6 order, and nothing here checks them for null or
     * emptiness.
     */
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;
    private boolean flag;
    private Function0 onClickA;
    private Function0 onClickB;
    private Function0 onClickC;
    /**
     * Stored raw; invoke ORs in 1 before updateChangedFlags.
     */
    private int changed;
    private int id;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        String text1 = this.text1;
        String text2 = this.text2;
        String text3 = this.text3;
        String text4 = this.text4;
        String text5 = this.text5;
        String text6 = this.text6;
        boolean flag = this.flag;
        Function0 onClickA = this.onClickA;
        Function0 onClickB = this.onClickB;
        Function0 onClickC = this.onClickC;
        int changed = this.changed;
        int id = this.id;
        // With changed = 32 the call gets updateChangedFlags(33); id is forwarded unchanged, and a
        // non-null first argument that is not a Composer makes the cast throw.
        GoodsDetailBasicInfoCompose.GoodsDetailBasicInfo(text1, text2, text3, text4, text5, text6, flag, onClickA, onClickB, onClickC, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), id);
        return Unit.INSTANCE;
    }

    public StringsContent(String text1, String text2, String text3, String text4, String text5, String text6, boolean flag, Function0 onClickA, Function0 onClickB, Function0 onClickC, int changed, int id) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.flag = flag;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.changed = changed;
        this.id = id;
    }
}
