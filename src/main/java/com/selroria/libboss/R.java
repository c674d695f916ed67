package com.selroria.libboss;

public final class R {

    private R() { }

    /**
     * 图片资源
     */
    public static final class drawable {

        public static final int boss_attention_item_bg = 0x7f08f400;

        public static final int boss_attention_card_bg = 0x7f08f401;

        public static final int boss_attention_count_bg = 0x7f08f402;

        public static final int boss_attention_new_bg = 0x7f08f403;

        public static final int boss_completion_time_bg = 0x7f08f404;

        public static final int _app_desc_myluban = 2131230760;

        public static final int _app_name = 2131230761;

        public static final int _ic_iworks_login_bg = 2131230762;

        public static final int _ic_launcher_entp = 2131230763;

        public static final int _notifi_ic_iworks_entp = 2131230764;

        public static final int abc_ab_share_pack_mtrl_alpha = 2131230765;

        public static final int abc_action_bar_item_background_material = 2131230766;

        public static final int abc_btn_borderless_material = 2131230767;

        public static final int abc_btn_check_material = 2131230768;

        public static final int abc_btn_check_material_anim = 2131230769;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230770;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230771;

        public static final int abc_btn_colored_material = 2131230772;

        public static final int abc_btn_default_mtrl_shape = 2131230773;

        public static final int abc_btn_radio_material = 2131230774;

        public static final int abc_btn_radio_material_anim = 2131230775;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230776;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230777;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230778;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230779;

        public static final int abc_cab_background_internal_bg = 2131230780;

        public static final int abc_cab_background_top_material = 2131230781;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230782;

        public static final int abc_control_background_material = 2131230783;

        public static final int abc_dialog_material_background = 2131230784;

        public static final int abc_edit_text_material = 2131230785;

        public static final int abc_ic_ab_back_material = 2131230786;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230787;

        public static final int abc_ic_clear_material = 2131230788;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230789;

        public static final int abc_ic_go_search_api_material = 2131230790;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230791;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230792;

        public static final int abc_ic_menu_overflow_material = 2131230793;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230794;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230795;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230796;

        public static final int abc_ic_search_api_material = 2131230797;

        public static final int abc_ic_voice_search_api_material = 2131230798;

        public static final int abc_item_background_holo_dark = 2131230799;

        public static final int abc_item_background_holo_light = 2131230800;

        public static final int abc_list_divider_material = 2131230801;

        public static final int abc_list_divider_mtrl_alpha = 2131230802;

        public static final int abc_list_focused_holo = 2131230803;

        public static final int abc_list_longpressed_holo = 2131230804;

        public static final int abc_list_pressed_holo_dark = 2131230805;

        public static final int abc_list_pressed_holo_light = 2131230806;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230807;

        public static final int abc_list_selector_background_transition_holo_light = 2131230808;

        public static final int abc_list_selector_disabled_holo_dark = 2131230809;

        public static final int abc_list_selector_disabled_holo_light = 2131230810;

        public static final int abc_list_selector_holo_dark = 2131230811;

        public static final int abc_list_selector_holo_light = 2131230812;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230813;

        public static final int abc_popup_background_mtrl_mult = 2131230814;

        public static final int abc_ratingbar_indicator_material = 2131230815;

        public static final int abc_ratingbar_material = 2131230816;

        public static final int abc_ratingbar_small_material = 2131230817;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230818;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230819;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230820;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230821;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230822;

        public static final int abc_seekbar_thumb_material = 2131230823;

        public static final int abc_seekbar_tick_mark_material = 2131230824;

        public static final int abc_seekbar_track_material = 2131230825;

        public static final int abc_spinner_mtrl_am_alpha = 2131230826;

        public static final int abc_spinner_textfield_background_material = 2131230827;

        public static final int abc_star_black_48dp = 2131230828;

        public static final int abc_star_half_black_48dp = 2131230829;

        public static final int abc_switch_thumb_material = 2131230830;

        public static final int abc_switch_track_mtrl_alpha = 2131230831;

        public static final int abc_tab_indicator_material = 2131230832;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230833;

        public static final int abc_text_cursor_material = 2131230834;

        public static final int abc_text_select_handle_left_mtrl = 2131230835;

        public static final int abc_text_select_handle_middle_mtrl = 2131230836;

        public static final int abc_text_select_handle_right_mtrl = 2131230837;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230838;

        public static final int abc_textfield_default_mtrl_alpha = 2131230839;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230840;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230841;

        public static final int abc_textfield_search_material = 2131230842;

        public static final int abc_vector_test = 2131230843;

        public static final int add_attachment_iv = 2131230844;

        public static final int add_photo_normal_boss = 2131230846;

        public static final int add_signature_normal = 2131230848;

        public static final int add_signature_pressed = 2131230849;

        public static final int add_signature_selector = 2131230850;

        public static final int anim_record_play = 2131230854;

        public static final int app_english_name_iworks = 2131230855;

        public static final int app_name_guiyang = 2131230856;

        public static final int app_name_iworks = 2131230857;

        public static final int app_name_myluban = 2131230858;

        public static final int app_update_bg_normal_shape = 2131230859;

        public static final int app_update_bg_pressed_shape = 2131230860;

        public static final int app_update_bg_selector = 2131230861;

        public static final int app_update_close_normal = 2131230862;

        public static final int app_update_close_pressed = 2131230863;

        public static final int app_update_close_selector = 2131230864;

        public static final int app_update_degrade_title = 2131230865;

        public static final int app_update_force_upgrade_title = 2131230866;

        public static final int app_update_top = 2131230867;

        public static final int app_update_upgrade_title = 2131230868;

        public static final int app_upgrade_progress_bg = 2131230869;

        public static final int app_website_myluban = 2131230870;

        public static final int arrow_down = 2131230872;

        public static final int arrow_down_choose = 2131230873;

        public static final int arrow_down_normal = 2131230874;

        public static final int arrow_down_outline_grey = 2131230875;

        public static final int arrow_down_outline_main = 2131230876;

        public static final int arrow_down_outline_white = 2131230877;

        public static final int arrow_down_pressed = 2131230878;

        public static final int arrow_down_purple = 2131230879;

        public static final int arrow_down_purple_r = 2131230880;

        public static final int arrow_down_purple_r_click = 2131230881;

        public static final int arrow_down_purple_selector = 2131230882;

        public static final int arrow_down_tree = 2131230883;

        public static final int arrow_right = 2131230884;

        public static final int arrow_right_iv_selector = 2131230885;

        public static final int arrow_right_nor_output = 2131230886;

        public static final int arrow_right_purple = 2131230887;

        public static final int arrow_up = 2131230888;

        public static final int arrow_up_choose = 2131230889;

        public static final int arrow_up_normal = 2131230890;

        public static final int arrow_up_outline_grey = 2131230891;

        public static final int arrow_up_outline_main = 2131230892;

        public static final int arrow_up_outline_white = 2131230893;

        public static final int arrow_up_pressed = 2131230894;

        public static final int arrow_up_purple = 2131230895;

        public static final int arrow_up_purple_r = 2131230896;

        public static final int arrow_up_purple_r_click = 2131230897;

        public static final int arrow_up_purple_selector = 2131230898;

        public static final int arrow_up_tree = 2131230899;

        public static final int attention_item_bg = 2131230900;

        public static final int attention_problem_num_shape = 2131230902;

        public static final int avd_hide_password = 2131230903;

        public static final int avd_show_password = 2131230904;

        public static final int back = 2131230905;

        public static final int back_home_selector = 2131230906;

        public static final int badge_view_bg_shape = 2131230907;

        public static final int banner_indicator_selected_shape = 2131230908;

        public static final int banner_indicator_selector = 2131230909;

        public static final int banner_indicator_unselected_shape = 2131230910;

        public static final int baselistdialog_bg_shape = 2131230911;

        public static final int baselistdialog_list_bottom_item_selector = 2131230912;

        public static final int baselistdialog_list_item_normal_shape = 2131230913;

        public static final int baselistdialog_list_item_pressed_bottom_corner_shape = 2131230914;

        public static final int baselistdialog_list_item_pressed_shape = 2131230915;

        public static final int baselistdialog_list_item_pressed_single_shape = 2131230916;

        public static final int baselistdialog_list_item_pressed_top_corner_shape = 2131230917;

        public static final int baselistdialog_list_item_selector = 2131230918;

        public static final int baselistdialog_list_item_single_selector = 2131230919;

        public static final int baselistdialog_list_top_item_selector = 2131230920;

        public static final int bga_banner_point_disabled = 2131230940;

        public static final int bga_banner_point_enabled = 2131230941;

        public static final int bga_banner_selector_point_hollow = 2131230942;

        public static final int bga_banner_selector_point_solid = 2131230943;

        public static final int btn_checkbox_checked_mtrl = 2131230945;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;

        public static final int btn_checkbox_unchecked_mtrl = 2131230947;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;

        public static final int btn_del_record = 2131230949;

        public static final int btn_del_record_click = 2131230950;

        public static final int btn_get_verification_code_text_bg = 2131230952;

        public static final int btn_has_followed = 2131230953;

        public static final int btn_output_look_detail = 2131230957;

        public static final int btn_playa = 2131230958;

        public static final int btn_playb = 2131230959;

        public static final int btn_playc = 2131230960;

        public static final int btn_radio_off_mtrl = 2131230962;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131230963;

        public static final int btn_radio_on_mtrl = 2131230964;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131230965;

        public static final int btn_record = 2131230966;

        public static final int btn_record_click = 2131230967;

        public static final int btn_record_down = 2131230968;

        public static final int btn_record_down_click = 2131230969;

        public static final int btn_record_pause = 2131230970;

        public static final int btn_record_pause_click = 2131230971;

        public static final int btn_record_pause_normal = 2131230972;

        public static final int btn_record_start = 2131230973;

        public static final int btn_record_start_click = 2131230974;

        public static final int btn_record_start_normal = 2131230975;

        public static final int btn_to_follow = 2131230976;

        public static final int busy = 2131230977;

        public static final int busy_win = 2131230978;

        public static final int button = 2131230979;

        public static final int button_corner_left = 2131230980;

        public static final int button_corner_right = 2131230981;

        public static final int button_style1_bg = 2131230982;

        public static final int button_style1_bg_ripple = 2131230983;

        public static final int cancle_click = 2131231028;

        public static final int cancle_down_doc_select = 2131231029;

        public static final int cancle_nor = 2131231030;

        public static final int check_some = 2131231052;

        public static final int choose_contact_tab_txt_selector = 2131231058;

        public static final int clear_ic = 2131231059;

        public static final int clear_ic_press = 2131231060;

        public static final int collaboration_read_status_shape = 2131231061;

        public static final int collapse_selector = 2131231063;

        public static final int comment_dialog_tv_selector = 2131231064;

        public static final int comment_tv_bg_shape = 2131231065;

        public static final int common_arrow_down_r = 2131231066;

        public static final int common_arrow_up_r = 2131231067;

        public static final int common_bottom_sheet_dialog_fragment_bg_shape = 2131231068;

        public static final int common_btn_disable_shape = 2131231069;

        public static final int common_btn_normal_shape = 2131231070;

        public static final int common_btn_pressed_shape = 2131231071;

        public static final int common_btn_selector = 2131231072;

        public static final int common_btn_shape = 2131231073;

        public static final int common_dialog_fragment_bg_shape = 2131231074;

        public static final int common_edit_text_bg = 2131231075;

        public static final int common_hint_shape = 2131231076;

        public static final int common_list_item_selector = 2131231077;

        public static final int common_second_item_arrow_down_r = 2131231084;

        public static final int common_second_item_arrow_up_r = 2131231085;

        public static final int common_secondary_list_item_selector = 2131231086;

        public static final int common_segment_left_normal_shape = 2131231087;

        public static final int common_segment_left_selected_shape = 2131231088;

        public static final int common_segment_right_normal_shape = 2131231089;

        public static final int common_segment_right_selected_shape = 2131231090;

        public static final int common_segment_shape = 2131231091;

        public static final int common_text_bg = 2131231092;

        public static final int common_text_color_selector = 2131231093;

        public static final int common_type_item_ripple = 2131231094;

        public static final int common_type_item_shape = 2131231095;

        public static final int comp_list_check = 2131231099;

        public static final int comp_list_uncheck = 2131231100;

        public static final int concerning_problem_num_shape = 2131231106;

        public static final int darkdenim3 = 2131231115;

        public static final int def_gif_bg = 2131231116;

        public static final int default_custom_104x80 = 2131231118;

        public static final int default_custom_40x40 = 2131231119;

        public static final int default_custom_70x70 = 2131231120;

        public static final int default_custom_gray = 2131231121;

        public static final int default_custom_white = 2131231122;

        public static final int default_custom_white_small = 2131231123;

        public static final int default_iworks_40x40 = 2131231124;

        public static final int default_myluban_104x80 = 2131231125;

        public static final int default_myluban_40x40 = 2131231126;

        public static final int default_myluban_70x70 = 2131231127;

        public static final int default_myluban_gray = 2131231128;

        public static final int default_myluban_white = 2131231129;

        public static final int default_myluban_white_small = 2131231130;

        public static final int default_progress_banner = 2131231131;

        public static final int default_ptr_flip = 2131231132;

        public static final int default_ptr_rotate = 2131231133;

        public static final int del_record_selector = 2131231134;

        public static final int delete_btn_selector = 2131231135;

        public static final int dept_completion_time_bg = 2131231136;

        public static final int design_fab_background = 2131231137;

        public static final int design_ic_visibility = 2131231138;

        public static final int design_ic_visibility_off = 2131231139;

        public static final int design_password_eye = 2131231140;

        public static final int design_snackbar_background = 2131231141;

        public static final int dialog_content_background_shape = 2131231142;

        public static final int dialog_edit_bg = 2131231143;

        public static final int dialog_feedback_bg_boss = 2131231144;

        public static final int dialog_feedback_bg_bv = 2131231145;

        public static final int dialog_option_tv_background_selector = 2131231146;

        public static final int dialog_option_tv_normal_shape = 2131231147;

        public static final int dialog_option_tv_pressed_shape = 2131231148;

        public static final int dialog_view_bg = 2131231149;

        public static final int divider = 2131231157;

        public static final int doc_download_pb = 2131231162;

        public static final int down_arrow_click = 2131231171;

        public static final int down_arrow_nor = 2131231172;

        public static final int down_arrow_selector = 2131231173;

        public static final int down_start_nor = 2131231174;

        public static final int down_start_press = 2131231175;

        public static final int down_stop_normal = 2131231176;

        public static final int down_stop_press = 2131231177;

        public static final int download_alldoc_normal = 2131231178;

        public static final int download_alldoc_pressed = 2131231179;

        public static final int download_alldoc_selector = 2131231180;

        public static final int download_complete_normal = 2131231181;

        public static final int download_complete_pressed = 2131231182;

        public static final int download_complete_selector = 2131231183;

        public static final int download_doc_faild = 2131231184;

        public static final int download_faild_press = 2131231185;

        public static final int download_faild_selector = 2131231186;

        public static final int download_faild_small = 2131231187;

        public static final int download_no_photo = 2131231188;

        public static final int download_start_selector = 2131231189;

        public static final int download_stop_selector = 2131231190;

        public static final int dyna_ph = 2131231197;

        public static final int emoji_0023 = 2131231201;

        public static final int emoji_002a_20e3 = 2131231202;

        public static final int emoji_0030 = 2131231203;

        public static final int emoji_0031 = 2131231204;

        public static final int emoji_0032 = 2131231205;

        public static final int emoji_0033 = 2131231206;

        public static final int emoji_0034 = 2131231207;

        public static final int emoji_0035 = 2131231208;

        public static final int emoji_0036 = 2131231209;

        public static final int emoji_0037 = 2131231210;

        public static final int emoji_0038 = 2131231211;

        public static final int emoji_0039 = 2131231212;

        public static final int emoji_1f600 = 2131231213;

        public static final int emoji_1f601 = 2131231214;

        public static final int emoji_1f602 = 2131231215;

        public static final int emoji_1f603 = 2131231216;

        public static final int emoji_1f604 = 2131231217;

        public static final int emoji_1f605 = 2131231218;

        public static final int emoji_1f606 = 2131231219;

        public static final int emoji_1f607 = 2131231220;

        public static final int emoji_1f608 = 2131231221;

        public static final int emoji_1f609 = 2131231222;

        public static final int emoji_1f60a = 2131231223;

        public static final int emoji_1f60b = 2131231224;

        public static final int emoji_1f60c = 2131231225;

        public static final int emoji_1f60d = 2131231226;

        public static final int emoji_1f60e = 2131231227;

        public static final int emoji_1f60f = 2131231228;

        public static final int emoji_1f610 = 2131231229;

        public static final int emoji_1f611 = 2131231230;

        public static final int emoji_1f612 = 2131231231;

        public static final int emoji_1f613 = 2131231232;

        public static final int emoji_1f614 = 2131231233;

        public static final int emoji_1f615 = 2131231234;

        public static final int emoji_1f616 = 2131231235;

        public static final int emoji_1f617 = 2131231236;

