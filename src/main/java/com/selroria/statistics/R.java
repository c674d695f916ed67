package com.selroria.statistics;

public final class R {
    /*
     * Holds one public static final int per named drawable, for code that must pass an Android
     * drawable id as a plain int. Nothing is computed here: the class has no methods, cannot be
     * instantiated or subclassed, and serves only as a namespace of constants. The values rise in the
     * lexical order of the field names but leave gaps, so every id must be read from its own field and
     * never worked out from a neighbour. Each field is a constant variable, so Java copies its number
     * into every class that reads it at compile time, and a changed value reaches those classes only
     * after they are recompiled.
     */
    /**
     * Final, with no instance state and every member a static constant, so callers read a field such
     * as back or icon and pass the int on. Nothing here checks that a number matches a real drawable,
     * and no field refers to another. A wrong value therefore shows up only where the id is finally
     * resolved into a resource, not when the field is read.
     */
    public static final class drawable {

    /**
     * Private and empty, this is the only constructor, so no code outside the class can write new
     * drawable(); together with final on the class, it also cannot be subclassed. An instance
     * would hold nothing anyway, since there are no instance fields, so every use goes through the
     * static fields by class name.
     */
    private drawable() {
    }

    /**
     * Names that start with an underscore take the lowest values in the class, because the
     * underscore character (95) sorts before every lowercase letter (97 upward). The five
     * underscore fields fill 2131230760 to 2131230764 without a break, and the first abc_ field
     * continues at 2131230765.
     */
    public static final int _app_desc_myluban = 2131230760;
    /**
     * Like every field below, this is a constant variable: public, static, final, of type int,
     * with a literal initializer. Java inlines such values into the classes that read them, so
     * reading the field never loads or initializes this class. It also means a changed number here
     * is not seen by code that was compiled against the old one.
     */
    public static final int _app_name = 2131230761;
    /**
     * Because the values are compile-time constants, they are legal as case labels in a switch on
     * an int id. Two labels with the same value would be a compile error, so such a switch can
     * never hold two cases for one id.
     */
    public static final int _ic_iworks_login_bg = 2131230762;
    public static final int _ic_launcher_entp = 2131230763;
    public static final int _notifi_ic_iworks_entp = 2131230764;
    /**
     * From here to abc_vector_test, the 79 abc_ fields run from 2131230765 to 2131230843. The
     * difference is 78, so the block has no gaps. With the five underscore fields above, the first
     * 84 fields of the class hold the 84 consecutive values 2131230760 through 2131230843.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230765;
    public static final int abc_action_bar_item_background_material = 2131230766;
    public static final int abc_btn_borderless_material = 2131230767;
    /**
     * A name that is a prefix of another sorts first. So abc_btn_check_material gets 2131230768
     * and abc_btn_check_material_anim the next value, 2131230769. The same rule places
     * abc_btn_radio_material at 2131230774, just before its _anim twin at 2131230775.
     */
    public static final int abc_btn_check_material = 2131230768;
    public static final int abc_btn_check_material_anim = 2131230769;
    /**
     * Numeric-looking suffixes are ordered as text. Here 000 and 015 happen to agree with numeric
     * order, as do 00001 and 00012 a few lines down, because each pair has the same width. A
     * shorter suffix such as 5 placed next to 015 would sort after it, since '5' is greater than
     * '0'.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230770;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230771;
    public static final int abc_btn_colored_material = 2131230772;
    public static final int abc_btn_default_mtrl_shape = 2131230773;
    public static final int abc_btn_radio_material = 2131230774;
    public static final int abc_btn_radio_material_anim = 2131230775;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230776;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230777;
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
    /**
     * Holo pairs come out dark first and light second because 'd' sorts before 'l'. That gives
     * abc_item_background_holo_dark 2131230799 and the light one 2131230800. The pressed,
     * transition, disabled and plain list selector pairs below follow the same dark-then-light
     * order.
     */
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
     * The unbroken run ends here. add_attachment_iv holds 2131230844 and the next field holds
     * 2131230846, so 2131230845 has no field in this class. Code that stepped from one id to the
     * next with +1 would land on that unnamed value, which is why each id has to come from its own
     * field.
     */
    public static final int add_attachment_iv = 2131230844;
    public static final int add_photo_normal_boss = 2131230846;
    /**
     * add_signature_normal, _pressed and _selector sit at 2131230848, 2131230849 and 2131230850
     * only because they share a prefix, and 2131230847 before them has no field. The three are
     * independent ints: nothing in this class records which of them, if any, refers to the others.
     */
    public static final int add_signature_normal = 2131230848;
    public static final int add_signature_pressed = 2131230849;
    public static final int add_signature_selector = 2131230850;
    /**
     * anim_record_play, at 2131230854, follows three unnamed values, 2131230851 to 2131230853,
     * that come after add_signature_selector.
     */
    public static final int anim_record_play = 2131230854;
    public static final int app_english_name_iworks = 2131230855;
    public static final int app_name_guiyang = 2131230856;
    public static final int app_name_iworks = 2131230857;
    public static final int app_name_myluban = 2131230858;
    /**
     * The eleven fields from here through app_upgrade_progress_bg fill 2131230859 to 2131230869
     * without a break. Every app_update_ name comes before app_upgrade_progress_bg because, at the
     * first letter where the names differ, 'd' sorts before 'g'.
     */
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
     * The twelve arrow_down fields run from 2131230872 to 2131230883, and the twelve arrow_up
     * fields with the same suffixes run from 2131230888 to 2131230899. Each up value is therefore
     * its down value plus 16: arrow_down_tree 2131230883 plus 16 is arrow_up_tree 2131230899. The
     * offset holds only because the four arrow_right fields sit between the two runs, so code must
     * not rely on it.
     */
    public static final int arrow_down = 2131230872;
    public static final int arrow_down_choose = 2131230873;
    public static final int arrow_down_normal = 2131230874;
    public static final int arrow_down_outline_grey = 2131230875;
    public static final int arrow_down_outline_main = 2131230876;
    public static final int arrow_down_outline_white = 2131230877;
    public static final int arrow_down_pressed = 2131230878;
    public static final int arrow_down_purple = 2131230879;
    public static final int arrow_down_purple_r = 2131230880;
    public static final int arrow_down_purple_r_click = 2131230881;
    public static final int arrow_down_purple_selector = 2131230882;
    public static final int arrow_down_tree = 2131230883;
    /**
     * arrow_right sorts before arrow_right_iv_selector as the shorter prefix. The four arrow_right
     * fields take 2131230884 to 2131230887 with no break, and 2131230871, just above arrow_down,
     * is unnamed.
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
     * Three values, 2131230900 to 2131230902, are unnamed between arrow_up_tree and
     * avd_hide_password. The avd_ pair then takes 2131230903 and 2131230904 in 'h' before 's'
     * order.
     */
    public static final int avd_hide_password = 2131230903;
    public static final int avd_show_password = 2131230904;
    /**
     * back, at 2131230905, sorts before badge_view_bg_shape at 2131230907 because 'c' comes before
     * 'd' at the third letter, and 2131230906 between them is unnamed. Short names are placed by
     * the same letter-by-letter rule as long ones.
     */
    public static final int back = 2131230905;
    public static final int badge_view_bg_shape = 2131230907;
    /**
     * The ten baselistdialog_ fields fill 2131230911 to 2131230920 without a break, after three
     * unnamed values, 2131230908 to 2131230910. Inside the block, list_bottom_item_selector
     * precedes list_item_normal_shape because 'b' sorts before 'i'.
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
     * Twenty-four values, 2131230921 to 2131230944, have no field between
     * baselistdialog_list_top_item_selector and btn_checkbox_checked_mtrl. The four btn_checkbox_
     * fields (2131230945 to 2131230948) and the four btn_radio_ fields further down (2131230962 to
     * 2131230965) each form their own unbroken run.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230945;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230946;
    public static final int btn_checkbox_unchecked_mtrl = 2131230947;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230948;
    /**
     * btn_del_record and btn_del_record_click take 2131230949 and 2131230950. The next field,
     * btn_get_verification_code_text_bg, is at 2131230952, so 2131230951 has no name here.
     */
    public static final int btn_del_record = 2131230949;
    public static final int btn_del_record_click = 2131230950;
    public static final int btn_get_verification_code_text_bg = 2131230952;
    /**
     * btn_playa, btn_playb and btn_playc take 2131230958 to 2131230960 in letter order, after five
     * unnamed values, 2131230953 to 2131230957. The value 2131230961, before btn_radio_off_mtrl,
     * is also unnamed.
     */
    public static final int btn_playa = 2131230958;
    public static final int btn_playb = 2131230959;
    public static final int btn_playc = 2131230960;
    public static final int btn_radio_off_mtrl = 2131230962;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230963;
    public static final int btn_radio_on_mtrl = 2131230964;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230965;
    /**
     * The ten btn_record fields run from 2131230966 to 2131230975 without a break. The bare
     * btn_record sorts before btn_record_click as the shorter prefix, and the _pause and _start
     * groups likewise keep the bare name first, then click, then normal.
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
    /**
     * busy, at 2131230977, follows one unnamed value, 2131230976. busy, busy_win and the five
     * button fields then run without a break up to button_style1_bg_ripple at 2131230983.
     */
    public static final int busy = 2131230977;
    public static final int busy_win = 2131230978;
    public static final int button = 2131230979;
    public static final int button_corner_left = 2131230980;
    public static final int button_corner_right = 2131230981;
    public static final int button_style1_bg = 2131230982;
    public static final int button_style1_bg_ripple = 2131230983;
    /**
     * Forty-four values, 2131230984 to 2131231027, are unnamed before cancle_click. cancle_click,
     * cancle_down_doc_select and cancle_nor take 2131231028 to 2131231030.
     */
    public static final int cancle_click = 2131231028;
    public static final int cancle_down_doc_select = 2131231029;
    public static final int cancle_nor = 2131231030;
    /**
     * check_some, at 2131231052, follows 21 unnamed values (2131231031 to 2131231051). Five more,
     * 2131231053 to 2131231057, separate it from choose_contact_tab_txt_selector.
     */
    public static final int check_some = 2131231052;
    public static final int choose_contact_tab_txt_selector = 2131231058;
    public static final int clear_ic = 2131231059;
    public static final int clear_ic_press = 2131231060;
    public static final int collaboration_read_status_shape = 2131231061;
    public static final int comment_dialog_tv_selector = 2131231064;
    public static final int comment_tv_bg_shape = 2131231065;
    /**
     * The twelve fields from common_arrow_down_r to common_list_item_selector fill 2131231066 to
     * 2131231077 without a break. comment_ sorts before common_ because 'e' comes before 'o' at
     * the fourth letter.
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
    /**
     * The common_second_item_ names sort ahead of common_secondary_list_item_selector because the
     * underscore after "second" (95) is lower than the 'a' of "secondary" (97). The six values
     * 2131231078 to 2131231083 above them are unnamed.
     */
    public static final int common_second_item_arrow_down_r = 2131231084;
    public static final int common_second_item_arrow_up_r = 2131231085;
    public static final int common_secondary_list_item_selector = 2131231086;
    public static final int common_segment_left_normal_shape = 2131231087;
    public static final int common_segment_left_selected_shape = 2131231088;
    public static final int common_segment_right_normal_shape = 2131231089;
    public static final int common_segment_right_selected_shape = 2131231090;
    public static final int common_segment_shape = 2131231091;
    /**
     * common_text_color_selector, at 2131231093, follows an unnamed 2131231092. It is the only gap
     * inside the common_ names after common_secondary_list_item_selector.
     */
    public static final int common_text_color_selector = 2131231093;
    public static final int common_type_item_ripple = 2131231094;
    public static final int common_type_item_shape = 2131231095;
    /**
     * comp_list_check, at 2131231099, sorts after every common_ name because 'p' follows 'm' at
     * the fourth letter. Three unnamed values, 2131231096 to 2131231098, separate the two groups.
     */
    public static final int comp_list_check = 2131231099;
    public static final int comp_list_uncheck = 2131231100;
    /**
     * darkdenim3, at 2131231115, follows 14 unnamed values, 2131231101 to 2131231114, after
     * comp_list_uncheck.
     */
    public static final int darkdenim3 = 2131231115;
    public static final int def_gif_bg = 2131231116;
    /**
     * Size-like suffixes sort as text, not as numbers. default_custom_104x80 gets 2131231118,
     * ahead of default_custom_40x40 at 2131231119, because '1' sorts before '4', even though 104
     * is the larger number. The default_ groups below follow the same rule.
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
     * default_ptr_flip, at 2131231132, follows an unnamed 2131231131. default_ptr_rotate then
     * takes 2131231133.
     */
    public static final int default_ptr_flip = 2131231132;
    public static final int default_ptr_rotate = 2131231133;
    /**
     * del_record_selector (2131231134) sorts before delete_btn_selector (2131231135) because the
     * underscore in "del_" (95) is lower than the 'e' in "dele" (101).
     */
    public static final int del_record_selector = 2131231134;
    public static final int delete_btn_selector = 2131231135;
    /**
     * The five design_ fields take 2131231137 to 2131231141 after an unnamed 2131231136. The eight
     * dialog_ fields then follow at once, so the values from 2131231137 to 2131231149 are all
     * named.
     */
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
     * doc_download_pb, at 2131231162, follows twelve unnamed values, 2131231150 to 2131231161.
     */
    public static final int doc_download_pb = 2131231162;
    /**
     * down_arrow_nor, at 2131231172, follows nine unnamed values, 2131231163 to 2131231171.
     * Another unnamed value, 2131231173, sits between it and down_start_nor.
     */
    public static final int down_arrow_nor = 2131231172;
    public static final int down_start_nor = 2131231174;
    public static final int down_start_press = 2131231175;
    public static final int down_stop_normal = 2131231176;
    public static final int down_stop_press = 2131231177;
    /**
     * All down_ names sort before the download_ names because the underscore after "down" is lower
     * than 'l'. The thirteen download_ fields from here through download_stop_selector fill
     * 2131231178 to 2131231190 without a break.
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
    /**
     * dyna_ph, at 2131231197, follows six unnamed values, 2131231191 to 2131231196. Three more,
     * 2131231198 to 2131231200, are unnamed before emoji_0023.
     */
    public static final int dyna_ph = 2131231197;
    /**
     * Suffixes sort character by character. emoji_0023 (2131231201) comes before emoji_002a_20e3
     * (2131231202) because '3' is lower than 'a'. That one comes before emoji_0030 (2131231203)
     * because '2' is lower than '3' at the third character of the suffix. emoji_0030 through
     * emoji_0039 then run up to 2131231212.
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
     * The 80 fields from emoji_1f600 to emoji_1f64f fill 2131231213 to 2131231292 without a break;
     * 2131231292 minus 2131231213 is 79. The run continues directly from emoji_0039 at 2131231212,
     * so all 92 emoji_ fields are consecutive.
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
     * Digits sort before lowercase letters, so emoji_1f609 (2131231222) precedes emoji_1f60a
     * (2131231223), and emoji_1f60f (2131231228) precedes emoji_1f610 (2131231229). Because every
     * suffix in this run has the same length, text order keeps the run unbroken.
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
     * error_retry_btn_selector, at 2131231293, follows the emoji_ run directly. It is followed by
     * 80 unnamed values, 2131231294 to 2131231373, before file_3gp.
     */
    public static final int error_retry_btn_selector = 2131231293;
    /**
     * The 115 file_ fields from here through file_zip fill 2131231374 to 2131231488 without a
     * break. file_3gp and file_7z lead the block because digits sort before letters.
     */
    public static final int file_3gp = 2131231374;
    public static final int file_7z = 2131231375;
    public static final int file_asf = 2131231376;
    public static final int file_avi = 2131231377;
    public static final int file_bmp = 2131231378;
    public static final int file_bzip2 = 2131231379;
    public static final int file_dat = 2131231380;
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
     * The 57 file_format_ fields sit inside the file_ run, from 2131231395 to 2131231451. file_flv
     * (2131231394) precedes them and file_gif (2131231452) follows them because "fl" sorts before
     * "fo", and "fo" before "g".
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
     * The plain file_ names and the file_format_ names are not the same set. Of the 58 plain
     * names, 55 have a file_format_ twin; defult, del_ic and no_permission_ic do not. Of the 57
     * file_format_ names, other and ppy have no plain twin. Pairing the two families by position
     * would therefore mismatch everything after file_format_dxf.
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
     * The five filter_ fields take 2131231489 to 2131231493. Two unnamed values, 2131231494 and
     * 2131231495, come before the three flow_ fields.
     */
    public static final int filter_clear_btn_bg_normal = 2131231489;
    public static final int filter_clear_btn_bg_pressed = 2131231490;
    public static final int filter_clear_btn_selector = 2131231491;
    public static final int filter_clear_txt_selector = 2131231492;
    public static final int filter_group_head_shape = 2131231493;
    public static final int flow_blue_shape = 2131231496;
    public static final int flow_chart_node_bg = 2131231497;
    public static final int flow_chart_node_circle = 2131231498;
    /**
     * The full_rounded_ pair takes 2131231501 and 2131231502 after two unnamed values. function1
     * to function4 follow at 2131231503 to 2131231506, with the digit suffixes in text order.
     */
    public static final int full_rounded_btn_ripple = 2131231501;
    public static final int full_rounded_btn_shape = 2131231502;
    public static final int function1 = 2131231503;
    public static final int function2 = 2131231504;
    public static final int function3 = 2131231505;
    public static final int function4 = 2131231506;
    /**
     * graph_show_control_selector, at 2131231511, follows four unnamed values, 2131231507 to
     * 2131231510. help, at 2131231513, follows an unnamed 2131231512.
     */
    public static final int graph_show_control_selector = 2131231511;
    public static final int help = 2131231513;
    /**
     * hint_content_empty (2131231514), hint_data_empty (2131231516) and hint_empty (2131231517)
     * are ordered 'c', 'd', 'e' at the first letter after "hint_". 2131231515 between the first
     * two is unnamed.
     */
    public static final int hint_content_empty = 2131231514;
    public static final int hint_data_empty = 2131231516;
    public static final int hint_empty = 2131231517;
    public static final int hint_error = 2131231518;
    public static final int hint_net_error = 2131231519;
    public static final int home_horizontal_list_item_selector = 2131231520;
    public static final int ibtn_circle_bg_shape = 2131231522;
    /**
     * ic_annot, at 2131231529, follows six unnamed values, 2131231523 to 2131231528. It sorts
     * before ic_annotation (2131231530) as the shorter prefix.
     */
    public static final int ic_annot = 2131231529;
    public static final int ic_annotation = 2131231530;
    /**
     * The four ic_arrow_ fields take 2131231535 to 2131231538 after four unnamed values,
     * 2131231531 to 2131231534. ic_avatar_default skips one more to 2131231540.
     */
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
    /**
     * ic_clear_black_24, at 2131231562, follows ten unnamed values, 2131231552 to 2131231561,
     * after ic_choose_photo.
     */
    public static final int ic_clear_black_24 = 2131231562;
    public static final int ic_clipboard = 2131231563;
    public static final int ic_clock_black_24dp = 2131231564;
    public static final int ic_default_fangjian_dept = 2131231571;
    public static final int ic_default_jijian_dept = 2131231572;
    public static final int ic_default_section = 2131231573;
    /**
     * ic_delete and ic_delete_click take 2131231574 and 2131231575. ic_delete_normal jumps to
     * 2131231578, so 2131231576 and 2131231577 are unnamed within the ic_delete names.
     */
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
     * The eighteen ic_emoji_ fields fill 2131231596 to 2131231613: six categories, each as a bare
     * name, then _activated, then _normal. The bare name comes first as the shorter prefix, and
     * 'a' sorts before 'n' for the other two.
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
    public static final int ic_fangjian_pressed = 2131231624;
    public static final int ic_group_avatar = 2131231632;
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
     * ic_m3_chip_check (2131231653) sorts before ic_magnifying_glass (2131231656) because '3' is
     * lower than 'a'. The three ic_m3_ fields therefore fill 2131231653 to 2131231655.
     */
    public static final int ic_m3_chip_check = 2131231653;
    public static final int ic_m3_chip_checked_circle = 2131231654;
    public static final int ic_m3_chip_close = 2131231655;
    public static final int ic_magnifying_glass = 2131231656;
    public static final int ic_map_current_location = 2131231657;
    public static final int ic_map_current_location_small = 2131231658;
    /**
     * The eight ic_menu_ fields fill 2131231659 to 2131231666 without a break. Among them, the six
     * create_ names run in letter order from bbs to task.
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
     * The ten ic_module_ fields fill 2131231674 to 2131231683 after seven unnamed values,
     * 2131231667 to 2131231673.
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
    /**
     * The seven ic_org_ fields fill 2131231695 to 2131231701 in letter order from company to unit,
     * after an unnamed 2131231694.
     */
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
     * The thirteen ic_project_type_ fields fill 2131231735 to 2131231747. The thirteen
     * project_type_*_ic fields further down fill 2131232182 to 2131232194, 447 higher. Their name
     * sets differ, though: the seventh is remiz here but jzx there, and the tenth is siteys here
     * but site there. Matching the two runs by position would join different names.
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
    public static final int ic_search = 2131231750;
    public static final int ic_search_black_24 = 2131231751;
    public static final int ic_search_tag = 2131231752;
    /**
     * A chain of prefixes sorts shortest first: ic_select (2131231755), ic_selected (2131231756),
     * ic_selected_tree (2131231757). ic_sep then follows at 2131231758.
     */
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
    /**
     * The three ic_video fields take 2131231784 to 2131231786. Ten unnamed values, 2131231787 to
     * 2131231796, follow before icon.
     */
    public static final int ic_video = 2131231784;
    public static final int ic_video_center = 2131231785;
    public static final int ic_video_format = 2131231786;
    /**
     * Every ic_ name sorts before icon (2131231797) because the underscore after "ic" is lower
     * than 'o'. 2131231798 before icon_camera_normal is unnamed.
     */
    public static final int icon = 2131231797;
    public static final int icon_camera_normal = 2131231799;
    public static final int icon_camera_pressed = 2131231800;
    public static final int icon_choose_photo_normal = 2131231801;
    public static final int icon_choose_photo_pressed = 2131231802;
    public static final int icon_emoji_normal = 2131231804;
    public static final int icon_emoji_select = 2131231805;
    /**
     * The six icon_item_ fields fill 2131231808 to 2131231813. In them, branch_company sorts
     * before company because 'b' is lower than 'c'.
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
    /**
     * The 24 image_btn_ fields fill 2131231828 to 2131231851: eight tools, each as a bare name,
     * then _normal, then _pressed. Seven unnamed values, 2131231821 to 2131231827, come before
     * this block.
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
    /**
     * The image_ names all sort before img_placeholder (2131231855) because 'a' is lower than 'g'
     * at the third letter.
     */
    public static final int image_ic_adjust = 2131231852;
    public static final int image_ic_delete = 2131231853;
    public static final int image_stroke_shape = 2131231854;
    public static final int img_placeholder = 2131231855;
    public static final int indicator_arrow = 2131231856;
    public static final int indicator_bg_bottom = 2131231857;
    public static final int indicator_bg_top = 2131231858;
    public static final int item_toggle_edit_bg_shape = 2131231860;
    public static final int item_toggle_edit_bg_shape_checked = 2131231861;
    /**
     * iv_arrow_down_small, at 2131231867, starts the iv_ fields. The iv_ values are not one run:
     * 2131231870 to 2131231872, 2131231884 to 2131231886, and several others inside it are
     * unnamed.
     */
    public static final int iv_arrow_down_small = 2131231867;
    public static final int iv_arrow_right_normal = 2131231868;
    public static final int iv_arrow_right_pressed = 2131231869;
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
    public static final int iv_rich_item_history = 2131231919;
    /**
     * iv_sort_asc and iv_sort_desc take 2131231920 and 2131231921 in 'a' before 'd' order.
     */
    public static final int iv_sort_asc = 2131231920;
    public static final int iv_sort_desc = 2131231921;
    public static final int iv_tip = 2131231923;
    public static final int iv_topbar_back_normal = 2131231926;
    public static final int iv_topbar_back_pressed = 2131231927;
    public static final int iv_topic_top = 2131231928;
    public static final int iv_user_add = 2131231930;
    /**
     * These four fields take 2131231931 to 2131231934. They share digit suffixes with function1 to
     * function4 at 2131231503 to 2131231506, 428 lower, but no field here links the two sets.
     */
    public static final int iworks_function1 = 2131231931;
    public static final int iworks_function2 = 2131231932;
    public static final int iworks_function3 = 2131231933;
    public static final int iworks_function4 = 2131231934;
    /**
     * keyboard_background_holo, at 2131231935, follows the four fields above directly. Twenty
     * unnamed values, 2131231936 to 2131231955, follow it before loading_bg.
     */
    public static final int keyboard_background_holo = 2131231935;
    public static final int loading_bg = 2131231956;
    public static final int loading_jd = 2131231957;
    /**
     * The eleven m3_ fields fill 2131231961 to 2131231971 after three unnamed values, 2131231958
     * to 2131231960.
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
    /**
     * main_btn_selector, at 2131231974, sits between unnamed pairs: 2131231972 and 2131231973
     * before it, 2131231975 and 2131231976 after. The ten material_ fields then fill 2131231977 to
     * 2131231986.
     */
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
     * The 37 mtrl_ fields from here through mtrl_tabs_default_indicator fill 2131231991 to
     * 2131232027 without a break, after four unnamed values, 2131231987 to 2131231990.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231991;
    /**
     * mtrl_checkbox_button (2131231992) precedes its longer names, and the _checked_unchecked
     * state name sorts before _icon because 'c' is lower than 'i'. This ordering sets the values,
     * not any pairing between the fields.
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
     * The ten mtrl_switch_thumb fields fill 2131232015 to 2131232024. Combined state names follow
     * text order, so _checked_pressed (2131232017) comes before _checked_unchecked (2131232018),
     * and both come before _pressed (2131232019).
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
    /**
     * navigation_empty_icon, at 2131232029, follows an unnamed 2131232028.
     */
    public static final int navigation_empty_icon = 2131232029;
    /**
     * new_function_dot and new_function_dot2 take 2131232030 and 2131232031. They sort before the
     * newfunction_ names because the underscore after "new" is lower than 'f'. 2131232032 between
     * the two groups is unnamed.
     */
    public static final int new_function_dot = 2131232030;
    public static final int new_function_dot2 = 2131232031;
    /**
     * The nine newfunction_ fields fill 2131232033 to 2131232041 without a break.
     */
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
     * Despite its name, none holds an ordinary id, 2131232047, not zero. No field in this class is
     * zero, so a zero int can be told apart from every constant here. none follows five unnamed
     * values, 2131232042 to 2131232046.
     */
    public static final int none = 2131232047;
    public static final int notifi_ic_iworks_cloud = 2131232048;
    /**
     * notifi_ic_iworks_cloud (2131232048) sorts before the notification_ names because the
     * underscore after "notifi" is lower than 'c'. The eleven notification_ fields then fill
     * 2131232049 to 2131232059, and notify_panel_notification_icon_bg takes 2131232060.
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
     * The thirty fields starting here fill 2131232062 to 2131232091 without a break, after an
     * unnamed 2131232061. Each _normal name sorts before its _pressed twin.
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
    /**
     * page_num, at 2131232095, follows three unnamed values, 2131232092 to 2131232094. The five
     * patrol_ fields then fill 2131232096 to 2131232100.
     */
    public static final int page_num = 2131232095;
    public static final int patrol_addrecord_location_icon = 2131232096;
    public static final int patrol_photo_watermark_imei = 2131232097;
    public static final int patrol_photo_watermark_location = 2131232098;
    public static final int patrol_photo_watermark_time = 2131232099;
    public static final int patrol_select_location_map_icon = 2131232100;
    /**
     * pdf_insert_txt_black_bg, at 2131232105, follows four unnamed values, 2131232101 to
     * 2131232104.
     */
    public static final int pdf_insert_txt_black_bg = 2131232105;
    public static final int permissionx_default_dialog_bg = 2131232106;
    public static final int permissionx_ic_alert = 2131232107;
    public static final int permissionx_ic_install = 2131232108;
    public static final int permissionx_ic_notification = 2131232109;
    public static final int permissionx_ic_setting = 2131232110;
    public static final int photo_selecetd_shape = 2131232111;
    /**
     * picture_unselected (2131232112) sorts before pictures_selected (2131232113) because the
     * underscore (95) is lower than 's' (115), the same rule that put the underscore names first
     * in the class.
     */
    public static final int picture_unselected = 2131232112;
    public static final int pictures_selected = 2131232113;
    public static final int pictures_selected_boss = 2131232114;
    public static final int pictures_unselected_boss = 2131232115;
    /**
     * The pop_ names come before popup_ and popwin_, and those before popwindow_, because '_' is
     * lower than 'u' and 'w', and "popwin_" sorts before "popwind". The values run from 2131232116
     * to 2131232127, with 2131232122 unnamed.
     */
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
     * The two process_item_ fields take 2131232134 and 2131232135. Thirty-eight unnamed values,
     * 2131232136 to 2131232173, come before progress_drawable_doc_download.
     */
    public static final int process_item_checkbox_check = 2131232134;
    public static final int process_item_checkbox_uncheck = 2131232135;
    public static final int progress_drawable_doc_download = 2131232174;
    /**
     * The three project_open_ fields take 2131232179 to 2131232181 after four unnamed values. The
     * project_type_ run starts directly after them.
     */
    public static final int project_open_normal2 = 2131232179;
    public static final int project_open_pressed2 = 2131232180;
    public static final int project_open_selector2 = 2131232181;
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
    /**
     * push_pure_close, at 2131232195, follows the project_type_ run directly. Three unnamed
     * values, 2131232196 to 2131232198, come before the rc_ fields.
     */
    public static final int push_pure_close = 2131232195;
    /**
     * The 334 rc_ fields from here through rc_white_bg_shape fill 2131232199 to 2131232532 without
     * a break; 2131232532 minus 2131232199 is 333.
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
    /**
     * rc_ic_voice_receive (2131232407) comes before play1 to play3 (2131232408 to 2131232410) as
     * the shorter prefix. rc_ic_voice_sent and its three play fields repeat the pattern at
     * 2131232411 to 2131232414.
     */
    public static final int rc_ic_voice_receive = 2131232407;
    public static final int rc_ic_voice_receive_play1 = 2131232408;
    public static final int rc_ic_voice_receive_play2 = 2131232409;
    public static final int rc_ic_voice_receive_play3 = 2131232410;
    public static final int rc_ic_voice_sent = 2131232411;
    public static final int rc_ic_voice_sent_play1 = 2131232412;
    public static final int rc_ic_voice_sent_play2 = 2131232413;
    public static final int rc_ic_voice_sent_play3 = 2131232414;
    /**
     * rc_ic_volume_0 to rc_ic_volume_8 fill 2131232415 to 2131232423, so volume_n equals
     * 2131232415 plus n only while every suffix is one digit. A name ending in 10 would sort
     * between volume_1 and volume_2.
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
     * Word suffixes sort as words: rc_receive_voice_one is 2131232492, _three 2131232493, _two
     * 2131232494. Code that picks one of these by position would take three for the second step.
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
    /**
     * The send side repeats the receive order: rc_send_voice_one 2131232513, _three 2131232514,
     * _two 2131232515. Each one must be named explicitly to get the expected step.
     */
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
     * rce_staff_unvisible_background (2131232533) follows every rc_ name because the underscore
     * after "rc" is lower than 'e'. record_btn_selector (2131232534) comes next because "rce"
     * sorts before "rec".
     */
    public static final int rce_staff_unvisible_background = 2131232533;
    public static final int record_btn_selector = 2131232534;
    public static final int record_down_selector = 2131232535;
    /**
     * The three rewrite_ fields take 2131232538 to 2131232540 after two unnamed values, 2131232536
     * and 2131232537.
     */
    public static final int rewrite_normal = 2131232538;
    public static final int rewrite_pressed = 2131232539;
    public static final int rewrite_selector = 2131232540;
    /**
     * root_node, at 2131232544, follows three unnamed values, 2131232541 to 2131232543.
     * round_rectangle_shadow_bg skips one more to 2131232546.
     */
    public static final int root_node = 2131232544;
    public static final int round_rectangle_shadow_bg = 2131232546;
    public static final int sample_footer_loading = 2131232547;
    public static final int sample_footer_loading_progress = 2131232548;
    public static final int scan_hit_text_bg = 2131232549;
    public static final int scrollbar_vertical_thumb = 2131232550;
    /**
     * search (2131232551) precedes search_bg_shape (2131232552) as the shorter prefix. secondary_
     * skips to 2131232554 and then runs to 2131232556.
     */
    public static final int search = 2131232551;
    public static final int search_bg_shape = 2131232552;
    public static final int secondary_btn_normal_shape = 2131232554;
    public static final int secondary_btn_pressed_shape = 2131232555;
    public static final int secondary_btn_selector = 2131232556;
    /**
     * seek_progress and seek_thumb take 2131232567 and 2131232568 after ten unnamed values,
     * 2131232557 to 2131232566.
     */
    public static final int seek_progress = 2131232567;
    public static final int seek_thumb = 2131232568;
    /**
     * The selector_ fields take 2131232574 to 2131232576 and then 2131232579. The values
     * 2131232577 and 2131232578 inside the group are unnamed.
     */
    public static final int selector_menu_popupwindow_item = 2131232574;
    public static final int selector_pickerview_btn = 2131232575;
    public static final int selector_searchtype_textcolor = 2131232576;
    public static final int selector_two_column_list_item = 2131232579;
    public static final int setting_user_head_default = 2131232585;
    public static final int shadow_problem_item_bg = 2131232586;
    /**
     * The shape_ fields do not form a run: their values are 2131232589, 2131232594, 2131232595,
     * 2131232598, 2131232599, 2131232603, 2131232606 and 2131232607, and the numbers between them
     * are unnamed.
     */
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
     * Forty-five unnamed values, 2131232614 to 2131232658, separate slide_up_reminder from
     * stat_sys_third_app_notify, the widest gap in the class.
     */
    public static final int stat_sys_third_app_notify = 2131232659;
    /**
     * sym_keyboard_delete_holo_dark, at 2131232670, follows ten unnamed values. tab_tv_selector
     * then follows fifteen more, 2131232671 to 2131232685.
     */
    public static final int sym_keyboard_delete_holo_dark = 2131232670;
    /**
     * tab_tv_selector (2131232686) sorts before tab_txt_selector (2131232687) because 'v' is lower
     * than 'x'.
     */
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
    /**
     * top_bar_add and top_bar_back (2131232701, 2131232702) sort before every topbar_ name because
     * the underscore after "top" is lower than 'b'.
     */
    public static final int top_bar_add = 2131232701;
    public static final int top_bar_back = 2131232702;
    public static final int topbar_album_selector = 2131232703;
    public static final int topbar_back_normal = 2131232704;
    public static final int topbar_back_pressed = 2131232705;
    public static final int topbar_back_selector = 2131232706;
    public static final int topbar_back_selector_boss = 2131232707;
    /**
     * topbar_bg1 and topbar_bg2 take 2131232708 and 2131232709. Six unnamed values, 2131232710 to
     * 2131232715, follow before the topbar_complete_ fields.
     */
    public static final int topbar_bg1 = 2131232708;
    public static final int topbar_bg2 = 2131232709;
    public static final int topbar_complete_normal = 2131232716;
    public static final int topbar_complete_pressed = 2131232717;
    public static final int topbar_complete_selector = 2131232718;
    /**
     * Letter order puts both normal variants before both pressed ones. So topbar_create_co_normal1
     * is 2131232725, normal2 2131232726, pressed1 2131232727 and selector1 2131232729. Variant 2
     * is always variant 1 plus 1 here, and each state is two above the previous one.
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
    /**
     * The topbar_filtered_ fields repeat the pattern at 2131232738 to 2131232743, directly after
     * topbar_edit_selector. Six unnamed values, 2131232744 to 2131232749, follow them.
     */
    public static final int topbar_filtered_normal1 = 2131232738;
    public static final int topbar_filtered_normal2 = 2131232739;
    public static final int topbar_filtered_pressed1 = 2131232740;
    public static final int topbar_filtered_pressed2 = 2131232741;
    public static final int topbar_filtered_selector1 = 2131232742;
    public static final int topbar_filtered_selector2 = 2131232743;
    /**
     * The five topbar_more_ fields fill 2131232750 to 2131232754. _operate precedes _operate_hor
     * as the shorter prefix, and both sit between _normal and _pressed.
     */
    public static final int topbar_more_normal = 2131232750;
    public static final int topbar_more_operate = 2131232751;
    public static final int topbar_more_operate_hor = 2131232752;
    public static final int topbar_more_pressed = 2131232753;
    public static final int topbar_more_selector = 2131232754;
    public static final int topbar_photo_album_normal = 2131232758;
    public static final int topbar_photo_album_pressed = 2131232759;
    /**
     * The nine topbar_scan_ fields fill 2131232760 to 2131232768 in groups of three: bare, _c, _r
     * for normal, then for pressed, then for selector.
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
    /**
     * topbar_under_bg1, at 2131232797, follows 21 unnamed values, 2131232776 to 2131232796. It
     * sorts before the topbar_unfilter_ names because 'd' is lower than 'f'.
     */
    public static final int topbar_under_bg1 = 2131232797;
    /**
     * The six topbar_unfilter_ fields fill 2131232798 to 2131232803 in the same normal1, normal2,
     * pressed1, pressed2, selector1, selector2 order as the create_co and filtered groups.
     */
    public static final int topbar_unfilter_normal1 = 2131232798;
    public static final int topbar_unfilter_normal2 = 2131232799;
    public static final int topbar_unfilter_pressed1 = 2131232800;
    public static final int topbar_unfilter_pressed2 = 2131232801;
    public static final int topbar_unfilter_selector1 = 2131232802;
    public static final int topbar_unfilter_selector2 = 2131232803;
    /**
     * The seven tv_dateselect_ fields fill 2131232809 to 2131232815 after five unnamed values.
     * tv_switch_page_shape then takes 2131232816 and begins a run that continues without a break
     * to the end of the ucrop_ fields.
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
     * The 133 u-prefixed fields fill 2131232817 to 2131232949. Suffixes compare as text, so u1f004
     * (2131232817) comes before u1f12 (2131232818) because '0' is lower than '2' at the fourth
     * character.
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
     * u1f600 (2131232875) and emoji_1f600 (2131231213) share a suffix but have unrelated values.
     * The u run also skips suffixes the emoji_ run has: u1f603 is followed directly by u1f605.
     * Neither family can be derived from the other.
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
     * u23f0 (2131232931) follows u1f91d because '2' is higher than '1' at the second character.
     * u2b50, the last of the run at 2131232949, comes after u2764 because 'b' is higher than '7'.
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
     * The nineteen fields starting here fill 2131232950 to 2131232968, continuing the u run
     * directly. From tv_switch_page_shape to this block's end, 153 fields hold 153 consecutive
     * values.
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
    /**
     * up_arrow_nor, at 2131232970, follows an unnamed 2131232969. It sorts before the upsdk_ names
     * because the underscore after "up" is lower than 's'.
     */
    public static final int up_arrow_nor = 2131232970;
    /**
     * The six upsdk_ fields fill 2131232982 to 2131232987 after eleven unnamed values, 2131232971
     * to 2131232981.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 2131232982;
    public static final int upsdk_cancel_bg = 2131232983;
    public static final int upsdk_cancel_normal = 2131232984;
    public static final int upsdk_cancel_pressed_bg = 2131232985;
    public static final int upsdk_third_download_bg = 2131232986;
    public static final int upsdk_update_all_button = 2131232987;
    /**
     * utils_toast_bg, view_rename_bg_shape and view_search_bg take 2131232988 to 2131232990 in
     * letter order. 2131232991, just before wheel_bg, is unnamed.
     */
    public static final int utils_toast_bg = 2131232988;
    public static final int view_rename_bg_shape = 2131232989;
    public static final int view_search_bg = 2131232990;
    public static final int wheel_bg = 2131232992;
    /**
     * wheel_val holds the highest value, 2131232993. The class spans 2131230760 to 2131232993,
     * 2234 values, but declares 1509 fields, so 725 values in that span have no field here. The
     * top value is 16250654 below Integer.MAX_VALUE, so adding any larger offset to it in int
     * arithmetic would overflow to a negative number.
     */
    public static final int wheel_val = 2131232993;
    }
    /*
     * Holds the integer ids of the app's string resources, one public static final int per string
     * name, which code passes to Android resource lookups such as Context.getString or
     * TextView.setText(int) to get the text. The class has no state or behaviour beyond these
     * constants: nothing is computed at run time and nothing can be changed. Every value begins with
     * 0x7f13, and the names are listed in ascending order with ascending values, so each name maps to
     * exactly one id and no two names share one. Because the fields are compile-time constants, the
     * Java compiler copies each value into every class that reads it.
     */
    /**
     * Declared final with only a private constructor, so it can be neither subclassed nor
     * instantiated, and the constants are reached only through the class name. Each field is a
     * compile-time constant int, so it can serve as a case label in a switch. A caller compiled
     * against one value keeps that value even if this file later changes, unless the caller is
     * recompiled.
     */
    public static final class string {
  /**
   * Continue is the only name that starts with an uppercase letter. It sorts first, and holds the
   * lowest value 0x7f130003, because uppercase letters have lower character codes than lowercase
   * ones. The id is an int, not text: concatenating it into a String yields its decimal digits,
   * not the words, so it must go through a resource lookup.
   */
  public static final int Continue = 0x7f130003;

