/*
 * Turns scanned QR content into a BEQRCode that names one model component by guid, floor, pid and
 * type, plus optional descriptive fields. analysis reads JSON text, and analyMaterialsInfo and
 * analysis2 read a key/value map. Each returns null when a required key is missing, so callers
 * must check for null. convert then maps the identity fields onto a ComponentInfo.
 */
package com.selroria.bimview4phone.ui.qrcode;

import com.selroria.bimview4phone.events.ComponentInfo;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.events.ProjInfo;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONObject;

/**
 * 二维码的分析结果
 *
 */
public class BEQRCode implements Serializable{
    /**
     * Component handle; analysis2 fills it from the "handle" key, and convert copies it to
     * ComponentInfo.handle.
     */
    public String guid="";
    public String floor="";
    /**
     * Kept as text; convert parses it into a long. analysis2 reads it from the "ppid" key, not
     * "pid".
     */
    public String pid = "";
    public String type = "";

    // 构件名称
    public String compName = "";
    public String azMajor = "";
    // 大类/小类
    public String bigsmallCatalog = "";
    public String sysNumber = "";
    //产品id
    public  String productId = "";

    /**
     * Set only by the two map-based factories; analysis leaves it null.
     */
    public String codeType;



    //新的二维码
    public  String id = "";

    /**
     * Filled only by analyMaterialsInfo and separate from pid.
     */
    public  String ppid = "";

    /**
     * projInfo and path are set only by analysis2.
     */
    public ProjInfo projInfo;

    public String path;

    /**
     * @param json 二维码文本
     * @return 二维码分析结果
     */
    public static BEQRCode analysis(String json) {

        // Null or empty text returns null without trying to parse.
        if(json!=null && !json.isEmpty()){
            BEQRCode beqrCode = null;
            try {
                JSONObject jsonObject = new JSONObject(json);
                // isNull is true both for an absent key and for a JSON null, so either case on any
                // of the four required keys gives null.
                if( jsonObject.isNull("guid")||jsonObject.isNull("floor")
                        || jsonObject.isNull("pid")||jsonObject.isNull("type") ){
                    // 二维码格式不正确，必须字段没有解析出来
                    return  beqrCode;
                }else {
                    beqrCode = new BEQRCode();
                    beqrCode.guid = jsonObject.getString("guid");
                    beqrCode.floor =jsonObject.getString("floor");
                    beqrCode.pid = jsonObject.getString("pid");
                    beqrCode.type = jsonObject.getString("type");
                }

                // Optional keys "0" to "3" fill name, azMajor, catalog and system number; absent
                // ones keep their "" defaults.
                if( !jsonObject.isNull("0")){
                    // 构件名称
                    beqrCode.compName = jsonObject.getString("0");
                }
                if(!jsonObject.isNull("1")){
                    beqrCode.azMajor = jsonObject.getString("1");
                }
                if(!jsonObject.isNull("2")){
                    beqrCode.bigsmallCatalog = jsonObject.getString("2");
                }
                if(!jsonObject.isNull("3")){
                    beqrCode.sysNumber = jsonObject.getString("3");
                }

                // productId always gets this fixed value here and is not read from the JSON.
                beqrCode.productId="12";
            } catch (Exception e) {
                // Any exception while parsing or reading discards the partly filled object, so the
                // caller gets null after it is logged.
                beqrCode = null;
                LogUtil.e("BEQRCode analysis", LogUtil.exception2String(e));
            }
            return beqrCode;
        }
        return null;

    }

    /**
     * Needs both "id" and "ppid" in a non-empty map; if either is missing the result is null,
     * while empty-string values are accepted.
     */
    public static BEQRCode analyMaterialsInfo(Map<String,String> params,String codeType){
        if(params!=null&&!params.isEmpty()){
            BEQRCode beqrCode = new BEQRCode();
            String id = params.get("id");
            if(id!=null){
                beqrCode.id = id;
            }else {
                return null;
            }
            String ppid = params.get("ppid");
            if(ppid!=null){
                beqrCode.ppid = ppid;
            }else {
                return null;
            }
            beqrCode.codeType = codeType;
            return beqrCode;
        }
        return null;
    }

    /**
     * Required keys are renamed on the way in: "ppid" goes to pid and "handle" to guid, and "type"
     * and "floor" keep their names. Optional fields are assigned straight from the map, so unlike
     * analysis an absent key leaves them null rather than "".
     */
    public static BEQRCode analysis2(Map<String,String> params, String codeType, ProjInfo projInfo){
        if(params!=null&&!params.isEmpty()){

            BEQRCode beqrCode = new BEQRCode();

            String pid = params.get("ppid");
            if(pid!=null){
                beqrCode.pid = pid;
            }else {
                return null;
            }

            String type = params.get("type");
            if(type!=null){
                beqrCode.type = type;
            }else {
                return null;
            }
            String floor = params.get("floor");
            if(floor!=null){
                beqrCode.floor = floor;
            }else {
                return null;
            }

            String guid = params.get("handle");
            if(guid!=null){
                beqrCode.guid = guid;
            }else {
                return null;
            }

            beqrCode.azMajor = params.get("spec");
            String compClass = params.get("compClass");
            String subClass = params.get("subClass");
            // Example: compClass "Wall" and subClass "Outer" give "Wall/Outer"; if either is
            // absent the catalog stays "".
            if(null != compClass && null != subClass){
                beqrCode.bigsmallCatalog = compClass+"/"+subClass;
            }

            beqrCode.compName = params.get("compName");
            beqrCode.sysNumber = params.get("sysNum");

            beqrCode.productId = params.get("productid");
            beqrCode.codeType = codeType;

            beqrCode.path = params.get("path");
            beqrCode.projInfo = projInfo;
            return beqrCode;
        }
        return null;
    }


    /***
     * 转换为ComponentInfo对象
     */
    public ComponentInfo convert() {
        ComponentInfo cmpinfo = new ComponentInfo();
        cmpinfo.floor = this.floor;
        cmpinfo.handle = this.guid;
        try {
            // A pid such as "" or "abc" throws here and is caught, so ppid becomes -1.
            cmpinfo.ppid = Long.valueOf(this.pid);
        }catch (Exception e){
            cmpinfo.ppid = -1L;
        }
        return cmpinfo;
    }

}
