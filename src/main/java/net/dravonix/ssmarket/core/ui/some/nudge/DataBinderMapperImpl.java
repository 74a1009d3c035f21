/*
 * Maps data-binding layout ids and tags to generated binding classes for this module, and lists
 * the mappers of the modules it depends on. getDataBinder turns a layout id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds
 * SomeRecommendTradeNudgeItemBindingImpl; getLayoutId goes the other way through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, whose static initializer fills its
 * table once, on first use. One entry of that table comes from decodeChars, which calls methods
 * found at run time through MethodResolver and invokes them by reflection.
 */
package net.dravonix.ssmarket.core.ui.some.nudge;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.core.ui.some.nudge.databinding.SomeRecommendTradeNudgeItemBindingImpl;

import app.network.CharDecodeState;
import x.MethodResolver;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constant for the one layout this mapper handles; it must stay above zero because zero is
   * what the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_SOMERECOMMENDTRADENUDGEITEM = 1;

  /**
   * Maps an R.layout id to the local constant used in the switch; it has one entry, so the
   * capacity is 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.some_recommend_trade_nudge_item, LAYOUT_SOMERECOMMENDTRADENUDGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so the check below passes only for layouts
    // declared in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOMERECOMMENDTRADENUDGEITEM: {
          // The tag must match the "_0" layout variant exactly; any other non-null tag for this
          // layout throws rather than returning null.
          if ("layout/some_recommend_trade_nudge_item_0".equals(tag)) {
            return new SomeRecommendTradeNudgeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_recommend_trade_nudge_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module this overload only checks that the first view has a tag; in
    // every case that does not throw it returns null.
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
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so callers get null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below; the data-binding library uses
    // this list to resolve layouts and ids from the other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString; the static block sets the counters and
   * keys, then fills sKeys with three entries.
   */
  static class InnerBrLookup {
    private static char secondExtraKey;
    private static char firstKey;
    private static char secondKey;
    private static char firstExtraKey;
    private static final byte[] SEED_BYTES = {};
    private static final int DECODE_SEED;
    private static int stateCounterC;
    private static int stateCounterD;
    private static int stateCounterA;
    private static int stateCounterB;
    static final SparseArray<String> sKeys;

    static {
      DECODE_SEED = 26;
      stateCounterC = 0;
      stateCounterD = 1;
      stateCounterA = 0;
      stateCounterB = 1;
      // initKeys must run before decodeChars, because the mixing step reads the four keys it
      // assigns.
      initKeys();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      char[] encoded = {};
      int length = View.getDefaultSize(0, 0) + 4;
      Object[] decoded = new Object[1];
      decodeChars(encoded, length, decoded);
      // The decoded string is interned before it is stored under id 1.
      sKeys.put(1, ((String) decoded[0]).intern());
      sKeys.put(2, "");
      int counter = stateCounterB + 73;
      stateCounterA = counter % 128;
      if (counter % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes the characters in pairs, running 16 rounds of a reflectively resolved mixing step per pair.
    private static void decodeChars(char[] encoded, int length, Object[] out) {
      try {
        int unused = 2 % 2;
        CharDecodeState state = new CharDecodeState();
        char[] output = new char[encoded.length];
        state.index = 0;
        char[] block = new char[2];
        // Characters are consumed two at a time, so an odd-length input would read past the end at
        // index + 1.
        while (state.index < encoded.length) {
          block[0] = encoded[state.index];
          block[1] = encoded[state.index + 1];
          int blockCounter = stateCounterD + 89;
          stateCounterC = blockCounter % 128;
          int blockParity = blockCounter % 2;
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable failure;
            invokeFailed: {
              if (round < 16) {
                char right = block[1];
                char left = block[0];
                // Java gives + higher precedence than ^, so this is (left + sum) XOR ((left << 4)
                // + key); the long XOR cast to char keeps only its low 16 bits.
                int mixed = left + sum ^ (left << 4) + (char) (int) (firstKey ^ 0x538e0dee8de1185fL);
                int shifted = left >>> 5;
                char extraKey = firstExtraKey;
                char newRight;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) extraKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  // A cached Method is used when present; otherwise one is resolved and then
                  // invoked statically with a null receiver.
                  Object method = MethodResolver.findCached(1434033542);
                  if (method == null) {
                    int lengthArg = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                    char charArg = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int offsetArg = 94 - (degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = MethodResolver.resolveMethod(lengthArg, charArg, offsetArg, 2119541670, false,
                        decodeString(zero, zeroCopy, (byte) zeroCopy),
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  newRight = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break invokeFailed;
                }
                // The right half is replaced before the left half is mixed, so the second step of
                // each round uses the new right value.
                block[1] = newRight;
                char leftValue = block[0];
                int mixedRight = newRight + sum
                    ^ (newRight << 4) + (char) (int) (secondKey ^ 0x538e0dee8de1185fL);
                int shiftedRight = newRight >>> 5;
                char secondExtra = secondExtraKey;
                char newLeft;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondExtra;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) leftValue;
                  Object method = MethodResolver.findCached(1434033542);
                  if (method == null) {
                    int lengthArg = 5 - Color.red(0);
                    char charArg = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int offsetArg = 94 - TextUtils.indexOf("", "");
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = MethodResolver.resolveMethod(lengthArg, charArg, offsetArg, 2119541670, false,
                        decodeString(zero, zeroCopy, (byte) zeroCopy),
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  newLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break invokeFailed;
                }
                block[0] = newLeft;
                // The running sum drops by 40503 each round: starting from 58224, round two uses
                // 17721, and int arithmetic lets later rounds go negative.
                sum -= 40503;
                round++;
                int roundCounter = stateCounterC + 99;
                stateCounterD = roundCounter % 128;
                int roundParity = roundCounter % 2;
                continue;
              }
              // After all 16 rounds, the mixed pair is written back at the same positions it was
              // read from.
              output[state.index] = block[0];
              output[state.index + 1] = block[1];
              try {
                // Nothing else in this method changes state.index after it is set to 0, so the
                // outer loop moves forward only through this reflective call.
                Object[] args = {state, state};
                Object method = MethodResolver.findCached(-1711878367);
                if (method == null) {
                  int lengthArg = 5 - TextUtils.indexOf("", "", 0);
                  char charArg = (char) (55453 - View.resolveSize(0, 0));
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = MethodResolver.resolveMethod(lengthArg, charArg,
                      (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 67,
                      -1294274303, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break invokeFailed;
              }
              int doneCounter = stateCounterC + 45;
              stateCounterD = doneCounter % 128;
              int doneParity = doneCounter % 2;
              break;
            }
            // Reflection wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause surfaces the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        // The result keeps only the first length characters of output, not the whole decoded
        // buffer.
        out[0] = new String(output, 0, length);
      } catch (Throwable undeclared) {
        // Routes any Throwable, checked ones included, out of a method that declares none.
        throw sneakyThrow(undeclared);
      }
    }

    private InnerBrLookup() {}

    /**
     * These four values feed the two mixing expressions in decodeChars; firstKey and firstExtraKey
     * go to the right-half step, and the other two go to the left-half step.
     */
    static void initKeys() {
      secondKey = '\u1eea';
      secondExtraKey = '\u0e97';
      firstKey = '\uca82';
      firstExtraKey = '\u1cd6';
    }

    /**
     * Builds a byte string of lengthSeed * 2 + 1 bytes; with a lengthSeed of 0, as at both call
     * sites, it writes one byte and returns without reading the table.
     */
    private static String decodeString(int valueSeed, short indexSeed, short lengthSeed) {
      byte[] table = SEED_BYTES;
      int value = valueSeed * 2 + 101;
      int tableIndex = 4 - indexSeed * 2;
      int lastIndex = lengthSeed * 2;
      byte[] result = new byte[lastIndex + 1];
      int index;
      if (table == null) {
        value += lastIndex;
        tableIndex++;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        result[index] = (byte) value;
        int next = index + 1;
        if (index == lastIndex) {
          return new String(result, 0);
        }
        value += table[tableIndex];
        tableIndex++;
        index = next;
      }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable is thrown as-is; the
     * declared return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps a root view tag to its R.layout id for
   * getLayoutId.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/some_recommend_trade_nudge_item_0", R.layout.some_recommend_trade_nudge_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
