/*
 * Keeps the same dome search result view model class name as DomeSearchViewModelHolder, alongside
 * a static field of that type that is never assigned here.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.DomeSinsangTalkSearchResultViewModel;

public final class DomeSearchViewModelNameHolder {
    /**
     * The two literals join into a single unbroken name. The field is public and mutable.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.Do" +
            "meSinsangTalkSearchResultViewModel";
    static DomeSinsangTalkSearchResultViewModel keepFieldType;
}
