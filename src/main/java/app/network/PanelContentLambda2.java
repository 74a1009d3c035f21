/*
 * Function2 that calls the static DomeCreditDetailActivity.Content with the captured host and
 * changed value plus the received Composer, returning that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PanelContentLambda2 implements Function2 {
    private DomeCreditDetailActivity host;
    private int changed;
    public PanelContentLambda2(DomeCreditDetailActivity host, int changed) {
        this.host = host;
        this.changed = changed;
    }
    public final Object invoke(Object object0, Object object1) {
        DomeCreditDetailActivity i0 = this.host;
        int i = this.changed;
        Composer composer0 = (Composer)object0;
        // The Integer argument is cast and otherwise ignored.
        Integer integer = (Integer)object1;
        return DomeCreditDetailActivity.Content(i0, i, composer0);
    }
}
