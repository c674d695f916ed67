package com.selroria.lib_things;

/**
 * Holds the int ids of the string resources that this package can reach, one `public static final
 * int` per string, named after the string's resource name. Each field is a compile-time constant,
 * so javac copies the number into every class that reads it instead of loading it from here. If
 * these values change, every class that uses them must be recompiled in the same build, or it
 * keeps the old number and looks up a different string or none. The ids are meant only for lookups
 * such as `Context.getString(int)` or `Resources.getString(int)`. Passing one to a lookup for
 * another resource type, or to a resource table from another build, fails with
 * `Resources.NotFoundException` or finds an unrelated entry. The fields are ordered by name, and
 * their ids rise in the same order. Every value in this class is distinct, so two names never
 * share an id here.
 */
public final class R$string {
  /**
   * Each id packs three fields in the standard Android layout: package in the top byte, resource
   * type in the next byte, and entry index in the low 16 bits. For 0x7f150003 that is package
   * 0x7f, type 0x15 and entry 0x0003. Every field in this class shares the 0x7f15 prefix, so they
   * all belong to one package and one resource type and differ only in the entry index. This name
   * sorts ahead of the lowercase names because the order is by character code and uppercase
   * letters come before lowercase. That is why it holds the lowest entry here.
   */
  public static final int Continue = 0x7f150003;

  /**
   * The entry index jumps from 0x0003 to 0x001a between the first two fields. The indices skip
   * values throughout the class, so an id can never be computed from a neighbour by adding one,
   * and a field's position in this list is not its entry index. Look each string up only through
   * its own constant.
   */
  public static final int abc_action_bar_home_description = 0x7f15001a;

  public static final int abc_action_bar_up_description = 0x7f15001b;

  public static final int abc_action_menu_overflow_description = 0x7f15001c;

  public static final int abc_action_mode_done = 0x7f15001d;

  public static final int abc_activity_chooser_view_see_all = 0x7f15001e;

  public static final int abc_activitychooserview_choose_application = 0x7f15001f;

  public static final int abc_capital_off = 0x7f150020;

  public static final int abc_capital_on = 0x7f150021;

  public static final int abc_menu_alt_shortcut_label = 0x7f150022;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f150023;

  public static final int abc_menu_delete_shortcut_label = 0x7f150024;

  public static final int abc_menu_enter_shortcut_label = 0x7f150025;

  public static final int abc_menu_function_shortcut_label = 0x7f150026;

  public static final int abc_menu_meta_shortcut_label = 0x7f150027;

  public static final int abc_menu_shift_shortcut_label = 0x7f150028;

  public static final int abc_menu_space_shortcut_label = 0x7f150029;

  public static final int abc_menu_sym_shortcut_label = 0x7f15002a;

  public static final int abc_prepend_shortcut_label = 0x7f15002b;

  public static final int abc_search_hint = 0x7f15002c;

  public static final int abc_searchview_description_clear = 0x7f15002d;

  public static final int abc_searchview_description_query = 0x7f15002e;

  public static final int abc_searchview_description_search = 0x7f15002f;

  public static final int abc_searchview_description_submit = 0x7f150030;

  public static final int abc_searchview_description_voice = 0x7f150031;

  public static final int abc_shareactionprovider_share_with = 0x7f150032;

  public static final int abc_shareactionprovider_share_with_application = 0x7f150033;

  public static final int abc_toolbar_collapse_description = 0x7f150034;

  public static final int accept = 0x7f150035;

  /**
   * Another gap, from entry 0x0035 to 0x003e. Entries that are missing from this class still
   * belong to the same type table, so adding or removing a string anywhere in that table can shift
   * the numbers of the fields below it on the next build.
   */
  public static final int androidx_startup = 0x7f15003e;

  public static final int app_name = 0x7f150040;

  public static final int appbar_scrolling_view_behavior = 0x7f150042;

  public static final int bianzhi_time = 0x7f150044;

  public static final int bottom_sheet_behavior = 0x7f150046;

  public static final int bottomsheet_action_collapse = 0x7f150047;

  public static final int bottomsheet_action_expand = 0x7f150048;

  public static final int bottomsheet_action_expand_halfway = 0x7f150049;

  public static final int bottomsheet_drag_handle_clicked = 0x7f15004a;

  public static final int bottomsheet_drag_handle_content_description = 0x7f15004b;

  public static final int brvah_load_complete = 0x7f15004c;

  public static final int brvah_load_end = 0x7f15004d;

  public static final int brvah_load_failed = 0x7f15004e;

  public static final int brvah_loading = 0x7f15004f;

  public static final int cancel = 0x7f15006e;

  public static final int cannot_open_buffer = 0x7f15006f;

  public static final int cannot_open_document = 0x7f150070;

  public static final int cannot_open_document_Reason = 0x7f150071;

  public static final int cannot_open_file_Path = 0x7f150072;

  /**
   * Entry 0x008c follows 0x0072, a gap of 25 unused indices in this class. This is one more reason
   * not to size arrays or loops by the difference between two of these ids.
   */
  public static final int character_counter_content_description = 0x7f15008c;

  public static final int character_counter_overflowed_content_description = 0x7f15008d;

  public static final int character_counter_pattern = 0x7f15008e;

  public static final int choose_value = 0x7f15008f;

  public static final int clear_text_end_icon_content_description = 0x7f150090;

  public static final int confirm = 0x7f150093;

  public static final int copied_to_clipboard = 0x7f15009d;

  public static final int copy = 0x7f15009e;

  public static final int copy_text = 0x7f15009f;

  public static final int copy_text_to_the_clipboard = 0x7f1500a0;

  public static final int delete = 0x7f1500ae;

  public static final int deptinfo_address = 0x7f1500b6;

  public static final int deptinfo_agent_company = 0x7f1500b7;

  public static final int deptinfo_area = 0x7f1500b8;

  public static final int deptinfo_bim_consultation = 0x7f1500b9;

  public static final int deptinfo_build_company = 0x7f1500ba;

  public static final int deptinfo_commence_date = 0x7f1500bb;

  public static final int deptinfo_completion_date = 0x7f1500bc;

  public static final int deptinfo_construction_company = 0x7f1500bd;

  public static final int deptinfo_cost_consultation = 0x7f1500be;

  public static final int deptinfo_dept_name = 0x7f1500bf;

  public static final int deptinfo_design_company = 0x7f1500c0;

  public static final int deptinfo_manager = 0x7f1500c1;

  public static final int deptinfo_reconnaissance_company = 0x7f1500c2;

  public static final int deptinfo_remark = 0x7f1500c3;

  public static final int deptinfo_supervisor_company = 0x7f1500c4;

  public static final int dismiss = 0x7f1500c6;

