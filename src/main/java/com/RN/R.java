package com.RN;

public final class R {
    /*
     * Maps 1,457 names to int identifiers and holds nothing else: no state, no logic and no methods a
     * caller can run. A caller reads a value as R$id.name and passes that int on. The contract is only
     * that each name keeps one fixed value and that no two names share one. Every value has the upper
     * half 0x7f0a and a lower half from 0x0001 to 0x0d0c. The values climb in the order the names sort
     * under case-sensitive character comparison. Each field is a compile-time constant, so its number
     * is copied into any class that reads it.
     */
    /**
     * The class is final and has only a private constructor, so it can be neither extended nor
     * instantiated; it serves only as a namespace for its constants. The dollar sign is a legal Java
     * identifier character, so R$id is a single top-level name in com.RN and is referenced with
     * exactly that spelling.
     */
    public static final class id {
  /**
   * Being private and empty, this constructor blocks new id() from outside the class. Nothing
   * inside calls it either, so no instance ever exists and every access goes through the static
   * fields.
   */
  private id() {}

  /**
   * This is the lowest value in the class: lower half 0x0001, which is decimal 2,131,361,793,
   * since 0x7f0a0000 is 2,131,361,792. Every field is static final with a literal initializer,
   * which makes it a constant variable under Java rules. javac copies the number into each class
   * that reads it and accepts it as a switch case label. A changed value here does not reach
   * classes compiled earlier until they are rebuilt.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * This value follows BOTTOM_END by exactly one (0x0002 against 0x0001) because 'E' sorts before
   * 'S'. The same End-before-Start order repeats for TOP_END/TOP_START and for every
   * ...ToEnd/...ToStart pair below, so value order says nothing about position.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Mixed-case names sort after the all-capital ones because comparison is by character code: the
   * 'O' in BOTTOM is 0x4F, while the 'a' in Base is 0x61. The four BaseQuickAdapter_ constants
   * take the consecutive values 0x0003 to 0x0006.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * The value is 0x0007. Its neighbours CE (0x0008) and EC (0x000a) skip 0x0009, one of many holes
   * in the range. No field here equals 0x7f0a0009, so stepping by one from a known identifier does
   * not reliably reach another.
   */
  public static final int C = 0x7f0a0007;

  public static final int CE = 0x7f0a0008;

  public static final int EC = 0x7f0a000a;

  /**
   * Its capital 'E' places this name among the all-capital ones at 0x000b, far from emojicon_icon
   * (0x01e6) and the emojis_ group. A search of the value list for related names has to allow for
   * such splits by case.
   */
  public static final int Emoji_GridView = 0x7f0a000b;

  /**
   * FILL is 0x000c, while lowercase fill is 0x0248. Java names are case-sensitive, so these are
   * two unrelated constants. Picking the wrong spelling compiles cleanly and simply yields the
   * other number. The same holds for scrollView/scrollview, viewPager/viewpager and other
   * near-twins below.
   */
  public static final int FILL = 0x7f0a000c;

  /**
   * The value jumps from 0x000c to 0x000f, leaving 0x000d and 0x000e unnamed. The class as a whole
   * is sparse: 1,457 names spread over lower halves 1 to 3,340 fill fewer than half of the
   * available slots.
   */
  public static final int NO_DEBUG = 0x7f0a000f;

  /**
   * SC (0x0010) and SCE (0x0011) are adjacent. SHOW_ALL then follows at 0x0013, so 0x0012 has no
   * name.
   */
  public static final int SC = 0x7f0a0010;

  public static final int SCE = 0x7f0a0011;

  /**
   * The three SHOW_ constants are consecutive, 0x0013 to 0x0015, only because their names sort
   * next to each other. Adjacent values reflect name order, not any grouping the class enforces.
   */
  public static final int SHOW_ALL = 0x7f0a0013;

  public static final int SHOW_PATH = 0x7f0a0014;

  public static final int SHOW_PROGRESS = 0x7f0a0015;

  public static final int STROKE = 0x7f0a0016;

  /**
   * TOP_END (0x0018) and TOP_START (0x0019) are the last of the all-capital names. 0x001a is
   * unused, and the lowercase names resume at 0x001b. Lowercase top is 0x0911 and has no numeric
   * link to either.
   */
  public static final int TOP_END = 0x7f0a0018;

  public static final int TOP_START = 0x7f0a0019;

  /**
   * This is the first lowercase name. Underscore (0x5F) sorts before every lowercase letter, so
   * ac_iv... and ac_ll... precede accelerate. The same rule explains many later orderings, such as
   * every cancel*Button name coming before cancel_action.
   */
  public static final int ac_iv_search_loading = 0x7f0a001b;

  public static final int ac_ll_filter_view = 0x7f0a001c;

  public static final int accelerate = 0x7f0a001d;

  public static final int acceptButton = 0x7f0a001e;

  public static final int accessibility_action_clickable_span = 0x7f0a001f;

  /**
   * This opens 32 numbered constants that fill 0x0020 to 0x003f without gaps. They are ordered as
   * strings, not as numbers: _1 is 0x0021, _10 through _19 are 0x0022 to 0x002b, and _2 is 0x002c.
   * The id for action n therefore cannot be computed as accessibility_custom_action_0 + n. For n =
   * 2 that sum gives 0x0022, which is _10. Code that needs the nth one has to name the field or
   * build a table from the fields.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0020;

  public static final int accessibility_custom_action_1 = 0x7f0a0021;

  public static final int accessibility_custom_action_10 = 0x7f0a0022;

  public static final int accessibility_custom_action_11 = 0x7f0a0023;

  public static final int accessibility_custom_action_12 = 0x7f0a0024;

  public static final int accessibility_custom_action_13 = 0x7f0a0025;

  public static final int accessibility_custom_action_14 = 0x7f0a0026;

  public static final int accessibility_custom_action_15 = 0x7f0a0027;

  public static final int accessibility_custom_action_16 = 0x7f0a0028;

  public static final int accessibility_custom_action_17 = 0x7f0a0029;

  public static final int accessibility_custom_action_18 = 0x7f0a002a;

  public static final int accessibility_custom_action_19 = 0x7f0a002b;

  /**
   * The value is 0x002c, which is 0x0020 + 12. It is preceded by _0, _1 and the ten two-digit
   * names _10 to _19, which is how string order turns index 2 into offset 12.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002c;

  public static final int accessibility_custom_action_20 = 0x7f0a002d;

  public static final int accessibility_custom_action_21 = 0x7f0a002e;

  public static final int accessibility_custom_action_22 = 0x7f0a002f;

  public static final int accessibility_custom_action_23 = 0x7f0a0030;

  public static final int accessibility_custom_action_24 = 0x7f0a0031;

  public static final int accessibility_custom_action_25 = 0x7f0a0032;

  public static final int accessibility_custom_action_26 = 0x7f0a0033;

  public static final int accessibility_custom_action_27 = 0x7f0a0034;

  public static final int accessibility_custom_action_28 = 0x7f0a0035;

  public static final int accessibility_custom_action_29 = 0x7f0a0036;

  public static final int accessibility_custom_action_3 = 0x7f0a0037;

  /**
   * _3 is 0x0037, then _30 and _31 take 0x0038 and 0x0039 before _4 resumes at 0x003a. The run
   * ends with _9 at 0x003f.
   */
  public static final int accessibility_custom_action_30 = 0x7f0a0038;

  public static final int accessibility_custom_action_31 = 0x7f0a0039;

  public static final int accessibility_custom_action_4 = 0x7f0a003a;

  public static final int accessibility_custom_action_5 = 0x7f0a003b;

  public static final int accessibility_custom_action_6 = 0x7f0a003c;

  public static final int accessibility_custom_action_7 = 0x7f0a003d;

  public static final int accessibility_custom_action_8 = 0x7f0a003e;

  public static final int accessibility_custom_action_9 = 0x7f0a003f;

  /**
   * accessibility_hint and accessibility_role are adjacent at 0x0040 and 0x0041. account skips to
   * 0x0043, and action then jumps to 0x0050, leaving the twelve values 0x0044 to 0x004f unnamed.
   */
  public static final int accessibility_hint = 0x7f0a0040;

  public static final int accessibility_role = 0x7f0a0041;

  public static final int account = 0x7f0a0043;

  /**
   * action (0x0050) and action0 (0x0051) differ only by a trailing digit yet are separate
   * constants. Digits and capitals sort before underscore, so action0 and actionDown through
   * actionUp all come before action_bar.
   */
  public static final int action = 0x7f0a0050;

  public static final int action0 = 0x7f0a0051;

  public static final int actionDown = 0x7f0a0052;

  public static final int actionDownUp = 0x7f0a0053;

  public static final int actionUp = 0x7f0a0054;

  /**
   * The action_ names run from action_bar (0x0055) to actions (0x0066) as eighteen values with no
   * holes. Within the run, a prefix sorts before its extensions, so action_bar precedes
   * action_bar_activity_content.
   */
  public static final int action_bar = 0x7f0a0055;

  public static final int action_bar_activity_content = 0x7f0a0056;

  public static final int action_bar_container = 0x7f0a0057;

  public static final int action_bar_root = 0x7f0a0058;

  public static final int action_bar_spinner = 0x7f0a0059;

  public static final int action_bar_subtitle = 0x7f0a005a;

  public static final int action_bar_title = 0x7f0a005b;

  public static final int action_container = 0x7f0a005c;

  public static final int action_context_bar = 0x7f0a005d;

  public static final int action_divider = 0x7f0a005e;

  public static final int action_image = 0x7f0a005f;

  public static final int action_menu_divider = 0x7f0a0060;

  public static final int action_menu_presenter = 0x7f0a0061;

  public static final int action_mode_bar = 0x7f0a0062;

  public static final int action_mode_bar_stub = 0x7f0a0063;

  public static final int action_mode_close_button = 0x7f0a0064;

  public static final int action_text = 0x7f0a0065;

  public static final int actions = 0x7f0a0066;

  public static final int activity_chooser_view_content = 0x7f0a0067;

  /**
   * add is 0x006a, while activity_chooser_view_content is 0x0067, so 0x0068 and 0x0069 are unused.
   * add_photo_layout follows at 0x006b.
   */
  public static final int add = 0x7f0a006a;

  public static final int add_photo_layout = 0x7f0a006b;

  public static final int alertTitle = 0x7f0a006d;

  public static final int aligned = 0x7f0a006e;

  public static final int allStates = 0x7f0a0070;

  public static final int allsize_textview = 0x7f0a0075;

  public static final int androidx_window_activity_scope = 0x7f0a0078;

  /**
   * Because End sorts before Start, animateToEnd is 0x0079 and animateToStart is 0x007a. The pairs
   * autoCompleteToEnd/ToStart (0x0089/0x008a), jumpToEnd/ToStart (0x03d3/0x03d4) and
   * neverCompleteToEnd/ToStart (0x0557/0x0558) keep the same End-first order.
   */
  public static final int animateToEnd = 0x7f0a0079;

  public static final int animateToStart = 0x7f0a007a;

  public static final int annotType = 0x7f0a007b;

  /**
   * This name has a capital C, unlike clockwise (0x0122), counterclockwise (0x0150) and
   * dragAnticlockwise (0x01a4). Each spelling is its own constant, so a match on one never catches
   * the others.
   */
  public static final int antiClockwise = 0x7f0a007c;

  public static final int anticipate = 0x7f0a007d;

  public static final int appsize_textview = 0x7f0a007e;

  public static final int arc = 0x7f0a007f;

  public static final int asConfigured = 0x7f0a0080;

  public static final int async = 0x7f0a0081;

  public static final int attachment_file = 0x7f0a0084;

  public static final int attachment_pic = 0x7f0a0085;

  public static final int auto = 0x7f0a0087;

  public static final int autoComplete = 0x7f0a0088;

  public static final int autoCompleteToEnd = 0x7f0a0089;

  public static final int autoCompleteToStart = 0x7f0a008a;

  /**
   * back is 0x008b and barrier jumps to 0x0098. That leaves the twelve values 0x008c to 0x0097
   * without a name.
   */
  public static final int back = 0x7f0a008b;

  public static final int barrier = 0x7f0a0098;

  public static final int baseline = 0x7f0a0099;

  public static final int bestChoice = 0x7f0a009c;

  public static final int bianzhi_time_txt = 0x7f0a009d;

  public static final int big = 0x7f0a009e;

  public static final int big_pic = 0x7f0a009f;

  public static final int blocking = 0x7f0a00a0;

  /**
   * Lowercase bottom is 0x00a2. The directional names bottom, left (0x03f8), right (0x071b) and
   * top (0x0911) are spread across the range by spelling, so no arithmetic links them.
   */
  public static final int bottom = 0x7f0a00a2;

  public static final int bounce = 0x7f0a00a5;

  /**
   * btnCancel (0x00aa) and btnSubmit (0x00ab) precede every btn_ name because capital letters sort
   * below underscore. btn_back starts at 0x00af.
   */
  public static final int btnCancel = 0x7f0a00aa;

  public static final int btnSubmit = 0x7f0a00ab;

  public static final int btn_back = 0x7f0a00af;

  public static final int btn_cancel_filter = 0x7f0a00b0;

  public static final int btn_clip = 0x7f0a00b3;

  public static final int btn_del_record = 0x7f0a00b5;

  public static final int btn_left = 0x7f0a00bb;

  public static final int btn_more = 0x7f0a00bc;

  public static final int btn_no_filter = 0x7f0a00be;

  public static final int btn_recommend_dept_close = 0x7f0a00c4;

  public static final int btn_rerecord = 0x7f0a00c5;

  public static final int btn_reset_filter = 0x7f0a00c6;

  /**
   * btn_rerecord through btn_right occupy 0x00c5 to 0x00c8 contiguously. btn_start_play then skips
   * to 0x00cb, with 0x00c9 and 0x00ca unnamed.
   */
  public static final int btn_retry = 0x7f0a00c7;

  public static final int btn_right = 0x7f0a00c8;

  public static final int btn_start_play = 0x7f0a00cb;

  public static final int btn_text = 0x7f0a00ce;

  public static final int btn_undo = 0x7f0a00cf;

  public static final int btn_yes_filter = 0x7f0a00d3;

  /**
   * Values must stay distinct wherever several of these constants serve as case labels in one
   * switch, because Java rejects duplicate case constants at compile time. None repeat here; for
   * example, button is 0x00d5 and buttonPanel is 0x00d6.
   */
  public static final int button = 0x7f0a00d5;

  public static final int buttonPanel = 0x7f0a00d6;

  public static final int callMeasure = 0x7f0a00da;

  public static final int camera_mask = 0x7f0a00db;

  /**
   * Ten names, from cancelAcceptButton (0x00df) to cancel_imageview (0x00e8), take consecutive
   * values. The camel-case names come first because 'A', 'D', 'M' and 'S' all sort below '_',
   * which puts cancelSearch at 0x00e3 just before cancel_action at 0x00e4.
   */
  public static final int cancelAcceptButton = 0x7f0a00df;

  public static final int cancelAnnotButton = 0x7f0a00e0;

  public static final int cancelDeleteButton = 0x7f0a00e1;

  public static final int cancelMoreButton = 0x7f0a00e2;

  public static final int cancelSearch = 0x7f0a00e3;

  public static final int cancel_action = 0x7f0a00e4;

  public static final int cancel_bg = 0x7f0a00e5;

  public static final int cancel_btn = 0x7f0a00e6;

  public static final int cancel_button = 0x7f0a00e7;

  public static final int cancel_imageview = 0x7f0a00e8;

  public static final int carryVelocity = 0x7f0a00ec;

  public static final int catalog_listview = 0x7f0a00ed;

  public static final int catalog_window = 0x7f0a00ee;

  public static final int catalyst_redbox_title = 0x7f0a00ef;

  public static final int cb_selected_photo = 0x7f0a00f2;

  public static final int cb_switch_extra = 0x7f0a00f3;

  public static final int cedt_search = 0x7f0a00ff;

  public static final int center = 0x7f0a0100;

  public static final int centerCrop = 0x7f0a0101;

  public static final int centerInside = 0x7f0a0102;

  public static final int cg_colors = 0x7f0a0105;

  /**
   * chain (0x0106) and chain2 (0x0107) are adjacent even though no chain1 exists. The digit is
   * part of the name and carries no numeric weight. line1 (0x0400) and line3 (0x0401) show the
   * same thing, with no line2 between them.
   */
  public static final int chain = 0x7f0a0106;

  public static final int chain2 = 0x7f0a0107;

  public static final int check_tag_iv = 0x7f0a0109;

  public static final int checkbox = 0x7f0a010a;

  /**
   * checked is 0x010c while unchecked is 0x0c6f. Opposites formed with a prefix land far apart, as
   * with labeled/unlabeled (0x03db/0x0c74) and follow/unfollow (0x0267/0x0c71). No bit or offset
   * turns one into the other.
   */
  public static final int checked = 0x7f0a010c;

  public static final int chronometer = 0x7f0a0112;

  public static final int circle_center = 0x7f0a0114;

  public static final int civ_contact_avatar = 0x7f0a0116;

  public static final int civ_selected_cc_user_item = 0x7f0a0119;

  public static final int civ_user_avatar = 0x7f0a011a;

  public static final int clear_text = 0x7f0a011f;

  public static final int clockwise = 0x7f0a0122;

  public static final int closest = 0x7f0a0123;

  public static final int coil_request_manager = 0x7f0a0124;

  public static final int common_vp_photo = 0x7f0a0127;

  public static final int component_imgBtn = 0x7f0a012c;

  public static final int compress = 0x7f0a012d;

  public static final int compressVideoBar = 0x7f0a012e;

  public static final int confirm_btn = 0x7f0a0131;

  public static final int confirm_button = 0x7f0a0132;

  public static final int constraint = 0x7f0a0133;

  public static final int contact_sign_tv = 0x7f0a0137;

  public static final int container = 0x7f0a0139;

  public static final int content = 0x7f0a013c;

  public static final int contentPanel = 0x7f0a013d;

  public static final int content_container = 0x7f0a013e;

  public static final int content_layout = 0x7f0a013f;

  public static final int content_textview = 0x7f0a0141;

  public static final int contiguous = 0x7f0a0143;

  public static final int continuousVelocity = 0x7f0a0146;

  public static final int control_btn = 0x7f0a0147;

  public static final int controls_shadow = 0x7f0a0148;

  public static final int controls_wrapper = 0x7f0a0149;

  public static final int coordinator = 0x7f0a014a;

  public static final int copyTextButton = 0x7f0a014b;

  public static final int cos = 0x7f0a014c;

  public static final int countdown_time_receive = 0x7f0a014e;

  public static final int countdown_time_send = 0x7f0a014f;

  public static final int counterclockwise = 0x7f0a0150;

  public static final int cover_pop_win = 0x7f0a0152;

  public static final int cr_red = 0x7f0a0154;

  public static final int cr_white = 0x7f0a0155;

  public static final int cradle = 0x7f0a0156;

  public static final int csl_choose_dept_org = 0x7f0a0159;

  public static final int csl_common = 0x7f0a015a;

  public static final int currentState = 0x7f0a015d;

  public static final int custom = 0x7f0a015f;

  public static final int customPanel = 0x7f0a0160;

  public static final int cut = 0x7f0a0161;

  public static final int dataBinding = 0x7f0a0164;

  public static final int date_picker_actions = 0x7f0a0165;

  /**
   * Time-unit names are spread by spelling, not by size: day is 0x0169, hour 0x02ac, minute
   * 0x04e5, month 0x04ed, season 0x0832, second 0x0835 and year 0x0d0c. A < comparison of two of
   * these ints says nothing about the units.
   */
  public static final int day = 0x7f0a0169;

  public static final int decelerate = 0x7f0a016b;

  public static final int decelerateAndComplete = 0x7f0a016c;

  public static final int decor_content_parent = 0x7f0a0170;

  public static final int default_activity_button = 0x7f0a0172;

  public static final int deleteButton = 0x7f0a0174;

  public static final int deleteLabel = 0x7f0a0175;

  public static final int deltaRelative = 0x7f0a0178;

  public static final int description = 0x7f0a017c;

  public static final int design_bottom_sheet = 0x7f0a017d;

  public static final int design_menu_item_action_area = 0x7f0a017e;

  public static final int design_menu_item_action_area_stub = 0x7f0a017f;

  public static final int design_menu_item_text = 0x7f0a0180;

  public static final int design_navigation_view = 0x7f0a0181;

  public static final int dialog_button = 0x7f0a0182;

  public static final int disjoint = 0x7f0a018a;

  /**
   * divider (0x018d) and divider2 (0x018e) are adjacent, and divider_group is 0x0191.
   * view_divider, view_divider_1 and view_divider_2 sit much later, at 0x0cab to 0x0cad.
   */
  public static final int divider = 0x7f0a018d;

  public static final int divider2 = 0x7f0a018e;

  public static final int divider_group = 0x7f0a0191;

  public static final int divider_indicator_tab = 0x7f0a0192;

  public static final int docNameText = 0x7f0a0199;

  public static final int doc_filter_layout = 0x7f0a019c;

  public static final int doc_name_txt = 0x7f0a019e;

  public static final int doc_size_txt = 0x7f0a01a0;

  public static final int doc_tags_flowview = 0x7f0a01a1;

  public static final int download_info_progress = 0x7f0a01a3;

  /**
   * Eight drag names occupy the consecutive values 0x01a4 to 0x01ab in string order:
   * Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up. Opposites such as dragLeft
   * (0x01a8) and dragRight (0x01a9) are adjacent only through spelling.
   */
  public static final int dragAnticlockwise = 0x7f0a01a4;

  public static final int dragClockwise = 0x7f0a01a5;

  public static final int dragDown = 0x7f0a01a6;

  public static final int dragEnd = 0x7f0a01a7;

  public static final int dragLeft = 0x7f0a01a8;

  public static final int dragRight = 0x7f0a01a9;

  public static final int dragStart = 0x7f0a01aa;

  public static final int dragUp = 0x7f0a01ab;

