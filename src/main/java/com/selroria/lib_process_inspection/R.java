package com.selroria.lib_process_inspection;

public final class R {
    /**
     * Holds one int constant per drawable resource name, with no state and no behaviour. Every field
     * is static final with a constant initializer, so the Java compiler copies each value into any
     * class that reads it rather than reading the field at run time. A changed value therefore only
     * reaches callers that are recompiled against this class.
     */
    public static final class drawable {
    /**
     * Values rise strictly in the same order as the names sort, and no two fields share a value,
     * so each number maps back to exactly one name in this class. The names that begin with an
     * underscore sort ahead of the lowercase ones because '_' comes before 'a' in character order.
     */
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
    /**
     * The numbers are not consecutive. For example, add_attachment_iv is 2131230844 and the next
     * field, add_photo_normal_boss, is 2131230846. Never derive one ID from another by adding an
     * offset or by indexing from the first entry; always name the field.
     */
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
    public static final int bg_count = 2131230921;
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
    /**
     * The emoji fields are consecutive, running from 2131231201 to 2131231292 (91 + 1 = 92
     * entries). Code that loops over this range by number relies on that contiguity, and it breaks
     * as soon as an entry is added or removed in between.
     */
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
    /**
     * file_* and file_format_* are two separate sets that share most suffixes. For example,
     * file_pdf is 2131231466 and file_format_pdf is 2131231428, so a lookup keyed by extension has
     * to pick one set explicitly. The sets do not fully match: file_format_other and
     * file_format_ppy exist only in the second set, while file_defult, file_del_ic and
     * file_no_permission_ic exist only in the first.
     */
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
    public static final int grid_stroke_shape = 2131231512;
    public static final int help = 2131231513;
    public static final int hint_content_empty = 2131231514;
    public static final int hint_data_empty = 2131231516;
    public static final int hint_empty = 2131231517;
    public static final int hint_error = 2131231518;
    public static final int hint_net_error = 2131231519;
    public static final int home_horizontal_list_item_selector = 2131231520;
    public static final int ibtn_circle_bg_shape = 2131231522;
    public static final int ic_add_content = 2131231526;
    public static final int ic_add_pi = 2131231527;
    public static final int ic_add_pi_batch = 2131231528;
    public static final int ic_annot = 2131231529;
    public static final int ic_annotation = 2131231530;
    public static final int ic_approval_status_backed = 2131231531;
    public static final int ic_approval_status_finished = 2131231532;
    public static final int ic_approval_status_processing = 2131231533;
    public static final int ic_approval_status_unstarted = 2131231534;
    public static final int ic_arrow_back_black_24 = 2131231535;
    public static final int ic_arrow_left = 2131231536;
    public static final int ic_arrow_right = 2131231537;
    public static final int ic_arrow_up = 2131231538;
    public static final int ic_attachment = 2131231539;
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
    public static final int ic_default_fangjian_dept = 2131231571;
    public static final int ic_default_jijian_dept = 2131231572;
    public static final int ic_default_section = 2131231573;
    public static final int ic_delete = 2131231574;
    public static final int ic_delete_click = 2131231575;
    public static final int ic_delete_content = 2131231576;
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
    public static final int ic_edit = 2131231594;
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
    public static final int ic_knowledge = 2131231640;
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
    public static final int ic_todo = 2131231768;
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
    public static final int main_add_pi_bg = 2131231972;
    public static final int main_add_pi_ripple = 2131231973;
    public static final int main_btn_selector = 2131231974;
    public static final int main_todo_bg = 2131231975;
    public static final int main_todo_ripple = 2131231976;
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
    public static final int status_bg_shape = 2131232669;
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
    public static final int tree_status_bg_shape = 2131232807;
    public static final int tv_dateselect_alltype_customdate_selector = 2131232809;
    public static final int tv_dateselect_customdate_left_select_shape = 2131232810;
    public static final int tv_dateselect_customdate_left_selector = 2131232811;
    public static final int tv_dateselect_customdate_left_unselect_shape = 2131232812;
    public static final int tv_dateselect_customdate_right_select_shape = 2131232813;
    public static final int tv_dateselect_customdate_right_selector = 2131232814;
    public static final int tv_dateselect_customdate_right_unselect_shape = 2131232815;
    public static final int tv_switch_page_shape = 2131232816;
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
     * The private constructor stops instances being created outside this class, and final stops
     * subclassing, so the constants are only reached through the class name.
     */
    private drawable() {}
    }
    /*
     * Holds integer identifiers for views and other id-typed resources, one public static final int
     * per name, for code that finds a view, keys a view tag or compares a view's getId(). Nothing is
     * computed at run time and there is no shared state or call order. Java treats each field as a
     * constant variable, so code that reads one keeps its own copy of the number, and a changed value
     * reaches that code only once it is rebuilt. The names are listed in character-code order, and the
     * values rise strictly with that order, so no two names share a number.
     */
    /**
     * Final, with only a private constructor, so it can be neither subclassed nor instantiated and all
     * use goes through the static fields, as in findViewById(R$id.tv_title). Each field is a constant
     * expression, so it can also be a case label in a switch over a clicked view's getId(), which a
     * plain static int could not be.
     */
    public static final class id {
    /**
     * Upper-case names come first because ordering compares character codes and capitals sit below
     * lower-case letters. So BOTTOM_END, at 2131361793 the smallest value in the list, is lower
     * than accelerate (2131361821), even though a comes before b in the alphabet.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * BOTTOM_START (2131361794) comes just before this entry (2131361795): at the second
     * character, O (79) is below a (97), so every BaseQuickAdapter_ name follows both BOTTOM_
     * names.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    /**
     * Values are not contiguous across the whole list. BaseQuickAdapter_viewholder_support is
     * 2131361798 and this entry is 2131361803, so no id may be worked out by adding an offset to a
     * neighbour's value.
     */
    public static final int Emoji_GridView = 2131361803;
    /**
     * FILL (2131361804) and the lower-case fill (2131362376, 572 higher) are two different ids. A
     * lookup with one never finds a view declared with the other, because only the integer is
     * compared.
     */
    public static final int FILL = 2131361804;
    /**
     * NO_DEBUG (2131361807) comes before the SHOW_ names because N is below S. SHOW_ALL, SHOW_PATH
     * and SHOW_PROGRESS then take 2131361811 to 2131361813 in the order of the letter after SHOW_.
     */
    public static final int NO_DEBUG = 2131361807;
    public static final int SHOW_ALL = 2131361811;
    public static final int SHOW_PATH = 2131361812;
    public static final int SHOW_PROGRESS = 2131361813;
    public static final int STROKE = 2131361814;
    /**
     * TOP_END and TOP_START (2131361816 and 2131361817) are plain ids, not Gravity flags. Passing
     * one where a gravity value is expected does not mean top-end or top-start.
     */
    public static final int TOP_END = 2131361816;
    public static final int TOP_START = 2131361817;
    /**
     * accelerate is the first lower-case name, so every entry from here to the end has a larger
     * value than all the capitalised names above it.
     */
    public static final int accelerate = 2131361821;
    public static final int acceptButton = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The 32 names from _0 to _31 fill the consecutive range 2131361824 to 2131361855, but in text
     * order: _0, _1, _10 … _19, _2, _20 and so on. Adding 2 to _0 gives 2131361826, which is _10,
     * while _2 is 2131361836. An index therefore has to be mapped to its id by name or through an
     * explicit table, not by arithmetic.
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
     * _2 lands after _19 (2131361835) because the comparison stops at the first differing
     * character, and '1' is below '2'. The same rule puts _3 after _29 and _4 after _31.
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
    /**
     * action (2131361872) comes before action0 and actionDown because a name that is a prefix of a
     * longer one sorts first.
     */
    public static final int action = 2131361872;
    /**
     * Digits sort below capitals, so action0 is 2131361873, ahead of actionDown (2131361874),
     * actionDownUp and actionUp.
     */
    public static final int action0 = 2131361873;
    public static final int actionDown = 2131361874;
    public static final int actionDownUp = 2131361875;
    public static final int actionUp = 2131361876;
    /**
     * action_bar follows actionUp (2131361876) at 2131361877 because the underscore (95) lies
     * above capital letters and below lower-case ones. All action_ names therefore sit between the
     * camel-case action names and actions.
     */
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
    public static final int attachment_view = 2131361926;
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
    /**
     * bottom, top, left, right, start, end and center are ids only. Their values are unrelated to
     * the Gravity or layout-direction constants, so using R$id.bottom where a gravity is expected
     * would not place anything at the bottom.
     */
    public static final int bottom = 2131361954;
    public static final int bounce = 2131361957;
    /**
     * btnCancel and btnSubmit (2131361962 and 2131361963) come before every btn_ name, starting
     * with btn_approval at 2131361966, because capitals sort below the underscore.
     */
    public static final int btnCancel = 2131361962;
    public static final int btnSubmit = 2131361963;
    public static final int btn_approval = 2131361966;
    public static final int btn_back = 2131361967;
    public static final int btn_cancel_filter = 2131361968;
    public static final int btn_clear = 2131361969;
    public static final int btn_clip = 2131361971;
    public static final int btn_del_record = 2131361973;
    public static final int btn_done = 2131361975;
    public static final int btn_left = 2131361979;
    public static final int btn_more = 2131361980;
    public static final int btn_next = 2131361981;
    public static final int btn_no_filter = 2131361982;
    public static final int btn_rerecord = 2131361989;
    public static final int btn_reset_filter = 2131361990;
    public static final int btn_retry = 2131361991;
    public static final int btn_right = 2131361992;
    public static final int btn_save = 2131361993;
    public static final int btn_start_play = 2131361995;
    public static final int btn_text = 2131361998;
    public static final int btn_undo = 2131361999;
    public static final int btn_yes_filter = 2131362003;
    public static final int button = 2131362005;
    public static final int buttonPanel = 2131362006;
    public static final int callMeasure = 2131362010;
    /**
     * cancelAcceptButton through cancelSearch take 2131362015 to 2131362019, ahead of
     * cancel_action (2131362020), for the same capital-before-underscore reason. cancel_btn and
     * cancel_button are then separate ids one apart.
     */
    public static final int cancelAcceptButton = 2131362015;
    public static final int cancelAnnotButton = 2131362016;
    public static final int cancelDeleteButton = 2131362017;
    public static final int cancelMoreButton = 2131362018;
    public static final int cancelSearch = 2131362019;
    public static final int cancel_action = 2131362020;
    public static final int cancel_bg = 2131362021;
    public static final int cancel_btn = 2131362022;
    public static final int cancel_button = 2131362023;
    public static final int cancel_imageview = 2131362024;
    public static final int carryVelocity = 2131362028;
    public static final int cb_selected_photo = 2131362034;
    public static final int cb_switch_extra = 2131362035;
    public static final int cedt_search = 2131362047;
    /**
     * center, centerCrop, centerInside, fitCenter, fitEnd, fitStart and fitXY (2131362392) share
     * names with ImageView.ScaleType values but are plain ints. Setting a scale type needs the
     * enum constant, and passing one of these gives no scaling behaviour.
     */
    public static final int center = 2131362048;
    public static final int centerCrop = 2131362049;
    public static final int centerInside = 2131362050;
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
     * confirm_btn (2131362097) and confirm_button (2131362098) are two different ids. They
     * separate at the character after "b", where t (116) is below u (117), so code must use the
     * exact one the layout declares.
     */
    public static final int confirm_btn = 2131362097;
    public static final int confirm_button = 2131362098;
    public static final int constraint = 2131362099;
    public static final int contact_sign_tv = 2131362103;
    public static final int container = 2131362105;
    public static final int container_proportion = 2131362107;
    /**
     * This is not android.R.id.content, the platform id of an Activity window's content frame.
     * findViewById(R$id.content) matches only a view whose layout declares this app-level id.
     */
    public static final int content = 2131362108;
    public static final int contentPanel = 2131362109;
    public static final int content_container = 2131362110;
    public static final int content_layout = 2131362111;
    public static final int content_textview = 2131362113;
    public static final int content_view = 2131362114;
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
    public static final int date_view_actual_time = 2131362150;
    public static final int date_view_end_time = 2131362151;
    public static final int date_view_ought_to_date = 2131362152;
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
    public static final int divide_view = 2131362188;
    public static final int divider = 2131362189;
    public static final int divider2 = 2131362190;
    public static final int divider_grid_capacity_extra = 2131362191;
    public static final int divider_grid_capacity_extra2 = 2131362192;
    public static final int divider_indicator_tab = 2131362194;
    public static final int docNameText = 2131362201;
    public static final int doc_filter_layout = 2131362204;
    public static final int doc_name_txt = 2131362206;
    public static final int doc_size_txt = 2131362208;
    public static final int doc_tags_flowview = 2131362209;
    public static final int download_info_progress = 2131362211;
    /**
     * The eight drag names sort by the capital after "drag" (Anticlockwise, Clockwise, Down, End,
     * Left, Right, Start, Up) and fill the consecutive values 2131362212 to 2131362219.
     */
    public static final int dragAnticlockwise = 2131362212;
    public static final int dragClockwise = 2131362213;
    public static final int dragDown = 2131362214;
    public static final int dragEnd = 2131362215;
    public static final int dragLeft = 2131362216;
    public static final int dragRight = 2131362217;
    public static final int dragStart = 2131362218;
    public static final int dragUp = 2131362219;
    public static final int dropdown_menu = 2131362224;
    public static final int dv_time = 2131362225;
    public static final int easeIn = 2131362228;
    public static final int easeInOut = 2131362229;
    public static final int easeOut = 2131362230;
    /**
     * east, north, south and west are spread across the list (2131362231, 2131363176, 2131363945,
     * 2131365106) because position follows spelling, not meaning. Related names cannot be assumed
     * to sit next to each other.
     */
    public static final int east = 2131362231;
    public static final int edge = 2131362232;
    public static final int editAnnotButton = 2131362234;
    public static final int edit_query = 2131362235;
    public static final int edt_capacity = 2131362239;
    public static final int edt_content = 2131362242;
    public static final int edt_grid_capacity_extra_value = 2131362246;
    public static final int edt_name = 2131362252;
    public static final int edt_rename = 2131362258;
    public static final int edt_reply = 2131362259;
    /**
     * edt_search (2131362260) is a prefix of edt_search_ebs, edt_search_et and edt_search_wbs, so
     * it comes first and the others follow in order of their suffixes. Each is its own id, and a
     * view tagged edt_search_et is not found by edt_search.
     */
    public static final int edt_search = 2131362260;
    public static final int edt_search_ebs = 2131362261;
    public static final int edt_search_et = 2131362262;
    public static final int edt_search_wbs = 2131362266;
    public static final int edt_select = 2131362267;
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
     * The six tab names have single-digit indexes, so text order equals numeric order and they run
     * consecutively from 2131362282. emojis_tab_0_recents + 3 is 2131362285, emojis_tab_3_objects,
     * but + 6 leaves the block and gives end (2131362288).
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
    /**
     * error_view and its four longer variants run 2131362294 to 2131362298 without a gap. The bare
     * prefix holds the smallest value, and _image, _retry_btn, _second_btn and _text follow by
     * their first differing letter.
     */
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
    /**
     * gone (2131362422) is not View.GONE (8), invisible (2131362551) is not View.INVISIBLE (4),
     * and visible (2131365078) is not View.VISIBLE (0). Visibility calls need the View constants,
     * not these ids.
     */
    public static final int gone = 2131362422;
    public static final int graph_load_dialog = 2131362424;
    public static final int graph_load_progress_bar = 2131362425;
    public static final int graph_load_textview = 2131362426;
    /**
     * gridview (2131362430) and id_gridView (2131362518) are unrelated ids despite the shared
     * word. Which one a lookup must use depends only on the id the layout declares.
     */
    public static final int gridview = 2131362430;
    /**
     * The eighteen group_ names from group_bind1 to group_wbs fill the consecutive range
     * 2131362431 to 2131362448. group_bind2 precedes group_bind2_all because it is that name's
     * prefix.
     */
    public static final int group_bind1 = 2131362431;
    public static final int group_bind2 = 2131362432;
    public static final int group_bind2_all = 2131362433;
    public static final int group_btn = 2131362434;
    public static final int group_current_percentage = 2131362435;
    public static final int group_divider = 2131362436;
    public static final int group_downloading = 2131362437;
    public static final int group_ebs = 2131362438;
    public static final int group_form = 2131362439;
    public static final int group_grid_capacity_extra = 2131362440;
    public static final int group_inspected_percentage = 2131362441;
    public static final int group_knowledge = 2131362442;
    public static final int group_part = 2131362443;
    public static final int group_part_percentage = 2131362444;
    public static final int group_proportion = 2131362445;
    public static final int group_remark = 2131362446;
    public static final int group_unit = 2131362447;
    public static final int group_wbs = 2131362448;
    public static final int half_round_rect = 2131362451;
    public static final int header_add_inspection = 2131362454;
    public static final int header_add_supervision_inspection = 2131362455;
    public static final int header_edit_inspection = 2131362456;
    public static final int header_inspection_detail = 2131362458;
    public static final int header_supervision_inspection_detail = 2131362459;
    public static final int header_title = 2131362460;
    public static final int high_light_view = 2131362463;
    public static final int higher = 2131362464;
    public static final int highlightButton = 2131362465;
    /**
     * hms_message_text, hms_progress_bar and hms_progress_text take 2131362468 to 2131362470.
     * progress_bar sorts before progress_text because b is below t.
     */
    public static final int hms_message_text = 2131362468;
    public static final int hms_progress_bar = 2131362469;
    public static final int hms_progress_text = 2131362470;
    /**
     * This is not the platform's android.R.id.home, which the action bar reports when the Up
     * button is pressed. Comparing a selected menu item's id with R$id.home will not detect that
     * button.
     */
    public static final int home = 2131362471;
    public static final int honorRequest = 2131362473;
    public static final int horizontal_only = 2131362475;
    public static final int hour = 2131362476;
    public static final int ib_clip_cancel = 2131362479;
    public static final int ib_clip_done = 2131362480;
    public static final int ib_clip_rotate = 2131362481;
    /**
     * ibtn1_topbar, ibtn2_topbar and ibtn3_topbar are consecutive (2131362492 to 2131362494), so
     * ibtn1_topbar + 2 equals ibtn3_topbar. The next entry, ibtn_end_delete, jumps to 2131362497.
     */
    public static final int ibtn1_topbar = 2131362492;
    public static final int ibtn2_topbar = 2131362493;
    public static final int ibtn3_topbar = 2131362494;
    public static final int ibtn_end_delete = 2131362497;
    public static final int ibtn_filter_child_expand = 2131362498;
    public static final int ibtn_iknow = 2131362500;
    public static final int ibtn_self = 2131362507;
    public static final int ibtn_start_delete = 2131362508;
    public static final int ibtn_tasklist_iknow = 2131362509;
    public static final int ic_check = 2131362510;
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
    /**
     * image (2131362525) is a prefix of imageView, so it takes the lower value and imageView
     * follows at 2131362526. image_canvas and the image_view_ names come after both because the
     * underscore sorts above capital V.
     */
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
    public static final int item_touch_helper_previous_elevation = 2131362560;
    public static final int iv_add = 2131362567;
    public static final int iv_app_close = 2131362571;
    public static final int iv_app_title = 2131362574;
    public static final int iv_approval_status = 2131362575;
    public static final int iv_arrow = 2131362576;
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
    public static final int iv_edit_watermark = 2131362633;
    public static final int iv_error = 2131362638;
    public static final int iv_feedback_dialog = 2131362642;
    public static final int iv_filter = 2131362643;
    public static final int iv_filter_group_arrow = 2131362644;
    public static final int iv_function = 2131362651;
    public static final int iv_function_up = 2131362652;
    public static final int iv_grid_capacity_action = 2131362655;
    public static final int iv_grid_capacity_extra_action = 2131362656;
    public static final int iv_image = 2131362668;
    public static final int iv_insert_img = 2131362669;
    public static final int iv_location = 2131362683;
    public static final int iv_media = 2131362685;
    public static final int iv_module_add = 2131362688;
    public static final int iv_module_delete = 2131362689;
    public static final int iv_module_new = 2131362690;
    public static final int iv_more = 2131362691;
    public static final int iv_operate_item = 2131362706;
    public static final int iv_option_arrow = 2131362707;
    public static final int iv_org_view_next = 2131362709;
    public static final int iv_project_section_arrow = 2131362731;
    public static final int iv_proportion_tip = 2131362732;
    public static final int iv_recod = 2131362735;
    public static final int iv_recommend_module_item = 2131362736;
    public static final int iv_root_node = 2131362739;
    public static final int iv_search_clear = 2131362741;
    public static final int iv_search_tag = 2131362742;
    public static final int iv_select = 2131362744;
    public static final int iv_selected_photo_item = 2131362746;
    public static final int iv_thumb = 2131362754;
    public static final int iv_tip = 2131362755;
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
    /**
     * line1 (2131362816) and line3 (2131362817) are adjacent in value, so line3 is line1 + 1, not
     * + 2. Numeric suffixes in names say nothing about the distance between values.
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
    public static final int ll_parent_layout = 2131362843;
    public static final int ll_startDate = 2131362846;
    public static final int llyt_edit_more = 2131362871;
    public static final int llyt_edit_photo = 2131362872;
    public static final int llyt_image_edit_clip = 2131362886;
    public static final int llyt_img = 2131362887;
    public static final int llyt_internal = 2131362896;
    public static final int llyt_item = 2131362897;
    public static final int llyt_module_item = 2131362904;
    public static final int llyt_more = 2131362905;
    public static final int llyt_navigation = 2131362906;
    public static final int llyt_operate = 2131362908;
    public static final int llyt_root = 2131362927;
    public static final int llyt_search = 2131362928;
    public static final int llyt_select = 2131362931;
    public static final int llyt_selected_contact = 2131362933;
    public static final int llyt_title = 2131362937;
    public static final int llyt_weavetime = 2131362943;
    public static final int lnly_handlegroup_name = 2131362954;
    public static final int lnly_proj_name = 2131362959;
    public static final int lnly_record_container = 2131362961;
    public static final int lnly_rel_type = 2131362962;
    public static final int lnly_tags = 2131362967;
    /**
     * The four load_more_ names are consecutive from 2131362971 to 2131362974. The three
     * load_more_load_ names precede load_more_loading_view because '_' (95) is below 'i' (105).
     */
    public static final int load_more_load_complete_view = 2131362971;
    public static final int load_more_load_end_view = 2131362972;
    public static final int load_more_load_fail_view = 2131362973;
    public static final int load_more_loading_view = 2131362974;
    public static final int loading_progress = 2131362975;
    public static final int loading_text = 2131362976;
    public static final int locale = 2131362977;
    public static final int lowerButtons = 2131362982;
    /**
     * ltr (2131362983) and rtl (2131363709) are ids, unrelated to View.LAYOUT_DIRECTION_LTR (0)
     * and View.LAYOUT_DIRECTION_RTL (1). Setting a layout direction needs the View constants.
     */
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
    /**
     * match_parent (2131363011) and wrap_content (2131365113) are not
     * ViewGroup.LayoutParams.MATCH_PARENT (-1) or WRAP_CONTENT (-2). Used as a width they would be
     * read as a positive exact size of over two billion pixels.
     */
    public static final int match_parent = 2131363011;
    /**
     * material_clock_display through material_value_index fill 2131363012 to 2131363031 with no
     * gap, twenty names in a row. material_clock_display precedes
     * material_clock_display_and_toggle because it is that name's prefix.
     */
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
    /**
     * message (2131363039) is not android.R.id.message, the id platform alert layouts give their
     * message text. messageText follows at 2131363040 because message is its prefix.
     */
    public static final int message = 2131363039;
    public static final int messageText = 2131363040;
    public static final int middle = 2131363042;
    /**
     * min is a prefix of mini and minute, so the three take 2131363043, 2131363044 and 2131363045.
     * mini comes before minute because i is below u.
     */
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
    public static final int mtv_acceptance_text = 2131363136;
    public static final int mtv_message = 2131363137;
    public static final int mtv_remark = 2131363138;
    /**
     * multiply (2131363140) and src_atop, src_in and src_over (2131363955 to 2131363957) share
     * names with PorterDuff modes but are ids. A Paint transfer mode needs the PorterDuff.Mode
     * values.
     */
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
    public static final int number_view_current_percentage = 2131363190;
    public static final int number_view_proportion = 2131363191;
    /**
     * off (2131363192) and on (2131363194) are ids like any other and carry no boolean meaning.
     * Both are nonzero, so neither can be tested as a true/false flag.
     */
    public static final int off = 2131363192;
    public static final int on = 2131363194;
    public static final int onAttachStateChangeListener = 2131363195;
    public static final int onDateChanged = 2131363196;
    public static final int option_view_back_node = 2131363199;
    /**
     * options1, options2 and options3 are consecutive from 2131363200, so options1 + k gives the
     * (k+1)th name for k from 0 to 2. Adding 3 gives optionspicker (2131363203).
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
    public static final int ov_candidate_users = 2131363216;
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
    public static final int parent_tree_item = 2131363233;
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
    /**
     * positiveBtn (2131363280) and negativeBtn (2131363155) are far apart because position follows
     * spelling. Code that switches on both must list each constant, not rely on a fixed distance
     * between them.
     */
    public static final int positiveBtn = 2131363280;
    public static final int positiveLayout = 2131363281;
    public static final int postLayout = 2131363282;
    public static final int pressed = 2131363284;
    public static final int printButton = 2131363288;
    /**
     * progress_circular, progress_download and progress_horizontal are consecutive (2131363291 to
     * 2131363293), ordered by the letters c, d and h after the underscore.
     */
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
    /**
     * After rb_mosaic (2131363332) the next value is record_time_txt at 2131363577, a jump of 245.
     * This is another reason neighbouring names must never be reached by offsets.
     */
    public static final int record_time_txt = 2131363577;
    public static final int rectangles = 2131363578;
    public static final int recycler = 2131363579;
    public static final int recycler_view = 2131363584;
    public static final int reflowButton = 2131363589;
    public static final int refresh_add_batch_ebs = 2131363592;
    public static final int refresh_inspection_detail = 2131363596;
    public static final int refresh_layout = 2131363597;
    public static final int refresh_pi_list = 2131363601;
    public static final int refresh_supervision_inspection_detail = 2131363602;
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
    public static final int row_index_key = 2131363705;
    public static final int rtl = 2131363709;
    public static final int rv_action = 2131363711;
    public static final int rv_add_knowledge = 2131363712;
    public static final int rv_all_module = 2131363717;
    public static final int rv_attachment = 2131363718;
    public static final int rv_batch = 2131363719;
    public static final int rv_choose_contact = 2131363726;
    public static final int rv_choose_contact_organ = 2131363727;
    public static final int rv_choose_dept_org = 2131363728;
    public static final int rv_common_choose = 2131363733;
    public static final int rv_common_recycler = 2131363734;
    public static final int rv_component_type = 2131363737;
    public static final int rv_contact_list = 2131363742;
    public static final int rv_content = 2131363743;
    public static final int rv_content_edit = 2131363744;
    public static final int rv_dept = 2131363749;
    public static final int rv_back_node = 0x7f0af001;
    public static final int rv_view_bim = 0x7f0af000;
    public static final int rv_edit_all_module = 2131363754;
    public static final int rv_edit_more_module = 2131363755;
    public static final int rv_edit_show_module = 2131363756;
    public static final int rv_flow_chart = 2131363761;
    public static final int rv_folder = 2131363762;
    public static final int rv_horizontal = 2131363770;
    public static final int rv_knowledge_manage = 2131363773;
    public static final int rv_more_module = 2131363777;
    public static final int rv_navigation = 2131363781;
    public static final int rv_own = 2131363790;
    public static final int rv_path = 2131363791;
    public static final int rv_photo = 2131363796;
    public static final int rv_pi_list = 2131363798;
    public static final int rv_pop_win = 2131363799;
    public static final int rv_pop_win_menu = 2131363800;
    public static final int rv_recommend_module = 2131363817;
    public static final int rv_selected_contact = 2131363829;
    public static final int rv_selected_photo = 2131363830;
    public static final int rv_show_module = 2131363832;
    public static final int rv_topbar = 2131363837;
    public static final int rv_xml_var_group = 2131363840;
    public static final int rv_xml_var_title = 2131363841;
    public static final int save_non_transition_alpha = 2131363842;
    public static final int save_overlay_view = 2131363843;
    public static final int sawtooth = 2131363844;
    public static final int scale = 2131363849;
    public static final int scale_scroll_wheel = 2131363850;
    public static final int screen = 2131363851;
    public static final int scrollIndicatorDown = 2131363853;
    public static final int scrollIndicatorUp = 2131363854;
    /**
     * scrollView (2131363855) and scrollview (2131363858) differ only in case and are separate
     * ids. scroll_layout and scrollable sit between them because '_' and 'a' fall above capital V
     * and below lower-case v.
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
    public static final int single_text_view_batch_name = 2131363924;
    public static final int single_text_view_bind1 = 2131363925;
    public static final int single_text_view_bind2 = 2131363926;
    public static final int single_text_view_inspected_percentage = 2131363927;
    public static final int single_text_view_part = 2131363928;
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
    public static final int srl_wbs_tree = 2131363959;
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
    /**
     * stv_construction_unit through stv_weather take ten consecutive values, 2131363987 to
     * 2131363996, ordered by the word after stv_.
     */
    public static final int stv_construction_unit = 2131363987;
    public static final int stv_dept_section = 2131363988;
    public static final int stv_execution_unit = 2131363989;
    public static final int stv_process = 2131363990;
    public static final int stv_site = 2131363991;
    public static final int stv_supervision_unit = 2131363992;
    public static final int stv_survey_unit = 2131363993;
    public static final int stv_unit = 2131363994;
    public static final int stv_user = 2131363995;
    public static final int stv_weather = 2131363996;
    public static final int submenuarrow = 2131363997;
    public static final int submit_area = 2131363998;
    public static final int surface_grid_graph = 2131364001;
    public static final int swipe_item_layout = 2131364007;
    public static final int switch_apply_all = 2131364010;
    public static final int switcher = 2131364011;
    public static final int tabMode = 2131364013;
    public static final int tab_pi_fj_overview = 2131364018;
    public static final int tab_pi_list = 2131364019;
    /**
     * Names beginning tag_ are the kind of value the two-argument View.setTag and getTag take as a
     * key. The platform requires such a key to be an id resource and throws
     * IllegalArgumentException otherwise, so a small arbitrary int cannot stand in for one of
     * these.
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
    /**
     * text2 here is not android.R.id.text2, which platform two-line list item layouts use. Binding
     * such a layout must use the platform constant, or findViewById returns null.
     */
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
    public static final int timePicker1 = 2131364083;
    public static final int timepicker = 2131364085;
    public static final int title = 2131364086;
    public static final int titleDividerNoCustom = 2131364088;
    public static final int title_template = 2131364093;
    public static final int toggle_view_status = 2131364107;
    public static final int toolbar = 2131364108;
    public static final int toolbar_title = 2131364110;
    public static final int toop_view = 2131364112;
    public static final int top = 2131364113;
    /**
     * topBar0Main to topBar5Accept are consecutive from 2131364115 because the digit after topBar
     * sets their order. topBar0Main + 5 is topBar5Accept (2131364120), while + 6 gives 2131364121,
     * which no listed name holds, since topPanel is 2131364122.
     */
    public static final int topBar0Main = 2131364115;
    public static final int topBar1Search = 2131364116;
    public static final int topBar2Annot = 2131364117;
    public static final int topBar3Delete = 2131364118;
    public static final int topBar4More = 2131364119;
    public static final int topBar5Accept = 2131364120;
    public static final int topPanel = 2131364122;
    /**
     * top_bar (2131364124) is the prefix of every top_bar_ name and so sorts ahead of them, with
     * top_bar_add_batch_ebs next at 2131364125.
     */
    public static final int top_bar = 2131364124;
    public static final int top_bar_add_batch_ebs = 2131364125;
    public static final int top_bar_add_batch_wbs = 2131364126;
    public static final int top_bar_add_inspection = 2131364127;
    public static final int top_bar_add_knowledge = 2131364128;
    public static final int top_bar_add_supervision_inspection = 2131364129;
    public static final int top_bar_approval = 2131364130;
    public static final int top_bar_business_web = 2131364131;
    public static final int top_bar_choose_batch_list = 2131364132;
    public static final int top_bar_choose_org_info = 2131364135;
    public static final int top_bar_doc_download = 2131364138;
    public static final int top_bar_ebs_tree = 2131364139;
    public static final int top_bar_edit_inspection = 2131364141;
    public static final int top_bar_fj_form_xml = 2131364144;
    public static final int top_bar_flow_chart = 2131364145;
    public static final int top_bar_grid_graph = 2131364146;
    public static final int top_bar_inspection_detail = 2131364147;
    public static final int top_bar_knowledge_manage = 2131364148;
    public static final int top_bar_map_location = 2131364149;
    public static final int top_bar_pi_fj_overview = 2131364153;
    public static final int top_bar_pi_list = 2131364154;
    public static final int top_bar_pi_main = 2131364155;
    public static final int top_bar_signature_h5 = 2131364160;
    public static final int top_bar_supervision_inspection_detail = 2131364161;
    public static final int top_bar_view_bim = 2131364163;
    public static final int top_bar_wbs_tree = 2131364164;
    public static final int top_bar_xml_var_group = 2131364166;
    public static final int top_bar_xml_var_title = 2131364167;
    public static final int top_root = 2131364169;
    public static final int top_view = 2131364172;
    /**
     * topbar_choose_contact (2131364186) comes after top_view (2131364172) because at the fourth
     * character '_' (95) is below 'b' (98). So every top_ name precedes every topbar_ name.
     */
    public static final int topbar_choose_contact = 2131364186;
    public static final int topbar_choose_dept = 2131364187;
    public static final int topbar_choose_dept_org = 2131364188;
    public static final int topbar_common_choose = 2131364194;
    public static final int topbar_contact_list = 2131364201;
    public static final int topbar_edit_module = 2131364208;
    public static final int topbar_edit_watermark = 2131364210;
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
    /**
     * tvTitle (2131364275) and tv_title (2131364911) are separate ids. tvTitle sorts ahead of
     * every tv_ name because T (84) is below _ (95).
     */
    public static final int tvTitle = 2131364275;
    public static final int tv_action = 2131364277;
    public static final int tv_add = 2131364280;
    public static final int tv_add_record = 2131364284;
    public static final int tv_app_upgrade = 2131364296;
    public static final int tv_app_version = 2131364297;
    public static final int tv_apply = 2131364298;
    public static final int tv_asterisk = 2131364302;
    public static final int tv_back = 2131364308;
    public static final int tv_batch_name = 2131364311;
    public static final int tv_branch_comp_name = 2131364315;
    public static final int tv_cancel = 2131364317;
    public static final int tv_cancel_download = 2131364318;
    public static final int tv_catalog = 2131364323;
    public static final int tv_cc_user_name = 2131364324;
    public static final int tv_cc_user_organ = 2131364325;
    public static final int tv_cc_user_role = 2131364326;
    public static final int tv_check_items = 2131364330;
    public static final int tv_choose_dept = 2131364337;
    public static final int tv_choose_dept_child = 2131364338;
    public static final int tv_choose_dept_group = 2131364339;
    public static final int tv_choose_floor = 2131364340;
    public static final int tv_choose_folder = 2131364341;
    public static final int tv_choose_grid_name = 2131364342;
    public static final int tv_choose_project = 2131364345;
    public static final int tv_choose_section = 2131364346;
    public static final int tv_clip_reset = 2131364351;
    public static final int tv_common_list = 2131364357;
    public static final int tv_company_desc = 2131364366;
    public static final int tv_component = 2131364370;
    public static final int tv_confirm = 2131364371;
    public static final int tv_confirm_choose = 2131364372;
    public static final int tv_contact_name = 2131364383;
    public static final int tv_content_item = 2131364385;
    public static final int tv_copyright = 2131364387;
    public static final int tv_count = 2131364389;
    public static final int tv_current_location = 2131364403;
    public static final int tv_current_percentage_unit = 2131364405;
    public static final int tv_date = 2131364409;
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
    public static final int tv_form_name = 2131364519;
    public static final int tv_function = 2131364523;
    public static final int tv_grid_capacity_value = 2131364532;
    public static final int tv_group_actual_time = 2131364534;
    public static final int tv_group_approval_info = 2131364535;
    public static final int tv_group_batch = 2131364536;
    public static final int tv_group_media = 2131364539;
    public static final int tv_group_ought_to_date = 2131364542;
    public static final int tv_group_procedure = 2131364544;
    public static final int tv_handle_group_value = 2131364547;
    public static final int tv_hint = 2131364552;
    public static final int tv_history = 2131364560;
    public static final int tv_insert_txt = 2131364565;
    public static final int tv_inspected_percentage_unit = 2131364574;
    public static final int tv_item = 2131364581;
    public static final int tv_item_group_name = 2131364594;
    public static final int tv_key = 2131364640;
    public static final int tv_key_approval_deadline = 2131364641;
    public static final int tv_key_approval_start_time = 2131364642;
    public static final int tv_key_approval_submitter = 2131364643;
    public static final int tv_key_batch_name = 2131364644;
    public static final int tv_key_grid_capacity_extra_name = 2131364645;
    public static final int tv_key_grid_capacity_name = 2131364646;
    public static final int tv_key_part_info = 2131364648;
    public static final int tv_key_procedure_name = 2131364649;
    public static final int tv_key_proportion = 2131364650;
    public static final int tv_key_wbs_name = 2131364651;
    /**
     * tv_kv_horizontal_key, tv_kv_horizontal_value, tv_kv_vertical_key and tv_kv_vertical_value
     * are consecutive, 2131364652 to 2131364655. Horizontal sorts before vertical, and key before
     * value within each.
     */
    public static final int tv_kv_horizontal_key = 2131364652;
    public static final int tv_kv_horizontal_value = 2131364653;
    public static final int tv_kv_vertical_key = 2131364654;
    public static final int tv_kv_vertical_value = 2131364655;
    public static final int tv_limit = 2131364665;
    public static final int tv_list_popwin_item = 2131364667;
    public static final int tv_load_more = 2131364668;
    public static final int tv_main = 2131364673;
    public static final int tv_module_edit = 2131364683;
    public static final int tv_module_finish = 2131364684;
    public static final int tv_module_parent = 2131364685;
    public static final int tv_more = 2131364687;
    public static final int tv_msg = 2131364688;
    public static final int tv_name = 2131364694;
    public static final int tv_name_edit = 2131364695;
    public static final int tv_name_key = 2131364696;
    public static final int tv_negative = 2131364697;
    public static final int tv_nonetwork = 2131364704;
    /**
     * tv_one (2131364714) and tv_two (2131364923) are 209 apart because placement follows
     * spelling, not the number in the name.
     */
    public static final int tv_one = 2131364714;
    public static final int tv_org_view_name = 2131364719;
    public static final int tv_organize = 2131364720;
    public static final int tv_own_recycle_item_name = 2131364721;
    public static final int tv_own_recycle_item_type_name = 2131364722;
    public static final int tv_pi_fj_overview_path = 2131364759;
    public static final int tv_pi_list_path = 2131364760;
    public static final int tv_pi_main_add = 2131364761;
    public static final int tv_pi_main_todo = 2131364762;
    public static final int tv_play_duration = 2131364765;
    public static final int tv_pop_win_menu_item = 2131364766;
    public static final int tv_positive = 2131364768;
    public static final int tv_proj_name = 2131364799;
    public static final int tv_project_section_name = 2131364802;
    public static final int tv_prompt = 2131364803;
    public static final int tv_proportion = 2131364804;
    public static final int tv_proportion_unit = 2131364805;
    public static final int tv_recycler_item = 2131364821;
    public static final int tv_related_components = 2131364823;
    public static final int tv_rename = 2131364827;
    public static final int tv_role = 2131364836;
    public static final int tv_root = 2131364838;
    public static final int tv_rv_item_name = 2131364840;
    public static final int tv_rv_item_name2 = 2131364841;
    public static final int tv_save = 2131364844;
    public static final int tv_search_content = 2131364848;
    public static final int tv_search_history = 2131364849;
    public static final int tv_secondary = 2131364852;
    public static final int tv_send = 2131364863;
    public static final int tv_size = 2131364872;
    public static final int tv_startDate = 2131364876;
    public static final int tv_state_name = 2131364882;
    public static final int tv_status = 2131364883;
    public static final int tv_switch_extra = 2131364891;
    public static final int tv_tab_date_select = 2131364892;
    public static final int tv_text_btn = 2131364903;
    public static final int tv_text_item = 2131364905;
    public static final int tv_text_limit = 2131364906;
    public static final int tv_tip = 2131364910;
    public static final int tv_title = 2131364911;
    public static final int tv_topic = 2131364915;
    public static final int tv_two = 2131364923;
    public static final int tv_type_name = 2131364927;
    public static final int tv_unit = 2131364929;
    public static final int tv_user_name = 2131364942;
    /**
     * tv_value1 and tv_value2 come before tv_value_approval_deadline because digits (48 to 57)
     * sort below the underscore. The run from tv_value to tv_value_wbs_name covers 2131364945 to
     * 2131364954 without a gap.
     */
    public static final int tv_value = 2131364945;
    public static final int tv_value1 = 2131364946;
    public static final int tv_value2 = 2131364947;
    public static final int tv_value_approval_deadline = 2131364948;
    public static final int tv_value_approval_start_time = 2131364949;
    public static final int tv_value_approval_submitter = 2131364950;
    public static final int tv_value_batch_name = 2131364951;
    public static final int tv_value_part_info = 2131364952;
    public static final int tv_value_proportion = 2131364953;
    public static final int tv_value_wbs_name = 2131364954;
    public static final int tv_video_duration = 2131364955;
    public static final int tv_view_bim = 2131364956;
    public static final int tv_wbs_name = 2131364959;
    public static final int tv_wbs_path = 2131364960;
    public static final int tv_xml_var_group_tip = 2131364965;
    public static final int tv_xml_var_title_tip = 2131364966;
    /**
     * ucrop is the prefix of ucrop_frame and ucrop_photobox, so the three take 2131364972 to
     * 2131364974 in that order.
     */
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
    /**
     * utvBottomIconView to utvTopIconView take 2131364993 to 2131364996, ordered Bottom, Left,
     * Right, Top by first letter, not by screen position.
     */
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
     * viewPager (2131365027) and viewpager (2131365077) differ only in the case of one letter. The
     * whole view_ run, from view_approval_data at 2131365028 onward, sorts between them because
     * 'P' < '_' < 'p'.
     */
    public static final int viewPager = 2131365027;
    public static final int view_approval_data = 2131365028;
    public static final int view_attachment_photo = 2131365030;
    public static final int view_attachment_video = 2131365031;
    public static final int view_bottom = 2131365032;
    public static final int view_cover = 2131365033;
    public static final int view_divider = 2131365035;
    public static final int view_divider_1 = 2131365036;
    public static final int view_divider_2 = 2131365037;
    public static final int view_divider_component_type = 2131365039;
    public static final int view_error = 2131365042;
    public static final int view_inspection_media = 2131365050;
    public static final int view_line = 2131365052;
    public static final int view_loading = 2131365053;
    public static final int view_media = 2131365055;
    public static final int view_media_edit = 2131365056;
    public static final int view_offset_helper = 2131365059;
    public static final int view_overlay = 2131365060;
    public static final int view_selected_photo_item = 2131365064;
    public static final int view_top = 2131365068;
    public static final int view_top_cover = 2131365069;
    public static final int view_transition = 2131365070;
    /**
     * The four view_tree_ names are consecutive, 2131365071 to 2131365074. Because values rise
     * strictly, each is distinct from every other key in the list, which a tag key needs so one
     * stored value does not overwrite another.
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
    public static final int vp_pi_fj_overview = 2131365090;
    public static final int vp_pi_list = 2131365091;
    public static final int vs_op = 2131365098;
    public static final int vs_op_sub = 2131365099;
    /**
     * web_view (2131365103) sorts just before webview (2131365104) because '_' (95) is below 'v'
     * (118). They are different ids, and a lookup must match the spelling in the layout.
     */
    public static final int web_view = 2131365103;
    public static final int webview = 2131365104;
    public static final int west = 2131365106;
    public static final int with_icon = 2131365110;
    public static final int withinBounds = 2131365111;
    /**
     * wrap is the prefix of wrap_content, which is the prefix of wrap_content_constrained, so the
     * three take 2131365112, 2131365113 and 2131365114 in that order.
     */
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
     * year (2131365132) is the largest value in the list, 3339 above BOTTOM_END (2131361793). The
     * list holds far fewer names than that span, which confirms the gaps between neighbours.
     */
    public static final int year = 2131365132;

