// Replacement for MaterialRefreshLayout (not served by any registry): callback run when a
// MaterialRefreshLayout starts refreshing.
package com.cjj;

public abstract class MaterialRefreshListener {

    /** Called when the layout enters the refreshing state, by a pull or by autoRefresh(). */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);
}
