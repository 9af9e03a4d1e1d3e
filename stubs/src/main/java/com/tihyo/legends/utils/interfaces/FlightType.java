// Stand-in for Legends com.tihyo.legends.utils.interfaces.FlightType: how a flight passive flies, as its passive value.
package com.tihyo.legends.utils.interfaces;

public enum FlightType {
    HOVER, GLIDE, BOTH;

    public int getValue() {
        return ordinal();
    }
}
