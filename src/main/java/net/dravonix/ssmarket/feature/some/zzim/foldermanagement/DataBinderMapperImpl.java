/*
 * Supplies the data-binding mapper for this module. getDataBinder, getLayoutId and
 * convertBrIdToString answer from static tables, and collectDependencies lists the mappers of the
 * modules this one builds on. keys holds no entries, so neither getDataBinder overload creates a
 * binding, and both return null. The nested BrIdTable fills its id-to-name array once, in its
 * static initializer, where one name comes from decode after initDecodeKey has set the key that
 * decode reads.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import app.network.DecodeState6;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private and never filled, so get returns the SparseIntArray default of 0 for every layoutId
   * and the tag checks below are skipped.
   */
  private static final SparseIntArray keys = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (keys.get(layoutId) > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The null or empty check comes first because views[0] is read below, and either case returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if (keys.get(layoutId) > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag absent from LayoutIdMap, since HashMap.get gives
   * null there.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id that BrIdTable.names has no entry for; the initializer puts only 0, 1
   * and 2.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrIdTable.names.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.zzim.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.zzim.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class BrIdTable {
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int tableSeed;
    private static int decodeStep;
    private static int decodeState;
    private static int initState;
    private static int initStep;
    static final SparseArray<String> names;

    static {
      tableSeed = 195;
      decodeStep = 0;
      decodeState = 1;
      initState = 0;
      initStep = 1;
      // This must run before decode, which reads decodeKey when unpacking.
      initDecodeKey();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      char[] encoded = {};
      // TextUtils.lastIndexOf on an empty string gives -1, so start is 0.
      int start = TextUtils.lastIndexOf("", '0') + 1;
      Object[] result = new Object[1];
      decode(encoded, start, result);
      // decode leaves its String in result[0], and intern makes this entry share the canonical
      // instance of equal strings.
      names.put(1, ((String) result[0]).intern());
      names.put(2, "");
      int next = initStep + 111;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes an encoded name; each character goes through reflectively resolved helper methods.
    private static void decode(char[] encoded, int start, Object[] out) {
      try {
        int zero = 2 % 2;
        DecodeState6 state = new DecodeState6();
        char[] chars = DecodeState6.unpack(BrIdTable.decodeKey ^ 0xd76f80549a1406a4L, encoded, start);
        // Unpacking yields a four-char prefix before the text. position starts at 4, and each
        // later char is combined with prefix char position % 4; for example, index 9 uses chars[1]
        // with offset 5.
        state.position = 4;
        int step = decodeStep + 41;
        while (true) {
          decodeState = step % 128;
          int parity = step % 2;
          if (state.position >= chars.length) {
            break;
          }
          int next = decodeState + 103;
          decodeStep = next % 128;
          int nextParity = next % 2;
          // offset counts from the first text char, so position 4 gives offset 0.
          state.offset = state.position - 4;
          int index = state.position;
          long mixed = chars[state.position] ^ chars[state.position % 4];
          long offset = state.offset;
          long key = BrIdTable.decodeKey;
          Throwable failure;
          invokeFailed: {
            char decoded;
            try {
              Object[] args = new Object[3];
              args[2] = key;
              args[1] = offset;
              args[0] = mixed;
              // A null lookup means the Method is not cached, so resolve is asked for a static
              // method taking three longs, matching args.
              Object method = ReflectionCache.lookup(-32949161);
              if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                char seedChar = (char) (1
                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                int seedOffset = TextUtils.indexOf("", "") + 158;
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int seedLength = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 4;
                byte low = (byte) 0;
                byte high = (byte) (low + 1);
                method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -855445826, false,
                    buildName(low, high, (byte) (high - 1)),
                    new Class[]{long.class, long.class, long.class});
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break invokeFailed;
            }
            // The decoded char overwrites its input in place. Only indexes from 4 up are written,
            // so the prefix reads at indexes 0 to 3 always see the unpacked values.
            chars[index] = decoded;
            try {
              // The second method gets state twice. Nothing else in the loop changes
              // state.position, so the loop ends only when this call moves it to chars.length.
              Object[] args = {state, state};
              Object method = ReflectionCache.lookup(-275014553);
              if (method == null) {
                char seedChar = (char) TextUtils.getOffsetAfter("", 0);
                int seedOffset = (byte) KeyEvent.getModifierMetaStateMask() + 78;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int seedLength = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                byte low = (byte) 0;
                byte high = (byte) low;
                method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -594522482, false,
                    buildName(low, high, (byte) high),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break invokeFailed;
            }
            step = decodeStep + 21;
            continue;
          }
          // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
          // cause is rethrown when present and callers see the original error.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // Drops the four prefix chars; for a 10-char array the result holds chars 4 to 9.
        String text = new String(chars, 4, chars.length - 4);
        int next = decodeStep + 95;
        decodeState = next % 128;
        int parity = next % 2;
        out[0] = text;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    static void initDecodeKey() {
      decodeKey = -5015358487614324266L;
    }

    /**
     * Both calls pass count 0, so output has one byte, last is 0, and the loop returns after its
     * first write without indexing table. new String(byte[], int) puts its second argument into
     * each char's high byte.
     */
    private static String buildName(int count, short shift, int index) {
      byte[] table = nameBytes;
      int doubled = count * 2;
      int position = index * 4 + 4;
      int value = 101 - shift * 4;
      byte[] output = new byte[1 - doubled];
      int last = 0 - doubled;
      int written = -1;
      if (table == null) {
        position++;
        value = -value + last;
        written = -1;
      }
      while (true) {
        written++;
        output[written] = (byte) value;
        if (written == last) {
          return new String(output, 0);
        }
        byte delta = table[position];
        position++;
        value = -delta + value;
      }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave decode unwrapped.
     * The RuntimeException return type only lets the call site be written as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdMap {
    /**
     * Maps a tag to its layout id for getLayoutId; a missing tag yields null there, which becomes
     * 0.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
