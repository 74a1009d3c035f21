/*
 * Describes ResourceUri for the ViewModelDescriptor contract by supplying a reader factory built
 * over a network service factory, the Kotlin class, and version 2.
 */
package app.network;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ResourceUriDescriptor implements ViewModelDescriptor<ResourceUri> {
    @Override // app.network.ViewModelDescriptor
    public final AsyncReader.ReaderFactory create() {
        // The builder is cast to the reader factory type, so the cast fails at runtime if it is
        // not one.
        return (AsyncReader.ReaderFactory) new ImageFetcher.Builder(new NetworkServiceFactory(), null, null, null, 14, null);
    }

    @Override // app.network.ViewModelDescriptor
    public KClass<ResourceUri> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(ResourceUri.class);
    }

    @Override // app.network.ViewModelDescriptor
    public int getVersion() {
        return 2;
    }
}
