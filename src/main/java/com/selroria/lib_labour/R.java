package com.selroria.lib_labour;

public final class R {
    /**
     * Holds the int IDs of the drawable resources this package can reference, for use with Android
     * calls that take a drawable resource ID, such as Context.getDrawable(int). The class is final and
     * has only a private constructor, so it serves purely as a namespace of constants and is never
     * instantiated or subclassed.
     */
    public static final class drawable {
  /**
   * Every field here is a public static final int with a literal value, which makes it a Java
   * compile-time constant. Other classes copy the number into their own bytecode instead of
   * reading this field at run time. If a value here changes, any class built against the old value
   * keeps using the old number until it is rebuilt. The numbers must therefore match the resource
   * table packaged with the app, or a lookup will load the wrong drawable or fail to find it.
   * Because they are constants, they may also appear as case labels in a switch statement.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002d;

  /**
   * Under the Android resource ID layout, the top byte of each value is the package, the next byte
   * is the resource type, and the low 16 bits are the entry. All values in this class share the
   * same upper 16 bits, 0x7f08. So two names here differ only in their low 16 bits, for example
   * 0x002d here against 0x002e on the next entry.
   */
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
   * The values rise in step with the alphabetical order of the names, but they are not contiguous.
   * Here the entry jumps from 0x007b to 0x007e. Code must not compute one ID from another by
   * adding an offset; it should always use the named field.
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

  public static final int arrow_down_choose = 0x7f080099;

  public static final int arrow_down_outline_grey = 0x7f08009b;

  public static final int arrow_down_outline_main = 0x7f08009c;

  public static final int arrow_down_outline_white = 0x7f08009d;

  public static final int arrow_down_purple = 0x7f08009f;

  public static final int arrow_down_tree = 0x7f0800a3;

  public static final int arrow_right = 0x7f0800a4;

  public static final int arrow_right_purple = 0x7f0800a7;

  public static final int arrow_up_choose = 0x7f0800a9;

  public static final int arrow_up_outline_grey = 0x7f0800ab;

  public static final int arrow_up_outline_main = 0x7f0800ac;

  public static final int arrow_up_outline_white = 0x7f0800ad;

  public static final int arrow_up_purple = 0x7f0800af;

  public static final int arrow_up_tree = 0x7f0800b3;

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

  public static final int button_style1_bg = 0x7f080106;

  public static final int button_style1_bg_ripple = 0x7f080107;

  public static final int common_bottom_sheet_dialog_fragment_bg_shape = 0x7f08015c;

  public static final int common_btn_disable_shape = 0x7f08015d;

  public static final int common_btn_normal_shape = 0x7f08015e;

  public static final int common_btn_pressed_shape = 0x7f08015f;

  public static final int common_btn_selector = 0x7f080160;

  public static final int common_btn_shape = 0x7f080161;

  public static final int common_dialog_fragment_bg_shape = 0x7f080162;

  public static final int common_edit_text_bg = 0x7f080163;

  public static final int common_segment_left_normal_shape = 0x7f08016f;

  public static final int common_segment_left_selected_shape = 0x7f080170;

  public static final int common_segment_right_normal_shape = 0x7f080171;

  public static final int common_segment_right_selected_shape = 0x7f080172;

  public static final int common_segment_shape = 0x7f080173;

  public static final int common_type_item_ripple = 0x7f080176;

  public static final int common_type_item_shape = 0x7f080177;

  public static final int darkdenim3 = 0x7f08018b;

  public static final int default_iworks_40x40 = 0x7f080194;

  public static final int design_fab_background = 0x7f0801a1;

  public static final int design_ic_visibility = 0x7f0801a2;

  public static final int design_ic_visibility_off = 0x7f0801a3;

  public static final int design_password_eye = 0x7f0801a4;

  public static final int design_snackbar_background = 0x7f0801a5;

  public static final int dialog_content_background_shape = 0x7f0801a6;

  public static final int dialog_edit_bg = 0x7f0801a7;

  public static final int dialog_feedback_bg_boss = 0x7f0801a8;

  public static final int dialog_feedback_bg_bv = 0x7f0801a9;

  public static final int dialog_option_tv_background_selector = 0x7f0801aa;

