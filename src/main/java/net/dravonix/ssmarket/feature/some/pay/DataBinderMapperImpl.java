/*
 * Resolves data-binding lookups for this module. Both getDataBinder overloads only check that a
 * view for a tag-checked layout carries a tag, then return null. getLayoutId reads the LayoutIds
 * map, and convertBrIdToString reads BrIdNames, whose three-entry table is built once when that
 * nested class initializes. collectDependencies returns a fixed list of 26 other module mappers.
 * BrIdNames fills entry 1 by running initKeys and then decode, which passes each stored char
 * through reflectively resolved static helpers and assembles the result into a String; a failure
 * there propagates out of class initialization.
 */
package net.dravonix.ssmarket.feature.some.pay;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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

import app.network.IndexHolder;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lists the layout ids whose views need a tag check; it is created with no entries and nothing
   * shown adds any, so get returns 0 for every id and both tag checks are skipped.
   */
  private static final SparseIntArray tagLayouts = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag is checked only for ids listed in tagLayouts; either way no binding is built, so
    // callers receive null.
    if(tagLayouts.get(layoutId) > 0) {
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
    // Returns null before touching views[0], so an empty array never reaches the index.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagLayouts.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BrIdNames fills only ids 0, 1 and 2; any other id yields null from SparseArray.get.
    return BrIdNames.names.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 matches the number of mappers added; each call builds fresh instances in
    // the same order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.carts.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.datastorehelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding-id name table once, at class initialization; if decode throws there,
   * initialization fails with ExceptionInInitializerError and every later use of the class fails
   * too.
   */
  static final class BrIdNames {
    /**
     * Step counters updated mod 128 during decode; they stay within 0 to 127 and never feed the
     * decoded text.
     */
    private static int roundCounter;
    private static int turnCounter = 1;
    private static long decodeKey;
    private static int initCount;
    private static char[] encodedChars;
    static final SparseArray<String> names;
    private static int initState;

    static {
      initState = 1;
      // Must run before decode, which reads encodedChars and decodeKey; in the other order decode
      // would index a null array.
      initKeys();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 50703);
      // View.getDefaultSize(0, 0) returns 0 in unspecified mode and getOffsetBefore on an empty
      // string returns 0, so offset is 0 and length is 4, covering all of encodedChars.
      int offset = View.getDefaultSize(0, 0);
      int length = TextUtils.getOffsetBefore("", 0) + 4;
      Object[] out = new Object[1];
      decode(seed, offset, length, out);
      // Interned so this name shares one instance with equal strings elsewhere.
      names.put(1, ((String) out[0]).intern());
      names.put(2, "vm");
      // initCount is never assigned here, so it stays 0 and initState ends at 43.
      int next = initCount + 43;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes length chars of encodedChars starting at offset through reflectively
    // resolved helper methods and stores the resulting String in out[0].
    private static void decode(char seed, int offset, int length, Object[] out) {
      try {
        int unused = 2 % 2;
        // Both loops end only when cursor.index reaches length, so the H helper, which receives
        // the cursor twice, has to move index forward.
        IndexHolder cursor = new IndexHolder();
        long[] decoded = new long[length];
        cursor.index = 0;
        Throwable error;
        while (true) {
          // First pass: for each index, A transforms the encoded char, then C combines that value
          // with the position, decodeKey and seed into the long stored in decoded.
          if (cursor.index < length) {
            int step = roundCounter + 41;
            turnCounter = step % 128;
            int stepParity = step % 2;
            int index = cursor.index;
            char encoded = encodedChars[offset + index];
            long transformed;
            try {
              Object[] args = {(int) encoded};
              // Helpers are looked up in ReflectionCache by key and resolved only on a miss; all
              // are invoked as static methods, hence the null receiver.
              Object method = ReflectionCache.getCached(1068011353);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                method = ReflectionCache.resolve((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    5 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, 212032944, false, "A",
                    new Class[]{int.class});
              }
              // A null return fails on unboxing and is caught below like any other invocation
              // failure.
              transformed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              // Any failure leaves the loops with error set, so no String is built.
              error = caught;
              break;
            }
            long position = index;
            long key = BrIdNames.decodeKey;
            long decodedChar;
            try {
              Object[] args = new Object[4];
              args[3] = (int) seed;
              args[2] = key;
              args[1] = position;
              args[0] = transformed;
              Object method = ReflectionCache.getCached(-1811229657);
              if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ReflectionCache.resolve((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 532,
                    5 - (ViewConfiguration.getLongPressTimeout() >> 16), -1493104946, false, "C",
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              decodedChar = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break;
            }
            decoded[index] = decodedChar;
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.getCached(1756743286);
              if (method == null) {
                char mirrored = (char) (AndroidCharacter.getMirror('0') + 62615);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ReflectionCache.resolve(mirrored, 11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    1539183775, false, "H", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break;
            }
            int nextStep = turnCounter + 47;
            roundCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            continue;
          }
          // Second pass, run only after every entry is computed: each long is narrowed to a char,
          // keeping its low 16 bits.
          char[] chars = new char[length];
          cursor.index = 0;
          while (true) {
            if (cursor.index >= length) {
              // The result goes back through out[0], not through a return value.
              out[0] = new String(chars);
              return;
            }
            chars[cursor.index] = (char) (int) decoded[cursor.index];
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.getCached(1756743286);
              if (method == null) {
                method = ReflectionCache.resolve((char) (62663 - Drawable.resolveOpacity(0, 0)),
                    10 - View.resolveSizeAndState(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 5,
                    1539183775, false, "H", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break;
            }
          }
          break;
        }
        // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so the
        // cause is rethrown when present, surfacing the original failure.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // sneakyThrow lets checked throwables leave without a throws clause.
        throw sneakyThrow(thrown);
      }
    }

    static void initKeys() {
      // Four chars, matching the length the static block passes to decode.
      encodedChars = new char[]{'\u5a90', '\ud5dc', '\u443e', '\uf767'};
      decodeKey = -4633074216854547545L;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unchanged and the
     * declared RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIds {
    /**
     * Tag-to-layout-id lookup read by getLayoutId; it is created empty.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
