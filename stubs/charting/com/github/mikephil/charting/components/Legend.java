// Stand-in for com.github.mikephil.charting (not served by any registry): whether a chart draws the
// colour key of its entries; only the members this app calls.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
