/*
 * Builds a string key at run time instead of holding it as a literal. provide picks a length,
 * offset and key from counter parity and calls decode. For each position, decode reads a char from
 * encodedChars, passes it through two methods fetched by reflection, and stores the resulting
 * long. Once every position has a value, decode turns each long into a char. A third reflective
 * method gets the shared IndexHolder and is the only call here that can move its index. Reflected
 * methods are cached in ReflectionCache on first use, their names come from decodeMethodName, and
 * any failure is rethrown unchecked.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.network.IndexHolder;
import app.network.ReflectionCache;

public final class SSDPayViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Source bytes for decodeMethodName; because every call passes a count of 0, no element is
     * ever read.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * charStep and valueStep feed each other in decode: each update takes the other plus a
     * constant, modulo 128, and the parity of the sum picks the branch.
     */
    private static int charStep;
    private static int valueStep;
    /**
     * No method here assigns callCounter after the static block, so it stays 0.
     */
    private static int callCounter;
    private static int callResult;
    /**
     * Input read once per position, at offset plus index or at offset shifted right by index.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the reflective mixing call for every position.
     */
    private static long decodeKey;

    static {
      methodNameSeed = 177;
      charStep = 0;
      valueStep = 1;
      callCounter = 0;
      callResult = 1;
      encodedChars = new char[]{};
      decodeKey = 8498808574516729622L;
    }

    public static String provide() {
      int zero = 2 % 2;
      // With callCounter at 0, step is 15, which is odd, so the else branch runs and callResult
      // becomes 15.
      int step = callCounter + 15;
      callResult = step % 128;
      Object decoded;
      if (step % 2 == 0) {
        int length = View.MeasureSpec.getMode(0) + 25;
        // Java masks an int shift count to its low five bits, so a shift of 118 acts as a shift of
        // 22.
        int offset = ViewConfiguration.getScrollBarSize() << 118;
        char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() - 127) * 60945);
        Object[] out = new Object[1];
        decode(length, offset, key, out);
        decoded = out[0];
      } else {
        // MeasureSpec.getMode(0) is 0, so length is 69 here.
        int length = 69 - View.MeasureSpec.getMode(0);
        int offset = ViewConfiguration.getScrollBarSize() >> 8;
        // Any fling velocity below 65536 shifts to 0, which leaves key at 60945.
        char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60945);
        Object[] out = new Object[1];
        decode(length, offset, key, out);
        decoded = out[0];
      }
      // Interning returns the canonical instance, so repeated calls that produce equal text give
      // back the same String object.
      String value = ((String) decoded).intern();
      int nextStep = callCounter + 21;
      callResult = nextStep % 128;
      int parity = nextStep % 2;
      return value;
    }

    // Builds a string from encodedChars, mixing each char through methods resolved by reflection.
    private static void decode(int length, int offset, char key, Object[] out) {
      try {
        int zero = 2 % 2;
        // The holder is passed to the reflective step method, and that call is the only one here
        // that can change holder.index, which both loops test.
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        holder.index = 0;
        Throwable error;
        // A reflective failure stores its Throwable in error and leaves this labelled loop; the
        // code after the loop rethrows it.
        outer:
        while (true) {
          // Second phase, entered once every position has a value: the index resets to 0 and each
          // long is narrowed to a char.
          if (holder.index >= length) {
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
              // Casting through int keeps only the low 16 bits of the long.
              chars[holder.index] = (char) (int) values[holder.index];
              try {
                Object[] args = {holder, holder};
                // Lookup is lazy: the cache is checked under a fixed int key, and only on a miss
                // is the class loaded, the name built and the method stored, so later calls skip
                // this setup.
                Object method = ReflectionCache.methods.get(748743824);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass((char) (5801
                      - (ViewConfiguration.getTouchSlop() >> 8)),
                      (ViewConfiguration.getScrollBarSize() >> 8) + 5,
                      217 - MotionEvent.axisFromString(""));
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  decodeMethodName(first, second, (byte) (second - 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(748743824, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break outer;
              }
              // Sets charStep from valueStep, which changes the branch parity for the next decode
              // call.
              int innerStep = valueStep + 125;
              charStep = innerStep % 128;
              int innerParity = innerStep % 2;
            }
            // Reached only after both phases finish without error; the result goes back to the
            // caller through out[0].
            out[0] = new String(chars);
            return;
          }
          // The parity of charStep + 25 decides how this position's char is located; valueStep
          // stores the sum modulo 128.
          int step = charStep + 25;
          valueStep = step % 128;
          if (step % 2 == 0) {
            int position = holder.index;
            // This branch indexes with an unsigned right shift of offset by the index, masked to
            // 0..31, unlike the offset + index form in the other branch.
            char encoded = encodedChars[offset >>> holder.index];
            long charValue;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.methods.get(-1368199036);
              if (method == null) {
                float distance = PointF.length(0.0F, 0.0F);
                char classKey = (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 45198);
                int classLength = KeyEvent.normalizeMetaState(0) + 5;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The loadClass arguments come from platform calls combined with constants, and
                // each branch builds them with different expressions.
                Class type = (Class) ReflectionCache.loadClass(classKey, classLength,
                    71 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                byte first = (byte) 0;
                byte second = (byte) (first + 2);
                Object[] name = new Object[1];
                decodeMethodName(first, second, (byte) (second - 2), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(-1368199036, method);
              }
              // Method.invoke boxes the long result, hence the cast to Long before unboxing.
              charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
            long index = holder.index;
            long keyValue = KeyModule.decodeKey;
            long decodedValue;
            try {
              // The slots follow the getMethod signature long, long, long, int: the char value,
              // its position, decodeKey and key.
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = index;
              args[0] = charValue;
              Object method = ReflectionCache.methods.get(-714502691);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                    '0', 0) + 28270), 4 - TextUtils.lastIndexOf("", '0', 0, 0),
                    268 - ExpandableListView.getPackedPositionGroup(0L));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeMethodName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                ReflectionCache.methods.put(-714502691, method);
              }
              decodedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
            // position was captured before any reflective call, so the store uses the index this
            // char was read at.
            values[position] = decodedValue;
            try {
              // On success, continue goes back to the length check; on failure, control falls
              // through to the break after the branches.
              Object[] args = {holder, holder};
              Object method = ReflectionCache.methods.get(748743824);
              if (method == null) {
                char classKey = (char) (5800 - TextUtils.indexOf("", '0', 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                Class type = (Class) ReflectionCache.loadClass(classKey,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 218);
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeMethodName(first, second, (byte) (second - 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(748743824, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
            }
          } else {
            // Mirrors the first branch and uses the same cache keys, so whichever branch runs
            // first does each lookup.
            int position = holder.index;
            // Here positions are read consecutively, starting at offset.
            char encoded = encodedChars[offset + holder.index];
            long charValue;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.methods.get(-1368199036);
              if (method == null) {
                char classKey = (char) (45197 - ImageFormat.getBitsPerPixel(0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class type = (Class) ReflectionCache.loadClass(classKey,
                    6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    70 - TextUtils.indexOf("", ""));
                byte first = (byte) 0;
                byte second = (byte) (first + 2);
                Object[] name = new Object[1];
                decodeMethodName(first, second, (byte) (second - 2), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(-1368199036, method);
              }
              charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
            long index = holder.index;
            long keyValue = KeyModule.decodeKey;
            long decodedValue;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = index;
              args[0] = charValue;
              Object method = ReflectionCache.methods.get(-714502691);
              if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class type = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild
                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28270),
                    6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    267 - ExpandableListView.getPackedPositionChild(0L));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeMethodName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                ReflectionCache.methods.put(-714502691, method);
              }
              decodedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
            values[position] = decodedValue;
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.methods.get(748743824);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionType(0L)
                    + 5801), TextUtils.indexOf("", '0', 0) + 6,
                    (ViewConfiguration.getEdgeSlop() >> 16) + 218);
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeMethodName(first, second, (byte) (second - 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(748743824, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
            }
          }
          // Reached only when a call failed, because each success path ends in continue or return.
          break;
        }
        // Method.invoke wraps exceptions thrown by the invoked method in
        // InvocationTargetException, so the cause is thrown in preference to the wrapper.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable failure) {
        // Both throws above land here and pass through rethrow unchanged, so callers get the
        // original Throwable without a checked throws clause.
        throw rethrow(failure);
      }
    }

    /**
     * Builds a String of 1 - 4*count bytes. The first byte is 115 - base, shifted by position when
     * source is null. Each later byte subtracts the next source byte, read from index 4 - 2*start
     * on. With count 0, one byte is written and the method returns before source is read.
     */
    private static void decodeMethodName(byte start, byte base, short count, Object[] out) {
      int last = count * 4;
      byte[] source = methodNameBytes;
      int position = 3 - start * 2;
      int current = 115 - base;
      byte[] bytes = new byte[1 - last];
      int end = 0 - last;
      int index;
      if (source == null) {
        index = 0;
        current = -position + current;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) current;
        if (index == end) {
          // With a high byte of 0, this constructor maps each byte to the char with the same low 8
          // bits.
          out[0] = new String(bytes, 0);
          return;
        }
        position++;
        byte next = source[position];
        index++;
        current = -next + current;
      }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged; the RuntimeException
     * return type lets callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
