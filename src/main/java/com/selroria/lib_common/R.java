package com.selroria.lib_common;

import androidx.annotation.DrawableRes;

public final class R {
    public static final class drawable {
  /**
   * In this class the fields are sorted by name and their values rise in the same order. The
   * numbers are not contiguous, so no ID may be derived from another by adding an offset. For
   * example, file_pdf (2131231466) plus one happens to equal file_png (2131231467), but file_navi
   * (2131231464) plus one is 2131231465, which no field here holds.
   */
  @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131230765;

  @DrawableRes public static final int abc_action_bar_item_background_material = 2131230766;

  @DrawableRes public static final int abc_btn_borderless_material = 2131230767;

  @DrawableRes public static final int abc_btn_check_material = 2131230768;

  @DrawableRes public static final int abc_btn_check_material_anim = 2131230769;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131230770;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131230771;

  @DrawableRes public static final int abc_btn_colored_material = 2131230772;

  @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131230773;

  @DrawableRes public static final int abc_btn_radio_material = 2131230774;

  @DrawableRes public static final int abc_btn_radio_material_anim = 2131230775;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131230776;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131230777;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230778;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230779;

  @DrawableRes public static final int abc_cab_background_internal_bg = 2131230780;

  @DrawableRes public static final int abc_cab_background_top_material = 2131230781;

  @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131230782;

  @DrawableRes public static final int abc_control_background_material = 2131230783;

  @DrawableRes public static final int abc_dialog_material_background = 2131230784;

  @DrawableRes public static final int abc_edit_text_material = 2131230785;

  @DrawableRes public static final int abc_ic_ab_back_material = 2131230786;

  @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131230787;

  @DrawableRes public static final int abc_ic_clear_material = 2131230788;

  @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230789;

  @DrawableRes public static final int abc_ic_go_search_api_material = 2131230790;

  @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230791;

  @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131230792;

  @DrawableRes public static final int abc_ic_menu_overflow_material = 2131230793;

  @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230794;

  @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230795;

  @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131230796;

  @DrawableRes public static final int abc_ic_search_api_material = 2131230797;

  @DrawableRes public static final int abc_ic_voice_search_api_material = 2131230798;

  @DrawableRes public static final int abc_item_background_holo_dark = 2131230799;

  @DrawableRes public static final int abc_item_background_holo_light = 2131230800;

  @DrawableRes public static final int abc_list_divider_material = 2131230801;

  @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131230802;

  @DrawableRes public static final int abc_list_focused_holo = 2131230803;

  @DrawableRes public static final int abc_list_longpressed_holo = 2131230804;

  @DrawableRes public static final int abc_list_pressed_holo_dark = 2131230805;

  @DrawableRes public static final int abc_list_pressed_holo_light = 2131230806;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131230807;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131230808;

  @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131230809;

  @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131230810;

  @DrawableRes public static final int abc_list_selector_holo_dark = 2131230811;

  @DrawableRes public static final int abc_list_selector_holo_light = 2131230812;

  @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230813;

  @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131230814;

  @DrawableRes public static final int abc_ratingbar_indicator_material = 2131230815;

  @DrawableRes public static final int abc_ratingbar_material = 2131230816;

  @DrawableRes public static final int abc_ratingbar_small_material = 2131230817;

  @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131230818;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230819;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230820;

  @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131230821;

  @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131230822;

  @DrawableRes public static final int abc_seekbar_thumb_material = 2131230823;

  @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131230824;

  @DrawableRes public static final int abc_seekbar_track_material = 2131230825;

  @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131230826;

  @DrawableRes public static final int abc_spinner_textfield_background_material = 2131230827;

  @DrawableRes public static final int abc_star_black_48dp = 2131230828;

  @DrawableRes public static final int abc_star_half_black_48dp = 2131230829;

  @DrawableRes public static final int abc_switch_thumb_material = 2131230830;

  @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131230831;

  @DrawableRes public static final int abc_tab_indicator_material = 2131230832;

  @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131230833;

  @DrawableRes public static final int abc_text_cursor_material = 2131230834;

  @DrawableRes public static final int abc_text_select_handle_left_mtrl = 2131230835;

  @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 2131230836;

  @DrawableRes public static final int abc_text_select_handle_right_mtrl = 2131230837;

  @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131230838;

  @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131230839;

  @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131230840;

  @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131230841;

  @DrawableRes public static final int abc_textfield_search_material = 2131230842;

  @DrawableRes public static final int abc_vector_test = 2131230843;

  /**
   * The value jumps from 2131230843 to 2131230846 here, skipping two numbers. A gap carries no
   * meaning a caller can rely on, and neighbouring names are not guaranteed neighbouring values.
   */
  @DrawableRes public static final int add_photo_normal_boss = 2131230846;

  /**
   * The normal and pressed shapes and the selector that follow are three separate IDs. Passing a
   * state shape where a selector is expected shows that one state only and loses the pressed
   * feedback.
   */
  @DrawableRes public static final int app_update_bg_normal_shape = 2131230859;

  @DrawableRes public static final int app_update_bg_pressed_shape = 2131230860;

  @DrawableRes public static final int app_update_bg_selector = 2131230861;

  @DrawableRes public static final int app_update_close_normal = 2131230862;

  @DrawableRes public static final int app_update_close_pressed = 2131230863;

  @DrawableRes public static final int app_update_close_selector = 2131230864;

  @DrawableRes public static final int app_update_degrade_title = 2131230865;

  @DrawableRes public static final int app_update_force_upgrade_title = 2131230866;

  @DrawableRes public static final int app_update_top = 2131230867;

  @DrawableRes public static final int app_update_upgrade_title = 2131230868;

  @DrawableRes public static final int app_upgrade_progress_bg = 2131230869;

  @DrawableRes public static final int arrow_down_choose = 2131230873;

  @DrawableRes public static final int arrow_down_outline_grey = 2131230875;

  @DrawableRes public static final int arrow_down_outline_main = 2131230876;

  @DrawableRes public static final int arrow_down_outline_white = 2131230877;

  @DrawableRes public static final int arrow_down_purple = 2131230879;

  @DrawableRes public static final int arrow_down_tree = 2131230883;

  @DrawableRes public static final int arrow_right = 2131230884;

  @DrawableRes public static final int arrow_right_purple = 2131230887;

  @DrawableRes public static final int arrow_up_choose = 2131230889;

  @DrawableRes public static final int arrow_up_outline_grey = 2131230891;

  @DrawableRes public static final int arrow_up_outline_main = 2131230892;

  @DrawableRes public static final int arrow_up_outline_white = 2131230893;

  @DrawableRes public static final int arrow_up_purple = 2131230895;

  @DrawableRes public static final int arrow_up_tree = 2131230899;

  @DrawableRes public static final int avd_hide_password = 2131230903;

  @DrawableRes public static final int avd_show_password = 2131230904;

  @DrawableRes public static final int back = 2131230905;

  @DrawableRes public static final int badge_view_bg_shape = 2131230907;

  @DrawableRes public static final int btn_checkbox_checked_mtrl = 2131230945;

  @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;

  @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2131230947;

  @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;

  @DrawableRes public static final int btn_radio_off_mtrl = 2131230962;

  @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2131230963;

  @DrawableRes public static final int btn_radio_on_mtrl = 2131230964;

  @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2131230965;

  @DrawableRes public static final int busy = 2131230977;

  @DrawableRes public static final int busy_win = 2131230978;

  @DrawableRes public static final int button = 2131230979;

  @DrawableRes public static final int button_style1_bg = 2131230982;

  @DrawableRes public static final int button_style1_bg_ripple = 2131230983;

  @DrawableRes public static final int common_bottom_sheet_dialog_fragment_bg_shape = 2131231068;

  @DrawableRes public static final int common_btn_disable_shape = 2131231069;

  @DrawableRes public static final int common_btn_normal_shape = 2131231070;

  @DrawableRes public static final int common_btn_pressed_shape = 2131231071;

  @DrawableRes public static final int common_btn_selector = 2131231072;

  @DrawableRes public static final int common_btn_shape = 2131231073;

  @DrawableRes public static final int common_dialog_fragment_bg_shape = 2131231074;

  @DrawableRes public static final int common_edit_text_bg = 2131231075;

  @DrawableRes public static final int common_segment_left_normal_shape = 2131231087;

  @DrawableRes public static final int common_segment_left_selected_shape = 2131231088;

  @DrawableRes public static final int common_segment_right_normal_shape = 2131231089;

  @DrawableRes public static final int common_segment_right_selected_shape = 2131231090;

  @DrawableRes public static final int common_segment_shape = 2131231091;

  @DrawableRes public static final int common_type_item_ripple = 2131231094;

  @DrawableRes public static final int common_type_item_shape = 2131231095;

  @DrawableRes public static final int darkdenim3 = 2131231115;

  @DrawableRes public static final int default_iworks_40x40 = 2131231124;

  @DrawableRes public static final int design_fab_background = 2131231137;

  @DrawableRes public static final int design_ic_visibility = 2131231138;

  @DrawableRes public static final int design_ic_visibility_off = 2131231139;

  @DrawableRes public static final int design_password_eye = 2131231140;

  @DrawableRes public static final int design_snackbar_background = 2131231141;

  @DrawableRes public static final int dialog_content_background_shape = 2131231142;

  @DrawableRes public static final int dialog_edit_bg = 2131231143;

  @DrawableRes public static final int dialog_feedback_bg_boss = 2131231144;

  @DrawableRes public static final int dialog_feedback_bg_bv = 2131231145;

  @DrawableRes public static final int dialog_option_tv_background_selector = 2131231146;

  @DrawableRes public static final int dialog_option_tv_normal_shape = 2131231147;

  @DrawableRes public static final int dialog_option_tv_pressed_shape = 2131231148;

  @DrawableRes public static final int download_faild_small = 2131231187;

  @DrawableRes public static final int download_no_photo = 2131231188;

  @DrawableRes public static final int error_retry_btn_selector = 2131231293;

  /**
   * Each extension in this run has a twin in the file_format_ run further down, and the twins
   * carry different numbers. For example, file_doc is 2131231384 while file_format_doc is
   * 2131231403. Code that compares or maps these IDs must stay within one family, because an ID
   * from one family never equals its twin in the other.
   */
  @DrawableRes public static final int file_3gp = 2131231374;

  @DrawableRes public static final int file_7z = 2131231375;

  @DrawableRes public static final int file_asf = 2131231376;

