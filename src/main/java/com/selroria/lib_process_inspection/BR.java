/*
 * Holds a fixed set of named int ids, one per property or variable name, with _all reserved at 0
 * and every other name given its own positive value.
 */
package com.selroria.lib_process_inspection;

public class BR {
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

  /**
   * The values jump from 10 to 12 here and later skip 13 to 16 and 18, so the ids are not
   * positions in a sequence and should always be referred to by constant name.
   */
  public static final int knowledgeAdapter = 12;

  public static final int path = 17;

  public static final int projectPopWinShowing = 19;

  public static final int referenceValue = 20;

  public static final int saveBtnText = 21;

  public static final int sectionPopWinShowing = 22;

  public static final int tip = 23;

  public static final int viewModel = 24;

  public static final int vm = 25;
}
