package org.galnetor.misc.abilities.assignable.mana;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IAnimatedAbility;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.entities.projectiles.ShockwaveProjectile;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.config.MiscClientConfig;
import org.galnetor.misc.core.MiscDamageSource;
import org.galnetor.misc.util.MiscSounds;

public class MiscSonicScreamAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {

    private int duration = 40;
    private int damage = 15;
    private int cooldown;
    public int soundCooldown = 0;

    public MiscSonicScreamAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type,executionType, cost);
        cooldown = duration + 100;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        ChatFormatting color = ChatFormatting.GRAY;
        list.add(new TextComponent(color + this.m_19482_().getString()));
        color = ChatFormatting.GRAY;
        list.add(new TextComponent(color + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        color = ChatFormatting.GRAY;
        list.add(new TextComponent(color + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        color = ChatFormatting.GRAY;
        list.add(new TextComponent(color + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        
        list.add(new TextComponent(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        color = ChatFormatting.GRAY;
        list.add(new TextComponent(color + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(
            this.duration)));
        color = ChatFormatting.GRAY;
        list.add(new TextComponent(color + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(
            this.cooldown - this.duration)));
        list.add(new TextComponent(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "15.0"));
        list.add(new TextComponent(" "));
        list.add(new TextComponent(ChatFormatting.GRAY + "Heighten your scream to deafen your foes causing fatal sonic damage."));
        return list;
    }

    @Override
    public String getAnimationTag(Player entity) {
        return getAbilityID();
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 15;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(entity));
    }

    @Override
    public void update(LivingEvent.LivingUpdateEvent event) {
        super.update(event);

        this.soundCooldown--;
        if (event.getEntityLiving() instanceof Player && this.isActive(event.getEntityLiving())) {
            Player player = (Player) event.getEntityLiving();

            if (this.getCurrentTick(player) == 5) {
                if (MiscClientConfig.CENSORING.get().equals(true)) {
                    LegendsSounds.playSoundAtEntity(player, MiscSounds.SONIC_SCREAM_CENSOR, 4f, 1f);
                } else {
                    LegendsSounds.playSoundAtEntity(player, MiscSounds.SONIC_SCREAM, 4f, 1f);
                }
            }

            if (this.getCurrentTick(player) == 7) {
                if (!player.f_19853_.f_46443_) {
                    Vec3 view = player.m_20252_(1.0F);
                    player.f_19853_.m_7967_(new ShockwaveProjectile(player.f_19853_, player, player.m_20185_(), player.m_20186_() + 1,
                        player.m_20189_(), view.f_82479_, view.f_82480_, view.f_82481_));
                } else {
                    RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 10, 0.5,
                        0.2f, 0.2f, 0.2f, 2D, false);
                }
            }

            if (this.getCurrentTick(player) == 9) {
                AABB bb = player.m_142469_().m_82400_(this.getRange(player));
                List<Entity> entities = player.f_19853_.m_45933_(player, bb);
                for (Entity anEntity: entities) {

                    if (this.soundCooldown <= 0) {
                        LegendsSounds.playSoundAtEntity(event.getEntityLiving(), LegendsSounds.SUPER_HEARING_END, 1, 1);
                    }
                    anEntity.m_6469_(MiscDamageSource.causeSonicDamage(anEntity, player, 0, true), this.getDamage(player));
                    this.soundCooldown = 3;
                }
            }
        }
    }
}
