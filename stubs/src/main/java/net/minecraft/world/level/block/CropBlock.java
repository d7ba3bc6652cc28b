// Stand-in for Minecraft 1.19.2: a crop that ages 0 to 7; bone meal adds 2 to 5 ages until it is grown.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * This stub defines no random-tick growth and no farmland check, both of which the game's crop
 * has.
 */
public class CropBlock extends Block implements BonemealableBlock {
	public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

	public CropBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52244_);
	}

	public boolean m_7370_(BlockGetter level, BlockPos pos, BlockState state, boolean isClient) {
		return state.m_61143_(f_52244_) < f_52244_.max;
	}

	public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
		return true;
	}

	public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
		int age = Math.min(f_52244_.max, state.m_61143_(f_52244_) + 2 + random.m_188503_(4));
		level.m_7731_(pos, state.m_61124_(f_52244_, age), 2);
	}
}
