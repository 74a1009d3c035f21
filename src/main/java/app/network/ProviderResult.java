package app.network;

import android.content.res.AssetFileDescriptor;

/**
 * Holds a resource URI together with its {@code AssetFileDescriptor}.
 */
public final class ProviderResult extends ImageSource.Stub {
    public final ResourceUri uri;

    final AssetFileDescriptor descriptor;

    public ProviderResult(ResourceUri uri, AssetFileDescriptor descriptor) {
        this.uri = uri;
        this.descriptor = descriptor;
    }
}
