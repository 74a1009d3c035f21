/*
 * Suspending read contract: a ReadSource offering a StatePair size and an ImageRequest2 yields a
 * ContentRefProvider.
 */
package app.network;

import kotlin.coroutines.Continuation;

public interface ContentReader {
    interface ReadSource {
        StatePair size();
        ImageRequest2 request();
    }

    Object read(ContentReader.ReadSource source, Continuation<? super ContentRefProvider> continuation);
}
