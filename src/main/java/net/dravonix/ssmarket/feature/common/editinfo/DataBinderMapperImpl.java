/*
 * Acts as a data-binding mapper that maps no layouts of its own. getLayoutId looks tags up in an
 * empty map, getDataBinder returns null after a tag check against an empty table, and
 * collectDependencies gives the framework 22 other mappers to consult. BrLookup backs
 * convertBrIdToString with a three-entry table built in its static initializer, where one name
 * comes from decode(). decode splits pairs of ints into 32-bit halves, runs sixteen Feistel-style
 * rounds whose round function is fetched through ReflectionCache, and writes the result back out
 * as chars. The initializer must assign the BrLookup static fields and call calldropDecode()
 * before decode runs, because decode reads them.
 */
package net.dravonix.ssmarket.feature.common.editinfo;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import app.network.BlockCipher;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  static final class BrLookup {
    private static int[] cipherKeys;

    private static final byte[] stringBytes = {};

    private static final int seed;

    private static int branchState;

    private static int branchSeed;

    private static int initSeed;

    private static int initState;

    static final SparseArray<String> brNames;

    static {
      seed = 175;
      branchState = 0;
      branchSeed = 1;
      initSeed = 0;
      initState = 1;
      // Runs before decode below, since decode reads cipherKeys.
      calldropDecode();
      brNames = new SparseArray<>(3);
      brNames.put(0, "_all");
      // Two ints make one cipher block, which decode turns into four chars.
      int[] encoded = {1445200155, -737823993};
      int outLength = KeyEvent.normalizeMetaState(0) + 4;
      Object[] out = new Object[1];
      decode(encoded, outLength, out);
      // The decoded name is interned, so equal strings share one instance.
      brNames.put(1, ((String) out[0]).intern());
      brNames.put(2, "");
      // With initSeed at 0 the step is 117, so initState becomes 117, and since 117 is odd the
      // branch below is not taken.
      int step = initSeed + 117;
      initState = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
    }

    // Decrypts the packed blocks in data and stores the first outLength chars in out[0].
    private static void decode(int[] data, int outLength, Object[] out) {
      // Every failure inside, checked or not, reaches the outer catch and leaves through
      // rethrow(), so decode needs no throws clause.
      try {
        int unused = 2 % 2;
        BlockCipher cipher = new BlockCipher();
        char[] block = new char[4];
        // Each int carries two 16-bit chars, so the output holds twice data.length chars; data is
        // consumed in pairs and must have an even length.
        char[] chars = new char[data.length * 2];
        // When cipherKeys is set, each key is passed through a static int-to-int method obtained
        // from ReflectionCache, and the mapped array's length later sizes roundKeys.
        int[] keys = BrLookup.cipherKeys;
        if (keys != null) {
          int keyCount = keys.length;
          int[] mapped = new int[keyCount];
          for (int k = 0; k < keyCount; k++) {
            int key = keys[k];
            int value;
            try {
              Object[] args = {key};
              // A null from lookup leads to ReflectionCache.load with the same ID; either way the
              // result is cast to Method and invoked with no receiver.
              Object method = ReflectionCache.lookup(1869716954);
              if (method == null) {
                char c = (char) (Drawable.resolveOpacity(0, 0) + 26618);
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 261;
                int size = android.os.Process.getGidForName("") + 6;
                byte zero = (byte) 0;
                byte same = (byte) zero;
                method = ReflectionCache.load(c, offset, size, 1551519539, false,
                    decodeString(zero, same, (byte) same), new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps the target's exception in InvocationTargetException, so its
              // cause is rethrown; only a throwable with no cause is rethrown unchanged.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            mapped[k] = value;
          }
          keys = mapped;
        }
        int length = keys.length;
        int[] roundKeys = new int[length];
        // The keys are mapped a second time from cipherKeys, and only the first length entries of
        // that result are copied into roundKeys.
        int[] sourceKeys = BrLookup.cipherKeys;
        Throwable failure;
        // A reflective failure in the second mapping or in the block loop stores its throwable in
        // failure and jumps past the normal return to the unwrap-and-rethrow code at the end.
        failed: {
          if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] mappedKeys = new int[sourceCount];
            int k = 0;
            while (k < sourceCount) {
              // With branchSeed at 1 the step is 118, an even number, so each key takes the else
              // branch, which maps it and advances k.
              int step = branchSeed + 117;
              branchState = step % 128;
              if (step % 2 != 0) {
                int key = sourceKeys[k];
                int value;
                try {
                  Object[] args = {key};
                  Object method = ReflectionCache.lookup(1869716954);
                  if (method == null) {
                    char c = (char) ((android.os.Process.myTid() >> 22) + 26618);
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = 260 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int size = 5 - Gravity.getAbsoluteGravity(0, 0);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    method = ReflectionCache.load(c, offset, size, 1551519539, false,
                        decodeString(zero, same, (byte) same), new Class[]{int.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                mappedKeys[k] = value;
                k /= 0;
              } else {
                int key = sourceKeys[k];
                int value;
                try {
                  Object[] args = {key};
                  Object method = ReflectionCache.lookup(1869716954);
                  if (method == null) {
                    char c = (char) (Color.blue(0) + 26618);
                    int offset = 260 - KeyEvent.getDeadChar(0, 0);
                    int size = TextUtils.getTrimmedLength("") + 5;
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    method = ReflectionCache.load(c, offset, size, 1551519539, false,
                        decodeString(zero, same, (byte) same), new Class[]{int.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
                mappedKeys[k] = value;
                k++;
              }
            }
            sourceKeys = mappedKeys;
          }
          System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
          // After this reset, this method never changes position itself, so progress through data
          // depends on the reflective call at the end of each block.
          cipher.position = 0;
          blocks: while (true) {
            if (cipher.position < data.length) {
              // The two ints are split into four chars, high half first, and regrouped; for
              // example, 0x00010002 and 0x00030004 give left 0x00010002 and right 0x00030004.
              block[0] = (char) (data[cipher.position] >> 16);
              block[1] = (char) data[cipher.position];
              block[2] = (char) (data[cipher.position + 1] >> 16);
              block[3] = (char) data[cipher.position + 1];
              cipher.left = (block[0] << 16) + block[1];
              cipher.right = (block[2] << 16) + block[3];
              // The same roundKeys array goes through permuteKeys here and again after the block,
              // and it is reused by the next block.
              BlockCipher.permuteKeys(roundKeys);
              // Each round XORs left with its round key and has the reflective call combine mixed
              // with the cipher state into a new value; then the old right becomes left and the
              // new value becomes right.
              for (int round = 0; round < 16; round++) {
                int step = branchSeed + 19;
                branchState = step % 128;
                int parity = step % 2;
                cipher.left ^= roundKeys[round];
                int mixed = BlockCipher.mix(cipher.left);
                int value;
                try {
                  // The argument order matches the Class array passed to load: cipher, the int
                  // mixed, cipher, cipher.
                  Object[] args = new Object[4];
                  args[3] = cipher;
                  args[2] = cipher;
                  args[1] = mixed;
                  args[0] = cipher;
                  Object method = ReflectionCache.lookup(109855307);
                  if (method == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ReflectionCache.load((char) (1 - (threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1)),
                        559 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        4 - ExpandableListView.getPackedPositionChild(0L), 898076834, false,
                        "", new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break blocks;
                }
                cipher.left = cipher.right;
                cipher.right = value;
              }
              // Undoes the last round's swap, then XORs the halves with roundKeys[16] and
              // roundKeys[17], so roundKeys needs at least 18 entries.
              int swap = cipher.left;
              cipher.left = cipher.right;
              cipher.right = swap;
              cipher.right ^= roundKeys[16];
              cipher.left ^= roundKeys[17];
              int finalLeft = cipher.left;
              int finalRight = cipher.right;
              block[0] = (char) (cipher.left >>> 16);
              block[1] = (char) cipher.left;
              block[2] = (char) (cipher.right >>> 16);
              block[3] = (char) cipher.right;
              BlockCipher.permuteKeys(roundKeys);
              // Output chars land at twice position, matching two chars per input int.
              chars[cipher.position * 2] = block[0];
              chars[cipher.position * 2 + 1] = block[1];
              chars[cipher.position * 2 + 2] = block[2];
              chars[cipher.position * 2 + 3] = block[3];
              try {
                Object[] args = {cipher, cipher};
                Object method = ReflectionCache.lookup(-1112987834);
                if (method == null) {
                  long uptime = SystemClock.uptimeMillis();
                  char c = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                  int offset = ExpandableListView.getPackedPositionChild(0L) + 281;
                  int size = 5 - TextUtils.getOffsetBefore("", 0);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  method = ReflectionCache.load(c, offset, size, -1901922897, false,
                      decodeString(zero, same, (byte) (same + 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            // Only the first outLength chars become the string, so outLength may not exceed twice
            // data.length.
            out[0] = new String(chars, 0, outLength);
            return;
          }
        }
        // Unwraps the stored failure the same way as the first mapping loop.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // The result of rethrow is never returned; the throw keyword only tells the compiler this
        // path ends.
        throw rethrow(undeclared);
      }
    }

    /**
     * Resets cipherKeys to an empty array, which the initializer does before calling decode.
     */
    static void calldropDecode() {
      cipherKeys = new int[] {};
    }

    /**
     * Builds bytes as a running sum over stringBytes, starting from third * 54 + 68, with a length
     * of 1 - 3 * second. Every call here passes second as 0, so the loop returns on its first pass
     * and stringBytes is never read. new String(bytes, 0) maps each byte to a char with a zero
     * high byte.
     */
    private static String decodeString(int first, short second, short third) {
      byte[] source = stringBytes;
      int offset = 3 - first * 3;
      int value = third * 54 + 68;
      int count = second * 3;
      byte[] bytes = new byte[1 - count];
      int last = 0 - count;
      int index;
      if (source == null) {
        index = 0;
        value = offset + last;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          return new String(bytes, 0);
        }
        offset++;
        byte next = source[offset];
        index++;
        value = next + value;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdMap {
    /**
     * Empty, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  /**
   * SparseIntArray.get returns 0 for absent keys, so with this empty table neither getDataBinder
   * overload throws.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the 22 mappers added below, each consulted by the framework for layouts
    // this class does not know.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(22);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new appresource.DataBinderMapperImpl());
    arrayList.add(new global.DataBinderMapperImpl());
    arrayList.add(new misario.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.data.certification.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.data.global.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.data.users.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.ui.phonenumber.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no known layout, both for a null tag and for an unmapped one.
    if (tag == null)
      return 0; 
    Integer integer = LayoutIdMap.layoutIds.get(tag);
    if (integer == null)
      return 0; 
    return integer.intValue();
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    return BrLookup.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Throws only if layoutId is marked in tagRequired and the view has no tag; otherwise there is
    // no binding to offer, and null is returned.
    if (tagRequired.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for null or empty input or an unmarked layout; it throws only when the layout
    // is marked and the first view lacks a tag.
    if (views == null || views.length == 0 || tagRequired.get(layoutId) <= 0 || views[0].getTag() != null)
      return null; 
    throw new RuntimeException("view must have a tag");
  }
}
