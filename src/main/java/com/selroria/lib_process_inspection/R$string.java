/*
 * Maps each string entry name to a fixed int handle, one public static final field per entry, with
 * no methods and no mutable state. Callers pass these ints where Android expects a string resource
 * id, such as Context.getString or Resources.getString, and get the text back from that lookup.
 * The field holds only the int, never the text itself. Fields are listed in code-point order of
 * their names, and the values rise strictly in that same order, so no two fields share a value.
 */
package com.selroria.lib_process_inspection;

/**
 * Every field is static final with a constant initializer, which makes it a compile-time constant:
 * javac copies the number into each class that reads it. A changed value here does not reach
 * callers until they are recompiled. The same property lets these fields serve as case labels in a
 * switch over an id, and because all values differ, such a switch never gets a duplicate label.
 */
public final class R$string {
  /**
   * Continue comes first because uppercase 'C' (0x43) has a lower code point than every lowercase
   * letter. The order here is therefore by code point, not alphabetical ignoring case, and a new
   * capitalised name would land ahead of the abc_ group. Its value, 0x7f130003, is the smallest in
   * the class.
   */
  public static final int Continue = 0x7f130003;

  /**
   * The step from Continue (0x7f130003) to this field (0x7f13001a) is 0x17, that is 23. So the
   * values are not consecutive, and code must never find a neighbouring entry by adding 1 to
   * another field's value.
   */
  public static final int abc_action_bar_home_description = 0x7f13001a;

  public static final int abc_action_bar_up_description = 0x7f13001b;

  public static final int abc_action_menu_overflow_description = 0x7f13001c;

  public static final int abc_action_mode_done = 0x7f13001d;

  public static final int abc_activity_chooser_view_see_all = 0x7f13001e;

  /**
   * This name sorts after abc_activity_chooser_view_see_all because at the point where they
   * differ, '_' (0x5F) is below 'c' (0x63). Use that byte comparison, not visual word order, to
   * find where a new name belongs.
   */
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
   * Like every value in the class, 0x7f130035 has its top bit clear, so it is a positive int. A
   * sentinel of 0 or -1 meaning "no string" can therefore never be mistaken for one of these
   * fields.
   */
  public static final int accept = 0x7f130035;

  public static final int androidx_startup = 0x7f13003e;

  public static final int app_name = 0x7f130040;

  public static final int appbar_scrolling_view_behavior = 0x7f130042;

  public static final int bianzhi_time = 0x7f130044;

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
   * cancel is one of several separate cancel fields, alongside hms_cancel, image_cancel,
   * mtrl_picker_cancel, mtrl_timepicker_cancel, pickerview_cancel, upsdk_cancel and
   * upsdk_ota_cancel. Each has its own value, so comparing ids treats them as different even when
   * the looked-up texts happen to read the same.
   */
  public static final int cancel = 0x7f13006e;

  public static final int cannot_open_buffer = 0x7f13006f;

  public static final int cannot_open_document = 0x7f130070;

  /**
   * Java names are case-sensitive, so the capital R is part of this field's name, and a reference
   * written with a lowercase r would not compile. It is a separate field from
   * cannot_open_document, with the next value up, 0x7f130071 against 0x7f130070.
   */
  public static final int cannot_open_document_Reason = 0x7f130071;

  public static final int cannot_open_file_Path = 0x7f130072;

  /**
   * The jump from cannot_open_file_Path (0x7f130072) to this field (0x7f13008c) is 0x1a, that is
   * 26. This is another point where the numbering skips values.
   */
  public static final int character_counter_content_description = 0x7f13008c;

  public static final int character_counter_overflowed_content_description = 0x7f13008d;

  public static final int character_counter_pattern = 0x7f13008e;

  public static final int choose_value = 0x7f13008f;

  public static final int clear_text_end_icon_content_description = 0x7f130090;

  public static final int confirm = 0x7f130093;

  public static final int copied_to_clipboard = 0x7f13009d;

  public static final int copy = 0x7f13009e;

  public static final int copy_text = 0x7f13009f;

  public static final int copy_text_to_the_clipboard = 0x7f1300a0;

  public static final int delete = 0x7f1300ae;

  /**
   * The deptinfo_ fields run without a gap from 0x7f1300b6 to 0x7f1300c4, which is fifteen values
   * for fifteen fields. Even here, each field should be named directly rather than reached by
   * offset from deptinfo_address, since the spacing is not a rule of the class.
   */
  public static final int deptinfo_address = 0x7f1300b6;

  public static final int deptinfo_agent_company = 0x7f1300b7;

  public static final int deptinfo_area = 0x7f1300b8;

  public static final int deptinfo_bim_consultation = 0x7f1300b9;

