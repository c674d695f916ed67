package com.selroria.libldn;

import androidx.annotation.StringRes;

public final class R {
    /**
     * Holds one int id for each drawable resource. Code passes these ids to the Android resource APIs
     * instead of using file names. The class is final and its constructor is private, so it is never
     * subclassed or instantiated and only serves as a namespace for the constants. Every value shares
     * the prefix 0x7f08 and they ascend in field order. Two fields must never hold the same value, or
     * both names would load the same drawable.
     */
    public static final class drawable {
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
  private drawable() {}
    }
    /**
     * Integer resource ids, one per field name, kept as a final class of static constants. Each field
     * is a static final int with a literal initializer, so javac treats it as a compile-time constant
     * and copies the number into every class that reads it. A changed value therefore reaches a caller
     * only when that caller is recompiled too. For the same reason these fields are legal as case
     * labels in a switch.
     */
    public static final class id {
  /**
   * Fields are listed in string order of their names, and each value is larger than the one
   * before. In that order uppercase names come before lowercase ones, and digit suffixes compare
   * as text, so "10" sorts before "2". Refer to each id by its field name rather than by its
   * position in the list.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int BaseQuickAdapter_databinding_support = 2131361795;

  public static final int BaseQuickAdapter_dragging_support = 2131361796;

  public static final int BaseQuickAdapter_swiping_support = 2131361797;

  public static final int BaseQuickAdapter_viewholder_support = 2131361798;

  public static final int C = 2131361799;

  public static final int CE = 2131361800;

  /**
   * Values are not contiguous: CE above is 2131361800 and EC here is 2131361802. Adding an offset
   * to one id does not reliably give the id of the next field. Look each one up by name.
   */
  public static final int EC = 2131361802;

  public static final int Emoji_GridView = 2131361803;

  /**
   * FILL and the lowercase fill further down are two separate fields with separate values,
   * 2131361804 and 2131362376. Java names are case-sensitive, so writing one where the other was
   * meant silently selects a different id.
   */
  public static final int FILL = 2131361804;

  public static final int NO_DEBUG = 2131361807;

  public static final int SC = 2131361808;

  public static final int SCE = 2131361809;

  public static final int SHOW_ALL = 2131361811;

  public static final int SHOW_PATH = 2131361812;

  public static final int SHOW_PROGRESS = 2131361813;

  public static final int STROKE = 2131361814;

  public static final int TOP_END = 2131361816;

  public static final int TOP_START = 2131361817;

  public static final int ac_iv_search_loading = 2131361819;

  public static final int ac_ll_filter_view = 2131361820;

  public static final int accelerate = 2131361821;

  public static final int acceptButton = 2131361822;

  public static final int accessibility_action_clickable_span = 2131361823;

  /**
   * The 32 accessibility_custom_action fields, numbered 0 to 31, hold the consecutive values
   * 2131361824 to 2131361855. They are ordered by name as text, so _10 comes right after _1. The
   * id for suffix n is therefore not 2131361824 + n. For example, _2 is 2131361836, twelve above
   * _0 rather than two.
   */
  public static final int accessibility_custom_action_0 = 2131361824;

  public static final int accessibility_custom_action_1 = 2131361825;

  public static final int accessibility_custom_action_10 = 2131361826;

  public static final int accessibility_custom_action_11 = 2131361827;

  public static final int accessibility_custom_action_12 = 2131361828;

  public static final int accessibility_custom_action_13 = 2131361829;

  public static final int accessibility_custom_action_14 = 2131361830;

  public static final int accessibility_custom_action_15 = 2131361831;

  public static final int accessibility_custom_action_16 = 2131361832;

  public static final int accessibility_custom_action_17 = 2131361833;

  public static final int accessibility_custom_action_18 = 2131361834;

  public static final int accessibility_custom_action_19 = 2131361835;

  /**
   * Sorted after _19 because "2" follows "19" as text. That puts this value at 2131361836, not at
   * the base plus two.
   */
  public static final int accessibility_custom_action_2 = 2131361836;

  public static final int accessibility_custom_action_20 = 2131361837;

  public static final int accessibility_custom_action_21 = 2131361838;

  public static final int accessibility_custom_action_22 = 2131361839;

  public static final int accessibility_custom_action_23 = 2131361840;

  public static final int accessibility_custom_action_24 = 2131361841;

  public static final int accessibility_custom_action_25 = 2131361842;

  public static final int accessibility_custom_action_26 = 2131361843;

  public static final int accessibility_custom_action_27 = 2131361844;

  public static final int accessibility_custom_action_28 = 2131361845;

  public static final int accessibility_custom_action_29 = 2131361846;

  public static final int accessibility_custom_action_3 = 2131361847;

  public static final int accessibility_custom_action_30 = 2131361848;

  public static final int accessibility_custom_action_31 = 2131361849;

  public static final int accessibility_custom_action_4 = 2131361850;

  public static final int accessibility_custom_action_5 = 2131361851;

  public static final int accessibility_custom_action_6 = 2131361852;

  public static final int accessibility_custom_action_7 = 2131361853;

  public static final int accessibility_custom_action_8 = 2131361854;

  public static final int accessibility_custom_action_9 = 2131361855;

  public static final int account = 2131361859;

  public static final int action = 2131361872;

  /**
   * action0 (2131361873) directly follows action (2131361872). Its trailing digit belongs to the
   * name and does not start a numbered series.
   */
  public static final int action0 = 2131361873;

  public static final int actionDown = 2131361874;

  public static final int actionDownUp = 2131361875;

  public static final int actionUp = 2131361876;

  public static final int action_bar = 2131361877;

  public static final int action_bar_activity_content = 2131361878;

  public static final int action_bar_container = 2131361879;

  public static final int action_bar_root = 2131361880;

  public static final int action_bar_spinner = 2131361881;

  public static final int action_bar_subtitle = 2131361882;

  public static final int action_bar_title = 2131361883;

  public static final int action_container = 2131361884;

  public static final int action_context_bar = 2131361885;

  public static final int action_divider = 2131361886;

  public static final int action_image = 2131361887;

  public static final int action_menu_divider = 2131361888;

  public static final int action_menu_presenter = 2131361889;

  public static final int action_mode_bar = 2131361890;

  public static final int action_mode_bar_stub = 2131361891;

  public static final int action_mode_close_button = 2131361892;

  public static final int action_text = 2131361893;

  public static final int actions = 2131361894;

  public static final int activity_chooser_view_content = 2131361895;

  public static final int add = 2131361898;

  public static final int add_photo_layout = 2131361899;

  public static final int alertTitle = 2131361901;

  public static final int aligned = 2131361902;

  public static final int allStates = 2131361904;

  public static final int allsize_textview = 2131361909;

  public static final int androidx_window_activity_scope = 2131361912;

  public static final int animateToEnd = 2131361913;

  public static final int animateToStart = 2131361914;

  public static final int annotType = 2131361915;

  public static final int antiClockwise = 2131361916;

  public static final int anticipate = 2131361917;

  public static final int appsize_textview = 2131361918;

  public static final int arc = 2131361919;

  public static final int asConfigured = 2131361920;

  public static final int async = 2131361921;

  public static final int attachment_file = 2131361924;

  public static final int attachment_pic = 2131361925;

  public static final int auto = 2131361927;

  public static final int autoComplete = 2131361928;

  public static final int autoCompleteToEnd = 2131361929;

  public static final int autoCompleteToStart = 2131361930;

  public static final int back = 2131361931;

  public static final int barrier = 2131361944;

  public static final int baseline = 2131361945;

  public static final int bestChoice = 2131361948;

  public static final int bianzhi_time_txt = 2131361949;

  public static final int big = 2131361950;

  public static final int big_pic = 2131361951;

  public static final int blocking = 2131361952;

  public static final int bottom = 2131361954;

  public static final int bounce = 2131361957;

  public static final int btnCancel = 2131361962;

  public static final int btnSubmit = 2131361963;

  public static final int btn_back = 2131361967;

  public static final int btn_cancel_filter = 2131361968;

  public static final int btn_clip = 2131361971;

  public static final int btn_del_record = 2131361973;

  public static final int btn_left = 2131361979;

  public static final int btn_more = 2131361980;

  public static final int btn_no_filter = 2131361982;

  public static final int btn_recommend_dept_close = 2131361988;

  public static final int btn_rerecord = 2131361989;

  public static final int btn_reset_filter = 2131361990;

  public static final int btn_retry = 2131361991;

  public static final int btn_right = 2131361992;

  public static final int btn_start_play = 2131361995;

  public static final int btn_text = 2131361998;

  public static final int btn_undo = 2131361999;

  public static final int btn_yes_filter = 2131362003;

  public static final int button = 2131362005;

  public static final int buttonPanel = 2131362006;

  public static final int callMeasure = 2131362010;

  public static final int camera_mask = 2131362011;

  public static final int cancelAcceptButton = 2131362015;

  public static final int cancelAnnotButton = 2131362016;

  public static final int cancelDeleteButton = 2131362017;

  public static final int cancelMoreButton = 2131362018;

  public static final int cancelSearch = 2131362019;

  public static final int cancel_action = 2131362020;

  public static final int cancel_bg = 2131362021;

  /**
   * cancel_btn (2131362022) and cancel_button (2131362023) are different ids. A view declared with
   * one is not found by a lookup with the other.
   */
  public static final int cancel_btn = 2131362022;

  public static final int cancel_button = 2131362023;

  public static final int cancel_imageview = 2131362024;

  public static final int carryVelocity = 2131362028;

  public static final int catalog_listview = 2131362029;

  public static final int catalog_window = 2131362030;

  public static final int cb_selected_photo = 2131362034;

  public static final int cb_switch_extra = 2131362035;

  public static final int cedt_search = 2131362047;

