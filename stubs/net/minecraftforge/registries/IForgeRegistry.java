// Stand-in for Forge's registry: entries by name, both ways.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
    final BiMap<ResourceLocation, T> entries = HashBiMap.create();

    public T getValue(ResourceLocation name) { return entries.get(name); }

    public ResourceLocation getKey(T value) { return entries.inverse().get(value); }

    public Collection<T> getValues() { return entries.values(); }
}
