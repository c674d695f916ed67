package com.selroria.lib_lbim;

public final class R {

public static final class drawable {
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
    public static final int file_3gp = 0x7f08028e;
    public static final int file_7z = 0x7f08028f;
    public static final int file_asf = 0x7f080290;
    public static final int file_avi = 0x7f080291;
    public static final int file_bmp = 0x7f080292;
    public static final int file_bzip2 = 0x7f080293;
    public static final int file_dat = 0x7f080294;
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
    public static final int lbim_flow_chart_node_bg = 0x7f0804c1;
    public static final int lbim_flow_chart_node_circle = 0x7f0804c2;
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

    private drawable() {
    }
}
    /**
     * Holds one int id per name and is never instantiated. Values rise strictly in declaration order
     * and names are listed in sorted text order (digits and capitals before underscore, underscore
     * before lower case), so no two fields share a value. The run has gaps:
     * BaseQuickAdapter_viewholder_support is 2131361798 and NO_DEBUG is 2131361807, so 2131361800
     * falls between the first and last value without naming any field here. A range test such as
     * BOTTOM_END <= id <= year therefore does not prove an id belongs to this class. Every field is a
     * static final int with a constant initializer, so Java copies the number into each class compiled
     * against it. Such callers keep the old number until they are recompiled, and the fields can serve
     * as switch case labels.
     */
    public static final class id {
    /**
     * BOTTOM_END, BOTTOM_START, TOP_END and TOP_START differ from bottom (2131361954) and top
     * (2131364113) by case alone. Each is still a separate id.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The four BaseQuickAdapter_* ids happen to be consecutive (2131361795 to 2131361798). Treat
     * each as its own value, not as a base plus offset.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    /**
     * Capitals sort before lower case, so these names come first. They are single ids, not bit
     * flags, and OR-ing two of them gives no meaningful mode.
     */
    public static final int NO_DEBUG = 2131361807;
    public static final int SHOW_ALL = 2131361811;
    public static final int SHOW_PATH = 2131361812;
    public static final int SHOW_PROGRESS = 2131361813;
    public static final int TOP_END = 2131361816;
    public static final int TOP_START = 2131361817;
    public static final int accelerate = 2131361821;
    public static final int acceptButton = 2131361822;
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The names sort as text, not by numeric suffix, so _10 through _19 sit between _1 and _2.
     * Here _1 is 2131361825, _10 is 2131361826 and _2 is 2131361836, so action N is not
     * accessibility_custom_action_0 + N. Map an index to an id by naming the field, not by adding
     * an offset.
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
     * action0 sorts before actionDown because '0' comes before 'D'. actionUp sorts before
     * action_bar because capitals come before '_', which explains why these look out of order.
     */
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
    public static final int androidx_window_activity_scope = 2131361912;
    public static final int animateToEnd = 2131361913;
    public static final int animateToStart = 2131361914;
    public static final int annotType = 2131361915;
    public static final int antiClockwise = 2131361916;
    public static final int anticipate = 2131361917;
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
    public static final int blocking = 2131361952;
    public static final int bottom = 2131361954;
    public static final int bounce = 2131361957;
    public static final int btn_back = 2131361967;
    public static final int btn_more = 2131361980;
    public static final int btn_retry = 2131361991;
    public static final int buttonPanel = 2131362006;
    public static final int callMeasure = 2131362010;
    public static final int cancelAcceptButton = 2131362015;
    public static final int cancelAnnotButton = 2131362016;
    public static final int cancelDeleteButton = 2131362017;
    public static final int cancelMoreButton = 2131362018;
    public static final int cancelSearch = 2131362019;
    public static final int cancel_action = 2131362020;
    public static final int cancel_button = 2131362023;
    public static final int carryVelocity = 2131362028;
    public static final int center = 2131362048;
    public static final int centerCrop = 2131362049;
    public static final int centerInside = 2131362050;
    public static final int chain = 2131362054;
    public static final int chain2 = 2131362055;
    public static final int checkbox = 2131362058;
    public static final int checked = 2131362060;
    public static final int chronometer = 2131362066;
    public static final int circle_center = 2131362068;
    public static final int clear_text = 2131362079;
    public static final int clockwise = 2131362082;
    public static final int closest = 2131362083;
    public static final int coil_request_manager = 2131362084;
    public static final int common_vp_photo = 2131362087;
    public static final int compress = 2131362093;
    public static final int confirm_button = 2131362098;
    public static final int constraint = 2131362099;
    public static final int container = 2131362105;
    /**
     * This id is a different number from android.R.id.content. findViewById(content) finds only a
     * view that carries this id, not the window's content frame.
     */
    public static final int content = 2131362108;
    public static final int contentPanel = 2131362109;
    public static final int contiguous = 2131362115;
    public static final int continuousVelocity = 2131362118;
    public static final int coordinator = 2131362122;
    public static final int copyTextButton = 2131362123;
    public static final int cos = 2131362124;
    public static final int counterclockwise = 2131362128;
    public static final int cradle = 2131362134;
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
    public static final int divider2 = 2131362190;
    public static final int divider_indicator_tab = 2131362194;
    public static final int docNameText = 2131362201;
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
    public static final int edt_value = 2131362270;
    public static final int elastic = 2131362272;
    public static final int embed = 2131362277;
    public static final int end = 2131362288;
    public static final int endToStart = 2131362289;
    public static final int end_padder = 2131362290;
    public static final int error_view = 2131362294;
    public static final int error_view_image = 2131362295;
    public static final int error_view_retry_btn = 2131362296;
    public static final int error_view_second_btn = 2131362297;
    public static final int error_view_text = 2131362298;
    public static final int expand_activities_button = 2131362367;
    public static final int expanded_menu = 2131362368;
    public static final int fade = 2131362373;
    public static final int fill = 2131362376;
    public static final int filled = 2131362379;
    public static final int fitCenter = 2131362388;
    public static final int fitEnd = 2131362389;
    public static final int fitStart = 2131362390;
    public static final int fitXY = 2131362392;
    public static final int fixed = 2131362393;
    public static final int flip = 2131362397;
    public static final int floating = 2131362398;
    public static final int forever = 2131362408;
    public static final int fragment_container_view_tag = 2131362411;
    public static final int frost = 2131362415;
    public static final int fullscreen_header = 2131362416;
    public static final int ghost_view = 2131362419;
    public static final int ghost_view_holder = 2131362420;
    /**
     * gone, invisible and visible are ordinary ids here, not the View visibility constants, where
     * VISIBLE is 0, INVISIBLE is 4 and GONE is 8. Passing gone (2131362422) to setVisibility does
     * not hide a view.
     */
    public static final int gone = 2131362422;
    public static final int group_divider = 2131362436;
    public static final int group_downloading = 2131362437;
    public static final int header_title = 2131362460;
    public static final int highlightButton = 2131362465;
    /**
     * This is not android.R.id.home, which is the id an options menu reports for the action bar's
     * home or up button. A check written against this field never matches that item.
     */
    public static final int home = 2131362471;
    public static final int honorRequest = 2131362473;
    public static final int horizontal_only = 2131362475;
    public static final int hour = 2131362476;
    /**
     * ibtn1_topbar to ibtn3_topbar are 2131362492, 2131362493 and 2131362494 only because of sort
     * order. Computing ibtn1_topbar + k depends on that adjacency staying true.
     */
    public static final int ibtn1_topbar = 2131362492;
    public static final int ibtn2_topbar = 2131362493;
    public static final int ibtn3_topbar = 2131362494;
    public static final int ibtn_end_delete = 2131362497;
    public static final int ibtn_start_delete = 2131362508;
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
    public static final int image = 2131362525;
    public static final int immediateStop = 2131362538;
    public static final int included = 2131362543;
    public static final int indeterminate = 2131362544;
    public static final int indicator_tab = 2131362546;
    public static final int info = 2131362547;
    public static final int inkButton = 2131362548;
    public static final int invisible = 2131362551;
    public static final int inward = 2131362552;
    public static final int italic = 2131362554;
    public static final int item_attachment = 2131362555;
    public static final int item_touch_helper_previous_elevation = 2131362560;
    public static final int iv_add = 2131362567;
    public static final int iv_app_close = 2131362571;
    public static final int iv_app_title = 2131362574;
    public static final int iv_choose = 2131362599;
    public static final int iv_close = 2131362602;
    public static final int iv_cover = 2131362618;
    public static final int iv_defect_photo = 2131362624;
    public static final int iv_del_photo = 2131362625;
    public static final int iv_delete = 2131362626;
    public static final int iv_doc_type = 2131362631;
    public static final int iv_error = 2131362638;
    public static final int iv_feedback_dialog = 2131362642;
    public static final int iv_insert_img = 2131362669;
    public static final int iv_location = 2131362683;
    public static final int iv_media = 2131362685;
    public static final int iv_select = 2131362744;
    public static final int iv_thumb = 2131362754;
    public static final int iv_video_icon = 2131362766;
    public static final int jumpToEnd = 2131362771;
    public static final int jumpToStart = 2131362772;
    public static final int labeled = 2131362779;
    public static final int layout = 2131362781;
    public static final int layout_more = 2131362785;
    public static final int left = 2131362808;
    public static final int leftToRight = 2131362811;
    public static final int legacy = 2131362812;
    public static final int line1 = 2131362816;
    public static final int line3 = 2131362817;
    public static final int line_top = 2131362822;
    public static final int linear = 2131362824;
    public static final int linkButton = 2131362827;
    public static final int listMode = 2131362828;
    public static final int list_item = 2131362829;
    public static final int ll_costom = 2131362833;
    public static final int ll_endDate = 2131362836;
    public static final int ll_startDate = 2131362846;
    public static final int llyt_root = 2131362927;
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
    public static final int m3_side_sheet = 2131363001;
    public static final int map_view_map_location = 2131363005;
    public static final int marquee = 2131363007;
    public static final int masked = 2131363009;
    public static final int match_constraint = 2131363010;
    /**
     * match_parent and wrap_content (2131363011 and 2131363113) are ids, not
     * ViewGroup.LayoutParams.MATCH_PARENT (-1) or WRAP_CONTENT (-2). Used as a width or height,
     * they would be read as a huge pixel size.
     */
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
    public static final int message = 2131363039;
    public static final int messageText = 2131363040;
    public static final int middle = 2131363042;
    public static final int mini = 2131363044;
    public static final int minute = 2131363045;
    public static final int month = 2131363053;
    public static final int month_grid = 2131363055;
    public static final int month_navigation_bar = 2131363056;
    public static final int month_navigation_fragment_toggle = 2131363057;
    public static final int month_navigation_next = 2131363058;
    public static final int month_navigation_previous = 2131363059;
    public static final int month_title = 2131363060;
    public static final int moreButton = 2131363062;
    public static final int motion_base = 2131363063;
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
    /**
     * none is a normal nonzero id (2131363174). It is neither 0, which Android resources use for
     * "no resource", nor View.NO_ID (-1), so it cannot stand in for "no id" in a lookup or
     * comparison.
     */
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
    public static final int outline = 2131363208;
    public static final int outlineButton = 2131363209;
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
    /**
     * path and SHOW_PATH are different ids (2131363238 and 2131361812). Case and prefix both
     * matter.
     */
    public static final int path = 2131363238;
    public static final int pathRelative = 2131363239;
    public static final int percent = 2131363243;
    public static final int permissionIcon = 2131363244;
    public static final int permissionText = 2131363245;
    public static final int permissionsLayout = 2131363246;
    public static final int photo_view = 2131363247;
    public static final int pin = 2131363262;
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
    public static final int radio = 2131363328;
    public static final int rectangles = 2131363578;
    public static final int reflowButton = 2131363589;
    public static final int report_drawn = 2131363607;
    public static final int reverseSawtooth = 2131363609;
    public static final int right = 2131363611;
    public static final int rightToLeft = 2131363614;
    public static final int right_icon = 2131363616;
    public static final int right_side = 2131363617;
    public static final int rlly_top = 2131363650;
    public static final int rlly_video = 2131363651;
    public static final int root = 2131363700;
    public static final int rounded = 2131363704;
    public static final int row_index_key = 2131363705;
    public static final int rtl = 2131363709;
    public static final int rv_action = 2131363711;
    public static final int rv_content = 2131363743;
    public static final int rv_flow_chart = 2131363761;
    public static final int rv_folder = 2131363762;
    public static final int rv_navigation = 2131363781;
    public static final int rv_photo = 2131363796;
    public static final int rv_pop_win_menu = 2131363800;
    public static final int save_non_transition_alpha = 2131363842;
    public static final int save_overlay_view = 2131363843;
    public static final int sawtooth = 2131363844;
    public static final int scale = 2131363849;
    public static final int screen = 2131363851;
    public static final int scrollIndicatorDown = 2131363853;
    public static final int scrollIndicatorUp = 2131363854;
    public static final int scrollView = 2131363855;
    public static final int scrollable = 2131363857;
    public static final int searchBack = 2131363860;
    public static final int searchButton = 2131363861;
    public static final int searchForward = 2131363862;
    public static final int searchText = 2131363863;
    public static final int search_badge = 2131363864;
    public static final int search_bar = 2131363865;
    public static final int search_bar_text_view = 2131363866;
    /**
     * search_button (2131363867) is distinct from searchButton (2131363861), and search_go_btn and
     * search_close_btn are separate again. Match the name the view was given.
     */
    public static final int search_button = 2131363867;
    public static final int search_close_btn = 2131363868;
    public static final int search_edit_frame = 2131363870;
    public static final int search_go_btn = 2131363871;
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
    public static final int select_dialog_listview = 2131363896;
    public static final int selected = 2131363898;
    public static final int selection_type = 2131363899;
    public static final int sepsButton = 2131363901;
    public static final int sharedValueSet = 2131363907;
    public static final int sharedValueUnset = 2131363908;
    public static final int shortcut = 2131363911;
    public static final int sin = 2131363922;
    public static final int skipped = 2131363933;
    public static final int slide = 2131363935;
    public static final int snackbar_action = 2131363939;
    public static final int snackbar_text = 2131363940;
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
     * text2 has no text1 counterpart in this class, and it is a different number from
     * android.R.id.text2. A lookup that expects the framework id will not match this one.
     */
    public static final int text2 = 2131364039;
    public static final int textSpacerNoButtons = 2131364041;
    public static final int textSpacerNoTitle = 2131364042;
    public static final int textWatcher = 2131364046;
    public static final int text_input_end_icon = 2131364052;
    public static final int text_input_error_icon = 2131364053;
    public static final int text_input_start_icon = 2131364054;
    public static final int textinput_counter = 2131364069;
    public static final int textinput_error = 2131364070;
    public static final int textinput_helper_text = 2131364071;
    public static final int textinput_placeholder = 2131364072;
    public static final int textinput_prefix_text = 2131364073;
    public static final int textinput_suffix_text = 2131364074;
    public static final int time = 2131364082;
    public static final int timePicker1 = 2131364083;
    /**
     * title, icon, message, checkbox and list_item share names with framework ids but have
     * app-range values. Compare against this class or against android.R.id deliberately; the two
     * never coincide.
     */
    public static final int title = 2131364086;
    public static final int titleDividerNoCustom = 2131364088;
    public static final int title_template = 2131364093;
    public static final int top = 2131364113;
    /**
     * topBar0Main to topBar5Accept run through the consecutive values 2131364115 to 2131364120
     * only because their names sort next to each other. No field links them, and arithmetic from
     * topBar0Main holds only while no other name sorts between them.
     */
    public static final int topBar0Main = 2131364115;
    public static final int topBar1Search = 2131364116;
    public static final int topBar2Annot = 2131364117;
    public static final int topBar3Delete = 2131364118;
    public static final int topBar4More = 2131364119;
    public static final int topBar5Accept = 2131364120;
    public static final int topPanel = 2131364122;
    public static final int top_bar = 2131364124;
    public static final int top_bar_approval = 2131364130;
    public static final int top_bar_business_web = 2131364131;
    public static final int top_bar_doc_download = 2131364138;
    public static final int top_bar_flow_chart = 2131364145;
    public static final int top_bar_map_location = 2131364149;
    public static final int top_bar_signature_h5 = 2131364160;
    public static final int top_bar_todo_list = 2131364162;
    public static final int top_root = 2131364169;
    public static final int top_view = 2131364172;
    public static final int topbar_main = 2131364220;
    public static final int topbar_parent = 2131364230;
    public static final int topbar_photo = 2131364234;
    public static final int topbar_top = 2131364255;
    public static final int touch_outside = 2131364262;
    public static final int transition_current_scene = 2131364265;
    public static final int transition_layout_save = 2131364266;
    public static final int transition_position = 2131364267;
    public static final int transition_scene_layoutid_cache = 2131364268;
    public static final int transition_transform = 2131364269;
    public static final int triangle = 2131364271;
    public static final int tv_action = 2131364277;
    public static final int tv_app_upgrade = 2131364296;
    public static final int tv_app_version = 2131364297;
    public static final int tv_asterisk = 2131364302;
    public static final int tv_back = 2131364308;
    public static final int tv_cancel = 2131364317;
    public static final int tv_cancel_download = 2131364318;
    public static final int tv_choose_folder = 2131364341;
    public static final int tv_confirm_choose = 2131364372;
    public static final int tv_count = 2131364389;
    public static final int tv_current_location = 2131364403;
    public static final int tv_delete = 2131364417;
    public static final int tv_doc_download = 2131364437;
    public static final int tv_doc_name = 2131364438;
    public static final int tv_doc_online_preview = 2131364440;
    public static final int tv_done = 2131364441;
    public static final int tv_download_info = 2131364443;
    public static final int tv_duration = 2131364446;
    public static final int tv_empty_hint = 2131364456;
    public static final int tv_endDate = 2131364457;
    public static final int tv_error_hint = 2131364469;
    public static final int tv_flow_comment_message = 2131364511;
    public static final int tv_flow_comment_time = 2131364512;
    public static final int tv_flow_commentator = 2131364513;
    public static final int tv_flow_node_name = 2131364514;
    public static final int tv_flow_operation_type = 2131364515;
    public static final int tv_folder_name = 2131364516;
    public static final int tv_hint = 2131364552;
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
    public static final int tv_more = 2131364687;
    public static final int tv_name = 2131364694;
    public static final int tv_negative = 2131364697;
    public static final int tv_pop_win_menu_item = 2131364766;
    public static final int tv_positive = 2131364768;
    public static final int tv_prompt = 2131364803;
    public static final int tv_rename = 2131364827;
    public static final int tv_root = 2131364838;
    /**
     * tv_rv_item_name and tv_rv_item_name2 are separate ids, not one id shared by two views.
     */
    public static final int tv_rv_item_name = 2131364840;
    public static final int tv_rv_item_name2 = 2131364841;
    public static final int tv_save = 2131364844;
    public static final int tv_size = 2131364872;
    public static final int tv_startDate = 2131364876;
    public static final int tv_text_btn = 2131364903;
    public static final int tv_tip = 2131364910;
    public static final int tv_title = 2131364911;
    public static final int tv_type_name = 2131364927;
    /**
     * tv_value, tv_value1 and tv_value2 are three unrelated ids (2131364945 to 2131364947).
     * tv_value is not an alias for tv_value1.
     */
    public static final int tv_value = 2131364945;
    public static final int tv_value1 = 2131364946;
    public static final int tv_value2 = 2131364947;
    public static final int tv_video_duration = 2131364955;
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
    public static final int v_list_popw = 2131365010;
    public static final int vertical_only = 2131365018;
    public static final int video_view = 2131365022;
    public static final int viewGroup = 2131365026;
    public static final int viewPager = 2131365027;
    public static final int view_bottom = 2131365032;
    public static final int view_cover = 2131365033;
    public static final int view_divider = 2131365035;
    public static final int view_error = 2131365042;
    public static final int view_loading = 2131365053;
    public static final int view_offset_helper = 2131365059;
    public static final int view_top = 2131365068;
    public static final int view_transition = 2131365070;
    public static final int view_tree_lifecycle_owner = 2131365071;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365072;
    public static final int view_tree_saved_state_registry_owner = 2131365073;
    public static final int view_tree_view_model_store_owner = 2131365074;
    public static final int visible = 2131365078;
    public static final int visible_removing_fragment_view_tag = 2131365079;
    public static final int vp_photo = 2131365089;
    /**
     * web_view (2131365103) and webview (2131365104) differ by one underscore but are distinct
     * ids. findViewById returns null unless the view was given the exact one searched for.
     */
    public static final int web_view = 2131365103;
    public static final int webview = 2131365104;
    public static final int west = 2131365106;
    public static final int with_icon = 2131365110;
    public static final int withinBounds = 2131365111;
    public static final int wrap = 2131365112;
    public static final int wrap_content = 2131365113;
    public static final int wrap_content_constrained = 2131365114;
    public static final int wv_approval = 2131365119;
    public static final int wv_business_web = 2131365120;
    public static final int wv_signature_h5 = 2131365126;
    public static final int wv_statistics = 2131365127;
    public static final int wv_todo_list = 2131365129;
    public static final int x_left = 2131365130;
    public static final int x_right = 2131365131;
    public static final int year = 2131365132;