  public static final int center = 2131362048;

  public static final int centerCrop = 2131362049;

  public static final int centerInside = 2131362050;

  public static final int cg_colors = 2131362053;

  public static final int chain = 2131362054;

  /**
   * chain2 happens to be chain + 1 (2131362054 and 2131362055). That holds only while no other
   * name sorts between them, so do not rely on it.
   */
  public static final int chain2 = 2131362055;

  public static final int check_tag_iv = 2131362057;

  public static final int checkbox = 2131362058;

  public static final int checked = 2131362060;

  public static final int chronometer = 2131362066;

  public static final int circle_center = 2131362068;

  public static final int civ_contact_avatar = 2131362070;

  public static final int civ_selected_cc_user_item = 2131362073;

  public static final int civ_user_avatar = 2131362074;

  public static final int clear_text = 2131362079;

  public static final int clockwise = 2131362082;

  public static final int closest = 2131362083;

  public static final int coil_request_manager = 2131362084;

  public static final int common_vp_photo = 2131362087;

  public static final int component_imgBtn = 2131362092;

  public static final int compress = 2131362093;

  public static final int compressVideoBar = 2131362094;

  /**
   * confirm_btn (2131362097) and confirm_button (2131362098) are distinct ids. Code that looks a
   * view up must use the same name the view was declared with.
   */
  public static final int confirm_btn = 2131362097;

  public static final int confirm_button = 2131362098;

  public static final int constraint = 2131362099;

  public static final int contact_sign_tv = 2131362103;

  public static final int container = 2131362105;

  public static final int content = 2131362108;

  public static final int contentPanel = 2131362109;

  public static final int content_container = 2131362110;

  public static final int content_layout = 2131362111;

  public static final int content_textview = 2131362113;

  public static final int contiguous = 2131362115;

  public static final int continuousVelocity = 2131362118;

  public static final int control_btn = 2131362119;

  public static final int controls_shadow = 2131362120;

  public static final int controls_wrapper = 2131362121;

  public static final int coordinator = 2131362122;

  public static final int copyTextButton = 2131362123;

  public static final int cos = 2131362124;

  public static final int countdown_time_receive = 2131362126;

  public static final int countdown_time_send = 2131362127;

  public static final int counterclockwise = 2131362128;

  public static final int cover_pop_win = 2131362130;

  public static final int cr_red = 2131362132;

  public static final int cr_white = 2131362133;

  public static final int cradle = 2131362134;

  public static final int csl_choose_dept_org = 2131362137;

  public static final int csl_common = 2131362138;

  public static final int currentState = 2131362141;

  public static final int custom = 2131362143;

  public static final int customPanel = 2131362144;

  public static final int cut = 2131362145;

  public static final int dataBinding = 2131362148;

  public static final int date_picker_actions = 2131362149;

  public static final int day = 2131362153;

  public static final int decelerate = 2131362155;

  public static final int decelerateAndComplete = 2131362156;

  public static final int decor_content_parent = 2131362160;

  public static final int default_activity_button = 2131362162;

  public static final int deleteButton = 2131362164;

  public static final int deleteLabel = 2131362165;

  public static final int deltaRelative = 2131362168;

  public static final int description = 2131362172;

  public static final int design_bottom_sheet = 2131362173;

  public static final int design_menu_item_action_area = 2131362174;

  public static final int design_menu_item_action_area_stub = 2131362175;

  public static final int design_menu_item_text = 2131362176;

  public static final int design_navigation_view = 2131362177;

  public static final int dialog_button = 2131362178;

  public static final int disjoint = 2131362186;

  public static final int divider = 2131362189;

  /**
   * divider2 is divider + 1 here (2131362189 and 2131362190). divider_group follows at 2131362193
   * after a gap, so the suffix is not a step count.
   */
  public static final int divider2 = 2131362190;

  public static final int divider_group = 2131362193;

  public static final int divider_indicator_tab = 2131362194;

  public static final int docNameText = 2131362201;

  public static final int doc_filter_layout = 2131362204;

  public static final int doc_name_txt = 2131362206;

  public static final int doc_size_txt = 2131362208;

  public static final int doc_tags_flowview = 2131362209;

  public static final int download_info_progress = 2131362211;

  public static final int dragAnticlockwise = 2131362212;

  public static final int dragClockwise = 2131362213;

  public static final int dragDown = 2131362214;

  public static final int dragEnd = 2131362215;

  public static final int dragLeft = 2131362216;

  public static final int dragRight = 2131362217;

  public static final int dragStart = 2131362218;

  public static final int dragUp = 2131362219;

  public static final int dropdown_menu = 2131362224;

  public static final int easeIn = 2131362228;

  public static final int easeInOut = 2131362229;

  public static final int easeOut = 2131362230;

  public static final int east = 2131362231;

  public static final int edge = 2131362232;

  public static final int editAnnotButton = 2131362234;

  public static final int edit_query = 2131362235;

  public static final int edt_content = 2131362242;

  public static final int edt_item_multiple_text_edit_value = 2131362248;

  public static final int edt_item_num_text_edit_value = 2131362249;

  public static final int edt_item_single_text_edit_value = 2131362250;

  public static final int edt_rename = 2131362258;

  public static final int edt_reply = 2131362259;

  public static final int edt_search_et = 2131362262;

  public static final int edt_value = 2131362270;

  public static final int elastic = 2131362272;

  public static final int elv_choose_dept = 2131362273;

  public static final int elv_filter = 2131362275;

  public static final int embed = 2131362277;

  public static final int emojicon_icon = 2131362278;

  public static final int emojis_backspace = 2131362279;

  public static final int emojis_pager = 2131362280;

  public static final int emojis_tab = 2131362281;

  /**
   * emojis_tab_0 through emojis_tab_5 take the six consecutive values 2131362282 to 2131362287,
   * right after emojis_tab at 2131362281. The digit in the name matches the offset from _0 only
   * because all six suffixes are single digits.
   */
  public static final int emojis_tab_0_recents = 2131362282;

  public static final int emojis_tab_1_people = 2131362283;

  public static final int emojis_tab_2_nature = 2131362284;

  public static final int emojis_tab_3_objects = 2131362285;

  public static final int emojis_tab_4_cars = 2131362286;

  public static final int emojis_tab_5_punctuation = 2131362287;

  public static final int end = 2131362288;

  public static final int endToStart = 2131362289;

  public static final int end_padder = 2131362290;

  public static final int enter = 2131362291;

  public static final int error_view = 2131362294;

  public static final int error_view_image =

  2131362295;

  public static final int error_view_retry_btn =

  2131362296;

  public static final int error_view_second_btn = 2131362297;

  public static final int error_view_text =

  2131362298;

  public static final int et_content = 2131362299;

  public static final int et_search = 2131362312;

  public static final int et_text = 2131362313;

  public static final int evaluate_text = 2131362315;

  public static final int expand_activities_button = 2131362367;

  public static final int expanded_menu = 2131362368;

  public static final int ext_common_phrases = 2131362369;

  public static final int ext_main_bar = 2131362370;

  public static final int fade = 2131362373;

  public static final int file_status_txt = 2131362375;

  public static final int fill = 2131362376;

  public static final int filled = 2131362379;

  public static final int filter_doc_main_layout = 2131362381;

  public static final int filter_layout = 2131362382;

  public static final int filter_main_layout = 2131362383;

  public static final int fitCenter = 2131362388;

  public static final int fitEnd = 2131362389;

  public static final int fitStart = 2131362390;

  public static final int fitXY = 2131362392;

  public static final int fixed = 2131362393;

  public static final int fl_inner = 2131362396;

  public static final int flip = 2131362397;

  public static final int floating = 2131362398;

  public static final int flyt_top = 2131362404;

  public static final int follow = 2131362407;

  public static final int forever = 2131362408;

  public static final int forum_tv = 2131362409;

  public static final int fragment_container_view_tag = 2131362411;

  public static final int frost = 2131362415;

  public static final int fullscreen_header = 2131362416;

  public static final int func = 2131362417;

  public static final int ghost_view = 2131362419;

  public static final int ghost_view_holder = 2131362420;

  public static final int glide_custom_view_target_tag = 2131362421;

  public static final int gone = 2131362422;

  public static final int graph_load_dialog = 2131362424;

  public static final int graph_load_progress_bar = 2131362425;

  public static final int graph_load_textview = 2131362426;

  public static final int gridlist = 2131362429;

  public static final int gridview = 2131362430;

  public static final int group_divider = 2131362436;

  public static final int group_downloading = 2131362437;

  public static final int half_round_rect = 2131362451;

  public static final int header_title = 2131362460;

  public static final int high_light_view = 2131362463;

  public static final int higher = 2131362464;

  public static final int highlightButton = 2131362465;

  public static final int hms_message_text = 2131362468;

  public static final int hms_progress_bar = 2131362469;

  public static final int hms_progress_text = 2131362470;

  public static final int home = 2131362471;

  public static final int honorRequest = 2131362473;

  public static final int horizontal_only = 2131362475;

  public static final int hour = 2131362476;

  public static final int ib_clip_cancel = 2131362479;

  public static final int ib_clip_done = 2131362480;

  public static final int ib_clip_rotate = 2131362481;

  public static final int ib_left = 2131362487;

  /**
   * ibtn1_topbar to ibtn3_topbar are 2131362492, 2131362493 and 2131362494. These are three
   * separate constants, not an array, so each one must be named in the code that uses it.
   */
  public static final int ibtn1_topbar = 2131362492;

  public static final int ibtn2_topbar = 2131362493;

  public static final int ibtn3_topbar = 2131362494;

  public static final int ibtn_end_delete = 2131362497;

  public static final int ibtn_filter_child_expand = 2131362498;

  public static final int ibtn_iknow = 2131362500;

