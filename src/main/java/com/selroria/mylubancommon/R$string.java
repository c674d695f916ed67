/*
 * Holds one public int identifier for each named string entry, so other code can refer to an entry
 * by field name instead of a literal number. Fields are declared in ASCII order of their names,
 * with uppercase before lowercase and underscore before letters, and their values rise strictly in
 * that same order, so no two fields share a value. Most fields are constant expressions, which the
 * compiler copies into every class that reads them. Three fields are instead blank finals assigned
 * in the static initializer, so callers read them at run time once this class has initialized.
 * Nothing here is mutable or instantiable, so any thread can read the table once the class is
 * initialized.
 */
package com.selroria.mylubancommon;

/**
 * Final, with only a private constructor, so the class is never instantiated or extended and
 * serves purely as a namespace for its static int fields.
 */
public final class R$string {
  /**
   * Java identifiers are case-sensitive and lowercase continue is a reserved word, so callers must
   * write this field with the capital C. It holds the smallest value in the table, 2131951619,
   * which fits uppercase names sorting first.
   */
  public static final int Continue = 2131951619;
  
  /**
   * The abc_ fields form one unbroken run from 2131951642 through 2131951668: 27 fields on 27
   * consecutive values. The step from Continue is 23 (2131951642 minus 2131951619), so
   * neighbouring fields are not always one apart, and no id should be computed from another by
   * adding an offset.
   */
  public static final int abc_action_bar_home_description = 2131951642;
  
  public static final int abc_action_bar_up_description = 2131951643;
  
  public static final int abc_action_menu_overflow_description = 2131951644;
  
  public static final int abc_action_mode_done = 2131951645;
  
  public static final int abc_activity_chooser_view_see_all = 2131951646;
  
  public static final int abc_activitychooserview_choose_application = 2131951647;
  
  /**
   * abc_capital_off sorts before abc_capital_on because f precedes n, which is why it holds the
   * lower value, 2131951648 against 2131951649.
   */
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
  
  /**
   * Because this and most other fields are compile-time constants, a class that reads them keeps
   * the number it was compiled against. Changing a value here only reaches such callers once they
   * are recompiled.
   */
  public static final int accept = 2131951669;
  
  /**
   * androidx_startup is 2131951678 and the next field, app_name, is 2131951680, so even adjacent
   * names can skip a value.
   */
  public static final int androidx_startup = 2131951678;
  
  /**
   * Declared without an initializer and assigned exactly once in the static block at the end, so
   * it is not a constant expression. It cannot be a switch case label or an annotation value, and
   * the first read triggers initialization of this class. Its value, 2131951680, still falls in
   * order between androidx_startup (2131951678) and appbar_scrolling_view_behavior (2131951682).
   */
  public static final int app_name;
  
  public static final int appbar_scrolling_view_behavior = 2131951682;
  
  public static final int bianzhi_time = 2131951684;
  
  public static final int bottom_sheet_behavior = 2131951686;
  
  public static final int bottomsheet_action_collapse = 2131951687;
  
  public static final int bottomsheet_action_expand = 2131951688;
  
  public static final int bottomsheet_action_expand_halfway = 2131951689;
  
  public static final int bottomsheet_drag_handle_clicked = 2131951690;
  
  public static final int bottomsheet_drag_handle_content_description = 2131951691;
  
  /**
   * The four brvah_ fields run consecutively from 2131951692 to 2131951695. The next field,
   * cancel, then jumps 31 to 2131951726.
   */
  public static final int brvah_load_complete = 2131951692;
  
  public static final int brvah_load_end = 2131951693;
  
  public static final int brvah_load_failed = 2131951694;
  
  public static final int brvah_loading = 2131951695;
  
  /**
   * A blank final like app_name, set in the static block. Code that branches on string ids must
   * compare against this field with if or equals tests rather than a case label, because it is not
   * a compile-time constant. Its value, 2131951726, sits one below cannot_open_buffer
   * (2131951727), so the ascending order holds.
   */
  public static final int cancel;
  
