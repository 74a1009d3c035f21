/*
 * Holds a string decoder in KeyModule: leftRotate derives an offset and a length, calls decode,
 * and interns the String that decode leaves in its one-slot result array. decode first maps every
 * char of charTable, and then tableKey, through a method looked up by reflection and cached in
 * ReflectionCache.cache under a fixed integer key. It then walks the encoded chars two at a time,
 * placing table characters by row and column, and XORs every output char with 0x359a.
 * decodeMethodName builds the reflected method names from running differences. The static counters
 * are shared mutable state updated on every call.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.network.ReflectionCache;
import app.network.DecodeState4;

public final class SomeStaffCertViewModel_HiltModules {
  public static final class KeyModule {
    private static final byte[] dataBytes = {};
    private static final int nameSeed = 29;
    /**
     * Counter pairs stepped modulo 128; each update writes one field from the other, and the
     * parities derived from them are not used in decode.
     */
    private static int innerCounter = 0;
    private static int innerCounterNext = 1;
    private static int outerCounterNext = 0;
    private static int outerCounter = 1;
    private static char[] charTable = new char[]{};
    private static char tableKey = '\uc6b6';

    public static String leftRotate() {
      int ignored = 2 % 2;
      // With outerCounter at 1, which the shown code never changes, counter is 90 and parity is 0,
      // so the else branch runs.
      int counter = outerCounter + 89;
      outerCounterNext = counter % 128;
      int parity = counter % 2;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      Object decoded;
      if (parity != 0) {
        byte offset = (byte) (61 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        char[] encoded = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = 80 >> (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1);
        Object[] result = new Object[1];
        decode(offset, encoded, length, result);
        decoded = result[0];
      } else {
        char[] encoded = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Adds the sign of the timeout to 93, so a positive timeout gives length 94 and a zero
        // timeout gives 93.
        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 93;
        Object[] result = new Object[1];
        // Subtracts the sign of the zoom timeout from 83, so a positive value gives offset 82.
        decode((byte) (83 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), encoded, length, result);
        decoded = result[0];
      }
      // decode always sets result[0] or throws, so the cast sees the decoded String.
      return ((String) decoded).intern();
    }

    // Decodes character pairs through a lookup table, then XORs every character.
    private static void decode(byte offset, char[] encoded, int length, Object[] result) {
      try {
        int ignored = 2 % 2;
        DecodeState4 state = new DecodeState4();
        char[] table = charTable;
        Throwable failure;
        decoding: {
          if (table != null) {
            int counter = innerCounter + 121;
            innerCounterNext = counter % 128;
            int parity = counter % 2;
            int tableLength = table.length;
            char[] mapped = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
              char source = table[index];
              char charValue;
              try {
                Object[] args = {(int) source};
                // The reflected method is resolved once and then reused from the cache under key
                // 349311696, which the width lookup below shares.
                Object method = ReflectionCache.cache.get(349311696);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                      >> 16), TextUtils.indexOf("", '0', 0, 0) + 6,
                      TextUtils.getTrimmedLength("") + 312);
                  // nameSeed 29 masked with 3 gives 1 and second becomes 0, so decodeMethodName
                  // gets count 0, produces a one-character name and never reads dataBytes.
                  byte first = (byte) (nameSeed & 3);
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decodeMethodName(first, second, (byte) second, name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.cache.put(349311696, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              mapped[index] = charValue;
            }
            // The mapped copy replaces the local table only; charTable itself is not modified.
            table = mapped;
          }
          // width is the row length of the table, taken from tableKey mapped through the same
          // cached method, and every index below is row * width + column.
          char key = tableKey;
          char width;
          try {
            Object[] args = {(int) key};
            Object method = ReflectionCache.cache.get(349311696);
            if (method == null) {
              Class owner = (Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                  '0') + 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 312);
              byte first = (byte) (nameSeed & 3);
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeMethodName(first, second, (byte) second, name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.cache.put(349311696, method);
            }
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          // For an odd length the last char has no partner and only has offset subtracted, for
          // example length 5 leaves pairedLength 4 and output[4] = encoded[4] - offset.
          char[] output = new char[length];
          int pairedLength;
          if (length % 2 != 0) {
            pairedLength = length - 1;
            output[pairedLength] = (char) (encoded[pairedLength] - offset);
          } else {
            pairedLength = length;
          }
          if (pairedLength > 1) {
            state.index = 0;
            while (state.index < pairedLength) {
              state.first = encoded[state.index];
              state.second = encoded[state.index + 1];
              // A pair of identical chars skips the table and is only shifted back by offset.
              if (state.first == state.second) {
                int counter = innerCounterNext + 121;
                innerCounter = counter % 128;
                int parity = counter % 2;
                output[state.index] = (char) (state.first - offset);
                output[state.index + 1] = (char) (state.second - offset);
              } else {
                int position;
                try {
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) width;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) width;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) width;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  // The rows and columns compared below are read from state after this call, which
                  // receives state and width in its arguments.
                  Object method = ReflectionCache.cache.get(165720032);
                  if (method == null) {
                    char keyChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.resolveClass(keyChar,
                        6 - (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1),
                        20 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                    ReflectionCache.cache.put(165720032, method);
                  }
                  position = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                // When the returned position equals the second column, the first index comes from
                // a second reflected helper while the second is computed directly from state.
                if (position == state.secondColumn) {
                  int counter = innerCounterNext + 7;
                  innerCounter = counter % 128;
                  int parity = counter % 2;
                  int firstIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) width;
                    args[8] = state;
                    args[7] = (int) width;
                    args[6] = (int) width;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) width;
                    args[2] = (int) width;
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-1935366355);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.resolveClass((char) (Drawable.resolveOpacity(0,
                          0) + 28269), TextUtils.getCapsMode("", 0, 0) + 5,
                          (android.os.Process.myPid() >> 22) + 268);
                      // With all zero inputs, decodeMethodName starts at 111 and yields a
                      // one-character name, again without reading dataBytes.
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      decodeMethodName(first, second, (byte) second, name);
                      method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                          int.class, Object.class, Object.class, int.class, int.class,
                          Object.class, int.class, Object.class);
                      ReflectionCache.cache.put(-1935366355, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  output[state.index] = table[firstIndex];
                  output[state.index + 1] = table[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  output[state.index] = table[firstIndex];
                  output[state.index + 1] = table[secondIndex];
                } else {
                  // Different rows and columns: the pair swaps columns, so each char takes its
                  // partner's column on its own row.
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  output[state.index] = table[firstIndex];
                  output[state.index + 1] = table[secondIndex];
                }
              }
              state.index += 2;
            }
          }
          for (int index = 0; index < length; index++) {
            // The XOR covers the whole output, including the odd trailing char set before the pair
            // loop.
            output[index] ^= 0x359a;
          }
          String decoded = new String(output);
          int counter = innerCounter + 101;
          innerCounterNext = counter % 128;
          int parity = counter % 2;
          result[0] = decoded;
          return;
        }
        // Reflective calls wrap exceptions thrown by the target in InvocationTargetException, so
        // the cause is rethrown when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow never returns; the throw statement only satisfies the compiler's reachability
        // check.
        throw rethrow(thrown);
      }
    }

    // Builds a method name from running differences over dataBytes.
    private static void decodeMethodName(int shift, int offset, byte count, Object[] result) {
      int current = 111 - shift * 6;
      int length = count * 3 + 1;
      byte[] source = dataBytes;
      int position = offset * 2 + 4;
      byte[] output = new byte[length];
      building: {
        int step;
        int written;
        if (source == null) {
          step = length;
          written = 0;
        } else {
          int start = 0;
          written = start + 1;
          output[start] = (byte) current;
          // A length of 1, which count 0 gives, stops after the first byte, before any read from
          // source.
          if (written == length) {
            break building;
          }
          step = source[position];
        }
        while (true) {
          position++;
          current += -step;
          int slot = written;
          written = slot + 1;
          output[slot] = (byte) current;
          if (written == length) {
            break;
          }
          step = source[position];
        }
      }
      // The hibyte constructor puts zero in each char's high byte, so a negative byte such as -1
      // becomes char 255 rather than a sign-extended value.
      result[0] = new String(output, 0);
    }

    /**
     * The cast to the type variable is erased and T is inferred as RuntimeException at the call
     * site, so a checked Throwable propagates unchanged without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
