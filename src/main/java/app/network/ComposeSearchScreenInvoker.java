/*
 * Captures all inputs of one SearchMaterialScreen call and replays them with a supplied composer.
 * The inputs are four lists, two texts, a flag, eight single-argument callbacks, three actions and
 * two changed masks. The constructor stores them, and invoke reads each field into a local,
 * forwards them all in one call and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSearchScreenInvoker implements Function2 {
    private List firstItems;
    private List secondItems;
    private String firstText;
    private String secondText;
    private List thirdItems;
    private List fourthItems;
    private boolean flag;
    /**
     * Callbacks are forwarded by position: first through seventh, then firstAction, then
     * eighthCallback, then the other two actions, matching the constructor's argument order.
     */
    private Function1 firstCallback;
    private Function1 secondCallback;
    private Function1 thirdCallback;
    private Function1 fourthCallback;
    private Function1 fifthCallback;
    private Function1 sixthCallback;
    private Function1 seventhCallback;
    private Function0 firstAction;
    private Function1 eighthCallback;
    private Function0 secondAction;
    private Function0 thirdAction;
    /**
     * First changed mask, which invoke ORs with 1 before calling updateChangedFlags.
     */
    private int changed;
    /**
     * Second changed mask, passed to updateChangedFlags without the extra bit. A stored 0 is
     * handed over as 0, while a first mask of 0 becomes 1.
     */
    private int changed1;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        List firstItems = this.firstItems;
        List secondItems = this.secondItems;
        String firstText = this.firstText;
        String secondText = this.secondText;
        List thirdItems = this.thirdItems;
        List fourthItems = this.fourthItems;
        boolean flag = this.flag;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        Function1 fourthCallback = this.fourthCallback;
        Function1 fifthCallback = this.fifthCallback;
        Function1 sixthCallback = this.sixthCallback;
        Function1 seventhCallback = this.seventhCallback;
        Function0 firstAction = this.firstAction;
        Function1 eighthCallback = this.eighthCallback;
        Function0 secondAction = this.secondAction;
        Function0 thirdAction = this.thirdAction;
        int changed = this.changed;
        int changed1 = this.changed1;
        Composer composer = (Composer)composerArg;
        // Argument order here must mirror the parameters of SearchMaterialScreen exactly. Several
        // neighbouring parameters share a type, so a mismatch would still compile.
        SearchMaterialScreenKt.SearchMaterialScreen((List)firstItems, (List)secondItems, (String)firstText, (String)secondText, (List)thirdItems, (List)fourthItems, (boolean)flag, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, firstAction, (Function1)eighthCallback, (Function0)secondAction, (Function0)thirdAction, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)), (int)RecomposeScopeImplKt.updateChangedFlags((int)changed1));
        return Unit.INSTANCE;
    }

    /**
     * Stores each argument as given without copying, so changes the caller makes to the passed
     * lists are seen on the next invoke.
     */
    public ComposeSearchScreenInvoker(List firstItems, List secondItems, String firstText, String secondText, List thirdItems, List fourthItems, boolean flag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function0 firstAction, Function1 eighthCallback, Function0 secondAction, Function0 thirdAction, int changed, int changed1) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdItems = thirdItems;
        this.fourthItems = fourthItems;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.firstAction = firstAction;
        this.eighthCallback = eighthCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
