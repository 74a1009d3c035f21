/*
 * Bundles a CertificationFormState and ten no-argument callbacks. On each invoke it passes them,
 * the Composer and the change int through ComposableFactory2.invokeComposable in one Object array,
 * casting the result to Unit. The array follows field order: form state first, lambda1 to lambda10
 * next, then the Composer and the int last.
 */
package app.network;

import androidx.compose.runtime.Composer;

import guard.runtime.values.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStateHolder implements Function2 {
    private CertificationFormState formState;
    private Function0 lambda1;
    private Function0 lambda2;
    private Function0 lambda3;
    private Function0 lambda4;
    private Function0 lambda5;
    private Function0 lambda6;
    private Function0 lambda7;
    private Function0 lambda8;
    private Function0 lambda9;
    private Function0 lambda10;

    public ComposableStateHolder(CertificationFormState certificationFormState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010) {
        this.formState = certificationFormState;
        this.lambda1 = function0;
        this.lambda2 = function02;
        this.lambda3 = function03;
        this.lambda4 = function04;
        this.lambda5 = function05;
        this.lambda6 = function06;
        this.lambda7 = function07;
        this.lambda8 = function08;
        this.lambda9 = function09;
        this.lambda10 = function010;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be an Integer: it is unboxed and reboxed, so a null or non-Integer value
        // throws before the dispatcher is reached.
        Object[] args = {this.formState, this.lambda1, this.lambda2, this.lambda3, this.lambda4, this.lambda5, this.lambda6, this.lambda7, this.lambda8, this.lambda9, this.lambda10, (Composer) obj, Integer.valueOf(((Integer) obj2).intValue())};
        // Runtime keys are read in this order before the dispatcher call.
        int firstKey = AppRuntime.read();
        int secondKey = AppRuntime.read();
        // The third and fourth reads are evaluated inside the argument list, so they land in the
        // first and sixth parameters after firstKey and secondKey are taken.
        return (Unit) ComposableFactory2.invokeComposable(AppRuntime.read(), args, firstKey, secondKey, 1859690684, AppRuntime.read(), -1859690660);
    }
}
