/*
 * Turns the activity's renderContent call into a two-argument Compose function: invoke passes the
 * stored activity and changed mask plus the Composer, ignores the second argument, and returns
 * renderContent's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {
    private SomeMbsUnsubscribeActivity activity;
    private int changed;

    public ContentLambda10(SomeMbsUnsubscribeActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SomeMbsUnsubscribeActivity.renderContent(this.activity, this.changed, (Composer) obj);
    }
}
