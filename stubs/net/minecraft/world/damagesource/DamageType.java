// Stand-in for Minecraft's DamageType: the type that damage tags are about.
package net.minecraft.world.damagesource;

public class DamageType {
}
