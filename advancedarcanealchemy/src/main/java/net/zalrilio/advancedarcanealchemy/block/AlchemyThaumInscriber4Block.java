/*
 * Thaum inscriber tier 4: keeps AlchemyThaumInscriberBlock's liquid thaumium, ticking and
 * placement, and only creates an AlchemyThaumInscriber4BlockEntity.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumInscriber4BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyThaumInscriber4Block extends AlchemyThaumInscriberBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyThaumInscriber4BlockEntity(pos, state);
	}
}
