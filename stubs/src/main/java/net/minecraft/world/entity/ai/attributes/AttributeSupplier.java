// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.attributes.AttributeSupplier (SRG names): the attributes and base values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    public AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }

    public boolean m_22258_(Attribute attribute) { return values.containsKey(attribute); }
    public double m_22245_(Attribute attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }
    public Map<Attribute, Double> values() { return values; }

    public static Builder m_22244_() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder() {}
        public Builder(AttributeSupplier base) { values.putAll(base.values); }

        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); }
        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }
        /**
         * Minecraft freezes the builder on build, so later adds throw; this builder stays usable
         * and each build copies its current values.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
