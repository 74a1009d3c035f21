/*
 * Builds SomeMembershipPopupAdDelegateImpl from two repository providers. Each get call asks both
 * providers for a value and passes them to newInstance, which calls the constructor. The static
 * create overloads build a factory, and one of them adapts StandardProvider inputs that are not
 * already Provider instances.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.RetrofitRepositoryMembershipAd;
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.SomeMembershipPopupAdRepository;

import x.Factory;
import x.Provider;
import x.ProviderAdapter;
import x.StandardProvider;

public final class SomeMembershipPopupAdDelegateImpl_Factory implements Factory<SomeMembershipPopupAdDelegateImpl> {
    /**
     * Providers are stored, not resolved, so each get asks again; whether the repository is new or
     * shared depends on the provider's own scoping.
     */
    private final Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider;

    private final Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider;

    public SomeMembershipPopupAdDelegateImpl_Factory(
        Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider,
        Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider
    ) {
        this._someMembershipPopupAdRepositoryProvider = _someMembershipPopupAdRepositoryProvider;
        this._retrofitRepositoryMembershipAdProvider = _retrofitRepositoryMembershipAdProvider;
    }

    @Override
    public final SomeMembershipPopupAdDelegateImpl get() {
        // Arguments are fetched in constructor order: SomeMembershipPopupAdRepository first, then
        // RetrofitRepositoryMembershipAd.
        return newInstance(_someMembershipPopupAdRepositoryProvider.get(), _retrofitRepositoryMembershipAdProvider.get());
    }

    public static SomeMembershipPopupAdDelegateImpl_Factory create(
        StandardProvider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider,
        StandardProvider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider
    ) {
        // Each argument is cast if it already implements Provider and is otherwise wrapped in a
        // ProviderAdapter. A plain StandardProvider becomes new ProviderAdapter(it), while one
        // that is also a Provider passes through unchanged.
        return new SomeMembershipPopupAdDelegateImpl_Factory((_someMembershipPopupAdRepositoryProvider instanceof Provider ? (Provider) _someMembershipPopupAdRepositoryProvider : new ProviderAdapter(_someMembershipPopupAdRepositoryProvider)), (_retrofitRepositoryMembershipAdProvider instanceof Provider ? (Provider) _retrofitRepositoryMembershipAdProvider : new ProviderAdapter(_retrofitRepositoryMembershipAdProvider)));
    }

    public static SomeMembershipPopupAdDelegateImpl_Factory create(
        Provider<SomeMembershipPopupAdRepository> _someMembershipPopupAdRepositoryProvider,
        Provider<RetrofitRepositoryMembershipAd> _retrofitRepositoryMembershipAdProvider
    ) {
        return new SomeMembershipPopupAdDelegateImpl_Factory(_someMembershipPopupAdRepositoryProvider, _retrofitRepositoryMembershipAdProvider);
    }

    /**
     * Lets callers that already hold both repositories build the delegate without providers.
     */
    public static SomeMembershipPopupAdDelegateImpl newInstance(
        SomeMembershipPopupAdRepository _someMembershipPopupAdRepository,
        RetrofitRepositoryMembershipAd _retrofitRepositoryMembershipAd) {
        return new SomeMembershipPopupAdDelegateImpl(_someMembershipPopupAdRepository, _retrofitRepositoryMembershipAd);
    }
}
