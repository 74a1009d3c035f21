/*
 * Maps layouts and variable ids for a module with no layouts of its own. Both getDataBinder
 * methods return null, and collectDependencies supplies seventeen mappers from other modules. The
 * InnerBrLookup table is filled once in a static initializer: it sets four round chars, runs
 * decodeChars over a char array, and stores the interned result under id 1. Any failure during
 * decoding is unwrapped and rethrown unchecked.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get returns 0 for every layout id and neither tag check fires.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0, the decoded string for 1, an empty string for 2 and null for any other
    // id. The first call loads InnerBrLookup, which runs the decoding.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.review.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static class InnerBrLookup {
    /**
     * decodeChars reads these four round chars, which hold their values only after initKeys has
     * run.
     */
    private static char secondRoundArg;
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char firstRoundArg;
    /**
     * decodeString reads this array; each output byte is the previous one minus the next byte
     * taken from here.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedValue = 131;
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int initCounter = 0;
    private static int initSeed = 1;
    static final SparseArray<String> sKeys;

    static {
      // initKeys must come first because decodeChars reads the chars it sets; before it runs they
      // are all zero.
      initKeys();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      char[] encoded = {};
      // The length is 5 minus the sign of the timeout: a positive timeout gives 4, zero gives 5
      // and a negative one gives 6. decodeChars cuts its output to this many chars.
      long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int length = 5 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
      Object[] result = new Object[1];
      // decodeChars writes its string into result[0] rather than returning it.
      decodeChars(encoded, length, result);
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "");
      // With initSeed at 1 the step is 52, so initCounter becomes 52 and, because 52 is even, the
      // throw below is not reached.
      int step = initSeed + 51;
      initCounter = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
    }

    // Decodes the char pairs in 16 rounds each, using round functions resolved through reflection.
    private static void decodeChars(char[] encoded, int length, Object[] result) {
      // Everything is wrapped so that checked exceptions from the reflective calls can leave
      // through rethrow without a throws clause.
      try {
        int ignored = 2 % 2;
        DecodeState state = new DecodeState();
        char[] decoded = new char[encoded.length];
        state.position = 0;
        char[] pair = new char[2];
        while (state.position < encoded.length) {
          // decodeSeed is 1, so step is 94 and parity is 0. The else branch therefore runs,
          // loading the chars at position and position + 1 and starting at round 0.
          int step = decodeSeed + 93;
          decodeCounter = step % 128;
          int parity = step % 2;
          // Each pair's running sum starts at 58224 and drops by 40503 after every round, so round
          // 0 uses 58224 and round 1 uses 17721.
          int sum = 58224;
          int round;
          if (parity != 0) {
            pair[0] = encoded[state.position];
            pair[0] = encoded[state.position];
            round = 1;
          } else {
            pair[0] = encoded[state.position];
            pair[1] = encoded[state.position + 1];
            round = 0;
          }
          while (true) {
            Throwable failure;
            failed: {
              if (round < 16) {
                int roundStep = decodeSeed + 17;
                decodeCounter = roundStep % 128;
                int roundParity = roundStep % 2;
                char second = pair[1];
                char first = pair[0];
                // Because + binds tighter than ^, this computes (first + sum) XOR ((first << 4) +
                // k), where k is the low 16 bits of firstRoundKey XOR the long constant.
                int firstMixed = first + sum ^ (first << 4) + (char) (int) (firstRoundKey ^ 0xaa02804bc172a5feL);
                int firstShifted = first >>> 5;
                char firstArg = firstRoundArg;
                char newSecond;
                try {
                  // The four values go in as boxed ints (the other half, the mixed value, the
                  // shifted value and the round char) to match the four int parameter types given
                  // to resolve.
                  Object[] args = new Object[4];
                  args[3] = (int) firstArg;
                  args[2] = firstShifted;
                  args[1] = firstMixed;
                  args[0] = (int) second;
                  // Fetches the method from ReflectionCache under a fixed key, and builds resolve
                  // arguments from platform calls only when the lookup yields null.
                  Object method = ReflectionCache.lookup(-962983028);
                  if (method == null) {
                    char methodKey = (char) (7588 - AndroidCharacter.getMirror('0'));
                    int methodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 67;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    method = ReflectionCache.resolve(methodKey, methodOffset,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5, -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  // The receiver is null, so the method is invoked as static, and its result is
                  // cast to Character.
                  newSecond = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
                // pair[1] is replaced before the second half-round, so that half mixes the new
                // value.
                pair[1] = newSecond;
                char oldFirst = pair[0];
                int secondMixed = newSecond + sum
                    ^ (newSecond << 4) + (char) (int) (secondRoundKey ^ 0xaa02804bc172a5feL);
                int secondShifted = newSecond >>> 5;
                char secondArg = secondRoundArg;
                char newFirst;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondArg;
                  args[2] = secondShifted;
                  args[1] = secondMixed;
                  args[0] = (int) oldFirst;
                  Object method = ReflectionCache.lookup(-962983028);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 7540),
                        View.resolveSize(0, 0) + 67, View.resolveSizeAndState(0, 0, 0) + 5,
                        -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  newFirst = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
                pair[0] = newFirst;
                sum -= 40503;
                round++;
                continue;
              }
              // After the sixteenth round the pair goes back into the same two slots it was read
              // from.
              decoded[state.position] = pair[0];
              decoded[state.position + 1] = pair[1];
              try {
                // The second reflective call receives the shared DecodeState twice. Nothing else
                // in this method changes state.position, so the outer loop moves forward only
                // through this call.
                Object[] args = {state, state};
                Object method = ReflectionCache.lookup(-895938823);
                if (method == null) {
                  char methodKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                  int methodOffset = 244 - TextUtils.indexOf("", '0', 0, 0);
                  int methodLength = 5 - View.resolveSize(0, 0);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolve(methodKey, methodOffset, methodLength, -107815920, false,
                      decodeString(zero, zeroCopy, (byte) zeroCopy),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                break;
              } catch (Throwable thrown) {
                failure = thrown;
              }
            }
            // An exception thrown inside an invoked method arrives wrapped, so its cause is
            // rethrown when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        // Keeps only the first length chars of the decoded array.
        result[0] = new String(decoded, 0, length);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    private InnerBrLookup() {
    }

    /**
     * Called once from the static initializer, before decodeChars reads these chars.
     */
    static void initKeys() {
      secondRoundKey = (char) 14044;
      secondRoundArg = (char) 8313;
      firstRoundKey = (char) 64449;
      firstRoundArg = (char) 12494;
    }

    /**
     * Builds 1 - 4 * lengthSeed bytes. The first byte is 120 - 2 * valueSeed, and each later byte
     * subtracts source[index] from the one before, with index starting at 3 * indexSeed + 4.
     */
    private static String decodeString(short lengthSeed, short valueSeed, short indexSeed) {
      byte[] source = encodedBytes;
      int index = indexSeed * 3 + 4;
      int scaled = lengthSeed * 4;
      int value = 120 - valueSeed * 2;
      byte[] out = new byte[1 - scaled];
      int last = 0 - scaled;
      int pos;
      if (source == null) {
        pos = 0;
        index++;
        value += -last;
      } else {
        pos = 0;
      }
      // Writes out[pos] before checking, so slots 0 through last inclusive are filled before the
      // string is returned.
      while (true) {
        out[pos] = (byte) value;
        if (pos == last) {
          // String(byte[], int) uses 0 as each char's high byte, so every char equals its byte
          // taken as 0 to 255.
          return new String(out, 0);
        }
        pos++;
        byte delta = source[index];
        index++;
        value += -delta;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
