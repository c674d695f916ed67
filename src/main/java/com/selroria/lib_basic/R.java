package com.selroria.lib_basic;

public final class R {
    /**
     * Holds one int id per drawable resource, in name order. Each value is a compile-time constant, so
     * javac copies it into every class that reads it. If an id changes, every user must be recompiled,
     * not just this file, or it will keep the old number. Because they are constant, these fields can
     * also serve as switch case labels.
     */
    public static final class drawable {
  /**
   * Values are assigned by the resource build step and normally rise by one from field to field.
   * They can be passed to resource lookups such as getDrawable, but they are not meant to be
   * stored across builds, since a rebuild can renumber them.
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
   * The values jump here from 2131230843 to 2131230846. The ids 2131230844 and 2131230845 belong
   * to no field in this class, so code must not assume the set of ids is contiguous or that a
   * neighbour's id is one more or one less.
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

  /**
   * Each purple arrow is eight ids apart from the next (2131230879, 2131230887, 2131230895), so
   * nothing here can be found by adding a fixed step to another id.
   */
  public static final int arrow_down_purple = 2131230879;

  public static final int arrow_right_purple = 2131230887;

  public static final int arrow_up_purple = 2131230895;

  public static final int avd_hide_password = 2131230903;

  public static final int avd_show_password = 2131230904;

  public static final int back = 2131230905;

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

  public static final int dialog_content_background_shape = 2131231142;

  public static final int dialog_feedback_bg_boss = 2131231144;

  public static final int dialog_feedback_bg_bv = 2131231145;

  public static final int dialog_option_tv_background_selector = 2131231146;

  public static final int dialog_option_tv_normal_shape = 2131231147;

  public static final int dialog_option_tv_pressed_shape = 2131231148;

  public static final int download_faild_small = 2131231187;

  public static final int download_no_photo = 2131231188;

  public static final int error_retry_btn_selector = 2131231293;

  public static final int file_3gp = 2131231374;

  public static final int file_7z = 2131231375;

  public static final int file_asf = 2131231376;

  public static final int file_avi = 2131231377;

  public static final int file_bmp = 2131231378;

  public static final int file_bzip2 = 2131231379;

  public static final int file_dat = 2131231380;

  /**
   * The name is spelled file_defult and must be used exactly as written; a corrected spelling
   * would not compile. The next id skips 2131231382.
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
   * The ids jump by 58 here, from 2131231394 for file_flv to 2131231452 for file_gif. Code that
   * builds a table from file type to icon should list each field by name, not compute offsets from
   * file_3gp.
   */
  public static final int file_gif = 2131231452;

  public static final int file_gzip = 2131231453;

  public static final int file_jfif = 2131231454;

  public static final int file_jpe = 2131231455;

  /**
   * file_jpe, file_jpeg and file_jpg are three separate ids, as are file_tif and file_tiff.
   * Mapping several extensions to one icon has to pick one of them explicitly.
   */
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

  /**
   * function1 to function4 and iworks_function1 to iworks_function4 are distinct ids even though
   * their names differ only by prefix. Their values run in unbroken steps of one: 2131231503 to
   * 2131231506 and 2131231931 to 2131231934.
   */
  public static final int function1 = 2131231503;

  public static final int function2 = 2131231504;

  public static final int function3 = 2131231505;

  public static final int function4 = 2131231506;

  public static final int ic_annot = 2131231529;

  public static final int ic_annotation = 2131231530;

  public static final int ic_arrow_back_black_24 = 2131231535;

  public static final int ic_arrow_left = 2131231536;

  public static final int ic_arrow_right = 2131231537;

  public static final int ic_arrow_up = 2131231538;

  public static final int ic_cancel = 2131231545;

  public static final int ic_check = 2131231546;

  public static final int ic_clear_black_24 = 2131231562;

  public static final int ic_clipboard = 2131231563;

  public static final int ic_clock_black_24dp = 2131231564;

  public static final int ic_delete = 2131231574;

  public static final int ic_delete_pic_boss = 2131231579;

  public static final int ic_delete_x = 2131231580;

