/*
 * Routes data-binding lookups for this module. It owns no layouts, so both getDataBinder overloads
 * return null and the lookup is left to the 28 mappers that collectDependencies lists. The reverse
 * lookups read two nested tables: InnerLayoutIdLookup maps layout tags to ids, and InnerBrLookup
 * maps binding variable ids to names. InnerBrLookup fills its table once, in its static
 * initializer, and builds one entry by running decode over encodedChars after initKeys has set
 * them up; decode resolves its helper methods through ReflectionCache and calls them by
 * reflection.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import app.network.IndexHolder;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing in this class puts entries here, and SparseIntArray.get returns 0 for a missing key,
   * so every layoutId maps to 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With the table empty this check never passes; the tag check matters only for ids registered
    // here, and the method returns null either way.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below, so a null or empty array yields null without a lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers can't tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields null from the map, which is turned into 0 rather than unboxed and
    // thrown on.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 are filled by InnerBrLookup's static block; any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 28 equals the number of mappers added below, so the list never grows; each call
    // builds fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.zzim.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.zzim.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.wholesalerank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.zzim.manager.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its static initializer runs on the first access to sKeys, so the table is built the first time
   * convertBrIdToString is called.
   */
  static final class InnerBrLookup {
    /**
     * Never assigned in this class, so it stays 0; decode adds fixed constants to it to choose a
     * branch, and with 0 the per-character sum is 109, odd, so every iteration takes the first
     * arm.
     */
    private static int branchSeed;
    /**
     * Overwritten with a sum modulo 128 at each branch choice; nothing here reads it back.
     */
    private static int branchState = 1;
    private static long decodeKey;
    private static char[] encodedChars;
    private static int initSeed = 1;
    /**
     * Capacity 4 matches the four ids, 0 to 3, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);
    private static int initState;

    static {
      // Must run first: decode reads encodedChars and decodeKey, which stay null and 0 until
      // initKeys sets them.
      initKeys();
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      char key = (char) (60283 - TextUtils.indexOf("", '0', 0));
      int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
      int length = TextUtils.lastIndexOf("", '0', 0) + 5;
      Object[] out = new Object[1];
      decode(key, offset, length, out);
      // decode writes its string into out[0], and intern returns the pooled copy of it.
      sKeys.put(2, ((String) out[0]).intern());
      sKeys.put(3, "vm");
      // initSeed stays 1, so next is 62, initState becomes 62 and, 62 being even, the following
      // branch is skipped.
      int next = initSeed + 61;
      initState = next % 128;
      if (next % 2 != 0) {
        int trap = 76 / 0;
      }
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void decode(char key, int offset, int length, Object[] out) {
      // Two passes over holder.index: the first turns each encoded char into a long through method
      // A, mixes it with its position, decodeKey and key through method C, and stores it in
      // values; the second copies each value into chars. Neither loop increments holder.index
      // itself, so both rely on the call to method H with holder to move it forward. The string
      // goes into out[0] rather than being returned, so out needs at least one slot.
      try {
        int unusedRemainder = 2 % 2;
        IndexHolder holder = new IndexHolder();
        // One long per output char; length also sizes chars in the second pass.
        long[] values = new long[length];
        holder.index = 0;
        while (holder.index < length) {
          int branch = branchSeed + 109;
          branchState = branch % 128;
          if (branch % 2 != 0) {
            int position = holder.index;
            char encoded = encodedChars[offset + position];
            long charValue;
            try {
              Object[] args = {(int) encoded};
              // ReflectionCache.get returns null when the method isn't held yet, and resolve is
              // then called with lookup arguments and parameter types; the same get-then-resolve
              // step comes before each reflective call.
              Object method = ReflectionCache.get(1068011353);
              if (method == null) {
                char resolveKey = (char) (-1 - TextUtils.indexOf("", '0'));
                int resolveOffset = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ReflectionCache.resolve(resolveKey, resolveOffset,
                    5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    212032944, false, "A", new Class[]{int.class});
              }
              // Method.invoke wraps exceptions thrown by the target, so the catch passes them
              // through unwrap to rethrow the underlying cause.
              charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              throw unwrap(e);
            }
            long mixed;
            try {
              Object[] args = {charValue, (long) position, decodeKey, (int) key};
              Object method = ReflectionCache.get(-1811229657);
              if (method == null) {
                method = ReflectionCache.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    View.getDefaultSize(0, 0) + 532, 5 - Drawable.resolveOpacity(0, 0),
                    -1493104946, false, "C",
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              throw unwrap(e);
            }
            // Stored by position, so values stays aligned with the source chars read from offset
            // onward.
            values[position] = mixed;
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.get(1756743286);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                method = ReflectionCache.resolve((char) (62664 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    TextUtils.indexOf("", '0') + 11, TextUtils.indexOf("", "") + 5,
                    1539183775, false, "H", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              throw unwrap(e);
            }
          } else {
            int position = holder.index;
            char encoded = encodedChars[offset << position];
            long charValue;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.get(1068011353);
              if (method == null) {
                method = ReflectionCache.resolve((char) (android.os.Process.myTid() >> 22),
                    5 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, 212032944, false, "A",
                    new Class[]{int.class});
              }
              charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              throw unwrap(e);
            }
            long mixed;
            try {
              Object[] args = {charValue, (long) position, decodeKey, (int) key};
              Object method = ReflectionCache.get(-1811229657);
              if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ReflectionCache.resolve((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    KeyEvent.keyCodeFromString("") + 532, 5 - TextUtils.getCapsMode("", 0, 0),
                    -1493104946, false, "C",
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              throw unwrap(e);
            }
            values[position] = mixed;
            try {
              Object[] args = {holder, holder};
              Object method = ReflectionCache.get(1756743286);
              if (method == null) {
                char resolveKey = (char) (Color.green(0) + 62663);
                int resolveOffset = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ReflectionCache.resolve(resolveKey, resolveOffset,
                    6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    1539183775, false, "H", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              throw unwrap(e);
            }
          }
        }
        char[] chars = new char[length];
        holder.index = 0;
        int finish = branchSeed + 123;
        branchState = finish % 128;
        int unusedParity = finish % 2;
        while (holder.index < length) {
          // Narrowing a long to char keeps only its low 16 bits.
          chars[holder.index] = (char) values[holder.index];
          try {
            Object[] args = {holder, holder};
            Object method = ReflectionCache.get(1756743286);
            if (method == null) {
              char resolveKey = (char) (62663 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
              long elapsedRealtime = SystemClock.elapsedRealtime();
              method = ReflectionCache.resolve(resolveKey,
                  11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  5 - Drawable.resolveOpacity(0, 0), 1539183775, false, "H",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            throw unwrap(e);
          }
        }
        String result = new String(chars);
        // With branchSeed at 0, done is 79, odd, so the following branch is skipped and the result
        // is stored.
        int done = branchSeed + 79;
        branchState = done % 128;
        if (done % 2 == 0) {
          int trap = 39 / 0;
        }
        out[0] = result;
      } catch (Throwable thrown) {
        // Every failure, checked or not, leaves through sneakyThrow; raised inside the static
        // initializer it surfaces as ExceptionInInitializerError, and later accesses to the class
        // fail with NoClassDefFoundError.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Must run before decode; encodedChars holds four chars, so every index decode reads has to
     * stay below 4.
     */
    static void initKeys() {
      encodedChars = new char[]{'\u77e3', '\u3695', '\uf539', '\ub3a6'};
      decodeKey = -8030715454757282403L;
    }

    // Reflective calls wrap failures; the original cause is rethrown when present.
    private static Throwable unwrap(Throwable e) {
      Throwable cause = e.getCause();
      return cause != null ? cause : e;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
     * without being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * No entries are added in this class; while the map is empty, getLayoutId returns 0 for every
     * tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
