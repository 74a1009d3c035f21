/*
 * Registers Remote Config with the Firebase component runtime. getComponents declares one
 * component built from six dependencies, plus a library version component. generateValues parses
 * hex entries and compares them with hash bytes taken from objects reached through a Context by
 * reflection, and returns a three-slot status holder. The class and method names for those
 * reflective calls are rebuilt at runtime by decryptString, decryptChars, decryptClassName,
 * decodeBytes and decodeLiteral from the static tables and seeds. The static initializer runs
 * initTables first, so those tables and seeds are set before any decoder reads them.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.abt.component.AbtComponent;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import app.network.CipherState;
import app.network.DecodeState;
import app.network.MethodCache;
import crypto.StreamState;

/**
 * Implementing ComponentRegistrar lets Firebase component discovery call getComponents and collect
 * the components this library contributes.
 */
public class RemoteConfigRegistrar implements ComponentRegistrar {

    /**
     * counterA and counterB are stepped with "+ k, % 128" in several methods, so each stays in
     * 0..127 after assignment; counterA is read by getComponents to choose between returning and
     * throwing.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * One name serves both as the component's debug name and as the key under which the library
     * version is reported, so the two stay in step.
     */
    private static final String LIBRARY_NAME = "fire-rc";


    /**
     * Read only at index 0 by every MethodCache fallback and from keyPos onward by decodeBytes;
     * any change to its contents changes every resolved name.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength = 81;


    /**
     * stateA and stateB are stepped by the decoders in the same "+ k, % 128" pattern as counterA
     * and counterB, keeping both in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * seedA, seedB and seedC are set in initTables; decryptClassName passes seedA and seedC to
     * resolved methods and XORs seedA and seedB into index and length arithmetic.
     */
    private static int seedA;
    private static int seedB;
    private static int seedC;

    /**
     * intTable feeds the key schedule of decryptString; byteTable and shortTable supply the
     * per-character deltas of decryptClassName, which uses shortTable only when byteTable is null.
     */
    private static int[] intTable;
    private static short[] shortTable;
    private static byte[] byteTable;


    /**
     * Read by decodeLiteral from keyPos onward and at index 5 by the digest-method fallback in
     * generateValues.
     */
    private static final byte[] nameBytes = {};
    private static final int nameLength = 58;

    /* =========================
       long / int / char Masks
       ========================= */
    private static long maskLong;
    /**
     * maskLong, maskInt and maskChar are each XORed with the same 64-bit constant inside
     * decryptChars, and the results are folded into every output character; after the char cast,
     * only their low 16 bits matter.
     */
    private static int  maskInt;
    private static char maskChar;

    static {
        // This must stay first in the initializer, because the seeds and tables it assigns are
        // read by every decoder.
        initTables();

        maskLong = -7894083650241066536L;
        maskInt  = 1527760416;
        maskChar = '\uC620';


        // With counterA still at its initial 0, c is 13, so counterB becomes 13.
        int c = counterA + 13;
        counterB = c % 128;
        int parityCheck1 = c % 2;
    }

    @Override
    public List<Component<?>> getComponents() {
        List<Component<?>> result;
        int dummyCalc1 = 2 % 2;
        // The Qualified key selects the ScheduledExecutorService that was registered under the
        // Blocking annotation rather than any unqualified executor, and the factory must request
        // it with this same key.
        Qualified<ScheduledExecutorService> blockingExecutor =
                Qualified.qualified(Blocking.class, ScheduledExecutorService.class);

        // Listing FirebaseRemoteConfigInterop as a secondary interface lets the single
        // RemoteConfigComponent instance also satisfy requests made for that interop type.
        Class[] secondaryInterfaces = { FirebaseRemoteConfigInterop.class };

        // The builder declares five required dependencies, which the runtime must supply before
        // the factory runs, and one optional provider. Because analytics may be absent, it is
        // passed to the constructor as a Provider to be queried later, not as a resolved instance.
        result = Arrays.asList(
                Component.builder(RemoteConfigComponent.class, secondaryInterfaces)
                        .name(LIBRARY_NAME)
                        .add(Dependency.required(Context.class))
                        .add(Dependency.required(blockingExecutor))
                        .add(Dependency.required(FirebaseApp.class))
                        .add(Dependency.required(FirebaseInstallationsApi.class))
                        .add(Dependency.required(AbtComponent.class))
                        .add(Dependency.optionalProvider(AnalyticsConnector.class))
                        .factory(
                                c -> {
                                    int dummy1 = 2 % 2;
                                    // Each c.get call must match a dependency declared on the
                                    // builder; the component runtime rejects a get for an
                                    // undeclared type.
                                    Context appContext = c.get(Context.class);
                                    ScheduledExecutorService executorService =
                                            c.get(blockingExecutor);
                                    FirebaseApp firebaseApp = c.get(FirebaseApp.class);
                                    FirebaseInstallationsApi firebaseInstallationsApi =
                                            c.get(FirebaseInstallationsApi.class);
                                    // AbtComponent is a factory: get returns the FirebaseABTesting
                                    // instance for the given key, and that instance, not the
                                    // AbtComponent, goes into the constructor.
                                    FirebaseABTesting firebaseABTesting =
                                            c.get(AbtComponent.class).get("");
                                    RemoteConfigComponent rcComponent =
                                            new RemoteConfigComponent(
                                                    appContext,
                                                    executorService,
                                                    firebaseApp,
                                                    firebaseInstallationsApi,
                                                    firebaseABTesting,
                                                    c.getProvider(AnalyticsConnector.class));

                                    // The outcome depends on the parity of counterA + 59. An even
                                    // sum throws a NullPointerException through throw null, and an
                                    // odd sum returns the component. With counterA at 0 the sum is
                                    // 59, which is odd, so the component is returned and counterB
                                    // becomes 59.
                                    int h = counterA + 59;
                                    counterB = h % 128;
                                    if ((h % 2) == 0) {
                                        throw null;
                                    } else {
                                        return rcComponent;
                                    }
                                })
                        .eagerInDefaultApp()
                        .build(),
                LibraryVersionComponent.create(LIBRARY_NAME,
                        "22" + "." + "1" + "." + "2"));

        // Only counterB is changed here; result is returned unchanged, so this step has no effect
        // on the registered components.
        int f = counterA + 69;
        counterB = f % 128;
        int parityCheck2 = f % 2;
        return result;
    }