        public static final int emoji_1f618 = 2131231237;

        public static final int emoji_1f619 = 2131231238;

        public static final int emoji_1f61a = 2131231239;

        public static final int emoji_1f61b = 2131231240;

        public static final int emoji_1f61c = 2131231241;

        public static final int emoji_1f61d = 2131231242;

        public static final int emoji_1f61e = 2131231243;

        public static final int emoji_1f61f = 2131231244;

        public static final int emoji_1f620 = 2131231245;

        public static final int emoji_1f621 = 2131231246;

        public static final int emoji_1f622 = 2131231247;

        public static final int emoji_1f623 = 2131231248;

        public static final int emoji_1f624 = 2131231249;

        public static final int emoji_1f625 = 2131231250;

        public static final int emoji_1f626 = 2131231251;

        public static final int emoji_1f627 = 2131231252;

        public static final int emoji_1f628 = 2131231253;

        public static final int emoji_1f629 = 2131231254;

        public static final int emoji_1f62a = 2131231255;

        public static final int emoji_1f62b = 2131231256;

        public static final int emoji_1f62c = 2131231257;

        public static final int emoji_1f62d = 2131231258;

        public static final int emoji_1f62e = 2131231259;

        public static final int emoji_1f62f = 2131231260;

        public static final int emoji_1f630 = 2131231261;

        public static final int emoji_1f631 = 2131231262;

        public static final int emoji_1f632 = 2131231263;

        public static final int emoji_1f633 = 2131231264;

        public static final int emoji_1f634 = 2131231265;

        public static final int emoji_1f635 = 2131231266;

        public static final int emoji_1f636 = 2131231267;

        public static final int emoji_1f637 = 2131231268;

        public static final int emoji_1f638 = 2131231269;

        public static final int emoji_1f639 = 2131231270;

        public static final int emoji_1f63a = 2131231271;

        public static final int emoji_1f63b = 2131231272;

        public static final int emoji_1f63c = 2131231273;

        public static final int emoji_1f63d = 2131231274;

        public static final int emoji_1f63e = 2131231275;

        public static final int emoji_1f63f = 2131231276;

        public static final int emoji_1f640 = 2131231277;

        public static final int emoji_1f641 = 2131231278;

        public static final int emoji_1f642 = 2131231279;

        public static final int emoji_1f643 = 2131231280;

        public static final int emoji_1f644 = 2131231281;

        public static final int emoji_1f645 = 2131231282;

        public static final int emoji_1f646 = 2131231283;

        public static final int emoji_1f647 = 2131231284;

        public static final int emoji_1f648 = 2131231285;

        public static final int emoji_1f649 = 2131231286;

        public static final int emoji_1f64a = 2131231287;

        public static final int emoji_1f64b = 2131231288;

        public static final int emoji_1f64c = 2131231289;

        public static final int emoji_1f64d = 2131231290;

        public static final int emoji_1f64e = 2131231291;

        public static final int emoji_1f64f = 2131231292;

        public static final int error_retry_btn_selector = 2131231293;

        public static final int expand_selector = 2131231373;

        public static final int filter_project_child_item_selector = 2131231494;

        public static final int filter_project_parent_item_selector = 2131231495;

        public static final int file_3gp = 2131231374;

        public static final int file_7z = 2131231375;

        public static final int file_asf = 2131231376;

        public static final int file_avi = 2131231377;

        public static final int file_bmp = 2131231378;

        public static final int file_bzip2 = 2131231379;

        public static final int file_dat = 2131231380;

        public static final int file_defult = 2131231381;

        public static final int file_del_ic = 2131231382;

        public static final int file_dib = 2131231383;

        public static final int file_doc = 2131231384;

        public static final int file_docm = 2131231385;

        public static final int file_docx = 2131231386;

        public static final int file_dot = 2131231387;

        public static final int file_dwg = 2131231388;

        public static final int file_dwl = 2131231389;

        public static final int file_dws = 2131231390;

        public static final int file_dwt = 2131231391;

        public static final int file_dxf = 2131231392;

        public static final int file_f4v = 2131231393;

        public static final int file_flv = 2131231394;

        public static final int file_format_3gp = 2131231395;

        public static final int file_format_7z = 2131231396;

        public static final int file_format_asf = 2131231397;

        public static final int file_format_avi = 2131231398;

        public static final int file_format_bmp = 2131231399;

        public static final int file_format_bzip2 = 2131231400;

        public static final int file_format_dat = 2131231401;

        public static final int file_format_dib = 2131231402;

        public static final int file_format_doc = 2131231403;

        public static final int file_format_docm = 2131231404;

        public static final int file_format_docx = 2131231405;

        public static final int file_format_dot = 2131231406;

        public static final int file_format_dwg = 2131231407;

        public static final int file_format_dwl = 2131231408;

        public static final int file_format_dws = 2131231409;

        public static final int file_format_dwt = 2131231410;

        public static final int file_format_dxf = 2131231411;

        public static final int file_format_f4v = 2131231412;

        public static final int file_format_flv = 2131231413;

        public static final int file_format_gif = 2131231414;

        public static final int file_format_gzip = 2131231415;

        public static final int file_format_jfif = 2131231416;

        public static final int file_format_jpe = 2131231417;

        public static final int file_format_jpeg = 2131231418;

        public static final int file_format_jpg = 2131231419;

        public static final int file_format_lzh = 2131231420;

        public static final int file_format_mkv = 2131231421;

        public static final int file_format_mov = 2131231422;

        public static final int file_format_mp4 = 2131231423;

        public static final int file_format_mpeg = 2131231424;

        public static final int file_format_mpg = 2131231425;

        public static final int file_format_navi = 2131231426;

        public static final int file_format_other = 2131231427;

        public static final int file_format_pdf = 2131231428;

        public static final int file_format_png = 2131231429;

        public static final int file_format_pot = 2131231430;

        public static final int file_format_pps = 2131231431;

        public static final int file_format_ppt = 2131231432;

        public static final int file_format_pptx = 2131231433;

        public static final int file_format_ppy = 2131231434;

        public static final int file_format_rar = 2131231435;

        public static final int file_format_rmvb = 2131231436;

        public static final int file_format_rtf = 2131231437;

        public static final int file_format_swf = 2131231438;

        public static final int file_format_tar = 2131231439;

        public static final int file_format_tif = 2131231440;

        public static final int file_format_tiff = 2131231441;

        public static final int file_format_trp = 2131231442;

        public static final int file_format_txt = 2131231443;

        public static final int file_format_vob = 2131231444;

        public static final int file_format_webm = 2131231445;

        public static final int file_format_wim = 2131231446;

        public static final int file_format_wmv = 2131231447;

        public static final int file_format_xls = 2131231448;

        public static final int file_format_xlsx = 2131231449;

        public static final int file_format_xz = 2131231450;

        public static final int file_format_zip = 2131231451;

        public static final int file_gif = 2131231452;

        public static final int file_gzip = 2131231453;

        public static final int file_jfif = 2131231454;

        public static final int file_jpe = 2131231455;

        public static final int file_jpeg = 2131231456;

        public static final int file_jpg = 2131231457;

        public static final int file_lzh = 2131231458;

        public static final int file_mkv = 2131231459;

        public static final int file_mov = 2131231460;

        public static final int file_mp4 = 2131231461;

        public static final int file_mpeg = 2131231462;

        public static final int file_mpg = 2131231463;

        public static final int file_navi = 2131231464;

        public static final int file_no_permission_ic = 2131231465;

        public static final int file_pdf = 2131231466;

        public static final int file_png = 2131231467;

        public static final int file_pot = 2131231468;

        public static final int file_pps = 2131231469;

        public static final int file_ppt = 2131231470;

        public static final int file_pptx = 2131231471;

        public static final int file_rar = 2131231472;

        public static final int file_rmvb = 2131231473;

        public static final int file_rtf = 2131231474;

        public static final int file_swf = 2131231475;

        public static final int file_tar = 2131231476;

        public static final int file_tif = 2131231477;

        public static final int file_tiff = 2131231478;

        public static final int file_trp = 2131231479;

        public static final int file_txt = 2131231480;

        public static final int file_vob = 2131231481;

        public static final int file_webm = 2131231482;

        public static final int file_wim = 2131231483;

        public static final int file_wmv = 2131231484;

        public static final int file_xls = 2131231485;

        public static final int file_xlsx = 2131231486;

        public static final int file_xz = 2131231487;

        public static final int file_zip = 2131231488;

        public static final int filter_clear_btn_bg_normal = 2131231489;

        public static final int filter_clear_btn_bg_pressed = 2131231490;

        public static final int filter_clear_btn_selector = 2131231491;

        public static final int filter_clear_txt_selector = 2131231492;

        public static final int filter_group_head_shape = 2131231493;

        public static final int flow_blue_shape = 2131231496;

        public static final int flow_chart_node_bg = 2131231497;

        public static final int flow_chart_node_circle = 2131231498;

        public static final int full_rounded_btn_ripple = 2131231501;

        public static final int full_rounded_btn_shape = 2131231502;

        public static final int function1 = 2131231503;

        public static final int function2 = 2131231504;

        public static final int function3 = 2131231505;

        public static final int function4 = 2131231506;

        public static final int graph_show_control_selector = 2131231511;

        public static final int help = 2131231513;

        public static final int scan_hit_text_bg = 2131232549;

        public static final int hint_content_empty = 2131231514;

        public static final int hint_data_empty = 2131231516;

        public static final int hint_empty = 2131231517;

        public static final int hint_error = 2131231518;

        public static final int hint_net_error = 2131231519;

        public static final int home_horizontal_list_item_selector = 2131231520;

        public static final int ibtn_circle_bg_shape = 2131231522;

        public static final int ic_annot = 2131231529;

        public static final int ic_annotation = 2131231530;

        public static final int ic_arrow_back_black_24 = 2131231535;

        public static final int ic_arrow_left = 2131231536;

        public static final int ic_arrow_right = 2131231537;

        public static final int ic_arrow_up = 2131231538;

        public static final int ic_avatar_default = 2131231540;

        public static final int ic_back_home_click = 2131231541;

        public static final int ic_back_home_nor = 2131231542;

        public static final int ic_branch_company = 2131231543;

        public static final int ic_call = 2131231544;

        public static final int ic_cancel = 2131231545;

        public static final int ic_check = 2131231546;

        public static final int ic_childcomp_click = 2131231547;

        public static final int ic_childcomp_normal = 2131231548;

        public static final int ic_childcomp_selector = 2131231549;

        public static final int ic_choose_attachment = 2131231550;

        public static final int ic_choose_photo = 2131231551;

        public static final int ic_clear_black_24 = 2131231562;

        public static final int ic_clipboard = 2131231563;

        public static final int ic_clock_black_24dp = 2131231564;

        public static final int ic_collapse_click = 2131231565;

        public static final int ic_collapse_nor = 2131231566;

        public static final int ic_deadline = 2131231570;

        public static final int ic_default_fangjian_dept = 2131231571;

        public static final int ic_default_jijian_dept = 2131231572;

        public static final int ic_default_section = 2131231573;

        public static final int ic_delete = 2131231574;

        public static final int ic_delete_click = 2131231575;

        public static final int ic_delete_normal = 2131231578;

        public static final int ic_delete_pic_boss = 2131231579;

        public static final int ic_delete_x = 2131231580;

        public static final int ic_delete_x_grey = 2131231581;

        public static final int ic_department = 2131231583;

        public static final int ic_dept_click = 2131231584;

        public static final int ic_dept_normal = 2131231585;

        public static final int ic_dept_selector = 2131231586;

        public static final int ic_detail_photo_loading = 2131231587;

        public static final int ic_dialog_close = 2131231588;

        public static final int ic_dir = 2131231589;

        public static final int ic_disabled_tree = 2131231590;

        public static final int ic_doc = 2131231591;

        public static final int ic_dwg_to_model = 2131231593;

        public static final int ic_emoji_nature_light = 2131231596;

        public static final int ic_emoji_nature_light_activated = 2131231597;

        public static final int ic_emoji_nature_light_normal = 2131231598;

        public static final int ic_emoji_objects_light = 2131231599;

        public static final int ic_emoji_objects_light_activated = 2131231600;

        public static final int ic_emoji_objects_light_normal = 2131231601;

        public static final int ic_emoji_people_light = 2131231602;

        public static final int ic_emoji_people_light_activated = 2131231603;

        public static final int ic_emoji_people_light_normal = 2131231604;

        public static final int ic_emoji_places_light = 2131231605;

        public static final int ic_emoji_places_light_activated = 2131231606;

        public static final int ic_emoji_places_light_normal = 2131231607;

        public static final int ic_emoji_recent_light = 2131231608;

        public static final int ic_emoji_recent_light_activated = 2131231609;

        public static final int ic_emoji_recent_light_normal = 2131231610;

        public static final int ic_emoji_symbols_light = 2131231611;

        public static final int ic_emoji_symbols_light_activated = 2131231612;

        public static final int ic_emoji_symbols_light_normal = 2131231613;

        public static final int ic_expand_click = 2131231622;

        public static final int ic_expand_nor = 2131231623;

        public static final int ic_fangjian_pressed = 2131231624;

        public static final int ic_group_avatar = 2131231632;

        public static final int ic_guide_one = 2131231633;

        public static final int ic_guide_three = 2131231634;

        public static final int ic_guide_two = 2131231635;

        public static final int ic_head_company = 2131231636;

        public static final int ic_highlight = 2131231637;

        public static final int ic_iworks_welcome_bg = 2131231638;

        public static final int ic_keyboard_black_24dp = 2131231639;

        public static final int ic_link = 2131231649;

        public static final int ic_list = 2131231650;

        public static final int ic_location = 2131231651;

        public static final int ic_m3_chip_check = 2131231653;

        public static final int ic_m3_chip_checked_circle = 2131231654;

        public static final int ic_m3_chip_close = 2131231655;

        public static final int ic_magnifying_glass = 2131231656;

        public static final int ic_map_current_location = 2131231657;

        public static final int ic_map_current_location_small = 2131231658;

        public static final int ic_menu_create_bbs = 2131231659;

        public static final int ic_menu_create_co = 2131231660;

        public static final int ic_menu_create_process = 2131231661;

        public static final int ic_menu_create_quality = 2131231662;

        public static final int ic_menu_create_security = 2131231663;

        public static final int ic_menu_create_task = 2131231664;

        public static final int ic_menu_start_conversation = 2131231665;

        public static final int ic_menu_upload_doc = 2131231666;

        public static final int ic_module_add = 2131231674;

        public static final int ic_module_comp = 2131231675;

        public static final int ic_module_default = 2131231676;

        public static final int ic_module_delete = 2131231677;

        public static final int ic_module_model = 2131231678;

        public static final int ic_module_monitor = 2131231679;

        public static final int ic_module_more = 2131231680;

        public static final int ic_module_new = 2131231681;

        public static final int ic_module_node = 2131231682;

        public static final int ic_module_reform = 2131231683;

        public static final int ic_month = 2131231684;

        public static final int ic_more = 2131231685;

        public static final int ic_more_dot = 2131231686;

        public static final int ic_more_dot_white = 2131231687;

        public static final int ic_mtrl_checked_circle = 2131231688;

        public static final int ic_mtrl_chip_checked_black = 2131231689;

        public static final int ic_mtrl_chip_checked_circle = 2131231690;

        public static final int ic_mtrl_chip_close_circle = 2131231691;

        public static final int ic_mulsearchtype_dept = 2131231692;

        public static final int ic_mulsearchtype_proj = 2131231693;

        public static final int ic_org_company = 2131231695;

        public static final int ic_org_enterprise = 2131231696;

        public static final int ic_org_fangjian = 2131231697;

        public static final int ic_org_jijian = 2131231698;

        public static final int ic_org_section = 2131231699;

        public static final int ic_org_single = 2131231700;

        public static final int ic_org_unit = 2131231701;

        public static final int ic_overdue = 2131231703;

        public static final int ic_part_selected_tree = 2131231707;

        public static final int ic_pen = 2131231708;

        public static final int ic_position_company = 2131231720;

        public static final int ic_position_dept = 2131231721;

        public static final int ic_position_proj = 2131231722;

        public static final int ic_print = 2131231724;

        public static final int ic_problem_level_one = 2131231725;

        public static final int ic_problem_level_three = 2131231726;

        public static final int ic_problem_level_two = 2131231727;

        public static final int ic_problem_status_1 = 2131231728;

        public static final int ic_problem_status_11 = 2131231729;

        public static final int ic_problem_status_2 = 2131231730;

        public static final int ic_problem_status_3 = 2131231731;

        public static final int ic_problem_status_4 = 2131231732;

        public static final int ic_problem_status_5 = 2131231733;

        public static final int ic_problem_status_8_10_12 = 2131231734;

        public static final int ic_project_type_anzhuang = 2131231735;

        public static final int ic_project_type_bentely = 2131231736;

        public static final int ic_project_type_c3d = 2131231737;

        public static final int ic_project_type_catia = 2131231738;

        public static final int ic_project_type_gangjin = 2131231739;

        public static final int ic_project_type_ifc = 2131231740;

