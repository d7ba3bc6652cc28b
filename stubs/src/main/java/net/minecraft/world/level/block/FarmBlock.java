// Stand-in for Minecraft 1.19.2: farmland, with its moisture.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Defines no drying, trampling or turning back to dirt, unlike the game's farmland.
 */
public class FarmBlock extends Block {
	public static final IntegerProperty f_53243_ = BlockStateProperties.f_61423_;

	public FarmBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_53243_);
	}
}
