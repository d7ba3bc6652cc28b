// Stand-in for Forge 43: the shared properties of a fluid's source and flowing forms.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidType {
	private final String descriptionId;
	private Object renderProperties;

	public FluidType(Properties properties) {
		this.descriptionId = properties.descriptionId;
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
		// Unlike Forge, an unregistered type gets fluid_type.unregistered rather than
		// fluid_type.unregistered_sadface, and slashes in the path are not turned into dots.
		return descriptionId != null ? descriptionId : id == null ? "fluid_type.unregistered" : "fluid_type." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component getDescription() {
		return Component.m_237115_(getDescriptionId());
	}

	public static final class Properties {
		private String descriptionId;

		public static Properties create() {
			return new Properties();
		}

		public Properties descriptionId(String id) {
			descriptionId = id;
			return this;
		}
	}
}