        public static final int ic_project_type_remiz = 2131231741;

        public static final int ic_project_type_revit = 2131231742;

        public static final int ic_project_type_rhino = 2131231743;

        public static final int ic_project_type_siteys = 2131231744;

        public static final int ic_project_type_tekla = 2131231745;

        public static final int ic_project_type_tujian = 2131231746;

        public static final int ic_project_type_unmatch = 2131231747;

        public static final int ic_proof = 2131231748;

        public static final int ic_reflow = 2131231749;

        public static final int ic_search = 2131231750;

        public static final int ic_search_black_24 = 2131231751;

        public static final int ic_search_tag = 2131231752;

        public static final int ic_season = 2131231753;

        public static final int ic_select = 2131231755;

        public static final int ic_selected = 2131231756;

        public static final int ic_selected_tree = 2131231757;

        public static final int ic_sep = 2131231758;

        public static final int ic_share = 2131231759;

        public static final int ic_single_nape = 2131231763;

        public static final int ic_strike = 2131231764;

        public static final int ic_tag = 2131231765;

        public static final int ic_tenders = 2131231766;

        public static final int ic_topbar_more = 2131231769;

        public static final int ic_topbar_more_hor = 2131231770;

        public static final int ic_topbar_more_pressed = 2131231771;

        public static final int ic_trash = 2131231772;

        public static final int ic_underline = 2131231779;

        public static final int ic_unit = 2131231780;

        public static final int ic_unselect = 2131231781;

        public static final int ic_unselect_tree = 2131231782;

        public static final int ic_video = 2131231784;

        public static final int ic_video_center = 2131231785;

        public static final int ic_video_format = 2131231786;

        public static final int ic_year = 2131231796;

        public static final int icon = 2131231797;

        public static final int icon_camera_normal = 2131231799;

        public static final int icon_camera_pressed = 2131231800;

        public static final int icon_choose_photo_normal = 2131231801;

        public static final int icon_choose_photo_pressed = 2131231802;

        public static final int icon_emoji_normal = 2131231804;

        public static final int icon_emoji_select = 2131231805;

        public static final int icon_item_branch_company = 2131231808;

        public static final int icon_item_company = 2131231809;

        public static final int icon_item_dept = 2131231810;

        public static final int icon_item_section = 2131231811;

        public static final int icon_item_singleitem_proj = 2131231812;

        public static final int icon_item_unit_proj = 2131231813;

        public static final int icon_keyboard_normal = 2131231814;

        public static final int icon_keyboard_pressed = 2131231815;

        public static final int icon_map_marker_checked = 2131231816;

        public static final int icon_map_marker_unchecked = 2131231817;

        public static final int icon_refresh = 2131231819;

        public static final int icon_right_arrow = 2131231820;

        public static final int icon_rise_click = 2131231821;

        public static final int icon_rise_normal = 2131231822;

        public static final int image_btn_cancel = 2131231828;

        public static final int image_btn_cancel_normal = 2131231829;

        public static final int image_btn_cancel_pressed = 2131231830;

        public static final int image_btn_clip = 2131231831;

        public static final int image_btn_clip_normal = 2131231832;

        public static final int image_btn_clip_pressed = 2131231833;

        public static final int image_btn_doodle = 2131231834;

        public static final int image_btn_doodle_normal = 2131231835;

        public static final int image_btn_doodle_pressed = 2131231836;

        public static final int image_btn_mosaic = 2131231837;

        public static final int image_btn_mosaic_normal = 2131231838;

        public static final int image_btn_mosaic_pressed = 2131231839;

        public static final int image_btn_ok = 2131231840;

        public static final int image_btn_ok_normal = 2131231841;

        public static final int image_btn_ok_pressed = 2131231842;

        public static final int image_btn_rotate = 2131231843;

        public static final int image_btn_rotate_normal = 2131231844;

        public static final int image_btn_rotate_pressed = 2131231845;

        public static final int image_btn_text = 2131231846;

        public static final int image_btn_text_normal = 2131231847;

        public static final int image_btn_text_pressed = 2131231848;

        public static final int image_btn_undo = 2131231849;

        public static final int image_btn_undo_normal = 2131231850;

        public static final int image_btn_undo_pressed = 2131231851;

        public static final int image_ic_adjust = 2131231852;

        public static final int image_ic_delete = 2131231853;

        public static final int image_stroke_shape = 2131231854;

        public static final int img_placeholder = 2131231855;

        public static final int indicator_arrow = 2131231856;

        public static final int indicator_bg_bottom = 2131231857;

        public static final int indicator_bg_top = 2131231858;

        public static final int item_toggle_edit_bg_shape = 2131231860;

        public static final int item_toggle_edit_bg_shape_checked = 2131231861;

        public static final int iv_account = 2131231862;

        public static final int iv_address = 2131231865;

        public static final int iv_address_list_nor = 2131231866;

        public static final int iv_arrow_down_small = 2131231867;

        public static final int iv_arrow_right_normal = 2131231868;

        public static final int iv_arrow_right_pressed = 2131231869;

        public static final int iv_camera_selector = 2131231873;

        public static final int iv_cannot_check = 2131231874;

        public static final int iv_change_camera_normal = 2131231875;

        public static final int iv_change_camera_pressed = 2131231876;

        public static final int iv_change_camera_selector = 2131231877;

        public static final int iv_choose_photo_click = 2131231878;

        public static final int iv_choose_photo_normal = 2131231879;

        public static final int iv_choose_photo_selector = 2131231880;

        public static final int iv_close_camera_normal = 2131231881;

        public static final int iv_close_camera_pressed = 2131231882;

        public static final int iv_close_camera_selector = 2131231883;

        public static final int iv_conn_modle_click = 2131231887;

        public static final int iv_conn_modle_normal = 2131231888;

        public static final int iv_conn_modle_selector = 2131231889;

        public static final int iv_delete_click = 2131231890;

        public static final int iv_delete_normal = 2131231891;

        public static final int iv_delete_selector = 2131231892;

        public static final int iv_emoji_selector = 2131231893;

        public static final int iv_keyboard_selector = 2131231895;

        public static final int iv_locate_co_ic = 2131231896;

        public static final int iv_locate_graph_ic = 2131231897;

        public static final int iv_password = 2131231898;

        public static final int iv_photos_selector = 2131231904;

        public static final int iv_problem_position_bg = 2131231905;

        public static final int iv_problem_stick_bg = 2131231906;

        public static final int iv_rich_item_history = 2131231919;

        public static final int iv_sort_asc = 2131231920;

        public static final int iv_sort_desc = 2131231921;

        public static final int iv_tip = 2131231923;

        public static final int iv_topbar_back_normal = 2131231926;

        public static final int iv_topbar_back_pressed = 2131231927;

        public static final int iv_topic_top = 2131231928;

        public static final int iv_user_add = 2131231930;

        public static final int iworks_function1 = 2131231931;

        public static final int iworks_function2 = 2131231932;

        public static final int iworks_function3 = 2131231933;

        public static final int iworks_function4 = 2131231934;

        public static final int keyboard_background_holo = 2131231935;

        public static final int loading_bg = 2131231956;

        public static final int loading_jd = 2131231957;

        public static final int m3_appbar_background = 2131231961;

        public static final int m3_avd_hide_password = 2131231962;

        public static final int m3_avd_show_password = 2131231963;

        public static final int m3_password_eye = 2131231964;

        public static final int m3_popupmenu_background_overlay = 2131231965;

        public static final int m3_radiobutton_ripple = 2131231966;

        public static final int m3_selection_control_ripple = 2131231967;

        public static final int m3_tabs_background = 2131231968;

        public static final int m3_tabs_line_indicator = 2131231969;

        public static final int m3_tabs_rounded_line_indicator = 2131231970;

        public static final int m3_tabs_transparent_background = 2131231971;

        public static final int main_btn_selector = 2131231974;

        public static final int material_cursor_drawable = 2131231977;

        public static final int material_ic_calendar_black_24dp = 2131231978;

        public static final int material_ic_clear_black_24dp = 2131231979;

        public static final int material_ic_edit_black_24dp = 2131231980;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231981;

        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231982;

        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231983;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231984;

        public static final int material_ic_menu_arrow_down_black_24dp = 2131231985;

        public static final int material_ic_menu_arrow_up_black_24dp = 2131231986;

        public static final int mtrl_bottomsheet_drag_handle = 2131231991;

        public static final int mtrl_checkbox_button = 2131231992;

        public static final int mtrl_checkbox_button_checked_unchecked = 2131231993;

        public static final int mtrl_checkbox_button_icon = 2131231994;

        public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231995;

        public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231996;

        public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231997;

        public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231998;

        public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231999;

        public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232000;

        public static final int mtrl_checkbox_button_unchecked_checked = 2131232001;

        public static final int mtrl_dialog_background = 2131232002;

        public static final int mtrl_dropdown_arrow = 2131232003;

        public static final int mtrl_ic_arrow_drop_down = 2131232004;

        public static final int mtrl_ic_arrow_drop_up = 2131232005;

        public static final int mtrl_ic_cancel = 2131232006;

        public static final int mtrl_ic_check_mark = 2131232007;

        public static final int mtrl_ic_checkbox_checked = 2131232008;

        public static final int mtrl_ic_checkbox_unchecked = 2131232009;

        public static final int mtrl_ic_error = 2131232010;

        public static final int mtrl_ic_indeterminate = 2131232011;

        public static final int mtrl_navigation_bar_item_background = 2131232012;

        public static final int mtrl_popupmenu_background = 2131232013;

        public static final int mtrl_popupmenu_background_overlay = 2131232014;

        public static final int mtrl_switch_thumb = 2131232015;

        public static final int mtrl_switch_thumb_checked = 2131232016;

        public static final int mtrl_switch_thumb_checked_pressed = 2131232017;

        public static final int mtrl_switch_thumb_checked_unchecked = 2131232018;

        public static final int mtrl_switch_thumb_pressed = 2131232019;

        public static final int mtrl_switch_thumb_pressed_checked = 2131232020;

        public static final int mtrl_switch_thumb_pressed_unchecked = 2131232021;

        public static final int mtrl_switch_thumb_unchecked = 2131232022;

        public static final int mtrl_switch_thumb_unchecked_checked = 2131232023;

        public static final int mtrl_switch_thumb_unchecked_pressed = 2131232024;

        public static final int mtrl_switch_track = 2131232025;

        public static final int mtrl_switch_track_decoration = 2131232026;

        public static final int mtrl_tabs_default_indicator = 2131232027;

        public static final int navigation_empty_icon = 2131232029;

        public static final int new_function_dot = 2131232030;

        public static final int new_function_dot2 = 2131232031;

        public static final int newfunction_guide_attention = 2131232033;

        public static final int newfunction_guide_brokenline_tasklist = 2131232034;

        public static final int newfunction_guide_cancel_attention = 2131232035;

        public static final int newfunction_guide_dep_shape = 2131232036;

        public static final int newfunction_guide_iknow = 2131232037;

        public static final int newfunction_guide_mineattention = 2131232038;

        public static final int newfunction_guide_select_enterprice_shape = 2131232039;

        public static final int newfunction_guide_sethead = 2131232040;

        public static final int newfunction_sideslip_gesture = 2131232041;

        public static final int none = 2131232047;

        public static final int notifi_ic_iworks_cloud = 2131232048;

        public static final int notification_action_background = 2131232049;

        public static final int notification_bg = 2131232050;

        public static final int notification_bg_low = 2131232051;

        public static final int notification_bg_low_normal = 2131232052;

        public static final int notification_bg_low_pressed = 2131232053;

        public static final int notification_bg_normal = 2131232054;

        public static final int notification_bg_normal_pressed = 2131232055;

        public static final int notification_icon_background = 2131232056;

        public static final int notification_template_icon_bg = 2131232057;

        public static final int notification_template_icon_low_bg = 2131232058;

        public static final int notification_tile_bg = 2131232059;

        public static final int notify_panel_notification_icon_bg = 2131232060;

        public static final int orca_attach_camera_normal = 2131232062;

        public static final int orca_attach_camera_pressed = 2131232063;

        public static final int orca_attach_location_normal = 2131232064;

        public static final int orca_attach_location_pressed = 2131232065;

        public static final int orca_attach_photo_normal = 2131232066;

        public static final int orca_attach_photo_pressed = 2131232067;

        public static final int orca_attachments_arrow = 2131232068;

        public static final int orca_attachments_arrow_reversed = 2131232069;

        public static final int orca_composer_divider_horizontal = 2131232070;

        public static final int orca_composer_divider_vertical = 2131232071;

        public static final int orca_composer_popup_active_normal = 2131232072;

        public static final int orca_composer_popup_active_pressed = 2131232073;

        public static final int orca_composer_popup_normal = 2131232074;

        public static final int orca_composer_popup_pressed = 2131232075;

        public static final int orca_composer_tab = 2131232076;

        public static final int orca_composer_tab_active = 2131232077;

        public static final int orca_composer_tab_dark = 2131232078;

        public static final int orca_composer_tab_pressed = 2131232079;

        public static final int orca_composer_top_divider = 2131232080;

        public static final int orca_emoji_backspace_back_normal = 2131232081;

        public static final int orca_emoji_backspace_front_normal = 2131232082;

        public static final int orca_emoji_backspace_front_pressed = 2131232083;

        public static final int orca_emoji_category_cars = 2131232084;

        public static final int orca_emoji_category_nature = 2131232085;

        public static final int orca_emoji_category_objects = 2131232086;

        public static final int orca_emoji_category_people = 2131232087;

        public static final int orca_emoji_category_punctuation = 2131232088;

        public static final int orca_emoji_more_back_normal = 2131232089;

        public static final int orca_emoji_more_front_normal = 2131232090;

        public static final int orca_emoji_more_front_pressed = 2131232091;

        public static final int output_head_bg = 2131232092;

        public static final int output_head_top_bg = 2131232093;

        public static final int outputgeneral_all_llyt_shape = 2131232094;

        public static final int page_num = 2131232095;

        public static final int patrol_addrecord_location_icon = 2131232096;

        public static final int patrol_photo_watermark_imei = 2131232097;

        public static final int patrol_photo_watermark_location = 2131232098;

        public static final int patrol_photo_watermark_time = 2131232099;

        public static final int patrol_select_location_map_icon = 2131232100;

        public static final int pdf_insert_txt_black_bg = 2131232105;

        public static final int permissionx_default_dialog_bg = 2131232106;

        public static final int permissionx_ic_alert = 2131232107;

        public static final int permissionx_ic_install = 2131232108;

        public static final int permissionx_ic_notification = 2131232109;

        public static final int permissionx_ic_setting = 2131232110;

        public static final int photo_selecetd_shape = 2131232111;

        public static final int picture_unselected = 2131232112;

        public static final int pictures_selected = 2131232113;

        public static final int pictures_selected_boss = 2131232114;

        public static final int pictures_unselected_boss = 2131232115;

        public static final int pop_list_topcusp_txt_selector = 2131232116;

        public static final int pop_win_menu_bg_down = 2131232117;

        public static final int pop_win_menu_bg_up = 2131232118;

        public static final int popup_menu_bg_shape = 2131232119;

        public static final int popup_menu_top = 2131232120;

        public static final int popwin_shadow = 2131232121;

        public static final int popwindow_doc_detail = 2131232123;

        public static final int popwindow_filter = 2131232124;

        public static final int popwindow_list_cusp = 2131232125;

        public static final int popwindow_list_cusp_down = 2131232126;

        public static final int popwindow_list_item_selector = 2131232127;

        public static final int problem_new_shape = 2131232132;

        public static final int problem_status_bg_shape = 2131232133;

        public static final int process_item_checkbox_check = 2131232134;

        public static final int process_item_checkbox_uncheck = 2131232135;

        public static final int progress_drawable_doc_download = 2131232174;

        public static final int progress_photo_detail_rise_selector = 2131232175;

        public static final int progressgeneral_filter_item_shape = 2131232176;

        public static final int progressmap_filtered = 2131232177;

        public static final int progressmap_unfiltered = 2131232178;

        public static final int project_open_normal2 = 2131232179;

        public static final int project_open_pressed2 = 2131232180;

        public static final int project_open_selector2 = 2131232181;

        public static final int project_type_anzhuang_ic = 2131232182;

        public static final int project_type_bentely_ic = 2131232183;

        public static final int project_type_c3d_ic = 2131232184;

        public static final int project_type_catia_ic = 2131232185;

        public static final int project_type_gangjin_ic = 2131232186;

        public static final int project_type_ifc_ic = 2131232187;

        public static final int project_type_jzx_ic = 2131232188;

        public static final int project_type_revit_ic = 2131232189;

        public static final int project_type_rhino_ic = 2131232190;

        public static final int project_type_site_ic = 2131232191;

        public static final int project_type_tekla_ic = 2131232192;

        public static final int project_type_tujian_ic = 2131232193;

        public static final int project_type_unmatch_ic = 2131232194;

        public static final int push_pure_close = 2131232195;

        public static final int rc_ac_audio_file_icon = 2131232199;

        public static final int rc_ac_btn_file_download_open_button = 2131232200;

