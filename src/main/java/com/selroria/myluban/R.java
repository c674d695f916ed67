package com.selroria.myluban;

public final class R {

    public static final class string {
        public static final int lbcommon_biz_config_app_agent = 0x7f130538;
        public static final int mi_push_id = 0x7f13053a;
        public static final int mi_push_key = 0x7f13053b;
        public static final int mob_appkey = 0x7f13053c;
        public static final int mob_appsecret = 0x7f13053d;
        public static final int mz_push_id = 0x7f13053e;
        public static final int mz_push_key = 0x7f13053f;
        public static final int BuglyAppId = 0x7f130000;

        public static final int CHECK_UPDATE = 0x7f130001;

        public static final int CLEAR_CACHE = 0x7f130002;

        public static final int Continue = 0x7f130003;

        public static final int FEEDBACK = 0x7f130004;

        public static final int GPS_LOCATION = 0x7f130005;

        public static final int LOGOUT = 0x7f130006;

        public static final int MODIFY_PASSWORD = 0x7f130007;

        public static final int MiPushAppId = 0x7f130008;

        public static final int MiPushAppKey = 0x7f130009;

        public static final int MzPushAppId = 0x7f13000a;

        public static final int MzPushAppKey = 0x7f13000b;

        public static final int NOWIFY_FILE_DOWNLOAD_TIP_FILE_SIZE = 0x7f13000c;

        public static final int NO_DISTURB = 0x7f13000d;

        public static final int OPPOPushAppKey = 0x7f13000e;

        public static final int OPPOPushAppSecret = 0x7f13000f;

        public static final int PRIVACY_POLICY = 0x7f130010;

        public static final int QQShareAppId = 0x7f130011;

        public static final int QQShareAppKey = 0x7f130012;

        public static final int ShareSDKAppSecret = 0x7f130013;

        public static final int ShareSDKAppkey = 0x7f130014;

        public static final int USER_AGREEMENT = 0x7f130015;

        public static final int WATERMARK = 0x7f130016;

        public static final int WIFI_AUTO_DOWNLOAD = 0x7f130017;

        public static final int WXShareAppId = 0x7f130018;

        public static final int WXShareAppSecret = 0x7f130019;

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

        public static final int account_hint = 0x7f130036;

        public static final int action_settings = 0x7f130037;

        public static final int add_doc_lable_hint = 0x7f130038;

        public static final int add_securityinspect_no_network_text = 0x7f130039;

        public static final int adjustable_description = 0x7f13003a;

        public static final int all_attrs = 0x7f13003b;

        public static final int all_project = 0x7f13003c;

        public static final int all_time_range = 0x7f13003d;

        public static final int androidx_startup = 0x7f13003e;

        public static final int angular_unit = 0x7f13003f;

        public static final int app_name = 0x7f130040;

        public static final int app_picker_name = 0x7f130041;

        public static final int appbar_scrolling_view_behavior = 0x7f130042;

        public static final int associa_model = 0x7f130043;

        public static final int bianzhi_time = 0x7f130044;

        public static final int bookmark_picker_name = 0x7f130045;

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

        public static final int bubble_comp_consumption = 0x7f130050;

        public static final int bubble_comp_doc = 0x7f130051;

        public static final int bubble_comp_h5 = 0x7f130052;

        public static final int bubble_comp_info = 0x7f130053;

        public static final int bubble_comp_materials = 0x7f130054;

        public static final int bubble_comp_problem = 0x7f130055;

        public static final int bubble_comp_state = 0x7f130056;

        public static final int button_add_calendar = 0x7f130057;

        public static final int button_add_contact = 0x7f130058;

        public static final int button_book_search = 0x7f130059;

        public static final int button_cancel = 0x7f13005a;

        public static final int button_custom_product_search = 0x7f13005b;

        public static final int button_dial = 0x7f13005c;

        public static final int button_email = 0x7f13005d;

        public static final int button_get_directions = 0x7f13005e;

        public static final int button_mms = 0x7f13005f;

        public static final int button_ok = 0x7f130060;

        public static final int button_open_browser = 0x7f130061;

        public static final int button_product_search = 0x7f130062;

        public static final int button_search_book_contents = 0x7f130063;

        public static final int button_share_app = 0x7f130064;

        public static final int button_share_bookmark = 0x7f130065;

        public static final int button_share_by_email = 0x7f130066;

        public static final int button_share_by_sms = 0x7f130067;

        public static final int button_share_clipboard = 0x7f130068;

        public static final int button_share_contact = 0x7f130069;

        public static final int button_show_map = 0x7f13006a;

        public static final int button_sms = 0x7f13006b;

        public static final int button_web_search = 0x7f13006c;

        public static final int button_wifi = 0x7f13006d;

        public static final int cancel = 0x7f13006e;

        public static final int cannot_open_buffer = 0x7f13006f;

        public static final int cannot_open_document = 0x7f130070;

        public static final int cannot_open_document_Reason = 0x7f130071;

        public static final int cannot_open_file_Path = 0x7f130072;

        public static final int catalyst_copy_button = 0x7f130073;

        public static final int catalyst_debugjs = 0x7f130074;

        public static final int catalyst_debugjs_nuclide = 0x7f130075;

        public static final int catalyst_debugjs_nuclide_failure = 0x7f130076;

        public static final int catalyst_debugjs_off = 0x7f130077;

        public static final int catalyst_dismiss_button = 0x7f130078;

        public static final int catalyst_element_inspector = 0x7f130079;

        public static final int catalyst_heap_capture = 0x7f13007a;

        public static final int catalyst_hot_module_replacement = 0x7f13007b;

        public static final int catalyst_hot_module_replacement_off = 0x7f13007c;

        public static final int catalyst_jsload_error = 0x7f13007d;

        public static final int catalyst_live_reload = 0x7f13007e;

        public static final int catalyst_live_reload_off = 0x7f13007f;

        public static final int catalyst_loading_from_url = 0x7f130080;

        public static final int catalyst_perf_monitor = 0x7f130081;

        public static final int catalyst_perf_monitor_off = 0x7f130082;

        public static final int catalyst_poke_sampling_profiler = 0x7f130083;

        public static final int catalyst_reload_button = 0x7f130084;

        public static final int catalyst_reloadjs = 0x7f130085;

        public static final int catalyst_remotedbg_error = 0x7f130086;

        public static final int catalyst_remotedbg_message = 0x7f130087;

        public static final int catalyst_report_button = 0x7f130088;

        public static final int catalyst_settings = 0x7f130089;

        public static final int catalyst_settings_title = 0x7f13008a;

        public static final int changing_enterprise = 0x7f13008b;

        public static final int character_counter_content_description = 0x7f13008c;

        public static final int character_counter_overflowed_content_description = 0x7f13008d;

        public static final int character_counter_pattern = 0x7f13008e;

        public static final int choose_value = 0x7f13008f;

        public static final int clear_text_end_icon_content_description = 0x7f130090;

        public static final int co_update = 0x7f130091;

        public static final int compsearch_hint_text = 0x7f130092;

        public static final int confirm = 0x7f130093;

        public static final int conn_to = 0x7f130094;

        public static final int contents_contact = 0x7f130095;

        public static final int contents_email = 0x7f130096;

        public static final int contents_location = 0x7f130097;

        public static final int contents_phone = 0x7f130098;

        public static final int contents_sms = 0x7f130099;

        public static final int contents_text = 0x7f13009a;

        public static final int cooperation = 0x7f13009b;

        public static final int cooperation_type = 0x7f13009c;

        public static final int copied_to_clipboard = 0x7f13009d;

        public static final int copy = 0x7f13009e;

        public static final int copy_text = 0x7f13009f;

        public static final int copy_text_to_the_clipboard = 0x7f1300a0;

        public static final int create_cooperation = 0x7f1300a1;

        public static final int current_proj_department = 0x7f1300a2;

        public static final int current_state = 0x7f1300a3;

        public static final int current_state_txt = 0x7f1300a4;

        public static final int defect_attr = 0x7f1300a5;

        public static final int defect_description = 0x7f1300a6;

        public static final int defect_information = 0x7f1300a7;

        public static final int defect_level = 0x7f1300a8;

        public static final int defect_photo = 0x7f1300a9;

        public static final int defect_quality = 0x7f1300aa;

        public static final int defect_theme = 0x7f1300ab;

        public static final int defect_visible_level = 0x7f1300ac;

        public static final int defects_list = 0x7f1300ad;

        public static final int delete = 0x7f1300ae;

        public static final int delete_void_msg = 0x7f1300af;

        public static final int dept_dialog_output_completion_rate = 0x7f1300b0;

        public static final int dept_dialog_progress_area = 0x7f1300b1;

        public static final int dept_dialog_progress_completion_rate = 0x7f1300b2;

        public static final int dept_dialog_progress_end_time = 0x7f1300b3;

        public static final int dept_dialog_progress_name = 0x7f1300b4;

        public static final int dept_dialog_progress_start_time = 0x7f1300b5;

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

        public static final int description = 0x7f1300c5;

        public static final int dismiss = 0x7f1300c6;

        public static final int doc = 0x7f1300c7;

        public static final int doc_detail = 0x7f1300c8;

        public static final int doc_name = 0x7f1300c9;

        public static final int doc_size = 0x7f1300ca;

        public static final int doc_tag = 0x7f1300cb;

        public static final int document_has_changes_save_them_ = 0x7f1300cc;

        public static final int download_complete = 0x7f1300cd;

        public static final int download_date = 0x7f1300ce;

        public static final int draw_annotation = 0x7f1300cf;

        public static final int dy_update = 0x7f1300d0;

        public static final int edit_annotations = 0x7f1300d1;

        public static final int email_address = 0x7f1300d2;

        public static final int email_name = 0x7f1300d3;

        public static final int enddate = 0x7f1300d4;

        public static final int enter_password = 0x7f1300d5;

        public static final int entering_reflow_mode = 0x7f1300d6;

        public static final int enterprise_sel_title = 0x7f1300d7;

        public static final int error_a11y_label = 0x7f1300d8;

        public static final int error_icon_content_description = 0x7f1300d9;

        public static final int exam_rank_tip = 0x7f1300da;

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

        public static final int feedback_content_hint = 0x7f130113;

        public static final int file_status = 0x7f130114;

        public static final int fill_out_text_field = 0x7f130115;

        public static final int finish = 0x7f130116;

        public static final int finish_date = 0x7f130117;

        public static final int format_currently_not_supported = 0x7f130118;

        public static final int forum_address = 0x7f130119;

        public static final int forum_name = 0x7f13011a;

        public static final int get_cooperation_identify = 0x7f13011b;

        public static final int get_cooperation_level = 0x7f13011c;

        public static final int get_cooperation_type = 0x7f13011d;

        public static final int get_visible_level = 0x7f13011e;

        public static final int gravity_center = 0x7f13011f;

        public static final int gravity_left = 0x7f130120;

        public static final int gravity_right = 0x7f130121;

        public static final int header = 0x7f130122;

        public static final int header_description = 0x7f130123;

        public static final int hello_world = 0x7f130124;

        public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125;

        public static final int highlight = 0x7f130126;

        public static final int history_clear_one_history_text = 0x7f130127;

        public static final int history_clear_text = 0x7f130128;

        public static final int history_email_title = 0x7f130129;

        public static final int history_empty = 0x7f13012a;

        public static final int history_empty_detail = 0x7f13012b;

        public static final int history_send = 0x7f13012c;

        public static final int history_title = 0x7f13012d;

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

        public static final int image_all_photo = 0x7f13014a;

        public static final int image_button_description = 0x7f13014b;

        public static final int image_cancel = 0x7f13014c;

        public static final int image_clip = 0x7f13014d;

        public static final int image_description = 0x7f13014e;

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

        public static final int invaild_target_corpid = 0x7f13015b;

        public static final int invalid_qr_code = 0x7f13015c;

        public static final int item_view_role_description = 0x7f13015d;

        public static final int leaving_reflow_mode = 0x7f13015e;

        public static final int life_cycle = 0x7f13015f;

        public static final int link_description = 0x7f130160;

        public static final int load_end = 0x7f130161;

        public static final int load_failed = 0x7f130162;

        public static final int loading = 0x7f130163;

        public static final int loading_monitor = 0x7f130164;

        public static final int login_empty_hint = 0x7f130165;

        public static final int login_fail_title = 0x7f130166;

        public static final int login_text = 0x7f130167;

        public static final int logining = 0x7f130168;

        public static final int logo = 0x7f130169;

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

        public static final int menu_encode_mecard = 0x7f13018f;

        public static final int menu_encode_vcard = 0x7f130190;

        public static final int menu_help = 0x7f130191;

        public static final int menu_history = 0x7f130192;

        public static final int menu_settings = 0x7f130193;

        public static final int menu_share = 0x7f130194;

        public static final int mobcommon_authorize_dialog_accept = 0x7f130195;

        public static final int mobcommon_authorize_dialog_content = 0x7f130196;

        public static final int mobcommon_authorize_dialog_reject = 0x7f130197;

        public static final int mobcommon_authorize_dialog_title = 0x7f130198;

        public static final int mobdemo_authorize_dialog_content = 0x7f130199;

        public static final int mobdemo_authorize_dialog_title = 0x7f13019a;

        public static final int modify_time = 0x7f13019b;

        public static final int modify_user = 0x7f13019c;

        public static final int more = 0x7f13019d;

        public static final int msg_bulk_mode_scanned = 0x7f13019e;

        public static final int msg_camera_framework_bug = 0x7f13019f;

        public static final int msg_default_format = 0x7f1301a0;

        public static final int msg_default_meta = 0x7f1301a1;

        public static final int msg_default_mms_subject = 0x7f1301a2;

        public static final int msg_default_status = 0x7f1301a3;

        public static final int msg_default_time = 0x7f1301a4;

        public static final int msg_default_type = 0x7f1301a5;

        public static final int msg_encode_contents_failed = 0x7f1301a6;

        public static final int msg_error = 0x7f1301a7;

        public static final int msg_google_books = 0x7f1301a8;

        public static final int msg_google_product = 0x7f1301a9;

        public static final int msg_intent_failed = 0x7f1301aa;

        public static final int msg_invalid_value = 0x7f1301ab;

        public static final int msg_redirect = 0x7f1301ac;

        public static final int msg_sbc_book_not_searchable = 0x7f1301ad;

        public static final int msg_sbc_failed = 0x7f1301ae;

        public static final int msg_sbc_no_page_returned = 0x7f1301af;

        public static final int msg_sbc_page = 0x7f1301b0;

        public static final int msg_sbc_results = 0x7f1301b1;

        public static final int msg_sbc_searching_book = 0x7f1301b2;

        public static final int msg_sbc_snippet_unavailable = 0x7f1301b3;

        public static final int msg_share_explanation = 0x7f1301b4;

        public static final int msg_share_text = 0x7f1301b5;

        public static final int msg_sure = 0x7f1301b6;

        public static final int msg_unmount_usb = 0x7f1301b7;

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

        public static final int no = 0x7f1301f7;

        public static final int no_current_state = 0x7f1301f8;

        public static final int no_further_occurrences_found = 0x7f1301f9;

