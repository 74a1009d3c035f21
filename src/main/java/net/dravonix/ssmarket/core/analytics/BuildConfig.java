package net.dravonix.ssmarket.core.analytics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.network.IndexHolder;
import app.network.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static long keySeed;
  private static char[] encodedChars;
  private static final byte[] nameTable = {};
  private static final int SEED_BASE;
  private static int loopState;
  private static int loopCounter;
  private static int initCounter;
  private static int initState;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  // The string constants are decoded from the encoded table when the class loads.
  static {
    SEED_BASE = 208;
    loopState = 0;
    loopCounter = 1;
    initCounter = 0;
    initState = 1;
    initTables();
    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int packageLength = (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 33;
    int packageOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
    float pointLength = PointF.length(0.0F, 0.0F);
    char packageKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    Object[] packageOut = new Object[1];
    decode(packageLength, packageOffset, packageKey, packageOut);
    LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();
    int typeLength = 6 - android.os.Process.getGidForName("");
    int typeOffset = 33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    char typeKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
    Object[] typeOut = new Object[1];
    decode(typeLength, typeOffset, typeKey, typeOut);
    BUILD_TYPE = ((String) typeOut[0]).intern();
    int counter = initCounter + 63;
    initState = counter % 128;
    if (counter % 2 == 0) {
      int unreachable = 61 / 0;
    }
  }

  private static void decode(int length, int offset, char key, Object[] out) {
    try {
      int unused = 2 % 2;
      IndexHolder holder = new IndexHolder();
      long[] values = new long[length];
      holder.index = 0;
      while (true) {
        Throwable failure;
        decodeLoop: {
          if (holder.index < length) {
            int counter = loopCounter + 69;
            loopState = counter % 128;
            if (counter % 2 != 0) {
              int position = holder.index;
              char encoded = encodedChars[offset % holder.index];
              long charValue;
              try {
                Object[] args = {(int) encoded};
                Object method = ReflectionCache.methodCache.get(-1368199036);
                if (method == null) {
                  char classKey = (char) (TextUtils.indexOf("", '0', 0) + 45199);
                  int classLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                  double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class helperClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                      70 - (quartSec > 0.0 ? 1
                      : quartSec == 0.0 ? 0 : -1));
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                  method = helperClass.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methodCache.put(-1368199036, method);
                }
                charValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decodeLoop;
              }
              long index = holder.index;
              long seed = keySeed;
              long decoded;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = seed;
                args[1] = index;
                args[0] = charValue;
                Object method = ReflectionCache.methodCache.get(-714502691);
                if (method == null) {
                  char classKey = (char) (28269 - Color.alpha(0));
                  double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class helperClass = (Class) ReflectionCache.loadClass(classKey,
                      5 - (quartSec > 0.0 ? 1
                      : quartSec == 0.0 ? 0 : -1),
                      Color.argb(0, 0, 0, 0) + 268);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  decodeName(zero, minusOne, (byte) (minusOne + 3), nameOut);
                  method = helperClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                  ReflectionCache.methodCache.put(-714502691, method);
                }
                decoded = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decodeLoop;
              }
              values[position] = decoded;
              try {
                Object[] args = {holder, holder};
                Object method = ReflectionCache.methodCache.get(748743824);
                if (method == null) {
                  Class helperClass = (Class) ReflectionCache.loadClass((char) (5800
                      - ImageFormat.getBitsPerPixel(0)),
                      ExpandableListView.getPackedPositionGroup(0L) + 5,
                      218 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                  method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(748743824, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decodeLoop;
              }
            } else {
              int position = holder.index;
              char encoded = encodedChars[offset + holder.index];
              long charValue;
              try {
                Object[] args = {(int) encoded};
                Object method = ReflectionCache.methodCache.get(-1368199036);
                if (method == null) {
                  Class helperClass = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0)
                      + 45198), (ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                      70 - TextUtils.getOffsetAfter("", 0));
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                  method = helperClass.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methodCache.put(-1368199036, method);
                }
                charValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              long index = holder.index;
              long seed = keySeed;
              long decoded;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = seed;
                args[1] = index;
                args[0] = charValue;
                Object method = ReflectionCache.methodCache.get(-714502691);
                if (method == null) {
                  char classKey = (char) (28268 - TextUtils.lastIndexOf("", '0', 0));
                  int classLength = Color.blue(0) + 5;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class helperClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                      (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 267);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  decodeName(zero, minusOne, (byte) (minusOne + 3), nameOut);
                  method = helperClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                  ReflectionCache.methodCache.put(-714502691, method);
                }
                decoded = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              values[position] = decoded;
              try {
                Object[] args = {holder, holder};
                Object method = ReflectionCache.methodCache.get(748743824);
                if (method == null) {
                  Class helperClass = (Class) ReflectionCache.loadClass((char) (5801
                      - View.resolveSizeAndState(0, 0, 0)), 5 - Color.argb(0, 0, 0, 0),
                      218 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                  method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(748743824, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
            }
            int nextCounter = loopCounter + 89;
            loopState = nextCounter % 128;
            int parity = nextCounter % 2;
            continue;
          }
          char[] chars = new char[length];
          holder.index = 0;
          while (true) {
            if (holder.index >= length) {
              out[0] = new String(chars);
              return;
            }
            chars[holder.index] = (char) (int) values[holder.index];
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.methodCache.get(748743824);
              if (method == null) {
                Class helperClass = (Class) ReflectionCache.loadClass((char) (Color.red(0) + 5801),
                    5 - Color.alpha(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 218);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] nameOut = new Object[1];
                decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(748743824, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break;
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
      throw rethrow(undeclared);
    }
  }

  static void initTables() {
    encodedChars = new char[]{};
    keySeed = 8239391014490986012L;
  }

  private static void decodeName(short lengthSeed, byte indexSeed, byte valueSeed, Object[] out) {
    int index = indexSeed + 4;
    int doubled = lengthSeed * 2;
    int value = valueSeed + 113;
    byte[] table = nameTable;
    byte[] result = new byte[1 - doubled];
    int last = 0 - doubled;
    int position;
    if (table == null) {
      position = 0;
      value = -index + value;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = table[index];
      position++;
      value = -delta + value;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
