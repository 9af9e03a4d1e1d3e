// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.LongTag (SRG names): a long tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag {
    private final long data;

    private LongTag(long data) {
        this.data = data;
    }

    /**
     * Always allocates, unlike Minecraft, which caches tags for small values.
     */
    public static LongTag m_128882_(long data) {
        return new LongTag(data);
    }

    @Override
    public Number m_8103_() {
        return data;
    }

    @Override
    public void m_6434_(DataOutput output) throws IOException {
        output.writeLong(data);
    }

    @Override
    public byte m_7060_() {
        return 4;
    }

    @Override
    public LongTag m_6426_() {
        return this;
    }
}
