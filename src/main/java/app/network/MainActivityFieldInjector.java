/*
 * Static setters that write injected dependencies straight into SomeMainActivity's fields, one
 * field per method.
 */
package app.network;

import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity;

public final class MainActivityFieldInjector implements InstanceInjector<SomeMainActivity> {
    /**
     * No null checks are made; whatever is passed is stored.
     */
    public static void injectPrefs(SomeMainActivity someMainActivity, KeyValueStore keyValueStore) {
        someMainActivity.prefs = keyValueStore;
    }

    public static void injectReviewPopup(SomeMainActivity someMainActivity, ReviewPopup reviewPopup) {
        someMainActivity.reviewPopup = reviewPopup;
    }

    public static void injectSessionChecker(SomeMainActivity someMainActivity, SessionChecker sessionChecker) {
        someMainActivity.sessionChecker = sessionChecker;
    }

    /**
     * Despite the method's name, a HomeTabsController is stored into the activity's loginProcessor
     * field.
     */
    public static void injectLoginProcessor(SomeMainActivity someMainActivity, HomeTabsController homeTabsController) {
        someMainActivity.loginProcessor = homeTabsController;
    }
}
