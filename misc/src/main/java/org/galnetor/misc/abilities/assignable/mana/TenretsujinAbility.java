/*
 * Defines a short ground-only ability that launches its Player user upward and cuts nearby living
 * entities during the middle of its window. onActivate refuses to start while the CYBERSPACE
 * ability is active or while m_20096_ is false. Otherwise it registers the duration, damage,
 * cooldown and range through LegendsAbilities.setAbility, then plays the animation. On each tick,
 * update replays the animation; from tick 6 to 14 it also sets the user's velocity and hits
 * targets in range, throwing each target it damages upward.
 */
package org.galnetor.misc.abilities.assignable.mana;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.sekclib.util.PlayerUtil;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.data.core.MiscDamageSource;
import org.galnetor.misc.util.MiscSounds;

public class TenretsujinAbility extends LegendsAssignableAbility {

    /**
     * Active window in ticks passed to setAbility; update's hit span (ticks 6 to 14) falls inside
     * it.
     */
    private static final int DURATION = 20;
    /**
     * The description shows this whole value, active window included.
     */
    private static final int COOLDOWN = 140;
    private static final int DAMAGE = 15;
    private static final int RANGE = 3;

    public TenretsujinAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keybindInput) {
        // Both refusals return before setAbility, so nothing is registered; the chat message is
        // sent only when f_46443_ is false.
        if (EntityHelper.checkAbilityActive(player, MiscAbilities.CYBERSPACE.get())) {
            if (!player.m_9236_().f_46443_) player.m_213846_(Component.m_237115_("tooltip.misc.cyberspace"));
            return;
        }
        if (!player.m_20096_()) {
            if (!player.m_9236_().f_46443_) player.m_213846_(Component.m_237115_("tooltip.misc.inair"));
            return;
        }
        LegendsAbilities.setAbility(player, this, DURATION, this.getDefaultCost(), DAMAGE, COOLDOWN, RANGE);
        AnimationHelper.playAnimation(player, MiscAnimations.TENRETSUJIN);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Category: ") + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Type: ") + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Cost: ") + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Cooldown: ") + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(COOLDOWN)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Perform an upward Z-Saber slash wreathed in flames that cuts through foes.")));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!this.isActive(event.getEntity())) return;
        if (!(event.getEntity() instanceof Player player)) return;
        AnimationHelper.playAnimation(player, MiscAnimations.TENRETSUJIN);
        // The bounds are strict, so this covers ticks 6 through 14, nine ticks in all.
        if (getCurrentTick(player) > 5 && getCurrentTick(player) < 15) {
            // Replaces the whole velocity with (0, 2, 0) on each of those ticks, cancelling any
            // horizontal motion.
            PlayerUtil.setVelocity(player, new Vec3(0, 2, 0), true);
            // The box is the user's bounding box grown by 3 on each side; the targeting check on
            // the next lines applies RANGE again.
            List<LivingEntity> currentEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(RANGE));
            for (LivingEntity currentEntity : currentEntities) {
                // Skips the user, entities m_7307_ accepts, armor stands for which m_31677_ holds,
                // entities failing the targeting check, and tamable animals owned by the user.
                if (currentEntity != player && !player.m_7307_(currentEntity) && !(currentEntity instanceof ArmorStand stand && stand.m_31677_())) {
                    if (!player.m_21040_(currentEntity, TargetingConditions.f_26872_.m_26883_(RANGE))) continue;
                    if (!(currentEntity instanceof TamableAnimal ta && ta.m_269323_() == player)) {
                        // Damage comes from getDamage(player) rather than DAMAGE directly. The
                        // sound and the launch follow only when m_6469_ returns true, and the
                        // attempt can repeat on each tick of the span.
                        if (currentEntity.m_6469_(MiscDamageSource.zSaber(currentEntity.m_9236_(), currentEntity, player, 40, false, false), this.getDamage(player))) {
                            event.getEntity().m_5496_(LegendsSounds.CHEST_STAB, 1, 1);
                            // Players go through PlayerUtil.setVelocity and other entities through
                            // m_20334_; both end with velocity (0, 2, 0).
                            if (currentEntity instanceof Player target) PlayerUtil.setVelocity(target, new Vec3(0, 2, 0), true);
                            else currentEntity.m_20334_(0, 2, 0);
                        }
                    }
                }
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return MiscSounds.ZERO_SLASH;
    }
}