  public static final int ibtn_left_topbar =

  2131362501;

  public static final int ibtn_more = 2131362502;

  public static final int ibtn_right_topbar =

  2131362503;

  public static final int ibtn_scan = 2131362504;

  public static final int ibtn_search = 2131362505;

  public static final int ibtn_self = 2131362507;

  public static final int ibtn_start_delete = 2131362508;

  public static final int ibtn_tasklist_iknow = 2131362509;

  public static final int icon = 2131362511;

  public static final int icon_group = 2131362512;

  public static final int id_bottom_ly = 2131362513;

  public static final int id_choose_dir = 2131362514;

  public static final int id_dir_item_count = 2131362515;

  public static final int id_dir_item_image = 2131362516;

  public static final int id_dir_item_name = 2131362517;

  public static final int id_gridView = 2131362518;

  public static final int id_item_image = 2131362519;

  public static final int id_item_select = 2131362520;

  public static final int id_list_dir = 2131362521;

  public static final int ignore = 2131362523;

  public static final int ignoreRequest = 2131362524;

  public static final int image = 2131362525;

  public static final int imageView = 2131362526;

  public static final int image_canvas = 2131362527;

  public static final int image_layout = 2131362528;

  public static final int image_view_crop = 2131362533;

  public static final int image_view_logo = 2131362534;

  public static final int image_view_state_aspect_ratio = 2131362535;

  public static final int image_view_state_rotate = 2131362536;

  public static final int image_view_state_scale = 2131362537;

  public static final int immediateStop = 2131362538;

  public static final int included = 2131362543;

  public static final int indeterminate = 2131362544;

  public static final int index_total = 2131362545;

  public static final int indicator_tab = 2131362546;

  public static final int info = 2131362547;

  public static final int inkButton = 2131362548;

  public static final int inside_circle = 2131362549;

  public static final int introduction = 2131362550;

  public static final int invisible = 2131362551;

  public static final int inward = 2131362552;

  public static final int italic = 2131362554;

  public static final int item_attachment = 2131362555;

  public static final int item_touch_helper_previous_elevation = 2131362560;

  public static final int iv_add = 2131362567;

  public static final int iv_all_project_cover = 2131362569;

  public static final int iv_all_project_type = 2131362570;

  public static final int iv_app_close = 2131362571;

  public static final int iv_app_title = 2131362574;

  public static final int iv_button = 2131362585;

  public static final int iv_cc_user_avatar = 2131362588;

  public static final int iv_cc_user_info_check = 2131362589;

  public static final int iv_cc_user_organ_check = 2131362590;

  public static final int iv_cc_user_role_check = 2131362591;

  public static final int iv_change_camera = 2131362592;

  public static final int iv_choose = 2131362599;

  public static final int iv_choose_dept_group = 2131362600;

  public static final int iv_close = 2131362602;

  public static final int iv_close_camera = 2131362603;

  public static final int iv_common_list = 2131362604;

  public static final int iv_company_name = 2131362607;

  public static final int iv_complete = 2131362608;

  public static final int iv_cover = 2131362618;

  public static final int iv_defect_photo = 2131362624;

  public static final int iv_del_photo = 2131362625;

  public static final int iv_delete = 2131362626;

  public static final int iv_dept_name = 2131362627;

  public static final int iv_doc_type = 2131362631;

  public static final int iv_error = 2131362638;

  public static final int iv_feedback_dialog = 2131362642;

  public static final int iv_filter = 2131362643;

  public static final int iv_filter_group_arrow = 2131362644;

  public static final int iv_function = 2131362651;

  public static final int iv_function_up = 2131362652;

  public static final int iv_icon = 2131362663;

  public static final int iv_insert_img = 2131362669;

  public static final int iv_item_person_edit_delete = 2131362675;

  public static final int iv_item_relation_edit_delete = 2131362677;

  public static final int iv_item_select_list_edit_delete = 2131362678;

  public static final int iv_location = 2131362683;

  public static final int iv_media = 2131362685;

  public static final int iv_module_add = 2131362688;

  public static final int iv_module_delete = 2131362689;

  public static final int iv_module_new = 2131362690;

  public static final int iv_no = 2131362703;

  public static final int iv_org_view_next = 2131362709;

  public static final int iv_project_section_arrow = 2131362731;

  public static final int iv_recod = 2131362735;

  public static final int iv_recommend_module_item = 2131362736;

  public static final int iv_root_node = 2131362739;

  public static final int iv_search = 2131362740;

  public static final int iv_search_clear = 2131362741;

  public static final int iv_search_tag = 2131362742;

  public static final int iv_select = 2131362744;

  public static final int iv_selected_photo_item = 2131362746;

  public static final int iv_thumb = 2131362754;

  public static final int iv_userHeadImage = 2131362760;

  public static final int iv_user_add = 2131362761;

  public static final int iv_user_delete = 2131362763;

  public static final int iv_video_icon = 2131362766;

  public static final int iv_yes = 2131362768;

  public static final int jumpToEnd = 2131362771;

  public static final int jumpToStart = 2131362772;

  public static final int labeled = 2131362779;

  public static final int layout = 2131362781;

  public static final int layout_aspect_ratio = 2131362782;

  public static final int layout_head = 2131362784;

  public static final int layout_more = 2131362785;

  public static final int layout_op_sub = 2131362786;

  public static final int layout_praise = 2131362787;

  public static final int layout_praise_area = 2131362788;

  public static final int layout_rotate_wheel = 2131362789;

  public static final int layout_scale_wheel = 2131362790;

  public static final int lbav_item = 2131362798;

  public static final int lbav_item_bedoc = 2131362799;

  public static final int lbpv_item = 2131362804;

  public static final int left = 2131362808;

  public static final int leftToRight = 2131362811;

  public static final int legacy = 2131362812;

  public static final int letter = 2131362813;

  /**
   * line1 and line3 are adjacent values, 2131362816 and 2131362817, even though their suffixes
   * differ by two. A numeric suffix gives no offset here.
   */
  public static final int line1 = 2131362816;

  public static final int line3 = 2131362817;

  public static final int line_top = 2131362822;

  public static final int linear = 2131362824;

  public static final int linear_buttons = 2131362825;

  public static final int linear_icons = 2131362826;

  public static final int linkButton = 2131362827;

  public static final int listMode = 2131362828;

  public static final int list_item = 2131362829;

  public static final int listview = 2131362830;

  public static final int ll_container = 2131362832;

  public static final int ll_costom = 2131362833;

  public static final int ll_endDate = 2131362836;

  public static final int ll_horizontal = 2131362840;

  public static final int ll_message_check = 2131362841;

  public static final int ll_parent_layout = 2131362843;

  public static final int ll_search_dept = 2131362845;

  public static final int ll_startDate = 2131362846;

  public static final int llyt_edit_more = 2131362871;

  public static final int llyt_edit_photo = 2131362872;

  public static final int llyt_image_edit_clip = 2131362886;

  public static final int llyt_internal = 2131362896;

  public static final int llyt_item = 2131362897;

  public static final int llyt_item_relation_edit = 2131362899;

  public static final int llyt_item_relation_value = 2131362900;

  public static final int llyt_module_item = 2131362904;

  public static final int llyt_more = 2131362905;

  public static final int llyt_navigation = 2131362906;

  public static final int llyt_operate = 2131362908;

  public static final int llyt_root = 2131362927;

  public static final int llyt_search = 2131362928;

  public static final int llyt_selected_contact = 2131362933;

  public static final int llyt_weavetime = 2131362943;

  public static final int lnly_handlegroup_name = 2131362954;

  public static final int lnly_proj_name = 2131362959;

  public static final int lnly_record_container = 2131362961;

  public static final int lnly_rel_type = 2131362962;

  public static final int lnly_tags = 2131362967;

  public static final int load_more_load_complete_view = 2131362971;

  public static final int load_more_load_end_view = 2131362972;

  public static final int load_more_load_fail_view = 2131362973;

  public static final int load_more_loading_view = 2131362974;

  public static final int loading_progress = 2131362975;

  public static final int loading_text = 2131362976;

  public static final int locale = 2131362977;

  public static final int lowerButtons = 2131362982;

  public static final int ltr = 2131362983;

  public static final int lv_list_popw = 2131362992;

  public static final int lv_patrol_state = 2131362993;

  public static final int lv_recommend_dept = 2131362995;

  public static final int lv_search_history = 2131362996;

  public static final int ly_sc = 2131363000;

  public static final int m3_side_sheet = 2131363001;

  public static final int mail_tv = 2131363002;

  public static final int map_view_map_location = 2131363005;

  public static final int marquee = 2131363007;

  public static final int mask = 2131363008;

  public static final int masked = 2131363009;

  public static final int match_constraint = 2131363010;

  public static final int match_parent = 2131363011;

  public static final int material_clock_display = 2131363012;

  public static final int material_clock_display_and_toggle = 2131363013;

  public static final int material_clock_face = 2131363014;

  public static final int material_clock_hand = 2131363015;

  public static final int material_clock_level = 2131363016;

  public static final int material_clock_period_am_button = 2131363017;

  public static final int material_clock_period_pm_button = 2131363018;

  public static final int material_clock_period_toggle = 2131363019;

  public static final int material_hour_text_input = 2131363020;

  public static final int material_hour_tv = 2131363021;

  public static final int material_label = 2131363022;

  public static final int material_minute_text_input = 2131363023;

  public static final int material_minute_tv = 2131363024;

  public static final int material_textinput_timepicker = 2131363025;

  public static final int material_timepicker_cancel_button = 2131363026;

  public static final int material_timepicker_container = 2131363027;

  public static final int material_timepicker_mode_button = 2131363028;

  public static final int material_timepicker_ok_button = 2131363029;