  public static final int deptinfo_build_company = 0x7f1300ba;

  public static final int deptinfo_commence_date = 0x7f1300bb;

  public static final int deptinfo_completion_date = 0x7f1300bc;

  public static final int deptinfo_construction_company = 0x7f1300bd;

  public static final int deptinfo_cost_consultation = 0x7f1300be;

  public static final int deptinfo_dept_name = 0x7f1300bf;

  public static final int deptinfo_design_company = 0x7f1300c0;

  public static final int deptinfo_manager = 0x7f1300c1;

  public static final int deptinfo_reconnaissance_company = 0x7f1300c2;

  public static final int deptinfo_remark = 0x7f1300c3;

  public static final int deptinfo_supervisor_company = 0x7f1300c4;

  public static final int dismiss = 0x7f1300c6;

  public static final int doc_detail = 0x7f1300c8;

  public static final int doc_name = 0x7f1300c9;

  public static final int doc_size = 0x7f1300ca;

  public static final int doc_tag = 0x7f1300cb;

  /**
   * The trailing underscore belongs to the name, as it does in searching_. A reference that drops
   * it names a different, nonexistent field and fails to compile.
   */
  public static final int document_has_changes_save_them_ = 0x7f1300cc;

  public static final int download_date = 0x7f1300ce;

  public static final int draw_annotation = 0x7f1300cf;

  public static final int edit_annotations = 0x7f1300d1;

  public static final int email_address = 0x7f1300d2;

  public static final int email_name = 0x7f1300d3;

  public static final int enter_password = 0x7f1300d5;

  public static final int entering_reflow_mode = 0x7f1300d6;

  public static final int error_a11y_label = 0x7f1300d8;

  public static final int error_icon_content_description = 0x7f1300d9;

  /**
   * From error_icon_content_description (0x7f1300d9) to this field (0x7f130110) the value rises by
   * 0x37, that is 55. It is the widest gap in this stretch of the list.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f130110;

  public static final int fab_transformation_scrim_behavior = 0x7f130111;

  public static final int fab_transformation_sheet_behavior = 0x7f130112;

  public static final int file_status = 0x7f130114;

  public static final int fill_out_text_field = 0x7f130115;

  public static final int finish = 0x7f130116;

  public static final int format_currently_not_supported = 0x7f130118;

  public static final int forum_address = 0x7f130119;

  public static final int forum_name = 0x7f13011a;

  public static final int gravity_center = 0x7f13011f;

  public static final int gravity_left = 0x7f130120;

  public static final int gravity_right = 0x7f130121;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125;

  public static final int highlight = 0x7f130126;

  /**
   * The hms_ fields take 26 consecutive values, from 0x7f13012e for hms_abort to 0x7f130147 for
   * hms_update_title. 0x147 - 0x12e = 25, and adding one for the inclusive end gives 26, matching
   * the 26 names.
   */
  public static final int hms_abort = 0x7f13012e;

  public static final int hms_abort_message = 0x7f13012f;

  public static final int hms_bindfaildlg_message = 0x7f130130;

  public static final int hms_bindfaildlg_title = 0x7f130131;

  public static final int hms_cancel = 0x7f130132;

  public static final int hms_check_failure = 0x7f130133;

  public static final int hms_check_no_update = 0x7f130134;

  public static final int hms_checking = 0x7f130135;

  public static final int hms_confirm = 0x7f130136;

  public static final int hms_download_failure = 0x7f130137;

  public static final int hms_download_no_space = 0x7f130138;

  public static final int hms_download_retry = 0x7f130139;

  public static final int hms_downloading = 0x7f13013a;

  public static final int hms_downloading_loading = 0x7f13013b;

  public static final int hms_downloading_new = 0x7f13013c;

  public static final int hms_gamebox_name = 0x7f13013d;

  public static final int hms_install = 0x7f13013e;

  public static final int hms_install_message = 0x7f13013f;

  public static final int hms_push_channel = 0x7f130140;

  public static final int hms_retry = 0x7f130141;

  public static final int hms_update = 0x7f130142;

  public static final int hms_update_continue = 0x7f130143;

  public static final int hms_update_message = 0x7f130144;

  public static final int hms_update_message_new = 0x7f130145;

  public static final int hms_update_nettype = 0x7f130146;

  public static final int hms_update_title = 0x7f130147;

  public static final int icon_content_description = 0x7f130148;

  public static final int iknow = 0x7f130149;

  /**
   * image_all_photo is 0x7f13014a, and the next field, image_cancel, is 0x7f13014c, so 0x7f13014b
   * belongs to no field here. Gaps occur even inside one name prefix.
   */
  public static final int image_all_photo = 0x7f13014a;

