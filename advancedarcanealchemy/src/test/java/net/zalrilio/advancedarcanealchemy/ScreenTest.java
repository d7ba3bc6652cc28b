/*
 * Opens each machine's screen through an empty-handed right-click, renders it with the client
 * instance and reads the text it draws. Each case lists the machine item, the fluid put in its
 * tank, the expected screen class and, for plus screens, the first line drawn. Plus screens are
 * also rendered after their block is gone. After each case the screen is dismissed, and both the
 * player's f_36096_ and the current screen must be null again.
 */
package net.zalrilio.advancedarcanealchemy;

import static net.zalrilio.advancedarcanealchemy.ChronotronTest.fluid;
import static net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.registries.RegistryObject;
import net.zalrilio.advancedarcanealchemy.helpers.TankHelper;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;

class ScreenTest extends Game {
	static final Minecraft MC = Minecraft.m_91087_();

	@Test
	void eachMachineOpensItsScreenWhichDrawsTheTankLevelAndAPlusScreenOutlivesItsBlock() {
		Fluid ps = AdvancedArcaneAlchemyModFluids.LIQUID_PHILOSOPHER_STONE.get(), aether = AdvancedArcaneAlchemyModFluids.LIQUID_AETHER.get(), thaumium = AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get();
		// Capacities in the texts grow 16 times per tier from 65536 mb. Tier 2 has 1048576 mb,
		// shown as 1048.5b; tier 4 has 268435456 mb; tier 9 has 2^48 mb, shown as 281.4Gb.
		Object[][] cases = {{ALCHEMY_SMELTER, ps, "AlchemySmelterGUIScreen", null}, {ALCHEMY_CHRONOTRON, aether, "AlchemyChronotronGuiScreen", null},
				{ALCHEMY_CREATION_STATION, ps, "AlchemyCreationStationGUIScreen", null}, {ALCHEMY_SMELTER_9, ps, "AlchemySmelterGUIPlusScreen", "1000mb/281.4Gb of Philosophers Stone"},
				{ALCHEMY_CHRONOTRON_4, aether, "AlchemyChronotronGuiPlusScreen", "Contains 1000 / 268435456 mb of Aether"}, {ALCHEMY_CREATION_STATION_2, ps, "AlchemyCreationStationGUIPlusScreen", "1000mb/1048.5b of Philosophers Stone"},
				{ALCHEMY_THAUM_EXTRACTOR, thaumium, "AlchemyThaumExtractorGUIPlusScreen", "Contains 1000 / 65536 mb of Thaumium"}, {ALCHEMY_THAUM_INSCRIBER, thaumium, "AlchemyThaumInscriberGUIPlusScreen", "Contains 1000 / 65536 mb of Thaumium"}};
		// Cases sit at x = 502 to 516, two apart.
		int x = 500;
		for (Object[] c : cases) {
			BlockPos pos = new BlockPos(x += 2, 65, 0);
			place(new ItemStack(((RegistryObject<Item>) c[0]).get()), pos);
			fluid(pos).fill(new FluidStack((Fluid) c[1], 1000), FluidAction.EXECUTE);
			ServerPlayer player = player(ItemStack.f_41583_);
			use(player, pos);
			assertEquals(c[2], MC.f_91080_.getClass().getSimpleName());
			MC.render(0, 0);
			// A plus screen must still render after the block at pos is removed.
			if (c[3] != null) {
				assertEquals(c[3], MC.f_91062_.drawn.get(0));
				level().m_46961_(pos, false);
				MC.render(0, 0);
			}
			MC.f_91080_.m_7933_(256, 0, 0);
			MC.m_91398_();
			assertNull(player.f_36096_);
			assertNull(MC.f_91080_);
		}
	}

	@Test
	void theBasicSmelterShowsTheTankInViewAndSmeltsCoalPutInThroughTheMenu() {
		BlockPos pos = new BlockPos(530, 65, 0);
		place(new ItemStack(ALCHEMY_SMELTER.get()), pos);
		ServerPlayer player = player(ItemStack.f_41583_);
		// Stands the player beside the smelter, 0.7 past its z = 0 side, and spawns it into the
		// level, unlike the players in the other cases.
		player.m_6034_(530.5, 65.5 - player.m_20192_(), -0.7);
		level().m_7967_(player);
		use(player, pos);
		// Five coal go into inventory slot 9, and a quick move on menu slot 10 sends them to the
		// smelter. The 5 mb drawn after 20 ticks shows they arrived.
		player.m_150109_().m_6836_(9, new ItemStack(Items.f_42413_, 5));
		player.f_36096_.m_150399_(10, 0, ClickType.QUICK_MOVE, player);
		tick(20);
		MC.render(0, 0);
		assertTrue(MC.f_91062_.drawn.contains("Contains 5 / 65536 mb of PS"));
		// Drawing the tank as thaumium while it holds philosopher stone must throw.
		assertThrows(IllegalStateException.class, () -> TankHelper.drawSimpleWidget(fluid(pos), 0, "thaumium", new PoseStack(), (AbstractContainerScreen<?>) MC.f_91080_, 0, 0, 0));
		MC.f_91080_.m_7933_(256, 0, 0);
		player.m_146870_();
	}
}