    /**
     * The private constructor is the only one, so no instance of this holder of static ids can be
     * made. Together with final, it also rules out subclassing.
     */
    private id() {
    }
    }
    /*
     * Holds int constants that name string resources, one public static final field per entry, in the
     * Android R-class layout for this package. No method runs here. Every field is a compile-time
     * constant, so javac copies its value into each class that reads it, and a changed value reaches
     * only code compiled again against this class. All values share the prefix 0x7f13 and rise in step
     * with the names in alphabetical order, with gaps between some neighbours.
     */
    /**
     * Final and given only a private constructor, so the class is neither subclassed nor instantiated.
     * Its fields are read statically, as R$string.name.
     */
    public static final class string {
  /**
   * Lowest value in the class. Worked value: 0x7f13001a is 0x7f130000 plus 26, which is 2131951616
   * + 26 = 2131951642 in decimal. That decimal form is how this field appears when printed as a
   * plain int.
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
   * From accept to androidx_startup the value jumps from 0x7f130035 to 0x7f13003e. The numbers
   * here are therefore not contiguous, and one id must never be derived by adding an offset to a
   * neighbouring field.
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
  
  public static final int brvah_load_complete = 0x7f13004c;
  
  public static final int brvah_load_end = 0x7f13004d;
  
  public static final int brvah_load_failed = 0x7f13004e;
  
  public static final int brvah_loading = 0x7f13004f;
  
  /**
   * Another jump: brvah_loading ends at 0x7f13004f and cancel starts at 0x7f13006e, a step of 0x1f
   * (31) rather than 1.
   */
  public static final int cancel = 0x7f13006e;
  