  @DrawableRes public static final int file_avi = 2131231377;

  @DrawableRes public static final int file_bmp = 2131231378;

  @DrawableRes public static final int file_bzip2 = 2131231379;

  @DrawableRes public static final int file_dat = 2131231380;

  /**
   * The name is used as it stands; a reference spelled any other way will not compile. The next
   * value is 2131231383, so one number is skipped after this field.
   */
  @DrawableRes public static final int file_defult = 2131231381;

  @DrawableRes public static final int file_dib = 2131231383;

  @DrawableRes public static final int file_doc = 2131231384;

  @DrawableRes public static final int file_docm = 2131231385;

  @DrawableRes public static final int file_docx = 2131231386;

  @DrawableRes public static final int file_dot = 2131231387;

  @DrawableRes public static final int file_dwg = 2131231388;

  @DrawableRes public static final int file_dwl = 2131231389;

  @DrawableRes public static final int file_dws = 2131231390;

  @DrawableRes public static final int file_dwt = 2131231391;

  @DrawableRes public static final int file_dxf = 2131231392;

  @DrawableRes public static final int file_f4v = 2131231393;

  @DrawableRes public static final int file_flv = 2131231394;

  /**
   * This second family runs from 2131231395 to 2131231451 and sits between file_flv and file_gif
   * because the fields are sorted by name. Its position therefore says nothing about which family
   * a caller should prefer.
   */
  @DrawableRes public static final int file_format_3gp = 2131231395;

  @DrawableRes public static final int file_format_7z = 2131231396;

  @DrawableRes public static final int file_format_asf = 2131231397;

  @DrawableRes public static final int file_format_avi = 2131231398;

  @DrawableRes public static final int file_format_bmp = 2131231399;

  @DrawableRes public static final int file_format_bzip2 = 2131231400;

  @DrawableRes public static final int file_format_dat = 2131231401;

  @DrawableRes public static final int file_format_dib = 2131231402;

  @DrawableRes public static final int file_format_doc = 2131231403;

  @DrawableRes public static final int file_format_docm = 2131231404;

  @DrawableRes public static final int file_format_docx = 2131231405;

  @DrawableRes public static final int file_format_dot = 2131231406;

  @DrawableRes public static final int file_format_dwg = 2131231407;

  @DrawableRes public static final int file_format_dwl = 2131231408;

  @DrawableRes public static final int file_format_dws = 2131231409;

  @DrawableRes public static final int file_format_dwt = 2131231410;

  @DrawableRes public static final int file_format_dxf = 2131231411;

  @DrawableRes public static final int file_format_f4v = 2131231412;

  @DrawableRes public static final int file_format_flv = 2131231413;

  @DrawableRes public static final int file_format_gif = 2131231414;

  @DrawableRes public static final int file_format_gzip = 2131231415;

  @DrawableRes public static final int file_format_jfif = 2131231416;

  @DrawableRes public static final int file_format_jpe = 2131231417;

  @DrawableRes public static final int file_format_jpeg = 2131231418;

  @DrawableRes public static final int file_format_jpg = 2131231419;

  @DrawableRes public static final int file_format_lzh = 2131231420;

  @DrawableRes public static final int file_format_mkv = 2131231421;

  @DrawableRes public static final int file_format_mov = 2131231422;

  @DrawableRes public static final int file_format_mp4 = 2131231423;

  @DrawableRes public static final int file_format_mpeg = 2131231424;

  @DrawableRes public static final int file_format_mpg = 2131231425;

  @DrawableRes public static final int file_format_navi = 2131231426;

  /**
   * This is a separate ID from file_defult (2131231381). A fallback chosen from one family does
   * not match a lookup that expects the other.
   */
  @DrawableRes public static final int file_format_other = 2131231427;

  @DrawableRes public static final int file_format_pdf = 2131231428;

  @DrawableRes public static final int file_format_png = 2131231429;

  @DrawableRes public static final int file_format_pot = 2131231430;

  @DrawableRes public static final int file_format_pps = 2131231431;

  @DrawableRes public static final int file_format_ppt = 2131231432;

  @DrawableRes public static final int file_format_pptx = 2131231433;

  @DrawableRes public static final int file_format_ppy = 2131231434;

  @DrawableRes public static final int file_format_rar = 2131231435;

  @DrawableRes public static final int file_format_rmvb = 2131231436;

  @DrawableRes public static final int file_format_rtf = 2131231437;

  @DrawableRes public static final int file_format_swf = 2131231438;

  @DrawableRes public static final int file_format_tar = 2131231439;

  @DrawableRes public static final int file_format_tif = 2131231440;

  @DrawableRes public static final int file_format_tiff = 2131231441;

  @DrawableRes public static final int file_format_trp = 2131231442;

  @DrawableRes public static final int file_format_txt = 2131231443;

  @DrawableRes public static final int file_format_vob = 2131231444;

  @DrawableRes public static final int file_format_webm = 2131231445;

  @DrawableRes public static final int file_format_wim = 2131231446;

  @DrawableRes public static final int file_format_wmv = 2131231447;

  @DrawableRes public static final int file_format_xls = 2131231448;

  @DrawableRes public static final int file_format_xlsx = 2131231449;

  @DrawableRes public static final int file_format_xz = 2131231450;

  @DrawableRes public static final int file_format_zip = 2131231451;

  @DrawableRes public static final int file_gif = 2131231452;

  @DrawableRes public static final int file_gzip = 2131231453;

  @DrawableRes public static final int file_jfif = 2131231454;

  @DrawableRes public static final int file_jpe = 2131231455;

  @DrawableRes public static final int file_jpeg = 2131231456;

  @DrawableRes public static final int file_jpg = 2131231457;

  @DrawableRes public static final int file_lzh = 2131231458;

  @DrawableRes public static final int file_mkv = 2131231459;

  @DrawableRes public static final int file_mov = 2131231460;

  @DrawableRes public static final int file_mp4 = 2131231461;

  @DrawableRes public static final int file_mpeg = 2131231462;

  @DrawableRes public static final int file_mpg = 2131231463;

  @DrawableRes public static final int file_navi = 2131231464;

  /**
   * The value jumps from 2131231464 to 2131231466 here. Any code that steps through the file_
   * icons by incrementing an ID would land on a number with no field.
   */
  @DrawableRes public static final int file_pdf = 2131231466;

  @DrawableRes public static final int file_png = 2131231467;

  @DrawableRes public static final int file_pot = 2131231468;

  @DrawableRes public static final int file_pps = 2131231469;

  @DrawableRes public static final int file_ppt = 2131231470;

  @DrawableRes public static final int file_pptx = 2131231471;

  @DrawableRes public static final int file_rar = 2131231472;

  @DrawableRes public static final int file_rmvb = 2131231473;

  @DrawableRes public static final int file_rtf = 2131231474;

  @DrawableRes public static final int file_swf = 2131231475;

  @DrawableRes public static final int file_tar = 2131231476;

  @DrawableRes public static final int file_tif = 2131231477;

  @DrawableRes public static final int file_tiff = 2131231478;

  @DrawableRes public static final int file_trp = 2131231479;

  @DrawableRes public static final int file_txt = 2131231480;

  @DrawableRes public static final int file_vob = 2131231481;

  @DrawableRes public static final int file_webm = 2131231482;

  @DrawableRes public static final int file_wim = 2131231483;

  @DrawableRes public static final int file_wmv = 2131231484;

  @DrawableRes public static final int file_xls = 2131231485;

  @DrawableRes public static final int file_xlsx = 2131231486;

  @DrawableRes public static final int file_xz = 2131231487;

  @DrawableRes public static final int file_zip = 2131231488;

  /**
   * This is the first field after file_zip (2131231488), and its value 2131231497 skips eight
   * numbers.
   */
  @DrawableRes public static final int flow_chart_node_bg = 2131231497;

  @DrawableRes public static final int flow_chart_node_circle = 2131231498;

  @DrawableRes public static final int full_rounded_btn_ripple = 2131231501;

  @DrawableRes public static final int full_rounded_btn_shape = 2131231502;

  @DrawableRes public static final int function1 = 2131231503;

  @DrawableRes public static final int function2 = 2131231504;

  @DrawableRes public static final int function3 = 2131231505;

  @DrawableRes public static final int function4 = 2131231506;

  @DrawableRes public static final int hint_empty = 2131231517;

  @DrawableRes public static final int hint_error = 2131231518;

  @DrawableRes public static final int ic_annot = 2131231529;

  @DrawableRes public static final int ic_annotation = 2131231530;

  @DrawableRes public static final int ic_arrow_back_black_24 = 2131231535;

  @DrawableRes public static final int ic_arrow_left = 2131231536;

  @DrawableRes public static final int ic_arrow_right = 2131231537;

  @DrawableRes public static final int ic_arrow_up = 2131231538;

  @DrawableRes public static final int ic_avatar_default = 2131231540;

  @DrawableRes public static final int ic_cancel = 2131231545;

  @DrawableRes public static final int ic_check = 2131231546;

  @DrawableRes public static final int ic_choose_attachment = 2131231550;

  @DrawableRes public static final int ic_choose_photo = 2131231551;

  @DrawableRes public static final int ic_clear_black_24 = 2131231562;

  @DrawableRes public static final int ic_clipboard = 2131231563;

  @DrawableRes public static final int ic_clock_black_24dp = 2131231564;

  @DrawableRes public static final int ic_delete = 2131231574;

  @DrawableRes public static final int ic_delete_pic_boss = 2131231579;

  @DrawableRes public static final int ic_delete_x = 2131231580;

  @DrawableRes public static final int ic_delete_x_grey = 2131231581;

  @DrawableRes public static final int ic_dialog_close = 2131231588;

  @DrawableRes public static final int ic_dir = 2131231589;

  @DrawableRes public static final int ic_disabled_tree = 2131231590;

  @DrawableRes public static final int ic_doc = 2131231591;

  @DrawableRes public static final int ic_fangjian_pressed = 2131231624;

  @DrawableRes public static final int ic_guide_one = 2131231633;

  @DrawableRes public static final int ic_guide_three = 2131231634;

  @DrawableRes public static final int ic_guide_two = 2131231635;

  @DrawableRes public static final int ic_highlight = 2131231637;

  @DrawableRes public static final int ic_keyboard_black_24dp = 2131231639;

  @DrawableRes public static final int ic_link = 2131231649;

  @DrawableRes public static final int ic_list = 2131231650;

