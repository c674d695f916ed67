package com.selroria.lib_security_quality;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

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
        public static final int hint_net_error = 0x7f08031f;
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
        public static final int topbar_back_selector = 0x7f0807c2;
        public static final int topbar_back_selector_boss = 0x7f0807c3;
        public static final int topbar_bg1 = 0x7f0807c4;
        public static final int topbar_bg2 = 0x7f0807c5;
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
        public static final int wheel_bg = 0x7f0808e0;
        public static final int wheel_val = 0x7f0808e1;
    }
    /*
     * Declares a flat table of named int constants and nothing else: there are no methods, no mutable
     * state and no instances, so every use is a read such as R$id.title. All values lie between
     * 0x7f0a0001 and 0x7f0a0d0c, and they strictly increase down the list. No two names share a value,
     * and declaration order is also value order. That order follows the ASCII order of the names,
     * compared character by character: digits (0x30 to 0x39) come before capitals (0x41 to 0x5A),
     * capitals before '_' (0x5F), and '_' before lowercase letters (0x61 to 0x7A). A value therefore
     * matches where its name sorts, not any word or number inside the name.
     */
    /**
     * Every field is static final with a literal initializer, so each one is a compile-time constant
     * expression. That lets a switch use these names as case labels, and the compiler copies each
     * value into any class that names it. A changed value therefore reaches a caller only when that
     * caller is compiled again against this class. The '$' is an ordinary Java identifier character,
     * so code must spell the class name exactly as R$id.
     */
    public static final class id {
  /**
   * This is the smallest value in the table, 0x7f0a0001, which is 2131361793 in decimal. The
   * largest, year at 0x7f0a0d0c, is 2131365132, so every value is positive and below
   * Integer.MAX_VALUE (2147483647). Signed comparison, subtraction between two of these ids and
   * sorting all behave as they would for unsigned numbers.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * BaseQuickAdapter_databinding_support comes after BOTTOM_START even though both start with 'B'.
   * At the second character, 'O' (0x4F) sorts before 'a' (0x61). The four BaseQuickAdapter_
   * entries then take 0x7f0a0003 to 0x7f0a0006 in the order databinding, dragging, swiping,
   * viewholder, which is simply the alphabetical order of those words.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  public static final int C = 0x7f0a0007;

  public static final int CE = 0x7f0a0008;

  public static final int EC = 0x7f0a000a;

  public static final int Emoji_GridView = 0x7f0a000b;

  /**
   * FILL (0x7f0a000c) and the lowercase fill (0x7f0a0248) are separate fields with unrelated
   * values, because Java names are case-sensitive. Writing one where the other was meant still
   * compiles, but it compares against or looks up a different int.
   */
  public static final int FILL = 0x7f0a000c;

  public static final int NO_DEBUG = 0x7f0a000f;

  public static final int SC = 0x7f0a0010;

  public static final int SCE = 0x7f0a0011;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x7f0a0013, 0x7f0a0014 and 0x7f0a0015; PATH sorts
   * before PROGRESS because 'A' precedes 'R'. These values are not bit flags. For example,
   * 0x7f0a0013 | 0x7f0a0014 gives 0x7f0a0017, which is not a value declared anywhere in this
   * class.
   */
  public static final int SHOW_ALL = 0x7f0a0013;

  public static final int SHOW_PATH = 0x7f0a0014;

  public static final int SHOW_PROGRESS = 0x7f0a0015;

  public static final int STROKE = 0x7f0a0016;

  public static final int TOP_END = 0x7f0a0018;

  public static final int TOP_START = 0x7f0a0019;

  /**
   * This is the first name that starts with a lowercase letter. Every capital-led name sorts ahead
   * of it because 'A' to 'Z' precede 'a' to 'z' in ASCII. So TOP_START, at 0x7f0a0019, closes the
   * uppercase run, and this entry takes 0x7f0a001b.
   */
  public static final int ac_iv_search_loading = 0x7f0a001b;

  public static final int ac_ll_filter_view = 0x7f0a001c;

  public static final int accelerate = 0x7f0a001d;

  public static final int acceptButton = 0x7f0a001e;

  public static final int accessibility_action_clickable_span = 0x7f0a001f;

  /**
   * The thirty-two accessibility_custom_action_ values follow string order, not numeric order. _0
   * is 0x7f0a0020 and _1 is 0x7f0a0021; then _10 through _19 take 0x7f0a0022 to 0x7f0a002b, before
   * _2 at 0x7f0a002c. So the id for index n cannot be found by adding n to _0 once n is above 1:
   * 0x7f0a0020 + 2 gives 0x7f0a0022, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0020;

  public static final int accessibility_custom_action_1 = 0x7f0a0021;

  public static final int accessibility_custom_action_10 = 0x7f0a0022;

  public static final int accessibility_custom_action_11 = 0x7f0a0023;

  public static final int accessibility_custom_action_12 = 0x7f0a0024;

  public static final int accessibility_custom_action_13 = 0x7f0a0025;

  public static final int accessibility_custom_action_14 = 0x7f0a0026;

  public static final int accessibility_custom_action_15 = 0x7f0a0027;

  public static final int accessibility_custom_action_16 = 0x7f0a0028;

  public static final int accessibility_custom_action_17 = 0x7f0a0029;

  public static final int accessibility_custom_action_18 = 0x7f0a002a;

  public static final int accessibility_custom_action_19 = 0x7f0a002b;

  /**
   * _2 sorts right after _19 because '2' follows '1' at the first differing character. _20 to _29
   * then follow at 0x7f0a002d to 0x7f0a0036, again ahead of the single-digit _3.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002c;

  public static final int accessibility_custom_action_20 = 0x7f0a002d;

  public static final int accessibility_custom_action_21 = 0x7f0a002e;

  public static final int accessibility_custom_action_22 = 0x7f0a002f;

  public static final int accessibility_custom_action_23 = 0x7f0a0030;

  public static final int accessibility_custom_action_24 = 0x7f0a0031;

  public static final int accessibility_custom_action_25 = 0x7f0a0032;

  public static final int accessibility_custom_action_26 = 0x7f0a0033;

  public static final int accessibility_custom_action_27 = 0x7f0a0034;

  public static final int accessibility_custom_action_28 = 0x7f0a0035;

  public static final int accessibility_custom_action_29 = 0x7f0a0036;

  /**
   * _3 (0x7f0a0037) is followed only by _30 and _31 (0x7f0a0038 and 0x7f0a0039). The single-digit
   * suffixes _4 to _9 then resume at 0x7f0a003a to 0x7f0a003f. A table indexed by action number
   * therefore has to name each constant explicitly rather than compute it.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0037;

  public static final int accessibility_custom_action_30 = 0x7f0a0038;

  public static final int accessibility_custom_action_31 = 0x7f0a0039;

  public static final int accessibility_custom_action_4 = 0x7f0a003a;

  public static final int accessibility_custom_action_5 = 0x7f0a003b;

  public static final int accessibility_custom_action_6 = 0x7f0a003c;

  public static final int accessibility_custom_action_7 = 0x7f0a003d;

  public static final int accessibility_custom_action_8 = 0x7f0a003e;

  public static final int accessibility_custom_action_9 = 0x7f0a003f;

  public static final int account = 0x7f0a0043;

  public static final int action = 0x7f0a0050;

  /**
   * action0, actionDown, actionDownUp and actionUp fall between action (0x7f0a0050) and action_bar
   * (0x7f0a0055). After the shared prefix, their next characters '0' (0x30), 'D' (0x44) and 'U'
   * (0x55) all sort below '_' (0x5F). A name that is a prefix of another, as action is of action0,
   * comes first.
   */
  public static final int action0 = 0x7f0a0051;

  public static final int actionDown = 0x7f0a0052;

  public static final int actionDownUp = 0x7f0a0053;

  public static final int actionUp = 0x7f0a0054;

  public static final int action_bar = 0x7f0a0055;

  public static final int action_bar_activity_content = 0x7f0a0056;

  public static final int action_bar_container = 0x7f0a0057;

  public static final int action_bar_root = 0x7f0a0058;

  public static final int action_bar_spinner = 0x7f0a0059;

  public static final int action_bar_subtitle = 0x7f0a005a;

  public static final int action_bar_title = 0x7f0a005b;

  public static final int action_container = 0x7f0a005c;

  public static final int action_context_bar = 0x7f0a005d;

  public static final int action_divider = 0x7f0a005e;

  public static final int action_image = 0x7f0a005f;

  public static final int action_menu_divider = 0x7f0a0060;

  public static final int action_menu_presenter = 0x7f0a0061;

  public static final int action_mode_bar = 0x7f0a0062;

  public static final int action_mode_bar_stub = 0x7f0a0063;

  public static final int action_mode_close_button = 0x7f0a0064;

  public static final int action_text = 0x7f0a0065;

  /**
   * actions (0x7f0a0066) does not sit next to action. It follows action_text (0x7f0a0065) because,
   * after the common prefix, '_' (0x5F) sorts below 's' (0x73). So every action_ name lies between
   * the two.
   */
  public static final int actions = 0x7f0a0066;

  public static final int activity_chooser_view_content = 0x7f0a0067;

  public static final int add = 0x7f0a006a;

  public static final int add_photo_layout = 0x7f0a006b;

  public static final int alertTitle = 0x7f0a006d;

  public static final int aligned = 0x7f0a006e;

  /**
   * allStates (0x7f0a0070) precedes allsize_textview (0x7f0a0075) because capital 'S' (0x53) sorts
   * before lowercase 's' (0x73). The ordering is case-sensitive throughout, so camelCase and
   * snake_case names built from the same words can end up with quite different values.
   */
  public static final int allStates = 0x7f0a0070;

  public static final int allsize_textview = 0x7f0a0075;

  public static final int androidx_window_activity_scope = 0x7f0a0078;

  public static final int animateToEnd = 0x7f0a0079;

  public static final int animateToStart = 0x7f0a007a;

  public static final int annotType = 0x7f0a007b;

  public static final int antiClockwise = 0x7f0a007c;

  public static final int anticipate = 0x7f0a007d;

  public static final int appsize_textview = 0x7f0a007e;

  public static final int arc = 0x7f0a007f;

  public static final int asConfigured = 0x7f0a0080;

  public static final int async = 0x7f0a0081;

  public static final int attachment_file = 0x7f0a0084;

  public static final int attachment_pic = 0x7f0a0085;

  public static final int auto = 0x7f0a0087;

  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart take 0x7f0a0088 to 0x7f0a008a,
   * straight after auto at 0x7f0a0087. Each of the first three names extends the one before it,
   * and for the last pair 'E' sorts before 'S'.
   */
  public static final int autoComplete = 0x7f0a0088;

  public static final int autoCompleteToEnd = 0x7f0a0089;

  public static final int autoCompleteToStart = 0x7f0a008a;

  public static final int back = 0x7f0a008b;

  public static final int barrier = 0x7f0a0098;

  public static final int baseline = 0x7f0a0099;

  public static final int bestChoice = 0x7f0a009c;

  public static final int bianzhi_time_txt = 0x7f0a009d;

  public static final int big = 0x7f0a009e;

  public static final int big_pic = 0x7f0a009f;

  public static final int blocking = 0x7f0a00a0;

  public static final int bottom = 0x7f0a00a2;

  public static final int bounce = 0x7f0a00a5;

  /**
   * btnCancel (0x7f0a00aa) and btnSubmit (0x7f0a00ab) sort ahead of btn_back (0x7f0a00af) because
   * 'C' and 'S' precede '_'. A search for button ids by the text btn_ does not match these two
   * names.
   */
  public static final int btnCancel = 0x7f0a00aa;

  public static final int btnSubmit = 0x7f0a00ab;

  public static final int btn_back = 0x7f0a00af;

  public static final int btn_cancel_filter = 0x7f0a00b0;

  public static final int btn_clip = 0x7f0a00b3;

  public static final int btn_del_record = 0x7f0a00b5;

  public static final int btn_left = 0x7f0a00bb;

  public static final int btn_more = 0x7f0a00bc;

  public static final int btn_no_filter = 0x7f0a00be;

  public static final int btn_recommend_dept_close = 0x7f0a00c4;

  public static final int btn_rerecord = 0x7f0a00c5;

  public static final int btn_reset_filter = 0x7f0a00c6;

  public static final int btn_retry = 0x7f0a00c7;

  public static final int btn_right = 0x7f0a00c8;

  public static final int btn_start_play = 0x7f0a00cb;

  public static final int btn_text = 0x7f0a00ce;

  public static final int btn_undo = 0x7f0a00cf;

  public static final int btn_yes_filter = 0x7f0a00d3;

  public static final int button = 0x7f0a00d5;

  public static final int buttonPanel = 0x7f0a00d6;

  public static final int callMeasure = 0x7f0a00da;

  public static final int camera_mask = 0x7f0a00db;

  /**
   * The camelCase ids cancelAcceptButton, cancelAnnotButton, cancelDeleteButton, cancelMoreButton
   * and cancelSearch (0x7f0a00df to 0x7f0a00e3) come before the snake_case cancel_ ids, which
   * start at cancel_action (0x7f0a00e4). The reason is that 'A', 'D', 'M' and 'S' all sort below
   * '_'.
   */
  public static final int cancelAcceptButton = 0x7f0a00df;

  public static final int cancelAnnotButton = 0x7f0a00e0;

  public static final int cancelDeleteButton = 0x7f0a00e1;

  public static final int cancelMoreButton = 0x7f0a00e2;

  public static final int cancelSearch = 0x7f0a00e3;

  public static final int cancel_action = 0x7f0a00e4;

  public static final int cancel_bg = 0x7f0a00e5;

  /**
   * cancel_btn (0x7f0a00e6) and cancel_button (0x7f0a00e7) are two distinct fields with adjacent
   * values. 'btn' sorts before 'button' because at the second character 't' (0x74) precedes 'u'
   * (0x75). confirm_btn and confirm_button follow the same pattern at 0x7f0a0131 and 0x7f0a0132.
   */
  public static final int cancel_btn = 0x7f0a00e6;

  public static final int cancel_button = 0x7f0a00e7;

  public static final int cancel_imageview = 0x7f0a00e8;

  public static final int carryVelocity = 0x7f0a00ec;

  public static final int catalog_listview = 0x7f0a00ed;

  public static final int catalog_window = 0x7f0a00ee;

  public static final int cb_selected_photo = 0x7f0a00f2;

  public static final int cb_switch_extra = 0x7f0a00f3;

  public static final int cedt_search = 0x7f0a00ff;

  public static final int center = 0x7f0a0100;

  public static final int centerCrop = 0x7f0a0101;

  public static final int centerInside = 0x7f0a0102;

  public static final int cg_colors = 0x7f0a0105;

  public static final int chain = 0x7f0a0106;

  public static final int chain2 = 0x7f0a0107;

  public static final int check_tag_iv = 0x7f0a0109;

  public static final int checkbox = 0x7f0a010a;

  public static final int checked = 0x7f0a010c;

  public static final int chronometer = 0x7f0a0112;

  public static final int circle_center = 0x7f0a0114;

  public static final int civ_contact_avatar = 0x7f0a0116;

  public static final int civ_selected_cc_user_item = 0x7f0a0119;

  public static final int civ_user_avatar = 0x7f0a011a;

  public static final int clear_text = 0x7f0a011f;

  public static final int clockwise = 0x7f0a0122;

  public static final int closest = 0x7f0a0123;

  public static final int coil_request_manager = 0x7f0a0124;

  public static final int common_vp_photo = 0x7f0a0127;

  public static final int component_imgBtn = 0x7f0a012c;

  public static final int compress = 0x7f0a012d;

  public static final int compressVideoBar = 0x7f0a012e;

  public static final int confirm_btn = 0x7f0a0131;

  public static final int confirm_button = 0x7f0a0132;

  public static final int constraint = 0x7f0a0133;

  public static final int contact_sign_tv = 0x7f0a0137;

  public static final int container = 0x7f0a0139;

  public static final int content = 0x7f0a013c;

  public static final int contentPanel = 0x7f0a013d;

  public static final int content_container = 0x7f0a013e;

  public static final int content_layout = 0x7f0a013f;

  public static final int content_textview = 0x7f0a0141;

  public static final int contiguous = 0x7f0a0143;

  public static final int continuousVelocity = 0x7f0a0146;

  public static final int control_btn = 0x7f0a0147;

  public static final int controls_shadow = 0x7f0a0148;

  public static final int controls_wrapper = 0x7f0a0149;

  public static final int coordinator = 0x7f0a014a;

  public static final int copyTextButton = 0x7f0a014b;

  public static final int cos = 0x7f0a014c;

  public static final int countdown_time_receive = 0x7f0a014e;

  public static final int countdown_time_send = 0x7f0a014f;

  public static final int counterclockwise = 0x7f0a0150;

  public static final int cover_pop_win = 0x7f0a0152;

  public static final int cr_red = 0x7f0a0154;

  public static final int cr_white = 0x7f0a0155;

  public static final int cradle = 0x7f0a0156;

  public static final int csl_choose_dept_org = 0x7f0a0159;

  public static final int csl_common = 0x7f0a015a;

  public static final int currentState = 0x7f0a015d;

  public static final int custom = 0x7f0a015f;

  public static final int customPanel = 0x7f0a0160;

  public static final int cut = 0x7f0a0161;

  public static final int dataBinding = 0x7f0a0164;

  public static final int date_picker_actions = 0x7f0a0165;

  public static final int day = 0x7f0a0169;

  public static final int decelerate = 0x7f0a016b;

  public static final int decelerateAndComplete = 0x7f0a016c;

  public static final int decor_content_parent = 0x7f0a0170;

  public static final int default_activity_button = 0x7f0a0172;

  public static final int deleteButton = 0x7f0a0174;

  public static final int deleteLabel = 0x7f0a0175;

  public static final int deltaRelative = 0x7f0a0178;

  public static final int description = 0x7f0a017c;

  public static final int design_bottom_sheet = 0x7f0a017d;

  public static final int design_menu_item_action_area = 0x7f0a017e;

  public static final int design_menu_item_action_area_stub = 0x7f0a017f;

  public static final int design_menu_item_text = 0x7f0a0180;

  public static final int design_navigation_view = 0x7f0a0181;

  public static final int dialog_button = 0x7f0a0182;

  public static final int disjoint = 0x7f0a018a;

  public static final int divider = 0x7f0a018d;

  /**
   * divider (0x7f0a018d), divider2 (0x7f0a018e) and divider_group (0x7f0a0191) show the usual
   * order for a shared stem: the bare stem, then a digit suffix, then an underscore suffix. This
   * is because '2' (0x32) sorts below '_' (0x5F).
   */
  public static final int divider2 = 0x7f0a018e;

  public static final int divider_group = 0x7f0a0191;

  public static final int divider_indicator_tab = 0x7f0a0192;

  public static final int docNameText = 0x7f0a0199;

  public static final int doc_filter_layout = 0x7f0a019c;

  public static final int doc_name_txt = 0x7f0a019e;

  public static final int doc_size_txt = 0x7f0a01a0;

  public static final int doc_tags_flowview = 0x7f0a01a1;

  public static final int download_info_progress = 0x7f0a01a3;

  public static final int dragAnticlockwise = 0x7f0a01a4;

  public static final int dragClockwise = 0x7f0a01a5;

  public static final int dragDown = 0x7f0a01a6;

  public static final int dragEnd = 0x7f0a01a7;

  public static final int dragLeft = 0x7f0a01a8;

  public static final int dragRight = 0x7f0a01a9;

  public static final int dragStart = 0x7f0a01aa;

  public static final int dragUp = 0x7f0a01ab;

  public static final int dropdown_menu = 0x7f0a01b0;

  public static final int easeIn = 0x7f0a01b4;

  public static final int easeInOut = 0x7f0a01b5;

  public static final int easeOut = 0x7f0a01b6;

  public static final int east = 0x7f0a01b7;

  public static final int edge = 0x7f0a01b8;

  public static final int editAnnotButton = 0x7f0a01ba;

  public static final int edit_query = 0x7f0a01bb;

  public static final int edt_content = 0x7f0a01c2;

  public static final int edt_item_multiple_text_edit_value = 0x7f0a01c8;

  public static final int edt_item_num_text_edit_value = 0x7f0a01c9;

  public static final int edt_item_single_text_edit_value = 0x7f0a01ca;

  public static final int edt_rename = 0x7f0a01d2;

  public static final int edt_reply = 0x7f0a01d3;

  public static final int edt_search_et = 0x7f0a01d6;

  public static final int edt_value = 0x7f0a01de;

  public static final int elastic = 0x7f0a01e0;

  public static final int elv_choose_dept = 0x7f0a01e1;

  public static final int elv_filter = 0x7f0a01e3;

  public static final int embed = 0x7f0a01e5;

  public static final int emojicon_icon = 0x7f0a01e6;

  public static final int emojis_backspace = 0x7f0a01e7;

  public static final int emojis_pager = 0x7f0a01e8;

  public static final int emojis_tab = 0x7f0a01e9;

  /**
   * The emojis_tab_ ids run from 0x7f0a01ea to 0x7f0a01ef in the order of their single-digit
   * prefixes, 0 to 5, because the digit is the first character that differs. A name with a
   * two-digit prefix such as _10_ would sort between _1_ and _2_, as the
   * accessibility_custom_action_ ids do.
   */
  public static final int emojis_tab_0_recents = 0x7f0a01ea;

  public static final int emojis_tab_1_people = 0x7f0a01eb;

  public static final int emojis_tab_2_nature = 0x7f0a01ec;

  public static final int emojis_tab_3_objects = 0x7f0a01ed;

  public static final int emojis_tab_4_cars = 0x7f0a01ee;

  public static final int emojis_tab_5_punctuation = 0x7f0a01ef;

  /**
   * end, endToStart and end_padder take 0x7f0a01f0 to 0x7f0a01f2. The bare word comes first, then
   * the camelCase extension, then the underscore extension, since 'T' (0x54) sorts below '_'
   * (0x5F).
   */
  public static final int end = 0x7f0a01f0;

  public static final int endToStart = 0x7f0a01f1;

  public static final int end_padder = 0x7f0a01f2;

  public static final int enter = 0x7f0a01f3;

  /**
   * error_view (0x7f0a01f6) and its four error_view_ extensions form an unbroken run up to
   * error_view_text (0x7f0a01fa). Here, a value between those two bounds is exactly one of these
   * five ids.
   */
  public static final int error_view = 0x7f0a01f6;

  public static final int error_view_image = 0x7f0a01f7;

  public static final int error_view_retry_btn = 0x7f0a01f8;

  public static final int error_view_second_btn = 0x7f0a01f9;

  public static final int error_view_text = 0x7f0a01fa;

  /**
   * et_content (0x7f0a01fb) and edt_content (0x7f0a01c2) are distinct fields with different
   * values. The edt_ names sort earlier because 'd' precedes 't' at the second character.
   */
  public static final int et_content = 0x7f0a01fb;

  public static final int et_search = 0x7f0a0208;

  public static final int et_text = 0x7f0a0209;

  public static final int evaluate_text = 0x7f0a020b;

  public static final int expand_activities_button = 0x7f0a023f;

  public static final int expanded_menu = 0x7f0a0240;

  public static final int ext_common_phrases = 0x7f0a0241;

  public static final int ext_main_bar = 0x7f0a0242;

  public static final int fade = 0x7f0a0245;

  public static final int file_status_txt = 0x7f0a0247;

  /**
   * This is the lowercase counterpart of FILL, with value 0x7f0a0248 against 0x7f0a000c. A test
   * such as id == R$id.fill is false when id holds FILL's value.
   */
  public static final int fill = 0x7f0a0248;

  public static final int filled = 0x7f0a024b;

  public static final int filter_doc_main_layout = 0x7f0a024d;

  public static final int filter_layout = 0x7f0a024e;

  public static final int filter_main_layout = 0x7f0a024f;

  /**
   * fitCenter, fitEnd, fitStart and fitXY take 0x7f0a0254, 0x7f0a0255, 0x7f0a0256 and 0x7f0a0258.
   * The step from 0x7f0a0256 to 0x7f0a0258 shows that neighbouring names need not have
   * neighbouring values, so arithmetic between adjacent fields is not a reliable way to reach
   * another name.
   */
  public static final int fitCenter = 0x7f0a0254;

  public static final int fitEnd = 0x7f0a0255;

  public static final int fitStart = 0x7f0a0256;

  public static final int fitXY = 0x7f0a0258;

  public static final int fixed = 0x7f0a0259;

  public static final int fl_inner = 0x7f0a025c;

  public static final int flip = 0x7f0a025d;

  public static final int floating = 0x7f0a025e;

  public static final int flyt_top = 0x7f0a0264;

  public static final int follow = 0x7f0a0267;

  public static final int forever = 0x7f0a0268;

  public static final int forum_tv = 0x7f0a0269;

  public static final int fragment_container_view_tag = 0x7f0a026b;

  public static final int frost = 0x7f0a026f;

  public static final int fullscreen_header = 0x7f0a0270;

  public static final int func = 0x7f0a0271;

  public static final int ghost_view = 0x7f0a0273;

  public static final int ghost_view_holder = 0x7f0a0274;

  public static final int glide_custom_view_target_tag = 0x7f0a0275;

  public static final int gone = 0x7f0a0276;

  public static final int graph_load_dialog = 0x7f0a0278;

  public static final int graph_load_progress_bar = 0x7f0a0279;

  public static final int graph_load_textview = 0x7f0a027a;

  public static final int gridlist = 0x7f0a027d;

  public static final int gridview = 0x7f0a027e;

  public static final int group_divider = 0x7f0a0284;

  public static final int group_downloading = 0x7f0a0285;

  public static final int half_round_rect = 0x7f0a0293;

  public static final int header_title = 0x7f0a029c;

  public static final int high_light_view = 0x7f0a029f;

  public static final int higher = 0x7f0a02a0;

  public static final int highlightButton = 0x7f0a02a1;

  public static final int hms_message_text = 0x7f0a02a4;

  public static final int hms_progress_bar = 0x7f0a02a5;

  public static final int hms_progress_text = 0x7f0a02a6;

  public static final int home = 0x7f0a02a7;

  public static final int honorRequest = 0x7f0a02a9;

  public static final int horizontal_only = 0x7f0a02ab;

  public static final int hour = 0x7f0a02ac;

  public static final int ib_clip_cancel = 0x7f0a02af;

  public static final int ib_clip_done = 0x7f0a02b0;

  public static final int ib_clip_rotate = 0x7f0a02b1;

  public static final int ib_left = 0x7f0a02b7;

  /**
   * ibtn1_topbar, ibtn2_topbar and ibtn3_topbar take 0x7f0a02bc to 0x7f0a02be, so for k from 1 to
   * 3 the value is 0x7f0a02bb + k; k = 2 gives 0x7f0a02bd. That formula fails at k = 4, because
   * 0x7f0a02bf is not declared and ibtn_end_delete sits at 0x7f0a02c1. The names rank after
   * ib_left because '_' sorts before 't'.
   */
  public static final int ibtn1_topbar = 0x7f0a02bc;

  public static final int ibtn2_topbar = 0x7f0a02bd;

  public static final int ibtn3_topbar = 0x7f0a02be;

  public static final int ibtn_end_delete = 0x7f0a02c1;

  public static final int ibtn_filter_child_expand = 0x7f0a02c2;

  public static final int ibtn_iknow = 0x7f0a02c4;

  public static final int ibtn_more = 0x7f0a02c6;

  public static final int ibtn_scan = 0x7f0a02c8;

  public static final int ibtn_search = 0x7f0a02c9;

  public static final int ibtn_self = 0x7f0a02cb;

  public static final int ibtn_start_delete = 0x7f0a02cc;

  public static final int ibtn_tasklist_iknow = 0x7f0a02cd;

  public static final int icon = 0x7f0a02cf;

  public static final int icon_group = 0x7f0a02d0;

  public static final int id_bottom_ly = 0x7f0a02d1;

  public static final int id_choose_dir = 0x7f0a02d2;

  public static final int id_dir_item_count = 0x7f0a02d3;

  public static final int id_dir_item_image = 0x7f0a02d4;

  public static final int id_dir_item_name = 0x7f0a02d5;

  public static final int id_gridView = 0x7f0a02d6;

  public static final int id_item_image = 0x7f0a02d7;

  public static final int id_item_select = 0x7f0a02d8;

  public static final int id_list_dir = 0x7f0a02d9;

  public static final int ignore = 0x7f0a02db;

  public static final int ignoreRequest = 0x7f0a02dc;

  public static final int image = 0x7f0a02dd;

  public static final int imageView = 0x7f0a02de;

  public static final int image_canvas = 0x7f0a02df;

  public static final int image_layout = 0x7f0a02e0;

  public static final int image_view_crop = 0x7f0a02e5;

  public static final int image_view_logo = 0x7f0a02e6;

  public static final int image_view_state_aspect_ratio = 0x7f0a02e7;

  public static final int image_view_state_rotate = 0x7f0a02e8;

  public static final int image_view_state_scale = 0x7f0a02e9;

  public static final int immediateStop = 0x7f0a02ea;

  public static final int included = 0x7f0a02ef;

  public static final int indeterminate = 0x7f0a02f0;

  public static final int index_total = 0x7f0a02f1;

  public static final int indicator_tab = 0x7f0a02f2;

  public static final int info = 0x7f0a02f3;

  public static final int inkButton = 0x7f0a02f4;

  public static final int inside_circle = 0x7f0a02f5;

  public static final int introduction = 0x7f0a02f6;

  public static final int invisible = 0x7f0a02f7;

  public static final int inward = 0x7f0a02f8;

  public static final int italic = 0x7f0a02fa;

  public static final int item_attachment = 0x7f0a02fb;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0300;

  /**
   * Every iv_ field lies in the block from iv_add (0x7f0a0307) to iv_yes (0x7f0a03d0). That block
   * is unbroken in name order because every name sorting between those two bounds begins with iv_.
   */
  public static final int iv_add = 0x7f0a0307;

  public static final int iv_all_project_cover = 0x7f0a0309;

  public static final int iv_all_project_type = 0x7f0a030a;

  public static final int iv_app_close = 0x7f0a030b;

  public static final int iv_app_title = 0x7f0a030e;

  public static final int iv_button = 0x7f0a0319;

  public static final int iv_cc_user_avatar = 0x7f0a031c;

  public static final int iv_cc_user_info_check = 0x7f0a031d;

  public static final int iv_cc_user_organ_check = 0x7f0a031e;

  public static final int iv_cc_user_role_check = 0x7f0a031f;

  public static final int iv_change_camera = 0x7f0a0320;

  public static final int iv_choose = 0x7f0a0327;

  public static final int iv_choose_dept_group = 0x7f0a0328;

  public static final int iv_close = 0x7f0a032a;

  public static final int iv_close_camera = 0x7f0a032b;

  public static final int iv_common_list = 0x7f0a032c;

  public static final int iv_company_name = 0x7f0a032f;

  public static final int iv_complete = 0x7f0a0330;

  public static final int iv_cover = 0x7f0a033a;

  public static final int iv_defect_photo = 0x7f0a0340;

  public static final int iv_del_photo = 0x7f0a0341;

  public static final int iv_delete = 0x7f0a0342;

  public static final int iv_dept_name = 0x7f0a0343;

  public static final int iv_doc_type = 0x7f0a0347;

  public static final int iv_error = 0x7f0a034e;

  public static final int iv_feedback_dialog = 0x7f0a0352;

  public static final int iv_filter = 0x7f0a0353;

  public static final int iv_filter_group_arrow = 0x7f0a0354;

  public static final int iv_function = 0x7f0a035b;

  public static final int iv_function_up = 0x7f0a035c;

  public static final int iv_icon = 0x7f0a0367;

  public static final int iv_insert_img = 0x7f0a036d;

  public static final int iv_item_person_edit_delete = 0x7f0a0373;

  public static final int iv_item_relation_edit_delete = 0x7f0a0375;

  public static final int iv_item_select_list_edit_delete = 0x7f0a0376;

  public static final int iv_location = 0x7f0a037b;

  public static final int iv_media = 0x7f0a037d;

  public static final int iv_module_add = 0x7f0a0380;

  public static final int iv_module_delete = 0x7f0a0381;

  public static final int iv_module_new = 0x7f0a0382;

  public static final int iv_no = 0x7f0a038f;

  public static final int iv_org_view_next = 0x7f0a0395;

  public static final int iv_project_section_arrow = 0x7f0a03ab;

  public static final int iv_recod = 0x7f0a03af;

  public static final int iv_recommend_module_item = 0x7f0a03b0;

  public static final int iv_root_node = 0x7f0a03b3;

  public static final int iv_search = 0x7f0a03b4;

  public static final int iv_search_clear = 0x7f0a03b5;

  public static final int iv_search_tag = 0x7f0a03b6;

  public static final int iv_select = 0x7f0a03b8;

  public static final int iv_selected_photo_item = 0x7f0a03ba;

  public static final int iv_thumb = 0x7f0a03c2;

  public static final int iv_userHeadImage = 0x7f0a03c8;

  public static final int iv_user_add = 0x7f0a03c9;

  public static final int iv_user_delete = 0x7f0a03cb;

  public static final int iv_video_icon = 0x7f0a03ce;

  public static final int iv_yes = 0x7f0a03d0;

  public static final int jumpToEnd = 0x7f0a03d3;

  public static final int jumpToStart = 0x7f0a03d4;

  public static final int labeled = 0x7f0a03db;

  public static final int layout = 0x7f0a03dd;

  public static final int layout_aspect_ratio = 0x7f0a03de;

  public static final int layout_head = 0x7f0a03e0;

  public static final int layout_more = 0x7f0a03e1;

  public static final int layout_op_sub = 0x7f0a03e2;

  public static final int layout_praise = 0x7f0a03e3;

  public static final int layout_praise_area = 0x7f0a03e4;

  public static final int layout_rotate_wheel = 0x7f0a03e5;

  public static final int layout_scale_wheel = 0x7f0a03e6;

  public static final int lbav_item = 0x7f0a03ee;

  public static final int lbav_item_bedoc = 0x7f0a03ef;

  public static final int lbpv_item = 0x7f0a03f4;

  public static final int left = 0x7f0a03f8;

  public static final int leftToRight = 0x7f0a03fb;

  public static final int legacy = 0x7f0a03fc;

  public static final int letter = 0x7f0a03fd;

  /**
   * line1 (0x7f0a0400) and line3 (0x7f0a0401) differ by one even though their digits differ by
   * two. The values follow the sorted position of the declared names, not any number written in a
   * name.
   */
  public static final int line1 = 0x7f0a0400;

  public static final int line3 = 0x7f0a0401;

  public static final int line_top = 0x7f0a0406;

  public static final int linear = 0x7f0a0408;

  public static final int linear_buttons = 0x7f0a0409;

  public static final int linear_icons = 0x7f0a040a;

  public static final int linkButton = 0x7f0a040b;

  public static final int listMode = 0x7f0a040c;

  public static final int list_item = 0x7f0a040d;

  public static final int listview = 0x7f0a040e;

  public static final int ll_container = 0x7f0a0410;

  public static final int ll_costom = 0x7f0a0411;

  public static final int ll_endDate = 0x7f0a0414;

  public static final int ll_horizontal = 0x7f0a0418;

  public static final int ll_message_check = 0x7f0a0419;

  public static final int ll_parent_layout = 0x7f0a041b;

  public static final int ll_search_dept = 0x7f0a041d;

  public static final int ll_startDate = 0x7f0a041e;

  public static final int llyt_edit_more = 0x7f0a0437;

  public static final int llyt_edit_photo = 0x7f0a0438;

  public static final int llyt_image_edit_clip = 0x7f0a0446;

  public static final int llyt_internal = 0x7f0a0450;

  public static final int llyt_item = 0x7f0a0451;

  public static final int llyt_item_relation_edit = 0x7f0a0453;

  public static final int llyt_item_relation_value = 0x7f0a0454;

  public static final int llyt_module_item = 0x7f0a0458;

  public static final int llyt_more = 0x7f0a0459;

  public static final int llyt_navigation = 0x7f0a045a;

  public static final int llyt_operate = 0x7f0a045c;

  public static final int llyt_root = 0x7f0a046f;

  public static final int llyt_search = 0x7f0a0470;

  public static final int llyt_selected_contact = 0x7f0a0475;

  public static final int llyt_weavetime = 0x7f0a047f;

  public static final int lnly_handlegroup_name = 0x7f0a048a;

  public static final int lnly_proj_name = 0x7f0a048f;

  public static final int lnly_record_container = 0x7f0a0491;

  public static final int lnly_rel_type = 0x7f0a0492;

  public static final int lnly_tags = 0x7f0a0497;

  public static final int load_more_load_complete_view = 0x7f0a049b;

  public static final int load_more_load_end_view = 0x7f0a049c;

  public static final int load_more_load_fail_view = 0x7f0a049d;

  public static final int load_more_loading_view = 0x7f0a049e;

  public static final int loading_progress = 0x7f0a049f;

  public static final int loading_text = 0x7f0a04a0;

  public static final int locale = 0x7f0a04a1;

  public static final int lowerButtons = 0x7f0a04a6;

  public static final int ltr = 0x7f0a04a7;

  public static final int lv_list_popw = 0x7f0a04b0;

  public static final int lv_patrol_state = 0x7f0a04b1;

  public static final int lv_recommend_dept = 0x7f0a04b3;

  public static final int lv_search_history = 0x7f0a04b4;

  public static final int ly_sc = 0x7f0a04b8;

  /**
   * m3_side_sheet (0x7f0a04b9) sorts between ly_sc and mail_tv because, after the shared 'm', the
   * digit '3' (0x33) precedes 'a' (0x61).
   */
  public static final int m3_side_sheet = 0x7f0a04b9;

  public static final int mail_tv = 0x7f0a04ba;

  public static final int map_view_map_location = 0x7f0a04bd;

  public static final int marquee = 0x7f0a04bf;

  public static final int mask = 0x7f0a04c0;

  public static final int masked = 0x7f0a04c1;

  public static final int match_constraint = 0x7f0a04c2;

  public static final int match_parent = 0x7f0a04c3;

  public static final int material_clock_display = 0x7f0a04c4;

  public static final int material_clock_display_and_toggle = 0x7f0a04c5;

  public static final int material_clock_face = 0x7f0a04c6;

  public static final int material_clock_hand = 0x7f0a04c7;

  public static final int material_clock_level = 0x7f0a04c8;

  public static final int material_clock_period_am_button = 0x7f0a04c9;

  public static final int material_clock_period_pm_button = 0x7f0a04ca;

  public static final int material_clock_period_toggle = 0x7f0a04cb;

  public static final int material_hour_text_input = 0x7f0a04cc;

  public static final int material_hour_tv = 0x7f0a04cd;

  public static final int material_label = 0x7f0a04ce;

  public static final int material_minute_text_input = 0x7f0a04cf;

  public static final int material_minute_tv = 0x7f0a04d0;

  public static final int material_textinput_timepicker = 0x7f0a04d1;

  public static final int material_timepicker_cancel_button = 0x7f0a04d2;

  public static final int material_timepicker_container = 0x7f0a04d3;

  public static final int material_timepicker_mode_button = 0x7f0a04d4;

  public static final int material_timepicker_ok_button = 0x7f0a04d5;

  public static final int material_timepicker_view = 0x7f0a04d6;

  public static final int material_value_index = 0x7f0a04d7;

  public static final int matrix = 0x7f0a04d8;

  public static final int media_actions = 0x7f0a04da;

  public static final int memberItem = 0x7f0a04dc;

  public static final int menu_crop = 0x7f0a04dd;

  public static final int menu_loader = 0x7f0a04de;

  public static final int message = 0x7f0a04df;

  public static final int messageText = 0x7f0a04e0;

  public static final int message_check = 0x7f0a04e1;

  public static final int middle = 0x7f0a04e2;

  public static final int min = 0x7f0a04e3;

  public static final int mini = 0x7f0a04e4;

  public static final int minute = 0x7f0a04e5;

  public static final int modify_time_txt = 0x7f0a04eb;

  public static final int modify_user_txt = 0x7f0a04ec;

  public static final int month = 0x7f0a04ed;

  public static final int month_grid = 0x7f0a04ef;

  public static final int month_navigation_bar = 0x7f0a04f0;

  public static final int month_navigation_fragment_toggle = 0x7f0a04f1;

  public static final int month_navigation_next = 0x7f0a04f2;

  public static final int month_navigation_previous = 0x7f0a04f3;

  public static final int month_title = 0x7f0a04f4;

  public static final int moreButton = 0x7f0a04f6;

  public static final int motion_base = 0x7f0a04f7;

  public static final int mrl_chatrecord_list = 0x7f0a04fc;

  public static final int mrl_choose_contact = 0x7f0a04ff;

  public static final int mrl_choose_contact_organ = 0x7f0a0500;

  public static final int mrl_choose_dept_org = 0x7f0a0501;

  public static final int mrl_common_recycler = 0x7f0a0504;

  public static final int mrl_searchList = 0x7f0a0526;

  /**
   * mtrl_anchor_parent (0x7f0a0529) follows the mrl_ names that end at mrl_searchList
   * (0x7f0a0526), because 'r' precedes 't' at the second character. The two prefixes form separate
   * blocks even though they share letters.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0529;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a052a;

  public static final int mtrl_calendar_days_of_week = 0x7f0a052b;

  public static final int mtrl_calendar_frame = 0x7f0a052c;

  public static final int mtrl_calendar_main_pane = 0x7f0a052d;

  public static final int mtrl_calendar_months = 0x7f0a052e;

  public static final int mtrl_calendar_selection_frame = 0x7f0a052f;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0530;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0531;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0532;

  public static final int mtrl_child_content_container = 0x7f0a0533;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0534;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0535;

  public static final int mtrl_picker_fullscreen = 0x7f0a0536;

  public static final int mtrl_picker_header = 0x7f0a0537;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0538;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0539;

  public static final int mtrl_picker_header_toggle = 0x7f0a053a;

  public static final int mtrl_picker_text_input_date = 0x7f0a053b;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a053c;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a053d;

  public static final int mtrl_picker_title_text = 0x7f0a053e;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a053f;

  public static final int multiply = 0x7f0a0544;

  public static final int name = 0x7f0a0545;

  public static final int name_layout = 0x7f0a0546;

  public static final int name_textview = 0x7f0a0547;

  public static final int navigate_org_view = 0x7f0a0548;

  public static final int navigate_view = 0x7f0a0549;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a054a;

  public static final int navigation_bar_item_icon_container = 0x7f0a054b;

  public static final int navigation_bar_item_icon_view = 0x7f0a054c;

  public static final int navigation_bar_item_labels_group = 0x7f0a054d;

  public static final int navigation_bar_item_large_label_view = 0x7f0a054e;

  public static final int navigation_bar_item_small_label_view = 0x7f0a054f;

  public static final int navigation_header_container = 0x7f0a0550;

  public static final int negativeBtn = 0x7f0a0553;

  public static final int negativeLayout = 0x7f0a0554;

  public static final int neverCompleteToEnd = 0x7f0a0557;

  public static final int neverCompleteToStart = 0x7f0a0558;

  public static final int noState = 0x7f0a055b;

  public static final int no_label_tv = 0x7f0a055e;

  public static final int none = 0x7f0a0566;

  public static final int normal = 0x7f0a0567;

  public static final int north = 0x7f0a0568;

  public static final int notification_background = 0x7f0a0569;

  public static final int notification_main_column = 0x7f0a056a;

  public static final int notification_main_column_container = 0x7f0a056b;

  public static final int nsv_upgrade_remarks = 0x7f0a0574;

  public static final int number = 0x7f0a0575;

  public static final int off = 0x7f0a0578;

  public static final int on = 0x7f0a057a;

  public static final int onAttachStateChangeListener = 0x7f0a057b;

  public static final int onDateChanged = 0x7f0a057c;

  /**
   * options1 to options3 take 0x7f0a0580 to 0x7f0a0582, and optionspicker follows at 0x7f0a0583
   * because digits sort below 'p'. As with ibtn1_topbar, computing an id from the index works only
   * within this run of three.
   */
  public static final int options1 = 0x7f0a0580;

  public static final int options2 = 0x7f0a0581;

  public static final int options3 = 0x7f0a0582;

  public static final int optionspicker = 0x7f0a0583;

  public static final int org_view = 0x7f0a0584;

  public static final int org_view_choose = 0x7f0a0585;

  public static final int orgproject_view = 0x7f0a0586;

  public static final int origin_check = 0x7f0a0587;

  public static final int outline = 0x7f0a0588;

  public static final int outlineButton = 0x7f0a0589;

  public static final int outmost_container = 0x7f0a058a;

  public static final int outside_circle = 0x7f0a058e;

  public static final int outward = 0x7f0a058f;

  public static final int overshoot = 0x7f0a0591;

  public static final int packed = 0x7f0a0594;

  public static final int page = 0x7f0a0595;

  public static final int pageNumber = 0x7f0a0596;

  public static final int pageSlider = 0x7f0a0597;

  public static final int parallax = 0x7f0a0598;

  public static final int parent = 0x7f0a0599;

  public static final int parentPanel = 0x7f0a059a;

  public static final int parentRelative = 0x7f0a059b;

  public static final int parent_matrix = 0x7f0a059f;

  public static final int parent_value = 0x7f0a05a3;

  public static final int password_toggle = 0x7f0a05a5;

  public static final int path = 0x7f0a05a6;

  public static final int pathRelative = 0x7f0a05a7;

  public static final int percent = 0x7f0a05ab;

  public static final int permissionIcon = 0x7f0a05ac;

  public static final int permissionText = 0x7f0a05ad;

  public static final int permissionsLayout = 0x7f0a05ae;

  public static final int photo_view = 0x7f0a05af;

  public static final int pic_camera = 0x7f0a05b0;

  public static final int pic_type = 0x7f0a05b2;

  public static final int pin = 0x7f0a05be;

  public static final int plv_common_list = 0x7f0a05c3;

  public static final int pop_arrow = 0x7f0a05c7;

  public static final int popup_dialog_button_cancel = 0x7f0a05c8;

  public static final int popup_dialog_button_ok = 0x7f0a05c9;

  public static final int popup_dialog_message = 0x7f0a05ca;

  public static final int popup_dialog_prompt_button = 0x7f0a05cb;

  public static final int popup_dialog_title = 0x7f0a05cc;

  public static final int portrait = 0x7f0a05cd;

  public static final int position = 0x7f0a05ce;

  public static final int positiveBtn = 0x7f0a05d0;

  public static final int positiveLayout = 0x7f0a05d1;

  public static final int postLayout = 0x7f0a05d2;

  public static final int pressed = 0x7f0a05d4;

  public static final int preview = 0x7f0a05d5;

  public static final int preview_text = 0x7f0a05d6;

  public static final int printButton = 0x7f0a05d8;

  public static final int progress_circular = 0x7f0a05db;

  public static final int progress_download = 0x7f0a05dc;

  public static final int progress_horizontal = 0x7f0a05dd;

  public static final int proofButton = 0x7f0a05e1;

  public static final int pull_to_refresh_image = 0x7f0a05e6;

  public static final int pull_to_refresh_progress = 0x7f0a05e7;

  public static final int pull_to_refresh_sub_text = 0x7f0a05e8;

  public static final int pull_to_refresh_text = 0x7f0a05e9;

  public static final int push_big_bigtext_defaultView = 0x7f0a05eb;

  public static final int push_big_bigview_defaultView = 0x7f0a05ec;

  public static final int push_big_defaultView = 0x7f0a05ed;

  public static final int push_big_notification = 0x7f0a05ee;

  public static final int push_big_notification_content = 0x7f0a05ef;

  public static final int push_big_notification_date = 0x7f0a05f0;

  public static final int push_big_notification_icon = 0x7f0a05f1;

  public static final int push_big_notification_icon2 = 0x7f0a05f2;

  public static final int push_big_notification_title = 0x7f0a05f3;

  public static final int push_big_pic_default_Content = 0x7f0a05f4;

  public static final int push_big_text_notification_area = 0x7f0a05f5;

  public static final int push_pure_bigview_banner = 0x7f0a05f6;

  public static final int push_pure_bigview_expanded = 0x7f0a05f7;

  public static final int push_pure_close = 0x7f0a05f8;

  public static final int radio = 0x7f0a0600;

  public static final int rb_doodle = 0x7f0a0603;

  public static final int rb_mosaic = 0x7f0a0604;

  public static final int rbv_relation_item = 0x7f0a0606;

  /**
   * Every field whose name starts with rc_ lies between rc_ac_btn_download_button (0x7f0a0607) and
   * rc_wi_ad_tv_file_name (0x7f0a06f3), and every value in that span belongs to an rc_ field. A
   * name sorting between those two bounds must itself begin with rc_.
   */
  public static final int rc_ac_btn_download_button = 0x7f0a0607;

  public static final int rc_ac_fl_storage_folder_list_fragment = 0x7f0a0608;

  public static final int rc_ac_iv_file_type_image = 0x7f0a0609;

  public static final int rc_ac_layout_preview_container = 0x7f0a060a;

  public static final int rc_ac_ll_base_title = 0x7f0a060b;

  public static final int rc_ac_ll_content_container = 0x7f0a060c;

  public static final int rc_ac_ll_download_file_detail_info = 0x7f0a060d;

  public static final int rc_ac_ll_progress_view = 0x7f0a060e;

  public static final int rc_ac_ll_sd_card = 0x7f0a060f;

  public static final int rc_ac_ll_sd_card_one = 0x7f0a0610;

  public static final int rc_ac_ll_sd_card_two = 0x7f0a0611;

  public static final int rc_ac_pb_download_progress = 0x7f0a0612;

  public static final int rc_ac_tv_download_progress = 0x7f0a0613;

  /**
   * rc_ac_tv_file_manager_SD_card and its _one and _two forms take 0x7f0a0614 to 0x7f0a0616. They
   * come before rc_ac_tv_file_manager_audio (0x7f0a0617) because uppercase 'S' sorts below
   * lowercase 'a', and the shortest SD name comes first as a prefix of the other two.
   */
  public static final int rc_ac_tv_file_manager_SD_card = 0x7f0a0614;

  public static final int rc_ac_tv_file_manager_SD_card_one = 0x7f0a0615;

  public static final int rc_ac_tv_file_manager_SD_card_two = 0x7f0a0616;

  public static final int rc_ac_tv_file_manager_audio = 0x7f0a0617;

  public static final int rc_ac_tv_file_manager_file = 0x7f0a0618;

  public static final int rc_ac_tv_file_manager_mobile_memory = 0x7f0a0619;

  public static final int rc_ac_tv_file_manager_picture = 0x7f0a061a;

  public static final int rc_ac_tv_file_manager_video = 0x7f0a061b;

  public static final int rc_ac_tv_file_name = 0x7f0a061c;

  public static final int rc_ac_tv_file_size = 0x7f0a061d;

  public static final int rc_action_bar_back = 0x7f0a061e;

  public static final int rc_action_bar_ok = 0x7f0a061f;

  public static final int rc_action_bar_title = 0x7f0a0620;

  public static final int rc_actionbar = 0x7f0a0621;

  public static final int rc_ad_iv_file_list_go_back = 0x7f0a0622;

  public static final int rc_ad_ll_file_list_title = 0x7f0a0623;

  public static final int rc_ad_tv_file_list_select_state = 0x7f0a0624;

  public static final int rc_ad_tv_file_list_title = 0x7f0a0625;

  public static final int rc_audio_input_toggle = 0x7f0a0626;

  public static final int rc_audio_state_image = 0x7f0a0627;

  public static final int rc_audio_state_text = 0x7f0a0628;

  public static final int rc_audio_timer = 0x7f0a0629;

  public static final int rc_back = 0x7f0a062a;

  public static final int rc_base_container = 0x7f0a062b;

  public static final int rc_btn_cancel = 0x7f0a062c;

  public static final int rc_btn_ok = 0x7f0a062d;

  public static final int rc_checkbox = 0x7f0a062e;

  public static final int rc_close_button = 0x7f0a062f;

  public static final int rc_container_layout = 0x7f0a0630;

  public static final int rc_content = 0x7f0a0631;

  public static final int rc_conversation_content = 0x7f0a0632;

  public static final int rc_conversation_list_empty_layout = 0x7f0a0633;

  public static final int rc_conversation_msg_block = 0x7f0a0634;

  public static final int rc_conversation_notification_container = 0x7f0a0635;

  public static final int rc_conversation_notification_textView = 0x7f0a0636;

  public static final int rc_conversation_status = 0x7f0a0637;

  public static final int rc_conversation_time = 0x7f0a0638;

  public static final int rc_conversation_title = 0x7f0a0639;

  public static final int rc_count_down = 0x7f0a063a;

  public static final int rc_cs_btn_cancel = 0x7f0a063b;

  public static final int rc_cs_btn_ok = 0x7f0a063c;

  public static final int rc_cs_btn_select = 0x7f0a063d;

  public static final int rc_cs_evaluate_content = 0x7f0a063e;

  public static final int rc_cs_group_checkBox = 0x7f0a063f;

  public static final int rc_cs_group_dialog_listView = 0x7f0a0640;

  public static final int rc_cs_msg = 0x7f0a0641;

  public static final int rc_cs_resolved = 0x7f0a0642;

  public static final int rc_cs_resolved_or_not = 0x7f0a0643;

  public static final int rc_cs_resolving = 0x7f0a0644;

  public static final int rc_cs_rootView = 0x7f0a0645;

  public static final int rc_cs_stars = 0x7f0a0646;

  public static final int rc_cs_tv_divide = 0x7f0a0647;

  public static final int rc_cs_tv_group_name = 0x7f0a0648;

  public static final int rc_cs_tv_title = 0x7f0a0649;

  public static final int rc_cs_unresolved = 0x7f0a064a;

  public static final int rc_cs_yes_no = 0x7f0a064b;

  public static final int rc_debounceClick_last_timestamp = 0x7f0a064c;

  public static final int rc_description = 0x7f0a064d;

  public static final int rc_dialog_popup_item_name = 0x7f0a064e;

  public static final int rc_divider = 0x7f0a064f;

  public static final int rc_download_failed = 0x7f0a0650;

  public static final int rc_download_progress = 0x7f0a0651;

  public static final int rc_edit_text = 0x7f0a0652;

  public static final int rc_emoticon_tab_add = 0x7f0a0653;

  public static final int rc_emoticon_tab_iv = 0x7f0a0654;

  public static final int rc_emoticon_tab_setting = 0x7f0a0655;

  public static final int rc_emoticon_toggle = 0x7f0a0656;

  public static final int rc_emotion_scroll_tab = 0x7f0a0657;

  public static final int rc_emotion_tab_bar = 0x7f0a0658;

  public static final int rc_empty_tv = 0x7f0a0659;

  public static final int rc_et_search = 0x7f0a065a;

  public static final int rc_evaluate_level = 0x7f0a065b;

  public static final int rc_ext_amap = 0x7f0a065c;

  public static final int rc_ext_emoji_item = 0x7f0a065d;

  public static final int rc_ext_loading = 0x7f0a065e;

  public static final int rc_ext_location_marker = 0x7f0a065f;

  public static final int rc_ext_my_location = 0x7f0a0660;

  public static final int rc_ext_plugin_icon = 0x7f0a0661;

  public static final int rc_ext_plugin_title = 0x7f0a0662;

  public static final int rc_extension = 0x7f0a0663;

  public static final int rc_filtered_location_list = 0x7f0a0664;

  public static final int rc_fm_ll_storage_folder_list_load = 0x7f0a0665;

  public static final int rc_fm_lv_storage_folder_list_files = 0x7f0a0666;

  public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f0a0667;

  public static final int rc_fm_tv_no_file_message = 0x7f0a0668;

  public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f0a0669;

  public static final int rc_fragment = 0x7f0a066a;

  public static final int rc_frame = 0x7f0a066b;

  public static final int rc_gif_preview = 0x7f0a066c;

  public static final int rc_gif_progress = 0x7f0a066d;

  public static final int rc_gifview = 0x7f0a066e;

  public static final int rc_icon = 0x7f0a066f;

  public static final int rc_img = 0x7f0a0670;

  public static final int rc_img_header_network = 0x7f0a0671;

  public static final int rc_indicator = 0x7f0a0672;

  public static final int rc_input_extension = 0x7f0a0673;

  public static final int rc_input_main = 0x7f0a0674;

  public static final int rc_input_switch = 0x7f0a0675;

  /**
   * rc_item0 to rc_item9 take ten consecutive values, 0x7f0a0676 to 0x7f0a067f, so for a digit d
   * the value is 0x7f0a0676 + d; d = 7 gives 0x7f0a067d, which is rc_item7. The next value,
   * 0x7f0a0680, belongs to rc_item_conversation. So d = 10 lands on an unrelated id instead of
   * failing.
   */
  public static final int rc_item0 = 0x7f0a0676;

  public static final int rc_item1 = 0x7f0a0677;

  public static final int rc_item2 = 0x7f0a0678;

  public static final int rc_item3 = 0x7f0a0679;

  public static final int rc_item4 = 0x7f0a067a;

  public static final int rc_item5 = 0x7f0a067b;

  public static final int rc_item6 = 0x7f0a067c;

  public static final int rc_item7 = 0x7f0a067d;

  public static final int rc_item8 = 0x7f0a067e;

  public static final int rc_item9 = 0x7f0a067f;

  public static final int rc_item_conversation = 0x7f0a0680;

  public static final int rc_iv_press_back = 0x7f0a0681;

  public static final int rc_layout = 0x7f0a0682;

  public static final int rc_layout_item_message = 0x7f0a0683;

  public static final int rc_layout_msg_list = 0x7f0a0684;

  public static final int rc_layout_network = 0x7f0a0685;

  public static final int rc_left = 0x7f0a0686;

  public static final int rc_length = 0x7f0a0687;

  public static final int rc_list = 0x7f0a0688;

  public static final int rc_list_dialog_popup_options = 0x7f0a0689;

  public static final int rc_list_nearby = 0x7f0a068a;

  public static final int rc_location_marker_title = 0x7f0a068b;

  public static final int rc_logo = 0x7f0a068c;

  public static final int rc_main = 0x7f0a068d;

  public static final int rc_menu_bar = 0x7f0a068e;

  public static final int rc_menu_icon = 0x7f0a068f;

  public static final int rc_menu_item_text = 0x7f0a0690;

  public static final int rc_menu_line = 0x7f0a0691;

  public static final int rc_menu_title = 0x7f0a0692;

  public static final int rc_message = 0x7f0a0693;

  public static final int rc_message_send_failed = 0x7f0a0694;

  public static final int rc_msg = 0x7f0a0695;

  public static final int rc_msg_canceled = 0x7f0a0696;

  public static final int rc_msg_iv_file_type_image = 0x7f0a0697;

  public static final int rc_msg_pb_file_upload_progress = 0x7f0a0698;

  public static final int rc_msg_tv_file_name = 0x7f0a0699;

  public static final int rc_msg_tv_file_size = 0x7f0a069a;

  public static final int rc_nearby_address = 0x7f0a069b;

  public static final int rc_nearby_checked = 0x7f0a069c;

  public static final int rc_nearby_name = 0x7f0a069d;

  public static final int rc_new = 0x7f0a069e;

  public static final int rc_new_message_count = 0x7f0a069f;

  public static final int rc_new_message_number = 0x7f0a06a0;

  public static final int rc_notification_container = 0x7f0a06a1;

  public static final int rc_pager = 0x7f0a06a2;

  public static final int rc_pager_fragment = 0x7f0a06a3;

  public static final int rc_photoView = 0x7f0a06a4;

  public static final int rc_phrases_tv = 0x7f0a06a5;

  public static final int rc_play_video = 0x7f0a06a6;

  public static final int rc_plugin_layout = 0x7f0a06a7;

  public static final int rc_plugin_toggle = 0x7f0a06a8;

  public static final int rc_popup_bg = 0x7f0a06a9;

  public static final int rc_portrait = 0x7f0a06aa;

  public static final int rc_portrait_right = 0x7f0a06ab;

  public static final int rc_pre_progress = 0x7f0a06ac;

  public static final int rc_progress = 0x7f0a06ad;

  public static final int rc_rating_bar = 0x7f0a06ae;

  public static final int rc_read_receipt = 0x7f0a06af;

  public static final int rc_read_receipt_request = 0x7f0a06b0;

  public static final int rc_read_receipt_status = 0x7f0a06b1;

  public static final int rc_refresh = 0x7f0a06b2;

  public static final int rc_resolve_progress = 0x7f0a06b3;

  public static final int rc_right = 0x7f0a06b4;

  public static final int rc_scroll = 0x7f0a06b5;

  public static final int rc_scroll_item = 0x7f0a06b6;

  public static final int rc_search = 0x7f0a06b7;

  public static final int rc_search_address = 0x7f0a06b8;

  public static final int rc_search_btn = 0x7f0a06b9;

  public static final int rc_search_ed = 0x7f0a06ba;

  public static final int rc_search_list = 0x7f0a06bb;

  public static final int rc_search_name = 0x7f0a06bc;

  public static final int rc_send = 0x7f0a06bd;

  public static final int rc_send_toggle = 0x7f0a06be;

  public static final int rc_sent_status = 0x7f0a06bf;

  public static final int rc_setting_item = 0x7f0a06c0;

  public static final int rc_sidebar = 0x7f0a06c1;

  public static final int rc_sight_duration = 0x7f0a06c2;

  public static final int rc_sight_operation = 0x7f0a06c3;

  public static final int rc_sight_operation_icon = 0x7f0a06c4;

  public static final int rc_sight_progress = 0x7f0a06c5;

  public static final int rc_sight_tag = 0x7f0a06c6;

  public static final int rc_sight_thumb = 0x7f0a06c7;

  public static final int rc_start_download = 0x7f0a06c8;

  public static final int rc_status_bar = 0x7f0a06c9;

  public static final int rc_status_bar_image = 0x7f0a06ca;

  public static final int rc_status_bar_text = 0x7f0a06cb;

  public static final int rc_sub_menu_divider_line = 0x7f0a06cc;

  public static final int rc_sub_menu_title = 0x7f0a06cd;

  public static final int rc_submit_button = 0x7f0a06ce;

  public static final int rc_submit_message = 0x7f0a06cf;

  public static final int rc_switch_divider = 0x7f0a06d0;

  public static final int rc_switch_layout = 0x7f0a06d1;

  public static final int rc_switch_to_keyboard = 0x7f0a06d2;

  public static final int rc_switch_to_menu = 0x7f0a06d3;

  public static final int rc_text_header_network = 0x7f0a06d4;

  public static final int rc_time = 0x7f0a06d5;

  public static final int rc_title = 0x7f0a06d6;

  public static final int rc_title_layout = 0x7f0a06d7;

  public static final int rc_toolbar = 0x7f0a06d8;

  public static final int rc_toolbar_close = 0x7f0a06d9;

  public static final int rc_toolbar_hide = 0x7f0a06da;

  public static final int rc_tv_search_no_results = 0x7f0a06db;

  public static final int rc_txt = 0x7f0a06dc;

  public static final int rc_unread_message = 0x7f0a06dd;

  public static final int rc_unread_message_count = 0x7f0a06de;

  public static final int rc_unread_message_icon = 0x7f0a06df;

  public static final int rc_unread_message_icon_right = 0x7f0a06e0;

  public static final int rc_unread_message_layout = 0x7f0a06e1;

  public static final int rc_unread_message_right = 0x7f0a06e2;

  public static final int rc_unread_view_left = 0x7f0a06e3;

  public static final int rc_unread_view_right = 0x7f0a06e4;

  public static final int rc_user_icons = 0x7f0a06e5;

  public static final int rc_user_name = 0x7f0a06e6;

  public static final int rc_user_portrait = 0x7f0a06e7;

  public static final int rc_user_text = 0x7f0a06e8;

  public static final int rc_view_pager = 0x7f0a06e9;

  public static final int rc_voice_download_error = 0x7f0a06ea;

  public static final int rc_voice_toggle = 0x7f0a06eb;

  public static final int rc_voice_unread = 0x7f0a06ec;

  public static final int rc_warning = 0x7f0a06ed;

  public static final int rc_web_progressbar = 0x7f0a06ee;

  public static final int rc_webview = 0x7f0a06ef;

  public static final int rc_wi_ad_iv_file_check_state = 0x7f0a06f0;

  public static final int rc_wi_ad_iv_file_icon = 0x7f0a06f1;

  public static final int rc_wi_ad_tv_file_details = 0x7f0a06f2;

  public static final int rc_wi_ad_tv_file_name = 0x7f0a06f3;

  public static final int real_time_location_bar = 0x7f0a06f6;

  public static final int real_time_location_text = 0x7f0a06f7;

  public static final int record_item_record = 0x7f0a06f8;

  public static final int record_time_txt = 0x7f0a06f9;

  public static final int rectangles = 0x7f0a06fa;

  public static final int recycler = 0x7f0a06fb;

  public static final int recycler_view = 0x7f0a0700;

  public static final int reflowButton = 0x7f0a0705;

  public static final int refresh_dept_section_detail_info = 0x7f0a070b;

  public static final int refresh_loading_indicator = 0x7f0a070e;

  public static final int rel_group_intro = 0x7f0a0714;

  public static final int rel_type_txt = 0x7f0a0715;

  public static final int rel_type_value = 0x7f0a0716;

  public static final int report_drawn = 0x7f0a0717;

  public static final int reverseSawtooth = 0x7f0a0719;

  public static final int rg_modes = 0x7f0a071a;

  public static final int right = 0x7f0a071b;

  public static final int rightToLeft = 0x7f0a071e;

  public static final int right_btn = 0x7f0a071f;

  public static final int right_icon = 0x7f0a0720;

  public static final int right_side = 0x7f0a0721;

  public static final int rl_content = 0x7f0a0729;

  public static final int rl_popup_dialog_prompt_message = 0x7f0a072a;

  public static final int rl_popup_dialog_title = 0x7f0a072b;

  public static final int rl_shade = 0x7f0a072c;

  public static final int rlly_play_record = 0x7f0a073e;

  public static final int rlly_top = 0x7f0a0742;

  public static final int rlly_video = 0x7f0a0743;

  public static final int rlyt_dept_org_recycle_item_next = 0x7f0a074f;

  public static final int rlyt_dept_project_recycle_item_next = 0x7f0a0750;

  public static final int rlyt_item = 0x7f0a0756;

  public static final int rlyt_own_recycle_item_next = 0x7f0a075c;

  public static final int root = 0x7f0a0774;

  public static final int rotate_scroll_wheel = 0x7f0a0776;

  public static final int round_rect = 0x7f0a0777;

  public static final int rounded = 0x7f0a0778;

  public static final int row_index_key = 0x7f0a0779;

  public static final int rtl = 0x7f0a077d;

  /**
   * Every rv_ field lies between rv_action (0x7f0a077f) and rv_topbar (0x7f0a07fd). Those bounds
   * enclose all names that sort between them, and all such names begin with rv_.
   */
  public static final int rv_action = 0x7f0a077f;

  public static final int rv_all_module = 0x7f0a0785;

  public static final int rv_chatrecord_list = 0x7f0a078a;

  public static final int rv_choose_contact = 0x7f0a078e;

  public static final int rv_choose_contact_organ = 0x7f0a078f;

  public static final int rv_choose_dept_org = 0x7f0a0790;

  public static final int rv_common_choose = 0x7f0a0795;

  public static final int rv_common_recycler = 0x7f0a0796;

  public static final int rv_contact_list = 0x7f0a079e;

  public static final int rv_content = 0x7f0a079f;

  public static final int rv_edit_all_module = 0x7f0a07aa;

  public static final int rv_edit_more_module = 0x7f0a07ab;

  public static final int rv_edit_show_module = 0x7f0a07ac;

  public static final int rv_flow_chart = 0x7f0a07b1;

  public static final int rv_folder = 0x7f0a07b2;

  public static final int rv_horizontal = 0x7f0a07ba;

  public static final int rv_more_module = 0x7f0a07c1;

  public static final int rv_navigation = 0x7f0a07c5;

  public static final int rv_own = 0x7f0a07ce;

  public static final int rv_path = 0x7f0a07cf;

  public static final int rv_photo = 0x7f0a07d4;

  public static final int rv_pop_win = 0x7f0a07d7;

  public static final int rv_pop_win_menu = 0x7f0a07d8;

  public static final int rv_recommend_module = 0x7f0a07e9;

  public static final int rv_searchList = 0x7f0a07ef;

  public static final int rv_searchTypeList = 0x7f0a07f0;

  public static final int rv_selected_contact = 0x7f0a07f5;

  public static final int rv_selected_photo = 0x7f0a07f6;

  public static final int rv_show_module = 0x7f0a07f8;

  public static final int rv_topbar = 0x7f0a07fd;

  public static final int save_non_transition_alpha = 0x7f0a0802;

  public static final int save_overlay_view = 0x7f0a0803;

  public static final int sawtooth = 0x7f0a0804;

  public static final int scale = 0x7f0a0809;

  public static final int scale_scroll_wheel = 0x7f0a080a;

  public static final int screen = 0x7f0a080b;

  public static final int scrollIndicatorDown = 0x7f0a080d;

  public static final int scrollIndicatorUp = 0x7f0a080e;

  /**
   * scrollView (0x7f0a080f), scroll_layout (0x7f0a0810), scrollable (0x7f0a0811) and scrollview
   * (0x7f0a0812) show the three bands that follow a shared stem: capitals, then '_', then
   * lowercase. So the two spellings of scroll view are three values apart and cannot stand in for
   * each other.
   */
  public static final int scrollView = 0x7f0a080f;

  public static final int scroll_layout = 0x7f0a0810;

  public static final int scrollable = 0x7f0a0811;

  public static final int scrollview = 0x7f0a0812;

  public static final int searchBack = 0x7f0a0814;

  public static final int searchButton = 0x7f0a0815;

  public static final int searchForward = 0x7f0a0816;

  public static final int searchText = 0x7f0a0817;

  public static final int search_badge = 0x7f0a0818;

  public static final int search_bar = 0x7f0a0819;

  public static final int search_bar_text_view = 0x7f0a081a;

  public static final int search_button = 0x7f0a081b;

  public static final int search_close_btn = 0x7f0a081c;

  public static final int search_edit_frame = 0x7f0a081e;

  public static final int search_go_btn = 0x7f0a081f;

  public static final int search_layout = 0x7f0a0820;

  public static final int search_mag_icon = 0x7f0a0821;

  public static final int search_plate = 0x7f0a0822;

  public static final int search_src_text = 0x7f0a0823;

  public static final int search_view_background = 0x7f0a0824;

  public static final int search_view_clear_button = 0x7f0a0825;

  public static final int search_view_content_container = 0x7f0a0826;

  public static final int search_view_divider = 0x7f0a0827;

  public static final int search_view_dummy_toolbar = 0x7f0a0828;

  public static final int search_view_edit_text = 0x7f0a0829;

  public static final int search_view_header_container = 0x7f0a082a;

  public static final int search_view_root = 0x7f0a082b;

  public static final int search_view_scrim = 0x7f0a082c;

  public static final int search_view_search_prefix = 0x7f0a082d;

  public static final int search_view_status_bar_spacer = 0x7f0a082e;

  public static final int search_view_toolbar = 0x7f0a082f;

  public static final int search_view_toolbar_container = 0x7f0a0830;

  public static final int search_voice_btn = 0x7f0a0831;

  public static final int season = 0x7f0a0832;

  public static final int second = 0x7f0a0835;

  public static final int select_check = 0x7f0a0837;

  public static final int select_dialog_listview = 0x7f0a0838;

  public static final int selected = 0x7f0a083a;

  public static final int selection_type = 0x7f0a083b;

  public static final int send = 0x7f0a083c;

  public static final int sepsButton = 0x7f0a083d;

  public static final int sharedValueSet = 0x7f0a0843;

  public static final int sharedValueUnset = 0x7f0a0844;

  public static final int shortcut = 0x7f0a0847;

  public static final int sil_item = 0x7f0a0850;

  public static final int sil_search_dept_item = 0x7f0a0851;

  public static final int sin = 0x7f0a0852;

  public static final int single_dept_section_detail_info = 0x7f0a0853;

  public static final int site_tv = 0x7f0a085a;

  public static final int size_layout = 0x7f0a085b;

  public static final int skipped = 0x7f0a085d;

  public static final int slide = 0x7f0a085f;

  public static final int small_btn = 0x7f0a0860;

  public static final int smallicon = 0x7f0a0861;

  public static final int snackbar_action = 0x7f0a0863;

  public static final int snackbar_text = 0x7f0a0864;

  public static final int software_protocol_content = 0x7f0a0867;

  public static final int software_protocol_title = 0x7f0a0868;

  public static final int south = 0x7f0a0869;

  public static final int spacer = 0x7f0a086a;

  public static final int special_effects_controller_view_tag = 0x7f0a086b;

  public static final int spline = 0x7f0a086d;

  public static final int split_action_bar = 0x7f0a086e;

  public static final int spread = 0x7f0a086f;

  public static final int spread_inside = 0x7f0a0870;

  public static final int spring = 0x7f0a0871;

  public static final int square = 0x7f0a0872;

  public static final int src_atop = 0x7f0a0873;

  public static final int src_in = 0x7f0a0874;

  public static final int src_over = 0x7f0a0875;

  public static final int srl_flow_chart = 0x7f0a0876;

  public static final int standard = 0x7f0a0882;

  public static final int start = 0x7f0a0883;

  public static final int startHorizontal = 0x7f0a0884;

  public static final int startToEnd = 0x7f0a0885;

  public static final int startVertical = 0x7f0a0886;

  public static final int state_aspect_ratio = 0x7f0a0888;

  public static final int state_rotate = 0x7f0a0889;

  public static final int state_scale = 0x7f0a088a;

  public static final int staticLayout = 0x7f0a088b;

  public static final int staticPostLayout = 0x7f0a088c;

  public static final int status_bar_latest_event_content = 0x7f0a088e;

  public static final int status_view = 0x7f0a088f;

  public static final int stop = 0x7f0a0890;

  public static final int stretch = 0x7f0a0891;

  public static final int strikeOutButton = 0x7f0a0892;

  public static final int submenuarrow = 0x7f0a089d;

  public static final int submit_area = 0x7f0a089e;

  public static final int swipe_item_layout = 0x7f0a08a7;

  public static final int switcher = 0x7f0a08ab;

  public static final int tabMode = 0x7f0a08ad;

  public static final int tag_accessibility_actions = 0x7f0a08b8;

  public static final int tag_accessibility_clickable_spans = 0x7f0a08b9;

  public static final int tag_accessibility_heading = 0x7f0a08ba;

  public static final int tag_accessibility_pane_title = 0x7f0a08bb;

  public static final int tag_on_apply_window_listener = 0x7f0a08bc;

  public static final int tag_on_receive_content_listener = 0x7f0a08bd;

  public static final int tag_on_receive_content_mime_types = 0x7f0a08be;

  public static final int tag_screen_reader_focusable = 0x7f0a08bf;

  public static final int tag_state_description = 0x7f0a08c0;

  public static final int tag_transition_group = 0x7f0a08c1;

  public static final int tag_unhandled_key_event_manager = 0x7f0a08c2;

  public static final int tag_unhandled_key_listeners = 0x7f0a08c3;

  public static final int tag_window_insets_animation_callback = 0x7f0a08c4;

  public static final int text = 0x7f0a08c6;

  public static final int text2 = 0x7f0a08c7;

  public static final int textSpacerNoButtons = 0x7f0a08c9;

  public static final int textSpacerNoTitle = 0x7f0a08ca;

  public static final int textWatcher = 0x7f0a08ce;

  public static final int text_input_end_icon = 0x7f0a08d4;

  public static final int text_input_error_icon = 0x7f0a08d5;

  public static final int text_input_start_icon = 0x7f0a08d6;

  public static final int text_view_crop = 0x7f0a08e2;

  public static final int text_view_rotate = 0x7f0a08e3;

  public static final int text_view_scale = 0x7f0a08e4;

  public static final int textinput_counter = 0x7f0a08e5;

  public static final int textinput_error = 0x7f0a08e6;

  public static final int textinput_helper_text = 0x7f0a08e7;

  public static final int textinput_placeholder = 0x7f0a08e8;

  public static final int textinput_prefix_text = 0x7f0a08e9;

  public static final int textinput_suffix_text = 0x7f0a08ea;

  public static final int texture = 0x7f0a08eb;

  public static final int third_app_dl_progress_text = 0x7f0a08ef;

  public static final int third_app_dl_progressbar = 0x7f0a08f0;

  public static final int third_app_warn_text = 0x7f0a08f1;

  public static final int time = 0x7f0a08f2;

  /**
   * timePicker1 (0x7f0a08f3) and timepicker (0x7f0a08f5) are distinct constants. The camelCase
   * name comes first because capital 'P' (0x50) sorts before lowercase 'p' (0x70).
   */
  public static final int timePicker1 = 0x7f0a08f3;

  public static final int timepicker = 0x7f0a08f5;

  public static final int title = 0x7f0a08f6;

  public static final int titleDividerNoCustom = 0x7f0a08f8;

  public static final int title_template = 0x7f0a08fd;

  public static final int tl_searchtype = 0x7f0a0906;

  public static final int toggle_btn = 0x7f0a090a;

  public static final int toolbar = 0x7f0a090c;

  public static final int toolbar_bottom = 0x7f0a090d;

  public static final int toolbar_title = 0x7f0a090e;

  public static final int toolbar_top = 0x7f0a090f;

  /**
   * toop_view (0x7f0a0910) precedes top (0x7f0a0911) because their third characters 'o' and 'p'
   * differ. It is placed here only by spelling and has no numeric link to the top names that
   * follow.
   */
  public static final int toop_view = 0x7f0a0910;

  public static final int top = 0x7f0a0911;

  /**
   * topBar0Main through topBar5Accept take 0x7f0a0913 to 0x7f0a0918, six consecutive values keyed
   * by the digits 0 to 5. A digit d maps to 0x7f0a0913 + d; for example, 3 gives 0x7f0a0916, which
   * is topBar3Delete. topPanel follows at 0x7f0a091a because 'P' sorts after every digit.
   */
  public static final int topBar0Main = 0x7f0a0913;

  public static final int topBar1Search = 0x7f0a0914;

  public static final int topBar2Annot = 0x7f0a0915;

  public static final int topBar3Delete = 0x7f0a0916;

  public static final int topBar4More = 0x7f0a0917;

  public static final int topBar5Accept = 0x7f0a0918;

  public static final int topPanel = 0x7f0a091a;

  /**
   * top_bar (0x7f0a091c) and the other top_bar_ ids sit apart from topbar (0x7f0a094d) and the
   * topbar_ ids, because '_' (0x5F) sorts before 'b' (0x62). The two spellings are separate sets
   * of fields with unrelated values.
   */
  public static final int top_bar = 0x7f0a091c;

  public static final int top_bar_business_web = 0x7f0a0923;

  public static final int top_bar_choose_org_info = 0x7f0a0927;

  public static final int top_bar_dept_section_detail_info = 0x7f0a0929;

  public static final int top_bar_doc_download = 0x7f0a092a;

  public static final int top_bar_flow_chart = 0x7f0a0931;

  public static final int top_bar_map_location = 0x7f0a0935;

  public static final int top_bar_signature_h5 = 0x7f0a0940;

  public static final int top_root = 0x7f0a0949;

  public static final int top_view = 0x7f0a094c;

  public static final int topbar = 0x7f0a094d;

  public static final int topbar_choose_contact = 0x7f0a095a;

  public static final int topbar_choose_dept = 0x7f0a095b;

  public static final int topbar_choose_dept_org = 0x7f0a095c;

  public static final int topbar_common_choose = 0x7f0a0962;

  public static final int topbar_contact_list = 0x7f0a0969;

  public static final int topbar_edit_module = 0x7f0a0970;

  public static final int topbar_main = 0x7f0a097c;

  public static final int topbar_more_module = 0x7f0a097f;

  public static final int topbar_parent = 0x7f0a0986;

  public static final int topbar_photo = 0x7f0a098a;

  public static final int topbar_preview_doc = 0x7f0a098c;

  public static final int topbar_preview_qrcode = 0x7f0a098e;

  public static final int topbar_privacy_policy = 0x7f0a098f;

  public static final int topbar_software = 0x7f0a099c;

  public static final int topbar_top = 0x7f0a099f;

  public static final int touch_outside = 0x7f0a09a6;

  public static final int transition_current_scene = 0x7f0a09a9;

  public static final int transition_layout_save = 0x7f0a09aa;

  public static final int transition_position = 0x7f0a09ab;

  public static final int transition_scene_layoutid_cache = 0x7f0a09ac;

  public static final int transition_transform = 0x7f0a09ad;

  public static final int triangle = 0x7f0a09af;

  /**
   * tvTitle (0x7f0a09b3) and tv_title (0x7f0a0c2f) are different fields that are far apart in
   * value. The camelCase name sorts ahead of all tv_ names because 'T' precedes '_'.
   */
  public static final int tvTitle = 0x7f0a09b3;

  /**
   * Every tv_ field lies between tv_action (0x7f0a09b5) and tv_video_duration (0x7f0a0c5b), an
   * unbroken block in name order. tvTitle, just above, sits outside this block.
   */
  public static final int tv_action = 0x7f0a09b5;

  public static final int tv_add_record = 0x7f0a09bc;

  public static final int tv_all_project_department_name = 0x7f0a09c0;

  public static final int tv_all_project_name = 0x7f0a09c2;

  public static final int tv_app_upgrade = 0x7f0a09c8;

  public static final int tv_app_version = 0x7f0a09c9;

  public static final int tv_asterisk = 0x7f0a09ce;

  public static final int tv_attention = 0x7f0a09d3;

  public static final int tv_back = 0x7f0a09d4;

  public static final int tv_branch_comp_name = 0x7f0a09db;

  public static final int tv_cancel = 0x7f0a09dd;

  public static final int tv_cancel_download = 0x7f0a09de;

  public static final int tv_cc_user_name = 0x7f0a09e4;

  public static final int tv_cc_user_organ = 0x7f0a09e5;

  public static final int tv_cc_user_role = 0x7f0a09e6;

  public static final int tv_choose_dept_child = 0x7f0a09f2;

  public static final int tv_choose_dept_group = 0x7f0a09f3;

  public static final int tv_choose_folder = 0x7f0a09f5;

  public static final int tv_clip_reset = 0x7f0a09ff;

  public static final int tv_common_list = 0x7f0a0a05;

  public static final int tv_company_desc = 0x7f0a0a0e;

  public static final int tv_component = 0x7f0a0a12;

  public static final int tv_confirm = 0x7f0a0a13;

  public static final int tv_confirm_choose = 0x7f0a0a14;

  public static final int tv_contact_name = 0x7f0a0a1f;

  public static final int tv_content = 0x7f0a0a20;

  public static final int tv_copyright = 0x7f0a0a23;

  public static final int tv_count = 0x7f0a0a25;

  public static final int tv_current_location = 0x7f0a0a33;

  public static final int tv_delete = 0x7f0a0a41;

  public static final int tv_deptInfo = 0x7f0a0a45;

  public static final int tv_dept_org_recycle_item_name = 0x7f0a0a49;

  public static final int tv_dept_org_recycle_item_type_name = 0x7f0a0a4a;

  public static final int tv_dept_project_recycle_item_name = 0x7f0a0a4b;

  public static final int tv_description = 0x7f0a0a4f;

  public static final int tv_divider_message = 0x7f0a0a54;

  public static final int tv_doc_download = 0x7f0a0a55;

  public static final int tv_doc_name = 0x7f0a0a56;

  public static final int tv_doc_online_preview = 0x7f0a0a58;

  public static final int tv_done = 0x7f0a0a59;

  public static final int tv_download_info = 0x7f0a0a5b;

  public static final int tv_duration = 0x7f0a0a5e;

  public static final int tv_edit = 0x7f0a0a60;

  public static final int tv_edit_photo = 0x7f0a0a63;

  public static final int tv_empty_hint = 0x7f0a0a68;

  public static final int tv_endDate = 0x7f0a0a69;

  public static final int tv_error_hint = 0x7f0a0a75;

  public static final int tv_filter = 0x7f0a0a82;

  public static final int tv_filter_child_condition_value = 0x7f0a0a84;

  public static final int tv_filter_group_condition_name = 0x7f0a0a86;

  public static final int tv_filter_group_condition_value = 0x7f0a0a87;

  public static final int tv_flow_comment_message = 0x7f0a0a9f;

  public static final int tv_flow_comment_time = 0x7f0a0aa0;

  public static final int tv_flow_commentator = 0x7f0a0aa1;

  public static final int tv_flow_node_name = 0x7f0a0aa2;

  public static final int tv_flow_operation_type = 0x7f0a0aa3;

  public static final int tv_folder_name = 0x7f0a0aa4;

  public static final int tv_function = 0x7f0a0aab;

  public static final int tv_group_name = 0x7f0a0abc;

  public static final int tv_handle_group_value = 0x7f0a0ac3;

  public static final int tv_hint = 0x7f0a0ac8;

  public static final int tv_history = 0x7f0a0ad0;

  public static final int tv_insert_txt = 0x7f0a0ad5;

  public static final int tv_item = 0x7f0a0ae5;

  public static final int tv_item_checkbox_edit_asterisk = 0x7f0a0ae6;

  public static final int tv_item_checkbox_edit_history = 0x7f0a0ae7;

  public static final int tv_item_checkbox_edit_name = 0x7f0a0ae8;

  public static final int tv_item_group_name = 0x7f0a0af2;

  public static final int tv_item_multiple_text_edit_asterisk = 0x7f0a0af3;

  public static final int tv_item_multiple_text_edit_history = 0x7f0a0af4;

  public static final int tv_item_multiple_text_edit_limit = 0x7f0a0af5;

  public static final int tv_item_multiple_text_edit_name = 0x7f0a0af6;

  public static final int tv_item_multiple_text_history = 0x7f0a0af7;

  public static final int tv_item_multiple_text_name = 0x7f0a0af8;

  public static final int tv_item_multiple_text_value = 0x7f0a0af9;

  public static final int tv_item_num_text_edit_asterisk = 0x7f0a0afb;

  public static final int tv_item_num_text_edit_history = 0x7f0a0afc;

  public static final int tv_item_num_text_edit_name = 0x7f0a0afd;

  public static final int tv_item_person_edit_asterisk = 0x7f0a0b01;

  public static final int tv_item_person_edit_history = 0x7f0a0b02;

  public static final int tv_item_person_edit_name = 0x7f0a0b03;

  public static final int tv_item_person_edit_value = 0x7f0a0b04;

  public static final int tv_item_person_history = 0x7f0a0b05;

  public static final int tv_item_person_name = 0x7f0a0b06;

  public static final int tv_item_person_value = 0x7f0a0b07;

  public static final int tv_item_record_name = 0x7f0a0b0c;

  public static final int tv_item_relation_edit_asterisk = 0x7f0a0b0d;

  public static final int tv_item_relation_edit_history = 0x7f0a0b0e;

  public static final int tv_item_relation_edit_name = 0x7f0a0b0f;

  public static final int tv_item_relation_edit_value = 0x7f0a0b10;

  public static final int tv_item_select_list_edit_asterisk = 0x7f0a0b11;

  public static final int tv_item_select_list_edit_history = 0x7f0a0b12;

  public static final int tv_item_select_list_edit_name = 0x7f0a0b13;

  public static final int tv_item_select_list_edit_value = 0x7f0a0b14;

  public static final int tv_item_select_list_history = 0x7f0a0b15;

  public static final int tv_item_select_list_name = 0x7f0a0b16;

  public static final int tv_item_select_list_value = 0x7f0a0b17;

  public static final int tv_item_single_text_edit_asterisk = 0x7f0a0b18;

  public static final int tv_item_single_text_edit_history = 0x7f0a0b19;

  public static final int tv_item_single_text_edit_name = 0x7f0a0b1a;

  public static final int tv_item_single_text_history = 0x7f0a0b1b;

  public static final int tv_item_single_text_name = 0x7f0a0b1c;

  public static final int tv_item_single_text_value = 0x7f0a0b1d;

  public static final int tv_key = 0x7f0a0b20;

  public static final int tv_kv_horizontal_key = 0x7f0a0b2c;

  public static final int tv_kv_horizontal_value = 0x7f0a0b2d;

  public static final int tv_kv_vertical_key = 0x7f0a0b2e;

  public static final int tv_kv_vertical_value = 0x7f0a0b2f;

  public static final int tv_limit = 0x7f0a0b39;

  public static final int tv_line = 0x7f0a0b3a;

  public static final int tv_list_popwin_item = 0x7f0a0b3b;

  public static final int tv_load_more = 0x7f0a0b3c;

  public static final int tv_location = 0x7f0a0b3d;

  public static final int tv_module_edit = 0x7f0a0b4b;

  public static final int tv_module_finish = 0x7f0a0b4c;

  public static final int tv_module_parent = 0x7f0a0b4d;

  public static final int tv_more = 0x7f0a0b4f;

  public static final int tv_msg = 0x7f0a0b50;

  public static final int tv_name = 0x7f0a0b56;

  public static final int tv_negative = 0x7f0a0b59;

  public static final int tv_nonetwork = 0x7f0a0b60;

  public static final int tv_one = 0x7f0a0b6a;

  public static final int tv_org_view_name = 0x7f0a0b6f;

  public static final int tv_organize = 0x7f0a0b70;

  public static final int tv_own_recycle_item_name = 0x7f0a0b71;

  public static final int tv_own_recycle_item_type_name = 0x7f0a0b72;

  public static final int tv_play_duration = 0x7f0a0b9d;

  public static final int tv_pop_win_menu_item = 0x7f0a0b9e;

  public static final int tv_positive = 0x7f0a0ba0;

  public static final int tv_proj_name = 0x7f0a0bbf;

  public static final int tv_project_section_name = 0x7f0a0bc2;

  public static final int tv_prompt = 0x7f0a0bc3;

  public static final int tv_recommend_dept_name = 0x7f0a0bd2;

  public static final int tv_recycler_item = 0x7f0a0bd5;

  public static final int tv_rename = 0x7f0a0bdb;

  public static final int tv_role = 0x7f0a0be4;

  public static final int tv_root = 0x7f0a0be6;

  public static final int tv_rv_item_name = 0x7f0a0be8;

  public static final int tv_rv_item_name2 = 0x7f0a0be9;

  public static final int tv_rvitem_menu = 0x7f0a0bea;

  public static final int tv_save = 0x7f0a0bec;

  public static final int tv_search_content = 0x7f0a0bf0;

  public static final int tv_search_history = 0x7f0a0bf1;

  public static final int tv_send = 0x7f0a0bff;

  public static final int tv_size = 0x7f0a0c08;

  public static final int tv_startDate = 0x7f0a0c0c;

  public static final int tv_state_name = 0x7f0a0c12;

  public static final int tv_switch_extra = 0x7f0a0c1b;

  public static final int tv_tab_date_select = 0x7f0a0c1c;

  public static final int tv_text_btn = 0x7f0a0c27;

  public static final int tv_text_limit = 0x7f0a0c2a;

  public static final int tv_tip = 0x7f0a0c2e;

  public static final int tv_title = 0x7f0a0c2f;

  public static final int tv_title_name = 0x7f0a0c31;

  public static final int tv_topic = 0x7f0a0c33;

  public static final int tv_two = 0x7f0a0c3b;

  public static final int tv_type_name = 0x7f0a0c3f;

  public static final int tv_user_name = 0x7f0a0c4e;

  public static final int tv_username = 0x7f0a0c50;

  public static final int tv_value = 0x7f0a0c51;

  /**
   * tv_value1 (0x7f0a0c52) and tv_value2 (0x7f0a0c53) follow tv_value (0x7f0a0c51) directly. The
   * bare name comes first as a prefix, then the digit suffixes in order.
   */
  public static final int tv_value1 = 0x7f0a0c52;

  public static final int tv_value2 = 0x7f0a0c53;

  public static final int tv_video_duration = 0x7f0a0c5b;

  public static final int type_image = 0x7f0a0c6a;

  public static final int type_text = 0x7f0a0c6b;

  public static final int ucrop = 0x7f0a0c6c;

  public static final int ucrop_frame = 0x7f0a0c6d;

  public static final int ucrop_photobox = 0x7f0a0c6e;

  public static final int unchecked = 0x7f0a0c6f;

  public static final int underlineButton = 0x7f0a0c70;

  public static final int unfollow = 0x7f0a0c71;

  public static final int uniform = 0x7f0a0c72;

  public static final int unlabeled = 0x7f0a0c74;

  public static final int up = 0x7f0a0c75;

  public static final int upgrade_file_size = 0x7f0a0c79;

  public static final int upgrade_progress = 0x7f0a0c7a;

  public static final int upgrade_progress_block = 0x7f0a0c7b;

  public static final int upgrade_remarks = 0x7f0a0c7c;

  public static final int utvBottomIconView = 0x7f0a0c81;

  public static final int utvLeftIconView = 0x7f0a0c82;

  public static final int utvRightIconView = 0x7f0a0c83;

  public static final int utvTopIconView = 0x7f0a0c84;

  public static final int v_cover_filter = 0x7f0a0c87;

  public static final int v_divider_photo = 0x7f0a0c89;

  public static final int v_list_popw = 0x7f0a0c92;

  public static final int v_search_history = 0x7f0a0c93;

  public static final int version_layout = 0x7f0a0c97;

  public static final int version_textview = 0x7f0a0c98;

  public static final int vertical_only = 0x7f0a0c9a;

  public static final int video_container = 0x7f0a0c9b;

  public static final int video_duration = 0x7f0a0c9d;

  public static final int video_view = 0x7f0a0c9e;

  public static final int viewGroup = 0x7f0a0ca2;

  /**
   * viewPager (0x7f0a0ca3) and viewpager (0x7f0a0cd5) differ only in the case of one letter, yet
   * they are distinct fields. The camelCase one sorts much earlier because 'P' precedes '_' and
   * every lowercase letter.
   */
  public static final int viewPager = 0x7f0a0ca3;

  public static final int view_bottom = 0x7f0a0ca8;

  public static final int view_cover = 0x7f0a0ca9;

  public static final int view_divider = 0x7f0a0cab;

  /**
   * view_divider (0x7f0a0cab), view_divider_1 (0x7f0a0cac) and view_divider_2 (0x7f0a0cad) are
   * consecutive. So here the suffix digit n maps to 0x7f0a0cab + n for n of 1 or 2.
   */
  public static final int view_divider_1 = 0x7f0a0cac;

  public static final int view_divider_2 = 0x7f0a0cad;

  public static final int view_error = 0x7f0a0cb2;

  public static final int view_line = 0x7f0a0cbc;

  public static final int view_loading = 0x7f0a0cbd;

  public static final int view_offset_helper = 0x7f0a0cc3;

  public static final int view_overlay = 0x7f0a0cc4;

  public static final int view_rvitem_menu = 0x7f0a0cc7;

  public static final int view_selected_photo_item = 0x7f0a0cc8;

  public static final int view_top = 0x7f0a0ccc;

  public static final int view_top_cover = 0x7f0a0ccd;

  public static final int view_transition = 0x7f0a0cce;

  public static final int view_tree_lifecycle_owner = 0x7f0a0ccf;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0cd0;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0cd1;

  public static final int view_tree_view_model_store_owner = 0x7f0a0cd2;

  public static final int viewpager = 0x7f0a0cd5;

  public static final int visible = 0x7f0a0cd6;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0cd7;

  public static final int volume_animation = 0x7f0a0cd8;

  public static final int vp_container = 0x7f0a0cda;

  public static final int vp_photo = 0x7f0a0ce1;

  public static final int vp_search_content = 0x7f0a0ce8;

  public static final int vs_op = 0x7f0a0cea;

  public static final int vs_op_sub = 0x7f0a0ceb;

  /**
   * web_view (0x7f0a0cef) and webview (0x7f0a0cf0) are distinct but adjacent, because '_' (0x5F)
   * sorts below 'v' (0x76). Choosing the wrong spelling compiles, but it names the other id.
   */
  public static final int web_view = 0x7f0a0cef;

  public static final int webview = 0x7f0a0cf0;

  public static final int west = 0x7f0a0cf2;

  public static final int whole_layout = 0x7f0a0cf4;

  public static final int with_icon = 0x7f0a0cf6;

  public static final int withinBounds = 0x7f0a0cf7;

  public static final int wrap = 0x7f0a0cf8;

  public static final int wrap_content = 0x7f0a0cf9;

  public static final int wrap_content_constrained = 0x7f0a0cfa;

  public static final int wrapper_controls = 0x7f0a0cfb;

  public static final int wrapper_reset_rotate = 0x7f0a0cfc;

  public static final int wrapper_rotate_by_angle = 0x7f0a0cfd;

  public static final int wrapper_states = 0x7f0a0cfe;

  public static final int wv_business_web = 0x7f0a0d00;

  public static final int wv_preview_doc = 0x7f0a0d03;

  public static final int wv_preview_qrcode = 0x7f0a0d04;

  public static final int wv_privacy_policy = 0x7f0a0d05;

  public static final int wv_signature_h5 = 0x7f0a0d06;

  public static final int x_left = 0x7f0a0d0a;

  public static final int x_right = 0x7f0a0d0b;

  /**
   * This is the last field and the highest value, 0x7f0a0d0c. The span from BOTTOM_END is 0x0d0b,
   * or 3339, while far fewer fields than that are declared. An array indexed by value minus
   * 0x7f0a0001 would need 3340 slots, most of them unused.
   */
  public static final int year = 0x7f0a0d0c;

  /**
   * The constructor is private and never called inside the class, so other code cannot create an
   * instance of R$id and reads the fields through the class name only. Together with final, it
   * also keeps any class from extending this one.
   */
  private id() {}
    }
    /**
     * Maps each string resource name to its int resource ID. The values are handles, not text: pass
     * them to Resources.getString or Context.getString to get the string. Names are in ASCII order, so
     * upper case sorts before lower case, digits before letters and '_' before letters. The values
     * rise strictly in that same order. The class is final and every member is static, so it only ever
     * acts as a table of constants.
     */
    public static final class string {
  /**
   * Every field here is a static final int with a constant initializer, so it is a compile-time
   * constant. The compiler copies the number into each class that reads it. That also makes the
   * fields usable as switch case labels. If a value here changes, a class compiled earlier keeps
   * the old number until it is rebuilt. This name must keep its capital C: the lower-case form is
   * a reserved Java keyword and would not compile. Worked value: 0x7f130003 is 0x7f000000 +
   * 0x130000 + 3 = 2131951619.
   */
  public static final int Continue = 0x7f130003;

  /**
   * IDs are not contiguous. This one follows 0x7f130003 with 22 unused values in between (0x1a -
   * 0x03 - 1). Never derive one ID by adding an offset to another; always name the field.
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
   * Several entries carry similar labels, such as cancel, hms_cancel, rc_cancel, upsdk_cancel and
   * mtrl_picker_cancel. Each one has its own ID and its own entry, so changing the text of one
   * leaves the others as they are.
   */
  public static final int cancel = 0x7f13006e;

  public static final int cannot_open_buffer = 0x7f13006f;

  public static final int cannot_open_document = 0x7f130070;

  public static final int cannot_open_document_Reason = 0x7f130071;

  public static final int cannot_open_file_Path = 0x7f130072;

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
   * The m3_ entries come before material_ because '3' sorts before 'a'. The ascending-value rule
   * holds across this boundary: 0x7f130163 is followed by 0x7f13016a.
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

  public static final int push_heartbeat_timer = 0x7f130258;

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

  /**
   * The gaps can be small as well as large. These rc_ad_ entries run one after another with no
   * missing values. Being contiguous here does not make a gap elsewhere impossible, so adjacency
   * cannot be assumed.
   */
  public static final int rc_ad_folder_files_number = 0x7f130278;

  public static final int rc_ad_folder_no_files = 0x7f130279;

  public static final int rc_ad_send_file_no_select_file = 0x7f13027a;

  public static final int rc_ad_send_file_select_file = 0x7f13027b;

  public static final int rc_admin_recalled_a_message = 0x7f13027c;

  public static final int rc_admin_recalled_message = 0x7f13027d;

  public static final int rc_afternoon_format = 0x7f13027e;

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
   * Field names are case-sensitive. The upper-case L here is a different name from an
   * all-lower-case spelling. It also explains why this entry sorts before
   * rc_conversation_list_app_public_service: 'L' comes before 'l' in ASCII.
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

  public static final int recomm_dept_close = 0x7f13040f;

  public static final int recomm_dept_now_location = 0x7f130410;

  public static final int recomm_dept_which_dept = 0x7f130411;

  public static final int record_no_permisition = 0x7f130413;

  public static final int record_save_fail_msg = 0x7f130414;

  public static final int record_save_success_msg = 0x7f130415;

  public static final int record_time_is_short = 0x7f130416;

  public static final int rel_type = 0x7f13041a;

  public static final int retry = 0x7f130428;

  public static final int save = 0x7f130429;

  /**
   * This shows '_' sorting before letters. search (0x7f13042d) and the search_ entries up to
   * 0x7f130433 all come before searchbar_scrolling_view_behavior (0x7f130435).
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
   * This is the widest step in the table. It goes from 0x7f130455 to 0x7f1304fd, a difference of
   * 0xa8 (168), leaving 167 unused values. Positions in this list therefore say nothing about the
   * numeric distance between IDs.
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

  public static final int ucrop_crop = 0x7f13050e;

  public static final int ucrop_error_input_data_is_absent = 0x7f13050f;

  public static final int ucrop_label_edit_photo = 0x7f130510;

  public static final int ucrop_label_original = 0x7f130511;

  public static final int ucrop_menu_crop = 0x7f130512;

  public static final int ucrop_mutate_exception_hint = 0x7f130513;

  public static final int ucrop_rotate = 0x7f130514;

  public static final int ucrop_scale = 0x7f130515;

  public static final int underline = 0x7f130516;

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
   * Last and highest value. Every value in the class shares the upper half 0x7f13 and differs only
   * in the low 16 bits, which run here from 0x0003 to 0x0536 (1334). The top byte is 0x7f, below
   * 0x80, so the sign bit is clear and every ID is a positive int. None of them is 0.
   */
  public static final int yes = 0x7f130536;

  /**
   * The private constructor, together with the final class, means no instance is ever created;
   * members are read only through the class name.
   */
  private string() {}
    }
}
