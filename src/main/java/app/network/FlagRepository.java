/*
 * Declares suspending read and write access to stored settings, most of them boolean flags paired
 * as an is-getter and a set-writer, together with a Long sync count, a delay and bulk operations.
 * Every method takes a Kotlin Continuation and returns Object: the Boolean, Long or Unit result is
 * delivered through that continuation, or returned directly when the call does not suspend.
 */
package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlagRepository
{
    /**
     * This is one of three bulk calls, alongside resetFlags and setAllFlags. The interface does
     * not say how they differ, so check the implementation before replacing one with another.
     */
    public Object clearAll(Continuation<? super Unit> cont);
    /**
     * isBanner, isCoupon and, further down, isTheme have no setter in this interface.
     */
    public Object isBanner(Continuation<? super Boolean> cont);
    public Object isCoupon(Continuation<? super Boolean> cont);
    public Object isEvent(Continuation<? super Boolean> cont);
    public Object setEvent(boolean enabled, Continuation<? super Unit> cont);
    public Object isGuide(Continuation<? super Boolean> cont);
    public Object setGuide(boolean enabled, Continuation<? super Unit> cont);
    public Object isHint(Continuation<? super Boolean> cont);
    public Object setHint(boolean enabled, Continuation<? super Unit> cont);
    public Object isIntro(Continuation<? super Boolean> cont);
    public Object setIntro(boolean enabled, Continuation<? super Unit> cont);
    public Object isLock(Continuation<? super Boolean> cont);
    public Object setLock(boolean enabled, Continuation<? super Unit> cont);
    public Object isNotice(Continuation<? super Boolean> cont);
    public Object setNotice(boolean enabled, Continuation<? super Unit> cont);
    public Object isPopup(Continuation<? super Boolean> cont);
    public Object setPopup(boolean enabled, Continuation<? super Unit> cont);
    public Object isPush(Continuation<? super Boolean> cont);
    public Object setPush(boolean enabled, Continuation<? super Unit> cont);
    /**
     * This getter returns a Long rather than a Boolean, unlike the flag getters around it.
     */
    public Object getSyncCount(Continuation<? super Long> cont);
    public Object setSyncCount(boolean enabled, Continuation<? super Unit> cont);
    public Object isTheme(Continuation<? super Boolean> cont);
    public Object isTutorial(Continuation<? super Boolean> cont);
    public Object setTutorial(boolean enabled, Continuation<? super Unit> cont);
    public Object isVibration(Continuation<? super Boolean> cont);
    public Object setVibration(boolean enabled, Continuation<? super Unit> cont);
    public Object isSound(Continuation<? super Boolean> cont);
    public Object setSound(boolean enabled, Continuation<? super Unit> cont);
    public Object isBadge(Continuation<? super Boolean> cont);
    public Object setBadge(boolean enabled, Continuation<? super Unit> cont);
    public Object isReview(Continuation<? super Boolean> cont);
    public Object setReview(boolean enabled, Continuation<? super Unit> cont);
    public Object isMarketing(Continuation<? super Boolean> cont);
    public Object setMarketing(boolean enabled, Continuation<? super Unit> cont);
    public Object resetFlags(Continuation<? super Unit> cont);
    /**
     * Applies one boolean to the flags in bulk; which flags it covers is decided by the
     * implementation.
     */
    public Object setAllFlags(boolean enabled, Continuation<? super Unit> cont);
    public Object isAuto(Continuation<? super Boolean> cont);
    public Object setAuto(boolean enabled, Continuation<? super Unit> cont);
    public Object isCache(Continuation<? super Boolean> cont);
    public Object setCache(boolean enabled, Continuation<? super Unit> cont);
    public Object isRetry(Continuation<? super Boolean> cont);
    public Object setRetry(boolean enabled, Continuation<? super Unit> cont);
    public Object isDebug(Continuation<? super Boolean> cont);
    public Object setDebug(boolean enabled, Continuation<? super Unit> cont);
    public Object isLog(Continuation<? super Boolean> cont);
    public Object setLog(boolean enabled, Continuation<? super Unit> cont);
    /**
     * setDelay is the only setter here that takes a long instead of a boolean, and the interface
     * has no matching getter.
     */
    public Object setDelay(long delay, Continuation<? super Unit> cont);
    public Object isCharged(Continuation<? super Boolean> cont);
    public Object setCharged(boolean enabled, Continuation<? super Unit> cont);
    public Object isDismiss(Continuation<? super Boolean> cont);
    public Object setDismiss(boolean enabled, Continuation<? super Unit> cont);
    public Object isVisible(Continuation<? super Boolean> cont);
    public Object setVisible(boolean enabled, Continuation<? super Unit> cont);
}