  @DrawableRes public static final int ic_location = 2131231651;

  @DrawableRes public static final int ic_m3_chip_check = 2131231653;

  @DrawableRes public static final int ic_m3_chip_checked_circle = 2131231654;

  @DrawableRes public static final int ic_m3_chip_close = 2131231655;

  @DrawableRes public static final int ic_magnifying_glass = 2131231656;

  @DrawableRes public static final int ic_map_current_location = 2131231657;

  @DrawableRes public static final int ic_map_current_location_small = 2131231658;

  @DrawableRes public static final int ic_more = 2131231685;

  @DrawableRes public static final int ic_more_dot = 2131231686;

  @DrawableRes public static final int ic_more_dot_white = 2131231687;

  @DrawableRes public static final int ic_mtrl_checked_circle = 2131231688;

  @DrawableRes public static final int ic_mtrl_chip_checked_black = 2131231689;

  @DrawableRes public static final int ic_mtrl_chip_checked_circle = 2131231690;

  @DrawableRes public static final int ic_mtrl_chip_close_circle = 2131231691;

  @DrawableRes public static final int ic_org_company = 2131231695;

  @DrawableRes public static final int ic_org_enterprise = 2131231696;

  @DrawableRes public static final int ic_org_fangjian = 2131231697;

  @DrawableRes public static final int ic_org_jijian = 2131231698;

  @DrawableRes public static final int ic_org_section = 2131231699;

  @DrawableRes public static final int ic_org_single = 2131231700;

  @DrawableRes public static final int ic_org_unit = 2131231701;

  @DrawableRes public static final int ic_part_selected_tree = 2131231707;

  @DrawableRes public static final int ic_pen = 2131231708;

  @DrawableRes public static final int ic_print = 2131231724;

  @DrawableRes public static final int ic_project_type_anzhuang = 2131231735;

  @DrawableRes public static final int ic_project_type_bentely = 2131231736;

  @DrawableRes public static final int ic_project_type_c3d = 2131231737;

  @DrawableRes public static final int ic_project_type_catia = 2131231738;

  @DrawableRes public static final int ic_project_type_gangjin = 2131231739;

  @DrawableRes public static final int ic_project_type_ifc = 2131231740;

  @DrawableRes public static final int ic_project_type_remiz = 2131231741;

  @DrawableRes public static final int ic_project_type_revit = 2131231742;

  @DrawableRes public static final int ic_project_type_rhino = 2131231743;

  @DrawableRes public static final int ic_project_type_siteys = 2131231744;

  @DrawableRes public static final int ic_project_type_tekla = 2131231745;

  @DrawableRes public static final int ic_project_type_tujian = 2131231746;

  @DrawableRes public static final int ic_project_type_unmatch = 2131231747;

  @DrawableRes public static final int ic_proof = 2131231748;

  @DrawableRes public static final int ic_reflow = 2131231749;

  @DrawableRes public static final int ic_search = 2131231750;

  @DrawableRes public static final int ic_search_black_24 = 2131231751;

  @DrawableRes public static final int ic_select = 2131231755;

  @DrawableRes public static final int ic_selected = 2131231756;

  @DrawableRes public static final int ic_selected_tree = 2131231757;

  @DrawableRes public static final int ic_sep = 2131231758;

  @DrawableRes public static final int ic_share = 2131231759;

  @DrawableRes public static final int ic_strike = 2131231764;

  @DrawableRes public static final int ic_trash = 2131231772;

  @DrawableRes public static final int ic_underline = 2131231779;

  @DrawableRes public static final int ic_unselect = 2131231781;

  @DrawableRes public static final int ic_unselect_tree = 2131231782;

  @DrawableRes public static final int ic_video = 2131231784;

  @DrawableRes public static final int ic_video_center = 2131231785;

  @DrawableRes public static final int ic_video_format = 2131231786;

  /**
   * The bare names icon, none, search, button and back are ordinary fields like the rest. Only
   * their own values identify them, so they are not defaults, empty values or sentinels.
   */
  @DrawableRes public static final int icon = 2131231797;

  @DrawableRes public static final int image_stroke_shape = 2131231854;

  @DrawableRes public static final int img_placeholder = 2131231855;

  @DrawableRes public static final int item_toggle_edit_bg_shape = 2131231860;

  @DrawableRes public static final int item_toggle_edit_bg_shape_checked = 2131231861;

  @DrawableRes public static final int iv_topbar_back_normal = 2131231926;

  @DrawableRes public static final int iv_topbar_back_pressed = 2131231927;

  @DrawableRes public static final int iworks_function1 = 2131231931;

  @DrawableRes public static final int iworks_function2 = 2131231932;

  @DrawableRes public static final int iworks_function3 = 2131231933;

  @DrawableRes public static final int iworks_function4 = 2131231934;

  @DrawableRes public static final int m3_appbar_background = 2131231961;

  @DrawableRes public static final int m3_avd_hide_password = 2131231962;

  @DrawableRes public static final int m3_avd_show_password = 2131231963;

  @DrawableRes public static final int m3_password_eye = 2131231964;

  @DrawableRes public static final int m3_popupmenu_background_overlay = 2131231965;

  @DrawableRes public static final int m3_radiobutton_ripple = 2131231966;

  @DrawableRes public static final int m3_selection_control_ripple = 2131231967;

  @DrawableRes public static final int m3_tabs_background = 2131231968;

  @DrawableRes public static final int m3_tabs_line_indicator = 2131231969;

  @DrawableRes public static final int m3_tabs_rounded_line_indicator = 2131231970;

  @DrawableRes public static final int m3_tabs_transparent_background = 2131231971;

  @DrawableRes public static final int main_btn_selector = 2131231974;

  @DrawableRes public static final int material_cursor_drawable = 2131231977;

  @DrawableRes public static final int material_ic_calendar_black_24dp = 2131231978;

  @DrawableRes public static final int material_ic_clear_black_24dp = 2131231979;

  @DrawableRes public static final int material_ic_edit_black_24dp = 2131231980;

  @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231981;

  @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231982;

  @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231983;

  @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231984;

  @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 2131231985;

  @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 2131231986;

  @DrawableRes public static final int mtrl_bottomsheet_drag_handle = 2131231991;

  @DrawableRes public static final int mtrl_checkbox_button = 2131231992;

  @DrawableRes public static final int mtrl_checkbox_button_checked_unchecked = 2131231993;

  @DrawableRes public static final int mtrl_checkbox_button_icon = 2131231994;

  @DrawableRes public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231995;

  @DrawableRes public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231996;

  @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231997;

  @DrawableRes public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231998;

  @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231999;

  @DrawableRes public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232000;

  @DrawableRes public static final int mtrl_checkbox_button_unchecked_checked = 2131232001;

  @DrawableRes public static final int mtrl_dialog_background = 2131232002;

  @DrawableRes public static final int mtrl_dropdown_arrow = 2131232003;

  @DrawableRes public static final int mtrl_ic_arrow_drop_down = 2131232004;

  @DrawableRes public static final int mtrl_ic_arrow_drop_up = 2131232005;

  @DrawableRes public static final int mtrl_ic_cancel = 2131232006;

  @DrawableRes public static final int mtrl_ic_check_mark = 2131232007;

  @DrawableRes public static final int mtrl_ic_checkbox_checked = 2131232008;

  @DrawableRes public static final int mtrl_ic_checkbox_unchecked = 2131232009;

  @DrawableRes public static final int mtrl_ic_error = 2131232010;

  @DrawableRes public static final int mtrl_ic_indeterminate = 2131232011;

  @DrawableRes public static final int mtrl_navigation_bar_item_background = 2131232012;

  @DrawableRes public static final int mtrl_popupmenu_background = 2131232013;

  @DrawableRes public static final int mtrl_popupmenu_background_overlay = 2131232014;

  @DrawableRes public static final int mtrl_switch_thumb = 2131232015;

  @DrawableRes public static final int mtrl_switch_thumb_checked = 2131232016;

  @DrawableRes public static final int mtrl_switch_thumb_checked_pressed = 2131232017;

  @DrawableRes public static final int mtrl_switch_thumb_checked_unchecked = 2131232018;

  @DrawableRes public static final int mtrl_switch_thumb_pressed = 2131232019;

  @DrawableRes public static final int mtrl_switch_thumb_pressed_checked = 2131232020;

  @DrawableRes public static final int mtrl_switch_thumb_pressed_unchecked = 2131232021;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked = 2131232022;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked_checked = 2131232023;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked_pressed = 2131232024;

  @DrawableRes public static final int mtrl_switch_track = 2131232025;

  @DrawableRes public static final int mtrl_switch_track_decoration = 2131232026;

  @DrawableRes public static final int mtrl_tabs_default_indicator = 2131232027;

  @DrawableRes public static final int navigation_empty_icon = 2131232029;

  @DrawableRes public static final int new_function_dot = 2131232030;

  @DrawableRes public static final int new_function_dot2 = 2131232031;

  /**
   * Despite the name, this is a real ID (2131232047) and is never 0. A check for no drawable
   * cannot test against this field as if it meant none.
   */
  @DrawableRes public static final int none = 2131232047;

  @DrawableRes public static final int notification_action_background = 2131232049;

  @DrawableRes public static final int notification_bg = 2131232050;

  @DrawableRes public static final int notification_bg_low = 2131232051;

  @DrawableRes public static final int notification_bg_low_normal = 2131232052;

  @DrawableRes public static final int notification_bg_low_pressed = 2131232053;

  @DrawableRes public static final int notification_bg_normal = 2131232054;

  @DrawableRes public static final int notification_bg_normal_pressed = 2131232055;

  @DrawableRes public static final int notification_icon_background = 2131232056;

  @DrawableRes public static final int notification_template_icon_bg = 2131232057;

  @DrawableRes public static final int notification_template_icon_low_bg = 2131232058;

  @DrawableRes public static final int notification_tile_bg = 2131232059;

  @DrawableRes public static final int notify_panel_notification_icon_bg = 2131232060;

  @DrawableRes public static final int page_num = 2131232095;

  @DrawableRes public static final int pdf_insert_txt_black_bg = 2131232105;

  @DrawableRes public static final int permissionx_default_dialog_bg = 2131232106;

  @DrawableRes public static final int permissionx_ic_alert = 2131232107;

  @DrawableRes public static final int permissionx_ic_install = 2131232108;

  @DrawableRes public static final int permissionx_ic_notification = 2131232109;

