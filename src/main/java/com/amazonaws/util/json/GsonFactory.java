/*
 * Adapts a JSON stream reader and writer to the AwsJsonReader and AwsJsonWriter interfaces. The
 * factory hands out a new wrapper for each stream, and each wrapper forwards every call to the one
 * stream object it owns; writer calls return the wrapper so they can be chained. GsonReader also
 * maps the stream's token types onto AwsJsonToken, and it reports both end of document and end of
 * input as null. GsonWriter routes two of its calls through a static dispatcher and keeps static
 * counters and key tables that all instances share. It also has static routines that rebuild
 * strings from those tables, and a static check that compares hex digests with values fetched
 * through a Context by reflection, returning three one-slot int arrays.
 */
package com.amazonaws.util.json;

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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.util.BinaryUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import x.ClassLookup;
import x.CharCounter;
import app.network.DecoderState;
import x.JsonStreamReader;
import x.JsonStreamWriter;
import x.JsonTokenType;
import x.LongCounter;

/**
 * The class has no fields, so one factory can serve any number of streams. Each factory call
 * builds a separate wrapper, and that wrapper owns the stream object it creates around the given
 * Reader or Writer.
 */
final class GsonFactory implements AwsJsonFactory {

    /**
     * Wraps the reader in a new GsonReader. Calling that wrapper's read() method later calls close
     * on the stream reader built here, so the caller hands the Reader over rather than sharing it.
     */
    @Override
    public final AwsJsonReader read(Reader reader) {
        return new GsonReader(reader);
    }

    /**
     * Output counterpart of read(Reader). Each call returns a new GsonWriter with its own stream
     * writer around the given Writer.
     */
    @Override
    public final AwsJsonWriter IconCompatParcelizer(Writer writer) {
        return new GsonWriter(writer);
    }

    /**
     * Each method is a single forward to the stream reader, which holds the read position. Every
     * call moves that same cursor, so calls must follow the document's structure: open an object
     * before asking for names inside it, and read or skip each value before moving on.
     */
    static final class GsonReader implements AwsJsonReader {

        /**
         * The only state. It is created once in the constructor and shared by every method, so a
         * token consumed by one call is gone for the next.
         */
        private final JsonStreamReader write;

        /**
         * The stream reader is built here and kept for the wrapper's lifetime. read() is the only
         * method that closes it.
         */
        public GsonReader(Reader reader) {
            write = new JsonStreamReader(reader);
        }

        /**
         * Consumes the opening of an array. Element reads follow, and then IconCompatParcelizer()
         * consumes the closing bracket.
         */
        @Override
        public final void AudioAttributesCompatParcelizer() {
            write.beginArray();
        }

        /**
         * Consumes the end of the current array. This wrapper keeps no nesting count of its own,
         * so pairing this with AudioAttributesCompatParcelizer() is the caller's job.
         */
        @Override
        public final void IconCompatParcelizer() {
            write.endArray();
        }

        /**
         * Despite its name, this opens an object on the stream reader.
         * RemoteActionCompatParcelizer() is the matching close.
         */
        @Override
        public final void write() {
            write.beginObject();
        }

        /**
         * Consumes the end of the current object. Every name and value inside it must already have
         * been read or skipped.
         */
        @Override
        public final void RemoteActionCompatParcelizer() {
            write.endObject();
        }

        /**
         * Looks ahead without consuming, so the next read call still sees the same token.
         */
        @Override
        public final boolean AudioAttributesImplApi26Parcelizer() {
            JsonTokenType next = write.peek();
            // Only the two opening tokens count as true. With an object or array start ahead it
            // returns true; with a string, number, name or closing token ahead it returns false.
            // This lets a caller choose between descending into a value and reading it as a
            // scalar.
            return JsonTokenType.BEGIN_ARRAY.equals(next) || JsonTokenType.BEGIN_OBJECT.equals(next);
        }

        /**
         * Reports whether the current array or object has another element, as decided by the
         * stream reader's hasNext. Loops over members call this before each name or value.
         */
        @Override
        public final boolean AudioAttributesImplApi21Parcelizer() {
            return write.hasNext();
        }

        /**
         * Reads the next member name. It belongs right after an object is opened or after the
         * previous member's value has been consumed.
         */
        @Override
        public final String AudioAttributesImplBaseParcelizer() {
            return write.nextName();
        }

        /**
         * Returns every scalar as text, so callers parse numbers and booleans themselves from the
         * returned string.
         */
        @Override
        public final String MediaBrowserCompatItemReceiver() {
            // The token is peeked first because null and boolean each need their own consuming
            // call rather than nextString.
            JsonTokenType next = write.peek();
            if (JsonTokenType.NULL.equals(next)) {
                // A JSON null is consumed with nextNull and comes back as Java null, not as the
                // text null, so callers of this method must handle a null result.
                write.nextNull();
                return null;
            } else if (JsonTokenType.BOOLEAN.equals(next)) {
                // A boolean becomes the string true or false, so a caller reading a boolean member
                // here gets, for example, the text true rather than a Boolean.
                return write.nextBoolean() ? "true" : "false";
            } else {
                // Every other token, numbers included, goes to nextString, and the stream reader's
                // own rules decide which tokens that accepts.
                return write.nextString();
            }
        }

        @Override
        public final void MediaDescriptionCompat() {
            // Discards the next value through the stream reader's skipValue. Callers use this for
            // members they do not map.
            write.skipValue();
        }

        /**
         * Translates the next token without consuming it, so a caller can branch on the result and
         * then call the matching read method.
         */
        @Override
        public final AwsJsonToken MediaBrowserCompatCustomActionResultReceiver() {
            try {
                // peek can run out of input; that case is caught below and turned into null, the
                // same result as END_DOCUMENT.
                JsonTokenType token = write.peek();
                // A null token type is treated like the end of the document.
                if (token == null) {
                    return null;
                }
                // Each stream token type maps onto the AwsJsonToken constant with the same
                // meaning: NAME becomes FIELD_NAME, the scalar types become VALUE_ constants, and
                // the four container tokens keep their names.
                switch (token) {
                    case NAME:
                        return AwsJsonToken.FIELD_NAME;
                    case STRING:
                        return AwsJsonToken.VALUE_STRING;
                    case NUMBER:
                        return AwsJsonToken.VALUE_NUMBER;
                    case BOOLEAN:
                        return AwsJsonToken.VALUE_BOOLEAN;
                    case NULL:
                        return AwsJsonToken.VALUE_NULL;
                    case BEGIN_OBJECT:
                        return AwsJsonToken.BEGIN_OBJECT;
                    case END_OBJECT:
                        return AwsJsonToken.END_OBJECT;
                    case BEGIN_ARRAY:
                        return AwsJsonToken.BEGIN_ARRAY;
                    case END_ARRAY:
                        return AwsJsonToken.END_ARRAY;
                    // End of document returns null, as do a null peek and an EOFException, so
                    // callers get a single signal that no tokens remain.
                    case END_DOCUMENT:
                        return null;
                    default:
                        // Any token type not listed above maps to UNKNOWN instead of failing, so
                        // callers can decide for themselves how to treat it.
                        return AwsJsonToken.UNKNOWN;
                }
            } catch (Exception e) {
                // the stream reader does not declare its end-of-input exception
                if (e instanceof EOFException) {
                    // Running out of input is reported as null, matching END_DOCUMENT, rather than
                    // as an exception.
                    return null;
                }
                // Any other exception leaves unchanged; the catch exists only to filter out the
                // end-of-input case.
                throw e;
            }
        }

        /**
         * Despite its name, this closes the stream reader. The wrapper cannot be used for reading
         * afterwards.
         */
        @Override
        public final void read() throws IOException {
            write.close();
        }
    }

    /**
     * Forwards each JSON writer call to one stream writer and returns itself, so calls chain:
     * begin an object, write a name, write a value, end the object. Instance methods also advance
     * the static counters RatingCompat and MediaMetadataCompat, and the static helpers below read
     * the static tables and keys. Because these are static, they are shared by every GsonWriter.
     */
    public static final class GsonWriter implements AwsJsonWriter {
        /**
         * Char table read by b at offset plus position. AudioAttributesImplBaseParcelizer() fills
         * it during class initialization.
         */
        private static char[] AudioAttributesImplApi21Parcelizer;
        /**
         * Short table read by d when the byte table read is null.
         */
        private static short[] AudioAttributesImplApi26Parcelizer;
        /**
         * Key mixed into c's second half-round, the step that rewrites the left char of each pair.
         */
        private static char AudioAttributesImplBaseParcelizer;
        /**
         * Long key passed as the third argument to the reflected step that b applies to each
         * character.
         */
        private static long MediaBrowserCompatCustomActionResultReceiver;
        /**
         * Key passed as the last argument to the reflected call in c's second half-round.
         */
        private static char MediaBrowserCompatItemReceiver;
        /**
         * Key passed as the last argument to the reflected call in c's first half-round, the step
         * that rewrites the right char.
         */
        private static char MediaBrowserCompatMediaItem;
        /**
         * Key mixed into c's first half-round before its reflected call.
         */
        private static char MediaDescriptionCompat;
        /**
         * Byte table that $$e walks to build method names for reflected lookups.
         */
        private static final byte[] $$c = {};
        private static final int $$d;
        /**
         * Counters updated by the static helpers. Each write is taken modulo 128, so both counters
         * stay between 0 and 127.
         */
        private static int $10;
        private static int $11;
        /**
         * Byte table walked by a() to build method names. The digest check reads its entries at
         * indexes 3 and 28 and passes them to a().
         */
        private static final byte[] $$a;
        private static final int $$b;
        /**
         * Counters that the instance methods and the digest check update in turn. Each value is a
         * previous counter plus a constant, taken modulo 128, so both stay between 0 and 127.
         */
        private static int RatingCompat;
        private static int MediaMetadataCompat;
        /**
         * Key passed with the offset to the reflected call in d that yields the byte-table
         * position. The same key, XORed with a long constant, is also added into the short-table
         * index.
         */
        private static int RemoteActionCompatParcelizer;
        /**
         * Key passed with lengthSeed to the reflected call in d that yields the character count.
         * On the table paths it is also added into count.
         */
        private static int write;
        /**
         * Key passed to the reflected call in d that produces the first character of the result.
         */
        private static int IconCompatParcelizer;
        /**
         * Byte table for d. When it is null, d reads the short table instead.
         */
        private static byte[] read;
        /**
         * The wrapped stream writer and the instance's only field. Every output call, flush and
         * close goes through it.
         */
        private final JsonStreamWriter AudioAttributesCompatParcelizer;

