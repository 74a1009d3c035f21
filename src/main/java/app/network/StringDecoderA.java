package app.network;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel;

public final class StringDecoderA {
    static SomeStoreOrderCartViewModel cartViewModel;
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    private static final byte[] encodedBytes = {};

    private static final int seedConstant = 134;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;

    public static String decodedString;

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Initialize key characters
        initKeys();

        char[] keyChars = {};
        int offset = TextUtils.getOffsetBefore("", 0) + 88;
        Object[] output = new Object[1];

        // Decode the string
        decode(keyChars, offset, output);
        decodedString = ((String) output[0]).intern();

        // Update state indices
        int step = stateIndexA + 31;
        stateIndexB = step % 128;
        int parity = step % 2;
    }

    private static void decode(char[] source, int length, Object[] result) {
        try {
            int dummy = 2 % 2;

            DecodeState decodeState = new DecodeState();
            char[] output = new char[source.length];
            decodeState.position = 0;
            char[] buffer = new char[2];

            while (decodeState.position < source.length) {
                int step = stateA + 15;
                stateB = step % 128;
                if (step % 2 == 0) {
                    buffer[0] = source[decodeState.position];
                    buffer[0] = source[decodeState.position];
                } else {
                    buffer[0] = source[decodeState.position];
                    buffer[1] = source[decodeState.position + 1];
                }

                int loopKey = 58224;
                for (int i = 0; i < 16; i++) {
                    int innerStep = stateA + 39;
                    stateB = innerStep % 128;
                    int innerParity = innerStep % 2;

                    char high = buffer[1];
                    char low = buffer[0];

                    int shiftedLow1 = (low << 4) + (char) (keyCharC ^ 0xaa02804bc172a5feL);
                    int keyLow1 = loopKey + low;
                    int xor1 = keyLow1 ^ shiftedLow1;
                    int shiftRight5 = low >>> 5;

                    // Invoke method via ReflectionCache
                    char computed1 = 0;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyCharD;
                        args[2] = shiftRight5;
                        args[1] = xor1;
                        args[0] = (int) high;

                        Object holder = ReflectionCache.lookup(-962983028);
                        if (holder == null) {
                            int cacheInput1 = 7540 - View.resolveSizeAndState(0, 0, 0);
                            int cacheInput2 = 67 - KeyEvent.keyCodeFromString("");
                            int cacheInput3 = 5 - Color.red(0);
                            holder = ReflectionCache.resolve((char) cacheInput1, cacheInput2, cacheInput3, -174991003, false, "", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        Method method = (Method) holder;
                        computed1 = (Character) method.invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    buffer[1] = computed1;

                    char newLow = buffer[0];
                    char newHigh = computed1;

                    int newShiftedLow = (newHigh << 4) + (char) (keyCharA ^ 0xaa02804bc172a5feL);
                    int newKeyLow = newHigh + loopKey;
                    int newXor = newKeyLow ^ newShiftedLow;
                    int newShiftRight5 = newHigh >>> 5;

                    char computed2 = 0;
                    try {
                        Object[] args2 = new Object[4];
                        args2[3] = (int) keyCharB;
                        args2[2] = newShiftRight5;
                        args2[1] = newXor;
                        args2[0] = (int) newLow;

                        Object holder2 = ReflectionCache.lookup(-962983028);
                        if (holder2 == null) {
                            int cacheInput1 = 7540 + View.combineMeasuredStates(0, 0);
                            int cacheInput2 = 67 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int cacheInput3 = 5 + KeyEvent.normalizeMetaState(0);
                            holder2 = ReflectionCache.resolve((char) cacheInput1, cacheInput2, cacheInput3, -174991003, false, "", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        Method method2 = (Method) holder2;
                        computed2 = (Character) method2.invoke(null, args2);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    buffer[0] = computed2;

                    loopKey -= 40503;
                }

                output[decodeState.position] = buffer[0];
                output[decodeState.position + 1] = buffer[1];

                try {
                    Object holder3 = ReflectionCache.lookup(-895938823);
                    if (holder3 == null) {
                        char cacheInput1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int cacheInput2 = 245 - KeyEvent.keyCodeFromString("");
                        long pos = ExpandableListView.getPackedPositionForChild(0, 0);
                        int cacheInput3 = 4 - (pos < 0L ? -1 : (pos == 0L ? 0 : 1));

                        byte zero = (byte) 0;
                        // Decode the lookup argument
                        String stubArg = decodeBytes((short) zero, (short) zero, (short) zero);
                        holder3 = ReflectionCache.resolve(cacheInput1, cacheInput2, cacheInput3, -107815920, false, stubArg, new Class[]{Object.class, Object.class});
                    }
                    Method m = (Method) holder3;
                    m.invoke(null, decodeState, decodeState);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                int endStep = stateA + 117;
                stateB = endStep % 128;
                int endParity = endStep % 2;
            }

            result[0] = new String(output, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initKeys() {
        keyCharA = (char) 46091;
        keyCharB = (char) 4078;
        keyCharC = (char) 29179;
        keyCharD = (char) 62465;
    }

    private static String decodeBytes(short offsetMod, int lengthOffset, short indexOffset) {
        int index = 3 - indexOffset * 2;
        int length = offsetMod * 4;
        int key = 120 + lengthOffset * 4;
        byte[] bytes = encodedBytes;
        byte[] result = new byte[length + 1];
        int resultIndex = 0;

        if (bytes == null) {
            key = index + -length;
        }

        while (true) {
            index++;
            result[resultIndex] = (byte) key;
            if (resultIndex == length) {
                return new String(result, 0);
            }
            resultIndex++;
            key += -bytes[index];
        }
    }
}
