package app.network;

public final class StyleResources {

    /**
     * Each constant is a generated resource id, numbered in name order.
     */
    public static final class StyleIds {

        /**
         * Ids run consecutively from this one up to style_vintage, twelve in all.
         */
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
}
