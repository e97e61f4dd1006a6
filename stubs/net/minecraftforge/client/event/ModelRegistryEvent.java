// Stand-in for Minecraft/Forge: the client's event for registering models and renderers.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
