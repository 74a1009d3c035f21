/*
 * Maps data-binding layout ids and binding-resource ids to bindings, names and dependent mappers.
 * Both getDataBinder overloads look up the layout in bindingIds. When the entry is positive and
 * the root view has no tag, they decode a message and throw it; otherwise they return null.
 * getLayoutId reads LayoutIds.idTable and convertBrIdToString reads EncodedStrings.names, which
 * that class fills by decoding a char array when it is first used. Both decoders run their round
 * steps through Method objects fetched from ReflectionCache and loaded on a miss. The static
 * counters are shared across all methods: each write stores (other counter + constant) % 128, and
 * the parity chooses a branch.
 */
package net.dravonix.ssmarket.core.utils.permissionchecker;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import app.network.BlockCipher;
import app.network.DecodeState;
import app.network.ReflectionCache;

/**
 * Lookup tables are static and built in static initializers, so every instance answers the same
 * way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key words for decryptStrings, set by initKey. Before use, each word is passed through a
   * reflected int-to-int method.
   */
  private static int[] cipherKey;
  /**
   * Byte deltas read by methodName: each output byte after the first is the previous byte minus
   * the next table entry.
   */
  private static final byte[] nameTable = {};
  private static final int nameSeed;
  // Counters that drive the opaque branches
  private static int loopState;
  /**
   * loopState and loopStep are written alternately inside decryptStrings, so each holds a value in
   * 0..127.
   */
  private static int loopStep;
  /**
   * callState and callStep are advanced by the public mapper methods in the same way.
   */
  private static int callState;
  private static int callStep;
  /**
   * initState and initStep are advanced only by the static initializer.
   */
  private static int initState;
  private static int initStep;
  /**
   * Maps a layout id to a positive value for layouts handled here. SparseIntArray.get returns 0
   * for an absent key, so the checks below test for > 0.
   */
  private static final SparseIntArray bindingIds;

  static {
    // initKey runs before anything can call decryptStrings, so cipherKey is already set when a
    // message is decoded.
    nameSeed = 140;
    loopState = 0;
    loopStep = 1;
    callState = 0;
    callStep = 1;
    initState = 0;
    initStep = 1;
    initKey();
    bindingIds = new SparseIntArray(0);
    // With initState 0, next is 39, so initStep becomes 39; 39 % 2 is 1, so the throw branch is
    // skipped.
    int next = initState + 39;
    initStep = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      final View view, final int layoutId) {
    int unused = 2 % 2;
    // On a first call, callState 0 gives next 99, callStep 99 and an odd parity, so the lookup
    // path below runs.
    int next = callState + 99;
    callStep = next % 128;
    if (next % 2 == 0) {
      bindingIds.get(layoutId);
      ((Object) null).hashCode();
      throw null;
    }
    // Throws only when the layout has a positive entry and the root view carries no tag; the
    // decoded message becomes the RuntimeException text.
    if (bindingIds.get(layoutId) > 0 && view.getTag() == null) {
      int[] encoded = {};
      // getOffsetBefore on empty text at offset 0 returns 0, so the message length is 20.
      int length = TextUtils.getOffsetBefore("", 0) + 20;
      Object[] objArr = new Object[1];
      DataBinderMapperImpl.decryptStrings(encoded, length, objArr);
      throw new RuntimeException(((String) objArr[0]).intern());
    }
    // Advances callState from callStep and returns null, so callers get no binding from this
    // mapper for this view.
    int after = callStep + 71;
    callState = after % 128;
    int parity = after % 2;
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    int unused = 2 % 2;
    // A null or empty array skips every check and returns null without reading bindingIds.
    if (views != null) {
      // With callStep 1, next is 22 and callState becomes 22; adding 97 gives 119, which is odd,
      // so the normal check runs and callStep becomes 119.
      int next = callStep + 21;
      int state = next % 128;
      callState = state;
      int parity = next % 2;
      if (views.length != 0) {
        state += 97;
        callStep = state % 128;
        if (state % 2 == 0) {
          bindingIds.get(layoutId);
          throw null;
        }
        // Only the first view's tag is checked, as the root of a merged layout.
        if (bindingIds.get(layoutId) > 0 && views[0].getTag() == null) {
          int[] encoded = {};
          // For any pressed-state duration below 65536 the shift yields 0, so the length is 20.
          int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 20;
          Object[] objArr = new Object[1];
          DataBinderMapperImpl.decryptStrings(encoded, length, objArr);
          throw new RuntimeException(((String) objArr[0]).intern());
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    int unused = 2 % 2;
    // A null key returns 0 without touching the counters.
    if (key == null) {
      return 0;
    }
    // Unknown keys also yield 0, the same value as for null.
    Integer tmpVal = LayoutIds.idTable.get(key);
    if (tmpVal == null) {
      int next = callStep + 105;
      callState = next % 128;
      int parity = next % 2;
      return 0;
    }
    int value = tmpVal.intValue();
    int next = callStep + 113;
    callState = next % 128;
    int parity = next % 2;
    return value;
  }

  @Override
  public String convertBrIdToString(int localId) {
    int unused = 2 % 2;
    // callState 0 gives next 51, which is odd, so the plain lookup below is the one that runs.
    int next = callState + 51;
    callStep = next % 128;
    if (next % 2 == 0) {
      String tmpVal = EncodedStrings.names.get(localId);
      ((Object) null).hashCode();
      throw null;
    }
    // The first access to EncodedStrings.names triggers that class's initialization, which decodes
    // entry 0. SparseArray.get returns null for ids with no entry.
    String tmpVal = EncodedStrings.names.get(localId);
    int after = callState + 103;
    callStep = after % 128;
    int parity = after % 2;
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int unused = 2 % 2;
    // Capacity 4 holds the four mappers added. The data-binding runtime also consults each listed
    // mapper, so layouts from those modules resolve through them.
    ArrayList<DataBinderMapper> result = new ArrayList<>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    // With callState 0, next is 109, which is odd, and callStep becomes 109.
    int next = callState + 109;
    callStep = next % 128;
    if (next % 2 == 0) {
      int unusedQuotient = 43 / 0;
    }
    return result;
  }

  // Decodes an encoded message with the key table; round functions are resolved via reflection.
  private static void decryptStrings(int[] encoded, int outputLength, Object[] output) {
    // Every throwable raised inside, checked or not, goes through rethrow, so the method needs no
    // throws clause.
    try {
      int unused = 2 % 2;
      // The BlockCipher object carries position and the left and right halves, which the reflected
      // round and advance methods read and update.
      BlockCipher cipher = new BlockCipher();
      char[] block = new char[4];
      // Each encoded int holds two 16-bit chars, so the buffer holds twice as many chars as there
      // are ints; the first outputLength of them form the result.
      char[] decoded = new char[encoded.length * 2];
      int[] key = DataBinderMapperImpl.cipherKey;
      Throwable error;
      decode: {
        // First pass: each key word is mapped through the reflected method with cache id
        // 1869716954. Any failure jumps past the decode block to the shared error handling.
        if (key != null) {
          int resolvedLength = key.length;
          int[] resolvedKey = new int[resolvedLength];
          for (int index = 0; index < resolvedLength; index++) {
            int word = key[index];
            int value;
            try {
              Object[] args = {word};
              Object method = ReflectionCache.get(1869716954);
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The three lookups of this method all pass the same values: seed 26618, offset
                // 260 and count 5. Here a positive scroll friction adds 1, a child packed position
                // is negative and subtracts 1, and a positive CPU time subtracts 1 from 6.
                char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26617);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 261;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int count = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.load(seed, offset, count, 1551519539, false,
                    methodName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            resolvedKey[index] = value;
          }
          key = resolvedKey;
        }
        // roundKeys has the key's length and is filled from a second mapped pass over cipherKey.
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] source = DataBinderMapperImpl.cipherKey;
        if (source != null) {
          int sourceLength = source.length;
          int[] resolved = new int[sourceLength];
          int index = 0;
          // On each step, loopState is advanced from loopStep, and its parity picks one of two
          // copies of the same mapping. In the even copy, a failure rethrows its cause at once
          // instead of going to the shared handler.
          while (index < sourceLength) {
            int next = loopStep + 51;
            loopState = next % 128;
            if (next % 2 != 0) {
              int word = source[index];
              int value;
              try {
                Object[] args = {word};
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  char seed = (char) (Color.argb(0, 0, 0, 0) + 26618);
                  int offset = 260 - View.resolveSize(0, 0);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int count = 5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.load(seed, offset, count, 1551519539, false,
                      methodName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              resolved[index] = value;
              index = 0;
              continue;
            }
            int word = source[index];
            int value;
            try {
              Object[] args = {word};
              Object method = ReflectionCache.get(1869716954);
              if (method == null) {
                char seed = (char) (View.getDefaultSize(0, 0) + 26618);
                // Color.rgb(0, 0, 0) is -16777216, so the offset is -16776956 + 16777216 = 260,
                // matching the other two sites.
                int offset = -16776956 - Color.rgb(0, 0, 0);
                int count = View.getDefaultSize(0, 0) + 5;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.load(seed, offset, count, 1551519539, false,
                    methodName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            resolved[index] = value;
            index++;
          }
          source = resolved;
        }
        // Both arrays come from cipherKey and have equal lengths, so keyLength words are copied.
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        cipher.position = 0;
        // Each step turns two encoded ints into four output chars until position reaches
        // encoded.length.
        blocks: while (true) {
          if (cipher.position < encoded.length) {
            int next = loopState + 47;
            loopStep = next % 128;
            int parity = next % 2;
            // Each int is split into high and low chars and rebuilt as a 32-bit half; for example,
            // 0x00410042 gives chars 0x0041 and 0x0042 and then left = 0x00410042.
            block[0] = (char) (encoded[cipher.position] >> 16);
            block[1] = (char) encoded[cipher.position];
            block[2] = (char) (encoded[cipher.position + 1] >> 16);
            block[3] = (char) encoded[cipher.position + 1];
            cipher.left = (block[0] << 16) + block[1];
            cipher.right = (block[2] << 16) + block[3];
            // rotateKey is applied to roundKeys before the rounds and again after the block is
            // written.
            BlockCipher.rotateKey(roundKeys);
            int round = 0;
            // Sixteen Feistel rounds: left is xored with roundKeys[round] and mixed, the reflected
            // function (id 109855307) returns the new right, and the old right becomes left.
            while (round < 16) {
              cipher.left ^= roundKeys[round];
              int mixed = BlockCipher.mix(cipher.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = cipher;
                args[2] = cipher;
                args[1] = mixed;
                args[0] = cipher;
                Object method = ReflectionCache.get(109855307);
                if (method == null) {
                  float firstLength = PointF.length(0.0F, 0.0F);
                  float maxVolume = AudioTrack.getMaxVolume();
                  float secondLength = PointF.length(0.0F, 0.0F);
                  method = ReflectionCache.load((char) (firstLength > 0.0F ? 1 : firstLength == 0.0F ? 0 : -1),
                      (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 558,
                      5 - (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1), 898076834, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break blocks;
              }
              cipher.left = cipher.right;
              cipher.right = value;
              round++;
              int after = loopStep + 125;
              loopState = after % 128;
              int roundParity = after % 2;
            }
            // After the last round the halves are swapped back and xored with roundKeys[16] and
            // [17], so the key table must hold at least 18 words.
            int swap = cipher.left;
            cipher.left = cipher.right;
            cipher.right = swap;
            cipher.right ^= roundKeys[16];
            cipher.left ^= roundKeys[17];
            int leftCopy = cipher.left;
            int rightCopy = cipher.right;
            // Unsigned shifts split each half back into two chars, which are stored at position*2
            // through position*2+3.
            block[0] = (char) (cipher.left >>> 16);
            block[1] = (char) cipher.left;
            block[2] = (char) (cipher.right >>> 16);
            block[3] = (char) cipher.right;
            BlockCipher.rotateKey(roundKeys);
            decoded[cipher.position * 2] = block[0];
            decoded[cipher.position * 2 + 1] = block[1];
            decoded[cipher.position * 2 + 2] = block[2];
            decoded[cipher.position * 2 + 3] = block[3];
            try {
              Object[] args = {cipher, cipher};
              // The reflected call with the cipher object moves position on to the next block;
              // where it lands decides which chars the next block fills.
              Object method = ReflectionCache.get(-1112987834);
              if (method == null) {
                char seed = (char) (-1 - MotionEvent.axisFromString(""));
                int offset = 279 - MotionEvent.axisFromString("");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int count = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.load(seed, offset, count, -1901922897, false,
                    methodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          // outputLength must not exceed twice encoded.length, or the String constructor throws.
          output[0] = new String(decoded, 0, outputLength);
          return;
        }
      }
      // Errors caught by the labeled breaks land here. The cause of a reflective
      // InvocationTargetException is rethrown, so callers see the exception the round method
      // raised.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Called only from the static block, so cipherKey is assigned once per class load.
   */
  static void initKey() {
    cipherKey = new int[]{};
  }

  /**
   * Builds a string of 1 - 2*lengthSeed bytes. The first byte is 122 - 54*valueSeed; each later
   * byte subtracts table[index], with the first read at 4 - 4*offsetSeed. With lengthSeed 0 the
   * table is not read.
   */
  private static String methodName(short lengthSeed, byte offsetSeed, int valueSeed) {
    byte[] table = nameTable;
    int value = 122 - valueSeed * 54;
    int count = lengthSeed * 2;
    int index = 3 - offsetSeed * 4;
    byte[] out = new byte[1 - count];
    int last = 0 - count;
    int pos = -1;
    if (table == null) {
      value = index + -value;
    }
    while (true) {
      index++;
      pos++;
      out[pos] = (byte) value;
      if (pos == last) {
        // The hibyte constructor makes each char from one byte with a high byte of 0.
        return new String(out, 0);
      }
      value += -table[index];
    }
  }

  /**
   * The unchecked cast to a type variable lets any Throwable, checked ones included, escape
   * without a throws clause; the declared return type allows the form throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds binding-resource names by id, decoded once when the class is initialized.
   */
  static final class EncodedStrings {
    /**
     * The key chars are xored with a long constant and cut to char before use; the mask chars go
     * to the reflected round function.
     */
    private static char secondMask;
    private static char secondKey;
    private static char firstMask;
    private static char firstKey;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int loopState;
    private static int loopStep;
    private static int initState;
    private static int initStep;
    static final SparseArray<String> names;

    static {
      nameSeed = 94;
      loopState = 0;
      loopStep = 1;
      initState = 0;
      initStep = 1;
      // initKeys must run before decryptString, which reads all four key and mask fields.
      initKeys();
      names = new SparseArray<>(1);
      char[] encoded = {};
      // Any maximum fling velocity below 65536 shifts to 0, so the length is 4.
      int length = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      Object[] objArr = new Object[1];
      decryptString(encoded, length, objArr);
      // Entry 0 is the only name stored, so convertBrIdToString returns null for every other id.
      names.put(0, ((String) objArr[0]).intern());
      // initState 0 gives 75, which is odd, so initStep becomes 75 and the division is skipped.
      int next = initState + 75;
      initStep = next % 128;
      if (next % 2 == 0) {
        int unusedQuotient = 58 / 0;
      }
    }

    // Decodes character pairs in 16 rounds; round functions are resolved via reflection.
    private static void decryptString(char[] encoded, int length, Object[] output) {
      try {
        int unused = 2 % 2;
        DecodeState state = new DecodeState();
        // Output has the input's length; each step decodes one char pair in place.
        char[] decoded = new char[encoded.length];
        state.position = 0;
        char[] pair = new char[2];
        while (state.position < encoded.length) {
          int next = loopState + 109;
          loopStep = next % 128;
          int round;
          // With loopState 0, next is 109, which is odd, so the else branch reads the pair at
          // position and position+1 and starts at round 0.
          if (next % 2 == 0) {
            pair[1] = encoded[state.position];
            pair[0] = encoded[state.position];
            round = 1;
          } else {
            pair[0] = encoded[state.position];
            pair[1] = encoded[state.position + 1];
            round = 0;
          }
          // TEA-style schedule: sum starts at 58224 and falls by 40503 per round, to 17721 after
          // the first round and -589824 after the sixteenth.
          int sum = 58224;
          while (true) {
            Throwable error;
            fail: {
              if (round < 16) {
                int step = loopStep + 51;
                loopState = step % 128;
                int parity = step % 2;
                char high = pair[1];
                char low = pair[0];
                // Written as (low + sum) ^ ((low << 4) + key), where only the low 16 bits of the
                // key xored with the constant count after the casts.
                int mixed = low + sum ^ (low << 4) + (char) (int) (firstKey ^ 0xaa02804bc172a5feL);
                int shifted = low >>> 5;
                char mask = firstMask;
                char first;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) mask;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) high;
                  Object method = ReflectionCache.get(-962983028);
                  if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ReflectionCache.load((char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 7541),
                        68 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -174991003,
                        false, "", new Class[]{int.class, int.class, int.class, int.class});
                  }
                  first = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break fail;
                }
                // pair[1] is replaced before the second update, so that update mixes the new value
                // into pair[0].
                pair[1] = first;
                char current = pair[0];
                int secondMixed = first + sum
                    ^ (first << 4) + (char) (int) (secondKey ^ 0xaa02804bc172a5feL);
                int secondShifted = first >>> 5;
                char otherMask = secondMask;
                char second;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) otherMask;
                  args[2] = secondShifted;
                  args[1] = secondMixed;
                  args[0] = (int) current;
                  Object method = ReflectionCache.get(-962983028);
                  if (method == null) {
                    method = ReflectionCache.load((char) (KeyEvent.keyCodeFromString("") + 7540),
                        67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        5 - KeyEvent.getDeadChar(0, 0), -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  second = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break fail;
                }
                pair[0] = second;
                sum -= 40503;
                round++;
                continue;
              }
              // After 16 rounds the pair is written back, and the reflected call with the state
              // object advances position.
              decoded[state.position] = pair[0];
              decoded[state.position + 1] = pair[1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.get(-895938823);
                if (method == null) {
                  char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  int offset = 246 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                  int count = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                  byte minusOne = (byte) -1;
                  byte zero = (byte) (minusOne + 1);
                  method = ReflectionCache.load(seed, offset, count, -107815920, false,
                      methodName(minusOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break fail;
              }
              int step = loopStep + 93;
              loopState = step % 128;
              int parity = step % 2;
              break;
            }
            // Same unwrapping as the outer decoder: the cause is thrown if present, otherwise the
            // error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        // length must not exceed encoded.length, or the String constructor throws.
        output[0] = new String(decoded, 0, length);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Sets the key and mask fields that decryptString reads.
     */
    static void initKeys() {
      secondKey = '\uffc5';
      secondMask = '\u533e';
      firstKey = '\u4798';
      firstMask = '\u88aa';
    }

    /**
     * Same scheme as the outer helper, but value starts at 120 - 2*valueSeed and the first table
     * read is at offsetSeed + 5. It writes 1 - 2*lengthSeed bytes.
     */
    private static String methodName(byte offsetSeed, int lengthSeed, int valueSeed) {
      int value = 120 - valueSeed * 2;
      byte[] table = nameTable;
      int index = offsetSeed + 4;
      int count = lengthSeed * 2;
      byte[] out = new byte[1 - count];
      int last = 0 - count;
      int pos;
      if (table == null) {
        pos = 0;
        value = index + -last;
      } else {
        pos = 0;
      }
      while (true) {
        out[pos] = (byte) value;
        int nextPos = pos + 1;
        if (pos == last) {
          return new String(out, 0);
        }
        index++;
        byte delta = table[index];
        pos = nextPos;
        value += -delta;
      }
    }

    /**
     * Same checked-exception pass-through as the outer rethrow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Table from tag to layout id, read by getLayoutId.
   */
  static final class LayoutIds {
    /**
     * Created empty, so every lookup returns null and getLayoutId yields 0.
     */
    static final HashMap<String, Integer> idTable = new HashMap<>(0);
  }
}
