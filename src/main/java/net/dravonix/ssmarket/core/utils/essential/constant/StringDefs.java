/*
 * Supplies the string constants used for order states, carrying methods and payment terms,
 * computing each one once in the static initializer instead of writing it as a literal. The
 * initializer first fills the shared tables through initTables. For each constant it then derives
 * a length (and for some, an offset and key) from platform calls, passes them to decodeChars or
 * decodeBlocks, and interns the string those methods place in a one-element array. decodeChars
 * maps characters of encodedChars one by one through reflectively resolved methods, while
 * decodeBlocks runs pairs of ints through a 16-round Feistel loop keyed from cipherKey. Both
 * decoders update the shared flowCounter and flowState fields, and decodeName builds method names
 * handed to the resolver from nameBytes.
 */
package net.dravonix.ssmarket.core.utils.essential.constant;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;

import x.BlockState;
import app.network.IndexHolder;
import x.MethodResolver;

/**
 * basic String Constants
 */

public class StringDefs {

    /**
     * Key words for decodeBlocks, set by initTables; when non-null, each word is passed through a
     * resolved method before use, and the round loop reads indices 0 to 17 of the derived key.
     */
    private static int[] cipherKey;
    /**
     * Table read by decodeChars at offset plus position, so each caller's offset plus length must
     * stay within it.
     */
    private static char[] encodedChars;
    /**
     * Seed passed unchanged as the third argument of the per-character method in decodeChars.
     */
    private static long charSeed;
    /**
     * Byte table walked by decodeName, starting at start * 2 + 4.
     */
    private static final byte[] nameBytes = {};
    private static final int nameFactor;
    /**
     * flowCounter and flowState are rewritten as (other + constant) % 128 by both decoders, so
     * they stay in 0 to 127 while the other value is non-negative; their parity picks branches in
     * the decoding loops.
     */
    private static int flowCounter;
    private static int flowState;
    private static int initCounter;
    private static int initState;

    /**
     * Each public constant below is final and assigned only in the static block, so its value is
     * fixed when the class initializes; all but EMPTY are interned, so == holds against any other
     * interned equal string.
     */
    public static final String W;

    public static final String STOP;

    public static final String REQUEST;

    public static final String R;

    public static final String PAID;

    public static final String ORDER_STATE_SOME_REQUESTCOMPLETE;

    public static final String ORDER_STATE_SOME_PACKED;

    public static final String ORDER_STATE_SOME_ORDERRECEIVE;

    public static final String ORDER_STATE_SOME_ORDER;

    public static final String ORDER_STATE_SOME_DELBYRETAIL;

    public static final String ORDER_STATE_SOME_COMPLETE;

    public static final String ORDER_CARRYING_METHOD_PARCEL;

    public static final String ORDER_CARRYING_METHOD_DIRECT;

    public static final String ORDER_CARRYING_METHOD_BUYINGSTAFF;

    public static final String INTEREST;

    public static final String EMPTY;

    public static final String DONE_DELIVERY;

    public static final String DIRECT;

    public static final String DENIED;

    public static final String DENIAL;

    public static final String CONFIRM;

    public static final String BANK_ORDER;

    public static final String ACCOUNT_TRANSFER;

