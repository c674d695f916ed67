/*
 * Holds int constants that name string resources, one public static final field per entry, in the
 * Android R-class layout for this package. No method runs here. Every field is a compile-time
 * constant, so javac copies its value into each class that reads it, and a changed value reaches
 * only code compiled again against this class. All values share the prefix 0x7f13 and rise in step
 * with the names in alphabetical order, with gaps between some neighbours.
 */
package com.selroria.lib_lbim;

/**
 * Final and given only a private constructor, so the class is neither subclassed nor instantiated.
 * Its fields are read statically, as R$string.name.
 */
public final class R$string {
  /**
   * Lowest value in the class. Worked value: 0x7f13001a is 0x7f130000 plus 26, which is 2131951616
   * + 26 = 2131951642 in decimal. That decimal form is how this field appears when printed as a
   * plain int.
   */
  public static final int abc_action_bar_home_description = 0x7f13001a;
  
  public static final int abc_action_bar_up_description = 0x7f13001b;
  
  public static final int abc_action_menu_overflow_description = 0x7f13001c;
  
  public static final int abc_action_mode_done = 0x7f13001d;
  
  public static final int abc_activity_chooser_view_see_all = 0x7f13001e;
  
  public static final int abc_activitychooserview_choose_application = 0x7f13001f;
  
  public static final int abc_capital_off = 0x7f130020;
  
  public static final int abc_capital_on = 0x7f130021;
  
  public static final int abc_menu_alt_shortcut_label = 0x7f130022;
  
  public static final int abc_menu_ctrl_shortcut_label = 0x7f130023;
  
  public static final int abc_menu_delete_shortcut_label = 0x7f130024;
  
  public static final int abc_menu_enter_shortcut_label = 0x7f130025;
  
  public static final int abc_menu_function_shortcut_label = 0x7f130026;
  
  public static final int abc_menu_meta_shortcut_label = 0x7f130027;
  
  public static final int abc_menu_shift_shortcut_label = 0x7f130028;
  
  public static final int abc_menu_space_shortcut_label = 0x7f130029;
  
  public static final int abc_menu_sym_shortcut_label = 0x7f13002a;
  
  public static final int abc_prepend_shortcut_label = 0x7f13002b;
  
  public static final int abc_search_hint = 0x7f13002c;
  
  public static final int abc_searchview_description_clear = 0x7f13002d;
  
  public static final int abc_searchview_description_query = 0x7f13002e;
  
  public static final int abc_searchview_description_search = 0x7f13002f;
  
  public static final int abc_searchview_description_submit = 0x7f130030;
  
  public static final int abc_searchview_description_voice = 0x7f130031;
  
  public static final int abc_shareactionprovider_share_with = 0x7f130032;
  
  public static final int abc_shareactionprovider_share_with_application = 0x7f130033;
  
  public static final int abc_toolbar_collapse_description = 0x7f130034;
  
  /**
   * From accept to androidx_startup the value jumps from 0x7f130035 to 0x7f13003e. The numbers
   * here are therefore not contiguous, and one id must never be derived by adding an offset to a
   * neighbouring field.
   */
  public static final int accept = 0x7f130035;
  
  public static final int androidx_startup = 0x7f13003e;
  
  public static final int app_name = 0x7f130040;
  
  public static final int appbar_scrolling_view_behavior = 0x7f130042;
  
  public static final int bottom_sheet_behavior = 0x7f130046;
  
  public static final int bottomsheet_action_collapse = 0x7f130047;
  
  public static final int bottomsheet_action_expand = 0x7f130048;
  
  public static final int bottomsheet_action_expand_halfway = 0x7f130049;
  
  public static final int bottomsheet_drag_handle_clicked = 0x7f13004a;
  
  public static final int bottomsheet_drag_handle_content_description = 0x7f13004b;
  
  public static final int brvah_load_complete = 0x7f13004c;
  
  public static final int brvah_load_end = 0x7f13004d;
  
  public static final int brvah_load_failed = 0x7f13004e;
  
  public static final int brvah_loading = 0x7f13004f;
  
  /**
   * Another jump: brvah_loading ends at 0x7f13004f and cancel starts at 0x7f13006e, a step of 0x1f
   * (31) rather than 1.
   */
  public static final int cancel = 0x7f13006e;
  
  public static final int cannot_open_buffer = 0x7f13006f;
  
  public static final int cannot_open_document = 0x7f130070;
  
