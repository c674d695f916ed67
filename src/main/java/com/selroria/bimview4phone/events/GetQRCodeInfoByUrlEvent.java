/*
 * Request and reply shapes for looking up information from a QR code. The argument pairs an id
 * with an int type. The result can return key and value pairs both as a QRCodeInfo list and as a
 * map, along with project info. A separate result type returns a BEQRCode.
 */
package com.selroria.bimview4phone.events;

import com.selroria.bimview4phone.ui.qrcode.BEQRCode;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.ProjInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目服务器横向分封化: 根据QRCodeUrl来获取信息
 */
public class GetQRCodeInfoByUrlEvent {

    /**
     * The constructor is the only way to build this, so both id and type must be supplied.
     */
    public static class GetQRCodeInfoByUrlArg {
        public GetQRCodeInfoByUrlArg(String id, int type) {
            this.id = id;
            this.type = type;
        }
        public String id;
        public int type;
    }

    /**
     * Final, so it cannot be subclassed.
     */
    public final static class GetQRCodeInfoByUrlResult extends LbRestMethod.MethodStatus {
        public String id;
        public int type;
        public List<QRCodeInfo> qrCodeInfos;
        /**
         * Starts as an empty HashMap, so lookups work even when the reply fills only the list.
         */
        public Map<String, String> qrCodeMaps = new HashMap<>();

        public ProjInfo projInfo;
    }

    /**
     * One key and value pair; final like the result that holds it.
     */
    public final static class QRCodeInfo {
        public String key;
        public String value;
    }

    /**
     * Separate reply type that wraps a BEQRCode.
     */
    public static class GetDeptInfoByQrcodeResult extends LbRestMethod.MethodStatus {
        public BEQRCode beqrCode;
    }
}
