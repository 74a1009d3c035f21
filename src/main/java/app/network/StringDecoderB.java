package app.network;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel;

public final class StringDecoderB {
    static SomeStoreOrderCartViewModel cartViewModel;
    private static char[] tableChars;
    private static int subtractKey;
    private static boolean useCharSource;
    private static boolean useByteSource;

    private static final byte[] encodedBytes = {};

    private static final int seedConstant = 48;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;

    public static String decodedString;

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Initialize lookup table and flags
        initFields();

        byte[] byteSource = {};
        int encodedLength = 127 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] holder = new Object[1];

        // Decode string
        decode(byteSource, null, null, encodedLength, holder);
        decodedString = ((String) holder[0]).intern();

        // Update counters
        int step = stateIndexA + 47;
        stateIndexB = step % 128;
        if (step % 2 == 0) {
            int dummy = 61 / 0;
        }
    }

    private static void decode(byte[] byteInput, int[] intInput, char[] charInput, int length, Object[] outputHolder) {
        try {
            int dummy = 2 % 2;

            DecodeState2 decodeState = new DecodeState2();

            char[] localTable = tableChars;
            if (localTable != null) {
                int size = localTable.length;
                char[] decodedTable = new char[size];

                for (int i = 0; i < size; i++) {
                    char c = localTable[i];
                    char decodedChar = 0;
                    try {
                        Object[] args = new Object[1];
                        args[0] = (int) c;

                        Object reflectionHolder = ReflectionCache.lookup(382460861);
                        if (reflectionHolder == null) {
                            double quarterSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char cacheCharInput1 = (char) (21694 - (quarterSec > 0.0 ? 1 : quarterSec == 0.0 ? 0 : -1));

                            float vectorLength = PointF.length(0.0f, 0.0f);
                            int cacheInput2 = 178 - (vectorLength > 0.0f ? 1 : vectorLength == 0.0f ? 0 : -1);

                            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                            int cacheInput3 = 5;

                            byte b = 0;
                            // Decode the lookup argument
                            String stubArg = decodeBytes(b, b, b);

                            reflectionHolder = ReflectionCache.resolve(
                                    cacheCharInput1,
                                    cacheInput2,
                                    ((keyRepeatTimeout >> 16) + cacheInput3),
                                    633352532,
                                    false,
                                    stubArg,
                                    new Class[]{int.class}
                            );
                        }
                        Method m = (Method) reflectionHolder;
                        decodedChar = (Character) m.invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    decodedTable[i] = decodedChar;
                }
                localTable = decodedTable;
            }

            int localSubtract = subtractKey;
            int adjustedKey = 0;
            try {
                Object[] args2 = new Object[1];
                args2[0] = localSubtract;

                Object reflectionHolder2 = ReflectionCache.lookup(1069620067);
                if (reflectionHolder2 == null) {
                    int optionsA = Drawable.resolveOpacity(0, 0);
                    int optionsB = ViewConfiguration.getWindowTouchSlop() >> 8;
                    int concatRes = TextUtils.indexOf("", "", 0, 0);
                    int cacheInput1 = 5;

                    reflectionHolder2 = ReflectionCache.resolve(
                            (char) optionsA,
                            optionsB + cacheInput1,
                            cacheInput1 - concatRes,
                            214616458,
                            false,
                            "",
                            new Class[]{int.class}
                    );
                }
                Method m2 = (Method) reflectionHolder2;
                adjustedKey = (Integer) m2.invoke(null, args2);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            if (useByteSource) {
                int step = stateA + 7;
                stateB = step % 128;
                int parity = step % 2;
                decodeState.length = byteInput.length;
                char[] output = new char[decodeState.length];
                decodeState.position = 0;

                while (decodeState.position < decodeState.length) {
                    int innerStep = stateB + 93;
                    stateA = innerStep % 128;
                    int innerParity = innerStep % 2;

                    int idx = decodeState.length - 1 - decodeState.position;
                    byte b = byteInput[idx];

                    output[decodeState.position] = (char) (localTable[b + length] - adjustedKey);

                    try {
                        Object[] args3 = new Object[2];
                        args3[1] = decodeState;
                        args3[0] = decodeState;

                        Object reflHolder3 = ReflectionCache.lookup(563878649);
                        if (reflHolder3 == null) {
                            int concatCharVal = TextUtils.lastIndexOf("", '0');
                            int cacheCharInput = 20487 + concatCharVal;
                            long eventTime = SystemClock.elapsedRealtime();
                            int val2 = 71;
                            int view = View.resolveSize(0, 0);
                            int cacheInput1 = 5;

                            int cacheInput2 = val2 + (eventTime < 0L ? -1 : (eventTime == 0L ? 0 : 1));
                            int cacheInput3 = cacheInput1 - view;

                            reflHolder3 = ReflectionCache.resolve(
                                    (char) cacheCharInput,
                                    cacheInput2,
                                    cacheInput3,
                                    311937040,
                                    false,
                                    "",
                                    new Class[]{Object.class, Object.class}
                            );
                        }
                        Method m3 = (Method) reflHolder3;
                        m3.invoke(null, args3);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }

                outputHolder[0] = new String(output);
                return;
            } else if (useCharSource) {
                decodeState.length = charInput.length;
                char[] output = new char[decodeState.length];
                decodeState.position = 0;
                int step = stateB + 71;
                stateA = step % 128;
                int parity = step % 2;

                while (decodeState.position < decodeState.length) {
                    int val = charInput[decodeState.length - 1 - decodeState.position];
                    output[decodeState.position] = (char) (localTable[val - length] - adjustedKey);

                    try {
                        Object[] args4 = new Object[2];
                        args4[1] = decodeState;
                        args4[0] = decodeState;

                        Object reflHolder4 = ReflectionCache.lookup(563878649);
                        if (reflHolder4 == null) {
                            int cacheCharInput = 20486 - Color.red(0);
                            int cacheInput1 = ViewConfiguration.getWindowTouchSlop() >> 8;
                            int cacheInput2 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            int cacheInput3 = 5;

                            int res1 = cacheInput1 + 72;
                            int res2 = cacheInput3 + cacheInput2;

                            reflHolder4 = ReflectionCache.resolve(
                                    (char) cacheCharInput,
                                    res1,
                                    res2,
                                    311937040,
                                    false,
                                    "",
                                    new Class[]{Object.class, Object.class}
                            );
                        }
                        Method m4 = (Method) reflHolder4;
                        m4.invoke(null, args4);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }

                outputHolder[0] = new String(output);
                return;
            } else {
                decodeState.length = intInput.length;
                char[] output = new char[decodeState.length];
                decodeState.position = 0;

                while (decodeState.position < decodeState.length) {
                    int idx = decodeState.length - 1 - decodeState.position;
                    int base = intInput[idx];
                    output[decodeState.position] = (char) (localTable[base - length] - adjustedKey);
                    decodeState.position++;
                }

                outputHolder[0] = new String(output);
                return;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initFields() {
        tableChars = new char[] {};
        subtractKey = 1991763645;
        useCharSource = true;
        useByteSource = true;
    }

    private static String decodeBytes(byte offsetArg, short lengthArg, short seedArg) {
        int keyStart = 4 - offsetArg * 3;
        int loopEnd = lengthArg * 2;
        byte[] source = encodedBytes;
        int keyBase = 117 + (seedArg * 4);
        byte[] output = new byte[loopEnd + 1];
        int i = 0;

        if (source == null) {
            int previous = keyStart;
            keyStart++;
            keyBase = previous + loopEnd;
        }

        for (;;) {
            output[i] = (byte) keyBase;
            if (i == loopEnd) break;
            int srcIdx = keyStart;
            keyStart++;
            byte delta = source[srcIdx];
            i++;
            keyBase += delta;
        }

        return new String(output, 0);
    }
}
