/*
 * Holds 808 int constants, one per named string entry, which callers hand to the Android resources
 * API, such as Resources.getString(int), to read text for the current configuration. Nothing here
 * runs: there are only static final fields and a private constructor, so the class has no state,
 * no call order and no instances. Fields are listed in character order of their names, and their
 * values rise in the same order. Neighbouring values are not always one apart, so an id must
 * always come from its field and never from arithmetic on another id.
 */
package com.selroria.notice;

/**
 * The class is final and has only static members, so it is a namespace for ids, not a type to
 * extend or create. Each field is a constant variable in the Java sense: a static final primitive
 * with a constant initializer. Java copies such values into every class that names them, so a
 * class compiled against an old value keeps that old number until it is recompiled as well. The
 * same property lets these fields serve as case labels in a switch over an id.
 */
public final class R$string {
    /**
     * Continue is the only field whose name begins with an upper-case letter. It sorts first
     * because 'C' (0x43) comes before every lower-case letter, which start at 0x61. Its value
     * 0x7f130003 is followed by 0x7f13001a on the next field, a jump of 0x17, or 23. That gap is
     * the first sign that adjacent fields do not hold adjacent numbers.
     */
    public static final int Continue = 0x7f130003;
    /**
     * The abc_ fields form a run of 27 fields from 0x7f13001a to 0x7f130034. Since 0x34 − 0x1a =
     * 26, plus one gives 27, each value in this run is exactly one more than the field above it.
     * That spacing holds only inside the run and only while no entry is added or removed. A lookup
     * that steps from one of these fields to the next by adding 1 therefore depends on the current
     * listing staying as it is.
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
     * accept (0x7f130035) is one past abc_toolbar_collapse_description (0x7f130034), so the abc_
     * run continues straight into it. The next field, androidx_startup, is 0x7f13003e, nine
     * further on. A run of steps of one can end at any field, whatever the names suggest.
     */
    public static final int accept = 0x7f130035;
    public static final int androidx_startup = 0x7f13003e;
    /**
     * app_name (0x7f130040) and appbar_scrolling_view_behavior (0x7f130042) are neighbours here
     * but differ by 2. No field in this class holds 0x7f130041. The same holds between
     * bianzhi_time (0x7f130044) and bottom_sheet_behavior (0x7f130046), where 0x7f130045 is
     * absent.
     */
    public static final int app_name = 0x7f130040;
    public static final int appbar_scrolling_view_behavior = 0x7f130042;
    public static final int bianzhi_time = 0x7f130044;
    /**
     * bottom_sheet_behavior sorts before the bottomsheet_ fields because '_' (0x5F) comes before
     * 's' (0x73) in character order. Its value 0x7f130046 is one below bottomsheet_action_collapse
     * (0x7f130047), which follows the same order. Name order, not meaning, fixes where a field
     * sits in this list.
     */
    public static final int bottom_sheet_behavior = 0x7f130046;
    public static final int bottomsheet_action_collapse = 0x7f130047;
    public static final int bottomsheet_action_expand = 0x7f130048;
    public static final int bottomsheet_action_expand_halfway = 0x7f130049;
    public static final int bottomsheet_drag_handle_clicked = 0x7f13004a;
    public static final int bottomsheet_drag_handle_content_description = 0x7f13004b;
    /**
     * The four brvah_ fields take 0x7f13004c to 0x7f13004f with no gaps. The next field, cancel,
     * is 0x7f13006e: 0x6e − 0x4f = 0x1f, so 31 values lie between them with no field here.
     */
    public static final int brvah_load_complete = 0x7f13004c;
    public static final int brvah_load_end = 0x7f13004d;
    public static final int brvah_load_failed = 0x7f13004e;
    public static final int brvah_loading = 0x7f13004f;
    /**
     * cancel is one of many fields whose names end in cancel, such as hms_cancel, image_cancel,
     * mtrl_picker_cancel, pickerview_cancel, rc_cancel, rc_cs_cancel, rc_dialog_cancel,
     * rc_ext_cancel, mtrl_timepicker_cancel and upsdk_cancel. Each has its own id. Using one in
     * place of another reads a different entry, even where the two texts happen to match.
     */
    public static final int cancel = 0x7f13006e;
    public static final int cannot_open_buffer = 0x7f13006f;
    public static final int cannot_open_document = 0x7f130070;
    /**
     * Java identifiers are case-sensitive. cannot_open_document_Reason and cannot_open_file_Path
     * must be written with those capitals, and a reference spelled cannot_open_document_reason
     * would not compile. The capital also decides sort order: 'R' (0x52) sorts before any
     * lower-case letter.
     */
    public static final int cannot_open_document_Reason = 0x7f130071;
    public static final int cannot_open_file_Path = 0x7f130072;
    /**
     * character_counter_content_description (0x7f13008c) follows cannot_open_file_Path
     * (0x7f130072). That is a step of 0x1a, or 26, the largest gap in the first part of the list.
     * The three character_counter_ fields after it are consecutive, 0x8c to 0x8e.
     */
    public static final int character_counter_content_description = 0x7f13008c;
    public static final int character_counter_overflowed_content_description = 0x7f13008d;
    public static final int character_counter_pattern = 0x7f13008e;
    public static final int choose_value = 0x7f13008f;
    public static final int clear_text_end_icon_content_description = 0x7f130090;
    /**
     * confirm (0x7f130093) is followed by copied_to_clipboard (0x7f13009d), ten further on.
     * confirm, okay, yes, rc_confirm, hms_confirm and rc_yes are all separate ids, so each must be
     * chosen by name.
     */
    public static final int confirm = 0x7f130093;
    public static final int copied_to_clipboard = 0x7f13009d;
    public static final int copy = 0x7f13009e;
    public static final int copy_text = 0x7f13009f;
    public static final int copy_text_to_the_clipboard = 0x7f1300a0;
    public static final int delete = 0x7f1300ae;
    /**
     * The fifteen deptinfo_ fields run with no gaps from 0x7f1300b6 to 0x7f1300c4: 0xc4 − 0xb6 =
     * 14, plus one gives 15. They sit in name order, so their numbers say nothing about the order
     * in which anything shows them.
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
     * The trailing underscore is part of the identifier document_has_changes_save_them_, as it is
     * in searching_ further down. Dropping it names a field that does not exist.
     */
    public static final int document_has_changes_save_them_ = 0x7f1300cc;
    /**
     * download_date is 0x7f1300ce while the field above it is 0x7f1300cc, so 0x7f1300cd has no
     * field in this class. Small single gaps like this one mean an offset of 1 from a field can
     * miss.
     */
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
     * exposed_dropdown_menu_content_description (0x7f130110) follows
     * error_icon_content_description (0x7f1300d9). The step is 0x37, or 55, the widest jump
     * between neighbours before the h section.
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
    /**
     * The three gravity_ ids rise in alphabetical order: center 0x7f13011f, left 0x7f130120, right
     * 0x7f130121. That is not left-to-right order. Counting from gravity_left gives gravity_center
     * at −1 and gravity_right at +1, so any mapping from a gravity choice to an id has to name
     * each field.
     */
    public static final int gravity_center = 0x7f13011f;
    public static final int gravity_left = 0x7f130120;
    public static final int gravity_right = 0x7f130121;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125;
    public static final int highlight = 0x7f130126;
    /**
     * The 26 hms_ fields run with no gaps from 0x7f13012e to 0x7f130147: 0x147 − 0x12e = 25, plus
     * one gives 26. The run continues through icon_content_description (0x148) and iknow (0x149)
     * to image_all_photo (0x14a). That makes 29 consecutive values across names with unrelated
     * prefixes.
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
     * The thirteen image_ fields span 0x7f13014a to 0x7f130158, a range of 15 values. 0x7f13014b
     * and 0x7f13014e have no field. image_all_photo + 1 is therefore not image_cancel, which is
     * +2, and image_clip + 1 is not image_done, which is +2.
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
    /**
     * invaild_param is the identifier as declared. Callers must use this exact spelling, because
     * an id field can only be reached by its declared name.
     */
    public static final int invaild_param = 0x7f13015a;
    public static final int item_view_role_description = 0x7f13015d;
    public static final int leaving_reflow_mode = 0x7f13015e;
    /**
     * load_end, load_failed and loading (0x7f130161 to 0x7f130163) are separate from
     * brvah_load_end, brvah_load_failed and brvah_loading (0x7f13004d to 0x7f13004f). A shared
     * name ending does not mean a shared value. Swapping one set for the other changes which
     * entries are read.
     */
    public static final int load_end = 0x7f130161;
    public static final int load_failed = 0x7f130162;
    public static final int loading = 0x7f130163;
    /**
     * The fifteen m3_ fields (0x7f13016a to 0x7f130178) lead straight into the material_ fields at
     * 0x7f130179. Together they form 37 consecutive ids ending at 0x7f13018e: 0x18e − 0x16a = 36,
     * plus one gives 37, which equals 15 + 22 fields.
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
     * modify_time (0x7f13019b) comes 13 after material_timepicker_text_input_mode_description
     * (0x7f13018e). modify_user is the next value, 0x19c, and more follows at 0x19d.
     */
    public static final int modify_time = 0x7f13019b;
    public static final int modify_user = 0x7f13019c;
    public static final int more = 0x7f13019d;
    /**
     * The 62 mtrl_ fields run with no gaps from 0x7f1301b8 to 0x7f1301f5: 0x1f5 − 0x1b8 = 61, plus
     * one gives 62. The run starts 27 past more (0x7f13019d). It is the longest unbroken block
     * before the rc_ fields.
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
    /**
     * Within the mtrl_ block, the mtrl_picker_ fields take the 37 values from 0x7f1301c7 to
     * 0x7f1301eb. Their order is purely alphabetical: a11y_next_month comes before
     * a11y_prev_month, and the toggle_ fields come last.
     */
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
    /**
     * mtrl_switch_ fields sit between the picker and timepicker fields only because 's' sorts
     * between 'p' and 't'. Their values 0x7f1301ec to 0x7f1301f3 continue the same unbroken run.
     */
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
     * network_error (0x7f1301f6) and rc_network_error (0x7f1303a2) are different ids with no value
     * in common. The same is true of no_network_text, rc_network_exception and rc_network_is_busy.
     */
    public static final int network_error = 0x7f1301f6;
    /**
     * no (0x7f1301f7) and yes (0x7f130536) are far apart, 0x536 − 0x1f7 = 831 values. Name order
     * separates them, so pairs of opposite answers are never found by stepping between ids.
     */
    public static final int no = 0x7f1301f7;
    public static final int no_further_occurrences_found = 0x7f1301f9;
    public static final int no_media_hint = 0x7f1301fa;
    public static final int no_media_warning = 0x7f1301fb;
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
    /**
     * The seven permissionx_ fields (0x7f13020e to 0x7f130214), picker_title_app_ver_dir (0x215)
     * and the eight pickerview_ fields (0x216 to 0x21d) form 16 consecutive ids: 0x21d − 0x20e =
     * 15, plus one gives 16.
     */
    public static final int permissionx_access_background_location = 0x7f13020e;
    public static final int permissionx_body_sensor_background = 0x7f13020f;
    public static final int permissionx_manage_external_storage = 0x7f130210;
    public static final int permissionx_post_notification = 0x7f130211;
    public static final int permissionx_request_install_packages = 0x7f130212;
    public static final int permissionx_system_alert_window = 0x7f130213;
    public static final int permissionx_write_settings = 0x7f130214;
    public static final int picker_title_app_ver_dir = 0x7f130215;
    /**
     * The pickerview_ unit fields sit in alphabetical order: cancel, day, hours, minutes, month,
     * seconds, submit, year. That is not the order of time units. Picking a label by adding an
     * offset to pickerview_year or another field would give the wrong unit.
     */
    public static final int pickerview_cancel = 0x7f130216;
    public static final int pickerview_day = 0x7f130217;
    public static final int pickerview_hours = 0x7f130218;
    public static final int pickerview_minutes = 0x7f130219;
    public static final int pickerview_month = 0x7f13021a;
    public static final int pickerview_seconds = 0x7f13021b;
    public static final int pickerview_submit = 0x7f13021c;
    public static final int pickerview_year = 0x7f13021d;
    /**
     * print (0x7f130248) comes 0x2b, or 43, past pickerview_year (0x7f13021d). It is the largest
     * gap in the middle of the list. print_failed (0x249) follows directly.
     */
    public static final int print = 0x7f130248;
    public static final int print_failed = 0x7f130249;
    public static final int proj_name = 0x7f13024d;
    public static final int prompt_title = 0x7f13024e;
    public static final int proof = 0x7f13024f;
    /**
     * The six pull_to_refresh_ fields and push_heartbeat_timer take 0x7f130252 to 0x7f130258 with
     * no gaps. 0x7f130259 has no field, and the rc_ fields start at 0x7f13025a.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f130252;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f130253;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f130254;
    public static final int pull_to_refresh_pull_label = 0x7f130255;
    public static final int pull_to_refresh_refreshing_label = 0x7f130256;
    public static final int pull_to_refresh_release_label = 0x7f130257;
    /**
     * push_heartbeat_timer (0x7f130258) and rc_heartbeat_timer (0x7f13036d) are separate ids 277
     * apart, since 0x36d − 0x258 = 877 − 600 = 277. A change meant for one does not reach the
     * other.
     */
    public static final int push_heartbeat_timer = 0x7f130258;
    /**
     * The rc_ block is the largest in the class: 436 fields from 0x7f13025a to 0x7f13040d. 0x40d −
     * 0x25a = 0x1b3 = 435, plus one gives 436. The values rise strictly and the count equals the
     * span, so no value inside the block is skipped. For example, the second field,
     * rc_ac_file_download_open_file_btn, is 0x7f13025b.
     */
    public static final int rc_ac_file_download_btn = 0x7f13025a;
    public static final int rc_ac_file_download_open_file_btn = 0x7f13025b;
    public static final int rc_ac_file_download_preview = 0x7f13025c;
    public static final int rc_ac_file_download_progress_pause = 0x7f13025d;
    public static final int rc_ac_file_download_progress_tv = 0x7f13025e;
    public static final int rc_ac_file_download_request_permission = 0x7f13025f;
    public static final int rc_ac_file_download_request_permission_cancel = 0x7f130260;
    public static final int rc_ac_file_download_request_permission_sure = 0x7f130261;
    public static final int rc_ac_file_manager_SD_card = 0x7f130262;
    public static final int rc_ac_file_manager_SD_card_one = 0x7f130263;
    public static final int rc_ac_file_manager_SD_card_two = 0x7f130264;
    public static final int rc_ac_file_manager_category_audio = 0x7f130265;
    public static final int rc_ac_file_manager_category_file = 0x7f130266;
    public static final int rc_ac_file_manager_category_picture = 0x7f130267;
    public static final int rc_ac_file_manager_category_title = 0x7f130268;
    public static final int rc_ac_file_manager_category_video = 0x7f130269;
    public static final int rc_ac_file_manager_dir_title = 0x7f13026a;
    public static final int rc_ac_file_manager_mobile_memory = 0x7f13026b;
    public static final int rc_ac_file_preview_begin_download = 0x7f13026c;
    public static final int rc_ac_file_preview_can_not_open_file = 0x7f13026d;
    public static final int rc_ac_file_preview_deleted = 0x7f13026e;
    public static final int rc_ac_file_preview_download_cancel = 0x7f13026f;
    public static final int rc_ac_file_preview_download_error = 0x7f130270;
    public static final int rc_ac_file_preview_download_resume = 0x7f130271;
    public static final int rc_ac_file_preview_downloaded = 0x7f130272;
    public static final int rc_ac_file_send_preview = 0x7f130273;
    public static final int rc_ac_file_url_error = 0x7f130274;
    public static final int rc_action_bar_back = 0x7f130275;
    public static final int rc_action_bar_ok = 0x7f130276;
    public static final int rc_ad_file_size = 0x7f130277;
    public static final int rc_ad_folder_files_number = 0x7f130278;
    public static final int rc_ad_folder_no_files = 0x7f130279;
    public static final int rc_ad_send_file_no_select_file = 0x7f13027a;
    public static final int rc_ad_send_file_select_file = 0x7f13027b;
    public static final int rc_admin_recalled_a_message = 0x7f13027c;
    public static final int rc_admin_recalled_message = 0x7f13027d;
    public static final int rc_afternoon_format = 0x7f13027e;
    /**
     * The rc_android_permission_ names end in upper-case words such as CAMERA and RECORD_AUDIO.
     * They must be referenced with that exact case. They precede
     * rc_android_settings_action_MANAGE_OVERLAY_PERMISSION because 'p' sorts before 's'.
     */
    public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f13027f;
    public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f130280;
    public static final int rc_android_permission_CAMERA = 0x7f130281;
    public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f130282;
    public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f130283;
    public static final int rc_android_permission_READ_PHONE_STATE = 0x7f130284;
    public static final int rc_android_permission_RECORD_AUDIO = 0x7f130285;
    public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f130286;
    public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 0x7f130287;
    public static final int rc_audio_input = 0x7f130288;
    public static final int rc_audio_input_hover = 0x7f130289;
    public static final int rc_authorities_fileprovider = 0x7f13028a;
    public static final int rc_blacklist_prompt = 0x7f13028b;
    public static final int rc_called_accept = 0x7f13028c;
    public static final int rc_called_is_calling = 0x7f13028d;
    public static final int rc_called_not_accept = 0x7f13028e;
    public static final int rc_called_on_hook = 0x7f13028f;
    public static final int rc_cancel = 0x7f130290;
    public static final int rc_choose_members = 0x7f130291;
    public static final int rc_confirm = 0x7f130292;
    /**
     * rc_conversation_List_operation_failure (0x7f130293) comes before
     * rc_conversation_list_app_public_service (0x7f130294). The capital 'L' (0x4C) sorts before
     * 'l' (0x6C). The two names differ in case and are different fields.
     */
    public static final int rc_conversation_List_operation_failure = 0x7f130293;
    public static final int rc_conversation_list_app_public_service = 0x7f130294;
    public static final int rc_conversation_list_default_discussion_name = 0x7f130295;
    public static final int rc_conversation_list_dialog_cancel_top = 0x7f130296;
    public static final int rc_conversation_list_dialog_close_no_disturb = 0x7f130297;
    public static final int rc_conversation_list_dialog_open_no_disturb = 0x7f130298;
    public static final int rc_conversation_list_dialog_remove = 0x7f130299;
    public static final int rc_conversation_list_dialog_set_top = 0x7f13029a;
    public static final int rc_conversation_list_empty_prompt = 0x7f13029b;
    public static final int rc_conversation_list_my_chatroom = 0x7f13029c;
    public static final int rc_conversation_list_my_customer_service = 0x7f13029d;
    public static final int rc_conversation_list_my_discussion = 0x7f13029e;
    public static final int rc_conversation_list_my_group = 0x7f13029f;
    public static final int rc_conversation_list_my_private_conversation = 0x7f1302a0;
    public static final int rc_conversation_list_not_connected = 0x7f1302a1;
    public static final int rc_conversation_list_popup_cancel_top = 0x7f1302a2;
    public static final int rc_conversation_list_popup_set_top = 0x7f1302a3;
    public static final int rc_conversation_list_public_service = 0x7f1302a4;
    public static final int rc_conversation_list_system_conversation = 0x7f1302a5;
    /**
     * The nineteen rc_cs_ fields take 0x7f1302a6 to 0x7f1302b8: 0x2b8 − 0x2a6 = 18, plus one gives
     * 19. Their rating names sort alphabetically (average, satisfactory, unsatisfactory,
     * very_satisfactory, very_unsatisfactory), not from low score to high.
     */
    public static final int rc_cs_average = 0x7f1302a6;
    public static final int rc_cs_cancel = 0x7f1302a7;
    public static final int rc_cs_evaluate = 0x7f1302a8;
    public static final int rc_cs_evaluate_human = 0x7f1302a9;
    public static final int rc_cs_evaluate_robot = 0x7f1302aa;
    public static final int rc_cs_evaluate_title = 0x7f1302ab;
    public static final int rc_cs_leave_message = 0x7f1302ac;
    public static final int rc_cs_message_submited = 0x7f1302ad;
    public static final int rc_cs_please_comment = 0x7f1302ae;
    public static final int rc_cs_please_leave_message = 0x7f1302af;
    public static final int rc_cs_resolved_or_not = 0x7f1302b0;
    public static final int rc_cs_satisfactory = 0x7f1302b1;
    public static final int rc_cs_select_group = 0x7f1302b2;
    public static final int rc_cs_submit = 0x7f1302b3;
    public static final int rc_cs_submit_evaluate_content = 0x7f1302b4;
    public static final int rc_cs_submit_message = 0x7f1302b5;
    public static final int rc_cs_unsatisfactory = 0x7f1302b6;
    public static final int rc_cs_very_satisfactory = 0x7f1302b7;
    public static final int rc_cs_very_unsatisfactory = 0x7f1302b8;
    /**
     * The weekday _format ids are spread across the rc_ block by name: rc_friday_format 0x36c,
     * rc_monday_format 0x39e, rc_saturday_format 0x3e9, rc_sunsay_format 0x3f9,
     * rc_thuresday_format 0x3fa, rc_tuesday_format 0x3fd and rc_wednesday_format 0x408. A day
     * number cannot be turned into one of these ids by arithmetic. Each must be named in a table
     * or branch.
     */
    public static final int rc_day_format = 0x7f1302b9;
    public static final int rc_daybreak_format = 0x7f1302ba;
    public static final int rc_dialog_button_clear = 0x7f1302bb;
    public static final int rc_dialog_cancel = 0x7f1302bc;
    public static final int rc_dialog_item_message_copy = 0x7f1302bd;
    public static final int rc_dialog_item_message_delete = 0x7f1302be;
    public static final int rc_dialog_item_message_more = 0x7f1302bf;
    public static final int rc_dialog_item_message_recall = 0x7f1302c0;
    public static final int rc_dialog_ok = 0x7f1302c1;
    public static final int rc_discussion_nt_msg_for_add = 0x7f1302c2;
    public static final int rc_discussion_nt_msg_for_added = 0x7f1302c3;
    public static final int rc_discussion_nt_msg_for_exit = 0x7f1302c4;
    public static final int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f1302c5;
    public static final int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f1302c6;
    public static final int rc_discussion_nt_msg_for_removed = 0x7f1302c7;
    public static final int rc_discussion_nt_msg_for_rename = 0x7f1302c8;
    public static final int rc_discussion_nt_msg_for_who_removed = 0x7f1302c9;
    public static final int rc_discussion_nt_msg_for_you = 0x7f1302ca;
    public static final int rc_discussion_nt_msg_for_you_add = 0x7f1302cb;
    public static final int rc_discussion_nt_msg_for_you_added = 0x7f1302cc;
    public static final int rc_discussion_nt_msg_for_you_exit = 0x7f1302cd;
    public static final int rc_discussion_nt_msg_for_you_is_open_invite_close = 0x7f1302ce;
    public static final int rc_discussion_nt_msg_for_you_is_open_invite_open = 0x7f1302cf;
    public static final int rc_discussion_nt_msg_for_you_rename = 0x7f1302d0;
    /**
     * The 130 rc_emoji_ fields take 0x7f1302d1 to 0x7f130352 with no gaps: 0x352 − 0x2d1 = 129,
     * plus one gives 130. The order is alphabetical by name, so the number of an emoji entry
     * follows its name, not any grouping by kind.
     */
    public static final int rc_emoji_alarm_clock = 0x7f1302d1;
    public static final int rc_emoji_alien = 0x7f1302d2;
    public static final int rc_emoji_anger = 0x7f1302d3;
    public static final int rc_emoji_angry_face = 0x7f1302d4;
    public static final int rc_emoji_baby_angel = 0x7f1302d5;
    public static final int rc_emoji_barbecue = 0x7f1302d6;
    public static final int rc_emoji_basketball = 0x7f1302d7;
    public static final int rc_emoji_big_grin = 0x7f1302d8;
    public static final int rc_emoji_birthday_cake = 0x7f1302d9;
    public static final int rc_emoji_blowing_kiss = 0x7f1302da;
    public static final int rc_emoji_bomb = 0x7f1302db;
    public static final int rc_emoji_books = 0x7f1302dc;
    public static final int rc_emoji_broken_heart = 0x7f1302dd;
    public static final int rc_emoji_capsule = 0x7f1302de;
    public static final int rc_emoji_cheers = 0x7f1302df;
    public static final int rc_emoji_chocolate_bar = 0x7f1302e0;
    public static final int rc_emoji_christmas_tree = 0x7f1302e1;
    public static final int rc_emoji_clapping_hands = 0x7f1302e2;
    public static final int rc_emoji_clock = 0x7f1302e3;
    public static final int rc_emoji_cloud = 0x7f1302e4;
    public static final int rc_emoji_cloudy = 0x7f1302e5;
    public static final int rc_emoji_coffee = 0x7f1302e6;
    public static final int rc_emoji_cold_sweat = 0x7f1302e7;
    public static final int rc_emoji_confounded_face = 0x7f1302e8;
    public static final int rc_emoji_confused = 0x7f1302e9;
    public static final int rc_emoji_cooked_rice = 0x7f1302ea;
    public static final int rc_emoji_couple = 0x7f1302eb;
    public static final int rc_emoji_crazy_face = 0x7f1302ec;
    public static final int rc_emoji_crescent_moon = 0x7f1302ed;
    public static final int rc_emoji_crown = 0x7f1302ee;
    public static final int rc_emoji_crying = 0x7f1302ef;
    public static final int rc_emoji_cute = 0x7f1302f0;
    public static final int rc_emoji_devil = 0x7f1302f1;
    public static final int rc_emoji_disappointed_face = 0x7f1302f2;
    public static final int rc_emoji_dissatisfied = 0x7f1302f3;
    public static final int rc_emoji_dizzy_face = 0x7f1302f4;
    public static final int rc_emoji_dog = 0x7f1302f5;
    public static final int rc_emoji_expressionless_face = 0x7f1302f6;
    public static final int rc_emoji_family = 0x7f1302f7;
    public static final int rc_emoji_fearful_face = 0x7f1302f8;
    public static final int rc_emoji_fire = 0x7f1302f9;
    public static final int rc_emoji_flexed_biceps = 0x7f1302fa;
    public static final int rc_emoji_flushed_face = 0x7f1302fb;
    public static final int rc_emoji_folded_hands = 0x7f1302fc;
    public static final int rc_emoji_game_die = 0x7f1302fd;
    public static final int rc_emoji_ghost = 0x7f1302fe;
    public static final int rc_emoji_globe = 0x7f1302ff;
    public static final int rc_emoji_graduation_cap = 0x7f130300;
    public static final int rc_emoji_grimacing_face = 0x7f130301;
    public static final int rc_emoji_grinning_face = 0x7f130302;
    public static final int rc_emoji_grinning_with_smiling = 0x7f130303;
    public static final int rc_emoji_halo = 0x7f130304;
    public static final int rc_emoji_happy_sweat = 0x7f130305;
    public static final int rc_emoji_hear_no_monkey = 0x7f130306;
    public static final int rc_emoji_heart_eyes = 0x7f130307;
    public static final int rc_emoji_helpless_face = 0x7f130308;
    public static final int rc_emoji_horse = 0x7f130309;
    public static final int rc_emoji_hourglass = 0x7f13030a;
    public static final int rc_emoji_house_with_garden = 0x7f13030b;
    public static final int rc_emoji_hungry = 0x7f13030c;
    public static final int rc_emoji_ice_cream = 0x7f13030d;
    public static final int rc_emoji_kiss = 0x7f13030e;
    public static final int rc_emoji_kiss_face = 0x7f13030f;
    public static final int rc_emoji_laughing_tears = 0x7f130310;
    public static final int rc_emoji_light_bulb = 0x7f130311;
    public static final int rc_emoji_lightning_bolt = 0x7f130312;
    public static final int rc_emoji_lipstick = 0x7f130313;
    public static final int rc_emoji_loudspeaker = 0x7f130314;
    public static final int rc_emoji_love_heart = 0x7f130315;
    public static final int rc_emoji_mad_face = 0x7f130316;
    public static final int rc_emoji_mahjone_red_dragon = 0x7f130317;
    public static final int rc_emoji_mask_face = 0x7f130318;
    public static final int rc_emoji_microphone = 0x7f130319;
    public static final int rc_emoji_money_bag = 0x7f13031a;
    public static final int rc_emoji_mouthless = 0x7f13031b;
    public static final int rc_emoji_musical_note = 0x7f13031c;
    public static final int rc_emoji_no_speaking = 0x7f13031d;
    public static final int rc_emoji_ok_hand = 0x7f13031e;
    public static final int rc_emoji_oncoming_fist = 0x7f13031f;
    public static final int rc_emoji_party_popper = 0x7f130320;
    public static final int rc_emoji_pencil = 0x7f130321;
    public static final int rc_emoji_pensive = 0x7f130322;
    public static final int rc_emoji_pig = 0x7f130323;
    public static final int rc_emoji_pile_of_poo = 0x7f130324;
    public static final int rc_emoji_pine_tree = 0x7f130325;
    public static final int rc_emoji_pistol = 0x7f130326;
    public static final int rc_emoji_pleased = 0x7f130327;
    public static final int rc_emoji_pointing_up = 0x7f130328;
    public static final int rc_emoji_prohibited = 0x7f130329;
    public static final int rc_emoji_purple_devil = 0x7f13032a;
    public static final int rc_emoji_raised_fist = 0x7f13032b;
    public static final int rc_emoji_raised_hand = 0x7f13032c;
    public static final int rc_emoji_ring = 0x7f13032d;
    public static final int rc_emoji_rocket = 0x7f13032e;
    public static final int rc_emoji_rose = 0x7f13032f;
    public static final int rc_emoji_scream = 0x7f130330;
    public static final int rc_emoji_see_no_monkey = 0x7f130331;
    public static final int rc_emoji_shake_hand = 0x7f130332;
    public static final int rc_emoji_shocked_face = 0x7f130333;
    public static final int rc_emoji_shower = 0x7f130334;
    public static final int rc_emoji_sleeping = 0x7f130335;
    public static final int rc_emoji_sleepy_face = 0x7f130336;
    public static final int rc_emoji_smiley = 0x7f130337;
    public static final int rc_emoji_smiley_face = 0x7f130338;
    public static final int rc_emoji_smirking_face = 0x7f130339;
    public static final int rc_emoji_snowboarder = 0x7f13033a;
    public static final int rc_emoji_snowflake = 0x7f13033b;
    public static final int rc_emoji_snowman = 0x7f13033c;
    public static final int rc_emoji_sobbing = 0x7f13033d;
    public static final int rc_emoji_soccer_ball = 0x7f13033e;
    public static final int rc_emoji_star = 0x7f13033f;
    public static final int rc_emoji_sunflower = 0x7f130340;
    public static final int rc_emoji_sunglasses = 0x7f130341;
    public static final int rc_emoji_sunny = 0x7f130342;
    public static final int rc_emoji_surprised_face = 0x7f130343;
    public static final int rc_emoji_sweat = 0x7f130344;
    public static final int rc_emoji_telephone_receiver = 0x7f130345;
    public static final int rc_emoji_thumbs_down = 0x7f130346;
    public static final int rc_emoji_thumbs_up = 0x7f130347;
    public static final int rc_emoji_tired_face = 0x7f130348;
    public static final int rc_emoji_tongue_out = 0x7f130349;
    public static final int rc_emoji_umbrella = 0x7f13034a;
    public static final int rc_emoji_victory_hand = 0x7f13034b;
    public static final int rc_emoji_watermelon = 0x7f13034c;
    public static final int rc_emoji_weary_face = 0x7f13034d;
    public static final int rc_emoji_wine_glass = 0x7f13034e;
    public static final int rc_emoji_winking_face = 0x7f13034f;
    public static final int rc_emoji_worried_face = 0x7f130350;
    public static final int rc_emoji_wrapped_gift = 0x7f130351;
    public static final int rc_emoji_zzz = 0x7f130352;
    /**
     * rc_exceeded_max_limit (0x7f130353) comes right after rc_emoji_zzz (0x7f130352). The emoji
     * values therefore end exactly there. Treating 0x2d1 to 0x352 as the emoji range holds only
     * while no emoji field is added or removed.
     */
    public static final int rc_exceeded_max_limit = 0x7f130353;
    public static final int rc_exit_calling = 0x7f130354;
    public static final int rc_ext_cancel = 0x7f130355;
    public static final int rc_ext_exit_location_sharing = 0x7f130356;
    public static final int rc_ext_exit_location_sharing_confirm = 0x7f130357;
    public static final int rc_ext_location_permission_failed = 0x7f130358;
    public static final int rc_ext_search = 0x7f130359;
    public static final int rc_ext_search_no_result = 0x7f13035a;
    public static final int rc_ext_send = 0x7f13035b;
    public static final int rc_ext_warning = 0x7f13035c;
    public static final int rc_extension_common_phrases = 0x7f13035d;
    public static final int rc_file_not_exist = 0x7f13035e;
    public static final int rc_forbidden_in_chatroom = 0x7f13035f;
    /**
     * The rc_fr_file_category_title_ fields (0x7f130360 to 0x7f130365) and the
     * rc_ac_file_manager_category_ fields (0x7f130265 to 0x7f130269) use different ids and
     * different names, even where the names suggest the same category.
     */
    public static final int rc_fr_file_category_title_audio = 0x7f130360;
    public static final int rc_fr_file_category_title_other = 0x7f130361;
    public static final int rc_fr_file_category_title_ram = 0x7f130362;
    public static final int rc_fr_file_category_title_sd = 0x7f130363;
    public static final int rc_fr_file_category_title_text = 0x7f130364;
    public static final int rc_fr_file_category_title_video = 0x7f130365;
    public static final int rc_fr_file_list_most_selected_files = 0x7f130366;
    public static final int rc_fr_file_size_limit = 0x7f130367;
    public static final int rc_fr_loading_file_message = 0x7f130368;
    public static final int rc_fr_no_file_message = 0x7f130369;
    public static final int rc_fr_storage_folder_list_no_files = 0x7f13036a;
    public static final int rc_fr_storage_folder_list_search = 0x7f13036b;
    public static final int rc_friday_format = 0x7f13036c;
    public static final int rc_heartbeat_timer = 0x7f13036d;
    public static final int rc_image_default_saved_path = 0x7f13036e;
    public static final int rc_info_forbidden_to_talk = 0x7f13036f;
    public static final int rc_info_not_in_chatroom = 0x7f130370;
    public static final int rc_info_not_in_discussion = 0x7f130371;
    public static final int rc_info_not_in_group = 0x7f130372;
    public static final int rc_init_failed = 0x7f130373;
    public static final int rc_input_send = 0x7f130374;
    public static final int rc_input_voice = 0x7f130375;
    public static final int rc_item_change_group_name = 0x7f130376;
    public static final int rc_item_create_group = 0x7f130377;
    public static final int rc_item_created_group = 0x7f130378;
    public static final int rc_item_dismiss_groups = 0x7f130379;
    public static final int rc_item_divided_string = 0x7f13037a;
    public static final int rc_item_etc = 0x7f13037b;
    public static final int rc_item_group_notification_summary = 0x7f13037c;
    public static final int rc_item_invitation = 0x7f13037d;
    public static final int rc_item_join_group = 0x7f13037e;
    public static final int rc_item_quit_groups = 0x7f13037f;
    public static final int rc_item_remove_group_after_str = 0x7f130380;
    public static final int rc_item_remove_group_before_str = 0x7f130381;
    public static final int rc_item_remove_group_member = 0x7f130382;
    public static final int rc_item_remove_self = 0x7f130383;
    public static final int rc_item_to_join_group = 0x7f130384;
    public static final int rc_item_you = 0x7f130385;
    public static final int rc_item_you_change_group_name = 0x7f130386;
    public static final int rc_item_you_created_group = 0x7f130387;
    public static final int rc_item_you_invitation = 0x7f130388;
    public static final int rc_item_you_remove_group_member = 0x7f130389;
    public static final int rc_item_you_remove_self = 0x7f13038a;
    public static final int rc_join_chatroom_failure = 0x7f13038b;
    public static final int rc_kicked_from_chatroom = 0x7f13038c;
    public static final int rc_loadmore_loading = 0x7f13038d;
    public static final int rc_location_fail = 0x7f13038e;
    public static final int rc_location_fetching = 0x7f13038f;
    public static final int rc_location_sharing_ended = 0x7f130390;
    public static final int rc_location_sharing_exceed_max = 0x7f130391;
    public static final int rc_location_temp_failed = 0x7f130392;
    /**
     * rc_media_message_default_save_path (0x7f130393) and rc_image_default_saved_path (0x7f13036e)
     * are two separate entries. Neither refers to the other.
     */
    public static final int rc_media_message_default_save_path = 0x7f130393;
    public static final int rc_message_content_draft = 0x7f130394;
    public static final int rc_message_content_file = 0x7f130395;
    public static final int rc_message_content_image = 0x7f130396;
    public static final int rc_message_content_location = 0x7f130397;
    public static final int rc_message_content_mentioned = 0x7f130398;
    public static final int rc_message_content_rich_text = 0x7f130399;
    public static final int rc_message_content_sight = 0x7f13039a;
    public static final int rc_message_content_voice = 0x7f13039b;
    public static final int rc_message_unknown = 0x7f13039c;
    public static final int rc_message_unread_count = 0x7f13039d;
    public static final int rc_monday_format = 0x7f13039e;
    public static final int rc_month_format = 0x7f13039f;
    public static final int rc_morning_format = 0x7f1303a0;
    public static final int rc_name = 0x7f1303a1;
    public static final int rc_network_error = 0x7f1303a2;
    public static final int rc_network_exception = 0x7f1303a3;
    public static final int rc_network_is_busy = 0x7f1303a4;
    public static final int rc_new_message_divider_content = 0x7f1303a5;
    public static final int rc_new_messages = 0x7f1303a6;
    public static final int rc_night_format = 0x7f1303a7;
    public static final int rc_noon_format = 0x7f1303a8;
    /**
     * The twelve rc_notice_ fields take 0x7f1303a9 to 0x7f1303b4: 0x3b4 − 0x3a9 = 11, plus one
     * gives 12. They are followed directly by the rc_notification_ fields at 0x3b5.
     */
    public static final int rc_notice_connecting = 0x7f1303a9;
    public static final int rc_notice_create_discussion = 0x7f1303aa;
    public static final int rc_notice_create_discussion_fail = 0x7f1303ab;
    public static final int rc_notice_data_is_loading = 0x7f1303ac;
    public static final int rc_notice_disconnect = 0x7f1303ad;
    public static final int rc_notice_download_fail = 0x7f1303ae;
    public static final int rc_notice_enter_chatroom = 0x7f1303af;
    public static final int rc_notice_input_conversation_error = 0x7f1303b0;
    public static final int rc_notice_load_data_fail = 0x7f1303b1;
    public static final int rc_notice_network_unavailable = 0x7f1303b2;
    public static final int rc_notice_select_one_picture_at_last = 0x7f1303b3;
    public static final int rc_notice_tick = 0x7f1303b4;
    public static final int rc_notification_channel_name = 0x7f1303b5;
    public static final int rc_notification_error_ssl_cert_invalid = 0x7f1303b6;
    /**
     * rc_notification_new_msg (0x7f1303b7) and rc_notification_new_plural_msg (0x7f1303b8) are
     * both plain string ids in this table, one apart. Each is read through its own field.
     */
    public static final int rc_notification_new_msg = 0x7f1303b7;
    public static final int rc_notification_new_plural_msg = 0x7f1303b8;
    public static final int rc_notification_ticker_text = 0x7f1303b9;
    public static final int rc_other_is_sharing_location = 0x7f1303ba;
    public static final int rc_others_are_sharing_location = 0x7f1303bb;
    public static final int rc_permission_camera = 0x7f1303bc;
    public static final int rc_permission_grant_needed = 0x7f1303bd;
    public static final int rc_permission_microphone = 0x7f1303be;
    public static final int rc_permission_microphone_and_camera = 0x7f1303bf;
    public static final int rc_picprev_origin = 0x7f1303c0;
    public static final int rc_picprev_origin_size = 0x7f1303c1;
    public static final int rc_picprev_select = 0x7f1303c2;
    /**
     * The fourteen rc_picsel_ fields take 0x7f1303c3 to 0x7f1303d0: 0x3d0 − 0x3c3 = 13, plus one
     * gives 14. Three rc_picprev_ fields sit just before them at 0x3c0 to 0x3c2.
     */
    public static final int rc_picsel_catalog_allpic = 0x7f1303c3;
    public static final int rc_picsel_catalog_number = 0x7f1303c4;
    public static final int rc_picsel_pictype = 0x7f1303c5;
    public static final int rc_picsel_selected_max_gif_size_span_with_param = 0x7f1303c6;
    public static final int rc_picsel_selected_max_pic_count = 0x7f1303c7;
    public static final int rc_picsel_selected_max_time_span = 0x7f1303c8;
    public static final int rc_picsel_selected_max_time_span_with_param = 0x7f1303c9;
    public static final int rc_picsel_take_picture = 0x7f1303ca;
    public static final int rc_picsel_toolbar = 0x7f1303cb;
    public static final int rc_picsel_toolbar_preview = 0x7f1303cc;
    public static final int rc_picsel_toolbar_preview_num = 0x7f1303cd;
    public static final int rc_picsel_toolbar_send = 0x7f1303ce;
    public static final int rc_picsel_toolbar_send_num = 0x7f1303cf;
    public static final int rc_picsel_video_corrupted = 0x7f1303d0;
    public static final int rc_plugin_image = 0x7f1303d1;
    public static final int rc_plugin_location = 0x7f1303d2;
    public static final int rc_plugin_location_message = 0x7f1303d3;
    public static final int rc_plugin_location_sharing = 0x7f1303d4;
    public static final int rc_plugins_camera = 0x7f1303d5;
    public static final int rc_plugins_files = 0x7f1303d6;
    public static final int rc_plugins_voip = 0x7f1303d7;
    public static final int rc_pub_service_info_account = 0x7f1303d8;
    public static final int rc_pub_service_info_description = 0x7f1303d9;
    public static final int rc_pub_service_info_enter = 0x7f1303da;
    public static final int rc_pub_service_info_follow = 0x7f1303db;
    public static final int rc_pub_service_info_unfollow = 0x7f1303dc;
    public static final int rc_quit_custom_service = 0x7f1303dd;
    public static final int rc_read_all = 0x7f1303de;
    public static final int rc_read_receipt_status = 0x7f1303df;
    public static final int rc_real_time_exit_notification = 0x7f1303e0;
    public static final int rc_real_time_join_notification = 0x7f1303e1;
    public static final int rc_real_time_location_sharing = 0x7f1303e2;
    public static final int rc_real_time_location_summary = 0x7f1303e3;
    public static final int rc_recall_failed = 0x7f1303e4;
    public static final int rc_recall_failed_for_network_unavailable = 0x7f1303e5;
    public static final int rc_recalled_a_message = 0x7f1303e6;
    public static final int rc_receive_new_message = 0x7f1303e7;
    public static final int rc_rejected_by_blacklist_prompt = 0x7f1303e8;
    public static final int rc_saturday_format = 0x7f1303e9;
    public static final int rc_save_picture = 0x7f1303ea;
    public static final int rc_save_picture_at = 0x7f1303eb;
    public static final int rc_search = 0x7f1303ec;
    public static final int rc_send_format = 0x7f1303ed;
    public static final int rc_setting_clear_msg_fail = 0x7f1303ee;
    public static final int rc_setting_clear_msg_name = 0x7f1303ef;
    public static final int rc_setting_clear_msg_prompt = 0x7f1303f0;
    public static final int rc_setting_clear_msg_success = 0x7f1303f1;
    public static final int rc_setting_conversation_notify = 0x7f1303f2;
    public static final int rc_setting_conversation_notify_fail = 0x7f1303f3;
    public static final int rc_setting_get_conversation_notify_fail = 0x7f1303f4;
    public static final int rc_setting_name = 0x7f1303f5;
    public static final int rc_setting_set_top = 0x7f1303f6;
    public static final int rc_setting_set_top_fail = 0x7f1303f7;
    public static final int rc_src_file_not_found = 0x7f1303f8;
    /**
     * rc_sunsay_format and rc_thuresday_format are the identifiers as declared. Every reference
     * must use these exact spellings, and renaming either field breaks each source line that names
     * it.
     */
    public static final int rc_sunsay_format = 0x7f1303f9;
    public static final int rc_thuresday_format = 0x7f1303fa;
    public static final int rc_time_count_down = 0x7f1303fb;
    public static final int rc_toast_message_destruct = 0x7f1303fc;
    public static final int rc_tuesday_format = 0x7f1303fd;
    public static final int rc_user_recalled_message = 0x7f1303fe;
    public static final int rc_voice_cancel = 0x7f1303ff;
    public static final int rc_voice_failure = 0x7f130400;
    public static final int rc_voice_rec = 0x7f130401;
    public static final int rc_voice_short = 0x7f130402;
    public static final int rc_voice_too_long = 0x7f130403;
    public static final int rc_voip_call_video_start_fail = 0x7f130404;
    public static final int rc_voip_cpu_error = 0x7f130405;
    public static final int rc_voip_occupying = 0x7f130406;
    public static final int rc_waiting = 0x7f130407;
    public static final int rc_wednesday_format = 0x7f130408;
    public static final int rc_year_format = 0x7f130409;
    public static final int rc_yes = 0x7f13040a;
    public static final int rc_yesterday_format = 0x7f13040b;
    public static final int rc_you_are_sharing_location = 0x7f13040c;
    public static final int rc_you_recalled_a_message = 0x7f13040d;
    /**
     * The rc_ block ends at 0x7f13040d and recomm_dept_close is 0x7f130410, so 0x7f13040e has no
     * field here. The three recomm_dept_ fields run to 0x411. The record_ fields then start at
     * 0x413 after another single gap.
     */
    public static final int recomm_dept_close = 0x7f13040f;
    public static final int recomm_dept_now_location = 0x7f130410;
    public static final int recomm_dept_which_dept = 0x7f130411;
    public static final int record_no_permisition = 0x7f130413;
    public static final int record_save_fail_msg = 0x7f130414;
    public static final int record_save_success_msg = 0x7f130415;
    public static final int record_time_is_short = 0x7f130416;
    /**
     * rel_type (0x7f13041a) is followed by retry (0x7f130428), a step of 14. save then follows at
     * 0x429.
     */
    public static final int rel_type = 0x7f13041a;
    public static final int retry = 0x7f130428;
    /**
     * save (0x7f130429), nothing_to_save (0x7f130203), record_save_fail_msg and
     * record_save_success_msg are distinct ids. Choosing among them depends on the field named,
     * not on any shared part of the name.
     */
    public static final int save = 0x7f130429;
    /**
     * search (0x42d), search_backwards (0x42e), search_doc (0x430), search_document (0x431),
     * search_forwards (0x432) and search_menu_title (0x433) skip 0x42f between backwards and doc.
     * searchbar_scrolling_view_behavior (0x435) sorts after all the search_ names because '_'
     * (0x5F) comes before 'b' (0x62). rc_search and rc_ext_search are separate again.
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
     * status_bar_notification_info_overflow (0x7f1304fd) comes 0x4fd − 0x455 = 168 past
     * software_protocol_title (0x7f130455). That is the widest gap between neighbours in the
     * class. strike_out (0x4fe) follows, then sys_tips_take_album at 0x500 after one more skipped
     * value.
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
     * The eight ucrop_ fields take 0x7f13050e to 0x7f130515 with no gaps. underline follows at
     * 0x516, and two values are skipped before upsdk_ begins at 0x519.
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
     * The 23 upsdk_ fields run with no gaps from 0x7f130519 to 0x7f13052f: 0x52f − 0x519 = 22,
     * plus one gives 23. version comes next at 0x530.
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
    /**
     * version (0x7f130530) and yes (0x7f130536) close the list, six apart. The 808 fields span
     * 0x7f130003 to 0x7f130536, a range of 1,332 values, so 524 values in that range have no field
     * here. Every value shares the leading 0x7f13 and differs only in the low 16 bits.
     */
    public static final int version = 0x7f130530;
    public static final int yes = 0x7f130536;

    /**
     * The constructor is private and empty, and nothing in the class calls it, so this code never
     * creates an instance of R$string. With the class also final, the fields can only be used
     * statically.
     */
    private R$string() {
    }
}
