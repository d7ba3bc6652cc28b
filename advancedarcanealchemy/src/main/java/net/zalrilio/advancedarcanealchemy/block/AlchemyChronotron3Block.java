/*
 * Third chronotron tier: inherits all of AlchemyChronotronBlock's ticking, placement and
 * right-click behavior, and only swaps in AlchemyChronotron3BlockEntity, the variant with a larger
 * tank.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyChronotron3BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyChronotron3Block extends AlchemyChronotronBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyChronotron3BlockEntity(pos, state);
	}
}