  public static final int dialog_option_tv_normal_shape = 0x7f0801ab;

  public static final int dialog_option_tv_pressed_shape = 0x7f0801ac;

  public static final int download_faild_small = 0x7f0801d3;

  public static final int download_no_photo = 0x7f0801d4;

  public static final int error_retry_btn_selector = 0x7f08023d;

  /**
   * The file_ entries and the file_format_ entries are separate resources with different IDs, even
   * for the same extension. For example, file_3gp is 0x7f08028e while file_format_3gp is
   * 0x7f0802a3. Swapping one family for the other changes which image is shown.
   */
  public static final int file_3gp = 0x7f08028e;

  public static final int file_7z = 0x7f08028f;

  public static final int file_asf = 0x7f080290;

  public static final int file_avi = 0x7f080291;

  public static final int file_bmp = 0x7f080292;

  public static final int file_bzip2 = 0x7f080293;

  public static final int file_dat = 0x7f080294;

  /**
   * The spelling of this name is used as it stands. Callers refer to it by this exact identifier,
   * so renaming it means updating every use site.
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

  public static final int file_format_3gp = 0x7f0802a3;

  public static final int file_format_7z = 0x7f0802a4;

  public static final int file_format_asf = 0x7f0802a5;

  public static final int file_format_avi = 0x7f0802a6;

  public static final int file_format_bmp = 0x7f0802a7;

  public static final int file_format_bzip2 = 0x7f0802a8;

  public static final int file_format_dat = 0x7f0802a9;

  public static final int file_format_dib = 0x7f0802aa;

  public static final int file_format_doc = 0x7f0802ab;

  public static final int file_format_docm = 0x7f0802ac;

  public static final int file_format_docx = 0x7f0802ad;

  public static final int file_format_dot = 0x7f0802ae;

  public static final int file_format_dwg = 0x7f0802af;

  public static final int file_format_dwl = 0x7f0802b0;

  public static final int file_format_dws = 0x7f0802b1;

  public static final int file_format_dwt = 0x7f0802b2;

  public static final int file_format_dxf = 0x7f0802b3;

  public static final int file_format_f4v = 0x7f0802b4;

  public static final int file_format_flv = 0x7f0802b5;

  public static final int file_format_gif = 0x7f0802b6;

  public static final int file_format_gzip = 0x7f0802b7;

  public static final int file_format_jfif = 0x7f0802b8;

  public static final int file_format_jpe = 0x7f0802b9;

  public static final int file_format_jpeg = 0x7f0802ba;

  public static final int file_format_jpg = 0x7f0802bb;

  public static final int file_format_lzh = 0x7f0802bc;

  public static final int file_format_mkv = 0x7f0802bd;

  public static final int file_format_mov = 0x7f0802be;

  public static final int file_format_mp4 = 0x7f0802bf;

  public static final int file_format_mpeg = 0x7f0802c0;

  public static final int file_format_mpg = 0x7f0802c1;

  public static final int file_format_navi = 0x7f0802c2;

  /**
   * This and file_defult are two distinct IDs, so code that falls back for an unknown type picks
   * one or the other. They do not resolve to the same resource.
   */
  public static final int file_format_other = 0x7f0802c3;

  public static final int file_format_pdf = 0x7f0802c4;

  public static final int file_format_png = 0x7f0802c5;

  public static final int file_format_pot = 0x7f0802c6;

  public static final int file_format_pps = 0x7f0802c7;

  public static final int file_format_ppt = 0x7f0802c8;

  public static final int file_format_pptx = 0x7f0802c9;

  public static final int file_format_ppy = 0x7f0802ca;

  public static final int file_format_rar = 0x7f0802cb;

  public static final int file_format_rmvb = 0x7f0802cc;

  public static final int file_format_rtf = 0x7f0802cd;

  public static final int file_format_swf = 0x7f0802ce;

  public static final int file_format_tar = 0x7f0802cf;

  public static final int file_format_tif = 0x7f0802d0;

  public static final int file_format_tiff = 0x7f0802d1;

  public static final int file_format_trp = 0x7f0802d2;

  public static final int file_format_txt = 0x7f0802d3;

  public static final int file_format_vob = 0x7f0802d4;