  public static final int doc_detail = 0x7f1500c8;

  public static final int doc_name = 0x7f1500c9;

  public static final int doc_size = 0x7f1500ca;

  public static final int doc_tag = 0x7f1500cb;

  public static final int document_has_changes_save_them_ = 0x7f1500cc;

  public static final int download_date = 0x7f1500ce;

  public static final int draw_annotation = 0x7f1500cf;

  public static final int edit_annotations = 0x7f1500d1;

  public static final int email_address = 0x7f1500d2;

  public static final int email_name = 0x7f1500d3;

  public static final int enter_password = 0x7f1500d5;

  public static final int entering_reflow_mode = 0x7f1500d6;

  public static final int error_a11y_label = 0x7f1500d8;

  public static final int error_icon_content_description = 0x7f1500d9;

  /**
   * The index goes from 0x00d9 straight to 0x0110, a gap of 54. Code that stores these ids, for
   * example in saved state or preferences, should expect a different number after a rebuild and
   * should keep the resource name instead if it must survive one.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f150110;

  public static final int fab_transformation_scrim_behavior = 0x7f150111;

  public static final int fab_transformation_sheet_behavior = 0x7f150112;

  public static final int file_status = 0x7f150114;

  public static final int fill_out_text_field = 0x7f150115;

  public static final int finish = 0x7f150116;

  public static final int format_currently_not_supported = 0x7f150118;

  public static final int forum_address = 0x7f150119;

  public static final int forum_name = 0x7f15011a;

  public static final int gravity_center = 0x7f15011f;

  public static final int gravity_left = 0x7f150120;

  public static final int gravity_right = 0x7f150121;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f150125;

  public static final int highlight = 0x7f150126;

  public static final int hms_abort = 0x7f15012e;

  public static final int hms_abort_message = 0x7f15012f;

  public static final int hms_bindfaildlg_message = 0x7f150130;

  public static final int hms_bindfaildlg_title = 0x7f150131;

  public static final int hms_cancel = 0x7f150132;

  public static final int hms_check_failure = 0x7f150133;

  public static final int hms_check_no_update = 0x7f150134;

  public static final int hms_checking = 0x7f150135;

  public static final int hms_confirm = 0x7f150136;

  public static final int hms_download_failure = 0x7f150137;

  public static final int hms_download_no_space = 0x7f150138;

  public static final int hms_download_retry = 0x7f150139;

  public static final int hms_downloading = 0x7f15013a;

  public static final int hms_downloading_loading = 0x7f15013b;

  public static final int hms_downloading_new = 0x7f15013c;

  public static final int hms_gamebox_name = 0x7f15013d;

  public static final int hms_install = 0x7f15013e;

  public static final int hms_install_message = 0x7f15013f;

  public static final int hms_push_channel = 0x7f150140;

  public static final int hms_retry = 0x7f150141;

  public static final int hms_update = 0x7f150142;

  public static final int hms_update_continue = 0x7f150143;

  public static final int hms_update_message = 0x7f150144;

  public static final int hms_update_message_new = 0x7f150145;

  public static final int hms_update_nettype = 0x7f150146;

  public static final int hms_update_title = 0x7f150147;

  public static final int icon_content_description = 0x7f150148;

  public static final int iknow = 0x7f150149;

  public static final int image_all_photo = 0x7f15014a;

  public static final int image_cancel = 0x7f15014c;

  public static final int image_clip = 0x7f15014d;

  public static final int image_done = 0x7f15014f;

  public static final int image_doodle = 0x7f150150;

  public static final int image_mosaic = 0x7f150151;

  public static final int image_mosaic_tip = 0x7f150152;

  public static final int image_original = 0x7f150153;

  public static final int image_preview = 0x7f150154;

  public static final int image_reset = 0x7f150155;

  public static final int image_rotate = 0x7f150156;

  public static final int image_text = 0x7f150157;

  public static final int image_undo = 0x7f150158;

  public static final int ink = 0x7f150159;

  public static final int invaild_param = 0x7f15015a;

  public static final int item_view_role_description = 0x7f15015d;

  public static final int leaving_reflow_mode = 0x7f15015e;

  public static final int load_end = 0x7f150161;

  public static final int load_failed = 0x7f150162;

  public static final int loading = 0x7f150163;

  public static final int m3_ref_typeface_brand_medium = 0x7f15016a;

  public static final int m3_ref_typeface_brand_regular = 0x7f15016b;

  public static final int m3_ref_typeface_plain_medium = 0x7f15016c;

  public static final int m3_ref_typeface_plain_regular = 0x7f15016d;

  public static final int m3_sys_motion_easing_emphasized = 0x7f15016e;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f15016f;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f150170;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f150171;

  public static final int m3_sys_motion_easing_legacy = 0x7f150172;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f150173;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f150174;

  public static final int m3_sys_motion_easing_linear = 0x7f150175;

  public static final int m3_sys_motion_easing_standard = 0x7f150176;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f150177;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f150178;

  public static final int material_clock_display_divider = 0x7f150179;

  public static final int material_clock_toggle_content_description = 0x7f15017a;

  public static final int material_hour_24h_suffix = 0x7f15017b;

  public static final int material_hour_selection = 0x7f15017c;

  public static final int material_hour_suffix = 0x7f15017d;

  public static final int material_minute_selection = 0x7f15017e;

  public static final int material_minute_suffix = 0x7f15017f;

  public static final int material_motion_easing_accelerated = 0x7f150180;

  public static final int material_motion_easing_decelerated = 0x7f150181;

  public static final int material_motion_easing_emphasized = 0x7f150182;

  public static final int material_motion_easing_linear = 0x7f150183;

  public static final int material_motion_easing_standard = 0x7f150184;

  public static final int material_slider_range_end = 0x7f150185;

  public static final int material_slider_range_start = 0x7f150186;

  public static final int material_slider_value = 0x7f150187;

  public static final int material_timepicker_am = 0x7f150188;

  public static final int material_timepicker_clock_mode_description = 0x7f150189;

  public static final int material_timepicker_hour = 0x7f15018a;

  public static final int material_timepicker_minute = 0x7f15018b;

  public static final int material_timepicker_pm = 0x7f15018c;

  public static final int material_timepicker_select_time = 0x7f15018d;

  public static final int material_timepicker_text_input_mode_description = 0x7f15018e;

  public static final int modify_time = 0x7f15019b;

  public static final int modify_user = 0x7f15019c;

  public static final int more = 0x7f15019d;

  public static final int mtrl_badge_numberless_content_description = 0x7f1501b8;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1501b9;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1501ba;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1501bb;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1501bc;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1501bd;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1501be;

  public static final int mtrl_checkbox_button_path_name = 0x7f1501bf;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1501c0;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1501c1;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1501c2;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1501c3;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1501c4;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1501c5;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1501c6;

  public static final int mtrl_picker_a11y_next_month = 0x7f1501c7;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1501c8;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1501c9;

  public static final int mtrl_picker_announce_current_selection = 0x7f1501ca;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1501cb;

  public static final int mtrl_picker_cancel = 0x7f1501cc;

  public static final int mtrl_picker_confirm = 0x7f1501cd;

  public static final int mtrl_picker_date_header_selected = 0x7f1501ce;

  public static final int mtrl_picker_date_header_title = 0x7f1501cf;

  public static final int mtrl_picker_date_header_unselected = 0x7f1501d0;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1501d1;

  public static final int mtrl_picker_end_date_description = 0x7f1501d2;

  public static final int mtrl_picker_invalid_format = 0x7f1501d3;

  public static final int mtrl_picker_invalid_format_example = 0x7f1501d4;

  public static final int mtrl_picker_invalid_format_use = 0x7f1501d5;

  public static final int mtrl_picker_invalid_range = 0x7f1501d6;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1501d7;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1501d8;

  public static final int mtrl_picker_out_of_range = 0x7f1501d9;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1501da;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1501db;

  public static final int mtrl_picker_range_header_selected = 0x7f1501dc;

  public static final int mtrl_picker_range_header_title = 0x7f1501dd;

  public static final int mtrl_picker_range_header_unselected = 0x7f1501de;

  public static final int mtrl_picker_save = 0x7f1501df;

  public static final int mtrl_picker_start_date_description = 0x7f1501e0;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1501e1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1501e2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1501e3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1501e4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1501e5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1501e6;

  public static final int mtrl_picker_today_description = 0x7f1501e7;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1501e8;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1501e9;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1501ea;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1501eb;

  public static final int mtrl_switch_thumb_group_name = 0x7f1501ec;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1501ed;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1501ee;

  public static final int mtrl_switch_thumb_path_name = 0x7f1501ef;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1501f0;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1501f1;

  public static final int mtrl_switch_track_decoration_path = 0x7f1501f2;

  public static final int mtrl_switch_track_path = 0x7f1501f3;

  public static final int mtrl_timepicker_cancel = 0x7f1501f4;

  public static final int mtrl_timepicker_confirm = 0x7f1501f5;

  public static final int network_error = 0x7f1501f6;

  public static final int no = 0x7f1501f7;

  public static final int no_further_occurrences_found = 0x7f1501f9;

  public static final int no_media_hint = 0x7f1501fa;

  public static final int no_media_warning = 0x7f1501fb;

  public static final int no_network_text = 0x7f1501fd;

  public static final int no_text_selected = 0x7f1501ff;

  public static final int nonsupport_onlinepreview = 0x7f150200;

  public static final int not_supported = 0x7f150202;

  public static final int nothing_to_save = 0x7f150203;

  public static final int okay = 0x7f150204;

  public static final int outline_title = 0x7f150206;

  public static final int parent_directory = 0x7f150207;

  public static final int password_toggle_content_description = 0x7f150209;

  public static final int path_password_eye = 0x7f15020a;

  public static final int path_password_eye_mask_strike_through = 0x7f15020b;

  public static final int path_password_eye_mask_visible = 0x7f15020c;

  public static final int path_password_strike_through = 0x7f15020d;

  public static final int permissionx_access_background_location = 0x7f15020e;

  public static final int permissionx_body_sensor_background = 0x7f15020f;

  public static final int permissionx_manage_external_storage = 0x7f150210;

  public static final int permissionx_post_notification = 0x7f150211;

  public static final int permissionx_request_install_packages = 0x7f150212;

  public static final int permissionx_system_alert_window = 0x7f150213;

  public static final int permissionx_write_settings = 0x7f150214;

  public static final int picker_title_app_ver_dir = 0x7f150215;

  public static final int pickerview_cancel = 0x7f150216;

  public static final int pickerview_day = 0x7f150217;

  public static final int pickerview_hours = 0x7f150218;

  public static final int pickerview_minutes = 0x7f150219;

  public static final int pickerview_month = 0x7f15021a;

  public static final int pickerview_seconds = 0x7f15021b;

  public static final int pickerview_submit = 0x7f15021c;

  public static final int pickerview_year = 0x7f15021d;

  /**
   * The indices jump from 0x021d to 0x0248, and from here they run past 0x0200. The low 16 bits
   * allow entries up to 0xffff, so the larger index does not change the package or type bytes.
   */
  public static final int print = 0x7f150248;

