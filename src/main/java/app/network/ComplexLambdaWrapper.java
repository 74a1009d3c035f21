package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComplexLambdaWrapper implements Function2 {
    private int changed, changedB, changedC;
    private int first, second, third;
    private String label;
    private boolean enabled, visible;
    private ReactivationStatus status;
    private Function0 actionA, actionB, actionC, actionD, actionE, actionF, actionG;

    public ComplexLambdaWrapper(int first, int second, int third, String label, boolean enabled, boolean visible,
                                ReactivationStatus status, Function0 actionA, Function0 actionB, Function0 actionC,
                                Function0 actionD, Function0 actionE, Function0 actionF, Function0 actionG,
                                int changed, int changedB, int changedC) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.status = status;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.actionE = actionE;
        this.actionF = actionF;
        this.actionG = actionG;
        this.changed = changed;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int result1 = first, result2 = second, result3 = third;
        String result4 = label;
        boolean result5 = enabled, result6 = visible;
        ReactivationStatus result7 = status;
        Function0 result8 = actionA, result9 = actionB, result10 = actionC, result11 = actionD, result12 = actionE, result13 = actionF, result14 = actionG;
        int result15 = changed, result16 = changedB, result17 = changedC;
        DomeUploadVideoPaneKt.DetailedContent(result1, result2, result3, result4, result5, result6, result7, result8, result9, result10, result11, result12, result13, result14, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(result15 | 1), RecomposeScopeImplKt.updateChangedFlags(result16), result17);
        return Unit.INSTANCE;
    }
}
