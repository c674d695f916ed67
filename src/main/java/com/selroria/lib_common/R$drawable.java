package com.selroria.lib_common;

import androidx.annotation.DrawableRes;

public final class R$drawable {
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
  private R$drawable() {}
}
