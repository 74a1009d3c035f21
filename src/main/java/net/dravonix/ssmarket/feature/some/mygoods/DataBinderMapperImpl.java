/*
 * Builds typed data binding objects for the eight my-goods layouts, checking each inflated root
 * view's tag before constructing the matching binding class. A static SparseIntArray turns
 * R.layout ids into local codes 1 to 8, and getDataBinder switches on those codes.
 * InnerLayoutIdLookup maps tag strings back to layout ids for getLayoutId. InnerBrLookup holds the
 * BR id names that convertBrIdToString returns, one of which is produced at class initialization
 * by a reflective decode routine. collectDependencies supplies mapper instances from other
 * modules, and every table is filled once in a static initializer and only read afterwards.
 */
package net.dravonix.ssmarket.feature.some.mygoods;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import net.dravonix.ssmarket.feature.some.mygoods.databinding.ReorderSomeItemGooditemBindingImpl;
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeAddMyGoodsItemBindingImpl;
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsFolderManageItemBindingImpl;
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBindingImpl;
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListBottomBindingImpl;
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListTopFolderBindingImpl;
import net.dravonix.ssmarket.feature.some.mygoods.databinding.ViewholderSomeMyGoodsGooditemOptionBindingImpl;
import net.dravonix.ssmarket.feature.some.mygoods.databinding.ViewholderSomeMyGoodsListGoodsItemButtonBindingImpl;