    /* =========================
       Decodes a string from
       pairs of packed ints
       ========================= */
    private static void decryptString(int[] inputInts, int outputLen, Object[] outHolder) {
        // The method decrypts inputInts two ints at a time as 64-bit blocks through a 16-round
        // Feistel structure keyed by a table derived from intTable. It keeps the first outputLen
        // characters in outHolder[0]. Each int yields two chars, so the output buffer holds
        // inputInts.length * 2 chars, and inputInts must have an even length because each block
        // reads index + 1.
        try {
            int unusedOp1 = 2 % 2;
            CipherState cipherState = new CipherState();
            char[] twoWords = new char[4];
            char[] output = new char[inputInts.length * 2];

            // This first pass runs each intTable entry through the resolved method, but its result
            // is used only for its length, which sets finalSize below.
            int[] decodedTable = intTable;
            if (decodedTable != null) {
                int counterStep = stateA + 85;
                stateB = counterStep % 128;
                int dummy = (counterStep % 2 == 0) ? 1 : 0;

                int tableSize = decodedTable.length;
                int[] tempTable = new int[tableSize];

                int counterStep2 = stateB + 117;
                stateA = counterStep2 % 128;
                int dummy2 = counterStep2 % 2;

                for (int i = 0; i < tableSize; i++) {
                    int val = decodedTable[i];
                    try {
                        Object[] args = { val };
                        Object m = MethodCache.find(-936204441);
                        if (m == null) {
                            // The fallback arguments fold to constants. For example,
                            // getPackedPositionGroup(0L) returns 0, so id is 111, and
                            // TextUtils.lastIndexOf("", '0') returns -1, so id3 is 5.
                            final int id = 111 - ExpandableListView.getPackedPositionGroup(0L);
                            final char id2 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 49653);
                            final int id3 = TextUtils.lastIndexOf("", '0') + 6;
                            byte ba1 = keyBytes[0];
                            ba1 -= 1;
                            byte ba2 = ba1;
                            byte ba3 = (byte)(ba2 | 11);

                            m = MethodCache.resolve(
                                    id,
                                    id2,
                                    id3,
                                    1196333834,
                                    false,
                                    decodeBytes(ba2, ba2, ba3),
                                    new Class[]{int.class});
                        }
                        // Method.invoke wraps a thrown exception in InvocationTargetException. The
                        // catch rethrows getCause() when one exists, so callers see the original
                        // exception instead of the reflective wrapper.
                        val = (Integer) ((Method) m).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    tempTable[i] = val;
                }
                decodedTable = tempTable;
            }

            int finalSize = decodedTable.length;
            int[] finalTable = new int[finalSize];
            // The second pass gives the key table its actual contents: every intTable entry goes
            // through the same cached transform, and the results are copied into finalTable.
            int[] tmpField = intTable;
            if (tmpField != null) {
                int foobar = stateB + 9;
                stateA = foobar % 128;
                int dummy3 = foobar % 2;
                int length = tmpField.length;
                int[] processed = new int[length];
                for (int i = 0; i < length; i++) {
                    int c = tmpField[i];
                    try {
                        Object[] args = { c };
                        Object m = MethodCache.find(-936204441);
                        if (m == null) {
                            final int id = ExpandableListView.getPackedPositionChild(0L) + 112;
                            float vol = AudioTrack.getMaxVolume();
                            final char id2 = (char) ((vol > 0.0f ? 1 : (vol == 0.0f ? 0 : -1)) + 49652);
                            final int id3 = 5 - TextUtils.getTrimmedLength("");
                            byte ba1 = keyBytes[0];
                            ba1 -= 1;
                            byte ba2 = ba1;
                            byte ba3 = (byte)(ba2 | 11);

                            m = MethodCache.resolve(
                                    id,
                                    id2,
                                    id3,
                                    1196333834,
                                    false,
                                    decodeBytes(ba2, ba2, ba3),
                                    new Class[]{int.class});
                        }
                        processed[i] = (Integer) ((Method) m).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
                tmpField = processed;
            }
            // finalTable is the same length as tmpField, so the copy fills it completely. Rounds
            // 0..15 and the two closing XORs read indices 0..17, so the table needs at least 18
            // entries.
            System.arraycopy(tmpField, 0, finalTable, 0, finalSize);


            // The loop condition reads only cipherState.index, and this loop body never increments
            // it; the index advances only through the resolved call at the end of each block.
            cipherState.index = 0;
            while (cipherState.index < inputInts.length) {
                // Each int is split into its high and low chars and then rejoined, which gives
                // back the same bits. For example, 0x12345678 becomes 0x1234 and 0x5678, and
                // (0x1234 << 16) + 0x5678 is 0x12345678 again.
                twoWords[0] = (char)(inputInts[cipherState.index] >> 16);
                twoWords[1] = (char) inputInts[cipherState.index];
                twoWords[2] = (char)(inputInts[cipherState.index + 1] >> 16);
                twoWords[3] = (char) inputInts[cipherState.index + 1];

                cipherState.left = (twoWords[0] << 16) + twoWords[1];
                cipherState.right = (twoWords[2] << 16) + twoWords[3];

                // The key table is passed to CipherState.expandKey before the rounds of every
                // block and again after them, so each block sees the table as updated by the
                // previous block.
                CipherState.expandKey(finalTable);

                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with that round's key entry, mixes it, and the
                    // resolved method then turns the mixed value into f, the new right half.
                    cipherState.left ^= finalTable[round];
                    int f = CipherState.mix(cipherState.left);
                    try {
                        // The argument order (state, f, state, state) matches the parameter types
                        // Object, int, Object, Object that are passed to resolve below.
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = f;
                        args[0] = cipherState;
                        Object m = MethodCache.find(-1248723712);
                        if (m == null) {
                            final int id = TextUtils.indexOf("", "") + 211;
                            final char id2 = (char)(25050 - KeyEvent.getDeadChar(0, 0));
                            long tap = ExpandableListView.getPackedPositionForChild(0, 0);
                            final int id3 = 4 - (tap < 0 ? -1 : (tap == 0 ? 0 : 1));
                            byte ba1 = keyBytes[0];
                            ba1 -= 1;
                            byte ba2 = ba1;
                            byte ba3 = (byte)(ba2 | 9);

                            m = MethodCache.resolve(
                                    id,
                                    id2,
                                    id3,
                                    988660077,
                                    false,
                                    decodeBytes(ba2, ba2, ba3),
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }

                        f = (Integer) ((Method) m).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    // swap
                    cipherState.left = cipherState.right;
                    cipherState.right = f;
                }

                // This swap undoes the exchange made by the last round, as a Feistel network
                // needs, before entries 16 and 17 are XORed into the halves.
                int tempSwap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = tempSwap;

                // then XOR the last ints
                cipherState.right ^= finalTable[16];
                cipherState.left ^= finalTable[17];

                int leftCopy = cipherState.left;
                int rightCopy = cipherState.right;

                // The unsigned shift takes the top 16 bits without sign extension; the cast to
                // char alone keeps the low 16 bits.
                twoWords[0] = (char)(cipherState.left >>> 16);
                twoWords[1] = (char) cipherState.left;
                twoWords[2] = (char)(cipherState.right >>> 16);
                twoWords[3] = (char) cipherState.right;
                CipherState.expandKey(finalTable);

                // Write them to output array
                output[cipherState.index * 2] = twoWords[0];
                output[cipherState.index * 2 + 1] = twoWords[1];
                output[cipherState.index * 2 + 2] = twoWords[2];
                output[cipherState.index * 2 + 3] = twoWords[3];
                try {
                    Object[] args = { cipherState, cipherState };
                    // Because nothing else in the loop changes cipherState.index, the loop ends
                    // only once this call moves the index to or past inputInts.length.
                    Object m = MethodCache.find(-1947703724);
                    if (m == null) {
                        final int id = TextUtils.lastIndexOf("", '0', 0, 0) + 227;
                        float d = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        final char id2 = (char)(d > 0.0f ? 1 : (d == 0.0f ? 0 : -1));
                        final int id3 = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);

                        byte ba1 = keyBytes[0];
                        ba1 -= 1;
                        byte ba2 = ba1;
                        byte ba3 = (byte)(ba2 | 10);

                        m = MethodCache.resolve(
                                id,
                                id2,
                                id3,
                                76831289,
                                false,
                                decodeBytes(ba2, ba2, ba3),
                                new Class[]{Object.class, Object.class});
                    }

                    // moves the state on to the next block
                    ((Method) m).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }

            // Produce final string
            outHolder[0] = new String(output, 0, outputLen);
        } catch (Throwable err) {
            // rethrow never returns. The throw keyword is there only so the compiler accepts this
            // as the end of the method, and checked exceptions pass through undeclared.
            throw rethrow(err);
        }
    }

    /* =========================================
       Decodes a char array with a keyed state
       ========================================= */
    private static void decryptChars(
            char initialKey,
            char[] srcChars,
            int increment,
            char[] gammaMask,
            char[] baseMask,
            Object[] outHolder) {
        // The method builds a string one char per gammaMask entry. At each position, two resolved
        // methods give a base index and a source index, a third updates the stream state, and a
        // fourth yields a replacement char. The output char is the updated source char XOR the
        // gamma char XOR the three masks.
        try {
            int meaninglessop = 2 % 2;
            StreamState streamState = new StreamState();
            int srcLen = srcChars.length;
            // srcChars and baseMask are copied first, so the caller's arrays are never changed
            // even though both working copies are rewritten during the loop.
            char[] tmpSrcChars = new char[srcLen];
            int baseLen = baseMask.length;
            char[] tmpBaseChars = new char[baseLen];
            System.arraycopy(srcChars, 0, tmpSrcChars, 0, srcLen);
            System.arraycopy(baseMask, 0, tmpBaseChars, 0, baseLen);
            // The key and the increment change only two working slots, so srcChars must have at
            // least one entry and baseMask at least three.
            tmpSrcChars[0] ^= initialKey;
            tmpBaseChars[2] += increment;

            // The output length comes from gammaMask alone; an empty gammaMask skips the loop and
            // yields an empty string.
            char[] outChars = new char[gammaMask.length];
            streamState.position = 0;

            int counterStep = stateB + 5;
            stateA = counterStep % 128;
            if ((counterStep % 2) != 0) {
                int bogus = 2 / 5; // no effect
            }

            while (streamState.position < gammaMask.length) {
                int counterStep2 = stateA + 19;
                stateB = counterStep2 % 128;
                int bogusCheck1 = counterStep2 % 2;
                int baseIndex;
                try {
                    Object[] args1 = { streamState };
                    Object m1 = MethodCache.find(-281878302);
                    if (m1 == null) {
                        float f = AudioTrack.getMaxVolume();
                        final int id1 = 227 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1));
                        final char id2 = (char) View.MeasureSpec.getMode(0);
                        long g = ViewConfiguration.getGlobalActionKeyTimeout();
                        final int id3 = 6 - (g < 0L ? -1 : (g == 0L ? 0 : 1));

                        byte ba1 = keyBytes[0];
                        ba1 -= 1;
                        byte ba2 = ba1;
                        byte ba3 = (byte)(ba2 | 8);

                        m1 = MethodCache.resolve(
                                id1,
                                id2,
                                id3,
                                1615781007,
                                false,
                                decodeBytes(ba2, ba2, ba3),
                                new Class[]{Object.class});
                    }
                    // baseIndex indexes tmpBaseChars, both for the third call's argument and for
                    // the fourth call's input, so it must fall inside baseMask's length.
                    baseIndex = (Integer) ((Method) m1).invoke(null, args1);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th;
                    }
                }
                int srcIndex;
                try {
                    Object[] args2 = { streamState };
                    Object m2 = MethodCache.find(1446222625);
                    if (m2 == null) {
                        float fv = ViewConfiguration.getScrollFriction();
                        final int id1 = 56 - (fv > 0.0f ? 1 : (fv == 0.0f ? 0 : -1));
                        final char id2 = (char)(28116 + (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        final int id3 = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        m2 = MethodCache.resolve(
                                id1,
                                id2,
                                id3,
                                -649091252,
                                false,
                                "",
                                new Class[]{Object.class});
                    }
                    // srcIndex picks the working slot that is rewritten and then read for this
                    // output char, so it must fall inside srcChars's length.
                    srcIndex = (Integer) ((Method) m2).invoke(null, args2);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th2;
                    }
                }

                // The source char is chosen by position % 4, so the slot cycles 0, 1, 2, 3, 0...
                // and srcChars needs at least four entries once position reaches 3. The multiply
                // is done in int, so a char up to 65535 times 32718 cannot overflow.
                int product = tmpSrcChars[streamState.position % 4] * 32718;
                char baseChar = tmpBaseChars[baseIndex];
                try {
                    Object[] args3 = { streamState, product, (int) baseChar };
                    Object m3 = MethodCache.find(706394113);
                    if (m3 == null) {
                        final int id1 = 211 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        final char id2 = (char)(25050 + TextUtils.indexOf("", ""));
                        long el = SystemClock.elapsedRealtimeNanos();
                        final int id3 = 6 - (el < 0L ? -1 : (el == 0L ? 0 : 1));
                        byte ba1 = keyBytes[0];
                        ba1 -= 1;
                        byte ba2 = ba1;
                        byte ba3 = (byte)(ba2 + 5);

                        m3 = MethodCache.resolve(
                                id1,
                                id2,
                                id3,
                                -1520008084,
                                false,
                                decodeBytes(ba2, ba2, ba3),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) m3).invoke(null, args3);
                } catch (Throwable th3) {
                    Throwable cause = th3.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th3;
                    }
                }

                // This second product uses srcIndex from the state, not position % 4, and is
                // passed with the base char to the method that yields the replacement char.
                product = tmpSrcChars[srcIndex] * 32718;
                baseChar = tmpBaseChars[baseIndex];
                char outVal;
                try {
                    Object[] args4 = { product, (int) baseChar };
                    Object m4 = MethodCache.find(391496984);
                    if (m4 == null) {
                        long re = SystemClock.elapsedRealtime();
                        final int id1 = 217 - (re < 0L ? -1 : (re == 0L ? 0 : 1));
                        float cf = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        final char id2 = (char)(cf > 0.0f ? 1 : (cf == 0.0f ? 0 : -1));
                        final int id3 = 5 - View.resolveSize(0, 0);

                        byte ba1 = keyBytes[0];
                        ba1 -= 1;
                        byte ba2 = ba1;
                        byte ba3 = (byte)(ba2 | 13);

                        m4 = MethodCache.resolve(
                                id1,
                                id2,
                                id3,
                                -1742079627,
                                false,
                                decodeBytes(ba2, ba2, ba3),
                                new Class[]{int.class, int.class});
                    }
                    outVal = (Character) ((Method) m4).invoke(null, args4);
                } catch (Throwable th4) {
                    Throwable cause = th4.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th4;
                    }
                }
                // Both working arrays are updated at srcIndex before the output char is formed.
                // Later positions therefore see these new values, and the order of these two
                // writes relative to the XOR below matters.
                tmpBaseChars[srcIndex] = outVal;
                tmpSrcChars[srcIndex] = streamState.value;
                int pos = streamState.position;
                char gammaChar = gammaMask[streamState.position];
                // Each mask is XORed with the long constant in long arithmetic, and the whole
                // value is then cast to int and to char, so only the low 16 bits of the combined
                // XOR reach the output.
                outChars[pos] = (char) (int) (tmpSrcChars[srcIndex]
                        ^ gammaChar
                        ^ (maskLong ^ 0xc4cdcbf75b0fc620L)
                        ^ (int) (maskInt ^ 0xc4cdcbf75b0fc620L)
                        ^ (char) (int) (maskChar ^ 0xc4cdcbf75b0fc620L));
                streamState.position++;
            }
            outHolder[0] = new String(outChars);
        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }

