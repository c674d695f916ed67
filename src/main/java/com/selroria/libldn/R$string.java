/*
 * Maps string-resource names to the int IDs that Android's resource system uses to look up text,
 * so callers can write R$string.cancel instead of a raw number and pass it to Context.getString or
 * Resources.getString. Every field is a public static final int with a literal initializer, so
 * each is a compile-time constant that javac copies into any class that reads it. Fields are
 * listed in ASCII order of their names, and their IDs rise in the same order, from 0x7f130003 at
 * the top to 0x7f130536 at the bottom. The numbers only mean something against the resource table
 * built with this class; if the two disagree, a lookup returns a different entry or throws
 * Resources.NotFoundException.
 */
package com.selroria.libldn;

import androidx.annotation.StringRes;

/**
 * Only holds constants: it has no instance state and no methods, so no call order applies. Because
 * it is final and its constructor is private, it cannot be subclassed or instantiated. Because the
 * values are inlined into callers at compile time, editing a number here changes nothing in
 * classes already compiled against the old value until they are rebuilt. In the Android
 * resource-ID layout, the top byte 0x7f marks the application package, the next byte is the
 * resource type, and the low 16 bits are the entry index. Every field here shares the 0x7f13 upper
 * half.
 */
public final class R$string {

  /**
   * Comes first because ASCII puts uppercase letters before lowercase ones, so "C" sorts ahead of
   * every lowercase name below. The lowercase form would be the reserved word continue, which Java
   * does not allow as a field name. Its entry index is 0x0003, the lowest in the class.
   */
  @StringRes public static final int Continue = 0x7f130003;

  /**
   * Starts an unbroken run of 27 abc_ entries, from 0x7f13001a to 0x7f130034. The span is 0x34 -
   * 0x1a = 0x1a = 26, plus the first entry, gives 27, which matches the 27 declarations. The jump
   * from Continue's 0x0003 to 0x001a means IDs are not simply the field's position in this class.
   */
  @StringRes public static final int abc_action_bar_home_description = 0x7f13001a;

  @StringRes public static final int abc_action_bar_up_description = 0x7f13001b;

  @StringRes public static final int abc_action_menu_overflow_description = 0x7f13001c;

  @StringRes public static final int abc_action_mode_done = 0x7f13001d;

  @StringRes public static final int abc_activity_chooser_view_see_all = 0x7f13001e;

  @StringRes public static final int abc_activitychooserview_choose_application = 0x7f13001f;

  @StringRes public static final int abc_capital_off = 0x7f130020;

  @StringRes public static final int abc_capital_on = 0x7f130021;

  /**
   * The shortcut-label names run in ASCII order (alt, ctrl, delete, enter, function, meta, shift,
   * space, sym) from 0x22 to 0x2a. Code that wants them in a keyboard-modifier order has to list
   * them explicitly rather than iterate by ID.
   */
  @StringRes public static final int abc_menu_alt_shortcut_label = 0x7f130022;

  @StringRes public static final int abc_menu_ctrl_shortcut_label = 0x7f130023;

  @StringRes public static final int abc_menu_delete_shortcut_label = 0x7f130024;

  @StringRes public static final int abc_menu_enter_shortcut_label = 0x7f130025;

  @StringRes public static final int abc_menu_function_shortcut_label = 0x7f130026;

  @StringRes public static final int abc_menu_meta_shortcut_label = 0x7f130027;

  @StringRes public static final int abc_menu_shift_shortcut_label = 0x7f130028;

  @StringRes public static final int abc_menu_space_shortcut_label = 0x7f130029;

  @StringRes public static final int abc_menu_sym_shortcut_label = 0x7f13002a;

  @StringRes public static final int abc_prepend_shortcut_label = 0x7f13002b;

  @StringRes public static final int abc_search_hint = 0x7f13002c;

  @StringRes public static final int abc_searchview_description_clear = 0x7f13002d;

  @StringRes public static final int abc_searchview_description_query = 0x7f13002e;

  @StringRes public static final int abc_searchview_description_search = 0x7f13002f;

  @StringRes public static final int abc_searchview_description_submit = 0x7f130030;

  @StringRes public static final int abc_searchview_description_voice = 0x7f130031;

  @StringRes public static final int abc_shareactionprovider_share_with = 0x7f130032;

  @StringRes public static final int abc_shareactionprovider_share_with_application = 0x7f130033;

  @StringRes public static final int abc_toolbar_collapse_description = 0x7f130034;

  /**
   * Follows abc_toolbar_collapse_description directly at 0x35. The next field jumps to 0x3e, a gap
   * of 8 unlisted indices. Never derive one ID by adding an offset to another: the numbers are not
   * contiguous across the class.
   */
  @StringRes public static final int accept = 0x7f130035;

  @StringRes public static final int androidx_startup = 0x7f13003e;

  /**
   * Resolves like any other string ID. Its value is 0x7f130040, and nothing in this class links it
   * to the manifest label.
   */
  @StringRes public static final int app_name = 0x7f130040;

  @StringRes public static final int appbar_scrolling_view_behavior = 0x7f130042;

  /**
   * Keep this identifier exactly as written, because the field name must match the resource name
   * in the table. Renaming only the field breaks that link.
   */
  @StringRes public static final int bianzhi_time = 0x7f130044;

  @StringRes public static final int bottom_sheet_behavior = 0x7f130046;

  @StringRes public static final int bottomsheet_action_collapse = 0x7f130047;

  @StringRes public static final int bottomsheet_action_expand = 0x7f130048;

  @StringRes public static final int bottomsheet_action_expand_halfway = 0x7f130049;

  @StringRes public static final int bottomsheet_drag_handle_clicked = 0x7f13004a;

  @StringRes public static final int bottomsheet_drag_handle_content_description = 0x7f13004b;

  /**
   * The four brvah_ loading entries take 0x4c to 0x4f in a row. They are separate entries from
   * load_end, load_failed and loading further down (0x161 to 0x163), so swapping one for the other
   * selects different text even where the names look alike.
   */
  @StringRes public static final int brvah_load_complete = 0x7f13004c;

  @StringRes public static final int brvah_load_end = 0x7f13004d;

  @StringRes public static final int brvah_load_failed = 0x7f13004e;

  @StringRes public static final int brvah_loading = 0x7f13004f;

  /**
   * One of many cancel-named fields: cancel, hms_cancel, image_cancel, mtrl_picker_cancel,
   * mtrl_timepicker_cancel, pickerview_cancel, rc_cancel, rc_cs_cancel, rc_dialog_cancel,
   * rc_ext_cancel, rc_voice_cancel, upsdk_cancel and upsdk_ota_cancel. Each has its own ID, so
   * each can carry different text or translations. Pick the one whose family the screen belongs
   * to.
   */
  @StringRes public static final int cancel = 0x7f13006e;

  @StringRes public static final int cannot_open_buffer = 0x7f13006f;

  @StringRes public static final int cannot_open_document = 0x7f130070;

  /**
   * Sorts after cannot_open_document because a shorter name that is a prefix of a longer one comes
   * first. It sorts before cannot_open_file_Path because "d" comes before "f". The uppercase
   * letter in the suffix is part of the resource name and must be kept.
   */
  @StringRes public static final int cannot_open_document_Reason = 0x7f130071;

  @StringRes public static final int cannot_open_file_Path = 0x7f130072;

  /**
   * Three character_counter_ entries sit together at 0x8c to 0x8e. Whether an entry holds format
   * placeholders is decided by the resource text, not by this class, so call getString with
   * arguments only where the text expects them.
   */
  @StringRes public static final int character_counter_content_description = 0x7f13008c;

  @StringRes public static final int character_counter_overflowed_content_description = 0x7f13008d;

  @StringRes public static final int character_counter_pattern = 0x7f13008e;

  @StringRes public static final int choose_value = 0x7f13008f;

  @StringRes public static final int clear_text_end_icon_content_description = 0x7f130090;

  /**
   * Distinct from hms_confirm, mtrl_picker_confirm, mtrl_timepicker_confirm and rc_confirm.
   * Same-looking names across prefixes never share an ID here.
   */
  @StringRes public static final int confirm = 0x7f130093;

  /**
   * copied_to_clipboard, copy, copy_text and copy_text_to_the_clipboard take 0x9d to 0xa0 in a
   * row. They are four separate lookups, not one string with variants.
   */
  @StringRes public static final int copied_to_clipboard = 0x7f13009d;

  @StringRes public static final int copy = 0x7f13009e;

  @StringRes public static final int copy_text = 0x7f13009f;

  @StringRes public static final int copy_text_to_the_clipboard = 0x7f1300a0;

  @StringRes public static final int delete = 0x7f1300ae;

  /**
   * Starts 15 consecutive deptinfo_ entries, 0xb6 to 0xc4 (0xc4 - 0xb6 = 14, plus 1 = 15). Their
   * order here is alphabetical (address, agent_company, area, ...), not the order any form might
   * display them in.
   */
  @StringRes public static final int deptinfo_address = 0x7f1300b6;

  @StringRes public static final int deptinfo_agent_company = 0x7f1300b7;

  @StringRes public static final int deptinfo_area = 0x7f1300b8;

  @StringRes public static final int deptinfo_bim_consultation = 0x7f1300b9;

  @StringRes public static final int deptinfo_build_company = 0x7f1300ba;

  @StringRes public static final int deptinfo_commence_date = 0x7f1300bb;

  @StringRes public static final int deptinfo_completion_date = 0x7f1300bc;

  @StringRes public static final int deptinfo_construction_company = 0x7f1300bd;

  @StringRes public static final int deptinfo_cost_consultation = 0x7f1300be;

  @StringRes public static final int deptinfo_dept_name = 0x7f1300bf;

  @StringRes public static final int deptinfo_design_company = 0x7f1300c0;

  @StringRes public static final int deptinfo_manager = 0x7f1300c1;

  @StringRes public static final int deptinfo_reconnaissance_company = 0x7f1300c2;

  @StringRes public static final int deptinfo_remark = 0x7f1300c3;

  @StringRes public static final int deptinfo_supervisor_company = 0x7f1300c4;

  /**
   * dismiss lands at 0xc6, two above deptinfo_supervisor_company's 0xc4. Index 0xc5 has no field
   * in this class.
   */
  @StringRes public static final int dismiss = 0x7f1300c6;