  public static final int print_failed = 0x7f150249;

  public static final int proj_name = 0x7f15024d;

  public static final int prompt_title = 0x7f15024e;

  public static final int proof = 0x7f15024f;

  public static final int pull_to_refresh_from_bottom_pull_label = 0x7f150252;

  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f150253;

  public static final int pull_to_refresh_from_bottom_release_label = 0x7f150254;

  public static final int pull_to_refresh_pull_label = 0x7f150255;

  public static final int pull_to_refresh_refreshing_label = 0x7f150256;

  public static final int pull_to_refresh_release_label = 0x7f150257;

  public static final int push_heartbeat_timer = 0x7f150258;

  public static final int rc_ac_file_download_btn = 0x7f15025a;

  public static final int rc_ac_file_download_open_file_btn = 0x7f15025b;

  public static final int rc_ac_file_download_preview = 0x7f15025c;

  public static final int rc_ac_file_download_progress_pause = 0x7f15025d;

  public static final int rc_ac_file_download_progress_tv = 0x7f15025e;

  public static final int rc_ac_file_download_request_permission = 0x7f15025f;

  public static final int rc_ac_file_download_request_permission_cancel = 0x7f150260;

  public static final int rc_ac_file_download_request_permission_sure = 0x7f150261;

  public static final int rc_ac_file_manager_SD_card = 0x7f150262;

  public static final int rc_ac_file_manager_SD_card_one = 0x7f150263;

  public static final int rc_ac_file_manager_SD_card_two = 0x7f150264;

  public static final int rc_ac_file_manager_category_audio = 0x7f150265;

  public static final int rc_ac_file_manager_category_file = 0x7f150266;

  public static final int rc_ac_file_manager_category_picture = 0x7f150267;

  public static final int rc_ac_file_manager_category_title = 0x7f150268;

  public static final int rc_ac_file_manager_category_video = 0x7f150269;

  public static final int rc_ac_file_manager_dir_title = 0x7f15026a;

  public static final int rc_ac_file_manager_mobile_memory = 0x7f15026b;

  public static final int rc_ac_file_preview_begin_download = 0x7f15026c;

