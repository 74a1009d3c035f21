/*
 * Injects the session checker into a search base activity of any SearchViewModel type by assigning
 * its sessionChecker field; the type parameter only carries the view model type through.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.common.DomeUploadSearchBaseActivity;

public final class SearchActivityInjector<VM extends SearchViewModel> implements InstanceInjector<DomeUploadSearchBaseActivity<VM>> {
    public static <VM extends SearchViewModel> void injectMembers(DomeUploadSearchBaseActivity<VM> activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