  public static final int ic_delete_x_grey = 2131231581;

  public static final int ic_dir = 2131231589;

  public static final int ic_doc = 2131231591;

  /**
   * These ids follow name order, not the word order of the names. ic_guide_three, 2131231634, sits
   * between ic_guide_one and ic_guide_two, so iterating one, two, three by ascending id would give
   * the wrong order.
   */
  public static final int ic_guide_one = 2131231633;

  public static final int ic_guide_three = 2131231634;

  public static final int ic_guide_two = 2131231635;

  public static final int ic_highlight = 2131231637;

  public static final int ic_keyboard_black_24dp = 2131231639;

  public static final int ic_link = 2131231649;

  public static final int ic_list = 2131231650;

  public static final int ic_m3_chip_check = 2131231653;

  public static final int ic_m3_chip_checked_circle = 2131231654;

  public static final int ic_m3_chip_close = 2131231655;

  public static final int ic_magnifying_glass = 2131231656;

  public static final int ic_more = 2131231685;

  public static final int ic_mtrl_checked_circle = 2131231688;

  public static final int ic_mtrl_chip_checked_black = 2131231689;

  public static final int ic_mtrl_chip_checked_circle = 2131231690;

  public static final int ic_mtrl_chip_close_circle = 2131231691;

  public static final int ic_pen = 2131231708;

  public static final int ic_print = 2131231724;

  public static final int ic_proof = 2131231748;

  public static final int ic_reflow = 2131231749;

  public static final int ic_search_black_24 = 2131231751;

  public static final int ic_select = 2131231755;

  public static final int ic_selected = 2131231756;

  public static final int ic_sep = 2131231758;

  public static final int ic_share = 2131231759;

  public static final int ic_strike = 2131231764;

  public static final int ic_trash = 2131231772;

  public static final int ic_underline = 2131231779;

  public static final int ic_unselect = 2131231781;

  public static final int ic_video = 2131231784;

  public static final int ic_video_center = 2131231785;

  public static final int ic_video_format = 2131231786;

  public static final int icon = 2131231797;

  public static final int iv_topbar_back_normal = 2131231926;

  public static final int iv_topbar_back_pressed = 2131231927;

  public static final int iworks_function1 = 2131231931;

  public static final int iworks_function2 = 2131231932;

  public static final int iworks_function3 = 2131231933;

  public static final int iworks_function4 = 2131231934;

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

  /**
   * Each checkbox and switch state-change entry is its own id. Swapping the two state words in a
   * name, as in checked_unchecked versus unchecked_checked, gives a different drawable, not the
   * same one.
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
   * none is an ordinary drawable id, 2131232047, not a marker for no drawable. Code that tests for
   * an absent resource should compare against 0, not against this field.
   */
  public static final int none = 2131232047;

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

  public static final int permissionx_default_dialog_bg = 2131232106;

  public static final int permissionx_ic_alert = 2131232107;

  public static final int permissionx_ic_install = 2131232108;

  public static final int permissionx_ic_notification = 2131232109;

  public static final int permissionx_ic_setting = 2131232110;

  public static final int picture_unselected = 2131232112;

  public static final int pictures_selected = 2131232113;

  public static final int pictures_selected_boss = 2131232114;

  public static final int pictures_unselected_boss = 2131232115;

  public static final int pop_win_menu_bg_down = 2131232117;

  public static final int pop_win_menu_bg_up = 2131232118;

  public static final int popwindow_list_item_selector = 2131232127;

  /**
   * The values jump by 420 here, from 2131232127 to 2131232547, and more gaps follow. Only the ids
   * named in this class may be used through it.
   */
  public static final int sample_footer_loading = 2131232547;

  public static final int sample_footer_loading_progress = 2131232548;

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
   * The left and right custom-date entries each come as a selector plus a select shape and an
   * unselect shape. These are six separate ids; passing a shape where the selector is expected
   * shows one fixed state instead of switching.
   */
  public static final int tv_dateselect_alltype_customdate_selector = 2131232809;

  public static final int tv_dateselect_customdate_left_select_shape = 2131232810;

