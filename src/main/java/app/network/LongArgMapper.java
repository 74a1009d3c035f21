/*
 * Kotlin function object that ignores its argument and returns whatever DownloadHelper.create()
 * gives on each call.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class LongArgMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return DownloadHelper.create();
    }
}
