// Stand-in for com.github.mikephil.charting (not served by any registry): the data a PieChart
// draws, one data set; only the members this app calls.
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
