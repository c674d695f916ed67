// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): an item with sub items that the adapter can expand and collapse.
package com.chad.library2.adapter.base.entity;

import java.util.List;

/** A list item whose sub items the adapter inserts after it (expand) or removes again (collapse). */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item in the tree; 0 is the top level. */
    int getLevel();
}
