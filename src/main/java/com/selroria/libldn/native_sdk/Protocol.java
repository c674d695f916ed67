/*
 * Defines the data passed between a web page and the native side as plain field classes that Gson
 * maps to and from JSON by field name. Result is a common envelope holding a success flag,
 * message, code and payload, and Response turns a Result into a URL-encoded
 * "fc=…&sn=…&rver=…&rdata=…" packet string. The parse helpers turn an rdata JSON string into one
 * of the parameter classes. They catch their own exceptions and return null, except Result.parse,
 * which returns a failed Result, so callers check for null rather than catch.
 * convertRefLocationResult flattens a parsed RefLocationResult into a list of BimBind entries.
 */
package com.selroria.libldn.native_sdk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.tools.ListUtil;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 封装了各种协议格式
 */
public class Protocol {

    /**********请求参数**********/
    public static class NativeInjectInitParam{
        public static int VER = 1;

        public int nativeSkVer = -1;
        public String initPageData = "";
    }

    /**********响应参数**********/

    public static class HandshakeResParam {
        public int nativeSdkVer = -1;
        public String initPageData = "";
    }

    public static class Result {

        /**
         * The field initializers act as defaults for keys missing from the JSON, because Gson
         * builds the object through the no-argument constructor before filling in the fields it
         * finds.
         */
        public boolean succ = false;
        public String errmsg = "";
        public int errcode = 0;
        public Object data = "";

        /**
         * A success envelope uses errcode -1 while failures default to 0, so callers should tell
         * outcomes apart by succ rather than by errcode.
         */
        public static Result makeSucc(Object obj) {
            Result result = new Result();
            result.succ = true;
            result.errmsg = "";
            result.errcode = -1;
            result.data = obj;
            return result;
        }

        /**
         * A failed envelope always has the empty string as data, never null.
         */
        public static Result makeFailed(String errmsg) {
            Result result = new Result();
            result.succ = false;
            result.errmsg = errmsg;
            result.errcode = 0;
            result.data = "";
            return result;
        }

        /**
         * For example, makeFailed("timeout", 408) gives succ false, errmsg "timeout", errcode 408
         * and data "".
         */
        public static Result makeFailed(String errmsg, int errcode) {
            Result result = makeFailed(errmsg);
            result.errcode = errcode;
            return result;
        }

        /**
         * Malformed JSON becomes a failed Result with a fixed message, but a null or empty string
         * makes Gson return null, so the result still needs a null check. Because data is typed
         * Object, a JSON object inside it comes back as a Gson map and a number as a Double.
         */
        public static Result parse(String strResult) {
            Result wapper = null;

            try {
                Gson gson = new Gson();
                wapper = gson.fromJson(strResult, Result.class);
            } catch (Exception e) {
                wapper = Result.makeFailed("json string convert exception !");
            }

            return wapper;
        }

    }

    /**
     * The instance fields mirror the packet keys, but the static makePacket methods build the
     * packet string directly and never create an instance.
     */
    public static class Response {


        public int sn;
        public int rver;
        public int fc;
        public Object rdata;

        /**
         * Wraps any payload in a success Result. A Result passed through a reference typed Object
         * picks this overload and is wrapped a second time.
         */
        public static String makePacket(int fc, int sn, int rver, Object rdata) {
            return makePacket(fc, sn, rver, Result.makeSucc(rdata));
        }

        /**
         * Example: fc 2, sn 5, rver 1 and a success Result with data "ok" serialize to
         * {"succ":true,"errmsg":"","errcode":-1,"data":"ok"}, which is then URL-encoded and
         * becomes "fc=2&sn=5&rver=1&rdata=%7B%22succ%22…".
         */
        public static String makePacket(int fc, int sn, int rver, Result rdataWapper) {
            // If serialization or encoding throws, this literal text is sent as rdata as it
            // stands, without URL encoding.
            String strDataEncode = "nativeSDK data convert Exception";
            try {
                Gson gson = new Gson();
                String strData = gson.toJson(rdataWapper);
                strDataEncode = URLEncoder.encode(strData, "UTF-8");
            } catch (Exception e) {

            }

            // The locale only affects how %d formats the three integers.
            return String.format(Locale.CHINA, "fc=%d&sn=%d&rver=%d&rdata=%s", fc, sn, rver, strDataEncode);
        }

    }

