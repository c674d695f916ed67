/*
 * Checks under Robolectric that the app's R ids reach the merged resources.
 */
package com.selroria.myluban;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void codeIdsReachTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        // An id absent from those resources makes getString throw Resources.NotFoundException.
        assertEquals("iWorks", context.getString(R.string.app_name));
    }
}
