package com.selroria.lib_sunpay;

/**
 * Holds Android string resource IDs, one int per name. Each value is a key passed to resource
 * lookups such as Context.getString, not the text itself. Every field is a static final int with a
 * constant initializer, so javac copies the number into each class that reads it. Changing a value
 * here without recompiling those readers leaves them holding the old number.
 */
public final class R$string {
  /**
   * Values rise strictly in the same order as the names, so no two fields share an ID. That lets
   * them serve as switch case labels or map keys without clashing. The values are not contiguous,
   * so never get one ID by adding an offset to another.
   */
  public static final int abc_action_bar_home_description = 2131951642;

  public static final int abc_action_bar_up_description = 2131951643;

  public static final int abc_action_menu_overflow_description = 2131951644;

  public static final int abc_action_mode_done = 2131951645;

  public static final int abc_activity_chooser_view_see_all = 2131951646;

  public static final int abc_activitychooserview_choose_application = 2131951647;

  public static final int abc_capital_off = 2131951648;

  public static final int abc_capital_on = 2131951649;

  public static final int abc_menu_alt_shortcut_label = 2131951650;

  public static final int abc_menu_ctrl_shortcut_label = 2131951651;

  public static final int abc_menu_delete_shortcut_label = 2131951652;

  public static final int abc_menu_enter_shortcut_label = 2131951653;

  public static final int abc_menu_function_shortcut_label = 2131951654;

  public static final int abc_menu_meta_shortcut_label = 2131951655;

  public static final int abc_menu_shift_shortcut_label = 2131951656;

  public static final int abc_menu_space_shortcut_label = 2131951657;

  public static final int abc_menu_sym_shortcut_label = 2131951658;

  public static final int abc_prepend_shortcut_label = 2131951659;

  public static final int abc_search_hint = 2131951660;

  public static final int abc_searchview_description_clear = 2131951661;

  public static final int abc_searchview_description_query = 2131951662;

  public static final int abc_searchview_description_search = 2131951663;

  public static final int abc_searchview_description_submit = 2131951664;

  public static final int abc_searchview_description_voice = 2131951665;

  public static final int abc_shareactionprovider_share_with = 2131951666;

  public static final int abc_shareactionprovider_share_with_application = 2131951667;

  public static final int abc_toolbar_collapse_description = 2131951668;

  public static final int accept = 2131951669;

  /**
   * This is the first gap in the sequence. accept is 2131951669 and androidx_startup is
   * 2131951678, a step of 9 rather than 1.
   */
  public static final int androidx_startup = 2131951678;

  public static final int app_name = 2131951680;

  public static final int appbar_scrolling_view_behavior = 2131951682;

  public static final int bottom_sheet_behavior = 2131951686;

  public static final int bottomsheet_action_collapse = 2131951687;

  public static final int bottomsheet_action_expand = 2131951688;

  public static final int bottomsheet_action_expand_halfway = 2131951689;

  public static final int bottomsheet_drag_handle_clicked = 2131951690;

  public static final int bottomsheet_drag_handle_content_description = 2131951691;

  public static final int brvah_load_complete = 2131951692;

  public static final int brvah_load_end = 2131951693;

  public static final int brvah_load_failed = 2131951694;

  public static final int brvah_loading = 2131951695;

  /**
   * The gap here is wider: brvah_loading is 2131951695 and cancel is 2131951726, a difference of
   * 31.
   */
  public static final int cancel = 2131951726;

  public static final int cannot_open_buffer = 2131951727;

  public static final int cannot_open_document = 2131951728;

  /**
   * Resource names are case-sensitive keys. The capital R in this name must stay as it is, or a
   * lookup by name will not match it.
   */
  public static final int cannot_open_document_Reason = 2131951729;

  public static final int cannot_open_file_Path = 2131951730;

  public static final int character_counter_content_description = 2131951756;

  public static final int character_counter_overflowed_content_description = 2131951757;

  public static final int character_counter_pattern = 2131951758;

  public static final int choose_value = 2131951759;

  public static final int clear_text_end_icon_content_description = 2131951760;

  public static final int copied_to_clipboard = 2131951773;

  public static final int copy = 2131951774;

  public static final int copy_text = 2131951775;

  public static final int copy_text_to_the_clipboard = 2131951776;

  public static final int delete = 2131951790;

  public static final int dismiss = 2131951814;

  /**
   * The trailing underscore is part of the name. Keep it when referring to this field or resolving
   * it by name.
   */
  public static final int document_has_changes_save_them_ = 2131951820;

  public static final int draw_annotation = 2131951823;

  public static final int edit_annotations = 2131951825;

  public static final int enter_password = 2131951829;

  public static final int entering_reflow_mode = 2131951830;

  public static final int error_a11y_label = 2131951832;

  public static final int error_icon_content_description = 2131951833;

  public static final int exposed_dropdown_menu_content_description = 2131951888;

  public static final int fab_transformation_scrim_behavior = 2131951889;

  public static final int fab_transformation_sheet_behavior = 2131951890;

  public static final int fill_out_text_field = 2131951893;

