/*
 * Builds the string held in decoded at class load by running a sixteen-round pair cipher. The
 * static initializer sets four key chars through initKeys and passes the encoded chars and an
 * output length to decodePairs. Each round first replaces the right half using a reflective
 * helper, fed with a mix of the left half, the running mix value and keyB, plus keyA. It then
 * replaces the left half the same way from the new right half, with keyD and keyC. After sixteen
 * rounds the pair is stored and another helper receives the shared DecodeState. The result is
 * trimmed to length chars and interned.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertViewModel;

public final class PairStringDecoder {
  private static char keyA;
  private static char keyB;
  private static char keyC;
  private static char keyD;
  static DomeCertViewModel keepFieldType;
  public static String decoded;
  private static final int keyMask = 207;
  private static final byte[] encodedBytes = {};
  private static int rotatorA = 0;
  private static int rotatorB = 1;
  private static int stateIndex = 0;
  private static int stateStep = 1;

  
  static {
    initKeys();
    char[] encoded = {};
    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length is 16777299 -
    // 16777216 = 83.
    int length = Color.rgb(0, 0, 0) + 16777299;
    Object[] resultBox = new Object[1];
    decodePairs(encoded, length, resultBox);
    decoded = ((String) resultBox[0]).intern();
    // Advances the shared counter modulo 128.
    int next = stateIndex + 87;
    stateStep = next % 128;
    if ((next % 2) == 0) {
      throw null;
    }
  }
  
  /**
   * The unchecked cast to T lets checked Throwables leave decodePairs, which declares none.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  private static void decodePairs(final char[] encoded, final int length, final Object[] result) {
    try {
      int guard = (2 % 2);
      DecodeState state = new DecodeState();
      char[] decoded = new char[encoded.length];
      state.index = 0;
      char[] pair = new char[2];
      // This method never advances state.index after zeroing it. The loop ends only once the call
      // that receives state brings the index to encoded.length.
      while (state.index < encoded.length) {
        pair[0] = encoded[state.index];
        pair[1] = encoded[state.index + 1];
        int mix = 58224;
        int round = 0;
        while (true) {
          Throwable failure;
          step: {
            // Sixteen rounds of the pair cipher, each half mixed through the reflective helper.
            if (round < 16) {
              int tick = rotatorB + 35;
              rotatorA = tick % 128;
              int guardA = tick % 2;
              char right = pair[1];
              char left = pair[0];
              // Addition binds tighter than XOR, so this is (left + mix) ^ ((left << 4) + key).
              // The key is keyB XORed with a long constant, and the casts keep only its low 16
              // bits.
              int mixed = left + mix ^ (left << 4) + (char) (int) (keyB ^ 0xaa02804bc172a5feL);
              int shifted = left >>> 5;
              char roundKey = keyA;
              char newRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) roundKey;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                Object method = ReflectionCache.getCached(-962983028);
                if (method == null) {
                  char seed = (char) (KeyEvent.keyCodeFromString("") + 7540);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                  // A positive elapsed time gives an offset of 67 and a count of 5. These match
                  // the values in the second lookup, so both calls resolve against the same id.
                  method = ReflectionCache.resolve(seed,
                      68 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                      (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 4,
                      -174991003, false, "",
                      new Class[] {int.class, int.class, int.class, int.class});
                }
                newRight = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              pair[1] = newRight;
              char currentLeft = pair[0];
              // Mirrors the right-half step but uses the updated right half, keyD for the mix and
              // keyC as the round key.
              int mixedRight = newRight + mix ^ (newRight << 4) + (char) (int) (keyD ^ 0xaa02804bc172a5feL);
              int shiftedRight = newRight >>> 5;
              char leftKey = PairStringDecoder.keyC;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) leftKey;
                args[2] = shiftedRight;
                args[1] = mixedRight;
                args[0] = (int) currentLeft;
                Object method = ReflectionCache.getCached(-962983028);
                if (method == null) {
                  char seed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 7540);
                  int offset = TextUtils.indexOf("", "", 0) + 67;
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ReflectionCache.resolve(seed, offset,
                      5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), -174991003, false, "",
                      new Class[] {int.class, int.class, int.class, int.class});
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              pair[0] = newLeft;
              // The mix value changes by the same amount each round, so it depends only on the
              // round number.
              mix -= 40503;
              round++;
              continue;
            }
            // Reached once round hits 16. The finished pair is written back at the position it was
            // read from.
            decoded[state.index] = pair[0];
            decoded[state.index + 1] = pair[1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.getCached(-895938823);
              if (method == null) {
                char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int offset = Color.argb(0, 0, 0, 0) + 245;
                int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                byte literalAnchor = (byte) (encodedBytes[0] - 1);
                byte literalShift = (byte) literalAnchor;
                method = ReflectionCache.resolve(seed, offset, count, -107815920, false,
                    buildLiteral(literalAnchor, literalShift, (byte) literalShift),
                    new Class[] {Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // Leaves the round loop on success. The cause unwrapping below runs only after a
              // break out of the step block or a caught failure.
              break;
            } catch (Throwable e) {
              failure = e;
            }
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // The output array is sized to the encoded input, and only its first length chars, 83 here,
      // form the string.
      String text = new String(decoded, 0, length);
      int tick = rotatorB + 79;
      rotatorA = tick % 128;
      if (tick % 2 != 0) {
        throw null;
      }
      result[0] = text;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Called first in the static initializer, so all four keys are set before decodePairs reads
   * them.
   */
  static void initKeys() {
    keyD = '\u3C2E';
    keyC = '\u9AD1';
    keyB = '\u1ACC';
    keyA = '\u2F3C';
  }
  
  /**
   * Builds a byte string by a running sum that starts at anchor*2+120. Each step reads
   * source[position] before position advances, starting from 4-shift*3. The buffer holds
   * 1-length*4 bytes.
   */
  private static String buildLiteral(final int anchor, final short shift, final byte length) {
    int value = anchor * 2 + 120;
    final int chainLength = length * 4;
    int position = 4 - shift * 3;
    final byte[] source = encodedBytes;
    final byte[] buffer = new byte[1 - chainLength];
    final int lastIndex = 0 - chainLength;
    int index;
    if (source == null) {
      index = 0;
      value += lastIndex;
      position++;
    } else {
      index = 0;
    }
    while (true) {
      buffer[index] = ((byte) value);
      if (index == lastIndex) {
        return new String(buffer, 0);
      }
      byte step = source[position];
      index++;
      value += step;
      position++;
    }
  }
}
