/*
 * Data binding mapper for this module. It creates no bindings of its own: both getDataBinder
 * overloads return null, and getLayoutId finds no entries, so the runtime falls back to the
 * mappers listed in collectDependencies. Its only real content is the BrIdNames table, which turns
 * a variable id into its name. Three entries of that table are plain literals, and one is built in
 * a static initializer by decode, which pushes each stored char through helper methods that
 * ReflectionCache finds or loads, then assembles the results into a String.
 */
package net.dravonix.ssmarket.feature.some.recentgoods;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import app.network.IndexHolder;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns the default 0 for every layout id, and the tag checks below never run.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = tagRequired.get(layoutId);
    // Only a positive entry would require a tag; a missing key gives 0 and skips the check.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every layout, so binding creation falls through to the dependent mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below: a null or empty array returns null before any indexing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequired.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.ids.get(tag);
    // The map is empty, so every tag also yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3, because SparseArray.get gives null for a missing
    // key.
    String id = BrIdNames.names.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the 17 mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for variables. flowState and flowCounter are advanced modulo 128 at
   * each step, so they stay between 0 and 127.
   */
  static final class BrIdNames {
    private static int flowCounter;
    private static int flowState = 1;
    private static long keySeed;
    private static char[] encodedChars;
    private static int initCounter;
    static final SparseArray<String> names;
    private static int initState;

    static {
      initState = 1;
      // Must run first: decode reads encodedChars and keySeed, which initKeys sets.
      initKeys();
      names = new SparseArray<String>(4);
      names.put(0, "_all");
      names.put(1, "count");
      // The key comes from the upper bits of the long-press timeout, shifted right by 16.
      char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      // 1 minus the sign of the uptime: a positive elapsedRealtimeNanos gives offset 0, so reading
      // starts at the first stored char.
      int offset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
      // combineMeasuredStates(0, 0) is 0, so length is 4, which covers all four entries of
      // encodedChars when offset is 0.
      int length = 4 - View.combineMeasuredStates(0, 0);
      Object[] decodedName = new Object[1];
      decode(key, offset, length, decodedName);
      // decode leaves its result in decodedName[0]; interning makes later equal strings share this
      // instance.
      names.put(2, ((String) decodedName[0]).intern());
      names.put(3, "vm");
      int step = initCounter + 101;
      initState = step % 128;
      int stepParity = step % 2;
    }

    // Decodes `length` chars of encodedChars starting at `offset` through reflectively loaded helpers.
    private static void decode(char key, int offset, int length, Object[] out) {
      try {
        int parity = 2 % 2;
        // cursor.index is the loop counter for both loops; nothing in either loop body assigns it,
        // so each loop moves forward only through the "H" call.
        IndexHolder cursor = new IndexHolder();
        long[] decoded = new long[length];
        cursor.index = 0;
        while (cursor.index < length) {
          int step = flowState + 115;
          flowCounter = step % 128;
          int stepParity = step % 2;
          int position = cursor.index;
          char encoded = encodedChars[offset + position];
          long transformed;
          try {
            Object[] args = {(int) encoded};
            // Looks up a cached Method by id; on a miss, load builds it from the arguments given
            // and returns it.
            Object method = ReflectionCache.find(1068011353);
            if (method == null) {
              method = ReflectionCache.load((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                  5 - (ViewConfiguration.getFadingEdgeLength() >> 16), 212032944, false, "A",
                  new Class[]{int.class});
            }
            // A static call, hence the null receiver; the boxed Long result is unboxed into
            // transformed.
            transformed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps failures from the target, so the cause is rethrown when present
            // to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long positionValue = position;
          long seed = keySeed;
          long mixed;
          try {
            Object[] args = new Object[4];
            // Arguments are filled from the end, but their order still matches the parameter types
            // long, long, long, int.
            args[3] = (int) key;
            args[2] = seed;
            args[1] = positionValue;
            args[0] = transformed;
            Object method = ReflectionCache.find(-1811229657);
            if (method == null) {
              char charArg = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
              int intArg = 532 - TextUtils.getTrimmedLength("");
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              method = ReflectionCache.load(charArg, intArg,
                  (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                  -1493104946, false, "C", new Class[]{long.class, long.class, long.class, int.class});
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Stored at position, so decoded keeps the same order as encodedChars.
          decoded[position] = mixed;
          try {
            // The same cursor is passed twice; the loop relies on this call to advance
            // cursor.index, because nothing else does.
            Object[] args = {cursor, cursor};
            Object method = ReflectionCache.find(1756743286);
            if (method == null) {
              char charArg = (char) (Color.blue(0) + 62663);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              method = ReflectionCache.load(charArg,
                  (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11,
                  (ViewConfiguration.getTapTimeout() >> 16) + 5, 1539183775, false, "H",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int nextStep = flowCounter + 51;
          flowState = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        char[] chars = new char[length];
        cursor.index = 0;
        while (cursor.index < length) {
          int step = flowState + 53;
          flowCounter = step % 128;
          int stepParity = step % 2;
          // Each mixed long is narrowed to a char, keeping only its low 16 bits.
          chars[cursor.index] = (char) (int) decoded[cursor.index];
          try {
            Object[] args = {cursor, cursor};
            // Same helper id as in the first loop, so a cached Method is reused when found.
            Object method = ReflectionCache.find(1756743286);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              char charArg = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                  + 62662);
              int intArg = View.combineMeasuredStates(0, 0) + 10;
              long elapsedRealtime = SystemClock.elapsedRealtime();
              method = ReflectionCache.load(charArg, intArg, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  1539183775, false, "H", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int nextStep = flowCounter + 113;
          flowState = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        // Builds the string from the chars in position order.
        String text = new String(chars);
        int step = flowState + 93;
        flowCounter = step % 128;
        if (step % 2 != 0) {
          throw null;
        }
        // out is a one-slot array that acts as the return value, read by the caller at index 0.
        out[0] = text;
      } catch (Throwable thrown) {
        // Rethrows any Throwable, checked or not, without wrapping it, so the static initializer
        // fails with the original error.
        throw sneakyThrow(thrown);
      }
    }

    static void initKeys() {
      // Four chars, matching the length of 4 computed in the static initializer.
      encodedChars = new char[]{'\u9c9f', '\uad4d', '\uff0d', '\u09f6'};
      keySeed = 8114105556138044729L;
    }

    /**
     * The unchecked cast to T lets a checked throwable pass the compiler; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdMap {
    /**
     * Empty with capacity 0, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
