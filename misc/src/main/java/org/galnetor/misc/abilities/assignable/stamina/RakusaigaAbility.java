/*
 * Implements a diving strike that can only start in mid-air. onActivate refuses while CYBERSPACE
 * is active or while the player is on the ground (m_20096_). Otherwise it registers the ability's
 * numbers through LegendsAbilities.setAbility and starts the RAKUSAIGA animation. While the
 * ability is active, each living tick in update forces the caster downward and damages nearby
 * living entities. The ticks are reset as soon as the caster lands or any target is hit. Damage is
 * scaled per hit by the getDamage override.
 */
package org.galnetor.misc.abilities.assignable.stamina;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.sekclib.util.PlayerUtil;
import com.tihyo.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.data.core.MiscDamageSource;
import org.galnetor.misc.util.MiscSounds;

public class RakusaigaAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * These are passed to setAbility in the order duration, cost, damage, cooldown, range;
     * COOLDOWN is also shown in the description.
     */
    private static final int DURATION = 30;
    private static final int COOLDOWN = 110;
    private static final int DAMAGE = 15;
    private static final int RANGE = 3;
    public RakusaigaAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if(EntityHelper.checkAbilityActive(player, MiscAbilities.CYBERSPACE.get())){
            if(!player.m_9236_().f_46443_) player.m_213846_(Component.m_237115_("tooltip.misc.cyberspace"));
            return;
        }
        if(player.m_20096_()){
            if(!player.m_9236_().f_46443_) player.m_213846_(Component.m_237115_("tooltip.misc.onground"));
            return;
        }
        LegendsAbilities.setAbility(player, this, DURATION,getDefaultCost(), DAMAGE, COOLDOWN, RANGE);
        AnimationHelper.playAnimation(player, MiscAnimations.RAKUSAIGA);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(COOLDOWN)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Strike downward with the Z-Saber, breaking through enemies and defenses."));
        return list;
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(isActive(event.getEntity())) {
            if(event.getEntity() instanceof Player player){
                AnimationHelper.playAnimation(player, MiscAnimations.RAKUSAIGA);
                PlayerUtil.setVelocity(player,new Vec3(0,-3,0),true);
            }
            // A target must fail m_7307_ with the caster, pass m_6779_ and not be the caster. Each
            // such target is damaged and pushed down at -3, players through PlayerUtil and other
            // entities through m_20334_.
            boolean hit = false;
            for(LivingEntity living : event.getEntity().m_9236_().m_45976_(LivingEntity.class, event.getEntity().m_20191_().m_82400_(this.getRange(event.getEntity())))){
                if(!living.m_7307_(event.getEntity()) && event.getEntity().m_6779_(living) && living != event.getEntity()){
                    hit = true;
                    living.m_6469_((MiscDamageSource.zSaber(living.m_9236_(),living, event.getEntity(),20,false, false)),this.getDamage(event.getEntity()));
                    if(living instanceof Player target){
                        PlayerUtil.setVelocity(target,new Vec3(0,-3,0),true);
                    } else {
                        living.m_20334_(0,-3,0);
                    }
                }
            }
            // The single | evaluates both sides. Landing or any hit resets the ticks, and the
            // swing sound plays only when something was hit.
            if(event.getEntity().m_20096_() | hit){
                if(hit) event.getEntity().m_5496_(MiscSounds.ZSABER_SWING, 1,1);
                this.resetTicks(event.getEntity(),true);
            }
        }
    }
    /**
     * Example: if super.getDamage returns 15 and f_19789_ is 20, the result is 15*20/10 = 30. At
     * 30 it would be 45, so 35 is returned. With f_19789_ at 0 the damage is 0.
     */
    @Override
    public float getDamage(LivingEntity living) {
        // Damage grows with the fall distance, capped at 35
        return Math.min((super.getDamage(living)*living.f_19789_/10.0F), 35.0F);
    }


    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }
}
