/*
 * Holds integer identifiers for the attributes of a Lottie animation view, in two groups. Attr
 * gives each attribute its own resource-style id. Styleable gives the LottieAnimationView id
 * array, plus one index constant for each position in that array. In the usual Android pattern,
 * code passes the array to obtainStyledAttributes and then reads the returned TypedArray at the
 * Styleable indexes. The two groups must stay aligned: each index constant has to equal the
 * position of the matching Attr id in the array.
 */
package app.network;

public final class LottieIds {
    /**
     * The ids here are consecutive, each one greater than the one before it. Inserting or removing
     * an entry changes that sequence for every attribute that follows.
     */
    public static final class Attr {
        /**
         * The view style attribute is the only Attr entry that does not appear in the Styleable
         * array, so it has no index constant.
         */
        public static final int lottieAnimationViewStyle = 2130969470;
        public static final int lottie_applyOpacityToLayers = 2130969471;
        public static final int lottie_applyShadowToLayers = 2130969472;
        public static final int lottie_asyncUpdates = 2130969473;
        public static final int lottie_autoPlay = 2130969474;
        public static final int lottie_cacheComposition = 2130969475;
        public static final int lottie_clipTextToBoundingBox = 2130969476;
        public static final int lottie_clipToCompositionBounds = 2130969477;
        public static final int lottie_colorFilter = 2130969478;
        public static final int lottie_defaultFontFileExtension = 2130969479;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 2130969480;
        public static final int lottie_fallbackRes = 2130969481;
        public static final int lottie_fileName = 2130969482;
        public static final int lottie_ignoreDisabledSystemAnimations = 2130969483;
        public static final int lottie_imageAssetsFolder = 2130969484;
        public static final int lottie_loop = 2130969485;
        public static final int lottie_progress = 2130969486;
        public static final int lottie_rawRes = 2130969487;
        public static final int lottie_renderMode = 2130969488;
        public static final int lottie_repeatCount = 2130969489;
        public static final int lottie_repeatMode = 2130969490;
        public static final int lottie_speed = 2130969491;
        public static final int lottie_url = 2130969492;
        public static final int lottie_useCompositionFrameRate = 2130969493;
    }
    
    /**
     * Every index constant names a position in the LottieAnimationView array, not an attribute id.
     */
    public static final class Styleable {
        /**
         * Numbering starts at 0 and runs without gaps to 22, one index for each of the 23 array
         * entries.
         */
        public static final int LottieAnimationView_lottie_applyOpacityToLayers = 0;
        public static final int LottieAnimationView_lottie_applyShadowToLayers = 1;
        public static final int LottieAnimationView_lottie_asyncUpdates = 2;
        public static final int LottieAnimationView_lottie_autoPlay = 3;
        public static final int LottieAnimationView_lottie_cacheComposition = 4;
        public static final int LottieAnimationView_lottie_clipTextToBoundingBox = 5;
        public static final int LottieAnimationView_lottie_clipToCompositionBounds = 6;
        public static final int LottieAnimationView_lottie_colorFilter = 7;
        public static final int LottieAnimationView_lottie_defaultFontFileExtension = 8;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 9;
        public static final int LottieAnimationView_lottie_fallbackRes = 10;
        public static final int LottieAnimationView_lottie_fileName = 11;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 12;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 13;
        public static final int LottieAnimationView_lottie_loop = 14;
        public static final int LottieAnimationView_lottie_progress = 15;
        public static final int LottieAnimationView_lottie_rawRes = 16;
        public static final int LottieAnimationView_lottie_renderMode = 17;
        public static final int LottieAnimationView_lottie_repeatCount = 18;
        public static final int LottieAnimationView_lottie_repeatMode = 19;
        public static final int LottieAnimationView_lottie_speed = 20;
        public static final int LottieAnimationView_lottie_url = 21;
        public static final int LottieAnimationView_lottie_useCompositionFrameRate = 22;
        /**
         * Entry order defines the indexes. For example, position 3 holds Attr.lottie_autoPlay,
         * which matches LottieAnimationView_lottie_autoPlay = 3. Reordering this array without
         * renumbering the constants above would make reads return the wrong attributes.
         */
        public static final int[] LottieAnimationView = {
            Attr.lottie_applyOpacityToLayers,
            Attr.lottie_applyShadowToLayers,
            Attr.lottie_asyncUpdates,
            Attr.lottie_autoPlay,
            Attr.lottie_cacheComposition,
            Attr.lottie_clipTextToBoundingBox,
            Attr.lottie_clipToCompositionBounds,
            Attr.lottie_colorFilter,
            Attr.lottie_defaultFontFileExtension,
            Attr.lottie_enableMergePathsForKitKatAndAbove,
            Attr.lottie_fallbackRes,
            Attr.lottie_fileName,
            Attr.lottie_ignoreDisabledSystemAnimations,
            Attr.lottie_imageAssetsFolder,
            Attr.lottie_loop,
            Attr.lottie_progress,
            Attr.lottie_rawRes,
            Attr.lottie_renderMode,
            Attr.lottie_repeatCount,
            Attr.lottie_repeatMode,
            Attr.lottie_speed,
            Attr.lottie_url,
            Attr.lottie_useCompositionFrameRate
        };
    }
}
