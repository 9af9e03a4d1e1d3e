// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.ShortTag (SRG names): a short tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
    private final short data;

    private ShortTag(short data) {
        this.data = data;
    }

    /**
     * Always allocates, unlike Minecraft, which caches tags for small values.
     */
    public static ShortTag m_129258_(short data) {
        return new ShortTag(data);
    }

    @Override
    public Number m_8103_() {
        return data;
    }

    @Override
    public void m_6434_(DataOutput output) throws IOException {
        output.writeShort(data);
    }

    @Override
    public byte m_7060_() {
        return 2;
    }

    @Override
    public ShortTag m_6426_() {
        return this;
    }
}