  public static final int tv_dateselect_customdate_left_selector = 2131232811;

  public static final int tv_dateselect_customdate_left_unselect_shape = 2131232812;

  public static final int tv_dateselect_customdate_right_select_shape = 2131232813;

  public static final int tv_dateselect_customdate_right_selector = 2131232814;

  public static final int tv_dateselect_customdate_right_unselect_shape = 2131232815;

  public static final int utils_toast_bg = 2131232988;

  public static final int wheel_bg = 2131232992;

  public static final int wheel_val = 2131232993;

  /**
   * The private constructor stops instances from being made; the class only carries static
   * constants.
   */
  private drawable() {
  }
    }
    /**
     * Holds the int handles for this module's string resources. Turn a handle into text through the
     * platform lookup, such as Context.getString, rather than using the number directly. Each field is
     * static final and set to a constant, so Java copies the value into every class that reads it. If
     * a value here changes, those readers keep the old number until they are rebuilt.
     */
    public static final class string {
	/**
	 * The private constructor stops anyone from making an instance. The class only serves as a
	 * namespace for its constants.
	 */
	private string()
	{}

	/**
	 * The names run in alphabetical order, and the values rise in that same order. The values are
	 * not contiguous. Stepping from one field's value to the next by adding one can land on a
	 * number that no field here holds. No two fields share a value, so each number maps back to a
	 * single name in this class.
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
	/**
	 * The value jumps by more than one between this field and the one before it. Nothing in this
	 * class fills the numbers in between.
	 */
	public static final int androidx_startup = 0x7f13003e;
	public static final int app_name = 0x7f130040;
	public static final int appbar_scrolling_view_behavior = 0x7f130042;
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
	 * A field holding a compile-time constant can be used as a switch case label. Two labels that
	 * name the same field would not compile, which keeps a switch on these handles free of
	 * duplicates.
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
	public static final int copied_to_clipboard = 0x7f13009d;
	public static final int copy = 0x7f13009e;
	public static final int copy_text = 0x7f13009f;
	public static final int copy_text_to_the_clipboard = 0x7f1300a0;
	public static final int delete = 0x7f1300ae;
	public static final int dismiss = 0x7f1300c6;
	public static final int document_has_changes_save_them_ = 0x7f1300cc;
	public static final int draw_annotation = 0x7f1300cf;
	public static final int edit_annotations = 0x7f1300d1;
	public static final int enter_password = 0x7f1300d5;
	public static final int entering_reflow_mode = 0x7f1300d6;
	public static final int error_a11y_label = 0x7f1300d8;
	public static final int error_icon_content_description = 0x7f1300d9;
	public static final int exposed_dropdown_menu_content_description = 0x7f130110;
	public static final int fab_transformation_scrim_behavior = 0x7f130111;
	public static final int fab_transformation_sheet_behavior = 0x7f130112;
	public static final int fill_out_text_field = 0x7f130115;
	public static final int format_currently_not_supported = 0x7f130118;
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125;
	public static final int highlight = 0x7f130126;
	public static final int icon_content_description = 0x7f130148;
	public static final int ink = 0x7f130159;
	public static final int item_view_role_description = 0x7f13015d;
	public static final int leaving_reflow_mode = 0x7f13015e;
	public static final int load_end = 0x7f130161;
	public static final int load_failed = 0x7f130162;
	public static final int loading = 0x7f130163;
	/**
	 * These fields sit together in one run of rising values. Adding or removing a name before them
	 * in the alphabet moves every later value. Code that stores these numbers across app versions,
	 * for example in saved state or preferences, may then find the number pointing at a different
	 * string.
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
	public static final int more = 0x7f13019d;
	public static final int mtrl_badge_numberless_content_description = 0x7f1301b8;
	/**
	 * Values in this class identify which string to load. They carry nothing about the string's
	 * content or its format arguments, which a caller can only learn from the resource itself.
	 */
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
	public static final int no = 0x7f1301f7;
	public static final int no_further_occurrences_found = 0x7f1301f9;
	public static final int no_media_hint = 0x7f1301fa;
	public static final int no_media_warning = 0x7f1301fb;
	public static final int no_text_selected = 0x7f1301ff;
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
	public static final int print = 0x7f130248;
	public static final int print_failed = 0x7f130249;
	public static final int proof = 0x7f13024f;
	/**
	 * The values stay well above zero. Because of that, a zero handle can safely stand for "no
	 * string" in code that passes these around.
	 */
	public static final int record_no_permisition = 0x7f130413;
	public static final int record_save_fail_msg = 0x7f130414;
	public static final int record_save_success_msg = 0x7f130415;
	public static final int record_time_is_short = 0x7f130416;
	public static final int save = 0x7f130429;
	public static final int search = 0x7f13042d;
	public static final int search_backwards = 0x7f13042e;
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
	public static final int side_sheet_accessibility_pane_title = 0x7f13044f;
	public static final int side_sheet_behavior = 0x7f130450;
	public static final int status_bar_notification_info_overflow = 0x7f1304fd;
	public static final int strike_out = 0x7f1304fe;
	public static final int sys_tips_take_album = 0x7f130500;
	public static final int sys_tips_take_photo = 0x7f130501;
	public static final int text_not_found = 0x7f130504;
	public static final int toggle_links = 0x7f13050b;
	public static final int toggle_reflow_mode = 0x7f13050c;
	public static final int underline = 0x7f130516;
	public static final int version = 0x7f130530;
	public static final int yes = 0x7f130536;
    }
    /**
     * Holds the int handle for this module's XML resource. It follows the same rules as the string
     * handles: the value is a compile-time constant that is copied into callers.
     */
    public static final class xml {
	private xml()
	{}

