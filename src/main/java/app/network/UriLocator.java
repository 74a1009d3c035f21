/*
 * Turns a Uri into the result of ResultParser.parse on its string form. Separately, it offers a
 * throttled read of the current application's uiMode, kept in two shared static fields.
 */
package app.network;

import android.content.Context;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

public final class UriLocator implements Transformer {
    public static int counter = 0;
    public static int cachedUiMode = 0;

    @Override
    public final Object transform(Object obj, ImageOptions2 options) {
        return ResultParser.parse(((Uri) obj).toString());
    }

    // Re-reads the application's uiMode only once every 8641399 calls and returns the cached value otherwise.
    public static int getUiMode() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Example: the first call sees counter 0 and reads through reflection. Calls 2 to 8641399
        // return the cache, and call 8641400 reads again.
        int i = UriLocator.counter;
        int i2 = i % 8641399;
        UriLocator.counter = i + 1;
        if (i2 != 0) {
            return cachedUiMode;
        }
        cachedUiMode = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().uiMode;
        return cachedUiMode;
    }
}