  public static final int material_timepicker_view = 2131363030;

  public static final int material_value_index = 2131363031;

  public static final int matrix = 2131363032;

  public static final int media_actions = 2131363034;

  public static final int memberItem = 2131363036;

  public static final int menu_crop = 2131363037;

  public static final int menu_loader = 2131363038;

  public static final int message = 2131363039;

  public static final int messageText = 2131363040;

  public static final int message_check = 2131363041;

  public static final int middle = 2131363042;

  public static final int min = 2131363043;

  public static final int mini = 2131363044;

  public static final int minute = 2131363045;

  public static final int modify_time_txt = 2131363051;

  public static final int modify_user_txt = 2131363052;

  public static final int month = 2131363053;

  public static final int month_grid = 2131363055;

  public static final int month_navigation_bar = 2131363056;

  public static final int month_navigation_fragment_toggle = 2131363057;

  public static final int month_navigation_next = 2131363058;

  public static final int month_navigation_previous = 2131363059;

  public static final int month_title = 2131363060;

  public static final int moreButton = 2131363062;

  public static final int motion_base = 2131363063;

  public static final int mrl_chatrecord_list = 2131363068;

  public static final int mrl_choose_contact = 2131363071;

  public static final int mrl_choose_contact_organ = 2131363072;

  public static final int mrl_choose_dept_org = 2131363073;

  public static final int mrl_common_recycler = 2131363076;

  public static final int mrl_searchList = 2131363110;

  public static final int mtrl_anchor_parent = 2131363113;

  public static final int mtrl_calendar_day_selector_frame = 2131363114;

  public static final int mtrl_calendar_days_of_week = 2131363115;

  public static final int mtrl_calendar_frame = 2131363116;

  public static final int mtrl_calendar_main_pane = 2131363117;

  public static final int mtrl_calendar_months = 2131363118;

  public static final int mtrl_calendar_selection_frame = 2131363119;

  public static final int mtrl_calendar_text_input_frame = 2131363120;

  public static final int mtrl_calendar_year_selector_frame = 2131363121;

  public static final int mtrl_card_checked_layer_id = 2131363122;

  public static final int mtrl_child_content_container = 2131363123;

  public static final int mtrl_internal_children_alpha_tag = 2131363124;

  public static final int mtrl_motion_snapshot_view = 2131363125;

  public static final int mtrl_picker_fullscreen = 2131363126;

  public static final int mtrl_picker_header = 2131363127;

  public static final int mtrl_picker_header_selection_text = 2131363128;

  public static final int mtrl_picker_header_title_and_selection = 2131363129;

  public static final int mtrl_picker_header_toggle = 2131363130;

  public static final int mtrl_picker_text_input_date = 2131363131;

  public static final int mtrl_picker_text_input_range_end = 2131363132;

  public static final int mtrl_picker_text_input_range_start = 2131363133;

  public static final int mtrl_picker_title_text = 2131363134;

  public static final int mtrl_view_tag_bottom_padding = 2131363135;

  public static final int multiply = 2131363140;

  public static final int name = 2131363141;

  public static final int name_layout = 2131363142;

  public static final int name_textview = 2131363143;

  public static final int navigate_org_view = 2131363144;

  public static final int navigate_view = 2131363145;

  public static final int navigation_bar_item_active_indicator_view = 2131363146;

  public static final int navigation_bar_item_icon_container = 2131363147;

  public static final int navigation_bar_item_icon_view = 2131363148;

  public static final int navigation_bar_item_labels_group = 2131363149;

  public static final int navigation_bar_item_large_label_view = 2131363150;

  public static final int navigation_bar_item_small_label_view = 2131363151;

  public static final int navigation_header_container = 2131363152;

  public static final int negativeBtn = 2131363155;

  public static final int negativeLayout = 2131363156;

  public static final int neverCompleteToEnd = 2131363159;

  public static final int neverCompleteToStart = 2131363160;

  public static final int noState = 2131363163;

  public static final int no_label_tv = 2131363166;

  public static final int none = 2131363174;

  public static final int normal = 2131363175;

  public static final int north = 2131363176;

  public static final int notification_background = 2131363177;

  public static final int notification_main_column = 2131363178;

  public static final int notification_main_column_container = 2131363179;

  public static final int nsv_upgrade_remarks = 2131363188;

  public static final int number = 2131363189;

  public static final int off = 2131363192;

  public static final int on = 2131363194;

  public static final int onAttachStateChangeListener = 2131363195;

  public static final int onDateChanged = 2131363196;

  /**
   * options1 to options3 are 2131363200 to 2131363202, and optionspicker follows at 2131363203.
   */
  public static final int options1 = 2131363200;

  public static final int options2 = 2131363201;

  public static final int options3 = 2131363202;

  public static final int optionspicker = 2131363203;

  public static final int org_view = 2131363204;

  public static final int org_view_choose = 2131363205;

  public static final int orgproject_view = 2131363206;

  public static final int origin_check = 2131363207;

  public static final int outline = 2131363208;

  public static final int outlineButton = 2131363209;

  public static final int outmost_container = 2131363210;

  public static final int outside_circle = 2131363214;

  public static final int outward = 2131363215;

  public static final int overshoot = 2131363217;

  public static final int packed = 2131363220;

  public static final int page = 2131363221;

  public static final int pageNumber = 2131363222;

  public static final int pageSlider = 2131363223;

  public static final int parallax = 2131363224;

  public static final int parent = 2131363225;

  public static final int parentPanel = 2131363226;

  public static final int parentRelative = 2131363227;

  public static final int parent_matrix = 2131363231;

  public static final int parent_value = 2131363235;

  public static final int password_toggle = 2131363237;

  public static final int path = 2131363238;

  public static final int pathRelative = 2131363239;

  public static final int percent = 2131363243;

  public static final int permissionIcon = 2131363244;

  public static final int permissionText = 2131363245;

  public static final int permissionsLayout = 2131363246;

  public static final int photo_view = 2131363247;

  public static final int pic_camera = 2131363248;

  public static final int pic_type = 2131363250;

  public static final int pin = 2131363262;

  public static final int plv_common_list = 2131363267;

  public static final int pop_arrow = 2131363271;

  public static final int popup_dialog_button_cancel = 2131363272;

  public static final int popup_dialog_button_ok = 2131363273;

  public static final int popup_dialog_message = 2131363274;

  public static final int popup_dialog_prompt_button = 2131363275;

  public static final int popup_dialog_title = 2131363276;

  public static final int portrait = 2131363277;

  public static final int position = 2131363278;

  public static final int positiveBtn = 2131363280;

  public static final int positiveLayout = 2131363281;

  public static final int postLayout = 2131363282;

  public static final int pressed = 2131363284;

  public static final int preview = 2131363285;

  public static final int preview_text = 2131363286;

  public static final int printButton = 2131363288;

  public static final int progress_circular = 2131363291;

  public static final int progress_download = 2131363292;

  public static final int progress_horizontal = 2131363293;

  public static final int proofButton = 2131363297;

  public static final int pull_to_refresh_image = 2131363302;

  public static final int pull_to_refresh_progress = 2131363303;

  public static final int pull_to_refresh_sub_text = 2131363304;

  public static final int pull_to_refresh_text = 2131363305;

  public static final int push_big_bigtext_defaultView = 2131363307;

  public static final int push_big_bigview_defaultView = 2131363308;

  public static final int push_big_defaultView = 2131363309;

  public static final int push_big_notification = 2131363310;

  public static final int push_big_notification_content = 2131363311;

  public static final int push_big_notification_date = 2131363312;

  public static final int push_big_notification_icon = 2131363313;

  public static final int push_big_notification_icon2 = 2131363314;

  public static final int push_big_notification_title = 2131363315;

  public static final int push_big_pic_default_Content = 2131363316;

  public static final int push_big_text_notification_area = 2131363317;

  public static final int push_pure_bigview_banner = 2131363318;

  public static final int push_pure_bigview_expanded = 2131363319;

  public static final int push_pure_close = 2131363320;

  public static final int radio = 2131363328;

  public static final int rb_doodle = 2131363331;

  public static final int rb_mosaic = 2131363332;

  public static final int rbv_relation_item = 2131363334;

  public static final int rc_ac_btn_download_button = 2131363335;

  public static final int rc_ac_fl_storage_folder_list_fragment = 2131363336;

  public static final int rc_ac_iv_file_type_image = 2131363337;

  public static final int rc_ac_layout_preview_container = 2131363338;

  public static final int rc_ac_ll_base_title = 2131363339;

  public static final int rc_ac_ll_content_container = 2131363340;

  public static final int rc_ac_ll_download_file_detail_info = 2131363341;

  public static final int rc_ac_ll_progress_view = 2131363342;

  public static final int rc_ac_ll_sd_card = 2131363343;

  public static final int rc_ac_ll_sd_card_one = 2131363344;

  public static final int rc_ac_ll_sd_card_two = 2131363345;

  public static final int rc_ac_pb_download_progress = 2131363346;

  public static final int rc_ac_tv_download_progress = 2131363347;

  public static final int rc_ac_tv_file_manager_SD_card = 2131363348;

  public static final int rc_ac_tv_file_manager_SD_card_one = 2131363349;

  public static final int rc_ac_tv_file_manager_SD_card_two = 2131363350;

  public static final int rc_ac_tv_file_manager_audio = 2131363351;

  public static final int rc_ac_tv_file_manager_file = 2131363352;

  public static final int rc_ac_tv_file_manager_mobile_memory = 2131363353;

  public static final int rc_ac_tv_file_manager_picture = 2131363354;

  public static final int rc_ac_tv_file_manager_video = 2131363355;

  public static final int rc_ac_tv_file_name = 2131363356;

  public static final int rc_ac_tv_file_size = 2131363357;

