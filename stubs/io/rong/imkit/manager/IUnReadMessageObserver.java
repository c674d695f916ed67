// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// told the total unread count of the conversation types it watches.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {

    void onCountChanged(int count);
}
