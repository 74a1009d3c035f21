/*
 * Stores the dome search result view model's fully qualified class name as a string. It also
 * declares a static field typed to that class, which nothing here assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.DomeSinsangTalkSearchResultViewModel;

public final class DomeSearchViewModelHolder {
    /**
     * The field is public and non-final, so other code can replace this name.
     */
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.Do" +
            "meSinsangTalkSearchResultViewModel";
    static DomeSinsangTalkSearchResultViewModel keepFieldType;
}
