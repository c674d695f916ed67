package com.selroria.lib_monitor_player;

public final class R {
    /**
     * This class holds int IDs for drawable resources, one public static final int per name. Each
     * field has a constant initializer, so javac copies the value directly into any class that reads
     * it. Code that refers to these fields keeps the old number until it is recompiled, so editing a
     * value here without rebuilding its users leaves them pointing at a different drawable.
     */
    public static final class drawable {
  /**
   * Each value follows the Android resource ID layout. The top byte is the package, the next byte
   * is the resource type, and the low 16 bits are the entry index. For example, 0x7f08002d splits
   * into package 0x7f, type 0x08 and entry 0x002d, which is 45. Every constant in this class
   * shares the 0x7f08 prefix, so only the low 16 bits tell them apart.
   */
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

  /**
   * The values are not contiguous. abc_vector_test is 0x7f08007b and the next value is 0x7f08007e,
   * so 0x7c and 0x7d do not appear here. Never derive one drawable ID from another by adding an
   * offset. Never loop over a numeric range expecting every value in it to be a constant of this
   * class.
   */
  public static final int add_photo_normal_boss = 0x7f08007e;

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

  public static final int arrow_down_purple = 0x7f08009f;

  public static final int arrow_right_purple = 0x7f0800a7;

  public static final int arrow_up_purple = 0x7f0800af;

  public static final int avd_hide_password = 0x7f0800b7;

  public static final int avd_show_password = 0x7f0800b8;

  public static final int back = 0x7f0800b9;

  public static final int badge_view_bg_shape = 0x7f0800bb;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800e1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800e3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e4;

  public static final int btn_radio_off_mtrl = 0x7f0800f2;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f3;

  public static final int btn_radio_on_mtrl = 0x7f0800f4;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f5;

  public static final int busy = 0x7f080101;

  public static final int busy_win = 0x7f080102;

  public static final int button = 0x7f080103;

  public static final int darkdenim3 = 0x7f08018b;

  public static final int design_fab_background = 0x7f0801a1;

  public static final int design_ic_visibility = 0x7f0801a2;

  public static final int design_ic_visibility_off = 0x7f0801a3;

  public static final int design_password_eye = 0x7f0801a4;

  public static final int design_snackbar_background = 0x7f0801a5;

  public static final int dialog_content_background_shape = 0x7f0801a6;

  public static final int dialog_feedback_bg_boss = 0x7f0801a8;

  public static final int dialog_feedback_bg_bv = 0x7f0801a9;

  public static final int dialog_option_tv_background_selector = 0x7f0801aa;

  public static final int dialog_option_tv_normal_shape = 0x7f0801ab;

  public static final int dialog_option_tv_pressed_shape = 0x7f0801ac;

  public static final int download_faild_small = 0x7f0801d3;

  public static final int download_no_photo = 0x7f0801d4;

  public static final int error_retry_btn_selector = 0x7f08023d;

  /**
   * The exo_controls_*, exo_icon_*, exo_notification_* and exo_styled_controls_* groups each hold
   * their own IDs, even where the suffixes match. For example, exo_controls_play is 0x7f080243 and
   * exo_icon_play is 0x7f080264. Swapping one prefix for another changes which resource is loaded.
   */
  public static final int exo_controls_fastforward = 0x7f08023e;

  public static final int exo_controls_fullscreen_enter = 0x7f08023f;

  public static final int exo_controls_fullscreen_exit = 0x7f080240;

  public static final int exo_controls_next = 0x7f080241;

  public static final int exo_controls_pause = 0x7f080242;

  public static final int exo_controls_play = 0x7f080243;

  public static final int exo_controls_previous = 0x7f080244;

  public static final int exo_controls_repeat_all = 0x7f080245;

  public static final int exo_controls_repeat_off = 0x7f080246;

  public static final int exo_controls_repeat_one = 0x7f080247;

  public static final int exo_controls_rewind = 0x7f080248;

  public static final int exo_controls_shuffle_off = 0x7f080249;

  public static final int exo_controls_shuffle_on = 0x7f08024a;

  public static final int exo_controls_vr = 0x7f08024b;

  public static final int exo_edit_mode_logo = 0x7f08024c;

  public static final int exo_ic_audiotrack = 0x7f08024d;

  public static final int exo_ic_check = 0x7f08024e;

