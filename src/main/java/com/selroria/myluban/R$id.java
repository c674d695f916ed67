package com.selroria.myluban;

/**
 * Each field is an Android resource ID of the form 0xPPTTEEEE. PP is the package byte, 0x7f for
 * the app's own resources. TT is the type byte, 0x0a for every entry in this class. EEEE is a
 * 16-bit entry index. Each field is a static final int with a constant initializer, so Java copies
 * the value into every class that reads it. A changed value only reaches code that is compiled
 * again against it. The same property lets these fields be used as switch case labels.
 */
public final class R$id {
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
}
