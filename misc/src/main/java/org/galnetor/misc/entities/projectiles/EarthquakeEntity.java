/*
 * A block-shaped entity built on FallingBlockEntity that shows a chosen BlockState, moves under
 * its own velocity each m_8119_ call and removes itself soon after. The static factories fall and
 * fallGrief place it at the centre of a block column and differ only in the value they give
 * f_19850_. m_8119_ replaces the superclass method without calling it, so none of that behaviour
 * runs.
 */
package org.galnetor.misc.entities.projectiles;

import com.tihyo.legends.utils.interfaces.IIndestructibleEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class EarthquakeEntity extends FallingBlockEntity implements IIndestructibleEntity {
	/**
	 * This is the default shown state until a factory supplies one; m_31980_ returns this field.
	 */
	private BlockState blockState = Blocks.f_50069_.m_49966_();

	public EarthquakeEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
		this.f_31943_ = false;
	}

	private EarthquakeEntity(Level level, double x, double y, double z, BlockState state) {
		// The type passed up is always EntityType.f_20450_, not an EarthquakeEntity-specific type.
		this(EntityType.f_20450_, level);
		this.blockState = state;
		this.m_6034_(x, y, z);
		this.m_20256_(Vec3.f_82478_);
		this.f_19854_ = x;
		this.f_19855_ = y;
		this.f_19856_ = z;
		this.m_31959_(this.m_20183_());
	}

	/**
	 * Creates an earthquake block centred on the given position
	 */
	public static EarthquakeEntity fall(Level level, BlockPos cords, BlockState state) {
		// x and z get +0.5 to centre the entity on the block and y is used as is, so block (3, 64,
		// -2) gives (3.5, 64, -1.5).
		EarthquakeEntity entity = new EarthquakeEntity(level, cords.m_123341_() + 0.5D, cords.m_123342_(), cords.m_123343_() + 0.5D, state);
		entity.f_19850_ = false;
		entity.f_31943_ = false;
		entity.blockState = state;
		return entity;
	}

	/**
	 * Creates an earthquake block centred on the given position, flagged with f_19850_ set to true
	 */
	public static EarthquakeEntity fallGrief(Level level, BlockPos cords, BlockState state) {
		EarthquakeEntity entity = new EarthquakeEntity(level, cords.m_123341_() + 0.5D, cords.m_123342_(), cords.m_123343_() + 0.5D, state);
		entity.f_19850_ = true;
		entity.f_31943_ = false;
		entity.blockState = state;
		return entity;
	}

	/**
	 * @return the BlockState this entity shows
	 */
	@Override
	public BlockState m_31980_() {
		return this.blockState;
	}

	public boolean m_6087_() {
		return false;
	}

	public void m_8119_() {
		Vec3 vec3 = this.m_20184_();
		if (!this.m_20068_()) {
			// Unless m_20068_ is true, 0.04 is taken from the vertical velocity each call, so from
			// rest it reads -0.04, -0.08, -0.12 over three calls if nothing else changes it.
			this.m_20256_(vec3.m_82520_(0.0D, -0.04D, 0.0D));
		}

		this.m_6478_(MoverType.SELF, this.m_20184_());

		this.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
		// Removal happens on whichever comes first: m_5830_, f_19797_ reaching 100, or m_20096_.
		if (this.m_5830_() || this.f_19797_ >= 100 || this.m_20096_()) {
			this.m_146870_();
		}
	}

	public void onAddedToWorld() {
		// Skips the default added-to-world handling
	}

}
