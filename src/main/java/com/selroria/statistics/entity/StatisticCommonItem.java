package com.selroria.statistics.entity;

import java.io.Serializable;

/**
 * One row of a statistic: a name (key) and its amount (value).
 */
public class StatisticCommonItem implements Serializable {
    public String key;
    public Integer value;

    public StatisticCommonItem(String key, Integer value) {
        this.key = key;
        this.value = value;
    }
}
