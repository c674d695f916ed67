/*
 * Returns fixed settings: 7 as both default and maximum module count, desktop badge and PI
 * watermark disabled, and a constant share directory name.
 */
package com.selroria.mylubancommon.diff;

//差异化配置
public class DiffConfig {
    //默认展示个数
    public int getDefaultModuleShowNum() {
        return 7;
    }

    //最大展示个数
    public int getMaxModuleShowNum() {
        return 7;
    }


    //是否开启桌面角标
    public boolean enableDesktopBadge(){
        return false;
    }

    //分享路径所用目录名
    public String checkSharePath(){
        return "iWorks";
    }


    //是否支持PI水印
    public boolean isSupportPIWatermark(){
        return false;
    }

}
