package com.RN.model;

/**
 * Parameters of the JS call that opens the feedback (bug report) screen.
 */
public class FeedbackEnter {
    public int typeId;
}
