/*
 * Produces one interned String, label, when the class loads. The static initializer seeds the
 * counters, loads three key constants through initKeys, and derives an offset and a mask from
 * platform calls. It then runs decodeInto over key and input char arrays, and decodeInto leaves
 * the decoded text in a one-element result array. decodeInto looks up each mixing step by numeric
 * ID and calls it reflectively. unpackString builds the name strings those lookups need, and
 * rethrow lets any failure escape without a checked-exception declaration.
 */
package x;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import app.network.DecodeState7;

import net.dravonix.ssmarket.feature.common.join.presentation.global.complete.GlobalJoinCompleteViewModel;

public final class DecodedStrings {
   private static char keyChar;
   private static long keyLong;
   private static int keyInt;
   static GlobalJoinCompleteViewModel keepFieldType;
   private static final byte[] encodedBytes = {};
   /**
    * The seed is assigned in the static block, as a final static field must be, before anything
    * reads it.
    */
   private static final int seed;
   private static int counterA;
   private static int counterB;
   private static int readIndex;
   private static int writeIndex;
   public static String label;

   static {
      seed = 173;
      counterA = 0;
      counterB = 1;
      readIndex = 0;
      writeIndex = 1;
      // initKeys must run before decodeInto, because every output character is XORed with keyLong,
      // keyInt and keyChar, and those fields hold zero until it runs.
      initKeys();
      int offset = View.resolveSize(0, 0) - 507468250;
      char[] keyA = {};
      char[] keyB = {};
      char mask = (char)((ViewConfiguration.getTouchSlop() >> 8) + 44648);
      char[] input = {};
      Object[] result = new Object[1];
      decodeInto(offset, keyA, keyB, mask, input, result);
      // decodeInto fills result[0] with a new String, and intern makes label the canonical
      // instance for its contents.
      label = ((String)result[0]).intern();
      int step = readIndex + 115;
      // The remainder keeps writeIndex within 0..127 while step is non-negative.
      writeIndex = step % 128;
      int parity = step % 2;
   }

