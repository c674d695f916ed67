// Replacement for the MultiLevel TreeList library (not served by any registry): row click callback
// of the tree adapters.
package com.multilevel.treelist;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
