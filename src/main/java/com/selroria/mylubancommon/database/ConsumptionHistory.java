/*
 * Plain holder for one CONSUMPTION_HISTORY row: a Long key plus seven nullable fields, read and
 * written only through getters and setters. ConsumptionHistoryDao builds instances with the full
 * constructor when reading rows and reads the getters when binding statements.
 */
package com.selroria.mylubancommon.database;

/**
 * One remembered consumption entry (name and unit) of a consumption type, in its group order.
 */
public class ConsumptionHistory {

    /**
     * Stays null on a new object until an insert, when the DAO writes the generated row id into
     * it.
     */
    private Long id;
    private Integer enterpriseId;
    private Integer ppid;
    private Integer consumptionType;
    private String templateId;
    private Integer groupOrder;
    private String name;
    private String unit;

    public ConsumptionHistory() {
    }

    public ConsumptionHistory(Long id) {
        this.id = id;
    }

    /**
     * Parameter order must match the column order that ConsumptionHistoryDao.readEntity passes.
     * templateId, name and unit are all Strings, so swapping two of them would still compile but
     * would store values in the wrong fields.
     */
    public ConsumptionHistory(Long id, Integer enterpriseId, Integer ppid, Integer consumptionType, String templateId, Integer groupOrder, String name, String unit) {
        this.id = id;
        this.enterpriseId = enterpriseId;
        this.ppid = ppid;
        this.consumptionType = consumptionType;
        this.templateId = templateId;
        this.groupOrder = groupOrder;
        this.name = name;
        this.unit = unit;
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

    public Integer getPpid() {
        return ppid;
    }

    public void setPpid(Integer ppid) {
        this.ppid = ppid;
    }

    public Integer getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(Integer consumptionType) {
        this.consumptionType = consumptionType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Integer getGroupOrder() {
        return groupOrder;
    }

    public void setGroupOrder(Integer groupOrder) {
        this.groupOrder = groupOrder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
