/*
 * Member injector for the search activity. Its static helper assigns the given SessionChecker
 * directly to the activity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchActivity;

public final class SearchActivityInjector2 implements InstanceInjector<SomeLensSearchActivity> {
    public static void injectSessionChecker(SomeLensSearchActivity someLensSearchActivity, SessionChecker sessionChecker) {
        someLensSearchActivity.sessionChecker = sessionChecker;
    }
}
