// Stand-in for Minecraft 1.20.1 net.minecraft.util.RandomSource (SRG names): seeded random numbers (48-bit LCG like the legacy source).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return m_216335_(System.nanoTime() ^ 0x5DEECE66DL);
    }

    static RandomSource m_216335_(long seed) {
        // Backed by java.util.Random, which tolerates concurrent calls, whereas Minecraft's legacy
        // source may throw when threads race on it.
        Random random = new Random(seed);
        return new RandomSource() {
            public void m_188584_(long s) {
                random.setSeed(s);
            }

            public int m_188502_() {
                return random.nextInt();
            }

            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            public long m_188505_() {
                return random.nextLong();
            }

            public boolean m_188499_() {
                return random.nextBoolean();
            }

            public float m_188501_() {
                return random.nextFloat();
            }

            public double m_188500_() {
                return random.nextDouble();
            }

            public double m_188583_() {
                return random.nextGaussian();
            }
        };
    }

    void m_188584_(long seed);

    int m_188502_();

    int m_188503_(int bound);

    long m_188505_();

    boolean m_188499_();

    float m_188501_();

    double m_188500_();

    double m_188583_();

    default int m_216339_(int min, int max) {
        return min + m_188503_(max - min + 1);
    }

}
