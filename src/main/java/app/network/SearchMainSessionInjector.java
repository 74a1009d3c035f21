/*
 * Member-injection helper that writes a SessionChecker straight into the activity's sessionChecker
 * field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public final class SearchMainSessionInjector implements InstanceInjector<SomeSearchMainActivity> {
    public static void injectSessionChecker(SomeSearchMainActivity someSearchMainActivity, SessionChecker sessionChecker) {
        // No null check is made, so passing null leaves the field null.
        someSearchMainActivity.sessionChecker = sessionChecker;
    }
}