  public static final int dropdown_menu = 0x7f0a01b0;

  public static final int easeIn = 0x7f0a01b4;

  public static final int easeInOut = 0x7f0a01b5;

  public static final int easeOut = 0x7f0a01b6;

  /**
   * The compass names are far apart: east is 0x01b7, north 0x0568, south 0x0869 and west 0x0cf2.
   * Their value order is e, n, s, w, which is alphabetical, so no rotational sequence can be read
   * from them.
   */
  public static final int east = 0x7f0a01b7;

  public static final int edge = 0x7f0a01b8;

  public static final int editAnnotButton = 0x7f0a01ba;

  public static final int edit_query = 0x7f0a01bb;

  public static final int edt_content = 0x7f0a01c2;

  /**
   * The three edt_item_..._edit_value constants are consecutive, 0x01c8 to 0x01ca, in the order
   * multiple, num, single. Their tv_item_ counterparts sit far away and keep no matching offsets.
   */
  public static final int edt_item_multiple_text_edit_value = 0x7f0a01c8;

  public static final int edt_item_num_text_edit_value = 0x7f0a01c9;

  public static final int edt_item_single_text_edit_value = 0x7f0a01ca;

  public static final int edt_rename = 0x7f0a01d2;

  public static final int edt_reply = 0x7f0a01d3;

  public static final int edt_search_et = 0x7f0a01d6;

  public static final int edt_value = 0x7f0a01de;

  public static final int elastic = 0x7f0a01e0;

  public static final int elv_choose_dept = 0x7f0a01e1;

  public static final int elv_filter = 0x7f0a01e3;

  public static final int embed = 0x7f0a01e5;

  public static final int emojicon_icon = 0x7f0a01e6;

  /**
   * emojis_backspace, emojis_pager and emojis_tab take 0x01e7 to 0x01e9. The six emojis_tab_N_
   * names follow without gaps from 0x01ea to 0x01ef. Unlike the accessibility run, these
   * single-digit suffixes sort numerically, so for the shown values emojis_tab_0_recents + N
   * equals the Nth tab. For N = 3, that gives 0x01ea + 3 = 0x01ed, which is emojis_tab_3_objects.
   */
  public static final int emojis_backspace = 0x7f0a01e7;

  public static final int emojis_pager = 0x7f0a01e8;

  public static final int emojis_tab = 0x7f0a01e9;

  public static final int emojis_tab_0_recents = 0x7f0a01ea;

  public static final int emojis_tab_1_people = 0x7f0a01eb;

  public static final int emojis_tab_2_nature = 0x7f0a01ec;

  public static final int emojis_tab_3_objects = 0x7f0a01ed;

  public static final int emojis_tab_4_cars = 0x7f0a01ee;

  public static final int emojis_tab_5_punctuation = 0x7f0a01ef;

  /**
   * end is 0x01f0, endToStart 0x01f1, end_padder 0x01f2 and enter 0x01f3. The capital T sorts
   * before underscore, so endToStart precedes end_padder.
   */
  public static final int end = 0x7f0a01f0;

  public static final int endToStart = 0x7f0a01f1;

  public static final int end_padder = 0x7f0a01f2;

  public static final int enter = 0x7f0a01f3;

  /**
   * The five error_view names are consecutive from 0x01f6 to 0x01fa, with the bare prefix first.
   */
  public static final int error_view = 0x7f0a01f6;

  public static final int error_view_image = 0x7f0a01f7;

  public static final int error_view_retry_btn = 0x7f0a01f8;

  public static final int error_view_second_btn = 0x7f0a01f9;

  public static final int error_view_text = 0x7f0a01fa;

  public static final int et_content = 0x7f0a01fb;

  public static final int et_search = 0x7f0a0208;

  public static final int et_text = 0x7f0a0209;

  /**
   * evaluate_text is 0x020b and expand_activities_button is 0x023f. Between them lies the widest
   * hole so far: 0x020c to 0x023e, fifty-one values with no name.
   */
  public static final int evaluate_text = 0x7f0a020b;

  public static final int expand_activities_button = 0x7f0a023f;

  public static final int expanded_menu = 0x7f0a0240;

  public static final int ext_common_phrases = 0x7f0a0241;

  public static final int ext_main_bar = 0x7f0a0242;

  public static final int fade = 0x7f0a0245;

  public static final int file_status_txt = 0x7f0a0247;

  /**
   * This is the lowercase twin of FILL (0x000c). filled, at 0x024b, is a third and separate
   * constant.
   */
  public static final int fill = 0x7f0a0248;

  public static final int filled = 0x7f0a024b;

  public static final int filter_doc_main_layout = 0x7f0a024d;

  public static final int filter_layout = 0x7f0a024e;

  public static final int filter_main_layout = 0x7f0a024f;

  public static final int fitBottomStart = 0x7f0a0253;

  public static final int fitCenter = 0x7f0a0254;

  public static final int fitEnd = 0x7f0a0255;

  public static final int fitStart = 0x7f0a0256;

  /**
   * fitBottomStart through fitStart are 0x0253 to 0x0256. fitXY then skips to 0x0258, leaving
   * 0x0257 unnamed.
   */
  public static final int fitXY = 0x7f0a0258;

  public static final int fixed = 0x7f0a0259;

  public static final int fl_inner = 0x7f0a025c;

  public static final int flip = 0x7f0a025d;

  public static final int floating = 0x7f0a025e;

  public static final int flyt_top = 0x7f0a0264;

  public static final int focusCrop = 0x7f0a0266;

  public static final int follow = 0x7f0a0267;

  public static final int forever = 0x7f0a0268;

  public static final int forum_tv = 0x7f0a0269;

  public static final int fps_text = 0x7f0a026a;

  public static final int fragment_container_view_tag = 0x7f0a026b;

  public static final int frost = 0x7f0a026f;

  public static final int fullscreen_header = 0x7f0a0270;

  public static final int func = 0x7f0a0271;

  public static final int ghost_view = 0x7f0a0273;

  public static final int ghost_view_holder = 0x7f0a0274;

  public static final int glide_custom_view_target_tag = 0x7f0a0275;

  /**
   * The visibility-like names carry unrelated numbers: gone is 0x0276, invisible 0x02f7 and
   * visible 0x0cd6. Any mapping between them has to go name by name.
   */
  public static final int gone = 0x7f0a0276;

  public static final int graph_load_dialog = 0x7f0a0278;

  public static final int graph_load_progress_bar = 0x7f0a0279;

  public static final int graph_load_textview = 0x7f0a027a;

  /**
   * gridlist (0x027d) and gridview (0x027e) are neighbours. id_gridView (0x02d6) is a third
   * spelling with its own value.
   */
  public static final int gridlist = 0x7f0a027d;

  public static final int gridview = 0x7f0a027e;

  public static final int group_divider = 0x7f0a0284;

  public static final int group_downloading = 0x7f0a0285;

  public static final int half_round_rect = 0x7f0a0293;

  public static final int header_title = 0x7f0a029c;

  public static final int high_light_view = 0x7f0a029f;

  public static final int higher = 0x7f0a02a0;

  public static final int highlightButton = 0x7f0a02a1;

  public static final int hms_message_text = 0x7f0a02a4;

  public static final int hms_progress_bar = 0x7f0a02a5;

  public static final int hms_progress_text = 0x7f0a02a6;

  public static final int home = 0x7f0a02a7;

  public static final int honorRequest = 0x7f0a02a9;

  /**
   * horizontal_only (0x02ab) and vertical_only (0x0c9a) pair up by name only; their values are
   * 2,543 apart (3,226 minus 683).
   */
  public static final int horizontal_only = 0x7f0a02ab;

  public static final int hour = 0x7f0a02ac;

  public static final int ib_clip_cancel = 0x7f0a02af;

  public static final int ib_clip_done = 0x7f0a02b0;

  public static final int ib_clip_rotate = 0x7f0a02b1;

  public static final int ib_left = 0x7f0a02b7;

  /**
   * ibtn1_topbar to ibtn3_topbar are 0x02bc to 0x02be. Within these three shown values,
   * ibtnN_topbar equals ibtn1_topbar + (N - 1).
   */
  public static final int ibtn1_topbar = 0x7f0a02bc;

  public static final int ibtn2_topbar = 0x7f0a02bd;

  public static final int ibtn3_topbar = 0x7f0a02be;

  public static final int ibtn_end_delete = 0x7f0a02c1;

  public static final int ibtn_filter_child_expand = 0x7f0a02c2;

  public static final int ibtn_iknow = 0x7f0a02c4;

  public static final int ibtn_more = 0x7f0a02c6;

  public static final int ibtn_scan = 0x7f0a02c8;

  public static final int ibtn_search = 0x7f0a02c9;

  public static final int ibtn_self = 0x7f0a02cb;

  public static final int ibtn_start_delete = 0x7f0a02cc;

  public static final int ibtn_tasklist_iknow = 0x7f0a02cd;

  public static final int icon = 0x7f0a02cf;

  public static final int icon_group = 0x7f0a02d0;

  /**
   * The id_ names run from 0x02d1 to 0x02d9 without gaps. id_gridView sorts before id_item_image
   * because 'g' (0x67) is below 'i' (0x69).
   */
  public static final int id_bottom_ly = 0x7f0a02d1;

  public static final int id_choose_dir = 0x7f0a02d2;

  public static final int id_dir_item_count = 0x7f0a02d3;

  public static final int id_dir_item_image = 0x7f0a02d4;

  public static final int id_dir_item_name = 0x7f0a02d5;

  public static final int id_gridView = 0x7f0a02d6;

  public static final int id_item_image = 0x7f0a02d7;

  public static final int id_item_select = 0x7f0a02d8;

  public static final int id_list_dir = 0x7f0a02d9;

  public static final int ignore = 0x7f0a02db;

  public static final int ignoreRequest = 0x7f0a02dc;

  /**
   * image is 0x02dd, imageView 0x02de and image_canvas 0x02df. The capital 'V' sorts before '_',
   * which places imageView between the bare name and its underscore extensions.
   */
  public static final int image = 0x7f0a02dd;

  public static final int imageView = 0x7f0a02de;

  public static final int image_canvas = 0x7f0a02df;

  public static final int image_layout = 0x7f0a02e0;

  public static final int image_view_crop = 0x7f0a02e5;

  public static final int image_view_logo = 0x7f0a02e6;

  /**
   * image_view_state_ (0x02e7 to 0x02e9), state_ (0x0888 to 0x088a) and
   * text_view_crop/rotate/scale (0x08e2 to 0x08e4) each form a run of three. Within each run the
   * order is alphabetical, and no offset is shared across the runs.
   */
  public static final int image_view_state_aspect_ratio = 0x7f0a02e7;

  public static final int image_view_state_rotate = 0x7f0a02e8;

  public static final int image_view_state_scale = 0x7f0a02e9;

  public static final int immediateStop = 0x7f0a02ea;

  public static final int included = 0x7f0a02ef;

  public static final int indeterminate = 0x7f0a02f0;

  public static final int index_total = 0x7f0a02f1;

  public static final int indicator_tab = 0x7f0a02f2;

  public static final int info = 0x7f0a02f3;

  public static final int inkButton = 0x7f0a02f4;

  public static final int inside_circle = 0x7f0a02f5;

  public static final int introduction = 0x7f0a02f6;

  public static final int invisible = 0x7f0a02f7;

  public static final int inward = 0x7f0a02f8;

  public static final int italic = 0x7f0a02fa;

  public static final int item_attachment = 0x7f0a02fb;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0300;

  /**
   * The iv_ names span 0x0307 to 0x03d0 with many holes; for example, iv_add is 0x0307 and
   * iv_all_project_cover is 0x0309. A scan of this range meets many values that match no name.
   */
  public static final int iv_add = 0x7f0a0307;

  public static final int iv_all_project_cover = 0x7f0a0309;

  public static final int iv_all_project_type = 0x7f0a030a;

  public static final int iv_app_close = 0x7f0a030b;

  public static final int iv_app_title = 0x7f0a030e;

  public static final int iv_button = 0x7f0a0319;

  public static final int iv_cc_user_avatar = 0x7f0a031c;

  public static final int iv_cc_user_info_check = 0x7f0a031d;

  public static final int iv_cc_user_organ_check = 0x7f0a031e;

  public static final int iv_cc_user_role_check = 0x7f0a031f;

  public static final int iv_change_camera = 0x7f0a0320;

  public static final int iv_choose = 0x7f0a0327;

  public static final int iv_choose_dept_group = 0x7f0a0328;

  public static final int iv_close = 0x7f0a032a;

  public static final int iv_close_camera = 0x7f0a032b;

  public static final int iv_common_list = 0x7f0a032c;

  public static final int iv_company_name = 0x7f0a032f;

  public static final int iv_complete = 0x7f0a0330;

  public static final int iv_cover = 0x7f0a033a;

  public static final int iv_defect_photo = 0x7f0a0340;

  public static final int iv_del_photo = 0x7f0a0341;

  public static final int iv_delete = 0x7f0a0342;

  public static final int iv_dept_name = 0x7f0a0343;

  public static final int iv_doc_type = 0x7f0a0347;

  public static final int iv_error = 0x7f0a034e;

  public static final int iv_feedback_dialog = 0x7f0a0352;

  public static final int iv_filter = 0x7f0a0353;

  public static final int iv_filter_group_arrow = 0x7f0a0354;

  public static final int iv_function = 0x7f0a035b;

  public static final int iv_function_up = 0x7f0a035c;

  public static final int iv_icon = 0x7f0a0367;

  public static final int iv_insert_img = 0x7f0a036d;

  /**
   * iv_item_person_edit_delete (0x0373) and iv_item_relation_edit_delete (0x0375) leave 0x0374
   * unnamed. iv_item_select_list_edit_delete follows at 0x0376.
   */
  public static final int iv_item_person_edit_delete = 0x7f0a0373;

  public static final int iv_item_relation_edit_delete = 0x7f0a0375;

  public static final int iv_item_select_list_edit_delete = 0x7f0a0376;

  public static final int iv_location = 0x7f0a037b;

  public static final int iv_media = 0x7f0a037d;

  public static final int iv_module_add = 0x7f0a0380;

  public static final int iv_module_delete = 0x7f0a0381;

  public static final int iv_module_new = 0x7f0a0382;

  public static final int iv_no = 0x7f0a038f;

  public static final int iv_org_view_next = 0x7f0a0395;

  public static final int iv_project_section_arrow = 0x7f0a03ab;

  public static final int iv_recod = 0x7f0a03af;

  public static final int iv_recommend_module_item = 0x7f0a03b0;

  public static final int iv_root_node = 0x7f0a03b3;

  public static final int iv_search = 0x7f0a03b4;

  public static final int iv_search_clear = 0x7f0a03b5;

  public static final int iv_search_tag = 0x7f0a03b6;

  public static final int iv_select = 0x7f0a03b8;

  public static final int iv_selected_photo_item = 0x7f0a03ba;

  public static final int iv_thumb = 0x7f0a03c2;

  public static final int iv_userHeadImage = 0x7f0a03c8;

  public static final int iv_user_add = 0x7f0a03c9;

  public static final int iv_user_delete = 0x7f0a03cb;

  public static final int iv_video_icon = 0x7f0a03ce;

  public static final int iv_yes = 0x7f0a03d0;

  public static final int jumpToEnd = 0x7f0a03d3;

  public static final int jumpToStart = 0x7f0a03d4;

  public static final int labeled = 0x7f0a03db;

  public static final int layout = 0x7f0a03dd;

  public static final int layout_aspect_ratio = 0x7f0a03de;

  public static final int layout_head = 0x7f0a03e0;

  public static final int layout_more = 0x7f0a03e1;

  public static final int layout_op_sub = 0x7f0a03e2;

  public static final int layout_praise = 0x7f0a03e3;

  public static final int layout_praise_area = 0x7f0a03e4;

  public static final int layout_rotate_wheel = 0x7f0a03e5;

  public static final int layout_scale_wheel = 0x7f0a03e6;

  public static final int lbav_item = 0x7f0a03ee;

  public static final int lbav_item_bedoc = 0x7f0a03ef;

  public static final int lbpv_item = 0x7f0a03f4;

  public static final int left = 0x7f0a03f8;

  public static final int leftToRight = 0x7f0a03fb;

  public static final int legacy = 0x7f0a03fc;

  public static final int letter = 0x7f0a03fd;

  public static final int line1 = 0x7f0a0400;

  public static final int line3 = 0x7f0a0401;

  public static final int line_top = 0x7f0a0406;

  public static final int linear = 0x7f0a0408;

  public static final int linear_buttons = 0x7f0a0409;

  public static final int linear_icons = 0x7f0a040a;

  public static final int linkButton = 0x7f0a040b;

  public static final int listMode = 0x7f0a040c;

  public static final int list_item = 0x7f0a040d;

  public static final int listview = 0x7f0a040e;

  public static final int ll_container = 0x7f0a0410;

  public static final int ll_costom = 0x7f0a0411;

  public static final int ll_endDate = 0x7f0a0414;

  public static final int ll_horizontal = 0x7f0a0418;

  public static final int ll_message_check = 0x7f0a0419;

  public static final int ll_parent_layout = 0x7f0a041b;

  public static final int ll_search_dept = 0x7f0a041d;

  public static final int ll_startDate = 0x7f0a041e;

  public static final int llyt_edit_more = 0x7f0a0437;

  public static final int llyt_edit_photo = 0x7f0a0438;

  public static final int llyt_image_edit_clip = 0x7f0a0446;

  public static final int llyt_internal = 0x7f0a0450;

  public static final int llyt_item = 0x7f0a0451;

  public static final int llyt_item_relation_edit = 0x7f0a0453;

  public static final int llyt_item_relation_value = 0x7f0a0454;

  public static final int llyt_module_item = 0x7f0a0458;

  public static final int llyt_more = 0x7f0a0459;

  public static final int llyt_navigation = 0x7f0a045a;

  public static final int llyt_operate = 0x7f0a045c;

  public static final int llyt_root = 0x7f0a046f;

  public static final int llyt_search = 0x7f0a0470;

  public static final int llyt_selected_contact = 0x7f0a0475;

  public static final int llyt_weavetime = 0x7f0a047f;

  public static final int lnly_handlegroup_name = 0x7f0a048a;

  public static final int lnly_proj_name = 0x7f0a048f;

  public static final int lnly_record_container = 0x7f0a0491;

  public static final int lnly_rel_type = 0x7f0a0492;

  public static final int lnly_tags = 0x7f0a0497;

  /**
   * The four load_more_ names are 0x049b to 0x049e: complete, end, fail, then loading. loading
   * comes last because the '_' in load_more_load_ sorts below the 'i' in loading.
   */
  public static final int load_more_load_complete_view = 0x7f0a049b;

  public static final int load_more_load_end_view = 0x7f0a049c;

  public static final int load_more_load_fail_view = 0x7f0a049d;

  public static final int load_more_loading_view = 0x7f0a049e;

  public static final int loading_progress = 0x7f0a049f;

  public static final int loading_text = 0x7f0a04a0;

  public static final int locale = 0x7f0a04a1;

  public static final int lowerButtons = 0x7f0a04a6;

  /**
   * ltr is 0x04a7 and rtl is 0x077d. Likewise, leftToRight is 0x03fb and rightToLeft is 0x071e.
   * Neither pair is adjacent, so no value adjustment flips one direction into the other.
   */
  public static final int ltr = 0x7f0a04a7;

  public static final int lv_list_popw = 0x7f0a04b0;

  public static final int lv_patrol_state = 0x7f0a04b1;

  public static final int lv_recommend_dept = 0x7f0a04b3;

  public static final int lv_search_history = 0x7f0a04b4;

  public static final int ly_sc = 0x7f0a04b8;

  public static final int m3_side_sheet = 0x7f0a04b9;

  public static final int mail_tv = 0x7f0a04ba;

  public static final int map_view_map_location = 0x7f0a04bd;

  public static final int marquee = 0x7f0a04bf;

  public static final int mask = 0x7f0a04c0;

  public static final int masked = 0x7f0a04c1;

  /**
   * match_constraint (0x04c2) and match_parent (0x04c3) are adjacent. wrap_content (0x0cf9) and
   * wrap_content_constrained (0x0cfa) sit near the far end of the range.
   */
  public static final int match_constraint = 0x7f0a04c2;

  public static final int match_parent = 0x7f0a04c3;

  /**
   * Twenty material_ names fill 0x04c4 to 0x04d7 with no gaps (0x04d7 - 0x04c4 = 19, plus one). A
   * name's offset in this block is its zero-based rank in string order. For example,
   * material_clock_period_am_button has rank 5 and sits at 0x04c9.
   */
  public static final int material_clock_display = 0x7f0a04c4;

  public static final int material_clock_display_and_toggle = 0x7f0a04c5;

  public static final int material_clock_face = 0x7f0a04c6;

  public static final int material_clock_hand = 0x7f0a04c7;

  public static final int material_clock_level = 0x7f0a04c8;

  public static final int material_clock_period_am_button = 0x7f0a04c9;

  public static final int material_clock_period_pm_button = 0x7f0a04ca;

  public static final int material_clock_period_toggle = 0x7f0a04cb;

  public static final int material_hour_text_input = 0x7f0a04cc;

  public static final int material_hour_tv = 0x7f0a04cd;

  public static final int material_label = 0x7f0a04ce;

  public static final int material_minute_text_input = 0x7f0a04cf;

  public static final int material_minute_tv = 0x7f0a04d0;

  public static final int material_textinput_timepicker = 0x7f0a04d1;

  public static final int material_timepicker_cancel_button = 0x7f0a04d2;

  public static final int material_timepicker_container = 0x7f0a04d3;

  public static final int material_timepicker_mode_button = 0x7f0a04d4;

  public static final int material_timepicker_ok_button = 0x7f0a04d5;

  public static final int material_timepicker_view = 0x7f0a04d6;

  public static final int material_value_index = 0x7f0a04d7;

