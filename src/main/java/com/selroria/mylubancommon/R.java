package com.selroria.mylubancommon;

public final class R {
    /**
     * Holds one int constant per drawable resource name, for passing to resource-loading calls such as
     * Resources.getDrawable or ImageView.setImageResource. Every field is static final and set from a
     * literal, so it is a compile-time constant. The Java compiler copies the number into each class
     * that reads it rather than reading this field at run time. A caller compiled against one value
     * keeps that value even if the number here later changes. The numbers must therefore stay in step
     * with the packaged resource table, and every caller must be rebuilt with this class. Being
     * compile-time constants also lets these fields serve as case labels in a switch.
     */
    public static final class drawable {
    /**
     * Each value is a 32-bit resource id; in hex, 2131230760 is 0x7F080028. Every value in this
     * class lies between this one and 0x7F0808E1 (2131232993, the last field). So all of them
     * share the upper sixteen bits 0x7F08 and differ only in the lower sixteen, and a number
     * outside that band does not fit this list. No two fields share a value. A lookup with an id
     * the resource table does not hold throws Resources.NotFoundException instead of returning
     * null.
     */
    public static final int _app_desc_myluban = 2131230760;
    public static final int _app_name = 2131230761;
    public static final int _ic_iworks_login_bg = 2131230762;
    public static final int _ic_launcher_entp = 2131230763;
    /**
     * Values mostly rise in step with the name order, but not by exactly one each time. Here
     * 2131230763 on the line above is followed by 2131230765, because 2131230764 is declared much
     * further down. Code must not derive one id from its neighbour by adding or subtracting.
     */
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
    /**
     * Two numbers apart from the next line: 2131230845 has no field in this class. The ids here
     * are not a dense range, so stepping through them by +1 would reach numbers nothing here
     * names.
     */
    public static final int add_attachment_iv = 2131230844;
    public static final int add_photo_normal_boss = 2131230846;
    public static final int add_signature_normal = 2131230848;
    public static final int add_signature_pressed = 2131230849;
    public static final int add_signature_selector = 2131230850;
    /**
     * 2131230851 to 2131230853 have no field here, so this id is 2131230854 rather than one more
     * than the line above.
     */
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
    public static final int avd_hide_password = 2131230903;
    public static final int avd_show_password = 2131230904;
    public static final int back = 2131230905;
    public static final int badge_view_bg_shape = 2131230907;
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
    /**
     * Jump from 2131230920 to 2131230945; the 24 numbers between have no field in this class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230945;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static final int btn_checkbox_unchecked_mtrl = 2131230947;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    public static final int btn_del_record = 2131230949;
    public static final int btn_del_record_click = 2131230950;
    public static final int btn_get_verification_code_text_bg = 2131230952;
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
    public static final int busy = 2131230977;
    public static final int busy_win = 2131230978;
    public static final int button = 2131230979;
    public static final int button_corner_left = 2131230980;
    public static final int button_corner_right = 2131230981;
    public static final int button_style1_bg = 2131230982;
    public static final int button_style1_bg_ripple = 2131230983;
    /**
     * Jump from 2131230983 to 2131231028; the 44 numbers between have no field in this class.
     */
    public static final int cancle_click = 2131231028;
    public static final int cancle_down_doc_select = 2131231029;
    public static final int cancle_nor = 2131231030;
    public static final int check_some = 2131231052;
    public static final int choose_contact_tab_txt_selector = 2131231058;
    public static final int clear_ic = 2131231059;
    public static final int clear_ic_press = 2131231060;
    public static final int collaboration_read_status_shape = 2131231061;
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
    public static final int common_text_color_selector = 2131231093;
    public static final int common_type_item_ripple = 2131231094;
    public static final int common_type_item_shape = 2131231095;
    public static final int comp_list_check = 2131231099;
    public static final int comp_list_uncheck = 2131231100;
    public static final int darkdenim3 = 2131231115;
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
    public static final int default_ptr_flip = 2131231132;
    public static final int default_ptr_rotate = 2131231133;
    public static final int del_record_selector = 2131231134;
    public static final int delete_btn_selector = 2131231135;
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
    public static final int doc_download_pb = 2131231162;
    public static final int down_arrow_nor = 2131231172;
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
    /**
     * Only the "format"-prefixed set has this suffix; the plain set has no field with it.
     */
    public static final int file_format_other = 2131231427;
    public static final int file_format_pdf = 2131231428;
    public static final int file_format_png = 2131231429;
    public static final int file_format_pot = 2131231430;
    public static final int file_format_pps = 2131231431;
    public static final int file_format_ppt = 2131231432;
    public static final int file_format_pptx = 2131231433;
    /**
     * Only the "format"-prefixed set has this suffix; the plain set has no field with it.
     */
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
    /**
     * This value is 2131231571, while the line above is 2131231564, so six numbers between have no
     * field here.
     */
    public static final int ic_default_fangjian_dept = 2131231571;
    public static final int ic_default_jijian_dept = 2131231572;
    public static final int ic_default_section = 2131231573;
    public static final int ic_delete = 2131231574;
    public static final int ic_delete_click = 2131231575;
    public static final int ic_delete_normal = 2131231578;
    public static final int ic_delete_pic_boss = 2131231579;
    public static final int ic_delete_x = 2131231580;
    public static final int ic_delete_x_grey = 2131231581;
    public static final int ic_dept_click = 2131231584;
    public static final int ic_dept_normal = 2131231585;
    public static final int ic_dept_selector = 2131231586;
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
    public static final int ic_fangjian_pressed = 2131231624;
    public static final int ic_guide_one = 2131231633;
    public static final int ic_guide_three = 2131231634;
    public static final int ic_guide_two = 2131231635;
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
    public static final int ic_more = 2131231685;
    public static final int ic_more_dot = 2131231686;
    public static final int ic_more_dot_white = 2131231687;
    public static final int ic_mtrl_checked_circle = 2131231688;
    public static final int ic_mtrl_chip_checked_black = 2131231689;
    public static final int ic_mtrl_chip_checked_circle = 2131231690;
    public static final int ic_mtrl_chip_close_circle = 2131231691;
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
    public static final int ic_print = 2131231724;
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
    public static final int ic_select = 2131231755;
    public static final int ic_selected = 2131231756;
    public static final int ic_selected_tree = 2131231757;
    public static final int ic_sep = 2131231758;
    public static final int ic_share = 2131231759;
    public static final int ic_strike = 2131231764;
    public static final int ic_tag = 2131231765;
    public static final int ic_topbar_more = 2131231769;
    public static final int ic_topbar_more_hor = 2131231770;
    public static final int ic_topbar_more_pressed = 2131231771;
    public static final int ic_trash = 2131231772;
    public static final int ic_underline = 2131231779;
    public static final int ic_unselect = 2131231781;
    public static final int ic_unselect_tree = 2131231782;
    public static final int ic_video = 2131231784;
    public static final int ic_video_center = 2131231785;
    public static final int ic_video_format = 2131231786;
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
    public static final int icon_refresh = 2131231819;
    public static final int icon_right_arrow = 2131231820;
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
    public static final int iv_photos_selector = 2131231904;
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
    public static final int _notifi_ic_iworks_entp = 2131230764;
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
    public static final int popwin_shadow = 2131232121;
    public static final int popwindow_doc_detail = 2131232123;
    public static final int popwindow_filter = 2131232124;
    public static final int popwindow_list_cusp = 2131232125;
    public static final int popwindow_list_cusp_down = 2131232126;
    public static final int popwindow_list_item_selector = 2131232127;
    public static final int process_item_checkbox_check = 2131232134;
    public static final int process_item_checkbox_uncheck = 2131232135;
    public static final int progress_drawable_doc_download = 2131232174;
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
    /**
     * The widest jump in the class: from 2131232195 on the line above to 2131232534 here, 338
     * numbers with no field in this class.
     */
    public static final int record_btn_selector = 2131232534;
    public static final int record_down_selector = 2131232535;
    public static final int rewrite_normal = 2131232538;
    public static final int rewrite_pressed = 2131232539;
    public static final int rewrite_selector = 2131232540;
    public static final int root_node = 2131232544;
    public static final int round_rectangle_shadow_bg = 2131232546;
    public static final int sample_footer_loading = 2131232547;
    public static final int sample_footer_loading_progress = 2131232548;
    public static final int scan_hit_text_bg = 2131232549;
    public static final int search = 2131232551;
    public static final int search_bg_shape = 2131232552;
    public static final int secondary_btn_normal_shape = 2131232554;
    public static final int secondary_btn_pressed_shape = 2131232555;
    public static final int secondary_btn_selector = 2131232556;
    public static final int seek_progress = 2131232567;
    public static final int seek_thumb = 2131232568;
    public static final int selector_pickerview_btn = 2131232575;
    public static final int selector_two_column_list_item = 2131232579;
    public static final int setting_user_head_default = 2131232585;
    public static final int shadow_problem_item_bg = 2131232586;
    public static final int shape_dotted_box_item = 2131232589;
    public static final int shape_guide_dot = 2131232594;
    public static final int shape_guide_dot_click = 2131232595;
    public static final int shape_need_sign = 2131232598;
    public static final int shape_not_need_sign = 2131232599;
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
    public static final int tv_dateselect_alltype_customdate_selector = 2131232809;
    public static final int tv_dateselect_customdate_left_select_shape = 2131232810;
    public static final int tv_dateselect_customdate_left_selector = 2131232811;
    public static final int tv_dateselect_customdate_left_unselect_shape = 2131232812;
    public static final int tv_dateselect_customdate_right_select_shape = 2131232813;
    public static final int tv_dateselect_customdate_right_selector = 2131232814;
    public static final int tv_dateselect_customdate_right_unselect_shape = 2131232815;
    public static final int tv_switch_page_shape = 2131232816;
    /**
     * Jump from 2131232816 to 2131232950; the 133 numbers between have no field in this class.
     */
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
    public static final int up_arrow_nor = 2131232970;
    /**
     * Jump from 2131232970 to 2131232982; the 11 numbers between have no field in this class.
     */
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

