package com.yalantis.ucrop;

public final class R {
    /**
     * Holds the int ids of string resources, used with Context.getString or Resources.getString. Each
     * value must equal the id of that string in the app's packaged resource table, or lookups return
     * the wrong text or throw Resources.NotFoundException. Because the fields are static final int
     * constants, javac inlines them into referencing classes, so changing a value means recompiling
     * every caller.
     */
    public static final class string {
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

  public static final int search_menu_title = 0x7f130433;

  public static final int status_bar_notification_info_overflow = 0x7f1304fd;

  public static final int ucrop_crop = 0x7f13050e;

  public static final int ucrop_error_input_data_is_absent = 0x7f13050f;

  public static final int ucrop_label_edit_photo = 0x7f130510;

  public static final int ucrop_label_original = 0x7f130511;

  public static final int ucrop_menu_crop = 0x7f130512;

  public static final int ucrop_mutate_exception_hint = 0x7f130513;

  public static final int ucrop_rotate = 0x7f130514;

  public static final int ucrop_scale = 0x7f130515;

  /**
   * Private so the class is never instantiated; it only carries constants.
   */
  private string() {
  }
    }
}
