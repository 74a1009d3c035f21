/*
 * Supplies the abara domain's HostRedirectInterceptor by passing a TypeSelector to
 * InterceptorCommonHostModule through the static provide method.
 */
package app.network;

import net.dravonix.ssmarket.core.datasource.network.domain.abara.di.InterceptorCommonHostModule;

public final class InterceptorProvider implements DependencyFactory<HostRedirectInterceptor>
{
    private Provider<TypeSelector> typeSelectorProvider;

    public static HostRedirectInterceptor provide(TypeSelector typeSelector) {
        HostRedirectInterceptor interceptor = InterceptorCommonHostModule.INSTANCE.provideInterceptor(typeSelector);

        // A null interceptor from the module triggers an immediate NullPointerException here, so
        // callers never receive a null interceptor.
        if (interceptor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return interceptor;
    }

    @Override
    public final HostRedirectInterceptor get() {
        throw null;
    }
}