    /**
     * The class holds only static constants, so an instance would carry nothing. With the
     * constructor private, no code outside this class can create one with new. Because the class
     * is final, nothing can subclass it either.
     */
    private drawable() {
    }
    }
    /**
     * Holds one int constant per view or tag id name; the class carries no state and no behavior of
     * its own. Each value has to equal the id the packaged resources give the same name, or lookups
     * such as findViewById return null or a different view than the name suggests. Every field is a
     * static final int set from a literal, so Java copies the number into each class that reads it
     * when that class is built. Changing a value here alone leaves classes built earlier still using
     * the old number.
     */
    public static final class id {
   /**
    * Values are neither contiguous nor evenly spaced. The first constant here is 2131361793 and
    * the last is 2131365132, a span of 3339, shared by about 1037 names. No code should derive one
    * id from another by adding or subtracting; always pick the constant by name.
    */
   public static final int BOTTOM_END = 2131361793;
   public static final int BOTTOM_START = 2131361794;
   /**
    * The four BaseQuickAdapter_* ids share a prefix but are independent values. Each must be read
    * by its own name, not as an offset from the first.
    */
   public static final int BaseQuickAdapter_databinding_support = 2131361795;
   public static final int BaseQuickAdapter_dragging_support = 2131361796;
   public static final int BaseQuickAdapter_swiping_support = 2131361797;
   public static final int BaseQuickAdapter_viewholder_support = 2131361798;
   /**
    * Emoji_GridView (2131361803) and gridview (2131362430) are unrelated constants despite the
    * similar wording. Java names are case sensitive, so a spelling mix-up still compiles and only
    * shows up when the lookup misses at run time.
    */
   public static final int Emoji_GridView = 2131361803;
   /**
    * FILL (2131361804) and fill (2131362376) differ only in case yet are two different ids. Using
    * the wrong one compiles without complaint but finds nothing, or the wrong view, at run time.
    * The same holds for the other upper-case names here, such as STROKE and TOP_START.
    */
   public static final int FILL = 2131361804;
   public static final int NO_DEBUG = 2131361807;
   public static final int SHOW_ALL = 2131361811;
   public static final int SHOW_PATH = 2131361812;
   public static final int SHOW_PROGRESS = 2131361813;
   public static final int STROKE = 2131361814;
   public static final int TOP_END = 2131361816;
   public static final int TOP_START = 2131361817;
   public static final int accelerate = 2131361821;
   public static final int acceptButton = 2131361822;
   public static final int accessibility_action_clickable_span = 2131361823;
   /**
    * The numbered accessibility_custom_action_* ids follow the text order of their names, not the
    * numeric order of the suffix. _0 is 2131361824 and _1 is 2131361825, but the next value,
    * 2131361826, belongs to _10, and _2 only comes at 2131361836. Code that needs action n must
    * choose the constant by name, or from an array written out from these names; computing
    * 2131361824 + n gives the wrong id for every n from 2 up.
    */
   public static final int accessibility_custom_action_0 = 2131361824;
   /**
    * There are 32 of these, _0 through _31. An index above 31 has no constant in this class.
    */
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
   /**
    * action, action0 and actions are three separate ids (2131361872, 2131361873, 2131361894). A
    * trailing digit or letter is part of the name, not a variant of the same view.
    */
   public static final int action = 2131361872;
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
   public static final int auto = 2131361927;
   public static final int autoComplete = 2131361928;
   public static final int autoCompleteToEnd = 2131361929;
   public static final int autoCompleteToStart = 2131361930;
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
   public static final int cancelAcceptButton = 2131362015;
   public static final int cancelAnnotButton = 2131362016;
   public static final int cancelDeleteButton = 2131362017;
   public static final int cancelMoreButton = 2131362018;
   public static final int cancelSearch = 2131362019;
   public static final int cancel_action = 2131362020;
   public static final int cancel_bg = 2131362021;
   public static final int cancel_btn = 2131362022;
   /**
    * cancel_btn (2131362022) and cancel_button (2131362023) sit next to each other but are
    * different ids. A layout that declares one is not found by looking up the other. cancel_action
    * and cancel_bg nearby are likewise separate.
    */
   public static final int cancel_button = 2131362023;
   public static final int cancel_imageview = 2131362024;
   public static final int carryVelocity = 2131362028;
   public static final int cb_selected_photo = 2131362034;
   public static final int cb_switch_extra = 2131362035;
   public static final int cedt_search = 2131362047;
   public static final int cg_colors = 2131362053;
   public static final int chain = 2131362054;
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
   /**
    * confirm_btn (2131362097) and confirm_button (2131362098) are distinct in the same way as the
    * cancel pair above.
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
   public static final int design_bottom_sheet = 2131362173;
   public static final int design_menu_item_action_area = 2131362174;
   public static final int design_menu_item_action_area_stub = 2131362175;
   public static final int design_menu_item_text = 2131362176;
   public static final int design_navigation_view = 2131362177;
   public static final int dialog_button = 2131362178;
   public static final int disjoint = 2131362186;
   public static final int divider = 2131362189;
   public static final int divider2 = 2131362190;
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
    * The six emojis_tab_* ids happen to run consecutively, from 2131362282 to 2131362287. Code
    * that maps a tab index to an id should still list the six constants, not add the index to the
    * first. The accessibility_custom_action_* values show that numbered names do not reliably sit
    * at fixed offsets.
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
   public static final int error_view = 2131362294;
   public static final int error_view_image = 2131362295;
   public static final int error_view_retry_btn = 2131362296;
   public static final int error_view_second_btn = 2131362297;
   public static final int error_view_text = 2131362298;
   public static final int et_content = 2131362299;
   public static final int et_search = 2131362312;
   public static final int et_text = 2131362313;
   public static final int expand_activities_button = 2131362367;
   public static final int expanded_menu = 2131362368;
   public static final int fade = 2131362373;
   public static final int file_status_txt = 2131362375;
   /**
    * This lower-case fill is a different constant from FILL above. Check the case before using
    * either one.
    */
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
   public static final int forever = 2131362408;
   public static final int forum_tv = 2131362409;
   public static final int fragment_container_view_tag = 2131362411;
   public static final int frost = 2131362415;
   public static final int fullscreen_header = 2131362416;
   public static final int ghost_view = 2131362419;
   public static final int ghost_view_holder = 2131362420;
   public static final int gone = 2131362422;
   public static final int graph_load_dialog = 2131362424;
   public static final int graph_load_progress_bar = 2131362425;
   public static final int graph_load_textview = 2131362426;
   /**
    * gridview and id_gridView (2131362518) are also separate from Emoji_GridView; three names,
    * three ids.
    */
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
   public static final int ibtn1_topbar = 2131362492;
   public static final int ibtn2_topbar = 2131362493;
   public static final int ibtn3_topbar = 2131362494;
   public static final int ibtn_end_delete = 2131362497;
   public static final int ibtn_filter_child_expand = 2131362498;
   public static final int ibtn_iknow = 2131362500;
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
   /**
    * The id_* names are ordinary constants like the rest. The id_ prefix gives them no special
    * meaning in this class.
    */
   public static final int id_gridView = 2131362518;
   public static final int id_item_image = 2131362519;
   public static final int id_item_select = 2131362520;
   public static final int id_list_dir = 2131362521;
   public static final int ignore = 2131362523;
   public static final int ignoreRequest = 2131362524;
   public static final int image = 2131362525;
   public static final int imageView = 2131362526;
   public static final int image_canvas = 2131362527;
   public static final int image_view_crop = 2131362533;
   public static final int image_view_logo = 2131362534;
   public static final int image_view_state_aspect_ratio = 2131362535;
   public static final int image_view_state_rotate = 2131362536;
   public static final int image_view_state_scale = 2131362537;
   public static final int immediateStop = 2131362538;
   public static final int included = 2131362543;
   public static final int indeterminate = 2131362544;
   public static final int indicator_tab = 2131362546;
   public static final int info = 2131362547;
   public static final int inkButton = 2131362548;
   public static final int inside_circle = 2131362549;
   public static final int invisible = 2131362551;
   public static final int inward = 2131362552;
   public static final int italic = 2131362554;
   public static final int item_attachment = 2131362555;
   /**
    * item_touch_helper_previous_elevation is a value like any other here, and only matches what a
    * lookup expects if the number stays as the resources assign it.
    */
   public static final int item_touch_helper_previous_elevation = 2131362560;
   public static final int iv_add = 2131362567;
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
   public static final int iv_insert_img = 2131362669;
   public static final int iv_location = 2131362683;
   public static final int iv_media = 2131362685;
   public static final int iv_module_add = 2131362688;
   public static final int iv_module_delete = 2131362689;
   public static final int iv_module_new = 2131362690;
   public static final int iv_org_view_next = 2131362709;
   public static final int iv_project_section_arrow = 2131362731;
   public static final int iv_recod = 2131362735;
   public static final int iv_recommend_module_item = 2131362736;
   public static final int iv_root_node = 2131362739;
   public static final int iv_search_clear = 2131362741;
   public static final int iv_search_tag = 2131362742;
   public static final int iv_select = 2131362744;
   public static final int iv_selected_photo_item = 2131362746;
   public static final int iv_thumb = 2131362754;
   public static final int iv_user_add = 2131362761;
   public static final int iv_user_delete = 2131362763;
   public static final int iv_video_icon = 2131362766;
   public static final int jumpToEnd = 2131362771;
   public static final int jumpToStart = 2131362772;
   public static final int labeled = 2131362779;
   public static final int layout = 2131362781;
   public static final int layout_aspect_ratio = 2131362782;
   public static final int layout_more = 2131362785;
   public static final int layout_op_sub = 2131362786;
   public static final int layout_rotate_wheel = 2131362789;
   public static final int layout_scale_wheel = 2131362790;
   public static final int left = 2131362808;
   public static final int leftToRight = 2131362811;
   public static final int legacy = 2131362812;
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
   public static final int ll_parent_layout = 2131362843;
   public static final int ll_startDate = 2131362846;
   public static final int llyt_edit_more = 2131362871;
   public static final int llyt_edit_photo = 2131362872;
   public static final int llyt_image_edit_clip = 2131362886;
   public static final int llyt_internal = 2131362896;
   public static final int llyt_item = 2131362897;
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
   public static final int lv_search_history = 2131362996;
   public static final int ly_sc = 2131363000;
   public static final int m3_side_sheet = 2131363001;
   public static final int mail_tv = 2131363002;
   public static final int map_view_map_location = 2131363005;
   public static final int marquee = 2131363007;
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
   public static final int menu_crop = 2131363037;
   public static final int menu_loader = 2131363038;
   public static final int message = 2131363039;
   public static final int messageText = 2131363040;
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
   public static final int mrl_choose_contact = 2131363071;
   public static final int mrl_choose_contact_organ = 2131363072;
   public static final int mrl_choose_dept_org = 2131363073;
   public static final int mrl_common_recycler = 2131363076;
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
   public static final int off = 2131363192;
   public static final int on = 2131363194;
   public static final int onAttachStateChangeListener = 2131363195;
   public static final int onDateChanged = 2131363196;
   /**
    * options1 to options3 run consecutively (2131363200 to 2131363202), and optionspicker follows
    * at 2131363203. That run is not a rule to rely on; read each by name.
    */
   public static final int options1 = 2131363200;
   public static final int options2 = 2131363201;
   public static final int options3 = 2131363202;
   public static final int optionspicker = 2131363203;
   public static final int org_view = 2131363204;
   public static final int org_view_choose = 2131363205;
   public static final int orgproject_view = 2131363206;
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
   public static final int pin = 2131363262;
   public static final int plv_common_list = 2131363267;
   public static final int pop_arrow = 2131363271;
   public static final int position = 2131363278;
   public static final int positiveBtn = 2131363280;
   public static final int positiveLayout = 2131363281;
   public static final int postLayout = 2131363282;
   public static final int pressed = 2131363284;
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
   public static final int record_time_txt = 2131363577;
   public static final int rectangles = 2131363578;
   public static final int recycler = 2131363579;
   public static final int recycler_view = 2131363584;
   public static final int reflowButton = 2131363589;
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
   public static final int rl_shade = 2131363628;
   public static final int rlly_play_record = 2131363646;
   public static final int rlly_top = 2131363650;
   public static final int rlly_video = 2131363651;
   public static final int rlyt_dept_org_recycle_item_next = 2131363663;
   public static final int rlyt_dept_project_recycle_item_next = 2131363664;
   public static final int rlyt_item = 2131363670;
   public static final int rlyt_own_recycle_item_next = 2131363676;
   public static final int root = 2131363700;
   public static final int rotate_scroll_wheel = 2131363702;
   public static final int round_rect = 2131363703;
   public static final int rounded = 2131363704;
   /**
    * row_index_key is an int id like its neighbours. If it is used as a key for View.setTag(int,
    * Object), it satisfies Android's rule that such keys be resource ids; an arbitrary small
    * integer there would be refused with an exception.
    */
   public static final int row_index_key = 2131363705;
   public static final int rtl = 2131363709;
   public static final int rv_action = 2131363711;
   public static final int rv_all_module = 2131363717;
   public static final int rv_choose_contact = 2131363726;
   public static final int rv_choose_contact_organ = 2131363727;
   public static final int rv_choose_dept_org = 2131363728;
   public static final int rv_common_choose = 2131363733;
   public static final int rv_common_recycler = 2131363734;
   /**
    * rv_content (2131363743) is declared before rv_contact_list (2131363742) although its value is
    * one higher. Neither declaration order nor numeric order can be used to find a "neighbouring"
    * id.
    */
   public static final int rv_content = 2131363743;
   public static final int rv_contact_list = 2131363742;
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
    * scrollView (2131363855), scroll_layout (2131363856), scrollable (2131363857) and scrollview
    * (2131363858) are four distinct ids. scrollView and scrollview differ only in case.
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
   public static final int search_view_header_container = 2131363882;
   public static final int search_view_root = 2131363883;
   public static final int search_view_scrim = 2131363884;
   public static final int search_view_search_prefix = 2131363885;
   public static final int search_view_status_bar_spacer = 2131363886;
   public static final int search_view_toolbar = 2131363887;
   public static final int search_view_toolbar_container = 2131363888;
   public static final int search_voice_btn = 2131363889;
   public static final int season = 2131363890;
   public static final int second = 2131363893;
   public static final int select_dialog_listview = 2131363896;
   public static final int selected = 2131363898;
   public static final int selection_type = 2131363899;
   public static final int sepsButton = 2131363901;
   public static final int sharedValueSet = 2131363907;
   public static final int sharedValueUnset = 2131363908;
   public static final int shortcut = 2131363911;
   public static final int sil_item = 2131363920;
   public static final int sin = 2131363922;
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
   public static final int special_effects_controller_view_tag = 2131363947;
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
   /**
    * The tag_* ids sit beside the view ids but are plain numbers like them. Passing one as the key
    * to View.setTag(int, Object) meets Android's requirement that tag keys be resource ids, which
    * a hand-picked constant would not. Two keys with different names never collide as long as
    * their values stay as assigned here.
    */
   public static final int tag_accessibility_actions = 2131364024;
   public static final int tag_accessibility_clickable_spans = 2131364025;
   public static final int tag_accessibility_heading = 2131364026;
   public static final int tag_accessibility_pane_title = 2131364027;
   public static final int tag_on_apply_window_listener = 2131364028;
   public static final int tag_on_receive_content_listener = 2131364029;
   public static final int tag_on_receive_content_mime_types = 2131364030;
   public static final int tag_screen_reader_focusable = 2131364031;
   public static final int tag_state_description = 2131364032;
   public static final int tag_transition_group = 2131364033;
   public static final int tag_unhandled_key_event_manager = 2131364034;
   public static final int tag_unhandled_key_listeners = 2131364035;
   public static final int tag_window_insets_animation_callback = 2131364036;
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
   /**
    * The third_app_* ids are three separate constants; the shared prefix does not make them a
    * numeric block.
    */
   public static final int third_app_dl_progress_text = 2131364079;
   public static final int third_app_dl_progressbar = 2131364080;
   public static final int third_app_warn_text = 2131364081;
   public static final int time = 2131364082;
   public static final int timePicker1 = 2131364083;
   public static final int timepicker = 2131364085;
   public static final int title = 2131364086;
   public static final int titleDividerNoCustom = 2131364088;
   public static final int title_template = 2131364093;
   public static final int toolbar = 2131364108;
   public static final int toolbar_title = 2131364110;
   public static final int toop_view = 2131364112;
   public static final int top = 2131364113;
   /**
    * topBar0Main through topBar5Accept hold consecutive values, 2131364115 to 2131364120, but the
    * same caution as for the emoji tabs applies. Read each by name rather than adding an index to
    * topBar0Main. The lower-case topbar_* and top_bar_* names further down are unrelated ids.
    */
   public static final int topBar0Main = 2131364115;
   public static final int topBar1Search = 2131364116;
   public static final int topBar2Annot = 2131364117;
   public static final int topBar3Delete = 2131364118;
   public static final int topBar4More = 2131364119;
   public static final int topBar5Accept = 2131364120;
   public static final int topPanel = 2131364122;
   /**
    * top_bar (2131364124), top_view (2131364172), toop_view (2131364112) and topbar_top
    * (2131364255) are all different ids. Names that look alike here never share a value.
    */
   public static final int top_bar = 2131364124;
   public static final int top_bar_business_web = 2131364131;
   public static final int top_bar_choose_org_info = 2131364135;
   public static final int top_bar_doc_download = 2131364138;
   public static final int top_bar_flow_chart = 2131364145;
   public static final int top_bar_map_location = 2131364149;
   public static final int top_bar_signature_h5 = 2131364160;
   public static final int top_root = 2131364169;
   public static final int top_view = 2131364172;
   public static final int topbar_choose_contact = 2131364186;
   public static final int topbar_choose_dept = 2131364187;
   public static final int topbar_choose_dept_org = 2131364188;
   public static final int topbar_common_choose = 2131364194;
   public static final int topbar_contact_list = 2131364201;
   public static final int topbar_edit_module = 2131364208;
   public static final int topbar_main = 2131364220;
   public static final int topbar_more_module = 2131364223;
   public static final int topbar_parent = 2131364230;
   public static final int topbar_photo = 2131364234;
   public static final int topbar_preview_doc = 2131364236;
   public static final int topbar_preview_qrcode = 2131364238;
   public static final int topbar_privacy_policy = 2131364239;
   public static final int topbar_software = 2131364252;
   public static final int topbar_top = 2131364255;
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
   public static final int tv_app_upgrade = 2131364296;
   public static final int tv_app_version = 2131364297;
   public static final int tv_asterisk = 2131364302;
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
   public static final int tv_copyright = 2131364387;
   public static final int tv_count = 2131364389;
   public static final int tv_current_location = 2131364403;
   public static final int tv_delete = 2131364417;
   public static final int tv_dept_org_recycle_item_name = 2131364425;
   public static final int tv_dept_org_recycle_item_type_name = 2131364426;
   public static final int tv_dept_project_recycle_item_name = 2131364427;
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
   public static final int tv_filter_child_condition_value = 2131364484;
   public static final int tv_filter_group_condition_name = 2131364486;
   public static final int tv_filter_group_condition_value = 2131364487;
   public static final int tv_flow_comment_message = 2131364511;
   public static final int tv_flow_comment_time = 2131364512;
   public static final int tv_flow_commentator = 2131364513;
   public static final int tv_flow_node_name = 2131364514;
   public static final int tv_flow_operation_type = 2131364515;
   public static final int tv_folder_name = 2131364516;
   public static final int tv_function = 2131364523;
   public static final int tv_handle_group_value = 2131364547;
   public static final int tv_hint = 2131364552;
   public static final int tv_history = 2131364560;
   public static final int tv_insert_txt = 2131364565;
   public static final int tv_item = 2131364581;
   public static final int tv_item_group_name = 2131364594;
   public static final int tv_key = 2131364640;
   public static final int tv_kv_horizontal_key = 2131364652;
   public static final int tv_kv_horizontal_value = 2131364653;
   public static final int tv_kv_vertical_key = 2131364654;
   public static final int tv_kv_vertical_value = 2131364655;
   public static final int tv_limit = 2131364665;
   public static final int tv_list_popwin_item = 2131364667;
   public static final int tv_load_more = 2131364668;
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
   public static final int tv_own_recycle_item_type_name = 2131364722;
   public static final int tv_play_duration = 2131364765;
   public static final int tv_pop_win_menu_item = 2131364766;
   public static final int tv_positive = 2131364768;
   public static final int tv_proj_name = 2131364799;
   public static final int tv_project_section_name = 2131364802;
   public static final int tv_prompt = 2131364803;
   public static final int tv_recycler_item = 2131364821;
   public static final int tv_rename = 2131364827;
   public static final int tv_role = 2131364836;
   public static final int tv_root = 2131364838;
   public static final int tv_rv_item_name = 2131364840;
   public static final int tv_rv_item_name2 = 2131364841;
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
   public static final int tv_title = 2131364911;
   public static final int tv_topic = 2131364915;
   public static final int tv_two = 2131364923;
   public static final int tv_type_name = 2131364927;
   public static final int tv_user_name = 2131364942;
   public static final int tv_value = 2131364945;
   public static final int tv_value1 = 2131364946;
   public static final int tv_value2 = 2131364947;
   public static final int tv_video_duration = 2131364955;
   public static final int ucrop = 2131364972;
   public static final int ucrop_frame = 2131364973;
   public static final int ucrop_photobox = 2131364974;
   public static final int unchecked = 2131364975;
   public static final int underlineButton = 2131364976;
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
   public static final int video_view = 2131365022;
   public static final int viewGroup = 2131365026;
   /**
    * viewPager (2131365027) and viewpager (2131365077) differ only in case and are not
    * interchangeable. vp_container and vp_photo are separate again.
    */
   public static final int viewPager = 2131365027;
   public static final int view_bottom = 2131365032;
   public static final int view_cover = 2131365033;
   public static final int view_divider = 2131365035;
   public static final int view_divider_1 = 2131365036;
   public static final int view_divider_2 = 2131365037;
   public static final int view_error = 2131365042;
   public static final int view_line = 2131365052;
   public static final int view_loading = 2131365053;
   public static final int view_offset_helper = 2131365059;
   public static final int view_overlay = 2131365060;
   public static final int view_selected_photo_item = 2131365064;
   public static final int view_top = 2131365068;
   public static final int view_top_cover = 2131365069;
   public static final int view_transition = 2131365070;
   /**
    * The four view_tree_* ids are consecutive (2131365071 to 2131365074) like several other
    * groups, but each must still be used by its own name.
    */
   public static final int view_tree_lifecycle_owner = 2131365071;
   public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365072;
   public static final int view_tree_saved_state_registry_owner = 2131365073;
   public static final int view_tree_view_model_store_owner = 2131365074;
   public static final int viewpager = 2131365077;
   public static final int visible = 2131365078;
   public static final int visible_removing_fragment_view_tag = 2131365079;
   public static final int vp_container = 2131365082;
   public static final int vp_photo = 2131365089;
   public static final int vs_op = 2131365098;
   public static final int vs_op_sub = 2131365099;
   /**
    * web_view (2131365103) and webview (2131365104) are adjacent yet distinct. The wv_* names
    * below are five more separate ids.
    */
   public static final int web_view = 2131365103;
   public static final int webview = 2131365104;
   public static final int west = 2131365106;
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
   public static final int wv_preview_doc = 2131365123;
   public static final int wv_preview_qrcode = 2131365124;
   public static final int wv_privacy_policy = 2131365125;
   public static final int wv_signature_h5 = 2131365126;
   public static final int x_left = 2131365130;
   public static final int x_right = 2131365131;
   /**
    * year holds the largest value in this class, 2131365132. Every value here is a positive int
    * well below Integer.MAX_VALUE, so none of them can be confused with a negative sentinel or 0.
    */
   public static final int year = 2131365132;