	/**
	 * The only XML handle in this class, so it is the value to use whenever code asks for this
	 * resource.
	 */
	public static final int util_code_provider_paths = 0x7f160004;
    }
    public static final class color {
        public static final int background_color = 0x7f050000;
        public static final int main_color = 0x7f050016;
        public static final int text_normal_color = 0x7f05001b;
        public static final int top_bar_color = 0x7f05001c;
    }
    public static final class id {
        public static final int btn_back = 0x7f0a00af;
        public static final int iv_cover = 0x7f0a033a;
        public static final int iv_media = 0x7f0a037d;
        public static final int iv_select = 0x7f0a03b8;
        public static final int photo_view = 0x7f0a05af;
        public static final int rv_folder = 0x7f0a07b2;
        public static final int rv_pop_win_menu = 0x7f0a07d8;
        public static final int top_bar = 0x7f0a091c;
        public static final int top_view = 0x7f0a094c;
        public static final int tv_back = 0x7f0a09d4;
        public static final int tv_choose_folder = 0x7f0a09f5;
        public static final int tv_done = 0x7f0a0a59;
        public static final int tv_folder_name = 0x7f0a0aa4;
        public static final int tv_pop_win_menu_item = 0x7f0a0b9e;
        public static final int tv_save = 0x7f0a0bec;
        public static final int tv_title = 0x7f0a0c2f;
        public static final int tv_video_duration = 0x7f0a0c5b;
        public static final int video_view = 0x7f0a0c9e;
        public static final int view_cover = 0x7f0a0ca9;
        public static final int view_top = 0x7f0a0ccc;
    }
    public static final class layout {
        public static final int activity_choose_media = 0x7f0d002d;
        public static final int activity_preview_photo = 0x7f0d009c;
        public static final int activity_preview_video = 0x7f0d009f;
        public static final int pop_win_menu = 0x7f0d01e5;
        public static final int rv_folder_item = 0x7f0d0219;
        public static final int rv_media_item = 0x7f0d021c;
        public static final int rv_pop_win_menu_item = 0x7f0d021f;
        public static final int rv_preview_photo_item = 0x7f0d0220;
        public static final int switch_folder_popwin = 0x7f0d024f;
    }
    public static final class style {
        public static final int BottomSheetDialog = 0x7f140001;
        public static final int BusyIndicator = 0x7f140002;
    }
}
