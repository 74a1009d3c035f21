/*
 * Reads a FetchResult through a Kotlin continuation; the nested generic factory builds one reader
 * from a source, options and loader.
 */
package app.network;

import kotlin.coroutines.Continuation;

public interface AsyncReader {
    Object read(Continuation<? super FetchResult> continuation);

    public interface ReaderFactory<SourceType> {
        AsyncReader create(SourceType sourcetype, ImageOptions2 imageOptions2, ImageLoader imageLoader);
    }
}
