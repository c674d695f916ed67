/*
 * Extends the request status type with a component's uuid, attribute entries and attribute
 * templates, and nests the parameter and result types for querying component attributes by name,
 * by id or locally, and for saving and reading per-user attribute settings. Attribute data appears
 * in several shapes: a recursive AttrNode1_1 tree, template groups, group and item lists, named
 * attribute groups and nested quantity entries. The nested types are plain field holders with no
 * logic, and CompInfoLocalParam is the only one with a constructor.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 构件属性
 */
public class CompInfoEvent extends LbRestMethod.MethodStatus {

    public String uuid;
    public List<CompInfoEntity> result;
    public List<BVAttrTmplInfo> attrTmplList;


    /**
     * 构建属性模版
     */
    public static class BVAttrTmplInfo {
        //属性模版名称，例：基本信息
        public String attrGroupName;
        //与组名相关的属性列表
        public List<BVSubAttrTemplateInfo> subAttrInfos;
    }

    public static class BVSubAttrTemplateInfo {
        //属性名，例：问题
        public String attrName;
        //属性的可选值
        public List<String> attrValues;
    }

    /**
     * Pairs a component name with the parameter object that goes to the server.
     */
    public static class GetCompInfoByNameParam {
        public String compName;
        public CompInfoByNameParam compnameResultParam;
    }

    /**
     * 该对象需要发送给服务器解析，字段名称不可修改
     */
    public static class CompInfoByNameParam extends Common.CompnameParam {
        /**
         * floorCompnames and subType add to the fields inherited from Common.CompnameParam.
         */
        public List<Common.FloorCompname> floorCompnames;
        public String subType;
    }

    /**
     * Takes the part-mode flag and component name through its constructor, though both fields
     * remain public and can be changed afterwards.
     */
    public static class CompInfoLocalParam {
        public boolean isPartMode;
        public String compName;

        public CompInfoLocalParam(boolean isPartMode, String compName) {
            this.isPartMode = isPartMode;
            this.compName = compName;
        }
    }

    /**
     * Same data fields as the outer class, plus the single flag, which is a primitive and defaults
     * to false.
     */
    public static class GetCompInfoByNameResult extends LbRestMethod.MethodStatus {
        public boolean single;
        public List<CompInfoEntity> result;
        public List<BVAttrTmplInfo> attrTmplList;
        public String uuid;
    }

    /**
     * Same three data fields as GetCompInfoByNameResult, without the single flag.
     */
    public static class CompInfoResult extends LbRestMethod.MethodStatus {
        public List<BVAttrTmplInfo> attrTmplList;
        public List<CompInfoEntity> result;
        public String uuid;
    }

    /**
     * 构件属性列表（树）
     */
    public static class AttrNode1_1 {
        //属性分组或者属性组合或者属性名称，例：基本信息、名称
        public String pv;
        //属性组合或者属性名称，例：名称
        public String ik = "";
        //属性名称对应的属性值，例：Doc
        public String iv = "";
        public int it = 0;
        /**
         * subList holds child nodes of the same type, so each node heads a subtree; it has no
         * initializer and stays null until assigned, while ik and iv start as empty strings.
         */
        public List<AttrNode1_1> subList;
        public GetProjDocEvent.DocInfo docInfo;
        public String cpk;

    }

    /**
     * Same component fields as CompInfoParamV2 but without projType, and type is a primitive int
     * that defaults to 0 rather than a nullable Integer.
     */
    public static class CompInfoParam2 {
        public String compClass;
        public String floor;
        public String handle;
        public Long projId;
        public String subClass;
        public int type;
    }

    /**
     * 项目手册，属性查询参数
     */
    public static class CompInfoParamV2 {
        public String projType;
        //构建的大分类
        public String compClass;
        //小分类
        public String subClass;
        //构件id
        public String handle;
        //项目id
        public Long projId;

        /**
         * Boxed, so a mode left unset stays null and can be told apart from mode 0.
         */
        public Integer type;//查看模式

        public String floor;
    }

    /**
     * 查看构件信息参数
     */
    public static class CompInfoParam {
        public String projType;
        //构建的大分类
        public String compClass;
        //小分类
        public String subClass;
        //构件id
        public String handle;
        //项目id
        public Long projId;
        /**
         * Being transient, this flag is left out of Java serialization and out of any serializer
         * that skips transient fields, so it stays with the local object.
         */
        public transient boolean isPartMode;

        public String floor;
    }


    /**
     * Offers a component's attributes as a tree in attr, as templates in attrTmplList and as named
     * groups of name and value items in attrGroups.
     */
    public static class CompInfoV2 {
        public AttrNode1_1 attr; //分组属性树
        public ArrayList<BVAttrTmplInfo> attrTmplList;
        public ArrayList<CompAttrGroupVo> attrGroups; //属性组，每个组有自己的组名和组下的属性
        public String uuid;
        public String classAlias;
        public String floorAlias;
        public Integer productId;
    }

    /**
     * One named attribute group: a display name, a key and its name and value items in list order.
     */
    public static class CompAttrGroupVo {
        public String groupName;
        public String groupKey;
        public ArrayList<CompAttrItemVo> attrItems;
    }

    public static class CompAttrItemVo {
        public String name;
        public String value;
    }



