/*
 * Holds a label, a payment type, three callbacks and the Compose changed and defaults bitmasks,
 * and when invoked passes them with the Composer to StickyComposeKt2.renderContent; the second
 * invocation argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda implements Function2 {
    private ListState2.PaymentType paymentType;
    private String label;
    private Function0 secondaryAction;
    private Function0 primaryAction;
    private int changed;
    private Function1 selectAction;
    private int defaults;

    /**
     * The constructor takes the select action between the primary and secondary actions, which is
     * the same order renderContent receives them in.
     */
    public ContentRenderLambda(String str, ListState2.PaymentType paymentType, Function0 function0, Function1 function1, Function0 function02, int changed, int defaults) {
        this.label = str;
        this.paymentType = paymentType;
        this.primaryAction = function0;
        this.selectAction = function1;
        this.secondaryAction = function02;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return StickyComposeKt2.renderContent(this.label, this.paymentType, this.primaryAction, this.selectAction, this.secondaryAction, this.changed, this.defaults, (Composer) obj);
    }
}
