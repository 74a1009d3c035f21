/*
 * Captures the arguments of one SsdComposables.DetailContent call so the Compose runtime can run
 * that call again later as a Function2 taking a Composer and a second argument that is ignored.
 * The constructor stores a boolean, twelve doubles, two actions and three int masks. invoke
 * replays them in the same order and adds the Composer passed in as p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda6 implements Function2 {


    /**
     * The twelve doubles are passed to DetailContent by number, value1 through value12, not in the
     * order they are declared here.
     */
    private double value1;
    private double value10;
    private double value11;
    private double value12;
    private double value2;
    private double value3;

    private double value4;
    private double value5;
    private double value6;
    private double value7;
    private double value8;
    private double value9;
    private Function0 firstAction;
    private Function0 secondAction;
    /**
     * Both changed masks go through updateChangedFlags on each invoke, while defaults is passed on
     * exactly as stored.
     */
    private int changed;
    private int changed1;
    private int defaults;
    private boolean flag;



    public ComposeStateLambda6(boolean flag, double value1, double value2, double value3, double value4, double value5, double value6, double value7, double value8, double value9, double value10, double value11, double value12, Function0 firstAction, Function0 secondAction, int changed, int changed1, int defaults) {
        this.flag = flag;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }




    @Override
    public Object invoke(Object p1, Object p2) {

        SsdComposables.DetailContent(
              this.flag,
              this.value1,
              this.value2,
              this.value3,
              this.value4,
              this.value5,
              this.value6,
              this.value7,
              this.value8,
              this.value9,
              this.value10,
              this.value11,
              this.value12,
              this.firstAction,
              this.secondAction,
              (Composer) p1,
              RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1),
                this.defaults
        );
        return Unit.INSTANCE;
    }
}
