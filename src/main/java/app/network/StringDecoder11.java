/*
 * Builds the static label string once, at class load. The static block resets the counters, sets
 * the seed and derives a rotation, offset and length from Android API calls. It then runs
 * decodeChars and interns the text left in result[0]. decodeChars maps each char through a method
 * that ReflectionCache returns by id, and advances a shared DecodeState4 through a second
 * reflected method. It then rotates the buffer and can reverse it, and any reflected failure is
 * unwrapped and rethrown unchecked.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel;

public final class StringDecoder11 {
   private static int seed;
   static JoinStep2ViewModel keepFieldType;
   private static final byte[] encodedBytes = {};
   private static final int decodeKey;
   private static int counterA;
   private static int counterB;
   private static int toggleA;
   private static int toggleB;
   /**
    * Assigned only in the static block, to the interned result of decodeChars.
    */
   public static String label;

   static {
      // The statics are set before decodeChars runs, because it reads seed for every char and
      // reads counterA when reversing.
      decodeKey = 33;
      counterA = 0;
      counterB = 1;
      toggleA = 0;
      toggleB = 1;
      initSeed();
      // Rotation, offset and length are each a constant plus an Android API call on fixed inputs.
      int rotation = 62 - android.os.Process.getGidForName("");
      int offset = View.resolveSizeAndState(0, 0, 0) + 119;
      int length = KeyEvent.normalizeMetaState(0) + 82;
      char[] source = {};
      Object[] result = new Object[1];
      // reverse is false here, so only the rotation step can follow the per-char mapping.
      decodeChars(rotation, offset, false, length, source, result);
      // Every normal return from decodeChars fills result[0]; intern hands back the pooled
      // instance.
      label = ((String)result[0]).intern();
      int step = toggleA + 109;
      toggleB = step % 128;
      int parity = step % 2;
   }

   // Shifts each source char by offset, maps it through a reflected helper, then optionally rotates and reverses; the text goes to result[0].
   private static void decodeChars(int rotation, int offset, boolean reverse, int length, char[] source, Object[] result) {
      try {
         int unused = 2 % 2;
         // state holds the loop index, the current source char and the rotation, and is passed as
         // both arguments to the reflected method that moves the index on.
         DecodeState4 state = new DecodeState4();
         char[] chars = new char[length];
         state.index = 0;
         Throwable error;
         // Each pass handles one char. A reflected failure breaks out with error set; reaching
         // length leads to the return below.
         decode: while (true) {
            if (state.index >= length) {
               // Left rotation, which needs rotation no greater than length or arraycopy throws.
               // With length 5 and rotation 2, "abcde" becomes "cdeab".
               if (rotation > 0) {
                  state.rotation = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(chars, 0, copy, 0, length);
                  System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                  System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
               }
               if (reverse) {
                  int step = counterA + 95;
                  counterB = step % 128;
                  char[] reversed;
                  // The parity of counterA + 95 picks the start index, 1 or 0, so starting at 1
                  // skips writing reversed[0] on the first pass.
                  if (step % 2 == 0) {
                     reversed = new char[length];
                     state.index = 1;
                  } else {
                     reversed = new char[length];
                     state.index = 0;
                  }
                  while (state.index < length) {
                     int loopStep = counterB + 89;
                     counterA = loopStep % 128;
                     int loopParity = loopStep % 2;
                     // Mirrors index i to length - 1 - i; with length 4, index 0 takes chars[3].
                     reversed[state.index] = chars[length - state.index - 1];
                     try {
                        Object[] args = {state, state};
                        // The method is looked up by id and resolved only when the cache misses;
                        // the main loop uses the same id.
                        Object method = ReflectionCache.lookup(-890660369);
                        if (method == null) {
                           char key = (char)TextUtils.getTrimmedLength("");
                           int nameOffset = KeyEvent.normalizeMetaState(0) + 158;
                           int nameLength = 5 - Color.blue(0);
                           byte zero = (byte)0;
                           byte zeroCopy = (byte)zero;
                           method = ReflectionCache.resolve(key, nameOffset, nameLength, -102610170, false, decodeBytes(zero, zeroCopy, (byte)zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method)method).invoke(null, args);
                     } catch (Throwable caught) {
                        // A failure ends the whole decode; the cause is unwrapped after the loop.
                        error = caught;
                        break decode;
                     }
                     int nextStep = counterB + 27;
                     counterA = nextStep % 128;
                     int nextParity = nextStep % 2;
                  }
                  int endStep = counterA + 45;
                  counterB = endStep % 128;
                  int endParity = endStep % 2;
                  // The reversed buffer replaces chars, so the string below is built from it.
                  chars = reversed;
               }
               result[0] = new String(chars);
               return;
            }
            state.current = source[state.index];
            // Adding offset and casting back to char wraps the sum modulo 65536.
            chars[state.index] = (char)(offset + state.current);
            int position = state.index;
            char value = chars[position];
            // seed is read for every char, so initSeed must have run first.
            int currentSeed = seed;
            char mapped;
            try {
               Object[] args = new Object[2];
               args[1] = currentSeed;
               args[0] = (int)value;
               Object method = ReflectionCache.lookup(1004919567);
               if (method == null) {
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  // On a cache miss, the mapping method is resolved with two int parameter types
                  // from arguments built out of Android API calls.
                  method = ReflectionCache.resolve((char)((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0, 0) + 5, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, 149817830, false, "", new Class[]{int.class, int.class});
               }
               // The method must return a Character. A null fails unboxing with
               // NullPointerException, which the catch below handles like any other failure.
               mapped = (Character)((Method)method).invoke(null, args);
            } catch (Throwable caught) {
               error = caught;
               break;
            }
            chars[position] = mapped;
            try {
               Object[] args = {state, state};
               Object method = ReflectionCache.lookup(-890660369);
               if (method == null) {
                  char key = (char)View.combineMeasuredStates(0, 0);
                  int nameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 158;
                  int nameLength = TextUtils.lastIndexOf("", '0', 0) + 6;
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  method = ReflectionCache.resolve(key, nameOffset, nameLength, -102610170, false, decodeBytes(zero, zeroCopy, (byte)zeroCopy), new Class[]{Object.class, Object.class});
               }
               ((Method)method).invoke(null, args);
               // The loop continues only after a successful advance; falling through to the break
               // means error is set.
               continue;
            } catch (Throwable caught) {
               error = caught;
            }
            break;
         }
         // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
         // when there is one, and otherwise the error itself is.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable thrown) {
         // The original Throwable escapes undeclared; if it is thrown from the static block it
         // surfaces as ExceptionInInitializerError.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The static block calls this before decodeChars.
    */
   static void initSeed() {
      seed = 30751631;
   }

   /**
    * Precondition: length must be 0 or negative, because the output has 1 - 3 * length bytes. The
    * first byte comes from value * 4 + 99, and each later byte adds the next encodedBytes entry to
    * a running total. The high-byte String constructor turns each byte into one char.
    */
   private static String decodeBytes(int index, byte length, short value) {
      int current = value * 4 + 99;
      int position = 3 - index * 2;
      byte[] source = encodedBytes;
      int scaled = length * 3;
      byte[] out = new byte[1 - scaled];
      int last = 0 - scaled;
      int i;
      if (source == null) {
         i = 0;
         current = position + current;
      } else {
         i = 0;
      }
      while (true) {
         position++;
         out[i] = (byte)current;
         if (i == last) {
            return new String(out, 0);
         }
         i++;
         current = source[position] + current;
      }
   }

   /**
    * The unchecked cast to T lets any Throwable leave without a throws clause. The
    * RuntimeException return type is never produced; it only lets callers write throw
    * sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
