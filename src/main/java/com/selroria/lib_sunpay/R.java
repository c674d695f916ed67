package com.selroria.lib_sunpay;

public final class R {
    /*
     * Holds a fixed table of public static final int fields, one per drawable name, with no methods
     * and no state that changes at runtime; code reads a value only by naming a field. Each
     * initializer is an int literal, so every field is a compile-time constant that the Java language
     * inlines into any class that reads it. Editing a value here therefore does not reach classes
     * already built against the old value until they are rebuilt. Names run in character order and the
     * values rise with them, with gaps where no name is declared for a number.
     */
    /**
     * Final with a private constructor and only static members, so the class serves purely as a
     * namespace for the constants below and is never subclassed or instantiated.
     */
    public static final class drawable {
    /**
     * Private and empty, so no code outside the class can create an instance; an instance would
     * carry nothing, since every field is static.
     */
    private drawable() {
    }

    /**
     * The lowest value in the table; each following abc_ entry is exactly one more than the one
     * before, so the run from here to abc_vector_test at 2131230843 is 79 consecutive values on 79
     * fields. All values are positive and fit in an int: the highest, 2131232993, is 16250654
     * below Integer.MAX_VALUE.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230765;

    public static final int abc_action_bar_item_background_material = 2131230766;

    public static final int abc_btn_borderless_material = 2131230767;

    public static final int abc_btn_check_material = 2131230768;

    /**
     * A name that extends another, like abc_btn_check_material_anim after abc_btn_check_material,
     * sorts directly after it, so here the values are 2131230768 and 2131230769.
     */
    public static final int abc_btn_check_material_anim = 2131230769;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230770;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230771;

    public static final int abc_btn_colored_material = 2131230772;

    public static final int abc_btn_default_mtrl_shape = 2131230773;

    public static final int abc_btn_radio_material = 2131230774;

    public static final int abc_btn_radio_material_anim = 2131230775;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230776;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230777;

    /**
     * Numeric suffixes sort by character, not by number; _00001 and _00012 have the same width, so
     * here character order and numeric order agree, giving 2131230778 then 2131230779.
     */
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
     * The sequence first skips here: abc_vector_test is 2131230843 and this field is 2131230846,
     * so 2131230844 and 2131230845 lie between them with no name in this class. Code that walks or
     * compares these ids should not assume the values are contiguous.
     */
    public static final int add_photo_normal_boss = 2131230846;

    /**
     * The app_update_ and app_upgrade_ names form one unbroken run from 2131230859 to 2131230869,
     * eleven values, after a jump of 13 from the previous field.
     */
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

    /**
     * The arrow_ fields step unevenly, by 2 from arrow_down_choose (2131230873) to
     * arrow_down_outline_grey (2131230875) and by 4 from arrow_down_purple (2131230879) to
     * arrow_down_tree (2131230883), leaving unnamed values between them.
     */
    public static final int arrow_down_choose = 2131230873;

    public static final int arrow_down_outline_grey = 2131230875;

    public static final int arrow_down_outline_main = 2131230876;

    public static final int arrow_down_outline_white = 2131230877;

    public static final int arrow_down_purple = 2131230879;

    public static final int arrow_down_tree = 2131230883;

    public static final int arrow_right = 2131230884;

    public static final int arrow_right_purple = 2131230887;

    public static final int arrow_up_choose = 2131230889;

    public static final int arrow_up_outline_grey = 2131230891;

    public static final int arrow_up_outline_main = 2131230892;

    public static final int arrow_up_outline_white = 2131230893;

    public static final int arrow_up_purple = 2131230895;

    public static final int arrow_up_tree = 2131230899;

    /**
     * avd_hide_password (2131230903) and m3_avd_hide_password (2131231962) are separate constants
     * with different values, so a value taken from one never compares equal to the other even
     * though the names overlap.
     */
    public static final int avd_hide_password = 2131230903;

    public static final int avd_show_password = 2131230904;

    public static final int back = 2131230905;

    public static final int badge_view_bg_shape = 2131230907;

