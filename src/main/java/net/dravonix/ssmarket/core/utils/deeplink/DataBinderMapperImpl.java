/*
 * Supplies the data-binding mapper for this module: both getDataBinder overloads either throw for
 * an untagged view of a registered layout or return null, getLayoutId reads tags from
 * InnerLayoutIdLookup, convertBrIdToString reads names from InnerBrLookup, and collectDependencies
 * lists the mappers of other modules. The static initializer sets the character table through
 * initChars before creating the layout lookup, so decodeString can read that table later.
 * decodeString builds the error text at run time by decoding a char array two characters at a
 * time, using helper methods that ReflectionCache resolves and caches. InnerBrLookup fills its
 * single name entry when the class is first used, with its own keyed per-character decoder.
 */
package net.dravonix.ssmarket.core.utils.deeplink;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.CipherState;
import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Character grid for decodeString. Each entry is passed through a reflectively resolved
   * int-to-char method into a fresh copy, and that copy is indexed as row * width + column.
   */
  private static char[] charLookup;

  /**
   * Seed for the grid width. decodeString maps it through the same reflective method, and the
   * resulting char (mappedKeyBChar) is the row length in every index calculation.
   */
  private static char lookupIndex;

  /**
   * Byte stream that unpack reads. Each byte it consumes is added to a running value, and each
   * intermediate value becomes one output character.
   */
  private static final byte[] decodeScript = {};

  private static final int decodeScriptLen = 129;

  /**
   * emptyStringA/B and the nullCheck fields below are shared counters. Each update takes the form
   * (other + constant) % 128, which keeps the stored value in 0..127, and the parity of the
   * unreduced sum picks between two branches.
   */
  private static int emptyStringA = 0;

  private static int emptyStringB = 1;

  private static int nullCheckA = 0;

  private static int nullCheckB = 1;

  private static int nullCheckC = 0;

  private static int nullCheckD = 1;

  /**
   * Maps a layout id to a value that must be positive for the getDataBinder tag checks to run.
   * SparseIntArray.get returns 0 for an absent key, so an unregistered id skips those checks.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Runs before anything else in this block, so charLookup and lookupIndex are set before any
    // decode can read them.
    initChars();
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    final int i = nullCheckC + 17;
    nullCheckD = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
  }

  /**
   * For a registered layout id, a view whose tag is null is rejected with a RuntimeException whose
   * message decodeString produces. In every other case that reaches the end, the method returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    final int i = 2 % 2;
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final int i4 = nullCheckA + 99;
      nullCheckB = i4 % 128;
      if (i4 % 2 == 0) {
        view.getTag();
        ((Object) null).hashCode();
        throw null;
      }
      if (view.getTag() == null) {
        final Object[] out = new Object[1];
        // The length works out to 20 while the tap timeout stays below 65536 ms, because the shift
        // by 16 then yields 0. resolveOpacity(0, 0) returns 0 for equal inputs, so the shift byte
        // is 2.
        decodeString(20 + (ViewConfiguration.getTapTimeout() >> 16), new char[]{},
            (byte) (2 + Drawable.resolveOpacity(0, 0)), out);
        throw new RuntimeException(((String) out[0]).intern());
      }
    }
    // Counter update shared with the array overload and the other methods. It only changes
    // nullCheckA before the null return.
    final int i7 = nullCheckB + 49;
    nullCheckA = i7 % 128;
    if (i7 % 2 != 0) {
      throw null;
    }
    return null;
  }

  /**
   * Looks only at the first view's tag. A null or empty array, or an id without a positive lookup
   * value, falls through to the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    final int i = 2 % 2;
    final int i7 = nullCheckA + 105;
    nullCheckB = i7 % 128;
    if (i7 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && view[0].getTag() == null) {
      final Object[] out = new Object[1];
      // myTid() >> 22 is 0 for any thread id below 4194304, giving a length of 20. Color.alpha(0)
      // is 0, giving a shift of 2. These are the same arguments the single-view overload passes.
      decodeString(20 + (android.os.Process.myTid() >> 22), new char[]{},
          (byte) (2 + Color.alpha(0)), out);
      throw new RuntimeException(((String) out[0]).intern());
    }
    final int i10 = nullCheckB + 95;
    nullCheckA = i10 % 128;
    final int i13 = i10 % 2;
    return null;
  }

  /**
   * A non-null tag is resolved through InnerLayoutIdLookup.sKeys, and an absent tag yields 0. A
   * null tag returns before any map access.
   */
  @Override
  public int getLayoutId(String tag) {
    final int i = 2 % 2;
    final int i1 = nullCheckB + 31;
    int i2 = i1 % 128;
    nullCheckA = i2;
    final int i3 = i1 % 2;
    if (tag == null) {
      i2 += 99;
      nullCheckB = i2 % 128;
      if (i2 % 2 == 0) {
        return 1;
      }
      return 0;
    }
    // HashMap.get returns null both for a missing key and for a key mapped to null, and both cases
    // are handled by the branch that follows.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    if (tmpVal == null) {
      final int i4 = nullCheckB + 5;
      nullCheckA = i4 % 128;
      if (i4 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return 0;
    }
    // The Integer is auto-unboxed here, which is safe because null was excluded just above.
    return tmpVal;
  }

  /**
   * The first access to InnerBrLookup.sKeys runs that class's static initializer, which decodes
   * and stores the name for id 0. SparseArray.get returns null for any id that has no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    final int i = 2 % 2;
    int i2 = nullCheckA + 113;
    nullCheckB = i2 % 128;
    final int i3 = i2 % 2;
    // Returns null for any id other than those put into the array, so callers must accept a null
    // name.
    final String tmpVal = InnerBrLookup.sKeys.get(localId);
    i2 = nullCheckB + 119;
    nullCheckA = i2 % 128;
    final int i5 = i2 % 2;
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one fresh mapper per dependent module in a fixed
   * order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final int i = 2 % 2;
    // The initial capacity of 18 matches the eighteen add calls below, so the list never has to
    // grow.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.domegoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    final int i2 = nullCheckA + 75;
    nullCheckB = i2 % 128;
    final int i3 = i2 % 2;
    return result;
  }

  // Decodes a pair-substituted string; the result is stored in out[0].
  private static void decodeString(final int decodeOffset, final char[] decodedScript,
      final byte shift, final Object[] out) {
    // Produces decodeOffset characters from decodedScript. The table and width are mapped first,
    // then consecutive input pairs are decoded into tmp, any odd last character is adjusted on its
    // own, and finally every output character is XORed with 0x359a. The result goes into out[0],
    // because the method returns void.
    try {
      final int i = 2 % 2;
      final CipherState cipherState = new CipherState();
      // charLookup itself is never modified. When it is non-null, each entry is mapped into
      // tmpMap, and every later lookup reads that mapped copy.
      char[] mappedKeyA = charLookup;
      if (mappedKeyA != null) {
        final int mappedKeyALen = mappedKeyA.length;
        final char[] tmpMap = new char[mappedKeyALen];
        for (int i2 = 0; i2 < mappedKeyALen; i2++) {
          // Both parity branches fetch the same cached method under one key and map the same
          // entry. They differ only in how the arguments for a first-time resolve are formed.
          final int i4 = emptyStringA + 51;
          emptyStringB = i4 % 128;
          if (i4 % 2 == 0) {
            final char tmpB;
            try {
              final Object[] objArray = {(int) mappedKeyA[i2]};
              // ReflectionCache.lookup returns null until the method has been resolved. resolve is
              // then called with the lookup details, the name that unpack builds, and the
              // parameter types, and later iterations reuse the cached result.
              Object tmpA = ReflectionCache.lookup(38851467);
              if (tmpA == null) {
                // While the maximum key code stays below 65536, the shift yields 0, so c is 32616
                // and n2 is 5. The other branch arrives at the same values through different
                // timeouts.
                final char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 32616);
                final int n = TextUtils.indexOf("", "", 0) + 128;
                final int n2 = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                final byte b2 = (byte) 0;
                final byte b3 = (byte) (b2 + 3);
                tmpA = ReflectionCache.resolve(c, n, n2, 828047714, false,
                    unpack(b2, b3, (byte) (b3 - 3)), new Class[]{int.class});
              }
              tmpB = (Character) ((Method) tmpA).invoke(null, objArray);
            } catch (final Throwable _arg) {
              // Reflective invoke wraps the helper's own exception. Rethrowing the cause surfaces
              // the original failure, and a throwable without a cause is rethrown unchanged.
              throw _arg.getCause() == null ? _arg : _arg.getCause();
            }
            tmpMap[i2] = tmpB;
          } else {
            final char tmpB;
            try {
              final Object[] objArray = {(int) mappedKeyA[i2]};
              Object tmpA = ReflectionCache.lookup(38851467);
              if (tmpA == null) {
                final char c = (char) (32616 - (ViewConfiguration.getLongPressTimeout() >> 16));
                final int n = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 128;
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final int n2 = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                final byte b2 = (byte) 0;
                final byte b3 = (byte) (b2 + 3);
                tmpA = ReflectionCache.resolve(c, n, n2, 828047714, false,
                    unpack(b2, b3, (byte) (b3 - 3)), new Class[]{int.class});
              }
              tmpB = (Character) ((Method) tmpA).invoke(null, objArray);
            } catch (final Throwable _arg) {
              throw _arg.getCause() == null ? _arg : _arg.getCause();
            }
            tmpMap[i2] = tmpB;
          }
        }
        mappedKeyA = tmpMap;
      }
      final char mappedKeyBChar;
      try {
        // Maps lookupIndex through the same one-int-to-char method. The char it returns is the
        // grid width used in every row * width + column calculation below.
        final Object[] objArray = {(int) lookupIndex};
        Object mapMethod = ReflectionCache.lookup(38851467);
        if (mapMethod == null) {
          final char c = (char) (32616 - (ViewConfiguration.getScrollBarSize() >> 8));
          final float minVolume = AudioTrack.getMinVolume();
          final int n = 128 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          final int n2 = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
          final byte b2 = (byte) 0;
          final byte b3 = (byte) (b2 + 3);
          mapMethod = ReflectionCache.resolve(c, n, n2, 828047714, false,
              unpack(b2, b3, (byte) (b3 - 3)), new Class[]{int.class});
        }
        mappedKeyBChar = (Character) ((Method) mapMethod).invoke(null, objArray);
      } catch (final Throwable _arg) {
        throw _arg.getCause() == null ? _arg : _arg.getCause();
      }
      // tmp has exactly decodeOffset slots. The pair loop below reads decodedScript[index + 1], so
      // the input must hold at least as many characters as the loop covers.
      final char[] tmp = new char[decodeOffset];
      int int1$iArr;
      // For an odd length, one parity branch treats the final character on its own by subtracting
      // shift. Pairing then stops at decodeOffset - 1. For example, with a length of 5 the pairs
      // cover indexes 0–1 and 2–3, and index 4 is adjusted here.
      if (decodeOffset % 2 != 0) {
        final int i2 = emptyStringB + 15;
        emptyStringA = i2 % 128;
        if (i2 % 2 != 0) {
          int1$iArr = decodeOffset + 29;
          tmp[int1$iArr] = (char) (decodedScript[int1$iArr] >>> shift);
        } else {
          int1$iArr = decodeOffset - 1;
          tmp[int1$iArr] = (char) (decodedScript[int1$iArr] - shift);
        }
      } else {
        int1$iArr = decodeOffset;
      }
      // A single remaining character cannot form a pair, so the loop runs only when at least two
      // positions are to be paired.
      if (int1$iArr > 1) {
        cipherState.index = 0;
        while (cipherState.index < int1$iArr) {
          cipherState.firstChar = decodedScript[cipherState.index];
          cipherState.secondChar = decodedScript[cipherState.index + 1];
          // A pair of identical characters bypasses the grid, and in the subtracting branch each
          // character just has shift removed.
          if (cipherState.firstChar == cipherState.secondChar) {
            final int i6 = emptyStringB + 71;
            emptyStringA = i6 % 128;
            if (i6 % 2 != 0) {
              tmp[cipherState.index] = (char) (cipherState.firstChar + shift);
              tmp[cipherState.index << 1] = (char) (cipherState.secondChar << shift);
            } else {
              tmp[cipherState.index] = (char) (cipherState.firstChar - shift);
              tmp[cipherState.index + 1] = (char) (cipherState.secondChar - shift);
            }
          } else {
            final int gadgetA;
            try {
              // The reflective helper receives the shared cipherState and the width. Its result is
              // compared with cipherState.col2 to choose between the three grid rules that follow.
              final Object[] objArray = {cipherState, cipherState, (int) mappedKeyBChar,
                  cipherState, cipherState, (int) mappedKeyBChar, cipherState, cipherState,
                  (int) mappedKeyBChar, cipherState, cipherState, (int) mappedKeyBChar,
                  cipherState};
              Object mapMethod = ReflectionCache.lookup(-1224004776);
              if (mapMethod == null) {
                final char c = (char) TextUtils.getOffsetAfter("", 0);
                final long packedPositionForChild =
                    ExpandableListView.getPackedPositionForChild(0, 0);
                final int n = (packedPositionForChild < 0L ? -1
                    : packedPositionForChild == 0L ? 0 : 1) + 216;
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                final int n2 = 5 - (complexToFraction > 0.0F ? 1
                    : complexToFraction == 0.0F ? 0 : -1);
                final byte b2 = (byte) 0;
                final byte b3 = b2;
                mapMethod = ReflectionCache.resolve(c, n, n2, -2080310863, false,
                    unpack(b2, b3, b3),
                    new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
              }
              gadgetA = (Integer) ((Method) mapMethod).invoke(null, objArray);
            } catch (final Throwable _arg) {
              throw _arg.getCause() == null ? _arg : _arg.getCause();
            }
            // On a match, a second helper supplies the grid index for the first output character.
            // The second output character comes from row2 * width + col2.
            if (gadgetA == cipherState.col2) {
              final int i4 = emptyStringA + 61;
              emptyStringB = i4 % 128;
              final int i5 = i4 % 2;
              final int gadgetB;
              try {
                final Object[] objArray = {cipherState, cipherState, (int) mappedKeyBChar,
                    (int) mappedKeyBChar, cipherState, cipherState, (int) mappedKeyBChar,
                    (int) mappedKeyBChar, cipherState, (int) mappedKeyBChar, cipherState};
                Object mapMethod = ReflectionCache.lookup(-863649263);
                if (mapMethod == null) {
                  final char c = (char) View.combineMeasuredStates(0, 0);
                  final int n = TextUtils.indexOf("", '0') + 256;
                  final int n2 = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                  final byte b2 = (byte) 0;
                  final byte b3 = (byte) (b2 + 1);
                  mapMethod = ReflectionCache.resolve(c, n, n2, -7466760, false,
                      unpack(b2, b3, (byte) (b3 - 1)),
                      new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                }
                gadgetB = (Integer) ((Method) mapMethod).invoke(null, objArray);
              } catch (final Throwable _arg) {
                throw _arg.getCause() == null ? _arg : _arg.getCause();
              }
              final int tmpWriteY = cipherState.row2 * mappedKeyBChar + cipherState.col2;
              tmp[cipherState.index] = mappedKeyA[gadgetB];
              tmp[cipherState.index + 1] = mappedKeyA[tmpWriteY];
            } else if (cipherState.row1 == cipherState.row2) {
              final int i4 = emptyStringA + 93;
              emptyStringB = i4 % 128;
              final int i5 = i4 % 2;
              cipherState.col1 = (cipherState.col1 + mappedKeyBChar - 1) % mappedKeyBChar;
              cipherState.col2 = (cipherState.col2 + mappedKeyBChar - 1) % mappedKeyBChar;
              final int tmpCipherX2 = cipherState.row1 * mappedKeyBChar + cipherState.col1;
              final int tmpWriteY = cipherState.row2 * mappedKeyBChar + cipherState.col2;
              tmp[cipherState.index] = mappedKeyA[tmpCipherX2];
              tmp[cipherState.index + 1] = mappedKeyA[tmpWriteY];
            } else {
              // For characters in different rows, the columns are swapped between the rows. For
              // example, with a width of 5, row1 = 1, col1 = 3, row2 = 2 and col2 = 0, the outputs
              // read indexes 1*5+0 = 5 and 2*5+3 = 13.
              final int tmpCipherX2 = cipherState.row1 * mappedKeyBChar + cipherState.col2;
              final int tmpWriteY = cipherState.row2 * mappedKeyBChar + cipherState.col1;
              tmp[cipherState.index] = mappedKeyA[tmpCipherX2];
              tmp[cipherState.index + 1] = mappedKeyA[tmpWriteY];
            }
          }
          // Steps by two, because each iteration writes both halves of one pair.
          cipherState.index += 2;
        }
      }
      // Covers the full length, including an odd last character handled before the loop.
      for (int i3 = 0; i3 < decodeOffset; i3++) {
        tmp[i3] ^= 0x359a;
      }
      out[0] = new String(tmp);
    } catch (final Throwable _arg) {
      // Any failure, checked ones included, is rethrown unchanged without being wrapped. Callers
      // therefore see the original throwable even though the method declares no exceptions.
      throw sneakyThrow(_arg);
    }
  }

  /**
   * Sets the raw grid and the width seed that decodeString maps before use. The class static
   * initializer calls this before anything else.
   */
  static void initChars() {
    charLookup = new char[]{};
    lookupIndex = '\u107e';
  }

  /**
   * Returns a string of count * 4 + 1 characters. The first character is base + 112 when the
   * script is present, and each later one adds the next script byte, reading from index start * 4
   * + 4. With a count of 0, as in every call above, the loop returns after one character and never
   * reads the script.
   */
  private static String unpack(final byte count, final short base, final byte start) {
    final int length = count * 4 + 1;
    int cursor = start * 4 + 4;
    final byte[] script = decodeScript;
    int value = base + 112;
    final byte[] tmp = new byte[length];
    int pos;
    if (script == null) {
      value = cursor + length;
      cursor++;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      final int next = pos + 1;
      tmp[pos] = (byte) value;
      if (next == length) {
        // new String(bytes, 0) builds each char as (0 << 8) | (b & 0xff), so each character lies
        // in 0..255.
        return new String(tmp, 0);
      }
      value += script[cursor];
      cursor++;
      pos = next;
    }
  }

  /**
   * The unchecked cast to T is erased at run time. This lets the method throw any Throwable while
   * its callers declare none, and the declared return type lets them write "throw sneakyThrow(e)".
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds the binding-resource names that convertBrIdToString returns. It is filled once by its
   * static initializer, using a decoder separate from the outer one.
   */
  static final class InnerBrLookup {
    /**
     * These three keys, set by initKeys, are XORed into every decoded character, so they must be
     * assigned before decodeString runs.
     */
    private static int xorInt;
    private static long xorLong;
    private static char xorChar;
    private static final byte[] unpackData = {};
    private static final int unpackLength;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * Only id 0 is put into this array, so every other id yields null.
     */
    static final SparseArray<String> sKeys;

    static {
      // The counters and keys are assigned before decodeString is called because its loop reads
      // them. sKeys is created before the put that follows the decode.
      unpackLength = 249;
      counterA = 0;
      counterB = 1;
      stateA = 0;
      stateB = 1;
      initKeys();
      sKeys = new SparseArray<>(1);
      final int capsMode = TextUtils.getCapsMode("", 0, 0);
      final char[] key = {};
      final char[] seed = {};
      final long elapsedRealtime = SystemClock.elapsedRealtime();
      final char c = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 56594);
      final char[] data = {};
      final Object[] out = new Object[1];
      // Passes the caps mode of an empty string as the offset added to seed[2]. The keyXor value
      // is derived from the sign of elapsedRealtime.
      decodeString(capsMode, key, seed, c, data, out);
      sKeys.put(0, ((String) out[0]).intern());
      final int i = stateA + 107;
      stateB = i % 128;
      if (i % 2 == 0) {
        throw null;
      }
    }

    // Decodes a stream-ciphered string; the result is stored in out[0].
    private static void decodeString(final int offset, final char[] key, final char[] seed,
        final char keyXor, final char[] data, final Object[] out) {
      // Works on copies of key and seed, so the caller's arrays stay unchanged. For each data
      // character, two helpers read indexes from state, a third updates state with mixed key and
      // seed values, and a fourth produces a char that is written back into the seed copy.
      // state.result then replaces the key entry, and that entry is XORed with the data character.
      try {
        final int i = 2 % 2;
        final DecodeState7 state = new DecodeState7();
        final int keyLength = key.length;
        final char[] keyCopy = new char[keyLength];
        final int seedLength = seed.length;
        final char[] seedCopy = new char[seedLength];
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        System.arraycopy(seed, 0, seedCopy, 0, seedLength);
        // Only the first key copy entry and the third seed copy entry are adjusted, so both arrays
        // need at least that many elements.
        keyCopy[0] ^= keyXor;
        seedCopy[2] += (char) offset;
        final int dataLength = data.length;
        final char[] result = new char[dataLength];
        state.index = 0;
        while (state.index < dataLength) {
          final int i2 = counterB + 27;
          counterA = i2 % 128;
          final int i3 = i2 % 2;
          final int first;
          final int second;
          try {
            final Object[] objArray = {state};
            Object tmpA = ReflectionCache.lookup(1954374505);
            if (tmpA == null) {
              final char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41584);
              final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              final float length = PointF.length(0.0F, 0.0F);
              tmpA = ReflectionCache.resolve(c,
                  (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40,
                  (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5, 1198961024, false, "",
                  new Class[]{Object.class});
            }
            first = (Integer) ((Method) tmpA).invoke(null, objArray);
            final Object[] objArray2 = {state};
            Object tmpB = ReflectionCache.lookup(852409275);
            if (tmpB == null) {
              final double convertQuartSecToDecDegrees =
                  CdmaCellLocation.convertQuartSecToDecDegrees(0);
              final char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
              final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              final int n = (currentThreadTimeMillis < -1L ? -1
                  : currentThreadTimeMillis == -1L ? 0 : 1) + 81;
              final int n2 = TextUtils.getCapsMode("", 0, 0) + 5;
              final byte b1 = (byte) -unpackData[2];
              tmpB = ReflectionCache.resolve(c, n, n2, 29714770, false,
                  unpack((byte) 0, b1, (byte) (b1 - 3)), new Class[]{Object.class});
            }
            second = (Integer) ((Method) tmpB).invoke(null, objArray2);
          } catch (final Throwable _arg) {
            throw _arg.getCause() == null ? _arg : _arg.getCause();
          }
          // The key is indexed by state.index % 4, so this step uses only the first four key
          // entries, cycling through them.
          final int mixA = keyCopy[state.index % 4] * 32718;
          final char seedA = seedCopy[first];
          try {
            final Object[] objArray = {state, mixA, (int) seedA};
            Object tmpA = ReflectionCache.lookup(-1895476707);
            if (tmpA == null) {
              final char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
              final long elapsedRealtime = SystemClock.elapsedRealtime();
              final int n = 95 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
              final int n2 = 5 - View.resolveSizeAndState(0, 0, 0);
              final byte b1 = (byte) 0;
              final byte b2 = (byte) (b1 + 2);
              tmpA = ReflectionCache.resolve(c, n, n2, -1139900172, false,
                  unpack(b1, b2, (byte) (b2 - 2)),
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) tmpA).invoke(null, objArray);
          } catch (final Throwable _arg) {
            throw _arg.getCause() == null ? _arg : _arg.getCause();
          }
          final int mixB = keyCopy[second] * 32718;
          final char seedB = seedCopy[first];
          final char mixed;
          try {
            final Object[] objArray = {mixB, (int) seedB};
            Object tmpA = ReflectionCache.lookup(-2005756997);
            if (tmpA == null) {
              final char c = (char) (38522 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
              final float scrollFriction = ViewConfiguration.getScrollFriction();
              final int n = 199 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
              final int n2 = 5 - TextUtils.indexOf("", "", 0);
              final byte b1 = (byte) 0;
              final byte b2 = b1;
              tmpA = ReflectionCache.resolve(c, n, n2, -1149681326, false,
                  unpack(b1, b2, b2), new Class[]{int.class, int.class});
            }
            mixed = (Character) ((Method) tmpA).invoke(null, objArray);
          } catch (final Throwable _arg) {
            throw _arg.getCause() == null ? _arg : _arg.getCause();
          }
          // Writing back into seedCopy and keyCopy makes each character's output depend on every
          // character decoded before it.
          seedCopy[second] = mixed;
          keyCopy[second] = state.result;
          final int position = state.index;
          final char dataChar = data[state.index];
          // The XOR is computed as a long, but only its low 16 bits survive the char cast.
          result[position] = (char) (int) (keyCopy[second] ^ dataChar
              ^ (xorLong ^ 0x85912742d13fc933L)
              ^ (int) (xorInt ^ 0x85912742d13fc933L)
              ^ (char) (int) (xorChar ^ 0x85912742d13fc933L));
          state.index++;
        }
        final String s = new String(result);
        final int i2 = counterB + 115;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
          final int i3 = 70 / 0;
          out[0] = s;
          return;
        }
        out[0] = s;
      } catch (final Throwable _arg) {
        // Same unchecked rethrow as the outer class, so any failure inside the decode propagates
        // unwrapped.
        throw sneakyThrow(_arg);
      }
    }

    /**
     * Assigns the three XOR keys that decodeString folds into each output character.
     */
    static void initKeys() {
      xorLong = -8822227027110147789L;
      xorInt = -1113365588;
      xorChar = '\uc933';
    }

    /**
     * Produces 1 - 2 * count characters, starting from base + 103 and adding script bytes read
     * from index start * 2 + 4. A count of 0 yields one character without reading the script. A
     * count of -1 yields three characters, which read two bytes.
     */
    private static String unpack(final int start, final byte base, final byte count) {
      final byte[] script = unpackData;
      int cursor = start * 2 + 4;
      final int doubled = count * 2;
      int value = base + 103;
      final byte[] tmp = new byte[1 - doubled];
      final int last = 0 - doubled;
      int pos;
      if (script == null) {
        pos = 0;
        value = cursor + value;
        cursor++;
      } else {
        pos = 0;
      }
      while (true) {
        tmp[pos] = (byte) value;
        // last is -2 * count, the index of the final slot, so the loop stops exactly when tmp is
        // full.
        if (pos == last) {
          return new String(tmp, 0);
        }
        final byte step = script[cursor];
        pos++;
        value += step;
        cursor++;
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Tag-to-layout-id map that getLayoutId reads. Nothing in this class adds entries, so lookups
   * yield 0 unless other code fills it.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }
}
