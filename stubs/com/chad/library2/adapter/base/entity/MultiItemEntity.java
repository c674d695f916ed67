// Replacement for the adapter-helper library com.chad.library2 (not served by any registry): an item that names its own view type.
package com.chad.library2.adapter.base.entity;

/** An item of a {@code MultiItemQuickAdapter}; its type picks the layout registered with addItemType. */
public interface MultiItemEntity {
    int getItemType();
}