    /**
     * A jump from 2131230907 to 2131230945 leaves 37 values with no name in this class before the
     * btn_ entries begin.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230945;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;

    public static final int btn_checkbox_unchecked_mtrl = 2131230947;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;

    public static final int btn_radio_off_mtrl = 2131230962;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230963;

    public static final int btn_radio_on_mtrl = 2131230964;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230965;

    /**
     * busy, busy_win and button take the adjacent values 2131230977, 2131230978 and 2131230979,
     * while button_style1_bg skips to 2131230982.
     */
    public static final int busy = 2131230977;

    public static final int busy_win = 2131230978;

    public static final int button = 2131230979;

    public static final int button_style1_bg = 2131230982;

    public static final int button_style1_bg_ripple = 2131230983;

    /**
     * The common_ entries fall into two runs: 2131231068 to 2131231075 and, after a gap,
     * 2131231087 to 2131231091, with common_type_item_ripple and common_type_item_shape following
     * at 2131231094 and 2131231095.
     */
    public static final int common_bottom_sheet_dialog_fragment_bg_shape = 2131231068;

    public static final int common_btn_disable_shape = 2131231069;

    public static final int common_btn_normal_shape = 2131231070;

    public static final int common_btn_pressed_shape = 2131231071;

    public static final int common_btn_selector = 2131231072;

    public static final int common_btn_shape = 2131231073;

    public static final int common_dialog_fragment_bg_shape = 2131231074;

    public static final int common_edit_text_bg = 2131231075;

    public static final int common_segment_left_normal_shape = 2131231087;

    public static final int common_segment_left_selected_shape = 2131231088;

    public static final int common_segment_right_normal_shape = 2131231089;

    public static final int common_segment_right_selected_shape = 2131231090;

    public static final int common_segment_shape = 2131231091;

    public static final int common_type_item_ripple = 2131231094;

    public static final int common_type_item_shape = 2131231095;

    public static final int darkdenim3 = 2131231115;

    public static final int default_iworks_40x40 = 2131231124;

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

    public static final int download_faild_small = 2131231187;

    public static final int download_no_photo = 2131231188;

    public static final int error_retry_btn_selector = 2131231293;

    /**
     * A digit sorts before any letter, so file_3gp and file_7z open the file_ family at 2131231374
     * and 2131231375, ahead of file_asf.
     */
    public static final int file_3gp = 2131231374;

    public static final int file_7z = 2131231375;

    public static final int file_asf = 2131231376;

    public static final int file_avi = 2131231377;

    public static final int file_bmp = 2131231378;

    public static final int file_bzip2 = 2131231379;

    public static final int file_dat = 2131231380;

    /**
     * file_defult is 2131231381 and file_dib is 2131231383, so 2131231382 has no name here.
     */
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

    /**
     * file_format_ begins at 2131231395, right after file_flv at 2131231394, because "file_fo"
     * sorts after "file_fl". The whole file_format_ block therefore sits inside the file_ block,
     * and its 57 fields take the consecutive values 2131231395 to 2131231451.
     */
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
     * The two file families do not mirror each other: file_format_other and file_format_ppy have
     * no file_ counterpart, and file_defult has no file_format_ counterpart. Pairing the two
     * families by extension breaks down for these three names.
     */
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

    /**
     * The plain file_ names resume here at 2131231452, one past file_format_zip at 2131231451,
     * because "file_g" sorts after "file_format_".
     */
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

    /**
     * file_navi is 2131231464 and file_pdf is 2131231466, so 2131231465 has no name here.
     */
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

    /**
     * The last file_ field. The family spans 2131231374 through 2131231488, 115 values, and
     * declares 113 fields (56 plain file_ plus 57 file_format_), so exactly two values inside it
     * are unnamed: 2131231382 and 2131231465.
     */
    public static final int file_zip = 2131231488;

    public static final int flow_chart_node_bg = 2131231497;

    public static final int flow_chart_node_circle = 2131231498;

    public static final int full_rounded_btn_ripple = 2131231501;

