package com.selroria.bimview4phone;

public final class R {
    /**
     * Holds one int constant per drawable resource name; callers pass these to the platform's resource
     * lookups instead of using names at run time. Every field is static final with a literal value, so
     * each is a compile-time constant: the Java compiler copies the number into every class that reads
     * it. If a value here changes, every class that uses it must be recompiled along with this one, or
     * it keeps the old number and loads the wrong drawable or none.
     */
    public static final class drawable {
    /**
     * The private constructor, with the final class, means the class cannot be instantiated or
     * subclassed; it serves only as a namespace for the constants.
     */
    private drawable() {
    }

    /**
     * Each value follows the platform's resource ID layout: a package byte, a type byte, then a
     * 16-bit entry index. Worked example: 2131230760 is 0x7F080028, so the package byte is 0x7F,
     * the type byte is 0x08 and the entry index is 0x28, which is 40. Every field in this class
     * shares the 0x7F08 prefix, which is 2131230720, so the entry index is the value minus
     * 2131230720. Because the top byte is 0x7F, the sign bit is clear and every value is positive.
     * None of them is 0, which the platform treats as "no resource".
     */
    public static final int _app_desc_myluban = 2131230760;
    public static final int _app_name = 2131230761;
    public static final int _ic_iworks_login_bg = 2131230762;
    public static final int _ic_launcher_entp = 2131230763;
    public static final int _notifi_ic_iworks_entp = 2131230764;
    /**
     * All name prefixes draw from one numbering run, so the number alone does not show which group
     * a drawable belongs to. No two fields share a value, and all are constant expressions, so
     * they can be used together as case labels in one switch.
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
    public static final int add_attachment_iv = 2131230844;
    public static final int add_patrol_log_selector = 2131230845;
    public static final int add_photo_normal_boss = 2131230846;
    public static final int add_signature_help_shape = 2131230847;
    public static final int add_signature_normal = 2131230848;
    public static final int add_signature_pressed = 2131230849;
    public static final int add_signature_selector = 2131230850;
    public static final int add_state_click = 2131230851;
    public static final int add_state_normal = 2131230852;
    public static final int add_state_selector = 2131230853;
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
    public static final int arr_right_title = 2131230871;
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
    /**
     * The numbering is not contiguous. It jumps from 2131230899 to 2131230903, and the values in
     * between are not fields of this class. Never derive one drawable ID by adding an offset to
     * another; always refer to the named field.
     */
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
     * Here the run jumps by 24, from 2131230920 to 2131230944. Code that walks a range of IDs with
     * a loop counter would land on values that no field here names.
     */
    public static final int btn_add_defect_normal = 2131230944;
    public static final int btn_checkbox_checked_mtrl = 2131230945;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static final int btn_checkbox_unchecked_mtrl = 2131230947;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    public static final int btn_del_record = 2131230949;
    public static final int btn_del_record_click = 2131230950;
    public static final int btn_edit_tag = 2131230951;
    public static final int btn_get_verification_code_text_bg = 2131230952;
    public static final int btn_offline_bim_normal_shape = 2131230954;
    public static final int btn_offline_bim_pressed_shape = 2131230955;
    public static final int btn_offline_bim_selector = 2131230956;
    public static final int btn_playa = 2131230958;
    public static final int btn_playb = 2131230959;
    public static final int btn_playc = 2131230960;
    public static final int btn_proj_info_selector = 2131230961;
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
    public static final int camera_monitor_model_normal = 2131230984;
    public static final int camera_monitor_model_pressed = 2131230985;
    public static final int camera_monitor_model_selector = 2131230986;
    public static final int camera_monitor_move_auto_normal = 2131230987;
    public static final int camera_monitor_move_auto_pressed = 2131230988;
    public static final int camera_monitor_move_auto_selector = 2131230989;
    public static final int camera_monitor_move_bottom_left_normal = 2131230990;
    public static final int camera_monitor_move_bottom_left_pressed = 2131230991;
    public static final int camera_monitor_move_bottom_left_selector = 2131230992;
    public static final int camera_monitor_move_bottom_normal = 2131230993;
    public static final int camera_monitor_move_bottom_pressed = 2131230994;
    public static final int camera_monitor_move_bottom_right_normal = 2131230995;
    public static final int camera_monitor_move_bottom_right_pressed = 2131230996;
    public static final int camera_monitor_move_bottom_right_selector = 2131230997;
    public static final int camera_monitor_move_bottom_selector = 2131230998;
    public static final int camera_monitor_move_left_normal = 2131230999;
    public static final int camera_monitor_move_left_pressed = 2131231000;
    public static final int camera_monitor_move_left_selector = 2131231001;
    public static final int camera_monitor_move_normal = 2131231002;
    public static final int camera_monitor_move_pressed = 2131231003;
    public static final int camera_monitor_move_right_normal = 2131231004;
    public static final int camera_monitor_move_right_pressed = 2131231005;
    public static final int camera_monitor_move_right_selector = 2131231006;
    public static final int camera_monitor_move_selector = 2131231007;
    public static final int camera_monitor_move_top_left_normal = 2131231008;
    public static final int camera_monitor_move_top_left_pressed = 2131231009;
    public static final int camera_monitor_move_top_left_selector = 2131231010;
    public static final int camera_monitor_move_top_normal = 2131231011;
    public static final int camera_monitor_move_top_pressed = 2131231012;
    public static final int camera_monitor_move_top_right_normal = 2131231013;
    public static final int camera_monitor_move_top_right_pressed = 2131231014;
    public static final int camera_monitor_move_top_right_selector = 2131231015;
    public static final int camera_monitor_move_top_selector = 2131231016;
    public static final int camera_monitor_name_bg_shape = 2131231017;
    public static final int camera_monitor_operate_bg = 2131231018;
    public static final int camera_monitor_operate_bg_shape = 2131231019;
    public static final int camera_monitor_zoom_in_normal = 2131231020;
    public static final int camera_monitor_zoom_in_pressed = 2131231021;
    public static final int camera_monitor_zoom_in_selector = 2131231022;
    public static final int camera_monitor_zoom_out_normal = 2131231023;
    public static final int camera_monitor_zoom_out_pressed = 2131231024;
    public static final int camera_monitor_zoom_out_selector = 2131231025;
    public static final int cameramonitor_open_model_tv_shape = 2131231026;
    public static final int cameramonitor_retry_tv_shape = 2131231027;
    public static final int cancle_click = 2131231028;
    public static final int cancle_down_doc_select = 2131231029;
    public static final int cancle_nor = 2131231030;
    public static final int cbtn_comp_check_all = 2131231031;
    public static final int cbtn_comp_check_close = 2131231032;
    public static final int cbtn_comp_check_open = 2131231033;
    public static final int cbtn_comp_enter_model = 2131231034;
    public static final int cbtn_comp_query_consumption = 2131231035;
    public static final int cbtn_comp_query_info = 2131231036;
    public static final int cbtn_comp_query_state = 2131231037;
    public static final int cbtn_comp_uncheck_all = 2131231038;
    public static final int change_clarity_shape = 2131231039;
    public static final int check = 2131231041;
    /**
     * Two gaps in a row: 2131231041 to 2131231052, then 2131232052 to 2131231058. Neighbouring
     * names in this listing are not neighbouring IDs.
     */
    public static final int check_some = 2131231052;
    public static final int choose_contact_tab_txt_selector = 2131231058;
    public static final int clear_ic = 2131231059;
    public static final int clear_ic_press = 2131231060;
    public static final int collaboration_read_status_shape = 2131231061;
    public static final int collaboration_tag_shape = 2131231062;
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
    public static final int common_rounded_rectangle_btn_purple_normal = 2131231078;
    public static final int common_rounded_rectangle_btn_purple_pressed = 2131231079;
    public static final int common_rounded_rectangle_btn_purple_selector = 2131231080;
    public static final int common_rounded_rectangle_btn_white_normal = 2131231081;
    public static final int common_rounded_rectangle_btn_white_pressed = 2131231082;
    public static final int common_rounded_rectangle_btn_white_selector = 2131231083;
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
    public static final int comp_consumption_bubble = 2131231096;
    public static final int comp_doc_bubble = 2131231097;
    public static final int comp_info_bubble = 2131231098;
    public static final int comp_list_check = 2131231099;
    public static final int comp_list_uncheck = 2131231100;
    public static final int comp_materials_bubble = 2131231101;
    public static final int comp_problem_bubble = 2131231102;
    public static final int comp_size_bg = 2131231103;
    public static final int comp_state_bubble = 2131231104;
    public static final int comp_workflow_bubble = 2131231105;
    public static final int consumption_num_color = 2131231107;
    public static final int consumption_operaterecord_icon = 2131231108;
    public static final int consumption_type_artificial_ic = 2131231109;
    public static final int consumption_type_material_ic = 2131231110;
    public static final int consumption_type_mechanical_depreciation_ic = 2131231111;
    public static final int consumption_type_mechanical_leasing_ic = 2131231112;
    public static final int corner_hollow_purple_shape = 2131231113;
    public static final int corner_hollow_white_shape = 2131231114;
    public static final int darkdenim3 = 2131231115;
    public static final int def_gif_bg = 2131231116;
    public static final int default_camera_monitor_pic = 2131231117;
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
    public static final int doc_cancle_all_click = 2131231158;
    public static final int doc_cancle_all_nor = 2131231159;
    public static final int doc_delet_click = 2131231160;
    public static final int doc_delet_nor = 2131231161;
    public static final int doc_download_pb = 2131231162;
    public static final int doc_folder_ic = 2131231163;
    public static final int doc_manage_cancle_selector = 2131231164;
    public static final int doc_manage_delect_selector = 2131231165;
    public static final int doc_manage_select_selector = 2131231166;
    public static final int doc_selecte_all_click = 2131231167;
    public static final int doc_selecte_all_nor = 2131231168;
    public static final int dot_focused = 2131231169;
    public static final int dot_normal = 2131231170;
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
    public static final int edit_popwin_btn_normal_shape = 2131231198;
    public static final int edit_popwin_btn_pressed_shape = 2131231199;
    public static final int edit_popwin_btn_selector = 2131231200;
    /**
     * Within each group, IDs rise in the character order of the names, not by the numeric value of
     * a suffix. For example, emoji_0023 and emoji_002a_20e3 come before emoji_0030 because the
     * character 2 sorts before the character 3. Code that needs these in a fixed sequence should
     * keep its own ordered list of the field references rather than rely on numeric adjacency.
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
    public static final int exo_controls_fastforward = 2131231294;
    public static final int exo_controls_fullscreen_enter = 2131231295;
    public static final int exo_controls_fullscreen_exit = 2131231296;
    public static final int exo_controls_next = 2131231297;
    public static final int exo_controls_pause = 2131231298;
    public static final int exo_controls_play = 2131231299;
    public static final int exo_controls_previous = 2131231300;
    public static final int exo_controls_repeat_all = 2131231301;
    public static final int exo_controls_repeat_off = 2131231302;
    public static final int exo_controls_repeat_one = 2131231303;
    public static final int exo_controls_rewind = 2131231304;
    public static final int exo_controls_shuffle_off = 2131231305;
    public static final int exo_controls_shuffle_on = 2131231306;
    public static final int exo_controls_vr = 2131231307;
    public static final int exo_edit_mode_logo = 2131231308;
    public static final int exo_ic_audiotrack = 2131231309;
    public static final int exo_ic_check = 2131231310;
    public static final int exo_ic_chevron_left = 2131231311;
    public static final int exo_ic_chevron_right = 2131231312;
    public static final int exo_ic_default_album_image = 2131231313;
    public static final int exo_ic_forward = 2131231314;
    public static final int exo_ic_fullscreen_enter = 2131231315;
    public static final int exo_ic_fullscreen_exit = 2131231316;
    public static final int exo_ic_pause_circle_filled = 2131231317;
    public static final int exo_ic_play_circle_filled = 2131231318;
    public static final int exo_ic_rewind = 2131231319;
    public static final int exo_ic_settings = 2131231320;
    public static final int exo_ic_skip_next = 2131231321;
    public static final int exo_ic_skip_previous = 2131231322;
    public static final int exo_ic_speed = 2131231323;
    public static final int exo_ic_subtitle_off = 2131231324;
    public static final int exo_ic_subtitle_on = 2131231325;
    public static final int exo_icon_circular_play = 2131231326;
    public static final int exo_icon_fastforward = 2131231327;
    public static final int exo_icon_fullscreen_enter = 2131231328;
    public static final int exo_icon_fullscreen_exit = 2131231329;
    public static final int exo_icon_next = 2131231330;
    public static final int exo_icon_pause = 2131231331;
    public static final int exo_icon_play = 2131231332;
    public static final int exo_icon_previous = 2131231333;
    public static final int exo_icon_repeat_all = 2131231334;
    public static final int exo_icon_repeat_off = 2131231335;
    public static final int exo_icon_repeat_one = 2131231336;
    public static final int exo_icon_rewind = 2131231337;
    public static final int exo_icon_shuffle_off = 2131231338;
    public static final int exo_icon_shuffle_on = 2131231339;
    public static final int exo_icon_stop = 2131231340;
    public static final int exo_icon_vr = 2131231341;
    public static final int exo_notification_fastforward = 2131231342;
    public static final int exo_notification_next = 2131231343;
    public static final int exo_notification_pause = 2131231344;
    public static final int exo_notification_play = 2131231345;
    public static final int exo_notification_previous = 2131231346;
    public static final int exo_notification_rewind = 2131231347;
    public static final int exo_notification_small_icon = 2131231348;
    public static final int exo_notification_stop = 2131231349;
    public static final int exo_rounded_rectangle = 2131231350;
    public static final int exo_styled_controls_audiotrack = 2131231351;
    public static final int exo_styled_controls_check = 2131231352;
    public static final int exo_styled_controls_fastforward = 2131231353;
    public static final int exo_styled_controls_fullscreen_enter = 2131231354;
    public static final int exo_styled_controls_fullscreen_exit = 2131231355;
    public static final int exo_styled_controls_next = 2131231356;
    public static final int exo_styled_controls_overflow_hide = 2131231357;
    public static final int exo_styled_controls_overflow_show = 2131231358;
    public static final int exo_styled_controls_pause = 2131231359;
    public static final int exo_styled_controls_play = 2131231360;
    public static final int exo_styled_controls_previous = 2131231361;
    public static final int exo_styled_controls_repeat_all = 2131231362;
    public static final int exo_styled_controls_repeat_off = 2131231363;
    public static final int exo_styled_controls_repeat_one = 2131231364;
    public static final int exo_styled_controls_rewind = 2131231365;
    public static final int exo_styled_controls_settings = 2131231366;
    public static final int exo_styled_controls_shuffle_off = 2131231367;
    public static final int exo_styled_controls_shuffle_on = 2131231368;
    public static final int exo_styled_controls_speed = 2131231369;
    public static final int exo_styled_controls_subtitle_off = 2131231370;
    public static final int exo_styled_controls_subtitle_on = 2131231371;
    public static final int exo_styled_controls_vr = 2131231372;
    /**
     * Every extension in this run has a second field under the file_format_ prefix further down,
     * with a different ID. For example, file_3gp is 2131231374 and file_format_3gp is 2131231395.
     * Code that maps an extension to an icon must use one prefix consistently; mixing the two
     * selects different drawables.
     */
    public static final int file_3gp = 2131231374;
    public static final int file_7z = 2131231375;
    public static final int file_asf = 2131231376;
    public static final int file_avi = 2131231377;
    public static final int file_bmp = 2131231378;
    public static final int file_bzip2 = 2131231379;
    public static final int file_dat = 2131231380;
    /**
     * This name is spelled file_defult, and the pair for unmatched types below is
     * file_format_other. Use the names exactly as written here. A reference to any other spelling
     * does not compile against this class.
     */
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
    public static final int flow_patrol_shape = 2131231499;
    public static final int full_rounded_btn_ripple = 2131231501;
    public static final int full_rounded_btn_shape = 2131231502;
    public static final int function1 = 2131231503;
    public static final int function2 = 2131231504;
    public static final int function3 = 2131231505;
    public static final int function4 = 2131231506;
    public static final int graph_show_control_selector = 2131231511;
    public static final int help = 2131231513;
    public static final int hint_content_empty = 2131231514;
    public static final int hint_content_empty_camera = 2131231515;
    public static final int hint_data_empty = 2131231516;
    public static final int hint_empty = 2131231517;
    public static final int hint_error = 2131231518;
    public static final int hint_net_error = 2131231519;
    public static final int home_horizontal_list_item_selector = 2131231520;
    public static final int ibtn_area_operate = 2131231521;
    public static final int ibtn_circle_bg_shape = 2131231522;
    public static final int ibtn_edit = 2131231523;
    public static final int ibtn_single_operate = 2131231524;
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
    public static final int ic_current_state_click = 2131231567;
    public static final int ic_current_state_normal = 2131231568;
    public static final int ic_current_state_selector = 2131231569;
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
    public static final int ic_empty_current_state = 2131231614;
    public static final int ic_empty_state = 2131231615;
    public static final int ic_enter_dwglist = 2131231616;
    public static final int ic_fangjian_pressed = 2131231624;
    public static final int ic_graph_comp_mode = 2131231629;
    public static final int ic_graph_defult_viewport = 2131231630;
    public static final int ic_graph_part_mode = 2131231631;
    public static final int ic_group_avatar = 2131231632;
    public static final int ic_guide_one = 2131231633;
    public static final int ic_guide_three = 2131231634;
    public static final int ic_guide_two = 2131231635;
    public static final int ic_highlight = 2131231637;
    public static final int ic_iworks_welcome_bg = 2131231638;
    public static final int ic_keyboard_black_24dp = 2131231639;
    public static final int ic_life_cycle_click = 2131231646;
    public static final int ic_life_cycle_normal = 2131231647;
    public static final int ic_life_cycle_selector = 2131231648;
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
    public static final int ic_mine_attention = 2131231667;
    public static final int ic_mine_dynamic = 2131231668;
    public static final int ic_mine_offline = 2131231669;
    public static final int ic_mine_service = 2131231670;
    public static final int ic_mine_setting = 2131231671;
    public static final int ic_mine_todo = 2131231672;
    public static final int ic_mine_upload = 2131231673;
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
    public static final int ic_mulsearchtype_dept = 2131231692;
    public static final int ic_mulsearchtype_proj = 2131231693;
    public static final int ic_myluban_web_login = 2131231694;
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
    public static final int ic_share_platform_qq = 2131231760;
    public static final int ic_share_platform_shortmessage = 2131231761;
    public static final int ic_share_platform_wechat = 2131231762;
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
    public static final int icon_camera = 2131231798;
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
    public static final int input_areas_bg = 2131231859;
    public static final int item_toggle_edit_bg_shape = 2131231860;
    public static final int item_toggle_edit_bg_shape_checked = 2131231861;
    public static final int iv_add_log_click = 2131231863;
    public static final int iv_add_log_normal = 2131231864;
    public static final int iv_arrow_down_small = 2131231867;
    public static final int iv_arrow_right_normal = 2131231868;
    public static final int iv_arrow_right_pressed = 2131231869;
    public static final int iv_arrow_up_small = 2131231870;
    public static final int iv_camera_monitor_disconnect = 2131231872;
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
    public static final int iv_co_trouble_element_normal = 2131231884;
    public static final int iv_co_trouble_element_pressed = 2131231885;
    public static final int iv_co_trouble_element_selector = 2131231886;
    public static final int iv_conn_modle_click = 2131231887;
    public static final int iv_conn_modle_normal = 2131231888;
    public static final int iv_conn_modle_selector = 2131231889;
    public static final int iv_delete_click = 2131231890;
    public static final int iv_delete_normal = 2131231891;
    public static final int iv_delete_selector = 2131231892;
    public static final int iv_emoji_selector = 2131231893;
    public static final int iv_file_status_waiting = 2131231894;
    public static final int iv_keyboard_selector = 2131231895;
    public static final int iv_locate_co_ic = 2131231896;
    public static final int iv_locate_graph_ic = 2131231897;
    public static final int iv_patrol_error = 2131231899;
    public static final int iv_patrol_pass = 2131231900;
    public static final int iv_patrol_state_overdue = 2131231901;
    public static final int iv_patrol_state_ready = 2131231902;
    public static final int iv_patrol_task = 2131231903;
    public static final int iv_photos_selector = 2131231904;
    public static final int iv_proj_info_click = 2131231917;
    public static final int iv_proj_info_normal = 2131231918;
    public static final int iv_rich_item_history = 2131231919;
    public static final int iv_sort_asc = 2131231920;
    public static final int iv_sort_desc = 2131231921;
    public static final int iv_tip = 2131231923;
    public static final int iv_today_click = 2131231924;
    public static final int iv_today_normal = 2131231925;
    public static final int iv_topbar_back_normal = 2131231926;
    public static final int iv_topbar_back_pressed = 2131231927;
    public static final int iv_topic_top = 2131231928;
    public static final int iv_uploading = 2131231929;
    public static final int iv_user_add = 2131231930;
    public static final int iworks_function1 = 2131231931;
    public static final int iworks_function2 = 2131231932;
    public static final int iworks_function3 = 2131231933;
    public static final int iworks_function4 = 2131231934;
    public static final int keyboard_background_holo = 2131231935;
    public static final int laser_bg = 2131231936;
    public static final int loading = 2131231955;
    public static final int loading_bg = 2131231956;
    public static final int loading_jd = 2131231957;
    public static final int logo_qq = 2131231958;
    public static final int logo_shortmessage = 2131231959;
    public static final int logo_wechat = 2131231960;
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
    public static final int mine_top_bg = 2131231987;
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
    public static final int multiple_btn = 2131232028;
    public static final int navigation_empty_icon = 2131232029;
    public static final int new_function_dot = 2131232030;
    public static final int new_function_dot2 = 2131232031;
    public static final int new_version_notif = 2131232032;
    public static final int newfunction_guide_attention = 2131232033;
    public static final int newfunction_guide_brokenline_tasklist = 2131232034;
    public static final int newfunction_guide_cancel_attention = 2131232035;
    public static final int newfunction_guide_dep_shape = 2131232036;
    public static final int newfunction_guide_iknow = 2131232037;
    public static final int newfunction_guide_mineattention = 2131232038;
    public static final int newfunction_guide_select_enterprice_shape = 2131232039;
    public static final int newfunction_guide_sethead = 2131232040;
    public static final int newfunction_sideslip_gesture = 2131232041;
    /**
     * The field named none holds a real, nonzero ID, 2131232047. Comparing an ID with this field
     * is not the same test as comparing it with 0, the platform's "no resource" value.
     */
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
    public static final int patrol_today_selector = 2131232101;
    public static final int patroltask_tag_shape = 2131232102;
    public static final int pdf_font_size_seek_bar_background = 2131232103;
    public static final int pdf_font_size_seek_bar_thumb = 2131232104;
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
    public static final int popwindow_dept_detail = 2131232122;
    public static final int popwindow_doc_detail = 2131232123;
    public static final int popwindow_filter = 2131232124;
    public static final int popwindow_list_cusp = 2131232125;
    public static final int popwindow_list_cusp_down = 2131232126;
    public static final int popwindow_list_item_selector = 2131232127;
    public static final int popwindow_node_detail = 2131232128;
    public static final int popwindow_show_control = 2131232129;
    public static final int pro_fr = 2131232130;
    public static final int pro_sc = 2131232131;
    public static final int process_item_checkbox_check = 2131232134;
    public static final int process_item_checkbox_uncheck = 2131232135;
    /**
     * The run jumps by 39 here, from 2131232135 to 2131232174.
     */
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
    public static final int root_node = 2131232544;
    public static final int round_rectangle_shadow_bg = 2131232546;
    public static final int sample_footer_loading = 2131232547;
    public static final int sample_footer_loading_progress = 2131232548;
    public static final int scan_hit_text_bg = 2131232549;
    public static final int scrollbar_vertical_thumb = 2131232550;
    public static final int search = 2131232551;
    public static final int search_bg_shape = 2131232552;
    public static final int secondary_btn_normal_shape = 2131232554;
    public static final int secondary_btn_pressed_shape = 2131232555;
    public static final int secondary_btn_selector = 2131232556;
    /**
     * The run jumps from 2131232556 to 2131232567. This is another reason not to do arithmetic
     * between these constants.
     */
    public static final int seek_progress = 2131232567;
    public static final int seek_thumb = 2131232568;
    public static final int seekbar_backgroud = 2131232569;
    public static final int seekbar_thumb = 2131232570;
    public static final int selector_menu_popupwindow_item = 2131232574;
    public static final int selector_pickerview_btn = 2131232575;
    public static final int selector_searchtype_textcolor = 2131232576;
    public static final int selector_two_column_list_item = 2131232579;
    public static final int setting_download_limit_ic = 2131232580;
    public static final int setting_user_head_bg = 2131232584;
    public static final int setting_user_head_default = 2131232585;
    public static final int shadow_problem_item_bg = 2131232586;
    public static final int shape_camera_monitor_topbar_bg = 2131232588;
    public static final int shape_dotted_box_item = 2131232589;
    public static final int shape_guide_dot = 2131232594;
    public static final int shape_guide_dot_click = 2131232595;
    public static final int shape_need_sign = 2131232598;
    public static final int shape_not_need_sign = 2131232599;
    public static final int shape_patrol_month_select = 2131232601;
    public static final int shape_record_window = 2131232603;
    public static final int shape_two_column_list_item_normal = 2131232606;
    public static final int shape_two_column_list_item_pressed = 2131232607;
    public static final int share_platform_bg_shape = 2131232609;
    public static final int show_projdoc_info = 2131232610;
    public static final int show_projdoc_info_press = 2131232611;
    public static final int show_projdoc_info_selector = 2131232612;
    public static final int slide_up_reminder = 2131232613;
    /**
     * This is the largest jump in the listing: 46 values, from 2131232613 to 2131232659.
     */
    public static final int stat_sys_third_app_notify = 2131232659;
    public static final int state_del_click = 2131232660;
    public static final int state_del_normal = 2131232661;
    public static final int state_del_selector = 2131232662;
    public static final int state_edit_click = 2131232663;
    public static final int state_edit_normal = 2131232664;
    public static final int state_edit_selector = 2131232665;
    public static final int state_finish_click = 2131232666;
    public static final int state_finish_normal = 2131232667;
    public static final int state_finish_selector = 2131232668;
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
    public static final int topbar_calendar_normal = 2131232710;
    public static final int topbar_calendar_pressed = 2131232711;
    public static final int topbar_calendar_selector = 2131232712;
    public static final int topbar_complete_normal = 2131232716;
    public static final int topbar_complete_pressed = 2131232717;
    public static final int topbar_complete_selector = 2131232718;
    public static final int topbar_consumption_edit_normal = 2131232719;
    public static final int topbar_consumption_edit_pressed = 2131232720;
    public static final int topbar_consumption_edit_selector = 2131232721;
    public static final int topbar_consumption_record_normal = 2131232722;
    public static final int topbar_consumption_record_pressed = 2131232723;
    public static final int topbar_consumption_record_selector = 2131232724;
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
    public static final int topbar_light_off_normal = 2131232744;
    public static final int topbar_light_off_pressed = 2131232745;
    public static final int topbar_light_off_selector = 2131232746;
    public static final int topbar_light_on_normal = 2131232747;
    public static final int topbar_light_on_pressed = 2131232748;
    public static final int topbar_light_on_selector = 2131232749;
    public static final int topbar_more_normal = 2131232750;
    public static final int topbar_more_operate = 2131232751;
    public static final int topbar_more_operate_hor = 2131232752;
    public static final int topbar_more_pressed = 2131232753;
    public static final int topbar_more_selector = 2131232754;
    public static final int topbar_part_load_normal_c = 2131232755;
    public static final int topbar_part_load_pressed_c = 2131232756;
    public static final int topbar_part_load_selector_c = 2131232757;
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
    public static final int topbar_sgd_normal1 = 2131232776;
    public static final int topbar_sgd_normal2 = 2131232777;
    public static final int topbar_sgd_pressed1 = 2131232778;
    public static final int topbar_sgd_pressed2 = 2131232779;
    public static final int topbar_sgd_selector1 = 2131232780;
    public static final int topbar_sgd_selector2 = 2131232781;
    public static final int topbar_show_filtered_normal_c = 2131232782;
    public static final int topbar_show_filtered_normal_r = 2131232783;
    public static final int topbar_show_filtered_pressed_c = 2131232784;
    public static final int topbar_show_filtered_pressed_r = 2131232785;
    public static final int topbar_show_filtered_selector_c = 2131232786;
    public static final int topbar_show_filtered_selector_r = 2131232787;
    public static final int topbar_show_unfilter_normal_c = 2131232788;
    public static final int topbar_show_unfilter_normal_r = 2131232789;
    public static final int topbar_show_unfilter_pressed_c = 2131232790;
    public static final int topbar_show_unfilter_pressed_r = 2131232791;
    public static final int topbar_show_unfilter_selector_c = 2131232792;
    public static final int topbar_show_unfilter_selector_r = 2131232793;
    public static final int topbar_single_floor_normal_c = 2131232794;
    public static final int topbar_single_floor_pressed_c = 2131232795;
    public static final int topbar_single_floor_selector_c = 2131232796;
    public static final int topbar_under_bg1 = 2131232797;
    public static final int topbar_unfilter_normal1 = 2131232798;
    public static final int topbar_unfilter_normal2 = 2131232799;
    public static final int topbar_unfilter_pressed1 = 2131232800;
    public static final int topbar_unfilter_pressed2 = 2131232801;
    public static final int topbar_unfilter_selector1 = 2131232802;
    public static final int topbar_unfilter_selector2 = 2131232803;
    public static final int tv_clarity_bg_selected = 2131232808;
    public static final int tv_dateselect_alltype_customdate_selector = 2131232809;
    public static final int tv_dateselect_customdate_left_select_shape = 2131232810;
    public static final int tv_dateselect_customdate_left_selector = 2131232811;
    public static final int tv_dateselect_customdate_left_unselect_shape = 2131232812;
    public static final int tv_dateselect_customdate_right_select_shape = 2131232813;
    public static final int tv_dateselect_customdate_right_selector = 2131232814;
    public static final int tv_dateselect_customdate_right_unselect_shape = 2131232815;
    public static final int tv_switch_page_shape = 2131232816;
    /**
     * The character-order rule applies to this group too. The listing goes u1f004, then u1f12,
     * then u1f30f, with rising IDs, even though the suffixes are of different lengths.
     */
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
    /**
     * Names in this u-prefixed group look like some of the emoji_ names above but are separate
     * resources. For example, u1f600 is 2131232875, while emoji_1f600 is 2131231213. Swapping one
     * group's field for the other's changes which drawable loads.
     */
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
    public static final int up_arrow_nor = 2131232970;
    public static final int upload_corner_button_pressed_shape = 2131232973;
    public static final int upload_corner_button_selector = 2131232974;
    public static final int upload_corner_button_text_selector = 2131232975;
    public static final int upload_doc_empty = 2131232976;
    public static final int upload_tab_left_bg_selected_shape = 2131232977;
    public static final int upload_tab_left_bg_selector = 2131232978;
    public static final int upload_tab_right_bg_selected_shape = 2131232979;
    public static final int upload_tab_right_bg_selector = 2131232980;
    public static final int upload_tab_text_selector = 2131232981;
    public static final int upsdk_btn_emphasis_normal_layer = 2131232982;
    public static final int upsdk_cancel_bg = 2131232983;
    public static final int upsdk_cancel_normal = 2131232984;
    public static final int upsdk_cancel_pressed_bg = 2131232985;
    public static final int upsdk_third_download_bg = 2131232986;
    public static final int upsdk_update_all_button = 2131232987;
    public static final int utils_toast_bg = 2131232988;
    public static final int view_rename_bg_shape = 2131232989;
    public static final int view_search_bg = 2131232990;
    public static final int web_login_cancel_txt_color_selector = 2131232991;
    public static final int wheel_bg = 2131232992;
    /**
     * This is the highest value in the class. Worked numbers: 2131232993 is 0x7F0808E1, entry
     * index 2273. The first field is entry 40, so the span is 2234 values. This class lists 1824
     * fields, so 410 values in that span are not named here. The 16-bit entry part has room up to
     * 0xFFFF, which is 65535.
     */
    public static final int wheel_val = 2131232993;
    }
    /*
     * Declares a table of named int identifiers for views, tags and option keywords inside a final
     * class whose private constructor allows no instances, so every use is a static field read. Each
     * field is a static final int set from a literal, which makes it a compile-time constant: Java
     * copies the number into every class that names it, and reading it neither loads nor initializes
     * this class. Nothing here is computed or mutable, and no call order is needed. Values are
     * positive and climb through the list with gaps, so callers should name constants rather than
     * derive one from another by arithmetic.
     */
    /** @noinspection ALL*/
    public static final class id {
  /**
   * At 2131361793 this is the smallest value in the class, and zoom at 2131365135 is the largest.
   * The inclusive span holds 3343 integers but the class has 2220 fields, so 1123 numbers inside
   * it match no name here. Every value is positive, so none can equal -1 (View.NO_ID) or 0. All of
   * them stay about sixteen million below Integer.MAX_VALUE (2147483647), so adding a small offset
   * to one cannot overflow int.
   */
  public static final int BOTTOM_END = 2131361793;
  /**
   * BOTTOM_START is exactly one above BOTTOM_END because the values follow the spelling of the
   * names, where END sorts before START, not any idea of position. Comparing two of these ids with
   * < or > therefore says nothing about what they name. The same ordering puts TOP_START
   * (2131361817) one above TOP_END (2131361816).
   */
  public static final int BOTTOM_START = 2131361794;
  /**
   * The four BaseQuickAdapter_ constants fill the unbroken run 2131361795 to 2131361798. Each is a
   * compile-time constant, so a class that reads one keeps its own copy of the number. If a value
   * here changes, every class compiled against the old value must be recompiled; otherwise it
   * keeps using the old number, and nothing reports an error when it loads.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;
  public static final int BaseQuickAdapter_dragging_support = 2131361796;
  public static final int BaseQuickAdapter_swiping_support = 2131361797;
  public static final int BaseQuickAdapter_viewholder_support = 2131361798;
  public static final int C = 2131361799;
  public static final int CE = 2131361800;
  public static final int EC = 2131361802;
  /**
   * Java names are case-sensitive, so Emoji_GridView (2131361803) is a separate constant from
   * id_gridView (2131362518) and from gridview (2131362430). The three values differ, and a lookup
   * with the wrong one simply targets a different id without any compile error.
   */
  public static final int Emoji_GridView = 2131361803;
  /**
   * FILL (2131361804) and fill (2131362376) differ only in case but are 572 apart. They are two
   * unrelated constants, and because both are plain ints, using one where the other is expected
   * compiles without warning.
   */
  public static final int FILL = 2131361804;
  /**
   * NO_DEBUG sits three above FILL (2131361804 to 2131361807), and the two integers in between
   * match no field of this class. This is one of many gaps showing that the declared values cannot
   * be listed by counting upward from the first one.
   */
  public static final int NO_DEBUG = 2131361807;
  public static final int SC = 2131361808;
  public static final int SCE = 2131361809;
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are the consecutive integers 2131361811 to 2131361813,
   * not separate bits, so OR-ing them does not build a combined flag. SHOW_PATH is even and
   * SHOW_PROGRESS is SHOW_PATH + 1, so SHOW_PATH | SHOW_PROGRESS is just 2131361813 and cannot be
   * told apart from SHOW_PROGRESS alone. Test each one with == instead.
   */
  public static final int SHOW_ALL = 2131361811;
  public static final int SHOW_PATH = 2131361812;
  public static final int SHOW_PROGRESS = 2131361813;
  public static final int STROKE = 2131361814;
  public static final int TOP_END = 2131361816;
  public static final int TOP_START = 2131361817;
  /**
   * Every upper-case name above sorts before the lower-case ones in character order, and the
   * values follow the same order. TOP_START ends the upper-case run at 2131361817, and this first
   * lower-case name starts at 2131361819. Position in the numeric range therefore reflects
   * spelling, not any grouping by screen or feature.
   */
  public static final int ac_iv_search_loading = 2131361819;
  public static final int ac_ll_filter_view = 2131361820;
  public static final int accelerate = 2131361821;
  public static final int acceptButton = 2131361822;
  public static final int accessibility_action_clickable_span = 2131361823;
  /**
   * The 32 accessibility_custom_action_ values run without gaps from 2131361824 to 2131361855, but
   * in the string order of the suffix rather than numeric order. _0 is 2131361824, _1 is
   * 2131361825, and _10 comes next at 2131361826. Computing an action id as
   * accessibility_custom_action_0 + n therefore gives the right constant for n = 0 and 1 alone;
   * for n = 2 it yields _10 instead of _2 (2131361836).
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
   * _2 lands at 2131361836, twelve above _0, because the ten names _10 to _19 sort between _1 and
   * _2. The same thing puts _3 at 2131361847, after _20 to _29. Any table that maps an action
   * number to its id has to list the constants by name rather than by offset.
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
  /**
   * _31 (2131361849) is followed by _4 (2131361850), and the run closes with _9 at 2131361855.
   * Each integer in 2131361824..2131361855 belongs to exactly one of these 32 names. A range check
   * such as lo <= id && id <= hi therefore recognises the whole set, even though the value does
   * not reveal the index within it.
   */
  public static final int accessibility_custom_action_31 = 2131361849;
  public static final int accessibility_custom_action_4 = 2131361850;
  public static final int accessibility_custom_action_5 = 2131361851;
  public static final int accessibility_custom_action_6 = 2131361852;
  public static final int accessibility_custom_action_7 = 2131361853;
  public static final int accessibility_custom_action_8 = 2131361854;
  public static final int accessibility_custom_action_9 = 2131361855;
  /**
   * account (2131361859) is four above the last accessibility action (2131361855), and the three
   * numbers between match no field here. A range test for the action set must stop at 2131361855
   * rather than at the next declared value.
   */
  public static final int account = 2131361859;
  public static final int account_set_function_list = 2131361862;
  public static final int account_set_head_image = 2131361863;
  public static final int account_set_list_function_icon = 2131361864;
  public static final int account_set_list_function_name = 2131361865;
  public static final int account_set_list_second_text = 2131361866;
  public static final int account_set_list_toggle_btn = 2131361867;
  public static final int account_set_parent = 2131361868;
  public static final int account_set_realname = 2131361869;
  public static final int account_set_userName = 2131361870;
  public static final int account_set_user_role = 2131361871;
  /**
   * action, action0, actionDown, actionDownUp and actionUp take 2131361872 to 2131361876 in that
   * order. actionDownUp falls between actionDown and actionUp purely because of spelling, so these
   * values do not describe a down-then-up sequence and should be matched one by one.
   */
  public static final int action = 2131361872;
  public static final int action0 = 2131361873;
  public static final int actionDown = 2131361874;
  public static final int actionDownUp = 2131361875;
  public static final int actionUp = 2131361876;
  /**
   * The seven action_bar_ names occupy 2131361877 to 2131361883 without gaps. Being consecutive
   * does not make them an array: nothing in this class ties one to another, and the shared prefix
   * only groups them in the listing.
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
  /**
   * actions (2131361894) and action (2131361872) differ by one letter and by 22 in value. Because
   * the values are distinct, both are legal case labels in the same switch. Mixing them up
   * therefore produces no compile error, only a branch that does not match the intended id.
   */
  public static final int actions = 2131361894;
  public static final int activity_chooser_view_content = 2131361895;
  public static final int activity_feedback = 2131361896;
  public static final int add = 2131361898;
  public static final int add_photo_layout = 2131361899;
  public static final int alertTitle = 2131361901;
  public static final int aligned = 2131361902;
  public static final int allStates = 2131361904;
  public static final int all_cancle_tv = 2131361905;
  public static final int all_delect_tv = 2131361906;
  public static final int all_select = 2131361907;
  public static final int all_select_tv = 2131361908;
  public static final int allsize_textview = 2131361909;
  /**
   * always is 2131361911, not the small flag MenuItem.SHOW_AS_ACTION_ALWAYS, which is 2. The two
   * share a word but nothing else, so passing this constant where a show-as-action mode is
   * expected would not select that mode.
   */
  public static final int always = 2131361911;
  public static final int androidx_window_activity_scope = 2131361912;
  public static final int animateToEnd = 2131361913;
  public static final int animateToStart = 2131361914;
  public static final int annotType = 2131361915;
  /**
   * antiClockwise (2131361916), clockwise (2131362082), counterclockwise (2131362128),
   * dragAnticlockwise (2131362212) and dragClockwise (2131362213) are five distinct constants. Two
   * spellings for the reverse direction exist side by side, each with its own value, so a
   * comparison has to name the exact constant it expects.
   */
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
  /**
   * back (2131361931), btn_back (2131361967), ibtn_back (2131362495), rc_back (2131363370) and
   * tv_back (2131364308) are five separate ids. View.findViewById returns null when no view in the
   * searched hierarchy carries the requested id, so picking the wrong one of these near-synonyms
   * surfaces as a null result at run time, not as a compile error.
   */
  public static final int back = 2131361931;
  public static final int back_root_tv = 2131361932;
  public static final int barrier = 2131361944;
  public static final int baseline = 2131361945;
  public static final int bestChoice = 2131361948;
  public static final int bianzhi_time_txt = 2131361949;
  public static final int big = 2131361950;
  public static final int big_pic = 2131361951;
  public static final int blocking = 2131361952;
  /**
   * bottom is 2131361954, whereas Gravity.BOTTOM is 80. This constant is an identifier, not a
   * gravity value, so handing it to a gravity setter would not mean bottom alignment.
   */
  public static final int bottom = 2131361954;
  public static final int bottomDivider = 2131361955;
  public static final int bottomVerticalLine = 2131361956;
  public static final int bounce = 2131361957;
  /**
   * bt_retry (2131361961), btn_retry (2131361991) and error_view_retry_btn (2131362296) are three
   * independent ids whose names all mention retry. Each has its own value, so code that handles
   * clicks by comparing the clicked id must list every one it wants to treat as a retry.
   */
  public static final int bt_retry = 2131361961;
  public static final int btnCancel = 2131361962;
  public static final int btnSubmit = 2131361963;
  public static final int btn_add_group = 2131361964;
  public static final int btn_back = 2131361967;
  public static final int btn_cancel_filter = 2131361968;
  public static final int btn_clip = 2131361971;
  public static final int btn_confirm = 2131361972;
  public static final int btn_del_record = 2131361973;
  /**
   * btn_edit_pdf_sign (2131361976) and btn_edit_pdf_signature (2131361977) are adjacent because
   * the shorter name is a prefix of the longer and sorts first. They are still two different ids,
   * and either can be typed by mistake for the other without any compiler complaint.
   */
  public static final int btn_edit_pdf_sign = 2131361976;
  public static final int btn_edit_pdf_signature = 2131361977;
  public static final int btn_feedback_commit = 2131361978;
  public static final int btn_left = 2131361979;
  public static final int btn_more = 2131361980;
  public static final int btn_no_filter = 2131361982;
  /**
   * btn_no_filter (2131361982) and btn_yes_filter (2131362003) are 21 apart, as are
   * btn_no_graph_show (2131361983) and btn_yes_graph_show (2131362004). That equal gap comes from
   * the names sorted between them, so code should not turn a no id into its yes id by adding 21.
   */
  public static final int btn_no_graph_show = 2131361983;
  public static final int btn_offline_task_clear = 2131361984;
  public static final int btn_offline_task_upload = 2131361985;
  public static final int btn_recommend_dept_close = 2131361988;
  public static final int btn_rerecord = 2131361989;
  public static final int btn_reset_filter = 2131361990;
  public static final int btn_retry = 2131361991;
  public static final int btn_right = 2131361992;
  public static final int btn_start_play = 2131361995;
  public static final int btn_submit = 2131361996;
  public static final int btn_text = 2131361998;
  public static final int btn_undo = 2131361999;
  public static final int btn_upload_cancel = 2131362000;
  public static final int btn_web_login_cancel = 2131362001;
  public static final int btn_web_login_confirm = 2131362002;
  public static final int btn_yes_filter = 2131362003;
  public static final int btn_yes_graph_show = 2131362004;
  /**
   * button (2131362005) and buttonPanel (2131362006) are neighbours only because one name extends
   * the other. Neither value is related to the platform's dialog button ids, which are separate
   * constants in android.R.id.
   */
  public static final int button = 2131362005;
  public static final int buttonPanel = 2131362006;
  public static final int bvedt_search = 2131362008;
  public static final int callMeasure = 2131362010;
  public static final int camera_mask = 2131362011;
  public static final int camera_monitor_operate_landscape = 2131362012;
  public static final int camera_monitor_operate_move = 2131362013;
  public static final int camera_monitor_operate_portrait = 2131362014;
  /**
   * cancelAcceptButton, cancelAnnotButton, cancelDeleteButton, cancelMoreButton and cancelSearch
   * form the unbroken run 2131362015 to 2131362019. They are five independent ids that happen to
   * share a prefix, not a mode index.
   */
  public static final int cancelAcceptButton = 2131362015;
  public static final int cancelAnnotButton = 2131362016;
  public static final int cancelDeleteButton = 2131362017;
  public static final int cancelMoreButton = 2131362018;
  public static final int cancelSearch = 2131362019;
  /**
   * cancel_action (2131362020) through cancle_down_btn (2131362026) are seven separate ids.
   * cancel_btn is 2131362022, cancel_button is 2131362023 and cancle_btn is 2131362025; these
   * three names differ by a suffix or by spelling, and each must be referenced exactly as written.
   */
  public static final int cancel_action = 2131362020;
  public static final int cancel_bg = 2131362021;
  public static final int cancel_btn = 2131362022;
  public static final int cancel_button = 2131362023;
  public static final int cancel_imageview = 2131362024;
  public static final int cancle_btn = 2131362025;
  public static final int cancle_down_btn = 2131362026;
  public static final int carryVelocity = 2131362028;
  public static final int catalog_listview = 2131362029;
  public static final int catalog_window = 2131362030;
  public static final int cb_graph_axis_show = 2131362033;
  public static final int cb_selected_photo = 2131362034;
  public static final int cb_switch_extra = 2131362035;
  /**
   * The ten cbtn_ constants run without gaps from cbtn_add (2131362036) to cbtn_up_doc
   * (2131362045). Adding one moves to the next name alphabetically, for example cbtn_add + 1 is
   * cbtn_add_update_commit, which is rarely a meaningful relation, so treat each as standalone.
   */
  public static final int cbtn_add = 2131362036;
  public static final int cbtn_add_update_commit = 2131362037;
  public static final int cbtn_comp_info = 2131362038;
  public static final int cbtn_comp_sel_mode = 2131362039;
  public static final int cbtn_create_co = 2131362040;
  public static final int cbtn_defult_viewport = 2131362041;
  public static final int cbtn_edit = 2131362042;
  public static final int cbtn_part_mode = 2131362043;
  public static final int cbtn_submit = 2131362044;
  public static final int cbtn_up_doc = 2131362045;
  public static final int cedt_search = 2131362047;
  /**
   * center is 2131362048, while Gravity.CENTER is 17. The value identifies something; it does not
   * request centering if passed to a gravity or alignment setter.
   */
  public static final int center = 2131362048;
  /**
   * centerCrop (2131362049) and centerInside (2131362050) are ints, while ImageView.setScaleType
   * takes the ImageView.ScaleType enum. Passing one of these constants there does not compile, so
   * they cannot be confused with scale types by accident in that call.
   */
  public static final int centerCrop = 2131362049;
  public static final int centerInside = 2131362050;
  public static final int cg_colors = 2131362053;
  public static final int chain = 2131362054;
  public static final int chain2 = 2131362055;
  public static final int check_tag_iv = 2131362057;
  /**
   * checkbox (2131362058), checked (2131362060) and unchecked (2131364975) are unrelated constants
   * whose values are over 2900 apart. They are not a boolean pair, and a checked state cannot be
   * read by comparing values.
   */
  public static final int checkbox = 2131362058;
  public static final int checked = 2131362060;
  public static final int chronometer = 2131362066;
  public static final int circle_center = 2131362068;
  public static final int civ_avatar = 2131362069;
  public static final int civ_contact_avatar = 2131362070;
  public static final int civ_operationTypeIcon = 2131362071;
  public static final int civ_selected_cc_user_item = 2131362073;
  public static final int civ_user_avatar = 2131362074;
  public static final int clear_text = 2131362079;
  public static final int clockwise = 2131362082;
  public static final int closest = 2131362083;
  public static final int coil_request_manager = 2131362084;
  public static final int common_vp_photo = 2131362087;
  public static final int comp_location_bar = 2131362088;
  public static final int comp_selected_count_text = 2131362089;
  public static final int component_imgBtn = 2131362092;
  public static final int compress = 2131362093;
  public static final int compressVideoBar = 2131362094;
  public static final int compress_pic = 2131362095;
  public static final int compress_rl = 2131362096;
  public static final int confirm_btn = 2131362097;
  public static final int confirm_button = 2131362098;
  public static final int constraint = 2131362099;
  public static final int consumptionEditRv = 2131362100;
  public static final int contact_group_tv = 2131362101;
  public static final int contact_name_tv = 2131362102;
  public static final int contact_sign_tv = 2131362103;
  public static final int contacts_choose_fragment = 2131362104;
  /**
   * container (2131362105) and content (2131362108) belong to this class and differ from the
   * framework's android.R.id.content. Code looking up the window's root content frame must use the
   * framework constant; using this content returns whichever view in the hierarchy carries this
   * value, or null.
   */
  public static final int container = 2131362105;
  /**
   * Many names share the word content: content (2131362108), flyt_content (2131362402),
   * lnly_content (2131362948), mrl_content (2131363081), rc_content (2131363377), rv_content
   * (2131363743), sv_content (2131364003), tv_content (2131364384) and vp_content (2131365083),
   * among others. Each is a distinct value, so the prefix decides which id a lookup targets.
   */
  public static final int content = 2131362108;
  public static final int contentPanel = 2131362109;
  public static final int content_container = 2131362110;
  public static final int content_layout = 2131362111;
  public static final int content_ptre_lv = 2131362112;
  public static final int content_textview = 2131362113;
  public static final int contiguous = 2131362115;
  public static final int continuousVelocity = 2131362118;
  public static final int control_btn = 2131362119;
  public static final int controls_shadow = 2131362120;
  public static final int controls_wrapper = 2131362121;
  public static final int coordinator = 2131362122;
  public static final int copyTextButton = 2131362123;
  /**
   * cos (2131362124) and sin (2131363922) are identifiers with no numeric meaning. Their values
   * are not angles or coefficients, and nothing in this class links them to java.lang.Math.
   */
  public static final int cos = 2131362124;
  public static final int cotype_tv = 2131362125;
  public static final int countdown_time_receive = 2131362126;
  public static final int countdown_time_send = 2131362127;
  public static final int counterclockwise = 2131362128;
  public static final int cover = 2131362129;
  public static final int cover_pop_win = 2131362130;
  public static final int cover_view = 2131362131;
  /**
   * cr_red (2131362132) and cr_white (2131362133) are separate from signature_cr_black,
   * signature_cr_blue and signature_cr_red (2131363915 to 2131363917). cr_red and signature_cr_red
   * are two different constants, so a click handler comparing against one will not match views
   * that carry the other.
   */
  public static final int cr_red = 2131362132;
  public static final int cr_white = 2131362133;
  public static final int cradle = 2131362134;
  public static final int create_time_txt = 2131362135;
  public static final int create_user_txt = 2131362136;
  public static final int csl_choose_dept_org = 2131362137;
  public static final int csl_common = 2131362138;
  public static final int currentState = 2131362141;
  public static final int current_cotype_tv = 2131362142;
  public static final int custom = 2131362143;
  public static final int customPanel = 2131362144;
  public static final int cut = 2131362145;
  public static final int cv_item = 2131362146;
  public static final int dataBinding = 2131362148;
  public static final int date_picker_actions = 2131362149;
  /**
   * day (2131362153), hour (2131362476), minute (2131363045), month (2131363053), season
   * (2131363890), second (2131363893), week (2131365105) and year (2131365132) are ids, not
   * durations. Their numeric order follows spelling, so second sorts above month and week below
   * year. Comparing two of them says nothing about which unit is larger.
   */
  public static final int day = 2131362153;
  public static final int deadline_toggle_btn = 2131362154;
  public static final int decelerate = 2131362155;
  public static final int decelerateAndComplete = 2131362156;
  /**
   * decode, decode_failed and decode_succeeded are the consecutive values 2131362157 to
   * 2131362159. As compile-time constants with distinct values, all three can appear as case
   * labels in one switch, and a switch over them compiles into separate branches.
   */
  public static final int decode = 2131362157;
  public static final int decode_failed = 2131362158;
  public static final int decode_succeeded = 2131362159;
  public static final int decor_content_parent = 2131362160;
  public static final int default_activity_button = 2131362162;
  public static final int delete = 2131362163;
  public static final int deleteButton = 2131362164;
  public static final int deleteLabel = 2131362165;
  public static final int delete_select = 2131362166;
  public static final int delete_upload = 2131362167;
  public static final int deltaRelative = 2131362168;
  public static final int description = 2131362172;
  public static final int design_bottom_sheet = 2131362173;
  public static final int design_menu_item_action_area = 2131362174;
  public static final int design_menu_item_action_area_stub = 2131362175;
  public static final int design_menu_item_text = 2131362176;
  public static final int design_navigation_view = 2131362177;
  public static final int dialog_button = 2131362178;
  public static final int disjoint = 2131362186;
  public static final int display_control_container = 2131362187;
  /**
   * divider (2131362189) and divider2 (2131362190) are adjacent, but divider_group (2131362193) is
   * three further on. A numbered suffix does not guarantee that a divider3 would follow at the
   * next integer.
   */
  public static final int divider = 2131362189;
  public static final int divider2 = 2131362190;
  public static final int divider_group = 2131362193;
  public static final int divider_indicator_tab = 2131362194;
  public static final int divider_rectify_status = 2131362198;
  public static final int dlyt_consumption = 2131362199;
  public static final int docNameText = 2131362201;
  public static final int doc_choose_fragment = 2131362202;
  public static final int doc_detail_ic = 2131362203;
  public static final int doc_filter_layout = 2131362204;
  public static final int doc_modify_time = 2131362205;
  public static final int doc_name_txt = 2131362206;
  public static final int doc_names = 2131362207;
  public static final int doc_size_txt = 2131362208;
  public static final int doc_tags_flowview = 2131362209;
  public static final int doew = 2131362210;
  public static final int download_info_progress = 2131362211;
  /**
   * The eight drag constants, dragAnticlockwise to dragUp, fill 2131362212 to 2131362219 in
   * alphabetical order. dragDown is 2131362214 and dragUp is 2131362219, so opposite directions
   * are not paired by any fixed offset, and code must not derive one direction from another
   * arithmetically.
   */
  public static final int dragAnticlockwise = 2131362212;
  public static final int dragClockwise = 2131362213;
  public static final int dragDown = 2131362214;
  public static final int dragEnd = 2131362215;
  public static final int dragLeft = 2131362216;
  public static final int dragRight = 2131362217;
  public static final int dragStart = 2131362218;
  public static final int dragUp = 2131362219;
  public static final int drawer_comp_info_parent = 2131362220;
  public static final int drawer_comp_location_parent = 2131362221;
  public static final int drawer_node_parent = 2131362222;
  public static final int drawer_sgd_parent = 2131362223;
  public static final int dropdown_menu = 2131362224;
  public static final int dynamic_fragment = 2131362227;
  /**
   * easeIn, easeInOut and easeOut are 2131362228 to 2131362230. Being ids rather than interpolator
   * objects, they cannot be passed where an Interpolator is expected; the type system rejects
   * that.
   */
  public static final int easeIn = 2131362228;
  public static final int easeInOut = 2131362229;
  public static final int easeOut = 2131362230;
  /**
   * east (2131362231), north (2131363176), south (2131363945) and west (2131365106) are spread
   * across the whole range. Compass order cannot be computed from them, and a lookup table keyed
   * by direction has to list each constant explicitly.
   */
  public static final int east = 2131362231;
  public static final int edge = 2131362232;
  public static final int edit = 2131362233;
  public static final int editAnnotButton = 2131362234;
  public static final int edit_query = 2131362235;
  public static final int edt_add_element = 2131362236;
  public static final int edt_add_update_content = 2131362237;
  public static final int edt_child_value = 2131362240;
  public static final int edt_consumption_num = 2131362241;
  /**
   * edt_content (2131362242) and et_content (2131362299) differ only in prefix, yet they are
   * unrelated ids 57 apart. A lookup with one will not find a view carrying the other.
   */
  public static final int edt_content = 2131362242;
  public static final int edt_feedback_contact = 2131362244;
  public static final int edt_feedback_content = 2131362245;
  public static final int edt_insert_text = 2131362247;
  public static final int edt_item_multiple_text_edit_value = 2131362248;
  public static final int edt_item_num_text_edit_value = 2131362249;
  public static final int edt_item_single_text_edit_value = 2131362250;
  public static final int edt_rename = 2131362258;
  public static final int edt_reply = 2131362259;
  public static final int edt_search_et = 2131362262;
  public static final int edt_search_topbar = 2131362265;
  public static final int edt_trouble_content = 2131362268;
  public static final int edt_trouble_desc = 2131362269;
  public static final int edt_value = 2131362270;
  public static final int elastic = 2131362272;
  public static final int elv_choose_dept = 2131362273;
  public static final int elv_comp_consumption = 2131362274;
  public static final int elv_filter = 2131362275;
  public static final int elv_materials_info = 2131362276;
  public static final int embed = 2131362277;
  public static final int emojicon_icon = 2131362278;
  public static final int emojis_backspace = 2131362279;
  public static final int emojis_pager = 2131362280;
  public static final int emojis_tab = 2131362281;
  /**
   * The six emojis_tab_ constants are consecutive from 2131362282 (_0_recents) to 2131362287
   * (_5_punctuation), and because their single-digit suffixes sort in numeric order,
   * emojis_tab_0_recents + i gives tab i for 0 <= i <= 5. For example, 2131362282 + 3 =
   * 2131362285, which is emojis_tab_3_objects. Any index outside 0..5 leaves the run and lands on
   * an unrelated name such as end (2131362288).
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
  /**
   * error_view, error_view_image, error_view_retry_btn, error_view_second_btn and error_view_text
   * occupy 2131362294 to 2131362298. The container name sorts first only because it is a prefix of
   * the others.
   */
  public static final int error_view = 2131362294;
  public static final int error_view_image = 2131362295;
  public static final int error_view_retry_btn = 2131362296;
  public static final int error_view_second_btn = 2131362297;
  public static final int error_view_text = 2131362298;
  public static final int et_content = 2131362299;
  public static final int et_desc = 2131362300;
  public static final int et_patrol_info_detail = 2131362310;
  public static final int et_search = 2131362312;
  public static final int et_text = 2131362313;
  public static final int et_theme = 2131362314;
  public static final int evaluate_text = 2131362315;
  public static final int exlv_life_cycle = 2131362317;
  /**
   * The 49 exo_ constants, from exo_ad_overlay (2131362318) to exo_vr (2131362366), form one
   * unbroken run. A range check over those two bounds recognises the whole set, but the position
   * inside it follows spelling, not any control order.
   */
  public static final int exo_ad_overlay = 2131362318;
  public static final int exo_artwork = 2131362319;
  public static final int exo_audio_track = 2131362320;
  public static final int exo_basic_controls = 2131362321;
  public static final int exo_bottom_bar = 2131362322;
  public static final int exo_buffering = 2131362323;
  public static final int exo_center_controls = 2131362324;
  public static final int exo_check = 2131362325;
  public static final int exo_content_frame = 2131362326;
  public static final int exo_controller = 2131362327;
  public static final int exo_controller_placeholder = 2131362328;
  public static final int exo_controls_background = 2131362329;
  public static final int exo_duration = 2131362330;
  public static final int exo_error_message = 2131362331;
  public static final int exo_extra_controls = 2131362332;
  public static final int exo_extra_controls_scroll_view = 2131362333;
  public static final int exo_ffwd = 2131362334;
  public static final int exo_ffwd_with_amount = 2131362335;
  public static final int exo_fullscreen = 2131362336;
  public static final int exo_icon = 2131362337;
  public static final int exo_main_text = 2131362338;
  public static final int exo_minimal_controls = 2131362339;
  public static final int exo_minimal_fullscreen = 2131362340;
  public static final int exo_next = 2131362341;
  public static final int exo_overflow_hide = 2131362342;
  public static final int exo_overflow_show = 2131362343;
  public static final int exo_overlay = 2131362344;
  /**
   * exo_pause (2131362345), exo_play (2131362346) and exo_play_pause (2131362347) are three ids.
   * Code that toggles between play and pause must name the one it means; adding or subtracting one
   * moves to the neighbouring name, not to an opposite state.
   */
  public static final int exo_pause = 2131362345;
  public static final int exo_play = 2131362346;
  public static final int exo_play_pause = 2131362347;
  public static final int exo_playback_speed = 2131362348;
  public static final int exo_position = 2131362349;
  public static final int exo_prev = 2131362350;
  public static final int exo_progress = 2131362351;
  public static final int exo_progress_placeholder = 2131362352;
  public static final int exo_repeat_toggle = 2131362353;
  public static final int exo_rew = 2131362354;
  public static final int exo_rew_with_amount = 2131362355;
  public static final int exo_settings = 2131362356;
  public static final int exo_settings_listview = 2131362357;
  public static final int exo_shuffle = 2131362358;
  public static final int exo_shutter = 2131362359;
  public static final int exo_sub_text = 2131362360;
  public static final int exo_subtitle = 2131362361;
  public static final int exo_subtitles = 2131362362;
  public static final int exo_text = 2131362363;
  public static final int exo_time = 2131362364;
  public static final int exo_track_selection_view = 2131362365;
  public static final int exo_vr = 2131362366;
  public static final int expand_activities_button = 2131362367;
  public static final int expanded_menu = 2131362368;
  public static final int ext_common_phrases = 2131362369;
  public static final int ext_main_bar = 2131362370;
  public static final int fade = 2131362373;
  public static final int file_status_ic = 2131362374;
  public static final int file_status_txt = 2131362375;
  public static final int fill = 2131362376;
  public static final int filled = 2131362379;
  public static final int filter_doc_main_layout = 2131362381;
  public static final int filter_layout = 2131362382;
  public static final int filter_main_layout = 2131362383;
  public static final int filter_node_main_layout = 2131362384;
  public static final int finish_toggle_btn = 2131362385;
  public static final int fit = 2131362386;
  /**
   * fitCenter, fitEnd and fitStart are 2131362388 to 2131362390, and fitXY jumps to 2131362392, so
   * the run has a gap at 2131362391. Like centerCrop, none of these can be passed to setScaleType,
   * which takes an enum.
   */
  public static final int fitCenter = 2131362388;
  public static final int fitEnd = 2131362389;
  public static final int fitStart = 2131362390;
  public static final int fitXY = 2131362392;
  public static final int fixed = 2131362393;
  public static final int fixed_height = 2131362394;
  public static final int fixed_width = 2131362395;
  public static final int fl_inner = 2131362396;
  public static final int flip = 2131362397;
  public static final int floating = 2131362398;
  public static final int floor_hight_ly = 2131362399;
  public static final int floor_ly = 2131362400;
  public static final int floor_txt = 2131362401;
  public static final int flyt_content = 2131362402;
  public static final int flyt_search_container = 2131362403;
  public static final int flyt_top = 2131362404;
  public static final int fm_content = 2131362405;
  public static final int follow = 2131362407;
  public static final int forever = 2131362408;
  public static final int forum_tv = 2131362409;
  /**
   * Names ending in _tag, such as fragment_container_view_tag (2131362411),
   * glide_custom_view_target_tag (2131362421), media_controller_compat_view_tag (2131363035) and
   * visible_removing_fragment_view_tag (2131365079), are ordinary int fields like the rest. The
   * suffix adds no type distinction, so they can be mixed up with view ids without any compile
   * error.
   */
  public static final int fragment_container_view_tag = 2131362411;
  public static final int fragment_head = 2131362414;
  public static final int frost = 2131362415;
  public static final int fullscreen_header = 2131362416;
  public static final int func = 2131362417;
  public static final int gf_surfaceView = 2131362418;
  public static final int ghost_view = 2131362419;
  public static final int ghost_view_holder = 2131362420;
  public static final int glide_custom_view_target_tag = 2131362421;
  /**
   * gone is 2131362422, while View.GONE is 8. Passing this constant to setVisibility would not
   * hide the view in the way View.GONE does, because the value is an identifier, not a visibility
   * flag.
   */
  public static final int gone = 2131362422;
  public static final int graph_load_dialog = 2131362424;
  public static final int graph_load_progress_bar = 2131362425;
  public static final int graph_load_textview = 2131362426;
  public static final int graph_show_control_main_layout = 2131362427;
  public static final int gridlist = 2131362429;
  public static final int gridview = 2131362430;
  public static final int group_divider = 2131362436;
  public static final int group_downloading = 2131362437;
  public static final int half_round_rect = 2131362451;
  public static final int head_icon_iv = 2131362453;
  public static final int header_title = 2131362460;
  public static final int header_tv = 2131362461;
  public static final int high_light_view = 2131362463;
  public static final int higher = 2131362464;
  public static final int highlightButton = 2131362465;
  public static final int hlv_selected_headicon = 2131362466;
  public static final int hlv_title = 2131362467;
  public static final int hms_message_text = 2131362468;
  public static final int hms_progress_bar = 2131362469;
  public static final int hms_progress_text = 2131362470;
  /**
   * home (2131362471) is this class's own constant and differs from android.R.id.home, the id
   * reported when the action bar's up control is selected. Comparing a selected menu item's id
   * against this field instead of the framework constant would not match that control.
   */
  public static final int home = 2131362471;
  public static final int honorRequest = 2131362473;
  public static final int horizontal_only = 2131362475;
  /**
   * hour (2131362476) is an identifier, not a count of anything; its distance from minute
   * (2131363045), 569, has no link to sixty or to any unit conversion.
   */
  public static final int hour = 2131362476;
  public static final int hv_patroldetail = 2131362477;
  public static final int ib_checkALL = 2131362478;
  public static final int ib_clip_cancel = 2131362479;
  public static final int ib_clip_done = 2131362480;
  public static final int ib_clip_rotate = 2131362481;
  public static final int ib_close = 2131362482;
  public static final int ib_compAttr = 2131362483;
  public static final int ib_compConsumption = 2131362484;
  public static final int ib_compModel = 2131362485;
  public static final int ib_compStatus = 2131362486;
  public static final int ib_left = 2131362487;
  public static final int ib_loadmore = 2131362488;
  public static final int ib_mulSel = 2131362489;
  /**
   * ibtn1_topbar, ibtn2_topbar and ibtn3_topbar are 2131362492 to 2131362494, so ibtn1_topbar + k
   * - 1 gives button k for k = 1, 2 or 3. ibtn_back (2131362495) follows directly, so k = 4 lands
   * on that unrelated name.
   */
  public static final int ibtn1_topbar = 2131362492;
  public static final int ibtn2_topbar = 2131362493;
  public static final int ibtn3_topbar = 2131362494;
  public static final int ibtn_back = 2131362495;
  public static final int ibtn_child_value_list = 2131362496;
  public static final int ibtn_end_delete = 2131362497;
  public static final int ibtn_filter_child_expand = 2131362498;
  public static final int ibtn_filter_topbar = 2131362499;
  public static final int ibtn_iknow = 2131362500;
  public static final int ibtn_more = 2131362502;
  public static final int ibtn_scan = 2131362504;
  public static final int ibtn_search = 2131362505;
  public static final int ibtn_select_state = 2131362506;
  public static final int ibtn_self = 2131362507;
  public static final int ibtn_start_delete = 2131362508;
  public static final int ibtn_tasklist_iknow = 2131362509;
  public static final int icon = 2131362511;
  public static final int icon_group = 2131362512;
  /**
   * The id_-prefixed names, from id_bottom_ly (2131362513) to id_list_dir (2131362521), carry that
   * prefix as part of their spelling. It does not mark them as a different kind of constant, and
   * id_gridView (2131362518) remains distinct from gridview (2131362430).
   */
  public static final int id_bottom_ly = 2131362513;
  public static final int id_choose_dir = 2131362514;
  public static final int id_dir_item_count = 2131362515;
  public static final int id_dir_item_image = 2131362516;
  public static final int id_dir_item_name = 2131362517;
  public static final int id_gridView = 2131362518;
  public static final int id_item_image = 2131362519;
  public static final int id_item_select = 2131362520;
  public static final int id_list_dir = 2131362521;
  /**
   * ignore (2131362523), ignoreRequest (2131362524) and honorRequest (2131362473) are separate
   * ids. A request flag cannot be inferred from them by value, since honorRequest lies below
   * ignore while its name suggests the opposite choice.
   */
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
  public static final int include = 2131362539;
  public static final int include_log_info = 2131362540;
  public static final int include_patrol_info = 2131362541;
  public static final int include_topbar_search = 2131362542;
  public static final int included = 2131362543;
  public static final int indeterminate = 2131362544;
  public static final int index_total = 2131362545;
  public static final int indicator_tab = 2131362546;
  public static final int info = 2131362547;
  public static final int inkButton = 2131362548;
  public static final int inside_circle = 2131362549;
  public static final int introduction = 2131362550;
  /**
   * invisible is 2131362551, whereas View.INVISIBLE is 4. This is an identifier only, so it cannot
   * stand in for a visibility constant.
   */
  public static final int invisible = 2131362551;
  public static final int inward = 2131362552;
  /**
   * italic is 2131362554, while Typeface.ITALIC is 2. Using this field as a style flag would not
   * request italic text.
   */
  public static final int italic = 2131362554;
  public static final int item_attachment = 2131362555;
  public static final int item_diver = 2131362557;
  public static final int item_im = 2131362558;
  public static final int item_touch_helper_previous_elevation = 2131362560;
  public static final int iv_account_set = 2131362566;
  public static final int iv_add = 2131362567;
  public static final int iv_addData = 2131362568;
  public static final int iv_all_project_cover = 2131362569;
  public static final int iv_all_project_type = 2131362570;
  public static final int iv_app_close = 2131362571;
  public static final int iv_app_title = 2131362574;
  /**
   * iv_arrow_level1 to iv_arrow_level3 are consecutive (2131362577 to 2131362579), so
   * iv_arrow_level1 + n - 1 gives level n for n = 1..3. The run is bounded by iv_arrow
   * (2131362576) below and, after a gap at 2131362580, by iv_arrow_right (2131362581) above.
   */
  public static final int iv_arrow = 2131362576;
  public static final int iv_arrow_level1 = 2131362577;
  public static final int iv_arrow_level2 = 2131362578;
  public static final int iv_arrow_level3 = 2131362579;
  public static final int iv_arrow_right = 2131362581;
  public static final int iv_bim_check = 2131362584;
  public static final int iv_button = 2131362585;
  public static final int iv_camera_monitor_pic = 2131362586;
  public static final int iv_camera_monitor_status = 2131362587;
  public static final int iv_cc_user_avatar = 2131362588;
  public static final int iv_cc_user_info_check = 2131362589;
  public static final int iv_cc_user_organ_check = 2131362590;
  public static final int iv_cc_user_role_check = 2131362591;
  public static final int iv_change_camera = 2131362592;
  public static final int iv_check = 2131362593;
  public static final int iv_check_filter_class = 2131362594;
  public static final int iv_check_graph_display_control = 2131362595;
  public static final int iv_checkstate = 2131362597;
  public static final int iv_child_check = 2131362598;
  public static final int iv_choose = 2131362599;
  public static final int iv_choose_dept_group = 2131362600;
  public static final int iv_close = 2131362602;
  public static final int iv_close_camera = 2131362603;
  public static final int iv_common_list = 2131362604;
  public static final int iv_comp_attr_choice = 2131362605;
  public static final int iv_company_name = 2131362607;
  public static final int iv_complete = 2131362608;
  public static final int iv_conn_modle = 2131362609;
  public static final int iv_consumption_delete = 2131362610;
  public static final int iv_consumption_relation_ic = 2131362611;
  public static final int iv_consumption_type = 2131362612;
  public static final int iv_consumption_unit = 2131362613;
  public static final int iv_contact = 2131362614;
  public static final int iv_cotype = 2131362617;
  public static final int iv_cover = 2131362618;
  public static final int iv_cover_status = 2131362619;
  public static final int iv_defect_photo = 2131362624;
  public static final int iv_del_photo = 2131362625;
  public static final int iv_delete = 2131362626;
  public static final int iv_dept_name = 2131362627;
  public static final int iv_doc_check = 2131362629;
  public static final int iv_doc_icon = 2131362630;
  public static final int iv_doc_type = 2131362631;
  public static final int iv_enter_dwglist = 2131362635;
  public static final int iv_enter_right = 2131362637;
  public static final int iv_error = 2131362638;
  public static final int iv_expand = 2131362641;
  public static final int iv_feedback_dialog = 2131362642;
  public static final int iv_filter = 2131362643;
  public static final int iv_filter_group_arrow = 2131362644;
  public static final int iv_flex_group = 2131362645;
  public static final int iv_floor_choice = 2131362646;
  public static final int iv_form_check = 2131362648;
  public static final int iv_form_icon = 2131362649;
  public static final int iv_function = 2131362651;
  public static final int iv_function_up = 2131362652;
  public static final int iv_graph_display_control = 2131362653;
  public static final int iv_graph_show_control = 2131362654;
  public static final int iv_group_arrow = 2131362657;
  public static final int iv_group_check = 2131362658;
  public static final int iv_header_consumption_end_time = 2131362659;
  public static final int iv_header_consumption_start_time = 2131362660;
  public static final int iv_help = 2131362661;
  public static final int iv_icon = 2131362663;
  public static final int iv_insert_img = 2131362669;
  public static final int iv_item_choose_consumption_type = 2131362672;
  public static final int iv_item_collaboration_type = 2131362673;
  public static final int iv_item_offline_pic = 2131362674;
  public static final int iv_item_person_edit_delete = 2131362675;
  public static final int iv_item_relation_edit_delete = 2131362677;
  public static final int iv_item_select_list_edit_delete = 2131362678;
  public static final int iv_loading = 2131362680;
  public static final int iv_locate_co = 2131362681;
  public static final int iv_locate_graph = 2131362682;
  public static final int iv_location = 2131362683;
  public static final int iv_media = 2131362685;
  public static final int iv_model = 2131362687;
  public static final int iv_module_add = 2131362688;
  public static final int iv_module_delete = 2131362689;
  public static final int iv_module_new = 2131362690;
  /**
   * The ten iv_move constants run from 2131362692 to 2131362701 in alphabetical order: iv_move,
   * then auto, bottom, bottom_left, bottom_right, left, right, top, top_left and top_right.
   * Directions are therefore not grouped by axis; for example, left and right are adjacent but top
   * lies two past right. A direction table must name each constant.
   */
  public static final int iv_move = 2131362692;
  public static final int iv_move_auto = 2131362693;
  public static final int iv_move_bottom = 2131362694;
  public static final int iv_move_bottom_left = 2131362695;
  public static final int iv_move_bottom_right = 2131362696;
  public static final int iv_move_left = 2131362697;
  public static final int iv_move_right = 2131362698;
  public static final int iv_move_top = 2131362699;
  public static final int iv_move_top_left = 2131362700;
  public static final int iv_move_top_right = 2131362701;
  /**
   * iv_no (2131362703) and iv_yes (2131362768) are 65 apart, with many unrelated names between
   * them. They are not a pair that can be toggled by arithmetic.
   */
  public static final int iv_no = 2131362703;
  public static final int iv_node_pic = 2131362704;
  public static final int iv_open_model = 2131362705;
  public static final int iv_org_view_next = 2131362709;
  public static final int iv_patrol_add = 2131362711;
  public static final int iv_patrol_child_add = 2131362712;
  public static final int iv_patrol_child_result = 2131362713;
  public static final int iv_patrol_child_status = 2131362714;
  public static final int iv_patrol_history_first_pic = 2131362715;
  public static final int iv_patrol_history_status = 2131362716;
  public static final int iv_patrol_info_delete = 2131362717;
  public static final int iv_patrol_result = 2131362718;
  public static final int iv_patrol_status = 2131362719;
  public static final int iv_patrol_task = 2131362720;
  public static final int iv_project_section_arrow = 2131362731;
  public static final int iv_qddim_check = 2131362733;
  public static final int iv_recod = 2131362735;
  public static final int iv_recommend_module_item = 2131362736;
  public static final int iv_root_node = 2131362739;
  public static final int iv_search = 2131362740;
  public static final int iv_search_clear = 2131362741;
  public static final int iv_search_tag = 2131362742;
  public static final int iv_select = 2131362744;
  public static final int iv_select_tag = 2131362745;
  public static final int iv_selected_photo_item = 2131362746;
  public static final int iv_show_control = 2131362747;
  public static final int iv_signature = 2131362748;
  public static final int iv_state_color = 2131362750;
  public static final int iv_state_delete = 2131362751;
  public static final int iv_state_edit = 2131362752;
  public static final int iv_state_finish = 2131362753;
  public static final int iv_thumb = 2131362754;
  public static final int iv_today = 2131362756;
  public static final int iv_unconn_modle = 2131362757;
  public static final int iv_unconn_pic_quality = 2131362758;
  public static final int iv_uploading_cover = 2131362759;
  public static final int iv_userHeadImage = 2131362760;
  public static final int iv_user_add = 2131362761;
  public static final int iv_user_delete = 2131362763;
  public static final int iv_user_images = 2131362765;
  public static final int iv_video_icon = 2131362766;
  public static final int iv_yes = 2131362768;
  /**
   * iv_zoom_in (2131362769) and iv_zoom_out (2131362770) are adjacent only because their spellings
   * sort together. The order does not encode a zoom direction, so a handler should test each with
   * == rather than computing one from the other.
   */
  public static final int iv_zoom_in = 2131362769;
  public static final int iv_zoom_out = 2131362770;
  public static final int jumpToEnd = 2131362771;
  public static final int jumpToStart = 2131362772;
  public static final int label_check = 2131362773;
  public static final int label_content = 2131362774;
  public static final int label_edit = 2131362775;
  public static final int label_im = 2131362776;
  public static final int label_iv = 2131362777;
  public static final int label_tv = 2131362778;
  public static final int labeled = 2131362779;
  public static final int laser = 2131362780;
  public static final int layout = 2131362781;
  public static final int layout_aspect_ratio = 2131362782;
  public static final int layout_head = 2131362784;
  public static final int layout_more = 2131362785;
  public static final int layout_op_sub = 2131362786;
  public static final int layout_praise = 2131362787;
  public static final int layout_praise_area = 2131362788;
  public static final int layout_rotate_wheel = 2131362789;
  public static final int layout_scale_wheel = 2131362790;
  public static final int lbav_consumption_add = 2131362793;
  public static final int lbav_consumption_detail = 2131362794;
  public static final int lbav_create_co = 2131362795;
  public static final int lbav_item = 2131362798;
  public static final int lbav_item_bedoc = 2131362799;
  public static final int lbav_multi_consumption_detail_item = 2131362800;
  public static final int lbav_upload_doc = 2131362801;
  public static final int lbpv_add_update = 2131362802;
  public static final int lbpv_feedback = 2131362803;
  public static final int lbpv_item = 2131362804;
  public static final int lbpv_patrol = 2131362805;
  public static final int lbpv_patrol_log_look = 2131362806;
  /**
   * left is 2131362808, while Gravity.LEFT is 3, and leftToRight (2131362811) differs from
   * View.LAYOUT_DIRECTION_LTR, which is 0. None of these fields can stand in for gravity or
   * layout-direction values.
   */
  public static final int left = 2131362808;
  public static final int leftToRight = 2131362811;
  public static final int legacy = 2131362812;
  public static final int letter = 2131362813;
  public static final int level_high_txt = 2131362814;
  public static final int level_hight = 2131362815;
  /**
   * line1 (2131362816) and line3 (2131362817) are adjacent because this class has no line2. As a
   * result line1 + 1 is line3, and code stepping through numbered lines by adding one would skip
   * from the first to the third.
   */
  public static final int line1 = 2131362816;
  public static final int line3 = 2131362817;
  public static final int line_top = 2131362822;
  public static final int line_view = 2131362823;
  public static final int linear = 2131362824;
  public static final int linear_buttons = 2131362825;
  public static final int linear_icons = 2131362826;
  public static final int linkButton = 2131362827;
  public static final int listMode = 2131362828;
  public static final int list_item = 2131362829;
  public static final int listview = 2131362830;
  /**
   * Three container prefixes appear with similar meanings: ll_ (for example ll_bottom 2131362831),
   * llyt_ (llyt_bottom 2131362851) and lnly_. Each prefix produces its own set of values, so
   * ll_bottom and llyt_bottom are different ids even though their suffix matches.
   */
  public static final int ll_bottom = 2131362831;
  public static final int ll_container = 2131362832;
  public static final int ll_costom = 2131362833;
  public static final int ll_cover = 2131362834;
  public static final int ll_endDate = 2131362836;
  public static final int ll_floor_choice = 2131362837;
  public static final int ll_group_item = 2131362838;
  public static final int ll_hint_info = 2131362839;
  public static final int ll_horizontal = 2131362840;
  public static final int ll_message_check = 2131362841;
  public static final int ll_parent_layout = 2131362843;
  public static final int ll_search_dept = 2131362845;
  public static final int ll_startDate = 2131362846;
  public static final int ll_title = 2131362847;
  public static final int llyt_bottom = 2131362851;
  public static final int llyt_cancel_upload = 2131362852;
  public static final int llyt_change_clarity = 2131362853;
  public static final int llyt_change_clarity_portrait = 2131362854;
  public static final int llyt_child_item = 2131362857;
  public static final int llyt_child_value = 2131362858;
  public static final int llyt_consumption_type = 2131362859;
  public static final int llyt_consumption_unit = 2131362860;
  public static final int llyt_content = 2131362863;
  public static final int llyt_download = 2131362869;
  public static final int llyt_download_info = 2131362870;
  public static final int llyt_edit_more = 2131362871;
  public static final int llyt_edit_photo = 2131362872;
  public static final int llyt_graph_display_control = 2131362882;
  public static final int llyt_header_consumption_end_time = 2131362883;
  public static final int llyt_header_consumption_project = 2131362884;
  public static final int llyt_header_consumption_start_time = 2131362885;
  public static final int llyt_image_edit_clip = 2131362886;
  public static final int llyt_internal = 2131362896;
  public static final int llyt_item = 2131362897;
  public static final int llyt_item_relation_edit = 2131362899;
  public static final int llyt_item_relation_value = 2131362900;
  public static final int llyt_location = 2131362902;
  public static final int llyt_mine_top = 2131362903;
  public static final int llyt_module_item = 2131362904;
  public static final int llyt_more = 2131362905;
  public static final int llyt_navigation = 2131362906;
  public static final int llyt_offline_task_operate = 2131362907;
  public static final int llyt_operate = 2131362908;
  public static final int llyt_operate_consumption = 2131362909;
  public static final int llyt_operate_patrol = 2131362910;
  public static final int llyt_operater = 2131362911;
  public static final int llyt_rectify_status = 2131362923;
  public static final int llyt_root = 2131362927;
  public static final int llyt_search = 2131362928;
  public static final int llyt_selected_contact = 2131362933;
  public static final int llyt_selected_headicon_parent = 2131362934;
  public static final int llyt_tab = 2131362935;
  public static final int llyt_task_list_empty = 2131362936;
  public static final int llyt_titles = 2131362938;
  public static final int llyt_top = 2131362939;
  public static final int llyt_upload_doc_top = 2131362940;
  public static final int llyt_upload_empty = 2131362941;
  public static final int llyt_user = 2131362942;
  public static final int llyt_weavetime = 2131362943;
  public static final int lnly_contact_group = 2131362946;
  public static final int lnly_contact_item = 2131362947;
  public static final int lnly_content = 2131362948;
  public static final int lnly_current_state = 2131362949;
  public static final int lnly_empty_currentstate = 2131362951;
  public static final int lnly_filter = 2131362952;
  public static final int lnly_handlegroup_name = 2131362954;
  public static final int lnly_item = 2131362955;
  public static final int lnly_manage = 2131362956;
  public static final int lnly_proj_name = 2131362959;
  public static final int lnly_project_detail = 2131362960;
  public static final int lnly_record_container = 2131362961;
  public static final int lnly_rel_type = 2131362962;
  public static final int lnly_select = 2131362963;
  public static final int lnly_selected_docicon = 2131362964;
  public static final int lnly_selected_headicon = 2131362965;
  public static final int lnly_tags = 2131362967;
  public static final int lnly_top = 2131362969;
  /**
   * load_more_load_complete_view, load_more_load_end_view, load_more_load_fail_view and
   * load_more_loading_view are 2131362971 to 2131362974. These four ids are independent, and a
   * view found with one says nothing about the existence of the others.
   */
  public static final int load_more_load_complete_view = 2131362971;
  public static final int load_more_load_end_view = 2131362972;
  public static final int load_more_load_fail_view = 2131362973;
  public static final int load_more_loading_view = 2131362974;
  public static final int loading_progress = 2131362975;
  public static final int loading_text = 2131362976;
  public static final int locale = 2131362977;
  public static final int location_cover = 2131362978;
  public static final int lowerButtons = 2131362982;
  public static final int ltr = 2131362983;
  public static final int lv_comp_attr = 2131362984;
  public static final int lv_comptype = 2131362985;
  public static final int lv_cotype = 2131362986;
  public static final int lv_current_state = 2131362987;
  public static final int lv_dynamic_list = 2131362989;
  public static final int lv_formlist = 2131362990;
  public static final int lv_graph_show_control = 2131362991;
  public static final int lv_list_popw = 2131362992;
  public static final int lv_patrol_state = 2131362993;
  public static final int lv_qddim = 2131362994;
  public static final int lv_recommend_dept = 2131362995;
  public static final int lv_search_history = 2131362996;
  public static final int lv_select_state = 2131362997;
  public static final int lv_setting = 2131362998;
  public static final int lv_upload_record_list = 2131362999;
  public static final int ly_sc = 2131363000;
  public static final int m3_side_sheet = 2131363001;
  public static final int mail_tv = 2131363002;
  public static final int map_view_map_location = 2131363005;
  public static final int marker_txt = 2131363006;
  public static final int marquee = 2131363007;
  public static final int mask = 2131363008;
  public static final int masked = 2131363009;
  /**
   * match_constraint (2131363010) and match_parent (2131363011) are ids, while
   * ViewGroup.LayoutParams.MATCH_PARENT is -1. Using this field as a width or height would request
   * a huge positive size rather than matching the parent.
   */
  public static final int match_constraint = 2131363010;
  public static final int match_parent = 2131363011;
  /**
   * The twenty material_ constants, material_clock_display to material_value_index, fill
   * 2131363012 to 2131363031 with no gap. The clock, hour, minute and timepicker names interleave
   * by spelling, so the run is not organised by sub-widget.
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
  /**
   * mcvCalendar (2131363033) and wcvCalendar (2131365101) are far apart despite similar names,
   * because the first letter decides where each falls in the sorted list.
   */
  public static final int mcvCalendar = 2131363033;
  public static final int media_actions = 2131363034;
  public static final int media_controller_compat_view_tag = 2131363035;
  public static final int memberItem = 2131363036;
  public static final int menu_crop = 2131363037;
  public static final int menu_loader = 2131363038;
  /**
   * message (2131363039), messageText (2131363040) and message_check (2131363041) are consecutive,
   * but ll_message_check (2131362841) lies about two hundred below. Names that end the same way
   * are not grouped by value.
   */
  public static final int message = 2131363039;
  public static final int messageText = 2131363040;
  public static final int message_check = 2131363041;
  public static final int middle = 2131363042;
  /**
   * min (2131363043), mini (2131363044) and minute (2131363045) are three consecutive constants,
   * each formed by extending the previous name. A one-letter slip between them selects a
   * neighbouring id without any warning.
   */
  public static final int min = 2131363043;
  public static final int mini = 2131363044;
  public static final int minute = 2131363045;
  public static final int modify_time_txt = 2131363051;
  public static final int modify_user_txt = 2131363052;
  /**
   * month (2131363053), month_grid (2131363055), the four month_navigation_ names (2131363056 to
   * 2131363059) and month_title (2131363060) are close together, with a gap at 2131363054.
   * month_grid + 1 is month_navigation_bar, so the month_ names cannot be treated as one array.
   */
  public static final int month = 2131363053;
  public static final int month_grid = 2131363055;
  public static final int month_navigation_bar = 2131363056;
  public static final int month_navigation_fragment_toggle = 2131363057;
  public static final int month_navigation_next = 2131363058;
  public static final int month_navigation_previous = 2131363059;
  public static final int month_title = 2131363060;
  public static final int moreButton = 2131363062;
  public static final int motion_base = 2131363063;
  /**
   * The mrl_ and rv_ families repeat many suffixes, for example mrl_bim_list (2131363066) against
   * rv_bim_list (2131363720), and mrl_camera_monitor_list (2131363067) against
   * rv_camera_monitor_list (2131363721). Matching suffixes give different values, so each lookup
   * must use the prefix that matches the view it wants.
   */
  public static final int mrl = 2131363064;
  public static final int mrl_bim_list = 2131363066;
  public static final int mrl_camera_monitor_list = 2131363067;
  public static final int mrl_chatrecord_list = 2131363068;
  public static final int mrl_choose_co_trouble_type = 2131363070;
  public static final int mrl_choose_contact = 2131363071;
  public static final int mrl_choose_contact_organ = 2131363072;
  public static final int mrl_choose_dept_org = 2131363073;
  public static final int mrl_choose_folder = 2131363074;
  public static final int mrl_co_list = 2131363075;
  public static final int mrl_common_recycler = 2131363076;
  public static final int mrl_comp_info = 2131363077;
  public static final int mrl_consumption_detail = 2131363078;
  public static final int mrl_consumption_dynamic = 2131363079;
  public static final int mrl_consumption_statistics = 2131363080;
  public static final int mrl_content = 2131363081;
  public static final int mrl_list = 2131363088;
  public static final int mrl_multi_consumption_detail = 2131363089;
  public static final int mrl_patrol_detail = 2131363094;
  public static final int mrl_patrol_task = 2131363095;
  public static final int mrl_preview = 2131363099;
  public static final int mrl_proj = 2131363105;
  public static final int mrl_refresh = 2131363109;
  public static final int mrl_searchList = 2131363110;
  /**
   * The 23 mtrl_ constants form the unbroken run 2131363113 to 2131363135. mtrl_anchor_parent
   * opens it and mtrl_view_tag_bottom_padding closes it, so those two values bound the whole set
   * in a range check.
   */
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
  public static final int mtv_title = 2131363139;
  public static final int multiply = 2131363140;
  public static final int name = 2131363141;
  public static final int name_layout = 2131363142;
  public static final int name_textview = 2131363143;
  public static final int navigate_org_view = 2131363144;
  public static final int navigate_view = 2131363145;
  /**
   * The six navigation_bar_item_ constants occupy 2131363146 to 2131363151. Since
   * navigation_header_container (2131363152) follows directly, code that scans this run must stop
   * at 2131363151.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131363146;
  public static final int navigation_bar_item_icon_container = 2131363147;
  public static final int navigation_bar_item_icon_view = 2131363148;
  public static final int navigation_bar_item_labels_group = 2131363149;
  public static final int navigation_bar_item_large_label_view = 2131363150;
  public static final int navigation_bar_item_small_label_view = 2131363151;
  public static final int navigation_header_container = 2131363152;
  public static final int navigation_vp_photo = 2131363154;
  /**
   * negativeBtn (2131363155) and negativeLayout (2131363156) sit 125 below positiveBtn
   * (2131363280) and positiveLayout (2131363281). That matching offset comes from the names sorted
   * between them, so turning a negative id into a positive one by adding 125 would break as soon
   * as a name is added in that range.
   */
  public static final int negativeBtn = 2131363155;
  public static final int negativeLayout = 2131363156;
  /**
   * never is 2131363158, whereas MenuItem.SHOW_AS_ACTION_NEVER is 0. The two are unrelated, so
   * this field cannot serve as a menu display mode.
   */
  public static final int never = 2131363158;
  public static final int neverCompleteToEnd = 2131363159;
  public static final int neverCompleteToStart = 2131363160;
  public static final int noState = 2131363163;
  public static final int no_compress_pic = 2131363164;
  public static final int no_compress_rl = 2131363165;
  public static final int no_label_tv = 2131363166;
  public static final int node_detail_ic = 2131363167;
  public static final int node_filter_layout = 2131363168;
  public static final int node_line = 2131363169;
  public static final int node_ly = 2131363170;
  public static final int node_name_txt = 2131363171;
  public static final int node_search_fragment = 2131363172;
  public static final int node_surfaceView = 2131363173;
  /**
   * none (2131363174) and normal (2131363175) are adjacent ids, and normal differs from
   * Typeface.NORMAL, which is 0. Neither field is a style or mode value.
   */
  public static final int none = 2131363174;
  public static final int normal = 2131363175;
  public static final int north = 2131363176;
  public static final int notification_background = 2131363177;
  public static final int notification_main_column = 2131363178;
  public static final int notification_main_column_container = 2131363179;
  public static final int nsv_patrol_detail = 2131363183;
  public static final int nsv_upgrade_remarks = 2131363188;
  public static final int number = 2131363189;
  /**
   * off (2131363192) and on (2131363194) are two apart, not 0 and 1. A boolean switch state cannot
   * be computed by subtracting off from the value.
   */
  public static final int off = 2131363192;
  public static final int on = 2131363194;
  public static final int onAttachStateChangeListener = 2131363195;
  public static final int onDateChanged = 2131363196;
  /**
   * options1, options2 and options3 are 2131363200 to 2131363202, so options1 + n - 1 gives column
   * n for n = 1..3. optionspicker follows at 2131363203, which is what options1 + 3 returns.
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
  /**
   * parent (2131363225), parentPanel (2131363226) and parentRelative (2131363227) are consecutive,
   * while parent_matrix, parent_time, parent_type and parent_value sit at 2131363231, 2131363232,
   * 2131363234 and 2131363235. The jump between parent_time and parent_type shows that neighbours
   * in the list are not always neighbours in value.
   */
  public static final int parent = 2131363225;
  public static final int parentPanel = 2131363226;
  public static final int parentRelative = 2131363227;
  public static final int parent_matrix = 2131363231;
  public static final int parent_time = 2131363232;
  public static final int parent_type = 2131363234;
  public static final int parent_value = 2131363235;
  public static final int password_toggle = 2131363237;
  public static final int path = 2131363238;
  public static final int pathRelative = 2131363239;
  public static final int patrol_info_lv = 2131363240;
  public static final int pb_download = 2131363241;
  public static final int percent = 2131363243;
  public static final int permissionIcon = 2131363244;
  public static final int permissionText = 2131363245;
  public static final int permissionsLayout = 2131363246;
  public static final int photo_view = 2131363247;
  public static final int pic_camera = 2131363248;
  public static final int pic_text = 2131363249;
  public static final int pic_type = 2131363250;
  public static final int pin = 2131363262;
  public static final int player_view = 2131363265;
  public static final int plv_buwei_comp_type = 2131363266;
  public static final int plv_common_list = 2131363267;
  public static final int plv_consumeoperaterecord = 2131363268;
  public static final int plv_node_list = 2131363269;
  public static final int pop_arrow = 2131363271;
  public static final int popup_dialog_button_cancel = 2131363272;
  public static final int popup_dialog_button_ok = 2131363273;
  public static final int popup_dialog_message = 2131363274;
  public static final int popup_dialog_prompt_button = 2131363275;
  public static final int popup_dialog_title = 2131363276;
  public static final int portrait = 2131363277;
  public static final int position = 2131363278;
  public static final int position_tex = 2131363279;
  public static final int positiveBtn = 2131363280;
  public static final int positiveLayout = 2131363281;
  public static final int postLayout = 2131363282;
  public static final int pressed = 2131363284;
  public static final int preview = 2131363285;
  public static final int preview_text = 2131363286;
  public static final int preview_view = 2131363287;
  public static final int printButton = 2131363288;
  public static final int pro_navigation = 2131363289;
  /**
   * progress_circular, progress_download and progress_horizontal are 2131363291 to 2131363293.
   * Even though they sound like alternatives, each is a separate id, and a layout may contain any
   * number of them.
   */
  public static final int progress_circular = 2131363291;
  public static final int progress_download = 2131363292;
  public static final int progress_horizontal = 2131363293;
  public static final int proj_doc_ic = 2131363295;
  public static final int proj_label_list = 2131363296;
  public static final int proofButton = 2131363297;
  /**
   * pull_to_refresh_image, pull_to_refresh_progress, pull_to_refresh_sub_text and
   * pull_to_refresh_text (2131363302 to 2131363305) are followed directly by pulltorefresh_list
   * (2131363306). The underscore difference does not separate the values, so a range check over
   * 2131363302..2131363305 is needed to exclude the list.
   */
  public static final int pull_to_refresh_image = 2131363302;
  public static final int pull_to_refresh_progress = 2131363303;
  public static final int pull_to_refresh_sub_text = 2131363304;
  public static final int pull_to_refresh_text = 2131363305;
  public static final int pulltorefresh_list = 2131363306;
  /**
   * The fourteen push_ constants run from 2131363307 to 2131363320 without gaps. Their order mixes
   * big-view, notification and pure names by spelling, so neighbouring values do not imply
   * neighbouring parts of one notification.
   */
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
  public static final int pv_download_bim = 2131363321;
  public static final int pv_proj_navigation_content = 2131363323;
  public static final int quit = 2131363327;
  public static final int radio = 2131363328;
  public static final int raslv_element = 2131363329;
  public static final int rb_doodle = 2131363331;
  public static final int rb_mosaic = 2131363332;
  public static final int rbv_relation_item = 2131363334;
  /**
   * From rc_ac_btn_download_button (2131363335) to rc_wi_ad_tv_file_name (2131363571), all 237 rc_
   * constants form one unbroken run. A test such as id >= 2131363335 && id <= 2131363571 matches
   * exactly the rc_ names in this class, since every value in it is one of them.
   */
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
  public static final int rc_conversation_notification_container = 2131363381;
  public static final int rc_conversation_notification_textView = 2131363382;
  public static final int rc_conversation_status = 2131363383;
  public static final int rc_conversation_time = 2131363384;
  public static final int rc_conversation_title = 2131363385;
  public static final int rc_count_down = 2131363386;
  public static final int rc_cs_btn_cancel = 2131363387;
  public static final int rc_cs_btn_ok = 2131363388;
  public static final int rc_cs_btn_select = 2131363389;
  public static final int rc_cs_evaluate_content = 2131363390;
  public static final int rc_cs_group_checkBox = 2131363391;
  public static final int rc_cs_group_dialog_listView = 2131363392;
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
  /**
   * rc_debounceClick_last_timestamp (2131363404) is an int identifier like its neighbours. The
   * name mentions a timestamp, but the field holds no time; it is the fixed number shown.
   */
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
  public static final int rc_fm_ll_storage_folder_list_load = 2131363429;
  public static final int rc_fm_lv_storage_folder_list_files = 2131363430;
  public static final int rc_fm_pb_storage_folder_list_load_progress = 2131363431;
  public static final int rc_fm_tv_no_file_message = 2131363432;
  public static final int rc_fm_tv_storage_folder_list_load_message = 2131363433;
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
   * rc_item0 to rc_item9 are 2131363446 to 2131363455, and because all ten suffixes are single
   * digits they sort in numeric order. Therefore rc_item0 + k gives rc_itemk for k = 0..9, for
   * example 2131363446 + 5 = 2131363451 = rc_item5. k = 10 lands on rc_item_conversation
   * (2131363456), not on an eleventh item.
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
  /**
   * rc_left (2131363462) and rc_right (2131363508) are 46 apart, and rc_portrait_right
   * (2131363499) and rc_unread_view_right (2131363556) follow their own spellings. Left and right
   * variants cannot be paired by offset.
   */
  public static final int rc_left = 2131363462;
  public static final int rc_length = 2131363463;
  public static final int rc_list = 2131363464;
  public static final int rc_list_dialog_popup_options = 2131363465;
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
  public static final int rc_msg_pb_file_upload_progress = 2131363480;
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
  public static final int rc_unread_message_icon_right = 2131363552;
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
  /**
   * re_tv (2131363572) directly follows the last rc_ value, and real_time_location_bar comes next
   * at 2131363574. The number 2131363573 matches no field here, which keeps the rc_ range test
   * above from catching re_tv.
   */
  public static final int re_tv = 2131363572;
  public static final int real_time_location_bar = 2131363574;
  public static final int real_time_location_text = 2131363575;
  public static final int record_item_record = 2131363576;
  public static final int record_time_txt = 2131363577;
  /**
   * recycler (2131363579), recycler_view (2131363584) and recyclerview (2131363585) are three
   * distinct ids. recycler_view and recyclerview differ only by an underscore yet are separate
   * values, so the exact spelling decides which view a lookup finds.
   */
  public static final int rectangles = 2131363578;
  public static final int recycler = 2131363579;
  public static final int recycler_view = 2131363584;
  public static final int recyclerview = 2131363585;
  public static final int reflowButton = 2131363589;
  public static final int refreshLV = 2131363591;
  public static final int refresh_dept_section_detail_info = 2131363595;
  public static final int refresh_loading_indicator = 2131363598;
  public static final int rel_group_intro = 2131363604;
  public static final int rel_type_txt = 2131363605;
  public static final int rel_type_value = 2131363606;
  public static final int report_drawn = 2131363607;
  public static final int restart_preview = 2131363608;
  public static final int reverseSawtooth = 2131363609;
  public static final int rg_modes = 2131363610;
  /**
   * right (2131363611) differs from Gravity.RIGHT, which is 5; rightToLeft (2131363614) and rtl
   * (2131363709) differ from View.LAYOUT_DIRECTION_RTL, which is 1. These fields are identifiers
   * and carry no direction.
   */
  public static final int right = 2131363611;
  public static final int rightToLeft = 2131363614;
  public static final int right_btn = 2131363615;
  public static final int right_icon = 2131363616;
  public static final int right_side = 2131363617;
  public static final int rightmenu_frame = 2131363618;
  /**
   * rlMonthCalendar, rlNoTask and rlScheduleList (2131363619 to 2131363621) use a camel-case rl
   * prefix, while rl_, rlly_ and rlyt_ names form separate families. rlScheduleList (2131363621)
   * and rvScheduleList (2131363710) are different ids despite their matching suffix.
   */
  public static final int rlMonthCalendar = 2131363619;
  public static final int rlNoTask = 2131363620;
  public static final int rlScheduleList = 2131363621;
  public static final int rl_add_signature = 2131363622;
  public static final int rl_bottom_menu = 2131363623;
  public static final int rl_content = 2131363625;
  public static final int rl_popup_dialog_prompt_message = 2131363626;
  public static final int rl_popup_dialog_title = 2131363627;
  public static final int rl_shade = 2131363628;
  public static final int rlly_conn_modle = 2131363630;
  public static final int rlly_conn_pic_quality = 2131363631;
  public static final int rlly_content = 2131363632;
  public static final int rlly_cotype = 2131363633;
  public static final int rlly_footer = 2131363637;
  public static final int rlly_identify = 2131363638;
  public static final int rlly_life_cycle = 2131363640;
  public static final int rlly_month_week = 2131363641;
  public static final int rlly_patrol_info_state = 2131363645;
  public static final int rlly_play_record = 2131363646;
  public static final int rlly_select_state = 2131363647;
  public static final int rlly_select_tag = 2131363648;
  public static final int rlly_title = 2131363649;
  public static final int rlly_top = 2131363650;
  public static final int rlly_video = 2131363651;
  public static final int rlyt_account_set = 2131363656;
  public static final int rlyt_addsignature_top = 2131363657;
  public static final int rlyt_change_viewport = 2131363658;
  public static final int rlyt_cover = 2131363661;
  public static final int rlyt_create_co_top = 2131363662;
  public static final int rlyt_dept_org_recycle_item_next = 2131363663;
  public static final int rlyt_dept_project_recycle_item_next = 2131363664;
  public static final int rlyt_finished_quality_filter_class = 2131363668;
  public static final int rlyt_finished_quality_filter_time = 2131363669;
  public static final int rlyt_item = 2131363670;
  public static final int rlyt_locate_co = 2131363671;
  public static final int rlyt_locate_graph = 2131363672;
  public static final int rlyt_monitor_parent = 2131363674;
  public static final int rlyt_own_recycle_item_next = 2131363676;
  public static final int rlyt_parent = 2131363677;
  public static final int rlyt_patrol_info_mark = 2131363678;
  public static final int rlyt_patrol_log_list_filter = 2131363679;
  public static final int rlyt_preview_pdf = 2131363680;
  public static final int rlyt_relation = 2131363683;
  public static final int rlyt_trouble_element = 2131363688;
  public static final int rlyt_trouble_type_content_desc = 2131363689;
  /**
   * root (2131363700), llyt_root (2131362927), top_root (2131364169) and tv_root (2131364838) are
   * four separate ids. A lookup for root finds only a view carrying 2131363700.
   */
  public static final int root = 2131363700;
  public static final int rotate_scroll_wheel = 2131363702;
  public static final int round_rect = 2131363703;
  public static final int rounded = 2131363704;
  public static final int row_index_key = 2131363705;
  public static final int rtl = 2131363709;
  public static final int rvScheduleList = 2131363710;
  public static final int rv_action = 2131363711;
  public static final int rv_add_update = 2131363715;
  public static final int rv_all_module = 2131363717;
  public static final int rv_bim_list = 2131363720;
  public static final int rv_camera_monitor_list = 2131363721;
  public static final int rv_chatrecord_list = 2131363722;
  public static final int rv_choose_co_trouble_type = 2131363724;
  public static final int rv_choose_consumption_type = 2131363725;
  public static final int rv_choose_contact = 2131363726;
  public static final int rv_choose_contact_organ = 2131363727;
  public static final int rv_choose_dept_org = 2131363728;
  public static final int rv_choose_folder = 2131363729;
  public static final int rv_co_list = 2131363732;
  public static final int rv_common_choose = 2131363733;
  public static final int rv_common_recycler = 2131363734;
  public static final int rv_comp_class_quality = 2131363735;
  public static final int rv_comp_info = 2131363736;
  public static final int rv_consumption = 2131363738;
  public static final int rv_consumption_detail = 2131363739;
  public static final int rv_consumption_dynamic = 2131363740;
  public static final int rv_consumption_statistics = 2131363741;
  public static final int rv_contact_list = 2131363742;
  public static final int rv_content = 2131363743;
  public static final int rv_create_collaboration = 2131363745;
  public static final int rv_download = 2131363751;
  public static final int rv_edit_all_module = 2131363754;
  public static final int rv_edit_more_module = 2131363755;
  public static final int rv_edit_show_module = 2131363756;
  public static final int rv_finished_quality = 2131363760;
  public static final int rv_flow_chart = 2131363761;
  public static final int rv_folder = 2131363762;
  public static final int rv_function = 2131363764;
  public static final int rv_horizontal = 2131363770;
  public static final int rv_loglist = 2131363774;
  public static final int rv_more_module = 2131363777;
  public static final int rv_multi_consumption_detail = 2131363778;
  public static final int rv_multi_consumption_detail_item_consumption_item = 2131363779;
  public static final int rv_navigation = 2131363781;
  public static final int rv_offline_bim = 2131363785;
  public static final int rv_offline_task = 2131363788;
  public static final int rv_own = 2131363790;
  public static final int rv_path = 2131363791;
  public static final int rv_patrol_task = 2131363792;
  public static final int rv_photo = 2131363796;
  public static final int rv_pop_win = 2131363799;
  public static final int rv_pop_win_menu = 2131363800;
  public static final int rv_proj_list = 2131363813;
  public static final int rv_recently_bim_list = 2131363815;
  public static final int rv_recommend_module = 2131363817;
  public static final int rv_search = 2131363822;
  public static final int rv_searchList = 2131363823;
  public static final int rv_searchTypeList = 2131363824;
  public static final int rv_selected_contact = 2131363829;
  public static final int rv_selected_photo = 2131363830;
  public static final int rv_share_platform = 2131363831;
  public static final int rv_show_module = 2131363832;
  public static final int rv_tasklist = 2131363836;
  public static final int rv_topbar = 2131363837;
  public static final int save_non_transition_alpha = 2131363842;
  public static final int save_overlay_view = 2131363843;
  /**
   * reverseSawtooth (2131363609) and sawtooth (2131363844) are unrelated by value. Neither is a
   * waveform constant; each is just an identifier.
   */
  public static final int sawtooth = 2131363844;
  public static final int sb_font_size = 2131363845;
  public static final int sc_statistics = 2131363848;
  public static final int scale = 2131363849;
  public static final int scale_scroll_wheel = 2131363850;
  public static final int screen = 2131363851;
  public static final int scrollIndicatorDown = 2131363853;
  public static final int scrollIndicatorUp = 2131363854;
  /**
   * scrollView (2131363855) and scrollview (2131363858) differ only in the case of one letter and
   * lie three apart, with scroll_layout and scrollable between them. Java treats them as two
   * names, so both spellings compile and resolve to different ids.
   */
  public static final int scrollView = 2131363855;
  public static final int scroll_layout = 2131363856;
  public static final int scrollable = 2131363857;
  public static final int scrollview = 2131363858;
  /**
   * All 31 search constants, from search (2131363859) to search_voice_btn (2131363889), are
   * consecutive. searchBack, searchButton, searchForward and searchText sort before the underscore
   * names because upper-case letters precede the underscore in character order.
   */
  public static final int search = 2131363859;
  public static final int searchBack = 2131363860;
  public static final int searchButton = 2131363861;
  public static final int searchForward = 2131363862;
  public static final int searchText = 2131363863;
  public static final int search_badge = 2131363864;
  public static final int search_bar = 2131363865;
  public static final int search_bar_text_view = 2131363866;
  public static final int search_button = 2131363867;
  public static final int search_close_btn = 2131363868;
  public static final int search_cover = 2131363869;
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
  /**
   * season (2131363890) and second (2131363893) sit near each other only by spelling. Like the
   * other time-unit names, they carry no duration.
   */
  public static final int season = 2131363890;
  public static final int second = 2131363893;
  public static final int seekBar = 2131363894;
  public static final int select_check = 2131363895;
  public static final int select_dialog_listview = 2131363896;
  public static final int selected = 2131363898;
  public static final int selection_type = 2131363899;
  public static final int send = 2131363900;
  public static final int sepsButton = 2131363901;
  public static final int sgd_parent_layout = 2131363906;
  public static final int sharedValueSet = 2131363907;
  public static final int sharedValueUnset = 2131363908;
  public static final int shortcut = 2131363911;
  /**
   * signature_cr_black, signature_cr_blue and signature_cr_red are consecutive at 2131363915 to
   * 2131363917, so adding 0, 1 or 2 to signature_cr_black picks a colour in alphabetical order,
   * not in any display order.
   */
  public static final int signature_cr_black = 2131363915;
  public static final int signature_cr_blue = 2131363916;
  public static final int signature_cr_red = 2131363917;
  public static final int signature_pad = 2131363918;
  public static final int sil_item = 2131363920;
  public static final int sil_search_dept_item = 2131363921;
  public static final int sin = 2131363922;
  public static final int single_dept_section_detail_info = 2131363923;
  public static final int single_title_tv = 2131363929;
  public static final int site_tv = 2131363930;
  public static final int size_layout = 2131363931;
  public static final int skipped = 2131363933;
  public static final int slSchedule = 2131363934;
  public static final int slide = 2131363935;
  public static final int small_btn = 2131363936;
  public static final int smallicon = 2131363937;
  public static final int smr_recyclerview = 2131363938;
  public static final int snackbar_action = 2131363939;
  public static final int snackbar_text = 2131363940;
  public static final int software_protocol_content = 2131363943;
  public static final int software_protocol_title = 2131363944;
  public static final int south = 2131363945;
  public static final int spacer = 2131363946;
  public static final int special_effects_controller_view_tag = 2131363947;
  public static final int spherical_gl_surface_view = 2131363948;
  public static final int spline = 2131363949;
  public static final int split_action_bar = 2131363950;
  public static final int spread = 2131363951;
  public static final int spread_inside = 2131363952;
  public static final int spring = 2131363953;
  public static final int square = 2131363954;
  /**
   * src_atop, src_in and src_over (2131363955 to 2131363957) are ints, while PorterDuff.Mode is an
   * enum. Passing them where a blend mode is expected does not compile, so they cannot be confused
   * with real modes in such calls.
   */
  public static final int src_atop = 2131363955;
  public static final int src_in = 2131363956;
  public static final int src_over = 2131363957;
  public static final int srl_flow_chart = 2131363958;
  /**
   * standard, start, startHorizontal, startToEnd and startVertical fill 2131363970 to 2131363974,
   * while end (2131362288) and endToStart (2131362289) lie far below. startToEnd and endToStart
   * are not paired by any offset.
   */
  public static final int standard = 2131363970;
  public static final int start = 2131363971;
  public static final int startHorizontal = 2131363972;
  public static final int startToEnd = 2131363973;
  public static final int startVertical = 2131363974;
  /**
   * state_aspect_ratio, state_rotate and state_scale are 2131363976 to 2131363978. The similarly
   * named image_view_state_ constants (2131362535 to 2131362537) and text_view_crop to
   * text_view_scale (2131364066 to 2131364068) are separate runs, so each family has to be
   * referenced by its own names.
   */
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
  public static final int surface_view = 2131364002;
  public static final int sv_content = 2131364003;
  public static final int sv_content_pull = 2131364004;
  public static final int sv_viewport = 2131364006;
  public static final int swipe_item_layout = 2131364007;
  public static final int switcher = 2131364011;
  public static final int tabMode = 2131364013;
  /**
   * The thirteen tag_ constants run from tag_accessibility_actions (2131364024) to
   * tag_window_insets_animation_callback (2131364036) without gaps. They are plain ints, and the
   * class does not restrict them to tag use.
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
  public static final int tb_end_date = 2131364037;
  /**
   * text (2131364038) and text2 (2131364039) are adjacent, and this class has no text1, so text -
   * 1 is not a text constant. textView2 (2131364045) is a further, separate id.
   */
  public static final int text = 2131364038;
  public static final int text2 = 2131364039;
  public static final int textSpacerNoButtons = 2131364041;
  public static final int textSpacerNoTitle = 2131364042;
  public static final int textView2 = 2131364045;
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
  public static final int texture_view = 2131364076;
  public static final int third_app_dl_progress_text = 2131364079;
  public static final int third_app_dl_progressbar = 2131364080;
  public static final int third_app_warn_text = 2131364081;
  /**
   * time (2131364082) is followed in the listing by time_open (2131364084) and then timePicker1
   * (2131364083). timePicker1 is numerically lower than time_open, so declaration order and value
   * order differ here. Code that assumes the listing is sorted by value, for example when
   * searching it, would mis-order these two.
   */
  public static final int time = 2131364082;
  public static final int time_open = 2131364084;
  public static final int timePicker1 = 2131364083;
  public static final int timepicker = 2131364085;
  /**
   * title (2131364086) is one of several title ids, alongside header_title (2131362460), mtv_title
   * (2131363139), rc_title (2131363542), toolbar_title (2131364110), tvTitle (2131364275) and
   * tv_title (2131364911). Each targets a different view, and nothing here chooses among them.
   */
  public static final int title = 2131364086;
  public static final int titleBottomDivider = 2131364087;
  public static final int titleDividerNoCustom = 2131364088;
  public static final int titleTopDivider = 2131364089;
  public static final int title_list = 2131364091;
  public static final int title_list_ly = 2131364092;
  public static final int title_template = 2131364093;
  public static final int tl_consumption_dept_data = 2131364095;
  public static final int tl_searchtype = 2131364102;
  public static final int tlv_tags = 2131364104;
  public static final int toggle_btn = 2131364106;
  public static final int toolbar = 2131364108;
  public static final int toolbar_bottom = 2131364109;
  public static final int toolbar_title = 2131364110;
  public static final int toolbar_top = 2131364111;
  public static final int toop_view = 2131364112;
  public static final int top = 2131364113;
  /**
   * topBar0Main to topBar5Accept are 2131364115 to 2131364120, and because the digit comes right
   * after the shared prefix, topBar0Main + k gives the bar whose name starts with topBark for k =
   * 0..5. For example, 2131364115 + 3 = 2131364118 = topBar3Delete, and k = 6 reaches topDivider
   * (2131364121).
   */
  public static final int topBar0Main = 2131364115;
  public static final int topBar1Search = 2131364116;
  public static final int topBar2Annot = 2131364117;
  public static final int topBar3Delete = 2131364118;
  public static final int topBar4More = 2131364119;
  public static final int topBar5Accept = 2131364120;
  public static final int topDivider = 2131364121;
  public static final int topPanel = 2131364122;
  public static final int topVerticalLine = 2131364123;
  /**
   * top_bar (2131364124) and topbar (2131364173) differ only by an underscore and are 49 apart.
   * The top_bar_ and topbar_ families also have gaps, for example top_bar_business_web is
   * 2131364131, so their members cannot be enumerated by counting.
   */
  public static final int top_bar = 2131364124;
  public static final int top_bar_business_web = 2131364131;
  public static final int top_bar_choose_org_info = 2131364135;
  public static final int top_bar_dept_section_detail_info = 2131364137;
  public static final int top_bar_doc_download = 2131364138;
  public static final int top_bar_flow_chart = 2131364145;
  public static final int top_bar_map_location = 2131364149;
  public static final int top_bar_signature_h5 = 2131364160;
  public static final int top_patrol_info_2 = 2131364168;
  public static final int top_root = 2131364169;
  public static final int top_search = 2131364170;
  public static final int top_subType_header = 2131364171;
  public static final int top_view = 2131364172;
  public static final int topbar = 2131364173;
  public static final int topbar_add_update = 2131364176;
  public static final int topbar_buwei_comp_type = 2131364179;
  public static final int topbar_camera_monitor = 2131364180;
  public static final int topbar_choose_co_trouble_type = 2131364182;
  public static final int topbar_choose_comp_group = 2131364183;
  public static final int topbar_choose_comptype = 2131364184;
  public static final int topbar_choose_consumption_type = 2131364185;
  public static final int topbar_choose_contact = 2131364186;
  public static final int topbar_choose_dept = 2131364187;
  public static final int topbar_choose_dept_org = 2131364188;
  public static final int topbar_choose_element = 2131364189;
  public static final int topbar_choose_label = 2131364190;
  public static final int topbar_collaboration_detail = 2131364193;
  public static final int topbar_common_choose = 2131364194;
  public static final int topbar_comp_attr_choice = 2131364195;
  public static final int topbar_comp_class_quality = 2131364196;
  public static final int topbar_comp_information = 2131364197;
  public static final int topbar_complist = 2131364198;
  public static final int topbar_consumption = 2131364200;
  public static final int topbar_contact_list = 2131364201;
  public static final int topbar_contacts = 2131364202;
  public static final int topbar_create_co = 2131364204;
  public static final int topbar_cunsumedata = 2131364205;
  public static final int topbar_doc = 2131364207;
  public static final int topbar_edit_module = 2131364208;
  public static final int topbar_edit_state = 2131364209;
  public static final int topbar_element = 2131364211;
  public static final int topbar_feedback = 2131364212;
  public static final int topbar_finish_state = 2131364213;
  public static final int topbar_finished_quality = 2131364214;
  public static final int topbar_form = 2131364215;
  public static final int topbar_graph_viewport = 2131364218;
  public static final int topbar_main = 2131364220;
  public static final int topbar_model = 2131364221;
  public static final int topbar_more_module = 2131364223;
  public static final int topbar_multi_consumption_detail = 2131364224;
  public static final int topbar_navigation = 2131364226;
  public static final int topbar_node = 2131364227;
  public static final int topbar_offline_bim = 2131364228;
  public static final int topbar_parent = 2131364230;
  public static final int topbar_patrol_detail = 2131364231;
  public static final int topbar_patrol_log = 2131364232;
  public static final int topbar_patrol_record = 2131364233;
  public static final int topbar_photo = 2131364234;
  public static final int topbar_preview_doc = 2131364236;
  public static final int topbar_preview_pdf = 2131364237;
  public static final int topbar_preview_qrcode = 2131364238;
  public static final int topbar_privacy_policy = 2131364239;
  public static final int topbar_project_co = 2131364243;
  public static final int topbar_qrcode = 2131364244;
  public static final int topbar_search = 2131364246;
  public static final int topbar_search_main = 2131364247;
  public static final int topbar_search_top = 2131364248;
  public static final int topbar_select_proj = 2131364250;
  public static final int topbar_signature = 2131364251;
  public static final int topbar_software = 2131364252;
  public static final int topbar_top = 2131364255;
  public static final int topbar_upload_doc = 2131364256;
  public static final int topbar_upload_list = 2131364257;
  public static final int topbar_upload_picqu = 2131364258;
  public static final int topbar_web_login = 2131364261;
  public static final int touch_outside = 2131364262;
  public static final int transition_current_scene = 2131364265;
  public static final int transition_layout_save = 2131364266;
  public static final int transition_position = 2131364267;
  public static final int transition_scene_layoutid_cache = 2131364268;
  public static final int transition_transform = 2131364269;
  public static final int transpCircleView = 2131364270;
  public static final int triangle = 2131364271;
  /**
   * tv1, tv2 and tv3 are 2131364272 to 2131364274, so tv1 + n - 1 gives tvn for n = 1..3. tvTitle
   * (2131364275) comes next because upper-case T sorts before the underscore.
   */
  public static final int tv1 = 2131364272;
  public static final int tv2 = 2131364273;
  public static final int tv3 = 2131364274;
  /**
   * tvTitle (2131364275) and tv_title (2131364911) look alike but are 636 apart. Choosing the
   * wrong spelling compiles and then finds a different view or none.
   */
  public static final int tvTitle = 2131364275;
  public static final int tv_account_name = 2131364276;
  public static final int tv_action = 2131364277;
  public static final int tv_add_consumption = 2131364281;
  public static final int tv_add_patrol_record = 2131364283;
  public static final int tv_add_record = 2131364284;
  public static final int tv_add_signature = 2131364285;
  public static final int tv_address = 2131364286;
  public static final int tv_all_project_department_name = 2131364288;
  public static final int tv_all_project_hint = 2131364289;
  public static final int tv_all_project_name = 2131364290;
  public static final int tv_amount = 2131364291;
  public static final int tv_app_upgrade = 2131364296;
  public static final int tv_app_version = 2131364297;
  public static final int tv_apply = 2131364298;
  public static final int tv_apply_signature = 2131364299;
  public static final int tv_asterisk = 2131364302;
  public static final int tv_attention = 2131364307;
  public static final int tv_back = 2131364308;
  public static final int tv_bim_offline = 2131364312;
  public static final int tv_branch_comp_name = 2131364315;
  public static final int tv_camera_monitor_name = 2131364316;
  /**
   * tv_cancel (2131364317), tv_cancel_download (2131364318), tv_cancel_topbar (2131364319) and
   * tv_cancle (2131364320) are four ids. tv_cancel and tv_cancle differ only by letter order and
   * are three apart.
   */
  public static final int tv_cancel = 2131364317;
  public static final int tv_cancel_download = 2131364318;
  public static final int tv_cancel_topbar = 2131364319;
  public static final int tv_cancle = 2131364320;
  public static final int tv_cc_user_name = 2131364324;
  public static final int tv_cc_user_organ = 2131364325;
  public static final int tv_cc_user_role = 2131364326;
  public static final int tv_change_viewport = 2131364327;
  public static final int tv_child_key = 2131364333;
  public static final int tv_child_value = 2131364334;
  public static final int tv_choose_co_trouble_content = 2131364335;
  public static final int tv_choose_co_trouble_type = 2131364336;
  public static final int tv_choose_dept_child = 2131364338;
  public static final int tv_choose_dept_group = 2131364339;
  public static final int tv_choose_folder = 2131364341;
  public static final int tv_clarity_high = 2131364347;
  public static final int tv_clarity_high_portrait = 2131364348;
  public static final int tv_clarity_low = 2131364349;
  public static final int tv_clarity_low_portrait = 2131364350;
  public static final int tv_clip_reset = 2131364351;
  public static final int tv_co_type = 2131364352;
  public static final int tv_commit_consumption = 2131364354;
  public static final int tv_common_list = 2131364357;
  public static final int tv_comp_attr_choice = 2131364358;
  public static final int tv_comp_consumption = 2131364359;
  public static final int tv_comp_doc = 2131364360;
  public static final int tv_comp_name = 2131364361;
  public static final int tv_comp_problem = 2131364362;
  public static final int tv_comp_property = 2131364363;
  public static final int tv_comp_size = 2131364364;
  public static final int tv_comp_state = 2131364365;
  public static final int tv_company_desc = 2131364366;
  public static final int tv_component = 2131364370;
  public static final int tv_confirm = 2131364371;
  public static final int tv_confirm_choose = 2131364372;
  public static final int tv_conn_folder = 2131364374;
  public static final int tv_conn_label = 2131364375;
  public static final int tv_conn_modle = 2131364376;
  public static final int tv_conn_modle_upload = 2131364377;
  public static final int tv_consumption_name = 2131364378;
  public static final int tv_consumption_qd_name = 2131364379;
  public static final int tv_consumption_relation = 2131364380;
  public static final int tv_consumption_type = 2131364381;
  public static final int tv_consumption_unit = 2131364382;
  public static final int tv_content = 2131364384;
  public static final int tv_cooperation_identify = 2131364386;
  public static final int tv_copyright = 2131364387;
  public static final int tv_cotype = 2131364388;
  public static final int tv_count = 2131364389;
  public static final int tv_crea_time = 2131364392;
  public static final int tv_current_location = 2131364403;
  public static final int tv_current_or_select_state = 2131364404;
  public static final int tv_current_state = 2131364406;
  public static final int tv_dataStatistics = 2131364407;
  public static final int tv_date = 2131364409;
  public static final int tv_deadline = 2131364412;
  public static final int tv_delete = 2131364417;
  public static final int tv_deptInfo = 2131364421;
  public static final int tv_dept_org_recycle_item_name = 2131364425;
  public static final int tv_dept_org_recycle_item_type_name = 2131364426;
  public static final int tv_dept_project_recycle_item_name = 2131364427;
  public static final int tv_describe = 2131364430;
  public static final int tv_description = 2131364431;
  public static final int tv_divider_message = 2131364436;
  public static final int tv_doc_download = 2131364437;
  public static final int tv_doc_name = 2131364438;
  public static final int tv_doc_offline = 2131364439;
  public static final int tv_doc_online_preview = 2131364440;
  public static final int tv_done = 2131364441;
  public static final int tv_download = 2131364442;
  public static final int tv_download_info = 2131364443;
  public static final int tv_download_size = 2131364444;
  public static final int tv_duration = 2131364446;
  public static final int tv_edit = 2131364448;
  public static final int tv_edit_photo = 2131364451;
  public static final int tv_element_delete = 2131364452;
  public static final int tv_element_name = 2131364453;
  public static final int tv_element_update = 2131364454;
  public static final int tv_empty = 2131364455;
  public static final int tv_empty_hint = 2131364456;
  /**
   * tv_endDate (2131364457) and tv_end_date (2131364458) are adjacent yet distinct. The same holds
   * for tv_startDate (2131364876) and tv_start_date (2131364877), so each spelling must be kept
   * exactly.
   */
  public static final int tv_endDate = 2131364457;
  public static final int tv_end_date = 2131364458;
  public static final int tv_error_hint = 2131364469;
  public static final int tv_extra = 2131364475;
  public static final int tv_feedback_content_limit = 2131364476;
  public static final int tv_feedback_type = 2131364477;
  public static final int tv_file_size = 2131364478;
  public static final int tv_filter = 2131364482;
  public static final int tv_filter_child_condition_value = 2131364484;
  public static final int tv_filter_class = 2131364485;
  public static final int tv_filter_group_condition_name = 2131364486;
  public static final int tv_filter_group_condition_value = 2131364487;
  public static final int tv_finish_date = 2131364490;
  public static final int tv_finished_quality_filter_class = 2131364495;
  public static final int tv_finished_quality_filter_time = 2131364496;
  /**
   * The twelve tv_finished_quality_item_level constants run from 2131364497 to 2131364508 in
   * blocks of four per level, ordered ctfscount, fscount, name, total. For level n and field index
   * f (0 to 3), the value is 2131364497 + 4 × (n − 1) + f. For example, level 2 name is 2131364497
   * + 4 + 2 = 2131364503, which matches tv_finished_quality_item_level2_name.
   */
  public static final int tv_finished_quality_item_level1_ctfscount = 2131364497;
  public static final int tv_finished_quality_item_level1_fscount = 2131364498;
  public static final int tv_finished_quality_item_level1_name = 2131364499;
  public static final int tv_finished_quality_item_level1_total = 2131364500;
  public static final int tv_finished_quality_item_level2_ctfscount = 2131364501;
  public static final int tv_finished_quality_item_level2_fscount = 2131364502;
  public static final int tv_finished_quality_item_level2_name = 2131364503;
  public static final int tv_finished_quality_item_level2_total = 2131364504;
  public static final int tv_finished_quality_item_level3_ctfscount = 2131364505;
  public static final int tv_finished_quality_item_level3_fscount = 2131364506;
  public static final int tv_finished_quality_item_level3_name = 2131364507;
  public static final int tv_finished_quality_item_level3_total = 2131364508;
  public static final int tv_floor_current = 2131364510;
  public static final int tv_flow_comment_message = 2131364511;
  public static final int tv_flow_comment_time = 2131364512;
  public static final int tv_flow_commentator = 2131364513;
  public static final int tv_flow_node_name = 2131364514;
  public static final int tv_flow_operation_type = 2131364515;
  public static final int tv_folder_name = 2131364516;
  public static final int tv_font_size = 2131364517;
  public static final int tv_formdate = 2131364520;
  public static final int tv_formname = 2131364521;
  public static final int tv_formuser = 2131364522;
  public static final int tv_function = 2131364523;
  public static final int tv_graph_axis_show = 2131364529;
  public static final int tv_graph_display_control = 2131364530;
  public static final int tv_graph_show_control = 2131364531;
  public static final int tv_group_name = 2131364540;
  public static final int tv_group_num = 2131364541;
  public static final int tv_handle_group_value = 2131364547;
  public static final int tv_header_consumption_end_time = 2131364548;
  public static final int tv_header_consumption_project = 2131364549;
  public static final int tv_header_consumption_start_time = 2131364550;
  public static final int tv_header_consumption_type = 2131364551;
  public static final int tv_hint = 2131364552;
  public static final int tv_hint_info = 2131364554;
  public static final int tv_hint_online = 2131364556;
  public static final int tv_history = 2131364560;
  public static final int tv_identify = 2131364562;
  public static final int tv_info = 2131364564;
  public static final int tv_insert_txt = 2131364565;
  public static final int tv_item = 2131364581;
  public static final int tv_item_checkbox_edit_asterisk = 2131364582;
  public static final int tv_item_checkbox_edit_history = 2131364583;
  public static final int tv_item_checkbox_edit_name = 2131364584;
  public static final int tv_item_choose_consumption_type = 2131364585;
  public static final int tv_item_collaboration_creater = 2131364586;
  public static final int tv_item_collaboration_state = 2131364587;
  public static final int tv_item_collaboration_tag = 2131364588;
  public static final int tv_item_collaboration_title = 2131364589;
  public static final int tv_item_collaboration_update_time = 2131364590;
  public static final int tv_item_comp_fscount = 2131364591;
  public static final int tv_item_comp_name = 2131364592;
  public static final int tv_item_comp_time = 2131364593;
  public static final int tv_item_group_name = 2131364594;
  /**
   * tv_item_multiple_text_edit_asterisk, _history, _limit and _name are 2131364595 to 2131364598,
   * followed by the non-edit history, name and value at 2131364599 to 2131364601. Edit and
   * non-edit fields share suffixes but lie in separate ranges.
   */
  public static final int tv_item_multiple_text_edit_asterisk = 2131364595;
  public static final int tv_item_multiple_text_edit_history = 2131364596;
  public static final int tv_item_multiple_text_edit_limit = 2131364597;
  public static final int tv_item_multiple_text_edit_name = 2131364598;
  public static final int tv_item_multiple_text_history = 2131364599;
  public static final int tv_item_multiple_text_name = 2131364600;
  public static final int tv_item_multiple_text_value = 2131364601;
  public static final int tv_item_num_text_edit_asterisk = 2131364603;
  public static final int tv_item_num_text_edit_history = 2131364604;
  public static final int tv_item_num_text_edit_name = 2131364605;
  public static final int tv_item_offline_name = 2131364606;
  public static final int tv_item_offline_status = 2131364607;
  public static final int tv_item_offline_time = 2131364608;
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
  public static final int tv_item_select_list_edit_asterisk = 2131364625;
  public static final int tv_item_select_list_edit_history = 2131364626;
  public static final int tv_item_select_list_edit_name = 2131364627;
  public static final int tv_item_select_list_edit_value = 2131364628;
  public static final int tv_item_select_list_history = 2131364629;
  public static final int tv_item_select_list_name = 2131364630;
  public static final int tv_item_select_list_value = 2131364631;
  public static final int tv_item_single_text_edit_asterisk = 2131364632;
  public static final int tv_item_single_text_edit_history = 2131364633;
  public static final int tv_item_single_text_edit_name = 2131364634;
  public static final int tv_item_single_text_history = 2131364635;
  public static final int tv_item_single_text_name = 2131364636;
  public static final int tv_item_single_text_value = 2131364637;
  public static final int tv_key = 2131364640;
  public static final int tv_kv_horizontal_key = 2131364652;
  public static final int tv_kv_horizontal_value = 2131364653;
  public static final int tv_kv_vertical_key = 2131364654;
  public static final int tv_kv_vertical_value = 2131364655;
  public static final int tv_level = 2131364664;
  public static final int tv_limit = 2131364665;
  public static final int tv_line = 2131364666;
  public static final int tv_list_popwin_item = 2131364667;
  public static final int tv_load_more = 2131364668;
  public static final int tv_location = 2131364669;
  public static final int tv_locationName = 2131364670;
  public static final int tv_log_list_empty = 2131364671;
  public static final int tv_materials = 2131364678;
  public static final int tv_module_edit = 2131364683;
  public static final int tv_module_finish = 2131364684;
  public static final int tv_module_parent = 2131364685;
  public static final int tv_more = 2131364687;
  public static final int tv_msg = 2131364688;
  public static final int tv_multi_consumption_detail_header_consumption_type = 2131364689;
  public static final int tv_multi_consumption_detail_header_dept = 2131364690;
  public static final int tv_multi_consumption_detail_item_end_time = 2131364691;
  public static final int tv_multi_consumption_detail_item_proj_name = 2131364692;
  public static final int tv_multi_consumption_detail_item_start_time = 2131364693;
  public static final int tv_name = 2131364694;
  public static final int tv_negative = 2131364697;
  public static final int tv_node_name = 2131364702;
  public static final int tv_node_parent = 2131364703;
  public static final int tv_nonetwork = 2131364704;
  public static final int tv_offline_bim = 2131364709;
  public static final int tv_one = 2131364714;
  public static final int tv_operater = 2131364716;
  public static final int tv_org_view_name = 2131364719;
  public static final int tv_organize = 2131364720;
  public static final int tv_own_recycle_item_name = 2131364721;
  public static final int tv_own_recycle_item_type_name = 2131364722;
  public static final int tv_patrol_child_name = 2131364725;
  public static final int tv_patrol_content = 2131364726;
  public static final int tv_patrol_content_colon = 2131364727;
  public static final int tv_patrol_content_desc = 2131364728;
  public static final int tv_patrol_createtime = 2131364729;
  public static final int tv_patrol_createtime_colon = 2131364730;
  public static final int tv_patrol_createtime_desc = 2131364731;
  public static final int tv_patrol_date = 2131364732;
  public static final int tv_patrol_frequency = 2131364733;
  public static final int tv_patrol_history_time = 2131364734;
  public static final int tv_patrol_history_type = 2131364735;
  public static final int tv_patrol_history_update_person = 2131364736;
  public static final int tv_patrol_info_detail_limit = 2131364737;
  public static final int tv_patrol_info_mark = 2131364738;
  public static final int tv_patrol_info_state = 2131364739;
  public static final int tv_patrol_location = 2131364740;
  public static final int tv_patrol_location_colon = 2131364741;
  public static final int tv_patrol_location_desc = 2131364742;
  public static final int tv_patrol_log_content = 2131364743;
  public static final int tv_patrol_name = 2131364744;
  public static final int tv_patrol_offline_desc = 2131364745;
  public static final int tv_patrol_person = 2131364746;
  public static final int tv_patrol_person_colon = 2131364747;
  public static final int tv_patrol_person_desc = 2131364748;
  public static final int tv_patrol_project = 2131364749;
  public static final int tv_patrol_remark = 2131364750;
  public static final int tv_patrol_state = 2131364751;
  public static final int tv_patrol_taskname = 2131364752;
  public static final int tv_patrol_type = 2131364753;
  public static final int tv_patroltask = 2131364754;
  public static final int tv_pic_name = 2131364763;
  public static final int tv_pic_size = 2131364764;
  public static final int tv_play_duration = 2131364765;
  public static final int tv_pop_win_menu_item = 2131364766;
  public static final int tv_positive = 2131364768;
  public static final int tv_proj_name = 2131364799;
  public static final int tv_project_section_name = 2131364802;
  public static final int tv_prompt = 2131364803;
  public static final int tv_qddim_name = 2131364806;
  public static final int tv_recommend_dept_name = 2131364818;
  public static final int tv_recordDynamic = 2131364819;
  public static final int tv_rectify_status = 2131364820;
  public static final int tv_recycler_item = 2131364821;
  public static final int tv_related_person = 2131364824;
  public static final int tv_rename = 2131364827;
  public static final int tv_rewrite = 2131364832;
  public static final int tv_role = 2131364836;
  public static final int tv_root = 2131364838;
  public static final int tv_rsmark_name = 2131364839;
  public static final int tv_rv_item_name = 2131364840;
  public static final int tv_rv_item_name2 = 2131364841;
  public static final int tv_rvitem_menu = 2131364842;
  public static final int tv_sample_text = 2131364843;
  public static final int tv_save = 2131364844;
  public static final int tv_search_content = 2131364848;
  public static final int tv_search_history = 2131364849;
  public static final int tv_select_doc = 2131364862;
  public static final int tv_send = 2131364863;
  public static final int tv_share_platform_name = 2131364867;
  public static final int tv_share_title = 2131364868;
  public static final int tv_signature_hint = 2131364871;
  public static final int tv_size = 2131364872;
  public static final int tv_startDate = 2131364876;
  public static final int tv_start_date = 2131364877;
  public static final int tv_state_date = 2131364879;
  public static final int tv_state_detail_name = 2131364880;
  public static final int tv_state_filter = 2131364881;
  public static final int tv_state_name = 2131364882;
  public static final int tv_subClass_name = 2131364884;
  public static final int tv_sure = 2131364890;
  public static final int tv_switch_extra = 2131364891;
  public static final int tv_tab_date_select = 2131364892;
  public static final int tv_tag = 2131364893;
  public static final int tv_tag_filter = 2131364894;
  public static final int tv_task_date = 2131364895;
  public static final int tv_task_name = 2131364896;
  public static final int tv_task_person = 2131364897;
  public static final int tv_task_project = 2131364898;
  public static final int tv_task_rate = 2131364899;
  public static final int tv_task_type = 2131364900;
  public static final int tv_text_btn = 2131364903;
  public static final int tv_text_limit = 2131364906;
  public static final int tv_time = 2131364908;
  public static final int tv_tip = 2131364910;
  public static final int tv_title = 2131364911;
  public static final int tv_title_name = 2131364913;
  public static final int tv_topic = 2131364915;
  public static final int tv_trouble_content = 2131364918;
  public static final int tv_trouble_content_limit = 2131364919;
  public static final int tv_trouble_desc_limit = 2131364920;
  public static final int tv_trouble_element = 2131364921;
  public static final int tv_trouble_type = 2131364922;
  public static final int tv_two = 2131364923;
  public static final int tv_type = 2131364924;
  /**
   * tv_typeName (2131364925) and tv_type_name (2131364927) are two apart. Both compile anywhere an
   * int is expected, so the spelling alone decides which view is addressed.
   */
  public static final int tv_typeName = 2131364925;
  public static final int tv_type_name = 2131364927;
  public static final int tv_unit = 2131364929;
  public static final int tv_upload = 2131364934;
  public static final int tv_upload_left = 2131364936;
  public static final int tv_upload_list = 2131364937;
  public static final int tv_upload_time = 2131364938;
  /**
   * tv_user_name (2131364942) and tv_username (2131364944) differ by one underscore and by two in
   * value. Neither is an alias of the other.
   */
  public static final int tv_user_name = 2131364942;
  public static final int tv_username = 2131364944;
  /**
   * tv_value, tv_value1 and tv_value2 are 2131364945 to 2131364947, so tv_value is the base and
   * tv_value + n gives tv_valuen for n = 1 and 2.
   */
  public static final int tv_value = 2131364945;
  public static final int tv_value1 = 2131364946;
  public static final int tv_value2 = 2131364947;
  public static final int tv_video_duration = 2131364955;
  public static final int tv_week = 2131364961;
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
  /**
   * up (2131364981) and upLoad_bt (2131364982) are adjacent because one name begins with the
   * other. The value of up has no relation to actionUp or dragUp, which are elsewhere in the list.
   */
  public static final int up = 2131364981;
  public static final int upLoad_bt = 2131364982;
  public static final int update_time_txt = 2131364983;
  public static final int update_user_txt = 2131364984;
  public static final int upgrade_file_size = 2131364985;
  public static final int upgrade_progress = 2131364986;
  public static final int upgrade_progress_block = 2131364987;
  public static final int upgrade_remarks = 2131364988;
  public static final int upload_content = 2131364989;
  public static final int upload_progress_view = 2131364990;
  public static final int upload_tv1 = 2131364991;
  /**
   * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView are 2131364993 to
   * 2131364996 in alphabetical order. Bottom and Top are three apart, so the four sides do not map
   * to a fixed rotation order.
   */
  public static final int utvBottomIconView = 2131364993;
  public static final int utvLeftIconView = 2131364994;
  public static final int utvRightIconView = 2131364995;
  public static final int utvTopIconView = 2131364996;
  public static final int v_cooperation_identify = 2131364997;
  public static final int v_cover = 2131364998;
  public static final int v_cover_filter = 2131364999;
  public static final int v_divider_photo = 2131365001;
  public static final int v_identify = 2131365003;
  public static final int v_item_collaboration_isRead = 2131365006;
  public static final int v_item_isRead = 2131365007;
  public static final int v_left_fill = 2131365008;
  public static final int v_life_cycle = 2131365009;
  public static final int v_list_popw = 2131365010;
  public static final int v_search_history = 2131365011;
  public static final int v_state_detail_color = 2131365012;
  public static final int v_unhandle_shape = 2131365013;
  public static final int version_layout = 2131365015;
  public static final int version_textview = 2131365016;
  public static final int vertical_only = 2131365018;
  public static final int video_container = 2131365019;
  public static final int video_decoder_gl_surface_view = 2131365020;
  public static final int video_duration = 2131365021;
  public static final int video_view = 2131365022;
  /**
   * view2 (2131365024) and view2_floor (2131365025) are adjacent, while view_floor (2131365046) is
   * 21 above view2_floor. The digit changes where the name sorts, so view2_floor and view_floor
   * are not a pair.
   */
  public static final int view2 = 2131365024;
  public static final int view2_floor = 2131365025;
  public static final int viewGroup = 2131365026;
  /**
   * viewPager (2131365027) and viewpager (2131365077) differ only in case and are 50 apart. Each
   * is its own constant, and vp_-prefixed names such as vp_photo (2131365089) are further ids
   * again.
   */
  public static final int viewPager = 2131365027;
  public static final int view_bottom = 2131365032;
  public static final int view_cover = 2131365033;
  public static final int view_divider = 2131365035;
  public static final int view_divider_1 = 2131365036;
  public static final int view_divider_2 = 2131365037;
  public static final int view_divider_multi_consumption_detail_item = 2131365040;
  public static final int view_empty = 2131365041;
  public static final int view_error = 2131365042;
  public static final int view_floor = 2131365046;
  public static final int view_header = 2131365047;
  public static final int view_header_consumption = 2131365048;
  public static final int view_line = 2131365052;
  public static final int view_loading = 2131365053;
  public static final int view_offset_helper = 2131365059;
  public static final int view_overlay = 2131365060;
  public static final int view_rvitem_menu = 2131365063;
  public static final int view_selected_photo_item = 2131365064;
  public static final int view_top = 2131365068;
  public static final int view_top_cover = 2131365069;
  public static final int view_transition = 2131365070;
  /**
   * view_tree_lifecycle_owner, view_tree_on_back_pressed_dispatcher_owner,
   * view_tree_saved_state_registry_owner and view_tree_view_model_store_owner are 2131365071 to
   * 2131365074. They are plain ints like the rest, with no link to the owner types their names
   * mention.
   */
  public static final int view_tree_lifecycle_owner = 2131365071;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365072;
  public static final int view_tree_saved_state_registry_owner = 2131365073;
  public static final int view_tree_view_model_store_owner = 2131365074;
  public static final int viewfinder_view = 2131365076;
  public static final int viewpager = 2131365077;
  /**
   * visible is 2131365078, while View.VISIBLE is 0. Passing this field to setVisibility would not
   * make a view visible in that sense, since the value is an identifier.
   */
  public static final int visible = 2131365078;
  public static final int visible_removing_fragment_view_tag = 2131365079;
  public static final int volume_animation = 2131365080;
  public static final int vp_consumption_dept_data = 2131365081;
  public static final int vp_container = 2131365082;
  public static final int vp_content = 2131365083;
  public static final int vp_mark = 2131365087;
  public static final int vp_photo = 2131365089;
  public static final int vp_search_content = 2131365096;
  public static final int vs_op = 2131365098;
  public static final int vs_op_sub = 2131365099;
  public static final int wcvCalendar = 2131365101;
  /**
   * web_view (2131365103) and webview (2131365104) differ by an underscore and by one in value. A
   * lookup that uses the other spelling returns a different view or null.
   */
  public static final int web_view = 2131365103;
  public static final int webview = 2131365104;
  /**
   * week (2131365105) sits just below west (2131365106) and above web_view, purely by spelling.
   * Like day and year, it carries no duration.
   */
  public static final int week = 2131365105;
  public static final int west = 2131365106;
  public static final int when_playing = 2131365107;
  public static final int whole_layout = 2131365108;
  public static final int with_icon = 2131365110;
  public static final int withinBounds = 2131365111;
  public static final int wrap = 2131365112;
  /**
   * wrap (2131365112), wrap_content (2131365113) and wrap_content_constrained (2131365114) are
   * ids. ViewGroup.LayoutParams.WRAP_CONTENT is -2, so using this field as a layout size would
   * request a large positive size rather than wrapping.
   */
  public static final int wrap_content = 2131365113;
  public static final int wrap_content_constrained = 2131365114;
  /**
   * wrapper_controls, wrapper_reset_rotate, wrapper_rotate_by_angle and wrapper_states are
   * 2131365115 to 2131365118, consecutive and independent. They are not an index into a list of
   * wrappers.
   */
  public static final int wrapper_controls = 2131365115;
  public static final int wrapper_reset_rotate = 2131365116;
  public static final int wrapper_rotate_by_angle = 2131365117;
  public static final int wrapper_states = 2131365118;
  /**
   * The wv_ constants run 2131365120, 2131365121, then 2131365123 to 2131365126, with a gap at
   * 2131365122 between wv_collaboration_detail and wv_preview_doc. Counting upward from
   * wv_business_web therefore reaches an unnamed number on the third step.
   */
  public static final int wv_business_web = 2131365120;
  public static final int wv_collaboration_detail = 2131365121;
  public static final int wv_preview_doc = 2131365123;
  public static final int wv_preview_qrcode = 2131365124;
  public static final int wv_privacy_policy = 2131365125;
  public static final int wv_signature_h5 = 2131365126;
  /**
   * x_left (2131365130) and x_right (2131365131) are adjacent and unrelated to left (2131362808)
   * or right (2131363611). The x_ prefix makes them separate names.
   */
  public static final int x_left = 2131365130;
  public static final int x_right = 2131365131;
  /**
   * year (2131365132) is the highest of the time-unit names but only because of spelling. As with
   * the others, comparing it to day or week says nothing about length.
   */
  public static final int year = 2131365132;
  /**
   * zoom (2131365135) is the largest value here and closes the range that began at BOTTOM_END. It
   * is unrelated to iv_zoom_in and iv_zoom_out, which sit much lower.
   */
  public static final int zoom = 2131365135;

