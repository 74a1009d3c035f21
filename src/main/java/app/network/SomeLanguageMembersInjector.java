/*
 * Static setters that each write one dependency (app shortcut manager, home tabs store or session
 * checker) into the matching field of a SomeLanguageActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageActivity;


/**
 * MembersInjector for SomeLanguageActivity
 */
public final class SomeLanguageMembersInjector implements InstanceInjector<SomeLanguageActivity> {

    /**
     * Each setter overwrites its field with no checks, so a null argument is stored as it is.
     */
    public static void injectAppShortcutManager(SomeLanguageActivity instance, AppShortcutManager manager) {
        instance.appShortcutManager = manager;
    }

    public static void injectHomeTabs(SomeLanguageActivity instance, HomeTabsStore store) {
        instance.homeTabs = store;
    }

    public static void injectSessionChecker(SomeLanguageActivity instance, SessionChecker checker) {
        instance.sessionChecker = checker;
    }
}
