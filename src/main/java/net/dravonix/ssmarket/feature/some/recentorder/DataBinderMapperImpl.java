/*
 * Maps data-binding layout IDs and tags to bindings for this module and lists the mappers of the
 * modules it depends on. Its own layout tables are created empty, so both getDataBinder overloads
 * return null and getLayoutId returns 0 for every tag. BR variable names come from InnerBrLookup,
 * whose static initializer fills a four-entry SparseArray. One entry is produced at run time by
 * decode, which resolves helper methods by reflection through ReflectionCache and assembles
 * characters in a StringBuilder. Failures in decode reach the caller unwrapped.
 */
package net.dravonix.ssmarket.feature.some.recentorder;

import android.graphics.Color;
import android.text.AndroidCharacter;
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

import app.DecodeState3;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put into this array, so get returns the SparseIntArray default of 0 for every
   * layout ID.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only a positive mapped ID leads to the tag check; any other layout ID falls straight through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so no exception reaches the
    // caller.
    if (tag == null) {
      return 0;
    }
    // A missing key yields null from the HashMap, which becomes 0 instead of failing on unboxing.
    final Integer tmpVal = InnerLayoutIdLookup.HASHES.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0 to 3, since SparseArray.get yields null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 37 equals the number of mappers added below. Each call builds a new list
    // with new instances.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(37);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.carts.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.localpopup.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.notice.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.recentorder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.recommendation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.stocknotification.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.video.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.addtocart.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static block sets every field here in order, and initKeys must run before decode reads the
   * key and table fields.
   */
  static final class InnerBrLookup {
    /**
     * Assigned by initKeys. Whether this is null decides if decode reads bytes from here or shorts
     * from cipherShorts.
     */
    private static byte[] cipherBytes;
    private static int charKey;
    private static short[] cipherShorts;
    private static int baseOffset;
    private static int startOffset;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * These rolling counters are updated modulo 128 at branch points, and their parity picks
     * between alternative branches in decode.
     */
    private static int branchCounter;
    private static int branchState;
    private static int initCounter;
    private static int initState;
    /**
     * Holds BR IDs 0 to 3 and their names. It is filled once in the static block and afterwards
     * only read, by convertBrIdToString.
     */
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 230;
      branchCounter = 0;
      branchState = 1;
      initCounter = 0;
      initState = 1;
      // Must run before decode, which reads startOffset, baseOffset, charKey and cipherBytes.
      initKeys();
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      // xorKey is 0 because getPackedPositionType(0L) reports a group position.
      byte xorKey = (byte) ExpandableListView.getPackedPositionType(0L);
      // getMirror returns '0' (48) unchanged, because it has no mirror, so lengthSeed is 52 - 48 =
      // 4.
      int lengthSeed = 52 - AndroidCharacter.getMirror('0');
      int charSeed = 964378467 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      short addend = (short) (android.os.Process.getGidForName("") + 101);
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // complexToFraction of zeros gives 0.0, so the sign term is 0 and offset equals the literal.
      int offset = -1090600489 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
      Object[] result = new Object[1];
      // The one-element result array acts as an out parameter; decode stores the built String in
      // result[0].
      decode(xorKey, lengthSeed, charSeed, addend, offset, result);
      // intern stores the canonical String instance rather than the freshly built one.
      sKeys.put(2, ((String) result[0]).intern());
      sKeys.put(3, "");
      int step = initCounter + 43;
      initState = step % 128;
      int parity = step % 2;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(byte xorKey, int lengthSeed, int charSeed, short addend, int offset,
        Object[] out) {
      // Every failure, including one raised inside a reflectively invoked helper, reaches the
      // outer catch and is rethrown through sneakyThrow without being wrapped.
      try {
        int dummy = 2 % 2;
        // Between the helper call and the loop below, state carries the read index, the current
        // and previous character, and the loop position.
        DecodeState3 state = new DecodeState3();
        StringBuilder builder = new StringBuilder();
        int baseOffset = InnerBrLookup.baseOffset;
        Throwable error;
        // Leaving this labeled block by break means a reflective step failed, while normal
        // completion returns from inside it.
        decoding: {
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = baseOffset;
            args[0] = lengthSeed;
            // Gets a cached Method by numeric key and resolves it on a miss. The same key is used
            // again below to compute index, so both calls share one helper.
            Object method = ReflectionCache.lookup(-1118253316);
            if (method == null) {
              char keyChar = (char) (38522 - (ViewConfiguration.getWindowTouchSlop() >> 8));
              int nameOffset = 198 - View.MeasureSpec.makeMeasureSpec(0, 0);
              int nameLength = TextUtils.indexOf("", '0', 0) + 6;
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              method = ReflectionCache.resolve(keyChar, nameOffset, nameLength, -1907155947, false,
                  decodeName(first, second, (byte) (second - 1)),
                  new Class[]{int.class, int.class});
            }
            // Invoked statically with (lengthSeed, baseOffset). A result of -1 selects the table
            // path, and any other result is used directly as the character count.
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break decoding;
          }
          int useTable;
          // useTable remembers the branch taken, so the start index later gets 1 added only after
          // the table path.
          if (length == -1) {
            int step = branchCounter + 105;
            branchState = step % 128;
            int parity = step % 2;
            useTable = 1;
          } else {
            useTable = 0;
          }
          if (useTable != 0) {
            byte[] table = cipherBytes;
            if (table != null) {
              int tableLength = table.length;
              byte[] decoded = new byte[tableLength];
              // Each byte passes through a one-int reflected helper into a new array, and
              // cipherBytes itself is left unchanged.
              for (int idx = 0; idx < tableLength; idx++) {
                byte raw = table[idx];
                byte value;
                try {
                  Object[] args = {(int) raw};
                  Object method = ReflectionCache.lookup(983226167);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) (android.os.Process.myTid() >> 22),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 559,
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0), 160499166, false, "",
                        new Class[]{int.class});
                  }
                  value = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decoding;
                }
                decoded[idx] = value;
              }
              int step = branchState + 117;
              branchCounter = step % 128;
              if (step % 2 != 0) {
                int unused = 4 % 5;
              }
              table = decoded;
            }
            // With a table, the length comes from one byte at a helper-computed index; without
            // one, it comes from cipherShorts. Both use the same XOR constant to recover offsets.
            if (table != null) {
              byte[] source = cipherBytes;
              int start = startOffset;
              int index;
              try {
                Object[] args = new Object[2];
                args[1] = start;
                args[0] = offset;
                Object method = ReflectionCache.lookup(-1118253316);
                if (method == null) {
                  char keyChar = (char) (38522 - Color.red(0));
                  int nameOffset = -16777018 - Color.rgb(0, 0, 0);
                  int nameLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  method = ReflectionCache.resolve(keyChar, nameOffset, nameLength, -1907155947,
                      false, decodeName(first, second, (byte) (second - 1)),
                      new Class[]{int.class, int.class});
                }
                index = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
              // The XOR with the 64-bit constant is narrowed to int and then to byte, so only its
              // low bits affect the length.
              length = (byte) ((byte) (int) (source[index] ^ 0x9dfbff10ce834aebL)
                  + (int) (InnerBrLookup.baseOffset ^ 0x9dfbff10ce834aebL));
            } else {
              length = (short) ((short) (int) (cipherShorts[offset
                  + (int) (startOffset ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                  + (int) (InnerBrLookup.baseOffset ^ 0x9dfbff10ce834aebL));
            }
          }
          // A length of 0 or less skips character assembly, and out[0] receives an empty string.
          if (length > 0) {
            int step = branchState + 61;
            branchCounter = step % 128;
            int base;
            int extra;
            // Counter parity chooses between two formulas for the start index, and both then add
            // extra, which is 1 only after the table path.
            if (step % 2 != 0) {
              base = offset % length << 3 >>> (int) (startOffset % -7062771142951220501L);
              if (useTable == 0) {
                extra = 0;
              } else {
                extra = 1;
              }
            } else {
              base = offset + length - 2 + (int) (startOffset ^ 0x9dfbff10ce834aebL);
              if (useTable == 0) {
                extra = 0;
              } else {
                extra = 1;
              }
            }
            state.index = base + extra;
            int key = charKey;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = key;
              args[1] = charSeed;
              args[0] = state;
              Object method = ReflectionCache.lookup(472781643);
              if (method == null) {
                char keyChar =
                    (char) (48806 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                int nameOffset = 240 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int nameLength = 5 - TextUtils.indexOf("", "");
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.resolve(keyChar, nameOffset, nameLength, 791003554, false,
                    decodeName(first, second, (byte) second),
                    new Class[]{Object.class, int.class, int.class, Object.class});
              }
              // The helper is called with state, charSeed, charKey and builder, and it returns the
              // builder, to which state.currentChar is appended as the first character.
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
            ((StringBuilder) appended).append(state.currentChar);
            // previousChar seeds a running sum, since each later character is the previous one
            // plus a transformed cipher value.
            state.previousChar = state.currentChar;
            byte[] table = cipherBytes;
            if (table != null) {
              int tableLength = table.length;
              byte[] decoded = new byte[tableLength];
              for (int idx = 0; idx < tableLength; idx++) {
                decoded[idx] = (byte) (int) (table[idx] ^ 0x9dfbff10ce834aebL);
              }
              table = decoded;
            }
            int hasTable;
            // hasTable fixes whether the loop reads cipherBytes or cipherShorts. The loop reads
            // the original array and applies the XOR to each element again.
            if (table != null) {
              hasTable = 1;
            } else {
              int next = branchCounter + 17;
              branchState = next % 128;
              int parity = next % 2;
              hasTable = 0;
            }
            state.position = 1;
            // Starts at position 1 because the first character is already appended, so length
            // characters are produced in all. state.index walks backwards through the array.
            while (state.position < length) {
              int next = branchState + 77;
              branchCounter = next % 128;
              if (next % 2 != 0) {
                throw null;
              }
              if (hasTable != 0) {
                byte raw = (byte) (int) (cipherBytes[state.index--] ^ 0x9dfbff10ce834aebL);
                // The raw value plus addend is XORed with xorKey and added to the previous
                // character, and char arithmetic wraps modulo 65536.
                state.currentChar = (char) (state.previousChar + ((byte) (raw + addend) ^ xorKey));
              } else {
                short raw = (short) (int) (cipherShorts[state.index--] ^ 0x9dfbff10ce834aebL);
                state.currentChar =
                    (char) (state.previousChar + ((short) (raw + addend) ^ xorKey));
              }
              builder.append(state.currentChar);
              state.previousChar = state.currentChar;
              state.position++;
            }
          }
          out[0] = builder.toString();
          return;
        }
        // Reflective invoke wraps a helper's exception in InvocationTargetException, so the
        // underlying cause is rethrown when there is one.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // Lets any Throwable, checked or not, leave decode without a throws clause. The throw
        // keyword makes the call end control flow.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Called once from the static block, before decode. It fixes the offsets and key and installs
     * an empty byte table.
     */
    static void initKeys() {
      startOffset = -1887275838;
      baseOffset = -830256405;
      charKey = 134712301;
      cipherBytes = new byte[]{};
    }

    // Builds a member name for reflective lookup from nameBytes.
    private static String decodeName(int offsetSeed, byte valueSeed, short lengthSeed) {
      // Both calls in decode pass a lengthSeed of 0, giving length 0*2+1 = 1, so only the first
      // byte is written and nameBytes is never read.
      int length = lengthSeed * 2 + 1;
      int index = 4 - offsetSeed * 3;
      int value = 109 - valueSeed * 5;
      byte[] source = nameBytes;
      byte[] out = new byte[length];
      filled: {
        int delta;
        int count;
        // With a null source, no seed byte is written and the first byte written is value shifted
        // by -length.
        if (source == null) {
          delta = length;
          count = 0;
        } else {
          int pos = 0;
          count = pos + 1;
          out[pos] = (byte) value;
          if (count == length) {
            break filled;
          }
          delta = source[index];
        }
        // Each further byte is the previous value minus the next delta from source, and index
        // advances one step per byte.
        while (true) {
          value += -delta;
          index++;
          int pos = count;
          count = pos + 1;
          out[pos] = (byte) value;
          if (count == length) {
            break;
          }
          delta = source[index];
        }
      }
      // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a char in
      // the range 0 to 255.
      return new String(out, 0);
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged and the declared
     * RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * getLayoutId looks tags up in this table. It is created empty and nothing is ever added to it.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> HASHES = new HashMap<String, Integer>(0);
  }
}
