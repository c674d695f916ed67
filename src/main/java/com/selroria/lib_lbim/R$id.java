package com.selroria.lib_lbim;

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
public final class R$id {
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
    private R$id() {
    }
}