    private static void decryptClassName(
            byte mask,
            int hashVal,
            short sequence,
            int startPos,
            int classId,
            Object[] outHolder) {
        // The method rebuilds a name by running differences: after a first char produced by a
        // resolved call, each next char is the previous char plus ((table value + sequence) XOR
        // mask). Table entries are read backward from a computed start position, and the character
        // count comes from a resolved method or, when that returns -1, from the tables themselves.
        try {
            int temp1 = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = seedA;

            int countVal;
            try {
                Object[] findArgs = { startPos, seed };
                Object mfind = MethodCache.find(1684540306);
                if (mfind == null) {
                    final int id1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 131;
                    final char id2 = (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 21682);
                    final int id3 = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);

                    byte ba1 = keyBytes[0];
                    ba1 -= 1;
                    byte ba2 = ba1;
                    byte ba3 = ba2;

                    mfind = MethodCache.resolve(
                            id1,
                            id2,
                            id3,
                            -350996481,
                            false,
                            decodeBytes(ba2, ba2, ba3),
                            new Class[]{int.class, int.class});
                }
                // countVal is the number of characters to build. A result of -1 selects the table
                // path below, and any value of 0 or less gives an empty string.
                countVal = (Integer) ((Method) mfind).invoke(null, findArgs);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) throw cause;
                throw th;
            }

