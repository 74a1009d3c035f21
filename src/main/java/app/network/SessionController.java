package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * getSession (the saved id and password) and getLoginState (the auto-login switch) are streams, while clearSession, saveEntry and setLoggedIn
 * suspend.
 */
public interface SessionController {
    Flow<PreferenceEntry> getSession();

    Object clearSession(Continuation<? super Unit> continuation);

    Flow<Boolean> getLoginState();

    Object saveEntry(PreferenceEntry preferenceEntry, Continuation<? super Unit> continuation);

    Object setLoggedIn(boolean loggedIn, Continuation<? super Unit> continuation);
}
