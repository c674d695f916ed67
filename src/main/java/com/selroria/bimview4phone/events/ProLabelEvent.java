/*
 * Holds the label list response, which is a list of document path trees plus an allPathAuth flag.
 * It also defines Node, a serializable tree item whose children list nests further Nodes to any
 * depth.
 */
package com.selroria.bimview4phone.events;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class ProLabelEvent {
    public static class LabelListRes extends LbRestMethod.MethodStatus{
        public List<DocPathEntity.DocPathTreeBaseResult> docPathList;
        public boolean allPathAuth;
    }

    public static class Node implements Serializable, MultiItemEntity{
        public Integer type;
        public String value;
        public String name;
        public List<Node> children;

        /**
         * Always returns 1, so every Node uses the same adapter item type whatever its own type
         * field holds.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