  /**
   * doc_detail, doc_name, doc_size and doc_tag run 0xc8 to 0xcb, and
   * document_has_changes_save_them_ follows at 0xcc. In ASCII "doc_" sorts before "document"
   * because "_" (0x5f) is lower than "u".
   */
  @StringRes public static final int doc_detail = 0x7f1300c8;

  @StringRes public static final int doc_name = 0x7f1300c9;

  @StringRes public static final int doc_size = 0x7f1300ca;

  @StringRes public static final int doc_tag = 0x7f1300cb;

  /**
   * The trailing underscore is part of the resource name. Dropping it refers to a different name
   * that has no field here.
   */
  @StringRes public static final int document_has_changes_save_them_ = 0x7f1300cc;

  @StringRes public static final int download_date = 0x7f1300ce;

  /**
   * draw_annotation, edit_annotations, highlight, ink, strike_out and underline are spread through
   * the class by alphabetical order rather than grouped. Code building a list of annotation
   * actions has to name each one.
   */
  @StringRes public static final int draw_annotation = 0x7f1300cf;

  @StringRes public static final int edit_annotations = 0x7f1300d1;

  /**
   * Like forum_address, site_address and deptinfo_address, this is a resource name. The field
   * stores only the lookup ID, and whatever text it maps to lives in the resource table.
   */
  @StringRes public static final int email_address = 0x7f1300d2;

  @StringRes public static final int email_name = 0x7f1300d3;

  @StringRes public static final int enter_password = 0x7f1300d5;

  /**
   * Pairs by name with leaving_reflow_mode and toggle_reflow_mode, which sit far apart because of
   * alphabetical order. All three are independent IDs.
   */
  @StringRes public static final int entering_reflow_mode = 0x7f1300d6;

  @StringRes public static final int error_a11y_label = 0x7f1300d8;

  @StringRes public static final int error_icon_content_description = 0x7f1300d9;

  /**
   * Jumps from error_icon_content_description's 0xd9 to 0x110, a gap of 0x37 = 55 unlisted
   * indices. This is one of several large breaks where the resource table has entries with no
   * field in this class.
   */
  @StringRes public static final int exposed_dropdown_menu_content_description = 0x7f130110;

  @StringRes public static final int fab_transformation_scrim_behavior = 0x7f130111;

  @StringRes public static final int fab_transformation_sheet_behavior = 0x7f130112;

  /**
   * Separated from finish (0x116) and format_currently_not_supported (0x118) by
   * fill_out_text_field at 0x115 and an unlisted 0x117.
   */
  @StringRes public static final int file_status = 0x7f130114;

  @StringRes public static final int fill_out_text_field = 0x7f130115;

  @StringRes public static final int finish = 0x7f130116;

  @StringRes public static final int format_currently_not_supported = 0x7f130118;

  @StringRes public static final int forum_address = 0x7f130119;

  @StringRes public static final int forum_name = 0x7f13011a;

  /**
   * gravity_center, gravity_left and gravity_right are three consecutive IDs, 0x11f to 0x121.
   * Choosing one by alignment means mapping each case to its field explicitly.
   */
  @StringRes public static final int gravity_center = 0x7f13011f;

  @StringRes public static final int gravity_left = 0x7f130120;

  @StringRes public static final int gravity_right = 0x7f130121;

  @StringRes public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125;

  @StringRes public static final int highlight = 0x7f130126;

  /**
   * Starts 26 consecutive hms_ entries, 0x12e to 0x147 (0x147 - 0x12e = 0x19 = 25, plus 1 = 26).
   * The group covers abort, bind-failure, check, download, install, update and retry texts, all
   * reached through ordinary getString calls.
   */
  @StringRes public static final int hms_abort = 0x7f13012e;

  @StringRes public static final int hms_abort_message = 0x7f13012f;

  @StringRes public static final int hms_bindfaildlg_message = 0x7f130130;

  @StringRes public static final int hms_bindfaildlg_title = 0x7f130131;

  @StringRes public static final int hms_cancel = 0x7f130132;

  @StringRes public static final int hms_check_failure = 0x7f130133;

  @StringRes public static final int hms_check_no_update = 0x7f130134;

  @StringRes public static final int hms_checking = 0x7f130135;

  @StringRes public static final int hms_confirm = 0x7f130136;

  @StringRes public static final int hms_download_failure = 0x7f130137;

  @StringRes public static final int hms_download_no_space = 0x7f130138;

  @StringRes public static final int hms_download_retry = 0x7f130139;

  /**
   * hms_downloading, hms_downloading_loading and hms_downloading_new are three separate IDs (0x13a
   * to 0x13c). In ASCII the bare name comes first, then the longer names in suffix order.
   */
  @StringRes public static final int hms_downloading = 0x7f13013a;

  @StringRes public static final int hms_downloading_loading = 0x7f13013b;

  @StringRes public static final int hms_downloading_new = 0x7f13013c;

  @StringRes public static final int hms_gamebox_name = 0x7f13013d;

  @StringRes public static final int hms_install = 0x7f13013e;

  @StringRes public static final int hms_install_message = 0x7f13013f;

  /**
   * Still a plain string ID. Any use of its text, for example as a label, happens in calling code.
   */
  @StringRes public static final int hms_push_channel = 0x7f130140;

  @StringRes public static final int hms_retry = 0x7f130141;

  @StringRes public static final int hms_update = 0x7f130142;

  /**
   * hms_update sorts first (0x142), then hms_update_continue, hms_update_message and
   * hms_update_message_new, then hms_update_nettype and hms_update_title (0x147). That is the
   * prefix-then-suffix ASCII rule applied to one stem.
   */
  @StringRes public static final int hms_update_continue = 0x7f130143;

  @StringRes public static final int hms_update_message = 0x7f130144;

  @StringRes public static final int hms_update_message_new = 0x7f130145;

  @StringRes public static final int hms_update_nettype = 0x7f130146;

  @StringRes public static final int hms_update_title = 0x7f130147;

  /**
   * Follows the hms_ run directly at 0x148, so that run's last ID (0x147) and this one are
   * adjacent even though the prefixes differ.
   */
  @StringRes public static final int icon_content_description = 0x7f130148;

  @StringRes public static final int iknow = 0x7f130149;

  /**
   * The image_ entries are not contiguous: image_all_photo is 0x14a, image_cancel 0x14c and
   * image_clip 0x14d, then image_done jumps to 0x14f. The gaps at 0x14b and 0x14e have no field
   * here, another reason never to compute IDs arithmetically.
   */
  @StringRes public static final int image_all_photo = 0x7f13014a;

  @StringRes public static final int image_cancel = 0x7f13014c;

  @StringRes public static final int image_clip = 0x7f13014d;

  @StringRes public static final int image_done = 0x7f13014f;

  @StringRes public static final int image_doodle = 0x7f130150;

  @StringRes public static final int image_mosaic = 0x7f130151;

  @StringRes public static final int image_mosaic_tip = 0x7f130152;

  @StringRes public static final int image_original = 0x7f130153;

  @StringRes public static final int image_preview = 0x7f130154;

  @StringRes public static final int image_reset = 0x7f130155;

  @StringRes public static final int image_rotate = 0x7f130156;

  @StringRes public static final int image_text = 0x7f130157;

  @StringRes public static final int image_undo = 0x7f130158;

  @StringRes public static final int ink = 0x7f130159;

  /**
   * Keep this identifier exactly as written, because the field name has to match the resource
   * entry it stands for.
   */
  @StringRes public static final int invaild_param = 0x7f13015a;

  @StringRes public static final int item_view_role_description = 0x7f13015d;

  @StringRes public static final int leaving_reflow_mode = 0x7f13015e;

  /**
   * load_end, load_failed and loading take 0x161 to 0x163. They are separate from the brvah_ and
   * rc_loadmore_loading entries.
   */
  @StringRes public static final int load_end = 0x7f130161;

  @StringRes public static final int load_failed = 0x7f130162;

  @StringRes public static final int loading = 0x7f130163;

  /**
   * Starts 15 m3_ entries, 0x16a to 0x178. The material_ run continues without a break at 0x179,
   * so the two prefixes together fill 0x16a to 0x18e, 37 IDs.
   */
  @StringRes public static final int m3_ref_typeface_brand_medium = 0x7f13016a;

  @StringRes public static final int m3_ref_typeface_brand_regular = 0x7f13016b;

  @StringRes public static final int m3_ref_typeface_plain_medium = 0x7f13016c;

  @StringRes public static final int m3_ref_typeface_plain_regular = 0x7f13016d;

  @StringRes public static final int m3_sys_motion_easing_emphasized = 0x7f13016e;

  @StringRes public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13016f;

  @StringRes public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130170;

  @StringRes public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130171;

  @StringRes public static final int m3_sys_motion_easing_legacy = 0x7f130172;

  @StringRes public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130173;

  @StringRes public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130174;

  @StringRes public static final int m3_sys_motion_easing_linear = 0x7f130175;

  @StringRes public static final int m3_sys_motion_easing_standard = 0x7f130176;

  @StringRes public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130177;

  @StringRes public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130178;

  /**
   * Starts 22 consecutive material_ entries, 0x179 to 0x18e (0x18e - 0x179 = 0x15 = 21, plus 1 =
   * 22).
   */
  @StringRes public static final int material_clock_display_divider = 0x7f130179;

  @StringRes public static final int material_clock_toggle_content_description = 0x7f13017a;

  @StringRes public static final int material_hour_24h_suffix = 0x7f13017b;

  @StringRes public static final int material_hour_selection = 0x7f13017c;

  @StringRes public static final int material_hour_suffix = 0x7f13017d;

  @StringRes public static final int material_minute_selection = 0x7f13017e;

  @StringRes public static final int material_minute_suffix = 0x7f13017f;

  @StringRes public static final int material_motion_easing_accelerated = 0x7f130180;

  @StringRes public static final int material_motion_easing_decelerated = 0x7f130181;

  @StringRes public static final int material_motion_easing_emphasized = 0x7f130182;

  @StringRes public static final int material_motion_easing_linear = 0x7f130183;

  @StringRes public static final int material_motion_easing_standard = 0x7f130184;

  @StringRes public static final int material_slider_range_end = 0x7f130185;

