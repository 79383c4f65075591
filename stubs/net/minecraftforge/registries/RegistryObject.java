// Stand-in for Forge's RegistryObject: the entry a register made, absent until it is made.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final String name;
    T value;

    public RegistryObject(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }
}
