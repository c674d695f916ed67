/*
 * Plain holder for a tag's id and name, stored by ProjTagDao with tagID as the text primary key;
 * it keeps no session and resolves no relations.
 */
package com.selroria.mylubancommon.database;

/**
 * A document tag, keyed by its id.
 */
public class ProjTag {

    private String tagID;
    private String tagName;

    public ProjTag() {
    }

    public ProjTag(String tagID) {
        this.tagID = tagID;
    }

    public ProjTag(String tagID, String tagName) {
        this.tagID = tagID;
        this.tagName = tagName;
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

}