  public static final int rc_ac_file_preview_can_not_open_file = 0x7f15026d;

  public static final int rc_ac_file_preview_deleted = 0x7f15026e;

  public static final int rc_ac_file_preview_download_cancel = 0x7f15026f;

  public static final int rc_ac_file_preview_download_error = 0x7f150270;

  public static final int rc_ac_file_preview_download_resume = 0x7f150271;

  public static final int rc_ac_file_preview_downloaded = 0x7f150272;

  public static final int rc_ac_file_send_preview = 0x7f150273;

  public static final int rc_ac_file_url_error = 0x7f150274;

  public static final int rc_action_bar_back = 0x7f150275;

  public static final int rc_action_bar_ok = 0x7f150276;

  public static final int rc_ad_file_size = 0x7f150277;

  public static final int rc_ad_folder_files_number = 0x7f150278;

  public static final int rc_ad_folder_no_files = 0x7f150279;

  public static final int rc_ad_send_file_no_select_file = 0x7f15027a;

  public static final int rc_ad_send_file_select_file = 0x7f15027b;

  public static final int rc_admin_recalled_a_message = 0x7f15027c;

  public static final int rc_admin_recalled_message = 0x7f15027d;

  public static final int rc_afternoon_format = 0x7f15027e;

  public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f15027f;

  public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f150280;

  public static final int rc_android_permission_CAMERA = 0x7f150281;

  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f150282;

  public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f150283;

  public static final int rc_android_permission_READ_PHONE_STATE = 0x7f150284;

  public static final int rc_android_permission_RECORD_AUDIO = 0x7f150285;

  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f150286;

  public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 0x7f150287;

  public static final int rc_audio_input = 0x7f150288;

  public static final int rc_audio_input_hover = 0x7f150289;

  /**
   * Despite the name, this field is only the id of a string resource, not the text itself. Callers
   * must resolve it with `getString` before using the value anywhere a string is expected.
   */
  public static final int rc_authorities_fileprovider = 0x7f15028a;

  public static final int rc_blacklist_prompt = 0x7f15028b;

  public static final int rc_called_accept = 0x7f15028c;

  public static final int rc_called_is_calling = 0x7f15028d;

  public static final int rc_called_not_accept = 0x7f15028e;

  public static final int rc_called_on_hook = 0x7f15028f;

  public static final int rc_cancel = 0x7f150290;

  public static final int rc_choose_members = 0x7f150291;

  public static final int rc_confirm = 0x7f150292;

  public static final int rc_conversation_List_operation_failure = 0x7f150293;

  public static final int rc_conversation_list_app_public_service = 0x7f150294;

  public static final int rc_conversation_list_default_discussion_name = 0x7f150295;

  public static final int rc_conversation_list_dialog_cancel_top = 0x7f150296;

  public static final int rc_conversation_list_dialog_close_no_disturb = 0x7f150297;

  public static final int rc_conversation_list_dialog_open_no_disturb = 0x7f150298;

  public static final int rc_conversation_list_dialog_remove = 0x7f150299;

  public static final int rc_conversation_list_dialog_set_top = 0x7f15029a;

  public static final int rc_conversation_list_empty_prompt = 0x7f15029b;

  public static final int rc_conversation_list_my_chatroom = 0x7f15029c;

  public static final int rc_conversation_list_my_customer_service = 0x7f15029d;

  public static final int rc_conversation_list_my_discussion = 0x7f15029e;

  public static final int rc_conversation_list_my_group = 0x7f15029f;

  public static final int rc_conversation_list_my_private_conversation = 0x7f1502a0;

  public static final int rc_conversation_list_not_connected = 0x7f1502a1;

  public static final int rc_conversation_list_popup_cancel_top = 0x7f1502a2;

  public static final int rc_conversation_list_popup_set_top = 0x7f1502a3;

  public static final int rc_conversation_list_public_service = 0x7f1502a4;

  public static final int rc_conversation_list_system_conversation = 0x7f1502a5;

  public static final int rc_cs_average = 0x7f1502a6;

  public static final int rc_cs_cancel = 0x7f1502a7;

  public static final int rc_cs_evaluate = 0x7f1502a8;

  public static final int rc_cs_evaluate_human = 0x7f1502a9;

  public static final int rc_cs_evaluate_robot = 0x7f1502aa;

  public static final int rc_cs_evaluate_title = 0x7f1502ab;

  public static final int rc_cs_leave_message = 0x7f1502ac;

  public static final int rc_cs_message_submited = 0x7f1502ad;

  public static final int rc_cs_please_comment = 0x7f1502ae;

  public static final int rc_cs_please_leave_message = 0x7f1502af;

  public static final int rc_cs_resolved_or_not = 0x7f1502b0;

  public static final int rc_cs_satisfactory = 0x7f1502b1;

  public static final int rc_cs_select_group = 0x7f1502b2;

  public static final int rc_cs_submit = 0x7f1502b3;

  public static final int rc_cs_submit_evaluate_content = 0x7f1502b4;

  public static final int rc_cs_submit_message = 0x7f1502b5;

  public static final int rc_cs_unsatisfactory = 0x7f1502b6;

  public static final int rc_cs_very_satisfactory = 0x7f1502b7;

  public static final int rc_cs_very_unsatisfactory = 0x7f1502b8;

  public static final int rc_day_format = 0x7f1502b9;

  public static final int rc_daybreak_format = 0x7f1502ba;

  public static final int rc_dialog_button_clear = 0x7f1502bb;

  public static final int rc_dialog_cancel = 0x7f1502bc;

  public static final int rc_dialog_item_message_copy = 0x7f1502bd;

  public static final int rc_dialog_item_message_delete = 0x7f1502be;

  public static final int rc_dialog_item_message_more = 0x7f1502bf;

  public static final int rc_dialog_item_message_recall = 0x7f1502c0;

  public static final int rc_dialog_ok = 0x7f1502c1;

  public static final int rc_discussion_nt_msg_for_add = 0x7f1502c2;

  public static final int rc_discussion_nt_msg_for_added = 0x7f1502c3;

  public static final int rc_discussion_nt_msg_for_exit = 0x7f1502c4;

  public static final int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f1502c5;

  public static final int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f1502c6;

  public static final int rc_discussion_nt_msg_for_removed = 0x7f1502c7;

  public static final int rc_discussion_nt_msg_for_rename = 0x7f1502c8;

  public static final int rc_discussion_nt_msg_for_who_removed = 0x7f1502c9;

  public static final int rc_discussion_nt_msg_for_you = 0x7f1502ca;

  public static final int rc_discussion_nt_msg_for_you_add = 0x7f1502cb;

  public static final int rc_discussion_nt_msg_for_you_added = 0x7f1502cc;