  public static final int file_format_webm = 0x7f0802d5;

  public static final int file_format_wim = 0x7f0802d6;

  public static final int file_format_wmv = 0x7f0802d7;

  public static final int file_format_xls = 0x7f0802d8;

  public static final int file_format_xlsx = 0x7f0802d9;

  public static final int file_format_xz = 0x7f0802da;

  public static final int file_format_zip = 0x7f0802db;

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

  public static final int flow_chart_node_bg = 0x7f080309;

  public static final int flow_chart_node_circle = 0x7f08030a;

  public static final int full_rounded_btn_ripple = 0x7f08030d;

  public static final int full_rounded_btn_shape = 0x7f08030e;

  public static final int function1 = 0x7f08030f;

  public static final int function2 = 0x7f080310;

  public static final int function3 = 0x7f080311;

  public static final int function4 = 0x7f080312;

  public static final int hint_empty = 0x7f08031d;

  public static final int hint_error = 0x7f08031e;

  public static final int ic_annot = 0x7f080329;

  public static final int ic_annotation = 0x7f08032a;

  public static final int ic_arrow_back_black_24 = 0x7f08032f;

  public static final int ic_arrow_left = 0x7f080330;

  public static final int ic_arrow_right = 0x7f080331;

  public static final int ic_arrow_up = 0x7f080332;

  public static final int ic_avatar_default = 0x7f080334;

  public static final int ic_cancel = 0x7f080339;

  public static final int ic_check = 0x7f08033a;

  public static final int ic_choose_attachment = 0x7f08033e;

  public static final int ic_choose_photo = 0x7f08033f;

  public static final int ic_clear_black_24 = 0x7f08034a;

  public static final int ic_clipboard = 0x7f08034b;

  public static final int ic_clock_black_24dp = 0x7f08034c;

  public static final int ic_delete = 0x7f080356;

  public static final int ic_delete_pic_boss = 0x7f08035b;

  public static final int ic_delete_x = 0x7f08035c;

  public static final int ic_delete_x_grey = 0x7f08035d;

  public static final int ic_dialog_close = 0x7f080364;

  public static final int ic_dir = 0x7f080365;

  public static final int ic_disabled_tree = 0x7f080366;

  public static final int ic_doc = 0x7f080367;

  public static final int ic_fangjian_pressed = 0x7f080388;

  public static final int ic_guide_one = 0x7f080391;

  public static final int ic_guide_three = 0x7f080392;

  public static final int ic_guide_two = 0x7f080393;

  public static final int ic_highlight = 0x7f080395;

  public static final int ic_keyboard_black_24dp = 0x7f080397;

  public static final int ic_link = 0x7f0803a1;

  public static final int ic_list = 0x7f0803a2;

  public static final int ic_location = 0x7f0803a3;

  public static final int ic_m3_chip_check = 0x7f0803a5;

  public static final int ic_m3_chip_checked_circle = 0x7f0803a6;

  public static final int ic_m3_chip_close = 0x7f0803a7;

  public static final int ic_magnifying_glass = 0x7f0803a8;

  public static final int ic_map_current_location = 0x7f0803a9;

  public static final int ic_map_current_location_small = 0x7f0803aa;

  public static final int ic_more = 0x7f0803c5;

  public static final int ic_more_dot = 0x7f0803c6;

  public static final int ic_more_dot_white = 0x7f0803c7;

  public static final int ic_mtrl_checked_circle = 0x7f0803c8;

  public static final int ic_mtrl_chip_checked_black = 0x7f0803c9;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0803ca;

  public static final int ic_mtrl_chip_close_circle = 0x7f0803cb;

  public static final int ic_org_company = 0x7f0803cf;

  public static final int ic_org_enterprise = 0x7f0803d0;

  public static final int ic_org_fangjian = 0x7f0803d1;

  public static final int ic_org_jijian = 0x7f0803d2;

  public static final int ic_org_section = 0x7f0803d3;

  public static final int ic_org_single = 0x7f0803d4;

  public static final int ic_org_unit = 0x7f0803d5;

  public static final int ic_part_selected_tree = 0x7f0803db;

  public static final int ic_pen = 0x7f0803dc;