        public static final int rc_ac_file_preview = 2131232201;

        public static final int rc_ac_other_file_icon = 2131232202;

        public static final int rc_ac_ram_icon = 2131232203;

        public static final int rc_ac_sd_card_icon = 2131232204;

        public static final int rc_ac_text_file_icon = 2131232205;

        public static final int rc_ac_video_file_icon = 2131232206;

        public static final int rc_ad_list_audio_icon = 2131232207;

        public static final int rc_ad_list_file_checked = 2131232208;

        public static final int rc_ad_list_file_icon = 2131232209;

        public static final int rc_ad_list_file_unchecked = 2131232210;

        public static final int rc_ad_list_folder_icon = 2131232211;

        public static final int rc_ad_list_key_disable_icon = 2131232212;

        public static final int rc_ad_list_key_icon = 2131232213;

        public static final int rc_ad_list_numbers_disable_icon = 2131232214;

        public static final int rc_ad_list_numbers_icon = 2131232215;

        public static final int rc_ad_list_other_icon = 2131232216;

        public static final int rc_ad_list_pages_diable_icon = 2131232217;

        public static final int rc_ad_list_pages_icon = 2131232218;

        public static final int rc_ad_list_pdf_icon = 2131232219;

        public static final int rc_ad_list_ppt_icon = 2131232220;

        public static final int rc_ad_list_video_icon = 2131232221;

        public static final int rc_add_people = 2131232222;

        public static final int rc_an_voice_receive = 2131232223;

        public static final int rc_an_voice_sent = 2131232224;

        public static final int rc_audio_toggle = 2131232225;

        public static final int rc_audio_toggle_hover = 2131232226;

        public static final int rc_back_icon = 2131232227;

        public static final int rc_bg_black_cover = 2131232228;

        public static final int rc_bg_item = 2131232229;

        public static final int rc_bg_mentionlist_item = 2131232230;

        public static final int rc_bg_menu = 2131232231;

        public static final int rc_bg_sidebar = 2131232232;

        public static final int rc_bg_toast = 2131232233;

        public static final int rc_bg_voice_popup = 2131232234;

        public static final int rc_btn_download_cancel = 2131232235;

        public static final int rc_btn_input = 2131232236;

        public static final int rc_btn_open_file_normal = 2131232237;

        public static final int rc_btn_open_file_selected = 2131232238;

        public static final int rc_btn_pub_service_enter_hover = 2131232239;

        public static final int rc_btn_pub_service_enter_normal = 2131232240;

        public static final int rc_btn_pub_service_follow_hover = 2131232241;

        public static final int rc_btn_pub_service_follow_normal = 2131232242;

        public static final int rc_btn_public_service_enter_selector = 2131232243;

        public static final int rc_btn_public_service_unfollow_selector = 2131232244;

        public static final int rc_btn_send = 2131232245;

        public static final int rc_btn_send_hover = 2131232246;

        public static final int rc_btn_send_normal = 2131232247;

        public static final int rc_btn_voice = 2131232248;

        public static final int rc_btn_voice_hover = 2131232249;

        public static final int rc_btn_voice_normal = 2131232250;

        public static final int rc_complete = 2131232251;

        public static final int rc_complete_hover = 2131232252;

        public static final int rc_conner_gray_shape = 2131232253;

        public static final int rc_conversation_list_empty = 2131232254;

        public static final int rc_conversation_list_msg_send_failure = 2131232255;

        public static final int rc_conversation_list_msg_sending = 2131232256;

        public static final int rc_conversation_newmsg = 2131232257;

        public static final int rc_corner_location_style = 2131232258;

        public static final int rc_corner_popup_dialog_style = 2131232259;

        public static final int rc_corner_style = 2131232260;

        public static final int rc_corner_voice_style = 2131232261;

        public static final int rc_count_down_message_bubble = 2131232262;

        public static final int rc_count_down_preview_count = 2131232263;

        public static final int rc_count_down_preview_no_count = 2131232264;

        public static final int rc_cs_admin = 2131232265;

        public static final int rc_cs_admin_hover = 2131232266;

        public static final int rc_cs_admin_selector = 2131232267;

        public static final int rc_cs_back_icon = 2131232268;

        public static final int rc_cs_back_press = 2131232269;

        public static final int rc_cs_back_selector = 2131232270;

        public static final int rc_cs_button_bg = 2131232271;

        public static final int rc_cs_button_bg_hover = 2131232272;

        public static final int rc_cs_close = 2131232273;

        public static final int rc_cs_comment_bg = 2131232274;

        public static final int rc_cs_corner_single_check_style = 2131232275;

        public static final int rc_cs_default_portrait = 2131232276;

        public static final int rc_cs_delete = 2131232277;

        public static final int rc_cs_evaluate_plugin = 2131232278;

        public static final int rc_cs_evaluate_plugin_hover = 2131232279;

        public static final int rc_cs_evaluate_selector = 2131232280;

        public static final int rc_cs_follow = 2131232281;

        public static final int rc_cs_follow_hover = 2131232282;

        public static final int rc_cs_group_cancel_normal = 2131232283;

        public static final int rc_cs_group_cancel_pressed = 2131232284;

        public static final int rc_cs_group_check = 2131232285;

        public static final int rc_cs_group_checkbox_selector = 2131232286;

        public static final int rc_cs_group_dialog_cancel_selector = 2131232287;

        public static final int rc_cs_group_dialog_ok_selector = 2131232288;

        public static final int rc_cs_group_list_divide_line = 2131232289;

        public static final int rc_cs_group_ok_disabled = 2131232290;

        public static final int rc_cs_group_ok_normal = 2131232291;

        public static final int rc_cs_group_ok_pressed = 2131232292;

        public static final int rc_cs_group_ok_text_selector = 2131232293;

        public static final int rc_cs_group_uncheck = 2131232294;

        public static final int rc_cs_leave_message_bg = 2131232295;

        public static final int rc_cs_leave_message_bg_hover = 2131232296;

        public static final int rc_cs_leave_message_btn = 2131232297;

        public static final int rc_cs_list_divider_style = 2131232298;

        public static final int rc_cs_ratingbar = 2131232299;

        public static final int rc_cs_resolved = 2131232300;

        public static final int rc_cs_resolved_hover = 2131232301;

        public static final int rc_cs_star = 2131232302;

        public static final int rc_cs_star_hover = 2131232303;

        public static final int rc_cs_submit_comment = 2131232304;

        public static final int rc_cs_unresolved = 2131232305;

        public static final int rc_cs_unresolved_hover = 2131232306;

        public static final int rc_default_discussion_portrait = 2131232307;

        public static final int rc_default_group_portrait = 2131232308;

        public static final int rc_default_portrait = 2131232309;

        public static final int rc_ed_pub_service_search_hover = 2131232310;

        public static final int rc_ed_pub_service_search_normal = 2131232311;

        public static final int rc_ed_public_service_search_selector = 2131232312;

        public static final int rc_edit_text_background = 2131232313;

        public static final int rc_edit_text_background_hover = 2131232314;

        public static final int rc_edit_text_background_selector = 2131232315;

        public static final int rc_emoji_grid_item_selector = 2131232316;

        public static final int rc_emotion_toggle = 2131232317;

        public static final int rc_emotion_toggle_hover = 2131232318;

        public static final int rc_emotion_toggle_selector = 2131232319;

        public static final int rc_encrypted_conversation_portrait = 2131232320;

        public static final int rc_ext_back = 2131232321;

        public static final int rc_ext_bg_edit_text_white = 2131232322;

        public static final int rc_ext_indicator = 2131232323;

        public static final int rc_ext_indicator_hover = 2131232324;

        public static final int rc_ext_location_marker = 2131232325;

        public static final int rc_ext_location_tip = 2131232326;

        public static final int rc_ext_locator = 2131232327;

        public static final int rc_ext_my_locator = 2131232328;

        public static final int rc_ext_plugin_image = 2131232329;

        public static final int rc_ext_plugin_image_pressed = 2131232330;

        public static final int rc_ext_plugin_image_selector = 2131232331;

        public static final int rc_ext_plugin_location = 2131232332;

        public static final int rc_ext_plugin_location_pressed = 2131232333;

        public static final int rc_ext_plugin_location_selector = 2131232334;

        public static final int rc_ext_plugin_toggle = 2131232335;

        public static final int rc_ext_plugin_toggle_hover = 2131232336;

        public static final int rc_ext_realtime_default_avatar = 2131232337;

        public static final int rc_ext_search_cancel = 2131232338;

        public static final int rc_ext_search_loading = 2131232339;

        public static final int rc_ext_tab_add = 2131232340;

        public static final int rc_ext_tab_setting = 2131232341;

        public static final int rc_ext_voice_btn_hover = 2131232342;

        public static final int rc_ext_voice_btn_normal = 2131232343;

        public static final int rc_ext_voice_btn_shape_normal = 2131232344;

        public static final int rc_ext_voice_btn_shape_pressed = 2131232345;

        public static final int rc_file_disable_icon_key = 2131232346;

        public static final int rc_file_disable_icon_numbers = 2131232347;

        public static final int rc_file_disable_icon_pages = 2131232348;

        public static final int rc_file_icon_apk = 2131232349;

        public static final int rc_file_icon_audio = 2131232350;

        public static final int rc_file_icon_cancel = 2131232351;

        public static final int rc_file_icon_else = 2131232352;

        public static final int rc_file_icon_excel = 2131232353;

        public static final int rc_file_icon_file = 2131232354;

        public static final int rc_file_icon_key = 2131232355;

        public static final int rc_file_icon_numbers = 2131232356;

        public static final int rc_file_icon_pages = 2131232357;

        public static final int rc_file_icon_pdf = 2131232358;

        public static final int rc_file_icon_picture = 2131232359;

        public static final int rc_file_icon_ppt = 2131232360;

        public static final int rc_file_icon_video = 2131232361;

        public static final int rc_file_icon_word = 2131232362;

        public static final int rc_fr_file_list_ad_icon_file = 2131232363;

        public static final int rc_fr_file_list_ad_icon_folder = 2131232364;

        public static final int rc_grid_camera = 2131232365;

        public static final int rc_grid_image_default = 2131232366;

        public static final int rc_hq_loading = 2131232367;

        public static final int rc_hq_voice_message_download_error = 2131232368;

        public static final int rc_hq_voice_message_downloading_style = 2131232369;

        public static final int rc_ic_bubble_left = 2131232370;

        public static final int rc_ic_bubble_left_file = 2131232371;

        public static final int rc_ic_bubble_no_left = 2131232372;

        public static final int rc_ic_bubble_no_right = 2131232373;

        public static final int rc_ic_bubble_right = 2131232374;

        public static final int rc_ic_bubble_right_file = 2131232375;

        public static final int rc_ic_bubble_white = 2131232376;

        public static final int rc_ic_checkbox_full = 2131232377;

        public static final int rc_ic_checkbox_none = 2131232378;

        public static final int rc_ic_def_coversation_portrait = 2131232379;

        public static final int rc_ic_def_msg_portrait = 2131232380;

        public static final int rc_ic_def_rich_content = 2131232381;

        public static final int rc_ic_emoji_block = 2131232382;

        public static final int rc_ic_files_normal = 2131232383;

        public static final int rc_ic_files_pressed = 2131232384;

        public static final int rc_ic_files_selector = 2131232385;

        public static final int rc_ic_location = 2131232386;

        public static final int rc_ic_location_item_default = 2131232387;

        public static final int rc_ic_location_normal = 2131232388;

        public static final int rc_ic_location_pressed = 2131232389;

        public static final int rc_ic_message_block = 2131232390;

        public static final int rc_ic_multi_delete = 2131232391;

        public static final int rc_ic_multi_delete_enable = 2131232392;

        public static final int rc_ic_no = 2131232393;

        public static final int rc_ic_no_hover = 2131232394;

        public static final int rc_ic_no_selector = 2131232395;

        public static final int rc_ic_notice_loading = 2131232396;

        public static final int rc_ic_notice_point = 2131232397;

        public static final int rc_ic_notice_wraning = 2131232398;

        public static final int rc_ic_phone_normal = 2131232399;

        public static final int rc_ic_phone_pressed = 2131232400;

        public static final int rc_ic_phone_selector = 2131232401;

        public static final int rc_ic_setting_friends_add = 2131232402;

        public static final int rc_ic_setting_friends_delete = 2131232403;

        public static final int rc_ic_star = 2131232404;

        public static final int rc_ic_star_hover = 2131232405;

        public static final int rc_ic_star_selector = 2131232406;

        public static final int rc_ic_voice_receive = 2131232407;

        public static final int rc_ic_voice_receive_play1 = 2131232408;

        public static final int rc_ic_voice_receive_play2 = 2131232409;

        public static final int rc_ic_voice_receive_play3 = 2131232410;

        public static final int rc_ic_voice_sent = 2131232411;

        public static final int rc_ic_voice_sent_play1 = 2131232412;

        public static final int rc_ic_voice_sent_play2 = 2131232413;

        public static final int rc_ic_voice_sent_play3 = 2131232414;

        public static final int rc_ic_volume_0 = 2131232415;

        public static final int rc_ic_volume_1 = 2131232416;

        public static final int rc_ic_volume_2 = 2131232417;

        public static final int rc_ic_volume_3 = 2131232418;

        public static final int rc_ic_volume_4 = 2131232419;

        public static final int rc_ic_volume_5 = 2131232420;

        public static final int rc_ic_volume_6 = 2131232421;

        public static final int rc_ic_volume_7 = 2131232422;

        public static final int rc_ic_volume_8 = 2131232423;

        public static final int rc_ic_volume_cancel = 2131232424;

        public static final int rc_ic_volume_wraning = 2131232425;

        public static final int rc_ic_warning = 2131232426;

        public static final int rc_ic_yes = 2131232427;

        public static final int rc_ic_yes_hover = 2131232428;

        public static final int rc_ic_yes_selector = 2131232429;

        public static final int rc_icon_admin = 2131232430;

        public static final int rc_icon_admin_hover = 2131232431;

        public static final int rc_icon_emoji_delete = 2131232432;

        public static final int rc_icon_rt_message_left = 2131232433;

        public static final int rc_icon_rt_message_right = 2131232434;

        public static final int rc_icon_video_play = 2131232435;

        public static final int rc_icon_video_tag = 2131232436;

        public static final int rc_image_default = 2131232437;

        public static final int rc_image_download = 2131232438;

        public static final int rc_image_download_failed = 2131232439;

        public static final int rc_image_error = 2131232440;

        public static final int rc_img_camera = 2131232441;

        public static final int rc_input_sub_menu_bg = 2131232442;

        public static final int rc_item_list_selector = 2131232443;

        public static final int rc_item_top_list_selector = 2131232444;

        public static final int rc_keyboard = 2131232445;

        public static final int rc_keyboard_hover = 2131232446;

        public static final int rc_keyboard_selector = 2131232447;

        public static final int rc_loading = 2131232448;

        public static final int rc_location_bubble = 2131232449;

        public static final int rc_location_marker = 2131232450;

        public static final int rc_mebmer_delete = 2131232451;

        public static final int rc_menu_background_selector = 2131232452;

        public static final int rc_menu_keyboard = 2131232453;

        public static final int rc_menu_keyboard_hover = 2131232454;

        public static final int rc_menu_keyboard_selector = 2131232455;

        public static final int rc_menu_text = 2131232456;

        public static final int rc_menu_text_hover = 2131232457;

        public static final int rc_menu_text_selector = 2131232458;

        public static final int rc_menu_trangle = 2131232459;

        public static final int rc_message_checkbox = 2131232460;

        public static final int rc_nearby_checked = 2131232461;

        public static final int rc_no = 2131232462;

        public static final int rc_no_hover = 2131232463;

        public static final int rc_notification_connecting = 2131232464;

        public static final int rc_notification_connecting_animated = 2131232465;

        public static final int rc_notification_network_available = 2131232466;

        public static final int rc_origin_check_nor = 2131232467;

        public static final int rc_origin_check_sel = 2131232468;

        public static final int rc_pb_file_download_progress = 2131232469;

        public static final int rc_pb_file_download_progress_background = 2131232470;

        public static final int rc_pb_file_download_progress_progress = 2131232471;

        public static final int rc_picsel_back_normal = 2131232472;

        public static final int rc_picsel_back_pressed = 2131232473;

        public static final int rc_picsel_catalog_pic_shadow = 2131232474;

        public static final int rc_picsel_catalog_selected = 2131232475;

        public static final int rc_picsel_empty_pic = 2131232476;

        public static final int rc_picsel_pictype_normal = 2131232477;

        public static final int rc_plugin_default = 2131232478;

        public static final int rc_plugin_toggle_selector = 2131232479;

        public static final int rc_praise = 2131232480;

        public static final int rc_praise_hover = 2131232481;

        public static final int rc_progress_sending_style = 2131232482;

        public static final int rc_public_service_menu_bg = 2131232483;

        public static final int rc_radio_button_off = 2131232484;

        public static final int rc_radio_button_on = 2131232485;

        public static final int rc_read_receipt = 2131232486;

