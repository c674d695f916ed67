package com.selroria.libldn;

/**
 * Holds one int id for each drawable resource. Code passes these ids to the Android resource APIs
 * instead of using file names. The class is final and its constructor is private, so it is never
 * subclassed or instantiated and only serves as a namespace for the constants. Every value shares
 * the prefix 0x7f08 and they ascend in field order. Two fields must never hold the same value, or
 * both names would load the same drawable.
 */
public final class R$drawable {
  /**
   * Android resource ids pack three parts as 0xPPTTEEEE: package byte, type byte, entry index.
   * Here 0x7f080028 splits into package 0x7f, type 0x08 and entry 0x0028, which is 40. This is
   * also the lowest id in the class, so no drawable here has an entry below 40.
   */
  public static final int _app_desc_myluban = 0x7f080028;
  
  public static final int _app_name = 0x7f080029;
  
  public static final int _ic_iworks_login_bg = 0x7f08002a;
  
  public static final int _ic_launcher_entp = 0x7f08002b;
  
  public static final int _notifi_ic_iworks_entp = 0x7f08002c;
  
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002d;
  
  public static final int abc_action_bar_item_background_material = 0x7f08002e;
  
  public static final int abc_btn_borderless_material = 0x7f08002f;
  
  public static final int abc_btn_check_material = 0x7f080030;
  
  public static final int abc_btn_check_material_anim = 0x7f080031;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080032;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080033;
  
  public static final int abc_btn_colored_material = 0x7f080034;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080035;
  
  public static final int abc_btn_radio_material = 0x7f080036;
  
  public static final int abc_btn_radio_material_anim = 0x7f080037;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080038;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080039;
  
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
   * The ids are not contiguous. add_attachment_iv is 0x7f08007c and the next field is 0x7f08007e,
   * so no 0x7f08007d is declared here. Never derive one drawable id by adding an offset to
   * another; always refer to the named field.
   */
  public static final int add_attachment_iv = 0x7f08007c;
  
  public static final int add_photo_normal_boss = 0x7f08007e;
  
  public static final int add_signature_normal = 0x7f080080;
  
  public static final int add_signature_pressed = 0x7f080081;
  
  public static final int add_signature_selector = 0x7f080082;
  
  public static final int anim_record_play = 0x7f080086;
  
  public static final int app_english_name_iworks = 0x7f080087;
  
  public static final int app_name_guiyang = 0x7f080088;
  
  public static final int app_name_iworks = 0x7f080089;
  
  public static final int app_name_myluban = 0x7f08008a;
  
  public static final int app_update_bg_normal_shape = 0x7f08008b;
  
  public static final int app_update_bg_pressed_shape = 0x7f08008c;
  
  public static final int app_update_bg_selector = 0x7f08008d;
  
  public static final int app_update_close_normal = 0x7f08008e;
  
  public static final int app_update_close_pressed = 0x7f08008f;
  
  public static final int app_update_close_selector = 0x7f080090;
  
  public static final int app_update_degrade_title = 0x7f080091;
  
  public static final int app_update_force_upgrade_title = 0x7f080092;
  
  public static final int app_update_top = 0x7f080093;
  
  public static final int app_update_upgrade_title = 0x7f080094;
  
  public static final int app_upgrade_progress_bg = 0x7f080095;
  
  public static final int app_website_myluban = 0x7f080096;
  
  public static final int arrow_down = 0x7f080098;
  
  public static final int arrow_down_choose = 0x7f080099;
  
  public static final int arrow_down_normal = 0x7f08009a;
  
  public static final int arrow_down_outline_grey = 0x7f08009b;
  
  public static final int arrow_down_outline_main = 0x7f08009c;
  
  public static final int arrow_down_outline_white = 0x7f08009d;
  
  public static final int arrow_down_pressed = 0x7f08009e;
  
  public static final int arrow_down_purple = 0x7f08009f;
  
  public static final int arrow_down_purple_r = 0x7f0800a0;
  
  public static final int arrow_down_purple_r_click = 0x7f0800a1;
  
  public static final int arrow_down_purple_selector = 0x7f0800a2;
  
  public static final int arrow_down_tree = 0x7f0800a3;
  
  public static final int arrow_right = 0x7f0800a4;
  
  public static final int arrow_right_iv_selector = 0x7f0800a5;
  
  public static final int arrow_right_nor_output = 0x7f0800a6;
  
  public static final int arrow_right_purple = 0x7f0800a7;
  
  public static final int arrow_up = 0x7f0800a8;
  
  public static final int arrow_up_choose = 0x7f0800a9;
  
  public static final int arrow_up_normal = 0x7f0800aa;
  
  public static final int arrow_up_outline_grey = 0x7f0800ab;
  
  public static final int arrow_up_outline_main = 0x7f0800ac;
  
  public static final int arrow_up_outline_white = 0x7f0800ad;
  
  public static final int arrow_up_pressed = 0x7f0800ae;
  
  public static final int arrow_up_purple = 0x7f0800af;
  
  public static final int arrow_up_purple_r = 0x7f0800b0;
  
  public static final int arrow_up_purple_r_click = 0x7f0800b1;
  
  public static final int arrow_up_purple_selector = 0x7f0800b2;
  
  public static final int arrow_up_tree = 0x7f0800b3;
  
  /**
   * The jump from arrow_up_tree at 0x7f0800b3 to 0x7f0800b7 is another gap in the sequence. Code
   * that walks a range of ids would hit values that have no field in this class.
   */
  public static final int avd_hide_password = 0x7f0800b7;
  
  public static final int avd_show_password = 0x7f0800b8;
  
  public static final int back = 0x7f0800b9;
  
  public static final int badge_view_bg_shape = 0x7f0800bb;
  
  public static final int baselistdialog_bg_shape = 0x7f0800bf;
  
  public static final int baselistdialog_list_bottom_item_selector = 0x7f0800c0;
  
  public static final int baselistdialog_list_item_normal_shape = 0x7f0800c1;
  
  public static final int baselistdialog_list_item_pressed_bottom_corner_shape = 0x7f0800c2;
  
  public static final int baselistdialog_list_item_pressed_shape = 0x7f0800c3;
  
  public static final int baselistdialog_list_item_pressed_single_shape = 0x7f0800c4;
  
  public static final int baselistdialog_list_item_pressed_top_corner_shape = 0x7f0800c5;
  
  public static final int baselistdialog_list_item_selector = 0x7f0800c6;
  
  public static final int baselistdialog_list_item_single_selector = 0x7f0800c7;
  
  public static final int baselistdialog_list_top_item_selector = 0x7f0800c8;
  
  /**
   * From 0x7f0800c8 to 0x7f0800e1 the sequence skips 24 entry slots. Ascending order holds across
   * the gap, but adjacency does not.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800e1;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e2;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800e3;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e4;
  
  public static final int btn_del_record = 0x7f0800e5;
  
  public static final int btn_del_record_click = 0x7f0800e6;
  
  public static final int btn_get_verification_code_text_bg = 0x7f0800e8;
  
  public static final int btn_playa = 0x7f0800ee;
  
  public static final int btn_playb = 0x7f0800ef;
  
  public static final int btn_playc = 0x7f0800f0;
  
  public static final int btn_radio_off_mtrl = 0x7f0800f2;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f3;
  
  public static final int btn_radio_on_mtrl = 0x7f0800f4;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f5;
  
  public static final int btn_record = 0x7f0800f6;
  
  public static final int btn_record_click = 0x7f0800f7;
  
  public static final int btn_record_down = 0x7f0800f8;
  
  public static final int btn_record_down_click = 0x7f0800f9;
  
  public static final int btn_record_pause = 0x7f0800fa;
  
  public static final int btn_record_pause_click = 0x7f0800fb;
  
  public static final int btn_record_pause_normal = 0x7f0800fc;
  
  public static final int btn_record_start = 0x7f0800fd;
  
  public static final int btn_record_start_click = 0x7f0800fe;
  
  public static final int btn_record_start_normal = 0x7f0800ff;
  
  public static final int busy = 0x7f080101;
  
  public static final int busy_win = 0x7f080102;
  
  public static final int button = 0x7f080103;
  
  public static final int button_corner_left = 0x7f080104;
  
  public static final int button_corner_right = 0x7f080105;
  
  public static final int button_style1_bg = 0x7f080106;
  
  public static final int button_style1_bg_ripple = 0x7f080107;
  
  public static final int cancle_click = 0x7f080134;
  
  public static final int cancle_down_doc_select = 0x7f080135;
  
  public static final int cancle_nor = 0x7f080136;
  
  public static final int check_some = 0x7f08014c;
  
  public static final int choose_contact_tab_txt_selector = 0x7f080152;
  
  public static final int clear_ic = 0x7f080153;
  
  public static final int clear_ic_press = 0x7f080154;
  
  public static final int collaboration_read_status_shape = 0x7f080155;
  
  public static final int comment_dialog_tv_selector = 0x7f080158;
  
  public static final int comment_tv_bg_shape = 0x7f080159;
  
  public static final int common_arrow_down_r = 0x7f08015a;
  
  public static final int common_arrow_up_r = 0x7f08015b;
  
  public static final int common_bottom_sheet_dialog_fragment_bg_shape = 0x7f08015c;
  
  public static final int common_btn_disable_shape = 0x7f08015d;
  
  public static final int common_btn_normal_shape = 0x7f08015e;
  
  public static final int common_btn_pressed_shape = 0x7f08015f;
  
  public static final int common_btn_selector = 0x7f080160;
  
  public static final int common_btn_shape = 0x7f080161;
  
  public static final int common_dialog_fragment_bg_shape = 0x7f080162;
  
  public static final int common_edit_text_bg = 0x7f080163;
  
  public static final int common_hint_shape = 0x7f080164;
  
  public static final int common_list_item_selector = 0x7f080165;
  
  public static final int common_second_item_arrow_down_r = 0x7f08016c;
  
  public static final int common_second_item_arrow_up_r = 0x7f08016d;
  
  public static final int common_secondary_list_item_selector = 0x7f08016e;
  
  public static final int common_segment_left_normal_shape = 0x7f08016f;
  
  public static final int common_segment_left_selected_shape = 0x7f080170;
  
  public static final int common_segment_right_normal_shape = 0x7f080171;
  
  public static final int common_segment_right_selected_shape = 0x7f080172;
  
  public static final int common_segment_shape = 0x7f080173;
  
  public static final int common_text_color_selector = 0x7f080175;
  
  public static final int common_type_item_ripple = 0x7f080176;
  
  public static final int common_type_item_shape = 0x7f080177;
  
  public static final int comp_list_check = 0x7f08017b;
  
  public static final int comp_list_uncheck = 0x7f08017c;
  
  public static final int darkdenim3 = 0x7f08018b;
  
  public static final int def_gif_bg = 0x7f08018c;
  
  public static final int default_custom_104x80 = 0x7f08018e;
  
  public static final int default_custom_40x40 = 0x7f08018f;
  
  public static final int default_custom_70x70 = 0x7f080190;
  
  public static final int default_custom_gray = 0x7f080191;
  
  public static final int default_custom_white = 0x7f080192;
  
  public static final int default_custom_white_small = 0x7f080193;
  
  public static final int default_iworks_40x40 = 0x7f080194;
  
  public static final int default_myluban_104x80 = 0x7f080195;
  
  public static final int default_myluban_40x40 = 0x7f080196;
  
  public static final int default_myluban_70x70 = 0x7f080197;
  
  public static final int default_myluban_gray = 0x7f080198;
  
  public static final int default_myluban_white = 0x7f080199;
  
  public static final int default_myluban_white_small = 0x7f08019a;
  
  public static final int default_ptr_flip = 0x7f08019c;
  
  public static final int default_ptr_rotate = 0x7f08019d;
  
  public static final int del_record_selector = 0x7f08019e;
  
  public static final int delete_btn_selector = 0x7f08019f;
  
  public static final int design_fab_background = 0x7f0801a1;
  
  public static final int design_ic_visibility = 0x7f0801a2;
  
  public static final int design_ic_visibility_off = 0x7f0801a3;
  
  public static final int design_password_eye = 0x7f0801a4;
  
  public static final int design_snackbar_background = 0x7f0801a5;
  
  public static final int dialog_content_background_shape = 0x7f0801a6;
  
  public static final int dialog_edit_bg = 0x7f0801a7;
  
  public static final int dialog_feedback_bg_boss = 0x7f0801a8;
  
  public static final int dialog_feedback_bg_bv = 0x7f0801a9;
  
  public static final int dialog_option_tv_background_selector = 0x7f0801aa;
  
  public static final int dialog_option_tv_normal_shape = 0x7f0801ab;
  
  public static final int dialog_option_tv_pressed_shape = 0x7f0801ac;
  
  public static final int dialog_view_bg = 0x7f0801ad;
  
  public static final int doc_download_pb = 0x7f0801ba;
  
  public static final int down_arrow_nor = 0x7f0801c4;
  
  public static final int down_start_nor = 0x7f0801c6;
  
  public static final int down_start_press = 0x7f0801c7;
  
  public static final int down_stop_normal = 0x7f0801c8;
  
  public static final int down_stop_press = 0x7f0801c9;
  
  public static final int download_alldoc_normal = 0x7f0801ca;
  
  public static final int download_alldoc_pressed = 0x7f0801cb;
  
  public static final int download_alldoc_selector = 0x7f0801cc;
  
  public static final int download_complete_normal = 0x7f0801cd;
  
  public static final int download_complete_pressed = 0x7f0801ce;
  
  public static final int download_complete_selector = 0x7f0801cf;
  
  public static final int download_doc_faild = 0x7f0801d0;
  
  public static final int download_faild_press = 0x7f0801d1;
  
  public static final int download_faild_selector = 0x7f0801d2;
  
  public static final int download_faild_small = 0x7f0801d3;
  
  public static final int download_no_photo = 0x7f0801d4;
  
  public static final int download_start_selector = 0x7f0801d5;
  
  public static final int download_stop_selector = 0x7f0801d6;
  
  public static final int dyna_ph = 0x7f0801dd;
  
  /**
   * Across this run the ids rise by exactly one per field, from 0x7f0801e1 to 0x7f08023c, which is
   * 92 entries. Callers must still not count on that: the next field, error_retry_btn_selector, is
   * 0x7f08023d, and after it file_3gp jumps to 0x7f08028e.
   */
  public static final int emoji_0023 = 0x7f0801e1;
  
