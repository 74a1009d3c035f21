/*
 * Supplies the data-binding mapper for this module. Both getDataBinder overloads return null,
 * after a tag check that can throw instead. Layout tags resolve through an empty map to 0, and
 * binding ids resolve through a table built once in a static initializer. collectDependencies
 * returns nineteen other mappers. The nested StringDecoder fills id 1 of that table with a
 * pair-substitution decode. Its per-character and per-pair steps are methods fetched from
 * ReflectionCache by numeric key and loaded on a cache miss. All decoding runs during class
 * initialization, so a failure there surfaces the first time StringDecoder is touched.
 */
package net.dravonix.ssmarket.feature.common.comment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import app.network.CipherState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled in the shown code, so every lookup returns the
   * default 0 and no layout demands a tag.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so only layouts stored with a positive value
    // require the view to carry a tag.
    if (tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the tag check runs, no binding is built here and the result is null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the tag check below cannot
    // index past the end.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views are not inspected.
    if (tagRequired.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the HashMap; unknown tags also give 0 through the null
    // check below.
    if (tag == null) {
      return  0;
    }
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reading brNames triggers StringDecoder's static initializer on first use. SparseArray.get
    // returns null for any id other than the three put there (0, 1, 2).
    String tmpVal = StringDecoder.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.database.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class LayoutIdMap {
    /**
     * Created empty with no entries added, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

  static final class StringDecoder {
    /**
     * Alphabet for the pair decode, assigned by initTable. Each char passes through the reflected
     * single-char method before decode uses it, and the field itself is never overwritten.
     */
    private static char[] table;
    /**
     * Source of the grid width, converted by the same reflected single-char method as the
     * alphabet.
     */
    private static char encodedWidth;
    /**
     * Increments that buildName adds to its running byte value, one per output byte after the
     * first.
     */
    private static final byte[] nameBytes = {};
    /**
     * Masked with 0xb to form one name argument: 86 & 0xb is 2, so nameArg is 2 and nameArg2 is 0.
     */
    private static final int nameSeed;
    // Control-flow counters; they do not affect the decoded text.
    private static int flowCounter;
    private static int flowState;
    private static int initCounter;
    private static int initState;
    /**
     * Populated only in the static block below, with ids 0, 1 and 2.
     */
    static final SparseArray<String> brNames;

    static {
      nameSeed = 86;
      flowCounter = 0;
      flowState = 1;
      initCounter = 0;
      initState = 1;
      // Must run before decode, which reads table and encodedWidth.
      initTable();
      brNames = new SparseArray<String>(3);
      brNames.put(0, "_all");
      // The length sets the size of the output array and whether a trailing unpaired char is
      // handled on its own.
      int length = (android.os.Process.myPid() >> 22) + 4;
      char[] encoded = {};
      float minVolume = AudioTrack.getMinVolume();
      // The sign of the minimum volume (−1, 0 or 1) plus 31 gives a shift of 30 to 32; a minimum
      // of 0.0 gives 31. Lone chars and identical pairs are decoded by subtracting this shift.
      byte shift = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31);
      // One-slot out-parameter, since decode returns void and writes its string into slot 0.
      Object[] decoded = new Object[1];
      decode(length, encoded, shift, decoded);
      brNames.put(1, ((String) decoded[0]).intern());
      brNames.put(2, "");
      int next = initCounter + 65;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes a pair-substitution encoded string; the cipher steps are resolved reflectively.
    private static void decode(int length, char[] encoded, byte shift, Object[] result) {
      // Every throwable ends in the outer catch and leaves through sneakyThrow unchanged, so
      // checked exceptions from reflection escape without a throws clause.
      try {
        int initialParity = 2 % 2;
        // CipherState carries the current position, the two chars of the pair, and their rows and
        // columns between the reflected calls and this loop.
        CipherState state = new CipherState();
        char[] alphabet = table;
        // Builds a mapped copy of the alphabet one char at a time and then uses the copy, leaving
        // table unchanged.
        if (alphabet != null) {
          int tableLength = alphabet.length;
          char[] decodedTable = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            int next = flowCounter + 45;
            flowState = next % 128;
            int parity = next % 2;
            char raw = alphabet[index];
            char decodedChar;
            try {
              Object[] args = {(int) raw};
              // The method is looked up by key first and loaded only on a miss. It is then invoked
              // statically with one int and must return a Character.
              Object method = ReflectionCache.get(38851467);
              if (method == null) {
                char key = (char) (32616 - Drawable.resolveOpacity(0, 0));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 128;
                int count = Color.alpha(0) + 5;
                byte nameArg = (byte) 0;
                byte nameArg2 = (byte) nameArg;
                method = ReflectionCache.load(key, offset, count, 828047714, false,
                    buildName(nameArg, nameArg2, (byte) nameArg2), new Class[]{int.class});
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            decodedTable[index] = decodedChar;
          }
          alphabet = decodedTable;
        }
        char widthSource = encodedWidth;
        Throwable failure;
        // Labelled block: each failure inside sets failure and breaks to the shared handler that
        // unwraps its cause; success returns from within the block.
        decoding: {
          char width;
          try {
            Object[] args = {(int) widthSource};
            Object method = ReflectionCache.get(38851467);
            if (method == null) {
              char key = (char) (32616 - ExpandableListView.getPackedPositionGroup(0L));
              int offset = 128 - TextUtils.indexOf("", "", 0, 0);
              int count = TextUtils.indexOf("", "") + 5;
              byte nameArg = (byte) 0;
              byte nameArg2 = (byte) nameArg;
              method = ReflectionCache.load(key, offset, count, 828047714, false,
                  buildName(nameArg, nameArg2, (byte) nameArg2), new Class[]{int.class});
            }
            // The width uses the same method key as the alphabet mapping, so both go through one
            // cached Method.
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break decoding;
          }
          char[] output = new char[length];
          int pairLimit;
          // For odd lengths the last char is decoded alone and the pair loop stops one short. With
          // length 5, pairLimit is 4, output[4] is encoded[4] minus shift, and pairs start at 0
          // and 2.
          if (length % 2 != 0) {
            pairLimit = length - 1;
            output[pairLimit] = (char) (encoded[pairLimit] - shift);
          } else {
            pairLimit = length;
          }
          // Pairs are processed only when at least one full pair exists.
          if (pairLimit > 1) {
            int next = flowCounter + 7;
            flowState = next % 128;
            int parity = next % 2;
            state.position = 0;
            while (state.position < pairLimit) {
              state.first = encoded[state.position];
              state.second = encoded[state.position + 1];
              // An identical pair skips the grid: each char is decoded by subtracting shift, just
              // like a lone trailing char.
              if (state.first == state.second) {
                output[state.position] = (char) (state.first - shift);
                output[state.position + 1] = (char) (state.second - shift);
              } else {
                int locatedColumn;
                try {
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) width;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) width;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) width;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  // The reflected call receives state and width several times and returns an int
                  // that is compared with state.secondColumn. The row and column fields of state
                  // are read only after this call.
                  Object method = ReflectionCache.get(-1224004776);
                  if (method == null) {
                    char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int offset = 215 - Gravity.getAbsoluteGravity(0, 0);
                    int count = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                    byte nameArg = (byte) 3;
                    byte nameArg2 = (byte) (nameArg - 3);
                    method = ReflectionCache.load(key, offset, count, -2080310863, false,
                        buildName(nameArg, nameArg2, (byte) nameArg2),
                        new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
                  }
                  locatedColumn = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break decoding;
                }
                // Three grid cases follow. A match with the second column takes another reflected
                // call for the first index. Equal rows shift both columns left. Otherwise the two
                // columns are swapped.
                if (locatedColumn == state.secondColumn) {
                  int step = flowCounter + 83;
                  flowState = step % 128;
                  int stepParity = step % 2;
                  int firstIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) width;
                    args[8] = state;
                    args[7] = (int) width;
                    args[6] = (int) width;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) width;
                    args[2] = (int) width;
                    args[1] = state;
                    args[0] = state;
                    // Loaded on a miss with nameSeed & 0xb as its name argument, the only lookup
                    // here that depends on nameSeed.
                    Object method = ReflectionCache.get(-863649263);
                    if (method == null) {
                      char key = (char) Color.red(0);
                      int offset = 255 - Gravity.getAbsoluteGravity(0, 0);
                      int count = 5 - TextUtils.getTrimmedLength("");
                      byte nameArg = (byte) (nameSeed & 0xb);
                      byte nameArg2 = (byte) (nameArg - 2);
                      method = ReflectionCache.load(key, offset, count, -7466760, false,
                          buildName(nameArg, nameArg2, (byte) nameArg2),
                          new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                    failure = error;
                    break decoding;
                  }
                  // Grid cells are indexed row-major: with width 8, row 2 and column 3 give index
                  // 19.
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  output[state.position] = alphabet[firstIndex];
                  output[state.position + 1] = alphabet[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  int step = flowCounter + 125;
                  flowState = step % 128;
                  int stepParity = step % 2;
                  // Adding width − 1 before the modulo moves one column left with wraparound and
                  // keeps the value non-negative: column 0 with width 8 becomes 7.
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  output[state.position] = alphabet[firstIndex];
                  output[state.position + 1] = alphabet[secondIndex];
                } else {
                  // Each char keeps its own row and takes the other char's column.
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  output[state.position] = alphabet[firstIndex];
                  output[state.position + 1] = alphabet[secondIndex];
                }
              }
              // Advances by a whole pair; pairLimit is even, so position + 1 stays below it.
              state.position += 2;
            }
          }
          // The parity of flowCounter + 19 picks the mask. flowCounter stays at its initial 0, so
          // the sum is 19, which is odd; every char is XORed with 0x359a and index moves forward
          // by one.
          int index = 0;
          while (index < length) {
            int next = flowCounter + 19;
            flowState = next % 128;
            if (next % 2 == 0) {
              output[index] ^= 0x6de2;
              index += 91;
              continue;
            }
            output[index] ^= 0x359a;
            index++;
          }
          result[0] = new String(output);
          return;
        }
        // Reflection failures are unwrapped here just as in the alphabet loop, before the outer
        // catch rethrows them.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    static void initTable() {
      // Assigns both fields that decode reads; the static block calls this before decode.
      table = new char[]{};
      encodedWidth = '\u1078';
    }

    /**
     * Builds a name whose first byte is 115 − seed. Each later byte adds the next nameBytes entry,
     * read from index 4 − offset·3 onward. The output size is 1 − 2·length, so length 0 gives a
     * single byte and the loop returns at once. The bytes become chars through the String
     * constructor that takes a high byte, here 0.
     */
    private static String buildName(byte seed, int offset, short length) {
      int doubled = length * 2;
      byte[] source = nameBytes;
      int value = 115 - seed;
      int sourceIndex = 4 - offset * 3;
      byte[] out = new byte[1 - doubled];
      int last = 0 - doubled;
      int position;
      if (source == null) {
        value = last + sourceIndex;
        sourceIndex++;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        // Each byte is written before the end check, so the output always gets at least one byte.
        out[position] = (byte) value;
        if (position == last) {
          return new String(out, 0);
        }
        position++;
        value += source[sourceIndex];
        sourceIndex++;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
