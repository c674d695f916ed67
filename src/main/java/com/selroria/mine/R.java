package com.selroria.mine;

public final class R {
    /**
     * Every field here is an int view id for this module's layouts and code. Each is static final with
     * a literal initializer, so Java treats it as a compile-time constant and copies the number into
     * every class that reads it. Changing a value here does not reach code already compiled against
     * the old number, so values must stay in step with the packaged resources and not be edited by
     * hand. The values also have gaps: FILL is 2131361804 and NO_DEBUG is 2131361807, with nothing at
     * 2131361805 or 2131361806. Never derive one id from another by adding or subtracting.
     */
    public static final class id {
  public static final int BOTTOM_END = 2131361793;
  
  public static final int BOTTOM_START = 2131361794;
  
  /**
   * The four BaseQuickAdapter_* ids run from 2131361795 to 2131361798. Each name still has its own
   * value, and one cannot stand in for another.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;
  
  public static final int BaseQuickAdapter_dragging_support = 2131361796;
  
  public static final int BaseQuickAdapter_swiping_support = 2131361797;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131361798;
  
  public static final int C = 2131361799;
  
  public static final int CE = 2131361800;
  
  public static final int EC = 2131361802;
  
  public static final int Emoji_GridView = 2131361803;
  
  /**
   * FILL and the lowercase fill further down are separate constants, 2131361804 and 2131362376.
   * The names are case-sensitive and not interchangeable.
   */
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
  
  /**
   * The 32 accessibility_custom_action_* ids follow the order of their names as text, not the
   * number in the suffix. _0 is 2131361824, _1 is 2131361825, and _10 is 2131361826, so base + 2
   * lands on _10, not _2. _2 is 2131361836, right after _19 at 2131361835. Map a suffix to its id
   * with an explicit table, never with arithmetic.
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
  
  public static final int attachmentView = 2131361922;
  
  public static final int attachment_file = 2131361924;
  
  public static final int attachment_pic = 2131361925;
  
  public static final int auto = 2131361927;
  
  public static final int autoComplete = 2131361928;
  
  public static final int autoCompleteToEnd = 2131361929;
  
  public static final int autoCompleteToStart = 2131361930;
  
  public static final int back = 2131361931;
  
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
  
  /**
   * center, left, right, top and bottom hold view ids, not Gravity constants. center is
   * 2131362048, which has no meaning as a gravity flag.
   */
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
  
  public static final int civ_selected_cc_user_item = 2131362073;
  
  public static final int civ_user_avatar = 2131362074;
  
  public static final int clear_text = 2131362079;
  
  public static final int clockwise = 2131362082;
  
  public static final int closest = 2131362083;
  
  public static final int coil_request_manager = 2131362084;
  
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
  
  public static final int et_search = 2131362312;
  
  public static final int et_text = 2131362313;
  
  public static final int evaluate_text = 2131362315;
  
  public static final int expand_activities_button = 2131362367;
  
  public static final int expanded_menu = 2131362368;
  
  public static final int ext_common_phrases = 2131362369;
  
  public static final int ext_main_bar = 2131362370;
  
  public static final int fade = 2131362373;
  
  public static final int file_status_txt = 2131362375;
  
  /**
   * fill is not FILL: 2131362376 here against 2131361804 above. Resolve views by the exact name
   * the layout uses.
   */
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
  
  /**
   * gone, visible and invisible are view ids (2131362422, 2131365078, 2131362551), not the View
   * visibility constants. Passing one where a visibility flag is expected would not mean what the
   * name says.
   */
  public static final int gone = 2131362422;
  
  public static final int graph_load_dialog = 2131362424;
  
  public static final int graph_load_progress_bar = 2131362425;
  
  public static final int graph_load_textview = 2131362426;
  
  public static final int gridlist = 2131362429;
  
  public static final int gridview = 2131362430;
  
  public static final int group_divider = 2131362436;
  
  public static final int group_downloading = 2131362437;
  
  public static final int half_round_rect = 2131362451;
  
  public static final int headImg = 2131362452;
  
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
  
  public static final int image_problem_cover_item = 2131362529;
  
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
  
  public static final int iv_defect_photo = 2131362624;
  
  public static final int iv_del_photo = 2131362625;
  
  public static final int iv_delete = 2131362626;
  
  public static final int iv_dept_name = 2131362627;
  
  public static final int iv_doc_type = 2131362631;
  
  public static final int iv_enter_right = 2131362637;
  
  public static final int iv_error = 2131362638;
  
  public static final int iv_feedback_dialog = 2131362642;
  
  public static final int iv_filter = 2131362643;
  
  public static final int iv_filter_group_arrow = 2131362644;
  
  public static final int iv_function = 2131362651;
  
  public static final int iv_function_up = 2131362652;
  
  public static final int iv_icon = 2131362663;
  
  public static final int iv_insert_img = 2131362669;
  
  public static final int iv_item_person_edit_delete = 2131362675;
  
  public static final int iv_item_relation_edit_delete = 2131362677;
  
  public static final int iv_item_select_list_edit_delete = 2131362678;
  
  public static final int iv_location = 2131362683;
  
  public static final int iv_media = 2131362685;
  
  public static final int iv_module_add = 2131362688;
  
  public static final int iv_module_delete = 2131362689;
  
  public static final int iv_module_new = 2131362690;
  
  public static final int iv_no = 2131362703;
  
  public static final int iv_org_view_next = 2131362709;
  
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
  
  public static final int lbav_item = 2131362798;
  
  public static final int lbav_item_bedoc = 2131362799;
  
  public static final int lbpv_item = 2131362804;
  
  public static final int left = 2131362808;
  
  public static final int leftTextView = 2131362810;
  
  public static final int leftToRight = 2131362811;
  
