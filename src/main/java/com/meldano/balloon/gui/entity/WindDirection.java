/*
 * Wind sides, each holding a horizontal offset of 150, negative for LEFT.
 */
package com.meldano.balloon.gui.entity;

public enum WindDirection {

    LEFT(-150), RIGHT(150);

    public float offset;

    WindDirection(float offset) {
        this.offset = offset;
    }
}
