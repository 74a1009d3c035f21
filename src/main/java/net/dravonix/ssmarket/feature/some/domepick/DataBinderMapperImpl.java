/*
 * Connects this module's four view-holder layouts to their generated binding classes for the
 * Android data-binding framework. A static SparseIntArray turns a resource layout ID into a local
 * constant from 1 to 4. getDataBinder then checks the root view's tag against the one expected
 * string for that layout before it builds the binding. getLayoutId does the reverse lookup, from
 * tag to resource ID, through LayoutIdMap. convertBrIdToString reads names from BrIdNames, which
 * fills its table once in a static initializer; the entry at key 2 comes from a reflective
 * character-decoding routine.
 */
package net.dravonix.ssmarket.feature.some.domepick;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.domepick.databinding.ViewholderSomeDomepickAdStoreBindingImpl;
import net.dravonix.ssmarket.feature.some.domepick.databinding.ViewholderSomeDomepickAdStoreItemBindingImpl;
import net.dravonix.ssmarket.feature.some.domepick.databinding.ViewholderSomeDomepickGoodsItem2columnBindingImpl;
import net.dravonix.ssmarket.feature.some.domepick.databinding.ViewholderSomeDomepickSponsoredHeaderBindingImpl;

import app.network.DecodeState4;
import app.network.ReflectionCache;
import app.network.SomeDomePickResources;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 must stay free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_VIEWHOLDERSOMEDOMEPICKADSTORE = 1;

  private static final int LAYOUT_VIEWHOLDERSOMEDOMEPICKADSTOREITEM = 2;

  private static final int LAYOUT_VIEWHOLDERSOMEDOMEPICKGOODSITEM2COLUMN = 3;

  private static final int LAYOUT_VIEWHOLDERSOMEDOMEPICKSPONSOREDHEADER = 4;

  /**
   * Keys are the resource IDs from SomeDomePickResources.LayoutIds and values are the local
   * constants; the capacity of 4 matches the four entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // This block runs when the class is initialised, so the table is full before any instance
    // method can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(SomeDomePickResources.LayoutIds.viewholder_some_domepick_ad_store, LAYOUT_VIEWHOLDERSOMEDOMEPICKADSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SomeDomePickResources.LayoutIds.viewholder_some_domepick_ad_store_item, LAYOUT_VIEWHOLDERSOMEDOMEPICKADSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SomeDomePickResources.LayoutIds.viewholder_some_domepick_goods_item_2column, LAYOUT_VIEWHOLDERSOMEDOMEPICKGOODSITEM2COLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SomeDomePickResources.LayoutIds.viewholder_some_domepick_sponsored_header, LAYOUT_VIEWHOLDERSOMEDOMEPICKSPONSOREDHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID that is not in the table yields 0, skips the whole block and reaches the null
    // return. A null result tells the caller this mapper does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals called on the literal, so a tag that is not a String
      // simply fails the match instead of causing a cast error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, the ad_store resource ID maps to 1,
      // and only the tag "layout/viewholder_some_domepick_ad_store_0" builds
      // ViewholderSomeDomepickAdStoreBindingImpl; any other tag throws IllegalArgumentException,
      // and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSOMEDOMEPICKADSTORE: {
          if ("layout/viewholder_some_domepick_ad_store_0".equals(tag)) {
            return new ViewholderSomeDomepickAdStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_domepick_ad_store is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEDOMEPICKADSTOREITEM: {
          if ("layout/viewholder_some_domepick_ad_store_item_0".equals(tag)) {
            return new ViewholderSomeDomepickAdStoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_domepick_ad_store_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEDOMEPICKGOODSITEM2COLUMN: {
          if ("layout/viewholder_some_domepick_goods_item_2column_0".equals(tag)) {
            return new ViewholderSomeDomepickGoodsItem2columnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_domepick_goods_item_2column is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEDOMEPICKSPONSOREDHEADER: {
          if ("layout/viewholder_some_domepick_sponsored_header_0".equals(tag)) {
            return new ViewholderSomeDomepickSponsoredHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_domepick_sponsored_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, which keeps the views[0] access below
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no case builds a binding, so every call that does
    // not throw returns null.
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
    // A null tag yields 0, the same value the lookups use for "unknown", rather than throwing.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/viewholder_some_domepick_goods_item_2column_0" gives the
    // goods_item_2column resource ID, and any string not among the four keys gives 0 through the
    // null check below.
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key other than the four that BrIdNames fills (0 to 3).
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 32 equals the number of mapper instances added below, so the list never has
    // to grow; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.rank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.zzim.view.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tabitem.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for keys 0 to 3. Its static initializer sets the counters, then the key, then
   * builds the table, in that order.
   */
  static final class BrIdNames {
    /**
     * Set by initKey and read by decode as the second argument to the per-character helper, so it
     * must be assigned before decode first runs.
     */
    private static int decodeKey;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * The branch and init counters are each updated by adding a constant and reducing modulo 128,
     * which keeps them in the range 0 to 127.
     */
    private static int branchCounter;
    private static int branchToggle;
    private static int initCounter;
    private static int initToggle;
    static final SparseArray<String> brIdNames;

    static {
      NAME_SEED = 163;
      branchCounter = 0;
      branchToggle = 1;
      initCounter = 0;
      initToggle = 1;
      // initKey has to run before the decode call below, or decode would read decodeKey before it
      // is assigned.
      initKey();
      brIdNames = new SparseArray<String>(4);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "count");
      // the name at index 2 is stored encoded and decoded here
      int rotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
      int charOffset = View.resolveSize(0, 0) + 162;
      int length = AndroidCharacter.getMirror('0') - 44;
      char[] encoded = {};
      Object[] decoded;
      // decode writes its String into decoded[0]; it is read back through the alias decodedResult
      // and interned, so the table holds the canonical instance.
      Object[] decodedResult = decoded = new Object[1];
      decode(rotation, charOffset, true, length, encoded, decoded);
      brIdNames.put(2, ((String) decodedResult[0]).intern());
      brIdNames.put(3, "");
      int step = initCounter + 103;
      initToggle = step % 128;
      int parity = step % 2;
    }

    // Shifts each char, runs it through reflectively resolved helpers, then rotates and optionally reverses the result.
    private static void decode(int rotation, int charOffset, boolean reverse, int length, char[] input, Object[] out) {
      // Every Throwable, including checked ones from reflection, is caught at the end and rethrown
      // through sneakyThrow, so this method needs no throws clause.
      try {
        int modBase = 2 % 2;
        // The loop body never changes state.index itself. It depends on the reflective helper
        // called with (state, state) to move forward.
        DecodeState4 state = new DecodeState4();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
          int step = branchToggle + 111;
          branchCounter = step % 128;
          int parity = step % 2;
          state.current = input[state.index];
          // Each output character starts as the input character plus charOffset. It is then
          // replaced by what a static method returns when called with (that character as an int,
          // decodeKey).
          chars[state.index] = (char) (charOffset + state.current);
          int position = state.index;
          char shifted = chars[position];
          int key = BrIdNames.decodeKey;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) shifted;
            // The method is first looked up by a numeric ID. On a miss it is resolved from the
            // given arguments with parameter types (int, int).
            Object method = ReflectionCache.get(1004919567);
            if (method == null) {
              char firstArg = (char) (-1 - MotionEvent.axisFromString(""));
              int secondArg = (ViewConfiguration.getTapTimeout() >> 16) + 5;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ReflectionCache.resolve(firstArg, secondArg, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                  149817830, false, "", new Class[]{int.class, int.class});
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // If reflection wrapped the helper's exception, the cause is rethrown, so the caller
            // sees the helper's own failure instead of the wrapper.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          chars[position] = charValue;
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.get(-890660369);
            if (method == null) {
              char firstArg = (char) (TextUtils.indexOf("", '0', 0) + 1);
              float pointLength = PointF.length(0.0F, 0.0F);
              int secondArg = 158 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
              int thirdArg = 5 - TextUtils.indexOf("", "", 0, 0);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.resolve(firstArg, secondArg, thirdArg, -102610170, false, decodeName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // The result is rotated left by state.offset, which needs 0 < rotation <= length or
        // arraycopy throws. For example, with length 5 and offset 2, copy "abcde" puts "ab" at
        // positions 3 and 4 and "cde" at positions 0 to 2, giving "cdeab".
        if (rotation > 0) {
          int step = branchCounter + 71;
          branchToggle = step % 128;
          int parity = step % 2;
          state.offset = rotation;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
          System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
        }
        if (reverse) {
          int step = branchToggle + 31;
          branchCounter = step % 128;
          char[] reversed;
          if (step % 2 != 0) {
            reversed = new char[length];
            state.index = 1;
          } else {
            reversed = new char[length];
            state.index = 0;
          }
          int nextStep = branchCounter + 15;
          branchToggle = nextStep % 128;
          int parity = nextStep % 2;
          while (state.index < length) {
            int loopStep = branchCounter + 51;
            branchToggle = loopStep % 128;
            Throwable failure;
            if (loopStep % 2 == 0) {
              reversed[state.index] = chars[(length >>> state.index) % 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.get(-890660369);
                if (method == null) {
                  char firstArg = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                  int secondArg = TextUtils.lastIndexOf("", '0') + 159;
                  float maxVolume = AudioTrack.getMaxVolume();
                  int thirdArg = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolve(firstArg, secondArg, thirdArg, -102610170, false, decodeName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable thrown) {
                failure = thrown;
              }
            } else {
              // Position i takes the character mirrored from the end. With length 4, position 0
              // takes chars[3] and position 3 takes chars[0].
              reversed[state.index] = chars[length - state.index - 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.get(-890660369);
                if (method == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  char firstArg = (char) (1
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                  int secondArg = 158 - (ViewConfiguration.getEdgeSlop() >> 16);
                  int thirdArg = View.resolveSize(0, 0) + 5;
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolve(firstArg, secondArg, thirdArg, -102610170, false, decodeName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                // continue returns to the loop test after a successful call, so the
                // cause-unwrapping code below runs only after a Throwable has been caught.
                continue;
              } catch (Throwable thrown) {
                failure = thrown;
              }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          // The reversed array replaces chars, so the String built below reflects both the
          // rotation and the reversal.
          chars = reversed;
        }
        // The result goes through the out array because the method returns void; the caller reads
        // out[0].
        out[0] = new String(chars);
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Called once from the static initializer, before decode first runs.
     */
    static void initKey() {
      decodeKey = 30751661;
    }

    /**
     * Builds a byte array of length 1 - 3 * lengthFactor and writes one value per slot, changing
     * the value by subtracting table entries between slots. The loop returns when index reaches
     * lastIndex, so with a lengthFactor of 0 it writes one byte and never reads the table. new
     * String(bytes, 0) gives each char the byte as its low eight bits and 0 as its high byte.
     */
    private static String decodeName(byte lengthFactor, short valueSeed, short indexSeed) {
      int scaled = lengthFactor * 3;
      int value = valueSeed * 2 + 99;
      byte[] table = NAME_BYTES;
      int tableIndex = indexSeed + 4;
      byte[] bytes = new byte[1 - scaled];
      int lastIndex = 0 - scaled;
      int index;
      if (table == null) {
        value = lastIndex + -tableIndex;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == lastIndex) {
          return new String(bytes, 0);
        }
        index++;
        tableIndex++;
        value += -table[tableIndex];
      }
    }

    /**
     * Because the cast to T is erased, any Throwable, including a checked one, is rethrown as is
     * without being wrapped. The RuntimeException return type lets callers write "throw
     * sneakyThrow(x)" so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag. Its keys must match the tag
   * literals in getDataBinder exactly, or getLayoutId and getDataBinder would disagree about which
   * tags are valid.
   */
  static final class LayoutIdMap {
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(4);
    static {
      ids.put("layout/viewholder_some_domepick_ad_store_0", SomeDomePickResources.LayoutIds.viewholder_some_domepick_ad_store);
      ids.put("layout/viewholder_some_domepick_ad_store_item_0", SomeDomePickResources.LayoutIds.viewholder_some_domepick_ad_store_item);
      ids.put("layout/viewholder_some_domepick_goods_item_2column_0", SomeDomePickResources.LayoutIds.viewholder_some_domepick_goods_item_2column);
      ids.put("layout/viewholder_some_domepick_sponsored_header_0", SomeDomePickResources.LayoutIds.viewholder_some_domepick_sponsored_header);
    }
  }
}