  @DrawableRes public static final int permissionx_ic_setting = 2131232110;

  @DrawableRes public static final int picture_unselected = 2131232112;

  @DrawableRes public static final int pictures_selected = 2131232113;

  @DrawableRes public static final int pictures_selected_boss = 2131232114;

  @DrawableRes public static final int pictures_unselected_boss = 2131232115;

  @DrawableRes public static final int pop_win_menu_bg_down = 2131232117;

  @DrawableRes public static final int pop_win_menu_bg_up = 2131232118;

  @DrawableRes public static final int popwindow_list_item_selector = 2131232127;

  @DrawableRes public static final int progress_drawable_doc_download = 2131232174;

  /**
   * The value jumps from 2131232174 to 2131232547 here, skipping 372 numbers. This is the largest
   * gap in the class.
   */
  @DrawableRes public static final int sample_footer_loading = 2131232547;

  @DrawableRes public static final int sample_footer_loading_progress = 2131232548;

  @DrawableRes public static final int scan_hit_text_bg = 2131232549;

  @DrawableRes public static final int search = 2131232551;

  @DrawableRes public static final int search_bg_shape = 2131232552;

  @DrawableRes public static final int secondary_btn_normal_shape = 2131232554;

  @DrawableRes public static final int secondary_btn_pressed_shape = 2131232555;

  @DrawableRes public static final int secondary_btn_selector = 2131232556;

  @DrawableRes public static final int seek_progress = 2131232567;

  @DrawableRes public static final int seek_thumb = 2131232568;

  @DrawableRes public static final int shape_guide_dot = 2131232594;

  @DrawableRes public static final int shape_guide_dot_click = 2131232595;

  /**
   * This ID is listed alongside the others and is not set apart in any way. Removing it would
   * break any code that names it.
   */
  @DrawableRes public static final int test_level_drawable = 2131232692;

  @DrawableRes public static final int thumb_shape = 2131232693;

  @DrawableRes public static final int tiled_background = 2131232694;

  @DrawableRes public static final int tooltip_frame_dark = 2131232699;

  @DrawableRes public static final int tooltip_frame_light = 2131232700;

  @DrawableRes public static final int top_bar_add = 2131232701;

  @DrawableRes public static final int top_bar_back = 2131232702;

  /**
   * topbar_back_normal and top_bar_back differ only by an underscore and have different values
   * (2131232704 and 2132702 apart: 2131232702). Sorting puts top_bar_ first because '_' comes
   * before 'b'.
   */
  @DrawableRes public static final int topbar_back_normal = 2131232704;

  @DrawableRes public static final int topbar_back_pressed = 2131232705;

  @DrawableRes public static final int topbar_back_selector = 2131232706;

  /**
   * The _boss variant is a distinct ID from topbar_back_selector (2131232706). Using the plain
   * selector where the variant is expected compiles but shows a different drawable.
   */
  @DrawableRes public static final int topbar_back_selector_boss = 2131232707;

  @DrawableRes public static final int topbar_bg2 = 2131232709;

  @DrawableRes public static final int tv_dateselect_alltype_customdate_selector = 2131232809;

  @DrawableRes public static final int tv_dateselect_customdate_left_select_shape = 2131232810;

  @DrawableRes public static final int tv_dateselect_customdate_left_selector = 2131232811;

  @DrawableRes public static final int tv_dateselect_customdate_left_unselect_shape = 2131232812;

  @DrawableRes public static final int tv_dateselect_customdate_right_select_shape = 2131232813;

  @DrawableRes public static final int tv_dateselect_customdate_right_selector = 2131232814;

  @DrawableRes public static final int tv_dateselect_customdate_right_unselect_shape = 2131232815;

  @DrawableRes public static final int utils_toast_bg = 2131232988;

  @DrawableRes public static final int wheel_bg = 2131232992;

  /**
   * This is the largest value here, 2131232993. It stays below Integer.MAX_VALUE (2147483647), so
   * every ID in the class is a positive int and any negative value cannot be one of these IDs.
   */
  @DrawableRes public static final int wheel_val = 2131232993;

  /**
   * The private constructor allows no instances; the class exists only to hold the constants.
   */
  private drawable() {}
    }
    /**
     * Holds the int view ids for this package as static fields. Values written inline are compile-time
     * constants, and javac copies them into every class that reads them. The fields assigned in the
     * static block below are read at run time instead. A changed inline literal therefore reaches
     * other classes only after they are recompiled, while a changed static-block value is seen by
     * callers already built against this class. Every value here is distinct, and lookups by int
     * depend on that. A repeated value would make two names resolve to the same view.
     */
    public static final class id {
  /**
   * Every value in this class shares the upper half 0x7f0a and differs only in the low 16 bits.
   * Under the Android resource id layout (package byte, type byte, 16-bit entry), that puts all of
   * them in one package and type range. Any new entry must keep that prefix and use a low half not
   * already taken.
   */
  public static final int BOTTOM_END=0x7f0a0001;

  public static final int BOTTOM_START=0x7f0a0002;

  public static final int BaseQuickAdapter_databinding_support=0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support=0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support=0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support=0x7f0a0006;

  /**
   * The values are not contiguous. BaseQuickAdapter_viewholder_support is 0x7f0a0006, and the next
   * one here is 0x7f0a000f, a jump of 9. An id cannot be computed from a neighbour's value or from
   * the field's place in this file.
   */
  public static final int NO_DEBUG=0x7f0a000f;

  public static final int SHOW_ALL=0x7f0a0013;

  public static final int SHOW_PATH=0x7f0a0014;

  public static final int SHOW_PROGRESS=0x7f0a0015;

  public static final int TOP_END=0x7f0a0018;

  public static final int TOP_START=0x7f0a0019;

  public static final int accelerate=0x7f0a001d;

  public static final int acceptButton=0x7f0a001e;

  public static final int accessibility_action_clickable_span=0x7f0a001f;

  /**
   * The numeric suffixes run in string order, not numeric order: _0, _1, _10 through _19, then _2,
   * _20 and so on. Each value is one above the previous field's. So the suffix is not an offset
   * from _0: _0 is 0x7f0a0020, _1 is 0x7f0a0021, but _10 is 0x7f0a0022.
   */
  public static final int accessibility_custom_action_0=0x7f0a0020;

  public static final int accessibility_custom_action_1=0x7f0a0021;

  public static final int accessibility_custom_action_10=0x7f0a0022;

  public static final int accessibility_custom_action_11=0x7f0a0023;

  public static final int accessibility_custom_action_12=0x7f0a0024;

  public static final int accessibility_custom_action_13=0x7f0a0025;

  public static final int accessibility_custom_action_14=0x7f0a0026;

  public static final int accessibility_custom_action_15=0x7f0a0027;

  public static final int accessibility_custom_action_16=0x7f0a0028;

  public static final int accessibility_custom_action_17=0x7f0a0029;

  public static final int accessibility_custom_action_18=0x7f0a002a;

  public static final int accessibility_custom_action_19=0x7f0a002b;

  /**
   * Following the string order above, _2 is 0x7f0a002c, twelve above _0's 0x7f0a0020, not
   * 0x7f0a0022. Code that builds these ids as a base plus an index would pick the wrong field.
   */
  public static final int accessibility_custom_action_2=0x7f0a002c;

  public static final int accessibility_custom_action_20=0x7f0a002d;

  public static final int accessibility_custom_action_21=0x7f0a002e;

  public static final int accessibility_custom_action_22=0x7f0a002f;

  public static final int accessibility_custom_action_23=0x7f0a0030;

  public static final int accessibility_custom_action_24=0x7f0a0031;

  public static final int accessibility_custom_action_25=0x7f0a0032;

  public static final int accessibility_custom_action_26=0x7f0a0033;

  public static final int accessibility_custom_action_27=0x7f0a0034;

  public static final int accessibility_custom_action_28=0x7f0a0035;

  public static final int accessibility_custom_action_29=0x7f0a0036;

  public static final int accessibility_custom_action_3=0x7f0a0037;

  public static final int accessibility_custom_action_30=0x7f0a0038;

  public static final int accessibility_custom_action_31=0x7f0a0039;

  public static final int accessibility_custom_action_4=0x7f0a003a;

  public static final int accessibility_custom_action_5=0x7f0a003b;

  public static final int accessibility_custom_action_6=0x7f0a003c;

  public static final int accessibility_custom_action_7=0x7f0a003d;

  public static final int accessibility_custom_action_8=0x7f0a003e;

  public static final int accessibility_custom_action_9=0x7f0a003f;

  public static final int action0=0x7f0a0051;

  public static final int actionDown=0x7f0a0052;

  public static final int actionDownUp=0x7f0a0053;

  public static final int actionUp=0x7f0a0054;

  public static final int action_bar=0x7f0a0055;

  public static final int action_bar_activity_content=0x7f0a0056;

  public static final int action_bar_container=0x7f0a0057;

  public static final int action_bar_root=0x7f0a0058;

  public static final int action_bar_spinner=0x7f0a0059;

  public static final int action_bar_subtitle=0x7f0a005a;

  public static final int action_bar_title=0x7f0a005b;

  public static final int action_container=0x7f0a005c;

  public static final int action_context_bar=0x7f0a005d;

  public static final int action_divider=0x7f0a005e;

  public static final int action_image=0x7f0a005f;

  public static final int action_menu_divider=0x7f0a0060;

  public static final int action_menu_presenter=0x7f0a0061;

  public static final int action_mode_bar=0x7f0a0062;

  public static final int action_mode_bar_stub=0x7f0a0063;

  public static final int action_mode_close_button=0x7f0a0064;

  public static final int action_text=0x7f0a0065;

  public static final int actions=0x7f0a0066;

  public static final int activity_chooser_view_content=0x7f0a0067;

  public static final int add=0x7f0a006a;

  public static final int add_photo_layout=0x7f0a006b;

  public static final int alertTitle=0x7f0a006d;

  public static final int aligned=0x7f0a006e;

  public static final int allStates=0x7f0a0070;

  public static final int androidx_window_activity_scope=0x7f0a0078;

  public static final int animateToEnd=0x7f0a0079;

  public static final int animateToStart=0x7f0a007a;

  public static final int annotType=0x7f0a007b;

  public static final int antiClockwise=0x7f0a007c;

  public static final int anticipate=0x7f0a007d;

  public static final int arc=0x7f0a007f;

  public static final int asConfigured=0x7f0a0080;

  public static final int async=0x7f0a0081;

