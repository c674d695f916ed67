// Replacement for MPAndroidChart 3.1 (not served by any registry): the type bar data and bar charts accept.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
