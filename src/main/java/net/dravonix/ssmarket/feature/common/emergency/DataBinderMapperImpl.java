/*
 * Maps this module's one data-binding layout to its generated binding class and answers the
 * framework's layout and binding-variable name lookups. getDataBinder turns a resource layout id
 * into a local constant through layoutTypes, checks the root view's tag, and builds
 * ActivityEmergencyBindingImpl. getLayoutId and convertBrIdToString read the static LayoutIdTable
 * and BrIdTable maps. collectDependencies returns the mappers of other modules for the framework
 * to consult as well. Both tables are filled once in static initializers and only read afterwards.
 */
package net.dravonix.ssmarket.feature.common.emergency;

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

import app.network.DecodeState6;
import app.network.ReflectionCache;
import app.network.ResourceIds8;

import net.dravonix.ssmarket.feature.common.emergency.databinding.ActivityEmergencyBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be positive, because SparseIntArray.get returns 0 for unknown keys and the lookups below
   * treat 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYEMERGENCY = 1;

  private static final SparseIntArray layoutTypes = new SparseIntArray(1);

  static {
    // Keyed by the resource layout id, so getDataBinder can translate any incoming id; ids not put
    // here fall through to null.
    layoutTypes.put(ResourceIds8.LayoutIds.activity_emergency, LAYOUT_ACTIVITYEMERGENCY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for a layout id of another module, for example one handled by a dependency mapper,
    // so the method returns null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which variant of the layout the view came from; without it no binding
      // can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMERGENCY: {
          // Only the variant tagged layout/activity_emergency_0 is accepted; any other tag on a
          // view of this layout is rejected below instead of being bound.
          if ("layout/activity_emergency_0".equals(tag)) {
            return new ActivityEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any tag is read, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This module maps no layout to the multi-root form, so even a known id with a tagged first
      // view ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value returned for a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    // The tag layout/activity_emergency_0 yields the activity_emergency resource id; any other
    // string yields 0.
    Integer tmpVal = LayoutIdTable.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put into names.
    String tmpVal = BrIdTable.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.app.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.remoteconfig.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.engineermodedialog.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Inverse of layoutTypes: maps the tag string to the resource layout id and is filled once at
   * class load.
   */
  static final class LayoutIdTable {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
    static {
      layoutIds.put("layout/activity_emergency_0", ResourceIds8.LayoutIds.activity_emergency);
    }
  }

  /**
   * Holds binding variable names indexed by id, built once at class load, with entry 1 produced at
   * run time by decryptString.
   */
  static final class BrIdTable {
    private static long key;
    private static final byte[] encodedBytes = {};
    private static final int nameSeed;

    private static int cursorA;
    private static int cursorB;

    private static int stateCounterA;
    private static int stateCounterB;

    static final SparseArray<String> names;

    static {
      nameSeed = 17;
      cursorA = 0;
      cursorB = 1;
      stateCounterA = 0;
      stateCounterB = 1;
      // Must run before decryptString, which reads key.
      initKey();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      final char[] encodedChars = {};
      final int offset = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      final Object[] output = new Object[1];
      decryptString(encodedChars, offset, output);
      // intern makes the computed name share the pooled String instance, as a literal would.
      names.put(1, ((String) output[0]).intern());
      names.put(2, "");
      int counter = stateCounterA + 31;
      stateCounterB = counter % 128;
      if (counter % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes an obfuscated string through helper methods resolved by reflection.
    private static void decryptString(char[] encodedChars, int offset, final Object[] output) {
      // Every Throwable raised while decoding, including causes unwrapped below, is rethrown
      // unchecked through sneakyThrow.
      try {
        int i = 2 % 2;
        final DecodeState6 state = new DecodeState6();
        // The first four chars of the buffer serve only as a repeating mask, indexed by position %
        // 4, and are left out of the result.
        final char[] decodedChars = DecodeState6.decodeChars(BrIdTable.key ^ 0xd76f80549a1406a4L, encodedChars, offset);
        state.position = 4;
        BrIdTable.cursorB = (BrIdTable.cursorA + 11) % 128;
        // Each pass rewrites one char from position 4 onward through a reflectively obtained
        // method, then passes state to a second method; that call must move state.position forward
        // or the loop never ends.
        while(state.position < decodedChars.length) {
          BrIdTable.cursorA = (BrIdTable.cursorB + 85) % 128;
          state.offset = state.position - 4;
          final int index = state.position;
          final long xorResult = decodedChars[state.position] ^ decodedChars[state.position % 4];
          final long offsetVal = state.offset;
          final long keyVal = BrIdTable.key;
          try {
            // When find returns null, the method is obtained from lookup using the arguments
            // computed below.
            Object charMethod = ReflectionCache.find(-32949161);
            if (charMethod == null) {
              char lookupChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              int lookupA = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 159;
              int lookupB = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
              byte first = (byte) (nameSeed & 7);
              byte second = (byte) (first - 1);
              charMethod = ReflectionCache.lookup(lookupChar, lookupA, lookupB, -855445826, false,
                      decodeName(first, second, second), new Class[]{long.class, long.class, long.class});
            }
            decodedChars[index] = (Character) ((Method) charMethod).invoke(null, xorResult, offsetVal, keyVal);
            Object advanceMethod = ReflectionCache.find(-275014553);
            if (advanceMethod == null) {
              char lookupChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
              int lookupA = 77 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
              long uptime = SystemClock.uptimeMillis();
              int lookupB = 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
              byte first = (byte) 0;
              byte second = first;
              advanceMethod = ReflectionCache.lookup(lookupChar, lookupA, lookupB, -594522482, false,
                      decodeName(first, second, second), new Class[]{Object.class, Object.class});
            }
            ((Method) advanceMethod).invoke(null, state, state);
          } catch (Throwable exception) {
            // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause lets
            // the original exception propagate instead of the wrapper.
            final Throwable cause = exception.getCause();
            if(cause != null) {
              throw cause;
            }
            throw exception;
          }
        }
        // Skips the four mask chars, so the name starts at index 4 and has length minus four
        // chars.
        output[0] = new String(decodedChars, 4, decodedChars.length - 4);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    static void initKey() {
      BrIdTable.key = -3776040941365563015L;
    }

    /**
     * Builds a String with the hibyte constructor, high byte 0, so each byte of resultArray
     * becomes one char.
     */
    private static String decodeName(final byte seed, final short start, final byte length) {
      int byteOffset = 4 - start * 4;
      int value = 101 - seed * 4;
      final byte[] localArray = BrIdTable.encodedBytes;
      final int scaledLength = length * 4;
      final byte[] resultArray = new byte[1 - scaledLength];
      final int maxIndex = 0 - scaledLength;
      int i;
      if (localArray == null) {
        i = 0;
        value = byteOffset + maxIndex;
        byteOffset++;
      } else {
        i = 0;
      }
      // Each step adds the next delta from encodedBytes to value, and the loop returns once i
      // reaches maxIndex.
      while (true) {
        resultArray[i] = (byte) value;
        if (i == maxIndex) {
          return new String(resultArray, 0);
        }
        byte delta = localArray[byteOffset];
        i++;
        value += delta;
        byteOffset++;
      }
    }

    /**
     * The cast to T is unchecked under erasure, so any Throwable, checked or not, leaves
     * unwrapped. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