            boolean shortPath = false;
            if (countVal == -1) {
                int weird1 = stateA + 103;
                stateB = weird1 % 128;
                int weird2 = weird1 % 2;
                shortPath = true;
            }

            // skip is 1 on the table path and shifts the start position by one in the pos formula
            // below.
            int skip = shortPath ? 1 : 0;

            if (shortPath) {
                byte[] table = byteTable;
                if (table != null) {
                    // decoded copy of byteTable; only its presence is used below
                    int origLen = table.length;
                    byte[] tempTable = new byte[origLen];
                    for (int index = 0; index < origLen; index++) {
                        byte oldVal = table[index];
                        byte newVal;
                        try {
                            Object[] args = { (int) oldVal };
                            Object mm = MethodCache.find(-1337310465);
                            if (mm == null) {
                                final int id1 = 30 - ExpandableListView.getPackedPositionType(0L);
                                final char id2 = (char)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9510);
                                long zt = ViewConfiguration.getZoomControlsTimeout();
                                final int id3 = 6 - (zt < 0L ? -1 : (zt == 0L ? 0 : 1));

                                mm = MethodCache.resolve(
                                        id1,
                                        id2,
                                        id3,
                                        1060535954,
                                        false,
                                        "",
                                        new Class[]{int.class});
                            }
                            newVal = (Byte) ((Method) mm).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        tempTable[index] = newVal;
                        int t2 = stateA + 79;
                        stateB = t2 % 128;
                        int check3 = t2 % 2;
                    }
                    table = tempTable;
                }

                // table is null here only when byteTable is null. In that case the count comes
                // from shortTable instead, and the branch on the parity of stateB + 125 picks
                // between two byteTable formulas.
                if (table != null) {
                    int branch = stateB + 125;
                    stateA = branch % 128;
                    int value;
                    if ((branch % 2) != 0) {
                        byte[] doubleTable = byteTable;
                        int realIndex = seedB;
                        int tableIndex;
                        try {
                            Object[] lookupArgs = { hashVal, realIndex };
                            Object lookup = MethodCache.find(1684540306);
                            if (lookup == null) {
                                final int id1 = 179 - AndroidCharacter.getMirror('0');
                                final char id2 = (char)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21681);
                                float sc = TypedValue.complexToFraction(0, 0f, 0f);
                                final int id3 = (sc > 0f ? 1 : (sc == 0f ? 0 : -1)) + 5;

                                byte ba1 = keyBytes[0];
                                ba1 -= 1;
                                byte ba2 = ba1;
                                byte ba3 = ba2;

                                lookup = MethodCache.resolve(
                                        id1,
                                        id2,
                                        id3,
                                        -350996481,
                                        false,
                                        decodeBytes(ba2, ba2, ba3),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) throw cause;
                            throw ex;
                        }
                        // The cast applies before the shift, so the masked table byte is narrowed
                        // to byte first and then shifted right by an amount taken from seedA; the
                        // result is narrowed again to byte for countVal.
                        value = (byte) (int) (doubleTable[tableIndex] & 0x97b9cd25edf8a277L)
                                >> (int) (seedA - -7513748940500983177L);
                    } else {
                        byte[] tab = byteTable;
                        int realIndex = seedB;
                        int tableIndex;
                        try {
                            Object[] lookupArgs = { hashVal, realIndex };
                            Object lookup = MethodCache.find(1684540306);
                            if (lookup == null) {
                                final int id1 = TextUtils.getCapsMode("", 0, 0) + 131;
                                final char id2 = (char)(TextUtils.indexOf("", "", 0) + 21681);
                                final int id3 = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);

                                byte ba1 = keyBytes[0];
                                ba1 -= 1;
                                byte ba2 = ba1;
                                byte ba3 = ba2;

                                lookup = MethodCache.resolve(
                                        id1,
                                        id2,
                                        id3,
                                        -350996481,
                                        false,
                                        decodeBytes(ba2, ba2, ba3),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) throw cause;
                            throw ex;
                        }
                        // Here the masked byte is narrowed and then seedA's masked low bits are
                        // added; as with the other branch, countVal ends up in -128..127, so a
                        // non-positive result builds nothing.
                        value = (byte) (int) (tab[tableIndex] ^ 0x97b9cd25edf8a277L)
                                + (int) (seedA ^ 0x97b9cd25edf8a277L);
                    }
                    countVal = (byte) value;
                } else {
                    countVal = (short) ((short) (int) (shortTable[hashVal
                            + (int) (seedB ^ 0x97b9cd25edf8a277L)] ^ 0x97b9cd25edf8a277L)
                            + (int) (seedA ^ 0x97b9cd25edf8a277L));
                }
            }

