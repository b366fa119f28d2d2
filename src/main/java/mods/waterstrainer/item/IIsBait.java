package mods.waterstrainer.item;

/**
 * An item that a Fisherman's Strainer takes as bait.
 */
public interface IIsBait {
    /**
     * super_worm returns true and shows "Infinite Bait."; worm returns false.
     */
    boolean infiniteBait();
}
