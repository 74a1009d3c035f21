/*
 * Static helpers that assign an injected session checker or key-value store straight into the
 * activity's fields; each call overwrites any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.ranksetting.presentation.SomeRankSettingActivity;

public final class RankSettingActivity_MembersInjector implements MembersInjector<SomeRankSettingActivity> {
    public static void injectSessionChecker(SomeRankSettingActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }

    public static void injectPrefs(SomeRankSettingActivity instance, KeyValueStore prefs) {
        instance.prefs = prefs;
    }
}