        static {
            // Static state is assigned once, in this order, when the class is initialized, so it
            // is in place before any instance or static method runs.
            $$d = 15;
            $10 = 0;
            $11 = 1;
            $$a = new byte[]{};
            $$b = 81;
            RatingCompat = 0;
            MediaMetadataCompat = 1;
            // Fills the char table and the char and long keys that b and c read. This runs after
            // the counters are set and before the int keys are assigned.
            AudioAttributesImplBaseParcelizer();
            // The three int keys used by d are assigned after the tables and char keys.
            RemoteActionCompatParcelizer = -1585514008;
            write = 256100746;
            IconCompatParcelizer = -1907649489;
            read = new byte[]{};
            // Advances MediaMetadataCompat from RatingCompat. With RatingCompat at 0, the tick is
            // 85 and MediaMetadataCompat becomes 85 % 128 = 85.
            int tick = RatingCompat + 85;
            MediaMetadataCompat = tick % 128;
            int parity = tick % 2;
        }

        // Picks one of the two writer calls; the mixed-boolean sum selects the branch.
        public static Object AudioAttributesCompatParcelizer(Object[] args, int left, int right, int salt) {
            // notLeft, notRight and both feed bitwise terms that add up, bit by bit, to left plus
            // right, whatever salt is. For each bit position, two set bits contribute 2, exactly
            // one set bit contributes 1, and no set bits contribute 0.
            int notLeft = ~left;
            int notRight = ~right;
            // both is left AND right, written through De Morgan's law as the complement of notLeft
            // OR notRight.
            int both = ~(notLeft | notRight);
            // The sum reduces to -445 times (left + right) plus 446 times (left + right), which is
            // just left + right, also under int wraparound, so salt never changes the branch.
            // write(String) passes -1993976497 and 1993976498, which sum to 1, so it reaches
            // read(args) and writes a name. AudioAttributesCompatParcelizer() passes 1029132795
            // and -1029132795, which sum to 0, so it reaches IconCompatParcelizer(args) and ends
            // an object.
            return left * -445 + right * -445 + (~(~salt | notRight) | both) * 446
                    + (~(left | notRight | salt) | ~(right | notLeft)) * 446 + both * 446 != 1
                    ? IconCompatParcelizer(args) : read(args);
        }

