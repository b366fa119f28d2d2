package mods.waterstrainer.block;

public class BlockStrainerBase {
    /**
     * The model a strainer shows when it sits in a Strainer Base.
     */
    public static enum Model {
        STRAINER_SURVIVALIST,
        STRAINER_SURVIVALIST_SOLID,
        STRAINER_SURVIVALIST_REINFORCED,
        STRAINER_FISHERMAN,
        STRAINER_FISHERMAN_SOLID,
        STRAINER_FISHERMAN_REINFORCED;
    }
}