  public static final int cannot_open_buffer = 2131951727;
  
  public static final int cannot_open_document = 2131951728;
  
  /**
   * Names here mix case, as in cannot_open_document_Reason and cannot_open_file_Path. Any lookup
   * by name, such as Class.getField, must use exactly this casing or it throws
   * NoSuchFieldException.
   */
  public static final int cannot_open_document_Reason = 2131951729;
  
  public static final int cannot_open_file_Path = 2131951730;
  
  public static final int character_counter_content_description = 2131951756;
  
  public static final int character_counter_overflowed_content_description = 2131951757;
  
  public static final int character_counter_pattern = 2131951758;
  
  public static final int choose_value = 2131951759;
  
  public static final int clear_text_end_icon_content_description = 2131951760;
  
  public static final int confirm = 2131951763;
  
  public static final int copied_to_clipboard = 2131951773;
  
  public static final int copy = 2131951774;
  
  public static final int copy_text = 2131951775;
  
  public static final int copy_text_to_the_clipboard = 2131951776;
  
  public static final int delete = 2131951790;
  
  /**
   * The deptinfo_ fields occupy 2131951798 to 2131951812 without a break: 15 fields on 15
   * consecutive values.
   */
  public static final int deptinfo_address = 2131951798;
  
  public static final int deptinfo_agent_company = 2131951799;
  
  public static final int deptinfo_area = 2131951800;
  
  public static final int deptinfo_bim_consultation = 2131951801;
  
  public static final int deptinfo_build_company = 2131951802;
  
  public static final int deptinfo_commence_date = 2131951803;
  
  public static final int deptinfo_completion_date = 2131951804;
  
  public static final int deptinfo_construction_company = 2131951805;
  
  public static final int deptinfo_cost_consultation = 2131951806;
  
  public static final int deptinfo_dept_name = 2131951807;
  
  public static final int deptinfo_design_company = 2131951808;
  
  public static final int deptinfo_manager = 2131951809;
  
  public static final int deptinfo_reconnaissance_company = 2131951810;
  
  public static final int deptinfo_remark = 2131951811;
  
  public static final int deptinfo_supervisor_company = 2131951812;
  
  public static final int dismiss = 2131951814;
  
  public static final int doc_detail = 2131951816;
  
  public static final int doc_name = 2131951817;
  
  public static final int doc_size = 2131951818;
  
  public static final int doc_tag = 2131951819;
  
  public static final int document_has_changes_save_them_ = 2131951820;
  
  public static final int download_date = 2131951822;
  
  public static final int draw_annotation = 2131951823;
  
  public static final int edit_annotations = 2131951825;
  
  public static final int email_address = 2131951826;
  
  public static final int email_name = 2131951827;
  
  public static final int enter_password = 2131951829;
  
  public static final int entering_reflow_mode = 2131951830;
  
  public static final int error_a11y_label = 2131951832;
  
  public static final int error_icon_content_description = 2131951833;
  
  /**
   * exposed_dropdown_menu_content_description is 2131951888, 55 above
   * error_icon_content_description (2131951833), another case where alphabetical neighbours are
   * far apart in value.
   */
  public static final int exposed_dropdown_menu_content_description = 2131951888;
  
  public static final int fab_transformation_scrim_behavior = 2131951889;
  
  public static final int fab_transformation_sheet_behavior = 2131951890;
  
  public static final int file_status = 2131951892;
  
  public static final int fill_out_text_field = 2131951893;
  
  public static final int finish = 2131951894;
  
  public static final int format_currently_not_supported = 2131951896;
  
  public static final int forum_address = 2131951897;
  
  public static final int forum_name = 2131951898;
  
  public static final int gravity_center = 2131951903;
  
  public static final int gravity_left = 2131951904;
  
  public static final int gravity_right = 2131951905;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131951909;
  
  public static final int highlight = 2131951910;
  
