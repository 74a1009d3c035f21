/*
 * Holds a form state, thirty-two callbacks mixing one-argument and no-argument functions, a
 * Modifier and six ints, and replays them on invoke. All of these are forwarded with the Composer
 * to ComposableFactory2.composeContent. Nothing is computed here; the captured values reach
 * composeContent only through the Function2 interface. The second invoke argument is not
 * forwarded.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    private CertificationFormState formState;
    private Function1 lambda1;
    private Function1 lambda2;
    private Function1 lambda3;
    /**
     * Fields lambda1 to lambda32 are numbered by position, not by type. Function1 and Function0
     * alternate irregularly, so each slot's type must match the corresponding composeContent
     * parameter.
     */
    private Function0 lambda4;
    private Function0 lambda5;
    private Function1 lambda6;
    private Function0 lambda7;
    private Function1 lambda8;
    private Function0 lambda9;
    private Function1 lambda10;
    private Function0 lambda11;
    private Function1 lambda12;
    private Function0 lambda13;
    private Function0 lambda14;
    private Function1 lambda15;
    private Function0 lambda16;
    private Function1 lambda17;
    private Function0 lambda18;
    private Function1 lambda19;
    private Function0 lambda20;
    private Function1 lambda21;
    private Function0 lambda22;
    private Function0 lambda23;
    private Function0 lambda24;
    private Function0 lambda25;
    private Function0 lambda26;
    private Function0 lambda27;
    private Function0 lambda28;
    private Function0 lambda29;
    private Function0 lambda30;
    private Function0 lambda31;
    private Function0 lambda32;
    private Modifier modifier;
    /**
     * value1 to value6 are passed after the modifier in this order; they are plain ints stored
     * unchanged.
     */
    private int value1;
    private int value2;
    private int value3;
    private int value4;
    private int value5;
    private int value6;

    /**
     * Constructor parameter names count Function1 and Function0 separately, so they drift from the
     * field numbers: for example function14 fills lambda6 and function021 fills lambda32.
     * Arguments are assigned strictly by position, so adding or removing a callback means shifting
     * every later parameter, field and argument together.
     */
    public ContentLambda(CertificationFormState certificationFormState, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function1 function14, Function0 function03, Function1 function15, Function0 function04, Function1 function16, Function0 function05, Function1 function17, Function0 function06, Function0 function07, Function1 function18, Function0 function08, Function1 function19, Function0 function09, Function1 function110, Function0 function010, Function1 function111, Function0 function011, Function0 function012, Function0 function013, Function0 function014, Function0 function015, Function0 function016, Function0 function017, Function0 function018, Function0 function019, Function0 function020, Function0 function021, Modifier modifier, int i, int i2, int i3, int i4, int i5, int i6) {
        this.formState = certificationFormState;
        this.lambda1 = function1;
        this.lambda2 = function12;
        this.lambda3 = function13;
        this.lambda4 = function0;
        this.lambda5 = function02;
        this.lambda6 = function14;
        this.lambda7 = function03;
        this.lambda8 = function15;
        this.lambda9 = function04;
        this.lambda10 = function16;
        this.lambda11 = function05;
        this.lambda12 = function17;
        this.lambda13 = function06;
        this.lambda14 = function07;
        this.lambda15 = function18;
        this.lambda16 = function08;
        this.lambda17 = function19;
        this.lambda18 = function09;
        this.lambda19 = function110;
        this.lambda20 = function010;
        this.lambda21 = function111;
        this.lambda22 = function011;
        this.lambda23 = function012;
        this.lambda24 = function013;
        this.lambda25 = function014;
        this.lambda26 = function015;
        this.lambda27 = function016;
        this.lambda28 = function017;
        this.lambda29 = function018;
        this.lambda30 = function019;
        this.lambda31 = function020;
        this.lambda32 = function021;
        // The modifier is stored as given; no default is substituted here when it is null.
        this.modifier = modifier;
        this.value1 = i;
        this.value2 = i2;
        this.value3 = i3;
        this.value4 = i4;
        this.value5 = i5;
        this.value6 = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument order mirrors the constructor: form state, lambda1 through lambda32,
        // modifier, value1 through value6, then the Composer cast from obj. A non-Composer obj
        // throws ClassCastException.
        return ComposableFactory2.composeContent(this.formState, this.lambda1, this.lambda2, this.lambda3, this.lambda4, this.lambda5, this.lambda6, this.lambda7, this.lambda8, this.lambda9, this.lambda10, this.lambda11, this.lambda12, this.lambda13, this.lambda14, this.lambda15, this.lambda16, this.lambda17, this.lambda18, this.lambda19, this.lambda20, this.lambda21, this.lambda22, this.lambda23, this.lambda24, this.lambda25, this.lambda26, this.lambda27, this.lambda28, this.lambda29, this.lambda30, this.lambda31, this.lambda32, this.modifier, this.value1, this.value2, this.value3, this.value4, this.value5, this.value6, (Composer) obj);
    }
}
