/*
 * Routes the layout ids and tag strings of four view holder layouts to their generated binding
 * classes for the data binding runtime, and names the other mappers it depends on. getDataBinder
 * turns a resource layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and constructs the matching binding. getLayoutId runs the reverse direction,
 * from tag to id, through InnerLayoutIdLookup. InnerBrLookup builds its table of binding variable
 * names once, when the class first loads, using a reflective string routine.
 */
package net.dravonix.ssmarket.core.ui.filter;

import android.graphics.Color;
import android.text.TextUtils;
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

import net.dravonix.ssmarket.R;
// The three bars' bindings are the filter block's (block.common.filter), as its mapper maps them.
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderFilterBarBindingImpl;
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderRelatedSearchBarBindingImpl;
import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderSearchTextBarBindingImpl;
import net.dravonix.ssmarket.core.ui.filter.databinding.ViewholderFilterBarV2BindingImpl;

import app.network.CipherState;
import x.MethodResolver;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWHOLDERFILTERBAR = 1;

  private static final int LAYOUT_VIEWHOLDERRELATEDSEARCHBAR = 2;

  private static final int LAYOUT_VIEWHOLDERSEARCHTEXTBAR = 3;

  private static final int LAYOUT_VIEWHOLDERFILTERBARV2 = 4;

  /**
   * Maps resource layout ids to the local constants 1 to 4; a miss returns 0, which getDataBinder
   * treats as a layout it does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_filter_bar, LAYOUT_VIEWHOLDERFILTERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_related_search_bar, LAYOUT_VIEWHOLDERRELATEDSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_search_text_bar, LAYOUT_VIEWHOLDERSEARCHTEXTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_filter_bar_v2, LAYOUT_VIEWHOLDERFILTERBARV2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.viewholder_filter_bar looks up to 1, so the view's tag must be
    // "layout/viewholder_filter_bar_0" and a ViewholderFilterBarBindingImpl is built; an id from
    // another module looks up to 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against the expected string, so this fails fast
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERFILTERBAR: {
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
        case  LAYOUT_VIEWHOLDERFILTERBARV2: {
          if("layout/viewholder_filter_bar_v2_0".equals(tag)) {
            return new ViewholderFilterBarV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_filter_bar_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts whose top level holds several views; none of the four layouts
    // here is handled that way, so every path ends in null or, for a known layout whose first view
    // has no tag, an exception.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // 0 stands for no match, since no resource id is 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that has no entry, so any id other than 0, 1 or 2
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists 25 mappers, matching the initial capacity, so the list never grows.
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
   * Holds the id-to-name table for binding variables, filled in the static block below; the other
   * static fields serve the decode and decodeName routines.
   */
  static class InnerBrLookup {
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int loopCounter;
    private static int loopState;
    private static int initCounter;
    private static int initState;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 66;
      loopCounter = 0;
      loopState = 1;
      initCounter = 0;
      initState = 1;
      // initKeys must run before decode, because decode mixes keyLong, keyInt and keyChar into
      // every output character.
      initKeys();
      // Id 0 holds "_all" and id 1 the string decode produces, interned so equal strings share one
      // instance.
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      char seedChar = (char) (7503 - (ViewConfiguration.getPressedStateDuration() >> 16));
      char[] keyChars = {};
      char[] encodedChars = {};
      char[] tableChars = {};
      int offset = Color.red(0);
      Object[] result = new Object[1];
      // decode reports its output through the one-element result array rather than a return value.
      decode(seedChar, keyChars, encodedChars, tableChars, offset, result);
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "");
      int next = initState + 27;
      initCounter = next % 128;
      int nextParity = next % 2;
    }

    // Decodes an obfuscated string with helper methods resolved by reflection.
    private static void decode(char seed, char[] keyChars, char[] encodedChars, char[] tableChars, int offset, Object[] result) {
      try {
        int unusedParity = 2 % 2;
        CipherState state = new CipherState();
        // Works on copies, so the caller's arrays stay unchanged while the key and table are
        // rewritten for each character.
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int tableLength = tableChars.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
        keyCopy[0] ^= seed;
        tableCopy[2] += (char) offset;
        int length = encodedChars.length;
        char[] decoded = new char[length];
        state.index = 0;
        // state.index walks the encoded characters one by one; each step calls four static helpers
        // by numeric id, looking each one up first and resolving it only when lookup returns null.
        while (state.index < length) {
          int step = loopCounter + 77;
          loopState = step % 128;
          int stepParity = step % 2;
          Throwable error;
          // Any failure inside this labelled block breaks out with error set, which skips the
          // continue and reaches the rethrow after the block.
          resolve: {
            int tableIndex;
            int keyIndex;
            try {
              Object[] args = {state};
              Object method = MethodResolver.lookup(-832003869);
              if (method == null) {
                int first = TextUtils.lastIndexOf("", '0') + 6;
                int second = TextUtils.indexOf("", "", 0, 0) + 121;
                char third = (char) TextUtils.getOffsetAfter("", 0);
                byte nameByte = nameBytes[1];
                byte negated = (byte) -nameByte;
                method = MethodResolver.resolve(first, second, third, -102115879, false,
                    decodeName((byte) (nameByte + 1), negated, (byte) (negated - 1)), new Class[]{Object.class});
              }
              // The first two helpers take the shared state and return the table index and key
              // index used for this character.
              tableIndex = (Integer) ((Method) method).invoke(null, args);
              Object[] args2 = {state};
              Object method2 = MethodResolver.lookup(77992924);
              if (method2 == null) {
                method2 = MethodResolver.resolve(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 40,
                    (char) (TextUtils.lastIndexOf("", '0') + 1), 858220262, false, "",
                    new Class[]{Object.class});
              }
              keyIndex = (Integer) ((Method) method2).invoke(null, args2);
            } catch (Throwable e) {
              error = e;
              break resolve;
            }
            // The third helper gets the state, the key char at index mod 4 scaled by a fixed
            // factor, and the table char; its return value is discarded.
            int scaledKey = keyCopy[state.index % 4] * 32718;
            char tableChar = tableCopy[tableIndex];
            try {
              Object[] args = new Object[3];
              args[2] = (int) tableChar;
              args[1] = scaledKey;
              args[0] = state;
              Object method = MethodResolver.lookup(-843615301);
              if (method == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                int second = 77 - (android.os.Process.myTid() >> 22);
                char third = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 5932);
                byte[] bytes = nameBytes;
                byte nameByte = (byte) (bytes[1] + 1);
                byte lengthByte = (byte) bytes.length;
                method = MethodResolver.resolve(first, second, third, -97122687, false,
                    decodeName(nameByte, lengthByte, (byte) (lengthByte - 4)),
                    new Class[]{Object.class, int.class, int.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break resolve;
            }
            int scaledKey2 = keyCopy[keyIndex] * 32718;
            char tableChar2 = tableCopy[tableIndex];
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = (int) tableChar2;
              args[0] = scaledKey2;
              Object method = MethodResolver.lookup(-510144812);
              if (method == null) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int first = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
                int second = 120 - android.os.Process.getGidForName("");
                char third = (char) KeyEvent.getDeadChar(0, 0);
                byte nameByte = (byte) (nameBytes[1] + 1);
                byte nameByte2 = (byte) nameByte;
                method = MethodResolver.resolve(first, second, third, -703153170, false,
                    decodeName(nameByte, nameByte2, (byte) nameByte2),
                    new Class[]{int.class, int.class});
              }
              // The fourth helper turns the scaled key char at keyIndex and the table char into a
              // char that replaces the table entry at keyIndex.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break resolve;
            }
            tableCopy[keyIndex] = charValue;
            // keyCopy[keyIndex] takes state.value, so the key changes as decoding goes on and each
            // output char depends on the steps before it.
            keyCopy[keyIndex] = (char) state.value;
            // The output char is the encoded char XORed with the updated key char and the three
            // static key fields, each first XORed with the same 64-bit constant and then narrowed.
            decoded[state.index] = (char) (int) (encodedChars[state.index]
                ^ keyCopy[keyIndex] ^ (keyLong ^ 0xc8416cd799537e1fL)
                ^ (int) (keyInt ^ 0xc8416cd799537e1fL)
                ^ (char) (int) (keyChar ^ 0xc8416cd799537e1fL));
            state.index++;
            int nextStep = loopCounter + 41;
            loopState = nextStep % 128;
            int nextStepParity = nextStep % 2;
            continue;
          }
          // Method.invoke wraps an exception thrown by a helper in InvocationTargetException, so
          // the cause is rethrown when present to surface the helper's own exception.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        result[0] = new String(decoded);
      } catch (Throwable thrown) {
        // sneakyThrow rethrows any Throwable, checked or not, without a throws clause; the throw
        // keyword here only satisfies the compiler, since sneakyThrow never returns.
        throw sneakyThrow(thrown);
      }
    }

    private InnerBrLookup() {}

    static void initKeys() {
      keyLong = -4016809719391617505L;
      keyInt = -1722581473;
      keyChar = '\u99f6';
    }

    // Builds a member name from the encoded byte table.
    private static String decodeName(int first, int second, int third) {
      // Starts reading the table at 4 - 2*third and writes 1 - 2*first bytes, so first must be
      // zero or negative for any output; the first byte is 69 - second, and with first 0 only that
      // byte is written and returned.
      int index = 4 - third * 2;
      int doubled = first * 2;
      byte[] source = nameBytes;
      int value = 69 - second;
      byte[] out = new byte[1 - doubled];
      int last = 0 - doubled;
      int position;
      if (source == null) {
        value = index + value;
        index++;
        position = 0;
      } else {
        position = 0;
      }
      // Each later byte is the previous one plus the next table byte, a running sum that stops
      // once position reaches -2*first, the last index of out.
      while (true) {
        out[position] = (byte) value;
        if (position == last) {
          // This String constructor puts 0 in the high byte of each char, so every byte maps to a
          // char from 0 to 255.
          return new String(out, 0);
        }
        byte delta = source[index];
        position++;
        value += delta;
        index++;
      }
    }

    /**
     * The cast to T is erased, so no check happens and the Throwable passes through unchanged
     * whatever its type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder; the keys must match those tag strings exactly,
     * or getLayoutId returns 0 for a valid layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/viewholder_filter_bar_0", R.layout.viewholder_filter_bar);
      sKeys.put("layout/viewholder_related_search_bar_0", R.layout.viewholder_related_search_bar);
      sKeys.put("layout/viewholder_search_text_bar_0", R.layout.viewholder_search_text_bar);
      sKeys.put("layout/viewholder_filter_bar_v2_0", R.layout.viewholder_filter_bar_v2);
    }

    private InnerLayoutIdLookup() {}
  }
}