    /**********请求参数***********/

    public static class HandshakeReqParam {
        public int webSdkVer = -1;
    }

    public static class SelRefToParam{
        public int type;    //0:未知,1:项目,2:构件,3:构件类型
        public String refId;
    }

    public static class RefLocationResult{
        public int type;    //0:未知,1:项目,2:构件,3:构件类型
        public RefProj refProj;
        public String refId;
        public List<RefComp> refComps;
        public List<RefCompType> refCompTypes;
    }

    public static class RefProj{
        public Integer ppid;
        public String projName;
        public String projType;
    }

    /**
     * Inherits the four classification fields, so one element carries both the component's
     * location and its handle and attrname.
     */
    public static class RefComp extends RefCompType{
        public String handle;  //构件才有
        public String attrname;  //构件才有
    }

    public static class RefCompType{
        public String floor;
        public String compClass;
        public String subClass;
        public String spec;
    }


    public static class OpenWebPageParam implements Serializable{

        public String url;
        public int cSN;	//客户端调用 webSdk 序列号
        public int cCode;	//客户端调用 webSdk 功能码

    }


    public static class CloseWebPageParam{

        public String userParam;
    }


    /**
     * These defaults stay in place when the page's config JSON leaves a key out.
     */
    public static class Config implements Serializable{
        /**
         * 页面标题
         */
        public String title;
        /**
         * 是否显示返回按钮
         */
        public boolean showBack = true;
        /**
         * 是否显示关闭按钮
         */
        public boolean showClose = true;

        /**
         * 页面背景颜色
         */
        public String backgroundColor;
        /**
         * 标题栏颜色
         */
        public String titleColor;
        /**
         * 标题栏对齐方式
         */
        public String titleGravity;
        /**
         * 是否显示状态栏，默认true
         */
        public boolean showStatusBar = true;
        /**
         * 是否全屏，默认false
         */
        public boolean fullScreen = false;
    }


    public static class PageInfo implements Serializable{
        public String initParam;
        public Config config;

    }


    public static class GetCurrentMenuPosition {
        public String corpId;
        public String corpName;
        public String depId;
        public String depName;
        public String projId;
        public String projName;
    }


    public static class ApplyTokenParam{


        public int sn;

        public int code;

        public String appid;

        public String secret;

    }


    /**
     * Its sn and code fields match those of ApplyTokenParam.
     */
    public static class ApplyTokenResult extends LbRestMethod.MethodResponse{


        public int sn;

        public int code;

        public String token;


    }


    public static class GetUserLoginTicketParam{


        public int sn ;

        public int code;

    }

    public static class GetUserLoginTicketResult extends LbRestMethod.MethodResponse{

        public String data;
        public int sn;
        public int code;

    }


    /**********协议解析**********/
    public static HandshakeReqParam parse_Handshake_ReqParam(int rver, String rdata) {

        HandshakeReqParam param = null;

        try {
            param = new HandshakeReqParam();

            JsonParser parser = new JsonParser();
            // getAsJsonObject throws for a JSON array or primitive, and the catch below then turns
            // the whole result into null.
            JsonObject jsonObj = parser.parse(rdata).getAsJsonObject();

            // A missing key keeps the default -1, while a non-integer value throws and leads to a
            // null return.
            if (jsonObj.has("webSdkVer")) {
                param.webSdkVer = jsonObj.get("webSdkVer").getAsInt();
            }

        } catch (Exception e) {
            param = null;
        }
        return param;
    }


    public static SelRefToParam parse_SelRefToParam(String rdata) {
        SelRefToParam param = null;
        try {
            Gson gson = new Gson();
            // Unknown keys are ignored and missing ones stay at their Java defaults. JSON of the
            // wrong shape throws, and the empty catch leaves null.
            param = gson.fromJson(rdata, SelRefToParam.class);
        } catch (Exception e) {
        }
        return param;
    }