  public static final int emoji_002a_20e3 = 0x7f0801e2;
  
  public static final int emoji_0030 = 0x7f0801e3;
  
  public static final int emoji_0031 = 0x7f0801e4;
  
  public static final int emoji_0032 = 0x7f0801e5;
  
  public static final int emoji_0033 = 0x7f0801e6;
  
  public static final int emoji_0034 = 0x7f0801e7;
  
  public static final int emoji_0035 = 0x7f0801e8;
  
  public static final int emoji_0036 = 0x7f0801e9;
  
  public static final int emoji_0037 = 0x7f0801ea;
  
  public static final int emoji_0038 = 0x7f0801eb;
  
  public static final int emoji_0039 = 0x7f0801ec;
  
  public static final int emoji_1f600 = 0x7f0801ed;
  
  public static final int emoji_1f601 = 0x7f0801ee;
  
  public static final int emoji_1f602 = 0x7f0801ef;
  
  public static final int emoji_1f603 = 0x7f0801f0;
  
  public static final int emoji_1f604 = 0x7f0801f1;
  
  public static final int emoji_1f605 = 0x7f0801f2;
  
  public static final int emoji_1f606 = 0x7f0801f3;
  
  public static final int emoji_1f607 = 0x7f0801f4;
  
  public static final int emoji_1f608 = 0x7f0801f5;
  
  public static final int emoji_1f609 = 0x7f0801f6;
  
  public static final int emoji_1f60a = 0x7f0801f7;
  
  public static final int emoji_1f60b = 0x7f0801f8;
  
  public static final int emoji_1f60c = 0x7f0801f9;
  
  public static final int emoji_1f60d = 0x7f0801fa;
  
  public static final int emoji_1f60e = 0x7f0801fb;
  
  public static final int emoji_1f60f = 0x7f0801fc;
  
  public static final int emoji_1f610 = 0x7f0801fd;
  
  public static final int emoji_1f611 = 0x7f0801fe;
  
  public static final int emoji_1f612 = 0x7f0801ff;
  
  public static final int emoji_1f613 = 0x7f080200;
  
  public static final int emoji_1f614 = 0x7f080201;
  
  public static final int emoji_1f615 = 0x7f080202;
  
  public static final int emoji_1f616 = 0x7f080203;
  
  public static final int emoji_1f617 = 0x7f080204;
  
  public static final int emoji_1f618 = 0x7f080205;
  
  public static final int emoji_1f619 = 0x7f080206;
  
  public static final int emoji_1f61a = 0x7f080207;
  
  public static final int emoji_1f61b = 0x7f080208;
  
  public static final int emoji_1f61c = 0x7f080209;
  
  public static final int emoji_1f61d = 0x7f08020a;
  
  public static final int emoji_1f61e = 0x7f08020b;
  
  public static final int emoji_1f61f = 0x7f08020c;
  
  public static final int emoji_1f620 = 0x7f08020d;
  
  public static final int emoji_1f621 = 0x7f08020e;
  
  public static final int emoji_1f622 = 0x7f08020f;
  
  public static final int emoji_1f623 = 0x7f080210;
  
  public static final int emoji_1f624 = 0x7f080211;
  
  public static final int emoji_1f625 = 0x7f080212;
  
  public static final int emoji_1f626 = 0x7f080213;
  
  public static final int emoji_1f627 = 0x7f080214;
  
  public static final int emoji_1f628 = 0x7f080215;
  
  public static final int emoji_1f629 = 0x7f080216;
  
  public static final int emoji_1f62a = 0x7f080217;
  
  public static final int emoji_1f62b = 0x7f080218;
  
  public static final int emoji_1f62c = 0x7f080219;
  
  public static final int emoji_1f62d = 0x7f08021a;
  
  public static final int emoji_1f62e = 0x7f08021b;
  
  public static final int emoji_1f62f = 0x7f08021c;
  
  public static final int emoji_1f630 = 0x7f08021d;
  
  public static final int emoji_1f631 = 0x7f08021e;
  
  public static final int emoji_1f632 = 0x7f08021f;
  
  public static final int emoji_1f633 = 0x7f080220;
  
  public static final int emoji_1f634 = 0x7f080221;
  
  public static final int emoji_1f635 = 0x7f080222;
  
  public static final int emoji_1f636 = 0x7f080223;
  
  public static final int emoji_1f637 = 0x7f080224;
  
  public static final int emoji_1f638 = 0x7f080225;
  
  public static final int emoji_1f639 = 0x7f080226;
  
  public static final int emoji_1f63a = 0x7f080227;
  
  public static final int emoji_1f63b = 0x7f080228;
  
  public static final int emoji_1f63c = 0x7f080229;
  
  public static final int emoji_1f63d = 0x7f08022a;
  
  public static final int emoji_1f63e = 0x7f08022b;
  
  public static final int emoji_1f63f = 0x7f08022c;
  
  public static final int emoji_1f640 = 0x7f08022d;
  
  public static final int emoji_1f641 = 0x7f08022e;
  
  public static final int emoji_1f642 = 0x7f08022f;
  
  public static final int emoji_1f643 = 0x7f080230;
  
  public static final int emoji_1f644 = 0x7f080231;
  
  public static final int emoji_1f645 = 0x7f080232;
  
  public static final int emoji_1f646 = 0x7f080233;
  
  public static final int emoji_1f647 = 0x7f080234;
  
  public static final int emoji_1f648 = 0x7f080235;
  
  public static final int emoji_1f649 = 0x7f080236;
  
  public static final int emoji_1f64a = 0x7f080237;
  
  public static final int emoji_1f64b = 0x7f080238;
  
  public static final int emoji_1f64c = 0x7f080239;
  
  public static final int emoji_1f64d = 0x7f08023a;
  
  public static final int emoji_1f64e = 0x7f08023b;
  
  public static final int emoji_1f64f = 0x7f08023c;
  
  public static final int error_retry_btn_selector = 0x7f08023d;
  
  /**
   * The file_ fields and the file_format_ fields are separate entries with separate ids. For
   * example, file_pdf is 0x7f0802ea and file_format_pdf is 0x7f0802c4, so a lookup by extension
   * must choose one family explicitly.
   */
  public static final int file_3gp = 0x7f08028e;
  
  public static final int file_7z = 0x7f08028f;
  
  public static final int file_asf = 0x7f080290;
  
  public static final int file_avi = 0x7f080291;
  
  public static final int file_bmp = 0x7f080292;
  
  public static final int file_bzip2 = 0x7f080293;
  
  public static final int file_dat = 0x7f080294;
  
  public static final int file_defult = 0x7f080295;
  
  public static final int file_del_ic = 0x7f080296;
  
  public static final int file_dib = 0x7f080297;
  
  public static final int file_doc = 0x7f080298;
  
  public static final int file_docm = 0x7f080299;
  
  public static final int file_docx = 0x7f08029a;
  
  public static final int file_dot = 0x7f08029b;
  
  public static final int file_dwg = 0x7f08029c;
  
  public static final int file_dwl = 0x7f08029d;
  
  public static final int file_dws = 0x7f08029e;
  
  public static final int file_dwt = 0x7f08029f;
  
  public static final int file_dxf = 0x7f0802a0;
  
  public static final int file_f4v = 0x7f0802a1;
  
  public static final int file_flv = 0x7f0802a2;
  
  public static final int file_format_3gp = 0x7f0802a3;
  
  public static final int file_format_7z = 0x7f0802a4;
  
  public static final int file_format_asf = 0x7f0802a5;
  
  public static final int file_format_avi = 0x7f0802a6;
  
  public static final int file_format_bmp = 0x7f0802a7;
  
  public static final int file_format_bzip2 = 0x7f0802a8;
  
  public static final int file_format_dat = 0x7f0802a9;
  
  public static final int file_format_dib = 0x7f0802aa;
  
  public static final int file_format_doc = 0x7f0802ab;
  
  public static final int file_format_docm = 0x7f0802ac;
  
  public static final int file_format_docx = 0x7f0802ad;
  
  public static final int file_format_dot = 0x7f0802ae;
  
  public static final int file_format_dwg = 0x7f0802af;
  
  public static final int file_format_dwl = 0x7f0802b0;
  
  public static final int file_format_dws = 0x7f0802b1;
  
  public static final int file_format_dwt = 0x7f0802b2;
  
  public static final int file_format_dxf = 0x7f0802b3;
  
  public static final int file_format_f4v = 0x7f0802b4;
  
  public static final int file_format_flv = 0x7f0802b5;
  
  public static final int file_format_gif = 0x7f0802b6;
  
  public static final int file_format_gzip = 0x7f0802b7;
  
  public static final int file_format_jfif = 0x7f0802b8;
  
  public static final int file_format_jpe = 0x7f0802b9;
  
  public static final int file_format_jpeg = 0x7f0802ba;
  
  public static final int file_format_jpg = 0x7f0802bb;
  
  public static final int file_format_lzh = 0x7f0802bc;
  
  public static final int file_format_mkv = 0x7f0802bd;
  
  public static final int file_format_mov = 0x7f0802be;
  
  public static final int file_format_mp4 = 0x7f0802bf;
  
  public static final int file_format_mpeg = 0x7f0802c0;
  
  public static final int file_format_mpg = 0x7f0802c1;
  
  public static final int file_format_navi = 0x7f0802c2;
  
  public static final int file_format_other = 0x7f0802c3;
  
  public static final int file_format_pdf = 0x7f0802c4;
  
  public static final int file_format_png = 0x7f0802c5;
  
  public static final int file_format_pot = 0x7f0802c6;
  
  public static final int file_format_pps = 0x7f0802c7;
  
  public static final int file_format_ppt = 0x7f0802c8;
  
  public static final int file_format_pptx = 0x7f0802c9;
  
  public static final int file_format_ppy = 0x7f0802ca;
  
  public static final int file_format_rar = 0x7f0802cb;
  
  public static final int file_format_rmvb = 0x7f0802cc;
  
  public static final int file_format_rtf = 0x7f0802cd;
  
  public static final int file_format_swf = 0x7f0802ce;
  
  public static final int file_format_tar = 0x7f0802cf;
  
