/*
 * Feeds an Android MediaDataSource into the image-loading pipeline. The factory casts incoming
 * data to MediaDataSource and builds a loader. read wraps the source in a position-tracking
 * ByteSource, buffers it, and returns a SourceFetchResult tagged DISK whose ImageSource also
 * carries the raw source as metadata. Checked exceptions from MediaDataSource calls are rethrown
 * unchecked through rethrow.
 */
package app.network;

import android.media.MediaDataSource;

import kotlin.coroutines.Continuation;

public final class MediaSourceLoader implements AsyncReader {
    private final ImageOptions2 options;
    private final MediaDataSource source;

    public static final class MediaDataSourceHolder extends ImageSource.Base {
        final MediaDataSource source;

        public MediaDataSourceHolder(MediaDataSource source) {
            this.source = source;
        }
    }

    public static final class MediaSourceLoaderFactory implements AsyncReader.ReaderFactory {
        @Override
        public final AsyncReader create(Object data, ImageOptions2 options, ImageLoader callback) {
            MediaDataSource source = (MediaDataSource) data;
            return new MediaSourceLoader(source, options);
        }
    }

    public static final class MediaDataSourceReader implements ByteSource {
        /**
         * Next offset to read. It starts at 0 and grows only by the bytes actually read.
         */
        private long position;
        private final MediaDataSource source;
        /**
         * Captured once in the constructor, so later growth of the source is not seen.
         */
        private long size;

        public MediaDataSourceReader(MediaDataSource source) {
            this.source = source;

            try {
                this.size = source.getSize();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }

        }

        @Override
        public final long read(BodyBuffer sink, long byteCount) {
            long size = this.size;
            if (this.position >= size) {
                // Returns -1 once position reaches the cached size, which signals the end of data.
                return -1L;
            } else {
                // The chunk is capped at the bytes left. With size 1000, position 900 and
                // byteCount 8192, the buffer holds 100 bytes.
                byte[] buffer = new byte[(int)Math.min(byteCount, size - this.position)];
                int bytesRead;

                try {
                    // readAt may return fewer bytes than asked for; only that count moves position
                    // and reaches the sink.
                    bytesRead = this.source.readAt(this.position, buffer, 0, buffer.length);
                    this.position += (long)bytesRead;
                    sink.read(buffer, 0, bytesRead);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }

                return (long)bytesRead;
            }
        }

        @Override
        public final ReadTimeout timeout() {
            return ReadTimeout.NONE;
        }

        @Override
        public final void close() {
            try {
                this.source.close();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast erases to a plain throw. Callers write throw rethrow(...) only to
            // satisfy the compiler, since this never returns.
            throw (T) thrown;
        }
    }

    public MediaSourceLoader(MediaDataSource source, ImageOptions2 options) {
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object read(Continuation<? super FetchResult> continuation) {
        // A fresh reader is made on each call, so every read starts at offset 0 of the source.
        ByteSource reader = (ByteSource)(new MediaSourceLoader.MediaDataSourceReader(this.source));
        BufferedByteSource source = ByteSources.buffer(reader);
        ThreadSafeQueue queue = this.options.queue;
        MediaSourceLoader.MediaDataSourceHolder holder = new MediaSourceLoader.MediaDataSourceHolder(this.source);
        ImageSource.Base metadata = (ImageSource.Base)holder;
        ImageSource imageSource = (ImageSource)(new BufferedImageSource(source, queue, metadata));
        return new SourceFetchResult(imageSource, null, DataSource2.DISK);
    }
}