  public static final int rc_discussion_nt_msg_for_you_exit = 0x7f1502cd;

  public static final int rc_discussion_nt_msg_for_you_is_open_invite_close = 0x7f1502ce;

  public static final int rc_discussion_nt_msg_for_you_is_open_invite_open = 0x7f1502cf;

  public static final int rc_discussion_nt_msg_for_you_rename = 0x7f1502d0;

  public static final int rc_emoji_alarm_clock = 0x7f1502d1;

  public static final int rc_emoji_alien = 0x7f1502d2;

  public static final int rc_emoji_anger = 0x7f1502d3;

  public static final int rc_emoji_angry_face = 0x7f1502d4;

  public static final int rc_emoji_baby_angel = 0x7f1502d5;

  public static final int rc_emoji_barbecue = 0x7f1502d6;

  public static final int rc_emoji_basketball = 0x7f1502d7;

  public static final int rc_emoji_big_grin = 0x7f1502d8;

  public static final int rc_emoji_birthday_cake = 0x7f1502d9;

  public static final int rc_emoji_blowing_kiss = 0x7f1502da;

  public static final int rc_emoji_bomb = 0x7f1502db;

  public static final int rc_emoji_books = 0x7f1502dc;

  public static final int rc_emoji_broken_heart = 0x7f1502dd;

  public static final int rc_emoji_capsule = 0x7f1502de;

  public static final int rc_emoji_cheers = 0x7f1502df;

  public static final int rc_emoji_chocolate_bar = 0x7f1502e0;

  public static final int rc_emoji_christmas_tree = 0x7f1502e1;

  public static final int rc_emoji_clapping_hands = 0x7f1502e2;

  public static final int rc_emoji_clock = 0x7f1502e3;

  public static final int rc_emoji_cloud = 0x7f1502e4;

  public static final int rc_emoji_cloudy = 0x7f1502e5;

  public static final int rc_emoji_coffee = 0x7f1502e6;

  public static final int rc_emoji_cold_sweat = 0x7f1502e7;

  public static final int rc_emoji_confounded_face = 0x7f1502e8;

  public static final int rc_emoji_confused = 0x7f1502e9;

  public static final int rc_emoji_cooked_rice = 0x7f1502ea;

  public static final int rc_emoji_couple = 0x7f1502eb;

  public static final int rc_emoji_crazy_face = 0x7f1502ec;

  public static final int rc_emoji_crescent_moon = 0x7f1502ed;

  public static final int rc_emoji_crown = 0x7f1502ee;

  public static final int rc_emoji_crying = 0x7f1502ef;

  public static final int rc_emoji_cute = 0x7f1502f0;

  public static final int rc_emoji_devil = 0x7f1502f1;

  public static final int rc_emoji_disappointed_face = 0x7f1502f2;

  public static final int rc_emoji_dissatisfied = 0x7f1502f3;

  public static final int rc_emoji_dizzy_face = 0x7f1502f4;

  public static final int rc_emoji_dog = 0x7f1502f5;

  public static final int rc_emoji_expressionless_face = 0x7f1502f6;

  public static final int rc_emoji_family = 0x7f1502f7;

  public static final int rc_emoji_fearful_face = 0x7f1502f8;

  public static final int rc_emoji_fire = 0x7f1502f9;

  public static final int rc_emoji_flexed_biceps = 0x7f1502fa;

  public static final int rc_emoji_flushed_face = 0x7f1502fb;

  public static final int rc_emoji_folded_hands = 0x7f1502fc;

  public static final int rc_emoji_game_die = 0x7f1502fd;

  public static final int rc_emoji_ghost = 0x7f1502fe;

  public static final int rc_emoji_globe = 0x7f1502ff;

  public static final int rc_emoji_graduation_cap = 0x7f150300;

  public static final int rc_emoji_grimacing_face = 0x7f150301;

  public static final int rc_emoji_grinning_face = 0x7f150302;

  public static final int rc_emoji_grinning_with_smiling = 0x7f150303;

  public static final int rc_emoji_halo = 0x7f150304;

  public static final int rc_emoji_happy_sweat = 0x7f150305;

  public static final int rc_emoji_hear_no_monkey = 0x7f150306;

  public static final int rc_emoji_heart_eyes = 0x7f150307;

  public static final int rc_emoji_helpless_face = 0x7f150308;

  public static final int rc_emoji_horse = 0x7f150309;

  public static final int rc_emoji_hourglass = 0x7f15030a;

  public static final int rc_emoji_house_with_garden = 0x7f15030b;

  public static final int rc_emoji_hungry = 0x7f15030c;

  public static final int rc_emoji_ice_cream = 0x7f15030d;

  public static final int rc_emoji_kiss = 0x7f15030e;

  public static final int rc_emoji_kiss_face = 0x7f15030f;

  public static final int rc_emoji_laughing_tears = 0x7f150310;

  public static final int rc_emoji_light_bulb = 0x7f150311;

  public static final int rc_emoji_lightning_bolt = 0x7f150312;

  public static final int rc_emoji_lipstick = 0x7f150313;

  public static final int rc_emoji_loudspeaker = 0x7f150314;

  public static final int rc_emoji_love_heart = 0x7f150315;

  public static final int rc_emoji_mad_face = 0x7f150316;

  public static final int rc_emoji_mahjone_red_dragon = 0x7f150317;

  public static final int rc_emoji_mask_face = 0x7f150318;

  public static final int rc_emoji_microphone = 0x7f150319;

  public static final int rc_emoji_money_bag = 0x7f15031a;

  public static final int rc_emoji_mouthless = 0x7f15031b;

  public static final int rc_emoji_musical_note = 0x7f15031c;

  public static final int rc_emoji_no_speaking = 0x7f15031d;

  public static final int rc_emoji_ok_hand = 0x7f15031e;

  public static final int rc_emoji_oncoming_fist = 0x7f15031f;

  public static final int rc_emoji_party_popper = 0x7f150320;

  public static final int rc_emoji_pencil = 0x7f150321;

  public static final int rc_emoji_pensive = 0x7f150322;

  public static final int rc_emoji_pig = 0x7f150323;

  public static final int rc_emoji_pile_of_poo = 0x7f150324;

  public static final int rc_emoji_pine_tree = 0x7f150325;

  public static final int rc_emoji_pistol = 0x7f150326;

  public static final int rc_emoji_pleased = 0x7f150327;

  public static final int rc_emoji_pointing_up = 0x7f150328;

  public static final int rc_emoji_prohibited = 0x7f150329;

  public static final int rc_emoji_purple_devil = 0x7f15032a;

  public static final int rc_emoji_raised_fist = 0x7f15032b;

