/*
 * Integer resource ids for style pictures, plus lists that pair each style's label string id with
 * its picture id for the women, men and kids style choices.
 */
package app.network;

public final class StyleResources {

    /**
     * Picture ids used by styles(). Each constant is a compile-time int that javac inlines into
     * the classes using it, so a changed value needs those classes rebuilt.
     */
    public static final class StyleIds {

        public static final int style_big_size = 2131232304;

        public static final int style_casual = 2131232305;

        public static final int style_chic = 2131232306;

        public static final int style_dandy = 2131232307;

        public static final int style_import_duty = 2131232308;

        public static final int style_luxury = 2131232309;

        public static final int style_office = 2131232310;

        public static final int style_romantic = 2131232311;

        public static final int style_sexy = 2131232312;

        public static final int style_small_size = 2131232313;

        public static final int style_trandy = 2131232314;

        public static final int style_vintage = 2131232315;
    }

    /**
     * The upload style sheet's styles: (label, picture) pairs, the labels as the store-tag styles
     * pair them with these pictures. The code names no split by category, so women, men and kids
     * get the same twelve.
     */
    private static java.util.List<kotlin.Pair<Integer, Integer>> styles() {
        // Each row is a label string id and a picture id, and row order becomes list order:
        // romantic first, big size last.
        int[][] pairs = {
            {app.ResourceIds.StringIds.loc_text_817, StyleIds.style_romantic},
            {app.ResourceIds.StringIds.loc_text_2888, StyleIds.style_casual},
            {app.ResourceIds.StringIds.loc_text_1679, StyleIds.style_chic},
            {app.ResourceIds.StringIds.loc_text_2079, StyleIds.style_office},
            {app.ResourceIds.StringIds.loc_text_1187, StyleIds.style_vintage},
            {app.ResourceIds.StringIds.loc_text_801, StyleIds.style_luxury},
            {app.ResourceIds.StringIds.loc_text_1566, StyleIds.style_sexy},
            {app.ResourceIds.StringIds.loc_text_1641, StyleIds.style_small_size},
            {app.ResourceIds.StringIds.loc_text_692, StyleIds.style_dandy},
            {app.ResourceIds.StringIds.loc_text_2934, StyleIds.style_trandy},
            {app.ResourceIds.StringIds.loc_text_1621, StyleIds.style_import_duty},
            {app.ResourceIds.StringIds.loc_text_1186, StyleIds.style_big_size},
        };
        java.util.List<kotlin.Pair<Integer, Integer>> list = new java.util.ArrayList<>();
        // Each call builds a fresh ArrayList of boxed Pairs, so a caller that sorts or edits its
        // list does not change what later calls return.
        for (int[] pair : pairs) list.add(new kotlin.Pair<>(pair[0], pair[1]));
        return list;
    }

    /**
     * The three lists are separate instances but compare equal with equals, because Pair and
     * Integer compare by value.
     */
    public static java.util.List<kotlin.Pair<Integer, Integer>> womenStyles() { return styles(); }

    public static java.util.List<kotlin.Pair<Integer, Integer>> menStyles() { return styles(); }

    public static java.util.List<kotlin.Pair<Integer, Integer>> kidsStyles() { return styles(); }
}
