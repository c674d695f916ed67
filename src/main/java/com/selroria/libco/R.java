package com.selroria.libco;

public final class R {
    public static final class id {
        public static final int BOTTOM_END = 2131361793;
        public static final int BOTTOM_START = 2131361794;
        public static final int BaseQuickAdapter_databinding_support = 2131361795;
        public static final int BaseQuickAdapter_dragging_support = 2131361796;
        public static final int BaseQuickAdapter_swiping_support = 2131361797;
        public static final int BaseQuickAdapter_viewholder_support = 2131361798;
        public static final int C = 2131361799;
        public static final int CE = 2131361800;
        public static final int EC = 2131361802;
        public static final int Emoji_GridView = 2131361803;
        public static final int FILL = 2131361804;
        public static final int NO_DEBUG = 2131361807;
        public static final int SC = 2131361808;
        public static final int SCE = 2131361809;
        public static final int SHOW_ALL = 2131361811;
        public static final int SHOW_PATH = 2131361812;
        public static final int SHOW_PROGRESS = 2131361813;
        public static final int STROKE = 2131361814;
        public static final int TOP_END = 2131361816;
        public static final int TOP_START = 2131361817;
        public static final int ac_iv_search_loading = 2131361819;
        public static final int ac_ll_filter_view = 2131361820;
        public static final int accelerate = 2131361821;
        public static final int acceptButton = 2131361822;
        public static final int accessibility_action_clickable_span = 2131361823;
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
        public static final int account = 2131361859;
        public static final int action = 2131361872;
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
        public static final int allsize_textview = 2131361909;
        public static final int androidx_window_activity_scope = 2131361912;
        public static final int animateToEnd = 2131361913;
        public static final int animateToStart = 2131361914;
        public static final int annotType = 2131361915;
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
        public static final int back = 2131361931;
        public static final int bar_chart_createuser_amount_rank = 2131361935;
        public static final int bar_chart_entp_dept_rank = 2131361936;
        public static final int bar_chart_entp_filiale_rank = 2131361937;
        public static final int bar_chart_process_type_rank = 2131361938;
        public static final int bar_chart_subcontract_efficiency_rank = 2131361939;
        public static final int barrier = 2131361944;
        public static final int baseline = 2131361945;
        public static final int bestChoice = 2131361948;
        public static final int bianzhi_time_txt = 2131361949;
        public static final int big = 2131361950;
        public static final int big_pic = 2131361951;
        public static final int blocking = 2131361952;
        public static final int bottom = 2131361954;
        public static final int bounce = 2131361957;
        public static final int btnCancel = 2131361962;
        public static final int btnSubmit = 2131361963;
        public static final int btn_back = 2131361967;
        public static final int btn_cancel_filter = 2131361968;
        public static final int btn_clip = 2131361971;
        public static final int btn_del_record = 2131361973;
        public static final int btn_left = 2131361979;
        public static final int btn_more = 2131361980;
        public static final int btn_no_filter = 2131361982;
        public static final int btn_recommend_dept_close = 2131361988;
        public static final int btn_rerecord = 2131361989;
        public static final int btn_reset_filter = 2131361990;
        public static final int btn_retry = 2131361991;
        public static final int btn_right = 2131361992;
        public static final int btn_start_play = 2131361995;
        public static final int btn_text = 2131361998;
        public static final int btn_undo = 2131361999;
        public static final int btn_yes_filter = 2131362003;
        public static final int button = 2131362005;
        public static final int buttonPanel = 2131362006;
        public static final int callMeasure = 2131362010;
        public static final int camera_mask = 2131362011;
        public static final int cancelAcceptButton = 2131362015;
        public static final int cancelAnnotButton = 2131362016;
        public static final int cancelDeleteButton = 2131362017;
        public static final int cancelMoreButton = 2131362018;
        public static final int cancelSearch = 2131362019;
        public static final int cancel_action = 2131362020;
        public static final int cancel_bg = 2131362021;
        public static final int cancel_btn = 2131362022;
        public static final int cancel_button = 2131362023;
        public static final int cancel_imageview = 2131362024;
        public static final int carryVelocity = 2131362028;
        public static final int catalog_listview = 2131362029;
        public static final int catalog_window = 2131362030;
        public static final int cb_selected_photo = 2131362034;
        public static final int cb_switch_extra = 2131362035;
        public static final int cedt_search = 2131362047;
        public static final int center = 2131362048;
        public static final int centerCrop = 2131362049;
        public static final int centerInside = 2131362050;
        public static final int cg_colors = 2131362053;
        public static final int chain = 2131362054;
        public static final int chain2 = 2131362055;
        public static final int check_tag_iv = 2131362057;
        public static final int checkbox = 2131362058;
        public static final int checked = 2131362060;
        public static final int chronometer = 2131362066;
        public static final int circle_center = 2131362068;
        public static final int civ_contact_avatar = 2131362070;
        public static final int civ_process_history_user_avatar = 2131362072;
        public static final int civ_selected_cc_user_item = 2131362073;
        public static final int civ_user_avatar = 2131362074;
        public static final int civ_userheadphoto = 2131362075;
        public static final int clear_text = 2131362079;
        public static final int clockwise = 2131362082;
        public static final int closest = 2131362083;
        public static final int coil_request_manager = 2131362084;
        public static final int combined_char_entp_analysis = 2131362086;
        public static final int common_vp_photo = 2131362087;
        public static final int component_imgBtn = 2131362092;
        public static final int compress = 2131362093;
        public static final int compressVideoBar = 2131362094;
        public static final int confirm_btn = 2131362097;
        public static final int confirm_button = 2131362098;
        public static final int constraint = 2131362099;
        public static final int contact_sign_tv = 2131362103;
        public static final int container = 2131362105;
        public static final int content = 2131362108;
        public static final int contentPanel = 2131362109;
        public static final int content_container = 2131362110;
        public static final int content_layout = 2131362111;
        public static final int content_textview = 2131362113;
        public static final int contiguous = 2131362115;
        public static final int continuousVelocity = 2131362118;
        public static final int control_btn = 2131362119;
        public static final int controls_shadow = 2131362120;
        public static final int controls_wrapper = 2131362121;
        public static final int coordinator = 2131362122;
        public static final int copyTextButton = 2131362123;
        public static final int cos = 2131362124;
        public static final int countdown_time_receive = 2131362126;
        public static final int countdown_time_send = 2131362127;
        public static final int counterclockwise = 2131362128;
        public static final int cover_pop_win = 2131362130;
        public static final int cr_red = 2131362132;
        public static final int cr_white = 2131362133;
        public static final int cradle = 2131362134;
        public static final int csl_choose_dept_org = 2131362137;
        public static final int csl_common = 2131362138;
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
        public static final int description = 2131362172;
        public static final int design_bottom_sheet = 2131362173;
        public static final int design_menu_item_action_area = 2131362174;
        public static final int design_menu_item_action_area_stub = 2131362175;
        public static final int design_menu_item_text = 2131362176;
        public static final int design_navigation_view = 2131362177;
        public static final int dialog_button = 2131362178;
        public static final int disjoint = 2131362186;
        public static final int divider = 2131362189;
        public static final int divider2 = 2131362190;
        public static final int divider_group = 2131362193;
        public static final int divider_indicator_tab = 2131362194;
        public static final int docNameText = 2131362201;
        public static final int doc_filter_layout = 2131362204;
        public static final int doc_name_txt = 2131362206;
        public static final int doc_size_txt = 2131362208;
        public static final int doc_tags_flowview = 2131362209;
        public static final int download_info_progress = 2131362211;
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
        public static final int edt_item_multiple_text_edit_value = 2131362248;
        public static final int edt_item_num_text_edit_value = 2131362249;
        public static final int edt_item_single_text_edit_value = 2131362250;
        public static final int edt_rename = 2131362258;
        public static final int edt_reply = 2131362259;
        public static final int edt_search_et = 2131362262;
        public static final int edt_search_name = 2131362263;
        public static final int edt_value = 2131362270;
        public static final int elastic = 2131362272;
        public static final int elv_choose_dept = 2131362273;
        public static final int elv_filter = 2131362275;
        public static final int embed = 2131362277;
        public static final int emojicon_icon = 2131362278;
        public static final int emojis_backspace = 2131362279;
        public static final int emojis_pager = 2131362280;
        public static final int emojis_tab = 2131362281;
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
        public static final int error_view = 2131362294;
        public static final int error_view_image = 2131362295;
        public static final int error_view_retry_btn = 2131362296;
        public static final int error_view_second_btn = 2131362297;
        public static final int error_view_text = 2131362298;
        public static final int et_content = 2131362299;
        public static final int et_descript = 2131362301;
        public static final int et_search = 2131362312;
        public static final int et_text = 2131362313;
        public static final int evaluate_text = 2131362315;
        public static final int expand_activities_button = 2131362367;
        public static final int expanded_menu = 2131362368;
        public static final int ext_common_phrases = 2131362369;
        public static final int ext_main_bar = 2131362370;
        public static final int fade = 2131362373;
        public static final int file_status_txt = 2131362375;
        public static final int fill = 2131362376;
        public static final int filled = 2131362379;
        public static final int filter_doc_main_layout = 2131362381;
        public static final int filter_layout = 2131362382;
        public static final int filter_main_layout = 2131362383;
        public static final int fitCenter = 2131362388;
        public static final int fitEnd = 2131362389;
        public static final int fitStart = 2131362390;
        public static final int fitXY = 2131362392;
        public static final int fixed = 2131362393;
        public static final int fl_inner = 2131362396;
        public static final int flip = 2131362397;
        public static final int floating = 2131362398;
        public static final int flyt_top = 2131362404;
        public static final int follow = 2131362407;
        public static final int forever = 2131362408;
        public static final int forum_tv = 2131362409;
        public static final int fragment_container_view_tag = 2131362411;
        public static final int frost = 2131362415;
        public static final int fullscreen_header = 2131362416;
        public static final int func = 2131362417;
        public static final int ghost_view = 2131362419;
        public static final int ghost_view_holder = 2131362420;
        public static final int glide_custom_view_target_tag = 2131362421;
        public static final int gone = 2131362422;
        public static final int graph_load_dialog = 2131362424;
        public static final int graph_load_progress_bar = 2131362425;
        public static final int graph_load_textview = 2131362426;
        public static final int gridlist = 2131362429;
        public static final int gridview = 2131362430;
        public static final int group_divider = 2131362436;
        public static final int group_downloading = 2131362437;
        public static final int half_round_rect = 2131362451;
        public static final int header_title = 2131362460;
        public static final int high_light_view = 2131362463;
        public static final int higher = 2131362464;
        public static final int highlightButton = 2131362465;
        public static final int hms_message_text = 2131362468;
        public static final int hms_progress_bar = 2131362469;
        public static final int hms_progress_text = 2131362470;
        public static final int home = 2131362471;
        public static final int honorRequest = 2131362473;
        public static final int horizontal_only = 2131362475;
        public static final int hour = 2131362476;
        public static final int ib_clip_cancel = 2131362479;
        public static final int ib_clip_done = 2131362480;
        public static final int ib_clip_rotate = 2131362481;
        public static final int ib_left = 2131362487;
        public static final int ibtn1_topbar = 2131362492;
        public static final int ibtn2_topbar = 2131362493;
        public static final int ibtn3_topbar = 2131362494;
        public static final int ibtn_end_delete = 2131362497;
        public static final int ibtn_filter_child_expand = 2131362498;
        public static final int ibtn_iknow = 2131362500;
        public static final int ibtn_more = 2131362502;
        public static final int ibtn_scan = 2131362504;
        public static final int ibtn_search = 2131362505;
        public static final int ibtn_self = 2131362507;
        public static final int ibtn_start_delete = 2131362508;
        public static final int ibtn_tasklist_iknow = 2131362509;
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
        public static final int imageView = 2131362526;
        public static final int image_canvas = 2131362527;
        public static final int image_layout = 2131362528;
        public static final int image_view_crop = 2131362533;
        public static final int image_view_logo = 2131362534;
        public static final int image_view_state_aspect_ratio = 2131362535;
        public static final int image_view_state_rotate = 2131362536;
        public static final int image_view_state_scale = 2131362537;
        public static final int immediateStop = 2131362538;
        public static final int included = 2131362543;
        public static final int indeterminate = 2131362544;
        public static final int index_total = 2131362545;
        public static final int indicator_tab = 2131362546;
        public static final int info = 2131362547;
        public static final int inkButton = 2131362548;
        public static final int inside_circle = 2131362549;
        public static final int introduction = 2131362550;
        public static final int invisible = 2131362551;
        public static final int inward = 2131362552;
        public static final int italic = 2131362554;
        public static final int item_attachment = 2131362555;
        public static final int item_touch_helper_previous_elevation = 2131362560;
        public static final int iv_add = 2131362567;
        public static final int iv_all_project_cover = 2131362569;
        public static final int iv_all_project_type = 2131362570;
        public static final int iv_app_close = 2131362571;
        public static final int iv_app_title = 2131362574;
        public static final int iv_button = 2131362585;
        public static final int iv_cc_user_avatar = 2131362588;
        public static final int iv_cc_user_info_check = 2131362589;
        public static final int iv_cc_user_organ_check = 2131362590;
        public static final int iv_cc_user_role_check = 2131362591;
        public static final int iv_change_camera = 2131362592;
        public static final int iv_choose = 2131362599;
        public static final int iv_choose_dept_group = 2131362600;
        public static final int iv_close = 2131362602;
        public static final int iv_close_camera = 2131362603;
        public static final int iv_common_list = 2131362604;
        public static final int iv_company_name = 2131362607;
        public static final int iv_complete = 2131362608;
        public static final int iv_cover = 2131362618;
        public static final int iv_curnode = 2131362620;
        public static final int iv_defect_photo = 2131362624;
        public static final int iv_del_photo = 2131362625;
        public static final int iv_delete = 2131362626;
        public static final int iv_dept_name = 2131362627;
        public static final int iv_doc_type = 2131362631;
        public static final int iv_end = 2131362634;
        public static final int iv_error = 2131362638;
        public static final int iv_feedback_dialog = 2131362642;
        public static final int iv_filter = 2131362643;
        public static final int iv_filter_group_arrow = 2131362644;
        public static final int iv_function = 2131362651;
        public static final int iv_function_up = 2131362652;
        public static final int iv_hint_rule = 2131362662;
        public static final int iv_icon = 2131362663;
        public static final int iv_insert_img = 2131362669;
        public static final int iv_item_person_edit_delete = 2131362675;
        public static final int iv_item_process_ref_add = 2131362676;
        public static final int iv_item_relation_edit_delete = 2131362677;
        public static final int iv_item_select_list_edit_delete = 2131362678;
        public static final int iv_location = 2131362683;
        public static final int iv_media = 2131362685;
        public static final int iv_module_add = 2131362688;
        public static final int iv_module_delete = 2131362689;
        public static final int iv_module_new = 2131362690;
        public static final int iv_no = 2131362703;
        public static final int iv_org_view_next = 2131362709;
        public static final int iv_process_check = 2131362723;
        public static final int iv_process_handle_state = 2131362724;
        public static final int iv_process_history_operate = 2131362725;
        public static final int iv_process_node_item_line = 2131362726;
        public static final int iv_process_ref_item_delete = 2131362727;
        public static final int iv_process_ref_item_status = 2131362728;
        public static final int iv_project_section_arrow = 2131362731;
        public static final int iv_recod = 2131362735;
        public static final int iv_recommend_module_item = 2131362736;
        public static final int iv_root_node = 2131362739;
        public static final int iv_search = 2131362740;
        public static final int iv_search_clear = 2131362741;
        public static final int iv_search_tag = 2131362742;
        public static final int iv_select = 2131362744;
        public static final int iv_selected_photo_item = 2131362746;
        public static final int iv_state = 2131362749;
        public static final int iv_thumb = 2131362754;
        public static final int iv_userHeadImage = 2131362760;
        public static final int iv_user_add = 2131362761;
        public static final int iv_user_delete = 2131362763;
        public static final int iv_video_icon = 2131362766;
        public static final int iv_yes = 2131362768;
        public static final int jumpToEnd = 2131362771;
        public static final int jumpToStart = 2131362772;
        public static final int labeled = 2131362779;
        public static final int layout = 2131362781;
        public static final int layout_aspect_ratio = 2131362782;
        public static final int layout_head = 2131362784;
        public static final int layout_more = 2131362785;
        public static final int layout_op_sub = 2131362786;
        public static final int layout_praise = 2131362787;
        public static final int layout_praise_area = 2131362788;
        public static final int layout_rotate_wheel = 2131362789;
        public static final int layout_scale_wheel = 2131362790;
        public static final int lbav_add_opinion = 2131362791;
        public static final int lbav_history = 2131362797;
        public static final int lbav_item = 2131362798;
        public static final int lbav_item_bedoc = 2131362799;
        public static final int lbpv_item = 2131362804;
        public static final int left = 2131362808;
        public static final int leftToRight = 2131362811;
        public static final int legacy = 2131362812;
        public static final int letter = 2131362813;
        public static final int line1 = 2131362816;
        public static final int line3 = 2131362817;
        public static final int line_chat_amount_trendgram = 2131362819;
        public static final int line_top = 2131362822;
        public static final int linear = 2131362824;
        public static final int linear_buttons = 2131362825;
        public static final int linear_icons = 2131362826;
        public static final int linkButton = 2131362827;
        public static final int listMode = 2131362828;
        public static final int list_item = 2131362829;
        public static final int listview = 2131362830;
        public static final int ll_container = 2131362832;
        public static final int ll_costom = 2131362833;
        public static final int ll_endDate = 2131362836;
        public static final int ll_horizontal = 2131362840;
        public static final int ll_message_check = 2131362841;
        public static final int ll_parent_layout = 2131362843;
        public static final int ll_search_dept = 2131362845;
        public static final int ll_startDate = 2131362846;
        public static final int llyt_amount_trendgram_legend_parent = 2131362849;
        public static final int llyt_createuser = 2131362866;
        public static final int llyt_date_range_filter = 2131362867;
        public static final int llyt_edit_more = 2131362871;
        public static final int llyt_edit_photo = 2131362872;
        public static final int llyt_entp_analysis = 2131362873;
        public static final int llyt_entp_analysis_legend_parent = 2131362874;
        public static final int llyt_entp_dept = 2131362875;
        public static final int llyt_entp_filiale = 2131362876;
        public static final int llyt_entp_overview = 2131362877;
        public static final int llyt_image_edit_clip = 2131362886;
        public static final int llyt_internal = 2131362896;
        public static final int llyt_item = 2131362897;
        public static final int llyt_item_process_ref_top = 2131362898;
        public static final int llyt_item_relation_edit = 2131362899;
        public static final int llyt_item_relation_value = 2131362900;
        public static final int llyt_module_item = 2131362904;
        public static final int llyt_more = 2131362905;
        public static final int llyt_navigation = 2131362906;
        public static final int llyt_operate = 2131362908;
        public static final int llyt_parent = 2131362913;
        public static final int llyt_process_detail_operate = 2131362919;
        public static final int llyt_root = 2131362927;
        public static final int llyt_search = 2131362928;
        public static final int llyt_selected_contact = 2131362933;
        public static final int llyt_user = 2131362942;
        public static final int llyt_weavetime = 2131362943;
        public static final int lnly_handlegroup_name = 2131362954;
        public static final int lnly_proj_name = 2131362959;
        public static final int lnly_record_container = 2131362961;
        public static final int lnly_rel_type = 2131362962;
        public static final int lnly_tags = 2131362967;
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
        public static final int lv_patrol_state = 2131362993;
        public static final int lv_recommend_dept = 2131362995;
        public static final int lv_search_history = 2131362996;
        public static final int ly_sc = 2131363000;
        public static final int m3_side_sheet = 2131363001;
        public static final int mail_tv = 2131363002;
        public static final int map_view_map_location = 2131363005;
        public static final int marquee = 2131363007;
        public static final int mask = 2131363008;
        public static final int masked = 2131363009;
        public static final int match_constraint = 2131363010;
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
        public static final int memberItem = 2131363036;
        public static final int menu_crop = 2131363037;
        public static final int menu_loader = 2131363038;
        public static final int message = 2131363039;
        public static final int messageText = 2131363040;
        public static final int message_check = 2131363041;
        public static final int middle = 2131363042;
        public static final int min = 2131363043;
        public static final int mini = 2131363044;
        public static final int minute = 2131363045;
        public static final int mlwebview = 2131363046;
        public static final int modify_time_txt = 2131363051;
        public static final int modify_user_txt = 2131363052;
        public static final int month = 2131363053;
        public static final int month_grid = 2131363055;
        public static final int month_navigation_bar = 2131363056;
        public static final int month_navigation_fragment_toggle = 2131363057;
        public static final int month_navigation_next = 2131363058;
        public static final int month_navigation_previous = 2131363059;
        public static final int month_title = 2131363060;
        public static final int moreButton = 2131363062;
        public static final int motion_base = 2131363063;
        public static final int mrl_chatrecord_list = 2131363068;
        public static final int mrl_choose_contact = 2131363071;
        public static final int mrl_choose_contact_organ = 2131363072;
        public static final int mrl_choose_dept_org = 2131363073;
        public static final int mrl_common_recycler = 2131363076;
        public static final int mrl_list = 2131363088;
        public static final int mrl_process_detail = 2131363101;
        public static final int mrl_process_list = 2131363102;
        public static final int mrl_process_statistics = 2131363103;
        public static final int mrl_searchList = 2131363110;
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
        public static final int name_layout = 2131363142;
        public static final int name_textview = 2131363143;
        public static final int navigate_org_view = 2131363144;
        public static final int navigate_view = 2131363145;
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
        public static final int no_label_tv = 2131363166;
        public static final int none = 2131363174;
        public static final int normal = 2131363175;
        public static final int north = 2131363176;
        public static final int notification_background = 2131363177;
        public static final int notification_main_column = 2131363178;
        public static final int notification_main_column_container = 2131363179;
        public static final int nsv_check_statistics = 2131363181;
        public static final int nsv_process_detail = 2131363184;
        public static final int nsv_scroll = 2131363187;
        public static final int nsv_upgrade_remarks = 2131363188;
        public static final int number = 2131363189;
        public static final int off = 2131363192;
        public static final int on = 2131363194;
        public static final int onAttachStateChangeListener = 2131363195;
        public static final int onDateChanged = 2131363196;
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
        public static final int parent = 2131363225;
        public static final int parentPanel = 2131363226;
        public static final int parentRelative = 2131363227;
        public static final int parent_matrix = 2131363231;
        public static final int parent_value = 2131363235;
        public static final int password_toggle = 2131363237;
        public static final int path = 2131363238;
        public static final int pathRelative = 2131363239;
        public static final int percent = 2131363243;
        public static final int permissionIcon = 2131363244;
        public static final int permissionText = 2131363245;
        public static final int permissionsLayout = 2131363246;
        public static final int photo_view = 2131363247;
        public static final int pic_camera = 2131363248;
        public static final int pic_type = 2131363250;
        public static final int pie_chart_createuser_percent = 2131363251;
        public static final int pie_chart_process_type_percent = 2131363252;
        public static final int pin = 2131363262;
        public static final int plv_common_list = 2131363267;
        public static final int pop_arrow = 2131363271;
        public static final int popup_dialog_button_cancel = 2131363272;
        public static final int popup_dialog_button_ok = 2131363273;
        public static final int popup_dialog_message = 2131363274;
        public static final int popup_dialog_prompt_button = 2131363275;
        public static final int popup_dialog_title = 2131363276;
        public static final int portrait = 2131363277;
        public static final int position = 2131363278;
        public static final int positiveBtn = 2131363280;
        public static final int positiveLayout = 2131363281;
        public static final int postLayout = 2131363282;
        public static final int prbv_relation_item = 2131363283;
        public static final int pressed = 2131363284;
        public static final int preview = 2131363285;
        public static final int preview_text = 2131363286;
        public static final int printButton = 2131363288;
        public static final int progress_circular = 2131363291;
        public static final int progress_download = 2131363292;
        public static final int progress_horizontal = 2131363293;
        public static final int proofButton = 2131363297;
        public static final int pull_to_refresh_image = 2131363302;
        public static final int pull_to_refresh_progress = 2131363303;
        public static final int pull_to_refresh_sub_text = 2131363304;
        public static final int pull_to_refresh_text = 2131363305;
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
        public static final int radio = 2131363328;
        public static final int rb_doodle = 2131363331;
        public static final int rb_mosaic = 2131363332;
        public static final int rbv_relation_item = 2131363334;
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
        public static final int real_time_location_bar = 2131363574;
        public static final int real_time_location_text = 2131363575;
        public static final int record_item_record = 2131363576;
        public static final int record_time_txt = 2131363577;
        public static final int rectangles = 2131363578;
        public static final int recycler = 2131363579;
        public static final int recycler_view = 2131363584;
        public static final int reflowButton = 2131363589;
        public static final int refresh_dept_section_detail_info = 2131363595;
        public static final int refresh_loading_indicator = 2131363598;
        public static final int rel_group_intro = 2131363604;
        public static final int rel_type_txt = 2131363605;
        public static final int rel_type_value = 2131363606;
        public static final int report_drawn = 2131363607;
        public static final int reverseSawtooth = 2131363609;
        public static final int rg_modes = 2131363610;
        public static final int right = 2131363611;
        public static final int rightToLeft = 2131363614;
        public static final int right_btn = 2131363615;
        public static final int right_icon = 2131363616;
        public static final int right_side = 2131363617;
        public static final int rl_content = 2131363625;
        public static final int rl_popup_dialog_prompt_message = 2131363626;
        public static final int rl_popup_dialog_title = 2131363627;
        public static final int rl_shade = 2131363628;
        public static final int rlly_play_record = 2131363646;
        public static final int rlly_top = 2131363650;
        public static final int rlly_video = 2131363651;
        public static final int rlyt_dept_org_recycle_item_next = 2131363663;
        public static final int rlyt_dept_project_recycle_item_next = 2131363664;
        public static final int rlyt_filter_createuser = 2131363665;
        public static final int rlyt_filter_own_range = 2131363666;
        public static final int rlyt_filter_time_range = 2131363667;
        public static final int rlyt_item = 2131363670;
        public static final int rlyt_own_recycle_item_next = 2131363676;
        public static final int rlyt_survey_point_top = 2131363685;
        public static final int rlyt_top = 2131363687;
        public static final int root = 2131363700;
        public static final int rotate_scroll_wheel = 2131363702;
        public static final int round_rect = 2131363703;
        public static final int rounded = 2131363704;
        public static final int row_index_key = 2131363705;
        public static final int rrv_add_edit_process = 2131363706;
        public static final int rrv_process_detail = 2131363707;
        public static final int rtl = 2131363709;
        public static final int rv_action = 2131363711;
        public static final int rv_all_module = 2131363717;
        public static final int rv_chatrecord_list = 2131363722;
        public static final int rv_choose_backprocessnode = 2131363723;
        public static final int rv_choose_contact = 2131363726;
        public static final int rv_choose_contact_organ = 2131363727;
        public static final int rv_choose_dept_org = 2131363728;
        public static final int rv_common_choose = 2131363733;
        public static final int rv_common_recycler = 2131363734;
        public static final int rv_contact_list = 2131363742;
        public static final int rv_content = 2131363743;
        public static final int rv_createuser_pie_chart_legend = 2131363746;
        public static final int rv_edit_all_module = 2131363754;
        public static final int rv_edit_more_module = 2131363755;
        public static final int rv_edit_show_module = 2131363756;
        public static final int rv_flow_chart = 2131363761;
        public static final int rv_folder = 2131363762;
        public static final int rv_horizontal = 2131363770;
        public static final int rv_item_process_ref = 2131363772;
        public static final int rv_more_module = 2131363777;
        public static final int rv_navigation = 2131363781;
        public static final int rv_own = 2131363790;
        public static final int rv_path = 2131363791;
        public static final int rv_photo = 2131363796;
        public static final int rv_pop_win = 2131363799;
        public static final int rv_pop_win_menu = 2131363800;
        public static final int rv_process_history = 2131363806;
        public static final int rv_process_list = 2131363807;
        public static final int rv_process_type_pie_chart_legend = 2131363809;
        public static final int rv_recommend_module = 2131363817;
        public static final int rv_searchList = 2131363823;
        public static final int rv_searchTypeList = 2131363824;
        public static final int rv_selected_contact = 2131363829;
        public static final int rv_selected_photo = 2131363830;
        public static final int rv_show_module = 2131363832;
        public static final int rv_statisticlist = 2131363833;
        public static final int rv_subcontract_statistics_list = 2131363834;
        public static final int rv_topbar = 2131363837;
        public static final int rv_users = 2131363839;
        public static final int save_non_transition_alpha = 2131363842;
        public static final int save_overlay_view = 2131363843;
        public static final int sawtooth = 2131363844;
        public static final int scale = 2131363849;
        public static final int scale_scroll_wheel = 2131363850;
        public static final int screen = 2131363851;
        public static final int scrollIndicatorDown = 2131363853;
        public static final int scrollIndicatorUp = 2131363854;
        public static final int scrollView = 2131363855;
        public static final int scroll_layout = 2131363856;
        public static final int scrollable = 2131363857;
        public static final int scrollview = 2131363858;
        public static final int searchBack = 2131363860;
        public static final int searchButton = 2131363861;
        public static final int searchForward = 2131363862;
        public static final int searchText = 2131363863;
        public static final int search_badge = 2131363864;
        public static final int search_bar = 2131363865;
        public static final int search_bar_text_view = 2131363866;
        public static final int search_button = 2131363867;
        public static final int search_close_btn = 2131363868;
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
        public static final int season = 2131363890;
        public static final int second = 2131363893;
        public static final int select_check = 2131363895;
        public static final int select_dialog_listview = 2131363896;
        public static final int selected = 2131363898;
        public static final int selection_type = 2131363899;
        public static final int send = 2131363900;
        public static final int sepsButton = 2131363901;
        public static final int sharedValueSet = 2131363907;
        public static final int sharedValueUnset = 2131363908;
        public static final int shortcut = 2131363911;
        public static final int sil_item = 2131363920;
        public static final int sil_search_dept_item = 2131363921;
        public static final int sin = 2131363922;
        public static final int single_dept_section_detail_info = 2131363923;
        public static final int site_tv = 2131363930;
        public static final int size_layout = 2131363931;
        public static final int skipped = 2131363933;
        public static final int slide = 2131363935;
        public static final int small_btn = 2131363936;
        public static final int smallicon = 2131363937;
        public static final int snackbar_action = 2131363939;
        public static final int snackbar_text = 2131363940;
        public static final int software_protocol_content = 2131363943;
        public static final int software_protocol_title = 2131363944;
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
        public static final int text2 = 2131364039;
        public static final int textSpacerNoButtons = 2131364041;
        public static final int textSpacerNoTitle = 2131364042;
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
        public static final int third_app_dl_progress_text = 2131364079;
        public static final int third_app_dl_progressbar = 2131364080;
        public static final int third_app_warn_text = 2131364081;
        public static final int time = 2131364082;
        public static final int timePicker1 = 2131364083;
        public static final int timepicker = 2131364085;
        public static final int title = 2131364086;
        public static final int titleDividerNoCustom = 2131364088;
        public static final int title_template = 2131364093;
        public static final int tl_processlist = 2131364100;
        public static final int tl_searchtype = 2131364102;
        public static final int toggle_btn = 2131364106;
        public static final int toolbar = 2131364108;
        public static final int toolbar_bottom = 2131364109;
        public static final int toolbar_title = 2131364110;
        public static final int toolbar_top = 2131364111;
        public static final int toop_view = 2131364112;
        public static final int top = 2131364113;
        public static final int topBar0Main = 2131364115;
        public static final int topBar1Search = 2131364116;
        public static final int topBar2Annot = 2131364117;
        public static final int topBar3Delete = 2131364118;
        public static final int topBar4More = 2131364119;
        public static final int topBar5Accept = 2131364120;
        public static final int topPanel = 2131364122;
        public static final int top_bar = 2131364124;
        public static final int top_bar_business_web = 2131364131;
        public static final int top_bar_choose_org_info = 2131364135;
        public static final int top_bar_dept_section_detail_info = 2131364137;
        public static final int top_bar_doc_download = 2131364138;
        public static final int top_bar_flow_chart = 2131364145;
        public static final int top_bar_map_location = 2131364149;
        public static final int top_bar_signature_h5 = 2131364160;
        public static final int top_root = 2131364169;
        public static final int top_view = 2131364172;
        public static final int topbar = 2131364173;
        public static final int topbar_add_edit_process = 2131364174;
        public static final int topbar_add_opinion = 2131364175;
        public static final int topbar_choose_contact = 2131364186;
        public static final int topbar_choose_dept = 2131364187;
        public static final int topbar_choose_dept_org = 2131364188;
        public static final int topbar_choose_process_option = 2131364191;
        public static final int topbar_common_choose = 2131364194;
        public static final int topbar_contact_list = 2131364201;
        public static final int topbar_edit_module = 2131364208;
        public static final int topbar_main = 2131364220;
        public static final int topbar_more_module = 2131364223;
        public static final int topbar_parent = 2131364230;
        public static final int topbar_photo = 2131364234;
        public static final int topbar_preview_doc = 2131364236;
        public static final int topbar_preview_qrcode = 2131364238;
        public static final int topbar_privacy_policy = 2131364239;
        public static final int topbar_process_detail = 2131364241;
        public static final int topbar_software = 2131364252;
        public static final int topbar_top = 2131364255;
        public static final int touch_outside = 2131364262;
        public static final int transition_current_scene = 2131364265;
        public static final int transition_layout_save = 2131364266;
        public static final int transition_position = 2131364267;
        public static final int transition_scene_layoutid_cache = 2131364268;
        public static final int transition_transform = 2131364269;
        public static final int triangle = 2131364271;
        public static final int tvTitle = 2131364275;
        public static final int tv_action = 2131364277;
        public static final int tv_add_opiniob_detail = 2131364282;
        public static final int tv_add_record = 2131364284;
        public static final int tv_all_project_department_name = 2131364288;
        public static final int tv_all_project_name = 2131364290;
        public static final int tv_amount = 2131364291;
        public static final int tv_amount_title = 2131364292;
        public static final int tv_app_upgrade = 2131364296;
        public static final int tv_app_version = 2131364297;
        public static final int tv_asterisk = 2131364302;
        public static final int tv_attention = 2131364307;
        public static final int tv_back = 2131364308;
        public static final int tv_back_amount = 2131364309;
        public static final int tv_branch_comp_name = 2131364315;
        public static final int tv_cancel = 2131364317;
        public static final int tv_cancel_download = 2131364318;
        public static final int tv_cc_user_name = 2131364324;
        public static final int tv_cc_user_organ = 2131364325;
        public static final int tv_cc_user_role = 2131364326;
        public static final int tv_choose_dept_child = 2131364338;
        public static final int tv_choose_dept_group = 2131364339;
        public static final int tv_choose_folder = 2131364341;
        public static final int tv_clip_reset = 2131364351;
        public static final int tv_commit_process = 2131364356;
        public static final int tv_common_list = 2131364357;
        public static final int tv_company_desc = 2131364366;
        public static final int tv_component = 2131364370;
        public static final int tv_confirm = 2131364371;
        public static final int tv_confirm_choose = 2131364372;
        public static final int tv_content = 2131364384;
        public static final int tv_copyright = 2131364387;
        public static final int tv_count = 2131364389;
        public static final int tv_create = 2131364393;
        public static final int tv_create_amount = 2131364395;
        public static final int tv_createuser_filter = 2131364398;
        public static final int tv_createuser_rank_sort = 2131364399;
        public static final int tv_cur_process_count = 2131364402;
        public static final int tv_current_location = 2131364403;
        public static final int tv_delete = 2131364417;
        public static final int tv_delete_amount = 2131364418;
        public static final int tv_deptInfo = 2131364421;
        public static final int tv_dept_name = 2131364423;
        public static final int tv_dept_org_recycle_item_name = 2131364425;
        public static final int tv_dept_org_recycle_item_type_name = 2131364426;
        public static final int tv_dept_project_recycle_item_name = 2131364427;
        public static final int tv_description = 2131364431;
        public static final int tv_divider_message = 2131364436;
        public static final int tv_doc_download = 2131364437;
        public static final int tv_doc_name = 2131364438;
        public static final int tv_doc_online_preview = 2131364440;
        public static final int tv_done = 2131364441;
        public static final int tv_download_info = 2131364443;
        public static final int tv_duration = 2131364446;
        public static final int tv_edit = 2131364448;
        public static final int tv_edit_limit = 2131364450;
        public static final int tv_edit_photo = 2131364451;
        public static final int tv_empty_hint = 2131364456;
        public static final int tv_endDate = 2131364457;
        public static final int tv_end_date = 2131364458;
        public static final int tv_entp_analysis_list_view = 2131364460;
        public static final int tv_entp_dept_list_view = 2131364462;
        public static final int tv_entp_dept_rank_sort = 2131364463;
        public static final int tv_entp_filiale_list_view = 2131364464;
        public static final int tv_entp_filiale_rank_sort = 2131364465;
        public static final int tv_error_hint = 2131364469;
        public static final int tv_filter = 2131364482;
        public static final int tv_filter_approvaltype = 2131364483;
        public static final int tv_filter_child_condition_value = 2131364484;
        public static final int tv_filter_group_condition_name = 2131364486;
        public static final int tv_filter_group_condition_value = 2131364487;
        public static final int tv_filter_own_range = 2131364488;
        public static final int tv_filter_time_range = 2131364489;
        public static final int tv_finished = 2131364492;
        public static final int tv_finished_amount = 2131364493;
        public static final int tv_finished_percent = 2131364494;
        public static final int tv_flow_comment_message = 2131364511;
        public static final int tv_flow_comment_time = 2131364512;
        public static final int tv_flow_commentator = 2131364513;
        public static final int tv_flow_node_name = 2131364514;
        public static final int tv_flow_operation_type = 2131364515;
        public static final int tv_folder_name = 2131364516;
        public static final int tv_function = 2131364523;
        public static final int tv_group_name = 2131364540;
        public static final int tv_group_type_filter = 2131364545;
        public static final int tv_handle_group_value = 2131364547;
        public static final int tv_hint = 2131364552;
        public static final int tv_hint_rule = 2131364558;
        public static final int tv_history = 2131364560;
        public static final int tv_insert_txt = 2131364565;
        public static final int tv_isLeave = 2131364575;
        public static final int tv_item = 2131364581;
        public static final int tv_item_checkbox_edit_asterisk = 2131364582;
        public static final int tv_item_checkbox_edit_history = 2131364583;
        public static final int tv_item_checkbox_edit_name = 2131364584;
        public static final int tv_item_group_name = 2131364594;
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
        public static final int tv_item_person_edit_asterisk = 2131364609;
        public static final int tv_item_person_edit_history = 2131364610;
        public static final int tv_item_person_edit_name = 2131364611;
        public static final int tv_item_person_edit_value = 2131364612;
        public static final int tv_item_person_history = 2131364613;
        public static final int tv_item_person_name = 2131364614;
        public static final int tv_item_person_value = 2131364615;
        public static final int tv_item_process_ref_asterisk = 2131364616;
        public static final int tv_item_process_ref_history = 2131364617;
        public static final int tv_item_process_ref_limit = 2131364618;
        public static final int tv_item_process_ref_name = 2131364619;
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
        public static final int tv_label = 2131364656;
        public static final int tv_limit = 2131364665;
        public static final int tv_line = 2131364666;
        public static final int tv_list_popwin_item = 2131364667;
        public static final int tv_load_more = 2131364668;
        public static final int tv_location = 2131364669;
        public static final int tv_module_edit = 2131364683;
        public static final int tv_module_finish = 2131364684;
        public static final int tv_module_parent = 2131364685;
        public static final int tv_month_to_month = 2131364686;
        public static final int tv_more = 2131364687;
        public static final int tv_msg = 2131364688;
        public static final int tv_name = 2131364694;
        public static final int tv_negative = 2131364697;
        public static final int tv_nonetwork = 2131364704;
        public static final int tv_num = 2131364706;
        public static final int tv_one = 2131364714;
        public static final int tv_org_name = 2131364718;
        public static final int tv_org_view_name = 2131364719;
        public static final int tv_organize = 2131364720;
        public static final int tv_own_recycle_item_name = 2131364721;
        public static final int tv_own_recycle_item_type_name = 2131364722;
        public static final int tv_percent_value = 2131364756;
        public static final int tv_play_duration = 2131364765;
        public static final int tv_pop_win_menu_item = 2131364766;
        public static final int tv_positive = 2131364768;
        public static final int tv_process_chart = 2131364774;
        public static final int tv_process_creator_time = 2131364775;
        public static final int tv_process_handle_time = 2131364776;
        public static final int tv_process_history_content = 2131364777;
        public static final int tv_process_history_desc = 2131364778;
        public static final int tv_process_history_time = 2131364779;
        public static final int tv_process_history_user_name = 2131364780;
        public static final int tv_process_name = 2131364781;
        public static final int tv_process_node_item_name = 2131364783;
        public static final int tv_process_node_item_position = 2131364784;
        public static final int tv_process_number = 2131364785;
        public static final int tv_process_ref_item_name = 2131364786;
        public static final int tv_processtype_list_view = 2131364788;
        public static final int tv_processtype_rank_sort = 2131364789;
        public static final int tv_proj_name = 2131364799;
        public static final int tv_project_section_name = 2131364802;
        public static final int tv_prompt = 2131364803;
        public static final int tv_recommend_dept_name = 2131364818;
        public static final int tv_recycler_item = 2131364821;
        public static final int tv_rename = 2131364827;
        public static final int tv_role = 2131364836;
        public static final int tv_role_post = 2131364837;
        public static final int tv_root = 2131364838;
        public static final int tv_rv_item_name = 2131364840;
        public static final int tv_rv_item_name2 = 2131364841;
        public static final int tv_rvitem_menu = 2131364842;
        public static final int tv_save = 2131364844;
        public static final int tv_search_content = 2131364848;
        public static final int tv_search_history = 2131364849;
        public static final int tv_send = 2131364863;
        public static final int tv_size = 2131364872;
        public static final int tv_stage = 2131364875;
        public static final int tv_startDate = 2131364876;
        public static final int tv_start_date = 2131364877;
        public static final int tv_state_name = 2131364882;
        public static final int tv_subcompany = 2131364885;
        public static final int tv_subcontract_count_sort = 2131364886;
        public static final int tv_subcontract_name = 2131364887;
        public static final int tv_subcontract_speed_sort = 2131364888;
        public static final int tv_switch_extra = 2131364891;
        public static final int tv_tab_date_select = 2131364892;
        public static final int tv_text_btn = 2131364903;
        public static final int tv_text_limit = 2131364906;
        public static final int tv_time = 2131364908;
        public static final int tv_tip = 2131364910;
        public static final int tv_title = 2131364911;
        public static final int tv_title_name = 2131364913;
        public static final int tv_topic = 2131364915;
        public static final int tv_two = 2131364923;
        public static final int tv_type_name = 2131364927;
        public static final int tv_user_name = 2131364942;
        public static final int tv_username = 2131364944;
        public static final int tv_value = 2131364945;
        public static final int tv_value1 = 2131364946;
        public static final int tv_value2 = 2131364947;
        public static final int tv_video_duration = 2131364955;
        public static final int tv_year_to_year = 2131364969;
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
        public static final int up = 2131364981;
        public static final int upgrade_file_size = 2131364985;
        public static final int upgrade_progress = 2131364986;
        public static final int upgrade_progress_block = 2131364987;
        public static final int upgrade_remarks = 2131364988;
        public static final int utvBottomIconView = 2131364993;
        public static final int utvLeftIconView = 2131364994;
        public static final int utvRightIconView = 2131364995;
        public static final int utvTopIconView = 2131364996;
        public static final int v_cover_filter = 2131364999;
        public static final int v_divider_photo = 2131365001;
        public static final int v_list_popw = 2131365010;
        public static final int v_search_history = 2131365011;
        public static final int version_layout = 2131365015;
        public static final int version_textview = 2131365016;
        public static final int vertical_only = 2131365018;
        public static final int video_container = 2131365019;
        public static final int video_duration = 2131365021;
        public static final int video_view = 2131365022;
        public static final int viewGroup = 2131365026;
        public static final int viewPager = 2131365027;
        public static final int view_bottom = 2131365032;
        public static final int view_cover = 2131365033;
        public static final int view_divider = 2131365035;
        public static final int view_divider_1 = 2131365036;
        public static final int view_divider_2 = 2131365037;
        public static final int view_error = 2131365042;
        public static final int view_legend = 2131365051;
        public static final int view_line = 2131365052;
        public static final int view_loading = 2131365053;
        public static final int view_offset_helper = 2131365059;
        public static final int view_overlay = 2131365060;
        public static final int view_rvitem_menu = 2131365063;
        public static final int view_selected_photo_item = 2131365064;
        public static final int view_top = 2131365068;
        public static final int view_top_cover = 2131365069;
        public static final int view_transition = 2131365070;
        public static final int view_tree_lifecycle_owner = 2131365071;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365072;
        public static final int view_tree_saved_state_registry_owner = 2131365073;
        public static final int view_tree_view_model_store_owner = 2131365074;
        public static final int viewpager = 2131365077;
        public static final int visible = 2131365078;
        public static final int visible_removing_fragment_view_tag = 2131365079;
        public static final int volume_animation = 2131365080;
        public static final int vp_container = 2131365082;
        public static final int vp_photo = 2131365089;
        public static final int vp_process = 2131365093;
        public static final int vp_search_content = 2131365096;
        public static final int vs_op = 2131365098;
        public static final int vs_op_sub = 2131365099;
        public static final int vw_divider = 2131365100;
        public static final int web_view = 2131365103;
        public static final int webview = 2131365104;
        public static final int west = 2131365106;
        public static final int whole_layout = 2131365108;
        public static final int with_icon = 2131365110;
        public static final int withinBounds = 2131365111;
        public static final int wrap = 2131365112;
        public static final int wrap_content = 2131365113;
        public static final int wrap_content_constrained = 2131365114;
        public static final int wrapper_controls = 2131365115;
        public static final int wrapper_reset_rotate = 2131365116;
        public static final int wrapper_rotate_by_angle = 2131365117;
        public static final int wrapper_states = 2131365118;
        public static final int wv_business_web = 2131365120;
        public static final int wv_preview_doc = 2131365123;
        public static final int wv_preview_qrcode = 2131365124;
        public static final int wv_privacy_policy = 2131365125;
        public static final int wv_signature_h5 = 2131365126;
        public static final int x_left = 2131365130;
        public static final int x_right = 2131365131;
        public static final int year = 2131365132;

