/*
 * Serves as the data-binding mapper for a module whose layout tables are empty, so the binder
 * getters find no layout, `getLayoutId` finds no tag and `collectDependencies` hands back three
 * other mappers. Each public method moves the counterA/counterB pair forward modulo 128 and tests
 * its parity. Error text and the single BR name are built at runtime by `decodeChars` and
 * `InnerBrLookup.decodeName`. Both fetch helpers through `MethodResolver` and call them by
 * reflection. The static initializers must run first: `initSeeds` supplies the values
 * `decodeChars` XORs into each output char, and `initKey` supplies the dictionary and grid size
 * `decodeName` reads.
 */
package net.dravonix.ssmarket.core.utils.appupdatemanager;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import app.network.DecodeState;
import app.network.DecodeState4;
import x.MethodResolver;

/**
 * Extends the androidx DataBinderMapper, and every lookup resolves against the empty
 * `INTERNAL_LAYOUT_ID_LOOKUP` and `InnerLayoutIdLookup.sKeys` tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Set by initSeeds; each of these three is XORed with the same 64-bit constant and mixed into
   * every char `decodeChars` writes.
   */
  private static long seedLong;
  private static int seedInt;
  private static char seedChar;
  private static final byte[] encodedData = {};
  private static final int sizeConstant;
  /**
   * `decodeChars` recomputes stateB as stateA plus a constant modulo 128, so stateB stays within 0
   * to 127.
   */
  private static int stateA;
  private static int stateB;
  /**
   * The public methods write counterA and counterB from each other as (value + constant) % 128,
   * keeping both within 0 to 127.
   */
  private static int counterA;
  private static int counterB;
  private static int counterC;
  private static int counterD;

  // No layouts are registered in this module.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    sizeConstant = 252;
    stateA = 0;
    stateB = 1;
    counterA = 0;
    counterB = 1;
    counterC = 0;
    counterD = 1;
    // Must run before any `decodeChars` call, because the XOR that builds each output char reads
    // seedLong, seedInt and seedChar.
    initSeeds();
    // Capacity 0. SparseIntArray.get returns 0 for any key it does not hold, so every lookup in
    // this table yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    // With counterC at 0, next is 9, which is odd, so the branch below is skipped and class
    // initialization completes.
    int next = counterC + 9;
    counterD = next % 128;
    if (next % 2 == 0) {
      int crash = 62 / 0;
    }
  }

  /**
   * Returns null once the layout id is found to be unregistered. Only a positive id paired with a
   * view that has no tag would lead to the decoded message and the RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int unused = 2 % 2;
    // With the empty table, any id, for example 42, gives 0, so the block below is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      int next = counterA + 61;
      counterB = next % 128;
      int parity = next % 2;
      final Object tag = view.getTag();
      if(tag == null) {
        char[] keyChars = {};
        int keyOffset = 48 - AndroidCharacter.getMirror('0');
        char[] input = {};
        char seedMask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char[] tableChars = {};
        Object[] result = new Object[1];
        // The one-element array is `decodeChars`'s only output channel: it writes the decoded text
        // into result[0], and that text is then interned.
        decodeChars(keyChars, keyOffset, input, seedMask, tableChars, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int next = counterB + 113;
    counterA = next % 128;
    int parity = next % 2;
    return null;
  }

  /**
   * Handles the multi-view form of the binder lookup. A null views array skips straight to the
   * final null, and an empty array returns null before any table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int unused = 2 % 2;
    int counter = counterA;
    int next = counter + 115;
    counterB = next % 128;
    int parity = next % 2;
    if(views != null) {
      counter += 65;
      counterB = counter % 128;
      if (counter % 2 == 0) {
        // These length checks guard views[0] below, so that element is read only when the array
        // holds at least one view.
        int length = views.length;
        int crash = 79 / 0;
        if (length == 0) {
          return null;
        }
      } else if (views.length == 0) {
        return null;
      }
      // As in the single-view form, the empty table returns 0 for any id, so the tag check is not
      // reached and null is returned.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        int step = counterB + 117;
        counterA = step % 128;
        int stepParity = step % 2;
        final Object tag = views[0].getTag();
        if(tag == null) {
          char[] keyChars = {};
          int keyOffset = android.os.Process.myTid() >> 22;
          char[] input = {};
          char seedMask = (char) Drawable.resolveOpacity(0, 0);
          char[] tableChars = {};
          Object[] result = new Object[1];
          decodeChars(keyChars, keyOffset, input, seedMask, tableChars, result);
          String message = ((String) result[0]).intern();
          throw new RuntimeException(message);
        }
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 at once. Otherwise the tag is looked up in the empty name map, whose get
   * returns null, so 0 comes back. For example, "main" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    int unused = 2 % 2;
    int counter = counterA;
    int next = counter + 43;
    counterB = next % 128;
    int parity = next % 2;
    if (tag == null) {
      counter += 7;
      counterB = counter % 128;
      int nullParity = counter % 2;
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    if (tmpVal == null) {
      int step = counterA + 45;
      counterB = step % 128;
      if (step % 2 == 0) {
        int crash = 24 / 0;
      }
      return 0;
    }
    // Reached only when the map holds the tag; the boxed Integer is unboxed to the layout id.
    return tmpVal.intValue();
  }

  /**
   * The first access to InnerBrLookup here triggers its static initializer, which decodes the
   * single name and stores it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    int unused = 2 % 2;
    int next = counterB + 31;
    counterA = next % 128;
    int parity = next % 2;
    // sKeys holds only key 0, so SparseArray.get returns the decoded name for 0 and null for any
    // other id, for example 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    if (parity != 0) {
      int crash = 88 / 0;
    }
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int unused = 2 % 2;
    // Capacity 3 matches the three mappers added. Each call builds a fresh list with new
    // instances, in the order base adapters, essential, lintchecker.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int next = counterA + 9;
    counterB = next % 128;
    int parity = next % 2;
    return result;
  }

  // Decodes an encrypted string and stores it in result[0].
  private static void decodeChars(char[] keyChars, int keyOffset, char[] input, char seedMask, char[] tableChars, Object[] result) {
    // The outer try routes any Throwable, including checked ones from reflection, through rethrow,
    // so callers need no throws clause.
    try {
      int unused = 2 % 2;
      // Holds the loop position (index) and a value that the reflected helpers read and update; it
      // is shared across all four calls in each iteration.
      DecodeState4 state = new DecodeState4();
      // The table and key are copied so that the in-place writes below do not change the caller's
      // arrays.
      int tableLength = tableChars.length;
      char[] table = new char[tableLength];
      int keyLength = keyChars.length;
      char[] key = new char[keyLength];
      System.arraycopy(tableChars, 0, table, 0, tableLength);
      System.arraycopy(keyChars, 0, key, 0, keyLength);
      // Precondition: the table needs at least one entry and the key at least three, because slots
      // 0 and 2 are modified here.
      table[0] ^= seedMask;
      key[2] += (char) keyOffset;
      int inputLength = input.length;
      char[] out = new char[inputLength];
      state.index = 0;
      // Produces exactly one output char per input char, so the output length equals the input
      // length.
      while(state.index < inputLength){
        int next = stateA + 41;
        stateB = next % 128;
        int parity = next % 2;
        int keyIndex;
        try {
          Object[] args = {state};
          // Fetches a helper by id and resolves it from computed arguments and a decodeText name
          // only when the lookup returns null. The result is cast to Method and invoked with a
          // null receiver, which makes it a static call. It returns the key index for this step.
          Object method = MethodResolver.lookup(134380919);
          if (method == null) {
            int arg0 = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char arg1 = (char) TextUtils.getOffsetBefore("", 0);
            int arg2 = 269 - android.os.Process.getGidForName("");
            byte offsetArg = (byte) 0;
            byte valueArg = (byte) (offsetArg + 3);
            method = MethodResolver.resolve(arg0, arg1, arg2, 590234455, false,
                decodeText(offsetArg, valueArg, (byte) (valueArg - 3)), new Class[]{Object.class});
          }
          keyIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int tableIndex;
        try {
          Object[] args = {state};
          // A second helper reads the same state and yields the table slot that this iteration
          // updates.
          Object method = MethodResolver.lookup(-1060345673);
          if (method == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            int arg0 = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char arg1 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int arg2 = (ViewConfiguration.getTapTimeout() >> 16) + 255;
            byte offsetArg = (byte) 0;
            byte valueArg = (byte) offsetArg;
            method = MethodResolver.resolve(arg0, arg1, arg2, -337619305, false,
                decodeText(offsetArg, valueArg, (byte) valueArg), new Class[]{Object.class});
          }
          tableIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // index % 4 cycles through 0 to 3, so the table must hold at least four entries. For
        // example, index 5 reads slot 1.
        int mixed = table[state.index % 4] * 32718;
        char keyChar = key[keyIndex];
        // The third helper takes the state, the mixed value and the key char, and returns nothing.
        // The state.value read after these calls must be left set by them.
        try {
          Object[] args = new Object[3];
          args[2] = (int) keyChar;
          args[1] = mixed;
          args[0] = state;
          Object method = MethodResolver.lookup(-1427245536);
          if (method == null) {
            int arg0 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
            char arg1 = (char) (49041 - TextUtils.indexOf("", '0', 0));
            int arg2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 153;
            byte offsetArg = (byte) 0;
            byte valueArg = (byte) (offsetArg + 2);
            method = MethodResolver.resolve(arg0, arg1, arg2, -2118006784, false,
                decodeText(offsetArg, valueArg, (byte) (valueArg - 2)), new Class[]{Object.class, int.class, int.class});
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The fourth helper combines the scaled table entry with the key char and returns the char
        // that replaces key[tableIndex].
        int product = table[tableIndex] * 32718;
        char source = key[keyIndex];
        char replaced;
        try {
          Object[] args = new Object[2];
          args[1] = (int) source;
          args[0] = product;
          Object method = MethodResolver.lookup(1380191323);
          if (method == null) {
            method = MethodResolver.resolve(Color.rgb(0, 0, 0) + 16777221,
                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35, 2036871803, false, "",
                new Class[]{int.class, int.class});
          }
          replaced = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Both arrays are updated in place, so later iterations depend on earlier ones. The
        // characters must therefore be processed strictly in order.
        key[tableIndex] = replaced;
        table[tableIndex] = state.value;
        int position = state.index;
        char inputChar = input[state.index];
        // The expression is a long, so the (int) and then (char) casts keep only its low 16 bits.
        // The table entry, the input char and the three seed terms are all folded into that one
        // char.
        out[position] = (char) (int) (table[tableIndex] ^ inputChar ^ (seedLong ^ 0xEF2EA84B0B0BE85CL)
            ^ (int) (seedInt ^ 0xEF2EA84B0B0BE85CL)
            ^ (char) (int) (seedChar ^ 0xEF2EA84B0B0BE85CL));
        state.index++;
      }
      String decoded = new String(out);
      int next = stateA + 117;
      stateB = next % 128;
      if (next % 2 == 0) {
        int crash = 28 / 0;
        result[0] = decoded;
        return;
      }
      result[0] = decoded;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Called from the static initializer before the table is created. These values are read only by
   * the output XOR in `decodeChars`.
   */
  static void initSeeds() {
    seedLong = -1211846209454741412L;
    seedInt = 185329756;
    seedChar = '\u0a2b';
  }

  /**
   * Builds a string whose length is 2*lengthSeed+1. The first byte is valueSeed+97, and each later
   * byte is the previous one plus encodedData[offset], with offset starting at 4-3*offsetSeed. The
   * String(byte[], int hibyte) constructor maps each byte to a char with a high byte of 0.
   */
  private static String decodeText(short offsetSeed, byte valueSeed, byte lengthSeed) {
    int offset = 4 - offsetSeed * 3;
    byte[] data = encodedData;
    int length = lengthSeed * 2 + 1;
    int value = valueSeed + 97;
    byte[] out = new byte[length];
    int position;
    if (data == null) {
      int nextOffset = offset;
      nextOffset++;
      position = 0;
      value = offset + length;
      offset = nextOffset;
    } else {
      position = 0;
    }
    // Example: lengthSeed 0 gives a length of 1, so the loop writes out[0], finds nextPosition
    // equal to 1, and returns without reading the data.
    while (true) {
      int nextPosition = position + 1;
      out[position] = (byte) value;
      if (nextPosition == length) {
        return new String(out, 0);
      }
      byte delta = data[offset];
      offset++;
      position = nextPosition;
      value = delta + value;
    }
  }

  /**
   * The cast to T is erased at runtime, so a checked Throwable leaves without being declared. The
   * RuntimeException return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds the BR id-to-name table. Its static initializer decodes one name into key 0 when the
   * class is first used.
   */
  static final class InnerBrLookup {
    /**
     * Each char of the dictionary passes through a reflected helper before use. The substitute
     * char is fed through the same helper to obtain the grid dimension.
     */
    private static char[] leadingCharKeyTable;
    private static char outOfBoundsCharSubstitute;
    private static final byte[] encodedData = {};
    private static final int sizeConstant;
    private static int stateA;
    private static int stateB;
    private static int counterA;
    private static int counterB;
    /**
     * Capacity 1, matching the single entry put in the initializer.
     */
    static final SparseArray<String> sKeys;

    static {
      sizeConstant = 231;
      stateA = 0;
      stateB = 1;
      counterA = 0;
      counterB = 1;
      initKey();
      sKeys = new SparseArray<String>(1);
      // View.getDefaultSize returns the given size, 0, when the measure spec is 0, so shift
      // becomes 83.
      byte shift = (byte) (View.getDefaultSize(0, 0) + 83);
      char[] packed = {};
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      // The nested comparison reduces the packed position to its sign, -1, 0 or 1, before 4 is
      // added.
      int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4;
      Object[] result = new Object[1];
      decodeName(shift, packed, length, result);
      sKeys.put(0, ((String) result[0]).intern());
      // counterB is 1, so next is 24, which is even, and the branch below is skipped.
      int next = counterB + 23;
      counterA = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes a pair-substituted string and stores it in result[0].
    private static void decodeName(byte shift, char[] packed, int length, Object[] result) {
      try {
        int unused = 2 % 2;
        DecodeState state = new DecodeState();
        char[] dict = leadingCharKeyTable;
        // The loop runs once per dictionary char, so an empty table yields an empty decoded copy.
        if (dict != null) {
          int next = stateA + 113;
          stateB = next % 128;
          int parity = next % 2;
          int dictLength = dict.length;
          char[] decodedDict = new char[dictLength];
          for (int index = 0; index < dictLength; index++) {
            char encoded = dict[index];
            char decodedChar;
            try {
              Object[] args = {(int) encoded};
              Object method = MethodResolver.lookup(525159751);
              if (method == null) {
                int arg0 = 5 - View.resolveSize(0, 0);
                char arg1 = (char) (4582 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int arg2 = ExpandableListView.getPackedPositionGroup(0L) + 188;
                byte offsetArg = (byte) 0;
                byte lengthArg = (byte) offsetArg;
                method = MethodResolver.resolve(arg0, arg1, arg2, 878801767, false,
                    decodeText(offsetArg, lengthArg, (byte) lengthArg), new Class[]{int.class});
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedDict[index] = decodedChar;
          }
          dict = decodedDict;
        }
        char keyChar = outOfBoundsCharSubstitute;
        Throwable failure;
        // Every reflected failure stores its Throwable and breaks out of this block. The lines
        // after it unwrap the cause and throw, while success returns inside the block.
        decode: {
          char dimension;
          try {
            Object[] args = {(int) keyChar};
            Object method = MethodResolver.lookup(525159751);
            if (method == null) {
              int arg0 = 4 - TextUtils.indexOf("", '0', 0, 0);
              char arg1 = (char) (4582 - ExpandableListView.getPackedPositionType(0L));
              int arg2 = 188 - (ViewConfiguration.getPressedStateDuration() >> 16);
              byte offsetArg = (byte) 0;
              byte lengthArg = (byte) offsetArg;
              method = MethodResolver.resolve(arg0, arg1, arg2, 878801767, false,
                  decodeText(offsetArg, lengthArg, (byte) lengthArg), new Class[]{int.class});
            }
            dimension = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          // With an odd length, the last char has no partner and is decoded by subtracting shift.
          // For example, length 5 gives pairLength 4 and out[4] = packed[4] - shift, while length
          // 4 gives two pairs.
          char[] out = new char[length];
          int pairLength;
          if (length % 2 != 0) {
            pairLength = length - 1;
            out[pairLength] = (char) (packed[pairLength] - shift);
          } else {
            pairLength = length;
          }
          // At least one full pair is needed before the pair loop runs.
          if (pairLength > 1) {
            state.pos = 0;
            while (state.pos < pairLength) {
              state.a = packed[state.pos];
              state.b = packed[state.pos + 1];
              // A pair of identical chars cannot be placed on the grid, so on the odd-parity path
              // each char is decoded by subtracting shift.
              if (state.a == state.b) {
                int next = stateA + 55;
                stateB = next % 128;
                if (next % 2 == 0) {
                  out[state.pos] = (char) (state.a >>> shift);
                  out[state.pos] = (char) (state.b / shift);
                } else {
                  out[state.pos] = (char) (state.a - shift);
                  out[state.pos + 1] = (char) (state.b - shift);
                }
              } else {
                int lookupResult;
                try {
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) dimension;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) dimension;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) dimension;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) dimension;
                  args[1] = state;
                  args[0] = state;
                  Object method = MethodResolver.lookup(1839242099);
                  if (method == null) {
                    method = MethodResolver.resolve(5 - Gravity.getAbsoluteGravity(0, 0),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 16697),
                        45 - View.MeasureSpec.makeMeasureSpec(0, 0), 1183622483, false, "",
                        new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
                  }
                  lookupResult = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                // When the result equals col2, a further helper supplies the first grid index and
                // the second is computed directly as col1*dimension+col2.
                if (lookupResult == state.col2) {
                  int next = stateA + 81;
                  stateB = next % 128;
                  int parity = next % 2;
                  int firstIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) dimension;
                    args[8] = state;
                    args[7] = (int) dimension;
                    args[6] = (int) dimension;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) dimension;
                    args[2] = (int) dimension;
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodResolver.lookup(-318000378);
                    if (method == null) {
                      method = MethodResolver.resolve(5 - Color.blue(0),
                          (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                          29 - ExpandableListView.getPackedPositionChild(0L), -970486490,
                          false, "",
                          new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decode;
                  }
                  int secondIndex = state.col1 * dimension + state.col2;
                  out[state.pos] = dict[firstIndex];
                  out[state.pos + 1] = dict[secondIndex];
                } else if (state.row1 == state.col1) {
                  state.row2 = (state.row2 + dimension - 1) % dimension;
                  state.col2 = (state.col2 + dimension - 1) % dimension;
                  int firstIndex = state.row1 * dimension + state.row2;
                  int secondIndex = state.col1 * dimension + state.col2;
                  out[state.pos] = dict[firstIndex];
                  out[state.pos + 1] = dict[secondIndex];
                } else {
                  // Otherwise the coordinates are crossed. The grid is row-major, so with
                  // dimension 5, row1 1 and col2 3 give index 8.
                  int firstIndex = state.row1 * dimension + state.col2;
                  int secondIndex = state.col1 * dimension + state.row2;
                  out[state.pos] = dict[firstIndex];
                  out[state.pos + 1] = dict[secondIndex];
                }
              }
              // Moves to the next pair, since each iteration consumes two input chars and writes
              // two output chars.
              state.pos += 2;
              int next = stateA + 9;
              stateB = next % 128;
              int parity = next % 2;
            }
          }
          // This final pass XORs every output char with 0x359a, including the trailing odd char.
          int position = 0;
          while (position < length) {
            int counter = stateA;
            int next = counter + 107;
            stateB = next % 128;
            int parity = next % 2;
            out[position] ^= 0x359a;
            position++;
            int after = counter + 55;
            stateB = after % 128;
            int afterParity = after % 2;
          }
          result[0] = new String(out);
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Called from the static initializer before `decodeName`, which reads both fields.
     */
    static void initKey() {
      leadingCharKeyTable = new char[]{};
      outOfBoundsCharSubstitute = '\u986e';
    }

    /**
     * Builds a string whose length is 2*lengthSeed+1. The first byte is valueSeed*2+102, and each
     * later byte is the previous one minus encodedData[position], with position starting at
     * offsetSeed*4+4. With lengthSeed 0, one byte is written and the block exits without reading
     * the data.
     */
    private static String decodeText(int offsetSeed, int lengthSeed, int valueSeed) {
      int length = lengthSeed * 2 + 1;
      byte[] data = encodedData;
      int current = offsetSeed * 4 + 4;
      int start = valueSeed * 2 + 102;
      byte[] out = new byte[length];
      build: {
        int position;
        int delta;
        int written;
        if (data == null) {
          position = current;
          delta = length;
          written = 0;
        } else {
          int slot = 0;
          position = current;
          current = start;
          written = slot + 1;
          out[slot] = (byte) current;
          if (written == length) {
            break build;
          }
          delta = data[position];
        }
        while (true) {
          current += -delta;
          position++;
          int slot = written;
          written = slot + 1;
          out[slot] = (byte) current;
          if (written == length) {
            break;
          }
          delta = data[position];
        }
      }
      return new String(out, 0);
    }

    /**
     * Lets a checked Throwable escape undeclared, in the same way as the outer class's rethrow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * The map is created empty with capacity 0, so `getLayoutId` returns 0 for every non-null tag.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
