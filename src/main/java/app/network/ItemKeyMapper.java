/*
 * Adapts a one-argument Kotlin function to JoinStep3Activity.itemKey: the passed value is ignored
 * and the key comes from the stored activity.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ItemKeyMapper implements Function1 {

    private JoinStep3Activity activity;

    public ItemKeyMapper(JoinStep3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        final JoinStep3Activity activity = this.activity;
        return JoinStep3Activity.itemKey(activity);
    }
}
