// Stand-in for Forge 43: the shared properties of a fluid's source and flowing forms.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidType {
	private final String descriptionId;
	private final int lightLevel, density, temperature, viscosity;
	private Object renderProperties;

	public FluidType(Properties properties) {
		this.descriptionId = properties.descriptionId;
		this.lightLevel = properties.lightLevel;
		this.density = properties.density;
		this.temperature = properties.temperature;
		this.viscosity = properties.viscosity;
		initializeClient(p -> renderProperties = p);
	}

	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
	}

	public Object getRenderPropertiesInternal() {
		return renderProperties;
	}

	/** Without one set, the id follows the registry name: fluid_type.<ns>.<path>. */
	public String getDescriptionId() {
		ResourceLocation id = descriptionId != null ? null : ForgeRegistries.FLUID_TYPES.get().getKey(this);
		return descriptionId != null ? descriptionId : id == null ? "fluid_type.unregistered" : "fluid_type." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component getDescription() {
		return Component.m_237115_(getDescriptionId());
	}

	public int getLightLevel() {
		return lightLevel;
	}

	public int getDensity() {
		return density;
	}

	public int getTemperature() {
		return temperature;
	}

	public int getViscosity() {
		return viscosity;
	}

	public static final class Properties {
		private String descriptionId;
		private int lightLevel, density = 1000, temperature = 300, viscosity = 1000;

		public static Properties create() {
			return new Properties();
		}

		public Properties descriptionId(String id) {
			descriptionId = id;
			return this;
		}

		public Properties lightLevel(int value) {
			lightLevel = value;
			return this;
		}

		public Properties density(int value) {
			density = value;
			return this;
		}

		public Properties temperature(int value) {
			temperature = value;
			return this;
		}

		public Properties viscosity(int value) {
			viscosity = value;
			return this;
		}
	}
}
