// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.ByteTag (SRG names): a byte tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
    private final byte data;

    private ByteTag(byte data) {
        this.data = data;
    }

    /**
     * Allocates a new tag each call, unlike Minecraft, which returns cached instances.
     */
    public static ByteTag m_128266_(byte data) {
        return new ByteTag(data);
    }

    public static ByteTag m_128273_(boolean value) {
        return new ByteTag((byte) (value ? 1 : 0));
    }

    @Override
    public Number m_8103_() {
        return data;
    }

    @Override
    public void m_6434_(DataOutput output) throws IOException {
        output.writeByte(data);
    }

    @Override
    public byte m_7060_() {
        return 1;
    }

    @Override
    public ByteTag m_6426_() {
        return this;
    }
}