  public static final int rc_action_bar_back = 2131363358;

  public static final int rc_action_bar_ok = 2131363359;

  public static final int rc_action_bar_title = 2131363360;

  public static final int rc_actionbar = 2131363361;

  public static final int rc_ad_iv_file_list_go_back = 2131363362;

  public static final int rc_ad_ll_file_list_title = 2131363363;

  public static final int rc_ad_tv_file_list_select_state = 2131363364;

  public static final int rc_ad_tv_file_list_title = 2131363365;

  public static final int rc_audio_input_toggle = 2131363366;

  public static final int rc_audio_state_image = 2131363367;

  public static final int rc_audio_state_text = 2131363368;

  public static final int rc_audio_timer = 2131363369;

  public static final int rc_back = 2131363370;

  public static final int rc_base_container = 2131363371;

  public static final int rc_btn_cancel = 2131363372;

  public static final int rc_btn_ok = 2131363373;

  public static final int rc_checkbox = 2131363374;

  public static final int rc_close_button = 2131363375;

  public static final int rc_container_layout = 2131363376;

  public static final int rc_content = 2131363377;

  public static final int rc_conversation_content = 2131363378;

  public static final int rc_conversation_list_empty_layout = 2131363379;

  public static final int rc_conversation_msg_block = 2131363380;

  public static final int rc_conversation_notification_container =

  2131363381;

  public static final int rc_conversation_notification_textView =

  2131363382;

  public static final int rc_conversation_status = 2131363383;

  public static final int rc_conversation_time = 2131363384;

  public static final int rc_conversation_title = 2131363385;

  public static final int rc_count_down = 2131363386;

  public static final int rc_cs_btn_cancel = 2131363387;

  public static final int rc_cs_btn_ok = 2131363388;

  public static final int rc_cs_btn_select = 2131363389;

  public static final int rc_cs_evaluate_content = 2131363390;

  public static final int rc_cs_group_checkBox = 2131363391;

  public static final int rc_cs_group_dialog_listView =

  2131363392;

  public static final int rc_cs_msg = 2131363393;

  public static final int rc_cs_resolved = 2131363394;

  public static final int rc_cs_resolved_or_not = 2131363395;

  public static final int rc_cs_resolving = 2131363396;

  public static final int rc_cs_rootView = 2131363397;

  public static final int rc_cs_stars = 2131363398;

  public static final int rc_cs_tv_divide = 2131363399;

  public static final int rc_cs_tv_group_name = 2131363400;

  public static final int rc_cs_tv_title = 2131363401;

  public static final int rc_cs_unresolved = 2131363402;

  public static final int rc_cs_yes_no = 2131363403;

  public static final int rc_debounceClick_last_timestamp = 2131363404;

  public static final int rc_description = 2131363405;

  public static final int rc_dialog_popup_item_name = 2131363406;

  public static final int rc_divider = 2131363407;

  public static final int rc_download_failed = 2131363408;

  public static final int rc_download_progress = 2131363409;

  public static final int rc_edit_text = 2131363410;

  public static final int rc_emoticon_tab_add = 2131363411;

  public static final int rc_emoticon_tab_iv = 2131363412;

  public static final int rc_emoticon_tab_setting = 2131363413;

  public static final int rc_emoticon_toggle = 2131363414;

  public static final int rc_emotion_scroll_tab = 2131363415;

  public static final int rc_emotion_tab_bar = 2131363416;

  public static final int rc_empty_tv = 2131363417;

  public static final int rc_et_search = 2131363418;

  public static final int rc_evaluate_level = 2131363419;

  public static final int rc_ext_amap = 2131363420;

  public static final int rc_ext_emoji_item = 2131363421;

  public static final int rc_ext_loading = 2131363422;

  public static final int rc_ext_location_marker = 2131363423;

  public static final int rc_ext_my_location = 2131363424;

  public static final int rc_ext_plugin_icon = 2131363425;

  public static final int rc_ext_plugin_title = 2131363426;

  public static final int rc_extension = 2131363427;

  public static final int rc_filtered_location_list = 2131363428;

  public static final int rc_fm_ll_storage_folder_list_load =

  2131363429;

  public static final int rc_fm_lv_storage_folder_list_files =

  2131363430;

  public static final int rc_fm_pb_storage_folder_list_load_progress =

  2131363431;

  public static final int rc_fm_tv_no_file_message = 2131363432;

  public static final int rc_fm_tv_storage_folder_list_load_message =

  2131363433;

  public static final int rc_fragment = 2131363434;

  public static final int rc_frame = 2131363435;

  public static final int rc_gif_preview = 2131363436;

  public static final int rc_gif_progress = 2131363437;

  public static final int rc_gifview = 2131363438;

  public static final int rc_icon = 2131363439;

  public static final int rc_img = 2131363440;

  public static final int rc_img_header_network = 2131363441;

  public static final int rc_indicator = 2131363442;

  public static final int rc_input_extension = 2131363443;

  public static final int rc_input_main = 2131363444;

  public static final int rc_input_switch = 2131363445;

  /**
   * rc_item0 to rc_item9 are consecutive, 2131363446 to 2131363455. For these single-digit
   * suffixes, value = 2131363446 + n holds. A name such as rc_item10 would sort between rc_item1
   * and rc_item2 and break that relation.
   */
  public static final int rc_item0 = 2131363446;

  public static final int rc_item1 = 2131363447;

  public static final int rc_item2 = 2131363448;

  public static final int rc_item3 = 2131363449;

  public static final int rc_item4 = 2131363450;

  public static final int rc_item5 = 2131363451;

  public static final int rc_item6 = 2131363452;

  public static final int rc_item7 = 2131363453;

  public static final int rc_item8 = 2131363454;

  public static final int rc_item9 = 2131363455;

  public static final int rc_item_conversation = 2131363456;

  public static final int rc_iv_press_back = 2131363457;

  public static final int rc_layout = 2131363458;

  public static final int rc_layout_item_message = 2131363459;

  public static final int rc_layout_msg_list = 2131363460;

  public static final int rc_layout_network = 2131363461;

  public static final int rc_left = 2131363462;

  public static final int rc_length = 2131363463;

  public static final int rc_list = 2131363464;

  public static final int rc_list_dialog_popup_options =

  2131363465;

  public static final int rc_list_nearby = 2131363466;

  public static final int rc_location_marker_title = 2131363467;

  public static final int rc_logo = 2131363468;

  public static final int rc_main = 2131363469;

  public static final int rc_menu_bar = 2131363470;

  public static final int rc_menu_icon = 2131363471;

  public static final int rc_menu_item_text = 2131363472;

  public static final int rc_menu_line = 2131363473;

  public static final int rc_menu_title = 2131363474;

  public static final int rc_message = 2131363475;

  public static final int rc_message_send_failed = 2131363476;

  public static final int rc_msg = 2131363477;

  public static final int rc_msg_canceled = 2131363478;

  public static final int rc_msg_iv_file_type_image = 2131363479;

  public static final int rc_msg_pb_file_upload_progress =

  2131363480;

  public static final int rc_msg_tv_file_name = 2131363481;

  public static final int rc_msg_tv_file_size = 2131363482;

  public static final int rc_nearby_address = 2131363483;

  public static final int rc_nearby_checked = 2131363484;

  public static final int rc_nearby_name = 2131363485;

  public static final int rc_new = 2131363486;

  public static final int rc_new_message_count = 2131363487;

  public static final int rc_new_message_number = 2131363488;

  public static final int rc_notification_container = 2131363489;

  public static final int rc_pager = 2131363490;

  public static final int rc_pager_fragment = 2131363491;

  public static final int rc_photoView = 2131363492;

  public static final int rc_phrases_tv = 2131363493;

  public static final int rc_play_video = 2131363494;

  public static final int rc_plugin_layout = 2131363495;

  public static final int rc_plugin_toggle = 2131363496;

  public static final int rc_popup_bg = 2131363497;

  public static final int rc_portrait = 2131363498;

  public static final int rc_portrait_right = 2131363499;

  public static final int rc_pre_progress = 2131363500;

  public static final int rc_progress = 2131363501;

  public static final int rc_rating_bar = 2131363502;

  public static final int rc_read_receipt = 2131363503;

  public static final int rc_read_receipt_request = 2131363504;

  public static final int rc_read_receipt_status = 2131363505;

  public static final int rc_refresh = 2131363506;

  public static final int rc_resolve_progress = 2131363507;

  public static final int rc_right = 2131363508;

  public static final int rc_scroll = 2131363509;

  public static final int rc_scroll_item = 2131363510;

  public static final int rc_search = 2131363511;

  public static final int rc_search_address = 2131363512;

  public static final int rc_search_btn = 2131363513;

  public static final int rc_search_ed = 2131363514;

  public static final int rc_search_list = 2131363515;

  public static final int rc_search_name = 2131363516;

  public static final int rc_send = 2131363517;

  public static final int rc_send_toggle = 2131363518;

  public static final int rc_sent_status = 2131363519;

  public static final int rc_setting_item = 2131363520;

  public static final int rc_sidebar = 2131363521;

  public static final int rc_sight_duration = 2131363522;

  public static final int rc_sight_operation = 2131363523;

  public static final int rc_sight_operation_icon = 2131363524;

  public static final int rc_sight_progress = 2131363525;

  public static final int rc_sight_tag = 2131363526;

  public static final int rc_sight_thumb = 2131363527;

  public static final int rc_start_download = 2131363528;

  public static final int rc_status_bar = 2131363529;

  public static final int rc_status_bar_image = 2131363530;

  public static final int rc_status_bar_text = 2131363531;

  public static final int rc_sub_menu_divider_line = 2131363532;

  public static final int rc_sub_menu_title = 2131363533;

