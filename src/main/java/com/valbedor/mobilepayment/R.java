package com.valbedor.mobilepayment;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int AppBaseTheme = 2131755023;
        public static final int AppTheme = 2131755024;

        private style() {
        }
    }

    public static final class string {
        public static final int apk = 2131689516;
        public static final int app_name = 2131689517;
        public static final int back = 2131689524;
        public static final int cp_loading = 2131689545;
        public static final int entryTitle = 2131689571;
        public static final int hello_world = 2131689586;
        public static final int jar = 2131689663;
        public static final int menu_settings = 2131689678;
        public static final int mp_desk = 2131689681;
        public static final int payBYAPK = 2131689704;
        public static final int payBYJAR = 2131689705;

        private string() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558488;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427390;
        public static final int activity_mup = 2131427396;
        public static final int activity_plugin_main = 2131427411;
        public static final int activity_web_view = 2131427437;
        public static final int valbedor_initialize_main = 2131427450;
        public static final int dialog_normal = 2131427471;
        public static final int dialog_progress = 2131427472;
        public static final int entry_activity = 2131427483;

        private layout() {
        }
    }

    public static final class id {
        public static final int btn0 = 2131296346;
        public static final int et_property1 = 2131296538;
        public static final int et_property2 = 2131296539;
        public static final int guide = 2131296587;
        public static final int imageView1 = 2131296610;
        public static final int img_log = 2131296616;
        public static final int init_info = 2131296624;
        public static final int negativeButton = 2131296815;
        public static final int payBYapk = 2131296856;
        public static final int payBYjar = 2131296857;
        public static final int positiveButton = 2131296876;
        public static final int tv_property1 = 2131297311;
        public static final int tv_property2 = 2131297312;
        public static final int web_view = 2131297436;

        private id() {
        }
    }

    public static final class drawable {
        public static final int cpay_loading_logo = 2131230849;
        public static final int cpface_loading_bg = 2131230850;
        public static final int good0 = 2131230901;
        public static final int good1 = 2131230902;
        public static final int good2 = 2131230903;
        public static final int good3 = 2131230904;
        public static final int ic_launcher = 2131231044;
        public static final int icon = 2131231055;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165261;
        public static final int activity_vertical_margin = 2131165262;

        private dimen() {
        }
    }

    public static final class color {
        public static final int blue_btn_bg_color = 2131099691;
        public static final int blue_btn_bg_pressed_color = 2131099692;
        public static final int button_text_color = 2131099706;
        public static final int colorAccent = 2131099711;
        public static final int colorPrimary = 2131099712;
        public static final int colorPrimaryDark = 2131099713;
        public static final int common_bg_text = 2131099797;
        public static final int common_btn_blue_bg_color = 2131099799;
        public static final int common_btn_gray_bg_color = 2131099800;
        public static final int common_field_split = 2131099801;
        public static final int common_non_input_bg_color = 2131099802;
        public static final int common_prompt_color = 2131099803;
        public static final int common_text_color_black = 2131099804;
        public static final int common_text_color_gray = 2131099805;
        public static final int common_text_color_white = 2131099806;
        public static final int common_tv_left_text_color = 2131099807;
        public static final int error_stroke_color = 2131099832;
        public static final int float_transparent = 2131099833;
        public static final int gray_btn_bg_color = 2131099836;
        public static final int gray_btn_bg_pressed_color = 2131099837;
        public static final int layout_head_color = 2131099851;
        public static final int material_blue_grey_80 = 2131099855;
        public static final int material_blue_grey_90 = 2131099857;
        public static final int material_blue_grey_95 = 2131099859;
        public static final int material_deep_teal_20 = 2131099861;
        public static final int material_deep_teal_50 = 2131099863;
        public static final int red_btn_bg_color = 2131099900;
        public static final int red_btn_bg_pressed_color = 2131099901;
        public static final int success_stroke_color = 2131099917;
        public static final int sweet_dialog_bg_color = 2131099918;
        public static final int text_color = 2131099928;
        public static final int trans_success_stroke_color = 2131099933;
        public static final int warning_stroke_color = 2131099953;

        private color() {
        }
    }
}
