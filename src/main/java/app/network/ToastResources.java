/*
 * Integer resource ids for a toast: its animation, its layout, the container and message views
 * inside it, and its drawables. Each is a compile-time constant that javac inlines into classes
 * that read it.
 */
package app.network;

public final class ToastResources {

    public static final class AnimationResources {

        public static final int toast_animation = 2130772026;
    }

    public static final class LayoutResources {

        public static final int toast = 2131624410;
    }

    public static final class ViewResources {

        public static final int flContainer = 2131428016;

        public static final int tvMsg = 2131429310;
    }

    public static final class DrawableResources {

        public static final int empty_logo_for_xml = 2131231135;

        public static final int toast_ninepatch = 2131232317;
    }
}
