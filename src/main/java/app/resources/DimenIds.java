/*
 * Holds integer ids for dimension resources: compat button insets and padding, the control corner
 * size, the default drawer elevation, and a set of notification icon, text, margin and padding
 * sizes. Every field is a static final int, so the Java compiler copies each value into the code
 * that names it, and changing a value means rebuilding those callers as well. The class has no
 * methods or state beyond these constants.
 */
package app.resources;

public final class DimenIds {
    public static final int compat_button_inset_horizontal_material = 0x7f060056;
    public static final int compat_button_inset_vertical_material = 0x7f060057;
    public static final int compat_button_padding_horizontal_material = 0x7f060058;
    public static final int compat_button_padding_vertical_material = 0x7f060059;
    public static final int compat_control_corner_material = 0x7f06005a;
    public static final int compat_notification_large_icon_max_height = 0x7f06005b;
    public static final int compat_notification_large_icon_max_width = 0x7f06005c;
    public static final int def_drawer_elevation = 0x7f06005d;
    public static final int notification_action_icon_size = 0x7f06031d;
    public static final int notification_action_text_size = 0x7f06031e;
    public static final int notification_big_circle_margin = 0x7f06031f;
    public static final int notification_content_margin_start = 0x7f060320;
    public static final int notification_large_icon_height = 0x7f060321;
    public static final int notification_large_icon_width = 0x7f060322;
    public static final int notification_main_column_padding_top = 0x7f060323;
    public static final int notification_media_narrow_margin = 0x7f060324;
    public static final int notification_right_icon_size = 0x7f060325;
    public static final int notification_right_side_padding_top = 0x7f060326;
    public static final int notification_small_icon_background_padding = 0x7f060327;
    public static final int notification_small_icon_size_as_large = 0x7f060328;
    public static final int notification_subtext_size = 0x7f060329;
    public static final int notification_top_pad = 0x7f06032a;
    public static final int notification_top_pad_large_text = 0x7f06032b;
}
