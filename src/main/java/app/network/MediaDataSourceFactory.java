/*
 * Describes MediaDataSource as a source type and supplies a loader factory for it.
 */
package app.network;

import android.media.MediaDataSource;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MediaDataSourceFactory implements ViewModelDescriptor<MediaDataSource> {
    @Override
    public KClass<MediaDataSource> getSourceClass() {
        return Reflection.getOrCreateKotlinClass(MediaDataSource.class);
    }

    @Override
    public AsyncReader.ReaderFactory createReaderFactory() {
        // A new loader factory is created on every call. The cast fails at runtime if that factory
        // is not a ReaderFactory.
        return (AsyncReader.ReaderFactory) new MediaSourceLoaderFactory();
    }
}
