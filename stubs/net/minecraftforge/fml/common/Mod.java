// Stand-in for Forge's @Mod: the mod id that marks the class Forge starts.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    /**
     * Lacks the RUNTIME retention Forge's has.
     */
    public @interface EventBusSubscriber {
        Mod.EventBusSubscriber.Bus bus();

        public enum Bus {
            MOD
        }
    }
}
