/*
 * Holds twenty-six callbacks, a SheetContentState and four ints fixed at construction, and
 * forwards them with the Composer given to invoke to ComposableDispatch.sheetContent. Unlike
 * ComposeLambdaForwarder, it never reads the second invoke argument. The four stored ints fill the
 * trailing int positions instead, so whatever change mask the caller passes has no effect on the
 * call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWithComposer implements Function2 {
    private Function0 supplier0;
    private Function0 supplier1;
    private Function1 consumer2;
    private Function1 consumer3;
    private Function1 consumer4;
    private Function0 supplier5;
    private Function1 consumer6;
    private Function1 consumer7;
    private Function0 supplier8;
    private Function1 consumer9;
    private Function0 supplier10;
    private Function1 consumer11;
    private Function0 supplier12;
    private Function1 consumer13;
    private Function0 supplier14;
    private Function1 consumer15;
    private Function1 consumer16;
    private Function1 consumer17;
    private Function0 supplier18;
    private Function1 consumer19;
    private Function0 supplier20;
    private Function1 consumer21;
    private Function0 supplier22;
    private Function0 supplier23;
    private Function0 supplier24;
    private Function0 supplier25;
    /**
     * Held by reference, so sheetContent gets the same object on every invocation, including any
     * changes made to it since construction.
     */
    private SheetContentState sheetContentState;
    /**
     * value27 to value30 are passed in this order just before the composer. They are set once at
     * construction and never updated, so every invocation sends the same four numbers.
     */
    private int value27;
    private int value28;
    private int value29;
    private int value30;

    /**
     * Argument order matches both the fields and sheetContent's parameter list. Neighbouring
     * Function0 and Function1 parameters can be swapped without a compile error, so keep the
     * constructor, the fields and the call in the same order.
     */
    public ComposeCallWithComposer(Function0 supplier0, Function0 supplier1, Function1 consumer2, Function1 consumer3, Function1 consumer4, Function0 supplier5, Function1 consumer6, Function1 consumer7, Function0 supplier8, Function1 consumer9, Function0 supplier10, Function1 consumer11, Function0 supplier12, Function1 consumer13, Function0 supplier14, Function1 consumer15, Function1 consumer16, Function1 consumer17, Function0 supplier18, Function1 consumer19, Function0 supplier20, Function1 consumer21, Function0 supplier22, Function0 supplier23, Function0 supplier24, Function0 supplier25, SheetContentState sheetContentState, int value27, int value28, int value29, int value30) {
        this.supplier0                  = supplier0;
        this.supplier1                    = supplier1;
        this.consumer2                 = consumer2;
        this.consumer3              = consumer3;
        this.consumer4                 = consumer4;
        this.supplier5                 = supplier5;
        this.consumer6                 = consumer6;
        this.consumer7              = consumer7;
        this.supplier8        = supplier8;
        this.consumer9          = consumer9;
        this.supplier10                   = supplier10;
        this.consumer11                 = consumer11;
        this.supplier12        = supplier12;
        this.consumer13                 = consumer13;
        this.supplier14                    = supplier14;
        this.consumer15               = consumer15;
        this.consumer16         = consumer16;
        this.consumer17                = consumer17;
        this.supplier18      = supplier18;
        this.consumer19          = consumer19;
        this.supplier20 = supplier20;
        this.consumer21               = consumer21;
        this.supplier22       = supplier22;
        this.supplier23          = supplier23;
        this.supplier24              = supplier24;
        this.supplier25               = supplier25;
        this.sheetContentState         = sheetContentState;
        this.value27                = value27;
        this.value28                = value28;
        this.value29                = value29;
        this.value30                = value30;
    }

    /**
     * Only the first argument is used. It must be a Composer, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The result of sheetContent is returned as is. $changed is never cast or unboxed, so a
        // null or non-Integer second argument causes no error here.
        return ComposableDispatch.sheetContent(supplier0, supplier1, consumer2, consumer3, consumer4, supplier5, consumer6, consumer7, supplier8, consumer9, supplier10, consumer11, supplier12, consumer13, supplier14, consumer15, consumer16, consumer17, supplier18, consumer19, supplier20, consumer21, supplier22, supplier23, supplier24, supplier25, sheetContentState, value27, value28, value29, value30, (Composer)$composer);
    }
}
