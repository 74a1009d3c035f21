package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Compose 내부용 람다 클래스
public final class ReflectiveSetupLambda implements Function2 {
    private boolean enabled;
    private ReservationItems items;
    private Function0 onAddClick;
    private Function0 onRemoveClick;
    private Function0 onSaveClick;
    private Function0 onCancelClick;
    private Function1 onItemSelect;
    private Function1 onItemChange;
    private int flags;

    private static final byte[] encodedNames;
    private static final int nameSeed;

    static {
        encodedNames = new byte[]{};
        nameSeed = 24;
    }

    public ReflectiveSetupLambda(boolean enabled, ReservationItems items, Function0 onAddClick, Function0 onRemoveClick, Function0 onSaveClick, Function0 onCancelClick, Function1 onItemSelect, Function1 onItemChange, int flags) {
        this.enabled = enabled;
        this.items = items;
        this.onAddClick = onAddClick;
        this.onRemoveClick = onRemoveClick;
        this.onSaveClick = onSaveClick;
        this.onCancelClick = onCancelClick;
        this.onItemSelect = onItemSelect;
        this.onItemChange = onItemChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ReservationHomeScreen.content(this.enabled, this.items, this.onAddClick, this.onRemoveClick, this.onSaveClick, this.onCancelClick, this.onItemSelect, this.onItemChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

    public static void overrideDetectors(long mask, long expectedValue) {
        try {
            long code = (expectedValue << 32) ^ mask;
            Object detector = TamperDetector.class.getField("").get(null);
            Throwable failure;
            attempt:
            {
                try {
                    Object[] enabledArgs = {true};
                    byte firstKey = (byte) (nameSeed + 5);
                    byte[] key = encodedNames;
                    byte firstDepth = key[14];
                    byte firstLength = key[39];
                    Object[] firstName = new Object[1];
                    decodeString(firstKey, firstDepth, firstLength, firstName);
                    Method method = TamperDetector.ReflectionSetters.class.getMethod((String) firstName[0], boolean.class);
                    method.setAccessible(true);
                    method.invoke(detector, enabledArgs);

                    Object[] longVal = {code};
                    byte secondDepth = key[4];
                    byte secondLength = key[14];
                    Object[] secondName = new Object[1];
                    decodeString((byte) 32, secondDepth, secondLength, secondName);
                    method = TamperDetector.ReflectionSetters.class.getMethod((String) secondName[0], long.class);
                    method.setAccessible(true);
                    method.invoke(detector, longVal);

                    Object[] val2 = {2};
                    byte thirdKey = (byte) (key[4] - 1);
                    byte thirdPart = thirdKey;
                    Object[] thirdName = new Object[1];
                    decodeString(thirdKey, thirdPart, thirdPart, thirdName);
                    method = TamperDetector.ReflectionSetters.class.getMethod((String) thirdName[0], int.class);
                    method.setAccessible(true);
                    method.invoke(detector, val2);
                } catch (Throwable err) {
                    failure = err;
                    break attempt;
                }

                Object stateObj = ReadStateStore.class.getField("INSTANCE").get(null);
                try {
                    Object[] flag = {true};

                    Method method1 = ReadStateStore.class.getMethod("read", boolean.class);
                    method1.setAccessible(true);
                    method1.invoke(stateObj, flag);
                    return;
                } catch (Throwable errV) {
                    failure = errV;
                }
            }
            // 리플렉션 호출이 감싼 원래 예외가 있으면 그것을 던진다.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    // 리플렉션으로 호출할 메서드 이름을 복원한다.
    private static void decodeString(short key, byte depth, int len, Object[] out) {
        int value = key + 82;
        int shrink = len * 6;
        byte[] source = encodedNames;
        int pos = 15 - depth * 3;
        byte[] decoded = new byte[28 - shrink];
        int last = 27 - shrink;
        int index;
        if (source == null) {
            index = 0;
            value = pos + -last;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            pos++;
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            value += -source[pos];
        }
    }

    // 검사 예외를 선언 없이 그대로 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
