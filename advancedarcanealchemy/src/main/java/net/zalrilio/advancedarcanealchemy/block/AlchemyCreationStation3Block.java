/*
 * Creation station tier 3: keeps all of AlchemyCreationStationBlock's behavior (liquid philosopher
 * stone, ticking, placement) and only creates an AlchemyCreationStation3BlockEntity.
 */
package net.zalrilio.advancedarcanealchemy.block;

import net.zalrilio.advancedarcanealchemy.block.entity.AlchemyCreationStation3BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AlchemyCreationStation3Block extends AlchemyCreationStationBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlchemyCreationStation3BlockEntity(pos, state);
	}
}
