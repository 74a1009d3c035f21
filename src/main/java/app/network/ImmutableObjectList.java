/*
 * An immutable list that keeps an Object array and a count of the leading slots in use. get checks
 * the index, then rejects a null element; copyTo, rawArray, rawStart and rawEnd give the base
 * class the range from 0 to size. The index check gets its message text from decodeString, which
 * combines the static seeds set by fillModel with helper methods found through ReflectionCache.
 * The static initializer must call fillModel before any decoding happens. The static counters are
 * shared by all instances and are updated on each call.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

final class ImmutableObjectList extends ImmutableListBase {
  /**
   * The static fields from here to lengthSeed are set by fillModel and read only by decodeString.
   */
  private static int charSeed;
  private static int offsetSeed;
  private static byte[] encodedBytes;
  private static short[] encodedShorts;
  private static int lengthSeed;
  /**
   * Read only by decodeName; when lengthKey is 0, decodeName returns one byte and never indexes
   * this table.
   */
  private static final byte[] nameTable = {};
  private static final int nameTableKey;
  /**
   * Each counter pair is updated by adding a constant and keeping the result modulo 128, so the
   * values stay in 0..127.
   */
  private static int decodeCount;
  private static int decodeRound;
  private static int callCount;
  private static int callRound;
  private static int initCount;
  private static int initRound;
  /**
   * A shared zero-length instance, created once the seeds are set.
   */
  static final ImmutableListBase EMPTY;
  /**
   * This is the caller's array, not a copy, so immutability depends on the caller never writing to
   * it afterward; slots at size or above are never read.
   */
  final transient Object[] elements;
  private final transient int size;

  static {
    nameTableKey = 253;
    decodeCount = 0;
    decodeRound = 1;
    callCount = 0;
    callRound = 1;
    initCount = 0;
    initRound = 1;
    // This call must come before anything else that may reach decodeString, because decoding reads
    // the seeds and encodedBytes that it assigns.
    fillModel();
    EMPTY = new ImmutableObjectList(new Object[0], 0);
    int tick = initRound + 119;
    initCount = tick % 128;
    if (tick % 2 != 0) {
      int crash = 33 / 0;
    }
  }

  ImmutableObjectList(Object[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  /**
   * Checks index against size, then reads the slot. Objects.requireNonNull throws
   * NullPointerException for a null slot, so a value that get returns is never null.
   */
  @Override
  public final Object get(int index) {
    int unused = 2 % 2;
    int tick = callRound + 99;
    callCount = tick % 128;
    int parity = tick % 2;
    int size = this.size;
    // The five decoder arguments are built from platform calls, so they are not literals in the
    // code.
    byte key = (byte) Color.argb(0, 0, 0, 0);
    int length = Gravity.getAbsoluteGravity(0, 0) - 100;
    int charArg = -221319798 + (KeyEvent.getMaxKeyCode() >> 16);
    short shift = (short) (-91 - (ViewConfiguration.getWindowTouchSlop() >> 8));
    int offset = Color.green(0) + 1510909131;
    Object[] result = new Object[1];
    decodeString(key, length, charArg, shift, offset, result);
    // The decoded message is interned and passed with index and size to ByteUrlUtil.checkIndex
    // before the array is read.
    ByteUrlUtil.checkIndex(index, size, ((String) result[0]).intern());
    Object element = Objects.requireNonNull(elements[index]);
    int tock = callCount + 21;
    callRound = tock % 128;
    if (tock % 2 == 0) {
      throw null;
    }
    return element;
  }

  /**
   * Copies the size live elements into target starting at offset and returns the next free index.
   * For example, offset 3 and size 4 fill target[3] to target[6] and return 7. Both branches do
   * the same work, and System.arraycopy throws if target is too short.
   */
  @Override
  final int copyTo(Object[] target, int offset) {
    int unused = 2 % 2;
    int tick = callCount + 37;
    callRound = tick % 128;
    int size;
    if (tick % 2 == 0) {
      Object[] elements = this.elements;
      size = this.size;
      System.arraycopy(elements, 0, target, offset, size);
    } else {
      Object[] elements = this.elements;
      size = this.size;
      System.arraycopy(elements, 0, target, offset, size);
    }
    return offset + size;
  }

  /** Decodes an obfuscated string and stores it in {@code out[0]}. */
  private static void decodeString(byte key, int lengthArg, int charArg, short shift, int offset, Object[] out) {
    try {
      int unused = 2 % 2;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      // The length seed is combined with lengthArg by a reflective helper to produce the number of
      // characters.
      int seed = ImmutableObjectList.lengthSeed;
      Throwable failure;
      decode: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = lengthArg;
          // ReflectionCache.lookup returns a cached Method by id; on a miss, load builds and
          // returns it, so later calls skip loading.
          Object method = ReflectionCache.lookup(-1118253316);
          if (method == null) {
            char id = (char) (38521 - TextUtils.indexOf("", '0', 0));
            int start = 198 - TextUtils.getOffsetBefore("", 0);
            int count = (android.os.Process.myPid() >> 22) + 5;
            byte first = (byte) 0;
            byte second = (byte) first;
            method = ReflectionCache.load(id, start, count, -1907155947, false, decodeName(first, second, (byte) (second - 1)),
                new Class[] {int.class, int.class});
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        int lengthFromBytes;
        // A result of -1 means the length must instead be read from encodedBytes or encodedShorts;
        // lengthFromBytes also adds 1 to the start position below.
        if (length == -1) {
          lengthFromBytes = 1;
        } else {
          lengthFromBytes = 0;
        }
        if (lengthFromBytes != 0) {
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int tick = decodeRound + 89;
            decodeCount = tick % 128;
            int parity = tick % 2;
            int count = bytes.length;
            byte[] decoded = new byte[count];
            // Each byte is mapped through a second reflective helper before the table is used.
            for (int j = 0; j < count; j++) {
              byte value = bytes[j];
              byte mapped;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.lookup(983226167);
                if (method == null) {
                  method = ReflectionCache.load((char) (-1 - TextUtils.indexOf("", '0', 0)),
                      558 - (byte) KeyEvent.getModifierMetaStateMask(),
                      4 - ExpandableListView.getPackedPositionChild(0L), 160499166, false, "",
                      new Class[] {int.class});
                }
                mapped = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[j] = mapped;
            }
            bytes = decoded;
          }
          if (bytes != null) {
            byte[] table = encodedBytes;
            int offsetKey = offsetSeed;
            int index;
            try {
              Object[] args = new Object[2];
              args[1] = offsetKey;
              args[0] = offset;
              Object method = ReflectionCache.lookup(-1118253316);
              if (method == null) {
                char id = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38522);
                int start = (ViewConfiguration.getEdgeSlop() >> 16) + 198;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int count = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(id, start, count, -1907155947, false, decodeName(first, second, (byte) (second - 1)),
                    new Class[] {int.class, int.class});
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            // Both length paths undo the XOR mask on a table entry and add the masked lengthSeed;
            // the cast to byte or short sets how wide the result can be.
            length = (byte) ((byte) (int) (table[index] ^ 0x9dfbff10ce834aebL)
                + (int) (lengthSeed ^ 0x9dfbff10ce834aebL));
          } else {
            length = (short) ((short) (int) (encodedShorts[offset
                + (int) (offsetSeed ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                + (int) (lengthSeed ^ 0x9dfbff10ce834aebL));
          }
        }
        if (length > 0) {
          // The position starts at the end of the entry run, and the loop below reads the entries
          // backward from there.
          state.position = offset + length - 2 + (int) (offsetSeed ^ 0x9dfbff10ce834aebL) + lengthFromBytes;
          int charKey = charSeed;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = charKey;
            args[1] = charArg;
            args[0] = state;
            Object method = ReflectionCache.lookup(472781643);
            if (method == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              char id = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 48805);
              int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 240;
              int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              method = ReflectionCache.load(id, start, count, 791003554, false, decodeName(first, second, (byte) -second),
                  new Class[] {Object.class, int.class, int.class, Object.class});
            }
            // The helper receives the state, charArg, charSeed and the builder, and returns the
            // builder. The first character is then taken from state.current.
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int count = bytes.length;
            byte[] decoded = new byte[count];
            int j = 0;
            while (j < count) {
              decoded[j] = (byte) (int) (bytes[j] ^ 0x9dfbff10ce834aebL);
              j++;
              int tick = decodeCount + 121;
              decodeRound = tick % 128;
              int parity = tick % 2;
            }
            bytes = decoded;
          }
          int charsFromBytes;
          if (bytes != null) {
            int tick = decodeCount + 111;
            decodeRound = tick % 128;
            if (tick % 2 != 0) {
              charsFromBytes = 1;
            } else {
              charsFromBytes = 0;
            }
          } else {
            charsFromBytes = 0;
          }
          state.count = 1;
          // Each later character is the previous one plus ((entry + shift) XOR key). For example,
          // previous 65 with entry + shift equal to 3 and key 0 gives 68. Characters are therefore
          // stored as differences, and a length of 1 appends only the first character.
          while (state.count < length) {
            if (charsFromBytes != 0) {
              byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x9dfbff10ce834aebL);
              state.current = (char) (state.previous + ((byte) (value + shift) ^ key));
            } else {
              short value = (short) (int) (encodedShorts[state.position--] ^ 0x9dfbff10ce834aebL);
              state.current = (char) (state.previous + ((short) (value + shift) ^ key));
              int tick = decodeCount + 55;
              decodeRound = tick % 128;
              int parity = tick % 2;
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        // When length is 0 or less, the builder is still empty at this point, so out[0] gets an
        // empty string.
        out[0] = builder.toString();
        return;
      }
      // Reflective calls wrap exceptions in InvocationTargetException, so its cause is rethrown
      // when present, and the failure itself otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets checked throwables pass up without being declared or wrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the stored count, not elements.length.
   */
  @Override
  public final int size() {
    int unused = 2 % 2;
    int tick = callRound + 31;
    callCount = tick % 128;
    int parity = tick % 2;
    int size = this.size;
    if (parity != 0) {
      int crash = 39 / 0;
    }
    return size;
  }

  /**
   * Returns the backing array itself, so callers must only read slots rawStart() to rawEnd() - 1
   * and must never write to it.
   */
  @Override
  final Object[] rawArray() {
    int unused = 2 % 2;
    int count = callCount;
    int tick = count + 5;
    callRound = tick % 128;
    int parity = tick % 2;
    Object[] elements = this.elements;
    int tock = count + 11;
    callRound = tock % 128;
    if (tock % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return elements;
  }

  /**
   * Live elements always begin at slot 0 of the backing array.
   */
  @Override
  final int rawStart() {
    int unused = 2 % 2;
    int tick = callRound + 19;
    int count = callCount = tick % 128;
    int parity = tick % 2;
    int tock = count + 1;
    callRound = tock % 128;
    int parity2 = tock % 2;
    return 0;
  }

  /**
   * The end of the range is exclusive and equals size, so the range matches what copyTo copies.
   */
  @Override
  final int rawEnd() {
    int unused = 2 % 2;
    int tick = callRound + 29;
    int count = callCount = tick % 128;
    int parity = tick % 2;
    int size = this.size;
    int tock = count + 95;
    callRound = tock % 128;
    if (tock % 2 == 0) {
      int crash = 85 / 0;
    }
    return size;
  }

  /**
   * Sets the masked seeds that decodeString XORs with the same 64-bit constant before using them.
   */
  static void fillModel() {
    offsetSeed = 1802637790;
    lengthSeed = -830256510;
    charSeed = -1011722188;
    encodedBytes = new byte[] {};
  }

  /** Builds a short name from {@link #nameTable} for the reflective lookups. */
  private static String decodeName(short lengthKey, short valueKey, short positionKey) {
    // Output byte i is the start value plus the sum of the table entries read so far, so names are
    // stored as running differences.
    int value = valueKey * 5 + 104;
    // The result has lengthKey * 4 + 1 bytes, because the loop returns after writing the byte at
    // index last.
    int last = lengthKey * 4;
    byte[] table = nameTable;
    int position = positionKey + 4;
    byte[] chars = new byte[last + 1];
    int count;
    // A null table moves the start value by last instead of failing there.
    if (table == null) {
      value += last;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      position++;
      chars[count] = (byte) value;
      int next = count + 1;
      if (count == last) {
        // The deprecated String(byte[], int) constructor uses 0 as the high byte of every char, so
        // each byte becomes the char 0..255.
        return new String(chars, 0);
      }
      value += table[position];
      count = next;
    }
  }

  /** Throws any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable leaves with its own type; the RuntimeException
    // return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
