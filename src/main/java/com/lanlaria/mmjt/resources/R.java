package com.lanlaria.mmjt.resources;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 0x7f02004e;

        public static final int img_nav_bg = 0x7f02004f;
    }


    public static final class string {
        public static final int app_name = 0x7f080075;

        public static final int mm_cancel = 0x7f080079;

        public static final int mm_confirm = 0x7f080078;

        public static final int mm_permission_content = 0x7f080077;

        public static final int mm_permission_title = 0x7f080076;
    }


    public static final class style {
        public static final int UnityThemeSelector = 0x7f070005;
    }
}