    /**
     * Private and empty, since the class exposes only static constants; no instance can be created
     * from outside, and none is needed to read a field.
     */
    private id() {
    }
    }
    /*
     * Maps each string entry name to a fixed int handle, one public static final field per entry, with
     * no methods and no mutable state. Callers pass these ints where Android expects a string resource
     * id, such as Context.getString or Resources.getString, and get the text back from that lookup.
     * The field holds only the int, never the text itself. Fields are listed in code-point order of
     * their names, and the values rise strictly in that same order, so no two fields share a value.
     */
    /**
     * Every field is static final with a constant initializer, which makes it a compile-time constant:
     * javac copies the number into each class that reads it. A changed value here does not reach
     * callers until they are recompiled. The same property lets these fields serve as case labels in a
     * switch over an id, and because all values differ, such a switch never gets a duplicate label.
     */
    public static final class string {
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
  private string() {}
    }
    /*
     * Holds three int handles for XML resources, as compile-time constants copied into callers.
     */
    public static final class xml {
  public static final int file_paths = 0x7f160000;

  public static final int network_security_config = 0x7f160001;

  public static final int util_code_provider_paths = 0x7f160004;

  private xml() {}
    }
    public static final class attr {
        public static final int circleProgress = 0x7f010374;
        public static final int circleProgressBackground = 0x7f010375;
        public static final int circleThickness = 0x7f010376;
        public static final int circleUnderBackground = 0x7f010377;
        public static final int progress = 0x7f010380;
        public static final int progressBackground = 0x7f010381;
        public static final int thickness = 0x7f010382;
        public static final int underBackground = 0x7f010383;
    }
    public static final class color {
        public static final int common_item_editable_color = 0x7f050008;
        public static final int hint_red = 0x7f050013;
        public static final int hint_text_color = 0x7f050014;
        public static final int main_color = 0x7f050016;
        public static final int text_normal_color = 0x7f05001b;
    }
    public static final class layout {
        public static final int activity_add_batch_ebs = 0x7f0d0002;
        public static final int rv_xml_var_group_item = 0x7f0df000;
        public static final int rv_xml_var_title_item = 0x7f0df001;
        public static final int activity_add_batch_wbs = 0x7f0d0003;
        public static final int activity_add_inspection = 0x7f0d0005;
        public static final int activity_add_knowledge = 0x7f0d0006;
        public static final int activity_add_supervision_inspection = 0x7f0d000c;
        public static final int activity_approval = 0x7f0d0012;
        public static final int activity_choose_batch = 0x7f0d0020;
        public static final int activity_edit_inspection = 0x7f0d0051;
        public static final int activity_edit_watermark = 0x7f0d0057;
        public static final int activity_grid_graph = 0x7f0d0068;
        public static final int activity_inspection_detail = 0x7f0d006a;
        public static final int activity_knowledge_manage = 0x7f0d006c;
        public static final int activity_pi_ebs_tree = 0x7f0d0090;
        public static final int activity_pi_fj_form_xml = 0x7f0d0091;
        public static final int activity_pi_fj_overview = 0x7f0d0092;
        public static final int activity_pi_form_xml_var_group = 0x7f0d0093;
        public static final int activity_pi_form_xml_var_title = 0x7f0dfd00;
        public static final int activity_pi_list = 0x7f0d0095;
        public static final int activity_pi_main = 0x7f0d0096;
        public static final int activity_pi_wbs_tree = 0x7f0d0097;
        public static final int activity_supervision_inspection_detail = 0x7f0d00c2;
        public static final int activity_view_bim = 0x7f0d00c9;
        public static final int dialog_fragment_choose_back_node = 0x7f0d00e6;
        public static final int dialog_fragment_choose_batch = 0x7f0d00e7;
        public static final int dialog_fragment_choose_candidate_users = 0x7f0d00e8;
        public static final int dialog_fragment_choose_component_type = 0x7f0d00e9;
        public static final int dialog_fragment_choose_form4advanced = 0x7f0d00ea;
        public static final int dialog_fragment_choose_form4sign = 0x7f0d00eb;
        public static final int dialog_fragment_choose_form4xml = 0x7f0d00ec;
        public static final int dialog_fragment_choose_inspection_form = 0x7f0d00ed;
        public static final int dialog_fragment_form_choose_option = 0x7f0d00ee;
        public static final int dialog_fragment_form_group_tip = 0x7f0d00ef;
        public static final int fragment_pi_list = 0x7f0d012d;
        public static final int header_attachment_pi = 0x7f0d0146;
        public static final int header_inspection = 0x7f0d0148;
        public static final int rv_batch_status_item = 0x7f0d020d;
        public static final int rv_bim_item = 0x7f0d020e;
        public static final int rv_choose_candidate_users_item = 0x7f0d020f;
        public static final int rv_choose_component_item = 0x7f0d0210;
        public static final int rv_choose_form4advanced_item = 0x7f0d0211;
        public static final int rv_knowledge_item = 0x7f0d021a;
        public static final int rv_pi_list_item = 0x7f0d021e;
        public static final int rv_text_group_edit_item = 0x7f0d0223;
        public static final int rv_text_group_item = 0x7f0d0224;
        public static final int rv_tree_item = 0x7f0d0225;
        public static final int rv_watermark_attachment_item = 0x7f0d0226;
        public static final int rv_wbs_item = 0x7f0d0227;
        public static final int rv_xml_date_item = 0x7f0d0228;
        public static final int rv_xml_group_item = 0x7f0d0229;
        public static final int rv_xml_hidden_item = 0x7f0d022a;
        public static final int rv_xml_image_item = 0x7f0d022b;
        public static final int rv_xml_option_item = 0x7f0d022c;
        public static final int rv_xml_text_group_item = 0x7f0d022d;
        public static final int rv_xml_text_item = 0x7f0d022e;
        public static final int view_approval_data = 0x7f0d025b;
        public static final int view_media = 0x7f0d026e;
    }
    public static final class styleable {
        public static final int[] CirclePercentageView = { 0x7f010374, 0x7f010375, 0x7f010376, 0x7f010377 };
        public static final int CirclePercentageView_circleProgress = 0;
        public static final int CirclePercentageView_circleProgressBackground = 1;
        public static final int CirclePercentageView_circleThickness = 2;
        public static final int CirclePercentageView_circleUnderBackground = 3;
        public static final int[] PercentageView = { 0x7f010380, 0x7f010381, 0x7f010382, 0x7f010383 };
        public static final int PercentageView_progress = 0;
        public static final int PercentageView_progressBackground = 1;
        public static final int PercentageView_thickness = 2;
        public static final int PercentageView_underBackground = 3;
    }
}