        public static final int no_media_hint = 0x7f1301fa;

        public static final int no_media_warning = 0x7f1301fb;

        public static final int no_network_connection = 0x7f1301fc;

        public static final int no_network_text = 0x7f1301fd;

        public static final int no_record = 0x7f1301fe;

        public static final int no_text_selected = 0x7f1301ff;

        public static final int nonsupport_onlinepreview = 0x7f130200;

        public static final int nosure = 0x7f130201;

        public static final int not_supported = 0x7f130202;

        public static final int nothing_to_save = 0x7f130203;

        public static final int okay = 0x7f130204;

        public static final int option_state = 0x7f130205;

        public static final int outline_title = 0x7f130206;

        public static final int parent_directory = 0x7f130207;

        public static final int password = 0x7f130208;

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

        public static final int pingfang = 0x7f13021e;

        public static final int preferences_actions_title = 0x7f13021f;

        public static final int preferences_auto_focus_title = 0x7f130220;

        public static final int preferences_auto_open_web_title = 0x7f130221;

        public static final int preferences_bulk_mode_summary = 0x7f130222;

        public static final int preferences_bulk_mode_title = 0x7f130223;

        public static final int preferences_copy_to_clipboard_title = 0x7f130224;

        public static final int preferences_custom_product_search_summary = 0x7f130225;

        public static final int preferences_custom_product_search_title = 0x7f130226;

        public static final int preferences_decode_1D_industrial_title = 0x7f130227;

        public static final int preferences_decode_1D_product_title = 0x7f130228;

        public static final int preferences_decode_Aztec_title = 0x7f130229;

        public static final int preferences_decode_Data_Matrix_title = 0x7f13022a;

        public static final int preferences_decode_PDF417_title = 0x7f13022b;

        public static final int preferences_decode_QR_title = 0x7f13022c;

        public static final int preferences_device_bug_workarounds_title = 0x7f13022d;

        public static final int preferences_disable_barcode_scene_mode_title = 0x7f13022e;

        public static final int preferences_disable_continuous_focus_summary = 0x7f13022f;

        public static final int preferences_disable_continuous_focus_title = 0x7f130230;

        public static final int preferences_disable_exposure_title = 0x7f130231;

        public static final int preferences_disable_metering_title = 0x7f130232;

        public static final int preferences_front_light_auto = 0x7f130233;

        public static final int preferences_front_light_off = 0x7f130234;

        public static final int preferences_front_light_on = 0x7f130235;

        public static final int preferences_front_light_summary = 0x7f130236;

        public static final int preferences_front_light_title = 0x7f130237;

        public static final int preferences_general_title = 0x7f130238;

        public static final int preferences_history_summary = 0x7f130239;

        public static final int preferences_history_title = 0x7f13023a;

        public static final int preferences_invert_scan_summary = 0x7f13023b;

        public static final int preferences_invert_scan_title = 0x7f13023c;

        public static final int preferences_name = 0x7f13023d;

        public static final int preferences_orientation_title = 0x7f13023e;

        public static final int preferences_play_beep_title = 0x7f13023f;

        public static final int preferences_remember_duplicates_summary = 0x7f130240;

        public static final int preferences_remember_duplicates_title = 0x7f130241;

        public static final int preferences_result_title = 0x7f130242;

        public static final int preferences_scanning_title = 0x7f130243;

        public static final int preferences_search_country = 0x7f130244;

        public static final int preferences_supplemental_summary = 0x7f130245;

        public static final int preferences_supplemental_title = 0x7f130246;

        public static final int preferences_vibrate_title = 0x7f130247;

        public static final int print = 0x7f130248;

        public static final int print_failed = 0x7f130249;

        public static final int priority = 0x7f13024a;

        public static final int problem = 0x7f13024b;

        public static final int proj_doc_hint_text = 0x7f13024c;

        public static final int proj_name = 0x7f13024d;

        public static final int prompt_title = 0x7f13024e;

        public static final int proof = 0x7f13024f;

        public static final int property = 0x7f130250;

        public static final int providerAuthorities = 0x7f130251;

        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f130252;

        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f130253;

        public static final int pull_to_refresh_from_bottom_release_label = 0x7f130254;

        public static final int pull_to_refresh_pull_label = 0x7f130255;

        public static final int pull_to_refresh_refreshing_label = 0x7f130256;

        public static final int pull_to_refresh_release_label = 0x7f130257;

        public static final int push_heartbeat_timer = 0x7f130258;

        public static final int qualitylist_no_network_text_add_qualityinspect = 0x7f130259;

        public static final int rc_ac_file_download_btn = 0x7f13025a;

        public static final int rc_ac_file_download_open_file_btn = 0x7f13025b;

        public static final int rc_ac_file_download_preview = 0x7f13025c;

        public static final int rc_ac_file_download_progress_pause = 0x7f13025d;

        public static final int rc_ac_file_download_progress_tv = 0x7f13025e;

        public static final int rc_ac_file_download_request_permission = 0x7f13025f;

        public static final int rc_ac_file_download_request_permission_cancel = 0x7f130260;

        public static final int rc_ac_file_download_request_permission_sure = 0x7f130261;

        public static final int rc_ac_file_manager_SD_card = 0x7f130262;

        public static final int rc_ac_file_manager_SD_card_one = 0x7f130263;

        public static final int rc_ac_file_manager_SD_card_two = 0x7f130264;

        public static final int rc_ac_file_manager_category_audio = 0x7f130265;

        public static final int rc_ac_file_manager_category_file = 0x7f130266;

        public static final int rc_ac_file_manager_category_picture = 0x7f130267;

        public static final int rc_ac_file_manager_category_title = 0x7f130268;

        public static final int rc_ac_file_manager_category_video = 0x7f130269;

        public static final int rc_ac_file_manager_dir_title = 0x7f13026a;

        public static final int rc_ac_file_manager_mobile_memory = 0x7f13026b;

        public static final int rc_ac_file_preview_begin_download = 0x7f13026c;

        public static final int rc_ac_file_preview_can_not_open_file = 0x7f13026d;

        public static final int rc_ac_file_preview_deleted = 0x7f13026e;

        public static final int rc_ac_file_preview_download_cancel = 0x7f13026f;

        public static final int rc_ac_file_preview_download_error = 0x7f130270;

        public static final int rc_ac_file_preview_download_resume = 0x7f130271;

        public static final int rc_ac_file_preview_downloaded = 0x7f130272;

        public static final int rc_ac_file_send_preview = 0x7f130273;

        public static final int rc_ac_file_url_error = 0x7f130274;

        public static final int rc_action_bar_back = 0x7f130275;

        public static final int rc_action_bar_ok = 0x7f130276;

        public static final int rc_ad_file_size = 0x7f130277;

        public static final int rc_ad_folder_files_number = 0x7f130278;

        public static final int rc_ad_folder_no_files = 0x7f130279;

        public static final int rc_ad_send_file_no_select_file = 0x7f13027a;

        public static final int rc_ad_send_file_select_file = 0x7f13027b;

        public static final int rc_admin_recalled_a_message = 0x7f13027c;

        public static final int rc_admin_recalled_message = 0x7f13027d;

        public static final int rc_afternoon_format = 0x7f13027e;

        public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f13027f;

        public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f130280;

        public static final int rc_android_permission_CAMERA = 0x7f130281;

        public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f130282;

        public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f130283;

        public static final int rc_android_permission_READ_PHONE_STATE = 0x7f130284;

        public static final int rc_android_permission_RECORD_AUDIO = 0x7f130285;

        public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f130286;

        public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 0x7f130287;

        public static final int rc_audio_input = 0x7f130288;

        public static final int rc_audio_input_hover = 0x7f130289;

        public static final int rc_authorities_fileprovider = 0x7f13028a;

        public static final int rc_blacklist_prompt = 0x7f13028b;

        public static final int rc_called_accept = 0x7f13028c;

        public static final int rc_called_is_calling = 0x7f13028d;

        public static final int rc_called_not_accept = 0x7f13028e;

        public static final int rc_called_on_hook = 0x7f13028f;

        public static final int rc_cancel = 0x7f130290;

        public static final int rc_choose_members = 0x7f130291;

        public static final int rc_confirm = 0x7f130292;

        public static final int rc_conversation_List_operation_failure = 0x7f130293;

        public static final int rc_conversation_list_app_public_service = 0x7f130294;

        public static final int rc_conversation_list_default_discussion_name = 0x7f130295;

        public static final int rc_conversation_list_dialog_cancel_top = 0x7f130296;

        public static final int rc_conversation_list_dialog_close_no_disturb = 0x7f130297;

        public static final int rc_conversation_list_dialog_open_no_disturb = 0x7f130298;

        public static final int rc_conversation_list_dialog_remove = 0x7f130299;

        public static final int rc_conversation_list_dialog_set_top = 0x7f13029a;

        public static final int rc_conversation_list_empty_prompt = 0x7f13029b;

        public static final int rc_conversation_list_my_chatroom = 0x7f13029c;

        public static final int rc_conversation_list_my_customer_service = 0x7f13029d;

        public static final int rc_conversation_list_my_discussion = 0x7f13029e;

        public static final int rc_conversation_list_my_group = 0x7f13029f;

        public static final int rc_conversation_list_my_private_conversation = 0x7f1302a0;

        public static final int rc_conversation_list_not_connected = 0x7f1302a1;

        public static final int rc_conversation_list_popup_cancel_top = 0x7f1302a2;

        public static final int rc_conversation_list_popup_set_top = 0x7f1302a3;

        public static final int rc_conversation_list_public_service = 0x7f1302a4;

        public static final int rc_conversation_list_system_conversation = 0x7f1302a5;

        public static final int rc_cs_average = 0x7f1302a6;

        public static final int rc_cs_cancel = 0x7f1302a7;

        public static final int rc_cs_evaluate = 0x7f1302a8;

        public static final int rc_cs_evaluate_human = 0x7f1302a9;

        public static final int rc_cs_evaluate_robot = 0x7f1302aa;

        public static final int rc_cs_evaluate_title = 0x7f1302ab;

        public static final int rc_cs_leave_message = 0x7f1302ac;

        public static final int rc_cs_message_submited = 0x7f1302ad;

        public static final int rc_cs_please_comment = 0x7f1302ae;

        public static final int rc_cs_please_leave_message = 0x7f1302af;

        public static final int rc_cs_resolved_or_not = 0x7f1302b0;

        public static final int rc_cs_satisfactory = 0x7f1302b1;

        public static final int rc_cs_select_group = 0x7f1302b2;

        public static final int rc_cs_submit = 0x7f1302b3;

        public static final int rc_cs_submit_evaluate_content = 0x7f1302b4;

        public static final int rc_cs_submit_message = 0x7f1302b5;

        public static final int rc_cs_unsatisfactory = 0x7f1302b6;

        public static final int rc_cs_very_satisfactory = 0x7f1302b7;

        public static final int rc_cs_very_unsatisfactory = 0x7f1302b8;

        public static final int rc_day_format = 0x7f1302b9;

        public static final int rc_daybreak_format = 0x7f1302ba;

        public static final int rc_dialog_button_clear = 0x7f1302bb;

        public static final int rc_dialog_cancel = 0x7f1302bc;

        public static final int rc_dialog_item_message_copy = 0x7f1302bd;

        public static final int rc_dialog_item_message_delete = 0x7f1302be;

        public static final int rc_dialog_item_message_more = 0x7f1302bf;

        public static final int rc_dialog_item_message_recall = 0x7f1302c0;

        public static final int rc_dialog_ok = 0x7f1302c1;

        public static final int rc_discussion_nt_msg_for_add = 0x7f1302c2;

        public static final int rc_discussion_nt_msg_for_added = 0x7f1302c3;

        public static final int rc_discussion_nt_msg_for_exit = 0x7f1302c4;

        public static final int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f1302c5;

        public static final int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f1302c6;

        public static final int rc_discussion_nt_msg_for_removed = 0x7f1302c7;

        public static final int rc_discussion_nt_msg_for_rename = 0x7f1302c8;

        public static final int rc_discussion_nt_msg_for_who_removed = 0x7f1302c9;

        public static final int rc_discussion_nt_msg_for_you = 0x7f1302ca;

        public static final int rc_discussion_nt_msg_for_you_add = 0x7f1302cb;

        public static final int rc_discussion_nt_msg_for_you_added = 0x7f1302cc;

        public static final int rc_discussion_nt_msg_for_you_exit = 0x7f1302cd;

        public static final int rc_discussion_nt_msg_for_you_is_open_invite_close = 0x7f1302ce;

        public static final int rc_discussion_nt_msg_for_you_is_open_invite_open = 0x7f1302cf;

        public static final int rc_discussion_nt_msg_for_you_rename = 0x7f1302d0;

        public static final int rc_emoji_alarm_clock = 0x7f1302d1;

        public static final int rc_emoji_alien = 0x7f1302d2;

        public static final int rc_emoji_anger = 0x7f1302d3;

        public static final int rc_emoji_angry_face = 0x7f1302d4;

        public static final int rc_emoji_baby_angel = 0x7f1302d5;

        public static final int rc_emoji_barbecue = 0x7f1302d6;

        public static final int rc_emoji_basketball = 0x7f1302d7;

        public static final int rc_emoji_big_grin = 0x7f1302d8;

        public static final int rc_emoji_birthday_cake = 0x7f1302d9;

        public static final int rc_emoji_blowing_kiss = 0x7f1302da;

        public static final int rc_emoji_bomb = 0x7f1302db;

        public static final int rc_emoji_books = 0x7f1302dc;

        public static final int rc_emoji_broken_heart = 0x7f1302dd;

        public static final int rc_emoji_capsule = 0x7f1302de;

        public static final int rc_emoji_cheers = 0x7f1302df;

        public static final int rc_emoji_chocolate_bar = 0x7f1302e0;

        public static final int rc_emoji_christmas_tree = 0x7f1302e1;

        public static final int rc_emoji_clapping_hands = 0x7f1302e2;

        public static final int rc_emoji_clock = 0x7f1302e3;

        public static final int rc_emoji_cloud = 0x7f1302e4;

        public static final int rc_emoji_cloudy = 0x7f1302e5;

        public static final int rc_emoji_coffee = 0x7f1302e6;

        public static final int rc_emoji_cold_sweat = 0x7f1302e7;

        public static final int rc_emoji_confounded_face = 0x7f1302e8;

        public static final int rc_emoji_confused = 0x7f1302e9;

        public static final int rc_emoji_cooked_rice = 0x7f1302ea;

        public static final int rc_emoji_couple = 0x7f1302eb;

        public static final int rc_emoji_crazy_face = 0x7f1302ec;

        public static final int rc_emoji_crescent_moon = 0x7f1302ed;

        public static final int rc_emoji_crown = 0x7f1302ee;

        public static final int rc_emoji_crying = 0x7f1302ef;

        public static final int rc_emoji_cute = 0x7f1302f0;

        public static final int rc_emoji_devil = 0x7f1302f1;

        public static final int rc_emoji_disappointed_face = 0x7f1302f2;

        public static final int rc_emoji_dissatisfied = 0x7f1302f3;

