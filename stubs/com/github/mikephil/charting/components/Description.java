// Replacement for MPAndroidChart 3.1 (not served by any registry): the chart's description text (drawn in
// a corner of the chart by the library) and whether it is shown.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
