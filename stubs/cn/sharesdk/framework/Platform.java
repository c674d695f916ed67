// Stand-in for ShareSDK (cannot run here: it hands shares to the vendor apps and servers):
// a share target. No vendor app or service is reachable here: isClientValid() is false, and
// share() reports onError (action ACTION_SHARE) to the listener set at the time the report is
// delivered, on the main thread after the call returns, as the service would.
package cn.sharesdk.framework;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    /** What to share; unset fields stay null (shareType 0). */
    public static class ShareParams {

        private int shareType;
        private Activity activity;
        private String text;
        private String title;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private String imagePath;

        public ShareParams() {
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public Activity getActivity() {
            return activity;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }

    private PlatformActionListener listener;

    public abstract String getName();

    /** Whether the vendor app is installed; it never is here. */
    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PlatformActionListener current = listener;
            if (current != null) {
                current.onError(this, ACTION_SHARE,
                        new UnsupportedOperationException(getName() + " is not available"));
            }
        });
    }
}
