// Stand-in for Legends com.tihyo.legends.client.gui.bookoflegends.DossierEntry: one line of a suit's dossier page.
package com.tihyo.legends.client.gui.bookoflegends;

import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import net.minecraft.world.effect.MobEffect;

public class DossierEntry {
    public final String label;
    public final MobEffect effect;
    public final int level;

    public DossierEntry(MobEffect effect, int level) {
        this.label = null;
        this.effect = effect;
        this.level = level;
    }

    public DossierEntry(MobEffect effect, Integer level) {
        this(effect, level == null ? 0 : level.intValue());
    }

    public DossierEntry(String label, LegendsAssignableAbility ability) {
        this.label = label;
        this.effect = ability;
        this.level = 0;
    }
}
