/*
 * Keeps the SomeRankWholesalesViewModel class name as a string, next to a static field of that
 * type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel;

/**
 * 순위 판매 ViewModel 관련
 */
public final class ViewModelClassHolder6 {
    public static String className = "net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel";
    static SomeRankWholesalesViewModel keepFieldType;
}