    /**
     * ppid and showBlank are boxed, so either can be left null rather than taking 0 or false.
     */
    public static class RevitUserAttrSettingParam {
        //projtype : RVT
        public String projtype;
        //ppid : 1
        public Integer ppid;
        //ids : ["string1","string2","string3"]
        public List<String> ids;
        //showBlank : true
        public Boolean showBlank;

    }

    /**
     * Wraps RevitUserAttrSettingParam in a single param field.
     */
    public static class SaveAttrRemoteArg {
        public RevitUserAttrSettingParam param;

    }

    /**
     * Adds no fields to the inherited status.
     */
    public static class SaveAttrRemoteResult extends LbRestMethod.MethodStatus {
    }

    public static class GetAttrRemoteArg {
        //projtype : RVT
        public String projtype;
        //ppid : 1
        public Integer ppid;

    }

    /**
     * attrRemote holds the stored attribute settings next to the inherited status.
     */
    public static class GetAttrRemoteResult extends LbRestMethod.MethodStatus {
        public RevitUserAttrRemote attrRemote;
    }

    /**
     * attrTypeName : 基本信息
     * revitAttrs : [{"name":"string","id":"string"}]
     */
    public static class RevitGroupAttrInfo {
        //attrTypeName : 基本信息
        public String attrTypeName;
        //revitAttrs : [{"name":"string","id":"string"}]
        public List<RevitAttr> revitAttrs;

    }

    /**
     * attrList : [{"attrTypeName":"基本信息","revitAttrs":[{"name":"string","id":"string"}]}]
     * isUserSetAttr : false
     * showBlank : true
     * noSelectIds : ["string","string"]
     */
    public static class RevitUserAttrRemote {
        /**
         * Each entry is a type name with its list of name and id pairs.
         */
        public List<RevitGroupAttrInfo> attrList;
        //isUserSetAttr : true
        public Boolean isUserSetAttr;
        //showBlank : true
        public Boolean showBlank;
        //noSelectIds : ["string1","string2","string3"]
        public List<String> noSelectIds;

    }

    /**
     * name : string
     * id : string
     */
    public static class RevitAttr {
        //name : string
        public String name;
        //id : string
        public String id;

    }

    /**
     * Gathers every detail form for one component; no array or list here has an initializer, so
     * each is null until filled.
     */
    public static class CompDetailInfo1_1 {
        public AttrNode1_1 attr;
        public String uuid;
        public TuyuanAttrInfo attrInfo;
        public QuantitiesInfo[] quantity;
        public QuantitiesAZInfo[] azQuantity;
        public String classAlias;
        public String floorAlias;
        public List<BVAttrTmplInfo> attrTmplList;
        public Integer productId;

        public RevitAttrGroupInfo[] revitGroupInfo;
        public RevitAttrGroupInfo[] revitBaseGroupInfo;
        public AZTuyuanAttrInfo[] azAttrInfos;

        public String phase;

    }

    /**
     * Has a singleComp slot and a mutilComp slot beside the singleCompnent flag, which is a
     * primitive and defaults to false.
     */
    public static class CompDetailWrap {
        public String uuid;
        public boolean singleCompnent;
        public CompInfoV2 singleComp;
        public MultiCompInfo mutilComp;
    }

    public static class MultiCompInfo {
        public MultiCompInfoEvent.AttrMultiNode attrMultiNode;
    }

    /**
     * name : string
     * value : string
     */
    public static class RevitAttrInfo {
        //name : string
        public String name;
        //value : string
        public String value;

    }

    /**
     * groupName : string
     * attrList : [{"name":"string","value":"string"}]
     */
    public static class RevitAttrGroupInfo {
        //groupName : string
        public String groupName;
        //attrList : [{"name":"string","value":"string"}]
        public List<RevitAttrInfo> attrList;

    }

    /**
     * floor : string
     * compName : string
     * posinfo : string
     * compdimInfo : string
     * attrInfo : string
     */
    public static class TuyuanAttrInfo {
        //floor : string
        public String floor;
        //compName : string
        public String compName;
        //posinfo : string
        public String posinfo;
        //compdimInfo : string
        public String compdimInfo;
        //attrInfo : string
        public String attrInfo;

    }

    /**
     * Like TuyuanAttrInfo, but sysCode and tydatakey take the place of floor.
     */
    public static class AZTuyuanAttrInfo {
        //sysCode : string
        public String sysCode;
        //tydatakey : string
        public String tydatakey;
        //compName : string
        public String compName;
        //posinfo : string
        public String posinfo;
        //compdimInfo : string
        public String compdimInfo;
        //attrInfo : string
        public String attrInfo;

    }


    /**
     * projCode : 1
     * projName : 2
     * quantities : 10
     * projUnit : string
     * itemType : 0
     */
    public static class QuantitiesInfo {
        //projCode : 1
        public String projCode;
        //projName : 2
        public String projName;
        //quantities : 10
        public double quantities;
        //projUnit : string
        public String projUnit;
        //itemType : 0
        public String itemType;

        /**
         * Entries of the same type nest here, so quantities form a tree; quantities is a double
         * and stays 0.0 unless set.
         */
        public List<QuantitiesInfo> quantitiesInfos;
    }

    /**
     * Same quantity fields as QuantitiesInfo plus attrname and tydatakey, with the same recursive
     * quantitiesInfos list.
     */
    public static class QuantitiesAZInfo {
        public String attrname;
        public String tydatakey;
        public String itemType;
        public String projCode;
        public String projName;
        public double quantities;
        public String projUnit;

        public List<QuantitiesAZInfo> quantitiesInfos;
    }

}