    public static final int full_rounded_btn_shape = 2131231502;

    /**
     * function1 to function4 take 2131231503 to 2131231506; iworks_function1 to iworks_function4
     * further down take 2131231931 to 2131231934, so the two sets never share a value.
     */
    public static final int function1 = 2131231503;

    public static final int function2 = 2131231504;

    public static final int function3 = 2131231505;

    public static final int function4 = 2131231506;

    public static final int hint_empty = 2131231517;

    public static final int hint_error = 2131231518;

    /**
     * The ic_ family starts here at 2131231529 and runs, with gaps, to ic_video_format at
     * 2131231786.
     */
    public static final int ic_annot = 2131231529;

    public static final int ic_annotation = 2131231530;

    public static final int ic_arrow_back_black_24 = 2131231535;

    public static final int ic_arrow_left = 2131231536;

    public static final int ic_arrow_right = 2131231537;

    public static final int ic_arrow_up = 2131231538;

    public static final int ic_avatar_default = 2131231540;

    public static final int ic_cancel = 2131231545;

    public static final int ic_check = 2131231546;

    public static final int ic_choose_attachment = 2131231550;

    public static final int ic_choose_photo = 2131231551;

    public static final int ic_clear_black_24 = 2131231562;

    public static final int ic_clipboard = 2131231563;

    public static final int ic_clock_black_24dp = 2131231564;

    public static final int ic_delete = 2131231574;

    public static final int ic_delete_pic_boss = 2131231579;

    public static final int ic_delete_x = 2131231580;

    public static final int ic_delete_x_grey = 2131231581;

    public static final int ic_dialog_close = 2131231588;

    public static final int ic_dir = 2131231589;

    public static final int ic_disabled_tree = 2131231590;

    public static final int ic_doc = 2131231591;

    public static final int ic_fangjian_pressed = 2131231624;

    /**
     * Order follows characters, not meaning: ic_guide_one, ic_guide_three and ic_guide_two get
     * 2131231633, 2131231634 and 2131231635, so "three" holds a smaller value than "two".
     */
    public static final int ic_guide_one = 2131231633;

    public static final int ic_guide_three = 2131231634;

    public static final int ic_guide_two = 2131231635;

    public static final int ic_highlight = 2131231637;

    public static final int ic_keyboard_black_24dp = 2131231639;

    public static final int ic_link = 2131231649;

    public static final int ic_list = 2131231650;

    public static final int ic_location = 2131231651;

    /**
     * ic_m3_chip_check sorts before ic_magnifying_glass because the digit 3 precedes the letter a,
     * which places the three ic_m3_ fields at 2131231653 to 2131231655 and ic_magnifying_glass at
     * 2131231656.
     */
    public static final int ic_m3_chip_check = 2131231653;

    public static final int ic_m3_chip_checked_circle = 2131231654;

    public static final int ic_m3_chip_close = 2131231655;

    public static final int ic_magnifying_glass = 2131231656;

    public static final int ic_map_current_location = 2131231657;

    public static final int ic_map_current_location_small = 2131231658;

    public static final int ic_more = 2131231685;

    public static final int ic_more_dot = 2131231686;

    public static final int ic_more_dot_white = 2131231687;

    public static final int ic_mtrl_checked_circle = 2131231688;

    public static final int ic_mtrl_chip_checked_black = 2131231689;

    public static final int ic_mtrl_chip_checked_circle = 2131231690;

    public static final int ic_mtrl_chip_close_circle = 2131231691;

    /**
     * The ic_org_ fields are seven consecutive values, 2131231695 to 2131231701.
     */
    public static final int ic_org_company = 2131231695;

    public static final int ic_org_enterprise = 2131231696;

    public static final int ic_org_fangjian = 2131231697;

    public static final int ic_org_jijian = 2131231698;

    public static final int ic_org_section = 2131231699;

    public static final int ic_org_single = 2131231700;

    public static final int ic_org_unit = 2131231701;

    public static final int ic_part_selected_tree = 2131231707;

