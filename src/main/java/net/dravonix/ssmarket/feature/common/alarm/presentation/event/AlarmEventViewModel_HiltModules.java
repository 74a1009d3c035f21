/*
 * Holds a KeyModule whose provide method takes no input and always returns true.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.event;

public final class AlarmEventViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
