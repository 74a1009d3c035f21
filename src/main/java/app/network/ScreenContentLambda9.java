/*
 * Captures every argument that one call to BottomSheetComposables2.renderContent needs and replays
 * them later as a two-argument Kotlin function. The constructor stores twelve strings, a
 * ProfileSettings, a boolean, eight one-argument and seven no-argument functions, and three ints.
 * invoke reads them back in the same order and adds the Composer it receives as the final
 * argument, so each call renders from the same captured values.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda9 implements Function2 {
    /**
     * Forwarded as the first twelve renderContent arguments in this order; since all share one
     * type, swapping two would still compile but render the wrong text.
     */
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
    private String text11;
    private String text12;
    /**
     * Passed straight after the strings, unchanged.
     */
    private ProfileSettings settings;
    private boolean flag;
    /**
     * Function1 and Function0 values interleave in the exact sequence renderContent declares; the
     * constructor, the fields and invoke all repeat that sequence, so adding or moving one means
     * editing all three places.
     */
    private Function1 transform1;
    private Function1 transform2;
    private Function0 supplier1;
    private Function0 supplier2;
    private Function1 transform3;
    private Function0 supplier3;
    private Function0 supplier4;
    private Function1 transform4;
    private Function1 transform5;
    private Function0 supplier5;
    private Function1 transform6;
    private Function1 transform7;
    private Function0 supplier6;
    private Function1 transform8;
    private Function0 supplier7;
    /**
     * Passed last before the Composer, as given, with no range check here.
     */
    private int index1;
    private int index2;
    private int index3;

    /**
     * Stores each argument as is, with no null checks; nothing in this class reassigns the fields
     * afterwards, so the values stay fixed for the instance.
     */
    public ScreenContentLambda9(String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, ProfileSettings settings, boolean flag, Function1 transform1, Function1 transform2, Function0 supplier1, Function0 supplier2, Function1 transform3, Function0 supplier3, Function0 supplier4, Function1 transform4, Function1 transform5, Function0 supplier5, Function1 transform6, Function1 transform7, Function0 supplier6, Function1 transform8, Function0 supplier7, int index1, int index2, int index3) {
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
        this.text11 = text11;
        this.text12 = text12;
        this.settings = settings;
        this.flag = flag;
        this.transform1 = transform1;
        this.transform2 = transform2;
        this.supplier1 = supplier1;
        this.supplier2 = supplier2;
        this.transform3 = transform3;
        this.supplier3 = supplier3;
        this.supplier4 = supplier4;
        this.transform4 = transform4;
        this.transform5 = transform5;
        this.supplier5 = supplier5;
        this.transform6 = transform6;
        this.transform7 = transform7;
        this.supplier6 = supplier6;
        this.transform8 = transform8;
        this.supplier7 = supplier7;
        this.index1 = index1;
        this.index2 = index2;
        this.index3 = index3;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Reads each field into a local of the same name so the call below lists them in
        // renderContent's parameter order.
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
        String text11 = this.text11;
        String text12 = this.text12;
        ProfileSettings settings = this.settings;
        boolean flag = this.flag;
        Function1 transform1 = this.transform1;
        Function1 transform2 = this.transform2;
        Function0 supplier1 = this.supplier1;
        Function0 supplier2 = this.supplier2;
        Function1 transform3 = this.transform3;
        Function0 supplier3 = this.supplier3;
        Function0 supplier4 = this.supplier4;
        Function1 transform4 = this.transform4;
        Function1 transform5 = this.transform5;
        Function0 supplier5 = this.supplier5;
        Function1 transform6 = this.transform6;
        Function1 transform7 = this.transform7;
        Function0 supplier6 = this.supplier6;
        Function1 transform8 = this.transform8;
        Function0 supplier7 = this.supplier7;
        int index1 = this.index1;
        int index2 = this.index2;
        int index3 = this.index3;
        // The first argument must be a Composer or the cast throws ClassCastException; whatever
        // renderContent returns is handed back unchanged.
        return BottomSheetComposables2.renderContent(text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, settings, flag, transform1, transform2, supplier1, supplier2, transform3, supplier3, supplier4, transform4, transform5, supplier5, transform6, transform7, supplier6, transform8, supplier7, index1, index2, index3, (Composer) arg0);
    }
}