        private id() {
        }
    }
    /*
     * Holds the integer IDs for the package's drawable resources as public compile-time constants, one
     * per name, with no methods and no state beyond these fixed values. Callers read a field such as
     * ic_search and pass its number on wherever a drawable ID is taken. Nothing here runs at load time
     * except assigning literals. Within the class the values rise strictly from top to bottom, and the
     * names run in plain character order. So the position of a name in the list also fixes where its
     * number falls relative to its neighbours.
     */
    /**
     * Marked final and given only a private constructor, so it can be neither subclassed nor
     * instantiated; every member is static. Each field is a static final int set from a literal, which
     * makes it a constant variable in Java terms, and javac copies such values straight into any class
     * that reads them. A number edited here therefore reaches only classes recompiled afterwards;
     * callers built earlier keep the old ID, so the whole project must be rebuilt together.
     */
    public static final class drawable {
   /**
    * The list opens with names that begin with an underscore because '_' (95) sorts before every
    * lowercase letter (97 and up). The values start at 2131230760 and the last one in the class is
    * 2131232993, a span of 2233. The 1575 fields do not fill that span, so some numbers in the
    * range belong to no field here.
    */
   public static final int _app_desc_myluban = 2131230760;
   public static final int _app_name = 2131230761;
   public static final int _ic_iworks_login_bg = 2131230762;
   public static final int _ic_launcher_entp = 2131230763;
   public static final int _notifi_ic_iworks_entp = 2131230764;
   /**
    * The first run of same-prefix names climbs by exactly one per field, from 2131230765 up to
    * abc_vector_test at 2131230843. That is 79 consecutive IDs for 79 consecutive fields, with no
    * gaps.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230765;
   public static final int abc_action_bar_item_background_material = 2131230766;
   public static final int abc_btn_borderless_material = 2131230767;
   public static final int abc_btn_check_material = 2131230768;
   public static final int abc_btn_check_material_anim = 2131230769;
   /**
    * Zero-padded suffixes such as _000 and _015 make digit-by-digit order match number order, so
    * _000 gets 2131230770 and _015 gets 2131230771. Without the padding, a suffix 15 would still
    * sort after 000 only because '1' > '0', and not because 15 > 0.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230770;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230771;
   public static final int abc_btn_colored_material = 2131230772;
   public static final int abc_btn_default_mtrl_shape = 2131230773;
   public static final int abc_btn_radio_material = 2131230774;
   public static final int abc_btn_radio_material_anim = 2131230775;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230776;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230777;
   /**
    * The suffixes _00001 and _00012 are compared as text, character by character. Here that order
    * happens to agree with their numeric size, giving 2131230778 then 2131230779.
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
    * Adjacent fields are not always one apart. add_attachment_iv is 2131230844, directly after
    * 2131230843, but the next field is 2131230846, a step of 2. So no ID can be worked out by
    * adding an offset to another; always refer to the field by name.
    */
   public static final int add_attachment_iv = 2131230844;
   public static final int add_photo_normal_boss = 2131230846;
   /**
    * Each of the three add_signature_ fields has its own ID (2131230848, 2131230849, 2131230850).
    * Code that picks one of them is bound to that single drawable and gets none of the others.
    */
   public static final int add_signature_normal = 2131230848;
   public static final int add_signature_pressed = 2131230849;
   public static final int add_signature_selector = 2131230850;
   /**
    * The step from add_signature_selector (2131230850) to anim_record_play (2131230854) is 4. It
    * is the widest gap so far in this part of the list and shows again that IDs are not packed.
    */
   public static final int anim_record_play = 2131230854;
   public static final int app_english_name_iworks = 2131230855;
   /**
    * The app_ fields form an unbroken run from 2131230855 to 2131230870. That is sixteen names on
    * sixteen consecutive numbers, the last being 2131230870.
    */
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
   /**
    * The arrow_down_ run takes twelve consecutive IDs, 2131230872 to 2131230883. Four arrow_right
    * entries (2131230884 to 2131230887) follow, then twelve arrow_up_ entries from 2131230888. In
    * the values shown, each arrow_up_ field is therefore 16 above the arrow_down_ field with the
    * same suffix: arrow_down_tree 2131230883 and arrow_up_tree 2131230899. That is a fact about
    * this listing, not a rule other code may depend on.
    */
   public static final int arrow_down = 2131230872;
   public static final int arrow_down_choose = 2131230873;
   public static final int arrow_down_normal = 2131230874;
   public static final int arrow_down_outline_grey = 2131230875;
   public static final int arrow_down_outline_main = 2131230876;
   public static final int arrow_down_outline_white = 2131230877;
   public static final int arrow_down_pressed = 2131230878;
   public static final int arrow_down_purple = 2131230879;
   /**
    * arrow_down_purple_r, arrow_down_purple_r_click and arrow_down_purple_selector follow
    * arrow_down_purple because the longer names share its whole text as a prefix. A name that
    * extends another always sorts right after the shorter one here.
    */
   public static final int arrow_down_purple_r = 2131230880;
   public static final int arrow_down_purple_r_click = 2131230881;
   public static final int arrow_down_purple_selector = 2131230882;
   public static final int arrow_down_tree = 2131230883;
   /**
    * The arrow_right entries sit between the down and up families because 'r' falls between 'd'
    * and 'u'. That placement splits the numbers of the two mirror families.
    */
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
    * From arrow_up_tree (2131230899) to avd_hide_password (2131230903) the numbers jump by 4, so
    * IDs next to each other in the list need not be next to each other as numbers.
    */
   public static final int avd_hide_password = 2131230903;
   public static final int avd_show_password = 2131230904;
   public static final int back = 2131230905;
   public static final int badge_view_bg_shape = 2131230907;
   /**
    * The ten baselistdialog_ fields hold the consecutive values 2131230911 to 2131230920. Any code
    * that loops over them would still have to name each one, because nothing in the class groups
    * them.
    */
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
    * After baselistdialog_list_top_item_selector (2131230920) the next value is 2131230945, a jump
    * of 25. This is one of the larger gaps inside the first thousand fields.
    */
   public static final int btn_checkbox_checked_mtrl = 2131230945;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
   public static final int btn_checkbox_unchecked_mtrl = 2131230947;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
   public static final int btn_del_record = 2131230949;
   public static final int btn_del_record_click = 2131230950;
   public static final int btn_get_verification_code_text_bg = 2131230952;
   /**
    * btn_playa, btn_playb and btn_playc take 2131230958 to 2131230960. Their single-letter endings
    * sort in plain alphabet order.
    */
   public static final int btn_playa = 2131230958;
   public static final int btn_playb = 2131230959;
   public static final int btn_playc = 2131230960;
   public static final int btn_radio_off_mtrl = 2131230962;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131230963;
   public static final int btn_radio_on_mtrl = 2131230964;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131230965;
   /**
    * The btn_record family runs from 2131230966 to 2131230975. Names that extend btn_record_pause
    * or btn_record_start (_click, _normal) sort right after their base, so each base and its
    * variants stay grouped together.
    */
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
   /**
    * The cancle_ names are used exactly as spelled. Because lookups go by field name, a corrected
    * spelling would be a different identifier and would break every caller that uses this one.
    */
   public static final int cancle_click = 2131231028;
   public static final int cancle_down_doc_select = 2131231029;
   public static final int cancle_nor = 2131231030;
   public static final int check_some = 2131231052;
   public static final int choose_contact_tab_txt_selector = 2131231058;
   public static final int clear_ic = 2131231059;
   public static final int clear_ic_press = 2131231060;
   public static final int collaboration_read_status_shape = 2131231061;
   public static final int comment_dialog_tv_selector = 2131231064;
   public static final int comment_tv_bg_shape = 2131231065;
   /**
    * The common_ family covers 2131231066 to 2131231095 with breaks. For example,
    * common_list_item_selector is 2131231077 and the next field, common_second_item_arrow_down_r,
    * is 2131231084.
    */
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
   public static final int comp_list_check = 2131231099;
   public static final int comp_list_uncheck = 2131231100;
   /**
    * Names mixing letters and digits, such as darkdenim3, sort by character code. Digits (48 to
    * 57) come before lowercase letters, which decides the order among near-equal names.
    */
   public static final int darkdenim3 = 2131231115;
   public static final int def_gif_bg = 2131231116;
   /**
    * The default_custom_ sizes sort as text: _104x80 comes before _40x40 because '1' < '4', even
    * though 104 is the larger number. The values are 2131231118 for _104x80 and 2131231119 for
    * _40x40.
    */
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
   /**
    * default_ptr_flip and default_ptr_rotate are 2131231132 and 2131231133. The value 2131231131
    * lies between this pair and the field above it, and no field here holds it.
    */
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
   /**
    * doc_download_pb is 2131231162, ten above dialog_view_bg at 2131231149 plus three. Gaps of
    * this size come up often through the middle of the class.
    */
   public static final int doc_download_pb = 2131231162;
   public static final int down_arrow_nor = 2131231172;
   public static final int down_start_nor = 2131231174;
   public static final int down_start_press = 2131231175;
   public static final int down_stop_normal = 2131231176;
   public static final int down_stop_press = 2131231177;
   /**
    * The download_ fields mix per-state names with their selectors in one text-ordered run,
    * 2131231178 to 2131231190. download_start_selector and download_stop_selector come last
    * because 's' sorts after 'n' and 'p'.
    */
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
   /**
    * The emoji_ digit codes sort as text. emoji_002a_20e3 sits between emoji_0023 and emoji_0030:
    * against 0023 it differs at '3' vs 'a' (51 < 97), and against 0030 at '2' vs '3'. The
    * ninety-two emoji_ fields take the unbroken run 2131231201 to 2131231292.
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
   /**
    * Starting here, eighty emoji_1f6 fields with hex-style suffixes 1f600 to 1f64f take 2131231213
    * to 2131231292 with no gaps. In this run, position in the list and value move together one for
    * one.
    */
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
   /**
    * The hex letters a to f sort after the digits, so emoji_1f609 (2131231222) comes before
    * emoji_1f60a (2131231223). That is the same order as reading the suffixes as hexadecimal.
    */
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
   /**
    * error_retry_btn_selector is 2131231293, one past the last emoji_ value. The next field,
    * file_3gp, jumps to 2131231374, a gap of 81.
    */
   public static final int error_retry_btn_selector = 2131231293;
   /**
    * Two parallel families start here, file_X and file_format_X. The whole file_format_ block
    * (2131231395 to 2131231451) sits inside the file_ block because "file_flv" < "file_format"
    * ('l' < 'o') and "file_format" < "file_gif" ('f' < 'g'). So file_flv is 2131231394 while
    * file_gif is 2131231452.
    */
   public static final int file_3gp = 2131231374;
   public static final int file_7z = 2131231375;
   public static final int file_asf = 2131231376;
   public static final int file_avi = 2131231377;
   public static final int file_bmp = 2131231378;
   public static final int file_bzip2 = 2131231379;
   public static final int file_dat = 2131231380;
   /**
    * The field name file_defult is spelled as it stands. It has no file_format_ twin, and neither
    * do file_del_ic or file_no_permission_ic. That leaves 58 plain file_ fields against 57
    * file_format_ ones.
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
   /**
    * Of the 57 file_format_ fields, 55 share a suffix with a plain file_ field. file_format_other
    * and file_format_ppy have no plain counterpart, so code switching between the families cannot
    * assume the names match one for one.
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
    * file_format_other is 2131231427, between navi and pdf, because "other" sorts by its letters.
    * Its place in the list says nothing about whether it acts as a fallback.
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
   /**
    * file_no_permission_ic (2131231465) falls between file_navi and file_pdf, since "no" sorts
    * after "navi" ('o' > 'a').
    */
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
   /**
    * The filter_clear_ group has its own IDs: two background states, a selector and a text
    * selector, at 2131231489 to 2131231492.
    */
   public static final int filter_clear_btn_bg_normal = 2131231489;
   public static final int filter_clear_btn_bg_pressed = 2131231490;
   public static final int filter_clear_btn_selector = 2131231491;
   public static final int filter_clear_txt_selector = 2131231492;
   public static final int filter_group_head_shape = 2131231493;
   public static final int flow_blue_shape = 2131231496;
   public static final int flow_chart_node_bg = 2131231497;
   public static final int flow_chart_node_circle = 2131231498;
   public static final int full_rounded_btn_ripple = 2131231501;
   public static final int full_rounded_btn_shape = 2131231502;
   /**
    * function1 to function4 are consecutive, 2131231503 to 2131231506. Single-digit suffixes sort
    * the same as numbers up to 9; a tenth entry named function10 would sort between function1 and
    * function2.
    */
   public static final int function1 = 2131231503;
   public static final int function2 = 2131231504;
   public static final int function3 = 2131231505;
   public static final int function4 = 2131231506;
   public static final int graph_show_control_selector = 2131231511;
   public static final int help = 2131231513;
   /**
    * The hint_ fields break their run once: hint_content_empty is 2131231514 and hint_data_empty
    * is 2131231516. The number between them belongs to no field here.
    */
   public static final int hint_content_empty = 2131231514;
   public static final int hint_data_empty = 2131231516;
   public static final int hint_empty = 2131231517;
   public static final int hint_error = 2131231518;
   public static final int hint_net_error = 2131231519;
   public static final int home_horizontal_list_item_selector = 2131231520;
   /**
    * ibtn_circle_bg_shape sorts before every ic_ name because 'b' < 'c'. The ic_ block therefore
    * starts just after it, at 2131231529.
    */
   public static final int ibtn_circle_bg_shape = 2131231522;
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
   /**
    * The ic_default_ fields (2131231571 to 2131231573) sit well apart from ic_delete_ (2131231574
    * on) only because of text order. The gap after ic_delete_click (2131231575) to
    * ic_delete_normal (2131231578) is 3.
    */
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
   /**
    * Each ic_emoji_<category>_light has two longer siblings, _activated and _normal, which follow
    * it directly. The six categories, three fields each, fill the consecutive values 2131231596 to
    * 2131231613.
    */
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
   /**
    * After ic_emoji_symbols_light_normal (2131231613) the next field is ic_fangjian_pressed at
    * 2131231624, a jump of 11.
    */
   public static final int ic_fangjian_pressed = 2131231624;
   public static final int ic_group_avatar = 2131231632;
   /**
    * ic_guide_one, ic_guide_three and ic_guide_two sort as words, so three (2131231634) comes
    * before two (2131231635). Their IDs do not follow the numbers the words name.
    */
   public static final int ic_guide_one = 2131231633;
   public static final int ic_guide_three = 2131231634;
   public static final int ic_guide_two = 2131231635;
   public static final int ic_highlight = 2131231637;
   public static final int ic_iworks_welcome_bg = 2131231638;
   public static final int ic_keyboard_black_24dp = 2131231639;
   public static final int ic_link = 2131231649;
   public static final int ic_list = 2131231650;
   public static final int ic_location = 2131231651;
   /**
    * ic_m3_chip_ names come before ic_magnifying_glass because '3' (51) sorts before 'a' (97).
    */
   public static final int ic_m3_chip_check = 2131231653;
   public static final int ic_m3_chip_checked_circle = 2131231654;
   public static final int ic_m3_chip_close = 2131231655;
   public static final int ic_magnifying_glass = 2131231656;
   public static final int ic_map_current_location = 2131231657;
   public static final int ic_map_current_location_small = 2131231658;
   /**
    * The ic_menu_create_ fields hold 2131231659 to 2131231664, followed by
    * ic_menu_start_conversation and ic_menu_upload_doc. The create fields keep their own order by
    * suffix letter.
    */
   public static final int ic_menu_create_bbs = 2131231659;
   public static final int ic_menu_create_co = 2131231660;
   public static final int ic_menu_create_process = 2131231661;
   public static final int ic_menu_create_quality = 2131231662;
   public static final int ic_menu_create_security = 2131231663;
   public static final int ic_menu_create_task = 2131231664;
   public static final int ic_menu_start_conversation = 2131231665;
   public static final int ic_menu_upload_doc = 2131231666;
   /**
    * The ic_module_ fields take ten consecutive values, 2131231674 to 2131231683, ending with
    * ic_module_reform.
    */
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
   /**
    * The thirteen ic_project_type_ fields (2131231735 to 2131231747) have a partner set of
    * thirteen project_type_..._ic fields further down, but the middle parts differ. Only this set
    * has remiz and siteys, and only the other has jzx and site. The two sets can't be paired by
    * swapping prefix and suffix.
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
   /**
    * ic_search, ic_search_black_24 and ic_search_tag take 2131231750 to 2131231752. The longer
    * names follow the shorter one they extend.
    */
   public static final int ic_search = 2131231750;
   public static final int ic_search_black_24 = 2131231751;
   public static final int ic_search_tag = 2131231752;
   public static final int ic_select = 2131231755;
   public static final int ic_selected = 2131231756;
   public static final int ic_selected_tree = 2131231757;
   public static final int ic_sep = 2131231758;
   public static final int ic_share = 2131231759;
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
   /**
    * icon (2131231797) follows ic_video_format (2131231786) because "ic_" sorts before "ico": '_'
    * is 95 and 'o' is 111.
    */
   public static final int icon = 2131231797;
   public static final int icon_camera_normal = 2131231799;
   public static final int icon_camera_pressed = 2131231800;
   public static final int icon_choose_photo_normal = 2131231801;
   public static final int icon_choose_photo_pressed = 2131231802;
   public static final int icon_date_range_symbol = 2131231803;
   public static final int icon_emoji_normal = 2131231804;
   public static final int icon_emoji_select = 2131231805;
   /**
    * The icon_item_ fields are 2131231808 to 2131231813. They are separate constants with no
    * shared parent value, so nothing here groups them at run time.
    */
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
   public static final int icon_sort_asce = 2131231823;
   public static final int icon_sort_desc = 2131231824;
   /**
    * Each image_btn_<action> has _normal and _pressed siblings and takes three consecutive IDs.
    * Eight actions give the unbroken run 2131231828 to 2131231851.
    */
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
   public static final int item_toggle_edit_bg_shape = 2131231860;
   public static final int item_toggle_edit_bg_shape_checked = 2131231861;
   public static final int iv_arrow_down_small = 2131231867;
   public static final int iv_arrow_right_normal = 2131231868;
   public static final int iv_arrow_right_pressed = 2131231869;
   /**
    * The iv_ fields come in triples of click or pressed, normal, and selector, sorted by suffix
    * letter: iv_change_camera_normal 2131231875, _pressed 2131231876, _selector 2131231877.
    */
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
   public static final int iv_conn_modle_click = 2131231887;
   public static final int iv_conn_modle_normal = 2131231888;
   public static final int iv_conn_modle_selector = 2131231889;
   public static final int iv_delete_click = 2131231890;
   public static final int iv_delete_normal = 2131231891;
   public static final int iv_delete_selector = 2131231892;
   public static final int iv_emoji_selector = 2131231893;
   public static final int iv_keyboard_selector = 2131231895;
   public static final int iv_locate_co_ic = 2131231896;
   public static final int iv_locate_graph_ic = 2131231897;
   public static final int iv_photos_selector = 2131231904;
   /**
    * The nine iv_process_operate_ fields hold the consecutive values 2131231907 to 2131231915.
    * iv_process_ref follows at 2131231916 because "ref" sorts after "operate".
    */
   public static final int iv_process_operate_back = 2131231907;
   public static final int iv_process_operate_cancel = 2131231908;
   public static final int iv_process_operate_cc = 2131231909;
   public static final int iv_process_operate_comment = 2131231910;
   public static final int iv_process_operate_commit = 2131231911;
   public static final int iv_process_operate_commit_again = 2131231912;
   public static final int iv_process_operate_create = 2131231913;
   public static final int iv_process_operate_pass = 2131231914;
   public static final int iv_process_operate_transfer = 2131231915;
   public static final int iv_process_ref = 2131231916;
   public static final int iv_rich_item_history = 2131231919;
   public static final int iv_sort_asc = 2131231920;
   public static final int iv_sort_desc = 2131231921;
   public static final int iv_tip = 2131231923;
   public static final int iv_topbar_back_normal = 2131231926;
   public static final int iv_topbar_back_pressed = 2131231927;
   public static final int iv_topic_top = 2131231928;
   public static final int iv_user_add = 2131231930;
   public static final int iworks_function1 = 2131231931;
   public static final int iworks_function2 = 2131231932;
   public static final int iworks_function3 = 2131231933;
   public static final int iworks_function4 = 2131231934;
   public static final int keyboard_background_holo = 2131231935;
   /**
    * The libco_process_ fields take the unbroken run 2131231939 to 2131231953. The status and type
    * names are sorted by their own letters, not by any flow order.
    */
   public static final int libco_process_curnode_triangle = 2131231939;
   public static final int libco_process_flowchar_end = 2131231940;
   public static final int libco_process_horizontal_line = 2131231941;
   public static final int libco_process_selestate_checked = 2131231942;
   public static final int libco_process_selestate_unchecked = 2131231943;
   public static final int libco_process_status_back = 2131231944;
   public static final int libco_process_status_delete = 2131231945;
   public static final int libco_process_status_pass = 2131231946;
   public static final int libco_process_status_processing = 2131231947;
   public static final int libco_process_status_revocation = 2131231948;
   public static final int libco_process_type_countersign = 2131231949;
   public static final int libco_process_type_orsign = 2131231950;
   public static final int libco_process_type_single = 2131231951;
   public static final int libco_process_type_start = 2131231952;
   public static final int libco_process_vertical_line = 2131231953;
   public static final int loading_bg = 2131231956;
   public static final int loading_jd = 2131231957;
   /**
    * The m3_ block (2131231961 to 2131231971) comes just before main_btn_selector (2131231974),
    * since '3' sorts before 'a'.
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
    * mtrl_bottomsheet_drag_handle at 2131231991 begins a long run that continues through
    * mtrl_tabs_default_indicator at 2131232027 with no gaps.
    */
   public static final int mtrl_bottomsheet_drag_handle = 2131231991;
   /**
    * The mtrl_checkbox_button fields combine states in fixed pairs such as checked_unchecked and
    * unchecked_checked. Each pair is its own constant, so the two directions never share an ID.
    */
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
   /**
    * The mtrl_switch_thumb family holds ten consecutive IDs, 2131232015 to 2131232024. Names that
    * repeat the same words in another order, such as pressed_checked and checked_pressed, are
    * distinct fields with distinct values.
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
   /**
    * new_function_dot and new_function_dot2 sort before newfunction_ names because '_' (95) sorts
    * before 'f' (102). The dotted names take 2131232030 and 2131232031.
    */
   public static final int new_function_dot = 2131232030;
   public static final int new_function_dot2 = 2131232031;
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
    * none is an ordinary constant at 2131232047. Like every field here it is positive and nonzero,
    * so it can't be confused with a zero ID.
    */
   public static final int none = 2131232047;
   public static final int notifi_ic_iworks_cloud = 2131232048;
   /**
    * The notification_ fields run from 2131232049 to 2131232059 in one unbroken block, followed by
    * notify_panel_notification_icon_bg at 2131232060.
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
   /**
    * The orca_ fields take the consecutive values 2131232062 to 2131232091. Within them, names
    * ending in _normal and _pressed sit next to each other because they share every earlier
    * character.
    */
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
   /**
    * The patrol_ fields are five consecutive IDs, 2131232096 to 2131232100. The three watermark
    * fields sort by their last word: imei, location, time.
    */
   public static final int patrol_addrecord_location_icon = 2131232096;
   public static final int patrol_photo_watermark_imei = 2131232097;
   public static final int patrol_photo_watermark_location = 2131232098;
   public static final int patrol_photo_watermark_time = 2131232099;
   public static final int patrol_select_location_map_icon = 2131232100;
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
   public static final int popwindow_doc_detail = 2131232123;
   public static final int popwindow_filter = 2131232124;
   public static final int popwindow_list_cusp = 2131232125;
   public static final int popwindow_list_cusp_down = 2131232126;
   public static final int popwindow_list_item_selector = 2131232127;
   /**
    * Every entry in process_statistics_ is its own constant. Six series (back, create, delete,
    * finished, month_to_month, year_to_year) each have five members: item shape, legend selector,
    * selected and unselected legend shapes, and marker shape. cur_process_count has only the three
    * legend members, and process_count has only a marker shape.
    */
   public static final int process_item_checkbox_check = 2131232134;
   public static final int process_item_checkbox_uncheck = 2131232135;
   public static final int process_node_position_bg = 2131232136;
   public static final int process_statistics_analysis_date_shape = 2131232137;
   public static final int process_statistics_approvaltype_list_tv_shape = 2131232138;
   public static final int process_statistics_back_item_shape = 2131232139;
   public static final int process_statistics_back_legend_selector = 2131232140;
   public static final int process_statistics_back_legend_shape_selected = 2131232141;
   public static final int process_statistics_back_legend_shape_unselected = 2131232142;
   public static final int process_statistics_back_marker_shape = 2131232143;
   public static final int process_statistics_create_item_shape = 2131232144;
   public static final int process_statistics_create_legend_selector = 2131232145;
   public static final int process_statistics_create_legend_shape_selected = 2131232146;
   public static final int process_statistics_create_legend_shape_unselected = 2131232147;
   /**
    * For each series the five members sit in the same relative order: item, legend selector,
    * legend selected, legend unselected, marker. For the create series that is 2131232144 to
    * 2131232148.
    */
   public static final int process_statistics_create_marker_shape = 2131232148;
   public static final int process_statistics_cur_process_count_legend_selector = 2131232149;
   public static final int process_statistics_cur_process_count_legend_shape_selected = 2131232150;
   public static final int process_statistics_cur_process_count_legend_shape_unselected = 2131232151;
   public static final int process_statistics_custom_chart_legend_graph_shape = 2131232152;
   public static final int process_statistics_delete_item_shape = 2131232153;
   public static final int process_statistics_delete_legend_selector = 2131232154;
   public static final int process_statistics_delete_legend_shape_selected = 2131232155;
   public static final int process_statistics_delete_legend_shape_unselected = 2131232156;
   public static final int process_statistics_delete_marker_shape = 2131232157;
   public static final int process_statistics_finished_item_shape = 2131232158;
   public static final int process_statistics_finished_legend_selector = 2131232159;
   public static final int process_statistics_finished_legend_shape_selected = 2131232160;
   public static final int process_statistics_finished_legend_shape_unselected = 2131232161;
   public static final int process_statistics_finished_marker_shape = 2131232162;
   public static final int process_statistics_month_to_month_item_shape = 2131232163;
   public static final int process_statistics_month_to_month_legend_selector = 2131232164;
   public static final int process_statistics_month_to_month_legend_shape_selected = 2131232165;
   public static final int process_statistics_month_to_month_legend_shape_unselected = 2131232166;
   public static final int process_statistics_month_to_month_marker_shape = 2131232167;
   public static final int process_statistics_process_count_marker_shape = 2131232168;
   public static final int process_statistics_year_to_year_item_shape = 2131232169;
   public static final int process_statistics_year_to_year_legend_selector = 2131232170;
   public static final int process_statistics_year_to_year_legend_shape_selected = 2131232171;
   public static final int process_statistics_year_to_year_legend_shape_unselected = 2131232172;
   public static final int process_statistics_year_to_year_marker_shape = 2131232173;
   public static final int progress_drawable_doc_download = 2131232174;
   /**
    * The project_open_ fields end in 2 (normal2, pressed2, selector2) and take 2131232179 to
    * 2131232181. No unsuffixed versions appear in this class.
    */
   public static final int project_open_normal2 = 2131232179;
   public static final int project_open_pressed2 = 2131232180;
   public static final int project_open_selector2 = 2131232181;
   /**
    * project_type_..._ic fields run from 2131232182 to 2131232194. The list matches the earlier
    * ic_project_type_ set only in part, so keep them as two separate sets.
    */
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
   /**
    * The rc_ block is the largest in the class, running from 2131232199 to
    * rce_staff_unvisible_background at 2131232533 with no gaps. That is 335 consecutive fields.
    */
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
   /**
    * rc_conversation_list_msg_send_failure (2131232255) sorts before
    * rc_conversation_list_msg_sending (2131232256) because '_' (95) comes before 'i' (105) at the
    * first character where the names differ.
    */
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
   /**
    * The three rc_default_ portrait fields are distinct IDs, 2131232307 to 2131232309.
    */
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
   /**
    * The rc_file_icon_ fields (2131232349 to 2131232362) are sorted by the word after the prefix.
    * They have no ordering link to the file_ or rc_ad_list_ icon sets above.
    */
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
   /**
    * The play1 to play3 suffixes follow the base name directly, so rc_ic_voice_receive is
    * 2131232407 and its frames are 2131232408 to 2131232410. The sent set repeats this at
    * 2131232411 to 2131232414.
    */
   public static final int rc_ic_voice_receive_play1 = 2131232408;
   public static final int rc_ic_voice_receive_play2 = 2131232409;
   public static final int rc_ic_voice_receive_play3 = 2131232410;
   public static final int rc_ic_voice_sent = 2131232411;
   public static final int rc_ic_voice_sent_play1 = 2131232412;
   public static final int rc_ic_voice_sent_play2 = 2131232413;
   public static final int rc_ic_voice_sent_play3 = 2131232414;
   /**
    * The rc_ic_volume_0 to _8 fields hold the consecutive values 2131232415 to 2131232423.
    * rc_ic_volume_cancel and _wraning come after them because letters sort after digits.
    */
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
   /**
    * rc_receive_voice_one, _three and _two sort as words, giving three (2131232493) before two
    * (2131232494). The rc_send_voice_ trio below has the same order.
    */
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
   /**
    * rce_staff_unvisible_background (2131232533) comes after every rc_ name because the '_' in
    * "rc_" (95) sorts before the 'e' in "rce" (101).
    */
   public static final int rce_staff_unvisible_background = 2131232533;
   public static final int record_btn_selector = 2131232534;
   public static final int record_down_selector = 2131232535;
   /**
    * The rewrite_ trio holds 2131232538 to 2131232540. Two unused numbers separate it from
    * record_down_selector at 2131232535.
    */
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
   public static final int seek_progress = 2131232567;
   public static final int seek_thumb = 2131232568;
   public static final int selector_menu_popupwindow_item = 2131232574;
   public static final int selector_pickerview_btn = 2131232575;
   public static final int selector_searchtype_textcolor = 2131232576;
   public static final int selector_two_column_list_item = 2131232579;
   public static final int setting_user_head_default = 2131232585;
   public static final int shadow_problem_item_bg = 2131232586;
   public static final int shape_dotted_box_item = 2131232589;
   public static final int shape_guide_dot = 2131232594;
   public static final int shape_guide_dot_click = 2131232595;
   public static final int shape_need_sign = 2131232598;
   public static final int shape_not_need_sign = 2131232599;
   public static final int shape_record_window = 2131232603;
   public static final int shape_two_column_list_item_normal = 2131232606;
   public static final int shape_two_column_list_item_pressed = 2131232607;
   public static final int show_projdoc_info = 2131232610;
   public static final int show_projdoc_info_press = 2131232611;
   public static final int show_projdoc_info_selector = 2131232612;
   public static final int slide_up_reminder = 2131232613;
   /**
    * stat_sys_third_app_notify is 2131232659, a jump of 46 from slide_up_reminder at 2131232613.
    * The gaps in this part of the list are far wider than in the rc_ block.
    */
   public static final int stat_sys_third_app_notify = 2131232659;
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
   /**
    * The topbar_ names run to 2131232803 with several breaks. After topbar_bg2 (2131232709) the
    * next field is topbar_complete_normal at 2131232716, a step of 7.
    */
   public static final int topbar_complete_normal = 2131232716;
   public static final int topbar_complete_pressed = 2131232717;
   public static final int topbar_complete_selector = 2131232718;
   /**
    * Fields with numbered suffixes group by state word first, then by number:
    * topbar_create_co_normal2 (2131232726) comes before topbar_create_co_pressed1 (2131232727). A
    * normal, pressed or selector set for one number is therefore never consecutive.
    */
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
   public static final int topbar_more_normal = 2131232750;
   public static final int topbar_more_operate = 2131232751;
   public static final int topbar_more_operate_hor = 2131232752;
   public static final int topbar_more_pressed = 2131232753;
   public static final int topbar_more_selector = 2131232754;
   public static final int topbar_photo_album_normal = 2131232758;
   public static final int topbar_photo_album_pressed = 2131232759;
   /**
    * The topbar_scan_ names with _c and _r endings follow each base state, so each state word
    * spans three consecutive IDs. For example, the normal fields hold 2131232760 to 2131232762.
    */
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
   public static final int topbar_under_bg1 = 2131232797;
   /**
    * The topbar_unfilter_ set mirrors the topbar_filtered_ set, with six fields each in the same
    * suffix order. The sets sit apart (2131232738 and 2131232798 for their first fields) because
    * "filtered" and "unfilter" sort far apart.
    */
   public static final int topbar_unfilter_normal1 = 2131232798;
   public static final int topbar_unfilter_normal2 = 2131232799;
   public static final int topbar_unfilter_pressed1 = 2131232800;
   public static final int topbar_unfilter_pressed2 = 2131232801;
   public static final int topbar_unfilter_selector1 = 2131232802;
   public static final int topbar_unfilter_selector2 = 2131232803;
   /**
    * The tv_dateselect_customdate_ left and right fields are each a triple of select shape,
    * selector and unselect shape. That order holds because "select_" sorts before "selector", '_'
    * coming before 'o'.
    */
   public static final int tv_dateselect_alltype_customdate_selector = 2131232809;
   public static final int tv_dateselect_customdate_left_select_shape = 2131232810;
   public static final int tv_dateselect_customdate_left_selector = 2131232811;
   public static final int tv_dateselect_customdate_left_unselect_shape = 2131232812;
   public static final int tv_dateselect_customdate_right_select_shape = 2131232813;
   public static final int tv_dateselect_customdate_right_selector = 2131232814;
   public static final int tv_dateselect_customdate_right_unselect_shape = 2131232815;
   public static final int tv_switch_page_shape = 2131232816;
   /**
    * The u-prefixed fields sort as text, not by the size of the code in their names. u1f12
    * (2131232818) sits between u1f004 and u1f30f because '1' falls between '0' and '3' at the
    * fifth character. The whole run from 2131232817 to 2131232949 has no gaps.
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
    * The u1f6 fields are a sparse counterpart to the emoji_1f6 run, with fewer suffixes: there is
    * no u1f604, for example, though emoji_1f604 exists. The two sets do not line up by position,
    * so code can't map one to the other with a fixed offset.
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
   /**
    * u23f0 (2131232931) follows u1f91d because '2' > '1' at the second character, whatever the
    * length or size of the rest.
    */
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
   /**
    * The ucrop_ fields take 2131232950 to 2131232968 in one unbroken run, and up_arrow_nor follows
    * at 2131232970.
    */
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
   /**
    * The upsdk_ fields are six consecutive IDs, 2131232982 to 2131232987. There are 11 unused
    * numbers between them and up_arrow_nor.
    */
   public static final int upsdk_btn_emphasis_normal_layer = 2131232982;
   public static final int upsdk_cancel_bg = 2131232983;
   public static final int upsdk_cancel_normal = 2131232984;
   public static final int upsdk_cancel_pressed_bg = 2131232985;
   public static final int upsdk_third_download_bg = 2131232986;
   public static final int upsdk_update_all_button = 2131232987;
   public static final int utils_toast_bg = 2131232988;
   public static final int view_rename_bg_shape = 2131232989;
   public static final int view_search_bg = 2131232990;
   public static final int wheel_bg = 2131232992;
   /**
    * wheel_val holds the largest value in the class, 2131232993. That is still 16250654 below
    * Integer.MAX_VALUE (2147483647), so every constant fits an int with no overflow and stays
    * positive.
    */
   public static final int wheel_val = 2131232993;