   // Decodes input into out[0]; the mixing steps are resolved reflectively.
   private static void decodeInto(int offset, char[] keyA, char[] keyB, char mask, char[] input, Object[] out) {
      // Every exception from the body, including checked ones, lands in the outer catch and is
      // passed to rethrow.
      try {
         int padding = 2 % 2;
         DecodeState7 state = new DecodeState7();
         int keyALength = keyA.length;
         char[] keyACopy = new char[keyALength];
         int keyBLength = keyB.length;
         char[] keyBCopy = new char[keyBLength];
         // The key arrays are copied before being changed, so the caller's keyA and keyB arrays
         // stay as they were.
         System.arraycopy(keyA, 0, keyACopy, 0, keyALength);
         System.arraycopy(keyB, 0, keyBCopy, 0, keyBLength);
         keyACopy[0] ^= mask;
         keyBCopy[2] += (char)offset;
         int inputLength = input.length;
         char[] decoded = new char[inputLength];
         // state.index is the loop cursor. It is read by the reflective steps and by the indexing
         // below, and it is advanced only at the end of each pass.
         state.index = 0;

         // There is one pass per input char, so an empty input yields an empty string.
         while(state.index < inputLength) {
            int step = counterA + 107;
            counterB = step % 128;
            int parity = step % 2;
            int firstIndex;
            try {
               Object[] args = {state};
               // The lookup is tried in the cache first, and resolve is called only on a miss.
               // Each of the four steps follows this pattern with its own ID.
               Object method = MethodResolver.getCached(1954374505);
               if (method == null) {
                  method = MethodResolver.resolve((char)(41584 - TextUtils.indexOf("", "", 0)), 40 - TextUtils.getOffsetBefore("", 0), 5 - TextUtils.getTrimmedLength(""), 1198961024, false, "", new Class[]{Object.class});
               }
               firstIndex = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
               // Throwing the cause surfaces the target's own exception, and the throwable itself
               // is thrown only when it has no cause.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            int secondIndex;
            try {
               Object[] args = {state};
               Object method = MethodResolver.getCached(852409275);
               if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  // The nested comparisons turn the friction value into its sign, -1, 0 or 1, with
                  // no NaN case, and subtract that sign from 1 to get the lookup character.
                  char frictionChar = (char)(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                  int deadCharOffset = 82 - KeyEvent.getDeadChar(0, 0);
                  float complexValue = TypedValue.complexToFloat(0);
                  int complexLength = 5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                  byte base = (byte)3;
                  byte start = (byte)(base - 4);
                  method = MethodResolver.resolve(frictionChar, deadCharOffset, complexLength, 29714770, false, unpackString(base, start, (byte)(start + 1)), new Class[]{Object.class});
               }
               secondIndex = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // index % 4 walks the key slots cyclically. For example, index 6 reads slot 2 and
            // index 7 reads slot 3.
            int scaledA = keyACopy[state.index % 4] * 32718;
            char pickedB = keyBCopy[firstIndex];
            try {
               Object[] args = new Object[3];
               args[2] = (int)pickedB;
               args[1] = scaledA;
               // This step receives state, and its result is read back later through state.value.
               args[0] = state;
               Object method = MethodResolver.getCached(-1895476707);
               if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  char pointChar = (char)(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                  int mirrorOffset = AndroidCharacter.getMirror('0') + 46;
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  int packedLength = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                  byte base = (byte)2;
                  byte start = (byte)(base - 3);
                  method = MethodResolver.resolve(pointChar, mirrorOffset, packedLength, -1139900172, false, unpackString(base, start, (byte)(start + 1)), new Class[]{Object.class, int.class, int.class});
               }
               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            int scaledB = keyACopy[secondIndex] * 32718;
            char pickedBAgain = keyBCopy[firstIndex];
            char mixed;
            try {
               Object[] args = new Object[2];
               args[1] = (int)pickedBAgain;
               args[0] = scaledB;
               Object method = MethodResolver.getCached(-2005756997);
               if (method == null) {
                  char indexChar = (char)(TextUtils.indexOf("", '0', 0, 0) + 38523);
                  int offsetBefore = TextUtils.getOffsetBefore("", 0) + 198;
                  int keyCodeLength = KeyEvent.keyCodeFromString("") + 5;
                  byte base = (byte)0;
                  byte start = (byte)(base - 1);
                  method = MethodResolver.resolve(indexChar, offsetBefore, keyCodeLength, -1149681326, false, unpackString(base, start, (byte)(start + 1)), new Class[]{int.class, int.class});
               }
               mixed = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // Both key copies are written at secondIndex, so the keys change as the loop runs and
            // each char depends on the ones before it.
            keyBCopy[secondIndex] = mixed;
            keyACopy[secondIndex] = (char) state.value;
            int position = state.index;
            char encoded = input[state.index];
            // Each output char is the updated key char XOR the input char XOR three terms, each
            // built from a key field XORed with one 64-bit constant. The casts keep only the low
            // 16 bits.
            decoded[position] = (char)(int)(keyACopy[secondIndex] ^ encoded ^ (keyLong ^ 0x85912742d13fc933L) ^ (int)(keyInt ^ 0x85912742d13fc933L) ^ (char)(int)(keyChar ^ 0x85912742d13fc933L));
            state.index++;
            int nextStep = counterA + 1;
            counterB = nextStep % 128;
            int nextParity = nextStep % 2;
         }

         // The String is built only after the loop finishes, so a failure in any step leaves
         // out[0] unset.
         out[0] = new String(decoded);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * These three fields feed the XOR terms in decodeInto, so their values and that constant must
    * change together.
    */
   static void initKeys() {
      keyLong = -8822227027110147789L;
      keyInt = -784348877;
      keyChar = '\u686c';
   }

   /**
    * Fills a byte array of length 1 - 4*count. It starts from base + 103 and, at each step,
    * subtracts the next encodedBytes entry starting after position start + 4, stopping when index
    * reaches last.
    */
   private static String unpackString(int base, short start, int count) {
      int current = base + 103;
      int position = start + 4;
      byte[] source = encodedBytes;
      int scaledCount = count * 4;
      byte[] bytes = new byte[1 - scaledCount];
      int last = 0 - scaledCount;
      int index;
      if (source == null) {
         current = -current + position;
         index = 0;
      } else {
         index = 0;
      }

      while(true) {
         position++;
         bytes[index] = (byte)current;
         if (index == last) {
            // The String(byte[], int) constructor uses the second argument as the high byte of
            // every char. With 0, each char's code equals the unsigned byte value.
            return new String(bytes, 0);
         }

         index++;
         current = -source[position] + current;
      }
   }

   /**
    * Type erasure removes the cast to T, so the original throwable, checked or not, is thrown
    * unchanged. The declared RuntimeException return type only lets callers write throw
    * rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
