package com.selroria.drawings;

import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.selroria.bimview4phone.BimWorkJobsTest;
import com.selroria.myluban.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** W1-W6: drawings, from the home grid's 图纸 tile. */
@RunWith(RobolectricTestRunner.class)
public class DrawingJobsTest {

    @Test
    public void listsTheDepartmentsDwgAndPdfDrawings() { // W1
        AppDriver app = BimWorkJobsTest.openTile("图纸");
        String s = app.screen();
        assertTrue(s, s.contains("DWG图纸") && s.contains("PDF图纸") && s.contains("一层结构平面图") && s.contains("基础平面布置图"));
        ((TabLayout) app.current.findViewById(R.id.tl_dept_dwglist)).getTabAt(1).select();
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("总平面图"));
    }
}