        public static final int rc_emoji_dizzy_face = 0x7f1302f4;

        public static final int rc_emoji_dog = 0x7f1302f5;

        public static final int rc_emoji_expressionless_face = 0x7f1302f6;

        public static final int rc_emoji_family = 0x7f1302f7;

        public static final int rc_emoji_fearful_face = 0x7f1302f8;

        public static final int rc_emoji_fire = 0x7f1302f9;

        public static final int rc_emoji_flexed_biceps = 0x7f1302fa;

        public static final int rc_emoji_flushed_face = 0x7f1302fb;

        public static final int rc_emoji_folded_hands = 0x7f1302fc;

        public static final int rc_emoji_game_die = 0x7f1302fd;

        public static final int rc_emoji_ghost = 0x7f1302fe;

        public static final int rc_emoji_globe = 0x7f1302ff;

        public static final int rc_emoji_graduation_cap = 0x7f130300;

        public static final int rc_emoji_grimacing_face = 0x7f130301;

        public static final int rc_emoji_grinning_face = 0x7f130302;

        public static final int rc_emoji_grinning_with_smiling = 0x7f130303;

        public static final int rc_emoji_halo = 0x7f130304;

        public static final int rc_emoji_happy_sweat = 0x7f130305;

        public static final int rc_emoji_hear_no_monkey = 0x7f130306;

        public static final int rc_emoji_heart_eyes = 0x7f130307;

        public static final int rc_emoji_helpless_face = 0x7f130308;

        public static final int rc_emoji_horse = 0x7f130309;

        public static final int rc_emoji_hourglass = 0x7f13030a;

        public static final int rc_emoji_house_with_garden = 0x7f13030b;

        public static final int rc_emoji_hungry = 0x7f13030c;

        public static final int rc_emoji_ice_cream = 0x7f13030d;

        public static final int rc_emoji_kiss = 0x7f13030e;

        public static final int rc_emoji_kiss_face = 0x7f13030f;

        public static final int rc_emoji_laughing_tears = 0x7f130310;

        public static final int rc_emoji_light_bulb = 0x7f130311;

        public static final int rc_emoji_lightning_bolt = 0x7f130312;

        public static final int rc_emoji_lipstick = 0x7f130313;

        public static final int rc_emoji_loudspeaker = 0x7f130314;

        public static final int rc_emoji_love_heart = 0x7f130315;

        public static final int rc_emoji_mad_face = 0x7f130316;

        public static final int rc_emoji_mahjone_red_dragon = 0x7f130317;

        public static final int rc_emoji_mask_face = 0x7f130318;

        public static final int rc_emoji_microphone = 0x7f130319;

        public static final int rc_emoji_money_bag = 0x7f13031a;

        public static final int rc_emoji_mouthless = 0x7f13031b;

        public static final int rc_emoji_musical_note = 0x7f13031c;

        public static final int rc_emoji_no_speaking = 0x7f13031d;

        public static final int rc_emoji_ok_hand = 0x7f13031e;

        public static final int rc_emoji_oncoming_fist = 0x7f13031f;

        public static final int rc_emoji_party_popper = 0x7f130320;

        public static final int rc_emoji_pencil = 0x7f130321;

        public static final int rc_emoji_pensive = 0x7f130322;

        public static final int rc_emoji_pig = 0x7f130323;

        public static final int rc_emoji_pile_of_poo = 0x7f130324;

        public static final int rc_emoji_pine_tree = 0x7f130325;

        public static final int rc_emoji_pistol = 0x7f130326;

        public static final int rc_emoji_pleased = 0x7f130327;

        public static final int rc_emoji_pointing_up = 0x7f130328;

        public static final int rc_emoji_prohibited = 0x7f130329;

        public static final int rc_emoji_purple_devil = 0x7f13032a;

        public static final int rc_emoji_raised_fist = 0x7f13032b;

        public static final int rc_emoji_raised_hand = 0x7f13032c;

        public static final int rc_emoji_ring = 0x7f13032d;

        public static final int rc_emoji_rocket = 0x7f13032e;

        public static final int rc_emoji_rose = 0x7f13032f;

        public static final int rc_emoji_scream = 0x7f130330;

        public static final int rc_emoji_see_no_monkey = 0x7f130331;

        public static final int rc_emoji_shake_hand = 0x7f130332;

        public static final int rc_emoji_shocked_face = 0x7f130333;

        public static final int rc_emoji_shower = 0x7f130334;

        public static final int rc_emoji_sleeping = 0x7f130335;

        public static final int rc_emoji_sleepy_face = 0x7f130336;

        public static final int rc_emoji_smiley = 0x7f130337;

        public static final int rc_emoji_smiley_face = 0x7f130338;

        public static final int rc_emoji_smirking_face = 0x7f130339;

        public static final int rc_emoji_snowboarder = 0x7f13033a;

        public static final int rc_emoji_snowflake = 0x7f13033b;

        public static final int rc_emoji_snowman = 0x7f13033c;

        public static final int rc_emoji_sobbing = 0x7f13033d;

        public static final int rc_emoji_soccer_ball = 0x7f13033e;

        public static final int rc_emoji_star = 0x7f13033f;

        public static final int rc_emoji_sunflower = 0x7f130340;

        public static final int rc_emoji_sunglasses = 0x7f130341;

        public static final int rc_emoji_sunny = 0x7f130342;

        public static final int rc_emoji_surprised_face = 0x7f130343;

        public static final int rc_emoji_sweat = 0x7f130344;

        public static final int rc_emoji_telephone_receiver = 0x7f130345;

        public static final int rc_emoji_thumbs_down = 0x7f130346;

        public static final int rc_emoji_thumbs_up = 0x7f130347;

        public static final int rc_emoji_tired_face = 0x7f130348;

        public static final int rc_emoji_tongue_out = 0x7f130349;

        public static final int rc_emoji_umbrella = 0x7f13034a;

        public static final int rc_emoji_victory_hand = 0x7f13034b;

        public static final int rc_emoji_watermelon = 0x7f13034c;

        public static final int rc_emoji_weary_face = 0x7f13034d;

        public static final int rc_emoji_wine_glass = 0x7f13034e;

        public static final int rc_emoji_winking_face = 0x7f13034f;

        public static final int rc_emoji_worried_face = 0x7f130350;

        public static final int rc_emoji_wrapped_gift = 0x7f130351;

        public static final int rc_emoji_zzz = 0x7f130352;

        public static final int rc_exceeded_max_limit = 0x7f130353;

        public static final int rc_exit_calling = 0x7f130354;

        public static final int rc_ext_cancel = 0x7f130355;

        public static final int rc_ext_exit_location_sharing = 0x7f130356;

        public static final int rc_ext_exit_location_sharing_confirm = 0x7f130357;

        public static final int rc_ext_location_permission_failed = 0x7f130358;

        public static final int rc_ext_search = 0x7f130359;

        public static final int rc_ext_search_no_result = 0x7f13035a;

        public static final int rc_ext_send = 0x7f13035b;

        public static final int rc_ext_warning = 0x7f13035c;

        public static final int rc_extension_common_phrases = 0x7f13035d;

        public static final int rc_file_not_exist = 0x7f13035e;

        public static final int rc_forbidden_in_chatroom = 0x7f13035f;

        public static final int rc_fr_file_category_title_audio = 0x7f130360;

        public static final int rc_fr_file_category_title_other = 0x7f130361;

        public static final int rc_fr_file_category_title_ram = 0x7f130362;

        public static final int rc_fr_file_category_title_sd = 0x7f130363;

        public static final int rc_fr_file_category_title_text = 0x7f130364;

        public static final int rc_fr_file_category_title_video = 0x7f130365;

        public static final int rc_fr_file_list_most_selected_files = 0x7f130366;

        public static final int rc_fr_file_size_limit = 0x7f130367;

        public static final int rc_fr_loading_file_message = 0x7f130368;

        public static final int rc_fr_no_file_message = 0x7f130369;

        public static final int rc_fr_storage_folder_list_no_files = 0x7f13036a;

        public static final int rc_fr_storage_folder_list_search = 0x7f13036b;

        public static final int rc_friday_format = 0x7f13036c;

        public static final int rc_heartbeat_timer = 0x7f13036d;

        public static final int rc_image_default_saved_path = 0x7f13036e;

        public static final int rc_info_forbidden_to_talk = 0x7f13036f;

        public static final int rc_info_not_in_chatroom = 0x7f130370;

        public static final int rc_info_not_in_discussion = 0x7f130371;

        public static final int rc_info_not_in_group = 0x7f130372;

        public static final int rc_init_failed = 0x7f130373;

        public static final int rc_input_send = 0x7f130374;

        public static final int rc_input_voice = 0x7f130375;

        public static final int rc_item_change_group_name = 0x7f130376;

        public static final int rc_item_create_group = 0x7f130377;

        public static final int rc_item_created_group = 0x7f130378;

        public static final int rc_item_dismiss_groups = 0x7f130379;

        public static final int rc_item_divided_string = 0x7f13037a;

        public static final int rc_item_etc = 0x7f13037b;

        public static final int rc_item_group_notification_summary = 0x7f13037c;

        public static final int rc_item_invitation = 0x7f13037d;

        public static final int rc_item_join_group = 0x7f13037e;

        public static final int rc_item_quit_groups = 0x7f13037f;

        public static final int rc_item_remove_group_after_str = 0x7f130380;

        public static final int rc_item_remove_group_before_str = 0x7f130381;

        public static final int rc_item_remove_group_member = 0x7f130382;

        public static final int rc_item_remove_self = 0x7f130383;

        public static final int rc_item_to_join_group = 0x7f130384;

        public static final int rc_item_you = 0x7f130385;

        public static final int rc_item_you_change_group_name = 0x7f130386;

        public static final int rc_item_you_created_group = 0x7f130387;

        public static final int rc_item_you_invitation = 0x7f130388;

        public static final int rc_item_you_remove_group_member = 0x7f130389;

        public static final int rc_item_you_remove_self = 0x7f13038a;

        public static final int rc_join_chatroom_failure = 0x7f13038b;

        public static final int rc_kicked_from_chatroom = 0x7f13038c;

        public static final int rc_loadmore_loading = 0x7f13038d;

        public static final int rc_location_fail = 0x7f13038e;

        public static final int rc_location_fetching = 0x7f13038f;

        public static final int rc_location_sharing_ended = 0x7f130390;

        public static final int rc_location_sharing_exceed_max = 0x7f130391;

        public static final int rc_location_temp_failed = 0x7f130392;

        public static final int rc_media_message_default_save_path = 0x7f130393;

        public static final int rc_message_content_draft = 0x7f130394;

        public static final int rc_message_content_file = 0x7f130395;

        public static final int rc_message_content_image = 0x7f130396;

        public static final int rc_message_content_location = 0x7f130397;

        public static final int rc_message_content_mentioned = 0x7f130398;

        public static final int rc_message_content_rich_text = 0x7f130399;

        public static final int rc_message_content_sight = 0x7f13039a;

        public static final int rc_message_content_voice = 0x7f13039b;

        public static final int rc_message_unknown = 0x7f13039c;

        public static final int rc_message_unread_count = 0x7f13039d;

        public static final int rc_monday_format = 0x7f13039e;

        public static final int rc_month_format = 0x7f13039f;

        public static final int rc_morning_format = 0x7f1303a0;

        public static final int rc_name = 0x7f1303a1;

        public static final int rc_network_error = 0x7f1303a2;

        public static final int rc_network_exception = 0x7f1303a3;

        public static final int rc_network_is_busy = 0x7f1303a4;

        public static final int rc_new_message_divider_content = 0x7f1303a5;

        public static final int rc_new_messages = 0x7f1303a6;

        public static final int rc_night_format = 0x7f1303a7;

        public static final int rc_noon_format = 0x7f1303a8;

        public static final int rc_notice_connecting = 0x7f1303a9;

        public static final int rc_notice_create_discussion = 0x7f1303aa;

        public static final int rc_notice_create_discussion_fail = 0x7f1303ab;

        public static final int rc_notice_data_is_loading = 0x7f1303ac;

        public static final int rc_notice_disconnect = 0x7f1303ad;

        public static final int rc_notice_download_fail = 0x7f1303ae;

        public static final int rc_notice_enter_chatroom = 0x7f1303af;

        public static final int rc_notice_input_conversation_error = 0x7f1303b0;

        public static final int rc_notice_load_data_fail = 0x7f1303b1;

        public static final int rc_notice_network_unavailable = 0x7f1303b2;

        public static final int rc_notice_select_one_picture_at_last = 0x7f1303b3;

        public static final int rc_notice_tick = 0x7f1303b4;

        public static final int rc_notification_channel_name = 0x7f1303b5;

        public static final int rc_notification_error_ssl_cert_invalid = 0x7f1303b6;

        public static final int rc_notification_new_msg = 0x7f1303b7;

        public static final int rc_notification_new_plural_msg = 0x7f1303b8;

        public static final int rc_notification_ticker_text = 0x7f1303b9;

        public static final int rc_other_is_sharing_location = 0x7f1303ba;

        public static final int rc_others_are_sharing_location = 0x7f1303bb;

        public static final int rc_permission_camera = 0x7f1303bc;

        public static final int rc_permission_grant_needed = 0x7f1303bd;

        public static final int rc_permission_microphone = 0x7f1303be;

        public static final int rc_permission_microphone_and_camera = 0x7f1303bf;

        public static final int rc_picprev_origin = 0x7f1303c0;

        public static final int rc_picprev_origin_size = 0x7f1303c1;

        public static final int rc_picprev_select = 0x7f1303c2;

        public static final int rc_picsel_catalog_allpic = 0x7f1303c3;

        public static final int rc_picsel_catalog_number = 0x7f1303c4;

        public static final int rc_picsel_pictype = 0x7f1303c5;

        public static final int rc_picsel_selected_max_gif_size_span_with_param = 0x7f1303c6;

        public static final int rc_picsel_selected_max_pic_count = 0x7f1303c7;

        public static final int rc_picsel_selected_max_time_span = 0x7f1303c8;

        public static final int rc_picsel_selected_max_time_span_with_param = 0x7f1303c9;

        public static final int rc_picsel_take_picture = 0x7f1303ca;

        public static final int rc_picsel_toolbar = 0x7f1303cb;

        public static final int rc_picsel_toolbar_preview = 0x7f1303cc;

        public static final int rc_picsel_toolbar_preview_num = 0x7f1303cd;

        public static final int rc_picsel_toolbar_send = 0x7f1303ce;

        public static final int rc_picsel_toolbar_send_num = 0x7f1303cf;

        public static final int rc_picsel_video_corrupted = 0x7f1303d0;

        public static final int rc_plugin_image = 0x7f1303d1;

        public static final int rc_plugin_location = 0x7f1303d2;

        public static final int rc_plugin_location_message = 0x7f1303d3;

        public static final int rc_plugin_location_sharing = 0x7f1303d4;

        public static final int rc_plugins_camera = 0x7f1303d5;

        public static final int rc_plugins_files = 0x7f1303d6;

        public static final int rc_plugins_voip = 0x7f1303d7;