  /**
   * The abc_ ids run one apart from 0x7f13001a to 0x7f130034, which is 27 entries (0x34 - 0x1a =
   * 26, plus one). No value repeats within the run, and a resource lookup depends on that, since
   * two names sharing an id would return the same text.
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
   * Values keep rising along with the names. Here accept is 0x7f130035 and androidx_startup is
   * 0x7f13003e, so comparing two ids numerically gives the same order as comparing their names.
   */
  public static final int accept = 0x7f130035;

  public static final int androidx_startup = 0x7f13003e;

  public static final int app_name = 0x7f130040;

  public static final int appbar_scrolling_view_behavior = 0x7f130042;

  public static final int bianzhi_time = 0x7f130044;

  public static final int bottom_sheet_behavior = 0x7f130046;

  public static final int bottomsheet_action_collapse = 0x7f130047;

  public static final int bottomsheet_action_expand = 0x7f130048;

  public static final int bottomsheet_action_expand_halfway = 0x7f130049;

  public static final int bottomsheet_drag_handle_clicked = 0x7f13004a;

  public static final int bottomsheet_drag_handle_content_description = 0x7f13004b;

  /**
   * The four brvah_ ids are consecutive, 0x7f13004c through 0x7f13004f, one per name in the order
   * listed.
   */
  public static final int brvah_load_complete = 0x7f13004c;

