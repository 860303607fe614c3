// Stand-in for Minecraft's ContainerLevelAccess: the level and position a menu was opened at.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
	<T> T evaluate(BiFunction<Level, BlockPos, T> function, T fallback);

	static ContainerLevelAccess create(Level level, BlockPos pos) {
		return new ContainerLevelAccess() {
			@Override
			public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T fallback) {
				return function.apply(level, pos);
			}
		};
	}
}
