/*
 * Builds a key string at run time from a character table instead of holding it as a literal.
 * getKey picks a length and a key character from a parity counter and the global action key
 * timeout, then calls decode. decode maps each table character through helper methods loaded by
 * reflection and cached in ReflectionCache.methodCache under fixed integer keys. decodeName
 * supplies those helpers' method names, and rethrow lets checked exceptions from reflection leave
 * without a throws clause. The counters and state fields are static, so every call reads and
 * changes the same values.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.network.IndexHolder;
import app.network.ReflectionCache;

public final class GlobalJoinStep2ViewModel_HiltModules {
  /**
   * All state lives in static fields of this nested holder, and the static block below sets them
   * when the class is initialized, before getKey can run.
   */
  public static final class KeyModule {
    /**
     * Byte table read by decodeName; each step after the first subtracts one entry from the
     * running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int keyCounter;
    private static int keyState;
    /**
     * Characters read by decode starting at the offset getKey passes, so offset plus length must
     * stay within the array or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Seed passed unchanged as the third argument to the per-character helper in decode.
     */
    private static long decodeSeed;

    static {
      nameSeed = 129;
      decodeCounter = 0;
      decodeState = 1;
      keyCounter = 0;
      keyState = 1;
      encodedChars = new char[]{};
      decodeSeed = -6754977694102240026L;
    }

    /**
     * Returns the decoded key interned, so equal keys share one String instance.
     */
    public static String getKey() {
      int unused = 2 % 2;
      // With keyCounter at 0, next is 37 and parity is 1, so the second branch runs.
      int next = keyCounter + 37;
      keyState = next % 128;
      int parity = next % 2;
      long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
      Object decoded;
      if (parity == 0) {
        int offset = TextUtils.indexOf("", "", 1);
        char key = (char) (53769 % TextUtils.indexOf("", ""));
        Object[] result = new Object[1];
        decode(63 << (timeout < 1L ? -1 : timeout == 1L ? 0 : 1), offset, key, result);
        decoded = result[0];
      } else {
        int offset = TextUtils.indexOf("", "", 0);
        char key = (char) (TextUtils.indexOf("", "") + 53769);
        Object[] result = new Object[1];
        // The length is 92 plus the sign of the timeout: a positive timeout gives 93, zero gives
        // 92.
        decode((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 92, offset, key, result);
        decoded = result[0];
      }
      return ((String) decoded).intern();
    }

    // Decodes a string from the encoded character table through reflectively resolved helpers.
    private static void decode(int length, int offset, char key, Object[] result) {
      try {
        int unused = 2 % 2;
        // The holder is handed to the advance helper so it can move the shared index; both loops
        // read position.index after each call.
        IndexHolder position = new IndexHolder();
        long[] values = new long[length];
        position.index = 0;
        // First pass turns each table character into a long through two reflective helpers and
        // stores it in values.
        while (position.index < length) {
          int counter = decodeCounter + 37;
          decodeState = counter % 128;
          int parity = counter % 2;
          int slot = position.index;
          char encoded = encodedChars[offset + position.index];
          long encodedValue;
          try {
            Object[] args = {(int) encoded};
            // The Method is looked up by a fixed key and loaded only on a miss, then cached, so
            // later iterations skip class loading and name decoding.
            Object method = ReflectionCache.methodCache.get(-1368199036);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) (45198
                  - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                  4 - TextUtils.indexOf("", '0', 0, 0),
                  (ViewConfiguration.getTapTimeout() >> 16) + 70);
              byte zero = 0;
              byte zeroCopy = zero;
              Object[] name = new Object[1];
              decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-1368199036, method);
            }
            encodedValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
            // rethrown when present to surface the original error.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          long step = position.index;
          long seed = KeyModule.decodeSeed;
          long decodedValue;
          try {
            // Arguments are the converted character, the index, the seed and the key character
            // widened to int, matching the signature looked up below.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = step;
            args[0] = encodedValue;
            Object method = ReflectionCache.methodCache.get(-714502691);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) (28269
                  - (android.os.Process.myPid() >> 22)),
                  (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                  316 - AndroidCharacter.getMirror('0'));
              byte zero = 0;
              byte zeroCopy = zero;
              Object[] name = new Object[1];
              decodeName(zero, zeroCopy, zeroCopy, name);
              method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
              ReflectionCache.methodCache.put(-714502691, method);
            }
            decodedValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // slot was captured before the helper calls, so the result lands at the index being
          // processed even after position moves.
          values[slot] = decodedValue;
          try {
            // The same holder is passed twice; the loop ends only if this helper advances
            // position.index, otherwise it repeats with the same index.
            Object[] args = {position, position};
            Object method = ReflectionCache.methodCache.get(748743824);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                  + 5802), (ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                  218 - View.resolveSizeAndState(0, 0, 0));
              byte zero = 0;
              byte zeroCopy = zero;
              Object[] name = new Object[1];
              decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(748743824, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // Second pass narrows each long to a char, restarting the shared index at zero.
        char[] chars = new char[length];
        position.index = 0;
        int counter = decodeState + 73;
        decodeCounter = counter % 128;
        if (counter % 2 != 0) {
          int unusedQuotient = 5 / 2;
        }
        while (position.index < length) {
          int loopCounter = decodeState + 21;
          decodeCounter = loopCounter % 128;
          Throwable failure;
          advance: {
            if (loopCounter % 2 != 0) {
              chars[position.index] = (char) (int) values[position.index];
              try {
                Object[] args = {position, position};
                Object method = ReflectionCache.methodCache.get(748743824);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) (View.getDefaultSize(0,
                      0) + 5801), 5 - Drawable.resolveOpacity(0, 0),
                      218 - TextUtils.indexOf("", "", 0));
                  byte zero = 0;
                  byte zeroCopy = zero;
                  Object[] name = new Object[1];
                  decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(748743824, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break advance;
              }
              int unusedQuotient = 56 / 0;
              continue;
            }
            // Narrowing keeps the low 16 bits, so a value of 65601 becomes char 65.
            chars[position.index] = (char) (int) values[position.index];
            try {
              Object[] args = {position, position};
              Object method = ReflectionCache.methodCache.get(748743824);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) (Color.red(0) + 5801),
                    Color.rgb(0, 0, 0) + 16777221, 218 - (ViewConfiguration.getTapTimeout() >> 16));
                byte zero = 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(748743824, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              failure = thrown;
            }
          }
          // Reached only when the advance call failed; the reflective cause is unwrapped as in the
          // first pass.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // The string is built from the whole chars array, so its length equals the requested
        // length.
        result[0] = new String(chars);
      } catch (Throwable thrown) {
        // rethrow throws by itself, so this throw only meets Java's rule that the catch block must
        // end abruptly.
        throw rethrow(thrown);
      }
    }

    // Builds a reflective method name from the name byte table.
    private static void decodeName(short first, int second, byte third, Object[] result) {
      byte[] source = nameBytes;
      // The output has 1 - 2*first bytes; with first at 0, as every caller here passes, the name
      // is a single byte equal to 115 minus third, e.g. 113 when third is 2.
      int value = 115 - third;
      int doubled = first * 2;
      int sourceIndex = 4 - second * 3;
      byte[] bytes = new byte[1 - doubled];
      int last = 0 - doubled;
      int position = -1;
      // A null table negates the start value and skips one source entry.
      if (source == null) {
        value = -value + last;
        sourceIndex++;
        position = -1;
      }
      while (true) {
        position++;
        bytes[position] = (byte) value;
        if (position == last) {
          // The hibyte constructor makes each char from the byte as its low 8 bits and 0 as its
          // high 8 bits.
          result[0] = new String(bytes, 0);
          return;
        }
        // Each further byte subtracts the next table entry from the running value, so only names
        // longer than one byte read nameBytes.
        value = -source[sourceIndex] + value;
        sourceIndex++;
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
