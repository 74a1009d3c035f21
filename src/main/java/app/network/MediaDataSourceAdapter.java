/*
 * Presents a MediaSource2 as an Android MediaDataSource by passing positioned reads, the size
 * query and close straight through to it.
 */
package app.network;

import android.media.MediaDataSource;

import java.io.IOException;

public final class MediaDataSourceAdapter extends MediaDataSource {
    /**
     * Closing the adapter also closes this source.
     */
    private final MediaSource2 source;

    public MediaDataSourceAdapter(MediaSource2 source) {
        this.source = source;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // The result and any error come from source.read unchanged; the adapter adds no bounds
        // checks of its own.
        return this.source.read(position, buffer, offset, size);
    }

    @Override
    public final long getSize() throws IOException {
        return this.source.size();
    }

    @Override
    public final void close() {
        this.source.close();
    }
}