  @StringRes public static final int material_slider_range_start = 0x7f130186;

  @StringRes public static final int material_slider_value = 0x7f130187;

  /**
   * material_timepicker_am and material_timepicker_pm are 0x188 and 0x18c, with the clock-mode
   * description, hour and minute entries between them. Alphabetical order splits the pair.
   */
  @StringRes public static final int material_timepicker_am = 0x7f130188;

  @StringRes public static final int material_timepicker_clock_mode_description = 0x7f130189;

  @StringRes public static final int material_timepicker_hour = 0x7f13018a;

  @StringRes public static final int material_timepicker_minute = 0x7f13018b;

  @StringRes public static final int material_timepicker_pm = 0x7f13018c;

  @StringRes public static final int material_timepicker_select_time = 0x7f13018d;

  @StringRes public static final int material_timepicker_text_input_mode_description = 0x7f13018e;

  /**
   * modify_time (0x19b) follows material_timepicker_text_input_mode_description (0x18e) after 12
   * unlisted indices. modify_user and more follow at 0x19c and 0x19d.
   */
  @StringRes public static final int modify_time = 0x7f13019b;

  @StringRes public static final int modify_user = 0x7f13019c;

  @StringRes public static final int more = 0x7f13019d;

  /**
   * Starts the largest unbroken run of one prefix: 62 mtrl_ entries, 0x1b8 to 0x1f5 (0x1f5 - 0x1b8
   * = 0x3d = 61, plus 1 = 62). network_error continues the sequence at 0x1f6, and no at 0x1f7.
   */
  @StringRes public static final int mtrl_badge_numberless_content_description = 0x7f1301b8;

  /**
   * The checkbox icon and path entries, 0x1b9 to 0x1c0, are also string resources. As with every
   * field here, they give only the lookup ID.
   */
  @StringRes public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1301b9;

  @StringRes public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1301ba;

  @StringRes public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1301bb;

  @StringRes public static final int mtrl_checkbox_button_icon_path_name = 0x7f1301bc;

  @StringRes public static final int mtrl_checkbox_button_path_checked = 0x7f1301bd;

  @StringRes public static final int mtrl_checkbox_button_path_group_name = 0x7f1301be;

  @StringRes public static final int mtrl_checkbox_button_path_name = 0x7f1301bf;

  @StringRes public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301c0;

  /**
   * The three checkbox state descriptions, checked, indeterminate and unchecked, are 0x1c1 to
   * 0x1c3. Code choosing one by state maps each state to its field explicitly.
   */
  @StringRes public static final int mtrl_checkbox_state_description_checked = 0x7f1301c1;

  @StringRes public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301c2;

  @StringRes public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301c3;

  @StringRes public static final int mtrl_chip_close_icon_content_description = 0x7f1301c4;

  @StringRes public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301c5;

  @StringRes public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301c6;

  /**
   * The mtrl_picker_ entries span 0x1c7 to 0x1eb, 37 IDs. Their alphabetical order mixes
   * accessibility labels, header texts, error texts and input hints, so the position of a name
   * says nothing about where it appears on screen.
   */
  @StringRes public static final int mtrl_picker_a11y_next_month = 0x7f1301c7;

  @StringRes public static final int mtrl_picker_a11y_prev_month = 0x7f1301c8;

  @StringRes public static final int mtrl_picker_announce_current_range_selection = 0x7f1301c9;

  @StringRes public static final int mtrl_picker_announce_current_selection = 0x7f1301ca;

  @StringRes public static final int mtrl_picker_announce_current_selection_none = 0x7f1301cb;

  @StringRes public static final int mtrl_picker_cancel = 0x7f1301cc;

  @StringRes public static final int mtrl_picker_confirm = 0x7f1301cd;

  @StringRes public static final int mtrl_picker_date_header_selected = 0x7f1301ce;

  @StringRes public static final int mtrl_picker_date_header_title = 0x7f1301cf;

  @StringRes public static final int mtrl_picker_date_header_unselected = 0x7f1301d0;

  @StringRes public static final int mtrl_picker_day_of_week_column_header = 0x7f1301d1;

  @StringRes public static final int mtrl_picker_end_date_description = 0x7f1301d2;

  /**
   * mtrl_picker_invalid_format, mtrl_picker_invalid_format_example and
   * mtrl_picker_invalid_format_use are three consecutive IDs. Whether any of them takes arguments
   * depends on the resource text, not on this class.
   */
  @StringRes public static final int mtrl_picker_invalid_format = 0x7f1301d3;

  @StringRes public static final int mtrl_picker_invalid_format_example = 0x7f1301d4;

  @StringRes public static final int mtrl_picker_invalid_format_use = 0x7f1301d5;

  @StringRes public static final int mtrl_picker_invalid_range = 0x7f1301d6;

  @StringRes public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1301d7;

  @StringRes public static final int mtrl_picker_navigate_to_year_description = 0x7f1301d8;

  @StringRes public static final int mtrl_picker_out_of_range = 0x7f1301d9;

  @StringRes public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301da;

  @StringRes public static final int mtrl_picker_range_header_only_start_selected = 0x7f1301db;

  @StringRes public static final int mtrl_picker_range_header_selected = 0x7f1301dc;

  @StringRes public static final int mtrl_picker_range_header_title = 0x7f1301dd;

  @StringRes public static final int mtrl_picker_range_header_unselected = 0x7f1301de;

  @StringRes public static final int mtrl_picker_save = 0x7f1301df;

  @StringRes public static final int mtrl_picker_start_date_description = 0x7f1301e0;

  @StringRes public static final int mtrl_picker_text_input_date_hint = 0x7f1301e1;

  @StringRes public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1301e2;

  @StringRes public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1301e3;

  @StringRes public static final int mtrl_picker_text_input_day_abbr = 0x7f1301e4;

  @StringRes public static final int mtrl_picker_text_input_month_abbr = 0x7f1301e5;

  @StringRes public static final int mtrl_picker_text_input_year_abbr = 0x7f1301e6;

  @StringRes public static final int mtrl_picker_today_description = 0x7f1301e7;

  @StringRes public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301e8;

  @StringRes public static final int mtrl_picker_toggle_to_day_selection = 0x7f1301e9;

  @StringRes public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1301ea;

  @StringRes public static final int mtrl_picker_toggle_to_year_selection = 0x7f1301eb;

  /**
   * The mtrl_switch_ entries run 0x1ec to 0x1f3: six thumb entries, then track_decoration_path
   * before track_path, because "_d" sorts before "_p".
   */
  @StringRes public static final int mtrl_switch_thumb_group_name = 0x7f1301ec;

  @StringRes public static final int mtrl_switch_thumb_path_checked = 0x7f1301ed;

  @StringRes public static final int mtrl_switch_thumb_path_morphing = 0x7f1301ee;

  @StringRes public static final int mtrl_switch_thumb_path_name = 0x7f1301ef;

  @StringRes public static final int mtrl_switch_thumb_path_pressed = 0x7f1301f0;

  @StringRes public static final int mtrl_switch_thumb_path_unchecked = 0x7f1301f1;

  @StringRes public static final int mtrl_switch_track_decoration_path = 0x7f1301f2;

  @StringRes public static final int mtrl_switch_track_path = 0x7f1301f3;

  @StringRes public static final int mtrl_timepicker_cancel = 0x7f1301f4;

  @StringRes public static final int mtrl_timepicker_confirm = 0x7f1301f5;

  /**
   * Directly follows mtrl_timepicker_confirm. It is a different ID from rc_network_error (0x3a2),
   * rc_network_exception and no_network_text.
   */
  @StringRes public static final int network_error = 0x7f1301f6;

  /**
   * no is 0x1f7 and yes is 0x536, at opposite ends of the class. rc_yes is a third, separate ID. A
   * yes/no pair must name both fields, because neither can be found from the other.
   */
  @StringRes public static final int no = 0x7f1301f7;

  /**
   * Skips 0x1f8. no_media_hint and no_media_warning follow at 0x1fa and 0x1fb, then
   * no_network_text at 0x1fd after another skip.
   */
  @StringRes public static final int no_further_occurrences_found = 0x7f1301f9;

  @StringRes public static final int no_media_hint = 0x7f1301fa;

  @StringRes public static final int no_media_warning = 0x7f1301fb;

  @StringRes public static final int no_network_text = 0x7f1301fd;

  @StringRes public static final int no_text_selected = 0x7f1301ff;

  @StringRes public static final int nonsupport_onlinepreview = 0x7f130200;

  @StringRes public static final int not_supported = 0x7f130202;

  @StringRes public static final int nothing_to_save = 0x7f130203;

  /**
   * Not the same entry as rc_dialog_ok or rc_action_bar_ok. Each is resolved independently.
   */
  @StringRes public static final int okay = 0x7f130204;

  @StringRes public static final int outline_title = 0x7f130206;

  @StringRes public static final int parent_directory = 0x7f130207;

  /**
   * password_toggle_content_description (0x209) is followed by four path_password_ entries, 0x20a
   * to 0x20d. All five are separate IDs.
   */
  @StringRes public static final int password_toggle_content_description = 0x7f130209;

  @StringRes public static final int path_password_eye = 0x7f13020a;

  @StringRes public static final int path_password_eye_mask_strike_through = 0x7f13020b;

  @StringRes public static final int path_password_eye_mask_visible = 0x7f13020c;

  @StringRes public static final int path_password_strike_through = 0x7f13020d;

  /**
   * Starts seven permissionx_ entries, 0x20e to 0x214 (0x214 - 0x20e = 6, plus 1 = 7). Each is
   * only the ID of a text, and holding it grants no permission.
   */
  @StringRes public static final int permissionx_access_background_location = 0x7f13020e;

  @StringRes public static final int permissionx_body_sensor_background = 0x7f13020f;

  @StringRes public static final int permissionx_manage_external_storage = 0x7f130210;

  @StringRes public static final int permissionx_post_notification = 0x7f130211;

  @StringRes public static final int permissionx_request_install_packages = 0x7f130212;

  @StringRes public static final int permissionx_system_alert_window = 0x7f130213;

  @StringRes public static final int permissionx_write_settings = 0x7f130214;

  @StringRes public static final int picker_title_app_ver_dir = 0x7f130215;