        public static final int rc_read_receipt_request = 2131232487;

        public static final int rc_read_receipt_request_button = 2131232488;

        public static final int rc_read_receipt_request_hover = 2131232489;

        public static final int rc_real_time_location_exit = 2131232490;

        public static final int rc_real_time_location_hide = 2131232491;

        public static final int rc_receive_voice_one = 2131232492;

        public static final int rc_receive_voice_three = 2131232493;

        public static final int rc_receive_voice_two = 2131232494;

        public static final int rc_rt_loc_myself = 2131232495;

        public static final int rc_rt_loc_other = 2131232496;

        public static final int rc_rt_location_arrow = 2131232497;

        public static final int rc_rt_location_bar = 2131232498;

        public static final int rc_search_icon = 2131232499;

        public static final int rc_sel_picsel_toolbar_back = 2131232500;

        public static final int rc_sel_picsel_toolbar_send = 2131232501;

        public static final int rc_select_check_nor = 2131232502;

        public static final int rc_select_check_sel = 2131232503;

        public static final int rc_select_multi_delete = 2131232504;

        public static final int rc_selector_grid_camera_mask = 2131232505;

        public static final int rc_selector_title_back_press = 2131232506;

        public static final int rc_selector_title_pic_back_press = 2131232507;

        public static final int rc_send_toggle = 2131232508;

        public static final int rc_send_toggle_hover = 2131232509;

        public static final int rc_send_toggle_selector = 2131232510;

        public static final int rc_send_toggle_shape_normal = 2131232511;

        public static final int rc_send_toggle_shape_pressed = 2131232512;

        public static final int rc_send_voice_one = 2131232513;

        public static final int rc_send_voice_three = 2131232514;

        public static final int rc_send_voice_two = 2131232515;

        public static final int rc_sp_grid_mask = 2131232516;

        public static final int rc_switch_btn = 2131232517;

        public static final int rc_tab_emoji = 2131232518;

        public static final int rc_unread_count_bg = 2131232519;

        public static final int rc_unread_msg_arrow = 2131232520;

        public static final int rc_unread_msg_bg_style = 2131232521;

        public static final int rc_unread_remind_list_count = 2131232522;

        public static final int rc_unread_remind_without_count = 2131232523;

        public static final int rc_voice_icon_left = 2131232524;

        public static final int rc_voice_icon_right = 2131232525;

        public static final int rc_voice_input_selector = 2131232526;

        public static final int rc_voice_input_toggle = 2131232527;

        public static final int rc_voice_input_toggle_hover = 2131232528;

        public static final int rc_voice_toggle_selector = 2131232529;

        public static final int rc_voice_unread = 2131232530;

        public static final int rc_voide_message_unread = 2131232531;

        public static final int rc_white_bg_shape = 2131232532;

        public static final int rce_staff_unvisible_background = 2131232533;

        public static final int record_btn_selector = 2131232534;

        public static final int record_down_selector = 2131232535;

        public static final int rewrite_normal = 2131232538;

        public static final int rewrite_pressed = 2131232539;

        public static final int rewrite_selector = 2131232540;

        public static final int right_arrow_click = 2131232541;

        public static final int right_arrow_nor = 2131232542;

        public static final int right_arrow_selector = 2131232543;

        public static final int root_node = 2131232544;

        public static final int round_rectangle_purple_bg_shape = 2131232545;

        public static final int round_rectangle_shadow_bg = 2131232546;

        public static final int sample_footer_loading = 2131232547;

        public static final int sample_footer_loading_progress = 2131232548;

        public static final int scrollbar_vertical_thumb = 2131232550;

        public static final int search = 2131232551;

        public static final int search_bg_shape = 2131232552;

        public static final int secondary_btn_normal_shape = 2131232554;

        public static final int secondary_btn_pressed_shape = 2131232555;

        public static final int secondary_btn_selector = 2131232556;

        public static final int seek_progress = 2131232567;

        public static final int seek_thumb = 2131232568;

        public static final int selector_menu_popupwindow_item = 2131232574;

        public static final int selector_pickerview_btn = 2131232575;

        public static final int selector_searchtype_textcolor = 2131232576;

        public static final int selector_two_column_list_item = 2131232579;

        public static final int setting_user_head_default = 2131232585;

        public static final int shadow_problem_item_bg = 2131232586;

        public static final int shape_bg_page_num = 2131232587;

        public static final int shape_dotted_box_item = 2131232589;

        public static final int shape_guide_dot = 2131232594;

        public static final int shape_guide_dot_click = 2131232595;

        public static final int shape_need_sign = 2131232598;

        public static final int shape_not_need_sign = 2131232599;

        public static final int shape_problem_trend = 2131232602;

        public static final int shape_record_window = 2131232603;

        public static final int shape_two_column_list_item_normal = 2131232606;

        public static final int shape_two_column_list_item_pressed = 2131232607;

        public static final int show_projdoc_info = 2131232610;

        public static final int show_projdoc_info_press = 2131232611;

        public static final int show_projdoc_info_selector = 2131232612;

        public static final int slide_up_reminder = 2131232613;

        public static final int stat_sys_third_app_notify = 2131232659;

        public static final int sym_keyboard_delete_holo_dark = 2131232670;

        public static final int tab_tv_selector = 2131232686;

        public static final int tab_txt_selector = 2131232687;

        public static final int task_operatedialog_textcolor_selector = 2131232691;

        public static final int test_level_drawable = 2131232692;

        public static final int thumb_shape = 2131232693;

        public static final int tiled_background = 2131232694;

        public static final int toggle_btn_selector = 2131232696;

        public static final int toggle_button_close = 2131232697;

        public static final int toggle_button_open = 2131232698;

        public static final int tooltip_frame_dark = 2131232699;

        public static final int tooltip_frame_light = 2131232700;

        public static final int top_bar_add = 2131232701;

        public static final int top_bar_back = 2131232702;

        public static final int topbar_album_selector = 2131232703;

        public static final int topbar_back_normal = 2131232704;

        public static final int topbar_back_pressed = 2131232705;

        public static final int topbar_back_selector = 2131232706;

        public static final int topbar_back_selector_boss = 2131232707;

        public static final int topbar_bg1 = 2131232708;

        public static final int topbar_bg2 = 2131232709;

        public static final int topbar_complete_normal = 2131232716;

        public static final int topbar_complete_pressed = 2131232717;

        public static final int topbar_complete_selector = 2131232718;

        public static final int topbar_create_co_normal1 = 2131232725;

        public static final int topbar_create_co_normal2 = 2131232726;

        public static final int topbar_create_co_pressed1 = 2131232727;

        public static final int topbar_create_co_pressed2 = 2131232728;

        public static final int topbar_create_co_selector1 = 2131232729;

        public static final int topbar_create_co_selector2 = 2131232730;

        public static final int topbar_delete_selector = 2131232731;

        public static final int topbar_downloaded_normal = 2131232732;

        public static final int topbar_downloaded_pressed = 2131232733;

        public static final int topbar_downloaded_selector = 2131232734;

        public static final int topbar_edit_normal = 2131232735;

        public static final int topbar_edit_pressed = 2131232736;

        public static final int topbar_edit_selector = 2131232737;

        public static final int topbar_filtered_normal1 = 2131232738;

        public static final int topbar_filtered_normal2 = 2131232739;

        public static final int topbar_filtered_pressed1 = 2131232740;

        public static final int topbar_filtered_pressed2 = 2131232741;

        public static final int topbar_filtered_selector1 = 2131232742;

        public static final int topbar_filtered_selector2 = 2131232743;

        public static final int topbar_more_normal = 2131232750;

        public static final int topbar_more_operate = 2131232751;

        public static final int topbar_more_operate_hor = 2131232752;

        public static final int topbar_more_pressed = 2131232753;

        public static final int topbar_more_selector = 2131232754;

        public static final int topbar_photo_album_normal = 2131232758;

        public static final int topbar_photo_album_pressed = 2131232759;

        public static final int topbar_scan_normal = 2131232760;

        public static final int topbar_scan_normal_c = 2131232761;

        public static final int topbar_scan_normal_r = 2131232762;

        public static final int topbar_scan_pressed = 2131232763;

        public static final int topbar_scan_pressed_c = 2131232764;

        public static final int topbar_scan_pressed_r = 2131232765;

        public static final int topbar_scan_selector = 2131232766;

        public static final int topbar_scan_selector_c = 2131232767;

        public static final int topbar_scan_selector_r = 2131232768;

        public static final int topbar_search_bg = 2131232769;

        public static final int topbar_search_normal = 2131232770;

        public static final int topbar_search_normal_c = 2131232771;

        public static final int topbar_search_pressed = 2131232772;

        public static final int topbar_search_pressed_c = 2131232773;

        public static final int topbar_search_selector = 2131232774;

        public static final int topbar_search_selector_c = 2131232775;

        public static final int topbar_under_bg1 = 2131232797;

        public static final int topbar_unfilter_normal1 = 2131232798;

        public static final int topbar_unfilter_normal2 = 2131232799;

        public static final int topbar_unfilter_pressed1 = 2131232800;

        public static final int topbar_unfilter_pressed2 = 2131232801;

        public static final int topbar_unfilter_selector1 = 2131232802;

        public static final int topbar_unfilter_selector2 = 2131232803;

        public static final int topbar_upload_normal = 2131232804;

        public static final int topbar_upload_pressed = 2131232805;

        public static final int topbar_upload_selector = 2131232806;

        public static final int tv_dateselect_alltype_customdate_selector = 2131232809;

        public static final int tv_dateselect_customdate_left_select_shape = 2131232810;

        public static final int tv_dateselect_customdate_left_selector = 2131232811;

        public static final int tv_dateselect_customdate_left_unselect_shape = 2131232812;

        public static final int tv_dateselect_customdate_right_select_shape = 2131232813;

        public static final int tv_dateselect_customdate_right_selector = 2131232814;

        public static final int tv_dateselect_customdate_right_unselect_shape = 2131232815;

        public static final int tv_switch_page_shape = 2131232816;

        public static final int u1f004 = 2131232817;

        public static final int u1f12 = 2131232818;

        public static final int u1f30f = 2131232819;

        public static final int u1f319 = 2131232820;

        public static final int u1f332 = 2131232821;

        public static final int u1f339 = 2131232822;

        public static final int u1f33b = 2131232823;

        public static final int u1f349 = 2131232824;

        public static final int u1f356 = 2131232825;

        public static final int u1f35a = 2131232826;

        public static final int u1f366 = 2131232827;

        public static final int u1f36b = 2131232828;

        public static final int u1f377 = 2131232829;

        public static final int u1f37b = 2131232830;

        public static final int u1f381 = 2131232831;

        public static final int u1f382 = 2131232832;

        public static final int u1f384 = 2131232833;

        public static final int u1f389 = 2131232834;

        public static final int u1f393 = 2131232835;

        public static final int u1f3a4 = 2131232836;

        public static final int u1f3b2 = 2131232837;

        public static final int u1f3b5 = 2131232838;

        public static final int u1f3c0 = 2131232839;

        public static final int u1f3c2 = 2131232840;

        public static final int u1f3e1 = 2131232841;

        public static final int u1f434 = 2131232842;

        public static final int u1f436 = 2131232843;

        public static final int u1f437 = 2131232844;

        public static final int u1f44a = 2131232845;

        public static final int u1f44c = 2131232846;

        public static final int u1f44d = 2131232847;

        public static final int u1f44e = 2131232848;

        public static final int u1f44f = 2131232849;

        public static final int u1f451 = 2131232850;

        public static final int u1f46a = 2131232851;

        public static final int u1f46b = 2131232852;

        public static final int u1f47b = 2131232853;

        public static final int u1f47c = 2131232854;

        public static final int u1f47d = 2131232855;

        public static final int u1f47f = 2131232856;

        public static final int u1f484 = 2131232857;

        public static final int u1f48a = 2131232858;

        public static final int u1f48b = 2131232859;

        public static final int u1f48d = 2131232860;

        public static final int u1f494 = 2131232861;

        public static final int u1f4a1 = 2131232862;

        public static final int u1f4a2 = 2131232863;

        public static final int u1f4a3 = 2131232864;

        public static final int u1f4a4 = 2131232865;

        public static final int u1f4a9 = 2131232866;

        public static final int u1f4aa = 2131232867;

        public static final int u1f4b0 = 2131232868;

        public static final int u1f4da = 2131232869;

        public static final int u1f4de = 2131232870;

        public static final int u1f4e2 = 2131232871;

        public static final int u1f525 = 2131232872;

        public static final int u1f52b = 2131232873;

        public static final int u1f556 = 2131232874;

        public static final int u1f600 = 2131232875;

        public static final int u1f601 = 2131232876;

        public static final int u1f602 = 2131232877;

        public static final int u1f603 = 2131232878;

        public static final int u1f605 = 2131232879;

        public static final int u1f606 = 2131232880;

        public static final int u1f607 = 2131232881;

        public static final int u1f608 = 2131232882;

        public static final int u1f609 = 2131232883;

        public static final int u1f60a = 2131232884;

        public static final int u1f60b = 2131232885;

        public static final int u1f60c = 2131232886;

        public static final int u1f60d = 2131232887;

        public static final int u1f60e = 2131232888;

        public static final int u1f60f = 2131232889;

        public static final int u1f611 = 2131232890;

        public static final int u1f612 = 2131232891;

        public static final int u1f613 = 2131232892;

        public static final int u1f614 = 2131232893;

        public static final int u1f615 = 2131232894;

        public static final int u1f616 = 2131232895;

        public static final int u1f618 = 2131232896;

        public static final int u1f61a = 2131232897;

        public static final int u1f61c = 2131232898;

        public static final int u1f61d = 2131232899;

        public static final int u1f61e = 2131232900;

        public static final int u1f61f = 2131232901;

        public static final int u1f621 = 2131232902;

        public static final int u1f622 = 2131232903;

        public static final int u1f623 = 2131232904;

        public static final int u1f624 = 2131232905;

        public static final int u1f628 = 2131232906;

        public static final int u1f629 = 2131232907;

        public static final int u1f62a = 2131232908;

        public static final int u1f62b = 2131232909;

        public static final int u1f62c = 2131232910;

        public static final int u1f62d = 2131232911;

        public static final int u1f62e = 2131232912;

        public static final int u1f62f = 2131232913;

        public static final int u1f630 = 2131232914;

        public static final int u1f631 = 2131232915;

        public static final int u1f632 = 2131232916;

        public static final int u1f633 = 2131232917;

        public static final int u1f634 = 2131232918;

        public static final int u1f635 = 2131232919;

        public static final int u1f636 = 2131232920;

        public static final int u1f637 = 2131232921;

        public static final int u1f648 = 2131232922;

        public static final int u1f649 = 2131232923;

        public static final int u1f64a = 2131232924;

        public static final int u1f64f = 2131232925;

        public static final int u1f680 = 2131232926;

        public static final int u1f6ab = 2131232927;

        public static final int u1f6b2 = 2131232928;

        public static final int u1f6bf = 2131232929;

        public static final int u1f91d = 2131232930;

        public static final int u23f0 = 2131232931;

        public static final int u23f3 = 2131232932;

        public static final int u2600 = 2131232933;

        public static final int u2601 = 2131232934;

        public static final int u2614 = 2131232935;

        public static final int u2615 = 2131232936;

        public static final int u261d = 2131232937;

        public static final int u263a = 2131232938;

        public static final int u26a1 = 2131232939;

        public static final int u26bd = 2131232940;

        public static final int u26c4 = 2131232941;

        public static final int u26c5 = 2131232942;

        public static final int u270a = 2131232943;

        public static final int u270b = 2131232944;

        public static final int u270c = 2131232945;

        public static final int u270f = 2131232946;

        public static final int u2744 = 2131232947;

        public static final int u2764 = 2131232948;

        public static final int u2b50 = 2131232949;

        public static final int ucrop_crop = 2131232950;

        public static final int ucrop_ic_angle = 2131232951;

        public static final int ucrop_ic_crop = 2131232952;

        public static final int ucrop_ic_crop_unselected = 2131232953;

        public static final int ucrop_ic_cross = 2131232954;

        public static final int ucrop_ic_done = 2131232955;

        public static final int ucrop_ic_next = 2131232956;

        public static final int ucrop_ic_reset = 2131232957;

        public static final int ucrop_ic_rotate = 2131232958;

        public static final int ucrop_ic_rotate_unselected = 2131232959;

        public static final int ucrop_ic_scale = 2131232960;

        public static final int ucrop_ic_scale_unselected = 2131232961;

        public static final int ucrop_rotate = 2131232962;

        public static final int ucrop_scale = 2131232963;

        public static final int ucrop_shadow_upside = 2131232964;

        public static final int ucrop_vector_ic_crop = 2131232965;

        public static final int ucrop_vector_loader = 2131232966;

        public static final int ucrop_vector_loader_animated = 2131232967;

        public static final int ucrop_wrapper_controls_shape = 2131232968;

        public static final int up_arrow_click = 2131232969;

        public static final int up_arrow_nor = 2131232970;

        public static final int up_arrow_selector = 2131232971;

