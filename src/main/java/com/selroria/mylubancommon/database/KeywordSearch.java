/*
 * Holds one KEYWORD_SEARCH row as a plain mutable object. KeywordSearchDao fills it from a cursor
 * and binds its fields back into insert or update statements.
 */
package com.selroria.mylubancommon.database;

/**
 * A search keyword of one search type, with how often and when it was last searched.
 */
public class KeywordSearch {

    /**
     * Null until inserted, when KeywordSearchDao sets it to the new SQLite row id.
     */
    private Long id;
    private String keyword;
    private Integer searchType;
    private Integer hitCount;
    /**
     * Kept as text in the LAST_SEARCH_TIME column. Nothing here parses or checks its format, so
     * ordering by it in SQL compares strings.
     */
    private String lastSearchTime;

    public KeywordSearch() {
    }

    public KeywordSearch(Long id) {
        this.id = id;
    }

    public KeywordSearch(Long id, String keyword, Integer searchType, Integer hitCount, String lastSearchTime) {
        this.id = id;
        this.keyword = keyword;
        this.searchType = searchType;
        this.hitCount = hitCount;
        this.lastSearchTime = lastSearchTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getSearchType() {
        return searchType;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    public Integer getHitCount() {
        return hitCount;
    }

    public void setHitCount(Integer hitCount) {
        this.hitCount = hitCount;
    }

    public String getLastSearchTime() {
        return lastSearchTime;
    }

    public void setLastSearchTime(String lastSearchTime) {
        this.lastSearchTime = lastSearchTime;
    }

}