  /**
   * The eight pickerview_ entries, 0x216 to 0x21d, are in ASCII order: cancel, day, hours,
   * minutes, month, seconds, submit, year. That is not calendar order, so code laying out date or
   * time columns must list the fields in the order it needs.
   */
  @StringRes public static final int pickerview_cancel = 0x7f130216;

  @StringRes public static final int pickerview_day = 0x7f130217;

  @StringRes public static final int pickerview_hours = 0x7f130218;

  @StringRes public static final int pickerview_minutes = 0x7f130219;

  @StringRes public static final int pickerview_month = 0x7f13021a;

  @StringRes public static final int pickerview_seconds = 0x7f13021b;

  @StringRes public static final int pickerview_submit = 0x7f13021c;

  @StringRes public static final int pickerview_year = 0x7f13021d;

  /**
   * Jumps from pickerview_year's 0x21d to 0x248, 43 higher. print_failed follows at 0x249.
   */
  @StringRes public static final int print = 0x7f130248;

  @StringRes public static final int print_failed = 0x7f130249;

  @StringRes public static final int proj_name = 0x7f13024d;

  @StringRes public static final int prompt_title = 0x7f13024e;

  @StringRes public static final int proof = 0x7f13024f;

  /**
   * Six pull_to_refresh_ entries, 0x252 to 0x257. The three from_bottom_ variants sort first
   * because "f" comes before "p" and "r" in the other suffixes.
   */
  @StringRes public static final int pull_to_refresh_from_bottom_pull_label = 0x7f130252;

  @StringRes public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f130253;

  @StringRes public static final int pull_to_refresh_from_bottom_release_label = 0x7f130254;

  @StringRes public static final int pull_to_refresh_pull_label = 0x7f130255;

  @StringRes public static final int pull_to_refresh_refreshing_label = 0x7f130256;

  @StringRes public static final int pull_to_refresh_release_label = 0x7f130257;

  /**
   * Separate from rc_heartbeat_timer (0x36d). Both are string IDs, and reading either as a number
   * means parsing the resolved text in calling code.
   */
  @StringRes public static final int push_heartbeat_timer = 0x7f130258;

  /**
   * Opens the rc_ entries, which run from 0x25a to rc_you_recalled_a_message at 0x40d, the largest
   * part of the class. Every name in that range starts with rc_ and they are ordered by the rest
   * of the name.
   */
  @StringRes public static final int rc_ac_file_download_btn = 0x7f13025a;

  @StringRes public static final int rc_ac_file_download_open_file_btn = 0x7f13025b;

  @StringRes public static final int rc_ac_file_download_preview = 0x7f13025c;

  @StringRes public static final int rc_ac_file_download_progress_pause = 0x7f13025d;

  @StringRes public static final int rc_ac_file_download_progress_tv = 0x7f13025e;

  @StringRes public static final int rc_ac_file_download_request_permission = 0x7f13025f;

  @StringRes public static final int rc_ac_file_download_request_permission_cancel = 0x7f130260;

  @StringRes public static final int rc_ac_file_download_request_permission_sure = 0x7f130261;

  /**
   * rc_ac_file_manager_SD_card and its _one and _two variants (0x262 to 0x264) come before
   * rc_ac_file_manager_category_audio (0x265) because uppercase "S" sorts before lowercase "c".
   */
  @StringRes public static final int rc_ac_file_manager_SD_card = 0x7f130262;

  @StringRes public static final int rc_ac_file_manager_SD_card_one = 0x7f130263;

  @StringRes public static final int rc_ac_file_manager_SD_card_two = 0x7f130264;

  @StringRes public static final int rc_ac_file_manager_category_audio = 0x7f130265;

  @StringRes public static final int rc_ac_file_manager_category_file = 0x7f130266;

  @StringRes public static final int rc_ac_file_manager_category_picture = 0x7f130267;

  @StringRes public static final int rc_ac_file_manager_category_title = 0x7f130268;

  @StringRes public static final int rc_ac_file_manager_category_video = 0x7f130269;

  @StringRes public static final int rc_ac_file_manager_dir_title = 0x7f13026a;

  @StringRes public static final int rc_ac_file_manager_mobile_memory = 0x7f13026b;

  @StringRes public static final int rc_ac_file_preview_begin_download = 0x7f13026c;

  @StringRes public static final int rc_ac_file_preview_can_not_open_file = 0x7f13026d;

  @StringRes public static final int rc_ac_file_preview_deleted = 0x7f13026e;

  @StringRes public static final int rc_ac_file_preview_download_cancel = 0x7f13026f;

  @StringRes public static final int rc_ac_file_preview_download_error = 0x7f130270;

  @StringRes public static final int rc_ac_file_preview_download_resume = 0x7f130271;

  @StringRes public static final int rc_ac_file_preview_downloaded = 0x7f130272;

  @StringRes public static final int rc_ac_file_send_preview = 0x7f130273;

  @StringRes public static final int rc_ac_file_url_error = 0x7f130274;

  @StringRes public static final int rc_action_bar_back = 0x7f130275;

  @StringRes public static final int rc_action_bar_ok = 0x7f130276;

  /**
   * rc_ad_ entries (0x277 to 0x27b) sort after all rc_ac_ entries because "d" follows "c", even
   * though the two prefixes differ by one letter.
   */
  @StringRes public static final int rc_ad_file_size = 0x7f130277;

  @StringRes public static final int rc_ad_folder_files_number = 0x7f130278;

  @StringRes public static final int rc_ad_folder_no_files = 0x7f130279;

  @StringRes public static final int rc_ad_send_file_no_select_file = 0x7f13027a;

  @StringRes public static final int rc_ad_send_file_select_file = 0x7f13027b;

  @StringRes public static final int rc_admin_recalled_a_message = 0x7f13027c;

  @StringRes public static final int rc_admin_recalled_message = 0x7f13027d;

  /**
   * One of the rc_*_format fields. rc_afternoon_format, rc_daybreak_format, rc_morning_format,
   * rc_night_format and rc_noon_format are scattered by name, as are the weekday, day, month and
   * year formats, so code picking by time of day must map each case explicitly.
   */
  @StringRes public static final int rc_afternoon_format = 0x7f13027e;

  /**
   * The eight rc_android_permission_ entries, 0x27f to 0x286, keep their uppercase suffixes as
   * part of the resource name. They sort among themselves by those suffixes: ACCESS_COARSE before
   * ACCESS_FINE, then CAMERA, and so on.
   */
  @StringRes public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f13027f;

  @StringRes public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f130280;

  @StringRes public static final int rc_android_permission_CAMERA = 0x7f130281;

  @StringRes public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f130282;

  @StringRes public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f130283;

  @StringRes public static final int rc_android_permission_READ_PHONE_STATE = 0x7f130284;

  @StringRes public static final int rc_android_permission_RECORD_AUDIO = 0x7f130285;

  @StringRes public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f130286;

  /**
   * The annotation on its own line still applies to the field declared on the next line. Only the
   * source is wrapped, and the value 0x287 continues the sequence.
   */
  @StringRes
  public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 0x7f130287;

  @StringRes public static final int rc_audio_input = 0x7f130288;

  @StringRes public static final int rc_audio_input_hover = 0x7f130289;

  /**
   * Still a string ID. Any component that reads this text as a name or key does so by calling
   * getString in its own code.
   */
  @StringRes public static final int rc_authorities_fileprovider = 0x7f13028a;

  @StringRes public static final int rc_blacklist_prompt = 0x7f13028b;

  @StringRes public static final int rc_called_accept = 0x7f13028c;

  @StringRes public static final int rc_called_is_calling = 0x7f13028d;

  @StringRes public static final int rc_called_not_accept = 0x7f13028e;

  @StringRes public static final int rc_called_on_hook = 0x7f13028f;

  @StringRes public static final int rc_cancel = 0x7f130290;

  @StringRes public static final int rc_choose_members = 0x7f130291;

  @StringRes public static final int rc_confirm = 0x7f130292;

  /**
   * Sorts before rc_conversation_list_app_public_service (0x294) because uppercase "L" (0x4c) is
   * lower than lowercase "l" (0x6c). The two stems are separate resource names despite reading
   * alike.
   */
  @StringRes public static final int rc_conversation_List_operation_failure = 0x7f130293;

  @StringRes public static final int rc_conversation_list_app_public_service = 0x7f130294;

  @StringRes public static final int rc_conversation_list_default_discussion_name = 0x7f130295;

  @StringRes public static final int rc_conversation_list_dialog_cancel_top = 0x7f130296;

  @StringRes public static final int rc_conversation_list_dialog_close_no_disturb = 0x7f130297;

  @StringRes public static final int rc_conversation_list_dialog_open_no_disturb = 0x7f130298;

  @StringRes public static final int rc_conversation_list_dialog_remove = 0x7f130299;

  @StringRes public static final int rc_conversation_list_dialog_set_top = 0x7f13029a;

  /**
   * The rc_conversation_list_ entries run 0x294 to 0x2a5, covering dialog and popup actions, empty
   * and not-connected prompts, and category names. Sorting interleaves them by suffix.
   */
  @StringRes public static final int rc_conversation_list_empty_prompt = 0x7f13029b;

  @StringRes public static final int rc_conversation_list_my_chatroom = 0x7f13029c;

  @StringRes public static final int rc_conversation_list_my_customer_service = 0x7f13029d;

  @StringRes public static final int rc_conversation_list_my_discussion = 0x7f13029e;

  @StringRes public static final int rc_conversation_list_my_group = 0x7f13029f;

  @StringRes public static final int rc_conversation_list_my_private_conversation = 0x7f1302a0;

  @StringRes public static final int rc_conversation_list_not_connected = 0x7f1302a1;

  @StringRes public static final int rc_conversation_list_popup_cancel_top = 0x7f1302a2;

  @StringRes public static final int rc_conversation_list_popup_set_top = 0x7f1302a3;

  @StringRes public static final int rc_conversation_list_public_service = 0x7f1302a4;

  @StringRes public static final int rc_conversation_list_system_conversation = 0x7f1302a5;

  /**
   * Starts the rc_cs_ entries, 0x2a6 to 0x2b8. The satisfaction-level names sort as average,
   * satisfactory, unsatisfactory, very_satisfactory, very_unsatisfactory, not as a rating scale,
   * so a rating list must be built by naming the fields in order.
   */
  @StringRes public static final int rc_cs_average = 0x7f1302a6;