  /**
   * matrix takes 0x04d8, right after the material_ run, because 'r' sorts after 'e' in the fourth
   * letter.
   */
  public static final int matrix = 0x7f0a04d8;

  public static final int media_actions = 0x7f0a04da;

  public static final int memberItem = 0x7f0a04dc;

  public static final int menu_crop = 0x7f0a04dd;

  public static final int menu_loader = 0x7f0a04de;

  public static final int message = 0x7f0a04df;

  public static final int messageText = 0x7f0a04e0;

  public static final int message_check = 0x7f0a04e1;

  public static final int middle = 0x7f0a04e2;

  public static final int min = 0x7f0a04e3;

  public static final int mini = 0x7f0a04e4;

  public static final int minute = 0x7f0a04e5;

  public static final int modify_time_txt = 0x7f0a04eb;

  public static final int modify_user_txt = 0x7f0a04ec;

  public static final int month = 0x7f0a04ed;

  /**
   * month_grid through month_title are 0x04ef to 0x04f4. month itself is 0x04ed, and 0x04ee
   * belongs to no name.
   */
  public static final int month_grid = 0x7f0a04ef;

  public static final int month_navigation_bar = 0x7f0a04f0;

  public static final int month_navigation_fragment_toggle = 0x7f0a04f1;

  public static final int month_navigation_next = 0x7f0a04f2;

  public static final int month_navigation_previous = 0x7f0a04f3;

  public static final int month_title = 0x7f0a04f4;

  public static final int moreButton = 0x7f0a04f6;

  public static final int motion_base = 0x7f0a04f7;

  public static final int mrl_chatrecord_list = 0x7f0a04fc;

  public static final int mrl_choose_contact = 0x7f0a04ff;

  public static final int mrl_choose_contact_organ = 0x7f0a0500;

  public static final int mrl_choose_dept_org = 0x7f0a0501;

  public static final int mrl_common_recycler = 0x7f0a0504;

  public static final int mrl_searchList = 0x7f0a0526;

  /**
   * Twenty-three mtrl_ names occupy 0x0529 to 0x053f contiguously. The mtrl_calendar_ entries come
   * first (0x052a to 0x0531) and the mtrl_picker_ entries cluster at 0x0536 to 0x053e, both purely
   * by string order.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0529;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a052a;

  public static final int mtrl_calendar_days_of_week = 0x7f0a052b;

  public static final int mtrl_calendar_frame = 0x7f0a052c;

  public static final int mtrl_calendar_main_pane = 0x7f0a052d;

  public static final int mtrl_calendar_months = 0x7f0a052e;

  public static final int mtrl_calendar_selection_frame = 0x7f0a052f;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0530;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0531;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0532;

  public static final int mtrl_child_content_container = 0x7f0a0533;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0534;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0535;

  public static final int mtrl_picker_fullscreen = 0x7f0a0536;

  public static final int mtrl_picker_header = 0x7f0a0537;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0538;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0539;

  public static final int mtrl_picker_header_toggle = 0x7f0a053a;

  public static final int mtrl_picker_text_input_date = 0x7f0a053b;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a053c;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a053d;

  public static final int mtrl_picker_title_text = 0x7f0a053e;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a053f;

  /**
   * multiply is 0x0544, screen is 0x080b, and src_atop, src_in and src_over are 0x0873 to 0x0875.
   * Only the src_ trio is contiguous.
   */
  public static final int multiply = 0x7f0a0544;

  public static final int name = 0x7f0a0545;

  public static final int name_layout = 0x7f0a0546;

  public static final int name_textview = 0x7f0a0547;

  public static final int navigate_org_view = 0x7f0a0548;

  public static final int navigate_view = 0x7f0a0549;

  /**
   * Six navigation_bar_item_ constants run from 0x054a to 0x054f, and navigation_header_container
   * continues at 0x0550.
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a054a;

  public static final int navigation_bar_item_icon_container = 0x7f0a054b;

  public static final int navigation_bar_item_icon_view = 0x7f0a054c;

  public static final int navigation_bar_item_labels_group = 0x7f0a054d;

  public static final int navigation_bar_item_large_label_view = 0x7f0a054e;

  public static final int navigation_bar_item_small_label_view = 0x7f0a054f;

  public static final int navigation_header_container = 0x7f0a0550;

  /**
   * negativeBtn (0x0553) and negativeLayout (0x0554) pair up, as do positiveBtn (0x05d0) and
   * positiveLayout (0x05d1). The two pairs are 125 apart, so a positive id cannot be derived from
   * a negative one.
   */
  public static final int negativeBtn = 0x7f0a0553;

  public static final int negativeLayout = 0x7f0a0554;

  public static final int neverCompleteToEnd = 0x7f0a0557;

  public static final int neverCompleteToStart = 0x7f0a0558;

  public static final int noState = 0x7f0a055b;

  public static final int no_label_tv = 0x7f0a055e;

  public static final int none = 0x7f0a0566;

  public static final int normal = 0x7f0a0567;

  public static final int north = 0x7f0a0568;

  public static final int notification_background = 0x7f0a0569;

  public static final int notification_main_column = 0x7f0a056a;

  public static final int notification_main_column_container = 0x7f0a056b;

  public static final int nsv_upgrade_remarks = 0x7f0a0574;

  public static final int number = 0x7f0a0575;

  /**
   * off is 0x0578 and on is 0x057a, two apart with 0x0579 unnamed. No bit pattern distinguishes
   * them, so each is recognised only by equality with its own constant.
   */
  public static final int off = 0x7f0a0578;

  public static final int on = 0x7f0a057a;

  public static final int onAttachStateChangeListener = 0x7f0a057b;

  public static final int onDateChanged = 0x7f0a057c;

  /**
   * options1 to options3 are 0x0580 to 0x0582, and optionspicker follows at 0x0583 because '1',
   * '2' and '3' sort before 'p'.
   */
  public static final int options1 = 0x7f0a0580;

  public static final int options2 = 0x7f0a0581;

  public static final int options3 = 0x7f0a0582;

  public static final int optionspicker = 0x7f0a0583;

  public static final int org_view = 0x7f0a0584;

  public static final int org_view_choose = 0x7f0a0585;

  public static final int orgproject_view = 0x7f0a0586;

  public static final int origin_check = 0x7f0a0587;

  public static final int outline = 0x7f0a0588;

  public static final int outlineButton = 0x7f0a0589;

  public static final int outmost_container = 0x7f0a058a;

  public static final int outside_circle = 0x7f0a058e;

  public static final int outward = 0x7f0a058f;

  public static final int overshoot = 0x7f0a0591;

  /**
   * packed (0x0594) is far from spread (0x086f) and spread_inside (0x0870). Only the last two are
   * adjacent.
   */
  public static final int packed = 0x7f0a0594;

  public static final int page = 0x7f0a0595;

  public static final int pageNumber = 0x7f0a0596;

  public static final int pageSlider = 0x7f0a0597;

  public static final int parallax = 0x7f0a0598;

  public static final int parent = 0x7f0a0599;

  public static final int parentPanel = 0x7f0a059a;

  public static final int parentRelative = 0x7f0a059b;

  public static final int parent_matrix = 0x7f0a059f;

  public static final int parent_value = 0x7f0a05a3;

  public static final int password_toggle = 0x7f0a05a5;

  public static final int path = 0x7f0a05a6;

  public static final int pathRelative = 0x7f0a05a7;

  public static final int percent = 0x7f0a05ab;

  public static final int permissionIcon = 0x7f0a05ac;

  public static final int permissionText = 0x7f0a05ad;

  public static final int permissionsLayout = 0x7f0a05ae;

  public static final int photo_view = 0x7f0a05af;

  public static final int pic_camera = 0x7f0a05b0;

  public static final int pic_type = 0x7f0a05b2;

  public static final int pin = 0x7f0a05be;

  public static final int plv_common_list = 0x7f0a05c3;

  public static final int pop_arrow = 0x7f0a05c7;

  /**
   * Five popup_dialog_ names run from 0x05c8 to 0x05cc. The rl_popup_dialog_ pair later on
   * (0x072a, 0x072b) uses another prefix and unrelated values.
   */
  public static final int popup_dialog_button_cancel = 0x7f0a05c8;

  public static final int popup_dialog_button_ok = 0x7f0a05c9;

  public static final int popup_dialog_message = 0x7f0a05ca;

  public static final int popup_dialog_prompt_button = 0x7f0a05cb;

  public static final int popup_dialog_title = 0x7f0a05cc;

  public static final int portrait = 0x7f0a05cd;

  public static final int position = 0x7f0a05ce;

  public static final int positiveBtn = 0x7f0a05d0;

  public static final int positiveLayout = 0x7f0a05d1;

  public static final int postLayout = 0x7f0a05d2;

  public static final int pressed = 0x7f0a05d4;

  public static final int preview = 0x7f0a05d5;

  public static final int preview_text = 0x7f0a05d6;

  public static final int printButton = 0x7f0a05d8;

  public static final int progress_circular = 0x7f0a05db;

  public static final int progress_download = 0x7f0a05dc;

  public static final int progress_horizontal = 0x7f0a05dd;

  public static final int proofButton = 0x7f0a05e1;

  /**
   * pull_to_refresh_image, _progress, _sub_text and _text fill 0x05e6 to 0x05e9.
   */
  public static final int pull_to_refresh_image = 0x7f0a05e6;

  public static final int pull_to_refresh_progress = 0x7f0a05e7;

  public static final int pull_to_refresh_sub_text = 0x7f0a05e8;

  public static final int pull_to_refresh_text = 0x7f0a05e9;

  /**
   * Fourteen push_ names take the consecutive values 0x05eb to 0x05f8, with push_big_ ones before
   * push_pure_ ones. push_big_notification_icon2 (0x05f2) directly follows
   * push_big_notification_icon (0x05f1).
   */
  public static final int push_big_bigtext_defaultView = 0x7f0a05eb;

  public static final int push_big_bigview_defaultView = 0x7f0a05ec;

  public static final int push_big_defaultView = 0x7f0a05ed;

  public static final int push_big_notification = 0x7f0a05ee;

  public static final int push_big_notification_content = 0x7f0a05ef;

  public static final int push_big_notification_date = 0x7f0a05f0;

  public static final int push_big_notification_icon = 0x7f0a05f1;

  public static final int push_big_notification_icon2 = 0x7f0a05f2;

  public static final int push_big_notification_title = 0x7f0a05f3;

  public static final int push_big_pic_default_Content = 0x7f0a05f4;

  public static final int push_big_text_notification_area = 0x7f0a05f5;

  public static final int push_pure_bigview_banner = 0x7f0a05f6;

  public static final int push_pure_bigview_expanded = 0x7f0a05f7;

  public static final int push_pure_close = 0x7f0a05f8;

  public static final int radio = 0x7f0a0600;

  public static final int rb_doodle = 0x7f0a0603;

  public static final int rb_mosaic = 0x7f0a0604;

  public static final int rbv_relation_item = 0x7f0a0606;

  /**
   * This starts the longest unbroken run in the class: 237 rc_ names with values 0x0607 to 0x06f3
   * and no holes (0x06f3 - 0x0607 = 236). Each rc_ value equals 0x7f0a0607 plus its rank among
   * these names in string order. That rank can be found only by reading this list.
   */
  public static final int rc_ac_btn_download_button = 0x7f0a0607;

  public static final int rc_ac_fl_storage_folder_list_fragment = 0x7f0a0608;

  public static final int rc_ac_iv_file_type_image = 0x7f0a0609;

  public static final int rc_ac_layout_preview_container = 0x7f0a060a;

  public static final int rc_ac_ll_base_title = 0x7f0a060b;

  public static final int rc_ac_ll_content_container = 0x7f0a060c;

  public static final int rc_ac_ll_download_file_detail_info = 0x7f0a060d;

  public static final int rc_ac_ll_progress_view = 0x7f0a060e;

  /**
   * rc_ac_ll_sd_card, _one and _two are 0x060f to 0x0611. The suffixes are words, and 'one' sorts
   * before 'two', so here the order matches their reading.
   */
  public static final int rc_ac_ll_sd_card = 0x7f0a060f;

  public static final int rc_ac_ll_sd_card_one = 0x7f0a0610;

  public static final int rc_ac_ll_sd_card_two = 0x7f0a0611;

  public static final int rc_ac_pb_download_progress = 0x7f0a0612;

  public static final int rc_ac_tv_download_progress = 0x7f0a0613;

  /**
   * Capital 'SD' sorts before lowercase letters. So rc_ac_tv_file_manager_SD_card, _SD_card_one
   * and _SD_card_two (0x0614 to 0x0616) precede _audio at 0x0617.
   */
  public static final int rc_ac_tv_file_manager_SD_card = 0x7f0a0614;

  public static final int rc_ac_tv_file_manager_SD_card_one = 0x7f0a0615;

  public static final int rc_ac_tv_file_manager_SD_card_two = 0x7f0a0616;

  public static final int rc_ac_tv_file_manager_audio = 0x7f0a0617;

  public static final int rc_ac_tv_file_manager_file = 0x7f0a0618;

  public static final int rc_ac_tv_file_manager_mobile_memory = 0x7f0a0619;

  public static final int rc_ac_tv_file_manager_picture = 0x7f0a061a;

  public static final int rc_ac_tv_file_manager_video = 0x7f0a061b;

  public static final int rc_ac_tv_file_name = 0x7f0a061c;

  public static final int rc_ac_tv_file_size = 0x7f0a061d;

  public static final int rc_action_bar_back = 0x7f0a061e;

  public static final int rc_action_bar_ok = 0x7f0a061f;

  public static final int rc_action_bar_title = 0x7f0a0620;

  public static final int rc_actionbar = 0x7f0a0621;

  public static final int rc_ad_iv_file_list_go_back = 0x7f0a0622;

  public static final int rc_ad_ll_file_list_title = 0x7f0a0623;

  public static final int rc_ad_tv_file_list_select_state = 0x7f0a0624;

  public static final int rc_ad_tv_file_list_title = 0x7f0a0625;

  public static final int rc_audio_input_toggle = 0x7f0a0626;

  public static final int rc_audio_state_image = 0x7f0a0627;

  public static final int rc_audio_state_text = 0x7f0a0628;

  public static final int rc_audio_timer = 0x7f0a0629;

  public static final int rc_back = 0x7f0a062a;

  public static final int rc_base_container = 0x7f0a062b;

  public static final int rc_btn_cancel = 0x7f0a062c;

  public static final int rc_btn_ok = 0x7f0a062d;

  public static final int rc_checkbox = 0x7f0a062e;

  public static final int rc_close_button = 0x7f0a062f;

  public static final int rc_container_layout = 0x7f0a0630;

  public static final int rc_content = 0x7f0a0631;

  public static final int rc_conversation_content = 0x7f0a0632;

  public static final int rc_conversation_list_empty_layout = 0x7f0a0633;

  public static final int rc_conversation_msg_block = 0x7f0a0634;

  public static final int rc_conversation_notification_container = 0x7f0a0635;

  public static final int rc_conversation_notification_textView = 0x7f0a0636;

  public static final int rc_conversation_status = 0x7f0a0637;

  public static final int rc_conversation_time = 0x7f0a0638;

  public static final int rc_conversation_title = 0x7f0a0639;

  public static final int rc_count_down = 0x7f0a063a;

  public static final int rc_cs_btn_cancel = 0x7f0a063b;

  public static final int rc_cs_btn_ok = 0x7f0a063c;

  public static final int rc_cs_btn_select = 0x7f0a063d;

  public static final int rc_cs_evaluate_content = 0x7f0a063e;

  public static final int rc_cs_group_checkBox = 0x7f0a063f;

  public static final int rc_cs_group_dialog_listView = 0x7f0a0640;

  public static final int rc_cs_msg = 0x7f0a0641;

  public static final int rc_cs_resolved = 0x7f0a0642;

  public static final int rc_cs_resolved_or_not = 0x7f0a0643;

  public static final int rc_cs_resolving = 0x7f0a0644;

  public static final int rc_cs_rootView = 0x7f0a0645;

  public static final int rc_cs_stars = 0x7f0a0646;

  public static final int rc_cs_tv_divide = 0x7f0a0647;

  public static final int rc_cs_tv_group_name = 0x7f0a0648;

  public static final int rc_cs_tv_title = 0x7f0a0649;

  public static final int rc_cs_unresolved = 0x7f0a064a;

  public static final int rc_cs_yes_no = 0x7f0a064b;

  public static final int rc_debounceClick_last_timestamp = 0x7f0a064c;

  public static final int rc_description = 0x7f0a064d;

  public static final int rc_dialog_popup_item_name = 0x7f0a064e;

  public static final int rc_divider = 0x7f0a064f;

  public static final int rc_download_failed = 0x7f0a0650;

  public static final int rc_download_progress = 0x7f0a0651;

  public static final int rc_edit_text = 0x7f0a0652;

  public static final int rc_emoticon_tab_add = 0x7f0a0653;

  public static final int rc_emoticon_tab_iv = 0x7f0a0654;

  public static final int rc_emoticon_tab_setting = 0x7f0a0655;

  public static final int rc_emoticon_toggle = 0x7f0a0656;

  public static final int rc_emotion_scroll_tab = 0x7f0a0657;

  public static final int rc_emotion_tab_bar = 0x7f0a0658;

  public static final int rc_empty_tv = 0x7f0a0659;

  public static final int rc_et_search = 0x7f0a065a;

  public static final int rc_evaluate_level = 0x7f0a065b;

  public static final int rc_ext_amap = 0x7f0a065c;

  public static final int rc_ext_emoji_item = 0x7f0a065d;

  public static final int rc_ext_loading = 0x7f0a065e;

  public static final int rc_ext_location_marker = 0x7f0a065f;

  public static final int rc_ext_my_location = 0x7f0a0660;

  public static final int rc_ext_plugin_icon = 0x7f0a0661;

  public static final int rc_ext_plugin_title = 0x7f0a0662;

  public static final int rc_extension = 0x7f0a0663;

  public static final int rc_filtered_location_list = 0x7f0a0664;

  public static final int rc_fm_ll_storage_folder_list_load = 0x7f0a0665;

  public static final int rc_fm_lv_storage_folder_list_files = 0x7f0a0666;

  public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f0a0667;

  public static final int rc_fm_tv_no_file_message = 0x7f0a0668;

  public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f0a0669;

  public static final int rc_fragment = 0x7f0a066a;

  public static final int rc_frame = 0x7f0a066b;

  public static final int rc_gif_preview = 0x7f0a066c;

  public static final int rc_gif_progress = 0x7f0a066d;

  public static final int rc_gifview = 0x7f0a066e;

  public static final int rc_icon = 0x7f0a066f;

  public static final int rc_img = 0x7f0a0670;

  public static final int rc_img_header_network = 0x7f0a0671;

  public static final int rc_indicator = 0x7f0a0672;

  public static final int rc_input_extension = 0x7f0a0673;

  public static final int rc_input_main = 0x7f0a0674;

  public static final int rc_input_switch = 0x7f0a0675;

  /**
   * rc_item0 to rc_item9 hold 0x0676 to 0x067f, one per digit in order. For these shown values,
   * rc_item0 + n gives rc_itemN for n from 0 to 9. rc_item_conversation comes after, at 0x0680,
   * because digits sort below underscore.
   */
  public static final int rc_item0 = 0x7f0a0676;

  public static final int rc_item1 = 0x7f0a0677;

  public static final int rc_item2 = 0x7f0a0678;

  public static final int rc_item3 = 0x7f0a0679;

  public static final int rc_item4 = 0x7f0a067a;

  public static final int rc_item5 = 0x7f0a067b;

  public static final int rc_item6 = 0x7f0a067c;

  public static final int rc_item7 = 0x7f0a067d;

  public static final int rc_item8 = 0x7f0a067e;

  public static final int rc_item9 = 0x7f0a067f;

  public static final int rc_item_conversation = 0x7f0a0680;

  public static final int rc_iv_press_back = 0x7f0a0681;

  public static final int rc_layout = 0x7f0a0682;

  public static final int rc_layout_item_message = 0x7f0a0683;

  public static final int rc_layout_msg_list = 0x7f0a0684;

  public static final int rc_layout_network = 0x7f0a0685;

  public static final int rc_left = 0x7f0a0686;

  public static final int rc_length = 0x7f0a0687;

  public static final int rc_list = 0x7f0a0688;

  public static final int rc_list_dialog_popup_options = 0x7f0a0689;

  public static final int rc_list_nearby = 0x7f0a068a;

  public static final int rc_location_marker_title = 0x7f0a068b;

  public static final int rc_logo = 0x7f0a068c;

  public static final int rc_main = 0x7f0a068d;

  public static final int rc_menu_bar = 0x7f0a068e;

  public static final int rc_menu_icon = 0x7f0a068f;

  public static final int rc_menu_item_text = 0x7f0a0690;

  public static final int rc_menu_line = 0x7f0a0691;

  public static final int rc_menu_title = 0x7f0a0692;

  public static final int rc_message = 0x7f0a0693;

  public static final int rc_message_send_failed = 0x7f0a0694;

  public static final int rc_msg = 0x7f0a0695;

  public static final int rc_msg_canceled = 0x7f0a0696;

  public static final int rc_msg_iv_file_type_image = 0x7f0a0697;

  public static final int rc_msg_pb_file_upload_progress = 0x7f0a0698;

  public static final int rc_msg_tv_file_name = 0x7f0a0699;

  public static final int rc_msg_tv_file_size = 0x7f0a069a;

  public static final int rc_nearby_address = 0x7f0a069b;

  public static final int rc_nearby_checked = 0x7f0a069c;

  public static final int rc_nearby_name = 0x7f0a069d;

  public static final int rc_new = 0x7f0a069e;

  public static final int rc_new_message_count = 0x7f0a069f;

  public static final int rc_new_message_number = 0x7f0a06a0;

  public static final int rc_notification_container = 0x7f0a06a1;

  public static final int rc_pager = 0x7f0a06a2;

  public static final int rc_pager_fragment = 0x7f0a06a3;

