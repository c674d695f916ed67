package com.selroria.mylubancommon.ui.view;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.mylubancommon.events.GetProjDocEvent;

import java.io.Serializable;

/**
 * Items that can be attached to a record: project documents and form templates.
 */
public class AddAttachBaseAdapter {

    /*
     * A document entry for a multi-type adapter that adds department, tag, open-time and selection
     * fields to DocInfo. Two entries are equal when their fileuuid values match.
     */
    public static class BvDocInfo extends GetProjDocEvent.DocInfo implements MultiItemEntity{

      public String tagid;
      public String openTime;
      public String deptName;
      public String deptId;
      public int type;

      public boolean isChecked;

      @Override
      public int getItemType() {
        // Every entry reports view type 0, so they all share one item type.
        return 0;
      }

      @Override
      public boolean equals(Object obj) {
        if (!(obj instanceof BvDocInfo)) {
          return false;
        }
        BvDocInfo info = (BvDocInfo) obj;
        return this.fileuuid == null ? info.fileuuid == null : this.fileuuid.equals(info.fileuuid);
      }

      @Override
      public int hashCode() {
        return fileuuid == null ? 0 : fileuuid.hashCode();
      }
    }

    /** A form template file: id, name, suffix, MD5, size, uploader and upload time. */
    public static class CoTemplateNode implements Serializable {
        public String uuid;
        public String name;
        public String suffix;
        public String md5;
        public String size;
        public String uploader;
        public String uploadTime;
    }
}
