/*
 * Maps layout resource ids to generated binding classes for three view-holder layouts in this
 * package, and lists mappers from other packages as dependencies. getDataBinder turns a resource
 * id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string,
 * and builds the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, whose three names are
 * filled once when that class initializes; one of them is rebuilt from a char table by decode,
 * which calls methods resolved through ReflectionCache.
 */
package net.dravonix.ssmarket.block.common.filter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderFilterBarBindingImpl;
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderRelatedSearchBarBindingImpl;
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderSearchTextBarBindingImpl;

import app.network.IndexHolder;
import app.network.ReflectionCache;
import app.network.ResourceIds4;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_VIEWHOLDERFILTERBAR = 1;

  private static final int LAYOUT_VIEWHOLDERRELATEDSEARCHBAR = 2;

  private static final int LAYOUT_VIEWHOLDERSEARCHTEXTBAR = 3;

  /**
   * Keys are resource ids and values are the local constants above; the capacity of 3 matches the
   * three entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout.viewholder_filter_bar, LAYOUT_VIEWHOLDERFILTERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout.viewholder_related_search_bar, LAYOUT_VIEWHOLDERRELATEDSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds4.layout.viewholder_search_text_bar, LAYOUT_VIEWHOLDERSEARCHTEXTBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table yields 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required even for a known id, because the tag string selects which binding
      // variant to build.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERFILTERBAR: {
          // The match is exact, so a tag naming a different variant suffix, or any other object,
          // reaches the IllegalArgumentException below.
          if("layout/viewholder_filter_bar_0".equals(tag)) {
            return new ViewholderFilterBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_filter_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERRELATEDSEARCHBAR: {
          if("layout/viewholder_related_search_bar_0".equals(tag)) {
            return new ViewholderRelatedSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_related_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSEARCHTEXTBAR: {
          if("layout/viewholder_search_text_bar_0".equals(tag)) {
            return new ViewholderSearchTextBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_text_bar is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; a known id either
    // builds a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from going
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known id the first view must still carry a tag, but no case builds a binding here, so
    // this method returns null unless it throws.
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
    // A null tag gives 0 rather than reaching the HashMap, and 0 is the same value returned for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tags not among the three keys give null, which the next line turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the keys 0, 1 and 2 put by InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 25 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.guide.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.storetag.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.datastorehelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for ids 0 to 2; the static block must finish before sKeys can be read, and a
   * failure in decode prevents the class from initializing.
   */
  static final class InnerBrLookup {
    /**
     * charCounter and loopCounter are rewritten as a sum mod 128 on each step of decode, and the
     * parity of those sums picks which of two copies of a step runs.
     */
    private static int charCounter;
    private static int loopCounter = 1;
    private static long decodeKey;
    private static char[] encodedChars;
    private static int initSeed = 1;
    static final SparseArray<String> sKeys;
    private static int initState;

    static {
      // This must run before decode, which reads encodedChars and decodeKey; otherwise
      // encodedChars is still null.
      initEncodedData();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      // getCapsMode with no requested modes returns 0, so key becomes 8012.
      char key = (char) (8012 - TextUtils.getCapsMode("", 0, 0));
      // The empty string parses to no key code, so offset is 0 and decoding starts at the first
      // encoded char.
      int offset = KeyEvent.keyCodeFromString("");
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // elapsedRealtime is positive on a running device, so the sign term is 1 and length is 4,
      // which is exactly the size of encodedChars.
      int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
      Object[] result = new Object[1];
      decode(key, offset, length, result);
      // The decoded String is interned so the stored entry is the canonical instance of that text.
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "vm");
      // With initSeed at 1 the round is 10, and 10 % 128 leaves initState at 10.
      int round = initSeed + 9;
      initState = round % 128;
      int parity = round % 2;
    }

    // Decodes `length` chars of the encoded table starting at `offset` through reflectively resolved helpers.
    private static void decode(char key, int offset, int length, Object[] result) {
      // The whole body sits in one try so any Throwable, checked or not, leaves through
      // sneakyThrow.
      try {
        int parity = 2 % 2;
        // cursor.index is reset to 0 here and before the second phase, and otherwise changes only
        // through the method invoked with cursor as both arguments, so that call is what moves
        // each loop forward.
        IndexHolder cursor = new IndexHolder();
        // values holds one decoded long per output char, filled in the first phase and narrowed to
        // chars in the second.
        long[] values = new long[length];
        cursor.index = 0;
        while (true) {
          Throwable failure;
          l2: {
            // When the first phase has reached length, the second phase starts; a length of 0
            // skips both phases and stores an empty string.
            if (cursor.index >= length) {
              char[] chars = new char[length];
              cursor.index = 0;
              while (true) {
                if (cursor.index >= length) {
                  // The output goes into result[0] instead of being returned, and the caller casts
                  // it back to String.
                  result[0] = new String(chars);
                  return;
                }
                // Adding 93 and keeping the sum mod 128 in loopCounter feeds the parity test at
                // the next first-phase step.
                int round = charCounter + 93;
                loopCounter = round % 128;
                if (round % 2 == 0) {
                  chars[cursor.index] = (char) (int) values[cursor.index];
                  try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.getCached(1756743286);
                    ((Method) (method == null
                        ? ReflectionCache.resolve((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 62663),
                        View.combineMeasuredStates(0, 0) + 10,
                        5 - TextUtils.getTrimmedLength(""), 1539183775, false, "H",
                        new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                  }
                  ((Object) null).hashCode();
                  throw null;
                }
                // The long is narrowed to int and then to char, so only its low 16 bits reach the
                // string.
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                  Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.getCached(1756743286);
                  // The Method is resolved only when the cache lookup by id returns null;
                  // otherwise the cached one is invoked directly.
                  if (method == null) {
                    char seedChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 62663);
                    int seedLength = Color.argb(0, 0, 0, 0) + 10;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ReflectionCache.resolve(seedChar, seedLength,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                        1539183775, false, "H", new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break;
                }
              }
            } else {
              // The parity of loopCounter plus 65 chooses between two copies of one decode step
              // that differ only in how errors leave.
              int round = loopCounter + 65;
              charCounter = round % 128;
              if (round % 2 != 0) {
                int position = cursor.index;
                // offset plus position must stay below encodedChars.length; with offset 0 and
                // length 4 the reads cover indices 0 to 3.
                char encodedChar = InnerBrLookup.encodedChars[offset + position];
                long mapped;
                try {
                  Object[] args = {(int) encodedChar};
                  Object method = ReflectionCache.getCached(1068011353);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) View.combineMeasuredStates(0, 0),
                        5 - (ViewConfiguration.getTouchSlop() >> 8),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 5, 212032944, false,
                        "A", new Class[]{int.class});
                  }
                  mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                  // cause is rethrown to surface the helper's own exception.
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                long positionLong = position;
                long keyValue = decodeKey;
                long decoded;
                try {
                  // The arguments are filled in reverse, but they line up with the parameter types
                  // long, long, long and int: mapped char, position, decodeKey, then key.
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = keyValue;
                  args[1] = positionLong;
                  args[0] = mapped;
                  Object method = ReflectionCache.getCached(-1811229657);
                  if (method == null) {
                    char seedChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ReflectionCache.resolve(seedChar,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                        + 532, TextUtils.lastIndexOf("", '0', 0, 0) + 6, -1493104946, false,
                        "C", new Class[]{long.class, long.class, long.class, int.class});
                  }
                  decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                // Each position gets exactly one entry before the cursor step that follows.
                values[position] = decoded;
                try {
                  Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.getCached(1756743286);
                  if (method == null) {
                    char seedChar = (char) (Drawable.resolveOpacity(0, 0) + 62663);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ReflectionCache.resolve(seedChar,
                        9 - (packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1),
                        AndroidCharacter.getMirror('0') - 43, 1539183775, false, "H",
                        new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                  // Control goes back to the top of the outer loop, where the index is tested
                  // again against length.
                  continue;
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
              }
              // This copy does the same work, but its failures break out to the shared unwrapping
              // after the labeled block.
              int position = cursor.index;
              char encodedChar = InnerBrLookup.encodedChars[offset + position];
              long mapped;
              try {
                Object[] args = {(int) encodedChar};
                Object method = ReflectionCache.getCached(1068011353);
                if (method == null) {
                  method = ReflectionCache.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8),
                      5 - TextUtils.indexOf("", "", 0, 0), KeyEvent.getDeadChar(0, 0) + 5,
                      212032944, false, "A", new Class[]{int.class});
                }
                mapped = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Breaking out of l2 sends the Throwable to the common code that rethrows its
                // cause when one is present.
                failure = thrown;
                break l2;
              }
              long positionLong = position;
              long keyValue = decodeKey;
              long decoded;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = keyValue;
                args[1] = positionLong;
                args[0] = mapped;
                Object method = ReflectionCache.getCached(-1811229657);
                if (method == null) {
                  char seedChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ReflectionCache.resolve(seedChar,
                      533 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                      (ViewConfiguration.getWindowTouchSlop() >> 8) + 5, -1493104946, false, "C",
                      new Class[]{long.class, long.class, long.class, int.class});
                }
                decoded = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break l2;
              }
              values[position] = decoded;
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.getCached(1756743286);
                if (method == null) {
                  method = ReflectionCache.resolve((char) (62663 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                      TextUtils.indexOf("", "", 0) + 10, Color.rgb(0, 0, 0) + 16777221,
                      1539183775, false, "H", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable thrown) {
                failure = thrown;
              }
            }
          }
          // This is reached only by a break carrying failure; a normal pass either continues or
          // returns.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        // In the static initializer, an exception escaping from here surfaces as
        // ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * decode uses both fields, so both must be set before any call to it; the static block calls
     * this first.
     */
    static void initEncodedData() {
      encodedChars = new char[]{'\u83d3', '\u2885', '\ud549', '\u8236'};
      decodeKey = 926422310742931389L;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder: the same three tag strings map back to
   * their resource ids, so a renamed tag must change in both places.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);
    static {
      sKeys.put("layout/viewholder_filter_bar_0", ResourceIds4.layout.viewholder_filter_bar);
      sKeys.put("layout/viewholder_related_search_bar_0", ResourceIds4.layout.viewholder_related_search_bar);
      sKeys.put("layout/viewholder_search_text_bar_0", ResourceIds4.layout.viewholder_search_text_bar);
    }
  }
}