  /**
   * The hms_ fields run contiguously from 2131951918 to 2131951943. For example, hms_update_title
   * minus hms_abort is 25, which gives 26 fields, one per value.
   */
  public static final int hms_abort = 2131951918;
  
  public static final int hms_abort_message = 2131951919;
  
  public static final int hms_bindfaildlg_message = 2131951920;
  
  public static final int hms_bindfaildlg_title = 2131951921;
  
  public static final int hms_cancel = 2131951922;
  
  public static final int hms_check_failure = 2131951923;
  
  public static final int hms_check_no_update = 2131951924;
  
  public static final int hms_checking = 2131951925;
  
  public static final int hms_confirm = 2131951926;
  
  public static final int hms_download_failure = 2131951927;
  
  public static final int hms_download_no_space = 2131951928;
  
  public static final int hms_download_retry = 2131951929;
  
  public static final int hms_downloading = 2131951930;
  
  public static final int hms_downloading_loading = 2131951931;
  
  public static final int hms_downloading_new = 2131951932;
  
  public static final int hms_gamebox_name = 2131951933;
  
  public static final int hms_install = 2131951934;
  
  public static final int hms_install_message = 2131951935;
  
  public static final int hms_push_channel = 2131951936;
  
  public static final int hms_retry = 2131951937;
  
  public static final int hms_update = 2131951938;
  
  public static final int hms_update_continue = 2131951939;
  
  public static final int hms_update_message = 2131951940;
  
  public static final int hms_update_message_new = 2131951941;
  
  public static final int hms_update_nettype = 2131951942;
  
  public static final int hms_update_title = 2131951943;
  
  public static final int icon_content_description = 2131951944;
  
  public static final int iknow = 2131951945;
  
  public static final int image_all_photo = 2131951946;
  
  public static final int image_cancel = 2131951948;
  
  public static final int image_clip = 2131951949;
  
  public static final int image_done = 2131951951;
  
  public static final int image_doodle = 2131951952;
  
  public static final int image_mosaic = 2131951953;
  
  public static final int image_mosaic_tip = 2131951954;
  
  public static final int image_original = 2131951955;
  
  public static final int image_preview = 2131951956;
  
  public static final int image_reset = 2131951957;
  
  public static final int image_rotate = 2131951958;
  
  public static final int image_text = 2131951959;
  
  public static final int image_undo = 2131951960;
  
  public static final int ink = 2131951961;
  
  /**
   * Callers must use this exact spelling. Renaming the field makes every reference fail to
   * compile, rather than failing quietly at run time.
   */
  public static final int invaild_param = 2131951962;
  
  public static final int item_view_role_description = 2131951965;
  
  public static final int leaving_reflow_mode = 2131951966;
  
  public static final int load_end = 2131951969;
  
  public static final int load_failed = 2131951970;
  
  public static final int loading = 2131951971;
  
  /**
   * The m3_ run (2131951978 to 2131951992) continues without a gap into the material_ run
   * (2131951993 to 2131952014). That gives 37 consecutive values across the two prefixes: 15 plus
   * 22.
   */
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
  
  /**
   * modify_time is 2131952027, 13 above material_timepicker_text_input_mode_description
   * (2131952014), so the material_ run is not directly followed by the next name's value.
   */
  public static final int modify_time = 2131952027;
  
  public static final int modify_user = 2131952028;
  
  public static final int more = 2131952029;
  
  /**
   * The mtrl_ fields fill 2131952056 through 2131952117: 62 fields on 62 consecutive values.
   * network_error then follows immediately at 2131952118.
   */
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
  
  public static final int network_error = 2131952118;
  
  /**
   * The short names no and yes sort by plain ASCII, so no (2131952119) comes before
   * no_further_occurrences_found, and yes ends up holding the table's largest value.
   */
  public static final int no = 2131952119;
  
  public static final int no_further_occurrences_found = 2131952121;
  
  public static final int no_media_hint = 2131952122;
  
