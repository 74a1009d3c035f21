/*
 * Maps data binding ids for a module that has no layouts. Both getDataBinder overloads return null
 * once their tag check passes, getLayoutId returns 0 for unknown names, and collectDependencies
 * returns the mappers of nine other modules, the badge mapper among them. The id names sit in a
 * nested table built at class load. Entry 1 of that table comes from a per-character routine that
 * keeps two working key arrays and updates them at each step through methods fetched from
 * ReflectionCache. initKeys must run first, because every decoded char is XORed with terms from
 * the keys it sets.
 */
package net.dravonix.ssmarket.core.delegate.some.cartupdate;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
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

/**
 * DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get yields 0 for an absent id, so a layout not listed here never requires a
   * tagged view.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // A null key and a name missing from layoutIds both give 0.
    if (key == null) {
      return 0;
    }
    Integer tmpVal = CartUpdateLayoutIds.layoutIds.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id without an entry, because SparseArray.get yields null for missing
    // keys.
    return CartUpdateStringTable.strings.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the nine mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.carts.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class CartUpdateLayoutIds {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Holds the binding-id names: 0 is "_all", 1 is the decoded string and 2 is empty.
   */
  static final class CartUpdateStringTable {

    /**
     * XOR keys assigned by initKeys. In decode, each is XORed with the same constant before use.
     */
    private static int intKey;
    private static char charKey;
    private static long longKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int flowState;
    private static int flowSeed;
    private static int initSeed;
    private static int initState;
    static final SparseArray<String> strings;

    static {
      nameSeed = 190;
      flowState = 0;
      flowSeed = 1;
      initSeed = 0;
      initState = 1;
      // Must precede decode, which XORs every output char with terms built from these keys.
      initKeys();
      strings = new SparseArray<String>(3);
      strings.put(0, "_all");
      int adjust = TextUtils.indexOf("", '0', 0) + 1;
      char[] rowKeys = {};
      char[] columnKeys = {};
      char rowMask = (char) (22827 - Gravity.getAbsoluteGravity(0, 0));
      char[] encoded = {};
      Object[] resultHolder;
      Object[] result = resultHolder = new Object[1];
      // resultHolder and result are the same array, so decode's output is read from result[0]
      // afterward and interned.
      decode(adjust, rowKeys, columnKeys, rowMask, encoded, resultHolder);
      strings.put(1, ((String) result[0]).intern());
      strings.put(2, "");
      int seed = initSeed + 37;
      initState = seed % 128;
      if (seed % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes each char by XOR with a key table entry that is updated per step
    // through methods resolved from the reflection cache.
    private static void decode(int adjust, char[] rowKeys, char[] columnKeys, char rowMask,
        char[] encoded, Object[] out) {
      try {
        int unusedMod = 2 % 2;
        DecodeState7 state = new DecodeState7();
        int rowCount = rowKeys.length;
        char[] rows = new char[rowCount];
        int columnCount = columnKeys.length;
        char[] columns = new char[columnCount];
        // The key arrays are copied so that decode can change rows and columns in place without
        // touching the arrays it was given.
        System.arraycopy(rowKeys, 0, rows, 0, rowCount);
        System.arraycopy(columnKeys, 0, columns, 0, columnCount);
        // Only the working copies are adjusted, once, before any char is decoded.
        rows[0] ^= rowMask;
        columns[2] += (char) adjust;
        int encodedLength = encoded.length;
        char[] decoded = new char[encodedLength];
        state.index = 0;
        // Handles one char per pass, and state.index is advanced at the end of each pass.
        while (state.index < encodedLength) {
          int flow = flowSeed + 31;
          flowState = flow % 128;
          int flowParity = flow % 2;
          Throwable failure;
          decodeFailed: {
            int columnIndex;
            int rowIndex;
            try {
              Object[] args = {state};
              Object method = ReflectionCache.getCached(1954374505);
              if (method == null) {
                char nameKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41584);
                int nameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 40;
                float complexToFloat = TypedValue.complexToFloat(0);
                method = ReflectionCache.resolve(nameKey, nameOffset,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                    1198961024, false, "", new Class[]{Object.class});
              }
              // Both indices come from state, through two separately cached methods. The key cells
              // used in a step therefore depend on state, not directly on the position.
              columnIndex = (Integer) ((Method) method).invoke(null, args);
              Object[] rowArgs = {state};
              Object rowMethod = ReflectionCache.getCached(852409275);
              if (rowMethod == null) {
                char nameKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int nameOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 82;
                int nameLength = 4 - TextUtils.indexOf("", '0', 0, 0);
                byte nameIndex = (byte) 3;
                byte nameCount = (byte) (nameIndex - 3);
                rowMethod = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 29714770, false,
                    buildName(nameIndex, nameCount, (byte) nameCount),
                    new Class[]{Object.class});
              }
              rowIndex = (Integer) ((Method) rowMethod).invoke(null, rowArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decodeFailed;
            }
            // rowProduct indexes rows by position modulo 4, so it cycles through the first four
            // rows. The product computed after it uses rowIndex from state instead.
            int rowProduct = rows[state.index % 4] * 32718;
            char column = columns[columnIndex];
            try {
              // This call receives state, the row product and the column char, and returns
              // nothing. Its effect can only be on state, from which nextChar is read below.
              Object[] args = new Object[3];
              args[2] = (int) column;
              args[1] = rowProduct;
              args[0] = state;
              Object method = ReflectionCache.getCached(-1895476707);
              if (method == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char nameKey = (char) (packedPositionForGroup < 0L ? -1
                    : packedPositionForGroup == 0L ? 0 : 1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 95;
                int nameLength = Color.green(0) + 5;
                byte nameIndex = (byte) (nameSeed & 3);
                byte nameCount = (byte) (nameIndex - 2);
                method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -1139900172, false,
                    buildName(nameIndex, nameCount, (byte) nameCount),
                    new Class[]{Object.class, int.class, int.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decodeFailed;
            }
            int selectedRowProduct = rows[rowIndex] * 32718;
            char selectedColumn = columns[columnIndex];
            char mixedChar;
            // mixedChar is computed from the selected row times 32718 and the selected column
            // char.
            try {
              Object[] args = new Object[2];
              args[1] = (int) selectedColumn;
              args[0] = selectedRowProduct;
              Object method = ReflectionCache.getCached(-2005756997);
              if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                char nameKey = (char) (38522 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                int nameOffset = 198 - TextUtils.indexOf("", "", 0, 0);
                int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                byte nameIndex = (byte) 0;
                byte nameCount = (byte) nameIndex;
                method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -1149681326, false,
                    buildName(nameIndex, nameCount, (byte) nameCount),
                    new Class[]{int.class, int.class});
              }
              mixedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decodeFailed;
            }
            // Both working arrays are updated at rowIndex before the output char is formed, so
            // later steps see the new keys.
            columns[rowIndex] = mixedChar;
            rows[rowIndex] = state.nextChar;
            int position = state.index;
            char current = encoded[state.index];
            // The whole XOR is narrowed through int to char, so only the low 16 bits of
            // rows[rowIndex], the input char and each key term affect the result.
            decoded[position] = (char) (int) (rows[rowIndex] ^ current ^ (longKey ^ 0x85912742d13fc933L)
                ^ (int) (intKey ^ 0x85912742d13fc933L)
                ^ (char) (int) (charKey ^ 0x85912742d13fc933L));
            state.index++;
            continue;
          }
          // Method.invoke wraps a target's exception in an InvocationTargetException, so the cause
          // is thrown when present to surface the target's own throwable.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        String decodedText = new String(decoded);
        int flowEnd = flowState + 95;
        flowSeed = flowEnd % 128;
        if (flowEnd % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        // The result is delivered through out[0] and not as a return value.
        out[0] = decodedText;
      } catch (Throwable undeclared) {
        // rethrow lets checked throwables escape a method that declares none.
        throw rethrow(undeclared);
      }
    }

    /**
     * Assigns the three XOR keys. Its only call is in the static initializer, before decode runs.
     */
    static void initKeys() {
      longKey = 8985470603072651840L;
      intKey = -784348877;
      charKey = '\uc933';
    }

    /**
     * Builds a String from nameBytes. out holds 1 - count*3 bytes, and the running value starts at
     * start+103 and is lowered by each next source byte, read from position 3 - offset*2 plus one.
     * Every call here passes count 0: for example, nameSeed 190 gives 190 & 3 = 2, and 2 - 2 = 0.
     * So out has one byte, and the loop returns before reading source.
     */
    private static String buildName(byte start, int count, short offset) {
      int value = start + 103;
      byte[] source = nameBytes;
      int scaled = count * 3;
      int position = 3 - offset * 2;
      byte[] out = new byte[1 - scaled];
      int last = 0 - scaled;
      int cursor;
      if (source == null) {
        cursor = 0;
        value += -last;
      } else {
        cursor = 0;
      }
      while (true) {
        out[cursor] = (byte) value;
        if (cursor == last) {
          // The second argument is the high byte of every char, so with 0 each char is the
          // unsigned value of its byte.
          return new String(out, 0);
        }
        position++;
        cursor++;
        value += -source[position];
      }
    }

    /**
     * The generic cast is unchecked, so at run time this throws thrown unchanged. The declared
     * RuntimeException return lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
