// Stand-in for MPAndroidChart's YAxis: a vertical axis, left or right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis(AxisDependency dependency) {
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }
}
