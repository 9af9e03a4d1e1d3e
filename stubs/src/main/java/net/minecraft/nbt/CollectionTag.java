// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.CollectionTag (SRG names): a tag that is a list of tags.
package net.minecraft.nbt;

import java.util.AbstractList;

public abstract class CollectionTag<T extends Tag> extends AbstractList<T> implements Tag {
    public abstract byte m_7264_();
}
