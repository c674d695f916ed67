// Replacement for AutoLinkTextView (not served by any registry): kinds of text AutoLinkTextView
// turns into links.
package com.luseen.autolinklibrary;

public enum AutoLinkMode {
    /** Web addresses, with or without a scheme. */
    MODE_URL
}
