/*
 * Two power-up variants, each fixing the size and texture name PowerUp passes to its parent, plus
 * a points value; SMALL is 40 by 36, NORMAL 70 by 63.
 */
package com.meldano.balloon.gui.entity;

public enum PowerUpType {

    SMALL(40, 36, "powerUp1", 10), NORMAL(70, 63, "powerUp2", 20);

    public final float width;
    public final float height;
    public final String textureName;
    public final float points;

    PowerUpType(float width, float height, String textureName, float points) {
        this.width = width;
        this.height = height;
        this.textureName = textureName;
        this.points = points;
    }

}