  /**
   * The empty private constructor means no code outside this class can create an instance, and
   * together with the final class declaration no subclass can be written. All access is through
   * static field reads, which never need an object.
   */
  private id() {}
    }
    /**
     * Holds the int identifiers of string resources, one per name. The class carries no text, only the
     * numbers a resource lookup such as getString takes. It is final and its constructor is private,
     * so it is only ever used through its static fields. No two fields here share a value. Sorting the
     * names in ASCII order, where capitalised names come first, gives rising values across both the
     * literal group and the static-block group.
     */
    public static final class string {

    /**
     * These fields have constant initialisers, so javac copies the number into every class that
     * reads them. Such callers keep the old number until they are recompiled, and any change to a
     * value here does not reach them before that. Because they are constant expressions, they can
     * be used as switch case labels and annotation values.
     */
    public static final int GPS_LOCATION = 2131951621;

    /**
     * Worked layout of one id: 2131951642 is 0x7F13001A. The top byte is the package (0x7F), the
     * next byte is the type (0x13), and the low 16 bits are the entry (0x1A, or 26). Every value
     * in this class lies between 0x7F130001 (CHECK_UPDATE) and 0x7F130536 (yes), so only the low
     * 16 bits differ from field to field.
     */
    public static final int abc_action_bar_home_description = 2131951642;
    public static final int abc_action_bar_up_description = 2131951643;
    public static final int abc_action_menu_overflow_description = 2131951644;
    public static final int abc_action_mode_done = 2131951645;
    public static final int abc_activity_chooser_view_see_all = 2131951646;
    public static final int abc_activitychooserview_choose_application = 2131951647;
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
     * Values are not always one apart. For example, accept is 2131951669 and action_settings is
     * 2131951671. Nothing in this class supports deriving one id by adding an offset to another.
     */
    public static final int accept = 2131951669;
    public static final int action_settings = 2131951671;
    public static final int all_attrs = 2131951675;
    public static final int all_project = 2131951676;
    public static final int all_time_range = 2131951677;
    public static final int androidx_startup = 2131951678;
    public static final int angular_unit = 2131951679;
    public static final int app_name = 2131951680;
    public static final int app_picker_name = 2131951681;
    public static final int appbar_scrolling_view_behavior = 2131951682;
    public static final int associa_model = 2131951683;
    public static final int bianzhi_time = 2131951684;
    public static final int bookmark_picker_name = 2131951685;
    public static final int bottom_sheet_behavior = 2131951686;
    public static final int bottomsheet_action_collapse = 2131951687;
    public static final int bottomsheet_action_expand = 2131951688;
    public static final int bottomsheet_action_expand_halfway = 2131951689;
    public static final int bottomsheet_drag_handle_clicked = 2131951690;
    public static final int bottomsheet_drag_handle_content_description = 2131951691;
    public static final int brvah_load_complete = 2131951692;
    public static final int brvah_load_end = 2131951693;
    public static final int brvah_load_failed = 2131951694;
    public static final int brvah_loading = 2131951695;
    public static final int button_add_calendar = 2131951703;
    public static final int button_add_contact = 2131951704;
    public static final int button_book_search = 2131951705;
    public static final int button_cancel = 2131951706;
    public static final int button_custom_product_search = 2131951707;
    public static final int button_dial = 2131951708;
    public static final int button_email = 2131951709;
    public static final int button_get_directions = 2131951710;
    public static final int button_mms = 2131951711;
    public static final int button_ok = 2131951712;
    public static final int button_open_browser = 2131951713;
    public static final int button_product_search = 2131951714;
    public static final int button_search_book_contents = 2131951715;
    public static final int button_share_app = 2131951716;
    public static final int button_share_bookmark = 2131951717;
    public static final int button_share_by_email = 2131951718;
    public static final int button_share_by_sms = 2131951719;
    public static final int button_share_clipboard = 2131951720;
    public static final int button_share_contact = 2131951721;
    public static final int button_show_map = 2131951722;
    public static final int button_sms = 2131951723;
    public static final int button_web_search = 2131951724;
    public static final int button_wifi = 2131951725;
    public static final int cannot_open_buffer = 2131951727;
    public static final int cannot_open_document = 2131951728;
    public static final int cannot_open_document_Reason = 2131951729;
    public static final int cannot_open_file_Path = 2131951730;
    public static final int changing_enterprise = 2131951755;
    public static final int character_counter_content_description = 2131951756;
    public static final int character_counter_overflowed_content_description = 2131951757;
    public static final int character_counter_pattern = 2131951758;
    public static final int choose_value = 2131951759;
    public static final int clear_text_end_icon_content_description = 2131951760;
    public static final int co_update = 2131951761;
    public static final int compsearch_hint_text = 2131951762;
    public static final int conn_to = 2131951764;
    public static final int contents_contact = 2131951765;
    public static final int contents_email = 2131951766;
    public static final int contents_location = 2131951767;
    public static final int contents_phone = 2131951768;
    public static final int contents_sms = 2131951769;
    public static final int contents_text = 2131951770;
    public static final int cooperation = 2131951771;
    public static final int cooperation_type = 2131951772;
    public static final int copied_to_clipboard = 2131951773;
    public static final int copy = 2131951774;
    public static final int copy_text = 2131951775;
    public static final int copy_text_to_the_clipboard = 2131951776;
    public static final int create_cooperation = 2131951777;
    public static final int current_proj_department = 2131951778;
    public static final int current_state = 2131951779;
    public static final int defect_attr = 2131951781;
    public static final int defect_description = 2131951782;
    public static final int defect_information = 2131951783;
    public static final int defect_level = 2131951784;
    public static final int defect_photo = 2131951785;
    public static final int defect_quality = 2131951786;
    public static final int defect_theme = 2131951787;
    public static final int defect_visible_level = 2131951788;
    public static final int defects_list = 2131951789;
    public static final int delete = 2131951790;
    public static final int delete_void_msg = 2131951791;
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
    public static final int description = 2131951813;
    public static final int dismiss = 2131951814;
    public static final int doc = 2131951815;
    public static final int doc_detail = 2131951816;
    public static final int doc_name = 2131951817;
    public static final int doc_size = 2131951818;
    public static final int doc_tag = 2131951819;
    public static final int document_has_changes_save_them_ = 2131951820;
    public static final int download_complete = 2131951821;
    public static final int download_date = 2131951822;
    public static final int draw_annotation = 2131951823;
    public static final int dy_update = 2131951824;
    public static final int edit_annotations = 2131951825;
    public static final int email_address = 2131951826;
    public static final int email_name = 2131951827;
    public static final int enddate = 2131951828;
    public static final int enter_password = 2131951829;
    public static final int entering_reflow_mode = 2131951830;
    public static final int enterprise_sel_title = 2131951831;
    public static final int error_a11y_label = 2131951832;
    public static final int error_icon_content_description = 2131951833;
    public static final int exo_controls_cc_disabled_description = 2131951835;
    public static final int exo_controls_cc_enabled_description = 2131951836;
    public static final int exo_controls_custom_playback_speed = 2131951837;
    public static final int exo_controls_fastforward_description = 2131951838;
    public static final int exo_controls_fullscreen_enter_description = 2131951839;
    public static final int exo_controls_fullscreen_exit_description = 2131951840;
    public static final int exo_controls_hide = 2131951841;
    public static final int exo_controls_next_description = 2131951842;
    public static final int exo_controls_overflow_hide_description = 2131951843;
    public static final int exo_controls_overflow_show_description = 2131951844;
    public static final int exo_controls_pause_description = 2131951845;
    public static final int exo_controls_play_description = 2131951846;
    public static final int exo_controls_playback_speed = 2131951847;
    public static final int exo_controls_previous_description = 2131951848;
    public static final int exo_controls_repeat_all_description = 2131951849;
    public static final int exo_controls_repeat_off_description = 2131951850;
    public static final int exo_controls_repeat_one_description = 2131951851;
    public static final int exo_controls_rewind_description = 2131951852;
    public static final int exo_controls_seek_bar_description = 2131951853;
    public static final int exo_controls_settings_description = 2131951854;
    public static final int exo_controls_show = 2131951855;
    public static final int exo_controls_shuffle_off_description = 2131951856;
    public static final int exo_controls_shuffle_on_description = 2131951857;
    public static final int exo_controls_stop_description = 2131951858;
    public static final int exo_controls_time_placeholder = 2131951859;
    public static final int exo_controls_vr_description = 2131951860;
    public static final int exo_download_completed = 2131951861;
    public static final int exo_download_description = 2131951862;
    public static final int exo_download_downloading = 2131951863;
    public static final int exo_download_failed = 2131951864;
    public static final int exo_download_notification_channel_name = 2131951865;
    public static final int exo_download_paused = 2131951866;
    public static final int exo_download_paused_for_network = 2131951867;
    public static final int exo_download_paused_for_wifi = 2131951868;
    public static final int exo_download_removing = 2131951869;
    public static final int exo_item_list = 2131951870;
    public static final int exo_track_bitrate = 2131951871;
    public static final int exo_track_mono = 2131951872;
    public static final int exo_track_resolution = 2131951873;
    public static final int exo_track_role_alternate = 2131951874;
    public static final int exo_track_role_closed_captions = 2131951875;
    public static final int exo_track_role_commentary = 2131951876;
    public static final int exo_track_role_supplementary = 2131951877;
    public static final int exo_track_selection_auto = 2131951878;
    public static final int exo_track_selection_none = 2131951879;
    public static final int exo_track_selection_title_audio = 2131951880;
    public static final int exo_track_selection_title_text = 2131951881;
    public static final int exo_track_selection_title_video = 2131951882;
    public static final int exo_track_stereo = 2131951883;
    public static final int exo_track_surround = 2131951884;
    public static final int exo_track_surround_5_point_1 = 2131951885;
    public static final int exo_track_surround_7_point_1 = 2131951886;
    public static final int exo_track_unknown = 2131951887;
    public static final int exposed_dropdown_menu_content_description = 2131951888;
    public static final int fab_transformation_scrim_behavior = 2131951889;
    public static final int fab_transformation_sheet_behavior = 2131951890;
    public static final int feedback_content_hint = 2131951891;
    public static final int file_status = 2131951892;
    public static final int fill_out_text_field = 2131951893;
    public static final int finish = 2131951894;
    public static final int finish_date = 2131951895;
    public static final int format_currently_not_supported = 2131951896;
    public static final int forum_address = 2131951897;
    public static final int forum_name = 2131951898;
    public static final int get_cooperation_identify = 2131951899;
    public static final int get_cooperation_level = 2131951900;
    public static final int get_cooperation_type = 2131951901;
    public static final int get_visible_level = 2131951902;
    public static final int gravity_center = 2131951903;
    public static final int gravity_left = 2131951904;
    public static final int gravity_right = 2131951905;
    public static final int header = 2131951906;
    public static final int hello_world = 2131951908;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951909;
    public static final int highlight = 2131951910;
    public static final int history_clear_one_history_text = 2131951911;
    public static final int history_clear_text = 2131951912;
    public static final int history_email_title = 2131951913;
    public static final int history_empty = 2131951914;
    public static final int history_empty_detail = 2131951915;
    public static final int history_send = 2131951916;
    public static final int history_title = 2131951917;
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
    public static final int invaild_param = 2131951962;
    public static final int invaild_target_corpid = 2131951963;
    public static final int invalid_qr_code = 2131951964;
    public static final int item_view_role_description = 2131951965;
    public static final int leaving_reflow_mode = 2131951966;
    public static final int life_cycle = 2131951967;
    public static final int load_end = 2131951969;
    public static final int load_failed = 2131951970;
    public static final int loading = 2131951971;
    public static final int loading_monitor = 2131951972;
    public static final int logo = 2131951977;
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
    public static final int menu_encode_mecard = 2131952015;
    public static final int menu_encode_vcard = 2131952016;
    public static final int menu_help = 2131952017;
    public static final int menu_history = 2131952018;
    public static final int menu_settings = 2131952019;
    public static final int menu_share = 2131952020;
    public static final int modify_time = 2131952027;
    public static final int modify_user = 2131952028;
    public static final int more = 2131952029;
    public static final int msg_bulk_mode_scanned = 2131952030;
    public static final int msg_camera_framework_bug = 2131952031;
    public static final int msg_default_format = 2131952032;
    public static final int msg_default_meta = 2131952033;
    public static final int msg_default_mms_subject = 2131952034;
    public static final int msg_default_status = 2131952035;
    public static final int msg_default_time = 2131952036;
    public static final int msg_default_type = 2131952037;
    public static final int msg_encode_contents_failed = 2131952038;
    public static final int msg_error = 2131952039;
    public static final int msg_google_books = 2131952040;
    public static final int msg_google_product = 2131952041;
    public static final int msg_intent_failed = 2131952042;
    public static final int msg_invalid_value = 2131952043;
    public static final int msg_redirect = 2131952044;
    public static final int msg_sbc_book_not_searchable = 2131952045;
    public static final int msg_sbc_failed = 2131952046;
    public static final int msg_sbc_no_page_returned = 2131952047;
    public static final int msg_sbc_page = 2131952048;
    public static final int msg_sbc_results = 2131952049;
    public static final int msg_sbc_searching_book = 2131952050;
    public static final int msg_sbc_snippet_unavailable = 2131952051;
    public static final int msg_share_explanation = 2131952052;
    public static final int msg_share_text = 2131952053;
    public static final int msg_sure = 2131952054;
    public static final int msg_unmount_usb = 2131952055;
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
    public static final int no = 2131952119;
    public static final int no_current_state = 2131952120;
    public static final int no_further_occurrences_found = 2131952121;
    public static final int no_media_hint = 2131952122;
    public static final int no_media_warning = 2131952123;
    public static final int no_network_text = 2131952125;
    public static final int no_record = 2131952126;
    public static final int no_text_selected = 2131952127;
    public static final int nosure = 2131952129;
    public static final int not_supported = 2131952130;
    public static final int nothing_to_save = 2131952131;
    public static final int okay = 2131952132;
    public static final int option_state = 2131952133;
    public static final int outline_title = 2131952134;
    public static final int parent_directory = 2131952135;
    public static final int password_toggle_content_description = 2131952137;
    public static final int path_password_eye = 2131952138;
    public static final int path_password_eye_mask_strike_through = 2131952139;
    public static final int path_password_eye_mask_visible = 2131952140;
    public static final int path_password_strike_through = 2131952141;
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
    public static final int pingfang = 2131952158;
    public static final int preferences_actions_title = 2131952159;
    public static final int preferences_auto_focus_title = 2131952160;
    public static final int preferences_auto_open_web_title = 2131952161;
    public static final int preferences_bulk_mode_summary = 2131952162;
    public static final int preferences_bulk_mode_title = 2131952163;
    public static final int preferences_copy_to_clipboard_title = 2131952164;
    public static final int preferences_custom_product_search_summary = 2131952165;
    public static final int preferences_custom_product_search_title = 2131952166;
    public static final int preferences_decode_1D_industrial_title = 2131952167;
    public static final int preferences_decode_1D_product_title = 2131952168;
    public static final int preferences_decode_Aztec_title = 2131952169;
    public static final int preferences_decode_Data_Matrix_title = 2131952170;
    public static final int preferences_decode_PDF417_title = 2131952171;
    public static final int preferences_decode_QR_title = 2131952172;
    public static final int preferences_device_bug_workarounds_title = 2131952173;
    public static final int preferences_disable_barcode_scene_mode_title = 2131952174;
    public static final int preferences_disable_continuous_focus_summary = 2131952175;
    public static final int preferences_disable_continuous_focus_title = 2131952176;
    public static final int preferences_disable_exposure_title = 2131952177;
    public static final int preferences_disable_metering_title = 2131952178;
    public static final int preferences_front_light_auto = 2131952179;
    public static final int preferences_front_light_off = 2131952180;
    public static final int preferences_front_light_on = 2131952181;
    public static final int preferences_front_light_summary = 2131952182;
    public static final int preferences_front_light_title = 2131952183;
    public static final int preferences_general_title = 2131952184;
    public static final int preferences_history_summary = 2131952185;
    public static final int preferences_history_title = 2131952186;
    public static final int preferences_invert_scan_summary = 2131952187;
    public static final int preferences_invert_scan_title = 2131952188;
    public static final int preferences_name = 2131952189;
    public static final int preferences_orientation_title = 2131952190;
    public static final int preferences_play_beep_title = 2131952191;
    public static final int preferences_remember_duplicates_summary = 2131952192;
    public static final int preferences_remember_duplicates_title = 2131952193;
    public static final int preferences_result_title = 2131952194;
    public static final int preferences_scanning_title = 2131952195;
    public static final int preferences_search_country = 2131952196;
    public static final int preferences_supplemental_summary = 2131952197;
    public static final int preferences_supplemental_title = 2131952198;
    public static final int preferences_vibrate_title = 2131952199;
    public static final int print = 2131952200;
    public static final int print_failed = 2131952201;
    public static final int priority = 2131952202;
    public static final int problem = 2131952203;
    public static final int proj_doc_hint_text = 2131952204;
    public static final int proj_name = 2131952205;
    public static final int proof = 2131952207;
    public static final int property = 2131952208;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131952210;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131952211;
    public static final int pull_to_refresh_from_bottom_release_label = 2131952212;
    public static final int pull_to_refresh_pull_label = 2131952213;
    public static final int pull_to_refresh_refreshing_label = 2131952214;
    public static final int pull_to_refresh_release_label = 2131952215;
    public static final int push_heartbeat_timer = 2131952216;
    public static final int rc_ac_file_download_btn = 2131952218;
    public static final int rc_ac_file_download_open_file_btn = 2131952219;
    public static final int rc_ac_file_download_preview = 2131952220;
    public static final int rc_ac_file_download_progress_pause = 2131952221;
    public static final int rc_ac_file_download_progress_tv = 2131952222;
    public static final int rc_ac_file_download_request_permission = 2131952223;
    public static final int rc_ac_file_download_request_permission_cancel = 2131952224;
    public static final int rc_ac_file_download_request_permission_sure = 2131952225;
    public static final int rc_ac_file_manager_SD_card = 2131952226;
    public static final int rc_ac_file_manager_SD_card_one = 2131952227;
    public static final int rc_ac_file_manager_SD_card_two = 2131952228;
    public static final int rc_ac_file_manager_category_audio = 2131952229;
    public static final int rc_ac_file_manager_category_file = 2131952230;
    public static final int rc_ac_file_manager_category_picture = 2131952231;
    public static final int rc_ac_file_manager_category_title = 2131952232;
    public static final int rc_ac_file_manager_category_video = 2131952233;
    public static final int rc_ac_file_manager_dir_title = 2131952234;
    public static final int rc_ac_file_manager_mobile_memory = 2131952235;
    public static final int rc_ac_file_preview_begin_download = 2131952236;
    public static final int rc_ac_file_preview_can_not_open_file = 2131952237;
    public static final int rc_ac_file_preview_deleted = 2131952238;
    public static final int rc_ac_file_preview_download_cancel = 2131952239;
    public static final int rc_ac_file_preview_download_error = 2131952240;
    public static final int rc_ac_file_preview_download_resume = 2131952241;
    public static final int rc_ac_file_preview_downloaded = 2131952242;
    public static final int rc_ac_file_send_preview = 2131952243;
    public static final int rc_ac_file_url_error = 2131952244;
    public static final int rc_action_bar_back = 2131952245;
    public static final int rc_action_bar_ok = 2131952246;
    public static final int rc_ad_file_size = 2131952247;
    public static final int rc_ad_folder_files_number = 2131952248;
    public static final int rc_ad_folder_no_files = 2131952249;
    public static final int rc_ad_send_file_no_select_file = 2131952250;
    public static final int rc_ad_send_file_select_file = 2131952251;
    public static final int rc_admin_recalled_a_message = 2131952252;
    public static final int rc_admin_recalled_message = 2131952253;
    public static final int rc_afternoon_format = 2131952254;
    public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 2131952255;
    public static final int rc_android_permission_ACCESS_FINE_LOCATION = 2131952256;
    public static final int rc_android_permission_CAMERA = 2131952257;
    public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 2131952258;
    public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 2131952259;
    public static final int rc_android_permission_READ_PHONE_STATE = 2131952260;
    public static final int rc_android_permission_RECORD_AUDIO = 2131952261;
    public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 2131952262;
    public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 2131952263;
    public static final int rc_audio_input = 2131952264;
    public static final int rc_audio_input_hover = 2131952265;
    public static final int rc_authorities_fileprovider = 2131952266;
    public static final int rc_blacklist_prompt = 2131952267;
    public static final int rc_called_accept = 2131952268;
    public static final int rc_called_is_calling = 2131952269;
    public static final int rc_called_not_accept = 2131952270;
    public static final int rc_called_on_hook = 2131952271;
    public static final int rc_cancel = 2131952272;
    public static final int rc_choose_members = 2131952273;
    public static final int rc_confirm = 2131952274;
    public static final int rc_conversation_List_operation_failure = 2131952275;
    public static final int rc_conversation_list_app_public_service = 2131952276;
    public static final int rc_conversation_list_default_discussion_name = 2131952277;
    public static final int rc_conversation_list_dialog_cancel_top = 2131952278;
    public static final int rc_conversation_list_dialog_close_no_disturb = 2131952279;
    public static final int rc_conversation_list_dialog_open_no_disturb = 2131952280;
    public static final int rc_conversation_list_dialog_remove = 2131952281;
    public static final int rc_conversation_list_dialog_set_top = 2131952282;
    public static final int rc_conversation_list_empty_prompt = 2131952283;
    public static final int rc_conversation_list_my_chatroom = 2131952284;
    public static final int rc_conversation_list_my_customer_service = 2131952285;
    public static final int rc_conversation_list_my_discussion = 2131952286;
    public static final int rc_conversation_list_my_group = 2131952287;
    public static final int rc_conversation_list_my_private_conversation = 2131952288;
    public static final int rc_conversation_list_not_connected = 2131952289;
    public static final int rc_conversation_list_popup_cancel_top = 2131952290;
    public static final int rc_conversation_list_popup_set_top = 2131952291;
    public static final int rc_conversation_list_public_service = 2131952292;
    public static final int rc_conversation_list_system_conversation = 2131952293;
    public static final int rc_cs_average = 2131952294;
    public static final int rc_cs_cancel = 2131952295;
    public static final int rc_cs_evaluate = 2131952296;
    public static final int rc_cs_evaluate_human = 2131952297;
    public static final int rc_cs_evaluate_robot = 2131952298;
    public static final int rc_cs_evaluate_title = 2131952299;
    public static final int rc_cs_leave_message = 2131952300;
    public static final int rc_cs_message_submited = 2131952301;
    public static final int rc_cs_please_comment = 2131952302;
    public static final int rc_cs_please_leave_message = 2131952303;
    public static final int rc_cs_resolved_or_not = 2131952304;
    public static final int rc_cs_satisfactory = 2131952305;
    public static final int rc_cs_select_group = 2131952306;
    public static final int rc_cs_submit = 2131952307;
    public static final int rc_cs_submit_evaluate_content = 2131952308;
    public static final int rc_cs_submit_message = 2131952309;
    public static final int rc_cs_unsatisfactory = 2131952310;
    public static final int rc_cs_very_satisfactory = 2131952311;
    public static final int rc_cs_very_unsatisfactory = 2131952312;
    public static final int rc_day_format = 2131952313;
    public static final int rc_daybreak_format = 2131952314;
    public static final int rc_dialog_button_clear = 2131952315;
    public static final int rc_dialog_cancel = 2131952316;
    public static final int rc_dialog_item_message_copy = 2131952317;
    public static final int rc_dialog_item_message_delete = 2131952318;
    public static final int rc_dialog_item_message_more = 2131952319;
    public static final int rc_dialog_item_message_recall = 2131952320;
    public static final int rc_dialog_ok = 2131952321;
    public static final int rc_discussion_nt_msg_for_add = 2131952322;
    public static final int rc_discussion_nt_msg_for_added = 2131952323;
    public static final int rc_discussion_nt_msg_for_exit = 2131952324;
    public static final int rc_discussion_nt_msg_for_is_open_invite_close = 2131952325;
    public static final int rc_discussion_nt_msg_for_is_open_invite_open = 2131952326;
    public static final int rc_discussion_nt_msg_for_removed = 2131952327;
    public static final int rc_discussion_nt_msg_for_rename = 2131952328;
    public static final int rc_discussion_nt_msg_for_who_removed = 2131952329;
    public static final int rc_discussion_nt_msg_for_you = 2131952330;
    public static final int rc_discussion_nt_msg_for_you_add = 2131952331;
    public static final int rc_discussion_nt_msg_for_you_added = 2131952332;
    public static final int rc_discussion_nt_msg_for_you_exit = 2131952333;
    public static final int rc_discussion_nt_msg_for_you_is_open_invite_close = 2131952334;
    public static final int rc_discussion_nt_msg_for_you_is_open_invite_open = 2131952335;
    public static final int rc_discussion_nt_msg_for_you_rename = 2131952336;
    /**
     * The rc_emoji_ names run without a break from 2131952337 to 2131952466, which is 466 - 337 +
     * 1 = 130 consecutive values in name order. Any order a caller takes from these numbers comes
     * only from the names sorting this way.
     */
    public static final int rc_emoji_alarm_clock = 2131952337;
    public static final int rc_emoji_alien = 2131952338;
    public static final int rc_emoji_anger = 2131952339;
    public static final int rc_emoji_angry_face = 2131952340;
    public static final int rc_emoji_baby_angel = 2131952341;
    public static final int rc_emoji_barbecue = 2131952342;
    public static final int rc_emoji_basketball = 2131952343;
    public static final int rc_emoji_big_grin = 2131952344;
    public static final int rc_emoji_birthday_cake = 2131952345;
    public static final int rc_emoji_blowing_kiss = 2131952346;
    public static final int rc_emoji_bomb = 2131952347;
    public static final int rc_emoji_books = 2131952348;
    public static final int rc_emoji_broken_heart = 2131952349;
    public static final int rc_emoji_capsule = 2131952350;
    public static final int rc_emoji_cheers = 2131952351;
    public static final int rc_emoji_chocolate_bar = 2131952352;
    public static final int rc_emoji_christmas_tree = 2131952353;
    public static final int rc_emoji_clapping_hands = 2131952354;
    public static final int rc_emoji_clock = 2131952355;
    public static final int rc_emoji_cloud = 2131952356;
    public static final int rc_emoji_cloudy = 2131952357;
    public static final int rc_emoji_coffee = 2131952358;
    public static final int rc_emoji_cold_sweat = 2131952359;
    public static final int rc_emoji_confounded_face = 2131952360;
    public static final int rc_emoji_confused = 2131952361;
    public static final int rc_emoji_cooked_rice = 2131952362;
    public static final int rc_emoji_couple = 2131952363;
    public static final int rc_emoji_crazy_face = 2131952364;
    public static final int rc_emoji_crescent_moon = 2131952365;
    public static final int rc_emoji_crown = 2131952366;
    public static final int rc_emoji_crying = 2131952367;
    public static final int rc_emoji_cute = 2131952368;
    public static final int rc_emoji_devil = 2131952369;
    public static final int rc_emoji_disappointed_face = 2131952370;
    public static final int rc_emoji_dissatisfied = 2131952371;
    public static final int rc_emoji_dizzy_face = 2131952372;
    public static final int rc_emoji_dog = 2131952373;
    public static final int rc_emoji_expressionless_face = 2131952374;
    public static final int rc_emoji_family = 2131952375;
    public static final int rc_emoji_fearful_face = 2131952376;
    public static final int rc_emoji_fire = 2131952377;
    public static final int rc_emoji_flexed_biceps = 2131952378;
    public static final int rc_emoji_flushed_face = 2131952379;
    public static final int rc_emoji_folded_hands = 2131952380;
    public static final int rc_emoji_game_die = 2131952381;
    public static final int rc_emoji_ghost = 2131952382;
    public static final int rc_emoji_globe = 2131952383;
    public static final int rc_emoji_graduation_cap = 2131952384;
    public static final int rc_emoji_grimacing_face = 2131952385;
    public static final int rc_emoji_grinning_face = 2131952386;
    public static final int rc_emoji_grinning_with_smiling = 2131952387;
    public static final int rc_emoji_halo = 2131952388;
    public static final int rc_emoji_happy_sweat = 2131952389;
    public static final int rc_emoji_hear_no_monkey = 2131952390;
    public static final int rc_emoji_heart_eyes = 2131952391;
    public static final int rc_emoji_helpless_face = 2131952392;
    public static final int rc_emoji_horse = 2131952393;
    public static final int rc_emoji_hourglass = 2131952394;
    public static final int rc_emoji_house_with_garden = 2131952395;
    public static final int rc_emoji_hungry = 2131952396;
    public static final int rc_emoji_ice_cream = 2131952397;
    public static final int rc_emoji_kiss = 2131952398;
    public static final int rc_emoji_kiss_face = 2131952399;
    public static final int rc_emoji_laughing_tears = 2131952400;
    public static final int rc_emoji_light_bulb = 2131952401;
    public static final int rc_emoji_lightning_bolt = 2131952402;
    public static final int rc_emoji_lipstick = 2131952403;
    public static final int rc_emoji_loudspeaker = 2131952404;
    public static final int rc_emoji_love_heart = 2131952405;
    public static final int rc_emoji_mad_face = 2131952406;
    public static final int rc_emoji_mahjone_red_dragon = 2131952407;
    public static final int rc_emoji_mask_face = 2131952408;
    public static final int rc_emoji_microphone = 2131952409;
    public static final int rc_emoji_money_bag = 2131952410;
    public static final int rc_emoji_mouthless = 2131952411;
    public static final int rc_emoji_musical_note = 2131952412;
    public static final int rc_emoji_no_speaking = 2131952413;
    public static final int rc_emoji_ok_hand = 2131952414;
    public static final int rc_emoji_oncoming_fist = 2131952415;
    public static final int rc_emoji_party_popper = 2131952416;
    public static final int rc_emoji_pencil = 2131952417;
    public static final int rc_emoji_pensive = 2131952418;
    public static final int rc_emoji_pig = 2131952419;
    public static final int rc_emoji_pile_of_poo = 2131952420;
    public static final int rc_emoji_pine_tree = 2131952421;
    public static final int rc_emoji_pistol = 2131952422;
    public static final int rc_emoji_pleased = 2131952423;
    public static final int rc_emoji_pointing_up = 2131952424;
    public static final int rc_emoji_prohibited = 2131952425;
    public static final int rc_emoji_purple_devil = 2131952426;
    public static final int rc_emoji_raised_fist = 2131952427;
    public static final int rc_emoji_raised_hand = 2131952428;
    public static final int rc_emoji_ring = 2131952429;
    public static final int rc_emoji_rocket = 2131952430;
    public static final int rc_emoji_rose = 2131952431;
    public static final int rc_emoji_scream = 2131952432;
    public static final int rc_emoji_see_no_monkey = 2131952433;
    public static final int rc_emoji_shake_hand = 2131952434;
    public static final int rc_emoji_shocked_face = 2131952435;
    public static final int rc_emoji_shower = 2131952436;
    public static final int rc_emoji_sleeping = 2131952437;
    public static final int rc_emoji_sleepy_face = 2131952438;
    public static final int rc_emoji_smiley = 2131952439;
    public static final int rc_emoji_smiley_face = 2131952440;
    public static final int rc_emoji_smirking_face = 2131952441;
    public static final int rc_emoji_snowboarder = 2131952442;
    public static final int rc_emoji_snowflake = 2131952443;
    public static final int rc_emoji_snowman = 2131952444;
    public static final int rc_emoji_sobbing = 2131952445;
    public static final int rc_emoji_soccer_ball = 2131952446;
    public static final int rc_emoji_star = 2131952447;
    public static final int rc_emoji_sunflower = 2131952448;
    public static final int rc_emoji_sunglasses = 2131952449;
    public static final int rc_emoji_sunny = 2131952450;
    public static final int rc_emoji_surprised_face = 2131952451;
    public static final int rc_emoji_sweat = 2131952452;
    public static final int rc_emoji_telephone_receiver = 2131952453;
    public static final int rc_emoji_thumbs_down = 2131952454;
    public static final int rc_emoji_thumbs_up = 2131952455;
    public static final int rc_emoji_tired_face = 2131952456;
    public static final int rc_emoji_tongue_out = 2131952457;
    public static final int rc_emoji_umbrella = 2131952458;
    public static final int rc_emoji_victory_hand = 2131952459;
    public static final int rc_emoji_watermelon = 2131952460;
    public static final int rc_emoji_weary_face = 2131952461;
    public static final int rc_emoji_wine_glass = 2131952462;
    public static final int rc_emoji_winking_face = 2131952463;
    public static final int rc_emoji_worried_face = 2131952464;
    public static final int rc_emoji_wrapped_gift = 2131952465;
    public static final int rc_emoji_zzz = 2131952466;
    public static final int rc_exceeded_max_limit = 2131952467;
    public static final int rc_exit_calling = 2131952468;
    public static final int rc_ext_cancel = 2131952469;
    public static final int rc_ext_exit_location_sharing = 2131952470;
    public static final int rc_ext_exit_location_sharing_confirm = 2131952471;
    public static final int rc_ext_location_permission_failed = 2131952472;
    public static final int rc_ext_search = 2131952473;
    public static final int rc_ext_search_no_result = 2131952474;
    public static final int rc_ext_send = 2131952475;
    public static final int rc_ext_warning = 2131952476;
    public static final int rc_extension_common_phrases = 2131952477;
    public static final int rc_file_not_exist = 2131952478;
    public static final int rc_forbidden_in_chatroom = 2131952479;
    public static final int rc_fr_file_category_title_audio = 2131952480;
    public static final int rc_fr_file_category_title_other = 2131952481;
    public static final int rc_fr_file_category_title_ram = 2131952482;
    public static final int rc_fr_file_category_title_sd = 2131952483;
    public static final int rc_fr_file_category_title_text = 2131952484;
    public static final int rc_fr_file_category_title_video = 2131952485;
    public static final int rc_fr_file_list_most_selected_files = 2131952486;
    public static final int rc_fr_file_size_limit = 2131952487;
    public static final int rc_fr_loading_file_message = 2131952488;
    public static final int rc_fr_no_file_message = 2131952489;
    public static final int rc_fr_storage_folder_list_no_files = 2131952490;
    public static final int rc_fr_storage_folder_list_search = 2131952491;
    public static final int rc_friday_format = 2131952492;
    public static final int rc_heartbeat_timer = 2131952493;
    public static final int rc_image_default_saved_path = 2131952494;
    public static final int rc_info_forbidden_to_talk = 2131952495;
    public static final int rc_info_not_in_chatroom = 2131952496;
    public static final int rc_info_not_in_discussion = 2131952497;
    public static final int rc_info_not_in_group = 2131952498;
    public static final int rc_init_failed = 2131952499;
    public static final int rc_input_send = 2131952500;
    public static final int rc_input_voice = 2131952501;
    public static final int rc_item_change_group_name = 2131952502;
    public static final int rc_item_create_group = 2131952503;
    public static final int rc_item_created_group = 2131952504;
    public static final int rc_item_dismiss_groups = 2131952505;
    public static final int rc_item_divided_string = 2131952506;
    public static final int rc_item_etc = 2131952507;
    public static final int rc_item_group_notification_summary = 2131952508;
    public static final int rc_item_invitation = 2131952509;
    public static final int rc_item_join_group = 2131952510;
    public static final int rc_item_quit_groups = 2131952511;
    public static final int rc_item_remove_group_after_str = 2131952512;
    public static final int rc_item_remove_group_before_str = 2131952513;
    public static final int rc_item_remove_group_member = 2131952514;
    public static final int rc_item_remove_self = 2131952515;
    public static final int rc_item_to_join_group = 2131952516;
    public static final int rc_item_you = 2131952517;
    public static final int rc_item_you_change_group_name = 2131952518;
    public static final int rc_item_you_created_group = 2131952519;
    public static final int rc_item_you_invitation = 2131952520;
    public static final int rc_item_you_remove_group_member = 2131952521;
    public static final int rc_item_you_remove_self = 2131952522;
    public static final int rc_join_chatroom_failure = 2131952523;
    public static final int rc_kicked_from_chatroom = 2131952524;
    public static final int rc_loadmore_loading = 2131952525;
    public static final int rc_location_fail = 2131952526;
    public static final int rc_location_fetching = 2131952527;
    public static final int rc_location_sharing_ended = 2131952528;
    public static final int rc_location_sharing_exceed_max = 2131952529;
    public static final int rc_location_temp_failed = 2131952530;
    public static final int rc_media_message_default_save_path = 2131952531;
    public static final int rc_message_content_draft = 2131952532;
    public static final int rc_message_content_file = 2131952533;
    public static final int rc_message_content_image = 2131952534;
    public static final int rc_message_content_location = 2131952535;
    public static final int rc_message_content_mentioned = 2131952536;
    public static final int rc_message_content_rich_text = 2131952537;
    public static final int rc_message_content_sight = 2131952538;
    public static final int rc_message_content_voice = 2131952539;
    public static final int rc_message_unknown = 2131952540;
    public static final int rc_message_unread_count = 2131952541;
    public static final int rc_monday_format = 2131952542;
    public static final int rc_month_format = 2131952543;
    public static final int rc_morning_format = 2131952544;
    public static final int rc_name = 2131952545;
    public static final int rc_network_error = 2131952546;
    public static final int rc_network_exception = 2131952547;
    public static final int rc_network_is_busy = 2131952548;
    public static final int rc_new_message_divider_content = 2131952549;
    public static final int rc_new_messages = 2131952550;
    public static final int rc_night_format = 2131952551;
    public static final int rc_noon_format = 2131952552;
    public static final int rc_notice_connecting = 2131952553;
    public static final int rc_notice_create_discussion = 2131952554;
    public static final int rc_notice_create_discussion_fail = 2131952555;
    public static final int rc_notice_data_is_loading = 2131952556;
    public static final int rc_notice_disconnect = 2131952557;
    public static final int rc_notice_download_fail = 2131952558;
    public static final int rc_notice_enter_chatroom = 2131952559;
    public static final int rc_notice_input_conversation_error = 2131952560;
    public static final int rc_notice_load_data_fail = 2131952561;
    public static final int rc_notice_network_unavailable = 2131952562;
    public static final int rc_notice_select_one_picture_at_last = 2131952563;
    public static final int rc_notice_tick = 2131952564;
    public static final int rc_notification_channel_name = 2131952565;
    public static final int rc_notification_error_ssl_cert_invalid = 2131952566;
    public static final int rc_notification_new_msg = 2131952567;
    public static final int rc_notification_new_plural_msg = 2131952568;
    public static final int rc_notification_ticker_text = 2131952569;
    public static final int rc_other_is_sharing_location = 2131952570;
    public static final int rc_others_are_sharing_location = 2131952571;
    public static final int rc_permission_camera = 2131952572;
    public static final int rc_permission_grant_needed = 2131952573;
    public static final int rc_permission_microphone = 2131952574;
    public static final int rc_permission_microphone_and_camera = 2131952575;
    public static final int rc_picprev_origin = 2131952576;
    public static final int rc_picprev_origin_size = 2131952577;
    public static final int rc_picprev_select = 2131952578;
    public static final int rc_picsel_catalog_allpic = 2131952579;
    public static final int rc_picsel_catalog_number = 2131952580;
    public static final int rc_picsel_pictype = 2131952581;
    public static final int rc_picsel_selected_max_gif_size_span_with_param = 2131952582;
    public static final int rc_picsel_selected_max_pic_count = 2131952583;
    public static final int rc_picsel_selected_max_time_span = 2131952584;
    public static final int rc_picsel_selected_max_time_span_with_param = 2131952585;
    public static final int rc_picsel_take_picture = 2131952586;
    public static final int rc_picsel_toolbar = 2131952587;
    public static final int rc_picsel_toolbar_preview = 2131952588;
    public static final int rc_picsel_toolbar_preview_num = 2131952589;
    public static final int rc_picsel_toolbar_send = 2131952590;
    public static final int rc_picsel_toolbar_send_num = 2131952591;
    public static final int rc_picsel_video_corrupted = 2131952592;
    public static final int rc_plugin_image = 2131952593;
    public static final int rc_plugin_location = 2131952594;
    public static final int rc_plugin_location_message = 2131952595;
    public static final int rc_plugin_location_sharing = 2131952596;
    public static final int rc_plugins_camera = 2131952597;
    public static final int rc_plugins_files = 2131952598;
    public static final int rc_plugins_voip = 2131952599;
    public static final int rc_pub_service_info_account = 2131952600;
    public static final int rc_pub_service_info_description = 2131952601;
    public static final int rc_pub_service_info_enter = 2131952602;
    public static final int rc_pub_service_info_follow = 2131952603;
    public static final int rc_pub_service_info_unfollow = 2131952604;
    public static final int rc_quit_custom_service = 2131952605;
    public static final int rc_read_all = 2131952606;
    public static final int rc_read_receipt_status = 2131952607;
    public static final int rc_real_time_exit_notification = 2131952608;
    public static final int rc_real_time_join_notification = 2131952609;
    public static final int rc_real_time_location_sharing = 2131952610;
    public static final int rc_real_time_location_summary = 2131952611;
    public static final int rc_recall_failed = 2131952612;
    public static final int rc_recall_failed_for_network_unavailable = 2131952613;
    public static final int rc_recalled_a_message = 2131952614;
    public static final int rc_receive_new_message = 2131952615;
    public static final int rc_rejected_by_blacklist_prompt = 2131952616;
    public static final int rc_saturday_format = 2131952617;
    public static final int rc_save_picture = 2131952618;
    public static final int rc_save_picture_at = 2131952619;
    public static final int rc_search = 2131952620;
    public static final int rc_send_format = 2131952621;
    public static final int rc_setting_clear_msg_fail = 2131952622;
    public static final int rc_setting_clear_msg_name = 2131952623;
    public static final int rc_setting_clear_msg_prompt = 2131952624;
    public static final int rc_setting_clear_msg_success = 2131952625;
    public static final int rc_setting_conversation_notify = 2131952626;
    public static final int rc_setting_conversation_notify_fail = 2131952627;
    public static final int rc_setting_get_conversation_notify_fail = 2131952628;
    public static final int rc_setting_name = 2131952629;
    public static final int rc_setting_set_top = 2131952630;
    public static final int rc_setting_set_top_fail = 2131952631;
    public static final int rc_src_file_not_found = 2131952632;
    public static final int rc_sunsay_format = 2131952633;
    public static final int rc_thuresday_format = 2131952634;
    public static final int rc_time_count_down = 2131952635;
    public static final int rc_toast_message_destruct = 2131952636;
    public static final int rc_tuesday_format = 2131952637;
    public static final int rc_user_recalled_message = 2131952638;
    public static final int rc_voice_cancel = 2131952639;
    public static final int rc_voice_failure = 2131952640;
    public static final int rc_voice_rec = 2131952641;
    public static final int rc_voice_short = 2131952642;
    public static final int rc_voice_too_long = 2131952643;
    public static final int rc_voip_call_video_start_fail = 2131952644;
    public static final int rc_voip_cpu_error = 2131952645;
    public static final int rc_voip_occupying = 2131952646;
    public static final int rc_waiting = 2131952647;
    public static final int rc_wednesday_format = 2131952648;
    public static final int rc_year_format = 2131952649;
    public static final int rc_yes = 2131952650;
    public static final int rc_yesterday_format = 2131952651;
    public static final int rc_you_are_sharing_location = 2131952652;
    public static final int rc_you_recalled_a_message = 2131952653;
    public static final int recently_open = 2131952654;
    public static final int recomm_dept_close = 2131952655;
    public static final int recomm_dept_now_location = 2131952656;
    public static final int recomm_dept_which_dept = 2131952657;
    public static final int record = 2131952658;
    public static final int record_no_permisition = 2131952659;
    public static final int record_save_fail_msg = 2131952660;
    public static final int record_save_success_msg = 2131952661;
    public static final int record_time_is_short = 2131952662;
    public static final int record_win_tip = 2131952663;
    public static final int recorder = 2131952664;
    public static final int rel_type = 2131952666;
    public static final int related_person = 2131952667;
    public static final int rerecord_void_msg = 2131952668;
    public static final int result_address_book = 2131952669;
    public static final int result_calendar = 2131952670;
    public static final int result_email_address = 2131952671;
    public static final int result_geo = 2131952672;
    public static final int result_isbn = 2131952673;
    public static final int result_product = 2131952674;
    public static final int result_sms = 2131952675;
    public static final int result_tel = 2131952676;
    public static final int result_text = 2131952677;
    public static final int result_uri = 2131952678;
    public static final int result_wifi = 2131952679;
    public static final int retry = 2131952680;
    public static final int save = 2131952681;
    public static final int sbc_name = 2131952682;
    public static final int search = 2131952685;
    public static final int search_backwards = 2131952686;
    public static final int search_doc = 2131952688;
    public static final int search_document = 2131952689;
    public static final int search_forwards = 2131952690;
    public static final int search_menu_title = 2131952691;
    public static final int search_project = 2131952692;
    public static final int searchbar_scrolling_view_behavior = 2131952693;
    public static final int searching_ = 2131952695;
    public static final int searchview_clear_text_content_description = 2131952696;
    public static final int searchview_navigation_content_description = 2131952697;
    public static final int select = 2131952702;
    public static final int select_portrait = 2131952704;
    public static final int select_text = 2131952706;
    public static final int selectable_enterprise = 2131952707;
    public static final int share_failed = 2131952712;
    public static final int share_ok = 2131952713;
    public static final int share_win_title = 2131952714;
    public static final int shipped_ffmpeg_version = 2131952718;
    public static final int side_sheet_accessibility_pane_title = 2131952719;
    public static final int side_sheet_behavior = 2131952720;
    public static final int site_address = 2131952721;
    public static final int site_name = 2131952722;
    public static final int software_activity_title = 2131952724;
    public static final int software_protocol_title = 2131952725;
    /**
     * The values jump here from 2131952725 (software_protocol_title) to 2131952891. This is
     * another place where neighbouring names are not neighbouring numbers.
     */
    public static final int startdate = 2131952891;
    public static final int state = 2131952892;
    public static final int status_bar_notification_info_overflow = 2131952893;
    public static final int strike_out = 2131952894;
    public static final int submit_defect = 2131952895;
    public static final int sys_tips_take_album = 2131952896;
    public static final int sys_tips_take_photo = 2131952897;
    public static final int sys_treaty_content = 2131952898;
    public static final int tap_to_record = 2131952899;
    public static final int text_not_found = 2131952900;
    public static final int theme = 2131952901;
    public static final int time = 2131952902;
    public static final int timelimit = 2131952903;
    public static final int title_activity_comp_info = 2131952904;
    public static final int title_activity_enterprise_selection = 2131952905;
    public static final int title_qrcode = 2131952906;
    public static final int toggle_links = 2131952907;
    public static final int toggle_reflow_mode = 2131952908;
    public static final int touch_to_add_record = 2131952909;
    public static final int ucrop_crop = 2131952910;
    public static final int ucrop_error_input_data_is_absent = 2131952911;
    public static final int ucrop_label_edit_photo = 2131952912;
    public static final int ucrop_label_original = 2131952913;
    public static final int ucrop_menu_crop = 2131952914;
    public static final int ucrop_mutate_exception_hint = 2131952915;
    public static final int ucrop_rotate = 2131952916;
    public static final int ucrop_scale = 2131952917;
    public static final int underline = 2131952918;
    public static final int unknow_user_name = 2131952919;
    public static final int unknown_error = 2131952920;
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
    public static final int wechat_client_inavailable = 2131952946;
    public static final int whether_to_complete_the_current_state = 2131952947;
    public static final int whether_to_continue = 2131952948;
    public static final int wifi_changing_network = 2131952949;
    public static final int yes = 2131952950;
    /**
     * From here on the fields are blank finals, not compile-time constants. Callers read each one
     * as a field load at run time rather than having the number baked in. The first such read
     * triggers class initialisation, which runs the static block. These fields cannot serve as
     * switch case labels or annotation values. Each one must be assigned exactly once in the
     * static block, or the class does not compile.
     */
    public static final int CHECK_UPDATE;
    public static final int CLEAR_CACHE;
    public static final int Continue;
    public static final int FEEDBACK;
    public static final int LOGOUT;
    public static final int MODIFY_PASSWORD;
    public static final int NOWIFY_FILE_DOWNLOAD_TIP_FILE_SIZE;
    public static final int NO_DISTURB;
    public static final int PRIVACY_POLICY;
    public static final int USER_AGREEMENT;
    public static final int WATERMARK;
    public static final int WIFI_AUTO_DOWNLOAD;
    public static final int add_doc_lable_hint;
    public static final int bubble_comp_consumption;
    public static final int bubble_comp_doc;
    public static final int bubble_comp_h5;
    public static final int bubble_comp_info;
    public static final int bubble_comp_materials;
    public static final int bubble_comp_problem;
    public static final int bubble_comp_state;
    public static final int cancel;
    public static final int confirm;
    public static final int current_state_txt;
    public static final int no_network_connection;
    public static final int nonsupport_onlinepreview;
    public static final int prompt_title;
    public static final int scan_qrcode_loading;
    public static final int scan_qrcode_scaning;
    public static final int searching;
    public static final int sel_graph_is_empty;
    public static final int select_state_txt;
    /**
     * This field is declared after select_state_txt but holds the smaller value, 2131952703
     * against 2131952705. Declaration order has no effect on the values.
     */
    public static final int select_file_over;