  @StringRes public static final int rc_cs_cancel = 0x7f1302a7;

  @StringRes public static final int rc_cs_evaluate = 0x7f1302a8;

  @StringRes public static final int rc_cs_evaluate_human = 0x7f1302a9;

  @StringRes public static final int rc_cs_evaluate_robot = 0x7f1302aa;

  @StringRes public static final int rc_cs_evaluate_title = 0x7f1302ab;

  @StringRes public static final int rc_cs_leave_message = 0x7f1302ac;

  @StringRes public static final int rc_cs_message_submited = 0x7f1302ad;

  @StringRes public static final int rc_cs_please_comment = 0x7f1302ae;

  @StringRes public static final int rc_cs_please_leave_message = 0x7f1302af;

  @StringRes public static final int rc_cs_resolved_or_not = 0x7f1302b0;

  @StringRes public static final int rc_cs_satisfactory = 0x7f1302b1;

  @StringRes public static final int rc_cs_select_group = 0x7f1302b2;

  @StringRes public static final int rc_cs_submit = 0x7f1302b3;

  @StringRes public static final int rc_cs_submit_evaluate_content = 0x7f1302b4;

  @StringRes public static final int rc_cs_submit_message = 0x7f1302b5;

  @StringRes public static final int rc_cs_unsatisfactory = 0x7f1302b6;

  @StringRes public static final int rc_cs_very_satisfactory = 0x7f1302b7;

  @StringRes public static final int rc_cs_very_unsatisfactory = 0x7f1302b8;

  /**
   * The weekday formats are not adjacent: rc_friday_format 0x36c, rc_monday_format 0x39e,
   * rc_saturday_format 0x3e9, rc_sunsay_format 0x3f9, rc_thuresday_format 0x3fa, rc_tuesday_format
   * 0x3fd, rc_wednesday_format 0x408. A weekday-indexed lookup needs its own table of these fields
   * and cannot step through IDs.
   */
  @StringRes public static final int rc_day_format = 0x7f1302b9;

  @StringRes public static final int rc_daybreak_format = 0x7f1302ba;

  @StringRes public static final int rc_dialog_button_clear = 0x7f1302bb;

  @StringRes public static final int rc_dialog_cancel = 0x7f1302bc;

  @StringRes public static final int rc_dialog_item_message_copy = 0x7f1302bd;

  @StringRes public static final int rc_dialog_item_message_delete = 0x7f1302be;

  @StringRes public static final int rc_dialog_item_message_more = 0x7f1302bf;

  @StringRes public static final int rc_dialog_item_message_recall = 0x7f1302c0;

  @StringRes public static final int rc_dialog_ok = 0x7f1302c1;

  /**
   * The rc_discussion_nt_msg_for_ entries, 0x2c2 to 0x2d0, split into a general set and a _you_
   * set. Because "_y" sorts after the other suffixes, all _you_ variants come last.
   */
  @StringRes public static final int rc_discussion_nt_msg_for_add = 0x7f1302c2;

  @StringRes public static final int rc_discussion_nt_msg_for_added = 0x7f1302c3;

  @StringRes public static final int rc_discussion_nt_msg_for_exit = 0x7f1302c4;

  @StringRes public static final int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f1302c5;

  @StringRes public static final int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f1302c6;

  @StringRes public static final int rc_discussion_nt_msg_for_removed = 0x7f1302c7;

  @StringRes public static final int rc_discussion_nt_msg_for_rename = 0x7f1302c8;

  @StringRes public static final int rc_discussion_nt_msg_for_who_removed = 0x7f1302c9;

  @StringRes public static final int rc_discussion_nt_msg_for_you = 0x7f1302ca;

  @StringRes public static final int rc_discussion_nt_msg_for_you_add = 0x7f1302cb;

  @StringRes public static final int rc_discussion_nt_msg_for_you_added = 0x7f1302cc;

  @StringRes public static final int rc_discussion_nt_msg_for_you_exit = 0x7f1302cd;

  /**
   * A wrapped declaration like the one at rc_android_settings_action_MANAGE_OVERLAY_PERMISSION.
   * The annotation above still attaches to this field.
   */
  @StringRes
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_close = 0x7f1302ce;

  @StringRes
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_open = 0x7f1302cf;

  @StringRes public static final int rc_discussion_nt_msg_for_you_rename = 0x7f1302d0;

  /**
   * Starts 130 consecutive rc_emoji_ entries, 0x2d1 to 0x352 (0x352 - 0x2d1 = 0x81 = 129, plus 1 =
   * 130). Their order is by English name, so it says nothing about how any picker arranges them.
   */
  @StringRes public static final int rc_emoji_alarm_clock = 0x7f1302d1;

  @StringRes public static final int rc_emoji_alien = 0x7f1302d2;

  @StringRes public static final int rc_emoji_anger = 0x7f1302d3;

  @StringRes public static final int rc_emoji_angry_face = 0x7f1302d4;

  @StringRes public static final int rc_emoji_baby_angel = 0x7f1302d5;

  @StringRes public static final int rc_emoji_barbecue = 0x7f1302d6;

  @StringRes public static final int rc_emoji_basketball = 0x7f1302d7;

  @StringRes public static final int rc_emoji_big_grin = 0x7f1302d8;

  @StringRes public static final int rc_emoji_birthday_cake = 0x7f1302d9;

  @StringRes public static final int rc_emoji_blowing_kiss = 0x7f1302da;

  @StringRes public static final int rc_emoji_bomb = 0x7f1302db;

  @StringRes public static final int rc_emoji_books = 0x7f1302dc;

  @StringRes public static final int rc_emoji_broken_heart = 0x7f1302dd;

  @StringRes public static final int rc_emoji_capsule = 0x7f1302de;

  @StringRes public static final int rc_emoji_cheers = 0x7f1302df;

  @StringRes public static final int rc_emoji_chocolate_bar = 0x7f1302e0;

  @StringRes public static final int rc_emoji_christmas_tree = 0x7f1302e1;

  @StringRes public static final int rc_emoji_clapping_hands = 0x7f1302e2;

  @StringRes public static final int rc_emoji_clock = 0x7f1302e3;

  @StringRes public static final int rc_emoji_cloud = 0x7f1302e4;

  @StringRes public static final int rc_emoji_cloudy = 0x7f1302e5;

  @StringRes public static final int rc_emoji_coffee = 0x7f1302e6;

  @StringRes public static final int rc_emoji_cold_sweat = 0x7f1302e7;

  @StringRes public static final int rc_emoji_confounded_face = 0x7f1302e8;

  @StringRes public static final int rc_emoji_confused = 0x7f1302e9;

  @StringRes public static final int rc_emoji_cooked_rice = 0x7f1302ea;

  @StringRes public static final int rc_emoji_couple = 0x7f1302eb;

  @StringRes public static final int rc_emoji_crazy_face = 0x7f1302ec;

  @StringRes public static final int rc_emoji_crescent_moon = 0x7f1302ed;

  @StringRes public static final int rc_emoji_crown = 0x7f1302ee;

  @StringRes public static final int rc_emoji_crying = 0x7f1302ef;

  @StringRes public static final int rc_emoji_cute = 0x7f1302f0;

  @StringRes public static final int rc_emoji_devil = 0x7f1302f1;

  @StringRes public static final int rc_emoji_disappointed_face = 0x7f1302f2;

  @StringRes public static final int rc_emoji_dissatisfied = 0x7f1302f3;

  @StringRes public static final int rc_emoji_dizzy_face = 0x7f1302f4;

  @StringRes public static final int rc_emoji_dog = 0x7f1302f5;

  @StringRes public static final int rc_emoji_expressionless_face = 0x7f1302f6;

  @StringRes public static final int rc_emoji_family = 0x7f1302f7;

  @StringRes public static final int rc_emoji_fearful_face = 0x7f1302f8;

  @StringRes public static final int rc_emoji_fire = 0x7f1302f9;

  @StringRes public static final int rc_emoji_flexed_biceps = 0x7f1302fa;

  @StringRes public static final int rc_emoji_flushed_face = 0x7f1302fb;

  @StringRes public static final int rc_emoji_folded_hands = 0x7f1302fc;

  @StringRes public static final int rc_emoji_game_die = 0x7f1302fd;

  @StringRes public static final int rc_emoji_ghost = 0x7f1302fe;

  @StringRes public static final int rc_emoji_globe = 0x7f1302ff;

  @StringRes public static final int rc_emoji_graduation_cap = 0x7f130300;

  @StringRes public static final int rc_emoji_grimacing_face = 0x7f130301;

  @StringRes public static final int rc_emoji_grinning_face = 0x7f130302;

  @StringRes public static final int rc_emoji_grinning_with_smiling = 0x7f130303;

  @StringRes public static final int rc_emoji_halo = 0x7f130304;

  @StringRes public static final int rc_emoji_happy_sweat = 0x7f130305;

  @StringRes public static final int rc_emoji_hear_no_monkey = 0x7f130306;

  @StringRes public static final int rc_emoji_heart_eyes = 0x7f130307;

  @StringRes public static final int rc_emoji_helpless_face = 0x7f130308;

  @StringRes public static final int rc_emoji_horse = 0x7f130309;

  @StringRes public static final int rc_emoji_hourglass = 0x7f13030a;

  @StringRes public static final int rc_emoji_house_with_garden = 0x7f13030b;

  @StringRes public static final int rc_emoji_hungry = 0x7f13030c;

  @StringRes public static final int rc_emoji_ice_cream = 0x7f13030d;

  @StringRes public static final int rc_emoji_kiss = 0x7f13030e;

  @StringRes public static final int rc_emoji_kiss_face = 0x7f13030f;

  @StringRes public static final int rc_emoji_laughing_tears = 0x7f130310;

  @StringRes public static final int rc_emoji_light_bulb = 0x7f130311;

  @StringRes public static final int rc_emoji_lightning_bolt = 0x7f130312;

  @StringRes public static final int rc_emoji_lipstick = 0x7f130313;

  @StringRes public static final int rc_emoji_loudspeaker = 0x7f130314;

  @StringRes public static final int rc_emoji_love_heart = 0x7f130315;

  @StringRes public static final int rc_emoji_mad_face = 0x7f130316;

