/*
 * Thaum extractor and the base of three higher tiers. It has two slots: side insertion goes only
 * into slot 0 and side extraction only from slot 1. Its plain FluidTank accepts only liquid
 * thaumium. The public constructor gives a 65536 tank, and every tier opens the same Plus menu.
 */
package net.zalrilio.advancedarcanealchemy.block.entity;

import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModBlockEntities;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModFluids;
import net.zalrilio.advancedarcanealchemy.world.inventory.AlchemyThaumExtractorGUIPlusMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyThaumExtractorBlockEntity extends AlchemyMachineBlockEntity {
	public AlchemyThaumExtractorBlockEntity(BlockPos position, BlockState state) {
		this(AdvancedArcaneAlchemyModBlockEntities.ALCHEMY_THAUM_EXTRACTOR.get(), position, state, 65536L);
	}

	// Each tier up holds 16 times the tank of the one below.
	protected AlchemyThaumExtractorBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, long capacity) {
		// Huge is false, so the parent builds an int FluidTank from (int) capacity. That works
		// because the largest tier, 268,435,456, is below the int limit.
		super(type, position, state, 2, capacity, false, fs -> fs.getFluid() == AdvancedArcaneAlchemyModFluids.LIQUID_THAUMIUM.get());
	}

	public boolean m_7013_(int index, ItemStack stack) {
		return index == 0;
	}

	public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		return index == 1;
	}

	public Component m_6820_() {
		return Component.m_237113_("alchemy_thaum_extractor");
	}

	/**
	 * There is no class check here, so the first tier and all higher tiers share the Plus menu.
	 */
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		return new AlchemyThaumExtractorGUIPlusMenu(id, inventory, menuData());
	}
}