  public static final int no_media_warning = 2131952123;
  
  public static final int no_network_text = 2131952125;
  
  public static final int no_text_selected = 2131952127;
  
  public static final int nonsupport_onlinepreview = 2131952128;
  
  public static final int not_supported = 2131952130;
  
  public static final int nothing_to_save = 2131952131;
  
  public static final int okay = 2131952132;
  
  public static final int outline_title = 2131952134;
  
  public static final int parent_directory = 2131952135;
  
  public static final int password_toggle_content_description = 2131952137;
  
  public static final int path_password_eye = 2131952138;
  
  public static final int path_password_eye_mask_strike_through = 2131952139;
  
  public static final int path_password_eye_mask_visible = 2131952140;
  
  public static final int path_password_strike_through = 2131952141;
  
  /**
   * The values run unbroken from permissionx_access_background_location (2131952142), through
   * picker_title_app_ver_dir (2131952149), to pickerview_year (2131952157). That is 16 fields: 7,
   * then 1, then 8.
   */
  public static final int permissionx_access_background_location = 2131952142;
  
  public static final int permissionx_body_sensor_background = 2131952143;
  
  public static final int permissionx_manage_external_storage = 2131952144;
  
  public static final int permissionx_post_notification = 2131952145;
  
  public static final int permissionx_request_install_packages = 2131952146;
  
  public static final int permissionx_system_alert_window = 2131952147;
  
  public static final int permissionx_write_settings = 2131952148;
  
  public static final int picker_title_app_ver_dir = 2131952149;
  
  public static final int pickerview_cancel = 2131952150;
  
  public static final int pickerview_day = 2131952151;
  
  public static final int pickerview_hours = 2131952152;
  
  public static final int pickerview_minutes = 2131952153;
  
  public static final int pickerview_month = 2131952154;
  
  public static final int pickerview_seconds = 2131952155;
  
  public static final int pickerview_submit = 2131952156;
  
  public static final int pickerview_year = 2131952157;
  
  /**
   * print jumps 43 above pickerview_year, from 2131952157 to 2131952200.
   */
  public static final int print = 2131952200;
  
  public static final int print_failed = 2131952201;
  
  public static final int proj_name = 2131952205;
  
  public static final int prompt_title = 2131952206;
  
  public static final int proof = 2131952207;
  
  /**
   * The six pull_to_refresh_ fields are consecutive, from 2131952210 to 2131952215. The
   * from_bottom variants come first because f sorts before p.
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 2131952210;
  
  public static final int pull_to_refresh_from_bottom_refreshing_label = 2131952211;
  
  public static final int pull_to_refresh_from_bottom_release_label = 2131952212;
  
  public static final int pull_to_refresh_pull_label = 2131952213;
  
  public static final int pull_to_refresh_refreshing_label = 2131952214;
  
  public static final int pull_to_refresh_release_label = 2131952215;
  
  /**
   * record_no_permisition jumps 444 above pull_to_refresh_release_label, from 2131952215 to
   * 2131952659. This is the widest gap between neighbouring fields in this class.
   */
  public static final int record_no_permisition = 2131952659;
  
  public static final int record_save_fail_msg = 2131952660;
  
  public static final int record_save_success_msg = 2131952661;
  
  public static final int record_time_is_short = 2131952662;
  
  public static final int rel_type = 2131952666;
  
  public static final int retry = 2131952680;
  
  public static final int save = 2131952681;
  
  public static final int search = 2131952685;
  
  public static final int search_backwards = 2131952686;
  
  public static final int search_doc = 2131952688;
  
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
  
  public static final int shipped_ffmpeg_version = 2131952718;
  
  public static final int side_sheet_accessibility_pane_title = 2131952719;
  
  public static final int side_sheet_behavior = 2131952720;
  
  public static final int site_address = 2131952721;
  
  public static final int site_name = 2131952722;
  
  public static final int software_activity_title = 2131952724;
  
