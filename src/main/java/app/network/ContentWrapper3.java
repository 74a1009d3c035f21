/*
 * Captures a TextHolder, three Function0 blocks, a Function1, a Modifier and two ints, to be
 * passed later to a composable call. Invoking it as a Function2 with a Composer and an Integer
 * copies the captured values into a nine-slot array and appends the composer. The array then goes
 * to ContentDispatcher.dispatch along with four OrderConfirmFormContent.opaqueInt values and two
 * literal constants.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper3 implements Function2 {
    private TextHolder holder;
    private Function0 contentBlock;
    private Function1 transform;
    private Function0 leadingBlock;
    private Function0 trailingBlock;
    private Modifier modifier;
    private int index;
    private int count;

    public ContentWrapper3(TextHolder textHolder, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Modifier modifier, int i, int i2) {
        this.holder = textHolder;
        this.contentBlock = function0;
        this.transform = function1;
        this.leadingBlock = function02;
        this.trailingBlock = function03;
        this.modifier = modifier;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Nine slots hold the eight captured values in constructor order, with the composer in the
        // last slot.
        Object[] objArr = new Object[9];
        TextHolder textHolder = this.holder;
        Function0 function0 = this.contentBlock;
        Function1 function1 = this.transform;
        Function0 function02 = this.leadingBlock;
        Function0 function03 = this.trailingBlock;
        Modifier modifier = this.modifier;
        int i = this.index;
        int i2 = this.count;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        objArr[0] = textHolder;
        objArr[1] = function0;
        objArr[2] = function1;
        objArr[3] = function02;
        objArr[4] = function03;
        objArr[5] = modifier;
        // The two ints are autoboxed to Integer when stored in the Object array.
        objArr[6] = i;
        objArr[7] = i2;
        objArr[8] = composer;
        // The four opaqueInt calls run in a fixed order, first to fourth, before dispatch is
        // called, whatever positions their results take in its argument list.
        int first = OrderConfirmFormContent.opaqueInt();
        int second = OrderConfirmFormContent.opaqueInt();
        int third = OrderConfirmFormContent.opaqueInt();
        int fourth = OrderConfirmFormContent.opaqueInt();
        // The cast to Unit means any other non-null return type from dispatch would throw
        // ClassCastException.
        return (Unit) ContentDispatcher.dispatch(401730038, fourth, objArr, -401730038, first, second, third);
    }
}