   /**
    * Private and empty, so nothing outside the class can create an instance. All access goes
    * through the static fields.
    */
   private drawable() {
   }
    }
    /*
     * Holds a table of named int constants, one per string entry, that callers pass to Android
     * resource lookups such as Context.getString or Resources.getString to fetch text. There is no
     * behaviour here: the class has only public static final int fields and a private constructor, so
     * code reads the fields directly and never creates an instance. Each value is a fixed 32-bit id,
     * and its trailing comment gives the same number in decimal. In this class the ids rise in step
     * with the ASCII order of the field names, with gaps where ids are left unnamed. The fields are
     * compile-time constants, so any class that reads one gets the number copied into its own bytecode
     * when it is compiled.
     */
    /**
     * Being final, the class cannot be subclassed, and together with the private constructor at the
     * end this leaves it serving only as a namespace for its constants.
     */
    public static final class string {
  /**
   * The capital C in Continue sorts before every lowercase letter in ASCII, so this entry comes
   * first and holds the smallest id here. Worked value: 0x7f13 × 65536 = 2131951616, plus 3 gives
   * 2131951619, the number in the trailing comment. Because the field is a constant variable, it
   * can also appear as a case label in a switch, and a caller compiled against it keeps 2131951619
   * even if this line later changes, until that caller is recompiled.
   */
  public static final int Continue = 0x7f130003; /*2131951619*/
  /**
   * The ids 0x7f130004 through 0x7f130019, 22 values in all, are not named in this class. The 27
   * abc_ entries from here through abc_toolbar_collapse_description then form one unbroken run,
   * 0x7f13001a to 0x7f130034, with each id one above the last. For example, 0x7f13001a is
   * 2131951616 + 26 = 2131951642.
   */
  public static final int abc_action_bar_home_description = 0x7f13001a; /*2131951642*/
  public static final int abc_action_bar_up_description = 0x7f13001b; /*2131951643*/
  public static final int abc_action_menu_overflow_description = 0x7f13001c; /*2131951644*/
  public static final int abc_action_mode_done = 0x7f13001d; /*2131951645*/
  public static final int abc_activity_chooser_view_see_all = 0x7f13001e; /*2131951646*/
  public static final int abc_activitychooserview_choose_application = 0x7f13001f; /*2131951647*/
  public static final int abc_capital_off = 0x7f130020; /*2131951648*/
  public static final int abc_capital_on = 0x7f130021; /*2131951649*/
  public static final int abc_menu_alt_shortcut_label = 0x7f130022; /*2131951650*/
  public static final int abc_menu_ctrl_shortcut_label = 0x7f130023; /*2131951651*/
  public static final int abc_menu_delete_shortcut_label = 0x7f130024; /*2131951652*/
  public static final int abc_menu_enter_shortcut_label = 0x7f130025; /*2131951653*/
  public static final int abc_menu_function_shortcut_label = 0x7f130026; /*2131951654*/
  public static final int abc_menu_meta_shortcut_label = 0x7f130027; /*2131951655*/
  public static final int abc_menu_shift_shortcut_label = 0x7f130028; /*2131951656*/
  public static final int abc_menu_space_shortcut_label = 0x7f130029; /*2131951657*/
  public static final int abc_menu_sym_shortcut_label = 0x7f13002a; /*2131951658*/
  public static final int abc_prepend_shortcut_label = 0x7f13002b; /*2131951659*/
  public static final int abc_search_hint = 0x7f13002c; /*2131951660*/
  public static final int abc_searchview_description_clear = 0x7f13002d; /*2131951661*/
  public static final int abc_searchview_description_query = 0x7f13002e; /*2131951662*/
  public static final int abc_searchview_description_search = 0x7f13002f; /*2131951663*/
  public static final int abc_searchview_description_submit = 0x7f130030; /*2131951664*/
  public static final int abc_searchview_description_voice = 0x7f130031; /*2131951665*/
  public static final int abc_shareactionprovider_share_with = 0x7f130032; /*2131951666*/
  public static final int abc_shareactionprovider_share_with_application = 0x7f130033; /*2131951667*/
  public static final int abc_toolbar_collapse_description = 0x7f130034; /*2131951668*/
  /**
   * accept takes the next id after the abc_ run, 0x7f130035, so no value is skipped between the
   * two.
   */
  public static final int accept = 0x7f130035; /*2131951669*/
  /**
   * Between accept at 0x7f130035 and this entry at 0x7f13003e, the eight ids 0x7f130036 through
   * 0x7f13003d have no name in this table. Code that refers to a string by one of these fields
   * cannot land on them.
   */
  public static final int androidx_startup = 0x7f13003e; /*2131951678*/
  public static final int app_name = 0x7f130040; /*2131951680*/
  public static final int appbar_scrolling_view_behavior = 0x7f130042; /*2131951682*/
  public static final int bianzhi_time = 0x7f130044; /*2131951684*/
  public static final int bottom_sheet_behavior = 0x7f130046; /*2131951686*/
  public static final int bottomsheet_action_collapse = 0x7f130047; /*2131951687*/
  public static final int bottomsheet_action_expand = 0x7f130048; /*2131951688*/
  public static final int bottomsheet_action_expand_halfway = 0x7f130049; /*2131951689*/
  public static final int bottomsheet_drag_handle_clicked = 0x7f13004a; /*2131951690*/
  public static final int bottomsheet_drag_handle_content_description = 0x7f13004b; /*2131951691*/
  /**
   * The four brvah_ entries sit back to back at 0x7f13004c through 0x7f13004f. They are the last
   * ids before the gap that ends at cancel.
   */
  public static final int brvah_load_complete = 0x7f13004c; /*2131951692*/
  public static final int brvah_load_end = 0x7f13004d; /*2131951693*/
  public static final int brvah_load_failed = 0x7f13004e; /*2131951694*/
  public static final int brvah_loading = 0x7f13004f; /*2131951695*/
  /**
   * cancel resumes at 0x7f13006e, leaving 30 ids unnamed here (0x7f130050 through 0x7f13006d).
   * Several other fields have cancel-like names, including hms_cancel, image_cancel,
   * mtrl_picker_cancel, pickerview_cancel, rc_cancel and upsdk_cancel. Each holds its own distinct
   * id, so switching a caller from one to another changes which resource it reads, even if the
   * texts look alike.
   */
  public static final int cancel = 0x7f13006e; /*2131951726*/
  /**
   * The four cannot_open_ entries are consecutive, 0x7f13006f to 0x7f130072.
   * cannot_open_document_Reason follows cannot_open_document because a name sorts after any
   * shorter name it starts with.
   */
  public static final int cannot_open_buffer = 0x7f13006f; /*2131951727*/
  public static final int cannot_open_document = 0x7f130070; /*2131951728*/
  public static final int cannot_open_document_Reason = 0x7f130071; /*2131951729*/
  public static final int cannot_open_file_Path = 0x7f130072; /*2131951730*/
  /**
   * After cannot_open_file_Path at 0x7f130072, the next id used is 0x7f13008c, so 25 values
   * (0x7f130073 through 0x7f13008b) are unnamed in this class.
   */
  public static final int character_counter_content_description = 0x7f13008c; /*2131951756*/
  public static final int character_counter_overflowed_content_description = 0x7f13008d; /*2131951757*/
  public static final int character_counter_pattern = 0x7f13008e; /*2131951758*/
  public static final int choose_value = 0x7f13008f; /*2131951759*/
  public static final int clear_text_end_icon_content_description = 0x7f130090; /*2131951760*/
  public static final int confirm = 0x7f130093; /*2131951763*/
  public static final int copied_to_clipboard = 0x7f13009d; /*2131951773*/
  public static final int copy = 0x7f13009e; /*2131951774*/
  public static final int copy_text = 0x7f13009f; /*2131951775*/
  public static final int copy_text_to_the_clipboard = 0x7f1300a0; /*2131951776*/
  public static final int delete = 0x7f1300ae; /*2131951790*/
  /**
   * The 15 deptinfo_ entries run without a gap from 0x7f1300b6 here to 0x7f1300c4 at
   * deptinfo_supervisor_company. Their numeric order is the alphabetical order of the suffixes,
   * not any order in which the fields might be shown on screen.
   */
  public static final int deptinfo_address = 0x7f1300b6; /*2131951798*/
  public static final int deptinfo_agent_company = 0x7f1300b7; /*2131951799*/
  public static final int deptinfo_area = 0x7f1300b8; /*2131951800*/
  public static final int deptinfo_bim_consultation = 0x7f1300b9; /*2131951801*/
  public static final int deptinfo_build_company = 0x7f1300ba; /*2131951802*/
  public static final int deptinfo_commence_date = 0x7f1300bb; /*2131951803*/
  public static final int deptinfo_completion_date = 0x7f1300bc; /*2131951804*/
  public static final int deptinfo_construction_company = 0x7f1300bd; /*2131951805*/
  public static final int deptinfo_cost_consultation = 0x7f1300be; /*2131951806*/
  public static final int deptinfo_dept_name = 0x7f1300bf; /*2131951807*/
  public static final int deptinfo_design_company = 0x7f1300c0; /*2131951808*/
  public static final int deptinfo_manager = 0x7f1300c1; /*2131951809*/
  public static final int deptinfo_reconnaissance_company = 0x7f1300c2; /*2131951810*/
  public static final int deptinfo_remark = 0x7f1300c3; /*2131951811*/
  public static final int deptinfo_supervisor_company = 0x7f1300c4; /*2131951812*/
  public static final int dismiss = 0x7f1300c6; /*2131951814*/
  public static final int doc_detail = 0x7f1300c8; /*2131951816*/
  public static final int doc_name = 0x7f1300c9; /*2131951817*/
  public static final int doc_size = 0x7f1300ca; /*2131951818*/
  public static final int doc_tag = 0x7f1300cb; /*2131951819*/
  public static final int document_has_changes_save_them_ = 0x7f1300cc; /*2131951820*/
  public static final int download_date = 0x7f1300ce; /*2131951822*/
  public static final int draw_annotation = 0x7f1300cf; /*2131951823*/
  public static final int edit_annotations = 0x7f1300d1; /*2131951825*/
  public static final int email_address = 0x7f1300d2; /*2131951826*/
  public static final int email_name = 0x7f1300d3; /*2131951827*/
  public static final int enter_password = 0x7f1300d5; /*2131951829*/
  public static final int entering_reflow_mode = 0x7f1300d6; /*2131951830*/
  public static final int error_a11y_label = 0x7f1300d8; /*2131951832*/
  public static final int error_icon_content_description = 0x7f1300d9; /*2131951833*/
  /**
   * This entry jumps from 0x7f1300d9 to 0x7f130110, so 54 ids (0x7f1300da through 0x7f13010f) have
   * no field here. That is one of the wider gaps in the table.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f130110; /*2131951888*/
  public static final int fab_transformation_scrim_behavior = 0x7f130111; /*2131951889*/
  public static final int fab_transformation_sheet_behavior = 0x7f130112; /*2131951890*/
  public static final int file_status = 0x7f130114; /*2131951892*/
  public static final int fill_out_text_field = 0x7f130115; /*2131951893*/
  public static final int finish = 0x7f130116; /*2131951894*/
  public static final int format_currently_not_supported = 0x7f130118; /*2131951896*/
  public static final int forum_address = 0x7f130119; /*2131951897*/
  public static final int forum_name = 0x7f13011a; /*2131951898*/
  public static final int gravity_center = 0x7f13011f; /*2131951903*/
  public static final int gravity_left = 0x7f130120; /*2131951904*/
  public static final int gravity_right = 0x7f130121; /*2131951905*/
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125; /*2131951909*/
  public static final int highlight = 0x7f130126; /*2131951910*/
  /**
   * The 26 hms_ entries form an unbroken run, 0x7f13012e through 0x7f130147. hms_cancel and
   * hms_confirm are separate ids from the plain cancel and confirm fields.
   */
  public static final int hms_abort = 0x7f13012e; /*2131951918*/
  public static final int hms_abort_message = 0x7f13012f; /*2131951919*/
  public static final int hms_bindfaildlg_message = 0x7f130130; /*2131951920*/
  public static final int hms_bindfaildlg_title = 0x7f130131; /*2131951921*/
  public static final int hms_cancel = 0x7f130132; /*2131951922*/
  public static final int hms_check_failure = 0x7f130133; /*2131951923*/
  public static final int hms_check_no_update = 0x7f130134; /*2131951924*/
  public static final int hms_checking = 0x7f130135; /*2131951925*/
  public static final int hms_confirm = 0x7f130136; /*2131951926*/
  public static final int hms_download_failure = 0x7f130137; /*2131951927*/
  public static final int hms_download_no_space = 0x7f130138; /*2131951928*/
  public static final int hms_download_retry = 0x7f130139; /*2131951929*/
  public static final int hms_downloading = 0x7f13013a; /*2131951930*/
  public static final int hms_downloading_loading = 0x7f13013b; /*2131951931*/
  public static final int hms_downloading_new = 0x7f13013c; /*2131951932*/
  public static final int hms_gamebox_name = 0x7f13013d; /*2131951933*/
  public static final int hms_install = 0x7f13013e; /*2131951934*/
  public static final int hms_install_message = 0x7f13013f; /*2131951935*/
  public static final int hms_push_channel = 0x7f130140; /*2131951936*/
  public static final int hms_retry = 0x7f130141; /*2131951937*/
  public static final int hms_update = 0x7f130142; /*2131951938*/
  public static final int hms_update_continue = 0x7f130143; /*2131951939*/
  public static final int hms_update_message = 0x7f130144; /*2131951940*/
  public static final int hms_update_message_new = 0x7f130145; /*2131951941*/
  public static final int hms_update_nettype = 0x7f130146; /*2131951942*/
  public static final int hms_update_title = 0x7f130147; /*2131951943*/
  public static final int icon_content_description = 0x7f130148; /*2131951944*/
  public static final int iknow = 0x7f130149; /*2131951945*/
  /**
   * The image_ entries are not contiguous. 0x7f13014b is skipped between image_all_photo and
   * image_cancel, and 0x7f13014e is skipped between image_clip and image_done, so the seven-entry
   * run spans nine ids.
   */
  public static final int image_all_photo = 0x7f13014a; /*2131951946*/
  public static final int image_cancel = 0x7f13014c; /*2131951948*/
  public static final int image_clip = 0x7f13014d; /*2131951949*/
  public static final int image_done = 0x7f13014f; /*2131951951*/
  public static final int image_doodle = 0x7f130150; /*2131951952*/
  public static final int image_mosaic = 0x7f130151; /*2131951953*/
  public static final int image_mosaic_tip = 0x7f130152; /*2131951954*/
  public static final int image_original = 0x7f130153; /*2131951955*/
  public static final int image_preview = 0x7f130154; /*2131951956*/
  public static final int image_reset = 0x7f130155; /*2131951957*/
  public static final int image_rotate = 0x7f130156; /*2131951958*/
  public static final int image_text = 0x7f130157; /*2131951959*/
  public static final int image_undo = 0x7f130158; /*2131951960*/
  public static final int ink = 0x7f130159; /*2131951961*/
  public static final int invaild_param = 0x7f13015a; /*2131951962*/
  public static final int item_view_role_description = 0x7f13015d; /*2131951965*/
  public static final int leaving_reflow_mode = 0x7f13015e; /*2131951966*/
  public static final int load_end = 0x7f130161; /*2131951969*/
  public static final int load_failed = 0x7f130162; /*2131951970*/
  public static final int loading = 0x7f130163; /*2131951971*/
  /**
   * The 15 m3_ entries (0x7f13016a to 0x7f130178) lead straight into the 22 material_ entries that
   * start at 0x7f130179. Together they cover 0x7f13016a through 0x7f13018e without a break.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f13016a; /*2131951978*/
  public static final int m3_ref_typeface_brand_regular = 0x7f13016b; /*2131951979*/
  public static final int m3_ref_typeface_plain_medium = 0x7f13016c; /*2131951980*/
  public static final int m3_ref_typeface_plain_regular = 0x7f13016d; /*2131951981*/
  public static final int m3_sys_motion_easing_emphasized = 0x7f13016e; /*2131951982*/
  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13016f; /*2131951983*/
  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130170; /*2131951984*/
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130171; /*2131951985*/
  public static final int m3_sys_motion_easing_legacy = 0x7f130172; /*2131951986*/
  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130173; /*2131951987*/
  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130174; /*2131951988*/
  public static final int m3_sys_motion_easing_linear = 0x7f130175; /*2131951989*/
  public static final int m3_sys_motion_easing_standard = 0x7f130176; /*2131951990*/
  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130177; /*2131951991*/
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130178; /*2131951992*/
  /**
   * material_clock_display_divider at 0x7f130179 is exactly one above
   * m3_sys_motion_easing_standard_decelerate at 0x7f130178. The run continues to
   * material_timepicker_text_input_mode_description at 0x7f13018e.
   */
  public static final int material_clock_display_divider = 0x7f130179; /*2131951993*/
  public static final int material_clock_toggle_content_description = 0x7f13017a; /*2131951994*/
  public static final int material_hour_24h_suffix = 0x7f13017b; /*2131951995*/
  public static final int material_hour_selection = 0x7f13017c; /*2131951996*/
  public static final int material_hour_suffix = 0x7f13017d; /*2131951997*/
  public static final int material_minute_selection = 0x7f13017e; /*2131951998*/
  public static final int material_minute_suffix = 0x7f13017f; /*2131951999*/
  public static final int material_motion_easing_accelerated = 0x7f130180; /*2131952000*/
  public static final int material_motion_easing_decelerated = 0x7f130181; /*2131952001*/
  public static final int material_motion_easing_emphasized = 0x7f130182; /*2131952002*/
  public static final int material_motion_easing_linear = 0x7f130183; /*2131952003*/
  public static final int material_motion_easing_standard = 0x7f130184; /*2131952004*/
  public static final int material_slider_range_end = 0x7f130185; /*2131952005*/
  public static final int material_slider_range_start = 0x7f130186; /*2131952006*/
  public static final int material_slider_value = 0x7f130187; /*2131952007*/
  public static final int material_timepicker_am = 0x7f130188; /*2131952008*/
  public static final int material_timepicker_clock_mode_description = 0x7f130189; /*2131952009*/
  public static final int material_timepicker_hour = 0x7f13018a; /*2131952010*/
  public static final int material_timepicker_minute = 0x7f13018b; /*2131952011*/
  public static final int material_timepicker_pm = 0x7f13018c; /*2131952012*/
  public static final int material_timepicker_select_time = 0x7f13018d; /*2131952013*/
  public static final int material_timepicker_text_input_mode_description = 0x7f13018e; /*2131952014*/
  /**
   * After 0x7f13018e, the next id used is 0x7f13019b, leaving 12 values (0x7f13018f through
   * 0x7f13019a) unnamed here.
   */
  public static final int modify_time = 0x7f13019b; /*2131952027*/
  public static final int modify_user = 0x7f13019c; /*2131952028*/
  public static final int more = 0x7f13019d; /*2131952029*/
  /**
   * more sits at 0x7f13019d and this entry at 0x7f1301b8, so 26 ids are skipped. From here, the 62
   * mtrl_ entries run unbroken to mtrl_timepicker_confirm at 0x7f1301f5. For example, 0x7f1301b8
   * is 2131951616 + 440 = 2131952056.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1301b8; /*2131952056*/
  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1301b9; /*2131952057*/
  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1301ba; /*2131952058*/
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1301bb; /*2131952059*/
  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1301bc; /*2131952060*/
  public static final int mtrl_checkbox_button_path_checked = 0x7f1301bd; /*2131952061*/
  public static final int mtrl_checkbox_button_path_group_name = 0x7f1301be; /*2131952062*/
  public static final int mtrl_checkbox_button_path_name = 0x7f1301bf; /*2131952063*/
  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301c0; /*2131952064*/
  public static final int mtrl_checkbox_state_description_checked = 0x7f1301c1; /*2131952065*/
  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301c2; /*2131952066*/
  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301c3; /*2131952067*/
  public static final int mtrl_chip_close_icon_content_description = 0x7f1301c4; /*2131952068*/
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301c5; /*2131952069*/
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301c6; /*2131952070*/
  public static final int mtrl_picker_a11y_next_month = 0x7f1301c7; /*2131952071*/
  public static final int mtrl_picker_a11y_prev_month = 0x7f1301c8; /*2131952072*/
  public static final int mtrl_picker_announce_current_range_selection = 0x7f1301c9; /*2131952073*/
  public static final int mtrl_picker_announce_current_selection = 0x7f1301ca; /*2131952074*/
  public static final int mtrl_picker_announce_current_selection_none = 0x7f1301cb; /*2131952075*/
  public static final int mtrl_picker_cancel = 0x7f1301cc; /*2131952076*/
  public static final int mtrl_picker_confirm = 0x7f1301cd; /*2131952077*/
  public static final int mtrl_picker_date_header_selected = 0x7f1301ce; /*2131952078*/
  public static final int mtrl_picker_date_header_title = 0x7f1301cf; /*2131952079*/
  public static final int mtrl_picker_date_header_unselected = 0x7f1301d0; /*2131952080*/
  public static final int mtrl_picker_day_of_week_column_header = 0x7f1301d1; /*2131952081*/
  public static final int mtrl_picker_end_date_description = 0x7f1301d2; /*2131952082*/
  public static final int mtrl_picker_invalid_format = 0x7f1301d3; /*2131952083*/
  public static final int mtrl_picker_invalid_format_example = 0x7f1301d4; /*2131952084*/
  public static final int mtrl_picker_invalid_format_use = 0x7f1301d5; /*2131952085*/
  public static final int mtrl_picker_invalid_range = 0x7f1301d6; /*2131952086*/
  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1301d7; /*2131952087*/
  public static final int mtrl_picker_navigate_to_year_description = 0x7f1301d8; /*2131952088*/
  public static final int mtrl_picker_out_of_range = 0x7f1301d9; /*2131952089*/
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301da; /*2131952090*/
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1301db; /*2131952091*/
  public static final int mtrl_picker_range_header_selected = 0x7f1301dc; /*2131952092*/
  public static final int mtrl_picker_range_header_title = 0x7f1301dd; /*2131952093*/
  public static final int mtrl_picker_range_header_unselected = 0x7f1301de; /*2131952094*/
  public static final int mtrl_picker_save = 0x7f1301df; /*2131952095*/
  public static final int mtrl_picker_start_date_description = 0x7f1301e0; /*2131952096*/
  public static final int mtrl_picker_text_input_date_hint = 0x7f1301e1; /*2131952097*/
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1301e2; /*2131952098*/
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1301e3; /*2131952099*/
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1301e4; /*2131952100*/
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1301e5; /*2131952101*/
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1301e6; /*2131952102*/
  public static final int mtrl_picker_today_description = 0x7f1301e7; /*2131952103*/
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301e8; /*2131952104*/
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1301e9; /*2131952105*/
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1301ea; /*2131952106*/
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1301eb; /*2131952107*/
  public static final int mtrl_switch_thumb_group_name = 0x7f1301ec; /*2131952108*/
  public static final int mtrl_switch_thumb_path_checked = 0x7f1301ed; /*2131952109*/
  public static final int mtrl_switch_thumb_path_morphing = 0x7f1301ee; /*2131952110*/
  public static final int mtrl_switch_thumb_path_name = 0x7f1301ef; /*2131952111*/
  public static final int mtrl_switch_thumb_path_pressed = 0x7f1301f0; /*2131952112*/
  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1301f1; /*2131952113*/
  public static final int mtrl_switch_track_decoration_path = 0x7f1301f2; /*2131952114*/
  public static final int mtrl_switch_track_path = 0x7f1301f3; /*2131952115*/
  public static final int mtrl_timepicker_cancel = 0x7f1301f4; /*2131952116*/
  public static final int mtrl_timepicker_confirm = 0x7f1301f5; /*2131952117*/
  /**
   * network_error follows the mtrl_ run directly at 0x7f1301f6. It is a different id from
   * rc_network_error at 0x7f1303a2.
   */
  public static final int network_error = 0x7f1301f6; /*2131952118*/
  public static final int no = 0x7f1301f7; /*2131952119*/
  /**
   * no is at 0x7f1301f7 and this entry at 0x7f1301f9, so 0x7f1301f8 is skipped. Small one-id gaps
   * like this also appear after no_media_warning and no_network_text.
   */
  public static final int no_further_occurrences_found = 0x7f1301f9; /*2131952121*/
  public static final int no_media_hint = 0x7f1301fa; /*2131952122*/
  public static final int no_media_warning = 0x7f1301fb; /*2131952123*/
  public static final int no_network_text = 0x7f1301fd; /*2131952125*/
  public static final int no_text_selected = 0x7f1301ff; /*2131952127*/
  public static final int nonsupport_onlinepreview = 0x7f130200; /*2131952128*/
  public static final int not_supported = 0x7f130202; /*2131952130*/
  public static final int nothing_to_save = 0x7f130203; /*2131952131*/
  public static final int okay = 0x7f130204; /*2131952132*/
  public static final int outline_title = 0x7f130206; /*2131952134*/
  public static final int parent_directory = 0x7f130207; /*2131952135*/
  public static final int password_toggle_content_description = 0x7f130209; /*2131952137*/
  public static final int path_password_eye = 0x7f13020a; /*2131952138*/
  public static final int path_password_eye_mask_strike_through = 0x7f13020b; /*2131952139*/
  public static final int path_password_eye_mask_visible = 0x7f13020c; /*2131952140*/
  public static final int path_password_strike_through = 0x7f13020d; /*2131952141*/
  /**
   * The seven permissionx_ entries are consecutive, 0x7f13020e through 0x7f130214.
   * picker_title_app_ver_dir takes the next id, 0x7f130215.
   */
  public static final int permissionx_access_background_location = 0x7f13020e; /*2131952142*/
  public static final int permissionx_body_sensor_background = 0x7f13020f; /*2131952143*/
  public static final int permissionx_manage_external_storage = 0x7f130210; /*2131952144*/
  public static final int permissionx_post_notification = 0x7f130211; /*2131952145*/
  public static final int permissionx_request_install_packages = 0x7f130212; /*2131952146*/
  public static final int permissionx_system_alert_window = 0x7f130213; /*2131952147*/
  public static final int permissionx_write_settings = 0x7f130214; /*2131952148*/
  public static final int picker_title_app_ver_dir = 0x7f130215; /*2131952149*/
  /**
   * The eight pickerview_ entries run from 0x7f130216 to 0x7f13021d without a gap.
   */
  public static final int pickerview_cancel = 0x7f130216; /*2131952150*/
  public static final int pickerview_day = 0x7f130217; /*2131952151*/
  public static final int pickerview_hours = 0x7f130218; /*2131952152*/
  public static final int pickerview_minutes = 0x7f130219; /*2131952153*/
  public static final int pickerview_month = 0x7f13021a; /*2131952154*/
  public static final int pickerview_seconds = 0x7f13021b; /*2131952155*/
  public static final int pickerview_submit = 0x7f13021c; /*2131952156*/
  public static final int pickerview_year = 0x7f13021d; /*2131952157*/
  /**
   * print resumes at 0x7f130248 after pickerview_year at 0x7f13021d, leaving 42 ids (0x7f13021e
   * through 0x7f130247) unnamed in this class.
   */
  public static final int print = 0x7f130248; /*2131952200*/
  public static final int print_failed = 0x7f130249; /*2131952201*/
  public static final int proj_name = 0x7f13024d; /*2131952205*/
  public static final int prompt_title = 0x7f13024e; /*2131952206*/
  public static final int proof = 0x7f13024f; /*2131952207*/
  /**
   * The six pull_to_refresh_ entries are consecutive, 0x7f130252 through 0x7f130257. The
   * from_bottom variants sort first because "from_bottom" comes before "pull", "refreshing" and
   * "release" in ASCII.
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 0x7f130252; /*2131952210*/
  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f130253; /*2131952211*/
  public static final int pull_to_refresh_from_bottom_release_label = 0x7f130254; /*2131952212*/
  public static final int pull_to_refresh_pull_label = 0x7f130255; /*2131952213*/
  public static final int pull_to_refresh_refreshing_label = 0x7f130256; /*2131952214*/
  public static final int pull_to_refresh_release_label = 0x7f130257; /*2131952215*/
  public static final int push_heartbeat_timer = 0x7f130258; /*2131952216*/
  /**
   * This starts the longest unbroken run in the table. 436 rc_ entries occupy every id from
   * 0x7f13025a here to 0x7f13040d at rc_you_recalled_a_message. Worked check: 0x25a is 602, and
   * 2131951616 + 602 = 2131952218, the decimal in this line's comment.
   */
  public static final int rc_ac_file_download_btn = 0x7f13025a; /*2131952218*/
  public static final int rc_ac_file_download_open_file_btn = 0x7f13025b; /*2131952219*/
  public static final int rc_ac_file_download_preview = 0x7f13025c; /*2131952220*/
  public static final int rc_ac_file_download_progress_pause = 0x7f13025d; /*2131952221*/
  public static final int rc_ac_file_download_progress_tv = 0x7f13025e; /*2131952222*/
  public static final int rc_ac_file_download_request_permission = 0x7f13025f; /*2131952223*/
  public static final int rc_ac_file_download_request_permission_cancel = 0x7f130260; /*2131952224*/
  public static final int rc_ac_file_download_request_permission_sure = 0x7f130261; /*2131952225*/
  /**
   * The _SD_card entries come before rc_ac_file_manager_category_audio because the uppercase S
   * (0x53) sorts below the lowercase c (0x63) in ASCII. The same rule decides the position of
   * every mixed-case name here.
   */
  public static final int rc_ac_file_manager_SD_card = 0x7f130262; /*2131952226*/
  public static final int rc_ac_file_manager_SD_card_one = 0x7f130263; /*2131952227*/
  public static final int rc_ac_file_manager_SD_card_two = 0x7f130264; /*2131952228*/
  public static final int rc_ac_file_manager_category_audio = 0x7f130265; /*2131952229*/
  public static final int rc_ac_file_manager_category_file = 0x7f130266; /*2131952230*/
  public static final int rc_ac_file_manager_category_picture = 0x7f130267; /*2131952231*/
  public static final int rc_ac_file_manager_category_title = 0x7f130268; /*2131952232*/
  public static final int rc_ac_file_manager_category_video = 0x7f130269; /*2131952233*/
  public static final int rc_ac_file_manager_dir_title = 0x7f13026a; /*2131952234*/
  public static final int rc_ac_file_manager_mobile_memory = 0x7f13026b; /*2131952235*/
  public static final int rc_ac_file_preview_begin_download = 0x7f13026c; /*2131952236*/
  public static final int rc_ac_file_preview_can_not_open_file = 0x7f13026d; /*2131952237*/
  public static final int rc_ac_file_preview_deleted = 0x7f13026e; /*2131952238*/
  public static final int rc_ac_file_preview_download_cancel = 0x7f13026f; /*2131952239*/
  public static final int rc_ac_file_preview_download_error = 0x7f130270; /*2131952240*/
  public static final int rc_ac_file_preview_download_resume = 0x7f130271; /*2131952241*/
  public static final int rc_ac_file_preview_downloaded = 0x7f130272; /*2131952242*/
  public static final int rc_ac_file_send_preview = 0x7f130273; /*2131952243*/
  public static final int rc_ac_file_url_error = 0x7f130274; /*2131952244*/
  public static final int rc_action_bar_back = 0x7f130275; /*2131952245*/
  public static final int rc_action_bar_ok = 0x7f130276; /*2131952246*/
  public static final int rc_ad_file_size = 0x7f130277; /*2131952247*/
  public static final int rc_ad_folder_files_number = 0x7f130278; /*2131952248*/
  public static final int rc_ad_folder_no_files = 0x7f130279; /*2131952249*/
  public static final int rc_ad_send_file_no_select_file = 0x7f13027a; /*2131952250*/
  public static final int rc_ad_send_file_select_file = 0x7f13027b; /*2131952251*/
  public static final int rc_admin_recalled_a_message = 0x7f13027c; /*2131952252*/
  public static final int rc_admin_recalled_message = 0x7f13027d; /*2131952253*/
  public static final int rc_afternoon_format = 0x7f13027e; /*2131952254*/
  /**
   * The rc_android_permission_ names keep the uppercase permission words as they stand. They still
   * fall in ASCII order: ACCESS_COARSE before ACCESS_FINE before CAMERA, and so on.
   */
  public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f13027f; /*2131952255*/
  public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f130280; /*2131952256*/
  public static final int rc_android_permission_CAMERA = 0x7f130281; /*2131952257*/
  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f130282; /*2131952258*/
  public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f130283; /*2131952259*/
  public static final int rc_android_permission_READ_PHONE_STATE = 0x7f130284; /*2131952260*/
  public static final int rc_android_permission_RECORD_AUDIO = 0x7f130285; /*2131952261*/
  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f130286; /*2131952262*/
  public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION = 0x7f130287; /*2131952263*/
  public static final int rc_audio_input = 0x7f130288; /*2131952264*/
  public static final int rc_audio_input_hover = 0x7f130289; /*2131952265*/
  public static final int rc_authorities_fileprovider = 0x7f13028a; /*2131952266*/
  public static final int rc_blacklist_prompt = 0x7f13028b; /*2131952267*/
  public static final int rc_called_accept = 0x7f13028c; /*2131952268*/
  public static final int rc_called_is_calling = 0x7f13028d; /*2131952269*/
  public static final int rc_called_not_accept = 0x7f13028e; /*2131952270*/
  public static final int rc_called_on_hook = 0x7f13028f; /*2131952271*/
  public static final int rc_cancel = 0x7f130290; /*2131952272*/
  public static final int rc_choose_members = 0x7f130291; /*2131952273*/
  public static final int rc_confirm = 0x7f130292; /*2131952274*/
  /**
   * This name, with its uppercase L, sorts before rc_conversation_list_app_public_service because
   * L is 0x4C and l is 0x6C. That is why it takes 0x7f130293, one below 0x7f130294.
   */
  public static final int rc_conversation_List_operation_failure = 0x7f130293; /*2131952275*/
  public static final int rc_conversation_list_app_public_service = 0x7f130294; /*2131952276*/
  public static final int rc_conversation_list_default_discussion_name = 0x7f130295; /*2131952277*/
  public static final int rc_conversation_list_dialog_cancel_top = 0x7f130296; /*2131952278*/
  public static final int rc_conversation_list_dialog_close_no_disturb = 0x7f130297; /*2131952279*/
  public static final int rc_conversation_list_dialog_open_no_disturb = 0x7f130298; /*2131952280*/
  public static final int rc_conversation_list_dialog_remove = 0x7f130299; /*2131952281*/
  public static final int rc_conversation_list_dialog_set_top = 0x7f13029a; /*2131952282*/
  public static final int rc_conversation_list_empty_prompt = 0x7f13029b; /*2131952283*/
  public static final int rc_conversation_list_my_chatroom = 0x7f13029c; /*2131952284*/
  public static final int rc_conversation_list_my_customer_service = 0x7f13029d; /*2131952285*/
  public static final int rc_conversation_list_my_discussion = 0x7f13029e; /*2131952286*/
  public static final int rc_conversation_list_my_group = 0x7f13029f; /*2131952287*/
  public static final int rc_conversation_list_my_private_conversation = 0x7f1302a0; /*2131952288*/
  public static final int rc_conversation_list_not_connected = 0x7f1302a1; /*2131952289*/
  public static final int rc_conversation_list_popup_cancel_top = 0x7f1302a2; /*2131952290*/
  public static final int rc_conversation_list_popup_set_top = 0x7f1302a3; /*2131952291*/
  public static final int rc_conversation_list_public_service = 0x7f1302a4; /*2131952292*/
  public static final int rc_conversation_list_system_conversation = 0x7f1302a5; /*2131952293*/
  public static final int rc_cs_average = 0x7f1302a6; /*2131952294*/
  public static final int rc_cs_cancel = 0x7f1302a7; /*2131952295*/
  public static final int rc_cs_evaluate = 0x7f1302a8; /*2131952296*/
  public static final int rc_cs_evaluate_human = 0x7f1302a9; /*2131952297*/
  public static final int rc_cs_evaluate_robot = 0x7f1302aa; /*2131952298*/
  public static final int rc_cs_evaluate_title = 0x7f1302ab; /*2131952299*/
  public static final int rc_cs_leave_message = 0x7f1302ac; /*2131952300*/
  public static final int rc_cs_message_submited = 0x7f1302ad; /*2131952301*/
  public static final int rc_cs_please_comment = 0x7f1302ae; /*2131952302*/
  public static final int rc_cs_please_leave_message = 0x7f1302af; /*2131952303*/
  public static final int rc_cs_resolved_or_not = 0x7f1302b0; /*2131952304*/
  public static final int rc_cs_satisfactory = 0x7f1302b1; /*2131952305*/
  public static final int rc_cs_select_group = 0x7f1302b2; /*2131952306*/
  public static final int rc_cs_submit = 0x7f1302b3; /*2131952307*/
  public static final int rc_cs_submit_evaluate_content = 0x7f1302b4; /*2131952308*/
  public static final int rc_cs_submit_message = 0x7f1302b5; /*2131952309*/
  public static final int rc_cs_unsatisfactory = 0x7f1302b6; /*2131952310*/
  public static final int rc_cs_very_satisfactory = 0x7f1302b7; /*2131952311*/
  public static final int rc_cs_very_unsatisfactory = 0x7f1302b8; /*2131952312*/
  public static final int rc_day_format = 0x7f1302b9; /*2131952313*/
  public static final int rc_daybreak_format = 0x7f1302ba; /*2131952314*/
  public static final int rc_dialog_button_clear = 0x7f1302bb; /*2131952315*/
  public static final int rc_dialog_cancel = 0x7f1302bc; /*2131952316*/
  public static final int rc_dialog_item_message_copy = 0x7f1302bd; /*2131952317*/
  public static final int rc_dialog_item_message_delete = 0x7f1302be; /*2131952318*/
  public static final int rc_dialog_item_message_more = 0x7f1302bf; /*2131952319*/
  public static final int rc_dialog_item_message_recall = 0x7f1302c0; /*2131952320*/
  public static final int rc_dialog_ok = 0x7f1302c1; /*2131952321*/
  public static final int rc_discussion_nt_msg_for_add = 0x7f1302c2; /*2131952322*/
  public static final int rc_discussion_nt_msg_for_added = 0x7f1302c3; /*2131952323*/
  public static final int rc_discussion_nt_msg_for_exit = 0x7f1302c4; /*2131952324*/
  public static final int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f1302c5; /*2131952325*/
  public static final int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f1302c6; /*2131952326*/
  public static final int rc_discussion_nt_msg_for_removed = 0x7f1302c7; /*2131952327*/
  public static final int rc_discussion_nt_msg_for_rename = 0x7f1302c8; /*2131952328*/
  public static final int rc_discussion_nt_msg_for_who_removed = 0x7f1302c9; /*2131952329*/
  public static final int rc_discussion_nt_msg_for_you = 0x7f1302ca; /*2131952330*/
  public static final int rc_discussion_nt_msg_for_you_add = 0x7f1302cb; /*2131952331*/
  public static final int rc_discussion_nt_msg_for_you_added = 0x7f1302cc; /*2131952332*/
  public static final int rc_discussion_nt_msg_for_you_exit = 0x7f1302cd; /*2131952333*/
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_close = 0x7f1302ce; /*2131952334*/
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_open = 0x7f1302cf; /*2131952335*/
  public static final int rc_discussion_nt_msg_for_you_rename = 0x7f1302d0; /*2131952336*/
  /**
   * The 130 rc_emoji_ entries fill 0x7f1302d1 through 0x7f130352 with no gap, inside the larger
   * rc_ run. Adding or removing one of them would move every later id in the table if ids follow
   * name order, as they do throughout this class.
   */
  public static final int rc_emoji_alarm_clock = 0x7f1302d1; /*2131952337*/
  public static final int rc_emoji_alien = 0x7f1302d2; /*2131952338*/
  public static final int rc_emoji_anger = 0x7f1302d3; /*2131952339*/
  public static final int rc_emoji_angry_face = 0x7f1302d4; /*2131952340*/
  public static final int rc_emoji_baby_angel = 0x7f1302d5; /*2131952341*/
  public static final int rc_emoji_barbecue = 0x7f1302d6; /*2131952342*/
  public static final int rc_emoji_basketball = 0x7f1302d7; /*2131952343*/
  public static final int rc_emoji_big_grin = 0x7f1302d8; /*2131952344*/
  public static final int rc_emoji_birthday_cake = 0x7f1302d9; /*2131952345*/
  public static final int rc_emoji_blowing_kiss = 0x7f1302da; /*2131952346*/
  public static final int rc_emoji_bomb = 0x7f1302db; /*2131952347*/
  public static final int rc_emoji_books = 0x7f1302dc; /*2131952348*/
  public static final int rc_emoji_broken_heart = 0x7f1302dd; /*2131952349*/
  public static final int rc_emoji_capsule = 0x7f1302de; /*2131952350*/
  public static final int rc_emoji_cheers = 0x7f1302df; /*2131952351*/
  public static final int rc_emoji_chocolate_bar = 0x7f1302e0; /*2131952352*/
  public static final int rc_emoji_christmas_tree = 0x7f1302e1; /*2131952353*/
  public static final int rc_emoji_clapping_hands = 0x7f1302e2; /*2131952354*/
  public static final int rc_emoji_clock = 0x7f1302e3; /*2131952355*/
  public static final int rc_emoji_cloud = 0x7f1302e4; /*2131952356*/
  public static final int rc_emoji_cloudy = 0x7f1302e5; /*2131952357*/
  public static final int rc_emoji_coffee = 0x7f1302e6; /*2131952358*/
  public static final int rc_emoji_cold_sweat = 0x7f1302e7; /*2131952359*/
  public static final int rc_emoji_confounded_face = 0x7f1302e8; /*2131952360*/
  public static final int rc_emoji_confused = 0x7f1302e9; /*2131952361*/
  public static final int rc_emoji_cooked_rice = 0x7f1302ea; /*2131952362*/
  public static final int rc_emoji_couple = 0x7f1302eb; /*2131952363*/
  public static final int rc_emoji_crazy_face = 0x7f1302ec; /*2131952364*/
  public static final int rc_emoji_crescent_moon = 0x7f1302ed; /*2131952365*/
  public static final int rc_emoji_crown = 0x7f1302ee; /*2131952366*/
  public static final int rc_emoji_crying = 0x7f1302ef; /*2131952367*/
  public static final int rc_emoji_cute = 0x7f1302f0; /*2131952368*/
  public static final int rc_emoji_devil = 0x7f1302f1; /*2131952369*/
  public static final int rc_emoji_disappointed_face = 0x7f1302f2; /*2131952370*/
  public static final int rc_emoji_dissatisfied = 0x7f1302f3; /*2131952371*/
  public static final int rc_emoji_dizzy_face = 0x7f1302f4; /*2131952372*/
  public static final int rc_emoji_dog = 0x7f1302f5; /*2131952373*/
  public static final int rc_emoji_expressionless_face = 0x7f1302f6; /*2131952374*/
  public static final int rc_emoji_family = 0x7f1302f7; /*2131952375*/
  public static final int rc_emoji_fearful_face = 0x7f1302f8; /*2131952376*/
  public static final int rc_emoji_fire = 0x7f1302f9; /*2131952377*/
  public static final int rc_emoji_flexed_biceps = 0x7f1302fa; /*2131952378*/
  public static final int rc_emoji_flushed_face = 0x7f1302fb; /*2131952379*/
  public static final int rc_emoji_folded_hands = 0x7f1302fc; /*2131952380*/
  public static final int rc_emoji_game_die = 0x7f1302fd; /*2131952381*/
  public static final int rc_emoji_ghost = 0x7f1302fe; /*2131952382*/
  public static final int rc_emoji_globe = 0x7f1302ff; /*2131952383*/
  public static final int rc_emoji_graduation_cap = 0x7f130300; /*2131952384*/
  public static final int rc_emoji_grimacing_face = 0x7f130301; /*2131952385*/
  public static final int rc_emoji_grinning_face = 0x7f130302; /*2131952386*/
  public static final int rc_emoji_grinning_with_smiling = 0x7f130303; /*2131952387*/
  public static final int rc_emoji_halo = 0x7f130304; /*2131952388*/
  public static final int rc_emoji_happy_sweat = 0x7f130305; /*2131952389*/
  public static final int rc_emoji_hear_no_monkey = 0x7f130306; /*2131952390*/
  public static final int rc_emoji_heart_eyes = 0x7f130307; /*2131952391*/
  public static final int rc_emoji_helpless_face = 0x7f130308; /*2131952392*/
  public static final int rc_emoji_horse = 0x7f130309; /*2131952393*/
  public static final int rc_emoji_hourglass = 0x7f13030a; /*2131952394*/
  public static final int rc_emoji_house_with_garden = 0x7f13030b; /*2131952395*/
  public static final int rc_emoji_hungry = 0x7f13030c; /*2131952396*/
  public static final int rc_emoji_ice_cream = 0x7f13030d; /*2131952397*/
  public static final int rc_emoji_kiss = 0x7f13030e; /*2131952398*/
  public static final int rc_emoji_kiss_face = 0x7f13030f; /*2131952399*/
  public static final int rc_emoji_laughing_tears = 0x7f130310; /*2131952400*/
  public static final int rc_emoji_light_bulb = 0x7f130311; /*2131952401*/
  public static final int rc_emoji_lightning_bolt = 0x7f130312; /*2131952402*/
  public static final int rc_emoji_lipstick = 0x7f130313; /*2131952403*/
  public static final int rc_emoji_loudspeaker = 0x7f130314; /*2131952404*/
  public static final int rc_emoji_love_heart = 0x7f130315; /*2131952405*/
  public static final int rc_emoji_mad_face = 0x7f130316; /*2131952406*/
  public static final int rc_emoji_mahjone_red_dragon = 0x7f130317; /*2131952407*/
  public static final int rc_emoji_mask_face = 0x7f130318; /*2131952408*/
  public static final int rc_emoji_microphone = 0x7f130319; /*2131952409*/
  public static final int rc_emoji_money_bag = 0x7f13031a; /*2131952410*/
  public static final int rc_emoji_mouthless = 0x7f13031b; /*2131952411*/
  public static final int rc_emoji_musical_note = 0x7f13031c; /*2131952412*/
  public static final int rc_emoji_no_speaking = 0x7f13031d; /*2131952413*/
  public static final int rc_emoji_ok_hand = 0x7f13031e; /*2131952414*/
  public static final int rc_emoji_oncoming_fist = 0x7f13031f; /*2131952415*/
  public static final int rc_emoji_party_popper = 0x7f130320; /*2131952416*/
  public static final int rc_emoji_pencil = 0x7f130321; /*2131952417*/
  public static final int rc_emoji_pensive = 0x7f130322; /*2131952418*/
  public static final int rc_emoji_pig = 0x7f130323; /*2131952419*/
  public static final int rc_emoji_pile_of_poo = 0x7f130324; /*2131952420*/
  public static final int rc_emoji_pine_tree = 0x7f130325; /*2131952421*/
  public static final int rc_emoji_pistol = 0x7f130326; /*2131952422*/
  public static final int rc_emoji_pleased = 0x7f130327; /*2131952423*/
  public static final int rc_emoji_pointing_up = 0x7f130328; /*2131952424*/
  public static final int rc_emoji_prohibited = 0x7f130329; /*2131952425*/
  public static final int rc_emoji_purple_devil = 0x7f13032a; /*2131952426*/
  public static final int rc_emoji_raised_fist = 0x7f13032b; /*2131952427*/
  public static final int rc_emoji_raised_hand = 0x7f13032c; /*2131952428*/
  public static final int rc_emoji_ring = 0x7f13032d; /*2131952429*/
  public static final int rc_emoji_rocket = 0x7f13032e; /*2131952430*/
  public static final int rc_emoji_rose = 0x7f13032f; /*2131952431*/
  public static final int rc_emoji_scream = 0x7f130330; /*2131952432*/
  public static final int rc_emoji_see_no_monkey = 0x7f130331; /*2131952433*/
  public static final int rc_emoji_shake_hand = 0x7f130332; /*2131952434*/
  public static final int rc_emoji_shocked_face = 0x7f130333; /*2131952435*/
  public static final int rc_emoji_shower = 0x7f130334; /*2131952436*/
  public static final int rc_emoji_sleeping = 0x7f130335; /*2131952437*/
  public static final int rc_emoji_sleepy_face = 0x7f130336; /*2131952438*/
  public static final int rc_emoji_smiley = 0x7f130337; /*2131952439*/
  public static final int rc_emoji_smiley_face = 0x7f130338; /*2131952440*/
  public static final int rc_emoji_smirking_face = 0x7f130339; /*2131952441*/
  public static final int rc_emoji_snowboarder = 0x7f13033a; /*2131952442*/
  public static final int rc_emoji_snowflake = 0x7f13033b; /*2131952443*/
  public static final int rc_emoji_snowman = 0x7f13033c; /*2131952444*/
  public static final int rc_emoji_sobbing = 0x7f13033d; /*2131952445*/
  public static final int rc_emoji_soccer_ball = 0x7f13033e; /*2131952446*/
  public static final int rc_emoji_star = 0x7f13033f; /*2131952447*/
  public static final int rc_emoji_sunflower = 0x7f130340; /*2131952448*/
  public static final int rc_emoji_sunglasses = 0x7f130341; /*2131952449*/
  public static final int rc_emoji_sunny = 0x7f130342; /*2131952450*/
  public static final int rc_emoji_surprised_face = 0x7f130343; /*2131952451*/
  public static final int rc_emoji_sweat = 0x7f130344; /*2131952452*/
  public static final int rc_emoji_telephone_receiver = 0x7f130345; /*2131952453*/
  public static final int rc_emoji_thumbs_down = 0x7f130346; /*2131952454*/
  public static final int rc_emoji_thumbs_up = 0x7f130347; /*2131952455*/
  public static final int rc_emoji_tired_face = 0x7f130348; /*2131952456*/
  public static final int rc_emoji_tongue_out = 0x7f130349; /*2131952457*/
  public static final int rc_emoji_umbrella = 0x7f13034a; /*2131952458*/
  public static final int rc_emoji_victory_hand = 0x7f13034b; /*2131952459*/
  public static final int rc_emoji_watermelon = 0x7f13034c; /*2131952460*/
  public static final int rc_emoji_weary_face = 0x7f13034d; /*2131952461*/
  public static final int rc_emoji_wine_glass = 0x7f13034e; /*2131952462*/
  public static final int rc_emoji_winking_face = 0x7f13034f; /*2131952463*/
  public static final int rc_emoji_worried_face = 0x7f130350; /*2131952464*/
  public static final int rc_emoji_wrapped_gift = 0x7f130351; /*2131952465*/
  public static final int rc_emoji_zzz = 0x7f130352; /*2131952466*/
  /**
   * rc_exceeded_max_limit continues directly after rc_emoji_zzz, at 0x7f130353.
   */
  public static final int rc_exceeded_max_limit = 0x7f130353; /*2131952467*/
  public static final int rc_exit_calling = 0x7f130354; /*2131952468*/
  public static final int rc_ext_cancel = 0x7f130355; /*2131952469*/
  public static final int rc_ext_exit_location_sharing = 0x7f130356; /*2131952470*/
  public static final int rc_ext_exit_location_sharing_confirm = 0x7f130357; /*2131952471*/
  public static final int rc_ext_location_permission_failed = 0x7f130358; /*2131952472*/
  public static final int rc_ext_search = 0x7f130359; /*2131952473*/
  public static final int rc_ext_search_no_result = 0x7f13035a; /*2131952474*/
  public static final int rc_ext_send = 0x7f13035b; /*2131952475*/
  public static final int rc_ext_warning = 0x7f13035c; /*2131952476*/
  public static final int rc_extension_common_phrases = 0x7f13035d; /*2131952477*/
  public static final int rc_file_not_exist = 0x7f13035e; /*2131952478*/
  public static final int rc_forbidden_in_chatroom = 0x7f13035f; /*2131952479*/
  public static final int rc_fr_file_category_title_audio = 0x7f130360; /*2131952480*/
  public static final int rc_fr_file_category_title_other = 0x7f130361; /*2131952481*/
  public static final int rc_fr_file_category_title_ram = 0x7f130362; /*2131952482*/
  public static final int rc_fr_file_category_title_sd = 0x7f130363; /*2131952483*/
  public static final int rc_fr_file_category_title_text = 0x7f130364; /*2131952484*/
  public static final int rc_fr_file_category_title_video = 0x7f130365; /*2131952485*/
  public static final int rc_fr_file_list_most_selected_files = 0x7f130366; /*2131952486*/
  public static final int rc_fr_file_size_limit = 0x7f130367; /*2131952487*/
  public static final int rc_fr_loading_file_message = 0x7f130368; /*2131952488*/
  public static final int rc_fr_no_file_message = 0x7f130369; /*2131952489*/
  public static final int rc_fr_storage_folder_list_no_files = 0x7f13036a; /*2131952490*/
  public static final int rc_fr_storage_folder_list_search = 0x7f13036b; /*2131952491*/
  public static final int rc_friday_format = 0x7f13036c; /*2131952492*/
  /**
   * rc_heartbeat_timer at 0x7f13036d is a separate id from push_heartbeat_timer at 0x7f130258.
   * Code reading one does not see the other.
   */
  public static final int rc_heartbeat_timer = 0x7f13036d; /*2131952493*/
  public static final int rc_image_default_saved_path = 0x7f13036e; /*2131952494*/
  public static final int rc_info_forbidden_to_talk = 0x7f13036f; /*2131952495*/
  public static final int rc_info_not_in_chatroom = 0x7f130370; /*2131952496*/
  public static final int rc_info_not_in_discussion = 0x7f130371; /*2131952497*/
  public static final int rc_info_not_in_group = 0x7f130372; /*2131952498*/
  public static final int rc_init_failed = 0x7f130373; /*2131952499*/
  public static final int rc_input_send = 0x7f130374; /*2131952500*/
  public static final int rc_input_voice = 0x7f130375; /*2131952501*/
  public static final int rc_item_change_group_name = 0x7f130376; /*2131952502*/
  public static final int rc_item_create_group = 0x7f130377; /*2131952503*/
  public static final int rc_item_created_group = 0x7f130378; /*2131952504*/
  public static final int rc_item_dismiss_groups = 0x7f130379; /*2131952505*/
  public static final int rc_item_divided_string = 0x7f13037a; /*2131952506*/
  public static final int rc_item_etc = 0x7f13037b; /*2131952507*/
  public static final int rc_item_group_notification_summary = 0x7f13037c; /*2131952508*/
  public static final int rc_item_invitation = 0x7f13037d; /*2131952509*/
  public static final int rc_item_join_group = 0x7f13037e; /*2131952510*/
  public static final int rc_item_quit_groups = 0x7f13037f; /*2131952511*/
  public static final int rc_item_remove_group_after_str = 0x7f130380; /*2131952512*/
  public static final int rc_item_remove_group_before_str = 0x7f130381; /*2131952513*/
  public static final int rc_item_remove_group_member = 0x7f130382; /*2131952514*/
  public static final int rc_item_remove_self = 0x7f130383; /*2131952515*/
  public static final int rc_item_to_join_group = 0x7f130384; /*2131952516*/
  public static final int rc_item_you = 0x7f130385; /*2131952517*/
  public static final int rc_item_you_change_group_name = 0x7f130386; /*2131952518*/
  public static final int rc_item_you_created_group = 0x7f130387; /*2131952519*/
  public static final int rc_item_you_invitation = 0x7f130388; /*2131952520*/
  public static final int rc_item_you_remove_group_member = 0x7f130389; /*2131952521*/
  public static final int rc_item_you_remove_self = 0x7f13038a; /*2131952522*/
  public static final int rc_join_chatroom_failure = 0x7f13038b; /*2131952523*/
  public static final int rc_kicked_from_chatroom = 0x7f13038c; /*2131952524*/
  public static final int rc_loadmore_loading = 0x7f13038d; /*2131952525*/
  public static final int rc_location_fail = 0x7f13038e; /*2131952526*/
  public static final int rc_location_fetching = 0x7f13038f; /*2131952527*/
  public static final int rc_location_sharing_ended = 0x7f130390; /*2131952528*/
  public static final int rc_location_sharing_exceed_max = 0x7f130391; /*2131952529*/
  public static final int rc_location_temp_failed = 0x7f130392; /*2131952530*/
  public static final int rc_media_message_default_save_path = 0x7f130393; /*2131952531*/
  public static final int rc_message_content_draft = 0x7f130394; /*2131952532*/
  public static final int rc_message_content_file = 0x7f130395; /*2131952533*/
  public static final int rc_message_content_image = 0x7f130396; /*2131952534*/
  public static final int rc_message_content_location = 0x7f130397; /*2131952535*/
  public static final int rc_message_content_mentioned = 0x7f130398; /*2131952536*/
  public static final int rc_message_content_rich_text = 0x7f130399; /*2131952537*/
  public static final int rc_message_content_sight = 0x7f13039a; /*2131952538*/
  public static final int rc_message_content_voice = 0x7f13039b; /*2131952539*/
  public static final int rc_message_unknown = 0x7f13039c; /*2131952540*/
  public static final int rc_message_unread_count = 0x7f13039d; /*2131952541*/
  public static final int rc_monday_format = 0x7f13039e; /*2131952542*/
  public static final int rc_month_format = 0x7f13039f; /*2131952543*/
  public static final int rc_morning_format = 0x7f1303a0; /*2131952544*/
  public static final int rc_name = 0x7f1303a1; /*2131952545*/
  /**
   * rc_network_error, rc_network_exception and rc_network_is_busy are three consecutive ids,
   * 0x7f1303a2 to 0x7f1303a4, each distinct from the top-level network_error.
   */
  public static final int rc_network_error = 0x7f1303a2; /*2131952546*/
  public static final int rc_network_exception = 0x7f1303a3; /*2131952547*/
  public static final int rc_network_is_busy = 0x7f1303a4; /*2131952548*/
  public static final int rc_new_message_divider_content = 0x7f1303a5; /*2131952549*/
  public static final int rc_new_messages = 0x7f1303a6; /*2131952550*/
  public static final int rc_night_format = 0x7f1303a7; /*2131952551*/
  public static final int rc_noon_format = 0x7f1303a8; /*2131952552*/
  public static final int rc_notice_connecting = 0x7f1303a9; /*2131952553*/
  public static final int rc_notice_create_discussion = 0x7f1303aa; /*2131952554*/
  public static final int rc_notice_create_discussion_fail = 0x7f1303ab; /*2131952555*/
  public static final int rc_notice_data_is_loading = 0x7f1303ac; /*2131952556*/
  public static final int rc_notice_disconnect = 0x7f1303ad; /*2131952557*/
  public static final int rc_notice_download_fail = 0x7f1303ae; /*2131952558*/
  public static final int rc_notice_enter_chatroom = 0x7f1303af; /*2131952559*/
  public static final int rc_notice_input_conversation_error = 0x7f1303b0; /*2131952560*/
  public static final int rc_notice_load_data_fail = 0x7f1303b1; /*2131952561*/
  public static final int rc_notice_network_unavailable = 0x7f1303b2; /*2131952562*/
  public static final int rc_notice_select_one_picture_at_last = 0x7f1303b3; /*2131952563*/
  public static final int rc_notice_tick = 0x7f1303b4; /*2131952564*/
  public static final int rc_notification_channel_name = 0x7f1303b5; /*2131952565*/
  public static final int rc_notification_error_ssl_cert_invalid = 0x7f1303b6; /*2131952566*/
  public static final int rc_notification_new_msg = 0x7f1303b7; /*2131952567*/
  public static final int rc_notification_new_plural_msg = 0x7f1303b8; /*2131952568*/
  public static final int rc_notification_ticker_text = 0x7f1303b9; /*2131952569*/
  public static final int rc_other_is_sharing_location = 0x7f1303ba; /*2131952570*/
  public static final int rc_others_are_sharing_location = 0x7f1303bb; /*2131952571*/
  public static final int rc_permission_camera = 0x7f1303bc; /*2131952572*/
  public static final int rc_permission_grant_needed = 0x7f1303bd; /*2131952573*/
  public static final int rc_permission_microphone = 0x7f1303be; /*2131952574*/
  public static final int rc_permission_microphone_and_camera = 0x7f1303bf; /*2131952575*/
  public static final int rc_picprev_origin = 0x7f1303c0; /*2131952576*/
  public static final int rc_picprev_origin_size = 0x7f1303c1; /*2131952577*/
  public static final int rc_picprev_select = 0x7f1303c2; /*2131952578*/
  public static final int rc_picsel_catalog_allpic = 0x7f1303c3; /*2131952579*/
  public static final int rc_picsel_catalog_number = 0x7f1303c4; /*2131952580*/
  public static final int rc_picsel_pictype = 0x7f1303c5; /*2131952581*/
  public static final int rc_picsel_selected_max_gif_size_span_with_param = 0x7f1303c6; /*2131952582*/
  public static final int rc_picsel_selected_max_pic_count = 0x7f1303c7; /*2131952583*/
  public static final int rc_picsel_selected_max_time_span = 0x7f1303c8; /*2131952584*/
  public static final int rc_picsel_selected_max_time_span_with_param = 0x7f1303c9; /*2131952585*/
  public static final int rc_picsel_take_picture = 0x7f1303ca; /*2131952586*/
  public static final int rc_picsel_toolbar = 0x7f1303cb; /*2131952587*/
  public static final int rc_picsel_toolbar_preview = 0x7f1303cc; /*2131952588*/
  public static final int rc_picsel_toolbar_preview_num = 0x7f1303cd; /*2131952589*/
  public static final int rc_picsel_toolbar_send = 0x7f1303ce; /*2131952590*/
  public static final int rc_picsel_toolbar_send_num = 0x7f1303cf; /*2131952591*/
  public static final int rc_picsel_video_corrupted = 0x7f1303d0; /*2131952592*/
  public static final int rc_plugin_image = 0x7f1303d1; /*2131952593*/
  public static final int rc_plugin_location = 0x7f1303d2; /*2131952594*/
  public static final int rc_plugin_location_message = 0x7f1303d3; /*2131952595*/
  public static final int rc_plugin_location_sharing = 0x7f1303d4; /*2131952596*/
  public static final int rc_plugins_camera = 0x7f1303d5; /*2131952597*/
  public static final int rc_plugins_files = 0x7f1303d6; /*2131952598*/
  public static final int rc_plugins_voip = 0x7f1303d7; /*2131952599*/
  public static final int rc_pub_service_info_account = 0x7f1303d8; /*2131952600*/
  public static final int rc_pub_service_info_description = 0x7f1303d9; /*2131952601*/
  public static final int rc_pub_service_info_enter = 0x7f1303da; /*2131952602*/
  public static final int rc_pub_service_info_follow = 0x7f1303db; /*2131952603*/
  public static final int rc_pub_service_info_unfollow = 0x7f1303dc; /*2131952604*/
  public static final int rc_quit_custom_service = 0x7f1303dd; /*2131952605*/
  public static final int rc_read_all = 0x7f1303de; /*2131952606*/
  public static final int rc_read_receipt_status = 0x7f1303df; /*2131952607*/
  public static final int rc_real_time_exit_notification = 0x7f1303e0; /*2131952608*/
  public static final int rc_real_time_join_notification = 0x7f1303e1; /*2131952609*/
  public static final int rc_real_time_location_sharing = 0x7f1303e2; /*2131952610*/
  public static final int rc_real_time_location_summary = 0x7f1303e3; /*2131952611*/
  public static final int rc_recall_failed = 0x7f1303e4; /*2131952612*/
  public static final int rc_recall_failed_for_network_unavailable = 0x7f1303e5; /*2131952613*/
  public static final int rc_recalled_a_message = 0x7f1303e6; /*2131952614*/
  public static final int rc_receive_new_message = 0x7f1303e7; /*2131952615*/
  public static final int rc_rejected_by_blacklist_prompt = 0x7f1303e8; /*2131952616*/
  public static final int rc_saturday_format = 0x7f1303e9; /*2131952617*/
  public static final int rc_save_picture = 0x7f1303ea; /*2131952618*/
  public static final int rc_save_picture_at = 0x7f1303eb; /*2131952619*/
  public static final int rc_search = 0x7f1303ec; /*2131952620*/
  public static final int rc_send_format = 0x7f1303ed; /*2131952621*/
  public static final int rc_setting_clear_msg_fail = 0x7f1303ee; /*2131952622*/
  public static final int rc_setting_clear_msg_name = 0x7f1303ef; /*2131952623*/
  public static final int rc_setting_clear_msg_prompt = 0x7f1303f0; /*2131952624*/
  public static final int rc_setting_clear_msg_success = 0x7f1303f1; /*2131952625*/
  public static final int rc_setting_conversation_notify = 0x7f1303f2; /*2131952626*/
  public static final int rc_setting_conversation_notify_fail = 0x7f1303f3; /*2131952627*/
  public static final int rc_setting_get_conversation_notify_fail = 0x7f1303f4; /*2131952628*/
  public static final int rc_setting_name = 0x7f1303f5; /*2131952629*/
  public static final int rc_setting_set_top = 0x7f1303f6; /*2131952630*/
  public static final int rc_setting_set_top_fail = 0x7f1303f7; /*2131952631*/
  public static final int rc_src_file_not_found = 0x7f1303f8; /*2131952632*/
  public static final int rc_sunsay_format = 0x7f1303f9; /*2131952633*/
  public static final int rc_thuresday_format = 0x7f1303fa; /*2131952634*/
  public static final int rc_time_count_down = 0x7f1303fb; /*2131952635*/
  public static final int rc_toast_message_destruct = 0x7f1303fc; /*2131952636*/
  public static final int rc_tuesday_format = 0x7f1303fd; /*2131952637*/
  public static final int rc_user_recalled_message = 0x7f1303fe; /*2131952638*/
  public static final int rc_voice_cancel = 0x7f1303ff; /*2131952639*/
  public static final int rc_voice_failure = 0x7f130400; /*2131952640*/
  public static final int rc_voice_rec = 0x7f130401; /*2131952641*/
  public static final int rc_voice_short = 0x7f130402; /*2131952642*/
  public static final int rc_voice_too_long = 0x7f130403; /*2131952643*/
  public static final int rc_voip_call_video_start_fail = 0x7f130404; /*2131952644*/
  public static final int rc_voip_cpu_error = 0x7f130405; /*2131952645*/
  public static final int rc_voip_occupying = 0x7f130406; /*2131952646*/
  public static final int rc_waiting = 0x7f130407; /*2131952647*/
  public static final int rc_wednesday_format = 0x7f130408; /*2131952648*/
  public static final int rc_year_format = 0x7f130409; /*2131952649*/
  public static final int rc_yes = 0x7f13040a; /*2131952650*/
  public static final int rc_yesterday_format = 0x7f13040b; /*2131952651*/
  public static final int rc_you_are_sharing_location = 0x7f13040c; /*2131952652*/
  public static final int rc_you_recalled_a_message = 0x7f13040d; /*2131952653*/
  /**
   * After the rc_ run ends at 0x7f13040d, 0x7f13040e is skipped. recomm_dept_ then takes
   * 0x7f13040f through 0x7f130411.
   */
  public static final int recomm_dept_close = 0x7f13040f; /*2131952655*/
  public static final int recomm_dept_now_location = 0x7f130410; /*2131952656*/
  public static final int recomm_dept_which_dept = 0x7f130411; /*2131952657*/
  /**
   * 0x7f130412 is skipped before the four record_ entries, which run from 0x7f130413 to
   * 0x7f130416.
   */
  public static final int record_no_permisition = 0x7f130413; /*2131952659*/
  public static final int record_save_fail_msg = 0x7f130414; /*2131952660*/
  public static final int record_save_success_msg = 0x7f130415; /*2131952661*/
  public static final int record_time_is_short = 0x7f130416; /*2131952662*/
  public static final int rel_type = 0x7f13041a; /*2131952666*/
  /**
   * rel_type is at 0x7f13041a and retry at 0x7f130428, so 13 ids (0x7f13041b through 0x7f130427)
   * are unnamed in this class.
   */
  public static final int retry = 0x7f130428; /*2131952680*/
  public static final int save = 0x7f130429; /*2131952681*/
  public static final int search = 0x7f13042d; /*2131952685*/
  public static final int search_backwards = 0x7f13042e; /*2131952686*/
  public static final int search_doc = 0x7f130430; /*2131952688*/
  public static final int search_document = 0x7f130431; /*2131952689*/
  public static final int search_forwards = 0x7f130432; /*2131952690*/
  public static final int search_menu_title = 0x7f130433; /*2131952691*/
  public static final int searchbar_scrolling_view_behavior = 0x7f130435; /*2131952693*/
  public static final int searching_ = 0x7f130437; /*2131952695*/
  public static final int searchview_clear_text_content_description = 0x7f130438; /*2131952696*/
  public static final int searchview_navigation_content_description = 0x7f130439; /*2131952697*/
  public static final int select = 0x7f13043e; /*2131952702*/
  public static final int select_portrait = 0x7f130440; /*2131952704*/
  public static final int select_text = 0x7f130442; /*2131952706*/
  public static final int shipped_ffmpeg_version = 0x7f13044e; /*2131952718*/
  public static final int side_sheet_accessibility_pane_title = 0x7f13044f; /*2131952719*/
  public static final int side_sheet_behavior = 0x7f130450; /*2131952720*/
  public static final int site_address = 0x7f130451; /*2131952721*/
  public static final int site_name = 0x7f130452; /*2131952722*/
  public static final int software_activity_title = 0x7f130454; /*2131952724*/
  public static final int software_protocol_title = 0x7f130455; /*2131952725*/
  /**
   * This is the widest gap in the table. software_protocol_title ends at 0x7f130455 and this entry
   * sits at 0x7f1304fd, leaving 167 ids (0x7f130456 through 0x7f1304fc) without a field here.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1304fd; /*2131952893*/
  public static final int strike_out = 0x7f1304fe; /*2131952894*/
  public static final int sys_tips_take_album = 0x7f130500; /*2131952896*/
  public static final int sys_tips_take_photo = 0x7f130501; /*2131952897*/
  public static final int sys_treaty_content = 0x7f130502; /*2131952898*/
  public static final int text_not_found = 0x7f130504; /*2131952900*/
  public static final int time = 0x7f130506; /*2131952902*/
  public static final int toggle_links = 0x7f13050b; /*2131952907*/
  public static final int toggle_reflow_mode = 0x7f13050c; /*2131952908*/
  /**
   * The eight ucrop_ entries run from 0x7f13050e to 0x7f130515 without a gap.
   */
  public static final int ucrop_crop = 0x7f13050e; /*2131952910*/
  public static final int ucrop_error_input_data_is_absent = 0x7f13050f; /*2131952911*/
  public static final int ucrop_label_edit_photo = 0x7f130510; /*2131952912*/
  public static final int ucrop_label_original = 0x7f130511; /*2131952913*/
  public static final int ucrop_menu_crop = 0x7f130512; /*2131952914*/
  public static final int ucrop_mutate_exception_hint = 0x7f130513; /*2131952915*/
  public static final int ucrop_rotate = 0x7f130514; /*2131952916*/
  public static final int ucrop_scale = 0x7f130515; /*2131952917*/
  public static final int underline = 0x7f130516; /*2131952918*/
  /**
   * The 23 upsdk_ entries are consecutive, 0x7f130519 through 0x7f13052f. upsdk_cancel and
   * upsdk_ota_cancel are two separate ids.
   */
  public static final int upsdk_app_dl_installing = 0x7f130519; /*2131952921*/
  public static final int upsdk_app_download_info_new = 0x7f13051a; /*2131952922*/
  public static final int upsdk_app_size = 0x7f13051b; /*2131952923*/
  public static final int upsdk_app_version = 0x7f13051c; /*2131952924*/
  public static final int upsdk_cancel = 0x7f13051d; /*2131952925*/
  public static final int upsdk_checking_update_prompt = 0x7f13051e; /*2131952926*/
  public static final int upsdk_choice_update = 0x7f13051f; /*2131952927*/
  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f130520; /*2131952928*/
  public static final int upsdk_detail = 0x7f130521; /*2131952929*/
  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f130522; /*2131952930*/
  public static final int upsdk_install = 0x7f130523; /*2131952931*/
  public static final int upsdk_no_available_network_prompt_toast = 0x7f130524; /*2131952932*/
  public static final int upsdk_ota_app_name = 0x7f130525; /*2131952933*/
  public static final int upsdk_ota_cancel = 0x7f130526; /*2131952934*/
  public static final int upsdk_ota_force_cancel_new = 0x7f130527; /*2131952935*/
  public static final int upsdk_ota_notify_updatebtn = 0x7f130528; /*2131952936*/
  public static final int upsdk_ota_title = 0x7f130529; /*2131952937*/
  public static final int upsdk_storage_utils = 0x7f13052a; /*2131952938*/
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f13052b; /*2131952939*/
  public static final int upsdk_third_app_dl_install_failed = 0x7f13052c; /*2131952940*/
  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f13052d; /*2131952941*/
  public static final int upsdk_update_check_no_new_version = 0x7f13052e; /*2131952942*/
  public static final int upsdk_updating = 0x7f13052f; /*2131952943*/
  public static final int version = 0x7f130530; /*2131952944*/
  /**
   * yes is the last and largest id, 0x7f130536. In decimal that is 2131951616 + 1334 = 2131952950.
   * The five ids between version at 0x7f130530 and this one are unnamed here, and yes is a
   * different id from rc_yes at 0x7f13040a.
   */
  public static final int yes = 0x7f130536; /*2131952950*/

