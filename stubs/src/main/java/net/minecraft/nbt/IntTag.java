// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.IntTag (SRG names): an int tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
    private final int data;

    private IntTag(int data) {
        this.data = data;
    }

    /**
     * Always allocates, unlike Minecraft, which caches tags for small values.
     */
    public static IntTag m_128679_(int data) {
        return new IntTag(data);
    }

    @Override
    public Number m_8103_() {
        return data;
    }

    @Override
    public void m_6434_(DataOutput output) throws IOException {
        output.writeInt(data);
    }

    @Override
    public byte m_7060_() {
        return 3;
    }

    @Override
    public IntTag m_6426_() {
        return this;
    }
}
