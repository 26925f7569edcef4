package com.alex.livertmppushsdk;

public final class R {

    public static final class style {
        public static final int AppBaseTheme=0x7f0b000c;
        public static final int AppTheme=0x7f0b00c3;
    }

    public static final class string {
        public static final int Startbutton=0x7f0a0036;
        public static final int Stopbutton=0x7f0a0037;
        public static final int SwitchCamera=0x7f0a0038;
        public static final int action_settings=0x7f0a0047;
        public static final int app_name=0x7f0a004b;
        public static final int hello_world=0x7f0a0092;
    }

    public static final class mipmap {
        public static final int desktop_icon=0x7f030001;
        public static final int ic_launcher=0x7f030002;
        public static final int ic_launcher_round=0x7f030004;
    }

    public static final class menu {
        public static final int main=0x7f100001;
    }

    public static final class layout {
        public static final int activity_main=0x7f04004a;
    }

    public static final class id {

        public static final int action_settings=0x7f0f04b8;

        public static final int cameraRelative=0x7f0f019b;
        public static final int surfaceViewEx=0x7f0f019c;
    }

    public static final class drawable {
        public static final int ic_launcher=0x7f020177;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090847;
        public static final int activity_vertical_margin=0x7f090884;
    }
}
