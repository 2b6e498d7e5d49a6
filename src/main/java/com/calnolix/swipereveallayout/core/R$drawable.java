/*
 * Holds a table of int handles for drawable resources, one public static final field per drawable
 * name, and no methods or state beyond them. Callers pass a field to a resource lookup such as
 * Resources.getDrawable or ContextCompat.getDrawable to get the drawable itself. Each value is a
 * compile-time constant, so Java copies it into every class that reads it at compile time. Editing
 * a value here does not change classes already built against it. Names run in alphabetical order
 * and values rise with them, though the sequence has gaps.
 */
package com.calnolix.swipereveallayout.core;

/**
 * Declares no constructor and no instance members, so an instance carries nothing; code uses the
 * class only through its static fields. Every value shares the prefix 0x7f08 and no two fields
 * share a value, so each name maps to exactly one handle.
 */
public final class R$drawable {
    /**
     * The seventy-nine abc_ fields form one unbroken run, rising by one per name from 0x7f08002d
     * to 0x7f08007b. For example, this field is 0x7f08002d, the next is 0x7f08002e, and
     * abc_vector_test ends the run at 0x7f08007b.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002d;
    public static final int abc_action_bar_item_background_material = 0x7f08002e;
    public static final int abc_btn_borderless_material = 0x7f08002f;
    public static final int abc_btn_check_material = 0x7f080030;
    public static final int abc_btn_check_material_anim = 0x7f080031;
    /**
     * The _000 and _015 suffixes pair up with the next two names, and their values stay
     * consecutive, 0x7f080032 and 0x7f080033. Code should still look each one up by name rather
     * than adding an offset to its neighbour.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080032;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080033;
    public static final int abc_btn_colored_material = 0x7f080034;
    public static final int abc_btn_default_mtrl_shape = 0x7f080035;
    public static final int abc_btn_radio_material = 0x7f080036;
    public static final int abc_btn_radio_material_anim = 0x7f080037;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080038;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080039;
    /**
     * Both switch entries sit in the same ascending run, at 0x7f08003a and 0x7f08003b, between the
     * radio and cab names in alphabetical order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003a;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003b;
    public static final int abc_cab_background_internal_bg = 0x7f08003c;
    public static final int abc_cab_background_top_material = 0x7f08003d;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003e;
    public static final int abc_control_background_material = 0x7f08003f;
    public static final int abc_dialog_material_background = 0x7f080040;
    public static final int abc_edit_text_material = 0x7f080041;
    public static final int abc_ic_ab_back_material = 0x7f080042;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080043;
    public static final int abc_ic_clear_material = 0x7f080044;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080045;
    public static final int abc_ic_go_search_api_material = 0x7f080046;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080047;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080048;
    public static final int abc_ic_menu_overflow_material = 0x7f080049;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004c;
    public static final int abc_ic_search_api_material = 0x7f08004d;
    public static final int abc_ic_voice_search_api_material = 0x7f08004e;
    public static final int abc_item_background_holo_dark = 0x7f08004f;
    public static final int abc_item_background_holo_light = 0x7f080050;
    public static final int abc_list_divider_material = 0x7f080051;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080052;
    public static final int abc_list_focused_holo = 0x7f080053;
    public static final int abc_list_longpressed_holo = 0x7f080054;
    public static final int abc_list_pressed_holo_dark = 0x7f080055;
    public static final int abc_list_pressed_holo_light = 0x7f080056;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080057;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080058;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080059;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08005a;
    public static final int abc_list_selector_holo_dark = 0x7f08005b;
    public static final int abc_list_selector_holo_light = 0x7f08005c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08005e;
    public static final int abc_ratingbar_indicator_material = 0x7f08005f;
    public static final int abc_ratingbar_material = 0x7f080060;
    public static final int abc_ratingbar_small_material = 0x7f080061;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080062;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080063;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080064;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080065;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080066;
    public static final int abc_seekbar_thumb_material = 0x7f080067;
    public static final int abc_seekbar_tick_mark_material = 0x7f080068;
    public static final int abc_seekbar_track_material = 0x7f080069;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08006a;
    public static final int abc_spinner_textfield_background_material = 0x7f08006b;
    public static final int abc_star_black_48dp = 0x7f08006c;
    public static final int abc_star_half_black_48dp = 0x7f08006d;
    public static final int abc_switch_thumb_material = 0x7f08006e;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08006f;
    public static final int abc_tab_indicator_material = 0x7f080070;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080071;
    public static final int abc_text_cursor_material = 0x7f080072;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080073;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080074;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080075;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080076;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080077;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080078;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080079;
    public static final int abc_textfield_search_material = 0x7f08007a;
    public static final int abc_vector_test = 0x7f08007b;
    /**
     * The values jump here from 0x7f08007b to 0x7f080088, skipping twelve values. Arithmetic
     * across field values, such as counting entries by subtracting the first handle from the last,
     * gives wrong answers for this table.
     */
    public static final int avd_hide_password = 0x7f080088;
    public static final int avd_show_password = 0x7f080089;
    /**
     * The four btn_checkbox_ fields run from 0x7f0800e9 to 0x7f0800ec. The next group starts at
     * 0x7f0800f6, another gap.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800e9;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ea;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800eb;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ec;
    public static final int btn_radio_off_mtrl = 0x7f0800f6;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f7;
    public static final int btn_radio_on_mtrl = 0x7f0800f8;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f9;
    /**
     * The design_ fields run unbroken from 0x7f080157 to 0x7f08015b. That makes five handles in
     * alphabetical order.
     */
    public static final int design_fab_background = 0x7f080157;
    public static final int design_ic_visibility = 0x7f080158;
    public static final int design_ic_visibility_off = 0x7f080159;
    public static final int design_password_eye = 0x7f08015a;
    public static final int design_snackbar_background = 0x7f08015b;
    /**
     * The ic_ names are spread far apart by value, 0x7f0801c2, then 0x7f080201, then a run from
     * 0x7f080216. Their position in the list follows the alphabet, not numeric closeness.
     */
    public static final int ic_clock_black_24dp = 0x7f0801c2;
    public static final int ic_keyboard_black_24dp = 0x7f080201;
    public static final int ic_mtrl_checked_circle = 0x7f080216;
    public static final int ic_mtrl_chip_checked_black = 0x7f080217;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080218;
    public static final int ic_mtrl_chip_close_circle = 0x7f080219;
    /**
     * Ten material_ fields run unbroken from 0x7f0802ad to 0x7f0802b6. The four arrow names sort
     * by the word after keyboard_arrow_: left, next, previous, right.
     */
    public static final int material_cursor_drawable = 0x7f0802ad;
    public static final int material_ic_calendar_black_24dp = 0x7f0802ae;
    public static final int material_ic_clear_black_24dp = 0x7f0802af;
    public static final int material_ic_edit_black_24dp = 0x7f0802b0;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802b1;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802b2;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802b3;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802b4;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802b5;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802b6;
    /**
     * The mtrl_ group is mostly consecutive but not wholly so. It runs 0x7f0802d5 to 0x7f0802d9,
     * then skips to 0x7f0802dd for mtrl_ic_error and to 0x7f0802df for the navigation background.
     */
    public static final int mtrl_dialog_background = 0x7f0802d5;
    public static final int mtrl_dropdown_arrow = 0x7f0802d6;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0802d7;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0802d8;
    public static final int mtrl_ic_cancel = 0x7f0802d9;
    public static final int mtrl_ic_error = 0x7f0802dd;
    public static final int mtrl_navigation_bar_item_background = 0x7f0802df;
    public static final int mtrl_popupmenu_background = 0x7f0802e0;
    /**
     * This field is 0x7f0802ee and navigation_empty_icon follows at 0x7f0802ef. So the mtrl_ and
     * navigation_ names touch even though earlier mtrl_ values have holes.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f0802ee;
    public static final int navigation_empty_icon = 0x7f0802ef;
    /**
     * The notification_ fields run 0x7f0802f3 to 0x7f0802fa, then skip two values to 0x7f0802fd
     * for the template icons. notify_panel_notification_icon_bg closes the stretch at 0x7f080300.
     */
    public static final int notification_action_background = 0x7f0802f3;
    public static final int notification_bg = 0x7f0802f4;
    public static final int notification_bg_low = 0x7f0802f5;
    public static final int notification_bg_low_normal = 0x7f0802f6;
    public static final int notification_bg_low_pressed = 0x7f0802f7;
    public static final int notification_bg_normal = 0x7f0802f8;
    public static final int notification_bg_normal_pressed = 0x7f0802f9;
    public static final int notification_icon_background = 0x7f0802fa;
    public static final int notification_template_icon_bg = 0x7f0802fd;
    public static final int notification_template_icon_low_bg = 0x7f0802fe;
    public static final int notification_tile_bg = 0x7f0802ff;
    public static final int notify_panel_notification_icon_bg = 0x7f080300;
    /**
     * The two tooltip_ fields hold the largest values in the table, 0x7f080360 and 0x7f080361.
     * They come last both alphabetically and numerically.
     */
    public static final int tooltip_frame_dark = 0x7f080360;
    public static final int tooltip_frame_light = 0x7f080361;
}