  public static final int format_currently_not_supported = 2131951896;

  public static final int hide_bottom_view_on_scroll_behavior = 2131951909;

  public static final int highlight = 2131951910;

  public static final int icon_content_description = 2131951944;

  public static final int ink = 2131951961;

  public static final int item_view_role_description = 2131951965;

  public static final int leaving_reflow_mode = 2131951966;

  public static final int load_end = 2131951969;

  public static final int load_failed = 2131951970;

  public static final int loading = 2131951971;

  public static final int m3_ref_typeface_brand_medium = 2131951978;

  public static final int m3_ref_typeface_brand_regular = 2131951979;

  public static final int m3_ref_typeface_plain_medium = 2131951980;

  public static final int m3_ref_typeface_plain_regular = 2131951981;

  public static final int m3_sys_motion_easing_emphasized = 2131951982;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131951983;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131951984;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131951985;

  public static final int m3_sys_motion_easing_legacy = 2131951986;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131951987;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131951988;

  public static final int m3_sys_motion_easing_linear = 2131951989;

  public static final int m3_sys_motion_easing_standard = 2131951990;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131951991;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131951992;

  public static final int material_clock_display_divider = 2131951993;

  public static final int material_clock_toggle_content_description = 2131951994;

  public static final int material_hour_24h_suffix = 2131951995;

  public static final int material_hour_selection = 2131951996;

  public static final int material_hour_suffix = 2131951997;

  public static final int material_minute_selection = 2131951998;

  public static final int material_minute_suffix = 2131951999;

  public static final int material_motion_easing_accelerated = 2131952000;

  public static final int material_motion_easing_decelerated = 2131952001;

  public static final int material_motion_easing_emphasized = 2131952002;

  public static final int material_motion_easing_linear = 2131952003;

  public static final int material_motion_easing_standard = 2131952004;

  public static final int material_slider_range_end = 2131952005;

  public static final int material_slider_range_start = 2131952006;

  public static final int material_slider_value = 2131952007;

  public static final int material_timepicker_am = 2131952008;

  public static final int material_timepicker_clock_mode_description = 2131952009;

  public static final int material_timepicker_hour = 2131952010;

  public static final int material_timepicker_minute = 2131952011;

  public static final int material_timepicker_pm = 2131952012;

  public static final int material_timepicker_select_time = 2131952013;

  public static final int material_timepicker_text_input_mode_description = 2131952014;

  public static final int more = 2131952029;

  public static final int mtrl_badge_numberless_content_description = 2131952056;

  public static final int mtrl_checkbox_button_icon_path_checked = 2131952057;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2131952058;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952059;

  public static final int mtrl_checkbox_button_icon_path_name = 2131952060;

  public static final int mtrl_checkbox_button_path_checked = 2131952061;

  public static final int mtrl_checkbox_button_path_group_name = 2131952062;

  public static final int mtrl_checkbox_button_path_name = 2131952063;

  public static final int mtrl_checkbox_button_path_unchecked = 2131952064;

  public static final int mtrl_checkbox_state_description_checked = 2131952065;

  public static final int mtrl_checkbox_state_description_indeterminate = 2131952066;

  public static final int mtrl_checkbox_state_description_unchecked = 2131952067;

  public static final int mtrl_chip_close_icon_content_description = 2131952068;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952069;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952070;

  public static final int mtrl_picker_a11y_next_month = 2131952071;

  public static final int mtrl_picker_a11y_prev_month = 2131952072;

  public static final int mtrl_picker_announce_current_range_selection = 2131952073;

  public static final int mtrl_picker_announce_current_selection = 2131952074;

  public static final int mtrl_picker_announce_current_selection_none = 2131952075;

  public static final int mtrl_picker_cancel = 2131952076;

  public static final int mtrl_picker_confirm = 2131952077;

  public static final int mtrl_picker_date_header_selected = 2131952078;

  public static final int mtrl_picker_date_header_title = 2131952079;

  public static final int mtrl_picker_date_header_unselected = 2131952080;

  public static final int mtrl_picker_day_of_week_column_header = 2131952081;

  public static final int mtrl_picker_end_date_description = 2131952082;

  public static final int mtrl_picker_invalid_format = 2131952083;

  public static final int mtrl_picker_invalid_format_example = 2131952084;

  public static final int mtrl_picker_invalid_format_use = 2131952085;

  public static final int mtrl_picker_invalid_range = 2131952086;

  public static final int mtrl_picker_navigate_to_current_year_description = 2131952087;

  public static final int mtrl_picker_navigate_to_year_description = 2131952088;

  public static final int mtrl_picker_out_of_range = 2131952089;

  public static final int mtrl_picker_range_header_only_end_selected = 2131952090;

  public static final int mtrl_picker_range_header_only_start_selected = 2131952091;

  public static final int mtrl_picker_range_header_selected = 2131952092;

  public static final int mtrl_picker_range_header_title = 2131952093;

  public static final int mtrl_picker_range_header_unselected = 2131952094;

  public static final int mtrl_picker_save = 2131952095;

