/*
 * Static setters that store a KeyValueStore into SSMApp.prefs and a ListenerDispatcher into
 * SSMApp.networkCancellerManager. Each call overwrites the field's previous value.
 */
package app.network;

import net.dravonix.ssmarket.SSMApp;

/**
 * <p>
 * 애플리케이션 클래스 계열 컴포넌트 내 members inject
 */
public final class AppMembersInjector implements InstanceInjector<SSMApp> {
    public static void injectPrefs(SSMApp app, KeyValueStore prefs) {
        app.prefs = prefs;
    }

    public static void injectNetworkCancellerManager(SSMApp app, ListenerDispatcher networkCancellerManager) {
        app.networkCancellerManager = networkCancellerManager;
    }
}
