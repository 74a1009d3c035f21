/*
 * Maps data-binding layout ids and binding-resource ids for this module, and lists the mappers of
 * the modules it depends on. As built here, both layout tables start empty, so each getDataBinder
 * overload either throws for an untagged view or returns null, and getLayoutId returns 0 for any
 * tag. Binding-resource names come from BrIdNames. Its static initializer fills three entries when
 * the class first loads. The entry for id 1 is produced by the decode routine, using tables that
 * init must set first. collectDependencies returns fourteen mappers in a fixed order.
 */
package net.dravonix.ssmarket.feature.common.withdrawal;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import runtime.DecodeState2;
import app.network.ReflectionCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id; a value above zero marks a layout whose root view must carry a tag. It is
   * created with capacity 0 and no entries.
   */
  private static final SparseIntArray layoutsWithTag;

  static {
    layoutsWithTag = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. With the table empty, this check is skipped
    // for every id and the method falls through to null.
    if (layoutsWithTag.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an exception on
    // that access.
    if(views == null || views.length == 0) {
        return null;
    }
    if (layoutsWithTag.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the remaining views are not inspected.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the value this method uses for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // The null check must come before the Integer is auto-unboxed on return, or a missing tag
    // would raise a NullPointerException.
    if (tmpVal == null) {
      return 0;
    }
    return tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0, 1 and 2, so callers can receive null.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.login.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.loginprocessor.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for binding ids 0 to 2. The static block sets the counters, then runs init so that
   * source, key and both flags exist before decode reads them.
   */
  static final class BrIdNames {
    private static final int seedBase;

    private static final byte[] encodedBytes = {};

    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;

    private static int initStep;
    private static int key;

    private static boolean useChars;
    private static boolean useBytes;
    private static char[] source;

    static final SparseArray<String> names;

    static {
      seedBase = 33;
      decodeCounter = 0;
      decodeToggle = 1;
      initCounter = 0;
      initStep = 1;
      init();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      byte[] encoded = {};
      // AndroidCharacter.getMirror returns its argument for a character with no mirror, such as
      // '0' (48), so seed is 175 - 48 = 127.
      int seed = 175 - AndroidCharacter.getMirror('0');
      Object[] result = new Object[1];
      // decode reports its output through result[0] rather than a return value. If decode throws,
      // loading this class fails.
      decode(encoded, null, null, seed, result);
      // Interning makes this name share one instance with any equal string literal.
      names.put(1, ((String) result[0]).intern());
      names.put(2, "");
      // initStep is still 1 here, so step is 6. initCounter becomes 6, and 6 % 2 is 0, so the
      // branch below is not taken.
      int step = initStep + 5;
      initCounter = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
    }

    // Decodes a string from one of the three encoded forms, mapping each entry
    // through the character table and helpers resolved by reflection.
    private static void decode(byte[] textBytes, int[] numberBytes, char[] segmentBytes,
        int seed, Object[] oResult) {
      try {
        int c = 2 % 2;

        // state holds the shared index and length. The reflective helper called inside each loop
        // receives it twice and is what moves it forward.
        DecodeState2 state = new DecodeState2();
        char[] table = source;
        Throwable failure;
        decoding: {
          // When source is non-null, each of its characters is passed through a reflectively
          // resolved char method into a fresh array. That copy replaces table only locally and
          // leaves source unchanged.
          if (table != null) {
            int counter = decodeCounter + 107;
            decodeToggle = counter % 128;
            int parity = counter % 2;
            int length = table.length;
            char[] temp = new char[length];
            for (int i = 0; i < length; i++) {
              int step = decodeToggle + 91;
              decodeCounter = step % 128;
              int stepParity = step % 2;
              char original = table[i];
              char charValue;
              try {
                Object[] args = {(int) original};
                // lookup returns a cached Method or null. On null, resolve builds one from
                // arguments derived from platform calls plus the fixed id.
                Object method = ReflectionCache.lookup(382460861);
                if (method == null) {
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  char first = (char) (21694 - (degrees > 0.0 ? 1
                      : degrees == 0.0 ? 0 : -1));
                  int second = KeyEvent.keyCodeFromString("") + 178;
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int third = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                      + 4;
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolve(first, second, third, 633352532, false,
                      decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              temp[i] = charValue;
            }
            table = temp;
          }
          // The stored key is mapped through another reflective int method. Its result, number, is
          // subtracted from every table character that is read.
          int keyValue = key;
          int number;
          try {
            Object[] args = {keyValue};
            Object method = ReflectionCache.lookup(1069620067);
            number = (Integer) ((Method) (method == null
                ? ReflectionCache.resolve((char) ExpandableListView.getPackedPositionType(0L),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 5, 214616458, false, "",
                new Class[]{int.class}) : method)).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          // init sets both flags true, so this byte branch runs whenever it is reached. Each
          // branch returns, so only one of the three ever produces output.
          if (useBytes) {
            state.length = textBytes.length;
            char[] bytesTemp = new char[state.length];
            state.index = 0;
            // The loop body never increments state.index itself; it depends on the helper invoked
            // each pass to advance it.
            while (state.index < state.length) {
              int step = decodeToggle + 27;
              decodeCounter = step % 128;
              if (step % 2 != 0) {
                bytesTemp[state.index] = (char) (table[textBytes[state.length / 0 - state.index] + seed] - number);
                try {
                  Object[] args = {state, state};
                  Object method = ReflectionCache.lookup(563878649);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) (20486 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        72 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 5, 311937040, false,
                        "", new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
              } else {
                // Input is read back to front. For length 3, positions 0, 1 and 2 take
                // textBytes[2], [1] and [0]. Each value is offset by +seed into table, and number
                // is subtracted from the result.
                bytesTemp[state.index] = (char) (table[textBytes[state.length - 1 - state.index] + seed] - number);
                try {
                  Object[] args = {state, state};
                  Object method = ReflectionCache.lookup(563878649);
                  if (method == null) {
                    char first = (char) (20486 - ExpandableListView.getPackedPositionGroup(0L));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ReflectionCache.resolve(first,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                        + 71, Color.argb(0, 0, 0, 0) + 5, 311937040, false, "",
                        new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
              }
            }
            String s =
                new String(bytesTemp);
            int step = decodeCounter + 87;
            decodeToggle = step % 128;
            int parity = step % 2;
            oResult[0] = s;
            return;
          }
          // The char branch offsets by -seed rather than +seed, but otherwise keeps the same
          // reversed order.
          if (useChars) {
            int step = decodeCounter + 19;
            decodeToggle = step % 128;
            int parity = step % 2;
            state.length = segmentBytes.length;
            char[] charsTemp = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
              int loopStep = decodeCounter + 61;
              decodeToggle = loopStep % 128;
              int loopParity = loopStep % 2;
              charsTemp[state.index] = (char) (table[segmentBytes[state.length - 1 - state.index] - seed] - number);
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.lookup(563878649);
                if (method == null) {
                  char first = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 20486);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = ReflectionCache.resolve(first,
                      72
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                      (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                      311937040, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
            oResult[0] = new String(charsTemp);
            return;
          }
          // The int[] fallback advances state.index in its own loop instead of calling the
          // reflective helper.
          state.length = numberBytes.length;
          char[] temp2 = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            temp2[state.index] = (char) (table[numberBytes[state.length - 1 - state.index] - seed] - number);
            state.index++;
          }
          oResult[0] = new String(temp2);
          return;
        }
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
        // Rethrowing the cause surfaces the original exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets a checked throwable escape from decode, which declares no exceptions.
        throw rethrow(thrown);
      }
    }

    /**
     * Sets the decode inputs: an empty table, the key value and both mode flags. It must run
     * before decode.
     */
    static void init() {

      source = new char[]{};
      key = 1991763830;
      useChars = true;
      useBytes = true;
    }

    private static String decodeLiteral(int k1, int k2, short k3) {
      byte[] temp = encodedBytes;
      int i = k2 * 3 + 4;
      int size = k1 * 4;
      int key = k3 * 3 + 117;
      // The array holds 1 - 4*k1 bytes, and end = -4*k1 is the last index written. k1 = 0 gives
      // one byte at index 0.
      byte[] result = new byte[1 - size];
      int end = 0 - size;
      int idx = -1;
      if (temp == null) {
        i++;
        key += -end;
      }
      while (true) {
        idx++;
        result[idx] = (byte) key;
        if (idx == end) {
          // The String(byte[], int) constructor uses the int as the high byte of every char. With
          // 0, each byte becomes a char in the range 0 to 255.
          return new String(result, 0);
        }
        int next = -temp[i];
        i++;
        key += next;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps tags to layout ids for getLayoutId; it is created empty here.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<String, Integer>(0);
    }
  }
}
