/*
 * Maps layout resource ids and view tags to generated binding classes for three buying-balance
 * layouts, and maps binding-variable ids to names. getDataBinder first turns a layout id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before it builds the binding. getLayoutId does the reverse
 * lookup through InnerLayoutIdLookup. InnerBrLookup fills its id-to-name table in a static
 * initializer, where one entry comes from decode, and decode must run only after initDecodeKey has
 * set decodeKey.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance;

import android.media.AudioTrack;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.DomeBuyingbalancePage1ItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.DomeBuyingbalancePage1TopBindingImpl;
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.FragmentDomeBuyingBalanceBindingImpl;

import app.network.DecodeState6;
import app.network.ReflectionCache;
import app.network.DomeResources2;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get yields 0 for absent keys, so 0 marks an
   * unknown layout in getDataBinder.
   */
  private static final int LAYOUT_DOMEBUYINGBALANCEPAGE1ITEM = 1;

  private static final int LAYOUT_DOMEBUYINGBALANCEPAGE1TOP = 2;

  private static final int LAYOUT_FRAGMENTDOMEBUYINGBALANCE = 3;

  /**
   * Turns resource layout ids into the local constants above and is sized for its three entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeResources2.Layout2.dome_buyingbalance_page1_item, LAYOUT_DOMEBUYINGBALANCEPAGE1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeResources2.Layout2.dome_buyingbalance_page1_top, LAYOUT_DOMEBUYINGBALANCEPAGE1TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeResources2.Layout2.fragment_dome_buying_balance, LAYOUT_FRAGMENTDOMEBUYINGBALANCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not registered here, get returns 0, the check fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so a known layout without a tag fails with
      // RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOMEBUYINGBALANCEPAGE1ITEM: {
          // The tag must match exactly; for example, a view tagged
          // "layout/dome_buyingbalance_page1_item_1" reaches the throw below.
          if ("layout/dome_buyingbalance_page1_item_0".equals(tag)) {
            return new DomeBuyingbalancePage1ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_buyingbalance_page1_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEBUYINGBALANCEPAGE1TOP: {
          if ("layout/dome_buyingbalance_page1_top_0".equals(tag)) {
            return new DomeBuyingbalancePage1TopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_buyingbalance_page1_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEBUYINGBALANCE: {
          if ("layout/fragment_dome_buying_balance_0".equals(tag)) {
            return new FragmentDomeBuyingBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_buying_balance is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is examined, and even a registered layout with a tagged first view
    // still ends in null.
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
    // Null and unregistered tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put into InnerBrLookup.sKeys, for example 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the number of mappers added below, and a new list is built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.localpopup.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.customviewpager.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by id: entries 0 and 2 are literals, and entry 1 is decoded
   * once when the class initializes.
   */
  static final class InnerBrLookup {
    /**
     * Set by initDecodeKey; decode reads it when preparing the characters and again for each
     * per-character call, so it must be set first.
     */
    private static long decodeKey;
    /**
     * Empty, so buildName can only be used safely with count 0, where it returns before indexing
     * into it.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * These counters move by adding a constant and taking % 128, so they stay between 0 and 127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int initCounterA;
    private static int initCounterB;
    static final SparseArray<String> sKeys;

    static {
      NAME_SEED = 240;
      decodeCounterA = 0;
      decodeCounterB = 1;
      initCounterA = 0;
      initCounterB = 1;
      // Must come before the decode call below, which reads decodeKey.
      initDecodeKey();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      // Entry 1 is stored encoded and decoded at class initialization.
      char[] encoded = {};
      float minVolume = AudioTrack.getMinVolume();
      // Derived from the sign of getMinVolume: 0.0 gives 1, a positive value gives 0 and a
      // negative one gives 2.
      int length = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
      Object[] decodedResult = new Object[1];
      decode(encoded, length, decodedResult);
      // decode leaves its string in decodedResult[0], and intern returns the pooled instance for
      // that content.
      sKeys.put(1, ((String) decodedResult[0]).intern());
      sKeys.put(2, "");
      // With initCounterA at 0, counter is 81, which is odd, so initCounterB becomes 81 and the
      // throwing branch is skipped.
      int counter = initCounterA + 81;
      initCounterB = counter % 128;
      if (counter % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes the given characters; the decoded string is written to result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
      // DecodeState6.prepare receives decodeKey XORed with a constant, plus the input and length;
      // the first four chars of its output act as a mask and are dropped from the result.
      try {
        int zeroCheck = 2 % 2;
        DecodeState6 state = new DecodeState6();
        char[] chars = DecodeState6.prepare(decodeKey ^ 0xd76f80549a1406a4L, encoded, length);
        // Decoding starts at index 4 because indices 0 to 3 supply the mask read through position
        // % 4.
        state.position = 4;
        int step = decodeCounterA + 119;
        decodeCounterB = step % 128;
        int stepParity = step % 2;
        // The loop body never increments state.position itself; progress depends on the second
        // invoked method, which receives state.
        while (state.position < chars.length) {
          int loopStep = decodeCounterB + 123;
          decodeCounterA = loopStep % 128;
          int loopParity = loopStep % 2;
          // offset is the index within the output string; for example, position 6 gives offset 2.
          state.offset = state.position - 4;
          int position = state.position;
          // Each char is XORed with one of the four mask chars; position 6 uses chars[2].
          long value = chars[state.position] ^ chars[state.position % 4];
          long offset = state.offset;
          long key = decodeKey;
          Throwable error;
          decodeStep: {
            char decoded;
            try {
              Object[] args = new Object[3];
              args[2] = key;
              args[1] = offset;
              args[0] = value;
              // The per-character transform is looked up by id. On a miss it is resolved through
              // ReflectionCache.resolve with a name from buildName and three long parameters, then
              // invoked statically with value, offset and key, and it must return a Character.
              Object method = ReflectionCache.getCached(-32949161);
              if (method == null) {
                char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int nameOffset = 159 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int nameLength = 5 - KeyEvent.getDeadChar(0, 0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.resolve(c, nameOffset, nameLength, -855445826, false, buildName(zero, zeroCopy, (byte) zeroCopy),
                    new Class[]{long.class, long.class, long.class});
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break decodeStep;
            }
            // The decoded char replaces the input in place; the mask at indices 0 to 3 is never
            // overwritten because position starts at 4.
            chars[position] = decoded;
            try {
              // The same state object is passed as both arguments to the second resolved method,
              // after which continue starts the next iteration.
              Object[] args = {state, state};
              Object method = ReflectionCache.getCached(-275014553);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                int nameOffset = 77 - ExpandableListView.getPackedPositionType(0L);
                int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.resolve(c, nameOffset, nameLength, -594522482, false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable caught) {
              error = caught;
            }
          }
          // Reached only when an invoke threw; Method.invoke wraps exceptions from the target in
          // InvocationTargetException, so the cause is rethrown when present.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        // Skips the four mask chars, so a prepared array of exactly four chars gives an empty
        // string.
        result[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable undeclared) {
        // sneakyThrow lets checked throwables escape without a throws clause, because the cast to
        // T is erased at runtime.
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Sets the key decode depends on and is called from the static initializer before decode.
     */
    static void initDecodeKey() {
      decodeKey = 5522606363432642425L;
    }

    // Builds a lookup name from NAME_BYTES.
    private static String buildName(short count, byte start, short seed) {
      // With count 0, last is 0, so out holds one byte set to seed * 4 + 97 and the loop returns
      // on its first pass without reading source; for example, seed 1 gives 101.
      int last = count * 4;
      int value = seed * 4 + 97;
      byte[] source = NAME_BYTES;
      int index = 3 - start * 4;
      byte[] out = new byte[last + 1];
      int outIndex;
      if (source == null) {
        value = -value + last;
        outIndex = 0;
      } else {
        outIndex = 0;
      }
      while (true) {
        index++;
        out[outIndex] = (byte) value;
        if (outIndex == last) {
          // The String(byte[], int) constructor builds each char from a high byte of 0 and the
          // byte's low eight bits.
          return new String(out, 0);
        }
        outIndex++;
        value = -source[index] + value;
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps view tags back to layout resource ids for getLayoutId, the reverse of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dome_buyingbalance_page1_item_0", DomeResources2.Layout2.dome_buyingbalance_page1_item);
      sKeys.put("layout/dome_buyingbalance_page1_top_0", DomeResources2.Layout2.dome_buyingbalance_page1_top);
      sKeys.put("layout/fragment_dome_buying_balance_0", DomeResources2.Layout2.fragment_dome_buying_balance);
    }
  }
}
