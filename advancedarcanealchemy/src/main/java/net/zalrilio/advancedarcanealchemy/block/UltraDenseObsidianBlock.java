/*
 * Plain block with no behavior of its own, using the same material as CheeseBlock but far higher
 * values, 100 and 2400.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class UltraDenseObsidianBlock extends Block {
	public UltraDenseObsidianBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(100f, 2400f));
	}
}
