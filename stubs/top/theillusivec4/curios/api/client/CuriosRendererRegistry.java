// Stand-in for Curios' renderer registry: one renderer per item, made on first use.
package top.theillusivec4.curios.api.client;

import com.google.common.base.Suppliers;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class CuriosRendererRegistry {
    private static final Map<Item, Supplier<ICurioRenderer>> RENDERERS = new HashMap<>();

    public static void register(Item item, Supplier<ICurioRenderer> renderer) {
        RENDERERS.put(item, Suppliers.memoize(renderer::get));
    }

    public static Optional<ICurioRenderer> getRenderer(Item item) {
        return Optional.ofNullable(RENDERERS.get(item)).map(Supplier::get);
    }
}