  public static final int brvah_load_end = 0x7f13004d;

  public static final int brvah_load_failed = 0x7f13004e;

  public static final int brvah_loading = 0x7f13004f;

  public static final int cancel = 0x7f13006e;

  public static final int cannot_open_buffer = 0x7f13006f;

  public static final int cannot_open_document = 0x7f130070;

  public static final int cannot_open_document_Reason = 0x7f130071;

  public static final int cannot_open_file_Path = 0x7f130072;

  public static final int character_counter_content_description = 0x7f13008c;

  public static final int character_counter_overflowed_content_description = 0x7f13008d;

  public static final int character_counter_pattern = 0x7f13008e;

  public static final int choose_value = 0x7f13008f;

  public static final int clear_text_end_icon_content_description = 0x7f130090;

  public static final int confirm = 0x7f130093;

  public static final int copied_to_clipboard = 0x7f13009d;

  public static final int copy = 0x7f13009e;

  public static final int copy_text = 0x7f13009f;

  public static final int copy_text_to_the_clipboard = 0x7f1300a0;

  public static final int delete = 0x7f1300ae;

  /**
   * The deptinfo_ ids run one apart from 0x7f1300b6 to 0x7f1300c4, which is 15 entries (0xc4 -
   * 0xb6 = 14, plus one).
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

  public static final int dismiss = 0x7f1300c6;

  public static final int doc_detail = 0x7f1300c8;

  public static final int doc_name = 0x7f1300c9;

  public static final int doc_size = 0x7f1300ca;

  public static final int doc_tag = 0x7f1300cb;

  public static final int document_has_changes_save_them_ = 0x7f1300cc;

  public static final int download_date = 0x7f1300ce;

  public static final int draw_annotation = 0x7f1300cf;

  public static final int edit_annotations = 0x7f1300d1;

  public static final int email_address = 0x7f1300d2;

  public static final int email_name = 0x7f1300d3;

  public static final int enter_password = 0x7f1300d5;

  public static final int entering_reflow_mode = 0x7f1300d6;

  public static final int error_a11y_label = 0x7f1300d8;

  public static final int error_icon_content_description = 0x7f1300d9;

  public static final int exposed_dropdown_menu_content_description = 0x7f130110;

  public static final int fab_transformation_scrim_behavior = 0x7f130111;

  public static final int fab_transformation_sheet_behavior = 0x7f130112;

  public static final int file_status = 0x7f130114;

  public static final int fill_out_text_field = 0x7f130115;

  public static final int finish = 0x7f130116;

  public static final int format_currently_not_supported = 0x7f130118;

  public static final int forum_address = 0x7f130119;

  public static final int forum_name = 0x7f13011a;

  public static final int gravity_center = 0x7f13011f;

  public static final int gravity_left = 0x7f130120;

  public static final int gravity_right = 0x7f130121;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130125;

  public static final int highlight = 0x7f130126;

  /**
   * The hms_ ids form an unbroken run of 26, from 0x7f13012e to 0x7f130147 (0x147 - 0x12e = 25,
   * plus one).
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

  public static final int icon_content_description = 0x7f130148;

  public static final int iknow = 0x7f130149;

  public static final int image_all_photo = 0x7f13014a;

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

  /**
   * invaild_param is used exactly as spelled. Any code referring to it must match this spelling,
   * or it will not compile.
   */
  public static final int invaild_param = 0x7f13015a;

