/*
 * Serves as this module's androidx data binding mapper. The private layout table has no entries,
 * so both getDataBinder overloads skip their tag checks and return null. getLayoutId returns 0 for
 * any tag missing from InnerLayoutIdLookup's map, which starts empty. convertBrIdToString reads a
 * name table that InnerBrLookup's static initializer fills on first use, producing one name
 * through decode. collectDependencies returns new mappers from eleven other modules.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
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
   * SparseIntArray.get yields 0 for a missing key, and this table never receives entries, so the
   * positive-id tag checks below are never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids without an entry; the initializer stores ids 0 to 2, so
    // BR.vm (14), for example, finds no entry from it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the id-to-name table once, at class initialization; decode reads the four char round
   * keys and rewrites the counter fields.
   */
  static class InnerBrLookup {
    private static char secondRoundSeed;
    private static char firstRoundKey;
    private static char firstRoundSeed;
    private static char secondRoundKey;
    private static final byte[] STRING_TABLE = {};
    private static final int tableSeed;
    private static int loopCounter;
    private static int loopParity;
    private static int initCounter;
    private static int initParity;
    static final SparseArray<String> sKeys;

    static {
      tableSeed = 61;
      loopCounter = 0;
      loopParity = 1;
      initCounter = 0;
      initParity = 1;
      // initKeys has to run before decode, because decode reads the four round-key fields and
      // would otherwise see their default value of zero.
      initKeys();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      char[] encodedName = {};
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // The sign of the process CPU time is subtracted from 5, so a positive reading gives 4, zero
      // gives 5 and a negative one 6; decode keeps that many leading characters.
      int length = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      Object[] decodedName = new Object[1];
      decode(encodedName, length, decodedName);
      sKeys.put(1, ((String) decodedName[0]).intern());
      sKeys.put(2, "");
      int counter = initParity + 75;
      initCounter = counter % 128;
      if (counter % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    private InnerBrLookup() {
    }

    // Decodes an obfuscated char array and stores the resulting string in result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
      // Works on the input two chars at a time. Each pair passes through rounds up to 16, and in
      // each round the right half and then the left half are replaced by the char returned from a
      // reflectively resolved static method that takes four ints, with a changing delta mixed in.
      try {
        int zero = 2 % 2;
        // state.index is set to 0 here and not otherwise changed in this method, so the outer loop
        // moves on only through the reflected call that receives state.
        DecodeState state = new DecodeState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        while (state.index < encoded.length) {
          // The counter's parity picks how the pair is read. On the first call loopCounter is 0,
          // so counter is 111, which is odd, and the pair is encoded[index] and encoded[index + 1]
          // with round starting at 0. An even counter reads encoded[index << 1] and starts at
          // round 1.
          int counter = loopCounter + 111;
          loopParity = counter % 128;
          int parity = counter % 2;
          int delta = 58224;
          int round;
          if (parity == 0) {
            pair[0] = encoded[state.index];
            pair[1] = encoded[state.index << 1];
            round = 1;
          } else {
            pair[0] = encoded[state.index];
            pair[1] = encoded[state.index + 1];
            round = 0;
          }
          while (true) {
            Throwable failure;
            invokeFailed: {
              if (round < 16) {
                char right = pair[1];
                char left = pair[0];
                // Java precedence makes this (left + delta) ^ ((left << 4) + k), where k is the
                // low 16 bits of firstRoundKey XORed with the long constant.
                int mixed = left + delta ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xaa02804bc172a5feL);
                int shifted = left >>> 5;
                char seed = InnerBrLookup.firstRoundSeed;
                char charValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) seed;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  // A cached Method is reused by its int key. On a miss, resolve is asked for one
                  // with four int parameters, and its result must be a Character for the cast to
                  // succeed.
                  Object method = ReflectionCache.lookup(-962983028);
                  if (method == null) {
                    char nameKey = (char) (TextUtils.indexOf("", '0', 0) + 7541);
                    int nameOffset = ImageFormat.getBitsPerPixel(0) + 68;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ReflectionCache.resolve(nameKey, nameOffset,
                        4 - (packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1), -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break invokeFailed;
                }
                // The new right half is stored before the second step, which mixes from it;
                // reversing the order would feed the old value into the left half's update.
                pair[1] = charValue;
                char first = pair[0];
                int mixedSecond = charValue + delta ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xaa02804bc172a5feL);
                int shiftedSecond = charValue >>> 5;
                char seedSecond = secondRoundSeed;
                char secondValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) seedSecond;
                  args[2] = shiftedSecond;
                  args[1] = mixedSecond;
                  args[0] = (int) first;
                  Object method = ReflectionCache.lookup(-962983028);
                  if (method == null) {
                    char nameKey = (char) (7540 - (android.os.Process.myPid() >> 22));
                    int nameOffset = 66 - TextUtils.indexOf("", '0', 0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ReflectionCache.resolve(nameKey, nameOffset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                        -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  secondValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break invokeFailed;
                }
                pair[0] = secondValue;
                // delta drops by 40503 each round in int arithmetic: 58224, then 17721, then
                // -22782, and so on.
                delta -= 40503;
                round++;
                continue;
              }
              decoded[state.index] = pair[0];
              decoded[state.index + 1] = pair[1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.lookup(-895938823);
                if (method == null) {
                  char nameKey = (char) View.combineMeasuredStates(0, 0);
                  int nameOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 245;
                  int nameLength = 5 - TextUtils.getTrimmedLength("");
                  byte zeroByte = (byte) 0;
                  byte zeroByteCopy = (byte) zeroByte;
                  method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -107815920, false, buildString(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break invokeFailed;
              }
              // The counter advances by 19 after each pair, so the next pair's parity, and with it
              // the read pattern and starting round, can differ.
              int nextCounter = loopParity + 19;
              loopCounter = nextCounter % 128;
              int nextParity = nextCounter % 2;
              break;
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is rethrown when present, and otherwise the caught throwable itself is
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        String text = new String(decoded, 0, length);
        int counter = loopParity + 79;
        loopCounter = counter % 128;
        int parity = counter % 2;
        result[0] = text;
      } catch (Throwable undeclared) {
        // sneakyThrow lets checked throwables escape undeclared; its RuntimeException return type
        // only lets this throw statement compile, since it never returns.
        throw sneakyThrow(undeclared);
      }
    }

    static void initKeys() {
      secondRoundKey = '\u2a57';
      secondRoundSeed = '\u4b32';
      firstRoundKey = '\u4093';
      firstRoundSeed = '\u9de4';
    }

    /**
     * Builds bytes from STRING_TABLE. The first byte is start * 3 + 120, and each later one is the
     * previous minus table[position], with position starting at 4 - offset * 4 and the output
     * holding count * 3 + 1 bytes. With count 0, a single byte is produced and the table is not
     * read.
     */
    private static String buildString(short offset, int start, byte count) {
      byte[] table = STRING_TABLE;
      int value = start * 3 + 120;
      int position = 4 - offset * 4;
      int length = count * 3 + 1;
      byte[] out = new byte[length];
      filled: {
        int step;
        int written;
        if (table == null) {
          step = length;
          written = 0;
        } else {
          int slot = 0;
          written = slot + 1;
          out[slot] = (byte) value;
          if (written == length) {
            break filled;
          }
          step = table[position];
        }
        while (true) {
          value += -step;
          position++;
          int slot = written;
          written = slot + 1;
          out[slot] = (byte) value;
          if (written == length) {
            break;
          }
          step = table[position];
        }
      }
      // The String(byte[], int) constructor uses 0 as the high byte, so each byte becomes one char
      // from 0 to 255.
      return new String(out, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