  public static final int rc_submit_button = 2131363534;

  public static final int rc_submit_message = 2131363535;

  public static final int rc_switch_divider = 2131363536;

  public static final int rc_switch_layout = 2131363537;

  public static final int rc_switch_to_keyboard = 2131363538;

  public static final int rc_switch_to_menu = 2131363539;

  public static final int rc_text_header_network = 2131363540;

  public static final int rc_time = 2131363541;

  public static final int rc_title = 2131363542;

  public static final int rc_title_layout = 2131363543;

  public static final int rc_toolbar = 2131363544;

  public static final int rc_toolbar_close = 2131363545;

  public static final int rc_toolbar_hide = 2131363546;

  public static final int rc_tv_search_no_results = 2131363547;

  public static final int rc_txt = 2131363548;

  public static final int rc_unread_message = 2131363549;

  public static final int rc_unread_message_count = 2131363550;

  public static final int rc_unread_message_icon = 2131363551;

  public static final int rc_unread_message_icon_right =

  2131363552;

  public static final int rc_unread_message_layout = 2131363553;

  public static final int rc_unread_message_right = 2131363554;

  public static final int rc_unread_view_left = 2131363555;

  public static final int rc_unread_view_right = 2131363556;

  public static final int rc_user_icons = 2131363557;

  public static final int rc_user_name = 2131363558;

  public static final int rc_user_portrait = 2131363559;

  public static final int rc_user_text = 2131363560;

  public static final int rc_view_pager = 2131363561;

  public static final int rc_voice_download_error = 2131363562;

  public static final int rc_voice_toggle = 2131363563;

  public static final int rc_voice_unread = 2131363564;

  public static final int rc_warning = 2131363565;

  public static final int rc_web_progressbar = 2131363566;

  public static final int rc_webview = 2131363567;

  public static final int rc_wi_ad_iv_file_check_state = 2131363568;

  public static final int rc_wi_ad_iv_file_icon = 2131363569;

  public static final int rc_wi_ad_tv_file_details = 2131363570;

  public static final int rc_wi_ad_tv_file_name = 2131363571;

  public static final int real_time_location_bar = 2131363574;

  public static final int real_time_location_text = 2131363575;

  public static final int record_item_record = 2131363576;

  public static final int record_time_txt = 2131363577;

  public static final int rectangles = 2131363578;

  /**
   * recycler (2131363579) and recycler_view (2131363584) are two ids, not aliases of each other.
   */
  public static final int recycler = 2131363579;

  public static final int recycler_view = 2131363584;

  public static final int reflowButton = 2131363589;

  public static final int refresh_dept_section_detail_info =

  2131363595;

  public static final int refresh_loading_indicator = 2131363598;

  public static final int rel_group_intro = 2131363604;

  public static final int rel_type_txt = 2131363605;

  public static final int rel_type_value = 2131363606;

  public static final int report_drawn = 2131363607;

  public static final int reverseSawtooth = 2131363609;

  public static final int rg_modes = 2131363610;

  public static final int right = 2131363611;

  public static final int rightToLeft = 2131363614;

  public static final int right_btn = 2131363615;

  public static final int right_icon = 2131363616;

  public static final int right_side = 2131363617;

  public static final int rl_content = 2131363625;

  public static final int rl_popup_dialog_prompt_message =

  2131363626;

  public static final int rl_popup_dialog_title = 2131363627;

  public static final int rl_shade = 2131363628;

  public static final int rlly_play_record = 2131363646;

  public static final int rlly_top = 2131363650;

  public static final int rlly_video = 2131363651;

  public static final int rlyt_dept_org_recycle_item_next =

  2131363663;

  public static final int rlyt_dept_project_recycle_item_next =

  2131363664;

  public static final int rlyt_item = 2131363670;

  public static final int rlyt_own_recycle_item_next = 2131363676;

  public static final int root = 2131363700;

  public static final int rotate_scroll_wheel = 2131363702;

  public static final int round_rect = 2131363703;

  public static final int rounded = 2131363704;

  public static final int row_index_key = 2131363705;

  public static final int rtl = 2131363709;

  public static final int rv_action = 2131363711;

  public static final int rv_all_module = 2131363717;

  public static final int rv_chatrecord_list = 2131363722;

  public static final int rv_choose_contact = 2131363726;

  public static final int rv_choose_contact_organ = 2131363727;

  public static final int rv_choose_dept_org = 2131363728;

  public static final int rv_common_choose = 2131363733;

  public static final int rv_common_recycler = 2131363734;

  public static final int rv_contact_list = 2131363742;

  public static final int rv_content = 2131363743;

  public static final int rv_edit_all_module = 2131363754;

  public static final int rv_edit_more_module = 2131363755;

  public static final int rv_edit_show_module = 2131363756;

  public static final int rv_flow_chart = 2131363761;

  public static final int rv_folder = 2131363762;

  public static final int rv_horizontal = 2131363770;

  public static final int rv_more_module = 2131363777;

  public static final int rv_navigation = 2131363781;

  public static final int rv_own = 2131363790;

  public static final int rv_path = 2131363791;

  public static final int rv_photo = 2131363796;

  public static final int rv_pop_win = 2131363799;

  public static final int rv_pop_win_menu = 2131363800;

  public static final int rv_recommend_module = 2131363817;

  public static final int rv_searchList = 2131363823;

  public static final int rv_searchTypeList = 2131363824;

  public static final int rv_selected_contact = 2131363829;

  public static final int rv_selected_photo = 2131363830;

  public static final int rv_show_module = 2131363832;

  public static final int rv_topbar = 2131363837;

  public static final int save_non_transition_alpha = 2131363842;

  public static final int save_overlay_view = 2131363843;

  public static final int sawtooth = 2131363844;

  public static final int scale = 2131363849;

  public static final int scale_scroll_wheel = 2131363850;

  public static final int screen = 2131363851;

  public static final int scrollIndicatorDown = 2131363853;

  public static final int scrollIndicatorUp = 2131363854;

  /**
   * scrollView (2131363855) and the lowercase scrollview below (2131363858) differ only in case
   * but have different values.
   */
  public static final int scrollView = 2131363855;

  public static final int scroll_layout = 2131363856;

  public static final int scrollable = 2131363857;

  public static final int scrollview = 2131363858;

  public static final int searchBack = 2131363860;

  public static final int searchButton = 2131363861;

  public static final int searchForward = 2131363862;

  public static final int searchText = 2131363863;

  public static final int search_badge = 2131363864;

  public static final int search_bar = 2131363865;

  public static final int search_bar_text_view = 2131363866;

  public static final int search_button = 2131363867;

  public static final int search_close_btn = 2131363868;

  public static final int search_edit_frame = 2131363870;

  public static final int search_go_btn = 2131363871;

  public static final int search_layout = 2131363872;

  public static final int search_mag_icon = 2131363873;

  public static final int search_plate = 2131363874;

  public static final int search_src_text = 2131363875;

  public static final int search_view_background = 2131363876;

  public static final int search_view_clear_button = 2131363877;

  public static final int search_view_content_container = 2131363878;

  public static final int search_view_divider = 2131363879;

  public static final int search_view_dummy_toolbar = 2131363880;

  public static final int search_view_edit_text = 2131363881;

  public static final int search_view_header_container =

  2131363882;

  public static final int search_view_root = 2131363883;

  public static final int search_view_scrim = 2131363884;

  public static final int search_view_search_prefix = 2131363885;

  public static final int search_view_status_bar_spacer =

  2131363886;

  public static final int search_view_toolbar = 2131363887;

  public static final int search_view_toolbar_container =

  2131363888;

  public static final int search_voice_btn = 2131363889;

  public static final int season = 2131363890;

  public static final int second = 2131363893;

  public static final int select_check = 2131363895;

  public static final int select_dialog_listview = 2131363896;

  public static final int selected = 2131363898;

  public static final int selection_type = 2131363899;

  public static final int send = 2131363900;

  public static final int sepsButton = 2131363901;

  public static final int sharedValueSet = 2131363907;

  public static final int sharedValueUnset = 2131363908;

  public static final int shortcut = 2131363911;

  public static final int sil_item = 2131363920;

  public static final int sil_search_dept_item = 2131363921;

  public static final int sin = 2131363922;

  public static final int single_dept_section_detail_info =

  2131363923;

  public static final int site_tv = 2131363930;

  public static final int size_layout = 2131363931;

  public static final int skipped = 2131363933;

  public static final int slide = 2131363935;

  public static final int small_btn = 2131363936;

  public static final int smallicon = 2131363937;

  public static final int snackbar_action = 2131363939;

  public static final int snackbar_text = 2131363940;

  public static final int software_protocol_content = 2131363943;

  public static final int software_protocol_title = 2131363944;

  public static final int south = 2131363945;

  public static final int spacer = 2131363946;

  public static final int special_effects_controller_view_tag =

  2131363947;

  public static final int spline = 2131363949;

  public static final int split_action_bar = 2131363950;

  public static final int spread = 2131363951;

  public static final int spread_inside = 2131363952;

  public static final int spring = 2131363953;

  public static final int square = 2131363954;

  public static final int src_atop = 2131363955;

  public static final int src_in = 2131363956;

  public static final int src_over = 2131363957;

  public static final int srl_flow_chart = 2131363958;

  public static final int standard = 2131363970;

  public static final int start = 2131363971;

  public static final int startHorizontal = 2131363972;

  public static final int startToEnd = 2131363973;

  public static final int startVertical = 2131363974;

  public static final int state_aspect_ratio = 2131363976;

  public static final int state_rotate = 2131363977;

  public static final int state_scale = 2131363978;

  public static final int staticLayout = 2131363979;

  public static final int staticPostLayout = 2131363980;

  public static final int status_bar_latest_event_content = 2131363982;