    public static final int ic_pen = 2131231708;

    public static final int ic_print = 2131231724;

    /**
     * The ic_project_type_ fields are thirteen consecutive values, 2131231735 to 2131231747,
     * ending with ic_project_type_unmatch.
     */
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

    public static final int ic_select = 2131231755;

    public static final int ic_selected = 2131231756;

    public static final int ic_selected_tree = 2131231757;

    public static final int ic_sep = 2131231758;

    public static final int ic_share = 2131231759;

    public static final int ic_strike = 2131231764;

    public static final int ic_trash = 2131231772;

    public static final int ic_underline = 2131231779;

    public static final int ic_unselect = 2131231781;

    public static final int ic_unselect_tree = 2131231782;

    public static final int ic_video = 2131231784;

    public static final int ic_video_center = 2131231785;

    public static final int ic_video_format = 2131231786;

    /**
     * icon is 2131231797, after every ic_ field, because the underscore in "ic_" sorts before the
     * letter o in "icon".
     */
    public static final int icon = 2131231797;

    public static final int image_stroke_shape = 2131231854;

    public static final int img_placeholder = 2131231855;

    public static final int item_toggle_edit_bg_shape = 2131231860;

    public static final int item_toggle_edit_bg_shape_checked = 2131231861;

    public static final int iv_topbar_back_normal = 2131231926;

    public static final int iv_topbar_back_pressed = 2131231927;

    public static final int iworks_function1 = 2131231931;

    public static final int iworks_function2 = 2131231932;

    public static final int iworks_function3 = 2131231933;

    public static final int iworks_function4 = 2131231934;

    /**
     * The m3_ fields are eleven consecutive values, 2131231961 to 2131231971.
     */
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

    /**
     * The mtrl_ fields form one unbroken run of 37 values, 2131231991 to 2131232027, with no gaps.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231991;

    public static final int mtrl_checkbox_button = 2131231992;

    /**
     * mtrl_checkbox_button_checked_unchecked (2131231993) and
     * mtrl_checkbox_button_unchecked_checked (2131232001) differ only in word order, yet they are
     * distinct fields with distinct values; swapping one for the other changes which id a caller
     * gets.
     */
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

    /**
     * The ten mtrl_switch_thumb variants occupy 2131232015 to 2131232024, and their order follows
     * the characters after mtrl_switch_thumb, not any state order.
     */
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

    /**
     * Despite its name, none holds an ordinary value, 2131232047, in the same rising sequence; it
     * is not 0, so it does not match a check for a zero id.
     */
    public static final int none = 2131232047;

    /**
     * The notification_ fields are eleven consecutive values, 2131232049 to 2131232059, and
     * notify_panel_notification_icon_bg follows at 2131232060 because "notif" precedes "notify".
     */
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

    /**
     * The permissionx_ fields are five consecutive values, 2131232106 to 2131232110.
     */
    public static final int permissionx_default_dialog_bg = 2131232106;

    public static final int permissionx_ic_alert = 2131232107;

    public static final int permissionx_ic_install = 2131232108;

    public static final int permissionx_ic_notification = 2131232109;

    public static final int permissionx_ic_setting = 2131232110;

    /**
     * picture_unselected (2131232112) sorts before pictures_selected (2131232113) because the
     * underscore precedes the letter s.
     */
    public static final int picture_unselected = 2131232112;

    public static final int pictures_selected = 2131232113;

    public static final int pictures_selected_boss = 2131232114;

    public static final int pictures_unselected_boss = 2131232115;

    public static final int pop_win_menu_bg_down = 2131232117;

    public static final int pop_win_menu_bg_up = 2131232118;

    public static final int popwindow_list_item_selector = 2131232127;

    public static final int progress_drawable_doc_download = 2131232174;

    /**
     * The widest gap in the table is here: progress_drawable_doc_download is 2131232174 and
     * sample_footer_loading is 2131232547, leaving 372 values between them with no name in this
     * class.
     */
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

    public static final int shape_guide_dot = 2131232594;

