package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReflectiveFlagsLambda implements Function2 {
    private static final int keyLength = 102;
    private static final byte[] emptyBytes = {};
    private int changed;
    private Function0 primaryAction;
    private Function0 secondaryAction;
    private Function0 tertiaryAction;
    private ReactivationStatus status;

    public ReflectiveFlagsLambda(ReactivationStatus status, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changed) {
        this.status = status;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
    }

    // Builds a string from the byte table and stores it in out[0].
    private static void decodeName(int length, byte keyOffset, byte sourceOffset, Object[] out) {
        int value = 114 - keyOffset * 32;
        int index = 6 - sourceOffset * 3;
        int size = length * 24;
        byte[] source = emptyBytes;
        byte[] result = new byte[size + 4];
        int last = size + 3;
        int position = -1;
        if (source == null) {
            value += index;
            position = -1;
        }
        while (true) {
            index++;
            position++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
        }
    }

    // Calls setters with decoded names on the TamperDetector instance, then ReadStateStore.read(true);
    // a failure rethrows its cause when it has one.
    private static void applyReflectiveFlags(long lower, long upper) {
        try {
            long combined = lower ^ upper << 32;
            Object instance = TamperDetector.class.getField("").get(null);
            Throwable failure;
            invocation: {
                try {
                    Object[] enableArgs = {true};
                    byte[] table = emptyBytes;
                    byte base = table[17];
                    byte shifted = (byte) (base + 1);
                    Object[] name = new Object[1];
                    decodeName(shifted, shifted, (byte) -base, name);
                    Method method = TamperDetector.ReflectionSetters.class.getMethod((String) name[0], boolean.class);
                    method.setAccessible(true);
                    method.invoke(instance, enableArgs);
                    Object[] valueArgs = {combined};
                    byte base1 = table[17];
                    byte shifted1 = (byte) (base1 + 1);
                    Object[] name1 = new Object[1];
                    decodeName(shifted1, shifted1, (byte) -base1, name1);
                    Method method1 = TamperDetector.ReflectionSetters.class.getMethod((String) name1[0], long.class);
                    method1.setAccessible(true);
                    method1.invoke(instance, valueArgs);
                    Object[] countArgs = {1};
                    byte negated = (byte) -table[17];
                    Object[] name2 = new Object[1];
                    decodeName(negated, negated, (byte) (negated - 1), name2);
                    Method method2 = TamperDetector.ReflectionSetters.class.getMethod((String) name2[0], int.class);
                    method2.setAccessible(true);
                    method2.invoke(instance, countArgs);
                } catch (Throwable e) {
                    failure = e;
                    break invocation;
                }
                Object store = ReadStateStore.class.getField("INSTANCE").get(null);
                try {
                    Object[] readArgs = {true};
                    Method readMethod = ReadStateStore.class.getMethod("read", boolean.class);
                    readMethod.setAccessible(true);
                    readMethod.invoke(store, readArgs);
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ReactivationStatus result = status;
        Function0 result2 = primaryAction;
        Function0 result3 = secondaryAction;
        Function0 result4 = tertiaryAction;
        int result5 = changed;
        DomeUploadVideoPaneKt.StatusActions(result, result2, result3, result4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(result5 | 1));
        return Unit.INSTANCE;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