  public static final int exo_ic_chevron_left = 0x7f08024f;

  public static final int exo_ic_chevron_right = 0x7f080250;

  public static final int exo_ic_default_album_image = 0x7f080251;

  public static final int exo_ic_forward = 0x7f080252;

  public static final int exo_ic_fullscreen_enter = 0x7f080253;

  public static final int exo_ic_fullscreen_exit = 0x7f080254;

  public static final int exo_ic_pause_circle_filled = 0x7f080255;

  public static final int exo_ic_play_circle_filled = 0x7f080256;

  public static final int exo_ic_rewind = 0x7f080257;

  public static final int exo_ic_settings = 0x7f080258;

  public static final int exo_ic_skip_next = 0x7f080259;

  public static final int exo_ic_skip_previous = 0x7f08025a;

  public static final int exo_ic_speed = 0x7f08025b;

  public static final int exo_ic_subtitle_off = 0x7f08025c;

  public static final int exo_ic_subtitle_on = 0x7f08025d;

  public static final int exo_icon_circular_play = 0x7f08025e;

  public static final int exo_icon_fastforward = 0x7f08025f;

  public static final int exo_icon_fullscreen_enter = 0x7f080260;

  public static final int exo_icon_fullscreen_exit = 0x7f080261;

  public static final int exo_icon_next = 0x7f080262;

  public static final int exo_icon_pause = 0x7f080263;

  public static final int exo_icon_play = 0x7f080264;

  public static final int exo_icon_previous = 0x7f080265;

  public static final int exo_icon_repeat_all = 0x7f080266;

  public static final int exo_icon_repeat_off = 0x7f080267;

  public static final int exo_icon_repeat_one = 0x7f080268;

  public static final int exo_icon_rewind = 0x7f080269;

  public static final int exo_icon_shuffle_off = 0x7f08026a;

  public static final int exo_icon_shuffle_on = 0x7f08026b;

  public static final int exo_icon_stop = 0x7f08026c;

  public static final int exo_icon_vr = 0x7f08026d;

  public static final int exo_notification_fastforward = 0x7f08026e;

  public static final int exo_notification_next = 0x7f08026f;

  public static final int exo_notification_pause = 0x7f080270;

  public static final int exo_notification_play = 0x7f080271;

  public static final int exo_notification_previous = 0x7f080272;

  public static final int exo_notification_rewind = 0x7f080273;

  public static final int exo_notification_small_icon = 0x7f080274;

  public static final int exo_notification_stop = 0x7f080275;

  public static final int exo_rounded_rectangle = 0x7f080276;

  public static final int exo_styled_controls_audiotrack = 0x7f080277;

  public static final int exo_styled_controls_check = 0x7f080278;

  public static final int exo_styled_controls_fastforward = 0x7f080279;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f08027a;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f08027b;

  public static final int exo_styled_controls_next = 0x7f08027c;

  public static final int exo_styled_controls_overflow_hide = 0x7f08027d;

  public static final int exo_styled_controls_overflow_show = 0x7f08027e;

  public static final int exo_styled_controls_pause = 0x7f08027f;

  public static final int exo_styled_controls_play = 0x7f080280;

  public static final int exo_styled_controls_previous = 0x7f080281;

  public static final int exo_styled_controls_repeat_all = 0x7f080282;

  public static final int exo_styled_controls_repeat_off = 0x7f080283;

  public static final int exo_styled_controls_repeat_one = 0x7f080284;

  public static final int exo_styled_controls_rewind = 0x7f080285;

  public static final int exo_styled_controls_settings = 0x7f080286;

  public static final int exo_styled_controls_shuffle_off = 0x7f080287;

  public static final int exo_styled_controls_shuffle_on = 0x7f080288;

  public static final int exo_styled_controls_speed = 0x7f080289;

  public static final int exo_styled_controls_subtitle_off = 0x7f08028a;

  public static final int exo_styled_controls_subtitle_on = 0x7f08028b;

  public static final int exo_styled_controls_vr = 0x7f08028c;

  public static final int file_3gp = 0x7f08028e;

  public static final int file_7z = 0x7f08028f;

  public static final int file_asf = 0x7f080290;

  public static final int file_avi = 0x7f080291;

  public static final int file_bmp = 0x7f080292;

  public static final int file_bzip2 = 0x7f080293;

  public static final int file_dat = 0x7f080294;

