/*
 * Replays SelectiveBenefitInfoBottomSheet.InfoBottomSheet. The constructor captures that call's
 * eleven arguments and three int masks, and invoke repeats the call on the supplied Composer,
 * returning Unit. Two static counters back nextMemory, a throttled read of the JVM's total memory
 * that shares no state with the lambda instances.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnsubscribeContentLambda implements Function2 {
    /**
     * Last value stored by nextMemory; 0 until its first call.
     */
    public static int cachedMemory;

    /**
     * Number of nextMemory calls so far; its remainder modulo the interval decides when to
     * refresh.
     */
    public static int callCount;

    private int titleRes;

    private String title;

    private String message;

    private boolean isOpen;

    private boolean isLoading;

    private boolean isSelected;

    private boolean isEnabled;

    private boolean isDismissible;

    private Function0 onConfirm;

    private Function0 onCancel;

    private Function0 onDismiss;

    /**
     * Eleven parameters need more than the ten three-bit slots one int holds. So changed and
     * defaults both act as change masks (both go through updateChangedFlags), and flags is the
     * final argument, forwarded unmodified.
     */
    private int changed;

    private int defaults;

    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int titleRes = this.titleRes;
        String title = this.title;
        String message = this.message;
        boolean isOpen = this.isOpen;
        boolean isLoading = this.isLoading;
        boolean isSelected = this.isSelected;
        boolean isEnabled = this.isEnabled;
        boolean isDismissible = this.isDismissible;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        int defaults = this.defaults;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Only the first mask gets bit 0 set before normalizing; the second is normalized as
        // stored.
        SelectiveBenefitInfoBottomSheet.InfoBottomSheet(titleRes, title, message, isOpen, isLoading, isSelected, isEnabled, isDismissible, onConfirm, onCancel, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(defaults), flags);
        return Unit.INSTANCE;
    }

    // Refreshes the cached total memory only once every 9136319 calls.
    public static int nextMemory() {
        // Example: call 0 has remainder 0 and reads totalMemory; calls 1 through 9136318 return
        // that cached value; call 9136319 reads again.
        int count = callCount;
        int remainder = count % 9136319;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedMemory;
        }
        cachedMemory = (int) Runtime.getRuntime().totalMemory();
        return cachedMemory;
    }


    public UnsubscribeContentLambda(int titleRes, String title, String message, boolean isOpen, boolean isLoading, boolean isSelected, boolean isEnabled, boolean isDismissible, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, int changed, int defaults, int flags) {
        this.titleRes = titleRes;
        this.title = title;
        this.message = message;
        this.isOpen = isOpen;
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isDismissible = isDismissible;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
        this.flags = flags;
    }
}
