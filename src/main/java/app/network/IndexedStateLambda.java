/*
 * Two-argument composable lambda that passes its captured activity, its fixed index and the
 * Composer to UserInfoActivity.asInterface. The Integer second argument is not forwarded.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IndexedStateLambda implements Function2 {
    private UserInfoActivity userInfoActivity;
    private int index;

    public IndexedStateLambda(UserInfoActivity userInfoActivity, int index) {
        this.userInfoActivity = userInfoActivity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return UserInfoActivity.asInterface(this.userInfoActivity, this.index, (Composer) obj);
    }
}
