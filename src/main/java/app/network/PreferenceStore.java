package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every getter and setter suspends; the results come back through the Continuation.
 */
public interface PreferenceStore {
    /**
     * The Boolean getters return boxed values through the Continuation.
     */
    Object isNotificationEnabled(Continuation<? super Boolean> continuation);

    Object setNotificationEnabled(boolean enabled, Continuation<? super Unit> continuation);

    /**
     * The time values are boxed Longs; the setters take primitive longs.
     */
    Object getLastLoginTime(Continuation<? super Long> continuation);

    Object getLastSyncTime(Continuation<? super Long> continuation);

    Object getLastNoticeTime(Continuation<? super Long> continuation);

    Object isUpdatePopupShown(Continuation<? super Boolean> continuation);

    /**
     * clear is separate from the individual setters and takes no keys.
     */
    Object clear(Continuation<? super Unit> continuation);

    /**
     * SessionController declares a setLoggedIn with the same shape.
     */
    Object setLoggedIn(boolean loggedIn, Continuation<? super Unit> continuation);

    Object setLastUpdateTime(long time, Continuation<? super Unit> continuation);

    Object isNightNotificationEnabled(Continuation<? super Boolean> continuation);

    Object setNightNotificationEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setLastPopupTime(long time, Continuation<? super Unit> continuation);

    Object isMarketingConsented(Continuation<? super Boolean> continuation);

    Object setMarketingConsented(boolean consented, Continuation<? super Unit> continuation);

    Object isAutoLoginEnabled(Continuation<? super Boolean> continuation);

    Object setAutoLoginEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object isOnboardingDone(Continuation<? super Boolean> continuation);

    Object setOnboardingDone(boolean done, Continuation<? super Unit> continuation);

    Object isGuideShown(Continuation<? super Boolean> continuation);

    Object setGuideShown(boolean shown, Continuation<? super Unit> continuation);

    Object setLastVisitTime(long time, Continuation<? super Unit> continuation);

    /**
     * isFirstLaunch and setFirstLaunch are a pair of the same flag.
     */
    Object isFirstLaunch(Continuation<? super Boolean> continuation);

    Object setFirstLaunch(boolean firstLaunch, Continuation<? super Unit> continuation);

    /**
     * setInstallTime pairs with getInstallTime.
     */
    Object setInstallTime(long time, Continuation<? super Unit> continuation);

    Object getInstallTime(Continuation<? super Long> continuation);

    /**
     * setBadgeVisible has no matching getter here.
     */
    Object setBadgeVisible(boolean visible, Continuation<? super Unit> continuation);

    /**
     * isLocationConsented has no matching setter here.
     */
    Object isLocationConsented(Continuation<? super Boolean> continuation);

    Object isPermissionAsked(Continuation<? super Boolean> continuation);

    Object setPermissionAsked(boolean asked, Continuation<? super Unit> continuation);
}
