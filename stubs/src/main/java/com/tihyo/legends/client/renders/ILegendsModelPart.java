// Stand-in for Legends com.tihyo.legends.client.renders.ILegendsModelPart: the ModelPart mixin interface that re-inflates cubes.
package com.tihyo.legends.client.renders;

import net.minecraft.client.model.geom.builders.CubeDeformation;

public interface ILegendsModelPart {
    void setSize(CubeDeformation size);
}
