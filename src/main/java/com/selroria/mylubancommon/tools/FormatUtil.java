package com.selroria.mylubancommon.tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtil {

  //设置限制字符串，不可输入表情符号
  //含表情符号时返回false;否则返回true
  public static boolean limitSpeText(String str){
    // Each UTF-16 unit is tested on its own, so supplementary-plane emoji match by the leading
    // half of their surrogate pair. Throws on null.
    for(int i=0;i<str.length();i++){
      boolean isLegalChar=true;
      String subStr=str.substring(i,i+1);
      Pattern pattern=Pattern.compile("[\ud83c-\ud83e\u2600-\u27bf]");
      Matcher matcher=pattern.matcher(subStr);
      if(matcher.matches()){
        isLegalChar=false;
      }
      if(!isLegalChar){
        return false;
      }
    }
    return true;
  }

  public static boolean isPicFile(String fileExtension) {

    if (fileExtension == null) {
      return false;
    }

    // The extension is compared case-insensitively and without a leading dot.
    String fileTitle = fileExtension.toLowerCase();
    return fileTitle.equals("png") || fileTitle.equals("jpg") || fileTitle.equals("jpeg") || fileTitle.equals("bmp");
  }

  public static boolean isMp4VideoFile(String fileExtension) {

    if (fileExtension == null) {
      return false;
    }

    String fileTitle = fileExtension.toLowerCase();
    return fileTitle.equals("mp4");
  }
}
