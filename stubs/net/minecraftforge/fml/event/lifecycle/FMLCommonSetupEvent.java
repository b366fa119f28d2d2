// Stand-in for Forge's FMLCommonSetupEvent, fired once the configs are loaded.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