  public static final int file_format_tif = 0x7f0802d0;
  
  public static final int file_format_tiff = 0x7f0802d1;
  
  public static final int file_format_trp = 0x7f0802d2;
  
  public static final int file_format_txt = 0x7f0802d3;
  
  public static final int file_format_vob = 0x7f0802d4;
  
  public static final int file_format_webm = 0x7f0802d5;
  
  public static final int file_format_wim = 0x7f0802d6;
  
  public static final int file_format_wmv = 0x7f0802d7;
  
  public static final int file_format_xls = 0x7f0802d8;
  
  public static final int file_format_xlsx = 0x7f0802d9;
  
  public static final int file_format_xz = 0x7f0802da;
  
  public static final int file_format_zip = 0x7f0802db;
  
  public static final int file_gif = 0x7f0802dc;
  
  public static final int file_gzip = 0x7f0802dd;
  
  public static final int file_jfif = 0x7f0802de;
  
  public static final int file_jpe = 0x7f0802df;
  
  public static final int file_jpeg = 0x7f0802e0;
  
  public static final int file_jpg = 0x7f0802e1;
  
  public static final int file_lzh = 0x7f0802e2;
  
  public static final int file_mkv = 0x7f0802e3;
  
  public static final int file_mov = 0x7f0802e4;
  
  public static final int file_mp4 = 0x7f0802e5;
  
  public static final int file_mpeg = 0x7f0802e6;
  
  public static final int file_mpg = 0x7f0802e7;
  
  public static final int file_navi = 0x7f0802e8;
  
  public static final int file_no_permission_ic = 0x7f0802e9;
  
  public static final int file_pdf = 0x7f0802ea;
  
  public static final int file_png = 0x7f0802eb;
  
  public static final int file_pot = 0x7f0802ec;
  
  public static final int file_pps = 0x7f0802ed;
  
  public static final int file_ppt = 0x7f0802ee;
  
  public static final int file_pptx = 0x7f0802ef;
  
  public static final int file_rar = 0x7f0802f0;
  
  public static final int file_rmvb = 0x7f0802f1;
  
  public static final int file_rtf = 0x7f0802f2;
  
  public static final int file_swf = 0x7f0802f3;
  
  public static final int file_tar = 0x7f0802f4;
  
  public static final int file_tif = 0x7f0802f5;
  
  public static final int file_tiff = 0x7f0802f6;
  
  public static final int file_trp = 0x7f0802f7;
  
  public static final int file_txt = 0x7f0802f8;
  
  public static final int file_vob = 0x7f0802f9;
  
  public static final int file_webm = 0x7f0802fa;
  
  public static final int file_wim = 0x7f0802fb;
  
  public static final int file_wmv = 0x7f0802fc;
  
  public static final int file_xls = 0x7f0802fd;
  
  public static final int file_xlsx = 0x7f0802fe;
  
  public static final int file_xz = 0x7f0802ff;
  
  public static final int file_zip = 0x7f080300;
  
  public static final int filter_clear_btn_bg_normal = 0x7f080301;
  
  public static final int filter_clear_btn_bg_pressed = 0x7f080302;
  
  public static final int filter_clear_btn_selector = 0x7f080303;
  
  public static final int filter_clear_txt_selector = 0x7f080304;
  
  public static final int filter_group_head_shape = 0x7f080305;
  
  public static final int flow_blue_shape = 0x7f080308;
  
  public static final int flow_chart_node_bg = 0x7f080309;
  
  public static final int flow_chart_node_circle = 0x7f08030a;
  
  public static final int full_rounded_btn_ripple = 0x7f08030d;
  
  public static final int full_rounded_btn_shape = 0x7f08030e;
  
  public static final int function1 = 0x7f08030f;
  
  public static final int function2 = 0x7f080310;
  
  public static final int function3 = 0x7f080311;
  
  public static final int function4 = 0x7f080312;
  
  public static final int graph_show_control_selector = 0x7f080317;
  
  public static final int help = 0x7f080319;
  
  public static final int hint_content_empty = 0x7f08031a;
  
  public static final int hint_data_empty = 0x7f08031c;
  
  public static final int hint_empty = 0x7f08031d;
  
  public static final int hint_error = 0x7f08031e;
  
  /**
   * This field has no initializer, so it is a blank final. The static block at the end of the
   * class assigns it exactly once. Without that assignment the class would not compile, and a
   * second assignment would also be rejected.
   */
  public static final int hint_net_error;
  
  public static final int home_horizontal_list_item_selector = 0x7f080320;
  
  public static final int ibtn_circle_bg_shape = 0x7f080322;
  
  public static final int ic_annot = 0x7f080329;
  
  public static final int ic_annotation = 0x7f08032a;
  
  public static final int ic_arrow_back_black_24 = 0x7f08032f;
  
  public static final int ic_arrow_left = 0x7f080330;
  
  public static final int ic_arrow_right = 0x7f080331;
  
  public static final int ic_arrow_up = 0x7f080332;
  
  public static final int ic_avatar_default = 0x7f080334;
  
  public static final int ic_cancel = 0x7f080339;
  
  public static final int ic_check = 0x7f08033a;
  
  public static final int ic_childcomp_click = 0x7f08033b;
  
  public static final int ic_childcomp_normal = 0x7f08033c;
  
  public static final int ic_childcomp_selector = 0x7f08033d;
  
  public static final int ic_choose_attachment = 0x7f08033e;
  
  public static final int ic_choose_photo = 0x7f08033f;
  
  public static final int ic_clear_black_24 = 0x7f08034a;
  
  public static final int ic_clipboard = 0x7f08034b;
  
  public static final int ic_clock_black_24dp = 0x7f08034c;
  
  public static final int ic_default_fangjian_dept = 0x7f080353;
  
  public static final int ic_default_jijian_dept = 0x7f080354;
  
  public static final int ic_default_section = 0x7f080355;
  
  public static final int ic_delete = 0x7f080356;
  
  public static final int ic_delete_click = 0x7f080357;
  
  public static final int ic_delete_normal = 0x7f08035a;
  
  public static final int ic_delete_pic_boss = 0x7f08035b;
  
  public static final int ic_delete_x = 0x7f08035c;
  
  public static final int ic_delete_x_grey = 0x7f08035d;
  
  public static final int ic_dept_click = 0x7f080360;
  
  public static final int ic_dept_normal = 0x7f080361;
  
  public static final int ic_dept_selector = 0x7f080362;
  
  public static final int ic_dialog_close = 0x7f080364;
  
  public static final int ic_dir = 0x7f080365;
  
  public static final int ic_disabled_tree = 0x7f080366;
  
  public static final int ic_doc = 0x7f080367;
  
  public static final int ic_dwg_to_model = 0x7f080369;
  
  public static final int ic_emoji_nature_light = 0x7f08036c;
  
  public static final int ic_emoji_nature_light_activated = 0x7f08036d;
  
  public static final int ic_emoji_nature_light_normal = 0x7f08036e;
  
  public static final int ic_emoji_objects_light = 0x7f08036f;
  
  public static final int ic_emoji_objects_light_activated = 0x7f080370;
  
  public static final int ic_emoji_objects_light_normal = 0x7f080371;
  
  public static final int ic_emoji_people_light = 0x7f080372;
  
  public static final int ic_emoji_people_light_activated = 0x7f080373;
  
  public static final int ic_emoji_people_light_normal = 0x7f080374;
  
  public static final int ic_emoji_places_light = 0x7f080375;
  
  public static final int ic_emoji_places_light_activated = 0x7f080376;
  
  public static final int ic_emoji_places_light_normal = 0x7f080377;
  
  public static final int ic_emoji_recent_light = 0x7f080378;
  
  public static final int ic_emoji_recent_light_activated = 0x7f080379;
  
  public static final int ic_emoji_recent_light_normal = 0x7f08037a;
  
  public static final int ic_emoji_symbols_light = 0x7f08037b;
  
  public static final int ic_emoji_symbols_light_activated = 0x7f08037c;
  
  public static final int ic_emoji_symbols_light_normal = 0x7f08037d;
  
  public static final int ic_fangjian_pressed = 0x7f080388;
  
  public static final int ic_group_avatar = 0x7f080390;
  
  public static final int ic_guide_one = 0x7f080391;
  
  public static final int ic_guide_three = 0x7f080392;
  
  public static final int ic_guide_two = 0x7f080393;
  
  public static final int ic_highlight = 0x7f080395;
  
  public static final int ic_iworks_welcome_bg = 0x7f080396;
  
  public static final int ic_keyboard_black_24dp = 0x7f080397;
  
  public static final int ic_link = 0x7f0803a1;
  
  public static final int ic_list = 0x7f0803a2;
  
  public static final int ic_location = 0x7f0803a3;
  
  public static final int ic_m3_chip_check = 0x7f0803a5;
  
  public static final int ic_m3_chip_checked_circle = 0x7f0803a6;
  
  public static final int ic_m3_chip_close = 0x7f0803a7;
  
  public static final int ic_magnifying_glass = 0x7f0803a8;
  
  public static final int ic_map_current_location = 0x7f0803a9;
  
  public static final int ic_map_current_location_small = 0x7f0803aa;
  
  public static final int ic_menu_create_bbs = 0x7f0803ab;
  
  public static final int ic_menu_create_co = 0x7f0803ac;
  
  public static final int ic_menu_create_process = 0x7f0803ad;
  
  public static final int ic_menu_create_quality = 0x7f0803ae;
  
  public static final int ic_menu_create_security = 0x7f0803af;
  
  public static final int ic_menu_create_task = 0x7f0803b0;
  
  public static final int ic_menu_start_conversation = 0x7f0803b1;
  
  public static final int ic_menu_upload_doc = 0x7f0803b2;
  
  public static final int ic_module_add = 0x7f0803ba;
  
  public static final int ic_module_comp = 0x7f0803bb;
  
  public static final int ic_module_default = 0x7f0803bc;
  
  public static final int ic_module_delete = 0x7f0803bd;
  
  public static final int ic_module_model = 0x7f0803be;
  
  public static final int ic_module_monitor = 0x7f0803bf;
  
  public static final int ic_module_more = 0x7f0803c0;
  
  public static final int ic_module_new = 0x7f0803c1;
  
  public static final int ic_module_node = 0x7f0803c2;
  
  public static final int ic_module_reform = 0x7f0803c3;
  
  public static final int ic_more = 0x7f0803c5;
  
  public static final int ic_more_dot = 0x7f0803c6;
  
  public static final int ic_more_dot_white = 0x7f0803c7;
  
  public static final int ic_mtrl_checked_circle = 0x7f0803c8;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0803c9;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0803ca;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0803cb;
  
  public static final int ic_mulsearchtype_dept = 0x7f0803cc;
  
  public static final int ic_mulsearchtype_proj = 0x7f0803cd;
  
  public static final int ic_org_company = 0x7f0803cf;
  
  public static final int ic_org_enterprise = 0x7f0803d0;
  
  public static final int ic_org_fangjian = 0x7f0803d1;
  
  public static final int ic_org_jijian = 0x7f0803d2;
  
  public static final int ic_org_section = 0x7f0803d3;
  
  public static final int ic_org_single = 0x7f0803d4;
  
  public static final int ic_org_unit = 0x7f0803d5;
  
  public static final int ic_overdue = 0x7f0803d7;
  
  public static final int ic_part_selected_tree = 0x7f0803db;
  
  public static final int ic_pen = 0x7f0803dc;
  
  public static final int ic_print = 0x7f0803ec;
  
  public static final int ic_project_type_anzhuang = 0x7f0803f7;
  
  public static final int ic_project_type_bentely = 0x7f0803f8;
  
  public static final int ic_project_type_c3d = 0x7f0803f9;
  
  public static final int ic_project_type_catia = 0x7f0803fa;
  
  public static final int ic_project_type_gangjin = 0x7f0803fb;
  
  public static final int ic_project_type_ifc = 0x7f0803fc;
  
  public static final int ic_project_type_remiz = 0x7f0803fd;
  
  public static final int ic_project_type_revit = 0x7f0803fe;
  
  public static final int ic_project_type_rhino = 0x7f0803ff;
  
  public static final int ic_project_type_siteys = 0x7f080400;
  
  public static final int ic_project_type_tekla = 0x7f080401;
  