        public static final int rc_pub_service_info_account = 0x7f1303d8;

        public static final int rc_pub_service_info_description = 0x7f1303d9;

        public static final int rc_pub_service_info_enter = 0x7f1303da;

        public static final int rc_pub_service_info_follow = 0x7f1303db;

        public static final int rc_pub_service_info_unfollow = 0x7f1303dc;

        public static final int rc_quit_custom_service = 0x7f1303dd;

        public static final int rc_read_all = 0x7f1303de;

        public static final int rc_read_receipt_status = 0x7f1303df;

        public static final int rc_real_time_exit_notification = 0x7f1303e0;

        public static final int rc_real_time_join_notification = 0x7f1303e1;

        public static final int rc_real_time_location_sharing = 0x7f1303e2;

        public static final int rc_real_time_location_summary = 0x7f1303e3;

        public static final int rc_recall_failed = 0x7f1303e4;

        public static final int rc_recall_failed_for_network_unavailable = 0x7f1303e5;

        public static final int rc_recalled_a_message = 0x7f1303e6;

        public static final int rc_receive_new_message = 0x7f1303e7;

        public static final int rc_rejected_by_blacklist_prompt = 0x7f1303e8;

        public static final int rc_saturday_format = 0x7f1303e9;

        public static final int rc_save_picture = 0x7f1303ea;

        public static final int rc_save_picture_at = 0x7f1303eb;

        public static final int rc_search = 0x7f1303ec;

        public static final int rc_send_format = 0x7f1303ed;

        public static final int rc_setting_clear_msg_fail = 0x7f1303ee;

        public static final int rc_setting_clear_msg_name = 0x7f1303ef;

        public static final int rc_setting_clear_msg_prompt = 0x7f1303f0;

        public static final int rc_setting_clear_msg_success = 0x7f1303f1;

        public static final int rc_setting_conversation_notify = 0x7f1303f2;

        public static final int rc_setting_conversation_notify_fail = 0x7f1303f3;

        public static final int rc_setting_get_conversation_notify_fail = 0x7f1303f4;

        public static final int rc_setting_name = 0x7f1303f5;

        public static final int rc_setting_set_top = 0x7f1303f6;

        public static final int rc_setting_set_top_fail = 0x7f1303f7;

        public static final int rc_src_file_not_found = 0x7f1303f8;

        public static final int rc_sunsay_format = 0x7f1303f9;

        public static final int rc_thuresday_format = 0x7f1303fa;

        public static final int rc_time_count_down = 0x7f1303fb;

        public static final int rc_toast_message_destruct = 0x7f1303fc;

        public static final int rc_tuesday_format = 0x7f1303fd;

        public static final int rc_user_recalled_message = 0x7f1303fe;

        public static final int rc_voice_cancel = 0x7f1303ff;

        public static final int rc_voice_failure = 0x7f130400;

        public static final int rc_voice_rec = 0x7f130401;

        public static final int rc_voice_short = 0x7f130402;

        public static final int rc_voice_too_long = 0x7f130403;

        public static final int rc_voip_call_video_start_fail = 0x7f130404;

        public static final int rc_voip_cpu_error = 0x7f130405;

        public static final int rc_voip_occupying = 0x7f130406;

        public static final int rc_waiting = 0x7f130407;

        public static final int rc_wednesday_format = 0x7f130408;

        public static final int rc_year_format = 0x7f130409;

        public static final int rc_yes = 0x7f13040a;

        public static final int rc_yesterday_format = 0x7f13040b;

        public static final int rc_you_are_sharing_location = 0x7f13040c;

        public static final int rc_you_recalled_a_message = 0x7f13040d;

        public static final int recently_open = 0x7f13040e;

        public static final int recomm_dept_close = 0x7f13040f;

        public static final int recomm_dept_now_location = 0x7f130410;

        public static final int recomm_dept_which_dept = 0x7f130411;

        public static final int record = 0x7f130412;

        public static final int record_no_permisition = 0x7f130413;

        public static final int record_save_fail_msg = 0x7f130414;

        public static final int record_save_success_msg = 0x7f130415;

        public static final int record_time_is_short = 0x7f130416;

        public static final int record_win_tip = 0x7f130417;

        public static final int recorder = 0x7f130418;

        public static final int reform_add_node_hint = 0x7f130419;

        public static final int rel_type = 0x7f13041a;

        public static final int related_person = 0x7f13041b;

        public static final int rerecord_void_msg = 0x7f13041c;

        public static final int result_address_book = 0x7f13041d;

        public static final int result_calendar = 0x7f13041e;

        public static final int result_email_address = 0x7f13041f;

        public static final int result_geo = 0x7f130420;

        public static final int result_isbn = 0x7f130421;

        public static final int result_product = 0x7f130422;

        public static final int result_sms = 0x7f130423;

        public static final int result_tel = 0x7f130424;

        public static final int result_text = 0x7f130425;

        public static final int result_uri = 0x7f130426;

        public static final int result_wifi = 0x7f130427;

        public static final int retry = 0x7f130428;

        public static final int save = 0x7f130429;

        public static final int sbc_name = 0x7f13042a;

        public static final int scan_qrcode_loading = 0x7f13042b;

        public static final int scan_qrcode_scaning = 0x7f13042c;

        public static final int search = 0x7f13042d;

        public static final int search_backwards = 0x7f13042e;

        public static final int search_description = 0x7f13042f;

        public static final int search_doc = 0x7f130430;

        public static final int search_document = 0x7f130431;

        public static final int search_forwards = 0x7f130432;

        public static final int search_menu_title = 0x7f130433;

        public static final int search_project = 0x7f130434;

        public static final int searchbar_scrolling_view_behavior = 0x7f130435;

        public static final int searching = 0x7f130436;

        public static final int searching_ = 0x7f130437;

        public static final int searchview_clear_text_content_description = 0x7f130438;

        public static final int searchview_navigation_content_description = 0x7f130439;

        public static final int securitylist_have_network_text_enter_securitylist = 0x7f13043a;

        public static final int securitylist_no_network_text_add_securityinspect = 0x7f13043b;

        public static final int securitylist_no_network_text_enter_offlinelist = 0x7f13043c;

        public static final int sel_graph_is_empty = 0x7f13043d;

        public static final int select = 0x7f13043e;

        public static final int select_file_over = 0x7f13043f;

        public static final int select_portrait = 0x7f130440;

        public static final int select_state_txt = 0x7f130441;

        public static final int select_text = 0x7f130442;

        public static final int selectable_enterprise = 0x7f130443;

        public static final int selfpush_startparam_action = 0x7f130444;

        public static final int selfpush_startparam_scheme = 0x7f130445;

        public static final int server_address = 0x7f130446;

        public static final int server_empty_tip = 0x7f130447;

        public static final int share_failed = 0x7f130448;

        public static final int share_ok = 0x7f130449;

        public static final int share_win_title = 0x7f13044a;

        public static final int sharesdk_agreement_dialog_consent = 0x7f13044b;

        public static final int sharesdk_agreement_dialog_content = 0x7f13044c;

        public static final int sharesdk_agreement_dialog_refuse = 0x7f13044d;

        public static final int shipped_ffmpeg_version = 0x7f13044e;

        public static final int side_sheet_accessibility_pane_title = 0x7f13044f;

        public static final int side_sheet_behavior = 0x7f130450;

        public static final int site_address = 0x7f130451;

        public static final int site_name = 0x7f130452;

        public static final int skiplogin_startparam_host = 0x7f130453;

        public static final int software_activity_title = 0x7f130454;

        public static final int software_protocol_title = 0x7f130455;

        public static final int ssdk_accountkit = 0x7f130456;

        public static final int ssdk_alipay = 0x7f130457;

        public static final int ssdk_alipay_client_inavailable = 0x7f130458;

        public static final int ssdk_alipaymoments = 0x7f130459;

        public static final int ssdk_bluetooth = 0x7f13045a;

        public static final int ssdk_cmcc = 0x7f13045b;

        public static final int ssdk_cmcc_auth = 0x7f13045c;

        public static final int ssdk_cmcc_exchange_account = 0x7f13045d;

        public static final int ssdk_cmcc_get_vercode = 0x7f13045e;

        public static final int ssdk_cmcc_loading_text = 0x7f13045f;

        public static final int ssdk_cmcc_login_again = 0x7f130460;

        public static final int ssdk_cmcc_login_argree = 0x7f130461;

        public static final int ssdk_cmcc_login_grant = 0x7f130462;

        public static final int ssdk_cmcc_login_one_key = 0x7f130463;

        public static final int ssdk_cmcc_owner_number = 0x7f130464;

        public static final int ssdk_cmcc_phone_number = 0x7f130465;

        public static final int ssdk_cmcc_quick_login = 0x7f130466;

        public static final int ssdk_cmcc_send_again = 0x7f130467;

        public static final int ssdk_cmcc_send_sms_bar = 0x7f130468;

        public static final int ssdk_cmcc_terms_of_service = 0x7f130469;

        public static final int ssdk_cmcc_title_logon = 0x7f13046a;

        public static final int ssdk_cmcc_ver_code = 0x7f13046b;

        public static final int ssdk_dingding = 0x7f13046c;

        public static final int ssdk_dont_keep_activitys_client = 0x7f13046d;

        public static final int ssdk_douban = 0x7f13046e;

        public static final int ssdk_douyin = 0x7f13046f;

        public static final int ssdk_dropbox = 0x7f130470;

        public static final int ssdk_email = 0x7f130471;

        public static final int ssdk_evernote = 0x7f130472;

        public static final int ssdk_facebook = 0x7f130473;

        public static final int ssdk_facebookmessenger = 0x7f130474;

        public static final int ssdk_facebookmessenger_client_inavailable = 0x7f130475;

        public static final int ssdk_flickr = 0x7f130476;

        public static final int ssdk_foursquare = 0x7f130477;

        public static final int ssdk_gender_female = 0x7f130478;

        public static final int ssdk_gender_male = 0x7f130479;

        public static final int ssdk_google_plus_client_inavailable = 0x7f13047a;

        public static final int ssdk_googleplus = 0x7f13047b;

        public static final int ssdk_hwaccount = 0x7f13047c;

        public static final int ssdk_instagram = 0x7f13047d;

        public static final int ssdk_instagram_client_inavailable = 0x7f13047e;

        public static final int ssdk_instapager_email_or_password_incorrect = 0x7f13047f;

        public static final int ssdk_instapager_login_html = 0x7f130480;

        public static final int ssdk_instapaper = 0x7f130481;

        public static final int ssdk_instapaper_email = 0x7f130482;

        public static final int ssdk_instapaper_login = 0x7f130483;

        public static final int ssdk_instapaper_logining = 0x7f130484;

        public static final int ssdk_instapaper_pwd = 0x7f130485;

        public static final int ssdk_kaixin = 0x7f130486;

        public static final int ssdk_kakaostory = 0x7f130487;

        public static final int ssdk_kakaostory_client_inavailable = 0x7f130488;

        public static final int ssdk_kakaotalk = 0x7f130489;

        public static final int ssdk_kakaotalk_client_inavailable = 0x7f13048a;

        public static final int ssdk_kuaishou = 0x7f13048b;

        public static final int ssdk_laiwang = 0x7f13048c;

        public static final int ssdk_laiwang_client_inavailable = 0x7f13048d;

        public static final int ssdk_laiwangmoments = 0x7f13048e;

        public static final int ssdk_line = 0x7f13048f;

        public static final int ssdk_line_client_inavailable = 0x7f130490;

        public static final int ssdk_linkedin = 0x7f130491;

        public static final int ssdk_littleredbook = 0x7f130492;

        public static final int ssdk_meipai = 0x7f130493;

        public static final int ssdk_mingdao = 0x7f130494;

        public static final int ssdk_mingdao_share_content = 0x7f130495;

        public static final int ssdk_neteasemicroblog = 0x7f130496;

        public static final int ssdk_oasis = 0x7f130497;

        public static final int ssdk_pinterest = 0x7f130498;

        public static final int ssdk_pinterest_client_inavailable = 0x7f130499;

        public static final int ssdk_plurk = 0x7f13049a;

        public static final int ssdk_pocket = 0x7f13049b;

        public static final int ssdk_qq = 0x7f13049c;

        public static final int ssdk_qq_client_inavailable = 0x7f13049d;

        public static final int ssdk_qzone = 0x7f13049e;

        public static final int ssdk_reddit = 0x7f13049f;

        public static final int ssdk_renren = 0x7f1304a0;

        public static final int ssdk_share_to_facebook = 0x7f1304a1;

        public static final int ssdk_share_to_googleplus = 0x7f1304a2;

        public static final int ssdk_share_to_mingdao = 0x7f1304a3;

        public static final int ssdk_share_to_qq = 0x7f1304a4;

        public static final int ssdk_share_to_qzone = 0x7f1304a5;

        public static final int ssdk_share_to_qzone_default = 0x7f1304a6;

        public static final int ssdk_share_to_youtube = 0x7f1304a7;

        public static final int ssdk_shortmessage = 0x7f1304a8;

        public static final int ssdk_sina_web_close = 0x7f1304a9;

        public static final int ssdk_sina_web_login_title = 0x7f1304aa;

        public static final int ssdk_sina_web_net_error = 0x7f1304ab;

        public static final int ssdk_sina_web_refresh = 0x7f1304ac;

        public static final int ssdk_sina_web_title = 0x7f1304ad;

        public static final int ssdk_sinaweibo = 0x7f1304ae;

        public static final int ssdk_sms_btn_next = 0x7f1304af;

        public static final int ssdk_sms_btn_sende_voice = 0x7f1304b0;

        public static final int ssdk_sms_btn_submit = 0x7f1304b1;

        public static final int ssdk_sms_china = 0x7f1304b2;

        public static final int ssdk_sms_choose_country = 0x7f1304b3;

        public static final int ssdk_sms_code = 0x7f1304b4;

        public static final int ssdk_sms_country_search = 0x7f1304b5;

        public static final int ssdk_sms_dialog_btn_back = 0x7f1304b6;

        public static final int ssdk_sms_dialog_btn_cancel = 0x7f1304b7;

        public static final int ssdk_sms_dialog_btn_login = 0x7f1304b8;

        public static final int ssdk_sms_dialog_btn_ok = 0x7f1304b9;

        public static final int ssdk_sms_dialog_btn_sure = 0x7f1304ba;

        public static final int ssdk_sms_dialog_btn_wait = 0x7f1304bb;

        public static final int ssdk_sms_dialog_close_identify_page = 0x7f1304bc;

        public static final int ssdk_sms_dialog_confirm_des = 0x7f1304bd;

        public static final int ssdk_sms_dialog_confirm_title = 0x7f1304be;

        public static final int ssdk_sms_dialog_error_code = 0x7f1304bf;

        public static final int ssdk_sms_dialog_error_des = 0x7f1304c0;

        public static final int ssdk_sms_dialog_error_desc_100 = 0x7f1304c1;

        public static final int ssdk_sms_dialog_error_desc_101 = 0x7f1304c2;

        public static final int ssdk_sms_dialog_error_desc_102 = 0x7f1304c3;