  public static final int legacy = 2131362812;
  
  public static final int letter = 2131362813;
  
  public static final int line1 = 2131362816;
  
  public static final int line3 = 2131362817;
  
  public static final int lineShow = 2131362818;
  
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
  
  public static final int llyt_dept = 2131362868;
  
  public static final int llyt_edit_more = 2131362871;
  
  public static final int llyt_edit_photo = 2131362872;
  
  public static final int llyt_image_edit_clip = 2131362886;
  
  public static final int llyt_internal = 2131362896;
  
  public static final int llyt_item = 2131362897;
  
  public static final int llyt_item_relation_edit = 2131362899;
  
  public static final int llyt_item_relation_value = 2131362900;
  
  public static final int llyt_module_item = 2131362904;
  
  public static final int llyt_more = 2131362905;
  
  public static final int llyt_navigation = 2131362906;
  
  public static final int llyt_operate = 2131362908;
  
  public static final int llyt_problem_summary_all = 2131362918;
  
  public static final int llyt_root = 2131362927;
  
  public static final int llyt_search = 2131362928;
  
  public static final int llyt_selected_contact = 2131362933;
  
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
  
  public static final int mrl_searchList = 2131363110;
  
  public static final int mrly_refresh = 2131363112;
  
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
  
  public static final int nestedScrollView = 2131363157;
  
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
  
  public static final int parent_head_issue = 2131363230;
  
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
  
  public static final int pv_download_data = 2131363322;
  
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
  
  /**
   * rc_item0 to rc_item9 happen to be consecutive, 2131363446 through 2131363455. That holds only
   * for these values, so look each one up by name.
   */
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
  
  /**
   * recycler_view (2131363584) and recyclerview (2131363585) are two distinct ids one apart. A
   * lookup with the wrong spelling targets a different view or none.
   */
  public static final int recycler_view = 2131363584;
  
  public static final int recyclerview = 2131363585;
  
  public static final int reflowButton = 2131363589;
  
  public static final int refresh = 2131363590;
  
  public static final int refresh_dept_section_detail_info = 2131363595;
  
  public static final int refresh_loading_indicator = 2131363598;
  
  public static final int rel_group_intro = 2131363604;
  
  public static final int rel_type_txt = 2131363605;
  
  public static final int rel_type_value = 2131363606;
  
  public static final int report_drawn = 2131363607;
  
  public static final int reverseSawtooth = 2131363609;
  
  public static final int rg_modes = 2131363610;
  
  public static final int right = 2131363611;
  
  public static final int rightTextView = 2131363613;
  
  public static final int rightToLeft = 2131363614;
  
  public static final int right_btn = 2131363615;
  
  public static final int right_icon = 2131363616;
  
  public static final int right_side = 2131363617;
  
  public static final int rl_content = 2131363625;
  
  public static final int rl_popup_dialog_prompt_message = 2131363626;
  
  public static final int rl_popup_dialog_title = 2131363627;
  
  public static final int rl_shade = 2131363628;
  
  public static final int rlly_dept = 2131363634;
  
  public static final int rlly_play_record = 2131363646;
  
  public static final int rlly_top = 2131363650;
  
  public static final int rlly_video = 2131363651;
  
  public static final int rlyt_dept_org_recycle_item_next = 2131363663;
  
  public static final int rlyt_dept_project_recycle_item_next = 2131363664;
  
  public static final int rlyt_item = 2131363670;
  
  public static final int rlyt_problem_cover_item = 2131363681;
  
  public static final int rlyt_state = 2131363684;
  
  public static final int root = 2131363700;
  
  public static final int rotate_scroll_wheel = 2131363702;
  
  public static final int round_rect = 2131363703;
  
  public static final int rounded = 2131363704;
  
  public static final int row_index_key = 2131363705;
  
  public static final int rtl = 2131363709;
  
  public static final int rv_action = 2131363711;
  
  public static final int rv_all_module = 2131363717;
  
  public static final int rv_chatrecord_list = 2131363722;
  
  public static final int rv_choose_contact = 2131363726;
  
  public static final int rv_choose_contact_organ = 2131363727;
  
  public static final int rv_choose_dept_org = 2131363728;
  
  public static final int rv_common_choose = 2131363733;
  
  public static final int rv_common_recycler = 2131363734;
  
  public static final int rv_contact_list = 2131363742;
  
  public static final int rv_content = 2131363743;
  
  public static final int rv_datapackage_list = 2131363747;
  
  public static final int rv_edit_all_module = 2131363754;
  
  public static final int rv_edit_more_module = 2131363755;
  
  public static final int rv_edit_show_module = 2131363756;
  
  public static final int rv_flow_chart = 2131363761;
  
  public static final int rv_folder = 2131363762;
  
  public static final int rv_horizontal = 2131363770;
  
  public static final int rv_more_module = 2131363777;
  
  public static final int rv_navigation = 2131363781;
  
  public static final int rv_offline_manage_list = 2131363786;
  
  public static final int rv_own = 2131363790;
  
  public static final int rv_path = 2131363791;
  
  public static final int rv_photo = 2131363796;
  
  public static final int rv_pop_win = 2131363799;
  
  public static final int rv_pop_win_menu = 2131363800;
  
  public static final int rv_problem_summary = 2131363804;
  
  public static final int rv_recommend_module = 2131363817;
  
  public static final int rv_searchList = 2131363823;
  
  public static final int rv_searchTypeList = 2131363824;
  
  public static final int rv_selected_contact = 2131363829;
  
  public static final int rv_selected_photo = 2131363830;
  
  public static final int rv_show_module = 2131363832;
  
  public static final int rv_topbar = 2131363837;
  
  public static final int rv_user_bean = 2131363838;
  
  public static final int save_non_transition_alpha = 2131363842;
  
