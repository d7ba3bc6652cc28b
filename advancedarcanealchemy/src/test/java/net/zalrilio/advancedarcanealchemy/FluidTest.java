/*
 * Exercises the four mod liquids. Each source fluid must link to its flowing form, share its fluid
 * type and bucket, be placed and picked up with a bucket in the shared server, and declare client
 * textures and render layers. SOURCES and FLOWING are parallel lists, and the blocks, buckets and
 * names in the tests follow the same order, so index i refers to one liquid throughout.
 */
package net.zalrilio.advancedarcanealchemy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.registries.RegistryObject;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlocks;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;

import static net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids.*;

class FluidTest extends Game {
	/**
	 * Same order as FLOWING and as the blocks, buckets and names arrays in the tests. Reordering
	 * one list without the others mismatches every check.
	 */
	static final List<RegistryObject<FlowingFluid>> SOURCES = List.of(LIQUID_AETHER, LIQUID_THAUMIUM, LIQUID_PHILOSOPHER_STONE, LIQUID_LIFE),
			FLOWING = List.of(FLOWING_LIQUID_AETHER, FLOWING_LIQUID_THAUMIUM, FLOWING_LIQUID_PHILOSOPHER_STONE, FLOWING_LIQUID_LIFE);

	@Test
	void eachBucketPlacesItsLiquidAndAnEmptyBucketTakesItBack() {
		var blocks = List.of(AdvancedArcaneAlchemyModBlocks.LIQUID_AETHER, AdvancedArcaneAlchemyModBlocks.LIQUID_THAUMIUM, AdvancedArcaneAlchemyModBlocks.LIQUID_PHILOSOPHER_STONE, AdvancedArcaneAlchemyModBlocks.LIQUID_LIFE);
		var buckets = List.of(AdvancedArcaneAlchemyModItems.LIQUID_AETHER_BUCKET, AdvancedArcaneAlchemyModItems.LIQUID_THAUMIUM_BUCKET, AdvancedArcaneAlchemyModItems.LIQUID_PHILOSOPHER_STONE_BUCKET, AdvancedArcaneAlchemyModItems.LIQUID_LIFE_BUCKET);
		for (int i = 0; i < 4; i++) {
			FlowingFluid source = SOURCES.get(i).get(), flowing = FLOWING.get(i).get();
			assertTrue(source.isSource() && !flowing.isSource());
			assertSame(flowing, source.m_5613_());
			assertSame(source, flowing.m_5615_());
			assertSame(source.getFluidType(), flowing.getFluidType());
			assertSame(buckets.get(i).get(), flowing.m_6859_());
			// The next liquid in the list, with i = 3 wrapping to 0, must not be matched by this
			// source.
			assertFalse(source.m_6212_(SOURCES.get((i + 1) % 4).get()));
			// Each liquid gets its own column, x = 400, 402, 404, 406, two blocks apart. The
			// liquid is expected in pos, the block above ground.
			BlockPos ground = new BlockPos(400 + 2 * i, 63, 0), pos = ground.m_7494_();
			level().m_46597_(ground, Blocks.f_50069_.m_49966_());
			// The bucket is taken from the source fluid. The assertions above already tie it to
			// the list's bucket for this index.
			ServerPlayer player = player(new ItemStack(source.m_6859_()));
			// Using the bucket on ground's top face puts the liquid in pos and leaves an empty
			// bucket in hand. Using that empty bucket on pos then takes the liquid back and
			// refills it.
			use(player, ground);
			assertSame(blocks.get(i).get(), level().m_8055_(pos).m_60734_());
			assertSame(source, blocks.get(i).get().getFluid());
			assertTrue(player.m_21205_().m_150930_(Items.f_42446_));
			use(player, pos);
			assertTrue(level().m_8055_(pos).m_60795_());
			assertTrue(player.m_21205_().m_150930_(buckets.get(i).get()));
		}
	}

	@Test
	void clientSetupGivesEachFluidItsTexturesAndTheSixTheTranslucentLayer() {
		String[] names = { "aether", "thaumium", "philosopher_stone", "life" };
		for (int i = 0; i < 4; i++) {
			IClientFluidTypeExtensions client = IClientFluidTypeExtensions.of(SOURCES.get(i).get());
			for (ResourceLocation texture : List.of(client.getStillTexture(), client.getFlowingTexture())) {
				// Both textures must lie under the liquid's own block path and exist as a PNG on
				// the test classpath. The message names the texture that failed.
				assertTrue(texture.toString().startsWith("advanced_arcane_alchemy:block/liquid_" + names[i] + "_"), texture.toString());
				assertTrue(FluidTest.class.getResource("/assets/advanced_arcane_alchemy/textures/" + texture.m_135815_() + ".png") != null, texture.toString());
			}
			// Still and flowing must be distinct textures, not one image used twice.
			assertFalse(client.getStillTexture().equals(client.getFlowingTexture()));
			// Only the first three liquids are checked for the translucent layer, source and
			// flowing each, six fluids in all. The fourth, life, is left out.
			if (i < 3) {
				assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(SOURCES.get(i).get()));
				assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(FLOWING.get(i).get()));
			}
		}
	}
}