  public static final int item_view_role_description = 0x7f13015d;

  public static final int leaving_reflow_mode = 0x7f13015e;

  public static final int load_end = 0x7f130161;

  public static final int load_failed = 0x7f130162;

  public static final int loading = 0x7f130163;

  /**
   * The m3_ ids run one apart from 0x7f13016a to 0x7f130178, which is 15 entries (0x178 - 0x16a =
   * 14, plus one). Like every entry here, each is only an id; the text it stands for is fetched
   * through a resource lookup.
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

  /**
   * The material_ ids continue straight on from the m3_ run. They cover 0x7f130179 through
   * 0x7f13018e, which is 22 entries (0x18e - 0x179 = 21, plus one).
   */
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

  public static final int modify_time = 0x7f13019b;

  public static final int modify_user = 0x7f13019c;

  public static final int more = 0x7f13019d;

  /**
   * The mtrl_ ids form the second-longest unbroken run here: 62 entries from 0x7f1301b8 to
   * 0x7f1301f5 (0x1f5 - 0x1b8 = 61, plus one).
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

  public static final int network_error = 0x7f1301f6;

  public static final int no = 0x7f1301f7;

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

  public static final int password_toggle_content_description = 0x7f130209;

  public static final int path_password_eye = 0x7f13020a;

  public static final int path_password_eye_mask_strike_through = 0x7f13020b;

  public static final int path_password_eye_mask_visible = 0x7f13020c;

  public static final int path_password_strike_through = 0x7f13020d;

  /**
   * The seven permissionx_ ids are consecutive, 0x7f13020e through 0x7f130214 (0x214 - 0x20e = 6,
   * plus one).
   */
  public static final int permissionx_access_background_location = 0x7f13020e;