  public static final int ic_project_type_tujian = 0x7f080402;
  
  public static final int ic_project_type_unmatch = 0x7f080403;
  
  public static final int ic_proof = 0x7f080404;
  
  public static final int ic_reflow = 0x7f080405;
  
  public static final int ic_search = 0x7f080406;
  
  public static final int ic_search_black_24 = 0x7f080407;
  
  public static final int ic_search_tag = 0x7f080408;
  
  public static final int ic_select = 0x7f08040b;
  
  public static final int ic_selected = 0x7f08040c;
  
  public static final int ic_selected_tree = 0x7f08040d;
  
  public static final int ic_sep = 0x7f08040e;
  
  public static final int ic_share = 0x7f08040f;
  
  public static final int ic_strike = 0x7f080414;
  
  public static final int ic_tag = 0x7f080415;
  
  public static final int ic_topbar_more = 0x7f080419;
  
  public static final int ic_topbar_more_hor = 0x7f08041a;
  
  public static final int ic_topbar_more_pressed = 0x7f08041b;
  
  public static final int ic_trash = 0x7f08041c;
  
  public static final int ic_underline = 0x7f080423;
  
  public static final int ic_unselect = 0x7f080425;
  
  public static final int ic_unselect_tree = 0x7f080426;
  
  public static final int ic_video = 0x7f080428;
  
  public static final int ic_video_center = 0x7f080429;
  
  public static final int ic_video_format = 0x7f08042a;
  
  public static final int icon = 0x7f080435;
  
  public static final int icon_camera_normal = 0x7f080437;
  
  public static final int icon_camera_pressed = 0x7f080438;
  
  public static final int icon_choose_photo_normal = 0x7f080439;
  
  public static final int icon_choose_photo_pressed = 0x7f08043a;
  
  public static final int icon_emoji_normal = 0x7f08043c;
  
  public static final int icon_emoji_select = 0x7f08043d;
  
  public static final int icon_item_branch_company = 0x7f080440;
  
  public static final int icon_item_company = 0x7f080441;
  
  public static final int icon_item_dept = 0x7f080442;
  
  public static final int icon_item_section = 0x7f080443;
  
  public static final int icon_item_singleitem_proj = 0x7f080444;
  
  public static final int icon_item_unit_proj = 0x7f080445;
  
  public static final int icon_keyboard_normal = 0x7f080446;
  
  public static final int icon_keyboard_pressed = 0x7f080447;
  
  public static final int icon_refresh = 0x7f08044b;
  
  public static final int icon_right_arrow = 0x7f08044c;
  
  public static final int image_btn_cancel = 0x7f080454;
  
  public static final int image_btn_cancel_normal = 0x7f080455;
  
  public static final int image_btn_cancel_pressed = 0x7f080456;
  
  public static final int image_btn_clip = 0x7f080457;
  
  public static final int image_btn_clip_normal = 0x7f080458;
  
  public static final int image_btn_clip_pressed = 0x7f080459;
  
  public static final int image_btn_doodle = 0x7f08045a;
  
  public static final int image_btn_doodle_normal = 0x7f08045b;
  
  public static final int image_btn_doodle_pressed = 0x7f08045c;
  
  public static final int image_btn_mosaic = 0x7f08045d;
  
  public static final int image_btn_mosaic_normal = 0x7f08045e;
  
  public static final int image_btn_mosaic_pressed = 0x7f08045f;
  
  public static final int image_btn_ok = 0x7f080460;
  
  public static final int image_btn_ok_normal = 0x7f080461;
  
  public static final int image_btn_ok_pressed = 0x7f080462;
  
  public static final int image_btn_rotate = 0x7f080463;
  
  public static final int image_btn_rotate_normal = 0x7f080464;
  
  public static final int image_btn_rotate_pressed = 0x7f080465;
  
  public static final int image_btn_text = 0x7f080466;
  
  public static final int image_btn_text_normal = 0x7f080467;
  
  public static final int image_btn_text_pressed = 0x7f080468;
  
  public static final int image_btn_undo = 0x7f080469;
  
  public static final int image_btn_undo_normal = 0x7f08046a;
  
  public static final int image_btn_undo_pressed = 0x7f08046b;
  
  public static final int image_ic_adjust = 0x7f08046c;
  
  public static final int image_ic_delete = 0x7f08046d;
  
  public static final int image_stroke_shape = 0x7f08046e;
  
  public static final int img_placeholder = 0x7f08046f;
  
  public static final int indicator_arrow = 0x7f080470;
  
  public static final int indicator_bg_bottom = 0x7f080471;
  
  public static final int indicator_bg_top = 0x7f080472;
  
  public static final int item_toggle_edit_bg_shape = 0x7f080474;
  
  public static final int item_toggle_edit_bg_shape_checked = 0x7f080475;
  
  public static final int iv_arrow_down_small = 0x7f08047b;
  
  public static final int iv_arrow_right_normal = 0x7f08047c;
  
  public static final int iv_arrow_right_pressed = 0x7f08047d;
  
  public static final int iv_camera_selector = 0x7f080481;
  
  public static final int iv_cannot_check = 0x7f080482;
  
  public static final int iv_change_camera_normal = 0x7f080483;
  
  public static final int iv_change_camera_pressed = 0x7f080484;
  
  public static final int iv_change_camera_selector = 0x7f080485;
  
  public static final int iv_choose_photo_click = 0x7f080486;
  
  public static final int iv_choose_photo_normal = 0x7f080487;
  
  public static final int iv_choose_photo_selector = 0x7f080488;
  
  public static final int iv_close_camera_normal = 0x7f080489;
  
  public static final int iv_close_camera_pressed = 0x7f08048a;
  
  public static final int iv_close_camera_selector = 0x7f08048b;
  
  public static final int iv_conn_modle_click = 0x7f08048f;
  
  public static final int iv_conn_modle_normal = 0x7f080490;
  
  public static final int iv_conn_modle_selector = 0x7f080491;
  
  public static final int iv_delete_click = 0x7f080492;
  
  public static final int iv_delete_normal = 0x7f080493;
  
  public static final int iv_delete_selector = 0x7f080494;
  
  public static final int iv_emoji_selector = 0x7f080495;
  
  public static final int iv_keyboard_selector = 0x7f080497;
  
  public static final int iv_locate_co_ic = 0x7f080498;
  
  public static final int iv_locate_graph_ic = 0x7f080499;
  
  public static final int iv_photos_selector = 0x7f0804a0;
  
  public static final int iv_rich_item_history = 0x7f0804af;
  
  public static final int iv_sort_asc = 0x7f0804b0;
  
  public static final int iv_sort_desc = 0x7f0804b1;
  
  public static final int iv_tip = 0x7f0804b3;
  
  public static final int iv_topbar_back_normal = 0x7f0804b6;
  
  public static final int iv_topbar_back_pressed = 0x7f0804b7;
  
  public static final int iv_topic_top = 0x7f0804b8;
  
  public static final int iv_user_add = 0x7f0804ba;
  
  public static final int iworks_function1 = 0x7f0804bb;
  
  public static final int iworks_function2 = 0x7f0804bc;
  
  public static final int iworks_function3 = 0x7f0804bd;
  
  public static final int iworks_function4 = 0x7f0804be;
  
  public static final int keyboard_background_holo = 0x7f0804bf;
  
  public static final int loading_bg = 0x7f0804d4;
  
  public static final int loading_jd = 0x7f0804d5;
  
  public static final int m3_appbar_background = 0x7f0804d9;
  
  public static final int m3_avd_hide_password = 0x7f0804da;
  
  public static final int m3_avd_show_password = 0x7f0804db;
  
  public static final int m3_password_eye = 0x7f0804dc;
  
  public static final int m3_popupmenu_background_overlay = 0x7f0804dd;
  
  public static final int m3_radiobutton_ripple = 0x7f0804de;
  
  public static final int m3_selection_control_ripple = 0x7f0804df;
  
  public static final int m3_tabs_background = 0x7f0804e0;
  
  public static final int m3_tabs_line_indicator = 0x7f0804e1;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f0804e2;
  
  public static final int m3_tabs_transparent_background = 0x7f0804e3;
  
  public static final int main_btn_selector = 0x7f0804e6;
  
  public static final int material_cursor_drawable = 0x7f0804e9;
  
  public static final int material_ic_calendar_black_24dp = 0x7f0804ea;
  
  public static final int material_ic_clear_black_24dp = 0x7f0804eb;
  
  public static final int material_ic_edit_black_24dp = 0x7f0804ec;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804ed;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804ee;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804ef;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804f0;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804f1;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804f2;
  
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0804f7;
  
  public static final int mtrl_checkbox_button = 0x7f0804f8;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0804f9;
  
  public static final int mtrl_checkbox_button_icon = 0x7f0804fa;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0804fb;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0804fc;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0804fd;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0804fe;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0804ff;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080500;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080501;
  
  public static final int mtrl_dialog_background = 0x7f080502;
  
  public static final int mtrl_dropdown_arrow = 0x7f080503;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080504;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080505;
  
  public static final int mtrl_ic_cancel = 0x7f080506;
  
  public static final int mtrl_ic_check_mark = 0x7f080507;
  
  public static final int mtrl_ic_checkbox_checked = 0x7f080508;
  
  public static final int mtrl_ic_checkbox_unchecked = 0x7f080509;
  
  public static final int mtrl_ic_error = 0x7f08050a;
  
  public static final int mtrl_ic_indeterminate = 0x7f08050b;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f08050c;
  
  public static final int mtrl_popupmenu_background = 0x7f08050d;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f08050e;
  
  public static final int mtrl_switch_thumb = 0x7f08050f;
  
  public static final int mtrl_switch_thumb_checked = 0x7f080510;
  
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080511;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080512;
  
  public static final int mtrl_switch_thumb_pressed = 0x7f080513;
  
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080514;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080515;
  
  public static final int mtrl_switch_thumb_unchecked = 0x7f080516;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080517;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080518;
  
  public static final int mtrl_switch_track = 0x7f080519;
  
  public static final int mtrl_switch_track_decoration = 0x7f08051a;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08051b;
  
  public static final int navigation_empty_icon = 0x7f08051d;
  
  public static final int new_function_dot = 0x7f08051e;
  
  public static final int new_function_dot2 = 0x7f08051f;
  
  public static final int newfunction_guide_attention = 0x7f080521;
  
  public static final int newfunction_guide_brokenline_tasklist = 0x7f080522;
  
  public static final int newfunction_guide_cancel_attention = 0x7f080523;
  
  public static final int newfunction_guide_dep_shape = 0x7f080524;
  
  public static final int newfunction_guide_iknow = 0x7f080525;
  
  public static final int newfunction_guide_mineattention = 0x7f080526;
  
  public static final int newfunction_guide_select_enterprice_shape = 0x7f080527;
  
  public static final int newfunction_guide_sethead = 0x7f080528;
  
  public static final int newfunction_sideslip_gesture = 0x7f080529;
  
  public static final int none = 0x7f08052f;
  
  public static final int notifi_ic_iworks_cloud = 0x7f080530;
  
  public static final int notification_action_background = 0x7f080531;
  
  public static final int notification_bg = 0x7f080532;
  
  public static final int notification_bg_low = 0x7f080533;
  
  public static final int notification_bg_low_normal = 0x7f080534;
  
  public static final int notification_bg_low_pressed = 0x7f080535;
  
  public static final int notification_bg_normal = 0x7f080536;
  
  public static final int notification_bg_normal_pressed = 0x7f080537;
  
  public static final int notification_icon_background = 0x7f080538;
  
  public static final int notification_template_icon_bg = 0x7f080539;
  
  public static final int notification_template_icon_low_bg = 0x7f08053a;
  
  public static final int notification_tile_bg = 0x7f08053b;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08053c;
  
  public static final int orca_attach_camera_normal = 0x7f08053e;
  
  public static final int orca_attach_camera_pressed = 0x7f08053f;
  
  public static final int orca_attach_location_normal = 0x7f080540;
  
  public static final int orca_attach_location_pressed = 0x7f080541;
  
  public static final int orca_attach_photo_normal = 0x7f080542;
  
  public static final int orca_attach_photo_pressed = 0x7f080543;
  
  public static final int orca_attachments_arrow = 0x7f080544;
  
