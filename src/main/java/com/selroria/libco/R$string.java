/*
 * Holds a table of named int constants, one per string entry, that callers pass to Android
 * resource lookups such as Context.getString or Resources.getString to fetch text. There is no
 * behaviour here: the class has only public static final int fields and a private constructor, so
 * code reads the fields directly and never creates an instance. Each value is a fixed 32-bit id,
 * and its trailing comment gives the same number in decimal. In this class the ids rise in step
 * with the ASCII order of the field names, with gaps where ids are left unnamed. The fields are
 * compile-time constants, so any class that reads one gets the number copied into its own bytecode
 * when it is compiled.
 */
package com.selroria.libco;

/**
 * Being final, the class cannot be subclassed, and together with the private constructor at the
 * end this leaves it serving only as a namespace for its constants.
 */
public final class R$string {
  /**
   * The capital C in Continue sorts before every lowercase letter in ASCII, so this entry comes
   * first and holds the smallest id here. Worked value: 0x7f13 × 65536 = 2131951616, plus 3 gives
   * 2131951619, the number in the trailing comment. Because the field is a constant variable, it
   * can also appear as a case label in a switch, and a caller compiled against it keeps 2131951619
   * even if this line later changes, until that caller is recompiled.
   */
  public static final int Continue = 0x7f130003; /*2131951619*/
  /**
   * The ids 0x7f130004 through 0x7f130019, 22 values in all, are not named in this class. The 27
   * abc_ entries from here through abc_toolbar_collapse_description then form one unbroken run,
   * 0x7f13001a to 0x7f130034, with each id one above the last. For example, 0x7f13001a is
   * 2131951616 + 26 = 2131951642.
   */
  public static final int abc_action_bar_home_description = 0x7f13001a; /*2131951642*/
  public static final int abc_action_bar_up_description = 0x7f13001b; /*2131951643*/
  public static final int abc_action_menu_overflow_description = 0x7f13001c; /*2131951644*/
  public static final int abc_action_mode_done = 0x7f13001d; /*2131951645*/
  public static final int abc_activity_chooser_view_see_all = 0x7f13001e; /*2131951646*/
  public static final int abc_activitychooserview_choose_application = 0x7f13001f; /*2131951647*/
  public static final int abc_capital_off = 0x7f130020; /*2131951648*/
  public static final int abc_capital_on = 0x7f130021; /*2131951649*/
  public static final int abc_menu_alt_shortcut_label = 0x7f130022; /*2131951650*/
  public static final int abc_menu_ctrl_shortcut_label = 0x7f130023; /*2131951651*/
  public static final int abc_menu_delete_shortcut_label = 0x7f130024; /*2131951652*/
  public static final int abc_menu_enter_shortcut_label = 0x7f130025; /*2131951653*/
  public static final int abc_menu_function_shortcut_label = 0x7f130026; /*2131951654*/
  public static final int abc_menu_meta_shortcut_label = 0x7f130027; /*2131951655*/
  public static final int abc_menu_shift_shortcut_label = 0x7f130028; /*2131951656*/
  public static final int abc_menu_space_shortcut_label = 0x7f130029; /*2131951657*/
  public static final int abc_menu_sym_shortcut_label = 0x7f13002a; /*2131951658*/
  public static final int abc_prepend_shortcut_label = 0x7f13002b; /*2131951659*/
  public static final int abc_search_hint = 0x7f13002c; /*2131951660*/
  public static final int abc_searchview_description_clear = 0x7f13002d; /*2131951661*/
  public static final int abc_searchview_description_query = 0x7f13002e; /*2131951662*/
  public static final int abc_searchview_description_search = 0x7f13002f; /*2131951663*/
  public static final int abc_searchview_description_submit = 0x7f130030; /*2131951664*/
  public static final int abc_searchview_description_voice = 0x7f130031; /*2131951665*/
  public static final int abc_shareactionprovider_share_with = 0x7f130032; /*2131951666*/
  public static final int abc_shareactionprovider_share_with_application = 0x7f130033; /*2131951667*/
  public static final int abc_toolbar_collapse_description = 0x7f130034; /*2131951668*/
  /**
   * accept takes the next id after the abc_ run, 0x7f130035, so no value is skipped between the
   * two.
   */
  public static final int accept = 0x7f130035; /*2131951669*/
  /**
   * Between accept at 0x7f130035 and this entry at 0x7f13003e, the eight ids 0x7f130036 through
   * 0x7f13003d have no name in this table. Code that refers to a string by one of these fields
   * cannot land on them.
   */
  public static final int androidx_startup = 0x7f13003e; /*2131951678*/
  public static final int app_name = 0x7f130040; /*2131951680*/
  public static final int appbar_scrolling_view_behavior = 0x7f130042; /*2131951682*/
  public static final int bianzhi_time = 0x7f130044; /*2131951684*/
  public static final int bottom_sheet_behavior = 0x7f130046; /*2131951686*/
  public static final int bottomsheet_action_collapse = 0x7f130047; /*2131951687*/
  public static final int bottomsheet_action_expand = 0x7f130048; /*2131951688*/
  public static final int bottomsheet_action_expand_halfway = 0x7f130049; /*2131951689*/
  public static final int bottomsheet_drag_handle_clicked = 0x7f13004a; /*2131951690*/
  public static final int bottomsheet_drag_handle_content_description = 0x7f13004b; /*2131951691*/
  /**
   * The four brvah_ entries sit back to back at 0x7f13004c through 0x7f13004f. They are the last
   * ids before the gap that ends at cancel.
   */
  public static final int brvah_load_complete = 0x7f13004c; /*2131951692*/
  public static final int brvah_load_end = 0x7f13004d; /*2131951693*/
  public static final int brvah_load_failed = 0x7f13004e; /*2131951694*/
  public static final int brvah_loading = 0x7f13004f; /*2131951695*/
  /**
   * cancel resumes at 0x7f13006e, leaving 30 ids unnamed here (0x7f130050 through 0x7f13006d).
   * Several other fields have cancel-like names, including hms_cancel, image_cancel,
   * mtrl_picker_cancel, pickerview_cancel, rc_cancel and upsdk_cancel. Each holds its own distinct
   * id, so switching a caller from one to another changes which resource it reads, even if the
   * texts look alike.
   */
  public static final int cancel = 0x7f13006e; /*2131951726*/
  /**
   * The four cannot_open_ entries are consecutive, 0x7f13006f to 0x7f130072.
   * cannot_open_document_Reason follows cannot_open_document because a name sorts after any
   * shorter name it starts with.
   */
  public static final int cannot_open_buffer = 0x7f13006f; /*2131951727*/
  public static final int cannot_open_document = 0x7f130070; /*2131951728*/
  public static final int cannot_open_document_Reason = 0x7f130071; /*2131951729*/
  public static final int cannot_open_file_Path = 0x7f130072; /*2131951730*/
  /**
   * After cannot_open_file_Path at 0x7f130072, the next id used is 0x7f13008c, so 25 values
   * (0x7f130073 through 0x7f13008b) are unnamed in this class.
   */
  public static final int character_counter_content_description = 0x7f13008c; /*2131951756*/
  public static final int character_counter_overflowed_content_description = 0x7f13008d; /*2131951757*/
  public static final int character_counter_pattern = 0x7f13008e; /*2131951758*/
  public static final int choose_value = 0x7f13008f; /*2131951759*/
  public static final int clear_text_end_icon_content_description = 0x7f130090; /*2131951760*/
  public static final int confirm = 0x7f130093; /*2131951763*/
  public static final int copied_to_clipboard = 0x7f13009d; /*2131951773*/
  public static final int copy = 0x7f13009e; /*2131951774*/
  public static final int copy_text = 0x7f13009f; /*2131951775*/
  public static final int copy_text_to_the_clipboard = 0x7f1300a0; /*2131951776*/
  public static final int delete = 0x7f1300ae; /*2131951790*/
  /**
   * The 15 deptinfo_ entries run without a gap from 0x7f1300b6 here to 0x7f1300c4 at
   * deptinfo_supervisor_company. Their numeric order is the alphabetical order of the suffixes,
   * not any order in which the fields might be shown on screen.
   */
  public static final int deptinfo_address = 0x7f1300b6; /*2131951798*/
  public static final int deptinfo_agent_company = 0x7f1300b7; /*2131951799*/
  public static final int deptinfo_area = 0x7f1300b8; /*2131951800*/
  public static final int deptinfo_bim_consultation = 0x7f1300b9; /*2131951801*/
  public static final int deptinfo_build_company = 0x7f1300ba; /*2131951802*/
  public static final int deptinfo_commence_date = 0x7f1300bb; /*2131951803*/
  public static final int deptinfo_completion_date = 0x7f1300bc; /*2131951804*/
  public static final int deptinfo_construction_company = 0x7f1300bd; /*2131951805*/
  public static final int deptinfo_cost_consultation = 0x7f1300be; /*2131951806*/
  public static final int deptinfo_dept_name = 0x7f1300bf; /*2131951807*/
  public static final int deptinfo_design_company = 0x7f1300c0; /*2131951808*/
  public static final int deptinfo_manager = 0x7f1300c1; /*2131951809*/
  public static final int deptinfo_reconnaissance_company = 0x7f1300c2; /*2131951810*/
  public static final int deptinfo_remark = 0x7f1300c3; /*2131951811*/
  public static final int deptinfo_supervisor_company = 0x7f1300c4; /*2131951812*/
  public static final int dismiss = 0x7f1300c6; /*2131951814*/
  public static final int doc_detail = 0x7f1300c8; /*2131951816*/
  public static final int doc_name = 0x7f1300c9; /*2131951817*/
  public static final int doc_size = 0x7f1300ca; /*2131951818*/
  public static final int doc_tag = 0x7f1300cb; /*2131951819*/
  public static final int document_has_changes_save_them_ = 0x7f1300cc; /*2131951820*/
  public static final int download_date = 0x7f1300ce; /*2131951822*/
  public static final int draw_annotation = 0x7f1300cf; /*2131951823*/
  public static final int edit_annotations = 0x7f1300d1; /*2131951825*/
  public static final int email_address = 0x7f1300d2; /*2131951826*/
  public static final int email_name = 0x7f1300d3; /*2131951827*/
  public static final int enter_password = 0x7f1300d5; /*2131951829*/
  public static final int entering_reflow_mode = 0x7f1300d6; /*2131951830*/
  public static final int error_a11y_label = 0x7f1300d8; /*2131951832*/
  public static final int error_icon_content_description = 0x7f1300d9; /*2131951833*/
  /**
   * This entry jumps from 0x7f1300d9 to 0x7f130110, so 54 ids (0x7f1300da through 0x7f13010f) have
   * no field here. That is one of the wider gaps in the table.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f130110; /*2131951888*/
  public static final int fab_transformation_scrim_behavior = 0x7f130111; /*2131951889*/
  public static final int fab_transformation_sheet_behavior = 0x7f130112; /*2131951890*/
  public static final int file_status = 0x7f130114; /*2131951892*/
  public static final int fill_out_text_field = 0x7f130115; /*2131951893*/
  public static final int finish = 0x7f130116; /*2131951894*/
  public static final int format_currently_not_supported = 0x7f130118; /*2131951896*/
  public static final int forum_address = 0x7f130119; /*2131951897*/
  public static final int forum_name = 0x7f13011a; /*2131951898*/
  public static final int gravity_center = 0x7f13011f; /*2131951903*/
  public static final int gravity_left = 0x7f130120; /*2131951904*/
  public static final int gravity_right = 0x7f130121; /*2131951905*/
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125; /*2131951909*/
  public static final int highlight = 0x7f130126; /*2131951910*/
  /**
   * The 26 hms_ entries form an unbroken run, 0x7f13012e through 0x7f130147. hms_cancel and
   * hms_confirm are separate ids from the plain cancel and confirm fields.
   */
  public static final int hms_abort = 0x7f13012e; /*2131951918*/
  public static final int hms_abort_message = 0x7f13012f; /*2131951919*/
  public static final int hms_bindfaildlg_message = 0x7f130130; /*2131951920*/
  public static final int hms_bindfaildlg_title = 0x7f130131; /*2131951921*/
  public static final int hms_cancel = 0x7f130132; /*2131951922*/
  public static final int hms_check_failure = 0x7f130133; /*2131951923*/
  public static final int hms_check_no_update = 0x7f130134; /*2131951924*/
  public static final int hms_checking = 0x7f130135; /*2131951925*/
  public static final int hms_confirm = 0x7f130136; /*2131951926*/
  public static final int hms_download_failure = 0x7f130137; /*2131951927*/
  public static final int hms_download_no_space = 0x7f130138; /*2131951928*/
  public static final int hms_download_retry = 0x7f130139; /*2131951929*/
  public static final int hms_downloading = 0x7f13013a; /*2131951930*/
  public static final int hms_downloading_loading = 0x7f13013b; /*2131951931*/
  public static final int hms_downloading_new = 0x7f13013c; /*2131951932*/
  public static final int hms_gamebox_name = 0x7f13013d; /*2131951933*/
  public static final int hms_install = 0x7f13013e; /*2131951934*/
  public static final int hms_install_message = 0x7f13013f; /*2131951935*/
  public static final int hms_push_channel = 0x7f130140; /*2131951936*/
  public static final int hms_retry = 0x7f130141; /*2131951937*/
  public static final int hms_update = 0x7f130142; /*2131951938*/
  public static final int hms_update_continue = 0x7f130143; /*2131951939*/
  public static final int hms_update_message = 0x7f130144; /*2131951940*/
  public static final int hms_update_message_new = 0x7f130145; /*2131951941*/
  public static final int hms_update_nettype = 0x7f130146; /*2131951942*/
  public static final int hms_update_title = 0x7f130147; /*2131951943*/
  public static final int icon_content_description = 0x7f130148; /*2131951944*/
  public static final int iknow = 0x7f130149; /*2131951945*/
  /**
   * The image_ entries are not contiguous. 0x7f13014b is skipped between image_all_photo and
   * image_cancel, and 0x7f13014e is skipped between image_clip and image_done, so the seven-entry
   * run spans nine ids.
   */
  public static final int image_all_photo = 0x7f13014a; /*2131951946*/
  public static final int image_cancel = 0x7f13014c; /*2131951948*/
  public static final int image_clip = 0x7f13014d; /*2131951949*/
  public static final int image_done = 0x7f13014f; /*2131951951*/
  public static final int image_doodle = 0x7f130150; /*2131951952*/
  public static final int image_mosaic = 0x7f130151; /*2131951953*/
  public static final int image_mosaic_tip = 0x7f130152; /*2131951954*/
  public static final int image_original = 0x7f130153; /*2131951955*/
  public static final int image_preview = 0x7f130154; /*2131951956*/
  public static final int image_reset = 0x7f130155; /*2131951957*/
  public static final int image_rotate = 0x7f130156; /*2131951958*/
  public static final int image_text = 0x7f130157; /*2131951959*/
  public static final int image_undo = 0x7f130158; /*2131951960*/
  public static final int ink = 0x7f130159; /*2131951961*/
  public static final int invaild_param = 0x7f13015a; /*2131951962*/
  public static final int item_view_role_description = 0x7f13015d; /*2131951965*/
  public static final int leaving_reflow_mode = 0x7f13015e; /*2131951966*/
  public static final int load_end = 0x7f130161; /*2131951969*/
  public static final int load_failed = 0x7f130162; /*2131951970*/
  public static final int loading = 0x7f130163; /*2131951971*/
  /**
   * The 15 m3_ entries (0x7f13016a to 0x7f130178) lead straight into the 22 material_ entries that
   * start at 0x7f130179. Together they cover 0x7f13016a through 0x7f13018e without a break.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f13016a; /*2131951978*/
  public static final int m3_ref_typeface_brand_regular = 0x7f13016b; /*2131951979*/
  public static final int m3_ref_typeface_plain_medium = 0x7f13016c; /*2131951980*/
  public static final int m3_ref_typeface_plain_regular = 0x7f13016d; /*2131951981*/
  public static final int m3_sys_motion_easing_emphasized = 0x7f13016e; /*2131951982*/
  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13016f; /*2131951983*/
  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130170; /*2131951984*/
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130171; /*2131951985*/
  public static final int m3_sys_motion_easing_legacy = 0x7f130172; /*2131951986*/
  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130173; /*2131951987*/
  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130174; /*2131951988*/
  public static final int m3_sys_motion_easing_linear = 0x7f130175; /*2131951989*/
  public static final int m3_sys_motion_easing_standard = 0x7f130176; /*2131951990*/
  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130177; /*2131951991*/
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130178; /*2131951992*/
  /**
   * material_clock_display_divider at 0x7f130179 is exactly one above
   * m3_sys_motion_easing_standard_decelerate at 0x7f130178. The run continues to
   * material_timepicker_text_input_mode_description at 0x7f13018e.
   */
  public static final int material_clock_display_divider = 0x7f130179; /*2131951993*/
  public static final int material_clock_toggle_content_description = 0x7f13017a; /*2131951994*/
  public static final int material_hour_24h_suffix = 0x7f13017b; /*2131951995*/
  public static final int material_hour_selection = 0x7f13017c; /*2131951996*/
  public static final int material_hour_suffix = 0x7f13017d; /*2131951997*/
  public static final int material_minute_selection = 0x7f13017e; /*2131951998*/
  public static final int material_minute_suffix = 0x7f13017f; /*2131951999*/
  public static final int material_motion_easing_accelerated = 0x7f130180; /*2131952000*/
  public static final int material_motion_easing_decelerated = 0x7f130181; /*2131952001*/
  public static final int material_motion_easing_emphasized = 0x7f130182; /*2131952002*/
  public static final int material_motion_easing_linear = 0x7f130183; /*2131952003*/
  public static final int material_motion_easing_standard = 0x7f130184; /*2131952004*/
  public static final int material_slider_range_end = 0x7f130185; /*2131952005*/
  public static final int material_slider_range_start = 0x7f130186; /*2131952006*/
  public static final int material_slider_value = 0x7f130187; /*2131952007*/
  public static final int material_timepicker_am = 0x7f130188; /*2131952008*/
  public static final int material_timepicker_clock_mode_description = 0x7f130189; /*2131952009*/
  public static final int material_timepicker_hour = 0x7f13018a; /*2131952010*/
  public static final int material_timepicker_minute = 0x7f13018b; /*2131952011*/
  public static final int material_timepicker_pm = 0x7f13018c; /*2131952012*/
  public static final int material_timepicker_select_time = 0x7f13018d; /*2131952013*/
  public static final int material_timepicker_text_input_mode_description = 0x7f13018e; /*2131952014*/
  /**
   * After 0x7f13018e, the next id used is 0x7f13019b, leaving 12 values (0x7f13018f through
   * 0x7f13019a) unnamed here.
   */
  public static final int modify_time = 0x7f13019b; /*2131952027*/
  public static final int modify_user = 0x7f13019c; /*2131952028*/
  public static final int more = 0x7f13019d; /*2131952029*/
  /**
   * more sits at 0x7f13019d and this entry at 0x7f1301b8, so 26 ids are skipped. From here, the 62
   * mtrl_ entries run unbroken to mtrl_timepicker_confirm at 0x7f1301f5. For example, 0x7f1301b8
   * is 2131951616 + 440 = 2131952056.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1301b8; /*2131952056*/
  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1301b9; /*2131952057*/
  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1301ba; /*2131952058*/
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1301bb; /*2131952059*/
  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1301bc; /*2131952060*/
  public static final int mtrl_checkbox_button_path_checked = 0x7f1301bd; /*2131952061*/
  public static final int mtrl_checkbox_button_path_group_name = 0x7f1301be; /*2131952062*/
  public static final int mtrl_checkbox_button_path_name = 0x7f1301bf; /*2131952063*/
  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301c0; /*2131952064*/
  public static final int mtrl_checkbox_state_description_checked = 0x7f1301c1; /*2131952065*/
  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301c2; /*2131952066*/
  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301c3; /*2131952067*/
  public static final int mtrl_chip_close_icon_content_description = 0x7f1301c4; /*2131952068*/
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301c5; /*2131952069*/
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301c6; /*2131952070*/
  public static final int mtrl_picker_a11y_next_month = 0x7f1301c7; /*2131952071*/
  public static final int mtrl_picker_a11y_prev_month = 0x7f1301c8; /*2131952072*/
  public static final int mtrl_picker_announce_current_range_selection = 0x7f1301c9; /*2131952073*/
  public static final int mtrl_picker_announce_current_selection = 0x7f1301ca; /*2131952074*/
  public static final int mtrl_picker_announce_current_selection_none = 0x7f1301cb; /*2131952075*/
  public static final int mtrl_picker_cancel = 0x7f1301cc; /*2131952076*/
  public static final int mtrl_picker_confirm = 0x7f1301cd; /*2131952077*/
  public static final int mtrl_picker_date_header_selected = 0x7f1301ce; /*2131952078*/
  public static final int mtrl_picker_date_header_title = 0x7f1301cf; /*2131952079*/
  public static final int mtrl_picker_date_header_unselected = 0x7f1301d0; /*2131952080*/
  public static final int mtrl_picker_day_of_week_column_header = 0x7f1301d1; /*2131952081*/
  public static final int mtrl_picker_end_date_description = 0x7f1301d2; /*2131952082*/
  public static final int mtrl_picker_invalid_format = 0x7f1301d3; /*2131952083*/
  public static final int mtrl_picker_invalid_format_example = 0x7f1301d4; /*2131952084*/
  public static final int mtrl_picker_invalid_format_use = 0x7f1301d5; /*2131952085*/
  public static final int mtrl_picker_invalid_range = 0x7f1301d6; /*2131952086*/
  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1301d7; /*2131952087*/
  public static final int mtrl_picker_navigate_to_year_description = 0x7f1301d8; /*2131952088*/
  public static final int mtrl_picker_out_of_range = 0x7f1301d9; /*2131952089*/
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301da; /*2131952090*/
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1301db; /*2131952091*/
  public static final int mtrl_picker_range_header_selected = 0x7f1301dc; /*2131952092*/
  public static final int mtrl_picker_range_header_title = 0x7f1301dd; /*2131952093*/
  public static final int mtrl_picker_range_header_unselected = 0x7f1301de; /*2131952094*/
  public static final int mtrl_picker_save = 0x7f1301df; /*2131952095*/
  public static final int mtrl_picker_start_date_description = 0x7f1301e0; /*2131952096*/
  public static final int mtrl_picker_text_input_date_hint = 0x7f1301e1; /*2131952097*/
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1301e2; /*2131952098*/
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1301e3; /*2131952099*/
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1301e4; /*2131952100*/
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1301e5; /*2131952101*/
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1301e6; /*2131952102*/
  public static final int mtrl_picker_today_description = 0x7f1301e7; /*2131952103*/
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301e8; /*2131952104*/
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1301e9; /*2131952105*/
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1301ea; /*2131952106*/
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1301eb; /*2131952107*/
  public static final int mtrl_switch_thumb_group_name = 0x7f1301ec; /*2131952108*/
  public static final int mtrl_switch_thumb_path_checked = 0x7f1301ed; /*2131952109*/
  public static final int mtrl_switch_thumb_path_morphing = 0x7f1301ee; /*2131952110*/
  public static final int mtrl_switch_thumb_path_name = 0x7f1301ef; /*2131952111*/
  public static final int mtrl_switch_thumb_path_pressed = 0x7f1301f0; /*2131952112*/
  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1301f1; /*2131952113*/
  public static final int mtrl_switch_track_decoration_path = 0x7f1301f2; /*2131952114*/
  public static final int mtrl_switch_track_path = 0x7f1301f3; /*2131952115*/
  public static final int mtrl_timepicker_cancel = 0x7f1301f4; /*2131952116*/
  public static final int mtrl_timepicker_confirm = 0x7f1301f5; /*2131952117*/
  /**
   * network_error follows the mtrl_ run directly at 0x7f1301f6. It is a different id from
   * rc_network_error at 0x7f1303a2.
   */
  public static final int network_error = 0x7f1301f6; /*2131952118*/
  public static final int no = 0x7f1301f7; /*2131952119*/
  /**
   * no is at 0x7f1301f7 and this entry at 0x7f1301f9, so 0x7f1301f8 is skipped. Small one-id gaps
   * like this also appear after no_media_warning and no_network_text.
   */
  public static final int no_further_occurrences_found = 0x7f1301f9; /*2131952121*/
  public static final int no_media_hint = 0x7f1301fa; /*2131952122*/
  public static final int no_media_warning = 0x7f1301fb; /*2131952123*/
  public static final int no_network_text = 0x7f1301fd; /*2131952125*/
  public static final int no_text_selected = 0x7f1301ff; /*2131952127*/
  public static final int nonsupport_onlinepreview = 0x7f130200; /*2131952128*/
  public static final int not_supported = 0x7f130202; /*2131952130*/
  public static final int nothing_to_save = 0x7f130203; /*2131952131*/
  public static final int okay = 0x7f130204; /*2131952132*/
  public static final int outline_title = 0x7f130206; /*2131952134*/
  public static final int parent_directory = 0x7f130207; /*2131952135*/
  public static final int password_toggle_content_description = 0x7f130209; /*2131952137*/
  public static final int path_password_eye = 0x7f13020a; /*2131952138*/
  public static final int path_password_eye_mask_strike_through = 0x7f13020b; /*2131952139*/
  public static final int path_password_eye_mask_visible = 0x7f13020c; /*2131952140*/
  public static final int path_password_strike_through = 0x7f13020d; /*2131952141*/
  /**
   * The seven permissionx_ entries are consecutive, 0x7f13020e through 0x7f130214.
   * picker_title_app_ver_dir takes the next id, 0x7f130215.
   */
  public static final int permissionx_access_background_location = 0x7f13020e; /*2131952142*/
  public static final int permissionx_body_sensor_background = 0x7f13020f; /*2131952143*/
  public static final int permissionx_manage_external_storage = 0x7f130210; /*2131952144*/
  public static final int permissionx_post_notification = 0x7f130211; /*2131952145*/
  public static final int permissionx_request_install_packages = 0x7f130212; /*2131952146*/
  public static final int permissionx_system_alert_window = 0x7f130213; /*2131952147*/
  public static final int permissionx_write_settings = 0x7f130214; /*2131952148*/
  public static final int picker_title_app_ver_dir = 0x7f130215; /*2131952149*/
  /**
   * The eight pickerview_ entries run from 0x7f130216 to 0x7f13021d without a gap.
   */
  public static final int pickerview_cancel = 0x7f130216; /*2131952150*/
  public static final int pickerview_day = 0x7f130217; /*2131952151*/
  public static final int pickerview_hours = 0x7f130218; /*2131952152*/
  public static final int pickerview_minutes = 0x7f130219; /*2131952153*/
  public static final int pickerview_month = 0x7f13021a; /*2131952154*/
  public static final int pickerview_seconds = 0x7f13021b; /*2131952155*/
  public static final int pickerview_submit = 0x7f13021c; /*2131952156*/
  public static final int pickerview_year = 0x7f13021d; /*2131952157*/
  /**
   * print resumes at 0x7f130248 after pickerview_year at 0x7f13021d, leaving 42 ids (0x7f13021e
   * through 0x7f130247) unnamed in this class.
   */
  public static final int print = 0x7f130248; /*2131952200*/
  public static final int print_failed = 0x7f130249; /*2131952201*/
  public static final int proj_name = 0x7f13024d; /*2131952205*/
  public static final int prompt_title = 0x7f13024e; /*2131952206*/
  public static final int proof = 0x7f13024f; /*2131952207*/
  /**
   * The six pull_to_refresh_ entries are consecutive, 0x7f130252 through 0x7f130257. The
   * from_bottom variants sort first because "from_bottom" comes before "pull", "refreshing" and
   * "release" in ASCII.
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 0x7f130252; /*2131952210*/
  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f130253; /*2131952211*/
  public static final int pull_to_refresh_from_bottom_release_label = 0x7f130254; /*2131952212*/
  public static final int pull_to_refresh_pull_label = 0x7f130255; /*2131952213*/
  public static final int pull_to_refresh_refreshing_label = 0x7f130256; /*2131952214*/
  public static final int pull_to_refresh_release_label = 0x7f130257; /*2131952215*/
  public static final int push_heartbeat_timer = 0x7f130258; /*2131952216*/
  /**
   * This starts the longest unbroken run in the table. 436 rc_ entries occupy every id from
   * 0x7f13025a here to 0x7f13040d at rc_you_recalled_a_message. Worked check: 0x25a is 602, and
   * 2131951616 + 602 = 2131952218, the decimal in this line's comment.
   */
  public static final int rc_ac_file_download_btn = 0x7f13025a; /*2131952218*/
  public static final int rc_ac_file_download_open_file_btn = 0x7f13025b; /*2131952219*/
  public static final int rc_ac_file_download_preview = 0x7f13025c; /*2131952220*/
  public static final int rc_ac_file_download_progress_pause = 0x7f13025d; /*2131952221*/
  public static final int rc_ac_file_download_progress_tv = 0x7f13025e; /*2131952222*/
  public static final int rc_ac_file_download_request_permission = 0x7f13025f; /*2131952223*/
  public static final int rc_ac_file_download_request_permission_cancel = 0x7f130260; /*2131952224*/
  public static final int rc_ac_file_download_request_permission_sure = 0x7f130261; /*2131952225*/
  /**
   * The _SD_card entries come before rc_ac_file_manager_category_audio because the uppercase S
   * (0x53) sorts below the lowercase c (0x63) in ASCII. The same rule decides the position of
   * every mixed-case name here.
   */
  public static final int rc_ac_file_manager_SD_card = 0x7f130262; /*2131952226*/
  public static final int rc_ac_file_manager_SD_card_one = 0x7f130263; /*2131952227*/
  public static final int rc_ac_file_manager_SD_card_two = 0x7f130264; /*2131952228*/
  public static final int rc_ac_file_manager_category_audio = 0x7f130265; /*2131952229*/
  public static final int rc_ac_file_manager_category_file = 0x7f130266; /*2131952230*/
  public static final int rc_ac_file_manager_category_picture = 0x7f130267; /*2131952231*/
  public static final int rc_ac_file_manager_category_title = 0x7f130268; /*2131952232*/
  public static final int rc_ac_file_manager_category_video = 0x7f130269; /*2131952233*/
  public static final int rc_ac_file_manager_dir_title = 0x7f13026a; /*2131952234*/
  public static final int rc_ac_file_manager_mobile_memory = 0x7f13026b; /*2131952235*/
  public static final int rc_ac_file_preview_begin_download = 0x7f13026c; /*2131952236*/
  public static final int rc_ac_file_preview_can_not_open_file = 0x7f13026d; /*2131952237*/
  public static final int rc_ac_file_preview_deleted = 0x7f13026e; /*2131952238*/
  public static final int rc_ac_file_preview_download_cancel = 0x7f13026f; /*2131952239*/
  public static final int rc_ac_file_preview_download_error = 0x7f130270; /*2131952240*/
  public static final int rc_ac_file_preview_download_resume = 0x7f130271; /*2131952241*/
  public static final int rc_ac_file_preview_downloaded = 0x7f130272; /*2131952242*/
  public static final int rc_ac_file_send_preview = 0x7f130273; /*2131952243*/
  public static final int rc_ac_file_url_error = 0x7f130274; /*2131952244*/
  public static final int rc_action_bar_back = 0x7f130275; /*2131952245*/
  public static final int rc_action_bar_ok = 0x7f130276; /*2131952246*/
  public static final int rc_ad_file_size = 0x7f130277; /*2131952247*/
  public static final int rc_ad_folder_files_number = 0x7f130278; /*2131952248*/
  public static final int rc_ad_folder_no_files = 0x7f130279; /*2131952249*/
  public static final int rc_ad_send_file_no_select_file = 0x7f13027a; /*2131952250*/
  public static final int rc_ad_send_file_select_file = 0x7f13027b; /*2131952251*/
  public static final int rc_admin_recalled_a_message = 0x7f13027c; /*2131952252*/
  public static final int rc_admin_recalled_message = 0x7f13027d; /*2131952253*/
  public static final int rc_afternoon_format = 0x7f13027e; /*2131952254*/
  /**
   * The rc_android_permission_ names keep the uppercase permission words as they stand. They still
   * fall in ASCII order: ACCESS_COARSE before ACCESS_FINE before CAMERA, and so on.
   */
  public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f13027f; /*2131952255*/
  public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f130280; /*2131952256*/
  public static final int rc_android_permission_CAMERA = 0x7f130281; /*2131952257*/
  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f130282; /*2131952258*/
  public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f130283; /*2131952259*/
  public static final int rc_android_permission_READ_PHONE_STATE = 0x7f130284; /*2131952260*/
  public static final int rc_android_permission_RECORD_AUDIO = 0x7f130285; /*2131952261*/
  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f130286; /*2131952262*/
  public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 0x7f130287; /*2131952263*/
  public static final int rc_audio_input = 0x7f130288; /*2131952264*/
  public static final int rc_audio_input_hover = 0x7f130289; /*2131952265*/
  public static final int rc_authorities_fileprovider = 0x7f13028a; /*2131952266*/
  public static final int rc_blacklist_prompt = 0x7f13028b; /*2131952267*/
  public static final int rc_called_accept = 0x7f13028c; /*2131952268*/
  public static final int rc_called_is_calling = 0x7f13028d; /*2131952269*/
  public static final int rc_called_not_accept = 0x7f13028e; /*2131952270*/
  public static final int rc_called_on_hook = 0x7f13028f; /*2131952271*/
  public static final int rc_cancel = 0x7f130290; /*2131952272*/
  public static final int rc_choose_members = 0x7f130291; /*2131952273*/
  public static final int rc_confirm = 0x7f130292; /*2131952274*/
  /**
   * This name, with its uppercase L, sorts before rc_conversation_list_app_public_service because
   * L is 0x4C and l is 0x6C. That is why it takes 0x7f130293, one below 0x7f130294.
   */
  public static final int rc_conversation_List_operation_failure = 0x7f130293; /*2131952275*/
  public static final int rc_conversation_list_app_public_service = 0x7f130294; /*2131952276*/
  public static final int rc_conversation_list_default_discussion_name = 0x7f130295; /*2131952277*/
  public static final int rc_conversation_list_dialog_cancel_top = 0x7f130296; /*2131952278*/
  public static final int rc_conversation_list_dialog_close_no_disturb = 0x7f130297; /*2131952279*/
  public static final int rc_conversation_list_dialog_open_no_disturb = 0x7f130298; /*2131952280*/
  public static final int rc_conversation_list_dialog_remove = 0x7f130299; /*2131952281*/
  public static final int rc_conversation_list_dialog_set_top = 0x7f13029a; /*2131952282*/
  public static final int rc_conversation_list_empty_prompt = 0x7f13029b; /*2131952283*/
  public static final int rc_conversation_list_my_chatroom = 0x7f13029c; /*2131952284*/
  public static final int rc_conversation_list_my_customer_service = 0x7f13029d; /*2131952285*/
  public static final int rc_conversation_list_my_discussion = 0x7f13029e; /*2131952286*/
  public static final int rc_conversation_list_my_group = 0x7f13029f; /*2131952287*/
  public static final int rc_conversation_list_my_private_conversation = 0x7f1302a0; /*2131952288*/
  public static final int rc_conversation_list_not_connected = 0x7f1302a1; /*2131952289*/
  public static final int rc_conversation_list_popup_cancel_top = 0x7f1302a2; /*2131952290*/
  public static final int rc_conversation_list_popup_set_top = 0x7f1302a3; /*2131952291*/
  public static final int rc_conversation_list_public_service = 0x7f1302a4; /*2131952292*/
  public static final int rc_conversation_list_system_conversation = 0x7f1302a5; /*2131952293*/
  public static final int rc_cs_average = 0x7f1302a6; /*2131952294*/
  public static final int rc_cs_cancel = 0x7f1302a7; /*2131952295*/
  public static final int rc_cs_evaluate = 0x7f1302a8; /*2131952296*/
  public static final int rc_cs_evaluate_human = 0x7f1302a9; /*2131952297*/
  public static final int rc_cs_evaluate_robot = 0x7f1302aa; /*2131952298*/
  public static final int rc_cs_evaluate_title = 0x7f1302ab; /*2131952299*/
  public static final int rc_cs_leave_message = 0x7f1302ac; /*2131952300*/
  public static final int rc_cs_message_submited = 0x7f1302ad; /*2131952301*/
  public static final int rc_cs_please_comment = 0x7f1302ae; /*2131952302*/
  public static final int rc_cs_please_leave_message = 0x7f1302af; /*2131952303*/
  public static final int rc_cs_resolved_or_not = 0x7f1302b0; /*2131952304*/
  public static final int rc_cs_satisfactory = 0x7f1302b1; /*2131952305*/
  public static final int rc_cs_select_group = 0x7f1302b2; /*2131952306*/
  public static final int rc_cs_submit = 0x7f1302b3; /*2131952307*/
  public static final int rc_cs_submit_evaluate_content = 0x7f1302b4; /*2131952308*/
  public static final int rc_cs_submit_message = 0x7f1302b5; /*2131952309*/
  public static final int rc_cs_unsatisfactory = 0x7f1302b6; /*2131952310*/
  public static final int rc_cs_very_satisfactory = 0x7f1302b7; /*2131952311*/
  public static final int rc_cs_very_unsatisfactory = 0x7f1302b8; /*2131952312*/
  public static final int rc_day_format = 0x7f1302b9; /*2131952313*/
  public static final int rc_daybreak_format = 0x7f1302ba; /*2131952314*/
  public static final int rc_dialog_button_clear = 0x7f1302bb; /*2131952315*/
  public static final int rc_dialog_cancel = 0x7f1302bc; /*2131952316*/
  public static final int rc_dialog_item_message_copy = 0x7f1302bd; /*2131952317*/
  public static final int rc_dialog_item_message_delete = 0x7f1302be; /*2131952318*/
  public static final int rc_dialog_item_message_more = 0x7f1302bf; /*2131952319*/
  public static final int rc_dialog_item_message_recall = 0x7f1302c0; /*2131952320*/
  public static final int rc_dialog_ok = 0x7f1302c1; /*2131952321*/
  public static final int rc_discussion_nt_msg_for_add = 0x7f1302c2; /*2131952322*/
  public static final int rc_discussion_nt_msg_for_added = 0x7f1302c3; /*2131952323*/
  public static final int rc_discussion_nt_msg_for_exit = 0x7f1302c4; /*2131952324*/
  public static final int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f1302c5; /*2131952325*/
  public static final int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f1302c6; /*2131952326*/
  public static final int rc_discussion_nt_msg_for_removed = 0x7f1302c7; /*2131952327*/
  public static final int rc_discussion_nt_msg_for_rename = 0x7f1302c8; /*2131952328*/
  public static final int rc_discussion_nt_msg_for_who_removed = 0x7f1302c9; /*2131952329*/
  public static final int rc_discussion_nt_msg_for_you = 0x7f1302ca; /*2131952330*/
  public static final int rc_discussion_nt_msg_for_you_add = 0x7f1302cb; /*2131952331*/
  public static final int rc_discussion_nt_msg_for_you_added = 0x7f1302cc; /*2131952332*/
  public static final int rc_discussion_nt_msg_for_you_exit = 0x7f1302cd; /*2131952333*/
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_close = 0x7f1302ce; /*2131952334*/
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_open = 0x7f1302cf; /*2131952335*/
  public static final int rc_discussion_nt_msg_for_you_rename = 0x7f1302d0; /*2131952336*/
  /**
   * The 130 rc_emoji_ entries fill 0x7f1302d1 through 0x7f130352 with no gap, inside the larger
   * rc_ run. Adding or removing one of them would move every later id in the table if ids follow
   * name order, as they do throughout this class.
   */
  public static final int rc_emoji_alarm_clock = 0x7f1302d1; /*2131952337*/
  public static final int rc_emoji_alien = 0x7f1302d2; /*2131952338*/
  public static final int rc_emoji_anger = 0x7f1302d3; /*2131952339*/
  public static final int rc_emoji_angry_face = 0x7f1302d4; /*2131952340*/
  public static final int rc_emoji_baby_angel = 0x7f1302d5; /*2131952341*/
  public static final int rc_emoji_barbecue = 0x7f1302d6; /*2131952342*/
  public static final int rc_emoji_basketball = 0x7f1302d7; /*2131952343*/
  public static final int rc_emoji_big_grin = 0x7f1302d8; /*2131952344*/
  public static final int rc_emoji_birthday_cake = 0x7f1302d9; /*2131952345*/
  public static final int rc_emoji_blowing_kiss = 0x7f1302da; /*2131952346*/
  public static final int rc_emoji_bomb = 0x7f1302db; /*2131952347*/
  public static final int rc_emoji_books = 0x7f1302dc; /*2131952348*/
  public static final int rc_emoji_broken_heart = 0x7f1302dd; /*2131952349*/
  public static final int rc_emoji_capsule = 0x7f1302de; /*2131952350*/
  public static final int rc_emoji_cheers = 0x7f1302df; /*2131952351*/
  public static final int rc_emoji_chocolate_bar = 0x7f1302e0; /*2131952352*/
  public static final int rc_emoji_christmas_tree = 0x7f1302e1; /*2131952353*/
  public static final int rc_emoji_clapping_hands = 0x7f1302e2; /*2131952354*/
  public static final int rc_emoji_clock = 0x7f1302e3; /*2131952355*/
  public static final int rc_emoji_cloud = 0x7f1302e4; /*2131952356*/
  public static final int rc_emoji_cloudy = 0x7f1302e5; /*2131952357*/
  public static final int rc_emoji_coffee = 0x7f1302e6; /*2131952358*/
  public static final int rc_emoji_cold_sweat = 0x7f1302e7; /*2131952359*/
  public static final int rc_emoji_confounded_face = 0x7f1302e8; /*2131952360*/
  public static final int rc_emoji_confused = 0x7f1302e9; /*2131952361*/
  public static final int rc_emoji_cooked_rice = 0x7f1302ea; /*2131952362*/
  public static final int rc_emoji_couple = 0x7f1302eb; /*2131952363*/
  public static final int rc_emoji_crazy_face = 0x7f1302ec; /*2131952364*/
  public static final int rc_emoji_crescent_moon = 0x7f1302ed; /*2131952365*/
  public static final int rc_emoji_crown = 0x7f1302ee; /*2131952366*/
  public static final int rc_emoji_crying = 0x7f1302ef; /*2131952367*/
  public static final int rc_emoji_cute = 0x7f1302f0; /*2131952368*/
  public static final int rc_emoji_devil = 0x7f1302f1; /*2131952369*/
  public static final int rc_emoji_disappointed_face = 0x7f1302f2; /*2131952370*/
  public static final int rc_emoji_dissatisfied = 0x7f1302f3; /*2131952371*/
  public static final int rc_emoji_dizzy_face = 0x7f1302f4; /*2131952372*/
  public static final int rc_emoji_dog = 0x7f1302f5; /*2131952373*/
  public static final int rc_emoji_expressionless_face = 0x7f1302f6; /*2131952374*/
  public static final int rc_emoji_family = 0x7f1302f7; /*2131952375*/
  public static final int rc_emoji_fearful_face = 0x7f1302f8; /*2131952376*/
  public static final int rc_emoji_fire = 0x7f1302f9; /*2131952377*/
  public static final int rc_emoji_flexed_biceps = 0x7f1302fa; /*2131952378*/
  public static final int rc_emoji_flushed_face = 0x7f1302fb; /*2131952379*/
  public static final int rc_emoji_folded_hands = 0x7f1302fc; /*2131952380*/
  public static final int rc_emoji_game_die = 0x7f1302fd; /*2131952381*/
  public static final int rc_emoji_ghost = 0x7f1302fe; /*2131952382*/
  public static final int rc_emoji_globe = 0x7f1302ff; /*2131952383*/
  public static final int rc_emoji_graduation_cap = 0x7f130300; /*2131952384*/
  public static final int rc_emoji_grimacing_face = 0x7f130301; /*2131952385*/
  public static final int rc_emoji_grinning_face = 0x7f130302; /*2131952386*/
  public static final int rc_emoji_grinning_with_smiling = 0x7f130303; /*2131952387*/
  public static final int rc_emoji_halo = 0x7f130304; /*2131952388*/
  public static final int rc_emoji_happy_sweat = 0x7f130305; /*2131952389*/
  public static final int rc_emoji_hear_no_monkey = 0x7f130306; /*2131952390*/
  public static final int rc_emoji_heart_eyes = 0x7f130307; /*2131952391*/
  public static final int rc_emoji_helpless_face = 0x7f130308; /*2131952392*/
  public static final int rc_emoji_horse = 0x7f130309; /*2131952393*/
  public static final int rc_emoji_hourglass = 0x7f13030a; /*2131952394*/
  public static final int rc_emoji_house_with_garden = 0x7f13030b; /*2131952395*/
  public static final int rc_emoji_hungry = 0x7f13030c; /*2131952396*/
  public static final int rc_emoji_ice_cream = 0x7f13030d; /*2131952397*/
  public static final int rc_emoji_kiss = 0x7f13030e; /*2131952398*/
  public static final int rc_emoji_kiss_face = 0x7f13030f; /*2131952399*/
  public static final int rc_emoji_laughing_tears = 0x7f130310; /*2131952400*/
  public static final int rc_emoji_light_bulb = 0x7f130311; /*2131952401*/
  public static final int rc_emoji_lightning_bolt = 0x7f130312; /*2131952402*/
  public static final int rc_emoji_lipstick = 0x7f130313; /*2131952403*/
  public static final int rc_emoji_loudspeaker = 0x7f130314; /*2131952404*/
  public static final int rc_emoji_love_heart = 0x7f130315; /*2131952405*/
  public static final int rc_emoji_mad_face = 0x7f130316; /*2131952406*/
  public static final int rc_emoji_mahjone_red_dragon = 0x7f130317; /*2131952407*/
  public static final int rc_emoji_mask_face = 0x7f130318; /*2131952408*/
  public static final int rc_emoji_microphone = 0x7f130319; /*2131952409*/
  public static final int rc_emoji_money_bag = 0x7f13031a; /*2131952410*/
  public static final int rc_emoji_mouthless = 0x7f13031b; /*2131952411*/
  public static final int rc_emoji_musical_note = 0x7f13031c; /*2131952412*/
  public static final int rc_emoji_no_speaking = 0x7f13031d; /*2131952413*/
  public static final int rc_emoji_ok_hand = 0x7f13031e; /*2131952414*/
  public static final int rc_emoji_oncoming_fist = 0x7f13031f; /*2131952415*/
  public static final int rc_emoji_party_popper = 0x7f130320; /*2131952416*/
  public static final int rc_emoji_pencil = 0x7f130321; /*2131952417*/
  public static final int rc_emoji_pensive = 0x7f130322; /*2131952418*/
  public static final int rc_emoji_pig = 0x7f130323; /*2131952419*/
  public static final int rc_emoji_pile_of_poo = 0x7f130324; /*2131952420*/
  public static final int rc_emoji_pine_tree = 0x7f130325; /*2131952421*/
  public static final int rc_emoji_pistol = 0x7f130326; /*2131952422*/
  public static final int rc_emoji_pleased = 0x7f130327; /*2131952423*/
  public static final int rc_emoji_pointing_up = 0x7f130328; /*2131952424*/
  public static final int rc_emoji_prohibited = 0x7f130329; /*2131952425*/
  public static final int rc_emoji_purple_devil = 0x7f13032a; /*2131952426*/
  public static final int rc_emoji_raised_fist = 0x7f13032b; /*2131952427*/
  public static final int rc_emoji_raised_hand = 0x7f13032c; /*2131952428*/
  public static final int rc_emoji_ring = 0x7f13032d; /*2131952429*/
  public static final int rc_emoji_rocket = 0x7f13032e; /*2131952430*/
  public static final int rc_emoji_rose = 0x7f13032f; /*2131952431*/
  public static final int rc_emoji_scream = 0x7f130330; /*2131952432*/
  public static final int rc_emoji_see_no_monkey = 0x7f130331; /*2131952433*/
  public static final int rc_emoji_shake_hand = 0x7f130332; /*2131952434*/
  public static final int rc_emoji_shocked_face = 0x7f130333; /*2131952435*/
  public static final int rc_emoji_shower = 0x7f130334; /*2131952436*/
  public static final int rc_emoji_sleeping = 0x7f130335; /*2131952437*/
  public static final int rc_emoji_sleepy_face = 0x7f130336; /*2131952438*/
  public static final int rc_emoji_smiley = 0x7f130337; /*2131952439*/
  public static final int rc_emoji_smiley_face = 0x7f130338; /*2131952440*/
  public static final int rc_emoji_smirking_face = 0x7f130339; /*2131952441*/
  public static final int rc_emoji_snowboarder = 0x7f13033a; /*2131952442*/
  public static final int rc_emoji_snowflake = 0x7f13033b; /*2131952443*/
  public static final int rc_emoji_snowman = 0x7f13033c; /*2131952444*/
  public static final int rc_emoji_sobbing = 0x7f13033d; /*2131952445*/
  public static final int rc_emoji_soccer_ball = 0x7f13033e; /*2131952446*/
  public static final int rc_emoji_star = 0x7f13033f; /*2131952447*/
  public static final int rc_emoji_sunflower = 0x7f130340; /*2131952448*/
  public static final int rc_emoji_sunglasses = 0x7f130341; /*2131952449*/
  public static final int rc_emoji_sunny = 0x7f130342; /*2131952450*/
  public static final int rc_emoji_surprised_face = 0x7f130343; /*2131952451*/
  public static final int rc_emoji_sweat = 0x7f130344; /*2131952452*/
  public static final int rc_emoji_telephone_receiver = 0x7f130345; /*2131952453*/
  public static final int rc_emoji_thumbs_down = 0x7f130346; /*2131952454*/
  public static final int rc_emoji_thumbs_up = 0x7f130347; /*2131952455*/
  public static final int rc_emoji_tired_face = 0x7f130348; /*2131952456*/
  public static final int rc_emoji_tongue_out = 0x7f130349; /*2131952457*/
  public static final int rc_emoji_umbrella = 0x7f13034a; /*2131952458*/
  public static final int rc_emoji_victory_hand = 0x7f13034b; /*2131952459*/
  public static final int rc_emoji_watermelon = 0x7f13034c; /*2131952460*/
  public static final int rc_emoji_weary_face = 0x7f13034d; /*2131952461*/
  public static final int rc_emoji_wine_glass = 0x7f13034e; /*2131952462*/
  public static final int rc_emoji_winking_face = 0x7f13034f; /*2131952463*/
  public static final int rc_emoji_worried_face = 0x7f130350; /*2131952464*/
  public static final int rc_emoji_wrapped_gift = 0x7f130351; /*2131952465*/
  public static final int rc_emoji_zzz = 0x7f130352; /*2131952466*/
  /**
   * rc_exceeded_max_limit continues directly after rc_emoji_zzz, at 0x7f130353.
   */
  public static final int rc_exceeded_max_limit = 0x7f130353; /*2131952467*/
  public static final int rc_exit_calling = 0x7f130354; /*2131952468*/
  public static final int rc_ext_cancel = 0x7f130355; /*2131952469*/
  public static final int rc_ext_exit_location_sharing = 0x7f130356; /*2131952470*/
  public static final int rc_ext_exit_location_sharing_confirm = 0x7f130357; /*2131952471*/
  public static final int rc_ext_location_permission_failed = 0x7f130358; /*2131952472*/
  public static final int rc_ext_search = 0x7f130359; /*2131952473*/
  public static final int rc_ext_search_no_result = 0x7f13035a; /*2131952474*/
  public static final int rc_ext_send = 0x7f13035b; /*2131952475*/
  public static final int rc_ext_warning = 0x7f13035c; /*2131952476*/
  public static final int rc_extension_common_phrases = 0x7f13035d; /*2131952477*/
  public static final int rc_file_not_exist = 0x7f13035e; /*2131952478*/
  public static final int rc_forbidden_in_chatroom = 0x7f13035f; /*2131952479*/
  public static final int rc_fr_file_category_title_audio = 0x7f130360; /*2131952480*/
  public static final int rc_fr_file_category_title_other = 0x7f130361; /*2131952481*/
  public static final int rc_fr_file_category_title_ram = 0x7f130362; /*2131952482*/
  public static final int rc_fr_file_category_title_sd = 0x7f130363; /*2131952483*/
  public static final int rc_fr_file_category_title_text = 0x7f130364; /*2131952484*/
  public static final int rc_fr_file_category_title_video = 0x7f130365; /*2131952485*/
  public static final int rc_fr_file_list_most_selected_files = 0x7f130366; /*2131952486*/
  public static final int rc_fr_file_size_limit = 0x7f130367; /*2131952487*/
  public static final int rc_fr_loading_file_message = 0x7f130368; /*2131952488*/
  public static final int rc_fr_no_file_message = 0x7f130369; /*2131952489*/
  public static final int rc_fr_storage_folder_list_no_files = 0x7f13036a; /*2131952490*/
  public static final int rc_fr_storage_folder_list_search = 0x7f13036b; /*2131952491*/
  public static final int rc_friday_format = 0x7f13036c; /*2131952492*/
  /**
   * rc_heartbeat_timer at 0x7f13036d is a separate id from push_heartbeat_timer at 0x7f130258.
   * Code reading one does not see the other.
   */
  public static final int rc_heartbeat_timer = 0x7f13036d; /*2131952493*/
  public static final int rc_image_default_saved_path = 0x7f13036e; /*2131952494*/
  public static final int rc_info_forbidden_to_talk = 0x7f13036f; /*2131952495*/
  public static final int rc_info_not_in_chatroom = 0x7f130370; /*2131952496*/
  public static final int rc_info_not_in_discussion = 0x7f130371; /*2131952497*/
  public static final int rc_info_not_in_group = 0x7f130372; /*2131952498*/
  public static final int rc_init_failed = 0x7f130373; /*2131952499*/
  public static final int rc_input_send = 0x7f130374; /*2131952500*/
  public static final int rc_input_voice = 0x7f130375; /*2131952501*/
  public static final int rc_item_change_group_name = 0x7f130376; /*2131952502*/
  public static final int rc_item_create_group = 0x7f130377; /*2131952503*/
  public static final int rc_item_created_group = 0x7f130378; /*2131952504*/
  public static final int rc_item_dismiss_groups = 0x7f130379; /*2131952505*/
  public static final int rc_item_divided_string = 0x7f13037a; /*2131952506*/
  public static final int rc_item_etc = 0x7f13037b; /*2131952507*/
  public static final int rc_item_group_notification_summary = 0x7f13037c; /*2131952508*/
  public static final int rc_item_invitation = 0x7f13037d; /*2131952509*/
  public static final int rc_item_join_group = 0x7f13037e; /*2131952510*/
  public static final int rc_item_quit_groups = 0x7f13037f; /*2131952511*/
  public static final int rc_item_remove_group_after_str = 0x7f130380; /*2131952512*/
  public static final int rc_item_remove_group_before_str = 0x7f130381; /*2131952513*/
  public static final int rc_item_remove_group_member = 0x7f130382; /*2131952514*/
  public static final int rc_item_remove_self = 0x7f130383; /*2131952515*/
  public static final int rc_item_to_join_group = 0x7f130384; /*2131952516*/
  public static final int rc_item_you = 0x7f130385; /*2131952517*/
  public static final int rc_item_you_change_group_name = 0x7f130386; /*2131952518*/
  public static final int rc_item_you_created_group = 0x7f130387; /*2131952519*/
  public static final int rc_item_you_invitation = 0x7f130388; /*2131952520*/
  public static final int rc_item_you_remove_group_member = 0x7f130389; /*2131952521*/
  public static final int rc_item_you_remove_self = 0x7f13038a; /*2131952522*/
  public static final int rc_join_chatroom_failure = 0x7f13038b; /*2131952523*/
  public static final int rc_kicked_from_chatroom = 0x7f13038c; /*2131952524*/
  public static final int rc_loadmore_loading = 0x7f13038d; /*2131952525*/
  public static final int rc_location_fail = 0x7f13038e; /*2131952526*/
  public static final int rc_location_fetching = 0x7f13038f; /*2131952527*/
  public static final int rc_location_sharing_ended = 0x7f130390; /*2131952528*/
  public static final int rc_location_sharing_exceed_max = 0x7f130391; /*2131952529*/
  public static final int rc_location_temp_failed = 0x7f130392; /*2131952530*/
  public static final int rc_media_message_default_save_path = 0x7f130393; /*2131952531*/
  public static final int rc_message_content_draft = 0x7f130394; /*2131952532*/
  public static final int rc_message_content_file = 0x7f130395; /*2131952533*/
  public static final int rc_message_content_image = 0x7f130396; /*2131952534*/
  public static final int rc_message_content_location = 0x7f130397; /*2131952535*/
  public static final int rc_message_content_mentioned = 0x7f130398; /*2131952536*/
  public static final int rc_message_content_rich_text = 0x7f130399; /*2131952537*/
  public static final int rc_message_content_sight = 0x7f13039a; /*2131952538*/
  public static final int rc_message_content_voice = 0x7f13039b; /*2131952539*/
  public static final int rc_message_unknown = 0x7f13039c; /*2131952540*/
  public static final int rc_message_unread_count = 0x7f13039d; /*2131952541*/
  public static final int rc_monday_format = 0x7f13039e; /*2131952542*/
  public static final int rc_month_format = 0x7f13039f; /*2131952543*/
  public static final int rc_morning_format = 0x7f1303a0; /*2131952544*/
  public static final int rc_name = 0x7f1303a1; /*2131952545*/
  /**
   * rc_network_error, rc_network_exception and rc_network_is_busy are three consecutive ids,
   * 0x7f1303a2 to 0x7f1303a4, each distinct from the top-level network_error.
   */
  public static final int rc_network_error = 0x7f1303a2; /*2131952546*/
  public static final int rc_network_exception = 0x7f1303a3; /*2131952547*/
  public static final int rc_network_is_busy = 0x7f1303a4; /*2131952548*/
  public static final int rc_new_message_divider_content = 0x7f1303a5; /*2131952549*/
  public static final int rc_new_messages = 0x7f1303a6; /*2131952550*/
  public static final int rc_night_format = 0x7f1303a7; /*2131952551*/
  public static final int rc_noon_format = 0x7f1303a8; /*2131952552*/
  public static final int rc_notice_connecting = 0x7f1303a9; /*2131952553*/
  public static final int rc_notice_create_discussion = 0x7f1303aa; /*2131952554*/
  public static final int rc_notice_create_discussion_fail = 0x7f1303ab; /*2131952555*/
  public static final int rc_notice_data_is_loading = 0x7f1303ac; /*2131952556*/
  public static final int rc_notice_disconnect = 0x7f1303ad; /*2131952557*/
  public static final int rc_notice_download_fail = 0x7f1303ae; /*2131952558*/
  public static final int rc_notice_enter_chatroom = 0x7f1303af; /*2131952559*/
  public static final int rc_notice_input_conversation_error = 0x7f1303b0; /*2131952560*/
  public static final int rc_notice_load_data_fail = 0x7f1303b1; /*2131952561*/
  public static final int rc_notice_network_unavailable = 0x7f1303b2; /*2131952562*/
  public static final int rc_notice_select_one_picture_at_last = 0x7f1303b3; /*2131952563*/
  public static final int rc_notice_tick = 0x7f1303b4; /*2131952564*/
  public static final int rc_notification_channel_name = 0x7f1303b5; /*2131952565*/
  public static final int rc_notification_error_ssl_cert_invalid = 0x7f1303b6; /*2131952566*/
  public static final int rc_notification_new_msg = 0x7f1303b7; /*2131952567*/
  public static final int rc_notification_new_plural_msg = 0x7f1303b8; /*2131952568*/
  public static final int rc_notification_ticker_text = 0x7f1303b9; /*2131952569*/
  public static final int rc_other_is_sharing_location = 0x7f1303ba; /*2131952570*/
  public static final int rc_others_are_sharing_location = 0x7f1303bb; /*2131952571*/
  public static final int rc_permission_camera = 0x7f1303bc; /*2131952572*/
  public static final int rc_permission_grant_needed = 0x7f1303bd; /*2131952573*/
  public static final int rc_permission_microphone = 0x7f1303be; /*2131952574*/
  public static final int rc_permission_microphone_and_camera = 0x7f1303bf; /*2131952575*/
  public static final int rc_picprev_origin = 0x7f1303c0; /*2131952576*/
  public static final int rc_picprev_origin_size = 0x7f1303c1; /*2131952577*/
  public static final int rc_picprev_select = 0x7f1303c2; /*2131952578*/
  public static final int rc_picsel_catalog_allpic = 0x7f1303c3; /*2131952579*/
  public static final int rc_picsel_catalog_number = 0x7f1303c4; /*2131952580*/
  public static final int rc_picsel_pictype = 0x7f1303c5; /*2131952581*/
  public static final int rc_picsel_selected_max_gif_size_span_with_param = 0x7f1303c6; /*2131952582*/
  public static final int rc_picsel_selected_max_pic_count = 0x7f1303c7; /*2131952583*/
  public static final int rc_picsel_selected_max_time_span = 0x7f1303c8; /*2131952584*/
  public static final int rc_picsel_selected_max_time_span_with_param = 0x7f1303c9; /*2131952585*/
  public static final int rc_picsel_take_picture = 0x7f1303ca; /*2131952586*/
  public static final int rc_picsel_toolbar = 0x7f1303cb; /*2131952587*/
  public static final int rc_picsel_toolbar_preview = 0x7f1303cc; /*2131952588*/
  public static final int rc_picsel_toolbar_preview_num = 0x7f1303cd; /*2131952589*/
  public static final int rc_picsel_toolbar_send = 0x7f1303ce; /*2131952590*/
  public static final int rc_picsel_toolbar_send_num = 0x7f1303cf; /*2131952591*/
  public static final int rc_picsel_video_corrupted = 0x7f1303d0; /*2131952592*/
  public static final int rc_plugin_image = 0x7f1303d1; /*2131952593*/
  public static final int rc_plugin_location = 0x7f1303d2; /*2131952594*/
  public static final int rc_plugin_location_message = 0x7f1303d3; /*2131952595*/
  public static final int rc_plugin_location_sharing = 0x7f1303d4; /*2131952596*/
  public static final int rc_plugins_camera = 0x7f1303d5; /*2131952597*/
  public static final int rc_plugins_files = 0x7f1303d6; /*2131952598*/
  public static final int rc_plugins_voip = 0x7f1303d7; /*2131952599*/
  public static final int rc_pub_service_info_account = 0x7f1303d8; /*2131952600*/
  public static final int rc_pub_service_info_description = 0x7f1303d9; /*2131952601*/
  public static final int rc_pub_service_info_enter = 0x7f1303da; /*2131952602*/
  public static final int rc_pub_service_info_follow = 0x7f1303db; /*2131952603*/
  public static final int rc_pub_service_info_unfollow = 0x7f1303dc; /*2131952604*/
  public static final int rc_quit_custom_service = 0x7f1303dd; /*2131952605*/
  public static final int rc_read_all = 0x7f1303de; /*2131952606*/
  public static final int rc_read_receipt_status = 0x7f1303df; /*2131952607*/
  public static final int rc_real_time_exit_notification = 0x7f1303e0; /*2131952608*/
  public static final int rc_real_time_join_notification = 0x7f1303e1; /*2131952609*/
  public static final int rc_real_time_location_sharing = 0x7f1303e2; /*2131952610*/
  public static final int rc_real_time_location_summary = 0x7f1303e3; /*2131952611*/
  public static final int rc_recall_failed = 0x7f1303e4; /*2131952612*/
  public static final int rc_recall_failed_for_network_unavailable = 0x7f1303e5; /*2131952613*/
  public static final int rc_recalled_a_message = 0x7f1303e6; /*2131952614*/
  public static final int rc_receive_new_message = 0x7f1303e7; /*2131952615*/
  public static final int rc_rejected_by_blacklist_prompt = 0x7f1303e8; /*2131952616*/
  public static final int rc_saturday_format = 0x7f1303e9; /*2131952617*/
  public static final int rc_save_picture = 0x7f1303ea; /*2131952618*/
  public static final int rc_save_picture_at = 0x7f1303eb; /*2131952619*/
  public static final int rc_search = 0x7f1303ec; /*2131952620*/
  public static final int rc_send_format = 0x7f1303ed; /*2131952621*/
  public static final int rc_setting_clear_msg_fail = 0x7f1303ee; /*2131952622*/
  public static final int rc_setting_clear_msg_name = 0x7f1303ef; /*2131952623*/
  public static final int rc_setting_clear_msg_prompt = 0x7f1303f0; /*2131952624*/
  public static final int rc_setting_clear_msg_success = 0x7f1303f1; /*2131952625*/
  public static final int rc_setting_conversation_notify = 0x7f1303f2; /*2131952626*/
  public static final int rc_setting_conversation_notify_fail = 0x7f1303f3; /*2131952627*/
  public static final int rc_setting_get_conversation_notify_fail = 0x7f1303f4; /*2131952628*/
  public static final int rc_setting_name = 0x7f1303f5; /*2131952629*/
  public static final int rc_setting_set_top = 0x7f1303f6; /*2131952630*/
  public static final int rc_setting_set_top_fail = 0x7f1303f7; /*2131952631*/
  public static final int rc_src_file_not_found = 0x7f1303f8; /*2131952632*/
  public static final int rc_sunsay_format = 0x7f1303f9; /*2131952633*/
  public static final int rc_thuresday_format = 0x7f1303fa; /*2131952634*/
  public static final int rc_time_count_down = 0x7f1303fb; /*2131952635*/
  public static final int rc_toast_message_destruct = 0x7f1303fc; /*2131952636*/
  public static final int rc_tuesday_format = 0x7f1303fd; /*2131952637*/
  public static final int rc_user_recalled_message = 0x7f1303fe; /*2131952638*/
  public static final int rc_voice_cancel = 0x7f1303ff; /*2131952639*/
  public static final int rc_voice_failure = 0x7f130400; /*2131952640*/
  public static final int rc_voice_rec = 0x7f130401; /*2131952641*/
  public static final int rc_voice_short = 0x7f130402; /*2131952642*/
  public static final int rc_voice_too_long = 0x7f130403; /*2131952643*/
  public static final int rc_voip_call_video_start_fail = 0x7f130404; /*2131952644*/
  public static final int rc_voip_cpu_error = 0x7f130405; /*2131952645*/
  public static final int rc_voip_occupying = 0x7f130406; /*2131952646*/
  public static final int rc_waiting = 0x7f130407; /*2131952647*/
  public static final int rc_wednesday_format = 0x7f130408; /*2131952648*/
  public static final int rc_year_format = 0x7f130409; /*2131952649*/
  public static final int rc_yes = 0x7f13040a; /*2131952650*/
  public static final int rc_yesterday_format = 0x7f13040b; /*2131952651*/
  public static final int rc_you_are_sharing_location = 0x7f13040c; /*2131952652*/
  public static final int rc_you_recalled_a_message = 0x7f13040d; /*2131952653*/
  /**
   * After the rc_ run ends at 0x7f13040d, 0x7f13040e is skipped. recomm_dept_ then takes
   * 0x7f13040f through 0x7f130411.
   */
  public static final int recomm_dept_close = 0x7f13040f; /*2131952655*/
  public static final int recomm_dept_now_location = 0x7f130410; /*2131952656*/
  public static final int recomm_dept_which_dept = 0x7f130411; /*2131952657*/
  /**
   * 0x7f130412 is skipped before the four record_ entries, which run from 0x7f130413 to
   * 0x7f130416.
   */
  public static final int record_no_permisition = 0x7f130413; /*2131952659*/
  public static final int record_save_fail_msg = 0x7f130414; /*2131952660*/
  public static final int record_save_success_msg = 0x7f130415; /*2131952661*/
  public static final int record_time_is_short = 0x7f130416; /*2131952662*/
  public static final int rel_type = 0x7f13041a; /*2131952666*/
  /**
   * rel_type is at 0x7f13041a and retry at 0x7f130428, so 13 ids (0x7f13041b through 0x7f130427)
   * are unnamed in this class.
   */
  public static final int retry = 0x7f130428; /*2131952680*/
  public static final int save = 0x7f130429; /*2131952681*/
  public static final int search = 0x7f13042d; /*2131952685*/
  public static final int search_backwards = 0x7f13042e; /*2131952686*/
  public static final int search_doc = 0x7f130430; /*2131952688*/
  public static final int search_document = 0x7f130431; /*2131952689*/
  public static final int search_forwards = 0x7f130432; /*2131952690*/
  public static final int search_menu_title = 0x7f130433; /*2131952691*/
  public static final int searchbar_scrolling_view_behavior = 0x7f130435; /*2131952693*/
  public static final int searching_ = 0x7f130437; /*2131952695*/
  public static final int searchview_clear_text_content_description = 0x7f130438; /*2131952696*/
  public static final int searchview_navigation_content_description = 0x7f130439; /*2131952697*/
  public static final int select = 0x7f13043e; /*2131952702*/
  public static final int select_portrait = 0x7f130440; /*2131952704*/
  public static final int select_text = 0x7f130442; /*2131952706*/
  public static final int shipped_ffmpeg_version = 0x7f13044e; /*2131952718*/
  public static final int side_sheet_accessibility_pane_title = 0x7f13044f; /*2131952719*/
  public static final int side_sheet_behavior = 0x7f130450; /*2131952720*/
  public static final int site_address = 0x7f130451; /*2131952721*/
  public static final int site_name = 0x7f130452; /*2131952722*/
  public static final int software_activity_title = 0x7f130454; /*2131952724*/
  public static final int software_protocol_title = 0x7f130455; /*2131952725*/
  /**
   * This is the widest gap in the table. software_protocol_title ends at 0x7f130455 and this entry
   * sits at 0x7f1304fd, leaving 167 ids (0x7f130456 through 0x7f1304fc) without a field here.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1304fd; /*2131952893*/
  public static final int strike_out = 0x7f1304fe; /*2131952894*/
  public static final int sys_tips_take_album = 0x7f130500; /*2131952896*/
  public static final int sys_tips_take_photo = 0x7f130501; /*2131952897*/
  public static final int sys_treaty_content = 0x7f130502; /*2131952898*/
  public static final int text_not_found = 0x7f130504; /*2131952900*/
  public static final int time = 0x7f130506; /*2131952902*/
  public static final int toggle_links = 0x7f13050b; /*2131952907*/
  public static final int toggle_reflow_mode = 0x7f13050c; /*2131952908*/
  /**
   * The eight ucrop_ entries run from 0x7f13050e to 0x7f130515 without a gap.
   */
  public static final int ucrop_crop = 0x7f13050e; /*2131952910*/
  public static final int ucrop_error_input_data_is_absent = 0x7f13050f; /*2131952911*/
  public static final int ucrop_label_edit_photo = 0x7f130510; /*2131952912*/
  public static final int ucrop_label_original = 0x7f130511; /*2131952913*/
  public static final int ucrop_menu_crop = 0x7f130512; /*2131952914*/
  public static final int ucrop_mutate_exception_hint = 0x7f130513; /*2131952915*/
  public static final int ucrop_rotate = 0x7f130514; /*2131952916*/
  public static final int ucrop_scale = 0x7f130515; /*2131952917*/
  public static final int underline = 0x7f130516; /*2131952918*/
  /**
   * The 23 upsdk_ entries are consecutive, 0x7f130519 through 0x7f13052f. upsdk_cancel and
   * upsdk_ota_cancel are two separate ids.
   */
  public static final int upsdk_app_dl_installing = 0x7f130519; /*2131952921*/
  public static final int upsdk_app_download_info_new = 0x7f13051a; /*2131952922*/
  public static final int upsdk_app_size = 0x7f13051b; /*2131952923*/
  public static final int upsdk_app_version = 0x7f13051c; /*2131952924*/
  public static final int upsdk_cancel = 0x7f13051d; /*2131952925*/
  public static final int upsdk_checking_update_prompt = 0x7f13051e; /*2131952926*/
  public static final int upsdk_choice_update = 0x7f13051f; /*2131952927*/
  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f130520; /*2131952928*/
  public static final int upsdk_detail = 0x7f130521; /*2131952929*/
  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f130522; /*2131952930*/
  public static final int upsdk_install = 0x7f130523; /*2131952931*/
  public static final int upsdk_no_available_network_prompt_toast = 0x7f130524; /*2131952932*/
  public static final int upsdk_ota_app_name = 0x7f130525; /*2131952933*/
  public static final int upsdk_ota_cancel = 0x7f130526; /*2131952934*/
  public static final int upsdk_ota_force_cancel_new = 0x7f130527; /*2131952935*/
  public static final int upsdk_ota_notify_updatebtn = 0x7f130528; /*2131952936*/
  public static final int upsdk_ota_title = 0x7f130529; /*2131952937*/
  public static final int upsdk_storage_utils = 0x7f13052a; /*2131952938*/
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f13052b; /*2131952939*/
  public static final int upsdk_third_app_dl_install_failed = 0x7f13052c; /*2131952940*/
  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f13052d; /*2131952941*/
  public static final int upsdk_update_check_no_new_version = 0x7f13052e; /*2131952942*/
  public static final int upsdk_updating = 0x7f13052f; /*2131952943*/
  public static final int version = 0x7f130530; /*2131952944*/
  /**
   * yes is the last and largest id, 0x7f130536. In decimal that is 2131951616 + 1334 = 2131952950.
   * The five ids between version at 0x7f130530 and this one are unnamed here, and yes is a
   * different id from rc_yes at 0x7f13040a.
   */
  public static final int yes = 0x7f130536; /*2131952950*/

  /**
   * The private constructor means no code outside this class can create an instance. Together with
   * final, this leaves the static fields as the only way to use the type.
   */
  private R$string() {}
}