  public static final int auto=0x7f0a0087;

  public static final int autoComplete=0x7f0a0088;

  public static final int autoCompleteToEnd=0x7f0a0089;

  public static final int autoCompleteToStart=0x7f0a008a;

  public static final int barrier=0x7f0a0098;

  public static final int baseline=0x7f0a0099;

  public static final int bestChoice=0x7f0a009c;

  public static final int blocking=0x7f0a00a0;

  public static final int bottom=0x7f0a00a2;

  /**
   * This is the first blank final; its value is set in the static block, not here. The field is
   * not a constant expression, so `case R$id.btn_back:` in a switch and use as an annotation
   * element will not compile. Compare it with `v.getId() == R$id.btn_back`, or use if/else. The
   * inline fields above and below, such as bottom and bounce, can still serve as case labels.
   * Reading this field from another class also triggers initialization of R$id, which reading an
   * inline constant does not.
   */
  public static final int btn_back;

  public static final int btn_more;

  public static final int btn_retry;

  /**
   * Declaration order does not follow value order for the static-block fields. bounce is
   * 0x7f0a00a5, while btn_back, btn_more and btn_retry, declared just above, are assigned
   * 0x7f0a00af, 0x7f0a00bc and 0x7f0a00c7 later. Do not assume a field's value lies between those
   * of its neighbours in this file.
   */
  public static final int bounce=0x7f0a00a5;

  public static final int buttonPanel=0x7f0a00d6;

  public static final int callMeasure=0x7f0a00da;

  public static final int cancelAcceptButton=0x7f0a00df;

  public static final int cancelAnnotButton=0x7f0a00e0;

  public static final int cancelDeleteButton=0x7f0a00e1;

  public static final int cancelMoreButton=0x7f0a00e2;

  public static final int cancelSearch=0x7f0a00e3;

  public static final int cancel_action=0x7f0a00e4;

  public static final int cancel_button=0x7f0a00e7;

  public static final int carryVelocity=0x7f0a00ec;

  public static final int center=0x7f0a0100;

  public static final int centerCrop=0x7f0a0101;

  public static final int centerInside=0x7f0a0102;

  public static final int chain=0x7f0a0106;

  public static final int chain2=0x7f0a0107;

  public static final int checkbox=0x7f0a010a;

  public static final int checked=0x7f0a010c;

  public static final int chronometer=0x7f0a0112;

  public static final int circle_center=0x7f0a0114;

  public static final int clear_text=0x7f0a011f;

  public static final int clockwise=0x7f0a0122;

  public static final int closest=0x7f0a0123;

  public static final int coil_request_manager=0x7f0a0124;

  public static final int common_vp_photo=0x7f0a0127;

  public static final int compress=0x7f0a012d;

  public static final int confirm_button=0x7f0a0132;

  public static final int constraint=0x7f0a0133;

  public static final int container=0x7f0a0139;

  public static final int content=0x7f0a013c;

  public static final int contentPanel=0x7f0a013d;

  public static final int contiguous=0x7f0a0143;

  public static final int continuousVelocity=0x7f0a0146;

  public static final int coordinator=0x7f0a014a;

  public static final int copyTextButton=0x7f0a014b;

  public static final int cos=0x7f0a014c;

  public static final int counterclockwise=0x7f0a0150;

  public static final int cradle=0x7f0a0156;

  public static final int currentState=0x7f0a015d;

  public static final int custom=0x7f0a015f;

  public static final int customPanel=0x7f0a0160;

  public static final int cut=0x7f0a0161;

  public static final int dataBinding=0x7f0a0164;

  public static final int date_picker_actions=0x7f0a0165;

  public static final int day=0x7f0a0169;

  public static final int decelerate=0x7f0a016b;

  public static final int decelerateAndComplete=0x7f0a016c;

  public static final int decor_content_parent=0x7f0a0170;

  public static final int default_activity_button=0x7f0a0172;

  public static final int deleteButton=0x7f0a0174;

  public static final int deleteLabel=0x7f0a0175;

  public static final int deltaRelative=0x7f0a0178;

  public static final int design_bottom_sheet=0x7f0a017d;

  public static final int design_menu_item_action_area=0x7f0a017e;

  public static final int design_menu_item_action_area_stub=0x7f0a017f;

  public static final int design_menu_item_text=0x7f0a0180;

  public static final int design_navigation_view=0x7f0a0181;

  public static final int dialog_button=0x7f0a0182;

  public static final int disjoint=0x7f0a018a;

  public static final int divider2=0x7f0a018e;

  public static final int divider_indicator_tab=0x7f0a0192;

  public static final int docNameText=0x7f0a0199;

  public static final int dragAnticlockwise=0x7f0a01a4;

  public static final int dragClockwise=0x7f0a01a5;

  public static final int dragDown=0x7f0a01a6;

  public static final int dragEnd=0x7f0a01a7;

  public static final int dragLeft=0x7f0a01a8;

  public static final int dragRight=0x7f0a01a9;

  public static final int dragStart=0x7f0a01aa;

  public static final int dragUp=0x7f0a01ab;

  public static final int dropdown_menu=0x7f0a01b0;

  public static final int easeIn=0x7f0a01b4;

  public static final int easeInOut=0x7f0a01b5;

  public static final int easeOut=0x7f0a01b6;

  public static final int east=0x7f0a01b7;

  public static final int edge=0x7f0a01b8;

  public static final int editAnnotButton=0x7f0a01ba;

  public static final int edit_query=0x7f0a01bb;

  /**
   * This is a blank final like btn_back, set to 0x7f0a01c2 in the static block. It is not usable
   * as a switch case label.
   */
  public static final int edt_content;

  public static final int edt_value;

  public static final int elastic=0x7f0a01e0;

  public static final int embed=0x7f0a01e5;

  public static final int end=0x7f0a01f0;

  public static final int endToStart=0x7f0a01f1;

  public static final int end_padder=0x7f0a01f2;

  public static final int error_view=0x7f0a01f6;

  public static final int error_view_image=0x7f0a01f7;

  public static final int error_view_retry_btn=0x7f0a01f8;

  public static final int error_view_second_btn=0x7f0a01f9;

  public static final int error_view_text=0x7f0a01fa;

  public static final int expand_activities_button=0x7f0a023f;

  public static final int expanded_menu=0x7f0a0240;

  public static final int fade=0x7f0a0245;

  public static final int fill=0x7f0a0248;

  public static final int filled=0x7f0a024b;

  public static final int fitCenter=0x7f0a0254;

  public static final int fitEnd=0x7f0a0255;

  public static final int fitStart=0x7f0a0256;

  public static final int fitXY=0x7f0a0258;

  public static final int fixed=0x7f0a0259;

  public static final int flip=0x7f0a025d;

  public static final int floating=0x7f0a025e;

  public static final int forever=0x7f0a0268;

  public static final int fragment_container_view_tag=0x7f0a026b;

  public static final int frost=0x7f0a026f;

  public static final int fullscreen_header=0x7f0a0270;

  public static final int ghost_view=0x7f0a0273;

  public static final int ghost_view_holder=0x7f0a0274;

  public static final int gone=0x7f0a0276;

  public static final int group_divider=0x7f0a0284;

  /**
   * This is a blank final, set to 0x7f0a0285 in the static block. It sits one above
   * group_divider's inline 0x7f0a0284, but only the inline one is a compile-time constant.
   */
  public static final int group_downloading;

  public static final int header_title=0x7f0a029c;

  public static final int highlightButton=0x7f0a02a1;

  public static final int home=0x7f0a02a7;

  public static final int honorRequest=0x7f0a02a9;

  public static final int horizontal_only=0x7f0a02ab;

  public static final int hour=0x7f0a02ac;

  public static final int ibtn1_topbar=0x7f0a02bc;

  public static final int ibtn2_topbar=0x7f0a02bd;

  public static final int ibtn3_topbar=0x7f0a02be;

  public static final int ibtn_end_delete=0x7f0a02c1;

  public static final int ibtn_start_delete=0x7f0a02cc;

  public static final int icon=0x7f0a02cf;

  public static final int icon_group=0x7f0a02d0;

  public static final int id_bottom_ly=0x7f0a02d1;

  public static final int id_choose_dir=0x7f0a02d2;

  public static final int id_dir_item_count=0x7f0a02d3;

  public static final int id_dir_item_image=0x7f0a02d4;

  public static final int id_dir_item_name=0x7f0a02d5;

  public static final int id_gridView=0x7f0a02d6;

  public static final int id_item_image=0x7f0a02d7;

  public static final int id_item_select=0x7f0a02d8;

  public static final int id_list_dir=0x7f0a02d9;

  public static final int ignore=0x7f0a02db;

  public static final int ignoreRequest=0x7f0a02dc;

  public static final int image=0x7f0a02dd;

  public static final int immediateStop=0x7f0a02ea;

  public static final int included=0x7f0a02ef;

  public static final int indeterminate=0x7f0a02f0;

  public static final int indicator_tab=0x7f0a02f2;

  public static final int info=0x7f0a02f3;

  public static final int inkButton=0x7f0a02f4;

  public static final int invisible=0x7f0a02f7;

  public static final int inward=0x7f0a02f8;

  public static final int italic=0x7f0a02fa;

  public static final int item_attachment;

  public static final int item_touch_helper_previous_elevation=0x7f0a0300;

  public static final int iv_add;

  public static final int iv_app_close=0x7f0a030b;

  public static final int iv_app_title=0x7f0a030e;

  public static final int iv_choose;

  public static final int iv_close=0x7f0a032a;

  public static final int iv_cover=0x7f0a033a;

  public static final int iv_defect_photo=0x7f0a0340;

  public static final int iv_del_photo=0x7f0a0341;

  /**
   * iv_delete (0x7f0a0342, blank final) and iv_del_photo (0x7f0a0341, inline) are separate ids
   * with adjacent values. A view carrying one is not found by the other.
   */
  public static final int iv_delete;

  public static final int iv_doc_type;

  public static final int iv_error;

  public static final int iv_feedback_dialog=0x7f0a0352;

  public static final int iv_insert_img=0x7f0a036d;

  public static final int iv_location;

  public static final int iv_media=0x7f0a037d;

  public static final int iv_select=0x7f0a03b8;

  public static final int iv_thumb;

  public static final int iv_video_icon=0x7f0a03ce;

  public static final int jumpToEnd=0x7f0a03d3;

  public static final int jumpToStart=0x7f0a03d4;