        // Decodes a string from the char table, one reflected step per character.
        private static void b(int length, char key, int offset, Object[] out) {
            // The whole body runs inside a catch that rethrows through rethrow$. Checked
            // exceptions from reflection therefore leave the method without being declared.
            try {
                int unused = 2 % 2;
                // The counter object carries the position and is passed by reference to the
                // reflected advance call. That call is the only thing in either loop that changes
                // counter.index, so both loops depend on it to make progress.
                LongCounter counter = new LongCounter();
                // One long slot per output character. The first pass fills the slots, and the
                // second narrows each one to a char.
                long[] values = new long[length];
                counter.index = 0;
                int tick = $10 + 33;
                $11 = tick % 128;
                int parity = tick % 2;
                // The outer loop first fills values through the else branch until the index
                // reaches length. It then resets the index and runs the inner conversion loop.
                // Failures from either pass reach the shared unwrap code after the labeled block.
                while (true) {
                    Throwable error;
                    failed: {
                        // Once every slot is filled, the index is reset to 0 for the conversion
                        // pass.
                        if (counter.index >= length) {
                            char[] chars = new char[length];
                            counter.index = 0;
                            while (true) {
                                if (counter.index >= length) {
                                    // When the index reaches length again, the string is complete.
                                    // It is returned through out[0], the method's only result
                                    // channel.
                                    out[0] = new String(chars);
                                    return;
                                }
                                // The cast keeps only the low 16 bits of each long: 65 becomes the
                                // char A, and 65601, which is 65536 + 65, wraps to the same char.
                                chars[counter.index] = (char) (int) values[counter.index];
                                try {
                                    Object[] callArgs = {counter, counter};
                                    // Reflected methods are cached in ClassLookup.methodCache
                                    // under fixed int keys. This key serves all three advance call
                                    // sites in the method, so whichever site runs first fills the
                                    // cache for the others.
                                    Object method = ClassLookup.methodCache.get(1517886126);
                                    if (method == null) {
                                        // On a cache miss, ClassLookup.loadClass finds the class
                                        // from three ints computed by platform calls on fixed
                                        // arguments, and $$e builds the method name. The method is
                                        // then cached, so the lookup happens once.
                                        int classId = TextUtils.indexOf("", "", 0) + 5;
                                        char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class target = (Class) ClassLookup.loadClass(classId, classKey,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 114);
                                        byte nameSeed = (byte) 0;
                                        byte nameKey = (byte) nameSeed;
                                        method = target.getMethod($$e(nameSeed, nameKey, (byte) (nameKey | 0x11)),
                                                Object.class, Object.class);
                                        ClassLookup.methodCache.put(1517886126, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    // A failure here leaves the inner loop and reaches the unwrap
                                    // code below, which throws the cause if there is one.
                                    error = thrown;
                                    break;
                                }
                            }
                        } else {
                            // The step's parity decides which of two paths fills the slot. Both
                            // read the char table, expand the char through one reflected call, and
                            // then combine it with the position and the keys through another.
                            int step = $11 + 63;
                            $10 = step % 128;
                            if (step % 2 != 0) {
                                // The slot is captured before any reflected call, so the result
                                // lands where the index pointed at the start of this step.
                                int slot = counter.index;
                                char encoded = AudioAttributesImplApi21Parcelizer[offset % counter.index];
                                long expanded;
                                try {
                                    Object[] callArgs = {(int) encoded};
                                    Object method = ClassLookup.methodCache.get(576501384);
                                    if (method == null) {
                                        method = ((Class) ClassLookup.loadClass(5
                                                - (android.os.Process.myPid() >> 22),
                                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                                45 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                                        ClassLookup.methodCache.put(576501384, method);
                                    }
                                    expanded = (Long) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    // Reflection wraps any exception thrown by the target in an
                                    // InvocationTargetException. Throwing its cause passes on the
                                    // target's own exception; anything else, such as a failed
                                    // lookup, is thrown unchanged.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                long position = counter.index;
                                long keyValue = MediaBrowserCompatCustomActionResultReceiver;
                                long decoded;
                                try {
                                    Object[] callArgs = new Object[4];
                                    // Arguments are filled in the order the reflected signature
                                    // (long, long, long, int) expects: the expanded char, the
                                    // position, the long key, and then the char key widened to
                                    // int.
                                    callArgs[3] = (int) key;
                                    callArgs[2] = keyValue;
                                    callArgs[1] = position;
                                    callArgs[0] = expanded;
                                    Object method = ClassLookup.methodCache.get(257218489);
                                    if (method == null) {
                                        int classId = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class target = (Class) ClassLookup.loadClass(classId,
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                TextUtils.lastIndexOf("", '0') + 140);
                                        byte nameSeed = (byte) 0;
                                        byte nameKey = (byte) nameSeed;
                                        method = target.getMethod($$e(nameSeed, nameKey, (byte) (nameKey | 0x12)),
                                                long.class, long.class, long.class, int.class);
                                        ClassLookup.methodCache.put(257218489, method);
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // The decoded long is stored at the slot captured before the
                                // reflected calls.
                                values[slot] = decoded;
                                try {
                                    Object[] callArgs = {counter, counter};
                                    Object method = ClassLookup.methodCache.get(1517886126);
                                    if (method == null) {
                                        int classId = TextUtils.lastIndexOf("", '0') + 6;
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class target = (Class) ClassLookup.loadClass(classId,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                KeyEvent.getDeadChar(0, 0) + 114);
                                        byte nameSeed = (byte) 0;
                                        byte nameKey = (byte) nameSeed;
                                        method = target.getMethod($$e(nameSeed, nameKey, (byte) (nameKey | 0x11)),
                                                Object.class, Object.class);
                                        ClassLookup.methodCache.put(1517886126, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                    // continue restarts the outer loop with the counter just
                                    // advanced.
                                    continue;
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                            int slot = counter.index;
                            // This path indexes the char table at offset plus position, so offset
                            // plus length must stay within the table.
                            char encoded = AudioAttributesImplApi21Parcelizer[offset + counter.index];
                            long expanded;
                            try {
                                Object[] callArgs = {(int) encoded};
                                Object method = ClassLookup.methodCache.get(576501384);
                                if (method == null) {
                                    method = ((Class) ClassLookup.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                            + 6, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                            View.MeasureSpec.getSize(0) + 45)).getMethod("", int.class);
                                    ClassLookup.methodCache.put(576501384, method);
                                }
                                expanded = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                // Failures are held in error and handled once after the labeled
                                // block, rather than inside each catch.
                                error = thrown;
                                break failed;
                            }
                            long position = counter.index;
                            long keyValue = MediaBrowserCompatCustomActionResultReceiver;
                            long decoded;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key;
                                callArgs[2] = keyValue;
                                callArgs[1] = position;
                                callArgs[0] = expanded;
                                Object method = ClassLookup.methodCache.get(257218489);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class target = (Class) ClassLookup.loadClass((packedPositionForChild < 0L
                                            ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6,
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            139 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte nameSeed = (byte) 0;
                                    byte nameKey = (byte) nameSeed;
                                    method = target.getMethod($$e(nameSeed, nameKey, (byte) (nameKey | 0x12)),
                                            long.class, long.class, long.class, int.class);
                                    ClassLookup.methodCache.put(257218489, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The decoded value is stored in its slot, and the advance call below
                            // moves the counter before continue starts the next slot.
                            values[slot] = decoded;
                            try {
                                Object[] callArgs = {counter, counter};
                                Object method = ClassLookup.methodCache.get(1517886126);
                                if (method == null) {
                                    int classId = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class target = (Class) ClassLookup.loadClass(classId,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 114);
                                    byte nameSeed = (byte) 0;
                                    byte nameKey = (byte) nameSeed;
                                    method = target.getMethod($$e(nameSeed, nameKey, (byte) (nameKey | 0x11)),
                                            Object.class, Object.class);
                                    ClassLookup.methodCache.put(1517886126, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                // A successful advance starts the next iteration; a failure falls
                                // through to the shared unwrap code.
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                    }
                    // Shared unwrap path: it throws the exception's cause when there is one and
                    // the exception itself otherwise. The outer catch then hands it to rethrow$.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (Throwable thrown) {
                // rethrow$ throws the same object, so callers see the original exception type,
                // checked or unchecked.
                throw rethrow$(thrown);
            }
        }

        // Decodes a char array pairwise in 16 rounds per pair.
        private static void c(int length, char[] input, Object[] out) {
            try {
                int unused = 2 % 2;
                // The counter is advanced after each pair by a reflected call, as in b; nothing
                // else in this method moves counter.index.
                CharCounter counter = new CharCounter();
                // The output is as long as the input. The requested length is applied only when
                // the string is built at the end.
                char[] output = new char[input.length];
                counter.index = 0;
                // Holds the two chars being transformed. Both halves are rewritten in place each
                // round.
                char[] pair = new char[2];
                // Consumes the input two chars at a time, reading index and index + 1, so the
                // input length must be even.
                while (counter.index < input.length) {
                    pair[0] = input[counter.index];
                    pair[1] = input[counter.index + 1];
                    // The round constant starts at 58224 and drops by 40503 each round, so rounds
                    // 1, 2 and 3 use 58224, 17721 and -22782. int arithmetic keeps the negative
                    // values.
                    int delta = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        failed: {
                            // Each pair gets sixteen rounds of two half-rounds. The first
                            // half-round rewrites the right char from the left one; the second
                            // rewrites the left char from the new right one.
                            if (round < 16) {
                                char right = pair[1];
                                char left = pair[0];
                                // Java gives + higher precedence than ^, so this is (left + delta)
                                // XOR ((left << 4) + key byte), where the key byte is the low 16
                                // bits of a char key XORed with a long constant.
                                int mixedLeft = left + delta
                                        ^ (left << 4) + (char) (int) (MediaDescriptionCompat ^ 0xd54ba295db8e67b7L);
                                // Unsigned shift right by five. The result is passed to the
                                // reflected call as a separate argument rather than mixed in here.
                                int shiftedLeft = left >>> 5;
                                char firstKey = MediaBrowserCompatMediaItem;
                                char newRight;
                                try {
                                    // Arguments are filled in (right, mixed, shifted, key) order
                                    // to match the reflected (int, int, int, int) signature.
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = (int) firstKey;
                                    callArgs[2] = shiftedLeft;
                                    callArgs[1] = mixedLeft;
                                    callArgs[0] = (int) right;
                                    // Both half-rounds share this cache key, so the first lookup
                                    // serves both sites and every later pair.
                                    Object method = ClassLookup.methodCache.get(42948618);
                                    if (method == null) {
                                        method = ((Class) ClassLookup.loadClass(KeyEvent.normalizeMetaState(0)
                                                + 5, (char) View.resolveSizeAndState(0, 0, 0),
                                                35 - KeyEvent.normalizeMetaState(0)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ClassLookup.methodCache.put(42948618, method);
                                    }
                                    // The reflected call returns the new right char boxed as a
                                    // Character, which is unboxed here.
                                    newRight = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                // The new right half must be stored before the second half-round,
                                // which reads it.
                                pair[1] = newRight;
                                char currentLeft = pair[0];
                                // Same shape as the first half-round, now driven by the new right
                                // char and using the other pair of char keys.
                                int mixedRight = newRight + delta ^ (newRight << 4)
                                        + (char) (int) (AudioAttributesImplBaseParcelizer ^ 0xd54ba295db8e67b7L);
                                int shiftedRight = newRight >>> 5;
                                char secondKey = MediaBrowserCompatItemReceiver;
                                char newLeft;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = (int) secondKey;
                                    callArgs[2] = shiftedRight;
                                    callArgs[1] = mixedRight;
                                    callArgs[0] = (int) currentLeft;
                                    Object method = ClassLookup.methodCache.get(42948618);
                                    if (method == null) {
                                        method = ((Class) ClassLookup.loadClass(5 - View.getDefaultSize(0, 0),
                                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ClassLookup.methodCache.put(42948618, method);
                                    }
                                    newLeft = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                // Storing the new left char and lowering delta ends the round.
                                pair[0] = newLeft;
                                delta -= 40503;
                                round++;
                                continue;
                            }
                            // After sixteen rounds, the pair is written back at the same positions
                            // it was read from.
                            output[counter.index] = pair[0];
                            output[counter.index + 1] = pair[1];
                            try {
                                // Advances the pair position through the reflected call cached
                                // under -1684612211. Nothing else moves counter.index in the outer
                                // loop.
                                Object[] callArgs = {counter, counter};
                                Object method = ClassLookup.methodCache.get(-1684612211);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class target = (Class) ClassLookup.loadClass(6
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) (16391 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 169);
                                    byte nameSeed = (byte) 0;
                                    byte nameKey = (byte) nameSeed;
                                    method = target.getMethod($$e(nameSeed, nameKey, (byte) (nameKey + 2)),
                                            Object.class, Object.class);
                                    ClassLookup.methodCache.put(-1684612211, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int tick = $10 + 43;
                            $11 = tick % 128;
                            int parity = tick % 2;
                            // Leaves the round loop so the outer loop can take the next pair.
                            break;
                        }
                        // Shared unwrap path for a failed reflected call in this method: it throws
                        // the cause if present, otherwise the exception itself.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Only the first length chars become the string, so any output beyond the
                // requested length is dropped.
                String result = new String(output, 0, length);
                int tick = $11 + 113;
                $10 = tick % 128;
                if (tick % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The result is handed back through out[0].
                out[0] = result;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Builds the stream writer around the given Writer. Everything this instance writes goes
         * through it.
         */
        public GsonWriter(Writer writer) {
            AudioAttributesCompatParcelizer = new JsonStreamWriter(writer);
        }

        @Override
        public final AwsJsonWriter write() {
            int unused = 2 % 2;
            // tick is RatingCompat + 125, and MediaMetadataCompat takes tick % 128: with
            // RatingCompat at 0, MediaMetadataCompat becomes 125.
            int tick = RatingCompat + 125;
            MediaMetadataCompat = tick % 128;
            int parity = tick % 2;
            AudioAttributesCompatParcelizer.beginArray();
            int nextTick = RatingCompat + 95;
            MediaMetadataCompat = nextTick % 128;
            int nextParity = nextTick % 2;
            return this;
        }

        // Decodes a string from the byte or short table.
        private static void d(int lengthSeed, byte xorKey, int offset, int startKey, short addKey, Object[] out) {
            try {
                int unused = 2 % 2;
                // DecoderState carries pos, current, prev and step between this method and the
                // reflected call that produces the first char.
                DecoderState state = new DecoderState();
                // Collects the characters. The same builder is passed to the reflected call, and
                // the object that call returns receives the first char.
                StringBuilder builder = new StringBuilder();
                // The character count comes from a reflected call on lengthSeed and the key stored
                // in the static field write.
                int lengthKey = GsonWriter.write;
                int count;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = lengthKey;
                    callArgs[0] = lengthSeed;
                    Object method = ClassLookup.methodCache.get(1179247930);
                    if (method == null) {
                        int classId = Drawable.resolveOpacity(0, 0) + 5;
                        char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassLookup.loadClass(classId, classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                .getMethod("", int.class, int.class);
                        ClassLookup.methodCache.put(1179247930, method);
                    }
                    // The reflected call returns a boxed Integer, unboxed here into count.
                    count = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int useBytes;
                // A count of -1 selects the table path, which recomputes count from the byte or
                // short table. Any other value is used as it is.
                if (count == -1) {
                    int tick = $10 + 31;
                    $11 = tick % 128;
                    int parity = tick % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                Throwable error;
                failed: {
                    if (useBytes != 0) {
                        int tick = $10 + 107;
                        $11 = tick % 128;
                        int parity = tick % 2;
                        // When the byte table exists, each of its bytes is passed through a
                        // reflected per-byte call into a new array. When it is null, the short
                        // table is used instead.
                        byte[] table = GsonWriter.read;
                        if (table != null) {
                            int length = table.length;
                            byte[] copy = new byte[length];
                            for (int index = 0; index < length; index++) {
                                byte raw = table[index];
                                byte converted;
                                try {
                                    Object[] callArgs = {(int) raw};
                                    // One cache key covers the per-byte call, so the lookup
                                    // happens on the first byte only.
                                    Object method = ClassLookup.methodCache.get(1062124475);
                                    if (method == null) {
                                        Class target = (Class) ClassLookup.loadClass(View.MeasureSpec.getSize(0)
                                                + 5, (char) (50651 - TextUtils.getCapsMode("", 0, 0)),
                                                View.combineMeasuredStates(0, 0) + 119);
                                        byte nameSeed = (byte) 0;
                                        byte nameKey = (byte) nameSeed;
                                        method = target.getMethod($$e(nameSeed, nameKey, (byte) (nameKey | 0x37)),
                                                int.class);
                                        ClassLookup.methodCache.put(1062124475, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                copy[index] = converted;
                            }
                            int nextTick = $11 + 71;
                            $10 = nextTick % 128;
                            int nextParity = nextTick % 2;
                            table = copy;
                        }
                        // With a byte table, a reflected call on offset and the key
                        // RemoteActionCompatParcelizer gives the position to read. count is then
                        // the byte at that position plus the write key, each XORed with the same
                        // long constant.
                        if (table != null) {
                            byte[] source = GsonWriter.read;
                            int offsetKey = RemoteActionCompatParcelizer;
                            int position;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = offsetKey;
                                callArgs[0] = offset;
                                Object method = ClassLookup.methodCache.get(1179247930);
                                if (method == null) {
                                    int classId = TextUtils.getCapsMode("", 0, 0) + 5;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ClassLookup.loadClass(classId,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            40 - TextUtils.getTrimmedLength(""))).getMethod("", int.class, int.class);
                                    ClassLookup.methodCache.put(1179247930, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // Narrowing to byte keeps count between -128 and 127, and a count that
                            // is not positive later yields an empty string.
                            count = (byte) ((byte) (int) (source[position] ^ 0x3d0794200f43c9fcL)
                                    + (int) (GsonWriter.write ^ 0x3d0794200f43c9fcL));
                        } else {
                            // Without a byte table, count comes from the short table at offset
                            // plus the XORed key, narrowed to a short.
                            count = (short) ((short) (int) (AudioAttributesImplApi26Parcelizer[offset
                                    + (int) (RemoteActionCompatParcelizer ^ 0x3d0794200f43c9fcL)] ^ 0x3d0794200f43c9fcL)
                                    + (int) (GsonWriter.write ^ 0x3d0794200f43c9fcL));
                        }
                    }
                    // A count of zero or less skips decoding, and the method returns an empty
                    // string.
                    if (count > 0) {
                        int tick = $11 + 67;
                        $10 = tick % 128;
                        int base;
                        int extra;
                        // The tick's parity picks one of two formulas for the start position. On
                        // even ticks, pos is offset + count - 2 + the XORed key, plus 1 on the
                        // byte path; with offset 10, count 5, a key term of 0 and the byte path,
                        // pos is 14.
                        if (tick % 2 != 0) {
                            base = (offset >> count >> 2) - (int) (RemoteActionCompatParcelizer / 4397646426566543868L);
                            if (useBytes == 0) {
                                extra = 0;
                            } else {
                                extra = 1;
                            }
                        } else {
                            base = offset + count - 2 + (int) (RemoteActionCompatParcelizer ^ 0x3d0794200f43c9fcL);
                            if (useBytes == 0) {
                                extra = 0;
                            } else {
                                extra = 1;
                            }
                        }
                        // pos marks where the backward walk over the table begins.
                        state.pos = base + extra;
                        int stepKey = IconCompatParcelizer;
                        Object appended;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = builder;
                            callArgs[2] = stepKey;
                            callArgs[1] = startKey;
                            callArgs[0] = state;
                            // This call receives the state, startKey, the step key and the
                            // builder. After it returns, state.current is appended as the first
                            // char of the result.
                            Object method = ClassLookup.methodCache.get(2075412531);
                            if (method == null) {
                                int classId = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class target = (Class) ClassLookup.loadClass(classId,
                                        (char) (28486 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        ImageFormat.getBitsPerPixel(0) + 165);
                                byte nameSeed = (byte) 0;
                                byte nameKey = (byte) nameSeed;
                                method = target.getMethod($$e(nameSeed, nameKey, (byte) nameKey), Object.class,
                                        int.class, int.class, Object.class);
                                ClassLookup.methodCache.put(2075412531, method);
                            }
                            appended = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // prev feeds the next char, because each char is the previous one plus a
                        // value taken from the table.
                        state.prev = state.current;
                        byte[] table = GsonWriter.read;
                        if (table != null) {
                            int length = table.length;
                            byte[] copy = new byte[length];
                            for (int index = 0; index < length; index++) {
                                copy[index] = (byte) (int) (table[index] ^ 0x3d0794200f43c9fcL);
                            }
                            table = copy;
                        }
                        // hasTable chooses between the byte table and the short table for every
                        // remaining char.
                        int hasTable = table != null ? 1 : 0;
                        // step counts the chars already written. The first char is step 0, so the
                        // loop adds count - 1 more.
                        state.step = 1;
                        while (state.step < count) {
                            if (hasTable != 0) {
                                // Reads walk backwards: pos is read and then decremented, so chars
                                // come from descending table positions.
                                byte raw = (byte) (int) (GsonWriter.read[state.pos--] ^ 0x3d0794200f43c9fcL);
                                // Each char is prev plus ((raw + addKey) narrowed to a byte) XOR
                                // xorKey. With prev at 97 and that term equal to 1, current
                                // becomes 98; the char cast keeps the sum within 16 bits.
                                state.current = (char) (state.prev + ((byte) (raw + addKey) ^ xorKey));
                            } else {
                                short rawShort = (short) (int) (AudioAttributesImplApi26Parcelizer[state.pos--]
                                        ^ 0x3d0794200f43c9fcL);
                                // Short-table path: the same formula, with the sum narrowed to a
                                // short before the XOR.
                                state.current = (char) (state.prev + ((short) (rawShort + addKey) ^ xorKey));
                            }
                            builder.append(state.current);
                            state.prev = state.current;
                            state.step++;
                        }
                    }
                    // The result, which is empty when count was not positive, goes back through
                    // out[0].
                    out[0] = builder.toString();
                    return;
                }
                // Failures recorded inside the labeled block are unwrapped here and rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        @Override
        public final AwsJsonWriter read() {
            int unused = 2 % 2;
            int tick = MediaMetadataCompat + 87;
            RatingCompat = tick % 128;
            if (tick % 2 != 0) {
                AudioAttributesCompatParcelizer.endArray();
                ((Object) null).hashCode();
                throw null;
            }
            AudioAttributesCompatParcelizer.endArray();
            int nextTick = MediaMetadataCompat + 105;
            RatingCompat = nextTick % 128;
            if (nextTick % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Dispatcher target: ends the current object on the writer passed in args[0] and returns
         * that writer, so the caller can keep chaining.
         */
        private static Object IconCompatParcelizer(Object[] args) {
            GsonWriter writer = (GsonWriter) args[0];
            int unused = 2 % 2;
            int tick = MediaMetadataCompat + 63;
            RatingCompat = tick % 128;
            int parity = tick % 2;
            writer.AudioAttributesCompatParcelizer.endObject();
            int nextTick = MediaMetadataCompat + 79;
            RatingCompat = nextTick % 128;
            if (nextTick % 2 != 0) {
                int fault = 35 / 0;
            }
            return writer;
        }

        @Override
        public final AwsJsonWriter RemoteActionCompatParcelizer() {
            int unused = 2 % 2;
            int tick = RatingCompat + 61;
            MediaMetadataCompat = tick % 128;
            int parity = tick % 2;
            AudioAttributesCompatParcelizer.beginObject();
            int nextTick = MediaMetadataCompat + 107;
            RatingCompat = nextTick % 128;
            int nextParity = nextTick % 2;
            return this;
        }

        /**
         * Dispatcher target: args[0] is the writer and args[1] is the member name, which is
         * written through name before the writer is returned.
         */
        private static Object read(Object[] args) {
            GsonWriter writer = (GsonWriter) args[0];
            String name = (String) args[1];
            int unused = 2 % 2;
            int tick = MediaMetadataCompat + 29;
            RatingCompat = tick % 128;
            if (tick % 2 != 0) {
                writer.AudioAttributesCompatParcelizer.name(name);
                ((Object) null).hashCode();
                throw null;
            }
            writer.AudioAttributesCompatParcelizer.name(name);
            return writer;
        }

        @Override
        public final AwsJsonWriter RemoteActionCompatParcelizer(String s) {
            int unused = 2 % 2;
            int tick = MediaMetadataCompat + 11;
            RatingCompat = tick % 128;
            if (tick % 2 != 0) {
                AudioAttributesCompatParcelizer.value(s);
                throw null;
            }
            AudioAttributesCompatParcelizer.value(s);
            int nextTick = RatingCompat + 17;
            MediaMetadataCompat = nextTick % 128;
            if (nextTick % 2 == 0) {
                int fault = 1 / 0;
            }
            return this;
        }

        @Override
        public final AwsJsonWriter read(ByteBuffer buffer) {
            int unused = 2 % 2;
            int tick = RatingCompat + 57;
            MediaMetadataCompat = tick % 128;
            int parity = tick % 2;
            ((Buffer) buffer).mark();
            // Only the bytes between position and limit are copied; an empty buffer gives a
            // zero-length array.
            int remaining = buffer.remaining();
            byte[] bytes = new byte[remaining];
            buffer.get(bytes, 0, remaining);
            ((Buffer) buffer).reset();
            // The value goes out as one string through the same stream writer as every other call.
            AudioAttributesCompatParcelizer.value(BinaryUtils.RemoteActionCompatParcelizer(bytes));
            int nextTick = MediaMetadataCompat + 83;
            RatingCompat = nextTick % 128;
            if (nextTick % 2 != 0) {
                int fault = 47 / 0;
            }
            return this;
        }

        @Override
        public final void AudioAttributesImplApi21Parcelizer() throws IOException {
            int unused = 2 % 2;
            int tick = RatingCompat + 125;
            MediaMetadataCompat = tick % 128;
            int parity = tick % 2;
            AudioAttributesCompatParcelizer.flush();
            int nextTick = RatingCompat + 123;
            MediaMetadataCompat = nextTick % 128;
            int nextParity = nextTick % 2;
        }

        @Override
        public final void IconCompatParcelizer() {
            int unused = 2 % 2;
            int tick = RatingCompat + 53;
            MediaMetadataCompat = tick % 128;
            if (tick % 2 == 0) {
                AudioAttributesCompatParcelizer.close();
                ((Object) null).hashCode();
                throw null;
            }
            AudioAttributesCompatParcelizer.close();
            int nextTick = MediaMetadataCompat + 65;
            RatingCompat = nextTick % 128;
            if (nextTick % 2 != 0) {
                throw null;
            }
        }

        /**
         * Assigns the char table and the char and long keys that b and c use. It runs from the
         * static initializer, after the counters and before the int keys.
         */
        static void AudioAttributesImplBaseParcelizer() {
            AudioAttributesImplApi21Parcelizer = new char[]{};
            MediaBrowserCompatCustomActionResultReceiver = 6880146800638456744L;
            AudioAttributesImplBaseParcelizer = '\ude77';
            MediaBrowserCompatItemReceiver = '\ud7f6';
            MediaDescriptionCompat = '\u984a';
            MediaBrowserCompatMediaItem = '\ue310';
        }

        // Compares entries reached through the context with the given hex digests and returns a status triple.
        public static Object[] IconCompatParcelizer(Context context, String[] hashes, int seed, int mode, int token) {
            // Every exit builds the same result shape. Slot 0 holds seed. Slot 1 holds either seed
            // or a value derived from it that records which branch ran. Slot 2 holds the int
            // returned by the reflected call cached under 1540357522, which takes token, a flag of
            // 0 or 16, and a branch-specific code mixed from seed.
            try {
                int unused = 2 % 2;
                Throwable error;
                failed: {
                    // Null context: slot 1 equals seed and the flag is 0.
                    if (context == null) {
                        Object[] result = {new int[1], new int[1], new int[1]};
                        ((int[]) result[0])[0] = seed;
                        ((int[]) result[1])[0] = seed;
                        int notSeed = ~seed;
                        // code is computed from seed by mixed bitwise and arithmetic terms, and
                        // each exit uses its own formula, so the reflected call receives a
                        // different value for the same seed on each branch.
                        int code = 537786572 + (~(0x3bd6ffbc | notSeed) | 0x1c20880) * 220
                                + (~(notSeed | 0x1c66ea0) | 0x3bd2999c) * -440 + (0x3bd6ffbc | seed) * 220;
                        int status;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = code;
                            callArgs[1] = 0;
                            callArgs[0] = token;
                            Object method = ClassLookup.methodCache.get(1540357522);
                            if (method == null) {
                                Class target = (Class) ClassLookup.loadClass(5
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) (25686 - Color.green(0)), Color.alpha(0) + 189);
                                // The method name for this lookup comes from a(), reading the $$a
                                // table at indexes 3 and 28. Every status-call site uses the same
                                // two indexes.
                                byte[] table = $$a;
                                byte nameSeed = (byte) table[3];
                                byte nameKey = (byte) table[28];
                                Object[] nameOut = new Object[1];
                                a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(1540357522, method);
                            }
                            status = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        ((int[]) result[2])[0] = status;
                        return result;
                    }
                    // No digests to compare: slot 1 is seed XOR 4 and the flag is 16. With seed 0,
                    // slot 1 holds 4.
                    if (hashes.length == 0) {
                        Object[] result = {new int[1], new int[1], new int[1]};
                        ((int[]) result[0])[0] = seed;
                        ((int[]) result[1])[0] = seed ^ 4;
                        int code = 1193039856 + (~(0xff125a82 | seed) | 0xc3549d40) * -964
                                + (~(0xff125a82 | ~seed) | 0x448540) * -964;
                        int status;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = code;
                            callArgs[1] = 16;
                            callArgs[0] = token;
                            Object method = ClassLookup.methodCache.get(1540357522);
                            if (method == null) {
                                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 25686);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class target = (Class) ClassLookup.loadClass(classId, classKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 188);
                                byte[] table = $$a;
                                byte nameSeed = (byte) table[3];
                                byte nameKey = (byte) table[28];
                                Object[] nameOut = new Object[1];
                                a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(1540357522, method);
                            }
                            status = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        ((int[]) result[2])[0] = status;
                        return result;
                    }
                    // Each hex string becomes a LongBuffer: two longs for 32 hex digits, or four
                    // for 64.
                    int count = hashes.length;
                    LongBuffer[] digests = new LongBuffer[count];
                    int index = 0;
                    while (true) {
                        if (index < hashes.length) {
                            // Lowercasing first lets the parse accept either letter case. The
                            // pattern built by b is then removed from the string.
                            String hex = hashes[index].toLowerCase();
                            int patternLength = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char patternKey = (char) (15061 - View.resolveSize(0, 0));
                            int patternOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                            Object[] patternOut = new Object[1];
                            b(patternLength, patternKey, patternOffset, patternOut);
                            // replaceAll treats the built string as a regular expression, not as
                            // literal text.
                            String cleaned = hex.replaceAll((String) patternOut[0], "");
                            // Both halves are parsed before the length check, so each cleaned
                            // string needs at least 32 chars or substring throws.
                            long second = new BigInteger(cleaned.substring(16, 32), 16).longValue();
                            // Each 16-digit slice fits in 64 bits, and longValue keeps those bits,
                            // so ffffffffffffffff parses to -1.
                            long first = new BigInteger(cleaned.substring(0, 16), 16).longValue();
                            int hexLength = cleaned.length();
                            // Any length other than 32 or 64 ends the check at once, with slot 1
                            // set to seed XOR 3 and the flag 16.
                            if (hexLength != 32) {
                                if (hexLength != 64) {
                                    Object[] result = {new int[1], new int[1], new int[1]};
                                    ((int[]) result[0])[0] = seed;
                                    ((int[]) result[1])[0] = seed ^ 3;
                                    int notSeed = ~seed;
                                    int code = 1776026038 + (~(0x15d6f167 | notSeed) | 0x22000690) * -108
                                            + (~(notSeed | 0x27c216d5) | (~(0xd83de92a | seed) | 0x1014e122)) * 54
                                            + (seed | 0x1014e122) * 54;
                                    int status;
                                    try {
                                        Object[] callArgs = new Object[3];
                                        callArgs[2] = code;
                                        callArgs[1] = 16;
                                        callArgs[0] = token;
                                        Object method = ClassLookup.methodCache.get(1540357522);
                                        if (method == null) {
                                            int classId = 4 - ImageFormat.getBitsPerPixel(0);
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class target = (Class) ClassLookup.loadClass(classId,
                                                    (char) (25686 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                                    190 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1));
                                            byte[] table = $$a;
                                            byte nameSeed = (byte) table[3];
                                            byte nameKey = (byte) table[28];
                                            Object[] nameOut = new Object[1];
                                            a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                            method = target.getMethod((String) nameOut[0], int.class, int.class,
                                                    int.class);
                                            ClassLookup.methodCache.put(1540357522, method);
                                        }
                                        status = (Integer) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                    ((int[]) result[2])[0] = status;
                                    return result;
                                }
                                // With 64 digits, the third and fourth slices become longs 2 and
                                // 3, in that order.
                                long third = new BigInteger(cleaned.substring(32, 48), 16).longValue();
                                long fourth = new BigInteger(cleaned.substring(48), 16).longValue();
                                // The puts leave the buffer's position at its end; the comparison
                                // later undoes this with rewind.
                                digests[index] = LongBuffer.allocate(4).put(first).put(second).put(third)
                                        .put(fourth);
                            } else {
                                // 32 digits give capacity 2, which later selects the other set of
                                // arguments for d.
                                digests[index] = LongBuffer.allocate(2).put(first).put(second);
                            }
                            index++;
                            continue;
                        }
                        verify: {
                            byte[][] encoded;
                            int bufferIndex;
                            int filled;
                            Throwable failure;
                            try {
                                if (context == null) {
                                    Object[] result = new Object[3];
                                    int[] seedSlot = (int[]) (result[0] = new int[1]);
                                    int[] checkSlot = (int[]) (result[1] = new int[1]);
                                    result[2] = new int[1];
                                    seedSlot[0] = seed;
                                    checkSlot[0] = seed;
                                    int notSeed = ~seed;
                                    int code = -1030799092 + ~(seed | 0x9c5f995) * 216 + (0xcdedf9dd | notSeed) * -216
                                            + (~(0x9c5f995 | notSeed) | 0x33d30ea7) * 216;
                                    int status;
                                    try {
                                        Object[] callArgs = new Object[3];
                                        callArgs[2] = code;
                                        callArgs[1] = 0;
                                        callArgs[0] = token;
                                        Object method = ClassLookup.methodCache.get(1540357522);
                                        if (method == null) {
                                            Class target = (Class) ClassLookup.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                                    + 5,
                                                    (char) (25686 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                    189 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                            byte[] table = $$a;
                                            byte nameSeed = (byte) table[3];
                                            byte nameKey = (byte) table[28];
                                            Object[] nameOut = new Object[1];
                                            a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                            method = target.getMethod((String) nameOut[0], int.class, int.class,
                                                    int.class);
                                            ClassLookup.methodCache.put(1540357522, method);
                                        }
                                        status = (Integer) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    ((int[]) result[2])[0] = status;
                                    return result;
                                }
                                // encoded collects one 32-byte array per four-long digest, and
                                // filled counts how many have been stored.
                                encoded = new byte[count][];
                                bufferIndex = 0;
                                filled = 0;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break verify;
                            }
                            // Walks the digests by bufferIndex. Four-long digests are copied into
                            // encoded; two-long ones are passed over.
                            pack: while (true) {
                                nextBuffer: {
                                    ByteBuffer bytes;
                                    LongBuffer longView;
                                    long[] longs;
                                    int longCount;
                                    int longIndex;
                                    copyLongs: {
                                        lookup: {
                                            int notSeed;
                                            int check;
                                            try {
                                                if (bufferIndex < count) {
                                                    LongBuffer digest = digests[bufferIndex];
                                                    // Only 64-digit digests are packed; 32 bytes hold
                                                    // exactly four longs.
                                                    if (digest.capacity() == 4) {
                                                        bytes = ByteBuffer.allocate(32);
                                                        // Writes go through a long view, so each long lands
                                                        // as eight big-endian bytes, the ByteBuffer default
                                                        // order.
                                                        longView = bytes.asLongBuffer();
                                                        // array() returns the whole backing array regardless
                                                        // of the buffer's position, so all four longs are
                                                        // copied even though the puts moved the position to
                                                        // the end.
                                                        longs = digest.array();
                                                        longCount = longs.length;
                                                        longIndex = 0;
                                                        break copyLongs;
                                                    }
                                                    break nextBuffer;
                                                }
                                                // With no four-long digests, the packed check is
                                                // skipped and the scan through the context begins.
                                                if (filled <= 0) {
                                                    break lookup;
                                                }
                                                // timeKey masks seed on the way into the reflected
                                                // call and is XORed into check again at the end.
                                                int timeKey = (int) System.currentTimeMillis() ^ 0x1476e95c;
                                                int maskedSeed = seed ^ timeKey;
                                                long packed;
                                                try {
                                                    // The call receives the masked seed, the packed
                                                    // arrays and their count, and returns a long.
                                                    Object[] callArgs = new Object[3];
                                                    callArgs[2] = filled;
                                                    callArgs[1] = encoded;
                                                    callArgs[0] = maskedSeed;
                                                    Object method = ClassLookup.methodCache.get(2112696137);
                                                    if (method == null) {
                                                        Class target = (Class) ClassLookup.loadClass(5
                                                                - TextUtils.getOffsetBefore("", 0),
                                                                (char) (TextUtils.lastIndexOf("", '0') + 49055),
                                                                KeyEvent.keyCodeFromString("") + 65);
                                                        byte[] table = $$a;
                                                        byte nameSeed = (byte) table[28];
                                                        byte nameKey = (byte) table[3];
                                                        Object[] nameOut = new Object[1];
                                                        a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                                        method = target.getMethod((String) nameOut[0], int.class,
                                                                byte[][].class, int.class);
                                                        ClassLookup.methodCache.put(2112696137, method);
                                                    }
                                                    packed = (Long) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                long magic = -356668020;
                                                long allOnes = -1;
                                                long notMagic = magic ^ allOnes;
                                                long seedLong = seed;
                                                long combined = packed | seedLong;
                                                // unpacked combines packed, seed and a fixed
                                                // constant through mixed bitwise and arithmetic
                                                // terms. Its high and low 32-bit halves then feed
                                                // check.
                                                long unpacked = -464 * magic + -929 * packed
                                                        + -465 * (notMagic | combined ^ allOnes)
                                                        + 930 * (allOnes ^ (seedLong | notMagic) | packed)
                                                        + 465 * (combined | notMagic) + 364656754;
                                                notSeed = ~seed;
                                                // check ANDs the high word with one seed-derived
                                                // mask, ORs in the low word ANDed with another, and
                                                // then XORs with timeKey.
                                                check = ((int) (unpacked >> 32) & -2055567968
                                                        + (~(0xb4bcc408 | notSeed) | 0xa6719b3) * 226
                                                        + (~(0xf598e64c | seed) | 0x240000 | ~(0xbeffddbb | notSeed))
                                                        * -113
                                                        + ~(0xb4bcc408 | seed) * 113 | (int) unpacked & -1687905466
                                                        + (~(0x61fbf9ad | notSeed) | 0xc51a403) * -90
                                                        + (~(0x61fbf9ad | seed) | 0x61aa59ac) * -45
                                                        + (0x61fbf9ad | ~(0xf3ae5bfc | seed) | ~(notSeed | 0xc51a403))
                                                        * 45)
                                                        ^ timeKey;
                                                // Three values of check XOR seed end the method
                                                // early: 15 when bit 0 of mode is set, 0, and 11.
                                                // Any other value, including 15 when mode lacks bit
                                                // 0, falls through to the scan.
                                                if ((mode & 1) == 1 && (check ^ seed) == 15) {
                                                    Object[] result = new Object[3];
                                                    int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                    int[] checkSlot = (int[]) (result[1] = new int[1]);
                                                    result[2] = new int[1];
                                                    seedSlot[0] = seed;
                                                    // For these early exits slot 1 holds check itself,
                                                    // so a caller can compare it with seed in slot 0.
                                                    checkSlot[0] = check;
                                                    int code = 973539236
                                                            + (~(0xffe3ddfe | notSeed) | 0xc28319c4
                                                            | ~(0x83ca601 | seed)) * -68
                                                            + ~(0xcabfbfc5 | notSeed) * -68
                                                            + (~(0xf7c359fe | notSeed) | 0xcaa39dc4) * 68;
                                                    int status;
                                                    try {
                                                        Object[] callArgs = new Object[3];
                                                        callArgs[2] = code;
                                                        callArgs[1] = 16;
                                                        callArgs[0] = token;
                                                        Object method = ClassLookup.methodCache.get(1540357522);
                                                        if (method == null) {
                                                            Class target = (Class) ClassLookup.loadClass(TextUtils.lastIndexOf("",
                                                                    '0', 0, 0) + 6,
                                                                    (char) (25686 - KeyEvent.getDeadChar(0, 0)),
                                                                    189
                                                                    - (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                    >> 24));
                                                            byte[] table = $$a;
                                                            byte nameSeed = (byte) table[3];
                                                            byte nameKey = (byte) table[28];
                                                            Object[] nameOut = new Object[1];
                                                            a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                                            method = target.getMethod((String) nameOut[0], int.class,
                                                                    int.class, int.class);
                                                            ClassLookup.methodCache.put(1540357522, method);
                                                        }
                                                        status = (Integer) ((Method) method).invoke(null, callArgs);
                                                    } catch (Throwable thrown) {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    }
                                                    ((int[]) result[2])[0] = status;
                                                    return result;
                                                }
                                                int outcome = check ^ seed;
                                                // check equal to seed returns with check in slot 1
                                                // and flag 0.
                                                if (outcome == 0) {
                                                    Object[] result = new Object[3];
                                                    int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                    int[] checkSlot = (int[]) (result[1] = new int[1]);
                                                    result[2] = new int[1];
                                                    seedSlot[0] = seed;
                                                    checkSlot[0] = check;
                                                    int mask = ~(0xff34fd75 | seed);
                                                    int code = 392253184 + (0xc19bf538 | mask) * -220
                                                            + (mask | 0x8b0008) * 220 + 281702012;
                                                    int status;
                                                    try {
                                                        Object[] callArgs = new Object[3];
                                                        callArgs[2] = code;
                                                        callArgs[1] = 0;
                                                        callArgs[0] = token;
                                                        Object method = ClassLookup.methodCache.get(1540357522);
                                                        if (method == null) {
                                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                            Class target = (Class) ClassLookup.loadClass((globalActionKeyTimeout
                                                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                                    + 4,
                                                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16)
                                                                    + 25686),
                                                                    189 - (ViewConfiguration.getScrollBarSize() >> 8));
                                                            byte[] table = $$a;
                                                            byte nameSeed = (byte) table[3];
                                                            byte nameKey = (byte) table[28];
                                                            Object[] nameOut = new Object[1];
                                                            a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                                            method = target.getMethod((String) nameOut[0], int.class,
                                                                    int.class, int.class);
                                                            ClassLookup.methodCache.put(1540357522, method);
                                                        }
                                                        status = (Integer) ((Method) method).invoke(null, callArgs);
                                                    } catch (Throwable thrown) {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    }
                                                    ((int[]) result[2])[0] = status;
                                                    return result;
                                                }
                                                // Only an outcome of 11 reaches the exit below;
                                                // every other value goes to the scan.
                                                if (outcome != 11) {
                                                    break lookup;
                                                }
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                            int tick = RatingCompat + 95;
                                            MediaMetadataCompat = tick % 128;
                                            int parity = tick % 2;
                                            try {
                                                Object[] result = new Object[3];
                                                int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                int[] checkSlot = (int[]) (result[1] = new int[1]);
                                                result[2] = new int[1];
                                                seedSlot[0] = seed;
                                                // An outcome of 11 returns with check in slot 1 and
                                                // flag 16.
                                                checkSlot[0] = check;
                                                int mask = ~(0xe4f7f563 | notSeed);
                                                int code = (0x2090f520 | mask | ~(0x1b080a9c | seed)) * -338 + 1023192188
                                                        + (mask | ~(0x3b98ffbc | seed)) * 338;
                                                int status;
                                                try {
                                                    Object[] callArgs = new Object[3];
                                                    callArgs[2] = code;
                                                    callArgs[1] = 16;
                                                    callArgs[0] = token;
                                                    Object method = ClassLookup.methodCache.get(1540357522);
                                                    if (method == null) {
                                                        int classId = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        Class target = (Class) ClassLookup.loadClass(classId,
                                                                (char) (25685 - (packedPositionForChild < 0L ? -1
                                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                                189 - View.resolveSize(0, 0));
                                                        byte[] table = $$a;
                                                        byte nameSeed = (byte) table[3];
                                                        byte nameKey = (byte) table[28];
                                                        Object[] nameOut = new Object[1];
                                                        a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                                        method = target.getMethod((String) nameOut[0], int.class,
                                                                int.class, int.class);
                                                        ClassLookup.methodCache.put(1540357522, method);
                                                    }
                                                    status = (Integer) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                ((int[]) result[2])[0] = status;
                                                return result;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                        }
                                        // The scan fetches three objects by reflection: one from a
                                        // no-argument method on context, a key from another
                                        // no-argument method on context, and a record from a
                                        // method on the first object called with the key and 64.
                                        int entryIndex;
                                        Object record;
                                        try {
                                            Object provider;
                                            try {
                                                int nameLength = 23 - View.MeasureSpec.getMode(0);
                                                char nameKey = (char) (959 - TextUtils.indexOf("", "", 0, 0));
                                                int nameOffset = ExpandableListView.getPackedPositionGroup(0L) + 1;
                                                Object[] nameOut = new Object[1];
                                                b(nameLength, nameKey, nameOffset, nameOut);
                                                // Class and method names are built by b and c.
                                                // Class.forName and getMethod throw if a name does
                                                // not resolve, and the unwrap below passes that on.
                                                Class<?> owner = Class.forName((String) nameOut[0]);
                                                int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
                                                char[] noChars = {};
                                                Object[] methodOut = new Object[1];
                                                c(methodLength, noChars, methodOut);
                                                // getMethod with a null parameter array looks up a
                                                // no-argument method, and invoke with null passes no
                                                // arguments.
                                                provider = owner.getMethod((String) methodOut[0], null).invoke(context, null);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                            Object key;
                                            try {
                                                int nameLength = ExpandableListView.getPackedPositionChild(0L) + 24;
                                                char nameKey = (char) (959 - (ViewConfiguration.getTapTimeout() >> 16));
                                                int nameOffset = KeyEvent.getDeadChar(0, 0) + 1;
                                                Object[] nameOut = new Object[1];
                                                b(nameLength, nameKey, nameOffset, nameOut);
                                                Class<?> owner = Class.forName((String) nameOut[0]);
                                                int methodLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
                                                char[] noChars = {};
                                                Object[] methodOut = new Object[1];
                                                c(methodLength, noChars, methodOut);
                                                key = owner.getMethod((String) methodOut[0], null).invoke(context, null);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                            try {
                                                Object[] callArgs = new Object[2];
                                                // 64 is passed as the int argument, next to the key,
                                                // for the record lookup.
                                                callArgs[1] = 64;
                                                callArgs[0] = key;
                                                int nameLength = View.resolveSize(0, 0) + 33;
                                                char nameKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 18590);
                                                int nameOffset = 24 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                                Object[] nameOut = new Object[1];
                                                b(nameLength, nameKey, nameOffset, nameOut);
                                                Class<?> owner = Class.forName((String) nameOut[0]);
                                                int methodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 15;
                                                char[] noChars = {};
                                                Object[] methodOut = new Object[1];
                                                c(methodLength, noChars, methodOut);
                                                record = owner.getMethod((String) methodOut[0], String.class, int.class)
                                                        .invoke(provider, callArgs);
                                                entryIndex = 0;
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        // Outer loop over the expected digests by entryIndex. The
                                        // inner loop over the record's entries either finds a
                                        // match and returns, or moves on to the next digest.
                                        scan: while (true) {
                                            scanDigest: {
                                                Object[] result;
                                                try {
                                                    // All digests checked without a match: slot 1 is
                                                    // seed XOR 1 and the flag is 16.
                                                    if (entryIndex < count) {
                                                        break scanDigest;
                                                    }
                                                    result = new Object[3];
                                                    int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                    int[] checkSlot = (int[]) (result[1] = new int[1]);
                                                    result[2] = new int[1];
                                                    seedSlot[0] = seed;
                                                    checkSlot[0] = seed ^ 1;
                                                    int code = 1795837928 + ~(0x3bf7c73c | seed) * -301
                                                            + (~(0xd45e3ef3 | seed) | ~(~seed | 0x11f74730)) * -301
                                                            + (0xd45e3ef3 | ~(0xee08b8cf | seed)) * 301;
                                                    int status;
                                                    try {
                                                        Object[] callArgs = new Object[3];
                                                        callArgs[2] = code;
                                                        callArgs[1] = 16;
                                                        callArgs[0] = token;
                                                        Object method = ClassLookup.methodCache.get(1540357522);
                                                        if (method == null) {
                                                            Class target = (Class) ClassLookup.loadClass(5
                                                                    - View.MeasureSpec.getSize(0),
                                                                    (char) (AndroidCharacter.getMirror('0') + 25638),
                                                                    (ViewConfiguration.getScrollBarSize() >> 8) + 189);
                                                            byte[] table = $$a;
                                                            byte nameSeed = (byte) table[3];
                                                            byte nameKey = (byte) table[28];
                                                            Object[] nameOut = new Object[1];
                                                            a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                                            method = target.getMethod((String) nameOut[0], int.class,
                                                                    int.class, int.class);
                                                            ClassLookup.methodCache.put(1540357522, method);
                                                        }
                                                        status = (Integer) ((Method) method).invoke(null, callArgs);
                                                    } catch (Throwable thrown) {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    }
                                                    ((int[]) result[2])[0] = status;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break;
                                                }
                                                int tick = RatingCompat + 79;
                                                MediaMetadataCompat = tick % 128;
                                                if (tick % 2 == 0) {
                                                    throw null;
                                                }
                                                return result;
                                            }
                                            int tick = MediaMetadataCompat + 115;
                                            RatingCompat = tick % 128;
                                            int parity = tick % 2;
                                            LongBuffer expected;
                                            Object decoded;
                                            nameReady: {
                                                try {
                                                    int wide;
                                                    // wide is 1 for a four-long digest and 0 for a
                                                    // two-long one.
                                                    if (parity != 0) {
                                                        expected = digests[entryIndex];
                                                        if (expected.capacity() != 4) {
                                                            wide = 0;
                                                        } else {
                                                            wide = 1;
                                                        }
                                                    } else {
                                                        expected = digests[entryIndex];
                                                        if (expected.capacity() != 4) {
                                                            wide = 0;
                                                        } else {
                                                            wide = 1;
                                                        }
                                                    }
                                                    // The digest width decides which argument set d
                                                    // receives, so each width gets its own selector
                                                    // string.
                                                    if (wide == 0) {
                                                        int argLength = TextUtils.lastIndexOf("", '0', 0, 0) - 118;
                                                        byte argXor = (byte) (-80 - (android.os.Process.myTid() >> 22));
                                                        int argOffset = 1371721715 - View.getDefaultSize(0, 0);
                                                        int argKey = 2130158201 - MotionEvent.axisFromString("");
                                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                                        short argAdd = (short) (-39 - (elapsedRealtime < 0L ? -1
                                                                : elapsedRealtime == 0L ? 0 : 1));
                                                        Object[] decodeOut = new Object[1];
                                                        d(argLength, argXor, argOffset, argKey, argAdd, decodeOut);
                                                        decoded = decodeOut[0];
                                                        break nameReady;
                                                    }
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break;
                                                }
                                                int innerTick = MediaMetadataCompat + 79;
                                                RatingCompat = innerTick % 128;
                                                int innerParity = innerTick % 2;
                                                try {
                                                    int argLength = (byte) KeyEvent.getModifierMetaStateMask() - 118;
                                                    byte argXor = (byte) (TextUtils.indexOf("", "", 0, 0) + 65);
                                                    int argOffset = 1371721708 - TextUtils.getOffsetAfter("", 0);
                                                    int argKey = 2130158207 - ImageFormat.getBitsPerPixel(0);
                                                    short argAdd = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                                            + 36);
                                                    Object[] decodeOut = new Object[1];
                                                    d(argLength, argXor, argOffset, argKey, argAdd, decodeOut);
                                                    decoded = decodeOut[0];
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break;
                                                }
                                            }
                                            Object[] entries;
                                            int entryCount;
                                            int slot;
                                            String selector;
                                            try {
                                                // intern returns the canonical instance of the
                                                // decoded string, which is then passed to the static
                                                // lookup below.
                                                selector = ((String) decoded).intern();
                                                float pointLength = PointF.length(0.0F, 0.0F);
                                                int classLength = 30 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                                char[] noChars = {};
                                                Object[] classOut = new Object[1];
                                                c(classLength, noChars, classOut);
                                                Class<?> holder = Class.forName((String) classOut[0]);
                                                int fieldLength = 10 - ExpandableListView.getPackedPositionType(0L);
                                                char fieldKey = (char) (32717 - View.combineMeasuredStates(0, 0));
                                                int fieldOffset = 57 - ExpandableListView.getPackedPositionGroup(0L);
                                                Object[] fieldOut = new Object[1];
                                                b(fieldLength, fieldKey, fieldOffset, fieldOut);
                                                // The record's field named by b is read as an array
                                                // of entries to test against the current digest.
                                                entries = (Object[]) holder.getField((String) fieldOut[0]).get(record);
                                                entryCount = entries.length;
                                                slot = 0;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                            try {
                                                while (true) {
                                                    // When every entry has failed for this digest, the
                                                    // scan moves on to the next digest.
                                                    if (slot >= entryCount) {
                                                        entryIndex++;
                                                        continue scan;
                                                    }
                                                    Object entry = entries[slot];
                                                    Object digester;
                                                    try {
                                                        Object[] callArgs = {selector};
                                                        int classLength = 27 - TextUtils.indexOf("", "", 0, 0);
                                                        char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 33223);
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                                                        Object[] classOut = new Object[1];
                                                        // The class and method here are resolved by name
                                                        // through b; calling the static method with the
                                                        // selector string gives the object that computes
                                                        // each hash.
                                                        b(classLength, classKey, 67 - volumeSign, classOut);
                                                        Class<?> owner = Class.forName((String) classOut[0]);
                                                        int methodLength = 11 - Color.red(0);
                                                        char methodKey = (char) (ViewConfiguration.getPressedStateDuration()
                                                                >> 16);
                                                        int methodOffset = 94
                                                                - (ViewConfiguration.getPressedStateDuration() >> 16);
                                                        Object[] methodOut = new Object[1];
                                                        b(methodLength, methodKey, methodOffset, methodOut);
                                                        digester = owner.getMethod((String) methodOut[0], String.class)
                                                                .invoke(null, callArgs);
                                                    } catch (Throwable thrown) {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    }
                                                    Object entryBytes;
                                                    try {
                                                        int classLength = (android.os.Process.myTid() >> 22) + 28;
                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                        char classKey = (char) ((scrollFriction > 0.0F ? 1
                                                                : scrollFriction == 0.0F ? 0 : -1) + 19021);
                                                        int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 105;
                                                        Object[] classOut = new Object[1];
                                                        b(classLength, classKey, classOffset, classOut);
                                                        Class<?> owner = Class.forName((String) classOut[0]);
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        int methodLength = 12
                                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                                        char[] noChars = {};
                                                        Object[] methodOut = new Object[1];
                                                        c(methodLength, noChars, methodOut);
                                                        // The entry's bytes come from a no-argument method
                                                        // on the entry.
                                                        entryBytes = owner.getMethod((String) methodOut[0], null).invoke(entry, null);
                                                    } catch (Throwable thrown) {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    }
                                                    byte[] hash;
                                                    try {
                                                        Object[] callArgs = {entryBytes};
                                                        int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27;
                                                        char classKey = (char) (TextUtils.indexOf("", "") + 33223);
                                                        int classOffset = Gravity.getAbsoluteGravity(0, 0) + 67;
                                                        Object[] classOut = new Object[1];
                                                        b(classLength, classKey, classOffset, classOut);
                                                        Class<?> owner = Class.forName((String) classOut[0]);
                                                        int methodLength = 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                        char methodKey = (char) (ViewConfiguration.getScrollBarFadeDuration()
                                                                >> 16);
                                                        int methodOffset = 133 - KeyEvent.keyCodeFromString("");
                                                        Object[] methodOut = new Object[1];
                                                        b(methodLength, methodKey, methodOffset, methodOut);
                                                        // The hash comes from calling the digest object with
                                                        // the entry bytes.
                                                        hash = (byte[]) owner.getMethod((String) methodOut[0], byte[].class)
                                                                .invoke(digester, callArgs);
                                                    } catch (Throwable thrown) {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    }
                                                    // wrap(hash).asLongBuffer() views the hash as longs,
                                                    // and LongBuffer.equals compares only the remaining
                                                    // elements, so rewind moves expected back to
                                                    // position 0 first. A 32-byte hash can therefore
                                                    // match only a four-long digest holding the same
                                                    // longs, since the element counts must also agree.
                                                    if (ByteBuffer.wrap(hash).asLongBuffer()
                                                            .equals(((Buffer) expected).rewind())) {
                                                        // A match leaves the entry loop and returns with
                                                        // slot 1 equal to seed and flag 0.
                                                        break;
                                                    }
                                                    // No match: try the next entry against the same
                                                    // digest.
                                                    slot++;
                                                }
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                            int matchTick = MediaMetadataCompat + 81;
                                            RatingCompat = matchTick % 128;
                                            int matchParity = matchTick % 2;
                                            try {
                                                Object[] result = new Object[3];
                                                int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                int[] checkSlot = (int[]) (result[1] = new int[1]);
                                                result[2] = new int[1];
                                                seedSlot[0] = seed;
                                                checkSlot[0] = seed;
                                                int code = 459813680 + (0xcfff1957 | seed) * -627
                                                        + (~(0xf409eeab | seed) | 0x31a2f6e8) * -627
                                                        + (~(~seed | 0xbf61154) | ~(0x31a2f6e8 | seed)) * 627;
                                                int status;
                                                try {
                                                    Object[] callArgs = new Object[3];
                                                    callArgs[2] = code;
                                                    callArgs[1] = 0;
                                                    callArgs[0] = token;
                                                    Object method = ClassLookup.methodCache.get(1540357522);
                                                    if (method == null) {
                                                        int classId = Color.rgb(0, 0, 0) + 16777221;
                                                        char classKey = (char) (25686
                                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        Class target = (Class) ClassLookup.loadClass(classId, classKey,
                                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 189);
                                                        byte[] table = $$a;
                                                        byte nameSeed = (byte) table[3];
                                                        byte nameKey = (byte) table[28];
                                                        Object[] nameOut = new Object[1];
                                                        a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                                        method = target.getMethod((String) nameOut[0], int.class, int.class,
                                                                int.class);
                                                        ClassLookup.methodCache.put(1540357522, method);
                                                    }
                                                    status = (Integer) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                ((int[]) result[2])[0] = status;
                                                return result;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                    // Copies the digest's longs one by one into the 32-byte
                                    // buffer, then stores its backing array in encoded and counts
                                    // it.
                                    while (true) {
                                        try {
                                            if (longIndex >= longCount) {
                                                encoded[filled] = bytes.array();
                                                filled++;
                                                break;
                                            }
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break pack;
                                        }
                                        int copyTick = MediaMetadataCompat + 21;
                                        RatingCompat = copyTick % 128;
                                        int copyParity = copyTick % 2;
                                        try {
                                            longView.put(longs[longIndex]);
                                            longIndex++;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break pack;
                                        }
                                    }
                                }
                                try {
                                    // Moves to the next digest, whether the current one was packed
                                    // or passed over.
                                    bufferIndex++;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                        }
                        // Failures recorded in failure during packing or scanning end up here
                        // instead of leaving the method: slot 1 is seed XOR 2 and the flag is 16.
                        Object[] result = {new int[1], new int[1], new int[1]};
                        ((int[]) result[0])[0] = seed;
                        ((int[]) result[1])[0] = seed ^ 2;
                        int notSeed = ~seed;
                        int code = (~(0xd51f6f7e | notSeed) | 0x2a01081) * -241 - 1890622445
                                + (~(notSeed | 0xd7bf7fff) | 0x1018673a) * 241;
                        int status;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = code;
                            callArgs[1] = 16;
                            callArgs[0] = token;
                            Object method = ClassLookup.methodCache.get(1540357522);
                            if (method == null) {
                                Class target = (Class) ClassLookup.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 5, (char) (25686 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 189);
                                byte[] table = $$a;
                                byte nameSeed = (byte) table[3];
                                byte nameKey = (byte) table[28];
                                Object[] nameOut = new Object[1];
                                a(nameSeed, nameKey, (byte) nameKey, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class, int.class, int.class);
                                ClassLookup.methodCache.put(1540357522, method);
                            }
                            status = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        ((int[]) result[2])[0] = status;
                        return result;
                    }
                }
                // Failures from the earlier status calls are unwrapped and thrown rather than
                // turned into a result.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        @Override
        public final AwsJsonWriter write(String s) {
            return (AwsJsonWriter) AudioAttributesCompatParcelizer(new Object[]{this, s}, -1993976497, 1993976498,
                    System.identityHashCode(this));
        }

        @Override
        public final AwsJsonWriter AudioAttributesCompatParcelizer() {
            return (AwsJsonWriter) AudioAttributesCompatParcelizer(new Object[]{this}, 1029132795, -1029132795,
                    System.identityHashCode(this));
        }

        // Builds a method name from the $$c table.
        private static String $$e(int offset, byte count, short start) {
            // Each char of the name comes from a running value. position starts at 4 - 4 * offset,
            // so an offset of 0 starts at index 4.
            int position = 4 - offset * 4;
            int tripled = count * 3;
            int value = 122 - start;
            byte[] table = $$c;
            // The output length is 1 - 3 * count. A count of 0 gives one byte, and the method
            // returns before reading the table.
            byte[] out = new byte[1 - tripled];
            int last = 0 - tripled;
            int index = -1;
            if (table == null) {
                value += -last;
                position++;
            }
            while (true) {
                index++;
                // Each step writes the current value, then subtracts the next table byte from it.
                out[index] = (byte) value;
                if (index == last) {
                    // new String(bytes, 0) uses 0 as the high byte of every char, so each byte
                    // maps to a char from 0 to 255, with negative bytes wrapping to 128 through
                    // 255.
                    return new String(out, 0);
                }
                value += -table[position];
                position++;
            }
        }

        // Builds a method name from the $$a table.
        private static void a(short start, byte offsetSeed, short lengthSeed, Object[] out) {
            // length is 31 - 28 * lengthSeed, so a lengthSeed of 1 gives 3 chars and 0 gives 31.
            int length = 31 - lengthSeed * 28;
            // The first table index is 30 * offsetSeed + 4.
            int value = offsetSeed * 30 + 4;
            byte[] table = $$a;
            // The first char's value is 103 - 38 * start, narrowed to a byte when stored.
            int initial = 103 - start * 38;
            byte[] bytes = new byte[length];
            done: {
                int position;
                int delta;
                int written;
                if (table == null) {
                    position = value;
                    delta = length;
                    written = 0;
                } else {
                    int slot = 0;
                    position = value;
                    value = initial;
                    written = slot + 1;
                    // The first value is written before any table read, and if only one char is
                    // wanted the method stops there.
                    bytes[slot] = (byte) value;
                    if (written == length) {
                        break done;
                    }
                    delta = table[position];
                }
                while (true) {
                    // Each following value is the previous one minus the table byte plus 2: with
                    // value 100 and table byte 5, the next value is 97.
                    value = value + -delta + 2;
                    position++;
                    int slot = written;
                    written = slot + 1;
                    bytes[slot] = (byte) value;
                    if (written == length) {
                        break;
                    }
                    delta = table[position];
                }
            }
            // Same high-byte-zero conversion as in $$e, so each stored byte becomes one char.
            out[0] = new String(bytes, 0);
        }

        /**
         * Throws the given throwable without wrapping it. The unchecked cast to T lets checked
         * exceptions through without a throws clause, and the RuntimeException return type lets
         * callers write throw rethrow$(e) so the compiler sees that path end.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