  public static final int cannot_open_buffer = 0x7f13006f;
  
  public static final int cannot_open_document = 0x7f130070;
  
  /**
   * Java field names are case-sensitive, so this name must be written with its upper-case letter
   * exactly as declared. The same holds for cannot_open_file_Path.
   */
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
   * The trailing underscore is part of the identifier, as it is for searching_, and must be kept
   * wherever the field is referenced.
   */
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
   * From here to material_timepicker_text_input_mode_description the values run without a gap,
   * from 0x7f13016a to 0x7f13018e. The m3 entries alone take 0x16a to 0x178, which is 15
   * consecutive ids.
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
   * more sits at 0x7f13019d, a step of 15 above the preceding 0x7f13018e, so alphabetical order
   * still matches numeric order here despite the gap.
   */
  public static final int more = 0x7f13019d;
  
  /**
   * The mtrl entries run contiguously from 0x7f1301b8 to 0x7f1301f5: 0x1f5 - 0x1b8 = 61, giving 62
   * fields with no holes between them.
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
  
  /**
   * no and no_further_occurrences_found differ by 2 (0x1f7 and 0x1f9), another small break in the
   * sequence.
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
  
  /**
   * The permissionx entries sit on consecutive ids, 0x7f13020e through 0x7f130214, directly
   * followed by picker_title_app_ver_dir at 0x7f130215.
   */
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
   * This is the widest step in the class: proof is 0x7f13024f and this is 0x7f130413, a difference
   * of 1043 - 591 = 452.
   */
  public static final int record_no_permisition = 0x7f130413;
  
