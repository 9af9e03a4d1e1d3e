// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.CompoundTag (SRG names): named tags with typed put/get/contains, copy and binary form.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order, so keys are written and printed in the order first put; Minecraft's
     * CompoundTag holds them in a HashMap with no fixed order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {
    }

    public Tag m_128365_(String key, Tag value) {
        if (value == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return tags.put(key, value);
    }

    public void m_128344_(String key, byte value) {
        tags.put(key, ByteTag.m_128266_(value));
    }

    public void m_128376_(String key, short value) {
        tags.put(key, ShortTag.m_129258_(value));
    }

    public void m_128405_(String key, int value) {
        tags.put(key, IntTag.m_128679_(value));
    }

    public void m_128356_(String key, long value) {
        tags.put(key, LongTag.m_128882_(value));
    }

    public void m_128350_(String key, float value) {
        tags.put(key, FloatTag.m_128566_(value));
    }

    public void m_128347_(String key, double value) {
        tags.put(key, DoubleTag.m_128500_(value));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, StringTag.m_129297_(value));
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, ByteTag.m_128273_(value));
    }

    public void m_128388_(String key, long[] value) {
        tags.put(key, new LongArrayTag(value));
    }

    public void m_128362_(String key, UUID value) {
        long most = value.getMostSignificantBits(), least = value.getLeastSignificantBits();
        tags.put(key, new IntArrayTag(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public UUID m_128342_(String key) {
        int[] a = tags.get(key) instanceof IntArrayTag t ? t.m_128648_() : new int[0];
        // A value that is not an int array counts as length 0 here; Minecraft throws
        // IllegalArgumentException too, but names the wrong tag type instead.
        if (a.length != 4) throw new IllegalArgumentException("Could not read UUID. Expected int-array length of 4, got " + a.length + ".");
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public boolean m_128403_(String key) {
        return tags.get(key) instanceof IntArrayTag t && t.m_128648_().length == 4;
    }

    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    public byte m_128435_(String key) {
        Tag tag = tags.get(key);
        return tag == null ? 0 : tag.m_7060_();
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public boolean m_128425_(String key, int type) {
        int id = m_128435_(key);
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    private NumericTag number(String key) {
        return tags.get(key) instanceof NumericTag n ? n : ByteTag.m_128266_((byte) 0);
    }

    public byte m_128445_(String key) {
        return number(key).m_7063_();
    }

    public short m_128448_(String key) {
        return number(key).m_7053_();
    }

    public int m_128451_(String key) {
        return number(key).m_7047_();
    }

    public long m_128454_(String key) {
        return number(key).m_7046_();
    }

    public float m_128457_(String key) {
        return number(key).m_7057_();
    }

    public double m_128459_(String key) {
        return number(key).m_7061_();
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
    }

    public long[] m_128467_(String key) {
        return tags.get(key) instanceof LongArrayTag t ? t.m_128851_() : new long[0];
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.m_7264_() == type)) return list;
        return new ListTag();
    }

    public void m_128473_(String key) {
        tags.remove(key);
    }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    public int m_128440_() {
        return tags.size();
    }

    public boolean m_128456_() {
        return tags.isEmpty();
    }

    @Override
    public void m_6434_(DataOutput output) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            output.writeByte(e.getValue().m_7060_());
            output.writeUTF(e.getKey());
            e.getValue().m_6434_(output);
        }
        output.writeByte(0);
    }

    @Override
    public byte m_7060_() {
        return 10;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override
    public String m_7916_() {
        return toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
