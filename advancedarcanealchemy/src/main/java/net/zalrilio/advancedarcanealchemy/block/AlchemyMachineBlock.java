/*
 * Shared base for the mod's machines: subclasses supply the liquid, the work done each cycle and
 * the block entity. This class owns the repeating tick schedule and the right-click handling. The
 * schedule is armed when the block is added and re-armed after each run, so a machine keeps
 * working only as long as every cycle completes.
 */
package net.zalrilio.advancedarcanealchemy.block;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.zalrilio.advancedarcanealchemy.helpers.TankHelper;
import net.zalrilio.advancedarcanealchemy.init.AdvancedArcaneAlchemyModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * A machine block: once placed it runs its procedure every 20 game ticks. With a liquid it also
 * answers right-clicks: an Alchemy Aspect shows the tank and unjams, anything else opens the block
 * entity's menu, if it has one. Buckets reach its tank through AlchemyMachineBucketProcedure.
 */
public abstract class AlchemyMachineBlock extends Block implements EntityBlock {
	/**
	 * The liquid is looked up through the supplier on each getLiquid call rather than at
	 * construction. Null means the machine has no tank interaction, and right-clicks then use the
	 * default Block behavior.
	 */
	private final Supplier<? extends LiquidBlock> liquid;

	protected AlchemyMachineBlock(@Nullable Supplier<? extends LiquidBlock> liquid) {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1f, 10f));
		this.liquid = liquid;
	}

	@Nullable
	public LiquidBlock getLiquid() {
		// Returns null for machines built without a liquid, so callers must check before use.
		return liquid == null ? null : liquid.get();
	}

	protected abstract void run(ServerLevel world, int x, int y, int z);

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(state, world, pos, oldState, moving);
		// This is the first scheduling of the cycle; without it the tick handler below would never
		// start.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(state, world, pos, random);
		// run happens before the reschedule. An exception thrown from a procedure therefore skips
		// the reschedule, and that machine stops ticking until it is added again.
		run(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 20);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		BlockEntity entity = world.m_7702_(pos);
		// Machines without a liquid, or without a block entity at this position, get the default
		// response instead of SUCCESS.
		if (liquid == null || entity == null)
			return super.m_6227_(state, world, pos, player, hand, hit);
		ItemStack held = player.m_21120_(hand);
		if (held.m_150930_(AdvancedArcaneAlchemyModItems.ALCHEMY_ASPECT.get()) || held.m_150930_(AdvancedArcaneAlchemyModItems.ALCHEMY_ASPECT_2.get()) || held.m_150930_(AdvancedArcaneAlchemyModItems.ALCHEMY_ASPECT_3.get())) {
			// The tank report (tank index 0) is sent only when m_5776_ is false. The two flags
			// below are cleared whichever side this runs on.
			if (!world.m_5776_())
				player.m_5661_(Component.m_237113_(TankHelper.getInfo(world, pos, 0)), false);
			entity.getPersistentData().m_128379_("jammed", false);
			entity.getPersistentData().m_128379_("thinking", false);
		} else if (entity instanceof MenuProvider menu) {
			if (player instanceof ServerPlayer serverPlayer)
				NetworkHooks.openScreen(serverPlayer, menu, buf -> buf.m_130064_(pos));
		} else {
			return super.m_6227_(state, world, pos, player, hand, hit);
		}
		return InteractionResult.SUCCESS;
	}
}
