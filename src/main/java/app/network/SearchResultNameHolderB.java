/*
 * Pairs an unassigned static field of type SomeSinsangTalkSearchResultViewModel with a public
 * static string holding that class's fully qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.SomeSinsangTalkSearchResultViewModel;

public final class SearchResultNameHolderB {

    static SomeSinsangTalkSearchResultViewModel keepFieldType;

    public static String viewModelClassName =
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.SomeSinsangTalkSearchResultViewModel";
}
