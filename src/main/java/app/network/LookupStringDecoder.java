/*
 * Builds the string held in decoded when the class loads. The static initializer fills the lookup
 * table and marker through initTables, derives a character count and a key byte from platform
 * values, runs decodeChars into a one-element result box, and interns the result. decodeChars maps
 * every lookup char and the marker through a method that ReflectionCache resolves and caches by
 * id. It then decodes the encoded chars in pairs, by a key-byte shift or by table lookups that use
 * offsets kept in a shared CipherState. It XORs every output char with a constant. buildLiteral
 * builds the name strings passed to ReflectionCache.resolve.
 */
package app.network;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertViewModel;

public final class LookupStringDecoder {
  private static char[] lookupChars;
  private static char marker;
  static DomeCertViewModel keepFieldType;
  public static String decoded;
  private static final int keyMask = 154;
  private static final byte[] encodedBytes = {};
  private static int rotatorA = 0;
  private static int rotatorB = 1;
  private static int stateIndex = 0;
  private static int stateStep = 1;

  
  static {
    initTables();
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // The sign of the zoom-controls timeout is subtracted from 84, so a positive timeout gives a
    // count of 83.
    int charCount = 84 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    char[] encoded = {};
    // Any maximum key code below 65536 shifts to 0, which gives a key byte of 8.
    byte keyByte = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 8);
    Object[] resultBox = new Object[1];
    decodeChars(charCount, encoded, keyByte, resultBox);
    decoded = ((String) resultBox[0]).intern();
    // Advances the shared counter modulo 128, which keeps it in 0..127.
    int next = stateStep + 29;
    stateIndex = next % 128;
    int parity = next % 2;
  }
  
  /**
   * The unchecked cast to T lets a checked Throwable leave methods that declare none. The
   * RuntimeException return type lets callers write throw rethrow(x), so the compiler sees the
   * path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  private static void decodeChars(final int charCount, final char[] encoded,
      final byte keyByte, final Object[] result) {
    try {
      int guard = (2 % 2);
      CipherState state = new CipherState();
      // If the table is null, the mapping step is skipped and mapped stays null.
      char[] mapped = lookupChars;
      Throwable failure;
      decode: {
        if (mapped != null) {
          final int inputLength = mapped.length;
          final char[] mapping = new char[inputLength];
          int tick = rotatorA + 47;
          rotatorB = tick % 128;
          if (tick % 2 == 0) {
            int ignore = (3 % 3);
          }
          // Maps every lookup char through the cached reflective helper.
          for (int index = 0; index < inputLength; index++) {
            final char value = mapped[index];
            char converted;
            try {
              Object[] args = {(int) value};
              // When no method is cached for this id, resolve looks one up. With timeouts below
              // 65536 the seed is 32616 and the offset is 128. Thread priorities lie in -20..19,
              // so priority+20 shifted right by 6 is 0 and the count is 5.
              Object method = ReflectionCache.getCached(38851467);
              if (method == null) {
                char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 32616);
                int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 128;
                int count = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                byte literalShift = (byte) 0;
                byte literalLength = (byte) literalShift;
                method = ReflectionCache.resolve(seed, offset, count, 828047714, false,
                    buildLiteral(literalShift, literalLength, (byte) (literalLength - 1)),
                    new Class[] {int.class});
              }
              // The invoke target is null, so a static method is called, and its boxed Character
              // result is unboxed.
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              // Leaves the labelled block and skips the success path, landing at the cause
              // unwrapping at the end.
              break decode;
            }
            mapping[index] = converted;
          }
          int tickB = rotatorB + 95;
          rotatorA = tickB % 128;
          int guardB = tickB % 2;
          mapped = mapping;
        }
        // The marker goes through the same helper. The resulting watermark is used below as the
        // row length in row*watermark+offset and as the modulus for the offsets.
        char markerChar = LookupStringDecoder.marker;
        char watermark;
        try {
          Object[] args = {(int) markerChar};
          Object method = ReflectionCache.getCached(38851467);
          if (method == null) {
            char seed = (char) (32616 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            long uptimeMillis = SystemClock.uptimeMillis();
            // A positive uptime adds 1 to 127, giving the same offset of 128 as the table-mapping
            // lookup.
            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 127;
            int count = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            byte literalShift = (byte) 0;
            byte literalLength = (byte) literalShift;
            method = ReflectionCache.resolve(seed, offset, count, 828047714, false,
                buildLiteral(literalShift, literalLength, (byte) (literalLength - 1)),
                new Class[] {int.class});
          }
          watermark = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        char[] decoded = new char[charCount];
        int effectiveCount;
        // An odd trailing char is only shifted by the key byte.
        if (charCount % 2 != 0) {
          effectiveCount = charCount - 1;
          decoded[effectiveCount] = (char) (encoded[effectiveCount] - keyByte);
        } else {
          effectiveCount = charCount;
        }
        // Pairs start at position 0 and advance by 2 while below an even effectiveCount, so
        // position+1 always stays inside the arrays.
        if (effectiveCount > 1) {
          state.position = 0;
          while (state.position < effectiveCount) {
            state.first = encoded[state.position];
            state.second = encoded[state.position + 1];
            // A pair of equal chars skips the table and is shifted by the key byte, like the odd
            // trailing char.
            if (state.first == state.second) {
              decoded[state.position] = (char) (state.first - keyByte);
              decoded[state.position + 1] = (char) (state.second - keyByte);
            } else {
              int column;
              try {
                // The array is filled from the end. The shared state and the watermark are passed
                // several times, in the order the resolved signature declares.
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) watermark;
                args[10] = state;
                args[9] = state;
                args[8] = (int) watermark;
                args[7] = state;
                args[6] = state;
                args[5] = (int) watermark;
                args[4] = state;
                args[3] = state;
                args[2] = (int) watermark;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.getCached(-1224004776);
                if (method == null) {
                  char seed = (char) View.MeasureSpec.getMode(0);
                  int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 216;
                  int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                  byte literalShift = (byte) 3;
                  byte literalLength = (byte) (literalShift - 3);
                  method = ReflectionCache.resolve(seed, offset, count, -2080310863, false,
                      buildLiteral(literalShift, literalLength, (byte) (literalLength - 1)),
                      new Class[] {Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // There are three cases. When the helper's result equals colOffset, a further helper
              // supplies the first index. When col equals row, both offsets step back by one.
              // Otherwise col pairs with colOffset and row with rowOffset.
              if (column == state.colOffset) {
                int probe = rotatorA + 79;
                rotatorB = probe % 128;
                int probeGuard = probe % 2;
                int mappedIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) watermark;
                  args[8] = state;
                  args[7] = (int) watermark;
                  args[6] = (int) watermark;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) watermark;
                  args[2] = (int) watermark;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.getCached(-863649263);
                  if (method == null) {
                    char seed = (char) TextUtils.indexOf("", "");
                    int offset = 255 - TextUtils.indexOf("", "");
                    int count = TextUtils.indexOf("", "", 0, 0) + 5;
                    byte literalShift = (byte) (keyMask & 7);
                    byte literalLength = (byte) (literalShift - 2);
                    method = ReflectionCache.resolve(seed, offset, count, -7466760, false,
                        buildLiteral(literalShift, literalLength, (byte) (literalLength - 1)),
                        new Class[] {Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
                  }
                  mappedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // Unlike the other calls, a failure here is unwrapped and thrown at once instead
                  // of leaving the block.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                final int slotRow = state.row * watermark + state.colOffset;
                decoded[state.position] = mapped[mappedIndex];
                decoded[state.position + 1] = mapped[slotRow];
              } else if (state.col == state.row) {
                // Adding watermark-1 before the modulus keeps the offset non-negative. For
                // example, with a watermark of 9, an offset of 0 becomes 8 and an offset of 5
                // becomes 4.
                state.rowOffset = (state.rowOffset + watermark - 1) % watermark;
                state.colOffset = (state.colOffset + watermark - 1) % watermark;
                final int directColumn = state.col * watermark + state.rowOffset;
                final int directRow = state.row * watermark + state.colOffset;
                decoded[state.position] = mapped[directColumn];
                decoded[state.position + 1] = mapped[directRow];
              } else {
                final int directColumn = state.col * watermark + state.colOffset;
                final int directRow = state.row * watermark + state.rowOffset;
                decoded[state.position] = mapped[directColumn];
                decoded[state.position + 1] = mapped[directRow];
              }
            }
            state.position += 2;
          }
        }
        // Runs over all charCount chars, including the odd trailing char and the key-shifted
        // pairs.
        for (int j = 0; j < charCount; j++) {
          decoded[j] ^= 13722;
        }
        result[0] = new String(decoded);
        // Returns here so the failure handling after the labelled block runs only when the block
        // is left by a break.
        return;
      }
      // Reflection failures wrap the thrown exception, so its cause is thrown when present and the
      // failure itself otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Called first in the static initializer, so lookupChars and marker are set before decodeChars
   * reads them.
   */
  static void initTables() {
    lookupChars = new char[] {};
    marker = '\u107F';
  }
  
  /**
   * Builds a byte string by a running sum. The first byte is 115-shift, and each later byte adds
   * source[position] as position advances from base+5. The buffer holds 1-length*3 bytes. Every
   * call here passes a length of 0, which gives a one-byte string returned on the first pass: 115
   * for a shift of 0, 112 for a shift of 3, and 113 for keyMask&7 = 2.
   */
  private static String buildLiteral(final int shift, final int length, final short base) {
    final int chainLength = length * 3;
    int position = base + 4;
    int value = 115 - shift;
    final byte[] source = encodedBytes;
    final byte[] buffer = new byte[1 - chainLength];
    final int lastIndex = 0 - chainLength;
    int index;
    if (source == null) {
      index = 0;
      value = lastIndex + value;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      buffer[index] = ((byte) value);
      if (index == lastIndex) {
        return new String(buffer, 0);
      }
      index++;
      value += source[position];
    }
  }
}
