// Stand-in for Legends com.tihyo.legends.abilities.assignable.ExtendedSoundClipAbility: a long voice line / theme clip.
package com.tihyo.legends.abilities.assignable;

import net.minecraft.sounds.SoundEvent;

public class ExtendedSoundClipAbility extends SoundClipAbility {
    public ExtendedSoundClipAbility(String name, SoundEvent sound) {
        super(name, sound);
    }

    @Override
    public int getClipLength() {
        return 600;
    }
}