        public static final int ssdk_sms_dialog_error_desc_103 = 0x7f1304c4;

        public static final int ssdk_sms_dialog_error_desc_104 = 0x7f1304c5;

        public static final int ssdk_sms_dialog_error_desc_105 = 0x7f1304c6;

        public static final int ssdk_sms_dialog_error_desc_106 = 0x7f1304c7;

        public static final int ssdk_sms_dialog_error_desc_107 = 0x7f1304c8;

        public static final int ssdk_sms_dialog_error_desc_108 = 0x7f1304c9;

        public static final int ssdk_sms_dialog_error_desc_109 = 0x7f1304ca;

        public static final int ssdk_sms_dialog_error_title = 0x7f1304cb;

        public static final int ssdk_sms_dialog_login_success = 0x7f1304cc;

        public static final int ssdk_sms_dialog_net_error = 0x7f1304cd;

        public static final int ssdk_sms_dialog_send_success = 0x7f1304ce;

        public static final int ssdk_sms_dialog_smart_dec = 0x7f1304cf;

        public static final int ssdk_sms_dialog_smart_title = 0x7f1304d0;

        public static final int ssdk_sms_dialog_system_error = 0x7f1304d1;

        public static final int ssdk_sms_dialog_voice_text = 0x7f1304d2;

        public static final int ssdk_sms_input_code_hint = 0x7f1304d3;

        public static final int ssdk_sms_input_phone_hint = 0x7f1304d4;

        public static final int ssdk_sms_input_voice_code = 0x7f1304d5;

        public static final int ssdk_sms_login = 0x7f1304d6;

        public static final int ssdk_sms_phone = 0x7f1304d7;

        public static final int ssdk_sms_send_again = 0x7f1304d8;

        public static final int ssdk_sms_top_identify_text = 0x7f1304d9;

        public static final int ssdk_sms_top_text = 0x7f1304da;

        public static final int ssdk_sms_zone = 0x7f1304db;

        public static final int ssdk_snapchat = 0x7f1304dc;

        public static final int ssdk_sohumicroblog = 0x7f1304dd;

        public static final int ssdk_sohusuishenkan = 0x7f1304de;

        public static final int ssdk_symbol_ellipsis = 0x7f1304df;

        public static final int ssdk_telecom = 0x7f1304e0;

        public static final int ssdk_telegram = 0x7f1304e1;

        public static final int ssdk_telegram_client_inavailable = 0x7f1304e2;

        public static final int ssdk_tencentweibo = 0x7f1304e3;

        public static final int ssdk_tiktok = 0x7f1304e4;

        public static final int ssdk_tumblr = 0x7f1304e5;

        public static final int ssdk_twitter = 0x7f1304e6;

        public static final int ssdk_use_login_button = 0x7f1304e7;

        public static final int ssdk_vkontakte = 0x7f1304e8;

        public static final int ssdk_watermelonvideo = 0x7f1304e9;

        public static final int ssdk_website = 0x7f1304ea;

        public static final int ssdk_wechat = 0x7f1304eb;

        public static final int ssdk_wechat_client_inavailable = 0x7f1304ec;

        public static final int ssdk_wechatfavorite = 0x7f1304ed;

        public static final int ssdk_wechatmoments = 0x7f1304ee;

        public static final int ssdk_weibo_oauth_regiseter = 0x7f1304ef;

        public static final int ssdk_weibo_upload_content = 0x7f1304f0;

        public static final int ssdk_wework = 0x7f1304f1;

        public static final int ssdk_whatsapp = 0x7f1304f2;

        public static final int ssdk_whatsapp_client_inavailable = 0x7f1304f3;

        public static final int ssdk_xmaccount = 0x7f1304f4;

        public static final int ssdk_yinxiang = 0x7f1304f5;

        public static final int ssdk_yixin = 0x7f1304f6;

        public static final int ssdk_yixin_client_inavailable = 0x7f1304f7;

        public static final int ssdk_yixinmoments = 0x7f1304f8;

        public static final int ssdk_youdao = 0x7f1304f9;

        public static final int ssdk_youtube = 0x7f1304fa;

        public static final int startdate = 0x7f1304fb;

        public static final int state = 0x7f1304fc;

        public static final int status_bar_notification_info_overflow = 0x7f1304fd;

        public static final int strike_out = 0x7f1304fe;

        public static final int submit_defect = 0x7f1304ff;

        public static final int sys_tips_take_album = 0x7f130500;

        public static final int sys_tips_take_photo = 0x7f130501;

        public static final int sys_treaty_content = 0x7f130502;

        public static final int tap_to_record = 0x7f130503;

        public static final int text_not_found = 0x7f130504;

        public static final int theme = 0x7f130505;

        public static final int time = 0x7f130506;

        public static final int timelimit = 0x7f130507;

        public static final int title_activity_comp_info = 0x7f130508;

        public static final int title_activity_enterprise_selection = 0x7f130509;

        public static final int title_qrcode = 0x7f13050a;

        public static final int toggle_links = 0x7f13050b;

        public static final int toggle_reflow_mode = 0x7f13050c;

        public static final int touch_to_add_record = 0x7f13050d;

        public static final int ucrop_crop = 0x7f13050e;

        public static final int ucrop_error_input_data_is_absent = 0x7f13050f;

        public static final int ucrop_label_edit_photo = 0x7f130510;

        public static final int ucrop_label_original = 0x7f130511;

        public static final int ucrop_menu_crop = 0x7f130512;

        public static final int ucrop_mutate_exception_hint = 0x7f130513;

        public static final int ucrop_rotate = 0x7f130514;

        public static final int ucrop_scale = 0x7f130515;

        public static final int underline = 0x7f130516;

        public static final int unknow_user_name = 0x7f130517;

        public static final int unknown_error = 0x7f130518;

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

        public static final int web_startparam_scheme = 0x7f130531;

        public static final int wechat_client_inavailable = 0x7f130532;

        public static final int whether_to_complete_the_current_state = 0x7f130533;

        public static final int whether_to_continue = 0x7f130534;

        public static final int wifi_changing_network = 0x7f130535;

        public static final int yes = 0x7f130536;

