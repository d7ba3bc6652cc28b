// Stand-in for Minecraft 1.19.2 (Forge's supplier constructor): a bucket that places its fluid's block or, empty, picks up a source.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluid;

	public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) {
		super(properties);
		this.fluid = fluid;
	}

	public Fluid getFluid() {
		return fluid.get();
	}

	/**
	 * The game's bucket acts in use, from the player's look ray, not in useOn on a clicked block.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos clicked = context.m_8083_();
		ItemStack held = context.m_43722_();
		if (getFluid() == Fluids.f_76191_) {
			BlockState state = level.m_8055_(clicked);
			// Any liquid block is taken here, source or not; the game's pickup takes only a
			// source.
			if (!(state.m_60734_() instanceof LiquidBlock liquid))
				return InteractionResult.PASS;
			level.m_7731_(clicked, Blocks.f_50016_.m_49966_(), 3);
			ItemStack filled = new ItemStack(liquid.getFluid().m_6859_());
			if (held.m_41613_() == 1)
				context.m_43723_().m_21008_(context.m_43724_(), filled);
			else {
				held.m_41774_(1);
				context.m_43723_().m_150109_().m_36054_(filled);
			}
			return InteractionResult.m_19078_(level.m_5776_());
		}
		if (!(getFluid() instanceof ForgeFlowingFluid forge) || forge.getBlock() == null)
			return InteractionResult.FAIL;
		BlockPos pos = level.m_8055_(clicked).m_60795_() ? clicked : clicked.m_121945_(context.m_43719_());
		if (!level.m_8055_(pos).m_60795_())
			return InteractionResult.FAIL;
		level.m_7731_(pos, forge.getBlock().m_49966_(), 3);
		context.m_43723_().m_21008_(context.m_43724_(), new ItemStack(Items.f_42446_));
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
