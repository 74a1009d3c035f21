/*
 * Function1 that takes a DomeMyTradeListPage1ViewModel.Event, packs it with the fragment, and
 * hands both to the fragment's static dispatch, returning its result as Unit.
 */
package app.network;

import com.google.firebase.datatransport.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1Fragment;
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1ViewModel;

public final class Page1ResultLambda implements Function1 {
    private DomeMyTradeListPage1Fragment fragment;

    public Page1ResultLambda(DomeMyTradeListPage1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException if the argument is not an Event; null passes the
        // cast.
        Object[] args = {fragment, (DomeMyTradeListPage1ViewModel.Event) p1};
        int key = R.RemoteActionCompatParcelizer();
        int key1 = R.RemoteActionCompatParcelizer();
        int key2 = R.RemoteActionCompatParcelizer();
        // The dispatch result is cast to Unit, so any other return type throws here.
        return (Unit) DomeMyTradeListPage1Fragment.dispatch(key1, -1228909482, 1228909482, key, args,
                R.RemoteActionCompatParcelizer(), key2);
    }
}
