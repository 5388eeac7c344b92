package androidx.cardview;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static int cardBackgroundColor = 2130968739;
        public static int cardCornerRadius = 2130968740;
        public static int cardElevation = 2130968741;
        public static int cardMaxElevation = 2130968743;
        public static int cardPreventCornerOverlap = 2130968744;
        public static int cardUseCompatPadding = 2130968745;
        public static int cardViewStyle = 2130968746;
        public static int contentPadding = 2130968908;
        public static int contentPaddingBottom = 2130968909;
        public static int contentPaddingLeft = 2130968911;
        public static int contentPaddingRight = 2130968912;
        public static int contentPaddingTop = 2130968914;
    }
    public static final class color {
        private color() {}
        public static int cardview_dark_background = 2131099691;
        public static int cardview_light_background = 2131099692;
        public static int cardview_shadow_end_color = 2131099693;
        public static int cardview_shadow_start_color = 2131099694;
    }
    public static final class dimen {
        private dimen() {}
        public static int cardview_compat_inset_shadow = 2131165266;
        public static int cardview_default_elevation = 2131165267;
        public static int cardview_default_radius = 2131165268;
    }
    public static final class style {
        private style() {}
        public static int Base_CardView = 2131951632;
        public static int CardView = 2131951905;
        public static int CardView_Dark = 2131951906;
        public static int CardView_Light = 2131951907;
    }
    public static final class styleable {
        private styleable() {}
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
        public static int[] CardView = {
            16843071 , 16843072 , 2130968739 , 2130968740 ,
            2130968741 , 2130968743 , 2130968744 , 2130968745 ,
            2130968908 , 2130968909 , 2130968911 , 2130968912 ,
            2130968914
        };
    }

}
