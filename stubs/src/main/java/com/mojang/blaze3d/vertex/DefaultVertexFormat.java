// Stand-in for Mojang 1.20.1 com.mojang.blaze3d.vertex.DefaultVertexFormat (SRG names): the vertex layouts render types use.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85811_ = new VertexFormat("BLOCK");
    public static final VertexFormat f_85812_ = new VertexFormat("NEW_ENTITY");
    public static final VertexFormat f_85815_ = new VertexFormat("POSITION_COLOR");
}