  public static final int rc_photoView = 0x7f0a06a4;

  public static final int rc_phrases_tv = 0x7f0a06a5;

  public static final int rc_play_video = 0x7f0a06a6;

  public static final int rc_plugin_layout = 0x7f0a06a7;

  public static final int rc_plugin_toggle = 0x7f0a06a8;

  public static final int rc_popup_bg = 0x7f0a06a9;

  public static final int rc_portrait = 0x7f0a06aa;

  public static final int rc_portrait_right = 0x7f0a06ab;

  public static final int rc_pre_progress = 0x7f0a06ac;

  public static final int rc_progress = 0x7f0a06ad;

  public static final int rc_rating_bar = 0x7f0a06ae;

  public static final int rc_read_receipt = 0x7f0a06af;

  public static final int rc_read_receipt_request = 0x7f0a06b0;

  public static final int rc_read_receipt_status = 0x7f0a06b1;

  public static final int rc_refresh = 0x7f0a06b2;

  public static final int rc_resolve_progress = 0x7f0a06b3;

  public static final int rc_right = 0x7f0a06b4;

  public static final int rc_scroll = 0x7f0a06b5;

  public static final int rc_scroll_item = 0x7f0a06b6;

  public static final int rc_search = 0x7f0a06b7;

  public static final int rc_search_address = 0x7f0a06b8;

  public static final int rc_search_btn = 0x7f0a06b9;

  public static final int rc_search_ed = 0x7f0a06ba;

  public static final int rc_search_list = 0x7f0a06bb;

  public static final int rc_search_name = 0x7f0a06bc;

  public static final int rc_send = 0x7f0a06bd;

  public static final int rc_send_toggle = 0x7f0a06be;

  public static final int rc_sent_status = 0x7f0a06bf;

  public static final int rc_setting_item = 0x7f0a06c0;

  public static final int rc_sidebar = 0x7f0a06c1;

  public static final int rc_sight_duration = 0x7f0a06c2;

  public static final int rc_sight_operation = 0x7f0a06c3;

  public static final int rc_sight_operation_icon = 0x7f0a06c4;

  public static final int rc_sight_progress = 0x7f0a06c5;

  public static final int rc_sight_tag = 0x7f0a06c6;

  public static final int rc_sight_thumb = 0x7f0a06c7;

  public static final int rc_start_download = 0x7f0a06c8;

  public static final int rc_status_bar = 0x7f0a06c9;

  public static final int rc_status_bar_image = 0x7f0a06ca;

  public static final int rc_status_bar_text = 0x7f0a06cb;

  public static final int rc_sub_menu_divider_line = 0x7f0a06cc;

  public static final int rc_sub_menu_title = 0x7f0a06cd;

  public static final int rc_submit_button = 0x7f0a06ce;

  public static final int rc_submit_message = 0x7f0a06cf;

  public static final int rc_switch_divider = 0x7f0a06d0;

  public static final int rc_switch_layout = 0x7f0a06d1;

  public static final int rc_switch_to_keyboard = 0x7f0a06d2;

  public static final int rc_switch_to_menu = 0x7f0a06d3;

  public static final int rc_text_header_network = 0x7f0a06d4;

  public static final int rc_time = 0x7f0a06d5;

  public static final int rc_title = 0x7f0a06d6;

  public static final int rc_title_layout = 0x7f0a06d7;

  public static final int rc_toolbar = 0x7f0a06d8;

  public static final int rc_toolbar_close = 0x7f0a06d9;

  public static final int rc_toolbar_hide = 0x7f0a06da;

  public static final int rc_tv_search_no_results = 0x7f0a06db;

  public static final int rc_txt = 0x7f0a06dc;

  public static final int rc_unread_message = 0x7f0a06dd;

  public static final int rc_unread_message_count = 0x7f0a06de;

  public static final int rc_unread_message_icon = 0x7f0a06df;

  public static final int rc_unread_message_icon_right = 0x7f0a06e0;

  public static final int rc_unread_message_layout = 0x7f0a06e1;

  public static final int rc_unread_message_right = 0x7f0a06e2;

  public static final int rc_unread_view_left = 0x7f0a06e3;

  public static final int rc_unread_view_right = 0x7f0a06e4;

  public static final int rc_user_icons = 0x7f0a06e5;

  public static final int rc_user_name = 0x7f0a06e6;

  public static final int rc_user_portrait = 0x7f0a06e7;

  public static final int rc_user_text = 0x7f0a06e8;

  public static final int rc_view_pager = 0x7f0a06e9;

  public static final int rc_voice_download_error = 0x7f0a06ea;

  public static final int rc_voice_toggle = 0x7f0a06eb;

  public static final int rc_voice_unread = 0x7f0a06ec;

  public static final int rc_warning = 0x7f0a06ed;

  public static final int rc_web_progressbar = 0x7f0a06ee;

  public static final int rc_webview = 0x7f0a06ef;

  /**
   * These are the last four of the rc_ run, which ends at 0x06f3. 0x06f4 is skipped before
   * react_test_id at 0x06f5.
   */
  public static final int rc_wi_ad_iv_file_check_state = 0x7f0a06f0;

  public static final int rc_wi_ad_iv_file_icon = 0x7f0a06f1;

  public static final int rc_wi_ad_tv_file_details = 0x7f0a06f2;

  public static final int rc_wi_ad_tv_file_name = 0x7f0a06f3;

  public static final int react_test_id = 0x7f0a06f5;

  public static final int real_time_location_bar = 0x7f0a06f6;

  public static final int real_time_location_text = 0x7f0a06f7;

  public static final int record_item_record = 0x7f0a06f8;

  public static final int record_time_txt = 0x7f0a06f9;

  public static final int rectangles = 0x7f0a06fa;

  /**
   * recycler (0x06fb) and recycler_view (0x0700) are separate constants with 0x06fc to 0x06ff
   * unnamed between them. The rv_ names form another family entirely.
   */
  public static final int recycler = 0x7f0a06fb;

  public static final int recycler_view = 0x7f0a0700;

  public static final int reflowButton = 0x7f0a0705;

  public static final int refresh_dept_section_detail_info = 0x7f0a070b;

  public static final int refresh_loading_indicator = 0x7f0a070e;

  public static final int rel_group_intro = 0x7f0a0714;

  public static final int rel_type_txt = 0x7f0a0715;

  public static final int rel_type_value = 0x7f0a0716;

  public static final int report_drawn = 0x7f0a0717;

  public static final int reverseSawtooth = 0x7f0a0719;

  public static final int rg_modes = 0x7f0a071a;

  public static final int right = 0x7f0a071b;

  public static final int rightToLeft = 0x7f0a071e;

  public static final int right_btn = 0x7f0a071f;

  public static final int right_icon = 0x7f0a0720;

  public static final int right_side = 0x7f0a0721;

  public static final int rl_content = 0x7f0a0729;

  public static final int rl_popup_dialog_prompt_message = 0x7f0a072a;

  public static final int rl_popup_dialog_title = 0x7f0a072b;

  public static final int rl_shade = 0x7f0a072c;

  public static final int rlly_play_record = 0x7f0a073e;

  public static final int rlly_top = 0x7f0a0742;

  public static final int rlly_video = 0x7f0a0743;

  public static final int rlyt_dept_org_recycle_item_next = 0x7f0a074f;

  public static final int rlyt_dept_project_recycle_item_next = 0x7f0a0750;

  public static final int rlyt_item = 0x7f0a0756;

  public static final int rlyt_own_recycle_item_next = 0x7f0a075c;

  /**
   * rn_frame_file and rn_frame_method (0x076a, 0x076b) together with the eight rn_redbox_ names
   * (0x076c to 0x0773) form one gap-free run of ten.
   */
  public static final int rn_frame_file = 0x7f0a076a;

  public static final int rn_frame_method = 0x7f0a076b;

  public static final int rn_redbox_copy_button = 0x7f0a076c;

  public static final int rn_redbox_dismiss_button = 0x7f0a076d;

  public static final int rn_redbox_line_separator = 0x7f0a076e;

  public static final int rn_redbox_loading_indicator = 0x7f0a076f;

  public static final int rn_redbox_reload_button = 0x7f0a0770;

  public static final int rn_redbox_report_button = 0x7f0a0771;

  public static final int rn_redbox_report_label = 0x7f0a0772;

  public static final int rn_redbox_stack = 0x7f0a0773;

  public static final int root = 0x7f0a0774;

  public static final int rotate_scroll_wheel = 0x7f0a0776;

  public static final int round_rect = 0x7f0a0777;

  public static final int rounded = 0x7f0a0778;

  public static final int row_index_key = 0x7f0a0779;

  public static final int rtl = 0x7f0a077d;

  /**
   * The rv_ names range from 0x077f to 0x07fd with frequent holes. rv_searchList (0x07ef) and
   * rv_searchTypeList (0x07f0) sit together because 'L' sorts before 'T'.
   */
  public static final int rv_action = 0x7f0a077f;

  public static final int rv_all_module = 0x7f0a0785;

  public static final int rv_chatrecord_list = 0x7f0a078a;

  public static final int rv_choose_contact = 0x7f0a078e;

  public static final int rv_choose_contact_organ = 0x7f0a078f;

  public static final int rv_choose_dept_org = 0x7f0a0790;

  public static final int rv_common_choose = 0x7f0a0795;

  public static final int rv_common_recycler = 0x7f0a0796;

  public static final int rv_contact_list = 0x7f0a079e;

  public static final int rv_content = 0x7f0a079f;

  public static final int rv_edit_all_module = 0x7f0a07aa;

  public static final int rv_edit_more_module = 0x7f0a07ab;

  public static final int rv_edit_show_module = 0x7f0a07ac;

  public static final int rv_flow_chart = 0x7f0a07b1;

  public static final int rv_folder = 0x7f0a07b2;

  public static final int rv_horizontal = 0x7f0a07ba;

  public static final int rv_more_module = 0x7f0a07c1;

  public static final int rv_navigation = 0x7f0a07c5;

  public static final int rv_own = 0x7f0a07ce;

  public static final int rv_path = 0x7f0a07cf;

  public static final int rv_photo = 0x7f0a07d4;

  public static final int rv_pop_win = 0x7f0a07d7;

  public static final int rv_pop_win_menu = 0x7f0a07d8;

  public static final int rv_recommend_module = 0x7f0a07e9;

  public static final int rv_searchList = 0x7f0a07ef;

  public static final int rv_searchTypeList = 0x7f0a07f0;

  public static final int rv_selected_contact = 0x7f0a07f5;

  public static final int rv_selected_photo = 0x7f0a07f6;

  public static final int rv_show_module = 0x7f0a07f8;

  public static final int rv_topbar = 0x7f0a07fd;

  public static final int save_non_transition_alpha = 0x7f0a0802;

  public static final int save_overlay_view = 0x7f0a0803;

  public static final int sawtooth = 0x7f0a0804;

  public static final int scale = 0x7f0a0809;

  public static final int scale_scroll_wheel = 0x7f0a080a;

  public static final int screen = 0x7f0a080b;

  public static final int scrollIndicatorDown = 0x7f0a080d;

  public static final int scrollIndicatorUp = 0x7f0a080e;

  /**
   * scrollView (0x080f) and scrollview (0x0812) differ only in the case of one letter.
   * scroll_layout (0x0810) and scrollable (0x0811) sort between them because 'V' < '_' < 'a' <
   * 'v'.
   */
  public static final int scrollView = 0x7f0a080f;

  public static final int scroll_layout = 0x7f0a0810;

  public static final int scrollable = 0x7f0a0811;

  public static final int scrollview = 0x7f0a0812;

  /**
   * searchBack, searchButton, searchForward and searchText (0x0814 to 0x0817) precede every
   * search_ name because their capital letters sort below underscore.
   */
  public static final int searchBack = 0x7f0a0814;

  public static final int searchButton = 0x7f0a0815;

  public static final int searchForward = 0x7f0a0816;

  public static final int searchText = 0x7f0a0817;

  public static final int search_badge = 0x7f0a0818;

  public static final int search_bar = 0x7f0a0819;

  public static final int search_bar_text_view = 0x7f0a081a;

  public static final int search_button = 0x7f0a081b;

  public static final int search_close_btn = 0x7f0a081c;

  public static final int search_edit_frame = 0x7f0a081e;

  public static final int search_go_btn = 0x7f0a081f;

  public static final int search_layout = 0x7f0a0820;

  public static final int search_mag_icon = 0x7f0a0821;

  public static final int search_plate = 0x7f0a0822;

  public static final int search_src_text = 0x7f0a0823;

  /**
   * Thirteen search_view_ constants run unbroken from 0x0824 to 0x0830, followed by
   * search_voice_btn at 0x0831.
   */
  public static final int search_view_background = 0x7f0a0824;

  public static final int search_view_clear_button = 0x7f0a0825;

  public static final int search_view_content_container = 0x7f0a0826;

  public static final int search_view_divider = 0x7f0a0827;

  public static final int search_view_dummy_toolbar = 0x7f0a0828;

  public static final int search_view_edit_text = 0x7f0a0829;

  public static final int search_view_header_container = 0x7f0a082a;

  public static final int search_view_root = 0x7f0a082b;

  public static final int search_view_scrim = 0x7f0a082c;

  public static final int search_view_search_prefix = 0x7f0a082d;

  public static final int search_view_status_bar_spacer = 0x7f0a082e;

  public static final int search_view_toolbar = 0x7f0a082f;

  public static final int search_view_toolbar_container = 0x7f0a0830;

  public static final int search_voice_btn = 0x7f0a0831;

  public static final int season = 0x7f0a0832;

  public static final int second = 0x7f0a0835;

  public static final int select_check = 0x7f0a0837;

  public static final int select_dialog_listview = 0x7f0a0838;

  public static final int selected = 0x7f0a083a;

  public static final int selection_type = 0x7f0a083b;

  public static final int send = 0x7f0a083c;

  public static final int sepsButton = 0x7f0a083d;

  /**
   * sharedValueSet (0x0843) and sharedValueUnset (0x0844) are adjacent only because 'S' < 'U'. The
   * pair is not encoded as a flag bit.
   */
  public static final int sharedValueSet = 0x7f0a0843;

  public static final int sharedValueUnset = 0x7f0a0844;

  public static final int shortcut = 0x7f0a0847;

  public static final int sil_item = 0x7f0a0850;

  public static final int sil_search_dept_item = 0x7f0a0851;

  /**
   * The waveform-like names share no ordering: bounce is 0x00a5, cos 0x014c, reverseSawtooth
   * 0x0719, sawtooth 0x0804, sin 0x0852, square 0x0872 and triangle 0x09af.
   */
  public static final int sin = 0x7f0a0852;

  public static final int single_dept_section_detail_info = 0x7f0a0853;

  public static final int site_tv = 0x7f0a085a;

  public static final int size_layout = 0x7f0a085b;

  public static final int skipped = 0x7f0a085d;

  public static final int slide = 0x7f0a085f;

  public static final int small_btn = 0x7f0a0860;

  public static final int smallicon = 0x7f0a0861;

  public static final int snackbar_action = 0x7f0a0863;

  public static final int snackbar_text = 0x7f0a0864;

  public static final int software_protocol_content = 0x7f0a0867;

  public static final int software_protocol_title = 0x7f0a0868;

  public static final int south = 0x7f0a0869;

  public static final int spacer = 0x7f0a086a;

  public static final int special_effects_controller_view_tag = 0x7f0a086b;

  public static final int spline = 0x7f0a086d;

  public static final int split_action_bar = 0x7f0a086e;

  public static final int spread = 0x7f0a086f;

  public static final int spread_inside = 0x7f0a0870;

  public static final int spring = 0x7f0a0871;

  public static final int square = 0x7f0a0872;

  public static final int src_atop = 0x7f0a0873;

  public static final int src_in = 0x7f0a0874;

  public static final int src_over = 0x7f0a0875;

  /**
   * The suffix flow_chart appears under three prefixes with unrelated values: rv_flow_chart is
   * 0x07b1, srl_flow_chart 0x0876 and top_bar_flow_chart 0x0931.
   */
  public static final int srl_flow_chart = 0x7f0a0876;

  public static final int standard = 0x7f0a0882;

  public static final int start = 0x7f0a0883;

  public static final int startHorizontal = 0x7f0a0884;

  public static final int startToEnd = 0x7f0a0885;

  public static final int startVertical = 0x7f0a0886;

  public static final int state_aspect_ratio = 0x7f0a0888;

  public static final int state_rotate = 0x7f0a0889;

  public static final int state_scale = 0x7f0a088a;

  public static final int staticLayout = 0x7f0a088b;

  public static final int staticPostLayout = 0x7f0a088c;

  public static final int status_bar_latest_event_content = 0x7f0a088e;

  public static final int status_view = 0x7f0a088f;

  public static final int stop = 0x7f0a0890;

  public static final int stretch = 0x7f0a0891;

  public static final int strikeOutButton = 0x7f0a0892;

  public static final int submenuarrow = 0x7f0a089d;

  public static final int submit_area = 0x7f0a089e;

  public static final int swipe_item_layout = 0x7f0a08a7;

  public static final int switcher = 0x7f0a08ab;

  public static final int tabMode = 0x7f0a08ad;

  /**
   * Thirteen tag_ names occupy 0x08b8 to 0x08c4 without a break. text follows at 0x08c6, so 0x08c5
   * has no name.
   */
  public static final int tag_accessibility_actions = 0x7f0a08b8;

  public static final int tag_accessibility_clickable_spans = 0x7f0a08b9;

  public static final int tag_accessibility_heading = 0x7f0a08ba;

  public static final int tag_accessibility_pane_title = 0x7f0a08bb;

  public static final int tag_on_apply_window_listener = 0x7f0a08bc;

  public static final int tag_on_receive_content_listener = 0x7f0a08bd;

  public static final int tag_on_receive_content_mime_types = 0x7f0a08be;

  public static final int tag_screen_reader_focusable = 0x7f0a08bf;

  public static final int tag_state_description = 0x7f0a08c0;

  public static final int tag_transition_group = 0x7f0a08c1;

  public static final int tag_unhandled_key_event_manager = 0x7f0a08c2;

  public static final int tag_unhandled_key_listeners = 0x7f0a08c3;

  public static final int tag_window_insets_animation_callback = 0x7f0a08c4;

  /**
   * text (0x08c6) and text2 (0x08c7) are adjacent. textSpacerNoButtons, at 0x08c9, leaves 0x08c8
   * out.
   */
  public static final int text = 0x7f0a08c6;

  public static final int text2 = 0x7f0a08c7;

  public static final int textSpacerNoButtons = 0x7f0a08c9;

  public static final int textSpacerNoTitle = 0x7f0a08ca;

  public static final int textWatcher = 0x7f0a08ce;

  public static final int text_input_end_icon = 0x7f0a08d4;

  public static final int text_input_error_icon = 0x7f0a08d5;

  public static final int text_input_start_icon = 0x7f0a08d6;

  public static final int text_view_crop = 0x7f0a08e2;

  public static final int text_view_rotate = 0x7f0a08e3;

  public static final int text_view_scale = 0x7f0a08e4;

  /**
   * Six textinput_ names fill 0x08e5 to 0x08ea. The underscored text_input_ names (0x08d4 to
   * 0x08d6) form a separate, earlier block because '_' sorts before 'i'.
   */
  public static final int textinput_counter = 0x7f0a08e5;

  public static final int textinput_error = 0x7f0a08e6;

  public static final int textinput_helper_text = 0x7f0a08e7;

  public static final int textinput_placeholder = 0x7f0a08e8;

  public static final int textinput_prefix_text = 0x7f0a08e9;

  public static final int textinput_suffix_text = 0x7f0a08ea;

  public static final int texture = 0x7f0a08eb;

  public static final int third_app_dl_progress_text = 0x7f0a08ef;

  public static final int third_app_dl_progressbar = 0x7f0a08f0;

  public static final int third_app_warn_text = 0x7f0a08f1;

  /**
   * time (0x08f2), timePicker1 (0x08f3) and timepicker (0x08f5) are three distinct constants.
   * timePicker1 carries a digit but has no numbered siblings here.
   */
  public static final int time = 0x7f0a08f2;

  public static final int timePicker1 = 0x7f0a08f3;

  public static final int timepicker = 0x7f0a08f5;

  public static final int title = 0x7f0a08f6;

  public static final int titleDividerNoCustom = 0x7f0a08f8;

  public static final int title_template = 0x7f0a08fd;

  public static final int tl_searchtype = 0x7f0a0906;

  public static final int toggle_btn = 0x7f0a090a;

  public static final int toolbar = 0x7f0a090c;

  public static final int toolbar_bottom = 0x7f0a090d;

  public static final int toolbar_title = 0x7f0a090e;

  public static final int toolbar_top = 0x7f0a090f;

  public static final int toop_view = 0x7f0a0910;

  /**
   * top is 0x0911. topBar0Main to topBar5Accept follow at 0x0913 to 0x0918, one step per digit.
   * top_bar is 0x091c and topbar is 0x094d. The three spellings topBar, top_bar and topbar sort in
   * that order because 'B' < '_' < 'b'.
   */
  public static final int top = 0x7f0a0911;

  public static final int topBar0Main = 0x7f0a0913;

  public static final int topBar1Search = 0x7f0a0914;

  public static final int topBar2Annot = 0x7f0a0915;

  public static final int topBar3Delete = 0x7f0a0916;

  public static final int topBar4More = 0x7f0a0917;

  public static final int topBar5Accept = 0x7f0a0918;

  public static final int topPanel = 0x7f0a091a;

  public static final int top_bar = 0x7f0a091c;

  /**
   * The top_bar_ names run from 0x0923 to 0x0940 with gaps between the listed entries. None can be
   * derived from top_bar (0x091c).
   */
  public static final int top_bar_business_web = 0x7f0a0923;

  public static final int top_bar_choose_org_info = 0x7f0a0927;

  public static final int top_bar_dept_section_detail_info = 0x7f0a0929;