  /**
   * The name file_defult is used exactly as spelled. Any code that refers to it, or builds field
   * names from a file extension, must match this spelling, or it will not resolve to this
   * constant.
   */
  public static final int file_defult = 0x7f080295;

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

  /**
   * There is another gap here: file_flv ends at 0x7f0802a2 and file_gif starts at 0x7f0802dc. The
   * file_* constants therefore do not form one unbroken block, and you cannot turn a file
   * extension into an ID by indexing from file_3gp.
   */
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

  /**
   * function1 through function4 and iworks_function1 through iworks_function4 are separate sets of
   * IDs (0x7f08030f–0x7f080312 and 0x7f0804bb–0x7f0804be). Matching numeric suffixes do not make
   * the values interchangeable.
   */
  public static final int function1 = 0x7f08030f;

  public static final int function2 = 0x7f080310;

  public static final int function3 = 0x7f080311;

  public static final int function4 = 0x7f080312;

  public static final int ic_annot = 0x7f080329;

  public static final int ic_annotation = 0x7f08032a;

  public static final int ic_arrow_back_black_24 = 0x7f08032f;

  public static final int ic_arrow_left = 0x7f080330;

  public static final int ic_arrow_right = 0x7f080331;

  public static final int ic_arrow_up = 0x7f080332;

  public static final int ic_cancel = 0x7f080339;

  public static final int ic_check = 0x7f08033a;

  public static final int ic_clear_black_24 = 0x7f08034a;

  public static final int ic_clipboard = 0x7f08034b;

  public static final int ic_clock_black_24dp = 0x7f08034c;

  public static final int ic_delete = 0x7f080356;

  public static final int ic_delete_pic_boss = 0x7f08035b;

  public static final int ic_delete_x = 0x7f08035c;

  public static final int ic_delete_x_grey = 0x7f08035d;

  public static final int ic_dir = 0x7f080365;

  public static final int ic_doc = 0x7f080367;

  public static final int ic_guide_one = 0x7f080391;

  public static final int ic_guide_three = 0x7f080392;

  public static final int ic_guide_two = 0x7f080393;

  public static final int ic_highlight = 0x7f080395;

  public static final int ic_keyboard_black_24dp = 0x7f080397;

  public static final int ic_link = 0x7f0803a1;

  public static final int ic_list = 0x7f0803a2;

  public static final int ic_m3_chip_check = 0x7f0803a5;

  public static final int ic_m3_chip_checked_circle = 0x7f0803a6;

  public static final int ic_m3_chip_close = 0x7f0803a7;

  public static final int ic_magnifying_glass = 0x7f0803a8;

  public static final int ic_more = 0x7f0803c5;

  public static final int ic_mtrl_checked_circle = 0x7f0803c8;

  public static final int ic_mtrl_chip_checked_black = 0x7f0803c9;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0803ca;

  public static final int ic_mtrl_chip_close_circle = 0x7f0803cb;

  public static final int ic_pen = 0x7f0803dc;

  public static final int ic_print = 0x7f0803ec;

  public static final int ic_proof = 0x7f080404;

  public static final int ic_reflow = 0x7f080405;

  public static final int ic_search_black_24 = 0x7f080407;

  public static final int ic_select = 0x7f08040b;

  public static final int ic_selected = 0x7f08040c;

  public static final int ic_sep = 0x7f08040e;

  public static final int ic_share = 0x7f08040f;

  public static final int ic_strike = 0x7f080414;

  public static final int ic_trash = 0x7f08041c;

  public static final int ic_underline = 0x7f080423;

  public static final int ic_unselect = 0x7f080425;

  public static final int ic_video = 0x7f080428;

  public static final int ic_video_center = 0x7f080429;

  public static final int ic_video_format = 0x7f08042a;

  public static final int icon = 0x7f080435;

  public static final int iv_topbar_back_normal = 0x7f0804b6;

  public static final int iv_topbar_back_pressed = 0x7f0804b7;

  public static final int iworks_function1 = 0x7f0804bb;

  public static final int iworks_function2 = 0x7f0804bc;

  public static final int iworks_function3 = 0x7f0804bd;

  public static final int iworks_function4 = 0x7f0804be;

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

