// Stand-in for Minecraft's AttributeSupplier: an entity type's base attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	/**
	 * Only plain base values are kept; Minecraft keeps attribute instances with modifiers.
	 */
	private final Map<Attribute, Double> values;

	private AttributeSupplier(Map<Attribute, Double> values) {
		this.values = values;
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return values.containsKey(attribute.value());
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		Double v = values.get(attribute.value());
		if (v == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value());
		return v;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new IdentityHashMap<>();

		public Builder add(Holder<Attribute> attribute) {
			return add(attribute, attribute.value().getDefaultValue());
		}

		public Builder add(Holder<Attribute> attribute, double value) {
			values.put(attribute.value(), value);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(new IdentityHashMap<>(values));
		}
	}
}