  /**
   * Java field names are case-sensitive, so this name must be written with its upper-case letter
   * exactly as declared. The same holds for cannot_open_file_Path.
   */
  public static final int cannot_open_document_Reason = 0x7f130071;
  
  public static final int cannot_open_file_Path = 0x7f130072;
  
  public static final int character_counter_content_description = 0x7f13008c;
  
  public static final int character_counter_overflowed_content_description = 0x7f13008d;
  
  public static final int character_counter_pattern = 0x7f13008e;
  
  public static final int choose_value = 0x7f13008f;
  
  public static final int clear_text_end_icon_content_description = 0x7f130090;
  
  public static final int copied_to_clipboard = 0x7f13009d;
  
  public static final int copy = 0x7f13009e;
  
  public static final int copy_text = 0x7f13009f;
  
  public static final int copy_text_to_the_clipboard = 0x7f1300a0;
  
  public static final int delete = 0x7f1300ae;
  
  public static final int dismiss = 0x7f1300c6;
  
  /**
   * The trailing underscore is part of the identifier, as it is for searching_, and must be kept
   * wherever the field is referenced.
   */
  public static final int document_has_changes_save_them_ = 0x7f1300cc;
  
  public static final int draw_annotation = 0x7f1300cf;
  
  public static final int edit_annotations = 0x7f1300d1;
  
  public static final int enter_password = 0x7f1300d5;
  
  public static final int entering_reflow_mode = 0x7f1300d6;
  
  public static final int error_a11y_label = 0x7f1300d8;
  
  public static final int error_icon_content_description = 0x7f1300d9;
  
  public static final int exposed_dropdown_menu_content_description = 0x7f130110;
  
  public static final int fab_transformation_scrim_behavior = 0x7f130111;
  
  public static final int fab_transformation_sheet_behavior = 0x7f130112;
  
  public static final int fill_out_text_field = 0x7f130115;
  
  public static final int format_currently_not_supported = 0x7f130118;
  
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125;
  
  public static final int highlight = 0x7f130126;
  
  public static final int icon_content_description = 0x7f130148;
  
  public static final int ink = 0x7f130159;
  
  public static final int item_view_role_description = 0x7f13015d;
  
  public static final int leaving_reflow_mode = 0x7f13015e;
  
  public static final int load_end = 0x7f130161;
  
  public static final int load_failed = 0x7f130162;
  
  public static final int loading = 0x7f130163;
  
  /**
   * From here to material_timepicker_text_input_mode_description the values run without a gap,
   * from 0x7f13016a to 0x7f13018e. The m3 entries alone take 0x16a to 0x178, which is 15
   * consecutive ids.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f13016a;
  
  public static final int m3_ref_typeface_brand_regular = 0x7f13016b;
  
  public static final int m3_ref_typeface_plain_medium = 0x7f13016c;
  
  public static final int m3_ref_typeface_plain_regular = 0x7f13016d;
  
  public static final int m3_sys_motion_easing_emphasized = 0x7f13016e;
  
  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13016f;
  
  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130170;
  
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130171;
  
  public static final int m3_sys_motion_easing_legacy = 0x7f130172;
  
  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130173;
  
  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130174;
  
  public static final int m3_sys_motion_easing_linear = 0x7f130175;
  
  public static final int m3_sys_motion_easing_standard = 0x7f130176;
  
  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130177;
  
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130178;
  
  public static final int material_clock_display_divider = 0x7f130179;
  
  public static final int material_clock_toggle_content_description = 0x7f13017a;
  
  public static final int material_hour_24h_suffix = 0x7f13017b;
  
  public static final int material_hour_selection = 0x7f13017c;
  
  public static final int material_hour_suffix = 0x7f13017d;
  
  public static final int material_minute_selection = 0x7f13017e;
  
  public static final int material_minute_suffix = 0x7f13017f;
  
  public static final int material_motion_easing_accelerated = 0x7f130180;
  
  public static final int material_motion_easing_decelerated = 0x7f130181;
  
  public static final int material_motion_easing_emphasized = 0x7f130182;
  
  public static final int material_motion_easing_linear = 0x7f130183;
  
  public static final int material_motion_easing_standard = 0x7f130184;
  
  public static final int material_slider_range_end = 0x7f130185;
  
  public static final int material_slider_range_start = 0x7f130186;
  
  public static final int material_slider_value = 0x7f130187;
  
  public static final int material_timepicker_am = 0x7f130188;
  
  public static final int material_timepicker_clock_mode_description = 0x7f130189;
  
  public static final int material_timepicker_hour = 0x7f13018a;
  
  public static final int material_timepicker_minute = 0x7f13018b;
  
  public static final int material_timepicker_pm = 0x7f13018c;
  
  public static final int material_timepicker_select_time = 0x7f13018d;
  
  public static final int material_timepicker_text_input_mode_description = 0x7f13018e;
  
  /**
   * more sits at 0x7f13019d, a step of 15 above the preceding 0x7f13018e, so alphabetical order
   * still matches numeric order here despite the gap.
   */
  public static final int more = 0x7f13019d;
  