  /**
   * The constant named none is a real resource ID (0x7f08052f), not an absence marker. Code that
   * needs "no drawable" must not use this field for that. Every value in this class is nonzero, so
   * 0 can serve as that sentinel without colliding with any entry.
   */
  public static final int none = 0x7f08052f;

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

  public static final int page_num = 0x7f08055f;

  public static final int pdf_insert_txt_black_bg = 0x7f080569;

  public static final int permissionx_default_dialog_bg = 0x7f08056a;

  public static final int permissionx_ic_alert = 0x7f08056b;

  public static final int permissionx_ic_install = 0x7f08056c;

  public static final int permissionx_ic_notification = 0x7f08056d;

  public static final int permissionx_ic_setting = 0x7f08056e;

  public static final int picture_unselected = 0x7f080570;

  public static final int pictures_selected = 0x7f080571;

  public static final int pictures_selected_boss = 0x7f080572;

  public static final int pictures_unselected_boss = 0x7f080573;

  public static final int pop_win_menu_bg_down = 0x7f080575;

  public static final int pop_win_menu_bg_up = 0x7f080576;

  public static final int popwindow_list_item_selector = 0x7f08057f;

  /**
   * This is the widest jump in the class, from 0x7f08057f to 0x7f080723. Code that stores these
   * IDs in an array indexed by their low bits would need a sparse structure, not a dense one sized
   * from the first and last constants.
   */
  public static final int sample_footer_loading = 0x7f080723;

  public static final int sample_footer_loading_progress = 0x7f080724;

  public static final int scan_hit_text_bg = 0x7f080725;

  public static final int search = 0x7f080727;

  public static final int seek_progress = 0x7f080737;

  public static final int seek_thumb = 0x7f080738;

  public static final int shape_guide_dot = 0x7f080752;

  public static final int shape_guide_dot_click = 0x7f080753;

  public static final int test_level_drawable = 0x7f0807b4;

  public static final int thumb_shape = 0x7f0807b5;

  public static final int tiled_background = 0x7f0807b6;

  public static final int tooltip_frame_dark = 0x7f0807bb;

  public static final int tooltip_frame_light = 0x7f0807bc;

  /**
   * topbar_back_normal, topbar_back_pressed and topbar_back_selector are three separate IDs.
   * Passing the selector where a single state is expected, or the other way round, still compiles,
   * because all of them are plain ints.
   */
  public static final int topbar_back_normal = 0x7f0807c0;

  public static final int topbar_back_pressed = 0x7f0807c1;

  public static final int topbar_back_selector = 0x7f0807c2;

  public static final int topbar_back_selector_boss = 0x7f0807c3;

  public static final int topbar_bg2 = 0x7f0807c5;

  /**
   * The tv_dateselect_* selector and shape constants come in left and right pairs with distinct
   * values. The int type does not stop a left ID from being passed where a right one is meant, so
   * pairing them correctly is up to the caller.
   */
  public static final int tv_dateselect_alltype_customdate_selector = 0x7f080829;

  public static final int tv_dateselect_customdate_left_select_shape = 0x7f08082a;

  public static final int tv_dateselect_customdate_left_selector = 0x7f08082b;

  public static final int tv_dateselect_customdate_left_unselect_shape = 0x7f08082c;

  public static final int tv_dateselect_customdate_right_select_shape = 0x7f08082d;

  public static final int tv_dateselect_customdate_right_selector = 0x7f08082e;

  public static final int tv_dateselect_customdate_right_unselect_shape = 0x7f08082f;

  public static final int utils_toast_bg = 0x7f0808dc;

  public static final int wheel_bg = 0x7f0808e0;

  public static final int wheel_val = 0x7f0808e1;

  /**
   * The private constructor means the class is never instantiated, and it is final, so it cannot
   * be subclassed. All access goes through the static fields.
   */
  private drawable() {
  }
    }
    /*
     * Maps each string resource name to the fixed int id that code passes to Android's resource
     * lookup, such as Context.getString, to fetch the text at run time. The class holds no state and
     * does no work. Every member is a compile-time constant, so Java copies the literal into each
     * class that reads it, and a caller compiled against one value keeps that value until it is
     * recompiled. Names are unique and sorted alphabetically, and the values rise in the same order
     * without ever repeating, so each name maps to exactly one id.
     */
    /**
     * Final with a private constructor, so nothing can subclass or instantiate it and its fields are
     * reached only statically.
     */
    public static final class string {
  /**
   * Neighbouring names here step by one, as 0x7f13001a to 0x7f13001b, but that pattern does not
   * hold across the whole table, so each value must be treated as opaque and never derived from
   * another by arithmetic.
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

  /**
   * accept is 0x7f130035 and the next field, androidx_startup, is 0x7f13003e, a jump of nine. The
   * numbering therefore has gaps, and an id computed by adding one to a neighbour may not be any
   * id named in this class.
   */
  public static final int accept = 0x7f130035;

