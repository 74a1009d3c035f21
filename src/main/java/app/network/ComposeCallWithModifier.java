/*
 * Bundles the arguments of ComposableFactory2.formScreen, all fixed at construction: a tag, a
 * CertificationFormState, an enabled flag, a Modifier, thirty-seven Function0 and Function1
 * callbacks and seven ints. Each invoke forwards these together with the Composer cast from the
 * first argument. The second argument is ignored, because the seven stored ints already occupy the
 * trailing int positions. No field changes after construction, so repeated invocations repeat the
 * identical call with the same references.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWithModifier implements Function2 {
    private String tag;
    /**
     * Held by reference, so formScreen receives the same state object on every invocation.
     */
    private CertificationFormState formState;
    /**
     * Passed through as the third argument. This class never reads or changes it, so toggling it
     * requires a new instance.
     */
    private boolean       enabled;
    /**
     * Forwarded as given in the fourth position, ahead of all callbacks.
     */
    private Modifier      modifier;
    private Function0     supplier4;
    private Function0     supplier5;
    private Function0     supplier6;
    private Function0     supplier7;
    private Function0     supplier8;
    private Function1     consumer9;
    private Function1     consumer10;
    private Function1     consumer11;
    private Function0     supplier12;
    private Function0     supplier13;
    private Function1     consumer14;
    private Function0     supplier15;
    private Function1     consumer16;
    private Function0     supplier17;
    private Function1     consumer18;
    private Function0     supplier19;
    private Function1     consumer20;
    private Function0     supplier21;
    private Function0     supplier22;
    private Function1     consumer23;
    private Function0     supplier24;
    private Function1     consumer25;
    private Function0     supplier26;
    private Function1     consumer27;
    private Function0     supplier28;
    private Function1     consumer29;
    private Function0     supplier30;
    private Function0     supplier31;
    private Function0     supplier32;
    private Function0     supplier33;
    private Function0     supplier34;
    private Function0     supplier35;
    private Function0     supplier36;
    private Function0     supplier37;
    private Function0     supplier38;
    private Function0     supplier39;
    private Function0     supplier40;
    /**
     * value41 to value47 are forwarded in declaration order directly before the composer. All
     * seven are int, so shifting one by a position changes which formScreen parameter receives it
     * without any compile error.
     */
    private int           value41;
    private int           value42;
    private int           value43;
    private int           value44;
    private int           value45;
    private int           value46;
    private int           value47;

    /**
     * Forty-seven parameters are stored one to one. The parameter order, the field order and the
     * formScreen argument order must all agree. Runs of same-typed Function0 parameters, such as
     * supplier30 through supplier40, are where a mix-up is easiest and still compiles.
     */
    public ComposeCallWithModifier(String tag, CertificationFormState formState, boolean enabled, Modifier modifier, Function0 supplier4, Function0 supplier5, Function0 supplier6, Function0 supplier7, Function0 supplier8, Function1 consumer9, Function1 consumer10, Function1 consumer11, Function0 supplier12, Function0 supplier13, Function1 consumer14, Function0 supplier15, Function1 consumer16, Function0 supplier17, Function1 consumer18, Function0 supplier19, Function1 consumer20, Function0 supplier21, Function0 supplier22, Function1 consumer23, Function0 supplier24, Function1 consumer25, Function0 supplier26, Function1 consumer27, Function0 supplier28, Function1 consumer29, Function0 supplier30, Function0 supplier31, Function0 supplier32, Function0 supplier33, Function0 supplier34, Function0 supplier35, Function0 supplier36, Function0 supplier37, Function0 supplier38, Function0 supplier39, Function0 supplier40, int value41, int value42, int value43, int value44, int value45, int value46, int value47) {
        this.tag                       = tag;
        this.formState                 = formState;
        this.enabled                   = enabled;
        this.modifier                  = modifier;
        this.supplier4                 = supplier4;
        this.supplier5                 = supplier5;
        this.supplier6                 = supplier6;
        this.supplier7                 = supplier7;
        this.supplier8                 = supplier8;
        this.consumer9              = consumer9;
        this.consumer10                 = consumer10;
        this.consumer11                 = consumer11;
        this.supplier12                = supplier12;
        this.supplier13                = supplier13;
        this.consumer14                = consumer14;
        this.supplier15        = supplier15;
        this.consumer16                = consumer16;
        this.supplier17                = supplier17;
        this.consumer18                = consumer18;
        this.supplier19         = supplier19;
        this.consumer20            = consumer20;
        this.supplier21                = supplier21;
        this.supplier22                = supplier22;
        this.consumer23           = consumer23;
        this.supplier24           = supplier24;
        this.consumer25            = consumer25;
        this.supplier26           = supplier26;
        this.consumer27          = consumer27;
        this.supplier28      = supplier28;
        this.consumer29        = consumer29;
        this.supplier30      = supplier30;
        this.supplier31             = supplier31;
        this.supplier32            = supplier32;
        this.supplier33           = supplier33;
        this.supplier34                = supplier34;
        this.supplier35                = supplier35;
        this.supplier36           = supplier36;
        this.supplier37               = supplier37;
        this.supplier38               = supplier38;
        this.supplier39                = supplier39;
        this.supplier40                = supplier40;
        this.value41                = value41;
        this.value42                = value42;
        this.value43                = value43;
        this.value44                = value44;
        this.value45                = value45;
        this.value46                = value46;
        this.value47                = value47;
    }

    /**
     * Function2 is used untyped here, so argument types are checked only by the cast in the call.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // A first argument that is not a Composer throws ClassCastException before formScreen
        // runs. The second argument is never cast, so its type and nullness do not matter.
        // formScreen's result is returned unchanged.
        return ComposableFactory2.formScreen(tag, formState, enabled, modifier, supplier4, supplier5, supplier6, supplier7, supplier8, consumer9, consumer10, consumer11, supplier12, supplier13, consumer14, supplier15, consumer16, supplier17, consumer18, supplier19, consumer20, supplier21, supplier22, consumer23, supplier24, consumer25, supplier26, consumer27, supplier28, consumer29, supplier30, supplier31, supplier32, supplier33, supplier34, supplier35, supplier36, supplier37, supplier38, supplier39, supplier40, value41, value42, value43, value44, value45, value46, value47, (Composer)$composer);
    }
}
