/*
 * Serves the data binding framework's lookups for this module: layout ids to bindings, layout tags
 * to ids, and binding-resource ids to property names, plus the list of other mappers to consult.
 * The id-to-name table lives in BrIdNames, whose static initializer fills three slots and produces
 * one of them by calling decrypt. decrypt finds its helper methods at runtime through
 * MethodResolver, using cached Method objects when available, and decodes a char array two
 * characters at a time against a substitution table. buildName supplies the name argument for each
 * method lookup, and rethrow carries any failure out unchecked.
 */
package net.dravonix.ssmarket.core.delegate.common.storeimage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import app.network.CipherState;
import x.MethodResolver;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, and both getDataBinder overloads act only on
   * values above 0, so any layout id not stored here ends in a null return.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static final class LayoutIds {
    /**
     * getLayoutId reads this map, and it answers 0 for any tag that is not a key here.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);

  }
  /**
   * The static initializer runs once, when the class is first used, so the decode work in decrypt
   * happens on the first convertBrIdToString call.
   */
  static final class BrIdNames {
    /**
     * decrypt passes this raw key through the resolved char-mapping method to get the row width of
     * the substitution table.
     */
    private static char encodedWidth;

    /**
     * When non-null, decrypt maps every char of this table through the resolved method into a
     * fresh copy before using it.
     */
    private static char[] encodedTable;

    private static final byte[] NAME_BYTES = {};

    /**
     * decrypt uses NAME_SEED & 3 for one lookup; 21 & 3 is 1, so that lookup gets nameStart 1 and
     * nameOffset 0.
     */
    private static final int NAME_SEED;

    /**
     * These four counters are stepped modulo 128 during decoding, and the parity of each step
     * picks a branch.
     */
    private static int cycleCount;

    private static int cycleState;

    private static int initCount;

    private static int initState;

    static final SparseArray<String> names;

    static {
      NAME_SEED = 21;
      cycleCount = 0;
      cycleState = 1;
      initCount = 0;
      initState = 1;
      // initKeys must come before decrypt, which reads encodedTable and encodedWidth.
      initKeys();
      names = new SparseArray<String>(3);
      // Id 0 is given the fixed name "_all".
      names.put(0, "_all");
      char[] encoded = {};
      // Color.blue(0) is 0, so the offset that decrypt subtracts from characters is 15.
      byte offset = (byte) (Color.blue(0) + 15);
      int length = 4 - TextUtils.getCapsMode("", 0, 0);
      Object[] result = new Object[1];
      // decrypt has no return value; it stores the decoded String in result[0], which is then read
      // and interned.
      decrypt(encoded, offset, length, result);
      names.put(1, ((String) result[0]).intern());
      names.put(2, "");
      int next = initCount + 97;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes an obfuscated string pairwise through a substitution table; the table and its
    // width are first decoded by methods resolved at runtime.
    private static void decrypt(char[] encoded, byte offset, int length, Object[] result) {
      try {
        int unusedRemainder = 2 % 2;
        // The state object holds the current pair position and characters, is passed to every
        // resolved method, and its row and column fields are read after those calls.
        CipherState state = new CipherState();
        char[] table = encodedTable;
        Throwable failure;
        // Any failure inside this block leaves it with break; the code after the block throws the
        // failure's cause when one exists, otherwise the failure itself.
        decode: {
          if (table != null) {
            int step = cycleCount + 3;
            cycleState = step % 128;
            int parity = step % 2;
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
              char encodedChar = table[index];
              char decodedChar;
              try {
                Object[] arguments = {(int) encodedChar};
                // Both the table mapping and the width mapping use this cache key; resolve runs
                // only when findCached returns null.
                Object method = MethodResolver.findCached(721193923);
                if (method == null) {
                  int lengthArg = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  int offsetArg = 92 - TextUtils.getCapsMode("", 0, 0);
                  // TextUtils.indexOf on an empty string returns -1, so keyArg is -1 - (-1) = 0.
                  char keyArg = (char) (-1 - TextUtils.indexOf("", '0'));
                  byte nameStart = (byte) 0;
                  byte nameOffset = (byte) nameStart;
                  method = MethodResolver.resolve(lengthArg, offsetArg, keyArg, 582928713, false,
                      buildName(nameStart, nameOffset, (byte) nameOffset), new Class[]{int.class});
                }
                // invoke is called with a null receiver, so the resolved method has to be static;
                // its result is unboxed as a Character.
                decodedChar = (Character) ((Method) method).invoke(null, arguments);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decodedTable[index] = decodedChar;
            }
            // Only the local reference is replaced; encodedTable keeps its raw chars, so each call
            // maps the table again.
            table = decodedTable;
          }
          char widthKey = encodedWidth;
          char width;
          try {
            Object[] arguments = {(int) widthKey};
            Object method = MethodResolver.findCached(721193923);
            if (method == null) {
              int lengthArg = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              // getScrollFriction is positive, so the comparison yields 1 and offsetArg becomes
              // 92.
              int offsetArg = 93 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
              // getPackedPositionChild(0L) returns -1 for a group position, so keyArg is 0.
              char keyArg = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) nameStart;
              method = MethodResolver.resolve(lengthArg, offsetArg, keyArg, 582928713, false,
                  buildName(nameStart, nameOffset, (byte) nameOffset), new Class[]{int.class});
            }
            width = (Character) ((Method) method).invoke(null, arguments);
          } catch (Throwable thrown) {
            failure = thrown;
            break decode;
          }
          // The output always has exactly length chars, whatever the length of encoded.
          char[] decoded = new char[length];
          int limit;
          // With an odd length, the last char has no partner and only has offset subtracted; for
          // example, length 5 decodes pairs at 0 and 2, and index 4 is decoded alone.
          if (length % 2 != 0) {
            int step = cycleCount + 43;
            cycleState = step % 128;
            int parity = step % 2;
            limit = length - 1;
            decoded[limit] = (char) (encoded[limit] - offset);
          } else {
            limit = length;
          }
          // The pair loop runs only when at least one full pair exists, so limit must be 2 or
          // more.
          if (limit > 1) {
            int step = cycleState + 121;
            cycleCount = step % 128;
            int parity = step % 2;
            state.position = 0;
            while (state.position < limit) {
              int pairStep = cycleCount + 71;
              cycleState = pairStep % 128;
              pair: {
                // In this branch both characters are read from the same index, so the equality
                // test always succeeds and the pair is just shifted by offset.
                if (pairStep % 2 == 0) {
                  state.firstChar = encoded[state.position];
                  state.secondChar = encoded[state.position];
                  if (state.firstChar == state.secondChar) {
                    decoded[state.position] = (char) (state.firstChar - offset);
                    decoded[state.position + 1] = (char) (state.secondChar - offset);
                    break pair;
                  }
                } else {
                  state.firstChar = encoded[state.position];
                  state.secondChar = encoded[state.position + 1];
                  // A pair of equal characters has offset subtracted from each; with offset 15,
                  // two 'P' (80) become two 'A' (65).
                  if (state.firstChar == state.secondChar) {
                    decoded[state.position] = (char) (state.firstChar - offset);
                    decoded[state.position + 1] = (char) (state.secondChar - offset);
                    break pair;
                  }
                }
                int column;
                try {
                  Object[] arguments = new Object[13];
                  arguments[12] = state;
                  arguments[11] = (int) width;
                  arguments[10] = state;
                  arguments[9] = state;
                  arguments[8] = (int) width;
                  arguments[7] = state;
                  arguments[6] = state;
                  arguments[5] = (int) width;
                  arguments[4] = state;
                  arguments[3] = state;
                  arguments[2] = (int) width;
                  arguments[1] = state;
                  arguments[0] = state;
                  // For an unequal pair, a resolved 13-argument method returns a column, and
                  // comparing it with secondColumn chooses one of three table rules.
                  Object method = MethodResolver.findCached(-718513049);
                  if (method == null) {
                    int lengthArg = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    int offsetArg = TextUtils.getCapsMode("", 0, 0) + 196;
                    char keyArg = (char) Drawable.resolveOpacity(0, 0);
                    byte nameStart = (byte) 2;
                    byte nameOffset = (byte) (nameStart - 2);
                    method = MethodResolver.resolve(lengthArg, offsetArg, keyArg, -579985683, false,
                        buildName(nameStart, nameOffset, (byte) nameOffset),
                        new Class[]{Object.class, Object.class, int.class, Object.class,
                            Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class, Object.class, int.class, Object.class});
                  }
                  column = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                // In the same-column case, a second resolved method gives the first table index,
                // while the second index is secondRow * width + secondColumn.
                if (column == state.secondColumn) {
                  int shiftedIndex;
                  try {
                    Object[] arguments = new Object[11];
                    arguments[10] = state;
                    arguments[9] = (int) width;
                    arguments[8] = state;
                    arguments[7] = (int) width;
                    arguments[6] = (int) width;
                    arguments[5] = state;
                    arguments[4] = state;
                    arguments[3] = (int) width;
                    arguments[2] = (int) width;
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = MethodResolver.findCached(-1425238331);
                    if (method == null) {
                      int lengthArg = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                      float complexToFloat = TypedValue.complexToFloat(0);
                      int offsetArg = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 82;
                      // MeasureSpec.getMode(0) is 0, so keyArg is 13451; complexToFloat(0) is 0,
                      // so offsetArg is 82.
                      char keyArg = (char) (View.MeasureSpec.getMode(0) + 13451);
                      byte nameStart = (byte) (NAME_SEED & 3);
                      byte nameOffset = (byte) (nameStart - 1);
                      method = MethodResolver.resolve(lengthArg, offsetArg, keyArg, -1555114929, false,
                          buildName(nameStart, nameOffset, (byte) nameOffset),
                          new Class[]{Object.class, Object.class, int.class, int.class,
                              Object.class, Object.class, int.class, int.class, Object.class,
                              int.class, Object.class});
                    }
                    shiftedIndex = (Integer) ((Method) method).invoke(null, arguments);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                  }
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  decoded[state.position] = table[shiftedIndex];
                  decoded[state.position + 1] = table[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  decoded[state.position] = table[firstIndex];
                  decoded[state.position + 1] = table[secondIndex];
                } else {
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  decoded[state.position] = table[firstIndex];
                  decoded[state.position + 1] = table[secondIndex];
                }
              }
              // Every branch, the equal-pair exits included, reaches this step, so each pass of
              // the loop covers exactly two characters.
              state.position += 2;
            }
          }
          // On a final pass each visited char is XORed with one of two masks: an odd step XORs and
          // jumps 67 places, and an even step XORs and moves 1 place.
          int index = 0;
          while (index < length) {
            int step = cycleState + 13;
            int nextState = step % 128;
            cycleCount = nextState;
            if (step % 2 != 0) {
              decoded[index] ^= 0x41d1;
              index += 67;
            } else {
              decoded[index] ^= 0x359a;
              index++;
            }
            nextState += 111;
            cycleState = nextState % 128;
            int parity = nextState % 2;
          }
          result[0] = new String(decoded);
          return;
        }
        // Reflective calls wrap exceptions thrown by the target method, so the cause is thrown
        // when present to expose the original error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables leave without being declared, and the throw here
        // satisfies flow analysis.
        throw rethrow(thrown);
      }
    }

    /**
     * Sets the raw table and width key that decrypt reads; the static initializer calls this
     * before decrypt.
     */
    static void initKeys() {
      encodedTable = new char[]{};
      encodedWidth = '\u6157';
    }

    // Builds the name passed to the method resolver from NAME_BYTES.
    private static String buildName(int start, int offset, int length) {
      // The first byte is 115 - start, and each later byte subtracts the next NAME_BYTES entry.
      // The array holds 1 - 2*length bytes, so with length 0 it holds one byte and the method
      // returns before reading NAME_BYTES.
      int value = 115 - start;
      byte[] bytes = NAME_BYTES;
      int doubled = length * 2;
      int source = offset * 4 + 4;
      byte[] name = new byte[1 - doubled];
      int last = 0 - doubled;
      int index;
      if (bytes == null) {
        value = last + -source;
        source++;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        name[index] = (byte) value;
        if (index == last) {
          // The String(byte[], int) constructor turns each byte into a char whose high byte is 0.
          return new String(name, 0);
        }
        index++;
        value += -bytes[source];
        source++;
      }
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
     * throwable pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A tag is required before any binding is chosen, but the switch has no cases, so a matched id
    // still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, which the framework also consults
    // for bindings this mapper lacks.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.uploadimage.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }
}
