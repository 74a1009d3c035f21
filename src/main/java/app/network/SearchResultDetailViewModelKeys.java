/*
 * Holds the fully qualified name of the search-result detail view model as a public, non-final
 * static String, beside a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailViewModel;

public final class SearchResultDetailViewModelKeys {
    static SomeSinsangTalkSearchResultDetailViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailViewModel";
}