import app.network.IndexHolder;
import x.MethodResolver;
/**
 * Extends the androidx DataBinderMapper, so each override follows its contract: layouts missing
 * from layoutCodes give null from getDataBinder and 0 from getLayoutId rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout belongs to no case here.
   */
  private static final int LAYOUT_REORDERSOMEITEMGOODITEM = 1;

  private static final int LAYOUT_SOMEADDMYGOODSITEM = 2;

  private static final int LAYOUT_SOMEMYGOODSFOLDERMANAGEITEM = 3;

  private static final int LAYOUT_SOMEMYGOODSLISTACTIVITY = 4;

  private static final int LAYOUT_SOMEMYGOODSLISTBOTTOM = 5;

  private static final int LAYOUT_SOMEMYGOODSLISTTOPFOLDER = 6;

  private static final int LAYOUT_VIEWHOLDERSOMEMYGOODSGOODITEMOPTION = 7;

  private static final int LAYOUT_VIEWHOLDERSOMEMYGOODSLISTGOODSITEMBUTTON = 8;

  /**
   * Keys are R.layout ids and values are the local codes above; the capacity of 8 matches the
   * eight puts in the static block.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(8);

  static {
    // Each put pairs a layout resource with its local code; a new layout needs a put here, a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup.
    layoutCodes.put(net.dravonix.ssmarket.R.layout.reorder_some_item_gooditem, LAYOUT_REORDERSOMEITEMGOODITEM);
    layoutCodes.put(net.dravonix.ssmarket.R.layout.some_add_my_goods_item, LAYOUT_SOMEADDMYGOODSITEM);
    layoutCodes.put(net.dravonix.ssmarket.R.layout.some_my_goods_folder_manage_item, LAYOUT_SOMEMYGOODSFOLDERMANAGEITEM);
    layoutCodes.put(net.dravonix.ssmarket.R.layout.some_my_goods_list_activity, LAYOUT_SOMEMYGOODSLISTACTIVITY);
    layoutCodes.put(net.dravonix.ssmarket.R.layout.some_my_goods_list_bottom, LAYOUT_SOMEMYGOODSLISTBOTTOM);
    layoutCodes.put(net.dravonix.ssmarket.R.layout.some_my_goods_list_top_folder, LAYOUT_SOMEMYGOODSLISTTOPFOLDER);
    layoutCodes.put(net.dravonix.ssmarket.R.layout.viewholder_some_my_goods_gooditem_option, LAYOUT_VIEWHOLDERSOMEMYGOODSGOODITEMOPTION);
    layoutCodes.put(net.dravonix.ssmarket.R.layout.viewholder_some_my_goods_list_goods_item_button, LAYOUT_VIEWHOLDERSOMEMYGOODSLISTGOODSITEMBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Bound layouts carry a tag of the form layout/<name>_0 on their root, and the tag is needed
      // to confirm the match, so an untagged view throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string; a view from another layout or another
      // variant fails the equals check and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_REORDERSOMEITEMGOODITEM: {
          // For example, tag layout/reorder_some_item_gooditem_0 returns a new
          // ReorderSomeItemGooditemBindingImpl, while any other tag throws
          // IllegalArgumentException that reports the received tag.
          if ("layout/reorder_some_item_gooditem_0".equals(tag)) {
            return new ReorderSomeItemGooditemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reorder_some_item_gooditem is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEADDMYGOODSITEM: {
          if ("layout/some_add_my_goods_item_0".equals(tag)) {
            return new SomeAddMyGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_add_my_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEMYGOODSFOLDERMANAGEITEM: {
          if ("layout/some_my_goods_folder_manage_item_0".equals(tag)) {
            return new SomeMyGoodsFolderManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_my_goods_folder_manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEMYGOODSLISTACTIVITY: {
          if ("layout/some_my_goods_list_activity_0".equals(tag)) {
            return new SomeMyGoodsListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_my_goods_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEMYGOODSLISTBOTTOM: {
          if ("layout/some_my_goods_list_bottom_0".equals(tag)) {
            return new SomeMyGoodsListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_my_goods_list_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEMYGOODSLISTTOPFOLDER: {
          if ("layout/some_my_goods_list_top_folder_0".equals(tag)) {
            return new SomeMyGoodsListTopFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_my_goods_list_top_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEMYGOODSGOODITEMOPTION: {
          if ("layout/viewholder_some_my_goods_gooditem_option_0".equals(tag)) {
            return new ViewholderSomeMyGoodsGooditemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_my_goods_gooditem_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEMYGOODSLISTGOODSITEMBUTTON: {
          if ("layout/viewholder_some_my_goods_list_goods_item_button_0".equals(tag)) {
            return new ViewholderSomeMyGoodsListGoodsItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_my_goods_list_goods_item_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not listed in layoutCodes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and a missing tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends at return
      // null; none of the eight layouts is built from several root views here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same sentinel that layoutCodes uses.
    if (tag == null) {
      return 0;
    }
    // For example, layout/some_my_goods_list_bottom_0 gives R.layout.some_my_goods_list_bottom;
    // the Integer is unboxed only after the null check, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, and only ids 0 to 3 are filled.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (no file holds the cart, order-bar and text-watcher modules').
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(34);
    // Each dependency is a fresh mapper instance created on every call, and the list keeps the
    // order of the adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.cartupdate.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.ssmedittext.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reading sKeys for the first time runs this static block, including the decode for entry 2, so
   * a failure inside decode surfaces as an ExceptionInInitializerError at that first access.
   */
  static final class InnerBrLookup {
    /**
     * encodedChars and decodeKey are written only by initDecodeTable and read by decode, so the
     * table must be set up before decode runs.
     */
    private static char[] encodedChars;
    private static long decodeKey;
    private static final byte[] NAME_BYTES = {};
    private static final int RESERVED_VALUE;
    /**
     * These counters are recomputed as a seed plus a constant modulo 128; for example, loopSeed 1
     * gives loopState (1 + 61) % 128 = 62.
     */
    private static int loopState;
    private static int loopSeed;
    private static int initSeed;
    private static int initState;
    static final SparseArray<String> sKeys;

    static {
      RESERVED_VALUE = 238;
      loopState = 0;
      loopSeed = 1;
      initSeed = 0;
      initState = 1;
      // Must come before the decode call below, because decode indexes encodedChars and passes
      // decodeKey to a helper.
      initDecodeTable();
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      // The three arguments for decode come from platform calls: offset picks where reading starts
      // in encodedChars, key goes to every per-character helper call, and length sizes the output.
      int offset = ExpandableListView.getPackedPositionGroup(0L);
      char key = (char) (-1 - TextUtils.indexOf("", '0'));
      int length = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
      Object[] decodedName = new Object[1];
      // decode returns its result through the one-element array rather than a return value.
      decode(offset, key, length, decodedName);
      // The decoded name is interned so that equal names share one String instance.
      sKeys.put(2, ((String) decodedName[0]).intern());
      sKeys.put(3, "");
      // With initSeed 0, next is 61, so initState becomes 61 % 128 = 61 and parity becomes 1.
      int next = initSeed + 61;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes one entry of the encoded table through reflectively resolved helpers.
    private static void decode(int offset, char key, int length, Object[] out) {
      // The whole body sits in one try so that every Throwable, checked or not, leaves through
      // rethrow without being declared.
      try {
        int unused = 2 % 2;
        IndexHolder holder = new IndexHolder();
        // Two passes: the first fills decoded with one long per position, and the second narrows
        // each long to a char and builds the String.
        long[] decoded = new long[length];
        holder.index = 0;
        Throwable failure;
        while (true) {
          // The first pass ends when holder.index reaches length; the index is reset to 0 before
          // the second pass starts.
          if (holder.index >= length) {
            char[] chars = new char[length];
            holder.index = 0;
            while (true) {
              if (holder.index >= length) {
                out[0] = new String(chars);
                return;
              }
              // Recomputes loopState on each character; it does not affect which values are
              // produced.
              int step = loopSeed + 61;
              loopState = step % 128;
              int stepParity = step % 2;
              // The cast keeps only the low 16 bits of each decoded long.
              chars[holder.index] = (char) (int) decoded[holder.index];
              try {
                Object[] args = {holder, holder};
                // Each helper is looked up in the MethodResolver cache by key and resolved only on
                // a miss; holder.index is changed only by this reflective call, so the loop ends
                // only if the helper advances the index.
                Object method = MethodResolver.getCached(-1081347939);
                if (method == null) {
                  int resolveFrom = KeyEvent.getDeadChar(0, 0) + 5;
                  int resolveTo = TextUtils.getOffsetBefore("", 0) + 141;
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  char resolveChar = (char) (packedPositionForGroup < 0L ? -1
                      : packedPositionForGroup == 0L ? 0 : 1);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodResolver.resolve(resolveFrom, resolveTo, resolveChar, -2012576345, false,
                      buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Any failure leaves the inner loop, and the break after it leaves the outer loop
                // as well, which passes control to the cause-unwrapping code.
                failure = e;
                break;
              }
            }
            break;
          }
          // Chooses how encodedChars is indexed; loopSeed stays 1, so step is 106, which is even,
          // and the else branch runs.
          int step = loopSeed + 105;
          loopState = step % 128;
          if (step % 2 != 0) {
            int position = holder.index;
            // This branch reads with a stride, at index times offset, while the other branch reads
            // contiguously, at offset plus index.
            char encoded = encodedChars[holder.index * offset];
            long charValue;
            try {
              Object[] args = {(int) encoded};
              // The first helper takes the encoded char as an int and returns a long.
              Object method = MethodResolver.getCached(-481111255);
              if (method == null) {
                int resolveFrom = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int resolveTo = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 180;
                char resolveChar = (char) View.resolveSize(0, 0);
                byte zero = (byte) 0;
                method = MethodResolver.resolve(resolveFrom, resolveTo, resolveChar, -724326893, false,
                    buildName((byte) 53, zero, (byte) zero), new Class[]{int.class});
              }
              // The helper's result is cast to Long; any other return type throws
              // ClassCastException, which is caught as the failure.
              charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            long currentIndex = holder.index;
            long keyValue = InnerBrLookup.decodeKey;
            long decodedValue;
            try {
              // The slots are filled in reverse, but each position matches the parameter list
              // long, long, long, int: char value, index, decodeKey, key.
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = currentIndex;
              args[0] = charValue;
              Object method = MethodResolver.getCached(-1567668699);
              if (method == null) {
                int resolveFrom = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                int resolveTo = ExpandableListView.getPackedPositionChild(0L) + 222;
                char resolveChar = (char) View.resolveSizeAndState(0, 0, 0);
                byte zero = (byte) 0;
                method = MethodResolver.resolve(resolveFrom, resolveTo, resolveChar, -1794231521, false,
                    buildName((byte) 56, zero, (byte) zero),
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              decodedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            // Stores at the position captured before the helper calls, because the next helper may
            // change holder.index.
            decoded[position] = decodedValue;
            try {
              Object[] args = {holder, holder};
              Object method = MethodResolver.getCached(-1081347939);
              if (method == null) {
                int resolveFrom = TextUtils.indexOf("", '0', 0, 0) + 6;
                int resolveTo = Color.rgb(0, 0, 0) + 16777357;
                char resolveChar = (char) Color.red(0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodResolver.resolve(resolveFrom, resolveTo, resolveChar, -2012576345, false,
                    buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // Advances to the next position; if the advancing helper throws, control falls
              // through to the break at the end of the loop.
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          } else {
            int position = holder.index;
            // Contiguous read starting at offset; offset plus length must stay within encodedChars
            // or an ArrayIndexOutOfBoundsException is caught as the failure.
            char encoded = encodedChars[offset + holder.index];
            long charValue;
            try {
              Object[] args = {(int) encoded};
              Object method = MethodResolver.getCached(-481111255);
              if (method == null) {
                int resolveFrom = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                int resolveTo = ImageFormat.getBitsPerPixel(0) + 182;
                char resolveChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte zero = (byte) 0;
                method = MethodResolver.resolve(resolveFrom, resolveTo, resolveChar, -724326893, false,
                    buildName((byte) 53, zero, (byte) zero), new Class[]{int.class});
              }
              // Same helper and cache key as in the other branch, so both branches share one
              // resolved Method.
              charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            long currentIndex = holder.index;
            long keyValue = InnerBrLookup.decodeKey;
            long decodedValue;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = currentIndex;
              args[0] = charValue;
              Object method = MethodResolver.getCached(-1567668699);
              if (method == null) {
                int resolveFrom = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                int resolveTo = 221 - TextUtils.getCapsMode("", 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char resolveChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                byte zero = (byte) 0;
                method = MethodResolver.resolve(resolveFrom, resolveTo, resolveChar, -1794231521, false,
                    buildName((byte) 56, zero, (byte) zero),
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              decodedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            // As in the other branch, the value goes to the captured position before the index
            // helper runs.
            decoded[position] = decodedValue;
            try {
              Object[] args = {holder, holder};
              Object method = MethodResolver.getCached(-1081347939);
              if (method == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int resolveFrom = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int resolveTo = 141 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char resolveChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                    - 1);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodResolver.resolve(resolveFrom, resolveTo, resolveChar, -2012576345, false,
                    buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
          // Reached only after a helper in the first pass has thrown and failure has been set.
          break;
        }
        // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so the
        // underlying cause is thrown when there is one, and the failure itself otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // Every Throwable from above, including Errors, is passed on unchanged to the static
        // initializer.
        throw rethrow(thrown);
      }
    }

    /**
     * Called once from the static block; it overwrites both fields on each call.
     */
    static void initDecodeTable() {
      encodedChars = new char[]{};
      decodeKey = -5016960056653000834L;
    }

    // Builds a helper method name from NAME_BYTES.
    private static String buildName(int base, byte start, int count) {
      // The result has count * 4 + 1 bytes; the first byte is base + 66, and each later byte
      // subtracts the next source byte, read from position 4 - start * 4 onward.
      byte[] source = NAME_BYTES;
      int value = base + 66;
      int last = count * 4;
      int position = 4 - start * 4;
      byte[] bytes = new byte[last + 1];
      int index;
      // When source is null, the start position moves forward by one and the first value becomes
      // last minus the original position.
      if (source == null) {
        int next = position;
        next++;
        value = last + -position;
        position = next;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each byte
          // into a char from 0 to 255, without a charset.
          return new String(bytes, 0);
        }
        index++;
        byte delta = source[position];
        position++;
        value += -delta;
      }
    }

    /**
     * The type parameter is erased, so the cast never fails and any Throwable is thrown without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(...) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder; each key must equal the string compared there, or
   * getLayoutId returns 0 for that layout.
   */
  static final class InnerLayoutIdLookup {
    /**
     * The capacity of 8 covers the eight tags put below, and the map is only read after class
     * initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/reorder_some_item_gooditem_0", net.dravonix.ssmarket.R.layout.reorder_some_item_gooditem);
      sKeys.put("layout/some_add_my_goods_item_0", net.dravonix.ssmarket.R.layout.some_add_my_goods_item);
      sKeys.put("layout/some_my_goods_folder_manage_item_0", net.dravonix.ssmarket.R.layout.some_my_goods_folder_manage_item);
      sKeys.put("layout/some_my_goods_list_activity_0", net.dravonix.ssmarket.R.layout.some_my_goods_list_activity);
      sKeys.put("layout/some_my_goods_list_bottom_0", net.dravonix.ssmarket.R.layout.some_my_goods_list_bottom);
      sKeys.put("layout/some_my_goods_list_top_folder_0", net.dravonix.ssmarket.R.layout.some_my_goods_list_top_folder);
      sKeys.put("layout/viewholder_some_my_goods_gooditem_option_0", net.dravonix.ssmarket.R.layout.viewholder_some_my_goods_gooditem_option);
      sKeys.put("layout/viewholder_some_my_goods_list_goods_item_button_0", net.dravonix.ssmarket.R.layout.viewholder_some_my_goods_list_goods_item_button);
    }
  }
}