  public static final int status_view = 2131363983;

  public static final int stop = 2131363984;

  public static final int stretch = 2131363985;

  public static final int strikeOutButton = 2131363986;

  public static final int submenuarrow = 2131363997;

  public static final int submit_area = 2131363998;

  public static final int swipe_item_layout = 2131364007;

  public static final int switcher = 2131364011;

  public static final int tabMode = 2131364013;

  public static final int tag_accessibility_actions = 2131364024;

  public static final int tag_accessibility_clickable_spans =

  2131364025;

  public static final int tag_accessibility_heading = 2131364026;

  public static final int tag_accessibility_pane_title = 2131364027;

  public static final int tag_on_apply_window_listener = 2131364028;

  public static final int tag_on_receive_content_listener =

  2131364029;

  public static final int tag_on_receive_content_mime_types =

  2131364030;

  public static final int tag_screen_reader_focusable = 2131364031;

  public static final int tag_state_description = 2131364032;

  public static final int tag_transition_group = 2131364033;

  public static final int tag_unhandled_key_event_manager = 2131364034;

  public static final int tag_unhandled_key_listeners = 2131364035;

  public static final int tag_window_insets_animation_callback = 2131364036;

  /**
   * text and text2 are adjacent, 2131364038 and 2131364039. textSpacerNoButtons comes after them
   * at 2131364041.
   */
  public static final int text = 2131364038;

  public static final int text2 = 2131364039;

  public static final int textSpacerNoButtons = 2131364041;

  public static final int textSpacerNoTitle = 2131364042;

  public static final int textWatcher = 2131364046;

  public static final int text_input_end_icon = 2131364052;

  public static final int text_input_error_icon = 2131364053;

  public static final int text_input_start_icon = 2131364054;

  public static final int text_view_crop = 2131364066;

  public static final int text_view_rotate = 2131364067;

  public static final int text_view_scale = 2131364068;

  public static final int textinput_counter = 2131364069;

  public static final int textinput_error = 2131364070;

  public static final int textinput_helper_text = 2131364071;

  public static final int textinput_placeholder = 2131364072;

  public static final int textinput_prefix_text = 2131364073;

  public static final int textinput_suffix_text = 2131364074;

  public static final int texture = 2131364075;

  public static final int third_app_dl_progress_text = 2131364079;

  public static final int third_app_dl_progressbar = 2131364080;

  public static final int third_app_warn_text = 2131364081;

  public static final int time = 2131364082;

  /**
   * timePicker1 (2131364083) and timepicker (2131364085) are different ids despite the similar
   * names.
   */
  public static final int timePicker1 = 2131364083;

  public static final int timepicker = 2131364085;

  public static final int title = 2131364086;

  public static final int titleDividerNoCustom = 2131364088;

  public static final int title_template = 2131364093;

  public static final int tl_searchtype = 2131364102;

  public static final int toggle_btn = 2131364106;

  public static final int toolbar = 2131364108;

  public static final int toolbar_bottom = 2131364109;

  public static final int toolbar_title = 2131364110;

  public static final int toolbar_top = 2131364111;

  public static final int toop_view = 2131364112;

  public static final int top = 2131364113;

  /**
   * topBar0Main to topBar5Accept take six consecutive values, 2131364115 to 2131364120, in the
   * order of the digit after "topBar".
   */
  public static final int topBar0Main = 2131364115;

  public static final int topBar1Search = 2131364116;

  public static final int topBar2Annot = 2131364117;

  public static final int topBar3Delete = 2131364118;

  public static final int topBar4More = 2131364119;

  public static final int topBar5Accept = 2131364120;

  public static final int topPanel = 2131364122;

  /**
   * top_bar (2131364124) and topbar (2131364173) are distinct. Many topbar_ and top_bar_ fields
   * below also differ only by an underscore, so match the exact name a view was declared with.
   */
  public static final int top_bar = 2131364124;

  public static final int top_bar_business_web = 2131364131;

  public static final int top_bar_choose_org_info = 2131364135;

  public static final int top_bar_dept_section_detail_info =

  2131364137;

  public static final int top_bar_doc_download = 2131364138;

  public static final int top_bar_flow_chart = 2131364145;

  public static final int top_bar_map_location = 2131364149;

  public static final int top_bar_signature_h5 = 2131364160;

  public static final int top_root = 2131364169;

  public static final int top_view = 2131364172;

  public static final int topbar = 2131364173;

  public static final int topbar_choose_contact = 2131364186;

  public static final int topbar_choose_dept = 2131364187;

  public static final int topbar_choose_dept_org = 2131364188;

  public static final int topbar_common_choose = 2131364194;

  public static final int topbar_contact_list = 2131364201;

  public static final int topbar_edit_module = 2131364208;

  public static final int topbar_lbweb_dev =

  2131364219;

  public static final int topbar_main = 2131364220;

  public static final int topbar_more_module = 2131364223;

  public static final int topbar_parent = 2131364230;

  public static final int topbar_photo = 2131364234;

  public static final int topbar_preview_doc = 2131364236;

  public static final int topbar_preview_qrcode = 2131364238;

  public static final int topbar_privacy_policy = 2131364239;

  public static final int topbar_software = 2131364252;

  public static final int topbar_top =
  2131364255;

  public static final int touch_outside = 2131364262;

  public static final int transition_current_scene = 2131364265;

  public static final int transition_layout_save = 2131364266;

  public static final int transition_position = 2131364267;

  public static final int transition_scene_layoutid_cache = 2131364268;

  public static final int transition_transform = 2131364269;

  public static final int triangle = 2131364271;

  public static final int tvTitle = 2131364275;

  public static final int tv_action = 2131364277;

  public static final int tv_add_record = 2131364284;

  public static final int tv_all_project_department_name =

  2131364288;

  public static final int tv_all_project_name = 2131364290;

  public static final int tv_app_upgrade = 2131364296;

  public static final int tv_app_version = 2131364297;

  public static final int tv_asterisk = 2131364302;

  public static final int tv_attention = 2131364307;

  public static final int tv_back = 2131364308;

  public static final int tv_branch_comp_name = 2131364315;

  public static final int tv_cancel = 2131364317;

  public static final int tv_cancel_download = 2131364318;

  public static final int tv_cc_user_name = 2131364324;

  public static final int tv_cc_user_organ = 2131364325;

  public static final int tv_cc_user_role = 2131364326;

  public static final int tv_choose_dept_child = 2131364338;

  public static final int tv_choose_dept_group = 2131364339;

  public static final int tv_choose_folder = 2131364341;

  public static final int tv_clip_reset = 2131364351;

  public static final int tv_common_list = 2131364357;

  public static final int tv_company_desc = 2131364366;

  public static final int tv_component = 2131364370;

  public static final int tv_confirm = 2131364371;

  public static final int tv_confirm_choose = 2131364372;

  public static final int tv_contact_name = 2131364383;

  public static final int tv_content = 2131364384;

  public static final int tv_copyright = 2131364387;

  public static final int tv_count = 2131364389;

  public static final int tv_current_location = 2131364403;

  public static final int tv_delete = 2131364417;

  public static final int tv_deptInfo = 2131364421;

  public static final int tv_dept_org_recycle_item_name =

  2131364425;

  public static final int tv_dept_org_recycle_item_type_name =

  2131364426;

  public static final int tv_dept_project_recycle_item_name =

  2131364427;

  public static final int tv_description = 2131364431;

  public static final int tv_divider_message = 2131364436;

  public static final int tv_doc_download = 2131364437;

  public static final int tv_doc_name = 2131364438;

  public static final int tv_doc_online_preview = 2131364440;

  public static final int tv_done = 2131364441;

  public static final int tv_download_info = 2131364443;

  public static final int tv_duration = 2131364446;

  public static final int tv_edit = 2131364448;

  public static final int tv_edit_photo = 2131364451;

  public static final int tv_empty_hint = 2131364456;

  public static final int tv_endDate = 2131364457;

  public static final int tv_error_hint = 2131364469;

  public static final int tv_filter = 2131364482;

  public static final int tv_filter_child_condition_value =

  2131364484;

  public static final int tv_filter_group_condition_name =

  2131364486;

  public static final int tv_filter_group_condition_value =

  2131364487;

  public static final int tv_flow_comment_message = 2131364511;

  public static final int tv_flow_comment_time = 2131364512;

  public static final int tv_flow_commentator = 2131364513;

  public static final int tv_flow_node_name = 2131364514;

  public static final int tv_flow_operation_type = 2131364515;

  public static final int tv_folder_name = 2131364516;

  public static final int tv_function = 2131364523;

  public static final int tv_group_name = 2131364540;

  public static final int tv_handle_group_value = 2131364547;

  public static final int tv_hint = 2131364552;

  public static final int tv_history = 2131364560;

  public static final int tv_insert_txt = 2131364565;

  public static final int tv_item = 2131364581;

  public static final int tv_item_checkbox_edit_asterisk =

  2131364582;

  public static final int tv_item_checkbox_edit_history = 2131364583;

  public static final int tv_item_checkbox_edit_name = 2131364584;

  public static final int tv_item_group_name = 2131364594;

  public static final int tv_item_multiple_text_edit_asterisk =

  2131364595;

  public static final int tv_item_multiple_text_edit_history =

  2131364596;

  public static final int tv_item_multiple_text_edit_limit =

  2131364597;

  public static final int tv_item_multiple_text_edit_name = 2131364598;

  public static final int tv_item_multiple_text_history = 2131364599;

  public static final int tv_item_multiple_text_name = 2131364600;

  public static final int tv_item_multiple_text_value = 2131364601;

  public static final int tv_item_num_text_edit_asterisk = 2131364603;

  public static final int tv_item_num_text_edit_history = 2131364604;

