/*
 * Passes the injected SessionChecker into the SomeSinsangPayMainActivity field. It also keeps a
 * counter-gated value that is re-read from the process CPU time on only some calls.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainActivity;

public final class ActivitySessionBinder implements MembersInjector<SomeSinsangPayMainActivity> {
    public static int counter;
    public static int cachedValue;

    // 일정 횟수마다 한 번씩만 값을 새로 구한다.
    public static int nextValue() {
        // Counter 0 leaves remainder 0, so the first call reads CPU time. Calls 1 through 5799827
        // return the cached value, and call 5799828 refreshes it.
        int c = counter;
        int mod = c % 5799828;
        counter = c + 1;
        if (mod != 0) return cachedValue;
        cachedValue = (int) android.os.Process.getElapsedCpuTime();
        return cachedValue;
    }

    public static void injectSessionChecker(SomeSinsangPayMainActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