        public static final int upsdk_btn_emphasis_normal_layer = 2131232982;

        public static final int upsdk_cancel_bg = 2131232983;

        public static final int upsdk_cancel_normal = 2131232984;

        public static final int upsdk_cancel_pressed_bg = 2131232985;

        public static final int upsdk_third_download_bg = 2131232986;

        public static final int upsdk_update_all_button = 2131232987;

        public static final int utils_toast_bg = 2131232988;

        public static final int view_rename_bg_shape = 2131232989;

        public static final int view_search_bg = 2131232990;

        public static final int wheel_bg = 2131232992;

        public static final int wheel_val = 2131232993;

        private drawable() { }
    }
    /**
     * Holds this package's view id values as int constants; nothing here is computed at run time. Each
     * value packs three fields as 0xPPTTEEEE: the top byte is the package (0x7f), the next byte is the
     * resource type (0x0a, the same for every constant in this class), and the low 16 bits are the
     * entry index. Every field is static final and set from a literal, so each one is a compile-time
     * constant. The Java compiler copies the number into every class that reads it. Changing a value
     * here therefore has no effect on callers built against the old value until they are rebuilt too.
     * Being constants, they can also serve as switch case labels. No two names in this class share a
     * value, so such a switch never hits a duplicate label.
     */
    public static final class id {
  /**
   * Worked number: 0x7f0a0001 = 0x7f * 2^24 + 0x0a * 2^16 + 0x0001 = 2130706432 + 655360 + 1 =
   * 2131361793. That decimal form is what appears when an id is logged as a plain int. Subtracting
   * 2131361792 from any logged value of this class gives the low 16 bits to look for in this list;
   * for 2131361793 that is 1, which is this constant.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Names are listed in plain ASCII order, not case-insensitive order. This name sorts after
   * BOTTOM_START because 'O' (0x4F) is below 'a' (0x61). Values rise in the same order as names
   * throughout the class, so searching by name or by value lands at the same place. The values are
   * not consecutive, though, so no id should be derived from another by adding an offset.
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
   * FILL and fill (0x7f0a0248) are separate constants with different values, because Java names
   * are case-sensitive. A view given one of them is not found by a lookup with the other.
   */
  public static final int FILL = 0x7f0a000c;

  public static final int NO_DEBUG = 0x7f0a000f;

  public static final int SC = 0x7f0a0010;

  public static final int SCE = 0x7f0a0011;

  public static final int SHOW_ALL = 0x7f0a0013;

  public static final int SHOW_PATH = 0x7f0a0014;

  public static final int SHOW_PROGRESS = 0x7f0a0015;

  public static final int STROKE = 0x7f0a0016;

  public static final int TOP_END = 0x7f0a0018;

  public static final int TOP_START = 0x7f0a0019;

  /**
   * This is the first lowercase name. Every uppercase name sorts before any lowercase one, so the
   * uppercase group ends at TOP_START (0x0019) and the lowercase group starts here at 0x001a.
   */
  public static final int abl_progress_detail = 0x7f0a001a;

  public static final int ac_iv_search_loading = 0x7f0a001b;

  public static final int ac_ll_filter_view = 0x7f0a001c;

  public static final int accelerate = 0x7f0a001d;

  public static final int acceptButton = 0x7f0a001e;

  public static final int accessibility_action_clickable_span = 0x7f0a001f;

  /**
   * The accessibility_custom_action_N ids cover N = 0 to 31, but they are ordered as strings, not
   * as numbers. _0 is 0x0020, _1 is 0x0021, _10 is 0x0022 and _2 only comes at 0x002c. The id for
   * index N is therefore not accessibility_custom_action_0 + N. For N = 2 that sum gives 0x0022,
   * which is _10. Mapping an index to one of these ids needs an explicit table.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0020;

  public static final int accessibility_custom_action_1 = 0x7f0a0021;

  /**
   * _10 to _19 follow directly after _1 (0x0022 to 0x002b). "_1" is a prefix of "_10" and so sorts
   * first, and '1' sorts below '2', so this whole block comes before _2.
   */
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
   * _2 is 0x002c, twelve above _0 (0x0020), because _1 and the ten entries _10 to _19 sit between
   * them. _20 to _29 then follow at 0x002d to 0x0036.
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
   * _3 (0x0037) comes after _29, then _30 and _31 at 0x0038 and 0x0039. Only _4 to _9 (0x003a to
   * 0x003f) happen to rise one by one with their numeric suffix.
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

  public static final int accordion = 0x7f0a0042;

  public static final int account = 0x7f0a0043;

  /**
   * A bare prefix sorts first, then digits, then uppercase letters, then '_' (0x5F). That gives
   * action, action0, actionDown, actionDownUp, actionUp and then action_bar, in rising value
   * 0x0050 to 0x0055.
   */
  public static final int action = 0x7f0a0050;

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

  public static final int actions = 0x7f0a0066;

  public static final int activity_chooser_view_content = 0x7f0a0067;

  public static final int activity_problem_list = 0x7f0a0069;

  public static final int add = 0x7f0a006a;

  public static final int add_photo_layout = 0x7f0a006b;

  public static final int alertTitle = 0x7f0a006d;

  public static final int aligned = 0x7f0a006e;

  public static final int allStates = 0x7f0a0070;

  public static final int allsize_textview = 0x7f0a0075;

  public static final int alpha = 0x7f0a0076;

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

  public static final int autoComplete = 0x7f0a0088;

  public static final int autoCompleteToEnd = 0x7f0a0089;

  public static final int autoCompleteToStart = 0x7f0a008a;

  public static final int back = 0x7f0a008b;

  public static final int banner_indicatorId = 0x7f0a008d;

  public static final int banner_progress = 0x7f0a008e;

  public static final int barrier = 0x7f0a0098;

  public static final int baseline = 0x7f0a0099;

  public static final int bestChoice = 0x7f0a009c;

  public static final int bianzhi_time_txt = 0x7f0a009d;

  public static final int big = 0x7f0a009e;

  public static final int big_pic = 0x7f0a009f;

  public static final int blocking = 0x7f0a00a0;

  public static final int bottom = 0x7f0a00a2;

  public static final int bounce = 0x7f0a00a5;

  public static final int btnCancel = 0x7f0a00aa;

  public static final int btnSubmit = 0x7f0a00ab;

  public static final int btn_back = 0x7f0a00af;

  public static final int btn_cancel_filter = 0x7f0a00b0;

  public static final int btn_clip = 0x7f0a00b3;

  public static final int btn_del_record = 0x7f0a00b5;

  public static final int btn_left = 0x7f0a00bb;

  public static final int btn_more = 0x7f0a00bc;

  public static final int btn_no_filter = 0x7f0a00be;

  public static final int btn_problem_filter_confirm = 0x7f0a00c2;

  public static final int btn_problem_filter_reset = 0x7f0a00c3;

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

  public static final int cancelAcceptButton = 0x7f0a00df;

  public static final int cancelAnnotButton = 0x7f0a00e0;

  public static final int cancelDeleteButton = 0x7f0a00e1;

  public static final int cancelMoreButton = 0x7f0a00e2;

  public static final int cancelSearch = 0x7f0a00e3;

  public static final int cancel_action = 0x7f0a00e4;

  public static final int cancel_bg = 0x7f0a00e5;

  /**
   * cancel_btn, cancel_button, btnCancel, cancel_action and rc_btn_cancel are all distinct ids
   * despite the similar names. A lookup must use the exact constant that the layout assigns, or it
   * finds nothing.
   */
  public static final int cancel_btn = 0x7f0a00e6;

  public static final int cancel_button = 0x7f0a00e7;

  public static final int cancel_imageview = 0x7f0a00e8;

  public static final int card_attention_item = 0x7f0a00eb;

  public static final int carryVelocity = 0x7f0a00ec;

  public static final int catalog_listview = 0x7f0a00ed;

  public static final int catalog_window = 0x7f0a00ee;

  public static final int cb_selected_photo = 0x7f0a00f2;

  public static final int cb_switch_extra = 0x7f0a00f3;

  public static final int cedt_search = 0x7f0a00ff;

  /**
   * center, left, right, top, bottom, start and end here are view ids in the 0x7f0a range, not
   * Gravity flags. Passing one where a gravity is expected sets unrelated bits rather than the
   * named alignment.
   */
  public static final int center = 0x7f0a0100;

  public static final int centerCrop = 0x7f0a0101;

  public static final int centerInside = 0x7f0a0102;

  public static final int cg_colors = 0x7f0a0105;

  public static final int chain = 0x7f0a0106;

  public static final int chain2 = 0x7f0a0107;

  public static final int check_tag_iv = 0x7f0a0109;

  /**
   * checkbox is this package's own id, not android.R.id.checkbox. Platform ids carry package byte
   * 0x01, so the two values never compare equal.
   */
  public static final int checkbox = 0x7f0a010a;

  public static final int checkbox_problem_project_item = 0x7f0a010b;

  public static final int checked = 0x7f0a010c;

  public static final int child_comp_name = 0x7f0a010d;

  public static final int child_complite_rate_tv = 0x7f0a010e;

  public static final int child_face_output_tv = 0x7f0a010f;

  public static final int child_ouput_fragment = 0x7f0a0110;

  public static final int child_plan_output_tv = 0x7f0a0111;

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

  public static final int company_name_tv = 0x7f0a012a;

  public static final int completion_rate_tv = 0x7f0a012b;

  public static final int component_imgBtn = 0x7f0a012c;

  public static final int compress = 0x7f0a012d;

  public static final int compressVideoBar = 0x7f0a012e;

  /**
   * confirm_btn and confirm_button (0x0131 and 0x0132) are two distinct ids, not aliases.
   */
  public static final int confirm_btn = 0x7f0a0131;

  public static final int confirm_button = 0x7f0a0132;

  public static final int constraint = 0x7f0a0133;

  public static final int contact_sign_tv = 0x7f0a0137;

  public static final int container = 0x7f0a0139;

  /**
   * content is this package's own id, 0x7f0a013c. The platform's android.R.id.content has package
   * byte 0x01, so the two never compare equal. findViewById with this constant does not return the
   * window's content frame.
   */
  public static final int content = 0x7f0a013c;

  public static final int contentPanel = 0x7f0a013d;

  public static final int content_container = 0x7f0a013e;

  public static final int content_layout = 0x7f0a013f;

  public static final int content_textview = 0x7f0a0141;

  public static final int contiguous = 0x7f0a0143;

  public static final int continue_im = 0x7f0a0144;

  public static final int continue_iv = 0x7f0a0145;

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

  public static final int cover = 0x7f0a0151;

  public static final int cover_pop_win = 0x7f0a0152;

  public static final int cr_red = 0x7f0a0154;

  public static final int cr_white = 0x7f0a0155;

  public static final int cradle = 0x7f0a0156;

  public static final int csl_choose_dept_org = 0x7f0a0159;

  public static final int csl_common = 0x7f0a015a;

  public static final int cube = 0x7f0a015c;

  public static final int currentState = 0x7f0a015d;

  public static final int custom = 0x7f0a015f;

  public static final int customPanel = 0x7f0a0160;

  public static final int cut = 0x7f0a0161;

  public static final int cv_output = 0x7f0a0163;

  public static final int dataBinding = 0x7f0a0164;

  public static final int date_picker_actions = 0x7f0a0165;

  public static final int day = 0x7f0a0169;

  public static final int decelerate = 0x7f0a016b;

  public static final int decelerateAndComplete = 0x7f0a016c;

  public static final int decor_content_parent = 0x7f0a0170;

  public static final int defaultEffect = 0x7f0a0171;

  public static final int default_activity_button = 0x7f0a0172;

  public static final int deleteButton = 0x7f0a0174;

  public static final int deleteLabel = 0x7f0a0175;

  public static final int deltaRelative = 0x7f0a0178;

  public static final int depth = 0x7f0a017a;

  public static final int des_loadmore = 0x7f0a017b;

  public static final int description = 0x7f0a017c;

  public static final int design_bottom_sheet = 0x7f0a017d;

  public static final int design_menu_item_action_area = 0x7f0a017e;

  public static final int design_menu_item_action_area_stub = 0x7f0a017f;

  public static final int design_menu_item_text = 0x7f0a0180;

  public static final int design_navigation_view = 0x7f0a0181;

  public static final int dialog_button = 0x7f0a0182;

  public static final int disjoint = 0x7f0a018a;

  public static final int divider = 0x7f0a018d;

  public static final int divider2 = 0x7f0a018e;

  public static final int divider_group = 0x7f0a0191;

  public static final int divider_indicator_tab = 0x7f0a0192;

  public static final int divider_problem_filter_item = 0x7f0a0194;

  public static final int divider_problem_project_item = 0x7f0a0195;

  public static final int dlyt_progressgeneral = 0x7f0a0198;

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

  public static final int edt_addnode = 0x7f0a01be;

  public static final int edt_content = 0x7f0a01c2;

  public static final int edt_desc = 0x7f0a01c3;

  public static final int edt_item_multiple_text_edit_value = 0x7f0a01c8;

  public static final int edt_item_num_text_edit_value = 0x7f0a01c9;

  public static final int edt_item_single_text_edit_value = 0x7f0a01ca;

  public static final int edt_location = 0x7f0a01cb;

  public static final int edt_rename = 0x7f0a01d2;

  public static final int edt_reply = 0x7f0a01d3;

  public static final int edt_search_et = 0x7f0a01d6;

  public static final int edt_search_name = 0x7f0a01d7;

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
   * emojis_tab_0_recents to emojis_tab_5_punctuation run consecutively from 0x01ea to 0x01ef. Here
   * emojis_tab_0_recents + n equals the id of tab n for n = 0 to 5. That holds only while each
   * index is a single digit; a tab 10 would sort between tab 1 and tab 2.
   */
  public static final int emojis_tab_0_recents = 0x7f0a01ea;

  public static final int emojis_tab_1_people = 0x7f0a01eb;

  public static final int emojis_tab_2_nature = 0x7f0a01ec;

  public static final int emojis_tab_3_objects = 0x7f0a01ed;

  public static final int emojis_tab_4_cars = 0x7f0a01ee;

  public static final int emojis_tab_5_punctuation = 0x7f0a01ef;

  public static final int end = 0x7f0a01f0;

  public static final int endToStart = 0x7f0a01f1;

  public static final int end_padder = 0x7f0a01f2;

  public static final int enter = 0x7f0a01f3;

  public static final int error_view = 0x7f0a01f6;

  public static final int error_view_image = 0x7f0a01f7;

  public static final int error_view_retry_btn = 0x7f0a01f8;

  public static final int error_view_second_btn = 0x7f0a01f9;

  public static final int error_view_text = 0x7f0a01fa;

  public static final int et_content = 0x7f0a01fb;

  public static final int et_search = 0x7f0a0208;

  public static final int et_text = 0x7f0a0209;

  public static final int evaluate_text = 0x7f0a020b;

  public static final int expand_activities_button = 0x7f0a023f;

  public static final int expanded_menu = 0x7f0a0240;

  public static final int ext_common_phrases = 0x7f0a0241;

  public static final int ext_main_bar = 0x7f0a0242;

  public static final int face_output = 0x7f0a0243;

  public static final int face_tv = 0x7f0a0244;

  public static final int fade = 0x7f0a0245;

  public static final int file_status_txt = 0x7f0a0247;

  public static final int fill = 0x7f0a0248;

  public static final int filled = 0x7f0a024b;

  public static final int filter_container = 0x7f0a024c;

  public static final int filter_doc_main_layout = 0x7f0a024d;

  public static final int filter_layout = 0x7f0a024e;

  public static final int filter_main_layout = 0x7f0a024f;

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

  /**
   * gone, visible (0x7f0a0cd6) and invisible (0x7f0a02f7) are ids, not View.GONE (8), View.VISIBLE
   * (0) or View.INVISIBLE (4). None of them is one of the three values setVisibility is meant to
   * receive.
   */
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

  /**
   * home is this package's own id, not android.R.id.home. A menu-item check against
   * android.R.id.home does not match this value, and this value does not match that one.
   */
  public static final int home = 0x7f0a02a7;

  public static final int honorRequest = 0x7f0a02a9;

  public static final int horizontal_line = 0x7f0a02aa;

  public static final int horizontal_only = 0x7f0a02ab;

  public static final int hour = 0x7f0a02ac;

  public static final int ib_clip_cancel = 0x7f0a02af;

  public static final int ib_clip_done = 0x7f0a02b0;

  public static final int ib_clip_rotate = 0x7f0a02b1;

  public static final int ib_left = 0x7f0a02b7;

  /**
   * ibtn1_topbar to ibtn3_topbar run consecutively from 0x02bc to 0x02be. The digit sits before
   * the shared suffix, so name order follows the digit here.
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

  /**
   * icon is this package's own id, distinct from android.R.id.icon, which carries package byte
   * 0x01.
   */
  public static final int image = 0x7f0a02dd;

  public static final int imageView = 0x7f0a02de;

  public static final int image_canvas = 0x7f0a02df;

  public static final int image_layout = 0x7f0a02e0;

  public static final int image_problem_cover_item = 0x7f0a02e1;

