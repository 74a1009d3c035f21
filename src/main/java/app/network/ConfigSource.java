/*
 * Declares login, logout and stored-credential calls. The Flow methods stream results or state,
 * and the methods that take a Continuation are Kotlin suspend functions seen from Java.
 */
package app.network;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConfigSource {
    Flow<Boolean> observeLoginState();

    Flow<ResultWrapper<? extends ApiResponse2>> logout();

    Flow<ResultWrapper<? extends MemberWrapper>> login(Context context, String id, String password, String token, String deviceId, Integer type);

    /**
     * Like every Continuation-taking method here, it returns either the result or Kotlin's
     * coroutine suspension marker.
     */
    Object saveCredentials(String id, String password, Continuation<? super Unit> continuation);

    Object clearCredentials(Continuation<? super Unit> continuation);

    Object setAutoLogin(boolean enabled, Continuation<? super Unit> continuation);

    Flow<PreferenceEntry> observeEntry();

    Flow<PreferenceEntry> observeSavedEntry();
}