  public static final int androidx_startup = 0x7f13003e;

  public static final int app_name = 0x7f130040;

  public static final int appbar_scrolling_view_behavior = 0x7f130042;

  public static final int bottom_sheet_behavior = 0x7f130046;

  public static final int bottomsheet_action_collapse = 0x7f130047;

  public static final int bottomsheet_action_expand = 0x7f130048;

  public static final int bottomsheet_action_expand_halfway = 0x7f130049;

  public static final int bottomsheet_drag_handle_clicked = 0x7f13004a;

  public static final int bottomsheet_drag_handle_content_description = 0x7f13004b;

  /**
   * brvah_load_complete through brvah_loading take the four consecutive ids 0x7f13004c to
   * 0x7f13004f. The next field, cancel, jumps to 0x7f13006e.
   */
  public static final int brvah_load_complete = 0x7f13004c;

  public static final int brvah_load_end = 0x7f13004d;

  public static final int brvah_load_failed = 0x7f13004e;

  public static final int brvah_loading = 0x7f13004f;

  /**
   * Because these fields are static final ints, they are constant expressions and may serve as
   * case labels in a switch over a resource id. That stops compiling if the final modifier is ever
   * removed.
   */
  public static final int cancel = 0x7f13006e;

  /**
   * cannot_open_document_Reason and cannot_open_file_Path keep their mixed case exactly. Java
   * field names are case-sensitive, so a reference spelled with different case will not compile.
   */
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

  /**
   * Names ending in an underscore, such as document_has_changes_save_them_ and searching_, are
   * distinct identifiers from the same words without it, and every reference must keep the
   * trailing underscore.
   */
  public static final int document_has_changes_save_them_ = 0x7f1300cc;

  public static final int draw_annotation = 0x7f1300cf;

  public static final int edit_annotations = 0x7f1300d1;

  public static final int enter_password = 0x7f1300d5;

  public static final int entering_reflow_mode = 0x7f1300d6;

  public static final int error_a11y_label = 0x7f1300d8;

  public static final int error_icon_content_description = 0x7f1300d9;