  public static final int save_overlay_view = 2131363843;
  
  public static final int sawtooth = 2131363844;
  
  public static final int scale = 2131363849;
  
  public static final int scale_scroll_wheel = 2131363850;
  
  public static final int screen = 2131363851;
  
  public static final int scrollIndicatorDown = 2131363853;
  
  public static final int scrollIndicatorUp = 2131363854;
  
  /**
   * scrollView (2131363855) and scrollview (2131363858) differ only in case and are separate ids.
   */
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
  
  public static final int sil_dept_item = 2131363919;
  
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
  
  public static final int statusView = 2131363981;
  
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
  
  /**
   * If a tag_* id serves as the key for View.setTag(int, Object), it must be a declared resource
   * id like these. The platform rejects an arbitrary int as a tag key.
   */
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
  
  public static final int text_problem_num = 2131364058;
  
  public static final int text_problem_status = 2131364060;
  
  public static final int text_problem_title_item = 2131364062;
  
  public static final int text_problem_type = 2131364065;
  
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
  
  public static final int tl_offline_record = 2131364099;
  
  public static final int tl_searchtype = 2131364102;
  
  public static final int toggle_btn = 2131364106;
  
  public static final int toolbar = 2131364108;
  
  public static final int toolbar_bottom = 2131364109;
  
  public static final int toolbar_title = 2131364110;
  
  public static final int toolbar_top = 2131364111;
  
  public static final int toop_view = 2131364112;
  
  public static final int top = 2131364113;
  
  /**
   * topBar0Main to topBar5Accept run from 2131364115 to 2131364120. In these values the digit in
   * each name equals its offset from topBar0Main, but nothing here guarantees it, so use the
   * names.
   */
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
  
  public static final int top_bar_mine_account = 2131364150;
  
  public static final int top_bar_signature_h5 = 2131364160;
  
  public static final int top_root = 2131364169;
  
  public static final int top_view = 2131364172;
  
  /**
   * topbar (2131364173) is a separate id from top_bar (2131364124) and from the topBar0Main group.
   * Each layout must refer to the exact one it declares.
   */
  public static final int topbar = 2131364173;
  
  public static final int topbar_choose_contact = 2131364186;
  
  public static final int topbar_choose_dept = 2131364187;
  
  public static final int topbar_choose_dept_org = 2131364188;
  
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
  
  public static final int tv_add_record = 2131364284;
  
  public static final int tv_all_project_department_name = 2131364288;
  
  public static final int tv_all_project_name = 2131364290;
  
  public static final int tv_app_upgrade = 2131364296;
  
  public static final int tv_app_version = 2131364297;
  
  public static final int tv_asterisk = 2131364302;
  
  public static final int tv_attention = 2131364307;
  
  public static final int tv_back = 2131364308;
  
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
  
  public static final int tv_common_list = 2131364357;
  
  public static final int tv_company_desc = 2131364366;
  
  public static final int tv_component = 2131364370;
  
  public static final int tv_confirm = 2131364371;
  
  public static final int tv_confirm_choose = 2131364372;
  
  public static final int tv_contact_name = 2131364383;
  
  public static final int tv_content = 2131364384;
  
  public static final int tv_copyright = 2131364387;
  
  public static final int tv_count = 2131364389;
  
  public static final int tv_current_location = 2131364403;
  
  public static final int tv_data_size = 2131364408;
  
  public static final int tv_delete = 2131364417;
  
  public static final int tv_dept = 2131364420;
  
  public static final int tv_deptInfo = 2131364421;
  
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
  
  public static final int tv_edit_photo = 2131364451;
  
  public static final int tv_empty_hint = 2131364456;
  
  public static final int tv_endDate = 2131364457;
  
  public static final int tv_error_hint = 2131364469;
  
  public static final int tv_extra = 2131364475;
  
  public static final int tv_filter = 2131364482;
  
  public static final int tv_filter_child_condition_value = 2131364484;
  
  public static final int tv_filter_group_condition_name = 2131364486;
  
  public static final int tv_filter_group_condition_value = 2131364487;
  
  public static final int tv_flow_comment_message = 2131364511;
  
  public static final int tv_flow_comment_time = 2131364512;
  
  public static final int tv_flow_commentator = 2131364513;
  
  public static final int tv_flow_node_name = 2131364514;
  
  public static final int tv_flow_operation_type = 2131364515;
  
  public static final int tv_folder_name = 2131364516;
  
  public static final int tv_function = 2131364523;
  
  public static final int tv_group_name = 2131364540;
  
  public static final int tv_handle_group_value = 2131364547;
  
  public static final int tv_hint = 2131364552;
  
  public static final int tv_history = 2131364560;
  
  public static final int tv_insert_txt = 2131364565;
  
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
  
  public static final int tv_limit = 2131364665;
  
  public static final int tv_line = 2131364666;
  
  public static final int tv_list_popwin_item = 2131364667;
  
  public static final int tv_load_more = 2131364668;
  
  public static final int tv_location = 2131364669;
  
  public static final int tv_module_edit = 2131364683;
  
  public static final int tv_module_finish = 2131364684;
  
  public static final int tv_module_parent = 2131364685;
  
  public static final int tv_more = 2131364687;
  
  public static final int tv_msg = 2131364688;
  
  public static final int tv_name = 2131364694;
  
  public static final int tv_negative = 2131364697;
  
  public static final int tv_no_permission = 2131364701;
  
  public static final int tv_nonetwork = 2131364704;
  
  public static final int tv_one = 2131364714;
  
  public static final int tv_org_view_name = 2131364719;
  
  public static final int tv_organize = 2131364720;
  
  public static final int tv_own_recycle_item_name = 2131364721;
  
  public static final int tv_own_recycle_item_type_name = 2131364722;
  
