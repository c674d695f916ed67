package com.selroria.lbcommon;

public final class R {
    /**
     * Holds the integer IDs of this package's drawable resources, one static final int per drawable
     * name, as produced by the Android resource build. Each field is a compile-time constant, so javac
     * copies the number into every class that reads it. Changing a value here without rebuilding those
     * callers leaves them holding the old number. The values must equal the IDs in the packaged
     * resource table, or a lookup such as Resources.getDrawable will throw Resources.NotFoundException
     * or load a different image.
     */
    public static final class drawable {
    /**
     * Each ID packs three fields into 32 bits: the package in the top byte, the resource type in
     * the next byte, and the entry index in the low 16 bits. For example, 2131230765 is
     * 0x7F08002D, which is package 0x7F, type 0x08 and entry 0x002D (45). Every value in this
     * class shares the 0x7F08 prefix, so only the low 16 bits differ between drawables.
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
     * IDs are not contiguous here: 2131230843 is followed by 2131230846, skipping two numbers.
     * Code must not derive one drawable's ID by adding an offset to another's, or loop over a
     * numeric range. Refer to each field by its name.
     */
    public static final int add_photo_normal_boss = 2131230846;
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
    public static final int arrow_down_purple = 2131230879;
    public static final int arrow_right_purple = 2131230887;
    public static final int arrow_up_purple = 2131230895;
    public static final int avd_hide_password = 2131230903;
    public static final int avd_show_password = 2131230904;
    public static final int badge_view_bg_shape = 2131230907;
    public static final int btn_checkbox_checked_mtrl = 2131230945;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static final int btn_checkbox_unchecked_mtrl = 2131230947;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    public static final int btn_radio_off_mtrl = 2131230962;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230963;
    public static final int btn_radio_on_mtrl = 2131230964;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230965;
    public static final int busy = 2131230977;
    public static final int busy_win = 2131230978;
    public static final int button = 2131230979;
    public static final int darkdenim3 = 2131231115;
    public static final int design_fab_background = 2131231137;
    public static final int design_ic_visibility = 2131231138;
    public static final int design_ic_visibility_off = 2131231139;
    public static final int design_password_eye = 2131231140;
    public static final int design_snackbar_background = 2131231141;
    public static final int dialog_feedback_bg_boss = 2131231144;
    public static final int dialog_feedback_bg_bv = 2131231145;
    public static final int download_faild_small = 2131231187;
    public static final int download_no_photo = 2131231188;
    /**
     * Fields are listed in name order, and their IDs rise in that same order, for example file_dat
     * 2131231380, file_defult 2131231381, file_dib 2131231383. Because numbering follows names,
     * adding or removing a drawable can shift the IDs of later names on the next build. These ints
     * should therefore not be saved to storage or sent elsewhere and then read back by a different
     * build.
     */
    public static final int file_3gp = 2131231374;
    public static final int file_7z = 2131231375;
    public static final int file_asf = 2131231376;
    public static final int file_avi = 2131231377;
    public static final int file_bmp = 2131231378;
    public static final int file_bzip2 = 2131231379;
    public static final int file_dat = 2131231380;
    public static final int file_defult = 2131231381;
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
    public static final int function1 = 2131231503;
    public static final int function2 = 2131231504;
    public static final int function3 = 2131231505;
    public static final int function4 = 2131231506;
    public static final int ic_annot = 2131231529;
    public static final int ic_annotation = 2131231530;
    public static final int ic_arrow_left = 2131231536;
    public static final int ic_arrow_right = 2131231537;
    public static final int ic_arrow_up = 2131231538;
    public static final int ic_cancel = 2131231545;
    public static final int ic_check = 2131231546;
    public static final int ic_clipboard = 2131231563;
    public static final int ic_delete_pic_boss = 2131231579;
    public static final int ic_dir = 2131231589;
    public static final int ic_doc = 2131231591;
    public static final int ic_guide_one = 2131231633;
    public static final int ic_guide_three = 2131231634;
    public static final int ic_guide_two = 2131231635;
    public static final int ic_highlight = 2131231637;
    public static final int ic_link = 2131231649;
    public static final int ic_list = 2131231650;
    public static final int ic_magnifying_glass = 2131231656;
    public static final int ic_more = 2131231685;
    public static final int ic_mtrl_chip_checked_black = 2131231689;
    public static final int ic_mtrl_chip_checked_circle = 2131231690;
    public static final int ic_mtrl_chip_close_circle = 2131231691;
    public static final int ic_pen = 2131231708;
    public static final int ic_print = 2131231724;
    public static final int ic_proof = 2131231748;
    public static final int ic_reflow = 2131231749;
    public static final int ic_select = 2131231755;
    public static final int ic_sep = 2131231758;
    public static final int ic_share = 2131231759;
    public static final int ic_strike = 2131231764;
    public static final int ic_trash = 2131231772;
    public static final int ic_underline = 2131231779;
    public static final int ic_video_format = 2131231786;
    public static final int icon = 2131231797;
    public static final int iv_topbar_back_normal = 2131231926;
    public static final int iv_topbar_back_pressed = 2131231927;
    public static final int iworks_function1 = 2131231931;
    public static final int iworks_function2 = 2131231932;
    public static final int iworks_function3 = 2131231933;
    public static final int iworks_function4 = 2131231934;
    public static final int mtrl_tabs_default_indicator = 2131232027;
    public static final int navigation_empty_icon = 2131232029;
    public static final int new_function_dot = 2131232030;
    public static final int new_function_dot2 = 2131232031;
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
    public static final int page_num = 2131232095;
    public static final int pdf_insert_txt_black_bg = 2131232105;
    public static final int picture_unselected = 2131232112;
    public static final int pictures_selected = 2131232113;
    public static final int pictures_selected_boss = 2131232114;
    public static final int pictures_unselected_boss = 2131232115;
    public static final int popwindow_list_item_selector = 2131232127;
    public static final int scan_hit_text_bg = 2131232549;
    public static final int search = 2131232551;
    public static final int seek_progress = 2131232567;
    public static final int seek_thumb = 2131232568;
    public static final int shape_guide_dot = 2131232594;
    public static final int shape_guide_dot_click = 2131232595;
    public static final int test_level_drawable = 2131232692;
    public static final int thumb_shape = 2131232693;
    public static final int tiled_background = 2131232694;
    public static final int tooltip_frame_dark = 2131232699;
    public static final int tooltip_frame_light = 2131232700;
    public static final int topbar_back_normal = 2131232704;
    public static final int topbar_back_pressed = 2131232705;
    public static final int topbar_back_selector = 2131232706;
    public static final int topbar_back_selector_boss = 2131232707;
    public static final int topbar_bg2 = 2131232709;
    /**
     * The highest value here is 2131232988, which is 0x7F0808DC, entry index 2268, well inside the
     * 16-bit entry range of 0 to 65535.
     */
    public static final int utils_toast_bg = 2131232988;