  /**
   * Keep this name exactly as written, since it has to match the resource entry.
   */
  @StringRes public static final int rc_emoji_mahjone_red_dragon = 0x7f130317;

  @StringRes public static final int rc_emoji_mask_face = 0x7f130318;

  @StringRes public static final int rc_emoji_microphone = 0x7f130319;

  @StringRes public static final int rc_emoji_money_bag = 0x7f13031a;

  @StringRes public static final int rc_emoji_mouthless = 0x7f13031b;

  @StringRes public static final int rc_emoji_musical_note = 0x7f13031c;

  @StringRes public static final int rc_emoji_no_speaking = 0x7f13031d;

  @StringRes public static final int rc_emoji_ok_hand = 0x7f13031e;

  @StringRes public static final int rc_emoji_oncoming_fist = 0x7f13031f;

  @StringRes public static final int rc_emoji_party_popper = 0x7f130320;

  @StringRes public static final int rc_emoji_pencil = 0x7f130321;

  @StringRes public static final int rc_emoji_pensive = 0x7f130322;

  @StringRes public static final int rc_emoji_pig = 0x7f130323;

  @StringRes public static final int rc_emoji_pile_of_poo = 0x7f130324;

  @StringRes public static final int rc_emoji_pine_tree = 0x7f130325;

  @StringRes public static final int rc_emoji_pistol = 0x7f130326;

  @StringRes public static final int rc_emoji_pleased = 0x7f130327;

  @StringRes public static final int rc_emoji_pointing_up = 0x7f130328;

  @StringRes public static final int rc_emoji_prohibited = 0x7f130329;

  @StringRes public static final int rc_emoji_purple_devil = 0x7f13032a;

  @StringRes public static final int rc_emoji_raised_fist = 0x7f13032b;

  @StringRes public static final int rc_emoji_raised_hand = 0x7f13032c;

  @StringRes public static final int rc_emoji_ring = 0x7f13032d;

  @StringRes public static final int rc_emoji_rocket = 0x7f13032e;

  @StringRes public static final int rc_emoji_rose = 0x7f13032f;

  @StringRes public static final int rc_emoji_scream = 0x7f130330;

  @StringRes public static final int rc_emoji_see_no_monkey = 0x7f130331;

  @StringRes public static final int rc_emoji_shake_hand = 0x7f130332;

  @StringRes public static final int rc_emoji_shocked_face = 0x7f130333;

  @StringRes public static final int rc_emoji_shower = 0x7f130334;

  @StringRes public static final int rc_emoji_sleeping = 0x7f130335;

  @StringRes public static final int rc_emoji_sleepy_face = 0x7f130336;

  @StringRes public static final int rc_emoji_smiley = 0x7f130337;

  @StringRes public static final int rc_emoji_smiley_face = 0x7f130338;

  @StringRes public static final int rc_emoji_smirking_face = 0x7f130339;

  @StringRes public static final int rc_emoji_snowboarder = 0x7f13033a;

  @StringRes public static final int rc_emoji_snowflake = 0x7f13033b;

  @StringRes public static final int rc_emoji_snowman = 0x7f13033c;

  @StringRes public static final int rc_emoji_sobbing = 0x7f13033d;

  @StringRes public static final int rc_emoji_soccer_ball = 0x7f13033e;

  @StringRes public static final int rc_emoji_star = 0x7f13033f;

  @StringRes public static final int rc_emoji_sunflower = 0x7f130340;

  @StringRes public static final int rc_emoji_sunglasses = 0x7f130341;

  @StringRes public static final int rc_emoji_sunny = 0x7f130342;

  @StringRes public static final int rc_emoji_surprised_face = 0x7f130343;

  @StringRes public static final int rc_emoji_sweat = 0x7f130344;

  @StringRes public static final int rc_emoji_telephone_receiver = 0x7f130345;

  @StringRes public static final int rc_emoji_thumbs_down = 0x7f130346;

  @StringRes public static final int rc_emoji_thumbs_up = 0x7f130347;

  @StringRes public static final int rc_emoji_tired_face = 0x7f130348;

  @StringRes public static final int rc_emoji_tongue_out = 0x7f130349;

  @StringRes public static final int rc_emoji_umbrella = 0x7f13034a;

  @StringRes public static final int rc_emoji_victory_hand = 0x7f13034b;

  @StringRes public static final int rc_emoji_watermelon = 0x7f13034c;

  @StringRes public static final int rc_emoji_weary_face = 0x7f13034d;

  @StringRes public static final int rc_emoji_wine_glass = 0x7f13034e;

  @StringRes public static final int rc_emoji_winking_face = 0x7f13034f;

  @StringRes public static final int rc_emoji_worried_face = 0x7f130350;

  @StringRes public static final int rc_emoji_wrapped_gift = 0x7f130351;

  /**
   * Last of the rc_emoji_ run at 0x352. rc_exceeded_max_limit continues at 0x353.
   */
  @StringRes public static final int rc_emoji_zzz = 0x7f130352;

  @StringRes public static final int rc_exceeded_max_limit = 0x7f130353;

  @StringRes public static final int rc_exit_calling = 0x7f130354;

  /**
   * rc_ext_ entries, 0x355 to 0x35c, include rc_ext_exit_location_sharing and its _confirm
   * variant, two separate IDs.
   */
  @StringRes public static final int rc_ext_cancel = 0x7f130355;

  @StringRes public static final int rc_ext_exit_location_sharing = 0x7f130356;

  @StringRes public static final int rc_ext_exit_location_sharing_confirm = 0x7f130357;

  @StringRes public static final int rc_ext_location_permission_failed = 0x7f130358;

  @StringRes public static final int rc_ext_search = 0x7f130359;

  @StringRes public static final int rc_ext_search_no_result = 0x7f13035a;

  @StringRes public static final int rc_ext_send = 0x7f13035b;

  @StringRes public static final int rc_ext_warning = 0x7f13035c;

  @StringRes public static final int rc_extension_common_phrases = 0x7f13035d;

  @StringRes public static final int rc_file_not_exist = 0x7f13035e;

  @StringRes public static final int rc_forbidden_in_chatroom = 0x7f13035f;

  /**
   * The rc_fr_file_category_title_ entries (audio, other, ram, sd, text, video) are 0x360 to
   * 0x365. In ASCII, "other" lands between "audio" and "ram".
   */
  @StringRes public static final int rc_fr_file_category_title_audio = 0x7f130360;

  @StringRes public static final int rc_fr_file_category_title_other = 0x7f130361;

  @StringRes public static final int rc_fr_file_category_title_ram = 0x7f130362;

  @StringRes public static final int rc_fr_file_category_title_sd = 0x7f130363;

  @StringRes public static final int rc_fr_file_category_title_text = 0x7f130364;

  @StringRes public static final int rc_fr_file_category_title_video = 0x7f130365;

  @StringRes public static final int rc_fr_file_list_most_selected_files = 0x7f130366;

  @StringRes public static final int rc_fr_file_size_limit = 0x7f130367;

  @StringRes public static final int rc_fr_loading_file_message = 0x7f130368;

  @StringRes public static final int rc_fr_no_file_message = 0x7f130369;

  @StringRes public static final int rc_fr_storage_folder_list_no_files = 0x7f13036a;

  @StringRes public static final int rc_fr_storage_folder_list_search = 0x7f13036b;

  @StringRes public static final int rc_friday_format = 0x7f13036c;

  /**
   * Separate from push_heartbeat_timer. Both are string IDs.
   */
  @StringRes public static final int rc_heartbeat_timer = 0x7f13036d;

  /**
   * rc_image_default_saved_path and rc_media_message_default_save_path (0x393) are distinct
   * entries. Any path text is resolved at run time, not held here.
   */
  @StringRes public static final int rc_image_default_saved_path = 0x7f13036e;

  @StringRes public static final int rc_info_forbidden_to_talk = 0x7f13036f;

  @StringRes public static final int rc_info_not_in_chatroom = 0x7f130370;

  @StringRes public static final int rc_info_not_in_discussion = 0x7f130371;

  @StringRes public static final int rc_info_not_in_group = 0x7f130372;

  @StringRes public static final int rc_init_failed = 0x7f130373;

  @StringRes public static final int rc_input_send = 0x7f130374;

  @StringRes public static final int rc_input_voice = 0x7f130375;

  /**
   * The rc_item_ entries, 0x376 to 0x38a, keep a plain form and a _you_ form for several actions,
   * such as created_group and you_created_group. Choosing between them is left to the caller.
   */
  @StringRes public static final int rc_item_change_group_name = 0x7f130376;

  @StringRes public static final int rc_item_create_group = 0x7f130377;

  @StringRes public static final int rc_item_created_group = 0x7f130378;

  @StringRes public static final int rc_item_dismiss_groups = 0x7f130379;

  @StringRes public static final int rc_item_divided_string = 0x7f13037a;

  @StringRes public static final int rc_item_etc = 0x7f13037b;

  @StringRes public static final int rc_item_group_notification_summary = 0x7f13037c;

  @StringRes public static final int rc_item_invitation = 0x7f13037d;

  @StringRes public static final int rc_item_join_group = 0x7f13037e;

  @StringRes public static final int rc_item_quit_groups = 0x7f13037f;

  /**
   * rc_item_remove_group_after_str and rc_item_remove_group_before_str are consecutive IDs, 0x380
   * and 0x381. Any text built from them is assembled in calling code.
   */
  @StringRes public static final int rc_item_remove_group_after_str = 0x7f130380;

  @StringRes public static final int rc_item_remove_group_before_str = 0x7f130381;

  @StringRes public static final int rc_item_remove_group_member = 0x7f130382;

  @StringRes public static final int rc_item_remove_self = 0x7f130383;

  @StringRes public static final int rc_item_to_join_group = 0x7f130384;

  @StringRes public static final int rc_item_you = 0x7f130385;

  @StringRes public static final int rc_item_you_change_group_name = 0x7f130386;

  @StringRes public static final int rc_item_you_created_group = 0x7f130387;

  @StringRes public static final int rc_item_you_invitation = 0x7f130388;

  @StringRes public static final int rc_item_you_remove_group_member = 0x7f130389;

  @StringRes public static final int rc_item_you_remove_self = 0x7f13038a;