  public static final int orca_attachments_arrow_reversed = 0x7f080545;
  
  public static final int orca_composer_divider_horizontal = 0x7f080546;
  
  public static final int orca_composer_divider_vertical = 0x7f080547;
  
  public static final int orca_composer_popup_active_normal = 0x7f080548;
  
  public static final int orca_composer_popup_active_pressed = 0x7f080549;
  
  public static final int orca_composer_popup_normal = 0x7f08054a;
  
  public static final int orca_composer_popup_pressed = 0x7f08054b;
  
  public static final int orca_composer_tab = 0x7f08054c;
  
  public static final int orca_composer_tab_active = 0x7f08054d;
  
  public static final int orca_composer_tab_dark = 0x7f08054e;
  
  public static final int orca_composer_tab_pressed = 0x7f08054f;
  
  public static final int orca_composer_top_divider = 0x7f080550;
  
  public static final int orca_emoji_backspace_back_normal = 0x7f080551;
  
  public static final int orca_emoji_backspace_front_normal = 0x7f080552;
  
  public static final int orca_emoji_backspace_front_pressed = 0x7f080553;
  
  public static final int orca_emoji_category_cars = 0x7f080554;
  
  public static final int orca_emoji_category_nature = 0x7f080555;
  
  public static final int orca_emoji_category_objects = 0x7f080556;
  
  public static final int orca_emoji_category_people = 0x7f080557;
  
  public static final int orca_emoji_category_punctuation = 0x7f080558;
  
  public static final int orca_emoji_more_back_normal = 0x7f080559;
  
  public static final int orca_emoji_more_front_normal = 0x7f08055a;
  
  public static final int orca_emoji_more_front_pressed = 0x7f08055b;
  
  public static final int page_num = 0x7f08055f;
  
  public static final int patrol_addrecord_location_icon = 0x7f080560;
  
  public static final int patrol_photo_watermark_imei = 0x7f080561;
  
  public static final int patrol_photo_watermark_location = 0x7f080562;
  
  public static final int patrol_photo_watermark_time = 0x7f080563;
  
  public static final int patrol_select_location_map_icon = 0x7f080564;
  
  public static final int pdf_insert_txt_black_bg = 0x7f080569;
  
  public static final int permissionx_default_dialog_bg = 0x7f08056a;
  
  public static final int permissionx_ic_alert = 0x7f08056b;
  
  public static final int permissionx_ic_install = 0x7f08056c;
  
  public static final int permissionx_ic_notification = 0x7f08056d;
  
  public static final int permissionx_ic_setting = 0x7f08056e;
  
  public static final int photo_selecetd_shape = 0x7f08056f;
  
  public static final int picture_unselected = 0x7f080570;
  
  public static final int pictures_selected = 0x7f080571;
  
  public static final int pictures_selected_boss = 0x7f080572;
  
  public static final int pictures_unselected_boss = 0x7f080573;
  
  public static final int pop_list_topcusp_txt_selector = 0x7f080574;
  
  public static final int pop_win_menu_bg_down = 0x7f080575;
  
  public static final int pop_win_menu_bg_up = 0x7f080576;
  
  public static final int popup_menu_bg_shape = 0x7f080577;
  
  public static final int popup_menu_top = 0x7f080578;
  
  public static final int popwin_shadow = 0x7f080579;
  
  public static final int popwindow_doc_detail = 0x7f08057b;
  
  public static final int popwindow_filter = 0x7f08057c;
  
  public static final int popwindow_list_cusp = 0x7f08057d;
  
  public static final int popwindow_list_cusp_down = 0x7f08057e;
  
  public static final int popwindow_list_item_selector = 0x7f08057f;
  
  public static final int process_item_checkbox_check = 0x7f080586;
  
  public static final int process_item_checkbox_uncheck = 0x7f080587;
  
  public static final int progress_drawable_doc_download = 0x7f0805ae;
  
  public static final int project_open_normal2 = 0x7f0805b3;
  
  public static final int project_open_pressed2 = 0x7f0805b4;
  
  public static final int project_open_selector2 = 0x7f0805b5;
  
  public static final int project_type_anzhuang_ic = 0x7f0805b6;
  
  public static final int project_type_bentely_ic = 0x7f0805b7;
  
  public static final int project_type_c3d_ic = 0x7f0805b8;
  
  public static final int project_type_catia_ic = 0x7f0805b9;
  
  public static final int project_type_gangjin_ic = 0x7f0805ba;
  
  public static final int project_type_ifc_ic = 0x7f0805bb;
  
  public static final int project_type_jzx_ic = 0x7f0805bc;
  
  public static final int project_type_revit_ic = 0x7f0805bd;
  
  public static final int project_type_rhino_ic = 0x7f0805be;
  
  public static final int project_type_site_ic = 0x7f0805bf;
  
  public static final int project_type_tekla_ic = 0x7f0805c0;
  
  public static final int project_type_tujian_ic = 0x7f0805c1;
  
  public static final int project_type_unmatch_ic = 0x7f0805c2;
  
  public static final int push_pure_close = 0x7f0805c3;
  
  public static final int rc_ac_audio_file_icon = 0x7f0805c7;
  
  public static final int rc_ac_btn_file_download_open_button = 0x7f0805c8;
  
  public static final int rc_ac_file_preview = 0x7f0805c9;
  
  public static final int rc_ac_other_file_icon = 0x7f0805ca;
  
  public static final int rc_ac_ram_icon = 0x7f0805cb;
  
  public static final int rc_ac_sd_card_icon = 0x7f0805cc;
  
  public static final int rc_ac_text_file_icon = 0x7f0805cd;
  
  public static final int rc_ac_video_file_icon = 0x7f0805ce;
  
  public static final int rc_ad_list_audio_icon = 0x7f0805cf;
  
  public static final int rc_ad_list_file_checked = 0x7f0805d0;
  
  public static final int rc_ad_list_file_icon = 0x7f0805d1;
  
  public static final int rc_ad_list_file_unchecked = 0x7f0805d2;
  
  public static final int rc_ad_list_folder_icon = 0x7f0805d3;
  
  public static final int rc_ad_list_key_disable_icon = 0x7f0805d4;
  
  public static final int rc_ad_list_key_icon = 0x7f0805d5;
  
  public static final int rc_ad_list_numbers_disable_icon = 0x7f0805d6;
  
  public static final int rc_ad_list_numbers_icon = 0x7f0805d7;
  
  public static final int rc_ad_list_other_icon = 0x7f0805d8;
  
  public static final int rc_ad_list_pages_diable_icon = 0x7f0805d9;
  
  public static final int rc_ad_list_pages_icon = 0x7f0805da;
  
  public static final int rc_ad_list_pdf_icon = 0x7f0805db;
  
  public static final int rc_ad_list_ppt_icon = 0x7f0805dc;
  
  public static final int rc_ad_list_video_icon = 0x7f0805dd;
  
  public static final int rc_add_people = 0x7f0805de;
  
  public static final int rc_an_voice_receive = 0x7f0805df;
  
  public static final int rc_an_voice_sent = 0x7f0805e0;
  
  public static final int rc_audio_toggle = 0x7f0805e1;
  
  public static final int rc_audio_toggle_hover = 0x7f0805e2;
  
  public static final int rc_back_icon = 0x7f0805e3;
  
  public static final int rc_bg_black_cover = 0x7f0805e4;
  
  public static final int rc_bg_item = 0x7f0805e5;
  
  public static final int rc_bg_mentionlist_item = 0x7f0805e6;
  
  public static final int rc_bg_menu = 0x7f0805e7;
  
  public static final int rc_bg_sidebar = 0x7f0805e8;
  
  public static final int rc_bg_toast = 0x7f0805e9;
  
  public static final int rc_bg_voice_popup = 0x7f0805ea;
  
  public static final int rc_btn_download_cancel = 0x7f0805eb;
  
  public static final int rc_btn_input = 0x7f0805ec;
  
  public static final int rc_btn_open_file_normal = 0x7f0805ed;
  
  public static final int rc_btn_open_file_selected = 0x7f0805ee;
  
  public static final int rc_btn_pub_service_enter_hover = 0x7f0805ef;
  
  public static final int rc_btn_pub_service_enter_normal = 0x7f0805f0;
  
  public static final int rc_btn_pub_service_follow_hover = 0x7f0805f1;
  
  public static final int rc_btn_pub_service_follow_normal = 0x7f0805f2;
  
  public static final int rc_btn_public_service_enter_selector = 0x7f0805f3;
  
  public static final int rc_btn_public_service_unfollow_selector = 0x7f0805f4;
  
  public static final int rc_btn_send = 0x7f0805f5;
  
  public static final int rc_btn_send_hover = 0x7f0805f6;
  
  public static final int rc_btn_send_normal = 0x7f0805f7;
  
  public static final int rc_btn_voice = 0x7f0805f8;
  
  public static final int rc_btn_voice_hover = 0x7f0805f9;
  
  public static final int rc_btn_voice_normal = 0x7f0805fa;
  
  public static final int rc_complete = 0x7f0805fb;
  
  public static final int rc_complete_hover = 0x7f0805fc;
  
  public static final int rc_conner_gray_shape = 0x7f0805fd;
  
  public static final int rc_conversation_list_empty = 0x7f0805fe;
  
  public static final int rc_conversation_list_msg_send_failure = 0x7f0805ff;
  
  public static final int rc_conversation_list_msg_sending = 0x7f080600;
  
  public static final int rc_conversation_newmsg = 0x7f080601;
  
  public static final int rc_corner_location_style = 0x7f080602;
  
  public static final int rc_corner_popup_dialog_style = 0x7f080603;
  
  public static final int rc_corner_style = 0x7f080604;
  
  public static final int rc_corner_voice_style = 0x7f080605;
  
  public static final int rc_count_down_message_bubble = 0x7f080606;
  
  public static final int rc_count_down_preview_count = 0x7f080607;
  
  public static final int rc_count_down_preview_no_count = 0x7f080608;
  
  public static final int rc_cs_admin = 0x7f080609;
  
  public static final int rc_cs_admin_hover = 0x7f08060a;
  
  public static final int rc_cs_admin_selector = 0x7f08060b;
  
  public static final int rc_cs_back_icon = 0x7f08060c;
  
  public static final int rc_cs_back_press = 0x7f08060d;
  
  public static final int rc_cs_back_selector = 0x7f08060e;
  
  public static final int rc_cs_button_bg = 0x7f08060f;
  
  public static final int rc_cs_button_bg_hover = 0x7f080610;
  
  public static final int rc_cs_close = 0x7f080611;
  
  public static final int rc_cs_comment_bg = 0x7f080612;
  
  public static final int rc_cs_corner_single_check_style = 0x7f080613;
  
  public static final int rc_cs_default_portrait = 0x7f080614;
  
  public static final int rc_cs_delete = 0x7f080615;
  
  public static final int rc_cs_evaluate_plugin = 0x7f080616;
  
  public static final int rc_cs_evaluate_plugin_hover = 0x7f080617;
  
  public static final int rc_cs_evaluate_selector = 0x7f080618;
  
  public static final int rc_cs_follow = 0x7f080619;
  
  public static final int rc_cs_follow_hover = 0x7f08061a;
  
  public static final int rc_cs_group_cancel_normal = 0x7f08061b;
  
  public static final int rc_cs_group_cancel_pressed = 0x7f08061c;
  
  public static final int rc_cs_group_check = 0x7f08061d;
  
  public static final int rc_cs_group_checkbox_selector = 0x7f08061e;
  
  public static final int rc_cs_group_dialog_cancel_selector = 0x7f08061f;
  
  public static final int rc_cs_group_dialog_ok_selector = 0x7f080620;
  
  public static final int rc_cs_group_list_divide_line = 0x7f080621;
  
  public static final int rc_cs_group_ok_disabled = 0x7f080622;
  
  public static final int rc_cs_group_ok_normal = 0x7f080623;
  
  public static final int rc_cs_group_ok_pressed = 0x7f080624;
  
  public static final int rc_cs_group_ok_text_selector = 0x7f080625;
  
  public static final int rc_cs_group_uncheck = 0x7f080626;
  
  public static final int rc_cs_leave_message_bg = 0x7f080627;
  