    /**
     * The private constructor stops instances from being created. The class is only a holder of
     * static constants, and being final it cannot be subclassed.
     */
    private drawable() {
    }
    }
    public static final class attr {
        public static final int progressColor = 0x7f010395;
    }
    public static final class color {
        public static final int common_main_txt_color = 0x7f05000a;
        public static final int lb_webview_progressbar_color = 0x7f050015;
        public static final int topbar_bg_boss = 0x7f05001d;
    }
    public static final class id {
        public static final int common_vp_photo = 0x7f0a0127;
        public static final int ibtn1_topbar = 0x7f0a02bc;
        public static final int ibtn2_topbar = 0x7f0a02bd;
        public static final int ibtn3_topbar = 0x7f0a02be;
        public static final int id_bottom_ly = 0x7f0a02d1;
        public static final int id_choose_dir = 0x7f0a02d2;
        public static final int id_gridView = 0x7f0a02d6;
        public static final int id_item_image = 0x7f0a02d7;
        public static final int id_item_select = 0x7f0a02d8;
        public static final int id_list_dir = 0x7f0a02d9;
        public static final int iv_app_close = 0x7f0a030b;
        public static final int iv_app_title = 0x7f0a030e;
        public static final int iv_feedback_dialog = 0x7f0a0352;
        public static final int nsv_upgrade_remarks = 0x7f0a0574;
        public static final int pop_arrow = 0x7f0a05c7;
        public static final int rlly_video = 0x7f0a0743;
        public static final int topbar_parent = 0x7f0a0986;
        public static final int topbar_photo = 0x7f0a098a;
        public static final int topbar_top = 0x7f0a099f;
        public static final int tv_app_upgrade = 0x7f0a09c8;
        public static final int tv_app_version = 0x7f0a09c9;
        public static final int tv_back = 0x7f0a09d4;
        public static final int tv_confirm_choose = 0x7f0a0a14;
        public static final int tv_duration = 0x7f0a0a5e;
        public static final int tv_text_btn = 0x7f0a0c27;
        public static final int tv_title = 0x7f0a0c2f;
        public static final int upgrade_file_size = 0x7f0a0c79;
        public static final int upgrade_progress = 0x7f0a0c7a;
        public static final int upgrade_progress_block = 0x7f0a0c7b;
        public static final int upgrade_remarks = 0x7f0a0c7c;
        public static final int viewGroup = 0x7f0a0ca2;
        public static final int viewPager = 0x7f0a0ca3;
    }
    public static final class layout {
        public static final int activity_choose_photo = 0x7f0d0031;
        public static final int dialog_feedback = 0x7f0d00e5;
        public static final int dialog_upgrade_app = 0x7f0d00f2;
        public static final int grid_item = 0x7f0d0143;
        public static final int list_dir = 0x7f0d0186;
        public static final int new_function_nav_activity = 0x7f0d01d9;
        public static final int preview_photo_activity = 0x7f0d01f1;
        public static final int topbar = 0x7f0d0256;
        public static final int view_insert_image = 0x7f0d0265;
        public static final int view_insert_text = 0x7f0d0266;
        public static final int view_insert_text2 = 0x7f0d0267;
    }
    public static final class style {
        public static final int CornerDialog = 0x7f140003;
        public static final int UpdateAppDialog = 0x7f140008;
    }
    public static final class styleable {
        public static final int[] WebViewProgress = { 0x7f010395 };
        public static final int WebViewProgress_progressColor = 0;
    }
}