  public static final int permissionx_body_sensor_background = 0x7f13020f;

  public static final int permissionx_manage_external_storage = 0x7f130210;

  public static final int permissionx_post_notification = 0x7f130211;

  public static final int permissionx_request_install_packages = 0x7f130212;

  public static final int permissionx_system_alert_window = 0x7f130213;

  public static final int permissionx_write_settings = 0x7f130214;

  public static final int picker_title_app_ver_dir = 0x7f130215;

  /**
   * The eight pickerview_ ids are consecutive, 0x7f130216 through 0x7f13021d (0x21d - 0x216 = 7,
   * plus one).
   */
  public static final int pickerview_cancel = 0x7f130216;

  public static final int pickerview_day = 0x7f130217;

  public static final int pickerview_hours = 0x7f130218;

  public static final int pickerview_minutes = 0x7f130219;

  public static final int pickerview_month = 0x7f13021a;

  public static final int pickerview_seconds = 0x7f13021b;

  public static final int pickerview_submit = 0x7f13021c;

  public static final int pickerview_year = 0x7f13021d;

  public static final int print = 0x7f130248;

  public static final int print_failed = 0x7f130249;

  public static final int proj_name = 0x7f13024d;

  public static final int prompt_title = 0x7f13024e;

  public static final int proof = 0x7f13024f;