  /**
   * The exo_ block runs without gaps from 0x7f1300db to 0x7f13010f, one id per name in
   * alphabetical order. For example, exo_controls_pause_description is 0x7f1300e5 and the
   * following exo_controls_play_description is 0x7f1300e6.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f1300db;

  public static final int exo_controls_cc_enabled_description = 0x7f1300dc;

  public static final int exo_controls_custom_playback_speed = 0x7f1300dd;

  public static final int exo_controls_fastforward_description = 0x7f1300de;

  public static final int exo_controls_fullscreen_enter_description = 0x7f1300df;

  public static final int exo_controls_fullscreen_exit_description = 0x7f1300e0;

  public static final int exo_controls_hide = 0x7f1300e1;

  public static final int exo_controls_next_description = 0x7f1300e2;

  public static final int exo_controls_overflow_hide_description = 0x7f1300e3;

  public static final int exo_controls_overflow_show_description = 0x7f1300e4;

  public static final int exo_controls_pause_description = 0x7f1300e5;

  public static final int exo_controls_play_description = 0x7f1300e6;

  public static final int exo_controls_playback_speed = 0x7f1300e7;

  public static final int exo_controls_previous_description = 0x7f1300e8;

  public static final int exo_controls_repeat_all_description = 0x7f1300e9;

  public static final int exo_controls_repeat_off_description = 0x7f1300ea;

  public static final int exo_controls_repeat_one_description = 0x7f1300eb;

  public static final int exo_controls_rewind_description = 0x7f1300ec;

  public static final int exo_controls_seek_bar_description = 0x7f1300ed;

  public static final int exo_controls_settings_description = 0x7f1300ee;

  public static final int exo_controls_show = 0x7f1300ef;

  public static final int exo_controls_shuffle_off_description = 0x7f1300f0;

  public static final int exo_controls_shuffle_on_description = 0x7f1300f1;

  public static final int exo_controls_stop_description = 0x7f1300f2;

  public static final int exo_controls_time_placeholder = 0x7f1300f3;

  public static final int exo_controls_vr_description = 0x7f1300f4;

  public static final int exo_download_completed = 0x7f1300f5;

  public static final int exo_download_description = 0x7f1300f6;

  public static final int exo_download_downloading = 0x7f1300f7;

  public static final int exo_download_failed = 0x7f1300f8;

  public static final int exo_download_notification_channel_name = 0x7f1300f9;

  public static final int exo_download_paused = 0x7f1300fa;

  public static final int exo_download_paused_for_network = 0x7f1300fb;

  public static final int exo_download_paused_for_wifi = 0x7f1300fc;

  public static final int exo_download_removing = 0x7f1300fd;

  public static final int exo_item_list = 0x7f1300fe;

  public static final int exo_track_bitrate = 0x7f1300ff;

  public static final int exo_track_mono = 0x7f130100;

  public static final int exo_track_resolution = 0x7f130101;

  public static final int exo_track_role_alternate = 0x7f130102;

  public static final int exo_track_role_closed_captions = 0x7f130103;

  public static final int exo_track_role_commentary = 0x7f130104;

  public static final int exo_track_role_supplementary = 0x7f130105;

  public static final int exo_track_selection_auto = 0x7f130106;

  public static final int exo_track_selection_none = 0x7f130107;

  public static final int exo_track_selection_title_audio = 0x7f130108;

  public static final int exo_track_selection_title_text = 0x7f130109;

  public static final int exo_track_selection_title_video = 0x7f13010a;

  public static final int exo_track_stereo = 0x7f13010b;

  public static final int exo_track_surround = 0x7f13010c;

  public static final int exo_track_surround_5_point_1 = 0x7f13010d;

  public static final int exo_track_surround_7_point_1 = 0x7f13010e;

  public static final int exo_track_unknown = 0x7f13010f;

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

  /**
   * load_end, load_failed and loading (0x7f130161 to 0x7f130163) are separate fields from the
   * brvah_ ones with similar words. They carry different ids, so using one set in place of the
   * other resolves a different resource.
   */
  public static final int load_end = 0x7f130161;

  public static final int load_failed = 0x7f130162;

  public static final int loading = 0x7f130163;

  /**
   * Entries under m3_, material_ and mtrl_ are grouped here only by the sort order of their names.
   * Nothing in this class links them, and an int here says nothing about the text stored under it.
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

  /**
   * more, at 0x7f13019d, is followed by mtrl_badge_numberless_content_description at 0x7f1301b8,
   * another gap. A field's position in this list cannot be read as an offset into the id range.
   */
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

  /**
   * no (0x7f1301f7) and yes (0x7f130536) sit far apart because ordering follows the name alone.
   * Code that treats related strings together must pick them by name, not by id range.
   */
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

  /**
   * status_bar_notification_info_overflow at 0x7f1304fd follows side_sheet_behavior at 0x7f130450,
   * the largest jump in the table: 0x4fd minus 0x450 is 173. Any loop over a numeric range of ids
   * would hit many values with no field here.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1304fd;

  public static final int strike_out = 0x7f1304fe;

  public static final int sys_tips_take_album = 0x7f130500;

  public static final int sys_tips_take_photo = 0x7f130501;

  public static final int text_not_found = 0x7f130504;

  public static final int toggle_links = 0x7f13050b;

  public static final int toggle_reflow_mode = 0x7f13050c;

  public static final int underline = 0x7f130516;

  public static final int version = 0x7f130530;

  /**
   * yes, at 0x7f130536, is the highest id in the class. Every value shares the upper half 0x7f13,
   * so entries differ only in their low 16 bits.
   */
  public static final int yes = 0x7f130536;

  /**
   * Private and empty, so no code outside this class can create an instance. The constants are
   * only read through the class name.
   */
  private string() {
  }
    }
    /*
     * Holds the single int id for an XML resource, read statically and never instantiated.
     */
    public static final class xml {
  public static final int util_code_provider_paths = 0x7f160004;

  private xml() {
  }
    }
    public static final class layout {
        public static final int activity_monitor_palyer = 0x7f0d0078;
    }
}
