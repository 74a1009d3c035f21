/*
 * Supplies a DataBinderMapper that binds no layouts itself. Both getDataBinder overloads check a
 * tag requirement and return null. getLayoutId reads an empty map. collectDependencies hands back
 * eighteen other mappers. convertBrIdToString reads a SparseArray that BrIdLookup fills once, when
 * the class first loads. That static block sets counters, then the key, then stores names for ids
 * 0, 1 and 2. The name for id 1 is produced by decode, which turns each character through methods
 * fetched from ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.popupbanner;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obfuscation.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // tagRequired has no entries, so get falls back to 0 for any layoutId and the method reaches
    // return null.
    if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Null and empty arrays are screened before view[0] is read; only the first root view's tag is
    // checked.
    if (view != null && view.length != 0 && tagRequired.get(layoutId) > 0
        && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // ids starts empty and nothing shown adds to it, so any tag resolves to 0 through the null
    // branch below.
    Integer tmpVal = LayoutIdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2; the first call loads BrIdLookup, which runs
    // its static block.
    String tmpVal = BrIdLookup.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the mappers added below, and the list keeps their insertion
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.popupbanner.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.deeplink.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  /**
   * Builds the id-to-name table once and keeps the key and counters that decode reads and updates.
   */
  static final class BrIdLookup {
    /**
     * Set by initKey and read on every decode pass, so it must be assigned before decode first
     * runs.
     */
    private static long key;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeCounter;
    private static int initCounter;
    private static int initState;
    static final SparseArray<String> names;

    static {
      nameSeed = 26;
      decodeState = 0;
      decodeCounter = 1;
      initCounter = 0;
      initState = 1;
      // Must precede decode at the call below, which XORs key into the argument passed to prepare.
      initKey();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      char[] encoded = {};
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The seed is the sign of the uptime clock: -1, 0 or 1, so any positive uptime gives 1.
      int seed = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
      Object[] decoded = new Object[1];
      decode(encoded, seed, decoded);
      // decode leaves its text in decoded[0]; interning makes the stored name share the
      // string-pool instance.
      names.put(1, ((String) decoded[0]).intern());
      names.put(2, "");
      // With initCounter at 0, next is 105, initState becomes 105 and parity is 1.
      int next = initCounter + 105;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char[] encoded, int seed, Object[] result) {
      try {
        int unusedMod = 2 % 2;
        DecodeState7 state = new DecodeState7();
        // The first four characters that prepare returns act as a repeating mask and are cut from
        // the result at the end.
        char[] chars = DecodeState7.prepare(BrIdLookup.key ^ 0xd76f80549a1406a4L, encoded, seed);
        state.index = 4;
        while (state.index < chars.length) {
          int step = decodeCounter + 9;
          decodeState = step % 128;
          int stepParity = step % 2;
          // The offset counts from the first payload character; for example, index 4 gives offset
          // 0.
          state.offset = state.index - 4;
          int index = state.index;
          // Each character is XORed with a mask character chosen by index mod 4; for example,
          // index 6 uses chars[2].
          long mixed = chars[state.index] ^ chars[state.index % 4];
          long offset = state.offset;
          long currentKey = BrIdLookup.key;
          Throwable error;
          failed: {
            char charValue;
            try {
              Object[] args = new Object[3];
              args[2] = currentKey;
              args[1] = offset;
              args[0] = mixed;
              // A cached method is used when present. Otherwise one is resolved from
              // runtime-derived numbers and a name from buildName, taking three longs.
              Object method = ReflectionCache.lookup(-32949161);
              if (method == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char first = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int second = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 158;
                int third = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.resolve(first, second, third, -855445826, false,
                    buildName(zero, zeroCopy, (byte) zeroCopy),
                    new Class[]{long.class, long.class, long.class});
              }
              // A null target means a static call; the boxed result is unboxed as a Character and
              // written back at index.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
            chars[index] = charValue;
            try {
              Object[] args = {state, state};
              // The loop body never increments state.index itself, so moving through the array
              // depends on this call, which receives state twice.
              Object method = ReflectionCache.lookup(-275014553);
              if (method == null) {
                char first = (char) View.MeasureSpec.getMode(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int second = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 76;
                int third = Color.red(0) + 5;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.resolve(first, second, third, -594522482, false,
                    buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
            int nextStep = decodeCounter + 67;
            decodeState = nextStep % 128;
            if (nextStep % 2 != 0) {
              int unusedMod3 = 3 % 3;
            }
            continue;
          }
          // Failures from either call are unwrapped: the cause is rethrown when one exists,
          // otherwise the caught throwable itself.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        // The four mask characters are dropped; for example, an array of length 10 yields a
        // 6-character string.
        result[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable undeclared) {
        // sneakyThrow lets a checked throwable escape without a throws clause; its return type
        // allows writing it after throw.
        throw sneakyThrow(undeclared);
      }
    }

    static void initKey() {
      key = 3426539245479438137L;
    }

    /**
     * Fills out with 1 - 3*lengthSeed bytes, adding source[offset] to value for each later byte.
     * Callers pass lengthSeed 0, so one byte is written and source is never read.
     */
    private static String buildName(byte lengthSeed, short offsetSeed, short valueSeed) {
      int scaledLength = lengthSeed * 3;
      int value = valueSeed * 4 + 97;
      int offset = offsetSeed * 4 + 4;
      byte[] source = nameBytes;
      byte[] out = new byte[1 - scaledLength];
      int last = 0 - scaledLength;
      int index;
      if (source == null) {
        // This branch runs only when nameBytes is null, which its initializer here does not
        // produce.
        value = last + value;
        offset++;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        out[index] = (byte) value;
        int next = index + 1;
        // The loop ends once index reaches last, which is -3*lengthSeed, so out is exactly filled.
        if (index == last) {
          // The two-argument String constructor uses 0 as each character's high byte, so each byte
          // maps to one char.
          return new String(out, 0);
        }
        value += source[offset];
        offset++;
        index = next;
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable is rethrown as-is.
      throw (T) thrown;
    }
  }

  static final class LayoutIdLookup {
    /**
     * No entries are ever put here, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
