package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getSession and getLoginState are synchronous, while clearSession, saveEntry and setLoggedIn
 * suspend.
 */
public interface SessionController {
    Object getSession();

    Object clearSession(Continuation<? super Unit> continuation);

    Object getLoginState();

    Object saveEntry(PreferenceEntry preferenceEntry, Continuation<? super Unit> continuation);

    Object setLoggedIn(boolean loggedIn, Continuation<? super Unit> continuation);
}
