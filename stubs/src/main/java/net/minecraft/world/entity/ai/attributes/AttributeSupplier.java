// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.EnumMap;
import java.util.Map;

public record AttributeSupplier(Map<Attributes, Double> values) {

    public double getValue(Attributes attribute) {
        Double value = values.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return value;
    }

    public static class Builder {
        public Map<Attributes, Double> values = new EnumMap<>(Attributes.class);

        public Builder add(Attributes attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        /**
         * This shares the builder's live map, so later add calls still change it, while Minecraft
         * builds an immutable map.
         */
        public AttributeSupplier build() { return new AttributeSupplier(values); }
    }
}