  @StringRes public static final int rc_join_chatroom_failure = 0x7f13038b;

  @StringRes public static final int rc_kicked_from_chatroom = 0x7f13038c;

  @StringRes public static final int rc_loadmore_loading = 0x7f13038d;

  @StringRes public static final int rc_location_fail = 0x7f13038e;

  @StringRes public static final int rc_location_fetching = 0x7f13038f;

  @StringRes public static final int rc_location_sharing_ended = 0x7f130390;

  @StringRes public static final int rc_location_sharing_exceed_max = 0x7f130391;

  @StringRes public static final int rc_location_temp_failed = 0x7f130392;

  @StringRes public static final int rc_media_message_default_save_path = 0x7f130393;

  /**
   * The rc_message_content_ entries, 0x394 to 0x39b, run draft, file, image, location, mentioned,
   * rich_text, sight, voice. Code choosing one per message kind has to map each kind to its field
   * explicitly.
   */
  @StringRes public static final int rc_message_content_draft = 0x7f130394;

  @StringRes public static final int rc_message_content_file = 0x7f130395;

  @StringRes public static final int rc_message_content_image = 0x7f130396;

  @StringRes public static final int rc_message_content_location = 0x7f130397;

  @StringRes public static final int rc_message_content_mentioned = 0x7f130398;

  @StringRes public static final int rc_message_content_rich_text = 0x7f130399;

  @StringRes public static final int rc_message_content_sight = 0x7f13039a;

  @StringRes public static final int rc_message_content_voice = 0x7f13039b;

  @StringRes public static final int rc_message_unknown = 0x7f13039c;

  /**
   * rc_message_unread_count and rc_month_format sit around rc_monday_format, showing how weekday
   * and month names fall wherever alphabetical order puts them.
   */
  @StringRes public static final int rc_message_unread_count = 0x7f13039d;

  @StringRes public static final int rc_monday_format = 0x7f13039e;

  @StringRes public static final int rc_month_format = 0x7f13039f;

  @StringRes public static final int rc_morning_format = 0x7f1303a0;

  @StringRes public static final int rc_name = 0x7f1303a1;

  @StringRes public static final int rc_network_error = 0x7f1303a2;

  @StringRes public static final int rc_network_exception = 0x7f1303a3;

  @StringRes public static final int rc_network_is_busy = 0x7f1303a4;

  @StringRes public static final int rc_new_message_divider_content = 0x7f1303a5;

  @StringRes public static final int rc_new_messages = 0x7f1303a6;

  @StringRes public static final int rc_night_format = 0x7f1303a7;

  @StringRes public static final int rc_noon_format = 0x7f1303a8;

  /**
   * The rc_notice_ entries, 0x3a9 to 0x3b4, cover connecting, discussion creation, loading,
   * disconnect, download and network states. rc_notice_tick is last because "t" sorts after the
   * others.
   */
  @StringRes public static final int rc_notice_connecting = 0x7f1303a9;

  @StringRes public static final int rc_notice_create_discussion = 0x7f1303aa;

  @StringRes public static final int rc_notice_create_discussion_fail = 0x7f1303ab;

  @StringRes public static final int rc_notice_data_is_loading = 0x7f1303ac;

  @StringRes public static final int rc_notice_disconnect = 0x7f1303ad;

  @StringRes public static final int rc_notice_download_fail = 0x7f1303ae;

  @StringRes public static final int rc_notice_enter_chatroom = 0x7f1303af;

  @StringRes public static final int rc_notice_input_conversation_error = 0x7f1303b0;

  @StringRes public static final int rc_notice_load_data_fail = 0x7f1303b1;

  @StringRes public static final int rc_notice_network_unavailable = 0x7f1303b2;

  @StringRes public static final int rc_notice_select_one_picture_at_last = 0x7f1303b3;

  @StringRes public static final int rc_notice_tick = 0x7f1303b4;

  /**
   * The rc_notification_ entries are 0x3b5 to 0x3b9. rc_notification_new_msg and
   * rc_notification_new_plural_msg are two separate entries, not a plurals resource, so the caller
   * picks between them.
   */
  @StringRes public static final int rc_notification_channel_name = 0x7f1303b5;

  @StringRes public static final int rc_notification_error_ssl_cert_invalid = 0x7f1303b6;

  @StringRes public static final int rc_notification_new_msg = 0x7f1303b7;

  @StringRes public static final int rc_notification_new_plural_msg = 0x7f1303b8;

  @StringRes public static final int rc_notification_ticker_text = 0x7f1303b9;

  @StringRes public static final int rc_other_is_sharing_location = 0x7f1303ba;

  @StringRes public static final int rc_others_are_sharing_location = 0x7f1303bb;

  /**
   * Four rc_permission_ entries, 0x3bc to 0x3bf. rc_permission_microphone_and_camera is separate
   * from the microphone and camera entries.
   */
  @StringRes public static final int rc_permission_camera = 0x7f1303bc;

  @StringRes public static final int rc_permission_grant_needed = 0x7f1303bd;

  @StringRes public static final int rc_permission_microphone = 0x7f1303be;

  @StringRes public static final int rc_permission_microphone_and_camera = 0x7f1303bf;

  /**
   * rc_picprev_ (0x3c0 to 0x3c2) sorts before rc_picsel_ (0x3c3 onward) because "p" comes before
   * "s".
   */
  @StringRes public static final int rc_picprev_origin = 0x7f1303c0;

  @StringRes public static final int rc_picprev_origin_size = 0x7f1303c1;

  @StringRes public static final int rc_picprev_select = 0x7f1303c2;

  @StringRes public static final int rc_picsel_catalog_allpic = 0x7f1303c3;

  @StringRes public static final int rc_picsel_catalog_number = 0x7f1303c4;

  @StringRes public static final int rc_picsel_pictype = 0x7f1303c5;

  /**
   * Another wrapped declaration, 0x3c6. rc_picsel_selected_max_pic_count follows at 0x3c7 and the
   * two time-span entries at 0x3c8 and 0x3c9.
   */
  @StringRes
  public static final int rc_picsel_selected_max_gif_size_span_with_param = 0x7f1303c6;

  @StringRes public static final int rc_picsel_selected_max_pic_count = 0x7f1303c7;

  @StringRes public static final int rc_picsel_selected_max_time_span = 0x7f1303c8;

  @StringRes public static final int rc_picsel_selected_max_time_span_with_param = 0x7f1303c9;

  @StringRes public static final int rc_picsel_take_picture = 0x7f1303ca;

  @StringRes public static final int rc_picsel_toolbar = 0x7f1303cb;

  @StringRes public static final int rc_picsel_toolbar_preview = 0x7f1303cc;

  /**
   * rc_picsel_toolbar_preview and rc_picsel_toolbar_preview_num, like the send and send_num pair,
   * are separate IDs. The caller chooses the _num form when it has a count to show.
   */
  @StringRes public static final int rc_picsel_toolbar_preview_num = 0x7f1303cd;

  @StringRes public static final int rc_picsel_toolbar_send = 0x7f1303ce;

  @StringRes public static final int rc_picsel_toolbar_send_num = 0x7f1303cf;

  @StringRes public static final int rc_picsel_video_corrupted = 0x7f1303d0;

  /**
   * rc_plugin_ (0x3d1 to 0x3d4) sorts before rc_plugins_ (0x3d5 to 0x3d7) because "_" is lower
   * than "s".
   */
  @StringRes public static final int rc_plugin_image = 0x7f1303d1;

  @StringRes public static final int rc_plugin_location = 0x7f1303d2;

  @StringRes public static final int rc_plugin_location_message = 0x7f1303d3;

  @StringRes public static final int rc_plugin_location_sharing = 0x7f1303d4;

  @StringRes public static final int rc_plugins_camera = 0x7f1303d5;

  @StringRes public static final int rc_plugins_files = 0x7f1303d6;

  @StringRes public static final int rc_plugins_voip = 0x7f1303d7;

  /**
   * Five rc_pub_service_info_ entries, 0x3d8 to 0x3dc. follow and unfollow are separate IDs.
   */
  @StringRes public static final int rc_pub_service_info_account = 0x7f1303d8;

  @StringRes public static final int rc_pub_service_info_description = 0x7f1303d9;

  @StringRes public static final int rc_pub_service_info_enter = 0x7f1303da;

  @StringRes public static final int rc_pub_service_info_follow = 0x7f1303db;

  @StringRes public static final int rc_pub_service_info_unfollow = 0x7f1303dc;

  @StringRes public static final int rc_quit_custom_service = 0x7f1303dd;

  @StringRes public static final int rc_read_all = 0x7f1303de;

  @StringRes public static final int rc_read_receipt_status = 0x7f1303df;

  @StringRes public static final int rc_real_time_exit_notification = 0x7f1303e0;

  @StringRes public static final int rc_real_time_join_notification = 0x7f1303e1;

  @StringRes public static final int rc_real_time_location_sharing = 0x7f1303e2;

  @StringRes public static final int rc_real_time_location_summary = 0x7f1303e3;

  /**
   * rc_recall_failed and rc_recall_failed_for_network_unavailable are consecutive IDs, 0x3e4 and
   * 0x3e5, and the caller picks one by failure cause. The recalled-message variants for admin,
   * user and you are separate entries spread through the rc_ range.
   */
  @StringRes public static final int rc_recall_failed = 0x7f1303e4;

  @StringRes public static final int rc_recall_failed_for_network_unavailable = 0x7f1303e5;

  @StringRes public static final int rc_recalled_a_message = 0x7f1303e6;

  @StringRes public static final int rc_receive_new_message = 0x7f1303e7;

  @StringRes public static final int rc_rejected_by_blacklist_prompt = 0x7f1303e8;

  @StringRes public static final int rc_saturday_format = 0x7f1303e9;

  @StringRes public static final int rc_save_picture = 0x7f1303ea;

  @StringRes public static final int rc_save_picture_at = 0x7f1303eb;

  @StringRes public static final int rc_search = 0x7f1303ec;

  @StringRes public static final int rc_send_format = 0x7f1303ed;

  /**
   * The rc_setting_ entries, 0x3ee to 0x3f7, pair actions with _fail or _success variants.
   * rc_setting_get_conversation_notify_fail is separate from rc_setting_conversation_notify_fail.
   */
  @StringRes public static final int rc_setting_clear_msg_fail = 0x7f1303ee;