    static {
        nameFactor = 8;
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        // Must run before the first decode call, because both decoders read encodedChars, charSeed
        // and cipherKey, which would still be null if this call came later.
        initTables();
        // Each argument is a platform call with a fixed result plus a constant; Color.blue(0) is
        // 0, so wLength is 1, and a thread id below 4194304 shifts to 0, giving offset 0.
        int wLength = 1 - Color.blue(0);
        int wOffset = android.os.Process.myTid() >> 22;
        char wKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14685);
        Object[] wResult = new Object[1];
        decodeChars(wLength, wOffset, wKey, wResult);
        // Each decoder leaves its result in slot 0 of the one-element array, which is cast back to
        // String here.
        W = ((String) wResult[0]).intern();
        int stopLength = TextUtils.getCapsMode("", 0, 0) + 4;
        int stopOffset = TextUtils.indexOf("", "") + 1;
        char stopKey = (char) (KeyEvent.normalizeMetaState(0) + 9810);
        Object[] stopResult = new Object[1];
        decodeChars(stopLength, stopOffset, stopKey, stopResult);
        STOP = ((String) stopResult[0]).intern();
        int requestLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7;
        int requestOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout has sign 1, so the key becomes 1 - 1 = 0.
        char requestKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        Object[] requestResult = new Object[1];
        decodeChars(requestLength, requestOffset, requestKey, requestResult);
        REQUEST = ((String) requestResult[0]).intern();
        // Two ints form one block, so decodeBlocks produces four chars and keeps the first rLength
        // of them.
        int[] rBlocks = {-266316089, 2102778967};
        int rLength = -MotionEvent.axisFromString("");
        Object[] rResult = new Object[1];
        decodeBlocks(rBlocks, rLength, rResult);
        R = ((String) rResult[0]).intern();
        int paidLength = View.getDefaultSize(0, 0) + 4;
        int paidOffset = TextUtils.getOffsetBefore("", 0) + 12;
        // Color.alpha(0) is 0, so the key is 65358 itself, which still fits in a char.
        char paidKey = (char) (65358 - Color.alpha(0));
        Object[] paidResult = new Object[1];
        decodeChars(paidLength, paidOffset, paidKey, paidResult);
        PAID = ((String) paidResult[0]).intern();
        int requestCompleteLength = TextUtils.indexOf("", "", 0) + 15;
        int requestCompleteOffset = TextUtils.indexOf("", "", 0) + 16;
        char requestCompleteKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 57822);
        Object[] requestCompleteResult = new Object[1];
        decodeChars(requestCompleteLength, requestCompleteOffset, requestCompleteKey, requestCompleteResult);
        ORDER_STATE_SOME_REQUESTCOMPLETE = ((String) requestCompleteResult[0]).intern();
        int[] packedBlocks = {};
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() returns 0.0, whose sign is 0, so the length is 6.
        int packedLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
        Object[] packedResult = new Object[1];
        decodeBlocks(packedBlocks, packedLength, packedResult);
        ORDER_STATE_SOME_PACKED = ((String) packedResult[0]).intern();
        int[] orderReceiveBlocks = {};
        int orderReceiveLength = 12 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] orderReceiveResult = new Object[1];
        decodeBlocks(orderReceiveBlocks, orderReceiveLength, orderReceiveResult);
        ORDER_STATE_SOME_ORDERRECEIVE = ((String) orderReceiveResult[0]).intern();
        int[] orderBlocks = {};
        int orderLength = 5 - Color.blue(0);
        Object[] orderResult = new Object[1];
        decodeBlocks(orderBlocks, orderLength, orderResult);
        ORDER_STATE_SOME_ORDER = ((String) orderResult[0]).intern();
        int[] delByRetailBlocks = {2000439301, 298954706};
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive on a running device, so its sign is 1 and the length is 4 - 1 =
        // 3.
        int delByRetailLength = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] delByRetailResult = new Object[1];
        decodeBlocks(delByRetailBlocks, delByRetailLength, delByRetailResult);
        ORDER_STATE_SOME_DELBYRETAIL = ((String) delByRetailResult[0]).intern();
        int[] completeBlocks = {};
        int completeLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
        Object[] completeResult = new Object[1];
        decodeBlocks(completeBlocks, completeLength, completeResult);
        ORDER_STATE_SOME_COMPLETE = ((String) completeResult[0]).intern();
        long parcelUptimeMillis = SystemClock.uptimeMillis();
        int parcelLength = 7 - (parcelUptimeMillis < 0L ? -1 : parcelUptimeMillis == 0L ? 0 : 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Group 0 packs to position 0, whose sign is 0, so the offset is 31.
        int parcelOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31;
        char parcelKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] parcelResult = new Object[1];
        decodeChars(parcelLength, parcelOffset, parcelKey, parcelResult);
        ORDER_CARRYING_METHOD_PARCEL = ((String) parcelResult[0]).intern();
        int[] carryingDirectBlocks = {};
        int carryingDirectLength = 6 - View.getDefaultSize(0, 0);
        Object[] carryingDirectResult = new Object[1];
        decodeBlocks(carryingDirectBlocks, carryingDirectLength, carryingDirectResult);
        ORDER_CARRYING_METHOD_DIRECT = ((String) carryingDirectResult[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int buyingStaffLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
        int buyingStaffOffset = 36 - MotionEvent.axisFromString("");
        char buyingStaffKey = (char) (View.resolveSize(0, 0) + 16696);
        Object[] buyingStaffResult = new Object[1];
        decodeChars(buyingStaffLength, buyingStaffOffset, buyingStaffKey, buyingStaffResult);
        ORDER_CARRYING_METHOD_BUYINGSTAFF = ((String) buyingStaffResult[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int interestLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8;
        int interestOffset = TextUtils.indexOf("", "") + 48;
        char interestKey = (char) (10142 - Color.red(0));
        Object[] interestResult = new Object[1];
        decodeChars(interestLength, interestOffset, interestKey, interestResult);
        INTEREST = ((String) interestResult[0]).intern();
        // The only constant assigned a literal; it skips both decoders and interning.
        EMPTY = "";
        int[] doneDeliveryBlocks = {};
        int doneDeliveryLength = 11 - ImageFormat.getBitsPerPixel(0);
        Object[] doneDeliveryResult = new Object[1];
        decodeBlocks(doneDeliveryBlocks, doneDeliveryLength, doneDeliveryResult);
        DONE_DELIVERY = ((String) doneDeliveryResult[0]).intern();
        int[] directBlocks = {};
        long directPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int directLength = 6 - (directPackedPosition < 0L ? -1 : directPackedPosition == 0L ? 0 : 1);
        Object[] directResult = new Object[1];
        decodeBlocks(directBlocks, directLength, directResult);
        DIRECT = ((String) directResult[0]).intern();
        int[] deniedBlocks = {};
        // '0' has no mirror character, so getMirror returns it unchanged (48), giving length 48 -
        // 42 = 6; DENIAL below uses the same length.
        int deniedLength = AndroidCharacter.getMirror('0') - 42;
        Object[] deniedResult = new Object[1];
        decodeBlocks(deniedBlocks, deniedLength, deniedResult);
        DENIED = ((String) deniedResult[0]).intern();
        int[] denialBlocks = {};
        int denialLength = AndroidCharacter.getMirror('0') - 42;
        Object[] denialResult = new Object[1];
        decodeBlocks(denialBlocks, denialLength, denialResult);
        DENIAL = ((String) denialResult[0]).intern();
        int[] confirmBlocks = {};
        int confirmLength = 7 - (android.os.Process.myPid() >> 22);
        Object[] confirmResult = new Object[1];
        decodeBlocks(confirmBlocks, confirmLength, confirmResult);
        CONFIRM = ((String) confirmResult[0]).intern();
        int[] bankOrderBlocks = {};
        int bankOrderLength = 5 - KeyEvent.getDeadChar(0, 0);
        Object[] bankOrderResult = new Object[1];
        decodeBlocks(bankOrderBlocks, bankOrderLength, bankOrderResult);
        BANK_ORDER = ((String) bankOrderResult[0]).intern();
        int[] accountTransferBlocks = {};
        int accountTransferLength = 15 - Color.red(0);
        Object[] accountTransferResult = new Object[1];
        decodeBlocks(accountTransferBlocks, accountTransferLength, accountTransferResult);
        ACCOUNT_TRANSFER = ((String) accountTransferResult[0]).intern();
        // Advances initState to (initCounter + 61) % 128, which is 61 while initCounter is still
        // 0.
        int initStep = initCounter + 61;
        initState = initStep % 128;
        int initParity = initStep % 2;
    }

    /**
     * Decodes {@code length} characters of the character table starting at {@code offset}
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        // Works in two passes. For each position, the first pass invokes one resolved method on
        // the encoded char to get a long, then a second method on that long with the position,
        // charSeed and key to get the decoded value, and then a third with holder twice. Nothing
        // else changes holder.index, so the loop ends only because that third call advances it.
        // The second pass narrows the stored longs into chars. Any failure stops both loops and is
        // rethrown from the shared tail.
        try {
            int unusedParity = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // Decoded values are kept as longs until the copy pass narrows them to chars.
            long[] decoded = new long[length];
            holder.index = 0;
            int step = flowCounter + 41;
            flowState = step % 128;
            Throwable error;
            while (true) {
                int parity = step % 2;
                if (holder.index < length) {
                    int loopStep = flowState + 61;
                    flowCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int position = holder.index;
                    char encoded = encodedChars[offset + position];
                    long mixedChar;
                    try {
                        Object[] args = {(int) encoded};
                        // When lookup returns null, resolve is called with a length, char, offset,
                        // id, flag, name and parameter types; either way the object is cast to
                        // Method and invoked with a null receiver, so the target must be static.
                        Object method = MethodResolver.lookup(1040871752);
                        if (method == null) {
                            int nameLength = 5 - Color.argb(0, 0, 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodResolver.resolve(nameLength,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    559 - ExpandableListView.getPackedPositionGroup(0L), 354832232, false, "",
                                    new Class[]{int.class});
                        }
                        // The result is unboxed from Long, so a method returning another type
                        // fails here and is caught like any other failure below.
                        mixedChar = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Storing the throwable and breaking out lets a single tail unwrap and
                        // rethrow it, instead of each call site doing so.
                        error = e;
                        break;
                    }
                    long positionValue = position;
                    long seed = StringDefs.charSeed;
                    long decodedChar;
                    try {
                        Object[] args = new Object[4];
                        // Filled in reverse, the slots still line up with the declared types long,
                        // long, long, int: the mixed char, the position, the seed, then the key.
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = mixedChar;
                        Object method = MethodResolver.lookup(1068164021);
                        if (method == null) {
                            method = MethodResolver.resolve(5 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (1075 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 230, 344382869, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedChar = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // position was captured before the advancing call, so the value lands at the
                    // index just processed even after holder.index moves.
                    decoded[position] = decodedChar;
                    try {
                        // The same holder is passed twice; this call moves holder.index, which
                        // ends the loop after length steps.
                        Object[] args = {holder, holder};
                        Object method = MethodResolver.lookup(1460246398);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int nameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                            char nameKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int nameOffset = 159 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            // decodeName builds the method name here from nameBytes, whereas the
                            // other resolve calls in this method pass an empty string.
                            method = MethodResolver.resolve(nameLength, nameKey, nameOffset, 2082842974, false,
                                    decodeName(one, zero, (byte) zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Bookkeeping that changes only the shared counters; the parity of these
                    // values is what chooses the copy branch below.
                    step = flowState + 113;
                    flowCounter = step % 128;
                    continue;
                }
                char[] chars = new char[length];
                holder.index = 0;
                while (true) {
                    if (holder.index >= length) {
                        // Once every index is copied, the string is built; for length 0 the first
                        // pass does nothing and this returns an empty string at once.
                        out[0] = new String(chars);
                        return;
                    }
                    int copyStep = flowCounter + 15;
                    flowState = copyStep % 128;
                    if (copyStep % 2 == 0) {
                        chars[holder.index] = (char) (int) decoded[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = MethodResolver.lookup(1460246398);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int nameLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                                char nameKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int nameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 157;
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = MethodResolver.resolve(nameLength, nameKey, nameOffset, 2082842974, false,
                                        decodeName(one, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The cast keeps the low 16 bits of each decoded long, so 0x10041 becomes the
                    // char 0x41.
                    chars[holder.index] = (char) (int) decoded[holder.index];
                    try {
                        // Same advancing call as in the first pass, which moves holder.index to
                        // the next character.
                        Object[] args = {holder, holder};
                        Object method = MethodResolver.lookup(1460246398);
                        if (method == null) {
                            int nameLength = 5 - View.combineMeasuredStates(0, 0);
                            char nameKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int nameOffset = Drawable.resolveOpacity(0, 0) + 158;
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            method = MethodResolver.resolve(nameLength, nameKey, nameOffset, 2082842974, false,
                                    decodeName(one, zero, (byte) zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                break;
            }
            // Reflective calls wrap the target's exception in an InvocationTargetException, so its
            // cause is thrown when present and the original type reaches the caller; otherwise the
            // throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow lets a checked throwable escape without a throws clause; thrown during
            // class initialization, it reaches the first user of the class as
            // ExceptionInInitializerError.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes the given pairs of 32-bit words as cipher blocks and stores the first
     * {@code length} characters in {@code out[0]}.
     */
    private static void decodeBlocks(int[] blocks, int length, Object[] out) {
        // First derives two unpacked copies of cipherKey by passing each word through one resolved
        // method: the first copy sets the round-key length, and the second supplies its contents.
        // Each pair of input ints is then split into left and right halves and run through 16
        // rounds. After a final swap and two key words mixed in, the block is written back as four
        // chars. Finally the first length chars become out[0].
        try {
            int unusedParity = 2 % 2;
            BlockState state = new BlockState();
            char[] quad = new char[4];
            // Two chars per input int, so a two-int block yields four chars and length may be at
            // most twice blocks.length.
            char[] chars = new char[blocks.length * 2];
            int[] key = cipherKey;
            Throwable error;
            decode: {
                if (key != null) {
                    int step = flowCounter + 81;
                    flowState = step % 128;
                    int parity = step % 2;
                    // Each key word is replaced by the Integer the resolved method returns for it;
                    // both parity branches use the same lookup id and store into the same slot.
                    int keyLength = key.length;
                    int[] unpackedKey = new int[keyLength];
                    int index = 0;
                    while (index < keyLength) {
                        int loopStep = flowCounter + 95;
                        flowState = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int word = key[index];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = MethodResolver.lookup(1669223524);
                                if (method == null) {
                                    method = MethodResolver.resolve(5 - TextUtils.indexOf("", "", 0),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            235 - KeyEvent.normalizeMetaState(0), 1213360708, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            unpackedKey[index] = value;
                            index %= 1;
                        } else {
                            int word = key[index];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = MethodResolver.lookup(1669223524);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodResolver.resolve(5
                                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (char) Color.blue(0),
                                            235 - Color.argb(0, 0, 0, 0), 1213360708, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            unpackedKey[index] = value;
                            index++;
                        }
                        int endStep = flowCounter + 79;
                        flowState = endStep % 128;
                        int endParity = endStep % 2;
                    }
                    key = unpackedKey;
                }
                // The round key takes its size from the unpacked key but its values from the
                // unpacked source copy; since rounds use indices 0 to 15 and whitening uses 16 and
                // 17, at least 18 words are needed.
                int roundKeyLength = key.length;
                int[] roundKey = new int[roundKeyLength];
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] unpackedSource = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int word = source[i];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = MethodResolver.lookup(1669223524);
                            if (method == null) {
                                method = MethodResolver.resolve(TextUtils.indexOf("", '0', 0) + 6,
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        235 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1213360708, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        unpackedSource[i] = value;
                    }
                    source = unpackedSource;
                }
                // Copies exactly roundKeyLength words, so the source copy must be at least as long
                // as the key copy.
                System.arraycopy(source, 0, roundKey, 0, roundKeyLength);
                state.index = 0;
                blockLoop: while (true) {
                    if (state.index < blocks.length) {
                        // Each int splits into two 16-bit chars; the char cast drops sign bits
                        // from >> 16, so 0x12345678 gives 0x1234 and 0x5678, and (0x1234 << 16) +
                        // 0x5678 rebuilds 0x12345678 as left.
                        quad[0] = (char) (blocks[state.index] >> 16);
                        quad[1] = (char) blocks[state.index];
                        quad[2] = (char) (blocks[state.index + 1] >> 16);
                        quad[3] = (char) blocks[state.index + 1];
                        state.left = (quad[0] << 16) + quad[1];
                        state.right = (quad[2] << 16) + quad[3];
                        // Called on roundKey before the rounds and again after each block is
                        // written, so every block starts from the state this call leaves.
                        BlockState.prepareKey(roundKey);
                        // 16 Feistel rounds
                        for (int round = 0; round < 16; round++) {
                            // In each round, left is mixed with that round's key word and passed
                            // through roundFunction. The resolved method receives the state and
                            // the mixed value and returns the new right, and the old right becomes
                            // the new left.
                            state.left ^= roundKey[round];
                            int mixed = BlockState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.lookup(-2145113263);
                                if (method == null) {
                                    method = MethodResolver.resolve(53 - AndroidCharacter.getMirror('0'),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                            TextUtils.indexOf("", "") + 559, -1425533583, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blockLoop;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap made by the last round, then mixes in key words 16 and
                        // 17 as the closing step.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKey[16];
                        state.left ^= roundKey[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shift here, but the char cast keeps only 16 bits, so the halves
                        // match those a signed shift would give.
                        quad[0] = (char) (state.left >>> 16);
                        quad[1] = (char) state.left;
                        quad[2] = (char) (state.right >>> 16);
                        quad[3] = (char) state.right;
                        BlockState.prepareKey(roundKey);
                        // Each block reads blocks[index] and blocks[index + 1] and writes
                        // chars[index * 2] to chars[index * 2 + 3], so the resolved call below
                        // must move state.index by two; the second block, at index 2, then fills
                        // chars 4 to 7.
                        chars[state.index * 2] = quad[0];
                        chars[state.index * 2 + 1] = quad[1];
                        chars[state.index * 2 + 2] = quad[2];
                        chars[state.index * 2 + 3] = quad[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.lookup(1231871367);
                            if (method == null) {
                                int nameLength = KeyEvent.getDeadChar(0, 0) + 5;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char nameKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                int nameOffset = 245 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(nameLength, nameKey, nameOffset, 1648419751, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the top of blockLoop for the next pair; failures of this
                            // advancing call are unwrapped and thrown at once rather than stored.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Drops the tail of the last block, so two blocks (eight chars) with length 5
                    // keep only the first five.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Failures from key unpacking or from a round reach this point through the labelled
            // breaks and are unwrapped as in decodeChars.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the three tables the decoders read; calling it again would replace them, which would
     * change any later decode but not constants already assigned.
     */
    static void initTables() {
        encodedChars = new char[]{};
        charSeed = -7653813263988309387L;
        cipherKey = new int[]{};
    }

    /**
     * Builds a short name from the name byte table.
     */
    private static String decodeName(short seed, int count, byte start) {
        // The result holds 1 - 2 * count bytes. The first byte comes from seed * 43 + 73, and each
        // later byte is the previous value minus the next source byte, walking nameBytes forward
        // from start * 2 + 4. With count 0 the array has one byte, and the loop returns on its
        // first pass because index 0 equals last, so nameBytes is never read.
        int doubledCount = count * 2;
        int position = start * 2 + 4;
        byte[] source = nameBytes;
        int current = seed * 43 + 73;
        byte[] result = new byte[1 - doubledCount];
        int last = 0 - doubledCount;
        int index;
        if (source == null) {
            int previous = position;
            position++;
            current = -current + previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xFF, so every char lies in 0 to 255.
                return new String(result, 0);
            }
            index++;
            byte next = source[position];
            position++;
            current = -next + current;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable leaves unchanged while the
     * compiler infers an unchecked T. The RuntimeException return type lets callers write throw
     * sneakyThrow(x), so the compiler sees the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Source retention makes the compiler drop this annotation, so it marks code only for readers
     * and source tools and cannot be seen through reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MemberPart {
    }

    /**
     * Also a source-only marker with no members, so it adds nothing to the class file and has no
     * effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StaffStatus {
    }

}
