// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.player.Inventory (SRG names): 36 slots, 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;
    private int timesChanged;

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack m_36056_() { return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }
    public ItemStack m_36052_(int slot) { return f_35975_.get(slot); }

    public int m_36062_() {
        for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
        return -1;
    }

    public int m_36030_(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++) {
            ItemStack s = f_35974_.get(i);
            if (!s.m_41619_() && ItemStack.m_150942_(stack, s)) return i;
        }
        return -1;
    }

    /**
     * Merges only into the 36 main slots, in order; Minecraft's add tries the selected hotbar slot
     * and the off hand first, and in creative mode empties the stack and reports success even when
     * nothing fits.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack s = f_35974_.get(i);
            if (!s.m_41619_() && ItemStack.m_150942_(stack, s) && s.m_41613_() < s.m_41741_()) {
                int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                s.m_41769_(n);
                stack.m_41774_(n);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                int n = Math.min(stack.m_41613_(), stack.m_41741_());
                f_35974_.set(i, stack.m_255036_(n));
                stack.m_41774_(n);
            }
        }
        m_6596_();
        return stack.m_41619_();
    }

    /**
     * sendPacket is ignored; Minecraft sends the changed slots to the client when it is true.
     */
    public void m_150076_(ItemStack stack, boolean sendPacket) {
        if (!m_36054_(stack) && !stack.m_41619_()) f_35978_.m_36176_(stack, false);
    }

    public ItemStack m_7407_(int slot, int count) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) {
                ItemStack s = list.get(slot);
                if (s.m_41619_() || count <= 0) return ItemStack.f_41583_;
                ItemStack taken = s.m_255036_(Math.min(count, s.m_41613_()));
                s.m_41774_(taken.m_41613_());
                if (s.m_41619_()) list.set(slot, ItemStack.f_41583_);
                m_6596_();
                return taken;
            }
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    public void m_36057_(ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.f_41583_);
                    m_6596_();
                    return;
                }
            }
        }
    }

    public boolean m_36063_(ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) for (ItemStack s : list) if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) return true;
        return false;
    }

    public void m_6596_() { timesChanged++; }
}
