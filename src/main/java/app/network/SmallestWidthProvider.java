/*
 * Pairs a lazy value provider for AdditionalPayActivity with a static, counter-gated cache of the
 * device's smallest screen width in dp. Both static fields are shared by all callers.
 */
package app.network;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SmallestWidthProvider implements Function0 {
    public static int callCount;
    public static int smallestWidth;
    private AdditionalPayActivity activity;

    // 每 6364925 次调用通过反射重新读取当前应用的 smallestScreenWidthDp，其余时候返回缓存值。
    public static int smallestScreenWidthDp() {
        try {
            int count = callCount;
            // callCount starts at 0, so call 0 reads fresh; calls 1 to 6364924 return the cache,
            // and call 6364925 reads again.
            int remainder = count % 6364925;
            callCount = count + 1;
            if (remainder != 0) {
                return smallestWidth;
            }
            // Finds the current Application through the ActivityThread class by reflection, then
            // stores and returns its configuration's smallestScreenWidthDp.
            return smallestWidth = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getResources().getConfiguration().smallestScreenWidthDp;
        } catch (Throwable throwable) {
            // Any reflection failure is rethrown through sneakyThrow unchanged, so checked
            // exceptions escape without being wrapped or declared.
            throw sneakyThrow(throwable);
        }
    }

    public SmallestWidthProvider(AdditionalPayActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invoke ignores the cache and returns whatever lazyValue yields for the stored activity.
        return AdditionalPayActivity.lazyValue(this.activity);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does not check anything at run time; the original
        // throwable is thrown as-is, and the declared return is never reached.
        throw (T) thrown;
    }
}