        private string() {
        }
    }
    /**
     * Each field is an Android resource ID of the form 0xPPTTEEEE. PP is the package byte, 0x7f for
     * the app's own resources. TT is the type byte, 0x0a for every entry in this class. EEEE is a
     * 16-bit entry index. Each field is a static final int with a constant initializer, so Java copies
     * the value into every class that reads it. A changed value only reaches code that is compiled
     * again against it. The same property lets these fields be used as switch case labels.
     */
    public static final class id {
        public static final int vGuideline = 0x7f0a0ddf;
  /**
   * The package byte 0x7f keeps the sign bit clear, so every value here is positive. Zero, or any
   * negative int, is never one of these IDs. Entry indices start at 0 and rise by one per field
   * with no gaps, in plain character order of the names. Upper-case letters sort before
   * lower-case, so ALT through TOP_START take entries 0x00 to 0x19 before any lower-case name.
   */
  public static final int ALT=0x7f0a0000;
  public static final int BOTTOM_END=0x7f0a0001;
  public static final int BOTTOM_START=0x7f0a0002;
  public static final int BaseQuickAdapter_databinding_support=0x7f0a0003;  //BaseQuickAdapter DataBinding Support
  public static final int BaseQuickAdapter_dragging_support=0x7f0a0004;  //BaseQuickAdapter Dragging Support
  public static final int BaseQuickAdapter_swiping_support=0x7f0a0005;  //BaseQuickAdapter Swiping Support
  public static final int BaseQuickAdapter_viewholder_support=0x7f0a0006;  //BaseQuickAdapter ViewHolder Support
  /**
   * Names of one or two letters stand as they are. Only the value tells them apart, and no other
   * field in this class shares it.
   */
  public static final int C=0x7f0a0007;
  public static final int CE=0x7f0a0008;
  public static final int CTRL=0x7f0a0009;
  public static final int EC=0x7f0a000a;
  public static final int Emoji_GridView=0x7f0a000b;  //Emoji GridView
  public static final int FILL=0x7f0a000c;
  public static final int FUNCTION=0x7f0a000d;
  public static final int META=0x7f0a000e;
  public static final int NO_DEBUG=0x7f0a000f;
  public static final int SC=0x7f0a0010;
  public static final int SCE=0x7f0a0011;
  public static final int SHIFT=0x7f0a0012;
  public static final int SHOW_ALL=0x7f0a0013;
  public static final int SHOW_PATH=0x7f0a0014;
  public static final int SHOW_PROGRESS=0x7f0a0015;
  public static final int STROKE=0x7f0a0016;
  public static final int SYM=0x7f0a0017;
  public static final int TOP_END=0x7f0a0018;
  public static final int TOP_START=0x7f0a0019;
  /**
   * Worked number: abl_progress_detail is 0x7f0a001a. Its entry is 0x1a = 26, its position
   * counting from ALT at 0. The 26 upper-case names above fill entries 0 through 25.
   */
  public static final int abl_progress_detail=0x7f0a001a;
  public static final int ac_iv_search_loading=0x7f0a001b;
  public static final int ac_ll_filter_view=0x7f0a001c;
  public static final int accelerate=0x7f0a001d;
  public static final int acceptButton=0x7f0a001e;
  public static final int accessibility_action_clickable_span=0x7f0a001f;   //Accessibility Action Clickable Span
  /**
   * The 32 custom-action IDs fill entries 0x20 to 0x3f, from _0 at 0x7f0a0020 to _9 at 0x7f0a003f.
   * They are sorted as text, not as numbers, so _10 through _19 sit between _1 and _2. Adding an
   * action number to _0 does not give that action's ID: _0 plus 2 is 0x7f0a0022, which is _10.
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
   * _2 is entry 0x2c = 44, straight after _19 at 0x2b. In numeric order it would have been entry
   * 0x22.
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
  public static final int accessibility_hint=0x7f0a0040;   //Accessibility Hint
  public static final int accessibility_role=0x7f0a0041;  //Accessibility Role
  public static final int accordion=0x7f0a0042;
  public static final int account=0x7f0a0043;
  public static final int account_edit_txt=0x7f0a0044;
  public static final int account_iv=0x7f0a0045;
  public static final int account_set_function_list=0x7f0a0046;   //AccountSet FunctionList
  public static final int account_set_head_image=0x7f0a0047;  //AccountSet HeadImage
  public static final int account_set_list_function_icon=0x7f0a0048;  //AccountSet ListFunctionIcon
  public static final int account_set_list_function_name=0x7f0a0049;  //AccountSet ListFunctionName
  public static final int account_set_list_second_text=0x7f0a004a;  //AccountSet ListSecondText
  public static final int account_set_list_toggle_btn=0x7f0a004b;   //AccountSet ListToggleBtn
  public static final int account_set_parent=0x7f0a004c;  //AccountSet Parent
  public static final int account_set_realname=0x7f0a004d;  //AccountSet RealName
  public static final int account_set_userName=0x7f0a004e;  //AccountSet UserName
  public static final int account_set_user_role=0x7f0a004f;  //AccountSet UserRole
  /**
   * action, action0 and actionDown sort in that order because '0' sorts before 'D'. The entries
   * run 0x50, 0x51, 0x52 with no gap.
   */
  public static final int action=0x7f0a0050;
  public static final int action0=0x7f0a0051;
  public static final int actionDown=0x7f0a0052;
  public static final int actionDownUp=0x7f0a0053;
  public static final int actionUp=0x7f0a0054;
  /**
   * action_bar follows actionUp because '_' sorts after every capital letter. The same rule puts
   * allStates before all_cancle_tv further down.
   */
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
  public static final int activity_chooser_view_content=0x7f0a0067;  //activity_chooser_view_content
  public static final int activity_feedback=0x7f0a0068;
  public static final int activity_problem_list=0x7f0a0069;  //activity_problem_list
  public static final int add=0x7f0a006a;
  public static final int add_photo_layout=0x7f0a006b;  //add_photo_layout
  public static final int address_iv=0x7f0a006c;
  public static final int alertTitle=0x7f0a006d;  //alertTitle
  public static final int aligned=0x7f0a006e;
  /**
   * all and allStates are separate entries, 0x6f and 0x70. A shared prefix carries no link between
   * IDs.
   */
  public static final int all=0x7f0a006f;
  public static final int allStates=0x7f0a0070;
  public static final int all_cancle_tv=0x7f0a0071;
  public static final int all_delect_tv=0x7f0a0072;
  public static final int all_select=0x7f0a0073;
  public static final int all_select_tv=0x7f0a0074;
  public static final int allsize_textview=0x7f0a0075;
  public static final int alpha=0x7f0a0076;
  public static final int always=0x7f0a0077;
  public static final int androidx_window_activity_scope=0x7f0a0078;  //Androidx Window ActivityScope
  public static final int animateToEnd=0x7f0a0079;
  public static final int animateToStart=0x7f0a007a;
  public static final int annotType=0x7f0a007b;  //annotType
  public static final int antiClockwise=0x7f0a007c;
  public static final int anticipate=0x7f0a007d;
  public static final int appsize_textview=0x7f0a007e;
  public static final int arc=0x7f0a007f;
  public static final int asConfigured=0x7f0a0080;
  public static final int async=0x7f0a0081;
  public static final int attachmentView=0x7f0a0082;
  public static final int attachment_certificate=0x7f0a0083;  //attachment_certificate
  public static final int attachment_file=0x7f0a0084;  //attachment file
  public static final int attachment_pic=0x7f0a0085;  //attachment_pic
  public static final int attachment_view=0x7f0a0086;  //attachment_view
  public static final int auto=0x7f0a0087;
  public static final int autoComplete=0x7f0a0088;
  public static final int autoCompleteToEnd=0x7f0a0089;
  public static final int autoCompleteToStart=0x7f0a008a;
  public static final int back=0x7f0a008b;
  public static final int back_root_tv=0x7f0a008c;
  public static final int banner_indicatorId=0x7f0a008d;  //Banner indicatorId
  public static final int banner_progress=0x7f0a008e;  //banner_progress
  public static final int bar_chart_createuser_amount_rank=0x7f0a008f;  //bar_chart_createuser_amount_rank
  public static final int bar_chart_entp_dept_rank=0x7f0a0090;  //bar_chart_entp_dept_rank
  public static final int bar_chart_entp_filiale_rank=0x7f0a0091;  //bar_chart_entp_filiale_rank
  public static final int bar_chart_process_type_rank=0x7f0a0092;  //bar_chart_process_type_rank
  public static final int bar_chart_subcontract_efficiency_rank=0x7f0a0093;  //Bar Chart Subcontract Efficiency Rank
  public static final int bar_chat_check_item_count=0x7f0a0094;  //bar_chat_check_item_count
  public static final int bar_chat_check_item_rank=0x7f0a0095;  //bar_chat_check_item_rank
  public static final int bar_chat_deduction_info=0x7f0a0096;  //bar_chat_deduction_info
  public static final int bar_chat_reform_rate=0x7f0a0097;  //bar_chat_reform_rate
  public static final int barrier=0x7f0a0098;
  public static final int baseline=0x7f0a0099;
  public static final int beginOnFirstDraw=0x7f0a009a;   //Begin on the first Draw
  public static final int beginning=0x7f0a009b;
  public static final int bestChoice=0x7f0a009c;
  public static final int bianzhi_time_txt=0x7f0a009d; //TXT编制时间
  public static final int big=0x7f0a009e;
  public static final int big_pic=0x7f0a009f;
  public static final int blocking=0x7f0a00a0;
  public static final int both=0x7f0a00a1;
  public static final int bottom=0x7f0a00a2;
  public static final int bottomDivider=0x7f0a00a3;
  public static final int bottomVerticalLine=0x7f0a00a4; //底部垂直线
  public static final int bounce=0x7f0a00a5;
  public static final int bounceBoth=0x7f0a00a6;
  public static final int bounceEnd=0x7f0a00a7;
  public static final int bounceStart=0x7f0a00a8;
  public static final int bt_retry=0x7f0a00a9;
  public static final int btnCancel=0x7f0a00aa;
  public static final int btnSubmit=0x7f0a00ab;
  public static final int btn_add_group=0x7f0a00ac;
  public static final int btn_agree=0x7f0a00ad;
  public static final int btn_approval=0x7f0a00ae;
  public static final int btn_back=0x7f0a00af;
  public static final int btn_cancel_filter=0x7f0a00b0;
  public static final int btn_clear=0x7f0a00b1;
  public static final int btn_clear_all=0x7f0a00b2;
  public static final int btn_clip=0x7f0a00b3;
  public static final int btn_confirm=0x7f0a00b4;
  public static final int btn_del_record=0x7f0a00b5;
  public static final int btn_disagree=0x7f0a00b6;
  public static final int btn_done=0x7f0a00b7;
  public static final int btn_edit_pdf_sign=0x7f0a00b8;
  public static final int btn_edit_pdf_signature=0x7f0a00b9;   //Edit Pdf Signature Button
  public static final int btn_feedback_commit=0x7f0a00ba;   //Feedback Commit Button
  public static final int btn_left=0x7f0a00bb;
  public static final int btn_more=0x7f0a00bc;
  public static final int btn_next=0x7f0a00bd;  //btn_next
  public static final int btn_no_filter=0x7f0a00be;  //btn_no_filter
  public static final int btn_no_graph_show=0x7f0a00bf;  //btn_no_graph_show
  public static final int btn_offline_task_clear=0x7f0a00c0;  //btn_offline_task_clear
  public static final int btn_offline_task_upload=0x7f0a00c1;  //btn_offline_task_upload
  public static final int btn_problem_filter_confirm=0x7f0a00c2;  //btn_problem_filter_confirm
  public static final int btn_problem_filter_reset=0x7f0a00c3;  //btn_problem_filter_reset
  public static final int btn_recommend_dept_close=0x7f0a00c4;  //btn_recommend_dept_close
  public static final int btn_rerecord=0x7f0a00c5;
  public static final int btn_reset_filter=0x7f0a00c6;  //btn_reset_filter
  public static final int btn_retry=0x7f0a00c7;
  public static final int btn_right=0x7f0a00c8;
  public static final int btn_save=0x7f0a00c9;  //btn_save
  public static final int btn_start_conversation=0x7f0a00ca;
  public static final int btn_start_play=0x7f0a00cb;
  public static final int btn_submit=0x7f0a00cc;
  public static final int btn_submit_password=0x7f0a00cd; //btn_submit_password
  public static final int btn_text=0x7f0a00ce;
  public static final int btn_undo=0x7f0a00cf;
  public static final int btn_upload_cancel=0x7f0a00d0; //btn_upload_cancel
  public static final int btn_web_login_cancel=0x7f0a00d1;   //Web Login Cancel Button
  public static final int btn_web_login_confirm=0x7f0a00d2;   //Web Login Confirm Button
  public static final int btn_yes_filter=0x7f0a00d3;  //btn_yes_filter
  public static final int btn_yes_graph_show=0x7f0a00d4;  //btn_yes_graph_show
  public static final int button=0x7f0a00d5;
  public static final int buttonPanel=0x7f0a00d6;
  public static final int bv_main=0x7f0a00d7;
  public static final int bvedt_search=0x7f0a00d8;
  public static final int cache_measures=0x7f0a00d9;
  public static final int callMeasure=0x7f0a00da;
  public static final int camera_mask=0x7f0a00db;
  public static final int camera_monitor_operate_landscape=0x7f0a00dc;   //Camera Monitor Operate Landscape
  public static final int camera_monitor_operate_move=0x7f0a00dd; //Camera Monitor Operate Move
  public static final int camera_monitor_operate_portrait=0x7f0a00de;   //Camera Monitor Operate Portrait
  public static final int cancelAcceptButton=0x7f0a00df;
  public static final int cancelAnnotButton=0x7f0a00e0;
  public static final int cancelDeleteButton=0x7f0a00e1;
  public static final int cancelMoreButton=0x7f0a00e2;
  public static final int cancelSearch=0x7f0a00e3;
  public static final int cancel_action=0x7f0a00e4;
  public static final int cancel_bg=0x7f0a00e5;  //cancel_bg
  /**
   * cancel_btn, cancel_button and cancle_btn are three separate IDs: 0x7f0a00e6, 0x7f0a00e7 and
   * 0x7f0a00e9. A view found with one of them is not found with another. A lookup has to use the
   * exact field the view was given.
   */
  public static final int cancel_btn=0x7f0a00e6;
  public static final int cancel_button=0x7f0a00e7;  //cancel_button
  public static final int cancel_imageview=0x7f0a00e8;  //cancel_imageview
  /**
   * cancle_btn and cancle_down_btn stand as named. Changing the spelling of a field name changes
   * which field callers bind to, not the ID of the view.
   */
  public static final int cancle_btn=0x7f0a00e9;
  public static final int cancle_down_btn=0x7f0a00ea;
  public static final int card_attention_item=0x7f0a00eb;  //card_attention_item
  public static final int carryVelocity=0x7f0a00ec;
  public static final int catalog_listview=0x7f0a00ed;  //catalog_listview
  public static final int catalog_window=0x7f0a00ee;
  public static final int catalyst_redbox_title=0x7f0a00ef;
  public static final int cb_agree_protocol=0x7f0a00f0;
  public static final int cb_graph_axis_show=0x7f0a00f1;  //cb_graph_axis_show
  public static final int cb_selected_photo=0x7f0a00f2;  //cb_selected_photo
  public static final int cb_switch_extra=0x7f0a00f3;  //cb_switch_extra
  public static final int cbtn_add=0x7f0a00f4;  //cbtn_add
  public static final int cbtn_add_update_commit=0x7f0a00f5;  //cbtn_add_update_commit
  public static final int cbtn_comp_info=0x7f0a00f6;
  public static final int cbtn_comp_sel_mode=0x7f0a00f7;
  public static final int cbtn_create_co=0x7f0a00f8;  //cbtn_create_co
  public static final int cbtn_defult_viewport=0x7f0a00f9;  //cbtn_defult_viewport
  public static final int cbtn_edit=0x7f0a00fa;
  public static final int cbtn_part_mode=0x7f0a00fb;  //cbtn_part_mode
  public static final int cbtn_submit=0x7f0a00fc;  //cbtn_submit
  public static final int cbtn_up_doc=0x7f0a00fd;  //cbtn_up_doc
  public static final int cdl_drawer=0x7f0a00fe;
  public static final int cedt_search=0x7f0a00ff;
  public static final int center=0x7f0a0100;
  public static final int centerCrop=0x7f0a0101;
  public static final int centerInside=0x7f0a0102;
  public static final int center_horizontal=0x7f0a0103;
  public static final int center_vertical=0x7f0a0104;
  public static final int cg_colors=0x7f0a0105;  //cg_colors
  public static final int chain=0x7f0a0106;
  public static final int chain2=0x7f0a0107;
  public static final int chains=0x7f0a0108;
  public static final int check_tag_iv=0x7f0a0109;
  public static final int checkbox=0x7f0a010a;
  public static final int checkbox_problem_project_item=0x7f0a010b;  //checkbox_problem_project_item
  public static final int checked=0x7f0a010c;
  public static final int child_comp_name=0x7f0a010d;  //child_comp_name
  public static final int child_complite_rate_tv=0x7f0a010e;
  public static final int child_face_output_tv=0x7f0a010f;
  public static final int child_ouput_fragment=0x7f0a0110;  //child_ouput_fragment
  public static final int child_plan_output_tv=0x7f0a0111;
  public static final int chronometer=0x7f0a0112;
  public static final int circle=0x7f0a0113;
  public static final int circle_center=0x7f0a0114;
  public static final int civ_avatar=0x7f0a0115;  //Avatar
  public static final int civ_contact_avatar=0x7f0a0116;
  public static final int civ_operationTypeIcon=0x7f0a0117;  //Operation Type Icon
  public static final int civ_process_history_user_avatar=0x7f0a0118;
  public static final int civ_selected_cc_user_item=0x7f0a0119;
  public static final int civ_user_avatar=0x7f0a011a;
  public static final int civ_userheadphoto=0x7f0a011b;
  public static final int clear_account_iv=0x7f0a011c;
  public static final int clear_pwd_iv=0x7f0a011d;  //clear_pwd_iv
  public static final int clear_serveraddr_iv=0x7f0a011e;
  public static final int clear_text=0x7f0a011f;
  public static final int clip_horizontal=0x7f0a0120;
  public static final int clip_vertical=0x7f0a0121;
  public static final int clockwise=0x7f0a0122;
  public static final int closest=0x7f0a0123;
  public static final int coil_request_manager=0x7f0a0124;
  public static final int collapseActionView=0x7f0a0125;
  public static final int combined_char_entp_analysis=0x7f0a0126;
  public static final int common_vp_photo=0x7f0a0127;
  public static final int comp_location_bar=0x7f0a0128;  //comp_location_bar
  public static final int comp_selected_count_text=0x7f0a0129;  //comp_selected_count_text
  public static final int company_name_tv=0x7f0a012a;
  public static final int completion_rate_tv=0x7f0a012b;
  public static final int component_imgBtn=0x7f0a012c;  //component_imgBtn
  public static final int compress=0x7f0a012d;
  public static final int compressVideoBar=0x7f0a012e;
  public static final int compress_pic=0x7f0a012f;
  public static final int compress_rl=0x7f0a0130;
  public static final int confirm_btn=0x7f0a0131;
  public static final int confirm_button=0x7f0a0132;
  public static final int constraint=0x7f0a0133;  //constraint
  public static final int consumptionEditRv=0x7f0a0134;
  public static final int contact_group_tv=0x7f0a0135;
  public static final int contact_name_tv=0x7f0a0136;
  public static final int contact_sign_tv=0x7f0a0137;
  public static final int contacts_choose_fragment=0x7f0a0138;  //contacts_choose_fragment
  public static final int container=0x7f0a0139;
  public static final int container_choose_element=0x7f0a013a;  //container_choose_element
  public static final int container_proportion=0x7f0a013b;  //container_proportion
  public static final int content=0x7f0a013c;
  public static final int contentPanel=0x7f0a013d;
  public static final int content_container=0x7f0a013e;
  public static final int content_layout=0x7f0a013f;  //content_layout
  public static final int content_ptre_lv=0x7f0a0140;
  public static final int content_textview=0x7f0a0141;
  public static final int content_view=0x7f0a0142;  //content_view
  public static final int contiguous=0x7f0a0143;
  /**
   * continue_im and continue_iv are likewise two separate entries, 0x144 and 0x145. They are not
   * interchangeable in a lookup.
   */
  public static final int continue_im=0x7f0a0144;  //continue_im
  public static final int continue_iv=0x7f0a0145;
  public static final int continuousVelocity=0x7f0a0146;
  public static final int control_btn=0x7f0a0147;
  public static final int controls_shadow=0x7f0a0148;  //controls_shadow
  public static final int controls_wrapper=0x7f0a0149;  //controls_wrapper
  public static final int coordinator=0x7f0a014a;
  public static final int copyTextButton=0x7f0a014b;
  public static final int cos=0x7f0a014c;
  public static final int cotype_tv=0x7f0a014d;
  public static final int countdown_time_receive=0x7f0a014e;  //countdown_time_receive
  public static final int countdown_time_send=0x7f0a014f;  //countdown_time_send
  public static final int counterclockwise=0x7f0a0150;
  public static final int cover=0x7f0a0151;
  public static final int cover_pop_win=0x7f0a0152;  //cover_pop_win
  public static final int cover_view=0x7f0a0153;  //cover_view
  public static final int cr_red=0x7f0a0154;
  public static final int cr_white=0x7f0a0155;
  public static final int cradle=0x7f0a0156;
  public static final int create_time_txt=0x7f0a0157;
  public static final int create_user_txt=0x7f0a0158;
  public static final int csl_choose_dept_org=0x7f0a0159; //csl_choose_dept_org
  public static final int csl_common=0x7f0a015a;  //csl_common
  public static final int csl_organization_list=0x7f0a015b;
  public static final int cube=0x7f0a015c;
  public static final int currentState=0x7f0a015d;
  public static final int current_cotype_tv=0x7f0a015e;
  public static final int custom=0x7f0a015f;
  public static final int customPanel=0x7f0a0160;
  public static final int cut=0x7f0a0161;
  /**
   * cv_item and cv_output are adjacent entries, 0x162 and 0x163. Being neighbours in the numbering
   * says nothing about the views sharing a layout.
   */
  public static final int cv_item=0x7f0a0162;  //cv_item
  public static final int cv_output=0x7f0a0163;  //cv_output
  public static final int dataBinding=0x7f0a0164;  //DataBinding
  public static final int date_picker_actions=0x7f0a0165;
  public static final int date_view_actual_time=0x7f0a0166;
  public static final int date_view_end_time=0x7f0a0167;
  public static final int date_view_ought_to_date=0x7f0a0168;
  public static final int day=0x7f0a0169;
  public static final int deadline_toggle_btn=0x7f0a016a;
  public static final int decelerate=0x7f0a016b;
  public static final int decelerateAndComplete=0x7f0a016c;
  public static final int decode=0x7f0a016d;
  public static final int decode_failed=0x7f0a016e;  //decode_failed
  public static final int decode_succeeded=0x7f0a016f;    //decode_succeeded
  public static final int decor_content_parent=0x7f0a0170;
  public static final int defaultEffect=0x7f0a0171;
  public static final int default_activity_button=0x7f0a0172;
  public static final int delete=0x7f0a0173;
  public static final int deleteButton=0x7f0a0174;
  public static final int deleteLabel=0x7f0a0175;
  public static final int delete_select=0x7f0a0176;
  public static final int delete_upload=0x7f0a0177;
  public static final int deltaRelative=0x7f0a0178;
  public static final int dependency_ordering=0x7f0a0179;
  public static final int depth=0x7f0a017a;
  public static final int des_loadmore=0x7f0a017b;
  public static final int description=0x7f0a017c;
  public static final int design_bottom_sheet=0x7f0a017d;
  public static final int design_menu_item_action_area=0x7f0a017e;
  public static final int design_menu_item_action_area_stub=0x7f0a017f;
  public static final int design_menu_item_text=0x7f0a0180;
  public static final int design_navigation_view=0x7f0a0181;
  public static final int dialog_button=0x7f0a0182;
  public static final int dimensions=0x7f0a0183;
  public static final int direct=0x7f0a0184;
  public static final int disableHome=0x7f0a0185;
  public static final int disableIntraAutoTransition=0x7f0a0186;
  public static final int disablePostScroll=0x7f0a0187;
  public static final int disableScroll=0x7f0a0188;
  public static final int disabled=0x7f0a0189;
  public static final int disjoint=0x7f0a018a;
  public static final int display_control_container=0x7f0a018b;  //display_control_container
  public static final int divide_view=0x7f0a018c;  //divide_view
  public static final int divider=0x7f0a018d;
  /**
   * divider and divider2 are separate entries, 0x18d and 0x18e. A trailing digit sorts before '_',
   * so divider2 comes ahead of divider_grid_capacity_extra.
   */
  public static final int divider2=0x7f0a018e;
  public static final int divider_grid_capacity_extra=0x7f0a018f;    //divider_grid_capacity_extra
  /**
   * divider_grid_capacity_extra2 follows divider_grid_capacity_extra directly because a name sorts
   * after any name that is its prefix.
   */
  public static final int divider_grid_capacity_extra2=0x7f0a0190;  //divider_grid_capacity_extra2
  public static final int divider_group=0x7f0a0191;  //divider_group
  public static final int divider_indicator_tab=0x7f0a0192;
  public static final int divider_lbav=0x7f0a0193;
  public static final int divider_problem_filter_item=0x7f0a0194;  //divider_problem_filter_item
  public static final int divider_problem_project_item=0x7f0a0195;  //divider_problem_project_item
  public static final int divider_rectify_status=0x7f0a0196;
  public static final int dlyt_consumption=0x7f0a0197;
  public static final int dlyt_progressgeneral=0x7f0a0198;
  public static final int docNameText=0x7f0a0199;  //docNameText
  public static final int doc_choose_fragment=0x7f0a019a;
  public static final int doc_detail_ic=0x7f0a019b;
  public static final int doc_filter_layout=0x7f0a019c;  //doc_filter_layout
  public static final int doc_modify_time=0x7f0a019d;
  public static final int doc_name_txt=0x7f0a019e;
  public static final int doc_names=0x7f0a019f;
  public static final int doc_size_txt=0x7f0a01a0;
  public static final int doc_tags_flowview=0x7f0a01a1;  //doc_tags_flowview
  /**
   * doew stands as named. Its value, 0x7f0a01a2, follows from its place between doc_tags_flowview
   * and download_info_progress.
   */
  public static final int doew=0x7f0a01a2;
  public static final int download_info_progress=0x7f0a01a3;  //download_info_progress
  public static final int dragAnticlockwise=0x7f0a01a4;
  public static final int dragClockwise=0x7f0a01a5;
  public static final int dragDown=0x7f0a01a6;
  public static final int dragEnd=0x7f0a01a7;
  public static final int dragLeft=0x7f0a01a8;
  public static final int dragRight=0x7f0a01a9;
  public static final int dragStart=0x7f0a01aa;
  public static final int dragUp=0x7f0a01ab;
  public static final int drawer_comp_info_parent=0x7f0a01ac;
  public static final int drawer_comp_location_parent=0x7f0a01ad;
  public static final int drawer_node_parent=0x7f0a01ae;   //drawer_node_parent
  public static final int drawer_sgd_parent=0x7f0a01af;  //drawer_sgd_parent
  /**
   * dropdown_menu is 0x7f0a01b0, entry 432, so the class holds 433 IDs numbered 0 through 432.
   * Keeping the numbering sorted and gap-free means a new name placed earlier in the order shifts
   * every later entry by one. Values already copied into other compiled classes would then point
   * at different entries. This is why every reader has to be compiled against the same copy of
   * this class.
   */
  public static final int dropdown_menu=0x7f0a01b0;

