/*
 * Integer constants that stand for data binding variables and observable properties by id, passed
 * where the binding library expects a BR id, such as setVariable or notifyPropertyChanged.
 */
package com.selroria.myluban;

/**
 * Ids of the binding variables and observable properties of the app and the modules it binds,
 * the same numbering as DataBinderMapperImpl's InnerBrLookup (0 to 25 in alphabetical order).
 */
public class BR {
  /**
   * Id 0 is the binding library's id for all properties; notifying with it makes bindings re-read
   * every observable property instead of just one.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int catalogPopWinShowing = 2;

  public static final int chosenFloor = 3;

  public static final int chosenGridName = 4;

  public static final int deptPopWinShowing = 5;

  public static final int dialogFragment = 6;

  public static final int floorPopWinShowing = 7;

  public static final int formAdapter = 8;

  public static final int inspectionAdapter = 9;

  public static final int isSaveEnabled = 10;

  public static final int item = 11;

  public static final int knowledgeAdapter = 12;

  public static final int mediaAdapter = 13;

  public static final int modifyPasswordViewModel = 14;

  public static final int newPasswordText = 15;

  public static final int oldPasswordText = 16;

  public static final int path = 17;

  public static final int personInfo = 18;

  public static final int projectPopWinShowing = 19;

  public static final int referenceValue = 20;

  public static final int saveBtnText = 21;

  public static final int sectionPopWinShowing = 22;

  public static final int tip = 23;

  public static final int viewModel = 24;

  /**
   * The highest id is 25, and the ids run from 0 with no gaps, so an array indexed by id needs 26
   * slots.
   */
  public static final int vm = 25;
}
