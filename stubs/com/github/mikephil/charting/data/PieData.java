// Replacement for MPAndroidChart 3.1 (not served by any registry): the single slice set of a pie chart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData() {
        super();
    }

    public PieData(PieDataSet dataSet) {
        super();
        if (dataSet != null) {
            mDataSets.add(dataSet);
        }
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }

    /** Replaces the slice set. */
    public void setDataSet(PieDataSet dataSet) {
        mDataSets.clear();
        if (dataSet != null) {
            mDataSets.add(dataSet);
        }
    }
}
