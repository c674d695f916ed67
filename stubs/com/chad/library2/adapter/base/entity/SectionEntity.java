// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): an item of a sectioned list, either a header row or a content row.
package com.chad.library2.adapter.base.entity;

/** A header row carries {@link #header}; a content row carries its value in {@link #t}. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
