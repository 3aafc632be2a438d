// Bukkit API stand-in.
package org.bukkit.potion;

public abstract class PotionEffectType{
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW"){},
            BAD_OMEN = new PotionEffectType("BAD_OMEN"){},
            BLINDNESS = new PotionEffectType("BLINDNESS"){},
            HUNGER = new PotionEffectType("HUNGER"){},
            UNLUCK = new PotionEffectType("UNLUCK"){},
            WEAKNESS = new PotionEffectType("WEAKNESS"){},
            SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING"){},
            POISON = new PotionEffectType("POISON"){},
            WITHER = new PotionEffectType("WITHER"){},
            LEVITATION = new PotionEffectType("LEVITATION"){};

    private final String name;
    private PotionEffectType(String name){ this.name = name; }
    /**
     * Gives the bare name, unlike Bukkit's longer form.
     */
    public String toString(){ return name; }
}
