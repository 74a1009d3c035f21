package app.network;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The login state and the saved entries are streams; storing credentials and the auto-login flag
 * are suspending calls.
 */
public interface ConfigSource {
    DataStream<Boolean> observeLoginState();

    DataStream<ResultWrapper<? extends ApiResponse2>> logout();

    /**
     * type is a boxed Integer and may be null; a Context is required.
     */
    DataStream<ResultWrapper<? extends MemberWrapper>> login(Context context, String id, String password, String token, String deviceId, Integer type);

    Object saveCredentials(String id, String password, Continuation<? super Unit> continuation);

    Object clearCredentials(Continuation<? super Unit> continuation);

    Object setAutoLogin(boolean enabled, Continuation<? super Unit> continuation);

    DataStream<PreferenceEntry> observeEntry();

    DataStream<PreferenceEntry> observeSavedEntry();
}
