// Replacement for MPAndroidChart 3.1 (not served by any registry): the type line data and line charts accept.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