  public static final int rc_cs_leave_message_bg_hover = 0x7f080628;
  
  public static final int rc_cs_leave_message_btn = 0x7f080629;
  
  public static final int rc_cs_list_divider_style = 0x7f08062a;
  
  public static final int rc_cs_ratingbar = 0x7f08062b;
  
  public static final int rc_cs_resolved = 0x7f08062c;
  
  public static final int rc_cs_resolved_hover = 0x7f08062d;
  
  public static final int rc_cs_star = 0x7f08062e;
  
  public static final int rc_cs_star_hover = 0x7f08062f;
  
  public static final int rc_cs_submit_comment = 0x7f080630;
  
  public static final int rc_cs_unresolved = 0x7f080631;
  
  public static final int rc_cs_unresolved_hover = 0x7f080632;
  
  public static final int rc_default_discussion_portrait = 0x7f080633;
  
  public static final int rc_default_group_portrait = 0x7f080634;
  
  public static final int rc_default_portrait = 0x7f080635;
  
  public static final int rc_ed_pub_service_search_hover = 0x7f080636;
  
  public static final int rc_ed_pub_service_search_normal = 0x7f080637;
  
  public static final int rc_ed_public_service_search_selector = 0x7f080638;
  
  public static final int rc_edit_text_background = 0x7f080639;
  
  public static final int rc_edit_text_background_hover = 0x7f08063a;
  
  public static final int rc_edit_text_background_selector = 0x7f08063b;
  
  public static final int rc_emoji_grid_item_selector = 0x7f08063c;
  
  public static final int rc_emotion_toggle = 0x7f08063d;
  
  public static final int rc_emotion_toggle_hover = 0x7f08063e;
  
  public static final int rc_emotion_toggle_selector = 0x7f08063f;
  
  public static final int rc_encrypted_conversation_portrait = 0x7f080640;
  
  public static final int rc_ext_back = 0x7f080641;
  
  public static final int rc_ext_bg_edit_text_white = 0x7f080642;
  
  public static final int rc_ext_indicator = 0x7f080643;
  
  public static final int rc_ext_indicator_hover = 0x7f080644;
  
  public static final int rc_ext_location_marker = 0x7f080645;
  
  public static final int rc_ext_location_tip = 0x7f080646;
  
  public static final int rc_ext_locator = 0x7f080647;
  
  public static final int rc_ext_my_locator = 0x7f080648;
  
  public static final int rc_ext_plugin_image = 0x7f080649;
  
  public static final int rc_ext_plugin_image_pressed = 0x7f08064a;
  
  public static final int rc_ext_plugin_image_selector = 0x7f08064b;
  
  public static final int rc_ext_plugin_location = 0x7f08064c;
  
  public static final int rc_ext_plugin_location_pressed = 0x7f08064d;
  
  public static final int rc_ext_plugin_location_selector = 0x7f08064e;
  
  public static final int rc_ext_plugin_toggle = 0x7f08064f;
  
  public static final int rc_ext_plugin_toggle_hover = 0x7f080650;
  
  public static final int rc_ext_realtime_default_avatar = 0x7f080651;
  
  public static final int rc_ext_search_cancel = 0x7f080652;
  
  public static final int rc_ext_search_loading = 0x7f080653;
  
  public static final int rc_ext_tab_add = 0x7f080654;
  
  public static final int rc_ext_tab_setting = 0x7f080655;
  
  public static final int rc_ext_voice_btn_hover = 0x7f080656;
  
  public static final int rc_ext_voice_btn_normal = 0x7f080657;
  
  public static final int rc_ext_voice_btn_shape_normal = 0x7f080658;
  
  public static final int rc_ext_voice_btn_shape_pressed = 0x7f080659;
  
  public static final int rc_file_disable_icon_key = 0x7f08065a;
  
  public static final int rc_file_disable_icon_numbers = 0x7f08065b;
  
  public static final int rc_file_disable_icon_pages = 0x7f08065c;
  
  public static final int rc_file_icon_apk = 0x7f08065d;
  
  public static final int rc_file_icon_audio = 0x7f08065e;
  
  public static final int rc_file_icon_cancel = 0x7f08065f;
  
  public static final int rc_file_icon_else = 0x7f080660;
  
  public static final int rc_file_icon_excel = 0x7f080661;
  
  public static final int rc_file_icon_file = 0x7f080662;
  
  public static final int rc_file_icon_key = 0x7f080663;
  
  public static final int rc_file_icon_numbers = 0x7f080664;
  
  public static final int rc_file_icon_pages = 0x7f080665;
  
  public static final int rc_file_icon_pdf = 0x7f080666;
  
  public static final int rc_file_icon_picture = 0x7f080667;
  
  public static final int rc_file_icon_ppt = 0x7f080668;
  
  public static final int rc_file_icon_video = 0x7f080669;
  
  public static final int rc_file_icon_word = 0x7f08066a;
  
  public static final int rc_fr_file_list_ad_icon_file = 0x7f08066b;
  
  public static final int rc_fr_file_list_ad_icon_folder = 0x7f08066c;
  
  public static final int rc_grid_camera = 0x7f08066d;
  
  public static final int rc_grid_image_default = 0x7f08066e;
  
  public static final int rc_hq_loading = 0x7f08066f;
  
  public static final int rc_hq_voice_message_download_error = 0x7f080670;
  
  public static final int rc_hq_voice_message_downloading_style = 0x7f080671;
  
  public static final int rc_ic_bubble_left = 0x7f080672;
  
  public static final int rc_ic_bubble_left_file = 0x7f080673;
  
  public static final int rc_ic_bubble_no_left = 0x7f080674;
  
  public static final int rc_ic_bubble_no_right = 0x7f080675;
  
  public static final int rc_ic_bubble_right = 0x7f080676;
  
  public static final int rc_ic_bubble_right_file = 0x7f080677;
  
  public static final int rc_ic_bubble_white = 0x7f080678;
  
  public static final int rc_ic_checkbox_full = 0x7f080679;
  
  public static final int rc_ic_checkbox_none = 0x7f08067a;
  
  public static final int rc_ic_def_coversation_portrait = 0x7f08067b;
  
  public static final int rc_ic_def_msg_portrait = 0x7f08067c;
  
  public static final int rc_ic_def_rich_content = 0x7f08067d;
  
  public static final int rc_ic_emoji_block = 0x7f08067e;
  
  public static final int rc_ic_files_normal = 0x7f08067f;
  
  public static final int rc_ic_files_pressed = 0x7f080680;
  
  public static final int rc_ic_files_selector = 0x7f080681;
  
  public static final int rc_ic_location = 0x7f080682;
  
  public static final int rc_ic_location_item_default = 0x7f080683;
  
  public static final int rc_ic_location_normal = 0x7f080684;
  
  public static final int rc_ic_location_pressed = 0x7f080685;
  
  public static final int rc_ic_message_block = 0x7f080686;
  
  public static final int rc_ic_multi_delete = 0x7f080687;
  
  public static final int rc_ic_multi_delete_enable = 0x7f080688;
  
  public static final int rc_ic_no = 0x7f080689;
  
  public static final int rc_ic_no_hover = 0x7f08068a;
  
  public static final int rc_ic_no_selector = 0x7f08068b;
  
  public static final int rc_ic_notice_loading = 0x7f08068c;
  
  public static final int rc_ic_notice_point = 0x7f08068d;
  
  public static final int rc_ic_notice_wraning = 0x7f08068e;
  
  public static final int rc_ic_phone_normal = 0x7f08068f;
  
  public static final int rc_ic_phone_pressed = 0x7f080690;
  
  public static final int rc_ic_phone_selector = 0x7f080691;
  
  public static final int rc_ic_setting_friends_add = 0x7f080692;
  
  public static final int rc_ic_setting_friends_delete = 0x7f080693;
  
  public static final int rc_ic_star = 0x7f080694;
  
  public static final int rc_ic_star_hover = 0x7f080695;
  
  public static final int rc_ic_star_selector = 0x7f080696;
  
  public static final int rc_ic_voice_receive = 0x7f080697;
  
  public static final int rc_ic_voice_receive_play1 = 0x7f080698;
  
  public static final int rc_ic_voice_receive_play2 = 0x7f080699;
  
  public static final int rc_ic_voice_receive_play3 = 0x7f08069a;
  
  public static final int rc_ic_voice_sent = 0x7f08069b;
  
  public static final int rc_ic_voice_sent_play1 = 0x7f08069c;
  
  public static final int rc_ic_voice_sent_play2 = 0x7f08069d;
  
  public static final int rc_ic_voice_sent_play3 = 0x7f08069e;
  
  public static final int rc_ic_volume_0 = 0x7f08069f;
  
  public static final int rc_ic_volume_1 = 0x7f0806a0;
  
  public static final int rc_ic_volume_2 = 0x7f0806a1;
  
  public static final int rc_ic_volume_3 = 0x7f0806a2;
  
  public static final int rc_ic_volume_4 = 0x7f0806a3;
  
  public static final int rc_ic_volume_5 = 0x7f0806a4;
  
  public static final int rc_ic_volume_6 = 0x7f0806a5;
  
  public static final int rc_ic_volume_7 = 0x7f0806a6;
  
  public static final int rc_ic_volume_8 = 0x7f0806a7;
  
  public static final int rc_ic_volume_cancel = 0x7f0806a8;
  
  public static final int rc_ic_volume_wraning = 0x7f0806a9;
  
  public static final int rc_ic_warning = 0x7f0806aa;
  
  public static final int rc_ic_yes = 0x7f0806ab;
  
  public static final int rc_ic_yes_hover = 0x7f0806ac;
  
  public static final int rc_ic_yes_selector = 0x7f0806ad;
  
  public static final int rc_icon_admin = 0x7f0806ae;
  
  public static final int rc_icon_admin_hover = 0x7f0806af;
  
  public static final int rc_icon_emoji_delete = 0x7f0806b0;
  
  public static final int rc_icon_rt_message_left = 0x7f0806b1;
  
  public static final int rc_icon_rt_message_right = 0x7f0806b2;
  
  public static final int rc_icon_video_play = 0x7f0806b3;
  
  public static final int rc_icon_video_tag = 0x7f0806b4;
  
  public static final int rc_image_default = 0x7f0806b5;
  
  public static final int rc_image_download = 0x7f0806b6;
  
  public static final int rc_image_download_failed = 0x7f0806b7;
  
  public static final int rc_image_error = 0x7f0806b8;
  
  public static final int rc_img_camera = 0x7f0806b9;
  
  public static final int rc_input_sub_menu_bg = 0x7f0806ba;
  
  public static final int rc_item_list_selector = 0x7f0806bb;
  
  public static final int rc_item_top_list_selector = 0x7f0806bc;
  
  public static final int rc_keyboard = 0x7f0806bd;
  
  public static final int rc_keyboard_hover = 0x7f0806be;
  
  public static final int rc_keyboard_selector = 0x7f0806bf;
  
  public static final int rc_loading = 0x7f0806c0;
  
  public static final int rc_location_bubble = 0x7f0806c1;
  
  public static final int rc_location_marker = 0x7f0806c2;
  
  public static final int rc_mebmer_delete = 0x7f0806c3;
  
  public static final int rc_menu_background_selector = 0x7f0806c4;
  
  public static final int rc_menu_keyboard = 0x7f0806c5;
  
  public static final int rc_menu_keyboard_hover = 0x7f0806c6;
  
  public static final int rc_menu_keyboard_selector = 0x7f0806c7;
  
  public static final int rc_menu_text = 0x7f0806c8;
  
  public static final int rc_menu_text_hover = 0x7f0806c9;
  
  public static final int rc_menu_text_selector = 0x7f0806ca;
  
  public static final int rc_menu_trangle = 0x7f0806cb;
  
  public static final int rc_message_checkbox = 0x7f0806cc;
  
  public static final int rc_nearby_checked = 0x7f0806cd;
  
  public static final int rc_no = 0x7f0806ce;
  
  public static final int rc_no_hover = 0x7f0806cf;
  
  public static final int rc_notification_connecting = 0x7f0806d0;
  
  public static final int rc_notification_connecting_animated = 0x7f0806d1;
  
  public static final int rc_notification_network_available = 0x7f0806d2;
  
  public static final int rc_origin_check_nor = 0x7f0806d3;
  