  public static final int top_bar_doc_download = 0x7f0a092a;

  public static final int top_bar_flow_chart = 0x7f0a0931;

  public static final int top_bar_map_location = 0x7f0a0935;

  public static final int top_bar_signature_h5 = 0x7f0a0940;

  public static final int top_root = 0x7f0a0949;

  public static final int top_view = 0x7f0a094c;

  public static final int topbar = 0x7f0a094d;

  /**
   * The topbar_ names spread from 0x095a to topbar_top at 0x099f. touch_outside resumes at 0x09a6.
   */
  public static final int topbar_choose_contact = 0x7f0a095a;

  public static final int topbar_choose_dept = 0x7f0a095b;

  public static final int topbar_choose_dept_org = 0x7f0a095c;

  public static final int topbar_common_choose = 0x7f0a0962;

  public static final int topbar_contact_list = 0x7f0a0969;

  public static final int topbar_edit_module = 0x7f0a0970;

  public static final int topbar_main = 0x7f0a097c;

  public static final int topbar_more_module = 0x7f0a097f;

  public static final int topbar_parent = 0x7f0a0986;

  public static final int topbar_photo = 0x7f0a098a;

  public static final int topbar_preview_doc = 0x7f0a098c;

  public static final int topbar_preview_qrcode = 0x7f0a098e;

  public static final int topbar_privacy_policy = 0x7f0a098f;

  public static final int topbar_software = 0x7f0a099c;

  public static final int topbar_top = 0x7f0a099f;

  public static final int touch_outside = 0x7f0a09a6;

  /**
   * Five transition_ constants occupy 0x09a9 to 0x09ad without gaps.
   */
  public static final int transition_current_scene = 0x7f0a09a9;

  public static final int transition_layout_save = 0x7f0a09aa;

  public static final int transition_position = 0x7f0a09ab;

  public static final int transition_scene_layoutid_cache = 0x7f0a09ac;

  public static final int transition_transform = 0x7f0a09ad;

  public static final int triangle = 0x7f0a09af;

  /**
   * tvTitle (0x09b3) sorts ahead of every tv_ name, since capital 'T' is below '_'. It differs
   * from tv_title (0x0c2f) and title (0x08f6): three spellings, three values.
   */
  public static final int tvTitle = 0x7f0a09b3;

  /**
   * The tv_ names run from 0x09b5 to 0x0c5b, the largest family here, with frequent holes. Their
   * values follow string order, so related names such as tv_cancel (0x09dd) and tv_confirm
   * (0x0a13) are far apart.
   */
  public static final int tv_action = 0x7f0a09b5;

  public static final int tv_add_record = 0x7f0a09bc;

  public static final int tv_all_project_department_name = 0x7f0a09c0;

  public static final int tv_all_project_name = 0x7f0a09c2;

  public static final int tv_app_upgrade = 0x7f0a09c8;

  public static final int tv_app_version = 0x7f0a09c9;

  public static final int tv_asterisk = 0x7f0a09ce;

  public static final int tv_attention = 0x7f0a09d3;

  public static final int tv_back = 0x7f0a09d4;

  public static final int tv_branch_comp_name = 0x7f0a09db;

  public static final int tv_cancel = 0x7f0a09dd;

  public static final int tv_cancel_download = 0x7f0a09de;

  public static final int tv_cc_user_name = 0x7f0a09e4;

  public static final int tv_cc_user_organ = 0x7f0a09e5;

  public static final int tv_cc_user_role = 0x7f0a09e6;

  public static final int tv_choose_dept_child = 0x7f0a09f2;

  public static final int tv_choose_dept_group = 0x7f0a09f3;

  public static final int tv_choose_folder = 0x7f0a09f5;

  public static final int tv_clip_reset = 0x7f0a09ff;

  public static final int tv_common_list = 0x7f0a0a05;

  public static final int tv_company_desc = 0x7f0a0a0e;

  public static final int tv_component = 0x7f0a0a12;

  public static final int tv_confirm = 0x7f0a0a13;

  public static final int tv_confirm_choose = 0x7f0a0a14;

  public static final int tv_contact_name = 0x7f0a0a1f;

  public static final int tv_content = 0x7f0a0a20;

  public static final int tv_copyright = 0x7f0a0a23;

  public static final int tv_count = 0x7f0a0a25;

  public static final int tv_current_location = 0x7f0a0a33;

  public static final int tv_delete = 0x7f0a0a41;

  public static final int tv_deptInfo = 0x7f0a0a45;

  public static final int tv_dept_org_recycle_item_name = 0x7f0a0a49;

  public static final int tv_dept_org_recycle_item_type_name = 0x7f0a0a4a;

  public static final int tv_dept_project_recycle_item_name = 0x7f0a0a4b;

  public static final int tv_description = 0x7f0a0a4f;

  public static final int tv_divider_message = 0x7f0a0a54;

  public static final int tv_doc_download = 0x7f0a0a55;

  public static final int tv_doc_name = 0x7f0a0a56;

  public static final int tv_doc_online_preview = 0x7f0a0a58;

  public static final int tv_done = 0x7f0a0a59;

  public static final int tv_download_info = 0x7f0a0a5b;

  public static final int tv_duration = 0x7f0a0a5e;

  public static final int tv_edit = 0x7f0a0a60;

  public static final int tv_edit_photo = 0x7f0a0a63;

  public static final int tv_empty_hint = 0x7f0a0a68;

  public static final int tv_endDate = 0x7f0a0a69;

  public static final int tv_error_hint = 0x7f0a0a75;

  public static final int tv_filter = 0x7f0a0a82;

  public static final int tv_filter_child_condition_value = 0x7f0a0a84;

  public static final int tv_filter_group_condition_name = 0x7f0a0a86;

  public static final int tv_filter_group_condition_value = 0x7f0a0a87;

  public static final int tv_flow_comment_message = 0x7f0a0a9f;

  public static final int tv_flow_comment_time = 0x7f0a0aa0;

  public static final int tv_flow_commentator = 0x7f0a0aa1;

  public static final int tv_flow_node_name = 0x7f0a0aa2;

  public static final int tv_flow_operation_type = 0x7f0a0aa3;

  public static final int tv_folder_name = 0x7f0a0aa4;

  public static final int tv_function = 0x7f0a0aab;

  public static final int tv_group_name = 0x7f0a0abc;

  public static final int tv_handle_group_value = 0x7f0a0ac3;

  public static final int tv_hint = 0x7f0a0ac8;

  public static final int tv_history = 0x7f0a0ad0;

  public static final int tv_insert_txt = 0x7f0a0ad5;

  /**
   * tv_item is 0x0ae5, and the checkbox_edit trio follows at 0x0ae6 to 0x0ae8. tv_item_group_name
   * then jumps to 0x0af2, skipping the nine values 0x0ae9 to 0x0af1.
   */
  public static final int tv_item = 0x7f0a0ae5;

  public static final int tv_item_checkbox_edit_asterisk = 0x7f0a0ae6;

  public static final int tv_item_checkbox_edit_history = 0x7f0a0ae7;

  public static final int tv_item_checkbox_edit_name = 0x7f0a0ae8;

  public static final int tv_item_group_name = 0x7f0a0af2;

  public static final int tv_item_multiple_text_edit_asterisk = 0x7f0a0af3;

  public static final int tv_item_multiple_text_edit_history = 0x7f0a0af4;

  public static final int tv_item_multiple_text_edit_limit = 0x7f0a0af5;

  public static final int tv_item_multiple_text_edit_name = 0x7f0a0af6;

  public static final int tv_item_multiple_text_history = 0x7f0a0af7;

  public static final int tv_item_multiple_text_name = 0x7f0a0af8;

  public static final int tv_item_multiple_text_value = 0x7f0a0af9;

  public static final int tv_item_num_text_edit_asterisk = 0x7f0a0afb;

  public static final int tv_item_num_text_edit_history = 0x7f0a0afc;

  public static final int tv_item_num_text_edit_name = 0x7f0a0afd;

  /**
   * After tv_item_num_text_edit_name at 0x0afd, the values resume here at 0x0b01, skipping three.
   * The person group runs to 0x0b07, and tv_item_record_name resumes at 0x0b0c.
   */
  public static final int tv_item_person_edit_asterisk = 0x7f0a0b01;

  public static final int tv_item_person_edit_history = 0x7f0a0b02;

  public static final int tv_item_person_edit_name = 0x7f0a0b03;

  public static final int tv_item_person_edit_value = 0x7f0a0b04;

  public static final int tv_item_person_history = 0x7f0a0b05;

  public static final int tv_item_person_name = 0x7f0a0b06;

  public static final int tv_item_person_value = 0x7f0a0b07;

  /**
   * From here through tv_item_single_text_value, eighteen names are contiguous from 0x0b0c to
   * 0x0b1d (0x0b1d - 0x0b0c = 17).
   */
  public static final int tv_item_record_name = 0x7f0a0b0c;

  public static final int tv_item_relation_edit_asterisk = 0x7f0a0b0d;

  public static final int tv_item_relation_edit_history = 0x7f0a0b0e;

  public static final int tv_item_relation_edit_name = 0x7f0a0b0f;

  public static final int tv_item_relation_edit_value = 0x7f0a0b10;

  public static final int tv_item_select_list_edit_asterisk = 0x7f0a0b11;

  public static final int tv_item_select_list_edit_history = 0x7f0a0b12;

  public static final int tv_item_select_list_edit_name = 0x7f0a0b13;

  public static final int tv_item_select_list_edit_value = 0x7f0a0b14;

  public static final int tv_item_select_list_history = 0x7f0a0b15;

  public static final int tv_item_select_list_name = 0x7f0a0b16;

  public static final int tv_item_select_list_value = 0x7f0a0b17;

  public static final int tv_item_single_text_edit_asterisk = 0x7f0a0b18;

  public static final int tv_item_single_text_edit_history = 0x7f0a0b19;

  public static final int tv_item_single_text_edit_name = 0x7f0a0b1a;

  public static final int tv_item_single_text_history = 0x7f0a0b1b;

  public static final int tv_item_single_text_name = 0x7f0a0b1c;

  public static final int tv_item_single_text_value = 0x7f0a0b1d;

  public static final int tv_key = 0x7f0a0b20;

  /**
   * tv_kv_horizontal_key/value and tv_kv_vertical_key/value fill 0x0b2c to 0x0b2f. Key precedes
   * value in each pair, so value = key + 1 holds for both pairs as shown.
   */
  public static final int tv_kv_horizontal_key = 0x7f0a0b2c;

  public static final int tv_kv_horizontal_value = 0x7f0a0b2d;

  public static final int tv_kv_vertical_key = 0x7f0a0b2e;

  public static final int tv_kv_vertical_value = 0x7f0a0b2f;

  public static final int tv_limit = 0x7f0a0b39;

  public static final int tv_line = 0x7f0a0b3a;

  public static final int tv_list_popwin_item = 0x7f0a0b3b;

  public static final int tv_load_more = 0x7f0a0b3c;

  public static final int tv_location = 0x7f0a0b3d;

  public static final int tv_module_edit = 0x7f0a0b4b;

  public static final int tv_module_finish = 0x7f0a0b4c;

  public static final int tv_module_parent = 0x7f0a0b4d;

  public static final int tv_more = 0x7f0a0b4f;

  public static final int tv_msg = 0x7f0a0b50;

  public static final int tv_name = 0x7f0a0b56;

  public static final int tv_negative = 0x7f0a0b59;

  public static final int tv_nonetwork = 0x7f0a0b60;

  public static final int tv_one = 0x7f0a0b6a;

  public static final int tv_org_view_name = 0x7f0a0b6f;

  public static final int tv_organize = 0x7f0a0b70;

  public static final int tv_own_recycle_item_name = 0x7f0a0b71;

  public static final int tv_own_recycle_item_type_name = 0x7f0a0b72;

  public static final int tv_play_duration = 0x7f0a0b9d;

  public static final int tv_pop_win_menu_item = 0x7f0a0b9e;

  public static final int tv_positive = 0x7f0a0ba0;

  public static final int tv_proj_name = 0x7f0a0bbf;

  public static final int tv_project_section_name = 0x7f0a0bc2;

  public static final int tv_prompt = 0x7f0a0bc3;

  public static final int tv_recommend_dept_name = 0x7f0a0bd2;

  public static final int tv_recycler_item = 0x7f0a0bd5;

  public static final int tv_rename = 0x7f0a0bdb;

  public static final int tv_role = 0x7f0a0be4;

  public static final int tv_root = 0x7f0a0be6;

  public static final int tv_rv_item_name = 0x7f0a0be8;

  public static final int tv_rv_item_name2 = 0x7f0a0be9;

  public static final int tv_rvitem_menu = 0x7f0a0bea;

  public static final int tv_save = 0x7f0a0bec;

  public static final int tv_search_content = 0x7f0a0bf0;

  public static final int tv_search_history = 0x7f0a0bf1;

  public static final int tv_send = 0x7f0a0bff;

  public static final int tv_size = 0x7f0a0c08;

  public static final int tv_startDate = 0x7f0a0c0c;

  public static final int tv_state_name = 0x7f0a0c12;

  public static final int tv_switch_extra = 0x7f0a0c1b;

  public static final int tv_tab_date_select = 0x7f0a0c1c;

  public static final int tv_text_btn = 0x7f0a0c27;

  public static final int tv_text_limit = 0x7f0a0c2a;

  public static final int tv_tip = 0x7f0a0c2e;

  public static final int tv_title = 0x7f0a0c2f;

  public static final int tv_title_name = 0x7f0a0c31;

  public static final int tv_topic = 0x7f0a0c33;

  public static final int tv_two = 0x7f0a0c3b;

  public static final int tv_type_name = 0x7f0a0c3f;

  public static final int tv_user_name = 0x7f0a0c4e;

  public static final int tv_username = 0x7f0a0c50;

  /**
   * tv_value, tv_value1 and tv_value2 are 0x0c51 to 0x0c53. The bare name comes first because a
   * prefix sorts before its extensions.
   */
  public static final int tv_value = 0x7f0a0c51;

  public static final int tv_value1 = 0x7f0a0c52;

  public static final int tv_value2 = 0x7f0a0c53;

  public static final int tv_video_duration = 0x7f0a0c5b;

  public static final int type_image = 0x7f0a0c6a;

  public static final int type_text = 0x7f0a0c6b;

  /**
   * ucrop, ucrop_frame and ucrop_photobox fill 0x0c6c to 0x0c6e.
   */
  public static final int ucrop = 0x7f0a0c6c;

  public static final int ucrop_frame = 0x7f0a0c6d;

  public static final int ucrop_photobox = 0x7f0a0c6e;

  public static final int unchecked = 0x7f0a0c6f;

  public static final int underlineButton = 0x7f0a0c70;

  public static final int unfollow = 0x7f0a0c71;

  public static final int uniform = 0x7f0a0c72;

  public static final int unlabeled = 0x7f0a0c74;

  public static final int up = 0x7f0a0c75;

  /**
   * upgrade_file_size to upgrade_remarks are 0x0c79 to 0x0c7c. nsv_upgrade_remarks (0x0574)
   * carries the same tail under another prefix and an unrelated value.
   */
  public static final int upgrade_file_size = 0x7f0a0c79;

  public static final int upgrade_progress = 0x7f0a0c7a;

  public static final int upgrade_progress_block = 0x7f0a0c7b;

  public static final int upgrade_remarks = 0x7f0a0c7c;

  /**
   * The four utv...IconView names are 0x0c81 to 0x0c84 in the order Bottom, Left, Right, Top. That
   * order is alphabetical, not spatial.
   */
  public static final int utvBottomIconView = 0x7f0a0c81;

  public static final int utvLeftIconView = 0x7f0a0c82;

  public static final int utvRightIconView = 0x7f0a0c83;

  public static final int utvTopIconView = 0x7f0a0c84;

  public static final int v_cover_filter = 0x7f0a0c87;

  public static final int v_divider_photo = 0x7f0a0c89;

  public static final int v_list_popw = 0x7f0a0c92;

  public static final int v_search_history = 0x7f0a0c93;

  public static final int version_layout = 0x7f0a0c97;

  public static final int version_textview = 0x7f0a0c98;

  public static final int vertical_only = 0x7f0a0c9a;

  public static final int video_container = 0x7f0a0c9b;

  public static final int video_duration = 0x7f0a0c9d;

  public static final int video_view = 0x7f0a0c9e;

  public static final int viewGroup = 0x7f0a0ca2;

  public static final int viewPager = 0x7f0a0ca3;

  public static final int view_bottom = 0x7f0a0ca8;

  public static final int view_cover = 0x7f0a0ca9;

  public static final int view_divider = 0x7f0a0cab;

  public static final int view_divider_1 = 0x7f0a0cac;

  public static final int view_divider_2 = 0x7f0a0cad;

  public static final int view_error = 0x7f0a0cb2;

  public static final int view_line = 0x7f0a0cbc;

  public static final int view_loading = 0x7f0a0cbd;

  public static final int view_offset_helper = 0x7f0a0cc3;

  public static final int view_overlay = 0x7f0a0cc4;

  public static final int view_rvitem_menu = 0x7f0a0cc7;

  public static final int view_selected_photo_item = 0x7f0a0cc8;

  public static final int view_tag_instance_handle = 0x7f0a0cca;

  public static final int view_tag_native_id = 0x7f0a0ccb;

  public static final int view_top = 0x7f0a0ccc;

  public static final int view_top_cover = 0x7f0a0ccd;

  public static final int view_transition = 0x7f0a0cce;

  /**
   * Four view_tree_ constants are contiguous from 0x0ccf to 0x0cd2.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a0ccf;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0cd0;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0cd1;

  public static final int view_tree_view_model_store_owner = 0x7f0a0cd2;

  /**
   * viewpager (0x0cd5) and viewPager (0x0ca3) are distinct values 50 apart. vp_container, vp_photo
   * and vp_search_content carry unrelated values again.
   */
  public static final int viewpager = 0x7f0a0cd5;

  public static final int visible = 0x7f0a0cd6;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0cd7;

  public static final int volume_animation = 0x7f0a0cd8;

  public static final int vp_container = 0x7f0a0cda;

  public static final int vp_photo = 0x7f0a0ce1;

  public static final int vp_search_content = 0x7f0a0ce8;

  public static final int vs_op = 0x7f0a0cea;

  public static final int vs_op_sub = 0x7f0a0ceb;

  /**
   * web_view (0x0cef) and webview (0x0cf0) are adjacent only because '_' sorts just below 'v'.
   * They remain two separate constants.
   */
  public static final int web_view = 0x7f0a0cef;

  public static final int webview = 0x7f0a0cf0;

  public static final int west = 0x7f0a0cf2;

  public static final int whole_layout = 0x7f0a0cf4;

  public static final int with_icon = 0x7f0a0cf6;

  public static final int withinBounds = 0x7f0a0cf7;

  public static final int wrap = 0x7f0a0cf8;

  public static final int wrap_content = 0x7f0a0cf9;

  public static final int wrap_content_constrained = 0x7f0a0cfa;

  /**
   * wrapper_controls to wrapper_states are 0x0cfb to 0x0cfe.
   */
  public static final int wrapper_controls = 0x7f0a0cfb;

  public static final int wrapper_reset_rotate = 0x7f0a0cfc;

  public static final int wrapper_rotate_by_angle = 0x7f0a0cfd;

  public static final int wrapper_states = 0x7f0a0cfe;

  /**
   * The wv_ names skip 0x0d01 and 0x0d02: wv_business_web is 0x0d00 and wv_preview_doc is 0x0d03.
   */
  public static final int wv_business_web = 0x7f0a0d00;

  /**
   * Each wv_ suffix also appears under a topbar_ or top_bar_ prefix, such as preview_doc at 0x098c
   * or signature_h5 at 0x0940. The values within such a pair are unrelated.
   */
  public static final int wv_preview_doc = 0x7f0a0d03;

  public static final int wv_preview_qrcode = 0x7f0a0d04;

  public static final int wv_privacy_policy = 0x7f0a0d05;

  public static final int wv_signature_h5 = 0x7f0a0d06;

  /**
   * x_left (0x0d0a) and x_right (0x0d0b) are adjacent.
   */
  public static final int x_left = 0x7f0a0d0a;

  public static final int x_right = 0x7f0a0d0b;

