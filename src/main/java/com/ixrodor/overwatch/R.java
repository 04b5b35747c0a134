package com.ixrodor.overwatch;

public final class R {
    private R() {}

    public static final class attr {
        public static final int hive_animDuration = 2130969160;
        public static final int hive_color = 2130969161;
        public static final int hive_cornerRadius = 2130969162;
        public static final int hive_image = 2130969163;
        public static final int hive_maxAlpha = 2130969164;
        public static final int hive_rainbow = 2130969165;
        public static final int hive_shrink = 2130969166;

        private attr() {}
    }

    public static final class string {
        public static final int app_name = 2131951656;

        private string() {}
    }

    public static final class styleable {
        public static final int[] HiveProgressView = new int[] {
            attr.hive_animDuration,
            attr.hive_color,
            attr.hive_cornerRadius,
            attr.hive_image,
            attr.hive_maxAlpha,
            attr.hive_rainbow,
            attr.hive_shrink
        };
        public static final int HiveProgressView_hive_animDuration = 0;
        public static final int HiveProgressView_hive_color = 1;
        public static final int HiveProgressView_hive_cornerRadius = 2;
        public static final int HiveProgressView_hive_image = 3;
        public static final int HiveProgressView_hive_maxAlpha = 4;
        public static final int HiveProgressView_hive_rainbow = 5;
        public static final int HiveProgressView_hive_shrink = 6;

        private styleable() {}
    }
}
