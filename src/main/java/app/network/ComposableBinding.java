/*
 * Function2 wrapper that stores nine values at construction and, on each invoke, passes them
 * unchanged with the composer and an int to ComposableDispatch.compose.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Function2 that forwards the captured arguments to ComposableDispatch.compose
public final class ComposableBinding implements Function2 {
    /**
     * Boxed Boolean, so it may hold null and is passed through as is.
     */
    private Boolean visible;
    private SegmentType segmentType;
    private Rules rules;
    private Function1 onBack;
    private Function1 angleWrite;
    private Function1 ffsProduceIn;
    private Function1 ruleActivateIssue;
    private CreditCard vendorCreate;
    private Function0 onGoActiveOnDone;

    public ComposableBinding(Boolean visible, SegmentType segmentType, Rules rules, Function1 onBack, Function1 angleWrite, Function1 ffsProduceIn, Function1 ruleActivateIssue, CreditCard vendorCreate, Function0 onGoActiveOnDone) {
        this.visible = visible; this.segmentType = segmentType; this.rules = rules;
        this.onBack = onBack; this.angleWrite = angleWrite; this.ffsProduceIn = ffsProduceIn;
        this.ruleActivateIssue = ruleActivateIssue; this.vendorCreate = vendorCreate;
        this.onGoActiveOnDone = onGoActiveOnDone;
    }

    @Override
    public final Object invoke(Object composer, Object $idx) {
        // The first argument must be a Composer and the second an Integer; any other type throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        return ComposableDispatch.compose(visible, segmentType, rules, onBack, angleWrite, ffsProduceIn, ruleActivateIssue, vendorCreate, onGoActiveOnDone, (Composer) composer, ((Integer) $idx).intValue());
    }
}