  public static final int rc_origin_check_sel = 0x7f0806d4;
  
  public static final int rc_pb_file_download_progress = 0x7f0806d5;
  
  public static final int rc_pb_file_download_progress_background = 0x7f0806d6;
  
  public static final int rc_pb_file_download_progress_progress = 0x7f0806d7;
  
  public static final int rc_picsel_back_normal = 0x7f0806d8;
  
  public static final int rc_picsel_back_pressed = 0x7f0806d9;
  
  public static final int rc_picsel_catalog_pic_shadow = 0x7f0806da;
  
  public static final int rc_picsel_catalog_selected = 0x7f0806db;
  
  public static final int rc_picsel_empty_pic = 0x7f0806dc;
  
  public static final int rc_picsel_pictype_normal = 0x7f0806dd;
  
  public static final int rc_plugin_default = 0x7f0806de;
  
  public static final int rc_plugin_toggle_selector = 0x7f0806df;
  
  public static final int rc_praise = 0x7f0806e0;
  
  public static final int rc_praise_hover = 0x7f0806e1;
  
  public static final int rc_progress_sending_style = 0x7f0806e2;
  
  public static final int rc_public_service_menu_bg = 0x7f0806e3;
  
  public static final int rc_radio_button_off = 0x7f0806e4;
  
  public static final int rc_radio_button_on = 0x7f0806e5;
  
  public static final int rc_read_receipt = 0x7f0806e6;
  
  public static final int rc_read_receipt_request = 0x7f0806e7;
  
  public static final int rc_read_receipt_request_button = 0x7f0806e8;
  
  public static final int rc_read_receipt_request_hover = 0x7f0806e9;
  
  public static final int rc_real_time_location_exit = 0x7f0806ea;
  
  public static final int rc_real_time_location_hide = 0x7f0806eb;
  
  public static final int rc_receive_voice_one = 0x7f0806ec;
  
  public static final int rc_receive_voice_three = 0x7f0806ed;
  
  public static final int rc_receive_voice_two = 0x7f0806ee;
  
  public static final int rc_rt_loc_myself = 0x7f0806ef;
  
  public static final int rc_rt_loc_other = 0x7f0806f0;
  
  public static final int rc_rt_location_arrow = 0x7f0806f1;
  
  public static final int rc_rt_location_bar = 0x7f0806f2;
  
  public static final int rc_search_icon = 0x7f0806f3;
  
  public static final int rc_sel_picsel_toolbar_back = 0x7f0806f4;
  
  public static final int rc_sel_picsel_toolbar_send = 0x7f0806f5;
  
  public static final int rc_select_check_nor = 0x7f0806f6;
  
  public static final int rc_select_check_sel = 0x7f0806f7;
  
  public static final int rc_select_multi_delete = 0x7f0806f8;
  
  public static final int rc_selector_grid_camera_mask = 0x7f0806f9;
  
  public static final int rc_selector_title_back_press = 0x7f0806fa;
  
  public static final int rc_selector_title_pic_back_press = 0x7f0806fb;
  
  public static final int rc_send_toggle = 0x7f0806fc;
  
  public static final int rc_send_toggle_hover = 0x7f0806fd;
  
  public static final int rc_send_toggle_selector = 0x7f0806fe;
  
  public static final int rc_send_toggle_shape_normal = 0x7f0806ff;
  
  public static final int rc_send_toggle_shape_pressed = 0x7f080700;
  
  public static final int rc_send_voice_one = 0x7f080701;
  
  public static final int rc_send_voice_three = 0x7f080702;
  
  public static final int rc_send_voice_two = 0x7f080703;
  
  public static final int rc_sp_grid_mask = 0x7f080704;
  
  public static final int rc_switch_btn = 0x7f080705;
  
  public static final int rc_tab_emoji = 0x7f080706;
  
  public static final int rc_unread_count_bg = 0x7f080707;
  
  public static final int rc_unread_msg_arrow = 0x7f080708;
  
  public static final int rc_unread_msg_bg_style = 0x7f080709;
  
  public static final int rc_unread_remind_list_count = 0x7f08070a;
  
  public static final int rc_unread_remind_without_count = 0x7f08070b;
  
  public static final int rc_voice_icon_left = 0x7f08070c;
  
  public static final int rc_voice_icon_right = 0x7f08070d;
  
  public static final int rc_voice_input_selector = 0x7f08070e;
  
  public static final int rc_voice_input_toggle = 0x7f08070f;
  
  public static final int rc_voice_input_toggle_hover = 0x7f080710;
  
  public static final int rc_voice_toggle_selector = 0x7f080711;
  
  public static final int rc_voice_unread = 0x7f080712;
  
  public static final int rc_voide_message_unread = 0x7f080713;
  
  public static final int rc_white_bg_shape = 0x7f080714;
  
  public static final int rce_staff_unvisible_background = 0x7f080715;
  
  public static final int record_btn_selector = 0x7f080716;
  
  public static final int record_down_selector = 0x7f080717;
  
  public static final int rewrite_normal = 0x7f08071a;
  
  public static final int rewrite_pressed = 0x7f08071b;
  
  public static final int rewrite_selector = 0x7f08071c;
  
  public static final int root_node = 0x7f080720;
  
  public static final int round_rectangle_shadow_bg = 0x7f080722;
  
  public static final int sample_footer_loading = 0x7f080723;
  
  public static final int sample_footer_loading_progress = 0x7f080724;
  
  public static final int scan_hit_text_bg = 0x7f080725;
  
  public static final int scrollbar_vertical_thumb = 0x7f080726;
  
  public static final int search = 0x7f080727;
  
  public static final int search_bg_shape = 0x7f080728;
  
  public static final int secondary_btn_normal_shape = 0x7f08072a;
  
  public static final int secondary_btn_pressed_shape = 0x7f08072b;
  
  public static final int secondary_btn_selector = 0x7f08072c;
  
  public static final int seek_progress = 0x7f080737;
  
  public static final int seek_thumb = 0x7f080738;
  
  public static final int selector_menu_popupwindow_item = 0x7f08073e;
  
  public static final int selector_pickerview_btn = 0x7f08073f;
  
  public static final int selector_searchtype_textcolor = 0x7f080740;
  
  public static final int selector_two_column_list_item = 0x7f080743;
  
  public static final int setting_user_head_default = 0x7f080749;
  
  public static final int shadow_problem_item_bg = 0x7f08074a;
  
  public static final int shape_dotted_box_item = 0x7f08074d;
  
  public static final int shape_guide_dot = 0x7f080752;
  
  public static final int shape_guide_dot_click = 0x7f080753;
  
  public static final int shape_need_sign = 0x7f080756;
  
  public static final int shape_not_need_sign = 0x7f080757;
  
  public static final int shape_record_window = 0x7f08075b;
  
  public static final int shape_two_column_list_item_normal = 0x7f08075e;
  
  public static final int shape_two_column_list_item_pressed = 0x7f08075f;
  
  public static final int show_projdoc_info = 0x7f080762;
  
  public static final int show_projdoc_info_press = 0x7f080763;
  
  public static final int show_projdoc_info_selector = 0x7f080764;
  
  public static final int slide_up_reminder = 0x7f080765;
  
  public static final int stat_sys_third_app_notify = 0x7f080793;
  
  public static final int sym_keyboard_delete_holo_dark = 0x7f08079e;
  
  public static final int tab_tv_selector = 0x7f0807ae;
  
  public static final int tab_txt_selector = 0x7f0807af;
  
  public static final int task_operatedialog_textcolor_selector = 0x7f0807b3;
  
  public static final int test_level_drawable = 0x7f0807b4;
  
  public static final int thumb_shape = 0x7f0807b5;
  
  public static final int tiled_background = 0x7f0807b6;
  
  public static final int toggle_btn_selector = 0x7f0807b8;
  
  public static final int toggle_button_close = 0x7f0807b9;
  
  public static final int toggle_button_open = 0x7f0807ba;
  
  public static final int tooltip_frame_dark = 0x7f0807bb;
  
  public static final int tooltip_frame_light = 0x7f0807bc;
  
  public static final int top_bar_add = 0x7f0807bd;
  
  public static final int top_bar_back = 0x7f0807be;
  
  public static final int topbar_album_selector = 0x7f0807bf;
  
  public static final int topbar_back_normal = 0x7f0807c0;
  
  public static final int topbar_back_pressed = 0x7f0807c1;
  
  /**
   * This field is a blank final assigned in the static block, like hint_net_error. Its value sits
   * between topbar_back_pressed at 0x7f0807c1 and topbar_back_selector_boss at 0x7f0807c3. Any new
   * value must not collide with either neighbour.
   */
  public static final int topbar_back_selector;
  
  public static final int topbar_back_selector_boss = 0x7f0807c3;
  
  public static final int topbar_bg1 = 0x7f0807c4;
  
  /**
   * This field is a blank final assigned in the static block. topbar_bg1 is 0x7f0807c4 and
   * topbar_close_normal is 0x7f0807c9. The value assigned later, 0x7f0807c5, keeps the ascending
   * order of the surrounding fields.
   */
  public static final int topbar_bg2;
  
  public static final int topbar_close_normal = 0x7f0807c9;
  
  public static final int topbar_close_pressed = 0x7f0807ca;
  
  /**
   * This field is a blank final assigned in the static block. It is therefore read from this class
   * at run time rather than copied into callers, and switch statements cannot use it as a case
   * label.
   */
  public static final int topbar_close_selector;
  
  public static final int topbar_complete_normal = 0x7f0807cc;
  
  public static final int topbar_complete_pressed = 0x7f0807cd;
  
  public static final int topbar_complete_selector = 0x7f0807ce;
  
  public static final int topbar_create_co_normal1 = 0x7f0807d5;
  
  public static final int topbar_create_co_normal2 = 0x7f0807d6;
  
  public static final int topbar_create_co_pressed1 = 0x7f0807d7;
  
  public static final int topbar_create_co_pressed2 = 0x7f0807d8;
  
  public static final int topbar_create_co_selector1 = 0x7f0807d9;
  
  public static final int topbar_create_co_selector2 = 0x7f0807da;
  
  public static final int topbar_delete_selector = 0x7f0807db;
  
  public static final int topbar_downloaded_normal = 0x7f0807dc;
  
  public static final int topbar_downloaded_pressed = 0x7f0807dd;
  
  public static final int topbar_downloaded_selector = 0x7f0807de;
  
  public static final int topbar_edit_normal = 0x7f0807df;
  
  public static final int topbar_edit_pressed = 0x7f0807e0;
  
  public static final int topbar_edit_selector = 0x7f0807e1;
  
  public static final int topbar_filtered_normal1 = 0x7f0807e2;
  
  public static final int topbar_filtered_normal2 = 0x7f0807e3;
  
  public static final int topbar_filtered_pressed1 = 0x7f0807e4;
  
  public static final int topbar_filtered_pressed2 = 0x7f0807e5;
  
  public static final int topbar_filtered_selector1 = 0x7f0807e6;
  
  public static final int topbar_filtered_selector2 = 0x7f0807e7;
  
  public static final int topbar_more_normal = 0x7f0807ee;
  
  public static final int topbar_more_operate = 0x7f0807ef;
  
  public static final int topbar_more_operate_hor = 0x7f0807f0;
  
  public static final int topbar_more_pressed = 0x7f0807f1;
  
  public static final int topbar_more_selector = 0x7f0807f2;
  
  public static final int topbar_photo_album_normal = 0x7f0807f6;
  
  public static final int topbar_photo_album_pressed = 0x7f0807f7;
  
  public static final int topbar_scan_normal = 0x7f0807f8;
  
  public static final int topbar_scan_normal_c = 0x7f0807f9;
  
  public static final int topbar_scan_normal_r = 0x7f0807fa;
  
  public static final int topbar_scan_pressed = 0x7f0807fb;
  
  public static final int topbar_scan_pressed_c = 0x7f0807fc;
  
  public static final int topbar_scan_pressed_r = 0x7f0807fd;
  
  public static final int topbar_scan_selector = 0x7f0807fe;
  
  public static final int topbar_scan_selector_c = 0x7f0807ff;
  
  public static final int topbar_scan_selector_r = 0x7f080800;
  
  public static final int topbar_search_bg = 0x7f080801;
  
