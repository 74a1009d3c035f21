/*
 * Builds one string at class load and exposes it, interned, as decodedText. The static block first
 * sets key, then decodeChars prepares a char array from key and walks it from index 4. Each char
 * is XORed with one of the first four chars, passed through a reflectively resolved transform, and
 * written back. A second reflective call advances the shared DecodeState6 after each char. The
 * four-char prefix is dropped from the result. The counter fields are stepped modulo 128 as the
 * code runs.
 */
package app.network;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel;

public final class StringTable7 {
   static ChangePwViewModel viewModel;
   /**
    * Must be set by initKey before decodeChars runs; the static block guarantees this order.
    */
   private static long key = 0L;
   /**
    * Empty table read by decodeString; the zero-argument calls below return before any element is
    * read.
    */
   private static final byte[] keyBytes = new byte[0];
   private static final int keyMask = 45;
   /**
    * stateIndex and stateStep feed each other modulo 128 in decodeChars, so both stay within
    * 0..127.
    */
   private static int stateIndex = 0;
   private static int stateStep = 1;
   private static int slotA = 0;
   private static int slotB = 1;
   /**
    * Assigned once in the static block, after decoding has finished.
    */
   public static String decodedText;

   static {
      initKey();
      char[] chars = new char[0];
      float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // Maps the sign of the fraction to 0, 1 or 2, and the result is used as the prepare offset.
      int offset = (zeroFraction > 0.0F ? 1 : (zeroFraction == 0.0F ? 0 : -1)) + 1;
      Object[] out = new Object[1];
      decodeChars(chars, offset, out);
      decodedText = ((String)out[0]).intern();
      // With slotB at its initial 1, next is 62, so slotA becomes 62 and the odd-parity branch is
      // not taken.
      int next = slotB + 61;
      slotA = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   private static void decodeChars(char[] chars, int offset, Object[] out) {
      try {
         int modResult = 2 % 2;
         DecodeState6 state = new DecodeState6();
         // The XORed key seeds preparation, while the per-char transform below receives the raw
         // key.
         char[] decoded = DecodeState6.prepareChars(key ^ 0xd76f80549a1406a4L, chars, offset);
         // The first four prepared chars act as a repeating mask and are never transformed
         // themselves.
         state.index = 4;
         while (state.index < decoded.length) {
            int next = stateStep + 85;
            stateIndex = next % 128;
            int check = next % 2;
            state.base = state.index - 4;
            int index = state.index;
            // Mask position cycles through 0..3; for example, index 5 is XORed with decoded[1] and
            // index 8 with decoded[0].
            long value = decoded[state.index] ^ decoded[state.index % 4];
            long base = state.base;
            long keyValue = key;
            char decodedChar;
            try {
               Object[] args = new Object[]{value, base, keyValue};
               // The per-char transform is resolved reflectively and cached
               Object method = ReflectionCache.get(-32949161);
               // On a cache miss the method is found by id with values computed from platform
               // calls that return fixed results for zero inputs.
               if (method == null) {
                  char keyChar = (char)Color.red(0);
                  int keyMask = 157 - TextUtils.indexOf("", '0');
                  int keyShift = Color.rgb(0, 0, 0) + 16777221;
                  byte seedA = (byte)0;
                  byte seedB = (byte)seedA;
                  byte seedC = (byte)seedB;
                  method = ReflectionCache.find(keyChar, keyMask, keyShift, -855445826, false, decodeString(seedA, seedB, seedC), new Class[]{long.class, long.class, long.class});
               }
               decodedChar = ((Character)((Method)method).invoke(null, args)).charValue();
            } catch (Throwable error) {
               // Method.invoke wraps the callee's exception, so the cause is rethrown when present
               // to surface the real failure.
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }

            // The slot is overwritten in place, so decoded ends up holding the prefix followed by
            // the transformed chars.
            decoded[index] = decodedChar;

            try {
               // The state object is passed twice; this reflective call is what moves state.index
               // forward, since the loop never increments it itself.
               Object[] args = new Object[]{state, state};
               Object method = ReflectionCache.get(-275014553);
               if (method == null) {
                  char zeroChar = (char)(TextUtils.indexOf("", '0') + 1);
                  double zeroDouble = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int seedA = 77 - (zeroDouble > 0.0D ? 1 : (zeroDouble == 0.0D ? 0 : -1));
                  int seedB = 5 - View.MeasureSpec.getSize(0);
                  byte seedC = (byte)0;
                  byte seedD = (byte)(seedC + 1);
                  byte seedE = (byte)(seedD - 1);
                  method = ReflectionCache.find(zeroChar, seedA, seedB, -594522482, false, decodeString(seedC, seedD, seedE), new Class[]{Object.class, Object.class});
               }
               ((Method)method).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
         }

         // Skips the four-char prefix; a prepared array shorter than four chars would give a
         // negative count and make the String constructor throw.
         String result = new String(decoded, 4, decoded.length - 4);
         int nextIndex = stateIndex + 117;
         stateStep = nextIndex % 128;
         int check = nextIndex % 2;
         out[0] = result;
      } catch (Throwable t) {
         // Any throwable, checked or not, leaves the method unchanged through rethrow.
         throw rethrow(t);
      }
   }

   static void initKey() {
      key = -7897606549090362757L;
   }

   /**
    * Writes one byte per step, starting from seed and subtracting successive keyBytes entries. It
    * stops when i reaches end, which is minus the offset. With all arguments zero, end is 0, so
    * one byte is written and the loop breaks before keyBytes is read.
    */
   private static String decodeString(int deltaMult, int deltaMult2, int deltaMult3) {
      byte[] data = keyBytes;
      int seed = 97 + deltaMult2 * 4;
      int offset = deltaMult * 4;
      int delta = 3 - deltaMult3 * 3;
      byte[] result = new byte[1 - offset];
      int end = 0 - offset;
      int i = -1;
      if (data == null) {
         seed += -delta;
         i = -1;
      }

      while (true) {
         i++;
         delta++;
         result[i] = (byte)seed;
         if (i == end) {
            break;
         }

         seed += -data[delta];
      }

      return new String(result, 0);
   }

   /**
    * The unchecked generic cast lets a checked throwable escape without being declared; the
    * declared return type only lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
