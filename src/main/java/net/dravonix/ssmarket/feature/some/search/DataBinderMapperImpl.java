/*
 * Maps this module's data-binding layouts to their generated binding classes and keeps a table of
 * binding-variable names. getDataBinder turns an R.layout id into a small local code through
 * LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching BindingImpl. getLayoutId goes the other way, from tag to layout id, through
 * LayoutIdMap. Unknown layouts yield null or 0, and collectDependencies lists other modules'
 * mappers that can be asked instead. BrIdNames fills its SparseArray once on class load, and
 * decodeInto builds one of its entries at run time from two packed ints.
 */
package net.dravonix.ssmarket.feature.some.search;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeSearchBindingImpl;
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategorySponsoredBindingImpl;
import net.dravonix.ssmarket.feature.some.search.databinding.SomeSearchActivityItemBindingImpl;
import net.dravonix.ssmarket.feature.some.search.databinding.SomeSearchActivityTopBindingImpl;
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategoryThirdTabBarBindingImpl;
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategoryTopAdBindingImpl;
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainPopularKeywordsBindingImpl;
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainRecommendedGoodsTitleBindingImpl;
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainTrendKeywordsBindingImpl;

import app.network.BlockCipher;
import net.dravonix.ssmarket.R;
import app.network.ReflectionCache;

