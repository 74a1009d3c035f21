package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DoubleParamsLambda implements Function2 {
    private double valueA;
    private double valueB;
    private double valueC;
    private double valueD;
    private Function0 lambdaA;
    private Function0 lambdaB;
    private int intA;
    private int intB;

    public DoubleParamsLambda(
            double valueA,
            double valueB,
            double valueC,
            double valueD,
            Function0 lambdaA,
            Function0 lambdaB,
            int intA,
            int intB
    ) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.lambdaA = lambdaA;
        this.lambdaB = lambdaB;
        this.intA = intA;
        this.intB = intB;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        double doubleA = this.valueA;
        double doubleB = this.valueB;
        double doubleC = this.valueC;
        double doubleD = this.valueD;
        Function0 lambdaA = this.lambdaA;
        Function0 lambdaB = this.lambdaB;
        int intA = this.intA;
        int intB = this.intB;
        Composer composer = (Composer) arg1;
        Integer unused = (Integer) arg2;
        return ConnectionRow.connectionRow(
                doubleA,
                doubleB,
                doubleC,
                doubleD,
                lambdaA,
                lambdaB,
                intA,
                intB,
                composer
        );
    }
}
