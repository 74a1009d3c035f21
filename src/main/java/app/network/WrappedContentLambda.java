/*
 * Composable callback that renders UserInfoEditActivity.Content for the captured activity and
 * index.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedContentLambda implements Function2<Composer, Integer, Unit> {

    private UserInfoEditActivity activity;
    private int index;

    public WrappedContentLambda(UserInfoEditActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {

        // Only the index and the composer are forwarded; the changed flags argument is not used.
        Unit result = UserInfoEditActivity.Content(activity, index, composer);
        return result;
    }
}