  public static final int tv_item_num_text_edit_name = 2131364605;

  public static final int tv_item_person_edit_asterisk = 2131364609;

  public static final int tv_item_person_edit_history = 2131364610;

  public static final int tv_item_person_edit_name = 2131364611;

  public static final int tv_item_person_edit_value = 2131364612;

  public static final int tv_item_person_history = 2131364613;

  public static final int tv_item_person_name = 2131364614;

  public static final int tv_item_person_value = 2131364615;

  public static final int tv_item_record_name = 2131364620;

  public static final int tv_item_relation_edit_asterisk = 2131364621;

  public static final int tv_item_relation_edit_history = 2131364622;

  public static final int tv_item_relation_edit_name = 2131364623;

  public static final int tv_item_relation_edit_value = 2131364624;

  public static final int tv_item_select_list_edit_asterisk =

  2131364625;

  public static final int tv_item_select_list_edit_history =

  2131364626;

  public static final int tv_item_select_list_edit_name = 2131364627;

  public static final int tv_item_select_list_edit_value = 2131364628;

  public static final int tv_item_select_list_history = 2131364629;

  public static final int tv_item_select_list_name = 2131364630;

  public static final int tv_item_select_list_value = 2131364631;

  public static final int tv_item_single_text_edit_asterisk =

  2131364632;

  public static final int tv_item_single_text_edit_history =

  2131364633;

  public static final int tv_item_single_text_edit_name = 2131364634;

  public static final int tv_item_single_text_history = 2131364635;

  public static final int tv_item_single_text_name = 2131364636;

  public static final int tv_item_single_text_value = 2131364637;

  public static final int tv_key = 2131364640;

  public static final int tv_kv_horizontal_key = 2131364652;

  public static final int tv_kv_horizontal_value = 2131364653;

  public static final int tv_kv_vertical_key = 2131364654;

  public static final int tv_kv_vertical_value = 2131364655;

  public static final int tv_limit = 2131364665;

  public static final int tv_line = 2131364666;

  public static final int tv_list_popwin_item = 2131364667;

  public static final int tv_load_more = 2131364668;

  public static final int tv_location = 2131364669;

  public static final int tv_module_edit = 2131364683;

  public static final int tv_module_finish = 2131364684;

  public static final int tv_module_parent = 2131364685;

  public static final int tv_more = 2131364687;

  public static final int tv_msg = 2131364688;

  public static final int tv_name = 2131364694;

  public static final int tv_negative = 2131364697;

  public static final int tv_nonetwork = 2131364704;

  public static final int tv_one = 2131364714;

  public static final int tv_org_view_name = 2131364719;

  public static final int tv_organize = 2131364720;

  public static final int tv_own_recycle_item_name = 2131364721;

  public static final int tv_own_recycle_item_type_name =

  2131364722;

  public static final int tv_play_duration = 2131364765;

  public static final int tv_pop_win_menu_item = 2131364766;

  public static final int tv_positive = 2131364768;

  public static final int tv_proj_name = 2131364799;

  public static final int tv_project_section_name = 2131364802;

  public static final int tv_prompt = 2131364803;

  public static final int tv_recommend_dept_name = 2131364818;

  public static final int tv_recycler_item = 2131364821;

  public static final int tv_rename = 2131364827;

  public static final int tv_role = 2131364836;

  public static final int tv_root = 2131364838;

  public static final int tv_rv_item_name = 2131364840;

  public static final int tv_rv_item_name2 = 2131364841;

  public static final int tv_rvitem_menu = 2131364842;

  public static final int tv_save = 2131364844;

  public static final int tv_search_content = 2131364848;

  public static final int tv_search_history = 2131364849;

  public static final int tv_send = 2131364863;

  public static final int tv_size = 2131364872;

  public static final int tv_startDate = 2131364876;

  public static final int tv_state_name = 2131364882;

  public static final int tv_switch_extra = 2131364891;

  public static final int tv_tab_date_select = 2131364892;

  public static final int tv_text_btn = 2131364903;

  public static final int tv_text_limit = 2131364906;

  public static final int tv_tip = 2131364910;

  public static final int tv_title =
  2131364911;

  public static final int tv_title_name = 2131364913;

  public static final int tv_topic = 2131364915;

  public static final int tv_two = 2131364923;

  public static final int tv_type_name = 2131364927;

  /**
   * tv_user_name (2131364942) and tv_username (2131364944) are separate ids. A lookup with one
   * does not find a view tagged with the other.
   */
  public static final int tv_user_name = 2131364942;

  public static final int tv_username = 2131364944;

  public static final int tv_value = 2131364945;

  /**
   * tv_value1 and tv_value2 follow tv_value directly, at 2131364946 and 2131364947.
   */
  public static final int tv_value1 = 2131364946;

  public static final int tv_value2 = 2131364947;

  public static final int tv_video_duration = 2131364955;

  public static final int type_image = 2131364970;

  public static final int type_text = 2131364971;

  public static final int ucrop = 2131364972;

  public static final int ucrop_frame = 2131364973;

  public static final int ucrop_photobox = 2131364974;

  public static final int unchecked = 2131364975;

  public static final int underlineButton = 2131364976;

  public static final int unfollow = 2131364977;

  public static final int uniform = 2131364978;

  public static final int unlabeled = 2131364980;

  public static final int up = 2131364981;

  public static final int upgrade_file_size = 2131364985;

  public static final int upgrade_progress = 2131364986;

  public static final int upgrade_progress_block = 2131364987;

  public static final int upgrade_remarks = 2131364988;

  public static final int utvBottomIconView = 2131364993;

  public static final int utvLeftIconView = 2131364994;

  public static final int utvRightIconView = 2131364995;

  public static final int utvTopIconView = 2131364996;

  public static final int v_cover_filter = 2131364999;

  public static final int v_divider_photo = 2131365001;

  public static final int v_list_popw = 2131365010;

  public static final int v_search_history = 2131365011;

  public static final int version_layout = 2131365015;

  public static final int version_textview = 2131365016;

  public static final int vertical_only = 2131365018;

  public static final int video_container = 2131365019;

  public static final int video_duration = 2131365021;

  public static final int video_view = 2131365022;

  public static final int viewGroup = 2131365026;

  /**
   * viewPager (2131365027) and the lowercase viewpager (2131365077) are unrelated values, even
   * though their names differ only in case.
   */
  public static final int viewPager = 2131365027;

  public static final int view_bottom = 2131365032;

  public static final int view_cover = 2131365033;

  public static final int view_divider = 2131365035;

  /**
   * view_divider_1 and view_divider_2 are view_divider + 1 and + 2 (2131365036 and 2131365037).
   */
  public static final int view_divider_1 = 2131365036;

  public static final int view_divider_2 = 2131365037;

  public static final int view_error = 2131365042;

  public static final int view_line = 2131365052;

  public static final int view_loading = 2131365053;

  public static final int view_offset_helper = 2131365059;

  public static final int view_overlay = 2131365060;

  public static final int view_rvitem_menu = 2131365063;

  public static final int view_selected_photo_item = 2131365064;

  public static final int view_top = 2131365068;

  public static final int view_top_cover = 2131365069;

  public static final int view_transition = 2131365070;

  public static final int view_tree_lifecycle_owner = 2131365071;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365072;

  public static final int view_tree_saved_state_registry_owner = 2131365073;

  public static final int view_tree_view_model_store_owner = 2131365074;

  public static final int viewpager = 2131365077;

  public static final int visible = 2131365078;

  public static final int visible_removing_fragment_view_tag = 2131365079;

  public static final int volume_animation = 2131365080;

  public static final int vp_container = 2131365082;

  public static final int vp_photo = 2131365089;

  public static final int vp_search_content = 2131365096;

  public static final int vs_op = 2131365098;

  public static final int vs_op_sub = 2131365099;

  /**
   * web_view (2131365103) and webview (2131365104) are two ids, not one.
   */
  public static final int web_view = 2131365103;

  public static final int webview = 2131365104;

  public static final int west = 2131365106;

  public static final int whole_layout = 2131365108;

  public static final int with_icon = 2131365110;

  public static final int withinBounds = 2131365111;

  public static final int wrap = 2131365112;

  public static final int wrap_content = 2131365113;

  public static final int wrap_content_constrained = 2131365114;

  public static final int wrapper_controls = 2131365115;

  public static final int wrapper_reset_rotate = 2131365116;

  public static final int wrapper_rotate_by_angle = 2131365117;

  public static final int wrapper_states = 2131365118;

  public static final int wv_business_web = 2131365120;

  public static final int wv_lbweb_dev =

  2131365122;

  public static final int wv_preview_doc = 2131365123;

  public static final int wv_preview_qrcode = 2131365124;

  public static final int wv_privacy_policy = 2131365125;

  public static final int wv_signature_h5 = 2131365126;

  public static final int x_left = 2131365130;

  public static final int x_right = 2131365131;

  public static final int year = 2131365132;

  /**
   * The only constructor is private and is never called here, so no instance of this class can
   * exist. All access goes through the static fields.
   */
  private id() {}
    }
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
    /**
     * Only holds constants: it has no instance state and no methods, so no call order applies. Because
     * it is final and its constructor is private, it cannot be subclassed or instantiated. Because the
     * values are inlined into callers at compile time, editing a number here changes nothing in
     * classes already compiled against the old value until they are rebuilt. In the Android
     * resource-ID layout, the top byte 0x7f marks the application package, the next byte is the
     * resource type, and the low 16 bits are the entry index. Every field here shares the 0x7f13 upper
     * half.
     */
    public static final class string {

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
  private string() {
  }
    }
    public static final class layout {
        public static final int pull_to_refresh_error_view = 0x7f0d01fc;
        public static final int topbar_web = 0x7f0d0258;
    }
}
