/*
 * Describes one markup-fetch call: the coid and uuid sent to the server, and the returned records.
 * Each record places a mark on a page by position and size, with optional text styling and a
 * signature image reference.
 */
package com.selroria.lbcommon.business.previewpdf;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class GetDocModifysEvent extends LbRestMethod.MethodStatus {
    public static class Arg {
        public String uuid;
        public String coid;
    }

    /**
     * Set only when the request succeeds; on failure it stays null.
     */
    public List<CoDocModifyResult> result;

    public static class CoDocModifyResult implements Serializable {
        public Integer type;//批注标注类型
        public Long modifyTime;
        public Double xAxis;//横坐标
        public Double yAxis;//纵坐标
        public Integer width;//宽
        public Integer height;//高
        public String username;
        public String contents;//文字标注内容
        public Integer page;
        public Integer fontSize;//文字标注字号
        public String font;//文字标注字体
        public String signatureUrl;//签名地址
        public String signatureUuid;//签名uuid
    }
}
