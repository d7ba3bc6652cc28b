/*
 * Thaum inscriber tier 3: keeps AlchemyThaumInscriberBlock's liquid thaumium, ticking and
 * placement, and only creates an AlchemyThaumInscriber3BlockEntity.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyThaumInscriber3BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyThaumInscriber3Block extends AlchemyThaumInscriberBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyThaumInscriber3BlockEntity(pos, state);
	}
}