/**
 * Instances hold no state of their own; every table is static and filled in a class initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any code not above 0 as a layout of some other module.
   */
  private static final int LAYOUT_SOMECATEGORYSPONSORED = 1;

  private static final int LAYOUT_SOMECATEGORYTHIRDTABBAR = 2;

  private static final int LAYOUT_SOMECATEGORYTOPAD = 3;

  private static final int LAYOUT_SOMECOMMONGOODSITEM2COLUMN = 4;

  private static final int LAYOUT_VIEWHOLDERSOMEINTEGRATEDSEARCHRESULTGOODSRECOMMENDEDTITLE = 5;

  private static final int LAYOUT_VIEWHOLDERSOMEINTEGRATEDSEARCHRESULTSPONSORED = 6;

  private static final int LAYOUT_VIEWHOLDERSOMEINTEGRATEDSEARCHRESULTSTORESRECOMMENDEDTITLE = 7;

  private static final int LAYOUT_VIEWHOLDERSOMESEARCHMAINPOPULARKEYWORDS = 8;

  private static final int LAYOUT_VIEWHOLDERSOMESEARCHMAINRECOMMENDEDGOODSTITLE = 9;

  private static final int LAYOUT_VIEWHOLDERSOMESEARCHMAINTRENDKEYWORDS = 10;

  private static final int LAYOUT_ACTIVITYSOMESEARCH = 11;

  private static final int LAYOUT_SOMESEARCHACTIVITYITEM = 12;

  private static final int LAYOUT_SOMESEARCHACTIVITYTOP = 13;

  /**
   * Keyed by R.layout id; the capacity 10 is only an initial size, and the array grows if more
   * entries are put.
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // The static block runs once when the class loads, before any getDataBinder call can read the
    // table.
    LAYOUT_ID_LOOKUP.put(R.layout.some_category_sponsored, LAYOUT_SOMECATEGORYSPONSORED);
    LAYOUT_ID_LOOKUP.put(R.layout.some_category_third_tab_bar, LAYOUT_SOMECATEGORYTHIRDTABBAR);
    LAYOUT_ID_LOOKUP.put(R.layout.some_category_top_ad, LAYOUT_SOMECATEGORYTOPAD);
    LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_search_main_popular_keywords, LAYOUT_VIEWHOLDERSOMESEARCHMAINPOPULARKEYWORDS);
    LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_search_main_recommended_goods_title, LAYOUT_VIEWHOLDERSOMESEARCHMAINRECOMMENDEDGOODSTITLE);
    LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_search_main_trend_keywords, LAYOUT_VIEWHOLDERSOMESEARCHMAINTRENDKEYWORDS);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_some_search, LAYOUT_ACTIVITYSOMESEARCH);
    LAYOUT_ID_LOOKUP.put(R.layout.some_search_activity_item, LAYOUT_SOMESEARCHACTIVITYITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.some_search_activity_top, LAYOUT_SOMESEARCHACTIVITYTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not registered above gives 0, the if is skipped, and null is
    // returned so the caller can try another mapper.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout stores its name in the root view's tag, which lets the code confirm
      // that the view really came from the expected layout.
      Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its own layout; any other tag value throws
      // IllegalArgumentException instead of building a binding for the view.
      switch(localizedLayoutId) {
        case  LAYOUT_SOMECATEGORYSPONSORED: {
          if("layout/some_category_sponsored_0".equals(tag)) {
            return new SomeCategorySponsoredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_category_sponsored is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMECATEGORYTHIRDTABBAR: {
          if("layout/some_category_third_tab_bar_0".equals(tag)) {
            return new SomeCategoryThirdTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_category_third_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMECATEGORYTOPAD: {
          if("layout/some_category_top_ad_0".equals(tag)) {
            return new SomeCategoryTopAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_category_top_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESEARCHMAINPOPULARKEYWORDS: {
          if("layout/viewholder_some_search_main_popular_keywords_0".equals(tag)) {
            return new ViewholderSomeSearchMainPopularKeywordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_search_main_popular_keywords is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESEARCHMAINRECOMMENDEDGOODSTITLE: {
          if("layout/viewholder_some_search_main_recommended_goods_title_0".equals(tag)) {
            return new ViewholderSomeSearchMainRecommendedGoodsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_search_main_recommended_goods_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESEARCHMAINTRENDKEYWORDS: {
          if("layout/viewholder_some_search_main_trend_keywords_0".equals(tag)) {
            return new ViewholderSomeSearchMainTrendKeywordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_search_main_trend_keywords is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOMESEARCH: {
          if("layout/activity_some_search_0".equals(tag)) {
            return new ActivitySomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMESEARCHACTIVITYITEM: {
          if("layout/some_search_activity_item_0".equals(tag)) {
            return new SomeSearchActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_search_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMESEARCHACTIVITYTOP: {
          if("layout/some_search_activity_top_0".equals(tag)) {
            return new SomeSearchActivityTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_search_activity_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in LAYOUT_ID_LOOKUP, or when its code matches no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; there is no case for multi-root layouts, so a tagged
      // first view still gets null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    // Unboxes the stored layout id; 0 signals that the tag belongs to no layout of this module.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3, so the caller receives null for
    // unknown ids.
    String tmpVal = BrIdNames.keys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on each call; 57 is only the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(57);
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.localpopup.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.noshowtoday.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.database.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.wholesalerank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.ad.vipad.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.snackbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.nudge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.zzim.view.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.video.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.engineermodedialog.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Initialised on first use, for example by the first convertBrIdToString call; the static block
   * calls initCipherKey before decodeInto, which reads cipherKey.
   */
  static final class BrIdNames {
    /**
     * Set only by initCipherKey; decodeInto maps it into a per-call round-key array.
     */
    private static int[] cipherKey;

    /**
     * Byte source for buildKey after its first byte; every key built in this class returns before
     * that read.
     */
    private static final byte[] dataBytes = new byte[]{};

    private static final int magic = 155;

    private static int stepA = 0;

    private static int stepB = 1;

    /**
     * Read once, in the static block, to set initState.
     */
    private static int initCounter = 0;

    private static int initState = 1;

    static final SparseArray<String> keys;

    static {
      initCipherKey();
      keys = new SparseArray<String>(4);
      keys.put(0, "_all");
      keys.put(1, "count");
      // Two ints hold one 64-bit block; each int is split into two 16-bit chars before decoding.
      int[] dataInts = new int[] { -600968421,1253450406 };
      // The shift drops the low 16 bits of the long-press timeout, so any timeout below 65536 ms
      // adds 0 and gives a length of 4, the four chars that decodeInto writes for one block.
      int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
      Object[] result = new Object[1];
      // decodeInto writes its String into result[0] instead of returning it.
      decodeInto(dataInts, length, result);
      String decoded = (String) result[0];
      // intern() stores the canonical String instance for this content.
      keys.put(2, decoded.intern());
      keys.put(3, "");
      // With initCounter at 0, this sets initState to 91 on class load.
      int next = initCounter + 91;
      initState = next % 128;
      int parity = next % 2;
    }

    static void initCipherKey() {
      // Assigns a fresh array to cipherKey on each call; decodeInto reads it only after this has
      // run.
      cipherKey = new int[]{};
    }

    /**
     * Decodes input two ints at a time with a 16-round Feistel network. In each round, left is
     * XORed with a round key and passed through BlockCipher.mix, and a reflected method combines
     * that value with the cipher state to give the new right half. After the rounds, the halves
     * are swapped, XORed with round keys 16 and 17, and written as four chars into dest.
     * BlockCipher.reverseKey is applied to the round keys before and after each block. The first
     * dataLength chars of dest become output[0].
     */
    private static void decodeInto(int[] input, int dataLength, Object[] output) {
      int unused = 2 % 2;
      BlockCipher cipher = new BlockCipher();
      char[] chars = new char[4];
      char[] dest = new char[input.length * 2];
      // The key is mapped once only to learn its length, then mapped again into the working copy.
      int[] sizingKey = cipherKey;
      if (sizingKey != null) {
        int count = sizingKey.length;
        int[] mappedKey = new int[count];
        for (int k = 0; k < count; k++) {
          int value = sizingKey[k];
          int mappedValue;
          try {
            Object[] args = {value};
            // The Method is looked up in ReflectionCache by id and resolved only on a miss, with
            // parameter types of a single int.
            Object method = ReflectionCache.getCached(1869716954);
            if (method == null) {
              // convertQuartSecToDecDegrees(0) returns 0.0, so c is 26618;
              // combineMeasuredStates(0, 0) and getMode(0) are 0, so offset is 260 and size is 5.
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              char c = (char) (26618 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
              int offset = View.combineMeasuredStates(0, 0) + 260;
              int size = View.MeasureSpec.getMode(0) + 5;
              byte zero = (byte) 0;
              // With s2 = 0, buildKey(0, 0, 0) yields a one-char string.
              method = ReflectionCache.resolve(c, offset, size, 1551519539, false, buildKey(zero, zero, zero),
                  new Class[]{int.class});
            }
            // The null target means the resolved method is static; each key word is replaced by
            // its int return value.
            mappedValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Reflection wraps a failure of the called method in InvocationTargetException;
            // rethrowCause throws that inner cause instead.
            throw rethrowCause(thrown);
          }
          mappedKey[k] = mappedValue;
        }
        sizingKey = mappedKey;
      }
      // The round-key array takes the length of the mapped key.
      int length = sizingKey.length;
      int[] iArr = new int[length];
      int[] sourceKey = cipherKey;
      if (sourceKey != null) {
        int count = sourceKey.length;
        int[] mappedKey = new int[count];
        for (int k = 0; k < count; k++) {
          int next = stepA + 77;
          stepB = next % 128;
          int parity = next % 2;
          int value = sourceKey[k];
          int mappedValue;
          try {
            Object[] args = {value};
            Object method = ReflectionCache.getCached(1869716954);
            if (method == null) {
              // For a thread id below 2^22 the shift gives 0, so c is 26618 again; offset is 260,
              // and size is 5 whenever the maximum drawing cache size is below 2^24.
              char c = (char) ((android.os.Process.myTid() >> 22) + 26618);
              int offset = View.MeasureSpec.getMode(0) + 260;
              int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
              byte zero = (byte) 0;
              method = ReflectionCache.resolve(c, offset, size, 1551519539, false, buildKey(zero, zero, zero),
                  new Class[]{int.class});
            }
            mappedValue = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            throw rethrowCause(thrown);
          }
          mappedKey[k] = mappedValue;
        }
        sourceKey = mappedKey;
      }
      // Copies the mapped key into iArr, so changes made to iArr inside the block loop never reach
      // cipherKey.
      System.arraycopy(sourceKey, 0, iArr, 0, length);
      // position indexes input ints, and the loop runs while it is below input.length; here two
      // input ints form a single block.
      cipher.position = 0;
      int start = stepA + 107;
      stepB = start % 128;
      int startParity = start % 2;
      while (cipher.position < input.length) {
        int next = stepB + 5;
        stepA = next % 128;
        int parity = next % 2;
        // char is unsigned, so rebuilding from the four 16-bit chars gives left and right exactly
        // the bits of the two input ints.
        chars[0] = (char) (input[cipher.position] >> 16);
        chars[1] = (char) input[cipher.position];
        chars[2] = (char) (input[cipher.position + 1] >> 16);
        chars[3] = (char) input[cipher.position + 1];
        cipher.left = (chars[0] << 16) + chars[1];
        cipher.right = (chars[2] << 16) + chars[3];
        BlockCipher.reverseKey(iArr);
        // Sixteen rounds use round keys 0 to 15; keys 16 and 17 are applied after the loop.
        for (int i1 = 0; i1 < 16; i1++) {
          cipher.left = (cipher.left ^ iArr[i1]);
          int mixed = BlockCipher.mix(cipher.left);
          int newRight;
          try {
            // The arguments, in order, are the cipher, the mixed value, the cipher and the cipher
            // again; the call's int result becomes the next right half.
            Object[] args = new Object[4];
            args[3] = cipher;
            args[2] = cipher;
            args[1] = mixed;
            args[0] = cipher;
            Object method = ReflectionCache.getCached(109855307);
            if (method == null) {
              // getScrollBarSize() >> 8 is 0 for scroll bars under 256 px, and resolveSize(0, 0)
              // and getAbsoluteGravity(0, 0) are 0, giving char 0, offset 559 and size 5; this key
              // string is empty.
              method = ReflectionCache.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8),
                  559 - View.resolveSize(0, 0), 5 - Gravity.getAbsoluteGravity(0, 0),
                  898076834, false, "",
                  new Class[]{Object.class, int.class, Object.class, Object.class});
            }
            newRight = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            throw rethrowCause(thrown);
          }
          // Standard Feistel step: the old right half becomes left, and the round result becomes
          // right.
          cipher.left = cipher.right;
          cipher.right = newRight;
        }
        // Undoes the last round's swap before the final XOR with round keys 16 and 17.
        int swap = cipher.left;
        cipher.left = cipher.right;
        cipher.right = swap;
        cipher.right = (cipher.right ^ iArr[16]);
        cipher.left = (cipher.left ^ iArr[17]);
        int blockLeft = cipher.left;
        int blockRight = cipher.right;
        // Unsigned shifts split each half back into two chars, which fill dest starting at index
        // position * 2.
        chars[0] = (char) (blockLeft >>> 16);
        chars[1] = (char) blockLeft;
        chars[2] = (char) (blockRight >>> 16);
        chars[3] = (char) blockRight;
        BlockCipher.reverseKey(iArr);
        dest[cipher.position * 2] = chars[0];
        dest[cipher.position * 2 + 1] = chars[1];
        dest[cipher.position * 2 + 2] = chars[2];
        dest[cipher.position * 2 + 3] = chars[3];
        // Advances the block position through the reflected helper.
        try {
          Object[] objArr = {cipher, cipher};
          Object method = ReflectionCache.getCached(-1112987834);
          if (method == null) {
            // complexToFloat(0) is 0.0, so c is 0; a positive uptime gives 280; argb(0, 0, 0, 0)
            // is 0, giving 5.
            float complexToFloat = TypedValue.complexToFloat(0);
            char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i6 = 281 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int alpha = 5 - Color.argb(0, 0, 0, 0);
            byte b = (byte) 0;
            // buildKey(0, 0, 1) yields a one-char string whose value differs from the (0, 0, 0)
            // key by the b * 54 term.
            byte b2 = (byte) (b + 1);
            method = ReflectionCache.resolve(c, i6, alpha, -1901922897, false, buildKey(b, b, b2),
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, objArr);
        } catch (Throwable thrown) {
          throw rethrowCause(thrown);
        }
        int end = stepB + 7;
        stepA = end % 128;
        int endParity = end % 2;
      }
      // Only the first dataLength chars are kept; with one block and a length of 4, the whole of
      // dest is used.
      output[0] = new String(dest, 0, dataLength);
    }

    /**
     * Builds a string of 1 + s2 * 3 bytes: the first byte is b * 54 + 68, and each later byte adds
     * the next dataBytes entry, starting from index 4 - s * 4, to the previous value. Every call
     * here passes s2 = 0, so the loop returns after the first byte.
     */
    private static String buildKey(short s, short s2, byte b) {
      int index = 4 - (s * 4);
      int length = 1 + (s2 * 3);
      int value = b * 54 + 68;
      byte[] source = dataBytes;
      byte[] bytes = new byte[length];
      int position;
      // A null dataBytes adds the start index into the first value and moves the index on by one;
      // dataBytes is non-null here, so the else branch runs.
      if (source == null) {
        int nextIndex = index;
        nextIndex++;
        position = 0;
        value = index + value;
        index = nextIndex;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) value;
        if (++position == length) {
          // new String(byte[], int hibyte) puts hibyte into the high 8 bits of each char, so 0
          // gives chars from 0 to 255, reading the bytes as unsigned.
          return new String(bytes, 0);
        }
        byte step = source[index];
        index++;
        value = step + value;
      }
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable thrown) {
      // Both branches throw; the RuntimeException return type only lets callers write throw
      // rethrowCause(...), so the compiler sees each catch block end.
      Throwable cause = thrown.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Inverse of LAYOUT_ID_LOOKUP for the same nine layouts, keyed by the tag string that
   * getDataBinder expects on the root view.
   */
  static final class LayoutIdMap {
    /**
     * Filled on first use, such as a getLayoutId call with a non-null tag; the capacity 10 is only
     * an initial size.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(10);

    static {
      tagToLayoutId.put("layout/some_category_sponsored_0", R.layout.some_category_sponsored);
      tagToLayoutId.put("layout/some_category_third_tab_bar_0", R.layout.some_category_third_tab_bar);
      tagToLayoutId.put("layout/some_category_top_ad_0", R.layout.some_category_top_ad);
      tagToLayoutId.put("layout/viewholder_some_search_main_popular_keywords_0", R.layout.viewholder_some_search_main_popular_keywords);
      tagToLayoutId.put("layout/viewholder_some_search_main_recommended_goods_title_0", R.layout.viewholder_some_search_main_recommended_goods_title);
      tagToLayoutId.put("layout/viewholder_some_search_main_trend_keywords_0", R.layout.viewholder_some_search_main_trend_keywords);
      tagToLayoutId.put("layout/activity_some_search_0", R.layout.activity_some_search);
      tagToLayoutId.put("layout/some_search_activity_item_0", R.layout.some_search_activity_item);
      tagToLayoutId.put("layout/some_search_activity_top_0", R.layout.some_search_activity_top);
    }
  }
}