    public static final int shape_guide_dot_click = 2131232595;

    public static final int test_level_drawable = 2131232692;

    public static final int thumb_shape = 2131232693;

    public static final int tiled_background = 2131232694;

    public static final int tooltip_frame_dark = 2131232699;

    public static final int tooltip_frame_light = 2131232700;

    /**
     * top_bar_add and top_bar_back (2131232701, 2131232702) come before topbar_back_normal
     * (2131232704) because the underscore sorts before the letter b.
     */
    public static final int top_bar_add = 2131232701;

    public static final int top_bar_back = 2131232702;

    public static final int topbar_back_normal = 2131232704;

    public static final int topbar_back_pressed = 2131232705;

    public static final int topbar_back_selector = 2131232706;

    public static final int topbar_back_selector_boss = 2131232707;

    public static final int topbar_bg2 = 2131232709;

    /**
     * The tv_dateselect_ fields are seven consecutive values, 2131232809 to 2131232815.
     */
    public static final int tv_dateselect_alltype_customdate_selector = 2131232809;

    public static final int tv_dateselect_customdate_left_select_shape = 2131232810;

    public static final int tv_dateselect_customdate_left_selector = 2131232811;

    public static final int tv_dateselect_customdate_left_unselect_shape = 2131232812;

    public static final int tv_dateselect_customdate_right_select_shape = 2131232813;

    public static final int tv_dateselect_customdate_right_selector = 2131232814;

    public static final int tv_dateselect_customdate_right_unselect_shape = 2131232815;

    /**
     * A gap of 172 values separates this field from tv_dateselect_customdate_right_unselect_shape
     * at 2131232815.
     */
    public static final int utils_toast_bg = 2131232988;

    public static final int wheel_bg = 2131232992;

    /**
     * The last and highest value. The table covers 2131230765 to 2131232993, a span of 2229
     * values, with 496 fields, so 1733 values in that range have no name here. Because every value
     * is distinct and all are constants, any subset can serve as case labels in one switch without
     * a duplicate-label error.
     */
    public static final int wheel_val = 2131232993;
    }
    /**
     * Holds Android string resource IDs, one int per name. Each value is a key passed to resource
     * lookups such as Context.getString, not the text itself. Every field is a static final int with a
     * constant initializer, so javac copies the number into each class that reads it. Changing a value
     * here without recompiling those readers leaves them holding the old number.
     */
    public static final class string {
  /**
   * Values rise strictly in the same order as the names, so no two fields share an ID. That lets
   * them serve as switch case labels or map keys without clashing. The values are not contiguous,
   * so never get one ID by adding an offset to another.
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

  public static final int accept = 2131951669;

  /**
   * This is the first gap in the sequence. accept is 2131951669 and androidx_startup is
   * 2131951678, a step of 9 rather than 1.
   */
  public static final int androidx_startup = 2131951678;

  public static final int app_name = 2131951680;

  public static final int appbar_scrolling_view_behavior = 2131951682;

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

  /**
   * The gap here is wider: brvah_loading is 2131951695 and cancel is 2131951726, a difference of
   * 31.
   */
  public static final int cancel = 2131951726;

  public static final int cannot_open_buffer = 2131951727;

  public static final int cannot_open_document = 2131951728;

  /**
   * Resource names are case-sensitive keys. The capital R in this name must stay as it is, or a
   * lookup by name will not match it.
   */
  public static final int cannot_open_document_Reason = 2131951729;

  public static final int cannot_open_file_Path = 2131951730;

  public static final int character_counter_content_description = 2131951756;

  public static final int character_counter_overflowed_content_description = 2131951757;

  public static final int character_counter_pattern = 2131951758;

  public static final int choose_value = 2131951759;

  public static final int clear_text_end_icon_content_description = 2131951760;

  public static final int copied_to_clipboard = 2131951773;

  public static final int copy = 2131951774;

  public static final int copy_text = 2131951775;

  public static final int copy_text_to_the_clipboard = 2131951776;

  public static final int delete = 2131951790;

