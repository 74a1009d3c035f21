/*
 * Supplies data binding lookups for this module and chains in the mappers of the modules it builds
 * on. Binder creation checks a per-layout tag requirement and then returns null, and getLayoutId
 * reads an empty map, so every tag maps to 0. convertBrIdToString reads the names table of
 * InnerBrLookup, whose static block fills ids 0 to 2 and runs decode for id 1. decode walks its
 * input one char at a time, taking indices and a mixed char from methods fetched through
 * ReflectionCache and XOR-ing each input char with a running key.
 */
package net.dravonix.ssmarket.feature.some.addtocart;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a flag, where a value above 0 means the root view must carry a tag. It
   * starts empty, and SparseIntArray.get gives 0 for a missing id, so the tag check in both
   * getDataBinder methods does not fire.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // The tag is checked only for layouts flagged in tagRequired; any other id falls straight
    // through to null.
    if (tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
                                       int layoutId) {
    // A null or empty array returns null before the tag check, which would otherwise index
    // view[0].
    if(view == null || view.length == 0) {
      return null;
    }
    if (tagRequired.get(layoutId) > 0) {
      // Only the first view of the array is checked for a tag; the rest are not inspected.
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.ids.get(tag);
    // Unboxes a hit, or gives 0 when the tag is unknown; with ids empty, every tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // First use loads InnerBrLookup and runs its static block; ids 0, 1 and 2 are set there, and
    // SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 matches the 19 mappers added below, so the list never grows; each call creates
    // fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.carts.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.cartupdate.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class InnerBrLookup {
    /**
     * The three key fields are folded into every output char by decode and hold only their zero
     * defaults until initKeys runs.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int initCounter;
    private static int initState;
    /**
     * Maps a binding id to its name for convertBrIdToString; it is filled once in the static block
     * below.
     */
    static final SparseArray<String> names;

    static {
      nameSeed = 207;
      decodeCounter = 0;
      decodeState = 1;
      initCounter = 0;
      initState = 1;
      // initKeys must run before decode, because decode XORs every char with keyLong, keyInt and
      // keyChar and would otherwise use their zero defaults.
      initKeys();
      names = new SparseArray<>(3);
      names.put(0, "_all");
      int offset = TextUtils.getOffsetAfter("", 0);
      char[] key = {};
      char[] table = {};
      char mask = (char) (38513 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
      char[] input = {};
      Object[] result = new Object[1];
      // decode has no return value and writes its string into result[0], which is why a one-slot
      // array is passed in.
      decode(offset, key, table, mask, input, result);
      // intern() stores the pooled canonical copy of the decoded name rather than the fresh
      // string.
      names.put(1, ((String) result[0]).intern());
      names.put(2, "");
      int counter = initCounter + 101;
      initState = counter % 128;
      int parity = counter % 2;
    }

    // Decodes the obfuscated characters of input and stores the resulting string in result[0].
    private static void decode(int offset, char[] key, char[] table, char mask, char[] input,
                               Object[] result) {
      try {
        int unused = 2 % 2;
        DecodeState7 state = new DecodeState7();
        int keyLength = key.length;
        // The method works on copies of key and table, so the caller's arrays stay unchanged while
        // the loop rewrites entries.
        char[] keyCopy = new char[keyLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        // Before the loop, the mask is XOR-ed into the first key char and offset is added to the
        // third table char, so key needs at least one entry and table at least three.
        keyCopy[0] ^= mask;
        tableCopy[2] += (char) offset;
        int inputLength = input.length;
        char[] output = new char[inputLength];
        state.position = 0;
        int counter = decodeCounter + 125;
        decodeState = counter % 128;
        int parity = counter % 2;
        // There is one pass per input char; state.position is both the loop index and the output
        // index and is advanced at the end of each pass.
        while (state.position < inputLength) {
          int loopCounter = decodeCounter + 111;
          decodeState = loopCounter % 128;
          int loopParity = loopCounter % 2;
          int tableIndex;
          try {
            Object[] args = {state};
            // The cached method is fetched by id first and built with ReflectionCache.load only
            // when the cache returns null; the same pattern repeats for the other three reflective
            // calls.
            Object method = ReflectionCache.get(1954374505);
            if (method == null) {
              char c1 = (char) (41584 - (ViewConfiguration.getFadingEdgeLength() >> 16));
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              // The numeric arguments to load come from platform calls whose results are reduced
              // to a sign of -1, 0 or 1, or shifted, and then offset by a constant.
              method = ReflectionCache.load(c1,
                  40 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                  TextUtils.indexOf("", '0', 0) + 6,
                  1198961024, false, "", new Class[]{Object.class});
            }
            tableIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflective invoke wraps a failure thrown inside the target, so rethrowing the cause
            // surfaces the original exception; the outer catch then passes it on through
            // sneakyThrow.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int keyIndex;
          try {
            Object[] args = {state};
            Object method = ReflectionCache.get(852409275);
            if (method == null) {
              float complexValue = TypedValue.complexToFloat(0);
              char c1 = (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
              int i6 = 82 - Color.blue(0);
              int i7 = ExpandableListView.getPackedPositionChild(0L) + 6;
              byte b1 = nameBytes[0];
              byte b2 = (byte) b1;
              method = ReflectionCache.load(c1, i6, i7, 29714770, false,
                  buildName(b2, (byte) (b2 + 3), (byte) b1), new Class[]{Object.class});
            }
            keyIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // position % 4 cycles through the first four key chars, so key must hold at least four;
          // for example, position 6 reads keyCopy[2].
          int keyValue = keyCopy[state.position % 4] * 32718;
          char tableValue = tableCopy[tableIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableValue;
            args[1] = keyValue;
            args[0] = state;
            Object method = ReflectionCache.get(-1895476707);
            if (method == null) {
              long cpuTime = android.os.Process.getElapsedCpuTime();
              char c2 = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
              float pointLength = PointF.length(0.0F, 0.0F);
              int i7 = 94 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
              long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int i8 = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 4;
              byte b1 = nameBytes[0];
              byte b2 = (byte) b1;
              method = ReflectionCache.load(c2, i7, i8, -1139900172, false,
                  buildName(b2, (byte) (b2 + 2), (byte) b1),
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int mixedKey = keyCopy[keyIndex] * 32718;
          char mixedTable = tableCopy[tableIndex];
          char decodedChar;
          try {
            Object[] args = new Object[2];
            args[1] = (int) mixedTable;
            args[0] = mixedKey;
            Object method = ReflectionCache.get(-2005756997);
            if (method == null) {
              char c3 = (char) (38522 - (ViewConfiguration.getLongPressTimeout() >> 16));
              int i8 = View.resolveSizeAndState(0, 0, 0) + 198;
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              int i9 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
              byte b1 = (byte) nameBytes[0];
              byte b2 = (byte) b1;
              method = ReflectionCache.load(c3, i8, i9, -1149681326, false,
                  buildName(b1, b2, (byte) b2), new Class[]{int.class, int.class});
            }
            decodedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The mixed char and state.current are written back into the copies, so each later
          // position depends on all earlier ones and the loop steps cannot be reordered.
          tableCopy[keyIndex] = decodedChar;
          keyCopy[keyIndex] = state.current;
          // The output char is the input char XOR the updated key char XOR the three key fields,
          // each combined with one constant; the cast to char keeps only the low 16 bits.
          output[state.position] = (char) (int) (input[state.position] ^ keyCopy[keyIndex]
              ^ (keyLong ^ 0x85912742d13fc933L) ^ (int) (keyInt ^ 0x85912742d13fc933L)
              ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
          state.position++;
        }
        // The string is built only after the whole input is processed, so a failure at any
        // position leaves result[0] unset.
        result[0] = new String(output);
      } catch (Throwable thrown) {
        // Any failure, checked or not, is rethrown without wrapping.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Sets the three key fields that decode folds into each char; the static block calls it before
     * decode.
     */
    static void initKeys() {
      keyLong = -8822227027110147789L;
      keyInt = 1284402743;
      keyChar = '\uc933';
    }

    // Builds a reflection member name from nameBytes.
    private static String buildName(int length, short start, int offset) {
      // Reading in nameBytes starts at index 5 - 2 * offset, so offset 1 starts at index 3.
      int index = 5 - offset * 2;
      byte[] source = nameBytes;
      int value = start + 103;
      // The result holds length * 4 + 1 bytes, so length 2 gives 9 chars.
      int last = length * 4;
      byte[] bytes = new byte[last + 1];
      int position;
      // When nameBytes is null, the first value is instead derived from the start index and the
      // negated value, and reading begins one slot later.
      if (source == null) {
        value = index + -value;
        index++;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        // Each step stores the running value and then subtracts the next source byte from it; the
        // loop stops after writing index last.
        bytes[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          // The constructor with high byte 0 maps each byte to the char with the same low 8 bits.
          return new String(bytes, 0);
        }
        value += -source[index];
        index++;
        position = next;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * Maps a tag to a layout id for getLayoutId; it is created empty with capacity 0 and never
     * filled here, so every lookup returns null and maps to 0.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

}