    /**
     * Holds the view id constants for this package. Each value follows the Android resource id layout
     * 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. Every field here shares
     * package 0x7f and type 0x0a, so only the low 16 bits tell them apart. Each field is static final
     * and set to a literal, which makes it a compile-time constant. javac copies the number into every
     * class that reads it, and the field may serve as a switch case label. A changed value therefore
     * reaches callers only after they are recompiled.
     */

    /**
     * The entry index here is 0x0366 = 3*256 + 6*16 + 6 = 870. Values rise by exactly one per line
     * below, so any field's index is 870 plus its distance from this line. In decimal, as it
     * appears in logs, this value is 0x7f0a0000 + 870 = 2131361792 + 870 = 2131362662. Because the
     * package byte 0x7f is below 0x80, the sign bit is clear and every constant here is a positive
     * int.
     */
    public static final int iv_hint_rule=0x7f0a0366;
    public static final int iv_icon=0x7f0a0367;
    public static final int iv_id_card_back=0x7f0a0368;
    public static final int iv_id_card_back_delete=0x7f0a0369;
    public static final int iv_id_card_front=0x7f0a036a;
    public static final int iv_id_card_front_delete=0x7f0a036b;
    public static final int iv_image=0x7f0a036c;
    public static final int iv_insert_img=0x7f0a036d;
    public static final int iv_issue_attach=0x7f0a036e;
    public static final int iv_issue_pos_exp=0x7f0a036f;
    public static final int iv_item_choose_consumption_type=0x7f0a0370;
    public static final int iv_item_collaboration_type=0x7f0a0371;
    public static final int iv_item_offline_pic=0x7f0a0372;
    public static final int iv_item_person_edit_delete=0x7f0a0373;
    public static final int iv_item_process_ref_add=0x7f0a0374;
    public static final int iv_item_relation_edit_delete=0x7f0a0375;
    public static final int iv_item_select_list_edit_delete=0x7f0a0376;
    public static final int iv_layer_check=0x7f0a0377;
    public static final int iv_loading=0x7f0a0378;
    public static final int iv_locate_co=0x7f0a0379;
    public static final int iv_locate_graph=0x7f0a037a;
    public static final int iv_location=0x7f0a037b;
    public static final int iv_logo=0x7f0a037c;
    public static final int iv_media=0x7f0a037d;
    public static final int iv_member_avatar=0x7f0a037e;
    public static final int iv_model=0x7f0a037f;
    public static final int iv_module_add=0x7f0a0380;
    public static final int iv_module_delete=0x7f0a0381;
    public static final int iv_module_new=0x7f0a0382;
    public static final int iv_more=0x7f0a0383;
    public static final int iv_move=0x7f0a0384;
    public static final int iv_move_auto=0x7f0a0385;
    public static final int iv_move_bottom=0x7f0a0386;
    public static final int iv_move_bottom_left=0x7f0a0387;
    public static final int iv_move_bottom_right=0x7f0a0388;
    public static final int iv_move_left=0x7f0a0389;
    public static final int iv_move_right=0x7f0a038a;
    public static final int iv_move_top=0x7f0a038b;
    public static final int iv_move_top_left=0x7f0a038c;
    public static final int iv_move_top_right=0x7f0a038d;
    public static final int iv_next=0x7f0a038e;
    public static final int iv_no=0x7f0a038f;
    public static final int iv_node_pic=0x7f0a0390;
    public static final int iv_open_model=0x7f0a0391;
    public static final int iv_operate_item=0x7f0a0392;
    public static final int iv_option_arrow=0x7f0a0393;
    public static final int iv_option_color=0x7f0a0394;
    public static final int iv_org_view_next=0x7f0a0395;
    public static final int iv_overdue=0x7f0a0396;
    public static final int iv_patrol_add=0x7f0a0397;
    public static final int iv_patrol_child_add=0x7f0a0398;
    public static final int iv_patrol_child_result=0x7f0a0399;
    public static final int iv_patrol_child_status=0x7f0a039a;
    public static final int iv_patrol_history_first_pic=0x7f0a039b;
    public static final int iv_patrol_history_status=0x7f0a039c;
    public static final int iv_patrol_info_delete=0x7f0a039d;
    public static final int iv_patrol_result=0x7f0a039e;
    public static final int iv_patrol_status=0x7f0a039f;
    public static final int iv_patrol_task=0x7f0a03a0;
    public static final int iv_photo=0x7f0a03a1;
    public static final int iv_pos_company=0x7f0a03a2;
    public static final int iv_process_check=0x7f0a03a3;
    public static final int iv_process_handle_state=0x7f0a03a4;
    public static final int iv_process_history_operate=0x7f0a03a5;
    public static final int iv_process_node_item_line=0x7f0a03a6;
    public static final int iv_process_ref_item_delete=0x7f0a03a7;
    public static final int iv_process_ref_item_status=0x7f0a03a8;
    public static final int iv_progress_photo_item=0x7f0a03a9;
    public static final int iv_progress_timeline_photo=0x7f0a03aa;
    public static final int iv_project_section_arrow=0x7f0a03ab;
    public static final int iv_proportion_tip=0x7f0a03ac;
    public static final int iv_qddim_check=0x7f0a03ad;
    public static final int iv_rank_icon=0x7f0a03ae;
    public static final int iv_recod=0x7f0a03af;
    public static final int iv_recommend_module_item=0x7f0a03b0;
    public static final int iv_related_person=0x7f0a03b1;
    public static final int iv_retry=0x7f0a03b2;
    public static final int iv_root_node=0x7f0a03b3;
    public static final int iv_search=0x7f0a03b4;
    public static final int iv_search_clear=0x7f0a03b5;
    public static final int iv_search_tag=0x7f0a03b6;
    public static final int iv_security_list_thumb=0x7f0a03b7;
    public static final int iv_select=0x7f0a03b8;
    public static final int iv_select_tag=0x7f0a03b9;
    public static final int iv_selected_photo_item=0x7f0a03ba;
    public static final int iv_show_control=0x7f0a03bb;
    public static final int iv_signature=0x7f0a03bc;
    public static final int iv_state=0x7f0a03bd;
    public static final int iv_state_color=0x7f0a03be;
    public static final int iv_state_delete=0x7f0a03bf;
    public static final int iv_state_edit=0x7f0a03c0;
    public static final int iv_state_finish=0x7f0a03c1;
    public static final int iv_thumb=0x7f0a03c2;
    public static final int iv_tip=0x7f0a03c3;
    public static final int iv_today=0x7f0a03c4;
    public static final int iv_unconn_modle=0x7f0a03c5;
    public static final int iv_unconn_pic_quality=0x7f0a03c6;
    public static final int iv_uploading_cover=0x7f0a03c7;
    /**
     * Names run in ascending ASCII order and are not case-folded. Uppercase 'H' (0x48) sorts
     * before '_' (0x5f), so iv_userHeadImage precedes iv_user_add and holds the lower id. The ids
     * stay contiguous and in name order, so a name added here would move every later value up by
     * one.
     */
    public static final int iv_userHeadImage=0x7f0a03c8;
    public static final int iv_user_add=0x7f0a03c9;
    public static final int iv_user_avatar=0x7f0a03ca;
    public static final int iv_user_delete=0x7f0a03cb;
    public static final int iv_user_icon=0x7f0a03cc;
    public static final int iv_user_images=0x7f0a03cd;
    public static final int iv_video_icon=0x7f0a03ce;
    public static final int iv_workspace_type=0x7f0a03cf;
    public static final int iv_yes=0x7f0a03d0;
    public static final int iv_zoom_in=0x7f0a03d1;
    public static final int iv_zoom_out=0x7f0a03d2;
    public static final int jumpToEnd=0x7f0a03d3;
    public static final int jumpToStart=0x7f0a03d4;
    public static final int label_check=0x7f0a03d5;
    public static final int label_content=0x7f0a03d6;
    public static final int label_edit=0x7f0a03d7;
    public static final int label_im=0x7f0a03d8;
    public static final int label_iv=0x7f0a03d9;
    public static final int label_tv=0x7f0a03da;
    public static final int labeled=0x7f0a03db;
    public static final int laser=0x7f0a03dc;
    public static final int layout=0x7f0a03dd;
    public static final int layout_aspect_ratio=0x7f0a03de;
    public static final int layout_content=0x7f0a03df;
    public static final int layout_head=0x7f0a03e0;
    public static final int layout_more=0x7f0a03e1;
    public static final int layout_op_sub=0x7f0a03e2;
    public static final int layout_praise=0x7f0a03e3;
    public static final int layout_praise_area=0x7f0a03e4;
    public static final int layout_rotate_wheel=0x7f0a03e5;
    public static final int layout_scale_wheel=0x7f0a03e6;
    public static final int lbav_add_opinion=0x7f0a03e7;
    public static final int lbav_confirm_disclosure=0x7f0a03e8;
    public static final int lbav_consumption_add=0x7f0a03e9;
    public static final int lbav_consumption_detail=0x7f0a03ea;
    public static final int lbav_create_co=0x7f0a03eb;
    public static final int lbav_disclosure=0x7f0a03ec;
    public static final int lbav_history=0x7f0a03ed;
    public static final int lbav_item=0x7f0a03ee;
    public static final int lbav_item_bedoc=0x7f0a03ef;
    public static final int lbav_multi_consumption_detail_item=0x7f0a03f0;
    public static final int lbav_upload_doc=0x7f0a03f1;
    public static final int lbpv_add_update=0x7f0a03f2;
    public static final int lbpv_feedback=0x7f0a03f3;
    public static final int lbpv_item=0x7f0a03f4;
    public static final int lbpv_patrol=0x7f0a03f5;
    public static final int lbpv_patrol_log_look=0x7f0a03f6;
    public static final int lbpv_upload_progress_photo=0x7f0a03f7;
    public static final int left=0x7f0a03f8;
    public static final int leftText=0x7f0a03f9;
    public static final int leftTextView=0x7f0a03fa;
    public static final int leftToRight=0x7f0a03fb;
    public static final int legacy=0x7f0a03fc;
    public static final int letter=0x7f0a03fd;
    public static final int level_high_txt=0x7f0a03fe;
    /**
     * '_' (0x5f) sorts before 't' (0x74), which puts level_high_txt ahead of level_hight and gives
     * it the smaller id.
     */
    public static final int level_hight=0x7f0a03ff;
    /**
     * No line2 field exists, yet line3 is 0x0401, directly after line1's 0x0400. Ids count
     * declared names, not the digits inside them.
     */
    public static final int line1=0x7f0a0400;
    public static final int line3=0x7f0a0401;
    /**
     * The capital 'S' in lineShow sorts before '_', so this field comes ahead of the line_chat_*
     * group.
     */
    public static final int lineShow=0x7f0a0402;
    public static final int line_chat_amount_trendgram=0x7f0a0403;
    public static final int line_chat_check_item=0x7f0a0404;
    public static final int line_chat_reform=0x7f0a0405;
    public static final int line_top=0x7f0a0406;
    public static final int line_view=0x7f0a0407;
    public static final int linear=0x7f0a0408;
    public static final int linear_buttons=0x7f0a0409;
    public static final int linear_icons=0x7f0a040a;
    public static final int linkButton=0x7f0a040b;
    public static final int listMode=0x7f0a040c;
    public static final int list_item=0x7f0a040d;
    public static final int listview=0x7f0a040e;
    public static final int ll_bottom=0x7f0a040f;
    public static final int ll_container=0x7f0a0410;
    public static final int ll_costom=0x7f0a0411;
    public static final int ll_cover=0x7f0a0412;
    public static final int ll_disclosure_date=0x7f0a0413;
    public static final int ll_endDate=0x7f0a0414;
    public static final int ll_floor_choice=0x7f0a0415;
    public static final int ll_group_item=0x7f0a0416;
    public static final int ll_hint_info=0x7f0a0417;
    public static final int ll_horizontal=0x7f0a0418;
    public static final int ll_message_check=0x7f0a0419;
    public static final int ll_new_messages=0x7f0a041a;
    public static final int ll_parent_layout=0x7f0a041b;
    public static final int ll_receive_person=0x7f0a041c;
    public static final int ll_search_dept=0x7f0a041d;
    public static final int ll_startDate=0x7f0a041e;
    public static final int ll_title=0x7f0a041f;
    public static final int llyt_add=0x7f0a0420;
    public static final int llyt_amount_trendgram_legend_parent=0x7f0a0421;
    public static final int llyt_arrow_up=0x7f0a0422;
    public static final int llyt_bottom=0x7f0a0423;
    public static final int llyt_cancel_upload=0x7f0a0424;
    public static final int llyt_change_clarity=0x7f0a0425;
    public static final int llyt_change_clarity_portrait=0x7f0a0426;
    public static final int llyt_chat=0x7f0a0427;
    public static final int llyt_check_item_legend_parent=0x7f0a0428;
    public static final int llyt_child_item=0x7f0a0429;
    public static final int llyt_child_value=0x7f0a042a;
    public static final int llyt_consumption_type=0x7f0a042b;
    public static final int llyt_consumption_unit=0x7f0a042c;
    public static final int llyt_contact_child=0x7f0a042d;
    public static final int llyt_contact_parent=0x7f0a042e;
    public static final int llyt_content=0x7f0a042f;
    public static final int llyt_coordinator_child=0x7f0a0430;
    public static final int llyt_count=0x7f0a0431;
    public static final int llyt_createuser=0x7f0a0432;
    public static final int llyt_date_range_filter=0x7f0a0433;
    public static final int llyt_dept=0x7f0a0434;
    public static final int llyt_download=0x7f0a0435;
    public static final int llyt_download_info=0x7f0a0436;
    public static final int llyt_edit_more=0x7f0a0437;
    public static final int llyt_edit_photo=0x7f0a0438;
    public static final int llyt_entp_analysis=0x7f0a0439;
    public static final int llyt_entp_analysis_legend_parent=0x7f0a043a;
    public static final int llyt_entp_dept=0x7f0a043b;
    public static final int llyt_entp_filiale=0x7f0a043c;
    public static final int llyt_entp_overview=0x7f0a043d;
    public static final int llyt_error=0x7f0a043e;
    public static final int llyt_first_item=0x7f0a043f;
    public static final int llyt_frequent_contact=0x7f0a0440;
    public static final int llyt_frequent_contacts=0x7f0a0441;
    public static final int llyt_graph_display_control=0x7f0a0442;
    public static final int llyt_header_consumption_end_time=0x7f0a0443;
    public static final int llyt_header_consumption_project=0x7f0a0444;
    public static final int llyt_header_consumption_start_time=0x7f0a0445;
    public static final int llyt_image_edit_clip=0x7f0a0446;
    public static final int llyt_img=0x7f0a0447;
    public static final int llyt_info=0x7f0a0448;
    public static final int llyt_inspect_content=0x7f0a0449;
    public static final int llyt_inspect_date=0x7f0a044a;
    public static final int llyt_inspect_department=0x7f0a044b;
    public static final int llyt_inspect_pass=0x7f0a044c;
    public static final int llyt_inspect_person=0x7f0a044d;
    public static final int llyt_inspect_subitem=0x7f0a044e;
    public static final int llyt_inspect_type=0x7f0a044f;
    public static final int llyt_internal=0x7f0a0450;
    public static final int llyt_item=0x7f0a0451;
    public static final int llyt_item_process_ref_top=0x7f0a0452;
    public static final int llyt_item_relation_edit=0x7f0a0453;
    public static final int llyt_item_relation_value=0x7f0a0454;
    public static final int llyt_laws_gist=0x7f0a0455;
    public static final int llyt_location=0x7f0a0456;
    public static final int llyt_mine_top=0x7f0a0457;
    public static final int llyt_module_item=0x7f0a0458;
    public static final int llyt_more=0x7f0a0459;
    public static final int llyt_navigation=0x7f0a045a;
    public static final int llyt_offline_task_operate=0x7f0a045b;
    public static final int llyt_operate=0x7f0a045c;
    public static final int llyt_operate_consumption=0x7f0a045d;
    public static final int llyt_operate_patrol=0x7f0a045e;
    public static final int llyt_operater=0x7f0a045f;
    public static final int llyt_output=0x7f0a0460;
    public static final int llyt_parent=0x7f0a0461;
    public static final int llyt_plan_output=0x7f0a0462;
    public static final int llyt_problem_filter_main=0x7f0a0463;
    public static final int llyt_problem_project_item=0x7f0a0464;
    public static final int llyt_problem_stick=0x7f0a0465;
    public static final int llyt_problem_summary_all=0x7f0a0466;
    public static final int llyt_process_detail_operate=0x7f0a0467;
    public static final int llyt_process_node=0x7f0a0468;
    public static final int llyt_proj_category=0x7f0a0469;
    public static final int llyt_rectify_requirement=0x7f0a046a;
    public static final int llyt_rectify_status=0x7f0a046b;
    public static final int llyt_reform_detail_operate=0x7f0a046c;
    public static final int llyt_reform_node=0x7f0a046d;
    public static final int llyt_reform_rate=0x7f0a046e;
    public static final int llyt_root=0x7f0a046f;
    public static final int llyt_search=0x7f0a0470;
    public static final int llyt_second_item=0x7f0a0471;
    public static final int llyt_security_rank=0x7f0a0472;
    public static final int llyt_select=0x7f0a0473;
    public static final int llyt_select_dept=0x7f0a0474;
    public static final int llyt_selected_contact=0x7f0a0475;
    public static final int llyt_selected_headicon_parent=0x7f0a0476;
    public static final int llyt_tab=0x7f0a0477;
    public static final int llyt_task_list_empty=0x7f0a0478;
    public static final int llyt_title=0x7f0a0479;
    public static final int llyt_titles=0x7f0a047a;
    public static final int llyt_top=0x7f0a047b;
    public static final int llyt_upload_doc_top=0x7f0a047c;
    public static final int llyt_upload_empty=0x7f0a047d;
    public static final int llyt_user=0x7f0a047e;
    public static final int llyt_weavetime=0x7f0a047f;
    public static final int lnlt_contact=0x7f0a0480;
    public static final int lnly=0x7f0a0481;
    public static final int lnly_contact_group=0x7f0a0482;
    public static final int lnly_contact_item=0x7f0a0483;
    public static final int lnly_content=0x7f0a0484;
    public static final int lnly_current_state=0x7f0a0485;
    public static final int lnly_edit=0x7f0a0486;
    public static final int lnly_empty_currentstate=0x7f0a0487;
    public static final int lnly_filter=0x7f0a0488;
    public static final int lnly_funtion=0x7f0a0489;
    public static final int lnly_handlegroup_name=0x7f0a048a;
    public static final int lnly_item=0x7f0a048b;
    public static final int lnly_manage=0x7f0a048c;
    public static final int lnly_marker_edit=0x7f0a048d;
    public static final int lnly_pos=0x7f0a048e;
    public static final int lnly_proj_name=0x7f0a048f;
    public static final int lnly_project_detail=0x7f0a0490;
    public static final int lnly_record_container=0x7f0a0491;
    public static final int lnly_rel_type=0x7f0a0492;
    public static final int lnly_select=0x7f0a0493;
    public static final int lnly_selected_docicon=0x7f0a0494;
    public static final int lnly_selected_headicon=0x7f0a0495;
    public static final int lnly_server=0x7f0a0496;
    public static final int lnly_tags=0x7f0a0497;
    public static final int lnly_title=0x7f0a0498;
    public static final int lnly_top=0x7f0a0499;
    public static final int lnly_viewpager=0x7f0a049a;
    public static final int load_more_load_complete_view=0x7f0a049b;
    public static final int load_more_load_end_view=0x7f0a049c;
    public static final int load_more_load_fail_view=0x7f0a049d;
    public static final int load_more_loading_view=0x7f0a049e;
    public static final int loading_progress=0x7f0a049f;
    public static final int loading_text=0x7f0a04a0;
    public static final int locale=0x7f0a04a1;
    public static final int location_cover=0x7f0a04a2;
    public static final int login_btn=0x7f0a04a3;
    public static final int login_input=0x7f0a04a4;
    public static final int logo_iv=0x7f0a04a5;
    public static final int lowerButtons=0x7f0a04a6;
    public static final int ltr=0x7f0a04a7;
    public static final int lv_comp_attr=0x7f0a04a8;
    public static final int lv_comptype=0x7f0a04a9;
    public static final int lv_cotype=0x7f0a04aa;
    public static final int lv_current_state=0x7f0a04ab;
    public static final int lv_dwg_list=0x7f0a04ac;
    public static final int lv_dynamic_list=0x7f0a04ad;
    public static final int lv_formlist=0x7f0a04ae;
    public static final int lv_graph_show_control=0x7f0a04af;
    public static final int lv_list_popw=0x7f0a04b0;
    public static final int lv_patrol_state=0x7f0a04b1;
    public static final int lv_qddim=0x7f0a04b2;
    public static final int lv_recommend_dept=0x7f0a04b3;
    public static final int lv_search_history=0x7f0a04b4;
    public static final int lv_select_state=0x7f0a04b5;
    public static final int lv_setting=0x7f0a04b6;
    public static final int lv_upload_record_list=0x7f0a04b7;
    public static final int ly_sc=0x7f0a04b8;
    public static final int m3_side_sheet=0x7f0a04b9;
    public static final int mail_tv=0x7f0a04ba;
    public static final int main=0x7f0a04bb;
    public static final int manualOnly=0x7f0a04bc;
    public static final int map_view_map_location=0x7f0a04bd;
    public static final int marker_txt=0x7f0a04be;
    public static final int marquee=0x7f0a04bf;
    public static final int mask=0x7f0a04c0;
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
    public static final int mcvCalendar=0x7f0a04d9;
    public static final int media_actions=0x7f0a04da;
    /**
     * If this id is passed as a key to View.setTag(int, Object), the call accepts it. That method
     * throws IllegalArgumentException only for keys whose top byte is below 2, and this key's top
     * byte is 0x7f.
     */
    public static final int media_controller_compat_view_tag=0x7f0a04db;
    public static final int memberItem=0x7f0a04dc;
    public static final int menu_crop=0x7f0a04dd;
    public static final int menu_loader=0x7f0a04de;
    public static final int message=0x7f0a04df;
    public static final int messageText=0x7f0a04e0;
    public static final int message_check=0x7f0a04e1;
    public static final int middle=0x7f0a04e2;
    public static final int min=0x7f0a04e3;
    public static final int mini=0x7f0a04e4;
    public static final int minute=0x7f0a04e5;
    public static final int mlwebview=0x7f0a04e6;
    public static final int mobcommon_authorize_dialog_accept_tv=0x7f0a04e7;
    public static final int mobcommon_authorize_dialog_content_tv=0x7f0a04e8;
    public static final int mobcommon_authorize_dialog_reject_tv=0x7f0a04e9;
    public static final int mobcommon_authorize_dialog_title_tv=0x7f0a04ea;
    public static final int modify_time_txt=0x7f0a04eb;
    public static final int modify_user_txt=0x7f0a04ec;
    public static final int month=0x7f0a04ed;
    public static final int month_data_tv=0x7f0a04ee;
    public static final int month_grid=0x7f0a04ef;
    public static final int month_navigation_bar=0x7f0a04f0;
    public static final int month_navigation_fragment_toggle=0x7f0a04f1;
    public static final int month_navigation_next=0x7f0a04f2;
    public static final int month_navigation_previous=0x7f0a04f3;
    public static final int month_title=0x7f0a04f4;
    public static final int month_tv=0x7f0a04f5;
    public static final int moreButton=0x7f0a04f6;
    public static final int motion_base=0x7f0a04f7;
    public static final int mrl=0x7f0a04f8;
    public static final int mrl_attention=0x7f0a04f9;
    public static final int mrl_bim_list=0x7f0a04fa;
    public static final int mrl_camera_monitor_list=0x7f0a04fb;
    public static final int mrl_chatrecord_list=0x7f0a04fc;
    public static final int mrl_check_statistics=0x7f0a04fd;
    public static final int mrl_choose_co_trouble_type=0x7f0a04fe;
    public static final int mrl_choose_contact=0x7f0a04ff;
    public static final int mrl_choose_contact_organ=0x7f0a0500;
    public static final int mrl_choose_dept_org=0x7f0a0501;
    public static final int mrl_choose_folder=0x7f0a0502;
    public static final int mrl_co_list=0x7f0a0503;
    public static final int mrl_common_recycler=0x7f0a0504;
    public static final int mrl_comp_info=0x7f0a0505;
    public static final int mrl_consumption_detail=0x7f0a0506;
    public static final int mrl_consumption_dynamic=0x7f0a0507;
    public static final int mrl_consumption_statistics=0x7f0a0508;
    public static final int mrl_content=0x7f0a0509;
    /**
     * The last entry index is 0x050a = 5*256 + 10 = 1290, and 1290 - 870 + 1 = 421. That matches
     * the number of fields, one id per declared name with no gaps and no repeats. Since no two
     * values here are equal, a findViewById lookup with one of these constants cannot match a view
     * tagged with another of them.
     */
    public static final int mrl_disclosure_content=0x7f0a050a;
    }
    public static final class drawable {
        public static final int topic_actionbar_back = 0x7f080931;
        public static final int topic_actionbar_save = 0x7f080932;
        /** WorkbenchAdapter names these six drawables by their numbers. */
        public static final int bg_workbench_default = 0x7f0800cd;
        public static final int bg_workbench_inspection = 0x7f0800d1;
        public static final int bg_workbench_process_inspection = 0x7f0800d7;
        public static final int ic_workbench_default = 0x7f08042c;
        public static final int ic_workbench_inspection = 0x7f08042e;
        public static final int ic_workbench_process_inspection = 0x7f080431;
    }
    public static final class layout {
        public static final int activity_main = 0x7f0d0094;
        public static final int activity_forget_password = 0x7f0d007e;
        public static final int dialog_validate = 0x7f0d0137;
        public static final int activity_modify_password = 0x7f0d0098;
        public static final int fragment_workspace = 0x7f0d019a;
        /** WorkbenchAdapter names this layout by its number (2131559301). */
        public static final int rv_workbench_item = 0x7f0d0385;
        public static final int fragment_privacy_policy_dialog = 0x7f0dec00;
    }
}
