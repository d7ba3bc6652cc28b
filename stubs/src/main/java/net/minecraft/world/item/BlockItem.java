// Stand-in for Minecraft 1.19.2: the item that places a block against the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
	}

	public Block m_40614_() {
		return block;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		// Always the neighbour on the clicked face; the game places into the clicked block itself
		// when that block is replaceable.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (!level.m_8055_(pos).m_60795_() && !level.m_8055_(pos).m_60767_().m_76332_())
			return InteractionResult.FAIL;
		BlockState state = block.m_49966_();
		ItemStack stack = context.m_43722_();
		if (!level.m_7731_(pos, state, 3))
			return InteractionResult.FAIL;
		block.m_6402_(level, pos, state, context.m_43723_(), stack);
		stack.m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
