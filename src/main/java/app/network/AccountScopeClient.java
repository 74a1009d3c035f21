/*
 * Builds an API client tied to one account and a fixed scope set, both read from ClientSettings.
 * The public constructors funnel into the protected one. That one wraps each listener in an
 * adapter, passes the settings extras to the superclass, then stores the settings, the account and
 * the validated scopes. Scopes pass through impliedScopes, which subclasses may override, and must
 * not gain any scope outside the allowed set. getConnectionScopes exposes them only when
 * requiresSignIn holds.
 */
package app.network;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AccountScopeClient<T extends IInterface> extends SignInCallbacks<T> implements Api.Client {
    private final Account account;
    private final ClientSettings clientSettings;
    private final Set scopes;

    /**
     * Returns impliedScopes of the allowed set once every implied scope is confirmed to be in it:
     * allowed {A,B} with implied {A} stores {A}, while implied {A,C} throws because C is not
     * allowed; an empty implied set always passes.
     */
    private final Set validateScopes(Set set) {
        Set implied = impliedScopes(set);
        Iterator<Scope> iterator = implied.iterator();
        while(iterator.hasNext()) {
            if(!set.contains(iterator.next())) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return implied;
    }

    @Override
    public Set<Scope> getConnectionScopes() {
        // The connection gets no scopes unless sign-in is required; otherwise it gets the stored
        // validated set.
        return !requiresSignIn() ? Collections.emptySet() : this.scopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    protected final Set<Scope> getScopes() {
        return this.scopes;
    }

    @Override
    protected Executor getBackgroundExecutor() {
        return null;
    }

    /**
     * The default returns the allowed set unchanged, so validation passes trivially; an override
     * may narrow the set but not widen it.
     */
    protected Set<Scope> impliedScopes(Set<Scope> set) {
        return set;
    }

    @Deprecated
    public AccountScopeClient(Context context, Looper looper, int gravity, ClientSettings clientsettings, LegacyCallbacks.LegacyConnectionCallbacks legacyconnectioncallbacks, LegacyCallbacks.LegacyConnectionFailedListener legacyconnectionfailedlistener) {
        // The deprecated form casts the legacy listeners to the newer interfaces and delegates to
        // the constructor below.
        this(context, looper, gravity, clientsettings, ((ConnectionCallbacks2) (legacyconnectioncallbacks)), ((ConnectionFailedListener) (legacyconnectionfailedlistener)));
    }

    public AccountScopeClient(Context context, Looper looper, int gravity, ClientSettings settings, ConnectionCallbacks2 connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // Supplies ContextInfo derived from the context and the shared AvailabilityChecker, and
        // wraps both listeners through AnalyticsServiceProvider.
        this(context, looper, ContextInfo.fromContext(context), AvailabilityChecker.getInstance(), gravity, settings, AnalyticsServiceProvider.wrap(connectionCallbacks), AnalyticsServiceProvider.wrap(connectionFailedListener));
    }

    protected AccountScopeClient(Context context, Looper looper, ContextInfo contextinfo, AvailabilityChecker availabilitychecker, int gravity, ClientSettings clientsettings, ConnectionCallbacks2 connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // A null listener stays null instead of being wrapped in an adapter.
        super(context, looper, contextinfo, availabilitychecker, gravity, connectionCallbacks == null ? null : new ConnectionCallbacksAdapter(connectionCallbacks), connectionFailedListener == null ? null : new ConnectionFailedListenerAdapter(connectionFailedListener), clientsettings.getExtras());
        this.clientSettings = clientsettings;
        this.account = clientsettings.getAccount();
        // This runs during construction, so an overriding impliedScopes sees its own subclass
        // fields still unset.
        this.scopes = validateScopes(clientsettings.getAllowedScopes());
    }
}
