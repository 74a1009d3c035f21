/*
 * Supplies the TypeSelector that DomainModule builds to the dependency graph. get delegates to the
 * static provide, which throws NullPointerException on a null result instead of injecting null.
 */
package app.network;

import net.dravonix.ssmarket.core.datasource.network.domain.abara.DomainModule;

public final class TypeSelectorProvider implements DependencyFactory<TypeSelector> {
    public static TypeSelector provide() {
        DomainModule domainModule = DomainModule.INSTANCE;
        TypeSelector provideProfileDataSource = domainModule.provideTypeSelector();
        if (provideProfileDataSource != null) {
            return provideProfileDataSource;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public TypeSelector get() {
        return provide();
    }
}
