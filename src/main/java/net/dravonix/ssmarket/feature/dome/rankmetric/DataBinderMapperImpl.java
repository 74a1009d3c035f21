/*
 * Supplies the data-binding runtime with this module's layout-to-binding and binding-id-to-name
 * lookups, and lists the mappers of the modules it depends on. No layout id is ever put into its
 * private layout table, so both getDataBinder overloads skip their tag check and return null.
 * getLayoutId reads a tag map that is created empty here. convertBrIdToString reads a three-entry
 * table that the nested RankBrIdStrings holder fills once, in its static initializer. Entry 1 of
 * that table comes from decode, which walks an encoded char array and calls helper methods that
 * MethodResolver supplies through reflection.
 */
package net.dravonix.ssmarket.feature.dome.rankmetric;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import app.network.DecodeState4;
import x.MethodResolver;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is rejected before anything else happens, even though no binding is
      // built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A null result tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, so views[0] below is only read when at least one view
    // exists.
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
    // A null tag gets the same answer, 0, as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = RankLayoutIds.layoutIds.get(tag);
    // The null check guards the unboxing, so a missing tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 2, the only keys brIdStrings is given.
    String tmpVal = RankBrIdStrings.brIdStrings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the sixteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.rankmetric.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.goodsrank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.wholesalerank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout map in a nested class, so the map is created only when getLayoutId
   * first touches it; nothing here adds entries.
   */
  static final class RankLayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * This table is private and nothing puts entries into it, so every lookup returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Class initialisation of this holder builds brIdStrings once, on first access from
   * convertBrIdToString. All of its decoding state is static and shared by every call.
   */
  static final class RankBrIdStrings {
    /**
     * keyChar, keyInt and keyLong are set by initKeys. Each is XORed with the same 64-bit constant
     * in the final step of decode.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int stepState;
    private static int stepSeed;
    private static int branchSeed;
    private static int branchState;
    /**
     * Maps binding ids 0, 1 and 2 to names; filled only in the static block below.
     */
    static final SparseArray<String> brIdStrings;

    static {
      NAME_SEED = 15;
      stepState = 0;
      stepSeed = 1;
      branchSeed = 0;
      branchState = 1;
      // initKeys has to run before decode, because decode reads the three key fields for every
      // output char.
      initKeys();
      brIdStrings = new SparseArray<String>(3);
      brIdStrings.put(0, "_all");
      char[] key = {};
      int keyOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
      char[] encoded = {};
      char mask = (char) (Color.red(0) + 39560);
      char[] seed = {};
      Object[] result = new Object[1];
      // decode stores its output in result[0]. Any exception thrown inside decode propagates out
      // of this initializer.
      decode(key, keyOffset, encoded, mask, seed, result);
      // interning makes the decoded name share one instance with any equal interned string.
      brIdStrings.put(1, ((String) result[0]).intern());
      brIdStrings.put(2, "");
      int branchStep = branchSeed + 119;
      branchState = branchStep % 128;
      int branchParity = branchStep % 2;
    }

    // Decodes an encoded string and stores it in result[0].
    private static void decode(char[] key, int keyOffset, char[] encoded, char mask, char[] seed, Object[] result) {
      // Every Throwable, including checked ones, is caught at the bottom and passed to rethrow, so
      // the method needs no throws clause.
      try {
        int evenCheck = 2 % 2;
        DecodeState4 state = new DecodeState4();
        int seedLength = seed.length;
        char[] seedCopy = new char[seedLength];
        int keyLength = key.length;
        char[] keyCopy = new char[keyLength];
        // decode works on copies of seed and key, so the in-place changes below never touch the
        // caller's arrays.
        System.arraycopy(seed, 0, seedCopy, 0, seedLength);
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        // The mask is folded into the first seed char and keyOffset into the third key char before
        // the loop begins.
        seedCopy[0] ^= mask;
        keyCopy[2] += (char) keyOffset;
        int encodedLength = encoded.length;
        // The output has one char per encoded char. state.index is advanced only after a position
        // has been fully written.
        char[] decoded = new char[encodedLength];
        state.index = 0;
        while (state.index < encodedLength) {
          int step = stepSeed + 47;
          stepState = step % 128;
          int stepParity = step % 2;
          Throwable failure;
          // This labelled block holds one position's work. Any failure of a reflective call breaks
          // out to the unwrapping code after it, and a successful pass continues the loop.
          decodeStep: {
            int keyIndex;
            int seedIndex;
            try {
              Object[] indexArgs = {state};
              // Each helper is looked up in a cache by a numeric id and resolved only on a miss.
              // This one is invoked statically with state and yields the index into keyCopy.
              Object indexMethod = MethodResolver.getCached(134380919);
              if (indexMethod == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int resolveLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                char resolveKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int resolveOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 270;
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                indexMethod = MethodResolver.resolve(resolveLength, resolveKey, resolveOffset, 590234455, false,
                    buildName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class});
              }
              // The receiver is null, so the resolved method must be static; its Integer result is
              // unboxed into keyIndex.
              keyIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              Object[] seedArgs = {state};
              Object seedMethod = MethodResolver.getCached(-1060345673);
              if (seedMethod == null) {
                int resolveLength = 5 - TextUtils.indexOf("", "");
                char resolveKey = (char) TextUtils.getCapsMode("", 0, 0);
                int resolveOffset = ExpandableListView.getPackedPositionType(0L) + 255;
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                seedMethod = MethodResolver.resolve(resolveLength, resolveKey, resolveOffset, -337619305, false,
                    buildName(zero, minusOne, (byte) (minusOne + 4)), new Class[]{Object.class});
              }
              // The second helper also takes state and gives the index into seedCopy that is used
              // for the write-back below.
              seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decodeStep;
            }
            // The seed char is picked by position modulo 4, so it cycles through the first four
            // seed slots.
            int seedValue = seedCopy[state.index % 4] * 32718;
            char keyValue = keyCopy[keyIndex];
            try {
              Object[] mixArgs = new Object[3];
              mixArgs[2] = (int) keyValue;
              mixArgs[1] = seedValue;
              mixArgs[0] = state;
              Object mixMethod = MethodResolver.getCached(-1427245536);
              if (mixMethod == null) {
                int resolveLength = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char resolveKey = (char) (49042 - (ViewConfiguration.getTapTimeout() >> 16));
                int resolveOffset = AndroidCharacter.getMirror('0') + 105;
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                mixMethod = MethodResolver.resolve(resolveLength, resolveKey, resolveOffset, -2118006784, false,
                    buildName(zero, minusOne, (byte) -minusOne), new Class[]{Object.class, int.class, int.class});
              }
              ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decodeStep;
            }
            // seedCopy is read again here, after the mix call, so it uses whatever that call left
            // in state.
            int mixedSeed = seedCopy[seedIndex] * 32718;
            char mixedKey = keyCopy[keyIndex];
            char charValue;
            try {
              Object[] charArgs = new Object[2];
              charArgs[1] = (int) mixedKey;
              charArgs[0] = mixedSeed;
              Object charMethod = MethodResolver.getCached(1380191323);
              if (charMethod == null) {
                charMethod = MethodResolver.resolve(5 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (AndroidCharacter.getMirror('0') - 48),
                    83 - AndroidCharacter.getMirror('0'), 2036871803, false, "",
                    new Class[]{int.class, int.class});
              }
              // The fourth helper returns a boxed Character, which is cast and unboxed into
              // charValue.
              charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
            } catch (Throwable thrown) {
              failure = thrown;
              break decodeStep;
            }
            // Writing the new char into keyCopy and state.current into seedCopy means each later
            // position depends on the ones before it.
            keyCopy[seedIndex] = charValue;
            seedCopy[seedIndex] = state.current;
            int position = state.index;
            char encodedChar = encoded[state.index];
            // The output char is the XOR of the updated seed char, the encoded char, and the three
            // key fields each XORed with one 64-bit constant; the total is cut down to 16 bits.
            decoded[position] = (char) (int) (seedCopy[seedIndex] ^ encodedChar ^ (keyLong ^ 0xef2ea84b0b0be85cL)
                ^ (int) (keyInt ^ 0xef2ea84b0b0be85cL)
                ^ (char) (int) (keyChar ^ 0xef2ea84b0b0be85cL));
            state.index++;
            int nextStep = stepSeed + 113;
            stepState = nextStep % 128;
            if (nextStep % 2 != 0) {
              int oddCheck = 4 % 2;
            }
            continue;
          }
          // Method.invoke wraps a helper's own exception in InvocationTargetException, so its
          // cause is thrown when one exists; otherwise the reflective failure itself is thrown.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // This line is reached only when every position has been decoded.
        result[0] = new String(decoded);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    static void initKeys() {
      keyLong = -1211846209454741412L;
      keyInt = 185329756;
      keyChar = '\ud80a';
    }

    // Builds a method name for reflective lookup from NAME_BYTES.
    private static String buildName(byte count, short offset, byte base) {
      // Traced for the call that resolves the index helper: count is 0, so length is 1 and the
      // loop stores 100 minus base. With base 0 that is 100, and the method returns before it
      // reads NAME_BYTES.
      int current = 100 - base;
      byte[] source = NAME_BYTES;
      // Each count unit adds four bytes. The extra one is the starting byte, which is written
      // before any delta is read.
      int length = count * 4 + 1;
      int sourceIndex = offset + 4;
      byte[] output = new byte[length];
      int outputIndex;
      if (source == null) {
        outputIndex = 0;
        current = -sourceIndex + current;
      } else {
        outputIndex = 0;
      }
      while (true) {
        int nextIndex = outputIndex + 1;
        output[outputIndex] = (byte) current;
        sourceIndex++;
        if (nextIndex == length) {
          // The String(byte[], int) constructor with a high byte of 0 turns each byte into a char
          // whose upper eight bits are zero.
          return new String(output, 0);
        }
        byte delta = source[sourceIndex];
        outputIndex = nextIndex;
        // Each later byte is the previous one minus the next NAME_BYTES entry; sourceIndex starts
        // at offset plus 4 and is incremented before it is read.
        current = -delta + current;
      }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so a checked Throwable leaves without being
     * declared. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