  public static final int tv_play_duration = 2131364765;
  
  public static final int tv_pop_win_menu_item = 2131364766;
  
  public static final int tv_positive = 2131364768;
  
  public static final int tv_progress_num = 2131364796;
  
  public static final int tv_proj_name = 2131364799;
  
  public static final int tv_project_section_name = 2131364802;
  
  public static final int tv_prompt = 2131364803;
  
  public static final int tv_recommend_dept_name = 2131364818;
  
  public static final int tv_recycler_item = 2131364821;
  
  public static final int tv_rename = 2131364827;
  
  public static final int tv_role = 2131364836;
  
  public static final int tv_root = 2131364838;
  
  public static final int tv_rv_item_name = 2131364840;
  
  public static final int tv_rv_item_name2 = 2131364841;
  
  public static final int tv_rvitem_menu = 2131364842;
  
  public static final int tv_save = 2131364844;
  
  public static final int tv_search_content = 2131364848;
  
  public static final int tv_search_history = 2131364849;
  
  public static final int tv_second_name = 2131364851;
  
  public static final int tv_send = 2131364863;
  
  public static final int tv_size = 2131364872;
  
  public static final int tv_startDate = 2131364876;
  
  public static final int tv_state_name = 2131364882;
  
  public static final int tv_switch_extra = 2131364891;
  
  public static final int tv_tab_date_select = 2131364892;
  
  public static final int tv_text_btn = 2131364903;
  
  public static final int tv_text_limit = 2131364906;
  
  public static final int tv_tip = 2131364910;
  
  public static final int tv_title = 2131364911;
  
  public static final int tv_title_name = 2131364913;
  
  public static final int tv_topic = 2131364915;
  
  public static final int tv_two = 2131364923;
  
  public static final int tv_type_name = 2131364927;
  
  public static final int tv_upload_avatar = 2131364935;
  
  public static final int tv_user_name = 2131364942;
  
  public static final int tv_username = 2131364944;
  
  public static final int tv_value = 2131364945;
  
  public static final int tv_value1 = 2131364946;
  
  public static final int tv_value2 = 2131364947;
  
  public static final int tv_video_duration = 2131364955;
  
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
  
  public static final int v_has_update_shape = 2131365002;
  
  public static final int v_isnew = 2131365004;
  
  public static final int v_list_popw = 2131365010;
  
  public static final int v_search_history = 2131365011;
  
  public static final int version_layout = 2131365015;
  
  public static final int version_textview = 2131365016;
  
  public static final int vertical_only = 2131365018;
  
  public static final int video_container = 2131365019;
  
  public static final int video_duration = 2131365021;
  
  public static final int video_view = 2131365022;
  
  public static final int viewGroup = 2131365026;
  
  /**
   * viewPager (2131365027) and viewpager (2131365077) are distinct ids. Choosing by case alone
   * picks a different view.
   */
  public static final int viewPager = 2131365027;
  
  public static final int view_bottom = 2131365032;
  
  public static final int view_cover = 2131365033;
  
  public static final int view_divider = 2131365035;
  
  public static final int view_divider_1 = 2131365036;
  
  public static final int view_divider_2 = 2131365037;
  
  public static final int view_error = 2131365042;
  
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
  
  public static final int vp_offline_record = 2131365088;
  
  public static final int vp_photo = 2131365089;
  
  public static final int vp_search_content = 2131365096;
  
  public static final int vs_op = 2131365098;
  
  public static final int vs_op_sub = 2131365099;
  
  /**
   * web_view (2131365103) and webview (2131365104) are separate ids one apart, not aliases.
   */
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
  
  /**
   * year, month, day, hour, minute and second are view ids, not calendar fields or time amounts.
   * year is 2131365132, not a year number.
   */
  public static final int year = 2131365132;
  
