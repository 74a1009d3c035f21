/*
 * Implements the Android data binding mapper for this module. Layout ids, binding variable names
 * and dependent mappers come from small static tables, and the two getDataBinder overloads end
 * only in null or an exception, never a binder. Several methods step two shared counters, guardA
 * and guardB, kept in 0..127, and the parity of each new sum decides whether a method returns
 * normally or throws. Message text and table entries are produced by decodeString and
 * StringTable.decodeEntry, which call helper methods found at run time through MethodResolver and
 * invoked by reflection. The static initialisers must set the character tables and seeds before
 * those decoders run.
 */
package net.dravonix.ssmarket.core.utils.hashing;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x.DecodeCursor;
import app.network.IndexHolder;
import x.MethodResolver;

@SuppressWarnings("ALL")
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * 진입점 1: 단순 뷰로 데이터 바인더를 조회
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutRef) {
    int f = 2 % 2;
    // Each entry point first advances one shared counter from the other, modulo 128, so the
    // outcome of a call depends on the calls made before it.
    guardA = (guardB + 97) % 128;
    // layoutFlags is created empty in the static initialiser and nothing in this class adds to it,
    // and SparseIntArray.get returns 0 for a missing key, so this branch is entered for no
    // layoutRef.
    if (layoutFlags.get(layoutRef) > 0) {
      int m = guardA + 119;
      guardB = m % 128;
      // When guardA + 119 is odd, the method calls getTag and then throw null raises a
      // NullPointerException before the tag test is reached.
      if (m % 2 != 0) {
        view.getTag();
        throw null;
      }
      // A view with no tag gets a RuntimeException whose message decodeString writes into _out[0];
      // the fourth argument is the seed, computed from a ViewConfiguration value.
      if (view.getTag() == null) {
        byte[] _a = new byte[] {};
        int[] _b = null;
        char[] _c = null;
        Object[] _out = new Object[1];
        decodeString(_a, _b, _c,
                (127 - (ViewConfiguration.getEdgeSlop() >> 16)), _out);
        // intern returns the canonical String instance for the decoded text.
        String desc = ((String) _out[0]).intern();
        throw new RuntimeException(desc);
      }
    }
    int n = guardA + 39;
    guardB = n % 128;
    // An odd guardA + 39 ends the call in a NullPointerException; otherwise the result is null.
    if (n % 2 != 0) {
      throw new NullPointerException(null);
    }
    return null;
  }

  /**
   * 진입점 2: 뷰 계층 전체로 데이터 바인더를 조회
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutRef) {
    int f = 2 % 2;
    int m = guardB + 41;
    guardA = m % 128;
    // The counter step runs before the argument checks, so an even guardB + 41 throws even when
    // views is null or empty.
    if (m % 2 == 0) {
      throw new NullPointerException(null);
    }
    // Null or empty arrays return null before views[0] is read.
    if (views == null || views.length == 0) return null;
    guardA = (guardB + 17) % 128;
    // Same empty-table lookup as in the single-view overload, so every layoutRef returns null
    // here.
    if (layoutFlags.get(layoutRef) <= 0) {
      return null;
    }
    guardA = (guardB + 89) % 128;
    // Only the first view's tag is examined.
    if (views[0].getTag() == null) {
      byte[] _a = new byte[] {};
      int[] _b = null;
      char[] _c = null;
      Object[] _out = new Object[1];
      decodeString(_a, _b, _c,
              (127 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), _out);
      String desc = ((String) _out[0]).intern();
      throw new RuntimeException(desc);
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    int f = 2 % 2;
    // Unlike the binder lookups, this step writes guardB from guardA.
    guardB = (guardA + 95) % 128;
    // A null key returns 0 without touching the map.
    if (key == null) {
      return 0;
    }
    Integer _tmp = LayoutIdMap.layoutIds.get(key);
    // A missing key returns 1 or 0 by the parity of guardA + 107. With guardA = 1 the sum is 108,
    // which is even, so the result is 0.
    if (_tmp == null) {
      guardB = (guardA + 107) % 128;
      return (guardA + 107) % 2 != 0 ? 1 : 0;
    }
    return _tmp;
  }

  @Override
  public String convertBrIdToString(int brId) {
    int f = 2 % 2;
    guardA = (guardB + 35) % 128;
    String _a;
    // brIdNames is filled only in StringTable's static initialiser, with a single entry under key
    // 0. SparseArray.get returns null for any other id.
    String _tmp = StringTable.brIdNames.get(brId);
    // When guardB + 35 is even, the integer division raises ArithmeticException before the return.
    // With guardB = 0 the sum is 35, so the looked-up name is returned.
    if ((guardB + 35) % 2 == 0) {
      _a = _tmp;
      int _x = 53 / 0;
    } else {
      _a = _tmp;
    }
    return _a;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int f = 2 % 2;
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.secrets.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    guardA = (guardB + 13) % 128;
    // The list is fully built before this parity check. An even guardB + 13 then throws a
    // NullPointerException instead of returning it.
    if ((guardB + 13) % 2 == 0) {
      throw new NullPointerException(null);
    }
    return result;
  }

  private static final int stringSeed = 67;

  /**
   * Read by buildDecodeString as its table of increments. It is non-null, so that method always
   * takes its else branch.
   */
  private static final byte[] encodedData = new byte[] {};

  /**
   * Set by initCharTable during static initialisation. decodeString passes each of its characters
   * through a resolved method before using the result as a lookup table.
   */
  private static char[] charTable;

  /**
   * Always empty; both getDataBinder overloads read it.
   */
  @SuppressWarnings({"unused"})
  private static final SparseIntArray layoutFlags;

  /**
   * iterationA and iterationB are counters modulo 128 used only inside decodeString. The parity of
   * iterationA + 21 picks where the byte loop starts.
   */
  private static int iterationA = 0;

  private static int iterationB = 1;

  /**
   * guardA and guardB start at 1 and 0 and are stepped by the public methods.
   */
  private static int guardA = 1;

  private static int guardB = 0;

  /**
   * Passed to a resolved method once per decodeString call to derive the factor subtracted from
   * every output character.
   */
  private static int keySeed;

  /**
   * Checked before useChars, so when both are true, as initCharTable sets them, the src array is
   * the one decoded.
   */
  private static boolean useBytes;

  private static boolean useChars;

  /**
   * guardC and guardD are touched only by the static initialiser.
   */
  private static int guardC = 0;

  private static int guardD = 1;

  /**
   * Writes one decoded string into out[0]. First it builds a transformed copy of charTable. It
   * then reads the selected source array from its last element to its first, shifts each value by
   * seed to get an index into that copy, and subtracts factor from the character found. For a
   * source of length 3, output position 0 reads element 2, so the output is the source order
   * reversed.
   */
  private static void decodeString(
      byte[] src,
      int[] blocks,
      char[] chars,
      int seed,
      Object[] out) {
    try {
      int dummy = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();

      // 문자 테이블 보정
      char[] adjusted = charTable;
      // If charTable is null, adjusted stays null and no transformation is done.
      if (adjusted != null) {
        int len = adjusted.length;
        char[] fixed = new char[len];
        for (int k = 0; k < len; k++) {
          char orig = adjusted[k];
          try {
            Object[] _a = new Object[] { (int) orig };
            // The lookup is keyed by a number. If nothing is cached, resolveMethod receives
            // arguments built from Android calls on fixed inputs together with a constant key.
            Method _m = (Method) MethodResolver.lookup(1327014307);
            if (_m == null) {
              float zeroLength = PointF.length(0.0F, 0.0F);
              long threadTime = SystemClock.currentThreadTimeMillis();
              _m = (Method) MethodResolver.resolveMethod(
                      (5 + (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                      (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                      (26 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                      1681170307, false, "",
                      new Class<?>[]{int.class});
            }
            // The method is static, since the receiver is null, and returns a boxed Character.
            orig = (Character) _m.invoke(null, _a);
          } catch (Throwable ex) {
            // Method.invoke wraps any exception thrown by the target in InvocationTargetException.
            // Rethrowing getCause surfaces the original exception, and any other failure is
            // rethrown unchanged.
            Throwable cause = ex.getCause();
            if (cause != null) throw cause;
            throw ex;
          }
          fixed[k] = orig;
        }
        adjusted = fixed;
      }

      // factor is computed once per call and applied equally to every output character.
      int server = keySeed;
      int factor;

      try {
        Object[] _a = new Object[] { server };
        Method _s = (Method) MethodResolver.lookup(-190241323);
        if (_s == null) {
          _s = (Method) MethodResolver.resolveMethod(
                  (6 + TextUtils.lastIndexOf("", '0', 0, 0)),
                  (char) (55453 + KeyEvent.normalizeMetaState(0)),
                  (67 + View.MeasureSpec.getSize(0)),
                  -544924683, false, "",
                  new Class<?>[]{int.class});
        }
        factor = (Integer) _s.invoke(null, _a);
      } catch (Throwable ex) {
        Throwable cause = ex.getCause();
        if (cause != null) throw cause;
        throw ex;
      }

      char[] decoded;
      if (useBytes) {
        int m = iterationA + 21;
        iterationB = m % 128;
        // Parity of iterationA + 21 sets the start at 1 or 0. Starting at 1 leaves decoded[0] at
        // the char default of zero.
        if (m % 2 == 0) {
          cursor.length = src.length;
          decoded = new char[cursor.length];
          cursor.position = 1;
        } else {
          cursor.length = src.length;
          decoded = new char[cursor.length];
          cursor.position = 0;
        }
        iterationA = (iterationB + 41) % 128;
        // The position advances only through the reflected step method, which receives the cursor
        // as both arguments. The blocks branch increments it directly instead.
        while (cursor.position < cursor.length) {
          // The source byte, signed in -128..127, plus seed gives the index into adjusted.
          int vi = src[cursor.length - 1 - cursor.position] + seed;
          decoded[cursor.position] = (char) (adjusted[vi] - factor);
          try {
            Object[] _a = new Object[] { cursor, cursor };
            Method _step = (Method) MethodResolver.lookup(1961139130);
            if (_step == null) {
              _step = (Method) MethodResolver.resolveMethod(
                      (5 - View.combineMeasuredStates(0, 0)),
                      (char) (57652 + TextUtils.indexOf("", '0', 0, 0)),
                      (274 - (byte) KeyEvent.getModifierMetaStateMask()),
                      1606985114, false,
                      buildDecodeString((byte) (0), (byte) (0), (byte) (0)),
                      new Class<?>[]{Object.class, Object.class});
            }
            _step.invoke(null, _a);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) throw cause;
            throw ex;
          }
          iterationA = (iterationB + 91) % 128;
        }
        out[0] = new String(decoded);
      } else if (useChars) {
        iterationA = (iterationB + 71) % 128;
        cursor.length = chars.length;
        decoded = new char[cursor.length];
        cursor.position = 0;
        while (cursor.position < cursor.length) {
          int vi = chars[cursor.length - 1 - cursor.position] - seed;
          decoded[cursor.position] = (char) (adjusted[vi] - factor);
          try {
            Object[] _a = new Object[] { cursor, cursor };
            Method _step = (Method) MethodResolver.lookup(1961139130);
            if (_step == null) {
              long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
              _step = (Method) MethodResolver.resolveMethod(
                      (5 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                      (char) (57651 + (ViewConfiguration.getScrollBarSize() >> 8)),
                      (274 + (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                      1606985114, false,
                      buildDecodeString((byte) (0), (byte) (0), (byte) (0)),
                      new Class<?>[]{Object.class, Object.class});
            }
            _step.invoke(null, _a);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) throw cause;
            throw ex;
          }
        }
        out[0] = new String(decoded);
      } else {
        // The int source branch uses the same reversed indexing with a plain increment.
        cursor.length = blocks.length;
        decoded = new char[cursor.length];
        cursor.position = 0;
        while (cursor.position < cursor.length) {
          int vi = blocks[cursor.length - 1 - cursor.position] - seed;
          decoded[cursor.position] = (char) (adjusted[vi] - factor);
          cursor.position++;
        }
        out[0] = new String(decoded);
      }
    } catch (Throwable ex) {
      // sneaky throw (unchecked exception laundering)
      throw sneakyThrow(ex);
    }
  }

  /**
   * Builds a string by running sums. With all arguments 0, outLen is 1, so the first write of val
   * = 112 ends the loop before base is ever read.
   */
  private static String buildDecodeString(byte offset, short xor, short salt) {
    int val = salt * 4 + 112;
    int outLen = xor * 4 + 1;
    int idx = offset * 3 + 4;

    byte[] base = encodedData;
    byte[] buf = new byte[outLen];
    int pos;

    // encodedData is a non-null final array, so this branch is not taken.
    if (base == null) {
      val = outLen + val;
      idx++;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      int next = pos + 1;
      buf[pos] = (byte) val;
      if (next == outLen) {
        // The String(byte[], int hibyte) constructor forms each char as (hibyte << 8) | (b &
        // 0xff). With hibyte 0, each byte maps to one char.
        return new String(buf, 0);
      }
      // Each further byte is the previous one plus the next increment from base.
      val += base[idx];
      idx++;
      pos = next;
    }
  }

  /**
   * Sets both source flags to true, so decodeString takes the byte branch. It must run before any
   * decoding, which is why the static block calls it first.
   */
  static void initCharTable() {
    charTable = new char[] {};
    keySeed = 1081295752;
    useChars = true;
    useBytes = true;
  }

  /**
   * T is inferred as RuntimeException at the call sites, and the cast is unchecked at run time, so
   * the original throwable propagates unchanged without a throws clause. The declared return type
   * lets callers write throw sneakyThrow(ex), so the compiler sees the path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T)t;
  }

  static {
    // Runs first so that charTable, keySeed and the flags are set before anything in the class can
    // decode.
    initCharTable();

    layoutFlags = new SparseIntArray(0);

    guardC = (guardD + 17) % 128;
  }

  /**
   * Holds the binding variable names. It is loaded when convertBrIdToString first reads brIdNames,
   * and it decodes its entry with its own char table and seed.
   */
  @SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
  static final class StringTable {

    static final SparseArray<String> brIdNames;

    private static final int stringSeed = 209;

    private static final byte[] encodedData = new byte[] {};

    private static char[] charTable;

    private static int iterationA = 0;

    private static int iterationB = 1;

    private static int guardA = 0;

    private static int guardB = 1;

    // Mixed into every character by the second resolved method in decodeEntry.
    private static long longSeed;

    // Produces count characters into out[0] in two passes. The first pass turns a charTable
    // character into a long, mixes that long with the position, longSeed and vary, and stores the
    // result. The second pass narrows each stored long to a char.
    private static void decodeEntry(
        int count,
        int shift,
        char vary,
        Object[] out) {
      try {
        int t = 2 % 2;

        IndexHolder cur = new IndexHolder();
        long[] tmp = new long[count];

        cur.value = 0;
        iterationA = (iterationB + 99) % 128;

        // The two branches differ only in the charTable index and in the resolveMethod arguments.
        // The parity of iterationB + 65 chooses between them.
        while (cur.value < count) {
          int p = (iterationB + 65) % 128;
          iterationA = p;
          if (p % 2 != 0) {
            long val = 0L;

            // Index is position times shift. For example, position 2 with shift 3 reads element 6,
            // where the other branch would read element 5.
            char spinA = charTable[cur.value * shift];
            try {
              Object[] _a = new Object[] { (int) spinA };
              Method _c = (Method) MethodResolver.lookup(1040871752);
              if (_c == null) {
                _c = (Method) MethodResolver.resolveMethod(
                        (5 - Color.red(0)),
                        (char) View.MeasureSpec.getSize(0),
                        (TextUtils.getTrimmedLength("") + 559),
                        354832232, false, "",
                        new Class<?>[]{int.class});
              }
              val = (Long) _c.invoke(null, _a);
            } catch (Throwable ex) {
              Throwable cause = ex.getCause();
              if (cause != null) throw cause;
              throw ex;
            }

            long hi = cur.value;
            long seed = longSeed;

            try {
              // The boxed arguments match the long, long, long, int parameter list given to
              // resolveMethod.
              Object[] _a = new Object[] { val, hi, seed, (int) vary };
              Method _c = (Method) MethodResolver.lookup(1068164021);
              if (_c == null) {
                _c = (Method) MethodResolver.resolveMethod(
                        (5 + (ViewConfiguration.getTapTimeout() >> 16)),
                        (char) (1076 + TextUtils.indexOf("", '0', 0)),
                        (230 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        344382869, false, "",
                        new Class<?>[]{long.class, long.class, long.class, int.class});
              }
              val = (Long) _c.invoke(null, _a);
            } catch (Throwable ex) {
              Throwable cause = ex.getCause();
              if (cause != null) throw cause;
              throw ex;
            }

            tmp[cur.value] = val;
            // The shared cursor holder is advanced by the reflected step method, not in the loop
            // header.
            try {
              Object[] _a = new Object[] { cur, cur };
              Method _c = (Method) MethodResolver.lookup(1460246398);
              if (_c == null) {
                _c = (Method) MethodResolver.resolveMethod(
                        (5 + (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (158 - KeyEvent.keyCodeFromString("")),
                        2082842974, false,
                        buildDecodeText((byte) (0), (byte) (0), 0),
                        new Class<?>[]{Object.class, Object.class});
              }
              _c.invoke(null, _a);
            } catch (Throwable ex) {
              Throwable cause = ex.getCause();
              if (cause != null) throw cause;
              throw ex;
            }
          } else {
            long val = 0L;

            char spinA = charTable[cur.value + shift];
            try {
              Object[] _a = new Object[] { (int) spinA };
              Method _c = (Method) MethodResolver.lookup(1040871752);
              if (_c == null) {
                _c = (Method) MethodResolver.resolveMethod(
                        (5 - Color.argb(0, 0, 0, 0)),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (Color.argb(0, 0, 0, 0) + 559),
                        354832232, false, "",
                        new Class<?>[]{int.class});
              }
              val = (Long) _c.invoke(null, _a);
            } catch (Throwable ex) {
              Throwable cause = ex.getCause();
              if (cause != null) throw cause;
              throw ex;
            }

            long hi = cur.value;
            long seed = longSeed;

            try {
              Object[] _a = new Object[] { val, hi, seed, (int) vary };
              Method _c = (Method) MethodResolver.lookup(1068164021);
              if (_c == null) {
                _c = (Method) MethodResolver.resolveMethod(
                        (6 + ImageFormat.getBitsPerPixel(0)),
                        (char) (1076 + TextUtils.lastIndexOf("", '0')),
                        (230 - (ViewConfiguration.getTouchSlop() >> 8)),
                        344382869, false, "",
                        new Class<?>[]{long.class, long.class, long.class, int.class});
              }
              val = (Long) _c.invoke(null, _a);
            } catch (Throwable ex) {
              Throwable cause = ex.getCause();
              if (cause != null) throw cause;
              throw ex;
            }

            tmp[cur.value] = val;
            try {
              Object[] _a = new Object[] { cur, cur };
              Method _c = (Method) MethodResolver.lookup(1460246398);
              if (_c == null) {
                float zeroLength = PointF.length(0.0F, 0.0F);
                _c = (Method) MethodResolver.resolveMethod(
                        (5 - Color.green(0)),
                        (char) Drawable.resolveOpacity(0, 0),
                        (158 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                        2082842974, false,
                        buildDecodeText((byte) (0), (byte) (0), 0),
                        new Class<?>[]{Object.class, Object.class});
              }
              _c.invoke(null, _a);
            } catch (Throwable ex) {
              Throwable cause = ex.getCause();
              if (cause != null) throw cause;
              throw ex;
            }
          }
        }

        // The second pass keeps the low 16 bits of each long as the output character.
        char[] resultChars = new char[count];
        cur.value = 0;
        iterationB = (iterationA + 29) % 128;

        while (cur.value < count) {
          resultChars[cur.value] = (char) tmp[cur.value];
          try {
            Object[] _a = new Object[] { cur, cur };
            Method _c = (Method) MethodResolver.lookup(1460246398);
            if (_c == null) {
              long nanos = SystemClock.elapsedRealtimeNanos();
              _c = (Method) MethodResolver.resolveMethod(
                      (6 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                      (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                      (158 - KeyEvent.getDeadChar(0, 0)),
                      2082842974, false,
                      buildDecodeText((byte) (0), (byte) (0), 0),
                      new Class<?>[]{Object.class, Object.class});
            }
            _c.invoke(null, _a);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) throw cause;
            throw ex;
          }
        }

        String decoded = new String(resultChars);
        iterationA = (iterationB + 101) % 128;
        out[0] = decoded;
      } catch (Throwable ex) {
        throw sneakyThrow(ex);
      }
    }

    // Runs in the opposite direction from buildDecodeString. With all arguments 0, shift is 0,
    // tone is 116, buf has length 1 and last is 0. pos moves from -1 to 0, the byte is written,
    // and the method returns before base[i] is read.
    private static String buildDecodeText(short toneSeed, short indexSeed, int lengthSeed) {
      int shift = lengthSeed * 4;
      int tone = 116 - toneSeed * 2;

      byte[] base = encodedData;
      int i = 3 - indexSeed * 4;
      byte[] buf = new byte[1 - shift];
      int last = 0 - shift;
      int pos = -1;

      // decrypt
      if (base == null) {
        // Not taken, because encodedData is non-null.
        tone = -tone + last;
        pos = -1;
      }
      while (true) {
        pos++;
        i++;
        buf[pos] = (byte) tone;
        if (pos == last) {
          return new String(buf, 0);
        }
        tone = -base[i] + tone;
      }
    }

    // Sets the table and seed that decodeEntry reads. It must run before decodeEntry, which the
    // static block ensures.
    static void initCharTable() {
      charTable = new char[] {};
      longSeed = 4679171465050554023L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T)t;
    }

    static {
      initCharTable();

      // Capacity 1 matches the single entry stored below.
      brIdNames = new SparseArray<String>(1);

      {
        Object[] _out = new Object[1];
        // count and shift come from TextUtils and KeyEvent calls on empty inputs, and vary from a
        // char expression. The interned result is stored under key 0.
        decodeEntry( (4 - TextUtils.getOffsetBefore("", 0)), KeyEvent.keyCodeFromString(""), (char) (58376 - TextUtils.indexOf("", '0', 0)), _out);
        brIdNames.put(0, ((String) _out[0]).intern());
      }

      guardA = (guardB + 89) % 128;
    }
  }

  /**
   * Maps layout names to ids for getLayoutId. It is created empty and is not filled by any code in
   * this file.
   */
  static final class LayoutIdMap {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
