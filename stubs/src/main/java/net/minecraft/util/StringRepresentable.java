// Stand-in for Minecraft 1.20.1 net.minecraft.util.StringRepresentable (SRG names): an object with a serialized name.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