  public static final int record_save_fail_msg = 0x7f130414;
  
  public static final int record_save_success_msg = 0x7f130415;
  
  public static final int record_time_is_short = 0x7f130416;
  
  public static final int retry = 0x7f130428;
  
  public static final int save = 0x7f130429;
  
  public static final int search = 0x7f13042d;
  
  public static final int search_backwards = 0x7f13042e;
  
  public static final int search_document = 0x7f130431;
  
  public static final int search_forwards = 0x7f130432;
  
  public static final int search_menu_title = 0x7f130433;
  
  public static final int searchbar_scrolling_view_behavior = 0x7f130435;
  
  /**
   * Name keeps its trailing underscore, matching document_has_changes_save_them_; both must be
   * referenced with it.
   */
  public static final int searching_ = 0x7f130437;
  
  public static final int searchview_clear_text_content_description = 0x7f130438;
  
  public static final int searchview_navigation_content_description = 0x7f130439;
  
  public static final int select = 0x7f13043e;
  
  public static final int select_portrait = 0x7f130440;
  
  public static final int select_text = 0x7f130442;
  
  public static final int side_sheet_accessibility_pane_title = 0x7f13044f;
  
  public static final int side_sheet_behavior = 0x7f130450;
  
  /**
   * Jumps from side_sheet_behavior at 0x7f130450 to 0x7f1304fd, a step of 0xad (173).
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
   * Highest value in the class, so every id here lies between 0x7f13001a and 0x7f130536 inclusive.
   */
  public static final int yes = 0x7f130536;
  
  /**
   * Private and empty, so no code outside the class can create an instance; the class exists only
   * for its static constants.
   */
  private string() {}
    }
    /*
     * Holds the single int constant for one XML resource.
     */
    public static final class xml {
  public static final int util_code_provider_paths = 0x7f160004;
  
  private xml() {}
    }
    public static final class layout {
        public static final int activity_lbim_approval = 0x7f0d006d;
        public static final int activity_lbim_flow_chart = 0x7f0d006e;
        public static final int fragment_statistics = 0x7f0d013b;
        public static final int rv_lbim_flow_chart_item = 0x7f0d021b;
    }
}
