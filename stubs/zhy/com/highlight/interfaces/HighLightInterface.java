// Replacement for the HighLight guide library (not served by any registry): callbacks of HighLight.
package zhy.com.highlight.interfaces;

import android.view.View;

import zhy.com.highlight.view.HightLightView;

public final class HighLightInterface {

    private HighLightInterface() {
    }

    /** Called once the anchor view (the activity content) has been laid out. */
    public interface OnLayoutCallback {
        void onLayouted();
    }

    /** In step mode (enableNext), called each time a step is shown. */
    public interface OnNextCallback {
        void onNext(HightLightView hightLightView, View targetView, View tipView);
    }
}