    public static RefLocationResult parse_RefLocationResult(String rdata) {
        RefLocationResult result = null;
        try {
            Gson gson = new Gson();
            result = gson.fromJson(rdata, RefLocationResult.class);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Builds one BimBind per referenced item: type 1 gives one project entry, type 2 one entry per
     * non-null component, and type 3 one per non-null component type. A null input, a missing
     * refProj, an empty list or any other type gives an empty list. Example: type 2 with refProj
     * {ppid 10, projType "3"} and refComps [A, null, B] gives two entries, each with ppid 10 and
     * projType 3.
     */
    public static List<CollaborationEntity.BimBind> convertRefLocationResult(Protocol.RefLocationResult refLocationResult) {
        List<CollaborationEntity.BimBind> bimBindList = new ArrayList<>();
        if(refLocationResult != null) {
            switch (refLocationResult.type) {
                case 1:
                    if(refLocationResult.refProj != null) {
                        CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                        bimBind.ppid = refLocationResult.refProj.ppid;
                        bimBind.projName = refLocationResult.refProj.projName;
                        // parseInt throws NumberFormatException for a null or non-numeric
                        // projType. It is not caught here, so the exception reaches the caller.
                        // The same holds for the two later cases.
                        bimBind.projType = Integer.parseInt(refLocationResult.refProj.projType);
                        bimBindList.add(bimBind);
                    }
                    break;
                case 2:
                    if(refLocationResult.refProj != null && !ListUtil.isEmpty(refLocationResult.refComps)){
                        for(Protocol.RefComp refComp : refLocationResult.refComps){
                            // Null list elements are skipped rather than producing an empty entry.
                            if(refComp == null){
                                continue;
                            }
                            CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                            bimBind.ppid = refLocationResult.refProj.ppid;
                            bimBind.projName = refLocationResult.refProj.projName;
                            bimBind.projType = Integer.parseInt(refLocationResult.refProj.projType);
                            bimBind.floor = refComp.floor;
                            bimBind.compClass = refComp.compClass;
                            bimBind.subClass = refComp.subClass;
                            bimBind.spec = refComp.spec;
                            // Only the component case copies handle and attrname.
                            bimBind.handle = refComp.handle;
                            bimBind.attrname = refComp.attrname;
                            bimBindList.add(bimBind);
                        }
                    }
                    break;
                case 3:
                    // The type-3 case needs both the project and a non-empty list of component
                    // types.
                    if(refLocationResult.refProj != null && !ListUtil.isEmpty(refLocationResult.refCompTypes)){
                        for(Protocol.RefCompType refCompType : refLocationResult.refCompTypes){
                            if(refCompType == null){
                                continue;
                            }
                            CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                            bimBind.ppid = refLocationResult.refProj.ppid;
                            bimBind.projName = refLocationResult.refProj.projName;
                            bimBind.projType = Integer.parseInt(refLocationResult.refProj.projType);
                            bimBind.floor = refCompType.floor;
                            bimBind.compClass = refCompType.compClass;
                            bimBind.subClass = refCompType.subClass;
                            bimBind.spec = refCompType.spec;
                            bimBindList.add(bimBind);
                        }
                    }
                    break;
                // Type 0 and any other code fall through to the empty list.
                default:
                    break;
            }
        }
        return bimBindList;
    }

    public static PageInfo parse_PageInfo(String rdata) {
        PageInfo param = null;
        try {
            Gson gson = new Gson();
            // Follows the same pattern: an exception from Gson is swallowed and null is returned.
            param = gson.fromJson(rdata, PageInfo.class);
        } catch (Exception e) {
        }
        return param;
    }

    public static OpenWebPageParam parse_OpenWebPageParam(String rdata) {
        OpenWebPageParam param = null;
        try {
            Gson gson = new Gson();
            param = gson.fromJson(rdata, OpenWebPageParam.class);
        } catch (Exception e) {
        }
        return param;
    }

    public static ApplyTokenParam parse_ApplyTokenParam(String rdata) {
        ApplyTokenParam param = null;
        try {
            Gson gson = new Gson();
            param = gson.fromJson(rdata, ApplyTokenParam.class);
        } catch (Exception e) {
        }
        return param;
    }



}