  /**
   * This is the highest value in the class: 0x7f0a0d0c, decimal 2,131,365,132. It is still below
   * Integer.MAX_VALUE (2,147,483,647), so every value here is positive and the difference between
   * any two fits easily in an int. For example, year - BOTTOM_END is 0x0d0b, or 3,339.
   */
  public static final int year = 0x7f0a0d0c;
    }
    /*
     * Maps string resource names to the int IDs that Android uses to find text in the app's packaged
     * resource table. Nothing here runs. A caller reads one of these constants and passes it to an API
     * such as Context.getString, Resources.getText or TextView.setText(int). The platform then
     * resolves it against the table for the device's current locale and configuration. Every field
     * shares the same top two bytes, 0x7f13, and differs only in the low 16 bits, which rise in the
     * same order as the field names sorted by character code. There is no mutable state and no call
     * order to respect.
     */
    /**
     * Declared final and given only a private constructor, so it can be neither subclassed nor
     * instantiated; it serves purely as a namespace for the constants. The '$' in the type name is a
     * legal Java identifier character, so source code refers to the type literally as R$string. Every
     * field is a static final int with a constant initializer, so javac copies the value into each
     * class that reads it. If a value here changes, classes compiled against the old value keep using
     * the old number until they are recompiled.
     */
    public static final class string {
  /**
   * A lowercase field named continue would not compile, because continue is a reserved word in
   * Java. Uppercase C (0x43) sorts before lowercase a (0x61), which is why this entry carries the
   * lowest value, 0x7f130003, ahead of every abc_ name. In decimal, as it would appear in a log or
   * in a Resources.NotFoundException message, that is 0x7f000000 + 0x130000 + 3 = 2130706432 +
   * 1245184 + 3 = 2131951619.
   */
  public static final int Continue=0x7f130003;
  /**
   * The abc_ entries from here to abc_toolbar_collapse_description run without a break, 0x7f13001a
   * through 0x7f130034, one value per name. Callers should still reference each one by name rather
   * than by offset from this field. Runs elsewhere in the list are broken, as the jump from
   * 0x7f130003 to 0x7f13001a already shows.
   */
  public static final int abc_action_bar_home_description=0x7f13001a;
  public static final int abc_action_bar_up_description=0x7f13001b;
  public static final int abc_action_menu_overflow_description=0x7f13001c;
  public static final int abc_action_mode_done=0x7f13001d;
  /**
   * Worked example of the sort rule: abc_activity_chooser_view_see_all (0x7f13001e) comes before
   * abc_activitychooserview_choose_application (0x7f13001f). At the first differing position the
   * underscore, 0x5F, is lower than the letter c, 0x63. The order is by raw character code, not by
   * word.
   */
  public static final int abc_activity_chooser_view_see_all=0x7f13001e;
  public static final int abc_activitychooserview_choose_application=0x7f13001f;
  public static final int abc_capital_off=0x7f130020;
  public static final int abc_capital_on=0x7f130021;
  public static final int abc_menu_alt_shortcut_label=0x7f130022;
  public static final int abc_menu_ctrl_shortcut_label=0x7f130023;
  public static final int abc_menu_delete_shortcut_label=0x7f130024;
  public static final int abc_menu_enter_shortcut_label=0x7f130025;
  public static final int abc_menu_function_shortcut_label=0x7f130026;
  public static final int abc_menu_meta_shortcut_label=0x7f130027;
  public static final int abc_menu_shift_shortcut_label=0x7f130028;
  public static final int abc_menu_space_shortcut_label=0x7f130029;
  public static final int abc_menu_sym_shortcut_label=0x7f13002a;
  public static final int abc_prepend_shortcut_label=0x7f13002b;
  public static final int abc_search_hint=0x7f13002c;
  public static final int abc_searchview_description_clear=0x7f13002d;
  public static final int abc_searchview_description_query=0x7f13002e;
  public static final int abc_searchview_description_search=0x7f13002f;
  public static final int abc_searchview_description_submit=0x7f130030;
  public static final int abc_searchview_description_voice=0x7f130031;
  public static final int abc_shareactionprovider_share_with=0x7f130032;
  public static final int abc_shareactionprovider_share_with_application=0x7f130033;
  public static final int abc_toolbar_collapse_description=0x7f130034;
  /**
   * The next value after accept's 0x7f130035 is 0x7f13003a on adjustable_description, a step of
   * five rather than one. Adding 1 to an ID here therefore does not reach the next field. Code
   * that walks IDs numerically would land on numbers that no field in this class holds.
   */
  public static final int accept=0x7f130035;
  public static final int adjustable_description=0x7f13003a;
  public static final int androidx_startup=0x7f13003e;
  /**
   * Like every field here, app_name is only an index into the resource table. The text itself
   * lives in the packaged resources and may differ per locale, so the same int 0x7f130040 can
   * yield different strings on two devices. Comparing a displayed string with a literal is
   * therefore locale-dependent, while comparing IDs is not.
   */
  public static final int app_name=0x7f130040;
  public static final int appbar_scrolling_view_behavior=0x7f130042;
  public static final int bianzhi_time=0x7f130044;
  public static final int bottom_sheet_behavior=0x7f130046;
  public static final int bottomsheet_action_collapse=0x7f130047;
  public static final int bottomsheet_action_expand=0x7f130048;
  public static final int bottomsheet_action_expand_halfway=0x7f130049;
  public static final int bottomsheet_drag_handle_clicked=0x7f13004a;
  public static final int bottomsheet_drag_handle_content_description=0x7f13004b;
  /**
   * The brvah_ entries are four consecutive values, 0x7f13004c to 0x7f13004f. The plain load_end,
   * load_failed and loading further down (0x7f130161 to 0x7f130163) are separate resources with
   * their own IDs. Changing the text behind one set leaves the other untouched.
   */
  public static final int brvah_load_complete=0x7f13004c;
  public static final int brvah_load_end=0x7f13004d;
  public static final int brvah_load_failed=0x7f13004e;
  public static final int brvah_loading=0x7f13004f;
  /**
   * cancel resolves to 0x7f13006e, decimal 2131951616 + 110 = 2131951726. hms_cancel,
   * image_cancel, mtrl_picker_cancel, mtrl_timepicker_cancel, pickerview_cancel, rc_cancel,
   * rc_cs_cancel, rc_dialog_cancel, rc_ext_cancel and upsdk_cancel each have their own ID. A
   * caller must pick the exact one whose text it wants; none of them is an alias of this field.
   */
  public static final int cancel=0x7f13006e;
  public static final int cannot_open_buffer=0x7f13006f;
  public static final int cannot_open_document=0x7f130070;
  /**
   * Resource names are case-sensitive, so cannot_open_document_Reason is a different field from
   * cannot_open_document just above it and must be written with the capital R. It sorts after the
   * shorter name because a string that is a prefix of another sorts first. That gives it the next
   * value, 0x7f130071.
   */
  public static final int cannot_open_document_Reason=0x7f130071;
  public static final int cannot_open_file_Path=0x7f130072;
  /**
   * The catalyst_ entries form one unbroken run from 0x7f130073 to 0x7f13008a, twenty-four names
   * in a row. Paired names such as catalyst_debugjs and catalyst_debugjs_off, or
   * catalyst_live_reload and catalyst_live_reload_off, are separate IDs. A caller that toggles
   * between two labels has to switch the field it passes, not adjust the number.
   */
  public static final int catalyst_copy_button=0x7f130073;
  public static final int catalyst_debugjs=0x7f130074;
  public static final int catalyst_debugjs_nuclide=0x7f130075;
  public static final int catalyst_debugjs_nuclide_failure=0x7f130076;
  public static final int catalyst_debugjs_off=0x7f130077;
  public static final int catalyst_dismiss_button=0x7f130078;
  public static final int catalyst_element_inspector=0x7f130079;
  public static final int catalyst_heap_capture=0x7f13007a;
  public static final int catalyst_hot_module_replacement=0x7f13007b;
  public static final int catalyst_hot_module_replacement_off=0x7f13007c;
  public static final int catalyst_jsload_error=0x7f13007d;
  public static final int catalyst_live_reload=0x7f13007e;
  public static final int catalyst_live_reload_off=0x7f13007f;
  public static final int catalyst_loading_from_url=0x7f130080;
  public static final int catalyst_perf_monitor=0x7f130081;
  public static final int catalyst_perf_monitor_off=0x7f130082;
  public static final int catalyst_poke_sampling_profiler=0x7f130083;
  public static final int catalyst_reload_button=0x7f130084;
  public static final int catalyst_reloadjs=0x7f130085;
  public static final int catalyst_remotedbg_error=0x7f130086;
  public static final int catalyst_remotedbg_message=0x7f130087;
  public static final int catalyst_report_button=0x7f130088;
  public static final int catalyst_settings=0x7f130089;
  public static final int catalyst_settings_title=0x7f13008a;
  /**
   * The three character_counter_ names hold consecutive values 0x7f13008c to 0x7f13008e. Whether
   * any of their texts contain format placeholders cannot be told from the ID. A caller using
   * getString(int, Object...) must match its arguments to the text stored in the resource table,
   * and a mismatch surfaces only at run time.
   */
  public static final int character_counter_content_description=0x7f13008c;
  public static final int character_counter_overflowed_content_description=0x7f13008d;
  public static final int character_counter_pattern=0x7f13008e;
  public static final int choose_value=0x7f13008f;
  public static final int clear_text_end_icon_content_description=0x7f130090;
  /**
   * confirm (0x7f130093), hms_confirm, mtrl_picker_confirm, mtrl_timepicker_confirm and rc_confirm
   * are five independent IDs. Nothing in the type system ties them to each other or to okay, yes
   * or rc_yes, so choosing among them is up to each caller.
   */
  public static final int confirm=0x7f130093;
  public static final int copied_to_clipboard=0x7f13009d;
  public static final int copy=0x7f13009e;
  public static final int copy_text=0x7f13009f;
  public static final int copy_text_to_the_clipboard=0x7f1300a0;
  public static final int delete=0x7f1300ae;
  /**
   * The deptinfo_ entries are fifteen consecutive values, 0x7f1300b6 through 0x7f1300c4, listed in
   * name order rather than in any order a screen might show them. A form that lists these labels
   * must place each one explicitly. Iterating from the first ID would produce alphabetical order,
   * with address before agent_company before area.
   */
  public static final int deptinfo_address=0x7f1300b6;
  public static final int deptinfo_agent_company=0x7f1300b7;
  public static final int deptinfo_area=0x7f1300b8;
  public static final int deptinfo_bim_consultation=0x7f1300b9;
  public static final int deptinfo_build_company=0x7f1300ba;
  public static final int deptinfo_commence_date=0x7f1300bb;
  public static final int deptinfo_completion_date=0x7f1300bc;
  public static final int deptinfo_construction_company=0x7f1300bd;
  public static final int deptinfo_cost_consultation=0x7f1300be;
  public static final int deptinfo_dept_name=0x7f1300bf;
  public static final int deptinfo_design_company=0x7f1300c0;
  public static final int deptinfo_manager=0x7f1300c1;
  public static final int deptinfo_reconnaissance_company=0x7f1300c2;
  public static final int deptinfo_remark=0x7f1300c3;
  public static final int deptinfo_supervisor_company=0x7f1300c4;
  public static final int dismiss=0x7f1300c6;
  public static final int doc_detail=0x7f1300c8;
  public static final int doc_name=0x7f1300c9;
  public static final int doc_size=0x7f1300ca;
  public static final int doc_tag=0x7f1300cb;
  /**
   * The trailing underscore is part of the identifier and must be kept when referencing this
   * field. Writing document_has_changes_save_them without it names nothing in this class and fails
   * to compile. The same holds for searching_ further down.
   */
  public static final int document_has_changes_save_them_=0x7f1300cc;
  public static final int download_date=0x7f1300ce;
  public static final int draw_annotation=0x7f1300cf;
  public static final int edit_annotations=0x7f1300d1;
  public static final int email_address=0x7f1300d2;
  public static final int email_name=0x7f1300d3;
  public static final int enter_password=0x7f1300d5;
  public static final int entering_reflow_mode=0x7f1300d6;
  public static final int error_a11y_label=0x7f1300d8;
  public static final int error_icon_content_description=0x7f1300d9;
  /**
   * The value before this one is 0x7f1300d9 on error_icon_content_description, and this field
   * holds 0x7f130110, a jump of 55. A range check such as id >= first && id <= last over this
   * class would accept many numbers that belong to no field here.
   */
  public static final int exposed_dropdown_menu_content_description=0x7f130110;
  public static final int fab_transformation_scrim_behavior=0x7f130111;
  public static final int fab_transformation_sheet_behavior=0x7f130112;
  public static final int file_status=0x7f130114;
  public static final int fill_out_text_field=0x7f130115;
  public static final int finish=0x7f130116;
  /**
   * format_currently_not_supported, nonsupport_onlinepreview and not_supported are three unrelated
   * IDs despite their similar names. Java field access is by exact name, so a reference resolves
   * only to the one spelled.
   */
  public static final int format_currently_not_supported=0x7f130118;
  public static final int forum_address=0x7f130119;
  public static final int forum_name=0x7f13011a;
  /**
   * The three gravity_ names are consecutive, 0x7f13011f to 0x7f130121, and sorted as center,
   * left, right. Code that maps an alignment setting to one of these needs an explicit mapping,
   * because the IDs carry no positional meaning.
   */
  public static final int gravity_center=0x7f13011f;
  public static final int gravity_left=0x7f130120;
  public static final int gravity_right=0x7f130121;
  public static final int header_description=0x7f130123;
  public static final int hide_bottom_view_on_scroll_behavior=0x7f130125;
  public static final int highlight=0x7f130126;
  /**
   * The hms_ entries run unbroken from 0x7f13012e to 0x7f130147, twenty-six names. hms_update and
   * hms_update_continue, like hms_update_message and hms_update_message_new, are distinct pairs.
   * In each pair the longer name sorts right after its prefix and takes the value one above it,
   * for example 0x7f130142 and 0x7f130143.
   */
  public static final int hms_abort=0x7f13012e;
  public static final int hms_abort_message=0x7f13012f;
  public static final int hms_bindfaildlg_message=0x7f130130;
  public static final int hms_bindfaildlg_title=0x7f130131;
  public static final int hms_cancel=0x7f130132;
  public static final int hms_check_failure=0x7f130133;
  public static final int hms_check_no_update=0x7f130134;
  public static final int hms_checking=0x7f130135;
  public static final int hms_confirm=0x7f130136;
  public static final int hms_download_failure=0x7f130137;
  public static final int hms_download_no_space=0x7f130138;
  public static final int hms_download_retry=0x7f130139;
  public static final int hms_downloading=0x7f13013a;
  public static final int hms_downloading_loading=0x7f13013b;
  public static final int hms_downloading_new=0x7f13013c;
  public static final int hms_gamebox_name=0x7f13013d;
  public static final int hms_install=0x7f13013e;
  public static final int hms_install_message=0x7f13013f;
  public static final int hms_push_channel=0x7f130140;
  public static final int hms_retry=0x7f130141;
  public static final int hms_update=0x7f130142;
  public static final int hms_update_continue=0x7f130143;
  public static final int hms_update_message=0x7f130144;
  public static final int hms_update_message_new=0x7f130145;
  public static final int hms_update_nettype=0x7f130146;
  public static final int hms_update_title=0x7f130147;
  public static final int icon_content_description=0x7f130148;
  public static final int iknow=0x7f130149;
  /**
   * The image_ entries from image_all_photo to image_undo are fifteen consecutive values,
   * 0x7f13014a to 0x7f130158. image_button_description and image_description sit among them purely
   * because of alphabetical order.
   */
  public static final int image_all_photo=0x7f13014a;
  public static final int image_button_description=0x7f13014b;
  public static final int image_cancel=0x7f13014c;
  public static final int image_clip=0x7f13014d;
  public static final int image_description=0x7f13014e;
  public static final int image_done=0x7f13014f;
  public static final int image_doodle=0x7f130150;
  public static final int image_mosaic=0x7f130151;
  public static final int image_mosaic_tip=0x7f130152;
  public static final int image_original=0x7f130153;
  public static final int image_preview=0x7f130154;
  public static final int image_reset=0x7f130155;
  public static final int image_rotate=0x7f130156;
  public static final int image_text=0x7f130157;
  public static final int image_undo=0x7f130158;
  public static final int ink=0x7f130159;
  /**
   * invaild_param must be referenced with exactly this spelling. A caller writing any other form
   * gets a compile error rather than a fallback.
   */
  public static final int invaild_param=0x7f13015a;
  public static final int item_view_role_description=0x7f13015d;
  /**
   * leaving_reflow_mode (0x7f13015e) and entering_reflow_mode (0x7f1300d6) are far apart
   * numerically because their names start with different letters. toggle_reflow_mode (0x7f13050c)
   * is a third, unrelated ID. Pairing the entering and leaving texts is left to the caller.
   */
  public static final int leaving_reflow_mode=0x7f13015e;
  public static final int link_description=0x7f130160;
  public static final int load_end=0x7f130161;
  public static final int load_failed=0x7f130162;
  public static final int loading=0x7f130163;
  /**
   * The m3_ names and the material_ names that follow form a single unbroken run of thirty-seven
   * values, 0x7f13016a to 0x7f13018e. Whatever these strings hold, Resources returns them as text.
   * The int itself says nothing about how a caller interprets that text.
   */
  public static final int m3_ref_typeface_brand_medium=0x7f13016a;
  public static final int m3_ref_typeface_brand_regular=0x7f13016b;
  public static final int m3_ref_typeface_plain_medium=0x7f13016c;
  public static final int m3_ref_typeface_plain_regular=0x7f13016d;
  public static final int m3_sys_motion_easing_emphasized=0x7f13016e;
  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f13016f;
  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f130170;
  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f130171;
  public static final int m3_sys_motion_easing_legacy=0x7f130172;
  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f130173;
  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f130174;
  public static final int m3_sys_motion_easing_linear=0x7f130175;
  public static final int m3_sys_motion_easing_standard=0x7f130176;
  public static final int m3_sys_motion_easing_standard_accelerate=0x7f130177;
  public static final int m3_sys_motion_easing_standard_decelerate=0x7f130178;
  public static final int material_clock_display_divider=0x7f130179;
  public static final int material_clock_toggle_content_description=0x7f13017a;
  public static final int material_hour_24h_suffix=0x7f13017b;
  public static final int material_hour_selection=0x7f13017c;
  public static final int material_hour_suffix=0x7f13017d;
  public static final int material_minute_selection=0x7f13017e;
  public static final int material_minute_suffix=0x7f13017f;
  public static final int material_motion_easing_accelerated=0x7f130180;
  public static final int material_motion_easing_decelerated=0x7f130181;
  public static final int material_motion_easing_emphasized=0x7f130182;
  public static final int material_motion_easing_linear=0x7f130183;
  public static final int material_motion_easing_standard=0x7f130184;
  public static final int material_slider_range_end=0x7f130185;
  public static final int material_slider_range_start=0x7f130186;
  public static final int material_slider_value=0x7f130187;
  public static final int material_timepicker_am=0x7f130188;
  public static final int material_timepicker_clock_mode_description=0x7f130189;
  public static final int material_timepicker_hour=0x7f13018a;
  public static final int material_timepicker_minute=0x7f13018b;
  public static final int material_timepicker_pm=0x7f13018c;
  public static final int material_timepicker_select_time=0x7f13018d;
  public static final int material_timepicker_text_input_mode_description=0x7f13018e;
  /**
   * modify_time, modify_user and more are consecutive at 0x7f13019b to 0x7f13019d. They follow a
   * jump from material_timepicker_text_input_mode_description at 0x7f13018e.
   */
  public static final int modify_time=0x7f13019b;
  public static final int modify_user=0x7f13019c;
  public static final int more=0x7f13019d;
  /**
   * The mtrl_ entries run without a break from 0x7f1301b8 to 0x7f1301f5, sixty-two names. Within
   * them, mtrl_picker_ names sort by their full suffix. For example, mtrl_picker_a11y_next_month
   * (0x7f1301c7) precedes mtrl_picker_a11y_prev_month (0x7f1301c8) only because n comes before p.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f1301b8;
  public static final int mtrl_checkbox_button_icon_path_checked=0x7f1301b9;
  public static final int mtrl_checkbox_button_icon_path_group_name=0x7f1301ba;
  public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f1301bb;
  public static final int mtrl_checkbox_button_icon_path_name=0x7f1301bc;
  public static final int mtrl_checkbox_button_path_checked=0x7f1301bd;
  public static final int mtrl_checkbox_button_path_group_name=0x7f1301be;
  public static final int mtrl_checkbox_button_path_name=0x7f1301bf;
  public static final int mtrl_checkbox_button_path_unchecked=0x7f1301c0;
  public static final int mtrl_checkbox_state_description_checked=0x7f1301c1;
  public static final int mtrl_checkbox_state_description_indeterminate=0x7f1301c2;
  public static final int mtrl_checkbox_state_description_unchecked=0x7f1301c3;
  public static final int mtrl_chip_close_icon_content_description=0x7f1301c4;
  public static final int mtrl_exceed_max_badge_number_content_description=0x7f1301c5;
  public static final int mtrl_exceed_max_badge_number_suffix=0x7f1301c6;
  public static final int mtrl_picker_a11y_next_month=0x7f1301c7;
  public static final int mtrl_picker_a11y_prev_month=0x7f1301c8;
  public static final int mtrl_picker_announce_current_range_selection=0x7f1301c9;
  public static final int mtrl_picker_announce_current_selection=0x7f1301ca;
  public static final int mtrl_picker_announce_current_selection_none=0x7f1301cb;
  public static final int mtrl_picker_cancel=0x7f1301cc;
  public static final int mtrl_picker_confirm=0x7f1301cd;
  public static final int mtrl_picker_date_header_selected=0x7f1301ce;
  public static final int mtrl_picker_date_header_title=0x7f1301cf;
  public static final int mtrl_picker_date_header_unselected=0x7f1301d0;
  public static final int mtrl_picker_day_of_week_column_header=0x7f1301d1;
  public static final int mtrl_picker_end_date_description=0x7f1301d2;
  public static final int mtrl_picker_invalid_format=0x7f1301d3;
  public static final int mtrl_picker_invalid_format_example=0x7f1301d4;
  public static final int mtrl_picker_invalid_format_use=0x7f1301d5;
  public static final int mtrl_picker_invalid_range=0x7f1301d6;
  public static final int mtrl_picker_navigate_to_current_year_description=0x7f1301d7;
  public static final int mtrl_picker_navigate_to_year_description=0x7f1301d8;
  public static final int mtrl_picker_out_of_range=0x7f1301d9;
  public static final int mtrl_picker_range_header_only_end_selected=0x7f1301da;
  public static final int mtrl_picker_range_header_only_start_selected=0x7f1301db;
  public static final int mtrl_picker_range_header_selected=0x7f1301dc;
  public static final int mtrl_picker_range_header_title=0x7f1301dd;
  public static final int mtrl_picker_range_header_unselected=0x7f1301de;
  public static final int mtrl_picker_save=0x7f1301df;
  public static final int mtrl_picker_start_date_description=0x7f1301e0;
  public static final int mtrl_picker_text_input_date_hint=0x7f1301e1;
  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1301e2;
  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1301e3;
  public static final int mtrl_picker_text_input_day_abbr=0x7f1301e4;
  public static final int mtrl_picker_text_input_month_abbr=0x7f1301e5;
  public static final int mtrl_picker_text_input_year_abbr=0x7f1301e6;
  public static final int mtrl_picker_today_description=0x7f1301e7;
  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1301e8;
  public static final int mtrl_picker_toggle_to_day_selection=0x7f1301e9;
  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1301ea;
  public static final int mtrl_picker_toggle_to_year_selection=0x7f1301eb;
  /**
   * The eight mtrl_switch_ names take 0x7f1301ec to 0x7f1301f3 and are followed directly by the
   * two mtrl_timepicker_ names. Each path and group name is its own resource, looked up
   * independently.
   */
  public static final int mtrl_switch_thumb_group_name=0x7f1301ec;
  public static final int mtrl_switch_thumb_path_checked=0x7f1301ed;
  public static final int mtrl_switch_thumb_path_morphing=0x7f1301ee;
  public static final int mtrl_switch_thumb_path_name=0x7f1301ef;
  public static final int mtrl_switch_thumb_path_pressed=0x7f1301f0;
  public static final int mtrl_switch_thumb_path_unchecked=0x7f1301f1;
  public static final int mtrl_switch_track_decoration_path=0x7f1301f2;
  public static final int mtrl_switch_track_path=0x7f1301f3;
  public static final int mtrl_timepicker_cancel=0x7f1301f4;
  public static final int mtrl_timepicker_confirm=0x7f1301f5;
  /**
   * network_error (0x7f1301f6), no_network_text (0x7f1301fd) and rc_network_error (0x7f1303a2) are
   * three separate resources. rc_network_exception and rc_network_is_busy sit directly after the
   * last of them at 0x7f1303a3 and 0x7f1303a4.
   */
  public static final int network_error=0x7f1301f6;
  public static final int no=0x7f1301f7;
  public static final int no_further_occurrences_found=0x7f1301f9;
  public static final int no_media_hint=0x7f1301fa;
  public static final int no_media_warning=0x7f1301fb;
  public static final int no_network_text=0x7f1301fd;
  public static final int no_text_selected=0x7f1301ff;
  public static final int nonsupport_onlinepreview=0x7f130200;
  public static final int not_supported=0x7f130202;
  public static final int nothing_to_save=0x7f130203;
  public static final int okay=0x7f130204;
  public static final int outline_title=0x7f130206;
  public static final int parent_directory=0x7f130207;
  public static final int password_toggle_content_description=0x7f130209;
  public static final int path_password_eye=0x7f13020a;
  public static final int path_password_eye_mask_strike_through=0x7f13020b;
  public static final int path_password_eye_mask_visible=0x7f13020c;
  public static final int path_password_strike_through=0x7f13020d;
  /**
   * The seven permissionx_ names are consecutive, 0x7f13020e to 0x7f130214. They are separate from
   * the rc_android_permission_ and rc_permission_ entries, so a prompt built from one set does not
   * pick up text from the others.
   */
  public static final int permissionx_access_background_location=0x7f13020e;
  public static final int permissionx_body_sensor_background=0x7f13020f;
  public static final int permissionx_manage_external_storage=0x7f130210;
  public static final int permissionx_post_notification=0x7f130211;
  public static final int permissionx_request_install_packages=0x7f130212;
  public static final int permissionx_system_alert_window=0x7f130213;
  public static final int permissionx_write_settings=0x7f130214;
  /**
   * picker_title_app_ver_dir (0x7f130215) sorts just before the pickerview_ names because it has
   * an underscore (0x5F) where pickerview has v (0x76). The eight pickerview_ values follow at
   * 0x7f130216 to 0x7f13021d in the order cancel, day, hours, minutes, month, seconds, submit,
   * year. That order is alphabetical and does not follow any column layout.
   */
  public static final int picker_title_app_ver_dir=0x7f130215;
  public static final int pickerview_cancel=0x7f130216;
  public static final int pickerview_day=0x7f130217;
  public static final int pickerview_hours=0x7f130218;
  public static final int pickerview_minutes=0x7f130219;
  public static final int pickerview_month=0x7f13021a;
  public static final int pickerview_seconds=0x7f13021b;
  public static final int pickerview_submit=0x7f13021c;
  public static final int pickerview_year=0x7f13021d;
  /**
   * print at 0x7f130248 follows pickerview_year at 0x7f13021d after a jump of 43 (0x2b), another
   * place where adjacent fields do not hold adjacent numbers.
   */
  public static final int print=0x7f130248;
  public static final int print_failed=0x7f130249;
  public static final int proj_name=0x7f13024d;
  public static final int prompt_title=0x7f13024e;
  public static final int proof=0x7f13024f;
  /**
   * The six pull_to_refresh_ names occupy 0x7f130252 to 0x7f130257. The from_bottom_ variants come
   * first because f sorts before p and r. As a result pull_to_refresh_from_bottom_pull_label is
   * 0x7f130252 while pull_to_refresh_pull_label is 0x7f130255.
   */
  public static final int pull_to_refresh_from_bottom_pull_label=0x7f130252;
  public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f130253;
  public static final int pull_to_refresh_from_bottom_release_label=0x7f130254;
  public static final int pull_to_refresh_pull_label=0x7f130255;
  public static final int pull_to_refresh_refreshing_label=0x7f130256;
  public static final int pull_to_refresh_release_label=0x7f130257;
  /**
   * push_heartbeat_timer (0x7f130258) and rc_heartbeat_timer (0x7f13036d) are different resources.
   * Passing one never yields the other's text.
   */
  public static final int push_heartbeat_timer=0x7f130258;
  /**
   * The rc_ entries run unbroken from 0x7f13025a to 0x7f13040d, 436 names, so within this block
   * each field's value is exactly one more than the field above. That holds only inside the block.
   * The value before it, on push_heartbeat_timer, is 0x7f130258, and the one after, on
   * recomm_dept_close, is 0x7f13040f.
   */
  public static final int rc_ac_file_download_btn=0x7f13025a;
  public static final int rc_ac_file_download_open_file_btn=0x7f13025b;
  public static final int rc_ac_file_download_preview=0x7f13025c;
  public static final int rc_ac_file_download_progress_pause=0x7f13025d;
  public static final int rc_ac_file_download_progress_tv=0x7f13025e;
  public static final int rc_ac_file_download_request_permission=0x7f13025f;
  public static final int rc_ac_file_download_request_permission_cancel=0x7f130260;
  public static final int rc_ac_file_download_request_permission_sure=0x7f130261;
  /**
   * Uppercase sorts before lowercase here too. rc_ac_file_manager_SD_card (0x7f130262) and its
   * _one and _two variants precede rc_ac_file_manager_category_audio (0x7f130265), because S is
   * 0x53 and c is 0x63. The capitals are part of the names and must be written as shown.
   */
  public static final int rc_ac_file_manager_SD_card=0x7f130262;
  public static final int rc_ac_file_manager_SD_card_one=0x7f130263;
  public static final int rc_ac_file_manager_SD_card_two=0x7f130264;
  public static final int rc_ac_file_manager_category_audio=0x7f130265;
  public static final int rc_ac_file_manager_category_file=0x7f130266;
  public static final int rc_ac_file_manager_category_picture=0x7f130267;
  public static final int rc_ac_file_manager_category_title=0x7f130268;
  public static final int rc_ac_file_manager_category_video=0x7f130269;
  public static final int rc_ac_file_manager_dir_title=0x7f13026a;
  public static final int rc_ac_file_manager_mobile_memory=0x7f13026b;
  public static final int rc_ac_file_preview_begin_download=0x7f13026c;
  public static final int rc_ac_file_preview_can_not_open_file=0x7f13026d;
  public static final int rc_ac_file_preview_deleted=0x7f13026e;
  public static final int rc_ac_file_preview_download_cancel=0x7f13026f;
  public static final int rc_ac_file_preview_download_error=0x7f130270;
  public static final int rc_ac_file_preview_download_resume=0x7f130271;
  public static final int rc_ac_file_preview_downloaded=0x7f130272;
  public static final int rc_ac_file_send_preview=0x7f130273;
  public static final int rc_ac_file_url_error=0x7f130274;
  public static final int rc_action_bar_back=0x7f130275;
  public static final int rc_action_bar_ok=0x7f130276;
  public static final int rc_ad_file_size=0x7f130277;
  public static final int rc_ad_folder_files_number=0x7f130278;
  public static final int rc_ad_folder_no_files=0x7f130279;
  public static final int rc_ad_send_file_no_select_file=0x7f13027a;
  public static final int rc_ad_send_file_select_file=0x7f13027b;
  /**
   * rc_admin_recalled_a_message (0x7f13027c) lands right after rc_ad_send_file_select_file
   * (0x7f13027b). Both begin rc_ad, and at the next character the underscore (0x5F) sorts below m
   * (0x6D). It is also separate from rc_admin_recalled_message, rc_recalled_a_message,
   * rc_user_recalled_message and rc_you_recalled_a_message, each of which has its own value.
   */
  public static final int rc_admin_recalled_a_message=0x7f13027c;
  public static final int rc_admin_recalled_message=0x7f13027d;
  public static final int rc_afternoon_format=0x7f13027e;
  /**
   * The rc_android_permission_ names keep their uppercase suffixes exactly as written, for example
   * rc_android_permission_CAMERA. A lowercase form names no field and would not compile.
   */
  public static final int rc_android_permission_ACCESS_COARSE_LOCATION=0x7f13027f;
  public static final int rc_android_permission_ACCESS_FINE_LOCATION=0x7f130280;
  public static final int rc_android_permission_CAMERA=0x7f130281;
  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS=0x7f130282;
  public static final int rc_android_permission_READ_EXTERNAL_STORAGE=0x7f130283;
  public static final int rc_android_permission_READ_PHONE_STATE=0x7f130284;
  public static final int rc_android_permission_RECORD_AUDIO=0x7f130285;
  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE=0x7f130286;
  public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION=0x7f130287;
  public static final int rc_audio_input=0x7f130288;
  public static final int rc_audio_input_hover=0x7f130289;
  public static final int rc_authorities_fileprovider=0x7f13028a;
  public static final int rc_blacklist_prompt=0x7f13028b;
  public static final int rc_called_accept=0x7f13028c;
  public static final int rc_called_is_calling=0x7f13028d;
  public static final int rc_called_not_accept=0x7f13028e;
  public static final int rc_called_on_hook=0x7f13028f;
  public static final int rc_cancel=0x7f130290;
  public static final int rc_choose_members=0x7f130291;
  public static final int rc_confirm=0x7f130292;
  /**
   * rc_conversation_List_operation_failure holds 0x7f130293, one below
   * rc_conversation_list_app_public_service at 0x7f130294, because uppercase L (0x4C) sorts before
   * lowercase l (0x6C). The two prefixes differ only in that letter's case and refer to different
   * resources.
   */
  public static final int rc_conversation_List_operation_failure=0x7f130293;
  public static final int rc_conversation_list_app_public_service=0x7f130294;
  public static final int rc_conversation_list_default_discussion_name=0x7f130295;
  public static final int rc_conversation_list_dialog_cancel_top=0x7f130296;
  public static final int rc_conversation_list_dialog_close_no_disturb=0x7f130297;
  public static final int rc_conversation_list_dialog_open_no_disturb=0x7f130298;
  public static final int rc_conversation_list_dialog_remove=0x7f130299;
  public static final int rc_conversation_list_dialog_set_top=0x7f13029a;
  public static final int rc_conversation_list_empty_prompt=0x7f13029b;
  public static final int rc_conversation_list_my_chatroom=0x7f13029c;
  public static final int rc_conversation_list_my_customer_service=0x7f13029d;
  public static final int rc_conversation_list_my_discussion=0x7f13029e;
  public static final int rc_conversation_list_my_group=0x7f13029f;
  public static final int rc_conversation_list_my_private_conversation=0x7f1302a0;
  public static final int rc_conversation_list_not_connected=0x7f1302a1;
  public static final int rc_conversation_list_popup_cancel_top=0x7f1302a2;
  public static final int rc_conversation_list_popup_set_top=0x7f1302a3;
  public static final int rc_conversation_list_public_service=0x7f1302a4;
  public static final int rc_conversation_list_system_conversation=0x7f1302a5;
  /**
   * The rc_cs_ entries from 0x7f1302a6 to 0x7f1302b8 are ordered by spelling alone. For example,
   * rc_cs_unsatisfactory (0x7f1302b6) falls between rc_cs_submit_message and
   * rc_cs_very_satisfactory. Any ranking among these names has to come from the caller, not from
   * their numbers.
   */
  public static final int rc_cs_average=0x7f1302a6;
  public static final int rc_cs_cancel=0x7f1302a7;
  public static final int rc_cs_evaluate=0x7f1302a8;
  public static final int rc_cs_evaluate_human=0x7f1302a9;
  public static final int rc_cs_evaluate_robot=0x7f1302aa;
  public static final int rc_cs_evaluate_title=0x7f1302ab;
  public static final int rc_cs_leave_message=0x7f1302ac;
  public static final int rc_cs_message_submited=0x7f1302ad;
  public static final int rc_cs_please_comment=0x7f1302ae;
  public static final int rc_cs_please_leave_message=0x7f1302af;
  public static final int rc_cs_resolved_or_not=0x7f1302b0;
  public static final int rc_cs_satisfactory=0x7f1302b1;
  public static final int rc_cs_select_group=0x7f1302b2;
  public static final int rc_cs_submit=0x7f1302b3;
  public static final int rc_cs_submit_evaluate_content=0x7f1302b4;
  public static final int rc_cs_submit_message=0x7f1302b5;
  public static final int rc_cs_unsatisfactory=0x7f1302b6;
  public static final int rc_cs_very_satisfactory=0x7f1302b7;
  public static final int rc_cs_very_unsatisfactory=0x7f1302b8;
  /**
   * rc_day_format (0x7f1302b9) sorts directly before rc_daybreak_format (0x7f1302ba). After the
   * shared rc_day, the underscore (0x5F) is lower than b (0x62).
   */
  public static final int rc_day_format=0x7f1302b9;
  public static final int rc_daybreak_format=0x7f1302ba;
  public static final int rc_dialog_button_clear=0x7f1302bb;
  public static final int rc_dialog_cancel=0x7f1302bc;
  public static final int rc_dialog_item_message_copy=0x7f1302bd;
  public static final int rc_dialog_item_message_delete=0x7f1302be;
  public static final int rc_dialog_item_message_more=0x7f1302bf;
  public static final int rc_dialog_item_message_recall=0x7f1302c0;
  public static final int rc_dialog_ok=0x7f1302c1;
  /**
   * The fifteen rc_discussion_nt_msg_for_ entries span 0x7f1302c2 to 0x7f1302d0. All the _you
   * variants come after the plain ones because y sorts last. rc_discussion_nt_msg_for_add
   * (0x7f1302c2) and rc_discussion_nt_msg_for_you_add (0x7f1302cb) are therefore nine apart rather
   * than adjacent.
   */
  public static final int rc_discussion_nt_msg_for_add=0x7f1302c2;
  public static final int rc_discussion_nt_msg_for_added=0x7f1302c3;
  public static final int rc_discussion_nt_msg_for_exit=0x7f1302c4;
  public static final int rc_discussion_nt_msg_for_is_open_invite_close=0x7f1302c5;
  public static final int rc_discussion_nt_msg_for_is_open_invite_open=0x7f1302c6;
  public static final int rc_discussion_nt_msg_for_removed=0x7f1302c7;
  public static final int rc_discussion_nt_msg_for_rename=0x7f1302c8;
  public static final int rc_discussion_nt_msg_for_who_removed=0x7f1302c9;
  public static final int rc_discussion_nt_msg_for_you=0x7f1302ca;
  public static final int rc_discussion_nt_msg_for_you_add=0x7f1302cb;
  public static final int rc_discussion_nt_msg_for_you_added=0x7f1302cc;
  public static final int rc_discussion_nt_msg_for_you_exit=0x7f1302cd;
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_close=0x7f1302ce;
  public static final int rc_discussion_nt_msg_for_you_is_open_invite_open=0x7f1302cf;
  public static final int rc_discussion_nt_msg_for_you_rename=0x7f1302d0;
  /**
   * The rc_emoji_ entries are 130 consecutive values, 0x7f1302d1 to 0x7f130352, ordered by the
   * word after the prefix. Code that builds an emoji list or grid must name each field it wants.
   * Stepping from the first ID yields alphabetical order, and any grouping of the entries has to
   * be supplied by the caller.
   */
  public static final int rc_emoji_alarm_clock=0x7f1302d1;
  public static final int rc_emoji_alien=0x7f1302d2;
  public static final int rc_emoji_anger=0x7f1302d3;
  public static final int rc_emoji_angry_face=0x7f1302d4;
  public static final int rc_emoji_baby_angel=0x7f1302d5;
  public static final int rc_emoji_barbecue=0x7f1302d6;
  public static final int rc_emoji_basketball=0x7f1302d7;
  public static final int rc_emoji_big_grin=0x7f1302d8;
  public static final int rc_emoji_birthday_cake=0x7f1302d9;
  public static final int rc_emoji_blowing_kiss=0x7f1302da;
  public static final int rc_emoji_bomb=0x7f1302db;
  public static final int rc_emoji_books=0x7f1302dc;
  public static final int rc_emoji_broken_heart=0x7f1302dd;
  public static final int rc_emoji_capsule=0x7f1302de;
  public static final int rc_emoji_cheers=0x7f1302df;
  public static final int rc_emoji_chocolate_bar=0x7f1302e0;
  public static final int rc_emoji_christmas_tree=0x7f1302e1;
  public static final int rc_emoji_clapping_hands=0x7f1302e2;
  public static final int rc_emoji_clock=0x7f1302e3;
  public static final int rc_emoji_cloud=0x7f1302e4;
  public static final int rc_emoji_cloudy=0x7f1302e5;
  public static final int rc_emoji_coffee=0x7f1302e6;
  public static final int rc_emoji_cold_sweat=0x7f1302e7;
  public static final int rc_emoji_confounded_face=0x7f1302e8;
  public static final int rc_emoji_confused=0x7f1302e9;
  public static final int rc_emoji_cooked_rice=0x7f1302ea;
  public static final int rc_emoji_couple=0x7f1302eb;
  public static final int rc_emoji_crazy_face=0x7f1302ec;
  public static final int rc_emoji_crescent_moon=0x7f1302ed;
  public static final int rc_emoji_crown=0x7f1302ee;
  public static final int rc_emoji_crying=0x7f1302ef;
  public static final int rc_emoji_cute=0x7f1302f0;
  public static final int rc_emoji_devil=0x7f1302f1;
  public static final int rc_emoji_disappointed_face=0x7f1302f2;
  public static final int rc_emoji_dissatisfied=0x7f1302f3;
  public static final int rc_emoji_dizzy_face=0x7f1302f4;
  public static final int rc_emoji_dog=0x7f1302f5;
  public static final int rc_emoji_expressionless_face=0x7f1302f6;
  public static final int rc_emoji_family=0x7f1302f7;
  public static final int rc_emoji_fearful_face=0x7f1302f8;
  public static final int rc_emoji_fire=0x7f1302f9;
  public static final int rc_emoji_flexed_biceps=0x7f1302fa;
  public static final int rc_emoji_flushed_face=0x7f1302fb;
  public static final int rc_emoji_folded_hands=0x7f1302fc;
  public static final int rc_emoji_game_die=0x7f1302fd;
  public static final int rc_emoji_ghost=0x7f1302fe;
  public static final int rc_emoji_globe=0x7f1302ff;
  public static final int rc_emoji_graduation_cap=0x7f130300;
  public static final int rc_emoji_grimacing_face=0x7f130301;
  public static final int rc_emoji_grinning_face=0x7f130302;
  public static final int rc_emoji_grinning_with_smiling=0x7f130303;
  public static final int rc_emoji_halo=0x7f130304;
  public static final int rc_emoji_happy_sweat=0x7f130305;
  public static final int rc_emoji_hear_no_monkey=0x7f130306;
  public static final int rc_emoji_heart_eyes=0x7f130307;
  public static final int rc_emoji_helpless_face=0x7f130308;
  public static final int rc_emoji_horse=0x7f130309;
  public static final int rc_emoji_hourglass=0x7f13030a;
  public static final int rc_emoji_house_with_garden=0x7f13030b;
  public static final int rc_emoji_hungry=0x7f13030c;
  public static final int rc_emoji_ice_cream=0x7f13030d;
  public static final int rc_emoji_kiss=0x7f13030e;
  public static final int rc_emoji_kiss_face=0x7f13030f;
  public static final int rc_emoji_laughing_tears=0x7f130310;
  public static final int rc_emoji_light_bulb=0x7f130311;
  public static final int rc_emoji_lightning_bolt=0x7f130312;
  public static final int rc_emoji_lipstick=0x7f130313;
  public static final int rc_emoji_loudspeaker=0x7f130314;
  public static final int rc_emoji_love_heart=0x7f130315;
  public static final int rc_emoji_mad_face=0x7f130316;
  public static final int rc_emoji_mahjone_red_dragon=0x7f130317;
  public static final int rc_emoji_mask_face=0x7f130318;
  public static final int rc_emoji_microphone=0x7f130319;
  public static final int rc_emoji_money_bag=0x7f13031a;
  public static final int rc_emoji_mouthless=0x7f13031b;
  public static final int rc_emoji_musical_note=0x7f13031c;
  public static final int rc_emoji_no_speaking=0x7f13031d;
  public static final int rc_emoji_ok_hand=0x7f13031e;
  public static final int rc_emoji_oncoming_fist=0x7f13031f;
  public static final int rc_emoji_party_popper=0x7f130320;
  public static final int rc_emoji_pencil=0x7f130321;
  public static final int rc_emoji_pensive=0x7f130322;
  public static final int rc_emoji_pig=0x7f130323;
  public static final int rc_emoji_pile_of_poo=0x7f130324;
  public static final int rc_emoji_pine_tree=0x7f130325;
  public static final int rc_emoji_pistol=0x7f130326;
  public static final int rc_emoji_pleased=0x7f130327;
  public static final int rc_emoji_pointing_up=0x7f130328;
  public static final int rc_emoji_prohibited=0x7f130329;
  public static final int rc_emoji_purple_devil=0x7f13032a;
  public static final int rc_emoji_raised_fist=0x7f13032b;
  public static final int rc_emoji_raised_hand=0x7f13032c;
  public static final int rc_emoji_ring=0x7f13032d;
  public static final int rc_emoji_rocket=0x7f13032e;
  public static final int rc_emoji_rose=0x7f13032f;
  public static final int rc_emoji_scream=0x7f130330;
  public static final int rc_emoji_see_no_monkey=0x7f130331;
  public static final int rc_emoji_shake_hand=0x7f130332;
  public static final int rc_emoji_shocked_face=0x7f130333;
  public static final int rc_emoji_shower=0x7f130334;
  public static final int rc_emoji_sleeping=0x7f130335;
  public static final int rc_emoji_sleepy_face=0x7f130336;
  public static final int rc_emoji_smiley=0x7f130337;
  public static final int rc_emoji_smiley_face=0x7f130338;
  public static final int rc_emoji_smirking_face=0x7f130339;
  public static final int rc_emoji_snowboarder=0x7f13033a;
  public static final int rc_emoji_snowflake=0x7f13033b;
  public static final int rc_emoji_snowman=0x7f13033c;
  public static final int rc_emoji_sobbing=0x7f13033d;
  public static final int rc_emoji_soccer_ball=0x7f13033e;
  public static final int rc_emoji_star=0x7f13033f;
  public static final int rc_emoji_sunflower=0x7f130340;
  public static final int rc_emoji_sunglasses=0x7f130341;
  public static final int rc_emoji_sunny=0x7f130342;
  public static final int rc_emoji_surprised_face=0x7f130343;
  public static final int rc_emoji_sweat=0x7f130344;
  public static final int rc_emoji_telephone_receiver=0x7f130345;
  public static final int rc_emoji_thumbs_down=0x7f130346;
  public static final int rc_emoji_thumbs_up=0x7f130347;
  public static final int rc_emoji_tired_face=0x7f130348;
  public static final int rc_emoji_tongue_out=0x7f130349;
  public static final int rc_emoji_umbrella=0x7f13034a;
  public static final int rc_emoji_victory_hand=0x7f13034b;
  public static final int rc_emoji_watermelon=0x7f13034c;
  public static final int rc_emoji_weary_face=0x7f13034d;
  public static final int rc_emoji_wine_glass=0x7f13034e;
  public static final int rc_emoji_winking_face=0x7f13034f;
  public static final int rc_emoji_worried_face=0x7f130350;
  public static final int rc_emoji_wrapped_gift=0x7f130351;
  public static final int rc_emoji_zzz=0x7f130352;
  public static final int rc_exceeded_max_limit=0x7f130353;
  public static final int rc_exit_calling=0x7f130354;
  public static final int rc_ext_cancel=0x7f130355;
  public static final int rc_ext_exit_location_sharing=0x7f130356;
  public static final int rc_ext_exit_location_sharing_confirm=0x7f130357;
  public static final int rc_ext_location_permission_failed=0x7f130358;
  public static final int rc_ext_search=0x7f130359;
  public static final int rc_ext_search_no_result=0x7f13035a;
  public static final int rc_ext_send=0x7f13035b;
  public static final int rc_ext_warning=0x7f13035c;
  public static final int rc_extension_common_phrases=0x7f13035d;
  public static final int rc_file_not_exist=0x7f13035e;
  public static final int rc_forbidden_in_chatroom=0x7f13035f;
  public static final int rc_fr_file_category_title_audio=0x7f130360;
  public static final int rc_fr_file_category_title_other=0x7f130361;
  public static final int rc_fr_file_category_title_ram=0x7f130362;
  public static final int rc_fr_file_category_title_sd=0x7f130363;
  public static final int rc_fr_file_category_title_text=0x7f130364;
  public static final int rc_fr_file_category_title_video=0x7f130365;
  public static final int rc_fr_file_list_most_selected_files=0x7f130366;
  public static final int rc_fr_file_size_limit=0x7f130367;
  public static final int rc_fr_loading_file_message=0x7f130368;
  public static final int rc_fr_no_file_message=0x7f130369;
  public static final int rc_fr_storage_folder_list_no_files=0x7f13036a;
  public static final int rc_fr_storage_folder_list_search=0x7f13036b;
  /**
   * The weekday-named formats are spread by spelling, not by day order. rc_friday_format is
   * 0x7f13036c, rc_monday_format 0x7f13039e, rc_saturday_format 0x7f1303e9, rc_sunsay_format
   * 0x7f1303f9, rc_thuresday_format 0x7f1303fa, rc_tuesday_format 0x7f1303fd and
   * rc_wednesday_format 0x7f130408. Mapping a day index to one of them needs an explicit table.
   */
  public static final int rc_friday_format=0x7f13036c;
  public static final int rc_heartbeat_timer=0x7f13036d;
  public static final int rc_image_default_saved_path=0x7f13036e;
  public static final int rc_info_forbidden_to_talk=0x7f13036f;
  public static final int rc_info_not_in_chatroom=0x7f130370;
  public static final int rc_info_not_in_discussion=0x7f130371;
  public static final int rc_info_not_in_group=0x7f130372;
  public static final int rc_init_failed=0x7f130373;
  public static final int rc_input_send=0x7f130374;
  public static final int rc_input_voice=0x7f130375;
  /**
   * The rc_item_you_ variants cluster at the end of the rc_item_ names, 0x7f130385 to 0x7f13038a.
   * As a result rc_item_change_group_name (0x7f130376) and rc_item_you_change_group_name
   * (0x7f130386) are sixteen apart, and a caller choosing between the two forms must reference
   * each by name.
   */
  public static final int rc_item_change_group_name=0x7f130376;
  public static final int rc_item_create_group=0x7f130377;
  public static final int rc_item_created_group=0x7f130378;
  public static final int rc_item_dismiss_groups=0x7f130379;
  public static final int rc_item_divided_string=0x7f13037a;
  public static final int rc_item_etc=0x7f13037b;
  public static final int rc_item_group_notification_summary=0x7f13037c;
  public static final int rc_item_invitation=0x7f13037d;
  public static final int rc_item_join_group=0x7f13037e;
  public static final int rc_item_quit_groups=0x7f13037f;
  public static final int rc_item_remove_group_after_str=0x7f130380;
  public static final int rc_item_remove_group_before_str=0x7f130381;
  public static final int rc_item_remove_group_member=0x7f130382;
  public static final int rc_item_remove_self=0x7f130383;
  public static final int rc_item_to_join_group=0x7f130384;
  public static final int rc_item_you=0x7f130385;
  public static final int rc_item_you_change_group_name=0x7f130386;
  public static final int rc_item_you_created_group=0x7f130387;
  public static final int rc_item_you_invitation=0x7f130388;
  public static final int rc_item_you_remove_group_member=0x7f130389;
  public static final int rc_item_you_remove_self=0x7f13038a;
  public static final int rc_join_chatroom_failure=0x7f13038b;
  public static final int rc_kicked_from_chatroom=0x7f13038c;
  public static final int rc_loadmore_loading=0x7f13038d;
  public static final int rc_location_fail=0x7f13038e;
  public static final int rc_location_fetching=0x7f13038f;
  public static final int rc_location_sharing_ended=0x7f130390;
  public static final int rc_location_sharing_exceed_max=0x7f130391;
  public static final int rc_location_temp_failed=0x7f130392;
  public static final int rc_media_message_default_save_path=0x7f130393;
  public static final int rc_message_content_draft=0x7f130394;
  public static final int rc_message_content_file=0x7f130395;
  public static final int rc_message_content_image=0x7f130396;
  public static final int rc_message_content_location=0x7f130397;
  public static final int rc_message_content_mentioned=0x7f130398;
  public static final int rc_message_content_rich_text=0x7f130399;
  public static final int rc_message_content_sight=0x7f13039a;
  public static final int rc_message_content_voice=0x7f13039b;
  public static final int rc_message_unknown=0x7f13039c;
  public static final int rc_message_unread_count=0x7f13039d;
  public static final int rc_monday_format=0x7f13039e;
  public static final int rc_month_format=0x7f13039f;
  public static final int rc_morning_format=0x7f1303a0;
  public static final int rc_name=0x7f1303a1;
  public static final int rc_network_error=0x7f1303a2;
  public static final int rc_network_exception=0x7f1303a3;
  public static final int rc_network_is_busy=0x7f1303a4;
  public static final int rc_new_message_divider_content=0x7f1303a5;
  public static final int rc_new_messages=0x7f1303a6;
  public static final int rc_night_format=0x7f1303a7;
  public static final int rc_noon_format=0x7f1303a8;
  public static final int rc_notice_connecting=0x7f1303a9;
  public static final int rc_notice_create_discussion=0x7f1303aa;
  public static final int rc_notice_create_discussion_fail=0x7f1303ab;
  public static final int rc_notice_data_is_loading=0x7f1303ac;
  public static final int rc_notice_disconnect=0x7f1303ad;
  public static final int rc_notice_download_fail=0x7f1303ae;
  public static final int rc_notice_enter_chatroom=0x7f1303af;
  public static final int rc_notice_input_conversation_error=0x7f1303b0;
  public static final int rc_notice_load_data_fail=0x7f1303b1;
  public static final int rc_notice_network_unavailable=0x7f1303b2;
  public static final int rc_notice_select_one_picture_at_last=0x7f1303b3;
  public static final int rc_notice_tick=0x7f1303b4;
  /**
   * rc_notification_new_plural_msg is declared here alongside every other string, with the same
   * 0x7f13 prefix. It is read with getString. getQuantityString expects an ID from the plurals
   * type instead.
   */
  public static final int rc_notification_channel_name=0x7f1303b5;
  public static final int rc_notification_error_ssl_cert_invalid=0x7f1303b6;
  public static final int rc_notification_new_msg=0x7f1303b7;
  public static final int rc_notification_new_plural_msg=0x7f1303b8;
  public static final int rc_notification_ticker_text=0x7f1303b9;
  public static final int rc_other_is_sharing_location=0x7f1303ba;
  public static final int rc_others_are_sharing_location=0x7f1303bb;
  public static final int rc_permission_camera=0x7f1303bc;
  public static final int rc_permission_grant_needed=0x7f1303bd;
  public static final int rc_permission_microphone=0x7f1303be;
  public static final int rc_permission_microphone_and_camera=0x7f1303bf;
  /**
   * The rc_picprev_ and rc_picsel_ names run on from 0x7f1303c0 to 0x7f1303d0. Pairs such as
   * rc_picsel_toolbar_send and rc_picsel_toolbar_send_num are adjacent, 0x7f1303ce and 0x7f1303cf,
   * but remain separate resources a caller picks between.
   */
  public static final int rc_picprev_origin=0x7f1303c0;
  public static final int rc_picprev_origin_size=0x7f1303c1;
  public static final int rc_picprev_select=0x7f1303c2;
  public static final int rc_picsel_catalog_allpic=0x7f1303c3;
  public static final int rc_picsel_catalog_number=0x7f1303c4;
  public static final int rc_picsel_pictype=0x7f1303c5;
  public static final int rc_picsel_selected_max_gif_size_span_with_param=0x7f1303c6;
  public static final int rc_picsel_selected_max_pic_count=0x7f1303c7;
  public static final int rc_picsel_selected_max_time_span=0x7f1303c8;
  public static final int rc_picsel_selected_max_time_span_with_param=0x7f1303c9;
  public static final int rc_picsel_take_picture=0x7f1303ca;
  public static final int rc_picsel_toolbar=0x7f1303cb;
  public static final int rc_picsel_toolbar_preview=0x7f1303cc;
  public static final int rc_picsel_toolbar_preview_num=0x7f1303cd;
  public static final int rc_picsel_toolbar_send=0x7f1303ce;
  public static final int rc_picsel_toolbar_send_num=0x7f1303cf;
  public static final int rc_picsel_video_corrupted=0x7f1303d0;
  public static final int rc_plugin_image=0x7f1303d1;
  public static final int rc_plugin_location=0x7f1303d2;
  public static final int rc_plugin_location_message=0x7f1303d3;
  public static final int rc_plugin_location_sharing=0x7f1303d4;
  public static final int rc_plugins_camera=0x7f1303d5;
  public static final int rc_plugins_files=0x7f1303d6;
  public static final int rc_plugins_voip=0x7f1303d7;
  public static final int rc_pub_service_info_account=0x7f1303d8;
  public static final int rc_pub_service_info_description=0x7f1303d9;
  public static final int rc_pub_service_info_enter=0x7f1303da;
  public static final int rc_pub_service_info_follow=0x7f1303db;
  public static final int rc_pub_service_info_unfollow=0x7f1303dc;
  public static final int rc_quit_custom_service=0x7f1303dd;
  public static final int rc_read_all=0x7f1303de;
  public static final int rc_read_receipt_status=0x7f1303df;
  public static final int rc_real_time_exit_notification=0x7f1303e0;
  public static final int rc_real_time_join_notification=0x7f1303e1;
  public static final int rc_real_time_location_sharing=0x7f1303e2;
  public static final int rc_real_time_location_summary=0x7f1303e3;
  public static final int rc_recall_failed=0x7f1303e4;
  public static final int rc_recall_failed_for_network_unavailable=0x7f1303e5;
  public static final int rc_recalled_a_message=0x7f1303e6;
  public static final int rc_receive_new_message=0x7f1303e7;
  public static final int rc_rejected_by_blacklist_prompt=0x7f1303e8;
  public static final int rc_saturday_format=0x7f1303e9;
  public static final int rc_save_picture=0x7f1303ea;
  public static final int rc_save_picture_at=0x7f1303eb;
  public static final int rc_search=0x7f1303ec;
  public static final int rc_send_format=0x7f1303ed;
  public static final int rc_setting_clear_msg_fail=0x7f1303ee;
  public static final int rc_setting_clear_msg_name=0x7f1303ef;
  public static final int rc_setting_clear_msg_prompt=0x7f1303f0;
  public static final int rc_setting_clear_msg_success=0x7f1303f1;
  public static final int rc_setting_conversation_notify=0x7f1303f2;
  public static final int rc_setting_conversation_notify_fail=0x7f1303f3;
  public static final int rc_setting_get_conversation_notify_fail=0x7f1303f4;
  public static final int rc_setting_name=0x7f1303f5;
  public static final int rc_setting_set_top=0x7f1303f6;
  public static final int rc_setting_set_top_fail=0x7f1303f7;
  public static final int rc_src_file_not_found=0x7f1303f8;
  /**
   * rc_sunsay_format and rc_thuresday_format must be referenced with exactly these spellings.
   * Their values follow from alphabetical position among the neighbouring rc_ names.
   */
  public static final int rc_sunsay_format=0x7f1303f9;
  public static final int rc_thuresday_format=0x7f1303fa;
  public static final int rc_time_count_down=0x7f1303fb;
  public static final int rc_toast_message_destruct=0x7f1303fc;
  public static final int rc_tuesday_format=0x7f1303fd;
  public static final int rc_user_recalled_message=0x7f1303fe;
  public static final int rc_voice_cancel=0x7f1303ff;
  public static final int rc_voice_failure=0x7f130400;
  public static final int rc_voice_rec=0x7f130401;
  public static final int rc_voice_short=0x7f130402;
  public static final int rc_voice_too_long=0x7f130403;
  public static final int rc_voip_call_video_start_fail=0x7f130404;
  public static final int rc_voip_cpu_error=0x7f130405;
  public static final int rc_voip_occupying=0x7f130406;
  public static final int rc_waiting=0x7f130407;
  public static final int rc_wednesday_format=0x7f130408;
  public static final int rc_year_format=0x7f130409;
  public static final int rc_yes=0x7f13040a;
  public static final int rc_yesterday_format=0x7f13040b;
  public static final int rc_you_are_sharing_location=0x7f13040c;
  public static final int rc_you_recalled_a_message=0x7f13040d;
  /**
   * recomm_dept_ names follow the whole rc_ block because, after the shared r, e (0x65) sorts
   * above c (0x63). Their values start at 0x7f13040f.
   */
  public static final int recomm_dept_close=0x7f13040f;
  public static final int recomm_dept_now_location=0x7f130410;
  public static final int recomm_dept_which_dept=0x7f130411;
  public static final int record_no_permisition=0x7f130413;
  public static final int record_save_fail_msg=0x7f130414;
  public static final int record_save_success_msg=0x7f130415;
  public static final int record_time_is_short=0x7f130416;
  /**
   * After rel_type at 0x7f13041a the next value is 0x7f130428 on retry, a jump of 14.
   */
  public static final int rel_type=0x7f13041a;
  public static final int retry=0x7f130428;
  public static final int save=0x7f130429;
  public static final int search=0x7f13042d;
  /**
   * The search names show several sort rules at once. search (0x7f13042d) comes first as the
   * shortest prefix. The search_ suffixes follow up to 0x7f130433, then
   * searchbar_scrolling_view_behavior at 0x7f130435, then searching_ at 0x7f130437, since
   * underscore sorts below b, which sorts below i. rc_search and rc_ext_search are unrelated IDs.
   */
  public static final int search_backwards=0x7f13042e;
  public static final int search_description=0x7f13042f;
  public static final int search_doc=0x7f130430;
  public static final int search_document=0x7f130431;
  public static final int search_forwards=0x7f130432;
  public static final int search_menu_title=0x7f130433;
  public static final int searchbar_scrolling_view_behavior=0x7f130435;
  public static final int searching_=0x7f130437;
  public static final int searchview_clear_text_content_description=0x7f130438;
  public static final int searchview_navigation_content_description=0x7f130439;
  /**
   * select, select_portrait and select_text step by two (0x7f13043e, 0x7f130440, 0x7f130442), so
   * even neighbouring names with a shared prefix do not hold consecutive numbers.
   */
  public static final int select=0x7f13043e;
  public static final int select_portrait=0x7f130440;
  public static final int select_text=0x7f130442;
  public static final int shipped_ffmpeg_version=0x7f13044e;
  public static final int side_sheet_accessibility_pane_title=0x7f13044f;
  public static final int side_sheet_behavior=0x7f130450;
  public static final int site_address=0x7f130451;
  public static final int site_name=0x7f130452;
  public static final int software_activity_title=0x7f130454;
  public static final int software_protocol_title=0x7f130455;
  /**
   * status_bar_notification_info_overflow holds 0x7f1304fd, 168 above software_protocol_title at
   * 0x7f130455. That is the widest jump between adjacent fields here.
   */
  public static final int status_bar_notification_info_overflow=0x7f1304fd;
  public static final int strike_out=0x7f1304fe;
  public static final int sys_tips_take_album=0x7f130500;
  public static final int sys_tips_take_photo=0x7f130501;
  public static final int sys_treaty_content=0x7f130502;
  public static final int text_not_found=0x7f130504;
  public static final int time=0x7f130506;
  public static final int toggle_links=0x7f13050b;
  public static final int toggle_reflow_mode=0x7f13050c;
  /**
   * The eight ucrop_ names take 0x7f13050e to 0x7f130515. underline follows directly at 0x7f130516
   * because c sorts before n after the shared u.
   */
  public static final int ucrop_crop=0x7f13050e;
  public static final int ucrop_error_input_data_is_absent=0x7f13050f;
  public static final int ucrop_label_edit_photo=0x7f130510;
  public static final int ucrop_label_original=0x7f130511;
  public static final int ucrop_menu_crop=0x7f130512;
  public static final int ucrop_mutate_exception_hint=0x7f130513;
  public static final int ucrop_rotate=0x7f130514;
  public static final int ucrop_scale=0x7f130515;
  public static final int underline=0x7f130516;
  /**
   * The upsdk_ entries are twenty-three consecutive values, 0x7f130519 to 0x7f13052f, sharing a
   * prefix with the other names in this block only. Labels such as upsdk_cancel and
   * upsdk_ota_cancel are distinct from each other and from cancel and hms_cancel.
   */
  public static final int upsdk_app_dl_installing=0x7f130519;
  public static final int upsdk_app_download_info_new=0x7f13051a;
  public static final int upsdk_app_size=0x7f13051b;
  public static final int upsdk_app_version=0x7f13051c;
  public static final int upsdk_cancel=0x7f13051d;
  public static final int upsdk_checking_update_prompt=0x7f13051e;
  public static final int upsdk_choice_update=0x7f13051f;
  public static final int upsdk_connect_server_fail_prompt_toast=0x7f130520;
  public static final int upsdk_detail=0x7f130521;
  public static final int upsdk_getting_message_fail_prompt_toast=0x7f130522;
  public static final int upsdk_install=0x7f130523;
  public static final int upsdk_no_available_network_prompt_toast=0x7f130524;
  public static final int upsdk_ota_app_name=0x7f130525;
  public static final int upsdk_ota_cancel=0x7f130526;
  public static final int upsdk_ota_force_cancel_new=0x7f130527;
  public static final int upsdk_ota_notify_updatebtn=0x7f130528;
  public static final int upsdk_ota_title=0x7f130529;
  public static final int upsdk_storage_utils=0x7f13052a;
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f13052b;
  public static final int upsdk_third_app_dl_install_failed=0x7f13052c;
  public static final int upsdk_third_app_dl_sure_cancel_download=0x7f13052d;
  public static final int upsdk_update_check_no_new_version=0x7f13052e;
  public static final int upsdk_updating=0x7f13052f;
  /**
   * version at 0x7f130530 follows upsdk_updating at 0x7f13052f with no gap. After it comes the
   * final jump to yes.
   */
  public static final int version=0x7f130530;
  /**
   * yes holds the largest value, 0x7f130536, decimal 2131951616 + 1334 = 2131952950. The top byte
   * of every value is 0x7f, below 0x80, so all of them are positive ints and signed comparison
   * keeps the hex order. None is 0, which Android treats as no resource.
   */
  public static final int yes=0x7f130536;

  /**
   * The only constructor, and private, so new string() does not compile outside this class.
   * Nothing inside calls it, so no instance ever exists.
   */
  private string() {}
    }
}
