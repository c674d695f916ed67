/*
 * Declares a table of named int identifiers for views, tags and option keywords inside a final
 * class whose private constructor allows no instances, so every use is a static field read. Each
 * field is a static final int set from a literal, which makes it a compile-time constant: Java
 * copies the number into every class that names it, and reading it neither loads nor initializes
 * this class. Nothing here is computed or mutable, and no call order is needed. Values are
 * positive and climb through the list with gaps, so callers should name constants rather than
 * derive one from another by arithmetic.
 */
package com.selroria.bimview4phone;

/** @noinspection ALL*/
public final class R$id
{
  /**
   * At 2131361793 this is the smallest value in the class, and zoom at 2131365135 is the largest.
   * The inclusive span holds 3343 integers but the class has 2220 fields, so 1123 numbers inside
   * it match no name here. Every value is positive, so none can equal -1 (View.NO_ID) or 0. All of
   * them stay about sixteen million below Integer.MAX_VALUE (2147483647), so adding a small offset
   * to one cannot overflow int.
   */
  public static final int BOTTOM_END = 2131361793;
  /**
   * BOTTOM_START is exactly one above BOTTOM_END because the values follow the spelling of the
   * names, where END sorts before START, not any idea of position. Comparing two of these ids with
   * < or > therefore says nothing about what they name. The same ordering puts TOP_START
   * (2131361817) one above TOP_END (2131361816).
   */
  public static final int BOTTOM_START = 2131361794;
  /**
   * The four BaseQuickAdapter_ constants fill the unbroken run 2131361795 to 2131361798. Each is a
   * compile-time constant, so a class that reads one keeps its own copy of the number. If a value
   * here changes, every class compiled against the old value must be recompiled; otherwise it
   * keeps using the old number, and nothing reports an error when it loads.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;
  public static final int BaseQuickAdapter_dragging_support = 2131361796;
  public static final int BaseQuickAdapter_swiping_support = 2131361797;
  public static final int BaseQuickAdapter_viewholder_support = 2131361798;
  public static final int C = 2131361799;
  public static final int CE = 2131361800;
  public static final int EC = 2131361802;
  /**
   * Java names are case-sensitive, so Emoji_GridView (2131361803) is a separate constant from
   * id_gridView (2131362518) and from gridview (2131362430). The three values differ, and a lookup
   * with the wrong one simply targets a different id without any compile error.
   */
  public static final int Emoji_GridView = 2131361803;
  /**
   * FILL (2131361804) and fill (2131362376) differ only in case but are 572 apart. They are two
   * unrelated constants, and because both are plain ints, using one where the other is expected
   * compiles without warning.
   */
  public static final int FILL = 2131361804;
  /**
   * NO_DEBUG sits three above FILL (2131361804 to 2131361807), and the two integers in between
   * match no field of this class. This is one of many gaps showing that the declared values cannot
   * be listed by counting upward from the first one.
   */
  public static final int NO_DEBUG = 2131361807;
  public static final int SC = 2131361808;
  public static final int SCE = 2131361809;
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are the consecutive integers 2131361811 to 2131361813,
   * not separate bits, so OR-ing them does not build a combined flag. SHOW_PATH is even and
   * SHOW_PROGRESS is SHOW_PATH + 1, so SHOW_PATH | SHOW_PROGRESS is just 2131361813 and cannot be
   * told apart from SHOW_PROGRESS alone. Test each one with == instead.
   */
  public static final int SHOW_ALL = 2131361811;
  public static final int SHOW_PATH = 2131361812;
  public static final int SHOW_PROGRESS = 2131361813;
  public static final int STROKE = 2131361814;
  public static final int TOP_END = 2131361816;
  public static final int TOP_START = 2131361817;
  /**
   * Every upper-case name above sorts before the lower-case ones in character order, and the
   * values follow the same order. TOP_START ends the upper-case run at 2131361817, and this first
   * lower-case name starts at 2131361819. Position in the numeric range therefore reflects
   * spelling, not any grouping by screen or feature.
   */
  public static final int ac_iv_search_loading = 2131361819;
  public static final int ac_ll_filter_view = 2131361820;
  public static final int accelerate = 2131361821;
  public static final int acceptButton = 2131361822;
  public static final int accessibility_action_clickable_span = 2131361823;
  /**
   * The 32 accessibility_custom_action_ values run without gaps from 2131361824 to 2131361855, but
   * in the string order of the suffix rather than numeric order. _0 is 2131361824, _1 is
   * 2131361825, and _10 comes next at 2131361826. Computing an action id as
   * accessibility_custom_action_0 + n therefore gives the right constant for n = 0 and 1 alone;
   * for n = 2 it yields _10 instead of _2 (2131361836).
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
  /**
   * _2 lands at 2131361836, twelve above _0, because the ten names _10 to _19 sort between _1 and
   * _2. The same thing puts _3 at 2131361847, after _20 to _29. Any table that maps an action
   * number to its id has to list the constants by name rather than by offset.
   */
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
  /**
   * _31 (2131361849) is followed by _4 (2131361850), and the run closes with _9 at 2131361855.
   * Each integer in 2131361824..2131361855 belongs to exactly one of these 32 names. A range check
   * such as lo <= id && id <= hi therefore recognises the whole set, even though the value does
   * not reveal the index within it.
   */
  public static final int accessibility_custom_action_31 = 2131361849;
  public static final int accessibility_custom_action_4 = 2131361850;
  public static final int accessibility_custom_action_5 = 2131361851;
  public static final int accessibility_custom_action_6 = 2131361852;
  public static final int accessibility_custom_action_7 = 2131361853;
  public static final int accessibility_custom_action_8 = 2131361854;
  public static final int accessibility_custom_action_9 = 2131361855;
  /**
   * account (2131361859) is four above the last accessibility action (2131361855), and the three
   * numbers between match no field here. A range test for the action set must stop at 2131361855
   * rather than at the next declared value.
   */
  public static final int account = 2131361859;
  public static final int account_set_function_list = 2131361862;
  public static final int account_set_head_image = 2131361863;
  public static final int account_set_list_function_icon = 2131361864;
  public static final int account_set_list_function_name = 2131361865;
  public static final int account_set_list_second_text = 2131361866;
  public static final int account_set_list_toggle_btn = 2131361867;
  public static final int account_set_parent = 2131361868;
  public static final int account_set_realname = 2131361869;
  public static final int account_set_userName = 2131361870;
  public static final int account_set_user_role = 2131361871;
  /**
   * action, action0, actionDown, actionDownUp and actionUp take 2131361872 to 2131361876 in that
   * order. actionDownUp falls between actionDown and actionUp purely because of spelling, so these
   * values do not describe a down-then-up sequence and should be matched one by one.
   */
  public static final int action = 2131361872;
  public static final int action0 = 2131361873;
  public static final int actionDown = 2131361874;
  public static final int actionDownUp = 2131361875;
  public static final int actionUp = 2131361876;
  /**
   * The seven action_bar_ names occupy 2131361877 to 2131361883 without gaps. Being consecutive
   * does not make them an array: nothing in this class ties one to another, and the shared prefix
   * only groups them in the listing.
   */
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
  /**
   * actions (2131361894) and action (2131361872) differ by one letter and by 22 in value. Because
   * the values are distinct, both are legal case labels in the same switch. Mixing them up
   * therefore produces no compile error, only a branch that does not match the intended id.
   */
  public static final int actions = 2131361894;
  public static final int activity_chooser_view_content = 2131361895;
  public static final int activity_feedback = 2131361896;
  public static final int add = 2131361898;
  public static final int add_photo_layout = 2131361899;
  public static final int alertTitle = 2131361901;
  public static final int aligned = 2131361902;
  public static final int allStates = 2131361904;
  public static final int all_cancle_tv = 2131361905;
  public static final int all_delect_tv = 2131361906;
  public static final int all_select = 2131361907;
  public static final int all_select_tv = 2131361908;
  public static final int allsize_textview = 2131361909;
  /**
   * always is 2131361911, not the small flag MenuItem.SHOW_AS_ACTION_ALWAYS, which is 2. The two
   * share a word but nothing else, so passing this constant where a show-as-action mode is
   * expected would not select that mode.
   */
  public static final int always = 2131361911;
  public static final int androidx_window_activity_scope = 2131361912;
  public static final int animateToEnd = 2131361913;
  public static final int animateToStart = 2131361914;
  public static final int annotType = 2131361915;
  /**
   * antiClockwise (2131361916), clockwise (2131362082), counterclockwise (2131362128),
   * dragAnticlockwise (2131362212) and dragClockwise (2131362213) are five distinct constants. Two
   * spellings for the reverse direction exist side by side, each with its own value, so a
   * comparison has to name the exact constant it expects.
   */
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
  /**
   * back (2131361931), btn_back (2131361967), ibtn_back (2131362495), rc_back (2131363370) and
   * tv_back (2131364308) are five separate ids. View.findViewById returns null when no view in the
   * searched hierarchy carries the requested id, so picking the wrong one of these near-synonyms
   * surfaces as a null result at run time, not as a compile error.
   */
  public static final int back = 2131361931;
  public static final int back_root_tv = 2131361932;
  public static final int barrier = 2131361944;
  public static final int baseline = 2131361945;
  public static final int bestChoice = 2131361948;
  public static final int bianzhi_time_txt = 2131361949;
  public static final int big = 2131361950;
  public static final int big_pic = 2131361951;
  public static final int blocking = 2131361952;
  /**
   * bottom is 2131361954, whereas Gravity.BOTTOM is 80. This constant is an identifier, not a
   * gravity value, so handing it to a gravity setter would not mean bottom alignment.
   */
  public static final int bottom = 2131361954;
  public static final int bottomDivider = 2131361955;
  public static final int bottomVerticalLine = 2131361956;
  public static final int bounce = 2131361957;
  /**
   * bt_retry (2131361961), btn_retry (2131361991) and error_view_retry_btn (2131362296) are three
   * independent ids whose names all mention retry. Each has its own value, so code that handles
   * clicks by comparing the clicked id must list every one it wants to treat as a retry.
   */
  public static final int bt_retry = 2131361961;
  public static final int btnCancel = 2131361962;
  public static final int btnSubmit = 2131361963;
  public static final int btn_add_group = 2131361964;
  public static final int btn_back = 2131361967;
  public static final int btn_cancel_filter = 2131361968;
  public static final int btn_clip = 2131361971;
  public static final int btn_confirm = 2131361972;
  public static final int btn_del_record = 2131361973;
  /**
   * btn_edit_pdf_sign (2131361976) and btn_edit_pdf_signature (2131361977) are adjacent because
   * the shorter name is a prefix of the longer and sorts first. They are still two different ids,
   * and either can be typed by mistake for the other without any compiler complaint.
   */
  public static final int btn_edit_pdf_sign = 2131361976;
  public static final int btn_edit_pdf_signature = 2131361977;
  public static final int btn_feedback_commit = 2131361978;
  public static final int btn_left = 2131361979;
  public static final int btn_more = 2131361980;
  public static final int btn_no_filter = 2131361982;
  /**
   * btn_no_filter (2131361982) and btn_yes_filter (2131362003) are 21 apart, as are
   * btn_no_graph_show (2131361983) and btn_yes_graph_show (2131362004). That equal gap comes from
   * the names sorted between them, so code should not turn a no id into its yes id by adding 21.
   */
  public static final int btn_no_graph_show = 2131361983;
  public static final int btn_offline_task_clear = 2131361984;
  public static final int btn_offline_task_upload = 2131361985;
  public static final int btn_recommend_dept_close = 2131361988;
  public static final int btn_rerecord = 2131361989;
  public static final int btn_reset_filter = 2131361990;
  public static final int btn_retry = 2131361991;
  public static final int btn_right = 2131361992;
  public static final int btn_start_play = 2131361995;
  public static final int btn_submit = 2131361996;
  public static final int btn_text = 2131361998;
  public static final int btn_undo = 2131361999;
  public static final int btn_upload_cancel = 2131362000;
  public static final int btn_web_login_cancel = 2131362001;
  public static final int btn_web_login_confirm = 2131362002;
  public static final int btn_yes_filter = 2131362003;
  public static final int btn_yes_graph_show = 2131362004;
  /**
   * button (2131362005) and buttonPanel (2131362006) are neighbours only because one name extends
   * the other. Neither value is related to the platform's dialog button ids, which are separate
   * constants in android.R.id.
   */
  public static final int button = 2131362005;
  public static final int buttonPanel = 2131362006;
  public static final int bvedt_search = 2131362008;
  public static final int callMeasure = 2131362010;
  public static final int camera_mask = 2131362011;
  public static final int camera_monitor_operate_landscape = 2131362012;
  public static final int camera_monitor_operate_move = 2131362013;
  public static final int camera_monitor_operate_portrait = 2131362014;
  /**
   * cancelAcceptButton, cancelAnnotButton, cancelDeleteButton, cancelMoreButton and cancelSearch
   * form the unbroken run 2131362015 to 2131362019. They are five independent ids that happen to
   * share a prefix, not a mode index.
   */
  public static final int cancelAcceptButton = 2131362015;
  public static final int cancelAnnotButton = 2131362016;
  public static final int cancelDeleteButton = 2131362017;
  public static final int cancelMoreButton = 2131362018;
  public static final int cancelSearch = 2131362019;
  /**
   * cancel_action (2131362020) through cancle_down_btn (2131362026) are seven separate ids.
   * cancel_btn is 2131362022, cancel_button is 2131362023 and cancle_btn is 2131362025; these
   * three names differ by a suffix or by spelling, and each must be referenced exactly as written.
   */
  public static final int cancel_action = 2131362020;
  public static final int cancel_bg = 2131362021;
  public static final int cancel_btn = 2131362022;
  public static final int cancel_button = 2131362023;
  public static final int cancel_imageview = 2131362024;
  public static final int cancle_btn = 2131362025;
  public static final int cancle_down_btn = 2131362026;
  public static final int carryVelocity = 2131362028;
  public static final int catalog_listview = 2131362029;
  public static final int catalog_window = 2131362030;
  public static final int cb_graph_axis_show = 2131362033;
  public static final int cb_selected_photo = 2131362034;
  public static final int cb_switch_extra = 2131362035;
  /**
   * The ten cbtn_ constants run without gaps from cbtn_add (2131362036) to cbtn_up_doc
   * (2131362045). Adding one moves to the next name alphabetically, for example cbtn_add + 1 is
   * cbtn_add_update_commit, which is rarely a meaningful relation, so treat each as standalone.
   */
  public static final int cbtn_add = 2131362036;
  public static final int cbtn_add_update_commit = 2131362037;
  public static final int cbtn_comp_info = 2131362038;
  public static final int cbtn_comp_sel_mode = 2131362039;
  public static final int cbtn_create_co = 2131362040;
  public static final int cbtn_defult_viewport = 2131362041;
  public static final int cbtn_edit = 2131362042;
  public static final int cbtn_part_mode = 2131362043;
  public static final int cbtn_submit = 2131362044;
  public static final int cbtn_up_doc = 2131362045;
  public static final int cedt_search = 2131362047;
  /**
   * center is 2131362048, while Gravity.CENTER is 17. The value identifies something; it does not
   * request centering if passed to a gravity or alignment setter.
   */
  public static final int center = 2131362048;
  /**
   * centerCrop (2131362049) and centerInside (2131362050) are ints, while ImageView.setScaleType
   * takes the ImageView.ScaleType enum. Passing one of these constants there does not compile, so
   * they cannot be confused with scale types by accident in that call.
   */
  public static final int centerCrop = 2131362049;
  public static final int centerInside = 2131362050;
  public static final int cg_colors = 2131362053;
  public static final int chain = 2131362054;
  public static final int chain2 = 2131362055;
  public static final int check_tag_iv = 2131362057;
  /**
   * checkbox (2131362058), checked (2131362060) and unchecked (2131364975) are unrelated constants
   * whose values are over 2900 apart. They are not a boolean pair, and a checked state cannot be
   * read by comparing values.
   */
  public static final int checkbox = 2131362058;
  public static final int checked = 2131362060;
  public static final int chronometer = 2131362066;
  public static final int circle_center = 2131362068;
  public static final int civ_avatar = 2131362069;
  public static final int civ_contact_avatar = 2131362070;
  public static final int civ_operationTypeIcon = 2131362071;
  public static final int civ_selected_cc_user_item = 2131362073;
  public static final int civ_user_avatar = 2131362074;
  public static final int clear_text = 2131362079;
  public static final int clockwise = 2131362082;
  public static final int closest = 2131362083;
  public static final int coil_request_manager = 2131362084;
  public static final int common_vp_photo = 2131362087;
  public static final int comp_location_bar = 2131362088;
  public static final int comp_selected_count_text = 2131362089;
  public static final int component_imgBtn = 2131362092;
  public static final int compress = 2131362093;
  public static final int compressVideoBar = 2131362094;
  public static final int compress_pic = 2131362095;
  public static final int compress_rl = 2131362096;
  public static final int confirm_btn = 2131362097;
  public static final int confirm_button = 2131362098;
  public static final int constraint = 2131362099;
  public static final int consumptionEditRv = 2131362100;
  public static final int contact_group_tv = 2131362101;
  public static final int contact_name_tv = 2131362102;
  public static final int contact_sign_tv = 2131362103;
  public static final int contacts_choose_fragment = 2131362104;
  /**
   * container (2131362105) and content (2131362108) belong to this class and differ from the
   * framework's android.R.id.content. Code looking up the window's root content frame must use the
   * framework constant; using this content returns whichever view in the hierarchy carries this
   * value, or null.
   */
  public static final int container = 2131362105;
  /**
   * Many names share the word content: content (2131362108), flyt_content (2131362402),
   * lnly_content (2131362948), mrl_content (2131363081), rc_content (2131363377), rv_content
   * (2131363743), sv_content (2131364003), tv_content (2131364384) and vp_content (2131365083),
   * among others. Each is a distinct value, so the prefix decides which id a lookup targets.
   */
  public static final int content = 2131362108;
  public static final int contentPanel = 2131362109;
  public static final int content_container = 2131362110;
  public static final int content_layout = 2131362111;
  public static final int content_ptre_lv = 2131362112;
  public static final int content_textview = 2131362113;
  public static final int contiguous = 2131362115;
  public static final int continuousVelocity = 2131362118;
  public static final int control_btn = 2131362119;
  public static final int controls_shadow = 2131362120;
  public static final int controls_wrapper = 2131362121;
  public static final int coordinator = 2131362122;
  public static final int copyTextButton = 2131362123;
  /**
   * cos (2131362124) and sin (2131363922) are identifiers with no numeric meaning. Their values
   * are not angles or coefficients, and nothing in this class links them to java.lang.Math.
   */
  public static final int cos = 2131362124;
  public static final int cotype_tv = 2131362125;
  public static final int countdown_time_receive = 2131362126;
  public static final int countdown_time_send = 2131362127;
  public static final int counterclockwise = 2131362128;
  public static final int cover = 2131362129;
  public static final int cover_pop_win = 2131362130;
  public static final int cover_view = 2131362131;
  /**
   * cr_red (2131362132) and cr_white (2131362133) are separate from signature_cr_black,
   * signature_cr_blue and signature_cr_red (2131363915 to 2131363917). cr_red and signature_cr_red
   * are two different constants, so a click handler comparing against one will not match views
   * that carry the other.
   */
  public static final int cr_red = 2131362132;
  public static final int cr_white = 2131362133;
  public static final int cradle = 2131362134;
  public static final int create_time_txt = 2131362135;
  public static final int create_user_txt = 2131362136;
  public static final int csl_choose_dept_org = 2131362137;
  public static final int csl_common = 2131362138;
  public static final int currentState = 2131362141;
  public static final int current_cotype_tv = 2131362142;
  public static final int custom = 2131362143;
  public static final int customPanel = 2131362144;
  public static final int cut = 2131362145;
  public static final int cv_item = 2131362146;
  public static final int dataBinding = 2131362148;
  public static final int date_picker_actions = 2131362149;
  /**
   * day (2131362153), hour (2131362476), minute (2131363045), month (2131363053), season
   * (2131363890), second (2131363893), week (2131365105) and year (2131365132) are ids, not
   * durations. Their numeric order follows spelling, so second sorts above month and week below
   * year. Comparing two of them says nothing about which unit is larger.
   */
  public static final int day = 2131362153;
  public static final int deadline_toggle_btn = 2131362154;
  public static final int decelerate = 2131362155;
  public static final int decelerateAndComplete = 2131362156;
  /**
   * decode, decode_failed and decode_succeeded are the consecutive values 2131362157 to
   * 2131362159. As compile-time constants with distinct values, all three can appear as case
   * labels in one switch, and a switch over them compiles into separate branches.
   */
  public static final int decode = 2131362157;
  public static final int decode_failed = 2131362158;
  public static final int decode_succeeded = 2131362159;
  public static final int decor_content_parent = 2131362160;
  public static final int default_activity_button = 2131362162;
  public static final int delete = 2131362163;
  public static final int deleteButton = 2131362164;
  public static final int deleteLabel = 2131362165;
  public static final int delete_select = 2131362166;
  public static final int delete_upload = 2131362167;
  public static final int deltaRelative = 2131362168;
  public static final int description = 2131362172;
  public static final int design_bottom_sheet = 2131362173;
  public static final int design_menu_item_action_area = 2131362174;
  public static final int design_menu_item_action_area_stub = 2131362175;
  public static final int design_menu_item_text = 2131362176;
  public static final int design_navigation_view = 2131362177;
  public static final int dialog_button = 2131362178;
  public static final int disjoint = 2131362186;
  public static final int display_control_container = 2131362187;
  /**
   * divider (2131362189) and divider2 (2131362190) are adjacent, but divider_group (2131362193) is
   * three further on. A numbered suffix does not guarantee that a divider3 would follow at the
   * next integer.
   */
  public static final int divider = 2131362189;
  public static final int divider2 = 2131362190;
  public static final int divider_group = 2131362193;
  public static final int divider_indicator_tab = 2131362194;
  public static final int divider_rectify_status = 2131362198;
  public static final int dlyt_consumption = 2131362199;
  public static final int docNameText = 2131362201;
  public static final int doc_choose_fragment = 2131362202;
  public static final int doc_detail_ic = 2131362203;
  public static final int doc_filter_layout = 2131362204;
  public static final int doc_modify_time = 2131362205;
  public static final int doc_name_txt = 2131362206;
  public static final int doc_names = 2131362207;
  public static final int doc_size_txt = 2131362208;
  public static final int doc_tags_flowview = 2131362209;
  public static final int doew = 2131362210;
  public static final int download_info_progress = 2131362211;
  /**
   * The eight drag constants, dragAnticlockwise to dragUp, fill 2131362212 to 2131362219 in
   * alphabetical order. dragDown is 2131362214 and dragUp is 2131362219, so opposite directions
   * are not paired by any fixed offset, and code must not derive one direction from another
   * arithmetically.
   */
  public static final int dragAnticlockwise = 2131362212;
  public static final int dragClockwise = 2131362213;
  public static final int dragDown = 2131362214;
  public static final int dragEnd = 2131362215;
  public static final int dragLeft = 2131362216;
  public static final int dragRight = 2131362217;
  public static final int dragStart = 2131362218;
  public static final int dragUp = 2131362219;
  public static final int drawer_comp_info_parent = 2131362220;
  public static final int drawer_comp_location_parent = 2131362221;
  public static final int drawer_node_parent = 2131362222;
  public static final int drawer_sgd_parent = 2131362223;
  public static final int dropdown_menu = 2131362224;
  public static final int dynamic_fragment = 2131362227;
  /**
   * easeIn, easeInOut and easeOut are 2131362228 to 2131362230. Being ids rather than interpolator
   * objects, they cannot be passed where an Interpolator is expected; the type system rejects
   * that.
   */
  public static final int easeIn = 2131362228;
  public static final int easeInOut = 2131362229;
  public static final int easeOut = 2131362230;
  /**
   * east (2131362231), north (2131363176), south (2131363945) and west (2131365106) are spread
   * across the whole range. Compass order cannot be computed from them, and a lookup table keyed
   * by direction has to list each constant explicitly.
   */
  public static final int east = 2131362231;
  public static final int edge = 2131362232;
  public static final int edit = 2131362233;
  public static final int editAnnotButton = 2131362234;
  public static final int edit_query = 2131362235;
  public static final int edt_add_element = 2131362236;
  public static final int edt_add_update_content = 2131362237;
  public static final int edt_child_value = 2131362240;
  public static final int edt_consumption_num = 2131362241;
  /**
   * edt_content (2131362242) and et_content (2131362299) differ only in prefix, yet they are
   * unrelated ids 57 apart. A lookup with one will not find a view carrying the other.
   */
  public static final int edt_content = 2131362242;
  public static final int edt_feedback_contact = 2131362244;
  public static final int edt_feedback_content = 2131362245;
  public static final int edt_insert_text = 2131362247;
  public static final int edt_item_multiple_text_edit_value = 2131362248;
  public static final int edt_item_num_text_edit_value = 2131362249;
  public static final int edt_item_single_text_edit_value = 2131362250;
  public static final int edt_rename = 2131362258;
  public static final int edt_reply = 2131362259;
  public static final int edt_search_et = 2131362262;
  public static final int edt_search_topbar = 2131362265;
  public static final int edt_trouble_content = 2131362268;
  public static final int edt_trouble_desc = 2131362269;
  public static final int edt_value = 2131362270;
  public static final int elastic = 2131362272;
  public static final int elv_choose_dept = 2131362273;
  public static final int elv_comp_consumption = 2131362274;
  public static final int elv_filter = 2131362275;
  public static final int elv_materials_info = 2131362276;
  public static final int embed = 2131362277;
  public static final int emojicon_icon = 2131362278;
  public static final int emojis_backspace = 2131362279;
  public static final int emojis_pager = 2131362280;
  public static final int emojis_tab = 2131362281;
  /**
   * The six emojis_tab_ constants are consecutive from 2131362282 (_0_recents) to 2131362287
   * (_5_punctuation), and because their single-digit suffixes sort in numeric order,
   * emojis_tab_0_recents + i gives tab i for 0 <= i <= 5. For example, 2131362282 + 3 =
   * 2131362285, which is emojis_tab_3_objects. Any index outside 0..5 leaves the run and lands on
   * an unrelated name such as end (2131362288).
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
  public static final int enter = 2131362291;
  /**
   * error_view, error_view_image, error_view_retry_btn, error_view_second_btn and error_view_text
   * occupy 2131362294 to 2131362298. The container name sorts first only because it is a prefix of
   * the others.
   */
  public static final int error_view = 2131362294;
  public static final int error_view_image = 2131362295;
  public static final int error_view_retry_btn = 2131362296;
  public static final int error_view_second_btn = 2131362297;
  public static final int error_view_text = 2131362298;
  public static final int et_content = 2131362299;
  public static final int et_desc = 2131362300;
  public static final int et_patrol_info_detail = 2131362310;
  public static final int et_search = 2131362312;
  public static final int et_text = 2131362313;
  public static final int et_theme = 2131362314;
  public static final int evaluate_text = 2131362315;
  public static final int exlv_life_cycle = 2131362317;
  /**
   * The 49 exo_ constants, from exo_ad_overlay (2131362318) to exo_vr (2131362366), form one
   * unbroken run. A range check over those two bounds recognises the whole set, but the position
   * inside it follows spelling, not any control order.
   */
  public static final int exo_ad_overlay = 2131362318;
  public static final int exo_artwork = 2131362319;
  public static final int exo_audio_track = 2131362320;
  public static final int exo_basic_controls = 2131362321;
  public static final int exo_bottom_bar = 2131362322;
  public static final int exo_buffering = 2131362323;
  public static final int exo_center_controls = 2131362324;
  public static final int exo_check = 2131362325;
  public static final int exo_content_frame = 2131362326;
  public static final int exo_controller = 2131362327;
  public static final int exo_controller_placeholder = 2131362328;
  public static final int exo_controls_background = 2131362329;
  public static final int exo_duration = 2131362330;
  public static final int exo_error_message = 2131362331;
  public static final int exo_extra_controls = 2131362332;
  public static final int exo_extra_controls_scroll_view = 2131362333;
  public static final int exo_ffwd = 2131362334;
  public static final int exo_ffwd_with_amount = 2131362335;
  public static final int exo_fullscreen = 2131362336;
  public static final int exo_icon = 2131362337;
  public static final int exo_main_text = 2131362338;
  public static final int exo_minimal_controls = 2131362339;
  public static final int exo_minimal_fullscreen = 2131362340;
  public static final int exo_next = 2131362341;
  public static final int exo_overflow_hide = 2131362342;
  public static final int exo_overflow_show = 2131362343;
  public static final int exo_overlay = 2131362344;
  /**
   * exo_pause (2131362345), exo_play (2131362346) and exo_play_pause (2131362347) are three ids.
   * Code that toggles between play and pause must name the one it means; adding or subtracting one
   * moves to the neighbouring name, not to an opposite state.
   */
  public static final int exo_pause = 2131362345;
  public static final int exo_play = 2131362346;
  public static final int exo_play_pause = 2131362347;
  public static final int exo_playback_speed = 2131362348;
  public static final int exo_position = 2131362349;
  public static final int exo_prev = 2131362350;
  public static final int exo_progress = 2131362351;
  public static final int exo_progress_placeholder = 2131362352;
  public static final int exo_repeat_toggle = 2131362353;
  public static final int exo_rew = 2131362354;
  public static final int exo_rew_with_amount = 2131362355;
  public static final int exo_settings = 2131362356;
  public static final int exo_settings_listview = 2131362357;
  public static final int exo_shuffle = 2131362358;
  public static final int exo_shutter = 2131362359;
  public static final int exo_sub_text = 2131362360;
  public static final int exo_subtitle = 2131362361;
  public static final int exo_subtitles = 2131362362;
  public static final int exo_text = 2131362363;
  public static final int exo_time = 2131362364;
  public static final int exo_track_selection_view = 2131362365;
  public static final int exo_vr = 2131362366;
  public static final int expand_activities_button = 2131362367;
  public static final int expanded_menu = 2131362368;
  public static final int ext_common_phrases = 2131362369;
  public static final int ext_main_bar = 2131362370;
  public static final int fade = 2131362373;
  public static final int file_status_ic = 2131362374;
  public static final int file_status_txt = 2131362375;
  public static final int fill = 2131362376;
  public static final int filled = 2131362379;
  public static final int filter_doc_main_layout = 2131362381;
  public static final int filter_layout = 2131362382;
  public static final int filter_main_layout = 2131362383;
  public static final int filter_node_main_layout = 2131362384;
  public static final int finish_toggle_btn = 2131362385;
  public static final int fit = 2131362386;
  /**
   * fitCenter, fitEnd and fitStart are 2131362388 to 2131362390, and fitXY jumps to 2131362392, so
   * the run has a gap at 2131362391. Like centerCrop, none of these can be passed to setScaleType,
   * which takes an enum.
   */
  public static final int fitCenter = 2131362388;
  public static final int fitEnd = 2131362389;
  public static final int fitStart = 2131362390;
  public static final int fitXY = 2131362392;
  public static final int fixed = 2131362393;
  public static final int fixed_height = 2131362394;
  public static final int fixed_width = 2131362395;
  public static final int fl_inner = 2131362396;
  public static final int flip = 2131362397;
  public static final int floating = 2131362398;
  public static final int floor_hight_ly = 2131362399;
  public static final int floor_ly = 2131362400;
  public static final int floor_txt = 2131362401;
  public static final int flyt_content = 2131362402;
  public static final int flyt_search_container = 2131362403;
  public static final int flyt_top = 2131362404;
  public static final int fm_content = 2131362405;
  public static final int follow = 2131362407;
  public static final int forever = 2131362408;
  public static final int forum_tv = 2131362409;
  /**
   * Names ending in _tag, such as fragment_container_view_tag (2131362411),
   * glide_custom_view_target_tag (2131362421), media_controller_compat_view_tag (2131363035) and
   * visible_removing_fragment_view_tag (2131365079), are ordinary int fields like the rest. The
   * suffix adds no type distinction, so they can be mixed up with view ids without any compile
   * error.
   */
  public static final int fragment_container_view_tag = 2131362411;
  public static final int fragment_head = 2131362414;
  public static final int frost = 2131362415;
  public static final int fullscreen_header = 2131362416;
  public static final int func = 2131362417;
  public static final int gf_surfaceView = 2131362418;
  public static final int ghost_view = 2131362419;
  public static final int ghost_view_holder = 2131362420;
  public static final int glide_custom_view_target_tag = 2131362421;
  /**
   * gone is 2131362422, while View.GONE is 8. Passing this constant to setVisibility would not
   * hide the view in the way View.GONE does, because the value is an identifier, not a visibility
   * flag.
   */
  public static final int gone = 2131362422;
  public static final int graph_load_dialog = 2131362424;
  public static final int graph_load_progress_bar = 2131362425;
  public static final int graph_load_textview = 2131362426;
  public static final int graph_show_control_main_layout = 2131362427;
  public static final int gridlist = 2131362429;
  public static final int gridview = 2131362430;
  public static final int group_divider = 2131362436;
  public static final int group_downloading = 2131362437;
  public static final int half_round_rect = 2131362451;
  public static final int head_icon_iv = 2131362453;
  public static final int header_title = 2131362460;
  public static final int header_tv = 2131362461;
  public static final int high_light_view = 2131362463;
  public static final int higher = 2131362464;
  public static final int highlightButton = 2131362465;
  public static final int hlv_selected_headicon = 2131362466;
  public static final int hlv_title = 2131362467;
  public static final int hms_message_text = 2131362468;
  public static final int hms_progress_bar = 2131362469;
  public static final int hms_progress_text = 2131362470;
  /**
   * home (2131362471) is this class's own constant and differs from android.R.id.home, the id
   * reported when the action bar's up control is selected. Comparing a selected menu item's id
   * against this field instead of the framework constant would not match that control.
   */
  public static final int home = 2131362471;
  public static final int honorRequest = 2131362473;
  public static final int horizontal_only = 2131362475;
  /**
   * hour (2131362476) is an identifier, not a count of anything; its distance from minute
   * (2131363045), 569, has no link to sixty or to any unit conversion.
   */
  public static final int hour = 2131362476;
  public static final int hv_patroldetail = 2131362477;
  public static final int ib_checkALL = 2131362478;
  public static final int ib_clip_cancel = 2131362479;
  public static final int ib_clip_done = 2131362480;
  public static final int ib_clip_rotate = 2131362481;
  public static final int ib_close = 2131362482;
  public static final int ib_compAttr = 2131362483;
  public static final int ib_compConsumption = 2131362484;
  public static final int ib_compModel = 2131362485;
  public static final int ib_compStatus = 2131362486;
  public static final int ib_left = 2131362487;
  public static final int ib_loadmore = 2131362488;
  public static final int ib_mulSel = 2131362489;
  /**
   * ibtn1_topbar, ibtn2_topbar and ibtn3_topbar are 2131362492 to 2131362494, so ibtn1_topbar + k
   * - 1 gives button k for k = 1, 2 or 3. ibtn_back (2131362495) follows directly, so k = 4 lands
   * on that unrelated name.
   */
  public static final int ibtn1_topbar = 2131362492;
  public static final int ibtn2_topbar = 2131362493;
  public static final int ibtn3_topbar = 2131362494;
  public static final int ibtn_back = 2131362495;
  public static final int ibtn_child_value_list = 2131362496;
  public static final int ibtn_end_delete = 2131362497;
  public static final int ibtn_filter_child_expand = 2131362498;
  public static final int ibtn_filter_topbar = 2131362499;
  public static final int ibtn_iknow = 2131362500;
  public static final int ibtn_more = 2131362502;
  public static final int ibtn_scan = 2131362504;
  public static final int ibtn_search = 2131362505;
  public static final int ibtn_select_state = 2131362506;
  public static final int ibtn_self = 2131362507;
  public static final int ibtn_start_delete = 2131362508;
  public static final int ibtn_tasklist_iknow = 2131362509;
  public static final int icon = 2131362511;
  public static final int icon_group = 2131362512;
  /**
   * The id_-prefixed names, from id_bottom_ly (2131362513) to id_list_dir (2131362521), carry that
   * prefix as part of their spelling. It does not mark them as a different kind of constant, and
   * id_gridView (2131362518) remains distinct from gridview (2131362430).
   */
  public static final int id_bottom_ly = 2131362513;
  public static final int id_choose_dir = 2131362514;
  public static final int id_dir_item_count = 2131362515;
  public static final int id_dir_item_image = 2131362516;
  public static final int id_dir_item_name = 2131362517;
  public static final int id_gridView = 2131362518;
  public static final int id_item_image = 2131362519;
  public static final int id_item_select = 2131362520;
  public static final int id_list_dir = 2131362521;
  /**
   * ignore (2131362523), ignoreRequest (2131362524) and honorRequest (2131362473) are separate
   * ids. A request flag cannot be inferred from them by value, since honorRequest lies below
   * ignore while its name suggests the opposite choice.
   */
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
  public static final int include = 2131362539;
  public static final int include_log_info = 2131362540;
  public static final int include_patrol_info = 2131362541;
  public static final int include_topbar_search = 2131362542;
  public static final int included = 2131362543;
  public static final int indeterminate = 2131362544;
  public static final int index_total = 2131362545;
  public static final int indicator_tab = 2131362546;
  public static final int info = 2131362547;
  public static final int inkButton = 2131362548;
  public static final int inside_circle = 2131362549;
  public static final int introduction = 2131362550;
  /**
   * invisible is 2131362551, whereas View.INVISIBLE is 4. This is an identifier only, so it cannot
   * stand in for a visibility constant.
   */
  public static final int invisible = 2131362551;
  public static final int inward = 2131362552;
  /**
   * italic is 2131362554, while Typeface.ITALIC is 2. Using this field as a style flag would not
   * request italic text.
   */
  public static final int italic = 2131362554;
  public static final int item_attachment = 2131362555;
  public static final int item_diver = 2131362557;
  public static final int item_im = 2131362558;
  public static final int item_touch_helper_previous_elevation = 2131362560;
  public static final int iv_account_set = 2131362566;
  public static final int iv_add = 2131362567;
  public static final int iv_addData = 2131362568;
  public static final int iv_all_project_cover = 2131362569;
  public static final int iv_all_project_type = 2131362570;
  public static final int iv_app_close = 2131362571;
  public static final int iv_app_title = 2131362574;
  /**
   * iv_arrow_level1 to iv_arrow_level3 are consecutive (2131362577 to 2131362579), so
   * iv_arrow_level1 + n - 1 gives level n for n = 1..3. The run is bounded by iv_arrow
   * (2131362576) below and, after a gap at 2131362580, by iv_arrow_right (2131362581) above.
   */
  public static final int iv_arrow = 2131362576;
  public static final int iv_arrow_level1 = 2131362577;
  public static final int iv_arrow_level2 = 2131362578;
  public static final int iv_arrow_level3 = 2131362579;
  public static final int iv_arrow_right = 2131362581;
  public static final int iv_bim_check = 2131362584;
  public static final int iv_button = 2131362585;
  public static final int iv_camera_monitor_pic = 2131362586;
  public static final int iv_camera_monitor_status = 2131362587;
  public static final int iv_cc_user_avatar = 2131362588;
  public static final int iv_cc_user_info_check = 2131362589;
  public static final int iv_cc_user_organ_check = 2131362590;
  public static final int iv_cc_user_role_check = 2131362591;
  public static final int iv_change_camera = 2131362592;
  public static final int iv_check = 2131362593;
  public static final int iv_check_filter_class = 2131362594;
  public static final int iv_check_graph_display_control = 2131362595;
  public static final int iv_checkstate = 2131362597;
  public static final int iv_child_check = 2131362598;
  public static final int iv_choose = 2131362599;
  public static final int iv_choose_dept_group = 2131362600;
  public static final int iv_close = 2131362602;
  public static final int iv_close_camera = 2131362603;
  public static final int iv_common_list = 2131362604;
  public static final int iv_comp_attr_choice = 2131362605;
  public static final int iv_company_name = 2131362607;
  public static final int iv_complete = 2131362608;
  public static final int iv_conn_modle = 2131362609;
  public static final int iv_consumption_delete = 2131362610;
  public static final int iv_consumption_relation_ic = 2131362611;
  public static final int iv_consumption_type = 2131362612;
  public static final int iv_consumption_unit = 2131362613;
  public static final int iv_contact = 2131362614;
  public static final int iv_cotype = 2131362617;
  public static final int iv_cover = 2131362618;
  public static final int iv_cover_status = 2131362619;
  public static final int iv_defect_photo = 2131362624;
  public static final int iv_del_photo = 2131362625;
  public static final int iv_delete = 2131362626;
  public static final int iv_dept_name = 2131362627;
  public static final int iv_doc_check = 2131362629;
  public static final int iv_doc_icon = 2131362630;
  public static final int iv_doc_type = 2131362631;
  public static final int iv_enter_dwglist = 2131362635;
  public static final int iv_enter_right = 2131362637;
  public static final int iv_error = 2131362638;
  public static final int iv_expand = 2131362641;
  public static final int iv_feedback_dialog = 2131362642;
  public static final int iv_filter = 2131362643;
  public static final int iv_filter_group_arrow = 2131362644;
  public static final int iv_flex_group = 2131362645;
  public static final int iv_floor_choice = 2131362646;
  public static final int iv_form_check = 2131362648;
  public static final int iv_form_icon = 2131362649;
  public static final int iv_function = 2131362651;
  public static final int iv_function_up = 2131362652;
  public static final int iv_graph_display_control = 2131362653;
  public static final int iv_graph_show_control = 2131362654;
  public static final int iv_group_arrow = 2131362657;
  public static final int iv_group_check = 2131362658;
  public static final int iv_header_consumption_end_time = 2131362659;
  public static final int iv_header_consumption_start_time = 2131362660;
  public static final int iv_help = 2131362661;
  public static final int iv_icon = 2131362663;
  public static final int iv_insert_img = 2131362669;
  public static final int iv_item_choose_consumption_type = 2131362672;
  public static final int iv_item_collaboration_type = 2131362673;
  public static final int iv_item_offline_pic = 2131362674;
  public static final int iv_item_person_edit_delete = 2131362675;
  public static final int iv_item_relation_edit_delete = 2131362677;
  public static final int iv_item_select_list_edit_delete = 2131362678;
  public static final int iv_loading = 2131362680;
  public static final int iv_locate_co = 2131362681;
  public static final int iv_locate_graph = 2131362682;
  public static final int iv_location = 2131362683;
  public static final int iv_media = 2131362685;
  public static final int iv_model = 2131362687;
  public static final int iv_module_add = 2131362688;
  public static final int iv_module_delete = 2131362689;
  public static final int iv_module_new = 2131362690;
  /**
   * The ten iv_move constants run from 2131362692 to 2131362701 in alphabetical order: iv_move,
   * then auto, bottom, bottom_left, bottom_right, left, right, top, top_left and top_right.
   * Directions are therefore not grouped by axis; for example, left and right are adjacent but top
   * lies two past right. A direction table must name each constant.
   */
  public static final int iv_move = 2131362692;
  public static final int iv_move_auto = 2131362693;
  public static final int iv_move_bottom = 2131362694;
  public static final int iv_move_bottom_left = 2131362695;
  public static final int iv_move_bottom_right = 2131362696;
  public static final int iv_move_left = 2131362697;
  public static final int iv_move_right = 2131362698;
  public static final int iv_move_top = 2131362699;
  public static final int iv_move_top_left = 2131362700;
  public static final int iv_move_top_right = 2131362701;
  /**
   * iv_no (2131362703) and iv_yes (2131362768) are 65 apart, with many unrelated names between
   * them. They are not a pair that can be toggled by arithmetic.
   */
  public static final int iv_no = 2131362703;
  public static final int iv_node_pic = 2131362704;
  public static final int iv_open_model = 2131362705;
  public static final int iv_org_view_next = 2131362709;
  public static final int iv_patrol_add = 2131362711;
  public static final int iv_patrol_child_add = 2131362712;
  public static final int iv_patrol_child_result = 2131362713;
  public static final int iv_patrol_child_status = 2131362714;
  public static final int iv_patrol_history_first_pic = 2131362715;
  public static final int iv_patrol_history_status = 2131362716;
  public static final int iv_patrol_info_delete = 2131362717;
  public static final int iv_patrol_result = 2131362718;
  public static final int iv_patrol_status = 2131362719;
  public static final int iv_patrol_task = 2131362720;
  public static final int iv_project_section_arrow = 2131362731;
  public static final int iv_qddim_check = 2131362733;
  public static final int iv_recod = 2131362735;
  public static final int iv_recommend_module_item = 2131362736;
  public static final int iv_root_node = 2131362739;
  public static final int iv_search = 2131362740;
  public static final int iv_search_clear = 2131362741;
  public static final int iv_search_tag = 2131362742;
  public static final int iv_select = 2131362744;
  public static final int iv_select_tag = 2131362745;
  public static final int iv_selected_photo_item = 2131362746;
  public static final int iv_show_control = 2131362747;
  public static final int iv_signature = 2131362748;
  public static final int iv_state_color = 2131362750;
  public static final int iv_state_delete = 2131362751;
  public static final int iv_state_edit = 2131362752;
  public static final int iv_state_finish = 2131362753;
  public static final int iv_thumb = 2131362754;
  public static final int iv_today = 2131362756;
  public static final int iv_unconn_modle = 2131362757;
  public static final int iv_unconn_pic_quality = 2131362758;
  public static final int iv_uploading_cover = 2131362759;
  public static final int iv_userHeadImage = 2131362760;
  public static final int iv_user_add = 2131362761;
  public static final int iv_user_delete = 2131362763;
  public static final int iv_user_images = 2131362765;
  public static final int iv_video_icon = 2131362766;
  public static final int iv_yes = 2131362768;
  /**
   * iv_zoom_in (2131362769) and iv_zoom_out (2131362770) are adjacent only because their spellings
   * sort together. The order does not encode a zoom direction, so a handler should test each with
   * == rather than computing one from the other.
   */
  public static final int iv_zoom_in = 2131362769;
  public static final int iv_zoom_out = 2131362770;
  public static final int jumpToEnd = 2131362771;
  public static final int jumpToStart = 2131362772;
  public static final int label_check = 2131362773;
  public static final int label_content = 2131362774;
  public static final int label_edit = 2131362775;
  public static final int label_im = 2131362776;
  public static final int label_iv = 2131362777;
  public static final int label_tv = 2131362778;
  public static final int labeled = 2131362779;
  public static final int laser = 2131362780;
  public static final int layout = 2131362781;
  public static final int layout_aspect_ratio = 2131362782;
  public static final int layout_head = 2131362784;
  public static final int layout_more = 2131362785;
  public static final int layout_op_sub = 2131362786;
  public static final int layout_praise = 2131362787;
  public static final int layout_praise_area = 2131362788;
  public static final int layout_rotate_wheel = 2131362789;
  public static final int layout_scale_wheel = 2131362790;
  public static final int lbav_consumption_add = 2131362793;
  public static final int lbav_consumption_detail = 2131362794;
  public static final int lbav_create_co = 2131362795;
  public static final int lbav_item = 2131362798;
  public static final int lbav_item_bedoc = 2131362799;
  public static final int lbav_multi_consumption_detail_item = 2131362800;
  public static final int lbav_upload_doc = 2131362801;
  public static final int lbpv_add_update = 2131362802;
  public static final int lbpv_feedback = 2131362803;
  public static final int lbpv_item = 2131362804;
  public static final int lbpv_patrol = 2131362805;
  public static final int lbpv_patrol_log_look = 2131362806;
  /**
   * left is 2131362808, while Gravity.LEFT is 3, and leftToRight (2131362811) differs from
   * View.LAYOUT_DIRECTION_LTR, which is 0. None of these fields can stand in for gravity or
   * layout-direction values.
   */
  public static final int left = 2131362808;
  public static final int leftToRight = 2131362811;
  public static final int legacy = 2131362812;
  public static final int letter = 2131362813;
  public static final int level_high_txt = 2131362814;
  public static final int level_hight = 2131362815;
  /**
   * line1 (2131362816) and line3 (2131362817) are adjacent because this class has no line2. As a
   * result line1 + 1 is line3, and code stepping through numbered lines by adding one would skip
   * from the first to the third.
   */
  public static final int line1 = 2131362816;
  public static final int line3 = 2131362817;
  public static final int line_top = 2131362822;
  public static final int line_view = 2131362823;
  public static final int linear = 2131362824;
  public static final int linear_buttons = 2131362825;
  public static final int linear_icons = 2131362826;
  public static final int linkButton = 2131362827;
  public static final int listMode = 2131362828;
  public static final int list_item = 2131362829;
  public static final int listview = 2131362830;
  /**
   * Three container prefixes appear with similar meanings: ll_ (for example ll_bottom 2131362831),
   * llyt_ (llyt_bottom 2131362851) and lnly_. Each prefix produces its own set of values, so
   * ll_bottom and llyt_bottom are different ids even though their suffix matches.
   */
  public static final int ll_bottom = 2131362831;
  public static final int ll_container = 2131362832;
  public static final int ll_costom = 2131362833;
  public static final int ll_cover = 2131362834;
  public static final int ll_endDate = 2131362836;
  public static final int ll_floor_choice = 2131362837;
  public static final int ll_group_item = 2131362838;
  public static final int ll_hint_info = 2131362839;
  public static final int ll_horizontal = 2131362840;
  public static final int ll_message_check = 2131362841;
  public static final int ll_parent_layout = 2131362843;
  public static final int ll_search_dept = 2131362845;
  public static final int ll_startDate = 2131362846;
  public static final int ll_title = 2131362847;
  public static final int llyt_bottom = 2131362851;
  public static final int llyt_cancel_upload = 2131362852;
  public static final int llyt_change_clarity = 2131362853;
  public static final int llyt_change_clarity_portrait = 2131362854;
  public static final int llyt_child_item = 2131362857;
  public static final int llyt_child_value = 2131362858;
  public static final int llyt_consumption_type = 2131362859;
  public static final int llyt_consumption_unit = 2131362860;
  public static final int llyt_content = 2131362863;
  public static final int llyt_download = 2131362869;
  public static final int llyt_download_info = 2131362870;
  public static final int llyt_edit_more = 2131362871;
  public static final int llyt_edit_photo = 2131362872;
  public static final int llyt_graph_display_control = 2131362882;
  public static final int llyt_header_consumption_end_time = 2131362883;
  public static final int llyt_header_consumption_project = 2131362884;
  public static final int llyt_header_consumption_start_time = 2131362885;
  public static final int llyt_image_edit_clip = 2131362886;
  public static final int llyt_internal = 2131362896;
  public static final int llyt_item = 2131362897;
  public static final int llyt_item_relation_edit = 2131362899;
  public static final int llyt_item_relation_value = 2131362900;
  public static final int llyt_location = 2131362902;
  public static final int llyt_mine_top = 2131362903;
  public static final int llyt_module_item = 2131362904;
  public static final int llyt_more = 2131362905;
  public static final int llyt_navigation = 2131362906;
  public static final int llyt_offline_task_operate = 2131362907;
  public static final int llyt_operate = 2131362908;
  public static final int llyt_operate_consumption = 2131362909;
  public static final int llyt_operate_patrol = 2131362910;
  public static final int llyt_operater = 2131362911;
  public static final int llyt_rectify_status = 2131362923;
  public static final int llyt_root = 2131362927;
  public static final int llyt_search = 2131362928;
  public static final int llyt_selected_contact = 2131362933;
  public static final int llyt_selected_headicon_parent = 2131362934;
  public static final int llyt_tab = 2131362935;
  public static final int llyt_task_list_empty = 2131362936;
  public static final int llyt_titles = 2131362938;
  public static final int llyt_top = 2131362939;
  public static final int llyt_upload_doc_top = 2131362940;
  public static final int llyt_upload_empty = 2131362941;
  public static final int llyt_user = 2131362942;
  public static final int llyt_weavetime = 2131362943;
  public static final int lnly_contact_group = 2131362946;
  public static final int lnly_contact_item = 2131362947;
  public static final int lnly_content = 2131362948;
  public static final int lnly_current_state = 2131362949;
  public static final int lnly_empty_currentstate = 2131362951;
  public static final int lnly_filter = 2131362952;
  public static final int lnly_handlegroup_name = 2131362954;
  public static final int lnly_item = 2131362955;
  public static final int lnly_manage = 2131362956;
  public static final int lnly_proj_name = 2131362959;
  public static final int lnly_project_detail = 2131362960;
  public static final int lnly_record_container = 2131362961;
  public static final int lnly_rel_type = 2131362962;
  public static final int lnly_select = 2131362963;
  public static final int lnly_selected_docicon = 2131362964;
  public static final int lnly_selected_headicon = 2131362965;
  public static final int lnly_tags = 2131362967;
  public static final int lnly_top = 2131362969;
  /**
   * load_more_load_complete_view, load_more_load_end_view, load_more_load_fail_view and
   * load_more_loading_view are 2131362971 to 2131362974. These four ids are independent, and a
   * view found with one says nothing about the existence of the others.
   */
  public static final int load_more_load_complete_view = 2131362971;
  public static final int load_more_load_end_view = 2131362972;
  public static final int load_more_load_fail_view = 2131362973;
  public static final int load_more_loading_view = 2131362974;
  public static final int loading_progress = 2131362975;
  public static final int loading_text = 2131362976;
  public static final int locale = 2131362977;
  public static final int location_cover = 2131362978;
  public static final int lowerButtons = 2131362982;
  public static final int ltr = 2131362983;
  public static final int lv_comp_attr = 2131362984;
  public static final int lv_comptype = 2131362985;
  public static final int lv_cotype = 2131362986;
  public static final int lv_current_state = 2131362987;
  public static final int lv_dynamic_list = 2131362989;
  public static final int lv_formlist = 2131362990;
  public static final int lv_graph_show_control = 2131362991;
  public static final int lv_list_popw = 2131362992;
  public static final int lv_patrol_state = 2131362993;
  public static final int lv_qddim = 2131362994;
  public static final int lv_recommend_dept = 2131362995;
  public static final int lv_search_history = 2131362996;
  public static final int lv_select_state = 2131362997;
  public static final int lv_setting = 2131362998;
  public static final int lv_upload_record_list = 2131362999;
  public static final int ly_sc = 2131363000;
  public static final int m3_side_sheet = 2131363001;
  public static final int mail_tv = 2131363002;
  public static final int map_view_map_location = 2131363005;
  public static final int marker_txt = 2131363006;
  public static final int marquee = 2131363007;
  public static final int mask = 2131363008;
  public static final int masked = 2131363009;
  /**
   * match_constraint (2131363010) and match_parent (2131363011) are ids, while
   * ViewGroup.LayoutParams.MATCH_PARENT is -1. Using this field as a width or height would request
   * a huge positive size rather than matching the parent.
   */
  public static final int match_constraint = 2131363010;
  public static final int match_parent = 2131363011;
  /**
   * The twenty material_ constants, material_clock_display to material_value_index, fill
   * 2131363012 to 2131363031 with no gap. The clock, hour, minute and timepicker names interleave
   * by spelling, so the run is not organised by sub-widget.
   */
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
  /**
   * mcvCalendar (2131363033) and wcvCalendar (2131365101) are far apart despite similar names,
   * because the first letter decides where each falls in the sorted list.
   */
  public static final int mcvCalendar = 2131363033;
  public static final int media_actions = 2131363034;
  public static final int media_controller_compat_view_tag = 2131363035;
  public static final int memberItem = 2131363036;
  public static final int menu_crop = 2131363037;
  public static final int menu_loader = 2131363038;
  /**
   * message (2131363039), messageText (2131363040) and message_check (2131363041) are consecutive,
   * but ll_message_check (2131362841) lies about two hundred below. Names that end the same way
   * are not grouped by value.
   */
  public static final int message = 2131363039;
  public static final int messageText = 2131363040;
  public static final int message_check = 2131363041;
  public static final int middle = 2131363042;
  /**
   * min (2131363043), mini (2131363044) and minute (2131363045) are three consecutive constants,
   * each formed by extending the previous name. A one-letter slip between them selects a
   * neighbouring id without any warning.
   */
  public static final int min = 2131363043;
  public static final int mini = 2131363044;
  public static final int minute = 2131363045;
  public static final int modify_time_txt = 2131363051;
  public static final int modify_user_txt = 2131363052;
  /**
   * month (2131363053), month_grid (2131363055), the four month_navigation_ names (2131363056 to
   * 2131363059) and month_title (2131363060) are close together, with a gap at 2131363054.
   * month_grid + 1 is month_navigation_bar, so the month_ names cannot be treated as one array.
   */
  public static final int month = 2131363053;
  public static final int month_grid = 2131363055;
  public static final int month_navigation_bar = 2131363056;
  public static final int month_navigation_fragment_toggle = 2131363057;
  public static final int month_navigation_next = 2131363058;
  public static final int month_navigation_previous = 2131363059;
  public static final int month_title = 2131363060;
  public static final int moreButton = 2131363062;
  public static final int motion_base = 2131363063;
  /**
   * The mrl_ and rv_ families repeat many suffixes, for example mrl_bim_list (2131363066) against
   * rv_bim_list (2131363720), and mrl_camera_monitor_list (2131363067) against
   * rv_camera_monitor_list (2131363721). Matching suffixes give different values, so each lookup
   * must use the prefix that matches the view it wants.
   */
  public static final int mrl = 2131363064;
  public static final int mrl_bim_list = 2131363066;
  public static final int mrl_camera_monitor_list = 2131363067;
  public static final int mrl_chatrecord_list = 2131363068;
  public static final int mrl_choose_co_trouble_type = 2131363070;
  public static final int mrl_choose_contact = 2131363071;
  public static final int mrl_choose_contact_organ = 2131363072;
  public static final int mrl_choose_dept_org = 2131363073;
  public static final int mrl_choose_folder = 2131363074;
  public static final int mrl_co_list = 2131363075;
  public static final int mrl_common_recycler = 2131363076;
  public static final int mrl_comp_info = 2131363077;
  public static final int mrl_consumption_detail = 2131363078;
  public static final int mrl_consumption_dynamic = 2131363079;
  public static final int mrl_consumption_statistics = 2131363080;
  public static final int mrl_content = 2131363081;
  public static final int mrl_list = 2131363088;
  public static final int mrl_multi_consumption_detail = 2131363089;
  public static final int mrl_patrol_detail = 2131363094;
  public static final int mrl_patrol_task = 2131363095;
  public static final int mrl_preview = 2131363099;
  public static final int mrl_proj = 2131363105;
  public static final int mrl_refresh = 2131363109;
  public static final int mrl_searchList = 2131363110;
  /**
   * The 23 mtrl_ constants form the unbroken run 2131363113 to 2131363135. mtrl_anchor_parent
   * opens it and mtrl_view_tag_bottom_padding closes it, so those two values bound the whole set
   * in a range check.
   */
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
  public static final int mtv_title = 2131363139;
  public static final int multiply = 2131363140;
  public static final int name = 2131363141;
  public static final int name_layout = 2131363142;
  public static final int name_textview = 2131363143;
  public static final int navigate_org_view = 2131363144;
  public static final int navigate_view = 2131363145;
  /**
   * The six navigation_bar_item_ constants occupy 2131363146 to 2131363151. Since
   * navigation_header_container (2131363152) follows directly, code that scans this run must stop
   * at 2131363151.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131363146;
  public static final int navigation_bar_item_icon_container = 2131363147;
  public static final int navigation_bar_item_icon_view = 2131363148;
  public static final int navigation_bar_item_labels_group = 2131363149;
  public static final int navigation_bar_item_large_label_view = 2131363150;
  public static final int navigation_bar_item_small_label_view = 2131363151;
  public static final int navigation_header_container = 2131363152;
  public static final int navigation_vp_photo = 2131363154;
  /**
   * negativeBtn (2131363155) and negativeLayout (2131363156) sit 125 below positiveBtn
   * (2131363280) and positiveLayout (2131363281). That matching offset comes from the names sorted
   * between them, so turning a negative id into a positive one by adding 125 would break as soon
   * as a name is added in that range.
   */
  public static final int negativeBtn = 2131363155;
  public static final int negativeLayout = 2131363156;
  /**
   * never is 2131363158, whereas MenuItem.SHOW_AS_ACTION_NEVER is 0. The two are unrelated, so
   * this field cannot serve as a menu display mode.
   */
  public static final int never = 2131363158;
  public static final int neverCompleteToEnd = 2131363159;
  public static final int neverCompleteToStart = 2131363160;
  public static final int noState = 2131363163;
  public static final int no_compress_pic = 2131363164;
  public static final int no_compress_rl = 2131363165;
  public static final int no_label_tv = 2131363166;
  public static final int node_detail_ic = 2131363167;
  public static final int node_filter_layout = 2131363168;
  public static final int node_line = 2131363169;
  public static final int node_ly = 2131363170;
  public static final int node_name_txt = 2131363171;
  public static final int node_search_fragment = 2131363172;
  public static final int node_surfaceView = 2131363173;
  /**
   * none (2131363174) and normal (2131363175) are adjacent ids, and normal differs from
   * Typeface.NORMAL, which is 0. Neither field is a style or mode value.
   */
  public static final int none = 2131363174;
  public static final int normal = 2131363175;
  public static final int north = 2131363176;
  public static final int notification_background = 2131363177;
  public static final int notification_main_column = 2131363178;
  public static final int notification_main_column_container = 2131363179;
  public static final int nsv_patrol_detail = 2131363183;
  public static final int nsv_upgrade_remarks = 2131363188;
  public static final int number = 2131363189;
  /**
   * off (2131363192) and on (2131363194) are two apart, not 0 and 1. A boolean switch state cannot
   * be computed by subtracting off from the value.
   */
  public static final int off = 2131363192;
  public static final int on = 2131363194;
  public static final int onAttachStateChangeListener = 2131363195;
  public static final int onDateChanged = 2131363196;
  /**
   * options1, options2 and options3 are 2131363200 to 2131363202, so options1 + n - 1 gives column
   * n for n = 1..3. optionspicker follows at 2131363203, which is what options1 + 3 returns.
   */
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
  /**
   * parent (2131363225), parentPanel (2131363226) and parentRelative (2131363227) are consecutive,
   * while parent_matrix, parent_time, parent_type and parent_value sit at 2131363231, 2131363232,
   * 2131363234 and 2131363235. The jump between parent_time and parent_type shows that neighbours
   * in the list are not always neighbours in value.
   */
  public static final int parent = 2131363225;
  public static final int parentPanel = 2131363226;
  public static final int parentRelative = 2131363227;
  public static final int parent_matrix = 2131363231;
  public static final int parent_time = 2131363232;
  public static final int parent_type = 2131363234;
  public static final int parent_value = 2131363235;
  public static final int password_toggle = 2131363237;
  public static final int path = 2131363238;
  public static final int pathRelative = 2131363239;
  public static final int patrol_info_lv = 2131363240;
  public static final int pb_download = 2131363241;
  public static final int percent = 2131363243;
  public static final int permissionIcon = 2131363244;
  public static final int permissionText = 2131363245;
  public static final int permissionsLayout = 2131363246;
  public static final int photo_view = 2131363247;
  public static final int pic_camera = 2131363248;
  public static final int pic_text = 2131363249;
  public static final int pic_type = 2131363250;
  public static final int pin = 2131363262;
  public static final int player_view = 2131363265;
  public static final int plv_buwei_comp_type = 2131363266;
  public static final int plv_common_list = 2131363267;
  public static final int plv_consumeoperaterecord = 2131363268;
  public static final int plv_node_list = 2131363269;
  public static final int pop_arrow = 2131363271;
  public static final int popup_dialog_button_cancel = 2131363272;
  public static final int popup_dialog_button_ok = 2131363273;
  public static final int popup_dialog_message = 2131363274;
  public static final int popup_dialog_prompt_button = 2131363275;
  public static final int popup_dialog_title = 2131363276;
  public static final int portrait = 2131363277;
  public static final int position = 2131363278;
  public static final int position_tex = 2131363279;
  public static final int positiveBtn = 2131363280;
  public static final int positiveLayout = 2131363281;
  public static final int postLayout = 2131363282;
  public static final int pressed = 2131363284;
  public static final int preview = 2131363285;
  public static final int preview_text = 2131363286;
  public static final int preview_view = 2131363287;
  public static final int printButton = 2131363288;
  public static final int pro_navigation = 2131363289;
  /**
   * progress_circular, progress_download and progress_horizontal are 2131363291 to 2131363293.
   * Even though they sound like alternatives, each is a separate id, and a layout may contain any
   * number of them.
   */
  public static final int progress_circular = 2131363291;
  public static final int progress_download = 2131363292;
  public static final int progress_horizontal = 2131363293;
  public static final int proj_doc_ic = 2131363295;
  public static final int proj_label_list = 2131363296;
  public static final int proofButton = 2131363297;
  /**
   * pull_to_refresh_image, pull_to_refresh_progress, pull_to_refresh_sub_text and
   * pull_to_refresh_text (2131363302 to 2131363305) are followed directly by pulltorefresh_list
   * (2131363306). The underscore difference does not separate the values, so a range check over
   * 2131363302..2131363305 is needed to exclude the list.
   */
  public static final int pull_to_refresh_image = 2131363302;
  public static final int pull_to_refresh_progress = 2131363303;
  public static final int pull_to_refresh_sub_text = 2131363304;
  public static final int pull_to_refresh_text = 2131363305;
  public static final int pulltorefresh_list = 2131363306;
  /**
   * The fourteen push_ constants run from 2131363307 to 2131363320 without gaps. Their order mixes
   * big-view, notification and pure names by spelling, so neighbouring values do not imply
   * neighbouring parts of one notification.
   */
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
  public static final int pv_download_bim = 2131363321;
  public static final int pv_proj_navigation_content = 2131363323;
  public static final int quit = 2131363327;
  public static final int radio = 2131363328;
  public static final int raslv_element = 2131363329;
  public static final int rb_doodle = 2131363331;
  public static final int rb_mosaic = 2131363332;
  public static final int rbv_relation_item = 2131363334;
  /**
   * From rc_ac_btn_download_button (2131363335) to rc_wi_ad_tv_file_name (2131363571), all 237 rc_
   * constants form one unbroken run. A test such as id >= 2131363335 && id <= 2131363571 matches
   * exactly the rc_ names in this class, since every value in it is one of them.
   */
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
  /**
   * rc_debounceClick_last_timestamp (2131363404) is an int identifier like its neighbours. The
   * name mentions a timestamp, but the field holds no time; it is the fixed number shown.
   */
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
   * rc_item0 to rc_item9 are 2131363446 to 2131363455, and because all ten suffixes are single
   * digits they sort in numeric order. Therefore rc_item0 + k gives rc_itemk for k = 0..9, for
   * example 2131363446 + 5 = 2131363451 = rc_item5. k = 10 lands on rc_item_conversation
   * (2131363456), not on an eleventh item.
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
  /**
   * rc_left (2131363462) and rc_right (2131363508) are 46 apart, and rc_portrait_right
   * (2131363499) and rc_unread_view_right (2131363556) follow their own spellings. Left and right
   * variants cannot be paired by offset.
   */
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
  /**
   * re_tv (2131363572) directly follows the last rc_ value, and real_time_location_bar comes next
   * at 2131363574. The number 2131363573 matches no field here, which keeps the rc_ range test
   * above from catching re_tv.
   */
  public static final int re_tv = 2131363572;
  public static final int real_time_location_bar = 2131363574;
  public static final int real_time_location_text = 2131363575;
  public static final int record_item_record = 2131363576;
  public static final int record_time_txt = 2131363577;
  /**
   * recycler (2131363579), recycler_view (2131363584) and recyclerview (2131363585) are three
   * distinct ids. recycler_view and recyclerview differ only by an underscore yet are separate
   * values, so the exact spelling decides which view a lookup finds.
   */
  public static final int rectangles = 2131363578;
  public static final int recycler = 2131363579;
  public static final int recycler_view = 2131363584;
  public static final int recyclerview = 2131363585;
  public static final int reflowButton = 2131363589;
  public static final int refreshLV = 2131363591;
  public static final int refresh_dept_section_detail_info = 2131363595;
  public static final int refresh_loading_indicator = 2131363598;
  public static final int rel_group_intro = 2131363604;
  public static final int rel_type_txt = 2131363605;
  public static final int rel_type_value = 2131363606;
  public static final int report_drawn = 2131363607;
  public static final int restart_preview = 2131363608;
  public static final int reverseSawtooth = 2131363609;
  public static final int rg_modes = 2131363610;
  /**
   * right (2131363611) differs from Gravity.RIGHT, which is 5; rightToLeft (2131363614) and rtl
   * (2131363709) differ from View.LAYOUT_DIRECTION_RTL, which is 1. These fields are identifiers
   * and carry no direction.
   */
  public static final int right = 2131363611;
  public static final int rightToLeft = 2131363614;
  public static final int right_btn = 2131363615;
  public static final int right_icon = 2131363616;
  public static final int right_side = 2131363617;
  public static final int rightmenu_frame = 2131363618;
  /**
   * rlMonthCalendar, rlNoTask and rlScheduleList (2131363619 to 2131363621) use a camel-case rl
   * prefix, while rl_, rlly_ and rlyt_ names form separate families. rlScheduleList (2131363621)
   * and rvScheduleList (2131363710) are different ids despite their matching suffix.
   */
  public static final int rlMonthCalendar = 2131363619;
  public static final int rlNoTask = 2131363620;
  public static final int rlScheduleList = 2131363621;
  public static final int rl_add_signature = 2131363622;
  public static final int rl_bottom_menu = 2131363623;
  public static final int rl_content = 2131363625;
  public static final int rl_popup_dialog_prompt_message = 2131363626;
  public static final int rl_popup_dialog_title = 2131363627;
  public static final int rl_shade = 2131363628;
  public static final int rlly_conn_modle = 2131363630;
  public static final int rlly_conn_pic_quality = 2131363631;
  public static final int rlly_content = 2131363632;
  public static final int rlly_cotype = 2131363633;
  public static final int rlly_footer = 2131363637;
  public static final int rlly_identify = 2131363638;
  public static final int rlly_life_cycle = 2131363640;
  public static final int rlly_month_week = 2131363641;
  public static final int rlly_patrol_info_state = 2131363645;
  public static final int rlly_play_record = 2131363646;
  public static final int rlly_select_state = 2131363647;
  public static final int rlly_select_tag = 2131363648;
  public static final int rlly_title = 2131363649;
  public static final int rlly_top = 2131363650;
  public static final int rlly_video = 2131363651;
  public static final int rlyt_account_set = 2131363656;
  public static final int rlyt_addsignature_top = 2131363657;
  public static final int rlyt_change_viewport = 2131363658;
  public static final int rlyt_cover = 2131363661;
  public static final int rlyt_create_co_top = 2131363662;
  public static final int rlyt_dept_org_recycle_item_next = 2131363663;
  public static final int rlyt_dept_project_recycle_item_next = 2131363664;
  public static final int rlyt_finished_quality_filter_class = 2131363668;
  public static final int rlyt_finished_quality_filter_time = 2131363669;
  public static final int rlyt_item = 2131363670;
  public static final int rlyt_locate_co = 2131363671;
  public static final int rlyt_locate_graph = 2131363672;
  public static final int rlyt_monitor_parent = 2131363674;
  public static final int rlyt_own_recycle_item_next = 2131363676;
  public static final int rlyt_parent = 2131363677;
  public static final int rlyt_patrol_info_mark = 2131363678;
  public static final int rlyt_patrol_log_list_filter = 2131363679;
  public static final int rlyt_preview_pdf = 2131363680;
  public static final int rlyt_relation = 2131363683;
  public static final int rlyt_trouble_element = 2131363688;
  public static final int rlyt_trouble_type_content_desc = 2131363689;
  /**
   * root (2131363700), llyt_root (2131362927), top_root (2131364169) and tv_root (2131364838) are
   * four separate ids. A lookup for root finds only a view carrying 2131363700.
   */
  public static final int root = 2131363700;
  public static final int rotate_scroll_wheel = 2131363702;
  public static final int round_rect = 2131363703;
  public static final int rounded = 2131363704;
  public static final int row_index_key = 2131363705;
  public static final int rtl = 2131363709;
  public static final int rvScheduleList = 2131363710;
  public static final int rv_action = 2131363711;
  public static final int rv_add_update = 2131363715;
  public static final int rv_all_module = 2131363717;
  public static final int rv_bim_list = 2131363720;
  public static final int rv_camera_monitor_list = 2131363721;
  public static final int rv_chatrecord_list = 2131363722;
  public static final int rv_choose_co_trouble_type = 2131363724;
  public static final int rv_choose_consumption_type = 2131363725;
  public static final int rv_choose_contact = 2131363726;
  public static final int rv_choose_contact_organ = 2131363727;
  public static final int rv_choose_dept_org = 2131363728;
  public static final int rv_choose_folder = 2131363729;
  public static final int rv_co_list = 2131363732;
  public static final int rv_common_choose = 2131363733;
  public static final int rv_common_recycler = 2131363734;
  public static final int rv_comp_class_quality = 2131363735;
  public static final int rv_comp_info = 2131363736;
  public static final int rv_consumption = 2131363738;
  public static final int rv_consumption_detail = 2131363739;
  public static final int rv_consumption_dynamic = 2131363740;
  public static final int rv_consumption_statistics = 2131363741;
  public static final int rv_contact_list = 2131363742;
  public static final int rv_content = 2131363743;
  public static final int rv_create_collaboration = 2131363745;
  public static final int rv_download = 2131363751;
  public static final int rv_edit_all_module = 2131363754;
  public static final int rv_edit_more_module = 2131363755;
  public static final int rv_edit_show_module = 2131363756;
  public static final int rv_finished_quality = 2131363760;
  public static final int rv_flow_chart = 2131363761;
  public static final int rv_folder = 2131363762;
  public static final int rv_function = 2131363764;
  public static final int rv_horizontal = 2131363770;
  public static final int rv_loglist = 2131363774;
  public static final int rv_more_module = 2131363777;
  public static final int rv_multi_consumption_detail = 2131363778;
  public static final int rv_multi_consumption_detail_item_consumption_item = 2131363779;
  public static final int rv_navigation = 2131363781;
  public static final int rv_offline_bim = 2131363785;
  public static final int rv_offline_task = 2131363788;
  public static final int rv_own = 2131363790;
  public static final int rv_path = 2131363791;
  public static final int rv_patrol_task = 2131363792;
  public static final int rv_photo = 2131363796;
  public static final int rv_pop_win = 2131363799;
  public static final int rv_pop_win_menu = 2131363800;
  public static final int rv_proj_list = 2131363813;
  public static final int rv_recently_bim_list = 2131363815;
  public static final int rv_recommend_module = 2131363817;
  public static final int rv_search = 2131363822;
  public static final int rv_searchList = 2131363823;
  public static final int rv_searchTypeList = 2131363824;
  public static final int rv_selected_contact = 2131363829;
  public static final int rv_selected_photo = 2131363830;
  public static final int rv_share_platform = 2131363831;
  public static final int rv_show_module = 2131363832;
  public static final int rv_tasklist = 2131363836;
  public static final int rv_topbar = 2131363837;
  public static final int save_non_transition_alpha = 2131363842;
  public static final int save_overlay_view = 2131363843;
  /**
   * reverseSawtooth (2131363609) and sawtooth (2131363844) are unrelated by value. Neither is a
   * waveform constant; each is just an identifier.
   */
  public static final int sawtooth = 2131363844;
  public static final int sb_font_size = 2131363845;
  public static final int sc_statistics = 2131363848;
  public static final int scale = 2131363849;
  public static final int scale_scroll_wheel = 2131363850;
  public static final int screen = 2131363851;
  public static final int scrollIndicatorDown = 2131363853;
  public static final int scrollIndicatorUp = 2131363854;
  /**
   * scrollView (2131363855) and scrollview (2131363858) differ only in the case of one letter and
   * lie three apart, with scroll_layout and scrollable between them. Java treats them as two
   * names, so both spellings compile and resolve to different ids.
   */
  public static final int scrollView = 2131363855;
  public static final int scroll_layout = 2131363856;
  public static final int scrollable = 2131363857;
  public static final int scrollview = 2131363858;
  /**
   * All 31 search constants, from search (2131363859) to search_voice_btn (2131363889), are
   * consecutive. searchBack, searchButton, searchForward and searchText sort before the underscore
   * names because upper-case letters precede the underscore in character order.
   */
  public static final int search = 2131363859;
  public static final int searchBack = 2131363860;
  public static final int searchButton = 2131363861;
  public static final int searchForward = 2131363862;
  public static final int searchText = 2131363863;
  public static final int search_badge = 2131363864;
  public static final int search_bar = 2131363865;
  public static final int search_bar_text_view = 2131363866;
  public static final int search_button = 2131363867;
  public static final int search_close_btn = 2131363868;
  public static final int search_cover = 2131363869;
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
  /**
   * season (2131363890) and second (2131363893) sit near each other only by spelling. Like the
   * other time-unit names, they carry no duration.
   */
  public static final int season = 2131363890;
  public static final int second = 2131363893;
  public static final int seekBar = 2131363894;
  public static final int select_check = 2131363895;
  public static final int select_dialog_listview = 2131363896;
  public static final int selected = 2131363898;
  public static final int selection_type = 2131363899;
  public static final int send = 2131363900;
  public static final int sepsButton = 2131363901;
  public static final int sgd_parent_layout = 2131363906;
  public static final int sharedValueSet = 2131363907;
  public static final int sharedValueUnset = 2131363908;
  public static final int shortcut = 2131363911;
  /**
   * signature_cr_black, signature_cr_blue and signature_cr_red are consecutive at 2131363915 to
   * 2131363917, so adding 0, 1 or 2 to signature_cr_black picks a colour in alphabetical order,
   * not in any display order.
   */
  public static final int signature_cr_black = 2131363915;
  public static final int signature_cr_blue = 2131363916;
  public static final int signature_cr_red = 2131363917;
  public static final int signature_pad = 2131363918;
  public static final int sil_item = 2131363920;
  public static final int sil_search_dept_item = 2131363921;
  public static final int sin = 2131363922;
  public static final int single_dept_section_detail_info = 2131363923;
  public static final int single_title_tv = 2131363929;
  public static final int site_tv = 2131363930;
  public static final int size_layout = 2131363931;
  public static final int skipped = 2131363933;
  public static final int slSchedule = 2131363934;
  public static final int slide = 2131363935;
  public static final int small_btn = 2131363936;
  public static final int smallicon = 2131363937;
  public static final int smr_recyclerview = 2131363938;
  public static final int snackbar_action = 2131363939;
  public static final int snackbar_text = 2131363940;
  public static final int software_protocol_content = 2131363943;
  public static final int software_protocol_title = 2131363944;
  public static final int south = 2131363945;
  public static final int spacer = 2131363946;
  public static final int special_effects_controller_view_tag = 2131363947;
  public static final int spherical_gl_surface_view = 2131363948;
  public static final int spline = 2131363949;
  public static final int split_action_bar = 2131363950;
  public static final int spread = 2131363951;
  public static final int spread_inside = 2131363952;
  public static final int spring = 2131363953;
  public static final int square = 2131363954;
  /**
   * src_atop, src_in and src_over (2131363955 to 2131363957) are ints, while PorterDuff.Mode is an
   * enum. Passing them where a blend mode is expected does not compile, so they cannot be confused
   * with real modes in such calls.
   */
  public static final int src_atop = 2131363955;
  public static final int src_in = 2131363956;
  public static final int src_over = 2131363957;
  public static final int srl_flow_chart = 2131363958;
  /**
   * standard, start, startHorizontal, startToEnd and startVertical fill 2131363970 to 2131363974,
   * while end (2131362288) and endToStart (2131362289) lie far below. startToEnd and endToStart
   * are not paired by any offset.
   */
  public static final int standard = 2131363970;
  public static final int start = 2131363971;
  public static final int startHorizontal = 2131363972;
  public static final int startToEnd = 2131363973;
  public static final int startVertical = 2131363974;
  /**
   * state_aspect_ratio, state_rotate and state_scale are 2131363976 to 2131363978. The similarly
   * named image_view_state_ constants (2131362535 to 2131362537) and text_view_crop to
   * text_view_scale (2131364066 to 2131364068) are separate runs, so each family has to be
   * referenced by its own names.
   */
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
  public static final int surface_view = 2131364002;
  public static final int sv_content = 2131364003;
  public static final int sv_content_pull = 2131364004;
  public static final int sv_viewport = 2131364006;
  public static final int swipe_item_layout = 2131364007;
  public static final int switcher = 2131364011;
  public static final int tabMode = 2131364013;
  /**
   * The thirteen tag_ constants run from tag_accessibility_actions (2131364024) to
   * tag_window_insets_animation_callback (2131364036) without gaps. They are plain ints, and the
   * class does not restrict them to tag use.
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
  public static final int tb_end_date = 2131364037;
  /**
   * text (2131364038) and text2 (2131364039) are adjacent, and this class has no text1, so text -
   * 1 is not a text constant. textView2 (2131364045) is a further, separate id.
   */
  public static final int text = 2131364038;
  public static final int text2 = 2131364039;
  public static final int textSpacerNoButtons = 2131364041;
  public static final int textSpacerNoTitle = 2131364042;
  public static final int textView2 = 2131364045;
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
  public static final int texture_view = 2131364076;
  public static final int third_app_dl_progress_text = 2131364079;
  public static final int third_app_dl_progressbar = 2131364080;
  public static final int third_app_warn_text = 2131364081;
  /**
   * time (2131364082) is followed in the listing by time_open (2131364084) and then timePicker1
   * (2131364083). timePicker1 is numerically lower than time_open, so declaration order and value
   * order differ here. Code that assumes the listing is sorted by value, for example when
   * searching it, would mis-order these two.
   */
  public static final int time = 2131364082;
  public static final int time_open = 2131364084;
  public static final int timePicker1 = 2131364083;
  public static final int timepicker = 2131364085;
  /**
   * title (2131364086) is one of several title ids, alongside header_title (2131362460), mtv_title
   * (2131363139), rc_title (2131363542), toolbar_title (2131364110), tvTitle (2131364275) and
   * tv_title (2131364911). Each targets a different view, and nothing here chooses among them.
   */
  public static final int title = 2131364086;
  public static final int titleBottomDivider = 2131364087;
  public static final int titleDividerNoCustom = 2131364088;
  public static final int titleTopDivider = 2131364089;
  public static final int title_list = 2131364091;
  public static final int title_list_ly = 2131364092;
  public static final int title_template = 2131364093;
  public static final int tl_consumption_dept_data = 2131364095;
  public static final int tl_searchtype = 2131364102;
  public static final int tlv_tags = 2131364104;
  public static final int toggle_btn = 2131364106;
  public static final int toolbar = 2131364108;
  public static final int toolbar_bottom = 2131364109;
  public static final int toolbar_title = 2131364110;
  public static final int toolbar_top = 2131364111;
  public static final int toop_view = 2131364112;
  public static final int top = 2131364113;
  /**
   * topBar0Main to topBar5Accept are 2131364115 to 2131364120, and because the digit comes right
   * after the shared prefix, topBar0Main + k gives the bar whose name starts with topBark for k =
   * 0..5. For example, 2131364115 + 3 = 2131364118 = topBar3Delete, and k = 6 reaches topDivider
   * (2131364121).
   */
  public static final int topBar0Main = 2131364115;
  public static final int topBar1Search = 2131364116;
  public static final int topBar2Annot = 2131364117;
  public static final int topBar3Delete = 2131364118;
  public static final int topBar4More = 2131364119;
  public static final int topBar5Accept = 2131364120;
  public static final int topDivider = 2131364121;
  public static final int topPanel = 2131364122;
  public static final int topVerticalLine = 2131364123;
  /**
   * top_bar (2131364124) and topbar (2131364173) differ only by an underscore and are 49 apart.
   * The top_bar_ and topbar_ families also have gaps, for example top_bar_business_web is
   * 2131364131, so their members cannot be enumerated by counting.
   */
  public static final int top_bar = 2131364124;
  public static final int top_bar_business_web = 2131364131;
  public static final int top_bar_choose_org_info = 2131364135;
  public static final int top_bar_dept_section_detail_info = 2131364137;
  public static final int top_bar_doc_download = 2131364138;
  public static final int top_bar_flow_chart = 2131364145;
  public static final int top_bar_map_location = 2131364149;
  public static final int top_bar_signature_h5 = 2131364160;
  public static final int top_patrol_info_2 = 2131364168;
  public static final int top_root = 2131364169;
  public static final int top_search = 2131364170;
  public static final int top_subType_header = 2131364171;
  public static final int top_view = 2131364172;
  public static final int topbar = 2131364173;
  public static final int topbar_add_update = 2131364176;
  public static final int topbar_buwei_comp_type = 2131364179;
  public static final int topbar_camera_monitor = 2131364180;
  public static final int topbar_choose_co_trouble_type = 2131364182;
  public static final int topbar_choose_comp_group = 2131364183;
  public static final int topbar_choose_comptype = 2131364184;
  public static final int topbar_choose_consumption_type = 2131364185;
  public static final int topbar_choose_contact = 2131364186;
  public static final int topbar_choose_dept = 2131364187;
  public static final int topbar_choose_dept_org = 2131364188;
  public static final int topbar_choose_element = 2131364189;
  public static final int topbar_choose_label = 2131364190;
  public static final int topbar_collaboration_detail = 2131364193;
  public static final int topbar_common_choose = 2131364194;
  public static final int topbar_comp_attr_choice = 2131364195;
  public static final int topbar_comp_class_quality = 2131364196;
  public static final int topbar_comp_information = 2131364197;
  public static final int topbar_complist = 2131364198;
  public static final int topbar_consumption = 2131364200;
  public static final int topbar_contact_list = 2131364201;
  public static final int topbar_contacts = 2131364202;
  public static final int topbar_create_co = 2131364204;
  public static final int topbar_cunsumedata = 2131364205;
  public static final int topbar_doc = 2131364207;
  public static final int topbar_edit_module = 2131364208;
  public static final int topbar_edit_state = 2131364209;
  public static final int topbar_element = 2131364211;
  public static final int topbar_feedback = 2131364212;
  public static final int topbar_finish_state = 2131364213;
  public static final int topbar_finished_quality = 2131364214;
  public static final int topbar_form = 2131364215;
  public static final int topbar_graph_viewport = 2131364218;
  public static final int topbar_main = 2131364220;
  public static final int topbar_model = 2131364221;
  public static final int topbar_more_module = 2131364223;
  public static final int topbar_multi_consumption_detail = 2131364224;
  public static final int topbar_navigation = 2131364226;
  public static final int topbar_node = 2131364227;
  public static final int topbar_offline_bim = 2131364228;
  public static final int topbar_parent = 2131364230;
  public static final int topbar_patrol_detail = 2131364231;
  public static final int topbar_patrol_log = 2131364232;
  public static final int topbar_patrol_record = 2131364233;
  public static final int topbar_photo = 2131364234;
  public static final int topbar_preview_doc = 2131364236;
  public static final int topbar_preview_pdf = 2131364237;
  public static final int topbar_preview_qrcode = 2131364238;
  public static final int topbar_privacy_policy = 2131364239;
  public static final int topbar_project_co = 2131364243;
  public static final int topbar_qrcode = 2131364244;
  public static final int topbar_search = 2131364246;
  public static final int topbar_search_main = 2131364247;
  public static final int topbar_search_top = 2131364248;
  public static final int topbar_select_proj = 2131364250;
  public static final int topbar_signature = 2131364251;
  public static final int topbar_software = 2131364252;
  public static final int topbar_top = 2131364255;
  public static final int topbar_upload_doc = 2131364256;
  public static final int topbar_upload_list = 2131364257;
  public static final int topbar_upload_picqu = 2131364258;
  public static final int topbar_web_login = 2131364261;
  public static final int touch_outside = 2131364262;
  public static final int transition_current_scene = 2131364265;
  public static final int transition_layout_save = 2131364266;
  public static final int transition_position = 2131364267;
  public static final int transition_scene_layoutid_cache = 2131364268;
  public static final int transition_transform = 2131364269;
  public static final int transpCircleView = 2131364270;
  public static final int triangle = 2131364271;
  /**
   * tv1, tv2 and tv3 are 2131364272 to 2131364274, so tv1 + n - 1 gives tvn for n = 1..3. tvTitle
   * (2131364275) comes next because upper-case T sorts before the underscore.
   */
  public static final int tv1 = 2131364272;
  public static final int tv2 = 2131364273;
  public static final int tv3 = 2131364274;
  /**
   * tvTitle (2131364275) and tv_title (2131364911) look alike but are 636 apart. Choosing the
   * wrong spelling compiles and then finds a different view or none.
   */
  public static final int tvTitle = 2131364275;
  public static final int tv_account_name = 2131364276;
  public static final int tv_action = 2131364277;
  public static final int tv_add_consumption = 2131364281;
  public static final int tv_add_patrol_record = 2131364283;
  public static final int tv_add_record = 2131364284;
  public static final int tv_add_signature = 2131364285;
  public static final int tv_address = 2131364286;
  public static final int tv_all_project_department_name = 2131364288;
  public static final int tv_all_project_hint = 2131364289;
  public static final int tv_all_project_name = 2131364290;
  public static final int tv_amount = 2131364291;
  public static final int tv_app_upgrade = 2131364296;
  public static final int tv_app_version = 2131364297;
  public static final int tv_apply = 2131364298;
  public static final int tv_apply_signature = 2131364299;
  public static final int tv_asterisk = 2131364302;
  public static final int tv_attention = 2131364307;
  public static final int tv_back = 2131364308;
  public static final int tv_bim_offline = 2131364312;
  public static final int tv_branch_comp_name = 2131364315;
  public static final int tv_camera_monitor_name = 2131364316;
  /**
   * tv_cancel (2131364317), tv_cancel_download (2131364318), tv_cancel_topbar (2131364319) and
   * tv_cancle (2131364320) are four ids. tv_cancel and tv_cancle differ only by letter order and
   * are three apart.
   */
  public static final int tv_cancel = 2131364317;
  public static final int tv_cancel_download = 2131364318;
  public static final int tv_cancel_topbar = 2131364319;
  public static final int tv_cancle = 2131364320;
  public static final int tv_cc_user_name = 2131364324;
  public static final int tv_cc_user_organ = 2131364325;
  public static final int tv_cc_user_role = 2131364326;
  public static final int tv_change_viewport = 2131364327;
  public static final int tv_child_key = 2131364333;
  public static final int tv_child_value = 2131364334;
  public static final int tv_choose_co_trouble_content = 2131364335;
  public static final int tv_choose_co_trouble_type = 2131364336;
  public static final int tv_choose_dept_child = 2131364338;
  public static final int tv_choose_dept_group = 2131364339;
  public static final int tv_choose_folder = 2131364341;
  public static final int tv_clarity_high = 2131364347;
  public static final int tv_clarity_high_portrait = 2131364348;
  public static final int tv_clarity_low = 2131364349;
  public static final int tv_clarity_low_portrait = 2131364350;
  public static final int tv_clip_reset = 2131364351;
  public static final int tv_co_type = 2131364352;
  public static final int tv_commit_consumption = 2131364354;
  public static final int tv_common_list = 2131364357;
  public static final int tv_comp_attr_choice = 2131364358;
  public static final int tv_comp_consumption = 2131364359;
  public static final int tv_comp_doc = 2131364360;
  public static final int tv_comp_name = 2131364361;
  public static final int tv_comp_problem = 2131364362;
  public static final int tv_comp_property = 2131364363;
  public static final int tv_comp_size = 2131364364;
  public static final int tv_comp_state = 2131364365;
  public static final int tv_company_desc = 2131364366;
  public static final int tv_component = 2131364370;
  public static final int tv_confirm = 2131364371;
  public static final int tv_confirm_choose = 2131364372;
  public static final int tv_conn_folder = 2131364374;
  public static final int tv_conn_label = 2131364375;
  public static final int tv_conn_modle = 2131364376;
  public static final int tv_conn_modle_upload = 2131364377;
  public static final int tv_consumption_name = 2131364378;
  public static final int tv_consumption_qd_name = 2131364379;
  public static final int tv_consumption_relation = 2131364380;
  public static final int tv_consumption_type = 2131364381;
  public static final int tv_consumption_unit = 2131364382;
  public static final int tv_content = 2131364384;
  public static final int tv_cooperation_identify = 2131364386;
  public static final int tv_copyright = 2131364387;
  public static final int tv_cotype = 2131364388;
  public static final int tv_count = 2131364389;
  public static final int tv_crea_time = 2131364392;
  public static final int tv_current_location = 2131364403;
  public static final int tv_current_or_select_state = 2131364404;
  public static final int tv_current_state = 2131364406;
  public static final int tv_dataStatistics = 2131364407;
  public static final int tv_date = 2131364409;
  public static final int tv_deadline = 2131364412;
  public static final int tv_delete = 2131364417;
  public static final int tv_deptInfo = 2131364421;
  public static final int tv_dept_org_recycle_item_name = 2131364425;
  public static final int tv_dept_org_recycle_item_type_name = 2131364426;
  public static final int tv_dept_project_recycle_item_name = 2131364427;
  public static final int tv_describe = 2131364430;
  public static final int tv_description = 2131364431;
  public static final int tv_divider_message = 2131364436;
  public static final int tv_doc_download = 2131364437;
  public static final int tv_doc_name = 2131364438;
  public static final int tv_doc_offline = 2131364439;
  public static final int tv_doc_online_preview = 2131364440;
  public static final int tv_done = 2131364441;
  public static final int tv_download = 2131364442;
  public static final int tv_download_info = 2131364443;
  public static final int tv_download_size = 2131364444;
  public static final int tv_duration = 2131364446;
  public static final int tv_edit = 2131364448;
  public static final int tv_edit_photo = 2131364451;
  public static final int tv_element_delete = 2131364452;
  public static final int tv_element_name = 2131364453;
  public static final int tv_element_update = 2131364454;
  public static final int tv_empty = 2131364455;
  public static final int tv_empty_hint = 2131364456;
  /**
   * tv_endDate (2131364457) and tv_end_date (2131364458) are adjacent yet distinct. The same holds
   * for tv_startDate (2131364876) and tv_start_date (2131364877), so each spelling must be kept
   * exactly.
   */
  public static final int tv_endDate = 2131364457;
  public static final int tv_end_date = 2131364458;
  public static final int tv_error_hint = 2131364469;
  public static final int tv_extra = 2131364475;
  public static final int tv_feedback_content_limit = 2131364476;
  public static final int tv_feedback_type = 2131364477;
  public static final int tv_file_size = 2131364478;
  public static final int tv_filter = 2131364482;
  public static final int tv_filter_child_condition_value = 2131364484;
  public static final int tv_filter_class = 2131364485;
  public static final int tv_filter_group_condition_name = 2131364486;
  public static final int tv_filter_group_condition_value = 2131364487;
  public static final int tv_finish_date = 2131364490;
  public static final int tv_finished_quality_filter_class = 2131364495;
  public static final int tv_finished_quality_filter_time = 2131364496;
  /**
   * The twelve tv_finished_quality_item_level constants run from 2131364497 to 2131364508 in
   * blocks of four per level, ordered ctfscount, fscount, name, total. For level n and field index
   * f (0 to 3), the value is 2131364497 + 4 × (n − 1) + f. For example, level 2 name is 2131364497
   * + 4 + 2 = 2131364503, which matches tv_finished_quality_item_level2_name.
   */
  public static final int tv_finished_quality_item_level1_ctfscount = 2131364497;
  public static final int tv_finished_quality_item_level1_fscount = 2131364498;
  public static final int tv_finished_quality_item_level1_name = 2131364499;
  public static final int tv_finished_quality_item_level1_total = 2131364500;
  public static final int tv_finished_quality_item_level2_ctfscount = 2131364501;
  public static final int tv_finished_quality_item_level2_fscount = 2131364502;
  public static final int tv_finished_quality_item_level2_name = 2131364503;
  public static final int tv_finished_quality_item_level2_total = 2131364504;
  public static final int tv_finished_quality_item_level3_ctfscount = 2131364505;
  public static final int tv_finished_quality_item_level3_fscount = 2131364506;
  public static final int tv_finished_quality_item_level3_name = 2131364507;
  public static final int tv_finished_quality_item_level3_total = 2131364508;
  public static final int tv_floor_current = 2131364510;
  public static final int tv_flow_comment_message = 2131364511;
  public static final int tv_flow_comment_time = 2131364512;
  public static final int tv_flow_commentator = 2131364513;
  public static final int tv_flow_node_name = 2131364514;
  public static final int tv_flow_operation_type = 2131364515;
  public static final int tv_folder_name = 2131364516;
  public static final int tv_font_size = 2131364517;
  public static final int tv_formdate = 2131364520;
  public static final int tv_formname = 2131364521;
  public static final int tv_formuser = 2131364522;
  public static final int tv_function = 2131364523;
  public static final int tv_graph_axis_show = 2131364529;
  public static final int tv_graph_display_control = 2131364530;
  public static final int tv_graph_show_control = 2131364531;
  public static final int tv_group_name = 2131364540;
  public static final int tv_group_num = 2131364541;
  public static final int tv_handle_group_value = 2131364547;
  public static final int tv_header_consumption_end_time = 2131364548;
  public static final int tv_header_consumption_project = 2131364549;
  public static final int tv_header_consumption_start_time = 2131364550;
  public static final int tv_header_consumption_type = 2131364551;
  public static final int tv_hint = 2131364552;
  public static final int tv_hint_info = 2131364554;
  public static final int tv_hint_online = 2131364556;
  public static final int tv_history = 2131364560;
  public static final int tv_identify = 2131364562;
  public static final int tv_info = 2131364564;
  public static final int tv_insert_txt = 2131364565;
  public static final int tv_item = 2131364581;
  public static final int tv_item_checkbox_edit_asterisk = 2131364582;
  public static final int tv_item_checkbox_edit_history = 2131364583;
  public static final int tv_item_checkbox_edit_name = 2131364584;
  public static final int tv_item_choose_consumption_type = 2131364585;
  public static final int tv_item_collaboration_creater = 2131364586;
  public static final int tv_item_collaboration_state = 2131364587;
  public static final int tv_item_collaboration_tag = 2131364588;
  public static final int tv_item_collaboration_title = 2131364589;
  public static final int tv_item_collaboration_update_time = 2131364590;
  public static final int tv_item_comp_fscount = 2131364591;
  public static final int tv_item_comp_name = 2131364592;
  public static final int tv_item_comp_time = 2131364593;
  public static final int tv_item_group_name = 2131364594;
  /**
   * tv_item_multiple_text_edit_asterisk, _history, _limit and _name are 2131364595 to 2131364598,
   * followed by the non-edit history, name and value at 2131364599 to 2131364601. Edit and
   * non-edit fields share suffixes but lie in separate ranges.
   */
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
  public static final int tv_item_offline_name = 2131364606;
  public static final int tv_item_offline_status = 2131364607;
  public static final int tv_item_offline_time = 2131364608;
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
  public static final int tv_level = 2131364664;
  public static final int tv_limit = 2131364665;
  public static final int tv_line = 2131364666;
  public static final int tv_list_popwin_item = 2131364667;
  public static final int tv_load_more = 2131364668;
  public static final int tv_location = 2131364669;
  public static final int tv_locationName = 2131364670;
  public static final int tv_log_list_empty = 2131364671;
  public static final int tv_materials = 2131364678;
  public static final int tv_module_edit = 2131364683;
  public static final int tv_module_finish = 2131364684;
  public static final int tv_module_parent = 2131364685;
  public static final int tv_more = 2131364687;
  public static final int tv_msg = 2131364688;
  public static final int tv_multi_consumption_detail_header_consumption_type = 2131364689;
  public static final int tv_multi_consumption_detail_header_dept = 2131364690;
  public static final int tv_multi_consumption_detail_item_end_time = 2131364691;
  public static final int tv_multi_consumption_detail_item_proj_name = 2131364692;
  public static final int tv_multi_consumption_detail_item_start_time = 2131364693;
  public static final int tv_name = 2131364694;
  public static final int tv_negative = 2131364697;
  public static final int tv_node_name = 2131364702;
  public static final int tv_node_parent = 2131364703;
  public static final int tv_nonetwork = 2131364704;
  public static final int tv_offline_bim = 2131364709;
  public static final int tv_one = 2131364714;
  public static final int tv_operater = 2131364716;
  public static final int tv_org_view_name = 2131364719;
  public static final int tv_organize = 2131364720;
  public static final int tv_own_recycle_item_name = 2131364721;
  public static final int tv_own_recycle_item_type_name = 2131364722;
  public static final int tv_patrol_child_name = 2131364725;
  public static final int tv_patrol_content = 2131364726;
  public static final int tv_patrol_content_colon = 2131364727;
  public static final int tv_patrol_content_desc = 2131364728;
  public static final int tv_patrol_createtime = 2131364729;
  public static final int tv_patrol_createtime_colon = 2131364730;
  public static final int tv_patrol_createtime_desc = 2131364731;
  public static final int tv_patrol_date = 2131364732;
  public static final int tv_patrol_frequency = 2131364733;
  public static final int tv_patrol_history_time = 2131364734;
  public static final int tv_patrol_history_type = 2131364735;
  public static final int tv_patrol_history_update_person = 2131364736;
  public static final int tv_patrol_info_detail_limit = 2131364737;
  public static final int tv_patrol_info_mark = 2131364738;
  public static final int tv_patrol_info_state = 2131364739;
  public static final int tv_patrol_location = 2131364740;
  public static final int tv_patrol_location_colon = 2131364741;
  public static final int tv_patrol_location_desc = 2131364742;
  public static final int tv_patrol_log_content = 2131364743;
  public static final int tv_patrol_name = 2131364744;
  public static final int tv_patrol_offline_desc = 2131364745;
  public static final int tv_patrol_person = 2131364746;
  public static final int tv_patrol_person_colon = 2131364747;
  public static final int tv_patrol_person_desc = 2131364748;
  public static final int tv_patrol_project = 2131364749;
  public static final int tv_patrol_remark = 2131364750;
  public static final int tv_patrol_state = 2131364751;
  public static final int tv_patrol_taskname = 2131364752;
  public static final int tv_patrol_type = 2131364753;
  public static final int tv_patroltask = 2131364754;
  public static final int tv_pic_name = 2131364763;
  public static final int tv_pic_size = 2131364764;
  public static final int tv_play_duration = 2131364765;
  public static final int tv_pop_win_menu_item = 2131364766;
  public static final int tv_positive = 2131364768;
  public static final int tv_proj_name = 2131364799;
  public static final int tv_project_section_name = 2131364802;
  public static final int tv_prompt = 2131364803;
  public static final int tv_qddim_name = 2131364806;
  public static final int tv_recommend_dept_name = 2131364818;
  public static final int tv_recordDynamic = 2131364819;
  public static final int tv_rectify_status = 2131364820;
  public static final int tv_recycler_item = 2131364821;
  public static final int tv_related_person = 2131364824;
  public static final int tv_rename = 2131364827;
  public static final int tv_rewrite = 2131364832;
  public static final int tv_role = 2131364836;
  public static final int tv_root = 2131364838;
  public static final int tv_rsmark_name = 2131364839;
  public static final int tv_rv_item_name = 2131364840;
  public static final int tv_rv_item_name2 = 2131364841;
  public static final int tv_rvitem_menu = 2131364842;
  public static final int tv_sample_text = 2131364843;
  public static final int tv_save = 2131364844;
  public static final int tv_search_content = 2131364848;
  public static final int tv_search_history = 2131364849;
  public static final int tv_select_doc = 2131364862;
  public static final int tv_send = 2131364863;
  public static final int tv_share_platform_name = 2131364867;
  public static final int tv_share_title = 2131364868;
  public static final int tv_signature_hint = 2131364871;
  public static final int tv_size = 2131364872;
  public static final int tv_startDate = 2131364876;
  public static final int tv_start_date = 2131364877;
  public static final int tv_state_date = 2131364879;
  public static final int tv_state_detail_name = 2131364880;
  public static final int tv_state_filter = 2131364881;
  public static final int tv_state_name = 2131364882;
  public static final int tv_subClass_name = 2131364884;
  public static final int tv_sure = 2131364890;
  public static final int tv_switch_extra = 2131364891;
  public static final int tv_tab_date_select = 2131364892;
  public static final int tv_tag = 2131364893;
  public static final int tv_tag_filter = 2131364894;
  public static final int tv_task_date = 2131364895;
  public static final int tv_task_name = 2131364896;
  public static final int tv_task_person = 2131364897;
  public static final int tv_task_project = 2131364898;
  public static final int tv_task_rate = 2131364899;
  public static final int tv_task_type = 2131364900;
  public static final int tv_text_btn = 2131364903;
  public static final int tv_text_limit = 2131364906;
  public static final int tv_time = 2131364908;
  public static final int tv_tip = 2131364910;
  public static final int tv_title = 2131364911;
  public static final int tv_title_name = 2131364913;
  public static final int tv_topic = 2131364915;
  public static final int tv_trouble_content = 2131364918;
  public static final int tv_trouble_content_limit = 2131364919;
  public static final int tv_trouble_desc_limit = 2131364920;
  public static final int tv_trouble_element = 2131364921;
  public static final int tv_trouble_type = 2131364922;
  public static final int tv_two = 2131364923;
  public static final int tv_type = 2131364924;
  /**
   * tv_typeName (2131364925) and tv_type_name (2131364927) are two apart. Both compile anywhere an
   * int is expected, so the spelling alone decides which view is addressed.
   */
  public static final int tv_typeName = 2131364925;
  public static final int tv_type_name = 2131364927;
  public static final int tv_unit = 2131364929;
  public static final int tv_upload = 2131364934;
  public static final int tv_upload_left = 2131364936;
  public static final int tv_upload_list = 2131364937;
  public static final int tv_upload_time = 2131364938;
  /**
   * tv_user_name (2131364942) and tv_username (2131364944) differ by one underscore and by two in
   * value. Neither is an alias of the other.
   */
  public static final int tv_user_name = 2131364942;
  public static final int tv_username = 2131364944;
  /**
   * tv_value, tv_value1 and tv_value2 are 2131364945 to 2131364947, so tv_value is the base and
   * tv_value + n gives tv_valuen for n = 1 and 2.
   */
  public static final int tv_value = 2131364945;
  public static final int tv_value1 = 2131364946;
  public static final int tv_value2 = 2131364947;
  public static final int tv_video_duration = 2131364955;
  public static final int tv_week = 2131364961;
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
  /**
   * up (2131364981) and upLoad_bt (2131364982) are adjacent because one name begins with the
   * other. The value of up has no relation to actionUp or dragUp, which are elsewhere in the list.
   */
  public static final int up = 2131364981;
  public static final int upLoad_bt = 2131364982;
  public static final int update_time_txt = 2131364983;
  public static final int update_user_txt = 2131364984;
  public static final int upgrade_file_size = 2131364985;
  public static final int upgrade_progress = 2131364986;
  public static final int upgrade_progress_block = 2131364987;
  public static final int upgrade_remarks = 2131364988;
  public static final int upload_content = 2131364989;
  public static final int upload_progress_view = 2131364990;
  public static final int upload_tv1 = 2131364991;
  /**
   * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView are 2131364993 to
   * 2131364996 in alphabetical order. Bottom and Top are three apart, so the four sides do not map
   * to a fixed rotation order.
   */
  public static final int utvBottomIconView = 2131364993;
  public static final int utvLeftIconView = 2131364994;
  public static final int utvRightIconView = 2131364995;
  public static final int utvTopIconView = 2131364996;
  public static final int v_cooperation_identify = 2131364997;
  public static final int v_cover = 2131364998;
  public static final int v_cover_filter = 2131364999;
  public static final int v_divider_photo = 2131365001;
  public static final int v_identify = 2131365003;
  public static final int v_item_collaboration_isRead = 2131365006;
  public static final int v_item_isRead = 2131365007;
  public static final int v_left_fill = 2131365008;
  public static final int v_life_cycle = 2131365009;
  public static final int v_list_popw = 2131365010;
  public static final int v_search_history = 2131365011;
  public static final int v_state_detail_color = 2131365012;
  public static final int v_unhandle_shape = 2131365013;
  public static final int version_layout = 2131365015;
  public static final int version_textview = 2131365016;
  public static final int vertical_only = 2131365018;
  public static final int video_container = 2131365019;
  public static final int video_decoder_gl_surface_view = 2131365020;
  public static final int video_duration = 2131365021;
  public static final int video_view = 2131365022;
  /**
   * view2 (2131365024) and view2_floor (2131365025) are adjacent, while view_floor (2131365046) is
   * 21 above view2_floor. The digit changes where the name sorts, so view2_floor and view_floor
   * are not a pair.
   */
  public static final int view2 = 2131365024;
  public static final int view2_floor = 2131365025;
  public static final int viewGroup = 2131365026;
  /**
   * viewPager (2131365027) and viewpager (2131365077) differ only in case and are 50 apart. Each
   * is its own constant, and vp_-prefixed names such as vp_photo (2131365089) are further ids
   * again.
   */
  public static final int viewPager = 2131365027;
  public static final int view_bottom = 2131365032;
  public static final int view_cover = 2131365033;
  public static final int view_divider = 2131365035;
  public static final int view_divider_1 = 2131365036;
  public static final int view_divider_2 = 2131365037;
  public static final int view_divider_multi_consumption_detail_item = 2131365040;
  public static final int view_empty = 2131365041;
  public static final int view_error = 2131365042;
  public static final int view_floor = 2131365046;
  public static final int view_header = 2131365047;
  public static final int view_header_consumption = 2131365048;
  public static final int view_line = 2131365052;
  public static final int view_loading = 2131365053;
  public static final int view_offset_helper = 2131365059;
  public static final int view_overlay = 2131365060;
  public static final int view_rvitem_menu = 2131365063;
  public static final int view_selected_photo_item = 2131365064;
  public static final int view_top = 2131365068;
  public static final int view_top_cover = 2131365069;
  public static final int view_transition = 2131365070;
  /**
   * view_tree_lifecycle_owner, view_tree_on_back_pressed_dispatcher_owner,
   * view_tree_saved_state_registry_owner and view_tree_view_model_store_owner are 2131365071 to
   * 2131365074. They are plain ints like the rest, with no link to the owner types their names
   * mention.
   */
  public static final int view_tree_lifecycle_owner = 2131365071;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365072;
  public static final int view_tree_saved_state_registry_owner = 2131365073;
  public static final int view_tree_view_model_store_owner = 2131365074;
  public static final int viewfinder_view = 2131365076;
  public static final int viewpager = 2131365077;
  /**
   * visible is 2131365078, while View.VISIBLE is 0. Passing this field to setVisibility would not
   * make a view visible in that sense, since the value is an identifier.
   */
  public static final int visible = 2131365078;
  public static final int visible_removing_fragment_view_tag = 2131365079;
  public static final int volume_animation = 2131365080;
  public static final int vp_consumption_dept_data = 2131365081;
  public static final int vp_container = 2131365082;
  public static final int vp_content = 2131365083;
  public static final int vp_mark = 2131365087;
  public static final int vp_photo = 2131365089;
  public static final int vp_search_content = 2131365096;
  public static final int vs_op = 2131365098;
  public static final int vs_op_sub = 2131365099;
  public static final int wcvCalendar = 2131365101;
  /**
   * web_view (2131365103) and webview (2131365104) differ by an underscore and by one in value. A
   * lookup that uses the other spelling returns a different view or null.
   */
  public static final int web_view = 2131365103;
  public static final int webview = 2131365104;
  /**
   * week (2131365105) sits just below west (2131365106) and above web_view, purely by spelling.
   * Like day and year, it carries no duration.
   */
  public static final int week = 2131365105;
  public static final int west = 2131365106;
  public static final int when_playing = 2131365107;
  public static final int whole_layout = 2131365108;
  public static final int with_icon = 2131365110;
  public static final int withinBounds = 2131365111;
  public static final int wrap = 2131365112;
  /**
   * wrap (2131365112), wrap_content (2131365113) and wrap_content_constrained (2131365114) are
   * ids. ViewGroup.LayoutParams.WRAP_CONTENT is -2, so using this field as a layout size would
   * request a large positive size rather than wrapping.
   */
  public static final int wrap_content = 2131365113;
  public static final int wrap_content_constrained = 2131365114;
  /**
   * wrapper_controls, wrapper_reset_rotate, wrapper_rotate_by_angle and wrapper_states are
   * 2131365115 to 2131365118, consecutive and independent. They are not an index into a list of
   * wrappers.
   */
  public static final int wrapper_controls = 2131365115;
  public static final int wrapper_reset_rotate = 2131365116;
  public static final int wrapper_rotate_by_angle = 2131365117;
  public static final int wrapper_states = 2131365118;
  /**
   * The wv_ constants run 2131365120, 2131365121, then 2131365123 to 2131365126, with a gap at
   * 2131365122 between wv_collaboration_detail and wv_preview_doc. Counting upward from
   * wv_business_web therefore reaches an unnamed number on the third step.
   */
  public static final int wv_business_web = 2131365120;
  public static final int wv_collaboration_detail = 2131365121;
  public static final int wv_preview_doc = 2131365123;
  public static final int wv_preview_qrcode = 2131365124;
  public static final int wv_privacy_policy = 2131365125;
  public static final int wv_signature_h5 = 2131365126;
  /**
   * x_left (2131365130) and x_right (2131365131) are adjacent and unrelated to left (2131362808)
   * or right (2131363611). The x_ prefix makes them separate names.
   */
  public static final int x_left = 2131365130;
  public static final int x_right = 2131365131;
  /**
   * year (2131365132) is the highest of the time-unit names but only because of spelling. As with
   * the others, comparing it to day or week says nothing about length.
   */
  public static final int year = 2131365132;
  /**
   * zoom (2131365135) is the largest value here and closes the range that began at BOTTOM_END. It
   * is unrelated to iv_zoom_in and iv_zoom_out, which sit much lower.
   */
  public static final int zoom = 2131365135;

  /**
   * The empty private constructor means no code outside this class can create an instance, and
   * together with the final class declaration no subclass can be written. All access is through
   * static field reads, which never need an object.
   */
  private R$id() {}
}
