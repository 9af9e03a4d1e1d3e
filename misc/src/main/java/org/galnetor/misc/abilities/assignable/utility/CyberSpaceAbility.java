/*
 * Defines a utility ability with a fixed 300-tick duration and a 700-tick cooldown. While it is
 * active, it keeps reapplying a mob effect on the server and cancels the player's own attacks. On
 * the client it loads a post-processing shader and cancels the armor render layer. The constructor
 * attaches the shader listener to the Forge event bus only in a client distribution.
 * onResetAbility makes a renderer call when the ability resets. Each of these checks goes through
 * isActive, so they all follow the state set by setAbility.
 */
package org.galnetor.misc.abilities.assignable.utility;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.events.RenderLayerEvent;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.galnetor.misc.util.MiscSounds;

public class CyberSpaceAbility extends LegendsAssignableAbility {
    private static final int DURATION = 300;
    /**
     * Shown unchanged in getDescription, and passed to setAbility together with DURATION.
     */
    private static final int COOLDOWN = 700;

    public CyberSpaceAbility(String ability_name, MobEffectCategory category, AbilityCategory ability_category,
            AbilityType type, int defaultCost) {
        super(ability_name, category, ability_category, type, defaultCost);
        // Attaching the listener only on the client keeps the handler, which reads the Minecraft
        // client instance, off a dedicated server.
        if (FMLEnvironment.dist.isClient()) {
            MinecraftForge.EVENT_BUS.addListener(this::renderCyberSpacePostChain);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + m_19482_().getString()));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Category: " + (ChatFormatting.BLUE) + getCategoryType()
                .toString())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Type: " + (ChatFormatting.BLUE) + getType().toString())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Cost: " + (ChatFormatting.BLUE) + getDefaultCost())));
        list.add(Component.m_237113_(
                ((ChatFormatting.GRAY) + "Cooldown: " + (ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(
                        CyberSpaceAbility.COOLDOWN))));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Enter a digital state where your form becomes visible " +
                "yet distorted, as though phasing out of the real world. While in this state, only energy-based " +
                "attacks can go across worlds.")));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Damage and range are passed as 0 because nothing here deals damage or picks a target.
        LegendsAbilities.setAbility(player, this, DURATION, getDefaultCost(), 0f, COOLDOWN, 0f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (isActive(event.getEntity())) {
            if (!event.getEntity().m_9236_().f_46443_) {
                // The effect lasts 5 ticks with the value 10 and is reapplied on every active
                // tick, so it stays on with no gap. It runs out within about 5 ticks of the
                // ability ending. Nothing is added when f_46443_ is true.
                LegendsAbilities.addEffect(event.getEntity(), MobEffects.f_19613_, 5, 10);
            }
        }
    }

    /**
     * Runs for every render stage of every frame. It acts only for the local player while active,
     * and only at AFTER_LEVEL, where it loads the shaders/post/cyberspace.json chain from the misc
     * namespace through f_91063_.
     */
    @SuppressWarnings("resource")
    @OnlyIn(Dist.CLIENT)
    private void renderCyberSpacePostChain(RenderLevelStageEvent stageEvent) {
        Minecraft mc = Minecraft.m_91087_();
        // The local player field is null until a world is joined, so it is checked before
        // isActive.
        if (mc.f_91074_ != null) {
            if (isActive(mc.f_91074_)) {
                if (stageEvent.getStage() == RenderLevelStageEvent.Stage.AFTER_LEVEL) {
                    mc.f_91063_.m_109128_(new ResourceLocation("misc", "shaders/post/cyberspace.json"));
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPre(RenderLayerEvent.Armor.Pre event) {
        // Cancels the armor layer for any living entity whose ability is active, not only the
        // local player.
        if (isActive(event.getLivingEntity())) event.setCanceled(true);
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        // The base handling runs first. The event is then cancelled, so an active player cannot
        // land a melee attack.
        super.onPlayerAttack(event);
        if (isActive(event.getEntity())) {
            event.setCanceled(true);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        // Client-only step that runs after the base reset and calls f_91063_ to close off the
        // shader state that renderCyberSpacePostChain set.
        Minecraft.m_91087_().f_91063_.m_109130_();
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return MiscSounds.CYBERSPACE;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        // Returns the same sound as getCastSound, so the start and the end share one sound.
        return MiscSounds.CYBERSPACE;
    }
}