  public static final int labeled=0x7f0a03db;

  public static final int layout=0x7f0a03dd;

  public static final int layout_more;

  public static final int left=0x7f0a03f8;

  public static final int leftToRight=0x7f0a03fb;

  public static final int legacy=0x7f0a03fc;

  public static final int line1=0x7f0a0400;

  public static final int line3=0x7f0a0401;

  public static final int line_top;

  public static final int linear=0x7f0a0408;

  public static final int linkButton=0x7f0a040b;

  public static final int listMode=0x7f0a040c;

  public static final int list_item=0x7f0a040d;

  public static final int ll_costom=0x7f0a0411;

  public static final int ll_endDate=0x7f0a0414;

  public static final int ll_startDate=0x7f0a041e;

  public static final int llyt_root=0x7f0a046f;

  public static final int load_more_load_complete_view=0x7f0a049b;

  public static final int load_more_load_end_view=0x7f0a049c;

  public static final int load_more_load_fail_view=0x7f0a049d;

  public static final int load_more_loading_view=0x7f0a049e;

  public static final int loading_progress=0x7f0a049f;

  public static final int loading_text=0x7f0a04a0;

  public static final int locale=0x7f0a04a1;

  public static final int lowerButtons=0x7f0a04a6;

  public static final int ltr=0x7f0a04a7;

  public static final int lv_list_popw=0x7f0a04b0;

  public static final int m3_side_sheet=0x7f0a04b9;

  public static final int map_view_map_location;

  public static final int marquee=0x7f0a04bf;

  public static final int masked=0x7f0a04c1;

  public static final int match_constraint=0x7f0a04c2;

  public static final int match_parent=0x7f0a04c3;

  public static final int material_clock_display=0x7f0a04c4;

  public static final int material_clock_display_and_toggle=0x7f0a04c5;

  public static final int material_clock_face=0x7f0a04c6;

  public static final int material_clock_hand=0x7f0a04c7;

  public static final int material_clock_level=0x7f0a04c8;

  public static final int material_clock_period_am_button=0x7f0a04c9;

  public static final int material_clock_period_pm_button=0x7f0a04ca;

  public static final int material_clock_period_toggle=0x7f0a04cb;

  public static final int material_hour_text_input=0x7f0a04cc;

  public static final int material_hour_tv=0x7f0a04cd;

  public static final int material_label=0x7f0a04ce;

  public static final int material_minute_text_input=0x7f0a04cf;

  public static final int material_minute_tv=0x7f0a04d0;

  public static final int material_textinput_timepicker=0x7f0a04d1;

  public static final int material_timepicker_cancel_button=0x7f0a04d2;

  public static final int material_timepicker_container=0x7f0a04d3;

  public static final int material_timepicker_mode_button=0x7f0a04d4;

  public static final int material_timepicker_ok_button=0x7f0a04d5;

  public static final int material_timepicker_view=0x7f0a04d6;

  public static final int material_value_index=0x7f0a04d7;

  public static final int matrix=0x7f0a04d8;

  public static final int media_actions=0x7f0a04da;

  public static final int message=0x7f0a04df;

  public static final int messageText=0x7f0a04e0;

  public static final int middle=0x7f0a04e2;

  public static final int mini=0x7f0a04e4;

  public static final int minute=0x7f0a04e5;

  public static final int month=0x7f0a04ed;

  public static final int month_grid=0x7f0a04ef;

  public static final int month_navigation_bar=0x7f0a04f0;

  public static final int month_navigation_fragment_toggle=0x7f0a04f1;

  public static final int month_navigation_next=0x7f0a04f2;

  public static final int month_navigation_previous=0x7f0a04f3;

  public static final int month_title=0x7f0a04f4;

  public static final int moreButton=0x7f0a04f6;

  public static final int motion_base=0x7f0a04f7;

  public static final int mtrl_anchor_parent=0x7f0a0529;

  public static final int mtrl_calendar_day_selector_frame=0x7f0a052a;

  public static final int mtrl_calendar_days_of_week=0x7f0a052b;

  public static final int mtrl_calendar_frame=0x7f0a052c;

  public static final int mtrl_calendar_main_pane=0x7f0a052d;

  public static final int mtrl_calendar_months=0x7f0a052e;

  public static final int mtrl_calendar_selection_frame=0x7f0a052f;

  public static final int mtrl_calendar_text_input_frame=0x7f0a0530;

  public static final int mtrl_calendar_year_selector_frame=0x7f0a0531;

  public static final int mtrl_card_checked_layer_id=0x7f0a0532;

  public static final int mtrl_child_content_container=0x7f0a0533;

  public static final int mtrl_internal_children_alpha_tag=0x7f0a0534;

  public static final int mtrl_motion_snapshot_view=0x7f0a0535;

  public static final int mtrl_picker_fullscreen=0x7f0a0536;

  public static final int mtrl_picker_header=0x7f0a0537;

  public static final int mtrl_picker_header_selection_text=0x7f0a0538;

  public static final int mtrl_picker_header_title_and_selection=0x7f0a0539;

  public static final int mtrl_picker_header_toggle=0x7f0a053a;

  public static final int mtrl_picker_text_input_date=0x7f0a053b;

  public static final int mtrl_picker_text_input_range_end=0x7f0a053c;

  public static final int mtrl_picker_text_input_range_start=0x7f0a053d;

  public static final int mtrl_picker_title_text=0x7f0a053e;

  public static final int mtrl_view_tag_bottom_padding=0x7f0a053f;

  public static final int multiply=0x7f0a0544;

  public static final int name=0x7f0a0545;

  public static final int navigation_bar_item_active_indicator_view=0x7f0a054a;

  public static final int navigation_bar_item_icon_container=0x7f0a054b;

  public static final int navigation_bar_item_icon_view=0x7f0a054c;

  public static final int navigation_bar_item_labels_group=0x7f0a054d;

  public static final int navigation_bar_item_large_label_view=0x7f0a054e;

  public static final int navigation_bar_item_small_label_view=0x7f0a054f;

  public static final int navigation_header_container=0x7f0a0550;

  public static final int negativeBtn=0x7f0a0553;

  public static final int negativeLayout=0x7f0a0554;

  public static final int neverCompleteToEnd=0x7f0a0557;

  public static final int neverCompleteToStart=0x7f0a0558;

  public static final int noState=0x7f0a055b;

  public static final int none=0x7f0a0566;

  public static final int normal=0x7f0a0567;

  public static final int north=0x7f0a0568;

  public static final int notification_background=0x7f0a0569;

  public static final int notification_main_column=0x7f0a056a;

  public static final int notification_main_column_container=0x7f0a056b;

  public static final int nsv_upgrade_remarks=0x7f0a0574;

  public static final int off=0x7f0a0578;

  public static final int on=0x7f0a057a;

  public static final int onAttachStateChangeListener=0x7f0a057b;

  public static final int onDateChanged=0x7f0a057c;

  public static final int outline=0x7f0a0588;

  public static final int outlineButton=0x7f0a0589;

  public static final int outward=0x7f0a058f;

  public static final int overshoot=0x7f0a0591;

  public static final int packed=0x7f0a0594;

  public static final int page=0x7f0a0595;

  public static final int pageNumber=0x7f0a0596;

  public static final int pageSlider=0x7f0a0597;

  public static final int parallax=0x7f0a0598;

  public static final int parent=0x7f0a0599;

  public static final int parentPanel=0x7f0a059a;

  public static final int parentRelative=0x7f0a059b;

  public static final int parent_matrix=0x7f0a059f;

  public static final int parent_value;

  public static final int password_toggle=0x7f0a05a5;

  public static final int path=0x7f0a05a6;

  public static final int pathRelative=0x7f0a05a7;

  public static final int percent=0x7f0a05ab;

  public static final int permissionIcon=0x7f0a05ac;

  public static final int permissionText=0x7f0a05ad;

  public static final int permissionsLayout=0x7f0a05ae;

  public static final int photo_view=0x7f0a05af;

  public static final int pin=0x7f0a05be;

  public static final int pop_arrow=0x7f0a05c7;

  public static final int position=0x7f0a05ce;

  public static final int positiveBtn=0x7f0a05d0;

  public static final int positiveLayout=0x7f0a05d1;

  public static final int postLayout=0x7f0a05d2;

  public static final int pressed=0x7f0a05d4;

  public static final int printButton=0x7f0a05d8;

  public static final int progress_circular=0x7f0a05db;

  public static final int progress_download;

  public static final int progress_horizontal=0x7f0a05dd;

  public static final int proofButton=0x7f0a05e1;

  public static final int radio=0x7f0a0600;

  public static final int rectangles=0x7f0a06fa;

  public static final int reflowButton=0x7f0a0705;

  public static final int report_drawn=0x7f0a0717;

  public static final int reverseSawtooth=0x7f0a0719;

  public static final int right=0x7f0a071b;

  public static final int rightToLeft=0x7f0a071e;

  public static final int right_icon=0x7f0a0720;

  public static final int right_side=0x7f0a0721;

  public static final int rlly_top=0x7f0a0742;

  public static final int rlly_video=0x7f0a0743;

  public static final int root=0x7f0a0774;

  public static final int rounded=0x7f0a0778;

  public static final int row_index_key=0x7f0a0779;

  public static final int rtl=0x7f0a077d;

  public static final int rv_action;

  public static final int rv_content;

  public static final int rv_flow_chart=0x7f0a07b1;

  public static final int rv_folder=0x7f0a07b2;

  public static final int rv_navigation;

  public static final int rv_photo=0x7f0a07d4;

  public static final int rv_pop_win_menu=0x7f0a07d8;

  public static final int save_non_transition_alpha=0x7f0a0802;

  public static final int save_overlay_view=0x7f0a0803;

  public static final int sawtooth=0x7f0a0804;

  public static final int scale=0x7f0a0809;

  public static final int screen=0x7f0a080b;

  public static final int scrollIndicatorDown=0x7f0a080d;

  public static final int scrollIndicatorUp=0x7f0a080e;

  public static final int scrollView=0x7f0a080f;

  public static final int scrollable=0x7f0a0811;

  public static final int searchBack=0x7f0a0814;

  public static final int searchButton=0x7f0a0815;

  public static final int searchForward=0x7f0a0816;

  public static final int searchText=0x7f0a0817;

  public static final int search_badge=0x7f0a0818;

  public static final int search_bar=0x7f0a0819;

  public static final int search_bar_text_view=0x7f0a081a;