            if (countVal > 0) {
                // The start index combines hashVal, the count and the masked seedB. Because the
                // loop below post-decrements pos, the table is read from this index downward, one
                // entry per character after the first.
                state.pos = hashVal + countVal - 2 + (int) (seedB ^ 0x97b9cd25edf8a277L) + skip;
                int wow = seedC;

                Object firstResult;
                try {
                    Object[] args2 = { state, classId, wow, builder };
                    Object m2 = MethodCache.find(-279813909);
                    if (m2 == null) {
                        m2 = MethodCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45,
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                1613651078,
                                false,
                                "",
                                new Class[]{Object.class, int.class, int.class, Object.class});
                    }
                    // The resolved call receives the builder and the state. Its result is cast to
                    // StringBuilder and given the first char, and state.prev is set from it so the
                    // delta loop has a starting value.
                    firstResult = ((Method) m2).invoke(null, args2);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) throw cause;
                    throw ex;
                }

                ((StringBuilder) firstResult).append(state.ch);
                state.prev = state.ch;

                byte[] doubleArray = byteTable;
                if (doubleArray != null) {
                    int w = stateA + 33;
                    stateB = w % 128;
                    int len2;
                    byte[] doubleCopy;
                    if ((w % 2) == 0) {
                        len2 = doubleArray.length;
                        doubleCopy = new byte[len2];
                    } else {
                        len2 = doubleArray.length;
                        doubleCopy = new byte[len2];
                    }
                    for (int i3 = 0; i3 < len2; i3++) {
                        int yy = stateA + 111;
                        stateB = yy % 128;
                        int yy2 = yy % 2;
                        doubleCopy[i3] = (byte) (int) (doubleArray[i3] ^ 0x97b9cd25edf8a277L);
                    }
                    doubleArray = doubleCopy;
                }
                // The copy above only shows that byteTable is present; the loop below reads
                // byteTable itself and XORs each entry again, and falls back to shortTable when
                // byteTable is null.
                boolean useBytes = (doubleArray != null);

                // The count starts at 1 because the first char was already appended, so the loop
                // adds countVal - 1 more. For example, with prev 'a' (97), a delta byte plus
                // sequence of 3 and a mask of 0, the next char is 'd' (100).
                state.count = 1;
                while (state.count < countVal) {
                    // The loop: either read from byteTable or shortTable
                    if (useBytes) {
                        byte val = (byte) (int) (byteTable[state.pos--]
                                ^ 0x97b9cd25edf8a277L);
                        // The sum is cast to char, so it wraps modulo 65536; the delta is XORed
                        // with mask only after sequence is added.
                        state.ch = (char) (state.prev + ((byte) (val + sequence) ^ mask));
                    } else {
                        short masked = (short) (int) (shortTable[state.pos--]
                                ^ 0x97b9cd25edf8a277L);
                        state.ch = (char) (state.prev + ((short) (masked + sequence) ^ mask));
                    }
                    builder.append(state.ch);
                    state.prev = state.ch;
                    state.count++;
                }
            }

            // outHolder[0] always receives a string. When countVal is 0 or below, it is the empty
            // builder's string.
            outHolder[0] = builder.toString();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Called once from the static initializer; the decoders read these arrays and seeds, and
     * nothing shown writes them anywhere else.
     */
    static void initTables() {
        intTable = new int[]{};
        seedB = -250070526;
        seedA = -302472583;
        seedC = 39153425;
        byteTable = new byte[]{};
    }

    /*
       Returns an Object[] holding three one-element int arrays: the key,
       a status derived from it and a scrambled check value.
    */
    public static Object[] generateValues(Context context, String[] data, int keyshift, int bitfield, int platform) {
        // Every return holds three one-element int arrays: slot 0 is always keyshift, slot 1 is a
        // status, and slot 2 is platform plus a keyshift-dependent expression scrambled by
        // xorshift steps of 13, 17 and 5. The status is keyshift for a null context or a match,
        // keyshift ^ 4 for empty data, keyshift ^ 3 for an entry of bad length, keyshift ^ 1 when
        // nothing matched, keyshift ^ 2 after any exception in the check, and the mixed digest
        // value for the three early digest outcomes.
        int unusedRemainder = 2 % 2;

        if (context == null) {

            Object[] result = {
                    new int[1],
                    new int[1],
                    new int[1]
            };

            ((int[]) result[0])[0] = keyshift;
            ((int[]) result[1])[0] = keyshift;
            ((int[]) result[2])[0] = platform + (
                    1960168171 + (keyshift | 0xa1012c) * 376
                            + (~(~keyshift | 0x33c8f910) | 0x21002c) * -376
                            + (~((keyshift | 0xcc3706ef)) | 0xcc9607c3) * 376
            );

            ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 13;
            ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) >>> 17;
            ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 5;

            return result;
        }

        // A null data array throws NullPointerException here, because this check sits outside the
        // try that maps failures to the keyshift ^ 2 status.
        if (data.length == 0) {
            Object[] result = {
                    new int[1],
                    new int[1],
                    new int[1]
            };

            ((int[]) result[0])[0] = keyshift;
            ((int[]) result[1])[0] = keyshift ^ 4;

            ((int[]) result[2])[0] = platform + (
                    (-1763987951) + (~(keyshift | 0xff7efe97) | ~(~keyshift | 0xffddff6b)) * -318
                            + (~(keyshift | 0x5958b69) | 0xfa487402) * -318
                            + (~(keyshift | 0xfa6a7496) | 0x5368a95) * 318
                            + (16)
            );
            ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 13;
            ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) >>> 17;
            ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 5;

            return result;
        }

        // Each entry is a 32 or 64 hex digit value, parsed into two or four longs
        int length = data.length;
        LongBuffer[] longBuffers = new LongBuffer[length];
        for (int l = 0; l < data.length; l++) {
            // Each entry is lowercased, and every match of a decoded one-character pattern is then
            // removed. patternLen is 1 because PointF.length(0, 0) is 0, so 1 - 0 gives a length
            // of 1.
            String lc = data[l].toLowerCase();
            String ldata;
            {
                int[] packedPattern = {482952957, 218308927};
                float flt = PointF.length(0.0f, 0.0f);
                int patternLen = 1 - (flt > 0.0f ? 1 : (flt == 0.0f ? 0 : -1));
                Object[] outh = new Object[1];
                decryptString(packedPattern, patternLen, outh);
                ldata = lc.replaceAll((String) outh[0], "");
            }

            // Both substrings are taken before the length is checked, so an entry shorter than 32
            // characters after stripping throws StringIndexOutOfBoundsException outside the try.
            // Non-hex text makes BigInteger throw NumberFormatException.
            long hashedSub1 = new BigInteger(ldata.substring(16, 32), 16).longValue();
            // longValue keeps the low 64 bits, so a 16-digit value above Long.MAX_VALUE still
            // fits. For example, "ffffffffffffffff" becomes -1.
            long hashedSub2 = new BigInteger(ldata.substring(0, 16), 16).longValue();
            int lengthOfData = ldata.length();

            if (lengthOfData == 32) {
                // The longs are put in text order (characters 0-15 first), and the buffer's
                // position is left at its end, which is why the comparison below rewinds it.
                longBuffers[l] = LongBuffer.allocate(2)
                        .put(hashedSub2)
                        .put(hashedSub1);
            } else if (lengthOfData == 64) {
                long hashedSub3 = new BigInteger(ldata.substring(32, 48), 16).longValue();
                long hashedSub4 = new BigInteger(ldata.substring(48), 16).longValue();

                longBuffers[l] = LongBuffer.allocate(4)
                        .put(hashedSub2)
                        .put(hashedSub1)
                        .put(hashedSub3)
                        .put(hashedSub4);
                int idx = counterA + 27;
                counterB = idx % 128;
                int bogusID = idx % 2;
            } else {
                Object[] result = {
                        new int[1],
                        new int[1],
                        new int[1]
                };
                ((int[]) result[0])[0] = keyshift;
                ((int[]) result[1])[0] = keyshift ^ 3;
                ((int[]) result[2])[0] = platform + (
                        (-898719107) + (0xfefffde7 | ~keyshift) * (-490)
                                + (~(0xee911c6 | keyshift) | 0xf016ec21) * 490
                                - 1072929950
                );
                ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 13;
                ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) >>> 17;
                ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 5;
                return result;
            }
        }

        try {
            if (context == null) {
                Object[] result = {
                        new int[1],
                        new int[1],
                        new int[1]
                };
                int inverted = ~keyshift;
                ((int[]) result[0])[0] = keyshift;
                ((int[]) result[1])[0] = keyshift;
                ((int[]) result[2])[0] = platform + (
                        -254037280 + (~(0x30a6d5bc | inverted) | ~(0xff5dfed3 | keyshift)) * -831
                                + ~(0x31a7d7bc | keyshift) * -1662
                                + (~(inverted | 0xcefa296f) | ~(0x3105d690 | keyshift)
                                | ~(0xcf592a43 | keyshift)) * 831
                );
                ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 13;
                ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) >>> 17;
                ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 5;
                return result;
            }

            // Collect the four-long entries as 32-byte arrays
            byte[][] fullHashes = new byte[length][];
            int fullCount = 0;
            for (int i = 0; i < length; i++) {
                LongBuffer hashBuffer = longBuffers[i];
                if (hashBuffer.capacity() == 4) {
                    ByteBuffer packed = ByteBuffer.allocate(32);
                    LongBuffer packedLongs = packed.asLongBuffer();
                    for (long lItem : hashBuffer.array()) packedLongs.put(lItem);
                    fullHashes[fullCount] = packed.array();
                    fullCount++;
                }
            }

            if (fullCount > 0) {
                // keyshift is XORed with a time-dependent mask before the resolved digest call,
                // and the same timeMask is XORed back at the end of mixed, so the time bits cancel
                // only where the arithmetic between them passes them through.
                int timeMask = 0x1476e95c ^ (int) System.currentTimeMillis();
                int maskedKey = keyshift ^ timeMask;
                long digestValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = fullCount;
                    args[1] = fullHashes;
                    args[0] = maskedKey;
                    Object m = MethodCache.find(186136798);
                    if (m == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        final int id1 = (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 87;
                        final char id2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        final int id3 = TextUtils.lastIndexOf("", '0') + 6;
                        // The method name for resolve is built by decodeLiteral, using
                        // nameBytes[5] + 1 both as its length seed and as its value and offset
                        // seeds.
                        byte nb1 = (byte) (nameBytes[5] + 1);
                        byte nb2 = nb1;
                        Object[] nameHolder = new Object[1];
                        decodeLiteral(nb1, nb2, nb2, nameHolder);
                        m = MethodCache.resolve(
                                id1,
                                id2,
                                id3,
                                -2073819981,
                                false,
                                (String) nameHolder[0],
                                new Class[]{int.class, byte[][].class, int.class});
                    }
                    digestValue = (Long) ((Method) m).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                long fixedTerm = 17286846;
                long allOnes = -1;
                long notDigest = digestValue ^ allOnes;
                long mixedKey = (keyshift ^ allOnes | digestValue) ^ allOnes;
                long notFixed = fixedTerm ^ allOnes;
                // These are long operations on digestValue, keyshift and a fixed term; they wrap
                // on overflow, and only the high and low 32-bit halves are used below.
                long combined = -1939 * fixedTerm + 971 * digestValue
                        + -970 * ((notDigest | fixedTerm) ^ allOnes | mixedKey)
                        + 1940 * ((digestValue | notFixed) ^ allOnes)
                        + 970 * (mixedKey | (notFixed | notDigest) ^ allOnes) + 1487706746;
                int inverted = ~keyshift;
                // Operator precedence matters here: + binds before &, and & before |. Each half of
                // combined is masked by a constant plus keyshift-dependent terms, the two are
                // ORed, and then XORed with timeMask.
                int mixed = ((int) (combined >> 32) & 509594314 + (~(inverted | 0x9f5eee13) | 0x40a01068) * -160
                        + (0x9f5eee13 | ~(0x49b49868 | inverted)) * 160 | (int) combined & -1584526031
                        + (~(0x46e12afa | inverted) | ~(0xf136d550 | keyshift)) * 333
                        + (~(0x46e12afa | keyshift) | ~(inverted | 0xf136d550)) * 333) ^ timeMask;

                // Status 15 is checked only when bit 0 of bitfield is set; otherwise a mixed value
                // giving difference 15 falls through to the checks for 0 and 11 and then to the
                // reflective comparison.
                if ((bitfield & 1) == 1) {
                    int q2 = counterA + 55;
                    counterB = q2 % 128;
                    int q2check = q2 % 2;
                    if ((mixed ^ keyshift) == 15) {
                        Object[] result = {
                                new int[1],
                                new int[1],
                                new int[1]
                        };
                        ((int[]) result[0])[0] = keyshift;
                        ((int[]) result[1])[0] = mixed;
                        ((int[]) result[2])[0] = platform + (
                                -2141789064 + (~(0xf75d5710 | keyshift) | 0xa000e4) * 345
                                        + (~(0xf75d5710 | inverted) | 0xf71c5700) * 345
                                        + ~(0xff5fff1b | keyshift) * 345 + 16
                        );
                        ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 13;
                        ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) >>> 17;
                        ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 5;
                        return result;
                    }
                }

                int diff = mixed ^ keyshift;
                // Differences of 0 and 11 end the check early with mixed as the status; any other
                // difference goes on to the per-entry comparison through the Context.
                if (diff == 0) {
                    Object[] result = {
                            new int[1],
                            new int[1],
                            new int[1]
                    };
                    ((int[]) result[0])[0] = keyshift;
                    ((int[]) result[1])[0] = mixed;
                    ((int[]) result[2])[0] = platform + (
                            -1443529967 + (~(0x394cd857 | keyshift) | ~(0xffbbffab | inverted)) * -406
                                    + ~(0x39efd97f | inverted) * -406
                                    + (~(0xc65426d4 | keyshift) | ~(inverted | 0xc6b327a8)) * 406
                    );
                    ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 13;
                    ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) >>> 17;
                    ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 5;
                    return result;
                }
                if (diff == 11) {
                    Object[] result = {
                            new int[1],
                            new int[1],
                            new int[1]
                    };
                    ((int[]) result[0])[0] = keyshift;
                    ((int[]) result[1])[0] = mixed;
                    ((int[]) result[2])[0] = platform + (
                            -830639975 + (~(0x30d1ff79 | keyshift) | 0xc0ff30) * -502
                                    + ~(inverted | 0x31f1ff7d) * -502
                                    + (0x30d1ff79 | ~(0xceceffb2 | keyshift)) * 502 + 16
                    );
                    ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 13;
                    ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) >>> 17;
                    ((int[]) result[2])[0] ^= (((int[]) result[2])[0]) << 5;
                    return result;
                }
            }

            // Compare the entries against hashes taken from objects reached through the context
            Object contextHelper;
            try {
                // The class name comes from decryptClassName and the method name from
                // decryptString. The no-argument method is invoked on context, and its result
                // becomes the target of the third lookup below.
                byte b = (byte) (AndroidCharacter.getMirror('0') - 92);
                int hash = -484481141 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                short sequence = (short) (AndroidCharacter.getMirror('0') - 106);
                int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                int classId = 273822459 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] classHolder = new Object[1];
                decryptClassName(b, hash, sequence, start, classId, classHolder);
                Class<?> type = Class.forName((String) classHolder[0]);
                int[] packedName = {};
                long threadTime = SystemClock.currentThreadTimeMillis();
                int nameLen = (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 16;
                Object[] methodHolder = new Object[1];
                decryptString(packedName, nameLen, methodHolder);
                contextHelper = type.getMethod((String) methodHolder[0], (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            // A second no-argument method on context supplies the first argument of the lookup
            // below.
            Object contextName;
            try {
                byte b = (byte) (-44 - TextUtils.getOffsetAfter("", 0));
                int hash = Color.green(0) - 484481141;
                short sequence = (short) (-58 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                int start = (android.os.Process.myTid() >> 22) + 9;
                int classId = 273822459 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] classHolder = new Object[1];
                decryptClassName(b, hash, sequence, start, classId, classHolder);
                Class<?> type = Class.forName((String) classHolder[0]);
                int[] packedName = {};
                int nameLen = ImageFormat.getBitsPerPixel(0) + 15;
                Object[] methodHolder = new Object[1];
                decryptString(packedName, nameLen, methodHolder);
                contextName = type.getMethod((String) methodHolder[0], (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            Object lookupResult;
            // The lookup takes a String and an int, here contextName and 64, and is invoked on
            // contextHelper; its result holds the array read for every entry in the loop below.
            try {
                Object[] args = new Object[2];
                args[1] = 64;
                args[0] = contextName;
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte b = (byte) ((actionTimeout < 0L ? -1 : (actionTimeout == 0L ? 0 : 1)) + 62);
                float pointLength = PointF.length(0.0F, 0.0F);
                int hash = -484481119 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1));
                short sequence = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 122);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                int start = (groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1)) + 19;
                int classId = 273822459 - TextUtils.getCapsMode("", 0, 0);
                Object[] classHolder = new Object[1];
                decryptClassName(b, hash, sequence, start, classId, classHolder);
                Class<?> type = Class.forName((String) classHolder[0]);
                int[] packedName = {};
                long nanos = SystemClock.elapsedRealtimeNanos();
                int nameLen = (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)) + 13;
                Object[] methodHolder = new Object[1];
                decryptString(packedName, nameLen, methodHolder);
                lookupResult = type.getMethod((String) methodHolder[0], String.class, int.class)
                        .invoke(contextHelper, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            // Every entry, of two or four longs, is compared against every element of the
            // reflected array; the first equal pair returns with status keyshift, and finishing
            // all entries without a match returns keyshift ^ 1.
            for (int i = 0; ; i++) {
                if (i >= length) {
                    Object[] output = {
                            new int[1],
                            new int[1],
                            new int[1]
                    };
                    int inverted = ~keyshift;
                    ((int[]) output[0])[0] = keyshift;
                    ((int[]) output[1])[0] = keyshift ^ 1;
                    ((int[]) output[2])[0] = platform + (
                            (286402026)
                                    + (~(0x3636e4b7 | inverted) | 0x3695e58b) * -90
                                    + (~(0x3636e4b7 | keyshift) | 0x220034) * (-45)
                                    + (~(inverted | 0x3695e58b) | (0x3636e4b7 | ~(0xc96a1a74 | keyshift))) * 45
                                    + 16
                    );
                    ((int[]) output[2])[0] ^= (((int[]) output[2])[0]) << 13;
                    ((int[]) output[2])[0] ^= (((int[]) output[2])[0]) >>> 17;
                    ((int[]) output[2])[0] ^= (((int[]) output[2])[0]) << 5;
                    return output;
                }

                LongBuffer expected = longBuffers[i];
                String hasherName;
                // The buffer's capacity selects which decoded name is handed to the hasher
                // factory, so four-long entries and two-long entries are hashed by different named
                // algorithms.
                if (expected.capacity() == 4) {
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    char[] src = {};
                    int step = 1679308486 - TextUtils.getCapsMode("", 0, 0);
                    char[] gamma = {};
                    char[] base = {};
                    Object[] nameHolder = new Object[1];
                    decryptChars(key, src, step, gamma, base, nameHolder);
                    hasherName = ((String) nameHolder[0]).intern();
                } else {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) (59708 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
                    char[] src = {};
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int step = -1396682486 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1));
                    char[] gamma = {};
                    char[] base = {};
                    Object[] nameHolder = new Object[1];
                    decryptChars(key, src, step, gamma, base, nameHolder);
                    hasherName = ((String) nameHolder[0]).intern();
                }

                Object[] entries;
                {
                    byte b = (byte) (-116 - Color.green(0));
                    int hash = -484481087 - View.resolveSize(0, 0);
                    short sequence = (short) (KeyEvent.keyCodeFromString("") - 47);
                    int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
                    int classId = View.MeasureSpec.getMode(0) + 273822459;
                    Object[] classHolder = new Object[1];
                    decryptClassName(b, hash, sequence, start, classId, classHolder);
                    Class<?> type = Class.forName((String) classHolder[0]);
                    int[] packedName = {};
                    int nameLen = Color.argb(0, 0, 0, 0) + 10;
                    Object[] fieldHolder = new Object[1];
                    decryptString(packedName, nameLen, fieldHolder);
                    // Reading the field from lookupResult gives the array compared against this
                    // entry; it is read again for each entry rather than cached.
                    entries = (Object[]) type.getField((String) fieldHolder[0]).get(lookupResult);
                }
                int entryCount = entries.length;

                int q3 = counterB + 95;
                counterA = q3 % 128;
                int q3check = q3 % 2;

                for (int j = 0; j < entryCount; j++) {
                    Object entry = entries[j];

                    Object hasher;
                    try {
                        // The hasher comes from a static method (invoked with a null target) that
                        // takes the name, so a new hasher is obtained for every element.
                        Object[] args = { hasherName };
                        byte b = (byte) (90 - Color.green(0));
                        int hash = MotionEvent.axisFromString("") - 484481057;
                        short sequence = (short) (View.resolveSize(0, 0) + 5);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int start = (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)) + 12;
                        int classId = Drawable.resolveOpacity(0, 0) + 273822468;
                        Object[] classHolder = new Object[1];
                        decryptClassName(b, hash, sequence, start, classId, classHolder);
                        Class<?> type = Class.forName((String) classHolder[0]);
                        int[] packedName = {};
                        int nameLen = TextUtils.lastIndexOf("", '0') + 12;
                        Object[] methodHolder = new Object[1];
                        decryptString(packedName, nameLen, methodHolder);
                        hasher = type.getMethod((String) methodHolder[0], String.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    Object entryBytes;
                    try {
                        byte b = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 99);
                        int hash = Color.argb(0, 0, 0, 0) - 484481032;
                        short sequence = (short) (-46 - (ViewConfiguration.getTapTimeout() >> 16));
                        int start = 14 - (android.os.Process.myTid() >> 22);
                        int classId = 273822458 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] classHolder = new Object[1];
                        decryptClassName(b, hash, sequence, start, classId, classHolder);
                        Class<?> type = Class.forName((String) classHolder[0]);
                        int[] packedName = {};
                        int nameLen = View.MeasureSpec.getSize(0) + 11;
                        Object[] methodHolder = new Object[1];
                        decryptString(packedName, nameLen, methodHolder);
                        // A no-argument method on each element yields the bytes that are passed to
                        // the hasher below.
                        entryBytes = type.getMethod((String) methodHolder[0], (Class<?>[]) null)
                                .invoke(entry, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    byte[] hashBytes;
                    try {
                        Object[] args = { entryBytes };
                        byte b = (byte) (TextUtils.indexOf("", '0', 0) + 91);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int hash = (groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1)) - 484481058;
                        short sequence = (short) (4 - android.os.Process.getGidForName(""));
                        int start = TextUtils.indexOf("", "", 0) + 13;
                        int classId = 273822468 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] classHolder = new Object[1];
                        decryptClassName(b, hash, sequence, start, classId, classHolder);
                        Class<?> type = Class.forName((String) classHolder[0]);
                        int[] packedName = {};
                        float minVolume = AudioTrack.getMinVolume();
                        int nameLen = 6 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
                        Object[] methodHolder = new Object[1];
                        decryptString(packedName, nameLen, methodHolder);
                        hashBytes = (byte[]) type.getMethod((String) methodHolder[0], byte[].class)
                                .invoke(hasher, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    // LongBuffer.equals compares only the remaining elements. Rewinding expected
                    // before each comparison resets its position to 0, so the whole entry is
                    // compared. The wrapped hash must have exactly as many longs: 32 bytes for a
                    // four-long entry, 16 for a two-long one.
                    if (!ByteBuffer.wrap(hashBytes).asLongBuffer().equals(((Buffer) expected).rewind())) {
                        continue;
                    }

                    Object[] outputObjects = {
                            new int[1],
                            new int[1],
                            new int[1]
                    };
                    int inverted = ~keyshift;
                    ((int[]) outputObjects[0])[0] = keyshift;
                    ((int[]) outputObjects[1])[0] = keyshift;
                    ((int[]) outputObjects[2])[0] = platform + (
                            1065957035
                                    + ~(keyshift | 0x22b3bf5a) * 216
                                    + (0x22f7bfde | inverted) * -216
                                    + (~(0x22b3bf5a | inverted) | 0xddab4179) * 216
                    );
                    ((int[]) outputObjects[2])[0] ^= (((int[]) outputObjects[2])[0]) << 13;
                    ((int[]) outputObjects[2])[0] ^= (((int[]) outputObjects[2])[0]) >>> 17;
                    ((int[]) outputObjects[2])[0] ^= (((int[]) outputObjects[2])[0]) << 5;
                    return outputObjects;
                }
            }
        } catch (Throwable ignored) {
            // any failure during the check yields the status below
        }

        Object[] holder = {
                new int[1],
                new int[1],
                new int[1]
        };
        // This holder is reached only through the catch, since every path inside the try returns
        // or throws; it carries status keyshift ^ 2.
        int inverted = ~keyshift;
        ((int[]) holder[0])[0] = keyshift;
        ((int[]) holder[1])[0] = keyshift ^ 2;
        ((int[]) holder[2])[0] = platform + (
                (-661892777)
                        + ~(0xffdefebf | inverted) * 52
                        + (~(0x31cc9ab7 | inverted) | (~(0x316d99e3 | inverted) | 0xce126408))
                        * (-52)
                        + (~(inverted | 0xce336548) | 0x314c98a3) * 52
                        + 16
        );
        ((int[]) holder[2])[0] ^= (((int[]) holder[2])[0]) << 13;
        ((int[]) holder[2])[0] ^= (((int[]) holder[2])[0]) >>> 17;
        ((int[]) holder[2])[0] ^= (((int[]) holder[2])[0]) << 5;
        return holder;
    }

    // Builds a name from keyBytes by running subtraction
    private static String decodeBytes(byte lengthSeed, byte offsetSeed, short delta) {
        // The first byte is delta + 108, and each later byte is the previous one minus the next
        // keyBytes entry, read forward from offsetSeed * 4 + 4. The length is lengthSeed * 4 + 1;
        // for example, lengthSeed 0 gives one byte, so delta -8 yields "d" (100).
        int transform = delta + 108;
        byte[] key = keyBytes;
        int length = lengthSeed * 4 + 1;
        int keyPos = offsetSeed * 4 + 4;
        byte[] outt = new byte[length];
        int step;
        int written;

        // With a null key, the step is the length itself, and no key entry is read.
        if (key == null) {
            step = length;
            written = 0;
        } else {
            written = 1;
            outt[0] = (byte) transform;
            if (written == length) {
                // String(byte[], int) with a high byte of 0 maps each byte to a char in 0..255, so
                // a negative byte becomes a char above 127 rather than a negative value.
                return new String(outt, 0);
            }
            step = key[keyPos];
        }

        while (true) {
            keyPos++;
            transform -= step;
            outt[written++] = (byte) transform;
            if (written == length) {
                break;
            }
            step = key[keyPos];
        }
        return new String(outt, 0);
    }

    // Builds a name from nameBytes by running subtraction
    private static void decodeLiteral(int lengthSeed, byte valueSeed, byte offsetSeed, Object[] output) {
        // Builds lengthSeed * 4 + 4 bytes: the first is valueSeed * 4 + 114, and each next is the
        // previous minus nameBytes[keyPos] minus 5, with keyPos starting at offsetSeed * 3 + 4.
        // For example, lengthSeed 0 gives four bytes, and each value is kept to its low 8 bits.
        int length = lengthSeed * 4 + 4;
        int value = valueSeed * 4 + 114;
        byte[] key = nameBytes;
        int keyPos = offsetSeed * 3 + 4;
        byte[] outt = new byte[length];
        int written;

        if (key == null) {
            value = length + -keyPos - 5;
            keyPos++;
            written = 0;
        } else {
            written = 0;
        }

        while (true) {
            // The write comes before the length check, so at least one byte is always produced;
            // the key is read only after the written count is checked, which reads length - 1
            // entries in all.
            outt[written] = (byte) value;
            if (++written == length) {
                output[0] = new String(outt, 0);
                return;
            }
            value = value + -key[keyPos] - 5;
            keyPos++;
        }
    }

    /* ====================
       Rethrows any Throwable
       without declaring it
       ==================== */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        // The cast to T is erased at runtime and cannot fail. Because T is inferred as an
        // unchecked type at each call site, checked throwables escape without a throws clause, and
        // the declared return type lets callers write throw rethrow(e).
        throw (T) err;
    }
}