  /**
   * The private constructor and the final class leave this type as a holder for constants only.
   * Nothing can create an instance of it or extend it.
   */
  private id() {}
    }
    /*
     * Gives each string resource name a fixed int identifier, one public static final constant per
     * name, in a final class that cannot be instantiated. The class holds no state, has no methods and
     * needs no call order: code elsewhere reads a constant and passes the int on, and nothing here
     * loads, looks up or formats any text. The values rise in step with the names when the names are
     * compared by character code. The exception is three fields listed last, whose values are among
     * the smallest in the class.
     */
    /** @noinspection ALL*/
    public static final class string {
  /**
   * Every initializer here is a compile-time constant, so Java copies the number into each class
   * that reads the field instead of reading it at run time. Changing a value here therefore leaves
   * already-compiled readers holding the old number until they are compiled again. This first
   * entry shows the pattern the table keeps: it is 0x7f13001a and the next name up,
   * abc_action_bar_up_description, is one higher at 0x7f13001b.
   */
  public static final int abc_action_bar_home_description = 0x7f13001a;
  /**
   * Every value lies between 0x7f130000 and 0x7f13ffff, which is below 0x80000000, so every
   * constant is a positive int. Comparing two of them as signed ints gives the same order as
   * comparing them unsigned. For example, 0x7f13001b is greater than 0x7f13001a whichever way they
   * are compared, and no subtraction of two of these values can overflow.
   */
  public static final int abc_action_bar_up_description = 0x7f13001b;
  public static final int abc_action_menu_overflow_description = 0x7f13001c;
  public static final int abc_action_mode_done = 0x7f13001d;
  public static final int abc_activity_chooser_view_see_all = 0x7f13001e;
  public static final int abc_activitychooserview_choose_application = 0x7f13001f;
  /**
   * abc_capital_off (0x7f130020) comes before abc_capital_on (0x7f130021) because 'f' has a lower
   * character code than 'n' at the first place the names differ. The ordering follows character
   * codes alone and not the meaning of the words.
   */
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
   * accept closes an unbroken run. From 0x7f13001a to 0x7f130035 there are 0x35 - 0x1a + 1 = 28
   * values, and exactly 28 constants run from abc_action_bar_home_description through accept, so
   * every number in that span has a name.
   */
  public static final int accept = 0x7f130035;
  /**
   * The value jumps from 0x7f130035 to 0x7f130042, so the twelve numbers 0x36 through 0x41 have no
   * constant at this point. Two of them, 0x7f13003e and 0x7f130040, belong to androidx_startup and
   * app_name, which are declared at the end of the class. Their names also sort between accept and
   * appbar_scrolling_view_behavior.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f130042;
  /**
   * bianzhi_time takes 0x7f130044, leaving 0x7f130043 before it and 0x7f130045 after it without a
   * name here. A loop stepping one by one through these values would meet numbers that no field in
   * this class stands for.
   */
  public static final int bianzhi_time = 0x7f130044;
  public static final int bottom_sheet_behavior = 0x7f130046;
  public static final int bottomsheet_action_collapse = 0x7f130047;
  public static final int bottomsheet_action_expand = 0x7f130048;
  public static final int bottomsheet_action_expand_halfway = 0x7f130049;
  public static final int bottomsheet_drag_handle_clicked = 0x7f13004a;
  public static final int bottomsheet_drag_handle_content_description = 0x7f13004b;
  /**
   * The four brvah_ constants are consecutive, 0x7f13004c through 0x7f13004f. They sort after the
   * bottomsheet_ names because "br" follows "bo" in character order.
   */
  public static final int brvah_load_complete = 0x7f13004c;
  public static final int brvah_load_end = 0x7f13004d;
  public static final int brvah_load_failed = 0x7f13004e;
  public static final int brvah_loading = 0x7f13004f;
  /**
   * cancel jumps to 0x7f13006e, so the thirty numbers 0x50 through 0x6d (0x6d - 0x50 + 1 = 30)
   * have no constant in this class. cancel then opens a run of five consecutive values that ends
   * at cannot_open_file_Path, 0x7f130072.
   */
  public static final int cancel = 0x7f13006e;
  public static final int cannot_open_buffer = 0x7f13006f;
  public static final int cannot_open_document = 0x7f130070;
  /**
   * The uppercase R in cannot_open_document_Reason is part of the Java identifier and must be
   * matched exactly, since Java names are case-sensitive. This name sorts after
   * cannot_open_document because a name that extends another sorts after it.
   */
  public static final int cannot_open_document_Reason = 0x7f130071;
  public static final int cannot_open_file_Path = 0x7f130072;
  /**
   * A second wide gap: the values go from 0x7f130072 to 0x7f13008c, so the 25 numbers 0x73 through
   * 0x8b have no name here. character_counter_content_description then starts five consecutive
   * values that end at clear_text_end_icon_content_description, 0x7f130090.
   */
  public static final int character_counter_content_description = 0x7f13008c;
  public static final int character_counter_overflowed_content_description = 0x7f13008d;
  public static final int character_counter_pattern = 0x7f13008e;
  public static final int choose_value = 0x7f13008f;
  public static final int clear_text_end_icon_content_description = 0x7f130090;
  /**
   * confirm is 0x7f130093, so 0x91 and 0x92 have no constant in this class. No two fields in this
   * class share a value, so any of them can appear together as case labels in one switch without a
   * duplicate-label error. A duplicate would stop such a switch from compiling.
   */
  public static final int confirm = 0x7f130093;
  public static final int copied_to_clipboard = 0x7f13009d;
  public static final int copy = 0x7f13009e;
  public static final int copy_text = 0x7f13009f;
  public static final int copy_text_to_the_clipboard = 0x7f1300a0;
  /**
   * delete at 0x7f1300ae follows copy_text_to_the_clipboard at 0x7f1300a0, so the thirteen numbers
   * 0xa1 through 0xad have no field here. The four copy-related names before it are consecutive,
   * 0x9d through 0xa0.
   */
  public static final int delete = 0x7f1300ae;
  /**
   * The deptinfo_ names form one unbroken run from 0x7f1300b6 to 0x7f1300c4: 0xc4 - 0xb6 + 1 = 15
   * values for 15 constants. Their order, address, agent_company, area and so on, follows the
   * characters of the names and not any order of fields in a form.
   */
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
  /**
   * dismiss takes 0x7f1300c6, one past the skipped 0x7f1300c5 that sits after
   * deptinfo_supervisor_company.
   */
  public static final int dismiss = 0x7f1300c6;
  public static final int doc_detail = 0x7f1300c8;
  public static final int doc_name = 0x7f1300c9;
  public static final int doc_size = 0x7f1300ca;
  public static final int doc_tag = 0x7f1300cb;
  /**
   * The trailing underscore is part of this identifier and must be written in every reference.
   * searching_ further down follows the same rule.
   */
  public static final int document_has_changes_save_them_ = 0x7f1300cc;
  public static final int download_date = 0x7f1300ce;
  public static final int draw_annotation = 0x7f1300cf;
  public static final int edit_annotations = 0x7f1300d1;
  public static final int email_address = 0x7f1300d2;
  public static final int email_name = 0x7f1300d3;
  public static final int enter_password = 0x7f1300d5;
  public static final int entering_reflow_mode = 0x7f1300d6;
  /**
   * error_a11y_label is 0x7f1300d8, leaving 0x7f1300d7 unnamed between it and entering_reflow_mode
   * at 0x7f1300d6.
   */
  public static final int error_a11y_label = 0x7f1300d8;
  public static final int error_icon_content_description = 0x7f1300d9;
  /**
   * From 0x7f1300d9 the values jump to 0x7f130110. That skips 0xda through 0x10f, 0x10f - 0xda + 1
   * = 54 numbers, the widest gap in the first half of the table.
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f130110;
  public static final int fab_transformation_scrim_behavior = 0x7f130111;
  public static final int fab_transformation_sheet_behavior = 0x7f130112;
  public static final int file_status = 0x7f130114;
  public static final int fill_out_text_field = 0x7f130115;
  public static final int finish = 0x7f130116;
  public static final int format_currently_not_supported = 0x7f130118;
  public static final int forum_address = 0x7f130119;
  public static final int forum_name = 0x7f13011a;
  /**
   * The gravity_ constants, 0x11f through 0x121, follow forum_name at 0x11a, so the four values
   * 0x11b through 0x11e have no name here.
   */
  public static final int gravity_center = 0x7f13011f;
  public static final int gravity_left = 0x7f130120;
  public static final int gravity_right = 0x7f130121;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125;
  public static final int highlight = 0x7f130126;
  /**
   * highlight ends at 0x7f130126 and hms_abort begins at 0x7f13012e, skipping seven values (0x127
   * through 0x12d). The hms_ names then run without a break to hms_update_title at 0x7f130147,
   * which is 0x147 - 0x12e + 1 = 26 values for 26 constants.
   */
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
  /**
   * icon_content_description (0x148) and iknow (0x149) continue the numbering directly after the
   * hms_ block, so the run started at hms_abort carries on for two more values before
   * image_all_photo at 0x14a.
   */
  public static final int icon_content_description = 0x7f130148;
  public static final int iknow = 0x7f130149;
  public static final int image_all_photo = 0x7f13014a;
  /**
   * image_cancel is 0x7f13014c, so 0x14b after image_all_photo has no name here. A second hole at
   * 0x14e sits between image_clip and image_done.
   */
  public static final int image_cancel = 0x7f13014c;
  public static final int image_clip = 0x7f13014d;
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
  public static final int item_view_role_description = 0x7f13015d;
  public static final int leaving_reflow_mode = 0x7f13015e;
  public static final int load_end = 0x7f130161;
  public static final int load_failed = 0x7f130162;
  public static final int loading = 0x7f130163;
  /**
   * loading ends at 0x7f130163 and the m3_ names start at 0x7f13016a, skipping 0x164 through
   * 0x169, six values. From here the m3_ and material_ names run with no break through 0x18e: 15
   * m3_ constants and 22 material_ constants, 37 values in all.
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
   * modify_time is 0x7f13019b, twelve values past material_timepicker_text_input_mode_description
   * at 0x18e. The numbers 0x18f through 0x19a are not named here.
   */
  public static final int modify_time = 0x7f13019b;
  public static final int modify_user = 0x7f13019c;
  public static final int more = 0x7f13019d;
  /**
   * After more at 0x19d the values skip 0x19e through 0x1b7, 26 numbers. The mtrl_ names then run
   * unbroken from 0x1b8 to mtrl_timepicker_confirm at 0x1f5, which is 0x1f5 - 0x1b8 + 1 = 62
   * constants.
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
  /**
   * The mtrl_picker_ names take 37 consecutive values, 0x1c7 through 0x1eb, inside the larger
   * mtrl_ run. They sort by the words after the prefix, so a11y_next_month comes first and
   * toggle_to_year_selection comes last.
   */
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
  /**
   * mtrl_switch_ sorts after mtrl_picker_ because 's' follows 'p'. Within it, group_name precedes
   * path_ because 'g' is lower than 'p'.
   */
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
   * network_error at 0x1f6 continues straight on from mtrl_timepicker_confirm at 0x1f5. The single
   * holes start just after it.
   */
  public static final int network_error = 0x7f1301f6;
  public static final int no = 0x7f1301f7;
  /**
   * From no onward, single values are skipped between neighbours: 0x1f8, 0x1fc, 0x1fe, 0x201,
   * 0x205 and 0x208 have no constant here. For example, no is 0x1f7 and
   * no_further_occurrences_found is 0x1f9.
   */
  public static final int no_further_occurrences_found = 0x7f1301f9;
  public static final int no_media_hint = 0x7f1301fa;
  public static final int no_media_warning = 0x7f1301fb;
  public static final int no_network_text = 0x7f1301fd;
  public static final int no_text_selected = 0x7f1301ff;
  public static final int nonsupport_onlinepreview = 0x7f130200;
  public static final int not_supported = 0x7f130202;
  public static final int nothing_to_save = 0x7f130203;
  public static final int okay = 0x7f130204;
  public static final int outline_title = 0x7f130206;
  public static final int parent_directory = 0x7f130207;
  /**
   * From password_toggle_content_description at 0x209 to pickerview_year at 0x21d the values are
   * unbroken: 0x21d - 0x209 + 1 = 21 values for 21 constants. The permissionx_ and pickerview_
   * groups sit inside this run.
   */
  public static final int password_toggle_content_description = 0x7f130209;
  public static final int path_password_eye = 0x7f13020a;
  public static final int path_password_eye_mask_strike_through = 0x7f13020b;
  public static final int path_password_eye_mask_visible = 0x7f13020c;
  public static final int path_password_strike_through = 0x7f13020d;
  /**
   * The seven permissionx_ constants are consecutive, 0x20e through 0x214, and their order follows
   * their suffixes, from access_background_location to write_settings.
   */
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
  /**
   * print at 0x7f130248 follows pickerview_year at 0x21d, so the 42 numbers 0x21e through 0x247
   * (0x247 - 0x21e + 1) have no field in this class.
   */
  public static final int print = 0x7f130248;
  public static final int print_failed = 0x7f130249;
  /**
   * proj_name is 0x24d, so 0x24a through 0x24c after print_failed are unnamed. Two more holes,
   * 0x250 and 0x251, come after proof.
   */
  public static final int proj_name = 0x7f13024d;
  public static final int prompt_title = 0x7f13024e;
  public static final int proof = 0x7f13024f;
  public static final int pull_to_refresh_from_bottom_pull_label = 0x7f130252;
  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f130253;
  public static final int pull_to_refresh_from_bottom_release_label = 0x7f130254;
  public static final int pull_to_refresh_pull_label = 0x7f130255;
  public static final int pull_to_refresh_refreshing_label = 0x7f130256;
  public static final int pull_to_refresh_release_label = 0x7f130257;
  /**
   * push_heartbeat_timer is 0x258. The next value, 0x259, has no name, and the rc_ block starts at
   * 0x25a.
   */
  public static final int push_heartbeat_timer = 0x7f130258;
  /**
   * The rc_ names form the longest unbroken run in the class, from 0x7f13025a to
   * rc_you_recalled_a_message at 0x7f13040d. That is 0x40d - 0x25a + 1 = 436 values for 436
   * constants, so every number in that span belongs to exactly one rc_ name.
   */
  public static final int rc_ac_file_download_btn = 0x7f13025a;
  public static final int rc_ac_file_download_open_file_btn = 0x7f13025b;
  public static final int rc_ac_file_download_preview = 0x7f13025c;
  public static final int rc_ac_file_download_progress_pause = 0x7f13025d;
  public static final int rc_ac_file_download_progress_tv = 0x7f13025e;
  public static final int rc_ac_file_download_request_permission = 0x7f13025f;
  public static final int rc_ac_file_download_request_permission_cancel = 0x7f130260;
  public static final int rc_ac_file_download_request_permission_sure = 0x7f130261;
  /**
   * rc_ac_file_manager_SD_card sorts before rc_ac_file_manager_category because uppercase 'S'
   * (0x53) has a lower code than lowercase 'c' (0x63). Its values, 0x262 to 0x264, come first to
   * match.
   */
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
  /**
   * rc_action_bar_back follows every rc_ac_ name because the underscore (0x5f) has a lower code
   * than 't' (0x74). So "rc_ac_" sorts below "rc_act", and the values rise in that same order.
   */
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
  /**
   * These names keep uppercase permission words after a lowercase prefix. They sort before
   * rc_android_settings_ because "permission" precedes "settings", and among themselves they sort
   * by the uppercase words, with ACCESS_COARSE before ACCESS_FINE.
   */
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
  /**
   * The capital L makes rc_conversation_List_operation_failure sort ahead of every
   * rc_conversation_list_ name, since 'L' (0x4c) is below 'l' (0x6c). That is why it takes 0x293
   * and rc_conversation_list_app_public_service takes 0x294.
   */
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
  /**
   * The rc_emoji_ names occupy 0x2d1 through 0x352, which is 0x352 - 0x2d1 + 1 = 130 consecutive
   * values for 130 constants, in plain character order from alarm_clock to zzz.
   */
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
  /**
   * rc_exceeded_max_limit is 0x353, one past rc_emoji_zzz, so the rc_ run continues with no break
   * after the emoji block.
   */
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
  /**
   * rc_sunsay_format and rc_thuresday_format are spelled as they stand. A reference must use
   * exactly these identifiers, or it will not compile.
   */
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
  /**
   * rc_you_recalled_a_message at 0x40d ends the rc_ run. The next value, 0x40e, has no name, and
   * recomm_dept_close takes 0x40f.
   */
  public static final int rc_you_recalled_a_message = 0x7f13040d;
  public static final int recomm_dept_close = 0x7f13040f;
  public static final int recomm_dept_now_location = 0x7f130410;
  public static final int recomm_dept_which_dept = 0x7f130411;
  /**
   * record_no_permisition is 0x413, so 0x412 after recomm_dept_which_dept is unnamed. The spelling
   * of this identifier must be kept as written in any reference.
   */
  public static final int record_no_permisition = 0x7f130413;
  public static final int record_save_fail_msg = 0x7f130414;
  public static final int record_save_success_msg = 0x7f130415;
  public static final int record_time_is_short = 0x7f130416;
  /**
   * rel_type sits at 0x41a, after the three unnamed values 0x417 to 0x419. retry then jumps to
   * 0x428, skipping the thirteen numbers 0x41b through 0x427.
   */
  public static final int rel_type = 0x7f13041a;
  public static final int retry = 0x7f130428;
  public static final int save = 0x7f130429;
  /**
   * search is 0x42d, after the skipped 0x42a to 0x42c. Single holes follow at 0x42f, 0x434 and
   * 0x436 among the search names.
   */
  public static final int search = 0x7f13042d;
  public static final int search_backwards = 0x7f13042e;
  public static final int search_doc = 0x7f130430;
  public static final int search_document = 0x7f130431;
  public static final int search_forwards = 0x7f130432;
  public static final int search_menu_title = 0x7f130433;
  public static final int searchbar_scrolling_view_behavior = 0x7f130435;
  public static final int searching_ = 0x7f130437;
  public static final int searchview_clear_text_content_description = 0x7f130438;
  public static final int searchview_navigation_content_description = 0x7f130439;
  /**
   * select at 0x43e follows searchview_navigation_content_description at 0x439, skipping 0x43a
   * through 0x43d. Single holes at 0x43f and 0x441 follow.
   */
  public static final int select = 0x7f13043e;
  public static final int select_portrait = 0x7f130440;
  public static final int select_text = 0x7f130442;
  /**
   * shipped_ffmpeg_version is 0x44e, eleven values past select_text at 0x442 (0x443 through 0x44d
   * are unnamed).
   */
  public static final int shipped_ffmpeg_version = 0x7f13044e;
  public static final int side_sheet_accessibility_pane_title = 0x7f13044f;
  public static final int side_sheet_behavior = 0x7f130450;
  public static final int site_address = 0x7f130451;
  public static final int site_name = 0x7f130452;
  public static final int software_activity_title = 0x7f130454;
  public static final int software_protocol_title = 0x7f130455;
  /**
   * status_bar_notification_info_overflow jumps from 0x455 to 0x4fd. That skips 0x456 through
   * 0x4fc, 0x4fc - 0x456 + 1 = 167 values, the widest gap in the class.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1304fd;
  public static final int strike_out = 0x7f1304fe;
  public static final int sys_tips_take_album = 0x7f130500;
  public static final int sys_tips_take_photo = 0x7f130501;
  public static final int sys_treaty_content = 0x7f130502;
  public static final int text_not_found = 0x7f130504;
  public static final int time = 0x7f130506;
  /**
   * toggle_links is 0x50b, after the four unnamed values 0x507 through 0x50a that follow time at
   * 0x506.
   */
  public static final int toggle_links = 0x7f13050b;
  public static final int toggle_reflow_mode = 0x7f13050c;
  /**
   * The ucrop_ constants are eight consecutive values, 0x50e through 0x515, after the single
   * unnamed 0x50d.
   */
  public static final int ucrop_crop = 0x7f13050e;
  public static final int ucrop_error_input_data_is_absent = 0x7f13050f;
  public static final int ucrop_label_edit_photo = 0x7f130510;
  public static final int ucrop_label_original = 0x7f130511;
  public static final int ucrop_menu_crop = 0x7f130512;
  public static final int ucrop_mutate_exception_hint = 0x7f130513;
  public static final int ucrop_rotate = 0x7f130514;
  public static final int ucrop_scale = 0x7f130515;
  public static final int underline = 0x7f130516;
  /**
   * upsdk_ starts at 0x519 after the two unnamed values 0x517 and 0x518. It then runs unbroken to
   * upsdk_updating at 0x52f, 0x52f - 0x519 + 1 = 23 values for 23 constants.
   */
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
  /**
   * yes, at 0x7f130536, holds the largest value in the class, six past version at 0x530, so 0x531
   * through 0x535 are unnamed.
   */
  public static final int yes = 0x7f130536;
  /**
   * Continue has the smallest value in the class, 0x7f130003, which fits its name: uppercase 'C'
   * sorts below every lowercase letter. It is declared here, after yes, yet its value is
   * unaffected. Constant fields take their values regardless of where they are declared, so the
   * order of declarations carries no meaning.
   */
  public static final int Continue = 0x7f130003;
  /**
   * androidx_startup's value, 0x7f13003e, lies in the gap between accept (0x35) and
   * appbar_scrolling_view_behavior (0x42). Its name sorts into that same place.
   */
  public static final int androidx_startup = 0x7f13003e;
  /**
   * app_name takes 0x7f130040 in the same gap, two above androidx_startup. That leaves 0x7f13003f,
   * between them, without a name in this class.
   */
  public static final int app_name = 0x7f130040;

