/*
 * Supplies a ViewModelStoreOwner as a no-argument Kotlin function by forwarding the fragment to
 * AlarmListFragment2.dispatch.
 */
package app.network;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProvider implements Function0 {
    private AlarmListFragment2 fragment;

    public ViewModelStoreOwnerProvider(AlarmListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[]{this.fragment};
        int firstKey = BottomBarCompose.dispatchKey();
        int secondKey = BottomBarCompose.dispatchKey();
        // The cast throws ClassCastException if dispatch returns anything that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) AlarmListFragment2.dispatch(BottomBarCompose.dispatchKey(), 735763731,
                BottomBarCompose.dispatchKey(), -735763726, args, secondKey, firstKey);
    }
}
