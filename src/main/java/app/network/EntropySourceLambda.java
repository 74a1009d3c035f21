/*
 * No-argument lambda that returns UserInfoActivity.asBinder for its captured activity. It also
 * exposes a static, counter-based cache of the runtime's free-memory reading.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class EntropySourceLambda implements Function0 {
    private UserInfoActivity userInfoActivity;

    // Refreshes the cached free-memory reading only once every 8362819 calls.
    public static int nextFreeMemory() {
        int n = callCount;
        // With callCount at 0 the remainder is 0, so the first call reads memory, the next 8362818
        // calls return the cache, and the call at count 8362819 refreshes it.
        int remainder = n % 8362819;
        n++;
        callCount = n;
        if (remainder != 0)
            return cachedFreeMemory;

        // freeMemory returns a long byte count; the int cast keeps only its low 32 bits.
        return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
    }

    public static int callCount;
    public static int cachedFreeMemory;

    public EntropySourceLambda(UserInfoActivity userInfoActivity) {
        this.userInfoActivity = userInfoActivity;
    }

    @Override
    public final Object invoke() {
        return UserInfoActivity.asBinder(this.userInfoActivity);
    }
}
