package com.kd.easybarrage;

public final class R {
    public static final class attr {
        public static final int allow_repeat=0x7f0100e3;
        public static final int border_color=0x7f0100e1;
        public static final int line_height=0x7f0100e0;
        public static final int max_text_size=0x7f0100de;
        public static final int min_text_size=0x7f0100df;
        public static final int random_color=0x7f0100e2;
        public static final int size=0x7f0100dd;
    }
    public static final class color {
        public static final int black=0x7f0e0010;
    }
    public static final class string {
        public static final int app_name=0x7f0a004b;
    }
    public static final class styleable {
        public static final int[] BarrageView={
                0x7f0100dd, 0x7f0100de, 0x7f0100df, 0x7f0100e0,
                0x7f0100e1, 0x7f0100e2, 0x7f0100e3
               };
        public static final int BarrageView_allow_repeat=0x6;
        public static final int BarrageView_border_color=0x4;
        public static final int BarrageView_line_height=0x3;
        public static final int BarrageView_max_text_size=0x1;
        public static final int BarrageView_min_text_size=0x2;
        public static final int BarrageView_random_color=0x5;
        public static final int BarrageView_size=0x0;
    }
}
