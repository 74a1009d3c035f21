/*
 * Supplies the package name of the Context obtained from the injected provider. Each get call
 * reads it again without caching, and throws NullPointerException if the name is null.
 */
package app.network;

import android.content.Context;

public final class PackageNameProvider implements ValueFactory<String> {

    private final ValueProvider<Context> contextProvider;

    public PackageNameProvider(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final String get() {
        String packageName = contextProvider.get().getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
}
