// Stand-in for MPAndroidChart's IndexAxisValueFormatter: axis value i is labelled with the i-th text.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {

    private String[] values = new String[0];

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        setValues(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        setValues(values.toArray(new String[0]));
    }

    public void setValues(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    public String[] getValues() {
        return values;
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounds any value, so 0.6 gives the second text, while MPAndroidChart gives "" there.
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