  /**
   * The six pull_to_refresh_ ids are consecutive, 0x7f130252 through 0x7f130257.
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 0x7f130252;

  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f130253;

  public static final int pull_to_refresh_from_bottom_release_label = 0x7f130254;

  public static final int pull_to_refresh_pull_label = 0x7f130255;

  public static final int pull_to_refresh_refreshing_label = 0x7f130256;

  public static final int pull_to_refresh_release_label = 0x7f130257;

  public static final int push_heartbeat_timer = 0x7f130258;

  /**
   * The rc_ entries are the longest unbroken run in the class. They hold 436 ids, from 0x7f13025a
   * to 0x7f13040d (0x40d - 0x25a = 435, plus one), and smaller runs such as rc_cs_,
   * rc_discussion_nt_ and rc_emoji_ sit inside it.
   */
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

  /**
   * The rc_cs_ ids cover 0x7f1302a6 through 0x7f1302b8, which is 19 consecutive entries (0x2b8 -
   * 0x2a6 = 18, plus one).
   */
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

  /**
   * The rc_discussion_nt_ ids cover 0x7f1302c2 through 0x7f1302d0, which is 15 consecutive entries
   * (0x2d0 - 0x2c2 = 14, plus one).
   */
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
   * The rc_emoji_ ids are 130 consecutive values, from 0x7f1302d1 to 0x7f130352 (0x352 - 0x2d1 =
   * 129, plus one), one per name in the order listed.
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
   * rc_sunsay_format and rc_thuresday_format are used exactly as spelled. References must match
   * these spellings to compile.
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

