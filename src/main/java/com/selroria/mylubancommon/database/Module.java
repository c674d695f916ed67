/*
 * Holds one MODULE row as a plain mutable object with twenty-one boxed fields that ModuleDao
 * copies to and from columns. Any field may be null, and a null is stored as SQL NULL. The Boolean
 * fields are stored as 1 or 0 integers and read back as true for any nonzero value. The parameter
 * order of the full constructor is the column order ModuleDao uses when it builds an object from a
 * cursor.
 */
package com.selroria.mylubancommon.database;

/**
 * A function module of an enterprise as shown on the home page and in the module list.
 */
public class Module {

    /**
     * Null until inserted, after which ModuleDao sets it to the SQLite row id. It is separate from
     * moduleId.
     */
    private Long id;
    private Integer enterpriseId;
    /**
     * moduleId is text and the table gives it no uniqueness rule, so several rows may carry the
     * same moduleId.
     */
    private String moduleId;
    private Integer type;
    private String name;
    private String iconUuid;
    /**
     * This flag, the next three and needPromptRemoved are Boolean objects with three states: true,
     * false, and null for a NULL column. Unboxing a null one into a boolean throws
     * NullPointerException.
     */
    private Boolean isNew;
    private Boolean isShow;
    private Boolean hasPermission;
    private Boolean isParent;
    /**
     * order, serverOrder and parentServerOrder are three separate integers in separate columns,
     * and nothing in ModuleDao derives one from another.
     */
    private Integer order;
    private Boolean needPromptRemoved;
    private Integer moduleType;
    private String url;
    private String parentName;
    private Integer serverOrder;
    private Integer parentServerOrder;
    private String loginApi;
    private Integer errorCode;
    private String errorDetail;
    /**
     * Free text stored in the EXTENSION column, with no format imposed by this class.
     */
    private String extension;

    public Module() {
    }

    public Module(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the column order of the MODULE table, so ModuleDao.readEntity can pass
     * cursor columns offset to offset+20 straight through. Swapping two parameters of the same
     * type would still compile but load values into the wrong fields.
     */
    public Module(Long id, Integer enterpriseId, String moduleId, Integer type, String name, String iconUuid, Boolean isNew, Boolean isShow, Boolean hasPermission, Boolean isParent, Integer order, Boolean needPromptRemoved, Integer moduleType, String url, String parentName, Integer serverOrder, Integer parentServerOrder, String loginApi, Integer errorCode, String errorDetail, String extension) {
        this.id = id;
        this.enterpriseId = enterpriseId;
        this.moduleId = moduleId;
        this.type = type;
        this.name = name;
        this.iconUuid = iconUuid;
        this.isNew = isNew;
        this.isShow = isShow;
        this.hasPermission = hasPermission;
        this.isParent = isParent;
        this.order = order;
        this.needPromptRemoved = needPromptRemoved;
        this.moduleType = moduleType;
        this.url = url;
        this.parentName = parentName;
        this.serverOrder = serverOrder;
        this.parentServerOrder = parentServerOrder;
        this.loginApi = loginApi;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
        this.extension = extension;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUuid() {
        return iconUuid;
    }

    public void setIconUuid(String iconUuid) {
        this.iconUuid = iconUuid;
    }

    /**
     * The getter is getIsNew rather than isNew, and the other Boolean fields follow the same
     * pattern. These are the names ModuleDao calls.
     */
    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }

    public Boolean getHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(Boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public Boolean getIsParent() {
        return isParent;
    }

    public void setIsParent(Boolean isParent) {
        this.isParent = isParent;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Boolean getNeedPromptRemoved() {
        return needPromptRemoved;
    }

    public void setNeedPromptRemoved(Boolean needPromptRemoved) {
        this.needPromptRemoved = needPromptRemoved;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public Integer getServerOrder() {
        return serverOrder;
    }

    public void setServerOrder(Integer serverOrder) {
        this.serverOrder = serverOrder;
    }

    public Integer getParentServerOrder() {
        return parentServerOrder;
    }

    public void setParentServerOrder(Integer parentServerOrder) {
        this.parentServerOrder = parentServerOrder;
    }

    public String getLoginApi() {
        return loginApi;
    }

    public void setLoginApi(String loginApi) {
        this.loginApi = loginApi;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

}