  public static final int rc_emoji_raised_hand = 0x7f15032c;

  public static final int rc_emoji_ring = 0x7f15032d;

  public static final int rc_emoji_rocket = 0x7f15032e;

  public static final int rc_emoji_rose = 0x7f15032f;

  public static final int rc_emoji_scream = 0x7f150330;

  public static final int rc_emoji_see_no_monkey = 0x7f150331;

  public static final int rc_emoji_shake_hand = 0x7f150332;

  public static final int rc_emoji_shocked_face = 0x7f150333;

  public static final int rc_emoji_shower = 0x7f150334;

  public static final int rc_emoji_sleeping = 0x7f150335;

  public static final int rc_emoji_sleepy_face = 0x7f150336;

  public static final int rc_emoji_smiley = 0x7f150337;

  public static final int rc_emoji_smiley_face = 0x7f150338;

  public static final int rc_emoji_smirking_face = 0x7f150339;

  public static final int rc_emoji_snowboarder = 0x7f15033a;

  public static final int rc_emoji_snowflake = 0x7f15033b;

  public static final int rc_emoji_snowman = 0x7f15033c;

  public static final int rc_emoji_sobbing = 0x7f15033d;

  public static final int rc_emoji_soccer_ball = 0x7f15033e;

  public static final int rc_emoji_star = 0x7f15033f;

  public static final int rc_emoji_sunflower = 0x7f150340;

  public static final int rc_emoji_sunglasses = 0x7f150341;

  public static final int rc_emoji_sunny = 0x7f150342;

  public static final int rc_emoji_surprised_face = 0x7f150343;

  public static final int rc_emoji_sweat = 0x7f150344;

  public static final int rc_emoji_telephone_receiver = 0x7f150345;

  public static final int rc_emoji_thumbs_down = 0x7f150346;

  public static final int rc_emoji_thumbs_up = 0x7f150347;

  public static final int rc_emoji_tired_face = 0x7f150348;

  public static final int rc_emoji_tongue_out = 0x7f150349;

  public static final int rc_emoji_umbrella = 0x7f15034a;

  public static final int rc_emoji_victory_hand = 0x7f15034b;

  public static final int rc_emoji_watermelon = 0x7f15034c;

  public static final int rc_emoji_weary_face = 0x7f15034d;

  public static final int rc_emoji_wine_glass = 0x7f15034e;

  public static final int rc_emoji_winking_face = 0x7f15034f;

  public static final int rc_emoji_worried_face = 0x7f150350;

  public static final int rc_emoji_wrapped_gift = 0x7f150351;

  public static final int rc_emoji_zzz = 0x7f150352;

  public static final int rc_exceeded_max_limit = 0x7f150353;

  public static final int rc_exit_calling = 0x7f150354;

  public static final int rc_ext_cancel = 0x7f150355;

  public static final int rc_ext_exit_location_sharing = 0x7f150356;

  public static final int rc_ext_exit_location_sharing_confirm = 0x7f150357;

  public static final int rc_ext_location_permission_failed = 0x7f150358;

  public static final int rc_ext_search = 0x7f150359;

  public static final int rc_ext_search_no_result = 0x7f15035a;

  public static final int rc_ext_send = 0x7f15035b;

  public static final int rc_ext_warning = 0x7f15035c;

  public static final int rc_extension_common_phrases = 0x7f15035d;

  public static final int rc_file_not_exist = 0x7f15035e;

  public static final int rc_forbidden_in_chatroom = 0x7f15035f;

  public static final int rc_fr_file_category_title_audio = 0x7f150360;

  public static final int rc_fr_file_category_title_other = 0x7f150361;

  public static final int rc_fr_file_category_title_ram = 0x7f150362;

  public static final int rc_fr_file_category_title_sd = 0x7f150363;

  public static final int rc_fr_file_category_title_text = 0x7f150364;

  public static final int rc_fr_file_category_title_video = 0x7f150365;

  public static final int rc_fr_file_list_most_selected_files = 0x7f150366;

  public static final int rc_fr_file_size_limit = 0x7f150367;

  public static final int rc_fr_loading_file_message = 0x7f150368;

  public static final int rc_fr_no_file_message = 0x7f150369;

  public static final int rc_fr_storage_folder_list_no_files = 0x7f15036a;

  public static final int rc_fr_storage_folder_list_search = 0x7f15036b;

  public static final int rc_friday_format = 0x7f15036c;

  public static final int rc_heartbeat_timer = 0x7f15036d;

  /**
   * Like every field here, this holds only the id. The actual text is resolved at run time for the
   * current configuration, so it can differ between locales or devices.
   */
  public static final int rc_image_default_saved_path = 0x7f15036e;

  public static final int rc_info_forbidden_to_talk = 0x7f15036f;

  public static final int rc_info_not_in_chatroom = 0x7f150370;

  public static final int rc_info_not_in_discussion = 0x7f150371;

  public static final int rc_info_not_in_group = 0x7f150372;

  public static final int rc_init_failed = 0x7f150373;

  public static final int rc_input_send = 0x7f150374;

  public static final int rc_input_voice = 0x7f150375;

  public static final int rc_item_change_group_name = 0x7f150376;

  public static final int rc_item_create_group = 0x7f150377;

  public static final int rc_item_created_group = 0x7f150378;

  public static final int rc_item_dismiss_groups = 0x7f150379;

  public static final int rc_item_divided_string = 0x7f15037a;

  public static final int rc_item_etc = 0x7f15037b;

  public static final int rc_item_group_notification_summary = 0x7f15037c;

  public static final int rc_item_invitation = 0x7f15037d;

  public static final int rc_item_join_group = 0x7f15037e;

  public static final int rc_item_quit_groups = 0x7f15037f;

  public static final int rc_item_remove_group_after_str = 0x7f150380;

  public static final int rc_item_remove_group_before_str = 0x7f150381;

  public static final int rc_item_remove_group_member = 0x7f150382;

  public static final int rc_item_remove_self = 0x7f150383;

  public static final int rc_item_to_join_group = 0x7f150384;

  public static final int rc_item_you = 0x7f150385;

  public static final int rc_item_you_change_group_name = 0x7f150386;

  public static final int rc_item_you_created_group = 0x7f150387;

  public static final int rc_item_you_invitation = 0x7f150388;

  public static final int rc_item_you_remove_group_member = 0x7f150389;

  public static final int rc_item_you_remove_self = 0x7f15038a;

  public static final int rc_join_chatroom_failure = 0x7f15038b;

  public static final int rc_kicked_from_chatroom = 0x7f15038c;

  public static final int rc_loadmore_loading = 0x7f15038d;

  public static final int rc_location_fail = 0x7f15038e;

