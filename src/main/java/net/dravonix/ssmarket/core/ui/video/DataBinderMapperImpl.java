/*
 * Gives the data binding framework the binding class for this module's one layout, the video ad
 * view holder, and the name lookups it asks for. getDataBinder turns the app-wide layout resource
 * id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * before it builds the binding. getLayoutId maps a tag back to a resource id through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, whose static initializer stores id
 * 0 directly and builds the name for id 1 at class load through decode and reflective calls.
 * collectDependencies returns the mappers of the modules this one depends on.
 */
package net.dravonix.ssmarket.core.ui.video;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

import net.dravonix.ssmarket.core.ui.video.databinding.ViewholderSomeVideoadItemBindingImpl;

import cipher.DecodeState3;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local id starts at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * above 0 marks a known layout.
   */
  private static final int LAYOUT_VIEWHOLDERSOMEVIDEOADITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Maps the resource id to the local constant that the switch statements below use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_videoad_item, LAYOUT_VIEWHOLDERSOMEVIDEOADITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this module does not know gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The generated root tag names the layout variant, so a view with no tag cannot be matched
      // to a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSOMEVIDEOADITEM: {
          // Only the variant tag ending in _0 is accepted; any other tag on this layout throws
          // instead of returning null.
          if ("layout/viewholder_some_videoad_item_0".equals(tag)) {
            return new ViewholderSomeVideoadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_videoad_item is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tag returns null from this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/viewholder_some_videoad_item_0" gives
    // R.layout.viewholder_some_videoad_item, and any other string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and only ids 0 and 1 are filled in.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the id-to-name table once, when the class is loaded; the private fields below hold the
   * inputs and counters that decode reads.
   */
  static class InnerBrLookup {
    private static int keyOffset;

    private static byte[] byteTable;

    private static short[] shortTable;

    private static int decodeKey;

    private static int decodeSeed;

    private static final byte[] cipherTable = {};

    private static final int cipherTableSize;

    /**
     * stateA, stateB, flagA and flagB are counters that the code keeps below 128 by taking each
     * new value modulo 128.
     */
    private static int stateA;

    private static int stateB;

    private static int flagA;

    private static int flagB;

    static final SparseArray<String> sKeys;

    static {
      cipherTableSize = 19;
      stateA = 0;
      stateB = 1;
      flagA = 0;
      flagB = 1;
      // This must run before decode, because decode reads keyOffset, decodeSeed, decodeKey and
      // byteTable, which initTables sets.
      initTables();
      sKeys = new SparseArray<String>(2);
      sKeys.put(0, "_all");

      // Each decode argument is a constant adjusted by a platform call on empty or zero input.
      byte xorKey = (byte) (-1 - MotionEvent.axisFromString(""));
      int lengthKey = -56 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      int charKey = 2002570296 + TextUtils.indexOf("", '0');
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      short charOffset = (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 70);
      int indexKey = TextUtils.indexOf("", "") + 1600638479;
      Object[] decoded = new Object[1];
      decode(xorKey, lengthKey, charKey, charOffset, indexKey, decoded);
      // intern makes the decoded name share one String instance with any equal string constant.
      sKeys.put(1, ((String) decoded[0]).intern());
      // With flagA at 0 the counter is 15, which is odd, so flagB becomes 15 and the throw branch
      // is not taken.
      int counter = flagA + 15;
      flagB = counter % 128;
      if (counter % 2 == 0) {
        throw null;
      }
    }

    private InnerBrLookup() {
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(byte xorKey, int lengthKey, int charKey, short charOffset, int indexKey, Object[] result) {
      // Anything thrown, checked or not, ends in the outer catch and leaves through rethrow.
      try {
        int parity = 2 % 2;
        DecodeState3 state = new DecodeState3();
        StringBuilder builder = new StringBuilder();
        int seed = decodeSeed;
        Throwable failure;
        // Every reflective failure stores its throwable in failure and breaks out of this block,
        // which skips the normal return at its end.
        decoding: {
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = seed;
            args[0] = lengthKey;
            // The target is first looked up by a numeric key, and resolve is called only when that
            // gives null; either way it is invoked as a static method (null receiver) with the
            // arguments (lengthKey, seed).
            Object method = ReflectionCache.lookup(-1118253316);
            if (method == null) {
              char keyChar = (char) (38522 - Color.argb(0, 0, 0, 0));
              int offset = 198 - TextUtils.getOffsetBefore("", 0);
              int size = Color.alpha(0) + 5;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.resolve(keyChar, offset, size, -1907155947, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                  new Class[]{int.class, int.class});
            }
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          int flipped;
          // A length of -1 sets flipped to 1. That makes the code below recompute length from the
          // tables and later adds 1 to the starting index.
          if (length == -1) {
            flipped = 1;
          } else {
            int counter = stateA + 103;
            stateB = counter % 128;
            int counterParity = counter % 2;
            flipped = 0;
          }
          // This condition holds only when flipped is 1.
          if ((flipped ^ 1) != 1) {
            int counter = stateA + 35;
            stateB = counter % 128;
            if (counter % 2 == 0) {
              throw null;
            }
            // Each entry of the copy goes through a reflective method that returns a byte. Only
            // the local table is replaced, and the static byteTable is left as it was. With the
            // empty array that initTables sets, the loop runs zero times.
            byte[] table = byteTable;
            if (table != null) {
              int tableLength = table.length;
              byte[] decodedTable = new byte[tableLength];
              int index = 0;
              while (index < tableLength) {
                int loopCounter = stateA + 21;
                stateB = loopCounter % 128;
                if (loopCounter % 2 == 0) {
                  byte value = table[index];
                  byte byteValue;
                  try {
                    Object[] args = {(int) value};
                    Object method = ReflectionCache.lookup(983226167);
                    if (method == null) {
                      char keyChar = (char) Color.green(0);
                      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                      method = ReflectionCache.resolve(keyChar,
                          (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 558,
                          5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 160499166, false, "",
                          new Class[]{int.class});
                    }
                    byteValue = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  decodedTable[index] = byteValue;
                  index <<= 1;
                  continue;
                }
                byte value = table[index];
                byte byteValue;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.lookup(983226167);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) View.combineMeasuredStates(0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 559,
                        5 - ExpandableListView.getPackedPositionType(0L), 160499166, false, "",
                        new Class[]{int.class});
                  }
                  byteValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                decodedTable[index] = byteValue;
                index++;
              }
              table = decodedTable;
            }
            // The new length is the table entry XOR the long constant, narrowed to a byte, plus
            // decodeSeed XOR the same constant, with the sum narrowed again to a byte. The index
            // of the entry comes from the same two-int reflective method, called with (indexKey,
            // keyOffset).
            if (table != null) {
              byte[] rawTable = byteTable;
              int offsetKey = keyOffset;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = offsetKey;
                args[0] = indexKey;
                Object method = ReflectionCache.lookup(-1118253316);
                if (method == null) {
                  char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 38523);
                  int offset = ExpandableListView.getPackedPositionType(0L) + 198;
                  int size = 4 - TextUtils.indexOf("", '0');
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolve(keyChar, offset, size, -1907155947, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                      new Class[]{int.class, int.class});
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x9dfbff10ce834aebL)
                  + (int) (decodeSeed ^ 0x9dfbff10ce834aebL));
            } else {
              length = (short) ((short) (int) (shortTable[indexKey
                  + (int) (keyOffset ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                  + (int) (decodeSeed ^ 0x9dfbff10ce834aebL));
            }
          }
          if (length > 0) {
            // The walk starts at indexKey + length - 2 plus the decoded keyOffset, one higher when
            // flipped is 1, and runs downward because of the post-decrement below.
            int position = indexKey + length - 2 + (int) (keyOffset ^ 0x9dfbff10ce834aebL);
            int adjustment;
            if (flipped != 0) {
              int current = stateB;
              int first = current + 85;
              stateA = first % 128;
              int firstParity = first % 2;
              int second = current + 43;
              stateA = second % 128;
              int secondParity = second % 2;
              adjustment = 1;
            } else {
              adjustment = 0;
            }
            state.index = position + adjustment;
            int key = decodeKey;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = key;
              args[1] = charKey;
              args[0] = state;
              // The four-argument call gets state, charKey, decodeKey and the builder. Its result
              // is cast to StringBuilder before state.current is appended, so this call must leave
              // the first character in state.current.
              Object method = ReflectionCache.lookup(472781643);
              if (method == null) {
                char keyChar = (char) (KeyEvent.keyCodeFromString("") + 48806);
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 240;
                int size = Color.green(0) + 5;
                byte nameKey = (byte) (cipherTableSize & 5);
                byte nameKeyLess = (byte) (nameKey - 1);
                method = ReflectionCache.resolve(keyChar, offset, size, 791003554, false, decodeString(nameKey, nameKeyLess, (byte) nameKeyLess),
                    new Class[]{Object.class, int.class, int.class, Object.class});
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            // The decoded local copy only decides hasTable; the loop below reads byteTable
            // directly and XORs each entry itself.
            byte[] table = byteTable;
            if (table != null) {
              int tableLength = table.length;
              byte[] decodedTable = new byte[tableLength];
              for (int index = 0; index < tableLength; index++) {
                decodedTable[index] = (byte) (int) (table[index] ^ 0x9dfbff10ce834aebL);
              }
              table = decodedTable;
            }
            int hasTable = table != null ? 1 : 0;
            // count starts at 1 because the first character is already appended, so the loop adds
            // length - 1 more characters for length in all.
            state.count = 1;
            while (state.count < length) {
              if (hasTable != 0) {
                byte value = (byte) (int) (byteTable[state.index--] ^ 0x9dfbff10ce834aebL);
                // Each character is the previous character plus ((entry + charOffset) ^ xorKey),
                // so every value is stored as a step from the character before it.
                state.current = (char) (state.previous + ((byte) (value + charOffset) ^ xorKey));
              } else {
                short value = (short) (int) (shortTable[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((short) (value + charOffset) ^ xorKey));
                int counter = stateB + 69;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                  int unusedValue = 2 / 3;
                }
              }
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
            }
          }
          // The result goes out through the array because the method returns void.
          result[0] = builder.toString();
          return;
        }
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // the cause is rethrown when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets a checked throwable leave without a throws clause.
        throw rethrow(thrown);
      }
    }

    /**
     * Sets the inputs that decode reads; byteTable becomes an empty array, not null, so the table
     * branches are taken but loop zero times.
     */
    static void initTables() {
      keyOffset = 1847294746;
      decodeSeed = -830256425;
      decodeKey = 1176534745;
      byteTable = new byte[]{};
    }

    /**
     * Builds a string of 1 - 2 * third bytes. The first byte comes from first, and each later byte
     * is the previous one minus the next byte of cipherTable, with reading starting after index 3
     * - 3 * second.
     */
    private static String decodeString(int first, byte second, int third) {
      byte[] source = cipherTable;
      int value = first * 5 + 104;
      int sourceIndex = 3 - second * 3;
      int doubled = third * 2;
      // The array has a positive length only when third is 0 or less.
      byte[] out = new byte[1 - doubled];
      int last = 0 - doubled;
      int outIndex;
      if (source == null) {
        value = last + -sourceIndex;
        outIndex = 0;
      } else {
        outIndex = 0;
      }
      while (true) {
        // The byte is written before the end check, so with third at 0 one byte is stored and the
        // method returns without reading source.
        out[outIndex] = (byte) value;
        sourceIndex++;
        if (outIndex == last) {
          // The String(byte[], int) constructor uses 0 as the high byte of each char, so every
          // byte b becomes the char b & 0xff.
          return new String(out, 0);
        }
        byte delta = source[sourceIndex];
        outIndex++;
        value += -delta;
      }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps a layout tag to its resource id, the reverse of the check in getDataBinder, for
   * getLayoutId.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap<String, Integer>(1);

      sKeys.put("layout/viewholder_some_videoad_item_0", R.layout.viewholder_some_videoad_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
