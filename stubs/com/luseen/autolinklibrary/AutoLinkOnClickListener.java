// Replacement for AutoLinkTextView (not served by any registry): called with the tapped link text.
package com.luseen.autolinklibrary;

public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
