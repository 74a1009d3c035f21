/*
 * Nests a KeyModule whose static provide method takes no input and always returns true.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory;

public final class DomeSomeTradeHistoryViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
