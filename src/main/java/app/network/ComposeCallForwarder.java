/*
 * Captures a tag, a CertificationFormState and thirty-five Function0 and Function1 callbacks at
 * construction. Each time it is invoked as a two-argument function, it replays them as one call to
 * ComposableFactory2.formContent. The two invoke arguments are cast to Composer and Integer and
 * appended after the captured values. No field is written outside the constructor, so every
 * invocation passes the same references in the same order.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is bound to one set of captured values. Forwarding different callbacks or a
 * different state object requires building a new instance.
 */
public final class ComposeCallForwarder implements Function2 {
    private String tag;
    private Function0     supplier1;
    /**
     * Held by reference and never read here. formContent receives this same object on every
     * invocation, so any change made to it between invocations is seen by that method.
     */
    private CertificationFormState formState;
    private Function0     supplier3;
    private Function1     consumer4;
    private Function1     consumer5;
    private Function1     consumer6;
    private Function0     supplier7;
    private Function0     supplier8;
    private Function1     consumer9;
    private Function0     supplier10;
    private Function1     consumer11;
    private Function0     supplier12;
    private Function1     consumer13;
    private Function0     supplier14;
    private Function1     consumer15;
    private Function0     supplier16;
    private Function0     supplier17;
    private Function1     consumer18;
    private Function0     supplier19;
    private Function1     consumer20;
    private Function0     supplier21;
    private Function1     consumer22;
    private Function0     supplier23;
    private Function1     consumer24;
    private Function0     supplier25;
    private Function0     supplier26;
    private Function0     supplier27;
    private Function0     supplier28;
    private Function0     supplier29;
    private Function0     supplier30;
    private Function0     supplier31;
    private Function0     supplier32;
    private Function0     supplier33;
    private Function0     supplier34;
    private Function0     supplier35;
    private Function0     supplier36;

    /**
     * Parameter order mirrors both the field order and the argument order of formContent. Many
     * neighbouring parameters share the type Function0 or Function1, so swapping two of them still
     * compiles but hands each callback to the wrong slot. Keep all three lists in step when adding
     * or removing one.
     */
    public ComposeCallForwarder(String tag, Function0 supplier1, CertificationFormState formState, Function0 supplier3, Function1 consumer4, Function1 consumer5, Function1 consumer6, Function0 supplier7, Function0 supplier8, Function1 consumer9, Function0 supplier10, Function1 consumer11, Function0 supplier12, Function1 consumer13, Function0 supplier14, Function1 consumer15, Function0 supplier16, Function0 supplier17, Function1 consumer18, Function0 supplier19, Function1 consumer20, Function0 supplier21, Function1 consumer22, Function0 supplier23, Function1 consumer24, Function0 supplier25, Function0 supplier26, Function0 supplier27, Function0 supplier28, Function0 supplier29, Function0 supplier30, Function0 supplier31, Function0 supplier32, Function0 supplier33, Function0 supplier34, Function0 supplier35, Function0 supplier36) {
        this.tag                       = tag;
        this.supplier1                 = supplier1;
        this.formState                 = formState;
        this.supplier3                 = supplier3;
        this.consumer4                 = consumer4;
        this.consumer5                 = consumer5;
        this.consumer6                 = consumer6;
        this.supplier7                 = supplier7;
        this.supplier8                 = supplier8;
        this.consumer9                 = consumer9;
        this.supplier10                = supplier10;
        this.consumer11                = consumer11;
        this.supplier12                 = supplier12;
        this.consumer13                = consumer13;
        this.supplier14                = supplier14;
        this.consumer15                 = consumer15;
        this.supplier16                = supplier16;
        this.supplier17                = supplier17;
        this.consumer18             = consumer18;
        this.supplier19                = supplier19;
        this.consumer20                 = consumer20;
        this.supplier21                   = supplier21;
        this.consumer22             = consumer22;
        this.supplier23                = supplier23;
        this.consumer24               = consumer24;
        this.supplier25       = supplier25;
        this.supplier26           = supplier26;
        this.supplier27               = supplier27;
        this.supplier28      = supplier28;
        this.supplier29         = supplier29;
        this.supplier30             = supplier30;
        this.supplier31             = supplier31;
        this.supplier32                = supplier32;
        this.supplier33                = supplier33;
        this.supplier34         = supplier34;
        this.supplier35         = supplier35;
        this.supplier36         = supplier36;
    }

    /**
     * Function2 is used untyped, so the argument types are checked only at run time, by the casts
     * in the call below.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // $composer must be a Composer and $changed an Integer, or the casts throw
        // ClassCastException. A null $changed throws NullPointerException on unboxing. The unboxed
        // int goes last, after the composer, and formContent's return value is handed back
        // unchanged.
        return ComposableFactory2.formContent(tag, supplier1, formState, supplier3, consumer4, consumer5, consumer6, supplier7, supplier8, consumer9, supplier10, consumer11, supplier12, consumer13, supplier14, consumer15, supplier16, supplier17, consumer18, supplier19, consumer20, supplier21, consumer22, supplier23, consumer24, supplier25, supplier26, supplier27, supplier28, supplier29, supplier30, supplier31, supplier32, supplier33, supplier34, supplier35, supplier36, (Composer)$composer, ((Integer)$changed).intValue());
    }
}
