/*
 * Reply holder for project states, arranged as a tree. Each ProjStateNode has a name, its own
 * array of states and an array of child nodes of the same type.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;

/**
 * 项目服务器横向分封化: 从服务器获取项目状态
 */
public class GetProjStateEvent extends LbRestMethod.MethodStatus {

    public ProjStateNode result;

    /**
     * Recursive: subNodes holds more ProjStateNode values, and either array may be null.
     */
    public static class ProjStateNode {
        public String nodeName;
        public ProjState[] states;
        public ProjStateNode[] subNodes;
    }

    /**
     * A state with a key, a display name and a colour kept as text.
     */
    public static class ProjState implements Serializable {
        public String stateName;
        public String stateKey;
        public String stateColor;
    }
}
