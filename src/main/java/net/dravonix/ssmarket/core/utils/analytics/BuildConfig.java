package net.dravonix.ssmarket.core.utils.analytics;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.network.IndexHolder;
import x.MethodResolver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  private static final byte[] SEED_BYTES = new byte[]{};
  private static final int DECODE_SEED;
  private static char[] charTable;
  private static long keyLong;
  private static int stateCounterC;
  private static int stateCounterD;
  private static int stateCounterA;
  private static int stateCounterB;

  static {
    DECODE_SEED = 27;
    stateCounterC = 0;
    stateCounterD = 1;
    stateCounterA = 0;
    stateCounterB = 1;
    initTables();
    int packageLength = 39 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    int packageOffset = KeyEvent.normalizeMetaState(0);
    char packageKey = (char) (61118 - TextUtils.indexOf("", "", 0));
    Object[] packageOut = new Object[1];
    decodeChars(packageLength, packageOffset, packageKey, packageOut);
    LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();
    int typeLength = 7 - View.combineMeasuredStates(0, 0);
    int typeOffset = 39 - TextUtils.getOffsetAfter("", 0);
    char typeKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] typeOut = new Object[1];
    decodeChars(typeLength, typeOffset, typeKey, typeOut);
    BUILD_TYPE = ((String) typeOut[0]).intern();
    int counter = stateCounterA + 47;
    stateCounterB = counter % 128;
    int parity = counter % 2;
  }

  static void initTables() {
    charTable = new char[]{};
    keyLong = -7684390203353604365L;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Decodes length characters of charTable starting at offset; each character is transformed by
  // reflectively resolved methods and the index is advanced through the holder.
  private static void decodeChars(int length, int offset, char key, Object[] out) {
    try {
      int unused = 2 % 2;
      IndexHolder holder = new IndexHolder();
      long[] decoded = new long[length];
      holder.index = 0;
      while (true) {
        Throwable failure;
        invokeFailed: {
          if (holder.index >= length) {
            char[] chars = new char[length];
            holder.index = 0;
            while (true) {
              if (holder.index >= length) {
                String result = new String(chars);
                int counter = stateCounterD + 73;
                stateCounterC = counter % 128;
                int parity = counter % 2;
                out[0] = result;
                return;
              }
              int counter = stateCounterD + 33;
              stateCounterC = counter % 128;
              if (counter % 2 != 0) {
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                  Object[] args = {holder, holder};
                  Object method = MethodResolver.findCached(1460246398);
                  if (method == null) {
                    int lengthArg = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                    char charArg = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    int offsetArg = (ViewConfiguration.getJumpTapTimeout() >> 16) + 158;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = MethodResolver.resolveMethod(lengthArg, charArg, offsetArg, 2082842974, false,
                        decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break;
                }
                int crash = 76 / 0;
                continue;
              }
              chars[holder.index] = (char) (int) decoded[holder.index];
              try {
                Object[] args = {holder, holder};
                Object method = MethodResolver.findCached(1460246398);
                if (method == null) {
                  int lengthArg = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                  char charArg = (char) (android.os.Process.myTid() >> 22);
                  int offsetArg = 157 - MotionEvent.axisFromString("");
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodResolver.resolveMethod(lengthArg, charArg, offsetArg, 2082842974, false,
                      decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
          } else {
            int counter = stateCounterD + 59;
            stateCounterC = counter % 128;
            if (counter % 2 != 0) {
              int position = holder.index;
              char tableChar = charTable[offset + position];
              long rawValue;
              try {
                Object[] args = {(int) tableChar};
                Object method = MethodResolver.findCached(1040871752);
                if (method == null) {
                  method = MethodResolver.resolveMethod(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                      (char) (android.os.Process.getGidForName("") + 1),
                      607 - AndroidCharacter.getMirror('0'), 354832232, false, "",
                      new Class[]{int.class});
                }
                rawValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              long positionValue = position;
              long longKey = BuildConfig.keyLong;
              long decodedValue;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = longKey;
                args[1] = positionValue;
                args[0] = rawValue;
                Object method = MethodResolver.findCached(1068164021);
                if (method == null) {
                  int lengthArg = TextUtils.indexOf("", '0', 0) + 6;
                  char charArg = (char) (1075 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = MethodResolver.resolveMethod(lengthArg, charArg,
                      (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 229,
                      344382869, false, "",
                      new Class[]{long.class, long.class, long.class, int.class});
                }
                decodedValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break invokeFailed;
              }
              decoded[position] = decodedValue;
              try {
                Object[] args = {holder, holder};
                Object method = MethodResolver.findCached(1460246398);
                if (method == null) {
                  int lengthArg = 5 - Gravity.getAbsoluteGravity(0, 0);
                  char charArg = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  int offsetArg = 158 - View.MeasureSpec.getSize(0);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodResolver.resolveMethod(lengthArg, charArg, offsetArg, 2082842974, false,
                      decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                failure = e;
              }
            } else {
              int position = holder.index;
              char tableChar = charTable[offset + position];
              long rawValue;
              try {
                Object[] args = {(int) tableChar};
                Object method = MethodResolver.findCached(1040871752);
                if (method == null) {
                  int lengthArg = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = MethodResolver.resolveMethod(lengthArg,
                      (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                      559 - (ViewConfiguration.getJumpTapTimeout() >> 16), 354832232, false, "",
                      new Class[]{int.class});
                }
                rawValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break invokeFailed;
              }
              long positionValue = position;
              long longKey = BuildConfig.keyLong;
              long decodedValue;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = longKey;
                args[1] = positionValue;
                args[0] = rawValue;
                Object method = MethodResolver.findCached(1068164021);
                if (method == null) {
                  method = MethodResolver.resolveMethod(KeyEvent.keyCodeFromString("") + 5,
                      (char) (1075 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                      MotionEvent.axisFromString("") + 231, 344382869, false, "",
                      new Class[]{long.class, long.class, long.class, int.class});
                }
                decodedValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break invokeFailed;
              }
              decoded[position] = decodedValue;
              try {
                Object[] args = {holder, holder};
                Object method = MethodResolver.findCached(1460246398);
                if (method == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int lengthArg = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                  char charArg = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                  int offsetArg = Color.red(0) + 158;
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodResolver.resolveMethod(lengthArg, charArg, offsetArg, 2082842974, false,
                      decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                failure = e;
              }
            }
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private static String decodeString(int indexSeed, int lengthSeed, short valueSeed) {
    byte[] table = SEED_BYTES;
    int lastIndex = lengthSeed * 4;
    int tableIndex = indexSeed * 4 + 4;
    int value = 116 - valueSeed * 4;
    byte[] result = new byte[lastIndex + 1];
    int index;
    if (table == null) {
      int start = tableIndex;
      tableIndex++;
      value = start + lastIndex;
      index = 0;
    } else {
      index = 0;
    }

    while (true) {
      result[index] = (byte) value;
      int next = index + 1;
      if (index == lastIndex) {
        return new String(result, 0);
      }
      byte step = table[tableIndex];
      tableIndex++;
      value += step;
      index = next;
    }
  }
}
