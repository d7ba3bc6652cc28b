// Stand-in for Minecraft 1.19.2: the shared block-state properties the code names.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final DirectionProperty f_61372_ = DirectionProperty.m_61546_("facing");
	public static final IntegerProperty f_61423_ = IntegerProperty.m_61631_("moisture", 0, 7);
	public static final IntegerProperty f_61409_ = IntegerProperty.m_61631_("age", 0, 7);
}