  public static final int rc_location_fetching = 0x7f15038f;

  public static final int rc_location_sharing_ended = 0x7f150390;

  public static final int rc_location_sharing_exceed_max = 0x7f150391;

  public static final int rc_location_temp_failed = 0x7f150392;

  /**
   * Another id for a stored string. Whatever text it resolves to is read from the resource table
   * at run time, not fixed in this class.
   */
  public static final int rc_media_message_default_save_path = 0x7f150393;

  public static final int rc_message_content_draft = 0x7f150394;

  public static final int rc_message_content_file = 0x7f150395;

  public static final int rc_message_content_image = 0x7f150396;

  public static final int rc_message_content_location = 0x7f150397;

  public static final int rc_message_content_mentioned = 0x7f150398;

  public static final int rc_message_content_rich_text = 0x7f150399;

  public static final int rc_message_content_sight = 0x7f15039a;

  public static final int rc_message_content_voice = 0x7f15039b;

  public static final int rc_message_unknown = 0x7f15039c;

  public static final int rc_message_unread_count = 0x7f15039d;

  public static final int rc_monday_format = 0x7f15039e;

  public static final int rc_month_format = 0x7f15039f;

  public static final int rc_morning_format = 0x7f1503a0;

  public static final int rc_name = 0x7f1503a1;

  public static final int rc_network_error = 0x7f1503a2;

  public static final int rc_network_exception = 0x7f1503a3;

  public static final int rc_network_is_busy = 0x7f1503a4;

  public static final int rc_new_message_divider_content = 0x7f1503a5;

  public static final int rc_new_messages = 0x7f1503a6;

  public static final int rc_night_format = 0x7f1503a7;

  public static final int rc_noon_format = 0x7f1503a8;

  public static final int rc_notice_connecting = 0x7f1503a9;

  public static final int rc_notice_create_discussion = 0x7f1503aa;

  public static final int rc_notice_create_discussion_fail = 0x7f1503ab;

  public static final int rc_notice_data_is_loading = 0x7f1503ac;

  public static final int rc_notice_disconnect = 0x7f1503ad;

  public static final int rc_notice_download_fail = 0x7f1503ae;

  public static final int rc_notice_enter_chatroom = 0x7f1503af;

  public static final int rc_notice_input_conversation_error = 0x7f1503b0;

  public static final int rc_notice_load_data_fail = 0x7f1503b1;

  public static final int rc_notice_network_unavailable = 0x7f1503b2;

  public static final int rc_notice_select_one_picture_at_last = 0x7f1503b3;

  public static final int rc_notice_tick = 0x7f1503b4;

  public static final int rc_notification_channel_name = 0x7f1503b5;

  public static final int rc_notification_error_ssl_cert_invalid = 0x7f1503b6;

  public static final int rc_notification_new_msg = 0x7f1503b7;

  public static final int rc_notification_new_plural_msg = 0x7f1503b8;

  public static final int rc_notification_ticker_text = 0x7f1503b9;

  public static final int rc_other_is_sharing_location = 0x7f1503ba;

  public static final int rc_others_are_sharing_location = 0x7f1503bb;

  public static final int rc_permission_camera = 0x7f1503bc;

  public static final int rc_permission_grant_needed = 0x7f1503bd;

  public static final int rc_permission_microphone = 0x7f1503be;

  public static final int rc_permission_microphone_and_camera = 0x7f1503bf;

  public static final int rc_picprev_origin = 0x7f1503c0;

  public static final int rc_picprev_origin_size = 0x7f1503c1;

  public static final int rc_picprev_select = 0x7f1503c2;

  public static final int rc_picsel_catalog_allpic = 0x7f1503c3;

  public static final int rc_picsel_catalog_number = 0x7f1503c4;

  public static final int rc_picsel_pictype = 0x7f1503c5;

  public static final int rc_picsel_selected_max_gif_size_span_with_param = 0x7f1503c6;

  public static final int rc_picsel_selected_max_pic_count = 0x7f1503c7;

  public static final int rc_picsel_selected_max_time_span = 0x7f1503c8;

  public static final int rc_picsel_selected_max_time_span_with_param = 0x7f1503c9;

  public static final int rc_picsel_take_picture = 0x7f1503ca;

  public static final int rc_picsel_toolbar = 0x7f1503cb;

  public static final int rc_picsel_toolbar_preview = 0x7f1503cc;

  public static final int rc_picsel_toolbar_preview_num = 0x7f1503cd;

  public static final int rc_picsel_toolbar_send = 0x7f1503ce;

  public static final int rc_picsel_toolbar_send_num = 0x7f1503cf;

  public static final int rc_picsel_video_corrupted = 0x7f1503d0;

  public static final int rc_plugin_image = 0x7f1503d1;

  public static final int rc_plugin_location = 0x7f1503d2;

  public static final int rc_plugin_location_message = 0x7f1503d3;

  public static final int rc_plugin_location_sharing = 0x7f1503d4;

  public static final int rc_plugins_camera = 0x7f1503d5;

  public static final int rc_plugins_files = 0x7f1503d6;

  public static final int rc_plugins_voip = 0x7f1503d7;

  public static final int rc_pub_service_info_account = 0x7f1503d8;

  public static final int rc_pub_service_info_description = 0x7f1503d9;

  public static final int rc_pub_service_info_enter = 0x7f1503da;

  public static final int rc_pub_service_info_follow = 0x7f1503db;

  public static final int rc_pub_service_info_unfollow = 0x7f1503dc;

  public static final int rc_quit_custom_service = 0x7f1503dd;

  public static final int rc_read_all = 0x7f1503de;

  public static final int rc_read_receipt_status = 0x7f1503df;

  public static final int rc_real_time_exit_notification = 0x7f1503e0;

  public static final int rc_real_time_join_notification = 0x7f1503e1;

  public static final int rc_real_time_location_sharing = 0x7f1503e2;

  public static final int rc_real_time_location_summary = 0x7f1503e3;

  public static final int rc_recall_failed = 0x7f1503e4;

  public static final int rc_recall_failed_for_network_unavailable = 0x7f1503e5;

  public static final int rc_recalled_a_message = 0x7f1503e6;

  public static final int rc_receive_new_message = 0x7f1503e7;

  public static final int rc_rejected_by_blacklist_prompt = 0x7f1503e8;

  public static final int rc_saturday_format = 0x7f1503e9;

  public static final int rc_save_picture = 0x7f1503ea;

  public static final int rc_save_picture_at = 0x7f1503eb;

  public static final int rc_search = 0x7f1503ec;

  public static final int rc_send_format = 0x7f1503ed;

  public static final int rc_setting_clear_msg_fail = 0x7f1503ee;

