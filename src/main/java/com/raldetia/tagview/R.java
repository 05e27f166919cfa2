package com.raldetia.tagview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int tagBorderRadius = 2130969458;
        public static final int tagCircleColor = 2130969459;
        public static final int tagCircleRadius = 2130969460;
        public static final int tagColor = 2130969461;
        public static final int tagTextColor = 2130969462;
        public static final int tagType = 2130969463;
        public static final int tagUpperCase = 2130969464;

        private attr() {
        }
    }

    public static final class id {
        public static final int classic = 2131362117;
        public static final int modern = 2131362640;
        public static final int modern_reversed = 2131362641;
        public static final int modern_trapezium = 2131362642;
        public static final int modern_trapezium_reversed = 2131362643;
        public static final int trapezium = 2131363270;
        public static final int trapezium_reversed = 2131363271;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886159;

        private string() {
        }
    }

    public static final class styleable {
        public static final int TagView_tagBorderRadius = 0;
        public static final int TagView_tagCircleColor = 1;
        public static final int TagView_tagCircleRadius = 2;
        public static final int TagView_tagColor = 3;
        public static final int TagView_tagTextColor = 4;
        public static final int TagView_tagType = 5;
        public static final int TagView_tagUpperCase = 6;
        public static final int[] TagView = {R.attr.tagBorderRadius, R.attr.tagCircleColor, R.attr.tagCircleRadius, R.attr.tagColor, R.attr.tagTextColor, R.attr.tagType, R.attr.tagUpperCase};

        private styleable() {
        }
    }
}