  /**
   * The mtrl entries run contiguously from 0x7f1301b8 to 0x7f1301f5: 0x1f5 - 0x1b8 = 61, giving 62
   * fields with no holes between them.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1301b8;
  
  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1301b9;
  
  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1301ba;
  
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1301bb;
  
  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1301bc;
  
  public static final int mtrl_checkbox_button_path_checked = 0x7f1301bd;
  
  public static final int mtrl_checkbox_button_path_group_name = 0x7f1301be;
  
  public static final int mtrl_checkbox_button_path_name = 0x7f1301bf;
  
  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301c0;
  
  public static final int mtrl_checkbox_state_description_checked = 0x7f1301c1;
  
  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301c2;
  
  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301c3;
  
  public static final int mtrl_chip_close_icon_content_description = 0x7f1301c4;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301c5;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301c6;
  
  public static final int mtrl_picker_a11y_next_month = 0x7f1301c7;
  
  public static final int mtrl_picker_a11y_prev_month = 0x7f1301c8;
  
  public static final int mtrl_picker_announce_current_range_selection = 0x7f1301c9;
  
  public static final int mtrl_picker_announce_current_selection = 0x7f1301ca;
  
  public static final int mtrl_picker_announce_current_selection_none = 0x7f1301cb;
  
  public static final int mtrl_picker_cancel = 0x7f1301cc;
  
  public static final int mtrl_picker_confirm = 0x7f1301cd;
  
  public static final int mtrl_picker_date_header_selected = 0x7f1301ce;
  
  public static final int mtrl_picker_date_header_title = 0x7f1301cf;
  
  public static final int mtrl_picker_date_header_unselected = 0x7f1301d0;
  
  public static final int mtrl_picker_day_of_week_column_header = 0x7f1301d1;
  
  public static final int mtrl_picker_end_date_description = 0x7f1301d2;
  
  public static final int mtrl_picker_invalid_format = 0x7f1301d3;
  
  public static final int mtrl_picker_invalid_format_example = 0x7f1301d4;
  
  public static final int mtrl_picker_invalid_format_use = 0x7f1301d5;
  
  public static final int mtrl_picker_invalid_range = 0x7f1301d6;
  
  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1301d7;
  
  public static final int mtrl_picker_navigate_to_year_description = 0x7f1301d8;
  
  public static final int mtrl_picker_out_of_range = 0x7f1301d9;
  
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301da;
  
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1301db;
  
  public static final int mtrl_picker_range_header_selected = 0x7f1301dc;
  
  public static final int mtrl_picker_range_header_title = 0x7f1301dd;
  
  public static final int mtrl_picker_range_header_unselected = 0x7f1301de;
  
  public static final int mtrl_picker_save = 0x7f1301df;
  
  public static final int mtrl_picker_start_date_description = 0x7f1301e0;
  
  public static final int mtrl_picker_text_input_date_hint = 0x7f1301e1;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1301e2;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1301e3;
  
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1301e4;
  
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1301e5;
  
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1301e6;
  
  public static final int mtrl_picker_today_description = 0x7f1301e7;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301e8;
  
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1301e9;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1301ea;
  
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1301eb;
  
  public static final int mtrl_switch_thumb_group_name = 0x7f1301ec;
  
  public static final int mtrl_switch_thumb_path_checked = 0x7f1301ed;
  
  public static final int mtrl_switch_thumb_path_morphing = 0x7f1301ee;
  
  public static final int mtrl_switch_thumb_path_name = 0x7f1301ef;
  
  public static final int mtrl_switch_thumb_path_pressed = 0x7f1301f0;
  
  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1301f1;
  
  public static final int mtrl_switch_track_decoration_path = 0x7f1301f2;
  
  public static final int mtrl_switch_track_path = 0x7f1301f3;
  
  public static final int mtrl_timepicker_cancel = 0x7f1301f4;
  
  public static final int mtrl_timepicker_confirm = 0x7f1301f5;
  
  /**
   * no and no_further_occurrences_found differ by 2 (0x1f7 and 0x1f9), another small break in the
   * sequence.
   */
  public static final int no = 0x7f1301f7;
  
