package com.selroria.libboss.events;

/**
 * 问题位置信息: the sub item under the position header (type 5) of the problem detail list,
 * shown with the position data row (type 6).
 */
public class ProblemPosInfo extends ProblemMultiInfo {

    public ProblemPosInfo() {
        super(6);
    }
}
