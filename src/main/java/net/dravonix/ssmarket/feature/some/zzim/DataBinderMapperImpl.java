/*
 * Maps this module's four item layouts to their generated binding classes, and lists the binder
 * mappers of the modules it depends on. A layout resource id is first narrowed to a small local
 * constant through layoutIds. getDataBinder then checks the root view's tag before it builds a
 * binding. InnerLayoutIdLookup holds the reverse map from tag to layout id. InnerBrLookup fills
 * the BR id-to-name table in its static initializer, and one of those names comes from decode,
 * which needs initKey to have set decodeKey first.
 */
package net.dravonix.ssmarket.feature.some.zzim;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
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

import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemBindingImpl;
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemBottomBindingImpl;
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemGridBindingImpl;
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemNaviBindingImpl;

import app.network.DecodeState;
import x.MethodResolver;
import x.ResourceIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new list on each call with 26 mappers in a fixed order. The initial capacity of 27
   * leaves one slot unused.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (core.ui.zzim's is absent).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.ad.goodsdetail.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.swipemenulib.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 means the layout is not one of this module's.
   */
  private static final int LAYOUT_SOMEZZIMITEM = 1;

  private static final int LAYOUT_SOMEZZIMITEMBOTTOM = 2;

  private static final int LAYOUT_SOMEZZIMITEMGRID = 3;

  private static final int LAYOUT_SOMEZZIMITEMNAVI = 4;

  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(ResourceIds.layout.some_zzim_item, LAYOUT_SOMEZZIMITEM);
    layoutIds.put(ResourceIds.layout.some_zzim_item_bottom, LAYOUT_SOMEZZIMITEMBOTTOM);
    layoutIds.put(ResourceIds.layout.some_zzim_item_grid, LAYOUT_SOMEZZIMITEMGRID);
    layoutIds.put(ResourceIds.layout.some_zzim_item_navi, LAYOUT_SOMEZZIMITEMNAVI);
  }

  /**
   * An id from another module maps to 0, and the method returns null. For a known layout the tag
   * must be the layout name followed by _0, for example layout/some_zzim_item_grid_0 for the grid
   * layout. Any other tag raises an IllegalArgumentException that names the tag received. A null
   * tag throws before the switch is reached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOMEZZIMITEM: {
          if ("layout/some_zzim_item_0".equals(tag)) {
            return new SomeZzimItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_zzim_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEZZIMITEMBOTTOM: {
          if ("layout/some_zzim_item_bottom_0".equals(tag)) {
            return new SomeZzimItemBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_zzim_item_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEZZIMITEMGRID: {
          if ("layout/some_zzim_item_grid_0".equals(tag)) {
            return new SomeZzimItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_zzim_item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEZZIMITEMNAVI: {
          if ("layout/some_zzim_item_navi_0".equals(tag)) {
            return new SomeZzimItemNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_zzim_item_navi is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reads the tag of the first view only. A null or empty array returns null, and a known layout
   * with an untagged first view throws. The switch lists no case, so every other call also returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A tag such as layout/some_zzim_item_0 yields its
   * layout resource id, and a null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 3 are held, and SparseArray.get gives null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the BR name table once, when the class is first used. Ids 0, 1 and 3 get literal names,
   * and id 2 gets the string that decode places in out[0].
   */
  static final class InnerBrLookup {
    /**
     * Set by initKey and read by decode, both for the initial character decoding and for each
     * per-character call.
     */
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int initCounter;
    private static int initCounterMod;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 108;
      decodeCounter = 0;
      decodeCounterMod = 1;
      initCounter = 0;
      initCounterMod = 1;
      // Must run before the decode call below, because decode reads decodeKey.
      initKey();
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      char[] encoded = {};
      float minVolume = AudioTrack.getMinVolume();
      // One more than the sign of the minimum volume: 1 when it is 0.0, 2 when it is positive, and
      // 0 when it is negative.
      int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
      Object[] out = new Object[1];
      decode(encoded, length, out);
      // intern returns the canonical instance, so the name is the same object as any equal
      // interned string.
      sKeys.put(2, ((String) out[0]).intern());
      sKeys.put(3, "");
      int counter = initCounter + 75;
      initCounterMod = counter % 128;
      if (counter % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes an obfuscated character array; the result is stored in out[0].
    private static void decode(char[] encoded, int length, Object[] out) {
      try {
        int unusedParity = 2 % 2;
        DecodeState state = new DecodeState();
        // chars holds a four-character prefix followed by the payload, and the final string leaves
        // the prefix out.
        char[] chars = DecodeState.decodeChars(decodeKey ^ 0xd7daa22403464372L, encoded, length);
        state.index = 4;
        // state.index starts at 4, and nothing in this method increases it. The second reflected
        // call, which receives state, is therefore the only way the loop can reach its end.
        while (state.index < chars.length) {
          int counter = decodeCounter + 81;
          decodeCounterMod = counter % 128;
          int counterParity = counter % 2;
          state.keyIndex = state.index - 4;
          int index = state.index;
          // Each payload character is XORed with the prefix character at index % 4, so the prefix
          // repeats across the payload. For example, index 6 pairs with chars[2].
          long value = chars[state.index] ^ chars[state.index % 4];
          long keyIndex = state.keyIndex;
          long key = decodeKey;
          Throwable error;
          failed: {
            char decoded;
            try {
              Object[] args = new Object[3];
              args[2] = key;
              args[1] = keyIndex;
              args[0] = value;
              // Takes the per-character method from MethodResolver's cache by id, and resolves it
              // only on a miss. It takes three longs, in the order value, keyIndex, decodeKey, and
              // returns the new character.
              Object method = MethodResolver.getCached(1416143209);
              if (method == null) {
                char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int lookupOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 190;
                int lookupLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                byte start = (byte) 0;
                byte nameLength = (byte) start;
                method = MethodResolver.resolve(lookupChar, lookupOffset, lookupLength, -566022521, false,
                    buildName(start, nameLength, (byte) nameLength), new Class[]{long.class, long.class, long.class});
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            chars[index] = decoded;
            try {
              Object[] args = {state, state};
              Object method = MethodResolver.getCached(-1733520501);
              if (method == null) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                method = MethodResolver.resolve((char) (23760
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    (android.os.Process.myPid() >> 22) + 35, 5 - View.resolveSize(0, 0), 310844517,
                    false, "", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            int nextCounter = decodeCounter + 115;
            decodeCounterMod = nextCounter % 128;
            int nextParity = nextCounter % 2;
            continue;
          }
          // Method.invoke wraps an exception thrown by its target, so the cause is rethrown when
          // there is one, and the throwable itself otherwise.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        // Leaves out the four prefix characters. If chars had fewer than four, the count would be
        // negative and the constructor would throw.
        String result = new String(chars, 4, chars.length - 4);
        int counter = decodeCounterMod + 99;
        decodeCounter = counter % 128;
        int counterParity = counter % 2;
        out[0] = result;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    static void initKey() {
      decodeKey = -1192457258393355055L;
    }

    /**
     * Builds a string one byte per char. The first byte is seed * 3 + 119, and each later byte
     * adds the next delta from nameBytes, read from position 4 - start * 4, until length * 2 + 1
     * bytes exist. decode passes 0 for all three arguments, so one byte is written and the method
     * returns before nameBytes is read.
     */
    private static String buildName(byte start, int length, int seed) {
      int current = seed * 3 + 119;
      int last = length * 2;
      byte[] source = nameBytes;
      int position = 4 - start * 4;
      byte[] result = new byte[last + 1];
      int written = -1;
      if (source == null) {
        int previous = position;
        position++;
        current = last + previous;
      }
      while (true) {
        written++;
        result[written] = (byte) current;
        if (written == last) {
          return new String(result, 0);
        }
        byte delta = source[position];
        position++;
        current += delta;
      }
    }

    /**
     * The cast to T is erased, so the given throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps each tag back to its layout resource id, the inverse of the checks in getDataBinder, and
   * is read by getLayoutId.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/some_zzim_item_0", ResourceIds.layout.some_zzim_item);
      sKeys.put("layout/some_zzim_item_bottom_0", ResourceIds.layout.some_zzim_item_bottom);
      sKeys.put("layout/some_zzim_item_grid_0", ResourceIds.layout.some_zzim_item_grid);
      sKeys.put("layout/some_zzim_item_navi_0", ResourceIds.layout.some_zzim_item_navi);
    }
  }
}