  public static final int image_cancel = 0x7f13014c;

  public static final int image_clip = 0x7f13014d;

  public static final int image_done = 0x7f13014f;

  public static final int image_doodle = 0x7f130150;

  public static final int image_mosaic = 0x7f130151;

  public static final int image_mosaic_tip = 0x7f130152;

  public static final int image_original = 0x7f130153;

  public static final int image_preview = 0x7f130154;

  public static final int image_reset = 0x7f130155;

  public static final int image_rotate = 0x7f130156;

  public static final int image_text = 0x7f130157;

  public static final int image_undo = 0x7f130158;

  public static final int ink = 0x7f130159;

  public static final int invaild_param = 0x7f13015a;

  public static final int item_view_role_description = 0x7f13015d;

  public static final int leaving_reflow_mode = 0x7f13015e;

  public static final int load_end = 0x7f130161;

  public static final int load_failed = 0x7f130162;

  public static final int loading = 0x7f130163;

  /**
   * m3_ names sort before material_ because the digit '3' (0x33) is below the letter 'a' (0x61).
   * Both groups sit between loading and modify_time.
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

  public static final int modify_time = 0x7f13019b;

  public static final int modify_user = 0x7f13019c;

  public static final int more = 0x7f13019d;

  /**
   * The step from more (0x7f13019d) to this field (0x7f1301b8) is 0x1b, that is 27. The mtrl_
   * fields that follow are then consecutive up to mtrl_timepicker_confirm at 0x7f1301f5.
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

  public static final int network_error = 0x7f1301f6;

  /**
   * no precedes no_further_occurrences_found because a name that is a prefix of another always
   * sorts ahead of it under code-point order. The same holds for search before search_backwards
   * and for copy before copy_text.
   */
  public static final int no = 0x7f1301f7;

  public static final int no_further_occurrences_found = 0x7f1301f9;

  public static final int no_media_hint = 0x7f1301fa;

  public static final int no_media_warning = 0x7f1301fb;

  /**
   * no_media_warning is 0x7f1301fb and this field is 0x7f1301fd. The single missing value
   * 0x7f1301fc is one more case where the next id is not the previous one plus 1.
   */
  public static final int no_network_text = 0x7f1301fd;

  public static final int no_text_selected = 0x7f1301ff;

  public static final int nonsupport_onlinepreview = 0x7f130200;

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

  public static final int permissionx_access_background_location = 0x7f13020e;

  public static final int permissionx_body_sensor_background = 0x7f13020f;

  public static final int permissionx_manage_external_storage = 0x7f130210;

  public static final int permissionx_post_notification = 0x7f130211;

  public static final int permissionx_request_install_packages = 0x7f130212;

  public static final int permissionx_system_alert_window = 0x7f130213;

  public static final int permissionx_write_settings = 0x7f130214;

  public static final int picker_title_app_ver_dir = 0x7f130215;

  public static final int pickerview_cancel = 0x7f130216;

  public static final int pickerview_day = 0x7f130217;

  public static final int pickerview_hours = 0x7f130218;

  public static final int pickerview_minutes = 0x7f130219;

  public static final int pickerview_month = 0x7f13021a;

  public static final int pickerview_seconds = 0x7f13021b;

  public static final int pickerview_submit = 0x7f13021c;

  public static final int pickerview_year = 0x7f13021d;

  public static final int print = 0x7f130248;

  public static final int print_failed = 0x7f130249;

  public static final int proj_name = 0x7f13024d;

  public static final int prompt_title = 0x7f13024e;

  public static final int proof = 0x7f13024f;

  public static final int pull_to_refresh_from_bottom_pull_label = 0x7f130252;

  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f130253;

  public static final int pull_to_refresh_from_bottom_release_label = 0x7f130254;

  public static final int pull_to_refresh_pull_label = 0x7f130255;

  public static final int pull_to_refresh_refreshing_label = 0x7f130256;

  public static final int pull_to_refresh_release_label = 0x7f130257;

  /**
   * From pull_to_refresh_release_label (0x7f130257) to this field (0x7f130413) the value jumps by
   * 0x1bc, that is 1043 - 599 = 444. This is the largest gap in the class.
   */
  public static final int record_no_permisition = 0x7f130413;

  public static final int record_save_fail_msg = 0x7f130414;

  public static final int record_save_success_msg = 0x7f130415;

  public static final int record_time_is_short = 0x7f130416;

  public static final int rel_type = 0x7f13041a;

  public static final int retry = 0x7f130428;

  public static final int save = 0x7f130429;