  public static final int dismiss = 2131951814;

  /**
   * The trailing underscore is part of the name. Keep it when referring to this field or resolving
   * it by name.
   */
  public static final int document_has_changes_save_them_ = 2131951820;

  public static final int draw_annotation = 2131951823;

  public static final int edit_annotations = 2131951825;

  public static final int enter_password = 2131951829;

  public static final int entering_reflow_mode = 2131951830;

  public static final int error_a11y_label = 2131951832;

  public static final int error_icon_content_description = 2131951833;

  public static final int exposed_dropdown_menu_content_description = 2131951888;

  public static final int fab_transformation_scrim_behavior = 2131951889;

  public static final int fab_transformation_sheet_behavior = 2131951890;

  public static final int fill_out_text_field = 2131951893;

  public static final int format_currently_not_supported = 2131951896;

  public static final int hide_bottom_view_on_scroll_behavior = 2131951909;

  public static final int highlight = 2131951910;

  public static final int icon_content_description = 2131951944;

  public static final int ink = 2131951961;

  public static final int item_view_role_description = 2131951965;

  public static final int leaving_reflow_mode = 2131951966;

  public static final int load_end = 2131951969;

  public static final int load_failed = 2131951970;

  public static final int loading = 2131951971;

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

  public static final int more = 2131952029;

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

  public static final int no = 2131952119;

  public static final int no_further_occurrences_found = 2131952121;

  public static final int no_media_hint = 2131952122;

  public static final int no_media_warning = 2131952123;

  public static final int no_text_selected = 2131952127;

  public static final int not_supported = 2131952130;

  public static final int nothing_to_save = 2131952131;

  /**
   * okay, yes and no each carry their own ID. Code that checks which button label was used must
   * compare against the exact field, not against one of the others.
   */
  public static final int okay = 2131952132;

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

  public static final int print = 2131952200;

  public static final int print_failed = 2131952201;

  public static final int proof = 2131952207;

  /**
   * This is the largest gap in the class. proof is 2131952207 and record_no_permisition is
   * 2131952659, 452 apart, and no field here holds any number in between. Use the name exactly as
   * spelled, since lookups by name depend on it.
   */
  public static final int record_no_permisition = 2131952659;

  public static final int record_save_fail_msg = 2131952660;

  public static final int record_save_success_msg = 2131952661;

  public static final int record_time_is_short = 2131952662;

  public static final int retry = 2131952680;

  public static final int save = 2131952681;

  public static final int search = 2131952685;

  public static final int search_backwards = 2131952686;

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

  public static final int side_sheet_accessibility_pane_title = 2131952719;

  public static final int side_sheet_behavior = 2131952720;

  /**
   * Another wide gap: side_sheet_behavior is 2131952720 and status_bar_notification_info_overflow
   * is 2131952893, a difference of 173.
   */
  public static final int status_bar_notification_info_overflow = 2131952893;

  public static final int strike_out = 2131952894;

  public static final int sys_tips_take_album = 2131952896;

  public static final int sys_tips_take_photo = 2131952897;

  public static final int text_not_found = 2131952900;

  public static final int toggle_links = 2131952907;

  public static final int toggle_reflow_mode = 2131952908;

  public static final int underline = 2131952918;

  public static final int version = 2131952944;

  /**
   * This is the highest ID in the class. The span runs from 2131951642 to 2131952950, which is
   * 1309 possible values, yet only 234 fields are listed. A range check on these numbers cannot
   * tell a listed ID from an unlisted one.
   */
  public static final int yes = 2131952950;

  /**
   * The only constructor is private and the class is final, so it can be neither instantiated nor
   * subclassed. All access goes through the static fields.
   */
  private string() {}
    }
    /**
     * xml资源的集合
     */
    public static final class xml {

    /**
     * The private constructor keeps this holder of static IDs from being instantiated.
     */
    private xml() {
    }

    /**
     * This XML resource ID sits in a numeric range separate from the R$string IDs.
     */
    public static final int util_code_provider_paths = 2132148228;
    }
}