  public static final int search_button=0x7f0a081b;

  public static final int search_close_btn=0x7f0a081c;

  public static final int search_edit_frame=0x7f0a081e;

  public static final int search_go_btn=0x7f0a081f;

  public static final int search_mag_icon=0x7f0a0821;

  public static final int search_plate=0x7f0a0822;

  public static final int search_src_text=0x7f0a0823;

  public static final int search_view_background=0x7f0a0824;

  public static final int search_view_clear_button=0x7f0a0825;

  public static final int search_view_content_container=0x7f0a0826;

  public static final int search_view_divider=0x7f0a0827;

  public static final int search_view_dummy_toolbar=0x7f0a0828;

  public static final int search_view_edit_text=0x7f0a0829;

  public static final int search_view_header_container=0x7f0a082a;

  public static final int search_view_root=0x7f0a082b;

  public static final int search_view_scrim=0x7f0a082c;

  public static final int search_view_search_prefix=0x7f0a082d;

  public static final int search_view_status_bar_spacer=0x7f0a082e;

  public static final int search_view_toolbar=0x7f0a082f;

  public static final int search_view_toolbar_container=0x7f0a0830;

  public static final int search_voice_btn=0x7f0a0831;

  public static final int season=0x7f0a0832;

  public static final int select_dialog_listview=0x7f0a0838;

  public static final int selected=0x7f0a083a;

  public static final int selection_type=0x7f0a083b;

  public static final int sepsButton=0x7f0a083d;

  public static final int sharedValueSet=0x7f0a0843;

  public static final int sharedValueUnset=0x7f0a0844;

  public static final int shortcut=0x7f0a0847;

  public static final int sin=0x7f0a0852;

  public static final int skipped=0x7f0a085d;

  public static final int slide=0x7f0a085f;

  public static final int snackbar_action=0x7f0a0863;

  public static final int snackbar_text=0x7f0a0864;

  public static final int south=0x7f0a0869;

  public static final int spacer=0x7f0a086a;

  public static final int special_effects_controller_view_tag=0x7f0a086b;

  public static final int spline=0x7f0a086d;

  public static final int split_action_bar=0x7f0a086e;

  public static final int spread=0x7f0a086f;

  public static final int spread_inside=0x7f0a0870;

  public static final int spring=0x7f0a0871;

  public static final int square=0x7f0a0872;

  public static final int src_atop=0x7f0a0873;

  public static final int src_in=0x7f0a0874;

  public static final int src_over=0x7f0a0875;

  public static final int srl_flow_chart;

  public static final int standard=0x7f0a0882;

  public static final int start=0x7f0a0883;

  public static final int startHorizontal=0x7f0a0884;

  public static final int startToEnd=0x7f0a0885;

  public static final int startVertical=0x7f0a0886;

  public static final int staticLayout=0x7f0a088b;

  public static final int staticPostLayout=0x7f0a088c;

  public static final int status_bar_latest_event_content=0x7f0a088e;

  /**
   * status_view is assigned 0x7f0a088f in the static block. That is one above
   * status_bar_latest_event_content's inline 0x7f0a088e. The two are distinct ids despite the
   * shared prefix.
   */
  public static final int status_view;

  public static final int stop=0x7f0a0890;

  public static final int stretch=0x7f0a0891;

  public static final int strikeOutButton=0x7f0a0892;

  public static final int submenuarrow=0x7f0a089d;

  public static final int submit_area=0x7f0a089e;

  public static final int swipe_item_layout;

  public static final int switcher=0x7f0a08ab;

  public static final int tabMode=0x7f0a08ad;

  public static final int tag_accessibility_actions=0x7f0a08b8;

  public static final int tag_accessibility_clickable_spans=0x7f0a08b9;

  public static final int tag_accessibility_heading=0x7f0a08ba;

  public static final int tag_accessibility_pane_title=0x7f0a08bb;

  public static final int tag_on_apply_window_listener=0x7f0a08bc;

  public static final int tag_on_receive_content_listener=0x7f0a08bd;

  public static final int tag_on_receive_content_mime_types=0x7f0a08be;

  public static final int tag_screen_reader_focusable=0x7f0a08bf;

  public static final int tag_state_description=0x7f0a08c0;

  public static final int tag_transition_group=0x7f0a08c1;

  public static final int tag_unhandled_key_event_manager=0x7f0a08c2;

  public static final int tag_unhandled_key_listeners=0x7f0a08c3;

  public static final int tag_window_insets_animation_callback=0x7f0a08c4;

  public static final int text=0x7f0a08c6;

  public static final int text2=0x7f0a08c7;

  public static final int textSpacerNoButtons=0x7f0a08c9;

  public static final int textSpacerNoTitle=0x7f0a08ca;

  public static final int textWatcher=0x7f0a08ce;

  public static final int text_input_end_icon=0x7f0a08d4;

  public static final int text_input_error_icon=0x7f0a08d5;

  public static final int text_input_start_icon=0x7f0a08d6;

  public static final int textinput_counter=0x7f0a08e5;

  public static final int textinput_error=0x7f0a08e6;

  public static final int textinput_helper_text=0x7f0a08e7;

  public static final int textinput_placeholder=0x7f0a08e8;

  public static final int textinput_prefix_text=0x7f0a08e9;

  public static final int textinput_suffix_text=0x7f0a08ea;

  public static final int time=0x7f0a08f2;

  public static final int timePicker1=0x7f0a08f3;

  public static final int title=0x7f0a08f6;

  public static final int titleDividerNoCustom=0x7f0a08f8;

  public static final int title_template=0x7f0a08fd;

  public static final int top=0x7f0a0911;

  public static final int topBar0Main=0x7f0a0913;

  public static final int topBar1Search=0x7f0a0914;

  public static final int topBar2Annot=0x7f0a0915;

  public static final int topBar3Delete=0x7f0a0916;

  public static final int topBar4More=0x7f0a0917;

  public static final int topBar5Accept=0x7f0a0918;

  public static final int topPanel=0x7f0a091a;

  /**
   * top_bar, top_bar_business_web, top_bar_doc_download, top_bar_flow_chart and
   * top_bar_map_location are all blank finals. Their values are 0x7f0a091c, 0x7f0a0923,
   * 0x7f0a092a, 0x7f0a0931 and 0x7f0a0935. top_bar_signature_h5 just below is an inline constant,
   * so only that one of the group can appear as a case label.
   */
  public static final int top_bar;

  public static final int top_bar_business_web;

  public static final int top_bar_doc_download;

  public static final int top_bar_flow_chart;

  public static final int top_bar_map_location;

  /**
   * This is an inline constant of 0x7f0a0940, unlike the other top_bar_* fields above it.
   */
  public static final int top_bar_signature_h5=0x7f0a0940;

  public static final int top_root=0x7f0a0949;

  public static final int top_view=0x7f0a094c;

  public static final int topbar_main=0x7f0a097c;

  public static final int topbar_parent=0x7f0a0986;

  public static final int topbar_photo=0x7f0a098a;

  public static final int topbar_top=0x7f0a099f;

  public static final int touch_outside=0x7f0a09a6;

  public static final int transition_current_scene=0x7f0a09a9;

  public static final int transition_layout_save=0x7f0a09aa;

  public static final int transition_position=0x7f0a09ab;

  public static final int transition_scene_layoutid_cache=0x7f0a09ac;

  public static final int transition_transform=0x7f0a09ad;

  public static final int triangle=0x7f0a09af;

  public static final int tv_action;

  public static final int tv_app_upgrade=0x7f0a09c8;

  public static final int tv_app_version=0x7f0a09c9;

  public static final int tv_asterisk;

  public static final int tv_back=0x7f0a09d4;

  public static final int tv_cancel;

  public static final int tv_cancel_download;

  public static final int tv_choose_folder=0x7f0a09f5;

  public static final int tv_confirm_choose=0x7f0a0a14;

  /**
   * tv_count is inline at 0x7f0a0a25. The tv_* fields around it mix inline and static-block
   * values, so check each one before using it in a switch.
   */
  public static final int tv_count=0x7f0a0a25;

  public static final int tv_current_location;

  public static final int tv_delete;

  public static final int tv_done=0x7f0a0a59;

  public static final int tv_doc_download;

  public static final int tv_doc_name;

  public static final int tv_doc_online_preview;

  public static final int tv_download_info;

  public static final int tv_duration=0x7f0a0a5e;

  public static final int tv_empty_hint;

  public static final int tv_endDate=0x7f0a0a69;

  public static final int tv_error_hint;

  public static final int tv_flow_comment_message;

  public static final int tv_flow_comment_time;

  public static final int tv_flow_commentator;

  public static final int tv_flow_node_name;

  public static final int tv_flow_operation_type;

  public static final int tv_folder_name=0x7f0a0aa4;

  public static final int tv_hint;

  public static final int tv_insert_txt=0x7f0a0ad5;

  public static final int tv_item;

  public static final int tv_item_group_name=0x7f0a0af2;

  public static final int tv_key;

  public static final int tv_kv_horizontal_key;

  public static final int tv_kv_horizontal_value;

  public static final int tv_kv_vertical_key;

  public static final int tv_kv_vertical_value;

  public static final int tv_limit;

  public static final int tv_list_popwin_item=0x7f0a0b3b;

  public static final int tv_load_more=0x7f0a0b3c;

  public static final int tv_more;

  public static final int tv_name;

  public static final int tv_negative=0x7f0a0b59;

  public static final int tv_pop_win_menu_item=0x7f0a0b9e;

  public static final int tv_positive=0x7f0a0ba0;

  public static final int tv_prompt=0x7f0a0bc3;

  public static final int tv_rename;

  public static final int tv_root;

  public static final int tv_rv_item_name;

  public static final int tv_rv_item_name2=0x7f0a0be9;

  public static final int tv_save=0x7f0a0bec;

  public static final int tv_size;

  public static final int tv_startDate=0x7f0a0c0c;

  public static final int tv_text_btn=0x7f0a0c27;

  public static final int tv_tip;

  public static final int tv_title;

  public static final int tv_type_name=0x7f0a0c3f;

  public static final int tv_value;

  public static final int tv_value1;

  public static final int tv_value2;

  public static final int tv_video_duration=0x7f0a0c5b;

  public static final int unchecked=0x7f0a0c6f;

  public static final int underlineButton=0x7f0a0c70;

  public static final int uniform=0x7f0a0c72;

  public static final int unlabeled=0x7f0a0c74;