  public static final int image_problem_filter_item = 0x7f0a02e2;

  public static final int image_problem_project_arrow_item = 0x7f0a02e3;

  public static final int image_problem_status_item = 0x7f0a02e4;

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

  public static final int item_content = 0x7f0a02fc;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0300;

  public static final int iv_add = 0x7f0a0307;

  public static final int iv_all_project_cover = 0x7f0a0309;

  public static final int iv_all_project_type = 0x7f0a030a;

  public static final int iv_app_close = 0x7f0a030b;

  public static final int iv_app_title = 0x7f0a030e;

  public static final int iv_arrow = 0x7f0a0310;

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

  public static final int iv_default_progress_banner = 0x7f0a033f;

  public static final int iv_defect_photo = 0x7f0a0340;

  public static final int iv_del_photo = 0x7f0a0341;

  public static final int iv_delete = 0x7f0a0342;

  public static final int iv_dept_name = 0x7f0a0343;

  public static final int iv_doc_type = 0x7f0a0347;

  public static final int iv_error = 0x7f0a034e;

  public static final int iv_feedback_dialog = 0x7f0a0352;

  public static final int iv_filter = 0x7f0a0353;

  public static final int iv_filter_group_arrow = 0x7f0a0354;

  public static final int iv_follow = 0x7f0a0357;

  public static final int iv_function = 0x7f0a035b;

  public static final int iv_function_up = 0x7f0a035c;

  public static final int iv_icon = 0x7f0a0367;

  public static final int iv_insert_img = 0x7f0a036d;

  public static final int iv_issue_attach = 0x7f0a036e;

  public static final int iv_issue_pos_exp = 0x7f0a036f;

  public static final int iv_item_person_edit_delete = 0x7f0a0373;

  public static final int iv_item_relation_edit_delete = 0x7f0a0375;

  public static final int iv_item_select_list_edit_delete = 0x7f0a0376;

  public static final int iv_location = 0x7f0a037b;

  public static final int iv_logo = 0x7f0a037c;

  public static final int iv_media = 0x7f0a037d;

  public static final int iv_module_add = 0x7f0a0380;

  public static final int iv_module_delete = 0x7f0a0381;

  public static final int iv_module_new = 0x7f0a0382;

  public static final int iv_no = 0x7f0a038f;

  public static final int iv_org_view_next = 0x7f0a0395;

  public static final int iv_pos_company = 0x7f0a03a2;

  public static final int iv_progress_photo_item = 0x7f0a03a9;

  public static final int iv_progress_timeline_photo = 0x7f0a03aa;

  public static final int iv_project_section_arrow = 0x7f0a03ab;

  public static final int iv_recod = 0x7f0a03af;

  public static final int iv_recommend_module_item = 0x7f0a03b0;

  public static final int iv_related_person = 0x7f0a03b1;

  public static final int iv_retry = 0x7f0a03b2;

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

  public static final int iv_user_icon = 0x7f0a03cc;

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

  public static final int lbpv_upload_progress_photo = 0x7f0a03f7;

  public static final int left = 0x7f0a03f8;

  public static final int leftToRight = 0x7f0a03fb;

  public static final int legacy = 0x7f0a03fc;

  public static final int letter = 0x7f0a03fd;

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

  public static final int llyt_arrow_up = 0x7f0a0422;

  public static final int llyt_coordinator_child = 0x7f0a0430;

  public static final int llyt_edit_more = 0x7f0a0437;

  public static final int llyt_edit_photo = 0x7f0a0438;

  public static final int llyt_error = 0x7f0a043e;

  public static final int llyt_image_edit_clip = 0x7f0a0446;

  public static final int llyt_info = 0x7f0a0448;

  public static final int llyt_internal = 0x7f0a0450;

  public static final int llyt_item = 0x7f0a0451;

  public static final int llyt_item_relation_edit = 0x7f0a0453;

  public static final int llyt_item_relation_value = 0x7f0a0454;

  public static final int llyt_module_item = 0x7f0a0458;

  public static final int llyt_more = 0x7f0a0459;

  public static final int llyt_navigation = 0x7f0a045a;

  public static final int llyt_operate = 0x7f0a045c;

  public static final int llyt_output = 0x7f0a0460;

  public static final int llyt_plan_output = 0x7f0a0462;

  public static final int llyt_problem_filter_main = 0x7f0a0463;

  public static final int llyt_problem_project_item = 0x7f0a0464;

  public static final int llyt_problem_stick = 0x7f0a0465;

  public static final int llyt_root = 0x7f0a046f;

  public static final int llyt_search = 0x7f0a0470;

  public static final int llyt_selected_contact = 0x7f0a0475;

  public static final int llyt_title = 0x7f0a0479;

  public static final int llyt_weavetime = 0x7f0a047f;

  public static final int lnlt_contact = 0x7f0a0480;

  public static final int lnly = 0x7f0a0481;

  public static final int lnly_handlegroup_name = 0x7f0a048a;

  public static final int lnly_pos = 0x7f0a048e;

  public static final int lnly_proj_name = 0x7f0a048f;

  public static final int lnly_record_container = 0x7f0a0491;

  public static final int lnly_rel_type = 0x7f0a0492;

  public static final int lnly_tags = 0x7f0a0497;

  public static final int lnly_viewpager = 0x7f0a049a;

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

  public static final int m3_side_sheet = 0x7f0a04b9;

  public static final int mail_tv = 0x7f0a04ba;

  public static final int map_view_map_location = 0x7f0a04bd;

  public static final int marquee = 0x7f0a04bf;

  public static final int mask = 0x7f0a04c0;

  public static final int masked = 0x7f0a04c1;

  public static final int match_constraint = 0x7f0a04c2;

  /**
   * match_parent is a view id, 0x7f0a04c3 = 2131363011, not ViewGroup.LayoutParams.MATCH_PARENT
   * (-1). Used as a width or height, it would be read as an exact pixel size rather than the
   * match-parent flag.
   */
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

  /**
   * message is this package's own id, distinct from android.R.id.message. The two values never
   * compare equal.
   */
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

  public static final int month_data_tv = 0x7f0a04ee;

  public static final int month_grid = 0x7f0a04ef;

  public static final int month_navigation_bar = 0x7f0a04f0;

  public static final int month_navigation_fragment_toggle = 0x7f0a04f1;

  public static final int month_navigation_next = 0x7f0a04f2;

  public static final int month_navigation_previous = 0x7f0a04f3;

  public static final int month_title = 0x7f0a04f4;

  public static final int month_tv = 0x7f0a04f5;

  public static final int moreButton = 0x7f0a04f6;

  public static final int motion_base = 0x7f0a04f7;

  public static final int mrl_attention = 0x7f0a04f9;

  public static final int mrl_chatrecord_list = 0x7f0a04fc;

  public static final int mrl_choose_contact = 0x7f0a04ff;

  public static final int mrl_choose_contact_organ = 0x7f0a0500;

  public static final int mrl_choose_dept_org = 0x7f0a0501;

  public static final int mrl_common_recycler = 0x7f0a0504;

  public static final int mrl_photolist = 0x7f0a0518;

  public static final int mrl_problem = 0x7f0a051c;

  public static final int mrl_progress_detail = 0x7f0a0520;

  public static final int mrl_searchList = 0x7f0a0526;

  public static final int mrly_refresh = 0x7f0a0528;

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

  public static final int next_ly = 0x7f0a0559;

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

  public static final int offset_tv = 0x7f0a0579;

  public static final int on = 0x7f0a057a;

  public static final int onAttachStateChangeListener = 0x7f0a057b;

  public static final int onDateChanged = 0x7f0a057c;

  /**
   * options1 to options3 run consecutively from 0x0580 to 0x0582, so options1 + n gives optionsN+1
   * for n = 0 to 2.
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

  public static final int output_topbar = 0x7f0a058b;

  public static final int output_type_container = 0x7f0a058c;

  public static final int output_type_rv = 0x7f0a058d;

  public static final int outside_circle = 0x7f0a058e;

  public static final int outward = 0x7f0a058f;

  public static final int overshoot = 0x7f0a0591;

  public static final int overview_content = 0x7f0a0592;

  public static final int overview_topbar = 0x7f0a0593;

  public static final int packed = 0x7f0a0594;

  public static final int page = 0x7f0a0595;

  public static final int pageNumber = 0x7f0a0596;

  public static final int pageSlider = 0x7f0a0597;

  public static final int parallax = 0x7f0a0598;

  public static final int parent = 0x7f0a0599;

  public static final int parentPanel = 0x7f0a059a;

  public static final int parentRelative = 0x7f0a059b;

  public static final int parent_attention_item = 0x7f0a059c;

  public static final int parent_matrix = 0x7f0a059f;

  public static final int parent_value = 0x7f0a05a3;

  public static final int password_toggle = 0x7f0a05a5;

  public static final int path = 0x7f0a05a6;

  public static final int pathRelative = 0x7f0a05a7;

  public static final int pb_download = 0x7f0a05a9;

  public static final int percent = 0x7f0a05ab;

  public static final int permissionIcon = 0x7f0a05ac;

  public static final int permissionText = 0x7f0a05ad;

  public static final int permissionsLayout = 0x7f0a05ae;

  public static final int photo_view = 0x7f0a05af;

  public static final int pic_camera = 0x7f0a05b0;

  public static final int pic_type = 0x7f0a05b2;

  public static final int pin = 0x7f0a05be;

  public static final int plan_output = 0x7f0a05bf;

  public static final int plan_tv = 0x7f0a05c0;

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

  public static final int progress = 0x7f0a05da;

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
   * rc_item0 to rc_item9 run consecutively from 0x0676 to 0x067f. rc_item0 + n equals rc_itemN
   * only for n = 0 to 9. rc_item0 + 10 is 0x0680, which is rc_item_conversation, because '_' sorts
   * after every digit.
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

  public static final int recycler_attention = 0x7f0a06fd;

  public static final int recycler_content = 0x7f0a06fe;

  public static final int recycler_problem = 0x7f0a06ff;

  public static final int recycler_view = 0x7f0a0700;

  public static final int red_divider = 0x7f0a0702;

  public static final int redline = 0x7f0a0704;

  public static final int reflowButton = 0x7f0a0705;

  public static final int refresh = 0x7f0a0706;

  public static final int refresh_dept_section_detail_info = 0x7f0a070b;

  public static final int refresh_layout = 0x7f0a070d;

  public static final int refresh_loading_indicator = 0x7f0a070e;

  public static final int refresh_output_rl = 0x7f0a070f;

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

  public static final int rightmenu_frame = 0x7f0a0722;

  public static final int rl_content = 0x7f0a0729;

  public static final int rl_popup_dialog_prompt_message = 0x7f0a072a;

  public static final int rl_popup_dialog_title = 0x7f0a072b;

  public static final int rl_shade = 0x7f0a072c;

  public static final int rlly_issue_pos = 0x7f0a0737;

  public static final int rlly_opera = 0x7f0a073a;

  public static final int rlly_output = 0x7f0a073c;

  public static final int rlly_play_record = 0x7f0a073e;

  public static final int rlly_top = 0x7f0a0742;

  public static final int rlly_video = 0x7f0a0743;

  public static final int rlyt_dept_org_recycle_item_next = 0x7f0a074f;

  public static final int rlyt_dept_project_recycle_item_next = 0x7f0a0750;

  public static final int rlyt_item = 0x7f0a0756;

  public static final int rlyt_own_recycle_item_next = 0x7f0a075c;

  public static final int rlyt_problem_cover_item = 0x7f0a0761;

  public static final int rlyt_problem_filter = 0x7f0a0762;

  public static final int rlyt_time = 0x7f0a0766;

  public static final int root = 0x7f0a0774;

  public static final int rotate = 0x7f0a0775;

  public static final int rotate_scroll_wheel = 0x7f0a0776;

  public static final int round_rect = 0x7f0a0777;

  public static final int rounded = 0x7f0a0778;

  public static final int row_index_key = 0x7f0a0779;

  public static final int rtl = 0x7f0a077d;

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

  public static final int rv_filter_list = 0x7f0a07ae;

  public static final int rv_filter_main = 0x7f0a07af;

  public static final int rv_flow_chart = 0x7f0a07b1;

  public static final int rv_folder = 0x7f0a07b2;

  public static final int rv_horizontal = 0x7f0a07ba;

  public static final int rv_issue_attach = 0x7f0a07bb;

  public static final int rv_more_module = 0x7f0a07c1;

  public static final int rv_navigation = 0x7f0a07c5;

  public static final int rv_own = 0x7f0a07ce;

  public static final int rv_path = 0x7f0a07cf;

  public static final int rv_photo = 0x7f0a07d4;

  public static final int rv_photolist = 0x7f0a07d5;

  public static final int rv_pop_win = 0x7f0a07d7;

  public static final int rv_pop_win_menu = 0x7f0a07d8;

  public static final int rv_problem_pos = 0x7f0a07db;

  public static final int rv_problem_trends = 0x7f0a07dd;

  public static final int rv_progress = 0x7f0a07e2;

  public static final int rv_progress_item = 0x7f0a07e3;

  public static final int rv_progress_mine_item = 0x7f0a07e4;

  public static final int rv_recommend_module = 0x7f0a07e9;

  public static final int rv_related = 0x7f0a07ea;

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
   * scrollView and scrollview (0x0812) differ only in case and are two ids. A view tagged with one
   * is not found by a lookup with the other.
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

  public static final int season_data_tv = 0x7f0a0833;

  public static final int season_tv = 0x7f0a0834;

  public static final int second = 0x7f0a0835;

  public static final int select_check = 0x7f0a0837;

  public static final int select_dialog_listview = 0x7f0a0838;

  public static final int select_node_item = 0x7f0a0839;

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

  public static final int stack = 0x7f0a0881;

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

  public static final int tabLayout_progress = 0x7f0a08ac;

  public static final int tabMode = 0x7f0a08ad;

  public static final int tab_problem_filter = 0x7f0a08b4;

  public static final int tablayout_content = 0x7f0a08b7;

  /**
   * Every value in this class passes the key check in View.setTag(int, Object). That method throws
   * IllegalArgumentException when the key's top byte is 0x00 or 0x01, and 0x7f0a08b8 has top byte
   * 0x7f. Keys of this kind are also distinct from each other, so tags stored under different
   * constants never overwrite one another.
   */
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

  /**
   * text2 is this package's own id, distinct from android.R.id.text2, even though both names read
   * the same in code that imports only one R class.
   */
  public static final int text2 = 0x7f0a08c7;

  public static final int textSpacerNoButtons = 0x7f0a08c9;

  public static final int textSpacerNoTitle = 0x7f0a08ca;

  public static final int textWatcher = 0x7f0a08ce;

  public static final int text_attention_first_count = 0x7f0a08cf;

  public static final int text_attention_first_count_describe = 0x7f0a08d0;

  public static final int text_attention_first_new = 0x7f0a08d1;

  public static final int text_attention_first_new_describe = 0x7f0a08d2;

  public static final int text_attention_item = 0x7f0a08d3;

  public static final int text_input_end_icon = 0x7f0a08d4;

  public static final int text_input_error_icon = 0x7f0a08d5;

  public static final int text_input_start_icon = 0x7f0a08d6;

  public static final int text_problem_current_position = 0x7f0a08d7;

  public static final int text_problem_filter_item = 0x7f0a08d8;

  public static final int text_problem_level_item = 0x7f0a08d9;

  public static final int text_problem_project_item = 0x7f0a08db;

  public static final int text_problem_status = 0x7f0a08dc;

  public static final int text_problem_status_item = 0x7f0a08dd;

  public static final int text_problem_title_item = 0x7f0a08de;

  public static final int text_problem_total = 0x7f0a08df;

  public static final int text_problem_total_tip = 0x7f0a08e0;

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

  public static final int timePicker1 = 0x7f0a08f3;

  public static final int timepicker = 0x7f0a08f5;

  /**
   * title is this package's own id, distinct from android.R.id.title. A reference written as plain
   * R.id.title resolves to whichever R class is imported, which decides which of the two values is
   * used.
   */
  public static final int title = 0x7f0a08f6;

  public static final int titleDividerNoCustom = 0x7f0a08f8;

  public static final int title_iv = 0x7f0a08fa;

  public static final int title_template = 0x7f0a08fd;

  public static final int title_tv = 0x7f0a08fe;

  public static final int tl_searchtype = 0x7f0a0906;

  public static final int toggle_btn = 0x7f0a090a;

  public static final int toolbar = 0x7f0a090c;

  public static final int toolbar_bottom = 0x7f0a090d;

  public static final int toolbar_title = 0x7f0a090e;

  public static final int toolbar_top = 0x7f0a090f;

  public static final int toop_view = 0x7f0a0910;

  public static final int top = 0x7f0a0911;

  /**
   * topBar0Main to topBar5Accept run consecutively from 0x0913 to 0x0918. The digit comes right
   * after the shared prefix, so topBar0Main + n is the id of bar n for n = 0 to 5.
   */
  public static final int topBar0Main = 0x7f0a0913;

  public static final int topBar1Search = 0x7f0a0914;

