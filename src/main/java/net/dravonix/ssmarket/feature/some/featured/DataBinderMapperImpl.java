/*
 * Maps the featured home-page fragment's layout to its generated binding and gives the data
 * binding runtime the lookup tables it asks for. `getDataBinder` turns the global layout id into a
 * local constant through `INTERNAL_LAYOUT_ID_LOOKUP`, then checks the root view's tag before
 * building `FragmentSomeHomePageFeaturedBindingImpl`. `getLayoutId` goes the other way, from tag
 * string to layout id, through `InnerLayoutIdLookup`. `convertBrIdToString` reads variable names
 * from `InnerBrLookup`, whose table is filled once when that nested class loads.
 * `collectDependencies` lists other modules' mappers so layouts unknown here can be looked up
 * there.
 */
package net.dravonix.ssmarket.feature.some.featured;

import android.text.AndroidCharacter;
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

import net.dravonix.ssmarket.feature.some.featured.databinding.FragmentSomeHomePageFeaturedBindingImpl;

import app.network.DecodeState6;
import app.network.ReflectionCache;
import app.network.ResourceIds20.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept nonzero because `SparseIntArray.get` returns 0 for a missing key, so 0 always means "not
   * a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTSOMEHOMEPAGEFEATURED = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_some_home_page_featured, LAYOUT_FRAGMENTSOMEHOMEPAGEFEATURED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module maps to 0, skips the block and ends in a null return, leaving the
    // layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSOMEHOMEPAGEFEATURED: {
          // The tag must match exactly; a wrong tag on a known layout id throws instead of
          // returning null.
          if ("layout/fragment_some_home_page_featured_0".equals(tag)) {
            return new FragmentSomeHomePageFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_home_page_featured is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and only the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id with a tagged first view still ends in null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names for ids 0 to 3, filled once in the static block when the
   * class is first used.
   */
  static final class InnerBrLookup {
    private static long key;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeFlowBase;
    private static int decodeFlowState;
    private static int initFlowState;
    private static int initFlowBase;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 241;
      decodeFlowBase = 0;
      decodeFlowState = 1;
      initFlowState = 0;
      initFlowBase = 1;
      // Must run before `decode`, which reads `key`; `nameSeed` and `decodeFlowBase` are likewise
      // set above it for the same reason.
      initKey();
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      // entry 2 is stored encoded and decoded when the class loads
      char[] encoded = {};
      // The seed passed to `decode` comes from a platform call, not a literal.
      int seed = 49 - AndroidCharacter.getMirror('0');
      Object[] decoded = new Object[1];
      decode(encoded, seed, decoded);
      // Interning makes the decoded name share the pooled instance of any equal string literal.
      sKeys.put(2, ((String) decoded[0]).intern());
      sKeys.put(3, "");
      int flow = initFlowBase + 73;
      initFlowState = flow % 128;
      if (flow % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes the characters one by one through reflectively resolved helper methods.
    private static void decode(char[] encoded, int seed, Object[] result) {
      try {
        int ignored = 2 % 2;
        DecodeState6 state = new DecodeState6();
        // The decrypted array begins with a four-character prefix; the name itself starts at index
        // 4, as the final `new String` shows.
        char[] chars = DecodeState6.decrypt(InnerBrLookup.key ^ 0xd76f80549a1406a4L, encoded, seed);
        // Starting at 4 skips the prefix so that only the name's characters are rewritten.
        state.cursor = 4;
        int flow = decodeFlowBase + 71;
        decodeFlowState = flow % 128;
        int parity = flow % 2;
        while (state.cursor < chars.length) {
          int loopFlow = decodeFlowBase + 69;
          decodeFlowState = loopFlow % 128;
          int loopParity = loopFlow % 2;
          // `index` is the position within the name, for example 0 for the character at array
          // index 4.
          state.index = state.cursor - 4;
          int position = state.cursor;
          // Each character is XORed with one of the four prefix characters, cycling through them
          // by `cursor % 4`, so index 5 pairs with prefix index 1.
          long mixed = chars[state.cursor] ^ chars[state.cursor % 4];
          long charOffset = state.index;
          long currentKey = InnerBrLookup.key;
          Throwable error;
          step: {
            char decodedChar;
            try {
              Object[] args = new Object[3];
              args[2] = currentKey;
              args[1] = charOffset;
              args[0] = mixed;
              // On a cache miss the helper is resolved by `ReflectionCache.resolve`, using a name
              // built by `buildName` and a signature of three longs.
              Object method = ReflectionCache.lookup(-32949161);
              if (method == null) {
                char keyChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int nameOffset = 157 - TextUtils.lastIndexOf("", '0', 0, 0);
                int nameCount = 5 - View.resolveSizeAndState(0, 0, 0);
                byte first = (byte) 0;
                byte second = (byte) (first - 1);
                method = ReflectionCache.resolve(keyChar, nameOffset, nameCount, -855445826, false,
                    buildName(first, second, (byte) (second + 1)),
                    new Class[]{long.class, long.class, long.class});
              }
              // The helper is static, so the target is null; it gets the mixed value, the offset
              // and the key, and returns the new character.
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break step;
            }
            // Written back in place, so the same array becomes the result.
            chars[position] = decodedChar;
            try {
              // The loop never changes `state.cursor` itself, so moving to the next character
              // depends on this call, which receives `state`.
              Object[] args = {state, state};
              Object method = ReflectionCache.lookup(-275014553);
              if (method == null) {
                char keyChar = (char) (TextUtils.indexOf("", '0') + 1);
                int nameOffset = 77 - (ViewConfiguration.getEdgeSlop() >> 16);
                int nameCount = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte first = (byte) (nameSeed & 7);
                byte second = (byte) -first;
                method = ReflectionCache.resolve(keyChar, nameOffset, nameCount, -594522482, false,
                    buildName(first, second, (byte) (second + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
            }
          }
          // A reflective call wraps the helper's exception, so its cause is thrown when present to
          // surface the helper's own failure.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        result[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable undeclared) {
        // `rethrow` lets checked throwables leave a method that declares none.
        throw rethrow(undeclared);
      }
    }

    static void initKey() {
      key = -7614204119702283035L;
    }

    /**
     * Builds bytes by running sums: it starts from `first * 4 + 97`, adds one `nameBytes` delta
     * per further byte read from index `second + 5` onward, and makes `last * 3 + 1` bytes.
     */
    private static String buildName(byte first, byte second, short last) {
      int value = first * 4 + 97;
      int end = last * 3;
      byte[] source = nameBytes;
      int sourceIndex = second + 4;
      byte[] out = new byte[end + 1];
      int outIndex;
      if (source == null) {
        value += sourceIndex;
        outIndex = 0;
      } else {
        outIndex = 0;
      }
      while (true) {
        sourceIndex++;
        out[outIndex] = (byte) value;
        if (outIndex == end) {
          // This constructor makes each byte a char with a zero high byte.
          return new String(out, 0);
        }
        outIndex++;
        value += source[sourceIndex];
      }
    }

    /**
     * The cast to `T` is erased, so the throwable passes unchanged; the return type lets callers
     * write `throw rethrow(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * The reverse of the tag check in `getDataBinder`: it maps the root tag string to the global
   * layout id.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_some_home_page_featured_0", LayoutIds.fragment_some_home_page_featured);
    }
  }
}
