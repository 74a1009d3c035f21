/*
 * Configures tabs by passing each tab and its position to
 * SomeIntegratedSearchResultActivity.configureTab, with no per-instance state. A static helper
 * separately returns the application's keyboard configuration value. It fetches the value through
 * reflection on android.app.ActivityThread only when its call counter is a multiple of 5896399,
 * and otherwise returns the cached value.
 */
package app.network;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity;

public final class TabSelectedListener implements TabMediator.OnTabConfiguredListener {
    /**
     * Shared count of keyboard calls; decides which calls perform a fresh read.
     */
    public static int callCount;
    /**
     * The last value read; it stays 0 until a read succeeds.
     */
    public static int cachedKeyboard;

    // Reads the keyboard setting of the application configuration on every 5896399th call,
    // otherwise returns the cached value.
    public static int keyboard() {
        try {
            final int callCount = TabSelectedListener.callCount;
            // Example: the counts 0, 5896399 and 11792798 give remainder 0 and trigger a read; the
            // 5896398 calls in between each return cachedKeyboard.
            final int remainder = callCount % 5896399;
            // Incremented before any read, so a failed read is not retried on the next call and
            // the stale cache is returned.
            TabSelectedListener.callCount = callCount + 1;
            if (remainder == 0) {
                return TabSelectedListener.cachedKeyboard = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", (Class[]) null).invoke(null, new Object[0])).getResources().getConfiguration().keyboard;
            }
            return TabSelectedListener.cachedKeyboard;
        } catch (Throwable t) {
            // Failures from the reflective lookup propagate as the original throwable.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onTabConfigured(final TabLayout.Tab tab, final int position) {
        // Delegates entirely to the activity's static method, so the tab setup logic lives there.
        SomeIntegratedSearchResultActivity.configureTab(tab, position);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