  public static final int rc_you_recalled_a_message = 0x7f13040d;

  public static final int recomm_dept_close = 0x7f13040f;

  public static final int recomm_dept_now_location = 0x7f130410;

  public static final int recomm_dept_which_dept = 0x7f130411;

  public static final int record_no_permisition = 0x7f130413;

  public static final int record_save_fail_msg = 0x7f130414;

  public static final int record_save_success_msg = 0x7f130415;

  public static final int record_time_is_short = 0x7f130416;

  public static final int rel_type = 0x7f13041a;

  public static final int retry = 0x7f130428;

  public static final int save = 0x7f130429;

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

  public static final int select = 0x7f13043e;

  public static final int select_portrait = 0x7f130440;

  public static final int select_text = 0x7f130442;

  public static final int shipped_ffmpeg_version = 0x7f13044e;

  public static final int side_sheet_accessibility_pane_title = 0x7f13044f;

  public static final int side_sheet_behavior = 0x7f130450;

  public static final int site_address = 0x7f130451;

  public static final int site_name = 0x7f130452;

  public static final int software_activity_title = 0x7f130454;

  public static final int software_protocol_title = 0x7f130455;

  public static final int status_bar_notification_info_overflow = 0x7f1304fd;

  public static final int strike_out = 0x7f1304fe;

  public static final int sys_tips_take_album = 0x7f130500;

  public static final int sys_tips_take_photo = 0x7f130501;

  public static final int sys_treaty_content = 0x7f130502;

  public static final int text_not_found = 0x7f130504;

  public static final int time = 0x7f130506;

  public static final int toggle_links = 0x7f13050b;

  public static final int toggle_reflow_mode = 0x7f13050c;

  /**
   * The eight ucrop_ ids are consecutive, 0x7f13050e through 0x7f130515 (0x515 - 0x50e = 7, plus
   * one).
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
   * The upsdk_ ids run one apart from 0x7f130519 to 0x7f13052f, which is 23 entries (0x52f - 0x519
   * = 22, plus one).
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
   * yes holds the highest value in the class, 0x7f130536, and is the last name in sorted order.
   */
  public static final int yes = 0x7f130536;

  /**
   * This private, empty constructor is the only one, so the class cannot be instantiated from
   * outside. Its only members are the static constants above.
   */
  private string() {}
    }
}
