// Stand-in for Minecraft 1.20.1 net.minecraft.client.OptionInstance (SRG names): one option's value.
package net.minecraft.client;

public class OptionInstance<T> {
    private T value;

    public OptionInstance(T value) {
        this.value = value;
    }

    public T m_231551_() {
        return value;
    }

    /**
     * Unlike the real option, no validation or change callback.
     */
    public void m_231514_(T value) {
        this.value = value;
    }
}