  public static final int ic_print = 0x7f0803ec;

  public static final int ic_project_type_anzhuang = 0x7f0803f7;

  public static final int ic_project_type_bentely = 0x7f0803f8;

  public static final int ic_project_type_c3d = 0x7f0803f9;

  public static final int ic_project_type_catia = 0x7f0803fa;

  public static final int ic_project_type_gangjin = 0x7f0803fb;

  public static final int ic_project_type_ifc = 0x7f0803fc;

  public static final int ic_project_type_remiz = 0x7f0803fd;

  public static final int ic_project_type_revit = 0x7f0803fe;

  public static final int ic_project_type_rhino = 0x7f0803ff;

  public static final int ic_project_type_siteys = 0x7f080400;

  public static final int ic_project_type_tekla = 0x7f080401;

  public static final int ic_project_type_tujian = 0x7f080402;

  public static final int ic_project_type_unmatch = 0x7f080403;

  public static final int ic_proof = 0x7f080404;

  public static final int ic_reflow = 0x7f080405;

  public static final int ic_search = 0x7f080406;

  public static final int ic_search_black_24 = 0x7f080407;

  public static final int ic_select = 0x7f08040b;

  public static final int ic_selected = 0x7f08040c;

  public static final int ic_selected_tree = 0x7f08040d;

  public static final int ic_sep = 0x7f08040e;

  public static final int ic_share = 0x7f08040f;

  public static final int ic_strike = 0x7f080414;

  public static final int ic_trash = 0x7f08041c;

  public static final int ic_underline = 0x7f080423;

  public static final int ic_unselect = 0x7f080425;

  public static final int ic_unselect_tree = 0x7f080426;

  public static final int ic_video = 0x7f080428;

  public static final int ic_video_center = 0x7f080429;

  public static final int ic_video_format = 0x7f08042a;

  public static final int icon = 0x7f080435;

  public static final int image_stroke_shape = 0x7f08046e;

  public static final int img_placeholder = 0x7f08046f;

  public static final int item_toggle_edit_bg_shape = 0x7f080474;

  public static final int item_toggle_edit_bg_shape_checked = 0x7f080475;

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

  public static final int main_btn_selector = 0x7f0804e6;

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
   * Despite its name, this is a real, nonzero resource ID. It cannot serve as a "no drawable"
   * marker. Code that needs to express the absence of a drawable has to use a separate value, such
   * as 0, which Android never assigns to a resource.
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

  public static final int progress_drawable_doc_download = 0x7f0805ae;

  public static final int sample_footer_loading = 0x7f080723;

  public static final int sample_footer_loading_progress = 0x7f080724;

  public static final int scan_hit_text_bg = 0x7f080725;

  public static final int search = 0x7f080727;

  public static final int search_bg_shape = 0x7f080728;

  public static final int secondary_btn_normal_shape = 0x7f08072a;

  public static final int secondary_btn_pressed_shape = 0x7f08072b;

  public static final int secondary_btn_selector = 0x7f08072c;

  public static final int seek_progress = 0x7f080737;

  public static final int seek_thumb = 0x7f080738;

  public static final int shape_guide_dot = 0x7f080752;

  public static final int shape_guide_dot_click = 0x7f080753;

  /**
   * This is an ordinary resource ID like the others. Nothing in this class limits it to any
   * particular build or use.
   */
  public static final int test_level_drawable = 0x7f0807b4;

  public static final int thumb_shape = 0x7f0807b5;

  public static final int tiled_background = 0x7f0807b6;

  public static final int tooltip_frame_dark = 0x7f0807bb;

  public static final int tooltip_frame_light = 0x7f0807bc;

  public static final int top_bar_add = 0x7f0807bd;

  public static final int top_bar_back = 0x7f0807be;

  public static final int topbar_back_normal = 0x7f0807c0;

  public static final int topbar_back_pressed = 0x7f0807c1;

  public static final int topbar_back_selector = 0x7f0807c2;

  public static final int topbar_back_selector_boss = 0x7f0807c3;

  public static final int topbar_bg2 = 0x7f0807c5;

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
   * Keeps the class from being instantiated from outside, so the only way to use it is through its
   * static fields.
   */
  private drawable() {}
    }
}