   /**
    * A private constructor on a final class means no instance of R$id can be made and no subclass
    * can add to it. Code reads the constants only through the class name, as R$id.name.
    */
   private id() {
   }
    }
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
    /**
     * Final, with only a private constructor, so the class is never instantiated or extended and
     * serves purely as a namespace for its static int fields.
     */
    public static final class string {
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
  private string() {}
  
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
    /*
     * Holds three ascending int identifiers for named xml entries; values skip from 2132148225 to
     * 2132148228.
     */
    public static final class xml {
  public static final int file_paths = 2132148224;
  
  public static final int network_security_config = 2132148225;
  
  public static final int util_code_provider_paths = 2132148228;
  
  private xml() {}
    }
    public static final class array {
        public static final int choose_album_photo = 0x7f030002;
        public static final int choose_photo = 0x7f030005;
        public static final int choose_photo_or_doc = 0x7f03f205;
        public static final int choose_slide_selectview_default = 0x7f030006;
        public static final int save_photo_to_gallery = 0x7f030015;
        public static final int take_photo = 0x7f030016;
    }
    public static final class attr {
        public static final int hint = 0x7f010378;
        public static final int maxLength = 0x7f010379;
        public static final int minHeight = 0x7f01037a;
        public static final int highlightColor = 0x7f01037b;
        public static final int addImgRes = 0x7f01036d;
        public static final int editable = 0x7f01036e;
        public static final int isShowHeadView = 0x7f01036f;
        public static final int maxNum = 0x7f010370;
        public static final int supportRename = 0x7f010372;
        public static final int title = 0x7f010373;
        public static final int arrayId = 0x7f01037c;
        public static final int moduleType = 0x7f01037f;
        public static final int max = 0x7f010386;
        public static final int roundColor = 0x7f010387;
        public static final int roundProgressColor = 0x7f010388;
        public static final int roundWidth = 0x7f010389;
        public static final int style = 0x7f01038a;
        public static final int textColor = 0x7f01038b;
        public static final int textIsDisplayable = 0x7f01038c;
        public static final int textSize = 0x7f01038d;
        public static final int backgroudColor = 0x7f01038e;
        public static final int borderColor = 0x7f01038f;
        public static final int checkedTextColor = 0x7f010390;
        public static final int slideBlockColor = 0x7f010391;
        public static final int slideblock_shape = 0x7f010392;
        public static final int tabText = 0x7f010393;
        public static final int unCheckedTextColor = 0x7f010394;
        public static final int btn_size = 0x7f010396;
        public static final int cir_num = 0x7f010397;
        public static final int circle_color = 0x7f010398;
        public static final int need_stay = 0x7f010399;
        public static final int src = 0x7f01039a;
    }
    public static final class color {
        public static final int common_highlight_text_color = 0x7f050006;
        public static final int common_list_pressed_color = 0x7f050009;
        public static final int common_main_txt_select_color = 0x7f05000c;
        public static final int common_top_color = 0x7f050010;
    }
    public static final class layout {
        public static final int activity_all_module = 0x7f0d0011;
        public static final int activity_camera = 0x7f0d001a;
        public static final int activity_choose_contact = 0x7f0d0025;
        public static final int activity_choose_dept = 0x7f0d0026;
        public static final int activity_choose_dept_org = 0x7f0d0027;
        public static final int activity_choose_org_info = 0x7f0d002f;
        public static final int activity_common_choose = 0x7f0d0038;
        public static final int activity_contact_list = 0x7f0d0043;
        public static final int activity_edit_module = 0x7f0d0052;
        public static final int activity_online_preview_doc = 0x7f0d0087;
        public static final int activity_preview_photo_edit = 0x7f0d009d;
        public static final int activity_preview_qrcode = 0x7f0d009e;
        public static final int activity_preview_video_edit = 0x7f0d00a0;
        public static final int activity_preview_video_old = 0x7f0d00a1;
        public static final int activity_privacy_policy = 0x7f0d00a2;
        public static final int activity_user_agreement = 0x7f0d00c7;
        public static final int add_photo_only_delete_recycler_item = 0x7f0d00cd;
        public static final int add_photo_recycle_item = 0x7f0d00ce;
        public static final int common_filter_child_item = 0x7f0d00d3;
        public static final int common_filter_group_item = 0x7f0d00d4;
        public static final int common_list_recycler_item = 0x7f0d00d5;
        public static final int common_search = 0x7f0d00d6;
        public static final int comp_bubble = 0x7f0d00d7;
        public static final int contact_list_recycler_item = 0x7f0d00dd;
        public static final int dept_org_recycle_item = 0x7f0d00df;
        public static final int dept_project_filter_recycle_item = 0x7f0d00e0;
        public static final int filter_layout = 0x7f0d00fc;
        public static final int filter_pop_win = 0x7f0d00fd;
        public static final int fragment_choose_contact_organize = 0x7f0d010a;
        public static final int fragment_choose_contact_role = 0x7f0d010b;
        public static final int fragment_common_list = 0x7f0d0112;
        public static final int fragment_common_recycler = 0x7f0d0113;
        public static final int graph_load_dialog = 0x7f0d0141;
        public static final int header_lb_photo_view = 0x7f0d0149;
        public static final int ibtn_layout = 0x7f0d0152;
        public static final int include_record = 0x7f0d0153;
        public static final int item_horizontal_list = 0x7f0d0161;
        public static final int item_recycler = 0x7f0d0177;
        public static final int list_item_child_choose_contact = 0x7f0d0187;
        public static final int list_item_group_choose_contact = 0x7f0d0188;
        public static final int list_item_group_choose_contact_organ = 0x7f0d0189;
        public static final int list_item_selected_contact = 0x7f0d018b;
        public static final int listitem_common_list = 0x7f0d0195;
        public static final int listitem_search_history = 0x7f0d01ca;
        public static final int listitem_topcusp_popwin = 0x7f0d01cc;
        public static final int llyt_contain_limittext_et = 0x7f0d01d2;
        public static final int module_recycle_item = 0x7f0d01d4;
        public static final int module_recycle_parent_item = 0x7f0d01d5;
        public static final int myluban_filter_layout = 0x7f0d01d8;
        public static final int newfunction_gravity_configure_module = 0x7f0d01dc;
        public static final int newfunction_gravity_homepage = 0x7f0d01dd;
        public static final int newfunction_gravity_more_module = 0x7f0d01de;
        public static final int newfunction_gravity_projnavigationactivity = 0x7f0d01e0;
        public static final int newfunction_gravity_selectdept_topbar = 0x7f0d01e1;
        public static final int own_recycle_item = 0x7f0d01e4;
        public static final int popwin_own_filter = 0x7f0d01ea;
        public static final int popwin_recycler = 0x7f0d01eb;
        public static final int popwin_search_history = 0x7f0d01ec;
        public static final int popwin_select_org_item = 0x7f0d01ed;
        public static final int popwin_select_org_project_item = 0x7f0d01ee;
        public static final int popwindow_list_topcusp = 0x7f0d01ef;
        public static final int pull_to_refresh_error_view = 0x7f0d01fc;
        public static final int recommend_module_recycle_item = 0x7f0d01fd;
        public static final int rlyt_doc_detail = 0x7f0d0208;
        public static final int rlyt_nonetwork = 0x7f0d0209;
        public static final int rv_org_view_item = 0x7f0d021d;
        public static final int selected_photo_recycler_item = 0x7f0d024c;
        public static final int tag_docdetail_content = 0x7f0d0251;
        public static final int tasklist_newfunction_gravity = 0x7f0d0253;
        public static final int topbar_filter = 0x7f0d0257;
        public static final int view_org = 0x7f0d0271;
        public static final int view_org_project = 0x7f0d0272;
        public static final int view_rename = 0x7f0d0277;
        public static final int voice_record_win_layout = 0x7f0d027a;
    }
    public static final class style {
        public static final int ListPopWinAnimation = 0x7f140005;
        public static final int RecordPopupAnimation = 0x7f140006;
        public static final int graph_guide_dialog_style = 0x7f140009;
    }
    public static final class styleable {
        public static final int[] ContainLimitTextEditText = { 0x7f010378, 0x7f010379, 0x7f01037a };
        public static final int ContainLimitTextEditText_hint = 0;
        public static final int ContainLimitTextEditText_maxLength = 1;
        public static final int ContainLimitTextEditText_minHeight = 2;
        public static final int[] HighlightTextView = { 0x7f01037b };
        public static final int HighlightTextView_highlightColor = 0;
        public static final int[] LBPhotoView = { 0x7f01036d, 0x7f01036e, 0x7f01036f, 0x7f010370, 0x7f010372, 0x7f010373, 0x7f01037c };
        public static final int LBPhotoView_addImgRes = 0;
        public static final int LBPhotoView_editable = 1;
        public static final int LBPhotoView_isShowHeadView = 2;
        public static final int LBPhotoView_maxNum = 3;
        public static final int LBPhotoView_supportRename = 4;
        public static final int LBPhotoView_title = 5;
        public static final int LBPhotoView_arrayId = 6;
        public static final int[] ModuleRecyclerView = { 0x7f01037f };
        public static final int ModuleRecyclerView_moduleType = 0;
        public static final int[] RoundProgressBar = { 0x7f010386, 0x7f010387, 0x7f010388, 0x7f010389, 0x7f01038a, 0x7f01038b, 0x7f01038c, 0x7f01038d };
        public static final int RoundProgressBar_max = 0;
        public static final int RoundProgressBar_roundColor = 1;
        public static final int RoundProgressBar_roundProgressColor = 2;
        public static final int RoundProgressBar_roundWidth = 3;
        public static final int RoundProgressBar_style = 4;
        public static final int RoundProgressBar_textColor = 5;
        public static final int RoundProgressBar_textIsDisplayable = 6;
        public static final int RoundProgressBar_textSize = 7;
        public static final int[] SlideSelectViewAttrs = { 0x7f01038e, 0x7f01038f, 0x7f010390, 0x7f010391, 0x7f010392, 0x7f010393, 0x7f010394 };
        public static final int SlideSelectViewAttrs_backgroudColor = 0;
        public static final int SlideSelectViewAttrs_borderColor = 1;
        public static final int SlideSelectViewAttrs_checkedTextColor = 2;
        public static final int SlideSelectViewAttrs_slideBlockColor = 3;
        public static final int SlideSelectViewAttrs_slideblock_shape = 4;
        public static final int SlideSelectViewAttrs_tabText = 5;
        public static final int SlideSelectViewAttrs_unCheckedTextColor = 6;
        public static final int[] ibnAnimator = { 0x7f010396, 0x7f010397, 0x7f010398, 0x7f010399, 0x7f01039a };
        public static final int ibnAnimator_btn_size = 0;
        public static final int ibnAnimator_cir_num = 1;
        public static final int ibnAnimator_circle_color = 2;
        public static final int ibnAnimator_need_stay = 3;
        public static final int ibnAnimator_src = 4;
    }
}
