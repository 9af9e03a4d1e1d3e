/*
 * Holds the single game host shared by every test through a static field, and puts its player back
 * to a fixed baseline between tests. The baseline removes other entities, empties equipment and
 * inventory, clears ability activity, cooldowns and slot assignments, removes effects, and resets
 * position, facing, motion and health. The level log is cleared last.
 */
package org.galnetor.misc;

import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import java.util.ArrayList;
import net.minecraft.client.main.GameHost;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public final class TestHost {
    public static final GameHost HOST = GameHost.start();

    private TestHost() {
    }

    public static ServerPlayer reset() {
        ServerPlayer player = HOST.player();
        // A copy is iterated, so changes to the level's entity collection during the loop can't
        // disturb the iteration.
        for (Entity entity : new ArrayList<>(HOST.level().entities())) if (entity != player) entity.m_146870_();
        for (EquipmentSlot slot : EquipmentSlot.values()) player.m_8061_(slot, ItemStack.f_41583_);
        player.m_150109_().f_35974_.replaceAll(stack -> ItemStack.f_41583_);
        for (LegendsAssignableAbility ability : LegendsAssignableAbility.ALL) {
            // getState is only called for abilities that already have state for this player.
            if (!ability.hasState(player)) continue;
            LegendsAssignableAbility.State state = ability.getState(player);
            state.active = false;
            state.cooldown = 0;
        }
        LegendsPlayerProvider.data(player).slots.clear();
        AnimationHelper.resetAnimation(player);
        ForgeRegistries.ITEMS.getValues().forEach(item -> player.m_36335_().m_41527_(item));
        player.m_20260_(false);
        player.m_6858_(false);
        // The tick runs before effects are stripped, so any effect added during that tick is
        // removed as well.
        HOST.tick(1);
        for (MobEffectInstance effect : new ArrayList<>(player.m_21220_())) player.m_21195_(effect.m_19544_());
        // Every test starts from 0.5, 64, 0.5, the point that summon coordinates in the tests are
        // measured from.
        player.m_6034_(0.5D, 64.0D, 0.5D);
        player.m_146922_(0.0F);
        player.m_146926_(0.0F);
        player.m_20256_(Vec3.f_82478_);
        player.m_21153_(player.m_21233_());
        // Cleared last, so the log a test reads holds only output produced after reset.
        HOST.level().log.clear();
        return player;
    }
}