  public static final int topbar_search_normal = 0x7f080802;
  
  public static final int topbar_search_normal_c = 0x7f080803;
  
  public static final int topbar_search_pressed = 0x7f080804;
  
  public static final int topbar_search_pressed_c = 0x7f080805;
  
  public static final int topbar_search_selector = 0x7f080806;
  
  public static final int topbar_search_selector_c = 0x7f080807;
  
  public static final int topbar_under_bg1 = 0x7f08081d;
  
  public static final int topbar_unfilter_normal1 = 0x7f08081e;
  
  public static final int topbar_unfilter_normal2 = 0x7f08081f;
  
  public static final int topbar_unfilter_pressed1 = 0x7f080820;
  
  public static final int topbar_unfilter_pressed2 = 0x7f080821;
  
  public static final int topbar_unfilter_selector1 = 0x7f080822;
  
  public static final int topbar_unfilter_selector2 = 0x7f080823;
  
  public static final int tv_dateselect_alltype_customdate_selector = 0x7f080829;
  
  public static final int tv_dateselect_customdate_left_select_shape = 0x7f08082a;
  
  public static final int tv_dateselect_customdate_left_selector = 0x7f08082b;
  
  public static final int tv_dateselect_customdate_left_unselect_shape = 0x7f08082c;
  
  public static final int tv_dateselect_customdate_right_select_shape = 0x7f08082d;
  
  public static final int tv_dateselect_customdate_right_selector = 0x7f08082e;
  
  public static final int tv_dateselect_customdate_right_unselect_shape = 0x7f08082f;
  
  public static final int tv_switch_page_shape = 0x7f080830;
  
  /**
   * The u-prefixed fields have ids separate from the emoji_ fields, even where the name suffix
   * matches. For example, emoji_1f600 is 0x7f0801ed and u1f600 is 0x7f08086b, so the two families
   * cannot be swapped by name.
   */
  public static final int u1f004 = 0x7f080831;
  
  public static final int u1f12 = 0x7f080832;
  
  public static final int u1f30f = 0x7f080833;
  
  public static final int u1f319 = 0x7f080834;
  
  public static final int u1f332 = 0x7f080835;
  
  public static final int u1f339 = 0x7f080836;
  
  public static final int u1f33b = 0x7f080837;
  
  public static final int u1f349 = 0x7f080838;
  
  public static final int u1f356 = 0x7f080839;
  
  public static final int u1f35a = 0x7f08083a;
  
  public static final int u1f366 = 0x7f08083b;
  
  public static final int u1f36b = 0x7f08083c;
  
  public static final int u1f377 = 0x7f08083d;
  
  public static final int u1f37b = 0x7f08083e;
  
  public static final int u1f381 = 0x7f08083f;
  
  public static final int u1f382 = 0x7f080840;
  
  public static final int u1f384 = 0x7f080841;
  
  public static final int u1f389 = 0x7f080842;
  
  public static final int u1f393 = 0x7f080843;
  
  public static final int u1f3a4 = 0x7f080844;
  
  public static final int u1f3b2 = 0x7f080845;
  
  public static final int u1f3b5 = 0x7f080846;
  
  public static final int u1f3c0 = 0x7f080847;
  
  public static final int u1f3c2 = 0x7f080848;
  
  public static final int u1f3e1 = 0x7f080849;
  
  public static final int u1f434 = 0x7f08084a;
  
  public static final int u1f436 = 0x7f08084b;
  
  public static final int u1f437 = 0x7f08084c;
  
  public static final int u1f44a = 0x7f08084d;
  
  public static final int u1f44c = 0x7f08084e;
  
  public static final int u1f44d = 0x7f08084f;
  
  public static final int u1f44e = 0x7f080850;
  
  public static final int u1f44f = 0x7f080851;
  
  public static final int u1f451 = 0x7f080852;
  
  public static final int u1f46a = 0x7f080853;
  
  public static final int u1f46b = 0x7f080854;
  
  public static final int u1f47b = 0x7f080855;
  
  public static final int u1f47c = 0x7f080856;
  
  public static final int u1f47d = 0x7f080857;
  
  public static final int u1f47f = 0x7f080858;
  
  public static final int u1f484 = 0x7f080859;
  
  public static final int u1f48a = 0x7f08085a;
  
  public static final int u1f48b = 0x7f08085b;
  
  public static final int u1f48d = 0x7f08085c;
  
  public static final int u1f494 = 0x7f08085d;
  
  public static final int u1f4a1 = 0x7f08085e;
  
  public static final int u1f4a2 = 0x7f08085f;
  
  public static final int u1f4a3 = 0x7f080860;
  
  public static final int u1f4a4 = 0x7f080861;
  
  public static final int u1f4a9 = 0x7f080862;
  
  public static final int u1f4aa = 0x7f080863;
  
  public static final int u1f4b0 = 0x7f080864;
  
  public static final int u1f4da = 0x7f080865;
  
  public static final int u1f4de = 0x7f080866;
  
  public static final int u1f4e2 = 0x7f080867;
  
  public static final int u1f525 = 0x7f080868;
  
  public static final int u1f52b = 0x7f080869;
  
  public static final int u1f556 = 0x7f08086a;
  
  public static final int u1f600 = 0x7f08086b;
  
  public static final int u1f601 = 0x7f08086c;
  
  public static final int u1f602 = 0x7f08086d;
  
  public static final int u1f603 = 0x7f08086e;
  
  public static final int u1f605 = 0x7f08086f;
  
  public static final int u1f606 = 0x7f080870;
  
  public static final int u1f607 = 0x7f080871;
  
  public static final int u1f608 = 0x7f080872;
  
  public static final int u1f609 = 0x7f080873;
  
  public static final int u1f60a = 0x7f080874;
  
  public static final int u1f60b = 0x7f080875;
  
  public static final int u1f60c = 0x7f080876;
  
  public static final int u1f60d = 0x7f080877;
  
  public static final int u1f60e = 0x7f080878;
  
  public static final int u1f60f = 0x7f080879;
  
  public static final int u1f611 = 0x7f08087a;
  
  public static final int u1f612 = 0x7f08087b;
  
  public static final int u1f613 = 0x7f08087c;
  
  public static final int u1f614 = 0x7f08087d;
  
  public static final int u1f615 = 0x7f08087e;
  
  public static final int u1f616 = 0x7f08087f;
  
  public static final int u1f618 = 0x7f080880;
  
  public static final int u1f61a = 0x7f080881;
  
  public static final int u1f61c = 0x7f080882;
  
  public static final int u1f61d = 0x7f080883;
  
  public static final int u1f61e = 0x7f080884;
  
  public static final int u1f61f = 0x7f080885;
  
  public static final int u1f621 = 0x7f080886;
  
  public static final int u1f622 = 0x7f080887;
  
  public static final int u1f623 = 0x7f080888;
  
  public static final int u1f624 = 0x7f080889;
  
  public static final int u1f628 = 0x7f08088a;
  
  public static final int u1f629 = 0x7f08088b;
  
  public static final int u1f62a = 0x7f08088c;
  
  public static final int u1f62b = 0x7f08088d;
  
  public static final int u1f62c = 0x7f08088e;
  
  public static final int u1f62d = 0x7f08088f;
  
  public static final int u1f62e = 0x7f080890;
  
  public static final int u1f62f = 0x7f080891;
  
  public static final int u1f630 = 0x7f080892;
  
  public static final int u1f631 = 0x7f080893;
  
  public static final int u1f632 = 0x7f080894;
  
  public static final int u1f633 = 0x7f080895;
  
  public static final int u1f634 = 0x7f080896;
  
  public static final int u1f635 = 0x7f080897;
  
  public static final int u1f636 = 0x7f080898;
  
  public static final int u1f637 = 0x7f080899;
  
  public static final int u1f648 = 0x7f08089a;
  
  public static final int u1f649 = 0x7f08089b;
  
  public static final int u1f64a = 0x7f08089c;
  
  public static final int u1f64f = 0x7f08089d;
  
  public static final int u1f680 = 0x7f08089e;
  
  public static final int u1f6ab = 0x7f08089f;
  
  public static final int u1f6b2 = 0x7f0808a0;
  
  public static final int u1f6bf = 0x7f0808a1;
  
  public static final int u1f91d = 0x7f0808a2;
  
  public static final int u23f0 = 0x7f0808a3;
  
  public static final int u23f3 = 0x7f0808a4;
  
  public static final int u2600 = 0x7f0808a5;
  
  public static final int u2601 = 0x7f0808a6;
  
  public static final int u2614 = 0x7f0808a7;
  
  public static final int u2615 = 0x7f0808a8;
  
  public static final int u261d = 0x7f0808a9;
  
  public static final int u263a = 0x7f0808aa;
  
  public static final int u26a1 = 0x7f0808ab;
  
  public static final int u26bd = 0x7f0808ac;
  
  public static final int u26c4 = 0x7f0808ad;
  
  public static final int u26c5 = 0x7f0808ae;
  
  public static final int u270a = 0x7f0808af;
  
  public static final int u270b = 0x7f0808b0;
  
  public static final int u270c = 0x7f0808b1;
  
  public static final int u270f = 0x7f0808b2;
  
  public static final int u2744 = 0x7f0808b3;
  
  public static final int u2764 = 0x7f0808b4;
  
  public static final int u2b50 = 0x7f0808b5;
  
  public static final int ucrop_crop = 0x7f0808b6;
  
  public static final int ucrop_ic_angle = 0x7f0808b7;
  
  public static final int ucrop_ic_crop = 0x7f0808b8;
  
  public static final int ucrop_ic_crop_unselected = 0x7f0808b9;
  
  public static final int ucrop_ic_cross = 0x7f0808ba;
  
  public static final int ucrop_ic_done = 0x7f0808bb;
  
  public static final int ucrop_ic_next = 0x7f0808bc;
  
  public static final int ucrop_ic_reset = 0x7f0808bd;
  
  public static final int ucrop_ic_rotate = 0x7f0808be;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f0808bf;
  
  public static final int ucrop_ic_scale = 0x7f0808c0;
  
  public static final int ucrop_ic_scale_unselected = 0x7f0808c1;
  
  public static final int ucrop_rotate = 0x7f0808c2;
  
  public static final int ucrop_scale = 0x7f0808c3;
  
  public static final int ucrop_shadow_upside = 0x7f0808c4;
  
  public static final int ucrop_vector_ic_crop = 0x7f0808c5;
  
  public static final int ucrop_vector_loader = 0x7f0808c6;
  
  public static final int ucrop_vector_loader_animated = 0x7f0808c7;
  
  public static final int ucrop_wrapper_controls_shape = 0x7f0808c8;
  
  public static final int up_arrow_nor = 0x7f0808ca;
  
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f0808d6;
  
  public static final int upsdk_cancel_bg = 0x7f0808d7;
  
  public static final int upsdk_cancel_normal = 0x7f0808d8;
  
  public static final int upsdk_cancel_pressed_bg = 0x7f0808d9;
  
  public static final int upsdk_third_download_bg = 0x7f0808da;
  
  public static final int upsdk_update_all_button = 0x7f0808db;
  
  public static final int utils_toast_bg = 0x7f0808dc;
  
  public static final int view_rename_bg_shape = 0x7f0808dd;
  
  public static final int view_search_bg = 0x7f0808de;
  
  /**
   * wheel_bg at 0x7f0808e0 follows view_search_bg at 0x7f0808de, skipping 0x7f0808df. wheel_val at
   * 0x7f0808e1 is the highest id declared in this class.
   */
  public static final int wheel_bg = 0x7f0808e0;
  
  public static final int wheel_val = 0x7f0808e1;
  
  // Assigned here rather than inline, so these ids are not compile-time constants.
  static {
    // These four assignments run once, when the JVM initializes the class, before any other code
    // can read the fields. Each value fills its slot in the ascending sequence: 0x7f08031f lies
    // between 0x7f08031e and 0x7f080320.
    hint_net_error = 0x7f08031f;
    topbar_back_selector = 0x7f0807c2;
    topbar_bg2 = 0x7f0807c5;
    topbar_close_selector = 0x7f0807cb;
  }
  
  /**
   * The constructor is private and never called inside the class, so no instance of this holder
   * can exist. All access goes through the static fields.
   */
  private R$drawable() {}
}
