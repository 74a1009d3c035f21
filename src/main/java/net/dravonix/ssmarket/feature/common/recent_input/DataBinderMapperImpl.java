/*
 * Maps layout ids, view tags and binding-resource ids to names for this module. It also lists the
 * mappers of the other modules it depends on, so a data-binding lookup can fall through to them.
 * It creates no bindings itself: both getDataBinder overloads return null after an optional tag
 * check. The binding-name table is filled once in InnerBrLookup's static initializer. One of its
 * entries is decoded at class load by decode, which calls two methods resolved through
 * MethodResolver and needs initKey to have set cipherKey first.
 */
package net.dravonix.ssmarket.feature.common.recent_input;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x.DecodeState3;
import x.MethodResolver;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids whose root view must carry a tag. SparseIntArray.get yields 0 for an absent key, so
   * only ids stored with a positive value trigger the check. The table is created empty in the
   * static block.
   */
  private static final SparseIntArray layoutsNeedingTag;

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (this.layoutsNeedingTag.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty root array returns null before view[0] is read, so no index error occurs.
    // Only the first root's tag is checked.
    if(view == null || view.length == 0) {
      return null;
    }
    if (this.layoutsNeedingTag.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers can treat 0 as not
    // found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not stored in InnerBrLookup.sKeys. The first access to that field
    // runs InnerBrLookup's static initializer, including the decode call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added, matching the initial capacity, so the list does not resize. They
    // are returned in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.autocomplete.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.database.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static {
    layoutsNeedingTag = new SparseIntArray(0);
  }

  /**
   * Holds the table from binding-resource ids to names. Its static initializer must run initKey
   * before decode, because decode reads cipherKey both when preparing the characters and in each
   * per-character call.
   */
  static final class InnerBrLookup {
    // Key mixed into the decoding of the encoded binding name.
    private static long cipherKey;
    /**
     * Source of the running sums in decodeName. Both callers pass length 0, and with length 0
     * decodeName returns before reading this array.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int loopState;
    private static int loopStep;
    private static int initStep;
    private static int initState;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 164;
      loopState = 0;
      loopStep = 1;
      initStep = 0;
      initState = 1;
      // Must come before the decode call below; otherwise decode would read cipherKey before it is
      // assigned.
      initKey();
      sKeys = new SparseArray<String>(3);
      // Id 0 maps to a fixed literal, and id 1 receives the decoded name.
      sKeys.put(0, "_all");
      char[] encoded = {};
      // The length passed to prepare is the platform's maximum fling velocity shifted right by 16
      // bits; decode passes it through unchanged.
      int length = ViewConfiguration.getMaximumFlingVelocity() >> 16;
      Object[] decodedOut = new Object[1];
      decode(encoded, length, decodedOut);
      // decode stores its result in decodedOut[0] instead of returning it; the string is interned
      // before being put in the table.
      sKeys.put(1, ((String) decodedOut[0]).intern());
      sKeys.put(2, "");
      int step = initStep + 9;
      initState = step % 128;
      int parity = step % 2;
    }

    // Decodes the encoded characters through reflectively resolved helpers and stores the string in out[0].
    private static void decode(char[] encoded, int length, Object[] out) {
      try {
        int zero = 2 % 2;
        DecodeState3 state = new DecodeState3();
        // prepare receives cipherKey XORed with a fixed constant, the encoded characters and the
        // length. The first four characters of its result act as a header and are not copied to
        // the output.
        char[] chars = DecodeState3.prepare(cipherKey ^ 0x32f908118cdfdfd6L, encoded, length);
        // Decoding starts after the four-character header, so offset (index minus 4) is the
        // position within the output string.
        state.index = 4;
        // Nothing in this loop body changes state.index except the second reflective call, which
        // receives state. Termination therefore depends on that call advancing it.
        while (state.index < chars.length) {
          int step = loopStep + 117;
          loopState = step % 128;
          int parity = step % 2;
          state.offset = state.index - 4;
          int position = state.index;
          // Each character is XORed with one of the four header characters, chosen by index modulo
          // 4. For example, index 9 pairs with header character 1.
          long mixed = chars[state.index] ^ chars[state.index % 4];
          long offset = state.offset;
          long key = cipherKey;
          Throwable failure;
          failed: {
            char decoded;
            try {
              Object[] args = new Object[3];
              args[2] = key;
              args[1] = offset;
              args[0] = mixed;
              // A cached Method is used when present. On a miss, resolve is called with values
              // computed from platform calls and a name from decodeName. The resulting method is
              // then invoked with a null receiver, as a static method.
              Object method = MethodResolver.getCached(-1033693951);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                int first = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int second = View.resolveSizeAndState(0, 0, 0) + 121;
                long threadTime = SystemClock.currentThreadTimeMillis();
                char marker = (char) ((threadTime < -1L ? -1
                    : threadTime == -1L ? 0 : 1) - 1);
                byte low = (byte) 0;
                byte high = (byte) low;
                method = MethodResolver.resolve(first, second, marker, -169713605, false,
                    decodeName(low, high, (byte) high),
                    new Class[]{long.class, long.class, long.class});
              }
              // The resolved method takes three longs (mixed value, offset, key) and must return a
              // Character, which overwrites the character at this position.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
            chars[position] = decoded;
            try {
              // The second resolved method receives the same state object as both of its
              // arguments.
              Object[] args = {state, state};
              Object method = MethodResolver.getCached(1612777345);
              if (method == null) {
                int first = 5 - View.getDefaultSize(0, 0);
                long elapsed = SystemClock.elapsedRealtime();
                int second = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 110;
                char marker = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12464);
                byte low = (byte) 1;
                byte high = (byte) (low - 1);
                method = MethodResolver.resolve(first, second, marker, 1470132923, false,
                    decodeName(low, high, (byte) high),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
            int nextStep = loopStep + 75;
            loopState = nextStep % 128;
            int nextParity = nextStep % 2;
            continue;
          }
          // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
          // present to surface the underlying error. Otherwise the caught throwable itself is
          // thrown.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // The output skips the four header characters, so a prepared array of n characters yields
        // a string of length n - 4.
        out[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
        // rethrow lets any Throwable, including checked ones, leave this method without a throws
        // clause.
        throw rethrow(thrown);
      }
    }

    static void initKey() {
      cipherKey = 2000452510185267056L;
    }

    // Builds a method name from nameBytes as running byte sums.
    private static String decodeName(int first, int second, byte length) {
      // index starts at 3 - 3 * second and is incremented before each read. With second 0, the
      // first element read is source[4].
      int index = 3 - second * 3;
      byte[] source = nameBytes;
      // The string holds last + 1 bytes, each the running sum so far, starting from 116 minus 4 *
      // first. A first of 1 lowers the start by 4.
      int value = 116 - first * 4;
      int last = length * 2;
      byte[] bytes = new byte[last + 1];
      int position = -1;
      // A null source raises the start by last; nameBytes is a non-null final array, so the shown
      // callers skip this branch.
      if (source == null) {
        value += last;
      }
      while (true) {
        position++;
        index++;
        bytes[position] = (byte) value;
        if (position == last) {
          // new String(bytes, 0) builds each char from a byte with a zero high byte, without
          // charset decoding; a negative byte b becomes char b + 256.
          return new String(bytes, 0);
        }
        value += source[index];
      }
    }

    /**
     * The cast to T is erased, so the throwable propagates unchanged. The RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId; created empty in the static block.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap<String, Integer>(0);
    }
  }
}