  public static final int mtrl_picker_start_date_description = 2131952096;

  public static final int mtrl_picker_text_input_date_hint = 2131952097;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952098;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952099;

  public static final int mtrl_picker_text_input_day_abbr = 2131952100;

  public static final int mtrl_picker_text_input_month_abbr = 2131952101;

  public static final int mtrl_picker_text_input_year_abbr = 2131952102;

  public static final int mtrl_picker_today_description = 2131952103;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952104;

  public static final int mtrl_picker_toggle_to_day_selection = 2131952105;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952106;

  public static final int mtrl_picker_toggle_to_year_selection = 2131952107;

  public static final int mtrl_switch_thumb_group_name = 2131952108;

  public static final int mtrl_switch_thumb_path_checked = 2131952109;

  public static final int mtrl_switch_thumb_path_morphing = 2131952110;

  public static final int mtrl_switch_thumb_path_name = 2131952111;

  public static final int mtrl_switch_thumb_path_pressed = 2131952112;

  public static final int mtrl_switch_thumb_path_unchecked = 2131952113;

  public static final int mtrl_switch_track_decoration_path = 2131952114;

  public static final int mtrl_switch_track_path = 2131952115;

  public static final int mtrl_timepicker_cancel = 2131952116;

  public static final int mtrl_timepicker_confirm = 2131952117;

  public static final int no = 2131952119;

  public static final int no_further_occurrences_found = 2131952121;

  public static final int no_media_hint = 2131952122;

  public static final int no_media_warning = 2131952123;

  public static final int no_text_selected = 2131952127;

  public static final int not_supported = 2131952130;

  public static final int nothing_to_save = 2131952131;

  /**
   * okay, yes and no each carry their own ID. Code that checks which button label was used must
   * compare against the exact field, not against one of the others.
   */
  public static final int okay = 2131952132;

  public static final int outline_title = 2131952134;

  public static final int parent_directory = 2131952135;

  public static final int password_toggle_content_description = 2131952137;

  public static final int path_password_eye = 2131952138;

  public static final int path_password_eye_mask_strike_through = 2131952139;

  public static final int path_password_eye_mask_visible = 2131952140;

  public static final int path_password_strike_through = 2131952141;

  public static final int permissionx_access_background_location = 2131952142;

  public static final int permissionx_body_sensor_background = 2131952143;

  public static final int permissionx_manage_external_storage = 2131952144;

  public static final int permissionx_post_notification = 2131952145;

  public static final int permissionx_request_install_packages = 2131952146;

  public static final int permissionx_system_alert_window = 2131952147;

  public static final int permissionx_write_settings = 2131952148;

  public static final int picker_title_app_ver_dir = 2131952149;

  public static final int print = 2131952200;

  public static final int print_failed = 2131952201;

  public static final int proof = 2131952207;

  /**
   * This is the largest gap in the class. proof is 2131952207 and record_no_permisition is
   * 2131952659, 452 apart, and no field here holds any number in between. Use the name exactly as
   * spelled, since lookups by name depend on it.
   */
  public static final int record_no_permisition = 2131952659;

  public static final int record_save_fail_msg = 2131952660;

  public static final int record_save_success_msg = 2131952661;

  public static final int record_time_is_short = 2131952662;

  public static final int retry = 2131952680;

  public static final int save = 2131952681;

  public static final int search = 2131952685;

  public static final int search_backwards = 2131952686;

  public static final int search_document = 2131952689;

  public static final int search_forwards = 2131952690;

  public static final int search_menu_title = 2131952691;

  public static final int searchbar_scrolling_view_behavior = 2131952693;

  public static final int searching_ = 2131952695;

  public static final int searchview_clear_text_content_description = 2131952696;

  public static final int searchview_navigation_content_description = 2131952697;

  public static final int select = 2131952702;

  public static final int select_portrait = 2131952704;

  public static final int select_text = 2131952706;

  public static final int side_sheet_accessibility_pane_title = 2131952719;

  public static final int side_sheet_behavior = 2131952720;

  /**
   * Another wide gap: side_sheet_behavior is 2131952720 and status_bar_notification_info_overflow
   * is 2131952893, a difference of 173.
   */
  public static final int status_bar_notification_info_overflow = 2131952893;

  public static final int strike_out = 2131952894;

  public static final int sys_tips_take_album = 2131952896;

  public static final int sys_tips_take_photo = 2131952897;

  public static final int text_not_found = 2131952900;

  public static final int toggle_links = 2131952907;

  public static final int toggle_reflow_mode = 2131952908;

  public static final int underline = 2131952918;

  public static final int version = 2131952944;

  /**
   * This is the highest ID in the class. The span runs from 2131951642 to 2131952950, which is
   * 1309 possible values, yet only 234 fields are listed. A range check on these numbers cannot
   * tell a listed ID from an unlisted one.
   */
  public static final int yes = 2131952950;

  /**
   * The only constructor is private and the class is final, so it can be neither instantiated nor
   * subclassed. All access goes through the static fields.
   */
  private R$string() {}
}
