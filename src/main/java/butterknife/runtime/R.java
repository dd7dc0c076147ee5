package butterknife.runtime;

public final class R {

  private R() {}

  public static final class styleable {

    public static final int[] ColorStateListItem = {0x010101a5, 0x0101031f, 0x7f040028};
    public static final int ColorStateListItem_android_color = 0x00000000;
    public static final int ColorStateListItem_android_alpha = 0x00000001;
    public static final int ColorStateListItem_alpha = 0x00000002;
    public static final int[] FontFamily = {0x7f0400c8, 0x7f0400c9, 0x7f0400ca, 0x7f0400cb,
        0x7f0400cc, 0x7f0400cd};
    public static final int FontFamily_fontProviderAuthority = 0x00000000;
    public static final int FontFamily_fontProviderCerts = 0x00000001;
    public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
    public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
    public static final int FontFamily_fontProviderPackage = 0x00000004;
    public static final int FontFamily_fontProviderQuery = 0x00000005;
    public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x7f0400c6,
        0x7f0400ce, 0x7f0400cf};
    public static final int FontFamilyFont_android_font = 0x00000000;
    public static final int FontFamilyFont_android_fontWeight = 0x00000001;
    public static final int FontFamilyFont_android_fontStyle = 0x00000002;
    public static final int FontFamilyFont_font = 0x00000003;
    public static final int FontFamilyFont_fontStyle = 0x00000004;
    public static final int FontFamilyFont_fontWeight = 0x00000005;

    private styleable() {}
  }

  public static final class style {

    public static final int TextAppearance_Compat_Notification = 0x7f100103;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f100104;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100106;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f100109;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f10010b;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f100187;
    public static final int Widget_Compat_NotificationActionText = 0x7f100188;

    private style() {}
  }

  public static final class string {

    public static final int status_bar_notification_info_overflow = 0x7f0f013e;

    private string() {}
  }

  public static final class layout {

    public static final int notification_action = 0x7f0b00e8;
    public static final int notification_action_tombstone = 0x7f0b00e9;
    public static final int notification_template_custom_big = 0x7f0b00f0;
    public static final int notification_template_icon_group = 0x7f0b00f1;
    public static final int notification_template_part_chronometer = 0x7f0b00f5;
    public static final int notification_template_part_time = 0x7f0b00f6;

    private layout() {}
  }

  public static final class integer {

    public static final int status_bar_notification_info_maxnum = 0x7f0a000a;

    private integer() {}
  }

  public static final class id {

    public static final int action_container = 0x7f09001f;
    public static final int action_divider = 0x7f090021;
    public static final int action_image = 0x7f090022;
    public static final int action_text = 0x7f090028;
    public static final int actions = 0x7f090029;
    public static final int async = 0x7f090041;
    public static final int blocking = 0x7f090053;
    public static final int chronometer = 0x7f0900ba;
    public static final int forever = 0x7f090141;
    public static final int icon = 0x7f090159;
    public static final int icon_group = 0x7f09015a;
    public static final int info = 0x7f09016f;
    public static final int italic = 0x7f090174;
    public static final int line1 = 0x7f0901be;
    public static final int line3 = 0x7f0901bf;
    public static final int normal = 0x7f090234;
    public static final int notification_background = 0x7f090235;
    public static final int notification_main_column = 0x7f090239;
    public static final int notification_main_column_container = 0x7f09023a;
    public static final int right_icon = 0x7f0902c9;
    public static final int right_side = 0x7f0902cf;
    public static final int tag_transition_group = 0x7f09034f;
    public static final int text = 0x7f090355;
    public static final int text2 = 0x7f090356;
    public static final int time = 0x7f09036a;
    public static final int title = 0x7f09036e;

    private id() {}
  }

  public static final class drawable {

    public static final int notification_action_background = 0x7f080186;
    public static final int notification_bg = 0x7f080187;
    public static final int notification_bg_low = 0x7f080188;
    public static final int notification_bg_low_normal = 0x7f080189;
    public static final int notification_bg_low_pressed = 0x7f08018a;
    public static final int notification_bg_normal = 0x7f08018b;
    public static final int notification_bg_normal_pressed = 0x7f08018c;
    public static final int notification_icon_background = 0x7f08018d;
    public static final int notification_template_icon_bg = 0x7f08018e;
    public static final int notification_template_icon_low_bg = 0x7f08018f;
    public static final int notification_tile_bg = 0x7f080190;
    public static final int notify_panel_notification_icon_bg = 0x7f080191;

    private drawable() {}
  }

  public static final class dimen {

    public static final int compat_button_inset_horizontal_material = 0x7f070060;
    public static final int compat_button_inset_vertical_material = 0x7f070061;
    public static final int compat_button_padding_horizontal_material = 0x7f070062;
    public static final int compat_button_padding_vertical_material = 0x7f070063;
    public static final int compat_control_corner_material = 0x7f070064;
    public static final int notification_action_icon_size = 0x7f070237;
    public static final int notification_action_text_size = 0x7f070238;
    public static final int notification_big_circle_margin = 0x7f070239;
    public static final int notification_content_margin_start = 0x7f07023a;
    public static final int notification_large_icon_height = 0x7f07023b;
    public static final int notification_large_icon_width = 0x7f07023c;
    public static final int notification_main_column_padding_top = 0x7f07023d;
    public static final int notification_media_narrow_margin = 0x7f07023e;
    public static final int notification_right_icon_size = 0x7f07023f;
    public static final int notification_right_side_padding_top = 0x7f070240;
    public static final int notification_small_icon_background_padding = 0x7f070241;
    public static final int notification_small_icon_size_as_large = 0x7f070242;
    public static final int notification_subtext_size = 0x7f070243;
    public static final int notification_top_pad = 0x7f070244;
    public static final int notification_top_pad_large_text = 0x7f070245;

    private dimen() {}
  }

  public static final class color {

    public static final int notification_action_color_filter = 0x7f0600e3;
    public static final int notification_icon_bg_color = 0x7f0600e4;
    public static final int ripple_material_light = 0x7f060103;
    public static final int secondary_text_default_material_light = 0x7f060108;

    private color() {}
  }

  public static final class attr {

    public static final int alpha = 0x7f040028;
    public static final int font = 0x7f0400c6;
    public static final int fontProviderAuthority = 0x7f0400c8;
    public static final int fontProviderCerts = 0x7f0400c9;
    public static final int fontProviderFetchStrategy = 0x7f0400ca;
    public static final int fontProviderFetchTimeout = 0x7f0400cb;
    public static final int fontProviderPackage = 0x7f0400cc;
    public static final int fontProviderQuery = 0x7f0400cd;
    public static final int fontStyle = 0x7f0400ce;
    public static final int fontWeight = 0x7f0400cf;

    private attr() {}
  }
}
