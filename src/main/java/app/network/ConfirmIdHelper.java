/*
 * Builds the public static text string while the class loads. The static block resets the shared
 * counters and sets seed, then passes an empty char array and a length derived from a
 * ViewConfiguration value to decodeString, and interns the string it returns. decodeString
 * prepares a char array from seed and turns each char from position 4 onward into a new char
 * through a reflectively loaded method. After each char it calls a second reflected method with
 * its state object. The first four chars act only as a mixing key and are dropped from the result.
 */
package app.network;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.confirmid.ConfirmIdViewModel;

/**
 * Holds a string that is decoded when the class is loaded.
 */
public final class ConfirmIdHelper {
   /**
    * Read by decodeString both when preparing the chars and on every per-char call, so initSeed
    * must run before it.
    */
   private static long seed;
   static ConfirmIdViewModel viewModel;
   private static final byte[] emptyBytes = {};
   private static final int keyLength;
   private static int loopCounter;
   private static int loopState;
   private static int offset;
   private static int mask;
   /**
    * Holds the interned result of the static block's decodeString call.
    */
   public static String text;

   static {
      keyLength = 222;
      loopCounter = 0;
      loopState = 1;
      offset = 0;
      mask = 1;
      initSeed();
      char[] encoded = {};
      int length = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      Object[] out = new Object[1];
      decodeString(encoded, length, out);
      // out[0] is filled only after decodeString's loop finishes.
      text = ((String)out[0]).intern();
      int next = offset + 69;
      mask = next % 128;
      if(next % 2 == 0) {
         int trap = 55 / 0;
      }
   }

   /**
    * Writes its result into out[0] instead of returning it.
    */
   private static void decodeString(char[] text, int length, Object[] out) {
      try {
         int unused = 2 % 2;
         DecodeState9 state = new DecodeState9();
         char[] chars = DecodeState9.prepare(seed ^ 0xd76f80549a1406a4L, text, length);
         state.index = 4;
         while(state.index < chars.length) {
            int step = loopCounter + 91;
            // step stays positive, so loopState stays in 0..127, and loopCounter is updated the
            // same way after the loop.
            loopState = step % 128;
            int parity = step % 2;
            state.keyOffset = state.index - 4;
            int index = state.index;
            // Each char is XORed with one of the first four chars, chosen by index % 4, so those
            // four repeat as a key.
            long mixed = chars[state.index] ^ chars[state.index % 4];
            long keyOffset = state.keyOffset;
            long key = seed;
            char decoded;
            try {
               Object[] callArgs = new Object[3];
               callArgs[2] = key;
               callArgs[1] = keyOffset;
               callArgs[0] = mixed;
               // The method is looked up by id in RemoteBridge4. On a miss it is loaded from
               // platform-derived arguments and a name built by decodeBytes, and it takes three
               // longs in the order mixed, keyOffset, seed.
               Object method = RemoteBridge4.findCached(-32949161);
               if(method == null) {
                  char seedChar = (char)TextUtils.getOffsetAfter("", 0);
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int position = 158 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                  float minVolume = AudioTrack.getMinVolume();
                  int count = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  byte nameSeed = (byte)0;
                  byte nameStep = (byte)nameSeed;
                  method = RemoteBridge4.loadMethod(seedChar, position, count, -855445826, false, decodeBytes(nameSeed, nameStep, (byte)(nameStep - 1)),
                        new Class[]{long.class, long.class, long.class});
               }
               decoded = (Character)((Method)method).invoke(null, callArgs);
            } catch(Throwable e) {
               // Reflective invoke wraps the target's exception, so the cause is rethrown when
               // there is one.
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            chars[index] = decoded;
            try {
               // Nothing else in this loop changes state.index, so the loop ends only if this call
               // advances it.
               Object[] callArgs = {state, state};
               Object method = RemoteBridge4.findCached(-275014553);
               if(method == null) {
                  char seedChar = (char)(ViewConfiguration.getTapTimeout() >> 16);
                  int position = 76 - ImageFormat.getBitsPerPixel(0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int count = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                  byte nameSeed = (byte)0;
                  byte nameStep = (byte)(nameSeed + 1);
                  method = RemoteBridge4.loadMethod(seedChar, position, count, -594522482, false, decodeBytes(nameSeed, nameStep, (byte)-nameStep),
                        new Class[]{Object.class, Object.class});
               }
               ((Method)method).invoke(null, callArgs);
            } catch(Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Skips the four key chars at the front.
         String result = new String(chars, 4, chars.length - 4);
         int step = loopState + 59;
         loopCounter = step % 128;
         int parity = step % 2;
         out[0] = result;
      } catch(Throwable thrown) {
         // sneakyThrow never returns; its result is thrown only so the catch block ends in a
         // throw.
         throw sneakyThrow(thrown);
      }
   }

   static void initSeed() {
      seed = 4663656911333981573L;
   }

   /**
    * Writes count * 4 + 1 bytes, starting from start * 4 + 97 and subtracting one source byte per
    * step. new String(bytes, 0) makes each byte a char with a zero high byte.
    */
   private static String decodeBytes(short count, byte start, byte shift) {
      int index = shift + 4;
      byte[] source = emptyBytes;
      int last = count * 4;
      int value = start * 4 + 97;
      byte[] result = new byte[last + 1];
      int position;
      if(source == null) {
         value += -index;
         position = 0;
      } else {
         position = 0;
      }
      while(true) {
         index++;
         result[position] = (byte)value;
         if(position == last) {
            return new String(result, 0);
         }
         position++;
         value += -source[index];
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