  public static final int software_protocol_title = 2131952725;
  
  /**
   * status_bar_notification_info_overflow is 2131952893, 168 above software_protocol_title
   * (2131952725).
   */
  public static final int status_bar_notification_info_overflow = 2131952893;
  
  public static final int strike_out = 2131952894;
  
  public static final int sys_tips_take_album = 2131952896;
  
  public static final int sys_tips_take_photo = 2131952897;
  
  /**
   * The third blank final assigned in the static block, so it is read at run time and is not
   * usable as a constant expression. Its value, 2131952898, lies between sys_tips_take_photo
   * (2131952897) and text_not_found (2131952900).
   */
  public static final int sys_treaty_content;
  
  public static final int text_not_found = 2131952900;
  
  public static final int time = 2131952902;
  
  public static final int toggle_links = 2131952907;
  
  public static final int toggle_reflow_mode = 2131952908;
  
  /**
   * The eight ucrop_ fields are consecutive, from 2131952910 to 2131952917.
   */
  public static final int ucrop_crop = 2131952910;
  
  public static final int ucrop_error_input_data_is_absent = 2131952911;
  
  public static final int ucrop_label_edit_photo = 2131952912;
  
  public static final int ucrop_label_original = 2131952913;
  
  public static final int ucrop_menu_crop = 2131952914;
  
  public static final int ucrop_mutate_exception_hint = 2131952915;
  
  public static final int ucrop_rotate = 2131952916;
  
  public static final int ucrop_scale = 2131952917;
  
  public static final int underline = 2131952918;
  
  /**
   * The upsdk_ fields span 2131952921 to 2131952943. upsdk_updating minus upsdk_app_dl_installing
   * is 22, so the 23 fields occupy 23 consecutive values.
   */
  public static final int upsdk_app_dl_installing = 2131952921;
  
  public static final int upsdk_app_download_info_new = 2131952922;
  
  public static final int upsdk_app_size = 2131952923;
  
  public static final int upsdk_app_version = 2131952924;
  
  public static final int upsdk_cancel = 2131952925;
  
  public static final int upsdk_checking_update_prompt = 2131952926;
  
  public static final int upsdk_choice_update = 2131952927;
  
  public static final int upsdk_connect_server_fail_prompt_toast = 2131952928;
  
  public static final int upsdk_detail = 2131952929;
  
  public static final int upsdk_getting_message_fail_prompt_toast = 2131952930;
  
  public static final int upsdk_install = 2131952931;
  
  public static final int upsdk_no_available_network_prompt_toast = 2131952932;
  
  public static final int upsdk_ota_app_name = 2131952933;
  
  public static final int upsdk_ota_cancel = 2131952934;
  
  public static final int upsdk_ota_force_cancel_new = 2131952935;
  
  public static final int upsdk_ota_notify_updatebtn = 2131952936;
  
  public static final int upsdk_ota_title = 2131952937;
  
  public static final int upsdk_storage_utils = 2131952938;
  
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131952939;
  
  public static final int upsdk_third_app_dl_install_failed = 2131952940;
  
  public static final int upsdk_third_app_dl_sure_cancel_download = 2131952941;
  
  public static final int upsdk_update_check_no_new_version = 2131952942;
  
  public static final int upsdk_updating = 2131952943;
  
  public static final int version = 2131952944;
  
  /**
   * Holds the largest value, 2131952950, which matches yes being the last name in sort order.
   */
  public static final int yes = 2131952950;
  
  /**
   * Private and empty, so no instance is ever created; all access goes through the static fields.
   */
  private R$string() {}
  
  static {
    // Runs once, during class initialization, before any read of these three fields can complete;
    // after that they never change. Each blank final must be assigned exactly once here, or the
    // class does not compile.
    app_name = 2131951680;
    cancel = 2131951726;
    // sys_treaty_content gets 2131952898, which keeps the strict ascending order intact across the
    // static-block fields as well.
    sys_treaty_content = 2131952898;
  }
}