    /**
     * Keeps the class from being instantiated; it exists only for its static fields.
     */
    private string() {}

    static {
        // Each blank final above gets its value here, once. No assignment reads another field, so
        // the order of these statements does not affect the result. The values interleave with the
        // literal group. For example, CHECK_UPDATE through FEEDBACK take 2131951617 to 2131951620,
        // just below GPS_LOCATION at 2131951621, and LOGOUT takes 2131951622, just above it. A
        // value added to either group must not repeat one already in the other.
        CHECK_UPDATE = 2131951617;
        CLEAR_CACHE = 2131951618;
        Continue = 2131951619;
        FEEDBACK = 2131951620;
        LOGOUT = 2131951622;
        MODIFY_PASSWORD = 2131951623;
        NOWIFY_FILE_DOWNLOAD_TIP_FILE_SIZE = 2131951628;
        NO_DISTURB = 2131951629;
        PRIVACY_POLICY = 2131951632;
        USER_AGREEMENT = 2131951637;
        WATERMARK = 2131951638;
        WIFI_AUTO_DOWNLOAD = 2131951639;
        // add_doc_lable_hint gets 2131951672, which falls between action_settings (2131951671) and
        // all_attrs (2131951675). This keeps the ASCII name order across both groups.
        add_doc_lable_hint = 2131951672;
        // The bubble_comp_ values 2131951696 to 2131951702 sit after brvah_loading (2131951695)
        // and before button_add_calendar (2131951703). This matches "brvah" < "bubble" < "button".
        bubble_comp_consumption = 2131951696;
        bubble_comp_doc = 2131951697;
        bubble_comp_h5 = 2131951698;
        bubble_comp_info = 2131951699;
        bubble_comp_materials = 2131951700;
        bubble_comp_problem = 2131951701;
        bubble_comp_state = 2131951702;
        // cancel = 2131951726 lies between button_wifi (2131951725) and cannot_open_buffer
        // (2131951727), so name order and value order still agree.
        cancel = 2131951726;
        confirm = 2131951763;
        current_state_txt = 2131951780;
        // no_network_connection takes 2131952124, the one value between no_media_warning
        // (2131952123) and no_network_text (2131952125).
        no_network_connection = 2131952124;
        nonsupport_onlinepreview = 2131952128;
        prompt_title = 2131952206;
        // The two scan_qrcode_ values, 2131952683 and 2131952684, sit between sbc_name
        // (2131952682) and search (2131952685).
        scan_qrcode_loading = 2131952683;
        scan_qrcode_scaning = 2131952684;
        searching = 2131952694;
        sel_graph_is_empty = 2131952701;
        // These two statements follow value order, which is the reverse of the declaration order
        // above. This shows that assignment order and declaration order are independent.
        select_file_over = 2131952703;
        select_state_txt = 2131952705;
    }
    }
    public static final class anim {
        public static final int fragment_enter_anim = 0x7f020000;
        public static final int fragment_exit_anim = 0x7f020001;
        public static final int left_slide_out_anim = 0x7f020002;
        public static final int right_slide_in_anim = 0x7f020003;
    }
    public static final class array {
        public static final int ConsumptionDataActivity_Tab_Title = 0x7f030000;
        public static final int add_patrol_normal = 0x7f030001;
        public static final int co_attachment_actions = 0x7f03f201;
        public static final int co_optType_irresponsible_sign = 0x7f030007;
        public static final int co_optType_irresponsible_sign2 = 0x7f030008;
        public static final int co_optType_irresponsible_unSign = 0x7f030009;
        public static final int co_optType_irresponsible_unSign2 = 0x7f03000a;
        public static final int co_optType_responsible_sign = 0x7f03000b;
        public static final int co_optType_responsible_sign2 = 0x7f03000c;
        public static final int co_optType_responsible_unSign = 0x7f03000d;
        public static final int co_optType_responsible_unSign2 = 0x7f03000e;
        public static final int connect_model_types = 0x7f03000f;
        public static final int connect_model_types2 = 0x7f030010;
        public static final int consumption_attachment_actions = 0x7f03f202;
        public static final int consumption_relation_type = 0x7f030011;
        public static final int consumption_relation_type2 = 0x7f030012;
        public static final int offline_inspection_operation = 0x7f03f200;
        public static final int offline_inspection_operation2 = 0x7f030014;
        public static final int update_attachment_actions = 0x7f03f203;
        public static final int upload_doc_attachment_actions = 0x7f03f204;
    }
    public static final class color {
        public static final int cir_btn_color1 = 0x7f050001;
        public static final int cir_btn_color2 = 0x7f050002;
        public static final int comment_dialog_tv_uncheck = 0x7f050003;
        public static final int common_highlight_text_color = 0x7f050006;
        public static final int common_list_pressed_color = 0x7f050009;
        public static final int common_main_txt_color = 0x7f05000a;
        public static final int common_main_txt_normal_color = 0x7f05000b;
        public static final int common_main_txt_select_color = 0x7f05000c;
        public static final int common_text_black_color = 0x7f05000e;
        public static final int common_top_color = 0x7f050010;
        public static final int ensure_nor = 0x7f050012;
        public static final int red = 0x7f050018;
        public static final int special_string_color = 0x7f050019;
    }
    public static final class layout {
        public static final int account_set_list_item = 0x7f0d0000;
        public static final int account_set_list_item_nowify_file_download_limit = 0x7f0d0001;
        public static final int activity_add_patrol = 0x7f0d0008;
        public static final int activity_add_update = 0x7f0d000d;
        public static final int activity_all_doc_down = 0x7f0d0010;
        public static final int activity_buwei_comp_type = 0x7f0d0018;
        public static final int activity_bvsearch = 0x7f0d0019;
        public static final int activity_camera_monitor = 0x7f0d001b;
        public static final int activity_camera_monitor_detail = 0x7f0d001c;
        public static final int activity_choose_co_trouble_type = 0x7f0d0021;
        public static final int activity_choose_comp_group = 0x7f0d0022;
        public static final int activity_choose_comptype = 0x7f0d0023;
        public static final int activity_choose_consumption_type = 0x7f0d0024;
        public static final int activity_choose_doc = 0x7f0d0028;
        public static final int activity_choose_element = 0x7f0d0029;
        public static final int activity_choose_form = 0x7f0d002b;
        public static final int activity_choose_label = 0x7f0d002c;
        public static final int activity_collaboration_detail = 0x7f0d0036;
        public static final int activity_comp_attr_choice = 0x7f0d0039;
        public static final int activity_comp_class_quality = 0x7f0d003a;
        public static final int activity_comp_information = 0x7f0d003b;
        public static final int activity_comp_information_multi = 0x7f0d003c;
        public static final int activity_comp_location = 0x7f0d003d;
        public static final int activity_comp_search = 0x7f0d003e;
        public static final int activity_consumedetail = 0x7f0d0040;
        public static final int activity_consumption = 0x7f0d0041;
        public static final int activity_consumptionedit = 0x7f0d0042;
        public static final int activity_contacts_choose = 0x7f0d0044;
        public static final int activity_create_cooperation = 0x7f0d0046;
        public static final int activity_cunsumedata = 0x7f0d0047;
        public static final int activity_doc_detail = 0x7f0d004b;
        public static final int activity_doc_dynamic = 0x7f0d004d;
        public static final int activity_doc_upload = 0x7f0d004e;
        public static final int activity_edit_state = 0x7f0d0056;
        public static final int activity_element_list = 0x7f0d0058;
        public static final int activity_feedback = 0x7f0d005c;
        public static final int activity_finished_quality = 0x7f0d005d;
        public static final int activity_graph_node_detail = 0x7f0d0066;
        public static final int activity_graph_viewport = 0x7f0d0067;
        public static final int activity_materialsinfo = 0x7f0d0075;
        public static final int activity_multi_consumption_detail = 0x7f0d0079;
        public static final int activity_native_preview_doc = 0x7f0d007d;
        public static final int activity_node_detail = 0x7f0dfd01;
        public static final int activity_offline_bim = 0x7f0d0081;
        public static final int activity_patrol_detail = 0x7f0d008a;
        public static final int activity_patrol_log = 0x7f0d008b;
        public static final int activity_patrol_record = 0x7f0d008c;
        public static final int activity_patroltask_detail = 0x7f0d008d;
        public static final int activity_preview_pdf = 0x7f0d009a;
        public static final int activity_pro_doc = 0x7f0d00a3;
        public static final int activity_problem_list = 0x7f0d00a4;
        public static final int activity_proj_navigation = 0x7f0d00ad;
        public static final int activity_proj_node_search = 0x7f0d00ae;
        public static final int activity_qrcode = 0x7f0d00b0;
        public static final int activity_select_project = 0x7f0d00bb;
        public static final int activity_select_state = 0x7f0d00bc;
        public static final int activity_sgdgraph = 0x7f0d00be;
        public static final int activity_signature = 0x7f0d00bf;
        public static final int activity_state_finish = 0x7f0d00c0;
        public static final int activity_upload_doc = 0x7f0d00c4;
        public static final int activity_upload_list = 0x7f0d00c5;
        public static final int activity_web_login_confirm = 0x7f0d00ca;
        public static final int camera_monitor_recycle_item = 0x7f0d00cf;
        public static final int choose_co_trouble_content_recycle_item = 0x7f0d00d0;
        public static final int choose_co_trouble_type_recycle_item = 0x7f0d00d1;
        public static final int choose_pic_quality_activity = 0x7f0d00d2;
        public static final int comp_info_child_item = 0x7f0d00d8;
        public static final int comp_info_group_item = 0x7f0d00d9;
        public static final int comp_state_detail = 0x7f0d00da;
        public static final int consumption_add_footer_view = 0x7f0d00db;
        public static final int consumption_detail_footer_view = 0x7f0d00dc;
        public static final int cotype_popwindow = 0x7f0d00de;
        public static final int download_doc_list_item = 0x7f0d00f3;
        public static final int edit_insert_text_view = 0x7f0d00f7;
        public static final int elv_foot_view = 0x7f0d00f8;
        public static final int elv_item_compconsumption_child = 0x7f0d00f9;
        public static final int elv_item_compconsumption_group = 0x7f0d00fa;
        public static final int elv_item_group = 0x7f0d00fb;
        public static final int footview_choose_doc = 0x7f0d0101;
        public static final int footview_comp_defect_list = 0x7f0d0102;
        public static final int footview_compstate = 0x7f0d0103;
        public static final int fragment_account_set = 0x7f0d0104;
        public static final int fragment_bim_list = 0x7f0d0106;
        public static final int fragment_buwei_comp = 0x7f0d0107;
        public static final int fragment_camera_monitor = 0x7f0d0108;
        public static final int fragment_choose_folder = 0x7f0d010c;
        public static final int fragment_choose_proj_label = 0x7f0d010d;
        public static final int fragment_collaboration_type = 0x7f0d010e;
        public static final int fragment_comp_info = 0x7f0d0114;
        public static final int fragment_comp_search = 0x7f0d0115;
        public static final int fragment_comp_state = 0x7f0d0116;
        public static final int fragment_compconsumption = 0x7f0d0117;
        public static final int fragment_consumedetail_consumeoperaterecord = 0x7f0d0118;
        public static final int fragment_consumption_dept_data = 0x7f0d0119;
        public static final int fragment_consumption_dynamic = 0x7f0d011a;
        public static final int fragment_contacts_choose = 0x7f0d011b;
        public static final int fragment_datastatistics = 0x7f0d011c;
        public static final int fragment_doc_manage = 0x7f0d0120;
        public static final int fragment_dynamic_state = 0x7f0d0122;
        public static final int fragment_materials = 0x7f0d0125;
        public static final int fragment_offline_patrol = 0x7f0d0126;
        public static final int fragment_patrol_record = 0x7f0d012c;
        public static final int fragment_proj_doc_list = 0x7f0d0132;
        public static final int fragment_proj_node_list = 0x7f0d0133;
        public static final int fragment_search_comp = 0x7f0dfd02;
        public static final int fragment_select_lable = 0x7f0d0139;
        public static final int fragment_setting = 0x7f0d013a;
        public static final int fragment_upload_manage = 0x7f0d013c;
        public static final int fragment_upload_record = 0x7f0d013d;
        public static final int graph_show_control_layout = 0x7f0d0142;
        public static final int header_add_patrol = 0x7f0d0144;
        public static final int header_consumption = 0x7f0d0147;
        public static final int header_patrol_detail = 0x7f0d014c;
        public static final int header_patroltask_detail = 0x7f0d014d;
        public static final int header_recently_bim_list = 0x7f0d014f;
        public static final int insert_signature_dialog = 0x7f0d0155;
        public static final int item_contact = 0x7f0d015e;
        public static final int item_contacts_group = 0x7f0d015f;
        public static final int item_selected_head_icon = 0x7f0d017d;
        public static final int list_item_more = 0x7f0d018a;
        public static final int list_qddim = 0x7f0d018c;
        public static final int listitem_account_set = 0x7f0d018d;
        public static final int listitem_all_project = 0x7f0d018e;
        public static final int listitem_all_project_empty_error = 0x7f0d018f;
        public static final int listitem_choose_consumption_type = 0x7f0d0192;
        public static final int listitem_choose_element = 0x7f0d0193;
        public static final int listitem_collabroation = 0x7f0d0194;
        public static final int listitem_comp_attr_choice = 0x7f0d0196;
        public static final int listitem_comp_class_quality = 0x7f0d0197;
        public static final int listitem_compsearch_group = 0x7f0d0198;
        public static final int listitem_compsearch_loadmore = 0x7f0d0199;
        public static final int listitem_compsearch_normal = 0x7f0d013e;
        public static final int listitem_comptype = 0x7f0d019b;
        public static final int listitem_consumeoperaterecord = 0x7f0d019f;
        public static final int listitem_consumption = 0x7f0d01a0;
        public static final int listitem_consumption_dynamic = 0x7f0d01a1;
        public static final int listitem_cooperation_identify = 0x7f0d01a2;
        public static final int listitem_cotype = 0x7f0d01a3;
        public static final int listitem_datastatistics = 0x7f0d01a4;
        public static final int listitem_doc_lable = 0x7f0d01a5;
        public static final int listitem_doc_tag = 0x7f0d01a6;
        public static final int listitem_download_group = 0x7f0d01a7;
        public static final int listitem_dynamic_info = 0x7f0d01a9;
        public static final int listitem_filter_class = 0x7f0d01aa;
        public static final int listitem_finished_quality_level1 = 0x7f0d01ab;
        public static final int listitem_finished_quality_level2 = 0x7f0d01ac;
        public static final int listitem_finished_quality_level3 = 0x7f0d01ad;
        public static final int listitem_form = 0x7f0d01ae;
        public static final int listitem_graph_display_control = 0x7f0d01af;
        public static final int listitem_node_info = 0x7f0d01bd;
        public static final int listitem_node_leaf = 0x7f0d01be;
        public static final int listitem_offline_task = 0x7f0d01bf;
        public static final int listitem_patrol_record_list = 0x7f0d01c0;
        public static final int listitem_proj_doc_label = 0x7f0d01c6;
        public static final int listitem_qddim = 0x7f0d01c7;
        public static final int listitem_search_comp = 0x7f0d01c9;
        public static final int listitem_upload_manage = 0x7f0d01ce;
        public static final int listitem_upload_record = 0x7f0d01cf;
        public static final int listview_footer_item = 0x7f0d01d1;
        public static final int materialsinfo_elv_item_child = 0x7f0d01d3;
        public static final int multi_consumption_detail_header_view = 0x7f0d01d6;
        public static final int multi_consumption_detail_recycle_item = 0x7f0d01d7;
        public static final int offline_bim_recycle_item = 0x7f0d01e2;
        public static final int offline_empty_view = 0x7f0d01e3;
        public static final int popup_addsignature_help = 0x7f0d01e6;
        public static final int popupwindow_more = 0x7f0d01e7;
        public static final int popwin_edit_pdf_layout = 0x7f0d01e8;
        public static final int proj_navigation_content = 0x7f0d01fb;
        public static final int rvitem_patrol_pointlist = 0x7f0d0241;
        public static final int rvitem_patrol_tasklist = 0x7f0d0242;
        public static final int sel_state_head = 0x7f0d024b;
        public static final int tag_patroldetail_content = 0x7f0d0252;
        public static final int view_consumption = 0x7f0d025f;
        public static final int view_current_state = 0x7f0d0260;
        public static final int view_edt_add_element = 0x7f0d0263;
        public static final int view_filter_class_ppw = 0x7f0d0264;
        public static final int view_life_cycle = 0x7f0d026a;
        public static final int view_monitordetail_topbar = 0x7f0d026f;
        public static final int view_patrol_info_edit = 0x7f0d0273;
        public static final int view_patrol_selectlocation_topbar = 0x7f0d0274;
        public static final int view_patrol_task_detail = 0x7f0d0275;
    }
    public static final class raw {
        public static final int qrcode_completed = 0x7f110000;
    }
    public static final class style {
        public static final int AnimationFade = 0x7f140000;
        public static final int CustomDialogStyle = 0x7f140004;
        public static final int ListPopWinAnimation = 0x7f140005;
    }
}
