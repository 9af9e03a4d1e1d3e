// Stand-in for Legends com.tihyo.legends.utils.Vector2f: two floats.
package com.tihyo.legends.utils;

public record Vector2f(float x, float y) {
}
