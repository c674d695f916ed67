package com.selroria.lib_things;

import androidx.annotation.IdRes;

/**
 * Holder of the view ID constants for this module. Every field is public static final with a
 * literal initializer, so each one is a compile-time constant. The Java compiler copies the number
 * into every class that reads it, and a caller built against an older value keeps using that older
 * number until it is recompiled. The numbers have to match the IDs given to views in the layouts
 * packaged with the app. If a view with that ID is not in the hierarchy being searched,
 * findViewById returns null.
 */
public final class R$id {
    /**
     * Fields are listed in ascending order of name as plain text, with uppercase names before
     * lowercase ones. Values rise in the same order, from BOTTOM_END at 2131361793 up to year at
     * 2131365132, so no value appears twice in this class. Neighbouring values are not always one
     * apart: CE is 2131361800 and the next field, EC, is 2131361802. Working out one ID by adding
     * an offset to another is therefore not reliable.
     */
    @IdRes
    public static final int BOTTOM_END = 2131361793;
    @IdRes
    public static final int BOTTOM_START = 2131361794;
    /**
     * Because each field is a constant expression, it can be used as a case label in a switch on a
     * view's getId(). A field that stopped being final, or lost its literal initializer, would no
     * longer be accepted there.
     */
    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    @IdRes
    public static final int C = 2131361799;
    @IdRes
    public static final int CE = 2131361800;
    @IdRes
    public static final int EC = 2131361802;
    @IdRes
    public static final int Emoji_GridView = 2131361803;
    /**
     * Java names are case-sensitive, so FILL here (2131361804) and fill further down (2131362376)
     * are two different IDs. Writing one for the other still compiles but refers to a different
     * view.
     */
    @IdRes
    public static final int FILL = 2131361804;
    @IdRes
    public static final int NO_DEBUG = 2131361807;
    @IdRes
    public static final int SC = 2131361808;
    @IdRes
    public static final int SCE = 2131361809;
    @IdRes
    public static final int SHOW_ALL = 2131361811;
    @IdRes
    public static final int SHOW_PATH = 2131361812;
    @IdRes
    public static final int SHOW_PROGRESS = 2131361813;
    @IdRes
    public static final int STROKE = 2131361814;
    @IdRes
    public static final int TOP_END = 2131361816;
    @IdRes
    public static final int TOP_START = 2131361817;
    @IdRes
    public static final int ac_iv_search_loading = 2131361819;
    @IdRes
    public static final int ac_ll_filter_view = 2131361820;
    @IdRes
    public static final int accelerate = 2131361821;
    @IdRes
    public static final int acceptButton = 2131361822;
    @IdRes
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The 32 custom action IDs run from 2131361824 to 2131361855, but in text order of their
     * names, not numeric order. So _0 is 2131361824, _1 is 2131361825, _10 is 2131361826 and _2 is
     * 2131361836. Adding n to _0 gives action n only for n equal to 0 or 1; turning an index into
     * one of these IDs needs an explicit table of the constants.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 2131361824;
    @IdRes
    public static final int accessibility_custom_action_1 = 2131361825;
    @IdRes
    public static final int accessibility_custom_action_10 = 2131361826;
    @IdRes
    public static final int accessibility_custom_action_11 = 2131361827;
    @IdRes
    public static final int accessibility_custom_action_12 = 2131361828;
    @IdRes
    public static final int accessibility_custom_action_13 = 2131361829;
    @IdRes
    public static final int accessibility_custom_action_14 = 2131361830;
    @IdRes
    public static final int accessibility_custom_action_15 = 2131361831;
    @IdRes
    public static final int accessibility_custom_action_16 = 2131361832;
    @IdRes
    public static final int accessibility_custom_action_17 = 2131361833;
    @IdRes
    public static final int accessibility_custom_action_18 = 2131361834;
    @IdRes
    public static final int accessibility_custom_action_19 = 2131361835;
    /**
     * Suffix 2 comes after 19 because names compare as text, so this value (2131361836) is ten
     * above _1 rather than one.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = 2131361836;
    @IdRes
    public static final int accessibility_custom_action_20 = 2131361837;
    @IdRes
    public static final int accessibility_custom_action_21 = 2131361838;
    @IdRes
    public static final int accessibility_custom_action_22 = 2131361839;
    @IdRes
    public static final int accessibility_custom_action_23 = 2131361840;
    @IdRes
    public static final int accessibility_custom_action_24 = 2131361841;
    @IdRes
    public static final int accessibility_custom_action_25 = 2131361842;
    @IdRes
    public static final int accessibility_custom_action_26 = 2131361843;
    @IdRes
    public static final int accessibility_custom_action_27 = 2131361844;
    @IdRes
    public static final int accessibility_custom_action_28 = 2131361845;
    @IdRes
    public static final int accessibility_custom_action_29 = 2131361846;
    /**
     * Suffix 3 likewise sits between _29 (2131361846) and _30 (2131361848), at 2131361847.
     */
    @IdRes
    public static final int accessibility_custom_action_3 = 2131361847;
    @IdRes
    public static final int accessibility_custom_action_30 = 2131361848;
    @IdRes
    public static final int accessibility_custom_action_31 = 2131361849;
    @IdRes
    public static final int accessibility_custom_action_4 = 2131361850;
    @IdRes
    public static final int accessibility_custom_action_5 = 2131361851;
    @IdRes
    public static final int accessibility_custom_action_6 = 2131361852;
    @IdRes
    public static final int accessibility_custom_action_7 = 2131361853;
    @IdRes
    public static final int accessibility_custom_action_8 = 2131361854;
    @IdRes
    public static final int accessibility_custom_action_9 = 2131361855;
    @IdRes
    public static final int account = 2131361859;
    /**
     * action (2131361872) and action0 (2131361873) are separate IDs despite the shared prefix, and
     * action_bar and the other action_ names are separate again.
     */
    @IdRes
    public static final int action = 2131361872;
    @IdRes
    public static final int action0 = 2131361873;
    @IdRes
    public static final int actionDown = 2131361874;
    @IdRes
    public static final int actionDownUp = 2131361875;
    @IdRes
    public static final int actionUp = 2131361876;
    @IdRes
    public static final int action_bar = 2131361877;
    @IdRes
    public static final int action_bar_activity_content = 2131361878;
    @IdRes
    public static final int action_bar_container = 2131361879;
    @IdRes
    public static final int action_bar_root = 2131361880;
    @IdRes
    public static final int action_bar_spinner = 2131361881;
    @IdRes
    public static final int action_bar_subtitle = 2131361882;
    @IdRes
    public static final int action_bar_title = 2131361883;
    @IdRes
    public static final int action_container = 2131361884;
    @IdRes
    public static final int action_context_bar = 2131361885;
    @IdRes
    public static final int action_divider = 2131361886;
    @IdRes
    public static final int action_image = 2131361887;
    @IdRes
    public static final int action_menu_divider = 2131361888;
    @IdRes
    public static final int action_menu_presenter = 2131361889;
    @IdRes
    public static final int action_mode_bar = 2131361890;
    @IdRes
    public static final int action_mode_bar_stub = 2131361891;
    @IdRes
    public static final int action_mode_close_button = 2131361892;
    @IdRes
    public static final int action_text = 2131361893;
    @IdRes
    public static final int actions = 2131361894;
    @IdRes
    public static final int activity_chooser_view_content = 2131361895;
    @IdRes
    public static final int add = 2131361898;
    @IdRes
    public static final int add_photo_layout = 2131361899;
    @IdRes
    public static final int alertTitle = 2131361901;
    @IdRes
    public static final int aligned = 2131361902;
    @IdRes
    public static final int allStates = 2131361904;
    @IdRes
    public static final int allsize_textview = 2131361909;
    @IdRes
    public static final int androidx_window_activity_scope = 2131361912;
    @IdRes
    public static final int animateToEnd = 2131361913;
    @IdRes
    public static final int animateToStart = 2131361914;
    @IdRes
    public static final int annotType = 2131361915;
    @IdRes
    public static final int antiClockwise = 2131361916;
    @IdRes
    public static final int anticipate = 2131361917;
    @IdRes
    public static final int appsize_textview = 2131361918;
    @IdRes
    public static final int arc = 2131361919;
    @IdRes
    public static final int asConfigured = 2131361920;
    @IdRes
    public static final int async = 2131361921;
    @IdRes
    public static final int attachment_file = 2131361924;
    @IdRes
    public static final int attachment_pic = 2131361925;
    @IdRes
    public static final int auto = 2131361927;
    @IdRes
    public static final int autoComplete = 2131361928;
    @IdRes
    public static final int autoCompleteToEnd = 2131361929;
    @IdRes
    public static final int autoCompleteToStart = 2131361930;
    @IdRes
    public static final int back = 2131361931;
    @IdRes
    public static final int barrier = 2131361944;
    @IdRes
    public static final int baseline = 2131361945;
    @IdRes
    public static final int bestChoice = 2131361948;
    @IdRes
    public static final int bianzhi_time_txt = 2131361949;
    @IdRes
    public static final int big = 2131361950;
    @IdRes
    public static final int big_pic = 2131361951;
    @IdRes
    public static final int blocking = 2131361952;
    @IdRes
    public static final int bottom = 2131361954;
    @IdRes
    public static final int bounce = 2131361957;
    @IdRes
    public static final int btnCancel = 2131361962;
    @IdRes
    public static final int btnSubmit = 2131361963;
    @IdRes
    public static final int btn_back = 2131361967;
    @IdRes
    public static final int btn_cancel_filter = 2131361968;
    @IdRes
    public static final int btn_clip = 2131361971;
    @IdRes
    public static final int btn_del_record = 2131361973;
    @IdRes
    public static final int btn_left = 2131361979;
    @IdRes
    public static final int btn_more = 2131361980;
    @IdRes
    public static final int btn_no_filter = 2131361982;
    @IdRes
    public static final int btn_recommend_dept_close = 2131361988;
    @IdRes
    public static final int btn_rerecord = 2131361989;
    @IdRes
    public static final int btn_reset_filter = 2131361990;
    @IdRes
    public static final int btn_retry = 2131361991;
    @IdRes
    public static final int btn_right = 2131361992;
    @IdRes
    public static final int btn_start_play = 2131361995;
    @IdRes
    public static final int btn_text = 2131361998;
    @IdRes
    public static final int btn_undo = 2131361999;
    @IdRes
    public static final int btn_yes_filter = 2131362003;
    @IdRes
    public static final int button = 2131362005;
    @IdRes
    public static final int buttonPanel = 2131362006;
    @IdRes
    public static final int callMeasure = 2131362010;
    @IdRes
    public static final int camera_mask = 2131362011;
    @IdRes
    public static final int cancelAcceptButton = 2131362015;
    @IdRes
    public static final int cancelAnnotButton = 2131362016;
    @IdRes
    public static final int cancelDeleteButton = 2131362017;
    @IdRes
    public static final int cancelMoreButton = 2131362018;
    @IdRes
    public static final int cancelSearch = 2131362019;
    @IdRes
    public static final int cancel_action = 2131362020;
    @IdRes
    public static final int cancel_bg = 2131362021;
    @IdRes
    public static final int cancel_btn = 2131362022;
    @IdRes
    public static final int cancel_button = 2131362023;
    @IdRes
    public static final int cancel_imageview = 2131362024;
    @IdRes
    public static final int carryVelocity = 2131362028;
    @IdRes
    public static final int catalog_listview = 2131362029;
    @IdRes
    public static final int catalog_window = 2131362030;
    @IdRes
    public static final int cb_selected_photo = 2131362034;
    @IdRes
    public static final int cb_switch_extra = 2131362035;
    @IdRes
    public static final int cedt_search = 2131362047;
    @IdRes
    public static final int center = 2131362048;
    @IdRes
    public static final int centerCrop = 2131362049;
    @IdRes
    public static final int centerInside = 2131362050;
    @IdRes
    public static final int cg_colors = 2131362053;
    @IdRes
    public static final int chain = 2131362054;
    @IdRes
    public static final int chain2 = 2131362055;
    @IdRes
    public static final int check_tag_iv = 2131362057;
    @IdRes
    public static final int checkbox = 2131362058;
    @IdRes
    public static final int checked = 2131362060;
    @IdRes
    public static final int chronometer = 2131362066;
    @IdRes
    public static final int circle_center = 2131362068;
    @IdRes
    public static final int civ_contact_avatar = 2131362070;
    @IdRes
    public static final int civ_selected_cc_user_item = 2131362073;
    @IdRes
    public static final int civ_user_avatar = 2131362074;
    @IdRes
    public static final int clear_text = 2131362079;
    @IdRes
    public static final int clockwise = 2131362082;
    @IdRes
    public static final int closest = 2131362083;
    @IdRes
    public static final int coil_request_manager = 2131362084;
    @IdRes
    public static final int common_vp_photo = 2131362087;
    @IdRes
    public static final int component_imgBtn = 2131362092;
    @IdRes
    public static final int compress = 2131362093;
    @IdRes
    public static final int compressVideoBar = 2131362094;
    @IdRes
    public static final int confirm_btn = 2131362097;
    @IdRes
    public static final int confirm_button = 2131362098;
    @IdRes
    public static final int constraint = 2131362099;
    @IdRes
    public static final int contact_sign_tv = 2131362103;
    @IdRes
    public static final int container = 2131362105;
    @IdRes
    public static final int content = 2131362108;
    @IdRes
    public static final int contentPanel = 2131362109;
    @IdRes
    public static final int content_container = 2131362110;
    @IdRes
    public static final int content_layout = 2131362111;
    @IdRes
    public static final int content_textview = 2131362113;
    @IdRes
    public static final int contiguous = 2131362115;
    @IdRes
    public static final int continuousVelocity = 2131362118;
    @IdRes
    public static final int control_btn = 2131362119;
    @IdRes
    public static final int controls_shadow = 2131362120;
    @IdRes
    public static final int controls_wrapper = 2131362121;
    @IdRes
    public static final int coordinator = 2131362122;
    @IdRes
    public static final int copyTextButton = 2131362123;
    @IdRes
    public static final int cos = 2131362124;
    @IdRes
    public static final int countdown_time_receive = 2131362126;
    @IdRes
    public static final int countdown_time_send = 2131362127;
    @IdRes
    public static final int counterclockwise = 2131362128;
    @IdRes
    public static final int cover_pop_win = 2131362130;
    @IdRes
    public static final int cr_red = 2131362132;
    @IdRes
    public static final int cr_white = 2131362133;
    @IdRes
    public static final int cradle = 2131362134;
    @IdRes
    public static final int csl_choose_dept_org = 2131362137;
    @IdRes
    public static final int csl_common = 2131362138;
    @IdRes
    public static final int currentState = 2131362141;
    @IdRes
    public static final int custom = 2131362143;
    @IdRes
    public static final int customPanel = 2131362144;
    @IdRes
    public static final int cut = 2131362145;
    @IdRes
    public static final int dataBinding = 2131362148;
    @IdRes
    public static final int date_picker_actions = 2131362149;
    @IdRes
    public static final int day = 2131362153;
    @IdRes
    public static final int decelerate = 2131362155;
    @IdRes
    public static final int decelerateAndComplete = 2131362156;
    @IdRes
    public static final int decor_content_parent = 2131362160;
    @IdRes
    public static final int default_activity_button = 2131362162;
    @IdRes
    public static final int deleteButton = 2131362164;
    @IdRes
    public static final int deleteLabel = 2131362165;
    @IdRes
    public static final int deltaRelative = 2131362168;
    @IdRes
    public static final int description = 2131362172;
    @IdRes
    public static final int design_bottom_sheet = 2131362173;
    @IdRes
    public static final int design_menu_item_action_area = 2131362174;
    @IdRes
    public static final int design_menu_item_action_area_stub = 2131362175;
    @IdRes
    public static final int design_menu_item_text = 2131362176;
    @IdRes
    public static final int design_navigation_view = 2131362177;
    @IdRes
    public static final int dialog_button = 2131362178;
    @IdRes
    public static final int disjoint = 2131362186;
    @IdRes
    public static final int divider = 2131362189;
    /**
     * divider (2131362189) and divider2 (2131362190) are adjacent values but unrelated IDs; one is
     * not a variant of the other.
     */
    @IdRes
    public static final int divider2 = 2131362190;
    @IdRes
    public static final int divider_group = 2131362193;
    @IdRes
    public static final int divider_indicator_tab = 2131362194;
    @IdRes
    public static final int docNameText = 2131362201;
    @IdRes
    public static final int doc_filter_layout = 2131362204;
    @IdRes
    public static final int doc_name_txt = 2131362206;
    @IdRes
    public static final int doc_size_txt = 2131362208;
    @IdRes
    public static final int doc_tags_flowview = 2131362209;
    @IdRes
    public static final int download_info_progress = 2131362211;
    @IdRes
    public static final int dragAnticlockwise = 2131362212;
    @IdRes
    public static final int dragClockwise = 2131362213;
    @IdRes
    public static final int dragDown = 2131362214;
    @IdRes
    public static final int dragEnd = 2131362215;
    @IdRes
    public static final int dragLeft = 2131362216;
    @IdRes
    public static final int dragRight = 2131362217;
    @IdRes
    public static final int dragStart = 2131362218;
    @IdRes
    public static final int dragUp = 2131362219;
    @IdRes
    public static final int dropdown_menu = 2131362224;
    @IdRes
    public static final int easeIn = 2131362228;
    @IdRes
    public static final int easeInOut = 2131362229;
    @IdRes
    public static final int easeOut = 2131362230;
    @IdRes
    public static final int east = 2131362231;
    @IdRes
    public static final int edge = 2131362232;
    @IdRes
    public static final int editAnnotButton = 2131362234;
    @IdRes
    public static final int edit_query = 2131362235;
    @IdRes
    public static final int edt_content = 2131362242;
    @IdRes
    public static final int edt_item_multiple_text_edit_value = 2131362248;
    @IdRes
    public static final int edt_item_num_text_edit_value = 2131362249;
    @IdRes
    public static final int edt_item_single_text_edit_value = 2131362250;
    @IdRes
    public static final int edt_rename = 2131362258;
    @IdRes
    public static final int edt_reply = 2131362259;
    @IdRes
    public static final int edt_search_et = 2131362262;
    @IdRes
    public static final int edt_value = 2131362270;
    @IdRes
    public static final int elastic = 2131362272;
    @IdRes
    public static final int elv_choose_dept = 2131362273;
    @IdRes
    public static final int elv_filter = 2131362275;
    @IdRes
    public static final int embed = 2131362277;
    @IdRes
    public static final int emojicon_icon = 2131362278;
    @IdRes
    public static final int emojis_backspace = 2131362279;
    @IdRes
    public static final int emojis_pager = 2131362280;
    @IdRes
    public static final int emojis_tab = 2131362281;
    /**
     * The six emoji tab IDs, suffixes 0 to 5, take consecutive values 2131362282 to 2131362287 in
     * index order. With single-digit suffixes, text order and numeric order agree.
     */
    @IdRes
    public static final int emojis_tab_0_recents = 2131362282;
    @IdRes
    public static final int emojis_tab_1_people = 2131362283;
    @IdRes
    public static final int emojis_tab_2_nature = 2131362284;
    @IdRes
    public static final int emojis_tab_3_objects = 2131362285;
    @IdRes
    public static final int emojis_tab_4_cars = 2131362286;
    @IdRes
    public static final int emojis_tab_5_punctuation = 2131362287;
    @IdRes
    public static final int end = 2131362288;
    @IdRes
    public static final int endToStart = 2131362289;
    @IdRes
    public static final int end_padder = 2131362290;
    @IdRes
    public static final int enter = 2131362291;
    @IdRes
    public static final int error_view = 2131362294;
    @IdRes
    public static final int error_view_image = 2131362295;
    @IdRes
    public static final int error_view_retry_btn = 2131362296;
    @IdRes
    public static final int error_view_second_btn = 2131362297;
    @IdRes
    public static final int error_view_text = 2131362298;
    @IdRes
    public static final int et_content = 2131362299;
    @IdRes
    public static final int et_search = 2131362312;
    @IdRes
    public static final int et_text = 2131362313;
    @IdRes
    public static final int evaluate_text = 2131362315;
    @IdRes
    public static final int expand_activities_button = 2131362367;
    @IdRes
    public static final int expanded_menu = 2131362368;
    @IdRes
    public static final int ext_common_phrases = 2131362369;
    @IdRes
    public static final int ext_main_bar = 2131362370;
    @IdRes
    public static final int fade = 2131362373;
    @IdRes
    public static final int file_status_txt = 2131362375;
    @IdRes
    public static final int fill = 2131362376;
    @IdRes
    public static final int filled = 2131362379;
    @IdRes
    public static final int filter_doc_main_layout = 2131362381;
    @IdRes
    public static final int filter_layout = 2131362382;
    @IdRes
    public static final int filter_main_layout = 2131362383;
    @IdRes
    public static final int fitCenter = 2131362388;
    @IdRes
    public static final int fitEnd = 2131362389;
    @IdRes
    public static final int fitStart = 2131362390;
    @IdRes
    public static final int fitXY = 2131362392;
    @IdRes
    public static final int fixed = 2131362393;
    @IdRes
    public static final int fl_inner = 2131362396;
    @IdRes
    public static final int flip = 2131362397;
    @IdRes
    public static final int floating = 2131362398;
    @IdRes
    public static final int flyt_top = 2131362404;
    @IdRes
    public static final int follow = 2131362407;
    @IdRes
    public static final int forever = 2131362408;
    @IdRes
    public static final int forum_tv = 2131362409;
    @IdRes
    public static final int fragment_container_view_tag = 2131362411;
    @IdRes
    public static final int frost = 2131362415;
    @IdRes
    public static final int fullscreen_header = 2131362416;
    @IdRes
    public static final int func = 2131362417;
    @IdRes
    public static final int ghost_view = 2131362419;
    @IdRes
    public static final int ghost_view_holder = 2131362420;
    @IdRes
    public static final int glide_custom_view_target_tag = 2131362421;
    @IdRes
    public static final int gone = 2131362422;
    @IdRes
    public static final int graph_load_dialog = 2131362424;
    @IdRes
    public static final int graph_load_progress_bar = 2131362425;
    @IdRes
    public static final int graph_load_textview = 2131362426;
    @IdRes
    public static final int gridlist = 2131362429;
    @IdRes
    public static final int gridview = 2131362430;
    @IdRes
    public static final int group_divider = 2131362436;
    @IdRes
    public static final int group_downloading = 2131362437;
    @IdRes
    public static final int half_round_rect = 2131362451;
    @IdRes
    public static final int header_title = 2131362460;
    @IdRes
    public static final int high_light_view = 2131362463;
    @IdRes
    public static final int higher = 2131362464;
    @IdRes
    public static final int highlightButton = 2131362465;
    @IdRes
    public static final int hms_message_text = 2131362468;
    @IdRes
    public static final int hms_progress_bar = 2131362469;
    @IdRes
    public static final int hms_progress_text = 2131362470;
    @IdRes
    public static final int home = 2131362471;
    @IdRes
    public static final int honorRequest = 2131362473;
    @IdRes
    public static final int horizontal_only = 2131362475;
    @IdRes
    public static final int hour = 2131362476;
    @IdRes
    public static final int ib_clip_cancel = 2131362479;
    @IdRes
    public static final int ib_clip_done = 2131362480;
    @IdRes
    public static final int ib_clip_rotate = 2131362481;
    @IdRes
    public static final int ib_left = 2131362487;
    @IdRes
    public static final int ibtn1_topbar = 2131362492;
    @IdRes
    public static final int ibtn2_topbar = 2131362493;
    @IdRes
    public static final int ibtn3_topbar = 2131362494;
    @IdRes
    public static final int ibtn_end_delete = 2131362497;
    @IdRes
    public static final int ibtn_filter_child_expand = 2131362498;
    @IdRes
    public static final int ibtn_iknow = 2131362500;
    @IdRes
    public static final int ibtn_more = 2131362502;
    @IdRes
    public static final int ibtn_scan = 2131362504;
    @IdRes
    public static final int ibtn_search = 2131362505;
    @IdRes
    public static final int ibtn_self = 2131362507;
    @IdRes
    public static final int ibtn_start_delete = 2131362508;
    @IdRes
    public static final int ibtn_tasklist_iknow = 2131362509;
    @IdRes
    public static final int icon = 2131362511;
    @IdRes
    public static final int icon_group = 2131362512;
    @IdRes
    public static final int id_bottom_ly = 2131362513;
    @IdRes
    public static final int id_choose_dir = 2131362514;
    @IdRes
    public static final int id_dir_item_count = 2131362515;
    @IdRes
    public static final int id_dir_item_image = 2131362516;
    @IdRes
    public static final int id_dir_item_name = 2131362517;
    @IdRes
    public static final int id_gridView = 2131362518;
    @IdRes
    public static final int id_item_image = 2131362519;
    @IdRes
    public static final int id_item_select = 2131362520;
    @IdRes
    public static final int id_list_dir = 2131362521;
    @IdRes
    public static final int ignore = 2131362523;
    @IdRes
    public static final int ignoreRequest = 2131362524;
    @IdRes
    public static final int image = 2131362525;
    @IdRes
    public static final int imageView = 2131362526;
    @IdRes
    public static final int image_canvas = 2131362527;
    @IdRes
    public static final int image_layout = 2131362528;
    @IdRes
    public static final int image_view_crop = 2131362533;
    @IdRes
    public static final int image_view_logo = 2131362534;
    @IdRes
    public static final int image_view_state_aspect_ratio = 2131362535;
    @IdRes
    public static final int image_view_state_rotate = 2131362536;
    @IdRes
    public static final int image_view_state_scale = 2131362537;
    @IdRes
    public static final int immediateStop = 2131362538;
    @IdRes
    public static final int included = 2131362543;
    @IdRes
    public static final int indeterminate = 2131362544;
    @IdRes
    public static final int index_total = 2131362545;
    @IdRes
    public static final int indicator_tab = 2131362546;
    @IdRes
    public static final int info = 2131362547;
    @IdRes
    public static final int inkButton = 2131362548;
    @IdRes
    public static final int inside_circle = 2131362549;
    @IdRes
    public static final int introduction = 2131362550;
    @IdRes
    public static final int invisible = 2131362551;
    @IdRes
    public static final int inward = 2131362552;
    @IdRes
    public static final int italic = 2131362554;
    @IdRes
    public static final int item_attachment = 2131362555;
    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131362560;
    @IdRes
    public static final int iv_add = 2131362567;
    @IdRes
    public static final int iv_all_project_cover = 2131362569;
    @IdRes
    public static final int iv_all_project_type = 2131362570;
    @IdRes
    public static final int iv_app_close = 2131362571;
    @IdRes
    public static final int iv_app_title = 2131362574;
    @IdRes
    public static final int iv_button = 2131362585;
    @IdRes
    public static final int iv_cc_user_avatar = 2131362588;
    @IdRes
    public static final int iv_cc_user_info_check = 2131362589;
    @IdRes
    public static final int iv_cc_user_organ_check = 2131362590;
    @IdRes
    public static final int iv_cc_user_role_check = 2131362591;
    @IdRes
    public static final int iv_change_camera = 2131362592;
    @IdRes
    public static final int iv_choose = 2131362599;
    @IdRes
    public static final int iv_choose_dept_group = 2131362600;
    @IdRes
    public static final int iv_close = 2131362602;
    @IdRes
    public static final int iv_close_camera = 2131362603;
    @IdRes
    public static final int iv_common_list = 2131362604;
    @IdRes
    public static final int iv_company_name = 2131362607;
    @IdRes
    public static final int iv_complete = 2131362608;
    @IdRes
    public static final int iv_cover = 2131362618;
    @IdRes
    public static final int iv_defect_photo = 2131362624;
    @IdRes
    public static final int iv_del_photo = 2131362625;
    @IdRes
    public static final int iv_delete = 2131362626;
    @IdRes
    public static final int iv_dept_name = 2131362627;
    @IdRes
    public static final int iv_doc_type = 2131362631;
    @IdRes
    public static final int iv_error = 2131362638;
    @IdRes
    public static final int iv_feedback_dialog = 2131362642;
    @IdRes
    public static final int iv_filter = 2131362643;
    @IdRes
    public static final int iv_filter_group_arrow = 2131362644;
    @IdRes
    public static final int iv_function = 2131362651;
    @IdRes
    public static final int iv_function_up = 2131362652;
    @IdRes
    public static final int iv_icon = 2131362663;
    @IdRes
    public static final int iv_insert_img = 2131362669;
    @IdRes
    public static final int iv_item_person_edit_delete = 2131362675;
    @IdRes
    public static final int iv_item_relation_edit_delete = 2131362677;
    @IdRes
    public static final int iv_item_select_list_edit_delete = 2131362678;
    @IdRes
    public static final int iv_location = 2131362683;
    @IdRes
    public static final int iv_media = 2131362685;
    @IdRes
    public static final int iv_module_add = 2131362688;
    @IdRes
    public static final int iv_module_delete = 2131362689;
    @IdRes
    public static final int iv_module_new = 2131362690;
    @IdRes
    public static final int iv_no = 2131362703;
    @IdRes
    public static final int iv_org_view_next = 2131362709;
    @IdRes
    public static final int iv_project_section_arrow = 2131362731;
    @IdRes
    public static final int iv_recod = 2131362735;
    @IdRes
    public static final int iv_recommend_module_item = 2131362736;
    @IdRes
    public static final int iv_root_node = 2131362739;
    @IdRes
    public static final int iv_search = 2131362740;
    @IdRes
    public static final int iv_search_clear = 2131362741;
    @IdRes
    public static final int iv_search_tag = 2131362742;
    @IdRes
    public static final int iv_select = 2131362744;
    @IdRes
    public static final int iv_selected_photo_item = 2131362746;
    @IdRes
    public static final int iv_thumb = 2131362754;
    @IdRes
    public static final int iv_userHeadImage = 2131362760;
    @IdRes
    public static final int iv_user_add = 2131362761;
    @IdRes
    public static final int iv_user_delete = 2131362763;
    @IdRes
    public static final int iv_video_icon = 2131362766;
    @IdRes
    public static final int iv_yes = 2131362768;
    @IdRes
    public static final int jumpToEnd = 2131362771;
    @IdRes
    public static final int jumpToStart = 2131362772;
    @IdRes
    public static final int labeled = 2131362779;
    @IdRes
    public static final int layout = 2131362781;
    @IdRes
    public static final int layout_aspect_ratio = 2131362782;
    @IdRes
    public static final int layout_head = 2131362784;
    @IdRes
    public static final int layout_more = 2131362785;
    @IdRes
    public static final int layout_op_sub = 2131362786;
    @IdRes
    public static final int layout_praise = 2131362787;
    @IdRes
    public static final int layout_praise_area = 2131362788;
    @IdRes
    public static final int layout_rotate_wheel = 2131362789;
    @IdRes
    public static final int layout_scale_wheel = 2131362790;
    @IdRes
    public static final int lbav_item = 2131362798;
    @IdRes
    public static final int lbav_item_bedoc = 2131362799;
    @IdRes
    public static final int lbpv_item = 2131362804;
    @IdRes
    public static final int left = 2131362808;
    @IdRes
    public static final int leftToRight = 2131362811;
    @IdRes
    public static final int legacy = 2131362812;
    @IdRes
    public static final int letter = 2131362813;
    @IdRes
    public static final int line1 = 2131362816;
    @IdRes
    public static final int line3 = 2131362817;
    @IdRes
    public static final int line_top = 2131362822;
    @IdRes
    public static final int linear = 2131362824;
    @IdRes
    public static final int linear_buttons = 2131362825;
    @IdRes
    public static final int linear_icons = 2131362826;
    @IdRes
    public static final int linkButton = 2131362827;
    @IdRes
    public static final int listMode = 2131362828;
    @IdRes
    public static final int list_item = 2131362829;
    @IdRes
    public static final int listview = 2131362830;
    @IdRes
    public static final int ll_container = 2131362832;
    @IdRes
    public static final int ll_costom = 2131362833;
    @IdRes
    public static final int ll_endDate = 2131362836;
    @IdRes
    public static final int ll_horizontal = 2131362840;
    @IdRes
    public static final int ll_message_check = 2131362841;
    @IdRes
    public static final int ll_parent_layout = 2131362843;
    @IdRes
    public static final int ll_search_dept = 2131362845;
    @IdRes
    public static final int ll_startDate = 2131362846;
    @IdRes
    public static final int llyt_edit_more = 2131362871;
    @IdRes
    public static final int llyt_edit_photo = 2131362872;
    @IdRes
    public static final int llyt_image_edit_clip = 2131362886;
    @IdRes
    public static final int llyt_internal = 2131362896;
    @IdRes
    public static final int llyt_item = 2131362897;
    @IdRes
    public static final int llyt_item_relation_edit = 2131362899;
    @IdRes
    public static final int llyt_item_relation_value = 2131362900;
    @IdRes
    public static final int llyt_module_item = 2131362904;
    @IdRes
    public static final int llyt_more = 2131362905;
    @IdRes
    public static final int llyt_navigation = 2131362906;
    @IdRes
    public static final int llyt_operate = 2131362908;
    @IdRes
    public static final int llyt_root = 2131362927;
    @IdRes
    public static final int llyt_search = 2131362928;
    @IdRes
    public static final int llyt_selected_contact = 2131362933;
    @IdRes
    public static final int llyt_weavetime = 2131362943;
    @IdRes
    public static final int lnly_handlegroup_name = 2131362954;
    @IdRes
    public static final int lnly_proj_name = 2131362959;
    @IdRes
    public static final int lnly_record_container = 2131362961;
    @IdRes
    public static final int lnly_rel_type = 2131362962;
    @IdRes
    public static final int lnly_tags = 2131362967;
    @IdRes
    public static final int load_more_load_complete_view = 2131362971;
    @IdRes
    public static final int load_more_load_end_view = 2131362972;
    @IdRes
    public static final int load_more_load_fail_view = 2131362973;
    @IdRes
    public static final int load_more_loading_view = 2131362974;
    @IdRes
    public static final int loading_progress = 2131362975;
    @IdRes
    public static final int loading_text = 2131362976;
    @IdRes
    public static final int locale = 2131362977;
    @IdRes
    public static final int lowerButtons = 2131362982;
    @IdRes
    public static final int ltr = 2131362983;
    @IdRes
    public static final int lv_list_popw = 2131362992;
    @IdRes
    public static final int lv_patrol_state = 2131362993;
    @IdRes
    public static final int lv_recommend_dept = 2131362995;
    @IdRes
    public static final int lv_search_history = 2131362996;
    @IdRes
    public static final int ly_sc = 2131363000;
    @IdRes
    public static final int m3_side_sheet = 2131363001;
    @IdRes
    public static final int mail_tv = 2131363002;
    @IdRes
    public static final int map_view_map_location = 2131363005;
    @IdRes
    public static final int marquee = 2131363007;
    @IdRes
    public static final int mask = 2131363008;
    @IdRes
    public static final int masked = 2131363009;
    @IdRes
    public static final int match_constraint = 2131363010;
    @IdRes
    public static final int match_parent = 2131363011;
    @IdRes
    public static final int material_clock_display = 2131363012;
    @IdRes
    public static final int material_clock_display_and_toggle = 2131363013;
    @IdRes
    public static final int material_clock_face = 2131363014;
    @IdRes
    public static final int material_clock_hand = 2131363015;
    @IdRes
    public static final int material_clock_level = 2131363016;
    @IdRes
    public static final int material_clock_period_am_button = 2131363017;
    @IdRes
    public static final int material_clock_period_pm_button = 2131363018;
    @IdRes
    public static final int material_clock_period_toggle = 2131363019;
    @IdRes
    public static final int material_hour_text_input = 2131363020;
    @IdRes
    public static final int material_hour_tv = 2131363021;
    @IdRes
    public static final int material_label = 2131363022;
    @IdRes
    public static final int material_minute_text_input = 2131363023;
    @IdRes
    public static final int material_minute_tv = 2131363024;
    @IdRes
    public static final int material_textinput_timepicker = 2131363025;
    @IdRes
    public static final int material_timepicker_cancel_button = 2131363026;
    @IdRes
    public static final int material_timepicker_container = 2131363027;
    @IdRes
    public static final int material_timepicker_mode_button = 2131363028;
    @IdRes
    public static final int material_timepicker_ok_button = 2131363029;
    @IdRes
    public static final int material_timepicker_view = 2131363030;
    @IdRes
    public static final int material_value_index = 2131363031;
    @IdRes
    public static final int matrix = 2131363032;
    @IdRes
    public static final int media_actions = 2131363034;
    @IdRes
    public static final int memberItem = 2131363036;
    @IdRes
    public static final int menu_crop = 2131363037;
    @IdRes
    public static final int menu_loader = 2131363038;
    @IdRes
    public static final int message = 2131363039;
    @IdRes
    public static final int messageText = 2131363040;
    @IdRes
    public static final int message_check = 2131363041;
    @IdRes
    public static final int middle = 2131363042;
    @IdRes
    public static final int min = 2131363043;
    @IdRes
    public static final int mini = 2131363044;
    @IdRes
    public static final int minute = 2131363045;
    @IdRes
    public static final int modify_time_txt = 2131363051;
    @IdRes
    public static final int modify_user_txt = 2131363052;
    @IdRes
    public static final int month = 2131363053;
    @IdRes
    public static final int month_grid = 2131363055;
    @IdRes
    public static final int month_navigation_bar = 2131363056;
    @IdRes
    public static final int month_navigation_fragment_toggle = 2131363057;
    @IdRes
    public static final int month_navigation_next = 2131363058;
    @IdRes
    public static final int month_navigation_previous = 2131363059;
    @IdRes
    public static final int month_title = 2131363060;
    @IdRes
    public static final int moreButton = 2131363062;
    @IdRes
    public static final int motion_base = 2131363063;
    @IdRes
    public static final int mrl_chatrecord_list = 2131363068;
    @IdRes
    public static final int mrl_choose_contact = 2131363071;
    @IdRes
    public static final int mrl_choose_contact_organ = 2131363072;
    @IdRes
    public static final int mrl_choose_dept_org = 2131363073;
    @IdRes
    public static final int mrl_common_recycler = 2131363076;
    @IdRes
    public static final int mrl_searchList = 2131363110;
    @IdRes
    public static final int mtrl_anchor_parent = 2131363113;
    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131363114;
    @IdRes
    public static final int mtrl_calendar_days_of_week = 2131363115;
    @IdRes
    public static final int mtrl_calendar_frame = 2131363116;
    @IdRes
    public static final int mtrl_calendar_main_pane = 2131363117;
    @IdRes
    public static final int mtrl_calendar_months = 2131363118;
    @IdRes
    public static final int mtrl_calendar_selection_frame = 2131363119;
    @IdRes
    public static final int mtrl_calendar_text_input_frame = 2131363120;
    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131363121;
    @IdRes
    public static final int mtrl_card_checked_layer_id = 2131363122;
    @IdRes
    public static final int mtrl_child_content_container = 2131363123;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131363124;
    @IdRes
    public static final int mtrl_motion_snapshot_view = 2131363125;
    @IdRes
    public static final int mtrl_picker_fullscreen = 2131363126;
    @IdRes
    public static final int mtrl_picker_header = 2131363127;
    @IdRes
    public static final int mtrl_picker_header_selection_text = 2131363128;
    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131363129;
    @IdRes
    public static final int mtrl_picker_header_toggle = 2131363130;
    @IdRes
    public static final int mtrl_picker_text_input_date = 2131363131;
    @IdRes
    public static final int mtrl_picker_text_input_range_end = 2131363132;
    @IdRes
    public static final int mtrl_picker_text_input_range_start = 2131363133;
    @IdRes
    public static final int mtrl_picker_title_text = 2131363134;
    @IdRes
    public static final int mtrl_view_tag_bottom_padding = 2131363135;
    @IdRes
    public static final int multiply = 2131363140;
    @IdRes
    public static final int name = 2131363141;
    @IdRes
    public static final int name_layout = 2131363142;
    @IdRes
    public static final int name_textview = 2131363143;
    @IdRes
    public static final int navigate_org_view = 2131363144;
    @IdRes
    public static final int navigate_view = 2131363145;
    @IdRes
    public static final int navigation_bar_item_active_indicator_view = 2131363146;
    @IdRes
    public static final int navigation_bar_item_icon_container = 2131363147;
    @IdRes
    public static final int navigation_bar_item_icon_view = 2131363148;
    @IdRes
    public static final int navigation_bar_item_labels_group = 2131363149;
    @IdRes
    public static final int navigation_bar_item_large_label_view = 2131363150;
    @IdRes
    public static final int navigation_bar_item_small_label_view = 2131363151;
    @IdRes
    public static final int navigation_header_container = 2131363152;
    @IdRes
    public static final int negativeBtn = 2131363155;
    @IdRes
    public static final int negativeLayout = 2131363156;
    @IdRes
    public static final int neverCompleteToEnd = 2131363159;
    @IdRes
    public static final int neverCompleteToStart = 2131363160;
    @IdRes
    public static final int noState = 2131363163;
    @IdRes
    public static final int no_label_tv = 2131363166;
    @IdRes
    public static final int none = 2131363174;
    @IdRes
    public static final int normal = 2131363175;
    @IdRes
    public static final int north = 2131363176;
    @IdRes
    public static final int notification_background = 2131363177;
    @IdRes
    public static final int notification_main_column = 2131363178;
    @IdRes
    public static final int notification_main_column_container = 2131363179;
    @IdRes
    public static final int nsv_upgrade_remarks = 2131363188;
    @IdRes
    public static final int number = 2131363189;
    @IdRes
    public static final int off = 2131363192;
    @IdRes
    public static final int on = 2131363194;
    @IdRes
    public static final int onAttachStateChangeListener = 2131363195;
    @IdRes
    public static final int onDateChanged = 2131363196;
    @IdRes
    public static final int options1 = 2131363200;
    @IdRes
    public static final int options2 = 2131363201;
    @IdRes
    public static final int options3 = 2131363202;
    @IdRes
    public static final int optionspicker = 2131363203;
    @IdRes
    public static final int org_view = 2131363204;
    @IdRes
    public static final int org_view_choose = 2131363205;
    @IdRes
    public static final int orgproject_view = 2131363206;
    @IdRes
    public static final int origin_check = 2131363207;
    @IdRes
    public static final int outline = 2131363208;
    @IdRes
    public static final int outlineButton = 2131363209;
    @IdRes
    public static final int outmost_container = 2131363210;
    @IdRes
    public static final int outside_circle = 2131363214;
    @IdRes
    public static final int outward = 2131363215;
    @IdRes
    public static final int overshoot = 2131363217;
    @IdRes
    public static final int packed = 2131363220;
    @IdRes
    public static final int page = 2131363221;
    @IdRes
    public static final int pageNumber = 2131363222;
    @IdRes
    public static final int pageSlider = 2131363223;
    @IdRes
    public static final int parallax = 2131363224;
    @IdRes
    public static final int parent = 2131363225;
    @IdRes
    public static final int parentPanel = 2131363226;
    @IdRes
    public static final int parentRelative = 2131363227;
    @IdRes
    public static final int parent_matrix = 2131363231;
    @IdRes
    public static final int parent_value = 2131363235;
    @IdRes
    public static final int password_toggle = 2131363237;
    @IdRes
    public static final int path = 2131363238;
    @IdRes
    public static final int pathRelative = 2131363239;
    @IdRes
    public static final int percent = 2131363243;
    @IdRes
    public static final int permissionIcon = 2131363244;
    @IdRes
    public static final int permissionText = 2131363245;
    @IdRes
    public static final int permissionsLayout = 2131363246;
    @IdRes
    public static final int photo_view = 2131363247;
    @IdRes
    public static final int pic_camera = 2131363248;
    @IdRes
    public static final int pic_type = 2131363250;
    @IdRes
    public static final int pin = 2131363262;
    @IdRes
    public static final int plv_common_list = 2131363267;
    @IdRes
    public static final int pop_arrow = 2131363271;
    @IdRes
    public static final int popup_dialog_button_cancel = 2131363272;
    @IdRes
    public static final int popup_dialog_button_ok = 2131363273;
    @IdRes
    public static final int popup_dialog_message = 2131363274;
    @IdRes
    public static final int popup_dialog_prompt_button = 2131363275;
    @IdRes
    public static final int popup_dialog_title = 2131363276;
    @IdRes
    public static final int portrait = 2131363277;
    @IdRes
    public static final int position = 2131363278;
    @IdRes
    public static final int positiveBtn = 2131363280;
    @IdRes
    public static final int positiveLayout = 2131363281;
    @IdRes
    public static final int postLayout = 2131363282;
    @IdRes
    public static final int pressed = 2131363284;
    @IdRes
    public static final int preview = 2131363285;
    @IdRes
    public static final int preview_text = 2131363286;
    @IdRes
    public static final int printButton = 2131363288;
    @IdRes
    public static final int progress_circular = 2131363291;
    @IdRes
    public static final int progress_download = 2131363292;
    @IdRes
    public static final int progress_horizontal = 2131363293;
    @IdRes
    public static final int proofButton = 2131363297;
    @IdRes
    public static final int pull_to_refresh_image = 2131363302;
    @IdRes
    public static final int pull_to_refresh_progress = 2131363303;
    @IdRes
    public static final int pull_to_refresh_sub_text = 2131363304;
    @IdRes
    public static final int pull_to_refresh_text = 2131363305;
    @IdRes
    public static final int push_big_bigtext_defaultView = 2131363307;
    @IdRes
    public static final int push_big_bigview_defaultView = 2131363308;
    @IdRes
    public static final int push_big_defaultView = 2131363309;
    @IdRes
    public static final int push_big_notification = 2131363310;
    @IdRes
    public static final int push_big_notification_content = 2131363311;
    @IdRes
    public static final int push_big_notification_date = 2131363312;
    @IdRes
    public static final int push_big_notification_icon = 2131363313;
    @IdRes
    public static final int push_big_notification_icon2 = 2131363314;
    @IdRes
    public static final int push_big_notification_title = 2131363315;
    @IdRes
    public static final int push_big_pic_default_Content = 2131363316;
    @IdRes
    public static final int push_big_text_notification_area = 2131363317;
    @IdRes
    public static final int push_pure_bigview_banner = 2131363318;
    @IdRes
    public static final int push_pure_bigview_expanded = 2131363319;
    @IdRes
    public static final int push_pure_close = 2131363320;
    @IdRes
    public static final int radio = 2131363328;
    @IdRes
    public static final int rb_doodle = 2131363331;
    @IdRes
    public static final int rb_mosaic = 2131363332;
    @IdRes
    public static final int rbv_relation_item = 2131363334;
    @IdRes
    public static final int rc_ac_btn_download_button = 2131363335;
    @IdRes
    public static final int rc_ac_fl_storage_folder_list_fragment = 2131363336;
    @IdRes
    public static final int rc_ac_iv_file_type_image = 2131363337;
    @IdRes
    public static final int rc_ac_layout_preview_container = 2131363338;
    @IdRes
    public static final int rc_ac_ll_base_title = 2131363339;
    @IdRes
    public static final int rc_ac_ll_content_container = 2131363340;
    @IdRes
    public static final int rc_ac_ll_download_file_detail_info = 2131363341;
    @IdRes
    public static final int rc_ac_ll_progress_view = 2131363342;
    @IdRes
    public static final int rc_ac_ll_sd_card = 2131363343;
    @IdRes
    public static final int rc_ac_ll_sd_card_one = 2131363344;
    @IdRes
    public static final int rc_ac_ll_sd_card_two = 2131363345;
    @IdRes
    public static final int rc_ac_pb_download_progress = 2131363346;
    @IdRes
    public static final int rc_ac_tv_download_progress = 2131363347;
    @IdRes
    public static final int rc_ac_tv_file_manager_SD_card = 2131363348;
    @IdRes
    public static final int rc_ac_tv_file_manager_SD_card_one = 2131363349;
    @IdRes
    public static final int rc_ac_tv_file_manager_SD_card_two = 2131363350;
    @IdRes
    public static final int rc_ac_tv_file_manager_audio = 2131363351;
    @IdRes
    public static final int rc_ac_tv_file_manager_file = 2131363352;
    @IdRes
    public static final int rc_ac_tv_file_manager_mobile_memory = 2131363353;
    @IdRes
    public static final int rc_ac_tv_file_manager_picture = 2131363354;
    @IdRes
    public static final int rc_ac_tv_file_manager_video = 2131363355;
    @IdRes
    public static final int rc_ac_tv_file_name = 2131363356;
    @IdRes
    public static final int rc_ac_tv_file_size = 2131363357;
    @IdRes
    public static final int rc_action_bar_back = 2131363358;
    @IdRes
    public static final int rc_action_bar_ok = 2131363359;
    @IdRes
    public static final int rc_action_bar_title = 2131363360;
    @IdRes
    public static final int rc_actionbar = 2131363361;
    @IdRes
    public static final int rc_ad_iv_file_list_go_back = 2131363362;
    @IdRes
    public static final int rc_ad_ll_file_list_title = 2131363363;
    @IdRes
    public static final int rc_ad_tv_file_list_select_state = 2131363364;
    @IdRes
    public static final int rc_ad_tv_file_list_title = 2131363365;
    @IdRes
    public static final int rc_audio_input_toggle = 2131363366;
    @IdRes
    public static final int rc_audio_state_image = 2131363367;
    @IdRes
    public static final int rc_audio_state_text = 2131363368;
    @IdRes
    public static final int rc_audio_timer = 2131363369;
    @IdRes
    public static final int rc_back = 2131363370;
    @IdRes
    public static final int rc_base_container = 2131363371;
    @IdRes
    public static final int rc_btn_cancel = 2131363372;
    @IdRes
    public static final int rc_btn_ok = 2131363373;
    @IdRes
    public static final int rc_checkbox = 2131363374;
    @IdRes
    public static final int rc_close_button = 2131363375;
    @IdRes
    public static final int rc_container_layout = 2131363376;
    @IdRes
    public static final int rc_content = 2131363377;
    @IdRes
    public static final int rc_conversation_content = 2131363378;
    @IdRes
    public static final int rc_conversation_list_empty_layout = 2131363379;
    @IdRes
    public static final int rc_conversation_msg_block = 2131363380;
    @IdRes
    public static final int rc_conversation_notification_container = 2131363381;
    @IdRes
    public static final int rc_conversation_notification_textView = 2131363382;
    @IdRes
    public static final int rc_conversation_status = 2131363383;
    @IdRes
    public static final int rc_conversation_time = 2131363384;
    @IdRes
    public static final int rc_conversation_title = 2131363385;
    @IdRes
    public static final int rc_count_down = 2131363386;
    @IdRes
    public static final int rc_cs_btn_cancel = 2131363387;
    @IdRes
    public static final int rc_cs_btn_ok = 2131363388;
    @IdRes
    public static final int rc_cs_btn_select = 2131363389;
    @IdRes
    public static final int rc_cs_evaluate_content = 2131363390;
    @IdRes
    public static final int rc_cs_group_checkBox = 2131363391;
    @IdRes
    public static final int rc_cs_group_dialog_listView = 2131363392;
    @IdRes
    public static final int rc_cs_msg = 2131363393;
    @IdRes
    public static final int rc_cs_resolved = 2131363394;
    @IdRes
    public static final int rc_cs_resolved_or_not = 2131363395;
    @IdRes
    public static final int rc_cs_resolving = 2131363396;
    @IdRes
    public static final int rc_cs_rootView = 2131363397;
    @IdRes
    public static final int rc_cs_stars = 2131363398;
    @IdRes
    public static final int rc_cs_tv_divide = 2131363399;
    @IdRes
    public static final int rc_cs_tv_group_name = 2131363400;
    @IdRes
    public static final int rc_cs_tv_title = 2131363401;
    @IdRes
    public static final int rc_cs_unresolved = 2131363402;
    @IdRes
    public static final int rc_cs_yes_no = 2131363403;
    @IdRes
    public static final int rc_debounceClick_last_timestamp = 2131363404;
    @IdRes
    public static final int rc_description = 2131363405;
    @IdRes
    public static final int rc_dialog_popup_item_name = 2131363406;
    @IdRes
    public static final int rc_divider = 2131363407;
    @IdRes
    public static final int rc_download_failed = 2131363408;
    @IdRes
    public static final int rc_download_progress = 2131363409;
    @IdRes
    public static final int rc_edit_text = 2131363410;
    @IdRes
    public static final int rc_emoticon_tab_add = 2131363411;
    @IdRes
    public static final int rc_emoticon_tab_iv = 2131363412;
    @IdRes
    public static final int rc_emoticon_tab_setting = 2131363413;
    @IdRes
    public static final int rc_emoticon_toggle = 2131363414;
    @IdRes
    public static final int rc_emotion_scroll_tab = 2131363415;
    @IdRes
    public static final int rc_emotion_tab_bar = 2131363416;
    @IdRes
    public static final int rc_empty_tv = 2131363417;
    @IdRes
    public static final int rc_et_search = 2131363418;
    @IdRes
    public static final int rc_evaluate_level = 2131363419;
    @IdRes
    public static final int rc_ext_amap = 2131363420;
    @IdRes
    public static final int rc_ext_emoji_item = 2131363421;
    @IdRes
    public static final int rc_ext_loading = 2131363422;
    @IdRes
    public static final int rc_ext_location_marker = 2131363423;
    @IdRes
    public static final int rc_ext_my_location = 2131363424;
    @IdRes
    public static final int rc_ext_plugin_icon = 2131363425;
    @IdRes
    public static final int rc_ext_plugin_title = 2131363426;
    @IdRes
    public static final int rc_extension = 2131363427;
    @IdRes
    public static final int rc_filtered_location_list = 2131363428;
    @IdRes
    public static final int rc_fm_ll_storage_folder_list_load = 2131363429;
    @IdRes
    public static final int rc_fm_lv_storage_folder_list_files = 2131363430;
    @IdRes
    public static final int rc_fm_pb_storage_folder_list_load_progress = 2131363431;
    @IdRes
    public static final int rc_fm_tv_no_file_message = 2131363432;
    @IdRes
    public static final int rc_fm_tv_storage_folder_list_load_message = 2131363433;
    @IdRes
    public static final int rc_fragment = 2131363434;
    @IdRes
    public static final int rc_frame = 2131363435;
    @IdRes
    public static final int rc_gif_preview = 2131363436;
    @IdRes
    public static final int rc_gif_progress = 2131363437;
    @IdRes
    public static final int rc_gifview = 2131363438;
    @IdRes
    public static final int rc_icon = 2131363439;
    @IdRes
    public static final int rc_img = 2131363440;
    @IdRes
    public static final int rc_img_header_network = 2131363441;
    @IdRes
    public static final int rc_indicator = 2131363442;
    @IdRes
    public static final int rc_input_extension = 2131363443;
    @IdRes
    public static final int rc_input_main = 2131363444;
    @IdRes
    public static final int rc_input_switch = 2131363445;
    /**
     * rc_item0 to rc_item9 take consecutive values 2131363446 to 2131363455 in index order, so
     * rc_item0 plus n equals rc_itemn for n from 0 to 9 as declared here.
     */
    @IdRes
    public static final int rc_item0 = 2131363446;
    @IdRes
    public static final int rc_item1 = 2131363447;
    @IdRes
    public static final int rc_item2 = 2131363448;
    @IdRes
    public static final int rc_item3 = 2131363449;
    @IdRes
    public static final int rc_item4 = 2131363450;
    @IdRes
    public static final int rc_item5 = 2131363451;
    @IdRes
    public static final int rc_item6 = 2131363452;
    @IdRes
    public static final int rc_item7 = 2131363453;
    @IdRes
    public static final int rc_item8 = 2131363454;
    @IdRes
    public static final int rc_item9 = 2131363455;
    @IdRes
    public static final int rc_item_conversation = 2131363456;
    @IdRes
    public static final int rc_iv_press_back = 2131363457;
    @IdRes
    public static final int rc_layout = 2131363458;
    @IdRes
    public static final int rc_layout_item_message = 2131363459;
    @IdRes
    public static final int rc_layout_msg_list = 2131363460;
    @IdRes
    public static final int rc_layout_network = 2131363461;
    @IdRes
    public static final int rc_left = 2131363462;
    @IdRes
    public static final int rc_length = 2131363463;
    @IdRes
    public static final int rc_list = 2131363464;
    @IdRes
    public static final int rc_list_dialog_popup_options = 2131363465;
    @IdRes
    public static final int rc_list_nearby = 2131363466;
    @IdRes
    public static final int rc_location_marker_title = 2131363467;
    @IdRes
    public static final int rc_logo = 2131363468;
    @IdRes
    public static final int rc_main = 2131363469;
    @IdRes
    public static final int rc_menu_bar = 2131363470;
    @IdRes
    public static final int rc_menu_icon = 2131363471;
    @IdRes
    public static final int rc_menu_item_text = 2131363472;
    @IdRes
    public static final int rc_menu_line = 2131363473;
    @IdRes
    public static final int rc_menu_title = 2131363474;
    @IdRes
    public static final int rc_message = 2131363475;
    @IdRes
    public static final int rc_message_send_failed = 2131363476;
    @IdRes
    public static final int rc_msg = 2131363477;
    @IdRes
    public static final int rc_msg_canceled = 2131363478;
    @IdRes
    public static final int rc_msg_iv_file_type_image = 2131363479;
    @IdRes
    public static final int rc_msg_pb_file_upload_progress = 2131363480;
    @IdRes
    public static final int rc_msg_tv_file_name = 2131363481;
    @IdRes
    public static final int rc_msg_tv_file_size = 2131363482;
    @IdRes
    public static final int rc_nearby_address = 2131363483;
    @IdRes
    public static final int rc_nearby_checked = 2131363484;
    @IdRes
    public static final int rc_nearby_name = 2131363485;
    @IdRes
    public static final int rc_new = 2131363486;
    @IdRes
    public static final int rc_new_message_count = 2131363487;
    @IdRes
    public static final int rc_new_message_number = 2131363488;
    @IdRes
    public static final int rc_notification_container = 2131363489;
    @IdRes
    public static final int rc_pager = 2131363490;
    @IdRes
    public static final int rc_pager_fragment = 2131363491;
    @IdRes
    public static final int rc_photoView = 2131363492;
    @IdRes
    public static final int rc_phrases_tv = 2131363493;
    @IdRes
    public static final int rc_play_video = 2131363494;
    @IdRes
    public static final int rc_plugin_layout = 2131363495;
    @IdRes
    public static final int rc_plugin_toggle = 2131363496;
    @IdRes
    public static final int rc_popup_bg = 2131363497;
    @IdRes
    public static final int rc_portrait = 2131363498;
    @IdRes
    public static final int rc_portrait_right = 2131363499;
    @IdRes
    public static final int rc_pre_progress = 2131363500;
    @IdRes
    public static final int rc_progress = 2131363501;
    @IdRes
    public static final int rc_rating_bar = 2131363502;
    @IdRes
    public static final int rc_read_receipt = 2131363503;
    @IdRes
    public static final int rc_read_receipt_request = 2131363504;
    @IdRes
    public static final int rc_read_receipt_status = 2131363505;
    @IdRes
    public static final int rc_refresh = 2131363506;
    @IdRes
    public static final int rc_resolve_progress = 2131363507;
    @IdRes
    public static final int rc_right = 2131363508;
    @IdRes
    public static final int rc_scroll = 2131363509;
    @IdRes
    public static final int rc_scroll_item = 2131363510;
    @IdRes
    public static final int rc_search = 2131363511;
    @IdRes
    public static final int rc_search_address = 2131363512;
    @IdRes
    public static final int rc_search_btn = 2131363513;
    @IdRes
    public static final int rc_search_ed = 2131363514;
    @IdRes
    public static final int rc_search_list = 2131363515;
    @IdRes
    public static final int rc_search_name = 2131363516;
    @IdRes
    public static final int rc_send = 2131363517;
    @IdRes
    public static final int rc_send_toggle = 2131363518;
    @IdRes
    public static final int rc_sent_status = 2131363519;
    @IdRes
    public static final int rc_setting_item = 2131363520;
    @IdRes
    public static final int rc_sidebar = 2131363521;
    @IdRes
    public static final int rc_sight_duration = 2131363522;
    @IdRes
    public static final int rc_sight_operation = 2131363523;
    @IdRes
    public static final int rc_sight_operation_icon = 2131363524;
    @IdRes
    public static final int rc_sight_progress = 2131363525;
    @IdRes
    public static final int rc_sight_tag = 2131363526;
    @IdRes
    public static final int rc_sight_thumb = 2131363527;
    @IdRes
    public static final int rc_start_download = 2131363528;
    @IdRes
    public static final int rc_status_bar = 2131363529;
    @IdRes
    public static final int rc_status_bar_image = 2131363530;
    @IdRes
    public static final int rc_status_bar_text = 2131363531;
    @IdRes
    public static final int rc_sub_menu_divider_line = 2131363532;
    @IdRes
    public static final int rc_sub_menu_title = 2131363533;
    @IdRes
    public static final int rc_submit_button = 2131363534;
    @IdRes
    public static final int rc_submit_message = 2131363535;
    @IdRes
    public static final int rc_switch_divider = 2131363536;
    @IdRes
    public static final int rc_switch_layout = 2131363537;
    @IdRes
    public static final int rc_switch_to_keyboard = 2131363538;
    @IdRes
    public static final int rc_switch_to_menu = 2131363539;
    @IdRes
    public static final int rc_text_header_network = 2131363540;
    @IdRes
    public static final int rc_time = 2131363541;
    @IdRes
    public static final int rc_title = 2131363542;
    @IdRes
    public static final int rc_title_layout = 2131363543;
    @IdRes
    public static final int rc_toolbar = 2131363544;
    @IdRes
    public static final int rc_toolbar_close = 2131363545;
    @IdRes
    public static final int rc_toolbar_hide = 2131363546;
    @IdRes
    public static final int rc_tv_search_no_results = 2131363547;
    @IdRes
    public static final int rc_txt = 2131363548;
    @IdRes
    public static final int rc_unread_message = 2131363549;
    @IdRes
    public static final int rc_unread_message_count = 2131363550;
    @IdRes
    public static final int rc_unread_message_icon = 2131363551;
    @IdRes
    public static final int rc_unread_message_icon_right = 2131363552;
    @IdRes
    public static final int rc_unread_message_layout = 2131363553;
    @IdRes
    public static final int rc_unread_message_right = 2131363554;
    @IdRes
    public static final int rc_unread_view_left = 2131363555;
    @IdRes
    public static final int rc_unread_view_right = 2131363556;
    @IdRes
    public static final int rc_user_icons = 2131363557;
    @IdRes
    public static final int rc_user_name = 2131363558;
    @IdRes
    public static final int rc_user_portrait = 2131363559;
    @IdRes
    public static final int rc_user_text = 2131363560;
    @IdRes
    public static final int rc_view_pager = 2131363561;
    @IdRes
    public static final int rc_voice_download_error = 2131363562;
    @IdRes
    public static final int rc_voice_toggle = 2131363563;
    @IdRes
    public static final int rc_voice_unread = 2131363564;
    @IdRes
    public static final int rc_warning = 2131363565;
    @IdRes
    public static final int rc_web_progressbar = 2131363566;
    @IdRes
    public static final int rc_webview = 2131363567;
    @IdRes
    public static final int rc_wi_ad_iv_file_check_state = 2131363568;
    @IdRes
    public static final int rc_wi_ad_iv_file_icon = 2131363569;
    @IdRes
    public static final int rc_wi_ad_tv_file_details = 2131363570;
    @IdRes
    public static final int rc_wi_ad_tv_file_name = 2131363571;
    @IdRes
    public static final int real_time_location_bar = 2131363574;
    @IdRes
    public static final int real_time_location_text = 2131363575;
    @IdRes
    public static final int record_item_record = 2131363576;
    @IdRes
    public static final int record_time_txt = 2131363577;
    @IdRes
    public static final int rectangles = 2131363578;
    @IdRes
    public static final int recycler = 2131363579;
    @IdRes
    public static final int recycler_view = 2131363584;
    @IdRes
    public static final int reflowButton = 2131363589;
    @IdRes
    public static final int refresh_dept_section_detail_info = 2131363595;
    @IdRes
    public static final int refresh_loading_indicator = 2131363598;
    @IdRes
    public static final int rel_group_intro = 2131363604;
    @IdRes
    public static final int rel_type_txt = 2131363605;
    @IdRes
    public static final int rel_type_value = 2131363606;
    @IdRes
    public static final int report_drawn = 2131363607;
    @IdRes
    public static final int reverseSawtooth = 2131363609;
    @IdRes
    public static final int rg_modes = 2131363610;
    @IdRes
    public static final int right = 2131363611;
    @IdRes
    public static final int rightToLeft = 2131363614;
    @IdRes
    public static final int right_btn = 2131363615;
    @IdRes
    public static final int right_icon = 2131363616;
    @IdRes
    public static final int right_side = 2131363617;
    @IdRes
    public static final int rl_content = 2131363625;
    @IdRes
    public static final int rl_popup_dialog_prompt_message = 2131363626;
    @IdRes
    public static final int rl_popup_dialog_title = 2131363627;
    @IdRes
    public static final int rl_shade = 2131363628;
    @IdRes
    public static final int rlly_play_record = 2131363646;
    @IdRes
    public static final int rlly_top = 2131363650;
    @IdRes
    public static final int rlly_video = 2131363651;
    @IdRes
    public static final int rlyt_dept_org_recycle_item_next = 2131363663;
    @IdRes
    public static final int rlyt_dept_project_recycle_item_next = 2131363664;
    @IdRes
    public static final int rlyt_item = 2131363670;
    @IdRes
    public static final int rlyt_own_recycle_item_next = 2131363676;
    /**
     * root (2131363700) is a different ID from llyt_root, tv_root and top_root; a lookup needs the
     * exact name used in the layout.
     */
    @IdRes
    public static final int root = 2131363700;
    @IdRes
    public static final int rotate_scroll_wheel = 2131363702;
    @IdRes
    public static final int round_rect = 2131363703;
    @IdRes
    public static final int rounded = 2131363704;
    @IdRes
    public static final int row_index_key = 2131363705;
    @IdRes
    public static final int rtl = 2131363709;
    @IdRes
    public static final int rv_action = 2131363711;
    @IdRes
    public static final int rv_all_module = 2131363717;
    @IdRes
    public static final int rv_chatrecord_list = 2131363722;
    @IdRes
    public static final int rv_choose_contact = 2131363726;
    @IdRes
    public static final int rv_choose_contact_organ = 2131363727;
    @IdRes
    public static final int rv_choose_dept_org = 2131363728;
    @IdRes
    public static final int rv_common_choose = 2131363733;
    @IdRes
    public static final int rv_common_recycler = 2131363734;
    @IdRes
    public static final int rv_contact_list = 2131363742;
    @IdRes
    public static final int rv_content = 2131363743;
    @IdRes
    public static final int rv_edit_all_module = 2131363754;
    @IdRes
    public static final int rv_edit_more_module = 2131363755;
    @IdRes
    public static final int rv_edit_show_module = 2131363756;
    @IdRes
    public static final int rv_flow_chart = 2131363761;
    @IdRes
    public static final int rv_folder = 2131363762;
    @IdRes
    public static final int rv_horizontal = 2131363770;
    @IdRes
    public static final int rv_more_module = 2131363777;
    @IdRes
    public static final int rv_navigation = 2131363781;
    @IdRes
    public static final int rv_own = 2131363790;
    @IdRes
    public static final int rv_path = 2131363791;
    @IdRes
    public static final int rv_photo = 2131363796;
    @IdRes
    public static final int rv_pop_win = 2131363799;
    @IdRes
    public static final int rv_pop_win_menu = 2131363800;
    @IdRes
    public static final int rv_recommend_module = 2131363817;
    @IdRes
    public static final int rv_searchList = 2131363823;
    @IdRes
    public static final int rv_searchTypeList = 2131363824;
    @IdRes
    public static final int rv_selected_contact = 2131363829;
    @IdRes
    public static final int rv_selected_photo = 2131363830;
    @IdRes
    public static final int rv_show_module = 2131363832;
    @IdRes
    public static final int rv_topbar = 2131363837;
    @IdRes
    public static final int save_non_transition_alpha = 2131363842;
    @IdRes
    public static final int save_overlay_view = 2131363843;
    @IdRes
    public static final int sawtooth = 2131363844;
    @IdRes
    public static final int scale = 2131363849;
    @IdRes
    public static final int scale_scroll_wheel = 2131363850;
    @IdRes
    public static final int screen = 2131363851;
    @IdRes
    public static final int scrollIndicatorDown = 2131363853;
    @IdRes
    public static final int scrollIndicatorUp = 2131363854;
    /**
     * scrollView (2131363855) and scrollview (2131363858) differ only in case and are distinct
     * IDs, as are scroll_layout and rotate_scroll_wheel.
     */
    @IdRes
    public static final int scrollView = 2131363855;
    @IdRes
    public static final int scroll_layout = 2131363856;
    @IdRes
    public static final int scrollable = 2131363857;
    @IdRes
    public static final int scrollview = 2131363858;
    @IdRes
    public static final int searchBack = 2131363860;
    @IdRes
    public static final int searchButton = 2131363861;
    @IdRes
    public static final int searchForward = 2131363862;
    @IdRes
    public static final int searchText = 2131363863;
    @IdRes
    public static final int search_badge = 2131363864;
    @IdRes
    public static final int search_bar = 2131363865;
    @IdRes
    public static final int search_bar_text_view = 2131363866;
    @IdRes
    public static final int search_button = 2131363867;
    @IdRes
    public static final int search_close_btn = 2131363868;
    @IdRes
    public static final int search_edit_frame = 2131363870;
    @IdRes
    public static final int search_go_btn = 2131363871;
    @IdRes
    public static final int search_layout = 2131363872;
    @IdRes
    public static final int search_mag_icon = 2131363873;
    @IdRes
    public static final int search_plate = 2131363874;
    @IdRes
    public static final int search_src_text = 2131363875;
    @IdRes
    public static final int search_view_background = 2131363876;
    @IdRes
    public static final int search_view_clear_button = 2131363877;
    @IdRes
    public static final int search_view_content_container = 2131363878;
    @IdRes
    public static final int search_view_divider = 2131363879;
    @IdRes
    public static final int search_view_dummy_toolbar = 2131363880;
    @IdRes
    public static final int search_view_edit_text = 2131363881;
    @IdRes
    public static final int search_view_header_container = 2131363882;
    @IdRes
    public static final int search_view_root = 2131363883;
    @IdRes
    public static final int search_view_scrim = 2131363884;
    @IdRes
    public static final int search_view_search_prefix = 2131363885;
    @IdRes
    public static final int search_view_status_bar_spacer = 2131363886;
    @IdRes
    public static final int search_view_toolbar = 2131363887;
    @IdRes
    public static final int search_view_toolbar_container = 2131363888;
    @IdRes
    public static final int search_voice_btn = 2131363889;
    @IdRes
    public static final int season = 2131363890;
    @IdRes
    public static final int second = 2131363893;
    @IdRes
    public static final int select_check = 2131363895;
    @IdRes
    public static final int select_dialog_listview = 2131363896;
    @IdRes
    public static final int selected = 2131363898;
    @IdRes
    public static final int selection_type = 2131363899;
    @IdRes
    public static final int send = 2131363900;
    @IdRes
    public static final int sepsButton = 2131363901;
    @IdRes
    public static final int sharedValueSet = 2131363907;
    @IdRes
    public static final int sharedValueUnset = 2131363908;
    @IdRes
    public static final int shortcut = 2131363911;
    @IdRes
    public static final int sil_item = 2131363920;
    @IdRes
    public static final int sil_search_dept_item = 2131363921;
    @IdRes
    public static final int sin = 2131363922;
    @IdRes
    public static final int single_dept_section_detail_info = 2131363923;
    @IdRes
    public static final int site_tv = 2131363930;
    @IdRes
    public static final int size_layout = 2131363931;
    @IdRes
    public static final int skipped = 2131363933;
    @IdRes
    public static final int slide = 2131363935;
    @IdRes
    public static final int small_btn = 2131363936;
    @IdRes
    public static final int smallicon = 2131363937;
    @IdRes
    public static final int snackbar_action = 2131363939;
    @IdRes
    public static final int snackbar_text = 2131363940;
    @IdRes
    public static final int software_protocol_content = 2131363943;
    @IdRes
    public static final int software_protocol_title = 2131363944;
    @IdRes
    public static final int south = 2131363945;
    @IdRes
    public static final int spacer = 2131363946;
    @IdRes
    public static final int special_effects_controller_view_tag = 2131363947;
    @IdRes
    public static final int spline = 2131363949;
    @IdRes
    public static final int split_action_bar = 2131363950;
    @IdRes
    public static final int spread = 2131363951;
    @IdRes
    public static final int spread_inside = 2131363952;
    @IdRes
    public static final int spring = 2131363953;
    @IdRes
    public static final int square = 2131363954;
    @IdRes
    public static final int src_atop = 2131363955;
    @IdRes
    public static final int src_in = 2131363956;
    @IdRes
    public static final int src_over = 2131363957;
    @IdRes
    public static final int srl_flow_chart = 2131363958;
    @IdRes
    public static final int standard = 2131363970;
    @IdRes
    public static final int start = 2131363971;
    @IdRes
    public static final int startHorizontal = 2131363972;
    @IdRes
    public static final int startToEnd = 2131363973;
    @IdRes
    public static final int startVertical = 2131363974;
    @IdRes
    public static final int state_aspect_ratio = 2131363976;
    @IdRes
    public static final int state_rotate = 2131363977;
    @IdRes
    public static final int state_scale = 2131363978;
    @IdRes
    public static final int staticLayout = 2131363979;
    @IdRes
    public static final int staticPostLayout = 2131363980;
    @IdRes
    public static final int status_bar_latest_event_content = 2131363982;
    @IdRes
    public static final int status_view = 2131363983;
    @IdRes
    public static final int stop = 2131363984;
    @IdRes
    public static final int stretch = 2131363985;
    @IdRes
    public static final int strikeOutButton = 2131363986;
    @IdRes
    public static final int submenuarrow = 2131363997;
    @IdRes
    public static final int submit_area = 2131363998;
    @IdRes
    public static final int swipe_item_layout = 2131364007;
    @IdRes
    public static final int switcher = 2131364011;
    @IdRes
    public static final int tabMode = 2131364013;
    @IdRes
    public static final int tag_accessibility_actions = 2131364024;
    @IdRes
    public static final int tag_accessibility_clickable_spans = 2131364025;
    @IdRes
    public static final int tag_accessibility_heading = 2131364026;
    @IdRes
    public static final int tag_accessibility_pane_title = 2131364027;
    @IdRes
    public static final int tag_on_apply_window_listener = 2131364028;
    @IdRes
    public static final int tag_on_receive_content_listener = 2131364029;
    @IdRes
    public static final int tag_on_receive_content_mime_types = 2131364030;
    @IdRes
    public static final int tag_screen_reader_focusable = 2131364031;
    @IdRes
    public static final int tag_state_description = 2131364032;
    @IdRes
    public static final int tag_transition_group = 2131364033;
    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131364034;
    @IdRes
    public static final int tag_unhandled_key_listeners = 2131364035;
    @IdRes
    public static final int tag_window_insets_animation_callback = 2131364036;
    /**
     * text (2131364038) and text2 (2131364039) are adjacent but separate IDs.
     */
    @IdRes
    public static final int text = 2131364038;
    @IdRes
    public static final int text2 = 2131364039;
    @IdRes
    public static final int textSpacerNoButtons = 2131364041;
    @IdRes
    public static final int textSpacerNoTitle = 2131364042;
    @IdRes
    public static final int textWatcher = 2131364046;
    @IdRes
    public static final int text_input_end_icon = 2131364052;
    @IdRes
    public static final int text_input_error_icon = 2131364053;
    @IdRes
    public static final int text_input_start_icon = 2131364054;
    @IdRes
    public static final int text_view_crop = 2131364066;
    @IdRes
    public static final int text_view_rotate = 2131364067;
    @IdRes
    public static final int text_view_scale = 2131364068;
    @IdRes
    public static final int textinput_counter = 2131364069;
    @IdRes
    public static final int textinput_error = 2131364070;
    @IdRes
    public static final int textinput_helper_text = 2131364071;
    @IdRes
    public static final int textinput_placeholder = 2131364072;
    @IdRes
    public static final int textinput_prefix_text = 2131364073;
    @IdRes
    public static final int textinput_suffix_text = 2131364074;
    @IdRes
    public static final int texture = 2131364075;
    @IdRes
    public static final int third_app_dl_progress_text = 2131364079;
    @IdRes
    public static final int third_app_dl_progressbar = 2131364080;
    @IdRes
    public static final int third_app_warn_text = 2131364081;
    @IdRes
    public static final int time = 2131364082;
    @IdRes
    public static final int timePicker1 = 2131364083;
    @IdRes
    public static final int timepicker = 2131364085;
    /**
     * title (2131364086), tvTitle (2131364275) and tv_title (2131364911) are three separate IDs,
     * and a view carries only the one named in its layout.
     */
    @IdRes
    public static final int title = 2131364086;
    @IdRes
    public static final int titleDividerNoCustom = 2131364088;
    @IdRes
    public static final int title_template = 2131364093;
    @IdRes
    public static final int tl_searchtype = 2131364102;
    @IdRes
    public static final int toggle_btn = 2131364106;
    @IdRes
    public static final int toolbar = 2131364108;
    @IdRes
    public static final int toolbar_bottom = 2131364109;
    @IdRes
    public static final int toolbar_title = 2131364110;
    @IdRes
    public static final int toolbar_top = 2131364111;
    @IdRes
    public static final int toop_view = 2131364112;
    @IdRes
    public static final int top = 2131364113;
    /**
     * The six topBar IDs, numbered 0 to 5, take consecutive values 2131364115 to 2131364120, so
     * their value order matches the digit in each name.
     */
    @IdRes
    public static final int topBar0Main = 2131364115;
    @IdRes
    public static final int topBar1Search = 2131364116;
    @IdRes
    public static final int topBar2Annot = 2131364117;
    @IdRes
    public static final int topBar3Delete = 2131364118;
    @IdRes
    public static final int topBar4More = 2131364119;
    @IdRes
    public static final int topBar5Accept = 2131364120;
    @IdRes
    public static final int topPanel = 2131364122;
    /**
     * top_bar (2131364124), topbar (2131364173) and topbar_top (2131364255) are distinct IDs; the
     * underscore and the suffix are part of the name.
     */
    @IdRes
    public static final int top_bar = 2131364124;
    @IdRes
    public static final int top_bar_business_web = 2131364131;
    @IdRes
    public static final int top_bar_choose_org_info = 2131364135;
    @IdRes
    public static final int top_bar_dept_section_detail_info = 2131364137;
    @IdRes
    public static final int top_bar_doc_download = 2131364138;
    @IdRes
    public static final int top_bar_flow_chart = 2131364145;
    @IdRes
    public static final int top_bar_map_location = 2131364149;
    @IdRes
    public static final int top_bar_signature_h5 = 2131364160;
    @IdRes
    public static final int top_root = 2131364169;
    @IdRes
    public static final int top_view = 2131364172;
    @IdRes
    public static final int topbar = 2131364173;
    @IdRes
    public static final int topbar_choose_contact = 2131364186;
    @IdRes
    public static final int topbar_choose_dept = 2131364187;
    @IdRes
    public static final int topbar_choose_dept_org = 2131364188;
    @IdRes
    public static final int topbar_common_choose = 2131364194;
    @IdRes
    public static final int topbar_contact_list = 2131364201;
    @IdRes
    public static final int topbar_edit_module = 2131364208;
    @IdRes
    public static final int topbar_main = 2131364220;
    @IdRes
    public static final int topbar_more_module = 2131364223;
    @IdRes
    public static final int topbar_parent = 2131364230;
    @IdRes
    public static final int topbar_photo = 2131364234;
    @IdRes
    public static final int topbar_preview_doc = 2131364236;
    @IdRes
    public static final int topbar_preview_qrcode = 2131364238;
    @IdRes
    public static final int topbar_privacy_policy = 2131364239;
    @IdRes
    public static final int topbar_software = 2131364252;
    @IdRes
    public static final int topbar_things_main = 2131364254;
    @IdRes
    public static final int topbar_top = 2131364255;
    @IdRes
    public static final int touch_outside = 2131364262;
    @IdRes
    public static final int transition_current_scene = 2131364265;
    @IdRes
    public static final int transition_layout_save = 2131364266;
    @IdRes
    public static final int transition_position = 2131364267;
    @IdRes
    public static final int transition_scene_layoutid_cache = 2131364268;
    @IdRes
    public static final int transition_transform = 2131364269;
    @IdRes
    public static final int triangle = 2131364271;
    @IdRes
    public static final int tvTitle = 2131364275;
    @IdRes
    public static final int tv_action = 2131364277;
    @IdRes
    public static final int tv_add_record = 2131364284;
    @IdRes
    public static final int tv_all_project_department_name = 2131364288;
    @IdRes
    public static final int tv_all_project_name = 2131364290;
    @IdRes
    public static final int tv_app_upgrade = 2131364296;
    @IdRes
    public static final int tv_app_version = 2131364297;
    @IdRes
    public static final int tv_asterisk = 2131364302;
    @IdRes
    public static final int tv_attention = 2131364307;
    @IdRes
    public static final int tv_back = 2131364308;
    @IdRes
    public static final int tv_branch_comp_name = 2131364315;
    @IdRes
    public static final int tv_cancel = 2131364317;
    @IdRes
    public static final int tv_cancel_download = 2131364318;
    @IdRes
    public static final int tv_cc_user_name = 2131364324;
    @IdRes
    public static final int tv_cc_user_organ = 2131364325;
    @IdRes
    public static final int tv_cc_user_role = 2131364326;
    @IdRes
    public static final int tv_choose_dept_child = 2131364338;
    @IdRes
    public static final int tv_choose_dept_group = 2131364339;
    @IdRes
    public static final int tv_choose_folder = 2131364341;
    @IdRes
    public static final int tv_clip_reset = 2131364351;
    @IdRes
    public static final int tv_common_list = 2131364357;
    @IdRes
    public static final int tv_company_desc = 2131364366;
    @IdRes
    public static final int tv_component = 2131364370;
    @IdRes
    public static final int tv_confirm = 2131364371;
    @IdRes
    public static final int tv_confirm_choose = 2131364372;
    @IdRes
    public static final int tv_contact_name = 2131364383;
    @IdRes
    public static final int tv_content = 2131364384;
    @IdRes
    public static final int tv_copyright = 2131364387;
    @IdRes
    public static final int tv_count = 2131364389;
    @IdRes
    public static final int tv_current_location = 2131364403;
    @IdRes
    public static final int tv_delete = 2131364417;
    @IdRes
    public static final int tv_deptInfo = 2131364421;
    @IdRes
    public static final int tv_dept_org_recycle_item_name = 2131364425;
    @IdRes
    public static final int tv_dept_org_recycle_item_type_name = 2131364426;
    @IdRes
    public static final int tv_dept_project_recycle_item_name = 2131364427;
    @IdRes
    public static final int tv_description = 2131364431;
    @IdRes
    public static final int tv_divider_message = 2131364436;
    @IdRes
    public static final int tv_doc_download = 2131364437;
    @IdRes
    public static final int tv_doc_name = 2131364438;
    @IdRes
    public static final int tv_doc_online_preview = 2131364440;
    @IdRes
    public static final int tv_done = 2131364441;
    @IdRes
    public static final int tv_download_info = 2131364443;
    @IdRes
    public static final int tv_duration = 2131364446;
    @IdRes
    public static final int tv_edit = 2131364448;
    @IdRes
    public static final int tv_edit_photo = 2131364451;
    @IdRes
    public static final int tv_empty_hint = 2131364456;
    @IdRes
    public static final int tv_endDate = 2131364457;
    @IdRes
    public static final int tv_error_hint = 2131364469;
    @IdRes
    public static final int tv_filter = 2131364482;
    @IdRes
    public static final int tv_filter_child_condition_value = 2131364484;
    @IdRes
    public static final int tv_filter_group_condition_name = 2131364486;
    @IdRes
    public static final int tv_filter_group_condition_value = 2131364487;
    @IdRes
    public static final int tv_flow_comment_message = 2131364511;
    @IdRes
    public static final int tv_flow_comment_time = 2131364512;
    @IdRes
    public static final int tv_flow_commentator = 2131364513;
    @IdRes
    public static final int tv_flow_node_name = 2131364514;
    @IdRes
    public static final int tv_flow_operation_type = 2131364515;
    @IdRes
    public static final int tv_folder_name = 2131364516;
    @IdRes
    public static final int tv_function = 2131364523;
    @IdRes
    public static final int tv_group_name = 2131364540;
    @IdRes
    public static final int tv_handle_group_value = 2131364547;
    @IdRes
    public static final int tv_hint = 2131364552;
    @IdRes
    public static final int tv_history = 2131364560;
    @IdRes
    public static final int tv_insert_txt = 2131364565;
    @IdRes
    public static final int tv_item = 2131364581;
    @IdRes
    public static final int tv_item_checkbox_edit_asterisk = 2131364582;
    @IdRes
    public static final int tv_item_checkbox_edit_history = 2131364583;
    @IdRes
    public static final int tv_item_checkbox_edit_name = 2131364584;
    @IdRes
    public static final int tv_item_group_name = 2131364594;
    @IdRes
    public static final int tv_item_multiple_text_edit_asterisk = 2131364595;
    @IdRes
    public static final int tv_item_multiple_text_edit_history = 2131364596;
    @IdRes
    public static final int tv_item_multiple_text_edit_limit = 2131364597;
    @IdRes
    public static final int tv_item_multiple_text_edit_name = 2131364598;
    @IdRes
    public static final int tv_item_multiple_text_history = 2131364599;
    @IdRes
    public static final int tv_item_multiple_text_name = 2131364600;
    @IdRes
    public static final int tv_item_multiple_text_value = 2131364601;
    @IdRes
    public static final int tv_item_num_text_edit_asterisk = 2131364603;
    @IdRes
    public static final int tv_item_num_text_edit_history = 2131364604;
    @IdRes
    public static final int tv_item_num_text_edit_name = 2131364605;
    @IdRes
    public static final int tv_item_person_edit_asterisk = 2131364609;
    @IdRes
    public static final int tv_item_person_edit_history = 2131364610;
    @IdRes
    public static final int tv_item_person_edit_name = 2131364611;
    @IdRes
    public static final int tv_item_person_edit_value = 2131364612;
    @IdRes
    public static final int tv_item_person_history = 2131364613;
    @IdRes
    public static final int tv_item_person_name = 2131364614;
    @IdRes
    public static final int tv_item_person_value = 2131364615;
    @IdRes
    public static final int tv_item_record_name = 2131364620;
    @IdRes
    public static final int tv_item_relation_edit_asterisk = 2131364621;
    @IdRes
    public static final int tv_item_relation_edit_history = 2131364622;
    @IdRes
    public static final int tv_item_relation_edit_name = 2131364623;
    @IdRes
    public static final int tv_item_relation_edit_value = 2131364624;
    @IdRes
    public static final int tv_item_select_list_edit_asterisk = 2131364625;
    @IdRes
    public static final int tv_item_select_list_edit_history = 2131364626;
    @IdRes
    public static final int tv_item_select_list_edit_name = 2131364627;
    @IdRes
    public static final int tv_item_select_list_edit_value = 2131364628;
    @IdRes
    public static final int tv_item_select_list_history = 2131364629;
    @IdRes
    public static final int tv_item_select_list_name = 2131364630;
    @IdRes
    public static final int tv_item_select_list_value = 2131364631;
    @IdRes
    public static final int tv_item_single_text_edit_asterisk = 2131364632;
    @IdRes
    public static final int tv_item_single_text_edit_history = 2131364633;
    @IdRes
    public static final int tv_item_single_text_edit_name = 2131364634;
    @IdRes
    public static final int tv_item_single_text_history = 2131364635;
    @IdRes
    public static final int tv_item_single_text_name = 2131364636;
    @IdRes
    public static final int tv_item_single_text_value = 2131364637;
    @IdRes
    public static final int tv_key = 2131364640;
    @IdRes
    public static final int tv_kv_horizontal_key = 2131364652;
    @IdRes
    public static final int tv_kv_horizontal_value = 2131364653;
    @IdRes
    public static final int tv_kv_vertical_key = 2131364654;
    @IdRes
    public static final int tv_kv_vertical_value = 2131364655;
    @IdRes
    public static final int tv_limit = 2131364665;
    @IdRes
    public static final int tv_line = 2131364666;
    @IdRes
    public static final int tv_list_popwin_item = 2131364667;
    @IdRes
    public static final int tv_load_more = 2131364668;
    @IdRes
    public static final int tv_location = 2131364669;
    @IdRes
    public static final int tv_module_edit = 2131364683;
    @IdRes
    public static final int tv_module_finish = 2131364684;
    @IdRes
    public static final int tv_module_parent = 2131364685;
    @IdRes
    public static final int tv_more = 2131364687;
    @IdRes
    public static final int tv_msg = 2131364688;
    @IdRes
    public static final int tv_name = 2131364694;
    @IdRes
    public static final int tv_negative = 2131364697;
    @IdRes
    public static final int tv_nonetwork = 2131364704;
    @IdRes
    public static final int tv_one = 2131364714;
    @IdRes
    public static final int tv_org_view_name = 2131364719;
    @IdRes
    public static final int tv_organize = 2131364720;
    @IdRes
    public static final int tv_own_recycle_item_name = 2131364721;
    @IdRes
    public static final int tv_own_recycle_item_type_name = 2131364722;
    @IdRes
    public static final int tv_play_duration = 2131364765;
    @IdRes
    public static final int tv_pop_win_menu_item = 2131364766;
    @IdRes
    public static final int tv_positive = 2131364768;
    @IdRes
    public static final int tv_proj_name = 2131364799;
    @IdRes
    public static final int tv_project_section_name = 2131364802;
    @IdRes
    public static final int tv_prompt = 2131364803;
    @IdRes
    public static final int tv_recommend_dept_name = 2131364818;
    @IdRes
    public static final int tv_recycler_item = 2131364821;
    @IdRes
    public static final int tv_rename = 2131364827;
    @IdRes
    public static final int tv_role = 2131364836;
    @IdRes
    public static final int tv_root = 2131364838;
    @IdRes
    public static final int tv_rv_item_name = 2131364840;
    @IdRes
    public static final int tv_rv_item_name2 = 2131364841;
    @IdRes
    public static final int tv_rvitem_menu = 2131364842;
    @IdRes
    public static final int tv_save = 2131364844;
    @IdRes
    public static final int tv_search_content = 2131364848;
    @IdRes
    public static final int tv_search_history = 2131364849;
    @IdRes
    public static final int tv_send = 2131364863;
    @IdRes
    public static final int tv_size = 2131364872;
    @IdRes
    public static final int tv_startDate = 2131364876;
    @IdRes
    public static final int tv_state_name = 2131364882;
    @IdRes
    public static final int tv_switch_extra = 2131364891;
    @IdRes
    public static final int tv_tab_date_select = 2131364892;
    @IdRes
    public static final int tv_text_btn = 2131364903;
    @IdRes
    public static final int tv_text_limit = 2131364906;
    @IdRes
    public static final int tv_tip = 2131364910;
    @IdRes
    public static final int tv_title = 2131364911;
    @IdRes
    public static final int tv_title_name = 2131364913;
    @IdRes
    public static final int tv_topic = 2131364915;
    @IdRes
    public static final int tv_two = 2131364923;
    @IdRes
    public static final int tv_type_name = 2131364927;
    @IdRes
    public static final int tv_user_name = 2131364942;
    @IdRes
    public static final int tv_username = 2131364944;
    @IdRes
    public static final int tv_value = 2131364945;
    @IdRes
    public static final int tv_value1 = 2131364946;
    @IdRes
    public static final int tv_value2 = 2131364947;
    @IdRes
    public static final int tv_video_duration = 2131364955;
    @IdRes
    public static final int type_image = 2131364970;
    @IdRes
    public static final int type_text = 2131364971;
    @IdRes
    public static final int ucrop = 2131364972;
    @IdRes
    public static final int ucrop_frame = 2131364973;
    @IdRes
    public static final int ucrop_photobox = 2131364974;
    @IdRes
    public static final int unchecked = 2131364975;
    @IdRes
    public static final int underlineButton = 2131364976;
    @IdRes
    public static final int unfollow = 2131364977;
    @IdRes
    public static final int uniform = 2131364978;
    @IdRes
    public static final int unlabeled = 2131364980;
    @IdRes
    public static final int up = 2131364981;
    @IdRes
    public static final int upgrade_file_size = 2131364985;
    @IdRes
    public static final int upgrade_progress = 2131364986;
    @IdRes
    public static final int upgrade_progress_block = 2131364987;
    @IdRes
    public static final int upgrade_remarks = 2131364988;
    @IdRes
    public static final int utvBottomIconView = 2131364993;
    @IdRes
    public static final int utvLeftIconView = 2131364994;
    @IdRes
    public static final int utvRightIconView = 2131364995;
    @IdRes
    public static final int utvTopIconView = 2131364996;
    @IdRes
    public static final int v_cover_filter = 2131364999;
    @IdRes
    public static final int v_divider_photo = 2131365001;
    @IdRes
    public static final int v_list_popw = 2131365010;
    @IdRes
    public static final int v_search_history = 2131365011;
    @IdRes
    public static final int version_layout = 2131365015;
    @IdRes
    public static final int version_textview = 2131365016;
    @IdRes
    public static final int vertical_only = 2131365018;
    @IdRes
    public static final int video_container = 2131365019;
    @IdRes
    public static final int video_duration = 2131365021;
    @IdRes
    public static final int video_view = 2131365022;
    @IdRes
    public static final int viewGroup = 2131365026;
    /**
     * viewPager (2131365027) and viewpager (2131365077) differ only in case and are distinct IDs.
     */
    @IdRes
    public static final int viewPager = 2131365027;
    @IdRes
    public static final int view_bottom = 2131365032;
    @IdRes
    public static final int view_cover = 2131365033;
    @IdRes
    public static final int view_divider = 2131365035;
    @IdRes
    public static final int view_divider_1 = 2131365036;
    @IdRes
    public static final int view_divider_2 = 2131365037;
    @IdRes
    public static final int view_error = 2131365042;
    @IdRes
    public static final int view_line = 2131365052;
    @IdRes
    public static final int view_loading = 2131365053;
    @IdRes
    public static final int view_offset_helper = 2131365059;
    @IdRes
    public static final int view_overlay = 2131365060;
    @IdRes
    public static final int view_rvitem_menu = 2131365063;
    @IdRes
    public static final int view_selected_photo_item = 2131365064;
    @IdRes
    public static final int view_top = 2131365068;
    @IdRes
    public static final int view_top_cover = 2131365069;
    @IdRes
    public static final int view_transition = 2131365070;
    @IdRes
    public static final int view_tree_lifecycle_owner = 2131365071;
    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365072;
    @IdRes
    public static final int view_tree_saved_state_registry_owner = 2131365073;
    @IdRes
    public static final int view_tree_view_model_store_owner = 2131365074;
    @IdRes
    public static final int viewpager = 2131365077;
    @IdRes
    public static final int visible = 2131365078;
    @IdRes
    public static final int visible_removing_fragment_view_tag = 2131365079;
    @IdRes
    public static final int volume_animation = 2131365080;
    @IdRes
    public static final int vp_container = 2131365082;
    @IdRes
    public static final int vp_photo = 2131365089;
    @IdRes
    public static final int vp_search_content = 2131365096;
    @IdRes
    public static final int vs_op = 2131365098;
    @IdRes
    public static final int vs_op_sub = 2131365099;
    /**
     * web_view (2131365103) and webview (2131365104) are adjacent values but separate IDs.
     */
    @IdRes
    public static final int web_view = 2131365103;
    @IdRes
    public static final int webview = 2131365104;
    @IdRes
    public static final int west = 2131365106;
    @IdRes
    public static final int whole_layout = 2131365108;
    @IdRes
    public static final int with_icon = 2131365110;
    @IdRes
    public static final int withinBounds = 2131365111;
    @IdRes
    public static final int wrap = 2131365112;
    @IdRes
    public static final int wrap_content = 2131365113;
    @IdRes
    public static final int wrap_content_constrained = 2131365114;
    @IdRes
    public static final int wrapper_controls = 2131365115;
    @IdRes
    public static final int wrapper_reset_rotate = 2131365116;
    @IdRes
    public static final int wrapper_rotate_by_angle = 2131365117;
    @IdRes
    public static final int wrapper_states = 2131365118;
    @IdRes
    public static final int wv_business_web = 2131365120;
    @IdRes
    public static final int wv_preview_doc = 2131365123;
    @IdRes
    public static final int wv_preview_qrcode = 2131365124;
    @IdRes
    public static final int wv_privacy_policy = 2131365125;
    @IdRes
    public static final int wv_signature_h5 = 2131365126;
    @IdRes
    public static final int wv_things_main = 2131365128;
    @IdRes
    public static final int x_left = 2131365130;
    @IdRes
    public static final int x_right = 2131365131;
    /**
     * year holds the largest value in this class, 2131365132, still below Integer.MAX_VALUE
     * (2147483647). Every value here is positive, so none equals View.NO_ID (-1), the value
     * getId() returns for a view with no ID.
     */
    @IdRes
    public static final int year = 2131365132;

    /**
     * The private constructor, together with the final class, means this type is never
     * instantiated or subclassed; it is used only through its static fields.
     */
    private R$id() {
    }
}