  public static final int up=0x7f0a0c75;

  public static final int upgrade_file_size=0x7f0a0c79;

  public static final int upgrade_progress=0x7f0a0c7a;

  public static final int upgrade_progress_block=0x7f0a0c7b;

  public static final int upgrade_remarks=0x7f0a0c7c;

  public static final int utvBottomIconView=0x7f0a0c81;

  public static final int utvLeftIconView=0x7f0a0c82;

  public static final int utvRightIconView=0x7f0a0c83;

  public static final int utvTopIconView=0x7f0a0c84;

  /**
   * v_list_popw (0x7f0a0c92) and lv_list_popw (0x7f0a04b0) are distinct ids, though the names
   * differ by one letter.
   */
  public static final int v_list_popw=0x7f0a0c92;

  public static final int vertical_only=0x7f0a0c9a;

  public static final int video_view=0x7f0a0c9e;

  public static final int viewGroup=0x7f0a0ca2;

  public static final int viewPager=0x7f0a0ca3;

  public static final int view_bottom;

  public static final int view_cover=0x7f0a0ca9;

  public static final int view_divider;

  public static final int view_error;

  public static final int view_loading;

  public static final int view_offset_helper=0x7f0a0cc3;

  public static final int view_top=0x7f0a0ccc;

  public static final int view_transition=0x7f0a0cce;

  public static final int view_tree_lifecycle_owner=0x7f0a0ccf;

  public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f0a0cd0;

  public static final int view_tree_saved_state_registry_owner=0x7f0a0cd1;

  public static final int view_tree_view_model_store_owner=0x7f0a0cd2;

  public static final int visible=0x7f0a0cd6;

  public static final int visible_removing_fragment_view_tag=0x7f0a0cd7;

  /**
   * vp_photo (0x7f0a0ce1) and common_vp_photo (0x7f0a0127) are separate ids. Both are inline
   * constants with no numeric relation between them.
   */
  public static final int vp_photo=0x7f0a0ce1;

  /**
   * web_view (0x7f0a0cef, set in the static block) and webview (0x7f0a0cf0, inline) are two
   * separate ids one apart. Using one name where a layout assigns the other finds nothing or finds
   * a different view.
   */
  public static final int web_view;

  /**
   * This is the inline counterpart next to web_view above. It is a compile-time constant, while
   * web_view is not.
   */
  public static final int webview=0x7f0a0cf0;

  public static final int west=0x7f0a0cf2;

  public static final int with_icon=0x7f0a0cf6;

  public static final int withinBounds=0x7f0a0cf7;

  public static final int wrap=0x7f0a0cf8;

  public static final int wrap_content=0x7f0a0cf9;

  public static final int wrap_content_constrained=0x7f0a0cfa;

  /**
   * This is a blank final, set to 0x7f0a0d00 in the static block. wv_signature_h5 below is inline
   * at 0x7f0a0d06.
   */
  public static final int wv_business_web;

  public static final int wv_signature_h5=0x7f0a0d06;

  public static final int x_left=0x7f0a0d0a;

  public static final int x_right=0x7f0a0d0b;

  public static final int year=0x7f0a0d0c;

  static {
    // Java requires each blank final declared above to be assigned exactly once here. A declared
    // field with no line in this block fails to compile. So does a second assignment. Because each
    // assignment is independent, the order of lines in this block has no effect. Keep the set of
    // names here in step with the set of blank declarations. Moving a value between this block and
    // an inline initializer changes whether the field is a compile-time constant, and with it the
    // switch rule noted at btn_back.
    btn_back=0x7f0a00af;
    btn_more=0x7f0a00bc;
    btn_retry=0x7f0a00c7;
    edt_content=0x7f0a01c2;
    edt_value=0x7f0a01de;
    group_downloading=0x7f0a0285;
    item_attachment=0x7f0a02fb;
    iv_add=0x7f0a0307;
    iv_choose=0x7f0a0327;
    iv_delete=0x7f0a0342;
    iv_doc_type=0x7f0a0347;
    iv_error=0x7f0a034e;
    iv_location=0x7f0a037b;
    iv_thumb=0x7f0a03c2;
    layout_more=0x7f0a03e1;
    line_top=0x7f0a0406;
    map_view_map_location=0x7f0a04bd;
    parent_value=0x7f0a05a3;
    progress_download=0x7f0a05dc;
    rv_action=0x7f0a077f;
    rv_content=0x7f0a079f;
    rv_navigation=0x7f0a07c5;
    srl_flow_chart=0x7f0a0876;
    status_view=0x7f0a088f;
    swipe_item_layout=0x7f0a08a7;
    top_bar=0x7f0a091c;
    top_bar_business_web=0x7f0a0923;
    top_bar_doc_download=0x7f0a092a;
    top_bar_flow_chart=0x7f0a0931;
    top_bar_map_location=0x7f0a0935;
    tv_action=0x7f0a09b5;
    tv_asterisk=0x7f0a09ce;
    tv_cancel=0x7f0a09dd;
    tv_cancel_download=0x7f0a09de;
    tv_current_location=0x7f0a0a33;
    tv_delete=0x7f0a0a41;
    tv_doc_download=0x7f0a0a55;
    tv_doc_name=0x7f0a0a56;
    tv_doc_online_preview=0x7f0a0a58;
    tv_download_info=0x7f0a0a5b;
    tv_empty_hint=0x7f0a0a68;
    tv_error_hint=0x7f0a0a75;
    tv_flow_comment_message=0x7f0a0a9f;
    tv_flow_comment_time=0x7f0a0aa0;
    tv_flow_commentator=0x7f0a0aa1;
    tv_flow_node_name=0x7f0a0aa2;
    tv_flow_operation_type=0x7f0a0aa3;
    tv_hint=0x7f0a0ac8;
    tv_item=0x7f0a0ae5;
    tv_key=0x7f0a0b20;
    tv_kv_horizontal_key=0x7f0a0b2c;
    tv_kv_horizontal_value=0x7f0a0b2d;
    tv_kv_vertical_key=0x7f0a0b2e;
    tv_kv_vertical_value=0x7f0a0b2f;
    tv_limit=0x7f0a0b39;
    tv_more=0x7f0a0b4f;
    tv_name=0x7f0a0b56;
    tv_rename=0x7f0a0bdb;
    tv_root=0x7f0a0be6;
    tv_rv_item_name=0x7f0a0be8;
    tv_size=0x7f0a0c08;
    tv_tip=0x7f0a0c2e;
    tv_title=0x7f0a0c2f;
    tv_value=0x7f0a0c51;
    tv_value1=0x7f0a0c52;
    tv_value2=0x7f0a0c53;
    view_bottom=0x7f0a0ca8;
    view_divider=0x7f0a0cab;
    view_error=0x7f0a0cb2;
    view_loading=0x7f0a0cbd;
    web_view=0x7f0a0cef;
    wv_business_web=0x7f0a0d00;
  }

  /**
   * The private constructor, together with the final class, means R$id is never instantiated or
   * extended. Only its static fields are meant to be used.
   */
  private id() {
  }
    }
    public static final class attr {
        public static final int addImgRes = 0x7f01036d;
        public static final int editable = 0x7f01036e;
        public static final int isShowHeadView = 0x7f01036f;
        public static final int maxNum = 0x7f010370;
        public static final int required = 0x7f010371;
        public static final int supportRename = 0x7f010372;
        public static final int title = 0x7f010373;
    }
    public static final class color {
        public static final int editable_background_color = 0x7f050011;
        public static final int hint_red = 0x7f050013;
        public static final int hint_text_color = 0x7f050014;
        public static final int main_color = 0x7f050016;
        public static final int text_disable_color = 0x7f05001a;
        public static final int text_normal_color = 0x7f05001b;
    }
    public static final class layout {
        public static final int activity_base_h5 = 0x7f0d0013;
        public static final int activity_business_web = 0x7f0d0017;
        public static final int activity_doc_download = 0x7f0d004c;
        public static final int activity_flow_chart = 0x7f0d005e;
        public static final int activity_map_location = 0x7f0d0074;
        public static final int dialog_action_sheet = 0x7f0d00e1;
        public static final int dialog_action_sheet_item = 0x7f0d00e2;
        public static final int dialog_edit = 0x7f0d00e4;
        public static final int dialog_fragment_plain_text = 0x7f0d00f0;
        public static final int dialog_fragment_tip = 0x7f0d00f1;
        public static final int header_attachment = 0x7f0d0145;
        public static final int item_breadcrumb_navigation = 0x7f0d015b;
        public static final int rich_view_date = 0x7f0d0200;
        public static final int rich_view_group = 0x7f0d0201;
        public static final int rich_view_multi_text = 0x7f0d0202;
        public static final int rich_view_number = 0x7f0d0203;
        public static final int rich_view_option = 0x7f0d0204;
        public static final int rich_view_ref = 0x7f0d0205;
        public static final int rich_view_single_text = 0x7f0d0206;
        public static final int rich_view_toggle = 0x7f0d0207;
        public static final int rv_app_compat_text_item = 0x7f0d020a;
        public static final int rv_app_compat_text_multi_item = 0x7f0d020b;
        public static final int rv_attachment_item = 0x7f0d020c;
        public static final int rv_empty_view = 0x7f0d0215;
        public static final int rv_empty_view_plain_text = 0x7f0d0216;
        public static final int rv_flow_chart_item = 0x7f0d0218;
        public static final int top_bar = 0x7f0d0254;
        public static final int tree_load_more_item = 0x7f0d0259;
        public static final int view_breadcrumb_navigation = 0x7f0d025d;
        public static final int view_kv_horizontal = 0x7f0d0268;
        public static final int view_kv_vertical = 0x7f0d0269;
        public static final int view_status = 0x7f0d0279;
    }
    public static final class style {
        public static final int BottomSheetDialog = 0x7f140001;
    }
    public static final class styleable {
        public static final int[] AttachmentView = { 0x7f01036d, 0x7f01036e, 0x7f01036f, 0x7f010370, 0x7f010371, 0x7f010372, 0x7f010373 };
        public static final int AttachmentView_addImgRes = 0;
        public static final int AttachmentView_editable = 1;
        public static final int AttachmentView_isShowHeadView = 2;
        public static final int AttachmentView_maxNum = 3;
        public static final int AttachmentView_required = 4;
        public static final int AttachmentView_supportRename = 5;
        public static final int AttachmentView_title = 6;
    }
}
