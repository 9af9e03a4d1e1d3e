// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.ByteArrayTag (SRG names): a byte array tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayTag implements Tag {
    private final byte[] data;

    public ByteArrayTag(byte[] data) {
        this.data = data;
    }

    public byte[] m_128227_() {
        return data;
    }

    @Override
    public void m_6434_(DataOutput output) throws IOException {
        output.writeInt(data.length);
        output.write(data);
    }

    @Override
    public byte m_7060_() {
        return 7;
    }

    @Override
    public ByteArrayTag m_6426_() {
        return new ByteArrayTag(data.clone());
    }

    @Override
    public String m_7916_() {
        return Arrays.toString(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteArrayTag t && Arrays.equals(t.data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return m_7916_();
    }
}