  /**
   * The private constructor means no code outside this class can create an instance. Together with
   * final, this leaves the static fields as the only way to use the type.
   */
  private string() {}
    }
    public static final class color {
        public static final int common_top_color = 0x7f050010;
    }
    public static final class layout {
        public static final int activity_add_edit_process = 0x7f0d0004;
        public static final int activity_add_opinion = 0x7f0d0007;
        public static final int activity_choose_backprocessnode = 0x7f0d001f;
        public static final int activity_choose_process = 0x7f0d0032;
        public static final int activity_choose_process_priority = 0x7f0d0033;
        public static final int activity_entp_analysis_statisticlist = 0x7f0d0059;
        public static final int activity_entp_dept_statisticlist = 0x7f0d005a;
        public static final int activity_entp_subcompany_statisticlist = 0x7f0d005b;
        public static final int activity_flowchart_web = 0x7f0d005f;
        public static final int activity_opinionallcontent = 0x7f0d0088;
        public static final int activity_process = 0x7f0d00a6;
        public static final int activity_process_detail = 0x7f0d00a7;
        public static final int activity_process_statistics = 0x7f0d00a8;
        public static final int activity_processlist_byapprovaltype = 0x7f0d00a9;
        public static final int fragment_processlist = 0x7f0d012f;
        public static final int item_process_ref = 0x7f0d0174;
        public static final int item_process_relation = 0x7f0d0175;
        public static final int listitem_approval_user_add = 0x7f0d0190;
        public static final int listitem_approval_user_normal = 0x7f0d0191;
        public static final int process_history_recycle_item = 0x7f0d01f2;
        public static final int process_ref_recycler_item = 0x7f0d01f3;
        public static final int process_statistics_entp_analysis_line_marker = 0x7f0d01f4;
        public static final int process_statistics_view_line_marker = 0x7f0d01f5;
        public static final int recycler_error_view_plain_text = 0x7f0d01fe;
        public static final int rvitem_approval_userlist = 0x7f0d022f;
        public static final int rvitem_custom_chart_legend_list = 0x7f0d0230;
        public static final int rvitem_entpanalysis_statistic = 0x7f0d0234;
        public static final int rvitem_entpdept_statistic = 0x7f0d0235;
        public static final int rvitem_entpsubcomp_statistic = 0x7f0d0236;
        public static final int rvitem_flowchar = 0x7f0d0238;
        public static final int rvitem_flowend = 0x7f0d0239;
        public static final int rvitem_processlist = 0x7f0d0243;
        public static final int rvitem_subcontract_list = 0x7f0d0248;
    }
}