  @StringRes public static final int rc_setting_clear_msg_name = 0x7f1303ef;

  @StringRes public static final int rc_setting_clear_msg_prompt = 0x7f1303f0;

  @StringRes public static final int rc_setting_clear_msg_success = 0x7f1303f1;

  @StringRes public static final int rc_setting_conversation_notify = 0x7f1303f2;

  @StringRes public static final int rc_setting_conversation_notify_fail = 0x7f1303f3;

  @StringRes public static final int rc_setting_get_conversation_notify_fail = 0x7f1303f4;

  @StringRes public static final int rc_setting_name = 0x7f1303f5;

  @StringRes public static final int rc_setting_set_top = 0x7f1303f6;

  @StringRes public static final int rc_setting_set_top_fail = 0x7f1303f7;

  @StringRes public static final int rc_src_file_not_found = 0x7f1303f8;

  @StringRes public static final int rc_sunsay_format = 0x7f1303f9;

  @StringRes public static final int rc_thuresday_format = 0x7f1303fa;

  @StringRes public static final int rc_time_count_down = 0x7f1303fb;

  @StringRes public static final int rc_toast_message_destruct = 0x7f1303fc;

  @StringRes public static final int rc_tuesday_format = 0x7f1303fd;

  @StringRes public static final int rc_user_recalled_message = 0x7f1303fe;

  /**
   * Five rc_voice_ entries, 0x3ff to 0x403: cancel, failure, rec, short, too_long.
   */
  @StringRes public static final int rc_voice_cancel = 0x7f1303ff;

  @StringRes public static final int rc_voice_failure = 0x7f130400;

  @StringRes public static final int rc_voice_rec = 0x7f130401;

  @StringRes public static final int rc_voice_short = 0x7f130402;

  @StringRes public static final int rc_voice_too_long = 0x7f130403;

  /**
   * rc_voip_ entries, 0x404 to 0x406, are followed by rc_waiting at 0x407.
   */
  @StringRes public static final int rc_voip_call_video_start_fail = 0x7f130404;

  @StringRes public static final int rc_voip_cpu_error = 0x7f130405;

  @StringRes public static final int rc_voip_occupying = 0x7f130406;

  @StringRes public static final int rc_waiting = 0x7f130407;

  @StringRes public static final int rc_wednesday_format = 0x7f130408;

  @StringRes public static final int rc_year_format = 0x7f130409;

  @StringRes public static final int rc_yes = 0x7f13040a;

  @StringRes public static final int rc_yesterday_format = 0x7f13040b;

  @StringRes public static final int rc_you_are_sharing_location = 0x7f13040c;

  /**
   * Last rc_ entry at 0x40d. recomm_dept_close follows at 0x40f, after one unlisted index.
   */
  @StringRes public static final int rc_you_recalled_a_message = 0x7f13040d;

  /**
   * Three recomm_dept_ entries, 0x40f to 0x411.
   */
  @StringRes public static final int recomm_dept_close = 0x7f13040f;

  @StringRes public static final int recomm_dept_now_location = 0x7f130410;

  @StringRes public static final int recomm_dept_which_dept = 0x7f130411;

  /**
   * The record_ entries run 0x413 to 0x416. record_save_fail_msg and record_save_success_msg are
   * separate IDs, chosen by the caller based on the outcome.
   */
  @StringRes public static final int record_no_permisition = 0x7f130413;

  @StringRes public static final int record_save_fail_msg = 0x7f130414;

  @StringRes public static final int record_save_success_msg = 0x7f130415;

  @StringRes public static final int record_time_is_short = 0x7f130416;

  /**
   * rel_type is 0x41a, and retry jumps to 0x428, 14 higher.
   */
  @StringRes public static final int rel_type = 0x7f13041a;

  @StringRes public static final int retry = 0x7f130428;

  @StringRes public static final int save = 0x7f130429;

  /**
   * search (0x42d) and search_backwards, search_doc, search_document, search_forwards and
   * search_menu_title are each their own lookup. searching_ keeps its trailing underscore as part
   * of its name.
   */
  @StringRes public static final int search = 0x7f13042d;

  @StringRes public static final int search_backwards = 0x7f13042e;

  @StringRes public static final int search_doc = 0x7f130430;

  @StringRes public static final int search_document = 0x7f130431;

  @StringRes public static final int search_forwards = 0x7f130432;

  @StringRes public static final int search_menu_title = 0x7f130433;

  @StringRes public static final int searchbar_scrolling_view_behavior = 0x7f130435;

  @StringRes public static final int searching_ = 0x7f130437;

  /**
   * searchview_clear_text_content_description and searchview_navigation_content_description
   * (0x438, 0x439) come after searching_ (0x437), because "searchv" sorts after "searchi".
   */
  @StringRes public static final int searchview_clear_text_content_description = 0x7f130438;

  @StringRes public static final int searchview_navigation_content_description = 0x7f130439;

  @StringRes public static final int select = 0x7f13043e;

  @StringRes public static final int select_portrait = 0x7f130440;

  @StringRes public static final int select_text = 0x7f130442;

  /**
   * This is still a string ID. The field holds only its resource number, and the text is whatever
   * the table holds for that name.
   */
  @StringRes public static final int shipped_ffmpeg_version = 0x7f13044e;

  @StringRes public static final int side_sheet_accessibility_pane_title = 0x7f13044f;

  @StringRes public static final int side_sheet_behavior = 0x7f130450;

  @StringRes public static final int site_address = 0x7f130451;

  @StringRes public static final int site_name = 0x7f130452;

  @StringRes public static final int software_activity_title = 0x7f130454;

  /**
   * software_activity_title and software_protocol_title are 0x454 and 0x455. The next field,
   * status_bar_notification_info_overflow, is at 0x4fd, the largest jump in the class: 0x4fd -
   * 0x455 = 0xa8 = 168.
   */
  @StringRes public static final int software_protocol_title = 0x7f130455;

  @StringRes public static final int status_bar_notification_info_overflow = 0x7f1304fd;

  @StringRes public static final int strike_out = 0x7f1304fe;

  /**
   * sys_tips_take_album, sys_tips_take_photo and sys_treaty_content are 0x500 to 0x502. The first
   * two sort by their final word.
   */
  @StringRes public static final int sys_tips_take_album = 0x7f130500;

  @StringRes public static final int sys_tips_take_photo = 0x7f130501;

  @StringRes public static final int sys_treaty_content = 0x7f130502;

  @StringRes public static final int text_not_found = 0x7f130504;

  @StringRes public static final int time = 0x7f130506;

  /**
   * toggle_links and toggle_reflow_mode are consecutive IDs, 0x50b and 0x50c.
   */
  @StringRes public static final int toggle_links = 0x7f13050b;

  @StringRes public static final int toggle_reflow_mode = 0x7f13050c;

  /**
   * Eight ucrop_ entries, 0x50e to 0x515 (0x515 - 0x50e = 7, plus 1 = 8).
   */
  @StringRes public static final int ucrop_crop = 0x7f13050e;

  @StringRes public static final int ucrop_error_input_data_is_absent = 0x7f13050f;

  @StringRes public static final int ucrop_label_edit_photo = 0x7f130510;

  @StringRes public static final int ucrop_label_original = 0x7f130511;

  @StringRes public static final int ucrop_menu_crop = 0x7f130512;

  @StringRes public static final int ucrop_mutate_exception_hint = 0x7f130513;

  @StringRes public static final int ucrop_rotate = 0x7f130514;

  @StringRes public static final int ucrop_scale = 0x7f130515;

  @StringRes public static final int underline = 0x7f130516;

  /**
   * Starts 23 consecutive upsdk_ entries, 0x519 to 0x52f (0x52f - 0x519 = 0x16 = 22, plus 1 = 23).
   * upsdk_cancel and upsdk_ota_cancel are separate from each other and from the other cancel
   * fields.
   */
  @StringRes public static final int upsdk_app_dl_installing = 0x7f130519;

  @StringRes public static final int upsdk_app_download_info_new = 0x7f13051a;

  @StringRes public static final int upsdk_app_size = 0x7f13051b;

  @StringRes public static final int upsdk_app_version = 0x7f13051c;

  @StringRes public static final int upsdk_cancel = 0x7f13051d;

  @StringRes public static final int upsdk_checking_update_prompt = 0x7f13051e;

  @StringRes public static final int upsdk_choice_update = 0x7f13051f;

  @StringRes public static final int upsdk_connect_server_fail_prompt_toast = 0x7f130520;

  @StringRes public static final int upsdk_detail = 0x7f130521;

  @StringRes public static final int upsdk_getting_message_fail_prompt_toast = 0x7f130522;

  @StringRes public static final int upsdk_install = 0x7f130523;

  @StringRes public static final int upsdk_no_available_network_prompt_toast = 0x7f130524;

  @StringRes public static final int upsdk_ota_app_name = 0x7f130525;

  @StringRes public static final int upsdk_ota_cancel = 0x7f130526;

  /**
   * upsdk_ota_cancel and upsdk_ota_force_cancel_new are adjacent IDs, 0x526 and 0x527. The caller
   * decides which applies.
   */
  @StringRes public static final int upsdk_ota_force_cancel_new = 0x7f130527;

  @StringRes public static final int upsdk_ota_notify_updatebtn = 0x7f130528;

  @StringRes public static final int upsdk_ota_title = 0x7f130529;

  @StringRes public static final int upsdk_storage_utils = 0x7f13052a;

  @StringRes public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f13052b;

  @StringRes public static final int upsdk_third_app_dl_install_failed = 0x7f13052c;

  @StringRes public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f13052d;

  @StringRes public static final int upsdk_update_check_no_new_version = 0x7f13052e;

  @StringRes public static final int upsdk_updating = 0x7f13052f;

  /**
   * version (0x530) is separate from upsdk_app_version (0x51c) and shipped_ffmpeg_version.
   */
  @StringRes public static final int version = 0x7f130530;

  /**
   * The highest ID in the class, 0x536, and the last name in ASCII order. Five indices between
   * version and yes have no field here.
   */
  @StringRes public static final int yes = 0x7f130536;

  /**
   * Private and empty so the class cannot be instantiated from outside. All access goes through
   * the static fields.
   */
  private R$string() {
  }
}