  /**
   * search, search_backwards, search_doc, search_document, search_forwards and search_menu_title
   * all precede searchbar_scrolling_view_behavior, because '_' (0x5F) sorts below 'b' (0x62). Each
   * is a separate id even where names overlap, as search_doc and search_document do.
   */
  public static final int search = 0x7f13042d;

  public static final int search_backwards = 0x7f13042e;

  public static final int search_doc = 0x7f130430;

  public static final int search_document = 0x7f130431;

  public static final int search_forwards = 0x7f130432;

  public static final int search_menu_title = 0x7f130433;

  public static final int searchbar_scrolling_view_behavior = 0x7f130435;

  public static final int searching_ = 0x7f130437;

  public static final int searchview_clear_text_content_description = 0x7f130438;

  public static final int searchview_navigation_content_description = 0x7f130439;

  public static final int select = 0x7f13043e;

  public static final int select_portrait = 0x7f130440;

  public static final int select_text = 0x7f130442;

  public static final int shipped_ffmpeg_version = 0x7f13044e;

  public static final int side_sheet_accessibility_pane_title = 0x7f13044f;

  public static final int side_sheet_behavior = 0x7f130450;

  public static final int site_address = 0x7f130451;

  public static final int site_name = 0x7f130452;

  public static final int software_activity_title = 0x7f130454;

  public static final int software_protocol_title = 0x7f130455;

  /**
   * The value rises from 0x7f130455 (software_protocol_title) to 0x7f1304fd, a step of 0xa8, that
   * is 1277 - 1109 = 168. This is the second-largest gap after the one before
   * record_no_permisition.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1304fd;

  public static final int strike_out = 0x7f1304fe;

  public static final int sys_tips_take_album = 0x7f130500;

  public static final int sys_tips_take_photo = 0x7f130501;

  public static final int sys_treaty_content = 0x7f130502;

  public static final int text_not_found = 0x7f130504;

  public static final int time = 0x7f130506;

  public static final int toggle_links = 0x7f13050b;

  public static final int toggle_reflow_mode = 0x7f13050c;

  /**
   * The ucrop_ fields occupy eight consecutive values, 0x7f13050e through 0x7f130515, one per name
   * from ucrop_crop to ucrop_scale.
   */
  public static final int ucrop_crop = 0x7f13050e;

  public static final int ucrop_error_input_data_is_absent = 0x7f13050f;

  public static final int ucrop_label_edit_photo = 0x7f130510;

  public static final int ucrop_label_original = 0x7f130511;

  public static final int ucrop_menu_crop = 0x7f130512;

  public static final int ucrop_mutate_exception_hint = 0x7f130513;

  public static final int ucrop_rotate = 0x7f130514;

  public static final int ucrop_scale = 0x7f130515;

  public static final int underline = 0x7f130516;

  /**
   * The upsdk_ fields take 23 consecutive values, from 0x7f130519 to 0x7f13052f. 0x52f - 0x519 =
   * 22, and adding one for the inclusive end gives 23, matching the 23 names through
   * upsdk_updating.
   */
  public static final int upsdk_app_dl_installing = 0x7f130519;

  public static final int upsdk_app_download_info_new = 0x7f13051a;

  public static final int upsdk_app_size = 0x7f13051b;

  public static final int upsdk_app_version = 0x7f13051c;

  public static final int upsdk_cancel = 0x7f13051d;

  public static final int upsdk_checking_update_prompt = 0x7f13051e;

  public static final int upsdk_choice_update = 0x7f13051f;

  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f130520;

  public static final int upsdk_detail = 0x7f130521;

  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f130522;

  public static final int upsdk_install = 0x7f130523;

  public static final int upsdk_no_available_network_prompt_toast = 0x7f130524;

  public static final int upsdk_ota_app_name = 0x7f130525;

  public static final int upsdk_ota_cancel = 0x7f130526;

  public static final int upsdk_ota_force_cancel_new = 0x7f130527;

  public static final int upsdk_ota_notify_updatebtn = 0x7f130528;

  public static final int upsdk_ota_title = 0x7f130529;

  public static final int upsdk_storage_utils = 0x7f13052a;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f13052b;

  public static final int upsdk_third_app_dl_install_failed = 0x7f13052c;

  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f13052d;

  public static final int upsdk_update_check_no_new_version = 0x7f13052e;

  public static final int upsdk_updating = 0x7f13052f;

  public static final int version = 0x7f130530;

  /**
   * yes holds the largest value in the class, 0x7f130536, so any id above it cannot match a field
   * here.
   */
  public static final int yes = 0x7f130536;

  /**
   * With the constructor private and the class final, no instance or subclass can exist, and the
   * fields are reachable only as R$string.name.
   */
  private R$string() {}
}
