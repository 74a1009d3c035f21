/*
 * Compose callback that captures a Locale, a content function and an int key. On each call it
 * bundles these with the Composer into an array for ReflectiveDispatch.dispatch, and fills the
 * other arguments from AbstractCoroutineContextKey.asInterface and two constants. The class also
 * offers a static nextSeed that shares one random number across many calls, using the static
 * callCount and cachedSeed fields.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.Locale;
import java.util.Random;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocalizedComposable implements Function2 {

    public static int callCount = 0;
    public static int cachedSeed = 0;

    private Locale locale;
    private Function1 content;
    private int key;

    // Returns a cached random value that is refreshed every 9663759 calls
    public static int nextSeed() {
        int seed;
        // callCount starts at 0, so the first call draws a fresh value in the range 0 to
        // 1600948694. The next 9663758 calls reuse that value, and the call after them draws a new
        // one.
        if (callCount % 9663759 == 0) {
            seed = new Random().nextInt(1600948695);
            cachedSeed = seed;
        } else {
            seed = cachedSeed;
        }
        callCount++;
        return seed;
    }

    public LocalizedComposable(Locale locale, Function1 content, int key) {
        this.locale = locale;
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Locale locale = this.locale;
        Function1 content = this.content;
        int key = this.key;
        // Only arg0 is used, and it must be a Composer; arg1 is ignored.
        Composer composer = (Composer) arg0;

        Object[] params = new Object[]{locale, content, key, composer};

        int seed = AbstractCoroutineContextKey.asInterface();

        return (Unit) ReflectiveDispatch.dispatch(AbstractCoroutineContextKey.asInterface(), seed, params,
                1220617784, AbstractCoroutineContextKey.asInterface(), AbstractCoroutineContextKey.asInterface(),
                -1220617783);
    }
}