  public static final int no_further_occurrences_found = 0x7f1301f9;
  
  public static final int no_media_hint = 0x7f1301fa;
  
  public static final int no_media_warning = 0x7f1301fb;
  
  public static final int no_text_selected = 0x7f1301ff;
  
  public static final int not_supported = 0x7f130202;
  
  public static final int nothing_to_save = 0x7f130203;
  
  public static final int okay = 0x7f130204;
  
  public static final int outline_title = 0x7f130206;
  
  public static final int parent_directory = 0x7f130207;
  
  public static final int password_toggle_content_description = 0x7f130209;
  
  public static final int path_password_eye = 0x7f13020a;
  
  public static final int path_password_eye_mask_strike_through = 0x7f13020b;
  
  public static final int path_password_eye_mask_visible = 0x7f13020c;
  
  public static final int path_password_strike_through = 0x7f13020d;
  
  /**
   * The permissionx entries sit on consecutive ids, 0x7f13020e through 0x7f130214, directly
   * followed by picker_title_app_ver_dir at 0x7f130215.
   */
  public static final int permissionx_access_background_location = 0x7f13020e;
  
  public static final int permissionx_body_sensor_background = 0x7f13020f;
  
  public static final int permissionx_manage_external_storage = 0x7f130210;
  
  public static final int permissionx_post_notification = 0x7f130211;
  
  public static final int permissionx_request_install_packages = 0x7f130212;
  
  public static final int permissionx_system_alert_window = 0x7f130213;
  
  public static final int permissionx_write_settings = 0x7f130214;
  
  public static final int picker_title_app_ver_dir = 0x7f130215;
  
  public static final int print = 0x7f130248;
  
  public static final int print_failed = 0x7f130249;
  
  public static final int proof = 0x7f13024f;
  
  /**
   * This is the widest step in the class: proof is 0x7f13024f and this is 0x7f130413, a difference
   * of 1043 - 591 = 452.
   */
  public static final int record_no_permisition = 0x7f130413;
  
  public static final int record_save_fail_msg = 0x7f130414;
  
  public static final int record_save_success_msg = 0x7f130415;
  
  public static final int record_time_is_short = 0x7f130416;
  
  public static final int retry = 0x7f130428;
  
  public static final int save = 0x7f130429;
  
  public static final int search = 0x7f13042d;
  
  public static final int search_backwards = 0x7f13042e;
  
  public static final int search_document = 0x7f130431;
  
  public static final int search_forwards = 0x7f130432;
  
  public static final int search_menu_title = 0x7f130433;
  
  public static final int searchbar_scrolling_view_behavior = 0x7f130435;
  
  /**
   * Name keeps its trailing underscore, matching document_has_changes_save_them_; both must be
   * referenced with it.
   */
  public static final int searching_ = 0x7f130437;
  
  public static final int searchview_clear_text_content_description = 0x7f130438;
  
  public static final int searchview_navigation_content_description = 0x7f130439;
  
  public static final int select = 0x7f13043e;
  
  public static final int select_portrait = 0x7f130440;
  
  public static final int select_text = 0x7f130442;
  
  public static final int side_sheet_accessibility_pane_title = 0x7f13044f;
  
  public static final int side_sheet_behavior = 0x7f130450;
  
  /**
   * Jumps from side_sheet_behavior at 0x7f130450 to 0x7f1304fd, a step of 0xad (173).
   */
  public static final int status_bar_notification_info_overflow = 0x7f1304fd;
  
  public static final int strike_out = 0x7f1304fe;
  
  public static final int sys_tips_take_album = 0x7f130500;
  
  public static final int sys_tips_take_photo = 0x7f130501;
  
  public static final int text_not_found = 0x7f130504;
  
  public static final int toggle_links = 0x7f13050b;
  
  public static final int toggle_reflow_mode = 0x7f13050c;
  
  public static final int underline = 0x7f130516;
  
  public static final int version = 0x7f130530;
  
  /**
   * Highest value in the class, so every id here lies between 0x7f13001a and 0x7f130536 inclusive.
   */
  public static final int yes = 0x7f130536;
  
  /**
   * Private and empty, so no code outside the class can create an instance; the class exists only
   * for its static constants.
   */
  private R$string() {}
}