  public static final int rc_setting_clear_msg_name = 0x7f1503ef;

  public static final int rc_setting_clear_msg_prompt = 0x7f1503f0;

  public static final int rc_setting_clear_msg_success = 0x7f1503f1;

  public static final int rc_setting_conversation_notify = 0x7f1503f2;

  public static final int rc_setting_conversation_notify_fail = 0x7f1503f3;

  public static final int rc_setting_get_conversation_notify_fail = 0x7f1503f4;

  public static final int rc_setting_name = 0x7f1503f5;

  public static final int rc_setting_set_top = 0x7f1503f6;

  public static final int rc_setting_set_top_fail = 0x7f1503f7;

  public static final int rc_src_file_not_found = 0x7f1503f8;

  public static final int rc_sunsay_format = 0x7f1503f9;

  public static final int rc_thuresday_format = 0x7f1503fa;

  public static final int rc_time_count_down = 0x7f1503fb;

  public static final int rc_toast_message_destruct = 0x7f1503fc;

  public static final int rc_tuesday_format = 0x7f1503fd;

  public static final int rc_user_recalled_message = 0x7f1503fe;

  public static final int rc_voice_cancel = 0x7f1503ff;

  public static final int rc_voice_failure = 0x7f150400;

  public static final int rc_voice_rec = 0x7f150401;

  public static final int rc_voice_short = 0x7f150402;

  public static final int rc_voice_too_long = 0x7f150403;

  public static final int rc_voip_call_video_start_fail = 0x7f150404;

  public static final int rc_voip_cpu_error = 0x7f150405;

  public static final int rc_voip_occupying = 0x7f150406;

  public static final int rc_waiting = 0x7f150407;

  public static final int rc_wednesday_format = 0x7f150408;

  public static final int rc_year_format = 0x7f150409;

  public static final int rc_yes = 0x7f15040a;

  public static final int rc_yesterday_format = 0x7f15040b;

  public static final int rc_you_are_sharing_location = 0x7f15040c;

  public static final int rc_you_recalled_a_message = 0x7f15040d;

  public static final int recomm_dept_close = 0x7f15040f;

  public static final int recomm_dept_now_location = 0x7f150410;

  public static final int recomm_dept_which_dept = 0x7f150411;

  public static final int record_no_permisition = 0x7f150413;

  public static final int record_save_fail_msg = 0x7f150414;

  public static final int record_save_success_msg = 0x7f150415;

  public static final int record_time_is_short = 0x7f150416;

  public static final int rel_type = 0x7f15041a;

  public static final int retry = 0x7f150428;

  public static final int save = 0x7f150429;

  public static final int search = 0x7f15042d;

  public static final int search_backwards = 0x7f15042e;

  public static final int search_doc = 0x7f150430;

  public static final int search_document = 0x7f150431;

  public static final int search_forwards = 0x7f150432;

  public static final int search_menu_title = 0x7f150433;

  public static final int searchbar_scrolling_view_behavior = 0x7f150435;

  public static final int searching_ = 0x7f150437;

  public static final int searchview_clear_text_content_description = 0x7f150438;

  public static final int searchview_navigation_content_description = 0x7f150439;

  public static final int select = 0x7f15043e;

  public static final int select_portrait = 0x7f150440;

  public static final int select_text = 0x7f150442;

  public static final int shipped_ffmpeg_version = 0x7f15044e;

  public static final int side_sheet_accessibility_pane_title = 0x7f15044f;

  public static final int side_sheet_behavior = 0x7f150450;

  public static final int site_address = 0x7f150451;

  public static final int site_name = 0x7f150452;

  public static final int software_activity_title = 0x7f150454;

  public static final int software_protocol_title = 0x7f150455;

  /**
   * The largest gap in the class, from 0x0455 to 0x04fd: 167 indices with no field here. This
   * confirms the list is not a dense table of the whole string type.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1504fd;

  public static final int strike_out = 0x7f1504fe;

  public static final int sys_tips_take_album = 0x7f150500;

  public static final int sys_tips_take_photo = 0x7f150501;

  public static final int sys_treaty_content = 0x7f150502;

  public static final int text_not_found = 0x7f150504;

  public static final int time = 0x7f150506;

  public static final int toggle_links = 0x7f15050b;

  public static final int toggle_reflow_mode = 0x7f15050c;

  public static final int ucrop_crop = 0x7f15050e;

  public static final int ucrop_error_input_data_is_absent = 0x7f15050f;

  public static final int ucrop_label_edit_photo = 0x7f150510;

  public static final int ucrop_label_original = 0x7f150511;

  public static final int ucrop_menu_crop = 0x7f150512;

  public static final int ucrop_mutate_exception_hint = 0x7f150513;

  public static final int ucrop_rotate = 0x7f150514;

  public static final int ucrop_scale = 0x7f150515;

  public static final int underline = 0x7f150516;

  public static final int upsdk_app_dl_installing = 0x7f150519;

  public static final int upsdk_app_download_info_new = 0x7f15051a;

  public static final int upsdk_app_size = 0x7f15051b;

  public static final int upsdk_app_version = 0x7f15051c;

  public static final int upsdk_cancel = 0x7f15051d;

  public static final int upsdk_checking_update_prompt = 0x7f15051e;

  public static final int upsdk_choice_update = 0x7f15051f;

  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f150520;

  public static final int upsdk_detail = 0x7f150521;

  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f150522;

  public static final int upsdk_install = 0x7f150523;

  public static final int upsdk_no_available_network_prompt_toast = 0x7f150524;

  public static final int upsdk_ota_app_name = 0x7f150525;

  public static final int upsdk_ota_cancel = 0x7f150526;

  public static final int upsdk_ota_force_cancel_new = 0x7f150527;

  public static final int upsdk_ota_notify_updatebtn = 0x7f150528;

  public static final int upsdk_ota_title = 0x7f150529;

  public static final int upsdk_storage_utils = 0x7f15052a;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f15052b;

  public static final int upsdk_third_app_dl_install_failed = 0x7f15052c;

  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f15052d;

  public static final int upsdk_update_check_no_new_version = 0x7f15052e;

  public static final int upsdk_updating = 0x7f15052f;

  public static final int version = 0x7f150530;

  /**
   * This is the highest entry in the class, 0x0536. A string added to the same package and type
   * with a later name would get a larger index. Adding one earlier in name order shifts the fields
   * after it on the next build, which is why the numbers must never be copied into other sources
   * by hand.
   */
  public static final int yes = 0x7f150536;

  /**
   * The private constructor blocks instantiation, because the class exists only to hold its static
   * constants. Reflection that lists the declared fields sees only the int ids, so it can map a
   * name to its id without creating an instance.
   */
  private R$string() {}
}
