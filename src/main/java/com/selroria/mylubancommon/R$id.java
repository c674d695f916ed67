package com.selroria.mylubancommon;

/**
 * Holds one int constant per view or tag id name; the class carries no state and no behavior of
 * its own. Each value has to equal the id the packaged resources give the same name, or lookups
 * such as findViewById return null or a different view than the name suggests. Every field is a
 * static final int set from a literal, so Java copies the number into each class that reads it
 * when that class is built. Changing a value here alone leaves classes built earlier still using
 * the old number.
 */
public final class R$id {
   /**
    * Values are neither contiguous nor evenly spaced. The first constant here is 2131361793 and
    * the last is 2131365132, a span of 3339, shared by about 1037 names. No code should derive one
    * id from another by adding or subtracting; always pick the constant by name.
    */
   public static final int BOTTOM_END = 2131361793;
   public static final int BOTTOM_START = 2131361794;
   /**
    * The four BaseQuickAdapter_* ids share a prefix but are independent values. Each must be read
    * by its own name, not as an offset from the first.
    */
   public static final int BaseQuickAdapter_databinding_support = 2131361795;
   public static final int BaseQuickAdapter_dragging_support = 2131361796;
   public static final int BaseQuickAdapter_swiping_support = 2131361797;
   public static final int BaseQuickAdapter_viewholder_support = 2131361798;
   /**
    * Emoji_GridView (2131361803) and gridview (2131362430) are unrelated constants despite the
    * similar wording. Java names are case sensitive, so a spelling mix-up still compiles and only
    * shows up when the lookup misses at run time.
    */
   public static final int Emoji_GridView = 2131361803;
   /**
    * FILL (2131361804) and fill (2131362376) differ only in case yet are two different ids. Using
    * the wrong one compiles without complaint but finds nothing, or the wrong view, at run time.
    * The same holds for the other upper-case names here, such as STROKE and TOP_START.
    */
   public static final int FILL = 2131361804;
   public static final int NO_DEBUG = 2131361807;
   public static final int SHOW_ALL = 2131361811;
   public static final int SHOW_PATH = 2131361812;
   public static final int SHOW_PROGRESS = 2131361813;
   public static final int STROKE = 2131361814;
   public static final int TOP_END = 2131361816;
   public static final int TOP_START = 2131361817;
   public static final int accelerate = 2131361821;
   public static final int acceptButton = 2131361822;
   public static final int accessibility_action_clickable_span = 2131361823;
   /**
    * The numbered accessibility_custom_action_* ids follow the text order of their names, not the
    * numeric order of the suffix. _0 is 2131361824 and _1 is 2131361825, but the next value,
    * 2131361826, belongs to _10, and _2 only comes at 2131361836. Code that needs action n must
    * choose the constant by name, or from an array written out from these names; computing
    * 2131361824 + n gives the wrong id for every n from 2 up.
    */
   public static final int accessibility_custom_action_0 = 2131361824;
   /**
    * There are 32 of these, _0 through _31. An index above 31 has no constant in this class.
    */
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
    * action, action0 and actions are three separate ids (2131361872, 2131361873, 2131361894). A
    * trailing digit or letter is part of the name, not a variant of the same view.
    */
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
   public static final int auto = 2131361927;
   public static final int autoComplete = 2131361928;
   public static final int autoCompleteToEnd = 2131361929;
   public static final int autoCompleteToStart = 2131361930;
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
   public static final int cancelAcceptButton = 2131362015;
   public static final int cancelAnnotButton = 2131362016;
   public static final int cancelDeleteButton = 2131362017;
   public static final int cancelMoreButton = 2131362018;
   public static final int cancelSearch = 2131362019;
   public static final int cancel_action = 2131362020;
   public static final int cancel_bg = 2131362021;
   public static final int cancel_btn = 2131362022;
   /**
    * cancel_btn (2131362022) and cancel_button (2131362023) sit next to each other but are
    * different ids. A layout that declares one is not found by looking up the other. cancel_action
    * and cancel_bg nearby are likewise separate.
    */
   public static final int cancel_button = 2131362023;
   public static final int cancel_imageview = 2131362024;
   public static final int carryVelocity = 2131362028;
   public static final int cb_selected_photo = 2131362034;
   public static final int cb_switch_extra = 2131362035;
   public static final int cedt_search = 2131362047;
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
   /**
    * confirm_btn (2131362097) and confirm_button (2131362098) are distinct in the same way as the
    * cancel pair above.
    */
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
   public static final int design_bottom_sheet = 2131362173;
   public static final int design_menu_item_action_area = 2131362174;
   public static final int design_menu_item_action_area_stub = 2131362175;
   public static final int design_menu_item_text = 2131362176;
   public static final int design_navigation_view = 2131362177;
   public static final int dialog_button = 2131362178;
   public static final int disjoint = 2131362186;
   public static final int divider = 2131362189;
   public static final int divider2 = 2131362190;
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
   /**
    * The six emojis_tab_* ids happen to run consecutively, from 2131362282 to 2131362287. Code
    * that maps a tab index to an id should still list the six constants, not add the index to the
    * first. The accessibility_custom_action_* values show that numbered names do not reliably sit
    * at fixed offsets.
    */
   public static final int emojis_tab_0_recents = 2131362282;
   public static final int emojis_tab_1_people = 2131362283;
   public static final int emojis_tab_2_nature = 2131362284;
   public static final int emojis_tab_3_objects = 2131362285;
   public static final int emojis_tab_4_cars = 2131362286;
   public static final int emojis_tab_5_punctuation = 2131362287;
   public static final int end = 2131362288;
   public static final int endToStart = 2131362289;
   public static final int end_padder = 2131362290;
   public static final int error_view = 2131362294;
   public static final int error_view_image = 2131362295;
   public static final int error_view_retry_btn = 2131362296;
   public static final int error_view_second_btn = 2131362297;
   public static final int error_view_text = 2131362298;
   public static final int et_content = 2131362299;
   public static final int et_search = 2131362312;
   public static final int et_text = 2131362313;
   public static final int expand_activities_button = 2131362367;
   public static final int expanded_menu = 2131362368;
   public static final int fade = 2131362373;
   public static final int file_status_txt = 2131362375;
   /**
    * This lower-case fill is a different constant from FILL above. Check the case before using
    * either one.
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
   public static final int forever = 2131362408;
   public static final int forum_tv = 2131362409;
   public static final int fragment_container_view_tag = 2131362411;
   public static final int frost = 2131362415;
   public static final int fullscreen_header = 2131362416;
   public static final int ghost_view = 2131362419;
   public static final int ghost_view_holder = 2131362420;
   public static final int gone = 2131362422;
   public static final int graph_load_dialog = 2131362424;
   public static final int graph_load_progress_bar = 2131362425;
   public static final int graph_load_textview = 2131362426;
   /**
    * gridview and id_gridView (2131362518) are also separate from Emoji_GridView; three names,
    * three ids.
    */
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
   public static final int ibtn1_topbar = 2131362492;
   public static final int ibtn2_topbar = 2131362493;
   public static final int ibtn3_topbar = 2131362494;
   public static final int ibtn_end_delete = 2131362497;
   public static final int ibtn_filter_child_expand = 2131362498;
   public static final int ibtn_iknow = 2131362500;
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
   /**
    * The id_* names are ordinary constants like the rest. The id_ prefix gives them no special
    * meaning in this class.
    */
   public static final int id_gridView = 2131362518;
   public static final int id_item_image = 2131362519;
   public static final int id_item_select = 2131362520;
   public static final int id_list_dir = 2131362521;
   public static final int ignore = 2131362523;
   public static final int ignoreRequest = 2131362524;
   public static final int image = 2131362525;
   public static final int imageView = 2131362526;
   public static final int image_canvas = 2131362527;
   public static final int image_view_crop = 2131362533;
   public static final int image_view_logo = 2131362534;
   public static final int image_view_state_aspect_ratio = 2131362535;
   public static final int image_view_state_rotate = 2131362536;
   public static final int image_view_state_scale = 2131362537;
   public static final int immediateStop = 2131362538;
   public static final int included = 2131362543;
   public static final int indeterminate = 2131362544;
   public static final int indicator_tab = 2131362546;
   public static final int info = 2131362547;
   public static final int inkButton = 2131362548;
   public static final int inside_circle = 2131362549;
   public static final int invisible = 2131362551;
   public static final int inward = 2131362552;
   public static final int italic = 2131362554;
   public static final int item_attachment = 2131362555;
   /**
    * item_touch_helper_previous_elevation is a value like any other here, and only matches what a
    * lookup expects if the number stays as the resources assign it.
    */
   public static final int item_touch_helper_previous_elevation = 2131362560;
   public static final int iv_add = 2131362567;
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
   public static final int iv_cover = 2131362618;
   public static final int iv_defect_photo = 2131362624;
   public static final int iv_del_photo = 2131362625;
   public static final int iv_delete = 2131362626;
   public static final int iv_dept_name = 2131362627;
   public static final int iv_doc_type = 2131362631;
   public static final int iv_error = 2131362638;
   public static final int iv_feedback_dialog = 2131362642;
   public static final int iv_filter = 2131362643;
   public static final int iv_filter_group_arrow = 2131362644;
   public static final int iv_function = 2131362651;
   public static final int iv_function_up = 2131362652;
   public static final int iv_insert_img = 2131362669;
   public static final int iv_location = 2131362683;
   public static final int iv_media = 2131362685;
   public static final int iv_module_add = 2131362688;
   public static final int iv_module_delete = 2131362689;
   public static final int iv_module_new = 2131362690;
   public static final int iv_org_view_next = 2131362709;
   public static final int iv_project_section_arrow = 2131362731;
   public static final int iv_recod = 2131362735;
   public static final int iv_recommend_module_item = 2131362736;
   public static final int iv_root_node = 2131362739;
   public static final int iv_search_clear = 2131362741;
   public static final int iv_search_tag = 2131362742;
   public static final int iv_select = 2131362744;
   public static final int iv_selected_photo_item = 2131362746;
   public static final int iv_thumb = 2131362754;
   public static final int iv_user_add = 2131362761;
   public static final int iv_user_delete = 2131362763;
   public static final int iv_video_icon = 2131362766;
   public static final int jumpToEnd = 2131362771;
   public static final int jumpToStart = 2131362772;
   public static final int labeled = 2131362779;
   public static final int layout = 2131362781;
   public static final int layout_aspect_ratio = 2131362782;
   public static final int layout_more = 2131362785;
   public static final int layout_op_sub = 2131362786;
   public static final int layout_rotate_wheel = 2131362789;
   public static final int layout_scale_wheel = 2131362790;
   public static final int left = 2131362808;
   public static final int leftToRight = 2131362811;
   public static final int legacy = 2131362812;
   public static final int line1 = 2131362816;
   public static final int line3 = 2131362817;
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
   public static final int ll_parent_layout = 2131362843;
   public static final int ll_startDate = 2131362846;
   public static final int llyt_edit_more = 2131362871;
   public static final int llyt_edit_photo = 2131362872;
   public static final int llyt_image_edit_clip = 2131362886;
   public static final int llyt_internal = 2131362896;
   public static final int llyt_item = 2131362897;
   public static final int llyt_module_item = 2131362904;
   public static final int llyt_more = 2131362905;
   public static final int llyt_navigation = 2131362906;
   public static final int llyt_operate = 2131362908;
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
   public static final int lv_search_history = 2131362996;
   public static final int ly_sc = 2131363000;
   public static final int m3_side_sheet = 2131363001;
   public static final int mail_tv = 2131363002;
   public static final int map_view_map_location = 2131363005;
   public static final int marquee = 2131363007;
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
   public static final int menu_crop = 2131363037;
   public static final int menu_loader = 2131363038;
   public static final int message = 2131363039;
   public static final int messageText = 2131363040;
   public static final int middle = 2131363042;
   public static final int min = 2131363043;
   public static final int mini = 2131363044;
   public static final int minute = 2131363045;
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
   public static final int mrl_choose_contact = 2131363071;
   public static final int mrl_choose_contact_organ = 2131363072;
   public static final int mrl_choose_dept_org = 2131363073;
   public static final int mrl_common_recycler = 2131363076;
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
   public static final int nsv_upgrade_remarks = 2131363188;
   public static final int off = 2131363192;
   public static final int on = 2131363194;
   public static final int onAttachStateChangeListener = 2131363195;
   public static final int onDateChanged = 2131363196;
   /**
    * options1 to options3 run consecutively (2131363200 to 2131363202), and optionspicker follows
    * at 2131363203. That run is not a rule to rely on; read each by name.
    */
   public static final int options1 = 2131363200;
   public static final int options2 = 2131363201;
   public static final int options3 = 2131363202;
   public static final int optionspicker = 2131363203;
   public static final int org_view = 2131363204;
   public static final int org_view_choose = 2131363205;
   public static final int orgproject_view = 2131363206;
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
   public static final int pin = 2131363262;
   public static final int plv_common_list = 2131363267;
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
   public static final int record_time_txt = 2131363577;
   public static final int rectangles = 2131363578;
   public static final int recycler = 2131363579;
   public static final int recycler_view = 2131363584;
   public static final int reflowButton = 2131363589;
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
   public static final int rl_shade = 2131363628;
   public static final int rlly_play_record = 2131363646;
   public static final int rlly_top = 2131363650;
   public static final int rlly_video = 2131363651;
   public static final int rlyt_dept_org_recycle_item_next = 2131363663;
   public static final int rlyt_dept_project_recycle_item_next = 2131363664;
   public static final int rlyt_item = 2131363670;
   public static final int rlyt_own_recycle_item_next = 2131363676;
   public static final int root = 2131363700;
   public static final int rotate_scroll_wheel = 2131363702;
   public static final int round_rect = 2131363703;
   public static final int rounded = 2131363704;
   /**
    * row_index_key is an int id like its neighbours. If it is used as a key for View.setTag(int,
    * Object), it satisfies Android's rule that such keys be resource ids; an arbitrary small
    * integer there would be refused with an exception.
    */
   public static final int row_index_key = 2131363705;
   public static final int rtl = 2131363709;
   public static final int rv_action = 2131363711;
   public static final int rv_all_module = 2131363717;
   public static final int rv_choose_contact = 2131363726;
   public static final int rv_choose_contact_organ = 2131363727;
   public static final int rv_choose_dept_org = 2131363728;
   public static final int rv_common_choose = 2131363733;
   public static final int rv_common_recycler = 2131363734;
   /**
    * rv_content (2131363743) is declared before rv_contact_list (2131363742) although its value is
    * one higher. Neither declaration order nor numeric order can be used to find a "neighbouring"
    * id.
    */
   public static final int rv_content = 2131363743;
   public static final int rv_contact_list = 2131363742;
   public static final int rv_edit_all_module = 2131363754;
   public static final int rv_edit_more_module = 2131363755;
   public static final int rv_edit_show_module = 2131363756;
   public static final int rv_flow_chart = 2131363761;
   public static final int rv_folder = 2131363762;
   public static final int rv_horizontal = 2131363770;
   public static final int rv_more_module = 2131363777;
   public static final int rv_navigation = 2131363781;
   public static final int rv_own = 2131363790;
   public static final int rv_path = 2131363791;
   public static final int rv_photo = 2131363796;
   public static final int rv_pop_win = 2131363799;
   public static final int rv_pop_win_menu = 2131363800;
   public static final int rv_recommend_module = 2131363817;
   public static final int rv_selected_contact = 2131363829;
   public static final int rv_selected_photo = 2131363830;
   public static final int rv_show_module = 2131363832;
   public static final int rv_topbar = 2131363837;
   public static final int save_non_transition_alpha = 2131363842;
   public static final int save_overlay_view = 2131363843;
   public static final int sawtooth = 2131363844;
   public static final int scale = 2131363849;
   public static final int scale_scroll_wheel = 2131363850;
   public static final int screen = 2131363851;
   public static final int scrollIndicatorDown = 2131363853;
   public static final int scrollIndicatorUp = 2131363854;
   /**
    * scrollView (2131363855), scroll_layout (2131363856), scrollable (2131363857) and scrollview
    * (2131363858) are four distinct ids. scrollView and scrollview differ only in case.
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
   public static final int select_dialog_listview = 2131363896;
   public static final int selected = 2131363898;
   public static final int selection_type = 2131363899;
   public static final int sepsButton = 2131363901;
   public static final int sharedValueSet = 2131363907;
   public static final int sharedValueUnset = 2131363908;
   public static final int shortcut = 2131363911;
   public static final int sil_item = 2131363920;
   public static final int sin = 2131363922;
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
   /**
    * The tag_* ids sit beside the view ids but are plain numbers like them. Passing one as the key
    * to View.setTag(int, Object) meets Android's requirement that tag keys be resource ids, which
    * a hand-picked constant would not. Two keys with different names never collide as long as
    * their values stay as assigned here.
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
   /**
    * The third_app_* ids are three separate constants; the shared prefix does not make them a
    * numeric block.
    */
   public static final int third_app_dl_progress_text = 2131364079;
   public static final int third_app_dl_progressbar = 2131364080;
   public static final int third_app_warn_text = 2131364081;
   public static final int time = 2131364082;
   public static final int timePicker1 = 2131364083;
   public static final int timepicker = 2131364085;
   public static final int title = 2131364086;
   public static final int titleDividerNoCustom = 2131364088;
   public static final int title_template = 2131364093;
   public static final int toolbar = 2131364108;
   public static final int toolbar_title = 2131364110;
   public static final int toop_view = 2131364112;
   public static final int top = 2131364113;
   /**
    * topBar0Main through topBar5Accept hold consecutive values, 2131364115 to 2131364120, but the
    * same caution as for the emoji tabs applies. Read each by name rather than adding an index to
    * topBar0Main. The lower-case topbar_* and top_bar_* names further down are unrelated ids.
    */
   public static final int topBar0Main = 2131364115;
   public static final int topBar1Search = 2131364116;
   public static final int topBar2Annot = 2131364117;
   public static final int topBar3Delete = 2131364118;
   public static final int topBar4More = 2131364119;
   public static final int topBar5Accept = 2131364120;
   public static final int topPanel = 2131364122;
   /**
    * top_bar (2131364124), top_view (2131364172), toop_view (2131364112) and topbar_top
    * (2131364255) are all different ids. Names that look alike here never share a value.
    */
   public static final int top_bar = 2131364124;
   public static final int top_bar_business_web = 2131364131;
   public static final int top_bar_choose_org_info = 2131364135;
   public static final int top_bar_doc_download = 2131364138;
   public static final int top_bar_flow_chart = 2131364145;
   public static final int top_bar_map_location = 2131364149;
   public static final int top_bar_signature_h5 = 2131364160;
   public static final int top_root = 2131364169;
   public static final int top_view = 2131364172;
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
   public static final int tv_app_upgrade = 2131364296;
   public static final int tv_app_version = 2131364297;
   public static final int tv_asterisk = 2131364302;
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
   public static final int tv_copyright = 2131364387;
   public static final int tv_count = 2131364389;
   public static final int tv_current_location = 2131364403;
   public static final int tv_delete = 2131364417;
   public static final int tv_dept_org_recycle_item_name = 2131364425;
   public static final int tv_dept_org_recycle_item_type_name = 2131364426;
   public static final int tv_dept_project_recycle_item_name = 2131364427;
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
   public static final int tv_handle_group_value = 2131364547;
   public static final int tv_hint = 2131364552;
   public static final int tv_history = 2131364560;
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
   public static final int tv_module_edit = 2131364683;
   public static final int tv_module_finish = 2131364684;
   public static final int tv_module_parent = 2131364685;
   public static final int tv_more = 2131364687;
   public static final int tv_msg = 2131364688;
   public static final int tv_name = 2131364694;
   public static final int tv_negative = 2131364697;
   public static final int tv_nonetwork = 2131364704;
   public static final int tv_one = 2131364714;
   public static final int tv_org_view_name = 2131364719;
   public static final int tv_organize = 2131364720;
   public static final int tv_own_recycle_item_name = 2131364721;
   public static final int tv_own_recycle_item_type_name = 2131364722;
   public static final int tv_play_duration = 2131364765;
   public static final int tv_pop_win_menu_item = 2131364766;
   public static final int tv_positive = 2131364768;
   public static final int tv_proj_name = 2131364799;
   public static final int tv_project_section_name = 2131364802;
   public static final int tv_prompt = 2131364803;
   public static final int tv_recycler_item = 2131364821;
   public static final int tv_rename = 2131364827;
   public static final int tv_role = 2131364836;
   public static final int tv_root = 2131364838;
   public static final int tv_rv_item_name = 2131364840;
   public static final int tv_rv_item_name2 = 2131364841;
   public static final int tv_save = 2131364844;
   public static final int tv_search_content = 2131364848;
   public static final int tv_search_history = 2131364849;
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
   public static final int tv_topic = 2131364915;
   public static final int tv_two = 2131364923;
   public static final int tv_type_name = 2131364927;
   public static final int tv_user_name = 2131364942;
   public static final int tv_value = 2131364945;
   public static final int tv_value1 = 2131364946;
   public static final int tv_value2 = 2131364947;
   public static final int tv_video_duration = 2131364955;
   public static final int ucrop = 2131364972;
   public static final int ucrop_frame = 2131364973;
   public static final int ucrop_photobox = 2131364974;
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
   public static final int v_cover_filter = 2131364999;
   public static final int v_divider_photo = 2131365001;
   public static final int v_list_popw = 2131365010;
   public static final int v_search_history = 2131365011;
   public static final int version_layout = 2131365015;
   public static final int version_textview = 2131365016;
   public static final int vertical_only = 2131365018;
   public static final int video_view = 2131365022;
   public static final int viewGroup = 2131365026;
   /**
    * viewPager (2131365027) and viewpager (2131365077) differ only in case and are not
    * interchangeable. vp_container and vp_photo are separate again.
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
   public static final int view_selected_photo_item = 2131365064;
   public static final int view_top = 2131365068;
   public static final int view_top_cover = 2131365069;
   public static final int view_transition = 2131365070;
   /**
    * The four view_tree_* ids are consecutive (2131365071 to 2131365074) like several other
    * groups, but each must still be used by its own name.
    */
   public static final int view_tree_lifecycle_owner = 2131365071;
   public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365072;
   public static final int view_tree_saved_state_registry_owner = 2131365073;
   public static final int view_tree_view_model_store_owner = 2131365074;
   public static final int viewpager = 2131365077;
   public static final int visible = 2131365078;
   public static final int visible_removing_fragment_view_tag = 2131365079;
   public static final int vp_container = 2131365082;
   public static final int vp_photo = 2131365089;
   public static final int vs_op = 2131365098;
   public static final int vs_op_sub = 2131365099;
   /**
    * web_view (2131365103) and webview (2131365104) are adjacent yet distinct. The wv_* names
    * below are five more separate ids.
    */
   public static final int web_view = 2131365103;
   public static final int webview = 2131365104;
   public static final int west = 2131365106;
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
    * year holds the largest value in this class, 2131365132. Every value here is a positive int
    * well below Integer.MAX_VALUE, so none of them can be confused with a negative sentinel or 0.
    */
   public static final int year = 2131365132;

   /**
    * A private constructor on a final class means no instance of R$id can be made and no subclass
    * can add to it. Code reads the constants only through the class name, as R$id.name.
    */
   private R$id() {
   }
}