  public static final int topBar2Annot = 0x7f0a0915;

  public static final int topBar3Delete = 0x7f0a0916;

  public static final int topBar4More = 0x7f0a0917;

  public static final int topBar5Accept = 0x7f0a0918;

  public static final int topPanel = 0x7f0a091a;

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

  public static final int topbar_attention = 0x7f0a0951;

  public static final int topbar_boss_element = 0x7f0a0952;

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

  public static final int topbar_problem_list = 0x7f0a0990;

  public static final int topbar_progress_detail = 0x7f0a0992;

  public static final int topbar_software = 0x7f0a099c;

  public static final int topbar_top = 0x7f0a099f;

  public static final int topbar_upload_progress_photo = 0x7f0a09a3;

  public static final int touch_outside = 0x7f0a09a6;

  public static final int transition_current_scene = 0x7f0a09a9;

  public static final int transition_layout_save = 0x7f0a09aa;

  public static final int transition_position = 0x7f0a09ab;

  public static final int transition_scene_layoutid_cache = 0x7f0a09ac;

  public static final int transition_transform = 0x7f0a09ad;

  public static final int triangle = 0x7f0a09af;

  public static final int tvTitle = 0x7f0a09b3;

  public static final int tv_action = 0x7f0a09b5;

  public static final int tv_add_record = 0x7f0a09bc;

  public static final int tv_address = 0x7f0a09be;

  public static final int tv_all_project_department_name = 0x7f0a09c0;

  public static final int tv_all_project_name = 0x7f0a09c2;

  public static final int tv_app_upgrade = 0x7f0a09c8;

  public static final int tv_app_version = 0x7f0a09c9;

  public static final int tv_area = 0x7f0a09cc;

  public static final int tv_asterisk = 0x7f0a09ce;

  public static final int tv_attention = 0x7f0a09d3;

  public static final int tv_back = 0x7f0a09d4;

  public static final int tv_bar_title = 0x7f0a09d6;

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

  public static final int tv_completion_rate = 0x7f0a0a0f;

  public static final int tv_completion_status = 0x7f0a0a10;

  public static final int tv_completion_time = 0x7f0a0a11;

  public static final int tv_component = 0x7f0a0a12;

  public static final int tv_confirm = 0x7f0a0a13;

  public static final int tv_confirm_choose = 0x7f0a0a14;

  public static final int tv_contact_name = 0x7f0a0a1f;

  public static final int tv_content = 0x7f0a0a20;

  public static final int tv_copyright = 0x7f0a0a23;

  public static final int tv_count = 0x7f0a0a25;

  public static final int tv_create_time = 0x7f0a0a2d;

  public static final int tv_current_location = 0x7f0a0a33;

  public static final int tv_date = 0x7f0a0a39;

  public static final int tv_delete = 0x7f0a0a41;

  public static final int tv_delete_node = 0x7f0a0a43;

  public static final int tv_deptInfo = 0x7f0a0a45;

  public static final int tv_dept_index = 0x7f0a0a46;

  public static final int tv_dept_num = 0x7f0a0a48;

  public static final int tv_dept_org_recycle_item_name = 0x7f0a0a49;

  public static final int tv_dept_org_recycle_item_type_name = 0x7f0a0a4a;

  public static final int tv_dept_project_recycle_item_name = 0x7f0a0a4b;

  public static final int tv_des = 0x7f0a0a4c;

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

  public static final int tv_error = 0x7f0a0a73;

  public static final int tv_error_hint = 0x7f0a0a75;

  public static final int tv_filename = 0x7f0a0a7f;

  public static final int tv_filesize = 0x7f0a0a80;

  public static final int tv_filetime = 0x7f0a0a81;

  public static final int tv_filter = 0x7f0a0a82;

  public static final int tv_filter_child_condition_value = 0x7f0a0a84;

  public static final int tv_filter_group_condition_name = 0x7f0a0a86;

  public static final int tv_filter_group_condition_value = 0x7f0a0a87;

  public static final int tv_finish_dept_num = 0x7f0a0a8b;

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

  public static final int tv_issue_deadline = 0x7f0a0ae1;

  public static final int tv_issue_level = 0x7f0a0ae2;

  public static final int tv_issue_state = 0x7f0a0ae3;

  public static final int tv_issue_topic = 0x7f0a0ae4;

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

  public static final int tv_jobname = 0x7f0a0b1f;

  public static final int tv_key = 0x7f0a0b20;

  public static final int tv_key_node = 0x7f0a0b27;

  public static final int tv_kv_horizontal_key = 0x7f0a0b2c;

  public static final int tv_kv_horizontal_value = 0x7f0a0b2d;

  public static final int tv_kv_vertical_key = 0x7f0a0b2e;

  public static final int tv_kv_vertical_value = 0x7f0a0b2f;

  public static final int tv_limit = 0x7f0a0b39;

  public static final int tv_line = 0x7f0a0b3a;

  public static final int tv_list_popwin_item = 0x7f0a0b3b;

  public static final int tv_load_more = 0x7f0a0b3c;

  public static final int tv_location = 0x7f0a0b3d;

  public static final int tv_look_detail = 0x7f0a0b40;

  public static final int tv_marker = 0x7f0a0b45;

  public static final int tv_module_edit = 0x7f0a0b4b;

  public static final int tv_module_finish = 0x7f0a0b4c;

  public static final int tv_module_parent = 0x7f0a0b4d;

  public static final int tv_more = 0x7f0a0b4f;

  public static final int tv_msg = 0x7f0a0b50;

  public static final int tv_name = 0x7f0a0b56;

  public static final int tv_negative = 0x7f0a0b59;

  public static final int tv_node_name = 0x7f0a0b5e;

  public static final int tv_nonetwork = 0x7f0a0b60;

  public static final int tv_one = 0x7f0a0b6a;

  public static final int tv_opera = 0x7f0a0b6b;

  public static final int tv_org_view_name = 0x7f0a0b6f;

  public static final int tv_organize = 0x7f0a0b70;

  public static final int tv_own_recycle_item_name = 0x7f0a0b71;

  public static final int tv_own_recycle_item_type_name = 0x7f0a0b72;

  public static final int tv_page_num = 0x7f0a0b74;

  public static final int tv_people_name = 0x7f0a0b93;

  public static final int tv_person_num = 0x7f0a0b95;

  public static final int tv_photo_describe = 0x7f0a0b96;

  public static final int tv_play_duration = 0x7f0a0b9d;

  public static final int tv_pop_win_menu_item = 0x7f0a0b9e;

  public static final int tv_pos_company = 0x7f0a0b9f;

  public static final int tv_positive = 0x7f0a0ba0;

  public static final int tv_priority = 0x7f0a0ba4;

  public static final int tv_progress = 0x7f0a0bb6;

  public static final int tv_progress_group_more = 0x7f0a0bb7;

  public static final int tv_progress_group_name = 0x7f0a0bb8;

  public static final int tv_progress_mine_delete = 0x7f0a0bb9;

  public static final int tv_progress_mine_edit = 0x7f0a0bba;

  public static final int tv_progress_mine_head = 0x7f0a0bbb;

  public static final int tv_progress_timeline_head = 0x7f0a0bbd;

  public static final int tv_proj_name = 0x7f0a0bbf;

  public static final int tv_project = 0x7f0a0bc0;

  public static final int tv_project_section_name = 0x7f0a0bc2;

  public static final int tv_prompt = 0x7f0a0bc3;

  public static final int tv_recommend_dept_name = 0x7f0a0bd2;

  public static final int tv_recycler_item = 0x7f0a0bd5;

  public static final int tv_related_person = 0x7f0a0bd8;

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

  public static final int tv_state = 0x7f0a0c0e;

  public static final int tv_state_name = 0x7f0a0c12;

  public static final int tv_switch_extra = 0x7f0a0c1b;

  public static final int tv_tab_date_select = 0x7f0a0c1c;

  public static final int tv_text_btn = 0x7f0a0c27;

  public static final int tv_text_limit = 0x7f0a0c2a;

  public static final int tv_time = 0x7f0a0c2c;

  public static final int tv_tip = 0x7f0a0c2e;

  public static final int tv_title = 0x7f0a0c2f;

  public static final int tv_title_name = 0x7f0a0c31;

  public static final int tv_topic = 0x7f0a0c33;

  public static final int tv_two = 0x7f0a0c3b;

  public static final int tv_type = 0x7f0a0c3c;

  public static final int tv_type_name = 0x7f0a0c3f;

  public static final int tv_user_name = 0x7f0a0c4e;

  public static final int tv_username = 0x7f0a0c50;

  public static final int tv_value = 0x7f0a0c51;

  public static final int tv_value1 = 0x7f0a0c52;

  public static final int tv_value2 = 0x7f0a0c53;

  public static final int tv_video_duration = 0x7f0a0c5b;

  public static final int tv_view_detail = 0x7f0a0c5d;

  public static final int tv_year_fact_output = 0x7f0a0c67;

  public static final int tv_year_plan_output = 0x7f0a0c68;

  public static final int type_image = 0x7f0a0c6a;

  public static final int type_text = 0x7f0a0c6b;

  public static final int ucrop = 0x7f0a0c6c;

  public static final int ucrop_frame = 0x7f0a0c6d;

  public static final int ucrop_photobox = 0x7f0a0c6e;

  public static final int unchecked = 0x7f0a0c6f;

  public static final int underlineButton = 0x7f0a0c70;

  public static final int unfollow = 0x7f0a0c71;

  public static final int uniform = 0x7f0a0c72;

  public static final int unit_tv = 0x7f0a0c73;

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

  public static final int vertical_line = 0x7f0a0c99;

  public static final int vertical_only = 0x7f0a0c9a;

  public static final int video_container = 0x7f0a0c9b;

  public static final int video_duration = 0x7f0a0c9d;

  public static final int video_view = 0x7f0a0c9e;

  public static final int view = 0x7f0a0c9f;

  public static final int viewGroup = 0x7f0a0ca2;

  /**
   * viewPager and viewpager (0x0cd5) differ only in case and are separate ids with different
   * values.
   */
  public static final int viewPager = 0x7f0a0ca3;

  public static final int view_bottom = 0x7f0a0ca8;

  public static final int view_cover = 0x7f0a0ca9;

  public static final int view_divider = 0x7f0a0cab;

  public static final int view_divider_1 = 0x7f0a0cac;

  public static final int view_divider_2 = 0x7f0a0cad;

  public static final int view_error = 0x7f0a0cb2;

  public static final int view_line = 0x7f0a0cbc;

  public static final int view_loading = 0x7f0a0cbd;

  public static final int view_menu_btn = 0x7f0a0cc1;

  public static final int view_offset_helper = 0x7f0a0cc3;

  public static final int view_overlay = 0x7f0a0cc4;

  public static final int view_problem_level_item = 0x7f0a0cc5;

  public static final int view_problem_new = 0x7f0a0cc6;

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

  public static final int vp_dept_info = 0x7f0a0cdd;

  public static final int vp_photo = 0x7f0a0ce1;

  public static final int vp_problem_filter = 0x7f0a0ce4;

  public static final int vp_progress = 0x7f0a0ce6;

  public static final int vp_search_content = 0x7f0a0ce8;

  public static final int vs_op = 0x7f0a0cea;

  public static final int vs_op_sub = 0x7f0a0ceb;

  /**
   * web_view and webview (0x0cf0) are two different ids. A lookup must match the exact one the
   * layout uses.
   */
  public static final int web_view = 0x7f0a0cef;

  public static final int webview = 0x7f0a0cf0;

  public static final int west = 0x7f0a0cf2;

  public static final int whole_layout = 0x7f0a0cf4;

  public static final int with_icon = 0x7f0a0cf6;

  public static final int withinBounds = 0x7f0a0cf7;

  public static final int wrap = 0x7f0a0cf8;

  /**
   * wrap_content is a view id, 0x7f0a0cf9 = 2131365113, not ViewGroup.LayoutParams.WRAP_CONTENT
   * (-2). The same holds for wrap_content_constrained just below.
   */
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

  public static final int year = 0x7f0a0d0c;

  public static final int year_data_tv = 0x7f0a0d0d;

  public static final int year_tv = 0x7f0a0d0e;

  public static final int zoom = 0x7f0a0d0f;

  public static final int zoomCenter = 0x7f0a0d10;

  public static final int zoomFade = 0x7f0a0d11;

  /**
   * This is the largest value in the class: 0x7f0a0d12 = 2131361792 + 3346 = 2131365138. Its entry
   * index, 3346, is well inside the 16-bit field, whose limit is 0xFFFF. The top byte 0x7f keeps
   * every id below Integer.MAX_VALUE (0x7fffffff). All values are therefore positive ints, and
   * signed comparison orders them the same way as their hex forms.
   */
  public static final int zoomStack = 0x7f0a0d12;

  /**
   * This constructor is private and nothing here calls it, so the class is never instantiated.
   * Together with final on the class, that leaves the constants reachable only through the class
   * name.
   */
  private id() {}
    }
    public static final class attr {
        public static final int default_height = 0x7f010384;
        public static final int max_height = 0x7f010385;
    }
    public static final class color {
        public static final int common_gray = 0x7f050005;
        public static final int common_main_txt_select_color = 0x7f05000c;
        public static final int common_red = 0x7f05000d;
        public static final int positive_rate_color = 0x7f050017;
    }
    public static final class layout {
        public static final int activity_boss_element_list = 0x7f0d0014;
        public static final int activity_boss_general = 0x7f0d0015;
        public static final int activity_boss_problem_list = 0x7f0d0016;
        public static final int activity_child_output = 0x7f0d001e;
        public static final int activity_dept_info_dialog = 0x7f0d0048;
        public static final int activity_issue_detail = 0x7f0d006b;
        public static final int activity_problem_trends = 0x7f0d00a5;
        public static final int activity_progress_detail = 0x7f0d00aa;
        public static final int activity_progress_phodetail = 0x7f0d00ab;
        public static final int activity_progress_photolist = 0x7f0d00ac;
        public static final int activity_rectification_general = 0x7f0d00b2;
        public static final int activity_select_node = 0x7f0d00ba;
        public static final int activity_upload_progress_photo = 0x7f0d00c6;
        public static final int add_node_edit = 0x7f0d00cc;
        public static final int footer_issue_detail = 0x7f0d00fe;
        public static final int fragment_output = 0x7f0d012a;
        public static final int fragment_output_type = 0x7f0d012b;
        public static final int fragment_problem_list = 0x7f0d012e;
        public static final int fragment_progress = 0x7f0d0130;
        public static final int fragment_progressgeneral = 0x7f0d0131;
        public static final int item_attention = 0x7f0d0158;
        public static final int item_banner_image = 0x7f0d0159;
        public static final int item_output_type = 0x7f0d0169;
        public static final int item_output_typt_header = 0x7f0d016a;
        public static final int item_overview = 0x7f0d016b;
        public static final int item_overview_head = 0x7f0d016c;
        public static final int item_photo_detail = 0x7f0d0170;
        public static final int item_problem = 0x7f0d0171;
        public static final int item_problem_filter = 0x7f0d0172;
        public static final int item_problem_project = 0x7f0d0173;
        public static final int item_select_node = 0x7f0d017c;
        public static final int item_view_pager_dept_info = 0x7f0d0181;
        public static final int layout_problem_filter = 0x7f0d0184;
        public static final int listitem_issue_attach = 0x7f0df400;
        public static final int listitem_issue_detail_a = 0x7f0d01b0;
        public static final int listitem_issue_detail_d = 0x7f0d01b1;
        public static final int listitem_issue_pos_data = 0x7f0d01b2;
        public static final int listitem_issue_pos_title = 0x7f0d01b3;
        public static final int listitem_pos_company = 0x7f0d01c3;
        public static final int listitem_problem_related = 0x7f0d01c4;
        public static final int listitem_problem_trends = 0x7f0d01c5;
        public static final int listitem_related_person = 0x7f0d01c8;
        public static final int newfunction_gravity_photodetail = 0x7f0d01df;
        public static final int progress_mine_recycle_item = 0x7f0d01f6;
        public static final int progress_timeline_head_item = 0x7f0d01f7;
        public static final int progress_timeline_photo_item = 0x7f0d01f8;
        public static final int progress_type_photo_recycle_item = 0x7f0d01f9;
        public static final int progress_type_recycle_item = 0x7f0d01fa;
        public static final int recycler_loading_view = 0x7f0d01ff;
        public static final int rvitem_filteritem = 0x7f0d0237;
        public static final int rvitem_progressgeneral_filter = 0x7f0d0244;
        public static final int view_detail_photo = 0x7f0d0261;
        public static final int view_selectgroup_topbar = 0x7f0d0278;
    }
    public static final class string {
        public static final int dept_dialog_output_completion_rate = 0x7f1300b0;
    }
    public static final class style {
        public static final int CustomDialogStyle = 0x7f140004;
    }
    public static final class styleable {
        public static final int[] PictureViewPager = { 0x7f010384, 0x7f010385 };
        public static final int PictureViewPager_default_height = 0;
        public static final int PictureViewPager_max_height = 1;
    }
}