  /**
   * With the class final and this private constructor its only one, no code outside the class can
   * create an instance and no subclass can exist. All members are static, so an instance would
   * carry nothing.
   */
  private string() {}
    }
    public static final class array {
        public static final int choose_photo = 0x7f030005;
    }
    public static final class attr {
        public static final int leftText = 0x7f01037d;
        public static final int rightText = 0x7f01037e;
    }
    public static final class color {
        public static final int common_item_editable_color = 0x7f050008;
        public static final int common_top_color = 0x7f050010;
    }
    public static final class drawable {
        public static final int download_alldoc_selector = 0x7f0801cc;
        public static final int download_complete_selector = 0x7f0801cf;
        public static final int download_faild_selector = 0x7f0801d2;
        public static final int hint_content_empty = 0x7f08031a;
        public static final int hint_empty = 0x7f08031d;
        public static final int hint_net_error = 0x7f08031f;
        public static final int ic_default_fangjian_dept = 0x7f080353;
        public static final int ic_default_jijian_dept = 0x7f080354;
        public static final int offline_manage_undispose_num_shape = 0x7f08091d;
        public static final int setting_file_manager_ic = 0x7f080921;
        public static final int setting_offline_bim_ic = 0x7f080922;
        public static final int setting_offline_task_ic = 0x7f080923;
        public static final int topbar_back_selector = 0x7f0807c2;
        public static final int topbar_bg1 = 0x7f0807c4;
        public static final int topbar_bg2 = 0x7f0807c5;
    }
    public static final class layout {
        public static final int activity_libmine_customerservice = 0x7f0d006f;
        public static final int activity_libmine_mineattention = 0x7f0d0070;
        public static final int activity_libmine_mineattention_dept = 0x7f0d0071;
        public static final int activity_mine_account = 0x7f0d0076;
        public static final int activity_offline_datapackage = 0x7f0d0082;
        public static final int activity_offline_record = 0x7f0d0084;
        public static final int activity_offline_setting = 0x7f0d0085;
        public static final int activity_offlinemanage = 0x7f0d0086;
        public static final int fragment_libmine_mineattention_deptlist = 0x7f0d0124;
        public static final int item_account = 0x7f0d0156;
        public static final int item_mineattention = 0x7f0d0162;
        public static final int item_mineattention_item = 0x7f0d0163;
        public static final int libmine_rvitem_dept = 0x7f0d0185;
        public static final int rvitem_datapackage_list = 0x7f0d0231;
        public static final int rvitem_offlinemanage_list = 0x7f0d0240;
        public static final int view_lineshowtext = 0x7f0d026c;
    }
    public static final class styleable {
        public static final int[] LineShowText = { 0x7f01037d, 0x7f01037e };
        public static final int LineShowText_leftText = 0;
        public static final int LineShowText_rightText = 1;
    }
}
