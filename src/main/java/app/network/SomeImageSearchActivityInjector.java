/*
 * Field injector for SomeImageSearchActivity. injectSessionChecker writes the given SessionChecker
 * directly into the activity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchActivity;

public final class SomeImageSearchActivityInjector implements Injector<SomeImageSearchActivity> {
    public static void injectSessionChecker(SomeImageSearchActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
