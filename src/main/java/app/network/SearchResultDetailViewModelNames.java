/*
 * A public mutable static String naming the search-result detail view model class, alongside a
 * static field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailViewModel;

public final class SearchResultDetailViewModelNames {
    static SomeSinsangTalkSearchResultDetailViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailViewModel";
}
